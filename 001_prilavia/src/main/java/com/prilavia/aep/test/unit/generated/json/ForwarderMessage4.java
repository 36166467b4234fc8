/*
 * A JSON-encoded message node with twenty-seven fields: primitives, two enum types, dates,
 * currencies, strings and array forms of these, each tracked by one bit of a single presence word.
 * Setters reject changes once the node is read-only, then raise the field's bit, or drop it when
 * an object value is null; clear methods reset the value and drop the bit; has methods only test
 * the bit. The top-level serializers call sync, which stamps the type tag and writes the node with
 * the factory's Jackson mapper into a cached string, read it, then discard it. Deserializers clear
 * all content first and then let Jackson update this instance through the annotated setters. A
 * static map of field accessors, keyed by both name casings, serves the single-name lookups of the
 * reflector methods.
 */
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

/**
 * Json Rog.
 */

@AdmGenerated(encoding="Json", compatLevel="3.2.0", admVersion="nvx-adm v3.4 (build 120)", date="8/25/16 7:53 PM", buildInfo="nvx-talon 3.4.0 (raven)")
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField"})
@AdmFactoryInfo(
    factoryClass=Factory.class,
    vfid=-3,
    ofid=-3,
    typeId=204
)
public final class ForwarderMessage4 extends RogNode implements IForwarderMessage4, IRogJsonizable, MessageReflector {
    /** Empty array of ForwarderMessage4 objects */
    public static final ForwarderMessage4[] EMPTY_ARRAY = new ForwarderMessage4[0];

