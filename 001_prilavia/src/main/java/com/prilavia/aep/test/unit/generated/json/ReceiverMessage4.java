/*
 * Holds a message whose 27 optional properties are tracked by presence bits in a one-element long
 * bitmask: twelve scalars, two strings and thirteen arrays. Its content is turned into JSON text
 * and read back with Jackson. Setters check the inherited read-only flag and set or clear the
 * property's bit, while clear methods reset the value and bit without that check, which lets
 * clearContent() run at the start of each deserialization. Serialization goes through sync(),
 * which stamps xRogType, writes JSON and stores the text with setMessage(5, …); each serialize
 * method reads that text back and resets it to null in a finally block. A static table of RogField
 * accessors, keyed by both capitalized and lower-camel names of the 14 non-array properties, backs
 * the MessageReflector lookups, and UtlReflection handles dotted paths and names outside the
 * table.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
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

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 304)
@AdmGenerated(encoding = "Json", compatLevel = "3.2.0", admVersion = "nvx-adm v3.4 (build 120)", date = "8/25/16 7:53 PM", buildInfo = "nvx-talon 3.4.0 (raven)")
@JsonPropertyOrder(value = { 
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
public final class ReceiverMessage4
    extends RogNode
    implements
        IReceiverMessage4,
        IRogJsonizable,
        MessageReflector
{

    /***************************************
     * Constants
     **************************************/

    @SuppressWarnings("hiding")
    public static final ReceiverMessage4[] EMPTY_ARRAY = new ReceiverMessage4[0];

    // Read once, when the class loads, from the runtime setting nv.rog.useFieldReflectors, and
    // true when the setting is absent; changing the setting later does not change this constant.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);


    /***************************************
     * Field Reflectors
     **************************************/

    private final static RogField<ReceiverMessage4, Enumeration> _accEnumField = 
        new RogField<ReceiverMessage4, Enumeration>(0, "enumField", ReceiverMessage4.class, "enumField", Enumeration.class, null) {

            // Accessor that lets name-based reflection read, write and print enumField by calling
            // the typed methods directly. It is stored in reflectableFields under both EnumField
            // and enumField.
            private static final long serialVersionUID = 1L;

            // Null means absent: it routes to clearEnumField(), which drops the 0x1 presence bit
            // and does not consult readOnly. A non-null value goes through the setter, which does
            // enforce the read-only check.
            @Override
            public final void setValue(ReceiverMessage4 node, Enumeration value) {
                if (value == null) {
                    node.clearEnumField();
                }
                else {
                    node.setEnumField(value);
                }
            }

            // Returns the stored value whether or not the bit is set; for this object-typed field
            // the two agree, because the setter keeps the bit in step with null.
            @Override
            public final Enumeration getValue(ReceiverMessage4 node) {
                return node.getEnumField();
            }

            
            // Writes the constant's name() and returns true only when the bit is set and the value
            // is non-null; otherwise target is left untouched and false is returned.
            @Override
            public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
                if (node.hasEnumField()) {
                    Enumeration value = node.getEnumField();
                    if (value != null) {
                        target.append(value.name());
                        return true;
                    }
                }
                return false;
            }

            
            // Presence comes from bit 0x1 of the bitmask, not from a null test on the field.
            @Override
            public final boolean isFieldSet(ReceiverMessage4 node) {
                return node.hasEnumField();
            }
        };
    

    private final static RogField<ReceiverMessage4, EnumerationWithZero> _accEnumWithZeroField = 
        new RogField<ReceiverMessage4, EnumerationWithZero>(0, "enumWithZeroField", ReceiverMessage4.class, "enumWithZeroField", EnumerationWithZero.class, null) {

            // Same contract as the enumField accessor, over bit 0x2 and the EnumerationWithZero
            // type; appendValueTo writes name(), so a constant is rendered by its name.
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ReceiverMessage4 node, EnumerationWithZero value) {
                if (value == null) {
                    node.clearEnumWithZeroField();
                }
                else {
                    node.setEnumWithZeroField(value);
                }
            }

            @Override
            public final EnumerationWithZero getValue(ReceiverMessage4 node) {
                return node.getEnumWithZeroField();
            }

            
            @Override
            public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
                if (node.hasEnumWithZeroField()) {
                    EnumerationWithZero value = node.getEnumWithZeroField();
                    if (value != null) {
                        target.append(value.name());
                        return true;
                    }
                }
                return false;
            }

            
            @Override
            public final boolean isFieldSet(ReceiverMessage4 node) {
                return node.hasEnumWithZeroField();
            }
        };
    

    private final static RogField<ReceiverMessage4, Boolean> _accBooleanField = 
        new RogField<ReceiverMessage4, Boolean>(0, "booleanField", ReceiverMessage4.class, "booleanField", Boolean.class, null) {

            // Boxed view of the primitive booleanField, registered as BooleanField and
            // booleanField.
            private static final long serialVersionUID = 1L;

            // setValue(node, null) resets the field to false and drops bit 0x4; any non-null
            // Boolean is unboxed into setBooleanField(), which sets the bit.
            @Override
            public final void setValue(ReceiverMessage4 node, Boolean value) {
                if (value == null) {
                    node.clearBooleanField();
                }
                else {
                    node.setBooleanField(value);
                }
            }

            // Always returns a Boolean, false when unset, so this method cannot tell unset from
            // false; isFieldSet is the presence test.
            @Override
            public final Boolean getValue(ReceiverMessage4 node) {
                return node.getBooleanField();
            }

            
            // Appends the primitive only when bit 0x4 is set. No null test is needed because the
            // getter returns a primitive.
            @Override
            public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
                if (node.hasBooleanField()) {
                    target.append(node.getBooleanField());
                    return true;
                }
                return false;
            }

            
            @Override
            public final boolean isFieldSet(ReceiverMessage4 node) {
                return node.hasBooleanField();
            }
        };
    

    private final static RogField<ReceiverMessage4, Byte> _accByteField = 
        new RogField<ReceiverMessage4, Byte>(0, "byteField", ReceiverMessage4.class, "byteField", Byte.class, null) {

            private static final long serialVersionUID = 1L;

            // A non-null Byte is auto-unboxed into setByteField(). For example, setValue(node,
            // (byte) -3) stores -3 and sets bit 0x8, while setValue(node, null) resets the field
            // to 0 and clears the bit.
            @Override
            public final void setValue(ReceiverMessage4 node, Byte value) {
                if (value == null) {
                    node.clearByteField();
                }
                else {
                    node.setByteField(value);
                }
            }

            @Override
            public final Byte getValue(ReceiverMessage4 node) {
                return node.getByteField();
            }

            
            // An unset byte gives false with nothing appended, even though getValue would still
            // report 0.
            @Override
            public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
                if (node.hasByteField()) {
                    target.append(node.getByteField());
                    return true;
                }
                return false;
            }

            
            @Override
            public final boolean isFieldSet(ReceiverMessage4 node) {
                return node.hasByteField();
            }
        };
    

    private final static RogField<ReceiverMessage4, Short> _accShortField = 
        new RogField<ReceiverMessage4, Short>(0, "shortField", ReceiverMessage4.class, "shortField", Short.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ReceiverMessage4 node, Short value) {
                if (value == null) {
                    node.clearShortField();
                }
                else {
                    node.setShortField(value);
                }
            }

            @Override
            public final Short getValue(ReceiverMessage4 node) {
                return node.getShortField();
            }

            
            // Guarded by bit 0x10; the short is handed to XString.append without conversion here.
            @Override
            public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
                if (node.hasShortField()) {
                    target.append(node.getShortField());
                    return true;
                }
                return false;
            }

            
            @Override
            public final boolean isFieldSet(ReceiverMessage4 node) {
                return node.hasShortField();
            }
        };
    

    private final static RogField<ReceiverMessage4, Integer> _accIntField = 
        new RogField<ReceiverMessage4, Integer>(0, "intField", ReceiverMessage4.class, "intField", Integer.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ReceiverMessage4 node, Integer value) {
                if (value == null) {
                    node.clearIntField();
                }
                else {
                    node.setIntField(value);
                }
            }

            // Boxes the current int, which is 0 for an unset field. getFieldValueAsString uses
            // this method, so it prints 0 for an unset intField.
            @Override
            public final Integer getValue(ReceiverMessage4 node) {
                return node.getIntField();
            }

            
            @Override
            public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
                if (node.hasIntField()) {
                    target.append(node.getIntField());
                    return true;
                }
                return false;
            }

            
            @Override
            public final boolean isFieldSet(ReceiverMessage4 node) {
                return node.hasIntField();
            }
        };
    

    private final static RogField<ReceiverMessage4, Long> _accLongField = 
        new RogField<ReceiverMessage4, Long>(0, "longField", ReceiverMessage4.class, "longField", Long.class, null) {

            private static final long serialVersionUID = 1L;

            // Unboxes a non-null Long into setLongField(), which sets bit 0x40; null clears both
            // the value and the bit.
            @Override
            public final void setValue(ReceiverMessage4 node, Long value) {
                if (value == null) {
                    node.clearLongField();
                }
                else {
                    node.setLongField(value);
                }
            }

            @Override
            public final Long getValue(ReceiverMessage4 node) {
                return node.getLongField();
            }

            
            @Override
            public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
                if (node.hasLongField()) {
                    target.append(node.getLongField());
                    return true;
                }
                return false;
            }

            
            @Override
            public final boolean isFieldSet(ReceiverMessage4 node) {
                return node.hasLongField();
            }
        };
    

    private final static RogField<ReceiverMessage4, Float> _accFloatField = 
        new RogField<ReceiverMessage4, Float>(0, "floatField", ReceiverMessage4.class, "floatField", Float.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ReceiverMessage4 node, Float value) {
                if (value == null) {
                    node.clearFloatField();
                }
                else {
                    node.setFloatField(value);
                }
            }

            @Override
            public final Float getValue(ReceiverMessage4 node) {
                return node.getFloatField();
            }

            
            // Checks bit 0x80 first and only then delegates formatting to the RogField base
            // implementation; && short-circuits, so an unset float never reaches the base method.
            @Override
            public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
                return node.hasFloatField() && super.appendValueTo(node, target);
            }

            
            @Override
            public final boolean isFieldSet(ReceiverMessage4 node) {
                return node.hasFloatField();
            }
        };
    

    private final static RogField<ReceiverMessage4, Double> _accDoubleField = 
        new RogField<ReceiverMessage4, Double>(0, "doubleField", ReceiverMessage4.class, "doubleField", Double.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ReceiverMessage4 node, Double value) {
                if (value == null) {
                    node.clearDoubleField();
                }
                else {
                    node.setDoubleField(value);
                }
            }

            @Override
            public final Double getValue(ReceiverMessage4 node) {
                return node.getDoubleField();
            }

            
            // Same presence-then-delegate pattern as floatField, keyed on bit 0x100.
            @Override
            public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
                return node.hasDoubleField() && super.appendValueTo(node, target);
            }

            
            @Override
            public final boolean isFieldSet(ReceiverMessage4 node) {
                return node.hasDoubleField();
            }
        };
    

    private final static RogField<ReceiverMessage4, java.util.Date> _accDateField = 
        new RogField<ReceiverMessage4, java.util.Date>(0, "dateField", ReceiverMessage4.class, "dateField", java.util.Date.class, null) {

            private static final long serialVersionUID = 1L;

            // The caller's Date reference is stored as is, with no copy; a null routes to
            // clearDateField(), which drops bit 0x200.
            @Override
            public final void setValue(ReceiverMessage4 node, java.util.Date value) {
                if (value == null) {
                    node.clearDateField();
                }
                else {
                    node.setDateField(value);
                }
            }

            @Override
            public final java.util.Date getValue(ReceiverMessage4 node) {
                return node.getDateField();
            }

            
            // The date text comes from the base RogField formatting, which is reached only when
            // bit 0x200 is set.
            @Override
            public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
                return node.hasDateField() && super.appendValueTo(node, target);
            }

            
            @Override
            public final boolean isFieldSet(ReceiverMessage4 node) {
                return node.hasDateField();
            }
        };
    

    private final static RogField<ReceiverMessage4, Character> _accCharField = 
        new RogField<ReceiverMessage4, Character>(0, "charField", ReceiverMessage4.class, "charField", Character.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ReceiverMessage4 node, Character value) {
                if (value == null) {
                    node.clearCharField();
                }
                else {
                    node.setCharField(value);
                }
            }

            @Override
            public final Character getValue(ReceiverMessage4 node) {
                return node.getCharField();
            }

            
            // Appends the raw char only when bit 0x400 is set, so an unset char is never appended
            // as its zero default.
            @Override
            public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
                if (node.hasCharField()) {
                    target.append(node.getCharField());
                    return true;
                }
                return false;
            }

            
            @Override
            public final boolean isFieldSet(ReceiverMessage4 node) {
                return node.hasCharField();
            }
        };
    

    private final static RogField<ReceiverMessage4, java.util.Currency> _accCurrencyField = 
        new RogField<ReceiverMessage4, java.util.Currency>(0, "currencyField", ReceiverMessage4.class, "currencyField", java.util.Currency.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ReceiverMessage4 node, java.util.Currency value) {
                if (value == null) {
                    node.clearCurrencyField();
                }
                else {
                    node.setCurrencyField(value);
                }
            }

            @Override
            public final java.util.Currency getValue(ReceiverMessage4 node) {
                return node.getCurrencyField();
            }

            
            // This method checks presence through bit 0x800; the Currency text itself comes from
            // the RogField base method.
            @Override
            public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
                return node.hasCurrencyField() && super.appendValueTo(node, target);
            }

            
            @Override
            public final boolean isFieldSet(ReceiverMessage4 node) {
                return node.hasCurrencyField();
            }
        };
    

    private final static RogField<ReceiverMessage4, String> _accStringField = 
        new RogField<ReceiverMessage4, String>(0, "stringField", ReceiverMessage4.class, "stringField", String.class, null) {

            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(ReceiverMessage4 node, String value) {
                if (value == null) {
                    node.clearStringField();
                }
                else {
                    node.setStringField(value);
                }
            }

            @Override
            public final String getValue(ReceiverMessage4 node) {
                return node.getStringField();
            }

            
            // Both bit 0x200000 and a non-null value are required before the string is appended
            // unchanged.
            @Override
            public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
                if (node.hasStringField()) {
                    String value = node.getStringField();
                    if (value != null) {
                        target.append(value);
                        return true;
                    }
                }
                return false;
            }

            
            @Override
            public final boolean isFieldSet(ReceiverMessage4 node) {
                return node.hasStringField();
            }
        };
    

    private final static RogField<ReceiverMessage4, String> _accPooledStringField = 
        new RogField<ReceiverMessage4, String>(0, "pooledStringField", ReceiverMessage4.class, "pooledStringField", String.class, null) {

            private static final long serialVersionUID = 1L;

            // Mirrors the stringField accessor, using bit 0x400000 and the pooledStringField
            // methods.
            @Override
            public final void setValue(ReceiverMessage4 node, String value) {
                if (value == null) {
                    node.clearPooledStringField();
                }
                else {
                    node.setPooledStringField(value);
                }
            }

            @Override
            public final String getValue(ReceiverMessage4 node) {
                return node.getPooledStringField();
            }

            
            @Override
            public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
                if (node.hasPooledStringField()) {
                    String value = node.getPooledStringField();
                    if (value != null) {
                        target.append(value);
                        return true;
                    }
                }
                return false;
            }

            
            @Override
            public final boolean isFieldSet(ReceiverMessage4 node) {
                return node.hasPooledStringField();
            }
        };
    


    // Name-to-accessor table for the 14 non-array properties. Each is registered twice,
    // capitalized and lower-camel, giving 28 keys in all. Array properties are absent, so
    // single-name value lookups for them return null, while fieldExists and isFieldReflectable
    // fall back to UtlReflection.
    private final static java.util.HashMap<String, RogField<ReceiverMessage4,?>> reflectableFields = new java.util.HashMap<String, RogField<ReceiverMessage4,?>>(14);

    static {
        // Runs once during class initialization, and nothing else in the class writes to the map,
        // so its 28 entries are fixed from then on. Keys are case-sensitive: INTFIELD or intfield
        // would miss.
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


    /***************************************
     * Fields
     **************************************/

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[(33 >> 6) + 1];
    // The _fieldBitmask array above holds one presence bit per property. (33 >> 6) + 1 evaluates
    // to 0 + 1, so the array is one long. Every bit used here, from 0x1 for enumField up to
    // 0x4000000 for currencyArrayField (27 bits, positions 0 to 26), lies in element 0. The
    // backing fields below keep their defaults when absent; only the bit says whether a value was
    // set.
    private com.prilavia.aep.test.unit.generated.json.Enumeration _enumField;
    private EnumerationWithZero _enumWithZeroField;
    private boolean _booleanField;
    private byte _byteField;
    private short _shortField;
    private int _intField;
    private long _longField;
    private float _floatField;
    private double _doubleField;
    private java.util.Date _dateField;
    private char _charField;
    private java.util.Currency _currencyField;
    private com.prilavia.aep.test.unit.generated.json.Enumeration []  _enumArrayField;
    private EnumerationWithZero []  _enumWithZeroArrayField;
    private boolean []  _booleanArrayField;
    private byte []  _byteArrayField;
    private short []  _shortArrayField;
    private int []  _intArrayField;
    private long []  _longArrayField;
    private float []  _floatArrayField;
    private double []  _doubleArrayField;
    private String _stringField;
    private String _pooledStringField;
    private String []  _stringArrayField;
    private java.util.Date []  _dateArrayField;
    private char []  _charArrayField;
    private java.util.Currency []  _currencyArrayField;
    // Type tag serialized first under the key xRogType. sync() copies getType() into it just
    // before writing, so it is only as current as the last sync().
    @JsonProperty("xRogType")
    private short _xRogType;


    /***************************************
     * Factory Methods
     **************************************/

    ReceiverMessage4()
        throws Exception
    {
        // Delegates with no id and no JSON, giving an empty node.
        this(null, null);
    }


    // Builds the node and, when json is non-null, fills it at once through deserializeFromJson, so
    // a malformed document surfaces as a RuntimeException from construction. The message reflector
    // is registered only after that parse step.
    ReceiverMessage4(UUID id, String json)
        throws Exception
    {
        // -3, -3 and 304 repeat the vfid, ofid and typeId of @AdmFactoryInfo on the class; keep
        // the two places in step.
        super((short) -3, (short) -3, (short) 304, id, false);
        if(json != null) {
            deserializeFromJson(json);
        }
        // Registers this instance as its own MessageReflector, so reflective lookups on the node
        // go through the reflector methods below.
        setMessageReflector(this);
    }

    // Creation entry points; each delegates to Factory. The constructors have no access modifier,
    // so code outside this package creates instances only through these methods.
    public static ReceiverMessage4 create() { return Factory.createReceiverMessage4(); }
    public static ReceiverMessage4 create(UUID id) { return Factory.createReceiverMessage4(id); }
    public static ReceiverMessage4 createFromRawJson(String json) { return Factory.createReceiverMessage4FromRawJson(json); }
    public static ReceiverMessage4 createFromJson(String json) { return Factory.createReceiverMessage4FromJson(json); }
    public static ReceiverMessage4 createFromSerializedJson(java.nio.ByteBuffer serializedJson) { return Factory.createReceiverMessage4FromSerializedJson(serializedJson); }
    public static ReceiverMessage4 createFromSerializedJson(byte[] serializedJson) { return Factory.createReceiverMessage4FromSerializedJson(serializedJson); }
    // createFrom is an alias for createFromSerializedJson(byte[]).
    public static ReceiverMessage4 createFrom(byte[] serializedJson) { return createFromSerializedJson(serializedJson); }


    /***************************************
     * High Level API
     **************************************/

    public final void clearContent() {
        // Resets all 27 properties to their defaults and clears every presence bit. The clear
        // methods skip the read-only check, so this also runs on a read-only node. Each
        // deserialize method calls it first so that properties missing from the incoming JSON do
        // not keep stale values.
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

    // Always throws UnsupportedOperationException; this class encodes its content as JSON text,
    // and getContentEncodingType() reports Json.
    public final Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    // Returns the JSON text that sync() has just produced. The finally block resets the stored
    // message to null even when sync() or the cast fails, so the text is not left on the node
    // between calls.
    public final String serializeToRawJson() {
        try {
            sync();
            return (String) getMessage();
        }
        finally {
            setMessage(5, null);
        }
    }

    // Produces the same text as serializeToRawJson(); the two names are interchangeable here.
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    // Always throws UnsupportedOperationException, matching serializeToProtobuf().
    public final ReceiverMessage4 deserializeFromProtobuf(final Message messageAsProtobuf)
    {
        throw new UnsupportedOperationException();
    }

    // Replaces the node's content with the JSON in text and returns this node for chaining.
    public final ReceiverMessage4 deserializeFromRawJson(final String text)
    {
        try {
            // Clearing first makes this a replace rather than a merge, because Jackson's
            // withValueToUpdate only touches properties present in the text. If parsing fails
            // after this point, the node stays cleared or partly filled.
            clearContent();
            // Jackson updates this instance in place through the @JsonProperty setters. Each
            // property that is read therefore sets its presence bit and passes the read-only
            // check.
            Factory.mapper.reader().withValueToUpdate(this).readValue(text);
            // Drops any JSON text still stored from an earlier sync(), since it no longer matches
            // the new content.
            setMessage(5, null);
            return this;
        }
        catch (Exception e) {
            // Every failure, checked or unchecked, leaves this method wrapped in a
            // RuntimeException, with the original error as the cause.
            throw new RuntimeException(e);
        }
    }

    // Plain and raw JSON are handled the same way.
    @Override
    public final ReceiverMessage4 deserializeFromJson(final String text)
    {
        return deserializeFromRawJson(text);
    }

    // Only forwards to RogNode. The setters, add and setFrom methods here test the inherited
    // readOnly flag and throw IllegalStateException once it is set.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }


    /***************************************
     * API - enumField
     **************************************/

    public static final int getEnumFieldFieldId() {
        // Fixed field id for enumField. It is independent of the presence bit: enumField has id 2
        // but uses bit 0x1.
        return 2;
    }

    // Stores val and keeps bit 0x1 in step with it: non-null sets the bit and null clears it.
    // setEnumField(null) therefore behaves like clearEnumField(), except that it still enforces
    // read-only.
    @JsonProperty("enumField")
    public final void setEnumField(com.prilavia.aep.test.unit.generated.json.Enumeration val) {
        // A read-only node rejects the write before anything is changed.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _enumField = val;
        if (val != null){
            _fieldBitmask[0] |= 0x1L;
        }
        else {
            _fieldBitmask[0] &= (~0x1L);
        }
    }

    // Jackson reads the property through this getter; NON_NULL leaves enumField out of the JSON
    // while it is null.
    @JsonProperty("enumField")
    @JsonInclude(Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.json.Enumeration getEnumField() {
        return _enumField;
    }

    // Does not consult readOnly, unlike the setter, so clearContent() can call it unconditionally.
    public final void clearEnumField() {
        _enumField = null;
        _fieldBitmask[0] &= (~0x1L);
    }

    // Tests only bit 0x1. For example, a bitmask of 0b011 gives true here and for
    // hasEnumWithZeroField(), but false for hasBooleanField().
    public final boolean hasEnumField() {
            return (_fieldBitmask[0] & 0x1L) == 0x1L;
    }

    /***************************************
     * API - enumWithZeroField
     **************************************/

    public static final int getEnumWithZeroFieldFieldId() {
        return 4;
    }

    // Same null-to-clear rule as setEnumField, on bit 0x2.
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _enumWithZeroField = val;
        if (val != null){
            _fieldBitmask[0] |= 0x2L;
        }
        else {
            _fieldBitmask[0] &= (~0x2L);
        }
    }

    @JsonProperty("enumWithZeroField")
    @JsonInclude(Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        return _enumWithZeroField;
    }

    public final void clearEnumWithZeroField() {
        _enumWithZeroField = null;
        _fieldBitmask[0] &= (~0x2L);
    }

    public final boolean hasEnumWithZeroField() {
            return (_fieldBitmask[0] & 0x2L) == 0x2L;
    }

    /***************************************
     * API - booleanField
     **************************************/

    public static final int getBooleanFieldFieldId() {
        return 6;
    }

    // A primitive cannot be null, so every call sets bit 0x4. Writing false still marks the field
    // present, and hasBooleanField() then reports true.
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _booleanField = val;
        _fieldBitmask[0] |= 0x4L;
    }

    // NON_NULL has no effect on a primitive: the boxed value is never null, so booleanField is
    // written to JSON even when bit 0x4 is clear.
    @JsonProperty("booleanField")
    @JsonInclude(Include.NON_NULL)
    public final boolean getBooleanField() {
        return _booleanField;
    }

    // Resets the field to false and clears bit 0x4. Afterwards getBooleanField() returns the same
    // false as an explicit false, and only hasBooleanField() tells the two apart.
    public final void clearBooleanField() {
        _booleanField = false;
        _fieldBitmask[0] &= (~0x4L);
    }

    public final boolean hasBooleanField() {
            return (_fieldBitmask[0] & 0x4L) == 0x4L;
    }

    /***************************************
     * API - byteField
     **************************************/

    public static final int getByteFieldFieldId() {
        return 8;
    }

    // Sets bit 0x8 on every call, including for a value of 0.
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _byteField = val;
        _fieldBitmask[0] |= 0x8L;
    }

    // Always written to JSON, like the other primitive getters, because a boxed byte is never
    // null.
    @JsonProperty("byteField")
    @JsonInclude(Include.NON_NULL)
    public final byte getByteField() {
        return _byteField;
    }

    public final void clearByteField() {
        _byteField = 0;
        _fieldBitmask[0] &= (~0x8L);
    }

    public final boolean hasByteField() {
            return (_fieldBitmask[0] & 0x8L) == 0x8L;
    }

    /***************************************
     * API - shortField
     **************************************/

    public static final int getShortFieldFieldId() {
        return 10;
    }

    // Sets bit 0x10 (position 4) unconditionally and stores the value as given.
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _shortField = val;
        _fieldBitmask[0] |= 0x10L;
    }

    @JsonProperty("shortField")
    @JsonInclude(Include.NON_NULL)
    public final short getShortField() {
        return _shortField;
    }

    // Returns the field to 0 and clears bit 0x10.
    public final void clearShortField() {
        _shortField = 0;
        _fieldBitmask[0] &= (~0x10L);
    }

    public final boolean hasShortField() {
            return (_fieldBitmask[0] & 0x10L) == 0x10L;
    }

    /***************************************
     * API - intField
     **************************************/

    public static final int getIntFieldFieldId() {
        return 12;
    }

    // Bit 0x20 (position 5) is set on every write, so setIntField(0) makes hasIntField() true.
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _intField = val;
        _fieldBitmask[0] |= 0x20L;
    }

    @JsonProperty("intField")
    @JsonInclude(Include.NON_NULL)
    public final int getIntField() {
        return _intField;
    }

    public final void clearIntField() {
        _intField = 0;
        _fieldBitmask[0] &= (~0x20L);
    }

    // Reads bit 0x20 only, so an int that was explicitly set to 0 counts as present.
    public final boolean hasIntField() {
            return (_fieldBitmask[0] & 0x20L) == 0x20L;
    }

    /***************************************
     * API - longField
     **************************************/

    public static final int getLongFieldFieldId() {
        return 14;
    }

    // Sets bit 0x40 (position 6) for any value.
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _longField = val;
        _fieldBitmask[0] |= 0x40L;
    }

    @JsonProperty("longField")
    @JsonInclude(Include.NON_NULL)
    public final long getLongField() {
        return _longField;
    }

    public final void clearLongField() {
        _longField = 0;
        _fieldBitmask[0] &= (~0x40L);
    }

    public final boolean hasLongField() {
            return (_fieldBitmask[0] & 0x40L) == 0x40L;
    }

    /***************************************
     * API - floatField
     **************************************/

    public static final int getFloatFieldFieldId() {
        return 16;
    }

    // Sets bit 0x80 (position 7); NaN and infinities are stored like any other float.
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _floatField = val;
        _fieldBitmask[0] |= 0x80L;
    }

    @JsonProperty("floatField")
    @JsonInclude(Include.NON_NULL)
    public final float getFloatField() {
        return _floatField;
    }

    // Resets the field to 0.0f and clears bit 0x80.
    public final void clearFloatField() {
        _floatField = 0.0f;
        _fieldBitmask[0] &= (~0x80L);
    }

    public final boolean hasFloatField() {
            return (_fieldBitmask[0] & 0x80L) == 0x80L;
    }

    /***************************************
     * API - doubleField
     **************************************/

    public static final int getDoubleFieldFieldId() {
        return 18;
    }

    // Sets bit 0x100 (position 8) on every call.
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _doubleField = val;
        _fieldBitmask[0] |= 0x100L;
    }

    @JsonProperty("doubleField")
    @JsonInclude(Include.NON_NULL)
    public final double getDoubleField() {
        return _doubleField;
    }

    public final void clearDoubleField() {
        _doubleField = 0.0;
        _fieldBitmask[0] &= (~0x100L);
    }

    public final boolean hasDoubleField() {
            return (_fieldBitmask[0] & 0x100L) == 0x100L;
    }

    /***************************************
     * API - dateField
     **************************************/

    public static final int getDateFieldFieldId() {
        return 28;
    }

    // Keeps the caller's Date object itself, not a copy, so later changes to that Date change this
    // field. Null clears bit 0x200.
    @JsonProperty("dateField")
    public final void setDateField(java.util.Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _dateField = val;
        if (val != null){
            _fieldBitmask[0] |= 0x200L;
        }
        else {
            _fieldBitmask[0] &= (~0x200L);
        }
    }

    // Returns the stored Date instance; mutating it alters the node's content without passing the
    // read-only check.
    @JsonProperty("dateField")
    @JsonInclude(Include.NON_NULL)
    public final java.util.Date getDateField() {
        return _dateField;
    }

    // Timestamp form of the setter. A non-negative millisecond count becomes a new Date and sets
    // bit 0x200; a negative count clears the field.
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // For example, val = 0 stores new Date(0) and marks the field present, while val = -1 or
        // any other negative value yields null. Instants before the epoch therefore cannot be set
        // this way.
        final java.util.Date valAsDate = (val >= 0 ? new java.util.Date(val) : null);
        _dateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] |= 0x200L;
        }
        else {
            _fieldBitmask[0] &= (~0x200L);
        }
    }

    // Returns getTime() of the stored Date, or -1 when it is null, so a stored Date whose
    // getTime() is -1 reads the same as no date. @JsonIgnore keeps this method out of JSON, so
    // only dateField is written.
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _dateField == null ? -1 : _dateField.getTime();
    }

    public final void clearDateField() {
        _dateField = null;
        _fieldBitmask[0] &= (~0x200L);
    }

    public final boolean hasDateField() {
            return (_fieldBitmask[0] & 0x200L) == 0x200L;
    }

    /***************************************
     * API - charField
     **************************************/

    public static final int getCharFieldFieldId() {
        return 30;
    }

    // Sets bit 0x400 for any char, including the zero character.
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _charField = val;
        _fieldBitmask[0] |= 0x400L;
    }

    @JsonProperty("charField")
    @JsonInclude(Include.NON_NULL)
    public final char getCharField() {
        return _charField;
    }

    // Resets the field to the zero character (char value 0) and clears bit 0x400.
    public final void clearCharField() {
        _charField = 0;
        _fieldBitmask[0] &= (~0x400L);
    }

    public final boolean hasCharField() {
            return (_fieldBitmask[0] & 0x400L) == 0x400L;
    }

    /***************************************
     * API - currencyField
     **************************************/

    public static final int getCurrencyFieldFieldId() {
        return 32;
    }

    // Stores the Currency reference. Null clears bit 0x800 just as clearCurrencyField() would,
    // except that this path still enforces read-only.
    @JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _currencyField = val;
        if (val != null){
            _fieldBitmask[0] |= 0x800L;
        }
        else {
            _fieldBitmask[0] &= (~0x800L);
        }
    }

    @JsonProperty("currencyField")
    @JsonInclude(Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        return _currencyField;
    }

    public final void clearCurrencyField() {
        _currencyField = null;
        _fieldBitmask[0] &= (~0x800L);
    }

    public final boolean hasCurrencyField() {
            return (_fieldBitmask[0] & 0x800L) == 0x800L;
    }

    /***************************************
     * API - enumArrayField
     **************************************/

    public static final int getEnumArrayFieldFieldId() {
        // The ids of array properties interleave with the scalar ids (enumField 2, enumArrayField
        // 3, enumWithZeroField 4), but the presence bits do not: this property uses bit 0x1000.
        return 3;
    }

    // Stores the array reference itself, not a copy. A non-null array, even an empty one, sets bit
    // 0x1000, and null clears it. This class offers no hasEnumArrayField(), but the bit is kept
    // all the same.
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(com.prilavia.aep.test.unit.generated.json.Enumeration []  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _enumArrayField = val;
        if (val != null){
            _fieldBitmask[0] |= 0x1000L;
        }
        else {
            _fieldBitmask[0] &= (~0x1000L);
        }
    }

    // Builds the array from an XIterator. A null iterator clears the property; an empty one stores
    // a new zero-length array, so the property counts as present with no elements.
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<com.prilavia.aep.test.unit.generated.json.Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumArrayField(null);
        }
        else {
            // Rewinds first, so elements the caller has already consumed are still included.
            val.toFirst();
            if (!val.hasNext()) {
                setEnumArrayField(new com.prilavia.aep.test.unit.generated.json.Enumeration[0]);
            }
            else {
                com.prilavia.aep.test.unit.generated.json.Enumeration [] vArray;
                // Fast path for an array-backed iterator. Its backing array is taken as is when it
                // is exactly the iterated range; this avoids a copy but shares storage with the
                // iterator's owner.
                if (val instanceof XArrayIterator) {
                    XArrayIterator<com.prilavia.aep.test.unit.generated.json.Enumeration> a = (XArrayIterator<com.prilavia.aep.test.unit.generated.json.Enumeration>) val;
                    vArray = a.array();
                    // When the backing array is longer than the range, only the slice is copied.
                    // For example, a backing array of 5 with offset 1 and length 3 yields a new
                    // 3-element array holding elements 1 to 3.
                    if (vArray.length != a.length()) {
                        vArray = new com.prilavia.aep.test.unit.generated.json.Enumeration[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    // General path, in two passes: count the elements, then rewind and fill. A
                    // 3-element iterator gives len 3 and a 3-slot array. The second pass matches
                    // the first only if the iterator returns the same elements after toFirst().
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new com.prilavia.aep.test.unit.generated.json.Enumeration[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    // Rewinds again so the caller gets the iterator back at its start.
                    val.toFirst();
                }
                // Goes through the normal setter, so bit 0x1000 is set.
                setEnumArrayField(vArray);
            }
        }
    }
    
    // Appends one element by allocating a new array of length + 1 and copying the old one, so n
    // appends copy O(n²) elements in total; the previous array object is left unchanged. For
    // example, [A, B] plus C becomes a new [A, B, C]. A null val is stored as a null element.
    @JsonIgnore
    public final void addEnumArrayField(com.prilavia.aep.test.unit.generated.json.Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        com.prilavia.aep.test.unit.generated.json.Enumeration [] vArray;
        // With no current array, a one-element array is started.
        if (_enumArrayField == null) {
                vArray = new com.prilavia.aep.test.unit.generated.json.Enumeration[1];
                vArray[0] = val;
        }
        else {
            vArray = new com.prilavia.aep.test.unit.generated.json.Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    // Copies the List into a fresh array. An empty list clears the property (null field, bit
    // 0x1000 cleared), whereas an empty iterator in setEnumArrayFieldFrom stores an empty array,
    // so the two paths differ on empty input. This method writes the field and bit directly rather
    // than through setEnumArrayField().
    @JsonIgnore
    public final void setEnumArrayFieldList(List<com.prilavia.aep.test.unit.generated.json.Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= (~0x1000L);
            _enumArrayField = null;
        }
        else {
            _enumArrayField = new com.prilavia.aep.test.unit.generated.json.Enumeration[val.size()];
            for(int i = 0; i < val.size(); i++) {
                _enumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x1000L;
        }
    }

    // Returns the stored array itself. NON_EMPTY omits the key from JSON when the array is null or
    // has no elements, so an empty array that is marked present comes back absent after a JSON
    // round trip.
    @JsonProperty("enumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final com.prilavia.aep.test.unit.generated.json.Enumeration []  getEnumArrayField() {
        return _enumArrayField;
    }

    // Never returns null: a missing array is replaced by the shared zero-length
    // Enumeration.EMPTY_ARRAY.
    public final com.prilavia.aep.test.unit.generated.json.Enumeration []  getEnumArrayFieldEmptyIfNull() {
        com.prilavia.aep.test.unit.generated.json.Enumeration []  val = getEnumArrayField();
        return val != null ? val : com.prilavia.aep.test.unit.generated.json.Enumeration.EMPTY_ARRAY;
    }

    // Builds a fresh XIndexedList on every call, filled element by element, so edits to the list
    // do not reach the stored array. A null array yields an empty list rather than null.
    @JsonIgnore
    public final XIndexedList<com.prilavia.aep.test.unit.generated.json.Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<com.prilavia.aep.test.unit.generated.json.Enumeration> list = null;
        if (_enumArrayField != null) {
            list = new XIndexedList<com.prilavia.aep.test.unit.generated.json.Enumeration>(_enumArrayField.length);
            for(int i = 0; i < _enumArrayField.length; i++) {
                list.add((com.prilavia.aep.test.unit.generated.json.Enumeration) _enumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<com.prilavia.aep.test.unit.generated.json.Enumeration>(0);
        }
        return list;
    }

    // Wraps getEnumArrayFieldEmptyIfNull() in a new XArrayIterator, so an absent array iterates as
    // empty.
    @JsonIgnore
    public final XIterator<com.prilavia.aep.test.unit.generated.json.Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.aep.test.unit.generated.json.Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    // No read-only check, as with the other clear methods.
    public final void clearEnumArrayField() {
        _enumArrayField = null;
        _fieldBitmask[0] &= (~0x1000L);
    }

    /***************************************
     * API - enumWithZeroArrayField
     **************************************/

    public static final int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }

    // Stores the array by reference, as for enumArrayField, and tracks it with bit 0x2000.
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero []  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _enumWithZeroArrayField = val;
        if (val != null){
            _fieldBitmask[0] |= 0x2000L;
        }
        else {
            _fieldBitmask[0] &= (~0x2000L);
        }
    }

    // Same null, empty, fast-path and two-pass behaviour as setEnumArrayFieldFrom. It ends in
    // setEnumWithZeroArrayField(), so bit 0x2000 follows the result.
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumWithZeroArrayField(null);
        }
        else {
            val.toFirst();
            if (!val.hasNext()) {
                setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            }
            else {
                EnumerationWithZero [] vArray;
                if (val instanceof XArrayIterator) {
                    XArrayIterator<EnumerationWithZero> a = (XArrayIterator<EnumerationWithZero>) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new EnumerationWithZero[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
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
        }
    }
    
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        EnumerationWithZero [] vArray;
        if (_enumWithZeroArrayField == null) {
                vArray = new EnumerationWithZero[1];
                vArray[0] = val;
        }
        else {
            vArray = new EnumerationWithZero[_enumWithZeroArrayField.length + 1];
            System.arraycopy(_enumWithZeroArrayField, 0, vArray, 0, _enumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }

    // A null or empty list clears the property and bit 0x2000 instead of storing an empty array.
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= (~0x2000L);
            _enumWithZeroArrayField = null;
        }
        else {
            _enumWithZeroArrayField = new EnumerationWithZero[val.size()];
            for(int i = 0; i < val.size(); i++) {
                _enumWithZeroArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x2000L;
        }
    }

    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final EnumerationWithZero []  getEnumWithZeroArrayField() {
        return _enumWithZeroArrayField;
    }

    public final EnumerationWithZero []  getEnumWithZeroArrayFieldEmptyIfNull() {
        EnumerationWithZero []  val = getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        if (_enumWithZeroArrayField != null) {
            list = new XIndexedList<EnumerationWithZero>(_enumWithZeroArrayField.length);
            for(int i = 0; i < _enumWithZeroArrayField.length; i++) {
                list.add((EnumerationWithZero) _enumWithZeroArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<EnumerationWithZero>(0);
        }
        return list;
    }

    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    public final void clearEnumWithZeroArrayField() {
        _enumWithZeroArrayField = null;
        _fieldBitmask[0] &= (~0x2000L);
    }

    /***************************************
     * API - booleanArrayField
     **************************************/

    public static final int getBooleanArrayFieldFieldId() {
        return 7;
    }

    // Bit 0x4000; the boolean[] is stored without copying.
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean []  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _booleanArrayField = val;
        if (val != null){
            _fieldBitmask[0] |= 0x4000L;
        }
        else {
            _fieldBitmask[0] &= (~0x4000L);
        }
    }

    // Empty input stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY, so each empty result from this
    // method is the same array instance.
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setBooleanArrayField(null);
        }
        else {
            val.toFirst();
            if (!val.hasNext()) {
                setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            }
            else {
                boolean [] vArray;
                // XBooleanArrayIterator plays the same role here as XArrayIterator does for object
                // arrays: its array is reused when it spans exactly the iterated range.
                if (val instanceof XBooleanArrayIterator) {
                    XBooleanArrayIterator a = (XBooleanArrayIterator) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new boolean[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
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
        }
    }
    
    // Copy-and-grow append, one slot at a time; a boolean array built by k calls allocates k
    // arrays along the way.
    @JsonIgnore
    public final void addBooleanArrayField(final boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        boolean [] vArray;
        if (_booleanArrayField == null) {
                vArray = new boolean[1];
                vArray[0] = val;
        }
        else {
            vArray = new boolean[_booleanArrayField.length + 1];
            System.arraycopy(_booleanArrayField, 0, vArray, 0, _booleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setBooleanArrayField(vArray);
    }

    @JsonProperty("booleanArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final boolean []  getBooleanArrayField() {
        return _booleanArrayField;
    }

    // Falls back to AdmRuntime.EMPTY_BOOLEAN_ARRAY when absent. Unlike the enum-array properties,
    // this primitive array has no List getter.
    public final boolean []  getBooleanArrayFieldEmptyIfNull() {
        return _booleanArrayField != null ? _booleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    public final void clearBooleanArrayField() {
        _booleanArrayField = null;
        _fieldBitmask[0] &= (~0x4000L);
    }

    /***************************************
     * API - byteArrayField
     **************************************/

    public static final int getByteArrayFieldFieldId() {
        return 9;
    }

    // Bit 0x8000. The byte[] is kept by reference, so later writes into the caller's array show up
    // in this node and in any later JSON.
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte []  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _byteArrayField = val;
        if (val != null){
            _fieldBitmask[0] |= 0x8000L;
        }
        else {
            _fieldBitmask[0] &= (~0x8000L);
        }
    }

    // Empty input yields AdmRuntime.EMPTY_BYTE_ARRAY; a null iterator clears the property.
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setByteArrayField(null);
        }
        else {
            val.toFirst();
            if (!val.hasNext()) {
                setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            else {
                byte [] vArray;
                if (val instanceof XByteArrayIterator) {
                    XByteArrayIterator a = (XByteArrayIterator) val;
                    vArray = a.array();
                    // A slice is copied only when the backing array is longer than the iterated
                    // range. For example, 16 backing bytes with offset 8 and length 4 give a
                    // 4-byte copy of bytes 8 to 11.
                    if (vArray.length != a.length()) {
                        vArray = new byte[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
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
        }
    }
    
    // Appending to a 3-byte array allocates a 4-byte array, copies the 3 old bytes and puts val at
    // index 3.
    @JsonIgnore
    public final void addByteArrayField(final byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        byte [] vArray;
        if (_byteArrayField == null) {
                vArray = new byte[1];
                vArray[0] = val;
        }
        else {
            vArray = new byte[_byteArrayField.length + 1];
            System.arraycopy(_byteArrayField, 0, vArray, 0, _byteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setByteArrayField(vArray);
    }

    // By Jackson's default, byte[] is written as a Base64 string rather than a JSON array of
    // numbers; NON_EMPTY drops the key when the array is null or empty.
    @JsonProperty("byteArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final byte []  getByteArrayField() {
        return _byteArrayField;
    }

    public final byte []  getByteArrayFieldEmptyIfNull() {
        return _byteArrayField != null ? _byteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    public final void clearByteArrayField() {
        _byteArrayField = null;
        _fieldBitmask[0] &= (~0x8000L);
    }

    /***************************************
     * API - shortArrayField
     **************************************/

    public static final int getShortArrayFieldFieldId() {
        return 11;
    }

    // Bit 0x10000 (position 16); the array is stored by reference.
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short []  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _shortArrayField = val;
        if (val != null){
            _fieldBitmask[0] |= 0x10000L;
        }
        else {
            _fieldBitmask[0] &= (~0x10000L);
        }
    }

    // Same construction rules as the other iterator builders, with AdmRuntime.EMPTY_SHORT_ARRAY
    // for empty input.
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setShortArrayField(null);
        }
        else {
            val.toFirst();
            if (!val.hasNext()) {
                setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            }
            else {
                short [] vArray;
                if (val instanceof XShortArrayIterator) {
                    XShortArrayIterator a = (XShortArrayIterator) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new short[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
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
        }
    }
    
    @JsonIgnore
    public final void addShortArrayField(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short [] vArray;
        if (_shortArrayField == null) {
                vArray = new short[1];
                vArray[0] = val;
        }
        else {
            vArray = new short[_shortArrayField.length + 1];
            System.arraycopy(_shortArrayField, 0, vArray, 0, _shortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setShortArrayField(vArray);
    }

    @JsonProperty("shortArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final short []  getShortArrayField() {
        return _shortArrayField;
    }

    public final short []  getShortArrayFieldEmptyIfNull() {
        return _shortArrayField != null ? _shortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    public final void clearShortArrayField() {
        _shortArrayField = null;
        _fieldBitmask[0] &= (~0x10000L);
    }

    /***************************************
     * API - intArrayField
     **************************************/

    public static final int getIntArrayFieldFieldId() {
        return 13;
    }

    // Bit 0x20000 (position 17); the array is stored by reference.
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int []  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _intArrayField = val;
        if (val != null){
            _fieldBitmask[0] |= 0x20000L;
        }
        else {
            _fieldBitmask[0] &= (~0x20000L);
        }
    }

    // For a non-array XIntIterator over 1, 2, 3, the first pass counts 3, the second fills [1, 2,
    // 3], and the iterator is rewound before the setter runs.
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntArrayField(null);
        }
        else {
            val.toFirst();
            if (!val.hasNext()) {
                setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            }
            else {
                int [] vArray;
                if (val instanceof XIntArrayIterator) {
                    XIntArrayIterator a = (XIntArrayIterator) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new int[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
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
        }
    }
    
    // For [7, 8], adding 9 allocates a new int[3], copies 7 and 8 into it and stores 9 at index 2.
    @JsonIgnore
    public final void addIntArrayField(final int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        int [] vArray;
        if (_intArrayField == null) {
                vArray = new int[1];
                vArray[0] = val;
        }
        else {
            vArray = new int[_intArrayField.length + 1];
            System.arraycopy(_intArrayField, 0, vArray, 0, _intArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntArrayField(vArray);
    }

    @JsonProperty("intArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final int []  getIntArrayField() {
        return _intArrayField;
    }

    public final int []  getIntArrayFieldEmptyIfNull() {
        return _intArrayField != null ? _intArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    public final void clearIntArrayField() {
        _intArrayField = null;
        _fieldBitmask[0] &= (~0x20000L);
    }

    /***************************************
     * API - longArrayField
     **************************************/

    public static final int getLongArrayFieldFieldId() {
        return 15;
    }

    // Bit 0x40000 (position 18); a non-null array, even an empty one, marks the property present.
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long []  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _longArrayField = val;
        if (val != null){
            _fieldBitmask[0] |= 0x40000L;
        }
        else {
            _fieldBitmask[0] &= (~0x40000L);
        }
    }

    // Empty input maps to AdmRuntime.EMPTY_LONG_ARRAY; an iterator that is not array-backed is
    // read twice, once to count and once to fill.
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setLongArrayField(null);
        }
        else {
            val.toFirst();
            if (!val.hasNext()) {
                setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            }
            else {
                long [] vArray;
                if (val instanceof XLongArrayIterator) {
                    XLongArrayIterator a = (XLongArrayIterator) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new long[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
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
        }
    }
    
    @JsonIgnore
    public final void addLongArrayField(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        long [] vArray;
        if (_longArrayField == null) {
                vArray = new long[1];
                vArray[0] = val;
        }
        else {
            vArray = new long[_longArrayField.length + 1];
            System.arraycopy(_longArrayField, 0, vArray, 0, _longArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setLongArrayField(vArray);
    }

    @JsonProperty("longArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final long []  getLongArrayField() {
        return _longArrayField;
    }

    public final long []  getLongArrayFieldEmptyIfNull() {
        return _longArrayField != null ? _longArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    public final void clearLongArrayField() {
        _longArrayField = null;
        _fieldBitmask[0] &= (~0x40000L);
    }

    /***************************************
     * API - floatArrayField
     **************************************/

    public static final int getFloatArrayFieldFieldId() {
        return 17;
    }

    // Bit 0x80000 (position 19); the float[] is not copied.
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float []  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _floatArrayField = val;
        if (val != null){
            _fieldBitmask[0] |= 0x80000L;
        }
        else {
            _fieldBitmask[0] &= (~0x80000L);
        }
    }

    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setFloatArrayField(null);
        }
        else {
            val.toFirst();
            if (!val.hasNext()) {
                setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            }
            else {
                float [] vArray;
                if (val instanceof XFloatArrayIterator) {
                    XFloatArrayIterator a = (XFloatArrayIterator) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new float[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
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
        }
    }
    
    @JsonIgnore
    public final void addFloatArrayField(final float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        float [] vArray;
        if (_floatArrayField == null) {
                vArray = new float[1];
                vArray[0] = val;
        }
        else {
            vArray = new float[_floatArrayField.length + 1];
            System.arraycopy(_floatArrayField, 0, vArray, 0, _floatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setFloatArrayField(vArray);
    }

    @JsonProperty("floatArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final float []  getFloatArrayField() {
        return _floatArrayField;
    }

    public final float []  getFloatArrayFieldEmptyIfNull() {
        return _floatArrayField != null ? _floatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    public final void clearFloatArrayField() {
        _floatArrayField = null;
        _fieldBitmask[0] &= (~0x80000L);
    }

    /***************************************
     * API - doubleArrayField
     **************************************/

    public static final int getDoubleArrayFieldFieldId() {
        return 19;
    }

    // Bit 0x100000 (position 20); the double[] is not copied.
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double []  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _doubleArrayField = val;
        if (val != null){
            _fieldBitmask[0] |= 0x100000L;
        }
        else {
            _fieldBitmask[0] &= (~0x100000L);
        }
    }

    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDoubleArrayField(null);
        }
        else {
            val.toFirst();
            if (!val.hasNext()) {
                setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            }
            else {
                double [] vArray;
                if (val instanceof XDoubleArrayIterator) {
                    XDoubleArrayIterator a = (XDoubleArrayIterator) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new double[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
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
        }
    }
    
    @JsonIgnore
    public final void addDoubleArrayField(final double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        double [] vArray;
        if (_doubleArrayField == null) {
                vArray = new double[1];
                vArray[0] = val;
        }
        else {
            vArray = new double[_doubleArrayField.length + 1];
            System.arraycopy(_doubleArrayField, 0, vArray, 0, _doubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDoubleArrayField(vArray);
    }

    @JsonProperty("doubleArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final double []  getDoubleArrayField() {
        return _doubleArrayField;
    }

    public final double []  getDoubleArrayFieldEmptyIfNull() {
        return _doubleArrayField != null ? _doubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    public final void clearDoubleArrayField() {
        _doubleArrayField = null;
        _fieldBitmask[0] &= (~0x100000L);
    }

    /***************************************
     * API - stringField
     **************************************/

    public static final int getStringFieldFieldId() {
        return 20;
    }

    // Bit 0x200000 follows whether val is null, as for the other object-typed setters; an empty
    // string counts as present.
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _stringField = val;
        if (val != null){
            _fieldBitmask[0] |= 0x200000L;
        }
        else {
            _fieldBitmask[0] &= (~0x200000L);
        }
    }

    // NON_NULL omits stringField from JSON only when it is null; an empty string is still written.
    @JsonProperty("stringField")
    @JsonInclude(Include.NON_NULL)
    public final String getStringField() {
        return _stringField;
    }

    // Accepts an XString in only two states: uninitialized clears the field, and immutable copies
    // out its value. A mutable XString is refused with IllegalArgumentException, leaving the field
    // unchanged.
    @JsonIgnore
    public final void lendStringField(final XString val) {
        if (!val.isInitialized()) {
            setStringField((String) null);
        }
        else if (val.isImmutable()) {
            setStringField(val.getValue());
        }
        else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    // Stores the decimal text of value; for example, 42 becomes "42" and -7 becomes "-7".
    @JsonIgnore
    public final void setStringFieldFrom(long value) {
        setStringField(String.valueOf(value));
    }
    
    // Returns null when the field is null; otherwise asks the given factory for an instance built
    // from the string, passing false as the second argument.
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        return val != null ? (T) factory.create(val, false) : null;
    }

    // A null XString clears the field through setStringField(null); otherwise its current value is
    // stored.
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    // Writes the field's value, which may be null, into the caller's XString through setValue().
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }

    // Creates a new XString from the current value on every call, through XString.create.
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    public final void clearStringField() {
        _stringField = null;
        _fieldBitmask[0] &= (~0x200000L);
    }

    public final boolean hasStringField() {
            return (_fieldBitmask[0] & 0x200000L) == 0x200000L;
    }

    /***************************************
     * API - pooledStringField
     **************************************/

    public static final int getPooledStringFieldFieldId() {
        return 32718;
    }

    // Bit 0x400000; same null-to-clear rule as stringField.
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _pooledStringField = val;
        if (val != null){
            _fieldBitmask[0] |= 0x400000L;
        }
        else {
            _fieldBitmask[0] &= (~0x400000L);
        }
    }

    @JsonProperty("pooledStringField")
    @JsonInclude(Include.NON_NULL)
    public final String getPooledStringField() {
        return _pooledStringField;
    }

    // Same three-way rule as lendStringField: uninitialized clears, immutable is copied, mutable
    // throws.
    @JsonIgnore
    public final void lendPooledStringField(final XString val) {
        if (!val.isInitialized()) {
            setPooledStringField((String) null);
        }
        else if (val.isImmutable()) {
            setPooledStringField(val.getValue());
        }
        else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @JsonIgnore
    public final void setPooledStringFieldFrom(long value) {
        setPooledStringField(String.valueOf(value));
    }
    
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        String val = getPooledStringField();
        return val != null ? (T) factory.create(val, false) : null;
    }

    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        val.setValue(getPooledStringField());
    }

    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }

    public final void clearPooledStringField() {
        _pooledStringField = null;
        _fieldBitmask[0] &= (~0x400000L);
    }

    public final boolean hasPooledStringField() {
            return (_fieldBitmask[0] & 0x400000L) == 0x400000L;
    }

    /***************************************
     * API - stringArrayField
     **************************************/

    public static final int getStringArrayFieldFieldId() {
        return 21;
    }

    // Bit 0x800000; null elements inside the array are stored as they are.
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String []  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _stringArrayField = val;
        if (val != null){
            _fieldBitmask[0] |= 0x800000L;
        }
        else {
            _fieldBitmask[0] &= (~0x800000L);
        }
    }

    // Object-array variant. An XArrayIterator<String> that spans its whole backing array is
    // adopted without copying; empty input stores AdmRuntime.EMPTY_STRING_ARRAY.
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringArrayField(null);
        }
        else {
            val.toFirst();
            if (!val.hasNext()) {
                setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            }
            else {
                String [] vArray;
                if (val instanceof XArrayIterator) {
                    XArrayIterator<String> a = (XArrayIterator<String>) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new String[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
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
        }
    }
    
    // A null val becomes a null element rather than being skipped.
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String [] vArray;
        if (_stringArrayField == null) {
                vArray = new String[1];
                vArray[0] = val;
        }
        else {
            vArray = new String[_stringArrayField.length + 1];
            System.arraycopy(_stringArrayField, 0, vArray, 0, _stringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }

    @JsonProperty("stringArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final String []  getStringArrayField() {
        return _stringArrayField;
    }

    public final String []  getStringArrayFieldEmptyIfNull() {
        return _stringArrayField != null ? _stringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() {
        return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
    }

    public final void clearStringArrayField() {
        _stringArrayField = null;
        _fieldBitmask[0] &= (~0x800000L);
    }

    /***************************************
     * API - dateArrayField
     **************************************/

    public static final int getDateArrayFieldFieldId() {
        return 29;
    }

    // Bit 0x1000000; neither the array nor the Date objects inside it are copied.
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date []  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _dateArrayField = val;
        if (val != null){
            _fieldBitmask[0] |= 0x1000000L;
        }
        else {
            _fieldBitmask[0] &= (~0x1000000L);
        }
    }

    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDateArrayField(null);
        }
        else {
            val.toFirst();
            if (!val.hasNext()) {
                setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            }
            else {
                java.util.Date [] vArray;
                if (val instanceof XArrayIterator) {
                    XArrayIterator<java.util.Date> a = (XArrayIterator<java.util.Date>) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new java.util.Date[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new java.util.Date[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setDateArrayField(vArray);
            }
        }
    }
    
    @JsonIgnore
    public final void addDateArrayField(java.util.Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        java.util.Date [] vArray;
        if (_dateArrayField == null) {
                vArray = new java.util.Date[1];
                vArray[0] = val;
        }
        else {
            vArray = new java.util.Date[_dateArrayField.length + 1];
            System.arraycopy(_dateArrayField, 0, vArray, 0, _dateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }

    @JsonProperty("dateArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final java.util.Date []  getDateArrayField() {
        return _dateArrayField;
    }

    public final java.util.Date []  getDateArrayFieldEmptyIfNull() {
        return _dateArrayField != null ? _dateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @JsonIgnore
    public final XIterator<java.util.Date> getDateArrayFieldIterator() {
        return new XArrayIterator<java.util.Date>(getDateArrayFieldEmptyIfNull());
    }

    public final void clearDateArrayField() {
        _dateArrayField = null;
        _fieldBitmask[0] &= (~0x1000000L);
    }

    /***************************************
     * API - charArrayField
     **************************************/

    public static final int getCharArrayFieldFieldId() {
        return 31;
    }

    // Bit 0x2000000 (position 25); the char[] is stored by reference.
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char []  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _charArrayField = val;
        if (val != null){
            _fieldBitmask[0] |= 0x2000000L;
        }
        else {
            _fieldBitmask[0] &= (~0x2000000L);
        }
    }

    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharArrayField(null);
        }
        else {
            val.toFirst();
            if (!val.hasNext()) {
                setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            }
            else {
                char [] vArray;
                if (val instanceof XCharArrayIterator) {
                    XCharArrayIterator a = (XCharArrayIterator) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new char[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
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
        }
    }
    
    @JsonIgnore
    public final void addCharArrayField(final char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        char [] vArray;
        if (_charArrayField == null) {
                vArray = new char[1];
                vArray[0] = val;
        }
        else {
            vArray = new char[_charArrayField.length + 1];
            System.arraycopy(_charArrayField, 0, vArray, 0, _charArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharArrayField(vArray);
    }

    @JsonProperty("charArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final char []  getCharArrayField() {
        return _charArrayField;
    }

    public final char []  getCharArrayFieldEmptyIfNull() {
        return _charArrayField != null ? _charArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    public final void clearCharArrayField() {
        _charArrayField = null;
        _fieldBitmask[0] &= (~0x2000000L);
    }

    /***************************************
     * API - currencyArrayField
     **************************************/

    public static final int getCurrencyArrayFieldFieldId() {
        return 33;
    }

    // Bit 0x4000000 (position 26), the highest presence bit this class uses.
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency []  val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _currencyArrayField = val;
        if (val != null){
            _fieldBitmask[0] |= 0x4000000L;
        }
        else {
            _fieldBitmask[0] &= (~0x4000000L);
        }
    }

    // Empty input stores AdmRuntime.EMPTY_CURRENCY_ARRAY; otherwise the same fast path and
    // two-pass rules apply as for the other builders.
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCurrencyArrayField(null);
        }
        else {
            val.toFirst();
            if (!val.hasNext()) {
                setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            }
            else {
                java.util.Currency [] vArray;
                if (val instanceof XArrayIterator) {
                    XArrayIterator<java.util.Currency> a = (XArrayIterator<java.util.Currency>) val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new java.util.Currency[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new java.util.Currency[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setCurrencyArrayField(vArray);
            }
        }
    }
    
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        java.util.Currency [] vArray;
        if (_currencyArrayField == null) {
                vArray = new java.util.Currency[1];
                vArray[0] = val;
        }
        else {
            vArray = new java.util.Currency[_currencyArrayField.length + 1];
            System.arraycopy(_currencyArrayField, 0, vArray, 0, _currencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }

    @JsonProperty("currencyArrayField")
    @JsonInclude(Include.NON_EMPTY)
    public final java.util.Currency []  getCurrencyArrayField() {
        return _currencyArrayField;
    }

    public final java.util.Currency []  getCurrencyArrayFieldEmptyIfNull() {
        return _currencyArrayField != null ? _currencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @JsonIgnore
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    public final void clearCurrencyArrayField() {
        _currencyArrayField = null;
        _fieldBitmask[0] &= (~0x4000000L);
    }


    /***************************************
     * IStoreObject Methods
     **************************************/

    public final byte[] serializeToByteArray()
    {
        // Encodes the JSON from sync() as UTF-8 bytes.
        byte[] bytes;
        
        try {
            sync();
            try {
                // getBytes(String) declares UnsupportedEncodingException, a subclass of
                // IOException, hence the catch. The Java platform is required to support UTF-8, so
                // the name always resolves.
                bytes = ((String)getMessage()).getBytes("UTF-8"); 
            }
            catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        finally {
            // Clears the stored JSON text even when encoding fails.
            setMessage(5, null);
        }

        return bytes;
        
    }
    
    // Wraps the array from serializeToByteArray() without copying; the buffer starts at position
    // 0, with its limit equal to the byte count.
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        try {
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
        }
        finally {
            // A second reset of the stored message; serializeToByteArray() has already done one,
            // so this only repeats it.
            setMessage(5, null);
        }
    }
    
    // Puts the JSON text into a packet from PktFactory and casts its body to PktBodyText; the cast
    // throws ClassCastException if the body is of another type.
    public final PktPacket serializeToPacket()
    {
        try {
            sync();
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String) getMessage());
            return packet;
        }
        finally {
            setMessage(5, null);
        }
    }

    // Decodes bytes as UTF-8 before clearing, so a failure in that step leaves the content
    // untouched. A failure during parsing comes after clearContent() and leaves the node cleared
    // or partly filled.
    public final ReceiverMessage4 deserializeFromByteArray(final byte[] bytes)
    {
        try {
            // ByteString.copyFrom copies the whole array, and toStringUtf8 decodes the copy.
            final String val = ByteString.copyFrom(bytes).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this; 
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    // Reads from the buffer's position up to its limit and restores the position afterwards.
    public final ReceiverMessage4 deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
    {
        // Marks the current position so that reset() in the finally block puts it back, even on
        // failure; any earlier mark on the buffer is replaced.
        buffer.mark();
        try {
            // copyFrom(buffer, remaining) advances the position by the number of bytes copied,
            // which is why the mark and reset are needed. For example, position 10 and limit 50
            // copy 40 bytes and leave the position at 50 until reset().
            final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this; 
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
    }
    
    // Takes the JSON text from a PktBodyText body, then follows the same clear-then-update
    // sequence as deserializeFromRawJson.
    public final ReceiverMessage4 deserializeFromPacket(PktPacket packet)
    {
        try {
            final String val = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this; 
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    // Renders the node as JSON through the shared Factory.mapper and stores the text with
    // setMessage(5, …), where the serialize methods pick it up.
    public final void sync() {
        // Stamped before writing, so the xRogType key, which comes first in the JSON, carries the
        // node's current type.
        _xRogType = getType();

        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            // Decodes the bytes Jackson wrote as UTF-8.
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
            return;
        }
        catch (Exception e) {
            // Unchecked exceptions pass through unchanged; checked ones, such as IOException from
            // Jackson, are wrapped in RuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

 
    // Builds a new node through Factory and copies every property across through its setters.
    // Arrays get new array objects, but their elements, such as Date objects, are shared; scalar
    // Date and Currency references are shared as well.
    @Override
    public final ReceiverMessage4 copy() {
        ReceiverMessage4 copy = Factory.createReceiverMessage4();

        // Object-typed scalars pass through setters, so a null source value leaves the copy's bit
        // clear.
        copy.setEnumField(getEnumField());
        copy.setEnumWithZeroField(getEnumWithZeroField());
        // Primitive scalars are copied by value through their setters, each of which sets its
        // presence bit.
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
        // Enum arrays are copied element by element into a new array. A null source goes to the
        // setter as null, which clears the bit.
        Enumeration [] copier_enumArrayField = getEnumArrayField();
        if (copier_enumArrayField != null) {
            com.prilavia.aep.test.unit.generated.json.Enumeration [] copy_enumArrayField = new com.prilavia.aep.test.unit.generated.json.Enumeration [copier_enumArrayField.length];
            for(int i = 0; i < copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        }
        else {
            copy.setEnumArrayField(null);
        }
        EnumerationWithZero []  copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null) {
            EnumerationWithZero [] copy_enumWithZeroArrayField = new EnumerationWithZero [copier_enumWithZeroArrayField.length];
            for(int i = 0; i < copier_enumWithZeroArrayField.length; i++) {
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        }
        else {
            copy.setEnumWithZeroArrayField(null);
        }
        // Primitive arrays and the String, Date and Currency arrays use clone(), a shallow copy of
        // the same length. A null source clears the copy's property instead.
        boolean []  copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            copy.setBooleanArrayField((boolean[]) copier_booleanArrayField.clone());
        }
        else {
            copy.clearBooleanArrayField();
        }
        byte []  copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField((byte[]) copier_byteArrayField.clone());
        }
        else {
            copy.clearByteArrayField();
        }
        short []  copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField((short[]) copier_shortArrayField.clone());
        }
        else {
            copy.clearShortArrayField();
        }
        int []  copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField((int[]) copier_intArrayField.clone());
        }
        else {
            copy.clearIntArrayField();
        }
        long []  copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField((long[]) copier_longArrayField.clone());
        }
        else {
            copy.clearLongArrayField();
        }
        float []  copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField((float[]) copier_floatArrayField.clone());
        }
        else {
            copy.clearFloatArrayField();
        }
        double []  copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField((double[]) copier_doubleArrayField.clone());
        }
        else {
            copy.clearDoubleArrayField();
        }
        copy.setStringField(getStringField());
        copy.setPooledStringField(getPooledStringField());
        String []  copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField((String[]) copier_stringArrayField.clone());
        }
        else {
            copy.clearStringArrayField();
        }
        java.util.Date []  copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null) {
            copy.setDateArrayField((java.util.Date[]) copier_dateArrayField.clone());
        }
        else {
            copy.clearDateArrayField();
        }
        char []  copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField((char[]) copier_charArrayField.clone());
        }
        else {
            copy.clearCharArrayField();
        }
        java.util.Currency []  copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField((java.util.Currency[]) copier_currencyArrayField.clone());
        }
        else {
            copy.clearCurrencyArrayField();
        }

        // Lets the RogNode base add its own state to the copy once every property is set.
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    // Reports false unconditionally; each serialize method here calls sync() directly.
    @Override
    public boolean needsSync() {
        return false;
    }

    /***************************************
     * Message Reflection API
     **************************************/

    /*
     * @see com.prilavia.sma.MessageReflector#fieldExists(java.lang.Object, java.lang.String)
     */
    @Override
    public final boolean fieldExists(final Object message, final String name) {
        // Null names are rejected up front. A name in reflectableFields exists without further
        // checks; any other name, such as a dotted path or an array property, is resolved against
        // message by UtlReflection.hasPath.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null"); 
        }
        else if (reflectableFields.containsKey(name)) {
            return true;
        }
        else if (!UtlReflection.hasPath(message, name)) {
            return false;
        }
        else {
            return true;
        }
    }

    /*
     * @see com.prilavia.sma.MessageReflector#isFieldReflectable(java.lang.Object, java.lang.String)
     */
    @Override
    public final boolean isFieldReflectable(final Object message, final String name) {
        // Decides whether name can be read as a single value. Names in the table are reflectable.
        // For other names, the resolved return type must be an enum, a primitive, Date, Currency,
        // String or an XString subtype; an array or an unresolved type gives false.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null"); 
        }
        else if (reflectableFields.containsKey(name)) {
            return true;
        }
        else {
            // The type is resolved from message's runtime class rather than this node's, so
            // message must be non-null on this path.
            final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            if (c == null || c.isArray()) {
                return false;
            }
            else if (c.isEnum() || c.isPrimitive() || c == java.util.Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
                return true;
            }
            return false;
        }
    }

    /*
     * @see com.prilavia.sma.MessageReflector#getFieldValueAsString(java.lang.Object, java.lang.String)
     */
    @Override
    public final String getFieldValueAsString(final Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null"); 
        }

        // Splits on literal dots (the regex \\. escapes the dot), so "a.b" becomes ["a", "b"] and
        // a plain name stays a one-element array.
        return getFieldValueAsString(message, name.split("\\."));
    }

    /*
     * @see com.prilavia.sma.MessageReflector#getFieldValueAsString(java.lang.Object, java.lang.String[])
     */
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        // Null or empty paths are refused. Multi-part paths are resolved by UtlReflection starting
        // at this node, not at message; single names go through the accessor table.
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        else if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // A null result stays null; anything else is rendered with String.valueOf.
            return object == null ? null : String.valueOf(object);
        }
        else {
            @SuppressWarnings("unchecked")
            RogField<ReceiverMessage4, ?> accessor = (RogField<ReceiverMessage4, ?>) reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                // getValue ignores presence, so an unset intField gives "0" and an unset
                // booleanField gives "false", while an unset enumField or stringField gives null.
                // Names not in the table, including array properties, give null.
                final Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            }
            return null;
        }
    }

    /*
     * @see com.prilavia.sma.MessageReflector#getFieldValueAsRawString(java.lang.Object, java.lang.String)
     */
    @Override
    public final XString getFieldValueAsRawString(final Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null"); 
        }

        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /*
     * @see com.prilavia.sma.MessageReflector#getFieldValueAsRawString(java.lang.Object, java.lang.String[])
     */
    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        // Same resolution as getFieldValueAsString(Object, String[]), except that each non-null
        // result is wrapped by XString.create.
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        else if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        else {
            @SuppressWarnings("unchecked")
            RogField<ReceiverMessage4, ?> accessor = (RogField<ReceiverMessage4, ?>) reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            }
            return null;
        }
    }

    /*
     * @see com.prilavia.sma.MessageReflector#appendFieldValueTo(java.lang.Object, java.lang.String, com.prilavia.lang.XString)
     */
    @Override
    public final boolean appendFieldValueTo(Object message, String name, final XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null"); 
        }

        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /*
     * @see com.prilavia.sma.MessageReflector#appendFieldValueTo(java.lang.Object, java.lang.String[], com.prilavia.lang.XString)
     */
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        // Returns whether anything was appended. Multi-part paths append the resolved object's
        // toString(). Single names use the accessor's appendValueTo, which checks presence, so an
        // unset intField appends nothing and returns false, even though getFieldValueAsString
        // would return "0".
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        else if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }
        else {
            @SuppressWarnings("unchecked")
            RogField<ReceiverMessage4, ?> accessor = (RogField<ReceiverMessage4, ?>) reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            return false;
        }
    }


    /***************************************
     * com.prilavia.rog.IRogJsonizable Methods
     **************************************/

    /*!
     * @see com.prilavia.rog.IRogJsonizable#getContentEncodingType()
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Tells callers that this node's content is JSON text.
        return IStoreObject.EncodingType.Json;
    }

    /*!
     * @see com.prilavia.rog.IRogJsonizable#serialize()
     */
    @Override
    public final PktPacket serialize() {
        // IRogJsonizable serialization produces the packet form.
        return serializeToPacket();
    }

    /*!
     * @see com.prilavia.rog.IRogJsonizable#deserialize(com.prilavia.pkt.PktPacket)
     */
    @Override
    public final ReceiverMessage4 deserialize(PktPacket packet) {
        // Fills this node from the packet and returns it.
        return deserializeFromPacket(packet);
    }

    /*!
     * @see com.prilavia.rog.IRogJsonizable#setFieldValue(int, Object)
     */
    @Override
    public final IStoreObject setFieldValue(int fieldId, Object value) {
        return this;
    }

    /*!
     * @see com.prilavia.rog.IRogJsonizable#toJsonString()
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {

        // Builds a fresh, locally configured ObjectMapper on every call; its settings are
        // independent of Factory.mapper, which sync() uses.
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation follows the nv.indent.json runtime setting and is off unless that setting is
        // given.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);

	    // With auto-detection off for getters, is-getters, fields, setters and creators, only
	    // members carrying @JsonProperty take part, so @JsonIgnore helpers such as
	    // getDateFieldAsTimestamp() never appear. With FAIL_ON_EMPTY_BEANS off, an object with
	    // nothing to write does not throw.
	    mapper
	        .configure(MapperFeature.USE_ANNOTATIONS, true)
	        .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
	        .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
	        .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
	        .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
	        .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
	        .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
	        .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
	        .configure(SerializationFeature.INDENT_OUTPUT, indent)
	        ;

        // Dates are written in GMT with the pattern yyyyMMdd-HH:mm:ss.SSS: year, month and day, a
        // dash, then 24-hour time to milliseconds.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {

            // With metadata and no indentation, the output has the shape {"metadata":M, "data":
            // P}, where M comes from metadataToJsonString() and P is this node's JSON. Null names
            // fall back to metadata and data.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName != null ? metadataObjectName : "metadata").append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName != null ? payloadObjectName : "data").append("\":");
                sb.append(indent ? "\n" : " ");
                // The prefix goes into the same stream, as UTF-8, ahead of the node's JSON.
                baos.write(sb.toString().getBytes("utf-8"));
            }

            // xRogType is written as currently stored; unlike sync(), this method does not refresh
            // it from getType() first.
            mapper.writeValue(baos, this);
            
            if(includeMetadata) {
                // Closes the wrapper object; with indentation on, a newline precedes the brace.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    // Plain form: the node's JSON alone, without the metadata wrapper.
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }


    /***************************************
     * Java Object Overrides
     **************************************/

    @Override
    protected final void visitFields(final RogGraphVisitor visitor) {
        // Hands each of the 27 properties to the visitor, in declaration order, by name and
        // current value, whether or not its presence bit is set. Primitives are boxed, and absent
        // objects or arrays arrive as null.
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

    @Override
    public final String toString() {
        // A new SimpleDateFormat is made per call because SimpleDateFormat is not thread-safe and
        // must not be shared across threads; the GMT zone matches toJsonString().
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Starts with RogNode's own text, then lists each property as Name=value in declaration
        // order.
        builder.append(super.toString());
        builder.append(" {");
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
        // dateField prints in the same GMT pattern as the JSON dates, or as the literal null.
        builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField())); 
        builder.append(",");
        builder.append("CharField=").append(getCharField()); 
        builder.append(",");
        builder.append("CurrencyField=").append(getCurrencyField()); 
        builder.append(",");
        // Arrays.toString prints an array as [a, b] and a null array as null.
        builder.append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField())); 
        builder.append(",");
        builder.append("EnumWithZeroArrayField=").append(java.util.Arrays.toString(getEnumWithZeroArrayField())); 
        builder.append(",");
        builder.append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField())); 
        builder.append(",");
        builder.append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField())); 
        builder.append(",");
        builder.append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField())); 
        builder.append(",");
        builder.append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField())); 
        builder.append(",");
        builder.append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField())); 
        builder.append(",");
        builder.append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField())); 
        builder.append(",");
        builder.append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField())); 
        builder.append(",");
        builder.append("StringField=").append(getStringField()); 
        builder.append(",");
        builder.append("PooledStringField=").append(getPooledStringField()); 
        builder.append(",");
        builder.append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField())); 
        builder.append(",");
        builder.append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField())); 
        builder.append(",");
        builder.append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField())); 
        builder.append(",");
        builder.append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField())); 
        builder.append("}");
        return builder.toString();
    }

}
