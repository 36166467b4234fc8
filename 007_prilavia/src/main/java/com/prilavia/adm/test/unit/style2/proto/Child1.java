/*
 * Holds one record whose content lives in a protobuf Model.Child1, kept either as an immutable
 * built message or as a mutable builder, with decoded Java arrays and Child2 wrappers cached
 * beside it. Setters check the read-only flag, report the old value through recordFieldUpdate,
 * then write through builder(); getters read through messageOrBuilder() and fill the caches on
 * first use. sync() folds the cached child nodes back into the builder and publishes the built
 * message to RogNode, and the protobuf, byte-array and packet serializers call it before encoding.
 * JSON goes through Jackson annotations, with a presence bitmask set by serializeToJson and
 * applied after reading by deserializeFromJson.
 */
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
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogNode;
import java.io.ByteArrayOutputStream;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import java.util.List;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.util.UtlBuffer;
import java.io.IOException;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.config.Config;
import com.prilavia.rog.impl.RogGraphVisitor;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.TimeZone;

/**
 * Factory is named as the creating class, and typeId 2 together with vfid and ofid of -1 matches
 * the three shorts the constructor hands to RogContainerNode. JsonPropertyOrder fixes the key
 * order of the listed properties in written JSON, starting with the xRogType tag; properties not
 * in the list, such as the _xFieldBitmask_ mask, come after them.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:05 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey" })
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

	// A zero-length array cannot be changed, so this one instance can be handed out wherever an
	// empty Child1 array is wanted.
	public static final Child1[] EMPTY_ARRAY = new Child1[0];

	// Stored through setFid and returned by getFid; no other code in this class reads it, and it
	// is never written to the protobuf message, so it does not travel with serialized content.
	private long fid;
	// Internal field numbers start at 4 and each one adds 1 in declaration order: enumField is 4,
	// booleanField 8, xRogCharKey 24, enumArrayField 25, childField 42, childArrayField 43 and
	// xRogStrKey 46. The same numbers appear as literals in recordFieldUpdate (25L to 43L), in
	// setChild (44L, 45L) and in setFieldValue, and the bitmask uses bit (number - 4); those
	// literals do not follow changes to this chain, so a new field here has to be matched by edits
	// to each of them.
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
	// Numbers 44 and 45 have no accessor object; they serve as the child slot keys for the long
	// map and the queue in getLongMapField, getChildQueueField, addChild and removeChild.
	private static final int _fidLongMapField = 1 + _fidChildArrayField;
	private static final int _fidChildQueueField = 1 + _fidLongMapField;
	private static final int _fidXRogStrKey = 1 + _fidChildQueueField;

	// Each _idx object pairs a field number and JSON name with typed get and set calls. setValue
	// turns a null into the clear method rather than storing null, so generic code that writes
	// null through an accessor leaves the field unset; every accessor below follows this pattern.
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

		private static final long serialVersionUID = 1L;
	};
	// setValue reaches the public setter, so a write through the accessor gets the same read-only
	// check and change recording as a direct call.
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
	// Primitive fields are boxed on the way out; since getBooleanField substitutes false when
	// unset, getValue returns Boolean.FALSE, never null, for an absent value, and callers needing
	// presence must ask hasBooleanField.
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
	// getValue hands back a new Date built from the stored milliseconds each time, so changing the
	// returned object leaves the node unchanged.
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
	// Key accessors are built like the scalar ones; an unset key reads as Long 0 here, the same as
	// a key set to zero, so hasXRogLongKey is the way to tell them apart.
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
	// A null string clears the field, while an empty string "" is stored as a set value, so
	// hasStringField reports true for it.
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
	// Writes go through setChildField, which records the change and copies a snapshot of the
	// child's message into the builder at that moment.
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

	// Static registry returned by getFields(): the 25 accessors declared above, in field-number
	// order. Repeated fields, the map and the queue have no accessor and so no entry. The initial
	// capacity is RogNode's field count plus 25.
	private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 25);
	static {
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
	// Presence mask written to and read from JSON as _xFieldBitmask_. Field number n maps to bit n
	// - 4: booleanField (8) is 0x10 and xRogStrKey (46) is 0x40000000000L. Setters and clears do
	// not touch it, so its bits describe the fields as of the last syncFieldBitmask call or the
	// last JSON read.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	// Last built, immutable message. When it is non-null and no builder exists, isDirty() is
	// false; message(val), builder() and sync() also write RogNode's slot 4 when they change it.
	private Model.Child1 _protoMessage;
	// Mutable working copy that every write goes to; builder() creates it on demand, seeded from
	// the built message if one exists, and while it is non-null isDirty() reports true.
	private Model.Child1.Builder _protoBuilder;

	// Stored through setVpos and returned by getVpos; like fid, it is never written to the
	// message.
	private int vpos;

	// Decoded caches for repeated fields. Each stays null until its Core getter decodes the stored
	// list, and methods that append to or stream into the builder reset it to null so the next
	// read decodes again. The array setters put the caller's array here as is, with no copy.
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
	// The wrappers for the nested messages. Unlike the other caches these are read back by sync(),
	// which writes their messages into the builder, so edits made to these Child2 objects reach
	// this node's message at the next sync.
	private Child2 _childField;
	private Child2[] _childArrayField;

	// Package-private: outside code obtains instances through the static create methods, which go
	// to Factory. With no id and no message the node starts empty.
	Child1() {
		this(null, null);
	}

	Child1(UUID id, Model.Child1 protoMessage) {
		// The three shorts equal vfid, ofid and typeId in the factory annotation above; the id may
		// be null, as the no-argument constructor passes.
		super((short) -1, (short) -1, (short) 2, id, true);
		// A given message is installed through message(val), which also decodes the child
		// wrappers; otherwise slot 4 is set to null so RogNode starts without a message.
		if (protoMessage != null) {
			message(protoMessage);
		}
		else {
			setMessage(4, null);
		}
	}

	// Each static factory method forwards to the matching Factory method, so creation stays in one
	// place.
	public static Child1 create() {
		return Factory.createChild1();
	}

	public static Child1 create(UUID id) {
		return Factory.createChild1(id);
	}

	// createFromSerializedProtoMessage has overloads for a ByteBuffer, a byte array and a packet,
	// each forwarding to the Factory overload of the same input type; createFrom(byte[]) is a
	// shorter name for the byte-array one.
	public static Child1 createFromProtoMessage(Model.Child1 protoMessage) {
		return Factory.createChild1FromProtoMessage(protoMessage);
	}

	public static Child1 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
	}

	public static Child1 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
	}

	public static Child1 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
	}

	public static Child1 createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static Child1 createFromRawJson(String json) {
		return Factory.createChild1FromRawJson(json);
	}
	
	public static Child1 createFromJson(String json) {
		return Factory.createChild1FromJson(json);
	}

	// Private getter that Jackson still reaches because it is annotated; it writes RogNode's type
	// under xRogType, and Include.ALWAYS keeps it in the output whatever the mapper's inclusion
	// default is.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		return getType();
	}

	// Resets all seventeen caches to null without touching the message or builder. The
	// deserializers call it before message(val) so the getters called there decode the new content
	// instead of returning arrays or wrappers left from the previous one.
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


    // Unsets every field through its clear method; each clear call goes through builder(), so the
    // node is dirty afterwards even if it held nothing. The long map and queue children in slots
    // 44 and 45 are not cleared here.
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
        clearXRogLongKey();
        clearXRogShortKey();
        clearXRogDoubleKey();
        clearXRogFloatKey();
        clearXRogIntKey();
        clearXRogByteKey();
        clearXRogCharKey();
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
        // A nested child is emptied before the reference is dropped, so any other holder of that
        // same Child2 object sees it empty too.
        if ( getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        // Each non-null element of the child array is emptied in place the same way, then the
        // array itself is cleared from the builder and the cache.
        if ( getChildArrayField() != null) {
            for (Child2 v: getChildArrayField()) {
                if ( v != null) {
                    v.clearContent();
                }
            }
        }
        clearChildArrayField();
        clearXRogStrKey();
    }

    // used is 0x40000000000L (bit 42), so the mask needs a long. Child nodes sync their own masks.
    public final void syncFieldBitmask() {
        // Each block sets the bit when has... reports presence and clears it otherwise, so a field
        // set to its default still counts: setIntField(0) on an unset node makes hasIntField()
        // true and bit 0x100 (number 12) gets set. Enum and repeated fields have no bit; their
        // getters are annotated NON_NULL or NON_EMPTY, so their JSON properties are left out when
        // unset.
        if ( hasBooleanField()) {
            _fieldBitmask[0] |= 0x10;
        } else {
            _fieldBitmask[0] &= ~0x10;
        }
        if ( hasByteField()) {
            _fieldBitmask[0] |= 0x20;
        } else {
            _fieldBitmask[0] &= ~0x20;
        }
        if ( hasCharField()) {
            _fieldBitmask[0] |= 0x40;
        } else {
            _fieldBitmask[0] &= ~0x40;
        }
        if ( hasShortField()) {
            _fieldBitmask[0] |= 0x80;
        } else {
            _fieldBitmask[0] &= ~0x80;
        }
        if ( hasIntField()) {
            _fieldBitmask[0] |= 0x100;
        } else {
            _fieldBitmask[0] &= ~0x100;
        }
        if ( hasLongField()) {
            _fieldBitmask[0] |= 0x200;
        } else {
            _fieldBitmask[0] &= ~0x200;
        }
        if ( hasFloatField()) {
            _fieldBitmask[0] |= 0x400;
        } else {
            _fieldBitmask[0] &= ~0x400;
        }
        if ( hasDoubleField()) {
            _fieldBitmask[0] |= 0x800;
        } else {
            _fieldBitmask[0] &= ~0x800;
        }
        if ( hasDateField()) {
            _fieldBitmask[0] |= 0x1000;
        } else {
            _fieldBitmask[0] &= ~0x1000;
        }
        if ( hasCurrencyField()) {
            _fieldBitmask[0] |= 0x2000;
        } else {
            _fieldBitmask[0] &= ~0x2000;
        }
        if ( hasXRogLongKey()) {
            _fieldBitmask[0] |= 0x4000;
        } else {
            _fieldBitmask[0] &= ~0x4000;
        }
        if ( hasXRogShortKey()) {
            _fieldBitmask[0] |= 0x8000;
        } else {
            _fieldBitmask[0] &= ~0x8000;
        }
        if ( hasXRogDoubleKey()) {
            _fieldBitmask[0] |= 0x10000;
        } else {
            _fieldBitmask[0] &= ~0x10000;
        }
        if ( hasXRogFloatKey()) {
            _fieldBitmask[0] |= 0x20000;
        } else {
            _fieldBitmask[0] &= ~0x20000;
        }
        if ( hasXRogIntKey()) {
            _fieldBitmask[0] |= 0x40000;
        } else {
            _fieldBitmask[0] &= ~0x40000;
        }
        if ( hasXRogByteKey()) {
            _fieldBitmask[0] |= 0x80000;
        } else {
            _fieldBitmask[0] &= ~0x80000;
        }
        if ( hasXRogCharKey()) {
            _fieldBitmask[0] |= 0x100000;
        } else {
            _fieldBitmask[0] &= ~0x100000;
        }
        // stringField (37) is bit 33, 0x200000000L; bit 34 would be stringArrayField (38), which
        // has no bit, so the next literal jumps to 0x800000000L for pooledStringField (39).
        if ( hasStringField()) {
            _fieldBitmask[0] |= 0x200000000L;
        } else {
            _fieldBitmask[0] &= ~0x200000000L;
        }
        if ( hasPooledStringField()) {
            _fieldBitmask[0] |= 0x800000000L;
        } else {
            _fieldBitmask[0] &= ~0x800000000L;
        }
        // Child nodes are handled between pooledStringField and xRogStrKey, following field order;
        // each Child2 refreshes its own mask, which it writes in its own nested JSON object.
        if ( getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
        // The iterator covers getChildArrayFieldEmptyIfNull, so with no children there are no
        // steps; it also decodes the child array cache as a side effect.
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if ( v != null) {
                v.syncFieldBitmask();
            }
        }
        if ( hasXRogStrKey()) {
            _fieldBitmask[0] |= 0x40000000000L;
        } else {
            _fieldBitmask[0] &= ~0x40000000000L;
        }
    }

    // cleared. This relies on the mask having just been read from the same JSON.
    public final void desyncFieldBitmask() {
        // A clear bit means the writer did not have the field set, so any value that the
        // always-written JSON property fed to the setter, such as "byteField":0, is removed again.
        // The checks cover the same fields, in the same order, as syncFieldBitmask.
        if (( _fieldBitmask[0] & 0x10) == 0) {
            clearBooleanField();
        }
        if (( _fieldBitmask[0] & 0x20) == 0) {
            clearByteField();
        }
        if (( _fieldBitmask[0] & 0x40) == 0) {
            clearCharField();
        }
        if (( _fieldBitmask[0] & 0x80) == 0) {
            clearShortField();
        }
        if (( _fieldBitmask[0] & 0x100) == 0) {
            clearIntField();
        }
        if (( _fieldBitmask[0] & 0x200) == 0) {
            clearLongField();
        }
        if (( _fieldBitmask[0] & 0x400) == 0) {
            clearFloatField();
        }
        if (( _fieldBitmask[0] & 0x800) == 0) {
            clearDoubleField();
        }
        if (( _fieldBitmask[0] & 0x1000) == 0) {
            clearDateField();
        }
        if (( _fieldBitmask[0] & 0x2000) == 0) {
            clearCurrencyField();
        }
        if (( _fieldBitmask[0] & 0x4000) == 0) {
            clearXRogLongKey();
        }
        if (( _fieldBitmask[0] & 0x8000) == 0) {
            clearXRogShortKey();
        }
        if (( _fieldBitmask[0] & 0x10000) == 0) {
            clearXRogDoubleKey();
        }
        if (( _fieldBitmask[0] & 0x20000) == 0) {
            clearXRogFloatKey();
        }
        if (( _fieldBitmask[0] & 0x40000) == 0) {
            clearXRogIntKey();
        }
        if (( _fieldBitmask[0] & 0x80000) == 0) {
            clearXRogByteKey();
        }
        if (( _fieldBitmask[0] & 0x100000) == 0) {
            clearXRogCharKey();
        }
        if (( _fieldBitmask[0] & 0x200000000L) == 0) {
            clearStringField();
        }
        if (( _fieldBitmask[0] & 0x800000000L) == 0) {
            clearPooledStringField();
        }
        // Each child applies the mask it read from its own nested JSON object.
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if ( v != null) {
                v.desyncFieldBitmask();
            }
        }
        if (( _fieldBitmask[0] & 0x40000000000L) == 0) {
            clearXRogStrKey();
        }
    }

    // copied into a new builder and the type is set again.
    private final Model.Child1.Builder builder() {
        // First case: a builder exists, perhaps together with a message that message() built from
        // it. Dropping that message makes isDirty() true and empties slot 4, so RogNode does not
        // hold a snapshot that the coming write will make out of date.
        if ( _protoBuilder != null) {
            if ( _protoMessage != null) {
                _protoMessage = null;
                setMessage(4, null);
            }
            return _protoBuilder;
        }
        // Second case: only a built message exists. Setting it aside here is what turns a
        // not-dirty node dirty on its first write.
        if ( _protoMessage != null) {
            _protoBuilder = Model.Child1.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(4, null);
            return _protoBuilder;
        }
        // Third case: nothing exists yet; the new builder starts with the type tag, so even an
        // otherwise empty message carries xRogType.
        _protoBuilder = Model.Child1.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // node clean.
    public final Model.Child1 message() {
        // A built message is returned as is, so calls with no write between them return the same
        // instance.
        if ( _protoMessage != null) {
            return _protoMessage;
        }
        // The builder is kept after building, so both are now set and isDirty() stays true; the
        // next builder() call drops this message instead of copying it again.
        if ( _protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // Nothing exists yet: an empty message holding the type tag is built, and the builder made
        // for it is discarded at once, so isDirty() becomes false.
        _protoBuilder = Model.Child1.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // builder, so even a read makes the node dirty.
    private final Model.Child1OrBuilder messageOrBuilder() {
        // The builder is preferred because it carries every write since the last build; the
        // message is read when no builder exists.
        if ( _protoBuilder != null) {
            return _protoBuilder;
        }
        if ( _protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = Model.Child1.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // of the two child getters are discarded; only their effects are wanted.
    private final void message(Model.Child1 val) {
        // Installs val as the not-dirty state. The two getter calls decode childField and
        // childArrayField into their caches; sync() rebuilds the builder's child list from
        // _childArrayField and leaves it empty when that cache is null, so without this decode the
        // next sync would drop the children carried by val.
        _protoMessage = val;
        _protoBuilder = null;
        getChildField();
        getChildArrayField();
        setMessage(4, val);
    }

    // A node read by deserializeFromByteArray stays not dirty until its first write or clear; a
    // serializer that calls builder() at its end leaves it dirty again.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public final Model.Child1 serializeToProtobuf() {
        // sync() leaves the freshly built message in RogNode's slot, which getMessage() then
        // returns. The builder() call afterwards drops that message from the node and the slot;
        // the returned message is immutable, so later writes do not change it.
        sync();
        Model.Child1 message = (Model.Child1) getMessage();
        builder();
        return message;
    }

    // Uses Factory's shared mapper and does not refresh the bitmask, so _xFieldBitmask_ holds
    // whatever it last held. Checked exceptions are wrapped in RuntimeException, runtime ones
    // rethrown unchanged, and the UTF-8 bytes are decoded back into a String.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if ( e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        // The mask is refreshed first so the written JSON records which of the always-written
        // primitive and key fields were actually set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message) {
        // The cast has no type check in code, so a message of another type fails with
        // ClassCastException after the caches are dropped but before the message is replaced;
        // caches go first so the getters inside message(val) decode the new content.
        clearCachedFieldValues();
        message((Model.Child1) message);
        return this;
    }

    public final Child1 deserializeFromRawJson(String json) {
        try {
            // clearContent runs first, so a field missing from the JSON ends up unset instead of
            // keeping its earlier value; Jackson then writes into this instance through the
            // annotated setters, each of which checks read-only and records changes. Every
            // exception, checked or not, comes out wrapped in RuntimeException.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Child1 deserializeFromJson(String json) {
        // For JSON that holds "intField":0 with bit 0x100 clear, the read sets intField to 0 and
        // the desync step then clears it, so hasIntField() is false here as it was on the writing
        // side.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        // Calling the getters decodes the child wrappers first, so the cached Child2 objects that
        // later reads return are the ones marked read-only; the map and queue in slots 44 and 45
        // are not visited here.
        super.setAsReadOnly();
        if ( getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if ( v != null) {
                v.setAsReadOnly();
            }
        }
    }

    // Neither hook keeps or restores anything in this class.
    @Override
    protected final void onChildAddRollback(RogNode node) {
    }

    @Override
    protected final void onChildRemoveRollback(RogNode node) {
    }

    // other node, including null, throws IllegalArgumentException.
    @Override
    public final void addChild(IRogNode node) {
        // The processed flag lets the first matching type win: a ChildEntityLongMap goes to slot
        // 44 and a ChildEntityQueue to slot 45.
        boolean processed = false;
        if ( !processed && node instanceof ChildEntityLongMap) {
            setChild(44L, (ChildEntityLongMap) node);
            processed = true;
        }
        if ( !processed && node instanceof ChildEntityQueue) {
            setChild(45L, (ChildEntityQueue) node);
            processed = true;
        }
        if ( !processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    // that slot.
    @Override
    public final void removeChild(IRogNode node) {
        // Removal goes by type, not identity: any ChildEntityLongMap argument empties slot 44,
        // even one that is not the map stored there.
        boolean processed = false;
        if ( !processed && node instanceof ChildEntityLongMap) {
            setChild(44L, null);
            processed = true;
        }
        if ( !processed && node instanceof ChildEntityQueue) {
            setChild(45L, null);
            processed = true;
        }
        if ( !processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    @Override
    public final void setFid(long fid) {
        this.fid = fid;
    }

    @Override
    public final long getFid() {
        return fid;
    }

    // Deprecated alias that writes xRogStrKey, so it carries that setter's read-only check and
    // change recording.
    @Override
    @Deprecated
    public final void setStringKey(String key) {
        setXRogStrKey(key);
    }

    @Override
    @Deprecated
    public final String getStringKey() {
        return getXRogStrKey();
    }

    @Override
    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }

    @Override
    public final int getVpos() {
        return vpos;
    }

    // Deprecated alias for setXRogLongKey; getLongKey below reads the same field and returns 0
    // when it is unset.
    @Override
    @Deprecated
    public final void setLongKey(long key) {
        setXRogLongKey(key);
    }

    @Override
    public final long getLongKey() {
        return getXRogLongKey();
    }

    // The static id getters return fixed constants that are separate from the field numbers used
    // inside this class: enumField reports 32737 here while its internal number is 4.
    public static final int getEnumFieldFieldId() {
        return 32737;
    }

    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        // The read-only check comes before any read or write, so a read-only node throws
        // IllegalStateException without recording anything.
        if ( readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Enum constants are compared by reference, so setting the current value again records
        // nothing and leaves the builder untouched; this differs from the primitive setters, which
        // write even an equal value. The stored protobuf constant is looked up by the wrapper's
        // val.
        Enumeration old = getEnumField();
        if ( val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
            if ( val != null) {
                builder().setEnumField(Model.Enumeration.valueOf(val.val));
            } else {
                builder().clearEnumField();
            }
        }
    }

    // Chaining form of the setter; JsonIgnore keeps Jackson from treating it as a second way to
    // bind enumField, and the other chaining methods are annotated the same way.
    @JsonIgnore
    public final Child1 enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // hasEnumField is tested first because a protobuf getter on an unset enum returns the
        // type's default constant, which would make an absent field look set. The proto number is
        // mapped back through Enumeration.fromValue.
        Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // Throws ERogFieldNotSetException for an unset field instead of returning null, so absence
        // fails at the call rather than later.
        if ( !hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // The default is returned unchanged when the field is unset, including a null default.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearEnumField() {
        // Clearing goes through builder() even when the field is already unset, so it still turns
        // a not-dirty node dirty.
        builder().clearEnumField();
    }

    @Override
    public final boolean hasEnumField() {
        // Presence is asked of the builder when one exists, so it reflects the latest write.
        return messageOrBuilder().hasEnumField();
    }

    public static final int getIntEnumFieldFieldId() {
        return 32735;
    }

    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) {
        // Same read-only check, reference test and val lookup as setEnumField, here against
        // Model.IntEnumeration.
        if ( readOnly) {
            throw new IllegalStateException("node is read only");
        }
        IntEnumeration old = getIntEnumField();
        if ( val != old) {
            recordFieldUpdate(_idxIntEnumField, old, val);
            if ( val != null) {
                builder().setIntEnumField(Model.IntEnumeration.valueOf(val.val));
            } else {
                builder().clearIntEnumField();
            }
        }
    }

    @JsonIgnore
    public final Child1 intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
        return val == null ? null : IntEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if ( !hasIntEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntEnumField() {
        builder().clearIntEnumField();
    }

    @Override
    public final boolean hasIntEnumField() {
        return messageOrBuilder().hasIntEnumField();
    }

    public static final int getCharEnumFieldFieldId() {
        return 32733;
    }

    @Override
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        if ( readOnly) {
            throw new IllegalStateException("node is read only");
        }
        CharEnumeration old = getCharEnumField();
        if ( val != old) {
            recordFieldUpdate(_idxCharEnumField, old, val);
            if ( val != null) {
                builder().setCharEnumField(Model.CharEnumeration.valueOf(val.val));
            } else {
                builder().clearCharEnumField();
            }
        }
    }

    @JsonIgnore
    public final Child1 charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if ( !hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearCharEnumField() {
        builder().clearCharEnumField();
    }

    @Override
    public final boolean hasCharEnumField() {
        return messageOrBuilder().hasCharEnumField();
    }

    public static final int getStringEnumFieldFieldId() {
        return 32731;
    }

    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if ( readOnly) {
            throw new IllegalStateException("node is read only");
        }
        StringEnumeration old = getStringEnumField();
        if ( val != old) {
            recordFieldUpdate(_idxStringEnumField, old, val);
            if ( val != null) {
                builder().setStringEnumField(Model.StringEnumeration.valueOf(val.val));
            } else {
                builder().clearStringEnumField();
            }
        }
    }

    @JsonIgnore
    public final Child1 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    /**
     * Enum StringEnumField
     */
    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        // Same guard as the other enum getters: unset gives null, not the protobuf default
        // constant.
        Model.StringEnumeration val = (messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null);
        return (val == null ? null : StringEnumeration.fromValue(val.getNumber()));
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if(!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return (hasStringEnumField() ? getStringEnumField() : defaultIfNotSet);
    }

    @Override
    public final void clearStringEnumField() {
        builder().clearStringEnumField();
    }

    @Override
    public final boolean hasStringEnumField() {
        return messageOrBuilder().hasStringEnumField();
    }

    public static final int getBooleanFieldFieldId() {
        return 32729;
    }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        // The read-only check runs first; then old is read, which on a fresh node may create the
        // builder through messageOrBuilder().
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final boolean old = getBooleanField();
        // Recording happens on change, but the builder is written either way:
        // setBooleanField(false) on an unset node records nothing yet makes hasBooleanField()
        // true.
        if(val != old) {
            recordFieldUpdate(_idxBooleanField, old, val);
        }
        builder().setBooleanField(val);
    }

    // recording. JsonIgnore keeps it out of JSON binding.
    @JsonIgnore
    public final Child1 booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    // fields use NON_NULL and are omitted instead.
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Unset reads as false, which Include.ALWAYS still writes as "booleanField":false; the
        // bitmask is what tells a reader whether the field was really set.
        return (messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false);
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if(!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        // Presence, not value, picks the result: a stored false is returned even when the default
        // passed in is true.
        return (hasBooleanField() ? getBooleanField() : defaultIfNotSet);
    }

    @Override
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }

    @Override
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }

    public static final int getByteFieldFieldId() {
        return 32727;
    }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // Same rule as setBooleanField: setByteField((byte) 0) on an unset node records nothing
        // but makes the field present.
        final byte old = getByteField();
        if(val != old) {
            recordFieldUpdate(_idxByteField, old, val);
        }
        builder().setByteField(val);
    }

    @JsonIgnore
    public final Child1 byteField(byte val) {
        setByteField(val);
        return this;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // The cast narrows the result of the conditional to byte; an unset field reads as 0.
        return (byte)(messageOrBuilder().hasByteField() ? messageOrBuilder().getByteField() : 0);
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if(!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return (hasByteField() ? getByteField() : defaultIfNotSet);
    }

    @Override
    public final void clearByteField() {
        builder().clearByteField();
    }

    @Override
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }

    public static final int getCharFieldFieldId() {
        return 32725;
    }

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final char old = getCharField();
        if(val != old) {
            recordFieldUpdate(_idxCharField, old, val);
        }
        builder().setCharField(val);
    }

    @JsonIgnore
    public final Child1 charField(char val) {
        setCharField(val);
        return this;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // The cast narrows the conditional's result to char; an unset field reads as char 0.
        return (char)(messageOrBuilder().hasCharField() ? messageOrBuilder().getCharField() : 0);
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if(!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return (hasCharField() ? getCharField() : defaultIfNotSet);
    }

    @Override
    public final void clearCharField() {
        builder().clearCharField();
    }

    @Override
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }

    public static final int getShortFieldFieldId() {
        return 32723;
    }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final short old = getShortField();
        if(val != old) {
            recordFieldUpdate(_idxShortField, old, val);
        }
        builder().setShortField(val);
    }

    @JsonIgnore
    public final Child1 shortField(short val) {
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return (short)(messageOrBuilder().hasShortField() ? messageOrBuilder().getShortField() : 0);
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if(!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return (hasShortField() ? getShortField() : defaultIfNotSet);
    }

    @Override
    public final void clearShortField() {
        builder().clearShortField();
    }

    @Override
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }

    public static final int getIntFieldFieldId() {
        return 32721;
    }

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final int old = getIntField();
        if(val != old) {
            recordFieldUpdate(_idxIntField, old, val);
        }
        builder().setIntField(val);
    }

    @JsonIgnore
    public final Child1 intField(int val) {
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return (messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0);
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if(!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return (hasIntField() ? getIntField() : defaultIfNotSet);
    }

    @Override
    public final void clearIntField() {
        builder().clearIntField();
    }

    @Override
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    public static final int getLongFieldFieldId() {
        return 32719;
    }

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // The long comparison is exact, so writing 5L over 5L records nothing; the builder is
        // still written.
        final long old = getLongField();
        if(val != old) {
            recordFieldUpdate(_idxLongField, old, val);
        }
        builder().setLongField(val);
    }

    @JsonIgnore
    public final Child1 longField(long val) {
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return (messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0);
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if(!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return (hasLongField() ? getLongField() : defaultIfNotSet);
    }

    @Override
    public final void clearLongField() {
        builder().clearLongField();
    }

    @Override
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }

    public static final int getFloatFieldFieldId() {
        return 32717;
    }

    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final float old = getFloatField();
        // float != follows Java rules: NaN is unequal to itself, so setting NaN over NaN records
        // an update each time, while 0.0f over -0.0f records none even though the stored sign
        // changes.
        if(val != old) {
            recordFieldUpdate(_idxFloatField, old, val);
        }
        builder().setFloatField(val);
    }

    @JsonIgnore
    public final Child1 floatField(float val) {
        setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return (messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0);
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if(!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return (hasFloatField() ? getFloatField() : defaultIfNotSet);
    }

    @Override
    public final void clearFloatField() {
        builder().clearFloatField();
    }

    @Override
    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }

    public static final int getDoubleFieldFieldId() {
        return 32715;
    }

    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final double old = getDoubleField();
        // Same comparison rules as the float setter: NaN always counts as a change, and 0.0 and
        // -0.0 count as equal.
        if(val != old) {
            recordFieldUpdate(_idxDoubleField, old, val);
        }
        builder().setDoubleField(val);
    }

    @JsonIgnore
    public final Child1 doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        return (messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0);
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if(!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return (hasDoubleField() ? getDoubleField() : defaultIfNotSet);
    }

    @Override
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }

    @Override
    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }

    public static final int getDateFieldFieldId() {
        return 32710;
    }

    /**
    @see #getDateFieldAsTimestamp()
    */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final Date old = getDateField();
        // Change detection uses equals and is null-safe, so a different Date object for the same
        // millisecond records nothing, and null over an unset field records nothing either.
        if( (val == null && val != old) || (val != null && !val.equals(old)) ) {
            recordFieldUpdate(_idxDateField, old, val);
        }
        if(val != null) {
            // Only getTime() is stored, so the caller's Date object is not kept and later changes
            // to it do not reach the node.
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }

    @JsonIgnore
    public final Child1 dateField(Date val) {
        setDateField(val);
        return this;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        // A new Date is made on each call; two calls return equal but distinct objects.
        return (messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null);
    }

    /**
    @see #setDateField(Date) 
    */
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        // Negative values stand for unset: -1 clears the field, and an instant before 1970, whose
        // millisecond value is negative, cannot be stored through this method.
        // getDateFieldAsTimestamp returns -1 for an unset field, so the two methods round-trip.
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final long old = getDateFieldAsTimestamp();
        if(val != old) {
            // The change is reported in Date form, with values below zero reported as null,
            // matching the value type of _idxDateField.
            recordFieldUpdate(_idxDateField, (old >= 0 ? new Date(old) : null), (val >= 0 ? new Date(val) : null));
        }
        if(val >= 0) {
            builder().setDateField(val);
        } else {
            builder().clearDateField();
        }
    }

    /**
    @see #getDateField() 
    */
    @Override
    public final long getDateFieldAsTimestamp() {
        return (messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1);
    }

    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if(!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if(!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet) {
        return (hasDateField() ? getDateField() : defaultIfNotSet);
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return (hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet);
    }

    @Override
    public final void clearDateField() {
        builder().clearDateField();
    }

    @Override
    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }

    public static final int getCurrencyFieldFieldId() {
        return 32708;
    }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final Currency old = getCurrencyField();
        // Same null-safe equals test as setDateField; Currency.getInstance returns one shared
        // object per code, so a currency read back from the builder compares equal to the one
        // passed in.
        if( (val == null && val != old) || (val != null && !val.equals(old)) ) {
            recordFieldUpdate(_idxCurrencyField, old, val);
        }
        if(val != null) {
            // The currency is stored as its ISO 4217 code string.
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }

    @JsonIgnore
    public final Child1 currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        // Currency.getInstance resolves the stored code and throws IllegalArgumentException for a
        // code it does not recognise, so such a message fails on read rather than yielding null.
        return (messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null);
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if(!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet) {
        return (hasCurrencyField() ? getCurrencyField() : defaultIfNotSet);
    }

    @Override
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    @Override
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }

    public static final int getXRogLongKeyFieldId() {
        return 32767;
    }

    // variants.
    @Override
    @JsonProperty("xRogLongKey")
    public final void setXRogLongKey(long val) {
        // Key setters follow the scalar pattern: record on change, write always, so a key set to
        // the default 0 still becomes present.
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final long old = getXRogLongKey();
        if(val != old) {
            recordFieldUpdate(_idxXRogLongKey, old, val);
        }
        builder().setXRogLongKey(val);
    }

    @Override
    @JsonProperty("xRogLongKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getXRogLongKey() {
        // An unset key reads as 0; getLongKey returns this same value.
        return (messageOrBuilder().hasXRogLongKey() ? messageOrBuilder().getXRogLongKey() : 0);
    }

    @Override
    public final void clearXRogLongKey() {
        builder().clearXRogLongKey();
    }

    @Override
    public final boolean hasXRogLongKey() {
        return messageOrBuilder().hasXRogLongKey();
    }

    public static final int getXRogShortKeyFieldId() {
        return 32766;
    }

    @Override
    @JsonProperty("xRogShortKey")
    public final void setXRogShortKey(short val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final short old = getXRogShortKey();
        if(val != old) {
            recordFieldUpdate(_idxXRogShortKey, old, val);
        }
        builder().setXRogShortKey(val);
    }

    @Override
    @JsonProperty("xRogShortKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogShortKey() {
        return (short)(messageOrBuilder().hasXRogShortKey() ? messageOrBuilder().getXRogShortKey() : 0);
    }

    @Override
    public final void clearXRogShortKey() {
        builder().clearXRogShortKey();
    }

    @Override
    public final boolean hasXRogShortKey() {
        return messageOrBuilder().hasXRogShortKey();
    }

    public static final int getXRogDoubleKeyFieldId() {
        return 32765;
    }

    @Override
    @JsonProperty("xRogDoubleKey")
    public final void setXRogDoubleKey(double val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        final double old = getXRogDoubleKey();
        if(val != old) {
            recordFieldUpdate(_idxXRogDoubleKey, old, val);
        }
        builder().setXRogDoubleKey(val);
    }

    @Override
    @JsonProperty("xRogDoubleKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getXRogDoubleKey() {
        return (messageOrBuilder().hasXRogDoubleKey() ? messageOrBuilder().getXRogDoubleKey() : 0);
    }

    @Override
    public final void clearXRogDoubleKey() {
        builder().clearXRogDoubleKey();
    }

    @Override
    public final boolean hasXRogDoubleKey() {
        return messageOrBuilder().hasXRogDoubleKey();
    }

    public static final int getXRogFloatKeyFieldId() {
        return 32764;
    }

    /*
     * Getter & setter methods for the X-Rog key field "xRogFloatKey".
     */
    @Override
    @JsonProperty("xRogFloatKey")
    public final void setXRogFloatKey(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final float old = getXRogFloatKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogFloatKey, old, val);
        }
        builder().setXRogFloatKey(val);
    }

    @Override
    @JsonProperty("xRogFloatKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getXRogFloatKey() {
        return messageOrBuilder().hasXRogFloatKey() ? messageOrBuilder().getXRogFloatKey() : 0f;
    }

    @Override
    public final void clearXRogFloatKey() {
        builder().clearXRogFloatKey();
    }

    @Override
    public final boolean hasXRogFloatKey() {
        return messageOrBuilder().hasXRogFloatKey();
    }

    public static final int getXRogIntKeyFieldId() {
        return 32763;
    }

    /*
     * Getter & setter methods for the X-Rog key field "xRogIntKey".
     */
    @Override
    @JsonProperty("xRogIntKey")
    public final void setXRogIntKey(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final int old = getXRogIntKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogIntKey, old, val);
        }
        builder().setXRogIntKey(val);
    }

    @Override
    @JsonProperty("xRogIntKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getXRogIntKey() {
        return messageOrBuilder().hasXRogIntKey() ? messageOrBuilder().getXRogIntKey() : 0;
    }

    @Override
    public final void clearXRogIntKey() {
        builder().clearXRogIntKey();
    }

    @Override
    public final boolean hasXRogIntKey() {
        return messageOrBuilder().hasXRogIntKey();
    }

    public static final int getXRogByteKeyFieldId() {
        return 32762;
    }

    /*
     * Getter & setter methods for the X-Rog key field "xRogByteKey".
     */
    @Override
    @JsonProperty("xRogByteKey")
    public final void setXRogByteKey(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final byte old = getXRogByteKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogByteKey, old, val);
        }
        builder().setXRogByteKey(val);
    }

    @Override
    @JsonProperty("xRogByteKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getXRogByteKey() {
        // The cast narrows whatever the protobuf getter yields to byte; unset reads as (byte) 0.
        return messageOrBuilder().hasXRogByteKey() ? (byte) messageOrBuilder().getXRogByteKey() : (byte) 0;
    }

    @Override
    public final void clearXRogByteKey() {
        builder().clearXRogByteKey();
    }

    @Override
    public final boolean hasXRogByteKey() {
        return messageOrBuilder().hasXRogByteKey();
    }

    public static final int getXRogCharKeyFieldId() {
        return 32761;
    }

    /*
     * Getter & setter methods for the X-Rog key field "xRogCharKey".
     */
    @Override
    @JsonProperty("xRogCharKey")
    public final void setXRogCharKey(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final char old = getXRogCharKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogCharKey, old, val);
        }
        builder().setXRogCharKey(val);
    }

    @Override
    @JsonProperty("xRogCharKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getXRogCharKey() {
        // An unset key reads as '\0', the same char as a key explicitly set to 0.
        return messageOrBuilder().hasXRogCharKey() ? (char) messageOrBuilder().getXRogCharKey() : '\0';
    }

    @Override
    public final void clearXRogCharKey() {
        builder().clearXRogCharKey();
    }

    @Override
    public final boolean hasXRogCharKey() {
        return messageOrBuilder().hasXRogCharKey();
    }

    public static final int getEnumArrayFieldFieldId() {
        return 32736;
    }

    /*
     * Getter & setter methods for the array field "enumArrayField".
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The test is by reference against the current array, which getEnumArrayField returns as
        // the cached instance once decoded: handing that same array back is a no-op, so elements
        // changed in place there are never copied into the builder. Any other array, even one with
        // equal contents, is recorded and rewritten.
        if (val != getEnumArrayField()) {
            // The previous contents are recorded by field number 25 rather than through an
            // accessor, because repeated fields have no entry in the fields list.
            recordFieldUpdate(25L, getEnumArrayField());
            // The caller's array becomes the cache without a copy, so from here on the node and
            // the caller share it.
            _enumArrayField = val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    // Null elements are left out of the builder while the cache keeps them as
                    // given: [A, null, B] is cached with three entries and stored with two, and
                    // once the cache is next dropped a read returns [A, B].
                    if (val[i] != null) {
                        builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    // only through setEnumArrayField.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        // The iterator is rewound first, so one that was partly consumed is read from its start.
        val.toFirst();
        if (!val.hasNext()) {
            // A new zero-length array differs by reference from whatever the getter returns, so an
            // empty iterator always records an update and clears the stored list.
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray = null;
        // Copy iterator content to an array
        if (val instanceof XArrayIterator) {
            // An array-backed iterator gives up its backing array with no copy when the view
            // covers all of it; a window, say offset 2 and length 3 over ten elements, is copied
            // into a new three-element array.
            XArrayIterator<Enumeration> arrayIter = (XArrayIterator<Enumeration>) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new Enumeration[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            // Any other iterator is walked twice, first to count and then to fill, so it has to
            // yield the same elements after toFirst().
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Rewinding at the end leaves the caller's iterator at its start again.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        // The Core call first decodes the stored list into the cache, so the append starts from
        // the current elements. A new array of length n + 1 replaces the cache and
        // setEnumArrayField rewrites the whole builder list, so each append costs O(n).
        getEnumArrayFieldCore();
        Enumeration[] vArray = null;
        if (_enumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child1 enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Records an update even when the list holds the same elements, and drops the cache rather
        // than keeping the list; the next read decodes the builder list into a new array, without
        // any null elements the list had.
        recordFieldUpdate(25L, getEnumArrayField());
        _enumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Never null: an unset or empty list gives the shared Enumeration.EMPTY_ARRAY, and
        // NON_EMPTY then leaves the property out of JSON.
        return getEnumArrayFieldEmptyIfNull();
    }

    private final Enumeration[] getEnumArrayFieldCore() {
        // Decoding happens when the cache is null and the list has entries; a list with zero
        // entries leaves the cache null, which the EmptyIfNull form turns into the shared empty
        // array.
        if ((_enumArrayField == null) && (messageOrBuilder().getEnumArrayFieldCount() > 0)) {
            _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _enumArrayField;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayFieldCore();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        // The getter call above fills the cache; the list then gets its own copy of the element
        // references, so adding to or removing from the list leaves the node unchanged.
        if (_enumArrayField != null) {
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for (int i = 0; i < _enumArrayField.length; i++) {
                list.add(_enumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // The iterator runs over the cached array itself, not a copy.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        // Both the builder list and the cache are reset, so a later read cannot return the old
        // elements.
        builder().clearEnumArrayField();
        _enumArrayField = null;
    }

    public static final int getIntEnumArrayFieldFieldId() {
        return 32734;
    }

    /*
     * Getter & setter methods for the array field "intEnumArrayField".
     */
    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same reference test, recording by number 26 and null skipping as setEnumArrayField.
        if (val != getIntEnumArrayField()) {
            recordFieldUpdate(26L, getIntEnumArrayField());
            _intEnumArrayField = val;
            builder().clearIntEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    if (val[i] != null) {
                        builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }
        IntEnumeration[] vArray = null;
        // Copy iterator content to an array
        if (val instanceof XArrayIterator) {
            XArrayIterator<IntEnumeration> arrayIter = (XArrayIterator<IntEnumeration>) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new IntEnumeration[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new IntEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        // The longer array is built from _intEnumArrayField as it is currently cached, with val
        // appended, and the whole list is rewritten through setIntEnumArrayField.
        IntEnumeration[] vArray = null;
        if (_intEnumArrayField == null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new IntEnumeration[_intEnumArrayField.length + 1];
            System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child1 intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(26L, getIntEnumArrayField());
        _intEnumArrayField = null;
        builder().clearIntEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                IntEnumeration v = val.get(i);
                if (v != null) {
                    builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        return getIntEnumArrayFieldEmptyIfNull();
    }

    private final IntEnumeration[] getIntEnumArrayFieldCore() {
        if ((_intEnumArrayField == null) && (messageOrBuilder().getIntEnumArrayFieldCount() > 0)) {
            _intEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
            int i = 0;
            for (Model.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
                _intEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
            }
        }
        return _intEnumArrayField;
    }

    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayFieldCore();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_intEnumArrayField != null) {
            list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
            for (int i = 0; i < _intEnumArrayField.length; i++) {
                list.add(_intEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntEnumArrayField() {
        builder().clearIntEnumArrayField();
        _intEnumArrayField = null;
    }

    public static final int getCharEnumArrayFieldFieldId() {
        return 32732;
    }

    /*
     * Getter & setter methods for the array field "charEnumArrayField".
     */
    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getCharEnumArrayField()) {
            recordFieldUpdate(27L, getCharEnumArrayField());
            _charEnumArrayField = val;
            builder().clearCharEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    if (val[i] != null) {
                        builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }
        CharEnumeration[] vArray = null;
        // Copy iterator content to an array
        if (val instanceof XArrayIterator) {
            XArrayIterator<CharEnumeration> arrayIter = (XArrayIterator<CharEnumeration>) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new CharEnumeration[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        CharEnumeration[] vArray = null;
        if (_charEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[_charEnumArrayField.length + 1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child1 charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(27L, getCharEnumArrayField());
        _charEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                CharEnumeration v = val.get(i);
                if (v != null) {
                    builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        return getCharEnumArrayFieldEmptyIfNull();
    }

    private final CharEnumeration[] getCharEnumArrayFieldCore() {
        if ((_charEnumArrayField == null) && (messageOrBuilder().getCharEnumArrayFieldCount() > 0)) {
            _charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for (Model.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
                _charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _charEnumArrayField;
    }

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayFieldCore();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_charEnumArrayField != null) {
            list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
            for (int i = 0; i < _charEnumArrayField.length; i++) {
                list.add(_charEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharEnumArrayField() {
        builder().clearCharEnumArrayField();
        _charEnumArrayField = null;
    }

    public static final int getStringEnumArrayFieldFieldId() {
        return 32730;
    }

    @Override
    @JsonProperty(value="stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Number 28 in recordFieldUpdate is stringEnumArrayField; the reference test and null
        // skipping match the other enum array setters.
        if(val != getStringEnumArrayField()) {
            recordFieldUpdate(28L, getStringEnumArrayField());
            _stringEnumArrayField = val;
            builder().clearStringEnumArrayField();
            if(val != null) {
                for(int i = 0; i < val.length; ++i)
                {
                    if(val[i] != null) builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(val[i].val));
                }
            }        
        }
    }

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setStringEnumArrayField(null);
            return;
        }
    
        val.toFirst();
        if(!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }

        StringEnumeration[] vArray;
        if(val instanceof XArrayIterator<?>) {
            XArrayIterator<StringEnumeration> arr = (XArrayIterator<StringEnumeration>)val;
            vArray = (StringEnumeration[]) arr.array();
            if(vArray.length != arr.length()) {
                vArray = new StringEnumeration[arr.length()];
                System.arraycopy(arr.array(), arr.offset(), vArray, 0, arr.length());
            }
        } else {
            int len = 0;      
            while(val.hasNext()) {
                val.next();
                ++len;
            }        
            vArray = new StringEnumeration[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {            
                vArray[i] = (StringEnumeration)val.next();
            }
            val.toFirst();
        }       
        setStringEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) return;
        StringEnumeration vArray[];
        if(_stringEnumArrayField == null) {
        	vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
        	vArray = new StringEnumeration[_stringEnumArrayField.length+1];
            System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child1 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(28L, getStringEnumArrayField());
        _stringEnumArrayField = null;        
        builder().clearStringEnumArrayField();
        if(val != null) {
            for(int i = 0; i < val.size(); ++i)
            {
                StringEnumeration v = val.get(i);
                if(v != null) builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
            }
        }
    }

    // JsonIgnore, so this array is the only JSON form of the field.
    @Override
    @JsonProperty(value="stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        return (StringEnumeration[]) getStringEnumArrayFieldEmptyIfNull();
    }

    private final StringEnumeration[] getStringEnumArrayFieldCore() {        
        
        if(_stringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {        	
            _stringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
            int i = 0;
            for(Model.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {        
                _stringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
            }
        }
        return _stringEnumArrayField;
    }

    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {      
        StringEnumeration[] val = getStringEnumArrayFieldCore();  
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_stringEnumArrayField != null) {
            list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
            for(int i = 0; i < _stringEnumArrayField.length; ++i) {
                list.add(_stringEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringEnumArrayField() {
        builder().clearStringEnumArrayField();
        _stringEnumArrayField = null;
    }

    public static final int getBooleanArrayFieldFieldId() {
        return 32728;
    }

    @Override
    @JsonProperty(value="booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A primitive array has no null elements, so each value is boxed and appended, and the
        // builder and cache agree in length.
        if(val != getBooleanArrayField()) {
            recordFieldUpdate(29L, getBooleanArrayField());
            _booleanArrayField = val;
            builder().clearBooleanArrayField();
            if(val != null) {
                for(boolean v : val)
                {
                    builder().addBooleanArrayField(new Boolean(v));
                }
            }        
        }
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setBooleanArrayField(null);
            return;
        }
        
        val.toFirst();
        if(!val.hasNext()) {
            // The getter returns AdmRuntime.EMPTY_BOOLEAN_ARRAY when nothing is stored or cached,
            // so in that case passing the same shared array here is a no-op and records nothing.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        
        // An array-backed iterator goes through setBooleanArrayField with the shared or copied
        // array; any other iterator is streamed straight into the builder below.
        if(val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator arr = (XBooleanArrayIterator)val;
            boolean[] vArray = arr.array();
            if(vArray.length != arr.length()) {
                vArray = new boolean[arr.length()];
                System.arraycopy(arr.array(), arr.offset(), vArray, 0, arr.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        } else {        
            // The streaming path records the old array, drops the cache and appends each value;
            // the cache is decoded again on the next read.
            recordFieldUpdate(29L, getBooleanArrayField());
            _booleanArrayField = null;
            builder().clearBooleanArrayField();            
            while(val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }    
            val.toFirst();
        }    
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Appending adds one element to the builder instead of copying an array. The current array
        // is decoded by getBooleanArrayField just to be recorded, and then the cache is dropped.
        recordFieldUpdate(29L, getBooleanArrayField());
        _booleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
    }

    @JsonIgnore
    public final Child1 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value="booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return (boolean[]) getBooleanArrayFieldEmptyIfNull();
    }

    private final boolean[] getBooleanArrayFieldCore() {        
        
        // Each Boolean from the list is unboxed into the primitive cache.
        if(_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {        	
            _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for(Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {        
                _booleanArrayField[i++] = val;
            }
        }
        return _booleanArrayField;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {      
        boolean[] val = getBooleanArrayFieldCore();  
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _booleanArrayField = null;
    }

    public static final int getByteArrayFieldFieldId() {
        return 32726;
    }

    @Override
    @JsonProperty(value="byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != getByteArrayField()) {
            recordFieldUpdate(30L, getByteArrayField());
            _byteArrayField = val;
            builder().clearByteArrayField();
            if(val != null) {
                for(byte v : val)
                {
                    // Bytes are stored as Integers with their sign: -5 is stored as -5, and
                    // getByteArrayFieldCore narrows it back with byteValue().
                    builder().addByteArrayField(new Integer(v));
                }
            }        
        }
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setByteArrayField(null);
            return;
        }
        
        val.toFirst();
        if(!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        
        if(val instanceof XByteArrayIterator) {
            XByteArrayIterator arr = (XByteArrayIterator)val;
            byte[] vArray = arr.array();
            if(vArray.length != arr.length()) {
                vArray = new byte[arr.length()];
                System.arraycopy(arr.array(), arr.offset(), vArray, 0, arr.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {        
            recordFieldUpdate(30L, getByteArrayField());
            _byteArrayField = null;
            builder().clearByteArrayField();            
            while(val.hasNext()) {
                byte v = val.next();
                builder().addByteArrayField(new Integer(v));
            }    
            val.toFirst();
        }    
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(30L, getByteArrayField());
        _byteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }

    @JsonIgnore
    public final Child1 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value="byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return (byte[]) getByteArrayFieldEmptyIfNull();
    }

    private final byte[] getByteArrayFieldCore() {        
        
        if(_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {        	
            _byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getByteArrayFieldList()) {        
                _byteArrayField[i++] = val.byteValue();
            }
        }
        return _byteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {      
        byte[] val = getByteArrayFieldCore();  
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _byteArrayField = null;
    }

    public static final int getCharArrayFieldFieldId() {
        return 32724;
    }

    @Override
    @JsonProperty(value="charArrayField")
    public final void setCharArrayField(char[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != getCharArrayField()) {
            recordFieldUpdate(31L, getCharArrayField());
            _charArrayField = val;
            builder().clearCharArrayField();
            if(val != null) {
                for(char v : val)
                {
                    // A char widens to an Integer between 0 and 65535; getCharArrayFieldCore reads
                    // it back through shortValue() and a char cast, which restores it: 65535
                    // becomes short -1 and then char 0xFFFF again.
                    builder().addCharArrayField(new Integer(v));
                }
            }        
        }
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setCharArrayField(null);
            return;
        }
        
        val.toFirst();
        if(!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        
        if(val instanceof XCharArrayIterator) {
            XCharArrayIterator arr = (XCharArrayIterator)val;
            char[] vArray = arr.array();
            if(vArray.length != arr.length()) {
                vArray = new char[arr.length()];
                System.arraycopy(arr.array(), arr.offset(), vArray, 0, arr.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {        
            recordFieldUpdate(31L, getCharArrayField());
            _charArrayField = null;
            builder().clearCharArrayField();            
            while(val.hasNext()) {
                char v = val.next();
                builder().addCharArrayField(new Integer(v));
            }    
            val.toFirst();
        }    
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(31L, getCharArrayField());
        _charArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }

    @JsonIgnore
    public final Child1 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value="charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return (char[]) getCharArrayFieldEmptyIfNull();
    }

    private final char[] getCharArrayFieldCore() {        
        
        if(_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {        	
            _charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getCharArrayFieldList()) {        
                _charArrayField[i++] = (char)val.shortValue();
            }
        }
        return _charArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {      
        char[] val = getCharArrayFieldCore();  
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _charArrayField = null;
    }

    public static final int getShortArrayFieldFieldId() {
        return 32722;
    }

    @Override
    @JsonProperty(value="shortArrayField")
    public final void setShortArrayField(short[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != getShortArrayField()) {
            recordFieldUpdate(32L, getShortArrayField());
            _shortArrayField = val;
            builder().clearShortArrayField();
            if(val != null) {
                for(short v : val)
                {
                    // Shorts are stored as sign-keeping Integers and narrowed back with
                    // shortValue() on decode.
                    builder().addShortArrayField(new Integer(v));
                }
            }        
        }
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setShortArrayField(null);
            return;
        }
        
        val.toFirst();
        if(!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        
        if(val instanceof XShortArrayIterator) {
            XShortArrayIterator arr = (XShortArrayIterator)val;
            short[] vArray = arr.array();
            if(vArray.length != arr.length()) {
                vArray = new short[arr.length()];
                System.arraycopy(arr.array(), arr.offset(), vArray, 0, arr.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {        
            recordFieldUpdate(32L, getShortArrayField());
            _shortArrayField = null;
            builder().clearShortArrayField();            
            while(val.hasNext()) {
                short v = val.next();
                builder().addShortArrayField(new Integer(v));
            }    
            val.toFirst();
        }    
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(32L, getShortArrayField());
        _shortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }

    @JsonIgnore
    public final Child1 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty(value="shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return (short[]) getShortArrayFieldEmptyIfNull();
    }

    private final short[] getShortArrayFieldCore() {        
        
        if(_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {        	
            _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getShortArrayFieldList()) {        
                _shortArrayField[i++] = val.shortValue();
            }
        }
        return _shortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull()
    {
        short[] val = getShortArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XShortIterator getShortArrayFieldIterator()
    {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField()
    {
        builder().clearShortArrayField();
        _shortArrayField = null;
    }

    public static final int getIntArrayFieldFieldId()
    {
        return 32720;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Same reference test as the other array setters, here recording by number 33; each int is
        // boxed with Integer.valueOf.
        if (val != getIntArrayField())
        {
            recordFieldUpdate(33L, getIntArrayField());
            _intArrayField = val;
            builder().clearIntArrayField();
            if (val != null)
            {
                for (int v : val)
                {
                    builder().addIntArrayField(Integer.valueOf(v));
                }
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setIntArrayField(null);
        }
        else
        {
            val.toFirst();
            if (val.hasNext())
            {
                // With values present, an XIntArrayIterator goes through setIntArrayField and
                // returns early; any other iterator falls through to the streaming path below.
                if (val instanceof XIntArrayIterator)
                {
                    XIntArrayIterator a = (XIntArrayIterator) val;
                    int[] vArray = a.array();
                    if (vArray.length != a.length())
                    {
                        vArray = new int[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                    setIntArrayField(vArray);
                    val.toFirst();
                    return;
                }
                recordFieldUpdate(33L, getIntArrayField());
                _intArrayField = null;
                builder().clearIntArrayField();
                while (val.hasNext())
                {
                    int v = val.next();
                    builder().addIntArrayField(Integer.valueOf(v));
                }
                val.toFirst();
            }
            else
            {
                // An empty iterator passes the shared AdmRuntime.EMPTY_INT_ARRAY, which is the
                // same instance the getter returns when nothing is stored or cached, so in that
                // case nothing is recorded.
                setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addIntArrayField(int v)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(33L, getIntArrayField());
        _intArrayField = null;
        builder().addIntArrayField(Integer.valueOf(v));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 intArrayField(int[] val)
    {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField()
    {
        return getIntArrayFieldEmptyIfNull();
    }

    private final int[] getIntArrayFieldCore()
    {
        if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0)
        {
            _intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getIntArrayFieldList())
            {
                _intArrayField[i++] = val;
            }
        }
        return _intArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull()
    {
        int[] val = getIntArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XIntIterator getIntArrayFieldIterator()
    {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField()
    {
        builder().clearIntArrayField();
        _intArrayField = null;
    }

    public static final int getLongArrayFieldFieldId()
    {
        return 32718;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val != getLongArrayField())
        {
            recordFieldUpdate(34L, getLongArrayField());
            _longArrayField = val;
            builder().clearLongArrayField();
            if (val != null)
            {
                for (long v : val)
                {
                    builder().addLongArrayField(Long.valueOf(v));
                }
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setLongArrayField(null);
        }
        else
        {
            val.toFirst();
            if (val.hasNext())
            {
                if (val instanceof XLongArrayIterator)
                {
                    XLongArrayIterator a = (XLongArrayIterator) val;
                    long[] vArray = a.array();
                    if (vArray.length != a.length())
                    {
                        vArray = new long[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                    setLongArrayField(vArray);
                    val.toFirst();
                    return;
                }
                recordFieldUpdate(34L, getLongArrayField());
                _longArrayField = null;
                builder().clearLongArrayField();
                while (val.hasNext())
                {
                    long v = val.next();
                    builder().addLongArrayField(Long.valueOf(v));
                }
                val.toFirst();
            }
            else
            {
                setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addLongArrayField(long v)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(34L, getLongArrayField());
        _longArrayField = null;
        builder().addLongArrayField(Long.valueOf(v));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 longArrayField(long[] val)
    {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField()
    {
        return getLongArrayFieldEmptyIfNull();
    }

    private final long[] getLongArrayFieldCore()
    {
        if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0)
        {
            _longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (Long val : messageOrBuilder().getLongArrayFieldList())
            {
                _longArrayField[i++] = val;
            }
        }
        return _longArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull()
    {
        long[] val = getLongArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XLongIterator getLongArrayFieldIterator()
    {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField()
    {
        builder().clearLongArrayField();
        _longArrayField = null;
    }

    public static final int getFloatArrayFieldFieldId()
    {
        return 32716;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val != getFloatArrayField())
        {
            recordFieldUpdate(35L, getFloatArrayField());
            _floatArrayField = val;
            builder().clearFloatArrayField();
            if (val != null)
            {
                for (float v : val)
                {
                    // new Float(v) boxes each value as it is; NaN and negative zero are stored
                    // unchanged.
                    builder().addFloatArrayField(new Float(v));
                }
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setFloatArrayField(null);
        }
        else
        {
            val.toFirst();
            if (val.hasNext())
            {
                if (val instanceof XFloatArrayIterator)
                {
                    XFloatArrayIterator a = (XFloatArrayIterator) val;
                    float[] vArray = a.array();
                    if (vArray.length != a.length())
                    {
                        vArray = new float[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                    setFloatArrayField(vArray);
                    val.toFirst();
                    return;
                }
                recordFieldUpdate(35L, getFloatArrayField());
                _floatArrayField = null;
                builder().clearFloatArrayField();
                while (val.hasNext())
                {
                    float v = val.next();
                    builder().addFloatArrayField(new Float(v));
                }
                val.toFirst();
            }
            else
            {
                setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addFloatArrayField(float v)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(35L, getFloatArrayField());
        _floatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 floatArrayField(float[] val)
    {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField()
    {
        return getFloatArrayFieldEmptyIfNull();
    }

    private final float[] getFloatArrayFieldCore()
    {
        if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0)
        {
            _floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (Float val : messageOrBuilder().getFloatArrayFieldList())
            {
                _floatArrayField[i++] = val;
            }
        }
        return _floatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        float[] val = getFloatArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator()
    {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField()
    {
        builder().clearFloatArrayField();
        _floatArrayField = null;
    }

    public static final int getDoubleArrayFieldFieldId()
    {
        return 32714;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val != getDoubleArrayField())
        {
            recordFieldUpdate(36L, getDoubleArrayField());
            _doubleArrayField = val;
            builder().clearDoubleArrayField();
            if (val != null)
            {
                for (double v : val)
                {
                    builder().addDoubleArrayField(Double.valueOf(v));
                }
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setDoubleArrayField(null);
        }
        else
        {
            val.toFirst();
            if (val.hasNext())
            {
                if (val instanceof XDoubleArrayIterator)
                {
                    XDoubleArrayIterator a = (XDoubleArrayIterator) val;
                    double[] vArray = a.array();
                    if (vArray.length != a.length())
                    {
                        vArray = new double[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                    setDoubleArrayField(vArray);
                    val.toFirst();
                    return;
                }
                recordFieldUpdate(36L, getDoubleArrayField());
                _doubleArrayField = null;
                builder().clearDoubleArrayField();
                while (val.hasNext())
                {
                    double v = val.next();
                    builder().addDoubleArrayField(Double.valueOf(v));
                }
                val.toFirst();
            }
            else
            {
                setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDoubleArrayField(double v)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(36L, getDoubleArrayField());
        _doubleArrayField = null;
        builder().addDoubleArrayField(Double.valueOf(v));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 doubleArrayField(double[] val)
    {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField()
    {
        return getDoubleArrayFieldEmptyIfNull();
    }

    private final double[] getDoubleArrayFieldCore()
    {
        if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0)
        {
            _doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (Double val : messageOrBuilder().getDoubleArrayFieldList())
            {
                _doubleArrayField[i++] = val;
            }
        }
        return _doubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        double[] val = getDoubleArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator()
    {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField()
    {
        builder().clearDoubleArrayField();
        _doubleArrayField = null;
    }

    public static final int getStringFieldFieldId()
    {
        return 32713;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        String old = getStringField();
        // Null-safe change test: null over an unset field, or a string equal to the current one,
        // records nothing. The builder is written either way, with null mapped to the clear call
        // because protobuf string setters reject null.
        if (val == null && val != old || (val != null && !val.equals(old)))
        {
            recordFieldUpdate(_idxStringField, old, val);
        }

        if(val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 stringField(String val)
    {
        setStringField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 stringField(XString val)
    {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getStringField()
    {
        // Unset reads as null, not the empty string the protobuf getter would give, so NON_NULL
        // leaves the property out of JSON.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendStringField(XString val)
    {
        // An XString that is null, uninitialised or holding null clears the field; a mutable one
        // is rejected with IllegalArgumentException, and an immutable one has its current value
        // copied in.
        if ((val == null) || (!val.isInitialized()) || (val.isNull()))
        {
            setStringField((String)null);
            return;
        }
        if (!val.isImmutable())
        {
            throw new IllegalArgumentException("value is mutable");
        }
        setStringField(val.getValue());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(long val)
    {
        // Stores the decimal text: 42 becomes "42" and -7 becomes "-7".
        setStringField(String.valueOf(val));
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {
        // Returns null for an unset field without calling the factory; otherwise the factory
        // builds an XString from the current text.
        String val = getStringField();
        if(val != null) {
            return (T) factory.create(val, false);
        }
        return null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(XString val)
    {
        // A null XString clears the field; otherwise its value, which may itself be null, is
        // passed to setStringField.
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(XString val)
    {
        // Writes null into val for an unset field; val itself must not be null.
        val.setValue(getStringField());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getStringFieldUnsafe()
    {
        // Wraps the current text in a new XString on each call; for an unset field it wraps null.
        return XString.create(getStringField());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getStringFieldOrThrow()
    {
        if (!hasStringField())
        {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory)
    {
        if (!hasStringField())
        {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldToOrThrow(XString val)
    {
        if (!hasStringField())
        {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getStringFieldUnsafeOrThrow()
    {
        if (!hasStringField())
        {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getStringField(String defaultIfNotSet)
    {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {
        if (!hasStringField())
        {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet)
    {
        if (hasStringField())
        {
            getStringFieldTo(val);
        }
        else
        {
             // The default is copied into val through setValue, not returned in place of it.
             val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet)
    {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearStringField()
    {
        builder().clearStringField();
    }

    @Override
    public final boolean hasStringField()
    {
        return messageOrBuilder().hasStringField();
    }

    public static final int getStringArrayFieldFieldId()
    {
        return 32712;
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Same reference test as the other array setters, recording by number 38.
        if (val != getStringArrayField())
        {
            recordFieldUpdate(38L, getStringArrayField());
            _stringArrayField = val;
            builder().clearStringArrayField();
            if (val != null)
            {
                for (String v : val)
                {
                    // null elements are skipped, the builder does not accept them
                    if (v != null)
                    {
                        // new String(v) gives the builder a String object of its own, separate
                        // from the one in the cached array.
                        builder().addStringArrayField(new String(v));
                    }
                }
            }
        }
    }

	@Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setStringArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        if (val instanceof XStringArrayIterator) {
            // The cast through Object bridges XIterator<String> to XStringArrayIterator, whose
            // array(), offset() and length() describe the backing window just as for the other
            // array iterators.
            final XStringArrayIterator a = (XStringArrayIterator)(Object)val;
            String[] vArray = (String[])a.array();
            if (vArray.length != a.length()){
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        }
        else {
            recordFieldUpdate(38L, getStringArrayField());

            this._stringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext()) {
                final String v = val.next();
                // Nulls are skipped on this path too, matching the array setter.
                if (v == null) continue;
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(String v) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // A null argument returns before anything is recorded or written.
        if (v == null) return;

        recordFieldUpdate(38L, getStringArrayField());

        this._stringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    @JsonIgnore
    public final Child1 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return getStringArrayFieldEmptyIfNull();
    }

    private final String[] getStringArrayFieldCore() {    
        if(this._stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {    
            this._stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            
            for(String val: messageOrBuilder().getStringArrayFieldList()) {    
            
                // Strings go into the cache as the list returns them; no copy is made on read.
                this._stringArrayField[i++] = val;
            }
        }
        
    
        return this._stringArrayField;
    }

	@Override
    public final String[] getStringArrayFieldEmptyIfNull() {    
        final String[] val = getStringArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator()
    {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        builder().clearStringArrayField();

        this._stringArrayField = null;
    }

    public static final int getPooledStringFieldFieldId() {
        return 32711;
    }

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Same null-safe change test and null-to-clear mapping as setStringField.
        String old = getPooledStringField();
        if ((val == null && val != old) || (val != null && !val.equals(old)))
            recordFieldUpdate(Child1._idxPooledStringField, old, val);
        if (val != null)
            builder().setPooledStringField(val);
        else
            builder().clearPooledStringField();
    }

    @JsonIgnore
    public final Child1 pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child1 pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {    
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString value) {
        // Same lending rules as lendStringField: null, uninitialised or null-valued XStrings clear
        // the field and mutable ones are rejected.
        if (value == null || !value.isInitialized() || value.isNull())
            setPooledStringField((String)null);
        else if (value.isImmutable()) {
            setPooledStringField(value.getValue());
        } else
            throw new IllegalArgumentException("value is mutable");
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        String val = getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        val.setValue(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) {
        if (!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField())
            return defaultIfNotSet;
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasPooledStringField())
            getPooledStringFieldTo(val);
        else
            val.setValue(defaultIfNotSet);
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearPooledStringField() {	
        builder().clearPooledStringField();	
    }

    @Override	
    public final boolean hasPooledStringField() {	
        return messageOrBuilder().hasPooledStringField();	
    }

    public static final int getDateArrayFieldFieldId() {
        return 32709;
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Same reference test, recording by number 40; each non-null Date is stored as its
        // getTime() milliseconds, so the builder keeps none of the caller's Date objects, though
        // the array itself becomes the cache.
        if (val != getDateArrayField())
        {
            recordFieldUpdate(40L, getDateArrayField());

            this._dateArrayField = val;

            builder().clearDateArrayField();
            if (val != null) {
                for (final Date v : val) {
                    if (v == null) continue;
                    builder().addDateArrayField(v.getTime());
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<java.util.Date> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setDateArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        if (val instanceof XDateArrayIterator) {
            final XDateArrayIterator a = (XDateArrayIterator)val;
            Date[] vArray = (Date[])a.array();
            if (vArray.length != a.length()){
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        }
        else {
            // The streaming path skips null Dates and drops the cache, which the next read
            // rebuilds as new Date objects.
            recordFieldUpdate(40L, getDateArrayField());

            this._dateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                final java.util.Date v = val.next();
                if (v == null) continue;
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(Date v) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if (v == null) return;

        recordFieldUpdate(40L, getDateArrayField());

        this._dateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @JsonIgnore
    public final Child1 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return getDateArrayFieldEmptyIfNull();
    }

    private final Date[] getDateArrayFieldCore() {    
        if(this._dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {    
            this._dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            
            for(long val: messageOrBuilder().getDateArrayFieldList()) {    
            
                // Each millisecond value becomes a new Date, so the decoded array shares no
                // objects with the message.
                this._dateArrayField[i++] = new Date(val);
            }
        }
        
    
        return this._dateArrayField;
    }

	@Override
    public final Date[] getDateArrayFieldEmptyIfNull() {    
        final Date[] val = getDateArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator()
    {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        builder().clearDateArrayField();

        this._dateArrayField = null;
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 32707;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if (val != getCurrencyArrayField())
        {
            recordFieldUpdate(41L, getCurrencyArrayField());

            this._currencyArrayField = val;

            builder().clearCurrencyArrayField();
            if (val != null) {
                // Each non-null Currency is stored as its ISO 4217 code; null elements are
                // skipped.
                for (final Currency v : val) {
                    if (v == null) continue;
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        // Any XArrayIterator takes the shared-or-copied array path; other iterators stream codes
        // into the builder.
        if (val instanceof XArrayIterator) {
            final XArrayIterator<java.util.Currency> a = (XArrayIterator<java.util.Currency>)val;
            Currency[] vArray = (Currency[])a.array();
            if (vArray.length != a.length()){
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        }
        else {
            recordFieldUpdate(41L, getCurrencyArrayField());

            this._currencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                final java.util.Currency v = val.next();
                if (v == null) continue;
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency v) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if (v == null) return;

        recordFieldUpdate(41L, getCurrencyArrayField());

        this._currencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @JsonIgnore
    public final Child1 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return getCurrencyArrayFieldEmptyIfNull();
    }

    private final Currency[] getCurrencyArrayFieldCore() {    
        if(this._currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {    
            this._currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            
            for(String val: messageOrBuilder().getCurrencyArrayFieldList()) {    
            
                // Each stored code is resolved through Currency.getInstance, which throws for a
                // code it does not know.
                this._currencyArrayField[i++] = java.util.Currency.getInstance(val);
            }
        }
        
    
        return this._currencyArrayField;
    }

	@Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {    
        final Currency[] val = getCurrencyArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator()
    {
        return new XArrayIterator<>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();

        this._currencyArrayField = null;
    }

    public static final int getChildFieldFieldId() {
        return 32706;
    }

    @Override
    @JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        Child2 old = getChildField();
        // Identity test: passing the same Child2 again is a no-op even if its content changed, and
        // such changes reach the builder through sync(), which re-reads the cached child when it
        // is dirty.
        if (val != old)
        {
            recordFieldUpdate(Child1._idxChildField, old, val);
            this._childField = val;

            if (val != null) {
                // val.message() is a snapshot taken now; the object is also kept in _childField so
                // sync can refresh that snapshot later.
                builder().setChildField(val.message());
            }
            else {
                builder().clearChildField();
            }
        }
    }

    @Override
    public final void lendChildField(Child2 val) {
        // Lending stores the given object itself, exactly as setChildField does.
        setChildField(val);
    }

    @JsonIgnore
    public final Child1 childField(Child2 val) {
        setChildField(val);
        return this;
    }

    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        // The nested message is wrapped through Child2's factory on first access and the wrapper
        // kept, so later calls return the same object and edits to it persist until sync writes
        // them back.
        if(this._childField == null && messageOrBuilder().hasChildField()) {    
            this._childField  = Child2.createFromProtoMessage(messageOrBuilder().getChildField());
        }
        return this._childField;
    }

    @Override
    @JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        // Copies into the caller's object when set and empties it otherwise, so to never keeps old
        // content.
        if (hasChildField())
            getChildField().copyInto(to);
        else
            to.clearContent();
    }

    @Override
    public final Child2 takeChildField() {
        // Returns the stored child itself; the child stays attached to this node.
        return getChildField();
    }

    @Override
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if (!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }

    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        if (!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");
        getChildFieldTo(val);
    }

    @Override
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }

    @Override
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public final void clearChildField() {    
        // The builder and the cached wrapper are reset together; the dropped Child2 object itself
        // is not cleared.
        builder().clearChildField();    
        this._childField = null;
    }

    @Override	
    public final boolean hasChildField() {	
        return messageOrBuilder().hasChildField();	
    }

    public static final int getChildArrayFieldFieldId() {
        return 32705;
    }

    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // The builder's list is cleared and left empty; the array reaches the message only when
        // sync() appends each element's message, so code reading message() needs a sync() first to
        // see these children.
        if (val != getChildArrayField())
        {
            recordFieldUpdate(43L, getChildArrayField());

            builder().clearChildArrayField();
            // The caller's array becomes the cache without a copy.
            this._childArrayField = val;
        }
    }

    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child2> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setChildArrayField(null);
            return;
        }

        val.toFirst();

        if (!val.hasNext()) {
            setChildArrayField(new Child2[0]);
            return;
        }

        Child2[] vArray;
        if (val instanceof XArrayIterator) {
            final XArrayIterator<Child2> a = (XArrayIterator<Child2>)val;
            vArray = (Child2[])a.array();
            if (vArray.length != a.length()){
                vArray = new Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()){
                val.next();
                ++len;
            }

            vArray = new Child2[len];
            val.toFirst();

            final Child2[] buffer = vArray;
            final int size = len;
            for (int i = 0; i < size; ++i) {
                buffer[i] = val.next();
            }
            val.toFirst();
        }

        setChildArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addChildArrayField(Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        Child2[] vArray;
        // Appends by copying the cached array into one element longer; the builder list is filled
        // at the next sync.
        if (_childArrayField == null) {
            vArray = new Child2[1];
            vArray[0] = val;
        }
        else {
            vArray = new Child2[_childArrayField.length + 1];
            System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
        // The lend forms keep the given objects themselves, as the set and add methods do.
        setChildArrayFieldFrom(val);
    }

    // This single-element form is also annotated with the childArrayField JSON name, alongside
    // setChildArrayField.
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child2 val) {
        addChildArrayField(val);
    }

    @Override
    public final void lendChildArrayField(Child2[] val) {
        setChildArrayField(val);
    }

    @JsonIgnore
    public final Child1 childArrayField(Child2[] val) {
        setChildArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        return getChildArrayFieldEmptyIfNull();
    }

    // Lazily wraps the message's child entries on first access.
    final private Child2[] getChildArrayFieldCore()
    {
        // Each nested message becomes a new Child2 through createFromProtoMessage; the array is
        // kept, so edits to its elements are what sync() writes back.
        if (_childArrayField == null && messageOrBuilder().getChildArrayFieldCount() > 0) {
            _childArrayField = new Child2[messageOrBuilder().getChildArrayFieldCount()];
            int i = 0;
            for (Model.Child2 val : messageOrBuilder().getChildArrayFieldList()) {
                _childArrayField[i++] = Child2.createFromProtoMessage(val);
            }
        }
        return _childArrayField;
    }

    @Override
    final public Child2[] getChildArrayFieldEmptyIfNull() {
        Child2[] val = getChildArrayFieldCore();
        return val != null ? val : Child2.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<Child2> getChildArrayFieldIterator() {
        return new XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
    }

    @Override
    final public Child2[] takeChildArrayField() {
        // Returns the cached array itself; nothing is detached from this node.
        return getChildArrayField();
    }

    @Override
    final public void clearChildArrayField()
    {
        builder().clearChildArrayField();
        _childArrayField = null;
    }

    final public static int getLongMapFieldFieldId()
    {
        return 32704;
    }

    @Override
    final public ChildEntityLongMap getLongMapField()
    {
        // A read with slot 44 empty creates and attaches an empty map, so the getter never returns
        // null; as a result even toString() and visitFields() add the map to the node.
        ChildEntityLongMap val = (ChildEntityLongMap)getChild(44L);
        if (val == null) {
            setChild(44L, val = ChildEntityLongMap.create());
        }
        return val;
    }

    final public static int getChildQueueFieldFieldId()
    {
        return 32703;
    }

    @Override
    final public ChildEntityQueue getChildQueueField()
    {
        // Same create-on-read rule for the queue in slot 45.
        ChildEntityQueue val = (ChildEntityQueue)getChild(45L);
        if (val == null) {
            setChild(45L, val = ChildEntityQueue.create());
        }
        return val;
    }

    final static public int getXRogStrKeyFieldId()
    {
        return 32760;
    }

    @Override
    @JsonProperty("xRogStrKey")
    final public void setXRogStrKey(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same null-safe change test and null-to-clear mapping as setStringField; setStringKey
        // reaches this method.
        String old = getXRogStrKey();
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxXRogStrKey, old, val);
        }
        if (val != null) {
            builder().setXRogStrKey(val);
        }
        else {
            builder().clearXRogStrKey();
        }
    }

    @Override
    @JsonProperty("xRogStrKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public String getXRogStrKey()
    {
        return messageOrBuilder().hasXRogStrKey() ? messageOrBuilder().getXRogStrKey() : null;
    }

    @Override
    @JsonIgnore
    final public void lendXRogStrKey(XString val)
    {
        if (val != null && val.isInitialized() && !val.isNull()) { 
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setXRogStrKey(val.getValue());
        }
        else {
            setXRogStrKey((String)null);
        }
    }

    @Override
    @JsonIgnore
    final public void setXRogStrKeyFrom(long val)
    {
        // Stores the decimal text of the number, so setXRogStrKeyFrom(7) stores "7".
        setXRogStrKey(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    final public <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory)
    {
        String val = getXRogStrKey();
        if (val != null) { 
            return (T)factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    final public void setXRogStrKeyFrom(XString val)
    {
        setXRogStrKey(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    final public void getXRogStrKeyTo(XString val)
    {
        val.setValue(getXRogStrKey());
    }

    @Override
    @JsonIgnore
    final public XString getXRogStrKeyUnsafe()
    {
        return XString.create(getXRogStrKey());
    }

    @Override
    final public void clearXRogStrKey()
    {
        builder().clearXRogStrKey();
    }

    @Override
    final public boolean hasXRogStrKey()
    {
        return messageOrBuilder().hasXRogStrKey();
    }

    @Override
    final public byte[] serializeToByteArray()
    {
        // sync() first folds child nodes into the builder; message() builds the bytes; then
        // builder() drops the built message and slot 4 again, leaving the node dirty.
        sync();
        byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    @Override
    final public ByteBuffer serializeToByteBuffer()
    {
        // Wraps the new byte array without a further copy, at position 0 with limit equal to its
        // length.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    final public PktPacket serializeToPacket()
    {
        // sync() runs here and again inside serializeToByteBuffer. The bytes are then fed into the
        // body of a new packet from PktFactory through a deserialize context over the same buffer,
        // with remaining() giving the full length.
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        }
        catch (Exception e) {
            // Checked exceptions are wrapped in RuntimeException and runtime ones rethrown
            // unchanged.
            if (e instanceof RuntimeException) { 
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    final public Child1 deserializeFromByteArray(byte[] array)
    {
        Model.Child1 val = null;
        try {
            // Parsing comes before any state change, so invalid bytes raise a RuntimeException and
            // leave the node, caches included, as they were.
            val = Model.Child1.parseFrom(array);
        }
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // Caches are dropped after a good parse, then the new message is installed.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    final public Child1 deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // mark() and the reset() in finally put the buffer's position back where it was, whether
        // parsing succeeds or fails, and replace any mark the caller had set.
        buffer.mark();
        Model.Child1 val = null;
        try {
            val = Model.Child1.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    final public Child1 deserializeFromPacket(PktPacket packet)
    {
        Model.Child1 val = null;
        try {
            // The body is read from offset 0 of its buffer, regardless of that buffer's current
            // position.
            val = Model.Child1.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    final public void sync() 
    {
        // The cached child is synced first so its own nested children are folded in; its message
        // is copied into this builder when the child reports dirty, and a not-dirty child keeps
        // the snapshot already there.
        if (_childField != null) {
            _childField.sync();
            if (_childField.isDirty()) {
                builder().setChildField(((Model.Child2)_childField.message()));
            }
        }
        // The child list is rebuilt from _childArrayField each time: cleared, then each non-null
        // element synced and appended, so null elements drop out and a null cache leaves the list
        // empty.
        builder().clearChildArrayField();
        if (_childArrayField != null) {
            for (Child2 v : _childArrayField) {
                if (v != null) {
                    v.sync();
                    builder().addChildArrayField(((Model.Child2)v.message()));
                }
            }
        }
        // message() builds from the updated builder and the result goes to slot 4 while the
        // builder is kept, so after sync both exist and the node still reports dirty.
        setMessage(4, message());
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize()
    {
        // The store-object serialize and deserialize calls use the packet forms.
        return serializeToPacket();
    }

    @Override
    public final Child1 deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    final public IStoreObject setFieldValue(int id, Object val)
    {
        // Writes by field number without the read-only check and without recordFieldUpdate, unlike
        // the public setters. The processed flag lets the first matching branch win; numbers with
        // no branch here, including 44, 45 and anything below 4, go to RogNode.setFieldValue.
        boolean processed = false;
        if (!processed && id == 4) {
            if (val != null) { 
                // Enum values are converted by their val as in the setters, and null clears the
                // field.
                builder().setEnumField(Model.Enumeration.valueOf(((Enumeration)val).val));
            }
            else {
                builder().clearEnumField();
            }
            processed = true;
        }
        if (!processed && id == 5) {
            if (val != null) { 
                builder().setIntEnumField(Model.IntEnumeration.valueOf(((IntEnumeration)val).val));
            }
            else {
                builder().clearIntEnumField();
            }
            processed = true;
        }
        if (!processed && id == 6) {
            if (val != null) { 
                builder().setCharEnumField(Model.CharEnumeration.valueOf(((CharEnumeration)val).val));
            }
            else {
                builder().clearCharEnumField();
            }
            processed = true;
        }
        if (!processed && id == 7) {
            if (val != null) { 
                builder().setStringEnumField(Model.StringEnumeration.valueOf(((StringEnumeration)val).val));
            }
            else {
                builder().clearStringEnumField();
            }
            processed = true;
        }
        if (!processed && id == 8) {
            // Primitive values arrive boxed and are unboxed directly, so a null for numbers 8 to
            // 15 or 18 to 24 throws NullPointerException instead of clearing.
            builder().setBooleanField(((java.lang.Boolean)val).booleanValue());
            processed = true;
        }
        if (!processed && id == 9) {
            builder().setByteField(((java.lang.Byte)val).byteValue());
            processed = true;
        }
        if (!processed && id == 10) {
            builder().setCharField(((java.lang.Character)val).charValue());
            processed = true;
        }
        if (!processed && id == 11) {
            builder().setShortField(((java.lang.Short)val).shortValue());
            processed = true;
        }
        if (!processed && id == 12) {
            builder().setIntField(((java.lang.Integer)val).intValue());
            processed = true;
        }
        if (!processed && id == 13) {
            builder().setLongField(((java.lang.Long)val).longValue());
            processed = true;
        }
        if (!processed && id == 14) {
            builder().setFloatField(((java.lang.Float)val).floatValue());
            processed = true;
        }
        if (!processed && id == 15) {
            builder().setDoubleField(((java.lang.Double)val).doubleValue());
            processed = true;
        }
        if (!processed && id == 16) {
            // Date and currency clear first and then set when non-null, so null leaves them unset.
            builder().clearDateField();
            if (val != null) { 
                builder().setDateField(((java.util.Date)val).getTime());
            }
            processed = true;
        }
        if (!processed && id == 17) {
            builder().clearCurrencyField();
            if (val != null) { 
                builder().setCurrencyField(((java.util.Currency)val).getCurrencyCode());
            }
            processed = true;
        }
        if (!processed && id == 18) {
            builder().setXRogLongKey(((java.lang.Long)val).longValue());
            processed = true;
        }
        if (!processed && id == 19) {
            builder().setXRogShortKey(((java.lang.Short)val).shortValue());
            processed = true;
        }
        if (!processed && id == 20) {
            builder().setXRogDoubleKey(((java.lang.Double)val).doubleValue());
            processed = true;
        }
        if (!processed && id == 21) {
            builder().setXRogFloatKey(((java.lang.Float)val).floatValue());
            processed = true;
        }
        if (!processed && id == 22) {
            builder().setXRogIntKey(((java.lang.Integer)val).intValue());
            processed = true;
        }
        if (!processed && id == 23) {
            builder().setXRogByteKey(((java.lang.Byte)val).byteValue());
            processed = true;
        }
        if (!processed && id == 24) {
            builder().setXRogCharKey(((java.lang.Character)val).charValue());
            processed = true;
        }
        if (!processed && id == 25) {
            // The array becomes the cache as given, and its elements are copied into the builder
            // one by one.
            _enumArrayField = (Enumeration[])val;
            builder().clearEnumArrayField();
            if (val != null) { 
                for (Enumeration v : (Enumeration[])val) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if (!processed && id == 26) {
            _intEnumArrayField = (IntEnumeration[])val;
            builder().clearIntEnumArrayField();
            if (val != null) { 
                for (IntEnumeration v : (IntEnumeration[])val) {
                    builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if (!processed && id == 27) {
            _charEnumArrayField = (CharEnumeration[])val;
            builder().clearCharEnumArrayField();
            if (val != null) { 
                for (CharEnumeration v : (CharEnumeration[])val) {
                    builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if (!processed && id == 28) {
            _stringEnumArrayField = (StringEnumeration[])val;
            builder().clearStringEnumArrayField();
            if (val != null) { 
                for (StringEnumeration v : (StringEnumeration[])val) {
                    builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if (!processed && id == 29) {
            _booleanArrayField = (boolean[])val;
            builder().clearBooleanArrayField();
            if (val != null) { 
                for (boolean v : (boolean[])val) {
                    builder().addBooleanArrayField(new java.lang.Boolean(v));
                }
            }
            processed = true;
        }
        if (!processed && id == 30) {
            _byteArrayField = (byte[])val;
            builder().clearByteArrayField();
            if (val != null) { 
                for (byte v : (byte[])val) {
                    builder().addByteArrayField(new java.lang.Integer(v));
                }
            }
            processed = true;
        }
        if (!processed && id == 31) {
            _charArrayField = (char[])val;
            builder().clearCharArrayField();
            if (val != null) { 
                for (char v : (char[])val) {
                    builder().addCharArrayField(new java.lang.Integer(v));
                }
            }
            processed = true;
        }
        if (!processed && id == 32) {
            _shortArrayField = (short[])val;
            builder().clearShortArrayField();
            if (val != null) { 
                for (short v : (short[])val) {
                    builder().addShortArrayField(new java.lang.Integer(v));
                }
            }
            processed = true;
        }
        if (!processed && id == 33) {
            _intArrayField = (int[])val;
            builder().clearIntArrayField();
            if (val != null) { 
                for (int v : (int[])val) {
                    builder().addIntArrayField(new java.lang.Integer(v));
                }
            }
            processed = true;
        }
        if (!processed && id == 34) {
            _longArrayField = (long[])val;
            builder().clearLongArrayField();
            if (val != null) { 
                for (long v : (long[])val) {
                    builder().addLongArrayField(new java.lang.Long(v));
                }
            }
            processed = true;
        }
        if (!processed && id == 35) {
            _floatArrayField = (float[])val;
            builder().clearFloatArrayField();
            if (val != null) { 
                for (float v : (float[])val) {
                    builder().addFloatArrayField(new java.lang.Float(v));
                }
            }
            processed = true;
        }
        if (!processed && id == 36) {
            _doubleArrayField = (double[])val;
            builder().clearDoubleArrayField();
            if (val != null) { 
                for (double v : (double[])val) {
                    builder().addDoubleArrayField(new java.lang.Double(v));
                }
            }
            processed = true;
        }
        if (!processed && id == 37) {
            // Strings for numbers 37, 39 and 46 go straight into the builder.
            builder().setStringField(((java.lang.String)val));
            processed = true;
        }
        if (!processed && id == 38) {
            _stringArrayField = (String[])val;
            builder().clearStringArrayField();
            if (val != null) { 
                for (String v : (String[])val) {
                    builder().addStringArrayField(new java.lang.String(v));
                }
            }
            processed = true;
        }
        if (!processed && id == 39) {
            builder().setPooledStringField(((java.lang.String)val));
            processed = true;
        }
        if (!processed && id == 40) {
            _dateArrayField = (Date[])val;
            builder().clearDateArrayField();
            if (val != null) { 
                for (Date v : (Date[])val) {
                    builder().addDateArrayField(((java.util.Date)v).getTime());
                }
            }
            processed = true;
        }
        if (!processed && id == 41) {
            _currencyArrayField = (Currency[])val;
            builder().clearCurrencyArrayField();
            if (val != null) { 
                for (Currency v : (Currency[])val) {
                    builder().addCurrencyArrayField(((java.util.Currency)v).getCurrencyCode());
                }
            }
            processed = true;
        }
        if (!processed && id == 42) {
            // Stores the child object and a snapshot of its message, as setChildField does.
            _childField = (Child2)val;
            if (val != null) { 
                builder().setChildField(((Model.Child2)((Child2)val).message()));
            }
            else {
                builder().clearChildField();
            }
            processed = true;
        }
        if (!processed && id == 43) {
            // Number 43 sets the cache alone; the builder's child list is filled from it at the
            // next sync().
            _childArrayField = (Child2[])val;
            processed = true;
        }
        if (!processed && id == 46) {
            builder().setXRogStrKey(((java.lang.String)val));
            processed = true;
        }

        if (!processed) {
            super.setFieldValue(id, val);
        }
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) { 
    	// A fresh ObjectMapper is configured on each call to work from annotations alone:
    	// auto-detection of getters, setters, fields and creators is off, so members without
    	// JsonProperty are not written, and FAIL_ON_EMPTY_BEANS is off so an empty bean writes {}
    	// instead of failing.
    	ObjectMapper mapper = new ObjectMapper();
    	// Indentation comes from the nv.indent.json setting, false when it is absent.
    	boolean indent = Config.getValue("nv.indent.json", false);
      	mapper
    		.configure(MapperFeature.USE_ANNOTATIONS, true)
    		.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
    		.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
    		.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
    		.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
    		.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
    		.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
    		.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
    		.configure(SerializationFeature.INDENT_OUTPUT, indent)
    	;    	
    	// Dates are written as text in GMT: year, month and day digits run together, a dash, then
    	// hours:minutes:seconds.milliseconds.
    	DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    	dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    	mapper.setDateFormat(dateFormat);

    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
   	    try {
	    	// With metadata the output reads {"metadata":<metadata>, "data": <node>}, using those
	    	// default names when the given ones are null; with indentation a newline replaces each
	    	// of the two single spaces.
	    	if (includeMetadata) {
	    		StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
	    		baos.write(sb.toString().getBytes("utf-8"));
	    	}
    		// The node itself is written through its annotated getters, which read the builder or
    		// message; the bitmask is not refreshed first.
    		mapper.writeValue(baos, this);
	    	if (includeMetadata) {
	    		// The closing brace matches the one opened by the metadata wrapper.
	    		baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
	    	}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}		
		}
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString() {
    	// Same as toJsonString(false, null, null): the node's JSON with no wrapper.
    	return toJsonString(false, null, null);
    }

	/**
	 * {@inheritDoc}
	 */
    @Override
	protected final void visitFields(RogGraphVisitor visitor) {
    			// Visits every field except the type tag, in the JSON property order, boxing
    			// primitives; unset primitives are visited with their default values.
    			visitField(visitor, "enumField", getEnumField());
				visitField(visitor, "intEnumField", getIntEnumField());
    			visitField(visitor, "charEnumField", getCharEnumField());
    			visitField(visitor, "stringEnumField", getStringEnumField());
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
    			visitField(visitor, "xRogLongKey", Long.valueOf(getXRogLongKey()));
    			visitField(visitor, "xRogShortKey", Short.valueOf(getXRogShortKey()));
    			visitField(visitor, "xRogDoubleKey", Double.valueOf(getXRogDoubleKey()));
    			visitField(visitor, "xRogFloatKey", Float.valueOf(getXRogFloatKey()));
    			visitField(visitor, "xRogIntKey", Integer.valueOf(getXRogIntKey()));
    			visitField(visitor, "xRogByteKey", Byte.valueOf(getXRogByteKey()));
    			visitField(visitor, "xRogCharKey", Character.valueOf(getXRogCharKey()));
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
    			visitField(visitor, "pooledStringField", getPooledStringField());
    			visitField(visitor, "dateArrayField", getDateArrayField());
    			visitField(visitor, "currencyArrayField", getCurrencyArrayField());
    			visitField(visitor, "childField", getChildField());
    			visitField(visitor, "childArrayField", getChildArrayField());
    			// Reading the map and queue here creates them when absent.
    			visitField(visitor, "longMapField", getLongMapField());
    			visitField(visitor, "childQueueField", getChildQueueField());
    			visitField(visitor, "xRogStrKey", getXRogStrKey());
			}

    // every caller.
    public static final List<RogField<? extends RogNode, ?>> getFields() {
    	return fields;
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean isValid() {
		// Four fields are required: enumField, booleanField, byteField and pooledStringField;
		// presence is tested, so a stored false or 0 passes. childField is checked recursively
		// when present, while childArrayField elements, the map and the queue are not checked.
		if(!hasEnumField() ){
			return false;
		}
		if(!hasBooleanField() ){
			return false;
		}
		if(!hasByteField() ){
			return false;
		}
		if(!hasPooledStringField() ){
			return false;
		}
		if(hasChildField() && !getChildField().isValid() ){
			return false;
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		// A null list is refused with IllegalStateException before any check. Each failing
		// required field adds one entry, in the order isValid tests them, rather than stopping at
		// the first.
		if(results == null) throw new IllegalStateException( "Results list cannot be null.");
		
		XString error = null;
		if(!hasEnumField() ){
			// Each buffer is sized to the text plus the prefix: "enumField is not set" is 20
			// characters, so with prefix "root." the XString starts with room for 25; the
			// booleanField, byteField and pooledStringField texts are 23, 20 and 28.
			error = XString.create( 20 + (errorPrefix == null ? 0 : errorPrefix.length()), true );
			if(errorPrefix != null) error.append(errorPrefix);
			error.append( "enumField is not set");
			results.add( error );
		}
		if(!hasBooleanField() ){
			error = XString.create( 23 + (errorPrefix == null ? 0 : errorPrefix.length()), true );
			if(errorPrefix != null) error.append(errorPrefix);
			error.append( "booleanField is not set");
			results.add( error );
		}
		if(!hasByteField() ){
			error = XString.create( 20 + (errorPrefix == null ? 0 : errorPrefix.length()), true );
			if(errorPrefix != null) error.append(errorPrefix);
			error.append( "byteField is not set");
			results.add( error );
		}
		if(!hasPooledStringField() ){
			error = XString.create( 28 + (errorPrefix == null ? 0 : errorPrefix.length()), true );
			if(errorPrefix != null) error.append(errorPrefix);
			error.append( "pooledStringField is not set");
			results.add( error );
		}
		if(hasChildField() && !getChildField().isValid() ){
			// The nested prefix is the given prefix plus "childField.", so each error the child
			// reports is tagged with the path to it.
			getChildField().getValidationErrors( results, errorPrefix == null ? "childField." : errorPrefix + "childField." );
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String toString() {
		// A new GMT formatter with the same pattern as the JSON dates is made on each call.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		 final StringBuilder builder = new StringBuilder();
		 builder.append(super.toString()).append(" {");
		 // The counter c puts a comma before every item but the first. Scalars and strings appear
		 // when present, while repeated fields are always printed, as [] when empty.
		 int c = 0;
		 if(hasEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		}
		if(hasIntEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
		}
		if(hasCharEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		}
		if(hasStringEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
		}
		if(hasBooleanField()) {
			builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		}
		if(hasByteField()) {
			builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
		}
		if(hasCharField()) {
			builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
		}
		if(hasShortField()) {
			builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
		}
		if(hasIntField()) {
			builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
		}
		if(hasLongField()) {
			builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
		}
		if(hasFloatField()) {
			builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
		}
		if(hasDoubleField()) {
			builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
		}
		if(hasDateField()) {
			builder.append(0 == c++ ? "" : ",").append("DateField=").append((getDateField() == null ? "null" : dateFormat.format(getDateField())));
		}
		if(hasCurrencyField()) {
			builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		}
		if(hasXRogLongKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogLongKey=").append(getXRogLongKey());
		}
		if(hasXRogShortKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogShortKey=").append(getXRogShortKey());
		}
		if(hasXRogDoubleKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogDoubleKey=").append(getXRogDoubleKey());
		}
		if(hasXRogFloatKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogFloatKey=").append(getXRogFloatKey());
		}
		if(hasXRogIntKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogIntKey=").append(getXRogIntKey());
		}
		if(hasXRogByteKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogByteKey=").append(getXRogByteKey());
		}
		if(hasXRogCharKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogCharKey=").append(getXRogCharKey());
		}
		// Arrays.toString prints the elements, including any nulls held in the cached arrays.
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
		if(hasStringField()) {
			builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		if(hasPooledStringField()) {
			builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		if(hasChildField()) {
			builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
		}
		builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
		// The map and queue are shown by size; their getters create them when absent, so calling
		// toString can add them to the node.
		builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
		builder.append(0 == c++ ? "" : ",").append("ChildQueueField=").append(getChildQueueField().size());
		if(hasXRogStrKey()) {
			builder.append(0 == c++ ? "" : ",").append("XRogStrKey=").append(getXRogStrKey());
		}
		builder.append("}");
		return builder.toString();
	}
}
