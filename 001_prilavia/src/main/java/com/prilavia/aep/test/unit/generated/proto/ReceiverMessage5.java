/*
 * Wraps one protobuf ReceiverMessage5 in a RogNode so that twenty-seven typed fields can be read
 * and written through getters and setters, then serialized to protobuf bytes, buffers, packets or
 * JSON and read back. The content is held in either an immutable built message or a mutable
 * builder. Reads go through messageOrBuilder, writes go through builder, and message() or sync()
 * turns pending edits into a message before any serialization. Array fields are also mirrored as
 * Java arrays, which the getters fill lazily and every deserialization path clears. A static map
 * of per-field accessors serves reflective lookups by name, and a bitmask recording which scalar
 * fields are set lets JSON round trips tell unset fields from default values.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.TimeZone;

/**
 * Each instance owns one protobuf message of the Model.ReceiverMessage5 type and acts as its own
 * MessageReflector, answering lookups by field name from the static accessor map. The
 * property-order annotation makes Jackson write xRogType first and then the fields, in the same
 * order that visitFields and toString use. The factory annotation lists the same three type
 * numbers that the constructor passes to RogNode.
 */
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=Factory.class,vfid=-3,ofid=-3,typeId=305)
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Protobuf",compatLevel="3.2.0",admVersion="nvx-adm v3.4 (build 120)",date="8/25/16 7:53 PM",buildInfo="nvx-talon 3.4.0 (raven)")
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType","enumField","enumWithZeroField","booleanField","byteField","shortField","intField","longField","floatField","doubleField","dateField","charField","currencyField","enumArrayField","enumWithZeroArrayField","booleanArrayField","byteArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","pooledStringField","stringArrayField","dateArrayField","charArrayField","currencyArrayField"}) public final class ReceiverMessage5 extends RogNode implements IReceiverMessage5, IRogJsonizable, MessageReflector  {
    // One zero-length instance can be shared by every caller, because an empty array has no
    // elements to change.
    public final static ReceiverMessage5[] EMPTY_ARRAY = new ReceiverMessage5[0];
    // Read once, when the class is initialized, from the runtime setting
    // nv.rog.useFieldReflectors, with true as the default. The constructor checks it to decide
    // whether each new node registers itself as its message reflector, so changing the setting
    // later has no effect on this class.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors",true);
    // Accessor for enumField used by name-based lookups. Passing null to setValue clears the field
    // instead of storing null. appendValueTo writes the constant's name() and returns true only
    // when the field is set and non-null, so an unset field leaves the target untouched and yields
    // false.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,com.prilavia.aep.test.unit.generated.proto.Enumeration> _accEnumField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,com.prilavia.aep.test.unit.generated.proto.Enumeration>(0,"enumField",ReceiverMessage5.class,"enumField",com.prilavia.aep.test.unit.generated.proto.Enumeration.class,null) { private static final long serialVersionUID = 1L; @Override public final void setValue(final ReceiverMessage5 node, final com.prilavia.aep.test.unit.generated.proto.Enumeration value) { if (value == null) { node.clearEnumField(); } else { node.setEnumField(value); }} @Override public final com.prilavia.aep.test.unit.generated.proto.Enumeration getValue(final ReceiverMessage5 node) { return node.getEnumField(); } @Override public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) { if (!node.hasEnumField()) { return false; } final com.prilavia.aep.test.unit.generated.proto.Enumeration value = node.getEnumField(); if (value != null) { target.append(value.name()); return true; } return false; } @Override public final boolean isFieldSet(final ReceiverMessage5 node) { return node.hasEnumField(); }};
    // Same accessor shape for enumWithZeroField. isFieldSet reports the protobuf presence flag; it
    // does not compare the value against any default.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> _accEnumWithZeroField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(0,"enumWithZeroField",ReceiverMessage5.class,"enumWithZeroField",com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.class,null) { private static final long serialVersionUID = 1L; @Override public final void setValue(final ReceiverMessage5 node, final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero value) { if (value == null) { node.clearEnumWithZeroField(); } else { node.setEnumWithZeroField(value); }} @Override public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero getValue(final ReceiverMessage5 node) { return node.getEnumWithZeroField(); } @Override public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) { if (!node.hasEnumWithZeroField()) { return false; } final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero value = node.getEnumWithZeroField(); if (value != null) { target.append(value.name()); return true; } return false; } @Override public final boolean isFieldSet(final ReceiverMessage5 node) { return node.hasEnumWithZeroField(); }};
    // getValue returns false for an unset booleanField, the same as a stored false, so callers
    // that need presence must use isFieldSet. appendValueTo appends only after that presence
    // check.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,Boolean> _accBooleanField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,Boolean>(0,"booleanField",ReceiverMessage5.class,"booleanField",Boolean.class,null) { private static final long serialVersionUID = 1L; @Override public final void setValue(final ReceiverMessage5 node, final Boolean value) { if (value == null) { node.clearBooleanField(); } else { node.setBooleanField(value); }} @Override public final Boolean getValue(final ReceiverMessage5 node) { return node.getBooleanField(); } @Override public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) { if (!node.hasBooleanField()) { return false; } target.append(node.getBooleanField()); return true; } @Override public final boolean isFieldSet(final ReceiverMessage5 node) { return node.hasBooleanField(); }};
    // This byte accessor and the short, int and long accessors after it share one form. Null in
    // setValue clears the field, getValue boxes the getter result (0 when unset), and
    // appendValueTo appends the primitive directly once presence is confirmed.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,Byte> _accByteField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,Byte>(0,"byteField",ReceiverMessage5.class,"byteField",Byte.class,null) { private static final long serialVersionUID = 1L; @Override public final void setValue(final ReceiverMessage5 node, final Byte value) { if (value == null) { node.clearByteField(); } else { node.setByteField(value); }} @Override public final Byte getValue(final ReceiverMessage5 node) { return node.getByteField(); } @Override public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) { if (!node.hasByteField()) { return false; } target.append(node.getByteField()); return true; } @Override public final boolean isFieldSet(final ReceiverMessage5 node) { return node.hasByteField(); }};
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,Short> _accShortField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,Short>(0,"shortField",ReceiverMessage5.class,"shortField",Short.class,null) { private static final long serialVersionUID = 1L; @Override public final void setValue(final ReceiverMessage5 node, final Short value) { if (value == null) { node.clearShortField(); } else { node.setShortField(value); }} @Override public final Short getValue(final ReceiverMessage5 node) { return node.getShortField(); } @Override public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) { if (!node.hasShortField()) { return false; } target.append(node.getShortField()); return true; } @Override public final boolean isFieldSet(final ReceiverMessage5 node) { return node.hasShortField(); }};
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,Integer> _accIntField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,Integer>(0,"intField",ReceiverMessage5.class,"intField",Integer.class,null) { private static final long serialVersionUID = 1L; @Override public final void setValue(final ReceiverMessage5 node, final Integer value) { if (value == null) { node.clearIntField(); } else { node.setIntField(value); }} @Override public final Integer getValue(final ReceiverMessage5 node) { return node.getIntField(); } @Override public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) { if (!node.hasIntField()) { return false; } target.append(node.getIntField()); return true; } @Override public final boolean isFieldSet(final ReceiverMessage5 node) { return node.hasIntField(); }};
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,Long> _accLongField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,Long>(0,"longField",ReceiverMessage5.class,"longField",Long.class,null) { private static final long serialVersionUID = 1L; @Override public final void setValue(final ReceiverMessage5 node, final Long value) { if (value == null) { node.clearLongField(); } else { node.setLongField(value); }} @Override public final Long getValue(final ReceiverMessage5 node) { return node.getLongField(); } @Override public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) { if (!node.hasLongField()) { return false; } target.append(node.getLongField()); return true; } @Override public final boolean isFieldSet(final ReceiverMessage5 node) { return node.hasLongField(); }};
    // For floatField, and likewise doubleField, dateField and currencyField, appendValueTo checks
    // presence here and then hands the formatting to the inherited RogField implementation instead
    // of appending directly.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,Float> _accFloatField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,Float>(0,"floatField",ReceiverMessage5.class,"floatField",Float.class,null) { private static final long serialVersionUID = 1L; @Override public final void setValue(final ReceiverMessage5 node, final Float value) { if (value == null) { node.clearFloatField(); } else { node.setFloatField(value); }} @Override public final Float getValue(final ReceiverMessage5 node) { return node.getFloatField(); } @Override public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) { if (!node.hasFloatField()) { return false; } return super.appendValueTo(node, target); } @Override public final boolean isFieldSet(final ReceiverMessage5 node) { return node.hasFloatField(); }};
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,Double> _accDoubleField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,Double>(0,"doubleField",ReceiverMessage5.class,"doubleField",Double.class,null) { private static final long serialVersionUID = 1L; @Override public final void setValue(final ReceiverMessage5 node, final Double value) { if (value == null) { node.clearDoubleField(); } else { node.setDoubleField(value); }} @Override public final Double getValue(final ReceiverMessage5 node) { return node.getDoubleField(); } @Override public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) { if (!node.hasDoubleField()) { return false; } return super.appendValueTo(node, target); } @Override public final boolean isFieldSet(final ReceiverMessage5 node) { return node.hasDoubleField(); }};
    // getValue returns null when dateField is unset. Otherwise it returns a fresh Date built from
    // the stored milliseconds, so changing the returned Date does not alter the node.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,java.util.Date> _accDateField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,java.util.Date>(0,"dateField",ReceiverMessage5.class,"dateField",java.util.Date.class,null) { private static final long serialVersionUID = 1L; @Override public final void setValue(final ReceiverMessage5 node, final java.util.Date value) { if (value == null) { node.clearDateField(); } else { node.setDateField(value); }} @Override public final java.util.Date getValue(final ReceiverMessage5 node) { return node.getDateField(); } @Override public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) { if (!node.hasDateField()) { return false; } return super.appendValueTo(node, target); } @Override public final boolean isFieldSet(final ReceiverMessage5 node) { return node.hasDateField(); }};
    // charField is stored as an integer in protobuf. getValue narrows it back to a char before
    // boxing, and appendValueTo appends that char.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,Character> _accCharField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,Character>(0,"charField",ReceiverMessage5.class,"charField",Character.class,null) { private static final long serialVersionUID = 1L; @Override public final void setValue(final ReceiverMessage5 node, final Character value) { if (value == null) { node.clearCharField(); } else { node.setCharField(value); }} @Override public final Character getValue(final ReceiverMessage5 node) { return node.getCharField(); } @Override public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) { if (!node.hasCharField()) { return false; } target.append(node.getCharField()); return true; } @Override public final boolean isFieldSet(final ReceiverMessage5 node) { return node.hasCharField(); }};
    // getValue converts the stored currency code through Currency.getInstance, which throws
    // IllegalArgumentException for a code the JDK does not recognize, so a reflective read of such
    // a code fails instead of returning null.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,Currency> _accCurrencyField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,Currency>(0,"currencyField",ReceiverMessage5.class,"currencyField",Currency.class,null) { private static final long serialVersionUID = 1L; @Override public final void setValue(final ReceiverMessage5 node, final Currency value) { if (value == null) { node.clearCurrencyField(); } else { node.setCurrencyField(value); }} @Override public final Currency getValue(final ReceiverMessage5 node) { return node.getCurrencyField(); } @Override public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) { if (!node.hasCurrencyField()) { return false; } return super.appendValueTo(node, target); } @Override public final boolean isFieldSet(final ReceiverMessage5 node) { return node.hasCurrencyField(); }};
    // appendValueTo appends the stored text as it is, with no quoting or escaping, and returns
    // false when stringField is unset.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,String> _accStringField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,String>(0,"stringField",ReceiverMessage5.class,"stringField",String.class,null) { private static final long serialVersionUID = 1L; @Override public final void setValue(final ReceiverMessage5 node, final String value) { if (value == null) { node.clearStringField(); } else { node.setStringField(value); }} @Override public final String getValue(final ReceiverMessage5 node) { return node.getStringField(); } @Override public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) { if (!node.hasStringField()) { return false; } final String value = node.getStringField(); if (value != null) { target.append(value); return true; } return false; } @Override public final boolean isFieldSet(final ReceiverMessage5 node) { return node.hasStringField(); }};
    // pooledStringField is a second, independent string field with the same accessor behavior;
    // setting one does not affect the other.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,String> _accPooledStringField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,String>(0,"pooledStringField",ReceiverMessage5.class,"pooledStringField",String.class,null) { private static final long serialVersionUID = 1L; @Override public final void setValue(final ReceiverMessage5 node, final String value) { if (value == null) { node.clearPooledStringField(); } else { node.setPooledStringField(value); }} @Override public final String getValue(final ReceiverMessage5 node) { return node.getPooledStringField(); } @Override public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) { if (!node.hasPooledStringField()) { return false; } final String value = node.getPooledStringField(); if (value != null) { target.append(value); return true; } return false; } @Override public final boolean isFieldSet(final ReceiverMessage5 node) { return node.hasPooledStringField(); }};
    // Name-to-accessor map read by the reflector methods further down. It is filled once in the
    // static initializer and only read afterwards. It holds the fourteen scalar and string fields
    // under two keys each, 28 entries, and no array field.
    private static final java.util.HashMap<String,RogField<ReceiverMessage5,?>> reflectableFields = new java.util.HashMap<>(14);
    // One 64-bit word of presence bits for the twelve scalar and string fields that
    // syncFieldBitmask tracks, written to JSON as _xFieldBitmask_. The array reference is final,
    // but its single element is rewritten by syncFieldBitmask and read by desyncFieldBitmask. The
    // enum fields and all array fields have no bit.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];
    // Last built, immutable protobuf message. builder() sets it to null on every write path, so a
    // non-null value never lags behind edits made after it was built.
    private com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5 _protoMessage;
    // Mutable protobuf builder holding edits not yet built. When both this and the message are
    // set, reads prefer the builder.
    private com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5.Builder _protoBuilder;
    // Lazily built Java arrays mirroring the repeated protobuf fields, one per array field. Null
    // means the array is not built yet or has no elements. Setters keep the caller's array
    // reference here, and clearCachedFieldValues resets all thirteen whenever new content is
    // adopted.
    private com.prilavia.aep.test.unit.generated.proto.Enumeration _enumArrayField[];
    private com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero _enumWithZeroArrayField[];
    private boolean _booleanArrayField[];
    private byte _byteArrayField[];
    private short _shortArrayField[];
    private int _intArrayField[];
    private long _longArrayField[];
    private float _floatArrayField[];
    private double _doubleArrayField[];
    private String _stringArrayField[];
    private java.util.Date _dateArrayField[];
    private char _charArrayField[];
    private java.util.Currency _currencyArrayField[];
    // each accessor is registered under both its capitalized and its property name
    static {
        // Only scalar and string accessors are registered, so single-name lookups for any array
        // field return null or false from the reflector methods.
        reflectableFields.put("EnumField", _accEnumField);
        reflectableFields.put("enumField", _accEnumField);
        reflectableFields.put("EnumWithZeroField", _accEnumWithZeroField);
        reflectableFields.put("enumWithZeroField", _accEnumWithZeroField);
        reflectableFields.put("BooleanField", _accBooleanField);
        reflectableFields.put("booleanField", _accBooleanField);
        reflectableFields.put("ByteField", _accByteField);
        reflectableFields.put("byteField", _accByteField);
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
        reflectableFields.put("CharField", _accCharField);
        reflectableFields.put("charField", _accCharField);
        reflectableFields.put("CurrencyField", _accCurrencyField);
        reflectableFields.put("currencyField", _accCurrencyField);
        reflectableFields.put("StringField", _accStringField);
        reflectableFields.put("stringField", _accStringField);
        reflectableFields.put("PooledStringField", _accPooledStringField);
        reflectableFields.put("pooledStringField", _accPooledStringField);
    }
    // Creation goes through Factory rather than through the constructors, which are
    // package-private.
    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage5 create() { return Factory.createReceiverMessage5(); }
    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage5 create(final com.eaio.uuid.UUID id) { return Factory.createReceiverMessage5(id); }
    // Wraps an already parsed protobuf message; the Factory variants after this one start from
    // serialized bytes, a buffer, a packet or JSON text.
    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage5 createFromProtoMessage(final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5 protoMessage) { return Factory.createReceiverMessage5FromProtoMessage(protoMessage); }
    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage5 createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) { return Factory.createReceiverMessage5FromSerializedProtoMessage(serializedProtoMessage); }
    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage5 createFromSerializedProtoMessage(final byte[] serializedProtoMessage) { return Factory.createReceiverMessage5FromSerializedProtoMessage(serializedProtoMessage); }
    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage5 createFromSerializedProtoMessage(final PktPacket serializedProtoMessage) { return Factory.createReceiverMessage5FromSerializedProtoMessage(serializedProtoMessage); }
    // Shorthand for the byte-array overload of createFromSerializedProtoMessage.
    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage5 createFrom(final byte[] serializedProtoMessage) { return createFromSerializedProtoMessage(serializedProtoMessage); }
    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage5 createFromRawJson(final String json) { return Factory.createReceiverMessage5FromRawJson(json); }
    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage5 createFromJson(final String json) { return Factory.createReceiverMessage5FromJson(json); }
    // Starts with neither a message nor a builder; the first read or write creates a builder
    // lazily.
    ReceiverMessage5() {
    	this(null,null);
    }
    // Adopts protoMessage as the node's content when one is given; with null the node starts empty
    // and dirty.
    ReceiverMessage5(com.eaio.uuid.UUID id,final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5 protoMessage) {
        // Passes RogNode the same three type numbers that the class's factory annotation lists,
        // together with the id.
        super((short)-3,(short)-3,(short)305,id,false);
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            // With no message, the base class is given null under the same index 4 that
            // message(val) and sync() fill later. Both protobuf fields stay null, so isDirty()
            // returns true until content is built.
            setMessage(4,null);
        }
		// Registration is skipped when USE_FIELD_REFLECTORS is false.
		if(USE_FIELD_REFLECTORS) {
			setMessageReflector(this);
		}
    }
    // Private, but Jackson still finds it through the JsonProperty annotation and always writes it
    // as xRogType. The value is the inherited getType(), the same number stamped into each new
    // builder through setXRogType.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) private final short getXRogType() { return getType(); }
    // Scalar fields are read straight from the message or builder and need no cache, so only the
    // array mirrors are dropped. Deserialization calls this before adopting a new message. Without
    // it, a cached int[] {1, 2} would still be returned after loading a message whose
    // intArrayField holds {9}.
    private final void clearCachedFieldValues() {
    	this._enumArrayField = null;
    	this._enumWithZeroArrayField = null;
    	this._booleanArrayField = null;
    	this._byteArrayField = null;
    	this._shortArrayField = null;
    	this._intArrayField = null;
    	this._longArrayField = null;
    	this._floatArrayField = null;
    	this._doubleArrayField = null;
    	this._stringArrayField = null;
    	this._dateArrayField = null;
    	this._charArrayField = null;
    	this._currencyArrayField = null;
    }
    // Clears every field through its clear method. The first call moves any message into a
    // builder, and later calls edit that builder; the array clears also drop their caches. None of
    // these clear methods checks readOnly.
    public final void clearContent() {
        clearEnumField();
        clearEnumWithZeroField();
        clearBooleanField();
        clearByteField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCharField();
        clearCurrencyField();
        clearEnumArrayField();
        clearEnumWithZeroArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearPooledStringField();
        clearStringArrayField();
        clearDateArrayField();
        clearCharArrayField();
        clearCurrencyArrayField();
    }
    // Rebuilds the presence bits from the current has-flags, setting a bit for a present field and
    // clearing it otherwise. With only intField and stringField set, the word becomes 0x20 |
    // 0x200000 = 0x200020. Bits that no field here uses are left as they were.
    public final void syncFieldBitmask() {
        if (hasBooleanField()) {
            this._fieldBitmask[0] |= 0x00000004;
        } else {
            this._fieldBitmask[0] &= ~0x00000004;
        }
        if (hasByteField()) {
            this._fieldBitmask[0] |= 0x00000008;
        } else {
            this._fieldBitmask[0] &= ~0x00000008;
        }
        if (hasShortField()) {
            this._fieldBitmask[0] |= 0x00000010;
        } else {
            this._fieldBitmask[0] &= ~0x00000010;
        }
        if (hasIntField()) {
            this._fieldBitmask[0] |= 0x00000020;
        } else {
            this._fieldBitmask[0] &= ~0x00000020;
        }
        if (hasLongField()) {
            this._fieldBitmask[0] |= 0x00000040;
        } else {
            this._fieldBitmask[0] &= ~0x00000040;
        }
        if (hasFloatField()) {
            this._fieldBitmask[0] |= 0x00000080;
        } else {
            this._fieldBitmask[0] &= ~0x00000080;
        }
        if (hasDoubleField()) {
            this._fieldBitmask[0] |= 0x00000100;
        } else {
            this._fieldBitmask[0] &= ~0x00000100;
        }
        if (hasDateField()) {
            this._fieldBitmask[0] |= 0x00000200;
        } else {
            this._fieldBitmask[0] &= ~0x00000200;
        }
        if (hasCharField()) {
            this._fieldBitmask[0] |= 0x00000400;
        } else {
            this._fieldBitmask[0] &= ~0x00000400;
        }
        if (hasCurrencyField()) {
            this._fieldBitmask[0] |= 0x00000800;
        } else {
            this._fieldBitmask[0] &= ~0x00000800;
        }
        if (hasStringField()) {
            this._fieldBitmask[0] |= 0x00200000;
        } else {
            this._fieldBitmask[0] &= ~0x00200000;
        }
        if (hasPooledStringField()) {
            this._fieldBitmask[0] |= 0x00400000;
        } else {
            this._fieldBitmask[0] &= ~0x00400000;
        }
    }
    public final void desyncFieldBitmask() {
        // Inverse step after a JSON read: each tracked field whose bit is 0 is cleared, and fields
        // whose bit is 1 keep the value that was read. It only clears and never sets, so a set bit
        // cannot make a field present. Example: a mask of 0x20 keeps intField and clears
        // booleanField, even though the JSON set booleanField to false.
        if ((this._fieldBitmask[0] & 0x00000004) == 0L) {
            clearBooleanField();
        }
        if ((this._fieldBitmask[0] & 0x00000008) == 0L) {
            clearByteField();
        }
        if ((this._fieldBitmask[0] & 0x00000010) == 0L) {
            clearShortField();
        }
        if ((this._fieldBitmask[0] & 0x00000020) == 0L) {
            clearIntField();
        }
        if ((this._fieldBitmask[0] & 0x00000040) == 0L) {
            clearLongField();
        }
        if ((this._fieldBitmask[0] & 0x00000080) == 0L) {
            clearFloatField();
        }
        if ((this._fieldBitmask[0] & 0x00000100) == 0L) {
            clearDoubleField();
        }
        if ((this._fieldBitmask[0] & 0x00000200) == 0L) {
            clearDateField();
        }
        if ((this._fieldBitmask[0] & 0x00000400) == 0L) {
            clearCharField();
        }
        if ((this._fieldBitmask[0] & 0x00000800) == 0L) {
            clearCurrencyField();
        }
        if ((this._fieldBitmask[0] & 0x00200000) == 0L) {
            clearStringField();
        }
        if ((this._fieldBitmask[0] & 0x00400000) == 0L) {
            clearPooledStringField();
        }
    }
    // Adopts val as the whole content: any pending builder edits are discarded, and the base class
    // is handed the same message. Callers clear the array caches before calling this, since this
    // method does not.
    private final void message(final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5 val) {
        this._protoMessage = val;
        this._protoBuilder = null;
        this.setMessage(4,val);
    }
    // Read path. The builder wins when present because it carries the newest edits; otherwise the
    // built message is used. On a node with neither, a builder stamped with the node type is
    // created, so even has- and get-calls on an empty node allocate one.
    private final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5OrBuilder messageOrBuilder() {
        if (this._protoBuilder != null) {
            return this._protoBuilder;
        } else if (this._protoMessage != null) {
            return this._protoMessage;
        } else {
    	    this._protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5.newBuilder();
    	    // The type is stamped into every new builder, so even an otherwise empty message
    	    // carries it.
    	    this._protoBuilder.setXRogType(getType());
        	return this._protoBuilder;
        }
    }
    // Write path, copy-on-write. Every setter and clear method reaches the content through here,
    // and each call leaves the message null, so message() must rebuild after any edit.
    private final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5.Builder builder() {
        if (this._protoBuilder != null) {
            // A message built earlier from this builder would miss the edit about to be made, so
            // it is dropped.
            if (this._protoMessage != null) {
                this._protoMessage = null;
            }
            return this._protoBuilder;
        } else if (this._protoMessage != null) {
    	    // Only a message exists: its fields are copied into a fresh builder with mergeFrom and
    	    // the node type is stamped again. The message is then released, so the builder alone
    	    // holds the content.
    	    this._protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5.newBuilder();
           	this._protoBuilder.mergeFrom(this._protoMessage);
    	    this._protoBuilder.setXRogType(getType());
            this._protoMessage = null;
            return this._protoBuilder;
        } else {
    	    this._protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5.newBuilder();
    	    this._protoBuilder.setXRogType(getType());
            return this._protoBuilder;
        }
    }
    // Build path used by sync and serialization. A cached message is returned as it is; pending
    // builder edits are built into a new message, which is then cached.
    public final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5 message() {
        if (this._protoMessage != null) {
            return this._protoMessage;
        } else if (this._protoBuilder != null) {
            // The builder is kept after build, so isDirty() still reports true and further edits
            // go to the same builder.
            this._protoMessage = this._protoBuilder.build();
            return this._protoMessage;
        } else {
    	    // Neither exists: an empty message carrying only the node type is built and the
    	    // builder is discarded. The node is left with a message only, so isDirty() becomes
    	    // false.
    	    this._protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5.newBuilder();
    	    this._protoBuilder.setXRogType(getType());
            this._protoMessage = this._protoBuilder.build();
        	this._protoBuilder = null;
            return this._protoMessage;
        }
    }
    // True while a builder exists or no message has been built. A node read with
    // deserializeFromByteArray is clean until its first setter call. A node on which message() was
    // called after edits stays dirty, because the builder is kept.
    public final boolean isDirty() {
        return this._protoBuilder != null || this._protoMessage == null;
    }
    // Builds pending edits through sync and returns the message the base class now holds, cast to
    // the protobuf type.
    public final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5 serializeToProtobuf() {
        sync();
        final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5 message = (com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5)getMessage();
        return message;
    }
    // Writes this node through the shared Factory.mapper into memory and decodes the bytes as
    // UTF-8. The presence bitmask is written as it was last synchronized; serializeToJson
    // refreshes it first. Runtime exceptions pass through unchanged, and checked ones are wrapped
    // in RuntimeException.
    public final String serializeToRawJson() {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos,this);
			return new String(baos.toByteArray(),"utf-8");
	    } catch(final Exception e) {
	        if (e instanceof RuntimeException) {
	        	throw (RuntimeException)e;
	        } else {
	            throw new RuntimeException(e);
	        }
	    }
    }
    // Refreshing the bits first makes the written _xFieldBitmask_ match the current has-flags.
    // deserializeFromJson relies on that to clear scalar fields that were written only as
    // defaults.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }
    // The argument must be a Model.ReceiverMessage5, or the cast throws ClassCastException before
    // any state changes. The given message object itself becomes the content.
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage5 deserializeFromProtobuf(final com.google.protobuf.Message message) {
        clearCachedFieldValues();
    	message((com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5)message);
    	return this;
    }
    // Clears all content first, because the reader updates this instance in place and calls
    // setters only for properties present in the JSON. If reading fails, the node is left cleared
    // or partly filled. Every exception, runtime ones included, is rethrown wrapped in
    // RuntimeException.
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage5 deserializeFromRawJson(final String json) {
    	try {
    		clearContent();
    	    Factory.mapper.reader().withValueToUpdate(this).readValue(json);
		    return this;
		} catch(final Exception e) {
			throw new RuntimeException(e);
		}
    }
    // Raw read followed by desyncFieldBitmask, so scalar fields whose bit is 0 in the mask just
    // read end up unset, even though the JSON gave them default values.
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage5 deserializeFromJson(final String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }
    // Each field has a static getter like this one returning its fixed numeric id; the ids are
    // constants and do not depend on any instance.
    public static final int getEnumFieldFieldId() { return 2; }
    // Every setter first rejects a read-only node with IllegalStateException, before touching the
    // builder. A null enum clears the field; otherwise the constant's val number is converted to
    // the protobuf enum with Model.Enumeration.valueOf.
    @com.fasterxml.jackson.annotation.JsonProperty("enumField") public final void setEnumField(final com.prilavia.aep.test.unit.generated.proto.Enumeration val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setEnumField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(val.val));
        } else {
            builder().clearEnumField();
        }
    }
    // Returns null when the field is unset. A present protobuf value is mapped back to the Java
    // enum by its number through Enumeration.fromValue.
    @com.fasterxml.jackson.annotation.JsonProperty("enumField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) public final com.prilavia.aep.test.unit.generated.proto.Enumeration getEnumField() { final com.prilavia.aep.test.unit.generated.proto.Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null; return val == null ? null : com.prilavia.aep.test.unit.generated.proto.Enumeration.fromValue(val.getNumber()); }
    // Clearing goes through builder(), so it turns a message-only node into a builder-backed one.
    // Unlike the setters, it makes no read-only check.
    public final void clearEnumField() {
        builder().clearEnumField();
    }
    // Reports the protobuf presence flag of the builder or message. On a node with neither,
    // messageOrBuilder first creates an empty builder.
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }
    public static final int getEnumWithZeroFieldFieldId() { return 4; }
    // A null argument clears enumWithZeroField; a non-null one is stored by the number in its val
    // field.
    @com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroField") public final void setEnumWithZeroField(final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setEnumWithZeroField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(val.val));
        } else {
            builder().clearEnumWithZeroField();
        }
    }
    // Same null-when-unset rule as getEnumField; only present values are passed to
    // EnumerationWithZero.fromValue.
    @com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero getEnumWithZeroField() { final com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null; return val == null ? null : com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.fromValue(val.getNumber()); }
    public final void clearEnumWithZeroField() {
        builder().clearEnumWithZeroField();
    }
    public final boolean hasEnumWithZeroField() {
        return messageOrBuilder().hasEnumWithZeroField();
    }
    public static final int getBooleanFieldFieldId() { return 6; }
    // Storing false still marks the field present: after setBooleanField(false), hasBooleanField()
    // is true, and the presence bit is set on the next syncFieldBitmask.
    @com.fasterxml.jackson.annotation.JsonProperty("booleanField") public final void setBooleanField(final boolean val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        builder().setBooleanField(val);;
    }
    // Unset reads as false. This property is always included in JSON, so an unset field is still
    // written as false; this is why the presence bitmask travels with the JSON.
    @com.fasterxml.jackson.annotation.JsonProperty("booleanField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final boolean getBooleanField() { return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false; }
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }
    public static final int getByteFieldFieldId() { return 8; }
    // The byte is widened to the int the protobuf field stores, with its sign kept: -5 is stored
    // as -5.
    @com.fasterxml.jackson.annotation.JsonProperty("byteField") public final void setByteField(final byte val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        builder().setByteField(val);;
    }
    // Unset reads as 0. The stored int is narrowed by a cast, so a value of 300 written into the
    // message by other code reads back as 44 (300 - 256).
    @com.fasterxml.jackson.annotation.JsonProperty("byteField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final byte getByteField() { return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : 0; }
    public final void clearByteField() {
        builder().clearByteField();
    }
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }
    public static final int getShortFieldFieldId() { return 10; }
    // Widens to the protobuf int with the sign kept; a short of -2 is stored as -2.
    @com.fasterxml.jackson.annotation.JsonProperty("shortField") public final void setShortField(final short val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        builder().setShortField(val);;
    }
    // Narrowing cast like getByteField: a stored 40000 reads as -25536 (40000 - 65536). Unset
    // reads as 0.
    @com.fasterxml.jackson.annotation.JsonProperty("shortField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final short getShortField() { return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : 0; }
    public final void clearShortField() {
        builder().clearShortField();
    }
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }
    public static final int getIntFieldFieldId() { return 12; }
    // int values are stored unchanged, negatives included.
    @com.fasterxml.jackson.annotation.JsonProperty("intField") public final void setIntField(final int val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        builder().setIntField(val);;
    }
    // No cast is needed here. Unset reads as 0, so hasIntField() is the way to tell an unset field
    // from a stored 0.
    @com.fasterxml.jackson.annotation.JsonProperty("intField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final int getIntField() { return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0; }
    public final void clearIntField() {
        builder().clearIntField();
    }
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }
    public static final int getLongFieldFieldId() { return 14; }
    // Stores the full 64-bit value.
    @com.fasterxml.jackson.annotation.JsonProperty("longField") public final void setLongField(final long val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        builder().setLongField(val);;
    }
    // Unset reads as 0L.
    @com.fasterxml.jackson.annotation.JsonProperty("longField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final long getLongField() { return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L; }
    public final void clearLongField() {
        builder().clearLongField();
    }
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }
    public static final int getFloatFieldFieldId() { return 16; }
    // The float is stored as it is, NaN and infinities included.
    @com.fasterxml.jackson.annotation.JsonProperty("floatField") public final void setFloatField(final float val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        builder().setFloatField(val);;
    }
    // Unset reads as 0.0f.
    @com.fasterxml.jackson.annotation.JsonProperty("floatField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final float getFloatField() { return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0f; }
    public final void clearFloatField() {
        builder().clearFloatField();
    }
    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }
    public static final int getDoubleFieldFieldId() { return 18; }
    @com.fasterxml.jackson.annotation.JsonProperty("doubleField") public final void setDoubleField(final double val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        builder().setDoubleField(val);;
    }
    // Unset reads as 0.0; presence comes only from hasDoubleField().
    @com.fasterxml.jackson.annotation.JsonProperty("doubleField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final double getDoubleField() { return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0; }
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }
    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }
    public static final int getDateFieldFieldId() { return 28; }
    // Only the Date's millisecond value is stored, so later changes to the caller's Date object do
    // not reach the node. Null clears the field.
    @com.fasterxml.jackson.annotation.JsonProperty("dateField") public final void setDateField(final java.util.Date val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }
    // Builds a new Date from the stored milliseconds on every call, or returns null when unset.
    // Changing the returned object has no effect on the node.
    @com.fasterxml.jackson.annotation.JsonProperty("dateField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) public final java.util.Date getDateField() { return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null; }
    // Timestamp form of the setter. Any value of 0 or more is stored as milliseconds, so 0 stores
    // the epoch; any negative value clears the field instead.
    public final void setDateFieldAsTimestamp(final long val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val >= 0) {
            builder().setDateField(val);
        } else {
            builder().clearDateField();
        }
    }
    // Returns the stored milliseconds, or -1 when the field is unset.
    public final long getDateFieldAsTimestamp() { return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1; }
    public final void clearDateField() {
        builder().clearDateField();
    }
    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }
    public static final int getCharFieldFieldId() { return 30; }
    // The char is stored as its unsigned int code: 'A' becomes 65, and the char 0xFFFF becomes
    // 65535.
    @com.fasterxml.jackson.annotation.JsonProperty("charField") public final void setCharField(final char val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        builder().setCharField(val);;
    }
    // The stored int is cast back to char; unset reads as the char with code 0.
    @com.fasterxml.jackson.annotation.JsonProperty("charField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final char getCharField() { return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : 0; }
    public final void clearCharField() {
        builder().clearCharField();
    }
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }
    public static final int getCurrencyFieldFieldId() { return 32; }
    // Stores the ISO 4217 code string, so a euro Currency is kept as EUR. Null clears the field.
    @com.fasterxml.jackson.annotation.JsonProperty("currencyField") public final void setCurrencyField(final java.util.Currency val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }
    // Looks up the stored code with Currency.getInstance on every call. An unknown code makes the
    // JDK throw IllegalArgumentException, and an unset field returns null.
    @com.fasterxml.jackson.annotation.JsonProperty("currencyField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) public final java.util.Currency getCurrencyField() { return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null; }
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }
    public static final int getEnumArrayFieldFieldId() { return 3; }
    // Replaces the whole list. The caller's array reference becomes the cache (not a copy), and
    // the builder list is cleared and refilled in order, with null elements left out. Passing null
    // clears the field.
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField") public final void setEnumArrayField(final com.prilavia.aep.test.unit.generated.proto.Enumeration[] val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _enumArrayField = val;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i=0;i<val.length;i++) {
                if (val[i] != null) {
                    builder().addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }
    // Fills enumArrayField from an iterator and then hands an array to setEnumArrayField. A null
    // iterator clears the field. An empty one stores a zero-length array, so the getter then
    // returns an empty array instead of null until the cache is reset.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setEnumArrayFieldFrom(XIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumArrayField(null);
        } else {
            val.toFirst();
        	// toFirst rewinds before the emptiness check, so a partly consumed iterator is read
        	// from its start.
        	if (!val.hasNext()) {
                setEnumArrayField(new com.prilavia.aep.test.unit.generated.proto.Enumeration[0]);
        	} else {
        	    com.prilavia.aep.test.unit.generated.proto.Enumeration vArray[];
                // For an array-backed iterator, the backing array is used directly when its length
                // equals the iterator's; otherwise the iterated slice is copied out. Example: a
                // 10-element backing array viewed with offset 2 and length 3 yields a new
                // 3-element array holding elements 2 to 4.
                if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
                    final com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration>)val;
        	        vArray = arrayIterator.array();
            	    if (vArray.length != arrayIterator.length()) {
        	            vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[arrayIterator.length()];
        	            System.arraycopy(arrayIterator.array(),arrayIterator.offset(),vArray,0,arrayIterator.length());
                	}
        	    } else {
        	        // Any other iterator is walked twice: once to count, then again after toFirst
        	        // to fill an array of that size. It must therefore support rewinding.
        	        int len = 0;
    	            while (val.hasNext()) {
    	                val.next();
    	               	++len;
    	            }
    	        	vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[len];
    	            val.toFirst();
    	            for (int i=0; i<len; i++) {
    	            	vArray[i] = val.next();
    	            }
    	            // Leaves the caller's iterator rewound.
    	            val.toFirst();
    	        }
               	setEnumArrayField(vArray);
        	}
        }
    }
    // Appends one constant; null is ignored. The getter call first fills the cache from stored
    // content so existing elements are kept. A new array one longer is then built and passed to
    // setEnumArrayField, which rewrites the whole builder list. Adding C to [A, B] gives [A, B,
    // C], so each add costs a full copy.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void addEnumArrayField(final com.prilavia.aep.test.unit.generated.proto.Enumeration val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        com.prilavia.aep.test.unit.generated.proto.Enumeration[] vArray;
        getEnumArrayField();
        if (_enumArrayField == null) {
            vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField,0,vArray,0,_enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }
    // List form of the setter. The cache is reset to null rather than filled, so the next
    // getEnumArrayField rebuilds it from the builder. Null list elements are skipped, and a null
    // list clears the field.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setEnumArrayFieldList(final java.util.List<com.prilavia.aep.test.unit.generated.proto.Enumeration> val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _enumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i=0;i<val.size();i++) {
                com.prilavia.aep.test.unit.generated.proto.Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }
    // Builds the cache on first use from the stored list, converting each protobuf constant by
    // number through Enumeration.fromValue; a stored count of 3 gives a 3-element array. The cache
    // itself is returned, so writes into it change later results but not the stored list. With no
    // stored elements and no cache, the result is null.
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final com.prilavia.aep.test.unit.generated.proto.Enumeration[] getEnumArrayField() {
       	if (this._enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
    	    this._enumArrayField = new com.prilavia.aep.test.unit.generated.proto.Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
    	    int i = 0;
    	    for (com.prilavia.aep.test.unit.generated.proto.Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                this._enumArrayField[i++] = com.prilavia.aep.test.unit.generated.proto.Enumeration.fromValue(val.getNumber());
    	    }
    	}
        return this._enumArrayField;
    }
    // Never returns null: an absent array becomes the shared Enumeration.EMPTY_ARRAY.
    public final com.prilavia.aep.test.unit.generated.proto.Enumeration[] getEnumArrayFieldEmptyIfNull() { final com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = getEnumArrayField(); return val != null ? val : com.prilavia.aep.test.unit.generated.proto.Enumeration.EMPTY_ARRAY; }
    // Returns a new XIndexedList copied from the cached array on each call, empty when there are
    // no elements, so adding to it does not change the node.
    @com.fasterxml.jackson.annotation.JsonIgnore public final XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration> list = null;
        if (this._enumArrayField != null) {
            list = new XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration>(this._enumArrayField.length);
        	for (int i=0; i<this._enumArrayField.length; i++) {
        	    list.add(this._enumArrayField[i]);
        	}
        } else {
        	list = new XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration>(0);
        }
       	return list;
    }
    // Iterates over the current array, or over the shared empty array when there is none.
    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> getEnumArrayFieldIterator() { return new com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration>(getEnumArrayFieldEmptyIfNull()); }
    // Clears both the stored list and the cache; a leftover cache would let the getter return the
    // old elements.
    public final void clearEnumArrayField() {
        builder().clearEnumArrayField();
        _enumArrayField = null;
    }
    public static final int getEnumWithZeroArrayFieldFieldId() { return 5; }
    // Same replace-all behavior as setEnumArrayField for the second enum type: the reference is
    // cached, the builder list is refilled, and null elements are left out of it.
    @com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroArrayField") public final void setEnumWithZeroArrayField(final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _enumWithZeroArrayField = val;
        builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for (int i=0;i<val.length;i++) {
                if (val[i] != null) {
                    builder().addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(val[i].val));
                }
            }
        }
    }
    // Iterator form for enumWithZeroArrayField. Null clears the field, an empty iterator stores a
    // zero-length array, and the iterator is rewound before returning.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setEnumWithZeroArrayFieldFrom(XIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumWithZeroArrayField(null);
        } else {
            val.toFirst();
        	if (!val.hasNext()) {
                setEnumWithZeroArrayField(new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[0]);
        	} else {
        	    com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero vArray[];
                if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
                    final com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> arrayIterator = (com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>)val;
        	        vArray = arrayIterator.array();
            	    // Copies the iterated slice only when the view does not cover the whole
            	    // backing array. Otherwise the backing array itself is stored and stays shared
            	    // with the iterator's owner.
            	    if (vArray.length != arrayIterator.length()) {
        	            vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[arrayIterator.length()];
        	            System.arraycopy(arrayIterator.array(),arrayIterator.offset(),vArray,0,arrayIterator.length());
                	}
        	    } else {
        	        int len = 0;
    	            while (val.hasNext()) {
    	                val.next();
    	               	++len;
    	            }
    	        	vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[len];
    	            val.toFirst();
    	            for (int i=0; i<len; i++) {
    	            	vArray[i] = val.next();
    	            }
    	            val.toFirst();
    	        }
               	setEnumWithZeroArrayField(vArray);
        	}
        }
    }
    // Same append strategy as addEnumArrayField: the cache is filled first, the array grown by
    // one, then the whole list rewritten.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void addEnumWithZeroArrayField(final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] vArray;
        getEnumWithZeroArrayField();
        if (_enumWithZeroArrayField == null) {
            vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[_enumWithZeroArrayField.length + 1];
            System.arraycopy(_enumWithZeroArrayField,0,vArray,0,_enumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }
    // Resets the cache and refills the builder from the list, skipping nulls.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setEnumWithZeroArrayFieldList(final java.util.List<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _enumWithZeroArrayField = null;
        builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for (int i=0;i<val.size();i++) {
                com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero v = val.get(i);
                if (v != null) {
                    builder().addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(v.val));
                }
            }
        }
    }
    // Lazily maps each stored constant back through EnumerationWithZero.fromValue. Returns null
    // when nothing is stored and no array is cached.
    @com.fasterxml.jackson.annotation.JsonProperty("enumWithZeroArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] getEnumWithZeroArrayField() {
       	if (this._enumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
    	    this._enumWithZeroArrayField = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
    	    int i = 0;
    	    for (com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList()) {
                this._enumWithZeroArrayField[i++] = com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.fromValue(val.getNumber());
    	    }
    	}
        return this._enumWithZeroArrayField;
    }
    public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() { final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] val = getEnumWithZeroArrayField(); return val != null ? val : com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.EMPTY_ARRAY; }
    @com.fasterxml.jackson.annotation.JsonIgnore public final XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        getEnumWithZeroArrayField();
        XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> list = null;
        if (this._enumWithZeroArrayField != null) {
            list = new XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(this._enumWithZeroArrayField.length);
        	for (int i=0; i<this._enumWithZeroArrayField.length; i++) {
        	    list.add(this._enumWithZeroArrayField[i]);
        	}
        } else {
        	list = new XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(0);
        }
       	return list;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> getEnumWithZeroArrayFieldIterator() { return new com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull()); }
    public final void clearEnumWithZeroArrayField() {
        builder().clearEnumWithZeroArrayField();
        _enumWithZeroArrayField = null;
    }
    public static final int getBooleanArrayFieldFieldId() { return 7; }
    // Caches the caller's array and appends each element, boxed, to the builder list; null leaves
    // the field empty. Unlike the enum setters, there are no null elements to skip in a boolean[].
    @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField") public final void setBooleanArrayField(final boolean[] val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _booleanArrayField = val;
        builder().clearBooleanArrayField();
        if (val != null) {
            for (boolean v : val) {
                builder().addBooleanArrayField(new Boolean(v));
            }
        }
    }
    // A null iterator clears the field, and an empty one stores AdmRuntime.EMPTY_BOOLEAN_ARRAY.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setBooleanArrayField(null);
			return;
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			} else {
				boolean vArray[];
				// Array-backed iterators go through setBooleanArrayField, copying only when the
				// view is a slice of a larger array; the iterator is rewound afterwards in either
				// branch.
				if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
					com.prilavia.lang.XBooleanArrayIterator arrayIterator = (com.prilavia.lang.XBooleanArrayIterator)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new boolean[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(),arrayIterator.offset(),vArray,0,arrayIterator.length());
					}
					setBooleanArrayField(vArray);
					val.toFirst();
				} else {
		    	    // Other iterators stream straight into the builder in one pass, without
		    	    // counting. The cache is left null, so the next getter builds it from the
		    	    // builder.
		    	    this._booleanArrayField = null;
		    	    builder().clearBooleanArrayField();
		            while (val.hasNext()) {
		        	    boolean v = val.next();
		                builder().addBooleanArrayField( new Boolean(v));
		            }
		            val.toFirst();
		        }
			}
		}
    }
    // Appends to the builder list directly and drops the cache, which the next getter rebuilds.
    // This avoids the full array copy that addEnumArrayField makes on each call.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void addBooleanArrayField(boolean v) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        this._booleanArrayField = null;
        builder().addBooleanArrayField( new Boolean(v));
    }
    // Builds the cache from the stored list when absent and returns the cache itself. Returns null
    // when nothing is stored and nothing is cached, but a zero-length array if one was set.
    @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final boolean[] getBooleanArrayField() {
       	if (this._booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
    	    this._booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
    	    int i = 0;
    	    for (boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                this._booleanArrayField[i++] = val;
    	    }
    	}
        return this._booleanArrayField;
    }
    public final boolean[] getBooleanArrayFieldEmptyIfNull() { final boolean[] val = getBooleanArrayField(); return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY; }
    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() { return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull()); }
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _booleanArrayField = null;
    }
    public static final int getByteArrayFieldFieldId() { return 9; }
    // Each byte is widened to an Integer with its sign kept, so -1 is stored as -1. The caller's
    // array becomes the cache.
    @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField") public final void setByteArrayField(final byte[] val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _byteArrayField = val;
        builder().clearByteArrayField();
        if (val != null) {
            for (byte v : val) {
                builder().addByteArrayField(new Integer(v));
            }
        }
    }
    // Iterator form with the same three cases as setBooleanArrayFieldFrom: null clears, empty
    // stores AdmRuntime.EMPTY_BYTE_ARRAY, and non-empty goes through the array branch or the
    // streaming branch.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setByteArrayField(null);
			return;
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
			} else {
				byte vArray[];
				if (val instanceof com.prilavia.lang.XByteArrayIterator) {
					com.prilavia.lang.XByteArrayIterator arrayIterator = (com.prilavia.lang.XByteArrayIterator)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new byte[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(),arrayIterator.offset(),vArray,0,arrayIterator.length());
					}
					setByteArrayField(vArray);
					val.toFirst();
				} else {
		    	    this._byteArrayField = null;
		    	    builder().clearByteArrayField();
		            while (val.hasNext()) {
		        	    byte v = val.next();
		                builder().addByteArrayField( new Integer(v));
		            }
		            val.toFirst();
		        }
			}
		}
    }
    // Appends one byte widened to Integer and drops the cache.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void addByteArrayField(byte v) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        this._byteArrayField = null;
        builder().addByteArrayField( new Integer(v));
    }
    @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final byte[] getByteArrayField() {
       	if (this._byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
    	    this._byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
    	    int i = 0;
    	    // byteValue keeps the low 8 bits, so an int of 200 placed in the list by other code
    	    // reads back as -56 (200 - 256).
    	    for (Integer val : messageOrBuilder().getByteArrayFieldList()) {
                this._byteArrayField[i++] = val.byteValue();
    	    }
    	}
        return this._byteArrayField;
    }
    public final byte[] getByteArrayFieldEmptyIfNull() { final byte[] val = getByteArrayField(); return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY; }
    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() { return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull()); }
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _byteArrayField = null;
    }
    public static final int getShortArrayFieldFieldId() { return 11; }
    // Shorts are widened to Integer with the sign kept; the array reference is cached.
    @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField") public final void setShortArrayField(final short[] val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _shortArrayField = val;
        builder().clearShortArrayField();
        if (val != null) {
            for (short v : val) {
                builder().addShortArrayField(new Integer(v));
            }
        }
    }
    // Null clears the field and an empty iterator stores AdmRuntime.EMPTY_SHORT_ARRAY. A non-array
    // iterator is streamed into the builder with the cache left null.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setShortArrayField(null);
			return;
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
			} else {
				short vArray[];
				if (val instanceof com.prilavia.lang.XShortArrayIterator) {
					com.prilavia.lang.XShortArrayIterator arrayIterator = (com.prilavia.lang.XShortArrayIterator)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new short[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(),arrayIterator.offset(),vArray,0,arrayIterator.length());
					}
					setShortArrayField(vArray);
					val.toFirst();
				} else {
		    	    this._shortArrayField = null;
		    	    builder().clearShortArrayField();
		            while (val.hasNext()) {
		        	    short v = val.next();
		                builder().addShortArrayField( new Integer(v));
		            }
		            val.toFirst();
		        }
			}
		}
    }
    // Appends without rebuilding: the builder gets one Integer and the cache is dropped.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void addShortArrayField(short v) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        this._shortArrayField = null;
        builder().addShortArrayField( new Integer(v));
    }
    @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final short[] getShortArrayField() {
       	if (this._shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
    	    this._shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
    	    int i = 0;
    	    // shortValue keeps the low 16 bits, so a stored 70000 reads back as 4464 (70000 -
    	    // 65536).
    	    for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
                this._shortArrayField[i++] = val.shortValue();
    	    }
    	}
        return this._shortArrayField;
    }
    public final short[] getShortArrayFieldEmptyIfNull() { final short[] val = getShortArrayField(); return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY; }
    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() { return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull()); }
    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _shortArrayField = null;
    }
    public static final int getIntArrayFieldFieldId() { return 13; }
    // Each int is boxed into the builder list unchanged; the caller's array becomes the cache.
    @com.fasterxml.jackson.annotation.JsonProperty("intArrayField") public final void setIntArrayField(final int[] val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _intArrayField = val;
        builder().clearIntArrayField();
        if (val != null) {
            for (int v : val) {
                builder().addIntArrayField(new Integer(v));
            }
        }
    }
    // Null clears the field and an empty iterator stores AdmRuntime.EMPTY_INT_ARRAY. A slice view
    // of 5 elements starting at offset 1 of an 8-element array is copied into a new 5-element
    // array.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setIntArrayField(null);
			return;
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
			} else {
				int vArray[];
				if (val instanceof com.prilavia.lang.XIntArrayIterator) {
					com.prilavia.lang.XIntArrayIterator arrayIterator = (com.prilavia.lang.XIntArrayIterator)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new int[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(),arrayIterator.offset(),vArray,0,arrayIterator.length());
					}
					setIntArrayField(vArray);
					val.toFirst();
				} else {
		    	    this._intArrayField = null;
		    	    builder().clearIntArrayField();
		            while (val.hasNext()) {
		        	    int v = val.next();
		                builder().addIntArrayField( new Integer(v));
		            }
		            val.toFirst();
		        }
			}
		}
    }
    // Appends to the builder and invalidates the cache.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void addIntArrayField(int v) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        this._intArrayField = null;
        builder().addIntArrayField( new Integer(v));
    }
    @com.fasterxml.jackson.annotation.JsonProperty("intArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final int[] getIntArrayField() {
       	// Values unbox without narrowing, so the cached ints equal the stored ones.
       	if (this._intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
    	    this._intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
    	    int i = 0;
    	    for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
                this._intArrayField[i++] = val;
    	    }
    	}
        return this._intArrayField;
    }
    public final int[] getIntArrayFieldEmptyIfNull() { final int[] val = getIntArrayField(); return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY; }
    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() { return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull()); }
    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _intArrayField = null;
    }
    public static final int getLongArrayFieldFieldId() { return 15; }
    // Each long is boxed into the builder list; a null array clears the field.
    @com.fasterxml.jackson.annotation.JsonProperty("longArrayField") public final void setLongArrayField(final long[] val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _longArrayField = val;
        builder().clearLongArrayField();
        if (val != null) {
            for (long v : val) {
                builder().addLongArrayField(new Long(v));
            }
        }
    }
    // Same iterator handling as the other primitive arrays, with AdmRuntime.EMPTY_LONG_ARRAY for
    // an empty iterator.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setLongArrayField(null);
			return;
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
			} else {
				long vArray[];
				if (val instanceof com.prilavia.lang.XLongArrayIterator) {
					com.prilavia.lang.XLongArrayIterator arrayIterator = (com.prilavia.lang.XLongArrayIterator)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new long[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(),arrayIterator.offset(),vArray,0,arrayIterator.length());
					}
					setLongArrayField(vArray);
					val.toFirst();
				} else {
		    	    this._longArrayField = null;
		    	    builder().clearLongArrayField();
		            while (val.hasNext()) {
		        	    long v = val.next();
		                builder().addLongArrayField( new Long(v));
		            }
		            val.toFirst();
		        }
			}
		}
    }
    // Appends one boxed Long and drops the cache.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void addLongArrayField(long v) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        this._longArrayField = null;
        builder().addLongArrayField( new Long(v));
    }
    @com.fasterxml.jackson.annotation.JsonProperty("longArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final long[] getLongArrayField() {
       	// Rebuilt from the stored Long list when the cache is absent.
       	if (this._longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
    	    this._longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
    	    int i = 0;
    	    for (Long val : messageOrBuilder().getLongArrayFieldList()) {
                this._longArrayField[i++] = val.longValue();
    	    }
    	}
        return this._longArrayField;
    }
    public final long[] getLongArrayFieldEmptyIfNull() { final long[] val = getLongArrayField(); return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY; }
    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() { return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull()); }
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _longArrayField = null;
    }
    public static final int getFloatArrayFieldFieldId() { return 17; }
    // Floats are boxed into the builder in array order; the caller's array is kept as the cache.
    @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField") public final void setFloatArrayField(final float[] val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _floatArrayField = val;
        builder().clearFloatArrayField();
        if (val != null) {
            for (float v : val) {
                builder().addFloatArrayField(new Float(v));
            }
        }
    }
    // An empty iterator stores AdmRuntime.EMPTY_FLOAT_ARRAY; non-array iterators are streamed into
    // the builder.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setFloatArrayField(null);
			return;
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
			} else {
				float vArray[];
				if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
					com.prilavia.lang.XFloatArrayIterator arrayIterator = (com.prilavia.lang.XFloatArrayIterator)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new float[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(),arrayIterator.offset(),vArray,0,arrayIterator.length());
					}
					setFloatArrayField(vArray);
					val.toFirst();
				} else {
		    	    this._floatArrayField = null;
		    	    builder().clearFloatArrayField();
		            while (val.hasNext()) {
		        	    float v = val.next();
		                builder().addFloatArrayField( new Float(v));
		            }
		            val.toFirst();
		        }
			}
		}
    }
    // Appends one Float to the builder and drops the cache.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void addFloatArrayField(float v) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        this._floatArrayField = null;
        builder().addFloatArrayField( new Float(v));
    }
    @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final float[] getFloatArrayField() {
       	// The cache is built once from the stored Floats and then returned on each call, until a
       	// setter, add or clear resets it.
       	if (this._floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
    	    this._floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
    	    int i = 0;
    	    for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
                this._floatArrayField[i++] = val.floatValue();
    	    }
    	}
        return this._floatArrayField;
    }
    public final float[] getFloatArrayFieldEmptyIfNull() { final float[] val = getFloatArrayField(); return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY; }
    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() { return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull()); }
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _floatArrayField = null;
    }
    public static final int getDoubleArrayFieldFieldId() { return 19; }
    // Doubles are boxed into the builder in array order; the caller's array is kept as the cache.
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField") public final void setDoubleArrayField(final double[] val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _doubleArrayField = val;
        builder().clearDoubleArrayField();
        if (val != null) {
            for (double v : val) {
                builder().addDoubleArrayField(new Double(v));
            }
        }
    }
    // An empty iterator stores AdmRuntime.EMPTY_DOUBLE_ARRAY; non-array iterators are streamed
    // into the builder.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setDoubleArrayField(null);
			return;
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
			} else {
				double vArray[];
				if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
					com.prilavia.lang.XDoubleArrayIterator arrayIterator = (com.prilavia.lang.XDoubleArrayIterator)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new double[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(),arrayIterator.offset(),vArray,0,arrayIterator.length());
					}
					setDoubleArrayField(vArray);
					val.toFirst();
				} else {
		    	    this._doubleArrayField = null;
		    	    builder().clearDoubleArrayField();
		            while (val.hasNext()) {
		        	    double v = val.next();
		                builder().addDoubleArrayField( new Double(v));
		            }
		            val.toFirst();
		        }
			}
		}
    }
    // Appends one Double and drops the cache.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void addDoubleArrayField(double v) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        this._doubleArrayField = null;
        builder().addDoubleArrayField( new Double(v));
    }
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final double[] getDoubleArrayField() {
       	// Lazy rebuild from the stored Double list.
       	if (this._doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
    	    this._doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
    	    int i = 0;
    	    for (Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                this._doubleArrayField[i++] = val.doubleValue();
    	    }
    	}
        return this._doubleArrayField;
    }
    public final double[] getDoubleArrayFieldEmptyIfNull() { final double[] val = getDoubleArrayField(); return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY; }
    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() { return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull()); }
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _doubleArrayField = null;
    }
    public static final int getStringFieldFieldId() { return 20; }
    // A null string clears the field; any non-null string is stored and marks the field present.
    @com.fasterxml.jackson.annotation.JsonProperty("stringField") public final void setStringField(final String val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val != null) {
        	builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }
    // Unset reads as null, which is also why JSON omits this property when the field is unset.
    @com.fasterxml.jackson.annotation.JsonProperty("stringField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) public final String getStringField() { return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null; }
    // An uninitialized XString clears the field, and a mutable one is rejected with
    // IllegalArgumentException; only an immutable one has its value stored. A null argument throws
    // NullPointerException on the first call.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void lendStringField(final XString val) {
    	if (!val.isInitialized()) {
    		setStringField((String)null);
    	} else {
    		if (!val.isImmutable()) {
    			throw new IllegalArgumentException("value is mutable");
    		}
    		setStringField(val.getValue());
    	}
    }
    // Stores the decimal text of a long: 42 becomes the string 42, and -7 becomes -7.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setStringFieldFrom(final long val) { setStringField(String.valueOf(val)); }
    // Returns null without calling the factory when the field is unset. Otherwise the factory
    // builds the XString from the stored text, with false as its second argument.
    @com.fasterxml.jackson.annotation.JsonIgnore public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) { final String val = getStringField(); if (val != null) { return factory.create(val, false); } return null; }
    // A null XString clears the field; otherwise its getValue text is stored.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setStringFieldFrom(final XString val) { setStringField(val != null ? val.getValue() : null); }
    // Writes the stored text, or null when unset, into the caller's XString; the argument must not
    // be null.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void getStringFieldTo(final XString val) { val.setValue(getStringField()); }
    // Creates a new XString from the stored text on every call, through XString.create.
    @com.fasterxml.jackson.annotation.JsonIgnore public final XString getStringFieldUnsafe() { return XString.create(getStringField()); }
    public final void clearStringField() {
        builder().clearStringField();
    }
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }
    public static final int getPooledStringFieldFieldId() { return 32718; }
    // Same null-clears rule as setStringField, for the separate pooledStringField.
    @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField") public final void setPooledStringField(final String val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val != null) {
        	builder().setPooledStringField(val);
        } else {
            builder().clearPooledStringField();
        }
    }
    // Unset reads as null, and JSON then omits the property.
    @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) public final String getPooledStringField() { return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null; }
    // Same three cases as lendStringField: uninitialized clears, mutable throws
    // IllegalArgumentException, immutable stores.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void lendPooledStringField(final XString val) {
    	if (!val.isInitialized()) {
    		setPooledStringField((String)null);
    	} else {
    		if (!val.isImmutable()) {
    			throw new IllegalArgumentException("value is mutable");
    		}
    		setPooledStringField(val.getValue());
    	}
    }
    // Stores the decimal text of the long.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setPooledStringFieldFrom(final long val) { setPooledStringField(String.valueOf(val)); }
    @com.fasterxml.jackson.annotation.JsonIgnore public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory) { final String val = getPooledStringField(); if (val != null) { return factory.create(val, false); } return null; }
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setPooledStringFieldFrom(final XString val) { setPooledStringField(val != null ? val.getValue() : null); }
    @com.fasterxml.jackson.annotation.JsonIgnore public final void getPooledStringFieldTo(final XString val) { val.setValue(getPooledStringField()); }
    @com.fasterxml.jackson.annotation.JsonIgnore public final XString getPooledStringFieldUnsafe() { return XString.create(getPooledStringField()); }
    public final void clearPooledStringField() {
        builder().clearPooledStringField();
    }
    public final boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }
    public static final int getStringArrayFieldFieldId() { return 21; }
    // All elements are checked before anything changes, so an array such as [a, null] throws
    // NullPointerException and leaves the previous content and cache as they were. The caller's
    // array then becomes the cache, and each string is copied into a new String for the builder.
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField") public final void setStringArrayField(final String[] val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val != null && val.length > 0) {
            for (int i=0;i<val.length;i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _stringArrayField = val;
        builder().clearStringArrayField();
        if (val != null) {
            for (String v : val) {
                builder().addStringArrayField(new String(v));
            }
        }
    }
    // Scans the iterator for null elements first and throws NullPointerException before any
    // change, then rewinds. After that, an empty iterator stores AdmRuntime.EMPTY_STRING_ARRAY and
    // an array-backed one goes through setStringArrayField. Any other iterator is streamed into
    // the builder with the cache left null.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setStringArrayField(null);
			return;
		} else {
			if (val.toFirst().hasNext()) {
				while (val.hasNext()) {
					if (val.next() == null) {
						throw new NullPointerException("Can't add a null value to an array field.");
					}
				}
				val.toFirst();
			}
			val.toFirst();
			if (!val.hasNext()) {
				setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
			} else {
				String vArray[];
				if (val instanceof com.prilavia.lang.XArrayIterator) {
					com.prilavia.lang.XArrayIterator<String> arrayIterator = (com.prilavia.lang.XArrayIterator<String>)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new String[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(),arrayIterator.offset(),vArray,0,arrayIterator.length());
					}
					setStringArrayField(vArray);
					val.toFirst();
				} else {
		    	    this._stringArrayField = null;
		    	    builder().clearStringArrayField();
		            while (val.hasNext()) {
		        	    String v = val.next();
		                builder().addStringArrayField( new String(v));
		            }
		            val.toFirst();
		        }
			}
		}
    }
    // Null is rejected with NullPointerException; otherwise one copied String is appended and the
    // cache is dropped.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void addStringArrayField(String v) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        this._stringArrayField = null;
        builder().addStringArrayField(new String(v));
    }
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final String[] getStringArrayField() {
       	// Strings are placed in the cache as the stored objects, without copying.
       	if (this._stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
    	    this._stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
    	    int i = 0;
    	    for (String val : messageOrBuilder().getStringArrayFieldList()) {
                this._stringArrayField[i++] = val;
    	    }
    	}
        return this._stringArrayField;
    }
    public final String[] getStringArrayFieldEmptyIfNull() { final String[] val = getStringArrayField(); return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY; }
    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XIterator<String> getStringArrayFieldIterator() { return new com.prilavia.lang.XArrayIterator<String>(getStringArrayFieldEmptyIfNull()); }
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _stringArrayField = null;
    }
    public static final int getDateArrayFieldFieldId() { return 29; }
    // Nulls are rejected before any change. The builder keeps only each Date's milliseconds, while
    // the cache holds the caller's array and its Date objects. Changing one of those Dates
    // therefore alters what the getter returns, but not what is serialized.
    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField") public final void setDateArrayField(final java.util.Date[] val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val != null && val.length > 0) {
            for (int i=0;i<val.length;i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _dateArrayField = val;
        builder().clearDateArrayField();
        if (val != null) {
            for (java.util.Date v : val) {
                builder().addDateArrayField(v.getTime());
            }
        }
    }
    // Null-check pass first, then the same empty, array-backed and streaming cases as the string
    // version, with AdmRuntime.EMPTY_DATE_ARRAY for an empty iterator.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setDateArrayField(null);
			return;
		} else {
			if (val.toFirst().hasNext()) {
				while (val.hasNext()) {
					if (val.next() == null) {
						throw new NullPointerException("Can't add a null value to an array field.");
					}
				}
				val.toFirst();
			}
			val.toFirst();
			if (!val.hasNext()) {
				setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
			} else {
				java.util.Date vArray[];
				if (val instanceof com.prilavia.lang.XArrayIterator) {
					com.prilavia.lang.XArrayIterator<java.util.Date> arrayIterator = (com.prilavia.lang.XArrayIterator<java.util.Date>)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new java.util.Date[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(),arrayIterator.offset(),vArray,0,arrayIterator.length());
					}
					setDateArrayField(vArray);
					val.toFirst();
				} else {
		    	    this._dateArrayField = null;
		    	    builder().clearDateArrayField();
		            while (val.hasNext()) {
		        	    java.util.Date v = val.next();
		                builder().addDateArrayField( v.getTime());
		            }
		            val.toFirst();
		        }
			}
		}
    }
    // Null throws NullPointerException; otherwise the milliseconds are appended and the cache is
    // dropped.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void addDateArrayField(java.util.Date v) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        this._dateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }
    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final java.util.Date[] getDateArrayField() {
       	// A rebuilt cache holds new Date objects made from the stored milliseconds.
       	if (this._dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
    	    this._dateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
    	    int i = 0;
    	    for (Long val : messageOrBuilder().getDateArrayFieldList()) {
                this._dateArrayField[i++] = new java.util.Date(val);
    	    }
    	}
        return this._dateArrayField;
    }
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() { final java.util.Date[] val = getDateArrayField(); return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY; }
    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XIterator<java.util.Date> getDateArrayFieldIterator() { return new com.prilavia.lang.XArrayIterator<java.util.Date>(getDateArrayFieldEmptyIfNull()); }
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _dateArrayField = null;
    }
    public static final int getCharArrayFieldFieldId() { return 31; }
    // Each char is stored as its unsigned code in an Integer, so the char 0xFFFF becomes 65535.
    // The caller's array is cached.
    @com.fasterxml.jackson.annotation.JsonProperty("charArrayField") public final void setCharArrayField(final char[] val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        _charArrayField = val;
        builder().clearCharArrayField();
        if (val != null) {
            for (char v : val) {
                builder().addCharArrayField(new Integer(v));
            }
        }
    }
    // An empty iterator stores AdmRuntime.EMPTY_CHAR_ARRAY; non-array iterators are streamed into
    // the builder.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setCharArrayField(null);
			return;
		} else {
			val.toFirst();
			if (!val.hasNext()) {
				setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
			} else {
				char vArray[];
				if (val instanceof com.prilavia.lang.XCharArrayIterator) {
					com.prilavia.lang.XCharArrayIterator arrayIterator = (com.prilavia.lang.XCharArrayIterator)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new char[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(),arrayIterator.offset(),vArray,0,arrayIterator.length());
					}
					setCharArrayField(vArray);
					val.toFirst();
				} else {
		    	    this._charArrayField = null;
		    	    builder().clearCharArrayField();
		            while (val.hasNext()) {
		        	    char v = val.next();
		                builder().addCharArrayField( new Integer(v));
		            }
		            val.toFirst();
		        }
			}
		}
    }
    // Appends the char's code and drops the cache.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void addCharArrayField(char v) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        this._charArrayField = null;
        builder().addCharArrayField( new Integer(v));
    }
    @com.fasterxml.jackson.annotation.JsonProperty("charArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final char[] getCharArrayField() {
       	if (this._charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
    	    this._charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
    	    int i = 0;
    	    for (Integer val : messageOrBuilder().getCharArrayFieldList()) {
                // Narrowing through shortValue before the char cast still round-trips every char:
                // 65535 becomes short -1, and casting -1 to char gives 0xFFFF again.
                this._charArrayField[i++] = (char)val.shortValue();
    	    }
    	}
        return this._charArrayField;
    }
    public final char[] getCharArrayFieldEmptyIfNull() { final char[] val = getCharArrayField(); return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY; }
    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() { return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull()); }
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _charArrayField = null;
    }
    public static final int getCurrencyArrayFieldFieldId() { return 33; }
    // Nulls are rejected before any change. The builder stores each Currency's ISO 4217 code, and
    // the caller's array becomes the cache.
    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField") public final void setCurrencyArrayField(final java.util.Currency[] val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (val != null && val.length > 0) {
            for (int i=0;i<val.length;i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _currencyArrayField = val;
        builder().clearCurrencyArrayField();
        if (val != null) {
            for (java.util.Currency v : val) {
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }
    // Null scan first, then the same empty, array-backed and streaming cases as for strings, with
    // AdmRuntime.EMPTY_CURRENCY_ARRAY for an empty iterator.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setCurrencyArrayField(null);
			return;
		} else {
			if (val.toFirst().hasNext()) {
				while (val.hasNext()) {
					if (val.next() == null) {
						throw new NullPointerException("Can't add a null value to an array field.");
					}
				}
				val.toFirst();
			}
			val.toFirst();
			if (!val.hasNext()) {
				setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
			} else {
				java.util.Currency vArray[];
				if (val instanceof com.prilavia.lang.XArrayIterator) {
					com.prilavia.lang.XArrayIterator<java.util.Currency> arrayIterator = (com.prilavia.lang.XArrayIterator<java.util.Currency>)val;
					vArray = arrayIterator.array();
					if (vArray.length != arrayIterator.length()) {
						vArray = new java.util.Currency[arrayIterator.length()];
						System.arraycopy(arrayIterator.array(),arrayIterator.offset(),vArray,0,arrayIterator.length());
					}
					setCurrencyArrayField(vArray);
					val.toFirst();
				} else {
		    	    this._currencyArrayField = null;
		    	    builder().clearCurrencyArrayField();
		            while (val.hasNext()) {
		        	    java.util.Currency v = val.next();
		                builder().addCurrencyArrayField( v.getCurrencyCode());
		            }
		            val.toFirst();
		        }
			}
		}
    }
    // Null throws NullPointerException; otherwise the code is appended and the cache is dropped.
    @com.fasterxml.jackson.annotation.JsonIgnore public final void addCurrencyArrayField(java.util.Currency v) {
        if (readOnly) {
        	throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        this._currencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }
    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final java.util.Currency[] getCurrencyArrayField() {
       	// When the cache is rebuilt, each stored code is turned back into a Currency with
       	// Currency.getInstance; an unrecognized code throws IllegalArgumentException.
       	if (this._currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
    	    this._currencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
    	    int i = 0;
    	    for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                this._currencyArrayField[i++] = java.util.Currency.getInstance(val);
    	    }
    	}
        return this._currencyArrayField;
    }
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() { final java.util.Currency[] val = getCurrencyArrayField(); return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY; }
    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() { return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull()); }
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _currencyArrayField = null;
    }
    // Builds any pending edits first, then encodes the current message with protobuf's
    // toByteArray.
    public final byte[] serializeToByteArray() {
        sync();
        final byte[] bytes = message().toByteArray();
        return bytes;
    }
    public final ByteBuffer serializeToByteBuffer() {
        // ByteBuffer.wrap gives a buffer at position 0 whose remaining count equals the encoded
        // length.
        return ByteBuffer.wrap(serializeToByteArray());
    }
    // Encodes the message, then lets a fresh packet body read those bytes through a
    // DeserializeContext set on the same buffer. The packet type passed to the factory is a fixed
    // constant. Failures from creating or filling the packet are rethrown, with checked exceptions
    // wrapped in RuntimeException.
    public final PktPacket serializeToPacket() {
        sync();
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            final PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket((short)0x0101);
            // The buffer's remaining byte count is passed as the number of bytes the body should
            // read.
            packet.getBody().deserialize(deserializeContext,serializedMessage.remaining(),null);
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    // Parses before touching the node, so an InvalidProtocolBufferException leaves the node's
    // content as it was and is rethrown wrapped in RuntimeException. Only after a successful parse
    // are the caches cleared and the message adopted.
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage5 deserializeFromByteArray(final byte[] array) {
   		com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5 val;
		try {
	    	val = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5.parseFrom(array);
		} catch(final com.google.protobuf.InvalidProtocolBufferException ex) {
			throw new RuntimeException(ex);
		}
	    clearCachedFieldValues();
    	message(val);
    	return this;

    }
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage5 deserializeFromByteBuffer(final ByteBuffer buffer) {
        // mark, and reset in the finally block, restore the buffer's position whether parsing
        // succeeds or fails, so the caller can read the same bytes again.
        buffer.mark();
   		com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5 val;
		try {
	    	val = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5.parseFrom(UtlBuffer.inputStream(buffer));
		} catch(final com.google.protobuf.InvalidProtocolBufferException ex) {
			throw new RuntimeException(ex);
		} catch(final IOException ex) {
			throw new RuntimeException(ex);
		} finally {
			buffer.reset();
		}
	    clearCachedFieldValues();
    	message(val);
    	return this;
    }
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage5 deserializeFromPacket(final PktPacket packet) {
   		com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5 val;
		try {
	    	// Parses the packet body's buffer from an input stream opened with argument 0. Parse
	    	// errors and I/O errors are both wrapped in RuntimeException before the node changes.
	    	val = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch(final com.google.protobuf.InvalidProtocolBufferException ex) {
			throw new RuntimeException(ex);
		} catch(final IOException ex) {
			throw new RuntimeException(ex);
		}
	    clearCachedFieldValues();
    	message(val);
    	return this;
    }
    // Builds pending edits with message() and hands the result to the base class, so getMessage()
    // then returns the current content.
    public final void sync() { setMessage(4,message()); }
    // Makes a new node through create() and copies every field through the public getters and
    // setters.
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage5 copy() {
        com.prilavia.aep.test.unit.generated.proto.ReceiverMessage5 copy = create();
        copy.setEnumField(getEnumField());
        copy.setEnumWithZeroField(getEnumWithZeroField());
        // The primitive scalar fields are copied from their getters, which return defaults when
        // unset, so a field unset in the source becomes present in the copy: an unset intField is
        // copied as a present 0. Enum, date, currency and string fields carry null when unset and
        // stay unset.
        copy.setBooleanField(getBooleanField());
        copy.setByteField(getByteField());
        copy.setShortField(getShortField());
        copy.setIntField(getIntField());
        copy.setLongField(getLongField());
        copy.setFloatField(getFloatField());
        copy.setDoubleField(getDoubleField());
        copy.setDateField(getDateField());
        copy.setCharField(getCharField());
        copy.setCurrencyField(getCurrencyField());
        com.prilavia.aep.test.unit.generated.proto.Enumeration[] copier_enumArrayField = getEnumArrayField();
        if (copier_enumArrayField != null) {
            // A new array is filled element by element, so the copy's cache does not share the
            // source's array.
            com.prilavia.aep.test.unit.generated.proto.Enumeration[] copy_enumArrayField = new com.prilavia.aep.test.unit.generated.proto.Enumeration[copier_enumArrayField.length];
            for (int i=0; i<copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = (com.prilavia.aep.test.unit.generated.proto.Enumeration)copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            copy.setEnumArrayField(null);
        }
        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null) {
            com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] copy_enumWithZeroArrayField = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i=0; i<copier_enumWithZeroArrayField.length; i++) {
                copy_enumWithZeroArrayField[i] = (com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero)copier_enumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        } else {
            copy.setEnumWithZeroArrayField(null);
        }
        boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            // clone() gives the copy its own array; when the source has none, the copy's field is
            // cleared.
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }
        byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }
        short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }
        int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }
        long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }
        float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }
        double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        } else {
            copy.clearDoubleArrayField();
        }
        // Strings go through the setters, which clear the copy's field when the source value is
        // null.
        copy.setStringField(getStringField());
        copy.setPooledStringField(getPooledStringField());
        String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }
        java.util.Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null) {
            // clone() copies only the array, so the copy's cached array refers to the same Date
            // objects as the source's.
            copy.setDateArrayField(copier_dateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }
        char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }
        java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }
        // Passes the finished copy to the inherited copyCopyableFieldsToCopy for whatever the base
        // class copies.
        copyCopyableFieldsToCopy(copy);
        return copy;
    }
	// Always returns false for this type.
	public boolean needsSync() {
		return false;
	}
	// A null name is rejected. Otherwise a name is known when it is an accessor key, or when
	// UtlReflection.hasPath finds it on the given message object.
	public final boolean fieldExists(final Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
	}
	// Registered accessor names are always reflectable. Other names are judged by the unwrapped
	// return type that reflection reports for them on the message's class.
	public final boolean isFieldReflectable(final Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		if(reflectableFields.containsKey(name)) {
			return true;
		}
		// fall back to reflection.
		final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(),name);
		// A missing type or any array type means not reflectable. Enums, primitives, Date,
		// Currency, String and any XString subtype are accepted, and every other type is refused.
		if (c == null || c.isArray()) {
			return false;
		}
		if (c.isEnum())
			return true;
		if (c.isPrimitive())
			return true;
		if (c == Date.class || c == Currency.class || c == String.class)
			return true;
		if (XString.class.isAssignableFrom(c))
			return true;
		return false;
	}
	// Splits the name on dots: intField gives one component, and a.b.c gives three.
	public final String getFieldValueAsString(final Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsString(message,name.split("\\."));
	}
	// Both branches read from this node; the message argument is not used. A multi-part path goes
	// through UtlReflection.getProperty starting at component 0. A single name uses the accessor
	// map, so an unset intField yields 0, while an unknown name or an array name yields null.
	public final String getFieldValueAsString(final Object message, final String pathComponents[]) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
        if (pathComponents.length != 1) {
           	final Object object = com.prilavia.util.UtlReflection.getProperty(this,0,pathComponents);
           	return object == null ? null : String.valueOf(object);
        } else {
        	// Capitalized and property-style keys map to the same accessor, so EnumField and
        	// enumField give the same result.
        	final RogField<ReceiverMessage5,?> accessor = reflectableFields.get(pathComponents[0]);
        	if (accessor != null) {
        		final Object val = accessor.getValue(this);
        		return val != null ? val.toString() : null;
        	}
        	return null;
        }
	}
	// Same dotted-name split as getFieldValueAsString; the text is returned wrapped in a new
	// XString.
	public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message,name.split("\\."));
	}
	// Same two branches as the String version, with the text wrapped by XString.create; a null
	// result stays null instead of becoming an empty XString.
	public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String pathComponents[]) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
        if (pathComponents.length != 1) {
           	final Object object = com.prilavia.util.UtlReflection.getProperty(this,0,pathComponents);
           	return object == null ? null : XString.create(object.toString());
        } else {
        	final RogField<ReceiverMessage5,?> accessor = reflectableFields.get(pathComponents[0]);
        	if (accessor != null) {
        		final Object val = accessor.getValue(this);
        		return val != null ? XString.create(val.toString()) : null;
        	}
        	return null;
        }
	}
    // Splits the dotted name and appends the value's text to target.
    @SuppressWarnings("unchecked")
	public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message,name.split("\\."),target);
	}
    // Returns true only when something was appended. A multi-part path appends the property's
    // toString when it is non-null. A single name defers to the accessor's appendValueTo, so an
    // unset intField appends nothing and returns false, where getFieldValueAsString would give 0.
    @SuppressWarnings("unchecked")
	public final boolean appendFieldValueTo(final Object node, final String pathComponents[], final XString target) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
        if (pathComponents.length != 1) {
           	final Object object = com.prilavia.util.UtlReflection.getProperty(this,0,pathComponents);
           	if (object == null) {
           		return false;
           	} else {
          		target.append(object.toString());
           		return true;
           	}
        } else {
        	final RogField<ReceiverMessage5,?> accessor = reflectableFields.get(pathComponents[0]);
        	if (accessor != null) {
        		return accessor.appendValueTo(this, target);
        	}
        	return false;
        }
	}
	// Reports protobuf as the stored encoding, matching serialize().
	public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Protobuf; } 
 	// serialize and deserialize are the packet forms, delegating to serializeToPacket and
 	// deserializeFromPacket.
 	public final PktPacket serialize() { return serializeToPacket(); }
  	public final ReceiverMessage5 deserialize(final PktPacket packet) { return deserializeFromPacket(packet); }
 	public final IStoreObject setFieldValue(final int id, final Object val) { return this; }
    // Builds a new ObjectMapper on each call that uses only annotated members, so just the
    // JsonProperty getters and setters here are written. Unlike serializeToJson, it does not
    // refresh the presence bitmask first. With includeMetadata, the payload is wrapped together
    // with the inherited metadataToJsonString output.
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
		final ObjectMapper mapper = new ObjectMapper();
		// Indentation comes from the runtime setting nv.indent.json, false by default.
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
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
		// Dates are written in GMT with this pattern, so the epoch appears as
		// 19700101-00:00:00.000.
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    	try {
    		// The wrapper opens an object with a metadata property holding metadataToJsonString's
    		// text, followed by a data property that the payload completes. Null names fall back
    		// to metadata and data, and the separators are newlines when indenting and single
    		// spaces otherwise.
    		if(includeMetadata) {
    			final StringBuffer sb = new StringBuffer();
    			sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
    			sb.append(metadataToJsonString()).append(",");
    			sb.append(indent ? "\n" : " ");
    			sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
    			sb.append(indent ? "\n" : " ");
    			baos.write(sb.toString().getBytes("utf-8"));
    		}

    		mapper.writeValue(baos,this);

    		// Closes the wrapper object opened above, on its own line when indenting.
    		if(includeMetadata) {
    			baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
    		}
    		return new String(baos.toByteArray(),"utf-8");
        } catch(final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    // Payload only, with no metadata wrapper.
    public final String toJsonString() {
    	return toJsonString(false, null, null);
    }
	// Hands each field to the inherited visitField, in the same order as the JSON property list.
	// Primitives are boxed and report defaults when unset, while unset enums, dates, currencies,
	// strings and arrays are passed as null.
	protected final void visitFields(final RogGraphVisitor visitor) {
		visitField(visitor, "enumField", getEnumField());
		visitField(visitor, "enumWithZeroField", getEnumWithZeroField());
		visitField(visitor, "booleanField", Boolean.valueOf(getBooleanField()));
		visitField(visitor, "byteField", Byte.valueOf(getByteField()));
		visitField(visitor, "shortField", Short.valueOf(getShortField()));
		visitField(visitor, "intField", Integer.valueOf(getIntField()));
		visitField(visitor, "longField", Long.valueOf(getLongField()));
		visitField(visitor, "floatField", Float.valueOf(getFloatField()));
		visitField(visitor, "doubleField", Double.valueOf(getDoubleField()));
		visitField(visitor, "dateField", getDateField());
		visitField(visitor, "charField", Character.valueOf(getCharField()));
		visitField(visitor, "currencyField", getCurrencyField());
		visitField(visitor, "enumArrayField", getEnumArrayField());
		visitField(visitor, "enumWithZeroArrayField", getEnumWithZeroArrayField());
		visitField(visitor, "booleanArrayField", getBooleanArrayField());
		visitField(visitor, "byteArrayField", getByteArrayField());
		visitField(visitor, "shortArrayField", getShortArrayField());
		visitField(visitor, "intArrayField", getIntArrayField());
		visitField(visitor, "longArrayField", getLongArrayField());
		visitField(visitor, "floatArrayField", getFloatArrayField());
		visitField(visitor, "doubleArrayField", getDoubleArrayField());
		visitField(visitor, "stringField", getStringField());
		visitField(visitor, "pooledStringField", getPooledStringField());
		visitField(visitor, "stringArrayField", getStringArrayField());
		visitField(visitor, "dateArrayField", getDateArrayField());
		visitField(visitor, "charArrayField", getCharArrayField());
		visitField(visitor, "currencyArrayField", getCurrencyArrayField());
	}
    
    // Renders the base toString followed by Name=value pairs for every field. Unset enum, date,
    // currency and string fields print null, unset primitives print their defaults, and arrays use
    // Arrays.toString, which prints null for an absent array.
    public final String toString() {
    	final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    	final StringBuilder builder = new StringBuilder();
    	builder.append(super.toString());
    	builder.append(" {");
		builder.append("EnumField=").append(String.valueOf(getEnumField()));
		builder.append(",");
		builder.append("EnumWithZeroField=").append(String.valueOf(getEnumWithZeroField()));
		builder.append(",");
		builder.append("BooleanField=").append(String.valueOf(getBooleanField()));
		builder.append(",");
		builder.append("ByteField=").append(String.valueOf(getByteField()));
		builder.append(",");
		builder.append("ShortField=").append(String.valueOf(getShortField()));
		builder.append(",");
		builder.append("IntField=").append(String.valueOf(getIntField()));
		builder.append(",");
		builder.append("LongField=").append(String.valueOf(getLongField()));
		builder.append(",");
		builder.append("FloatField=").append(String.valueOf(getFloatField()));
		builder.append(",");
		builder.append("DoubleField=").append(String.valueOf(getDoubleField()));
		builder.append(",");
		// Dates use the GMT pattern built above, so the epoch prints as 19700101-00:00:00.000.
		builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		builder.append(",");
		builder.append("CharField=").append(String.valueOf(getCharField()));
		builder.append(",");
		builder.append("CurrencyField=").append(String.valueOf(getCurrencyField()));
		builder.append(",");
		builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append(",");
		builder.append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
		builder.append(",");
		builder.append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
		builder.append(",");
		builder.append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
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
		builder.append("StringField=").append(String.valueOf(getStringField()));
		builder.append(",");
		builder.append("PooledStringField=").append(String.valueOf(getPooledStringField()));
		builder.append(",");
		builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		builder.append(",");
		builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append(",");
		builder.append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
		builder.append(",");
		builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
    	return builder.toString();
    }
}
