/*
 * Holds one message whose scalar, array and nested Child2 fields are tracked by a has-bitmask, and
 * converts the whole object to and from JSON text, bytes, byte buffers and packets using the
 * Jackson mapper held by Factory. Each setter checks the read-only flag, stores the value and sets
 * or clears that field's bit, while the has, OrThrow and default-taking getters read the bit
 * rather than the value. Serializers call sync, which writes the JSON through setMessage; they
 * read it back with getMessage and then reset it. Deserializers clear all content before Jackson
 * updates this same instance in place. A static name-to-accessor map backs the string-based field
 * lookups that the reflector methods offer.
 */
package com.prilavia.adm.test.unit.deprecation.json;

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
import com.prilavia.config.Config;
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
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.ERogFieldNotSetException;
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
 * The property order puts xRogType first, so the type that sync writes into _xRogType leads the
 * JSON output. The AdmFactoryInfo values vfid -1, ofid -1 and typeId 1 match the three shorts the
 * constructor passes to RogNode.
 */
@Deprecated
@AdmGenerated(encoding = "Json", compatLevel="4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM",
              buildInfo = "${build.version.string}")
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField" })
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
public final class Message extends RogNode implements IMessage, IRogJsonizable, MessageReflector {

    // Shared zero-length array that callers can use instead of allocating a new empty Message
    // array.
    public static final Message[] EMPTY_ARRAY = new Message[0];

    // Read once, when the class initializes, from the nv.rog.useFieldReflectors configuration key,
    // and true when the key is absent; later configuration changes do not alter it.
    static final boolean USE_FIELD_REFLECTORS = Config.getValue("nv.rog.useFieldReflectors", true);

    // Accessor registered in reflectableFields for enumField. setValue turns a null write into
    // clearEnumField, so a reflective null unsets the field rather than storing null with its bit
    // set.
    private static final RogField<Message, Enumeration> _accEnumField = new RogField<Message, Enumeration>(((long)0), "enumField", Message.class, "enumField", Enumeration.class,  null){

        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Enumeration value) {
            if(value == null) {
                node.clearEnumField();
                return;
            }
            node.setEnumField(value);
        }

        public final Enumeration getValue(Message node) {
            return node.getEnumField();
        }

