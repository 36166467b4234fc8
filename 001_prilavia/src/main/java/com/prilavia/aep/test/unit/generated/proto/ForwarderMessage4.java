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

@AdmGenerated(compatLevel="3.2.0", buildInfo="nvx-talon 3.4.0 (raven)", date="8/25/16 7:53 PM", admVersion="nvx-adm v3.4 (build 120)", encoding="Protobuf")
@AdmFactoryInfo(vfid=-3, ofid=-3, typeId=204, factoryClass = Factory.class)
@JsonPropertyOrder(value={"xRogType","enumField","enumWithZeroField","booleanField","byteField","shortField","intField","longField","floatField","doubleField","dateField","charField","currencyField","enumArrayField","enumWithZeroArrayField","booleanArrayField","byteArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","pooledStringField","stringArrayField","dateArrayField","charArrayField","currencyArrayField"})
final public class ForwarderMessage4 extends RogNode implements IForwarderMessage4, IRogJsonizable, MessageReflector
{
    // A zero-length array has nothing to modify, so one instance can be shared by all callers.
    final static public ForwarderMessage4[] EMPTY_ARRAY = new ForwarderMessage4[0];

    // Read once when the class loads, with true as the default. Changing nv.rog.useFieldReflectors
    // afterwards has no effect on this class.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    /**
     *  EnumField/<b>enumField</b>
     */
    final static private RogField<ForwarderMessage4, Enumeration> _accEnumField = new RogField<ForwarderMessage4, Enumeration>(0, "enumField", ForwarderMessage4.class, "enumField", Enumeration.class, null)
    {
        private static final long serialVersionUID = 1L;

        // A null value clears the field instead of setting it, so reflective writers can unset a
        // field through the same call.
        @Override
        final public void setValue(ForwarderMessage4 node, Enumeration value)
        {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        @Override
        final public Enumeration getValue(ForwarderMessage4 node)
        {
            return node.getEnumField();
        }

        // Returns false without appending when the field is unset, so callers can tell unset from
        // a value.
        @Override
        final public boolean appendValueTo(ForwarderMessage4 node, XString target)
        {
            if (!node.hasEnumField()) return false;
            Enumeration value = node.getEnumField();
            if (value != null)
            {
                target.append(value.name());
                return true;
            }
            return false;
        }

        @Override
        final public boolean isFieldSet(ForwarderMessage4 node)
        {
            return node.hasEnumField();
        }
    };

    /**
     *  EnumWithZeroField/<b>enumWithZeroField</b>
     */
    final static private RogField<ForwarderMessage4, EnumerationWithZero> _accEnumWithZeroField = new RogField<ForwarderMessage4, EnumerationWithZero>(0, "enumWithZeroField", ForwarderMessage4.class, "enumWithZeroField", EnumerationWithZero.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(ForwarderMessage4 node, EnumerationWithZero value)
        {
            if (value == null) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(value);
            }
        }

        @Override
        final public EnumerationWithZero getValue(ForwarderMessage4 node)
        {
            return node.getEnumWithZeroField();
        }

        @Override
        final public boolean appendValueTo(ForwarderMessage4 node, XString target)
        {
            if (!node.hasEnumWithZeroField()) return false;
            EnumerationWithZero value = node.getEnumWithZeroField();
            if (value != null)
            {
                target.append(value.name());
                return true;
            }
            return false;
        }

        @Override
        final public boolean isFieldSet(ForwarderMessage4 node)
        {
            return node.hasEnumWithZeroField();
        }
    };

    /**
     *  BooleanField/<b>booleanField</b>
     */
    final static private RogField<ForwarderMessage4, Boolean> _accBooleanField = new RogField<ForwarderMessage4, Boolean>(0, "booleanField", ForwarderMessage4.class, "booleanField", Boolean.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(ForwarderMessage4 node, Boolean value)
        {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }

        @Override
        final public Boolean getValue(ForwarderMessage4 node)
        {
            return node.getBooleanField();
        }

        // Unlike getValue, which yields false for an unset field, this appends nothing and returns
        // false.
        @Override
        final public boolean appendValueTo(ForwarderMessage4 node, XString target)
        {
            if (!node.hasBooleanField()) return false;
            target.append(node.getBooleanField());
            return true;
        }

        @Override
        final public boolean isFieldSet(ForwarderMessage4 node)
        {
            return node.hasBooleanField();
        }
    };

    /**
     *  ByteField/<b>byteField</b>
     */
    final static private RogField<ForwarderMessage4, Byte> _accByteField = new RogField<ForwarderMessage4, Byte>(0, "byteField", ForwarderMessage4.class, "byteField", Byte.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(ForwarderMessage4 node, Byte value)
        {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }

        @Override
        final public Byte getValue(ForwarderMessage4 node)
        {
            return node.getByteField();
        }

        // An unset field appends nothing and returns false; getValue would yield 0.
        @Override
        final public boolean appendValueTo(ForwarderMessage4 node, XString target)
        {
            if (!node.hasByteField()) return false;
            target.append(node.getByteField());
            return true;
        }

        @Override
        final public boolean isFieldSet(ForwarderMessage4 node)
        {
            return node.hasByteField();
        }
    };

    /**
     *  ShortField/<b>shortField</b>
     */
    final static private RogField<ForwarderMessage4, Short> _accShortField = new RogField<ForwarderMessage4, Short>(0, "shortField", ForwarderMessage4.class, "shortField", Short.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(ForwarderMessage4 node, Short value)
        {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }

        @Override
        final public Short getValue(ForwarderMessage4 node)
        {
            return node.getShortField();
        }

        @Override
        final public boolean appendValueTo(ForwarderMessage4 node, XString target)
        {
            if (!node.hasShortField()) return false;
            target.append(node.getShortField());
            return true;
        }

        @Override
        final public boolean isFieldSet(ForwarderMessage4 node)
        {
            return node.hasShortField();
        }
    };

    /**
     *  IntField/<b>intField</b>
     */
    final static private RogField<ForwarderMessage4, Integer> _accIntField = new RogField<ForwarderMessage4, Integer>(0, "intField", ForwarderMessage4.class, "intField", Integer.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(ForwarderMessage4 node, Integer value)
        {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }

        @Override
        final public Integer getValue(ForwarderMessage4 node)
        {
            return node.getIntField();
        }

        @Override
        final public boolean appendValueTo(ForwarderMessage4 node, XString target)
        {
            if (!node.hasIntField()) return false;
            target.append(node.getIntField());
            return true;
        }

        @Override
        final public boolean isFieldSet(ForwarderMessage4 node)
        {
            return node.hasIntField();
        }
    };

    /**
     *  LongField/<b>longField</b>
     */
    final static private RogField<ForwarderMessage4, Long> _accLongField = new RogField<ForwarderMessage4, Long>(0, "longField", ForwarderMessage4.class, "longField", Long.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(ForwarderMessage4 node, Long value)
        {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }

        @Override
        final public Long getValue(ForwarderMessage4 node)
        {
            return node.getLongField();
        }

        @Override
        final public boolean appendValueTo(ForwarderMessage4 node, XString target)
        {
            if (!node.hasLongField()) return false;
            target.append(node.getLongField());
            return true;
        }

        @Override
        final public boolean isFieldSet(ForwarderMessage4 node)
        {
            return node.hasLongField();
        }
    };

