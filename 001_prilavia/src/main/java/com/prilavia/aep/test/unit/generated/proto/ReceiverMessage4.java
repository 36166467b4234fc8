/*
 * Wraps a generated protobuf message as a message node, with typed get, set, has and clear methods
 * for enum, boolean, numeric, char, date, currency and string fields and for arrays of each. Every
 * read goes through messageOrBuilder() and every write through builder(); these two switch the
 * content between a built, immutable message and a mutable builder, and message() and sync() build
 * the message and hand it to the base node. Array fields also keep lazily built Java-array caches,
 * which setters replace and deserializers drop. The same content is written and read as protobuf
 * bytes, ByteBuffers, packets and Jackson JSON. In JSON a presence bitmask records which scalar
 * fields were set, and a static name-to-accessor map lets the reflector methods read single fields
 * by name.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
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
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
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

@AdmGenerated(encoding="Protobuf",compatLevel="3.2.0",admVersion="nvx-adm v3.4 (build 120)",
	date="8/25/16 7:53 PM", buildInfo="nvx-talon 3.4.0 (raven)"
)
@AdmFactoryInfo(factoryClass=com.prilavia.aep.test.unit.generated.proto.Factory.class,vfid=-3,ofid=-3,typeId=304)
@JsonPropertyOrder({
	"xRogType",
	"enumField",
	"enumWithZeroField",
	"booleanField",
	"byteField",
	"shortField",
	"intField",
	"longField",
	"floatField",
	"doubleField",
	"dateField",
	"charField",
	"currencyField",
	"enumArrayField",
	"enumWithZeroArrayField",
	"booleanArrayField",
	"byteArrayField",
	"shortArrayField",
	"intArrayField",
	"longArrayField",
	"floatArrayField",
	"doubleArrayField",
	"stringField",
	"pooledStringField",
	"stringArrayField",
	"dateArrayField",
	"charArrayField",
	"currencyArrayField"
})
public final class ReceiverMessage4 extends RogNode implements IReceiverMessage4, IRogJsonizable, MessageReflector {
    // One shared zero-length ReceiverMessage4 array for callers that need an empty array of this
    // type; having no elements, it cannot be altered through any reference to it.
    public final static ReceiverMessage4[] EMPTY_ARRAY = new ReceiverMessage4[0];

    /**
     * Whether to use get/set field reflectors
     */
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
// Accessor that the name-keyed reflector methods use for enumField. setValue treats null as
// removal, getValue returns null when unset, and appendValueTo writes the constant's name. The
// leading 0 and the trailing null constructor arguments go to RogField unchanged; this file does
// not use them in any other way.
private final static RogField<ReceiverMessage4,com.prilavia.aep.test.unit.generated.proto.Enumeration> _accEnumField = new RogField<ReceiverMessage4,com.prilavia.aep.test.unit.generated.proto.Enumeration>(0, "enumField", ReceiverMessage4.class, "enumField", com.prilavia.aep.test.unit.generated.proto.Enumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		final public void setValue(ReceiverMessage4 node, com.prilavia.aep.test.unit.generated.proto.Enumeration value)
		{
			// Null becomes clearEnumField, so setValue(node, null) leaves hasEnumField() false
			// instead of storing a value.
			if(value == null)
				node.clearEnumField();
			else
				node.setEnumField((com.prilavia.aep.test.unit.generated.proto.Enumeration)value);
		}
		@Override
		final public com.prilavia.aep.test.unit.generated.proto.Enumeration getValue(ReceiverMessage4 node)
		{
			return node.getEnumField();
		}
		@Override
		final public boolean appendValueTo(ReceiverMessage4 node, XString target)
		{
			// Presence is checked before the value is read, so an unset field appends nothing and
			// returns false. Callers can then tell "absent" from "present".
			if(!node.hasEnumField()) return false;
			final Enumeration value = node.getEnumField();
			if(value != null) {
				// name() writes the constant's identifier, not the numeric value that the protobuf
				// side stores.
				target.append(value.name());
				return true;
			} else {
				return false;
			}
		}
		// Presence is taken straight from the protobuf has-flag, the same test that appendValueTo
		// uses.
		@Override
		final public boolean isFieldSet(ReceiverMessage4  node) {
			return node.hasEnumField();
		}
	};

// Same rules as the enumField accessor, applied to enumWithZeroField: null clears, unset reads as
// null, and appending writes name() only when the field is present.
private final static RogField<ReceiverMessage4,com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> _accEnumWithZeroField = new RogField<ReceiverMessage4,com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(0, "enumWithZeroField", ReceiverMessage4.class, "enumWithZeroField", com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		final public void setValue(ReceiverMessage4 node, com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero value)
		{
			// A null value clears the field rather than storing a default constant.
			if(value == null)
				node.clearEnumWithZeroField();
			else
				node.setEnumWithZeroField((com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero)value);
		}
		@Override
		final public com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero getValue(ReceiverMessage4 node)
		{
			return node.getEnumWithZeroField();
		}
		@Override
		final public boolean appendValueTo(ReceiverMessage4 node, XString target)
		{
			// Returns false without touching target when the field is absent.
			if(!node.hasEnumWithZeroField()) return false;
			final EnumerationWithZero value = node.getEnumWithZeroField();
			if(value != null) {
				target.append(value.name());
				return true;
			} else {
				return false;
			}
		}
		@Override
		final public boolean isFieldSet(ReceiverMessage4  node) {
			return node.hasEnumWithZeroField();
		}
	};

// Boolean accessor. getValue goes through the primitive getter, so an unset field reads as false.
// appendValueTo still reports false for it because it checks hasBooleanField first.
private final static RogField<ReceiverMessage4,Boolean> _accBooleanField = new RogField<ReceiverMessage4,Boolean>(0, "booleanField", ReceiverMessage4.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		final public void setValue(ReceiverMessage4 node, Boolean value)
		{
			// Null clears the field; any Boolean is unboxed and stored.
			if(value == null)
				node.clearBooleanField();
			else
				node.setBooleanField((Boolean)value);
		}
		@Override
		final public Boolean getValue(ReceiverMessage4 node)
		{
			return node.getBooleanField();
		}
		@Override
		final public boolean appendValueTo(ReceiverMessage4 node, XString target)
		{
			// Once the field is known to be set, the value is appended through XString's primitive
			// overload and true is returned.
			if(!node.hasBooleanField()) return false;
			target.append(node.getBooleanField());
			return true;
		}
		@Override
		final public boolean isFieldSet(ReceiverMessage4  node) {
			return node.hasBooleanField();
		}
	};

// Byte accessor. Unset reads as 0 through getValue, while appendValueTo returns false for it.
private final static RogField<ReceiverMessage4,Byte> _accByteField = new RogField<ReceiverMessage4,Byte>(0, "byteField", ReceiverMessage4.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		final public void setValue(ReceiverMessage4 node, Byte value)
		{
			if(value == null)
				node.clearByteField();
			else
				node.setByteField((Byte)value);
		}
		@Override
		final public Byte getValue(ReceiverMessage4 node)
		{
			return node.getByteField();
		}
		@Override
		final public boolean appendValueTo(ReceiverMessage4 node, XString target)
		{
			// Appends the byte only after confirming presence, so an unset field never writes "0".
			if(!node.hasByteField()) return false;
			target.append(node.getByteField());
			return true;
		}
		@Override
		final public boolean isFieldSet(ReceiverMessage4  node) {
			return node.hasByteField();
		}
	};

// Short accessor with the same presence rules as the byte accessor above.
private final static RogField<ReceiverMessage4,Short> _accShortField = new RogField<ReceiverMessage4,Short>(0, "shortField", ReceiverMessage4.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		final public void setValue(ReceiverMessage4 node, Short value)
		{
			if(value == null)
				node.clearShortField();
			else
				node.setShortField((Short)value);
		}
		@Override
		final public Short getValue(ReceiverMessage4 node)
		{
			return node.getShortField();
		}
		@Override
		final public boolean appendValueTo(ReceiverMessage4 node, XString target)
		{
			if(!node.hasShortField()) return false;
			target.append(node.getShortField());
			return true;
		}
		@Override
		final public boolean isFieldSet(ReceiverMessage4  node) {
			return node.hasShortField();
		}
	};

// Int accessor. For an unset field getValue returns 0 but appendValueTo returns false. The
// reflector methods below differ in exactly this way.
private final static RogField<ReceiverMessage4,Integer> _accIntField = new RogField<ReceiverMessage4,Integer>(0, "intField", ReceiverMessage4.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		final public void setValue(ReceiverMessage4 node, Integer value)
		{
			if(value == null)
				node.clearIntField();
			else
				node.setIntField((Integer)value);
		}
		@Override
		final public Integer getValue(ReceiverMessage4 node)
		{
			return node.getIntField();
		}
		@Override
		final public boolean appendValueTo(ReceiverMessage4 node, XString target)
		{
			if(!node.hasIntField()) return false;
			target.append(node.getIntField());
			return true;
		}
		@Override
		final public boolean isFieldSet(ReceiverMessage4  node) {
			return node.hasIntField();
		}
	};

// Long accessor with the same split between getValue (default 0) and appendValueTo (false when
// unset).
private final static RogField<ReceiverMessage4,Long> _accLongField = new RogField<ReceiverMessage4,Long>(0, "longField", ReceiverMessage4.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		final public void setValue(ReceiverMessage4 node, Long value)
		{
			if(value == null)
				node.clearLongField();
			else
				node.setLongField((Long)value);
		}
		@Override
		final public Long getValue(ReceiverMessage4 node)
		{
			return node.getLongField();
		}
		@Override
		final public boolean appendValueTo(ReceiverMessage4 node, XString target)
		{
			if(!node.hasLongField()) return false;
			target.append(node.getLongField());
			return true;
		}
		@Override
		final public boolean isFieldSet(ReceiverMessage4  node) {
			return node.hasLongField();
		}
	};

// Float accessor. Unset reads as 0.0f through getValue.
private final static RogField<ReceiverMessage4,Float> _accFloatField = new RogField<ReceiverMessage4,Float>(0, "floatField", ReceiverMessage4.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		final public void setValue(ReceiverMessage4 node, Float value)
		{
			if(value == null)
				node.clearFloatField();
			else
				node.setFloatField((Float)value);
		}
		@Override
		final public Float getValue(ReceiverMessage4 node)
		{
			return node.getFloatField();
		}
		@Override
		final public boolean appendValueTo(ReceiverMessage4 node, XString target)
		{
			// After the presence check, formatting is left to the base RogField.appendValueTo, not
			// to the XString primitive append used by the integer accessors.
			if(!node.hasFloatField()) return false;
			return super.appendValueTo(node, target);
		}
		@Override
		final public boolean isFieldSet(ReceiverMessage4  node) {
			return node.hasFloatField();
		}
	};

// Double accessor. Like the float accessor, it hands formatting of a present value to RogField.
private final static RogField<ReceiverMessage4,Double> _accDoubleField = new RogField<ReceiverMessage4,Double>(0, "doubleField", ReceiverMessage4.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		final public void setValue(ReceiverMessage4 node, Double value)
		{
			if(value == null)
				node.clearDoubleField();
			else
				node.setDoubleField((Double)value);
		}
		@Override
		final public Double getValue(ReceiverMessage4 node)
		{
			return node.getDoubleField();
		}
		@Override
		final public boolean appendValueTo(ReceiverMessage4 node, XString target)
		{
			// Absent values return false here, before the base formatter is reached.
			if(!node.hasDoubleField()) return false;
			return super.appendValueTo(node, target);
		}
		@Override
		final public boolean isFieldSet(ReceiverMessage4  node) {
			return node.hasDoubleField();
		}
	};

// Date accessor. getValue returns null when unset because getDateField does.
private final static RogField<ReceiverMessage4,Date> _accDateField = new RogField<ReceiverMessage4,Date>(0, "dateField", ReceiverMessage4.class, "dateField", Date.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		final public void setValue(ReceiverMessage4 node, Date value)
		{
			if(value == null)
				node.clearDateField();
			else
				node.setDateField((Date)value);
		}
		@Override
		final public Date getValue(ReceiverMessage4 node)
		{
			return node.getDateField();
		}
		@Override
		final public boolean appendValueTo(ReceiverMessage4 node, XString target)
		{
			// A present date is formatted by the base RogField.appendValueTo.
			if(!node.hasDateField()) return false;
			return super.appendValueTo(node, target);
		}
		@Override
		final public boolean isFieldSet(ReceiverMessage4  node) {
			return node.hasDateField();
		}
	};

// Char accessor. Unset reads as the zero char through getValue.
private final static RogField<ReceiverMessage4,Character> _accCharField = new RogField<ReceiverMessage4,Character>(0, "charField", ReceiverMessage4.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		final public void setValue(ReceiverMessage4 node, Character value)
		{
			if(value == null)
				node.clearCharField();
			else
				node.setCharField((Character)value);
		}
		@Override
		final public Character getValue(ReceiverMessage4 node)
		{
			return node.getCharField();
		}
		@Override
		final public boolean appendValueTo(ReceiverMessage4 node, XString target)
		{
			// The char itself is appended, not its numeric code.
			if(!node.hasCharField()) return false;
			target.append(node.getCharField());
			return true;
		}
		@Override
		final public boolean isFieldSet(ReceiverMessage4  node) {
			return node.hasCharField();
		}
	};

