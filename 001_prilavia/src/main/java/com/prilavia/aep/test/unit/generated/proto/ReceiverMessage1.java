/*
 * Wraps one Model.ReceiverMessage1 protobuf message as a node with typed accessors for twelve
 * scalar, two string and thirteen repeated fields, and converts it to and from bytes, buffers,
 * packets and JSON. State sits in either an immutable built message or a mutable builder. Writes
 * go through builder(), which drops the built message; reads go through messageOrBuilder(), which
 * prefers the builder; message() builds on demand. Repeated fields are also cached as Java arrays,
 * filled lazily and dropped when the message is replaced. sync() hands the current message to the
 * base node before binary output, and JSON carries a presence bitmask for scalars.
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

/**
 * The factory class and the three ids declared here (-3, 301, -3) are the same three values the
 * constructor passes to the base node. JsonPropertyOrder fixes the JSON key order: xRogType first,
 * then the fields in the order their accessors appear below.
 */
@AdmGenerated(encoding="Protobuf", compatLevel="3.2.0", admVersion="nvx-adm v3.4 (build 120)", date="8/25/16 7:53 PM", buildInfo="nvx-talon 3.4.0 (raven)")
@AdmFactoryInfo(factoryClass=com.prilavia.aep.test.unit.generated.proto.Factory.class, vfid=-3, typeId=301, ofid=-3)
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField"})
@SuppressWarnings("unchecked")
public final class ReceiverMessage1 extends RogNode implements IReceiverMessage1, IRogJsonizable, MessageReflector {
    // Read once, when the class loads, from the runtime setting nv.rog.useFieldReflectors,
    // defaulting to true. When true, the constructor registers each new node as its own
    // MessageReflector. Because the value is static and final, changing the setting later has no
    // effect on an already loaded class.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Accessor that lets name-based code read and write enumField without Java reflection; the
    // accessors below follow the same shape. setValue maps null to clearEnumField, and getValue
    // returns null when the field is unset. appendValueTo writes the constant's name() and reports
    // whether anything was written. isFieldSet mirrors hasEnumField.
    private static final RogField<ReceiverMessage1, Enumeration> _accEnumField =
    new RogField<ReceiverMessage1, Enumeration>(0, "enumField", ReceiverMessage1.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L; 
        public final void setValue(ReceiverMessage1 node, Enumeration value) { 
            if(value == null) node.clearEnumField();
            else node.setEnumField(value);
        }
        public final Enumeration getValue(ReceiverMessage1 node) { 
            return node.getEnumField();
        }
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            // Presence is checked first so an unset field writes nothing; getEnumField would also
            // return null then, so the later null test is a second guard.
            if(node.hasEnumField() == false) return false;
            Enumeration value = node.getEnumField();
            if(value != null) {
                target.append(value.name());
                return true;
            } else return false;
        }
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasEnumField();
        }
    }; 
    // Same contract as the enumField accessor, applied to enumWithZeroField and the
    // EnumerationWithZero type, including null clearing and name() output.
    private static final RogField<ReceiverMessage1, EnumerationWithZero> _accEnumWithZeroField =
    new RogField<ReceiverMessage1, EnumerationWithZero>(0, "enumWithZeroField", ReceiverMessage1.class, "enumWithZeroField", EnumerationWithZero.class, null) {
        private static final long serialVersionUID = 1L; 
        public final void setValue(ReceiverMessage1 node, EnumerationWithZero value) { 
            if(value == null) node.clearEnumWithZeroField();
            else node.setEnumWithZeroField(value);
        }
        public final EnumerationWithZero getValue(ReceiverMessage1 node) { 
            return node.getEnumWithZeroField();
        }
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if(node.hasEnumWithZeroField() == false) return false;
            EnumerationWithZero value = node.getEnumWithZeroField();
            if(value != null) {
                target.append(value.name());
                return true;
            } else return false;
        }
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasEnumWithZeroField();
        }
    }; 
    // For primitive-backed fields, setValue unboxes the wrapper, so only a null wrapper clears the
    // field. getValue boxes the primitive getter, which yields false rather than null when the
    // field is unset, so callers that need presence must use isFieldSet.
    private static final RogField<ReceiverMessage1, Boolean> _accBooleanField =
    new RogField<ReceiverMessage1, Boolean>(0, "booleanField", ReceiverMessage1.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L; 
        public final void setValue(ReceiverMessage1 node, Boolean value) { 
            if(value == null) node.clearBooleanField();
            else node.setBooleanField(value);
        }
        public final Boolean getValue(ReceiverMessage1 node) { 
            return node.getBooleanField();
        }
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            // Unlike getValue, appendValueTo appends nothing and returns false for an unset field,
            // so an unset booleanField never shows up as false in appended text.
            if(node.hasBooleanField() == false) return false;
            target.append(node.getBooleanField());
            return true;
        }
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasBooleanField();
        }
    }; 
    // Byte accessor: the value travels through the message as an int and the getter narrows it
    // back. A stored -5 reads back as (byte)-5, and an unset field reads as 0.
    private static final RogField<ReceiverMessage1, Byte> _accByteField =
    new RogField<ReceiverMessage1, Byte>(0, "byteField", ReceiverMessage1.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L; 
        public final void setValue(ReceiverMessage1 node, Byte value) { 
            if(value == null) node.clearByteField();
            else node.setByteField(value);
        }
        public final Byte getValue(ReceiverMessage1 node) { 
            return node.getByteField();
        }
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if(node.hasByteField() == false) return false;
            target.append(node.getByteField());
            return true;
        }
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasByteField();
        }
    }; 
    // Short accessor, same shape as the byte one: appendValueTo writes the decimal text, so a
    // stored 300 appends 300, while an unset field appends nothing and returns false.
    private static final RogField<ReceiverMessage1, Short> _accShortField =
    new RogField<ReceiverMessage1, Short>(0, "shortField", ReceiverMessage1.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L; 
        public final void setValue(ReceiverMessage1 node, Short value) { 
            if(value == null) node.clearShortField();
            else node.setShortField(value);
        }
        public final Short getValue(ReceiverMessage1 node) { 
            return node.getShortField();
        }
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if(node.hasShortField() == false) return false;
            target.append(node.getShortField());
            return true;
        }
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasShortField();
        }
    }; 
    // Int accessor; setValue(null) clears the field rather than storing 0, which is how name-based
    // callers make hasIntField() false again.
    private static final RogField<ReceiverMessage1, Integer> _accIntField =
    new RogField<ReceiverMessage1, Integer>(0, "intField", ReceiverMessage1.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L; 
        public final void setValue(ReceiverMessage1 node, Integer value) { 
            if(value == null) node.clearIntField();
            else node.setIntField(value);
        }
        public final Integer getValue(ReceiverMessage1 node) { 
            return node.getIntField();
        }
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if(node.hasIntField() == false) return false;
            target.append(node.getIntField());
            return true;
        }
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasIntField();
        }
    }; 
    // Long accessor; getValue on an unset field returns a boxed 0L, which looks the same as a
    // stored zero unless isFieldSet is checked.
    private static final RogField<ReceiverMessage1, Long> _accLongField =
    new RogField<ReceiverMessage1, Long>(0, "longField", ReceiverMessage1.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L; 
        public final void setValue(ReceiverMessage1 node, Long value) { 
            if(value == null) node.clearLongField();
            else node.setLongField(value);
        }
        public final Long getValue(ReceiverMessage1 node) { 
            return node.getLongField();
        }
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if(node.hasLongField() == false) return false;
            target.append(node.getLongField());
            return true;
        }
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasLongField();
        }
    }; 
    // Float accessor; since setValue unboxes, a NaN or infinite Float is stored as given and only
    // null clears.
    private static final RogField<ReceiverMessage1, Float> _accFloatField =
    new RogField<ReceiverMessage1, Float>(0, "floatField", ReceiverMessage1.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L; 
        public final void setValue(ReceiverMessage1 node, Float value) { 
            if(value == null) node.clearFloatField();
            else node.setFloatField(value);
        }
        public final Float getValue(ReceiverMessage1 node) { 
            return node.getFloatField();
        }
        // The float, double, date and currency accessors check presence here and then leave
        // formatting to RogField's own appendValueTo, so their text form is whatever the base
        // class produces for the value.
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if(node.hasFloatField() == false) return false;
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasFloatField();
        }
    }; 
    private static final RogField<ReceiverMessage1, Double> _accDoubleField =
    new RogField<ReceiverMessage1, Double>(0, "doubleField", ReceiverMessage1.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L; 
        public final void setValue(ReceiverMessage1 node, Double value) { 
            if(value == null) node.clearDoubleField();
            else node.setDoubleField(value);
        }
        public final Double getValue(ReceiverMessage1 node) { 
            return node.getDoubleField();
        }
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if(node.hasDoubleField() == false) return false;
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasDoubleField();
        }
    }; 
    // Date accessor: setValue(null) clears; otherwise setDateField stores the Date's millisecond
    // time. getValue builds a new Date from that time on each call.
    private static final RogField<ReceiverMessage1, Date> _accDateField =
    new RogField<ReceiverMessage1, Date>(0, "dateField", ReceiverMessage1.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L; 
        public final void setValue(ReceiverMessage1 node, Date value) { 
            if(value == null) node.clearDateField();
            else node.setDateField(value);
        }
        public final Date getValue(ReceiverMessage1 node) { 
            return node.getDateField();
        }
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if(node.hasDateField() == false) return false;
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasDateField();
        }
    }; 
    // Char accessor: appendValueTo appends the character itself, not its numeric code, so a stored
    // 'x' appends x.
    private static final RogField<ReceiverMessage1, Character> _accCharField =
    new RogField<ReceiverMessage1, Character>(0, "charField", ReceiverMessage1.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L; 
        public final void setValue(ReceiverMessage1 node, Character value) { 
            if(value == null) node.clearCharField();
            else node.setCharField(value);
        }
        public final Character getValue(ReceiverMessage1 node) { 
            return node.getCharField();
        }
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if(node.hasCharField() == false) return false;
            target.append(node.getCharField());
            return true;
        }
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasCharField();
        }
    }; 
    // Currency accessor: the message holds the currency code string, and getValue looks the
    // Currency up again with Currency.getInstance on each call.
    private static final RogField<ReceiverMessage1, Currency> _accCurrencyField =
    new RogField<ReceiverMessage1, Currency>(0, "currencyField", ReceiverMessage1.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L; 
        public final void setValue(ReceiverMessage1 node, Currency value) { 
            if(value == null) node.clearCurrencyField();
            else node.setCurrencyField(value);
        }
        public final Currency getValue(ReceiverMessage1 node) { 
            return node.getCurrencyField();
        }
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if(node.hasCurrencyField() == false) return false;
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasCurrencyField();
        }
    }; 
    // String accessor: appendValueTo appends the stored text as is, and setValue(null) clears
    // rather than storing an empty string.
    private static final RogField<ReceiverMessage1, String> _accStringField =
    new RogField<ReceiverMessage1, String>(0, "stringField", ReceiverMessage1.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L; 
        public final void setValue(ReceiverMessage1 node, String value) { 
            if(value == null) node.clearStringField();
            else node.setStringField(value);
        }
        public final String getValue(ReceiverMessage1 node) { 
            return node.getStringField();
        }
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if(node.hasStringField() == false) return false;
            String value = node.getStringField();
            if(value != null) {
                target.append(value);
                return true;
            } else return false;
        }
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasStringField();
        }
    }; 
    // Accessor for pooledStringField with the same null and presence rules as the stringField
    // accessor.
    private static final RogField<ReceiverMessage1, String> _accPooledStringField =
    new RogField<ReceiverMessage1, String>(0, "pooledStringField", ReceiverMessage1.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L; 
        public final void setValue(ReceiverMessage1 node, String value) { 
            if(value == null) node.clearPooledStringField();
            else node.setPooledStringField(value);
        }
        public final String getValue(ReceiverMessage1 node) { 
            return node.getPooledStringField();
        }
        public final boolean appendValueTo(ReceiverMessage1 node, XString target) {
            if(node.hasPooledStringField() == false) return false;
            String value = node.getPooledStringField();
            if(value != null) {
                target.append(value);
                return true;
            } else return false;
        }
        public final boolean isFieldSet(ReceiverMessage1 node) {
            return node.hasPooledStringField();
        }
    }; 
    // Name-to-accessor table behind the MessageReflector methods at the end of the class. It holds
    // the twelve scalar and two string fields under two spellings each, 28 entries in all. Array
    // fields are not in it, so single-name lookups of an array field find no accessor. The static
    // block fills it, and afterwards it is only read.
    private static final HashMap<String, RogField<ReceiverMessage1, ?>> reflectableFields = new HashMap<String, RogField<ReceiverMessage1, ?>>(14);
    static {
        // The capitalized name, as used in toString, and the property name both map to the same
        // accessor. So getFieldValueAsString(msg, "IntField") and getFieldValueAsString(msg,
        // "intField") give the same result.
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

    // Shared zero-length array for callers needing an empty result; it has no elements to change,
    // so one instance serves every caller.
    public static final ReceiverMessage1[] EMPTY_ARRAY = new ReceiverMessage1[0];

    // Package-private no-argument constructor, leaving creation to Factory. It starts with neither
    // a message nor a builder, so isDirty() reports true until message() builds one.
    ReceiverMessage1() {
        this(null, null);
    }
    
    // id may be null and goes straight to the base node. A non-null protoMessage is adopted as the
    // node's content by reference; null leaves both the built message and the builder empty.
    ReceiverMessage1(UUID id, Model.ReceiverMessage1 protoMessage) {
        // Hands the base node the same three ids declared in AdmFactoryInfo above.
        super((short)-3, (short)-3, (short) 301, id, false);
         
        // Either adopts the given message, which also registers it with the base node under key 4,
        // or registers null under that same key.
        if(protoMessage != null) message(protoMessage);
        else setMessage(4, null);
        
        if(USE_FIELD_REFLECTORS) setMessageReflector(this);
    }
     
    // Each static creator below delegates to Factory, so these are convenience entry points with
    // the factory's behavior. createFrom is an alias for the byte-array form.
    public static ReceiverMessage1 create() {
        return Factory.createReceiverMessage1();
    }
    public static ReceiverMessage1 create(UUID id) {
        return Factory.createReceiverMessage1(id);
    }
    public static ReceiverMessage1 createFromProtoMessage(Model.ReceiverMessage1 protoMessage) {
        return Factory.createReceiverMessage1FromProtoMessage(protoMessage);
    }
    public static ReceiverMessage1 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return Factory.createReceiverMessage1FromSerializedProtoMessage(serializedProtoMessage);
    }
    public static ReceiverMessage1 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createReceiverMessage1FromSerializedProtoMessage(serializedProtoMessage);
    }
    public static ReceiverMessage1 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createReceiverMessage1FromSerializedProtoMessage(serializedProtoMessage);
    }
    public static ReceiverMessage1 createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }
    public static ReceiverMessage1 createFromRawJson(String json) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createReceiverMessage1FromRawJson(json);
    }
    public static ReceiverMessage1 createFromJson(String json) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createReceiverMessage1FromJson(json);
    }
    
    // Exposes the node type to JSON as the xRogType key. Jackson finds this private getter through
    // its @JsonProperty annotation, and Include.ALWAYS keeps the key even where other properties
    // are filtered.
    @JsonProperty("xRogType") @JsonInclude(value=JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    // Drops the thirteen cached repeated-field arrays. Getters refill a cache only when it is
    // null, so this must run before a new message is installed; otherwise they would keep
    // returning the arrays of the previous message. Scalar and string fields have no cache and
    // need nothing here.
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
    
    // Clears every field of the message by calling each clear method, all of which route through
    // builder(). deserializeFromRawJson relies on this so that fields missing from the JSON end up
    // unset instead of keeping their old values. The array clears also reset their caches.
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
    
    // Presence bits for scalar fields, carried through JSON so unset fields stay unset
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Copies has*() for the twelve tracked fields (boolean, byte, short, int, long, float, double,
    // date, char, currency, string and pooled string) into _fieldBitmask. Each line sets or clears
    // one bit, so other bits keep their values. Example: with only intField and stringField set,
    // the word becomes 0x20 | 0x200000 = 0x200020. enumField and enumWithZeroField have no bit;
    // their getters return null when unset and are left out of JSON.
    public final void syncFieldBitmask() {
      if(hasBooleanField()) _fieldBitmask[0] |= 0x4; else _fieldBitmask[0] &= ~0x4;
      if(hasByteField()) _fieldBitmask[0] |= 0x8; else _fieldBitmask[0] &= ~0x8;
      if(hasShortField()) _fieldBitmask[0] |= 0x10; else _fieldBitmask[0] &= ~0x10;
      if(hasIntField()) _fieldBitmask[0] |= 0x20; else _fieldBitmask[0] &= ~0x20;
      if(hasLongField()) _fieldBitmask[0] |= 0x40; else _fieldBitmask[0] &= ~0x40;
      if(hasFloatField()) _fieldBitmask[0] |= 0x80; else _fieldBitmask[0] &= ~0x80;
      if(hasDoubleField()) _fieldBitmask[0] |= 0x100; else _fieldBitmask[0] &= ~0x100;
      if(hasDateField()) _fieldBitmask[0] |= 0x200; else _fieldBitmask[0] &= ~0x200;
      if(hasCharField()) _fieldBitmask[0] |= 0x400; else _fieldBitmask[0] &= ~0x400;
      if(hasCurrencyField()) _fieldBitmask[0] |= 0x800; else _fieldBitmask[0] &= ~0x800;
      if(hasStringField()) _fieldBitmask[0] |= 0x200000; else _fieldBitmask[0] &= ~0x200000;
      if(hasPooledStringField()) _fieldBitmask[0] |= 0x400000; else _fieldBitmask[0] &= ~0x400000;
    }
    // Reverse of syncFieldBitmask, run after JSON has been read: a zero bit clears the matching
    // field, and a set bit leaves it alone. It is needed because scalar getters use
    // Include.ALWAYS, so JSON for an unset intField still carries "intField":0. Reading that back
    // calls setIntField(0), which marks the field present; with bit 0x20 clear, the field is
    // cleared again. This method only clears, and if the JSON had no mask key, the bits already in
    // _fieldBitmask decide.
    public final void desyncFieldBitmask() {
      if((_fieldBitmask[0] & 0x4) == 0) clearBooleanField();
      if((_fieldBitmask[0] & 0x8) == 0) clearByteField();
      if((_fieldBitmask[0] & 0x10) == 0) clearShortField();
      if((_fieldBitmask[0] & 0x20) == 0) clearIntField();
      if((_fieldBitmask[0] & 0x40) == 0) clearLongField();
      if((_fieldBitmask[0] & 0x80) == 0) clearFloatField();
      if((_fieldBitmask[0] & 0x100) == 0) clearDoubleField();
      if((_fieldBitmask[0] & 0x200) == 0) clearDateField();
      if((_fieldBitmask[0] & 0x400) == 0) clearCharField();
      if((_fieldBitmask[0] & 0x800) == 0) clearCurrencyField();
      if((_fieldBitmask[0] & 0x200000) == 0) clearStringField();
      if((_fieldBitmask[0] & 0x400000) == 0) clearPooledStringField();
    }
    
    // Last built, immutable form of the content. It is null after any write through builder()
    // until message() rebuilds it.
    private Model.ReceiverMessage1 _protoMessage;
    // Mutable copy used for writes. Once created, it stays set, even across message(), until
    // message(val) installs a new message.
    private Model.ReceiverMessage1.Builder _protoBuilder;
    
    // Returns the builder to write through, creating it on the first write. Whichever path is
    // taken, _protoMessage ends null, so the next message() rebuilds and can't return content from
    // before this write.
    private final Model.ReceiverMessage1.Builder builder() {
        if(_protoBuilder != null) {
            // A message built earlier by message() is now out of date, because the caller is about
            // to modify the builder.
            if(_protoMessage != null) _protoMessage = null;
            return _protoBuilder;
        }
        
        // Copies the current message into a new builder and restamps xRogType with getType(), so
        // edits start from the existing field values.
        if(_protoMessage != null) {
            _protoBuilder = Model.ReceiverMessage1.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }

        // No content yet: start from an empty builder that already carries the node type.
        _protoBuilder = Model.ReceiverMessage1.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }   
    // Returns the built message and builds only when needed. A cached build is reused. A pending
    // builder is built but kept for later writes. A node with no content gets an empty message
    // holding just xRogType.
    public final Model.ReceiverMessage1 message() {
        if(_protoMessage != null) return _protoMessage;
        if(_protoBuilder != null) {
            // The builder is not cleared here, so isDirty() keeps reporting true and later writes
            // continue on the same builder.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }

        // Builds an empty message and discards the temporary builder, leaving the node with a
        // message and no builder, which isDirty() reports as clean.
        _protoBuilder = Model.ReceiverMessage1.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }
    // Read path: the builder wins because it holds the latest writes. With neither present, it
    // creates a builder rather than a message, so even a read on a fresh node leaves a builder
    // behind and the node dirty.
    private final Model.ReceiverMessage1OrBuilder messageOrBuilder() {
        if(_protoBuilder != null) return _protoBuilder;
        if(_protoMessage != null) return _protoMessage;        
        _protoBuilder = Model.ReceiverMessage1.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Installs val as the content, discards any builder, and registers val with the base node
    // under key 4. This method leaves the array caches alone, so callers reset them first.
    private final void message(Model.ReceiverMessage1 val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(4, val);
    }
    
    // Dirty is true while a builder exists, even after message() has built from it, and also true
    // when no message exists at all; only a node holding a message and no builder is clean.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }
    
    // sync() pushes the current message to the base node first, and the result is then read back
    // through the base node's getMessage() rather than from _protoMessage.
    public final Model.ReceiverMessage1 serializeToProtobuf() {
        sync();
        Model.ReceiverMessage1 message = (Model.ReceiverMessage1)getMessage();
        return message;
    }

    // Writes the node through the shared Factory.mapper into memory and decodes the bytes as
    // UTF-8. It does not refresh _fieldBitmask, so any mask in the output is whatever
    // syncFieldBitmask last stored; serializeToJson is the variant that refreshes it.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            // Runtime exceptions from Jackson pass through unchanged; checked ones, such as
            // IOException or an unsupported encoding, are wrapped in a RuntimeException.
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        } 
    }
    @Override
    public final String serializeToJson() {
        // Refreshing the mask first makes the JSON record which scalars are really set, which
        // deserializeFromJson needs in order to undo default values.
        this.syncFieldBitmask();
        return serializeToRawJson();
    }
    
    @Override
    public final ReceiverMessage1 deserializeFromProtobuf(com.google.protobuf.Message message) { 
        // The caches are dropped before the cast. So a message of another type throws
        // ClassCastException with the caches already cleared but the message content unchanged.
        clearCachedFieldValues();
        message((Model.ReceiverMessage1) message);
        return this;
    }
    // Reads JSON into this same instance rather than a new object. clearContent() empties every
    // field, then the mapper's updating reader calls the @JsonProperty setters for the keys
    // present. Any exception, including one thrown by a setter, is wrapped in a RuntimeException,
    // and fields cleared before the failure stay cleared.
    public final ReceiverMessage1 deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    // Raw read followed by desyncFieldBitmask, so scalars whose presence bit is clear in the
    // incoming mask become unset again. This undoes the zeros and false values that the JSON
    // carries for unset fields.
    @Override
    public final ReceiverMessage1 deserializeFromJson(String json) {
        deserializeFromRawJson(json);        
        this.desyncFieldBitmask();
        return this;
    }

    // Delegates to the base node. The set and add methods below test the inherited readOnly flag
    // and throw IllegalStateException once it is set.
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

   
    // Static getters returning each field's fixed protobuf field number; each returns a constant
    // and carries no other logic.
    public static final int getEnumFieldFieldId() {
        return 2;
    }
    // Stores the enum through its numeric val with Model.Enumeration.valueOf, and null clears the
    // field instead of storing a default. The readOnly test runs before builder(), so a refused
    // write does not even create a builder or mark the node dirty.
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) builder().setEnumField(Model.Enumeration.valueOf(val.val));
        else builder().clearEnumField();    
    }
    // Returns null when unset; otherwise maps the protobuf constant back through its number with
    // Enumeration.fromValue. Include.NON_NULL leaves the key out of JSON when the field is unset.
    @JsonProperty("enumField") @JsonInclude(Include.NON_NULL)
    public final Enumeration getEnumField() { 
        Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }
    public final void clearEnumField() {
        builder().clearEnumField();
    }
    // Presence comes from the message or builder, not from the value. For the primitive fields
    // below, this is the only way to tell a stored default from an unset field.
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }

    public static final int getEnumWithZeroFieldFieldId() {
        return 4;
    }
    // enumWithZeroField repeats the enumField pattern for EnumerationWithZero: conversion by
    // number, null clearing, and null when unset.
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf(val.val));
        else builder().clearEnumWithZeroField();    
    }
    @JsonProperty("enumWithZeroField") @JsonInclude(Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() { 
        Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null;
        return val == null ? null : EnumerationWithZero.fromValue(val.getNumber());
    }
    public final void clearEnumWithZeroField() {
        builder().clearEnumWithZeroField();
    }
    public final boolean hasEnumWithZeroField() {
        return messageOrBuilder().hasEnumWithZeroField();
    }

    public static final int getBooleanFieldFieldId() {
        return 6;
    }
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        builder().setBooleanField(val); 
    }
    // Include.ALWAYS writes this key even when the field is unset, as false. The presence bit 0x4
    // set by syncFieldBitmask is what tells a real false from an absent value.
    @JsonProperty("booleanField") @JsonInclude(Include.ALWAYS)
    public final boolean getBooleanField() { 
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }

    public static final int getByteFieldFieldId() {
        return 8;
    }
    @JsonProperty("byteField")
    public final void setByteField(byte val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        builder().setByteField(val); 
    }
    @JsonProperty("byteField") @JsonInclude(Include.ALWAYS)
    public final byte getByteField() { 
        // The message keeps the byte as an int, so the value is narrowed back here; an unset field
        // gives 0.
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : 0;
    }
    public final void clearByteField() {
        builder().clearByteField();
    }
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }

    public static final int getShortFieldFieldId() {
        return 10;
    }
    @JsonProperty("shortField")
    public final void setShortField(short val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        builder().setShortField(val); 
    }
    @JsonProperty("shortField") @JsonInclude(Include.ALWAYS)
    public final short getShortField() { 
        // Narrowed back from the stored int; for example, a stored -300 comes back as (short)-300,
        // and an unset field gives 0.
        return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : 0;
    }
    public final void clearShortField() {
        builder().clearShortField();
    }
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }

    public static final int getIntFieldFieldId() {
        return 12;
    }
    @JsonProperty("intField")
    public final void setIntField(int val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        builder().setIntField(val); 
    }
    @JsonProperty("intField") @JsonInclude(Include.ALWAYS)
    public final int getIntField() { 
        // Unset reads as 0, so hasIntField() is the only way to tell that apart from a stored 0.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }
    public final void clearIntField() {
        builder().clearIntField();
    }
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    public static final int getLongFieldFieldId() {
        return 14;
    }
    @JsonProperty("longField")
    public final void setLongField(long val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        builder().setLongField(val); 
    }
    @JsonProperty("longField") @JsonInclude(Include.ALWAYS)
    public final long getLongField() { 
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
    }
    public final void clearLongField() {
        builder().clearLongField();
    }
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }

    public static final int getFloatFieldFieldId() {
        return 16;
    }
    @JsonProperty("floatField")
    public final void setFloatField(float val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        builder().setFloatField(val); 
    }
    @JsonProperty("floatField") @JsonInclude(Include.ALWAYS)
    public final float getFloatField() { 
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0F;
    }
    public final void clearFloatField() {
        builder().clearFloatField();
    }
    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }

    public static final int getDoubleFieldFieldId() {
        return 18;
    }
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        builder().setDoubleField(val); 
    }
    @JsonProperty("doubleField") @JsonInclude(Include.ALWAYS)
    public final double getDoubleField() { 
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0;
    }
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }
    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }

    public static final int getDateFieldFieldId() {
        return 28;
    }
    // Stores the Date as its millisecond value from getTime(). The Date object itself is not kept,
    // so later changes to it don't reach the node. null clears the field.
    @JsonProperty("dateField")
    public final void setDateField(Date val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) builder().setDateField(val.getTime());
        else builder().clearDateField();    
    }
    // A new Date is made on each call from the stored milliseconds, so callers can modify the
    // result without affecting the node. An unset field gives null and no JSON key.
    @JsonProperty("dateField") @JsonInclude(Include.NON_NULL)
    public final Date getDateField() { 
        return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
    }
    // Timestamp form of the setter: any negative value clears the field. So -1, which the getter
    // below returns when the field is unset, round-trips as unset, and instants before the epoch
    // can't be stored through this method.
    public final void setDateFieldAsTimestamp(long val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val >= 0) builder().setDateField(val);
        else builder().clearDateField();        
    }
    public final long getDateFieldAsTimestamp() { 
        // Returns the raw milliseconds, or -1 when unset, matching the setter's rule that negative
        // values mean no value.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
    }
    public final void clearDateField() {
        builder().clearDateField();
    }
    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }

    public static final int getCharFieldFieldId() {
        return 30;
    }
    // The char is stored widened to its int code, so 'A' is kept as 65.
    @JsonProperty("charField")
    public final void setCharField(char val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        builder().setCharField(val); 
    }
    @JsonProperty("charField") @JsonInclude(Include.ALWAYS)
    public final char getCharField() { 
        // Narrowed back with a cast; an unset field gives the zero char.
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : '\0';
    }
    public final void clearCharField() {
        builder().clearCharField();
    }
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }

    public static final int getCurrencyFieldFieldId() {
        return 32;
    }
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        // Only the ISO 4217 code from getCurrencyCode() is stored, so the Currency for US dollars
        // is kept as USD.
        if(val != null) builder().setCurrencyField(val.getCurrencyCode());
        else builder().clearCurrencyField();    
    }
    @JsonProperty("currencyField") @JsonInclude(Include.NON_NULL)
    public final Currency getCurrencyField() { 
        // Looks the code up again with Currency.getInstance, which throws IllegalArgumentException
        // if the stored string is not a known currency code.
        return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }

    // Array view of the repeated enumArrayField; null means either not built yet or no entries.
    // Some setters store the caller's array here, others reset it to null, and getEnumArrayField
    // builds it from the message on demand.
    private Enumeration[] _enumArrayField;
        
    public static final int getEnumArrayFieldFieldId() {
        return 3;
    }
    // Replaces the whole repeated field: the caller's array becomes the cache as is, and the
    // repeated field is cleared and refilled element by element.
    @JsonProperty("enumArrayField")        
    public final void setEnumArrayField(Enumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        // An empty array is kept as the cache, so getEnumArrayField then returns that zero-length
        // array rather than null, until the cache is next reset.
        _enumArrayField = val;
        builder().clearEnumArrayField();
        if(val != null) { 
            for(int i=0;i<val.length;i++) {
                // Null entries are not added to the message, so the stored count can be below
                // val.length.
                if(val[i] != null) { 
                    builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }
    // Builds an array from an iterator and hands it to setEnumArrayField. A null iterator clears
    // the field, and an empty iterator stores a zero-length array.
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setEnumArrayField(null);
            return;
        }

        Enumeration[] vArray;
        // Rewinds first, so the iterator's current position doesn't matter.
        val.toFirst();
        if(val.hasNext() == false) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        // For an array-backed iterator, the backing array is used directly when the iterator
        // covers all of it; otherwise the covered range is copied. Example: a 10-element array
        // with offset 2 and length 3 is copied into a new 3-element array holding elements 2 to 4.
        if(val instanceof XArrayIterator) {
            XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Other iterators are walked twice, once to count and once to fill an exact-sized
            // array, then rewound so the caller can reuse them.
            int len = 0;
            while(val.hasNext()) { val.next(); len++; }
            vArray = new Enumeration[len];
            val.toFirst();
            int i=0; while(i < len) { vArray[i++] = val.next(); }
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }
    // Appends by copying the current array into one a slot longer and setting the whole field
    // again, so adding n entries one by one copies about n*n/2 elements in total. A null argument
    // is ignored.
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) return;
        // Called for its side effect: it builds _enumArrayField from the message if needed, so the
        // append starts from the stored entries.
        getEnumArrayField();
        Enumeration[] vArray;
        if(_enumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }
    // List form: the cache is reset rather than kept, and the repeated field is rebuilt from the
    // list's non-null entries in order.
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _enumArrayField = null;
        builder().clearEnumArrayField();
        if(val != null) { 
            for(int i=0;i<val.size();i++) {
                Enumeration v = val.get(i);
                if(v != null) { 
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }
    
    // Builds the cache on the first read after a reset, converting each protobuf constant through
    // its number. With no entries it returns null rather than an empty array, and
    // Include.NON_EMPTY then omits the JSON key. The returned array is the cache itself, shared
    // with later calls.
    @JsonProperty("enumArrayField") @JsonInclude(Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {          
        if(_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) { 
            _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i=0;
            for(Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) { 
                _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }        
        }
        return _enumArrayField;
    }
    // Null-free variant for callers that iterate; the empty result is the shared
    // Enumeration.EMPTY_ARRAY.
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return (val != null) ? val : Enumeration.EMPTY_ARRAY;
    }

    // Copies the current entries into a new XIndexedList on each call, so changes to the list
    // don't reach the node. An empty field gives an empty list, not null.
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if(_enumArrayField != null) { 
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for(int i=0; i<_enumArrayField.length; i++) { 
                list.add(_enumArrayField[i]);
            }
        } else { 
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }
    // Wraps the array from getEnumArrayFieldEmptyIfNull, so the iterator is never null; it
    // iterates over the cache itself.
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() { 
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }
    // Clears the repeated field and its cache together, so the getters and the message stay in
    // step.
    public final void clearEnumArrayField() {
        builder().clearEnumArrayField();
        _enumArrayField = null;
    }

    // The enumWithZeroArrayField members repeat the enumArrayField design for EnumerationWithZero:
    // the same cache rules, null skipping, iterator copy logic and copy-and-set append.
    private EnumerationWithZero[] _enumWithZeroArrayField;
        
    public static final int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }
    @JsonProperty("enumWithZeroArrayField")        
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _enumWithZeroArrayField = val;
        builder().clearEnumWithZeroArrayField();
        if(val != null) { 
            for(int i=0;i<val.length;i++) {
                if(val[i] != null) { 
                    builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(val[i].val));
                }
            }
        }
    }
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setEnumWithZeroArrayField(null);
            return;
        }

        EnumerationWithZero[] vArray;
        val.toFirst();
        if(val.hasNext() == false) {
            setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }
        if(val instanceof XArrayIterator) {
            XArrayIterator<EnumerationWithZero> a = (XArrayIterator<EnumerationWithZero>)val;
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
            int i=0; while(i < len) { vArray[i++] = val.next(); }
            val.toFirst();
        }
        setEnumWithZeroArrayField(vArray);
    }
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) return;
        getEnumWithZeroArrayField();
        EnumerationWithZero[] vArray;
        if(_enumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[1];
            vArray[0] = val;
        } else {
            vArray = new EnumerationWithZero[_enumWithZeroArrayField.length + 1];
            System.arraycopy(_enumWithZeroArrayField, 0, vArray, 0, _enumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _enumWithZeroArrayField = null;
        builder().clearEnumWithZeroArrayField();
        if(val != null) { 
            for(int i=0;i<val.size();i++) {
                EnumerationWithZero v = val.get(i);
                if(v != null) { 
                    builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(v.val));
                }
            }
        }
    }
    
    @JsonProperty("enumWithZeroArrayField") @JsonInclude(Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {          
        if(_enumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) { 
            _enumWithZeroArrayField = new EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
            int i=0;
            for(Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList()) { 
                _enumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());
            }        
        }
        return _enumWithZeroArrayField;
    }
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return (val != null) ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        if(_enumWithZeroArrayField != null) { 
            list = new XIndexedList<EnumerationWithZero>(_enumWithZeroArrayField.length);
            for(int i=0; i<_enumWithZeroArrayField.length; i++) { 
                list.add(_enumWithZeroArrayField[i]);
            }
        } else { 
            list = new XIndexedList<EnumerationWithZero>(0);
        }
        return list;
    }
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() { 
        return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }
    public final void clearEnumWithZeroArrayField() {
        builder().clearEnumWithZeroArrayField();
        _enumWithZeroArrayField = null;
    }

    // Cache for the repeated booleanArrayField. Unlike the enum arrays, its add path and its
    // non-array iterator path write straight to the builder and reset the cache, so appends don't
    // copy the array.
    private boolean[] _booleanArrayField;
        
    public static final int getBooleanArrayFieldFieldId() {
        return 7;
    }
    @JsonProperty("booleanArrayField")        
    public final void setBooleanArrayField(boolean[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _booleanArrayField = val;
        builder().clearBooleanArrayField();
        if(val != null) { 
            for(int i=0;i<val.length;i++) { 
                // Each element is boxed for the builder, while the cache keeps the caller's own
                // array instance.
                builder().addBooleanArrayField(new Boolean(val[i]));
            }
        }
    }
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setBooleanArrayField(null);
            return;
        }

        boolean[] vArray;
        val.toFirst();
        // An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY as the cache, so
        // getBooleanArrayField returns that shared array until the cache is reset.
        if(val.hasNext() == false) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        // An array-backed iterator goes through setBooleanArrayField, keeping the array as the
        // cache. Other iterators stream each value into the builder and leave the cache null, to
        // be rebuilt on the next read. Both paths rewind the iterator afterwards, and the other
        // primitive iterator setters below split the same way.
        if(val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator a = (XBooleanArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        } else {
            _booleanArrayField = null;
            builder().clearBooleanArrayField();
            while(val.hasNext()) { 
                boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Resetting the cache before appending makes the next getBooleanArrayField rebuild from
        // the message, which then includes the new value.
        _booleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(val));
    }
    
    @JsonProperty("booleanArrayField") @JsonInclude(Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {          
        // Rebuilt by unboxing each stored Boolean; with no entries it returns null.
        if(_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) { 
            _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i=0;
            for(Boolean val : messageOrBuilder().getBooleanArrayFieldList()) { 
                _booleanArrayField[i++] = val;
            }        
        }
        return _booleanArrayField;
    }
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() { 
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _booleanArrayField = null;
    }

    // Byte array cache. The message stores each byte as a sign-extended int, so (byte)0xFF is
    // stored as -1 and narrowed back to (byte)0xFF by byteValue() when the cache is rebuilt.
    private byte[] _byteArrayField;
        
    public static final int getByteArrayFieldFieldId() {
        return 9;
    }
    @JsonProperty("byteArrayField")        
    public final void setByteArrayField(byte[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _byteArrayField = val;
        builder().clearByteArrayField();
        if(val != null) { 
            for(int i=0;i<val.length;i++) { 
                builder().addByteArrayField((int)val[i]);
            }
        }
    }
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setByteArrayField(null);
            return;
        }

        byte[] vArray;
        val.toFirst();
        if(val.hasNext() == false) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        if(val instanceof XByteArrayIterator) {
            XByteArrayIterator a = (XByteArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setByteArrayField(vArray);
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
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _byteArrayField = null;
        builder().addByteArrayField(new Integer(val));
    }
    
    @JsonProperty("byteArrayField") @JsonInclude(Include.NON_EMPTY)
    public final byte[] getByteArrayField() {          
        if(_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) { 
            _byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i=0;
            for(Integer val : messageOrBuilder().getByteArrayFieldList()) { 
                _byteArrayField[i++] = (byte)val.byteValue();
            }        
        }
        return _byteArrayField;
    }
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() { 
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _byteArrayField = null;
    }

    // Short array cache, stored as ints in the message like the byte array; for example, -2 is
    // kept as the int -2 and narrowed back with shortValue().
    private short[] _shortArrayField;
        
    public static final int getShortArrayFieldFieldId() {
        return 11;
    }
    @JsonProperty("shortArrayField")        
    public final void setShortArrayField(short[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _shortArrayField = val;
        builder().clearShortArrayField();
        if(val != null) { 
            for(int i=0;i<val.length;i++) { 
                builder().addShortArrayField((int)val[i]);
            }
        }
    }
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setShortArrayField(null);
            return;
        }

        short[] vArray;
        val.toFirst();
        if(val.hasNext() == false) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if(val instanceof XShortArrayIterator) {
            XShortArrayIterator a = (XShortArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setShortArrayField(vArray);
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
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _shortArrayField = null;
        builder().addShortArrayField(new Integer(val));
    }
    
    @JsonProperty("shortArrayField") @JsonInclude(Include.NON_EMPTY)
    public final short[] getShortArrayField() {          
        if(_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) { 
            _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i=0;
            for(Integer val : messageOrBuilder().getShortArrayFieldList()) { 
                _shortArrayField[i++] = (short)val.shortValue();
            }        
        }
        return _shortArrayField;
    }
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() { 
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }
    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _shortArrayField = null;
    }

    // Int array cache; values reach the message unchanged, so nothing is narrowed when the cache
    // is rebuilt.
    private int[] _intArrayField;
        
    public static final int getIntArrayFieldFieldId() {
        return 13;
    }
    @JsonProperty("intArrayField")        
    public final void setIntArrayField(int[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _intArrayField = val;
        builder().clearIntArrayField();
        if(val != null) { 
            for(int i=0;i<val.length;i++) { 
                builder().addIntArrayField(new Integer(val[i]));
            }
        }
    }
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setIntArrayField(null);
            return;
        }

        int[] vArray;
        val.toFirst();
        if(val.hasNext() == false) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        if(val instanceof XIntArrayIterator) {
            XIntArrayIterator a = (XIntArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setIntArrayField(vArray);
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
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _intArrayField = null;
        builder().addIntArrayField(new Integer(val));
    }
    
    @JsonProperty("intArrayField") @JsonInclude(Include.NON_EMPTY)
    public final int[] getIntArrayField() {          
        if(_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) { 
            _intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i=0;
            for(Integer val : messageOrBuilder().getIntArrayFieldList()) { 
                _intArrayField[i++] = val;
            }        
        }
        return _intArrayField;
    }
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() { 
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }
    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _intArrayField = null;
    }

    // Long array cache, held as boxed Longs in the message and unboxed when the cache is rebuilt.
    private long[] _longArrayField;
        
    public static final int getLongArrayFieldFieldId() {
        return 15;
    }
    @JsonProperty("longArrayField")        
    public final void setLongArrayField(long[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _longArrayField = val;
        builder().clearLongArrayField();
        if(val != null) { 
            for(int i=0;i<val.length;i++) { 
                builder().addLongArrayField(new Long(val[i]));
            }
        }
    }
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setLongArrayField(null);
            return;
        }

        long[] vArray;
        val.toFirst();
        if(val.hasNext() == false) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if(val instanceof XLongArrayIterator) {
            XLongArrayIterator a = (XLongArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setLongArrayField(vArray);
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
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _longArrayField = null;
        builder().addLongArrayField(new Long(val));
    }
    
    @JsonProperty("longArrayField") @JsonInclude(Include.NON_EMPTY)
    public final long[] getLongArrayField() {          
        if(_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) { 
            _longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i=0;
            for(Long val : messageOrBuilder().getLongArrayFieldList()) { 
                _longArrayField[i++] = val;
            }        
        }
        return _longArrayField;
    }
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() { 
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _longArrayField = null;
    }

    // Float array cache; the builder receives boxed Floats, and the rebuild unboxes them.
    private float[] _floatArrayField;
        
    public static final int getFloatArrayFieldFieldId() {
        return 17;
    }
    @JsonProperty("floatArrayField")        
    public final void setFloatArrayField(float[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _floatArrayField = val;
        builder().clearFloatArrayField();
        if(val != null) { 
            for(int i=0;i<val.length;i++) { 
                builder().addFloatArrayField(new Float(val[i]));
            }
        }
    }
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setFloatArrayField(null);
            return;
        }

        float[] vArray;
        val.toFirst();
        if(val.hasNext() == false) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if(val instanceof XFloatArrayIterator) {
            XFloatArrayIterator a = (XFloatArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setFloatArrayField(vArray);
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
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _floatArrayField = null;
        builder().addFloatArrayField(new Float(val));
    }
    
    @JsonProperty("floatArrayField") @JsonInclude(Include.NON_EMPTY)
    public final float[] getFloatArrayField() {          
        if(_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) { 
            _floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i=0;
            for(Float val : messageOrBuilder().getFloatArrayFieldList()) { 
                _floatArrayField[i++] = val;
            }        
        }
        return _floatArrayField;
    }
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() { 
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _floatArrayField = null;
    }

    // Double array cache, following the same storage and rebuild rules as the float array.
    private double[] _doubleArrayField;
        
    public static final int getDoubleArrayFieldFieldId() {
        return 19;
    }
    @JsonProperty("doubleArrayField")        
    public final void setDoubleArrayField(double[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _doubleArrayField = val;
        builder().clearDoubleArrayField();
        if(val != null) { 
            for(int i=0;i<val.length;i++) { 
                builder().addDoubleArrayField(new Double(val[i]));
            }
        }
    }
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setDoubleArrayField(null);
            return;
        }

        double[] vArray;
        val.toFirst();
        if(val.hasNext() == false) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if(val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator a = (XDoubleArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDoubleArrayField(vArray);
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
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _doubleArrayField = null;
        builder().addDoubleArrayField(new Double(val));
    }
    
    @JsonProperty("doubleArrayField") @JsonInclude(Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {          
        if(_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) { 
            _doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i=0;
            for(Double val : messageOrBuilder().getDoubleArrayFieldList()) { 
                _doubleArrayField[i++] = val;
            }        
        }
        return _doubleArrayField;
    }
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() { 
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _doubleArrayField = null;
    }

    public static final int getStringFieldFieldId() {
        return 20;
    }
    // null clears the field, while an empty string is stored and counts as present.
    @JsonProperty("stringField")
    public final void setStringField(String val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) builder().setStringField(val);
        else builder().clearStringField();    
    }
    @JsonProperty("stringField") @JsonInclude(Include.NON_NULL)
    public final String getStringField() { 
        // Returns null when unset, and Include.NON_NULL then leaves the key out of JSON.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }
    // Accepts an XString only if it can't change afterwards. An uninitialized value clears the
    // field, an immutable one has its value copied in, and a mutable one is refused with
    // IllegalArgumentException. A null argument throws NullPointerException at isInitialized().
    @JsonIgnore
    public final void lendStringField(XString val) {
        if(val.isInitialized() == false) setStringField((String)null);
        else if(val.isImmutable()) setStringField(val.getValue());
        else throw new IllegalArgumentException("value is mutable");
    }
    // Stores the decimal text of a long, so 42 becomes "42" and -7 becomes "-7".
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }
    // Returns null when unset, without calling the factory.
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        return val != null ? factory.create(val, false) : null;
    }
    // A null XString clears the field; otherwise its current value is copied in.
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }
    // Writes into the caller's XString, passing null through setValue when the field is unset.
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());        
    }
    // Wraps the current value in a new XString from XString.create on each call.
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());        
    }
    public final void clearStringField() {
        builder().clearStringField();
    }
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

    // pooledStringField repeats the stringField API with its own field number and its own presence
    // bit, 0x400000.
    public static final int getPooledStringFieldFieldId() {
        return 32718;
    }
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) builder().setPooledStringField(val);
        else builder().clearPooledStringField();    
    }
    @JsonProperty("pooledStringField") @JsonInclude(Include.NON_NULL)
    public final String getPooledStringField() { 
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if(val.isInitialized() == false) setPooledStringField((String)null);
        else if(val.isImmutable()) setPooledStringField(val.getValue());
        else throw new IllegalArgumentException("value is mutable");
    }
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        String val = getPooledStringField();
        return val != null ? factory.create(val, false) : null;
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
        builder().clearPooledStringField();
    }
    public final boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }

    // Cache for stringArrayField. Unlike the primitive arrays, null elements are rejected with
    // NullPointerException before anything changes.
    private String[] _stringArrayField;
        
    public static final int getStringArrayFieldFieldId() {
        return 21;
    }
    @JsonProperty("stringArrayField")        
    public final void setStringArrayField(String[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Validation runs over the whole array first, so a null anywhere leaves the field and the
        // cache exactly as they were.
        if(val != null && val.length > 0) { 
            for(int i=0;i<val.length;i++) { 
                if(val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }

        _stringArrayField = val;
        builder().clearStringArrayField();
        if(val != null) { 
            for(int i=0;i<val.length;i++) { 
                // The builder receives a new String instance for each element rather than the
                // caller's element.
                builder().addStringArrayField(new String(val[i]));
            }
        }
    }
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setStringArrayField(null);
            return;
        }
        // The iterator form checks for nulls in a full first pass and then rewinds, so a null
        // element throws before the field is touched.
        if(val.toFirst().hasNext()) {
            while(val.hasNext()) { 
                if(val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

        String[] vArray;
        val.toFirst();
        if(val.hasNext() == false) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        // An array-backed iterator goes through setStringArrayField; other iterators are streamed
        // into the builder with the cache reset. The iterator is rewound in both cases.
        if(val instanceof XArrayIterator) {
            XArrayIterator<String> a = (XArrayIterator<String>)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            _stringArrayField = null;
            builder().clearStringArrayField();
            while(val.hasNext()) { 
                String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null element throws before the cache is reset, so a rejected add changes nothing.
        if(val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _stringArrayField = null;
        builder().addStringArrayField(new String(val));
    }
    
    @JsonProperty("stringArrayField") @JsonInclude(Include.NON_EMPTY)
    public final String[] getStringArrayField() {          
        // Rebuilt from the message's string list; the cache holds references to the same String
        // objects.
        if(_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) { 
            _stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i=0;
            for(String val : messageOrBuilder().getStringArrayFieldList()) { 
                _stringArrayField[i++] = val;
            }        
        }
        return _stringArrayField;
    }
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() { 
        return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
    }
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _stringArrayField = null;
    }

    // Date array cache. The message stores each Date's millisecond value, so the message does not
    // keep the Date objects passed in, though the cache holds the caller's array.
    private Date[] _dateArrayField;
        
    public static final int getDateArrayFieldFieldId() {
        return 29;
    }
    @JsonProperty("dateArrayField")        
    public final void setDateArrayField(Date[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null && val.length > 0) { 
            for(int i=0;i<val.length;i++) { 
                if(val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }

        _dateArrayField = val;
        builder().clearDateArrayField();
        if(val != null) { 
            for(int i=0;i<val.length;i++) { 
                // getTime() is taken per element; nulls were ruled out above, so no element here
                // is null.
                builder().addDateArrayField(val[i].getTime());
            }
        }
    }
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setDateArrayField(null);
            return;
        }
        if(val.toFirst().hasNext()) {
            while(val.hasNext()) { 
                if(val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

        Date[] vArray;
        val.toFirst();
        if(val.hasNext() == false) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        if(val instanceof XArrayIterator) {
            XArrayIterator<Date> a = (XArrayIterator<Date>)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            _dateArrayField = null;
            builder().clearDateArrayField();
            while(val.hasNext()) { 
                Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _dateArrayField = null;
        builder().addDateArrayField(val.getTime());
    }
    
    @JsonProperty("dateArrayField") @JsonInclude(Include.NON_EMPTY)
    public final Date[] getDateArrayField() {          
        if(_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) { 
            _dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i=0;
            // Each rebuild creates new Date objects from the stored milliseconds.
            for(long val : messageOrBuilder().getDateArrayFieldList()) { 
                _dateArrayField[i++] = new Date(val);
            }        
        }
        return _dateArrayField;
    }
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @JsonIgnore
    public final XIterator<Date> getDateArrayFieldIterator() { 
        return new XArrayIterator<Date>(getDateArrayFieldEmptyIfNull());
    }
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _dateArrayField = null;
    }

    // Char array cache; each char is stored as its int code.
    private char[] _charArrayField;
        
    public static final int getCharArrayFieldFieldId() {
        return 31;
    }
    @JsonProperty("charArrayField")        
    public final void setCharArrayField(char[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        _charArrayField = val;
        builder().clearCharArrayField();
        if(val != null) { 
            for(int i=0;i<val.length;i++) { 
                builder().addCharArrayField((int)val[i]);
            }
        }
    }
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setCharArrayField(null);
            return;
        }

        char[] vArray;
        val.toFirst();
        if(val.hasNext() == false) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if(val instanceof XCharArrayIterator) {
            XCharArrayIterator a = (XCharArrayIterator)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            _charArrayField = null;
            builder().clearCharArrayField();
            while(val.hasNext()) { 
                char v = val.next();
                builder().addCharArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _charArrayField = null;
        builder().addCharArrayField(new Integer(val));
    }
    
    @JsonProperty("charArrayField") @JsonInclude(Include.NON_EMPTY)
    public final char[] getCharArrayField() {          
        if(_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) { 
            _charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i=0;
            for(Integer val : messageOrBuilder().getCharArrayFieldList()) { 
                // Narrowed back through short and then char. For the code 65535, shortValue()
                // gives -1, which casts back to the char 65535, so codes above 32767 survive the
                // round trip.
                _charArrayField[i++] = (char)((char)val.shortValue());
            }        
        }
        return _charArrayField;
    }
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() { 
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _charArrayField = null;
    }

    // Currency array cache. The message stores currency code strings, and nulls are rejected up
    // front, as for strings and dates.
    private Currency[] _currencyArrayField;
        
    public static final int getCurrencyArrayFieldFieldId() {
        return 33;
    }
    @JsonProperty("currencyArrayField")        
    public final void setCurrencyArrayField(Currency[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null && val.length > 0) { 
            for(int i=0;i<val.length;i++) { 
                if(val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }

        _currencyArrayField = val;
        builder().clearCurrencyArrayField();
        if(val != null) { 
            for(int i=0;i<val.length;i++) { 
                // Only the code from getCurrencyCode() goes into the message.
                builder().addCurrencyArrayField(val[i].getCurrencyCode());
            }
        }
    }
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) { 
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            setCurrencyArrayField(null);
            return;
        }
        if(val.toFirst().hasNext()) {
            while(val.hasNext()) { 
                if(val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }

        Currency[] vArray;
        val.toFirst();
        if(val.hasNext() == false) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        if(val instanceof XArrayIterator) {
            XArrayIterator<Currency> a = (XArrayIterator<Currency>)val;
            vArray = a.array();
            if(vArray.length != a.length()) {
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            _currencyArrayField = null;
            builder().clearCurrencyArrayField();
            while(val.hasNext()) { 
                Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _currencyArrayField = null;
        builder().addCurrencyArrayField(val.getCurrencyCode());
    }
    
    @JsonProperty("currencyArrayField") @JsonInclude(Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {          
        if(_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) { 
            _currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i=0;
            for(String val : messageOrBuilder().getCurrencyArrayFieldList()) { 
                // Each code is resolved again with Currency.getInstance, so an unknown code throws
                // IllegalArgumentException from this getter.
                _currencyArrayField[i++] = Currency.getInstance(val);
            }        
        }
        return _currencyArrayField;
    }
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() { 
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _currencyArrayField = null;
    }

    // Calls sync() first, so the base node holds the same message that is encoded; the bytes are
    // the protobuf encoding of message().
    public final byte[] serializeToByteArray() {
        sync();
        byte[] bytes = message().toByteArray();
        return bytes;
    }
    
    // Wraps a fresh byte array, so the buffer starts at position 0 and its limit is the encoded
    // length.
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }
    
    // Moves the encoded message into a packet: the bytes are wrapped in a ByteBuffer, and the
    // packet body is deserialized from it for remaining() bytes through a deserialize context. The
    // packet type requested from PktFactory is fixed for this class. Checked exceptions are
    // wrapped as in the JSON writers.
    public final PktPacket serializeToPacket() {
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        } 
    }
    
    // Parses a complete message before touching the node. Malformed input throws a
    // RuntimeException wrapping InvalidProtocolBufferException and leaves the content and caches
    // as they were.
    public final ReceiverMessage1 deserializeFromByteArray(byte[] array) {
        Model.ReceiverMessage1 val;
        try {
            val = Model.ReceiverMessage1.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // The caches are reset before the new message is installed, so the array getters rebuild
        // from it.
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    public final ReceiverMessage1 deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark() here and reset() in the finally block restore the buffer's position whether
        // parsing succeeds or fails.
        buffer.mark();
        Model.ReceiverMessage1 val;
        try {
            val = Model.ReceiverMessage1.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    // Parses from the packet body's buffer starting at offset 0, then installs the result like the
    // other deserializers. Read failures of either kind become RuntimeExceptions before any change
    // to the node.
    public final ReceiverMessage1 deserializeFromPacket(PktPacket packet) {
        Model.ReceiverMessage1 val;
        try {
            val = Model.ReceiverMessage1.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    // Registers the current message with the base node under the same key 4 used by message(val).
    // Calling message() builds from a pending builder, so the base node sees the latest writes.
    public final void sync() {
        setMessage(4, message());
    }
    
    // Builds a new node through the factory and copies field by field through the public getters
    // and setters, so the copy gets its own builder.
    public final ReceiverMessage1 copy() {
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

        // Enum arrays are copied element by element into new arrays; a null source passes null,
        // which leaves the copy's field empty.
        Enumeration[] copier_enumArrayField = getEnumArrayField();
        if(copier_enumArrayField != null) { 
            Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for(int i=0; i<copier_enumArrayField.length; i++) { 
                 copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            copy.setEnumArrayField((Enumeration[])null);
        }
        EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if(copier_enumWithZeroArrayField != null) { 
            EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for(int i=0; i<copier_enumWithZeroArrayField.length; i++) { 
                 copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        } else {
            copy.setEnumWithZeroArrayField((EnumerationWithZero[])null);
        }
        // The other arrays are cloned, so the copy does not share an array with this node. The
        // clone is shallow, so in the Date array the elements are the same Date objects.
        boolean[] copier_booleanArrayField = getBooleanArrayField();
        if(copier_booleanArrayField != null) { 
            copy.setBooleanArrayField((boolean[])copier_booleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }
        byte[] copier_byteArrayField = getByteArrayField();
        if(copier_byteArrayField != null) { 
            copy.setByteArrayField((byte[])copier_byteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }
        short[] copier_shortArrayField = getShortArrayField();
        if(copier_shortArrayField != null) { 
            copy.setShortArrayField((short[])copier_shortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }
        int[] copier_intArrayField = getIntArrayField();
        if(copier_intArrayField != null) { 
            copy.setIntArrayField((int[])copier_intArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }
        long[] copier_longArrayField = getLongArrayField();
        if(copier_longArrayField != null) { 
            copy.setLongArrayField((long[])copier_longArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }
        float[] copier_floatArrayField = getFloatArrayField();
        if(copier_floatArrayField != null) { 
            copy.setFloatArrayField((float[])copier_floatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }
        double[] copier_doubleArrayField = getDoubleArrayField();
        if(copier_doubleArrayField != null) { 
            copy.setDoubleArrayField((double[])copier_doubleArrayField.clone());
        } else {
            copy.clearDoubleArrayField();
        }
        copy.setStringField(getStringField()); 
        copy.setPooledStringField(getPooledStringField()); 
        String[] copier_stringArrayField = getStringArrayField();
        if(copier_stringArrayField != null) { 
            copy.setStringArrayField((String[])copier_stringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }
        Date[] copier_dateArrayField = getDateArrayField();
        if(copier_dateArrayField != null) { 
            copy.setDateArrayField((Date[])copier_dateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }
        char[] copier_charArrayField = getCharArrayField();
        if(copier_charArrayField != null) { 
            copy.setCharArrayField((char[])copier_charArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }
        Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if(copier_currencyArrayField != null) { 
            copy.setCurrencyArrayField((Currency[])copier_currencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }

        // Hands the copy to the base class's copyCopyableFieldsToCopy after the message fields are
        // set.
        copyCopyableFieldsToCopy(copy);
        return copy;
    }
    
    
    public boolean needsSync() {
        return false;
    }
    
    // Reports whether name is a field: either one of the reflectableFields keys, or a path
    // UtlReflection can resolve on the given message. A null name throws IllegalArgumentException.
    public final boolean fieldExists(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }
    
    // Reflectable means readable as a single scalar-like value. Any accessor key qualifies at
    // once. Otherwise the unwrapped return type for the name is looked up: arrays and unknown
    // names are refused, and enums, primitives, Date, Currency, String and XString subclasses are
    // accepted.
    public final boolean isFieldReflectable(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        if(reflectableFields.containsKey(name)) return true;
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if(c == null || c.isArray()) return false;
        if(c.isEnum() || c.isPrimitive()) return true;
        if(c == Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
        return false;
    }
    
    // Splits dotted paths such as a.b into components and defers to the array overload.
    public final String getFieldValueAsString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Multi-part paths are resolved reflectively from this node, not from the message
        // argument, and the result becomes text through String.valueOf.
        if(pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        
        // Single names go through the accessor table, so unknown names and array fields give null.
        // An unset primitive field yields its default text, so an unset intField gives "0" here,
        // while an unset enum or string gives null.
        RogField<ReceiverMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            Object val = accessor.getValue(this);
            if(val != null) return val.toString();
            else return null;
        } else {
            return null; 
        }
    }
    
    // Same lookup as getFieldValueAsString, but the text is wrapped in a new XString.
    public final XString getFieldValueAsRawString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        
        RogField<ReceiverMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            Object val = accessor.getValue(this);
            if(val != null) return XString.create(val.toString());
            else return null;
        } else {
            return null; 
        }
    }
    
    // Appends the field's text to target and reports whether anything was appended.
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Multi-part paths append the String form of the resolved object; a null result appends
        // nothing and returns false.
        if(pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) return false;
            target.append(object.toString());
            return true;
        }
        
        RogField<ReceiverMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            // Single names use the accessor's appendValueTo, which returns false for unset fields.
            // So an unset intField appends nothing here, even though getFieldValueAsString gives
            // "0".
            return accessor.appendValueTo(this, target);
        } else {
            return false; 
        }
    }
    // Declares protobuf as the content encoding, matching what serialize() produces.
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }  
    // serialize and deserialize map to the packet forms above.
    public final PktPacket serialize() {
        return serializeToPacket();
    }
    public final ReceiverMessage1 deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    public final IStoreObject setFieldValue(int id, Object val) { 
        return this;
    }

    // Builds a JSON string with a new ObjectMapper on each call, configured so only annotated
    // members take part. Auto-detection of getters, setters, fields and creators is off, and empty
    // beans don't fail. Indentation follows the nv.indent.json runtime setting. The mask is not
    // refreshed here, so it reflects the last syncFieldBitmask call.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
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
        // Dates are written with the pattern yyyyMMdd-HH:mm:ss.SSS in GMT. A new SimpleDateFormat
        // is made per call, as that class holds mutable state.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the payload is wrapped in an outer object. Without indentation and
            // with null names, the result is {"metadata":M, "data": P}, where M is
            // metadataToJsonString() and P is this node's JSON.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                // Closes the outer object opened above, on a new line when indenting.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    // Payload only, with no metadata wrapper and default names unused.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    
    // Passes every field to visitField in declaration order under its property name. Primitives
    // are read through their getters and boxed, so unset scalars are visited as their defaults,
    // and unset arrays are visited as null.
    protected final void visitFields(RogGraphVisitor visitor) { 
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
        Enumeration[] visitor_enumArrayField = getEnumArrayField();
        visitField(visitor, "enumArrayField", visitor_enumArrayField);
        EnumerationWithZero[] visitor_enumWithZeroArrayField = getEnumWithZeroArrayField();
        visitField(visitor, "enumWithZeroArrayField", visitor_enumWithZeroArrayField);
        boolean[] visitor_booleanArrayField = getBooleanArrayField();
        visitField(visitor, "booleanArrayField", visitor_booleanArrayField);
        byte[] visitor_byteArrayField = getByteArrayField();
        visitField(visitor, "byteArrayField", visitor_byteArrayField);
        short[] visitor_shortArrayField = getShortArrayField();
        visitField(visitor, "shortArrayField", visitor_shortArrayField);
        int[] visitor_intArrayField = getIntArrayField();
        visitField(visitor, "intArrayField", visitor_intArrayField);
        long[] visitor_longArrayField = getLongArrayField();
        visitField(visitor, "longArrayField", visitor_longArrayField);
        float[] visitor_floatArrayField = getFloatArrayField();
        visitField(visitor, "floatArrayField", visitor_floatArrayField);
        double[] visitor_doubleArrayField = getDoubleArrayField();
        visitField(visitor, "doubleArrayField", visitor_doubleArrayField);
        visitField(visitor, "stringField", getStringField());
        visitField(visitor, "pooledStringField", getPooledStringField());
        String[] visitor_stringArrayField = getStringArrayField();
        visitField(visitor, "stringArrayField", visitor_stringArrayField);
        Date[] visitor_dateArrayField = getDateArrayField();
        visitField(visitor, "dateArrayField", visitor_dateArrayField);
        char[] visitor_charArrayField = getCharArrayField();
        visitField(visitor, "charArrayField", visitor_charArrayField);
        Currency[] visitor_currencyArrayField = getCurrencyArrayField();
        visitField(visitor, "currencyArrayField", visitor_currencyArrayField);
    }
    
    // Text form built from the base node's toString followed by Name=value pairs using the
    // capitalized field names. Dates use the GMT pattern, and arrays use Arrays.toString, which
    // prints null for an unset array. Unset scalars print their defaults, for example IntField=0.
    @SuppressWarnings("boxing")
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("EnumField=").append(getEnumField()); builder.append(",");
        builder.append("EnumWithZeroField=").append(getEnumWithZeroField()); builder.append(",");
        builder.append("BooleanField=").append(getBooleanField()); builder.append(",");
        builder.append("ByteField=").append(getByteField()); builder.append(",");
        builder.append("ShortField=").append(getShortField()); builder.append(",");
        builder.append("IntField=").append(getIntField()); builder.append(",");
        builder.append("LongField=").append(getLongField()); builder.append(",");
        builder.append("FloatField=").append(getFloatField()); builder.append(",");
        builder.append("DoubleField=").append(getDoubleField()); builder.append(",");
        // getDateField() is called twice; each call builds a new Date from the same stored value,
        // so both give the same time.
        builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField())); builder.append(",");
        builder.append("CharField=").append(getCharField()); builder.append(",");
        builder.append("CurrencyField=").append(getCurrencyField()); builder.append(",");
        builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField())); builder.append(",");
        builder.append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField())); builder.append(",");
        builder.append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField())); builder.append(",");
        builder.append("ByteArrayField=").append(Arrays.toString(getByteArrayField())); builder.append(",");
        builder.append("ShortArrayField=").append(Arrays.toString(getShortArrayField())); builder.append(",");
        builder.append("IntArrayField=").append(Arrays.toString(getIntArrayField())); builder.append(",");
        builder.append("LongArrayField=").append(Arrays.toString(getLongArrayField())); builder.append(",");
        builder.append("FloatArrayField=").append(Arrays.toString(getFloatArrayField())); builder.append(",");
        builder.append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField())); builder.append(",");
        builder.append("StringField=").append(getStringField()); builder.append(",");
        builder.append("PooledStringField=").append(getPooledStringField()); builder.append(",");
        builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField())); builder.append(",");
        builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField())); builder.append(",");
        builder.append("CharArrayField=").append(Arrays.toString(getCharArrayField())); builder.append(",");
        builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField())); builder.append("}");
        return builder.toString();
    }

}