    /**
     *  FloatField/<b>floatField</b>
     */
    final static private RogField<ForwarderMessage4, Float> _accFloatField = new RogField<ForwarderMessage4, Float>(0, "floatField", ForwarderMessage4.class, "floatField", Float.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(ForwarderMessage4 node, Float value)
        {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }

        @Override
        final public Float getValue(ForwarderMessage4 node)
        {
            return node.getFloatField();
        }

        // Only the has-check is local; the text form comes from the base accessor's appendValueTo.
        @Override
        final public boolean appendValueTo(ForwarderMessage4 node, XString target)
        {
            if (!node.hasFloatField()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        final public boolean isFieldSet(ForwarderMessage4 node)
        {
            return node.hasFloatField();
        }
    };

    /**
     *  DoubleField/<b>doubleField</b>
     */
    final static private RogField<ForwarderMessage4, Double> _accDoubleField = new RogField<ForwarderMessage4, Double>(0, "doubleField", ForwarderMessage4.class, "doubleField", Double.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(ForwarderMessage4 node, Double value)
        {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }

        @Override
        final public Double getValue(ForwarderMessage4 node)
        {
            return node.getDoubleField();
        }

        @Override
        final public boolean appendValueTo(ForwarderMessage4 node, XString target)
        {
            if (!node.hasDoubleField()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        final public boolean isFieldSet(ForwarderMessage4 node)
        {
            return node.hasDoubleField();
        }
    };

    /**
     *  DateField/<b>dateField</b>
     */
    final static private RogField<ForwarderMessage4, Date> _accDateField = new RogField<ForwarderMessage4, Date>(0, "dateField", ForwarderMessage4.class, "dateField", Date.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(ForwarderMessage4 node, Date value)
        {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }

        @Override
        final public Date getValue(ForwarderMessage4 node)
        {
            return node.getDateField();
        }

        @Override
        final public boolean appendValueTo(ForwarderMessage4 node, XString target)
        {
            // Only the has-check is local; the Date text comes from the base accessor.
            if (!node.hasDateField()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        final public boolean isFieldSet(ForwarderMessage4 node)
        {
            return node.hasDateField();
        }
    };

    /**
     *  CharField/<b>charField</b>
     */
    final static private RogField<ForwarderMessage4, Character> _accCharField = new RogField<ForwarderMessage4, Character>(0, "charField", ForwarderMessage4.class, "charField", Character.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(ForwarderMessage4 node, Character value)
        {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }

        @Override
        final public Character getValue(ForwarderMessage4 node)
        {
            return node.getCharField();
        }

        @Override
        final public boolean appendValueTo(ForwarderMessage4 node, XString target)
        {
            if (!node.hasCharField()) return false;
            target.append(node.getCharField());
            return true;
        }

        @Override
        final public boolean isFieldSet(ForwarderMessage4 node)
        {
            return node.hasCharField();
        }
    };

    /**
     *  CurrencyField/<b>currencyField</b>
     */
    final static private RogField<ForwarderMessage4, Currency> _accCurrencyField = new RogField<ForwarderMessage4, Currency>(0, "currencyField", ForwarderMessage4.class, "currencyField", Currency.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(ForwarderMessage4 node, Currency value)
        {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        @Override
        final public Currency getValue(ForwarderMessage4 node)
        {
            return node.getCurrencyField();
        }

        @Override
        final public boolean appendValueTo(ForwarderMessage4 node, XString target)
        {
            // Only the has-check is local; the Currency text comes from the base accessor.
            if (!node.hasCurrencyField()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        final public boolean isFieldSet(ForwarderMessage4 node)
        {
            return node.hasCurrencyField();
        }
    };

    /**
     *  StringField/<b>stringField</b>
     */
    final static private RogField<ForwarderMessage4, String> _accStringField = new RogField<ForwarderMessage4, String>(0, "stringField", ForwarderMessage4.class, "stringField", String.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(ForwarderMessage4 node, String value)
        {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }

        @Override
        final public String getValue(ForwarderMessage4 node)
        {
            return node.getStringField();
        }

        @Override
        final public boolean appendValueTo(ForwarderMessage4 node, XString target)
        {
            // The null check after has is a second guard; a set string field never reads as null.
            if (!node.hasStringField()) return false;
            String value = node.getStringField();
            if (value != null)
            {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        final public boolean isFieldSet(ForwarderMessage4 node)
        {
            return node.hasStringField();
        }
    };

    /**
     *  PooledStringField/<b>pooledStringField</b>
     */
    final static private RogField<ForwarderMessage4, String> _accPooledStringField = new RogField<ForwarderMessage4, String>(0, "pooledStringField", ForwarderMessage4.class, "pooledStringField", String.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(ForwarderMessage4 node, String value)
        {
            if (value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }

        @Override
        final public String getValue(ForwarderMessage4 node)
        {
            return node.getPooledStringField();
        }

        @Override
        final public boolean appendValueTo(ForwarderMessage4 node, XString target)
        {
            if (!node.hasPooledStringField()) return false;
            String value = node.getPooledStringField();
            if (value != null)
            {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        final public boolean isFieldSet(ForwarderMessage4 node)
        {
            return node.hasPooledStringField();
        }
    };

    // Each scalar field is registered under two keys, capitalized and as declared, both mapping to
    // the same accessor. Array fields are not registered, so single-name lookups on them find
    // nothing. The static block fills the map once and it is only read afterwards.
    private final static HashMap<String, RogField<ForwarderMessage4, ?>> reflectableFields = new HashMap<String, RogField<ForwarderMessage4, ?>>(14);
    static
    {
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

    /**
     *  Constructs a new message instance.
     */
    ForwarderMessage4()
    {
        this(null, null);
    }

    /**
     *  Constructs a new message instance (internal use only).
     */
    ForwarderMessage4(UUID id, Model.ForwarderMessage4 protoMessage)
    {
        // The three shorts match vfid, ofid and typeId in @AdmFactoryInfo; change them together.
        super((short)-3, (short)-3, (short)204, id, false);
        // A supplied message goes through message(val), which also hands it to the base node.
        // Otherwise the base node starts with no message and content is built lazily on first
        // access.
        if (protoMessage != null) {
            this.message(protoMessage);
        } else {
            super.setMessage(4, null);
        }
        // When USE_FIELD_REFLECTORS is false, the node does not register itself as its own
        // MessageReflector and the accessor map below is not used for it.
        if (USE_FIELD_REFLECTORS)
        {
            setMessageReflector(this);
        }
    }

    /**
     * Constructs an instance of the message.
     * @return the message.
     */
    static public ForwarderMessage4 create()
    {
        return Factory.createForwarderMessage4();
    }

    /**
     * Constructs an instance of the message with the specified id.
     * @param id The id for the message instance.
     * @return the message.
     */
    static public ForwarderMessage4 create(UUID id)
    {
        return Factory.createForwarderMessage4(id);
    }

    /**
     * Constructs an instance of the message from the given protobuf message object.
     * @param protoMessage The protobuf message object.
     * @return the message.
     */
    static public ForwarderMessage4 createFromProtoMessage(Model.ForwarderMessage4 protoMessage)
    {
        return Factory.createForwarderMessage4FromProtoMessage(protoMessage);
    }

    /**
     * Constructs an instance of the message by deserializing it from the given ByteBuffer containing a serialized protobuf message.
     * @param serializedProtoMessage The message to be deserialized from. 
     * @return The initialized message.
     */
    static public ForwarderMessage4 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage)
    {
        return Factory.createForwarderMessage4FromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Constructs an instance of the message by deserializing it from the given serialized protobuf message.
     * @param serializedProtoMessage The message to be deserialized from. 
     * @return The initialized message.
     */
    static public ForwarderMessage4 createFromSerializedProtoMessage(byte[] serializedProtoMessage)
    {
        return Factory.createForwarderMessage4FromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Constructs an instance of the message by deserializing it from the given serialized packet encoded instance.
     * @param serializedProtoMessage The message packet to be deserialized from. 
     * @return The initialized message.
     */
    static public ForwarderMessage4 createFromSerializedProtoMessage(PktPacket serializedProtoMessage)
    {
        return Factory.createForwarderMessage4FromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Constructs an instance of the message from the given byte array containing a serialized protobuf message.
     * @param serializedProtoMessage The message to be deserialized from. 
     * @return The initialized message.
     */
    static public ForwarderMessage4 createFrom(byte[] serializedProtoMessage)
    {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Constructs an instance of the message from the given json string reflecting the raw protobuf message model
     * (the json properties correspond to the fields in the generated protobuf messages).
     * @param json The json string 
     * @return The initialized message
     */
    static public ForwarderMessage4 createFromRawJson(String json)
    {
        return Factory.createForwarderMessage4FromRawJson(json);
    }

    /**
     * Constructs an instance of the message from the given json string using the simplified json representation.
     * @param json The json string.
     * @return The initialized message.
     */
    static public ForwarderMessage4 createFromJson(String json)
    {
        return Factory.createForwarderMessage4FromJson(json);
    }

    /**
     * This method exists for json serialization of raw json models.
     */
    @JsonProperty("xRogType")
    @JsonInclude(Include.ALWAYS)
    private final short getXRogType() { return getType(); }

    private final void clearCachedFieldValues()
    {
        // Drops only the cached array views; the proto content is untouched.
        this.enumArrayField = null;
        this.enumWithZeroArrayField = null;
        this.booleanArrayField = null;
        this.byteArrayField = null;
        this.shortArrayField = null;
        this.intArrayField = null;
        this.longArrayField = null;
        this.floatArrayField = null;
        this.doubleArrayField = null;
        this.stringArrayField = null;
        this.dateArrayField = null;
        this.charArrayField = null;
        this.currencyArrayField = null;
    }

    final public void clearContent()
    {
        // Clears every field through its clear method, which also drops the array caches. The
        // field bitmask is left as it is.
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

    // One long holds the bits. Bit n belongs to the field at position n of the JSON property
    // order, counting from 0 and not counting xRogType. booleanField is at position 2, so its bit
    // is 0x4; stringField is at position 21, so its bit is 0x200000. Only the non-enum scalar
    // fields use their bits; the enum and array positions stay 0. clearContent() does not reset
    // this value, so a JSON document without _xFieldBitmask_ is filtered through whatever bits
    // this instance already held.
    @JsonProperty("_xFieldBitmask_")
    final private long _fieldBitmask[] = new long[1];

    /**
     * Syncs the field bitmask with set fields.
     */
    final public void syncFieldBitmask()
    {
        // Each bit is both set and cleared, so a field cleared since the last call loses its bit
        // here.
        if (hasBooleanField()) this._fieldBitmask[0] |= 0x4L;
        else this._fieldBitmask[0] &= ~0x4L;

        if (hasByteField()) this._fieldBitmask[0] |= 0x8L;
        else this._fieldBitmask[0] &= ~0x8L;

        if (hasShortField()) this._fieldBitmask[0] |= 0x10L;
        else this._fieldBitmask[0] &= ~0x10L;

        if (hasIntField()) this._fieldBitmask[0] |= 0x20L;
        else this._fieldBitmask[0] &= ~0x20L;

        if (hasLongField()) this._fieldBitmask[0] |= 0x40L;
        else this._fieldBitmask[0] &= ~0x40L;

        if (hasFloatField()) this._fieldBitmask[0] |= 0x80L;
        else this._fieldBitmask[0] &= ~0x80L;

        if (hasDoubleField()) this._fieldBitmask[0] |= 0x100L;
        else this._fieldBitmask[0] &= ~0x100L;

        if (hasDateField()) this._fieldBitmask[0] |= 0x200L;
        else this._fieldBitmask[0] &= ~0x200L;

        if (hasCharField()) this._fieldBitmask[0] |= 0x400L;
        else this._fieldBitmask[0] &= ~0x400L;

        if (hasCurrencyField()) this._fieldBitmask[0] |= 0x800L;
        else this._fieldBitmask[0] &= ~0x800L;

        if (hasStringField()) this._fieldBitmask[0] |= 0x200000L;
        else this._fieldBitmask[0] &= ~0x200000L;

        if (hasPooledStringField()) this._fieldBitmask[0] |= 0x400000L;
        else this._fieldBitmask[0] &= ~0x400000L;

    }

    /**
     * Clears the fields whose bits are not set in the field bitmask.
     */
    final public void desyncFieldBitmask()
    {
        // Runs after the JSON has been applied, so a field present in the JSON but with a 0 bit is
        // still cleared.
        if ((this._fieldBitmask[0] & 0x4L) == 0L) clearBooleanField();

        if ((this._fieldBitmask[0] & 0x8L) == 0L) clearByteField();

        if ((this._fieldBitmask[0] & 0x10L) == 0L) clearShortField();

        if ((this._fieldBitmask[0] & 0x20L) == 0L) clearIntField();

        if ((this._fieldBitmask[0] & 0x40L) == 0L) clearLongField();

        if ((this._fieldBitmask[0] & 0x80L) == 0L) clearFloatField();

        if ((this._fieldBitmask[0] & 0x100L) == 0L) clearDoubleField();

        if ((this._fieldBitmask[0] & 0x200L) == 0L) clearDateField();

        if ((this._fieldBitmask[0] & 0x400L) == 0L) clearCharField();

        if ((this._fieldBitmask[0] & 0x800L) == 0L) clearCurrencyField();

        if ((this._fieldBitmask[0] & 0x200000L) == 0L) clearStringField();

        if ((this._fieldBitmask[0] & 0x400000L) == 0L) clearPooledStringField();

    }

    /*
     * Returns the protobuf builder, creating it from the current message if needed.
     */
    final private Model.ForwarderMessage4.Builder builder()
    {
        // The content lives in one of three states: message only (parsed or built), builder only
        // (being edited), or both, right after message() built from the builder. Handing out the
        // builder drops the message. Otherwise a later message() would return a build that misses
        // the edit about to be made.
        if (_protoBuilder != null)
        {
            if (_protoMessage != null) _protoMessage = null;
            return _protoBuilder;
        }
        // Switching from a parsed message to editing copies it into a fresh builder. xRogType is
        // stamped again so the result carries this node's type, whatever the incoming message
        // held.
        if (_protoMessage != null)
        {
            _protoBuilder = Model.ForwarderMessage4.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = Model.ForwarderMessage4.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    /*
     * Returns the protobuf message, building it from the builder if needed.
     */
    public final Model.ForwarderMessage4 message()
    {
        // A cached build is returned as is. It stays current only because builder() discards it
        // before any edit.
        if (_protoMessage != null) return _protoMessage;
        if (_protoBuilder != null)
        {
            // The builder is kept after building, so the next edit continues from it instead of
            // copying the message back into a new builder.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // With neither present, an empty message holding only xRogType is built and the builder is
        // dropped, which leaves the node in the message-only state.
        _protoBuilder = Model.ForwarderMessage4.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    final private Model.ForwarderMessage4OrBuilder messageOrBuilder()
    {
        // The builder is checked first because, when both exist, it holds the latest state. On a
        // node with neither, this creates an empty builder, so even a plain getter call leaves
        // isDirty() returning true.
        if (_protoBuilder != null) return _protoBuilder;
        if (_protoMessage != null) return _protoMessage;
        _protoBuilder = Model.ForwarderMessage4.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    private Model.ForwarderMessage4 _protoMessage;
    private Model.ForwarderMessage4.Builder _protoBuilder;

    /*
     * Sets the protobuf message of this node.
     */
    final private void message(Model.ForwarderMessage4 val)
    {
        // Replaces the content wholesale and discards any pending builder edits; the base node
        // gets the same instance. This does not touch the cached arrays, so every deserializing
        // caller drops them first with clearCachedFieldValues().
        _protoMessage = val;
        _protoBuilder = null;
        super.setMessage(4, val);
    }

    public final boolean isDirty()
    {
        // False only in the message-only state. A builder means edits are pending or were just
        // built; no message means nothing has been set or built yet.
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * @see {@link IForwarderMessage4#serializeToProtobuf()}
     */
    @Override
    final public Model.ForwarderMessage4 serializeToProtobuf()
    {
        // sync() pushes message() into the base node first. Without it, getMessage() could return
        // the instance from construction or from the last deserialize and miss later edits.
        this.sync();
        Model.ForwarderMessage4 message = (Model.ForwarderMessage4)getMessage();
        return message;
    }

    /**
     * Serializes the message to raw JSON (which reflects the underlying 
     * protobuf message model and uses the field names specified in the
     * .proto file as the json properties.
     * @return The JSON representation.
     */
    final public String serializeToRawJson()
    {
        // Writes through the shared Factory.mapper and decodes the bytes as UTF-8.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped.
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * @see {@link IForwarderMessage4#serializeToJson()}
     */
    @Override
    final public String serializeToJson()
    {
        // The bits are refreshed from the current has...() state so the written _xFieldBitmask_
        // matches the values written. serializeToRawJson on its own writes whatever the bitmask
        // held after the last sync or JSON read.
        this.syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * @see {@link IForwarderMessage4#deserializeFromProtobuf(Message)}
     */
    @Override
    public final ForwarderMessage4 deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        // The caches must go before the new message is installed. The array getters rebuild only
        // when their cache is null, so arrays from the old content would otherwise keep being
        // returned.
        clearCachedFieldValues();
        // The cast throws ClassCastException for any other message type, after only the caches
        // were dropped, which the getters rebuild.
        message((Model.ForwarderMessage4)message);
        return this;
    }
    
    /**
     * Deserializes the instance from raw JSON (which reflects the underlying 
     * protobuf message model and uses the field names specified in the
     * .proto file as the json properties.
     * @param json The string containing the JSON.
     * @return This instance.
     */
    final public ForwarderMessage4 deserializeFromRawJson(String json)
    {
        try {
            // clearContent comes first because the Jackson reader updates this instance in place.
            // Fields absent from the JSON would otherwise keep their old values.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception ex) {
            // Fields already read before a failure stay set, and the rest stay cleared.
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * @see {@link IForwarderMessage4#deserializeFromJson(String)}
     */
    @Override
    final public ForwarderMessage4 deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        // Raw JSON always carries the primitive fields, since their getters are Include.ALWAYS and
        // return 0 or false when unset. The bitmask is the only record of which fields were really
        // set, and every field whose bit is 0 is cleared again here.
        desyncFieldBitmask();
        return this;
    }

    /**
     * @see {@link RogNode#setAsReadOnly()}
     */
    @Override
    public final void setAsReadOnly()
    {
        // Only the base node's flag changes; the setters here check this.readOnly.
        super.setAsReadOnly();
    }

    /*
     * -----------------------------------------------
     * Field enumField
     */

    static public final int getEnumFieldFieldId()
    {
        // Field ids use their own numbering. Do not derive them from the JSON property order or
        // the bitmask: booleanField has id 6 but bit 0x4.
        return 2;
    }

    /**
     * Sets the Enum field <b>enumField</b>.
     * @see {@link IForwarderMessage4#setEnumField(Enumeration)}
     * @param val the value to set
     */
    @Override
    @JsonProperty("enumField")
    final public void setEnumField(Enumeration val)
    {
        // Read-only nodes reject every setter, adder, list setter and iterator setter with
        // IllegalStateException before anything changes.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null)
        {
            // The enum crosses by its numeric value. val.val must be a number the proto enum also
            // defines, and getEnumField maps it back with fromValue.
            builder().setEnumField(Model.Enumeration.valueOf(val.val));
        }
        else
        {
            builder().clearEnumField();
        }
    }
    
    /**
     * Gets the Enum field <b>enumField</b>.
     * @see {@link IForwarderMessage4#getEnumField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(Include.NON_NULL)
    final public Enumeration getEnumField()
    {
        // has is checked first because an unset proto field still reports its default from the
        // getter. The check turns an unset field into null.
        Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }
    
    /**
     * Clears the Enum field <b>enumField</b>.
     * @see {@link IForwarderMessage4#clearEnumField()}
     */
    @Override
    final public void clearEnumField()
    {
        builder().clearEnumField();
    }
    
    /**
     * Determines if the Enum field <b>enumField</b> is set.
     * @see {@link IForwarderMessage4#hasEnumField()}
     */
    @Override
    final public boolean hasEnumField()
    {
        return messageOrBuilder().hasEnumField();
    }
    
    /*
     * -----------------------------------------------
     * Field enumWithZeroField
     */

    static public final int getEnumWithZeroFieldFieldId()
    {
        return 4;
    }

    /**
     * Sets the Enum field <b>enumWithZeroField</b>.
     * @see {@link IForwarderMessage4#setEnumWithZeroField(EnumerationWithZero)}
     * @param val the value to set
     */
    @Override
    @JsonProperty("enumWithZeroField")
    final public void setEnumWithZeroField(EnumerationWithZero val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null)
        {
            // Same numeric mapping as enumField. The proto enum must define every val.val used
            // here.
            builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf(val.val));
        }
        else
        {
            builder().clearEnumWithZeroField();
        }
    }
    
    /**
     * Gets the Enum field <b>enumWithZeroField</b>.
     * @see {@link IForwarderMessage4#getEnumWithZeroField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(Include.NON_NULL)
    final public EnumerationWithZero getEnumWithZeroField()
    {
        // An unset field gives null; the enum's zero constant appears only when it was actually
        // set.
        Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null;
        return val == null ? null : EnumerationWithZero.fromValue(val.getNumber());
    }
    
    /**
     * Clears the Enum field <b>enumWithZeroField</b>.
     * @see {@link IForwarderMessage4#clearEnumWithZeroField()}
     */
    @Override
    final public void clearEnumWithZeroField()
    {
        builder().clearEnumWithZeroField();
    }
    
    /**
     * Determines if the Enum field <b>enumWithZeroField</b> is set.
     * @see {@link IForwarderMessage4#hasEnumWithZeroField()}
     */
    @Override
    final public boolean hasEnumWithZeroField()
    {
        return messageOrBuilder().hasEnumWithZeroField();
    }
    
    /*
     * -----------------------------------------------
     * Field booleanField
     */

    static public final int getBooleanFieldFieldId()
    {
        return 6;
    }

    /**
     * Sets the boolean field <b>booleanField</b>.
     * @see {@link IForwarderMessage4#setBooleanField(boolean)}
     * @param val the value to set
     */
    @Override
    @JsonProperty("booleanField")
    final public void setBooleanField(boolean val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        builder().setBooleanField(val);
    }
    
    /**
     * Gets the boolean field <b>booleanField</b>.
     * @see {@link IForwarderMessage4#getBooleanField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(Include.ALWAYS)
    final public boolean getBooleanField()
    {
        // An unset field reads as false, the same as an explicit false. Only hasBooleanField tells
        // them apart.
        boolean val = (messageOrBuilder().hasBooleanField()) ? messageOrBuilder().getBooleanField() : false;
        return val;
    }
    
    /**
     * Clears the boolean field <b>booleanField</b>.
     * @see {@link IForwarderMessage4#clearBooleanField()}
     */
    @Override
    final public void clearBooleanField()
    {
        builder().clearBooleanField();
    }
    
    /**
     * Determines if the boolean field <b>booleanField</b> is set.
     * @see {@link IForwarderMessage4#hasBooleanField()}
     */
    @Override
    final public boolean hasBooleanField()
    {
        return messageOrBuilder().hasBooleanField();
    }
    
    /*
     * -----------------------------------------------
     * Field byteField
     */

    static public final int getByteFieldFieldId()
    {
        return 8;
    }

    /**
     * Sets the byte field <b>byteField</b>.
     * @see {@link IForwarderMessage4#setByteField(byte)}
     * @param val the value to set
     */
    @Override
    @JsonProperty("byteField")
    final public void setByteField(byte val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        builder().setByteField(val);
    }
    
    /**
     * Gets the byte field <b>byteField</b>.
     * @see {@link IForwarderMessage4#getByteField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(Include.ALWAYS)
    final public byte getByteField()
    {
        // The value is stored as a wider integer and the cast keeps its low 8 bits. A stored 300
        // written by another producer reads back as 44.
        byte val = (messageOrBuilder().hasByteField()) ? (byte)messageOrBuilder().getByteField() : 0;
        return val;
    }
    
    /**
     * Clears the byte field <b>byteField</b>.
     * @see {@link IForwarderMessage4#clearByteField()}
     */
    @Override
    final public void clearByteField()
    {
        builder().clearByteField();
    }
    
    /**
     * Determines if the byte field <b>byteField</b> is set.
     * @see {@link IForwarderMessage4#hasByteField()}
     */
    @Override
    final public boolean hasByteField()
    {
        return messageOrBuilder().hasByteField();
    }
    
    /*
     * -----------------------------------------------
     * Field shortField
     */

    static public final int getShortFieldFieldId()
    {
        return 10;
    }

    /**
     * Sets the short field <b>shortField</b>.
     * @see {@link IForwarderMessage4#setShortField(short)}
     * @param val the value to set
     */
    @Override
    @JsonProperty("shortField")
    final public void setShortField(short val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        builder().setShortField(val);
    }
    
    /**
     * Gets the short field <b>shortField</b>.
     * @see {@link IForwarderMessage4#getShortField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(Include.ALWAYS)
    final public short getShortField()
    {
        // The cast keeps the low 16 bits, so a stored 70000 reads back as 4464.
        short val = (messageOrBuilder().hasShortField()) ? (short)messageOrBuilder().getShortField() : 0;
        return val;
    }
    
    /**
     * Clears the short field <b>shortField</b>.
     * @see {@link IForwarderMessage4#clearShortField()}
     */
    @Override
    final public void clearShortField()
    {
        builder().clearShortField();
    }
    
    /**
     * Determines if the short field <b>shortField</b> is set.
     * @see {@link IForwarderMessage4#hasShortField()}
     */
    @Override
    final public boolean hasShortField()
    {
        return messageOrBuilder().hasShortField();
    }
    
    /*
     * -----------------------------------------------
     * Field intField
     */

    static public final int getIntFieldFieldId()
    {
        return 12;
    }

    /**
     * Sets the int field <b>intField</b>.
     * @see {@link IForwarderMessage4#setIntField(int)}
     * @param val the value to set
     */
    @Override
    @JsonProperty("intField")
    final public void setIntField(int val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        builder().setIntField(val);
    }
    
    /**
     * Gets the int field <b>intField</b>.
     * @see {@link IForwarderMessage4#getIntField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("intField")
    @JsonInclude(Include.ALWAYS)
    final public int getIntField()
    {
        // An unset field reads as 0, the same as an explicit 0.
        int val = (messageOrBuilder().hasIntField()) ? messageOrBuilder().getIntField() : 0;
        return val;
    }
    
    /**
     * Clears the int field <b>intField</b>.
     * @see {@link IForwarderMessage4#clearIntField()}
     */
    @Override
    final public void clearIntField()
    {
        builder().clearIntField();
    }
    
    /**
     * Determines if the int field <b>intField</b> is set.
     * @see {@link IForwarderMessage4#hasIntField()}
     */
    @Override
    final public boolean hasIntField()
    {
        return messageOrBuilder().hasIntField();
    }
    
    /*
     * -----------------------------------------------
     * Field longField
     */

    static public final int getLongFieldFieldId()
    {
        return 14;
    }

    /**
     * Sets the long field <b>longField</b>.
     * @see {@link IForwarderMessage4#setLongField(long)}
     * @param val the value to set
     */
    @Override
    @JsonProperty("longField")
    final public void setLongField(long val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        builder().setLongField(val);
    }
    
    /**
     * Gets the long field <b>longField</b>.
     * @see {@link IForwarderMessage4#getLongField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("longField")
    @JsonInclude(Include.ALWAYS)
    final public long getLongField()
    {
        // An unset field reads as 0; use hasLongField to tell it from a stored 0.
        long val = (messageOrBuilder().hasLongField()) ? messageOrBuilder().getLongField() : 0;
        return val;
    }
    
    /**
     * Clears the long field <b>longField</b>.
     * @see {@link IForwarderMessage4#clearLongField()}
     */
    @Override
    final public void clearLongField()
    {
        builder().clearLongField();
    }
    
    /**
     * Determines if the long field <b>longField</b> is set.
     * @see {@link IForwarderMessage4#hasLongField()}
     */
    @Override
    final public boolean hasLongField()
    {
        return messageOrBuilder().hasLongField();
    }
    
    /*
     * -----------------------------------------------
     * Field floatField
     */

    static public final int getFloatFieldFieldId()
    {
        return 16;
    }

    /**
     * Sets the float field <b>floatField</b>.
     * @see {@link IForwarderMessage4#setFloatField(float)}
     * @param val the value to set
     */
    @Override
    @JsonProperty("floatField")
    final public void setFloatField(float val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        builder().setFloatField(val);
    }
    
    /**
     * Gets the float field <b>floatField</b>.
     * @see {@link IForwarderMessage4#getFloatField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(Include.ALWAYS)
    final public float getFloatField()
    {
        // An unset field reads as 0.0.
        float val = (messageOrBuilder().hasFloatField()) ? messageOrBuilder().getFloatField() : 0;
        return val;
    }
    
    /**
     * Clears the float field <b>floatField</b>.
     * @see {@link IForwarderMessage4#clearFloatField()}
     */
    @Override
    final public void clearFloatField()
    {
        builder().clearFloatField();
    }
    
    /**
     * Determines if the float field <b>floatField</b> is set.
     * @see {@link IForwarderMessage4#hasFloatField()}
     */
    @Override
    final public boolean hasFloatField()
    {
        return messageOrBuilder().hasFloatField();
    }
    
    /*
     * -----------------------------------------------
     * Field doubleField
     */

    static public final int getDoubleFieldFieldId()
    {
        return 18;
    }

    /**
     * Sets the double field <b>doubleField</b>.
     * @see {@link IForwarderMessage4#setDoubleField(double)}
     * @param val the value to set
     */
    @Override
    @JsonProperty("doubleField")
    final public void setDoubleField(double val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        builder().setDoubleField(val);
    }
    
    /**
     * Gets the double field <b>doubleField</b>.
     * @see {@link IForwarderMessage4#getDoubleField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(Include.ALWAYS)
    final public double getDoubleField()
    {
        // An unset field reads as 0.0.
        double val = (messageOrBuilder().hasDoubleField()) ? messageOrBuilder().getDoubleField() : 0;
        return val;
    }
    
    /**
     * Clears the double field <b>doubleField</b>.
     * @see {@link IForwarderMessage4#clearDoubleField()}
     */
    @Override
    final public void clearDoubleField()
    {
        builder().clearDoubleField();
    }
    
    /**
     * Determines if the double field <b>doubleField</b> is set.
     * @see {@link IForwarderMessage4#hasDoubleField()}
     */
    @Override
    final public boolean hasDoubleField()
    {
        return messageOrBuilder().hasDoubleField();
    }
    
    /*
     * -----------------------------------------------
     * Field dateField
     */

    static public final int getDateFieldFieldId()
    {
        return 28;
    }

    /**
     * Sets the Date field <b>dateField</b>.
     * @see {@link IForwarderMessage4#setDateField(Date)}
     * @param val the value to set
     */
    @Override
    @JsonProperty("dateField")
    final public void setDateField(Date val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null)
        {
            // Only the epoch milliseconds are stored, not the Date object.
            builder().setDateField(val.getTime());
        }
        else
        {
            builder().clearDateField();
        }
    }
    
    /**
     * Gets the Date field <b>dateField</b>.
     * @see {@link IForwarderMessage4#getDateField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(Include.NON_NULL)
    final public Date getDateField()
    {
        // A new Date is built on every call, so changing the returned object does not change the
        // field.
        return (messageOrBuilder().hasDateField())  ? new Date(messageOrBuilder().getDateField()) : null;
    }
    
    /**
     * Sets the Date field <b>dateField</b> as a timestamp in milliseconds since epoch UTC.
     * A negative value clears the field.
     * @see {@link IForwarderMessage4#setDateFieldAsTimestamp(long)}
     * @param val The timestamp value.
     */
    @Override
    final public void setDateFieldAsTimestamp(long val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Zero and positive values are stored, and any negative value clears the field. Times
        // before the epoch can be set only through setDateField(Date).
        if (val >= 0)
        {
            this.builder().setDateField(val);
        }
        else
        {
            this.builder().clearDateField();
        }
    }
    
    /**
     * Gets the Date field <b>dateField</b> as a timestamp in milliseconds since epoch UTC. Returns -1 if the field is not set.
     * @see {@link IForwarderMessage4#getDateFieldAsTimestamp()}
     */
    @Override
    final public long getDateFieldAsTimestamp()
    {
        // -1 means unset. A field that really holds -1, set through setDateField(Date), also reads
        // as -1.
        return (messageOrBuilder().hasDateField())  ? messageOrBuilder().getDateField() : -1;
    }
    
    /**
     * Clears the Date field <b>dateField</b>.
     * @see {@link IForwarderMessage4#clearDateField()}
     */
    @Override
    final public void clearDateField()
    {
        builder().clearDateField();
    }
    
    /**
     * Determines if the Date field <b>dateField</b> is set.
     * @see {@link IForwarderMessage4#hasDateField()}
     */
    @Override
    final public boolean hasDateField()
    {
        return messageOrBuilder().hasDateField();
    }
    
    /*
     * -----------------------------------------------
     * Field charField
     */

    static public final int getCharFieldFieldId()
    {
        return 30;
    }

    /**
     * Sets the char field <b>charField</b>.
     * @see {@link IForwarderMessage4#setCharField(char)}
     * @param val the value to set
     */
    @Override
    @JsonProperty("charField")
    final public void setCharField(char val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        builder().setCharField(val);
    }
    
    /**
     * Gets the char field <b>charField</b>.
     * @see {@link IForwarderMessage4#getCharField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("charField")
    @JsonInclude(Include.ALWAYS)
    final public char getCharField()
    {
        // Stored as an integer; the cast keeps the low 16 bits, so every value from 0 to 65535
        // round-trips.
        char val = (messageOrBuilder().hasCharField()) ? (char)messageOrBuilder().getCharField() : 0;
        return val;
    }
    
    /**
     * Clears the char field <b>charField</b>.
     * @see {@link IForwarderMessage4#clearCharField()}
     */
    @Override
    final public void clearCharField()
    {
        builder().clearCharField();
    }
    
    /**
     * Determines if the char field <b>charField</b> is set.
     * @see {@link IForwarderMessage4#hasCharField()}
     */
    @Override
    final public boolean hasCharField()
    {
        return messageOrBuilder().hasCharField();
    }
    
    /*
     * -----------------------------------------------
     * Field currencyField
     */

    static public final int getCurrencyFieldFieldId()
    {
        return 32;
    }

    /**
     * Sets the Currency field <b>currencyField</b>.
     * @see {@link IForwarderMessage4#setCurrencyField(Currency)}
     * @param val the value to set
     */
    @Override
    @JsonProperty("currencyField")
    final public void setCurrencyField(Currency val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null)
        {
            // Only the currency code is stored.
            builder().setCurrencyField(val.getCurrencyCode());
        }
        else
        {
            builder().clearCurrencyField();
        }
    }
    
    /**
     * Gets the Currency field <b>currencyField</b>.
     * @see {@link IForwarderMessage4#getCurrencyField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(Include.NON_NULL)
    final public Currency getCurrencyField()
    {
        // Currency.getInstance throws IllegalArgumentException for a code the JDK does not know,
        // so a bad stored code fails here on read, not when the message is parsed.
        return (messageOrBuilder().hasCurrencyField()) ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }
    
    /**
     * Clears the Currency field <b>currencyField</b>.
     * @see {@link IForwarderMessage4#clearCurrencyField()}
     */
    @Override
    final public void clearCurrencyField()
    {
        builder().clearCurrencyField();
    }
    
    /**
     * Determines if the Currency field <b>currencyField</b> is set.
     * @see {@link IForwarderMessage4#hasCurrencyField()}
     */
    @Override
    final public boolean hasCurrencyField()
    {
        return messageOrBuilder().hasCurrencyField();
    }
    
    /*
     * -----------------------------------------------
     * Field enumArrayField
     */

    static public final int getEnumArrayFieldFieldId()
    {
        return 3;
    }

    // Lazily built view of the repeated proto field. Every path that changes the repeated field
    // either stores the new array here or sets this to null so the next getter rebuilds it.
    // Replacing the whole message must null it as well, through clearCachedFieldValues().
    private Enumeration[] enumArrayField = null;
    /**
     * Sets the array of Enum <b>enumArrayField</b>.
     * @see {@link IForwarderMessage4#setEnumArrayField(Enumeration[])}
     * @param val the value to set
     */
    @Override
    @JsonProperty("enumArrayField")
    final public void setEnumArrayField(Enumeration[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // The caller's array itself becomes the cache, so getEnumArrayField returns that same
        // instance. Later writes to it show up in the getter but not in the serialized content.
        this.enumArrayField = val;
        builder().clearEnumArrayField();
        if (val != null)
        {
            for (int i = 0; i < val.length; i++)
            {
                // Null elements are skipped in the proto but stay in the cached array. Setting [A,
                // null, B] makes the getter return 3 entries while the message holds 2, until the
                // cache is next rebuilt from the proto.
                if (val[i] != null)
                {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }
    
    /**
     * Sets the array of Enum <b>enumArrayField</b> from an iterator.
     * @see {@link IForwarderMessage4#setEnumArrayFieldFrom(XIterator)}
     */
    @Override
    @JsonIgnore
    final public void setEnumArrayFieldFrom(XIterator<Enumeration> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            this.setEnumArrayField(null);
            return;
        }
        Enumeration[] vArray;
        // The iterator is rewound first because the caller may have left it part-way through. An
        // empty iterator sets an empty array, not null.
        val.toFirst();
        if (!val.hasNext())
        {
            this.setEnumArrayField(new Enumeration[0]);
            return;
        }
        // An array-backed iterator hands over its backing array when the window covers all of it;
        // otherwise only the window is copied. For example, backing length 10 with offset 2 and
        // length 3 copies elements 2 to 4.
        if (val instanceof XArrayIterator)
        {
            XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            // Other iterators are walked twice, once to count and once to fill, and are left
            // rewound.
            int len = 0;
            for (; val.hasNext(); len++) val.next();
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        this.setEnumArrayField(vArray);
    }
    
    /**
     * Adds a value to the array of Enum <b>enumArrayField</b>.
     * @see {@link IForwarderMessage4#addEnumArrayField(Enumeration)}
     * @param val the value to add
     */
    @Override
    @JsonIgnore
    final public void addEnumArrayField(Enumeration val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;
        // populate the cached array from the message before appending
        getEnumArrayField();
        Enumeration[] vArray;
        // Each add copies the whole array, and setEnumArrayField then re-adds every element to the
        // builder, so n adds cost on the order of n squared element writes. Null values never
        // reach this point because they return early above.
        if (this.enumArrayField == null)
        {
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new Enumeration[this.enumArrayField.length + 1];
            System.arraycopy(this.enumArrayField, 0, vArray, 0, this.enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setEnumArrayField(vArray);
    }
    
    /**
     * Sets the array of Enum <b>enumArrayField</b> from a list.
     * @see {@link IForwarderMessage4#setEnumArrayFieldList(List)}
     * @param val the value to set
     */
    @Override
    @JsonIgnore
    final public void setEnumArrayFieldList(List<Enumeration> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // The cache is dropped rather than built from the list. The next getter rebuilds it from
        // the proto, so null list elements, which are skipped here, do not appear.
        this.enumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null)
        {
            for (int i = 0; i < val.size(); i++)
            {
                Enumeration v = val.get(i);
                if (v != null)
                {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }
    
    /**
     * Gets the array of Enum <b>enumArrayField</b>.
     * @see {@link IForwarderMessage4#getEnumArrayField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(Include.NON_EMPTY)
    final public Enumeration[] getEnumArrayField()
    {
        // Rebuilds only when the cache is null and the proto holds at least one element. An unset
        // field therefore returns null, while an explicitly set empty array returns that empty
        // array. Use the EmptyIfNull variant when the difference does not matter.
        if (enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0)
        {
            this.enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList())
            {
                // Each stored number is mapped back with fromValue, the reverse of the val.val
                // used when setting.
                this.enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return this.enumArrayField;
    }
    
    /**
     * Gets the array of Enum <b>enumArrayField</b> or an empty array if null.
     * @see {@link IForwarderMessage4#getEnumArrayFieldEmptyIfNull()}
     * @return the value of the field.
     */
    @Override
    final public Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        Enumeration[] val = getEnumArrayField();
        // Returns the shared empty array, not a new one.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    
    /**
     * Gets the array of Enum <b>enumArrayField</b> as a list.
     * @see {@link IForwarderMessage4#getEnumArrayFieldList()}
     * @return the value of the field.
     */
    @Override
    @JsonIgnore
    final public XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        final Enumeration[] array = getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        // The list is a fresh copy on every call, so changing it does not change the field.
        if (array != null)
        {
            list = new XIndexedList<Enumeration>(array.length);
            for (int i = 0; i < array.length; i++)
            {
                list.add(array[i]);
            }
        }
        else
        {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }
    
    /**
     * Gets the array of Enum <b>enumArrayField</b> as an iterator.
     * @See {@link IForwarderMessage4#getEnumArrayFieldIterator()}
     */
    @Override
    @JsonIgnore
    final public XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        // Iterates over the cached array itself, or over the shared empty array when unset.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the array of Enum <b>enumArrayField</b>.
     * @see {@link IForwarderMessage4#clearEnumArrayField()}
     */
    @Override
    final public void clearEnumArrayField()
    {
        builder().clearEnumArrayField();
        this.enumArrayField = null;
    }
    
    /*
     * -----------------------------------------------
     * Field enumWithZeroArrayField
     */

    static public final int getEnumWithZeroArrayFieldFieldId()
    {
        return 5;
    }

    private EnumerationWithZero[] enumWithZeroArrayField = null;
    /**
     * Sets the array of Enum <b>enumWithZeroArrayField</b>.
     * @see {@link IForwarderMessage4#setEnumWithZeroArrayField(EnumerationWithZero[])}
     * @param val the value to set
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    final public void setEnumWithZeroArrayField(EnumerationWithZero[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Same aliasing as enumArrayField: the caller's array becomes the cache.
        this.enumWithZeroArrayField = val;
        builder().clearEnumWithZeroArrayField();
        if (val != null)
        {
            for (int i = 0; i < val.length; i++)
            {
                // Nulls are skipped in the proto but kept in the cache, so the two lengths can
                // differ until the cache is rebuilt.
                if (val[i] != null)
                {
                    builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(val[i].val));
                }
            }
        }
    }
    
    /**
     * Sets the array of Enum <b>enumWithZeroArrayField</b> from an iterator.
     * @see {@link IForwarderMessage4#setEnumWithZeroArrayFieldFrom(XIterator)}
     */
    @Override
    @JsonIgnore
    final public void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            this.setEnumWithZeroArrayField(null);
            return;
        }
        EnumerationWithZero[] vArray;
        // Rewound first. An empty iterator sets an empty array, not null.
        val.toFirst();
        if (!val.hasNext())
        {
            this.setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }
        if (val instanceof XArrayIterator)
        {
            XArrayIterator<EnumerationWithZero> a = (XArrayIterator<EnumerationWithZero>)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new EnumerationWithZero[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0;
            for (; val.hasNext(); len++) val.next();
            vArray = new EnumerationWithZero[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        this.setEnumWithZeroArrayField(vArray);
    }
    
    /**
     * Adds a value to the array of Enum <b>enumWithZeroArrayField</b>.
     * @see {@link IForwarderMessage4#addEnumWithZeroArrayField(EnumerationWithZero)}
     * @param val the value to add
     */
    @Override
    @JsonIgnore
    final public void addEnumWithZeroArrayField(EnumerationWithZero val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;
        // populate the cached array from the message before appending
        getEnumWithZeroArrayField();
        EnumerationWithZero[] vArray;
        // Each add copies the array and re-adds every element through the setter, which makes it
        // quadratic over repeated adds.
        if (this.enumWithZeroArrayField == null)
        {
            vArray = new EnumerationWithZero[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new EnumerationWithZero[this.enumWithZeroArrayField.length + 1];
            System.arraycopy(this.enumWithZeroArrayField, 0, vArray, 0, this.enumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setEnumWithZeroArrayField(vArray);
    }
    
    /**
     * Sets the array of Enum <b>enumWithZeroArrayField</b> from a list.
     * @see {@link IForwarderMessage4#setEnumWithZeroArrayFieldList(List)}
     * @param val the value to set
     */
    @Override
    @JsonIgnore
    final public void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Dropping the cache means nulls skipped from the list never show up in the getter.
        this.enumWithZeroArrayField = null;
        builder().clearEnumWithZeroArrayField();
        if (val != null)
        {
            for (int i = 0; i < val.size(); i++)
            {
                EnumerationWithZero v = val.get(i);
                if (v != null)
                {
                    builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(v.val));
                }
            }
        }
    }
    
    /**
     * Gets the array of Enum <b>enumWithZeroArrayField</b>.
     * @see {@link IForwarderMessage4#getEnumWithZeroArrayField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(Include.NON_EMPTY)
    final public EnumerationWithZero[] getEnumWithZeroArrayField()
    {
        // Returns null when unset and when the cache was cleared with no elements; an explicitly
        // set empty array comes back as that array.
        if (enumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0)
        {
            this.enumWithZeroArrayField = new EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
            int i = 0;
            for (Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList())
            {
                this.enumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());
            }
        }
        return this.enumWithZeroArrayField;
    }
    
    /**
     * Gets the array of Enum <b>enumWithZeroArrayField</b> or an empty array if null.
     * @see {@link IForwarderMessage4#getEnumWithZeroArrayFieldEmptyIfNull()}
     * @return the value of the field.
     */
    @Override
    final public EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull()
    {
        EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }
    
    /**
     * Gets the array of Enum <b>enumWithZeroArrayField</b> as a list.
     * @see {@link IForwarderMessage4#getEnumWithZeroArrayFieldList()}
     * @return the value of the field.
     */
    @Override
    @JsonIgnore
    final public XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList()
    {
        final EnumerationWithZero[] array = getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        if (array != null)
        {
            list = new XIndexedList<EnumerationWithZero>(array.length);
            for (int i = 0; i < array.length; i++)
            {
                list.add(array[i]);
            }
        }
        else
        {
            list = new XIndexedList<EnumerationWithZero>(0);
        }
        return list;
    }
    
    /**
     * Gets the array of Enum <b>enumWithZeroArrayField</b> as an iterator.
     * @See {@link IForwarderMessage4#getEnumWithZeroArrayFieldIterator()}
     */
    @Override
    @JsonIgnore
    final public XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator()
    {
        return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the array of Enum <b>enumWithZeroArrayField</b>.
     * @see {@link IForwarderMessage4#clearEnumWithZeroArrayField()}
     */
    @Override
    final public void clearEnumWithZeroArrayField()
    {
        builder().clearEnumWithZeroArrayField();
        this.enumWithZeroArrayField = null;
    }
    
    /*
     * -----------------------------------------------
     * Field booleanArrayField
     */

    static public final int getBooleanArrayFieldFieldId()
    {
        return 7;
    }

    private boolean[] booleanArrayField = null;
    /**
     * Sets the array of boolean <b>booleanArrayField</b>.
     * @see {@link IForwarderMessage4#setBooleanArrayField(boolean[])}
     * @param val the value to set
     */
    @Override
    @JsonProperty("booleanArrayField")
    final public void setBooleanArrayField(boolean[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // The caller's array becomes the cache, so writes to it after this call show in
        // getBooleanArrayField but not in the serialized content.
        this.booleanArrayField = val;
        builder().clearBooleanArrayField();
        if (val != null)
        {
            for (boolean v : val)
            {
                // Every element is kept, so unlike the enum arrays the cache and the proto always
                // have the same length.
                builder().addBooleanArrayField(v);
            }
        }
    }
    
    /**
     * Sets the array of boolean <b>booleanArrayField</b> from an iterator.
     * @see {@link IForwarderMessage4#setBooleanArrayFieldFrom(XIterator)}
     */
    @Override
    @JsonIgnore
    final public void setBooleanArrayFieldFrom(XBooleanIterator val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            this.setBooleanArrayField(null);
            return;
        }
        boolean[] vArray;
        // Rewound first; an empty iterator stores the shared empty array.
        val.toFirst();
        if (!val.hasNext())
        {
            this.setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        // The same window rule as enumArrayField: the backing array is used as is only when the
        // window covers all of it.
        if (val instanceof XBooleanArrayIterator)
        {
            XBooleanArrayIterator a = (XBooleanArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            this.setBooleanArrayField(vArray);
            val.toFirst();
        }
        else
        {
            // Non-array iterators stream straight into the builder. The cache stays null and is
            // rebuilt from the proto on the next get.
            this.booleanArrayField = null;
            builder().clearBooleanArrayField();
            while(val.hasNext())
            {
                boolean v = val.next();
                builder().addBooleanArrayField(v);
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the array of boolean <b>booleanArrayField</b>.
     * @see {@link IForwarderMessage4#addBooleanArrayField(boolean)}
     * @param v the value to add
     */
    @Override
    @JsonIgnore
    final public void addBooleanArrayField(boolean v)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Appends directly to the builder and drops the cache, so an add costs one element and the
        // next get rebuilds the whole array.
        this.booleanArrayField = null;
        builder().addBooleanArrayField(v);
    }
    
    /**
     * Gets the array of boolean <b>booleanArrayField</b>.
     * @see {@link IForwarderMessage4#getBooleanArrayField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(Include.NON_EMPTY)
    final public boolean[] getBooleanArrayField()
    {
        // An unset field returns null, and a set empty array returns that array.
        if (booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0)
        {
            this.booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (boolean val : messageOrBuilder().getBooleanArrayFieldList())
            {
                this.booleanArrayField[i++] = val;
            }
        }
        return this.booleanArrayField;
    }
    
    /**
     * Gets the array of boolean <b>booleanArrayField</b> or an empty array if null.
     * @see {@link IForwarderMessage4#getBooleanArrayFieldEmptyIfNull()}
     * @return the value of the field.
     */
    @Override
    final public boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        boolean[] val = getBooleanArrayField();
        // The shared empty array is returned, not a new one.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    
    /**
     * Gets the array of boolean <b>booleanArrayField</b> as an iterator.
     * @See {@link IForwarderMessage4#getBooleanArrayFieldIterator()}
     */
    @Override
    @JsonIgnore
    final public XBooleanIterator getBooleanArrayFieldIterator()
    {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the array of boolean <b>booleanArrayField</b>.
     * @see {@link IForwarderMessage4#clearBooleanArrayField()}
     */
    @Override
    final public void clearBooleanArrayField()
    {
        builder().clearBooleanArrayField();
        this.booleanArrayField = null;
    }
    
    /*
     * -----------------------------------------------
     * Field byteArrayField
     */

    static public final int getByteArrayFieldFieldId()
    {
        return 9;
    }

    private byte[] byteArrayField = null;
    /**
     * Sets the array of byte <b>byteArrayField</b>.
     * @see {@link IForwarderMessage4#setByteArrayField(byte[])}
     * @param val the value to set
     */
    @Override
    @JsonProperty("byteArrayField")
    final public void setByteArrayField(byte[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this.byteArrayField = val;
        builder().clearByteArrayField();
        if (val != null)
        {
            for (byte v : val)
            {
                // Each byte is widened to int with its sign, so -1 is stored as -1, not 255.
                builder().addByteArrayField((int)v);
            }
        }
    }
    
    /**
     * Sets the array of byte <b>byteArrayField</b> from an iterator.
     * @see {@link IForwarderMessage4#setByteArrayFieldFrom(XIterator)}
     */
    @Override
    @JsonIgnore
    final public void setByteArrayFieldFrom(XByteIterator val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            this.setByteArrayField(null);
            return;
        }
        byte[] vArray;
        val.toFirst();
        if (!val.hasNext())
        {
            this.setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        if (val instanceof XByteArrayIterator)
        {
            XByteArrayIterator a = (XByteArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            this.setByteArrayField(vArray);
            val.toFirst();
        }
        else
        {
            // The cache stays null and the builder receives the bytes one by one.
            this.byteArrayField = null;
            builder().clearByteArrayField();
            while(val.hasNext())
            {
                byte v = val.next();
                builder().addByteArrayField((int)v);
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the array of byte <b>byteArrayField</b>.
     * @see {@link IForwarderMessage4#addByteArrayField(byte)}
     * @param v the value to add
     */
    @Override
    @JsonIgnore
    final public void addByteArrayField(byte v)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Drops the cache so the next getter sees the appended byte.
        this.byteArrayField = null;
        builder().addByteArrayField((int)v);
    }
    
    /**
     * Gets the array of byte <b>byteArrayField</b>.
     * @see {@link IForwarderMessage4#getByteArrayField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(Include.NON_EMPTY)
    final public byte[] getByteArrayField()
    {
        if (byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0)
        {
            this.byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getByteArrayFieldList())
            {
                // The stored int is narrowed to its low 8 bits; a value of 200 written by another
                // producer reads back as -56.
                this.byteArrayField[i++] = (byte)val.byteValue();
            }
        }
        return this.byteArrayField;
    }
    
    /**
     * Gets the array of byte <b>byteArrayField</b> or an empty array if null.
     * @see {@link IForwarderMessage4#getByteArrayFieldEmptyIfNull()}
     * @return the value of the field.
     */
    @Override
    final public byte[] getByteArrayFieldEmptyIfNull()
    {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    
    /**
     * Gets the array of byte <b>byteArrayField</b> as an iterator.
     * @See {@link IForwarderMessage4#getByteArrayFieldIterator()}
     */
    @Override
    @JsonIgnore
    final public XByteIterator getByteArrayFieldIterator()
    {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the array of byte <b>byteArrayField</b>.
     * @see {@link IForwarderMessage4#clearByteArrayField()}
     */
    @Override
    final public void clearByteArrayField()
    {
        builder().clearByteArrayField();
        this.byteArrayField = null;
    }
    
    /*
     * -----------------------------------------------
     * Field shortArrayField
     */

    static public final int getShortArrayFieldFieldId()
    {
        return 11;
    }

    private short[] shortArrayField = null;
    /**
     * Sets the array of short <b>shortArrayField</b>.
     * @see {@link IForwarderMessage4#setShortArrayField(short[])}
     * @param val the value to set
     */
    @Override
    @JsonProperty("shortArrayField")
    final public void setShortArrayField(short[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this.shortArrayField = val;
        builder().clearShortArrayField();
        if (val != null)
        {
            for (short v : val)
            {
                // Widened with its sign; -1 is stored as -1.
                builder().addShortArrayField((int)v);
            }
        }
    }
    
    /**
     * Sets the array of short <b>shortArrayField</b> from an iterator.
     * @see {@link IForwarderMessage4#setShortArrayFieldFrom(XIterator)}
     */
    @Override
    @JsonIgnore
    final public void setShortArrayFieldFrom(XShortIterator val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            this.setShortArrayField(null);
            return;
        }
        short[] vArray;
        val.toFirst();
        if (!val.hasNext())
        {
            this.setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if (val instanceof XShortArrayIterator)
        {
            XShortArrayIterator a = (XShortArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            this.setShortArrayField(vArray);
            val.toFirst();
        }
        else
        {
            // The cache stays null and the builder receives the shorts one by one.
            this.shortArrayField = null;
            builder().clearShortArrayField();
            while(val.hasNext())
            {
                short v = val.next();
                builder().addShortArrayField((int)v);
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the array of short <b>shortArrayField</b>.
     * @see {@link IForwarderMessage4#addShortArrayField(short)}
     * @param v the value to add
     */
    @Override
    @JsonIgnore
    final public void addShortArrayField(short v)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this.shortArrayField = null;
        // Drops the cache so the next getter sees the appended value.
        builder().addShortArrayField((int)v);
    }
    
    /**
     * Gets the array of short <b>shortArrayField</b>.
     * @see {@link IForwarderMessage4#getShortArrayField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(Include.NON_EMPTY)
    final public short[] getShortArrayField()
    {
        if (shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0)
        {
            this.shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getShortArrayFieldList())
            {
                // The stored int is narrowed to its low 16 bits; 40000 reads back as -25536.
                this.shortArrayField[i++] = (short)val.shortValue();
            }
        }
        return this.shortArrayField;
    }
    
    /**
     * Gets the array of short <b>shortArrayField</b> or an empty array if null.
     * @see {@link IForwarderMessage4#getShortArrayFieldEmptyIfNull()}
     * @return the value of the field.
     */
    @Override
    final public short[] getShortArrayFieldEmptyIfNull()
    {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    
    /**
     * Gets the array of short <b>shortArrayField</b> as an iterator.
     * @See {@link IForwarderMessage4#getShortArrayFieldIterator()}
     */
    @Override
    @JsonIgnore
    final public XShortIterator getShortArrayFieldIterator()
    {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the array of short <b>shortArrayField</b>.
     * @see {@link IForwarderMessage4#clearShortArrayField()}
     */
    @Override
    final public void clearShortArrayField()
    {
        builder().clearShortArrayField();
        this.shortArrayField = null;
    }
    
    /*
     * -----------------------------------------------
     * Field intArrayField
     */

    static public final int getIntArrayFieldFieldId()
    {
        return 13;
    }

    private int[] intArrayField = null;
    /**
     * Sets the array of int <b>intArrayField</b>.
     * @see {@link IForwarderMessage4#setIntArrayField(int[])}
     * @param val the value to set
     */
    @Override
    @JsonProperty("intArrayField")
    final public void setIntArrayField(int[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // The caller's array becomes the cache; later writes to it reach the getter but not the
        // proto.
        this.intArrayField = val;
        builder().clearIntArrayField();
        if (val != null)
        {
            for (int v : val)
            {
                builder().addIntArrayField(v);
            }
        }
    }
    
    /**
     * Sets the array of int <b>intArrayField</b> from an iterator.
     * @see {@link IForwarderMessage4#setIntArrayFieldFrom(XIterator)}
     */
    @Override
    @JsonIgnore
    final public void setIntArrayFieldFrom(XIntIterator val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            this.setIntArrayField(null);
            return;
        }
        int[] vArray;
        val.toFirst();
        if (!val.hasNext())
        {
            this.setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        if (val instanceof XIntArrayIterator)
        {
            XIntArrayIterator a = (XIntArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            this.setIntArrayField(vArray);
            val.toFirst();
        }
        else
        {
            this.intArrayField = null;
            builder().clearIntArrayField();
            while(val.hasNext())
            {
                int v = val.next();
                builder().addIntArrayField(v);
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the array of int <b>intArrayField</b>.
     * @see {@link IForwarderMessage4#addIntArrayField(int)}
     * @param v the value to add
     */
    @Override
    @JsonIgnore
    final public void addIntArrayField(int v)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this.intArrayField = null;
        // Drops the cache so the next getter rebuilds it with the new element.
        builder().addIntArrayField(v);
    }
    
    /**
     * Gets the array of int <b>intArrayField</b>.
     * @see {@link IForwarderMessage4#getIntArrayField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(Include.NON_EMPTY)
    final public int[] getIntArrayField()
    {
        if (intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0)
        {
            this.intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getIntArrayFieldList())
            {
                this.intArrayField[i++] = (int)val;
            }
        }
        return this.intArrayField;
    }
    
    /**
     * Gets the array of int <b>intArrayField</b> or an empty array if null.
     * @see {@link IForwarderMessage4#getIntArrayFieldEmptyIfNull()}
     * @return the value of the field.
     */
    @Override
    final public int[] getIntArrayFieldEmptyIfNull()
    {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }
    
    /**
     * Gets the array of int <b>intArrayField</b> as an iterator.
     * @See {@link IForwarderMessage4#getIntArrayFieldIterator()}
     */
    @Override
    @JsonIgnore
    final public XIntIterator getIntArrayFieldIterator()
    {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the array of int <b>intArrayField</b>.
     * @see {@link IForwarderMessage4#clearIntArrayField()}
     */
    @Override
    final public void clearIntArrayField()
    {
        builder().clearIntArrayField();
        this.intArrayField = null;
    }
    
    /*
     * -----------------------------------------------
     * Field longArrayField
     */

    static public final int getLongArrayFieldFieldId()
    {
        return 15;
    }

    private long[] longArrayField = null;
    /**
     * Sets the array of long <b>longArrayField</b>.
     * @see {@link IForwarderMessage4#setLongArrayField(long[])}
     * @param val the value to set
     */
    @Override
    @JsonProperty("longArrayField")
    final public void setLongArrayField(long[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // The caller's array becomes the cache, shared the same way as the other array fields.
        this.longArrayField = val;
        builder().clearLongArrayField();
        if (val != null)
        {
            for (long v : val)
            {
                builder().addLongArrayField(v);
            }
        }
    }
    
    /**
     * Sets the array of long <b>longArrayField</b> from an iterator.
     * @see {@link IForwarderMessage4#setLongArrayFieldFrom(XIterator)}
     */
    @Override
    @JsonIgnore
    final public void setLongArrayFieldFrom(XLongIterator val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            this.setLongArrayField(null);
            return;
        }
        long[] vArray;
        val.toFirst();
        if (!val.hasNext())
        {
            this.setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if (val instanceof XLongArrayIterator)
        {
            XLongArrayIterator a = (XLongArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            this.setLongArrayField(vArray);
            val.toFirst();
        }
        else
        {
            this.longArrayField = null;
            builder().clearLongArrayField();
            while(val.hasNext())
            {
                long v = val.next();
                builder().addLongArrayField(v);
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the array of long <b>longArrayField</b>.
     * @see {@link IForwarderMessage4#addLongArrayField(long)}
     * @param v the value to add
     */
    @Override
    @JsonIgnore
    final public void addLongArrayField(long v)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this.longArrayField = null;
        // Drops the cache so the next getter rebuilds it with the new element.
        builder().addLongArrayField(v);
    }
    
    /**
     * Gets the array of long <b>longArrayField</b>.
     * @see {@link IForwarderMessage4#getLongArrayField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(Include.NON_EMPTY)
    final public long[] getLongArrayField()
    {
        if (longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0)
        {
            this.longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (Long val : messageOrBuilder().getLongArrayFieldList())
            {
                this.longArrayField[i++] = (long)val;
            }
        }
        return this.longArrayField;
    }
    
    /**
     * Gets the array of long <b>longArrayField</b> or an empty array if null.
     * @see {@link IForwarderMessage4#getLongArrayFieldEmptyIfNull()}
     * @return the value of the field.
     */
    @Override
    final public long[] getLongArrayFieldEmptyIfNull()
    {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }
    
    /**
     * Gets the array of long <b>longArrayField</b> as an iterator.
     * @See {@link IForwarderMessage4#getLongArrayFieldIterator()}
     */
    @Override
    @JsonIgnore
    final public XLongIterator getLongArrayFieldIterator()
    {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the array of long <b>longArrayField</b>.
     * @see {@link IForwarderMessage4#clearLongArrayField()}
     */
    @Override
    final public void clearLongArrayField()
    {
        builder().clearLongArrayField();
        this.longArrayField = null;
    }
    
    /*
     * -----------------------------------------------
     * Field floatArrayField
     */

    static public final int getFloatArrayFieldFieldId()
    {
        return 17;
    }

    private float[] floatArrayField = null;
    /**
     * Sets the array of float <b>floatArrayField</b>.
     * @see {@link IForwarderMessage4#setFloatArrayField(float[])}
     * @param val the value to set
     */
    @Override
    @JsonProperty("floatArrayField")
    final public void setFloatArrayField(float[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // The caller's array becomes the cache, shared the same way as the other array fields.
        this.floatArrayField = val;
        builder().clearFloatArrayField();
        if (val != null)
        {
            for (float v : val)
            {
                builder().addFloatArrayField(v);
            }
        }
    }
    
    /**
     * Sets the array of float <b>floatArrayField</b> from an iterator.
     * @see {@link IForwarderMessage4#setFloatArrayFieldFrom(XIterator)}
     */
    @Override
    @JsonIgnore
    final public void setFloatArrayFieldFrom(XFloatIterator val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            this.setFloatArrayField(null);
            return;
        }
        float[] vArray;
        val.toFirst();
        if (!val.hasNext())
        {
            this.setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if (val instanceof XFloatArrayIterator)
        {
            XFloatArrayIterator a = (XFloatArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            this.setFloatArrayField(vArray);
            val.toFirst();
        }
        else
        {
            this.floatArrayField = null;
            builder().clearFloatArrayField();
            while(val.hasNext())
            {
                float v = val.next();
                builder().addFloatArrayField(v);
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the array of float <b>floatArrayField</b>.
     * @see {@link IForwarderMessage4#addFloatArrayField(float)}
     * @param v the value to add
     */
    @Override
    @JsonIgnore
    final public void addFloatArrayField(float v)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this.floatArrayField = null;
        // Drops the cache so the next getter rebuilds it with the new element.
        builder().addFloatArrayField(v);
    }
    
    /**
     * Gets the array of float <b>floatArrayField</b>.
     * @see {@link IForwarderMessage4#getFloatArrayField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(Include.NON_EMPTY)
    final public float[] getFloatArrayField()
    {
        if (floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0)
        {
            this.floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (Float val : messageOrBuilder().getFloatArrayFieldList())
            {
                this.floatArrayField[i++] = (float)val;
            }
        }
        return this.floatArrayField;
    }
    
    /**
     * Gets the array of float <b>floatArrayField</b> or an empty array if null.
     * @see {@link IForwarderMessage4#getFloatArrayFieldEmptyIfNull()}
     * @return the value of the field.
     */
    @Override
    final public float[] getFloatArrayFieldEmptyIfNull()
    {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    
    /**
     * Gets the array of float <b>floatArrayField</b> as an iterator.
     * @See {@link IForwarderMessage4#getFloatArrayFieldIterator()}
     */
    @Override
    @JsonIgnore
    final public XFloatIterator getFloatArrayFieldIterator()
    {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the array of float <b>floatArrayField</b>.
     * @see {@link IForwarderMessage4#clearFloatArrayField()}
     */
    @Override
    final public void clearFloatArrayField()
    {
        builder().clearFloatArrayField();
        this.floatArrayField = null;
    }
    
    /*
     * -----------------------------------------------
     * Field doubleArrayField
     */

    static public final int getDoubleArrayFieldFieldId()
    {
        return 19;
    }

    private double[] doubleArrayField = null;
    /**
     * Sets the array of double <b>doubleArrayField</b>.
     * @see {@link IForwarderMessage4#setDoubleArrayField(double[])}
     * @param val the value to set
     */
    @Override
    @JsonProperty("doubleArrayField")
    final public void setDoubleArrayField(double[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // The caller's array becomes the cache, shared the same way as the other array fields.
        this.doubleArrayField = val;
        builder().clearDoubleArrayField();
        if (val != null)
        {
            for (double v : val)
            {
                builder().addDoubleArrayField(v);
            }
        }
    }
    
    /**
     * Sets the array of double <b>doubleArrayField</b> from an iterator.
     * @see {@link IForwarderMessage4#setDoubleArrayFieldFrom(XIterator)}
     */
    @Override
    @JsonIgnore
    final public void setDoubleArrayFieldFrom(XDoubleIterator val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            this.setDoubleArrayField(null);
            return;
        }
        double[] vArray;
        val.toFirst();
        if (!val.hasNext())
        {
            this.setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if (val instanceof XDoubleArrayIterator)
        {
            XDoubleArrayIterator a = (XDoubleArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            this.setDoubleArrayField(vArray);
            val.toFirst();
        }
        else
        {
            this.doubleArrayField = null;
            builder().clearDoubleArrayField();
            while(val.hasNext())
            {
                double v = val.next();
                builder().addDoubleArrayField(v);
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the array of double <b>doubleArrayField</b>.
     * @see {@link IForwarderMessage4#addDoubleArrayField(double)}
     * @param v the value to add
     */
    @Override
    @JsonIgnore
    final public void addDoubleArrayField(double v)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this.doubleArrayField = null;
        // Drops the cache so the next getter rebuilds it with the new element.
        builder().addDoubleArrayField(v);
    }
    
    /**
     * Gets the array of double <b>doubleArrayField</b>.
     * @see {@link IForwarderMessage4#getDoubleArrayField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(Include.NON_EMPTY)
    final public double[] getDoubleArrayField()
    {
        if (doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0)
        {
            this.doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (Double val : messageOrBuilder().getDoubleArrayFieldList())
            {
                this.doubleArrayField[i++] = (double)val;
            }
        }
        return this.doubleArrayField;
    }
    
    /**
     * Gets the array of double <b>doubleArrayField</b> or an empty array if null.
     * @see {@link IForwarderMessage4#getDoubleArrayFieldEmptyIfNull()}
     * @return the value of the field.
     */
    @Override
    final public double[] getDoubleArrayFieldEmptyIfNull()
    {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    
    /**
     * Gets the array of double <b>doubleArrayField</b> as an iterator.
     * @See {@link IForwarderMessage4#getDoubleArrayFieldIterator()}
     */
    @Override
    @JsonIgnore
    final public XDoubleIterator getDoubleArrayFieldIterator()
    {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the array of double <b>doubleArrayField</b>.
     * @see {@link IForwarderMessage4#clearDoubleArrayField()}
     */
    @Override
    final public void clearDoubleArrayField()
    {
        builder().clearDoubleArrayField();
        this.doubleArrayField = null;
    }
    
    /*
     * -----------------------------------------------
     * Field stringField
     */

    static public final int getStringFieldFieldId()
    {
        return 20;
    }

    /**
     * Sets the String field <b>stringField</b>.
     * @see {@link IForwarderMessage4#setStringField(String)}
     * @param val the value to set
     */
    @Override
    @JsonProperty("stringField")
    final public void setStringField(String val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null)
        {
            builder().setStringField(val);
        }
        else
        {
            builder().clearStringField();
        }
    }
    
    /**
     * Gets the String field <b>stringField</b>.
     * @see {@link IForwarderMessage4#getStringField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(Include.NON_NULL)
    final public String getStringField()
    {
        // Unset reads as null; the proto's own default string is never returned.
        return (messageOrBuilder().hasStringField()) ? messageOrBuilder().getStringField() : null;
    }
    
    /**
     * Sets the String field <b>stringField</b> from the given immutable string value.
     *  @see {@link IForwarderMessage4#lendStringField(XString)}
     */
    @Override
    @JsonIgnore
    final public void lendStringField(XString val)
    {
        // val must not be null. An uninitialized XString clears the field, an immutable one has
        // its value copied in, and a mutable one is refused with IllegalArgumentException.
        if (!val.isInitialized())
        {
            this.setStringField((String)null);
        }
        else if (val.isImmutable())
        {
            this.setStringField(val.getValue());
        }
        else
        {
            throw new IllegalArgumentException("value is mutable");
        }
    }
    
    /**
     * Sets the string field <b>stringField</b> from a long.
     * @see {@link IForwarderMessage4#setStringFieldFrom(long)}
     * @param val the value to set
     */
    @Override
    @JsonIgnore
    final public void setStringFieldFrom(long val)
    {
        // Stored in decimal form, so -42 becomes "-42".
        this.setStringField(String.valueOf(val));
    }
    
    /**
     * Gets the String field <b>stringField</b> as an instance of the given XString implementation.
     * @see {@link IForwarderMessage4#getStringFieldTo(XString.Factory)}
     * @return the value of the field.
     **/
    @Override
    @JsonIgnore
    final public <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {
        String val = this.getStringField();
        if (val != null) {
            // Unset gives null without calling the factory.
            return factory.create(val, false);            
        } else {
            return null;
        }
    }
    
    /**
     * Sets the String field <b>stringField</b> from the given XString object.
     * @see {@link IForwarderMessage4#setStringFieldFrom(XString)}
     * @param val the value to set
     */
    @Override
    @JsonIgnore
    final public void setStringFieldFrom(XString val)
    {
        // A null XString clears the field.
        this.setStringField(val != null ? val.getValue() : null);
    }
    
    /**
     * Gets the String field <b>stringField</b> into the given XString object.
     * @see {@link IForwarderMessage4#getStringFieldTo(XString)}
     * @param val the value to populate.
     **/
    @Override
    @JsonIgnore
    final public void getStringFieldTo(XString val)
    {
        // An unset field passes null to setValue.
        val.setValue(this.getStringField());
    }
    
    @Override
    @JsonIgnore
    final public XString getStringFieldUnsafe()
    {
        return XString.create(this.getStringField());
    }    
    
    /**
     * Clears the String field <b>stringField</b>.
     * @see {@link IForwarderMessage4#clearStringField()}
     */
    @Override
    final public void clearStringField()
    {
        builder().clearStringField();
    }
    
    /**
     * Determines if the String field <b>stringField</b> is set.
     * @see {@link IForwarderMessage4#hasStringField()}
     */
    @Override
    final public boolean hasStringField()
    {
        return messageOrBuilder().hasStringField();
    }
    
    /*
     * -----------------------------------------------
     * Field pooledStringField
     */

    static public final int getPooledStringFieldFieldId()
    {
        return 32718;
    }

    /**
     * Sets the String field <b>pooledStringField</b>.
     * @see {@link IForwarderMessage4#setPooledStringField(String)}
     * @param val the value to set
     */
    @Override
    @JsonProperty("pooledStringField")
    final public void setPooledStringField(String val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null)
        {
            builder().setPooledStringField(val);
        }
        else
        {
            builder().clearPooledStringField();
        }
    }
    
    /**
     * Gets the String field <b>pooledStringField</b>.
     * @see {@link IForwarderMessage4#getPooledStringField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(Include.NON_NULL)
    final public String getPooledStringField()
    {
        // Unset reads as null, as for stringField.
        return (messageOrBuilder().hasPooledStringField()) ? messageOrBuilder().getPooledStringField() : null;
    }
    
    /**
     * Sets the String field <b>pooledStringField</b> from the given immutable string value.
     *  @see {@link IForwarderMessage4#lendPooledStringField(XString)}
     */
    @Override
    @JsonIgnore
    final public void lendPooledStringField(XString val)
    {
        // val must not be null. The rules are the same as lendStringField: uninitialized clears,
        // immutable copies and mutable is refused.
        if (!val.isInitialized())
        {
            this.setPooledStringField((String)null);
        }
        else if (val.isImmutable())
        {
            this.setPooledStringField(val.getValue());
        }
        else
        {
            throw new IllegalArgumentException("value is mutable");
        }
    }
    
    /**
     * Sets the string field <b>pooledStringField</b> from a long.
     * @see {@link IForwarderMessage4#setPooledStringFieldFrom(long)}
     * @param val the value to set
     */
    @Override
    @JsonIgnore
    final public void setPooledStringFieldFrom(long val)
    {
        // Stored in decimal form, so 7 becomes "7".
        this.setPooledStringField(String.valueOf(val));
    }
    
    /**
     * Gets the String field <b>pooledStringField</b> as an instance of the given XString implementation.
     * @see {@link IForwarderMessage4#getPooledStringFieldTo(XString.Factory)}
     * @return the value of the field.
     **/
    @Override
    @JsonIgnore
    final public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory)
    {
        String val = this.getPooledStringField();
        if (val != null) {
            // Unset gives null without calling the factory.
            return factory.create(val, false);            
        } else {
            return null;
        }
    }
    
    /**
     * Sets the String field <b>pooledStringField</b> from the given XString object.
     * @see {@link IForwarderMessage4#setPooledStringFieldFrom(XString)}
     * @param val the value to set
     */
    @Override
    @JsonIgnore
    final public void setPooledStringFieldFrom(XString val)
    {
        this.setPooledStringField(val != null ? val.getValue() : null);
    }
    
    /**
     * Gets the String field <b>pooledStringField</b> into the given XString object.
     * @see {@link IForwarderMessage4#getPooledStringFieldTo(XString)}
     * @param val the value to populate.
     **/
    @Override
    @JsonIgnore
    final public void getPooledStringFieldTo(XString val)
    {
        val.setValue(this.getPooledStringField());
    }
    
    @Override
    @JsonIgnore
    final public XString getPooledStringFieldUnsafe()
    {
        return XString.create(this.getPooledStringField());
    }    
    
    /**
     * Clears the String field <b>pooledStringField</b>.
     * @see {@link IForwarderMessage4#clearPooledStringField()}
     */
    @Override
    final public void clearPooledStringField()
    {
        builder().clearPooledStringField();
    }
    
    /**
     * Determines if the String field <b>pooledStringField</b> is set.
     * @see {@link IForwarderMessage4#hasPooledStringField()}
     */
    @Override
    final public boolean hasPooledStringField()
    {
        return messageOrBuilder().hasPooledStringField();
    }
    
    /*
     * -----------------------------------------------
     * Field stringArrayField
     */

    static public final int getStringArrayFieldFieldId()
    {
        return 21;
    }

    private String[] stringArrayField = null;
    /**
     * Sets the array of String <b>stringArrayField</b>.
     * @see {@link IForwarderMessage4#setStringArrayField(String[])}
     * @param val the value to set
     */
    @Override
    @JsonProperty("stringArrayField")
    final public void setStringArrayField(String[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Nulls are rejected before anything changes, so a failing call leaves the field as it
        // was. A null or empty array passes the check.
        if (val != null && val.length > 0)
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] == null)
                {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        // The caller's array becomes the cache, shared the same way as the primitive arrays.
        this.stringArrayField = val;
        builder().clearStringArrayField();
        if (val != null)
        {
            for (String v : val)
            {
                builder().addStringArrayField(new String(v));
            }
        }
    }
    
    /**
     * Sets the array of String <b>stringArrayField</b> from an iterator.
     * @see {@link IForwarderMessage4#setStringArrayFieldFrom(XIterator)}
     */
    @Override
    @JsonIgnore
    final public void setStringArrayFieldFrom(XIterator<String> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            this.setStringArrayField(null);
            return;
        }
        String[] vArray;
        // The whole iterator is scanned for nulls and rewound before any change, so the field is
        // untouched when the exception is thrown.
        if (val.toFirst().hasNext())
        {
            while(val.hasNext())
            {
                if (val.next() == null)
                {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext())
        {
            this.setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        if (val instanceof XArrayIterator)
        {
            XArrayIterator<String> a = (XArrayIterator<String>)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            this.setStringArrayField(vArray);
            val.toFirst();
        }
        else
        {
            // The cache stays null and the builder receives the strings one by one.
            this.stringArrayField = null;
            builder().clearStringArrayField();
            while(val.hasNext())
            {
                String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the array of String <b>stringArrayField</b>.
     * @see {@link IForwarderMessage4#addStringArrayField(String)}
     * @param v the value to add
     */
    @Override
    @JsonIgnore
    final public void addStringArrayField(String v)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // A null is refused before the cache or builder is touched.
        if (v == null)
        {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        this.stringArrayField = null;
        builder().addStringArrayField(new String(v));
    }
    
    /**
     * Gets the array of String <b>stringArrayField</b>.
     * @see {@link IForwarderMessage4#getStringArrayField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(Include.NON_EMPTY)
    final public String[] getStringArrayField()
    {
        // An unset field returns null, and a set empty array returns that array.
        if (stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0)
        {
            this.stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getStringArrayFieldList())
            {
                this.stringArrayField[i++] = val;
            }
        }
        return this.stringArrayField;
    }
    
    /**
     * Gets the array of String <b>stringArrayField</b> or an empty array if null.
     * @see {@link IForwarderMessage4#getStringArrayFieldEmptyIfNull()}
     * @return the value of the field.
     */
    @Override
    final public String[] getStringArrayFieldEmptyIfNull()
    {
        String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }
    
    /**
     * Gets the array of String <b>stringArrayField</b> as an iterator.
     * @See {@link IForwarderMessage4#getStringArrayFieldIterator()}
     */
    @Override
    @JsonIgnore
    final public XIterator<String> getStringArrayFieldIterator()
    {
        return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the array of String <b>stringArrayField</b>.
     * @see {@link IForwarderMessage4#clearStringArrayField()}
     */
    @Override
    final public void clearStringArrayField()
    {
        builder().clearStringArrayField();
        this.stringArrayField = null;
    }
    
    /*
     * -----------------------------------------------
     * Field dateArrayField
     */

    static public final int getDateArrayFieldFieldId()
    {
        return 29;
    }

    private Date[] dateArrayField = null;
    /**
     * Sets the array of Date <b>dateArrayField</b>.
     * @see {@link IForwarderMessage4#setDateArrayField(Date[])}
     * @param val the value to set
     */
    @Override
    @JsonProperty("dateArrayField")
    final public void setDateArrayField(Date[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Nulls are rejected before anything changes; getTime below would otherwise fail part-way
        // through the builder.
        if (val != null && val.length > 0)
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] == null)
                {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        // The caller's array becomes the cache, so the same Date objects are returned by the
        // getter until it is rebuilt.
        this.dateArrayField = val;
        builder().clearDateArrayField();
        if (val != null)
        {
            for (Date v : val)
            {
                // Only epoch milliseconds are stored.
                builder().addDateArrayField(v.getTime());
            }
        }
    }
    
    /**
     * Sets the array of Date <b>dateArrayField</b> from an iterator.
     * @see {@link IForwarderMessage4#setDateArrayFieldFrom(XIterator)}
     */
    @Override
    @JsonIgnore
    final public void setDateArrayFieldFrom(XIterator<Date> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            this.setDateArrayField(null);
            return;
        }
        Date[] vArray;
        // A full null scan runs before any change, then the iterator is rewound.
        if (val.toFirst().hasNext())
        {
            while(val.hasNext())
            {
                if (val.next() == null)
                {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext())
        {
            this.setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        if (val instanceof XArrayIterator)
        {
            XArrayIterator<Date> a = (XArrayIterator<Date>)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            this.setDateArrayField(vArray);
            val.toFirst();
        }
        else
        {
            this.dateArrayField = null;
            builder().clearDateArrayField();
            while(val.hasNext())
            {
                Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the array of Date <b>dateArrayField</b>.
     * @see {@link IForwarderMessage4#addDateArrayField(Date)}
     * @param v the value to add
     */
    @Override
    @JsonIgnore
    final public void addDateArrayField(Date v)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // A null is refused before the cache or builder is touched.
        if (v == null)
        {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        this.dateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }
    
    /**
     * Gets the array of Date <b>dateArrayField</b>.
     * @see {@link IForwarderMessage4#getDateArrayField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(Include.NON_EMPTY)
    final public Date[] getDateArrayField()
    {
        if (dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0)
        {
            this.dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (long val : messageOrBuilder().getDateArrayFieldList())
            {
                // Rebuilding creates new Date objects, so a rebuilt cache no longer shares objects
                // with what was set.
                this.dateArrayField[i++] = new Date((long)val);
            }
        }
        return this.dateArrayField;
    }
    
    /**
     * Gets the array of Date <b>dateArrayField</b> or an empty array if null.
     * @see {@link IForwarderMessage4#getDateArrayFieldEmptyIfNull()}
     * @return the value of the field.
     */
    @Override
    final public Date[] getDateArrayFieldEmptyIfNull()
    {
        Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    
    /**
     * Gets the array of Date <b>dateArrayField</b> as an iterator.
     * @See {@link IForwarderMessage4#getDateArrayFieldIterator()}
     */
    @Override
    @JsonIgnore
    final public XIterator<Date> getDateArrayFieldIterator()
    {
        return new XArrayIterator<Date>(getDateArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the array of Date <b>dateArrayField</b>.
     * @see {@link IForwarderMessage4#clearDateArrayField()}
     */
    @Override
    final public void clearDateArrayField()
    {
        builder().clearDateArrayField();
        this.dateArrayField = null;
    }
    
    /*
     * -----------------------------------------------
     * Field charArrayField
     */

    static public final int getCharArrayFieldFieldId()
    {
        return 31;
    }

    private char[] charArrayField = null;
    /**
     * Sets the array of char <b>charArrayField</b>.
     * @see {@link IForwarderMessage4#setCharArrayField(char[])}
     * @param val the value to set
     */
    @Override
    @JsonProperty("charArrayField")
    final public void setCharArrayField(char[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this.charArrayField = val;
        builder().clearCharArrayField();
        if (val != null)
        {
            for (char v : val)
            {
                // Widened without sign, so every char from 0 to 65535 is stored as a non-negative
                // int.
                builder().addCharArrayField((int)v);
            }
        }
    }
    
    /**
     * Sets the array of char <b>charArrayField</b> from an iterator.
     * @see {@link IForwarderMessage4#setCharArrayFieldFrom(XIterator)}
     */
    @Override
    @JsonIgnore
    final public void setCharArrayFieldFrom(XCharIterator val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            this.setCharArrayField(null);
            return;
        }
        char[] vArray;
        val.toFirst();
        if (!val.hasNext())
        {
            this.setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if (val instanceof XCharArrayIterator)
        {
            XCharArrayIterator a = (XCharArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            this.setCharArrayField(vArray);
            val.toFirst();
        }
        else
        {
            this.charArrayField = null;
            builder().clearCharArrayField();
            while(val.hasNext())
            {
                char v = val.next();
                builder().addCharArrayField((int)v);
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the array of char <b>charArrayField</b>.
     * @see {@link IForwarderMessage4#addCharArrayField(char)}
     * @param v the value to add
     */
    @Override
    @JsonIgnore
    final public void addCharArrayField(char v)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this.charArrayField = null;
        builder().addCharArrayField((int)v);
    }
    
    /**
     * Gets the array of char <b>charArrayField</b>.
     * @see {@link IForwarderMessage4#getCharArrayField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(Include.NON_EMPTY)
    final public char[] getCharArrayField()
    {
        if (charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0)
        {
            this.charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getCharArrayFieldList())
            {
                // Going through shortValue and back to char keeps the low 16 bits unchanged: 40000
                // becomes -25536 as a short and 40000 again as a char.
                this.charArrayField[i++] = (char)val.shortValue();
            }
        }
        return this.charArrayField;
    }
    
    /**
     * Gets the array of char <b>charArrayField</b> or an empty array if null.
     * @see {@link IForwarderMessage4#getCharArrayFieldEmptyIfNull()}
     * @return the value of the field.
     */
    @Override
    final public char[] getCharArrayFieldEmptyIfNull()
    {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    
    /**
     * Gets the array of char <b>charArrayField</b> as an iterator.
     * @See {@link IForwarderMessage4#getCharArrayFieldIterator()}
     */
    @Override
    @JsonIgnore
    final public XCharIterator getCharArrayFieldIterator()
    {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the array of char <b>charArrayField</b>.
     * @see {@link IForwarderMessage4#clearCharArrayField()}
     */
    @Override
    final public void clearCharArrayField()
    {
        builder().clearCharArrayField();
        this.charArrayField = null;
    }
    
    /*
     * -----------------------------------------------
     * Field currencyArrayField
     */

    static public final int getCurrencyArrayFieldFieldId()
    {
        return 33;
    }

    private Currency[] currencyArrayField = null;
    /**
     * Sets the array of Currency <b>currencyArrayField</b>.
     * @see {@link IForwarderMessage4#setCurrencyArrayField(Currency[])}
     * @param val the value to set
     */
    @Override
    @JsonProperty("currencyArrayField")
    final public void setCurrencyArrayField(Currency[] val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Nulls are rejected before anything changes; getCurrencyCode below would otherwise fail
        // part-way through the builder.
        if (val != null && val.length > 0)
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] == null)
                {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        this.currencyArrayField = val;
        builder().clearCurrencyArrayField();
        if (val != null)
        {
            for (Currency v : val)
            {
                // Only the currency code is stored.
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }
    
    /**
     * Sets the array of Currency <b>currencyArrayField</b> from an iterator.
     * @see {@link IForwarderMessage4#setCurrencyArrayFieldFrom(XIterator)}
     */
    @Override
    @JsonIgnore
    final public void setCurrencyArrayFieldFrom(XIterator<Currency> val)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null)
        {
            this.setCurrencyArrayField(null);
            return;
        }
        Currency[] vArray;
        // A full null scan runs before any change, then the iterator is rewound.
        if (val.toFirst().hasNext())
        {
            while(val.hasNext())
            {
                if (val.next() == null)
                {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext())
        {
            this.setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        if (val instanceof XArrayIterator)
        {
            XArrayIterator<Currency> a = (XArrayIterator<Currency>)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            this.setCurrencyArrayField(vArray);
            val.toFirst();
        }
        else
        {
            this.currencyArrayField = null;
            builder().clearCurrencyArrayField();
            while(val.hasNext())
            {
                Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }
    
    /**
     * Adds a value to the array of Currency <b>currencyArrayField</b>.
     * @see {@link IForwarderMessage4#addCurrencyArrayField(Currency)}
     * @param v the value to add
     */
    @Override
    @JsonIgnore
    final public void addCurrencyArrayField(Currency v)
    {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (v == null)
        {
            // A null is refused before the cache or builder is touched.
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        this.currencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }
    
    /**
     * Gets the array of Currency <b>currencyArrayField</b>.
     * @see {@link IForwarderMessage4#getCurrencyArrayField()}
     * @return the value of the field.
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(Include.NON_EMPTY)
    final public Currency[] getCurrencyArrayField()
    {
        if (currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0)
        {
            this.currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getCurrencyArrayFieldList())
            {
                // Currency.getInstance throws IllegalArgumentException on an unknown code, which
                // fails the whole getter and leaves the cache partly filled.
                this.currencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return this.currencyArrayField;
    }
    
    /**
     * Gets the array of Currency <b>currencyArrayField</b> or an empty array if null.
     * @see {@link IForwarderMessage4#getCurrencyArrayFieldEmptyIfNull()}
     * @return the value of the field.
     */
    @Override
    final public Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
    
    /**
     * Gets the array of Currency <b>currencyArrayField</b> as an iterator.
     * @See {@link IForwarderMessage4#getCurrencyArrayFieldIterator()}
     */
    @Override
    @JsonIgnore
    final public XIterator<Currency> getCurrencyArrayFieldIterator()
    {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the array of Currency <b>currencyArrayField</b>.
     * @see {@link IForwarderMessage4#clearCurrencyArrayField()}
     */
    @Override
    final public void clearCurrencyArrayField()
    {
        builder().clearCurrencyArrayField();
        this.currencyArrayField = null;
    }
    
    /**
     * @see {@link IForwarderMessage4#serializeToByteArray()}
     */
    @Override
    final public byte[] serializeToByteArray()
    {
        this.sync();
        // After sync(), message() returns the instance sync() just built rather than building
        // again.
        final byte[] bytes = this.message().toByteArray();
        return bytes;
    }

    /**
     * @see {@link IForwarderMessage4#serializeToByteBuffer()}
     */
    @Override
    final public ByteBuffer serializeToByteBuffer()
    {
        // Wraps a new array, so position is 0 and the limit is the serialized length.
        return ByteBuffer.wrap(serializeToByteArray());
    }


    /**
     * @see {@link IForwarderMessage4#serializeToPacket()}
     */
    @Override
    final public com.prilavia.pkt.PktPacket serializeToPacket()
    {
        this.sync();
        // The serialized bytes are loaded into a new packet body by deserializing them from this
        // buffer. remaining() covers the whole message because the buffer was just wrapped.
        final ByteBuffer serializedMessage = this.serializeToByteBuffer();
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try
        {
            PktPacket packet = PktFactory.getInstance().createPacket(0x101);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        }
        catch (Exception ex)
        {
            // Runtime exceptions pass through unchanged; checked ones are wrapped.
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * @see {@link IForwarderMessage4#deserializeFromByteArray(byte[])}
     */
    @Override
    public final ForwarderMessage4 deserializeFromByteArray(byte[] array)
    {
        Model.ForwarderMessage4 val;
        try
        {
            // A parse failure is rethrown as a RuntimeException, and the node keeps its previous
            // content because nothing has changed yet.
            val = Model.ForwarderMessage4.parseFrom(array);
        }
        catch (InvalidProtocolBufferException ex)
        {
            throw new RuntimeException(ex);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * @see {@link IForwarderMessage4#deserializeFromByteBuffer(ByteBuffer)}
     */
    @Override
    public final ForwarderMessage4 deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // mark and reset restore the buffer's position even when parsing fails, so the caller can
        // read it again. Any mark the caller had set is replaced.
        buffer.mark();
        Model.ForwarderMessage4 val;
        try
        {
            val = Model.ForwarderMessage4.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (InvalidProtocolBufferException ex)
        {
            throw new RuntimeException(ex);
        }
        catch (IOException ex)
        {
            throw new RuntimeException(ex);
        }
        finally
        {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * @see {@link IForwarderMessage4#deserializeFromPacket(PktPacket)}
     */
    @Override
    public final ForwarderMessage4 deserializeFromPacket(PktPacket packet)
    {
        Model.ForwarderMessage4 val;
        try
        {
            // The body is read from offset 0 of its buffer.
            val = Model.ForwarderMessage4.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch (InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        // Caches go before the parsed message is installed, for the same reason as in
        // deserializeFromProtobuf.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * @see {@link ForwarderMessage4#sync()}
     */
    @Override 
    final public void sync()
    {
        // Builds the message if edits are pending and registers it with the base node in the same
        // slot the constructor and message(val) use.
        super.setMessage(4, this.message());
    }

    /**
     * @see {@link IForwarderMessage4#copy()}
     */
    @Override
    final public ForwarderMessage4 copy()
    {
        // Scalars are copied through get and set. Primitive getters return 0 or false when unset
        // and their setters always mark the field set, so every primitive field of the copy
        // reports has...() true. Enum, Date, Currency and String fields stay unset when the source
        // value is null.
        ForwarderMessage4 copy = create();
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
        Enumeration[] copier_enumArrayField = getEnumArrayField();
        if (copier_enumArrayField != null)
        {
            // A new array keeps the copy's cache separate from this node's; the enum constants
            // themselves are shared.
            Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; i++)
            {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        }
        else
        {
            copy.setEnumArrayField(null);
        }
        EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null)
        {
            EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i = 0; i < copier_enumWithZeroArrayField.length; i++)
            {
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        }
        else
        {
            copy.setEnumWithZeroArrayField(null);
        }
        boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null)
        {
            // clone keeps the copy's cache separate from this node's array, so later writes to
            // either do not reach the other.
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        }
        else
        {
            // Clearing has the same effect as setting null: the repeated field is emptied and the
            // cache is nulled.
            copy.clearBooleanArrayField();
        }
        byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null)
        {
            copy.setByteArrayField(copier_byteArrayField.clone());
        }
        else
        {
            copy.clearByteArrayField();
        }
        short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null)
        {
            copy.setShortArrayField(copier_shortArrayField.clone());
        }
        else
        {
            copy.clearShortArrayField();
        }
        int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null)
        {
            copy.setIntArrayField(copier_intArrayField.clone());
        }
        else
        {
            copy.clearIntArrayField();
        }
        long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null)
        {
            copy.setLongArrayField(copier_longArrayField.clone());
        }
        else
        {
            copy.clearLongArrayField();
        }
        float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null)
        {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        }
        else
        {
            copy.clearFloatArrayField();
        }
        double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null)
        {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        }
        else
        {
            copy.clearDoubleArrayField();
        }
        copy.setStringField(getStringField());
        copy.setPooledStringField(getPooledStringField());
        String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null)
        {
            // Strings are immutable, so sharing the elements of the cloned array is harmless.
            copy.setStringArrayField(copier_stringArrayField.clone());
        }
        else
        {
            copy.clearStringArrayField();
        }
        Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null)
        {
            // Only the array is cloned; the copy's cache refers to the same Date objects as this
            // node's.
            copy.setDateArrayField(copier_dateArrayField.clone());
        }
        else
        {
            copy.clearDateArrayField();
        }
        char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null)
        {
            copy.setCharArrayField(copier_charArrayField.clone());
        }
        else
        {
            copy.clearCharArrayField();
        }
        Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null)
        {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        }
        else
        {
            copy.clearCurrencyArrayField();
        }
        // Copies whatever the base node tracks beyond the fields listed above.
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    @Override
    public boolean needsSync()
    {
        return false;
    }

    /**
     * @see {@link MessageReflector#fieldExists(Object, String)}
     */
    @Override
    public final boolean fieldExists(final Object message, final String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Names outside the map, including dotted paths and array fields, fall back to reflection
        // over the message object.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    /**
     * @see {@link MessageReflector#isFieldReflectable(Object, String)}
     */
    @Override
    public final boolean isFieldReflectable(final Object message, final String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Arrays are never reflectable, while enums, primitives, Date, Currency, String and
        // XString types are. A name whose return type cannot be resolved gives false.
        if (reflectableFields.containsKey(name)) return true;
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
        return false;
    }

    /**
     * @see {@link MessageReflector#getFieldValueAsString(Object, String)}
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // The dot is escaped because split takes a regular expression. "a.b" becomes ["a", "b"],
        // while an unescaped "." would match every character and leave no components.
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * @see {@link MessageReflector#getFieldValueAsString(Object, String[])}
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Paths with more than one component are resolved by reflection starting from this node;
        // single names go through the accessor map.
        if (pathComponents.length != 1)
        {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : String.valueOf(object);
        }
        final RogField<ForwarderMessage4, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null)
        {
            // getValue returns 0 or false for unset primitive fields, so those come back as "0" or
            // "false", not null. Unset enum and object fields give null, and so does a name not in
            // the map.
            final Object val = accessor.getValue(this);
            return (val != null) ? val.toString() : null;
        }
        return null;
    }

    /**
     * @see {@link MessageReflector#getFieldValueAsRawString(Object, String)}
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * @see {@link MessageReflector#getFieldValueAsRawString(Object, String[])}
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1)
        {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // The reflective path wraps the value's toString in a new XString; a null property
            // gives null.
            return (object == null) ? null : XString.create(object.toString());
        }
        final RogField<ForwarderMessage4, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null)
        {
            final Object val = accessor.getValue(this);
            return (val != null) ? XString.create(val.toString()) : null;
        }
        return null;
    }

    /**
     * @see {@link MessageReflector#appendFieldValueTo(Object, String, XString)}
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final boolean appendFieldValueTo(Object message, String name, XString target)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * @see {@link MessageReflector#appendFieldValueTo(Object, String[], XString)}
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1)
        {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }
        final RogField<ForwarderMessage4, ?> accessor = reflectableFields.get(pathComponents[0]);
        // Here unset fields append nothing and return false, unlike getFieldValueAsString, which
        // reports primitive defaults.
        if (accessor != null) return accessor.appendValueTo(this, target);
        return false;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize()
    {
        // The packet paths under the base-class names; this is the same as serializeToPacket.
        return serializeToPacket();
    }

    @Override
    public final ForwarderMessage4 deserialize(PktPacket packet)
    {
        // Same as deserializeFromPacket, including dropping the cached arrays.
        return deserializeFromPacket(packet);
    }
    
    @Override
    public final IStoreObject setFieldValue(int id, Object val)
    {
        return this;
    }
    
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        // A new mapper is built per call. With auto-detection off, only members carrying Jackson
        // annotations are written.
        ObjectMapper mapper = new ObjectMapper();
        // Read on every call, with false as the default.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
            ;

        // Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT, independent of the JVM's default time
        // zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            // With metadata, the output becomes {"metadata": ..., "data": ...}, and null names
            // fall back to those two keys. The opening is written as text before the mapper writes
            // the payload into the same stream, and the closing brace after it.
            if (includeMetadata)
            {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, (ForwarderMessage4)this);
            if (includeMetadata)
            {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            // Decoded as UTF-8, the same encoding used for the metadata text.
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception ex)
        {
            // Runtime exceptions pass through unchanged; checked ones are wrapped.
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * @see {@link IStoreObject#toJsonString()}
     */
    @Override
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }
    
    @Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
        // Visits the getters' values, so unset primitives are visited as 0 or false and unset
        // arrays as null.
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
    
    /**
     * @see {@link Object#toString()}
     */
    @Override
    public final String toString()
    {
        // Uses the same GMT pattern as toJsonString. Unset primitives print as 0 or false, and
        // unset objects and arrays print as null.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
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
        // The null check keeps format() from receiving a null Date.
        builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        builder.append(","); 
        builder.append("CharField=").append(getCharField());
        builder.append(","); 
        builder.append("CurrencyField=").append(getCurrencyField());
        builder.append(","); 
        // Arrays.toString prints "null" for an unset array and "[]" for a set empty one.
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