        // Appends the constant's name() and returns true only when bit 0 is set and the value is
        // non-null; when the field is unset, the target is left untouched and false tells the
        // caller nothing was written.
        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasEnumField()) return false;
            Enumeration value = node.getEnumField();
            if(value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }

        // Answers from the bitmask, not from whether the value is null.
        public final boolean isFieldSet(Message node) {
            return node.hasEnumField();
        }

    };
    // Accessor for intEnumField, built the same way as the enumField one: null writes clear, and
    // appends use name() rather than toString().
    private static final RogField<Message, IntEnumeration> _accIntEnumField = new RogField<Message, IntEnumeration>(((long)0), "intEnumField", Message.class, "intEnumField", IntEnumeration.class,  null){

        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, IntEnumeration value) {
            if(value == null) {
                node.clearIntEnumField();
                return;
            }
            node.setIntEnumField(value);
        }

        public final IntEnumeration getValue(Message node) {
            return node.getIntEnumField();
        }

        // Returns false without touching the target when bit 1 is clear, so callers can tell an
        // unset field from a written one.
        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasIntEnumField()) return false;
            IntEnumeration value = node.getIntEnumField();
            if(value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }

        public final boolean isFieldSet(Message node) {
            return node.hasIntEnumField();
        }

    };
    // Accessor for charEnumField; a null write clears bit 2 through clearCharEnumField.
    private static final RogField<Message, CharEnumeration> _accCharEnumField = new RogField<Message, CharEnumeration>(((long)0), "charEnumField", Message.class, "charEnumField", CharEnumeration.class,  null){

        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, CharEnumeration value) {
            if(value == null) {
                node.clearCharEnumField();
                return;
            }
            node.setCharEnumField(value);
        }

        public final CharEnumeration getValue(Message node) {
            return node.getCharEnumField();
        }

        // Writes the constant's name(), so the text does not depend on any toString override in
        // CharEnumeration.
        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasCharEnumField()) return false;
            CharEnumeration value = node.getCharEnumField();
            if(value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }

        public final boolean isFieldSet(Message node) {
            return node.hasCharEnumField();
        }

    };
    // Accessor for stringEnumField; reads, writes and has-checks all go through the public Message
    // methods, so read-only checks and bit 3 stay consistent.
    private static final RogField<Message, StringEnumeration> _accStringEnumField = new RogField<Message, StringEnumeration>(((long)0), "stringEnumField", Message.class, "stringEnumField", StringEnumeration.class,  null){

        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, StringEnumeration value) {
            if(value == null) {
                node.clearStringEnumField();
                return;
            }
            node.setStringEnumField(value);
        }

        public final StringEnumeration getValue(Message node) {
            return node.getStringEnumField();
        }

        // Uses name(), giving the Java constant name, and false when the field is unset or null.
        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasStringEnumField()) return false;
            StringEnumeration value = node.getStringEnumField();
            if(value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }

        public final boolean isFieldSet(Message node) {
            return node.hasStringEnumField();
        }

    };
    // Accessor for booleanField. setValue unboxes a non-null Boolean into setBooleanField, and a
    // null Boolean clears the field instead of being unboxed, which would throw
    // NullPointerException.
    private static final RogField<Message, Boolean> _accBooleanField = new RogField<Message, Boolean>(((long)0), "booleanField", Message.class, "booleanField", Boolean.class,  null){

        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Boolean value) {
            if(value == null) {
                node.clearBooleanField();
                return;
            }
            node.setBooleanField(value);
        }

        // Always returns a boxed Boolean, false when unset, because the underlying getter returns
        // a primitive.
        public final Boolean getValue(Message node) {
            return node.getBooleanField();
        }

        // Appends the primitive directly, for example "true"; no null check is needed, and the bit
        // check alone decides the result.
        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasBooleanField()) return false;
            target.append(node.getBooleanField());
            return true;
        }

        public final boolean isFieldSet(Message node) {
            return node.hasBooleanField();
        }

    };
    // Accessor for byteField; a null Byte clears bit 5 rather than being unboxed.
    private static final RogField<Message, Byte> _accByteField = new RogField<Message, Byte>(((long)0), "byteField", Message.class, "byteField", Byte.class,  null){

        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Byte value) {
            if(value == null) {
                node.clearByteField();
                return;
            }
            node.setByteField(value);
        }

        public final Byte getValue(Message node) {
            return node.getByteField();
        }

        // Appends the numeric value, so byte -1 gives "-1", and returns false while the field is
        // unset.
        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasByteField()) return false;
            target.append(node.getByteField());
            return true;
        }

        public final boolean isFieldSet(Message node) {
            return node.hasByteField();
        }

    };
    // Accessor for charField; null clears bit 6, and a non-null Character is unboxed into
    // setCharField.
    private static final RogField<Message, Character> _accCharField = new RogField<Message, Character>(((long)0), "charField", Message.class, "charField", Character.class,  null){

        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Character value) {
            if(value == null) {
                node.clearCharField();
                return;
            }
            node.setCharField(value);
        }

        public final Character getValue(Message node) {
            return node.getCharField();
        }

        // Appends the character itself, not its numeric code, so 'A' gives "A".
        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasCharField()) return false;
            target.append(node.getCharField());
            return true;
        }

        public final boolean isFieldSet(Message node) {
            return node.hasCharField();
        }

    };
    // Accessor for shortField; getValue returns 0 when unset, so reflective readers must use
    // isFieldSet to tell unset from zero.
    private static final RogField<Message, Short> _accShortField = new RogField<Message, Short>(((long)0), "shortField", Message.class, "shortField", Short.class,  null){

        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Short value) {
            if(value == null) {
                node.clearShortField();
                return;
            }
            node.setShortField(value);
        }

        public final Short getValue(Message node) {
            return node.getShortField();
        }

        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasShortField()) return false;
            target.append(node.getShortField());
            return true;
        }

        public final boolean isFieldSet(Message node) {
            return node.hasShortField();
        }

    };
    // Accessor for intField; setValue with null clears bit 8, and any other Integer sets the bit,
    // including 0.
    private static final RogField<Message, Integer> _accIntField = new RogField<Message, Integer>(((long)0), "intField", Message.class, "intField", Integer.class,  null){

        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Integer value) {
            if(value == null) {
                node.clearIntField();
                return;
            }
            node.setIntField(value);
        }

        public final Integer getValue(Message node) {
            return node.getIntField();
        }

        // For intField 42 with bit 8 set, appends "42" and returns true; with the bit clear it
        // returns false even though getIntField would return 0.
        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasIntField()) return false;
            target.append(node.getIntField());
            return true;
        }

        public final boolean isFieldSet(Message node) {
            return node.hasIntField();
        }

    };
    // Accessor for longField; null clears bit 9.
    private static final RogField<Message, Long> _accLongField = new RogField<Message, Long>(((long)0), "longField", Message.class, "longField", Long.class,  null){

        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Long value) {
            if(value == null) {
                node.clearLongField();
                return;
            }
            node.setLongField(value);
        }

        public final Long getValue(Message node) {
            return node.getLongField();
        }

        // Appends the long in decimal and returns false while the field is unset.
        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasLongField()) return false;
            target.append(node.getLongField());
            return true;
        }

        public final boolean isFieldSet(Message node) {
            return node.hasLongField();
        }

    };
    // Accessor for floatField; a null Float clears bit 10.
    private static final RogField<Message, Float> _accFloatField = new RogField<Message, Float>(((long)0), "floatField", Message.class, "floatField", Float.class,  null){

        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Float value) {
            if(value == null) {
                node.clearFloatField();
                return;
            }
            node.setFloatField(value);
        }

        public final Float getValue(Message node) {
            return node.getFloatField();
        }

        // After the has-check, formatting is left to the inherited RogField.appendValueTo, so this
        // class does not decide how floats are rendered.
        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasFloatField()) return false;
            return super.appendValueTo(node, target);
        }

        public final boolean isFieldSet(Message node) {
            return node.hasFloatField();
        }

    };
    // Accessor for doubleField; a null Double clears bit 11.
    private static final RogField<Message, Double> _accDoubleField = new RogField<Message, Double>(((long)0), "doubleField", Message.class, "doubleField", Double.class,  null){

        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Double value) {
            if(value == null) {
                node.clearDoubleField();
                return;
            }
            node.setDoubleField(value);
        }

        public final Double getValue(Message node) {
            return node.getDoubleField();
        }

        // Like the float accessor, returns false when unset and otherwise defers text formatting
        // to RogField.
        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasDoubleField()) return false;
            return super.appendValueTo(node, target);
        }

        public final boolean isFieldSet(Message node) {
            return node.hasDoubleField();
        }

    };
    // Accessor for dateField; setValue passes the Date reference through unchanged, and null
    // clears bit 12.
    private static final RogField<Message, Date> _accDateField = new RogField<Message, Date>(((long)0), "dateField", Message.class, "dateField", Date.class,  null){

        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Date value) {
            if(value == null) {
                node.clearDateField();
                return;
            }
            node.setDateField(value);
        }

        public final Date getValue(Message node) {
            return node.getDateField();
        }

        // Date text is produced by the inherited RogField.appendValueTo once bit 12 is confirmed
        // set, not by the GMT format that toString uses.
        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasDateField()) return false;
            return super.appendValueTo(node, target);
        }

        public final boolean isFieldSet(Message node) {
            return node.hasDateField();
        }

    };
    // Accessor for currencyField; a null Currency clears bit 13.
    private static final RogField<Message, Currency> _accCurrencyField = new RogField<Message, Currency>(((long)0), "currencyField", Message.class, "currencyField", Currency.class,  null){

        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, Currency value) {
            if(value == null) {
                node.clearCurrencyField();
                return;
            }
            node.setCurrencyField(value);
        }

        public final Currency getValue(Message node) {
            return node.getCurrencyField();
        }

        // Currency text comes from the inherited RogField method, reached only when the field is
        // set.
        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasCurrencyField()) return false;
            return super.appendValueTo(node, target);
        }

        public final boolean isFieldSet(Message node) {
            return node.hasCurrencyField();
        }

    };
    // Accessor for stringField; null clears bit 26, and other strings are stored as given.
    private static final RogField<Message, String> _accStringField = new RogField<Message, String>(((long)0), "stringField", Message.class, "stringField", String.class,  null){

        private static final long serialVersionUID = 1L;

        public final void setValue(Message node, String value) {
            if(value == null) {
                node.clearStringField();
                return;
            }
            node.setStringField(value);
        }

        public final String getValue(Message node) {
            return node.getStringField();
        }

        // Checks the bit first and the value second, so an unset field and a null value both
        // return false with nothing appended.
        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasStringField()) return false;
            String value = node.getStringField();
            if(value != null) {
                target.append(value);
                return true;
            }
            return false;
        }

        public final boolean isFieldSet(Message node) {
            return node.hasStringField();
        }

    };
    // Maps each of the 15 scalar and string field names, in capitalized and lower-camel spelling,
    // to its accessor, giving 30 keys. Array and child fields have no entry, so single-name
    // reflective lookups for them return null or false. Filled only in the static block below and
    // only read afterwards.
    private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(15);

    // One long holds a has-bit per field, bits 0 to 31. The scalars use bits 0-13, the arrays bits
    // 14-25 and 27-29, stringField bit 26, childField bit 30 and childArrayField bit 31. Shifting
    // 1L rather than 1 keeps bit 31 at 2147483648 instead of a negative int. Jackson writes the
    // array under _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Reference-typed enum fields: null means unset, and their setters keep the bit in step with
    // nullness.
    @Deprecated
    private Enumeration _enumField;

    @Deprecated
    private IntEnumeration _intEnumField;

    @Deprecated
    private CharEnumeration _charEnumField;

    @Deprecated
    private StringEnumeration _stringEnumField;

    // Primitive fields cannot hold null, so only the bitmask tells an explicit false or 0 apart
    // from never set.
    private boolean _booleanField;

    private byte _byteField;

    private char _charField;

    private short _shortField;

    private int _intField;

    private long _longField;

    private float _floatField;

    private double _doubleField;

    // Date and Currency are kept by reference; neither the setter nor copyInto copies the Date, so
    // both share one object with the caller.
    private Date _dateField;

    private Currency _currencyField;

    // Array fields hold the caller's array itself; setters store it as passed, so later writes
    // into that array show through here and in JSON output.
    @Deprecated
    private Enumeration[] _enumArrayField;

    @Deprecated
    private IntEnumeration[] _intEnumArrayField;

    @Deprecated
    private CharEnumeration[] _charEnumArrayField;

    @Deprecated
    private StringEnumeration[] _stringEnumArrayField;

    @Deprecated
    private boolean[] _booleanArrayField;

    @Deprecated
    private byte[] _byteArrayField;

    @Deprecated
    private char[] _charArrayField;

    @Deprecated
    private short[] _shortArrayField;

    @Deprecated
    private int[] _intArrayField;

    @Deprecated
    private long[] _longArrayField;

    @Deprecated
    private float[] _floatArrayField;

    @Deprecated
    private double[] _doubleArrayField;

    // The only string field with a reflective accessor; its bit is 26.
    private String _stringField;

    @Deprecated
    private String[] _stringArrayField;

    @Deprecated
    private Date[] _dateArrayField;

    @Deprecated
    private Currency[] _currencyArrayField;

    // Nested node held by reference; clearContent empties it before dropping it, so a Child2 also
    // held elsewhere is emptied for that holder too.
    private Child2 _childField;

    // Array of nested nodes; clearContent and setAsReadOnly reach each non-null element.
    @Deprecated
    private Child2[] _childArrayField;

    // Assigned from getType() by sync just before serializing, so the JSON carries the node type
    // under xRogType.
    @JsonProperty("xRogType")
    private short _xRogType;

    static {
        // Both spellings point at one accessor, so "EnumField" and "enumField" resolve the same;
        // any other casing, such as "ENUMFIELD", misses the map.
        reflectableFields.put("EnumField", _accEnumField);
        reflectableFields.put("enumField", _accEnumField);
        reflectableFields.put("IntEnumField", _accIntEnumField);
        reflectableFields.put("intEnumField", _accIntEnumField);
        reflectableFields.put("CharEnumField", _accCharEnumField);
        reflectableFields.put("charEnumField", _accCharEnumField);
        reflectableFields.put("StringEnumField", _accStringEnumField);
        reflectableFields.put("stringEnumField", _accStringEnumField);
        // Capitalized keys match the labels toString prints, such as "BooleanField", and
        // lower-camel keys match the JSON property names.
        reflectableFields.put("BooleanField", _accBooleanField);
        reflectableFields.put("booleanField", _accBooleanField);
        reflectableFields.put("ByteField", _accByteField);
        reflectableFields.put("byteField", _accByteField);
        reflectableFields.put("CharField", _accCharField);
        reflectableFields.put("charField", _accCharField);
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
        reflectableFields.put("CurrencyField", _accCurrencyField);
        reflectableFields.put("currencyField", _accCurrencyField);
        // Last pair registered; there are no keys for the array fields or for childField and
        // childArrayField.
        reflectableFields.put("StringField", _accStringField);
        reflectableFields.put("stringField", _accStringField);

    }

    // Builds an empty node with no id and no JSON through the two-argument constructor.
    Message() throws Exception {
        this(null, null);
    }

    // Passes -1, -1 and 1 to RogNode, the same values as the class's AdmFactoryInfo annotation. A
    // non-null json is parsed before setMessageReflector runs, so the reflector is installed only
    // after the fields are filled; a parse failure surfaces as the RuntimeException from
    // deserializeFromRawJson and no instance is returned.
    Message(UUID id, String json) throws Exception {
        super((short)-1, (short)-1, (short)1, id, false);
        if(json != null) deserializeFromJson(json);
        setMessageReflector(this);
    }

    // Public creation goes through Factory, since the constructors are package-private.
    public static Message create(){
        return com.prilavia.adm.test.unit.deprecation.json.Factory.createMessage();
    }

    // Creates through Factory with the given id rather than none.
    public static Message create(UUID id){
        return com.prilavia.adm.test.unit.deprecation.json.Factory.createMessage(id);
    }

    // Delegates to Factory's raw-JSON creator; this class adds no parsing of its own.
    public static Message createFromRawJson(String json){
        return com.prilavia.adm.test.unit.deprecation.json.Factory.createMessageFromRawJson(json);
    }

    // Delegates to Factory's JSON creator, which is separate from the raw-JSON one even though the
    // instance-level deserializeFromJson and deserializeFromRawJson behave alike.
    public static Message createFromJson(String json){
        return com.prilavia.adm.test.unit.deprecation.json.Factory.createMessageFromJson(json);
    }

    // Delegates buffer-based creation to Factory.
    public static Message createFromSerializedJson(java.nio.ByteBuffer serializedJson){
        return com.prilavia.adm.test.unit.deprecation.json.Factory.createMessageFromSerializedJson(serializedJson);
    }

    // Delegates array-based creation to Factory.
    public static Message createFromSerializedJson(byte[] serializedJson){
        return com.prilavia.adm.test.unit.deprecation.json.Factory.createMessageFromSerializedJson(serializedJson);
    }

    // Shorter alias for createFromSerializedJson with a byte array.
    public static Message createFrom(byte[] serializedJson){
        return createFromSerializedJson(serializedJson);
    }

    // Resets every field and its bit. For the child fields, each child's own content is cleared
    // while it is still reachable through the getter, and only then is the reference dropped; null
    // entries in childArrayField are skipped. Every deserializer calls this first so that fields
    // missing from the input do not keep earlier values.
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
        clearDateArrayField();
        clearCurrencyArrayField();
        // A child set with setChildField or lendChildField is the caller's own object, so this
        // empties it for the caller too.
        if(getChildField() != null)
            getChildField().clearContent();
        clearChildField();
        // The loop runs only when the array is non-null, and clearChildArrayField afterwards nulls
        // the field and clears bit 31.
        if(getChildArrayField() != null) {
            for(Child2 v : getChildArrayField()) {
                if(v != null) v.clearContent();
            }
        }
        clearChildArrayField();
    }

    // Protobuf encoding is not offered for this JSON-encoded type; this method and
    // deserializeFromProtobuf both throw UnsupportedOperationException.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // sync renders the JSON and stores it with setMessage, and getMessage reads it back. The
    // finally step resets that stored value to null, so the text is not left on the node after the
    // call, whether it succeeds or fails.
    public final java.lang.String serializeToRawJson() {
        try {
            sync();
            return (java.lang.String)getMessage();
        } finally {
            setMessage(5, null);
        }

    }

    // Produces the same string as serializeToRawJson.
    @Override
    public final java.lang.String serializeToJson() {
        return serializeToRawJson();
    }

    @Override
    public final Message deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Clears content, then lets the Factory mapper update this instance in place instead of
    // building a new one. The setMessage reset afterwards drops any serialized text stored
    // earlier. Any failure is wrapped in RuntimeException, including the IllegalStateException a
    // setter throws on a read-only node. Because clearing runs before parsing, a parse that fails
    // midway can leave the node partly filled.
    public final Message deserializeFromRawJson(java.lang.String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    // Same parsing path as deserializeFromRawJson.
    @Override
    public final Message deserializeFromJson(java.lang.String json) {
        return deserializeFromRawJson(json);
    }

    // Marks this node, then childField and each non-null element of childArrayField, so setters on
    // the nested nodes also throw. The iterator treats a null array as empty, so no null check is
    // needed.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if(getChildField() != null)
            getChildField().setAsReadOnly();
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if(v != null) v.setAsReadOnly();
        }
    }

    // Each field has its own fixed numeric id; the 32 ids in this class are all distinct.
    public final static int getEnumFieldFieldId(){
        return 32735;
    }

    // Throws IllegalStateException on a read-only node before anything changes. A non-null value
    // sets bit 0 (value 1) and null clears it, so setEnumField(null) and clearEnumField leave the
    // same state.
    @Deprecated
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _enumField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 0);
        else _fieldBitmask[0] &= ~(1L << 0);
    }

    // Fluent form of setEnumField that returns this for chaining, as in
    // m.enumField(a).intField(5); JsonIgnore keeps Jackson from treating it as a property.
    @Deprecated
    @JsonIgnore    public final Message enumField(Enumeration val) { setEnumField(val); return this; }

    // Returns null when unset, and NON_NULL inclusion then leaves the property out of the JSON.
    @Deprecated
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return _enumField;
    }

    // Throws ERogFieldNotSetException when bit 0 is clear, instead of returning null.
    @Deprecated
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if(!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    // Chooses by the bit, not by null: defaultIfNotSet is returned only while bit 0 is clear.
    @Deprecated
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    // Masks with ~1L, so only bit 0 drops and the other fields keep their bits.
    @Deprecated
    public final void clearEnumField() {
        _enumField = null;

        _fieldBitmask[0] &= ~(1L << 0);
    }

    // With a bitmask of 5 (bits 0 and 2) this returns true; with 4 it returns false.
    @Deprecated
    public final boolean hasEnumField() {
        return ((_fieldBitmask[0] & (1L << 0)) == (1L << 0));
    }

    // Fixed id for intEnumField.
    public final static int getIntEnumFieldFieldId(){
        return 32733;
    }

    // A non-null value sets bit 1 (value 2); for example, a bitmask of 1 becomes 3 once both enum
    // fields are set.
    @Deprecated
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _intEnumField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 1);
        else _fieldBitmask[0] &= ~(1L << 1);
    }

    // Chaining form of setIntEnumField, hidden from Jackson.
    @Deprecated
    @JsonIgnore    public final Message intEnumField(IntEnumeration val) { setIntEnumField(val); return this; }

    // Null when unset, and then omitted from JSON by NON_NULL inclusion.
    @Deprecated
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        return _intEnumField;
    }

    // Throws ERogFieldNotSetException rather than returning null for an unset field.
    @Deprecated
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if(!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }

    // Returns defaultIfNotSet only while bit 1 is clear.
    @Deprecated
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    // For a bitmask of 3, this leaves 3 & ~2 = 1, so only enumField stays set.
    @Deprecated
    public final void clearIntEnumField() {
        _intEnumField = null;

        _fieldBitmask[0] &= ~(1L << 1);
    }

    // Tests bit 1, value 2.
    @Deprecated
    public final boolean hasIntEnumField() {
        return ((_fieldBitmask[0] & (1L << 1)) == (1L << 1));
    }

    // Fixed id for charEnumField.
    public final static int getCharEnumFieldFieldId(){
        return 32731;
    }

    // Read-only nodes reject the call; non-null sets bit 2 (value 4), and null clears it.
    @Deprecated
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _charEnumField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 2);
        else _fieldBitmask[0] &= ~(1L << 2);
    }

    // Chaining form of setCharEnumField, hidden from Jackson.
    @Deprecated
    @JsonIgnore    public final Message charEnumField(CharEnumeration val) { setCharEnumField(val); return this; }

    // Returns the stored constant, or null when unset.
    @Deprecated
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        return _charEnumField;
    }

    // Fails fast with ERogFieldNotSetException when bit 2 is clear.
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if(!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    // Falls back to defaultIfNotSet when the field is unset.
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    // Drops the value and bit 2 only.
    @Deprecated
    public final void clearCharEnumField() {
        _charEnumField = null;

        _fieldBitmask[0] &= ~(1L << 2);
    }

    // Tests bit 2, value 4.
    @Deprecated
    public final boolean hasCharEnumField() {
        return ((_fieldBitmask[0] & (1L << 2)) == (1L << 2));
    }

    // Fixed id for stringEnumField.
    public final static int getStringEnumFieldFieldId(){
        return 32729;
    }

    // Non-null sets bit 3 (value 8); null clears it.
    @Deprecated
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _stringEnumField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 3);
        else _fieldBitmask[0] &= ~(1L << 3);
    }

    // Chaining form of setStringEnumField.
    @Deprecated
    @JsonIgnore    public final Message stringEnumField(StringEnumeration val) { setStringEnumField(val); return this; }

    // Null when unset, omitted from JSON in that case.
    @Deprecated
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        return _stringEnumField;
    }

    // Throws ERogFieldNotSetException for an unset field.
    @Deprecated
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if(!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }

    // Returns the default only when bit 3 is clear.
    @Deprecated
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    // Nulls the value and clears bit 3.
    @Deprecated
    public final void clearStringEnumField() {
        _stringEnumField = null;

        _fieldBitmask[0] &= ~(1L << 3);
    }

    // Tests bit 3, value 8.
    @Deprecated
    public final boolean hasStringEnumField() {
        return ((_fieldBitmask[0] & (1L << 3)) == (1L << 3));
    }

    // Fixed id for booleanField.
    public final static int getBooleanFieldFieldId(){
        return 32727;
    }

    // Unlike the reference setters, any value, false included, sets bit 4 (value 16), and only
    // clearBooleanField removes it. After setBooleanField(false), hasBooleanField is true while
    // the getter still returns false.
    @Deprecated
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _booleanField = val;

        _fieldBitmask[0] |= (1L << 4);
    }

    // Chaining form of setBooleanField.
    @Deprecated
    @JsonIgnore    public final Message booleanField(boolean val) { setBooleanField(val); return this; }

    // Returns false when unset, the same as an explicit false, so use hasBooleanField to tell them
    // apart. NON_NULL never excludes a primitive value, so the property is written in both cases.
    @Deprecated
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        return _booleanField;
    }

    // Throws ERogFieldNotSetException unless bit 4 is set, so an unset field is not read as false.
    @Deprecated
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if(!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    // Returns defaultIfNotSet only while bit 4 is clear; a stored false is returned as false.
    @Deprecated
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    // Resets to false and clears bit 4 (16).
    @Deprecated
    public final void clearBooleanField() {
        _booleanField = false;

        _fieldBitmask[0] &= ~(1L << 4);
    }

    // Tests bit 4, value 16.
    @Deprecated
    public final boolean hasBooleanField() {
        return ((_fieldBitmask[0] & (1L << 4)) == (1L << 4));
    }

    // Fixed id for byteField.
    public final static int getByteFieldFieldId(){
        return 32725;
    }

    // Any byte, 0 included, sets bit 5 (value 32).
    @Deprecated
    @JsonProperty("byteField")
    public final void setByteField(byte val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _byteField = val;

        _fieldBitmask[0] |= (1L << 5);
    }

    // Chaining form of setByteField.
    @Deprecated
    @JsonIgnore    public final Message byteField(byte val) { setByteField(val); return this; }

    // Returns 0 when unset, which is not the same as an explicit 0.
    @Deprecated
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField() {
        return _byteField;
    }

    // Throws ERogFieldNotSetException while bit 5 is clear.
    @Deprecated
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if(!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    // Returns the stored byte once bit 5 is set, even when it is 0.
    @Deprecated
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    // Zeroes the byte and clears bit 5.
    @Deprecated
    public final void clearByteField() {
        _byteField = 0;

        _fieldBitmask[0] &= ~(1L << 5);
    }

    // Tests bit 5, value 32.
    @Deprecated
    public final boolean hasByteField() {
        return ((_fieldBitmask[0] & (1L << 5)) == (1L << 5));
    }

    // Fixed id for charField.
    public final static int getCharFieldFieldId(){
        return 32722;
    }

    // Any char, '\0' included, sets bit 6 (value 64).
    @Deprecated
    @JsonProperty("charField")
    public final void setCharField(char val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _charField = val;

        _fieldBitmask[0] |= (1L << 6);
    }

    // Chaining form of setCharField.
    @Deprecated
    @JsonIgnore    public final Message charField(char val) { setCharField(val); return this; }

    // Returns '\0' when unset, so only the bit marks the field as present.
    @Deprecated
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField() {
        return _charField;
    }

    // Throws ERogFieldNotSetException when charField was never set.
    @Deprecated
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if(!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    // Returns defaultIfNotSet only while bit 6 is clear.
    @Deprecated
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    // Resets to '\0' and clears bit 6.
    @Deprecated
    public final void clearCharField() {
        _charField = 0;

        _fieldBitmask[0] &= ~(1L << 6);
    }

    // Tests bit 6, value 64.
    @Deprecated
    public final boolean hasCharField() {
        return ((_fieldBitmask[0] & (1L << 6)) == (1L << 6));
    }

    // Fixed id for shortField.
    public final static int getShortFieldFieldId(){
        return 32720;
    }

    // Any short sets bit 7 (value 128).
    @Deprecated
    @JsonProperty("shortField")
    public final void setShortField(short val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _shortField = val;

        _fieldBitmask[0] |= (1L << 7);
    }

    // Chaining form of setShortField.
    @Deprecated
    @JsonIgnore    public final Message shortField(short val) { setShortField(val); return this; }

    // Returns 0 when unset.
    @Deprecated
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField() {
        return _shortField;
    }

    // Throws ERogFieldNotSetException while bit 7 is clear.
    @Deprecated
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if(!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    // Returns the default only while the field is unset.
    @Deprecated
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    // Zeroes the value and clears bit 7.
    @Deprecated
    public final void clearShortField() {
        _shortField = 0;

        _fieldBitmask[0] &= ~(1L << 7);
    }

    // Tests bit 7, value 128.
    @Deprecated
    public final boolean hasShortField() {
        return ((_fieldBitmask[0] & (1L << 7)) == (1L << 7));
    }

    // Fixed id for intField.
    public final static int getIntFieldFieldId(){
        return 32718;
    }

    // Any int, 0 included, sets bit 8 (value 256). After setIntField(7) and setLongField(0) the
    // bitmask holds 256 | 512 = 768.
    @Deprecated
    @JsonProperty("intField")
    public final void setIntField(int val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _intField = val;

        _fieldBitmask[0] |= (1L << 8);
    }

    // Chaining form of setIntField, for example m.intField(7).longField(0).
    @Deprecated
    @JsonIgnore    public final Message intField(int val) { setIntField(val); return this; }

    // Returns 0 when unset; the JSON still carries the property because the value is primitive.
    @Deprecated
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return _intField;
    }

    // Throws ERogFieldNotSetException unless bit 8 is set.
    @Deprecated
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if(!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    // With intField unset, getIntField(-1) returns -1; after setIntField(0) it returns 0.
    @Deprecated
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    // Starting from 768, this leaves 768 & ~256 = 512, so longField stays set.
    @Deprecated
    public final void clearIntField() {
        _intField = 0;

        _fieldBitmask[0] &= ~(1L << 8);
    }

    // Tests bit 8, value 256.
    @Deprecated
    public final boolean hasIntField() {
        return ((_fieldBitmask[0] & (1L << 8)) == (1L << 8));
    }

    // Fixed id for longField.
    public final static int getLongFieldFieldId(){
        return 32716;
    }

    // Any long sets bit 9 (value 512).
    @Deprecated
    @JsonProperty("longField")
    public final void setLongField(long val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _longField = val;

        _fieldBitmask[0] |= (1L << 9);
    }

    // Chaining form of setLongField.
    @Deprecated
    @JsonIgnore    public final Message longField(long val) { setLongField(val); return this; }

    // Returns 0 when unset.
    @Deprecated
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField() {
        return _longField;
    }

    // Throws ERogFieldNotSetException when bit 9 is clear.
    @Deprecated
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if(!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }

    // Returns the default only while bit 9 is clear.
    @Deprecated
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    // Zeroes the value and clears bit 9.
    @Deprecated
    public final void clearLongField() {
        _longField = 0;

        _fieldBitmask[0] &= ~(1L << 9);
    }

    // Tests bit 9, value 512.
    @Deprecated
    public final boolean hasLongField() {
        return ((_fieldBitmask[0] & (1L << 9)) == (1L << 9));
    }

    // Fixed id for floatField.
    public final static int getFloatFieldFieldId(){
        return 32714;
    }

    // Any float, NaN included, sets bit 10 (value 1024).
    @Deprecated
    @JsonProperty("floatField")
    public final void setFloatField(float val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _floatField = val;

        _fieldBitmask[0] |= (1L << 10);
    }

    // Chaining form of setFloatField.
    @Deprecated
    @JsonIgnore    public final Message floatField(float val) { setFloatField(val); return this; }

    // Returns 0.0f when unset.
    @Deprecated
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField() {
        return _floatField;
    }

    // Throws ERogFieldNotSetException while bit 10 is clear.
    @Deprecated
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if(!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }

    // Returns the stored float once bit 10 is set, even 0.0f or NaN.
    @Deprecated
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    // Zeroes the value and clears bit 10.
    @Deprecated
    public final void clearFloatField() {
        _floatField = 0;

        _fieldBitmask[0] &= ~(1L << 10);
    }

    // Tests bit 10, value 1024.
    @Deprecated
    public final boolean hasFloatField() {
        return ((_fieldBitmask[0] & (1L << 10)) == (1L << 10));
    }

    // Fixed id for doubleField.
    public final static int getDoubleFieldFieldId(){
        return 32712;
    }

    // Any double sets bit 11 (value 2048).
    @Deprecated
    @JsonProperty("doubleField")
    public final void setDoubleField(double val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _doubleField = val;

        _fieldBitmask[0] |= (1L << 11);
    }

    // Chaining form of setDoubleField.
    @Deprecated
    @JsonIgnore    public final Message doubleField(double val) { setDoubleField(val); return this; }

    // Returns 0.0 when unset.
    @Deprecated
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField() {
        return _doubleField;
    }

    // Throws ERogFieldNotSetException when doubleField is unset.
    @Deprecated
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if(!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }

    // Returns defaultIfNotSet only while bit 11 is clear.
    @Deprecated
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    // Zeroes the value and clears bit 11.
    @Deprecated
    public final void clearDoubleField() {
        _doubleField = 0;

        _fieldBitmask[0] &= ~(1L << 11);
    }

    // Tests bit 11, value 2048.
    @Deprecated
    public final boolean hasDoubleField() {
        return ((_fieldBitmask[0] & (1L << 11)) == (1L << 11));
    }

    // Fixed id for dateField.
    public final static int getDateFieldFieldId(){
        return 32708;
    }

    // Stores the caller's Date object itself; non-null sets bit 12 (value 4096), null clears it.
    @Deprecated
    @JsonProperty("dateField")
    public final void setDateField(Date val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _dateField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 12);
        else _fieldBitmask[0] &= ~(1L << 12);
    }

    // Chaining form of setDateField.
    @Deprecated
    @JsonIgnore    public final Message dateField(Date val) { setDateField(val); return this; }

    // Returns the stored Date object, so changing it changes this message; null when unset.
    @Deprecated
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return _dateField;
    }

    // Non-negative millisecond values become a new Date, for example 0 gives the epoch. Negative
    // values, such as -1, clear the field, which matches the -1 that getDateFieldAsTimestamp
    // returns for an unset date. Dates before the epoch therefore cannot be set this way.
    @Deprecated
    public final void setDateFieldAsTimestamp(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        Date valAsDate = val >= 0 ? new Date(val) : null;
        _dateField = valAsDate;

        if(valAsDate != null) _fieldBitmask[0] |= (1L << 12);
        else _fieldBitmask[0] &= ~(1L << 12);
    }

    // Returns getTime() of the stored Date, or -1 when it is null.
    @Deprecated
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _dateField == null ? -1 : _dateField.getTime();
    }

    // Throws ERogFieldNotSetException when bit 12 is clear.
    @Deprecated
    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if(!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    // Checks bit 12 before converting, so an unset field throws instead of returning -1.
    @Deprecated
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if(!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }

    // Returns defaultIfNotSet while the date is unset.
    @Deprecated
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    // When unset, returns the caller's default rather than the -1 of the plain timestamp getter.
    @Deprecated
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    // Nulls the date and clears bit 12.
    @Deprecated
    public final void clearDateField() {
        _dateField = null;

        _fieldBitmask[0] &= ~(1L << 12);
    }

    // Tests bit 12, value 4096.
    @Deprecated
    public final boolean hasDateField() {
        return ((_fieldBitmask[0] & (1L << 12)) == (1L << 12));
    }

    // Fixed id for currencyField.
    public final static int getCurrencyFieldFieldId(){
        return 32706;
    }

    // Non-null sets bit 13 (value 8192); null clears it.
    @Deprecated
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _currencyField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 13);
        else _fieldBitmask[0] &= ~(1L << 13);
    }

    // Chaining form of setCurrencyField.
    @Deprecated
    @JsonIgnore    public final Message currencyField(Currency val) { setCurrencyField(val); return this; }

    // Null when unset, and then omitted from JSON.
    @Deprecated
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _currencyField;
    }

    // Throws ERogFieldNotSetException while bit 13 is clear.
    @Deprecated
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if(!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    // Returns the default only when bit 13 is clear.
    @Deprecated
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    // Nulls the value and clears bit 13.
    @Deprecated
    public final void clearCurrencyField() {
        _currencyField = null;

        _fieldBitmask[0] &= ~(1L << 13);
    }

    // Tests bit 13, value 8192.
    @Deprecated
    public final boolean hasCurrencyField() {
        return ((_fieldBitmask[0] & (1L << 13)) == (1L << 13));
    }

    // Fixed id for enumArrayField.
    public final static int getEnumArrayFieldFieldId(){
        return 32734;
    }

    // Stores the given array itself, not a copy. Null clears bit 14 (value 16384) while an empty
    // array sets it, so a zero-length array counts as set. No has-method is defined for array
    // fields; null-checking the getter is the usual test.
    @Deprecated
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _enumArrayField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 14);
        else _fieldBitmask[0] &= ~(1L << 14);
    }

    // Builds an array from an iterator. A null iterator unsets the field, and an empty one stores
    // a new zero-length array and sets bit 14.
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setEnumArrayField(null);
            return;
        }

        // Rewinds first, so an iterator that was partly consumed is read from its start.
        val.toFirst();
        if(!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }

        Enumeration[] vArray;
        // For array-backed iterators, the backing array is used as returned when its length equals
        // the iterator's length; otherwise the window is copied. For example, a backing length of
        // 10 with offset 2 and length 3 copies elements 2 to 4 into a new array of 3.
        if(val instanceof XArrayIterator) {
            XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Other iterators are walked twice, once to count and once to fill, so they must yield
            // the same elements after toFirst; the closing toFirst leaves the iterator rewound for
            // the caller.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len += 1;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    // Appends by allocating an array one longer and copying, so n appends copy O(n²) elements in
    // total. For example, [A,B] plus C gives a new [A,B,C] and leaves the old array unchanged. A
    // null element is stored like any other, and setEnumArrayField sets bit 14.
    @Deprecated
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        Enumeration[] vArray;
        if(_enumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumArrayField(vArray);
    }

    // Chaining form of setEnumArrayField.
    @Deprecated
    @JsonIgnore    public final Message enumArrayField(Enumeration[] val) { setEnumArrayField(val); return this; }

    // Unlike the iterator setter, a null or empty list unsets the field entirely: the value
    // becomes null and bit 14 is cleared. Otherwise the list is copied element by element into a
    // new array, so later list changes do not reach the message.
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~(1L << 14);
            _enumArrayField = null;
        } else {
            _enumArrayField = new Enumeration[val.size()];
            for(int i = 0; i < val.size(); i++) {
                _enumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= (1L << 14);
        }
    }

    // Returns the stored array itself. NON_EMPTY omits both null and zero-length arrays from JSON,
    // so a set but empty array is not written out.
    @Deprecated
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return _enumArrayField;
    }

    // Returns the shared Enumeration.EMPTY_ARRAY instead of null.
    @Deprecated
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    // Builds a new XIndexedList on each call, sized to the array, or an empty list when the field
    // is null; changes to the list do not reach the field.
    @Deprecated
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if(_enumArrayField != null) {
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for(int i = 0; i < _enumArrayField.length; i++) {
                list.add(_enumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    // Wraps the stored array, or an empty one, so callers need no null check.
    @Deprecated
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(this.getEnumArrayFieldEmptyIfNull());
    }

    // Nulls the array and clears bit 14 (16384).
    @Deprecated
    public final void clearEnumArrayField() {
        _enumArrayField = null;

        _fieldBitmask[0] &= ~(1L << 14);
    }

    // Fixed id for intEnumArrayField.
    public final static int getIntEnumArrayFieldFieldId(){
        return 32732;
    }

    // Stores the array as passed; non-null, even if empty, sets bit 15 (value 32768).
    @Deprecated
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _intEnumArrayField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 15);
        else _fieldBitmask[0] &= ~(1L << 15);
    }

    // Same algorithm as setEnumArrayFieldFrom: rewind, copy or reuse an array-backed iterator,
    // otherwise count and fill; the result sets bit 15.
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setIntEnumArrayField(null);
            return;
        }

        // An iterator that yields nothing produces a new empty IntEnumeration array, so the field
        // ends up set rather than null.
        val.toFirst();
        if(!val.hasNext()) {
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }

        IntEnumeration[] vArray;
        // The backing array is reused only when the iterator spans all of it; a partial window is
        // copied using offset and length.
        if(val instanceof XArrayIterator) {
            XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new IntEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // The count pass and the fill pass both rely on toFirst restarting the iterator at the
            // same first element.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len += 1;
            }
            vArray = new IntEnumeration[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntEnumArrayField(vArray);
    }

    // Each call copies the whole array into one that is one element longer, then stores it through
    // the setter.
    @Deprecated
    @JsonIgnore
    public final void addIntEnumArrayField(IntEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        IntEnumeration[] vArray;
        if(_intEnumArrayField == null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new IntEnumeration[_intEnumArrayField.length + 1];
            System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    // Chaining form of setIntEnumArrayField.
    @Deprecated
    @JsonIgnore    public final Message intEnumArrayField(IntEnumeration[] val) { setIntEnumArrayField(val); return this; }

    // An empty list unsets the field (null value, bit 15 cleared); a non-empty list is copied into
    // a new array.
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~(1L << 15);
            _intEnumArrayField = null;
        } else {
            _intEnumArrayField = new IntEnumeration[val.size()];
            for(int i = 0; i < val.size(); i++) {
                _intEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= (1L << 15);
        }
    }

    // Omitted from JSON when null or empty, because of NON_EMPTY.
    @Deprecated
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        return _intEnumArrayField;
    }

    // Returns IntEnumeration.EMPTY_ARRAY in place of null.
    @Deprecated
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    // The returned list is a new copy each call; an unset field gives an empty list.
    @Deprecated
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if(_intEnumArrayField != null) {
            list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
            for(int i = 0; i < _intEnumArrayField.length; i++) {
                list.add(_intEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }

    // Iterates the stored array or an empty one.
    @Deprecated
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    // Nulls the array and clears bit 15.
    @Deprecated
    public final void clearIntEnumArrayField() {
        _intEnumArrayField = null;

        _fieldBitmask[0] &= ~(1L << 15);
    }

    // Fixed id for charEnumArrayField.
    public final static int getCharEnumArrayFieldFieldId(){
        return 32730;
    }

    // Keeps the caller's array; non-null sets bit 16 (value 65536).
    @Deprecated
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _charEnumArrayField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 16);
        else _fieldBitmask[0] &= ~(1L << 16);
    }

    // Converts the iterator to an array as the other From setters do; null input unsets the field.
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setCharEnumArrayField(null);
            return;
        }

        // Rewinds before testing for elements, so a fully consumed but non-empty iterator still
        // yields its elements.
        val.toFirst();
        if(!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }

        CharEnumeration[] vArray;
        // A backing array whose length matches the iterator's is stored as returned, so it is
        // shared with the iterator's source.
        if(val instanceof XArrayIterator) {
            XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // The final toFirst lets the caller iterate again from the start afterwards.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len += 1;
            }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }

    // Builds a new array one longer each call; with the field null, the result is a single-element
    // array.
    @Deprecated
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        CharEnumeration[] vArray;
        if(_charEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[_charEnumArrayField.length + 1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    // Chaining form of setCharEnumArrayField.
    @Deprecated
    @JsonIgnore    public final Message charEnumArrayField(CharEnumeration[] val) { setCharEnumArrayField(val); return this; }

    // A null or empty list clears bit 16; otherwise the elements are copied into a new array.
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~(1L << 16);
            _charEnumArrayField = null;
        } else {
            _charEnumArrayField = new CharEnumeration[val.size()];
            for(int i = 0; i < val.size(); i++) {
                _charEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= (1L << 16);
        }
    }

    // The stored array itself is returned; NON_EMPTY omits null or empty values from JSON.
    @Deprecated
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        return _charEnumArrayField;
    }

    // Returns CharEnumeration.EMPTY_ARRAY when the field is null.
    @Deprecated
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    // Returns a new list copy, empty when the field is null.
    @Deprecated
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if(_charEnumArrayField != null) {
            list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
            for(int i = 0; i < _charEnumArrayField.length; i++) {
                list.add(_charEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    // Never returns an iterator over null.
    @Deprecated
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new XArrayIterator<CharEnumeration>(this.getCharEnumArrayFieldEmptyIfNull());
    }

    // Nulls the array and clears bit 16.
    @Deprecated
    public final void clearCharEnumArrayField() {
        _charEnumArrayField = null;

        _fieldBitmask[0] &= ~(1L << 16);
    }

    // Fixed id for stringEnumArrayField.
    public final static int getStringEnumArrayFieldFieldId(){
        return 32728;
    }

    // Non-null sets bit 17 (value 131072); null clears it.
    @Deprecated
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _stringEnumArrayField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 17);
        else _fieldBitmask[0] &= ~(1L << 17);
    }

    // Iterator-to-array conversion as in the other From setters, ending in
    // setStringEnumArrayField.
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setStringEnumArrayField(null);
            return;
        }

        // An empty iterator stores a new zero-length array, so the field counts as set.
        val.toFirst();
        if(!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }

        StringEnumeration[] vArray;
        // When the iterator covers only part of its backing array, that part is copied, so the
        // stored array never holds elements outside the window.
        if(val instanceof XArrayIterator) {
            XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Counting first sizes the array exactly, then a second pass fills it.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len += 1;
            }
            vArray = new StringEnumeration[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }

    // Allocates length+1 and copies, so appending costs time in proportion to the current length.
    @Deprecated
    @JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        StringEnumeration[] vArray;
        if(_stringEnumArrayField == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
            System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    // Chaining form of setStringEnumArrayField.
    @Deprecated
    @JsonIgnore    public final Message stringEnumArrayField(StringEnumeration[] val) { setStringEnumArrayField(val); return this; }

    // Null or empty input unsets the field; other lists are copied into a new array.
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~(1L << 17);
            _stringEnumArrayField = null;
        } else {
            _stringEnumArrayField = new StringEnumeration[val.size()];
            for(int i = 0; i < val.size(); i++) {
                _stringEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= (1L << 17);
        }
    }

    // Returns the stored array; omitted from JSON when null or empty.
    @Deprecated
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        return _stringEnumArrayField;
    }

    // Returns StringEnumeration.EMPTY_ARRAY when unset.
    @Deprecated
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    // Fresh list copy on each call; empty when unset.
    @Deprecated
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if(_stringEnumArrayField != null) {
            list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
            for(int i = 0; i < _stringEnumArrayField.length; i++) {
                list.add(_stringEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }

    // Iterates the stored array or an empty one.
    @Deprecated
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new XArrayIterator<StringEnumeration>(this.getStringEnumArrayFieldEmptyIfNull());
    }

    // Nulls the array and clears bit 17.
    @Deprecated
    public final void clearStringEnumArrayField() {
        _stringEnumArrayField = null;

        _fieldBitmask[0] &= ~(1L << 17);
    }

    // Fixed id for booleanArrayField.
    public final static int getBooleanArrayFieldFieldId(){
        return 32726;
    }

    // Stores the array as passed; non-null sets bit 18 (value 262144).
    @Deprecated
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _booleanArrayField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 18);
        else _fieldBitmask[0] &= ~(1L << 18);
    }

    // Primitive-iterator variant of the From setters. An empty iterator stores the shared
    // AdmRuntime.EMPTY_BOOLEAN_ARRAY, so writing into that array would affect every holder of it.
    @Deprecated
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setBooleanArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }

        boolean[] vArray;
        // Reuses the backing boolean array when it is fully covered; otherwise copies
        // offset..offset+length-1.
        if(val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator a = (XBooleanArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Two passes over the iterator: one counts, one fills the new array.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len += 1;
            }
            vArray = new boolean[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setBooleanArrayField(vArray);
    }

    // Grows the array by one on each call, copying the existing values first.
    @Deprecated
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        boolean[] vArray;
        if(_booleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        } else {
            vArray = new boolean[_booleanArrayField.length + 1];
            System.arraycopy(_booleanArrayField, 0, vArray, 0, _booleanArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setBooleanArrayField(vArray);
    }

    // Chaining form of setBooleanArrayField.
    @Deprecated
    @JsonIgnore    public final Message booleanArrayField(boolean[] val) { setBooleanArrayField(val); return this; }

    // Primitive arrays have no List setter or list getter. NON_EMPTY omits a null or empty array
    // from JSON.
    @Deprecated
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return _booleanArrayField;
    }

    // Falls back to the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY.
    @Deprecated
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        return _booleanArrayField != null ? _booleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    // Iterates the stored array or the shared empty one.
    @Deprecated
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(this.getBooleanArrayFieldEmptyIfNull());
    }

    // Nulls the array and clears bit 18.
    @Deprecated
    public final void clearBooleanArrayField() {
        _booleanArrayField = null;

        _fieldBitmask[0] &= ~(1L << 18);
    }

    // Fixed id for byteArrayField.
    public final static int getByteArrayFieldFieldId(){
        return 32723;
    }

    // Non-null sets bit 19 (value 524288).
    @Deprecated
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _byteArrayField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 19);
        else _fieldBitmask[0] &= ~(1L << 19);
    }

    // Converts a byte iterator to an array; an empty one stores AdmRuntime.EMPTY_BYTE_ARRAY.
    @Deprecated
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

        byte[] vArray;
        // For example, an iterator over bytes 5..7 of a 16-byte array copies those 3 bytes into a
        // new array.
        if(val instanceof XByteArrayIterator) {
            XByteArrayIterator a = (XByteArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Non-array iterators are counted, rewound, copied and rewound again.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len += 1;
            }
            vArray = new byte[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setByteArrayField(vArray);
    }

    // Appends one byte by copying into a new, longer array.
    @Deprecated
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        byte[] vArray;
        if(_byteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            vArray = new byte[_byteArrayField.length + 1];
            System.arraycopy(_byteArrayField, 0, vArray, 0, _byteArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setByteArrayField(vArray);
    }

    // Chaining form of setByteArrayField.
    @Deprecated
    @JsonIgnore    public final Message byteArrayField(byte[] val) { setByteArrayField(val); return this; }

    // Returns the stored byte array; omitted from JSON when null or empty.
    @Deprecated
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return _byteArrayField;
    }

    // Returns AdmRuntime.EMPTY_BYTE_ARRAY when unset.
    @Deprecated
    public final byte[] getByteArrayFieldEmptyIfNull() {
        return _byteArrayField != null ? _byteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    // Iterates the stored bytes or an empty array.
    @Deprecated
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(this.getByteArrayFieldEmptyIfNull());
    }

    // Nulls the array and clears bit 19.
    @Deprecated
    public final void clearByteArrayField() {
        _byteArrayField = null;

        _fieldBitmask[0] &= ~(1L << 19);
    }

    // Fixed id for charArrayField.
    public final static int getCharArrayFieldFieldId(){
        return 32721;
    }

    // Non-null sets bit 20 (value 1048576).
    @Deprecated
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _charArrayField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 20);
        else _fieldBitmask[0] &= ~(1L << 20);
    }

    // Char-iterator variant; an empty iterator stores AdmRuntime.EMPTY_CHAR_ARRAY.
    @Deprecated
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

        char[] vArray;
        // A fully covered backing char array is stored without copying.
        if(val instanceof XCharArrayIterator) {
            XCharArrayIterator a = (XCharArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Counts elements, allocates exactly that many, and fills after a rewind.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len += 1;
            }
            vArray = new char[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharArrayField(vArray);
    }

    // Copies the existing chars into a one-longer array and appends val.
    @Deprecated
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        char[] vArray;
        if(_charArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        } else {
            vArray = new char[_charArrayField.length + 1];
            System.arraycopy(_charArrayField, 0, vArray, 0, _charArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCharArrayField(vArray);
    }

    // Chaining form of setCharArrayField.
    @Deprecated
    @JsonIgnore    public final Message charArrayField(char[] val) { setCharArrayField(val); return this; }

    // Returns the stored char array; NON_EMPTY leaves null or empty out of JSON.
    @Deprecated
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return _charArrayField;
    }

    // Returns AdmRuntime.EMPTY_CHAR_ARRAY when unset.
    @Deprecated
    public final char[] getCharArrayFieldEmptyIfNull() {
        return _charArrayField != null ? _charArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    // Never wraps null.
    @Deprecated
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(this.getCharArrayFieldEmptyIfNull());
    }

    // Nulls the array and clears bit 20.
    @Deprecated
    public final void clearCharArrayField() {
        _charArrayField = null;

        _fieldBitmask[0] &= ~(1L << 20);
    }

    // Fixed id for shortArrayField.
    public final static int getShortArrayFieldFieldId(){
        return 32719;
    }

    // Non-null sets bit 21 (value 2097152).
    @Deprecated
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _shortArrayField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 21);
        else _fieldBitmask[0] &= ~(1L << 21);
    }

    // Short-iterator variant; an empty iterator stores AdmRuntime.EMPTY_SHORT_ARRAY.
    @Deprecated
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

        short[] vArray;
        // The backing array is reused only when its length equals the iterator's length.
        if(val instanceof XShortArrayIterator) {
            XShortArrayIterator a = (XShortArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // The second pass reads exactly len elements after toFirst.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len += 1;
            }
            vArray = new short[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setShortArrayField(vArray);
    }

    // One-element append through a new array of length+1.
    @Deprecated
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        short[] vArray;
        if(_shortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        } else {
            vArray = new short[_shortArrayField.length + 1];
            System.arraycopy(_shortArrayField, 0, vArray, 0, _shortArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setShortArrayField(vArray);
    }

    // Chaining form of setShortArrayField.
    @Deprecated
    @JsonIgnore    public final Message shortArrayField(short[] val) { setShortArrayField(val); return this; }

    // Returns the stored array; omitted from JSON when null or empty.
    @Deprecated
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return _shortArrayField;
    }

    // Returns AdmRuntime.EMPTY_SHORT_ARRAY when unset.
    @Deprecated
    public final short[] getShortArrayFieldEmptyIfNull() {
        return _shortArrayField != null ? _shortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    // Iterates the stored or empty array.
    @Deprecated
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(this.getShortArrayFieldEmptyIfNull());
    }

    // Nulls the array and clears bit 21.
    @Deprecated
    public final void clearShortArrayField() {
        _shortArrayField = null;

        _fieldBitmask[0] &= ~(1L << 21);
    }

    // Fixed id for intArrayField.
    public final static int getIntArrayFieldFieldId(){
        return 32717;
    }

    // Non-null sets bit 22 (value 4194304); an empty int array still counts as set.
    @Deprecated
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _intArrayField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 22);
        else _fieldBitmask[0] &= ~(1L << 22);
    }

    // Int-iterator variant; null unsets the field, and an empty iterator stores
    // AdmRuntime.EMPTY_INT_ARRAY.
    @Deprecated
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setIntArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }

        int[] vArray;
        // For example, an XIntArrayIterator over a 4-element array with offset 0 and length 4
        // stores that same array, while length 2 copies the first two ints.
        if(val instanceof XIntArrayIterator) {
            XIntArrayIterator a = (XIntArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Other iterators are counted, then copied after a rewind, then rewound again for the
            // caller.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len += 1;
            }
            vArray = new int[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntArrayField(vArray);
    }

    // Starting from null, addIntArrayField(3) gives [3], and a further addIntArrayField(4) gives a
    // new [3,4].
    @Deprecated
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        int[] vArray;
        if(_intArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        } else {
            vArray = new int[_intArrayField.length + 1];
            System.arraycopy(_intArrayField, 0, vArray, 0, _intArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setIntArrayField(vArray);
    }

    // Chaining form of setIntArrayField.
    @Deprecated
    @JsonIgnore    public final Message intArrayField(int[] val) { setIntArrayField(val); return this; }

    // Returns the stored array; omitted from JSON when null or empty.
    @Deprecated
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return _intArrayField;
    }

    // Returns AdmRuntime.EMPTY_INT_ARRAY when unset.
    @Deprecated
    public final int[] getIntArrayFieldEmptyIfNull() {
        return _intArrayField != null ? _intArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }

    // Iterates the stored ints or an empty array.
    @Deprecated
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(this.getIntArrayFieldEmptyIfNull());
    }

    // Nulls the array and clears bit 22.
    @Deprecated
    public final void clearIntArrayField() {
        _intArrayField = null;

        _fieldBitmask[0] &= ~(1L << 22);
    }

    // Fixed id for longArrayField.
    public final static int getLongArrayFieldFieldId(){
        return 32715;
    }

    // Non-null sets bit 23 (value 8388608).
    @Deprecated
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _longArrayField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 23);
        else _fieldBitmask[0] &= ~(1L << 23);
    }

    // Long-iterator variant; an empty iterator stores AdmRuntime.EMPTY_LONG_ARRAY.
    @Deprecated
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setLongArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }

        long[] vArray;
        // A backing array that exactly matches the iterator's length is kept, not copied.
        if(val instanceof XLongArrayIterator) {
            XLongArrayIterator a = (XLongArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Count, allocate and fill, with toFirst before and after the fill.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len += 1;
            }
            vArray = new long[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setLongArrayField(vArray);
    }

    // Copies the current longs into a one-longer array and stores it.
    @Deprecated
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        long[] vArray;
        if(_longArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        } else {
            vArray = new long[_longArrayField.length + 1];
            System.arraycopy(_longArrayField, 0, vArray, 0, _longArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setLongArrayField(vArray);
    }

    // Chaining form of setLongArrayField.
    @Deprecated
    @JsonIgnore    public final Message longArrayField(long[] val) { setLongArrayField(val); return this; }

    // Returns the stored array; NON_EMPTY omits null or empty values.
    @Deprecated
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return _longArrayField;
    }

    // Returns AdmRuntime.EMPTY_LONG_ARRAY when unset.
    @Deprecated
    public final long[] getLongArrayFieldEmptyIfNull() {
        return _longArrayField != null ? _longArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    // Iterates the stored or empty array.
    @Deprecated
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(this.getLongArrayFieldEmptyIfNull());
    }

    // Nulls the array and clears bit 23.
    @Deprecated
    public final void clearLongArrayField() {
        _longArrayField = null;

        _fieldBitmask[0] &= ~(1L << 23);
    }

    // Fixed id for floatArrayField.
    public final static int getFloatArrayFieldFieldId(){
        return 32713;
    }

    // Non-null sets bit 24 (value 16777216).
    @Deprecated
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _floatArrayField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 24);
        else _fieldBitmask[0] &= ~(1L << 24);
    }

    // Float-iterator variant; an empty iterator stores AdmRuntime.EMPTY_FLOAT_ARRAY.
    @Deprecated
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setFloatArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }

        float[] vArray;
        // A partial window over the backing array is copied; a full one is reused.
        if(val instanceof XFloatArrayIterator) {
            XFloatArrayIterator a = (XFloatArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Two passes over a non-array iterator, with rewinds in between and at the end.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len += 1;
            }
            vArray = new float[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setFloatArrayField(vArray);
    }

    // Appends one float by reallocating.
    @Deprecated
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        float[] vArray;
        if(_floatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        } else {
            vArray = new float[_floatArrayField.length + 1];
            System.arraycopy(_floatArrayField, 0, vArray, 0, _floatArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setFloatArrayField(vArray);
    }

    // Chaining form of setFloatArrayField.
    @Deprecated
    @JsonIgnore    public final Message floatArrayField(float[] val) { setFloatArrayField(val); return this; }

    // Returns the stored array; omitted from JSON when null or empty.
    @Deprecated
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return _floatArrayField;
    }

    // Returns AdmRuntime.EMPTY_FLOAT_ARRAY when unset.
    @Deprecated
    public final float[] getFloatArrayFieldEmptyIfNull() {
        return _floatArrayField != null ? _floatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    // Iterates the stored or empty array.
    @Deprecated
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(this.getFloatArrayFieldEmptyIfNull());
    }

    // Nulls the array and clears bit 24.
    @Deprecated
    public final void clearFloatArrayField() {
        _floatArrayField = null;

        _fieldBitmask[0] &= ~(1L << 24);
    }

    // Fixed id for doubleArrayField.
    public final static int getDoubleArrayFieldFieldId(){
        return 32711;
    }

    // Non-null sets bit 25 (value 33554432).
    @Deprecated
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _doubleArrayField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 25);
        else _fieldBitmask[0] &= ~(1L << 25);
    }

    // Double-iterator variant; an empty iterator stores AdmRuntime.EMPTY_DOUBLE_ARRAY.
    @Deprecated
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setDoubleArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }

        double[] vArray;
        // The backing array is stored as is when the iterator spans it entirely.
        if(val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator a = (XDoubleArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Non-array iterators are counted and then copied after a rewind.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len += 1;
            }
            vArray = new double[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDoubleArrayField(vArray);
    }

    // Appends one double through a new array of length+1.
    @Deprecated
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        double[] vArray;
        if(_doubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        } else {
            vArray = new double[_doubleArrayField.length + 1];
            System.arraycopy(_doubleArrayField, 0, vArray, 0, _doubleArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setDoubleArrayField(vArray);
    }

    // Chaining form of setDoubleArrayField.
    @Deprecated
    @JsonIgnore    public final Message doubleArrayField(double[] val) { setDoubleArrayField(val); return this; }

    // Returns the stored array; omitted from JSON when null or empty.
    @Deprecated
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return _doubleArrayField;
    }

    // Returns AdmRuntime.EMPTY_DOUBLE_ARRAY when unset.
    @Deprecated
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        return _doubleArrayField != null ? _doubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    // Iterates the stored or empty array.
    @Deprecated
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(this.getDoubleArrayFieldEmptyIfNull());
    }

    // Nulls the array and clears bit 25.
    @Deprecated
    public final void clearDoubleArrayField() {
        _doubleArrayField = null;

        _fieldBitmask[0] &= ~(1L << 25);
    }

    // Fixed id for stringField.
    public final static int getStringFieldFieldId(){
        return 32710;
    }

    // Non-null, the empty string included, sets bit 26 (value 67108864); null clears it.
    @Deprecated
    @JsonProperty("stringField")
    public final void setStringField(java.lang.String val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _stringField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 26);
        else _fieldBitmask[0] &= ~(1L << 26);
    }

    // Chaining form taking a String.
    @Deprecated
    @JsonIgnore    public final Message stringField(String val) { setStringField(val); return this; }

    // Chaining form taking an XString; it goes through setStringFieldFrom, so a null XString
    // clears the field.
    @Deprecated
    @JsonIgnore    public final Message stringField(XString val) { setStringFieldFrom(val); return this; }

    // Null when unset, and omitted from JSON in that case.
    @Deprecated
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.lang.String getStringField() {
        return _stringField;
    }

    // A null, uninitialized or null-valued XString clears the field. A mutable XString is rejected
    // with IllegalArgumentException, and an immutable one has its current value stored as a
    // String.
    @Deprecated
    @JsonIgnore
    public final void lendStringField(XString val) {
        if(val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        } else {
            if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setStringField(val.getValue());
        }
    }

    // Stores the decimal text of val, for example 42 becomes "42", which sets bit 26.
    @Deprecated
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    // Returns null when the value is null; otherwise the factory builds an XString from it with
    // false as the second create argument.
    @Deprecated
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        return val != null ? factory.create(val, false) : null;
    }

    // Copies the XString's value into the field; a null XString, or one whose value is null,
    // clears it.
    @Deprecated
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    // Writes the current value, null included, into the caller's XString; val itself must not be
    // null.
    @Deprecated
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }

    // Wraps the current value in a new XString on each call.
    @Deprecated
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    // Throws ERogFieldNotSetException when bit 26 is clear, instead of returning null.
    @Deprecated
    @JsonIgnore
    public final java.lang.String getStringFieldOrThrow() {
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    // Checks the bit first, then builds the XString through the factory.
    @Deprecated
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    // Writes into val only when the field is set; otherwise throws and val is left unchanged.
    @Deprecated
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    // Throws when unset; otherwise returns a new XString holding the value.
    @Deprecated
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    // Returns defaultIfNotSet only while bit 26 is clear.
    @Deprecated
    @JsonIgnore
    public final java.lang.String getStringField(java.lang.String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    // Returns the caller's default when unset; otherwise builds through the factory.
    @Deprecated
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        return !hasStringField() ? defaultIfNotSet : getStringFieldTo(factory);
    }

    // When unset, copies defaultIfNotSet into val, so val always ends up holding one of the two
    // values.
    @Deprecated
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if(hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    // Returns the caller's default XString when unset, else a new XString over the value.
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    // Nulls the string and clears bit 26.
    @Deprecated
    public final void clearStringField() {
        _stringField = null;

        _fieldBitmask[0] &= ~(1L << 26);
    }

    // Tests bit 26, value 67108864.
    @Deprecated
    public final boolean hasStringField() {
        return ((_fieldBitmask[0] & (1L << 26)) == (1L << 26));
    }

    // Fixed id for stringArrayField.
    public final static int getStringArrayFieldFieldId(){
        return 32709;
    }

    // Non-null sets bit 27 (value 134217728).
    @Deprecated
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _stringArrayField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 27);
        else _fieldBitmask[0] &= ~(1L << 27);
    }

    // String-iterator variant; the array-backed fast path here checks for XStringArrayIterator,
    // and an empty iterator stores AdmRuntime.EMPTY_STRING_ARRAY.
    @Deprecated
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setStringArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        String[] vArray;
        // A fully spanned backing array is reused; a partial window is copied into a new String
        // array.
        if(val instanceof XStringArrayIterator) {
            XStringArrayIterator a = (XStringArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Other iterators are counted, then copied, then rewound.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len += 1;
            }
            vArray = new String[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringArrayField(vArray);
    }

    // Each call copies the existing strings into an array one longer.
    @Deprecated
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        String[] vArray;
        if(_stringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        } else {
            vArray = new String[_stringArrayField.length + 1];
            System.arraycopy(_stringArrayField, 0, vArray, 0, _stringArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setStringArrayField(vArray);
    }

    // Chaining form of setStringArrayField.
    @Deprecated
    @JsonIgnore    public final Message stringArrayField(String[] val) { setStringArrayField(val); return this; }

    // Returns the stored array; NON_EMPTY omits null or empty arrays.
    @Deprecated
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return _stringArrayField;
    }

    // Returns AdmRuntime.EMPTY_STRING_ARRAY when unset.
    @Deprecated
    public final String[] getStringArrayFieldEmptyIfNull() {
        return _stringArrayField != null ? _stringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    // Iterates the stored strings or an empty array.
    @Deprecated
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(this.getStringArrayFieldEmptyIfNull());
    }

    // Nulls the array and clears bit 27.
    @Deprecated
    public final void clearStringArrayField() {
        _stringArrayField = null;

        _fieldBitmask[0] &= ~(1L << 27);
    }

    // Fixed id for dateArrayField.
    public final static int getDateArrayFieldFieldId(){
        return 32707;
    }

    // Non-null sets bit 28 (value 268435456); the Date elements are the caller's objects.
    @Deprecated
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _dateArrayField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 28);
        else _fieldBitmask[0] &= ~(1L << 28);
    }

    // Date-iterator variant; the fast path checks for XDateArrayIterator, and an empty iterator
    // stores AdmRuntime.EMPTY_DATE_ARRAY.
    @Deprecated
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setDateArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        Date[] vArray;
        // Reuses a fully spanned backing array and copies a partial window.
        if(val instanceof XDateArrayIterator) {
            XDateArrayIterator a = (XDateArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Counts, rewinds and fills; the Date objects are not copied, only their references.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len += 1;
            }
            vArray = new Date[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDateArrayField(vArray);
    }

    // Appends one Date reference by reallocating the array.
    @Deprecated
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        Date[] vArray;
        if(_dateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        } else {
            vArray = new Date[_dateArrayField.length + 1];
            System.arraycopy(_dateArrayField, 0, vArray, 0, _dateArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setDateArrayField(vArray);
    }

    // Chaining form of setDateArrayField.
    @Deprecated
    @JsonIgnore    public final Message dateArrayField(Date[] val) { setDateArrayField(val); return this; }

    // Returns the stored array; omitted from JSON when null or empty.
    @Deprecated
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return _dateArrayField;
    }

    // Returns AdmRuntime.EMPTY_DATE_ARRAY when unset.
    @Deprecated
    public final Date[] getDateArrayFieldEmptyIfNull() {
        return _dateArrayField != null ? _dateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    // Iterates the stored dates or an empty array.
    @Deprecated
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(this.getDateArrayFieldEmptyIfNull());
    }

    // Nulls the array and clears bit 28.
    @Deprecated
    public final void clearDateArrayField() {
        _dateArrayField = null;

        _fieldBitmask[0] &= ~(1L << 28);
    }

    // Fixed id for currencyArrayField.
    public final static int getCurrencyArrayFieldFieldId(){
        return 32705;
    }

    // Non-null sets bit 29 (value 536870912).
    @Deprecated
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _currencyArrayField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 29);
        else _fieldBitmask[0] &= ~(1L << 29);
    }

    // Currency-iterator variant; the generic XArrayIterator is the fast path, and an empty
    // iterator stores AdmRuntime.EMPTY_CURRENCY_ARRAY.
    @Deprecated
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setCurrencyArrayField(null);
            return;
        }

        val.toFirst();
        if(!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        Currency[] vArray;
        // A fully spanned backing array is stored as is; otherwise the window is copied.
        if(val instanceof XArrayIterator) {
            XArrayIterator<Currency> a = (XArrayIterator<Currency>)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Other iterators take a counting pass and a filling pass.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len += 1;
            }
            vArray = new Currency[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCurrencyArrayField(vArray);
    }

    // Appends one Currency through a new array of length+1.
    @Deprecated
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        Currency[] vArray;
        if(_currencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        } else {
            vArray = new Currency[_currencyArrayField.length + 1];
            System.arraycopy(_currencyArrayField, 0, vArray, 0, _currencyArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCurrencyArrayField(vArray);
    }

    // Chaining form of setCurrencyArrayField.
    @Deprecated
    @JsonIgnore    public final Message currencyArrayField(Currency[] val) { setCurrencyArrayField(val); return this; }

    // Returns the stored array; omitted from JSON when null or empty.
    @Deprecated
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return _currencyArrayField;
    }

    // Returns AdmRuntime.EMPTY_CURRENCY_ARRAY when unset.
    @Deprecated
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        return _currencyArrayField != null ? _currencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    // Iterates the stored currencies or an empty array.
    @Deprecated
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(this.getCurrencyArrayFieldEmptyIfNull());
    }

    // Nulls the array and clears bit 29.
    @Deprecated
    public final void clearCurrencyArrayField() {
        _currencyArrayField = null;

        _fieldBitmask[0] &= ~(1L << 29);
    }

    // Fixed id for childField.
    public final static int getChildFieldFieldId(){
        return 32704;
    }

    // Stores the caller's Child2 itself; non-null sets bit 30 (value 1073741824) and null clears
    // it.
    @Deprecated
    @JsonProperty("childField")
    public final void setChildField(Child2 val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _childField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 30);
        else _fieldBitmask[0] &= ~(1L << 30);
    }

    // Same effect as setChildField: the reference is stored with no copy.
    @Deprecated
    public final void lendChildField(Child2 val){
        setChildField(val);
    }

    // Chaining form of setChildField.
    @Deprecated
    @JsonIgnore    public final Message childField(Child2 val) { setChildField(val); return this; }

    // Returns the stored child; null when unset, and then omitted from JSON.
    @Deprecated
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        return _childField;
    }

    // When set, copies this child's content into to through Child2.copyInto; when unset, clears
    // to, so to never keeps stale content. to must not be null.
    @Deprecated
    @JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        if(hasChildField()) {
            getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Returns the same reference as getChildField and leaves the field set.
    @Deprecated
    public final Child2 takeChildField(){
        return getChildField();
    }

    // Throws ERogFieldNotSetException when bit 30 is clear.
    @Deprecated
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if(!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }

    // Throws when unset; otherwise copies into val.
    @Deprecated
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        if(!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        getChildFieldTo(val);
    }

    // Throws when unset; otherwise returns the stored reference without detaching it.
    @Deprecated
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if(!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }

    // Returns defaultIfNotSet only while bit 30 is clear.
    @Deprecated
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    // Returns the stored child when set, else the caller's default.
    @Deprecated
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    // Drops the reference and clears bit 30, without clearing the child's own content, unlike
    // clearContent.
    @Deprecated
    public final void clearChildField() {
        _childField = null;

        _fieldBitmask[0] &= ~(1L << 30);
    }

    // Tests bit 30, value 1073741824.
    @Deprecated
    public final boolean hasChildField() {
        return ((_fieldBitmask[0] & (1L << 30)) == (1L << 30));
    }

    // Fixed id for childArrayField.
    public final static int getChildArrayFieldFieldId(){
        return 32703;
    }

    // Stores the array as passed; non-null sets bit 31, which is 2147483648 because the shift is
    // on 1L.
    @Deprecated
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val)        {
        if(readOnly) throw new IllegalStateException("node is read only");
        _childArrayField = val;

        if(val != null) _fieldBitmask[0] |= (1L << 31);
        else _fieldBitmask[0] &= ~(1L << 31);
    }

    // Child iterator to array, like the other From setters; the read-only check takes place in
    // setChildArrayField at the end, after the iterator has been walked.
    @Deprecated
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child2> val) {
        if(val == null) {
            setChildArrayField(null);
            return;
        }

        // An empty iterator yields a new empty Child2 array, and the field counts as set.
        val.toFirst();
        if(!val.hasNext()) {
            setChildArrayField(new Child2[0]);
            return;
        }

        Child2[] vArray;
        // A backing array that matches the iterator's length is stored as is; a partial window is
        // copied.
        if(val instanceof XArrayIterator) {
            XArrayIterator<Child2> a = (XArrayIterator<Child2>)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Counts, then rewinds and fills, then rewinds for the caller.
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len += 1;
            }
            vArray = new Child2[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setChildArrayField(vArray);
    }

    // Appends one child reference by reallocating; the read-only check comes from
    // setChildArrayField.
    @Deprecated
    @JsonIgnore
    public final void addChildArrayField(Child2 val) {
        Child2[] vArray;
        if(_childArrayField == null) {
            vArray = new Child2[1];
            vArray[0] = val;
        } else {
            vArray = new Child2[_childArrayField.length + 1];
            System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setChildArrayField(vArray);
    }

    // Same as setChildArrayFieldFrom.
    @Deprecated
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child2> val){
        setChildArrayFieldFrom(val);
    }

    // Appends a single child through addChildArrayField rather than replacing the array.
    @Deprecated
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child2 val){
        addChildArrayField(val);
    }

    // Replaces the whole array, same as setChildArrayField.
    @Deprecated
    public final void lendChildArrayField(Child2[] val){
        setChildArrayField(val);
    }

    // Chaining form of setChildArrayField.
    @Deprecated
    @JsonIgnore    public final Message childArrayField(Child2[] val) { setChildArrayField(val); return this; }

    // Returns the stored array; omitted from JSON when null or empty.
    @Deprecated
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        return _childArrayField;
    }

    // Allocates a new empty array on each call while the field is null, instead of using a shared
    // constant.
    @Deprecated
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        Child2[] val = getChildArrayField();
        return val != null ? val : new Child2[0];
    }

    // Iterates the stored children or an empty array; setAsReadOnly uses this.
    @Deprecated
    @JsonIgnore
    public final XIterator<Child2> getChildArrayFieldIterator() {
        return new XArrayIterator<Child2>(this.getChildArrayFieldEmptyIfNull());
    }

    // Returns the stored array and leaves the field set.
    @Deprecated
    public final Child2[] takeChildArrayField(){
        return getChildArrayField();
    }

    // Drops the array and clears bit 31 without clearing the children, unlike clearContent.
    @Deprecated
    public final void clearChildArrayField() {
        _childArrayField = null;

        _fieldBitmask[0] &= ~(1L << 31);
    }

    // Renders through sync, reads the text back and encodes it as UTF-8; the finally resets the
    // stored text even if encoding fails. A checked IOException is wrapped in RuntimeException.
    @Override
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                return ((java.lang.String)getMessage()).getBytes("UTF-8");
            } catch (IOException e){
                throw new RuntimeException(e);
            }
        } finally {
            setMessage(5, null);
        }

    }

    // Wraps a fresh byte array from serializeToByteArray, so the buffer starts at position 0 with
    // its limit at the JSON byte length.
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        try {
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(5, null);
        }

    }

    // sync renders the JSON, and a packet with a fixed type code is taken from PktFactory. Its
    // body is cast to PktBodyText and given the text, and the finally resets the stored text.
    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((java.lang.String)getMessage());
            return packet;
        } finally {
            setMessage(5, null);
        }

    }

    // Decodes the whole array as UTF-8 through protobuf's ByteString, then clears content and lets
    // Jackson update this instance. Failures are wrapped in RuntimeException.
    @Override
    public final Message deserializeFromByteArray(byte[] array) {
        try {
            String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    // Reads the bytes from the current position to the limit, then reset() restores the position
    // in the finally, even on failure. For example, a buffer at position 4 with limit 20 decodes
    // 16 bytes and is left at position 4. Calling mark() replaces any mark the caller had set.
    @Override
    public final Message deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        buffer.mark();
        try {
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }

    }

    // The packet body must be a PktBodyText; any other body type fails the cast inside the try,
    // and that failure is wrapped in RuntimeException.
    @Override
    public final Message deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            String val = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    // Stamps _xRogType with getType() so the JSON names the type, serializes the node through
    // Factory.mapper into a byte stream, decodes it as UTF-8 and stores the text with setMessage.
    // Callers read it with getMessage and reset it afterwards. RuntimeExceptions pass through
    // unchanged; checked ones are wrapped.
    @Override
    public final void sync() {
        this._xRogType = getType();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Creates a target through Factory and fills it with copyInto.
    @Override
    public final Message copy() {
        Message copy = Message.create();
        copyInto(copy);
        return copy;
    }

    // Copies every field into copy, setting or clearing each one so that nothing left over in the
    // target survives.
    @Override
    public final void copyInto(Message copy) {
        // Rejects a read-only target before any field changes; otherwise its setters would throw
        // partway through the copy.
        if(copy.readOnly) throw new IllegalStateException("copy target is read only");
        // Scalar fields are copied according to their bit, so an unset primitive is cleared in the
        // target rather than copied as zero with its bit set. Date and Currency values end up
        // shared by reference.
        if(hasEnumField())
            copy.setEnumField(getEnumField());
        else copy.clearEnumField();
        if(hasIntEnumField())
            copy.setIntEnumField(getIntEnumField());
        else copy.clearIntEnumField();
        if(hasCharEnumField())
            copy.setCharEnumField(getCharEnumField());
        else copy.clearCharEnumField();
        if(hasStringEnumField())
            copy.setStringEnumField(getStringEnumField());
        else copy.clearStringEnumField();
        if(hasBooleanField())
            copy.setBooleanField(getBooleanField());
        else copy.clearBooleanField();
        if(hasByteField())
            copy.setByteField(getByteField());
        else copy.clearByteField();
        if(hasCharField())
            copy.setCharField(getCharField());
        else copy.clearCharField();
        if(hasShortField())
            copy.setShortField(getShortField());
        else copy.clearShortField();
        if(hasIntField())
            copy.setIntField(getIntField());
        else copy.clearIntField();
        if(hasLongField())
            copy.setLongField(getLongField());
        else copy.clearLongField();
        if(hasFloatField())
            copy.setFloatField(getFloatField());
        else copy.clearFloatField();
        if(hasDoubleField())
            copy.setDoubleField(getDoubleField());
        else copy.clearDoubleField();
        if(hasDateField())
            copy.setDateField(getDateField());
        else copy.clearDateField();
        if(hasCurrencyField())
            copy.setCurrencyField(getCurrencyField());
        else copy.clearCurrencyField();
        // Enum arrays get a new array filled element by element. The constants themselves are
        // shared, and a null source array unsets the target through the setter.
        Enumeration[] copier__enumArrayField = getEnumArrayField();
        if(copier__enumArrayField != null) {
            Enumeration[] copy__enumArrayField = new Enumeration[copier__enumArrayField.length];
            for(int i = 0; i < copier__enumArrayField.length; i++) {
                copy__enumArrayField[i] = copier__enumArrayField[i];
            }
            copy.setEnumArrayField(copy__enumArrayField);
        }
        else copy.setEnumArrayField(null);
        IntEnumeration[] copier__intEnumArrayField = getIntEnumArrayField();
        if(copier__intEnumArrayField != null) {
            IntEnumeration[] copy__intEnumArrayField = new IntEnumeration[copier__intEnumArrayField.length];
            for(int i = 0; i < copier__intEnumArrayField.length; i++) {
                copy__intEnumArrayField[i] = copier__intEnumArrayField[i];
            }
            copy.setIntEnumArrayField(copy__intEnumArrayField);
        }
        else copy.setIntEnumArrayField(null);
        CharEnumeration[] copier__charEnumArrayField = getCharEnumArrayField();
        if(copier__charEnumArrayField != null) {
            CharEnumeration[] copy__charEnumArrayField = new CharEnumeration[copier__charEnumArrayField.length];
            for(int i = 0; i < copier__charEnumArrayField.length; i++) {
                copy__charEnumArrayField[i] = copier__charEnumArrayField[i];
            }
            copy.setCharEnumArrayField(copy__charEnumArrayField);
        }
        else copy.setCharEnumArrayField(null);
        StringEnumeration[] copier__stringEnumArrayField = getStringEnumArrayField();
        if(copier__stringEnumArrayField != null) {
            StringEnumeration[] copy__stringEnumArrayField = new StringEnumeration[copier__stringEnumArrayField.length];
            for(int i = 0; i < copier__stringEnumArrayField.length; i++) {
                copy__stringEnumArrayField[i] = copier__stringEnumArrayField[i];
            }
            copy.setStringEnumArrayField(copy__stringEnumArrayField);
        }
        else copy.setStringEnumArrayField(null);
        // Primitive arrays are cloned, giving the copy its own storage; for example, later
        // changing the source intArrayField[0] leaves the copy unchanged.
        boolean[] copier__booleanArrayField = getBooleanArrayField();
        if(copier__booleanArrayField != null)
            copy.setBooleanArrayField(copier__booleanArrayField.clone());
        else copy.clearBooleanArrayField();
        byte[] copier__byteArrayField = getByteArrayField();
        if(copier__byteArrayField != null)
            copy.setByteArrayField(copier__byteArrayField.clone());
        else copy.clearByteArrayField();
        char[] copier__charArrayField = getCharArrayField();
        if(copier__charArrayField != null)
            copy.setCharArrayField(copier__charArrayField.clone());
        else copy.clearCharArrayField();
        short[] copier__shortArrayField = getShortArrayField();
        if(copier__shortArrayField != null)
            copy.setShortArrayField(copier__shortArrayField.clone());
        else copy.clearShortArrayField();
        int[] copier__intArrayField = getIntArrayField();
        if(copier__intArrayField != null)
            copy.setIntArrayField(copier__intArrayField.clone());
        else copy.clearIntArrayField();
        long[] copier__longArrayField = getLongArrayField();
        if(copier__longArrayField != null)
            copy.setLongArrayField(copier__longArrayField.clone());
        else copy.clearLongArrayField();
        float[] copier__floatArrayField = getFloatArrayField();
        if(copier__floatArrayField != null)
            copy.setFloatArrayField(copier__floatArrayField.clone());
        else copy.clearFloatArrayField();
        double[] copier__doubleArrayField = getDoubleArrayField();
        if(copier__doubleArrayField != null)
            copy.setDoubleArrayField(copier__doubleArrayField.clone());
        else copy.clearDoubleArrayField();
        if(hasStringField())
            copy.setStringField(getStringField());
        else copy.clearStringField();
        // clone() on object arrays is shallow, so the String, Date and Currency elements are
        // shared, and mutating a Date element through one message shows in the other.
        String[] copier__stringArrayField = getStringArrayField();
        if(copier__stringArrayField != null)
            copy.setStringArrayField(copier__stringArrayField.clone());
        else copy.clearStringArrayField();
        Date[] copier__dateArrayField = getDateArrayField();
        if(copier__dateArrayField != null)
            copy.setDateArrayField(copier__dateArrayField.clone());
        else copy.clearDateArrayField();
        Currency[] copier__currencyArrayField = getCurrencyArrayField();
        if(copier__currencyArrayField != null)
            copy.setCurrencyArrayField(copier__currencyArrayField.clone());
        else copy.clearCurrencyArrayField();
        // The child is replaced by the result of its clone(), so how deep the copy goes depends on
        // Child2.
        Child2 copier__childField = getChildField();
        if(copier__childField != null)
            copy.setChildField((Child2)copier__childField.clone());
        else copy.setChildField(null);
        // Each non-null element is cloned into a new array, and null slots stay null.
        Child2[] copier__childArrayField = getChildArrayField();
        if(copier__childArrayField != null) {
            Child2[] copy__childArrayField = new Child2[copier__childArrayField.length];
            for(int i = 0; i < copier__childArrayField.length; i++) {
                copy__childArrayField[i] = copier__childArrayField[i] != null ? (Child2)copier__childArrayField[i].clone() : null;
            }
            copy.setChildArrayField(copy__childArrayField);
        }
        else copy.setChildArrayField(null);
        // The inherited copyCopyableFieldsToCopy runs only after all of this class's fields are
        // copied.
        copyCopyableFieldsToCopy(copy);
    }

    // Always returns false.
    public boolean needsSync(){
        return false;
    }

    // Null names are rejected. The map is checked first, then UtlReflection.hasPath on the message
    // argument decides names the map lacks, such as array fields or dotted paths.
    @Override
    public final boolean fieldExists(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Names in the map are always reflectable. Otherwise the resolved return type decides: null or
    // any array gives false; enums, primitives, Date, Currency, String and XString subtypes give
    // true; any other class gives false.
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        if(reflectableFields.containsKey(name)) return true;
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if(c == null || c.isArray()) return false;
        else if(!c.isEnum() && !c.isPrimitive() && c != Date.class && c != Currency.class && c != String.class && !XString.class.isAssignableFrom(c)) {
            return false;
        } else {
            return true;
        }
    }

    // Splits on literal dots, so "childField.x" becomes ["childField", "x"], and delegates to the
    // array form.
    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    // A single name is looked up only in the map, so an array field such as "intArrayField"
    // returns null. For an unset primitive, getValue returns its zero value, so "intField" gives
    // "0". Multi-part paths are resolved from this instance by UtlReflection.getProperty, starting
    // at index 0.
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length == 1) {
            RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            }
            else return null;
        } else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }

    // Splits on dots like getFieldValueAsString, and returns an XString instead of a String.
    public final XString getFieldValueAsRawString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same resolution as getFieldValueAsString, wrapping the text in a new XString; a null value
    // gives null, not an empty XString.
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length == 1) {
            RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            }
            else return null;
        } else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
    }

    // Splits the dotted name and appends through the array form.
    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // A single name uses the accessor's appendValueTo, which returns false for unset fields and
    // writes enum name() values. Multi-part paths append the resolved object's toString() and
    // return false only when it is null. Names missing from the map return false with nothing
    // appended.
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length == 1) {
            RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) return accessor.appendValueTo(this, target);
            else return false;
        } else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) return false;
            target.append(object.toString());
            return true;
        }
    }

    // Always Json, consistent with the JSON-only serializers in this class.
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    // Same result as serializeToPacket.
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    // Same result as deserializeFromPacket; returns this instance after updating it.
    @Override
    public final Message deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Leaves the message unchanged and returns this, whatever the id and val.
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // Builds a new ObjectMapper on each call that honours only annotated members, so JsonIgnore'd
    // helpers and unannotated getters stay out of the output. Indentation follows the
    // nv.indent.json config value, false by default. Dates are written in GMT, in the format set
    // below.
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = Config.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // The epoch, for example, is written as "19700101-00:00:00.000".
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata and null names and no indenting, the output is {"metadata":M, "data":
            // P}, where M is metadataToJsonString() and P is this node's JSON; indenting puts
            // newlines in place of the spaces and before the closing brace.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload goes into the same stream after the prefix, so the closing brace written
            // next completes the wrapper object.
            mapper.writeValue(baos, this);
            if(includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            // RuntimeExceptions pass through unchanged; checked ones are wrapped.
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Plain payload JSON, with no metadata wrapper.
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Passes every field to visitField in JSON property order, set or not: unset primitives arrive
    // as zero values and unset references as null, so visitors cannot tell unset from zero this
    // way.
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "intEnumField", getIntEnumField());
        visitField(visitor, "charEnumField", getCharEnumField());
        visitField(visitor, "stringEnumField", getStringEnumField());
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
        visitField(visitor, "dateArrayField", getDateArrayField());
        visitField(visitor, "currencyArrayField", getCurrencyArrayField());
        visitField(visitor, "childField", getChildField());
        visitField(visitor, "childArrayField", getChildArrayField());
    }

    // Only a set childField is consulted, so a message without a child is valid and
    // childArrayField elements are not checked.
    @Override
    public final boolean isValid() {
        if(hasChildField() && !getChildField().isValid()) return false;
        return true;
    }

    // Throws IllegalStateException on a null results list. When childField is invalid, its errors
    // are collected with the path prefix extended, for example "order." becomes
    // "order.childField." and null becomes "childField.".
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if(results == null) throw new IllegalStateException("Results list cannot be null.");
        if(hasChildField() && !getChildField().isValid()) getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
    }

    // Lists scalar and string fields only when their bits are set, but always lists the array
    // fields, for which Arrays.toString prints "null" when unset. childField appears only when
    // set. Dates use the same GMT format as toJsonString.
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // Counts the fields written so far; the post-increment puts no comma before the first
        // entry and one before each later entry. With only intField=5 set, output continues as
        // "IntField=5,EnumArrayField=null,...".
        int c = 0;
        if(hasEnumField())
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        if(hasIntEnumField())
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        if(hasCharEnumField())
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        if(hasStringEnumField())
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
        if(hasBooleanField())
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        if(hasByteField())
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        if(hasCharField())
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        if(hasShortField())
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        if(hasIntField())
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        if(hasLongField())
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        if(hasFloatField())
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        if(hasDoubleField())
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        // Formats the date in GMT, so the text does not depend on the local time zone.
        if(hasDateField())
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        if(hasCurrencyField())
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        // From here on, the array fields are always printed, whether or not their bits are set.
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
        if(hasStringField())
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        // Nested output comes from Child2's own toString.
        if(hasChildField())
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        // The child array is printed last, then the closing brace.
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }

}