// Currency accessor. Null clears, and unset reads as null.
private final static RogField<ReceiverMessage4,Currency> _accCurrencyField = new RogField<ReceiverMessage4,Currency>(0, "currencyField", ReceiverMessage4.class, "currencyField", Currency.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		final public void setValue(ReceiverMessage4 node, Currency value)
		{
			if(value == null)
				node.clearCurrencyField();
			else
				node.setCurrencyField((Currency)value);
		}
		@Override
		final public Currency getValue(ReceiverMessage4 node)
		{
			return node.getCurrencyField();
		}
		@Override
		final public boolean appendValueTo(ReceiverMessage4 node, XString target)
		{
			// A present currency is formatted by the base RogField.appendValueTo.
			if(!node.hasCurrencyField()) return false;
			return super.appendValueTo(node, target);
		}
		@Override
		final public boolean isFieldSet(ReceiverMessage4  node) {
			return node.hasCurrencyField();
		}
	};

// String accessor. Null clears the field, and getValue returns null when unset.
private final static RogField<ReceiverMessage4,String> _accStringField = new RogField<ReceiverMessage4,String>(0, "stringField", ReceiverMessage4.class, "stringField", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		final public void setValue(ReceiverMessage4 node, String value)
		{
			if(value == null)
				node.clearStringField();
			else
				node.setStringField((String)value);
		}
		@Override
		final public String getValue(ReceiverMessage4 node)
		{
			return node.getStringField();
		}
		@Override
		final public boolean appendValueTo(ReceiverMessage4 node, XString target)
		{
			if(!node.hasStringField()) return false;
			final String value = node.getStringField();
			// Defensive null test after the presence check; a present field returns a non-null
			// String from getStringField.
			if(value != null) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}
		@Override
		final public boolean isFieldSet(ReceiverMessage4  node) {
			return node.hasStringField();
		}
	};

