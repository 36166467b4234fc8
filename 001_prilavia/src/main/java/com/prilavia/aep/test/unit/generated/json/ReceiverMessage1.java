package com.prilavia.aep.test.unit.generated.json;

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
import com.prilavia.pkt.types.PktBodyText;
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

@AdmGenerated(admVersion = "nvx-adm v3.4 (build 120)", buildInfo = "nvx-talon 3.4.0 (raven)", encoding = "Json", compatLevel = "3.2.0", date = "8/25/16 7:53 PM")
@AdmFactoryInfo(typeId = 301, ofid = -3, vfid = -3, factoryClass = Factory.class)
@JsonPropertyOrder({ "xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField",
        "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField",
        "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField",
        "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField",
        "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField" })
public final class ReceiverMessage1 extends RogNode implements IReceiverMessage1, IRogJsonizable, MessageReflector {

    // Shared zero-length array; it holds no elements, so one instance can serve every caller.
    public static final ReceiverMessage1[] EMPTY_ARRAY = new ReceiverMessage1[0];

    // Read once, at class initialization, from the runtime setting nv.rog.useFieldReflectors,
    // default true; later changes to the setting do not affect a loaded class.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Reflective accessor for enumField. setValue maps null to clearEnumField so a null never
    // leaves the bit set. appendValueTo writes the constant's name() and returns false, leaving
    // target untouched, when the field is unset.
    private static final RogField<ReceiverMessage1, Enumeration> _accEnumField = new RogField<ReceiverMessage1, Enumeration>(
            0, "enumField", ReceiverMessage1.class, "enumField", Enumeration.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage1 node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        @Override
        public final Enumeration getValue(ReceiverMessage1 node) {
            return node.getEnumField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if (!node.hasEnumField()) {
                return false;
            }
            Enumeration value = node.getEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasEnumField();
        }

    };
    // Accessor for enumWithZeroField, with the same rules as the enumField accessor: null clears,
    // and appendValueTo writes name() only when the bit is set.
    private static final RogField<ReceiverMessage1, EnumerationWithZero> _accEnumWithZeroField = new RogField<ReceiverMessage1, EnumerationWithZero>(
            0, "enumWithZeroField", ReceiverMessage1.class, "enumWithZeroField", EnumerationWithZero.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage1 node, EnumerationWithZero value) {
            if (value == null) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(value);
            }
        }

        @Override
        public final EnumerationWithZero getValue(ReceiverMessage1 node) {
            return node.getEnumWithZeroField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if (!node.hasEnumWithZeroField()) {
                return false;
            }
            EnumerationWithZero value = node.getEnumWithZeroField();
            if (value != null) {
                target.append(value.name());
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasEnumWithZeroField();
        }

    };
    // Accessor for booleanField. A null Boolean clears the field, since the primitive setter
    // cannot take null; any other value is unboxed. appendValueTo writes nothing and returns false
    // when the bit is clear.
    private static final RogField<ReceiverMessage1, Boolean> _accBooleanField = new RogField<ReceiverMessage1, Boolean>(
            0, "booleanField", ReceiverMessage1.class, "booleanField", Boolean.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage1 node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }

        @Override
        public final Boolean getValue(ReceiverMessage1 node) {
            return node.getBooleanField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if (!node.hasBooleanField()) {
                return false;
            }
            target.append(node.getBooleanField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasBooleanField();
        }

    };
    // Accessor for byteField: a null Byte clears, other values are unboxed, and an unset field
    // appends nothing.
    private static final RogField<ReceiverMessage1, Byte> _accByteField = new RogField<ReceiverMessage1, Byte>(0,
            "byteField", ReceiverMessage1.class, "byteField", Byte.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage1 node, Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }

        @Override
        public final Byte getValue(ReceiverMessage1 node) {
            return node.getByteField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if (!node.hasByteField()) {
                return false;
            }
            target.append(node.getByteField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasByteField();
        }

    };
    // Accessor for shortField: a null Short clears, other values are unboxed, and an unset field
    // appends nothing.
    private static final RogField<ReceiverMessage1, Short> _accShortField = new RogField<ReceiverMessage1, Short>(0,
            "shortField", ReceiverMessage1.class, "shortField", Short.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage1 node, Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }

        @Override
        public final Short getValue(ReceiverMessage1 node) {
            return node.getShortField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if (!node.hasShortField()) {
                return false;
            }
            target.append(node.getShortField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasShortField();
        }

    };
    // Accessor for intField: a null Integer clears, other values are unboxed, and an unset field
    // appends nothing.
    private static final RogField<ReceiverMessage1, Integer> _accIntField = new RogField<ReceiverMessage1, Integer>(0,
            "intField", ReceiverMessage1.class, "intField", Integer.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage1 node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }

        @Override
        public final Integer getValue(ReceiverMessage1 node) {
            return node.getIntField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if (!node.hasIntField()) {
                return false;
            }
            target.append(node.getIntField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasIntField();
        }

    };
    // Accessor for longField: a null Long clears, other values are unboxed, and an unset field
    // appends nothing.
    private static final RogField<ReceiverMessage1, Long> _accLongField = new RogField<ReceiverMessage1, Long>(0,
            "longField", ReceiverMessage1.class, "longField", Long.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage1 node, Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }

        @Override
        public final Long getValue(ReceiverMessage1 node) {
            return node.getLongField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if (!node.hasLongField()) {
                return false;
            }
            target.append(node.getLongField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasLongField();
        }

    };
    // Accessor for floatField. appendValueTo checks presence here and leaves the text form to
    // RogField.
    private static final RogField<ReceiverMessage1, Float> _accFloatField = new RogField<ReceiverMessage1, Float>(0,
            "floatField", ReceiverMessage1.class, "floatField", Float.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage1 node, Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }

        @Override
        public final Float getValue(ReceiverMessage1 node) {
            return node.getFloatField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if (!node.hasFloatField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasFloatField();
        }

    };
    // Accessor for doubleField. appendValueTo checks presence here and leaves the text form to
    // RogField.
    private static final RogField<ReceiverMessage1, Double> _accDoubleField = new RogField<ReceiverMessage1, Double>(0,
            "doubleField", ReceiverMessage1.class, "doubleField", Double.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage1 node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }

        @Override
        public final Double getValue(ReceiverMessage1 node) {
            return node.getDoubleField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if (!node.hasDoubleField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasDoubleField();
        }

    };
    // Accessor for dateField. A null Date clears; appendValueTo checks presence and leaves
    // formatting to RogField.
    private static final RogField<ReceiverMessage1, Date> _accDateField = new RogField<ReceiverMessage1, Date>(0,
            "dateField", ReceiverMessage1.class, "dateField", Date.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage1 node, Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }

        @Override
        public final Date getValue(ReceiverMessage1 node) {
            return node.getDateField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if (!node.hasDateField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasDateField();
        }

    };
    // Accessor for charField: a null Character clears, other values are unboxed, and an unset
    // field appends nothing.
    private static final RogField<ReceiverMessage1, Character> _accCharField = new RogField<ReceiverMessage1, Character>(
            0, "charField", ReceiverMessage1.class, "charField", Character.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage1 node, Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }

        @Override
        public final Character getValue(ReceiverMessage1 node) {
            return node.getCharField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if (!node.hasCharField()) {
                return false;
            }
            target.append(node.getCharField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasCharField();
        }

    };
    // Accessor for currencyField. A null Currency clears; appendValueTo checks presence and leaves
    // the text form to RogField.
    private static final RogField<ReceiverMessage1, Currency> _accCurrencyField = new RogField<ReceiverMessage1, Currency>(
            0, "currencyField", ReceiverMessage1.class, "currencyField", Currency.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage1 node, Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final Currency getValue(ReceiverMessage1 node) {
            return node.getCurrencyField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if (!node.hasCurrencyField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasCurrencyField();
        }

    };
    // Accessor for stringField. appendValueTo returns false both when the bit is clear and when
    // the value is null.
    private static final RogField<ReceiverMessage1, String> _accStringField = new RogField<ReceiverMessage1, String>(0,
            "stringField", ReceiverMessage1.class, "stringField", String.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage1 node, String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }

        @Override
        public final String getValue(ReceiverMessage1 node) {
            return node.getStringField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if (!node.hasStringField()) {
                return false;
            }
            String value = node.getStringField();
            if (value != null) {
                target.append(value);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasStringField();
        }

    };
    // Accessor for pooledStringField, with the same rules as the stringField accessor.
    private static final RogField<ReceiverMessage1, String> _accPooledStringField = new RogField<ReceiverMessage1, String>(
            0, "pooledStringField", ReceiverMessage1.class, "pooledStringField", String.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage1 node, String value) {
            if (value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }

        @Override
        public final String getValue(ReceiverMessage1 node) {
            return node.getPooledStringField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if (!node.hasPooledStringField()) {
                return false;
            }
            String value = node.getPooledStringField();
            if (value != null) {
                target.append(value);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasPooledStringField();
        }

    };
    // Lookup table for single-name reflection. Each scalar field is registered twice, capitalized
    // and not, so "IntField" and "intField" reach the same accessor. Array fields are not
    // registered, so single-name lookups on them find nothing here. 14 is only the initial
    // capacity; the 28 entries grow the map as needed.
    private static final HashMap<String, RogField<ReceiverMessage1, ?>> reflectableFields = new HashMap<String, RogField<ReceiverMessage1, ?>>(
            14);

    static {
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

    ReceiverMessage1() throws Exception {
        this(null, null);
    }

    ReceiverMessage1(UUID id, String json) throws Exception {
        // The short ids match the AdmFactoryInfo annotation: typeId 301, ofid -3, vfid -3.
        super((short) -3, (short) -3, (short) 301, id, false);
        // A null json leaves every field unset; otherwise the JSON fills the new node before the
        // reflector is attached.
        if (json != null) {
            deserializeFromJson(json);
        }
        // This node answers its own field reflection queries through the MessageReflector methods
        // below.
        setMessageReflector(this);
    }

    // Instances come from Factory; the constructors are package-private.
    public static ReceiverMessage1 create() {
        return Factory.createReceiverMessage1();
    }

    public static ReceiverMessage1 create(UUID id) {
        return Factory.createReceiverMessage1(id);
    }

    public static ReceiverMessage1 createFromRawJson(String json) {
        return Factory.createReceiverMessage1FromRawJson(json);
    }

    public static ReceiverMessage1 createFromJson(String json) {
        return Factory.createReceiverMessage1FromJson(json);
    }

    public static ReceiverMessage1 createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createReceiverMessage1FromSerializedJson(serializedJson);
    }

    public static ReceiverMessage1 createFromSerializedJson(byte[] serializedJson) {
        return Factory.createReceiverMessage1FromSerializedJson(serializedJson);
    }

    // Same as createFromSerializedJson(byte[]).
    public static ReceiverMessage1 createFrom(byte[] serializedJson) {
        return ReceiverMessage1.createFromSerializedJson(serializedJson);
    }

    // Resets every field to its default and clears its bit, leaving the bitmask at 0. No readOnly
    // check is made, as none of the clear methods makes one. Every deserialize method calls this
    // before reading.
    public final void clearContent() {
        this.clearEnumField();
        this.clearEnumWithZeroField();
        this.clearBooleanField();
        this.clearByteField();
        this.clearShortField();
        this.clearIntField();
        this.clearLongField();
        this.clearFloatField();
        this.clearDoubleField();
        this.clearDateField();
        this.clearCharField();
        this.clearCurrencyField();
        this.clearEnumArrayField();
        this.clearEnumWithZeroArrayField();
        this.clearBooleanArrayField();
        this.clearByteArrayField();
        this.clearShortArrayField();
        this.clearIntArrayField();
        this.clearLongArrayField();
        this.clearFloatArrayField();
        this.clearDoubleArrayField();
        this.clearStringField();
        this.clearPooledStringField();
        this.clearStringArrayField();
        this.clearDateArrayField();
        this.clearCharArrayField();
        this.clearCurrencyArrayField();
    }

    // This type is JSON-encoded only, so protobuf conversion always throws.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Renders the current fields through sync and returns that text. The finally clears message
    // slot 5 even when sync throws, so no rendering outlives the call and the next call renders
    // afresh from the fields.
    public final String serializeToRawJson() {
        try {
            sync();
            return (String) getMessage();
        } finally {
            setMessage(5, null);
        }
    }

    @Override
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    // JSON-encoded only; protobuf input always throws.
    @Override
    public final ReceiverMessage1 deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Replaces the whole content with the fields in json. clearContent runs first because a reader
    // updating an existing value only sets properties present in the input; without it, fields
    // absent from json would keep their old values. A parse failure, or a setter refusing a
    // read-only node, surfaces as RuntimeException wrapping the cause, and the fields already
    // cleared are not restored.
    public final ReceiverMessage1 deserializeFromRawJson(String json) {
        try {
            this.clearContent();
            // withValueToUpdate makes Jackson fill this instance instead of building a new one, so
            // node identity is kept.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Set the message to null to force the next serialize to use this
            // deserialized one.
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ReceiverMessage1 deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    // After this every setter throws IllegalStateException; clear methods and clearContent still
    // run.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // One presence bit per field lives in word 0 of this array, at the position noted beside each
    // field below; 27 bits from 0x1 to 0x4000000 are in use, so one long is enough. The has
    // methods test only these bits, never the values. The array is annotated to appear in JSON as
    // _xFieldBitmask_. Example: after setEnumField(x) and setIntField(0) the word is 0x1 | 0x20 =
    // 0x21, and hasIntField is true although the value is 0.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // The hex value after each field is its bit in _fieldBitmask[0]. The setter, clear method and
    // has method of a field must all use that same bit, or presence and value drift apart.
    private Enumeration _enumField; // 0x0001
    private EnumerationWithZero _enumWithZeroField; // 0x0002
    private boolean _booleanField; // 0x0004
    private byte _byteField; // 0x0008
    private short _shortField; // 0x0010
    private int _intField; // 0x0020
    private long _longField; // 0x0040
    private float _floatField; // 0x0080
    private double _doubleField; // 0x0100
    private Date _dateField; // 0x0200
    private char _charField; // 0x0400
    private Currency _currencyField; // 0x0800
    private Enumeration[] _enumArrayField; // 0x1000
    private EnumerationWithZero[] _enumWithZeroArrayField; // 0x2000
    private boolean[] _booleanArrayField; // 0x4000
    private byte[] _byteArrayField; // 0x8000
    private short[] _shortArrayField; // 0x10000
    private int[] _intArrayField; // 0x20000
    private long[] _longArrayField; // 0x40000
    private float[] _floatArrayField; // 0x80000
    private double[] _doubleArrayField; // 0x100000
    private String _stringField; // 0x200000
    private String _pooledStringField; // 0x400000
    private String[] _stringArrayField; // 0x800000
    private Date[] _dateArrayField; // 0x1000000
    private char[] _charArrayField; // 0x2000000
    private Currency[] _currencyArrayField; // 0x4000000
    // Filled from getType() in sync just before writing; JsonPropertyOrder puts it first in the
    // output.
    @JsonProperty("xRogType")
    private short _xRogType;

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getEnumFieldFieldId() {
        // Field ids are not the bitmask bits: enumField has id 2 but bit 0x1.
        return 2;
    }

    /**
     * Sets the value of this enumeration typed bean property.
     * 
     * @param val This bean property's new value (can be null).
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        // Checked before any change, so a read-only node keeps both its value and its bit.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _enumField = val;
        // A null value clears the bit, so hasEnumField stays in step with the stored reference.
        if (val != null) {
            _fieldBitmask[0] |= 0x1L;
        } else {
            _fieldBitmask[0] &= ~0x1L;
        }
    }

    /**
     * Gets the enumeration typed value of this bean property (can be null).
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // Left out of JSON when null.
        return _enumField;
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearEnumField() {
        // Unlike the setter, this also runs on a read-only node.
        _enumField = null;
        _fieldBitmask[0] &= ~0x1L;
    }

    /**
     * Indicates if this bean property has a value.
     * 
     * @return True if this bean property has a value, or false if not.
     */
    @Override
    public final boolean hasEnumField() {
        // Tests only the bit; a set field may still hold a default value.
        return (_fieldBitmask[0] & 0x1L) == (0x1L);
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getEnumWithZeroFieldFieldId() {
        return 4;
    }

    /**
     * Sets the value of this enumeration typed bean property.
     * 
     * @param val This bean property's new value (can be null).
     */
    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the bit, as in setEnumField, so presence follows the reference.
        _enumWithZeroField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x2L;
        } else {
            _fieldBitmask[0] &= ~0x2L;
        }
    }

    /**
     * Gets the enumeration typed value of this bean property (can be null).
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        return _enumWithZeroField;
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearEnumWithZeroField() {
        _enumWithZeroField = null;
        _fieldBitmask[0] &= ~0x2L;
    }

    /**
     * Indicates if this bean property has a value.
     * 
     * @return True if this bean property has a value, or false if not.
     */
    @Override
    public final boolean hasEnumWithZeroField() {
        return (_fieldBitmask[0] & 0x2L) == (0x2L);
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getBooleanFieldFieldId() {
        return 6;
    }

    /**
     * Sets the value of this boolean typed bean property.
     * 
     * @param val This bean property's new value
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _booleanField = val;
        // Always sets the bit, even for false, so hasBooleanField tells an explicit false from an
        // unset field.
        _fieldBitmask[0] |= 0x4L;
    }

    /**
     * Gets the boolean typed value of this bean property.
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        // A primitive is never null, so NON_NULL never drops it: JSON always carries this field,
        // false when unset.
        return _booleanField;
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearBooleanField() {
        // Afterwards getBooleanField returns false and hasBooleanField returns false.
        _booleanField = false;
        _fieldBitmask[0] &= ~0x4L;
    }

    /**
     * Indicates if this bean property has a value.
     * 
     * @return True if this bean property has a value, or false if not.
     */
    @Override
    public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & 0x4L) == (0x4L);
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getByteFieldFieldId() {
        return 8;
    }

    /**
     * Sets the value of this byte typed bean property.
     * 
     * @param val This bean property's new value
     */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _byteField = val;
        // Always sets the bit, even for 0, so an explicit 0 differs from unset.
        _fieldBitmask[0] |= 0x8L;
    }

    /**
     * Gets the byte typed value of this bean property.
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField() {
        // Never null as a primitive, so JSON always carries it, 0 when unset.
        return _byteField;
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearByteField() {
        // Afterwards the getter returns 0 and hasByteField returns false.
        _byteField = 0;
        _fieldBitmask[0] &= ~0x8L;
    }

    /**
     * Indicates if this bean property has a value.
     * 
     * @return True if this bean property has a value, or false if not.
     */
    @Override
    public final boolean hasByteField() {
        return (_fieldBitmask[0] & 0x8L) == (0x8L);
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getShortFieldFieldId() {
        return 10;
    }

    /**
     * Sets the value of this short typed bean property.
     * 
     * @param val This bean property's new value
     */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _shortField = val;
        // Always sets the bit, even for 0.
        _fieldBitmask[0] |= 0x10L;
    }

    /**
     * Gets the short typed value of this bean property.
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField() {
        // Never null as a primitive, so JSON always carries it, 0 when unset.
        return _shortField;
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearShortField() {
        _shortField = 0;
        _fieldBitmask[0] &= ~0x10L;
    }

    /**
     * Indicates if this bean property has a value.
     * 
     * @return True if this bean property has a value, or false if not.
     */
    @Override
    public final boolean hasShortField() {
        return (_fieldBitmask[0] & 0x10L) == (0x10L);
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getIntFieldFieldId() {
        return 12;
    }

    /**
     * Sets the value of this int typed bean property.
     * 
     * @param val This bean property's new value
     */
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _intField = val;
        // Always sets the bit, even for 0, so hasIntField separates an explicit 0 from unset.
        _fieldBitmask[0] |= 0x20L;
    }

    /**
     * Gets the int typed value of this bean property.
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        // Never null as a primitive, so JSON always carries it, 0 when unset.
        return _intField;
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearIntField() {
        // Afterwards getIntField returns 0 while hasIntField returns false.
        _intField = 0;
        _fieldBitmask[0] &= ~0x20L;
    }

    /**
     * Indicates if this bean property has a value.
     * 
     * @return True if this bean property has a value, or false if not.
     */
    @Override
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & 0x20L) == (0x20L);
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getLongFieldFieldId() {
        return 14;
    }

    /**
     * Sets the value of this long typed bean property.
     * 
     * @param val This bean property's new value
     */
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _longField = val;
        // Always sets the bit, even for 0.
        _fieldBitmask[0] |= 0x40L;
    }

    /**
     * Gets the long typed value of this bean property.
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField() {
        // Never null as a primitive, so JSON always carries it, 0 when unset.
        return _longField;
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearLongField() {
        _longField = 0L;
        _fieldBitmask[0] &= ~0x40L;
    }

    /**
     * Indicates if this bean property has a value.
     * 
     * @return True if this bean property has a value, or false if not.
     */
    @Override
    public final boolean hasLongField() {
        return (_fieldBitmask[0] & 0x40L) == (0x40L);
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getFloatFieldFieldId() {
        return 16;
    }

    /**
     * Sets the value of this float typed bean property.
     * 
     * @param val This bean property's new value
     */
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _floatField = val;
        // Always sets the bit, including for 0.0F and NaN.
        _fieldBitmask[0] |= 0x80L;
    }

    /**
     * Gets the float typed value of this bean property.
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField() {
        // Never null as a primitive, so JSON always carries it, 0.0 when unset.
        return _floatField;
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearFloatField() {
        _floatField = 0.0F;
        _fieldBitmask[0] &= ~0x80L;
    }

    /**
     * Indicates if this bean property has a value.
     * 
     * @return True if this bean property has a value, or false if not.
     */
    @Override
    public final boolean hasFloatField() {
        return (_fieldBitmask[0] & 0x80L) == (0x80L);
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getDoubleFieldFieldId() {
        return 18;
    }

    /**
     * Sets the value of this double typed bean property.
     * 
     * @param val This bean property's new value
     */
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _doubleField = val;
        // Always sets the bit, including for 0.0 and NaN.
        _fieldBitmask[0] |= 0x100L;
    }

    /**
     * Gets the double typed value of this bean property.
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField() {
        // Never null as a primitive, so JSON always carries it, 0.0 when unset.
        return _doubleField;
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearDoubleField() {
        _doubleField = 0.0;
        _fieldBitmask[0] &= ~0x100L;
    }

    /**
     * Indicates if this bean property has a value.
     * 
     * @return True if this bean property has a value, or false if not.
     */
    @Override
    public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & 0x100L) == (0x100L);
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getDateFieldFieldId() {
        return 28;
    }

    /**
     * Sets the value of this date typed bean property.
     * 
     * @param val This bean property's new value (can be null).
     */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stores the caller's Date reference itself; later changes to that Date show through this
        // field.
        _dateField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x200L;
        } else {
            _fieldBitmask[0] &= ~0x200L;
        }
    }

    /**
     * Gets the date typed value of this bean property (can be null).
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        // Left out of JSON when null.
        return _dateField;
    }

    /**
     * Sets the value of this date typed bean property as a timestamp.
     * 
     * @param val A timestamp representing this bean property's new value (a
     *            negative value clears it).
     */
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Any negative timestamp clears the field; 0 is a valid timestamp and sets it.
        Date valAsDate = val >= 0 ? new Date(val) : null;
        _dateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] |= 0x200L;
        } else {
            _fieldBitmask[0] &= ~0x200L;
        }
    }

    /**
     * Gets the date typed value of this bean property as a timestamp.
     * 
     * @return This property's value, or -1 if this property has not been set.
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // Returns -1 when unset; hasDateField is the test for presence.
        return _dateField == null ? -1 : _dateField.getTime();
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearDateField() {
        _dateField = null;
        _fieldBitmask[0] &= ~0x200L;
    }

    /**
     * Indicates if this bean property has a value.
     * 
     * @return True if this bean property has a value, or false if not.
     */
    @Override
    public final boolean hasDateField() {
        return (_fieldBitmask[0] & 0x200L) == (0x200L);
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getCharFieldFieldId() {
        return 30;
    }

    /**
     * Sets the value of this char typed bean property.
     * 
     * @param val This bean property's new value
     */
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _charField = val;
        // Always sets the bit, even for the NUL character.
        _fieldBitmask[0] |= 0x400L;
    }

    /**
     * Gets the char typed value of this bean property.
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField() {
        // Never null as a primitive, so JSON always carries it, the NUL character when unset.
        return _charField;
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearCharField() {
        // Afterwards the getter returns the NUL character and hasCharField returns false.
        _charField = '\0';
        _fieldBitmask[0] &= ~0x400L;
    }

    /**
     * Indicates if this bean property has a value.
     * 
     * @return True if this bean property has a value, or false if not.
     */
    @Override
    public final boolean hasCharField() {
        return (_fieldBitmask[0] & 0x400L) == (0x400L);
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getCurrencyFieldFieldId() {
        return 32;
    }

    /**
     * Sets the value of this currency typed bean property.
     * 
     * @param val This bean property's new value (can be null).
     */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the bit; any other Currency sets it.
        _currencyField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x800L;
        } else {
            _fieldBitmask[0] &= ~0x800L;
        }
    }

    /**
     * Gets the currency typed value of this bean property (can be null).
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _currencyField;
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearCurrencyField() {
        _currencyField = null;
        _fieldBitmask[0] &= ~0x800L;
    }

    /**
     * Indicates if this bean property has a value.
     * 
     * @return True if this bean property has a value, or false if not.
     */
    @Override
    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 0x800L) == (0x800L);
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getEnumArrayFieldFieldId() {
        return 3;
    }

    /**
     * Sets the value of this enumeration typed array bean property.
     * 
     * @param val This bean property's new value (can be null).
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Keeps the caller's array itself, not a copy; writes to it afterwards change this field.
        // An empty array sets the bit; only null clears it.
        _enumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x1000L;
        } else {
            _fieldBitmask[0] &= ~0x1000L;
        }
    }

    /**
     * Assigns to this primitive collection value property from another
     * (possibly non-primitive) collection
     * 
     * @param val
     */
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
        // Rewinds first, so a partly consumed iterator still yields all its elements.
        val.toFirst();
        Enumeration[] vArray = null;
        // An empty iterator stores a new empty array and sets the bit; it does not clear the
        // field.
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        } else if (val instanceof XArrayIterator<?>) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>) val;
            // When the iterator spans its whole backing array, that array is stored without
            // copying and is then shared with whoever owns the iterator; writes there show in this
            // field.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                // Otherwise only the iterator's window is copied. Example: backing length 10,
                // offset 2, length 3 copies elements 2 to 4 into a new array of length 3.
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Generic iterators take two passes: one counts, a second after rewinding fills the
            // array, and a final rewind hands the iterator back at its start.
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
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    /**
     * Inserts an element into this primitive collection bean property.
     * 
     * @param val An element.
     */
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Enumeration[] vArray = null;
        // Always builds a new array one longer, so each add costs a full copy and arrays returned
        // earlier stay unchanged. Example: [A, B] plus C gives a new [A, B, C]. Null elements are
        // accepted.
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

    /**
     * Assigns to this enumeration array value from a java.util.List
     * 
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike setEnumArrayFieldFrom, an empty list clears the field here: the value becomes
        // null and the bit is cleared, where an empty iterator stores an empty array with the bit
        // set.
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x1000L;
            _enumArrayField = null;
        } else {
            // The list's elements are copied into a new array, so later changes to the list do not
            // reach this field.
            this._enumArrayField = new Enumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _enumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x1000L;
        }
    }

    /**
     * Gets the array enumeration typed value of this bean property (can be
     * null).
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // NON_EMPTY leaves both null and zero-length arrays out of JSON.
        return _enumArrayField;
    }

    /**
     * Gets the array enumeration typed value of this bean property (or a zero
     * length array if null).
     * 
     * @return This property's value.
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        // When unset the shared empty array is returned; a set array is returned itself, not a
        // copy.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    /**
     * Gets an indexed list representation of this value. Collection elements
     * that are mutable will not see changes reflected in the returned
     * collection unless setEnumArrayFieldList is called.
     * 
     * @return This property's value.
     */
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        // Builds a fresh list on each call; edits to it do not reach this field.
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

    /**
     * Gets an iterator representation of this value. Collection elements that
     * are mutable maybe mutated during iteration.
     * 
     * @return An iterator for this property's value.
     */
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearEnumArrayField() {
        _enumArrayField = null;
        _fieldBitmask[0] &= ~0x1000L;
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }

    /**
     * Sets the value of this enumeration typed array bean property.
     * 
     * @param val This bean property's new value (can be null).
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Keeps the caller's array itself; an empty array sets the bit, only null clears it.
        _enumWithZeroArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x2000L;
        } else {
            _fieldBitmask[0] &= ~0x2000L;
        }
    }

    /**
     * Assigns to this primitive collection value property from another
     * (possibly non-primitive) collection
     * 
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumWithZeroArrayField(null);
            return;
        }
        // Rewinds first so every element is taken, whatever the iterator's position.
        val.toFirst();
        EnumerationWithZero[] vArray = null;
        // An empty iterator stores a new empty array with the bit set.
        if (!val.hasNext()) {
            setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        } else if (val instanceof XArrayIterator<?>) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<EnumerationWithZero> arrayIterator = (XArrayIterator<EnumerationWithZero>) val;
            // A whole-array iterator hands over its backing array without a copy.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                // A partial window is copied from offset for length elements.
                vArray = new EnumerationWithZero[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Counts in one pass, fills in a second, then rewinds for the caller.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new EnumerationWithZero[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumWithZeroArrayField(vArray);
    }

    /**
     * Inserts an element into this primitive collection bean property.
     * 
     * @param val An element.
     */
    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        EnumerationWithZero[] vArray = null;
        // Each add allocates a new array one longer; earlier arrays are left unchanged.
        if (_enumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[1];
            vArray[0] = val;
        } else {
            vArray = new EnumerationWithZero[_enumWithZeroArrayField.length + 1];
            System.arraycopy(_enumWithZeroArrayField, 0, vArray, 0, _enumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }

    /**
     * Assigns to this enumeration array value from a java.util.List
     * 
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An empty or null list clears the field instead of storing an empty array.
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x2000L;
            _enumWithZeroArrayField = null;
        } else {
            this._enumWithZeroArrayField = new EnumerationWithZero[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _enumWithZeroArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x2000L;
        }
    }

    /**
     * Gets the array enumeration typed value of this bean property (can be
     * null).
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        // NON_EMPTY leaves null and zero-length arrays out of JSON.
        return _enumWithZeroArrayField;
    }

    /**
     * Gets the array enumeration typed value of this bean property (or a zero
     * length array if null).
     * 
     * @return This property's value.
     */
    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    /**
     * Gets an indexed list representation of this value. Collection elements
     * that are mutable will not see changes reflected in the returned
     * collection unless setEnumWithZeroArrayFieldList is called.
     * 
     * @return This property's value.
     */
    @Override
    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        if (_enumWithZeroArrayField != null) {
            list = new XIndexedList<EnumerationWithZero>(_enumWithZeroArrayField.length);
            for (int i = 0; i < _enumWithZeroArrayField.length; i++) {
                list.add(_enumWithZeroArrayField[i]);
            }
        } else {
            list = new XIndexedList<EnumerationWithZero>(0);
        }
        return list;
    }

    /**
     * Gets an iterator representation of this value. Collection elements that
     * are mutable maybe mutated during iteration.
     * 
     * @return An iterator for this property's value.
     */
    @Override
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearEnumWithZeroArrayField() {
        _enumWithZeroArrayField = null;
        _fieldBitmask[0] &= ~0x2000L;
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getBooleanArrayFieldFieldId() {
        return 7;
    }

    /**
     * Sets the value of this boolean typed array bean property.
     * 
     * @param val This bean property's new value (can be null).
     */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Keeps the caller's array itself; an empty array sets the bit, only null clears it.
        _booleanArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x4000L;
        } else {
            _fieldBitmask[0] &= ~0x4000L;
        }
    }

    /**
     * Assigns to this primitive collection value property from another
     * (possibly non-primitive) collection
     * 
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        // Rewinds first so every element is taken.
        val.toFirst();
        boolean[] vArray = null;
        // An empty iterator stores the shared AdmRuntime empty array and sets the bit.
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        } else if (val instanceof XBooleanArrayIterator) {
            final XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator) val;
            // A whole-array iterator hands over its backing array without a copy.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                // A partial window is copied from offset for length elements.
                vArray = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Counts in one pass, fills in a second, then rewinds for the caller.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new boolean[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setBooleanArrayField(vArray);
    }

    /**
     * Inserts an element into this primitive collection bean property.
     * 
     * @param val An element.
     */
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        boolean[] vArray = null;
        // Each add allocates a new array one longer; earlier arrays are left unchanged.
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

    /**
     * Gets the array boolean typed value of this bean property (can be null).
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // NON_EMPTY leaves null and zero-length arrays out of JSON.
        return _booleanArrayField;
    }

    /**
     * Gets the array boolean typed value of this bean property (or a zero
     * length array if null).
     * 
     * @return This property's value.
     */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        // A set array is returned itself, not a copy; when unset the shared empty array comes
        // back.
        return _booleanArrayField != null ? _booleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    /**
     * Gets an iterator representation of this value.
     * 
     * @return An iterator for this property's value.
     */
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearBooleanArrayField() {
        _booleanArrayField = null;
        _fieldBitmask[0] &= ~0x4000L;
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getByteArrayFieldFieldId() {
        return 9;
    }

    /**
     * Sets the value of this byte typed array bean property.
     * 
     * @param val This bean property's new value (can be null).
     */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Keeps the caller's array itself; an empty array sets the bit, only null clears it.
        _byteArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x8000L;
        } else {
            _fieldBitmask[0] &= ~0x8000L;
        }
    }

    /**
     * Assigns to this primitive collection value property from another
     * (possibly non-primitive) collection
     * 
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        byte[] vArray = null;
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime empty array and sets the bit.
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        } else if (val instanceof XByteArrayIterator) {
            final XByteArrayIterator arrayIterator = (XByteArrayIterator) val;
            // A whole-array iterator hands over its backing array without a copy; a partial window
            // is copied below.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // Counts in one pass, fills in a second, then rewinds for the caller.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new byte[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setByteArrayField(vArray);
    }

    /**
     * Inserts an element into this primitive collection bean property.
     * 
     * @param val An element.
     */
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        byte[] vArray = null;
        // Each add allocates a new array one longer; earlier arrays are left unchanged.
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

    /**
     * Gets the array byte typed value of this bean property (can be null).
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // NON_EMPTY leaves null and zero-length arrays out of JSON.
        return _byteArrayField;
    }

    /**
     * Gets the array byte typed value of this bean property (or a zero length
     * array if null).
     * 
     * @return This property's value.
     */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        return _byteArrayField != null ? _byteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /**
     * Gets an iterator representation of this value.
     * 
     * @return An iterator for this property's value.
     */
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearByteArrayField() {
        _byteArrayField = null;
        _fieldBitmask[0] &= ~0x8000L;
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getShortArrayFieldFieldId() {
        return 11;
    }

    /**
     * Sets the value of this short typed array bean property.
     * 
     * @param val This bean property's new value (can be null).
     */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Keeps the caller's array itself; an empty array sets the bit, only null clears it.
        _shortArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x10000L;
        } else {
            _fieldBitmask[0] &= ~0x10000L;
        }
    }

    /**
     * Assigns to this primitive collection value property from another
     * (possibly non-primitive) collection
     * 
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        short[] vArray = null;
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime empty array and sets the bit.
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        } else if (val instanceof XShortArrayIterator) {
            final XShortArrayIterator arrayIterator = (XShortArrayIterator) val;
            // A whole-array iterator hands over its backing array without a copy; a partial window
            // is copied below.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new short[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setShortArrayField(vArray);
    }

    /**
     * Inserts an element into this primitive collection bean property.
     * 
     * @param val An element.
     */
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short[] vArray = null;
        // Each add allocates a new array one longer; earlier arrays are left unchanged.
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

    /**
     * Gets the array short typed value of this bean property (can be null).
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return _shortArrayField;
    }

    /**
     * Gets the array short typed value of this bean property (or a zero length
     * array if null).
     * 
     * @return This property's value.
     */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        return _shortArrayField != null ? _shortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    /**
     * Gets an iterator representation of this value.
     * 
     * @return An iterator for this property's value.
     */
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearShortArrayField() {
        _shortArrayField = null;
        _fieldBitmask[0] &= ~0x10000L;
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getIntArrayFieldFieldId() {
        return 13;
    }

    /**
     * Sets the value of this int typed array bean property.
     * 
     * @param val This bean property's new value (can be null).
     */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Keeps the caller's array itself; an empty array sets the bit, only null clears it.
        _intArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x20000L;
        } else {
            _fieldBitmask[0] &= ~0x20000L;
        }
    }

    /**
     * Assigns to this primitive collection value property from another
     * (possibly non-primitive) collection
     * 
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        int[] vArray = null;
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime empty array and sets the bit.
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        } else if (val instanceof XIntArrayIterator) {
            final XIntArrayIterator arrayIterator = (XIntArrayIterator) val;
            // A whole-array iterator hands over its backing array without a copy; a partial window
            // is copied below.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new int[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntArrayField(vArray);
    }

    /**
     * Inserts an element into this primitive collection bean property.
     * 
     * @param val An element.
     */
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        int[] vArray = null;
        // Each add allocates a new array one longer. Example: [1, 2] plus 3 gives a new [1, 2, 3].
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

    /**
     * Gets the array int typed value of this bean property (can be null).
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return _intArrayField;
    }

    /**
     * Gets the array int typed value of this bean property (or a zero length
     * array if null).
     * 
     * @return This property's value.
     */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        return _intArrayField != null ? _intArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }

    /**
     * Gets an iterator representation of this value.
     * 
     * @return An iterator for this property's value.
     */
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearIntArrayField() {
        _intArrayField = null;
        _fieldBitmask[0] &= ~0x20000L;
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getLongArrayFieldFieldId() {
        return 15;
    }

    /**
     * Sets the value of this long typed array bean property.
     * 
     * @param val This bean property's new value (can be null).
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Keeps the caller's array itself; an empty array sets the bit, only null clears it.
        _longArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x40000L;
        } else {
            _fieldBitmask[0] &= ~0x40000L;
        }
    }

    /**
     * Assigns to this primitive collection value property from another
     * (possibly non-primitive) collection
     * 
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        long[] vArray = null;
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime empty array and sets the bit.
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        } else if (val instanceof XLongArrayIterator) {
            final XLongArrayIterator arrayIterator = (XLongArrayIterator) val;
            // A whole-array iterator hands over its backing array without a copy; a partial window
            // is copied below.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new long[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setLongArrayField(vArray);
    }

    /**
     * Inserts an element into this primitive collection bean property.
     * 
     * @param val An element.
     */
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        long[] vArray = null;
        // Each add allocates a new array one longer; earlier arrays are left unchanged.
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

    /**
     * Gets the array long typed value of this bean property (can be null).
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return _longArrayField;
    }

    /**
     * Gets the array long typed value of this bean property (or a zero length
     * array if null).
     * 
     * @return This property's value.
     */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        return _longArrayField != null ? _longArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    /**
     * Gets an iterator representation of this value.
     * 
     * @return An iterator for this property's value.
     */
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearLongArrayField() {
        _longArrayField = null;
        _fieldBitmask[0] &= ~0x40000L;
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getFloatArrayFieldFieldId() {
        return 17;
    }

    /**
     * Sets the value of this float typed array bean property.
     * 
     * @param val This bean property's new value (can be null).
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Keeps the caller's array itself; an empty array sets the bit, only null clears it.
        _floatArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x80000L;
        } else {
            _fieldBitmask[0] &= ~0x80000L;
        }
    }

    /**
     * Assigns to this primitive collection value property from another
     * (possibly non-primitive) collection
     * 
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        float[] vArray = null;
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime empty array and sets the bit.
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        } else if (val instanceof XFloatArrayIterator) {
            final XFloatArrayIterator arrayIterator = (XFloatArrayIterator) val;
            // A whole-array iterator hands over its backing array without a copy; a partial window
            // is copied below.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new float[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setFloatArrayField(vArray);
    }

    /**
     * Inserts an element into this primitive collection bean property.
     * 
     * @param val An element.
     */
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        float[] vArray = null;
        // Each add allocates a new array one longer; earlier arrays are left unchanged.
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

    /**
     * Gets the array float typed value of this bean property (can be null).
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return _floatArrayField;
    }

    /**
     * Gets the array float typed value of this bean property (or a zero length
     * array if null).
     * 
     * @return This property's value.
     */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        return _floatArrayField != null ? _floatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    /**
     * Gets an iterator representation of this value.
     * 
     * @return An iterator for this property's value.
     */
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearFloatArrayField() {
        _floatArrayField = null;
        _fieldBitmask[0] &= ~0x80000L;
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getDoubleArrayFieldFieldId() {
        return 19;
    }

    /**
     * Sets the value of this double typed array bean property.
     * 
     * @param val This bean property's new value (can be null).
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Keeps the caller's array itself; an empty array sets the bit, only null clears it.
        _doubleArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x100000L;
        } else {
            _fieldBitmask[0] &= ~0x100000L;
        }
    }

    /**
     * Assigns to this primitive collection value property from another
     * (possibly non-primitive) collection
     * 
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        double[] vArray = null;
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime empty array and sets the bit.
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        } else if (val instanceof XDoubleArrayIterator) {
            final XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator) val;
            // A whole-array iterator hands over its backing array without a copy; a partial window
            // is copied below.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new double[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDoubleArrayField(vArray);
    }

    /**
     * Inserts an element into this primitive collection bean property.
     * 
     * @param val An element.
     */
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        double[] vArray = null;
        // Each add allocates a new array one longer; earlier arrays are left unchanged.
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

    /**
     * Gets the array double typed value of this bean property (can be null).
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return _doubleArrayField;
    }

    /**
     * Gets the array double typed value of this bean property (or a zero
     * length array if null).
     * 
     * @return This property's value.
     */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        return _doubleArrayField != null ? _doubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    /**
     * Gets an iterator representation of this value.
     * 
     * @return An iterator for this property's value.
     */
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearDoubleArrayField() {
        _doubleArrayField = null;
        _fieldBitmask[0] &= ~0x100000L;
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getStringFieldFieldId() {
        return 20;
    }

    /**
     * Sets the value of this string typed bean property.
     * 
     * @param val The new value (can be null).
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the bit; an empty string is a value and sets it.
        _stringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x200000L;
        } else {
            _fieldBitmask[0] &= ~0x200000L;
        }
    }

    /**
     * Gets the string typed value of this property (can be null).
     * 
     * @return This property's value
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        // Left out of JSON when null.
        return _stringField;
    }

    /**
     * Sets this field's value from the specified immutable string; an
     * uninitialized string clears the value.
     */
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        // A null val throws NullPointerException here. An uninitialized XString clears the field
        // instead of storing anything.
        if (!val.isInitialized()) {
            setStringField((String) null);
            return;
        }
        // A mutable XString is refused with IllegalArgumentException before anything is stored.
        // The readOnly check happens afterwards, inside setStringField.
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        setStringField(val.getValue());
    }

    /**
     * Sets the value of this property from the specified primitive long value.
     * 
     * @param val The new value.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        // Stores the decimal text of the number, for example -42 becomes "-42".
        setStringField(String.valueOf(val));
    }

    /**
     * Returns this property's value as an immutable XString.
     * 
     * @param factory The factory to use when creating an XString to view the
     *            value.
     * 
     * @return This property's value as an XString (can be null).
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        // When unset the factory is not called and null is returned.
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Assigns the value of this property from the specified XString.
     * 
     * @param val The value from which the property's value shall be assigned.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        // A null XString clears the field.
        setStringField((val != null ? val.getValue() : null));
    }

    /**
     * Assigns the value of the specified string, which must be modifiable, from
     * the value of this property.
     * 
     * @param val The string to assign This property's value to.
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }

    /**
     * Gets an XString representing the value of this field. Note that this
     * XString is allocated on demand and any changes to it are not reflected
     * in this field's value.
     * 
     * @return An XString representing this field's value.
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Creates a new XString on each call; edits to it do not reach this field.
        return XString.create(getStringField());
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearStringField() {
        _stringField = null;
        _fieldBitmask[0] &= ~0x200000L;
    }

    /**
     * Indicates if this bean property has a value.
     * 
     * @return True if this bean property has a value, or false if not.
     */
    @Override
    public final boolean hasStringField() {
        return (_fieldBitmask[0] & 0x200000L) == (0x200000L);
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getPooledStringFieldFieldId() {
        return 32718;
    }

    /**
     * Sets the value of this string typed bean property.
     * 
     * @param val The new value (can be null).
     */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the bit; an empty string is a value and sets it.
        _pooledStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x400000L;
        } else {
            _fieldBitmask[0] &= ~0x400000L;
        }
    }

    /**
     * Gets the string typed value of this property (can be null).
     * 
     * @return This property's value
     */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _pooledStringField;
    }

    /**
     * Sets this field's value from the specified immutable string; an
     * uninitialized string clears the value.
     */
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        // Same rules as lendStringField: a null val throws, an uninitialized one clears, a mutable
        // one is refused before the readOnly check.
        if (!val.isInitialized()) {
            setPooledStringField((String) null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        setPooledStringField(val.getValue());
    }

    /**
     * Sets the value of this property from the specified primitive long value.
     * 
     * @param val The new value.
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }

    /**
     * Returns this property's value as an immutable XString.
     * 
     * @param factory The factory to use when creating an XString to view the
     *            value.
     * 
     * @return This property's value as an XString (can be null).
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        String val = getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Assigns the value of this property from the specified XString.
     * 
     * @param val The value from which the property's value shall be assigned.
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        // A null XString clears the field.
        setPooledStringField((val != null ? val.getValue() : null));
    }

    /**
     * Assigns the value of the specified string, which must be modifiable, from
     * the value of this property.
     * 
     * @param val The string to assign This property's value to.
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        val.setValue(getPooledStringField());
    }

    /**
     * Gets an XString representing the value of this field. Note that this
     * XString is allocated on demand and any changes to it are not reflected
     * in this field's value.
     * 
     * @return An XString representing this field's value.
     */
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        // Creates a new XString on each call; edits to it do not reach this field.
        return XString.create(getPooledStringField());
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearPooledStringField() {
        _pooledStringField = null;
        _fieldBitmask[0] &= ~0x400000L;
    }

    /**
     * Indicates if this bean property has a value.
     * 
     * @return True if this bean property has a value, or false if not.
     */
    @Override
    public final boolean hasPooledStringField() {
        return (_fieldBitmask[0] & 0x400000L) == (0x400000L);
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getStringArrayFieldFieldId() {
        return 21;
    }

    /**
     * Sets the value of this string typed array bean property.
     * 
     * @param val This bean property's new value (can be null).
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Keeps the caller's array itself; an empty array sets the bit, only null clears it. Null
        // elements are stored as they are.
        _stringArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x800000L;
        } else {
            _fieldBitmask[0] &= ~0x800000L;
        }
    }

    /**
     * Assigns to this primitive collection value property from another
     * (possibly non-primitive) collection
     * 
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        val.toFirst();
        String[] vArray = null;
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime empty array and sets the bit.
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        } else if (val instanceof XArrayIterator<?>) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<String> arrayIterator = (XArrayIterator<String>) val;
            // A whole-array iterator hands over its backing array without a copy; a partial window
            // is copied below.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new String[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringArrayField(vArray);
    }

    /**
     * Inserts an element into this primitive collection bean property.
     * 
     * @param val An element.
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String[] vArray = null;
        // Each add allocates a new array one longer; earlier arrays are left unchanged.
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

    /**
     * Gets the array string typed value of this bean property (can be null).
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // NON_EMPTY leaves null and zero-length arrays out of JSON.
        return _stringArrayField;
    }

    /**
     * Gets the array string typed value of this bean property (or a zero
     * length array if null).
     * 
     * @return This property's value.
     */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        return _stringArrayField != null ? _stringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    /**
     * Gets an iterator representation of this value. Collection elements that
     * are mutable maybe mutated during iteration.
     * 
     * @return An iterator for this property's value.
     */
    @Override
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() {
        return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearStringArrayField() {
        _stringArrayField = null;
        _fieldBitmask[0] &= ~0x800000L;
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getDateArrayFieldFieldId() {
        return 29;
    }

    /**
     * Sets the value of this date typed array bean property.
     * 
     * @param val This bean property's new value (can be null).
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Keeps the caller's array and the Date objects in it; neither is copied.
        _dateArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x1000000L;
        } else {
            _fieldBitmask[0] &= ~0x1000000L;
        }
    }

    /**
     * Assigns to this primitive collection value property from another
     * (possibly non-primitive) collection
     * 
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        val.toFirst();
        Date[] vArray = null;
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime empty array and sets the bit.
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        } else if (val instanceof XArrayIterator<?>) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<Date> arrayIterator = (XArrayIterator<Date>) val;
            // A whole-array iterator hands over its backing array without a copy; a partial window
            // is copied below.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Date[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDateArrayField(vArray);
    }

    /**
     * Inserts an element into this primitive collection bean property.
     * 
     * @param val An element.
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Date[] vArray = null;
        // Each add allocates a new array one longer; the Date itself is stored by reference.
        if (_dateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        } else {
            vArray = new Date[_dateArrayField.length + 1];
            System.arraycopy(_dateArrayField, 0, vArray, 0, _dateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }

    /**
     * Gets the array date typed value of this bean property (can be null).
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return _dateArrayField;
    }

    /**
     * Gets the array date typed value of this bean property (or a zero length
     * array if null).
     * 
     * @return This property's value.
     */
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        return _dateArrayField != null ? _dateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /**
     * Gets an iterator representation of this value. Collection elements that
     * are mutable maybe mutated during iteration.
     * 
     * @return An iterator for this property's value.
     */
    @Override
    @JsonIgnore
    public final XIterator<Date> getDateArrayFieldIterator() {
        return new XArrayIterator<Date>(getDateArrayFieldEmptyIfNull());
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearDateArrayField() {
        _dateArrayField = null;
        _fieldBitmask[0] &= ~0x1000000L;
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getCharArrayFieldFieldId() {
        return 31;
    }

    /**
     * Sets the value of this char typed array bean property.
     * 
     * @param val This bean property's new value (can be null).
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Keeps the caller's array itself; an empty array sets the bit, only null clears it.
        _charArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x2000000L;
        } else {
            _fieldBitmask[0] &= ~0x2000000L;
        }
    }

    /**
     * Assigns to this primitive collection value property from another
     * (possibly non-primitive) collection
     * 
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        char[] vArray = null;
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime empty array and sets the bit.
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        } else if (val instanceof XCharArrayIterator) {
            final XCharArrayIterator arrayIterator = (XCharArrayIterator) val;
            // A whole-array iterator hands over its backing array without a copy; a partial window
            // is copied below.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new char[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharArrayField(vArray);
    }

    /**
     * Inserts an element into this primitive collection bean property.
     * 
     * @param val An element.
     */
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        char[] vArray = null;
        // Each add allocates a new array one longer; earlier arrays are left unchanged.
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

    /**
     * Gets the array char typed value of this bean property (can be null).
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return _charArrayField;
    }

    /**
     * Gets the array char typed value of this bean property (or a zero length
     * array if null).
     * 
     * @return This property's value.
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        return _charArrayField != null ? _charArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /**
     * Gets an iterator representation of this value.
     * 
     * @return An iterator for this property's value.
     */
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearCharArrayField() {
        _charArrayField = null;
        _fieldBitmask[0] &= ~0x2000000L;
    }

    /**
     * Returns the field id of this field.
     * 
     * @return The field id.
     */
    public static final int getCurrencyArrayFieldFieldId() {
        return 33;
    }

    /**
     * Sets the value of this currency typed array bean property.
     * 
     * @param val This bean property's new value (can be null).
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Keeps the caller's array itself; an empty array sets the bit, only null clears it.
        _currencyArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x4000000L;
        } else {
            _fieldBitmask[0] &= ~0x4000000L;
        }
    }

    /**
     * Assigns to this primitive collection value property from another
     * (possibly non-primitive) collection
     * 
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        val.toFirst();
        Currency[] vArray = null;
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime empty array and sets the bit.
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        } else if (val instanceof XArrayIterator<?>) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>) val;
            // A whole-array iterator hands over its backing array without a copy; a partial window
            // is copied below.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Currency[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCurrencyArrayField(vArray);
    }

    /**
     * Inserts an element into this primitive collection bean property.
     * 
     * @param val An element.
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Currency[] vArray = null;
        // Each add allocates a new array one longer; earlier arrays are left unchanged.
        if (_currencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        } else {
            vArray = new Currency[_currencyArrayField.length + 1];
            System.arraycopy(_currencyArrayField, 0, vArray, 0, _currencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }

    /**
     * Gets the array currency typed value of this bean property (can be null).
     * 
     * @return This property's value.
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return _currencyArrayField;
    }

    /**
     * Gets the array currency typed value of this bean property (or a zero
     * length array if null).
     * 
     * @return This property's value.
     */
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        return _currencyArrayField != null ? _currencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    /**
     * Gets an iterator representation of this value. Collection elements that
     * are mutable maybe mutated during iteration.
     * 
     * @return An iterator for this property's value.
     */
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    /**
     * Clears this bean property.
     */
    @Override
    public final void clearCurrencyArrayField() {
        _currencyArrayField = null;
        _fieldBitmask[0] &= ~0x4000000L;
    }

    /**
     * {@inheritDoc IStoreObject#serializeToByteArray()}.
     */
    @Override
    public final byte[] serializeToByteArray() {
        // JSON text encoded as UTF-8; the finally clears message slot 5 whether or not encoding
        // succeeds.
        try {
            sync();
            try {
                // Every JVM supports UTF-8, so the IOException branch only satisfies the checked
                // signature.
                return ((String) getMessage()).getBytes("UTF-8");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            setMessage(5, null);
        }
    }

    /**
     * {@inheritDoc IStoreObject#serializeToByteBuffer()}.
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            // Wraps the array without copying: position 0, limit equal to the JSON byte length.
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(5, null);
        }
    }

    /**
     * {@inheritDoc IStoreObject#serializeToPacket()}.
     */
    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            // The packet body is cast to PktBodyText and carries the JSON as text.
            final PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText) packet.getBody()).setText((String) getMessage());
            return packet;
        } finally {
            setMessage(5, null);
        }
    }

    /**
     * {@inheritDoc IStoreObject#deserializeFromByteArray(byte[])}.
     */
    @Override
    public final ReceiverMessage1 deserializeFromByteArray(byte[] array) {
        try {
            // Decoding happens before clearContent, so a null array fails inside the try, surfaces
            // as RuntimeException and leaves the fields untouched.
            String val = ByteString.copyFrom(array).toStringUtf8();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            // Set the message to null to force the next serialize to use this
            // deserialized one.
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc IStoreObject#deserializeFromByteBuffer(ByteBuffer)}.
     */
    @Override
    public final ReceiverMessage1 deserializeFromByteBuffer(ByteBuffer buffer) {
        // Marks the current position so the finally can put it back: the read below consumes the
        // remaining bytes, yet the caller gets the buffer back at its old position, also after a
        // failure. Any mark the caller had set is replaced. Example: position 4 and limit 20
        // decode bytes 4 to 19, and the buffer returns with position 4 again.
        buffer.mark();
        try {
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            // Set the message to null to force the next serialize to use this
            // deserialized one.
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    /**
     * {@inheritDoc IStoreObject#deserializeFromPacket(PktPacket)}.
     */
    @Override
    public final ReceiverMessage1 deserializeFromPacket(PktPacket packet) {
        try {
            // The packet body must be a PktBodyText holding JSON; any other body type fails the
            // cast and surfaces as RuntimeException before the fields are cleared.
            String val = ((PktBodyText) packet.getBody()).getText();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            // Set the message to null to force the next serialize to use this
            // deserialized one.
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Renders the whole node through the shared Factory.mapper and stores the text in message slot
    // 5, where the serialize methods read it back. The type tag is set first so the JSON carries
    // the node's current type. Runtime failures pass through unchanged; checked ones are wrapped
    // in RuntimeException.
    @Override
    public final void sync() {
        _xRogType = this.getType();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ReceiverMessage1 copy() {
        // Fresh node from Factory, then every field copied across through the setters. Strings,
        // Date and Currency values are shared by reference, not duplicated; a Date is mutable, so
        // changing it through one node shows in the other.
        ReceiverMessage1 copy = create();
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

        // Enum arrays are copied element by element into a new array; a null source leaves the
        // copy null with its bit clear.
        final Enumeration[] copier_enumArrayField = getEnumArrayField();
        if (copier_enumArrayField != null) {
            final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            copy.setEnumArrayField(null);
        }

        final EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null) {
            final EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i = 0; i < copier_enumWithZeroArrayField.length; i++) {
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        } else {
            copy.setEnumWithZeroArrayField(null);
        }

        // Primitive arrays are cloned, so the copy never shares storage with this node.
        final boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }

        final byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }

        final short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }

        final int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }

        final long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }

        final float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }

        final double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        } else {
            copy.clearDoubleArrayField();
        }
        copy.setStringField(getStringField());
        copy.setPooledStringField(getPooledStringField());

        // clone is shallow: the copy gets a new array but the same String, Date and Currency
        // elements.
        final String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }

        final Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null) {
            copy.setDateArrayField(copier_dateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }

        final char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }

        final Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    @Override
    public boolean needsSync() {
        return false;
    }

    @Override
    public final boolean fieldExists(Object message, String name) {
        // A null name is refused; any name not in reflectableFields falls back to a path lookup on
        // message through UtlReflection.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return (reflectableFields.containsKey(name)) ? true : UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Registered scalar names answer without touching reflection.
        if (reflectableFields.containsKey(name)) {
            return true;
        }

        // OK, this is a path through so check the type
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Only scalar types qualify: arrays and unresolvable paths are not reflectable; enums,
        // primitives, Date, Currency, String and any XString subtype are.
        if (c == null || c.isArray()) {
            return false;
        } else if (c.isEnum() || c.isPrimitive()) {
            return true;
        } else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on dots: "a.b" becomes ["a", "b"]; a name without dots is one component.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // A single component is looked up in reflectableFields and read from this node; an unknown
        // name gives null. The accessor's getValue does not consult the bitmask, so an unset
        // numeric field yields its default text, for example "0".
        if (pathComponents.length == 1) {
            final RogField<ReceiverMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                }
            }
            return null;
        } else {
            // Longer paths walk properties from component 0 through UtlReflection; a null end
            // value gives null.
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // Same lookup as getFieldValueAsString, with each result wrapped in a new XString.
        if (pathComponents.length == 1) {
            final RogField<ReceiverMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                }
            }
            return null;
        } else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // Unlike getFieldValueAsString, an unset field appends nothing and returns false, because
        // each accessor's appendValueTo checks the presence bit first.
        if (pathComponents.length == 1) {
            final RogField<ReceiverMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            return false;
        } else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            // Path results are appended through toString.
            target.append(object.toString());
            return true;
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }
    
    @Override
    public final com.prilavia.pkt.PktPacket serialize(){
        return this.serializeToPacket();
    }
    
    @Override
    public final com.prilavia.aep.test.unit.generated.json.ReceiverMessage1 deserialize(com.prilavia.pkt.PktPacket value){
        return this.deserializeFromPacket(value);
    }
    
  @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(final int id, final Object value){
      return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds its own mapper on every call, separate from Factory.mapper. With auto-detection
        // off, only members carrying Jackson annotations are written.
        final ObjectMapper mapper = new ObjectMapper();
        // Read from the runtime setting nv.indent.json on each call, default false.
        final boolean indent = XRuntime.getValue("nv.indent.json",false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
        .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(SerializationFeature.INDENT_OUTPUT,indent);
         
        // Dates are written in GMT as yyyyMMdd-HH:mm:ss.SSS. SimpleDateFormat is not thread-safe,
        // so each call makes its own.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
                // With metadata the output is wrapped as {"metadata":M, "data": P}, each name
                // defaulting when null. With indentation the spaces become newlines and the
                // closing brace sits on its own line.
                if ( includeMetadata ) {
                    final StringBuffer sb  = new StringBuffer();
                    sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                    sb.append(metadataToJsonString()).append(",");
                    sb.append(indent ? "\n" : " ");
                    sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                    sb.append(indent ? "\n" : " ");   
                    baos.write(sb.toString().getBytes("utf-8"));    
                }
                // Jackson closes the target after writing; closing a ByteArrayOutputStream has no
                // effect, so the closing brace below can still be written to it.
                mapper.writeValue(baos,this);
                if ( includeMetadata ) {
                    baos.write((indent ? "\n}" : "}").getBytes("utf-8"));     
                }   
                return new String(baos.toByteArray(), "utf-8");    
        }
        catch(Exception e) {
                // Runtime failures pass through unchanged; checked ones are wrapped.
                if ( e instanceof RuntimeException ) {
                    throw (RuntimeException)e;
                }
                throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Every field is visited whatever its bit; unset primitives arrive as their defaults and
        // unset references as null.
        visitField(visitor, "enumField", getEnumField()); // 0x0001
        visitField(visitor, "enumWithZeroField", getEnumWithZeroField()); // 0x0002
        visitField(visitor, "booleanField", getBooleanField()); // 0x0004
        visitField(visitor, "byteField", getByteField()); // 0x0008
        visitField(visitor, "shortField", getShortField()); // 0x0010
        visitField(visitor, "intField", getIntField()); // 0x0020
        visitField(visitor, "longField", getLongField()); // 0x0040
        visitField(visitor, "floatField", getFloatField()); // 0x0080
        visitField(visitor, "doubleField", getDoubleField()); // 0x0100
        visitField(visitor, "dateField", getDateField()); // 0x0200
        visitField(visitor, "charField", getCharField()); // 0x0400
        visitField(visitor, "currencyField", getCurrencyField()); // 0x0800
        visitField(visitor, "enumArrayField", getEnumArrayField()); // 0x1000
        visitField(visitor, "enumWithZeroArrayField", getEnumWithZeroArrayField()); // 0x2000
        visitField(visitor, "booleanArrayField", getBooleanArrayField()); // 0x4000
        visitField(visitor, "byteArrayField", getByteArrayField()); // 0x8000
        visitField(visitor, "shortArrayField", getShortArrayField()); // 0x10000
        visitField(visitor, "intArrayField", getIntArrayField()); // 0x20000
        visitField(visitor, "longArrayField", getLongArrayField()); // 0x40000
        visitField(visitor, "floatArrayField", getFloatArrayField()); // 0x80000
        visitField(visitor, "doubleArrayField", getDoubleArrayField()); // 0x100000
        visitField(visitor, "stringField", getStringField()); // 0x200000
        visitField(visitor, "pooledStringField", getPooledStringField()); // 0x400000
        visitField(visitor, "stringArrayField", getStringArrayField()); // 0x800000
        visitField(visitor, "dateArrayField", getDateArrayField()); // 0x1000000
        visitField(visitor, "charArrayField", getCharArrayField()); // 0x2000000
        visitField(visitor, "currencyArrayField", getCurrencyArrayField()); // 0x4000000
    }

    @Override
    public final String toString() {
        // The GMT formatter applies only to dateField. Dates inside dateArrayField print through
        // Date.toString in the JVM's default zone.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // Values are printed whether set or not; an unset primitive shows its default.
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
        builder.append("DateField=").append((getDateField() == null ? "null" : dateFormat.format(getDateField())));
        builder.append(",");
        builder.append("CharField=").append(getCharField());
        builder.append(",");
        builder.append("CurrencyField=").append(getCurrencyField());
        builder.append(",");
        // Arrays.toString prints "null" for a null array.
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
        builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
