package com.prilavia.aep.test.unit.generated.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.rog.impl.RogField;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Representation of Protobuf message "ReceiverMessage3".
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(
    encoding = "Protobuf", admVersion = "nvx-adm v3.4 (build 120)", buildInfo = "nvx-talon 3.4.0 (raven)", 
    date = "8/25/16 7:53 PM", compatLevel = "3.2.0"
)
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(typeId = 303, vfid = -3, ofid = -3, factoryClass = com.prilavia.aep.test.unit.generated.proto.Factory.class)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
    "xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", 
    "intField", "longField", "floatField", "doubleField", "dateField", "charField", 
    "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", 
    "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", 
    "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField"
})
public final class ReceiverMessage3
    extends com.prilavia.rog.impl.RogNode
    implements com.prilavia.aep.test.unit.generated.proto.IReceiverMessage3, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector
{

    /**
     * Special constant indicating an empty array of <code>ReceiverMessage3</code>.
     */
    public static final ReceiverMessage3[] EMPTY_ARRAY = new ReceiverMessage3[0];
    
    /**
     * Indicates whether generated reflective accessors should be used. Defaults to true.
     */
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
    
    // Reflective accessor for enumField, reached through reflectableFields. All accessors below
    // share the same rules: setting null clears the field, getValue returns the getter's result,
    // and appendValueTo returns false without appending when the field is unset.
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, com.prilavia.aep.test.unit.generated.proto.Enumeration> _accEnumField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, com.prilavia.aep.test.unit.generated.proto.Enumeration>(
        0, 
        "enumField", 
        ReceiverMessage3.class, 
        "enumField", 
        com.prilavia.aep.test.unit.generated.proto.Enumeration.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final void setValue(ReceiverMessage3 node, com.prilavia.aep.test.unit.generated.proto.Enumeration value) {
            // A null value never reaches the typed setter; it clears the field instead.
            if (value == null) {
                node.clearEnumField();
            }
            else {
                node.setEnumField(value);
            }
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final com.prilavia.aep.test.unit.generated.proto.Enumeration getValue(ReceiverMessage3 node) {
            return node.getEnumField();
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, com.prilavia.lang.XString target) {
            // Checked first because getEnumField returns null for an unset field.
            if (!node.hasEnumField()) {
                return false;
            }
            com.prilavia.aep.test.unit.generated.proto.Enumeration value = node.getEnumField();
            if (value != null) {
                // Appends the constant's name().
                target.append(value.name());
                return true;
            }
            return false;
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasEnumField();
        }
    };
    
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> _accEnumWithZeroField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(
        0, 
        "enumWithZeroField", 
        ReceiverMessage3.class, 
        "enumWithZeroField", 
        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final void setValue(ReceiverMessage3 node, com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero value) {
            // A null value clears the field.
            if (value == null) {
                node.clearEnumWithZeroField();
            }
            else {
                node.setEnumWithZeroField(value);
            }
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero getValue(ReceiverMessage3 node) {
            return node.getEnumWithZeroField();
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, com.prilavia.lang.XString target) {
            if (!node.hasEnumWithZeroField()) {
                return false;
            }
            com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero value = node.getEnumWithZeroField();
            if (value != null) {
                // Appends the constant's name().
                target.append(value.name());
                return true;
            }
            return false;
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasEnumWithZeroField();
        }
    };
    
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, Boolean> _accBooleanField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, Boolean>(
        0, 
        "booleanField", 
        ReceiverMessage3.class, 
        "booleanField", 
        Boolean.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final void setValue(ReceiverMessage3 node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            }
            else {
                node.setBooleanField(value);
            }
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final Boolean getValue(ReceiverMessage3 node) {
            // An unset field reads as false here too, so isFieldSet is the way to tell the cases
            // apart.
            return node.getBooleanField();
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, com.prilavia.lang.XString target) {
            if (!node.hasBooleanField()) {
                return false;
            }
            // Appends the primitive directly, without boxing through getValue.
            target.append(node.getBooleanField());
            return true;
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasBooleanField();
        }
    };
    
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, Byte> _accByteField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, Byte>(
        0, 
        "byteField", 
        ReceiverMessage3.class, 
        "byteField", 
        Byte.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final void setValue(ReceiverMessage3 node, Byte value) {
            if (value == null) {
                node.clearByteField();
            }
            else {
                node.setByteField(value);
            }
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final Byte getValue(ReceiverMessage3 node) {
            return node.getByteField();
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, com.prilavia.lang.XString target) {
            if (!node.hasByteField()) {
                return false;
            }
            target.append(node.getByteField());
            return true;
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasByteField();
        }
    };
    
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, Short> _accShortField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, Short>(
        0, 
        "shortField", 
        ReceiverMessage3.class, 
        "shortField", 
        Short.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final void setValue(ReceiverMessage3 node, Short value) {
            if (value == null) {
                node.clearShortField();
            }
            else {
                node.setShortField(value);
            }
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final Short getValue(ReceiverMessage3 node) {
            return node.getShortField();
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, com.prilavia.lang.XString target) {
            if (!node.hasShortField()) {
                return false;
            }
            target.append(node.getShortField());
            return true;
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasShortField();
        }
    };
    
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, Integer> _accIntField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, Integer>(
        0, 
        "intField", 
        ReceiverMessage3.class, 
        "intField", 
        Integer.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final void setValue(ReceiverMessage3 node, Integer value) {
            if (value == null) {
                node.clearIntField();
            }
            else {
                node.setIntField(value);
            }
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final Integer getValue(ReceiverMessage3 node) {
            return node.getIntField();
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, com.prilavia.lang.XString target) {
            if (!node.hasIntField()) {
                return false;
            }
            target.append(node.getIntField());
            return true;
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasIntField();
        }
    };
    
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, Long> _accLongField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, Long>(
        0, 
        "longField", 
        ReceiverMessage3.class, 
        "longField", 
        Long.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final void setValue(ReceiverMessage3 node, Long value) {
            if (value == null) {
                node.clearLongField();
            }
            else {
                node.setLongField(value);
            }
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final Long getValue(ReceiverMessage3 node) {
            return node.getLongField();
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, com.prilavia.lang.XString target) {
            if (!node.hasLongField()) {
                return false;
            }
            target.append(node.getLongField());
            return true;
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasLongField();
        }
    };
    
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, Float> _accFloatField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, Float>(
        0, 
        "floatField", 
        ReceiverMessage3.class, 
        "floatField", 
        Float.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final void setValue(ReceiverMessage3 node, Float value) {
            if (value == null) {
                node.clearFloatField();
            }
            else {
                node.setFloatField(value);
            }
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final Float getValue(ReceiverMessage3 node) {
            return node.getFloatField();
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, com.prilavia.lang.XString target) {
            if (!node.hasFloatField()) {
                return false;
            }
            // Formatting of the value is left to RogField's own appendValueTo, as it is for
            // double, date and currency.
            return super.appendValueTo(node, target);
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasFloatField();
        }
    };
    
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, Double> _accDoubleField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, Double>(
        0, 
        "doubleField", 
        ReceiverMessage3.class, 
        "doubleField", 
        Double.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final void setValue(ReceiverMessage3 node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            }
            else {
                node.setDoubleField(value);
            }
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final Double getValue(ReceiverMessage3 node) {
            return node.getDoubleField();
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, com.prilavia.lang.XString target) {
            if (!node.hasDoubleField()) {
                return false;
            }
            // Formatting is left to RogField.
            return super.appendValueTo(node, target);
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasDoubleField();
        }
    };
    
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, java.util.Date> _accDateField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, java.util.Date>(
        0, 
        "dateField", 
        ReceiverMessage3.class, 
        "dateField", 
        java.util.Date.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final void setValue(ReceiverMessage3 node, java.util.Date value) {
            if (value == null) {
                node.clearDateField();
            }
            else {
                node.setDateField(value);
            }
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final java.util.Date getValue(ReceiverMessage3 node) {
            return node.getDateField();
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, com.prilavia.lang.XString target) {
            if (!node.hasDateField()) {
                return false;
            }
            // Formatting is left to RogField.
            return super.appendValueTo(node, target);
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasDateField();
        }
    };
    
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, Character> _accCharField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, Character>(
        0, 
        "charField", 
        ReceiverMessage3.class, 
        "charField", 
        Character.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final void setValue(ReceiverMessage3 node, Character value) {
            if (value == null) {
                node.clearCharField();
            }
            else {
                node.setCharField(value);
            }
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final Character getValue(ReceiverMessage3 node) {
            return node.getCharField();
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, com.prilavia.lang.XString target) {
            if (!node.hasCharField()) {
                return false;
            }
            target.append(node.getCharField());
            return true;
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasCharField();
        }
    };
    
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, java.util.Currency> _accCurrencyField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, java.util.Currency>(
        0, 
        "currencyField", 
        ReceiverMessage3.class, 
        "currencyField", 
        java.util.Currency.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final void setValue(ReceiverMessage3 node, java.util.Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            }
            else {
                node.setCurrencyField(value);
            }
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final java.util.Currency getValue(ReceiverMessage3 node) {
            return node.getCurrencyField();
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, com.prilavia.lang.XString target) {
            if (!node.hasCurrencyField()) {
                return false;
            }
            // Formatting is left to RogField.
            return super.appendValueTo(node, target);
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasCurrencyField();
        }
    };
    
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, String> _accStringField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, String>(
        0, 
        "stringField", 
        ReceiverMessage3.class, 
        "stringField", 
        String.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final void setValue(ReceiverMessage3 node, String value) {
            if (value == null) {
                node.clearStringField();
            }
            else {
                node.setStringField(value);
            }
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final String getValue(ReceiverMessage3 node) {
            return node.getStringField();
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, com.prilavia.lang.XString target) {
            if (!node.hasStringField()) {
                return false;
            }
            String value = node.getStringField();
            if (value != null) {
                // Appends the string unchanged.
                target.append(value);
                return true;
            }
            return false;
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasStringField();
        }
    };
    
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage3, String> _accPooledStringField = new com.prilavia.rog.impl.RogField<ReceiverMessage3, String>(
        0, 
        "pooledStringField", 
        ReceiverMessage3.class, 
        "pooledStringField", 
        String.class, null
    ) {
        private static final long serialVersionUID = 1L;
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final void setValue(ReceiverMessage3 node, String value) {
            if (value == null) {
                node.clearPooledStringField();
            }
            else {
                node.setPooledStringField(value);
            }
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final String getValue(ReceiverMessage3 node) {
            return node.getPooledStringField();
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean appendValueTo(ReceiverMessage3 node, com.prilavia.lang.XString target) {
            if (!node.hasPooledStringField()) {
                return false;
            }
            String value = node.getPooledStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }
        @java.lang.SuppressWarnings({ "unchecked", "rawtypes" })
        @Override
        public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasPooledStringField();
        }
    };
    
    /**
     * Map used to provide reflective get/set methods for fields within the message.
     */
    private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<ReceiverMessage3, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<ReceiverMessage3, ?>>(14);
    static {
        // Each accessor is registered under both its capitalized and its lower-camel name, so
        // "IntField" and "intField" resolve to the same accessor. Array fields have no accessor,
        // so single-name lookups for them find nothing here.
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

    // One long is enough because the highest bit used is 22. It is written to and read from JSON
    // under "_xFieldBitmask_", so the JSON carries which scalar fields were set.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    
    // The built or directly set protobuf content. When this and _protoBuilder are both non-null,
    // this was built from the builder and is dropped before the builder is changed again.
    private com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3 _protoMessage;

    // Pending edits. builder() creates it on the first write; message() builds from it without
    // discarding it.
    private com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3.Builder _protoBuilder;
    
    /**
     * Default constructor.
     */
    ReceiverMessage3()
    {
        this(null, null);
    }
    
    /**
     * Constructor.
     * 
     * @param id
     *             The id of the <code>ReceiverMessage3</code> object
     */
    ReceiverMessage3(com.eaio.uuid.UUID id, com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3 protoMessage)
    {
        // These values match those in the AdmFactoryInfo annotation on this class; change both
        // together.
        super((short) -3, (short) -3, (short) 303, id, false);
        // A supplied message becomes the content as is. No builder exists until the first write.
        if (protoMessage != null) {
            message(protoMessage);
        }
        else {
            // With no message, the stored slot starts empty and is filled on the first sync().
            setMessage(4, null);
        }
        // The node registers itself as its reflector only when nv.rog.useFieldReflectors is true,
        // which is the default.
        if (USE_FIELD_REFLECTORS) {
            setMessageReflector(this);
        }
    }
    
    /**
     * Returns a new instance of <code>ReceiverMessage3</code> with a random Id.
     * 
     * @return an instance of <code>ReceiverMessage3</code>.
     */
    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage3 create()
    {
        return Factory.createReceiverMessage3();
    }
    
    /**
     * Returns a new instance of <code>ReceiverMessage3</code> with the given id.
     * 
     * @param id
     *            the id to set the message to.
     * @return an instance of <code>ReceiverMessage3</code>
     */
    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage3 create(com.eaio.uuid.UUID id)
    {
        return Factory.createReceiverMessage3(id);
    }
    
    /**
     * Returns a new instance of <code>ReceiverMessage3</code> with a random Id and initialized with the provided protobuf message.
     * <p>
     * The implementation uses a reference to the given protobuf message and hence any modifications to the given protobuf message
     * will affect the ADM.
     * 
     * @param protoMessage
     *            the protobuf message to initialize the ADM content with.
     * @return an instance of <code>ReceiverMessage3</code>.
     */
    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage3 createFromProtoMessage(com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3 protoMessage)
    {
        return Factory.createReceiverMessage3FromProtoMessage(protoMessage);
    }
    
    /**
     * Returns a new instance of <code>ReceiverMessage3</code> with a random Id and deserialized from the provided protobuf bytes.
     * 
     * @param serializedProtoMessage
     *            the serialized bytes to deserialize from
     * @return an instance of <code>ReceiverMessage3</code>.
     * @throws RuntimeException
     *             if an error occurs whilst deserializing.
     */
    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage3 createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage)
    {
        return Factory.createReceiverMessage3FromSerializedProtoMessage(serializedProtoMessage);
    }
    
    /**
     * Returns a new instance of <code>ReceiverMessage3</code> with a random Id and deserialized from the provided protobuf bytes.
     * 
     * @param serializedProtoMessage
     *            the serialized bytes to deserialize from
     * @return an instance of <code>ReceiverMessage3</code>.
     * @throws RuntimeException
     *             if an error occurs whilst deserializing.
     */
    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage3 createFromSerializedProtoMessage(byte[] serializedProtoMessage)
    {
        return Factory.createReceiverMessage3FromSerializedProtoMessage(serializedProtoMessage);
    }
    
    /**
     * Returns a new instance of <code>ReceiverMessage3</code> with a random Id and deserialized from the provided protobuf bytes.
     * 
     * @param serializedProtoMessage
     *            the serialized bytes to deserialize from
     * @return an instance of <code>ReceiverMessage3</code>.
     * @throws RuntimeException
     *             if an error occurs whilst deserializing.
     */
    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage3 createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return Factory.createReceiverMessage3FromSerializedProtoMessage(serializedProtoMessage);
    }
    
    /**
     * Returns a new instance of <code>ReceiverMessage3</code> with a random Id and deserialized from the provided protobuf bytes.
     * 
     * @param serializedProtoMessage
     *            the serialized protobuf bytes to deserialize from
     * @return an instance of <code>ReceiverMessage3</code>.
     * @throws RuntimeException
     *             if an error occurs whilst deserializing.
     */
    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage3 createFrom(byte[] serializedProtoMessage)
    {
        // Same as createFromSerializedProtoMessage(byte[]).
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }
    
    /**
     * Returns a new instance of <code>ReceiverMessage3</code> with a random Id and deserialized from the provided json.
     * 
     * @param json
     *            the json to deserialize from
     * @return an instance of <code>ReceiverMessage3</code>.
     * @throws RuntimeException
     *             if an error occurs whilst deserializing.
     */
    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage3 createFromRawJson(String json)
    {
        return Factory.createReceiverMessage3FromRawJson(json);
    }
    
    /**
     * Returns a new instance of <code>ReceiverMessage3</code> with a random Id and deserialized from the provided json.
     * 
     * @param json
     *            the json to deserialize from
     * @return an instance of <code>ReceiverMessage3</code>.
     * @throws RuntimeException
     *             if an error occurs whilst deserializing.
     */
    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage3 createFromJson(String json)
    {
        return Factory.createReceiverMessage3FromJson(json);
    }
    
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        // Always written, and first in property order, so the JSON carries the node type even when
        // every field is unset.
        return getType();
    }
    
    /**
     * Resets cached indexed fields.
     */
    private final void clearCachedFieldValues()
    {
        // Drops only the decoded array caches and leaves the protobuf content untouched. This is
        // needed whenever the content is replaced wholesale, because the caches are never checked
        // against it.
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
    

    public final void clearContent()
    {
        // Each clear goes through builder(), so a directly set message is turned into a builder
        // before being cleared.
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
    
    // Records which scalar fields are set. Their getters write defaults such as false and 0 to
    // JSON even when unset, and this mask is what tells the two cases apart on reading. Every bit
    // is rewritten on each call, so a stale bit from an earlier call never survives.
    public final void syncFieldBitmask()
    {
        // Bit layout: booleanField 2, byteField 3, shortField 4, intField 5, longField 6,
        // floatField 7, doubleField 8, dateField 9, charField 10, currencyField 11, stringField
        // 21, pooledStringField 22. For example, with only booleanField and intField set the mask
        // is (1 << 2) | (1 << 5) = 4 + 32 = 36.
        if (hasBooleanField()) {
            _fieldBitmask[0] |= (1L << 2); 
        }
        else {
            _fieldBitmask[0] &= ~(1L << 2); 
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= (1L << 3); 
        }
        else {
            _fieldBitmask[0] &= ~(1L << 3); 
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= (1L << 4); 
        }
        else {
            _fieldBitmask[0] &= ~(1L << 4); 
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= (1L << 5); 
        }
        else {
            _fieldBitmask[0] &= ~(1L << 5); 
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= (1L << 6); 
        }
        else {
            _fieldBitmask[0] &= ~(1L << 6); 
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= (1L << 7); 
        }
        else {
            _fieldBitmask[0] &= ~(1L << 7); 
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= (1L << 8); 
        }
        else {
            _fieldBitmask[0] &= ~(1L << 8); 
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= (1L << 9); 
        }
        else {
            _fieldBitmask[0] &= ~(1L << 9); 
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= (1L << 10); 
        }
        else {
            _fieldBitmask[0] &= ~(1L << 10); 
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= (1L << 11); 
        }
        else {
            _fieldBitmask[0] &= ~(1L << 11); 
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= (1L << 21); 
        }
        else {
            _fieldBitmask[0] &= ~(1L << 21); 
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= (1L << 22); 
        }
        else {
            _fieldBitmask[0] &= ~(1L << 22); 
        }
    }
            
    // Reverses syncFieldBitmask after a JSON read. A field whose bit is 0 is cleared even though
    // the JSON gave it a default value. With mask 36, booleanField and intField are kept and
    // byteField, longField and the other bitmask fields are cleared. Enum fields and array fields
    // have no bit and are left as read.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & (1L << 2)) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & (1L << 3)) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & (1L << 4)) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & (1L << 5)) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & (1L << 6)) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & (1L << 7)) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & (1L << 8)) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & (1L << 9)) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & (1L << 10)) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & (1L << 11)) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & (1L << 21)) == 0) {
            clearStringField();
        }
        if ((_fieldBitmask[0] & (1L << 22)) == 0) {
            clearPooledStringField();
        }
    }
            
    /**
     * Returns a builder for the protobuf content. Note that it may cause a merge if it has previously been directly set.
     * 
     * @return the builder pointing at a underlying protobuf builder.
     */
    private final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3.Builder builder()
    {
        // Once the builder is handed out it will be changed, so a message built from it earlier is
        // dropped now. message() builds it again on the next read.
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        // A message set directly, by a parse or through the constructor, is copied into a fresh
        // builder. From then on the builder is the only copy of the content.
        if (_protoMessage != null) {
            _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            // The type is set after mergeFrom so the builder always carries this node's type,
            // whatever xRogType the source message held.
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }
        // Neither form exists yet, so this starts from an empty builder that holds only the type.
        _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }
    
    /**
     * Direct accessor for the underlying protobuf message. This may cause a build if the builder has been used.
     * 
     * @return the protobuf message.
     */
    public final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3 message()
    {
        // When both forms exist, this message was built from the current builder and still matches
        // it. builder() drops it before any further edit.
        if (_protoMessage != null) {
            return _protoMessage;
        }
        if (_protoBuilder != null) {
            // The builder is kept so later edits continue from it. The built message stays cached
            // until builder() is next called.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // With no content at all, an empty message holding only the type is built and the builder
        // is discarded, so the message is the single form.
        _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }
    
    /**
     * Returns the protobuf builder or message depending on what has been set / used thus far.
     * 
     * @return the builder or the message.
     */
    private final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3OrBuilder messageOrBuilder()
    {
        // Reads prefer the builder because it holds the latest edits. A lone message is read
        // directly, without copying it into a builder.
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            return _protoMessage;
        }
        // A read on a node with no content creates a builder here, so even a getter can allocate.
        _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    /**
     * Given a protobuf message, sets the message and clears the underlying builder.
     */
    private final void message(com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3 val)
    {
        // The builder is dropped, not merged, so any builder edits not yet built are lost when a
        // new message is installed here.
        _protoMessage = val;
        _protoBuilder = null;
        // Keeps the node's stored message in step with the new protobuf message. sync() and the
        // constructor pass the same argument 4.
        setMessage(4, val);
    }
    
    /**
     * Indicates whether a builder is in use or no message has been set.
     * 
     * @return true if a builder is in use or there is no message
     */
    public final boolean isDirty()
    {
        // True while a builder is in use, since the message may then be stale or absent. A node
        // with no message at all also counts as dirty.
        return _protoBuilder != null || _protoMessage == null;
    }
    
    @Override
    public final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3 serializeToProtobuf()
    {
        // Builds any pending builder edits into the stored message first, so getMessage() returns
        // the current content.
        sync();
        return (com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3) getMessage();
    }
    
    public final String serializeToRawJson()
    {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Uses the shared Factory.mapper. The bitmask is not refreshed here, so the mask
            // written is whatever the last syncFieldBitmask left.
            Factory.mapper.writeValue(baos, this);
            // Jackson writes UTF-8 to a stream by default, so the bytes are decoded with the same
            // encoding.
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final String serializeToJson()
    {
        // The mask must be current before writing, or the JSON would carry the bits from an
        // earlier sync.
        syncFieldBitmask();
        return serializeToRawJson();
    }
    
    @Override
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage3 deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        // The cached arrays belong to the old content and have to go before the new message is
        // installed. Otherwise the array getters would keep returning old values.
        clearCachedFieldValues();
        // The argument must be a Model.ReceiverMessage3. Any other Message type throws
        // ClassCastException here, before the content is replaced.
        message((com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3) message);
        return this;
    }
    
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage3 deserializeFromRawJson(String json)
    {
        try {
            // Clears first so fields missing from the JSON do not keep values from the previous
            // content.
            clearContent();
            // Updates this instance in place through its annotated setters instead of creating a
            // new object.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch (Exception e) {
            // Every failure, runtime exceptions included, comes back wrapped in a new
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage3 deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        // This has to run after the read. The read sets every scalar it finds, defaults included,
        // and this step clears the ones whose bit was 0.
        desyncFieldBitmask();
        return this;
    }
    
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }
    
    /**
     * @return field id for field '<code>EnumField</code>'
     */
    public static final int getEnumFieldFieldId()
    {
        return 2;
    }
    
    /**
     * Sets the field '<code>EnumField</code>'.
     * 
     * @param val The value of field '<code>EnumField</code>'
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(com.prilavia.aep.test.unit.generated.proto.Enumeration val)
    {
        // Every setter checks readOnly first and throws IllegalStateException before touching the
        // builder.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field, so setting null and calling clearEnumField give the same result.
        if (val != null) {
            // The local enum is mapped to the protobuf enum through its val number.
            builder().setEnumField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(val.val));
        }
        else {
            builder().clearEnumField();
        }
    }
    
    /**
     * @return the populated value of the field '<code>EnumField</code>'
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.proto.Enumeration getEnumField()
    {
        // An unset field returns null, not a default; hasEnumField tells unset apart.
        com.prilavia.aep.test.unit.generated.proto.Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : com.prilavia.aep.test.unit.generated.proto.Enumeration.fromValue(val.getNumber());
    }
    
    /**
     * Clears the field '<code>EnumField</code>'
     */
    @Override
    public final void clearEnumField()
    {
        builder().clearEnumField();
    }
    
    /**
     * @return true if the field '<code>EnumField</code>' has been populated.
     */
    @Override
    public final boolean hasEnumField()
    {
        return messageOrBuilder().hasEnumField();
    }
    
    /**
     * @return field id for field '<code>EnumWithZeroField</code>'
     */
    public static final int getEnumWithZeroFieldFieldId()
    {
        return 4;
    }
    
    /**
     * Sets the field '<code>EnumWithZeroField</code>'.
     * 
     * @param val The value of field '<code>EnumWithZeroField</code>'
     */
    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // The local enum is mapped to the protobuf enum through its val number.
            builder().setEnumWithZeroField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(val.val));
        }
        else {
            builder().clearEnumWithZeroField();
        }
    }
    
    /**
     * @return the populated value of the field '<code>EnumWithZeroField</code>'
     */
    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero getEnumWithZeroField()
    {
        // An unset field returns null, not a default.
        com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null;
        return val == null ? null : com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.fromValue(val.getNumber());
    }
    
    /**
     * Clears the field '<code>EnumWithZeroField</code>'
     */
    @Override
    public final void clearEnumWithZeroField()
    {
        builder().clearEnumWithZeroField();
    }
    
    /**
     * @return true if the field '<code>EnumWithZeroField</code>' has been populated.
     */
    @Override
    public final boolean hasEnumWithZeroField()
    {
        return messageOrBuilder().hasEnumWithZeroField();
    }
    
    /**
     * @return field id for field '<code>BooleanField</code>'
     */
    public static final int getBooleanFieldFieldId()
    {
        return 6;
    }
    
    /**
     * Sets the field '<code>BooleanField</code>'.
     * 
     * @param val The value of field '<code>BooleanField</code>'
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setBooleanField(val);
    }
    
    /**
     * @return the populated value of the field '<code>BooleanField</code>'
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField()
    {
        // An unset field reads as false, the same as one set to false; hasBooleanField tells the
        // two apart.
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }
    
    /**
     * Clears the field '<code>BooleanField</code>'
     */
    @Override
    public final void clearBooleanField()
    {
        builder().clearBooleanField();
    }
    
    /**
     * @return true if the field '<code>BooleanField</code>' has been populated.
     */
    @Override
    public final boolean hasBooleanField()
    {
        return messageOrBuilder().hasBooleanField();
    }
    
    /**
     * @return field id for field '<code>ByteField</code>'
     */
    public static final int getByteFieldFieldId()
    {
        return 8;
    }
    
    /**
     * Sets the field '<code>ByteField</code>'.
     * 
     * @param val The value of field '<code>ByteField</code>'
     */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The byte is kept as an int in the message, and getByteField narrows it back.
        builder().setByteField((int) val);
    }
    
    /**
     * @return the populated value of the field '<code>ByteField</code>'
     */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField()
    {
        // The (byte) cast keeps the low 8 bits of the stored int; 0 is returned when unset.
        return messageOrBuilder().hasByteField() ? (byte) messageOrBuilder().getByteField() : 0;
    }
    
    /**
     * Clears the field '<code>ByteField</code>'
     */
    @Override
    public final void clearByteField()
    {
        builder().clearByteField();
    }
    
    /**
     * @return true if the field '<code>ByteField</code>' has been populated.
     */
    @Override
    public final boolean hasByteField()
    {
        return messageOrBuilder().hasByteField();
    }
    
    /**
     * @return field id for field '<code>ShortField</code>'
     */
    public static final int getShortFieldFieldId()
    {
        return 10;
    }
    
    /**
     * Sets the field '<code>ShortField</code>'.
     * 
     * @param val The value of field '<code>ShortField</code>'
     */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The short is kept as an int in the message.
        builder().setShortField((int) val);
    }
    
    /**
     * @return the populated value of the field '<code>ShortField</code>'
     */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField()
    {
        // The (short) cast keeps the low 16 bits; 0 is returned when unset.
        return messageOrBuilder().hasShortField() ? (short) messageOrBuilder().getShortField() : 0;
    }
    
    /**
     * Clears the field '<code>ShortField</code>'
     */
    @Override
    public final void clearShortField()
    {
        builder().clearShortField();
    }
    
    /**
     * @return true if the field '<code>ShortField</code>' has been populated.
     */
    @Override
    public final boolean hasShortField()
    {
        return messageOrBuilder().hasShortField();
    }
    
    /**
     * @return field id for field '<code>IntField</code>'
     */
    public static final int getIntFieldFieldId()
    {
        return 12;
    }
    
    /**
     * Sets the field '<code>IntField</code>'.
     * 
     * @param val The value of field '<code>IntField</code>'
     */
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setIntField(val);
    }
    
    /**
     * @return the populated value of the field '<code>IntField</code>'
     */
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField()
    {
        // An unset field reads as 0, the same as a stored 0.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }
    
    /**
     * Clears the field '<code>IntField</code>'
     */
    @Override
    public final void clearIntField()
    {
        builder().clearIntField();
    }
    
    /**
     * @return true if the field '<code>IntField</code>' has been populated.
     */
    @Override
    public final boolean hasIntField()
    {
        return messageOrBuilder().hasIntField();
    }
    
    /**
     * @return field id for field '<code>LongField</code>'
     */
    public static final int getLongFieldFieldId()
    {
        return 14;
    }
    
    /**
     * Sets the field '<code>LongField</code>'.
     * 
     * @param val The value of field '<code>LongField</code>'
     */
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setLongField(val);
    }
    
    /**
     * @return the populated value of the field '<code>LongField</code>'
     */
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField()
    {
        // An unset field reads as 0, the same as a stored 0.
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0l;
    }
    
    /**
     * Clears the field '<code>LongField</code>'
     */
    @Override
    public final void clearLongField()
    {
        builder().clearLongField();
    }
    
    /**
     * @return true if the field '<code>LongField</code>' has been populated.
     */
    @Override
    public final boolean hasLongField()
    {
        return messageOrBuilder().hasLongField();
    }
    
    /**
     * @return field id for field '<code>FloatField</code>'
     */
    public static final int getFloatFieldFieldId()
    {
        return 16;
    }
    
    /**
     * Sets the field '<code>FloatField</code>'.
     * 
     * @param val The value of field '<code>FloatField</code>'
     */
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setFloatField(val);
    }
    
    /**
     * @return the populated value of the field '<code>FloatField</code>'
     */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField()
    {
        // An unset field reads as 0.0f; hasFloatField tells them apart.
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : (float) 0.0f;
    }
    
    /**
     * Clears the field '<code>FloatField</code>'
     */
    @Override
    public final void clearFloatField()
    {
        builder().clearFloatField();
    }
    
    /**
     * @return true if the field '<code>FloatField</code>' has been populated.
     */
    @Override
    public final boolean hasFloatField()
    {
        return messageOrBuilder().hasFloatField();
    }
    
    /**
     * @return field id for field '<code>DoubleField</code>'
     */
    public static final int getDoubleFieldFieldId()
    {
        return 18;
    }
    
    /**
     * Sets the field '<code>DoubleField</code>'.
     * 
     * @param val The value of field '<code>DoubleField</code>'
     */
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setDoubleField(val);
    }
    
    /**
     * @return the populated value of the field '<code>DoubleField</code>'
     */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField()
    {
        // An unset field reads as 0.0; hasDoubleField tells them apart.
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0d;
    }
    
    /**
     * Clears the field '<code>DoubleField</code>'
     */
    @Override
    public final void clearDoubleField()
    {
        builder().clearDoubleField();
    }
    
    /**
     * @return true if the field '<code>DoubleField</code>' has been populated.
     */
    @Override
    public final boolean hasDoubleField()
    {
        return messageOrBuilder().hasDoubleField();
    }
    
    /**
     * @return field id for field '<code>DateField</code>'
     */
    public static final int getDateFieldFieldId()
    {
        return 28;
    }
    
    /**
     * Sets the field '<code>DateField</code>'.
     * 
     * @param val The value of field '<code>DateField</code>'
     */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(java.util.Date val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // Stored as epoch milliseconds from getTime().
            builder().setDateField(val.getTime());
        }
        else {
            builder().clearDateField();
        }
    }
    
    /**
     * @return the populated value of the field '<code>DateField</code>'. Note that this call will allocate a new java.util.Date object for every call to this method.
     */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField()
    {
        // A new Date is created on every call, so changing the returned object does not change the
        // field.
        return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null;
    }
    
    /**
     * Sets the field '<code>DateField</code>' from its timestamp value.
     * 
     * @param val The timestamp value of field '<code>DateField</code>'
     */
    @Override
    public final void setDateFieldAsTimestamp(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A negative timestamp clears the field instead of storing it; 0 is stored. This matches
        // getDateFieldAsTimestamp, which returns -1 for an unset field.
        if (val >= 0) {
            builder().setDateField(val);
        }
        else {
            builder().clearDateField();
        }
    }
    
    /**
     * Gets the timestmap for the field '<code>DateField</code>'.
     * 
     * @return The timestamp value of field '<code>DateField</code>'
     */
    @Override
    public final long getDateFieldAsTimestamp()
    {
        // -1 means unset.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
    }
    
    /**
     * Clears the field '<code>DateField</code>'
     */
    @Override
    public final void clearDateField()
    {
        builder().clearDateField();
    }
    
    /**
     * @return true if the field '<code>DateField</code>' has been populated.
     */
    @Override
    public final boolean hasDateField()
    {
        return messageOrBuilder().hasDateField();
    }
    
    /**
     * @return field id for field '<code>CharField</code>'
     */
    public static final int getCharFieldFieldId()
    {
        return 30;
    }
    
    /**
     * Sets the field '<code>CharField</code>'.
     * 
     * @param val The value of field '<code>CharField</code>'
     */
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The char is stored as its code point; 'A' is stored as 65.
        builder().setCharField((int) val);
    }
    
    /**
     * @return the populated value of the field '<code>CharField</code>'
     */
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField()
    {
        // Narrowed back to char; an unset field reads as code point 0.
        return messageOrBuilder().hasCharField() ? (char) messageOrBuilder().getCharField() : 0;
    }
    
    /**
     * Clears the field '<code>CharField</code>'
     */
    @Override
    public final void clearCharField()
    {
        builder().clearCharField();
    }
    
    /**
     * @return true if the field '<code>CharField</code>' has been populated.
     */
    @Override
    public final boolean hasCharField()
    {
        return messageOrBuilder().hasCharField();
    }
    
    /**
     * @return field id for field '<code>CurrencyField</code>'
     */
    public static final int getCurrencyFieldFieldId()
    {
        return 32;
    }
    
    /**
     * Sets the field '<code>CurrencyField</code>'.
     * 
     * @param val The value of field '<code>CurrencyField</code>'
     */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // Only the currency code is stored.
            builder().setCurrencyField(val.getCurrencyCode());
        }
        else {
            builder().clearCurrencyField();
        }
    }
    
    /**
     * @return the populated value of the field '<code>CurrencyField</code>'
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField()
    {
        // getInstance throws IllegalArgumentException if the stored code is not a known currency.
        return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }
    
    /**
     * Clears the field '<code>CurrencyField</code>'
     */
    @Override
    public final void clearCurrencyField()
    {
        builder().clearCurrencyField();
    }
    
    /**
     * @return true if the field '<code>CurrencyField</code>' has been populated.
     */
    @Override
    public final boolean hasCurrencyField()
    {
        return messageOrBuilder().hasCurrencyField();
    }
    
    /**
     * @return field id for field '<code>EnumArrayField</code>'
     */
    public static final int getEnumArrayFieldFieldId()
    {
        return 3;
    }
    
    // Cached decoded view of EnumArrayField. Null means the next get rebuilds it from the protobuf
    // content, so every write that bypasses it must reset it to null.
    private com.prilavia.aep.test.unit.generated.proto.Enumeration[] _enumArrayField;
    
    /**
     * Sets the field '<code>EnumArrayField</code>'.
     * 
     * @param val The value of field '<code>EnumArrayField</code>'
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Enumeration[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The cache keeps the caller's array itself, while the builder takes the values as they
        // are now. Later writes into that array change what the getter returns but not the
        // protobuf content.
        _enumArrayField = val;
        // Clearing first makes this a full replacement rather than an append.
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                // Null elements are left out of the builder but stay in the cached array until it
                // is next rebuilt.
                if (val[i] != null) {
                    builder().addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }
    
    /**
     * A convenience method for setting the field '<code>EnumArrayField</code>' from an iterator of values.
     * 
     * @param val
     *            The iterator to set the field '<code>EnumArrayField</code>' from (can be NULL).
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        // Rewinds first, so an iterator that has been partly read is taken from its start.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator sets a zero-length array, not null.
            setEnumArrayField(new com.prilavia.aep.test.unit.generated.proto.Enumeration[0]);
            return;
        }
        // fast path for array iterators of same type.
        com.prilavia.aep.test.unit.generated.proto.Enumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration>) val;
            // When the iterator covers its whole backing array, that array is used without copying
            // and becomes the cached value.
            vArray = a.array();
            if (vArray.length != a.length()) {
                // Otherwise only the window from offset for length elements is copied. For
                // example, offset 2 and length 3 over an array of 6 copy elements 2, 3 and 4.
                vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        // slow path for other iterators
        else {
            // Counts first so the array is sized exactly, then rewinds and reads the same elements
            // again. The iterator must therefore support toFirst.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Leaves the iterator rewound for the caller.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }
    
    /**
     * Adds a value to the field '<code>EnumArrayField</code>'
     * 
     * @param val The value to add to the field '<code>EnumArrayField</code>'
     */
    @Override
    @JsonIgnore
    public final void addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Enumeration val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            // A null value is ignored without error, unlike the string, date and currency adds,
            // which throw.
            return;
        }
        // populate the cached array from the message so existing values are kept
        getEnumArrayField();
        com.prilavia.aep.test.unit.generated.proto.Enumeration[] vArray;
        // No cached array after the refresh means the field has no elements yet.
        if (_enumArrayField == null) {
            vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[1];
            vArray[0] = val;
        }
        else {
            // Copies the n existing elements into a new array of n + 1 and puts the value last, so
            // each add costs O(n).
            vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        // Goes through the full setter, which clears the builder and refills it from the new
        // array.
        setEnumArrayField(vArray);
    }
    
    /**
     * Sets the field '<code>EnumArrayField</code>' to all the values from the given list.
     * 
     * @param val The values to set the field '<code>EnumArrayField</code>' to
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(java.util.List<com.prilavia.aep.test.unit.generated.proto.Enumeration> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // the cached array is rebuilt lazily from the builder
        _enumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                com.prilavia.aep.test.unit.generated.proto.Enumeration v = val.get(i);
                // Null list entries are skipped.
                if (v != null) {                     
                    builder().addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }
    
    /**
     * @return the populated value of the field '<code>EnumArrayField</code>'.
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.aep.test.unit.generated.proto.Enumeration[] getEnumArrayField()
    {
        // The cache is rebuilt only when none exists and the content has elements. With zero
        // elements the result is null, not an empty array.
        if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _enumArrayField = new com.prilavia.aep.test.unit.generated.proto.Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.aep.test.unit.generated.proto.Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                // Decoded through the protobuf enum's number, which is the same number
                // setEnumArrayField passes to valueOf.
                _enumArrayField[i++] = com.prilavia.aep.test.unit.generated.proto.Enumeration.fromValue(val.getNumber());
            }
        }
        return _enumArrayField;
    }
    
    /**
     * Returns the array for the field '<code>EnumArrayField</code>'.
     * 
     * @return the array value, or an empty array
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.proto.Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = getEnumArrayField();
        // An unset field gives the field type's shared EMPTY_ARRAY, so the same instance comes
        // back on every call.
        return val != null ? val : com.prilavia.aep.test.unit.generated.proto.Enumeration.EMPTY_ARRAY;
    }
    
    /**
     * Returns an XIndexedList backed by the array values of the field '<code>EnumArrayField</code>'.
     * 
     * @return the list value, or an empty list (never <code>null</code>).
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration> getEnumArrayFieldList()
    {
        // Refreshes the cache first. The list is a copy, so changing it does not change the field.
        getEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration> list = null;
        if (_enumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration>(_enumArrayField.length);
            for (int i = 0; i < _enumArrayField.length; i++) {
                list.add(_enumArrayField[i]);
            }
        }
        else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration>(0);
        }
        return list;
    }
    
    /**
     * Returns an XIterator backed by the array values of the field '<code>EnumArrayField</code>'.
     * 
     * @return an iterator that may be used to iterate over the underlying array values (note the iterator will be empty if the array is itself null)
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> getEnumArrayFieldIterator()
    {
        // Iterates the cached array itself, or the shared empty array when the field is unset.
        return new com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration>(getEnumArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the field '<code>EnumArrayField</code>'
     */
    @Override
    public final void clearEnumArrayField()
    {
        // Content and cache are cleared together, so they stay consistent.
        builder().clearEnumArrayField();
        _enumArrayField = null;
    }
    
    /**
     * @return field id for field '<code>EnumWithZeroArrayField</code>'
     */
    public static final int getEnumWithZeroArrayFieldFieldId()
    {
        return 5;
    }
    
    private com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] _enumWithZeroArrayField;
    
    /**
     * Sets the field '<code>EnumWithZeroArrayField</code>'.
     * 
     * @param val The value of field '<code>EnumWithZeroArrayField</code>'
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same rule as EnumArrayField: the cache holds the caller's array while the builder gets
        // the values as of this call.
        _enumWithZeroArrayField = val;
        builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                // Nulls are left out of the builder but kept in the cached array.
                if (val[i] != null) {
                    builder().addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(val[i].val));
                }
            }
        }
    }
    
    /**
     * A convenience method for setting the field '<code>EnumWithZeroArrayField</code>' from an iterator of values.
     * 
     * @param val
     *            The iterator to set the field '<code>EnumWithZeroArrayField</code>' from (can be NULL).
     */
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            // A null iterator clears the field.
            setEnumWithZeroArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setEnumWithZeroArrayField(new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[0]);
            return;
        }
        // fast path for array iterators of same type.
        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> a = (com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>) val;
            vArray = a.array();
            // The backing array is used as is only when the iterator spans all of it; otherwise
            // the window is copied.
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        // slow path for other iterators
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumWithZeroArrayField(vArray);
    }
    
    /**
     * Adds a value to the field '<code>EnumWithZeroArrayField</code>'
     * 
     * @param val The value to add to the field '<code>EnumWithZeroArrayField</code>'
     */
    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        // populate the cached array from the message so existing values are kept
        getEnumWithZeroArrayField();
        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] vArray;
        // No cache after the refresh means there are no elements yet.
        if (_enumWithZeroArrayField == null) {
            vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[1];
            vArray[0] = val;
        }
        else {
            // Grows by one on every add, copying all existing elements.
            vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[_enumWithZeroArrayField.length + 1];
            System.arraycopy(_enumWithZeroArrayField, 0, vArray, 0, _enumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }
    
    /**
     * Sets the field '<code>EnumWithZeroArrayField</code>' to all the values from the given list.
     * 
     * @param val The values to set the field '<code>EnumWithZeroArrayField</code>' to
     */
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(java.util.List<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // the cached array is rebuilt lazily from the builder
        _enumWithZeroArrayField = null;
        builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero v = val.get(i);
                if (v != null) {                     
                    builder().addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(v.val));
                }
            }
        }
    }
    
    /**
     * @return the populated value of the field '<code>EnumWithZeroArrayField</code>'.
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] getEnumWithZeroArrayField()
    {
        // Returns null, not an empty array, when there are no elements.
        if (_enumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
            _enumWithZeroArrayField = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
            int i = 0;
            for (com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList()) {
                _enumWithZeroArrayField[i++] = com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.fromValue(val.getNumber());
            }
        }
        return _enumWithZeroArrayField;
    }
    
    /**
     * Returns the array for the field '<code>EnumWithZeroArrayField</code>'.
     * 
     * @return the array value, or an empty array
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull()
    {
        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return val != null ? val : com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.EMPTY_ARRAY;
    }
    
    /**
     * Returns an XIndexedList backed by the array values of the field '<code>EnumWithZeroArrayField</code>'.
     * 
     * @return the list value, or an empty list (never <code>null</code>).
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> getEnumWithZeroArrayFieldList()
    {
        getEnumWithZeroArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> list = null;
        if (_enumWithZeroArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(_enumWithZeroArrayField.length);
            for (int i = 0; i < _enumWithZeroArrayField.length; i++) {
                list.add(_enumWithZeroArrayField[i]);
            }
        }
        else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(0);
        }
        return list;
    }
    
    /**
     * Returns an XIterator backed by the array values of the field '<code>EnumWithZeroArrayField</code>'.
     * 
     * @return an iterator that may be used to iterate over the underlying array values (note the iterator will be empty if the array is itself null)
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> getEnumWithZeroArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the field '<code>EnumWithZeroArrayField</code>'
     */
    @Override
    public final void clearEnumWithZeroArrayField()
    {
        builder().clearEnumWithZeroArrayField();
        // The cache is cleared with the content.
        _enumWithZeroArrayField = null;
    }
    
    /**
     * @return field id for field '<code>BooleanArrayField</code>'
     */
    public static final int getBooleanArrayFieldFieldId()
    {
        return 7;
    }
    
    private boolean[] _booleanArrayField;
    
    /**
     * Sets the field '<code>BooleanArrayField</code>'.
     * 
     * @param val The value of field '<code>BooleanArrayField</code>'
     */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The cache holds the caller's array; the builder receives boxed copies of each value as
        // of this call.
        _booleanArrayField = val;
        builder().clearBooleanArrayField();
        if (val != null) {
            for (boolean v : val) {
                // Each element is boxed for the repeated protobuf field.
                builder().addBooleanArrayField(new Boolean(v));
            }
        }
    }
    
    /**
     * A convenience method for setting the field '<code>BooleanArrayField</code>' from a primitive iterator of values.
     * 
     * @param val
     *            The iterator to set the field '<code>BooleanArrayField</code>' from (can be NULL).
     */
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator sets the shared empty constant, not null.
            setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        // fast path for array iterators of same type.
        if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
            com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator) val;
            boolean[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                // Copies only the iterator's window when it does not cover the whole backing
                // array.
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setBooleanArrayField(vArray);
            // Rewinds the iterator after use, as the other branches do.
            val.toFirst();
        }
        // slow path for other iterators
        else {
            // This path writes straight to the builder and leaves the cache null, so the next get
            // rebuilds it.
            _booleanArrayField = null;
            builder().clearBooleanArrayField();
            while (val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the field '<code>BooleanArrayField</code>'
     * 
     * @param v The value to add to the field '<code>BooleanArrayField</code>'
     */
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The cache is dropped rather than extended. The next get rebuilds it from the builder,
        // with the new value last.
        _booleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v)); 
    }
    
    /**
     * @return the populated value of the field '<code>BooleanArrayField</code>'.
     */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField()
    {
        // Null when the field has no elements.
        if (_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _booleanArrayField[i++] = val;
            }
        }
        return _booleanArrayField;
    }
    
    /**
     * Returns the array for the field '<code>BooleanArrayField</code>'.
     * 
     * @return the array value, or an empty array
     */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        boolean[] val = getBooleanArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    
    /**
     * Returns an XBooleanIterator backed by the array values of the field '<code>BooleanArrayField</code>'.
     * 
     * @return an iterator that may be used to iterate over the underlying array values (note the iterator will be empty if the array is itself null)
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator()
    {
        return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the field '<code>BooleanArrayField</code>'
     */
    @Override
    public final void clearBooleanArrayField()
    {
        builder().clearBooleanArrayField();
        _booleanArrayField = null;
    }
    
    /**
     * @return field id for field '<code>ByteArrayField</code>'
     */
    public static final int getByteArrayFieldFieldId()
    {
        return 9;
    }
    
    private byte[] _byteArrayField;
    
    /**
     * Sets the field '<code>ByteArrayField</code>'.
     * 
     * @param val The value of field '<code>ByteArrayField</code>'
     */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The cache holds the caller's array; the builder receives the values as of this call.
        _byteArrayField = val;
        builder().clearByteArrayField();
        if (val != null) {
            for (byte v : val) {
                // Each byte is widened with its sign, so -1 is stored as -1 and 127 as 127.
                builder().addByteArrayField(new Integer(v));
            }
        }
    }
    
    /**
     * A convenience method for setting the field '<code>ByteArrayField</code>' from a primitive iterator of values.
     * 
     * @param val
     *            The iterator to set the field '<code>ByteArrayField</code>' from (can be NULL).
     */
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        // fast path for array iterators of same type.
        if (val instanceof com.prilavia.lang.XByteArrayIterator) {
            com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator) val;
            byte[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        }
        // slow path for other iterators
        else {
            // The cache stays null and the next get rebuilds it from the builder.
            _byteArrayField = null;
            builder().clearByteArrayField();
            while (val.hasNext()) {
                byte v = val.next();
                builder().addByteArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the field '<code>ByteArrayField</code>'
     * 
     * @param v The value to add to the field '<code>ByteArrayField</code>'
     */
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Dropping the cache makes the next get include the appended value.
        _byteArrayField = null;
        builder().addByteArrayField(new Integer(v)); 
    }
    
    /**
     * @return the populated value of the field '<code>ByteArrayField</code>'.
     */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField()
    {
        if (_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            _byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getByteArrayFieldList()) {
                // byteValue keeps the low 8 bits: a stored -1 reads back as -1, while a stored 300
                // reads back as 44.
                _byteArrayField[i++] = val.byteValue();
            }
        }
        return _byteArrayField;
    }
    
    /**
     * Returns the array for the field '<code>ByteArrayField</code>'.
     * 
     * @return the array value, or an empty array
     */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull()
    {
        byte[] val = getByteArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    
    /**
     * Returns an XByteIterator backed by the array values of the field '<code>ByteArrayField</code>'.
     * 
     * @return an iterator that may be used to iterate over the underlying array values (note the iterator will be empty if the array is itself null)
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator()
    {
        return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the field '<code>ByteArrayField</code>'
     */
    @Override
    public final void clearByteArrayField()
    {
        builder().clearByteArrayField();
        _byteArrayField = null;
    }
    
    /**
     * @return field id for field '<code>ShortArrayField</code>'
     */
    public static final int getShortArrayFieldFieldId()
    {
        return 11;
    }
    
    private short[] _shortArrayField;
    
    /**
     * Sets the field '<code>ShortArrayField</code>'.
     * 
     * @param val The value of field '<code>ShortArrayField</code>'
     */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The cache holds the caller's array; the builder receives the values as of this call.
        _shortArrayField = val;
        builder().clearShortArrayField();
        if (val != null) {
            for (short v : val) {
                // Each short is widened with its sign: -2 is stored as -2.
                builder().addShortArrayField(new Integer(v));
            }
        }
    }
    
    /**
     * A convenience method for setting the field '<code>ShortArrayField</code>' from a primitive iterator of values.
     * 
     * @param val
     *            The iterator to set the field '<code>ShortArrayField</code>' from (can be NULL).
     */
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        // fast path for array iterators of same type.
        if (val instanceof com.prilavia.lang.XShortArrayIterator) {
            com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator) val;
            short[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        }
        // slow path for other iterators
        else {
            // The slow path leaves the cache null for the next get to rebuild.
            _shortArrayField = null;
            builder().clearShortArrayField();
            while (val.hasNext()) {
                short v = val.next();
                builder().addShortArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the field '<code>ShortArrayField</code>'
     * 
     * @param v The value to add to the field '<code>ShortArrayField</code>'
     */
    @Override
    @JsonIgnore
    public final void addShortArrayField(short v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Dropping the cache makes the next get include the appended value.
        _shortArrayField = null;
        builder().addShortArrayField(new Integer(v)); 
    }
    
    /**
     * @return the populated value of the field '<code>ShortArrayField</code>'.
     */
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField()
    {
        if (_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
                // shortValue keeps the low 16 bits: a stored 70000 reads back as 4464.
                _shortArrayField[i++] = val.shortValue();
            }
        }
        return _shortArrayField;
    }
    
    /**
     * Returns the array for the field '<code>ShortArrayField</code>'.
     * 
     * @return the array value, or an empty array
     */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull()
    {
        short[] val = getShortArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    
    /**
     * Returns an XShortIterator backed by the array values of the field '<code>ShortArrayField</code>'.
     * 
     * @return an iterator that may be used to iterate over the underlying array values (note the iterator will be empty if the array is itself null)
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator()
    {
        return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the field '<code>ShortArrayField</code>'
     */
    @Override
    public final void clearShortArrayField()
    {
        builder().clearShortArrayField();
        _shortArrayField = null;
    }
    
    /**
     * @return field id for field '<code>IntArrayField</code>'
     */
    public static final int getIntArrayFieldFieldId()
    {
        return 13;
    }
    
    private int[] _intArrayField;
    
    /**
     * Sets the field '<code>IntArrayField</code>'.
     * 
     * @param val The value of field '<code>IntArrayField</code>'
     */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The cache holds the caller's array; the builder receives the values as of this call.
        _intArrayField = val;
        builder().clearIntArrayField();
        if (val != null) {
            for (int v : val) {
                builder().addIntArrayField(new Integer(v));
            }
        }
    }
    
    /**
     * A convenience method for setting the field '<code>IntArrayField</code>' from a primitive iterator of values.
     * 
     * @param val
     *            The iterator to set the field '<code>IntArrayField</code>' from (can be NULL).
     */
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        // fast path for array iterators of same type.
        if (val instanceof com.prilavia.lang.XIntArrayIterator) {
            com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator) val;
            int[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        }
        // slow path for other iterators
        else {
            // The slow path leaves the cache null for the next get to rebuild.
            _intArrayField = null;
            builder().clearIntArrayField();
            while (val.hasNext()) {
                int v = val.next();
                builder().addIntArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the field '<code>IntArrayField</code>'
     * 
     * @param v The value to add to the field '<code>IntArrayField</code>'
     */
    @Override
    @JsonIgnore
    public final void addIntArrayField(int v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Dropping the cache makes the next get include the appended value.
        _intArrayField = null;
        builder().addIntArrayField(new Integer(v)); 
    }
    
    /**
     * @return the populated value of the field '<code>IntArrayField</code>'.
     */
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField()
    {
        // Null when the field has no elements.
        if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
                _intArrayField[i++] = val;
            }
        }
        return _intArrayField;
    }
    
    /**
     * Returns the array for the field '<code>IntArrayField</code>'.
     * 
     * @return the array value, or an empty array
     */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull()
    {
        int[] val = getIntArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
    }
    
    /**
     * Returns an XIntIterator backed by the array values of the field '<code>IntArrayField</code>'.
     * 
     * @return an iterator that may be used to iterate over the underlying array values (note the iterator will be empty if the array is itself null)
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator()
    {
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the field '<code>IntArrayField</code>'
     */
    @Override
    public final void clearIntArrayField()
    {
        builder().clearIntArrayField();
        _intArrayField = null;
    }
    
    /**
     * @return field id for field '<code>LongArrayField</code>'
     */
    public static final int getLongArrayFieldFieldId()
    {
        return 15;
    }
    
    private long[] _longArrayField;
    
    /**
     * Sets the field '<code>LongArrayField</code>'.
     * 
     * @param val The value of field '<code>LongArrayField</code>'
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The cache holds the caller's array; the builder receives the values as of this call.
        _longArrayField = val;
        builder().clearLongArrayField();
        if (val != null) {
            for (long v : val) {
                builder().addLongArrayField(new Long(v));
            }
        }
    }
    
    /**
     * A convenience method for setting the field '<code>LongArrayField</code>' from a primitive iterator of values.
     * 
     * @param val
     *            The iterator to set the field '<code>LongArrayField</code>' from (can be NULL).
     */
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        // fast path for array iterators of same type.
        if (val instanceof com.prilavia.lang.XLongArrayIterator) {
            com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator) val;
            long[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        }
        // slow path for other iterators
        else {
            // The slow path leaves the cache null for the next get to rebuild.
            _longArrayField = null;
            builder().clearLongArrayField();
            while (val.hasNext()) {
                long v = val.next();
                builder().addLongArrayField(new Long(v));
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the field '<code>LongArrayField</code>'
     * 
     * @param v The value to add to the field '<code>LongArrayField</code>'
     */
    @Override
    @JsonIgnore
    public final void addLongArrayField(long v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Dropping the cache makes the next get include the appended value.
        _longArrayField = null;
        builder().addLongArrayField(new Long(v)); 
    }
    
    /**
     * @return the populated value of the field '<code>LongArrayField</code>'.
     */
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField()
    {
        if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (Long val : messageOrBuilder().getLongArrayFieldList()) {
                _longArrayField[i++] = val;
            }
        }
        return _longArrayField;
    }
    
    /**
     * Returns the array for the field '<code>LongArrayField</code>'.
     * 
     * @return the array value, or an empty array
     */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull()
    {
        long[] val = getLongArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
    }
    
    /**
     * Returns an XLongIterator backed by the array values of the field '<code>LongArrayField</code>'.
     * 
     * @return an iterator that may be used to iterate over the underlying array values (note the iterator will be empty if the array is itself null)
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator()
    {
        return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the field '<code>LongArrayField</code>'
     */
    @Override
    public final void clearLongArrayField()
    {
        builder().clearLongArrayField();
        _longArrayField = null;
    }
    
    /**
     * @return field id for field '<code>FloatArrayField</code>'
     */
    public static final int getFloatArrayFieldFieldId()
    {
        return 17;
    }
    
    private float[] _floatArrayField;
    
    /**
     * Sets the field '<code>FloatArrayField</code>'.
     * 
     * @param val The value of field '<code>FloatArrayField</code>'
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The cache holds the caller's array; the builder receives the values as of this call.
        _floatArrayField = val;
        builder().clearFloatArrayField();
        if (val != null) {
            for (float v : val) {
                builder().addFloatArrayField(new Float(v));
            }
        }
    }
    
    /**
     * A convenience method for setting the field '<code>FloatArrayField</code>' from a primitive iterator of values.
     * 
     * @param val
     *            The iterator to set the field '<code>FloatArrayField</code>' from (can be NULL).
     */
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        // fast path for array iterators of same type.
        if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
            com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator) val;
            float[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        }
        // slow path for other iterators
        else {
            // The slow path leaves the cache null for the next get to rebuild.
            _floatArrayField = null;
            builder().clearFloatArrayField();
            while (val.hasNext()) {
                float v = val.next();
                builder().addFloatArrayField(new Float(v));
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the field '<code>FloatArrayField</code>'
     * 
     * @param v The value to add to the field '<code>FloatArrayField</code>'
     */
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Dropping the cache makes the next get include the appended value.
        _floatArrayField = null;
        builder().addFloatArrayField(new Float(v)); 
    }
    
    /**
     * @return the populated value of the field '<code>FloatArrayField</code>'.
     */
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField()
    {
        if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
                _floatArrayField[i++] = val;
            }
        }
        return _floatArrayField;
    }
    
    /**
     * Returns the array for the field '<code>FloatArrayField</code>'.
     * 
     * @return the array value, or an empty array
     */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        float[] val = getFloatArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    
    /**
     * Returns an XFloatIterator backed by the array values of the field '<code>FloatArrayField</code>'.
     * 
     * @return an iterator that may be used to iterate over the underlying array values (note the iterator will be empty if the array is itself null)
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator()
    {
        return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the field '<code>FloatArrayField</code>'
     */
    @Override
    public final void clearFloatArrayField()
    {
        builder().clearFloatArrayField();
        _floatArrayField = null;
    }
    
    /**
     * @return field id for field '<code>DoubleArrayField</code>'
     */
    public static final int getDoubleArrayFieldFieldId()
    {
        return 19;
    }
    
    private double[] _doubleArrayField;
    
    /**
     * Sets the field '<code>DoubleArrayField</code>'.
     * 
     * @param val The value of field '<code>DoubleArrayField</code>'
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The cache holds the caller's array; the builder receives the values as of this call.
        _doubleArrayField = val;
        builder().clearDoubleArrayField();
        if (val != null) {
            for (double v : val) {
                builder().addDoubleArrayField(new Double(v));
            }
        }
    }
    
    /**
     * A convenience method for setting the field '<code>DoubleArrayField</code>' from a primitive iterator of values.
     * 
     * @param val
     *            The iterator to set the field '<code>DoubleArrayField</code>' from (can be NULL).
     */
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        // fast path for array iterators of same type.
        if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
            com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator) val;
            double[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        }
        // slow path for other iterators
        else {
            // The slow path leaves the cache null for the next get to rebuild.
            _doubleArrayField = null;
            builder().clearDoubleArrayField();
            while (val.hasNext()) {
                double v = val.next();
                builder().addDoubleArrayField(new Double(v));
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the field '<code>DoubleArrayField</code>'
     * 
     * @param v The value to add to the field '<code>DoubleArrayField</code>'
     */
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Dropping the cache makes the next get include the appended value.
        _doubleArrayField = null;
        builder().addDoubleArrayField(new Double(v)); 
    }
    
    /**
     * @return the populated value of the field '<code>DoubleArrayField</code>'.
     */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField()
    {
        if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                _doubleArrayField[i++] = val;
            }
        }
        return _doubleArrayField;
    }
    
    /**
     * Returns the array for the field '<code>DoubleArrayField</code>'.
     * 
     * @return the array value, or an empty array
     */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        double[] val = getDoubleArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    
    /**
     * Returns an XDoubleIterator backed by the array values of the field '<code>DoubleArrayField</code>'.
     * 
     * @return an iterator that may be used to iterate over the underlying array values (note the iterator will be empty if the array is itself null)
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator()
    {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the field '<code>DoubleArrayField</code>'
     */
    @Override
    public final void clearDoubleArrayField()
    {
        builder().clearDoubleArrayField();
        _doubleArrayField = null;
    }
    
    /**
     * @return field id for field '<code>StringField</code>'
     */
    public static final int getStringFieldFieldId()
    {
        return 20;
    }
    
    /**
     * Sets the field '<code>StringField</code>'.
     * 
     * @param val The value of field '<code>StringField</code>'
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field.
        if (val != null) {
            builder().setStringField(val);
        }
        else {
            builder().clearStringField();
        }
    }
    
    /**
     * @return the populated value of the field '<code>StringField</code>'
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField()
    {
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }
    
    /**
     * Sets the value of the field '<code>StringField</code>'.
     * <b>Note:</b> THIS IS AN UNSAFE ACCESSOR: You should copy the contents of this value to a local buffer before using this accessor
     * 
     * @param val The value to set field '<code>StringField</code>' to
     */
    @Override
    @JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val)
    {
        // val must not be null. An uninitialized XString clears the field.
        if (!val.isInitialized()) {
            setStringField((java.lang.String) null);
            return;
        }
        // Only immutable XString values are accepted; a mutable one throws
        // IllegalArgumentException.
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        setStringField(val.getValue());
    }
    
    /**
     * Sets the value of the field '<code>StringField</code>' from a long.
     * 
     * @param val The value to set field '<code>StringField</code>' to
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val)
    {
        // Decimal form, so 42 becomes "42" and -7 becomes "-7".
        setStringField(String.valueOf(val));
    }
    
    /**
     * Returns the value of the field '<code>StringField</code>' as an XString created by the given factory.
     * 
     * @param factory
     *            The factory used to create the XString
     * @return the created XString or null if the field is not set
     */
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        String val = getStringField();
        // Returns null when the field is unset, not an empty XString.
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    /**
     * Sets the value of the field '<code>StringField</code>'.
     * 
     * @param val
     *            The value to set the field to or null
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val)
    {
        // A null XString clears the field.
        setStringField(val != null ? val.getValue() : null);
    }
    
    /**
     * Gets the value of the field '<code>StringField</code>'.
     * 
     * @param val
     *            The XString instance to set the field to
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(final com.prilavia.lang.XString val)
    {
        // An unset field sets the target to null.
        val.setValue(getStringField());
    }
    
    /**
     * <b>Note:</b> THIS IS AN UNSAFE ACCESSOR: You should copy the contents of the returned value to a local buffer before using this accessor
     *
     * @return
     *              the unsafe XString value of field '<code>StringField</code>'
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe()
    {
        // A new XString wraps the current value on every call.
        return com.prilavia.lang.XString.create(getStringField());
    }
    
    /**
     * Clears the field '<code>StringField</code>'
     */
    @Override
    public final void clearStringField()
    {
        builder().clearStringField();
    }
    
    /**
     * @return true if the field '<code>StringField</code>' has been populated.
     */
    @Override
    public final boolean hasStringField()
    {
        return messageOrBuilder().hasStringField();
    }
    
    /**
     * @return field id for field '<code>PooledStringField</code>'
     */
    public static final int getPooledStringFieldFieldId()
    {
        return 32718;
    }
    
    /**
     * Sets the field '<code>PooledStringField</code>'.
     * 
     * @param val The value of field '<code>PooledStringField</code>'
     */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field.
        if (val != null) {
            builder().setPooledStringField(val);
        }
        else {
            builder().clearPooledStringField();
        }
    }
    
    /**
     * @return the populated value of the field '<code>PooledStringField</code>'
     */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField()
    {
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }
    
    /**
     * Sets the value of the field '<code>PooledStringField</code>'.
     * <b>Note:</b> THIS IS AN UNSAFE ACCESSOR: You should copy the contents of this value to a local buffer before using this accessor
     * 
     * @param val The value to set field '<code>PooledStringField</code>' to
     */
    @Override
    @JsonIgnore
    public final void lendPooledStringField(com.prilavia.lang.XString val)
    {
        // val must not be null. An uninitialized XString clears the field.
        if (!val.isInitialized()) {
            setPooledStringField((java.lang.String) null);
            return;
        }
        // Only immutable values are accepted.
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        setPooledStringField(val.getValue());
    }
    
    /**
     * Sets the value of the field '<code>PooledStringField</code>' from a long.
     * 
     * @param val The value to set field '<code>PooledStringField</code>' to
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val)
    {
        // Decimal form, so 42 becomes "42".
        setPooledStringField(String.valueOf(val));
    }
    
    /**
     * Returns the value of the field '<code>PooledStringField</code>' as an XString created by the given factory.
     * 
     * @param factory
     *            The factory used to create the XString
     * @return the created XString or null if the field is not set
     */
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        String val = getPooledStringField();
        // Returns null when the field is unset.
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    /**
     * Sets the value of the field '<code>PooledStringField</code>'.
     * 
     * @param val
     *            The value to set the field to or null
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(com.prilavia.lang.XString val)
    {
        setPooledStringField(val != null ? val.getValue() : null);
    }
    
    /**
     * Gets the value of the field '<code>PooledStringField</code>'.
     * 
     * @param val
     *            The XString instance to set the field to
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(final com.prilavia.lang.XString val)
    {
        // An unset field sets the target to null.
        val.setValue(getPooledStringField());
    }
    
    /**
     * <b>Note:</b> THIS IS AN UNSAFE ACCESSOR: You should copy the contents of the returned value to a local buffer before using this accessor
     *
     * @return
     *              the unsafe XString value of field '<code>PooledStringField</code>'
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe()
    {
        return com.prilavia.lang.XString.create(getPooledStringField());
    }
    
    /**
     * Clears the field '<code>PooledStringField</code>'
     */
    @Override
    public final void clearPooledStringField()
    {
        builder().clearPooledStringField();
    }
    
    /**
     * @return true if the field '<code>PooledStringField</code>' has been populated.
     */
    @Override
    public final boolean hasPooledStringField()
    {
        return messageOrBuilder().hasPooledStringField();
    }
    
    /**
     * @return field id for field '<code>StringArrayField</code>'
     */
    public static final int getStringArrayFieldFieldId()
    {
        return 21;
    }
    
    private String[] _stringArrayField;
    
    /**
     * Sets the field '<code>StringArrayField</code>'.
     * 
     * @param val The value of field '<code>StringArrayField</code>'
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Every element is checked before any state changes, so a null element throws
        // NullPointerException and leaves the field as it was.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        // The cache holds the caller's array; the builder receives its own String instances.
        _stringArrayField = val;
        builder().clearStringArrayField();
        if (val != null) {
            for (String v : val) {
                // new String(v) gives the builder a separate String instance for each element.
                builder().addStringArrayField(new String(v));
            }
        }
    }
    
    /**
     * A convenience method for setting the field '<code>StringArrayField</code>' from an iterator of values. Note an exception will be thrown to indicate any illegal NULL values in the iterator.
     * 
     * @param val
     *            The iterator to set the field '<code>StringArrayField</code>' from (can be NULL).
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        // The first pass only looks for nulls and the iterator is rewound before the values are
        // taken, so the iterator must be able to restart with toFirst.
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
            // An empty iterator sets the shared empty constant, not null.
            setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        // fast path for array iterators of same type.
        String[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<String> a = (com.prilavia.lang.XArrayIterator<String>) val;
            // When the iterator covers its whole backing array, that array becomes the cached
            // value without copying.
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        }
        // slow path for other iterators
        else {
            // The slow path writes straight to the builder and leaves the cache null.
            _stringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext()) {
                String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the field '<code>StringArrayField</code>'
     * 
     * @param v The value to add to the field '<code>StringArrayField</code>'
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(String v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the enum adds, a null value throws here.
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        // Dropping the cache makes the next get include the appended value.
        _stringArrayField = null;
        builder().addStringArrayField(new String(v)); 
    }
    
    /**
     * @return the populated value of the field '<code>StringArrayField</code>'.
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField()
    {
        // Null when the field has no elements.
        if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getStringArrayFieldList()) {
                _stringArrayField[i++] = val;
            }
        }
        return _stringArrayField;
    }
    
    /**
     * Returns the array for the field '<code>StringArrayField</code>'.
     * 
     * @return the array value, or an empty array
     */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull()
    {
        String[] val = getStringArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
    }
    
    /**
     * Returns an XIterator backed by the array values of the field '<code>StringArrayField</code>'.
     * 
     * @return an iterator that may be used to iterate over the underlying array values (note the iterator will be empty if the array is itself null)
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<String> getStringArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the field '<code>StringArrayField</code>'
     */
    @Override
    public final void clearStringArrayField()
    {
        builder().clearStringArrayField();
        _stringArrayField = null;
    }
    
    /**
     * @return field id for field '<code>DateArrayField</code>'
     */
    public static final int getDateArrayFieldFieldId()
    {
        return 29;
    }
    
    private java.util.Date[] _dateArrayField;
    
    /**
     * Sets the field '<code>DateArrayField</code>'.
     * 
     * @param val The value of field '<code>DateArrayField</code>'
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // All elements are checked first, so a null element throws and leaves the field unchanged.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _dateArrayField = val;
        builder().clearDateArrayField();
        if (val != null) {
            for (java.util.Date v : val) {
                // Stored as epoch milliseconds; the Date objects themselves are not kept in the
                // protobuf content.
                builder().addDateArrayField(v.getTime());
            }
        }
    }
    
    /**
     * A convenience method for setting the field '<code>DateArrayField</code>' from an iterator of values. Note an exception will be thrown to indicate any illegal NULL values in the iterator.
     * 
     * @param val
     *            The iterator to set the field '<code>DateArrayField</code>' from (can be NULL).
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        // The first pass only looks for nulls; the values are read after a rewind.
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
            return;
        }
        // fast path for array iterators of same type.
        java.util.Date[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<java.util.Date> a = (com.prilavia.lang.XArrayIterator<java.util.Date>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.util.Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        }
        // slow path for other iterators
        else {
            _dateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                java.util.Date v = val.next();
                // Each Date is stored as its milliseconds.
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the field '<code>DateArrayField</code>'
     * 
     * @param v The value to add to the field '<code>DateArrayField</code>'
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(java.util.Date v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null date throws instead of being skipped.
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _dateArrayField = null;
        builder().addDateArrayField(v.getTime()); 
    }
    
    /**
     * @return the populated value of the field '<code>DateArrayField</code>'.
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField()
    {
        if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _dateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (long val : messageOrBuilder().getDateArrayFieldList()) {
                // Each rebuild creates new Date objects, which stay cached until the next write
                // drops the cache.
                _dateArrayField[i++] = new java.util.Date(val);
            }
        }
        return _dateArrayField;
    }
    
    /**
     * Returns the array for the field '<code>DateArrayField</code>'.
     * 
     * @return the array value, or an empty array
     */
    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull()
    {
        java.util.Date[] val = getDateArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
    }
    
    /**
     * Returns an XIterator backed by the array values of the field '<code>DateArrayField</code>'.
     * 
     *  @return an iterator that may be used to iterate over the underlying array values (note the iterator will be empty if the array is itself null)
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Date> getDateArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<java.util.Date>(getDateArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the field '<code>DateArrayField</code>'
     */
    @Override
    public final void clearDateArrayField()
    {
        builder().clearDateArrayField();
        _dateArrayField = null;
    }
    
    /**
     * @return field id for field '<code>CharArrayField</code>'
     */
    public static final int getCharArrayFieldFieldId()
    {
        return 31;
    }
    
    private char[] _charArrayField;
    
    /**
     * Sets the field '<code>CharArrayField</code>'.
     * 
     * @param val The value of field '<code>CharArrayField</code>'
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The cache holds the caller's array; the builder receives the values as of this call.
        _charArrayField = val;
        builder().clearCharArrayField();
        if (val != null) {
            for (char v : val) {
                // Each char is stored as its code point from 0 to 65535; 'A' is stored as 65.
                builder().addCharArrayField(new Integer(v));
            }
        }
    }
    
    /**
     * A convenience method for setting the field '<code>CharArrayField</code>' from a primitive iterator of values.
     * 
     * @param val
     *            The iterator to set the field '<code>CharArrayField</code>' from (can be NULL).
     */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        // fast path for array iterators of same type.
        if (val instanceof com.prilavia.lang.XCharArrayIterator) {
            com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator) val;
            char[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        }
        // slow path for other iterators
        else {
            // The slow path leaves the cache null for the next get to rebuild.
            _charArrayField = null;
            builder().clearCharArrayField();
            while (val.hasNext()) {
                char v = val.next();
                builder().addCharArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the field '<code>CharArrayField</code>'
     * 
     * @param v The value to add to the field '<code>CharArrayField</code>'
     */
    @Override
    @JsonIgnore
    public final void addCharArrayField(char v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _charArrayField = null;
        builder().addCharArrayField(new Integer(v)); 
    }
    
    /**
     * @return the populated value of the field '<code>CharArrayField</code>'.
     */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField()
    {
        if (_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            _charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getCharArrayFieldList()) {
                // Passing through shortValue and back to char keeps all 16 bits: 65535 becomes
                // short -1 and then char 65535 again.
                _charArrayField[i++] = (char)val.shortValue();
            }
        }
        return _charArrayField;
    }
    
    /**
     * Returns the array for the field '<code>CharArrayField</code>'.
     * 
     * @return the array value, or an empty array
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull()
    {
        char[] val = getCharArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    
    /**
     * Returns an XCharIterator backed by the array values of the field '<code>CharArrayField</code>'.
     * 
     * @return an iterator that may be used to iterate over the underlying array values (note the iterator will be empty if the array is itself null)
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator()
    {
        return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the field '<code>CharArrayField</code>'
     */
    @Override
    public final void clearCharArrayField()
    {
        builder().clearCharArrayField();
        _charArrayField = null;
    }
    
    /**
     * @return field id for field '<code>CurrencyArrayField</code>'
     */
    public static final int getCurrencyArrayFieldFieldId()
    {
        return 33;
    }
    
    private java.util.Currency[] _currencyArrayField;
    
    /**
     * Sets the field '<code>CurrencyArrayField</code>'.
     * 
     * @param val The value of field '<code>CurrencyArrayField</code>'
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // All elements are checked first, so a null element throws and leaves the field unchanged.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _currencyArrayField = val;
        builder().clearCurrencyArrayField();
        if (val != null) {
            for (java.util.Currency v : val) {
                // Only the currency code string is stored, and getCurrencyArrayField maps it back.
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }
    
    /**
     * A convenience method for setting the field '<code>CurrencyArrayField</code>' from an iterator of values. Note an exception will be thrown to indicate any illegal NULL values in the iterator.
     * 
     * @param val
     *            The iterator to set the field '<code>CurrencyArrayField</code>' from (can be NULL).
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        // The first pass only looks for nulls; the values are read after a rewind.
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
            return;
        }
        // fast path for array iterators of same type.
        java.util.Currency[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator<java.util.Currency>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.util.Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        }
        // slow path for other iterators
        else {
            _currencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                java.util.Currency v = val.next();
                // Stored by currency code.
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the field '<code>CurrencyArrayField</code>'
     * 
     * @param v The value to add to the field '<code>CurrencyArrayField</code>'
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _currencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode()); 
    }
    
    /**
     * @return the populated value of the field '<code>CurrencyArrayField</code>'.
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField()
    {
        if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _currencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                // Currency.getInstance throws IllegalArgumentException for a code the JDK does not
                // know.
                _currencyArrayField[i++] = java.util.Currency.getInstance(val);
            }
        }
        return _currencyArrayField;
    }
    
    /**
     * Returns the array for the field '<code>CurrencyArrayField</code>'.
     * 
     * @return the array value, or an empty array
     */
    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        java.util.Currency[] val = getCurrencyArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
    
    /**
     * Returns an XIterator backed by the array values of the field '<code>CurrencyArrayField</code>'.
     * 
     * @return an iterator that may be used to iterate over the underlying array values (note the iterator will be empty if the array is itself null)
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the field '<code>CurrencyArrayField</code>'
     */
    @Override
    public final void clearCurrencyArrayField()
    {
        builder().clearCurrencyArrayField();
        _currencyArrayField = null;
    }

    @Override
    public final byte[] serializeToByteArray()
    {
        // Pending builder edits are built into the stored message before the bytes are taken.
        sync();
        byte[] bytes = message().toByteArray();
        return bytes;
    }
        
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        // Wraps a new array, so the buffer starts at position 0 and its limit is the encoded
        // length.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * Serializes the protobuf to packet format.
     * 
     * @return a new packet shell with a sub payload containing the serialized protobuf content.
     */
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        sync();
        java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        // The context reads from the same buffer that is then passed to the packet body.
        com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            // The whole remaining length, that is the full encoded message, becomes the packet
            // body.
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Given an array of protobuf bytes, deserializes the content into the message.
     * 
     * @param array
     *             The byte array to deserialize from.
     * 
     * @return this instance
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage3 deserializeFromByteArray(byte[] array) {
        com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3 val;
        try {
            // Parsing comes before any state change, so a malformed array leaves the current
            // content as it was.
            val = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3.parseFrom(array);
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // Caches are dropped only once the parse has succeeded.
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    /**
     * Given a buffer of protobuf bytes, deserializes the content into the message.
     * 
     * @param buffer
     *             The buffer to deserialize from.
     * 
     * @return this instance
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage3 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark() here and reset() in the finally put the buffer position back where it was, on
        // success and on failure. Any mark the caller had set is replaced.
        buffer.mark();
        com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3 val;
        try {
            val = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        finally {
            // Runs even when parsing throws, so the caller's position is always restored.
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    /**
     * Given a packet containing a protobuf sub-message, deserializes the sub-content into the message.
     * 
     * @param packet
     *             The packet that contains the protobuf sub-message to deserialize from.
     * @return this instance
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage3 deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3 val;
        try {
            // The body buffer is read from offset 0.
            val = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        // As with the byte forms, the caches are dropped only after a successful parse.
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    /**
     * Builds the protobuf message and sets it as this node's message.
     */
    @Override
    public final void sync() {
        // Stores the current protobuf message in the node. message() builds from the builder first
        // if edits are pending.
        setMessage(4, message());
    }
    
    @Override
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage3 copy()
    {
        // create() gives the copy a new random id; only content is copied.
        ReceiverMessage3 copy = create();
        // Object-valued scalars pass null through, which clears the field in the copy.
        copy.setEnumField(getEnumField());
        copy.setEnumWithZeroField(getEnumWithZeroField());
        // Primitive scalars are copied through their getters, so one that is unset here is set to
        // false or 0 in the copy.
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
            // Enum arrays are copied element by element into new arrays, so the copy never shares
            // this node's cached array.
            com.prilavia.aep.test.unit.generated.proto.Enumeration[] copy_enumArrayField =  new com.prilavia.aep.test.unit.generated.proto.Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; i++) copy_enumArrayField[i] = copier_enumArrayField[i];
            copy.setEnumArrayField(copy_enumArrayField);
        }
        else {
            copy.setEnumArrayField(null);
        }
        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null) {
            com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] copy_enumWithZeroArrayField =  new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i = 0; i < copier_enumWithZeroArrayField.length; i++) copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        }
        else {
            copy.setEnumWithZeroArrayField(null);
        }
        boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            // Primitive arrays are cloned, so the copy never shares this node's cached array.
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        } 
        else {
            copy.clearBooleanArrayField();
        }
        byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        } 
        else {
            copy.clearByteArrayField();
        }
        short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        } 
        else {
            copy.clearShortArrayField();
        }
        int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        } 
        else {
            copy.clearIntArrayField();
        }
        long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        } 
        else {
            copy.clearLongArrayField();
        }
        float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        } 
        else {
            copy.clearFloatArrayField();
        }
        double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        } 
        else {
            copy.clearDoubleArrayField();
        }
        copy.setStringField(getStringField());
        copy.setPooledStringField(getPooledStringField());
        String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null) {
            // Strings are immutable, so a shallow clone is a full copy.
            copy.setStringArrayField((String[]) copier_stringArrayField.clone());
        } 
        else {
            copy.clearStringArrayField();
        }
        java.util.Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null) {
            // The clone is shallow: the copy's cached array holds the same Date objects, while its
            // builder stores only their milliseconds.
            copy.setDateArrayField((java.util.Date[]) copier_dateArrayField.clone());
        } 
        else {
            copy.clearDateArrayField();
        }
        char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        } 
        else {
            copy.clearCharArrayField();
        }
        java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField((java.util.Currency[]) copier_currencyArrayField.clone());
        } 
        else {
            copy.clearCurrencyArrayField();
        }
        // Runs last, after all field values are in place.
        copyCopyableFieldsToCopy(copy);
        return copy;
    }
    
    @Override
    public boolean needsSync()
    {
        return false;
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.sma.MessageReflector#fieldExists(java.lang.Object, java.lang.String)
     */
    @Override
    public final boolean fieldExists(Object message, String name)
    {
        // A null name throws IllegalArgumentException.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // The map is checked first. Any other name, dotted paths included, goes to
        // UtlReflection.hasPath on the given message.
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.sma.MessageReflector#isFieldReflectable(java.lang.Object, java.lang.String)
     */
    @Override
    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Names in the map count as reflectable without their types being inspected.
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Arrays are never reflectable, and neither is a name whose type cannot be resolved.
        if (c == null || c.isArray()) return false;
        // Enums and primitives are reflectable.
        if (c.isEnum() || c.isPrimitive()) return true;
        // Date, Currency, String and any XString subtype are also reflectable.
        if (c == Date.class || c == java.util.Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) {
            return true;
        }
        return false;
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.sma.MessageReflector#getFieldValueAsString(java.lang.Object, java.lang.String)
     */
    @Override
    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // split takes a regular expression, so the dot is escaped. An unescaped "." would match
        // every character and leave zero components, which the callee rejects. "a.b" gives ["a",
        // "b"] and "intField" gives ["intField"].
        return getFieldValueAsString(message, name.split("\\."));
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.sma.MessageReflector#getFieldValueAsString(java.lang.Object, java.lang.String[])
     */
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // Paths with several parts are resolved by UtlReflection starting from this node; the
        // message argument is not read here.
        if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        // A single name that is not in the map yields null, and so do the names of array fields.
        RogField<ReceiverMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) { 
            Object val = accessor.getValue(this);
            if (val != null) {
                // Uses the value's toString.
                return val.toString();
            }
        }
        return null;
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.sma.MessageReflector#getFieldValueAsRawString(java.lang.Object, java.lang.String)
     */
    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on a literal dot, as getFieldValueAsString does.
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.sma.MessageReflector#getFieldValueAsRawString(java.lang.Object, java.lang.String[])
     */
    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            // The result of a path lookup is wrapped in a new XString.
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }
        RogField<ReceiverMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) { 
            Object val = accessor.getValue(this);
            if (val != null) {
                return com.prilavia.lang.XString.create(val.toString());
            }
        }
        return null;
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.sma.MessageReflector#appendFieldValueTo(java.lang.Object, java.lang.String, com.prilavia.lang.XString)
     */
    @Override
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on a literal dot.
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.sma.MessageReflector#appendFieldValueTo(java.lang.Object, java.lang.String[], com.prilavia.lang.XString)
     */
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            // A null property appends nothing and returns false.
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }
        RogField<ReceiverMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
        // An unknown single name returns false without appending.
        return accessor != null ? accessor.appendValueTo(this, target) : false;
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
    {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }
    
    @Override
    public final com.prilavia.pkt.PktPacket serialize()
    {
        // The packet form is the default serialization.
        return serializeToPacket();
    }
    
    @Override
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage3 deserialize(com.prilavia.pkt.PktPacket packet) {
        // Reads the packet's protobuf body.
        return deserializeFromPacket(packet);
    }

    @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val)
    {
        return this;
    }
    
    
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is created and configured on each call; the shared Factory.mapper that
        // serializeToRawJson uses is not involved.
        ObjectMapper mapper = new ObjectMapper();
        // nv.indent.json controls indentation and is off by default.
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // Auto-detection is off, so only members annotated with @JsonProperty are written. Members
        // marked @JsonIgnore and unannotated members never appear.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        
        // Dates are written in GMT with the pattern yyyyMMdd-HH:mm:ss.SSS. SimpleDateFormat is not
        // thread-safe, so this instance lives only for the call.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With both names null the output is {"metadata":<metadata>, "data": <payload>}. Given
            // names replace "metadata" and "data". Without indentation each separator is a single
            // space; with it, a newline.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                // Written as UTF-8 bytes so the prefix and the payload share one encoding when
                // decoded below.
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // The closing brace is written only when the opening wrapper was written.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException( e);
        }
    }

    @Override
    public final String toJsonString()
    {
        // The bare object, with no metadata wrapper.
        return toJsonString(false, null, null);
    }
    
    /**
     * Visit all the fields with the supplied visitor.
     * 
     * @param visitor The visitor to visit the fields with.
     */
    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        // Fields are visited in the same order as the JsonPropertyOrder list. Unset scalars are
        // visited with their defaults and unset arrays with null.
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
    public final String toString()
    {
        // A GMT formatter local to the call, using the same pattern as toJsonString.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // The base node text comes first, then every field in declaration order.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("EnumField").append("=").append(getEnumField());
        builder.append(",");
        builder.append("EnumWithZeroField").append("=").append(getEnumWithZeroField());
        builder.append(",");
        builder.append("BooleanField").append("=").append(getBooleanField());
        builder.append(",");
        builder.append("ByteField").append("=").append(getByteField());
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
        // An unset date prints "null"; a set date uses the GMT pattern.
        builder.append("DateField").append("=").append((getDateField() == null ? "null" : dateFormat.format(getDateField())));
        builder.append(",");
        builder.append("CharField").append("=").append(getCharField());
        builder.append(",");
        builder.append("CurrencyField").append("=").append(getCurrencyField());
        builder.append(",");
        // Arrays.toString prints "null" for an unset array and "[]" for an empty one.
        builder.append("EnumArrayField").append("=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append(",");
        builder.append("EnumWithZeroArrayField").append("=").append(java.util.Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(",");
        builder.append("BooleanArrayField").append("=").append(java.util.Arrays.toString(getBooleanArrayField()));
        builder.append(",");
        builder.append("ByteArrayField").append("=").append(java.util.Arrays.toString(getByteArrayField()));
        builder.append(",");
        builder.append("ShortArrayField").append("=").append(java.util.Arrays.toString(getShortArrayField()));
        builder.append(",");
        builder.append("IntArrayField").append("=").append(java.util.Arrays.toString(getIntArrayField()));
        builder.append(",");
        builder.append("LongArrayField").append("=").append(java.util.Arrays.toString(getLongArrayField()));
        builder.append(",");
        builder.append("FloatArrayField").append("=").append(java.util.Arrays.toString(getFloatArrayField()));
        builder.append(",");
        builder.append("DoubleArrayField").append("=").append(java.util.Arrays.toString(getDoubleArrayField()));
        builder.append(",");
        builder.append("StringField").append("=").append(getStringField());
        builder.append(",");
        builder.append("PooledStringField").append("=").append(getPooledStringField());
        builder.append(",");
        builder.append("StringArrayField").append("=").append(java.util.Arrays.toString(getStringArrayField()));
        builder.append(",");
        builder.append("DateArrayField").append("=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(",");
        builder.append("CharArrayField").append("=").append(java.util.Arrays.toString(getCharArrayField()));
        builder.append(",");
        builder.append("CurrencyArrayField").append("=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }
    
    
}