// Pooled-string accessor with the same rules as the stringField accessor.
private final static RogField<ReceiverMessage4,String> _accPooledStringField = new RogField<ReceiverMessage4,String>(0, "pooledStringField", ReceiverMessage4.class, "pooledStringField", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		final public void setValue(ReceiverMessage4 node, String value)
		{
			if(value == null)
				node.clearPooledStringField();
			else
				node.setPooledStringField((String)value);
		}
		@Override
		final public String getValue(ReceiverMessage4 node)
		{
			return node.getPooledStringField();
		}
		@Override
		final public boolean appendValueTo(ReceiverMessage4 node, XString target)
		{
			// Absent fields append nothing and return false.
			if(!node.hasPooledStringField()) return false;
			final String value = node.getPooledStringField();
			if(value != null) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}
		@Override
		final public boolean isFieldSet(ReceiverMessage4  node) {
			return node.hasPooledStringField();
		}
	};

	// Name-to-accessor map for the 14 scalar and string fields. Each one is stored under its
	// capitalised and its camel-case name, 28 keys in all. Array fields have no entry, so the
	// reflector methods cannot reach them by single name. Static initializers run in text order,
	// so the accessor fields above are already assigned when the static block below fills this
	// map.
	final static private HashMap<String,RogField<ReceiverMessage4,?>> reflectableFields = new HashMap<String, RogField<ReceiverMessage4,?>>(14);	
    // Delegates creation to Factory, which supplies the instance the rest of this class then fills
    // through setters or deserializers.
    public final static ReceiverMessage4 create()
    {
        return Factory.createReceiverMessage4();
    }

    // Same as create() but passes a caller-chosen UUID through to Factory.
    public final static ReceiverMessage4 create(UUID id)
    {
        return Factory.createReceiverMessage4(id);
    }

    // Delegates to Factory to wrap an existing protobuf message. The package-private constructor
    // below installs such a message through message(val).
    public final static ReceiverMessage4 createFromProtoMessage(final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage4 protoMessage)
    {
        return Factory.createReceiverMessage4FromProtoMessage(protoMessage);
    }

    // Factory entry point for a serialized message held in a ByteBuffer. Compare
    // deserializeFromByteBuffer, which restores the buffer position.
    public final static ReceiverMessage4 createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
    {
        return Factory.createReceiverMessage4FromSerializedProtoMessage(serializedProtoMessage);
    }

    // Factory entry point for serialized bytes in an array.
    public final static ReceiverMessage4 createFromSerializedProtoMessage(final byte[] serializedProtoMessage)
    {
        return Factory.createReceiverMessage4FromSerializedProtoMessage(serializedProtoMessage);
    }

    // Factory entry point for a serialized message carried in a packet.
    public final static ReceiverMessage4 createFromSerializedProtoMessage(final PktPacket serializedProtoMessage)
    {
        return Factory.createReceiverMessage4FromSerializedProtoMessage(serializedProtoMessage);
    }

    // Shorter alias that forwards the byte array to createFromSerializedProtoMessage.
    public final static ReceiverMessage4 createFrom(final byte[] serializedProtoMessage)
    {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Delegates to Factory's raw-JSON creator. On an instance, the raw and non-raw JSON readers
    // differ only by the desyncFieldBitmask step.
    public final static ReceiverMessage4 createFromRawJson(final String json)
    {
        return Factory.createReceiverMessage4FromRawJson(json);
    }

    // Delegates to Factory's JSON creator, the counterpart of serializeToJson.
    public final static ReceiverMessage4 createFromJson(final String json)
    {
        return Factory.createReceiverMessage4FromJson(json);
    }

    // Runs once at class load and is the only writer of reflectableFields; after this block the
    // map is only read.
    static
    {
    	// Both spellings lead to the same RogField, so getFieldValueAsString(msg, "EnumField") and
    	// getFieldValueAsString(msg, "enumField") give the same result.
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

    // Presence bits written to and read from JSON under "_xFieldBitmask_". syncFieldBitmask is the
    // only method that sets bits and desyncFieldBitmask the only one that acts on them. Twelve
    // scalar and string fields have a bit; enum and array fields have none. The array has one slot
    // because all bits in use fit in one long.
    @JsonProperty("_xFieldBitmask_")
    final private long _fieldBitmask[] = new long[1];

    // Current content when not null. It is set together with _protoBuilder only after message()
    // builds from the builder, and then both hold the same values.
    private com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage4 _protoMessage;
    // Pending edits. When this is not null it is the latest content, which is why
    // messageOrBuilder() checks it first.
    private com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage4.Builder _protoBuilder;
    // Caches of the repeated fields as Java arrays. Null means not yet built or no elements; the
    // getters fill them from the protobuf list on demand. Setters may store the caller's array
    // here directly, while adders, clears and deserializers null them.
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

    // Package-private constructor for an empty node with no id and no protobuf content; it
    // delegates to the two-argument form.
    ReceiverMessage4()
    {
        this(null, null);
    }

    // Package-private so that instances come from Factory or the create methods. A null
    // protoMessage leaves the node empty until the first read or write creates a builder.
    ReceiverMessage4(UUID id, final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage4 protoMessage)
    {
        // The three short values passed to the base node match the vfid, ofid and typeId in the
        // AdmFactoryInfo annotation; the final false is passed through as it stands.
        super((short)-3, (short)-3, (short)304, id, false);

        // set proto message if created from a particular proto type
        if(protoMessage != null)
            message(protoMessage);
        else
            setMessage(4, null);

        // set the field reflector to use
        if(USE_FIELD_REFLECTORS) setMessageReflector(this);
    }

    // Included in every JSON write, so the reader always gets the node's type. The value comes
    // from the base node, the same one builder() stamps into the protobuf as xRogType.
    @JsonProperty("xRogType")
    @JsonInclude(Include.ALWAYS)
    private final short getXRogType() {
    	return getType();
    }

    // Drops every array cache so that the next getter rebuilds it from whatever message or builder
    // is current. It must run before a new protobuf message replaces the content, or the getters
    // would keep returning arrays built from the old message. Scalar fields need nothing here
    // because their getters read the protobuf on every call.
    private final void clearCachedFieldValues() {
        _enumArrayField = null;
        _enumWithZeroArrayField = null;
        _booleanArrayField = null;
        _byteArrayField = null;
        _shortArrayField = null;
        _intArrayField = null;
        _longArrayField = null;
        _floatArrayField = null;
        _doubleArrayField = null;
        _stringArrayField = null;
        _dateArrayField = null;
        _charArrayField = null;
        _currencyArrayField = null;
    }

    // Clears each field through its own clear method, so the array caches are nulled along the
    // way. The builder keeps the xRogType stamped when it was created. _fieldBitmask is left
    // alone.
    public final void clearContent()
    {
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

    // Copies the current presence of the twelve tracked fields into _fieldBitmask[0], to be
    // written with the JSON. Bits: boolean 0x4, byte 0x8, short 0x10, int 0x20, long 0x40, float
    // 0x80, double 0x100, date 0x200, char 0x400, currency 0x800, string 0x200000, pooled string
    // 0x400000.
    public final void syncFieldBitmask() {
    // Both branches are needed. A bit set by an earlier sync must be cleared once the field has
    // been removed, or the JSON would still mark it present.
    if(hasBooleanField()) {
    	 _fieldBitmask[0] |= 0x4L;
     } else  {
    	 _fieldBitmask[0] &= ~0x4L;
     }
    if(hasByteField()) {
    	 _fieldBitmask[0] |= 0x8L;
     } else  {
    	 _fieldBitmask[0] &= ~0x8L;
     }
    if(hasShortField()) {
    	 _fieldBitmask[0] |= 0x10L;
     } else  {
    	 _fieldBitmask[0] &= ~0x10L;
     }
    if(hasIntField()) {
    	 _fieldBitmask[0] |= 0x20L;
     } else  {
    	 _fieldBitmask[0] &= ~0x20L;
     }
    if(hasLongField()) {
    	 _fieldBitmask[0] |= 0x40L;
     } else  {
    	 _fieldBitmask[0] &= ~0x40L;
     }
    if(hasFloatField()) {
    	 _fieldBitmask[0] |= 0x80L;
     } else  {
    	 _fieldBitmask[0] &= ~0x80L;
     }
    if(hasDoubleField()) {
    	 _fieldBitmask[0] |= 0x100L;
     } else  {
    	 _fieldBitmask[0] &= ~0x100L;
     }
    if(hasDateField()) {
    	 _fieldBitmask[0] |= 0x200L;
     } else  {
    	 _fieldBitmask[0] &= ~0x200L;
     }
    if(hasCharField()) {
    	 _fieldBitmask[0] |= 0x400L;
     } else  {
    	 _fieldBitmask[0] &= ~0x400L;
     }
    if(hasCurrencyField()) {
    	 _fieldBitmask[0] |= 0x800L;
     } else  {
    	 _fieldBitmask[0] &= ~0x800L;
     }
    // The string bits sit far above the scalar ones; only these exact masks must match between
    // syncFieldBitmask and desyncFieldBitmask.
    if(hasStringField()) {
    	 _fieldBitmask[0] |= 0x200000L;
     } else  {
    	 _fieldBitmask[0] &= ~0x200000L;
     }
    if(hasPooledStringField()) {
    	 _fieldBitmask[0] |= 0x400000L;
     } else  {
    	 _fieldBitmask[0] &= ~0x400000L;
     }
    }

    // Reverses syncFieldBitmask after a JSON read: any tracked field whose bit is 0 is cleared,
    // even if the JSON carried a value for it. Example: an unset intField is still written as
    // "intField":0 because its getter is always included. With bit 0x20 off, this step clears
    // intField again rather than leaving it set to 0. A set bit leaves its field as read.
    public final void desyncFieldBitmask() {
    	// Tests one bit per field; the masks must match the ones syncFieldBitmask writes, or the
    	// wrong fields would be cleared.
    	if((_fieldBitmask[0] & 0x4L) == 0){
    		clearBooleanField();
    	}
    	if((_fieldBitmask[0] & 0x8L) == 0){
    		clearByteField();
    	}
    	if((_fieldBitmask[0] & 0x10L) == 0){
    		clearShortField();
    	}
    	if((_fieldBitmask[0] & 0x20L) == 0){
    		clearIntField();
    	}
    	if((_fieldBitmask[0] & 0x40L) == 0){
    		clearLongField();
    	}
    	if((_fieldBitmask[0] & 0x80L) == 0){
    		clearFloatField();
    	}
    	if((_fieldBitmask[0] & 0x100L) == 0){
    		clearDoubleField();
    	}
    	if((_fieldBitmask[0] & 0x200L) == 0){
    		clearDateField();
    	}
    	if((_fieldBitmask[0] & 0x400L) == 0){
    		clearCharField();
    	}
    	if((_fieldBitmask[0] & 0x800L) == 0){
    		clearCurrencyField();
    	}
    	if((_fieldBitmask[0] & 0x200000L) == 0){
    		clearStringField();
    	}
    	if((_fieldBitmask[0] & 0x400000L) == 0){
    		clearPooledStringField();
    	}
    }

    // Returns the one builder that every write goes through, switching the node to builder mode
    // when needed.
    private final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage4.Builder builder()
    {
        // The builder already holds the latest content. A message that message() built from it is
        // dropped so that a write cannot leave a stale message in place.
        if (_protoBuilder != null) {
        	if (_protoMessage != null)
        		_protoMessage = null;
            return _protoBuilder;
        } else if (_protoMessage != null) {
            _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage4.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        } else {
            _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage4.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    // Returns the current content as a built message, building it from pending edits if needed.
    public final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage4 message()
    {
        // A built message is still current when no write has happened since, because every write
        // goes through builder(), which nulls it.
        if (_protoMessage != null) {
            return _protoMessage;
        } else if (_protoBuilder != null) {
            // The builder is kept after building. Later writes go on in it, and the next builder()
            // call drops this message.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            // With no content at all, an empty message carrying only xRogType is built and the
            // temporary builder is discarded. The node then has a message and no builder, which
            // isDirty() reports as false.
            _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage4.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // Read-side view of the content that avoids building a message on each getter call.
    private final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage4OrBuilder messageOrBuilder()
    {
        // The builder comes first: when both exist they hold the same values, and only the builder
        // can hold newer ones.
        if (_protoBuilder != null)
            return _protoBuilder;
        else if (_protoMessage != null)
            return _protoMessage;
        else
        {
            // A read on a node with no content creates a builder stamped with xRogType, so later
            // writes reuse it.
            _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage4.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    // Installs a message as the whole content, discards any builder edits, and hands the message
    // to the base node through setMessage(4, val). Callers that replace existing content drop the
    // array caches first.
    private final void message(final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage4 val)
    {
    	this._protoMessage = val;
        this._protoBuilder = null;
        setMessage(4, val);
    }

    // True while edits are held in a builder or no message exists. message() alone does not make
    // it false when a builder exists, because it keeps the builder; installing a message through
    // message(val) does.
    public final boolean isDirty()
    {
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * Serializes to protobuf
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage4 serializeToProtobuf()
    {
        // sync() makes the base node hold the current message first, so getMessage() returns
        // content that includes pending builder edits.
        sync();
        com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage4 message = (com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage4)getMessage();
        return message;
    }

    /**
     * Serializes to raw json
     */
	public final String serializeToRawJson()
	{
		// Writes through the shared Factory.mapper and leaves _fieldBitmask as it is, so
		// "_xFieldBitmask_" carries whatever was last synced.
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			// The mapper writes bytes, which are decoded back as UTF-8 to form the returned
			// String.
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			// Runtime exceptions pass through unchanged; checked ones, such as Jackson I/O errors,
			// are wrapped in RuntimeException.
			if(e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

    /**
     * Serializes to json with field bit masks
     */
	@Override
	public final String serializeToJson()
	{
		// The bitmask is refreshed before writing. Otherwise the JSON would carry presence bits
		// from an earlier state, and desyncFieldBitmask on the reading side would clear the wrong
		// fields.
		syncFieldBitmask();
		return serializeToRawJson();
	}

    /**
     * Deserializes from protobuffer
     */
	@Override
    public final ReceiverMessage4 deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        // Caches are dropped before the new message goes in, so array getters rebuild from it. The
        // cast throws ClassCastException for any other protobuf message type.
        this.clearCachedFieldValues();
        this.message((com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage4)message);
        return this;
    }

    /**
     * Deserializes from raw json
     */
	public final ReceiverMessage4 deserializeFromRawJson(String json)
	{
		try {
			// Clearing first means fields missing from the JSON end up unset rather than keeping
			// earlier values, since an updating read only calls setters for properties present.
			// Every failure, runtime ones included, is wrapped in a new RuntimeException.
			clearContent();
			// withValueToUpdate makes Jackson fill this instance through its annotated setters
			// rather than create a new object.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    /**
     * Deserializes from json with field bit masks
     */
	@Override
	public final ReceiverMessage4 deserializeFromJson(String json)
	{
		// The raw read comes first so that desyncFieldBitmask sees the bitmask read from this
		// JSON.
		deserializeFromRawJson(json);
		// Clears the tracked fields whose presence bit is 0 in the JSON just read.
		desyncFieldBitmask();
		return this;
	}

    @Override
    public final void setAsReadOnly()
    {
        // Only delegates to the base node. The setters below check the inherited readOnly flag and
        // throw once it is set.
        super.setAsReadOnly();
    }










        // Returns the fixed field number for enumField. Each get...FieldId method below returns
        // its own constant in the same way.
        public final static int getEnumFieldFieldId()
        {
            return 2;
        }

        @Override
        @JsonProperty("enumField")
        public final void setEnumField(final com.prilavia.aep.test.unit.generated.proto.Enumeration val)
        {
            // Every setter checks readOnly before touching the builder and throws
            // IllegalStateException, leaving the content unchanged. The clear methods call
            // builder() directly.
            if(readOnly) throw new IllegalStateException("node is read only");
            // The local enum's val is turned into the protobuf enum with valueOf; null clears the
            // field instead.
            if(val != null)
                builder().setEnumField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(val.val));
            else
                builder().clearEnumField();
        }

        @Override
        @JsonProperty("enumField")
        @JsonInclude(Include.NON_NULL)
        public final com.prilavia.aep.test.unit.generated.proto.Enumeration getEnumField()
        {
            // hasEnumField is checked first, so an unset field returns null rather than the
            // protobuf's default constant.
            final com.prilavia.aep.test.unit.generated.proto.Model.Enumeration val = messageOrBuilder().hasEnumField() ? 
                messageOrBuilder().getEnumField() :
                null;
            // The protobuf constant is mapped back to the local enum through its number.
            return val == null ? null : Enumeration.fromValue(val.getNumber());
        }

        @Override
        public final void clearEnumField()
        {
            // Removes the value from the builder, switching the node into builder mode if it held
            // only a message.
            builder().clearEnumField();
        }

        // Presence comes from the protobuf has-flag, so an explicitly set value equal to the
        // default still counts as present.
        @Override
        public final boolean hasEnumField() {
            return messageOrBuilder().hasEnumField();
        }



        // Field number for enumWithZeroField.
        public final static int getEnumWithZeroFieldFieldId()
        {
            return 4;
        }

        // Same conversion and null rules as setEnumField, for the second enum type.
        @Override
        @JsonProperty("enumWithZeroField")
        public final void setEnumWithZeroField(final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val != null)
                builder().setEnumWithZeroField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(val.val));
            else
                builder().clearEnumWithZeroField();
        }

        // Returns null when unset, so JSON's NON_NULL rule leaves the property out.
        @Override
        @JsonProperty("enumWithZeroField")
        @JsonInclude(Include.NON_NULL)
        public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero getEnumWithZeroField()
        {
            final com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? 
                messageOrBuilder().getEnumWithZeroField() :
                null;
            return val == null ? null : EnumerationWithZero.fromValue(val.getNumber());
        }

        @Override
        public final void clearEnumWithZeroField()
        {
            builder().clearEnumWithZeroField();
        }

        @Override
        public final boolean hasEnumWithZeroField() {
            return messageOrBuilder().hasEnumWithZeroField();
        }



        public final static int getBooleanFieldFieldId()
        {
            return 6;
        }

        // Stores true or false and marks the field present; only clearBooleanField removes it.
        @Override
        @JsonProperty("booleanField")
        public final void setBooleanField(final boolean val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            // The value is written to the builder, which now holds the latest content.
            builder().setBooleanField(val);
        }

        // Always included in JSON, so an unset field is written as false. The field bitmask lets a
        // reader tell this false from a real one.
        @Override
        @JsonProperty("booleanField")
        @JsonInclude(Include.ALWAYS)
        public final boolean getBooleanField()
        {
            // An unset field reads as false, the same as a stored false; use hasBooleanField to
            // tell them apart.
            return messageOrBuilder().hasBooleanField() ?
                messageOrBuilder().getBooleanField()
                : false;
        }

        // Removes the value; getBooleanField then returns false and hasBooleanField false.
        @Override
        public final void clearBooleanField()
        {
            builder().clearBooleanField();
        }

        @Override
        public final boolean hasBooleanField() {
            return messageOrBuilder().hasBooleanField();
        }



        // Field number for byteField.
        public final static int getByteFieldFieldId()
        {
            return 8;
        }

        @Override
        @JsonProperty("byteField")
        public final void setByteField(final byte val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            builder().setByteField(val);
        }

        @Override
        @JsonProperty("byteField")
        @JsonInclude(Include.ALWAYS)
        public final byte getByteField()
        {
            // The protobuf value is cast down to byte; an unset field returns 0.
            return messageOrBuilder().hasByteField() ?
                (byte)messageOrBuilder().getByteField()
                : (byte)0;
        }

        @Override
        public final void clearByteField()
        {
            builder().clearByteField();
        }

        @Override
        public final boolean hasByteField() {
            return messageOrBuilder().hasByteField();
        }



        public final static int getShortFieldFieldId()
        {
            return 10;
        }

        // Stores a short through the builder after the readOnly check.
        @Override
        @JsonProperty("shortField")
        public final void setShortField(final short val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            builder().setShortField(val);
        }

        // Always included in JSON; an unset field is written as 0 and relies on bit 0x10 to be
        // cleared on read.
        @Override
        @JsonProperty("shortField")
        @JsonInclude(Include.ALWAYS)
        public final short getShortField()
        {
            return messageOrBuilder().hasShortField() ?
                (short)messageOrBuilder().getShortField()
                : (short)0;
        }

        @Override
        public final void clearShortField()
        {
            builder().clearShortField();
        }

        @Override
        public final boolean hasShortField() {
            return messageOrBuilder().hasShortField();
        }



        public final static int getIntFieldFieldId()
        {
            return 12;
        }

        // Stores an int through the builder after the readOnly check.
        @Override
        @JsonProperty("intField")
        public final void setIntField(final int val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            builder().setIntField(val);
        }

        // Always included in JSON; unset reads as 0. Compare getFieldValueAsString, which gives
        // "0", with appendFieldValueTo, which gives false.
        @Override
        @JsonProperty("intField")
        @JsonInclude(Include.ALWAYS)
        public final int getIntField()
        {
            return messageOrBuilder().hasIntField() ?
                (int)messageOrBuilder().getIntField()
                : (int)0;
        }

        @Override
        public final void clearIntField()
        {
            builder().clearIntField();
        }

        @Override
        public final boolean hasIntField() {
            return messageOrBuilder().hasIntField();
        }



        public final static int getLongFieldFieldId()
        {
            return 14;
        }

        // Stores a long through the builder after the readOnly check.
        @Override
        @JsonProperty("longField")
        public final void setLongField(final long val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            builder().setLongField(val);
        }

        // Always included in JSON; unset reads as 0 and bit 0x40 records real presence.
        @Override
        @JsonProperty("longField")
        @JsonInclude(Include.ALWAYS)
        public final long getLongField()
        {
            return messageOrBuilder().hasLongField() ?
                (long)messageOrBuilder().getLongField()
                : (long)0;
        }

        @Override
        public final void clearLongField()
        {
            builder().clearLongField();
        }

        @Override
        public final boolean hasLongField() {
            return messageOrBuilder().hasLongField();
        }



        public final static int getFloatFieldFieldId()
        {
            return 16;
        }

        // Stores a float through the builder after the readOnly check.
        @Override
        @JsonProperty("floatField")
        public final void setFloatField(final float val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            builder().setFloatField(val);
        }

        // Always included in JSON; unset reads as 0.0f.
        @Override
        @JsonProperty("floatField")
        @JsonInclude(Include.ALWAYS)
        public final float getFloatField()
        {
            return messageOrBuilder().hasFloatField() ?
                (float)messageOrBuilder().getFloatField()
                : (float)0;
        }

        @Override
        public final void clearFloatField()
        {
            builder().clearFloatField();
        }

        @Override
        public final boolean hasFloatField() {
            return messageOrBuilder().hasFloatField();
        }



        public final static int getDoubleFieldFieldId()
        {
            return 18;
        }

        // Stores a double through the builder after the readOnly check.
        @Override
        @JsonProperty("doubleField")
        public final void setDoubleField(final double val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            builder().setDoubleField(val);
        }

        // Always included in JSON; unset reads as 0.0.
        @Override
        @JsonProperty("doubleField")
        @JsonInclude(Include.ALWAYS)
        public final double getDoubleField()
        {
            return messageOrBuilder().hasDoubleField() ?
                (double)messageOrBuilder().getDoubleField()
                : (double)0;
        }

        @Override
        public final void clearDoubleField()
        {
            builder().clearDoubleField();
        }

        @Override
        public final boolean hasDoubleField() {
            return messageOrBuilder().hasDoubleField();
        }



        // Field number for dateField.
        public final static int getDateFieldFieldId()
        {
            return 28;
        }

        @Override
        @JsonProperty("dateField")
        public final void setDateField(final java.util.Date val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            // The date is stored as epoch milliseconds from getTime(); null clears the field.
            if(val != null)
                builder().setDateField(val.getTime());
            else
                builder().clearDateField();
        }

        @Override
        @JsonProperty("dateField")
        @JsonInclude(Include.NON_NULL)
        public final java.util.Date getDateField()
        {
            // A new Date is built on each call, so changing the returned object does not change
            // the node.
            return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null;
        }

        // Negative timestamps mean "no value": setDateFieldAsTimestamp(-1) clears the field,
        // matching the -1 that getDateFieldAsTimestamp returns when unset. Zero is stored as a
        // real date at the epoch.
        @Override
        public final void setDateFieldAsTimestamp(final long val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val >= 0)
                builder().setDateField(val);
            else
                builder().clearDateField();
        }

        @Override
        public final long getDateFieldAsTimestamp()
        {
            // Returns the raw milliseconds without creating a Date, or -1 when unset.
            return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
        }

        @Override
        public final void clearDateField()
        {
            builder().clearDateField();
        }

        @Override
        public final boolean hasDateField() {
            return messageOrBuilder().hasDateField();
        }



        public final static int getCharFieldFieldId()
        {
            return 30;
        }

        // The char is stored after the readOnly check; there is no null case for a primitive.
        @Override
        @JsonProperty("charField")
        public final void setCharField(final char val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            builder().setCharField(val);
        }

        // Always included in JSON; unset reads as the zero char.
        @Override
        @JsonProperty("charField")
        @JsonInclude(Include.ALWAYS)
        public final char getCharField()
        {
            return messageOrBuilder().hasCharField() ?
                (char)messageOrBuilder().getCharField()
                : (char)0;
        }

        @Override
        public final void clearCharField()
        {
            builder().clearCharField();
        }

        @Override
        public final boolean hasCharField() {
            return messageOrBuilder().hasCharField();
        }



        public final static int getCurrencyFieldFieldId()
        {
            return 32;
        }

        @Override
        @JsonProperty("currencyField")
        public final void setCurrencyField(final java.util.Currency val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            // Only the currency code string is stored, so the Currency object is rebuilt on every
            // read.
            if(val != null)
                builder().setCurrencyField(val.getCurrencyCode());
            else
                builder().clearCurrencyField();
        }

        @Override
        @JsonProperty("currencyField")
        @JsonInclude(Include.NON_NULL)
        public final java.util.Currency getCurrencyField()
        {
            // Currency.getInstance rebuilds the object from the stored code and throws
            // IllegalArgumentException if the code is not one it knows.
            return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
        }

        @Override
        public final void clearCurrencyField()
        {
            builder().clearCurrencyField();
        }

        @Override
        public final boolean hasCurrencyField() {
            return messageOrBuilder().hasCurrencyField();
        }




        // Field number for the enum array.
        public final static int getEnumArrayFieldFieldId()
        {
            return 3;
        }

        // Replaces the whole repeated field.
        @Override
        @JsonProperty("enumArrayField")
        public final void setEnumArrayField(final com.prilavia.aep.test.unit.generated.proto.Enumeration[] val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
        	
            // The passed array itself becomes the cache, with no copy, so the node takes it over.
            this._enumArrayField = val;
            // The protobuf list is rebuilt from scratch each time, so the old elements never
            // remain.
            builder().clearEnumArrayField();
            if(val != null) {
                for(int i=0; i < val.length; i++) {
                    // Null elements are left out of the protobuf list.
                    if(val[i] != null) {
                        builder().addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(val[i].val));
                    }
                }
            }
        }

        // Turns an XIterator into an array and hands it to setEnumArrayField. A null iterator
        // clears the field.
        @Override
        @JsonIgnore
        public final void setEnumArrayFieldFrom(final XIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val == null) {
                setEnumArrayField(null);
                return;
            }
            // The iterator is rewound before use, so callers may pass one that was already partly
            // consumed.
            val.toFirst();
            // An empty iterator gives a zero-length array, not null, so the getter then returns an
            // empty array.
            if(!val.hasNext()) {
                setEnumArrayField(new Enumeration[0]);
                return;
            }
        
            Enumeration[] vArray;
            // For an array-backed iterator the backing array is reused when it covers exactly the
            // iterated range; otherwise that window is copied. Example: a backing array of 10 with
            // offset 2 and length 5 gives a new array of 5 holding elements 2 to 6.
            if(val instanceof XArrayIterator<?>) {
                final XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
                vArray = a.array();
                if(vArray.length != a.length()) {
                    vArray = new Enumeration[a.length()]; 
                    System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                }
            } else {
                // Other iterators are walked twice, once to count and once to fill, because the
                // count is needed to size the array.
                int len = 0;
                while(val.hasNext()) { val.next(); len++; }
                vArray = new Enumeration[len]; 
                // Rewinding between the passes restarts the fill at the first element; the final
                // rewind leaves the iterator ready for the caller.
                val.toFirst();
                for(int i=0; i < len; i++) {
                    vArray[i] = val.next(); 
                }
                val.toFirst();
            }
            setEnumArrayField(vArray);
        }

        // Appends one constant by rebuilding the whole array.
        @Override
        @JsonIgnore
        public final void addEnumArrayField(final com.prilavia.aep.test.unit.generated.proto.Enumeration val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            // A null constant is ignored without error.
            if(val == null) return;
            // load the current values into the cached array before appending
            getEnumArrayField();
            com.prilavia.aep.test.unit.generated.proto.Enumeration[] vArray;
            // With no existing elements the new array holds only the added constant.
            if(this._enumArrayField == null) {
            	vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[1];
            	vArray[0] = val;
            } else {
            	// Copying into an array one longer means each append costs time in proportion to
            	// the current length; a run of n appends costs on the order of n squared.
            	vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[this._enumArrayField.length + 1];
            	System.arraycopy(this._enumArrayField, 0, vArray, 0, this._enumArrayField.length);
            	vArray[vArray.length - 1] = val;
            }
            // setEnumArrayField installs the new array as the cache and rewrites the protobuf list
            // from it.
            setEnumArrayField(vArray);
        }

        // Unlike setEnumArrayField, this leaves the cache null and lets the next getter rebuild it
        // from the protobuf list, so skipped null entries never reach the cache.
        @Override
        @JsonIgnore
        public final void setEnumArrayFieldList(final List<com.prilavia.aep.test.unit.generated.proto.Enumeration> val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            // The cache is dropped before the list is rebuilt, so no read sees it mixed with the
            // new elements.
            _enumArrayField = null;
            builder().clearEnumArrayField();
            if(val != null) {
                for(int i=0; i < val.size(); i++) {
                    Enumeration v = val.get(i);
                    if(v != null) {
                        builder().addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(v.val));
                    }
                }
            }
        }

        // Builds the cache on first use when the protobuf list is not empty. With no elements it
        // returns null, which with NON_EMPTY keeps the property out of JSON.
        @Override
        @JsonProperty("enumArrayField")
        @JsonInclude(Include.NON_EMPTY)
        public final Enumeration[] getEnumArrayField()
        {
            // The cache is built only once. Later calls return the same array until a setter,
            // adder, clear or deserializer replaces or drops it.
            if(_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            	_enumArrayField = new com.prilavia.aep.test.unit.generated.proto.Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
                int i = 0;
                for(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration val: messageOrBuilder().getEnumArrayFieldList()) {
                	// Each protobuf constant is mapped back to the local enum through its number,
                	// in list order.
                	_enumArrayField[i++] = Enumeration.fromValue(val.getNumber()); 
                }
            }
            return _enumArrayField;
        }

        // Same content as getEnumArrayField, but a shared empty array takes the place of null.
        @Override
        public final Enumeration[] getEnumArrayFieldEmptyIfNull()
        {
            final Enumeration[] val = getEnumArrayField();
			// Enumeration.EMPTY_ARRAY is returned for both "unset" and "empty".
			return val != null ? val : Enumeration.EMPTY_ARRAY;
        }

        // Returns a new list copied from the cache, so adding to or removing from it does not
        // change the node.
        @Override
        @JsonIgnore
        public final XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration> getEnumArrayFieldList()
        {
            getEnumArrayField();
            XIndexedList<Enumeration> list = null;
            if (_enumArrayField != null) {
                // The list is sized to the cache length before the elements are copied in.
                list = new XIndexedList<Enumeration>(_enumArrayField.length);
                for (int i = 0; i < _enumArrayField.length; i++)
                    list.add(_enumArrayField[i]);
            } else {
                list = new XIndexedList<Enumeration>(0);
            }
            return list;
        }

        // Iterates over the cached array itself, or over the shared empty array when there are no
        // elements.
        @Override
        @JsonIgnore
        public final XIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> getEnumArrayFieldIterator()
        {
            return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
        }

        // Clears both the protobuf list and the cache so they cannot disagree.
        @Override
        public final void clearEnumArrayField()
        {
            builder().clearEnumArrayField();
            _enumArrayField = null;
        }


        // Field number for the EnumerationWithZero array.
        public final static int getEnumWithZeroArrayFieldFieldId()
        {
            return 5;
        }

        // Same rules as setEnumArrayField: the caller's array becomes the cache, and null elements
        // are left out of the protobuf list.
        @Override
        @JsonProperty("enumWithZeroArrayField")
        public final void setEnumWithZeroArrayField(final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
        	
            this._enumWithZeroArrayField = val;
            builder().clearEnumWithZeroArrayField();
            if(val != null) {
                for(int i=0; i < val.length; i++) {
                    if(val[i] != null) {
                        builder().addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(val[i].val));
                    }
                }
            }
        }

        // Same three cases as setEnumArrayFieldFrom: null clears, empty gives a zero-length array,
        // and any other iterator is copied into an exact-size array.
        @Override
        @JsonIgnore
        public final void setEnumWithZeroArrayFieldFrom(final XIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val == null) {
                setEnumWithZeroArrayField(null);
                return;
            }
            val.toFirst();
            if(!val.hasNext()) {
                setEnumWithZeroArrayField(new EnumerationWithZero[0]);
                return;
            }
        
            EnumerationWithZero[] vArray;
            if(val instanceof XArrayIterator<?>) {
                final XArrayIterator<EnumerationWithZero> a = (XArrayIterator<EnumerationWithZero>)val;
                vArray = a.array();
                if(vArray.length != a.length()) {
                    vArray = new EnumerationWithZero[a.length()]; 
                    System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                }
            } else {
                int len = 0;
                while(val.hasNext()) { val.next(); len++; }
                vArray = new EnumerationWithZero[len]; 
                val.toFirst();
                for(int i=0; i < len; i++) {
                    vArray[i] = val.next(); 
                }
                val.toFirst();
            }
            setEnumWithZeroArrayField(vArray);
        }

        // Null is ignored. Otherwise the cache is loaded, grown by one and written back through
        // the setter, at a cost in proportion to the current length.
        @Override
        @JsonIgnore
        public final void addEnumWithZeroArrayField(final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val == null) return;
            // load the current values into the cached array before appending
            getEnumWithZeroArrayField();
            com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] vArray;
            if(this._enumWithZeroArrayField == null) {
            	vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[1];
            	vArray[0] = val;
            } else {
            	vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[this._enumWithZeroArrayField.length + 1];
            	System.arraycopy(this._enumWithZeroArrayField, 0, vArray, 0, this._enumWithZeroArrayField.length);
            	vArray[vArray.length - 1] = val;
            }
            setEnumWithZeroArrayField(vArray);
        }

        // Rebuilds the protobuf list from a List, skipping nulls, and leaves the cache for the
        // getter to rebuild.
        @Override
        @JsonIgnore
        public final void setEnumWithZeroArrayFieldList(final List<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            _enumWithZeroArrayField = null;
            builder().clearEnumWithZeroArrayField();
            if(val != null) {
                for(int i=0; i < val.size(); i++) {
                    EnumerationWithZero v = val.get(i);
                    if(v != null) {
                        builder().addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(v.val));
                    }
                }
            }
        }

        // Lazily builds the cache from the protobuf list; returns null when the list is empty.
        @Override
        @JsonProperty("enumWithZeroArrayField")
        @JsonInclude(Include.NON_EMPTY)
        public final EnumerationWithZero[] getEnumWithZeroArrayField()
        {
            if(_enumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
            	_enumWithZeroArrayField = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
                int i = 0;
                for(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero val: messageOrBuilder().getEnumWithZeroArrayFieldList()) {
                	_enumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber()); 
                }
            }
            return _enumWithZeroArrayField;
        }

        // Returns EnumerationWithZero.EMPTY_ARRAY in place of null.
        @Override
        public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull()
        {
            final EnumerationWithZero[] val = getEnumWithZeroArrayField();
			return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
        }

        // A fresh list copied from the cache; changes to it do not reach the node.
        @Override
        @JsonIgnore
        public final XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> getEnumWithZeroArrayFieldList()
        {
            getEnumWithZeroArrayField();
            XIndexedList<EnumerationWithZero> list = null;
            if (_enumWithZeroArrayField != null) {
                list = new XIndexedList<EnumerationWithZero>(_enumWithZeroArrayField.length);
                for (int i = 0; i < _enumWithZeroArrayField.length; i++)
                    list.add(_enumWithZeroArrayField[i]);
            } else {
                list = new XIndexedList<EnumerationWithZero>(0);
            }
            return list;
        }

        // Iterates over the cache, or over the shared empty array when there are no elements.
        @Override
        @JsonIgnore
        public final XIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> getEnumWithZeroArrayFieldIterator()
        {
            return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
        }

        // Clears the protobuf list and the cache together.
        @Override
        public final void clearEnumWithZeroArrayField()
        {
            builder().clearEnumWithZeroArrayField();
            _enumWithZeroArrayField = null;
        }


        // Field number for the boolean array.
        public final static int getBooleanArrayFieldFieldId()
        {
            return 7;
        }

        // Each element is boxed and appended to the rebuilt protobuf list, and the passed array
        // becomes the cache.
        @Override
        @JsonProperty("booleanArrayField")
        public final void setBooleanArrayField(final boolean val[])
        {
            if(readOnly) throw new IllegalStateException("node is read only");
        	
            // Cached before the list is rebuilt, so the getter returns this same array without
            // converting it back.
            this._booleanArrayField = val;
            builder().clearBooleanArrayField();
            if(val != null) {
                for(boolean v: val) {
                    // Each primitive is boxed, because the builder's repeated list takes Boolean
                    // objects.
                    builder().addBooleanArrayField(new Boolean(v));
                }
            }
        }

        // After rewinding there are three cases. Empty gives the shared empty array. An
        // array-backed iterator gives its array, or a copied window, through setBooleanArrayField.
        // Any other iterator streams straight into the builder and leaves the cache null for the
        // getter to rebuild. Each non-empty case rewinds the iterator at the end.
        @Override
        @JsonIgnore
        public final void setBooleanArrayFieldFrom(final XBooleanIterator val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val == null)
            	setBooleanArrayField(null);
            else {
            	val.toFirst();
                if(!val.hasNext())
                    setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
                else if(val instanceof XBooleanArrayIterator) {
                	// Reuses the backing array when the iterator covers all of it, and copies the
                	// window otherwise, as in setEnumArrayFieldFrom.
                	final XBooleanArrayIterator a = (XBooleanArrayIterator)val;
                    boolean[] array = a.array();
                    if(array.length != a.length()) {
                        array = new boolean[a.length()]; 
                        System.arraycopy(a.array(), a.offset(), array, 0, a.length());
                    }
                    setBooleanArrayField(array);
                    val.toFirst();
                } else {
                    // The cache is dropped because streamed elements go only into the builder.
                    _booleanArrayField = null;
                    builder().clearBooleanArrayField();
                    while(val.hasNext()) {
                        boolean v = val.next();
                        builder().addBooleanArrayField(new Boolean(v));
                    }
                    // Leaves the iterator at its first element for the caller.
                    val.toFirst();
                }
            }
        }

        // Primitive appends go straight to the builder and drop the cache instead of copying the
        // array, so a run of adds takes linear time overall and the next getter rebuilds the cache
        // once.
        @Override
        @JsonIgnore
        public final void addBooleanArrayField(final boolean val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            // The cache must be dropped, or the getter would keep returning the array from before
            // this element.
            _booleanArrayField = null;
            builder().addBooleanArrayField(new Boolean(val));
        }

        // Lazily built from the protobuf list; null when the list is empty.
        @Override
        @JsonProperty("booleanArrayField")
        @JsonInclude(Include.NON_EMPTY)
        public final boolean[] getBooleanArrayField()
        {
            if(_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            	_booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
                int i = 0;
                for(Boolean val: messageOrBuilder().getBooleanArrayFieldList()) {
                	// Each Boolean is unboxed into the primitive cache in list order.
                	_booleanArrayField[i++] = val; 
                }
            }
            return _booleanArrayField;
        }

        @Override
        public final boolean[] getBooleanArrayFieldEmptyIfNull()
        {
            final boolean[] val = getBooleanArrayField();
			// AdmRuntime.EMPTY_BOOLEAN_ARRAY is returned in place of null.
			return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
        }

        // Iterates over the cache, or over the shared empty array.
        @Override
        @JsonIgnore
        public final XBooleanIterator getBooleanArrayFieldIterator()
        {
            return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
        }

        // Clears the protobuf list and the cache together.
        @Override
        public final void clearBooleanArrayField()
        {
            builder().clearBooleanArrayField();
            _booleanArrayField = null;
        }


        // Field number for the byte array.
        public final static int getByteArrayFieldFieldId()
        {
            return 9;
        }

        // Replaces the whole list; the passed array becomes the cache.
        @Override
        @JsonProperty("byteArrayField")
        public final void setByteArrayField(final byte val[])
        {
            if(readOnly) throw new IllegalStateException("node is read only");
        	
            this._byteArrayField = val;
            builder().clearByteArrayField();
            if(val != null) {
                for(byte v: val) {
                    // Each byte is stored in the protobuf list as an Integer with its sign kept,
                    // so -1 is stored as -1, not 255.
                    builder().addByteArrayField(new Integer(v));
                }
            }
        }

        // Same three cases as setBooleanArrayFieldFrom, using AdmRuntime.EMPTY_BYTE_ARRAY for an
        // empty iterator.
        @Override
        @JsonIgnore
        public final void setByteArrayFieldFrom(final XByteIterator val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val == null)
            	setByteArrayField(null);
            else {
            	val.toFirst();
                if(!val.hasNext())
                    setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
                else if(val instanceof XByteArrayIterator) {
                	final XByteArrayIterator a = (XByteArrayIterator)val;
                    byte[] array = a.array();
                    if(array.length != a.length()) {
                        array = new byte[a.length()]; 
                        System.arraycopy(a.array(), a.offset(), array, 0, a.length());
                    }
                    setByteArrayField(array);
                    val.toFirst();
                } else {
                    _byteArrayField = null;
                    builder().clearByteArrayField();
                    while(val.hasNext()) {
                        byte v = val.next();
                        builder().addByteArrayField(new Integer(v));
                    }
                    val.toFirst();
                }
            }
        }

        // Appends one byte to the builder as an Integer and drops the cache.
        @Override
        @JsonIgnore
        public final void addByteArrayField(final byte val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            _byteArrayField = null;
            builder().addByteArrayField(new Integer(val));
        }

        // Lazily built; null when the protobuf list is empty.
        @Override
        @JsonProperty("byteArrayField")
        @JsonInclude(Include.NON_EMPTY)
        public final byte[] getByteArrayField()
        {
            if(_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            	_byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
                int i = 0;
                for(Integer val: messageOrBuilder().getByteArrayFieldList()) {
                	// byteValue() keeps the low 8 bits, giving back the original byte; a stored -1
                	// returns as -1.
                	_byteArrayField[i++] = val.byteValue(); 
                }
            }
            return _byteArrayField;
        }

        @Override
        public final byte[] getByteArrayFieldEmptyIfNull()
        {
            final byte[] val = getByteArrayField();
			return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
        }

        @Override
        @JsonIgnore
        public final XByteIterator getByteArrayFieldIterator()
        {
            return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
        }

        @Override
        public final void clearByteArrayField()
        {
            builder().clearByteArrayField();
            _byteArrayField = null;
        }


        // Field number for the short array.
        public final static int getShortArrayFieldFieldId()
        {
            return 11;
        }

        @Override
        @JsonProperty("shortArrayField")
        public final void setShortArrayField(final short val[])
        {
            if(readOnly) throw new IllegalStateException("node is read only");
        	
            this._shortArrayField = val;
            builder().clearShortArrayField();
            if(val != null) {
                for(short v: val) {
                    // Each short is widened to an Integer for the protobuf list, keeping its sign.
                    builder().addShortArrayField(new Integer(v));
                }
            }
        }

        @Override
        @JsonIgnore
        public final void setShortArrayFieldFrom(final XShortIterator val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val == null)
            	setShortArrayField(null);
            else {
            	val.toFirst();
                if(!val.hasNext())
                    setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
                else if(val instanceof XShortArrayIterator) {
                	final XShortArrayIterator a = (XShortArrayIterator)val;
                    short[] array = a.array();
                    if(array.length != a.length()) {
                        array = new short[a.length()]; 
                        System.arraycopy(a.array(), a.offset(), array, 0, a.length());
                    }
                    setShortArrayField(array);
                    val.toFirst();
                } else {
                    _shortArrayField = null;
                    builder().clearShortArrayField();
                    while(val.hasNext()) {
                        short v = val.next();
                        builder().addShortArrayField(new Integer(v));
                    }
                    val.toFirst();
                }
            }
        }

        @Override
        @JsonIgnore
        public final void addShortArrayField(final short val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            _shortArrayField = null;
            builder().addShortArrayField(new Integer(val));
        }

        @Override
        @JsonProperty("shortArrayField")
        @JsonInclude(Include.NON_EMPTY)
        public final short[] getShortArrayField()
        {
            if(_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            	_shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
                int i = 0;
                for(Integer val: messageOrBuilder().getShortArrayFieldList()) {
                	// shortValue() gives back the stored short; -300 stored as Integer -300
                	// returns as -300.
                	_shortArrayField[i++] = val.shortValue(); 
                }
            }
            return _shortArrayField;
        }

        @Override
        public final short[] getShortArrayFieldEmptyIfNull()
        {
            final short[] val = getShortArrayField();
			return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
        }

        @Override
        @JsonIgnore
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


        // Field number for the int array.
        public final static int getIntArrayFieldFieldId()
        {
            return 13;
        }

        @Override
        @JsonProperty("intArrayField")
        public final void setIntArrayField(final int val[])
        {
            if(readOnly) throw new IllegalStateException("node is read only");
        	
            this._intArrayField = val;
            builder().clearIntArrayField();
            if(val != null) {
                for(int v: val) {
                    // Each int is boxed and appended to the rebuilt list.
                    builder().addIntArrayField(new Integer(v));
                }
            }
        }

        @Override
        @JsonIgnore
        public final void setIntArrayFieldFrom(final XIntIterator val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val == null)
            	setIntArrayField(null);
            else {
            	val.toFirst();
                if(!val.hasNext())
                    setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
                else if(val instanceof XIntArrayIterator) {
                	final XIntArrayIterator a = (XIntArrayIterator)val;
                    int[] array = a.array();
                    if(array.length != a.length()) {
                        array = new int[a.length()]; 
                        System.arraycopy(a.array(), a.offset(), array, 0, a.length());
                    }
                    setIntArrayField(array);
                    val.toFirst();
                } else {
                    _intArrayField = null;
                    builder().clearIntArrayField();
                    while(val.hasNext()) {
                        int v = val.next();
                        builder().addIntArrayField(new Integer(v));
                    }
                    val.toFirst();
                }
            }
        }

        // Appends one int to the builder and drops the cache.
        @Override
        @JsonIgnore
        public final void addIntArrayField(final int val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            _intArrayField = null;
            builder().addIntArrayField(new Integer(val));
        }

        @Override
        @JsonProperty("intArrayField")
        @JsonInclude(Include.NON_EMPTY)
        public final int[] getIntArrayField()
        {
            if(_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            	_intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
                int i = 0;
                for(Integer val: messageOrBuilder().getIntArrayFieldList()) {
                	// Each Integer is unboxed into the cache in list order.
                	_intArrayField[i++] = val; 
                }
            }
            return _intArrayField;
        }

        @Override
        public final int[] getIntArrayFieldEmptyIfNull()
        {
            final int[] val = getIntArrayField();
			return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
        }

        @Override
        @JsonIgnore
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


        // Field number for the long array.
        public final static int getLongArrayFieldFieldId()
        {
            return 15;
        }

        @Override
        @JsonProperty("longArrayField")
        public final void setLongArrayField(final long val[])
        {
            if(readOnly) throw new IllegalStateException("node is read only");
        	
            this._longArrayField = val;
            builder().clearLongArrayField();
            if(val != null) {
                for(long v: val) {
                    // Each long is boxed and appended to the rebuilt list.
                    builder().addLongArrayField(new Long(v));
                }
            }
        }

        @Override
        @JsonIgnore
        public final void setLongArrayFieldFrom(final XLongIterator val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val == null)
            	setLongArrayField(null);
            else {
            	val.toFirst();
                if(!val.hasNext())
                    setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
                else if(val instanceof XLongArrayIterator) {
                	final XLongArrayIterator a = (XLongArrayIterator)val;
                    long[] array = a.array();
                    if(array.length != a.length()) {
                        array = new long[a.length()]; 
                        System.arraycopy(a.array(), a.offset(), array, 0, a.length());
                    }
                    setLongArrayField(array);
                    val.toFirst();
                } else {
                    _longArrayField = null;
                    builder().clearLongArrayField();
                    while(val.hasNext()) {
                        long v = val.next();
                        builder().addLongArrayField(new Long(v));
                    }
                    val.toFirst();
                }
            }
        }

        @Override
        @JsonIgnore
        public final void addLongArrayField(final long val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            _longArrayField = null;
            builder().addLongArrayField(new Long(val));
        }

        @Override
        @JsonProperty("longArrayField")
        @JsonInclude(Include.NON_EMPTY)
        public final long[] getLongArrayField()
        {
            if(_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            	_longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
                int i = 0;
                for(Long val: messageOrBuilder().getLongArrayFieldList()) {
                	// Each Long is unboxed into the cache in list order.
                	_longArrayField[i++] = val; 
                }
            }
            return _longArrayField;
        }

        @Override
        public final long[] getLongArrayFieldEmptyIfNull()
        {
            final long[] val = getLongArrayField();
			return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
        }

        @Override
        @JsonIgnore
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


        // Field number for the float array.
        public final static int getFloatArrayFieldFieldId()
        {
            return 17;
        }

        @Override
        @JsonProperty("floatArrayField")
        public final void setFloatArrayField(final float val[])
        {
            if(readOnly) throw new IllegalStateException("node is read only");
        	
            this._floatArrayField = val;
            builder().clearFloatArrayField();
            if(val != null) {
                for(float v: val) {
                    // Each float is boxed and appended to the rebuilt list.
                    builder().addFloatArrayField(new Float(v));
                }
            }
        }

        @Override
        @JsonIgnore
        public final void setFloatArrayFieldFrom(final XFloatIterator val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val == null)
            	setFloatArrayField(null);
            else {
            	val.toFirst();
                if(!val.hasNext())
                    setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
                else if(val instanceof XFloatArrayIterator) {
                	final XFloatArrayIterator a = (XFloatArrayIterator)val;
                    float[] array = a.array();
                    if(array.length != a.length()) {
                        array = new float[a.length()]; 
                        System.arraycopy(a.array(), a.offset(), array, 0, a.length());
                    }
                    setFloatArrayField(array);
                    val.toFirst();
                } else {
                    _floatArrayField = null;
                    builder().clearFloatArrayField();
                    while(val.hasNext()) {
                        float v = val.next();
                        builder().addFloatArrayField(new Float(v));
                    }
                    val.toFirst();
                }
            }
        }

        @Override
        @JsonIgnore
        public final void addFloatArrayField(final float val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            _floatArrayField = null;
            // Appends one float to the builder and drops the cache.
            builder().addFloatArrayField(new Float(val));
        }

        @Override
        @JsonProperty("floatArrayField")
        @JsonInclude(Include.NON_EMPTY)
        public final float[] getFloatArrayField()
        {
            if(_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            	_floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
                int i = 0;
                for(Float val: messageOrBuilder().getFloatArrayFieldList()) {
                	// Each Float is unboxed into the cache in list order.
                	_floatArrayField[i++] = val; 
                }
            }
            return _floatArrayField;
        }

        @Override
        public final float[] getFloatArrayFieldEmptyIfNull()
        {
            final float[] val = getFloatArrayField();
			return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
        }

        @Override
        @JsonIgnore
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


        // Field number for the double array.
        public final static int getDoubleArrayFieldFieldId()
        {
            return 19;
        }

        @Override
        @JsonProperty("doubleArrayField")
        public final void setDoubleArrayField(final double val[])
        {
            if(readOnly) throw new IllegalStateException("node is read only");
        	
            this._doubleArrayField = val;
            builder().clearDoubleArrayField();
            if(val != null) {
                for(double v: val) {
                    // Each double is boxed and appended to the rebuilt list.
                    builder().addDoubleArrayField(new Double(v));
                }
            }
        }

        @Override
        @JsonIgnore
        public final void setDoubleArrayFieldFrom(final XDoubleIterator val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val == null)
            	setDoubleArrayField(null);
            else {
            	val.toFirst();
                if(!val.hasNext())
                    setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
                else if(val instanceof XDoubleArrayIterator) {
                	final XDoubleArrayIterator a = (XDoubleArrayIterator)val;
                    double[] array = a.array();
                    if(array.length != a.length()) {
                        array = new double[a.length()]; 
                        System.arraycopy(a.array(), a.offset(), array, 0, a.length());
                    }
                    setDoubleArrayField(array);
                    val.toFirst();
                } else {
                    _doubleArrayField = null;
                    builder().clearDoubleArrayField();
                    while(val.hasNext()) {
                        double v = val.next();
                        builder().addDoubleArrayField(new Double(v));
                    }
                    val.toFirst();
                }
            }
        }

        @Override
        @JsonIgnore
        public final void addDoubleArrayField(final double val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            _doubleArrayField = null;
            builder().addDoubleArrayField(new Double(val));
        }

        @Override
        @JsonProperty("doubleArrayField")
        @JsonInclude(Include.NON_EMPTY)
        public final double[] getDoubleArrayField()
        {
            // Lazily built from the protobuf list; null when the list is empty.
            if(_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            	_doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
                int i = 0;
                for(Double val: messageOrBuilder().getDoubleArrayFieldList()) {
                	_doubleArrayField[i++] = val; 
                }
            }
            return _doubleArrayField;
        }

        @Override
        public final double[] getDoubleArrayFieldEmptyIfNull()
        {
            final double[] val = getDoubleArrayField();
			return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
        }

        @Override
        @JsonIgnore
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


        // Field number for stringField.
        public final static int getStringFieldFieldId()
        {
            return 20;
        }

        @Override
        @JsonProperty("stringField")
        public final void setStringField(final String val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            // Null clears the field, so an empty string and "no value" stay distinct: "" is stored
            // and hasStringField() returns true.
            if(val != null)
                builder().setStringField(val);
            else
                builder().clearStringField();
        }

        @Override
        @JsonProperty("stringField")
        @JsonInclude(Include.NON_NULL)
        public final String getStringField()
        {
            // Returns null when unset, which also keeps the property out of JSON.
            return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
        }

        // Takes only an immutable XString. An uninitialised one clears the field, a mutable one
        // throws IllegalArgumentException, and otherwise its String value is stored. A null
        // argument throws NullPointerException at the first call on it.
        @Override
        @JsonIgnore
        public final void lendStringField(XString val)
    	{
    		if(!val.isInitialized())
    			setStringField((String)null);
    		else if (!val.isImmutable())
    			throw new IllegalArgumentException("value is mutable");
    		else
    			setStringField(val.getValue());
    	}

        // Stores the decimal text of a long, so setStringFieldFrom(42L) makes stringField "42".
        @Override
        @JsonIgnore
        public final void setStringFieldFrom(final long val) {
    		setStringField(String.valueOf(val));
    	}

        // Returns null when unset without asking the factory. Otherwise it passes the String and
        // false to the factory's create method.
        @Override
        @JsonIgnore
        public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
    		final String val = getStringField();
    		if(val != null)
    			return factory.create(val, false);
    		return null;
    	}

        // A null XString clears the field; otherwise its String value is stored.
        @Override
        @JsonIgnore
        public final void setStringFieldFrom(final XString val)
    	{
    		setStringField(val != null ? val.getValue() : null);
    	}

        // Writes into an XString owned by the caller; an unset field passes null to setValue.
        @Override
        @JsonIgnore
        public final void getStringFieldTo(XString val)
    	{
    		val.setValue(getStringField());
    	}

        // Creates a new XString from the current String on every call.
        @Override
        @JsonIgnore
    	public final com.prilavia.lang.XString getStringFieldUnsafe()
    	{
    		return com.prilavia.lang.XString.create(getStringField());
    	}

        // Removes the value; getStringField then returns null.
        @Override
        public final void clearStringField()
        {
            builder().clearStringField();
        }

        @Override
        public final boolean hasStringField() {
            return messageOrBuilder().hasStringField();
        }



        // Field number for pooledStringField.
        public final static int getPooledStringFieldFieldId()
        {
            return 32718;
        }

        // Pooled-string methods follow the stringField rules; only the protobuf field differs.
        @Override
        @JsonProperty("pooledStringField")
        public final void setPooledStringField(final String val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val != null)
                builder().setPooledStringField(val);
            else
                builder().clearPooledStringField();
        }

        // Returns null when unset and is then left out of JSON.
        @Override
        @JsonProperty("pooledStringField")
        @JsonInclude(Include.NON_NULL)
        public final String getPooledStringField()
        {
            return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
        }

        // Immutable XStrings only: uninitialised clears, mutable throws IllegalArgumentException,
        // and otherwise the value is stored.
        @Override
        @JsonIgnore
        public final void lendPooledStringField(XString val)
    	{
    		if(!val.isInitialized())
    			setPooledStringField((String)null);
    		else if (!val.isImmutable())
    			throw new IllegalArgumentException("value is mutable");
    		else
    			setPooledStringField(val.getValue());
    	}

        // Stores the decimal text of the long.
        @Override
        @JsonIgnore
        public final void setPooledStringFieldFrom(final long val) {
    		setPooledStringField(String.valueOf(val));
    	}

        // Null when unset; otherwise the factory builds the result from the String and false.
        @Override
        @JsonIgnore
        public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory) {
    		final String val = getPooledStringField();
    		if(val != null)
    			return factory.create(val, false);
    		return null;
    	}

        // A null XString clears the field.
        @Override
        @JsonIgnore
        public final void setPooledStringFieldFrom(final XString val)
    	{
    		setPooledStringField(val != null ? val.getValue() : null);
    	}

        // Copies the current value, possibly null, into the caller's XString.
        @Override
        @JsonIgnore
        public final void getPooledStringFieldTo(XString val)
    	{
    		val.setValue(getPooledStringField());
    	}

        // A new XString from the current value on each call.
        @Override
        @JsonIgnore
    	public final com.prilavia.lang.XString getPooledStringFieldUnsafe()
    	{
    		return com.prilavia.lang.XString.create(getPooledStringField());
    	}

        @Override
        public final void clearPooledStringField()
        {
            builder().clearPooledStringField();
        }

        @Override
        public final boolean hasPooledStringField() {
            return messageOrBuilder().hasPooledStringField();
        }




        // Field number for the string array.
        public final static int getStringArrayFieldFieldId()
        {
            return 21;
        }

        @Override
        @JsonProperty("stringArrayField")
        public final void setStringArrayField(final String val[])
        {
            if(readOnly) throw new IllegalStateException("node is read only");
        	// Every element is checked before anything changes, so a null element throws
        	// NullPointerException and leaves the previous content and cache in place.
        	if(val != null) {
        		if(val.length > 0) {
        			for(int i=0; i < val.length; i++)
        				if(val[i] == null)
        					throw new NullPointerException("Can't add a null value to an array field.");
        		}
        	}

            // The passed array becomes the cache only after validation has passed.
            this._stringArrayField = val;
            builder().clearStringArrayField();
            if(val != null) {
                for(String v: val) {
                    // new String(v) gives the protobuf list its own String objects, separate from
                    // the caller's.
                    builder().addStringArrayField(new String(v));
                }
            }
        }

        // A first pass rejects null elements before anything changes. Then the same three cases as
        // the primitive versions follow: empty, array-backed or streamed.
        @Override
        @JsonIgnore
        public final void setStringArrayFieldFrom(final XIterator<String> val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val == null)
            	setStringArrayField(null);
            else {
        		// toFirst() returns the iterator itself, so rewinding and testing for elements
        		// happen in one expression.
        		if(val.toFirst().hasNext()) {
        			String v;
        			while (val.hasNext()) {
        				if((v = val.next()) == null)
        					throw new NullPointerException("Can't add a null value to an array field.");
        			}
        			// Rewinds after the validation pass so the copy below starts at the first
        			// element.
        			val.toFirst();
        		}
            	val.toFirst();
                if(!val.hasNext())
                    setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
                else if(val instanceof XArrayIterator<?>) {
                	// Reuses the backing array when it covers the full range; otherwise the window
                	// is copied first.
                	final XArrayIterator<String> a = (XArrayIterator<String>)val;
                    String[] array = a.array();
                    if(array.length != a.length()) {
                        array = new String[a.length()]; 
                        System.arraycopy(a.array(), a.offset(), array, 0, a.length());
                    }
                    setStringArrayField(array);
                    val.toFirst();
                } else {
                    // Streamed elements go only into the builder, so the cache is dropped for the
                    // getter to rebuild.
                    _stringArrayField = null;
                    builder().clearStringArrayField();
                    while(val.hasNext()) {
                    	String v = val.next();
                        builder().addStringArrayField(new String(v));
                    }
                    val.toFirst();
                }
            }
        }

        // Unlike the enum adder, which ignores null, this throws NullPointerException for null.
        @Override
        @JsonIgnore
        public final void addStringArrayField(final String val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val == null)
            	throw new NullPointerException("Can't add a null value to an array field.");
            // Drops the cache so the next getter includes the added string.
            _stringArrayField = null;
            builder().addStringArrayField(new String(val));
        }

        // Lazily built from the protobuf list; null when the list is empty.
        @Override
        @JsonProperty("stringArrayField")
        @JsonInclude(Include.NON_EMPTY)
        public final String[] getStringArrayField()
        {
            // The cache holds the protobuf list's own String objects; Strings cannot be changed,
            // so sharing them is harmless.
            if(_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            	_stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
                int i = 0;
                for(String val: messageOrBuilder().getStringArrayFieldList()) {
                	_stringArrayField[i++] = val; 
                }
            }
            return _stringArrayField;
        }

        // Returns AdmRuntime.EMPTY_STRING_ARRAY in place of null.
        @Override
        public final String[] getStringArrayFieldEmptyIfNull()
        {
            final String[] val = getStringArrayField();
			return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
        }

        // Iterates over the cache, or over the shared empty array.
        @Override
        @JsonIgnore
        public final XIterator<String> getStringArrayFieldIterator()
        {
            return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
        }

        // Clears the protobuf list and the cache together.
        @Override
        public final void clearStringArrayField()
        {
            builder().clearStringArrayField();
            _stringArrayField = null;
        }


        // Field number for the date array.
        public final static int getDateArrayFieldFieldId()
        {
            return 29;
        }

        @Override
        @JsonProperty("dateArrayField")
        public final void setDateArrayField(final java.util.Date val[])
        {
            if(readOnly) throw new IllegalStateException("node is read only");
        	// Every element is checked for null before any change, as in setStringArrayField.
        	if(val != null) {
        		if(val.length > 0) {
        			for(int i=0; i < val.length; i++)
        				if(val[i] == null)
        					throw new NullPointerException("Can't add a null value to an array field.");
        		}
        	}

            this._dateArrayField = val;
            builder().clearDateArrayField();
            if(val != null) {
                for(java.util.Date v: val) {
                    // Only the milliseconds are stored, so later changes to the caller's Date
                    // objects do not reach the protobuf list.
                    builder().addDateArrayField(v.getTime());
                }
            }
        }

        // Validates all elements, then installs them through setDateArrayField or streams them as
        // milliseconds into the builder.
        @Override
        @JsonIgnore
        public final void setDateArrayFieldFrom(final XIterator<java.util.Date> val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val == null)
            	setDateArrayField(null);
            else {
        		// Rewinds and scans in one pass; any null element throws before the builder is
        		// touched.
        		if(val.toFirst().hasNext()) {
        			java.util.Date v;
        			while (val.hasNext()) {
        				if((v = val.next()) == null)
        					throw new NullPointerException("Can't add a null value to an array field.");
        			}
        			val.toFirst();
        		}
            	val.toFirst();
                if(!val.hasNext())
                    setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
                else if(val instanceof XArrayIterator<?>) {
                	final XArrayIterator<java.util.Date> a = (XArrayIterator<java.util.Date>)val;
                    java.util.Date[] array = a.array();
                    if(array.length != a.length()) {
                        array = new java.util.Date[a.length()]; 
                        System.arraycopy(a.array(), a.offset(), array, 0, a.length());
                    }
                    setDateArrayField(array);
                    val.toFirst();
                } else {
                    // Streamed dates go only into the builder, so the cache is dropped.
                    _dateArrayField = null;
                    builder().clearDateArrayField();
                    while(val.hasNext()) {
                    	java.util.Date v = val.next();
                        builder().addDateArrayField(v.getTime());
                    }
                    val.toFirst();
                }
            }
        }

        // Null throws NullPointerException; otherwise the milliseconds are appended and the cache
        // dropped.
        @Override
        @JsonIgnore
        public final void addDateArrayField(final java.util.Date val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val == null)
            	throw new NullPointerException("Can't add a null value to an array field.");
            _dateArrayField = null;
            builder().addDateArrayField(val.getTime());
        }

        // The cache is built once from milliseconds. Later reads return the same Date objects, so
        // changing one changes what later reads return but not the stored milliseconds.
        @Override
        @JsonProperty("dateArrayField")
        @JsonInclude(Include.NON_EMPTY)
        public final java.util.Date[] getDateArrayField()
        {
            if(_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            	_dateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
                int i = 0;
                for(long val: messageOrBuilder().getDateArrayFieldList()) {
                	// A new Date is created for each stored timestamp.
                	_dateArrayField[i++] = new java.util.Date(val); 
                }
            }
            return _dateArrayField;
        }

        // Returns AdmRuntime.EMPTY_DATE_ARRAY in place of null.
        @Override
        public final java.util.Date[] getDateArrayFieldEmptyIfNull()
        {
            final java.util.Date[] val = getDateArrayField();
			return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
        }

        // Iterates over the cached Dates, or over the shared empty array.
        @Override
        @JsonIgnore
        public final XIterator<java.util.Date> getDateArrayFieldIterator()
        {
            return new XArrayIterator<java.util.Date>(getDateArrayFieldEmptyIfNull());
        }

        // Clears the protobuf list and the cache together.
        @Override
        public final void clearDateArrayField()
        {
            builder().clearDateArrayField();
            _dateArrayField = null;
        }


        // Field number for the char array.
        public final static int getCharArrayFieldFieldId()
        {
            return 31;
        }

        // No null-element check is needed for a primitive array; only a null array clears.
        @Override
        @JsonProperty("charArrayField")
        public final void setCharArrayField(final char val[])
        {
            if(readOnly) throw new IllegalStateException("node is read only");
        	
            this._charArrayField = val;
            builder().clearCharArrayField();
            if(val != null) {
                for(char v: val) {
                    // Each char is widened to an Integer code unit, from 0 to 65535.
                    builder().addCharArrayField(new Integer(v));
                }
            }
        }

        // Same three cases as the other primitive array iterators, with
        // AdmRuntime.EMPTY_CHAR_ARRAY for empty input.
        @Override
        @JsonIgnore
        public final void setCharArrayFieldFrom(final XCharIterator val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val == null)
            	setCharArrayField(null);
            else {
            	val.toFirst();
                if(!val.hasNext())
                    setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
                else if(val instanceof XCharArrayIterator) {
                	final XCharArrayIterator a = (XCharArrayIterator)val;
                    char[] array = a.array();
                    if(array.length != a.length()) {
                        array = new char[a.length()]; 
                        System.arraycopy(a.array(), a.offset(), array, 0, a.length());
                    }
                    setCharArrayField(array);
                    val.toFirst();
                } else {
                    // Streamed chars go only into the builder, so the cache is dropped.
                    _charArrayField = null;
                    builder().clearCharArrayField();
                    while(val.hasNext()) {
                        char v = val.next();
                        builder().addCharArrayField(new Integer(v));
                    }
                    val.toFirst();
                }
            }
        }

        // Appends one code unit and drops the cache.
        @Override
        @JsonIgnore
        public final void addCharArrayField(final char val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            _charArrayField = null;
            builder().addCharArrayField(new Integer(val));
        }

        // Lazily built; null when the protobuf list is empty.
        @Override
        @JsonProperty("charArrayField")
        @JsonInclude(Include.NON_EMPTY)
        public final char[] getCharArrayField()
        {
            if(_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            	_charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
                int i = 0;
                for(Integer val: messageOrBuilder().getCharArrayFieldList()) {
                	_charArrayField[i++] = (char)val.shortValue(); 
                }
            }
            return _charArrayField;
        }

        @Override
        public final char[] getCharArrayFieldEmptyIfNull()
        {
            final char[] val = getCharArrayField();
			return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
        }

        @Override
        @JsonIgnore
        public final XCharIterator getCharArrayFieldIterator()
        {
            return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
        }

        @Override
        public final void clearCharArrayField()
        {
            builder().clearCharArrayField();
            _charArrayField = null;
        }


        // Field number for the currency array.
        public final static int getCurrencyArrayFieldFieldId()
        {
            return 33;
        }

        @Override
        @JsonProperty("currencyArrayField")
        public final void setCurrencyArrayField(final java.util.Currency val[])
        {
            if(readOnly) throw new IllegalStateException("node is read only");
        	// Null elements are rejected before any change.
        	if(val != null) {
        		if(val.length > 0) {
        			for(int i=0; i < val.length; i++)
        				if(val[i] == null)
        					throw new NullPointerException("Can't add a null value to an array field.");
        		}
        	}

            this._currencyArrayField = val;
            builder().clearCurrencyArrayField();
            if(val != null) {
                for(java.util.Currency v: val) {
                    // Only each currency's code is stored, and the objects are rebuilt on read.
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
        }

        // Validates every element, then installs them through setCurrencyArrayField or streams
        // their codes into the builder.
        @Override
        @JsonIgnore
        public final void setCurrencyArrayFieldFrom(final XIterator<java.util.Currency> val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val == null)
            	setCurrencyArrayField(null);
            else {
        		// A null element throws before the builder is touched.
        		if(val.toFirst().hasNext()) {
        			java.util.Currency v;
        			while (val.hasNext()) {
        				if((v = val.next()) == null)
        					throw new NullPointerException("Can't add a null value to an array field.");
        			}
        			val.toFirst();
        		}
            	val.toFirst();
                if(!val.hasNext())
                    setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
                else if(val instanceof XArrayIterator<?>) {
                	final XArrayIterator<java.util.Currency> a = (XArrayIterator<java.util.Currency>)val;
                    java.util.Currency[] array = a.array();
                    if(array.length != a.length()) {
                        array = new java.util.Currency[a.length()]; 
                        System.arraycopy(a.array(), a.offset(), array, 0, a.length());
                    }
                    setCurrencyArrayField(array);
                    val.toFirst();
                } else {
                    _currencyArrayField = null;
                    builder().clearCurrencyArrayField();
                    while(val.hasNext()) {
                    	java.util.Currency v = val.next();
                        builder().addCurrencyArrayField(v.getCurrencyCode());
                    }
                    val.toFirst();
                }
            }
        }

        // Null throws NullPointerException; otherwise the code is appended.
        @Override
        @JsonIgnore
        public final void addCurrencyArrayField(final java.util.Currency val)
        {
            if(readOnly) throw new IllegalStateException("node is read only");
            if(val == null)
            	throw new NullPointerException("Can't add a null value to an array field.");
            _currencyArrayField = null;
            // The cache is dropped so the next getter rebuilds it, including this currency.
            builder().addCurrencyArrayField(val.getCurrencyCode());
        }

        // Lazily built from stored codes; null when the list is empty.
        @Override
        @JsonProperty("currencyArrayField")
        @JsonInclude(Include.NON_EMPTY)
        public final java.util.Currency[] getCurrencyArrayField()
        {
            if(_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            	_currencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
                int i = 0;
                for(String val: messageOrBuilder().getCurrencyArrayFieldList()) {
                	// Currency.getInstance throws IllegalArgumentException for any stored code it
                	// does not know.
                	_currencyArrayField[i++] = Currency.getInstance(val); 
                }
            }
            return _currencyArrayField;
        }

        // Returns AdmRuntime.EMPTY_CURRENCY_ARRAY in place of null.
        @Override
        public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull()
        {
            final java.util.Currency[] val = getCurrencyArrayField();
			return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
        }

        @Override
        @JsonIgnore
        public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator()
        {
            return new XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
        }

        @Override
        public final void clearCurrencyArrayField()
        {
            builder().clearCurrencyArrayField();
            _currencyArrayField = null;
        }



	// Encodes the current content as protobuf bytes.
	@Override
	public final byte[] serializeToByteArray()
	{
        // sync() first makes the base node hold the same message that is encoded here.
        sync();
        // message() builds from pending builder edits if needed, so the bytes include every write
        // so far.
        byte[] bytes = message().toByteArray();
        return bytes;
	}

	// Wraps a newly encoded array without copying, positioned at 0 and covering every byte.
	@Override
	public final ByteBuffer serializeToByteBuffer()
	{
        // Each call encodes again, so the buffer shows the content at the time of the call.
        return ByteBuffer.wrap(serializeToByteArray());
	}

	// Encodes the node, then creates a packet through PktFactory with the type number 257 and has
	// its body read the encoded bytes.
	@Override
	public final PktPacket serializeToPacket()
	{
        // Brings the base node up to date; serializeToByteBuffer below syncs again as part of
        // encoding.
        sync();
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        // The deserialize context reads from the encoded buffer, starting at its current position.
        final PktSerializable.DeserializeContext deserializeContext =
            PktSerializable.DeserializeContext.create()
                .setBuffer(serializedMessage);
        try
        {
            // Only the type number 257 chooses which packet PktFactory creates.
            final PktPacket packet =
                PktFactory.getInstance().createPacket(257);
            // The body reads exactly the buffer's remaining bytes, that is, the whole encoded
            // message.
            packet.getBody().deserialize(
                deserializeContext,
                serializedMessage.remaining(),
                null);

            return packet;
        }
        catch(Exception e)
        {
            // Runtime exceptions pass through unchanged; checked ones are wrapped.
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;

            throw new RuntimeException(e);
        }
	}

	// Replaces the content with the message parsed from the array.
	@Override
	public final ReceiverMessage4 deserializeFromByteArray(final byte[] array)
	{
        final Model.ReceiverMessage4 val;
        try
        {
            // Parsing happens before any state change, so a malformed array throws a
            // RuntimeException wrapping the parse error and leaves the node as it was.
            val = Model.ReceiverMessage4.parseFrom(array);
        }
        catch (InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }

        // Caches are dropped only after a successful parse, then the new message is installed.
        clearCachedFieldValues();
        message(val);
        return this;
	}

	// Parses from the buffer's remaining bytes and leaves its position where it started.
	@Override
	public final ReceiverMessage4 deserializeFromByteBuffer(ByteBuffer buffer)
	{
        // mark() and the reset() in finally restore the position whether parsing succeeds or
        // fails. Any mark the caller had set is replaced.
        buffer.mark();
        final Model.ReceiverMessage4 val;
        try
        {
            // UtlBuffer.inputStream adapts the buffer so protobuf can read from it as a stream.
            val = Model.ReceiverMessage4.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        } 
        catch (IOException e)
        {
            throw new RuntimeException(e);
		}
        finally
        {
            // Runs on success and failure alike, so a failed parse does not consume the caller's
            // bytes.
            buffer.reset();
        }

        // Only reached after a successful parse; the old caches are dropped before the new message
        // goes in.
        clearCachedFieldValues();
        this.message(val);
        return this;
	}

	// Parses the packet body's buffer from position 0. The node changes only after a successful
	// parse.
	@Override
	public final ReceiverMessage4 deserializeFromPacket(final PktPacket packet)
	{
        final Model.ReceiverMessage4 val;
        try
        {
            // Reads from offset 0 of the body buffer; the packet's own read state is not used.
            val = Model.ReceiverMessage4.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch (InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        catch(IOException e)
        {
            throw new RuntimeException(e);
        }

        // Drops stale array caches, then installs the parsed message and discards any builder
        // edits.
        clearCachedFieldValues();
        this.message(val);
        return this;
	}

	// Builds or reuses the current message and gives it to the base node in the same slot that
	// message(val) uses.
	@Override
	public final void sync() {
    	// A builder, if present, is kept, so the node can stay dirty after a sync.
    	setMessage(4, message());
	}

    // Creates a new node through Factory and copies each field through its public getters and
    // setters, then lets the base class copy its own copyable fields.
    @Override
    public final ReceiverMessage4 copy()
    {
        // Goes through Factory, so the copy is a full node with its own id handling and not a raw
        // constructor call.
        final ReceiverMessage4 copy = create();
        // Object-valued getters return null when unset and the matching setters clear on null, so
        // such fields stay unset in the copy.
        copy.setEnumField(getEnumField());
        copy.setEnumWithZeroField(getEnumWithZeroField());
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
        // Enum arrays are copied element by element into new arrays, so the copy's cache is never
        // the source's array; the enum constants themselves are shared.
        Enumeration copier_enumArrayField[] = getEnumArrayField();
        if(copier_enumArrayField != null)
        {
            Enumeration copy_enumArrayField[] = new Enumeration[copier_enumArrayField.length];
            for(int i=0; i < copier_enumArrayField.length; i++)
				copy_enumArrayField[i] = copier_enumArrayField[i];
            // Going through the setter also rebuilds the copy's protobuf list from the new array.
            copy.setEnumArrayField(copy_enumArrayField);
        }
        else
            copy.setEnumArrayField(null);
        EnumerationWithZero copier_enumWithZeroArrayField[] = getEnumWithZeroArrayField();
        if(copier_enumWithZeroArrayField != null)
        {
            EnumerationWithZero copy_enumWithZeroArrayField[] = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for(int i=0; i < copier_enumWithZeroArrayField.length; i++)
				copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        }
        else
            copy.setEnumWithZeroArrayField(null);
        // clone() gives the copy its own primitive array, so later changes to either cache do not
        // affect the other.
        boolean copier_booleanArrayField[] = getBooleanArrayField();
        if(copier_booleanArrayField != null)
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        else
            copy.clearBooleanArrayField();
        byte copier_byteArrayField[] = getByteArrayField();
        if(copier_byteArrayField != null)
            copy.setByteArrayField(copier_byteArrayField.clone());
        else
            copy.clearByteArrayField();
        short copier_shortArrayField[] = getShortArrayField();
        if(copier_shortArrayField != null)
            copy.setShortArrayField(copier_shortArrayField.clone());
        else
            copy.clearShortArrayField();
        int copier_intArrayField[] = getIntArrayField();
        if(copier_intArrayField != null)
            copy.setIntArrayField(copier_intArrayField.clone());
        else
            copy.clearIntArrayField();
        long copier_longArrayField[] = getLongArrayField();
        if(copier_longArrayField != null)
            copy.setLongArrayField(copier_longArrayField.clone());
        else
            copy.clearLongArrayField();
        float copier_floatArrayField[] = getFloatArrayField();
        if(copier_floatArrayField != null)
            copy.setFloatArrayField(copier_floatArrayField.clone());
        else
            copy.clearFloatArrayField();
        double copier_doubleArrayField[] = getDoubleArrayField();
        if(copier_doubleArrayField != null)
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        else
            copy.clearDoubleArrayField();
        // String values are shared, which is harmless because Strings cannot change.
        copy.setStringField(getStringField());
        copy.setPooledStringField(getPooledStringField());
        String copier_stringArrayField[] = getStringArrayField();
        if(copier_stringArrayField != null)
            copy.setStringArrayField(copier_stringArrayField.clone());
        else
            copy.clearStringArrayField();
        // clone() copies the array but not the Date objects, so source and copy caches hold the
        // same Date instances, while the stored milliseconds are separate.
        Date copier_dateArrayField[] = getDateArrayField();
        if(copier_dateArrayField != null)
            copy.setDateArrayField(copier_dateArrayField.clone());
        else
            copy.clearDateArrayField();
        char copier_charArrayField[] = getCharArrayField();
        if(copier_charArrayField != null)
            copy.setCharArrayField(copier_charArrayField.clone());
        else
            copy.clearCharArrayField();
        Currency copier_currencyArrayField[] = getCurrencyArrayField();
        if(copier_currencyArrayField != null)
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        else
            copy.clearCurrencyArrayField();
        // Runs last, after every typed field has been copied, and passes the new node to the
        // base-class copy step.
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    // Reports false; sync() runs as part of each serialize call instead.
    @Override
    public boolean needsSync() {
    	return false;
    }

	// True when the name is an accessor key or a path that UtlReflection can resolve on the given
	// message; a null name throws IllegalArgumentException.
	@Override
	public final boolean fieldExists(Object message, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		// The map lookup comes first and is cheaper; reflection is used only for other names and
		// dotted paths.
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	// Decides whether a name can be read as a single value through the map or through reflection.
	@Override
	public final boolean isFieldReflectable(Object message, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		// All 28 accessor keys are reflectable without further checks.
		if(reflectableFields.containsKey(name)) return true;
		// For other names the unwrapped return type decides. Arrays and unresolved names give
		// false; enums, primitives, Date, Currency, String and any XString type give true;
		// anything else gives false.
		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if(c == null || c.isArray()) return false;
		else if(c.isEnum() || c.isPrimitive()) return true;
		else if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
		return false;
	}

	// Splits a dotted name into a path; a null name throws IllegalArgumentException.
	@Override
	public final String getFieldValueAsString(Object message, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		// The name is split on literal dots, so "a.b" becomes a two-element path handled by
		// reflection and "intField" a one-element path handled by the accessor map.
		return getFieldValueAsString(message, name.split("\\."));
	}

	// Resolves a path to a String, or null when the name is unknown or the value is null.
	@Override
	public final String getFieldValueAsString(Object message, String[] path) {
		// A null or empty path is rejected; a single element uses the map, and longer paths use
		// reflection.
		if(path == null || path.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		else if(path.length != 1) {
			// Multi-element paths are resolved on this node by UtlReflection.getProperty, starting
			// at index 0, and the result is formatted with String.valueOf.
			final Object object = UtlReflection.getProperty(this, 0, path);
			return object == null ? null : String.valueOf(object);
		} else {
			// Single names use the accessor map; names not in it return null.
			final RogField<ReceiverMessage4,?> accessor = reflectableFields.get(path[0]);
			if(accessor != null) {
				// getValue goes through the getter, so an unset primitive yields its default: an
				// unset intField gives "0" here.
				final Object val = accessor.getValue(this);
		 		if(val != null)
		 			return val.toString();
		 		else
		 			return null;
			} else {
		 		return null;
		 	}
		}
	}

	// Same as getFieldValueAsString, but the result is wrapped in a new XString.
	@Override
	public final XString getFieldValueAsRawString(Object message, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	// Same path rules as getFieldValueAsString(Object, String[]): reflection for several elements,
	// accessor map for one.
	@Override
	public final XString getFieldValueAsRawString(Object message, String[] path) {
		if(path == null || path.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		else if(path.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, path);
			// Each call wraps the text in a new XString.
			return object == null ? null : XString.create(object.toString());
		} else {
			final RogField<ReceiverMessage4,?> accessor = reflectableFields.get(path[0]);
			if(accessor != null) {
				final Object val = accessor.getValue(this);
		 		if(val != null)
		 			return XString.create(val.toString());
		 		else
		 			return null;
			} else {
		 		return null;
		 	}
		}
	}

	// Splits a dotted name and appends the value to the caller's XString.
	@Override
	public final boolean appendFieldValueTo(Object message, String name, XString value) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), value);
	}

	// Returns true only when something was appended.
	@Override
	public final boolean appendFieldValueTo(Object node, String[] path, XString value) {
		if(path == null || path.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		else if(path.length != 1) {
			// For multi-element paths a null property appends nothing and returns false; otherwise
			// its toString() is appended.
			final Object object = UtlReflection.getProperty(this, 0, path);
			if(object == null)
				return false;
			value.append(object.toString());
			return true;
		} else {
			// Unlike getFieldValueAsString, the single-name case asks the accessor to append, and
			// the accessor checks presence first: an unset intField appends nothing and returns
			// false.
			final RogField<ReceiverMessage4,?> accessor = reflectableFields.get(path[0]);
			if(accessor != null)
				return accessor.appendValueTo(this, value);
			else
				return false;
		}
	}

	// Reports protobuf as the encoding for this node's stored content.
	@Override
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}

	// Same result as serializeToPacket.
	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	// Same result as deserializeFromPacket, returning this node.
	@Override
	public final ReceiverMessage4 deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}
	
	@Override
	public final com.prilavia.ods.IStoreObject setFieldValue(int fieldId, Object value) {
		return this;
	}

	// Builds a new ObjectMapper on each call that sees only annotated members. Dates are written
	// as yyyyMMdd-HH:mm:ss.SSS in GMT, and indentation follows the nv.indent.json runtime setting,
	// off by default.
	@Override
	public final String toJsonString(boolean withMetadata,String metadataFieldName, String dataFieldName) {
		final ObjectMapper mapper = new ObjectMapper();
		// The setting is read on every call, so a change takes effect on the next call.
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
		// With every auto-detect feature off, only members marked @JsonProperty here are written,
		// such as xRogType, the field getters and the bitmask.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent);
		// A new formatter on each call, since SimpleDateFormat keeps internal state and is not
		// meant to be shared between threads.
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		// GMT makes the text the same whatever the machine's default time zone.
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
    	// Both the metadata header and the node are written as UTF-8 bytes into one stream and
    	// decoded once at the end.
    	final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
        	// With metadata, the output is an object whose first member holds
        	// metadataToJsonString() and whose second holds the node. Without indentation and with
        	// default names it reads {"metadata":M, "data": N}.
        	if(withMetadata) {
        		final StringBuffer sb = new StringBuffer();
        		// A null metadataFieldName falls back to "metadata", and below a null
        		// dataFieldName falls back to "data".
        		sb.append("{\"").append(metadataFieldName==null?"metadata":metadataFieldName).append("\":");
        		sb.append(metadataToJsonString()).append(",");
        		// Indented output puts a newline between members; otherwise a single space is
        		// used.
        		sb.append(indent ? "\n" : " ");
        		sb.append("\"").append(dataFieldName==null?"data":dataFieldName).append("\":");
        		sb.append(indent ? "\n" : " ");
   				baos.write(sb.toString().getBytes("utf-8"));
        	}
        	// The node's JSON follows the header directly in the same stream.
        	mapper.writeValue(baos, this);
        	if(withMetadata) {
        		// Closes the wrapping object opened by the header, on its own line when indenting.
        		baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
        	}
            // Decodes the whole stream as UTF-8.
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
        	// Runtime exceptions pass through unchanged; checked I/O and encoding errors are
        	// wrapped.
        	if(e instanceof RuntimeException)
        		throw (RuntimeException)e;
        	throw new RuntimeException(e);
        }
	}

	// Plain JSON of the node with no metadata wrapper.
	@Override
	public final String toJsonString() {
		return toJsonString(false, null,null);
	}

	// Passes every field, scalar and array, to the visitor in the same order as the JSON property
	// list, with values read through the getters.
	@Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
                // Values come from the getters, so an unset primitive is visited as its default
                // and an unset enum, date, currency or string as null.
                visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "enumWithZeroField", getEnumWithZeroField());
        visitField(visitor, "booleanField", getBooleanField());
        visitField(visitor, "byteField", getByteField());
        visitField(visitor, "shortField", getShortField());
        visitField(visitor, "intField", getIntField());
        visitField(visitor, "longField", getLongField());
        visitField(visitor, "floatField", getFloatField());
        visitField(visitor, "doubleField", getDoubleField());
        visitField(visitor, "dateField", getDateField());
        visitField(visitor, "charField", getCharField());
        visitField(visitor, "currencyField", getCurrencyField());
        // Array fields are visited as their cached arrays, or as null when they have no elements.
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
        visitField(visitor, "currencyArrayField", getCurrencyArrayField());    }

    // Formats the base node's text followed by every field as Name=value inside braces.
    @Override
    public final String toString()
    {
        // Dates use the same GMT format as toJsonString, and a new formatter is made on each call.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // super.toString() supplies the leading part, before the field list.
        builder.append(super.toString()).append(" {");
        builder.append("EnumField=").append(getEnumField());
        builder.append(",");
        builder.append("EnumWithZeroField=").append(getEnumWithZeroField());
        builder.append(",");
        builder.append("BooleanField=").append(getBooleanField());
        builder.append(",");
        builder.append("ByteField=").append(getByteField());
        builder.append(",");
        builder.append("ShortField=").append(getShortField());
        builder.append(",");
        builder.append("IntField=").append(getIntField());
        builder.append(",");
        builder.append("LongField=").append(getLongField());
        builder.append(",");
        builder.append("FloatField=").append(getFloatField());
        builder.append(",");
        builder.append("DoubleField=").append(getDoubleField());
        builder.append(",");
        // An unset date prints "null"; otherwise the formatted GMT time is printed.
        builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        builder.append(",");
        builder.append("CharField=").append(getCharField());
        builder.append(",");
        builder.append("CurrencyField=").append(getCurrencyField());
        builder.append(",");
        // Arrays.toString prints "null" for an unset array and [a, b] for elements.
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
        builder.append("StringField=").append(getStringField());
        builder.append(",");
        builder.append("PooledStringField=").append(getPooledStringField());
        builder.append(",");
        builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(",");
        builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(",");
        builder.append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(",");
        // The closing brace follows the last field directly, with no separator.
        builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));        builder.append("}");
        return builder.toString();
    }
}
