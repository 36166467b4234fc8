/*
 * Holds a record's scalar, array and nested-child values in one protobuf object and exposes typed
 * get, set, has and clear accessors over it. Reads go through messageOrBuilder() and writes
 * through builder(), which turns a built message back into an editable builder; message() freezes
 * the builder into a message for serialization. Array values and the Child2 child are also cached
 * as Java objects, filled lazily from the protobuf lists and dropped before every deserialize.
 * sync() must run before a message is taken out so child edits reach the builder, and the
 * serialize methods call it. JSON round trips carry a field bitmask, written by syncFieldBitmask
 * and applied by desyncFieldBitmask, that tells set primitives apart from defaults.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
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
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Node type whose state is one protobuf object, either the immutable _protoMessage or the editable
 * _protoBuilder, plus caches of converted arrays and of the child wrapper. Every setter checks the
 * inherited readOnly flag first and throws IllegalStateException when it is set. The
 * JsonPropertyOrder list fixes the order in which Jackson writes properties, starting with
 * xRogType.
 */
@SuppressWarnings("all")
@AdmGenerated(encoding="Protobuf", compatLevel="4.0.0", admVersion="nvx-rumi-adm v4.0 (build 215)", date="12/11/20 4:05 AM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=14)
@JsonPropertyOrder({"xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField"})
public final class ChildEntityL2 extends RogNode implements IChildEntityL2, com.prilavia.rog.IRogJsonizable {
	
	
	// Shared zero-length array of this type; being empty, it can be handed out to any caller
	// without copying.
	public final static ChildEntityL2[] EMPTY_ARRAY = new ChildEntityL2[0];
	
	// Internal field ids 4 through 28, one per field. They are the switch keys in setFieldValue,
	// the ids given to the RogField accessors, and the ids passed to recordFieldUpdate for array
	// fields. They are separate from the numbers returned by the static get...FieldId methods
	// further down.
	private static final int _fidEnumField = 4;
	private static final int _fidBooleanField = 5;
	private static final int _fidByteField = 6;
	private static final int _fidCharField = 7;
	private static final int _fidShortField = 8;
	private static final int _fidIntField = 9;
	private static final int _fidLongField = 10;
	private static final int _fidFloatField = 11;
	private static final int _fidDoubleField = 12;
	private static final int _fidDateField = 13;
	private static final int _fidCurrencyField = 14;
	private static final int _fidEnumArrayField = 15;
	private static final int _fidBooleanArrayField = 16;
	private static final int _fidByteArrayField = 17;
	private static final int _fidCharArrayField = 18;
	private static final int _fidShortArrayField = 19;
	private static final int _fidIntArrayField = 20;
	private static final int _fidLongArrayField = 21;
	private static final int _fidFloatArrayField = 22;
	private static final int _fidDoubleArrayField = 23;
	private static final int _fidStringField = 24;
	private static final int _fidStringArrayField = 25;
	private static final int _fidDateArrayField = 26;
	private static final int _fidCurrencyArrayField = 27;
	private static final int _fidChildField = 28;
	// Each RogField below gives generic get and set access to one scalar or child field by its
	// _fid id and name. setValue with null calls the clear method instead of storing null, so for
	// a primitive such as booleanField a null value makes hasBooleanField false rather than
	// failing on unboxing.
	private static final RogField<ChildEntityL2, Enumeration> _idxEnumField = new RogField<ChildEntityL2, Enumeration>(_fidEnumField, "enumField", ChildEntityL2.class, "enumField", Enumeration.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityL2 node, Enumeration value) { if (value == null) node.clearEnumField(); else node.setEnumField(value); }
		public final Enumeration getValue(ChildEntityL2 node) { return node.getEnumField(); }
	};
	// Boolean accessor: a non-null value is unboxed into setBooleanField, so the change is
	// recorded there and not here.
	private static final RogField<ChildEntityL2, Boolean> _idxBooleanField = new RogField<ChildEntityL2, Boolean>(_fidBooleanField, "booleanField", ChildEntityL2.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityL2 node, Boolean value) { if (value == null) node.clearBooleanField(); else node.setBooleanField(value); }
		public final Boolean getValue(ChildEntityL2 node) { return node.getBooleanField(); }
	};
	private static final RogField<ChildEntityL2, Byte> _idxByteField = new RogField<ChildEntityL2, Byte>(_fidByteField, "byteField", ChildEntityL2.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityL2 node, Byte value) { if (value == null) node.clearByteField(); else node.setByteField(value); }
		public final Byte getValue(ChildEntityL2 node) { return node.getByteField(); }
	};
	private static final RogField<ChildEntityL2, Character> _idxCharField = new RogField<ChildEntityL2, Character>(_fidCharField, "charField", ChildEntityL2.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityL2 node, Character value) { if (value == null) node.clearCharField(); else node.setCharField(value); }
		public final Character getValue(ChildEntityL2 node) { return node.getCharField(); }
	};
	private static final RogField<ChildEntityL2, Short> _idxShortField = new RogField<ChildEntityL2, Short>(_fidShortField, "shortField", ChildEntityL2.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityL2 node, Short value) { if (value == null) node.clearShortField(); else node.setShortField(value); }
		public final Short getValue(ChildEntityL2 node) { return node.getShortField(); }
	};
	private static final RogField<ChildEntityL2, Integer> _idxIntField = new RogField<ChildEntityL2, Integer>(_fidIntField, "intField", ChildEntityL2.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityL2 node, Integer value) { if (value == null) node.clearIntField(); else node.setIntField(value); }
		public final Integer getValue(ChildEntityL2 node) { return node.getIntField(); }
	};
	private static final RogField<ChildEntityL2, Long> _idxLongField = new RogField<ChildEntityL2, Long>(_fidLongField, "longField", ChildEntityL2.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityL2 node, Long value) { if (value == null) node.clearLongField(); else node.setLongField(value); }
		public final Long getValue(ChildEntityL2 node) { return node.getLongField(); }
	};
	private static final RogField<ChildEntityL2, Float> _idxFloatField = new RogField<ChildEntityL2, Float>(_fidFloatField, "floatField", ChildEntityL2.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityL2 node, Float value) { if (value == null) node.clearFloatField(); else node.setFloatField(value); }
		public final Float getValue(ChildEntityL2 node) { return node.getFloatField(); }
	};
	private static final RogField<ChildEntityL2, Double> _idxDoubleField = new RogField<ChildEntityL2, Double>(_fidDoubleField, "doubleField", ChildEntityL2.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityL2 node, Double value) { if (value == null) node.clearDoubleField(); else node.setDoubleField(value); }
		public final Double getValue(ChildEntityL2 node) { return node.getDoubleField(); }
	};
	// Date accessor: values go through setDateField, which keeps only the millisecond time of the
	// Date passed in.
	private static final RogField<ChildEntityL2, Date> _idxDateField = new RogField<ChildEntityL2, Date>(_fidDateField, "dateField", ChildEntityL2.class, "dateField", Date.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityL2 node, Date value) { if (value == null) node.clearDateField(); else node.setDateField(value); }
		public final Date getValue(ChildEntityL2 node) { return node.getDateField(); }
	};
	private static final RogField<ChildEntityL2, Currency> _idxCurrencyField = new RogField<ChildEntityL2, Currency>(_fidCurrencyField, "currencyField", ChildEntityL2.class, "currencyField", Currency.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityL2 node, Currency value) { if (value == null) node.clearCurrencyField(); else node.setCurrencyField(value); }
		public final Currency getValue(ChildEntityL2 node) { return node.getCurrencyField(); }
	};
	// String accessor: set and clear go through setStringField and clearStringField, so equal
	// strings are not recorded as changes.
	private static final RogField<ChildEntityL2, String> _idxStringField = new RogField<ChildEntityL2, String>(_fidStringField, "stringField", ChildEntityL2.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityL2 node, String value) { if (value == null) node.clearStringField(); else node.setStringField(value); }
		public final String getValue(ChildEntityL2 node) { return node.getStringField(); }
	};
	// Child accessor: setting goes through setChildField, so the Child2 is cached and its current
	// message copied into the builder; getValue may create the wrapper lazily.
	private static final RogField<ChildEntityL2, Child2> _idxChildField = new RogField<ChildEntityL2, Child2>(_fidChildField, "childField", ChildEntityL2.class, "childField", Child2.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(ChildEntityL2 node, Child2 value) { if (value == null) node.clearChildField(); else node.setChildField(value); }
		public final Child2 getValue(ChildEntityL2 node) { return node.getChildField(); }
	};
	// Holds the 13 RogField accessors added in the static block. Its capacity leaves room for the
	// base RogNode fields as well, but only this class's accessors are added. Array fields have no
	// RogField here and are known to recordFieldUpdate only by their _fid ids.
	private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 13);
	
	
	// One long is enough: (18 >> 6) + 1 = 0 + 1 = 1. Bits 1 to 10 and bit 20 of element 0 mark
	// which primitive, date, currency and string fields were set when syncFieldBitmask last ran.
	// The array is exposed to Jackson under the name _xFieldBitmask_, so the marks travel with the
	// JSON text.
	@com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[(18 >> 6) + 1];
	
	// The node's state. When both are non-null, message() has just built the message from the
	// builder, so the two agree and reads use the builder.
	private com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2 _protoMessage;
	// Editable form; builder() creates it on the first write and keeps it until a message is
	// installed by message(val).
	private com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2.Builder _protoBuilder;
	// Java-side caches of the repeated fields. The get...Core methods fill them lazily from the
	// protobuf lists, and every change to a list sets the matching cache to null (or to the new
	// array) so the next read never sees stale values.
	private Enumeration[] _enumArrayField;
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
	// Cached wrapper for the nested child message. Edits made through it reach this node's builder
	// only when sync() runs.
	private Child2 _childField;
	
	static {
		// Registration order here is the order in which getFields() returns the accessors.
		fields.add(_idxEnumField);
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
		fields.add(_idxStringField);
		fields.add(_idxChildField);
	}
	
	// No id and no message, so the node starts with every field unset.
	ChildEntityL2() {
		this(null,null);
	}
	
	// A non-null protoMessage becomes the current message through message(val), which also wraps
	// its child field right away. Otherwise setMessage is given null, so the base node holds no
	// message until sync() publishes one.
	ChildEntityL2(com.eaio.uuid.UUID id, com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2 protoMessage) {
		super((short) -1, (short) -1, (short) 14, id, true);
		if (protoMessage != null) {
			this.message(protoMessage);
		} else {
			this.setMessage(4, null);
		}
	}
	
	// Every create variant delegates to Factory; the instance is never built here directly.
	public final static ChildEntityL2 create() {
		return Factory.createChildEntityL2();
	}
	
	
	public final static ChildEntityL2 create(com.eaio.uuid.UUID id) {
		return Factory.createChildEntityL2(id);
	}
	
	public final static ChildEntityL2 createFromProtoMessage(com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2 protoMessage) {
		return Factory.createChildEntityL2FromProtoMessage(protoMessage);
	}
	
	public final static ChildEntityL2 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return Factory.createChildEntityL2FromSerializedProtoMessage(serializedProtoMessage);
	}
	
	public final static ChildEntityL2 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return Factory.createChildEntityL2FromSerializedProtoMessage(serializedProtoMessage);
	}
	
	public final static ChildEntityL2 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return Factory.createChildEntityL2FromSerializedProtoMessage(serializedProtoMessage);
	}
	
	// Shorter name for createFromSerializedProtoMessage(byte[]); both reach the same Factory
	// method.
	public final static ChildEntityL2 createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}
	
	// The two JSON creators delegate to Factory. The instance methods deserializeFromRawJson and
	// deserializeFromJson differ in whether desyncFieldBitmask runs afterwards.
	public static ChildEntityL2 createFromRawJson(String json) {
		return Factory.createChildEntityL2FromRawJson(json);
	}
	
	public final static ChildEntityL2 createFromJson(String json) {
		return Factory.createChildEntityL2FromJson(json);
	}
	
	// Written to JSON as xRogType on every write, even when all other fields are empty; the value
	// is the type code held by the base node.
	@com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		return this.getType();
	}
	
	// Drops every Java-side cache so the next read rebuilds it from whichever message is installed
	// next. The deserialize methods call it before message(val) so that old arrays or an old child
	// wrapper never shadow the new message.
	private final void clearCachedFieldValues() {
		this._enumArrayField = null;
		this._booleanArrayField = null;
		this._byteArrayField = null;
		this._charArrayField = null;
		this._shortArrayField = null;
		this._intArrayField = null;
		this._longArrayField = null;
		this._floatArrayField = null;
		this._doubleArrayField = null;
		this._stringArrayField = null;
		this._dateArrayField = null;
		this._currencyArrayField = null;
		this._childField = null;
	}
	
	// Clears every field through its own clear method, leaving each unset in the builder and each
	// cache null.
	public final void clearContent() {
		
		this.clearEnumField();
		this.clearBooleanField();
		this.clearByteField();
		this.clearCharField();
		this.clearShortField();
		this.clearIntField();
		this.clearLongField();
		this.clearFloatField();
		this.clearDoubleField();
		this.clearDateField();
		this.clearCurrencyField();
		this.clearEnumArrayField();
		this.clearBooleanArrayField();
		this.clearByteArrayField();
		this.clearCharArrayField();
		this.clearShortArrayField();
		this.clearIntArrayField();
		this.clearLongArrayField();
		this.clearFloatArrayField();
		this.clearDoubleArrayField();
		this.clearStringField();
		this.clearStringArrayField();
		this.clearDateArrayField();
		this.clearCurrencyArrayField();
		// The child is emptied with its own clearContent before the reference is dropped, so a
		// Child2 instance that a caller still holds is emptied as well.
		if (this.getChildField() != null) {
			this.getChildField().clearContent();
		}
		this.clearChildField();
		
	}
	
	// Copies the has-state of the primitive, date, currency and string fields into
	// _fieldBitmask[0]: boolean is bit 1, then one bit each up to currency at bit 10, and string
	// at bit 20. Each bit is either set or cleared, so marks left by an earlier run are
	// overwritten. serializeToJson calls this right before writing so the JSON carries the current
	// marks.
	public final void syncFieldBitmask() {
		
		if (this.hasBooleanField()) {
			_fieldBitmask[0] |= (1L << 1);
		} else {
			_fieldBitmask[0] &= ~(1L << 1);
		}
		if (this.hasByteField()) {
			_fieldBitmask[0] |= (1L << 2);
		} else {
			_fieldBitmask[0] &= ~(1L << 2);
		}
		if (this.hasCharField()) {
			_fieldBitmask[0] |= (1L << 3);
		} else {
			_fieldBitmask[0] &= ~(1L << 3);
		}
		if (this.hasShortField()) {
			_fieldBitmask[0] |= (1L << 4);
		} else {
			_fieldBitmask[0] &= ~(1L << 4);
		}
		if (this.hasIntField()) {
			_fieldBitmask[0] |= (1L << 5);
		} else {
			_fieldBitmask[0] &= ~(1L << 5);
		}
		if (this.hasLongField()) {
			_fieldBitmask[0] |= (1L << 6);
		} else {
			_fieldBitmask[0] &= ~(1L << 6);
		}
		if (this.hasFloatField()) {
			_fieldBitmask[0] |= (1L << 7);
		} else {
			_fieldBitmask[0] &= ~(1L << 7);
		}
		if (this.hasDoubleField()) {
			_fieldBitmask[0] |= (1L << 8);
		} else {
			_fieldBitmask[0] &= ~(1L << 8);
		}
		if (this.hasDateField()) {
			_fieldBitmask[0] |= (1L << 9);
		} else {
			_fieldBitmask[0] &= ~(1L << 9);
		}
		if (this.hasCurrencyField()) {
			_fieldBitmask[0] |= (1L << 10);
		} else {
			_fieldBitmask[0] &= ~(1L << 10);
		}
		// stringField uses bit 20, that is 1L << 20 = 1048576.
		if (this.hasStringField()) {
			_fieldBitmask[0] |= (1L << 20);
		} else {
			_fieldBitmask[0] &= ~(1L << 20);
		}
		// getChildField may create the wrapper from the message here, and the child then syncs its
		// own bitmask the same way.
		if (this.getChildField() != null) {
			this.getChildField().syncFieldBitmask();
		}
	}
	// Undoes what a JSON read did to fields that were never set. Primitive getters are written to
	// JSON even when unset (JsonInclude ALWAYS), and reading calls the setters, which always write
	// the builder and so mark the field set. Each field whose bit in _fieldBitmask[0] is 0 is
	// cleared again. Example: if bit 5 is 0, hasIntField turns false even though reading just
	// wrote intField 0.
	public final void desyncFieldBitmask() {
		
		if ((_fieldBitmask[0] & (1L << 1)) == 0L) {
			this.clearBooleanField();
		}
		if ((_fieldBitmask[0] & (1L << 2)) == 0L) {
			this.clearByteField();
		}
		if ((_fieldBitmask[0] & (1L << 3)) == 0L) {
			this.clearCharField();
		}
		if ((_fieldBitmask[0] & (1L << 4)) == 0L) {
			this.clearShortField();
		}
		if ((_fieldBitmask[0] & (1L << 5)) == 0L) {
			this.clearIntField();
		}
		if ((_fieldBitmask[0] & (1L << 6)) == 0L) {
			this.clearLongField();
		}
		if ((_fieldBitmask[0] & (1L << 7)) == 0L) {
			this.clearFloatField();
		}
		if ((_fieldBitmask[0] & (1L << 8)) == 0L) {
			this.clearDoubleField();
		}
		if ((_fieldBitmask[0] & (1L << 9)) == 0L) {
			this.clearDateField();
		}
		if ((_fieldBitmask[0] & (1L << 10)) == 0L) {
			this.clearCurrencyField();
		}
		if ((_fieldBitmask[0] & (1L << 20)) == 0L) {
			this.clearStringField();
		}
		// The child applies its own bitmask in the same way, so the whole subtree is corrected.
		if (this.getChildField() != null) {
			this.getChildField().desyncFieldBitmask();
		}
	}
	
	// Returns the editable builder that every write goes through, so the caller can chain one
	// protobuf setter on it.
	private final com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2.Builder builder() {
		// A builder already exists: any message built from it is stale once editing resumes, so it
		// is dropped and the base node is given null through setMessage.
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;
				this.setMessage(4, null);
			}
			return _protoBuilder;
		}
		// Only a message exists: a new builder is filled from it with mergeFrom, xRogType is
		// stamped, and the message is dropped so later reads see the builder.
		if (_protoMessage != null) {
			_protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(this.getType());
			_protoMessage = null;
			this.setMessage(4, null);
			return _protoBuilder;
		}
		// Neither exists: an empty builder carrying only xRogType is made.
		_protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2.newBuilder();
		_protoBuilder.setXRogType(this.getType());
		return _protoBuilder;
	}
	
	// Returns the immutable message: the cached one, else one built from the builder and kept next
	// to it, else an empty message holding only xRogType.
	public final com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2 message() {
		if (_protoMessage != null) {
			return _protoMessage;
		} else if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		// With no state at all, a throwaway builder produces the empty message and is then
		// dropped, leaving the node in message state.
		_protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2.newBuilder();
		_protoBuilder.setXRogType(this.getType());
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}
	
	// Read path for every getter. The builder wins because it holds any edits made after the last
	// message was built. On a fresh node with neither, it creates a builder, so even a read moves
	// the node into builder state.
	private final com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2OrBuilder messageOrBuilder() {
		if (_protoBuilder != null) {
			return _protoBuilder;
		} else if (_protoMessage != null) {
			return _protoMessage;
		}
		_protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2.newBuilder();
		_protoBuilder.setXRogType(this.getType());
		return _protoBuilder;
	}
	
	// Installs a parsed or supplied message and drops the builder. getChildField() runs before
	// setMessage so the child wrapper is built from this message at once; callers other than the
	// constructor clear the caches first because getChildField keeps an existing wrapper.
	private final void message(com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2 val) {
		_protoMessage = val;
		_protoBuilder = null;
		getChildField();
		this.setMessage(4, val);
	}
	
	// True when there are builder edits or no message exists; false only right after a message was
	// installed and before the next write. Because the serialize methods end with builder(), the
	// node reports dirty after serializing.
	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}
	
	// sync() publishes message() to the base node, getMessage() reads it back, and builder() then
	// returns the node to builder state. The returned message is the snapshot taken by sync, so
	// later edits do not change it.
	public final com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2 serializeToProtobuf() {
		this.sync();
		com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2 message = (com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2) this.getMessage();
		this.builder();
		return message;
	}
	
	// Writes the node with the shared Factory.mapper into a byte buffer and decodes it as UTF-8.
	// Checked exceptions are wrapped in RuntimeException and runtime ones are rethrown as they
	// are. The bitmask is written as it stands, without being synced first.
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			
			com.prilavia.adm.test.unit.style2.proto.Factory.mapper.writeValue(baos, this);
			
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	// Refreshes the bitmask so the JSON records which fields are actually set, then writes the raw
	// JSON.
	public final String serializeToJson() {
		this.syncFieldBitmask();
		return this.serializeToRawJson();
	}
	
	// The message must be this type's Model.ChildEntityL2, or the cast throws ClassCastException
	// before any state changes. Caches are cleared before it is installed so no old array or child
	// wrapper survives.
	public final ChildEntityL2 deserializeFromProtobuf(com.google.protobuf.Message message) {
		this.clearCachedFieldValues();
		this.message((com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2) message);
		return this;
	}
	
	// Clears all content first so fields missing from the JSON end up unset, then lets Jackson
	// call the annotated setters on this same instance. Every exception, runtime ones included,
	// comes out wrapped in a new RuntimeException.
	public final ChildEntityL2 deserializeFromRawJson(String json) {
		try {
			
			this.clearContent();
			
			com.prilavia.adm.test.unit.style2.proto.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	// Raw read followed by desyncFieldBitmask; the counterpart of serializeToJson.
	public final ChildEntityL2 deserializeFromJson(String json) {
		this.deserializeFromRawJson(json);
		this.desyncFieldBitmask();
		return this;
	}
	
	// Read-only state is pushed down to the cached or lazily created child, so the child's setters
	// refuse changes too.
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if (this.getChildField() != null) {
			this.getChildField().setAsReadOnly();
		}
	}
	
	// The static get...FieldId methods return fixed numbers that are distinct from the _fid
	// constants used inside this class.
	public static final int getEnumFieldFieldId() {
		return 32737;
	}
	
	// Compares by reference and only records and writes on a change. A non-null value is written
	// as the proto enum looked up by its val code; null clears the field. Example: setting null on
	// an unset field finds old null and does nothing at all.
	@com.fasterxml.jackson.annotation.JsonProperty(value="enumField")
	public final void setEnumField(Enumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		Enumeration old = this.getEnumField();
		if (val != old) {
			this.recordFieldUpdate(_idxEnumField, old, val);
			if (val != null) {
				builder().setEnumField(Model.Enumeration.valueOf(val.val));
			} else {
				builder().clearEnumField();
			}
		}
	}
	
	// Fluent form that returns this so several setters can be chained; the other single-name
	// methods below work the same way.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 enumField(Enumeration val) {
		this.setEnumField(val);
		return this;
	}
	
	// Returns null when unset, and NON_NULL then keeps it out of the JSON. A set value is mapped
	// back from the proto enum's number through Enumeration.fromValue.
	@com.fasterxml.jackson.annotation.JsonProperty(value="enumField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		com.prilavia.adm.test.unit.style2.proto.Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
		return val == null ? null : Enumeration.fromValue(val.getNumber());
	}
	
	// Throws ERogFieldNotSetException when the field is unset instead of returning null; the other
	// OrThrow methods follow the same rule.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Enumeration getEnumFieldOrThrow() {
		if (!this.hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return this.getEnumField();
	}
	
	// Returns the caller's default only when the field is unset; a set value is returned even if
	// it equals the default.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
		return this.hasEnumField() ? this.getEnumField() : defaultIfNotSet;
	}
	
	public final void clearEnumField() {
		builder().clearEnumField();
	}
	
	// Presence comes from the protobuf has-method, so a value set explicitly, even a default such
	// as 0 or false, counts as set.
	public final boolean hasEnumField() {
		return messageOrBuilder().hasEnumField();
	}
	
	public static final int getBooleanFieldFieldId() {
		return 32735;
	}
	
	// Records an update only when the value changes but always writes the builder, so the field
	// becomes set even when the value equals the default. Example: on an unset node
	// setBooleanField(false) finds old false and records nothing, yet hasBooleanField turns true.
	// The other primitive setters follow this pattern.
	@com.fasterxml.jackson.annotation.JsonProperty(value="booleanField")
	public final void setBooleanField(boolean val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		boolean old = this.getBooleanField();
		if (val != old) {
			this.recordFieldUpdate(_idxBooleanField, old, val);
		}
		builder().setBooleanField(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 booleanField(boolean val) {
		this.setBooleanField(val);
		return this;
	}
	
	// Unset reads as false, and JsonInclude ALWAYS writes it anyway; this is why JSON round trips
	// need the bitmask.
	@com.fasterxml.jackson.annotation.JsonProperty(value="booleanField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final boolean getBooleanField() {
		return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		if (!this.hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
		return this.getBooleanField();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
		return this.hasBooleanField() ? this.getBooleanField() : defaultIfNotSet;
	}
	
	public final void clearBooleanField() {
		builder().clearBooleanField();
	}
	
	public final boolean hasBooleanField() {
		return messageOrBuilder().hasBooleanField();
	}
	
	public static final int getByteFieldFieldId() {
		return 32733;
	}
	
	// Same rule as setBooleanField: record on change, write always.
	@com.fasterxml.jackson.annotation.JsonProperty(value="byteField")
	public final void setByteField(byte val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		byte old = this.getByteField();
		if (val != old) {
			this.recordFieldUpdate(_idxByteField, old, val);
		}
		builder().setByteField(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 byteField(byte val) {
		this.setByteField(val);
		return this;
	}
	
	// The proto value is cast to byte; unset reads as 0.
	@com.fasterxml.jackson.annotation.JsonProperty(value="byteField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final byte getByteField() {
		return messageOrBuilder().hasByteField() ? (byte) messageOrBuilder().getByteField() : (byte) 0;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final byte getByteFieldOrThrow() {
		if (!this.hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
		return this.getByteField();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final byte getByteField(byte defaultIfNotSet) {
		return this.hasByteField() ? this.getByteField() : defaultIfNotSet;
	}
	
	public final void clearByteField() {
		builder().clearByteField();
	}
	
	public final boolean hasByteField() {
		return messageOrBuilder().hasByteField();
	}
	
	public static final int getCharFieldFieldId() {
		return 32731;
	}
	
	// Same rule as setBooleanField; the char is handed to the builder as its numeric code.
	@com.fasterxml.jackson.annotation.JsonProperty(value="charField")
	public final void setCharField(char val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		char old = this.getCharField();
		if (val != old) {
			this.recordFieldUpdate(_idxCharField, old, val);
		}
		builder().setCharField(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 charField(char val) {
		this.setCharField(val);
		return this;
	}
	
	// The proto value is cast to char; unset reads as char 0.
	@com.fasterxml.jackson.annotation.JsonProperty(value="charField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final char getCharField() {
		return messageOrBuilder().hasCharField() ? (char) messageOrBuilder().getCharField() : (char) 0;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final char getCharFieldOrThrow() {
		if (!this.hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
		return this.getCharField();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final char getCharField(char defaultIfNotSet) {
		return this.hasCharField() ? this.getCharField() : defaultIfNotSet;
	}
	
	public final void clearCharField() {
		builder().clearCharField();
	}
	
	public final boolean hasCharField() {
		return messageOrBuilder().hasCharField();
	}
	
	public static final int getShortFieldFieldId() {
		return 32729;
	}
	
	// Same rule as setBooleanField for short values.
	@com.fasterxml.jackson.annotation.JsonProperty(value="shortField")
	public final void setShortField(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		short old = this.getShortField();
		if (val != old) {
			this.recordFieldUpdate(_idxShortField, old, val);
		}
		builder().setShortField(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 shortField(short val) {
		this.setShortField(val);
		return this;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty(value="shortField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final short getShortField() {
		return messageOrBuilder().hasShortField() ? (short) messageOrBuilder().getShortField() : (short) 0;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final short getShortFieldOrThrow() {
		if (!this.hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
		return this.getShortField();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final short getShortField(short defaultIfNotSet) {
		return this.hasShortField() ? this.getShortField() : defaultIfNotSet;
	}
	
	public final void clearShortField() {
		builder().clearShortField();
	}
	
	public final boolean hasShortField() {
		return messageOrBuilder().hasShortField();
	}
	
	public static final int getIntFieldFieldId() {
		return 32727;
	}
	
	// Same rule as setBooleanField for int values.
	@com.fasterxml.jackson.annotation.JsonProperty(value="intField")
	public final void setIntField(int val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		int old = this.getIntField();
		if (val != old) {
			this.recordFieldUpdate(_idxIntField, old, val);
		}
		builder().setIntField(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 intField(int val) {
		this.setIntField(val);
		return this;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty(value="intField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final int getIntField() {
		return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getIntFieldOrThrow() {
		if (!this.hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
		return this.getIntField();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
		return this.hasIntField() ? this.getIntField() : defaultIfNotSet;
	}
	
	public final void clearIntField() {
		builder().clearIntField();
	}
	
	public final boolean hasIntField() {
		return messageOrBuilder().hasIntField();
	}
	
	public static final int getLongFieldFieldId() {
		return 32725;
	}
	
	// Same rule as setBooleanField for long values.
	@com.fasterxml.jackson.annotation.JsonProperty(value="longField")
	public final void setLongField(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		long old = this.getLongField();
		if (val != old) {
			this.recordFieldUpdate(_idxLongField, old, val);
		}
		builder().setLongField(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 longField(long val) {
		this.setLongField(val);
		return this;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty(value="longField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final long getLongField() {
		return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getLongFieldOrThrow() {
		if (!this.hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
		return this.getLongField();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getLongField(long defaultIfNotSet) {
		return this.hasLongField() ? this.getLongField() : defaultIfNotSet;
	}
	
	public final void clearLongField() {
		builder().clearLongField();
	}
	
	public final boolean hasLongField() {
		return messageOrBuilder().hasLongField();
	}
	
	public static final int getFloatFieldFieldId() {
		return 32723;
	}
	
	// Change is tested with !=, so a NaN value counts as a change on every call and is recorded
	// each time; the builder is written either way.
	@com.fasterxml.jackson.annotation.JsonProperty(value="floatField")
	public final void setFloatField(float val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		float old = this.getFloatField();
		if (val != old) {
			this.recordFieldUpdate(_idxFloatField, old, val);
		}
		builder().setFloatField(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 floatField(float val) {
		this.setFloatField(val);
		return this;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty(value="floatField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final float getFloatField() {
		return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : (float) 0.0;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final float getFloatFieldOrThrow() {
		if (!this.hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
		return this.getFloatField();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final float getFloatField(float defaultIfNotSet) {
		return this.hasFloatField() ? this.getFloatField() : defaultIfNotSet;
	}
	
	public final void clearFloatField() {
		builder().clearFloatField();
	}
	
	public final boolean hasFloatField() {
		return messageOrBuilder().hasFloatField();
	}
	
	public static final int getDoubleFieldFieldId() {
		return 32721;
	}
	
	// Same rule as setFloatField, including the NaN case, for double values.
	@com.fasterxml.jackson.annotation.JsonProperty(value="doubleField")
	public final void setDoubleField(double val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		double old = this.getDoubleField();
		if (val != old) {
			this.recordFieldUpdate(_idxDoubleField, old, val);
		}
		builder().setDoubleField(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 doubleField(double val) {
		this.setDoubleField(val);
		return this;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty(value="doubleField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final double getDoubleField() {
		return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final double getDoubleFieldOrThrow() {
		if (!this.hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
		return this.getDoubleField();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final double getDoubleField(double defaultIfNotSet) {
		return this.hasDoubleField() ? this.getDoubleField() : defaultIfNotSet;
	}
	
	public final void clearDoubleField() {
		builder().clearDoubleField();
	}
	
	public final boolean hasDoubleField() {
		return messageOrBuilder().hasDoubleField();
	}
	
	public static final int getDateFieldFieldId() {
		return 32717;
	}
	
	// Compares with equals, so an equal Date in a different object is not recorded as a change.
	// Only the millisecond time from getTime() is stored, and null clears the field.
	@com.fasterxml.jackson.annotation.JsonProperty(value="dateField")
	public final void setDateField(Date val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		Date old = this.getDateField();
		if ((val == null && val != old ) || (val != null && !val.equals(old))) {
			this.recordFieldUpdate(_idxDateField, old, val);
		}
		if (val != null) {
			builder().setDateField(val.getTime());
		} else {
			builder().clearDateField();
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 dateField(Date val) {
		this.setDateField(val);
		return this;
	}
	
	// Each read builds a new Date from the stored milliseconds, so changing the returned Date does
	// not change the node.
	@com.fasterxml.jackson.annotation.JsonProperty(value="dateField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final Date getDateField() {
		return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
	}
	
	// Negative values mean unset: any negative val clears the field and is recorded as a change to
	// null. Example: with 1000 stored and val -5, the update is recorded as Date(1000) to null and
	// the field is cleared.
	public final void setDateFieldAsTimestamp(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		long old = this.getDateFieldAsTimestamp();
		if (val != old) {
			this.recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null, val >= 0 ? new Date(val) : null);
		}
		if (val >= 0) {
			builder().setDateField(val);
		} else {
			builder().clearDateField();
		}
	}
	
	// Returns -1 when unset, matching the setter's rule that negative means unset.
	public final long getDateFieldAsTimestamp() {
		return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Date getDateFieldOrThrow() {
		if (!this.hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return this.getDateField();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
		if (!this.hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return this.getDateFieldAsTimestamp();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Date getDateField(Date defaultIfNotSet) {
		return this.hasDateField() ? this.getDateField() : defaultIfNotSet;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
		return this.hasDateField() ? this.getDateFieldAsTimestamp() : defaultIfNotSet;
	}
	
	public final void clearDateField() {
		builder().clearDateField();
	}
	
	public final boolean hasDateField() {
		return messageOrBuilder().hasDateField();
	}
	
	public static final int getCurrencyFieldFieldId() {
		return 32715;
	}
	
	// Compares with equals; a non-null value is stored as its currency code from
	// getCurrencyCode(), and null clears the field.
	@com.fasterxml.jackson.annotation.JsonProperty(value="currencyField")
	public final void setCurrencyField(Currency val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		Currency old = this.getCurrencyField();
		if ((val == null && val != old ) || (val != null && !val.equals(old))) {
			this.recordFieldUpdate(_idxCurrencyField, old, val);
		}
		if (val != null) {
			builder().setCurrencyField(val.getCurrencyCode());
		} else {
			builder().clearCurrencyField();
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 currencyField(Currency val) {
		this.setCurrencyField(val);
		return this;
	}
	
	// Currency.getInstance turns the stored code back into a Currency and throws
	// IllegalArgumentException for a code it does not know.
	@com.fasterxml.jackson.annotation.JsonProperty(value="currencyField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField() {
		return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Currency getCurrencyFieldOrThrow() {
		if (!this.hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
		return this.getCurrencyField();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Currency getCurrencyField(Currency defaultIfNotSet) {
		return this.hasCurrencyField() ? this.getCurrencyField() : defaultIfNotSet;
	}
	
	public final void clearCurrencyField() {
		builder().clearCurrencyField();
	}
	
	public final boolean hasCurrencyField() {
		return messageOrBuilder().hasCurrencyField();
	}
	
	public static final int getEnumArrayFieldFieldId() {
		return 32736;
	}
	
	// Change is detected by reference against the current array, which is an empty constant when
	// unset, so passing the same array object again after editing it is skipped. On a change the
	// previous array is recorded, the given array becomes the cache, and the builder list is
	// rebuilt without null elements; null empties the list.
	@com.fasterxml.jackson.annotation.JsonProperty(value="enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != getEnumArrayField()) {
			this.recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
			this._enumArrayField = val;
			builder().clearEnumArrayField();
			if (val != null) {
				for (int i = 0; i < val.length; i++) {
					if (val[i] != null) {
						builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
					}
				}
			}
		}
	}
	
	// Fills the field from an iterator and leaves it rewound to the start.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setEnumArrayField(null);
			return;
		}
		val.toFirst();
		// An empty iterator sets a zero-length array.
		if (!val.hasNext()) {
			setEnumArrayField(new Enumeration[0]);
			return;
		}
		Enumeration[] vArray;
		// An array iterator hands over its backing array directly when its length matches, so the
		// cache then shares the caller's array. Otherwise the slice starting at offset is copied.
		// Example: a backing array of 5 with offset 1 and length 3 copies slots 1 to 3 into a new
		// 3-element array.
		if (val instanceof XArrayIterator) {
			XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>) val;
			vArray = (Enumeration[])a.array();
			if (vArray.length != a.length()) {
				vArray = new Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
		} else {
			// Other iterators are walked twice, once to count and once to copy, with a rewind in
			// between, because the array size must be known first.
			int len = 0;
			while (val.hasNext()) {
				val.next();
				len++;
			}
			vArray = new Enumeration[len];
			val.toFirst();
			for (int i = 0; i < len; i++) {
				Enumeration v = val.next();
				vArray[i] = v;
			}
			val.toFirst();
		}
		setEnumArrayField(vArray);
	}
	
	// A null value is ignored.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addEnumArrayField(Enumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) return;
		// make sure the cached array reflects the values already held by the message
		this.getEnumArrayField();
		// A copy one element longer gets val at the end and is set as a whole, so the update is
		// recorded and the builder list rebuilt. Example: cache [A, B] becomes [A, B, val]; an
		// empty field gives [val].
		Enumeration[] vArray;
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
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 enumArrayField(Enumeration[] val) {
		this.setEnumArrayField(val);
		return this;
	}
	
	// Always records an update, even for an unchanged list, then rebuilds the builder list and
	// drops the cache so the next read converts from the builder. null leaves the list empty; null
	// elements are skipped.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		this.recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
		this._enumArrayField = null;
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
	
	// Returns the cached array itself, not a copy, so writes into it change the cache but not the
	// builder list. Unset gives Enumeration.EMPTY_ARRAY, which NON_EMPTY keeps out of the JSON.
	@com.fasterxml.jackson.annotation.JsonProperty(value="enumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		return getEnumArrayFieldEmptyIfNull();
	}
	
	// Converts the proto list only when there is no cache and the list is non-empty; an empty list
	// leaves the cache null, and callers map that to the empty constant.
	private final Enumeration[] getEnumArrayFieldCore() {
		if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
			_enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
			int i = 0;
			for (com.prilavia.adm.test.unit.style2.proto.Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
				_enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
			}
		}
		return _enumArrayField;
	}
	
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		Enumeration[] val = this.getEnumArrayFieldCore();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}
	
	// Returns a new list copied from the cache, so changes to the list do not reach the node;
	// unset gives an empty list.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		this.getEnumArrayField();
		XIndexedList<Enumeration> list = null;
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
	
	// The iterator runs over the cached array itself, or over the empty constant when unset.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}
	
	// The builder list and the cache are cleared together so the next read sees no elements.
	public final void clearEnumArrayField() {
		builder().clearEnumArrayField();
		this._enumArrayField = null;
	}
	
	public static final int getBooleanArrayFieldFieldId() {
		return 32734;
	}
	
	// Same reference-based change check as setEnumArrayField; each boolean is boxed and appended
	// to the builder list.
	@com.fasterxml.jackson.annotation.JsonProperty(value="booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != getBooleanArrayField()) {
			this.recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
			this._booleanArrayField = val;
			builder().clearBooleanArrayField();
			if (val != null) {
				for (boolean v : val) {
					builder().addBooleanArrayField(new Boolean(v));
				}
			}
		}
	}
	
	// Array iterators go through setBooleanArrayField. Any other iterator is streamed straight
	// into the builder after recording the previous array and dropping the cache, so the next read
	// converts from the builder. The iterator is rewound at the end in both cases.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setBooleanArrayField(null);
			return;
		}
		val.toFirst();
		// An empty iterator sets the shared empty array; when the field is already unset that is
		// the very object the getter returns, so nothing is recorded or changed.
		if (!val.hasNext()) {
			setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
		}
		if (val instanceof XBooleanArrayIterator) {
			XBooleanArrayIterator a = (XBooleanArrayIterator) val;
			boolean[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new boolean[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setBooleanArrayField(vArray);
			val.toFirst();
		} else {
			this.recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
			this._booleanArrayField = null;
			builder().clearBooleanArrayField();
			while (val.hasNext()) {
				boolean v = val.next();
				builder().addBooleanArrayField(new Boolean(v));
			}
			val.toFirst();
		}
	}
	
	// Appends to the builder list without building a new array: the previous array is recorded,
	// the cache dropped, and the next read rebuilds it one element longer.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addBooleanArrayField(boolean v) {
		if (readOnly) throw new IllegalStateException("node is read only");
		this.recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
		this._booleanArrayField = null;
		builder().addBooleanArrayField(new Boolean(v));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 booleanArrayField(boolean[] val) {
		this.setBooleanArrayField(val);
		return this;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty(value="booleanArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		return getBooleanArrayFieldEmptyIfNull();
	}
	
	// Each Boolean in the proto list is unboxed into the new cache.
	private final boolean[] getBooleanArrayFieldCore() {
		if (_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
			_booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
			int i = 0;
			for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
				_booleanArrayField[i++] = val;
			}
		}
		return _booleanArrayField;
	}
	
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		boolean[] val = this.getBooleanArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}
	
	public final void clearBooleanArrayField() {
		builder().clearBooleanArrayField();
		this._booleanArrayField = null;
	}
	
	public static final int getByteArrayFieldFieldId() {
		return 32732;
	}
	
	// Each byte is widened to an Integer in the proto list; reading back uses byteValue(), so -1
	// comes back as -1.
	@com.fasterxml.jackson.annotation.JsonProperty(value="byteArrayField")
	public final void setByteArrayField(byte[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != getByteArrayField()) {
			this.recordFieldUpdate(_fidByteArrayField, getByteArrayField());
			this._byteArrayField = val;
			builder().clearByteArrayField();
			if (val != null) {
				for (byte v : val) {
					builder().addByteArrayField(new Integer(v));
				}
			}
		}
	}
	
	// Same streaming rules as setBooleanArrayFieldFrom, for bytes.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setByteArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
		}
		if (val instanceof XByteArrayIterator) {
			XByteArrayIterator a = (XByteArrayIterator) val;
			byte[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new byte[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setByteArrayField(vArray);
			val.toFirst();
		} else {
			this.recordFieldUpdate(_fidByteArrayField, getByteArrayField());
			this._byteArrayField = null;
			builder().clearByteArrayField();
			while (val.hasNext()) {
				byte v = val.next();
				builder().addByteArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}
	
	// Same append rule as addBooleanArrayField.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addByteArrayField(byte v) {
		if (readOnly) throw new IllegalStateException("node is read only");
		this.recordFieldUpdate(_fidByteArrayField, getByteArrayField());
		this._byteArrayField = null;
		builder().addByteArrayField(new Integer(v));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 byteArrayField(byte[] val) {
		this.setByteArrayField(val);
		return this;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty(value="byteArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		return getByteArrayFieldEmptyIfNull();
	}
	
	private final byte[] getByteArrayFieldCore() {
		if (_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
			_byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
			int i = 0;
			for (Integer val : messageOrBuilder().getByteArrayFieldList()) {
				_byteArrayField[i++] = val.byteValue();
			}
		}
		return _byteArrayField;
	}
	
	public final byte[] getByteArrayFieldEmptyIfNull() {
		byte[] val = this.getByteArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}
	
	public final void clearByteArrayField() {
		builder().clearByteArrayField();
		this._byteArrayField = null;
	}
	
	public static final int getCharArrayFieldFieldId() {
		return 32730;
	}
	
	// Chars are stored as Integer code units, for example 'A' as 65.
	@com.fasterxml.jackson.annotation.JsonProperty(value="charArrayField")
	public final void setCharArrayField(char[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != getCharArrayField()) {
			this.recordFieldUpdate(_fidCharArrayField, getCharArrayField());
			this._charArrayField = val;
			builder().clearCharArrayField();
			if (val != null) {
				for (char v : val) {
					builder().addCharArrayField(new Integer(v));
				}
			}
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setCharArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
			return;
		}
		if (val instanceof XCharArrayIterator) {
			XCharArrayIterator a = (XCharArrayIterator) val;
			char[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new char[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setCharArrayField(vArray);
			val.toFirst();
		} else {
			this.recordFieldUpdate(_fidCharArrayField, getCharArrayField());
			this._charArrayField = null;
			builder().clearCharArrayField();
			while (val.hasNext()) {
				char v = val.next();
				builder().addCharArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCharArrayField(char v) {
		if (readOnly) throw new IllegalStateException("node is read only");
		this.recordFieldUpdate(_fidCharArrayField, getCharArrayField());
		this._charArrayField = null;
		builder().addCharArrayField(new Integer(v));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 charArrayField(char[] val) {
		this.setCharArrayField(val);
		return this;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty(value="charArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		return getCharArrayFieldEmptyIfNull();
	}
	
	// Each code unit comes back via shortValue() and a char cast, which keeps the low 16 bits:
	// 65535 becomes short -1 and then char 65535 again.
	private final char[] getCharArrayFieldCore() {
		if (_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
			_charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
			int i = 0;
			for (Integer val : messageOrBuilder().getCharArrayFieldList()) {
				_charArrayField[i++] = (char)val.shortValue();
			}
		}
		return _charArrayField;
	}
	
	public final char[] getCharArrayFieldEmptyIfNull() {
		char[] val = this.getCharArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}
	
	public final void clearCharArrayField() {
		builder().clearCharArrayField();
		this._charArrayField = null;
	}
	
	public static final int getShortArrayFieldFieldId() {
		return 32728;
	}
	
	// Shorts widen to Integer with their sign, so -2 is stored as -2 and shortValue() restores it.
	@com.fasterxml.jackson.annotation.JsonProperty(value="shortArrayField")
	public final void setShortArrayField(short[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != getShortArrayField()) {
			this.recordFieldUpdate(_fidShortArrayField, getShortArrayField());
			this._shortArrayField = val;
			builder().clearShortArrayField();
			if (val != null) {
				for (short v : val) {
					builder().addShortArrayField(new Integer(v));
				}
			}
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setShortArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
			return;
		}
		if (val instanceof XShortArrayIterator) {
			XShortArrayIterator a = (XShortArrayIterator) val;
			short[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new short[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setShortArrayField(vArray);
			val.toFirst();
		} else {
			this.recordFieldUpdate(_fidShortArrayField, getShortArrayField());
			this._shortArrayField = null;
			builder().clearShortArrayField();
			while (val.hasNext()) {
				short v = val.next();
				builder().addShortArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addShortArrayField(short v) {
		if (readOnly) throw new IllegalStateException("node is read only");
		this.recordFieldUpdate(_fidShortArrayField, getShortArrayField());
		this._shortArrayField = null;
		builder().addShortArrayField(new Integer(v));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 shortArrayField(short[] val) {
		this.setShortArrayField(val);
		return this;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty(value="shortArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		return getShortArrayFieldEmptyIfNull();
	}
	
	private final short[] getShortArrayFieldCore() {
		if (_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
			_shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
			int i = 0;
			for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
				_shortArrayField[i++] = val.shortValue();
			}
		}
		return _shortArrayField;
	}
	
	public final short[] getShortArrayFieldEmptyIfNull() {
		short[] val = this.getShortArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}
	
	public final void clearShortArrayField() {
		builder().clearShortArrayField();
		this._shortArrayField = null;
	}
	
	public static final int getIntArrayFieldFieldId() {
		return 32726;
	}
	
	// Ints are boxed one by one into the builder list; change detection is by array reference, not
	// content.
	@com.fasterxml.jackson.annotation.JsonProperty(value="intArrayField")
	public final void setIntArrayField(int[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != getIntArrayField()) {
			this.recordFieldUpdate(_fidIntArrayField, getIntArrayField());
			this._intArrayField = val;
			builder().clearIntArrayField();
			if (val != null) {
				for (int v : val) {
					builder().addIntArrayField(new Integer(v));
				}
			}
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setIntArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}
		if (val instanceof XIntArrayIterator) {
			XIntArrayIterator a = (XIntArrayIterator) val;
			int[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new int[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setIntArrayField(vArray);
			val.toFirst();
		} else {
			this.recordFieldUpdate(_fidIntArrayField, getIntArrayField());
			this._intArrayField = null;
			builder().clearIntArrayField();
			while (val.hasNext()) {
				int v = val.next();
				builder().addIntArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addIntArrayField(int v) {
		if (readOnly) throw new IllegalStateException("node is read only");
		this.recordFieldUpdate(_fidIntArrayField, getIntArrayField());
		this._intArrayField = null;
		builder().addIntArrayField(new Integer(v));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 intArrayField(int[] val) {
		this.setIntArrayField(val);
		return this;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty(value="intArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		return getIntArrayFieldEmptyIfNull();
	}
	
	// The cache is rebuilt from the proto list only after a change or deserialize has set it to
	// null.
	private final int[] getIntArrayFieldCore() {
		if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
			_intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
			int i = 0;
			for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
				_intArrayField[i++] = val.intValue();
			}
		}
		return _intArrayField;
	}
	
	public final int[] getIntArrayFieldEmptyIfNull() {
		int[] val = this.getIntArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}
	
	public final void clearIntArrayField() {
		builder().clearIntArrayField();
		this._intArrayField = null;
	}
	
	public static final int getLongArrayFieldFieldId() {
		return 32724;
	}
	
	// Longs are boxed one by one; the same reference check decides whether anything changes.
	@com.fasterxml.jackson.annotation.JsonProperty(value="longArrayField")
	public final void setLongArrayField(long[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != getLongArrayField()) {
			this.recordFieldUpdate(_fidLongArrayField, getLongArrayField());
			this._longArrayField = val;
			builder().clearLongArrayField();
			if (val != null) {
				for (long v : val) {
					builder().addLongArrayField(new Long(v));
				}
			}
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setLongArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}
		if (val instanceof XLongArrayIterator) {
			XLongArrayIterator a = (XLongArrayIterator) val;
			long[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setLongArrayField(vArray);
			val.toFirst();
		} else {
			this.recordFieldUpdate(_fidLongArrayField, getLongArrayField());
			this._longArrayField = null;
			builder().clearLongArrayField();
			while (val.hasNext()) {
				long v = val.next();
				builder().addLongArrayField(new Long(v));
			}
			val.toFirst();
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addLongArrayField(long v) {
		if (readOnly) throw new IllegalStateException("node is read only");
		this.recordFieldUpdate(_fidLongArrayField, getLongArrayField());
		this._longArrayField = null;
		builder().addLongArrayField(new Long(v));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 longArrayField(long[] val) {
		this.setLongArrayField(val);
		return this;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty(value="longArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		return getLongArrayFieldEmptyIfNull();
	}
	
	private final long[] getLongArrayFieldCore() {
		if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
			_longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
			int i = 0;
			for (Long val : messageOrBuilder().getLongArrayFieldList()) {
				_longArrayField[i++] = val.longValue();
			}
		}
		return _longArrayField;
	}
	
	public final long[] getLongArrayFieldEmptyIfNull() {
		long[] val = this.getLongArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}
	
	public final void clearLongArrayField() {
		builder().clearLongArrayField();
		this._longArrayField = null;
	}
	
	public static final int getFloatArrayFieldFieldId() {
		return 32722;
	}
	
	// Floats are boxed one by one; an array with the same contents but a different object still
	// counts as a change.
	@com.fasterxml.jackson.annotation.JsonProperty(value="floatArrayField")
	public final void setFloatArrayField(float[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != getFloatArrayField()) {
			this.recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
			this._floatArrayField = val;
			builder().clearFloatArrayField();
			if (val != null) {
				for (float v : val) {
					builder().addFloatArrayField(new Float(v));
				}
			}
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setFloatArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}
		if (val instanceof XFloatArrayIterator) {
			XFloatArrayIterator a = (XFloatArrayIterator) val;
			float[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setFloatArrayField(vArray);
			val.toFirst();
		} else {
			this.recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
			this._floatArrayField = null;
			builder().clearFloatArrayField();
			while (val.hasNext()) {
				float v = val.next();
				builder().addFloatArrayField(new Float(v));
			}
			val.toFirst();
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addFloatArrayField(float v) {
		if (readOnly) throw new IllegalStateException("node is read only");
		this.recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
		this._floatArrayField = null;
		builder().addFloatArrayField(new Float(v));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 floatArrayField(float[] val) {
		this.setFloatArrayField(val);
		return this;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty(value="floatArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		return getFloatArrayFieldEmptyIfNull();
	}
	
	private final float[] getFloatArrayFieldCore() {
		if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
			_floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
			int i = 0;
			for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
				_floatArrayField[i++] = val.floatValue();
			}
		}
		return _floatArrayField;
	}
	
	public final float[] getFloatArrayFieldEmptyIfNull() {
		float[] val = this.getFloatArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}
	
	public final void clearFloatArrayField() {
		builder().clearFloatArrayField();
		this._floatArrayField = null;
	}
	
	public static final int getDoubleArrayFieldFieldId() {
		return 32720;
	}
	
	// Doubles are boxed one by one into the builder list under the same rules as the other arrays.
	@com.fasterxml.jackson.annotation.JsonProperty(value="doubleArrayField")
	public final void setDoubleArrayField(double[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != getDoubleArrayField()) {
			this.recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
			this._doubleArrayField = val;
			builder().clearDoubleArrayField();
			if (val != null) {
				for (double v : val) {
					builder().addDoubleArrayField(new Double(v));
				}
			}
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setDoubleArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}
		if (val instanceof XDoubleArrayIterator) {
			XDoubleArrayIterator a = (XDoubleArrayIterator) val;
			double[] vArray = a.array();
			if (vArray.length != a.length()) {
				vArray = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDoubleArrayField(vArray);
			val.toFirst();
		} else {
			this.recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
			this._doubleArrayField = null;
			builder().clearDoubleArrayField();
			while (val.hasNext()) {
				double v = val.next();
				builder().addDoubleArrayField(new Double(v));
			}
			val.toFirst();
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addDoubleArrayField(double v) {
		if (readOnly) throw new IllegalStateException("node is read only");
		this.recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
		this._doubleArrayField = null;
		builder().addDoubleArrayField(new Double(v));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 doubleArrayField(double[] val) {
		this.setDoubleArrayField(val);
		return this;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty(value="doubleArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		return getDoubleArrayFieldEmptyIfNull();
	}
	
	private final double[] getDoubleArrayFieldCore() {
		if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
			_doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
			int i = 0;
			for (Double val : messageOrBuilder().getDoubleArrayFieldList()) {
				_doubleArrayField[i++] = val.doubleValue();
			}
		}
		return _doubleArrayField;
	}
	
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		double[] val = this.getDoubleArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}
	
	public final void clearDoubleArrayField() {
		builder().clearDoubleArrayField();
		this._doubleArrayField = null;
	}
	
	public static final int getStringFieldFieldId() {
		return 32719;
	}
	
	// Change is judged with equals, so only a new value is recorded; the builder is written either
	// way, and null clears the field.
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringField")
	public final void setStringField(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		String old = this.getStringField();
		if ((val == null && val != old ) || (val != null && !val.equals(old))) {
			this.recordFieldUpdate(_idxStringField, old, val);
		}
		if (val != null) {
			builder().setStringField(val);
		} else {
			builder().clearStringField();
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 stringField(String val) {
		this.setStringField(val);
		return this;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 stringField(XString val) {
		this.setStringFieldFrom(val);
		return this;
	}
	
	// Returns null when unset, which NON_NULL keeps out of the JSON.
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}
	
	// An absent XString, meaning null, uninitialized or holding null, clears the field. Only an
	// immutable XString is accepted, otherwise IllegalArgumentException is thrown; its String
	// value is stored and the XString itself is not kept.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendStringField(XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) {
			setStringField((String)null);
			return;
		}
		if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
		setStringField(val.getValue());
	}
	
	// Stores the decimal text of the number, for example 42 becomes "42".
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringFieldFrom(long val) {
		setStringField(String.valueOf(val));
	}
	
	// Wraps the stored String through the factory's create(val, false); unset gives null, not an
	// empty XString.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		final String val = getStringField();
		return val != null ? factory.create(val, false) : null;
	}
	
	// A null XString clears the field; otherwise its current String value is stored.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringFieldFrom(XString val) {
		setStringField(val != null ? val.getValue() : null);
	}
	
	// Writes into the caller's XString, which must not be null; an unset field passes null to
	// setValue.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getStringFieldTo(XString val) {
		val.setValue(getStringField());
	}
	
	// Builds a new XString from the stored value on every call.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XString getStringFieldUnsafe() {
		return XString.create(getStringField());
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final String getStringFieldOrThrow() {
		if (!this.hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return this.getStringField();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!this.hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return this.getStringFieldTo(factory);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getStringFieldToOrThrow(XString val) {
		if (!this.hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		this.getStringFieldTo(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XString getStringFieldUnsafeOrThrow() {
		if (!this.hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return this.getStringFieldUnsafe();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final String getStringField(String defaultIfNotSet) {
		return this.hasStringField() ? this.getStringField() : defaultIfNotSet;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		return !this.hasStringField() ? defaultIfNotSet : this.getStringFieldTo(factory);
	}
	
	// Fills the caller's XString from the field, or from the given default when the field is
	// unset.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
		if (this.hasStringField()) {
			this.getStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
		return this.hasStringField() ? this.getStringFieldUnsafe() : defaultIfNotSet;
	}
	
	public final void clearStringField() {
		builder().clearStringField();
	}
	
	public final boolean hasStringField() {
		return messageOrBuilder().hasStringField();
	}
	
	public static final int getStringArrayFieldFieldId() {
		return 32718;
	}
	
	// Null elements are skipped when filling the builder; each String is stored as a new String
	// copy.
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringArrayField")
	public final void setStringArrayField(String[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != getStringArrayField()) {
			this.recordFieldUpdate(_fidStringArrayField, getStringArrayField());
			this._stringArrayField = val;
			builder().clearStringArrayField();
			if (val != null) {
				for (String v : val) {
					if (v != null) {
						builder().addStringArrayField(new String(v));
					}
				}
			}
		}
	}
	
	// Same structure as the other From methods; the cast through raw XIterator is needed because
	// the declared type is XIterator<String>.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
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
			XStringArrayIterator a = (XStringArrayIterator) (XIterator) val;
			String[] vArray = (String[])a.array();
			if (vArray.length != a.length()) {
				vArray = new String[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setStringArrayField(vArray);
			val.toFirst();
		} else {
			this.recordFieldUpdate(_fidStringArrayField, getStringArrayField());
			this._stringArrayField = null;
			builder().clearStringArrayField();
			while (val.hasNext()) {
				String v = val.next();
				if (v == null) continue;
				builder().addStringArrayField(new String(v));
			}
			val.toFirst();
		}
	}
	
	// A null value is ignored before anything is recorded.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addStringArrayField(String v) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (v == null) return;
		this.recordFieldUpdate(_fidStringArrayField, getStringArrayField());
		this._stringArrayField = null;
		builder().addStringArrayField(new String(v));
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 stringArrayField(String[] val) {
		this.setStringArrayField(val);
		return this;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty(value="stringArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		return getStringArrayFieldEmptyIfNull();
	}
	
	// The cache is a new array holding the proto list's strings in order.
	private final String[] getStringArrayFieldCore() {
		if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
			_stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
			int i = 0;
			for (String val : messageOrBuilder().getStringArrayFieldList()) {
				_stringArrayField[i++] = val;
			}
		}
		return _stringArrayField;
	}
	
	public final String[] getStringArrayFieldEmptyIfNull() {
		String[] val = this.getStringArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XStringIterator getStringArrayFieldIterator() {
		return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}
	
	public final void clearStringArrayField() {
		builder().clearStringArrayField();
		this._stringArrayField = null;
	}
	
	public static final int getDateArrayFieldFieldId() {
		return 32716;
	}
	
	// Dates are stored as millisecond longs, and null entries are skipped.
	@com.fasterxml.jackson.annotation.JsonProperty(value="dateArrayField")
	public final void setDateArrayField(Date[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != getDateArrayField()) {
			this.recordFieldUpdate(_fidDateArrayField, getDateArrayField());
			this._dateArrayField = val;
			builder().clearDateArrayField();
			if (val != null) {
				for (Date v : val) {
					if (v != null) {
						builder().addDateArrayField(v.getTime());
					}
				}
			}
		}
	}
	
	// Same structure as setStringArrayFieldFrom; non-array iterators skip null dates while
	// streaming.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<Date> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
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
			XDateArrayIterator a = (XDateArrayIterator) (XIterator) val;
			Date[] vArray = (Date[])a.array();
			if (vArray.length != a.length()) {
				vArray = new Date[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setDateArrayField(vArray);
			val.toFirst();
		} else {
			this.recordFieldUpdate(_fidDateArrayField, getDateArrayField());
			this._dateArrayField = null;
			builder().clearDateArrayField();
			while (val.hasNext()) {
				Date v = val.next();
				if (v == null) continue;
				builder().addDateArrayField(v.getTime());
			}
			val.toFirst();
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addDateArrayField(Date v) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (v == null) return;
		this.recordFieldUpdate(_fidDateArrayField, getDateArrayField());
		this._dateArrayField = null;
		builder().addDateArrayField(v.getTime());
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 dateArrayField(Date[] val) {
		this.setDateArrayField(val);
		return this;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty(value="dateArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		return getDateArrayFieldEmptyIfNull();
	}
	
	// Each rebuild creates new Date objects from the stored longs, so old Date objects from an
	// earlier read are never reused.
	private final Date[] getDateArrayFieldCore() {
		if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
			_dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
			int i = 0;
			for (long val : messageOrBuilder().getDateArrayFieldList()) {
				_dateArrayField[i++] = new Date(val);
			}
		}
		return _dateArrayField;
	}
	
	public final Date[] getDateArrayFieldEmptyIfNull() {
		Date[] val = this.getDateArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XDateIterator getDateArrayFieldIterator() {
		return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}
	
	public final void clearDateArrayField() {
		builder().clearDateArrayField();
		this._dateArrayField = null;
	}
	
	public static final int getCurrencyArrayFieldFieldId() {
		return 32714;
	}
	
	// Each Currency is stored as its code; null entries are skipped.
	@com.fasterxml.jackson.annotation.JsonProperty(value="currencyArrayField")
	public final void setCurrencyArrayField(Currency[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != getCurrencyArrayField()) {
			this.recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
			this._currencyArrayField = val;
			builder().clearCurrencyArrayField();
			if (val != null) {
				for (Currency v : val) {
					if (v != null) {
						builder().addCurrencyArrayField(v.getCurrencyCode());
					}
				}
			}
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			setCurrencyArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}
		// Any XArrayIterator qualifies here and its backing array is cast to Currency[].
		if (val instanceof XArrayIterator) {
			XArrayIterator<Currency> a = (XArrayIterator<Currency>) val;
			Currency[] vArray = (Currency[])a.array();
			if (vArray.length != a.length()) {
				vArray = new Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
			}
			setCurrencyArrayField(vArray);
			val.toFirst();
		} else {
			this.recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
			this._currencyArrayField = null;
			builder().clearCurrencyArrayField();
			while (val.hasNext()) {
				Currency v = val.next();
				if (v == null) continue;
				builder().addCurrencyArrayField(v.getCurrencyCode());
			}
			val.toFirst();
		}
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCurrencyArrayField(Currency v) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (v == null) return;
		this.recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
		this._currencyArrayField = null;
		builder().addCurrencyArrayField(v.getCurrencyCode());
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 currencyArrayField(Currency[] val) {
		this.setCurrencyArrayField(val);
		return this;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty(value="currencyArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		return getCurrencyArrayFieldEmptyIfNull();
	}
	
	// Reading back maps each stored code through Currency.getInstance, which throws for an unknown
	// code.
	private final Currency[] getCurrencyArrayFieldCore() {
		if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
			_currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
			int i = 0;
			for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
				_currencyArrayField[i++] = Currency.getInstance(val);
			}
		}
		return _currencyArrayField;
	}
	
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		Currency[] val = this.getCurrencyArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
	}
	
	public final void clearCurrencyArrayField() {
		builder().clearCurrencyArrayField();
		this._currencyArrayField = null;
	}
	
	public static final int getChildFieldFieldId() {
		return 32713;
	}
	
	// Compares by reference with the current child. On a change the Child2 becomes the cache and
	// its current message is copied into the builder; edits made to that Child2 afterwards reach
	// this builder only when sync() runs.
	@com.fasterxml.jackson.annotation.JsonProperty(value="childField")
	public final void setChildField(Child2 val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		Child2 old = this.getChildField();
		if (val != old) {
			this.recordFieldUpdate(_idxChildField, old, val);
			this._childField = val;
			if (val != null) {
				builder().setChildField(val.message());
			} else {
				builder().clearChildField();
			}
		}
	}
	
	// Same as setChildField; the child object is shared with the caller, not copied.
	public final void lendChildField(Child2 val) {
		setChildField(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final ChildEntityL2 childField(Child2 val) {
		this.setChildField(val);
		return this;
	}
	
	// On the first read after a message is installed, wraps the proto child in a new Child2
	// through createFromProtoMessage and caches it. Later reads return the same object, so edits
	// to it persist until sync() copies them in.
	@com.fasterxml.jackson.annotation.JsonProperty(value="childField")
	@com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final Child2 getChildField() {
		if (_childField == null && messageOrBuilder().hasChildField()) {
			_childField = (Child2) Child2.createFromProtoMessage(
				messageOrBuilder().getChildField()
			);
		}
		return _childField;
	}
	
	// Copies into the caller's Child2 with copyInto, or empties it with clearContent when the
	// field is unset; the target must not be null.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getChildFieldTo(Child2 to) {
		if (this.hasChildField()) {
			this.getChildField().copyInto(to);
		} else {
			to.clearContent();
		}
	}
	
	// Returns the cached child itself; the field stays set on this node.
	public final Child2 takeChildField() {
		return getChildField();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child2 getChildFieldOrThrow() {
		if (!this.hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
		return this.getChildField();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getChildFieldToOrThrow(Child2 val) {
		if (!this.hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
		this.getChildFieldTo(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child2 takeChildFieldOrThrow() {
		if (!this.hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
		return this.takeChildField();
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child2 getChildField(Child2 defaultIfNotSet) {
		return this.hasChildField() ? this.getChildField() : defaultIfNotSet;
	}
	
	// Returns the default only when the child field is unset.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public Child2 takeChildField(Child2 defaultIfNotSet) {
		return this.hasChildField() ? this.takeChildField() : defaultIfNotSet;
	}
	
	// Clearing the cache as well keeps getChildField from returning the old wrapper.
	public final void clearChildField() {
		builder().clearChildField();
		this._childField = null;
	}
	
	public final boolean hasChildField() {
		return messageOrBuilder().hasChildField();
	}
	
	// sync() runs first so child edits are in the builder, the bytes then come from message(), and
	// builder() afterwards returns the node to editable state.
	public final byte[] serializeToByteArray() {
		sync();
		byte[] bytes = message().toByteArray();
		builder();
		return bytes;
	}
	
	// Wraps the byte array without copying; the buffer starts at position 0 with its limit at the
	// array length.
	public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}
	
	// Serializes to a buffer (serializeToByteBuffer runs sync again), creates a packet from
	// PktFactory with the code 257, and lets its body read the buffer's remaining bytes. Checked
	// exceptions are wrapped in RuntimeException.
	public final PktPacket serializeToPacket() {
		sync();
		ByteBuffer serializedMessage = this.serializeToByteBuffer();
		PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			PktPacket packet = (PktPacket)PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			builder();
			return packet;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	// A parse failure is wrapped in RuntimeException before any state changes, so the node keeps
	// its old content; on success the caches are cleared and the parsed message installed.
	public final ChildEntityL2 deserializeFromByteArray(byte[] array) {
		com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2 val;
		try {
			val = com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2.parseFrom(array);
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		this.clearCachedFieldValues();
		this.message(val);
		return this;
	}
	
	public final ChildEntityL2 deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark() and reset() restore the buffer's position after parsing, on failure too, so the
		// caller can read the same bytes again; any mark the caller had set is replaced.
		buffer.mark();
		com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2 val;
		try {
			val = com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		this.clearCachedFieldValues();
		this.message(val);
		return this;
	}
	
	// Parses the packet body from its buffer's stream starting at offset 0; failures are wrapped
	// before the node changes.
	public final ChildEntityL2 deserializeFromPacket(PktPacket packet) {
		com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2 val;
		try {
			val = com.prilavia.adm.test.unit.style2.proto.Model.ChildEntityL2.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		this.clearCachedFieldValues();
		this.message(val);
		return this;
	}
	
	// The child goes first: it syncs its own subtree and, if it has edits, its message is copied
	// into this builder. message() then builds this node's message, which setMessage hands to the
	// base node so getMessage() can return it.
	public final void sync() {
		
		if (this._childField != null) {
			this._childField.sync();
			if (this._childField.isDirty()) {
				builder().setChildField(this._childField.message());
			}
		}
		this.setMessage(4, message());
	}
	
	// Tells the store layer that content is encoded as Protobuf.
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}
	
	// Packet forms used by the store interface; they call the packet serialize and deserialize
	// methods.
	public final PktPacket serialize() {
		return serializeToPacket();
	}
	
	public final ChildEntityL2 deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}
	
	
	// Writes a value by _fid id straight into the builder; unlike the setters, it does not check
	// readOnly or call recordFieldUpdate. Ids it does not know are passed to the base class. A
	// null value for a primitive field id fails on unboxing with NullPointerException.
	public final IStoreObject setFieldValue(int id, Object val) {
		final boolean processed;
		switch (id) {
			// A null enum value clears the field; otherwise the proto enum is looked up by its val
			// code.
			case _fidEnumField:
				processed = true;
				if (val != null) {
					builder().setEnumField(Model.Enumeration.valueOf(((Enumeration)val).val));
				} else {
					builder().clearEnumField();
				}
				break;
			case _fidBooleanField:
				processed = true;
				builder().setBooleanField((boolean)(Boolean)val);
				break;
			case _fidByteField:
				processed = true;
				builder().setByteField((byte)(Byte)val);
				break;
			case _fidCharField:
				processed = true;
				builder().setCharField((char)(Character)val);
				break;
			case _fidShortField:
				processed = true;
				builder().setShortField((short)(Short)val);
				break;
			case _fidIntField:
				processed = true;
				builder().setIntField((int)(Integer)val);
				break;
			case _fidLongField:
				processed = true;
				builder().setLongField((long)(Long)val);
				break;
			case _fidFloatField:
				processed = true;
				builder().setFloatField((float)(Float)val);
				break;
			case _fidDoubleField:
				processed = true;
				builder().setDoubleField((double)(Double)val);
				break;
			case _fidDateField:
				// Date and currency are cleared first, so a null value leaves them unset.
				processed = true;
				builder().clearDateField();
				if (val != null) {
					builder().setDateField(((Date)val).getTime());
				}
				break;
			case _fidCurrencyField:
				processed = true;
				builder().clearCurrencyField();
				if (val != null) {
					builder().setCurrencyField(((Currency)val).getCurrencyCode());
				}
				break;
			// Array cases replace the cache with the given array and rebuild the builder list from
			// it; null leaves the list empty.
			case _fidEnumArrayField:
				processed = true;
				this._enumArrayField = (Enumeration[])val;
				builder().clearEnumArrayField();
				if (val != null) {
					for (Enumeration v : (Enumeration[])val) {
						builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
					}
				}
				break;
			case _fidBooleanArrayField:
				processed = true;
				this._booleanArrayField = (boolean[])val;
				builder().clearBooleanArrayField();
				if (val != null) {
					for (boolean v : (boolean[])val) {
						builder().addBooleanArrayField(new Boolean(v));
					}
				}
				break;
			case _fidByteArrayField:
				processed = true;
				this._byteArrayField = (byte[])val;
				builder().clearByteArrayField();
				if (val != null) {
					for (byte v : (byte[])val) {
						builder().addByteArrayField(new Integer(v));
					}
				}
				break;
			case _fidCharArrayField:
				processed = true;
				this._charArrayField = (char[])val;
				builder().clearCharArrayField();
				if (val != null) {
					for (char v : (char[])val) {
						builder().addCharArrayField(new Integer(v));
					}
				}
				break;
			case _fidShortArrayField:
				processed = true;
				this._shortArrayField = (short[])val;
				builder().clearShortArrayField();
				if (val != null) {
					for (short v : (short[])val) {
						builder().addShortArrayField(new Integer(v));
					}
				}
				break;
			case _fidIntArrayField:
				processed = true;
				this._intArrayField = (int[])val;
				builder().clearIntArrayField();
				if (val != null) {
					for (int v : (int[])val) {
						builder().addIntArrayField(new Integer(v));
					}
				}
				break;
			case _fidLongArrayField:
				processed = true;
				this._longArrayField = (long[])val;
				builder().clearLongArrayField();
				if (val != null) {
					for (long v : (long[])val) {
						builder().addLongArrayField(new Long(v));
					}
				}
				break;
			case _fidFloatArrayField:
				processed = true;
				this._floatArrayField = (float[])val;
				builder().clearFloatArrayField();
				if (val != null) {
					for (float v : (float[])val) {
						builder().addFloatArrayField(new Float(v));
					}
				}
				break;
			case _fidDoubleArrayField:
				processed = true;
				this._doubleArrayField = (double[])val;
				builder().clearDoubleArrayField();
				if (val != null) {
					for (double v : (double[])val) {
						builder().addDoubleArrayField(new Double(v));
					}
				}
				break;
			case _fidStringField:
				processed = true;
				builder().clearStringField();
				if (val != null) {
					builder().setStringField((String)val);
				}
				break;
			case _fidStringArrayField:
				processed = true;
				this._stringArrayField = (String[])val;
				builder().clearStringArrayField();
				if (val != null) {
					for (String v : (String[])val) {
						builder().addStringArrayField(new String(v));
					}
				}
				break;
			case _fidDateArrayField:
				processed = true;
				this._dateArrayField = (Date[])val;
				builder().clearDateArrayField();
				if (val != null) {
					for (Date v : (Date[])val) {
						builder().addDateArrayField(v.getTime());
					}
				}
				break;
			case _fidCurrencyArrayField:
				processed = true;
				this._currencyArrayField = (Currency[])val;
				builder().clearCurrencyArrayField();
				if (val != null) {
					for (Currency v : (Currency[])val) {
						builder().addCurrencyArrayField(v.getCurrencyCode());
					}
				}
				break;
			// The given Child2 replaces the cache and its current message goes into the builder;
			// null clears both.
			case _fidChildField:
				processed = true;
				this._childField = (Child2) val;
				if (val != null) {
					builder().setChildField(((Child2) val).message());
				} else {
					builder().clearChildField();
				}
				break;
			default:
				processed = false;
		}
		// Only ids not matched by any case reach the base class.
		if (!processed) {
			super.setFieldValue(id, val);
		}
		return this;
	}
	
	
	// Uses a fresh ObjectMapper that only sees annotated members, writes dates in GMT as
	// yyyyMMdd-HH:mm:ss.SSS, and takes indentation from the nv.indent.json setting, false when
	// absent. The bitmask is written as it stands, without syncing.
	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
		final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		final boolean indent = ((Boolean)com.prilavia.config.Config.getValue("nv.indent.json", false));
		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false).configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// The wrapper is built by hand around the payload. With indent off and null names the
			// result reads {"metadata":M, "data": P}.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	
	
	// Payload only, with no metadata wrapper.
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	
	// Visits all 25 fields in declaration order with their getter values, so unset primitives
	// arrive as defaults, unset arrays as empty arrays and an unset child as null.
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
		visitField(visitor, "enumField", this.getEnumField());
		visitField(visitor, "booleanField", this.getBooleanField());
		visitField(visitor, "byteField", this.getByteField());
		visitField(visitor, "charField", this.getCharField());
		visitField(visitor, "shortField", this.getShortField());
		visitField(visitor, "intField", this.getIntField());
		visitField(visitor, "longField", this.getLongField());
		visitField(visitor, "floatField", this.getFloatField());
		visitField(visitor, "doubleField", this.getDoubleField());
		visitField(visitor, "dateField", this.getDateField());
		visitField(visitor, "currencyField", this.getCurrencyField());
		visitField(visitor, "enumArrayField", this.getEnumArrayField());
		visitField(visitor, "booleanArrayField", this.getBooleanArrayField());
		visitField(visitor, "byteArrayField", this.getByteArrayField());
		visitField(visitor, "charArrayField", this.getCharArrayField());
		visitField(visitor, "shortArrayField", this.getShortArrayField());
		visitField(visitor, "intArrayField", this.getIntArrayField());
		visitField(visitor, "longArrayField", this.getLongArrayField());
		visitField(visitor, "floatArrayField", this.getFloatArrayField());
		visitField(visitor, "doubleArrayField", this.getDoubleArrayField());
		visitField(visitor, "stringField", this.getStringField());
		visitField(visitor, "stringArrayField", this.getStringArrayField());
		visitField(visitor, "dateArrayField", this.getDateArrayField());
		visitField(visitor, "currencyArrayField", this.getCurrencyArrayField());
		visitField(visitor, "childField", this.getChildField());
	}
	
	// Returns the shared static list itself.
	public final static List<RogField<? extends RogNode, ?>> getFields() {
		return fields;
	}
	
	
	// Only the child can make this node invalid; its own fields have no checks here.
	public final boolean isValid() {
		
		if (this.hasChildField() && !this.getChildField().isValid()) {
			return false;
		}
		return true;
	}
	
	// Adds the child's errors with the prefix extended by "childField.": prefix "root." gives
	// "root.childField." and null gives "childField.".
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		if (results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
		
		if (this.hasChildField() && !this.getChildField().isValid()) {
			this.getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
		}
	}
	
	// Scalars and the child are printed only when set, arrays always, with an unset one printing
	// as []. The counter c puts a comma before every entry but the first. Example with only
	// intField 5 set: "<base> {IntField=5,EnumArrayField=[],...}". Dates print in GMT.
	public final String toString() {
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		int c = 0;
		if (this.hasEnumField()) {
			builder.append(0 == c++ ? "" : ",").append("EnumField=").append(this.getEnumField());
		}
		if (this.hasBooleanField()) {
			builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(this.getBooleanField());
		}
		if (this.hasByteField()) {
			builder.append(0 == c++ ? "" : ",").append("ByteField=").append(this.getByteField());
		}
		if (this.hasCharField()) {
			builder.append(0 == c++ ? "" : ",").append("CharField=").append(this.getCharField());
		}
		if (this.hasShortField()) {
			builder.append(0 == c++ ? "" : ",").append("ShortField=").append(this.getShortField());
		}
		if (this.hasIntField()) {
			builder.append(0 == c++ ? "" : ",").append("IntField=").append(this.getIntField());
		}
		if (this.hasLongField()) {
			builder.append(0 == c++ ? "" : ",").append("LongField=").append(this.getLongField());
		}
		if (this.hasFloatField()) {
			builder.append(0 == c++ ? "" : ",").append("FloatField=").append(this.getFloatField());
		}
		if (this.hasDoubleField()) {
			builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(this.getDoubleField());
		}
		if (this.hasDateField()) {
			builder.append(0 == c++ ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
		}
		if (this.hasCurrencyField()) {
			builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
		}
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(this.getEnumArrayField()));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(this.getBooleanArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(this.getByteArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(this.getCharArrayField()));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(this.getShortArrayField()));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(this.getIntArrayField()));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(this.getLongArrayField()));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(this.getFloatArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(this.getDoubleArrayField()));
		if (this.hasStringField()) {
			builder.append(0 == c++ ? "" : ",").append("StringField=").append(this.getStringField());
		}
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(this.getStringArrayField()));
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(this.getDateArrayField()));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(this.getCurrencyArrayField()));
		if (this.hasChildField()) {
			builder.append(0 == c++ ? "" : ",").append("ChildField=").append(this.getChildField());
		}
		builder.append("}");
		return builder.toString();
	}
}