    /** Whether the nv.rog.useFieldReflectors setting is enabled */
    @SuppressWarnings("deprecation")
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);


    /** Bitmask that tracks which of the message's fields are set */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Field accessors
    private static final RogField<ForwarderMessage4, Enumeration> _accEnumField = new RogField<ForwarderMessage4, Enumeration>(0, "enumField", ForwarderMessage4.class, "enumField", Enumeration.class, null) {
        // Pins the serialization version id of this anonymous accessor subclass.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Enumeration value) {
            // Null is routed to clearEnumField rather than passed on, so a reflective null empties
            // the field and drops its presence bit (value 1) just as the typed clear does.
            if (value == null)
                node.clearEnumField();
            else
                node.setEnumField(value);
        }
        @Override
        public final Enumeration getValue(ForwarderMessage4 node) {
            // Returns the raw field, which is null when the field was never set or was cleared.
            return node.getEnumField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            // Checks the presence bit first, so an unset field appends nothing and reports false,
            // letting callers tell "no value" apart from an appended one.
            if (!node.hasEnumField()) return false;
            Enumeration x = node.getEnumField();
            if (x != null) {
                // Enum constants are written by their declared name, e.g. a constant declared as
                // RED appends "RED", not its ordinal.
                target.append(x.name());
                return true;
            }
            // Reached only if the bit were set while the value is null; the setter drops the bit
            // on null, so that pairing does not arise through it.
            return false;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            // Reflective presence test that defers to the bitmask check in hasEnumField.
            return node.hasEnumField();
        }
    };
    // Backing value for enumField; non-null exactly when bit value 1 is set, as long as it changes
    // only through the setter and clear method.
    private Enumeration _enumField;


    // Field accessors
    private static final RogField<ForwarderMessage4, EnumerationWithZero> _accEnumWithZeroField = new RogField<ForwarderMessage4, EnumerationWithZero>(0, "enumWithZeroField", ForwarderMessage4.class, "enumWithZeroField", EnumerationWithZero.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, EnumerationWithZero value) {
            // Same null-to-clear routing as the enum accessor above, here on presence bit value 2.
            if (value == null)
                node.clearEnumWithZeroField();
            else
                node.setEnumWithZeroField(value);
        }
        @Override
        public final EnumerationWithZero getValue(ForwarderMessage4 node) {
            return node.getEnumWithZeroField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            // An unset field appends nothing and returns false; a set one appends the constant's
            // name().
            if (!node.hasEnumWithZeroField()) return false;
            EnumerationWithZero x = node.getEnumWithZeroField();
            if (x != null) {
                target.append(x.name());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasEnumWithZeroField();
        }
    };
    // Backing value for enumWithZeroField, paired with bit value 2.
    private EnumerationWithZero _enumWithZeroField;


    // Field accessors
    private static final RogField<ForwarderMessage4, Boolean> _accBooleanField = new RogField<ForwarderMessage4, Boolean>(0, "booleanField", ForwarderMessage4.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Boolean value) {
            // A null Boolean clears the field; otherwise auto-unboxing passes the primitive to
            // setBooleanField, which raises bit value 4 unconditionally.
            if (value == null)
                node.clearBooleanField();
            else
                node.setBooleanField(value);
        }
        @Override
        public final Boolean getValue(ForwarderMessage4 node) {
            return node.getBooleanField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            // A primitive can't be null, so presence can only come from the bitmask; without this
            // check a cleared boolean would still append false.
            if (!node.hasBooleanField()) return false;
            target.append(node.getBooleanField());
            return true;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasBooleanField();
        }
    };
    // Backing value for booleanField; it can't express absence by itself, so presence lives only
    // in bit value 4.
    private boolean _booleanField;


    // Field accessors
    private static final RogField<ForwarderMessage4, Byte> _accByteField = new RogField<ForwarderMessage4, Byte>(0, "byteField", ForwarderMessage4.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Byte value) {
            // Null clears; any Byte is unboxed and stored, raising bit value 8 even for zero, so
            // has reports true after an explicit 0.
            if (value == null)
                node.clearByteField();
            else
                node.setByteField(value);
        }
        @Override
        public final Byte getValue(ForwarderMessage4 node) {
            return node.getByteField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            // Without this check a never-set byte would append its default 0 and look like real
            // data.
            if (!node.hasByteField()) return false;
            target.append(node.getByteField());
            return true;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasByteField();
        }
    };
    // Backing value for byteField, paired with bit value 8.
    private byte _byteField;


    // Field accessors
    private static final RogField<ForwarderMessage4, Short> _accShortField = new RogField<ForwarderMessage4, Short>(0, "shortField", ForwarderMessage4.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Short value) {
            // Null clears; otherwise the Short is unboxed into setShortField, which raises bit
            // value 16.
            if (value == null)
                node.clearShortField();
            else
                node.setShortField(value);
        }
        @Override
        public final Short getValue(ForwarderMessage4 node) {
            return node.getShortField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            // Guards against appending the default 0 of an unset short.
            if (!node.hasShortField()) return false;
            target.append(node.getShortField());
            return true;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasShortField();
        }
    };
    // Backing value for shortField, paired with bit value 16.
    private short _shortField;


    // Field accessors
    private static final RogField<ForwarderMessage4, Integer> _accIntField = new RogField<ForwarderMessage4, Integer>(0, "intField", ForwarderMessage4.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Integer value) {
            // Null clears; otherwise the Integer is unboxed into setIntField, which raises bit
            // value 32.
            if (value == null)
                node.clearIntField();
            else
                node.setIntField(value);
        }
        @Override
        public final Integer getValue(ForwarderMessage4 node) {
            return node.getIntField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            // An unset int reads as 0, so the presence bit decides whether anything is appended;
            // e.g. after setIntField(0) this appends "0" and returns true, after clearIntField it
            // appends nothing and returns false.
            if (!node.hasIntField()) return false;
            target.append(node.getIntField());
            return true;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasIntField();
        }
    };
    // Backing value for intField, paired with bit value 32.
    private int _intField;


    // Field accessors
    private static final RogField<ForwarderMessage4, Long> _accLongField = new RogField<ForwarderMessage4, Long>(0, "longField", ForwarderMessage4.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Long value) {
            // Null clears; otherwise the Long is unboxed into setLongField, raising bit value 64.
            if (value == null)
                node.clearLongField();
            else
                node.setLongField(value);
        }
        @Override
        public final Long getValue(ForwarderMessage4 node) {
            return node.getLongField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            // The presence bit gates the append, as for the other primitives.
            if (!node.hasLongField()) return false;
            target.append(node.getLongField());
            return true;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasLongField();
        }
    };
    // Backing value for longField, paired with bit value 64.
    private long _longField;


    // Field accessors
    private static final RogField<ForwarderMessage4, Float> _accFloatField = new RogField<ForwarderMessage4, Float>(0, "floatField", ForwarderMessage4.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Float value) {
            // Null clears; otherwise the Float is unboxed into setFloatField, raising bit value
            // 128.
            if (value == null)
                node.clearFloatField();
            else
                node.setFloatField(value);
        }
        @Override
        public final Float getValue(ForwarderMessage4 node) {
            return node.getFloatField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            if (!node.hasFloatField()) return false;
            // Once the field is set, formatting is left to the base RogField implementation
            // instead of being appended here, unlike the integral fields.
            return super.appendValueTo(node, target);
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasFloatField();
        }
    };
    // Backing value for floatField, paired with bit value 128.
    private float _floatField;


    // Field accessors
    private static final RogField<ForwarderMessage4, Double> _accDoubleField = new RogField<ForwarderMessage4, Double>(0, "doubleField", ForwarderMessage4.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Double value) {
            // Null clears; otherwise the Double is unboxed into setDoubleField, raising bit value
            // 256.
            if (value == null)
                node.clearDoubleField();
            else
                node.setDoubleField(value);
        }
        @Override
        public final Double getValue(ForwarderMessage4 node) {
            return node.getDoubleField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            if (!node.hasDoubleField()) return false;
            // Set doubles are handed to the base accessor to format.
            return super.appendValueTo(node, target);
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasDoubleField();
        }
    };
    // Backing value for doubleField, paired with bit value 256.
    private double _doubleField;


    // Field accessors
    private static final RogField<ForwarderMessage4, Date> _accDateField = new RogField<ForwarderMessage4, Date>(0, "dateField", ForwarderMessage4.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Date value) {
            // Null clears; a Date goes to setDateField, which keeps that same instance and raises
            // bit value 512.
            if (value == null)
                node.clearDateField();
            else
                node.setDateField(value);
        }
        @Override
        public final Date getValue(ForwarderMessage4 node) {
            return node.getDateField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            if (!node.hasDateField()) return false;
            // Set dates are handed to the base accessor to format; this class does not format them
            // here.
            return super.appendValueTo(node, target);
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasDateField();
        }
    };
    // Backing value for dateField, paired with bit value 512; the stored Date is the caller's
    // instance.
    private Date _dateField;


    // Field accessors
    private static final RogField<ForwarderMessage4, Character> _accCharField = new RogField<ForwarderMessage4, Character>(0, "charField", ForwarderMessage4.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Character value) {
            // Null clears; otherwise the Character is unboxed into setCharField, raising bit value
            // 1024.
            if (value == null)
                node.clearCharField();
            else
                node.setCharField(value);
        }
        @Override
        public final Character getValue(ForwarderMessage4 node) {
            return node.getCharField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            // The gate matters because an unset char holds (char)0, which would otherwise be
            // appended as a NUL character.
            if (!node.hasCharField()) return false;
            target.append(node.getCharField());
            return true;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasCharField();
        }
    };
    // Backing value for charField, paired with bit value 1024.
    private char _charField;


    // Field accessors
    private static final RogField<ForwarderMessage4, Currency> _accCurrencyField = new RogField<ForwarderMessage4, Currency>(0, "currencyField", ForwarderMessage4.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, Currency value) {
            // Null clears; a Currency goes to setCurrencyField, raising bit value 2048.
            if (value == null)
                node.clearCurrencyField();
            else
                node.setCurrencyField(value);
        }
        @Override
        public final Currency getValue(ForwarderMessage4 node) {
            return node.getCurrencyField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            if (!node.hasCurrencyField()) return false;
            // Set currencies are handed to the base accessor to format.
            return super.appendValueTo(node, target);
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasCurrencyField();
        }
    };
    // Backing value for currencyField; through the setters, null always goes with a cleared bit
    // value 2048.
    private Currency _currencyField;


    // Array fields have no RogField accessor and no entry in the reflection map, so single-name
    // accessor lookups find nothing for them; this one pairs with bit value 4096 and keeps the
    // caller's array by reference.
    private Enumeration[] _enumArrayField;

    // Backing array for enumWithZeroArrayField, paired with bit value 8192; the setter stores the
    // caller's array without copying.
    private EnumerationWithZero[] _enumWithZeroArrayField;

    // Backing array for booleanArrayField, paired with bit value 16384.
    private boolean[] _booleanArrayField;

    // Backing array for byteArrayField, paired with bit value 32768.
    private byte[] _byteArrayField;

    // Backing array for shortArrayField, paired with bit value 65536.
    private short[] _shortArrayField;

    // Backing array for intArrayField, paired with bit value 131072.
    private int[] _intArrayField;

    // Backing array for longArrayField, paired with bit value 262144.
    private long[] _longArrayField;

    // Backing array for floatArrayField, paired with bit value 524288.
    private float[] _floatArrayField;

    // Backing array for doubleArrayField, paired with bit value 1048576.
    private double[] _doubleArrayField;


    // Field accessors
    private static final RogField<ForwarderMessage4, String> _accStringField = new RogField<ForwarderMessage4, String>(0, "stringField", ForwarderMessage4.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, String value) {
            // Null clears; otherwise setStringField stores the reference and raises bit value
            // 2097152.
            if (value == null)
                node.clearStringField();
            else
                node.setStringField(value);
        }
        @Override
        public final String getValue(ForwarderMessage4 node) {
            return node.getStringField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            if (!node.hasStringField()) return false;
            // A set string is appended as-is, with no quoting or escaping.
            String x = node.getStringField();
            if (x != null) {
                target.append(x);
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasStringField();
        }
    };
    // Backing value for stringField, paired with bit value 2097152; an empty string counts as set.
    private String _stringField;


    // Field accessors
    private static final RogField<ForwarderMessage4, String> _accPooledStringField = new RogField<ForwarderMessage4, String>(0, "pooledStringField", ForwarderMessage4.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ForwarderMessage4 node, String value) {
            // Same null-to-clear routing; setPooledStringField stores the given reference and
            // raises bit value 4194304.
            if (value == null)
                node.clearPooledStringField();
            else
                node.setPooledStringField(value);
        }
        @Override
        public final String getValue(ForwarderMessage4 node) {
            return node.getPooledStringField();
        }
        @Override
        public final boolean appendValueTo(ForwarderMessage4 node, XString target) {
            // Appends the string unchanged when set and returns false when unset.
            if (!node.hasPooledStringField()) return false;
            String x = node.getPooledStringField();
            if (x != null) {
                target.append(x);
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ForwarderMessage4 node) {
            return node.hasPooledStringField();
        }
    };
    // Backing value for pooledStringField, paired with bit value 4194304.
    private String _pooledStringField;


    // Backing array for stringArrayField, paired with bit value 8388608.
    private String[] _stringArrayField;

    // Backing array for dateArrayField, paired with bit value 16777216; its Date elements are the
    // caller's instances.
    private Date[] _dateArrayField;

    // Backing array for charArrayField, paired with bit value 33554432.
    private char[] _charArrayField;

    // Backing array for currencyArrayField, paired with bit value 67108864, the highest of the
    // twenty-seven bits used in the single presence word.
    private Currency[] _currencyArrayField;


    /** Static initializer of backing field reflectors map */
    @SuppressWarnings({"serial", "deprecation"})
    private static final HashMap<String, RogField<ForwarderMessage4, ?>> reflectableFields = new HashMap<String, RogField<ForwarderMessage4, ?>>(14);
    static {
        // Register field accessors under both name casings
        reflectableFields.put("EnumField", _accEnumField);
        // The capitalized and lower-camel names resolve to the same accessor, so "IntField" and
        // "intField" read the same value; the fourteen non-array fields are registered, giving
        // twenty-eight keys.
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
        // The two string fields are registered the same way; no array field gets an entry.
        reflectableFields.put("StringField", _accStringField);
        reflectableFields.put("stringField", _accStringField);
        reflectableFields.put("PooledStringField", _accPooledStringField);
        reflectableFields.put("pooledStringField", _accPooledStringField);
    }


    // Type tag written as xRogType, first in the JSON property order; sync fills it from getType()
    // just before writing, so between syncs it keeps the last stamped value.
    @JsonProperty("xRogType")
    private short _xRogType;


    // ** Internal constructors **
    ForwarderMessage4() throws Exception {
        // The no-argument form passes a null id and null JSON, so the node starts empty.
        this(null, null);
    }

    ForwarderMessage4(UUID id, String json) throws Exception {
        // Hands the base node the same -3, -3 and 204 values that the AdmFactoryInfo annotation
        // declares, together with the id.
        super((short)-3, (short)-3, (short)204, id, false);
        // Optional JSON is loaded before the reflector is registered; deserialization clears
        // content first, so the node then holds only what the JSON carries.
        if (json != null) deserializeFromJson(json);
        // Registers this instance as its own MessageReflector, so the base node's reflector is the
        // set of reflection methods defined below.
        this.setMessageReflector(this);
    }


    // ** Outgoing object factory **
    public static ForwarderMessage4 create() { return Factory.createForwarderMessage4(); }
    // Every create variant delegates to the generated Factory; the constructors are
    // package-private, so code outside the package gets instances only through these.
    public static ForwarderMessage4 create(UUID id) { return Factory.createForwarderMessage4(id); }
    public static ForwarderMessage4 createFromRawJson(String json) { return Factory.createForwarderMessage4FromRawJson(json); }
    public static ForwarderMessage4 createFromJson(String json) { return Factory.createForwarderMessage4FromJson(json); }
    public static ForwarderMessage4 createFromSerializedJson(java.nio.ByteBuffer serializedJson) { return Factory.createForwarderMessage4FromSerializedJson(serializedJson); }
    public static ForwarderMessage4 createFromSerializedJson(byte[] serializedJson) { return Factory.createForwarderMessage4FromSerializedJson(serializedJson); }
    // createFrom is an alias for createFromSerializedJson on a byte array.
    public static ForwarderMessage4 createFrom(byte[] serializedJson) { return createFromSerializedJson(serializedJson); }


    // ** IForwarderMessage4 API **

    public final void clearContent() {
        // Calls the clear method of each of the twenty-seven fields, which resets the value and
        // drops its bit; none of these clear methods check readOnly. The deserializers call this
        // first so that fields missing from the incoming JSON don't keep stale values.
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

    // top level serializers
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() { throw new UnsupportedOperationException(); }

    public final String serializeToRawJson() {
        // Syncs to produce the JSON string and returns it; the finally block drops the cached
        // string so no serialized copy outlives the call, and the next serialization re-syncs from
        // the fields.
        try {
            // sync writes the current fields through the factory mapper and stores the text that
            // getMessage then returns.
            sync();
            return (String)getMessage();
        } finally {
            // serialized json is now invalid
            setMessage((short)5, null);
        }
    }

    @Override
    public final String serializeToJson() {
        // Raw and plain JSON are the same encoding for this type.
        return serializeToRawJson();
    }

    // top level deserializers
    @Override
    public final ForwarderMessage4 deserializeFromProtobuf(com.google.protobuf.Message message) { throw new UnsupportedOperationException(); }

    public final ForwarderMessage4 deserializeFromRawJson(final String json) {
        // Resets every field first because Jackson's updating reader only calls setters for
        // properties present in the JSON; without the reset a field absent from the input would
        // keep its old value. On a read-only node the clear succeeds and then the first setter
        // called throws.
        try {
            // clear content
            clearContent();

            // deserialize
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);

            // clear message
            setMessage((short)5, null);

            // all done
            return this;

        } catch (Exception e) {
            // Any parse or setter failure, checked or not, is rethrown wrapped in a
            // RuntimeException; fields cleared or set before the failure stay that way.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ForwarderMessage4 deserializeFromJson(String json) {
        // Delegates to the raw form; the constructor also takes this path for its json argument.
        return deserializeFromRawJson(json);
    }

    @Override
    public final void setAsReadOnly() {
        // Only the base behaviour applies; the field setters here consult the inherited readOnly
        // flag.
        super.setAsReadOnly();
    }



    /** iCIS id of the EnumField field */
    public static final int getEnumFieldFieldId() { return 2; }

    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        // Every setter, add and setFrom method starts with this check, so a read-only node rejects
        // the change before any state is touched.
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _enumField = val;
        // A null value stores null and drops bit value 1, keeping hasEnumField in step with the
        // stored value.
        if (val != null)
            _fieldBitmask[0] |= 1L;
        else
            _fieldBitmask[0] &= ~1L;
    }

    /**
     * If not set, null will be returned.
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return _enumField;
    }

    @Override
    public final void clearEnumField() {
        // Clearing has no readOnly check; it resets the value and bit value 1.
        _enumField = null;
        _fieldBitmask[0] &= ~1L;
    }

    @Override
    public final boolean hasEnumField() {
        // Masks bit value 1 out of the shared word; e.g. with the word at 5 (bit values 1 and 4)
        // this returns true, while hasEnumWithZeroField returns false.
        return (_fieldBitmask[0] & 1L) == 1L;
    }


    /** iCIS id of the EnumWithZeroField field */
    public static final int getEnumWithZeroFieldFieldId() { return 4; }

    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _enumWithZeroField = val;
        // Same null rule as enumField, on bit value 2.
        if (val != null)
            _fieldBitmask[0] |= 2L;
        else
            _fieldBitmask[0] &= ~2L;
    }

    /**
     * If not set, null will be returned.
     */
    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        return _enumWithZeroField;
    }

    @Override
    public final void clearEnumWithZeroField() {
        // Resets to null and drops bit value 2 without a readOnly check.
        _enumWithZeroField = null;
        _fieldBitmask[0] &= ~2L;
    }

    @Override
    public final boolean hasEnumWithZeroField() {
        // Tests bit value 2; e.g. a word of 6 has it set, a word of 4 does not.
        return (_fieldBitmask[0] & 2L) == 2L;
    }


    /** iCIS id of the BooleanField field */
    public static final int getBooleanFieldFieldId() { return 6; }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _booleanField = val;
        // Primitive setters raise the bit unconditionally; there is no null to clear it, so only
        // clearBooleanField drops bit value 4.
        _fieldBitmask[0] |= 4L;
    }

    /**
     * If not set, false will be returned.
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        return _booleanField;
    }

    @Override
    public final void clearBooleanField() {
        // Resets to the default false as well as dropping the bit, so the getter and the accessor
        // agree after a clear.
        _booleanField = false;
        _fieldBitmask[0] &= ~4L;
    }

    @Override
    public final boolean hasBooleanField() {
        // Separates an explicit false from a never-set field, which both read false from the
        // getter.
        return (_fieldBitmask[0] & 4L) == 4L;
    }


    /** iCIS id of the ByteField field */
    public static final int getByteFieldFieldId() { return 8; }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _byteField = val;
        // Raises bit value 8 even for 0, so setByteField((byte)0) makes hasByteField true.
        _fieldBitmask[0] |= 8L;
    }

    /**
     * If not set, (byte)0 will be returned.
     */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField() {
        return _byteField;
    }

    @Override
    public final void clearByteField() {
        // Resets to 0 and drops bit value 8.
        _byteField = 0;
        _fieldBitmask[0] &= ~8L;
    }

    @Override
    public final boolean hasByteField() {
        // Tests bit value 8.
        return (_fieldBitmask[0] & 8L) == 8L;
    }


    /** iCIS id of the ShortField field */
    public static final int getShortFieldFieldId() { return 10; }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _shortField = val;
        // Raises bit value 16 for any value, zero included.
        _fieldBitmask[0] |= 16L;
    }

    /**
     * If not set, (short)0 will be returned.
     */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField() {
        return _shortField;
    }

    @Override
    public final void clearShortField() {
        _shortField = 0;
        // Resets to 0 and drops bit value 16.
        _fieldBitmask[0] &= ~16L;
    }

    @Override
    public final boolean hasShortField() {
        return (_fieldBitmask[0] & 16L) == 16L;
    }


    /** iCIS id of the IntField field */
    public static final int getIntFieldFieldId() { return 12; }

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _intField = val;
        // Raises bit value 32 for any value, zero included.
        _fieldBitmask[0] |= 32L;
    }

    /**
     * If not set, 0 will be returned.
     */
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return _intField;
    }

    @Override
    public final void clearIntField() {
        _intField = 0;
        // Resets to 0 and drops bit value 32.
        _fieldBitmask[0] &= ~32L;
    }

    @Override
    public final boolean hasIntField() {
        // Tests bit value 32; e.g. a word of 96 (32 + 64) reports both intField and longField as
        // set.
        return (_fieldBitmask[0] & 32L) == 32L;
    }


    /** iCIS id of the LongField field */
    public static final int getLongFieldFieldId() { return 14; }

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _longField = val;
        // Raises bit value 64 for any value, zero included.
        _fieldBitmask[0] |= 64L;
    }

    /**
     * If not set, 0L will be returned.
     */
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField() {
        return _longField;
    }

    @Override
    public final void clearLongField() {
        // Resets to 0 and drops bit value 64.
        _longField = 0;
        _fieldBitmask[0] &= ~64L;
    }

    @Override
    public final boolean hasLongField() {
        return (_fieldBitmask[0] & 64L) == 64L;
    }


    /** iCIS id of the FloatField field */
    public static final int getFloatFieldFieldId() { return 16; }

    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _floatField = val;
        // Raises bit value 128 for any value, zero and NaN included.
        _fieldBitmask[0] |= 128L;
    }

    /**
     * If not set, 0.0F will be returned.
     */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField() {
        return _floatField;
    }

    @Override
    public final void clearFloatField() {
        _floatField = 0;
        // Resets to 0.0f and drops bit value 128.
        _fieldBitmask[0] &= ~128L;
    }

    @Override
    public final boolean hasFloatField() {
        return (_fieldBitmask[0] & 128L) == 128L;
    }


    /** iCIS id of the DoubleField field */
    public static final int getDoubleFieldFieldId() { return 18; }

    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _doubleField = val;
        // Raises bit value 256 for any value, zero included.
        _fieldBitmask[0] |= 256L;
    }

    /**
     * If not set, 0.0 will be returned.
     */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField() {
        return _doubleField;
    }

    @Override
    public final void clearDoubleField() {
        _doubleField = 0;
        // Resets to 0.0 and drops bit value 256.
        _fieldBitmask[0] &= ~256L;
    }

    @Override
    public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & 256L) == 256L;
    }


    /** iCIS id of the DateField field */
    public static final int getDateFieldFieldId() { return 28; }

    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _dateField = val;
        // A null date drops bit value 512; a non-null Date is kept by reference, so later changes
        // to that instance show through this node.
        if (val != null)
            _fieldBitmask[0] |= 512L;
        else
            _fieldBitmask[0] &= ~512L;
    }

    /**
     * If not set, null will be returned.
     */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        // Returns the stored instance itself, not a copy.
        return _dateField;
    }

    // date field timestamp getter/setters
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Negative timestamps mean no date: e.g. -1 stores null and drops bit value 512, while 0
        // stores the epoch instant and raises it.
        final Date valAsDate = val >= 0 ? new Date(val) : null;
        _dateField = valAsDate;
        if (valAsDate != null)
            _fieldBitmask[0] |= 512L;
        else
            _fieldBitmask[0] &= ~512L;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // Reports -1 when no date is stored, the same sentinel the timestamp setter maps back to
        // null, so -1 round-trips as unset.
        return _dateField == null ? -1 : _dateField.getTime();
    }

    @Override
    public final void clearDateField() {
        // Resets to null and drops bit value 512.
        _dateField = null;
        _fieldBitmask[0] &= ~512L;
    }

    @Override
    public final boolean hasDateField() {
        // Tests bit value 512.
        return (_fieldBitmask[0] & 512L) == 512L;
    }


    /** iCIS id of the CharField field */
    public static final int getCharFieldFieldId() { return 30; }

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _charField = val;
        // Raises bit value 1024 for any char, (char)0 included.
        _fieldBitmask[0] |= 1024L;
    }

    /**
     * If not set, (char)0 will be returned.
     */
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField() {
        return _charField;
    }

    @Override
    public final void clearCharField() {
        // Resets to (char)0 and drops bit value 1024.
        _charField = 0;
        _fieldBitmask[0] &= ~1024L;
    }

    @Override
    public final boolean hasCharField() {
        return (_fieldBitmask[0] & 1024L) == 1024L;
    }


    /** iCIS id of the CurrencyField field */
    public static final int getCurrencyFieldFieldId() { return 32; }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _currencyField = val;
        // Same null rule as the other object fields, on bit value 2048.
        if (val != null)
            _fieldBitmask[0] |= 2048L;
        else
            _fieldBitmask[0] &= ~2048L;
    }

    /**
     * If not set, null will be returned.
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _currencyField;
    }

    @Override
    public final void clearCurrencyField() {
        // Resets to null and drops bit value 2048.
        _currencyField = null;
        _fieldBitmask[0] &= ~2048L;
    }

    @Override
    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 2048L) == 2048L;
    }


    /** iCIS id of the EnumArrayField field */
    public static final int getEnumArrayFieldFieldId() { return 3; }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Stores the caller's array by reference, so later writes to it change this field. Null
        // drops bit value 4096, while an empty array still counts as set.
        _enumArrayField = val;
        if (val != null)
            _fieldBitmask[0] |= 4096L;
        else
            _fieldBitmask[0] &= ~4096L;
    }

    // XIterator variant of array fields
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // A null iterator clears the field through the regular setter.
        if (val == null) {
            setEnumArrayField(null);
            return;
        }

        // Rewinds before testing, so the result does not depend on where the caller left the
        // iterator.
        val.toFirst();
        if (!val.hasNext()) {
            // An exhausted iterator yields a new zero-length array, which still marks the field
            // set, unlike setEnumArrayFieldList, which clears on an empty list.
            setEnumArrayField(new Enumeration[0]);
            return;
        }

        Enumeration[] vArray;
        // Array-backed iterators skip the element walk: the backing array is reused as-is when its
        // length equals the iterator's length, otherwise a.length() elements from a.offset() are
        // copied out; e.g. offset 2 and length 3 over a 10-element array copy elements 2 to 4.
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

        } else {
            // Other iterators are walked twice: once to count, then again after a rewind to fill
            // an array of exactly that size.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new Enumeration[len];
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            // Leaves the iterator rewound for the caller.
            val.toFirst();
        }
        // The final store goes through the setter, which raises bit value 4096 for the non-null
        // array.
        setEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        Enumeration[] vArray;
        // Appends by allocating a new array one slot longer and copying the old one into it, so
        // each add costs a full copy; e.g. growing from 3 to 4 elements copies 3. A null element
        // may be appended and the field still counts as set.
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

    // List variant of array fields
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Unlike the array setter, an empty list clears the field and drops bit value 4096, so an
        // empty list reads as unset while an empty array reads as set.
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~4096L;
            _enumArrayField = null;
        } else {
            // Copies the elements into a fresh array, so later changes to the list don't reach
            // this node.
            _enumArrayField = new Enumeration[val.size()];
            for (int i=0; i < val.size(); i++)
                _enumArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 4096L;
        }
    }

    /**
     * If not set, null will be returned.
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Returned by reference; callers changing its elements change the node.
        return _enumArrayField;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayField();
        // Uses the type's shared EMPTY_ARRAY when unset, so this never returns null.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        // Builds a fresh XIndexedList on each call, sized to the array; changes to the list don't
        // write back. An unset field gives an empty list, not null.
        if (_enumArrayField != null) {
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for (int i=0; i < _enumArrayField.length; i++)
                list.add(_enumArrayField[i]);
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // The iterator walks the live array, or the shared empty array when unset.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        // Resets to null and drops bit value 4096.
        _enumArrayField = null;
        _fieldBitmask[0] &= ~4096L;
    }


    /** iCIS id of the EnumWithZeroArrayField field */
    public static final int getEnumWithZeroArrayFieldFieldId() { return 5; }

    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _enumWithZeroArrayField = val;
        // Null drops bit value 8192; any non-null array, empty included, raises it.
        if (val != null)
            _fieldBitmask[0] |= 8192L;
        else
            _fieldBitmask[0] &= ~8192L;
    }

    // XIterator variant of array fields
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setEnumWithZeroArrayField(null);
            return;
        }

        // Rewinds first so the emptiness test sees the whole sequence.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a new zero-length array, leaving the field set.
            setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }

        EnumerationWithZero[] vArray;
        // Reuses the backing array when its length matches the iterator's length, otherwise copies
        // a.length() elements starting at a.offset().
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<EnumerationWithZero> a = (XArrayIterator<EnumerationWithZero>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new EnumerationWithZero[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

        } else {
            // Counts, rewinds, fills an exactly sized array and rewinds again.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new EnumerationWithZero[len];
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        setEnumWithZeroArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        EnumerationWithZero[] vArray;
        // Grows by one slot per call, copying the existing elements into the new array.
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

    // List variant of array fields
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // An empty or null list clears the field and bit value 8192.
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~8192L;
            _enumWithZeroArrayField = null;
        } else {
            // Copies into a fresh array so the list and the node don't share storage.
            _enumWithZeroArrayField = new EnumerationWithZero[val.size()];
            for (int i=0; i < val.size(); i++)
                _enumWithZeroArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 8192L;
        }
    }

    /**
     * If not set, null will be returned.
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        return _enumWithZeroArrayField;
    }

    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        final EnumerationWithZero[] val = getEnumWithZeroArrayField();
        // Falls back to the type's shared EMPTY_ARRAY when unset.
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        // Builds a new list on each call; an unset field gives an empty list.
        if (_enumWithZeroArrayField != null) {
            list = new XIndexedList<EnumerationWithZero>(_enumWithZeroArrayField.length);
            for (int i=0; i < _enumWithZeroArrayField.length; i++)
                list.add(_enumWithZeroArrayField[i]);
        } else {
            list = new XIndexedList<EnumerationWithZero>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumWithZeroArrayField() {
        // Resets to null and drops bit value 8192.
        _enumWithZeroArrayField = null;
        _fieldBitmask[0] &= ~8192L;
    }


    /** iCIS id of the BooleanArrayField field */
    public static final int getBooleanArrayFieldFieldId() { return 7; }

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _booleanArrayField = val;
        // Null drops bit value 16384; an empty array still raises it.
        if (val != null)
            _fieldBitmask[0] |= 16384L;
        else
            _fieldBitmask[0] &= ~16384L;
    }

    // XIterator variant of array fields
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setBooleanArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // Stores the shared AdmRuntime empty boolean array; the field is then set but holds no
            // elements.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }

        boolean[] vArray;
        // Reuses the iterator's backing array when its length matches, otherwise copies the
        // iterator's window from its offset.
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator a = (XBooleanArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

        } else {
            // Counts, rewinds, fills and rewinds again for other iterator kinds.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new boolean[len];
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        setBooleanArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        boolean[] vArray;
        // Grows by one slot per call; the previous array object is left unchanged.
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
     * If not set, null will be returned.
     */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return _booleanArrayField;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        // Falls back to the shared empty boolean array when unset.
        return _booleanArrayField != null ? _booleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField() {
        // Resets to null and drops bit value 16384.
        _booleanArrayField = null;
        _fieldBitmask[0] &= ~16384L;
    }


    /** iCIS id of the ByteArrayField field */
    public static final int getByteArrayFieldFieldId() { return 9; }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _byteArrayField = val;
        // Null drops bit value 32768; an empty array still raises it.
        if (val != null)
            _fieldBitmask[0] |= 32768L;
        else
            _fieldBitmask[0] &= ~32768L;
    }

    // XIterator variant of array fields
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setByteArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // Stores the shared AdmRuntime empty byte array, leaving the field set.
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }

        byte[] vArray;
        // e.g. an iterator over 4 bytes of a 16-byte buffer starting at offset 8 yields a new
        // 4-byte array holding elements 8 to 11; when the lengths match the buffer itself is
        // stored.
        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator a = (XByteArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

        } else {
            // Counts, rewinds, fills and rewinds again for other iterator kinds.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new byte[len];
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        setByteArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        byte[] vArray;
        // Grows by one slot per call, copying the existing bytes.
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
     * If not set, null will be returned.
     */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return _byteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        // Falls back to the shared empty byte array when unset.
        return _byteArrayField != null ? _byteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField() {
        // Resets to null and drops bit value 32768.
        _byteArrayField = null;
        _fieldBitmask[0] &= ~32768L;
    }


    /** iCIS id of the ShortArrayField field */
    public static final int getShortArrayFieldFieldId() { return 11; }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _shortArrayField = val;
        // Null drops bit value 65536; an empty array still raises it.
        if (val != null)
            _fieldBitmask[0] |= 65536L;
        else
            _fieldBitmask[0] &= ~65536L;
    }

    // XIterator variant of array fields
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setShortArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // Stores the shared AdmRuntime empty short array, leaving the field set.
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }

        short[] vArray;
        // Reuses the backing array when lengths match, otherwise copies the iterator's window from
        // its offset.
        if (val instanceof XShortArrayIterator) {
            XShortArrayIterator a = (XShortArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new short[len];
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        setShortArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        short[] vArray;
        // Grows by one slot per call, copying the existing shorts.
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
     * If not set, null will be returned.
     */
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return _shortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        // Falls back to the shared empty short array when unset.
        return _shortArrayField != null ? _shortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField() {
        // Resets to null and drops bit value 65536.
        _shortArrayField = null;
        _fieldBitmask[0] &= ~65536L;
    }


    /** iCIS id of the IntArrayField field */
    public static final int getIntArrayFieldFieldId() { return 13; }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _intArrayField = val;
        // Null drops bit value 131072; an empty array still raises it.
        if (val != null)
            _fieldBitmask[0] |= 131072L;
        else
            _fieldBitmask[0] &= ~131072L;
    }

    // XIterator variant of array fields
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setIntArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // Stores the shared AdmRuntime empty int array, leaving the field set.
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }

        int[] vArray;
        // Reuses the backing array when lengths match, otherwise copies the iterator's window from
        // its offset.
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator a = (XIntArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

        } else {
            // Counts, rewinds, fills and rewinds again for other iterator kinds.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new int[len];
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        setIntArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        int[] vArray;
        // e.g. adding 7 to {1, 2} builds the new array {1, 2, 7} and passes it to the setter; with
        // no array yet it builds {7}.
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
     * If not set, null will be returned.
     */
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return _intArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        // Falls back to the shared empty int array when unset.
        return _intArrayField != null ? _intArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        // Resets to null and drops bit value 131072.
        _intArrayField = null;
        _fieldBitmask[0] &= ~131072L;
    }


    /** iCIS id of the LongArrayField field */
    public static final int getLongArrayFieldFieldId() { return 15; }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _longArrayField = val;
        // Null drops bit value 262144; an empty array still raises it.
        if (val != null)
            _fieldBitmask[0] |= 262144L;
        else
            _fieldBitmask[0] &= ~262144L;
    }

    // XIterator variant of array fields
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setLongArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // Stores the shared AdmRuntime empty long array, leaving the field set.
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }

        long[] vArray;
        // Reuses the backing array when lengths match, otherwise copies the iterator's window from
        // its offset.
        if (val instanceof XLongArrayIterator) {
            XLongArrayIterator a = (XLongArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new long[len];
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        setLongArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        long[] vArray;
        // Grows by one slot per call, copying the existing longs.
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
     * If not set, null will be returned.
     */
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return _longArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        return _longArrayField != null ? _longArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        // Resets to null and drops bit value 262144.
        _longArrayField = null;
        _fieldBitmask[0] &= ~262144L;
    }


    /** iCIS id of the FloatArrayField field */
    public static final int getFloatArrayFieldFieldId() { return 17; }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _floatArrayField = val;
        // Null drops bit value 524288; an empty array still raises it.
        if (val != null)
            _fieldBitmask[0] |= 524288L;
        else
            _fieldBitmask[0] &= ~524288L;
    }

    // XIterator variant of array fields
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setFloatArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // Stores the shared AdmRuntime empty float array, leaving the field set.
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }

        float[] vArray;
        // Reuses the backing array when lengths match, otherwise copies the iterator's window from
        // its offset.
        if (val instanceof XFloatArrayIterator) {
            XFloatArrayIterator a = (XFloatArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new float[len];
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        setFloatArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        float[] vArray;
        // Grows by one slot per call, copying the existing floats.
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
     * If not set, null will be returned.
     */
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return _floatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        return _floatArrayField != null ? _floatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        // Resets to null and drops bit value 524288.
        _floatArrayField = null;
        _fieldBitmask[0] &= ~524288L;
    }


    /** iCIS id of the DoubleArrayField field */
    public static final int getDoubleArrayFieldFieldId() { return 19; }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _doubleArrayField = val;
        // Null drops bit value 1048576; an empty array still raises it.
        if (val != null)
            _fieldBitmask[0] |= 1048576L;
        else
            _fieldBitmask[0] &= ~1048576L;
    }

    // XIterator variant of array fields
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setDoubleArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // Stores the shared AdmRuntime empty double array, leaving the field set.
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }

        double[] vArray;
        // Reuses the backing array when lengths match, otherwise copies the iterator's window from
        // its offset.
        if (val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator a = (XDoubleArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new double[len];
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        setDoubleArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        double[] vArray;
        // Grows by one slot per call, copying the existing doubles.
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
     * If not set, null will be returned.
     */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return _doubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        return _doubleArrayField != null ? _doubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        // Resets to null and drops bit value 1048576.
        _doubleArrayField = null;
        _fieldBitmask[0] &= ~1048576L;
    }


    /** iCIS id of the StringField field */
    public static final int getStringFieldFieldId() { return 20; }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _stringField = val;
        // Null drops bit value 2097152; the empty string is a set value.
        if (val != null)
            _fieldBitmask[0] |= 2097152L;
        else
            _fieldBitmask[0] &= ~2097152L;
    }

    /**
     * If not set, null will be returned.
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _stringField;
    }

    // XString set/get overloads
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        // An uninitialized XString clears the field; a mutable one is rejected with
        // IllegalArgumentException, and only an immutable one has its String taken and stored.
        if (!val.isInitialized())
            setStringField((String)null);
        else if (!val.isImmutable())
            throw new IllegalArgumentException("value is mutable");
        else
            setStringField(val.getValue());
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        // Stores the decimal text of the number, e.g. 42 becomes "42" and -5 becomes "-5"; the
        // field is set afterwards.
        setStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        final String val = getStringField();
        // Returns null when the field is unset instead of asking the factory for an empty value.
        return val != null ? factory.create(val, false) : null;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        // A null XString clears the field; otherwise its String value is stored.
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // Copies the field into the caller's XString, null included; the node itself is not
        // changed.
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    @Override
    public final void clearStringField() {
        // Resets to null and drops bit value 2097152.
        _stringField = null;
        _fieldBitmask[0] &= ~2097152L;
    }

    @Override
    public final boolean hasStringField() {
        // Tests bit value 2097152.
        return (_fieldBitmask[0] & 2097152L) == 2097152L;
    }


    /** iCIS id of the PooledStringField field */
    public static final int getPooledStringFieldFieldId() { return 32718; }

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _pooledStringField = val;
        // Null drops bit value 4194304; the empty string is a set value.
        if (val != null)
            _fieldBitmask[0] |= 4194304L;
        else
            _fieldBitmask[0] &= ~4194304L;
    }

    /**
     * If not set, null will be returned.
     */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _pooledStringField;
    }

    // XString set/get overloads
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        // Same rule as lendStringField: uninitialized clears, mutable is rejected, immutable is
        // unwrapped and stored.
        if (!val.isInitialized())
            setPooledStringField((String)null);
        else if (!val.isImmutable())
            throw new IllegalArgumentException("value is mutable");
        else
            setPooledStringField(val.getValue());
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        // Stores the decimal text of the number, e.g. 100 becomes "100".
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        final String val = getPooledStringField();
        // Returns null when unset rather than an empty value from the factory.
        return val != null ? factory.create(val, false) : null;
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
        val.setValue(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }

    @Override
    public final void clearPooledStringField() {
        // Resets to null and drops bit value 4194304.
        _pooledStringField = null;
        _fieldBitmask[0] &= ~4194304L;
    }

    @Override
    public final boolean hasPooledStringField() {
        return (_fieldBitmask[0] & 4194304L) == 4194304L;
    }


    /** iCIS id of the StringArrayField field */
    public static final int getStringArrayFieldFieldId() { return 21; }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _stringArrayField = val;
        // Null drops bit value 8388608; an empty array still raises it.
        if (val != null)
            _fieldBitmask[0] |= 8388608L;
        else
            _fieldBitmask[0] &= ~8388608L;
    }

    // XIterator variant of array fields
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setStringArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // Stores the shared AdmRuntime empty String array, leaving the field set.
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        String[] vArray;
        // Reuses the backing array when lengths match, otherwise copies the iterator's window from
        // its offset.
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<String> a = (XArrayIterator<String>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new String[len];
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        setStringArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        String[] vArray;
        // Grows by one slot per call; appending null is allowed and leaves the field set.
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
     * If not set, null will be returned.
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return _stringArrayField;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        // Falls back to the shared empty String array when unset.
        return _stringArrayField != null ? _stringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() {
        return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        // Resets to null and drops bit value 8388608.
        _stringArrayField = null;
        _fieldBitmask[0] &= ~8388608L;
    }


    /** iCIS id of the DateArrayField field */
    public static final int getDateArrayFieldFieldId() { return 29; }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _dateArrayField = val;
        // Null drops bit value 16777216; an empty array still raises it.
        if (val != null)
            _fieldBitmask[0] |= 16777216L;
        else
            _fieldBitmask[0] &= ~16777216L;
    }

    // XIterator variant of array fields
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setDateArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // Stores the shared AdmRuntime empty Date array, leaving the field set.
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        Date[] vArray;
        // Reuses the backing array when lengths match, otherwise copies the iterator's window from
        // its offset; the Date elements stay the caller's instances either way.
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<Date> a = (XArrayIterator<Date>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new Date[len];
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        setDateArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        Date[] vArray;
        // Grows by one slot per call, copying the existing Date references.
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
     * If not set, null will be returned.
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return _dateArrayField;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        return _dateArrayField != null ? _dateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<Date> getDateArrayFieldIterator() {
        return new XArrayIterator<Date>(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        // Resets to null and drops bit value 16777216.
        _dateArrayField = null;
        _fieldBitmask[0] &= ~16777216L;
    }


    /** iCIS id of the CharArrayField field */
    public static final int getCharArrayFieldFieldId() { return 31; }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _charArrayField = val;
        // Null drops bit value 33554432; an empty array still raises it.
        if (val != null)
            _fieldBitmask[0] |= 33554432L;
        else
            _fieldBitmask[0] &= ~33554432L;
    }

    // XIterator variant of array fields
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setCharArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // Stores the shared AdmRuntime empty char array, leaving the field set.
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }

        char[] vArray;
        // Reuses the backing array when lengths match, otherwise copies the iterator's window from
        // its offset.
        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator a = (XCharArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new char[len];
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        setCharArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        char[] vArray;
        // Grows by one slot per call, copying the existing chars.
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
     * If not set, null will be returned.
     */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return _charArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        return _charArrayField != null ? _charArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() {
        // Resets to null and drops bit value 33554432.
        _charArrayField = null;
        _fieldBitmask[0] &= ~33554432L;
    }


    /** iCIS id of the CurrencyArrayField field */
    public static final int getCurrencyArrayFieldFieldId() { return 33; }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _currencyArrayField = val;
        // Null drops bit value 67108864; an empty array still raises it.
        if (val != null)
            _fieldBitmask[0] |= 67108864L;
        else
            _fieldBitmask[0] &= ~67108864L;
    }

    // XIterator variant of array fields
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // Stores the shared AdmRuntime empty Currency array, leaving the field set.
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        Currency[] vArray;
        // Reuses the backing array when lengths match, otherwise copies the iterator's window from
        // its offset.
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<Currency> a = (XArrayIterator<Currency>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }

        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new Currency[len];
            val.toFirst();
            for (int i=0; i < len; i++)
                vArray[i] = val.next();
            val.toFirst();
        }
        setCurrencyArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        Currency[] vArray;
        // Grows by one slot per call, copying the existing Currency references.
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
     * If not set, null will be returned.
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return _currencyArrayField;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        // Falls back to the shared empty Currency array when unset.
        return _currencyArrayField != null ? _currencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        // Resets to null and drops bit value 67108864.
        _currencyArrayField = null;
        _fieldBitmask[0] &= ~67108864L;
    }


    // ** IStorableObject API **
    @Override
    public final byte[] serializeToByteArray() {
        // Syncs, encodes the cached JSON string as UTF-8 bytes, then clears the cache in the
        // finally block whether encoding succeeds or not.
        try {
            sync();
            try {
                return ((String)getMessage()).getBytes("UTF-8");
            } catch (IOException e) {
                // getBytes with a charset name declares UnsupportedEncodingException, an
                // IOException, which is rethrown unchecked.
                throw new RuntimeException(e);
            }
        } finally {
            // serialized json is now invalid
            setMessage((short)5, null);
        }
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        try {
            // ByteBuffer.wrap shares the fresh byte array, so the buffer starts at position 0 with
            // the whole JSON remaining.
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
        } finally {
            // serialized json is now invalid
            setMessage((short)5, null);
        }
    }

    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            // Asks the packet factory for a packet of kind 258 and sets the synced JSON as its
            // text body; the cast relies on that packet kind carrying a PktBodyText.
            final PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        } finally {
            // serialized json is now invalid
            setMessage((short)5, null);
        }
    }

    @Override
    public final ForwarderMessage4 deserializeFromByteArray(byte[] array) {
        try {
            // deserialize
            final String val = ByteString.copyFrom(array).toStringUtf8();
            // The bytes are decoded as UTF-8 through protobuf's ByteString, then content is
            // cleared before Jackson updates this node, as in deserializeFromRawJson.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);

            // clear message
            setMessage((short)5, null);

            // all done
            return this;

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ForwarderMessage4 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // Marks the current position so the finally block can restore it; the copy consumes the
        // remaining bytes, yet the caller's buffer ends where it started.
        buffer.mark();
        try {
            // deserialize
            final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);

            // clear message
            setMessage((short)5, null);

            // all done
            return this;

        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Restores the marked position even when parsing fails.
            buffer.reset();
        }
    }

    @Override
    public final ForwarderMessage4 deserializeFromPacket(PktPacket packet) {
        try {
            // deserialize
            final String val = ((PktBodyText)packet.getBody()).getText();
            // Reads the JSON from the packet's text body, the form serializeToPacket writes, then
            // clears and updates as the other deserializers do.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);

            // clear message
            setMessage((short)5, null);

            // all done
            return this;

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void sync() {
        // Stamps the value of getType() into the xRogType property so the written JSON carries it.
        _xRogType = getType();
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Serializes this node with the factory's mapper into memory, then stores the UTF-8
            // decoded text as the cached message the serializers read.
            Factory.mapper.writeValue(baos, this);
            setMessage((short)5, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }


    @Override
    public final ForwarderMessage4 copy() {
        // Starts from a fresh instance from the factory, then copies each field through its
        // setter.
        final ForwarderMessage4 copy = ForwarderMessage4.create();
        copy.setEnumField(getEnumField());
        copy.setEnumWithZeroField(getEnumWithZeroField());
        // Primitive setters raise their bit whether or not the source had it, so in the copy each
        // primitive field reports set; e.g. an unset intField arrives as a set 0.
        copy.setBooleanField(getBooleanField());
        copy.setByteField(getByteField());
        copy.setShortField(getShortField());
        copy.setIntField(getIntField());
        copy.setLongField(getLongField());
        copy.setFloatField(getFloatField());
        copy.setDoubleField(getDoubleField());
        // The Date instance is shared with the copy, not duplicated.
        copy.setDateField(getDateField());
        copy.setCharField(getCharField());
        copy.setCurrencyField(getCurrencyField());

        // Enum arrays are copied element by element into new arrays; enum constants are
        // singletons, so sharing them needs no copy.
        final Enumeration[] copier_enumArrayField = getEnumArrayField();
        if (copier_enumArrayField != null) {
            final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i=0; i < copier_enumArrayField.length; i++)
                copy_enumArrayField[i] = copier_enumArrayField[i];
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            copy.setEnumArrayField(null);
        }
        final EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null) {
            final EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i=0; i < copier_enumWithZeroArrayField.length; i++)
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        } else {
            copy.setEnumWithZeroArrayField(null);
        }
        // Primitive arrays are cloned, so the copy's arrays are independent of this node's; an
        // unset array is cleared on the copy.
        final boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null)
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        else
            copy.clearBooleanArrayField();
        final byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null)
            copy.setByteArrayField(copier_byteArrayField.clone());
        else
            copy.clearByteArrayField();
        final short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null)
            copy.setShortArrayField(copier_shortArrayField.clone());
        else
            copy.clearShortArrayField();
        final int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null)
            copy.setIntArrayField(copier_intArrayField.clone());
        else
            copy.clearIntArrayField();
        final long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null)
            copy.setLongArrayField(copier_longArrayField.clone());
        else
            copy.clearLongArrayField();
        final float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null)
            copy.setFloatArrayField(copier_floatArrayField.clone());
        else
            copy.clearFloatArrayField();
        final double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null)
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        else
            copy.clearDoubleArrayField();
        copy.setStringField(getStringField());
        copy.setPooledStringField(getPooledStringField());
        // Object arrays are cloned shallowly: the copy gets its own String, Date and Currency
        // arrays, but the Date elements are the same mutable instances.
        final String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null)
            copy.setStringArrayField(copier_stringArrayField.clone());
        else
            copy.clearStringArrayField();
        final Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null)
            copy.setDateArrayField(copier_dateArrayField.clone());
        else
            copy.clearDateArrayField();
        final char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null)
            copy.setCharArrayField(copier_charArrayField.clone());
        else
            copy.clearCharArrayField();
        final Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null)
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        else
            copy.clearCurrencyArrayField();

        // Base-class state is handled last by copyCopyableFieldsToCopy.
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    // ** IMessageProcessor API **
    @Override
    public boolean needsSync() {
        return false;
    }

    // ** MessageReflector API **
    @Override
    public final boolean fieldExists(Object message, String name) {
        // Known accessor names answer true without reflection; anything else, including dotted
        // paths and array field names, is checked with UtlReflection.hasPath against the given
        // message.
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // If known simple field then assume true
        if (reflectableFields.containsKey(name))
            return true;

        // Need to work out if path exists from reflection
        return UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // Names with an accessor are reflectable at once; others are resolved to their unwrapped
        // return type by reflection.
        if (reflectableFields.containsKey(name))
            return true;

        // Get path
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Unresolvable paths and array-typed results are not reflectable.
        if (c == null || c.isArray())
            return false;

        // Enums and primitives
        if (c.isEnum() || c.isPrimitive())
            return true;

        // Special types
        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
            return true;

        // Unreflectable
        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // Splits on literal dots, e.g. "a.b.c" becomes ["a", "b", "c"] and "intField" stays one
        // component; an empty name splits to one empty component, which has no accessor and yields
        // null.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length == 1) {
            // A single component is looked up in the accessor map and read from this node; the
            // message argument is not consulted. Unknown names, array fields and unset object
            // fields give null, while an unset primitive reads as its default, e.g. "0".
            final RogField<ForwarderMessage4, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null)
                    return val.toString();
            }
            return null;

        } else {
            // Longer paths are resolved reflectively from this node starting at component index 0,
            // and String.valueOf turns the result into text.
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // Splits on literal dots exactly as getFieldValueAsString does.
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
        if (pathComponents.length == 1) {
            final RogField<ForwarderMessage4, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null)
                    return XString.create(val.toString());
            }
            return null;

        } else {
            // Deeper paths resolve reflectively from this node; a null result stays null instead
            // of becoming an XString.
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // Splits on literal dots before delegating to the array form.
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // A single component uses the accessor's appendValueTo, which appends nothing and returns
        // false for an unset field; e.g. after setIntField(7) it appends "7" and returns true.
        if (pathComponents.length == 1) {
            final RogField<ForwarderMessage4, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            return false;

        } else {
            // Deeper paths append the reflected value's toString, or return false when the path
            // resolves to null.
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null)
                return false;
            target.append(object.toString());
            return true;
        }
    }

    // ** IExchangeable API **
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    @Override
    public final PktPacket serialize() {
        // The exchange form is the JSON text packet built by serializeToPacket.
        return serializeToPacket();
    }

    @Override
    public final ForwarderMessage4 deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // ** IRogJsonizable API **
    /**
     * Setting field values by id is not supported by this type; the call leaves the message unchanged.
     *
     * @return
     *      this message
     */
    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a new mapper on each call, driven by annotations only: auto-detection of getters,
        // setters, fields and creators is off, so only the @JsonProperty members are written,
        // including the bitmask and xRogType as last stamped by sync.
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation follows the nv.indent.json runtime setting, off by default.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT with this pattern; e.g. the epoch instant 0 is written as
        // "19700101-00:00:00.000".
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is an object whose first member holds
            // metadataToJsonString() under the given name (default "metadata") and whose second
            // holds this node's JSON under its name (default "data"), e.g. {"metadata":{...},
            // "data": {...}} without indentation.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName != null ? metadataObjectName : "metadata").append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName != null ? payloadObjectName : "data").append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The node's own JSON follows the prefix in the same byte stream.
            mapper.writeValue(baos, this);
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        // Plain form without the metadata wrapper.
        return toJsonString(false, null, null);
    }


    @Override
    protected final void visitFields(RogGraphVisitor visitor) {

        // Visits each of the twenty-seven fields in declaration order, boxing primitives; unset
        // object fields are passed as null while unset primitives pass their defaults.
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

    @Override
    public final String toString() {
        // Uses the same GMT date pattern that toJsonString sets on its mapper.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Starts with the base node's own text, then lists each field as Name=value with
        // capitalized names; presence bits are not consulted, so unset fields show null or their
        // primitive default.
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
        // A set date is formatted with the GMT pattern, e.g. epoch 0 shows as
        // 19700101-00:00:00.000.
        builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        builder.append(",");
        builder.append("CharField=").append(getCharField());
        builder.append(",");
        builder.append("CurrencyField=").append(getCurrencyField());
        builder.append(",");
        // Arrays.toString gives "null" for an unset array and e.g. "[1, 2]" for a two-element one.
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
