package com.prilavia.aep.test.unit.generated.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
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

@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 205)
@AdmGenerated(encoding = "Protobuf", compatLevel="3.2.0", admVersion = "nvx-adm v3.4 (build 120)", date = "8/25/16 7:53 PM", buildInfo = "nvx-talon 3.4.0 (raven)")
@JsonPropertyOrder({ "xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField" })
final public class ForwarderMessage5 extends RogNode implements IForwarderMessage5, IRogJsonizable, MessageReflector {
    
    // A single zero-length array; being empty, it cannot be changed, so it can be handed out
    // freely.
    public static final ForwarderMessage5[] EMPTY_ARRAY = new ForwarderMessage5[0];
    // This is read once when the class loads. When it is false, the constructor does not register
    // instances as their own reflector.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    /**
     * enumField field accessor class
     */
    private static final RogField<ForwarderMessage5,Enumeration> _accEnumField = new RogField<ForwarderMessage5,Enumeration>(0, "enumField", ForwarderMessage5.class, "enumField", Enumeration.class, null) {
        static private final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage5 node, Enumeration value) {
            // A null value clears the field instead of storing one.
            if (value == null) node.clearEnumField();
            else node.setEnumField(value);
        }

        @Override
        public final Enumeration getValue(ForwarderMessage5 node) {
            return node.getEnumField();
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasEnumField();
        }            

        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            // An unset field appends nothing and returns false. The enum is written by its name.
            if (!node.hasEnumField()) return false;
            Enumeration value = node.getEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;

        }
    };
    
    /**
     * enumWithZeroField field accessor class
     */
    private static final RogField<ForwarderMessage5,EnumerationWithZero> _accEnumWithZeroField = new RogField<ForwarderMessage5,EnumerationWithZero>(0, "enumWithZeroField", ForwarderMessage5.class, "enumWithZeroField", EnumerationWithZero.class, null) {
        static private final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage5 node, EnumerationWithZero value) {
            if (value == null) node.clearEnumWithZeroField();
            else node.setEnumWithZeroField(value);
        }

        @Override
        public final EnumerationWithZero getValue(ForwarderMessage5 node) {
            return node.getEnumWithZeroField();
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasEnumWithZeroField();
        }            

        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasEnumWithZeroField()) return false;
            EnumerationWithZero value = node.getEnumWithZeroField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;

        }
    };
    
    /**
     * booleanField field accessor class
     */
    private static final RogField<ForwarderMessage5,Boolean> _accBooleanField = new RogField<ForwarderMessage5,Boolean>(0, "booleanField", ForwarderMessage5.class, "booleanField", Boolean.class, null) {
        static private final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage5 node, Boolean value) {
            if (value == null) node.clearBooleanField();
            else node.setBooleanField(value);
        }

        @Override
        public final Boolean getValue(ForwarderMessage5 node) {
            return node.getBooleanField();
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasBooleanField();
        }            

        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            // This point is only reached when the field is set, so an unset boolean never appends
            // "false".
            if (!node.hasBooleanField()) return false;
            target.append(node.getBooleanField());
            return true;

        }
    };
    
    /**
     * byteField field accessor class
     */
    private static final RogField<ForwarderMessage5,Byte> _accByteField = new RogField<ForwarderMessage5,Byte>(0, "byteField", ForwarderMessage5.class, "byteField", Byte.class, null) {
        static private final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage5 node, Byte value) {
            if (value == null) node.clearByteField();
            else node.setByteField(value);
        }

        @Override
        public final Byte getValue(ForwarderMessage5 node) {
            return node.getByteField();
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasByteField();
        }            

        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasByteField()) return false;
            target.append(node.getByteField());
            return true;

        }
    };
    
    /**
     * shortField field accessor class
     */
    private static final RogField<ForwarderMessage5,Short> _accShortField = new RogField<ForwarderMessage5,Short>(0, "shortField", ForwarderMessage5.class, "shortField", Short.class, null) {
        static private final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage5 node, Short value) {
            if (value == null) node.clearShortField();
            else node.setShortField(value);
        }

        @Override
        public final Short getValue(ForwarderMessage5 node) {
            return node.getShortField();
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasShortField();
        }            

        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasShortField()) return false;
            target.append(node.getShortField());
            return true;

        }
    };
    
    /**
     * intField field accessor class
     */
    private static final RogField<ForwarderMessage5,Integer> _accIntField = new RogField<ForwarderMessage5,Integer>(0, "intField", ForwarderMessage5.class, "intField", Integer.class, null) {
        static private final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage5 node, Integer value) {
            if (value == null) node.clearIntField();
            else node.setIntField(value);
        }

        @Override
        public final Integer getValue(ForwarderMessage5 node) {
            return node.getIntField();
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasIntField();
        }            

        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasIntField()) return false;
            target.append(node.getIntField());
            return true;

        }
    };
    
    /**
     * longField field accessor class
     */
    private static final RogField<ForwarderMessage5,Long> _accLongField = new RogField<ForwarderMessage5,Long>(0, "longField", ForwarderMessage5.class, "longField", Long.class, null) {
        static private final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage5 node, Long value) {
            if (value == null) node.clearLongField();
            else node.setLongField(value);
        }

        @Override
        public final Long getValue(ForwarderMessage5 node) {
            return node.getLongField();
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasLongField();
        }            

        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasLongField()) return false;
            target.append(node.getLongField());
            return true;

        }
    };
    
    /**
     * floatField field accessor class
     */
    private static final RogField<ForwarderMessage5,Float> _accFloatField = new RogField<ForwarderMessage5,Float>(0, "floatField", ForwarderMessage5.class, "floatField", Float.class, null) {
        static private final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage5 node, Float value) {
            if (value == null) node.clearFloatField();
            else node.setFloatField(value);
        }

        @Override
        public final Float getValue(ForwarderMessage5 node) {
            return node.getFloatField();
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasFloatField();
        }            

        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasFloatField()) return false;
            // Float, double, date and currency fields use the base formatting once the set check
            // passes.
            return super.appendValueTo(node, target);

        }
    };
    
    /**
     * doubleField field accessor class
     */
    private static final RogField<ForwarderMessage5,Double> _accDoubleField = new RogField<ForwarderMessage5,Double>(0, "doubleField", ForwarderMessage5.class, "doubleField", Double.class, null) {
        static private final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage5 node, Double value) {
            if (value == null) node.clearDoubleField();
            else node.setDoubleField(value);
        }

        @Override
        public final Double getValue(ForwarderMessage5 node) {
            return node.getDoubleField();
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasDoubleField();
        }            

        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasDoubleField()) return false;
            return super.appendValueTo(node, target);

        }
    };
    
    /**
     * dateField field accessor class
     */
    private static final RogField<ForwarderMessage5,Date> _accDateField = new RogField<ForwarderMessage5,Date>(0, "dateField", ForwarderMessage5.class, "dateField", Date.class, null) {
        static private final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage5 node, Date value) {
            if (value == null) node.clearDateField();
            else node.setDateField(value);
        }

        @Override
        public final Date getValue(ForwarderMessage5 node) {
            return node.getDateField();
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasDateField();
        }            

        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasDateField()) return false;
            return super.appendValueTo(node, target);

        }
    };
    
    /**
     * charField field accessor class
     */
    private static final RogField<ForwarderMessage5,Character> _accCharField = new RogField<ForwarderMessage5,Character>(0, "charField", ForwarderMessage5.class, "charField", Character.class, null) {
        static private final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage5 node, Character value) {
            if (value == null) node.clearCharField();
            else node.setCharField(value);
        }

        @Override
        public final Character getValue(ForwarderMessage5 node) {
            return node.getCharField();
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasCharField();
        }            

        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasCharField()) return false;
            target.append(node.getCharField());
            return true;

        }
    };
    
    /**
     * currencyField field accessor class
     */
    private static final RogField<ForwarderMessage5,Currency> _accCurrencyField = new RogField<ForwarderMessage5,Currency>(0, "currencyField", ForwarderMessage5.class, "currencyField", Currency.class, null) {
        static private final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage5 node, Currency value) {
            if (value == null) node.clearCurrencyField();
            else node.setCurrencyField(value);
        }

        @Override
        public final Currency getValue(ForwarderMessage5 node) {
            return node.getCurrencyField();
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasCurrencyField();
        }            

        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasCurrencyField()) return false;
            return super.appendValueTo(node, target);

        }
    };
    
    /**
     * stringField field accessor class
     */
    private static final RogField<ForwarderMessage5,String> _accStringField = new RogField<ForwarderMessage5,String>(0, "stringField", ForwarderMessage5.class, "stringField", String.class, null) {
        static private final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage5 node, String value) {
            if (value == null) node.clearStringField();
            else node.setStringField(value);
        }

        @Override
        public final String getValue(ForwarderMessage5 node) {
            return node.getStringField();
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasStringField();
        }            

        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasStringField()) return false;
            String value = node.getStringField();
            // A string that is set always has a value here; the null check only guards the return
            // value.
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;

        }
    };
    
    /**
     * pooledStringField field accessor class
     */
    private static final RogField<ForwarderMessage5,String> _accPooledStringField = new RogField<ForwarderMessage5,String>(0, "pooledStringField", ForwarderMessage5.class, "pooledStringField", String.class, null) {
        static private final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage5 node, String value) {
            if (value == null) node.clearPooledStringField();
            else node.setPooledStringField(value);
        }

        @Override
        public final String getValue(ForwarderMessage5 node) {
            return node.getPooledStringField();
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage5 node) {
            return node.hasPooledStringField();
        }            

        @Override
        public final boolean appendValueTo(ForwarderMessage5 node, XString target) {
            if (!node.hasPooledStringField()) return false;
            String value = node.getPooledStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;

        }
    };

    /**
     * MessageReflector.fieldExists() and getFieldValueAsString() implementation support
     */
    static private final HashMap<String, RogField<ForwarderMessage5, ?>> reflectableFields = new HashMap<String, RogField<ForwarderMessage5, ?>>(14);
    static {
        // Each field is registered under both its capitalised and its lowerCamel name, such as
        // "IntField" and "intField", so either spelling finds the same accessor. Array fields are
        // not registered.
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
     * _fieldBitmask array for bitmask JSON
     */        
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    /** 
     * The underlying protobuf message
     */        
    private Model.ForwarderMessage5 _protoMessage;
    
    /** 
     * The actual protobuf builder hidden behind the message
     */        
    private Model.ForwarderMessage5.Builder _protoBuilder;
    
    
    /**
     * Reference cache for enumArrayField field array value accessors
     */
    private Enumeration[] _enumArrayField;

    /**
     * Reference cache for enumWithZeroArrayField field array value accessors
     */
    private EnumerationWithZero[] _enumWithZeroArrayField;

    /**
     * Reference cache for booleanArrayField field array value accessors
     */
    private boolean[] _booleanArrayField;

    /**
     * Reference cache for byteArrayField field array value accessors
     */
    private byte[] _byteArrayField;

    /**
     * Reference cache for shortArrayField field array value accessors
     */
    private short[] _shortArrayField;

    /**
     * Reference cache for intArrayField field array value accessors
     */
    private int[] _intArrayField;

    /**
     * Reference cache for longArrayField field array value accessors
     */
    private long[] _longArrayField;

    /**
     * Reference cache for floatArrayField field array value accessors
     */
    private float[] _floatArrayField;

    /**
     * Reference cache for doubleArrayField field array value accessors
     */
    private double[] _doubleArrayField;

    /**
     * Reference cache for stringArrayField field array value accessors
     */
    private String[] _stringArrayField;

    /**
     * Reference cache for dateArrayField field array value accessors
     */
    private Date[] _dateArrayField;

    /**
     * Reference cache for charArrayField field array value accessors
     */
    private char[] _charArrayField;

    /**
     * Reference cache for currencyArrayField field array value accessors
     */
    private Currency[] _currencyArrayField;

    /**
     * Constructor for use by factory code
     */
    ForwarderMessage5() {
        this(null, null);
    }

    /**
     * Constructor for use by node factory implementation.
     * 
     * @param id The optional id of the node
     * @param protoMessage The values to initialize into the node
     */
    ForwarderMessage5(com.eaio.uuid.UUID id, Model.ForwarderMessage5 protoMessage) {
        super((short) -3, (short) -3, (short) 205, id, false);
        // Without a message the node starts empty, and the first read or edit creates a builder.
        if (protoMessage != null) message(protoMessage);
        else setMessage(4, null);

        if (USE_FIELD_REFLECTORS) setMessageReflector(this);
    }

    /**
     * Static factory method for creating an object instance.
     * 
     * @return A newly created instance
     */
    public static ForwarderMessage5 create() {
        return Factory.createForwarderMessage5();
    }

    /**
     * Static factory method for creating an object instance.
     * 
     * @return A newly created instance
     */
    public static ForwarderMessage5 create(com.eaio.uuid.UUID id) {
        return Factory.createForwarderMessage5(id);
    }

    /**
     * Static factory method for creating an object instance from a protobuf message
     * 
     * @param protoMessage The values to initialize into the instance
     * 
     * @return A newly created instance
     */
    public static ForwarderMessage5 createFromProtoMessage(Model.ForwarderMessage5 protoMessage) {
        return Factory.createForwarderMessage5FromProtoMessage(protoMessage);
    }

    /**
     * Static factory method for creating an object instance from a buffer containing the serialized object.
     * 
     * @param serializedProtoMessage The serialized object to deserialize as a ByteBuffer
     * 
     * @return A newly created instance
     */
    public static ForwarderMessage5 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return Factory.createForwarderMessage5FromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Static factory method for creating an object instance from a buffer containing the serialized object.
     * 
     * @param serializedProtoMessage The serialized object to deserialize as a byte[]
     * 
     * @return A newly created instance
     */
    public static ForwarderMessage5 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createForwarderMessage5FromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Static factory method for creating an object instance from a PktPacket containing the serialized object.
     * 
     * @param serializedProtoMessage The serialized object to deserialize as a Pkt Packet
     * 
     * @return A newly created instance
     */
    public static ForwarderMessage5 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createForwarderMessage5FromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Static factory method for creating an object instance from a buffer containing the serialized object.
     * 
     * @param serializedProtoMessage The serialized object to deserialize as a byte[]
     * 
     * @return A newly created instance
     */
    public static ForwarderMessage5 createFrom(byte[] serializedProtoMessage) {
        return ForwarderMessage5.createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Create an instance from a raw the JSON string
     * 
     * @param json the JSON string
     * 
     * @return A newly created instance
     */
    public static ForwarderMessage5 createFromRawJson(String json) {
      return Factory.createForwarderMessage5FromRawJson(json);
    }

    /**
     * Create an instance from the JSON string
     *
     * @param json the JSON string
     *
     * @return A newly created instance
     */
    public static ForwarderMessage5 createFromJson(String json) {
      return Factory.createForwarderMessage5FromJson(json);
    }

    /**
     * Returns the unique type id that identifies this class
     * 
     * @return The unique type id that identifies this class
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        // JsonPropertyOrder lists this first and the inclusion is ALWAYS, so the JSON carries the
        // type id even when every field is unset.
        return getType();
    }

    /**
     * Flushes the cached array field values. Called whenever a new underlying message is assigned.
     */
    private final void clearCachedFieldValues()
    {
            
        // This runs whenever the underlying message is replaced. Every array getter trusts a
        // non-null cache, so a stale entry here would outlive the new message.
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

    /**
     * Clears the values of all fields.
     */        
    public final void clearContent() {
        // Each clear goes through the builder, so afterwards the instance holds an empty builder
        // and isDirty() is true.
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

    /**
     * Syncs the field bitmask with the field values in this object instance. This is called
     * before serializing to JSON.
     */
    public final void syncFieldBitmask() { 
        // Bits cover only the scalar and string fields: bits 2 to 11 for booleanField through
        // currencyField, and 21 and 22 for stringField and pooledStringField. Enum and array
        // fields have no bit. A bit is set exactly when the field is set. For example, an unset
        // intField is still written as "intField":0 because its getter is always included; the
        // clear bit 5 is the only sign that it is unset.
        if (hasBooleanField()) _fieldBitmask[0] |= (long)1L << 2; else _fieldBitmask[0] &= ~((long)1L << 2);
        if (hasByteField()) _fieldBitmask[0] |= (long)1L << 3; else _fieldBitmask[0] &= ~((long)1L << 3);
        if (hasShortField()) _fieldBitmask[0] |= (long)1L << 4; else _fieldBitmask[0] &= ~((long)1L << 4);
        if (hasIntField()) _fieldBitmask[0] |= (long)1L << 5; else _fieldBitmask[0] &= ~((long)1L << 5);
        if (hasLongField()) _fieldBitmask[0] |= (long)1L << 6; else _fieldBitmask[0] &= ~((long)1L << 6);
        if (hasFloatField()) _fieldBitmask[0] |= (long)1L << 7; else _fieldBitmask[0] &= ~((long)1L << 7);
        if (hasDoubleField()) _fieldBitmask[0] |= (long)1L << 8; else _fieldBitmask[0] &= ~((long)1L << 8);
        if (hasDateField()) _fieldBitmask[0] |= (long)1L << 9; else _fieldBitmask[0] &= ~((long)1L << 9);
        if (hasCharField()) _fieldBitmask[0] |= (long)1L << 10; else _fieldBitmask[0] &= ~((long)1L << 10);
        if (hasCurrencyField()) _fieldBitmask[0] |= (long)1L << 11; else _fieldBitmask[0] &= ~((long)1L << 11);
        if (hasStringField()) _fieldBitmask[0] |= (long)1L << 21; else _fieldBitmask[0] &= ~((long)1L << 21);
        if (hasPooledStringField()) _fieldBitmask[0] |= (long)1L << 22; else _fieldBitmask[0] &= ~((long)1L << 22);
    }

    /**
     * Clears the fields whose bits are unset in the field bitmask. This is called
     * after deserializing from JSON.
     */
    public final void desyncFieldBitmask() { 
        // This runs after JSON has been read, when the setters have marked every written field as
        // set. A clear bit undoes that: "intField":0 with bit 5 clear ends with intField unset.
        // Fields whose bit is set keep the value that was read.
        if ((_fieldBitmask[0] & ((long)1L << 2)) == 0) clearBooleanField();
        if ((_fieldBitmask[0] & ((long)1L << 3)) == 0) clearByteField();
        if ((_fieldBitmask[0] & ((long)1L << 4)) == 0) clearShortField();
        if ((_fieldBitmask[0] & ((long)1L << 5)) == 0) clearIntField();
        if ((_fieldBitmask[0] & ((long)1L << 6)) == 0) clearLongField();
        if ((_fieldBitmask[0] & ((long)1L << 7)) == 0) clearFloatField();
        if ((_fieldBitmask[0] & ((long)1L << 8)) == 0) clearDoubleField();
        if ((_fieldBitmask[0] & ((long)1L << 9)) == 0) clearDateField();
        if ((_fieldBitmask[0] & ((long)1L << 10)) == 0) clearCharField();
        if ((_fieldBitmask[0] & ((long)1L << 11)) == 0) clearCurrencyField();
        if ((_fieldBitmask[0] & ((long)1L << 21)) == 0) clearStringField();
        if ((_fieldBitmask[0] & ((long)1L << 22)) == 0) clearPooledStringField();
    }

    /**
     * Returns the builder to sets a field value on during the marshalling process
     * of this ADM object.
     * 
     * @return The builder to set a field value on during marshalling.
     */
    private final Model.ForwarderMessage5.Builder builder() {
        // The builder is where every edit lands. When a built message is also held it is dropped
        // here, because the coming edit would make it stale; message() rebuilds it on demand.
        if (_protoBuilder != null) { 
            if (_protoMessage != null) _protoMessage = null;
            return _protoBuilder;
        }
        else if (_protoMessage != null) {
            // Lazy change from message to builder
            _protoBuilder = Model.ForwarderMessage5.newBuilder();
            // The current values are copied into the new builder before the message is dropped.
            // Without this, the first edit would wipe every other field.
            _protoBuilder.mergeFrom(_protoMessage);
            // The type id is stamped on every builder this class creates, so each message built
            // from this instance carries it.
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }
        else {
            // No message or builder assigned, assign an empty builder
            _protoBuilder = Model.ForwarderMessage5.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    /**
     * Returns the underlying protobuf message instance that contains the values for this object,
     * building it from the current builder if necessary.
     * 
     * @return message The underlying protobuf message.
     */
    public final Model.ForwarderMessage5 message() {
        // A built message is returned as is. After build() the builder is kept, so later edits
        // continue from it, and builder() then discards the built copy.
        if (_protoMessage != null) return _protoMessage;
        else if (_protoBuilder != null) {
            // Lazy change from builder to message
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        else {
            // No message or builder assigned, lazy create 
            _protoBuilder = Model.ForwarderMessage5.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    /**
     * Returns the underlying mutable protobuf message instance or builder that contains the values for this object
     * 
     * @return protobuf message The underlying protobuf message/builder
     */
    private final Model.ForwarderMessage5OrBuilder messageOrBuilder() {
        // Reads prefer the builder because it may hold edits that are not built yet. On an
        // instance with neither, a builder is created, so even a plain read leaves isDirty() true.
        if (_protoBuilder != null) return _protoBuilder;
        else if (_protoMessage != null) return _protoMessage;
        else {
            // No message or builder, assign an empty builder
            _protoBuilder = Model.ForwarderMessage5.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    /**
     * Sets the message that contains the values for this object, discarding any current builder.
     * 
     * @param val The underlying protobuf message.
     */
    private final void message(Model.ForwarderMessage5 val) {
         // Assigning a message throws away any pending edits in the builder. Callers that replace
         // the message also call clearCachedFieldValues(); otherwise array getters keep returning
         // arrays from the old message.
         _protoMessage = val;
         _protoBuilder = null;
         setMessage(4, val);
    }

    /**
     * Indicates whether or not the object must be marshalled to the actual underlying message object
     * 
     * @return Boolean indicating whether or not the object must be marshalled
     */
    final public boolean isDirty() {
        // Dirty means a builder holds edits that have not been built, or no message has been built
        // at all.
        return _protoBuilder != null || _protoMessage == null;
    }
    
    /**
     * Serializes the contents of this object to a protobuf message
     * 
     * @return The protobuf message containing the values
     */
    @Override
    final public Model.ForwarderMessage5 serializeToProtobuf() {
        // sync() ensures the node holds the latest build before it is read back here.
        sync();
        Model.ForwarderMessage5 message = (Model.ForwarderMessage5) getMessage();
        return message;
    }

  /**
   * Serializes this instance to a JSON string
   *
   * @return The serialized JSON string
   */
  public final String serializeToRawJson() {
     // This writes whatever bitmask is currently stored and does not call syncFieldBitmask().
     // Checked exceptions are wrapped in RuntimeException; runtime exceptions pass through
     // unchanged.
     ByteArrayOutputStream baos = new ByteArrayOutputStream();
     try {
         Factory.mapper.writeValue(baos, this);
         return new String(baos.toByteArray(), "utf-8");
     } catch (Exception e) {
         if (e instanceof RuntimeException) throw (RuntimeException)e;
         throw new RuntimeException(e);
     }
  }

  /**
   * Serializes this instance to a JSON string
   *
   * @return The serialized JSON string
   */
  @Override
  final public String serializeToJson() {
      // The bitmask has to match the current field state before writing, because
      // desyncFieldBitmask() on the reading side trusts it.
      syncFieldBitmask();
      return serializeToRawJson();
  }

    /**
     * Deserializes the contents of this object from a protobuf message
     * 
     * @param message The protobuf message containing the values
     */
    @Override
    final public ForwarderMessage5 deserializeFromProtobuf(com.google.protobuf.Message message) {
        // Cached arrays belong to the previous message, so they go before the new one is assigned.
        // A message of another type fails the cast with ClassCastException.
        clearCachedFieldValues();
        message((Model.ForwarderMessage5) message);
        return this;
    }

  /**
   * Deserializes this instance from a JSON string
   *
   * @param json The JSON string
   * 
   * @return The this instance
   */
  final public ForwarderMessage5 deserializeFromRawJson(String json) {
        try {
            // The content is cleared first so that fields missing from the JSON do not keep old
            // values. The reader then fills this same instance through its annotated setters.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch (Exception e) {
            // Every failure is wrapped, including runtime ones. By this point the content has
            // already been cleared.
            throw new RuntimeException(e);
        }
  }

  /**
   * Deserializes the contents of this object from JSON
   *
   * @param json The serialized JSON
   *
   * @return The this instance
   */
  @Override
  final public ForwarderMessage5 deserializeFromJson(String json) {
    deserializeFromRawJson(json);
    // The bitmask is only known once the JSON has been read, so this step has to come after the
    // read.
    desyncFieldBitmask();
    return this;
  }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }


    /**
     * Returns the field id for the field 'enumField'
     *
     * @return 2
     */
    public static final int getEnumFieldFieldId() {
        return 2;
    }

    /**
     * Sets the field 'enumField' using enum assignment
     *
     * @param val The field value to assign
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        // Setters refuse changes on a read-only node.
        if (readOnly) throw new IllegalStateException("node is read only");
        // The enum is carried to the protobuf enum by its numeric val; null clears the field.
        if (val != null) builder().setEnumField(Model.Enumeration.valueOf(val.val));
        else builder().clearEnumField();
    }

    /**
     * Returns the enum value for the field 'enumField'
     *
     * @return The enum assigned to the field, null if the field is unset.
     */ 
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
       // An unset field reads as null. fromValue maps the protobuf number back to the enum.
       Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
       return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    /**
     * Clears the field 'enumField' so that the value is unset.
     */ 
    @Override
    public final void clearEnumField() {
        builder().clearEnumField();
    }

    /**
     * Indicates if a field value has been assigned against the field 'enumField'
     *
     * @return true if a value has been assigned, false if unset
     */ 
    @Override
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }


    /**
     * Returns the field id for the field 'enumWithZeroField'
     *
     * @return 4
     */
    public static final int getEnumWithZeroFieldFieldId() {
        return 4;
    }

    /**
     * Sets the field 'enumWithZeroField' using enum assignment
     *
     * @param val The field value to assign
     */
    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf(val.val));
        else builder().clearEnumWithZeroField();
    }

    /**
     * Returns the enum value for the field 'enumWithZeroField'
     *
     * @return The enum assigned to the field, null if the field is unset.
     */ 
    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
       Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null;
       return val == null ? null : EnumerationWithZero.fromValue(val.getNumber());
    }

    /**
     * Clears the field 'enumWithZeroField' so that the value is unset.
     */ 
    @Override
    public final void clearEnumWithZeroField() {
        builder().clearEnumWithZeroField();
    }

    /**
     * Indicates if a field value has been assigned against the field 'enumWithZeroField'
     *
     * @return true if a value has been assigned, false if unset
     */ 
    @Override
    public final boolean hasEnumWithZeroField() {
        return messageOrBuilder().hasEnumWithZeroField();
    }


    /**
     * Returns the field id for the field 'booleanField'
     *
     * @return 6
     */
    public static final int getBooleanFieldFieldId() {
        return 6;
    }

    /**
     * Sets the field 'booleanField' using boolean assignment
     * @param val The value to assign
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setBooleanField(val);
    }

    /**
     * Returns the boolean value for the field 'booleanField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // An unset field reads as false; only hasBooleanField() distinguishes it from a stored
        // false.
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    /**
     * Clears the field 'booleanField' so that the value is unset.
     */ 
    @Override
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }

    /**
     * Indicates if a field value has been assigned against the field 'booleanField'
     *
     * @return true if a value has been assigned, false if unset
     */ 
    @Override
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }


    /**
     * Returns the field id for the field 'byteField'
     *
     * @return 8
     */
    public static final int getByteFieldFieldId() {
        return 8;
    }

    /**
     * Sets the field 'byteField' using byte assignment
     * @param val The value to assign
     */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setByteField(val);
    }

    /**
     * Returns the byte value for the field 'byteField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // The cast keeps the low 8 bits, so a stored 200 reads as -56. An unset field reads as 0;
        // only hasByteField() tells the two apart.
        return messageOrBuilder().hasByteField() ? (byte) messageOrBuilder().getByteField() : (byte) 0;
    }

    /**
     * Clears the field 'byteField' so that the value is unset.
     */ 
    @Override
    public final void clearByteField() {
        builder().clearByteField();
    }

    /**
     * Indicates if a field value has been assigned against the field 'byteField'
     *
     * @return true if a value has been assigned, false if unset
     */ 
    @Override
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }


    /**
     * Returns the field id for the field 'shortField'
     *
     * @return 10
     */
    public static final int getShortFieldFieldId() {
        return 10;
    }

    /**
     * Sets the field 'shortField' using short assignment
     * @param val The value to assign
     */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setShortField(val);
    }

    /**
     * Returns the short value for the field 'shortField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // The cast keeps the low 16 bits, so a stored 40000 reads as -25536. An unset field reads
        // as 0.
        return messageOrBuilder().hasShortField() ? (short) messageOrBuilder().getShortField() : (short) 0;
    }

    /**
     * Clears the field 'shortField' so that the value is unset.
     */ 
    @Override
    public final void clearShortField() {
        builder().clearShortField();
    }

    /**
     * Indicates if a field value has been assigned against the field 'shortField'
     *
     * @return true if a value has been assigned, false if unset
     */ 
    @Override
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }


    /**
     * Returns the field id for the field 'intField'
     *
     * @return 12
     */
    public static final int getIntFieldFieldId() {
        return 12;
    }

    /**
     * Sets the field 'intField' using int assignment
     * @param val The value to assign
     */
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setIntField(val);
    }

    /**
     * Returns the int value for the field 'intField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // An unset field reads as 0; use hasIntField() to tell it from a stored 0.
        return messageOrBuilder().hasIntField() ? (int) messageOrBuilder().getIntField() : 0;
    }

    /**
     * Clears the field 'intField' so that the value is unset.
     */ 
    @Override
    public final void clearIntField() {
        builder().clearIntField();
    }

    /**
     * Indicates if a field value has been assigned against the field 'intField'
     *
     * @return true if a value has been assigned, false if unset
     */ 
    @Override
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }


    /**
     * Returns the field id for the field 'longField'
     *
     * @return 14
     */
    public static final int getLongFieldFieldId() {
        return 14;
    }

    /**
     * Sets the field 'longField' using long assignment
     * @param val The value to assign
     */
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setLongField(val);
    }

    /**
     * Returns the long value for the field 'longField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return messageOrBuilder().hasLongField() ? (long) messageOrBuilder().getLongField() : 0;
    }

    /**
     * Clears the field 'longField' so that the value is unset.
     */ 
    @Override
    public final void clearLongField() {
        builder().clearLongField();
    }

    /**
     * Indicates if a field value has been assigned against the field 'longField'
     *
     * @return true if a value has been assigned, false if unset
     */ 
    @Override
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }


    /**
     * Returns the field id for the field 'floatField'
     *
     * @return 16
     */
    public static final int getFloatFieldFieldId() {
        return 16;
    }

    /**
     * Sets the field 'floatField' using float assignment
     * @param val The value to assign
     */
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setFloatField(val);
    }

    /**
     * Returns the float value for the field 'floatField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return messageOrBuilder().hasFloatField() ? (float) messageOrBuilder().getFloatField() : 0.0f;
    }

    /**
     * Clears the field 'floatField' so that the value is unset.
     */ 
    @Override
    public final void clearFloatField() {
        builder().clearFloatField();
    }

    /**
     * Indicates if a field value has been assigned against the field 'floatField'
     *
     * @return true if a value has been assigned, false if unset
     */ 
    @Override
    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }


    /**
     * Returns the field id for the field 'doubleField'
     *
     * @return 18
     */
    public static final int getDoubleFieldFieldId() {
        return 18;
    }

    /**
     * Sets the field 'doubleField' using double assignment
     * @param val The value to assign
     */
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setDoubleField(val);
    }

    /**
     * Returns the double value for the field 'doubleField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        return messageOrBuilder().hasDoubleField() ? (double) messageOrBuilder().getDoubleField() : 0.0;
    }

    /**
     * Clears the field 'doubleField' so that the value is unset.
     */ 
    @Override
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }

    /**
     * Indicates if a field value has been assigned against the field 'doubleField'
     *
     * @return true if a value has been assigned, false if unset
     */ 
    @Override
    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }


    /**
     * Returns the field id for the field 'dateField'
     *
     * @return 28
     */
    public static final int getDateFieldFieldId() {
        return 28;
    }

    /**
     * Sets the field 'dateField' using date assignment
     *
     * @param val The value to assign
     */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The date is stored as epoch milliseconds, and null clears the field. Dates before 1970
        // are stored here as negative millis.
        if (val != null) builder().setDateField(val.getTime());
        else builder().clearDateField();
    }

    /**
     * Returns the date value for the field 'dateField'
     *
     * @return The Date instance formed from the timestamp assigned, null if the field is unset.
     */ 
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        // A new Date is made on every call, so changing the returned Date does not change the
        // field.
        return messageOrBuilder().hasDateField() ? new Date((long) messageOrBuilder().getDateField()) : null;
    }

    /**
     * Sets the field 'dateField' using the specified timestamp assignment. A negative timestamp clears the field.
     * @param val The timestamp to assign to the field
     */
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A negative timestamp clears the field instead of storing it, so a date before 1970 can
        // only be set through setDateField(Date).
        if (val >= 0) builder().setDateField(val);
        else builder().clearDateField();
    }

    /**
     * Returns the timestamp assigned to the 'dateField' field
     *
     * @return the assigned timestamp, -1 if unset
     */ 
    @Override
    public final long getDateFieldAsTimestamp() {
        // -1 marks an unset field, so a stored value of -1 ms reads the same; hasDateField()
        // settles which it is.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
    }

    /**
     * Clears the field 'dateField' so that the value is unset.
     */ 
    @Override
    public final void clearDateField() {
        builder().clearDateField();
    }

    /**
     * Indicates if a field value has been assigned against the field 'dateField'
     *
     * @return true if a value has been assigned, false if unset
     */ 
    @Override
    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }


    /**
     * Returns the field id for the field 'charField'
     *
     * @return 30
     */
    public static final int getCharFieldFieldId() {
        return 30;
    }

    /**
     * Sets the field 'charField' using char assignment
     * @param val The value to assign
     */
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setCharField(val);
    }

    /**
     * Returns the char value for the field 'charField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // An unset field reads as char 0.
        return messageOrBuilder().hasCharField() ? (char) messageOrBuilder().getCharField() : (char) 0;
    }

    /**
     * Clears the field 'charField' so that the value is unset.
     */ 
    @Override
    public final void clearCharField() {
        builder().clearCharField();
    }

    /**
     * Indicates if a field value has been assigned against the field 'charField'
     *
     * @return true if a value has been assigned, false if unset
     */ 
    @Override
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }


    /**
     * Returns the field id for the field 'currencyField'
     *
     * @return 32
     */
    public static final int getCurrencyFieldFieldId() {
        return 32;
    }

    /**
     * Sets the field 'currencyField' using Currency assignment
     *
     * @param val The value to assign
     */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The currency is stored as its ISO 4217 code, such as "USD"; null clears the field.
        if (val != null) builder().setCurrencyField(val.getCurrencyCode());
        else builder().clearCurrencyField();
    }

    /**
     * Returns the Currency value for the field 'currencyField'
     *
     * @return The Currency instance formed from the currency code assigned, null if the field is unset.
     */ 
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        // Currency.getInstance throws IllegalArgumentException for a code it does not recognise.
        return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    /**
     * Clears the field 'currencyField' so that the value is unset.
     */ 
    @Override
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    /**
     * Indicates if a field value has been assigned against the field 'currencyField'
     *
     * @return true if a value has been assigned, false if unset
     */ 
    @Override
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }


    /**
     * Returns the field id for the field 'enumArrayField'
     *
     * @return 3
     */
    public static final int getEnumArrayFieldFieldId() {
        return 3;
    }

    /**
     * Sets the field 'enumArrayField' using enum array assignment
     *
     * @param val The field value to assign
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The caller's array itself becomes the cache; it is not copied. getEnumArrayField()
        // returns this same array, while the builder holds the values as of this call. Null
        // elements are not added to the builder.
        _enumArrayField = val;
        // The builder is cleared before adding, so this replaces the whole list instead of
        // appending to it.
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
            }
        }
    }

    /**
     * Sets the field 'enumArrayField' using the specified iterable.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null iterator clears the field. An empty iterator stores a zero-length array, which
        // the getter then returns as is, not null.
        if (val == null) { 
          setEnumArrayField(null);
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
            
    	Enumeration[] vArray;
    	
    	// An array-backed iterator hands over its own array when its window spans the whole array.
    	// Otherwise the window is copied: an array of 5 with offset 1 and length 3 gives a new
    	// array holding elements 1 to 3.
    	if (val instanceof XArrayIterator) {
    		XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>) val;
    		vArray = a.array();
    		if (vArray.length != a.length()) {
    			vArray = new Enumeration[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
    	} 
    	else {
            // Other iterators are walked twice, once to size the array and once to fill it. They
            // are then rewound, so the caller gets the iterator back at its start.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len += 1;
            }
    		vArray = new Enumeration[len];
            val.toFirst();
            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
                val.toFirst();
    	}                
        setEnumArrayField(vArray);
    }

    /**
    * Adds a value field against the field 'enumArrayField'
    * @param val The value to assign
    */
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null value is ignored rather than stored.
        if (val == null) return;
        // make sure the cache holds the current values before appending
        getEnumArrayField();
        Enumeration[] vArray;
        if (_enumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else {
            // Each add copies the whole array and then resets the builder from it, so adding n
            // values one at a time costs O(n²). For example, [A,B] plus C gives a new [A,B,C] and
            // three builder adds.
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    /**
     * Sets the field 'enumArrayField' using the specified java.util.List.
     * @param val The List of values to assign to the field
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The cache is dropped rather than built from the list; the next getter rebuilds it from
        // the builder. Null entries are skipped.
        _enumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                Enumeration v = val.get(i);
                if (v == null) continue;;
                builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
            }
        }
    }

    /**
     * Returns the enum array value for the field 'enumArrayField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // The cache is filled lazily from the message or builder, and only when the field has
        // elements. An empty field returns null, which NON_EMPTY keeps out of the JSON.
        if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0)  {
            _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _enumArrayField;
    }


    /**
     * Returns the enum array value for the field 'enumArrayField', or an empty array if the field was not set.
     *
     * @return The value assigned
     */ 
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
      Enumeration[] val = getEnumArrayField();
      // An unset field gets the empty-array constant, the same object on every call.
      return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    /**
     * Returns the enum array value for the field 'enumArrayField' as an IndexedList instance
     *
     * @return The indexed list containing the values
     */ 
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // A new list is returned on every call, filled from the cache. Changing the list does not
        // change the field.
        getEnumArrayField();
        com.prilavia.lang.XIndexedList<Enumeration> list = null;
        if (_enumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(_enumArrayField.length);
            for (int i=0; i < _enumArrayField.length; i++) {
                list.add(_enumArrayField[i]);
            }
        }
        else {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(0);
        }
            
        return list;
    }

    /**
     * Return an iterator constructed over the enum array values assigned to the field 'enumArrayField'
     *
     * @return The iterator constructed over the values
     */
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears the field 'enumArrayField' so that the value is unset.
     */ 
    @Override
    public final void clearEnumArrayField() {
        // Both the builder entries and the cache must go; otherwise the getter would keep
        // returning the old cached array.
        builder().clearEnumArrayField();
        _enumArrayField = null;
    }


    /**
     * Returns the field id for the field 'enumWithZeroArrayField'
     *
     * @return 5
     */
    public static final int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }

    /**
     * Sets the field 'enumWithZeroArrayField' using enum with zero array assignment
     *
     * @param val The field value to assign
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rules as setEnumArrayField(): the array is kept as the cache, and null elements are
        // skipped in the builder.
        _enumWithZeroArrayField = val;
        builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(val[i].val));
            }
        }
    }

    /**
     * Sets the field 'enumWithZeroArrayField' using the specified iterable.
     */
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) { 
          setEnumWithZeroArrayField(null);
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }
            
    	EnumerationWithZero[] vArray;
    	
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
                len += 1;
            }
    		vArray = new EnumerationWithZero[len];
            val.toFirst();
            for (int i=0; i < len; i++) {
                vArray[i] = val.next();
            }
                val.toFirst();
    	}                
        setEnumWithZeroArrayField(vArray);
    }

    /**
    * Adds a value field against the field 'enumWithZeroArrayField'
    * @param val The value to assign
    */
    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;
        // make sure the cache holds the current values before appending
        getEnumWithZeroArrayField();
        EnumerationWithZero[] vArray;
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

    /**
     * Sets the field 'enumWithZeroArrayField' using the specified java.util.List.
     * @param val The List of values to assign to the field
     */
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _enumWithZeroArrayField = null;
        builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                EnumerationWithZero v = val.get(i);
                if (v == null) continue;;
                builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(v.val));
            }
        }
    }

    /**
     * Returns the enum with zero array value for the field 'enumWithZeroArrayField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        if (_enumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0)  {
            _enumWithZeroArrayField = new EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
            int i = 0;
            for (Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList()) {
                _enumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());
            }
        }
        return _enumWithZeroArrayField;
    }


    /**
     * Returns the enum with zero array value for the field 'enumWithZeroArrayField', or an empty array if the field was not set.
     *
     * @return The value assigned
     */ 
    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
      EnumerationWithZero[] val = getEnumWithZeroArrayField();
      return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    /**
     * Returns the enum with zero array value for the field 'enumWithZeroArrayField' as an IndexedList instance
     *
     * @return The indexed list containing the values
     */ 
    @Override
    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        getEnumWithZeroArrayField();
        com.prilavia.lang.XIndexedList<EnumerationWithZero> list = null;
        if (_enumWithZeroArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<EnumerationWithZero>(_enumWithZeroArrayField.length);
            for (int i=0; i < _enumWithZeroArrayField.length; i++) {
                list.add(_enumWithZeroArrayField[i]);
            }
        }
        else {
            list = new com.prilavia.lang.XIndexedList<EnumerationWithZero>(0);
        }
            
        return list;
    }

    /**
     * Return an iterator constructed over the enum with zero array values assigned to the field 'enumWithZeroArrayField'
     *
     * @return The iterator constructed over the values
     */
    @Override
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    /**
     * Clears the field 'enumWithZeroArrayField' so that the value is unset.
     */ 
    @Override
    public final void clearEnumWithZeroArrayField() {
        builder().clearEnumWithZeroArrayField();
        _enumWithZeroArrayField = null;
    }


    /**
     * Returns the field id for the field 'booleanArrayField'
     *
     * @return 7
     */
    public static final int getBooleanArrayFieldFieldId() {
        return 7;
    }

    /**
     * Sets the field 'booleanArrayField' using boolean array assignment
     *
     * @param val The field value to assign
     */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _booleanArrayField = val;
        builder().clearBooleanArrayField();
        if (val != null) {
            for (boolean v : val) {
                builder().addBooleanArrayField(Boolean.valueOf(v));
            }
        }
    }

    /**
     * Sets the field 'booleanArrayField' using the specified iterable.
     */
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) { 
          setBooleanArrayField(null);
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
            
    	boolean[] vArray;
    	
    	if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
    		com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator) val;
    		vArray = a.array();
    		if (vArray.length != a.length()) {
    			vArray = new boolean[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
            // The array, or the copied window, becomes the cache through the setter.
            setBooleanArrayField(vArray);
                    val.toFirst();
    	} 
    	else {
            // Unlike the enum variant, a non-array iterator streams straight into the builder and
            // leaves the cache empty; the next getter rebuilds it. The iterator is rewound
            // afterwards.
            _booleanArrayField = null;
            builder().clearBooleanArrayField();
            while (val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(Boolean.valueOf(v));
            }
                    val.toFirst();
    	}                
    }

    /**
    * Adds a value field against the field 'booleanArrayField'
    * @param v The value to assign
    */
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Appending touches only the builder. Dropping the cache makes the next getter rebuild
        // from the builder instead of returning a shorter, stale array.
        _booleanArrayField = null;
        builder().addBooleanArrayField(Boolean.valueOf(v));
    }

    /**
     * Returns the boolean array value for the field 'booleanArrayField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        if (_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0)  {
            _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _booleanArrayField[i++] = val;
            }
        }
        return _booleanArrayField;
    }


    /**
     * Returns the boolean array value for the field 'booleanArrayField', or an empty array if the field was not set.
     *
     * @return The value assigned
     */ 
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
      boolean[] val = getBooleanArrayField();
      return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    /**
     * Return an iterator constructed over the boolean array values assigned to the field 'booleanArrayField'
     *
     * @return The iterator constructed over the values
     */
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    /**
     * Clears the field 'booleanArrayField' so that the value is unset.
     */ 
    @Override
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _booleanArrayField = null;
    }


    /**
     * Returns the field id for the field 'byteArrayField'
     *
     * @return 9
     */
    public static final int getByteArrayFieldFieldId() {
        return 9;
    }

    /**
     * Sets the field 'byteArrayField' using byte array assignment
     *
     * @param val The field value to assign
     */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _byteArrayField = val;
        builder().clearByteArrayField();
        if (val != null) {
            for (byte v : val) {
                // The wire type stores bytes as ints, and each byte is sign-extended, so (byte)
                // 0xFF is stored as -1.
                builder().addByteArrayField(Integer.valueOf(v));
            }
        }
    }

    /**
     * Sets the field 'byteArrayField' using the specified iterable.
     */
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val) {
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
            
    	byte[] vArray;
    	
    	if (val instanceof com.prilavia.lang.XByteArrayIterator) {
    		com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator) val;
    		vArray = a.array();
    		if (vArray.length != a.length()) {
    			vArray = new byte[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
            setByteArrayField(vArray);
                    val.toFirst();
    	} 
    	else {
            _byteArrayField = null;
            builder().clearByteArrayField();
            while (val.hasNext()) {
                byte v = val.next();
                builder().addByteArrayField(Integer.valueOf(v));
            }
                    val.toFirst();
    	}                
    }

    /**
    * Adds a value field against the field 'byteArrayField'
    * @param v The value to assign
    */
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _byteArrayField = null;
        builder().addByteArrayField(Integer.valueOf(v));
    }

    /**
     * Returns the byte array value for the field 'byteArrayField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if (_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0)  {
            _byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getByteArrayFieldList()) {
                // byteValue() keeps the low 8 bits: a stored 300 reads back as 44. Values written
                // by this class round-trip exactly.
                _byteArrayField[i++] = val.byteValue();
            }
        }
        return _byteArrayField;
    }


    /**
     * Returns the byte array value for the field 'byteArrayField', or an empty array if the field was not set.
     *
     * @return The value assigned
     */ 
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
      byte[] val = getByteArrayField();
      return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /**
     * Return an iterator constructed over the byte array values assigned to the field 'byteArrayField'
     *
     * @return The iterator constructed over the values
     */
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    /**
     * Clears the field 'byteArrayField' so that the value is unset.
     */ 
    @Override
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _byteArrayField = null;
    }


    /**
     * Returns the field id for the field 'shortArrayField'
     *
     * @return 11
     */
    public static final int getShortArrayFieldFieldId() {
        return 11;
    }

    /**
     * Sets the field 'shortArrayField' using short array assignment
     *
     * @param val The field value to assign
     */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _shortArrayField = val;
        builder().clearShortArrayField();
        if (val != null) {
            for (short v : val) {
                // Shorts are stored sign-extended as ints.
                builder().addShortArrayField(Integer.valueOf(v));
            }
        }
    }

    /**
     * Sets the field 'shortArrayField' using the specified iterable.
     */
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val) {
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
            
    	short[] vArray;
    	
    	if (val instanceof com.prilavia.lang.XShortArrayIterator) {
    		com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator) val;
    		vArray = a.array();
    		if (vArray.length != a.length()) {
    			vArray = new short[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
            setShortArrayField(vArray);
                    val.toFirst();
    	} 
    	else {
            _shortArrayField = null;
            builder().clearShortArrayField();
            while (val.hasNext()) {
                short v = val.next();
                builder().addShortArrayField(Integer.valueOf(v));
            }
                    val.toFirst();
    	}                
    }

    /**
    * Adds a value field against the field 'shortArrayField'
    * @param v The value to assign
    */
    @Override
    @JsonIgnore
    public final void addShortArrayField(short v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _shortArrayField = null;
        builder().addShortArrayField(Integer.valueOf(v));
    }

    /**
     * Returns the short array value for the field 'shortArrayField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0)  {
            _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
                // shortValue() keeps the low 16 bits: a stored 70000 reads back as 4464.
                _shortArrayField[i++] = val.shortValue();
            }
        }
        return _shortArrayField;
    }


    /**
     * Returns the short array value for the field 'shortArrayField', or an empty array if the field was not set.
     *
     * @return The value assigned
     */ 
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
      short[] val = getShortArrayField();
      return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    /**
     * Return an iterator constructed over the short array values assigned to the field 'shortArrayField'
     *
     * @return The iterator constructed over the values
     */
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    /**
     * Clears the field 'shortArrayField' so that the value is unset.
     */ 
    @Override
    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _shortArrayField = null;
    }


    /**
     * Returns the field id for the field 'intArrayField'
     *
     * @return 13
     */
    public static final int getIntArrayFieldFieldId() {
        return 13;
    }

    /**
     * Sets the field 'intArrayField' using int array assignment
     *
     * @param val The field value to assign
     */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _intArrayField = val;
        builder().clearIntArrayField();
        if (val != null) {
            for (int v : val) {
                builder().addIntArrayField(Integer.valueOf(v));
            }
        }
    }

    /**
     * Sets the field 'intArrayField' using the specified iterable.
     */
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val) {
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
            
    	int[] vArray;
    	
    	if (val instanceof com.prilavia.lang.XIntArrayIterator) {
    		com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator) val;
    		vArray = a.array();
    		if (vArray.length != a.length()) {
    			vArray = new int[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
            setIntArrayField(vArray);
                    val.toFirst();
    	} 
    	else {
            _intArrayField = null;
            builder().clearIntArrayField();
            while (val.hasNext()) {
                int v = val.next();
                builder().addIntArrayField(Integer.valueOf(v));
            }
                    val.toFirst();
    	}                
    }

    /**
    * Adds a value field against the field 'intArrayField'
    * @param v The value to assign
    */
    @Override
    @JsonIgnore
    public final void addIntArrayField(int v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _intArrayField = null;
        builder().addIntArrayField(Integer.valueOf(v));
    }

    /**
     * Returns the int array value for the field 'intArrayField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0)  {
            _intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
                _intArrayField[i++] = val.intValue();
            }
        }
        return _intArrayField;
    }


    /**
     * Returns the int array value for the field 'intArrayField', or an empty array if the field was not set.
     *
     * @return The value assigned
     */ 
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
      int[] val = getIntArrayField();
      return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    /**
     * Return an iterator constructed over the int array values assigned to the field 'intArrayField'
     *
     * @return The iterator constructed over the values
     */
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    /**
     * Clears the field 'intArrayField' so that the value is unset.
     */ 
    @Override
    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _intArrayField = null;
    }


    /**
     * Returns the field id for the field 'longArrayField'
     *
     * @return 15
     */
    public static final int getLongArrayFieldFieldId() {
        return 15;
    }

    /**
     * Sets the field 'longArrayField' using long array assignment
     *
     * @param val The field value to assign
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _longArrayField = val;
        builder().clearLongArrayField();
        if (val != null) {
            for (long v : val) {
                builder().addLongArrayField(Long.valueOf(v));
            }
        }
    }

    /**
     * Sets the field 'longArrayField' using the specified iterable.
     */
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) {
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
            
    	long[] vArray;
    	
    	if (val instanceof com.prilavia.lang.XLongArrayIterator) {
    		com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator) val;
    		vArray = a.array();
    		if (vArray.length != a.length()) {
    			vArray = new long[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
            setLongArrayField(vArray);
                    val.toFirst();
    	} 
    	else {
            _longArrayField = null;
            builder().clearLongArrayField();
            while (val.hasNext()) {
                long v = val.next();
                builder().addLongArrayField(Long.valueOf(v));
            }
                    val.toFirst();
    	}                
    }

    /**
    * Adds a value field against the field 'longArrayField'
    * @param v The value to assign
    */
    @Override
    @JsonIgnore
    public final void addLongArrayField(long v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _longArrayField = null;
        builder().addLongArrayField(Long.valueOf(v));
    }

    /**
     * Returns the long array value for the field 'longArrayField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0)  {
            _longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (Long val : messageOrBuilder().getLongArrayFieldList()) {
                _longArrayField[i++] = val.longValue();
            }
        }
        return _longArrayField;
    }


    /**
     * Returns the long array value for the field 'longArrayField', or an empty array if the field was not set.
     *
     * @return The value assigned
     */ 
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
      long[] val = getLongArrayField();
      return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    /**
     * Return an iterator constructed over the long array values assigned to the field 'longArrayField'
     *
     * @return The iterator constructed over the values
     */
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    /**
     * Clears the field 'longArrayField' so that the value is unset.
     */ 
    @Override
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _longArrayField = null;
    }


    /**
     * Returns the field id for the field 'floatArrayField'
     *
     * @return 17
     */
    public static final int getFloatArrayFieldFieldId() {
        return 17;
    }

    /**
     * Sets the field 'floatArrayField' using float array assignment
     *
     * @param val The field value to assign
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _floatArrayField = val;
        builder().clearFloatArrayField();
        if (val != null) {
            for (float v : val) {
                builder().addFloatArrayField(Float.valueOf(v));
            }
        }
    }

    /**
     * Sets the field 'floatArrayField' using the specified iterable.
     */
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) {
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
            
    	float[] vArray;
    	
    	if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
    		com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator) val;
    		vArray = a.array();
    		if (vArray.length != a.length()) {
    			vArray = new float[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
            setFloatArrayField(vArray);
                    val.toFirst();
    	} 
    	else {
            _floatArrayField = null;
            builder().clearFloatArrayField();
            while (val.hasNext()) {
                float v = val.next();
                builder().addFloatArrayField(Float.valueOf(v));
            }
                    val.toFirst();
    	}                
    }

    /**
    * Adds a value field against the field 'floatArrayField'
    * @param v The value to assign
    */
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _floatArrayField = null;
        builder().addFloatArrayField(Float.valueOf(v));
    }

    /**
     * Returns the float array value for the field 'floatArrayField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0)  {
            _floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
                _floatArrayField[i++] = val.floatValue();
            }
        }
        return _floatArrayField;
    }


    /**
     * Returns the float array value for the field 'floatArrayField', or an empty array if the field was not set.
     *
     * @return The value assigned
     */ 
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
      float[] val = getFloatArrayField();
      return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    /**
     * Return an iterator constructed over the float array values assigned to the field 'floatArrayField'
     *
     * @return The iterator constructed over the values
     */
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    /**
     * Clears the field 'floatArrayField' so that the value is unset.
     */ 
    @Override
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _floatArrayField = null;
    }


    /**
     * Returns the field id for the field 'doubleArrayField'
     *
     * @return 19
     */
    public static final int getDoubleArrayFieldFieldId() {
        return 19;
    }

    /**
     * Sets the field 'doubleArrayField' using double array assignment
     *
     * @param val The field value to assign
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _doubleArrayField = val;
        builder().clearDoubleArrayField();
        if (val != null) {
            for (double v : val) {
                builder().addDoubleArrayField(Double.valueOf(v));
            }
        }
    }

    /**
     * Sets the field 'doubleArrayField' using the specified iterable.
     */
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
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
            
    	double[] vArray;
    	
    	if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
    		com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator) val;
    		vArray = a.array();
    		if (vArray.length != a.length()) {
    			vArray = new double[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
            setDoubleArrayField(vArray);
                    val.toFirst();
    	} 
    	else {
            _doubleArrayField = null;
            builder().clearDoubleArrayField();
            while (val.hasNext()) {
                double v = val.next();
                builder().addDoubleArrayField(Double.valueOf(v));
            }
                    val.toFirst();
    	}                
    }

    /**
    * Adds a value field against the field 'doubleArrayField'
    * @param v The value to assign
    */
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _doubleArrayField = null;
        builder().addDoubleArrayField(Double.valueOf(v));
    }

    /**
     * Returns the double array value for the field 'doubleArrayField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0)  {
            _doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                _doubleArrayField[i++] = val.doubleValue();
            }
        }
        return _doubleArrayField;
    }


    /**
     * Returns the double array value for the field 'doubleArrayField', or an empty array if the field was not set.
     *
     * @return The value assigned
     */ 
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
      double[] val = getDoubleArrayField();
      return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    /**
     * Return an iterator constructed over the double array values assigned to the field 'doubleArrayField'
     *
     * @return The iterator constructed over the values
     */
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    /**
     * Clears the field 'doubleArrayField' so that the value is unset.
     */ 
    @Override
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _doubleArrayField = null;
    }


    /**
     * Returns the field id for the field 'stringField'
     *
     * @return 20
     */
    public static final int getStringFieldFieldId() {
        return 20;
    }

    /**
     * Sets the field 'stringField' using string assignment
     * @param val The value to assign
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) builder().setStringField(val);
        else builder().clearStringField();
    }

    /**
     * Returns the String value for the field 'stringField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    /**
     * Sets the field 'StringField' using the specified immutable XString
     */
    @Override
    @JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val) {
        // val must not be null. An uninitialized XString clears the field, and a mutable one is
        // refused with IllegalArgumentException.
        if (!val.isInitialized()) {
          setStringField((String)null); 
          return; 
        }
        if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        setStringField(val.getValue());
    }

    /**
     * Sets the field 'StringField' using the specified primitive long.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        // For example, 42 is stored as "42".
        setStringField(String.valueOf(val));
    }

    /**
     * Returns the String value for the field 'StringField' in the form of an
     * XString instance allocated from the given factory.
     *
     * @param factory The factory through which to allocate XString instances. 
     * @return An XString containing the field value, null if no such value is assigned.
     */ 
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        String val = getStringField();
        // The factory is asked for an instance only when the field is set; an unset field returns
        // null.
        if (val != null) return factory.create(val, false);
        return null;
    }

    /**
     * Sets the field 'StringField' using the specified mutable XString
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val) {
        // A null XString clears the field.
        setStringField(val != null ? val.getValue() : null);
    }

    /**
     * Stores the String value for the field 'StringField' in a
     * caller provided XString instance.
     *
     * @param val The XString instance in which to store the field value 
     */ 
    @Override
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val) {
        // val must not be null. When the field is unset, null is passed to setValue.
        val.setValue(getStringField());
    }

    /**
     * Returns the String value for the field 'StringField' wrapped in a newly created XString.
     *
     * @return An XString instance containing the field value
     */ 
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe() {    
    	return com.prilavia.lang.XString.create(getStringField());
    }

    /**
     * Clears the field 'stringField' so that the value is unset.
     */ 
    @Override
    public final void clearStringField() {
        builder().clearStringField();
    }

    /**
     * Indicates if a field value has been assigned against the field 'stringField'
     *
     * @return true if a value has been assigned, false if unset
     */ 
    @Override
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }


    /**
     * Returns the field id for the field 'pooledStringField'
     *
     * @return 32718
     */
    public static final int getPooledStringFieldFieldId() {
        return 32718;
    }

    /**
     * Sets the field 'pooledStringField' using string assignment
     * @param val The value to assign
     */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) builder().setPooledStringField(val);
        else builder().clearPooledStringField();
    }

    /**
     * Returns the String value for the field 'pooledStringField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }

    /**
     * Sets the field 'PooledStringField' using the specified immutable XString
     */
    @Override
    @JsonIgnore
    public final void lendPooledStringField(com.prilavia.lang.XString val) {
        // Same rules as lendStringField(): val must not be null, an uninitialized XString clears
        // the field, and a mutable one is refused.
        if (!val.isInitialized()) {
          setPooledStringField((String)null); 
          return; 
        }
        if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        setPooledStringField(val.getValue());
    }

    /**
     * Sets the field 'PooledStringField' using the specified primitive long.
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }

    /**
     * Returns the String value for the field 'PooledStringField' in the form of an
     * XString instance allocated from the given factory.
     *
     * @param factory The factory through which to allocate XString instances. 
     * @return An XString containing the field value, null if no such value is assigned.
     */ 
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        String val = getPooledStringField();
        if (val != null) return factory.create(val, false);
        return null;
    }

    /**
     * Sets the field 'PooledStringField' using the specified mutable XString
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    /**
     * Stores the String value for the field 'PooledStringField' in a
     * caller provided XString instance.
     *
     * @param val The XString instance in which to store the field value 
     */ 
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val) {
        val.setValue(getPooledStringField());
    }

    /**
     * Returns the String value for the field 'PooledStringField' wrapped in a newly created XString.
     *
     * @return An XString instance containing the field value
     */ 
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe() {    
    	return com.prilavia.lang.XString.create(getPooledStringField());
    }

    /**
     * Clears the field 'pooledStringField' so that the value is unset.
     */ 
    @Override
    public final void clearPooledStringField() {
        builder().clearPooledStringField();
    }

    /**
     * Indicates if a field value has been assigned against the field 'pooledStringField'
     *
     * @return true if a value has been assigned, false if unset
     */ 
    @Override
    public final boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }


    /**
     * Returns the field id for the field 'stringArrayField'
     *
     * @return 21
     */
    public static final int getStringArrayFieldFieldId() {
        return 21;
    }

    /**
     * Sets the field 'stringArrayField' using string array assignment
     *
     * @param val The field value to assign
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Every element is checked before anything changes, so a null element throws and leaves
        // the field as it was.
        if (val != null && val.length > 0) {
            for (int i=0; i < val.length; i++) {
                if (val[i] == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
            }
        }
        _stringArrayField = val;
        builder().clearStringArrayField();
        if (val != null) {
            for (String v : val) {
                // new String(v) puts a distinct String object in the builder, not the caller's
                // instance.
                builder().addStringArrayField(new String(v));
            }
        }
    }

    /**
     * Sets the field 'stringArrayField' using the specified iterable.
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) { 
          setStringArrayField(null);
          return;
        }
            
        // A first full pass rejects nulls before any change, so an iterator holding a null leaves
        // the field untouched. The iterator is rewound after the check.
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }            
        val.toFirst();
        
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
            
    	String[] vArray;
    	
    	if (val instanceof com.prilavia.lang.XArrayIterator) {
    		com.prilavia.lang.XArrayIterator<String> a = (com.prilavia.lang.XArrayIterator<String>) val;
    		vArray = a.array();
    		if (vArray.length != a.length()) {
    			vArray = new String[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
            setStringArrayField(vArray);
                    val.toFirst();
    	} 
    	else {
            // Non-array iterators stream into the builder and leave the cache empty for the getter
            // to rebuild.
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
    * Adds a value field against the field 'stringArrayField'
    * @param v The value to assign
    */
    @Override
    @JsonIgnore
    public final void addStringArrayField(String v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Nulls are refused here, while the enum adders ignore them.
        if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
        _stringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    /**
     * Returns the string array value for the field 'stringArrayField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0)  {
            _stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getStringArrayFieldList()) {
                _stringArrayField[i++] = val;
            }
        }
        return _stringArrayField;
    }


    /**
     * Returns the string array value for the field 'stringArrayField', or an empty array if the field was not set.
     *
     * @return The value assigned
     */ 
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
      String[] val = getStringArrayField();
      return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    /**
     * Return an iterator constructed over the string array values assigned to the field 'stringArrayField'
     *
     * @return The iterator constructed over the values
     */
    @Override
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() {
        return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
    }

    /**
     * Clears the field 'stringArrayField' so that the value is unset.
     */ 
    @Override
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _stringArrayField = null;
    }


    /**
     * Returns the field id for the field 'dateArrayField'
     *
     * @return 29
     */
    public static final int getDateArrayFieldFieldId() {
        return 29;
    }

    /**
     * Sets the field 'dateArrayField' using date array assignment
     *
     * @param val The field value to assign
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Every element is checked before any change, as in setStringArrayField().
        if (val != null && val.length > 0) {
            for (int i=0; i < val.length; i++) {
                if (val[i] == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
            }
        }
        _dateArrayField = val;
        builder().clearDateArrayField();
        if (val != null) {
            for (Date v : val) {
                // Dates are stored as epoch millis, while the cache keeps the caller's Date
                // objects.
                builder().addDateArrayField(v.getTime());
            }
        }
    }

    /**
     * Sets the field 'dateArrayField' using the specified iterable.
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) { 
          setDateArrayField(null);
          return;
        }
            
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }            
        val.toFirst();
        
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
            
    	Date[] vArray;
    	
    	if (val instanceof com.prilavia.lang.XArrayIterator) {
    		com.prilavia.lang.XArrayIterator<Date> a = (com.prilavia.lang.XArrayIterator<Date>) val;
    		vArray = a.array();
    		if (vArray.length != a.length()) {
    			vArray = new Date[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
            setDateArrayField(vArray);
                    val.toFirst();
    	} 
    	else {
            _dateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
                    val.toFirst();
    	}                
    }

    /**
    * Adds a value field against the field 'dateArrayField'
    * @param v The value to assign
    */
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
        _dateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    /**
     * Returns the date array value for the field 'dateArrayField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0)  {
            _dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (Long val : messageOrBuilder().getDateArrayFieldList()) {
                // Whenever the cache has been reset, reading builds new Date objects from the
                // stored millis.
                _dateArrayField[i++] = new Date(val);
            }
        }
        return _dateArrayField;
    }


    /**
     * Returns the date array value for the field 'dateArrayField', or an empty array if the field was not set.
     *
     * @return The value assigned
     */ 
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
      Date[] val = getDateArrayField();
      return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /**
     * Return an iterator constructed over the date array values assigned to the field 'dateArrayField'
     *
     * @return The iterator constructed over the values
     */
    @Override
    @JsonIgnore
    public final XIterator<Date> getDateArrayFieldIterator() {
        return new XArrayIterator<Date>(getDateArrayFieldEmptyIfNull());
    }

    /**
     * Clears the field 'dateArrayField' so that the value is unset.
     */ 
    @Override
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _dateArrayField = null;
    }


    /**
     * Returns the field id for the field 'charArrayField'
     *
     * @return 31
     */
    public static final int getCharArrayFieldFieldId() {
        return 31;
    }

    /**
     * Sets the field 'charArrayField' using char array assignment
     *
     * @param val The field value to assign
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _charArrayField = val;
        builder().clearCharArrayField();
        if (val != null) {
            for (char v : val) {
                builder().addCharArrayField(Integer.valueOf(v));
            }
        }
    }

    /**
     * Sets the field 'charArrayField' using the specified iterable.
     */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) {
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
            
    	char[] vArray;
    	
    	if (val instanceof com.prilavia.lang.XCharArrayIterator) {
    		com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator) val;
    		vArray = a.array();
    		if (vArray.length != a.length()) {
    			vArray = new char[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
            setCharArrayField(vArray);
                    val.toFirst();
    	} 
    	else {
            _charArrayField = null;
            builder().clearCharArrayField();
            while (val.hasNext()) {
                char v = val.next();
                builder().addCharArrayField(Integer.valueOf(v));
            }
                    val.toFirst();
    	}                
    }

    /**
    * Adds a value field against the field 'charArrayField'
    * @param v The value to assign
    */
    @Override
    @JsonIgnore
    public final void addCharArrayField(char v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _charArrayField = null;
        builder().addCharArrayField(Integer.valueOf(v));
    }

    /**
     * Returns the char array value for the field 'charArrayField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if (_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0)  {
            _charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getCharArrayFieldList()) {
                _charArrayField[i++] = (char) val.shortValue();
            }
        }
        return _charArrayField;
    }


    /**
     * Returns the char array value for the field 'charArrayField', or an empty array if the field was not set.
     *
     * @return The value assigned
     */ 
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
      char[] val = getCharArrayField();
      return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /**
     * Return an iterator constructed over the char array values assigned to the field 'charArrayField'
     *
     * @return The iterator constructed over the values
     */
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    /**
     * Clears the field 'charArrayField' so that the value is unset.
     */ 
    @Override
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _charArrayField = null;
    }


    /**
     * Returns the field id for the field 'currencyArrayField'
     *
     * @return 33
     */
    public static final int getCurrencyArrayFieldFieldId() {
        return 33;
    }

    /**
     * Sets the field 'currencyArrayField' using currency array assignment
     *
     * @param val The field value to assign
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Every element is checked before any change; the builder then stores each currency code.
        if (val != null && val.length > 0) {
            for (int i=0; i < val.length; i++) {
                if (val[i] == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
            }
        }
        _currencyArrayField = val;
        builder().clearCurrencyArrayField();
        if (val != null) {
            for (Currency v : val) {
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }

    /**
     * Sets the field 'currencyArrayField' using the specified iterable.
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) { 
          setCurrencyArrayField(null);
          return;
        }
            
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }            
        val.toFirst();
        
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
            
    	Currency[] vArray;
    	
    	if (val instanceof com.prilavia.lang.XArrayIterator) {
    		com.prilavia.lang.XArrayIterator<Currency> a = (com.prilavia.lang.XArrayIterator<Currency>) val;
    		vArray = a.array();
    		if (vArray.length != a.length()) {
    			vArray = new Currency[a.length()];
    			System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
    		}
            setCurrencyArrayField(vArray);
                    val.toFirst();
    	} 
    	else {
            _currencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
                    val.toFirst();
    	}                
    }

    /**
    * Adds a value field against the field 'currencyArrayField'
    * @param v The value to assign
    */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
        _currencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    /**
     * Returns the currency array value for the field 'currencyArrayField'
     *
     * @return The value assigned
     */ 
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0)  {
            _currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                // Same rule as the single field: an unrecognised stored code throws
                // IllegalArgumentException while the cache is being built.
                _currencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return _currencyArrayField;
    }


    /**
     * Returns the currency array value for the field 'currencyArrayField', or an empty array if the field was not set.
     *
     * @return The value assigned
     */ 
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
      Currency[] val = getCurrencyArrayField();
      return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    /**
     * Return an iterator constructed over the currency array values assigned to the field 'currencyArrayField'
     *
     * @return The iterator constructed over the values
     */
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    /**
     * Clears the field 'currencyArrayField' so that the value is unset.
     */ 
    @Override
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _currencyArrayField = null;
    }


    /**
     * Serializes the contents of this object to a byte array
     * 
     * @return The byte array containing the serialized object
     */
    @Override
    final public byte[] serializeToByteArray() {
        sync();
        byte[] bytes = message().toByteArray();
        return bytes;
    }

    /**
     * Serializes the contents of this object to a byte buffer
     * 
     * @return The ByteBuffer containing the serialized object
     */
    @Override
    final public ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * Serializes the contents of this object to a Pkt packet
     * 
     * @return The Pkt packet containing the serialized object
     */
    @Override
    final public PktPacket serializeToPacket() {
        // The message is serialized once, then read into the body of a fresh packet. remaining()
        // is the full byte count, because the buffer was just wrapped at position 0. The sync()
        // inside serializeToByteArray() finds the message already built and does no new work.
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } 
        catch (Exception ex) {
            // Runtime exceptions pass through; checked ones are wrapped.
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new RuntimeException(ex);
        }
    }

    /**
     * Deserializes the contents of this object from a byte array
     * 
     * @param array The byte array containing the serialized message
     */
    @Override
    public final ForwarderMessage5 deserializeFromByteArray(byte[] array) {
        Model.ForwarderMessage5 val;
        try {
            // Parsing happens before this instance is touched, so a malformed array leaves the
            // current content intact. Parse errors are wrapped in RuntimeException.
            val = Model.ForwarderMessage5.parseFrom(array);
        } 
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Deserializes the contents of this object from a byte buffer
     * 
     * @param buffer The byte buffer containing the serialized message
     */
    @Override
    public final ForwarderMessage5 deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark() here and reset() in the finally block restore the caller's buffer position
        // whether parsing succeeds or fails.
        buffer.mark();
        Model.ForwarderMessage5 val;
        try 
        {
            val = Model.ForwarderMessage5.parseFrom(UtlBuffer.inputStream(buffer));
        } 
        catch (InvalidProtocolBufferException e) {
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

    /**
     * Deserializes the contents of this object from a Pkt packet
     * 
     * @param packet The Pkt packet containing the serialized message
     */
    @Override
    public final ForwarderMessage5 deserializeFromPacket(PktPacket packet) {
        Model.ForwarderMessage5 val;
        try {
            // The packet body is read from offset 0. Parse and I/O errors are wrapped before this
            // instance changes.
            val = Model.ForwarderMessage5.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } 
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Ensures any modifications are persisted to the underlying message object.
     */
    @Override
    public final void sync() {
        // Any pending edits are built, and the resulting message is handed to the node.
        setMessage(4, message());
    }
    
    /**
     * Creates a copy of this object
     * 
     * @return copy The copy of this object
     */
    @Override
    public final ForwarderMessage5 copy() {
        // Scalar fields are copied through their getters, so an unset boolean or number arrives as
        // false or 0 and is then set in the copy. An unset intField therefore gives hasIntField()
        // true with 0 in the copy. Nullable fields (enums, date, currency, strings) copy null,
        // which clears them.
        final ForwarderMessage5 copy = create();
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
        final Enumeration[] copier_enumArrayField = getEnumArrayField();
        if (copier_enumArrayField != null) {
            // Enum arrays are copied element by element, so the copy's cache never shares the
            // source array.
            final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i=0; i < copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        }
        else {
            copy.setEnumArrayField(null);
        }
        final EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null) {
            final EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i=0; i < copier_enumWithZeroArrayField.length; i++) {
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        }
        else {
            copy.setEnumWithZeroArrayField(null);
        }
        final boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            // clone() gives the copy its own array, because the setter keeps whatever array it is
            // given as its cache.
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        }
        else {
            copy.clearBooleanArrayField();
        }
        final byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        }
        else {
            copy.clearByteArrayField();
        }
        final short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        }
        else {
            copy.clearShortArrayField();
        }
        final int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        }
        else {
            copy.clearIntArrayField();
        }
        final long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        }
        else {
            copy.clearLongArrayField();
        }
        final float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        }
        else {
            copy.clearFloatArrayField();
        }
        final double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        }
        else {
            copy.clearDoubleArrayField();
        }
        copy.setStringField(getStringField());
        copy.setPooledStringField(getPooledStringField());
        final String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        }
        else {
            copy.clearStringArrayField();
        }
        final Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null) {
            // The clone is shallow, so both caches hold the same Date objects.
            copy.setDateArrayField(copier_dateArrayField.clone());
        }
        else {
            copy.clearDateArrayField();
        }
        final char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        }
        else {
            copy.clearCharArrayField();
        }
        final Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        }
        else {
            copy.clearCurrencyArrayField();
        }

        // State kept by the base class is copied after the fields.
        copyCopyableFieldsToCopy(copy);
        return copy;
    }



    /**
     * Indicates whether or not the implementation of the object is based on serialized data that must be transformed into protobuf based instances.
     * 
     * @return Boolean indicating whether or not it is based on serialized data (returns false).
     */
    @Override
    public boolean needsSync() { return false; }

    /**
     * Indicates if the specified field exists in the given message
     * @param message The instance of the message (this) 
     * @param name The name of the field
     * @return True if the field exists, false if not
     */
    @Override
    public final boolean fieldExists(final Object message, final String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Names outside the table fall back to a reflective path lookup on the given message.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    /**
     * Indicates if the specified field is reflectable
     * @param message The instance of the message (this)
     * @param name The name of the field
     * @return True if the field is reflectable, false if not
     */
    @Override
    public final boolean isFieldReflectable(final Object message, final String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        // Reflection decides for other names. Arrays and unknown types are not reflectable; enums,
        // primitives, Date, Currency, String and XString types are.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;
        else if (c.isEnum() || c.isPrimitive()) return true;
        else if (c == Date.class || c == Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) return true;
        return false;
    }

    /**
     * Returns the value for the specified field as a String
     * @param message The instance of the message (this) 
     * @param name The name of the field (may include . separated path)
     * @return The field as a String
     */
    @Override
    public final String getFieldValueAsString(final Object message, final String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Dots split the name into a path. split() drops trailing empty parts, so "intField."
        // becomes the single component "intField".
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * Returns the value for the specified field as a String
     * @param message The instance of the message (this) 
     * @param pathComponents The name path components of the field
     * @return The field as a String
     */
    @Override
    public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length != 1) {
            // Paths with more than one part are resolved reflectively from this instance, not from
            // the message argument.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }

        // Single names use the accessor table only, so a name missing from it gives null. An unset
        // numeric field gives "0" here, while appendFieldValueTo() appends nothing for it.
        RogField<ForwarderMessage5, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) return val.toString();
        }
        return null;
    }

    /**
     * Returns the value for the specified field as a raw string
     * @param message The instance of the message (this)
     * @param name The name of the field (may include . separated path)
     * @return The field as a String
     */
    @Override
    public final XString getFieldValueAsRawString(final Object message, final String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * Returns the value for the specified field as a raw string
     * @param message The instance of the message (this)
     * @param pathComponents The name path components of the field
     * @return The field as a String
     */
    @Override
    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }

        // Same lookup as getFieldValueAsString(), with the text wrapped in a new XString.
        RogField<ForwarderMessage5, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) return XString.create(val.toString());
        }
        return null;
    }

    /**
     * Appends the value for the specified field to the specified string
     * @param message The instance of the message (this)
     * @param name The name of the field
     * @param target The String to which to add the value
     * @return True if the field value was appended, false if not
     */
    @Override
    public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * Appends the value for the specified field to the specified string
     * @param message The instance of the message (this)
     * @param pathComponents The name path components of the field
     * @param target The String to which to add the value
     * @return True if the field value was appended, false if not
     */
    @Override
    public final boolean appendFieldValueTo(final Object message, final String[] pathComponents, final XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // A null result on a path appends nothing and returns false.
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }

        RogField<ForwarderMessage5, ?> accessor = reflectableFields.get(pathComponents[0]);
        // The accessor's set check makes an unset field return false.
        if (accessor != null) return accessor.appendValueTo(this, target);
        return false;
    }

    /**
     * Returns the type of encoding to use for the serialized representation of this object.
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Protobuf; }

    /**
     * Serializes the contents of this object to a Pkt packet
     * 
     * @return The Pkt packet containing the serialized object
     */
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    /**
     * Deserializes a Pkt packet into this object
     * 
     * @param packet The Pkt packet to deserialize from
     */
    @Override
    public final ForwarderMessage5 deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     * Setting a field value by id is not supported; the instance is left unchanged.
     * 
     * @param id The field id
     * @param val The value
     * 
     * @return This instance
     */
    @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
        // The id and value are not used; the instance is returned unchanged.
        return this;
    }

    /**
     * Returns a JSON string representation of this instance
     */
    @Override
    public final String toJsonString(boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // A new mapper is built on every call. Auto-detection is off, so only members annotated
        // for JSON are written. The runtime setting nv.indent.json turns indentation on.
        ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT as yyyyMMdd-HH:mm:ss.SSS, so epoch 0 gives
        // 19700101-00:00:00.000.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // With metadata, the output is {"metadata": <metadata>, "data": <payload>}. Either
                // name can be replaced through the arguments, and the closing brace is added after
                // the payload.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The bitmask is written as stored; syncFieldBitmask() is not called here.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));            
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a JSON string representation of this instance
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    /**
     * Visits each field of this object with the given visitor.
     */
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Scalars are boxed from their getters, so unset ones are visited as 0 or false. Unset
        // nullable and array fields are visited as null.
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

    /**
     * Returns a string representation of the object
     * 
     * @return String representation of the object.
     */
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        // Dates print in GMT. Unset scalar fields print as 0 or false, and unset arrays print as
        // "null".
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
        builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        builder.append(",");
        builder.append("CharField=").append(getCharField());
        builder.append(",");
        builder.append("CurrencyField=").append(getCurrencyField());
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
