/*
 * Keeps one Child1 record as protobuf state, either an immutable Model.Child1 message or a
 * Model.Child1.Builder, and exposes each field through typed setters, getters, clearers and
 * has-checks. Getters read through messageOrBuilder(), and every write goes through builder(),
 * which first turns a clean message back into a builder. Repeated fields and nested Child2 values
 * are also decoded into Java-side caches on first read. Nested Child2 objects reach the builder
 * only when sync() copies their messages in, so the protobuf and byte serialize paths call sync()
 * first and builder() afterwards to stay editable. JSON goes through Jackson, with a bitmask
 * recording which primitive, date, currency and string fields are really set so a round trip
 * restores that has-state; change recording, the read-only flag, child slots and the stored
 * message come from the RogContainerNode base.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The runtime reads these annotations for the wire encoding, Protobuf, and the factory details;
 * the -1, -1 and type id 2 given here are the same values the constructor passes to the base.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
public final class Child1 extends RogContainerNode implements IChild1,IRogJsonizable {
	/**
	 * A single zero-length array serves every caller, since it has no elements that could be
	 * changed.
	 */
	public static final Child1[] EMPTY_ARRAY = new Child1[0];

	/**
	 * Plain storage for setFid and getFid; it has no link to the static _fid constants, which are
	 * fixed per field.
	 */
	private int fid;

	/**
	 * Fids for fields
	 */
	private static final int _fidEnumField = 4;
	/**
	 * Internal fids run from 4 (enumField) to 40 (xRogStrKey), one per field. setFieldValue
	 * dispatches on them, the array setters pass them to recordFieldUpdate, the map and queue use
	 * 38 and 39 as base child slots, and each bitmask-tracked field uses bit 1 << (fid - 4).
	 */
	private static final int _fidIntEnumField = 5;
	private static final int _fidCharEnumField = 6;
	private static final int _fidStringEnumField = 7;
	/**
	 * booleanField's fid 8 gives bitmask bit 1 << 4, the 0x010 used in syncFieldBitmask and
	 * desyncFieldBitmask.
	 */
	private static final int _fidBooleanField = 8;
	private static final int _fidByteField = 9;
	private static final int _fidCharField = 10;
	private static final int _fidShortField = 11;
	private static final int _fidIntField = 12;
	private static final int _fidLongField = 13;
	private static final int _fidFloatField = 14;
	private static final int _fidDoubleField = 15;
	private static final int _fidDateField = 16;
	private static final int _fidCurrencyField = 17;
	/**
	 * Fid 18 backs both setLongKey/getLongKey and bitmask bit 1 << 14, which is 0x04000.
	 */
	private static final int _fidXRogLongKey = 18;
	private static final int _fidEnumArrayField = 19;
	private static final int _fidIntEnumArrayField = 20;
	private static final int _fidCharEnumArrayField = 21;
	private static final int _fidStringEnumArrayField = 22;
	private static final int _fidBooleanArrayField = 23;
	private static final int _fidByteArrayField = 24;
	private static final int _fidCharArrayField = 25;
	private static final int _fidShortArrayField = 26;
	private static final int _fidIntArrayField = 27;
	private static final int _fidLongArrayField = 28;
	private static final int _fidFloatArrayField = 29;
	private static final int _fidDoubleArrayField = 30;
	/**
	 * Fid 31 maps to bit 1 << 27, 0x08000000; fids 19 to 30 are array fields with no bit, hence
	 * the jump after 0x04000.
	 */
	private static final int _fidStringField = 31;
	private static final int _fidStringArrayField = 32;
	private static final int _fidPooledStringField = 33;
	private static final int _fidDateArrayField = 34;
	private static final int _fidCurrencyArrayField = 35;
	private static final int _fidChildField = 36;
	private static final int _fidChildArrayField = 37;
	/**
	 * Fids 38 and 39 name the base child slots for the map and the queue; addChild, removeChild
	 * and the two getters use them, and neither field has a RogField descriptor.
	 */
	private static final int _fidLongMapField = 38;
	private static final int _fidChildQueueField = 39;
	/**
	 * Fid 40 gives bit 1 << 36, 0x1000000000, which only fits because the bitmask word is a long.
	 */
	private static final int _fidXRogStrKey = 40;

	/**
	 * Fields
	 */
	private static final RogField<Child1, Enumeration> _idxEnumField = new RogField<Child1, Enumeration>(_fidEnumField, "enumField", Child1.class, "enumField", Enumeration.class, null) {
		private static final long serialVersionUID = 1L;

		// Descriptor setter for generic callers: null is turned into clearEnumField instead of
		// being stored, and a non-null value goes through setEnumField, so the read-only check and
		// change recording still run.
		@Override
		public final void setValue(Child1 node, Enumeration value) { if (value == null) node.clearEnumField(); else node.setEnumField(value); }

		// Returns null for an unset field, as getEnumField does.
		@Override
		public final Enumeration getValue(Child1 node) { return node.getEnumField(); }
	};

	private static final RogField<Child1, IntEnumeration> _idxIntEnumField = new RogField<Child1, IntEnumeration>(_fidIntEnumField, "intEnumField", Child1.class, "intEnumField", IntEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		// Same null-to-clear rule; a non-null value is routed through setIntEnumField and its
		// checks.
		@Override
		public final void setValue(Child1 node, IntEnumeration value) { if (value == null) node.clearIntEnumField(); else node.setIntEnumField(value); }

		@Override
		public final IntEnumeration getValue(Child1 node) { return node.getIntEnumField(); }
	};

	private static final RogField<Child1, CharEnumeration> _idxCharEnumField = new RogField<Child1, CharEnumeration>(_fidCharEnumField, "charEnumField", Child1.class, "charEnumField", CharEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, CharEnumeration value) { if (value == null) node.clearCharEnumField(); else node.setCharEnumField(value); }

		@Override
		public final CharEnumeration getValue(Child1 node) { return node.getCharEnumField(); }
	};

	private static final RogField<Child1, StringEnumeration> _idxStringEnumField = new RogField<Child1, StringEnumeration>(_fidStringEnumField, "stringEnumField", Child1.class, "stringEnumField", StringEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, StringEnumeration value) { if (value == null) node.clearStringEnumField(); else node.setStringEnumField(value); }

		@Override
		public final StringEnumeration getValue(Child1 node) { return node.getStringEnumField(); }
	};

	private static final RogField<Child1, Boolean> _idxBooleanField = new RogField<Child1, Boolean>(_fidBooleanField, "booleanField", Child1.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;

		// Null maps to clearBooleanField, so it never reaches the unboxing that
		// setBooleanField(boolean) needs; a non-null Boolean is unboxed.
		@Override
		public final void setValue(Child1 node, Boolean value) { if (value == null) node.clearBooleanField(); else node.setBooleanField(value); }

		// The getter returns false for an unset field, so a descriptor read cannot tell unset from
		// false; hasBooleanField can.
		@Override
		public final Boolean getValue(Child1 node) { return node.getBooleanField(); }
	};

	private static final RogField<Child1, Byte> _idxByteField = new RogField<Child1, Byte>(_fidByteField, "byteField", Child1.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;

		// A non-null Byte is unboxed into setByteField; null clears instead, because unboxing null
		// would throw NullPointerException.
		@Override
		public final void setValue(Child1 node, Byte value) { if (value == null) node.clearByteField(); else node.setByteField(value); }

		@Override
		public final Byte getValue(Child1 node) { return node.getByteField(); }
	};

	private static final RogField<Child1, Character> _idxCharField = new RogField<Child1, Character>(_fidCharField, "charField", Child1.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Character value) { if (value == null) node.clearCharField(); else node.setCharField(value); }

		@Override
		public final Character getValue(Child1 node) { return node.getCharField(); }
	};

	private static final RogField<Child1, Short> _idxShortField = new RogField<Child1, Short>(_fidShortField, "shortField", Child1.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Short value) { if (value == null) node.clearShortField(); else node.setShortField(value); }

		@Override
		public final Short getValue(Child1 node) { return node.getShortField(); }
	};

	private static final RogField<Child1, Integer> _idxIntField = new RogField<Child1, Integer>(_fidIntField, "intField", Child1.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Integer value) { if (value == null) node.clearIntField(); else node.setIntField(value); }

		@Override
		public final Integer getValue(Child1 node) { return node.getIntField(); }
	};

	private static final RogField<Child1, Long> _idxLongField = new RogField<Child1, Long>(_fidLongField, "longField", Child1.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;

		// As for the other primitive descriptors, reading an unset long gives 0, not null.
		@Override
		public final void setValue(Child1 node, Long value) { if (value == null) node.clearLongField(); else node.setLongField(value); }

		@Override
		public final Long getValue(Child1 node) { return node.getLongField(); }
	};

	private static final RogField<Child1, Float> _idxFloatField = new RogField<Child1, Float>(_fidFloatField, "floatField", Child1.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Float value) { if (value == null) node.clearFloatField(); else node.setFloatField(value); }

		@Override
		public final Float getValue(Child1 node) { return node.getFloatField(); }
	};

	private static final RogField<Child1, Double> _idxDoubleField = new RogField<Child1, Double>(_fidDoubleField, "doubleField", Child1.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 node, Double value) { if (value == null) node.clearDoubleField(); else node.setDoubleField(value); }

		@Override
		public final Double getValue(Child1 node) { return node.getDoubleField(); }
	};

	private static final RogField<Child1, java.util.Date> _idxDateField = new RogField<Child1, java.util.Date>(_fidDateField, "dateField", Child1.class, "dateField", java.util.Date.class, null) {
		private static final long serialVersionUID = 1L;

		// Null clears the date; a non-null Date is stored by setDateField as its epoch
		// milliseconds, so a later read returns a new, equal Date rather than this instance.
		@Override
		public final void setValue(Child1 node, java.util.Date value) { if (value == null) node.clearDateField(); else node.setDateField(value); }

		@Override
		public final java.util.Date getValue(Child1 node) { return node.getDateField(); }
	};

	private static final RogField<Child1, java.util.Currency> _idxCurrencyField = new RogField<Child1, java.util.Currency>(_fidCurrencyField, "currencyField", Child1.class, "currencyField", java.util.Currency.class, null) {
		private static final long serialVersionUID = 1L;

		// A non-null Currency is stored as its currency code string and rebuilt with
		// Currency.getInstance on read.
		@Override
		public final void setValue(Child1 node, java.util.Currency value) { if (value == null) node.clearCurrencyField(); else node.setCurrencyField(value); }

		@Override
		public final java.util.Currency getValue(Child1 node) { return node.getCurrencyField(); }
	};

	private static final RogField<Child1, Long> _idxXRogLongKey = new RogField<Child1, Long>(_fidXRogLongKey, "xRogLongKey", Child1.class, "xRogLongKey", Long.class, null) {
		private static final long serialVersionUID = 1L;

		// Writing here has the same effect as setLongKey, since both end in setXRogLongKey.
		@Override
		public final void setValue(Child1 node, Long value) { if (value == null) node.clearXRogLongKey(); else node.setXRogLongKey(value); }

		@Override
		public final Long getValue(Child1 node) { return node.getXRogLongKey(); }
	};

	private static final RogField<Child1, String> _idxStringField = new RogField<Child1, String>(_fidStringField, "stringField", Child1.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;

		// Null clears; the setter compares with equals, so an equal string records no update.
		@Override
		public final void setValue(Child1 node, String value) { if (value == null) node.clearStringField(); else node.setStringField(value); }

		@Override
		public final String getValue(Child1 node) { return node.getStringField(); }
	};

	private static final RogField<Child1, String> _idxPooledStringField = new RogField<Child1, String>(_fidPooledStringField, "pooledStringField", Child1.class, "pooledStringField", String.class, null) {
		private static final long serialVersionUID = 1L;

		// pooledStringField is one of the four fields isValid requires, so clearing it through
		// this descriptor makes the node fail validation.
		@Override
		public final void setValue(Child1 node, String value) { if (value == null) node.clearPooledStringField(); else node.setPooledStringField(value); }

		@Override
		public final String getValue(Child1 node) { return node.getPooledStringField(); }
	};

	private static final RogField<Child1, Child2> _idxChildField = new RogField<Child1, Child2>(_fidChildField, "childField", Child1.class, "childField", Child2.class, null) {
		private static final long serialVersionUID = 1L;

		// A non-null Child2 becomes the cached child, and its message at this moment is copied
		// into the builder by setChildField.
		@Override
		public final void setValue(Child1 node, Child2 value) { if (value == null) node.clearChildField(); else node.setChildField(value); }

		@Override
		public final Child2 getValue(Child1 node) { return node.getChildField(); }
	};

	private static final RogField<Child1, String> _idxXRogStrKey = new RogField<Child1, String>(_fidXRogStrKey, "xRogStrKey", Child1.class, "xRogStrKey", String.class, null) {
		private static final long serialVersionUID = 1L;

		// Null clears the string key, after which getStringKey returns null.
		@Override
		public final void setValue(Child1 node, String value) { if (value == null) node.clearXRogStrKey(); else node.setXRogStrKey(value); }

		@Override
		public final String getValue(Child1 node) { return node.getXRogStrKey(); }
	};

	/**
	 * Fields List
	 */
	private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 19);
	static {
		// Capacity is the base node's field count plus 19, the number of descriptors added here.
		// The list holds only the single-valued fields, in ascending fid order; array, map and
		// queue fields have no descriptor.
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
		// Added last, matching its fid 40, the highest one.
		fields.add(_idxXRogStrKey);
	}

	/**
	 * For JACKSON deserialization assist
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	/**
	 * Message storage
	 */
	private Model.Child1 _protoMessage;
	/**
	 * State rule: a message alone means clean, a builder means edits since the last build. Both
	 * can be set right after message() builds from the builder; builder() then drops the message
	 * so it cannot go stale.
	 */
	private Model.Child1.Builder _protoBuilder;

	/**
	 * ADM version id
	 */
	private int vpos;

	/**
	 * ArrayFields
	 */
	private Enumeration[] _enumArrayField;
	/**
	 * Java-side caches of the repeated fields, decoded from messageOrBuilder() by the matching
	 * *Core getter whenever they are null. Null means not yet decoded or reset, not necessarily
	 * empty.
	 */
	private IntEnumeration[] _intEnumArrayField;
	private CharEnumeration[] _charEnumArrayField;
	private StringEnumeration[] _stringEnumArrayField;
	/**
	 * Primitive caches can hold the very array a caller passed to a setter, since the setters
	 * assign that reference as the cache.
	 */
	private boolean[] _booleanArrayField;
	private byte[] _byteArrayField;
	private char[] _charArrayField;
	private short[] _shortArrayField;
	private int[] _intArrayField;
	private long[] _longArrayField;
	private float[] _floatArrayField;
	private double[] _doubleArrayField;
	/**
	 * The builder gets a new String copy of each element, while this cache keeps the caller's
	 * array.
	 */
	private String[] _stringArrayField;
	private java.util.Date[] _dateArrayField;
	private java.util.Currency[] _currencyArrayField;

	/**
	 * Cached Child2 wrapper. Edits made on it reach this node's builder only when sync() finds it
	 * dirty and copies its message.
	 */
	private Child2 _childField;
	/**
	 * Unlike the other caches, this array is what the protobuf is rebuilt from: setChildArrayField
	 * writes only here, and sync() refills the repeated child field from it.
	 */
	private Child2[] _childArrayField;

	/**
	 * Package-private ctors for factory only
	 * 
	 * @param id Transient object id
	 * @param protoMessage ProtoBuf message
	 */
	Child1() { this(null, null); } 
	Child1(UUID id, Model.Child1  protoMessage) {
		// The base ids -1, -1 and type 2 match the factory annotation on the class.
		super((short)-1, (short)-1, (short)2, id, true);
		// With a message the node starts clean with its children decoded; otherwise the base's
		// stored message is cleared and the protobuf state stays empty until first use.
		if (protoMessage != null)
			message(protoMessage);
		else
			setMessage(4, null);
	}

	/**
	 * Create a new Child1 object.
	 * 
	 * @return New Child1 instance
	 */
	public static Child1 create() { return Factory.createChild1(); }
	/**
	 * Create a new Child1 object using the specified object id.
	 * 
	 * @param id Transient object id to use.
	 * @return New Child1 instance
	 */
	public static Child1 create(UUID id) { return Factory.createChild1(id); }
	/**
	 * Create a new Child1 object from a protobuf message.
	 * 
	 * @param protoMessage ProtoBuf message
	 * @return New Child1 instance
	 */
	public static Child1 createFromProtoMessage(Model.Child1 protoMessage) { return Factory.createChild1FromProtoMessage(protoMessage); }
	/**
	 * Create a new Child1 object from a serialized protobuf message.
	 * 
	 * @param serializedProtoMessage Serialized protobuf message
	 * @return New Child1 instance
	 */
	public static Child1 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) { return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage); }
	/**
	 * Create a new Child1 object from a serialized protobuf message.
	 * 
	 * @param serializedProtoMessage Serialized protobuf message
	 * @return New Child1 instance
	 */
	public static Child1 createFromSerializedProtoMessage(byte[] serializedProtoMessage) { return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage); }
	/**
	 * Create a new Child1 object from a serialized protobuf message.
	 * 
	 * @param serializedProtoMessage Serialized protobuf message
	 * @return New Child1 instance
	 */
	public static Child1 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) { return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage); }
	/**
	 * Create a new Child1 object from a serialized protobuf message.
	 * 
	 * @param serializedProtoMessage Serialized protobuf message
	 * @return New Child1 instance
	 */
	public static Child1 createFrom(byte[] serializedProtoMessage) { return createFromSerializedProtoMessage(serializedProtoMessage); }
	/**
	 * Create a new Child1 object from a JSON string.
	 * 
	 * @param json Serialized JSON string.
	 * @return New Child1 instance
	 */
	public static Child1 createFromJson(String json) { return Factory.createChild1FromJson(json); }

	/**
	 * Clears cached collection field values.
	 */
	private final void clearCachedFieldValues() {
		// Drops only the Java-side caches and leaves the protobuf alone; deserialize paths call it
		// before installing a new message, so no array or child from the previous content
		// survives.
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

		// Dropping _childArrayField matters most: otherwise sync() would rebuild the repeated
		// child field from the old children.
		_childField = null;
		_childArrayField = null;
	}

	/**
	 * Clears all field content.
	 */
	public final void clearContent() {
		// Clears every field through its own clearer; the clearers neither check readOnly nor call
		// recordFieldUpdate.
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
		// Array clearers also null the cache, so the next read decodes from the now empty protobuf
		// list.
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
		// The current Child2 is emptied in place before being detached, so any other holder of
		// that same instance sees it cleared too.
		if (getChildField() != null) {
			getChildField().clearContent();
		}
		clearChildField();
		// Each non-null element is emptied in place the same way, and then the array itself is
		// dropped.
		if (getChildArrayField() != null) {
			for (Child2 v : this.getChildArrayField()) {
				if (v != null) {
					v.clearContent();
				}
			}
		}
		clearChildArrayField();
		// The long-keyed map and the queue children are left untouched by this method.
		clearXRogStrKey();
	}

	/**
	 * Syncs field bitmap bits with populated flag.
	 */
	public final void syncFieldBitmask() {
		// Writes one bit per tracked field into _fieldBitmask[0], setting it when has*() is true
		// and clearing it otherwise, so the word always reflects current state instead of
		// accumulating. Each bit is 1 << (fid - 4): booleanField, fid 8, is 0x010. Enum, array and
		// child fields get no bit.
		if (hasBooleanField()) { _fieldBitmask[0] |= 0x010L; } else { _fieldBitmask[0] &= ~0x010L; }
		if (hasByteField()) { _fieldBitmask[0] |= 0x020L; } else { _fieldBitmask[0] &= ~0x020L; }
		if (hasCharField()) { _fieldBitmask[0] |= 0x040L; } else { _fieldBitmask[0] &= ~0x040L; }
		if (hasShortField()) { _fieldBitmask[0] |= 0x080L; } else { _fieldBitmask[0] &= ~0x080L; }
		if (hasIntField()) { _fieldBitmask[0] |= 0x100L; } else { _fieldBitmask[0] &= ~0x100L; }
		if (hasLongField()) { _fieldBitmask[0] |= 0x200L; } else { _fieldBitmask[0] &= ~0x200L; }
		if (hasFloatField()) { _fieldBitmask[0] |= 0x400L; } else { _fieldBitmask[0] &= ~0x400L; }
		if (hasDoubleField()) { _fieldBitmask[0] |= 0x0800L; } else { _fieldBitmask[0] &= ~0x0800L; }
		if (hasDateField()) { _fieldBitmask[0] |= 0x01000L; } else { _fieldBitmask[0] &= ~0x01000L; }
		if (hasCurrencyField()) { _fieldBitmask[0] |= 0x02000L; } else { _fieldBitmask[0] &= ~0x02000L; }
		if (hasXRogLongKey()) { _fieldBitmask[0] |= 0x04000L; } else { _fieldBitmask[0] &= ~0x04000L; }
		// stringField, fid 31, gives 1 << 27 = 0x08000000; pooledStringField, fid 33, gives 1 <<
		// 29.
		if (hasStringField()) { _fieldBitmask[0] |= 0x08000000L; } else { _fieldBitmask[0] &= ~0x08000000L; }
		if (hasPooledStringField()) { _fieldBitmask[0] |= 0x020000000L; } else { _fieldBitmask[0] &= ~0x020000000L; }
		// Child2 nodes keep their own bitmask, so the sync recurses into the single child and into
		// each non-null array element.
		if (getChildField() != null) {
			getChildField().syncFieldBitmask();
		}
		// Getting the iterator decodes the child array cache from the protobuf if it was not
		// filled yet.
		for (final XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator(); _childArrayFieldValues.hasNext(); ) {
			final Child2 v = _childArrayFieldValues.next();
			if (v != null) {
				v.syncFieldBitmask();
			}
		}
		// xRogStrKey, fid 40, gives 1 << 36; the L suffix keeps the constant a long beyond 32
		// bits.
		if (hasXRogStrKey()) { _fieldBitmask[0] |= 0x1000000000L; } else { _fieldBitmask[0] &= ~0x1000000000L; }
	}

	/**
	 * Syncs populated flags with field bitmap bits.
	 */
	public final void desyncFieldBitmask() {
		// Reverse direction: clears fields whose bit is 0 and never sets anything, so it must run
		// after Jackson has filled values. Example: an unset intField is written as "intField":0
		// because its getter is always included; reading that back calls setIntField(0), which
		// marks it set, and with bit 0x100 clear this call unsets it again.
		if ((_fieldBitmask[0] & 0x010L) == 0) { clearBooleanField(); }
		if ((_fieldBitmask[0] & 0x020L) == 0) { clearByteField(); }
		if ((_fieldBitmask[0] & 0x040L) == 0) { clearCharField(); }
		if ((_fieldBitmask[0] & 0x080L) == 0) { clearShortField(); }
		if ((_fieldBitmask[0] & 0x100L) == 0) { clearIntField(); }
		if ((_fieldBitmask[0] & 0x200L) == 0) { clearLongField(); }
		if ((_fieldBitmask[0] & 0x400L) == 0) { clearFloatField(); }
		if ((_fieldBitmask[0] & 0x0800L) == 0) { clearDoubleField(); }
		if ((_fieldBitmask[0] & 0x01000L) == 0) { clearDateField(); }
		if ((_fieldBitmask[0] & 0x02000L) == 0) { clearCurrencyField(); }
		if ((_fieldBitmask[0] & 0x04000L) == 0) { clearXRogLongKey(); }
		if ((_fieldBitmask[0] & 0x08000000L) == 0) { clearStringField(); }
		if ((_fieldBitmask[0] & 0x020000000L) == 0) { clearPooledStringField(); }
		// Recurses into the children so their primitive defaults are unset the same way.
		if (getChildField() != null) {
			getChildField().desyncFieldBitmask();
		}
		for (final XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator(); _childArrayFieldValues.hasNext(); ) {
			final Child2 v = _childArrayFieldValues.next();
			if (v != null) {
				v.desyncFieldBitmask();
			}
		}
		// A missing string key bit clears xRogStrKey last, after the children are handled.
		if ((_fieldBitmask[0] & 0x1000000000L) == 0) { clearXRogStrKey(); }
	}

	/**
	 * Message accessor
	 */
	private final Model.Child1.Builder builder() {
		// Write access. Case one, a builder already exists: any message built from it is dropped
		// and the base's stored message cleared, so later reads see the edits rather than an old
		// snapshot.
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;
				setMessage(4, null);
			}
			return _protoBuilder;
		}
		// Case two, only a clean message: it is copied into a fresh builder with mergeFrom, the
		// node type is stamped, and the message dropped; this is how a clean node becomes
		// editable.
		if (_protoMessage != null) {
			_protoBuilder = Model.Child1.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			_protoMessage = null;
			setMessage(4, null);
			return _protoBuilder;
		}
		// Case three, no state at all: an empty builder stamped with the node's type.
		_protoBuilder = Model.Child1.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}
	/**
	 * Immutable snapshot. A cached message is returned as is; otherwise one is built from the
	 * builder, and the builder is kept, so isDirty stays true.
	 */
	public final Model.Child1 message() {
		if (_protoMessage != null)
			return _protoMessage;
		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		// With neither present it builds an empty typed message and discards the temporary
		// builder, leaving the node clean.
		_protoBuilder = Model.Child1.newBuilder();
		_protoBuilder.setXRogType(getType());
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}
	/**
	 * Read view used by all getters. The builder wins because it holds the newest edits, and a
	 * cached message is returned without converting it, so reads leave a clean node clean.
	 */
	private final Model.Child1OrBuilder messageOrBuilder() {
		if (_protoBuilder != null)
			return _protoBuilder;
		if (_protoMessage != null)
			return _protoMessage;
		// With no state it creates a builder, so the first read on an empty node leaves it in edit
		// mode.
		_protoBuilder = Model.Child1.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}
	/**
	 * Installs val as the clean state and discards any builder edits.
	 */
	private final void message(Model.Child1 val) {
		_protoMessage = val;
		_protoBuilder = null;
		// Touch child fields to automatically add them
		getChildField();
		// Together with the getChildField call before it, this decodes the children of the new
		// message into _childField and _childArrayField. sync() rebuilds the repeated child field
		// only from _childArrayField, so without this a later sync would drop those children.
		getChildArrayField();
		// Hands the message to the base through setMessage(4, ...), the same call builder() makes
		// with null to clear it.
		setMessage(4, val);
	}
	/**
	 * False only when a message is present and no builder is; sync() uses this on the nested child
	 * to skip copying an unchanged one.
	 */
	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}

	/**
	 * Interface implementation
	 */
	@Override
	public final Model.Child1 serializeToProtobuf() {
		// sync() copies the children in and hands the freshly built message to the base before
		// getMessage() is read; builder() afterwards puts the node back in edit mode and drops the
		// cached snapshot, while the returned message stays as built.
		sync();
		final Model.Child1 message = (Model.Child1)getMessage();
		builder();
		return message;
	}
	@Override
	public final String serializeToJson()  {
		// The bitmask has to match the current has-state before Jackson writes it as
		// _xFieldBitmask_.
		syncFieldBitmask();
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// Uses Factory.mapper, the same mapper deserializeFromJson reads with, so both
			// directions share one configuration.
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (final Exception e) {
			// Runtime exceptions pass through unchanged; checked ones are wrapped in a
			// RuntimeException.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	/**
	 * The argument is cast to Model.Child1, so any other message type throws ClassCastException;
	 * caches are dropped before the new message is installed and its children decoded.
	 */
	@Override
	public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message) { clearCachedFieldValues(); message((Model.Child1)message); return this; }
	@Override
	public final Child1 deserializeFromJson(String json)  {
		// Order matters: clear all content so fields missing from the JSON end up unset, let
		// Jackson update this object in place through its annotated setters, then unset the fields
		// whose bitmask bit is 0.
		try {
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			// Without this step every primitive written with its default, such as byteField 0,
			// would stay marked as set.
			desyncFieldBitmask();
			return this;
		} catch (final Exception e) {
			// Every failure, runtime ones included, is wrapped in a new RuntimeException; by then
			// the node may already be cleared or partly filled.
			throw new RuntimeException(e);
		}
	}
	@Override
	public final void setAsReadOnly() {
		// Children are marked read-only too, decoded from the protobuf first if they were not
		// cached.
		super.setAsReadOnly();
		if (getChildField() != null) {
			getChildField().setAsReadOnly();
		}
		// Only non-null array elements are marked.
		for (final XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator(); _childArrayFieldValues.hasNext(); ) {
			final Child2 v = _childArrayFieldValues.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}
	}

	/**
	 * Child callbacks
	 */
	@Override
	protected final void onChildAddRollback(RogNode node) {
	}
	/**
	 * Both rollback hooks do nothing for this type.
	 */
	@Override
	protected final void onChildRemoveRollback(RogNode node) {
	}
	/**
	 * Child add
	 *
	 * @param node Child node to add
	 */
	@Override
	public final void addChild(final IRogNode node) {
		// Dispatches by runtime type into base child slots 38 and 39; anything else, null
		// included, falls through to the IllegalArgumentException.
		boolean processed = false;
		if (!processed && node instanceof ChildEntityLongMap) {
			setChild(_fidLongMapField, (ChildEntityLongMap)node);
			processed = true; } 
		if (!processed && node instanceof ChildEntityQueue) {
			setChild(_fidChildQueueField, (ChildEntityQueue)node);
			processed = true; } 
		if (!processed) {
			throw new IllegalArgumentException("node '"+node+"' is not a child of this object");
		}
	}
	/**
	 * Child remove
	 *
	 * @param node Child node to remove
	 */
	@Override
	public final void removeChild(final IRogNode node) {
		// Removal goes by type, not identity: any ChildEntityLongMap empties slot 38, even when
		// the stored child is a different instance.
		boolean processed = false;
		if (!processed && node instanceof ChildEntityLongMap) {
			setChild(_fidLongMapField, null);
			processed = true; } 
		if (!processed && node instanceof ChildEntityQueue) {
			setChild(_fidChildQueueField, null);
			processed = true; } 
		if (!processed) {
			throw new IllegalArgumentException("node '"+node+"' is not a child of this object");
		}
	}

	/**
	 * Metadata
	 */
	@Override
	public final void setFid(int fid) { this.fid = fid; }
	/**
	 * Returns whatever setFid stored, 0 before any call.
	 */
	@Override
	public final int getFid() { return fid; }
	/**
	 * vpos is plain storage and has no effect on the protobuf state.
	 */
	@Override
	public final void setVpos(int vpos) { this.vpos = vpos; }
	@Override
	public final int getVpos() { return vpos; }
	/**
	 * The long key is the protobuf xRogLongKey field, so this path checks readOnly and records the
	 * change like any other setter.
	 */
	@Override
	public final void setLongKey(long key) { setXRogLongKey(key); }
	/**
	 * Returns 0 when no key is set, the same as a key of 0; hasXRogLongKey tells them apart.
	 */
	@Override
	public final long getLongKey() { return getXRogLongKey(); }
	/**
	 * Routes to setXRogStrKey, so null clears the key.
	 */
	@Override
	public final void setStringKey(String key) { setXRogStrKey(key); }
	/**
	 * Null when no string key is set.
	 */
	@Override
	public final String getStringKey() { return getXRogStrKey(); }

	/**
	 * Field accessors
	 */

	/**
	 * Fid for field 'EnumField'
	 */
	public static final int getEnumFieldFieldId() { return 32737; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(Enumeration val) {
		// The read-only check comes before anything is read or recorded.
		if (readOnly) throw new IllegalStateException("node is read only");
		final Enumeration old = getEnumField();
		// Compared by reference, which for enum constants is value equality. An unchanged value
		// records nothing and never calls builder(), so a clean node stays clean.
		if (val != old) {
			// Recorded before the builder changes, with both the old and the new value.
			recordFieldUpdate(_idxEnumField, old, val);
			if (val != null) {
				// The local enum is converted to the protobuf enum through its numeric val.
				builder().setEnumField(Model.Enumeration.valueOf(val.val));
			} else {
				builder().clearEnumField();
			}
		}
	}

	/*
	 * Field fluent setter for 'EnumField'
	 */
	@JsonIgnore
	public final Child1 enumField(Enumeration val) { setEnumField(val); return this; }

	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("enumField") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		// Checks the has-flag first and gives null for unset, since a protobuf enum getter returns
		// a default constant when the field is absent; a set value is mapped back from its number
		// with Enumeration.fromValue.
		final Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
		return val == null ? null :  Enumeration.fromValue(val.getNumber());
	}
	/**
	 * Throws ERogFieldNotSetException for an unset field instead of returning null.
	 */
	@Override
	@JsonIgnore
	public final Enumeration getEnumFieldOrThrow() { if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set"); return getEnumField(); }
	/**
	 * The default is returned only while the field is unset, never in place of a set value.
	 */
	@Override
	@JsonIgnore
	public final Enumeration getEnumField(Enumeration defaultIfNotSet) { return hasEnumField() ? getEnumField() : defaultIfNotSet; }

	/**
	 * Field clearer
	 */
	@Override
	public final void clearEnumField() { builder().clearEnumField(); }

	/**
	 * Checks if the field has been populated
	 *
	 * @return true if the field is set, false otherwise
	 */
	@Override
	public final boolean hasEnumField() {
		// Reads only the has-flag through messageOrBuilder(), so it never turns a clean message
		// into a builder.
		return messageOrBuilder().hasEnumField();
	}

	/**
	 * Fid for field 'IntEnumField'
	 */
	public static final int getIntEnumFieldFieldId() { return 32735; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("intEnumField")
	public final void setIntEnumField(IntEnumeration val) {
		// IntEnumeration values follow the same rules as enumField: read-only check, reference
		// compare, and builder writes only on change.
		if (readOnly) throw new IllegalStateException("node is read only");
		final IntEnumeration old = getIntEnumField();
		// Setting null on an unset field is a no-op, as old is also null.
		if (val != old) {
			recordFieldUpdate(_idxIntEnumField, old, val);
			if (val != null) {
				builder().setIntEnumField(Model.IntEnumeration.valueOf(val.val));
			} else {
				builder().clearIntEnumField();
			}
		}
	}

	/*
	 * Field fluent setter for 'IntEnumField'
	 */
	@JsonIgnore
	public final Child1 intEnumField(IntEnumeration val) { setIntEnumField(val); return this; }

	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("intEnumField") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final IntEnumeration getIntEnumField() {
		// Null means unset; a set value is mapped back from its protobuf number with
		// IntEnumeration.fromValue.
		final Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
		return val == null ? null :  IntEnumeration.fromValue(val.getNumber());
	}
	/**
	 * Throws ERogFieldNotSetException for an unset field.
	 */
	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumFieldOrThrow() { if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set"); return getIntEnumField(); }
	/**
	 * Returns defaultIfNotSet only while hasIntEnumField is false.
	 */
	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) { return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet; }

	/**
	 * Field clearer
	 */
	@Override
	public final void clearIntEnumField() { builder().clearIntEnumField(); }

	/**
	 * Checks if the field has been populated
	 *
	 * @return true if the field is set, false otherwise
	 */
	@Override
	public final boolean hasIntEnumField() {
		// Not one of the fields isValid requires.
		return messageOrBuilder().hasIntEnumField();
	}

	/**
	 * Fid for field 'CharEnumField'
	 */
	public static final int getCharEnumFieldFieldId() { return 32733; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("charEnumField")
	public final void setCharEnumField(CharEnumeration val) {
		// Same write rules as the other enum fields.
		if (readOnly) throw new IllegalStateException("node is read only");
		final CharEnumeration old = getCharEnumField();
		if (val != old) {
			recordFieldUpdate(_idxCharEnumField, old, val);
			if (val != null) {
				// Converted through the numeric val into Model.CharEnumeration.
				builder().setCharEnumField(Model.CharEnumeration.valueOf(val.val));
			} else {
				builder().clearCharEnumField();
			}
		}
	}

	/*
	 * Field fluent setter for 'CharEnumField'
	 */
	@JsonIgnore
	public final Child1 charEnumField(CharEnumeration val) { setCharEnumField(val); return this; }

	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("charEnumField") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final CharEnumeration getCharEnumField() {
		// Null for unset; otherwise the protobuf number is mapped back with
		// CharEnumeration.fromValue.
		final Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
		return val == null ? null :  CharEnumeration.fromValue(val.getNumber());
	}
	@Override
	@JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow() { if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set"); return getCharEnumField(); }
	@Override
	@JsonIgnore
	public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) { return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet; }

	/**
	 * Field clearer
	 */
	@Override
	public final void clearCharEnumField() { builder().clearCharEnumField(); }

	/**
	 * Checks if the field has been populated
	 *
	 * @return true if the field is set, false otherwise
	 */
	@Override
	public final boolean hasCharEnumField() {
		return messageOrBuilder().hasCharEnumField();
	}

	/**
	 * Fid for field 'StringEnumField'
	 */
	public static final int getStringEnumFieldFieldId() { return 32731; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("stringEnumField")
	public final void setStringEnumField(StringEnumeration val) {
		// Same rules as enumField; only a changed value reaches builder().
		if (readOnly) throw new IllegalStateException("node is read only");
		final StringEnumeration old = getStringEnumField();
		if (val != old) {
			recordFieldUpdate(_idxStringEnumField, old, val);
			if (val != null) {
				// Converted through the numeric val into Model.StringEnumeration.
				builder().setStringEnumField(Model.StringEnumeration.valueOf(val.val));
			} else {
				builder().clearStringEnumField();
			}
		}
	}

	/*
	 * Field fluent setter for 'StringEnumField'
	 */
	@JsonIgnore
	public final Child1 stringEnumField(StringEnumeration val) { setStringEnumField(val); return this; }

	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("stringEnumField") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final StringEnumeration getStringEnumField() {
		// Null for unset; a set value is mapped back with StringEnumeration.fromValue from its
		// protobuf number.
		final Model.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
		return val == null ? null :  StringEnumeration.fromValue(val.getNumber());
	}
	@Override
	@JsonIgnore
	public final StringEnumeration getStringEnumFieldOrThrow() { if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set"); return getStringEnumField(); }
	@Override
	@JsonIgnore
	public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) { return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet; }

	/**
	 * Field clearer
	 */
	@Override
	public final void clearStringEnumField() { builder().clearStringEnumField(); }

	/**
	 * Checks if the field has been populated
	 *
	 * @return true if the field is set, false otherwise
	 */
	@Override
	public final boolean hasStringEnumField() {
		return messageOrBuilder().hasStringEnumField();
	}

	/**
	 * Fid for field 'BooleanField'
	 */
	public static final int getBooleanFieldFieldId() { return 32729; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("booleanField")
	public final void setBooleanField(boolean val) {
		// Primitive setters still check readOnly first.
		if (readOnly) throw new IllegalStateException("node is read only");
		// An unset field reads as false, so setBooleanField(false) on it records no update yet
		// still marks it set, because the write below always happens.
		final boolean old = getBooleanField();
		if (val != old) {
			recordFieldUpdate(_idxBooleanField, old, val);
		}
		// Written even when unchanged, so any call turns a clean node into edit mode.
		builder().setBooleanField(val);
	}

	/*
	 * Field fluent setter for 'BooleanField'
	 */
	@JsonIgnore
	public final Child1 booleanField(boolean val) { setBooleanField(val); return this; }

	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("booleanField") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField() {
		// Unset reads as false; hasBooleanField distinguishes the two.
		return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
	}
	/**
	 * Throws ERogFieldNotSetException for an unset field, where getBooleanField would return
	 * false.
	 */
	@Override
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow() { if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set"); return getBooleanField(); }
	/**
	 * The default applies only while the field is unset; a stored false is returned as false.
	 */
	@Override
	@JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) { return hasBooleanField() ? getBooleanField() : defaultIfNotSet; }

	/**
	 * Field clearer
	 */
	@Override
	public final void clearBooleanField() { builder().clearBooleanField(); }

	/**
	 * Checks if the field has been populated
	 *
	 * @return true if the field is set, false otherwise
	 */
	@Override
	public final boolean hasBooleanField() {
		// booleanField is one of the four fields isValid requires.
		return messageOrBuilder().hasBooleanField();
	}

	/**
	 * Fid for field 'ByteField'
	 */
	public static final int getByteFieldFieldId() { return 32727; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("byteField")
	public final void setByteField(byte val) {
		// Same pattern as booleanField: read-only check, record on change, unconditional write.
		if (readOnly) throw new IllegalStateException("node is read only");
		final byte old = getByteField();
		if (val != old) {
			recordFieldUpdate(_idxByteField, old, val);
		}
		// Writing 0 to an unset field marks it set without a recorded update, since old also reads
		// as 0.
		builder().setByteField(val);
	}

	/*
	 * Field fluent setter for 'ByteField'
	 */
	@JsonIgnore
	public final Child1 byteField(byte val) { setByteField(val); return this; }

	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("byteField") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final byte getByteField() {
		// The protobuf value is cast to byte; an unset field reads as 0.
		return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0;
	}
	@Override
	@JsonIgnore
	public final byte getByteFieldOrThrow() { if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set"); return getByteField(); }
	/**
	 * A stored 0 is returned as 0, not as the default.
	 */
	@Override
	@JsonIgnore
	public final byte getByteField(byte defaultIfNotSet) { return hasByteField() ? getByteField() : defaultIfNotSet; }

	/**
	 * Field clearer
	 */
	@Override
	public final void clearByteField() { builder().clearByteField(); }

	/**
	 * Checks if the field has been populated
	 *
	 * @return true if the field is set, false otherwise
	 */
	@Override
	public final boolean hasByteField() {
		// byteField is also required by isValid.
		return messageOrBuilder().hasByteField();
	}

	/**
	 * Fid for field 'CharField'
	 */
	public static final int getCharFieldFieldId() { return 32725; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("charField")
	public final void setCharField(char val) {
		// Compared as char values; the builder write below happens whether or not the value
		// changed.
		if (readOnly) throw new IllegalStateException("node is read only");
		final char old = getCharField();
		if (val != old) {
			recordFieldUpdate(_idxCharField, old, val);
		}
		builder().setCharField(val);
	}

	/*
	 * Field fluent setter for 'CharField'
	 */
	@JsonIgnore
	public final Child1 charField(char val) { setCharField(val); return this; }

	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("charField") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final char getCharField() {
		// An unset field reads as character 0.
		return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : (char)0;
	}
	@Override
	@JsonIgnore
	public final char getCharFieldOrThrow() { if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set"); return getCharField(); }
	/**
	 * The default applies only while unset.
	 */
	@Override
	@JsonIgnore
	public final char getCharField(char defaultIfNotSet) { return hasCharField() ? getCharField() : defaultIfNotSet; }

	/**
	 * Field clearer
	 */
	@Override
	public final void clearCharField() { builder().clearCharField(); }

	/**
	 * Checks if the field has been populated
	 *
	 * @return true if the field is set, false otherwise
	 */
	@Override
	public final boolean hasCharField() {
		return messageOrBuilder().hasCharField();
	}

	/**
	 * Fid for field 'ShortField'
	 */
	public static final int getShortFieldFieldId() { return 32723; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("shortField")
	public final void setShortField(short val) {
		// Same rules as the other primitive setters; shorts compare by value.
		if (readOnly) throw new IllegalStateException("node is read only");
		final short old = getShortField();
		if (val != old) {
			recordFieldUpdate(_idxShortField, old, val);
		}
		builder().setShortField(val);
	}

	/*
	 * Field fluent setter for 'ShortField'
	 */
	@JsonIgnore
	public final Child1 shortField(short val) { setShortField(val); return this; }

	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("shortField") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getShortField() {
		// An unset field reads as 0.
		return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short)0;
	}
	@Override
	@JsonIgnore
	public final short getShortFieldOrThrow() { if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set"); return getShortField(); }
	@Override
	@JsonIgnore
	public final short getShortField(short defaultIfNotSet) { return hasShortField() ? getShortField() : defaultIfNotSet; }

	/**
	 * Field clearer
	 */
	@Override
	public final void clearShortField() { builder().clearShortField(); }

	/**
	 * Checks if the field has been populated
	 *
	 * @return true if the field is set, false otherwise
	 */
	@Override
	public final boolean hasShortField() {
		return messageOrBuilder().hasShortField();
	}

	/**
	 * Fid for field 'IntField'
	 */
	public static final int getIntFieldFieldId() { return 32721; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("intField")
	public final void setIntField(int val) {
		// Records on change, writes always.
		if (readOnly) throw new IllegalStateException("node is read only");
		// Example: on an unset field old is 0, so setIntField(0) records nothing, yet hasIntField
		// becomes true because the builder write below is unconditional.
		final int old = getIntField();
		if (val != old) {
			recordFieldUpdate(_idxIntField, old, val);
		}
		// This unconditional write is what makes hasIntField true even for an unchanged value.
		builder().setIntField(val);
	}

	/*
	 * Field fluent setter for 'IntField'
	 */
	@JsonIgnore
	public final Child1 intField(int val) { setIntField(val); return this; }

	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("intField") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getIntField() {
		// 0 when unset.
		return messageOrBuilder().hasIntField() ? (int)messageOrBuilder().getIntField() : (int)0;
	}
	@Override
	@JsonIgnore
	public final int getIntFieldOrThrow() { if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set"); return getIntField(); }
	/**
	 * Use this overload, or hasIntField, where 0 and unset must be told apart.
	 */
	@Override
	@JsonIgnore
	public final int getIntField(int defaultIfNotSet) { return hasIntField() ? getIntField() : defaultIfNotSet; }

	/**
	 * Field clearer
	 */
	@Override
	public final void clearIntField() { builder().clearIntField(); }

	/**
	 * Checks if the field has been populated
	 *
	 * @return true if the field is set, false otherwise
	 */
	@Override
	public final boolean hasIntField() {
		return messageOrBuilder().hasIntField();
	}

	/**
	 * Fid for field 'LongField'
	 */
	public static final int getLongFieldFieldId() { return 32719; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("longField")
	public final void setLongField(long val) {
		// Same primitive pattern, for long.
		if (readOnly) throw new IllegalStateException("node is read only");
		final long old = getLongField();
		if (val != old) {
			recordFieldUpdate(_idxLongField, old, val);
		}
		builder().setLongField(val);
	}

	/*
	 * Field fluent setter for 'LongField'
	 */
	@JsonIgnore
	public final Child1 longField(long val) { setLongField(val); return this; }

	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("longField") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getLongField() {
		// 0 when unset.
		return messageOrBuilder().hasLongField() ? (long)messageOrBuilder().getLongField() : (long)0;
	}
	@Override
	@JsonIgnore
	public final long getLongFieldOrThrow() { if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set"); return getLongField(); }
	@Override
	@JsonIgnore
	public final long getLongField(long defaultIfNotSet) { return hasLongField() ? getLongField() : defaultIfNotSet; }

	/**
	 * Field clearer
	 */
	@Override
	public final void clearLongField() { builder().clearLongField(); }

	/**
	 * Checks if the field has been populated
	 *
	 * @return true if the field is set, false otherwise
	 */
	@Override
	public final boolean hasLongField() {
		return messageOrBuilder().hasLongField();
	}

	/**
	 * Fid for field 'FloatField'
	 */
	public static final int getFloatFieldFieldId() { return 32717; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float val) {
		// Floats compare with != before the change is recorded.
		if (readOnly) throw new IllegalStateException("node is read only");
		final float old = getFloatField();
		// NaN is unequal to every value, itself included, so setting NaN records an update every
		// time; -0.0f equals 0.0f, so replacing 0 with -0 records nothing although the builder
		// still stores -0.
		if (val != old) {
			recordFieldUpdate(_idxFloatField, old, val);
		}
		builder().setFloatField(val);
	}

	/*
	 * Field fluent setter for 'FloatField'
	 */
	@JsonIgnore
	public final Child1 floatField(float val) { setFloatField(val); return this; }

	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("floatField") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final float getFloatField() {
		// 0 when unset.
		return messageOrBuilder().hasFloatField() ? (float)messageOrBuilder().getFloatField() : (float)0;
	}
	@Override
	@JsonIgnore
	public final float getFloatFieldOrThrow() { if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set"); return getFloatField(); }
	@Override
	@JsonIgnore
	public final float getFloatField(float defaultIfNotSet) { return hasFloatField() ? getFloatField() : defaultIfNotSet; }

	/**
	 * Field clearer
	 */
	@Override
	public final void clearFloatField() { builder().clearFloatField(); }

	/**
	 * Checks if the field has been populated
	 *
	 * @return true if the field is set, false otherwise
	 */
	@Override
	public final boolean hasFloatField() {
		return messageOrBuilder().hasFloatField();
	}

	/**
	 * Fid for field 'DoubleField'
	 */
	public static final int getDoubleFieldFieldId() { return 32715; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		// Same comparison rules as floatField.
		if (readOnly) throw new IllegalStateException("node is read only");
		final double old = getDoubleField();
		// Setting 1.0 over a stored 1.0 records nothing but still writes, keeping the field set.
		if (val != old) {
			recordFieldUpdate(_idxDoubleField, old, val);
		}
		builder().setDoubleField(val);
	}

	/*
	 * Field fluent setter for 'DoubleField'
	 */
	@JsonIgnore
	public final Child1 doubleField(double val) { setDoubleField(val); return this; }

	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("doubleField") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getDoubleField() {
		// 0 when unset.
		return messageOrBuilder().hasDoubleField() ? (double)messageOrBuilder().getDoubleField() : (double)0;
	}
	@Override
	@JsonIgnore
	public final double getDoubleFieldOrThrow() { if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set"); return getDoubleField(); }
	@Override
	@JsonIgnore
	public final double getDoubleField(double defaultIfNotSet) { return hasDoubleField() ? getDoubleField() : defaultIfNotSet; }

	/**
	 * Field clearer
	 */
	@Override
	public final void clearDoubleField() { builder().clearDoubleField(); }

	/**
	 * Checks if the field has been populated
	 *
	 * @return true if the field is set, false otherwise
	 */
	@Override
	public final boolean hasDoubleField() {
		return messageOrBuilder().hasDoubleField();
	}

	/**
	 * Fid for field 'DateField'
	 */
	public static final int getDateFieldFieldId() { return 32710; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("dateField")
	public final void setDateField(java.util.Date val) {
		// Dates compare with equals, not identity.
		if (readOnly) throw new IllegalStateException("node is read only");
		final java.util.Date old = getDateField();
		// An update is recorded when val is null and old is not, or when val is non-null and
		// unequal to old; null over an unset field records nothing.
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxDateField, old, val);
		}
		if (val != null) {
			// Stored as epoch milliseconds from getTime(), so later changes to val do not reach
			// the field.
			builder().setDateField(val.getTime());
		} else {
			// Null clears the field whatever its earlier state.
			builder().clearDateField();
		}
	}
	/**
	 * Timestamp variant: a negative value stands for unset, matching the -1 that
	 * getDateFieldAsTimestamp returns.
	 */
	@Override
	public final void setDateFieldAsTimestamp(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// old is -1 for an unset field.
		final long old = getDateFieldAsTimestamp();
		if (val != old) {
			// Example: on an unset field, setDateFieldAsTimestamp(1000) sees old -1, so it records
			// a change from null to Date(1000) and stores 1000.
			recordFieldUpdate(_idxDateField, old >= 0 ? new java.util.Date(old) : null, val >= 0 ? new java.util.Date(val) : null);
		}
		// Only non-negative timestamps are stored; any negative value clears the field.
		if (val >= 0) {
			builder().setDateField(val);
		} else {
			builder().clearDateField();
		}
	}

	/*
	 * Field fluent setter for 'DateField'
	 */
	@JsonIgnore
	public final Child1 dateField(java.util.Date val) { setDateField(val); return this; }

	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("dateField") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.util.Date getDateField() {
		// A new Date is built on every call, so changing the returned object does not change the
		// field.
		return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null;
	}
	@Override
	public final long getDateFieldAsTimestamp() {
		// -1 when unset; a stored value comes back exactly as stored.
		return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
	}
	@Override
	@JsonIgnore
	public final java.util.Date getDateFieldOrThrow() { if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set"); return getDateField(); }
	/**
	 * Throws ERogFieldNotSetException when unset instead of returning -1.
	 */
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() { if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set"); return getDateFieldAsTimestamp(); }
	@Override
	@JsonIgnore
	public final java.util.Date getDateField(java.util.Date defaultIfNotSet) { return hasDateField() ? getDateField() : defaultIfNotSet; }
	/**
	 * The default applies only while unset.
	 */
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp(long defaultIfNotSet) { return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet; }

	/**
	 * Field clearer
	 */
	@Override
	public final void clearDateField() { builder().clearDateField(); }

	/**
	 * Checks if the field has been populated
	 *
	 * @return true if the field is set, false otherwise
	 */
	@Override
	public final boolean hasDateField() {
		return messageOrBuilder().hasDateField();
	}

	/**
	 * Fid for field 'CurrencyField'
	 */
	public static final int getCurrencyFieldFieldId() { return 32708; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(java.util.Currency val) {
		// Currencies compare with equals.
		if (readOnly) throw new IllegalStateException("node is read only");
		final java.util.Currency old = getCurrencyField();
		// Same null and equals rule as dateField.
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxCurrencyField, old, val);
		}
		if (val != null) {
			// Stored as the currency's code string; a Currency is rebuilt from it on every read.
			builder().setCurrencyField(val.getCurrencyCode());
		} else {
			builder().clearCurrencyField();
		}
	}

	/*
	 * Field fluent setter for 'CurrencyField'
	 */
	@JsonIgnore
	public final Child1 currencyField(java.util.Currency val) { setCurrencyField(val); return this; }

	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("currencyField") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.util.Currency getCurrencyField() {
		// Currency.getInstance turns the stored code back into a Currency and throws
		// IllegalArgumentException if the code is not a known ISO 4217 code.
		return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
	}
	@Override
	@JsonIgnore
	public final java.util.Currency getCurrencyFieldOrThrow() { if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set"); return getCurrencyField(); }
	/**
	 * The default applies only while unset.
	 */
	@Override
	@JsonIgnore
	public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) { return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet; }

	/**
	 * Field clearer
	 */
	@Override
	public final void clearCurrencyField() { builder().clearCurrencyField(); }

	/**
	 * Checks if the field has been populated
	 *
	 * @return true if the field is set, false otherwise
	 */
	@Override
	public final boolean hasCurrencyField() {
		return messageOrBuilder().hasCurrencyField();
	}

	/**
	 * Fid for field 'XRogLongKey'
	 */
	public static final int getXRogLongKeyFieldId() { return 32767; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("xRogLongKey")
	public final void setXRogLongKey(long val) {
		// Read-only checked; also reached through setLongKey.
		if (readOnly) throw new IllegalStateException("node is read only");
		final long old = getXRogLongKey();
		if (val != old) {
			recordFieldUpdate(_idxXRogLongKey, old, val);
		}
		// Written even when unchanged, so setLongKey(0) on a node without a key marks the key set.
		builder().setXRogLongKey(val);
	}

	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("xRogLongKey") @JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getXRogLongKey() {
		// 0 when unset.
		return messageOrBuilder().hasXRogLongKey() ? (long)messageOrBuilder().getXRogLongKey() : (long)0;
	}

	/**
	 * Field clearer
	 */
	@Override
	public final void clearXRogLongKey() { builder().clearXRogLongKey(); }

	/**
	 * Checks if the field has been populated
	 *
	 * @return true if the field is set, false otherwise
	 */
	@Override
	public final boolean hasXRogLongKey() {
		// The only way to tell a key of 0 from no key.
		return messageOrBuilder().hasXRogLongKey();
	}

	/**
	 * Fid for field 'EnumArrayField'
	 */
	public static final int getEnumArrayFieldFieldId() { return 32736; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		// Enum array setters check readOnly first.
		if (readOnly) throw new IllegalStateException("node is read only");
		// Identity check against the current array. Passing back the exact array returned by
		// getEnumArrayField is a no-op, and since an unset field returns the shared
		// Enumeration.EMPTY_ARRAY, passing that is a no-op too; passing null while unset records
		// an update and clears.
		if (val != getEnumArrayField()) {
			// Recorded by fid with only the array being replaced, unlike scalar fields, which pass
			// a RogField with both values.
			recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
			// The caller's array itself becomes the cache, so getEnumArrayField returns that same
			// instance until the cache is reset.
			_enumArrayField = val;
			// The repeated protobuf field is rebuilt from scratch, never merged.
			builder().clearEnumArrayField();
			if (val != null) {
				for (int i=0; i<val.length; i++) {
					// Null elements are skipped in the builder but stay in the cache: a
					// three-element array with a null in the middle gives a cache of 3 and 2
					// protobuf entries, and after any cache reset the read-back has 2.
					if (val[i] != null) builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
				}
			}
		}
	}
	/**
	 * Copies an iterator's content into an array and hands it to setEnumArrayField.
	 */
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		// A null iterator clears the field.
		if (val == null) { setEnumArrayField((Enumeration[])null); return; }
		// Rewinds first, so elements the caller already consumed still count.
		val.toFirst();
		// An empty iterator sets a new zero-length array; it is a different instance from
		// Enumeration.EMPTY_ARRAY, so the setter records an update even when the field was already
		// empty.
		if (!val.hasNext()) { setEnumArrayField(new Enumeration[0]); return; }
		Enumeration[] vArray;
		// Array-backed iterators hand over their backing array directly when it spans exactly the
		// iterator's length.
		if (val instanceof XArrayIterator<?>) {
			final XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
			// Otherwise only the iterator's slice is copied: offset 2 and length 3 over an
			// 8-element array copies indexes 2 to 4.
			if ((vArray = a.array()).length != a.length()) {
				vArray = new Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// Other iterators are walked twice, once to count and once to fill.
			int len=0;
			while (val.hasNext()) { val.next(); len++; }
			vArray = new Enumeration[len];
			val.toFirst();
			for (int i=0; i<len; i++) { vArray[i] = val.next(); }
			// Rewound at the end so the caller can reuse the iterator.
			val.toFirst();
		}
		setEnumArrayField(vArray);
	}

	/**
	 * Appends one element by building a longer array and setting it.
	 */
	@Override
	@JsonIgnore
	public final void addEnumArrayField(Enumeration val) {
		Enumeration[] vArray;
		// The Core call decodes existing protobuf entries into the cache before the copy, so none
		// are lost.
		if (getEnumArrayFieldCore() == null) {
			vArray = new Enumeration[1];
			vArray[0] = val;
		} else {
			// A cache of 2 becomes a new array of 3 with val at index 2; the old array is left as
			// it was.
			vArray = new Enumeration[_enumArrayField.length+1];
			System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
			vArray[vArray.length-1] = val;
		}
		// Goes through the setter, so readOnly is checked, the update recorded and every entry
		// rewritten in the builder.
		setEnumArrayField(vArray);
	}

	/*
	 * Field fluent setter for 'EnumArrayField'
	 */
	@JsonIgnore
	public final Child1 enumArrayField(Enumeration[] val) { setEnumArrayField(val); return this; }

	@Override
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// No identity check here, so an update is recorded on every call.
		recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
		// The cache is reset rather than filled, so the next read decodes from the builder; null
		// list elements therefore vanish from the read-back.
		_enumArrayField = null;
		builder().clearEnumArrayField();
		if (val != null) {
			for (int i=0; i<val.size(); i++) {
				final Enumeration v = val.get(i);
				// Null elements are skipped.
				if (v != null) builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
			}
		}
	}

	/**
	 * Field getters
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("enumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() { return getEnumArrayFieldEmptyIfNull(); }

	/**
	 * Lazy decode: runs only when the cache is null and the protobuf has entries.
	 */
	private final Enumeration[] getEnumArrayFieldCore() {
		// An empty repeated field leaves the cache null, which getEnumArrayFieldEmptyIfNull turns
		// into the shared empty array.
		if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
			_enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
			int i=0;
			for (final Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
				// Each protobuf enum is mapped back through its number with Enumeration.fromValue.
				_enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
			}
		}
		return _enumArrayField;
	}

	/**
	 * Never null: returns the cache, or the shared Enumeration.EMPTY_ARRAY when there is nothing.
	 */
	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		final Enumeration[] val = getEnumArrayFieldCore();
		// The result may be the cache itself, so writing into it changes the cached view without
		// touching the builder.
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}
	/**
	 * Builds a fresh XIndexedList on each call, so edits to the list do not reach the field.
	 */
	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		// Called for its side effect of filling the cache.
		getEnumArrayField();
		XIndexedList<Enumeration> list = null;
		if (_enumArrayField != null) {
			list = new XIndexedList<Enumeration>(_enumArrayField.length);
			for (int i=0; i<_enumArrayField.length; i++) {
				list.add(_enumArrayField[i]);
			}
		} else {
			list = new XIndexedList<Enumeration>(0);
		}
		return list;
	}
	/**
	 * Iterates the cache or the shared empty array.
	 */
	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	/**
	 * Field clearer
	 */
	@Override
	public final void clearEnumArrayField() {
		// Clears both the protobuf list and the cache so they cannot disagree.
		builder().clearEnumArrayField();
		_enumArrayField = null;
	}

	/**
	 * Fid for field 'IntEnumArrayField'
	 */
	public static final int getIntEnumArrayFieldFieldId() { return 32734; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(IntEnumeration[] val) {
		// Same rules as setEnumArrayField: read-only check, identity compare, and the caller's
		// array kept as the cache.
		if (readOnly) throw new IllegalStateException("node is read only");
		// While unset, passing IntEnumeration.EMPTY_ARRAY is a no-op, since the getter returns
		// that same instance.
		if (val != getIntEnumArrayField()) {
			recordFieldUpdate(_fidIntEnumArrayField, getIntEnumArrayField());
			_intEnumArrayField = val;
			builder().clearIntEnumArrayField();
			if (val != null) {
				for (int i=0; i<val.length; i++) {
					// Null elements are skipped here but kept in the cache.
					if (val[i] != null) builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(val[i].val));
				}
			}
		}
	}
	/**
	 * Same copying rules as setEnumArrayFieldFrom.
	 */
	@Override
	@JsonIgnore
	public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
		if (val == null) { setIntEnumArrayField((IntEnumeration[])null); return; }
		val.toFirst();
		// A new zero-length array differs from IntEnumeration.EMPTY_ARRAY, so an update is
		// recorded even if the field was already empty.
		if (!val.hasNext()) { setIntEnumArrayField(new IntEnumeration[0]); return; }
		IntEnumeration[] vArray;
		if (val instanceof XArrayIterator<?>) {
			final XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>)val;
			if ((vArray = a.array()).length != a.length()) {
				vArray = new IntEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len=0;
			while (val.hasNext()) { val.next(); len++; }
			vArray = new IntEnumeration[len];
			val.toFirst();
			for (int i=0; i<len; i++) { vArray[i] = val.next(); }
			val.toFirst();
		}
		setIntEnumArrayField(vArray);
	}

	/**
	 * Decodes existing entries, then appends through a copy one element longer.
	 */
	@Override
	@JsonIgnore
	public final void addIntEnumArrayField(IntEnumeration val) {
		IntEnumeration[] vArray;
		if (getIntEnumArrayFieldCore() == null) {
			vArray = new IntEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new IntEnumeration[_intEnumArrayField.length+1];
			System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setIntEnumArrayField(vArray);
	}

	/*
	 * Field fluent setter for 'IntEnumArrayField'
	 */
	@JsonIgnore
	public final Child1 intEnumArrayField(IntEnumeration[] val) { setIntEnumArrayField(val); return this; }

	/**
	 * Always records, then resets the cache so the read-back comes from the builder.
	 */
	@Override
	@JsonIgnore
	public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		recordFieldUpdate(_fidIntEnumArrayField, getIntEnumArrayField());
		_intEnumArrayField = null;
		builder().clearIntEnumArrayField();
		if (val != null) {
			for (int i=0; i<val.size(); i++) {
				final IntEnumeration v = val.get(i);
				if (v != null) builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
			}
		}
	}

	/**
	 * Field getters
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("intEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final IntEnumeration[] getIntEnumArrayField() { return getIntEnumArrayFieldEmptyIfNull(); }

	/**
	 * Decodes with IntEnumeration.fromValue only when the cache is null and entries exist.
	 */
	private final IntEnumeration[] getIntEnumArrayFieldCore() {
		if (_intEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
			_intEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
			int i=0;
			for (final Model.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
				_intEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
			}
		}
		return _intEnumArrayField;
	}

	/**
	 * Never null; falls back to the shared IntEnumeration.EMPTY_ARRAY.
	 */
	@Override
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		final IntEnumeration[] val = getIntEnumArrayFieldCore();
		return val != null ? val : IntEnumeration.EMPTY_ARRAY;
	}
	/**
	 * A new list per call.
	 */
	@Override
	@JsonIgnore
	public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
		getIntEnumArrayField();
		XIndexedList<IntEnumeration> list = null;
		if (_intEnumArrayField != null) {
			list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
			for (int i=0; i<_intEnumArrayField.length; i++) {
				list.add(_intEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<IntEnumeration>(0);
		}
		return list;
	}
	/**
	 * Iterator over the cache or the shared empty array.
	 */
	@Override
	@JsonIgnore
	public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
		return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
	}

	/**
	 * Field clearer
	 */
	@Override
	public final void clearIntEnumArrayField() {
		// Protobuf list and cache are cleared together.
		builder().clearIntEnumArrayField();
		_intEnumArrayField = null;
	}

	/**
	 * Fid for field 'CharEnumArrayField'
	 */
	public static final int getCharEnumArrayFieldFieldId() { return 32732; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("charEnumArrayField")
	public final void setCharEnumArrayField(CharEnumeration[] val) {
		// Same rules as the other enum array setters.
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != getCharEnumArrayField()) {
			recordFieldUpdate(_fidCharEnumArrayField, getCharEnumArrayField());
			_charEnumArrayField = val;
			builder().clearCharEnumArrayField();
			if (val != null) {
				for (int i=0; i<val.length; i++) {
					if (val[i] != null) builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(val[i].val));
				}
			}
		}
	}
	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
		if (val == null) { setCharEnumArrayField((CharEnumeration[])null); return; }
		val.toFirst();
		// The fresh empty array is a new instance, so an update is recorded even when already
		// empty.
		if (!val.hasNext()) { setCharEnumArrayField(new CharEnumeration[0]); return; }
		CharEnumeration[] vArray;
		if (val instanceof XArrayIterator<?>) {
			final XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>)val;
			if ((vArray = a.array()).length != a.length()) {
				vArray = new CharEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len=0;
			while (val.hasNext()) { val.next(); len++; }
			vArray = new CharEnumeration[len];
			val.toFirst();
			for (int i=0; i<len; i++) { vArray[i] = val.next(); }
			val.toFirst();
		}
		setCharEnumArrayField(vArray);
	}

	/**
	 * Appends through a copy one longer, after decoding existing entries.
	 */
	@Override
	@JsonIgnore
	public final void addCharEnumArrayField(CharEnumeration val) {
		CharEnumeration[] vArray;
		if (getCharEnumArrayFieldCore() == null) {
			vArray = new CharEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new CharEnumeration[_charEnumArrayField.length+1];
			System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setCharEnumArrayField(vArray);
	}

	/*
	 * Field fluent setter for 'CharEnumArrayField'
	 */
	@JsonIgnore
	public final Child1 charEnumArrayField(CharEnumeration[] val) { setCharEnumArrayField(val); return this; }

	/**
	 * Always records; the cache reset makes null elements drop out on read-back.
	 */
	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		recordFieldUpdate(_fidCharEnumArrayField, getCharEnumArrayField());
		_charEnumArrayField = null;
		builder().clearCharEnumArrayField();
		if (val != null) {
			for (int i=0; i<val.size(); i++) {
				final CharEnumeration v = val.get(i);
				if (v != null) builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));
			}
		}
	}

	/**
	 * Field getters
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("charEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField() { return getCharEnumArrayFieldEmptyIfNull(); }

	/**
	 * Lazy decode with CharEnumeration.fromValue.
	 */
	private final CharEnumeration[] getCharEnumArrayFieldCore() {
		if (_charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
			_charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
			int i=0;
			for (final Model.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
				_charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
			}
		}
		return _charEnumArrayField;
	}

	@Override
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		final CharEnumeration[] val = getCharEnumArrayFieldCore();
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}
	/**
	 * A fresh list per call.
	 */
	@Override
	@JsonIgnore
	public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
		getCharEnumArrayField();
		XIndexedList<CharEnumeration> list = null;
		if (_charEnumArrayField != null) {
			list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
			for (int i=0; i<_charEnumArrayField.length; i++) {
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

	/**
	 * Field clearer
	 */
	@Override
	public final void clearCharEnumArrayField() {
		// Both the list and the cache are cleared.
		builder().clearCharEnumArrayField();
		_charEnumArrayField = null;
	}

	/**
	 * Fid for field 'StringEnumArrayField'
	 */
	public static final int getStringEnumArrayFieldFieldId() { return 32730; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("stringEnumArrayField")
	public final void setStringEnumArrayField(StringEnumeration[] val) {
		// Same rules; handing back the current array instance is a no-op.
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != getStringEnumArrayField()) {
			recordFieldUpdate(_fidStringEnumArrayField, getStringEnumArrayField());
			_stringEnumArrayField = val;
			builder().clearStringEnumArrayField();
			if (val != null) {
				for (int i=0; i<val.length; i++) {
					if (val[i] != null) builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(val[i].val));
				}
			}
		}
	}
	@Override
	@JsonIgnore
	public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
		if (val == null) { setStringEnumArrayField((StringEnumeration[])null); return; }
		val.toFirst();
		// A new zero-length array, so an update is recorded.
		if (!val.hasNext()) { setStringEnumArrayField(new StringEnumeration[0]); return; }
		StringEnumeration[] vArray;
		if (val instanceof XArrayIterator<?>) {
			final XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>)val;
			if ((vArray = a.array()).length != a.length()) {
				vArray = new StringEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			int len=0;
			while (val.hasNext()) { val.next(); len++; }
			vArray = new StringEnumeration[len];
			val.toFirst();
			for (int i=0; i<len; i++) { vArray[i] = val.next(); }
			val.toFirst();
		}
		setStringEnumArrayField(vArray);
	}

	/**
	 * Append by copy, after decoding existing entries.
	 */
	@Override
	@JsonIgnore
	public final void addStringEnumArrayField(StringEnumeration val) {
		StringEnumeration[] vArray;
		if (getStringEnumArrayFieldCore() == null) {
			vArray = new StringEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new StringEnumeration[_stringEnumArrayField.length+1];
			System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
			vArray[vArray.length-1] = val;
		}
		setStringEnumArrayField(vArray);
	}

	/*
	 * Field fluent setter for 'StringEnumArrayField'
	 */
	@JsonIgnore
	public final Child1 stringEnumArrayField(StringEnumeration[] val) { setStringEnumArrayField(val); return this; }

	/**
	 * No identity check, so every call records an update.
	 */
	@Override
	@JsonIgnore
	public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		recordFieldUpdate(_fidStringEnumArrayField, getStringEnumArrayField());
		_stringEnumArrayField = null;
		builder().clearStringEnumArrayField();
		if (val != null) {
			for (int i=0; i<val.size(); i++) {
				final StringEnumeration v = val.get(i);
				if (v != null) builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
			}
		}
	}

	/**
	 * Field getters
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("stringEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final StringEnumeration[] getStringEnumArrayField() { return getStringEnumArrayFieldEmptyIfNull(); }

	/**
	 * Decoded with StringEnumeration.fromValue.
	 */
	private final StringEnumeration[] getStringEnumArrayFieldCore() {
		if (_stringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
			_stringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
			int i=0;
			for (final Model.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
				_stringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
			}
		}
		return _stringEnumArrayField;
	}

	@Override
	public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		final StringEnumeration[] val = getStringEnumArrayFieldCore();
		return val != null ? val : StringEnumeration.EMPTY_ARRAY;
	}
	/**
	 * A copy per call.
	 */
	@Override
	@JsonIgnore
	public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
		getStringEnumArrayField();
		XIndexedList<StringEnumeration> list = null;
		if (_stringEnumArrayField != null) {
			list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
			for (int i=0; i<_stringEnumArrayField.length; i++) {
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

	/**
	 * Field clearer
	 */
	@Override
	public final void clearStringEnumArrayField() {
		// Both the list and the cache are cleared.
		builder().clearStringEnumArrayField();
		_stringEnumArrayField = null;
	}

	/**
	 * Fid for field 'BooleanArrayField'
	 */
	public static final int getBooleanArrayFieldFieldId() { return 32728; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		// Identity check as for the enum arrays; while unset the getter returns
		// AdmRuntime.EMPTY_BOOLEAN_ARRAY, so passing that shared array is a no-op.
		if (val != getBooleanArrayField()) {
			recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
			_booleanArrayField = val;
			builder().clearBooleanArrayField();
			if (val != null) {
				// Each value is boxed into the repeated Boolean list.
				for (final boolean v : val) { builder().addBooleanArrayField(new java.lang.Boolean(v)); }
			}
		}
	}
	/**
	 * Primitive iterator variant.
	 */
	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (val == null) { setBooleanArrayField((boolean[])null); return; }
		val.toFirst();
		// An empty iterator sets the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY; when the field is
		// already unset that matches the getter's result, so nothing changes or is recorded.
		if (!val.hasNext()) { setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY); return; }
		boolean[] vArray;
		// Array-backed iterators hand over their backing array, or a copy of their slice from
		// offset, to setBooleanArrayField.
		if (val instanceof XBooleanArrayIterator) {
			final XBooleanArrayIterator a = (XBooleanArrayIterator)val;
			if ((vArray = a.array()).length != a.length()) {
				vArray = new boolean[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			// On this path the setter's identity check applies.
			setBooleanArrayField(vArray);
			// Rewound afterwards so the caller can reuse it.
			val.toFirst();
		} else {
			// Other iterators skip the intermediate array: the update is recorded, the cache
			// reset, and values go straight into the builder to be decoded on the next read.
			recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
			_booleanArrayField = null;
			builder().clearBooleanArrayField();
			while (val.hasNext()) {
				boolean v = val.next();
				builder().addBooleanArrayField(new java.lang.Boolean(v));
			}
			// Rewound after the copy.
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean v) {
		// Recording the whole old array first decodes it into the cache.
		recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
		_booleanArrayField = null;
		// Appends one protobuf entry and leaves the cache null instead of copying the array; the
		// next read decodes every entry.
		builder().addBooleanArrayField(new java.lang.Boolean(v));
	}

	/*
	 * Field fluent setter for 'BooleanArrayField'
	 */
	@JsonIgnore
	public final Child1 booleanArrayField(boolean[] val) { setBooleanArrayField(val); return this; }

	/**
	 * Field getters
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("booleanArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() { return getBooleanArrayFieldEmptyIfNull(); }

	/**
	 * Lazy decode, only when the cache is null and the list has entries.
	 */
	private final boolean[] getBooleanArrayFieldCore() {
		if (_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
			_booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
			int i=0;
			for (final boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
				// Each Boolean is unboxed into the array.
				_booleanArrayField[i++] = val;
			}
		}
		return _booleanArrayField;
	}

	/**
	 * Never null; falls back to the shared empty array.
	 */
	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		final boolean[] val = getBooleanArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}
	/**
	 * Iterator over the cache or the shared empty array.
	 */
	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(this.getBooleanArrayFieldEmptyIfNull());
	}

	/**
	 * Field clearer
	 */
	@Override
	public final void clearBooleanArrayField() {
		// Both the list and the cache are cleared.
		builder().clearBooleanArrayField();
		_booleanArrayField = null;
	}

	/**
	 * Fid for field 'ByteArrayField'
	 */
	public static final int getByteArrayFieldFieldId() { return 32726; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] val) {
		// Same identity rule; AdmRuntime.EMPTY_BYTE_ARRAY is what an unset field returns.
		if (val != getByteArrayField()) {
			recordFieldUpdate(_fidByteArrayField, getByteArrayField());
			_byteArrayField = val;
			builder().clearByteArrayField();
			if (val != null) {
				// Each byte is widened to an Integer for the repeated field, so -1 goes out as -1.
				for (final byte v : val) { builder().addByteArrayField(new java.lang.Integer(v)); }
			}
		}
	}
	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (val == null) { setByteArrayField((byte[])null); return; }
		val.toFirst();
		// Empty input sets the shared empty array, a no-op when already unset.
		if (!val.hasNext()) { setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY); return; }
		byte[] vArray;
		if (val instanceof XByteArrayIterator) {
			final XByteArrayIterator a = (XByteArrayIterator)val;
			if ((vArray = a.array()).length != a.length()) {
				vArray = new byte[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setByteArrayField(vArray);
			val.toFirst();
		} else {
			// Non-array iterators write straight into the builder and reset the cache.
			recordFieldUpdate(_fidByteArrayField, getByteArrayField());
			_byteArrayField = null;
			builder().clearByteArrayField();
			while (val.hasNext()) {
				byte v = val.next();
				builder().addByteArrayField(new java.lang.Integer(v));
			}
			val.toFirst();
		}
	}

	/**
	 * Appends without copying the cached array.
	 */
	@Override
	@JsonIgnore
	public final void addByteArrayField(byte v) {
		recordFieldUpdate(_fidByteArrayField, getByteArrayField());
		_byteArrayField = null;
		builder().addByteArrayField(new java.lang.Integer(v));
	}

	/*
	 * Field fluent setter for 'ByteArrayField'
	 */
	@JsonIgnore
	public final Child1 byteArrayField(byte[] val) { setByteArrayField(val); return this; }

	/**
	 * Field getters
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("byteArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() { return getByteArrayFieldEmptyIfNull(); }

	/**
	 * Lazy decode from the Integer list.
	 */
	private final byte[] getByteArrayFieldCore() {
		if (_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
			_byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
			int i=0;
			for (final java.lang.Integer val : messageOrBuilder().getByteArrayFieldList()) {
				// byteValue narrows back, so a stored -1 returns as -1, while a value outside
				// -128..127 wraps, e.g. 200 reads as -56.
				_byteArrayField[i++] = val.byteValue();
			}
		}
		return _byteArrayField;
	}

	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		final byte[] val = getByteArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		// Iterator over the cache or the shared empty array.
		return new XByteArrayIterator(this.getByteArrayFieldEmptyIfNull());
	}

	/**
	 * Field clearer
	 */
	@Override
	public final void clearByteArrayField() {
		builder().clearByteArrayField();
		_byteArrayField = null;
	}

	/**
	 * Fid for field 'CharArrayField'
	 */
	public static final int getCharArrayFieldFieldId() { return 32724; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(char[] val) {
		// Same identity rule as the other primitive arrays.
		if (val != getCharArrayField()) {
			recordFieldUpdate(_fidCharArrayField, getCharArrayField());
			_charArrayField = val;
			builder().clearCharArrayField();
			if (val != null) {
				// Each char widens to a non-negative Integer from 0 to 65535.
				for (final char v : val) { builder().addCharArrayField(new java.lang.Integer(v)); }
			}
		}
	}
	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if (val == null) { setCharArrayField((char[])null); return; }
		val.toFirst();
		// Empty input sets the shared empty char array.
		if (!val.hasNext()) { setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY); return; }
		char[] vArray;
		if (val instanceof XCharArrayIterator) {
			final XCharArrayIterator a = (XCharArrayIterator)val;
			if ((vArray = a.array()).length != a.length()) {
				vArray = new char[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setCharArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(_fidCharArrayField, getCharArrayField());
			_charArrayField = null;
			builder().clearCharArrayField();
			while (val.hasNext()) {
				char v = val.next();
				builder().addCharArrayField(new java.lang.Integer(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addCharArrayField(char v) {
		// Records the old array, resets the cache, then appends one entry.
		recordFieldUpdate(_fidCharArrayField, getCharArrayField());
		_charArrayField = null;
		builder().addCharArrayField(new java.lang.Integer(v));
	}

	/*
	 * Field fluent setter for 'CharArrayField'
	 */
	@JsonIgnore
	public final Child1 charArrayField(char[] val) { setCharArrayField(val); return this; }

	/**
	 * Field getters
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("charArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() { return getCharArrayFieldEmptyIfNull(); }

	/**
	 * Lazy decode.
	 */
	private final char[] getCharArrayFieldCore() {
		if (_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
			_charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
			int i=0;
			for (final java.lang.Integer val : messageOrBuilder().getCharArrayFieldList()) {
				// (char) of shortValue round-trips every char: 65535 becomes short -1 and then
				// char 0xFFFF again.
				_charArrayField[i++] = (char)val.shortValue();
			}
		}
		return _charArrayField;
	}

	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		final char[] val = getCharArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		// Iterator over the cache or the shared empty array.
		return new XCharArrayIterator(this.getCharArrayFieldEmptyIfNull());
	}

	/**
	 * Field clearer
	 */
	@Override
	public final void clearCharArrayField() {
		builder().clearCharArrayField();
		_charArrayField = null;
	}

	/**
	 * Fid for field 'ShortArrayField'
	 */
	public static final int getShortArrayFieldFieldId() { return 32722; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] val) {
		// Same identity rule.
		if (val != getShortArrayField()) {
			recordFieldUpdate(_fidShortArrayField, getShortArrayField());
			_shortArrayField = val;
			builder().clearShortArrayField();
			if (val != null) {
				// Shorts widen to Integer entries.
				for (final short v : val) { builder().addShortArrayField(new java.lang.Integer(v)); }
			}
		}
	}
	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if (val == null) { setShortArrayField((short[])null); return; }
		val.toFirst();
		// Empty input sets the shared empty short array.
		if (!val.hasNext()) { setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY); return; }
		short[] vArray;
		if (val instanceof XShortArrayIterator) {
			final XShortArrayIterator a = (XShortArrayIterator)val;
			if ((vArray = a.array()).length != a.length()) {
				vArray = new short[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setShortArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(_fidShortArrayField, getShortArrayField());
			_shortArrayField = null;
			builder().clearShortArrayField();
			while (val.hasNext()) {
				short v = val.next();
				builder().addShortArrayField(new java.lang.Integer(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addShortArrayField(short v) {
		// Appends without copying the array.
		recordFieldUpdate(_fidShortArrayField, getShortArrayField());
		_shortArrayField = null;
		builder().addShortArrayField(new java.lang.Integer(v));
	}

	/*
	 * Field fluent setter for 'ShortArrayField'
	 */
	@JsonIgnore
	public final Child1 shortArrayField(short[] val) { setShortArrayField(val); return this; }

	/**
	 * Field getters
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("shortArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() { return getShortArrayFieldEmptyIfNull(); }

	/**
	 * Lazy decode.
	 */
	private final short[] getShortArrayFieldCore() {
		if (_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
			_shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
			int i=0;
			for (final java.lang.Integer val : messageOrBuilder().getShortArrayFieldList()) {
				// shortValue narrows back, so stored shorts return unchanged.
				_shortArrayField[i++] = val.shortValue();
			}
		}
		return _shortArrayField;
	}

	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		final short[] val = getShortArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(this.getShortArrayFieldEmptyIfNull());
	}

	/**
	 * Field clearer
	 */
	@Override
	public final void clearShortArrayField() {
		builder().clearShortArrayField();
		_shortArrayField = null;
	}

	/**
	 * Fid for field 'IntArrayField'
	 */
	public static final int getIntArrayFieldFieldId() { return 32720; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int[] val) {
		// Same identity rule.
		if (val != getIntArrayField()) {
			recordFieldUpdate(_fidIntArrayField, getIntArrayField());
			_intArrayField = val;
			builder().clearIntArrayField();
			if (val != null) {
				// Boxed one element at a time.
				for (final int v : val) { builder().addIntArrayField(new java.lang.Integer(v)); }
			}
		}
	}
	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (val == null) { setIntArrayField((int[])null); return; }
		val.toFirst();
		// Empty input sets AdmRuntime.EMPTY_INT_ARRAY.
		if (!val.hasNext()) { setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY); return; }
		int[] vArray;
		if (val instanceof XIntArrayIterator) {
			final XIntArrayIterator a = (XIntArrayIterator)val;
			if ((vArray = a.array()).length != a.length()) {
				vArray = new int[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setIntArrayField(vArray);
			val.toFirst();
		} else {
			// Non-array iterators fill the builder directly.
			recordFieldUpdate(_fidIntArrayField, getIntArrayField());
			_intArrayField = null;
			builder().clearIntArrayField();
			while (val.hasNext()) {
				int v = val.next();
				builder().addIntArrayField(new java.lang.Integer(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addIntArrayField(int v) {
		// Appends one entry and resets the cache.
		recordFieldUpdate(_fidIntArrayField, getIntArrayField());
		_intArrayField = null;
		builder().addIntArrayField(new java.lang.Integer(v));
	}

	/*
	 * Field fluent setter for 'IntArrayField'
	 */
	@JsonIgnore
	public final Child1 intArrayField(int[] val) { setIntArrayField(val); return this; }

	/**
	 * Field getters
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("intArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() { return getIntArrayFieldEmptyIfNull(); }

	/**
	 * Lazy decode.
	 */
	private final int[] getIntArrayFieldCore() {
		if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
			_intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
			int i=0;
			for (final java.lang.Integer val : messageOrBuilder().getIntArrayFieldList()) {
				// Each Integer is unboxed into the array.
				_intArrayField[i++] = val;
			}
		}
		return _intArrayField;
	}

	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		final int[] val = getIntArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		// Iterator over the cache or the shared empty array.
		return new XIntArrayIterator(this.getIntArrayFieldEmptyIfNull());
	}

	/**
	 * Field clearer
	 */
	@Override
	public final void clearIntArrayField() {
		builder().clearIntArrayField();
		_intArrayField = null;
	}

	/**
	 * Fid for field 'LongArrayField'
	 */
	public static final int getLongArrayFieldFieldId() { return 32718; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long[] val) {
		// Same identity rule.
		if (val != getLongArrayField()) {
			recordFieldUpdate(_fidLongArrayField, getLongArrayField());
			_longArrayField = val;
			builder().clearLongArrayField();
			if (val != null) {
				// Boxed into Long entries.
				for (final long v : val) { builder().addLongArrayField(new java.lang.Long(v)); }
			}
		}
	}
	@Override
	@JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if (val == null) { setLongArrayField((long[])null); return; }
		val.toFirst();
		// Empty input sets AdmRuntime.EMPTY_LONG_ARRAY.
		if (!val.hasNext()) { setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY); return; }
		long[] vArray;
		if (val instanceof XLongArrayIterator) {
			final XLongArrayIterator a = (XLongArrayIterator)val;
			if ((vArray = a.array()).length != a.length()) {
				vArray = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setLongArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(_fidLongArrayField, getLongArrayField());
			_longArrayField = null;
			builder().clearLongArrayField();
			while (val.hasNext()) {
				long v = val.next();
				builder().addLongArrayField(new java.lang.Long(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addLongArrayField(long v) {
		// Appends one entry without copying.
		recordFieldUpdate(_fidLongArrayField, getLongArrayField());
		_longArrayField = null;
		builder().addLongArrayField(new java.lang.Long(v));
	}

	/*
	 * Field fluent setter for 'LongArrayField'
	 */
	@JsonIgnore
	public final Child1 longArrayField(long[] val) { setLongArrayField(val); return this; }

	/**
	 * Field getters
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("longArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() { return getLongArrayFieldEmptyIfNull(); }

	/**
	 * Lazy decode.
	 */
	private final long[] getLongArrayFieldCore() {
		if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
			_longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
			int i=0;
			for (final java.lang.Long val : messageOrBuilder().getLongArrayFieldList()) {
				// Each Long is unboxed into the array.
				_longArrayField[i++] = val;
			}
		}
		return _longArrayField;
	}

	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		final long[] val = getLongArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(this.getLongArrayFieldEmptyIfNull());
	}

	/**
	 * Field clearer
	 */
	@Override
	public final void clearLongArrayField() {
		builder().clearLongArrayField();
		_longArrayField = null;
	}

	/**
	 * Fid for field 'FloatArrayField'
	 */
	public static final int getFloatArrayFieldFieldId() { return 32716; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] val) {
		// Same identity rule.
		if (val != getFloatArrayField()) {
			recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
			_floatArrayField = val;
			builder().clearFloatArrayField();
			if (val != null) {
				// Boxed into Float entries.
				for (final float v : val) { builder().addFloatArrayField(new java.lang.Float(v)); }
			}
		}
	}
	@Override
	@JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if (val == null) { setFloatArrayField((float[])null); return; }
		val.toFirst();
		// Empty input sets AdmRuntime.EMPTY_FLOAT_ARRAY.
		if (!val.hasNext()) { setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY); return; }
		float[] vArray;
		if (val instanceof XFloatArrayIterator) {
			final XFloatArrayIterator a = (XFloatArrayIterator)val;
			if ((vArray = a.array()).length != a.length()) {
				vArray = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setFloatArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
			_floatArrayField = null;
			builder().clearFloatArrayField();
			while (val.hasNext()) {
				float v = val.next();
				builder().addFloatArrayField(new java.lang.Float(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addFloatArrayField(float v) {
		// Appends one entry without copying.
		recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
		_floatArrayField = null;
		builder().addFloatArrayField(new java.lang.Float(v));
	}

	/*
	 * Field fluent setter for 'FloatArrayField'
	 */
	@JsonIgnore
	public final Child1 floatArrayField(float[] val) { setFloatArrayField(val); return this; }

	/**
	 * Field getters
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("floatArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() { return getFloatArrayFieldEmptyIfNull(); }

	/**
	 * Lazy decode.
	 */
	private final float[] getFloatArrayFieldCore() {
		if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
			_floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
			int i=0;
			for (final java.lang.Float val : messageOrBuilder().getFloatArrayFieldList()) {
				// Each Float is unboxed into the array.
				_floatArrayField[i++] = val;
			}
		}
		return _floatArrayField;
	}

	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		final float[] val = getFloatArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(this.getFloatArrayFieldEmptyIfNull());
	}

	/**
	 * Field clearer
	 */
	@Override
	public final void clearFloatArrayField() {
		builder().clearFloatArrayField();
		_floatArrayField = null;
	}

	/**
	 * Fid for field 'DoubleArrayField'
	 */
	public static final int getDoubleArrayFieldFieldId() { return 32714; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		// Same identity rule.
		if (val != getDoubleArrayField()) {
			recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
			_doubleArrayField = val;
			builder().clearDoubleArrayField();
			if (val != null) {
				// Boxed into Double entries.
				for (final double v : val) { builder().addDoubleArrayField(new java.lang.Double(v)); }
			}
		}
	}
	@Override
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (val == null) { setDoubleArrayField((double[])null); return; }
		val.toFirst();
		// Empty input sets AdmRuntime.EMPTY_DOUBLE_ARRAY.
		if (!val.hasNext()) { setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY); return; }
		double[] vArray;
		if (val instanceof XDoubleArrayIterator) {
			final XDoubleArrayIterator a = (XDoubleArrayIterator)val;
			if ((vArray = a.array()).length != a.length()) {
				vArray = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDoubleArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
			_doubleArrayField = null;
			builder().clearDoubleArrayField();
			while (val.hasNext()) {
				double v = val.next();
				builder().addDoubleArrayField(new java.lang.Double(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addDoubleArrayField(double v) {
		// Appends one entry without copying.
		recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
		_doubleArrayField = null;
		builder().addDoubleArrayField(new java.lang.Double(v));
	}

	/*
	 * Field fluent setter for 'DoubleArrayField'
	 */
	@JsonIgnore
	public final Child1 doubleArrayField(double[] val) { setDoubleArrayField(val); return this; }

	/**
	 * Field getters
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("doubleArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() { return getDoubleArrayFieldEmptyIfNull(); }

	/**
	 * Lazy decode.
	 */
	private final double[] getDoubleArrayFieldCore() {
		if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
			_doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
			int i=0;
			for (final java.lang.Double val : messageOrBuilder().getDoubleArrayFieldList()) {
				// Each Double is unboxed into the array.
				_doubleArrayField[i++] = val;
			}
		}
		return _doubleArrayField;
	}

	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		final double[] val = getDoubleArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		// Iterator over the cache or the shared empty array.
		return new XDoubleArrayIterator(this.getDoubleArrayFieldEmptyIfNull());
	}

	/**
	 * Field clearer
	 */
	@Override
	public final void clearDoubleArrayField() {
		builder().clearDoubleArrayField();
		_doubleArrayField = null;
	}

	/**
	 * Fid for field 'StringField'
	 */
	public static final int getStringFieldFieldId() { return 32713; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("stringField")
	public final void setStringField(String val) {
		// Strings compare with equals.
		if (readOnly) throw new IllegalStateException("node is read only");
		final String old = getStringField();
		// Same null and equals rule as dateField, so "abc" over a stored "abc" records nothing.
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxStringField, old, val);
		}
		// The builder write happens whether or not a change was recorded; null clears.
		if (val != null) {
			builder().setStringField(val);
		} else {
			builder().clearStringField();
		}
	}

	/*
	 * Field fluent setter for 'StringField'
	 */
	@JsonIgnore
	public final Child1 stringField(String val) { setStringField(val); return this; }
	/*
	 * Field fluent setter for 'StringField'
	 */
	@JsonIgnore
	public final Child1 stringField(XString val) { setStringFieldFrom(val); return this; }
	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("stringField") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		// Null when unset.
		return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}

	@Override
	@JsonIgnore
	public final void lendStringField(XString val) {
		// An uninitialized XString clears the field; a null val throws NullPointerException on
		// this call.
		if (!val.isInitialized()) { setStringField((String)null); return; }
		// Mutable XString values are refused with IllegalArgumentException.
		if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
		setStringField(val.getValue());
	}
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long val) {
		// The long is stored as its decimal text, so 42 becomes "42".
		setStringField(String.valueOf(val));
	}
	/**
	 * Wraps the value with factory.create(val, false); returns null when unset.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		final String val = getStringField();
		if (val != null) {
			return factory.create(val, false);
		}
		return null;
	}
	/**
	 * A null XString clears the field.
	 */
	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString val) {
		setStringField(val != null ? val.getValue() : null);
	}
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val) {
		// Passes null to val.setValue when the field is unset.
		val.setValue(getStringField());
	}
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		// Wraps the current value with XString.create.
		return XString.create(getStringField());
	}

	/**
	 * Throws ERogFieldNotSetException for an unset field.
	 */
	@Override
	@JsonIgnore
	public final String getStringFieldOrThrow() { if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set"); return getStringField(); }
	/**
	 * Same check before the factory conversion.
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) { if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set"); return getStringFieldTo(factory); }
	/**
	 * Same check before copying into val.
	 */
	@Override
	@JsonIgnore
	public final void getStringFieldToOrThrow(XString val) { if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set"); getStringFieldTo(val); }
	/**
	 * Same check before wrapping.
	 */
	@Override
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow() { if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set"); return getStringFieldUnsafe(); }

	/**
	 * The default applies only while unset.
	 */
	@Override
	@JsonIgnore
	public final String getStringField(String defaultIfNotSet) { return hasStringField() ? getStringField() : defaultIfNotSet; }
	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		// While unset the factory is not called and the default is returned.
		if (!hasStringField()) {
			return defaultIfNotSet;
		}
		return getStringFieldTo(factory);
	}
	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
		if (hasStringField()) {
			getStringFieldTo(val);
		}
		else {
			// Unset: val takes the default XString's value.
			val.setValue(defaultIfNotSet);
		}
	}
	/**
	 * The default applies only while unset.
	 */
	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe(XString defaultIfNotSet) { return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet; }

	/**
	 * Field clearer
	 */
	@Override
	public final void clearStringField() { builder().clearStringField(); }

	/**
	 * Checks if the field has been populated
	 *
	 * @return true if the field is set, false otherwise
	 */
	@Override
	public final boolean hasStringField() {
		return messageOrBuilder().hasStringField();
	}

	/**
	 * Fid for field 'StringArrayField'
	 */
	public static final int getStringArrayFieldFieldId() { return 32712; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] val) {
		// Identity rule; an unset field returns AdmRuntime.EMPTY_STRING_ARRAY.
		if (val != getStringArrayField()) {
			recordFieldUpdate(_fidStringArrayField, getStringArrayField());
			_stringArrayField = val;
			builder().clearStringArrayField();
			if (val != null) {
				// Each element is copied with new String(v); a null element makes that constructor
				// throw NullPointerException, after the cache was set and the builder list
				// cleared.
				for (final String v : val) { builder().addStringArrayField(new java.lang.String(v)); }
			}
		}
	}
	@Override
	@JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val) {
		if (val == null) { setStringArrayField((String[])null); return; }
		val.toFirst();
		// Empty input sets the shared empty string array.
		if (!val.hasNext()) { setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY); return; }
		String[] vArray;
		if (val instanceof XArrayIterator<?>) {
			final XArrayIterator<String> a = (XArrayIterator<String>)val;
			if ((vArray = a.array()).length != a.length()) {
				vArray = new String[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			// The array path goes through the setter and its identity check.
			setStringArrayField(vArray);
			val.toFirst();
		} else {
			// Other iterators copy straight into the builder; the cache is rebuilt on the next
			// read.
			recordFieldUpdate(_fidStringArrayField, getStringArrayField());
			_stringArrayField = null;
			builder().clearStringArrayField();
			while (val.hasNext()) {
				String v = val.next();
				builder().addStringArrayField(new java.lang.String(v));
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addStringArrayField(String v) {
		recordFieldUpdate(_fidStringArrayField, getStringArrayField());
		_stringArrayField = null;
		// Appends a copy of v as one entry.
		builder().addStringArrayField(new java.lang.String(v));
	}

	/*
	 * Field fluent setter for 'StringArrayField'
	 */
	@JsonIgnore
	public final Child1 stringArrayField(String[] val) { setStringArrayField(val); return this; }

	/**
	 * Field getters
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("stringArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField() { return getStringArrayFieldEmptyIfNull(); }

	/**
	 * Lazy decode.
	 */
	private final String[] getStringArrayFieldCore() {
		if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
			_stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
			int i=0;
			for (final java.lang.String val : messageOrBuilder().getStringArrayFieldList()) {
				// Strings from the protobuf list go into the cache as they are.
				_stringArrayField[i++] = val;
			}
		}
		return _stringArrayField;
	}

	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {
		final String[] val = getStringArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XIterator<String> getStringArrayFieldIterator() {
		// Iterator over the cache or the shared empty array.
		return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
	}

	/**
	 * Field clearer
	 */
	@Override
	public final void clearStringArrayField() {
		builder().clearStringArrayField();
		_stringArrayField = null;
	}

	/**
	 * Fid for field 'PooledStringField'
	 */
	public static final int getPooledStringFieldFieldId() { return 32711; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("pooledStringField")
	public final void setPooledStringField(String val) {
		// Same rules as stringField.
		if (readOnly) throw new IllegalStateException("node is read only");
		final String old = getPooledStringField();
		// Compared with equals, so an equal string records nothing.
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxPooledStringField, old, val);
		}
		if (val != null) {
			// Written even when unchanged; null clears.
			builder().setPooledStringField(val);
		} else {
			builder().clearPooledStringField();
		}
	}

	/*
	 * Field fluent setter for 'PooledStringField'
	 */
	@JsonIgnore
	public final Child1 pooledStringField(String val) { setPooledStringField(val); return this; }
	/*
	 * Field fluent setter for 'PooledStringField'
	 */
	@JsonIgnore
	public final Child1 pooledStringField(XString val) { setPooledStringFieldFrom(val); return this; }
	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("pooledStringField") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getPooledStringField() {
		// Null when unset; isValid requires this field to be set.
		return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
	}

	@Override
	@JsonIgnore
	public final void lendPooledStringField(XString val) {
		// An uninitialized XString clears the field.
		if (!val.isInitialized()) { setPooledStringField((String)null); return; }
		// Mutable XString values are refused.
		if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
		setPooledStringField(val.getValue());
	}
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(long val) {
		// Stored as the decimal text of the long.
		setPooledStringField(String.valueOf(val));
	}
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
		final String val = getPooledStringField();
		if (val != null) {
			// Wrapped with factory.create(val, false).
			return factory.create(val, false);
		}
		return null;
	}
	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(XString val) {
		// A null XString clears the field.
		setPooledStringField(val != null ? val.getValue() : null);
	}
	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString val) {
		// Passes null when unset.
		val.setValue(getPooledStringField());
	}
	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe() {
		return XString.create(getPooledStringField());
	}

	/**
	 * Throws ERogFieldNotSetException for an unset field.
	 */
	@Override
	@JsonIgnore
	public final String getPooledStringFieldOrThrow() { if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set"); return getPooledStringField(); }
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) { if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set"); return getPooledStringFieldTo(factory); }
	@Override
	@JsonIgnore
	public final void getPooledStringFieldToOrThrow(XString val) { if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set"); getPooledStringFieldTo(val); }
	@Override
	@JsonIgnore
	public XString getPooledStringFieldUnsafeOrThrow() { if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set"); return getPooledStringFieldUnsafe(); }

	/**
	 * The default applies only while unset.
	 */
	@Override
	@JsonIgnore
	public final String getPooledStringField(String defaultIfNotSet) { return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet; }
	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		// The factory is not used while unset.
		if (!hasPooledStringField()) {
			return defaultIfNotSet;
		}
		return getPooledStringFieldTo(factory);
	}
	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
		if (hasPooledStringField()) {
			getPooledStringFieldTo(val);
		}
		else {
			// The default is copied into val.
			val.setValue(defaultIfNotSet);
		}
	}
	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) { return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet; }

	/**
	 * Field clearer
	 */
	@Override
	public final void clearPooledStringField() { builder().clearPooledStringField(); }

	/**
	 * Checks if the field has been populated
	 *
	 * @return true if the field is set, false otherwise
	 */
	@Override
	public final boolean hasPooledStringField() {
		// Checked by isValid and getValidationErrors.
		return messageOrBuilder().hasPooledStringField();
	}

	/**
	 * Fid for field 'DateArrayField'
	 */
	public static final int getDateArrayFieldFieldId() { return 32709; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(java.util.Date[] val) {
		// Identity rule; an unset field returns AdmRuntime.EMPTY_DATE_ARRAY.
		if (val != getDateArrayField()) {
			recordFieldUpdate(_fidDateArrayField, getDateArrayField());
			_dateArrayField = val;
			builder().clearDateArrayField();
			if (val != null) {
				// Stored as epoch milliseconds; a null element throws NullPointerException from
				// getTime.
				for (final java.util.Date v : val) { builder().addDateArrayField(v.getTime()); }
			}
		}
	}
	@Override
	@JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
		if (val == null) { setDateArrayField((java.util.Date[])null); return; }
		val.toFirst();
		// Empty input sets the shared empty date array.
		if (!val.hasNext()) { setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY); return; }
		java.util.Date[] vArray;
		if (val instanceof XArrayIterator<?>) {
			final XArrayIterator<java.util.Date> a = (XArrayIterator<java.util.Date>)val;
			if ((vArray = a.array()).length != a.length()) {
				vArray = new java.util.Date[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDateArrayField(vArray);
			val.toFirst();
		} else {
			// Non-array iterators write milliseconds straight into the builder.
			recordFieldUpdate(_fidDateArrayField, getDateArrayField());
			_dateArrayField = null;
			builder().clearDateArrayField();
			while (val.hasNext()) {
				java.util.Date v = val.next();
				builder().addDateArrayField(v.getTime());
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addDateArrayField(java.util.Date v) {
		recordFieldUpdate(_fidDateArrayField, getDateArrayField());
		_dateArrayField = null;
		// Appends one milliseconds entry; the cache was reset above.
		builder().addDateArrayField(v.getTime());
	}

	/*
	 * Field fluent setter for 'DateArrayField'
	 */
	@JsonIgnore
	public final Child1 dateArrayField(java.util.Date[] val) { setDateArrayField(val); return this; }

	/**
	 * Field getters
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("dateArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final java.util.Date[] getDateArrayField() { return getDateArrayFieldEmptyIfNull(); }

	private final java.util.Date[] getDateArrayFieldCore() {
		// Lazy decode.
		if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
			_dateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
			int i=0;
			for (final long val : messageOrBuilder().getDateArrayFieldList()) {
				// A new Date per entry, made once per cache fill and shared until the cache is
				// reset.
				_dateArrayField[i++] = new java.util.Date(val);
			}
		}
		return _dateArrayField;
	}

	@Override
	public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
		final java.util.Date[] val = getDateArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XIterator<java.util.Date> getDateArrayFieldIterator() {
		// Iterator over the cache or the shared empty array.
		return new XArrayIterator<java.util.Date>(getDateArrayFieldEmptyIfNull());
	}

	/**
	 * Field clearer
	 */
	@Override
	public final void clearDateArrayField() {
		builder().clearDateArrayField();
		_dateArrayField = null;
	}

	/**
	 * Fid for field 'CurrencyArrayField'
	 */
	public static final int getCurrencyArrayFieldFieldId() { return 32707; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(java.util.Currency[] val) {
		// Identity rule, as for the other arrays.
		if (val != getCurrencyArrayField()) {
			recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
			_currencyArrayField = val;
			builder().clearCurrencyArrayField();
			if (val != null) {
				// Stored as code strings; a null element throws NullPointerException.
				for (final java.util.Currency v : val) { builder().addCurrencyArrayField(v.getCurrencyCode()); }
			}
		}
	}
	@Override
	@JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
		if (val == null) { setCurrencyArrayField((java.util.Currency[])null); return; }
		val.toFirst();
		// Empty input sets the shared empty currency array.
		if (!val.hasNext()) { setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY); return; }
		java.util.Currency[] vArray;
		if (val instanceof XArrayIterator<?>) {
			final XArrayIterator<java.util.Currency> a = (XArrayIterator<java.util.Currency>)val;
			if ((vArray = a.array()).length != a.length()) {
				vArray = new java.util.Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setCurrencyArrayField(vArray);
			val.toFirst();
		} else {
			recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
			_currencyArrayField = null;
			builder().clearCurrencyArrayField();
			while (val.hasNext()) {
				java.util.Currency v = val.next();
				// Codes go straight into the builder.
				builder().addCurrencyArrayField(v.getCurrencyCode());
			}
			val.toFirst();
		}
	}

	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(java.util.Currency v) {
		recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
		_currencyArrayField = null;
		// Appends one code.
		builder().addCurrencyArrayField(v.getCurrencyCode());
	}

	/*
	 * Field fluent setter for 'CurrencyArrayField'
	 */
	@JsonIgnore
	public final Child1 currencyArrayField(java.util.Currency[] val) { setCurrencyArrayField(val); return this; }

	/**
	 * Field getters
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("currencyArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final java.util.Currency[] getCurrencyArrayField() { return getCurrencyArrayFieldEmptyIfNull(); }

	/**
	 * Lazy decode.
	 */
	private final java.util.Currency[] getCurrencyArrayFieldCore() {
		if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
			_currencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
			int i=0;
			for (final java.lang.String val : messageOrBuilder().getCurrencyArrayFieldList()) {
				// Currency.getInstance per code, throwing IllegalArgumentException for an unknown
				// code.
				_currencyArrayField[i++] = java.util.Currency.getInstance(val);
			}
		}
		return _currencyArrayField;
	}

	@Override
	public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
		final java.util.Currency[] val = getCurrencyArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}
	@Override
	@JsonIgnore
	public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
	}

	/**
	 * Field clearer
	 */
	@Override
	public final void clearCurrencyArrayField() {
		builder().clearCurrencyArrayField();
		_currencyArrayField = null;
	}

	/**
	 * Fid for field 'ChildField'
	 */
	public static final int getChildFieldFieldId() { return 32706; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("childField")
	public final void setChildField(Child2 val) {
		// Read-only checked first.
		if (readOnly) throw new IllegalStateException("node is read only");
		// Decodes the current child from the protobuf if it is not yet cached, so the comparison
		// sees it.
		final Child2 old = getChildField();
		// Identity compare: setting the same instance again is a no-op even if its content
		// changed; sync() carries such changes over.
		if (val != old) {
			recordFieldUpdate(_idxChildField, old, val);
			// The instance is cached so later reads and sync() use it.
			_childField = val;
			if (val != null) {
				// val.message() is a snapshot; later changes inside val reach this builder only at
				// sync(), when val reports dirty.
				builder().setChildField(val.message());
			} else {
				// Null detaches: the builder field is cleared and the cache nulled.
				builder().clearChildField();
			}
		}
	}

	/**
	 * Same as setChildField; nothing extra is done.
	 */
	@Override
	public final void lendChildField(Child2 val) {
		setChildField(val);
	}

	/*
	 * Field fluent setter for 'ChildField'
	 */
	@JsonIgnore
	public final Child1 childField(Child2 val) { setChildField(val); return this; }

	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("childField") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final Child2 getChildField() {
		// Lazily wraps the protobuf child with Child2.createFromProtoMessage and caches the
		// wrapper, so repeated reads return the same instance.
		if (_childField == null && messageOrBuilder().hasChildField()) {
			_childField = Child2.createFromProtoMessage(messageOrBuilder().getChildField());
		}
		return _childField;
	}

	/**
	 * Returns getChildField() as is; nothing is detached or cleared.
	 */
	@Override
	public final Child2 takeChildField() {
		return getChildField();
	}

	/**
	 * Throws ERogFieldNotSetException for an unset child.
	 */
	@Override
	@JsonIgnore
	public final Child2 getChildFieldOrThrow() { if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set"); return getChildField(); }
	@Override
	@JsonIgnore
	public final Child2 takeChildFieldOrThrow() { if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set"); return takeChildField(); }
	/**
	 * The default applies only while unset.
	 */
	@Override
	@JsonIgnore
	public final Child2 getChildField(Child2 defaultIfNotSet) { return hasChildField() ? getChildField() : defaultIfNotSet; }
	@Override
	@JsonIgnore
	public Child2 takeChildField(Child2 defaultIfNotSet) { return hasChildField() ? takeChildField() : defaultIfNotSet; }

	/**
	 * Field clearer
	 */
	@Override
	public final void clearChildField() { builder().clearChildField(); _childField = null; }

	/**
	 * Checks if the field has been populated
	 *
	 * @return true if the field is set, false otherwise
	 */
	@Override
	public final boolean hasChildField() {
		// A child set since the last sync is already counted, since setChildField writes its
		// message into the builder at once.
		return messageOrBuilder().hasChildField();
	}

	/**
	 * Fid for field 'ChildArrayField'
	 */
	public static final int getChildArrayFieldFieldId() { return 32705; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("childArrayField")
	public final void setChildArrayField(Child2[] val) {
		// Read-only checked first.
		if (readOnly) throw new IllegalStateException("node is read only");
		// Identity compare; an unset field returns Child2.EMPTY_ARRAY, so passing that is a no-op.
		if (val != getChildArrayField()) {
			// The old array is recorded by fid.
			recordFieldUpdate(_fidChildArrayField, getChildArrayField());
			// Only the repeated protobuf field is emptied; no child messages are written here.
			builder().clearChildArrayField();
			// The cache now holds the children; sync() rebuilds the protobuf list from it, and
			// until then getChildArrayFieldCore returns this array even though the builder has no
			// entries.
			_childArrayField = val;
		}
	}
	/**
	 * Collects an iterator into an array and passes it to setChildArrayField.
	 */
	@Override
	@JsonIgnore
	public final void setChildArrayFieldFrom(XIterator<Child2> val) {
		if (val == null) { setChildArrayField((Child2[])null); return; }
		val.toFirst();
		// A new zero-length array differs from Child2.EMPTY_ARRAY, so an update is recorded.
		if (!val.hasNext()) { setChildArrayField(new Child2[0]); return; }
		Child2[] vArray;
		// The backing array is reused when it spans exactly the iterator's length; otherwise the
		// slice is copied.
		if (val instanceof XArrayIterator<?>) {
			final XArrayIterator<Child2> a = (XArrayIterator<Child2>)val;
			if ((vArray = a.array()).length != a.length()) {
				vArray = new Child2[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// Other iterators are counted, copied and rewound.
			int len=0;
			while (val.hasNext()) { val.next(); len++; }
			vArray = new Child2[len];
			val.toFirst();
			for (int i=0; i<len; i++) { vArray[i] = val.next(); }
			val.toFirst();
		}
		setChildArrayField(vArray);
	}

	/**
	 * Append by copy.
	 */
	@Override
	@JsonIgnore
	public final void addChildArrayField(Child2 val) {
		Child2[] vArray;
		// Reads _childArrayField directly; after construction from a message or any deserialize it
		// is already filled, since message(val) decodes it.
		if (_childArrayField == null) {
			vArray = new Child2[1];
			vArray[0] = val;
		} else {
			// A copy one longer with val at the end.
			vArray = new Child2[_childArrayField.length+1];
			System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length);
			vArray[vArray.length-1] = val;
		}
		// The setter records the change and stores the grown array.
		setChildArrayField(vArray);
	}

	/**
	 * The lend variants delegate with no extra ownership handling.
	 */
	@Override
	@JsonIgnore
	public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
		setChildArrayFieldFrom(val);
	}
	/**
	 * Also carries the childArrayField JSON name; each call appends one Child2 through
	 * addChildArrayField.
	 */
	@Override
	@JsonProperty("childArrayField")
	public final void lendChildArrayField(Child2 val) {
		addChildArrayField(val);
	}
	/**
	 * Same as setChildArrayField.
	 */
	@Override
	public final void lendChildArrayField(Child2[] val) {
		setChildArrayField(val);
	}

	/*
	 * Field fluent setter for 'ChildArrayField'
	 */
	@JsonIgnore
	public final Child1 childArrayField(Child2[] val) { setChildArrayField(val); return this; }

	/**
	 * Field getters
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("childArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Child2[] getChildArrayField() { return getChildArrayFieldEmptyIfNull(); }

	/**
	 * Lazy decode, only when the cache is null and the protobuf list has entries.
	 */
	private final Child2[] getChildArrayFieldCore() {
		if (_childArrayField == null && messageOrBuilder().getChildArrayFieldCount() > 0) {
			_childArrayField = new Child2[messageOrBuilder().getChildArrayFieldCount()];
			int i=0;
			for (final Model.Child2 val : messageOrBuilder().getChildArrayFieldList()) {
				// Each entry is wrapped with Child2.createFromProtoMessage.
				_childArrayField[i++] = Child2.createFromProtoMessage(val);
			}
		}
		return _childArrayField;
	}

	/**
	 * Never null; falls back to Child2.EMPTY_ARRAY.
	 */
	@Override
	public final Child2[] getChildArrayFieldEmptyIfNull() {
		final Child2[] val = getChildArrayFieldCore();
		return val != null ? val : Child2.EMPTY_ARRAY;
	}
	/**
	 * Iterator over the cache or the shared empty array.
	 */
	@Override
	@JsonIgnore
	public final XIterator<Child2> getChildArrayFieldIterator() {
		return new XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
	}

	/**
	 * Returns the array as is; nothing is detached.
	 */
	@Override
	public final Child2[] takeChildArrayField() {
		return getChildArrayField();
	}

	/**
	 * Field clearer
	 */
	@Override
	public final void clearChildArrayField() {
		// Both the protobuf list and the cache are cleared.
		builder().clearChildArrayField();
		_childArrayField = null;
	}

	/**
	 * Fid for field 'LongMapField'
	 */
	public static final int getLongMapFieldFieldId() { return 32704; }
	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	public final ChildEntityLongMap getLongMapField() {
		// Looks up base child slot 38.
		ChildEntityLongMap val = (ChildEntityLongMap)getChild(_fidLongMapField);
		if (val == null) {
			// On first access an empty map is created and registered in slot 38, so this getter
			// has a side effect; toString and visitFields create it too.
			setChild(_fidLongMapField, val= ChildEntityLongMap.create());
		}
		return val;
	}

	/**
	 * Fid for field 'ChildQueueField'
	 */
	public static final int getChildQueueFieldFieldId() { return 32703; }
	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	public final ChildEntityQueue getChildQueueField() {
		// Looks up base child slot 39.
		ChildEntityQueue val = (ChildEntityQueue)getChild(_fidChildQueueField);
		if (val == null) {
			// Same lazy create-and-register, for the queue.
			setChild(_fidChildQueueField, val= ChildEntityQueue.create());
		}
		return val;
	}

	/**
	 * Fid for field 'XRogStrKey'
	 */
	public static final int getXRogStrKeyFieldId() { return 32766; }
	/**
	 * Field setter
	 *
	 * @param val New value for this field
	 */
	@Override
	@JsonProperty("xRogStrKey")
	public final void setXRogStrKey(String val) {
		// Read-only checked; also reached through setStringKey.
		if (readOnly) throw new IllegalStateException("node is read only");
		final String old = getXRogStrKey();
		// Same null and equals rule as stringField.
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxXRogStrKey, old, val);
		}
		if (val != null) {
			// Written even when unchanged.
			builder().setXRogStrKey(val);
		} else {
			// Null clears the key.
			builder().clearXRogStrKey();
		}
	}

	/**
	 * Field getter
	 *
	 * @return Current value
	 */
	@Override
	@JsonProperty("xRogStrKey") @JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getXRogStrKey() {
		return messageOrBuilder().hasXRogStrKey() ? messageOrBuilder().getXRogStrKey() : null;
	}

	@Override
	@JsonIgnore
	public final void lendXRogStrKey(XString val) {
		// An uninitialized XString clears the key.
		if (!val.isInitialized()) { setXRogStrKey((String)null); return; }
		// Mutable XString values are refused.
		if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
		setXRogStrKey(val.getValue());
	}
	@Override
	@JsonIgnore
	public final void setXRogStrKeyFrom(long val) {
		// Stored as the decimal text of the long.
		setXRogStrKey(String.valueOf(val));
	}
	@Override
	@JsonIgnore
	public final <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory) {
		final String val = getXRogStrKey();
		if (val != null) {
			// Wrapped with factory.create(val, false).
			return factory.create(val, false);
		}
		return null;
	}
	@Override
	@JsonIgnore
	public final void setXRogStrKeyFrom(XString val) {
		// A null XString clears the key.
		setXRogStrKey(val != null ? val.getValue() : null);
	}
	@Override
	@JsonIgnore
	public final void getXRogStrKeyTo(XString val) {
		// Passes null when no key is set.
		val.setValue(getXRogStrKey());
	}
	@Override
	@JsonIgnore
	public final XString getXRogStrKeyUnsafe() {
		// Wraps the key with XString.create.
		return XString.create(getXRogStrKey());
	}

	/**
	 * Field clearer
	 */
	@Override
	public final void clearXRogStrKey() { builder().clearXRogStrKey(); }

	/**
	 * Checks if the field has been populated
	 *
	 * @return true if the field is set, false otherwise
	 */
	@Override
	public final boolean hasXRogStrKey() {
		return messageOrBuilder().hasXRogStrKey();
	}

	/**
	 * IStoreObject accessors
	 */
	@Override
	public final byte[] serializeToByteArray() {
		// sync() first, so nested children are in the builder and the base holds the fresh
		// message.
		sync();
		// message() returns the snapshot sync() just built.
		final byte[] bytes = message().toByteArray();
		// Back to edit mode: the cached message is dropped so later edits are not hidden behind
		// it.
		builder();
		return bytes;
	}
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		// Wraps the new byte array, position 0 and limit its length.
		return ByteBuffer.wrap(serializeToByteArray());
	}
	@Override
	public final PktPacket serializeToPacket() {
		// sync() runs here and again inside serializeToByteBuffer; the second call rebuilds the
		// repeated child field the same way.
		sync();
		final ByteBuffer serializedMessage = serializeToByteBuffer();
		// The deserialize context reads from the serialized buffer.
		final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			// Packet type 257 is requested from the shared PktFactory.
			final PktPacket packet = PktFactory.getInstance().createPacket(257);
			// The body takes exactly remaining() bytes, the full serialized length.
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			// Back to edit mode once the packet is built.
			builder();
			return packet;
		} catch (final Exception e) {
			// Runtime exceptions pass through; checked ones are wrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	@Override
	public final Child1 deserializeFromByteArray(byte[] array) {
		Model.Child1 val;
		try {
			// Parsing happens before any state changes, so invalid bytes throw a wrapped
			// RuntimeException and leave the node as it was.
			val = Model.Child1.parseFrom(array);
		} catch (final InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		// Caches go before the new message is installed, which then decodes the children.
		clearCachedFieldValues();
		message(val);
		return this;
	}
	@Override
	public final Child1 deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark and reset keep the buffer position where it was, even when parsing fails; any
		// earlier mark on the buffer is replaced.
		buffer.mark();
		Model.Child1 val;
		try {
			// Parses from the buffer's current position through a stream view.
			val = Model.Child1.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (final InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		}
		finally {
			// Runs on success and failure alike.
			buffer.reset();
		}
		// Only reached after a successful parse.
		clearCachedFieldValues();
		message(val);
		return this;
	}
	@Override
	public final Child1 deserializeFromPacket(PktPacket packet) {
		Model.Child1 val;
		try {
			// The body is read from offset 0 of its buffer.
			val = Model.Child1.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (final InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		}
		// Same install order as the other deserialize paths.
		clearCachedFieldValues();
		message(val);
		return this;
	}
	@Override
	public final void sync() {
		// A cached child is synced first so its own nested children are in its message.
		if (_childField != null) {
			_childField.sync();
			// Only a dirty child is copied back; a clean child's message is already what the
			// builder holds.
			if (_childField.isDirty()) {
				builder().setChildField(_childField.message());
			}
		}
		// The repeated child field is always rebuilt from the cache: cleared, then one entry per
		// non-null element; null elements are dropped, and a null cache leaves the field empty.
		builder().clearChildArrayField();
		if (_childArrayField != null) {
			for (final Child2 v : _childArrayField) {
				if (v != null) {
					v.sync();
					// Each element is synced before its message is read.
					builder().addChildArrayField(v.message());
				}
			}
		}
		// Stores the fresh message in the base; the builder stays, so message and builder are both
		// set afterwards.
		setMessage(4, message());
	}
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		// Always Protobuf for this type.
		return IStoreObject.EncodingType.Protobuf;
	}

	/**
	 * PktSerializable implementation
	 */
	@Override
	public final PktPacket serialize() {
		// Same as serializeToPacket.
		return serializeToPacket();
	}
	@Override
	public final Child1 deserialize(PktPacket packet) {
		// Same as deserializeFromPacket.
		return deserializeFromPacket(packet);
	}

	/**
	 * Sets a field value
	 *
	 * @param id Field id of field to set
	 * @param val New value for the field
	 * @return This, for chaining
	 */
	@Override
	@SuppressWarnings("unchecked")
	public final IStoreObject setFieldValue(int id, Object val) {
		// Raw write by fid for generic callers: the builder and caches are written directly,
		// skipping the read-only check and the recordFieldUpdate calls the typed setters make.
		boolean processed = false;
		// Each branch first checks processed, so at most one branch runs.
		if (!processed && id == _fidEnumField) {
			if (val != null) {
				// Enum branches convert through val; null clears.
				builder().setEnumField(Model.Enumeration.valueOf(((Enumeration)val).val));
			} else {
				builder().clearEnumField();
			}
			processed = true; } 
		if (!processed && id == _fidIntEnumField) {
			if (val != null) {
				builder().setIntEnumField(Model.IntEnumeration.valueOf(((IntEnumeration)val).val));
			} else {
				builder().clearIntEnumField();
			}
			processed = true; } 
		if (!processed && id == _fidCharEnumField) {
			if (val != null) {
				builder().setCharEnumField(Model.CharEnumeration.valueOf(((CharEnumeration)val).val));
			} else {
				builder().clearCharEnumField();
			}
			processed = true; } 
		if (!processed && id == _fidStringEnumField) {
			if (val != null) {
				builder().setStringEnumField(Model.StringEnumeration.valueOf(((StringEnumeration)val).val));
			} else {
				builder().clearStringEnumField();
			}
			processed = true; } 
		if (!processed && id == _fidBooleanField) {
			// Primitive branches unbox val, so null throws NullPointerException rather than
			// clearing.
			builder().setBooleanField((Boolean)val);
			processed = true; } 
		if (!processed && id == _fidByteField) {
			builder().setByteField((Byte)val);
			processed = true; } 
		if (!processed && id == _fidCharField) {
			builder().setCharField((Character)val);
			processed = true; } 
		if (!processed && id == _fidShortField) {
			builder().setShortField((Short)val);
			processed = true; } 
		if (!processed && id == _fidIntField) {
			builder().setIntField((Integer)val);
			processed = true; } 
		if (!processed && id == _fidLongField) {
			builder().setLongField((Long)val);
			processed = true; } 
		if (!processed && id == _fidFloatField) {
			builder().setFloatField((Float)val);
			processed = true; } 
		if (!processed && id == _fidDoubleField) {
			builder().setDoubleField((Double)val);
			processed = true; } 
		// Date, currency and string branches clear first and set only for non-null, so null means
		// unset.
		if (!processed && id == _fidDateField) {
			builder().clearDateField();
			if (val != null) {
				builder().setDateField(((java.util.Date)val).getTime());
			}
			processed = true; } 
		if (!processed && id == _fidCurrencyField) {
			builder().clearCurrencyField();
			if (val != null) {
				builder().setCurrencyField(((java.util.Currency)val).getCurrencyCode());
			}
			processed = true; } 
		if (!processed && id == _fidXRogLongKey) {
			// The long key unboxes as well, so null throws.
			builder().setXRogLongKey((Long)val);
			processed = true; } 
		if (!processed && id == _fidEnumArrayField) {
			// Array branches cache the given array and rebuild the repeated field.
			_enumArrayField = (Enumeration[])(Enumeration[])val;
			builder().clearEnumArrayField();
			if (val != null) {
				// Each element's val is read, so a null element throws NullPointerException here,
				// whereas the typed enum array setter skips it.
				for (final Enumeration v : (Enumeration[])(Enumeration[])val) { builder().addEnumArrayField(Model.Enumeration.valueOf(v.val)); }
			}
			processed = true; } 
		if (!processed && id == _fidIntEnumArrayField) {
			_intEnumArrayField = (IntEnumeration[])(IntEnumeration[])val;
			builder().clearIntEnumArrayField();
			if (val != null) {
				for (final IntEnumeration v : (IntEnumeration[])(IntEnumeration[])val) { builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val)); }
			}
			processed = true; } 
		if (!processed && id == _fidCharEnumArrayField) {
			_charEnumArrayField = (CharEnumeration[])(CharEnumeration[])val;
			builder().clearCharEnumArrayField();
			if (val != null) {
				for (final CharEnumeration v : (CharEnumeration[])(CharEnumeration[])val) { builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val)); }
			}
			processed = true; } 
		if (!processed && id == _fidStringEnumArrayField) {
			_stringEnumArrayField = (StringEnumeration[])(StringEnumeration[])val;
			builder().clearStringEnumArrayField();
			if (val != null) {
				for (final StringEnumeration v : (StringEnumeration[])(StringEnumeration[])val) { builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val)); }
			}
			processed = true; } 
		if (!processed && id == _fidBooleanArrayField) {
			_booleanArrayField = (boolean[])(boolean[])val;
			builder().clearBooleanArrayField();
			if (val != null) {
				// Boxed per element, as in the typed setter.
				for (final boolean v : (boolean[])(boolean[])val) { builder().addBooleanArrayField(new java.lang.Boolean(v)); }
			}
			processed = true; } 
		if (!processed && id == _fidByteArrayField) {
			_byteArrayField = (byte[])(byte[])val;
			builder().clearByteArrayField();
			if (val != null) {
				for (final byte v : (byte[])(byte[])val) { builder().addByteArrayField(new java.lang.Integer(v)); }
			}
			processed = true; } 
		if (!processed && id == _fidCharArrayField) {
			_charArrayField = (char[])(char[])val;
			builder().clearCharArrayField();
			if (val != null) {
				for (final char v : (char[])(char[])val) { builder().addCharArrayField(new java.lang.Integer(v)); }
			}
			processed = true; } 
		if (!processed && id == _fidShortArrayField) {
			_shortArrayField = (short[])(short[])val;
			builder().clearShortArrayField();
			if (val != null) {
				for (final short v : (short[])(short[])val) { builder().addShortArrayField(new java.lang.Integer(v)); }
			}
			processed = true; } 
		if (!processed && id == _fidIntArrayField) {
			_intArrayField = (int[])(int[])val;
			builder().clearIntArrayField();
			if (val != null) {
				for (final int v : (int[])(int[])val) { builder().addIntArrayField(new java.lang.Integer(v)); }
			}
			processed = true; } 
		if (!processed && id == _fidLongArrayField) {
			_longArrayField = (long[])(long[])val;
			builder().clearLongArrayField();
			if (val != null) {
				for (final long v : (long[])(long[])val) { builder().addLongArrayField(new java.lang.Long(v)); }
			}
			processed = true; } 
		if (!processed && id == _fidFloatArrayField) {
			_floatArrayField = (float[])(float[])val;
			builder().clearFloatArrayField();
			if (val != null) {
				for (final float v : (float[])(float[])val) { builder().addFloatArrayField(new java.lang.Float(v)); }
			}
			processed = true; } 
		if (!processed && id == _fidDoubleArrayField) {
			_doubleArrayField = (double[])(double[])val;
			builder().clearDoubleArrayField();
			if (val != null) {
				for (final double v : (double[])(double[])val) { builder().addDoubleArrayField(new java.lang.Double(v)); }
			}
			processed = true; } 
		if (!processed && id == _fidStringField) {
			builder().clearStringField();
			if (val != null) {
				builder().setStringField((String)val);
			}
			processed = true; } 
		if (!processed && id == _fidStringArrayField) {
			_stringArrayField = (String[])(String[])val;
			builder().clearStringArrayField();
			if (val != null) {
				// Each string is copied; a null element throws NullPointerException.
				for (final String v : (String[])(String[])val) { builder().addStringArrayField(new java.lang.String(v)); }
			}
			processed = true; } 
		if (!processed && id == _fidPooledStringField) {
			builder().clearPooledStringField();
			if (val != null) {
				builder().setPooledStringField((String)val);
			}
			processed = true; } 
		if (!processed && id == _fidDateArrayField) {
			_dateArrayField = (java.util.Date[])(java.util.Date[])val;
			builder().clearDateArrayField();
			if (val != null) {
				for (final java.util.Date v : (java.util.Date[])(java.util.Date[])val) { builder().addDateArrayField(v.getTime()); }
			}
			processed = true; } 
		if (!processed && id == _fidCurrencyArrayField) {
			_currencyArrayField = (java.util.Currency[])(java.util.Currency[])val;
			builder().clearCurrencyArrayField();
			if (val != null) {
				for (final java.util.Currency v : (java.util.Currency[])(java.util.Currency[])val) { builder().addCurrencyArrayField(v.getCurrencyCode()); }
			}
			processed = true; } 
		if (!processed && id == _fidChildField) {
			// The child is cached and its current message copied in; null detaches it.
			_childField = (Child2)val;
			if (val != null) {
				builder().setChildField(((Child2)val).message());
			} else {
				builder().clearChildField();
			}
			processed = true; } 
		if (!processed && id == _fidChildArrayField) {
			// The child array branch sets only the cache; the protobuf list is refilled at the
			// next sync().
			_childArrayField = (Child2[])(Child2[])val;
			processed = true; } 
		if (!processed && id == _fidXRogStrKey) {
			builder().clearXRogStrKey();
			if (val != null) {
				builder().setXRogStrKey((String)val);
			}
			processed = true; } 
		// Ids no branch handles go to the base setFieldValue.
		if (!processed) {
			super.setFieldValue(id, val);
		}
		// Returns this for chaining.
		return this;
	}

	/**
	 * IRogJsonizable implementation
	 */
	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// Builds a new ObjectMapper on every call that only sees annotated members, so
		// @JsonProperty, @JsonIgnore and @JsonInclude decide the JSON shape.
		final ObjectMapper mapper = new ObjectMapper();
		// Indentation comes from the nv.indent.json property, false when absent.
		boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
				.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
				.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
				.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
				.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
				.configure(SerializationFeature.INDENT_OUTPUT, indent);

		// Dates are written in GMT as yyyyMMdd-HH:mm:ss.SSS; epoch 0 gives 19700101-00:00:00.000.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// Wrapper: unindented, the output is {"metadata":M, "data": P}, where M comes from
			// metadataToJsonString and the two names fall back to metadata and data when null.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			// Writes the payload into the same stream after any prefix; the bitmask is written as
			// it stands, without the syncFieldBitmask step that serializeToJson runs.
			mapper.writeValue(baos, this);
			// Closes the wrapper object, on a new line when indenting.
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			// Decoded as UTF-8, the charset used for every write above.
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (final Exception e) {
			// Runtime exceptions pass through; checked ones are wrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String toJsonString() {
		// No metadata wrapper and default names.
		return toJsonString(false, null, null);
	}

	/**
	 * Visits the fields of this node with the specified visitor
	 *
	 * @param visitor Visitor to use
	 */
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		// Visits every field in fid order, arrays and children included; the getters decode caches
		// as a side effect.
		visitField(visitor, "enumField", getEnumField());
		visitField(visitor, "intEnumField", getIntEnumField());
		visitField(visitor, "charEnumField", getCharEnumField());
		visitField(visitor, "stringEnumField", getStringEnumField());
		// Primitives are visited with their default when unset, so a visitor cannot tell unset
		// from default here.
		visitField(visitor, "booleanField", getBooleanField());
		visitField(visitor, "byteField", getByteField());
		visitField(visitor, "charField", getCharField());
		visitField(visitor, "shortField", getShortField());
		visitField(visitor, "intField", getIntField());
		visitField(visitor, "longField", getLongField());
		visitField(visitor, "floatField", getFloatField());
		visitField(visitor, "doubleField", getDoubleField());
		visitField(visitor, "dateField", getDateField());
		visitField(visitor, "currencyField", getCurrencyField());
		visitField(visitor, "xRogLongKey", getXRogLongKey());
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
		// Creates and registers the map and queue children if they are absent.
		visitField(visitor, "longMapField", getLongMapField());
		visitField(visitor, "childQueueField", getChildQueueField());
		visitField(visitor, "xRogStrKey", getXRogStrKey());
	}

	/**
	 * Returns the fields associated with the node type
	 *
	 * @return Fields associated with this node type
	 */
	public final static List<RogField<? extends RogNode,?>> getFields() {
		// Returns the static list itself, shared by every caller.
		return fields;
	}

	/**
	 * Checks if this node has all required fields in an initialized state.
	 *
	 * @return True if the node is valid, false otherwise
	 */
	@Override
	public final boolean isValid() {
		// Required fields are enumField, booleanField, byteField and pooledStringField.
		if (!hasEnumField()) {
			return false;
		}
		if (!hasBooleanField()) {
			return false;
		}
		if (!hasByteField()) {
			return false;
		}
		if (!hasPooledStringField()) {
			return false;
		}
		// The child is validated only when present; child array elements are not checked.
		if (hasChildField() && !getChildField().isValid()) {
			return false;
		}
		// Passes when the four required fields are set and the child is absent or valid.
		return true;
	}

	/**
	 * Collects an error for each required field that is not set
	 *
	 * @param results List to add the text reason results to.
	 * @param errorPrefix Error prefix to prepend to each error reason
	 */
	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		// A null list throws IllegalStateException before any check runs.
		if (results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}

		if (!hasEnumField()) {
			// 20 is the length of "enumField is not set", so with prefix "p." the XString is sized
			// 22.
			XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("enumField is not set");
			results.add(error);
		}

		if (!hasBooleanField()) {
			// 23 is the length of "booleanField is not set".
			XString error = XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("booleanField is not set");
			results.add(error);
		}

		if (!hasByteField()) {
			// 20 is the length of "byteField is not set".
			XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("byteField is not set");
			results.add(error);
		}

		if (!hasPooledStringField()) {
			// 28 is the length of "pooledStringField is not set".
			XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("pooledStringField is not set");
			results.add(error);
		}

		// Mirrors isValid: the child adds errors only when present and invalid.
		if (hasChildField() && !getChildField().isValid()) {
			// The path prefix grows per level: "p." becomes "p.childField." for the child's
			// messages, and a null prefix becomes "childField.".
			getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
		}
	}

	@Override
	public final String toString() {
		// A new formatter on each call prints the date field in GMT.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		// Starts with the base node's text, then lists the fields in braces.
		builder.append(super.toString());
		builder.append(" {");
		builder.append("EnumField").append("=").append(getEnumField());
		builder.append(",");
		builder.append("IntEnumField").append("=").append(getIntEnumField());
		builder.append(",");
		builder.append("CharEnumField").append("=").append(getCharEnumField());
		builder.append(",");
		builder.append("StringEnumField").append("=").append(getStringEnumField());
		builder.append(",");
		builder.append("BooleanField").append("=").append(getBooleanField());
		builder.append(",");
		builder.append("ByteField").append("=").append(getByteField());
		builder.append(",");
		builder.append("CharField").append("=").append(getCharField());
		builder.append(",");
		builder.append("ShortField").append("=").append(getShortField());
		builder.append(",");
		builder.append("IntField").append("=").append(getIntField());
		builder.append(",");
		builder.append("LongField").append("=").append(getLongField());
		builder.append(",");
		builder.append("FloatField").append("=").append(getFloatField());
		builder.append(",");
		builder.append("DoubleField").append("=").append(getDoubleField());
		builder.append(",");
		// Only the single date is formatted this way; the date array prints each Date's own
		// toString through Arrays.toString.
		builder.append("DateField").append("=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		builder.append(",");
		builder.append("CurrencyField").append("=").append(getCurrencyField());
		builder.append(",");
		builder.append("XRogLongKey").append("=").append(getXRogLongKey());
		builder.append(",");
		// Arrays print through Arrays.toString, and unset ones print as [] because the getters
		// return empty arrays.
		builder.append("EnumArrayField").append("=").append(Arrays.toString(getEnumArrayField()));
		builder.append(",");
		builder.append("IntEnumArrayField").append("=").append(Arrays.toString(getIntEnumArrayField()));
		builder.append(",");
		builder.append("CharEnumArrayField").append("=").append(Arrays.toString(getCharEnumArrayField()));
		builder.append(",");
		builder.append("StringEnumArrayField").append("=").append(Arrays.toString(getStringEnumArrayField()));
		builder.append(",");
		builder.append("BooleanArrayField").append("=").append(Arrays.toString(getBooleanArrayField()));
		builder.append(",");
		builder.append("ByteArrayField").append("=").append(Arrays.toString(getByteArrayField()));
		builder.append(",");
		builder.append("CharArrayField").append("=").append(Arrays.toString(getCharArrayField()));
		builder.append(",");
		builder.append("ShortArrayField").append("=").append(Arrays.toString(getShortArrayField()));
		builder.append(",");
		builder.append("IntArrayField").append("=").append(Arrays.toString(getIntArrayField()));
		builder.append(",");
		builder.append("LongArrayField").append("=").append(Arrays.toString(getLongArrayField()));
		builder.append(",");
		builder.append("FloatArrayField").append("=").append(Arrays.toString(getFloatArrayField()));
		builder.append(",");
		builder.append("DoubleArrayField").append("=").append(Arrays.toString(getDoubleArrayField()));
		builder.append(",");
		builder.append("StringField").append("=").append(getStringField());
		builder.append(",");
		builder.append("StringArrayField").append("=").append(Arrays.toString(getStringArrayField()));
		builder.append(",");
		builder.append("PooledStringField").append("=").append(getPooledStringField());
		builder.append(",");
		builder.append("DateArrayField").append("=").append(Arrays.toString(getDateArrayField()));
		builder.append(",");
		builder.append("CurrencyArrayField").append("=").append(Arrays.toString(getCurrencyArrayField()));
		builder.append(",");
		// The child prints with its own toString, or as null.
		builder.append("ChildField").append("=").append(getChildField());
		builder.append(",");
		builder.append("ChildArrayField").append("=").append(Arrays.toString(getChildArrayField()));
		builder.append(",");
		// The map and the queue print only their sizes, and calling their getters creates them if
		// absent.
		builder.append("LongMapField").append("=").append(getLongMapField().size());
		builder.append(",");
		builder.append("ChildQueueField").append("=").append(getChildQueueField().size());
		builder.append(",");
		builder.append("XRogStrKey").append("=").append(getXRogStrKey());
		// Closes the braces opened after the base text.
		builder.append("}");
		return builder.toString();
	}
}
