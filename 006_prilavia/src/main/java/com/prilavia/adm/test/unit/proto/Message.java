/*
 * Wraps a protobuf Model.Message as a mutable node. Scalar fields live only in the protobuf
 * object, while arrays and child objects are also kept in lazily decoded Java caches. Writes go
 * through builder(), which turns a built message back into a builder, and reads go through
 * messageOrBuilder(). sync() pushes child nodes into the builder and hands the built message to
 * the RogNode superclass; the protobuf, byte, buffer and packet serializers all call it first.
 * JSON uses the annotated accessors plus a bitmask of which scalar fields are set, and a static
 * table of RogField accessors answers by-name field reads.
 */
package com.prilavia.adm.test.unit.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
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
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;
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
 * Every static create method below delegates to the Factory class named in the factory annotation,
 * because both constructors are package-private. When USE_FIELD_REFLECTORS is on, each instance
 * also acts as its own MessageReflector, so by-name lookups on it go through the accessor table
 * below.
 */
@SuppressWarnings("unchecked")
@AdmGenerated(encoding = "Protobuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", buildInfo = "nvx-talon 3.2.0 (raven)", date = "6/6/16 1:40 AM")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
public final class Message extends RogNode implements IMessage, IRogJsonizable, MessageReflector
{
    //
    // List of field reflectors
    //
    private final static RogField<Message,Enumeration> _accEnumField = new RogField<Message,Enumeration>(0,"enumField",Message.class,"enumField",Enumeration.class,null) 
    {
        private static final long serialVersionUID = 1L;
        @Override 
        public final void setValue(Message node, Enumeration value)
        {
            // A null value clears the field instead of storing anything, so a reflective writer
            // can unset an object-typed field with the same call it uses to set it.
            if (value == null) node.clearEnumField(); else node.setEnumField(value);
        }
        @Override 
        public final Enumeration getValue(Message node)
        {
            return node.getEnumField();
        }
        // Appends the enum constant's name and returns true. An unset field leaves the target
        // untouched and returns false, so callers can tell a missing value from one that was
        // written.
        @Override
        public final boolean appendValueTo(Message node, XString target)
        {
            if (!node.hasEnumField()) return false;
            final Enumeration value = node.getEnumField();
            // getEnumField maps the stored number through Enumeration.fromValue, so this check
            // also covers a null coming back from that lookup.
            if (value != null)
            {
                target.append(value.name());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(Message node)
        {
            return node.hasEnumField();
        }
    };
    /**
     * Same contract as the enumField accessor, for the IntEnumeration field: null clears, and
     * appendValueTo writes the constant's name, not the value stored in the protobuf field.
     */
    private final static RogField<Message,IntEnumeration> _accIntEnumField = new RogField<Message,IntEnumeration>(0,"intEnumField",Message.class,"intEnumField",IntEnumeration.class,null) 
    {
        private static final long serialVersionUID = 1L;
        @Override 
        public final void setValue(Message node, IntEnumeration value)
        {
            if (value == null) node.clearIntEnumField(); else node.setIntEnumField(value);
        }
        @Override 
        public final IntEnumeration getValue(Message node)
        {
            return node.getIntEnumField();
        }
        @Override
        public final boolean appendValueTo(Message node, XString target)
        {
            if (!node.hasIntEnumField()) return false;
            final IntEnumeration value = node.getIntEnumField();
            if (value != null)
            {
                target.append(value.name());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(Message node)
        {
            return node.hasIntEnumField();
        }
    };
    /**
     * CharEnumeration accessor; reflection again sees the Java constant name, even though the
     * protobuf side stores the enum by number.
     */
    private final static RogField<Message,CharEnumeration> _accCharEnumField = new RogField<Message,CharEnumeration>(0,"charEnumField",Message.class,"charEnumField",CharEnumeration.class,null) 
    {
        private static final long serialVersionUID = 1L;
        @Override 
        public final void setValue(Message node, CharEnumeration value)
        {
            if (value == null) node.clearCharEnumField(); else node.setCharEnumField(value);
        }
        @Override 
        public final CharEnumeration getValue(Message node)
        {
            return node.getCharEnumField();
        }
        @Override
        public final boolean appendValueTo(Message node, XString target)
        {
            if (!node.hasCharEnumField()) return false;
            final CharEnumeration value = node.getCharEnumField();
            if (value != null)
            {
                target.append(value.name());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(Message node)
        {
            return node.hasCharEnumField();
        }
    };
    /**
     * StringEnumeration accessor with the same null-clears and name-appending rules as the other
     * enum accessors.
     */
    private final static RogField<Message,StringEnumeration> _accStringEnumField = new RogField<Message,StringEnumeration>(0,"stringEnumField",Message.class,"stringEnumField",StringEnumeration.class,null) 
    {
        private static final long serialVersionUID = 1L;
        @Override 
        public final void setValue(Message node, StringEnumeration value)
        {
            if (value == null) node.clearStringEnumField(); else node.setStringEnumField(value);
        }
        @Override 
        public final StringEnumeration getValue(Message node)
        {
            return node.getStringEnumField();
        }
        @Override
        public final boolean appendValueTo(Message node, XString target)
        {
            if (!node.hasStringEnumField()) return false;
            final StringEnumeration value = node.getStringEnumField();
            if (value != null)
            {
                target.append(value.name());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(Message node)
        {
            return node.hasStringEnumField();
        }
    };
    /**
     * For primitive fields getValue boxes the getter's result, which is false when the field is
     * unset; only isFieldSet and appendValueTo can tell an unset field from a stored false.
     */
    private final static RogField<Message,Boolean> _accBooleanField = new RogField<Message,Boolean>(0,"booleanField",Message.class,"booleanField",Boolean.class,null) 
    {
        private static final long serialVersionUID = 1L;
        @Override 
        public final void setValue(Message node, Boolean value)
        {
            // A null Boolean clears the field; any non-null value is unboxed into the primitive
            // setter.
            if (value == null) node.clearBooleanField(); else node.setBooleanField(value);
        }
        @Override 
        public final Boolean getValue(Message node)
        {
            return node.getBooleanField();
        }
        @Override
        public final boolean appendValueTo(Message node, XString target)
        {
            if (!node.hasBooleanField()) return false;
            target.append(node.getBooleanField());
            return true;
        }
        @Override
        public final boolean isFieldSet(Message node)
        {
            return node.hasBooleanField();
        }
    };
    /**
     * Byte accessor; getValue reports 0 for an unset field, so a reflective read of 0 means
     * nothing without isFieldSet.
     */
    private final static RogField<Message,Byte> _accByteField = new RogField<Message,Byte>(0,"byteField",Message.class,"byteField",Byte.class,null) 
    {
        private static final long serialVersionUID = 1L;
        @Override 
        public final void setValue(Message node, Byte value)
        {
            if (value == null) node.clearByteField(); else node.setByteField(value);
        }
        @Override 
        public final Byte getValue(Message node)
        {
            return node.getByteField();
        }
        @Override
        public final boolean appendValueTo(Message node, XString target)
        {
            if (!node.hasByteField()) return false;
            target.append(node.getByteField());
            return true;
        }
        @Override
        public final boolean isFieldSet(Message node)
        {
            return node.hasByteField();
        }
    };
    /**
     * Char accessor; an unset field reads as (char)0.
     */
    private final static RogField<Message,Character> _accCharField = new RogField<Message,Character>(0,"charField",Message.class,"charField",Character.class,null) 
    {
        private static final long serialVersionUID = 1L;
        @Override 
        public final void setValue(Message node, Character value)
        {
            if (value == null) node.clearCharField(); else node.setCharField(value);
        }
        @Override 
        public final Character getValue(Message node)
        {
            return node.getCharField();
        }
        @Override
        public final boolean appendValueTo(Message node, XString target)
        {
            if (!node.hasCharField()) return false;
            target.append(node.getCharField());
            return true;
        }
        @Override
        public final boolean isFieldSet(Message node)
        {
            return node.hasCharField();
        }
    };
    /**
     * Short accessor; unset reads as 0, and appendValueTo writes nothing and returns false.
     */
    private final static RogField<Message,Short> _accShortField = new RogField<Message,Short>(0,"shortField",Message.class,"shortField",Short.class,null) 
    {
        private static final long serialVersionUID = 1L;
        @Override 
        public final void setValue(Message node, Short value)
        {
            if (value == null) node.clearShortField(); else node.setShortField(value);
        }
        @Override 
        public final Short getValue(Message node)
        {
            return node.getShortField();
        }
        @Override
        public final boolean appendValueTo(Message node, XString target)
        {
            if (!node.hasShortField()) return false;
            target.append(node.getShortField());
            return true;
        }
        @Override
        public final boolean isFieldSet(Message node)
        {
            return node.hasShortField();
        }
    };
    /**
     * Int accessor. intField is one of the fields isValid requires, yet getValue returns 0 for it
     * while it is unset.
     */
    private final static RogField<Message,Integer> _accIntField = new RogField<Message,Integer>(0,"intField",Message.class,"intField",Integer.class,null) 
    {
        private static final long serialVersionUID = 1L;
        @Override 
        public final void setValue(Message node, Integer value)
        {
            if (value == null) node.clearIntField(); else node.setIntField(value);
        }
        @Override 
        public final Integer getValue(Message node)
        {
            return node.getIntField();
        }
        @Override
        public final boolean appendValueTo(Message node, XString target)
        {
            if (!node.hasIntField()) return false;
            target.append(node.getIntField());
            return true;
        }
        @Override
        public final boolean isFieldSet(Message node)
        {
            return node.hasIntField();
        }
    };
    /**
     * Long accessor; like the other numeric accessors, appendValueTo writes nothing and returns
     * false while the field is unset.
     */
    private final static RogField<Message,Long> _accLongField = new RogField<Message,Long>(0,"longField",Message.class,"longField",Long.class,null) 
    {
        private static final long serialVersionUID = 1L;
        @Override 
        public final void setValue(Message node, Long value)
        {
            if (value == null) node.clearLongField(); else node.setLongField(value);
        }
        @Override 
        public final Long getValue(Message node)
        {
            return node.getLongField();
        }
        @Override
        public final boolean appendValueTo(Message node, XString target)
        {
            if (!node.hasLongField()) return false;
            target.append(node.getLongField());
            return true;
        }
        @Override
        public final boolean isFieldSet(Message node)
        {
            return node.hasLongField();
        }
    };
    /**
     * For float, double, date and currency the presence check is done here and the text is
     * produced by RogField's inherited appendValueTo.
     */
    private final static RogField<Message,Float> _accFloatField = new RogField<Message,Float>(0,"floatField",Message.class,"floatField",Float.class,null) 
    {
        private static final long serialVersionUID = 1L;
        @Override 
        public final void setValue(Message node, Float value)
        {
            if (value == null) node.clearFloatField(); else node.setFloatField(value);
        }
        @Override 
        public final Float getValue(Message node)
        {
            return node.getFloatField();
        }
        @Override
        public final boolean appendValueTo(Message node, XString target)
        {
            if (!node.hasFloatField()) return false;
            return super.appendValueTo(node, target);
        }
        @Override
        public final boolean isFieldSet(Message node)
        {
            return node.hasFloatField();
        }
    };
    /**
     * Double accessor, split the same way as float: presence is tested locally, formatting is left
     * to the superclass.
     */
    private final static RogField<Message,Double> _accDoubleField = new RogField<Message,Double>(0,"doubleField",Message.class,"doubleField",Double.class,null) 
    {
        private static final long serialVersionUID = 1L;
        @Override 
        public final void setValue(Message node, Double value)
        {
            if (value == null) node.clearDoubleField(); else node.setDoubleField(value);
        }
        @Override 
        public final Double getValue(Message node)
        {
            return node.getDoubleField();
        }
        @Override
        public final boolean appendValueTo(Message node, XString target)
        {
            if (!node.hasDoubleField()) return false;
            return super.appendValueTo(node, target);
        }
        @Override
        public final boolean isFieldSet(Message node)
        {
            return node.hasDoubleField();
        }
    };
    /**
     * Date accessor; getValue hands out a new Date built from the stored milliseconds on every
     * call.
     */
    private final static RogField<Message,Date> _accDateField = new RogField<Message,Date>(0,"dateField",Message.class,"dateField",Date.class,null) 
    {
        private static final long serialVersionUID = 1L;
        @Override 
        public final void setValue(Message node, Date value)
        {
            if (value == null) node.clearDateField(); else node.setDateField(value);
        }
        @Override 
        public final Date getValue(Message node)
        {
            return node.getDateField();
        }
        @Override
        public final boolean appendValueTo(Message node, XString target)
        {
            if (!node.hasDateField()) return false;
            return super.appendValueTo(node, target);
        }
        @Override
        public final boolean isFieldSet(Message node)
        {
            return node.hasDateField();
        }
    };
    /**
     * Currency accessor; a null clears the field, and a set value is read back through
     * Currency.getInstance on the stored code.
     */
    private final static RogField<Message,Currency> _accCurrencyField = new RogField<Message,Currency>(0,"currencyField",Message.class,"currencyField",Currency.class,null) 
    {
        private static final long serialVersionUID = 1L;
        @Override 
        public final void setValue(Message node, Currency value)
        {
            if (value == null) node.clearCurrencyField(); else node.setCurrencyField(value);
        }
        @Override 
        public final Currency getValue(Message node)
        {
            return node.getCurrencyField();
        }
        @Override
        public final boolean appendValueTo(Message node, XString target)
        {
            if (!node.hasCurrencyField()) return false;
            return super.appendValueTo(node, target);
        }
        @Override
        public final boolean isFieldSet(Message node)
        {
            return node.hasCurrencyField();
        }
    };
    /**
     * String accessor; appendValueTo copies the stored text as it is, with no quoting, and returns
     * false when the field is unset.
     */
    private final static RogField<Message,String> _accStringField = new RogField<Message,String>(0,"stringField",Message.class,"stringField",String.class,null) 
    {
        private static final long serialVersionUID = 1L;
        @Override 
        public final void setValue(Message node, String value)
        {
            if (value == null) node.clearStringField(); else node.setStringField(value);
        }
        @Override 
        public final String getValue(Message node)
        {
            return node.getStringField();
        }
        @Override
        public final boolean appendValueTo(Message node, XString target)
        {
            if (!node.hasStringField()) return false;
            final String value = node.getStringField();
            if (value != null)
            {
                target.append(value);
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(Message node)
        {
            return node.hasStringField();
        }
    };
    /**
     * Pooled-string accessor; at this level the field is stored and read exactly like stringField,
     * through its own protobuf field.
     */
    private final static RogField<Message,String> _accPooledStringField = new RogField<Message,String>(0,"pooledStringField",Message.class,"pooledStringField",String.class,null) 
    {
        private static final long serialVersionUID = 1L;
        @Override 
        public final void setValue(Message node, String value)
        {
            if (value == null) node.clearPooledStringField(); else node.setPooledStringField(value);
        }
        @Override 
        public final String getValue(Message node)
        {
            return node.getPooledStringField();
        }
        @Override
        public final boolean appendValueTo(Message node, XString target)
        {
            if (!node.hasPooledStringField()) return false;
            final String value = node.getPooledStringField();
            if (value != null)
            {
                target.append(value);
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(Message node)
        {
            return node.hasPooledStringField();
        }
    };
    /**
     * Maps each reflectable field name to its accessor. Every scalar field is entered twice, once
     * capitalised and once in lower camel case, so "IntField" and "intField" both resolve to
     * _accIntField. Array and child fields have no entry, so single-name lookups of them find
     * nothing here.
     */
    private static final HashMap<String, RogField<Message,?>> reflectableFields = new HashMap<>(16);
    
    // 
    // Bitmask of set primitive/simple fields, carried in JSON
    //
    
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];
    /**
     * Read once from the runtime properties when the class is initialised, defaulting to true; the
     * constructor installs the node as its own message reflector only when it is true.
     */
    static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(),"nv.rog.useFieldReflectors", true);
    
    /**
     * The table is filled only here, during class initialisation, and is only read afterwards.
     */
    static
    {
      reflectableFields.put("EnumField", _accEnumField);
      reflectableFields.put("enumField", _accEnumField);
      reflectableFields.put("IntEnumField", _accIntEnumField);
      reflectableFields.put("intEnumField", _accIntEnumField);
      reflectableFields.put("CharEnumField", _accCharEnumField);
      reflectableFields.put("charEnumField", _accCharEnumField);
      reflectableFields.put("StringEnumField", _accStringEnumField);
      reflectableFields.put("stringEnumField", _accStringEnumField);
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
      reflectableFields.put("StringField", _accStringField);
      reflectableFields.put("stringField", _accStringField);
      reflectableFields.put("PooledStringField", _accPooledStringField);
      reflectableFields.put("pooledStringField", _accPooledStringField);
  	}
    
    /**
     * Shared zero-length array, usable as an empty result without allocating.
     */
    public final static Message[] EMPTY_ARRAY = new Message[0];
    
    // 
    // Members 
    //

    // Protobuf related state
    private com.prilavia.adm.test.unit.proto.Model.Message _protoMessage;
    /**
     * A non-null builder is always the current state and wins in messageOrBuilder(); _protoMessage
     * alone means nothing has changed since it was built or loaded. message() may leave both set,
     * and the next builder() call then drops the built copy, since later edits would make it
     * stale. Both are null for a node created without a message until its first access.
     */
    private com.prilavia.adm.test.unit.proto.Model.Message.Builder _protoBuilder;

    // Caching of decoded field values.
    private Enumeration[] _enumArrayField;
    /**
     * Decoded Java forms of repeated fields. Each stays null until its getter decodes it from
     * messageOrBuilder(). Setters store the passed array here and re-encode it, while the add
     * methods for primitive, string, date and currency arrays only null the cache so the next get
     * decodes again.
     */
    private IntEnumeration[] _intEnumArrayField;
    private CharEnumeration[] _charEnumArrayField;
    private StringEnumeration[] _stringEnumArrayField;
    private boolean[] _booleanArrayField;
    private byte[] _byteArrayField;
    private char[] _charArrayField;
    private short[] _shortArrayField;
    private int[] _intArrayField;
    private long[] _longArrayField;
    private float[] _floatArrayField;
    private double[] _doubleArrayField;
    private String[] _stringArrayField;
    private Date[] _dateArrayField;
    private Currency[] _currencyArrayField;
    /**
     * Child2 wrapper for childField. Edits made to this object reach the builder only on sync(),
     * which copies its message back when the child reports it is dirty.
     */
    private Child2 _childField;
    /**
     * Child2 wrappers for childArrayField. Between a setter and the next sync() this array, not
     * the builder, holds the children, because setChildArrayField only clears the builder's list
     * and sync() rebuilds that list from here.
     */
    private Child2[] _childArrayField;
    
    // 
    // Constructors
    //
    Message() 
    {
        // Delegates with no id and no message, producing an empty node.
        this(null,null);
    }
    
    /**
     * Builds a node around an existing protobuf message, or an empty one when protoMessage is
     * null; the id is passed straight to RogNode.
     */
    Message(UUID id, com.prilavia.adm.test.unit.proto.Model.Message protoMessage)
    {
        super((short)-1, (short)-1,(short)1, id,false);
        if (protoMessage != null) 
        {
            // message(...) also decodes the child caches at once, so a later sync() cannot drop
            // children that were only present in the loaded message.
            message(protoMessage);
        }
        else
        {
            // With no message the protobuf state stays empty; a builder or message is created
            // lazily on first access.
            setMessage(4,null);
        } 
        // Registering the node as its own reflector routes by-name field lookups to the accessor
        // table; when the property is false no reflector is set here.
        if (USE_FIELD_REFLECTORS) setMessageReflector(this); 
    }            
    
    // 
    // Factory methods
    //
    public static Message create() 
    {
        // Creation always goes through Factory, since the constructors are package-private.
        return Factory.createMessage();
    }
    
    public static Message create(UUID id) 
    {
        return Factory.createMessage(id);
    }
    
    public static Message createFromProtoMessage(com.prilavia.adm.test.unit.proto.Model.Message protoMessage) 
    {
        return Factory.createMessageFromProtoMessage(protoMessage);
    }

    /**
     * The three overloads accept a buffer, a byte array or a packet holding protobuf bytes; each
     * leaves parsing to Factory.
     */
    public static Message createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) 
    {
        return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static Message createFromSerializedProtoMessage(final byte[] serializedProtoMessage) 
    {
        return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static Message createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) 
    {
        return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Short alias for the byte-array form of createFromSerializedProtoMessage.
     */
    public static Message createFrom(final byte[] serializedProtoMessage) 
    {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static Message createFromJson(java.lang.String json) 
    {
        return Factory.createMessageFromJson(json);
    }

    // 
    // Content management routines
    //
    private final void clearCachedFieldValues()
    {
        // Drops every decoded cache so the next getter decodes again from the protobuf state. It
        // touches neither the builder nor the message, and is called before a new message is
        // installed so no cache from the previous content survives.
        _enumArrayField = null;
        _intEnumArrayField = null;
        _charEnumArrayField = null;
        _stringEnumArrayField = null;
        _booleanArrayField = null;
        _byteArrayField = null;
        _charArrayField = null;
        _shortArrayField = null;
        _intArrayField = null;
        _longArrayField = null;
        _floatArrayField = null;
        _doubleArrayField = null;
        _stringArrayField = null;
        _dateArrayField = null;
        _currencyArrayField = null;
        _childField = null;
        _childArrayField = null;
    }
    
   public final void clearContent()
   {
        // Resets every field through its clear method. Each clear goes through builder(), so
        // afterwards the node holds an empty builder and isDirty() is true.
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
        clearPooledStringField();
        clearDateArrayField();
        clearCurrencyArrayField();
        // The child's own content is emptied first, so any other holder of that Child2 object sees
        // it emptied too, before the reference and the protobuf field are dropped.
        if (getChildField() != null) getChildField().clearContent();
        clearChildField();
        // Each non-null element of the child array is emptied the same way; null slots are
        // skipped.
        if (getChildArrayField() != null)
        {
            for (final Child2 v : getChildArrayField())
            {
                if (v != null) v.clearContent();
            }
        }
        clearChildArrayField();
    }

    /**
     * Records which scalar fields are set as bits of _fieldBitmask[0], so JSON output can carry
     * presence for primitives whose getters always emit a value. Each bit is explicitly set or
     * cleared, so the mask follows the current state even if it held older bits.
     */
    public final void syncFieldBitmask()
    {
        // Bits: boolean 0x10, byte 0x20, char 0x40, short 0x80, int 0x100, long 0x200, float
        // 0x400, double 0x800, date 0x1000, currency 0x2000, string 0x4000000, pooled string
        // 0x10000000. A fresh node with only booleanField and intField set ends with mask 0x110,
        // that is 272.
        if (hasBooleanField()) _fieldBitmask[0] |= (long)0x10L; else _fieldBitmask[0] &= ~(long)0x10L;
        if (hasByteField()) _fieldBitmask[0] |= (long)0x20L; else _fieldBitmask[0] &= ~(long)0x20L;
        if (hasCharField()) _fieldBitmask[0] |= (long)0x40L; else _fieldBitmask[0] &= ~(long)0x40L;
        if (hasShortField()) _fieldBitmask[0] |= (long)0x80L; else _fieldBitmask[0] &= ~(long)0x80L;
        if (hasIntField()) _fieldBitmask[0] |= (long)0x100L; else _fieldBitmask[0] &= ~(long)0x100L;
        if (hasLongField()) _fieldBitmask[0] |= (long)0x200L; else _fieldBitmask[0] &= ~(long)0x200L;
        if (hasFloatField()) _fieldBitmask[0] |= (long)0x400L; else _fieldBitmask[0] &= ~(long)0x400L;
        if (hasDoubleField()) _fieldBitmask[0] |= (long)0x800L; else _fieldBitmask[0] &= ~(long)0x800L;
        if (hasDateField()) _fieldBitmask[0] |= (long)0x1000L; else _fieldBitmask[0] &= ~(long)0x1000L;
        if (hasCurrencyField()) _fieldBitmask[0] |= (long)0x2000L; else _fieldBitmask[0] &= ~(long)0x2000L;
        if (hasStringField()) _fieldBitmask[0] |= (long)0x4000000L; else _fieldBitmask[0] &= ~(long)0x4000000L;
        if (hasPooledStringField()) _fieldBitmask[0] |= (long)0x10000000L; else _fieldBitmask[0] &= ~(long)0x10000000L;
        // Child nodes keep their own masks; childField and every non-null array element are synced
        // recursively so nested JSON carries presence too.
        if (getChildField() != null) getChildField().syncFieldBitmask();
        // The iterator comes from getChildArrayFieldEmptyIfNull, so a missing array simply yields
        // no elements.
        for (final XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator(); _childArrayFieldValues.hasNext();)
        {
            final Child2 v = _childArrayFieldValues.next();
            if (v != null) v.syncFieldBitmask();
        }
    }

    /**
     * Inverse of syncFieldBitmask, run after JSON has been read into the node: any scalar whose
     * bit is zero is cleared. Primitive getters are written to JSON even when unset, so reading
     * that JSON back sets them to their defaults, and this step turns those back into unset
     * fields. A set bit does not create a field that the JSON did not fill.
     */
    public final void desyncFieldBitmask()
    {
        // Example: JSON with "intField":0 and a mask lacking 0x100 leaves intField unset after
        // this line, while the same JSON with 0x100 in the mask keeps it as a stored zero.
        if ((_fieldBitmask[0] & (long)0x10L) == 0L) clearBooleanField();
        if ((_fieldBitmask[0] & (long)0x20L) == 0L) clearByteField();
        if ((_fieldBitmask[0] & (long)0x40L) == 0L) clearCharField();
        if ((_fieldBitmask[0] & (long)0x80L) == 0L) clearShortField();
        if ((_fieldBitmask[0] & (long)0x100L) == 0L) clearIntField();
        if ((_fieldBitmask[0] & (long)0x200L) == 0L) clearLongField();
        if ((_fieldBitmask[0] & (long)0x400L) == 0L) clearFloatField();
        if ((_fieldBitmask[0] & (long)0x800L) == 0L) clearDoubleField();
        if ((_fieldBitmask[0] & (long)0x1000L) == 0L) clearDateField();
        if ((_fieldBitmask[0] & (long)0x2000L) == 0L) clearCurrencyField();
        if ((_fieldBitmask[0] & (long)0x4000000L) == 0L) clearStringField();
        if ((_fieldBitmask[0] & (long)0x10000000L) == 0L) clearPooledStringField();
        // Recurses into children so their primitives are cleared according to their own masks as
        // well.
        if (getChildField() != null) getChildField().desyncFieldBitmask();
        for (final XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator(); _childArrayFieldValues.hasNext();)
        {
            final Child2 v = _childArrayFieldValues.next();
            if (v != null) v.desyncFieldBitmask();
        }
    }
    
    /**
     * Returns the builder that every write goes to, creating it on demand.
     */
    private final com.prilavia.adm.test.unit.proto.Model.Message.Builder builder() 
    {
        // An existing builder is current. A built _protoMessage alongside it came from message()
        // and is dropped here, because the caller is about to edit the builder, which would leave
        // that copy stale.
        if (_protoBuilder != null)
        {
            if (_protoMessage != null)
            {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        else if (_protoMessage != null)
        {
            // Only a built message exists: its fields are copied into a fresh builder with
            // mergeFrom, and the node type from getType() is stamped on it.
            _protoBuilder = com.prilavia.adm.test.unit.proto.Model.Message.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(this.getType());
            // From here the builder is the only state until message() builds again.
            _protoMessage = null;
            return _protoBuilder;
        }
        else 
        {
            // Neither exists, as for a node created empty: start a fresh builder stamped with the
            // node type.
            _protoBuilder = com.prilavia.adm.test.unit.proto.Model.Message.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }        
    }
    
    /**
     * Returns a built protobuf message for the current state, building one when needed. Child
     * wrappers are not synced here, so edits to them appear only after sync().
     */
    public final com.prilavia.adm.test.unit.proto.Model.Message message()
    {
        // If we have an underlying protobuf object use that
        if (_protoMessage != null) 
        {
            return _protoMessage;
        }
        // If we have a builder use that
        else if (_protoBuilder != null) 
        {
            // Building keeps the builder, so further edits continue on it; the built message is
            // reused until the next builder() call discards it.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // Otherwise lets create a new builder
        else 
        {
            // For a node never touched, a type-stamped empty message is built and the builder
            // discarded, so isDirty() now returns false.
            _protoBuilder = com.prilavia.adm.test.unit.proto.Model.Message.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }        
    }
    
    /**
     * Read path for every getter and has-check. It never turns a built message into a builder, so
     * reading a loaded message stays on the built copy.
     */
    private final com.prilavia.adm.test.unit.proto.Model.MessageOrBuilder messageOrBuilder() 
    {
        if (_protoBuilder != null) return _protoBuilder;
        else if (_protoMessage != null) return _protoMessage;
        
        // Only when neither exists does a read allocate a builder; isDirty() was already true in
        // that state, since it is true whenever _protoMessage is null.
        _protoBuilder = com.prilavia.adm.test.unit.proto.Model.Message.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }
    
    /**
     * Installs val as the current state, discarding any pending builder edits.
     */
    private final void message(com.prilavia.adm.test.unit.proto.Model.Message val) 
    {
        _protoMessage = val;
        _protoBuilder = null;
        // These two calls are kept for their side effect of decoding childField and
        // childArrayField into the caches now. For the array this matters: sync() clears the
        // builder's child list and rebuilds it only from _childArrayField, so without this a
        // sync() on a freshly loaded node would lose its children.
        getChildField();
        getChildArrayField();
        setMessage(4,val);
    }
    
    public final boolean isDirty() 
    {
        // Dirty means the current state is not a built message alone: either edits are pending in
        // a builder, or nothing has been built yet. After message() builds from a builder this
        // still returns true, because the builder is kept.
        return _protoBuilder != null || _protoMessage == null;
    }
    
    // 
    // Serialization support
    // 
    
    @Override
    public final com.prilavia.adm.test.unit.proto.Model.Message serializeToProtobuf()
    {
        // sync() folds child edits into the builder and passes the rebuilt message to setMessage;
        // the result is then read back through getMessage() and cast.
        sync();
        com.prilavia.adm.test.unit.proto.Model.Message message = (com.prilavia.adm.test.unit.proto.Model.Message)getMessage();
        return message;
    }

    @Override
    public final String serializeToJson()
    {
        // Refreshes the presence mask first, since it is written into the JSON and is what
        // deserializeFromJson uses to restore unset scalars.
        syncFieldBitmask();
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try 
        {
            Factory.mapper.writeValue(baos, this);
            // Jackson writes UTF-8 to the stream, and the bytes are decoded here with the same
            // charset.
            return new String(baos.toByteArray(),"utf-8");
        }
        catch (Exception e)
        {
            // Runtime exceptions propagate unchanged; checked ones, such as I/O errors from the
            // mapper, are wrapped.
            if (e instanceof RuntimeException) throw ((RuntimeException)e);
            throw new RuntimeException(e);
        }
    }
    

    @Override
    public final Message deserializeFromProtobuf(final com.google.protobuf.Message message)
    {
        // Caches are dropped before the new message is installed, otherwise arrays decoded from
        // the old content would still be returned by the getters.
        clearCachedFieldValues();
        // The cast throws ClassCastException if message is a different protobuf type.
        message((com.prilavia.adm.test.unit.proto.Model.Message)message);        
        return  this;
    }
    
    @Override
    public final Message deserializeFromJson(final String json)
    {
        try
        {
            // Clearing first makes the JSON a full replacement: fields absent from it end up unset
            // rather than keeping old values.
            clearContent();
            // Reads into this same instance, calling the annotated setters for each property
            // present.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Runs after the read, when the mask taken from the JSON is in place, to unset scalars
            // that the JSON carried only as defaults.
            desyncFieldBitmask();
            return this;
        }
        catch (Exception e)
        {
            // Every failure, parse errors included, surfaces as a RuntimeException wrapping the
            // cause; by then the node has already been cleared and may be partly filled.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void setAsReadOnly()
    {
        // Marks this node read-only, then the child and every non-null element of the child array,
        // so setters that check readOnly throw IllegalStateException throughout the tree.
        super.setAsReadOnly();
        if (getChildField() != null) getChildField().setAsReadOnly();
        // The child array is decoded first if needed, since the iterator goes through
        // getChildArrayField.
        for (final XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator(); _childArrayFieldValues.hasNext();)
        {
            final Child2 v = _childArrayFieldValues.next();
            if (v != null) v.setAsReadOnly();

        }
    }
    
	// 
	// Property implementations (IMessage implementation)
	//

    public final static int getEnumFieldFieldId()
    {
        return 32736;
    }
    
    @JsonProperty("enumField")
    public final void setEnumField(final Enumeration val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The Java constant's val selects the protobuf enum value; null clears the field instead,
        // so a null set and clearEnumField() leave the same state.
        if (val != null) builder().setEnumField(com.prilavia.adm.test.unit.proto.Model.Enumeration.valueOf(val.val));
        else builder().clearEnumField();
    }
    
    /**
     * Fluent form returning this, so calls chain as msg.enumField(e).intField(1).
     */
    @JsonIgnore
    public final Message enumField(final Enumeration val) 
    {
        setEnumField(val);
        return this;
    }
    
    /**
     * Decodes on every call: the stored protobuf number is mapped back through
     * Enumeration.fromValue, and an unset field yields null, which the NON_NULL rule leaves out of
     * JSON.
     */
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() 
    {
        final com.prilavia.adm.test.unit.proto.Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }
    
    /**
     * Throws ERogFieldNotSetException instead of returning null for an unset field.
     */
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow()
    {
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }
    
    /**
     * The default is returned only when the field is unset, never in place of a stored value.
     */
    @JsonIgnore
    public final Enumeration getEnumField(final Enumeration defaultIfNotSet)
    {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }
    
    /**
     * Goes through builder(), so even clearing a field that is already unset makes the node dirty.
     */
    public final void clearEnumField() 
    {
        builder().clearEnumField();
    }
    
    /**
     * Presence comes straight from the protobuf has-method; every OrThrow and default overload
     * relies on this check.
     */
    public final boolean hasEnumField() 
    {
        return messageOrBuilder().hasEnumField();
    }    

    public final static int getIntEnumFieldFieldId()
    {
        return 32734;
    }
    
    @JsonProperty("intEnumField")
    public final void setIntEnumField(final IntEnumeration val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same mapping as setEnumField, through the IntEnumeration constant's val.
        if (val != null) builder().setIntEnumField(com.prilavia.adm.test.unit.proto.Model.IntEnumeration.valueOf(val.val));
        else builder().clearIntEnumField();
    }
    
    @JsonIgnore
    public final Message intEnumField(final IntEnumeration val) 
    {
        setIntEnumField(val);
        return this;
    }
    
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() 
    {
        // Decoded back through IntEnumeration.fromValue on each call; null when unset.
        final com.prilavia.adm.test.unit.proto.Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
        return val == null ? null : IntEnumeration.fromValue(val.getNumber());
    }
    
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow()
    {
        if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }
    
    @JsonIgnore
    public final IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet)
    {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }
    
    public final void clearIntEnumField() 
    {
        builder().clearIntEnumField();
    }
    
    public final boolean hasIntEnumField() 
    {
        return messageOrBuilder().hasIntEnumField();
    }    

    public final static int getCharEnumFieldFieldId()
    {
        return 32732;
    }
    
    @JsonProperty("charEnumField")
    public final void setCharEnumField(final CharEnumeration val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The CharEnumeration constant's val picks the protobuf value; null clears the field.
        if (val != null) builder().setCharEnumField(com.prilavia.adm.test.unit.proto.Model.CharEnumeration.valueOf(val.val));
        else builder().clearCharEnumField();
    }
    
    @JsonIgnore
    public final Message charEnumField(final CharEnumeration val) 
    {
        setCharEnumField(val);
        return this;
    }
    
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() 
    {
        // Decoded back through CharEnumeration.fromValue on each call; null when unset.
        final com.prilavia.adm.test.unit.proto.Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }
    
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow()
    {
        if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }
    
    @JsonIgnore
    public final CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet)
    {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }
    
    public final void clearCharEnumField() 
    {
        builder().clearCharEnumField();
    }
    
    public final boolean hasCharEnumField() 
    {
        return messageOrBuilder().hasCharEnumField();
    }    

    public final static int getStringEnumFieldFieldId()
    {
        return 32730;
    }
    
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(final StringEnumeration val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The StringEnumeration constant's val picks the protobuf value; null clears the field.
        if (val != null) builder().setStringEnumField(com.prilavia.adm.test.unit.proto.Model.StringEnumeration.valueOf(val.val));
        else builder().clearStringEnumField();
    }
    
    @JsonIgnore
    public final Message stringEnumField(final StringEnumeration val) 
    {
        setStringEnumField(val);
        return this;
    }
    
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() 
    {
        final com.prilavia.adm.test.unit.proto.Model.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
        // Decoded back through StringEnumeration.fromValue on each call; null when unset.
        return val == null ? null : StringEnumeration.fromValue(val.getNumber());
    }
    
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow()
    {
        if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }
    
    @JsonIgnore
    public final StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet)
    {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }
    
    public final void clearStringEnumField() 
    {
        builder().clearStringEnumField();
    }
    
    public final boolean hasStringEnumField() 
    {
        return messageOrBuilder().hasStringEnumField();
    }    

    public final static int getBooleanFieldFieldId()
    {
        return 32728;
    }
    
    /**
     * Primitive setters take no null, so unsetting needs clearBooleanField(); once set, even false
     * counts as present for hasBooleanField().
     */
    @JsonProperty("booleanField")
    public final void setBooleanField(final boolean val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setBooleanField(val);
    }
    
    @JsonIgnore
    public final Message booleanField(final boolean val) 
    {
        setBooleanField(val);
        return this;
    }
    
    /**
     * Written to JSON even when unset, as false; the bitmask is what lets a reader tell that apart
     * from a stored false.
     */
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() 
    {
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }
    
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow()
    {
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }
    
    @JsonIgnore
    public final boolean getBooleanField(final boolean defaultIfNotSet)
    {
        // With the field unset the caller's default wins: getBooleanField(true) on a fresh node
        // gives true, while getBooleanField() gives false.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }
    
    public final void clearBooleanField() 
    {
        builder().clearBooleanField();
    }
    
    public final boolean hasBooleanField() 
    {
        return messageOrBuilder().hasBooleanField();
    }    

    public final static int getByteFieldFieldId()
    {
        return 32726;
    }
    
    @JsonProperty("byteField")
    public final void setByteField(final byte val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setByteField(val);
    }
    
    @JsonIgnore
    public final Message byteField(final byte val) 
    {
        setByteField(val);
        return this;
    }
    
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() 
    {
        // The protobuf value is narrowed with a cast to byte, so a stored value outside -128..127
        // such as 200 would read as -56; unset reads as 0.
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0;
    }
    
    @JsonIgnore
    public final byte getByteFieldOrThrow()
    {
        if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }
    
    @JsonIgnore
    public final byte getByteField(final byte defaultIfNotSet)
    {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }
    
    public final void clearByteField() 
    {
        builder().clearByteField();
    }
    
    public final boolean hasByteField() 
    {
        return messageOrBuilder().hasByteField();
    }    

    public final static int getCharFieldFieldId()
    {
        return 32724;
    }
    
    @JsonProperty("charField")
    public final void setCharField(final char val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setCharField(val);
    }
    
    @JsonIgnore
    public final Message charField(final char val) 
    {
        setCharField(val);
        return this;
    }
    
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() 
    {
        // Narrowed with a cast to char, keeping the low 16 bits, so a stored 65 reads as 'A';
        // unset reads as (char)0.
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : (char)0;
    }
    
    @JsonIgnore
    public final char getCharFieldOrThrow()
    {
        if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }
    
    @JsonIgnore
    public final char getCharField(final char defaultIfNotSet)
    {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }
    
    public final void clearCharField() 
    {
        builder().clearCharField();
    }
    
    public final boolean hasCharField() 
    {
        return messageOrBuilder().hasCharField();
    }    

    public final static int getShortFieldFieldId()
    {
        return 32722;
    }
    
    @JsonProperty("shortField")
    public final void setShortField(final short val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setShortField(val);
    }
    
    @JsonIgnore
    public final Message shortField(final short val) 
    {
        setShortField(val);
        return this;
    }
    
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() 
    {
        // Narrowed to short by a cast, the same way byteField is narrowed to byte.
        return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short)0;
    }
    
    @JsonIgnore
    public final short getShortFieldOrThrow()
    {
        if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }
    
    @JsonIgnore
    public final short getShortField(final short defaultIfNotSet)
    {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }
    
    public final void clearShortField() 
    {
        builder().clearShortField();
    }
    
    public final boolean hasShortField() 
    {
        return messageOrBuilder().hasShortField();
    }    

    public final static int getIntFieldFieldId()
    {
        return 32720;
    }
    
    @JsonProperty("intField")
    public final void setIntField(final int val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setIntField(val);
    }
    
    @JsonIgnore
    public final Message intField(final int val) 
    {
        setIntField(val);
        return this;
    }
    
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() 
    {
        // intField is required by isValid, but this getter returns 0 without complaint when it is
        // unset; use getIntFieldOrThrow to enforce presence.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }
    
    @JsonIgnore
    public final int getIntFieldOrThrow()
    {
        if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }
    
    @JsonIgnore
    public final int getIntField(final int defaultIfNotSet)
    {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }
    
    public final void clearIntField() 
    {
        builder().clearIntField();
    }
    
    public final boolean hasIntField() 
    {
        return messageOrBuilder().hasIntField();
    }    

    public final static int getLongFieldFieldId()
    {
        return 32718;
    }
    
    @JsonProperty("longField")
    public final void setLongField(final long val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setLongField(val);
    }
    
    @JsonIgnore
    public final Message longField(final long val) 
    {
        setLongField(val);
        return this;
    }
    
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() 
    {
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
    }
    
    @JsonIgnore
    public final long getLongFieldOrThrow()
    {
        if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }
    
    @JsonIgnore
    public final long getLongField(final long defaultIfNotSet)
    {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }
    
    public final void clearLongField() 
    {
        builder().clearLongField();
    }
    
    public final boolean hasLongField() 
    {
        return messageOrBuilder().hasLongField();
    }    

    public final static int getFloatFieldFieldId()
    {
        return 32716;
    }
    
    @JsonProperty("floatField")
    public final void setFloatField(final float val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setFloatField(val);
    }
    
    @JsonIgnore
    public final Message floatField(final float val) 
    {
        setFloatField(val);
        return this;
    }
    
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() 
    {
        // Unset reads as 0f; only hasFloatField separates that from a stored zero.
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0f;
    }
    
    @JsonIgnore
    public final float getFloatFieldOrThrow()
    {
        if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }
    
    @JsonIgnore
    public final float getFloatField(final float defaultIfNotSet)
    {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }
    
    public final void clearFloatField() 
    {
        builder().clearFloatField();
    }
    
    public final boolean hasFloatField() 
    {
        return messageOrBuilder().hasFloatField();
    }    

    public final static int getDoubleFieldFieldId()
    {
        return 32714;
    }
    
    @JsonProperty("doubleField")
    public final void setDoubleField(final double val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setDoubleField(val);
    }
    
    @JsonIgnore
    public final Message doubleField(final double val) 
    {
        setDoubleField(val);
        return this;
    }
    
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() 
    {
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0d;
    }
    
    @JsonIgnore
    public final double getDoubleFieldOrThrow()
    {
        if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }
    
    @JsonIgnore
    public final double getDoubleField(final double defaultIfNotSet)
    {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }
    
    public final void clearDoubleField() 
    {
        builder().clearDoubleField();
    }
    
    public final boolean hasDoubleField() 
    {
        return messageOrBuilder().hasDoubleField();
    }    

    public final static int getDateFieldFieldId()
    {
        return 32709;
    }
    
    @JsonProperty("dateField")
    public final void setDateField(final Date val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Stored as epoch milliseconds from getTime(); the Date object itself is not kept, so
        // changing it afterwards has no effect on the node.
        if (val != null) builder().setDateField(val.getTime());
        else builder().clearDateField();
    }
    
    @JsonIgnore
    public final Message dateField(final Date val) 
    {
        setDateField(val);
        return this;
    }
    
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() 
    {
        // A fresh Date is built from the stored milliseconds on each call, so changing the result
        // does not change the node.
        return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
    }
    
    /**
     * Timestamp form of the setter: any negative value clears the field, which lines up with the
     * -1 that getDateFieldAsTimestamp reports when unset.
     */
    public final void setDateFieldAsTimestamp(final long val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val >= 0L) builder().setDateField(val);
        else builder().clearDateField();
    }
    
    public final long getDateFieldAsTimestamp() 
    {
        // A fresh node gives -1 here, while after setDateFieldAsTimestamp(1000) it gives 1000.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
    }
    
    @JsonIgnore
    public final Date getDateFieldOrThrow()
    {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }
    
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow()
    {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }
    
    @JsonIgnore
    public final Date getDateField(final Date defaultIfNotSet)
    {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }
    
    @JsonIgnore
    public final long getDateFieldAsTimestamp(final long defaultIfNotSet)
    {
        // The -1 sentinel is replaced by the caller's default when the field is unset.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }
    
    public final void clearDateField() 
    {
        builder().clearDateField();
    }
    
    public final boolean hasDateField() 
    {
        return messageOrBuilder().hasDateField();
    }    

    public final static int getCurrencyFieldFieldId()
    {
        return 32707;
    }
    
    @JsonProperty("currencyField")
    public final void setCurrencyField(final Currency val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Only the currency code string is stored, taken from getCurrencyCode().
        if (val != null) builder().setCurrencyField(val.getCurrencyCode());
        else builder().clearCurrencyField();
    }
    
    @JsonIgnore
    public final Message currencyField(final Currency val) 
    {
        setCurrencyField(val);
        return this;
    }
    
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() 
    {
        // Rebuilt from the stored code through Currency.getInstance, which throws
        // IllegalArgumentException for a code the JDK does not know.
        return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }
    
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow()
    {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }
    
    @JsonIgnore
    public final Currency getCurrencyField(final Currency defaultIfNotSet)
    {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }
    
    public final void clearCurrencyField() 
    {
        builder().clearCurrencyField();
    }
    
    public final boolean hasCurrencyField() 
    {
        return messageOrBuilder().hasCurrencyField();
    }    

    public final static int getEnumArrayFieldFieldId()
    {
        return 32735;
    }
    
    /**
     * Replaces the whole list: the builder's list is cleared and each non-null element is added
     * again by its protobuf number.
     */
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(final Enumeration[] val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The cache keeps the caller's array itself, not a copy, including null slots that are
        // skipped when encoding. For {A, null, B} the builder holds two values while
        // getEnumArrayField() returns the three-slot array passed in, until the caches are next
        // cleared.
        _enumArrayField = val;
        builder().clearEnumArrayField();
        if (val != null)
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] != null) 
                {
                    builder().addEnumArrayField(com.prilavia.adm.test.unit.proto.Model.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }
    
    /**
     * Copies an iterator's elements into an array and hands it to setEnumArrayField. A null
     * iterator clears the field, and an empty one stores a zero-length array.
     */
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val)
    {
        if (val == null) 
        {
            setEnumArrayField(null);
            return;
        }
        
        // Rewinds first, so the iterator's earlier position does not matter.
        val.toFirst();
        if (!val.hasNext()) 
        {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        // An array-backed iterator spanning its whole array passes that array on as is; otherwise
        // its window is copied. A 5-slot array with offset 1 and length 3 yields a new 3-slot
        // array holding slots 1 to 3.
        if (val instanceof XArrayIterator)
        {
            final XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
            vArray = a.array();
            if (vArray.length == a.length())
            {
            }
            else 
            {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else 
        {
            // Any other iterator is walked twice, once to count and once to fill, and rewound
            // again for the caller.
            int len = 0;
            while(val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }        
        setEnumArrayField(vArray);    
    }
    
    /**
     * Appends by building a one-longer copy and running the full setter again, so every element is
     * re-encoded; adding n values one at a time costs O(n²) work in total.
     */
    @JsonIgnore
    public final void addEnumArrayField(final Enumeration val)
    {
        final Enumeration[] vArray;
        // The getter runs first so a list held only in the protobuf is decoded into
        // _enumArrayField before it is copied.
        if (getEnumArrayField() == null)
        {
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else 
        {
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Message enumArrayField(final Enumeration[] val) 
    {
        setEnumArrayField(val);
        return this;
    }    
    
    /**
     * List form: encodes the non-null elements and leaves the cache null, so the next getter
     * decodes from the builder, where the nulls are already gone.
     */
    @JsonIgnore
    public final void setEnumArrayFieldList(final List<Enumeration> val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _enumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null)
        {
            for (int i = 0; i < val.size(); i++)
            {
                final Enumeration v = val.get(i);
                if (v != null) 
                {
                    builder().addEnumArrayField(com.prilavia.adm.test.unit.proto.Model.Enumeration.valueOf(val.get(i).val));
                }
            }
        }
    }
    
    /**
     * Decodes the protobuf list once and keeps the result; the array returned is the cache itself.
     * With no cache and no elements it returns null rather than an empty array, and JSON then
     * leaves the property out.
     */
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() 
    {
        if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0)
        {
            _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0; 
            for (final com.prilavia.adm.test.unit.proto.Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList())
            {
                _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _enumArrayField;
    }

    public final Enumeration[] getEnumArrayFieldEmptyIfNull() 
    {
        final Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    
    /**
     * Returns a new XIndexedList filled from the decoded array, so adding to or removing from the
     * list does not change the node.
     */
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() 
    {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_enumArrayField != null)
        {
            list = new XIndexedList<>(_enumArrayField.length);
            for (int i = 0; i < _enumArrayField.length; i++)
            {
                list.add(_enumArrayField[i]);
            }
        }
        else 
        {
            list = new XIndexedList<>(0);
        }
        return list;
    }
    
    /**
     * Iterates over the cached array, or over Enumeration.EMPTY_ARRAY when the field has no
     * elements.
     */
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() 
    {
        return new XArrayIterator<>(getEnumArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears both sides, the protobuf list and the decoded cache, so neither can bring back the
     * old values.
     */
    public final void clearEnumArrayField() 
    {
        builder().clearEnumArrayField();
        _enumArrayField = null;
    }
    
    public final static int getIntEnumArrayFieldFieldId()
    {
        return 32733;
    }
    
    /**
     * Same encoding rules as setEnumArrayField, for IntEnumeration values: the array is kept as
     * passed and its null slots are skipped in the builder.
     */
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(final IntEnumeration[] val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _intEnumArrayField = val;
        builder().clearIntEnumArrayField();
        if (val != null)
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] != null) 
                {
                    builder().addIntEnumArrayField(com.prilavia.adm.test.unit.proto.Model.IntEnumeration.valueOf(val[i].val));
                }
            }
        }
    }
    
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val)
    {
        if (val == null) 
        {
            setIntEnumArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) 
        {
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }
        IntEnumeration[] vArray;
        if (val instanceof XArrayIterator)
        {
            final XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>)val;
            vArray = a.array();
            if (vArray.length == a.length())
            {
            }
            else 
            {
                vArray = new IntEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else 
        {
            int len = 0;
            while(val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new IntEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }        
        setIntEnumArrayField(vArray);    
    }
    
    /**
     * Same copy-and-reset append as addEnumArrayField, re-encoding the whole list each time.
     */
    @JsonIgnore
    public final void addIntEnumArrayField(final IntEnumeration val)
    {
        final IntEnumeration[] vArray;
        if (getIntEnumArrayField() == null)
        {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        }
        else 
        {
            vArray = new IntEnumeration[_intEnumArrayField.length + 1];
            System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Message intEnumArrayField(final IntEnumeration[] val) 
    {
        setIntEnumArrayField(val);
        return this;
    }    
    
    @JsonIgnore
    public final void setIntEnumArrayFieldList(final List<IntEnumeration> val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _intEnumArrayField = null;
        builder().clearIntEnumArrayField();
        if (val != null)
        {
            for (int i = 0; i < val.size(); i++)
            {
                final IntEnumeration v = val.get(i);
                if (v != null) 
                {
                    builder().addIntEnumArrayField(com.prilavia.adm.test.unit.proto.Model.IntEnumeration.valueOf(val.get(i).val));
                }
            }
        }
    }
    
    /**
     * Decoded lazily through IntEnumeration.fromValue from the stored numbers, then returned from
     * the cache on later calls.
     */
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() 
    {
        if (_intEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0)
        {
            _intEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
            int i = 0; 
            for (final com.prilavia.adm.test.unit.proto.Model.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList())
            {
                _intEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
            }
        }
        return _intEnumArrayField;
    }

    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() 
    {
        final IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }
    
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() 
    {
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_intEnumArrayField != null)
        {
            list = new XIndexedList<>(_intEnumArrayField.length);
            for (int i = 0; i < _intEnumArrayField.length; i++)
            {
                list.add(_intEnumArrayField[i]);
            }
        }
        else 
        {
            list = new XIndexedList<>(0);
        }
        return list;
    }
    
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() 
    {
        return new XArrayIterator<>(getIntEnumArrayFieldEmptyIfNull());
    }
    
    public final void clearIntEnumArrayField() 
    {
        builder().clearIntEnumArrayField();
        _intEnumArrayField = null;
    }
    
    public final static int getCharEnumArrayFieldFieldId()
    {
        return 32731;
    }
    
    /**
     * Same encoding rules as setEnumArrayField, for CharEnumeration values.
     */
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(final CharEnumeration[] val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _charEnumArrayField = val;
        builder().clearCharEnumArrayField();
        if (val != null)
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] != null) 
                {
                    builder().addCharEnumArrayField(com.prilavia.adm.test.unit.proto.Model.CharEnumeration.valueOf(val[i].val));
                }
            }
        }
    }
    
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val)
    {
        if (val == null) 
        {
            setCharEnumArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) 
        {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }
        CharEnumeration[] vArray;
        if (val instanceof XArrayIterator)
        {
            final XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>)val;
            vArray = a.array();
            if (vArray.length == a.length())
            {
            }
            else 
            {
                vArray = new CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else 
        {
            int len = 0;
            while(val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }        
        setCharEnumArrayField(vArray);    
    }
    
    @JsonIgnore
    public final void addCharEnumArrayField(final CharEnumeration val)
    {
        final CharEnumeration[] vArray;
        if (getCharEnumArrayField() == null)
        {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        }
        else 
        {
            vArray = new CharEnumeration[_charEnumArrayField.length + 1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Message charEnumArrayField(final CharEnumeration[] val) 
    {
        setCharEnumArrayField(val);
        return this;
    }    
    
    @JsonIgnore
    public final void setCharEnumArrayFieldList(final List<CharEnumeration> val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _charEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if (val != null)
        {
            for (int i = 0; i < val.size(); i++)
            {
                final CharEnumeration v = val.get(i);
                if (v != null) 
                {
                    builder().addCharEnumArrayField(com.prilavia.adm.test.unit.proto.Model.CharEnumeration.valueOf(val.get(i).val));
                }
            }
        }
    }
    
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() 
    {
        if (_charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0)
        {
            _charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0; 
            for (final com.prilavia.adm.test.unit.proto.Model.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList())
            {
                _charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _charEnumArrayField;
    }

    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() 
    {
        final CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }
    
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() 
    {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_charEnumArrayField != null)
        {
            list = new XIndexedList<>(_charEnumArrayField.length);
            for (int i = 0; i < _charEnumArrayField.length; i++)
            {
                list.add(_charEnumArrayField[i]);
            }
        }
        else 
        {
            list = new XIndexedList<>(0);
        }
        return list;
    }
    
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() 
    {
        return new XArrayIterator<>(getCharEnumArrayFieldEmptyIfNull());
    }
    
    public final void clearCharEnumArrayField() 
    {
        builder().clearCharEnumArrayField();
        _charEnumArrayField = null;
    }
    
    public final static int getStringEnumArrayFieldFieldId()
    {
        return 32729;
    }
    
    /**
     * Same encoding rules as setEnumArrayField, for StringEnumeration values.
     */
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(final StringEnumeration[] val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _stringEnumArrayField = val;
        builder().clearStringEnumArrayField();
        if (val != null)
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] != null) 
                {
                    builder().addStringEnumArrayField(com.prilavia.adm.test.unit.proto.Model.StringEnumeration.valueOf(val[i].val));
                }
            }
        }
    }
    
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val)
    {
        if (val == null) 
        {
            setStringEnumArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) 
        {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }
        StringEnumeration[] vArray;
        if (val instanceof XArrayIterator)
        {
            final XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>)val;
            vArray = a.array();
            if (vArray.length == a.length())
            {
            }
            else 
            {
                vArray = new StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else 
        {
            int len = 0;
            while(val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new StringEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }        
        setStringEnumArrayField(vArray);    
    }
    
    @JsonIgnore
    public final void addStringEnumArrayField(final StringEnumeration val)
    {
        final StringEnumeration[] vArray;
        if (getStringEnumArrayField() == null)
        {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        }
        else 
        {
            vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
            System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Message stringEnumArrayField(final StringEnumeration[] val) 
    {
        setStringEnumArrayField(val);
        return this;
    }    
    
    @JsonIgnore
    public final void setStringEnumArrayFieldList(final List<StringEnumeration> val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _stringEnumArrayField = null;
        builder().clearStringEnumArrayField();
        if (val != null)
        {
            for (int i = 0; i < val.size(); i++)
            {
                final StringEnumeration v = val.get(i);
                if (v != null) 
                {
                    builder().addStringEnumArrayField(com.prilavia.adm.test.unit.proto.Model.StringEnumeration.valueOf(val.get(i).val));
                }
            }
        }
    }
    
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() 
    {
        if (_stringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0)
        {
            _stringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
            int i = 0; 
            for (final com.prilavia.adm.test.unit.proto.Model.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList())
            {
                _stringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
            }
        }
        return _stringEnumArrayField;
    }

    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() 
    {
        final StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }
    
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() 
    {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_stringEnumArrayField != null)
        {
            list = new XIndexedList<>(_stringEnumArrayField.length);
            for (int i = 0; i < _stringEnumArrayField.length; i++)
            {
                list.add(_stringEnumArrayField[i]);
            }
        }
        else 
        {
            list = new XIndexedList<>(0);
        }
        return list;
    }
    
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() 
    {
        return new XArrayIterator<>(getStringEnumArrayFieldEmptyIfNull());
    }
    
    public final void clearStringEnumArrayField() 
    {
        builder().clearStringEnumArrayField();
        _stringEnumArrayField = null;
    }
    
    public final static int getBooleanArrayFieldFieldId()
    {
        return 32727;
    }
    
    /**
     * Replaces the protobuf list with the array's values and keeps the passed array itself as the
     * cache.
     */
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(final boolean[] val) 
    {
        _booleanArrayField = val;
        builder().clearBooleanArrayField();
        if (val != null) 
        {
            for (final boolean v : val)
            {
                builder().addBooleanArrayField(v);
            }
        }
    }
    
    /**
     * An array-backed iterator's array, or a copied window of it, goes through the setter; any
     * other iterator is streamed straight into the builder, leaving the cache null until the next
     * get. The iterator is rewound at the end either way.
     */
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(final XBooleanIterator val)
    {
        if (val == null) 
        {
            setBooleanArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) 
        {
            // An empty iterator stores the shared empty array as the cache, with no protobuf
            // elements.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        if (val instanceof XBooleanArrayIterator)
        {
            final XBooleanArrayIterator a = (XBooleanArrayIterator)val;
            boolean[] vArray = a.array();
            if (vArray.length == a.length())
            {
            }
            else 
            {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        }
        else 
        {
            _booleanArrayField = null;
            builder().clearBooleanArrayField();
            while(val.hasNext())
            {
                final boolean v = val.next();
                builder().addBooleanArrayField(v);
            }
            val.toFirst();
        }
    }
    
    /**
     * Appends on the builder and drops the cache, so each add costs O(1) and the next getter
     * decodes the whole list again.
     */
    @JsonIgnore
    public final void addBooleanArrayField(final boolean v)
    {
        _booleanArrayField = null;
        builder().addBooleanArrayField(v);
    }

    @JsonIgnore
    public final Message booleanArrayField(final boolean[] val) 
    {
        setBooleanArrayField(val);
        return this;
    }
    
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() 
    {
        // Unboxes each stored Boolean into a new primitive array, cached for later calls.
        if (_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0)
        {
            _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0; 
            for (final java.lang.Boolean val : messageOrBuilder().getBooleanArrayFieldList())
            {
                _booleanArrayField[i++] = val;
            }
        }
        return _booleanArrayField;
    }

    public final boolean[] getBooleanArrayFieldEmptyIfNull() 
    {
        final boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() 
    {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }
    
    public final void clearBooleanArrayField() 
    {
        builder().clearBooleanArrayField();
        _booleanArrayField = null;
    }
    
    public final static int getByteArrayFieldFieldId()
    {
        return 32725;
    }
    
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(final byte[] val) 
    {
        _byteArrayField = val;
        builder().clearByteArrayField();
        if (val != null) 
        {
            for (final byte v : val)
            {
                builder().addByteArrayField(v);
            }
        }
    }
    
    @JsonIgnore
    public final void setByteArrayFieldFrom(final XByteIterator val)
    {
        if (val == null) 
        {
            setByteArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) 
        {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        if (val instanceof XByteArrayIterator)
        {
            final XByteArrayIterator a = (XByteArrayIterator)val;
            byte[] vArray = a.array();
            if (vArray.length == a.length())
            {
            }
            else 
            {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        }
        else 
        {
            _byteArrayField = null;
            builder().clearByteArrayField();
            while(val.hasNext())
            {
                final byte v = val.next();
                builder().addByteArrayField(v);
            }
            val.toFirst();
        }
    }
    
    @JsonIgnore
    public final void addByteArrayField(final byte v)
    {
        _byteArrayField = null;
        builder().addByteArrayField(v);
    }

    @JsonIgnore
    public final Message byteArrayField(final byte[] val) 
    {
        setByteArrayField(val);
        return this;
    }
    
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() 
    {
        if (_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0)
        {
            _byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0; 
            for (final java.lang.Integer val : messageOrBuilder().getByteArrayFieldList())
            {
                // Each stored Integer is narrowed with byteValue(), keeping its low 8 bits.
                _byteArrayField[i++] = val.byteValue();
            }
        }
        return _byteArrayField;
    }

    public final byte[] getByteArrayFieldEmptyIfNull() 
    {
        final byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() 
    {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }
    
    public final void clearByteArrayField() 
    {
        builder().clearByteArrayField();
        _byteArrayField = null;
    }
    
    public final static int getCharArrayFieldFieldId()
    {
        return 32723;
    }
    
    @JsonProperty("charArrayField")
    public final void setCharArrayField(final char[] val) 
    {
        _charArrayField = val;
        builder().clearCharArrayField();
        if (val != null) 
        {
            for (final char v : val)
            {
                builder().addCharArrayField(v);
            }
        }
    }
    
    @JsonIgnore
    public final void setCharArrayFieldFrom(final XCharIterator val)
    {
        if (val == null) 
        {
            setCharArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) 
        {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if (val instanceof XCharArrayIterator)
        {
            final XCharArrayIterator a = (XCharArrayIterator)val;
            char[] vArray = a.array();
            if (vArray.length == a.length())
            {
            }
            else 
            {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        }
        else 
        {
            _charArrayField = null;
            builder().clearCharArrayField();
            while(val.hasNext())
            {
                final char v = val.next();
                builder().addCharArrayField(v);
            }
            val.toFirst();
        }
    }
    
    @JsonIgnore
    public final void addCharArrayField(final char v)
    {
        _charArrayField = null;
        builder().addCharArrayField(v);
    }

    @JsonIgnore
    public final Message charArrayField(final char[] val) 
    {
        setCharArrayField(val);
        return this;
    }
    
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() 
    {
        if (_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0)
        {
            _charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0; 
            for (final java.lang.Integer val : messageOrBuilder().getCharArrayFieldList())
            {
                // Narrowed through shortValue() and then to char, keeping the low 16 bits, so 65
                // decodes as 'A'.
                _charArrayField[i++] = (char)val.shortValue();
            }
        }
        return _charArrayField;
    }

    public final char[] getCharArrayFieldEmptyIfNull() 
    {
        final char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() 
    {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }
    
    public final void clearCharArrayField() 
    {
        builder().clearCharArrayField();
        _charArrayField = null;
    }
    
    public final static int getShortArrayFieldFieldId()
    {
        return 32721;
    }
    
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(final short[] val) 
    {
        _shortArrayField = val;
        builder().clearShortArrayField();
        if (val != null) 
        {
            for (final short v : val)
            {
                builder().addShortArrayField(v);
            }
        }
    }
    
    @JsonIgnore
    public final void setShortArrayFieldFrom(final XShortIterator val)
    {
        if (val == null) 
        {
            setShortArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) 
        {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if (val instanceof XShortArrayIterator)
        {
            final XShortArrayIterator a = (XShortArrayIterator)val;
            short[] vArray = a.array();
            if (vArray.length == a.length())
            {
            }
            else 
            {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        }
        else 
        {
            _shortArrayField = null;
            builder().clearShortArrayField();
            while(val.hasNext())
            {
                final short v = val.next();
                builder().addShortArrayField(v);
            }
            val.toFirst();
        }
    }
    
    @JsonIgnore
    public final void addShortArrayField(final short v)
    {
        _shortArrayField = null;
        builder().addShortArrayField(v);
    }

    @JsonIgnore
    public final Message shortArrayField(final short[] val) 
    {
        setShortArrayField(val);
        return this;
    }
    
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() 
    {
        if (_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0)
        {
            _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0; 
            for (final java.lang.Integer val : messageOrBuilder().getShortArrayFieldList())
            {
                // Narrowed with shortValue(), keeping the low 16 bits.
                _shortArrayField[i++] = val.shortValue();
            }
        }
        return _shortArrayField;
    }

    public final short[] getShortArrayFieldEmptyIfNull() 
    {
        final short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() 
    {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }
    
    public final void clearShortArrayField() 
    {
        builder().clearShortArrayField();
        _shortArrayField = null;
    }
    
    public final static int getIntArrayFieldFieldId()
    {
        return 32719;
    }
    
    @JsonProperty("intArrayField")
    public final void setIntArrayField(final int[] val) 
    {
        // The passed int array becomes the cache, and each value is appended to the cleared
        // builder list.
        _intArrayField = val;
        builder().clearIntArrayField();
        if (val != null) 
        {
            for (final int v : val)
            {
                builder().addIntArrayField(v);
            }
        }
    }
    
    @JsonIgnore
    public final void setIntArrayFieldFrom(final XIntIterator val)
    {
        if (val == null) 
        {
            setIntArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) 
        {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        if (val instanceof XIntArrayIterator)
        {
            final XIntArrayIterator a = (XIntArrayIterator)val;
            int[] vArray = a.array();
            if (vArray.length == a.length())
            {
            }
            else 
            {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setIntArrayField(vArray);
            // Rewound so the caller can walk the same values again.
            val.toFirst();
        }
        else 
        {
            _intArrayField = null;
            builder().clearIntArrayField();
            while(val.hasNext())
            {
                final int v = val.next();
                builder().addIntArrayField(v);
            }
            val.toFirst();
        }
    }
    
    @JsonIgnore
    public final void addIntArrayField(final int v)
    {
        _intArrayField = null;
        builder().addIntArrayField(v);
    }

    @JsonIgnore
    public final Message intArrayField(final int[] val) 
    {
        setIntArrayField(val);
        return this;
    }
    
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() 
    {
        if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0)
        {
            _intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0; 
            for (final java.lang.Integer val : messageOrBuilder().getIntArrayFieldList())
            {
                // Each stored Integer is unboxed into the cached primitive array.
                _intArrayField[i++] = val;
            }
        }
        return _intArrayField;
    }

    public final int[] getIntArrayFieldEmptyIfNull() 
    {
        final int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }
    
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() 
    {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }
    
    public final void clearIntArrayField() 
    {
        builder().clearIntArrayField();
        _intArrayField = null;
    }
    
    public final static int getLongArrayFieldFieldId()
    {
        return 32717;
    }
    
    @JsonProperty("longArrayField")
    public final void setLongArrayField(final long[] val) 
    {
        _longArrayField = val;
        builder().clearLongArrayField();
        if (val != null) 
        {
            for (final long v : val)
            {
                builder().addLongArrayField(v);
            }
        }
    }
    
    @JsonIgnore
    public final void setLongArrayFieldFrom(final XLongIterator val)
    {
        if (val == null) 
        {
            setLongArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) 
        {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if (val instanceof XLongArrayIterator)
        {
            final XLongArrayIterator a = (XLongArrayIterator)val;
            long[] vArray = a.array();
            if (vArray.length == a.length())
            {
            }
            else 
            {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        }
        else 
        {
            _longArrayField = null;
            builder().clearLongArrayField();
            while(val.hasNext())
            {
                final long v = val.next();
                builder().addLongArrayField(v);
            }
            val.toFirst();
        }
    }
    
    @JsonIgnore
    public final void addLongArrayField(final long v)
    {
        _longArrayField = null;
        builder().addLongArrayField(v);
    }

    @JsonIgnore
    public final Message longArrayField(final long[] val) 
    {
        setLongArrayField(val);
        return this;
    }
    
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() 
    {
        if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0)
        {
            _longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0; 
            for (final java.lang.Long val : messageOrBuilder().getLongArrayFieldList())
            {
                // Each stored Long is unboxed into the cached primitive array.
                _longArrayField[i++] = val;
            }
        }
        return _longArrayField;
    }

    public final long[] getLongArrayFieldEmptyIfNull() 
    {
        final long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }
    
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() 
    {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }
    
    public final void clearLongArrayField() 
    {
        builder().clearLongArrayField();
        _longArrayField = null;
    }
    
    public final static int getFloatArrayFieldFieldId()
    {
        return 32715;
    }
    
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(final float[] val) 
    {
        _floatArrayField = val;
        builder().clearFloatArrayField();
        if (val != null) 
        {
            for (final float v : val)
            {
                builder().addFloatArrayField(v);
            }
        }
    }
    
    @JsonIgnore
    public final void setFloatArrayFieldFrom(final XFloatIterator val)
    {
        if (val == null) 
        {
            setFloatArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) 
        {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if (val instanceof XFloatArrayIterator)
        {
            final XFloatArrayIterator a = (XFloatArrayIterator)val;
            float[] vArray = a.array();
            if (vArray.length == a.length())
            {
            }
            else 
            {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        }
        else 
        {
            _floatArrayField = null;
            builder().clearFloatArrayField();
            while(val.hasNext())
            {
                final float v = val.next();
                builder().addFloatArrayField(v);
            }
            val.toFirst();
        }
    }
    
    @JsonIgnore
    public final void addFloatArrayField(final float v)
    {
        _floatArrayField = null;
        builder().addFloatArrayField(v);
    }

    @JsonIgnore
    public final Message floatArrayField(final float[] val) 
    {
        setFloatArrayField(val);
        return this;
    }
    
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() 
    {
        if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0)
        {
            _floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0; 
            for (final java.lang.Float val : messageOrBuilder().getFloatArrayFieldList())
            {
                // Each stored Float is unboxed into the cached primitive array.
                _floatArrayField[i++] = val;
            }
        }
        return _floatArrayField;
    }

    public final float[] getFloatArrayFieldEmptyIfNull() 
    {
        final float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() 
    {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }
    
    public final void clearFloatArrayField() 
    {
        builder().clearFloatArrayField();
        _floatArrayField = null;
    }
    
    public final static int getDoubleArrayFieldFieldId()
    {
        return 32713;
    }
    
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(final double[] val) 
    {
        _doubleArrayField = val;
        builder().clearDoubleArrayField();
        if (val != null) 
        {
            for (final double v : val)
            {
                builder().addDoubleArrayField(v);
            }
        }
    }
    
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(final XDoubleIterator val)
    {
        if (val == null) 
        {
            setDoubleArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) 
        {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if (val instanceof XDoubleArrayIterator)
        {
            final XDoubleArrayIterator a = (XDoubleArrayIterator)val;
            double[] vArray = a.array();
            if (vArray.length == a.length())
            {
            }
            else 
            {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        }
        else 
        {
            _doubleArrayField = null;
            builder().clearDoubleArrayField();
            while(val.hasNext())
            {
                final double v = val.next();
                builder().addDoubleArrayField(v);
            }
            val.toFirst();
        }
    }
    
    @JsonIgnore
    public final void addDoubleArrayField(final double v)
    {
        _doubleArrayField = null;
        builder().addDoubleArrayField(v);
    }

    @JsonIgnore
    public final Message doubleArrayField(final double[] val) 
    {
        setDoubleArrayField(val);
        return this;
    }
    
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() 
    {
        if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0)
        {
            _doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0; 
            for (final java.lang.Double val : messageOrBuilder().getDoubleArrayFieldList())
            {
                // Each stored Double is unboxed into the cached primitive array.
                _doubleArrayField[i++] = val;
            }
        }
        return _doubleArrayField;
    }

    public final double[] getDoubleArrayFieldEmptyIfNull() 
    {
        final double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() 
    {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }
    
    public final void clearDoubleArrayField() 
    {
        builder().clearDoubleArrayField();
        _doubleArrayField = null;
    }
    
    public final static int getStringFieldFieldId()
    {
        return 32712;
    }
    
    @JsonProperty("stringField")
    public final void setStringField(final String val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null clears the field, so getStringField() returns null afterwards, the same as for a
        // field never set.
        if (val != null) builder().setStringField(val);
        else builder().clearStringField();
    }
    
    @JsonIgnore
    public final Message stringField(final String val) 
    {
        setStringField(val);
        return this;
    }
    
    /**
     * XString form; copies the value out through setStringFieldFrom, where a null XString clears
     * the field.
     */
    @JsonIgnore
    public final Message stringField(final com.prilavia.lang.XString val) 
    {
        setStringFieldFrom(val);
        return this;
    }
    
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() 
    {
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }
    
    /**
     * Accepts an uninitialized XString, which clears the field, or an immutable one; a mutable one
     * is rejected with IllegalArgumentException before anything is written. Only the string from
     * getValue() is stored, not the XString.
     */
    @JsonIgnore
    public final void lendStringField(final XString val)
    {
        if (!val.isInitialized()) 
        {
            setStringField((String)null);
            return;
        }
        else if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        setStringField(val.getValue());
    }
   
    /**
     * Stores the decimal text of the number, so 42 becomes "42" and -7 becomes "-7".
     */
    @JsonIgnore
    public final void setStringFieldFrom(final long val)
    {
        setStringField(String.valueOf(val));
    }

    /**
     * Wraps the stored string through the caller's factory, or returns null when unset; the cast
     * to T is unchecked.
     */
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory)
    {
        final String val = getStringField();
        if (val != null) return (T)factory.create(val,false);
        return null;
    }
    
    @JsonIgnore
    public final void setStringFieldFrom(final XString val)
    {
        setStringField(val != null ? val.getValue() : null);
    }
    
    /**
     * Writes into the caller's XString; an unset field passes null to setValue.
     */
    @JsonIgnore
    public final void getStringFieldTo(final XString val)
    {
        val.setValue(getStringField());
    }
    
    /**
     * Returns a new XString created from the current value on each call; a null value is passed to
     * XString.create as it is.
     */
    @JsonIgnore
    public final XString getStringFieldUnsafe()
    {
        return XString.create(getStringField());
    }
    
    @JsonIgnore
    public final String getStringFieldOrThrow()
    {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }
    
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory)
    {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }
    
    @JsonIgnore
    public final void getStringFieldToOrThrow(final XString val)
    {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }
    
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow()
    {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }
    
    @JsonIgnore
    public final String getStringField(final String defaultIfNotSet)
    {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }
    
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet)
    {
        if (!hasStringField()) return defaultIfNotSet;
        return getStringFieldTo(factory);
    }
    
    /**
     * When unset, the default XString is handed to setValue instead of a string.
     */
    @JsonIgnore
    public final void getStringFieldTo(final XString val, final XString defaultIfNotSet)
    {
        if (hasStringField()) getStringFieldTo(val);
        else val.setValue(defaultIfNotSet);
    }
    
    @JsonIgnore
    public final XString getStringFieldUnsafe(final XString defaultIfNotSet)
    {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }
    
    public final void clearStringField() 
    {
        builder().clearStringField();
    }
    
    public final boolean hasStringField() 
    {
        return messageOrBuilder().hasStringField();
    }    

    public final static int getStringArrayFieldFieldId()
    {
        return 32711;
    }
    
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(final String[] val) 
    {
        _stringArrayField = val;
        builder().clearStringArrayField();
        if (val != null) 
        {
            for (final String v : val)
            {
                builder().addStringArrayField(v);
            }
        }
    }
    
    @JsonIgnore
    public final void setStringArrayFieldFrom(final XIterator<String> val)
    {
        if (val == null) 
        {
            setStringArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) 
        {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        if (val instanceof XArrayIterator)
        {
            final XArrayIterator<String> a = (XArrayIterator<String>)val;
            String[] vArray = a.array();
            if (vArray.length == a.length())
            {
            }
            else 
            {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        }
        else 
        {
            _stringArrayField = null;
            builder().clearStringArrayField();
            while(val.hasNext())
            {
                final String v = val.next();
                builder().addStringArrayField(v);
            }
            val.toFirst();
        }
    }
    
    @JsonIgnore
    public final void addStringArrayField(final String v)
    {
        _stringArrayField = null;
        builder().addStringArrayField(v);
    }

    @JsonIgnore
    public final Message stringArrayField(final String[] val) 
    {
        setStringArrayField(val);
        return this;
    }
    
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() 
    {
        // Copies the stored strings into a new cached array; the String objects themselves are
        // shared.
        if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0)
        {
            _stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0; 
            for (final java.lang.String val : messageOrBuilder().getStringArrayFieldList())
            {
                _stringArrayField[i++] = val;
            }
        }
        return _stringArrayField;
    }

    public final String[] getStringArrayFieldEmptyIfNull() 
    {
        final String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }
    
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() 
    {
        return new XArrayIterator<>(getStringArrayFieldEmptyIfNull());
    }
    
    public final void clearStringArrayField() 
    {
        builder().clearStringArrayField();
        _stringArrayField = null;
    }
    
    public final static int getPooledStringFieldFieldId()
    {
        return 32710;
    }
    
    /**
     * Stored and read like stringField but in its own protobuf field; isValid requires this one to
     * be set.
     */
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(final String val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) builder().setPooledStringField(val);
        else builder().clearPooledStringField();
    }
    
    @JsonIgnore
    public final Message pooledStringField(final String val) 
    {
        setPooledStringField(val);
        return this;
    }
    
    @JsonIgnore
    public final Message pooledStringField(final com.prilavia.lang.XString val) 
    {
        setPooledStringFieldFrom(val);
        return this;
    }
    
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() 
    {
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }
    
    /**
     * Same lending rules as lendStringField: uninitialized clears, mutable is rejected.
     */
    @JsonIgnore
    public final void lendPooledStringField(final XString val)
    {
        if (!val.isInitialized()) 
        {
            setPooledStringField((String)null);
            return;
        }
        else if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        setPooledStringField(val.getValue());
    }
   
    @JsonIgnore
    public final void setPooledStringFieldFrom(final long val)
    {
        setPooledStringField(String.valueOf(val));
    }

    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory)
    {
        final String val = getPooledStringField();
        if (val != null) return (T)factory.create(val,false);
        return null;
    }
    
    @JsonIgnore
    public final void setPooledStringFieldFrom(final XString val)
    {
        setPooledStringField(val != null ? val.getValue() : null);
    }
    
    @JsonIgnore
    public final void getPooledStringFieldTo(final XString val)
    {
        val.setValue(getPooledStringField());
    }
    
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe()
    {
        return XString.create(getPooledStringField());
    }
    
    @JsonIgnore
    public final String getPooledStringFieldOrThrow()
    {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringField();
    }
    
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(final XString.Factory<T> factory)
    {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldTo(factory);
    }
    
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(final XString val)
    {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getPooledStringFieldTo(val);
    }
    
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow()
    {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldUnsafe();
    }
    
    @JsonIgnore
    public final String getPooledStringField(final String defaultIfNotSet)
    {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }
    
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet)
    {
        if (!hasPooledStringField()) return defaultIfNotSet;
        return getPooledStringFieldTo(factory);
    }
    
    @JsonIgnore
    public final void getPooledStringFieldTo(final XString val, final XString defaultIfNotSet)
    {
        if (hasPooledStringField()) getPooledStringFieldTo(val);
        else val.setValue(defaultIfNotSet);
    }
    
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(final XString defaultIfNotSet)
    {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }
    
    public final void clearPooledStringField() 
    {
        builder().clearPooledStringField();
    }
    
    public final boolean hasPooledStringField() 
    {
        return messageOrBuilder().hasPooledStringField();
    }    

    public final static int getDateArrayFieldFieldId()
    {
        return 32708;
    }
    
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(final Date[] val) 
    {
        // The passed Date array becomes the cache, while the builder gets each element's epoch
        // milliseconds from getTime().
        _dateArrayField = val;
        builder().clearDateArrayField();
        if (val != null) 
        {
            for (final Date v : val)
            {
                builder().addDateArrayField(v.getTime());
            }
        }
    }
    
    @JsonIgnore
    public final void setDateArrayFieldFrom(final XIterator<Date> val)
    {
        if (val == null) 
        {
            setDateArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) 
        {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        if (val instanceof XArrayIterator)
        {
            final XArrayIterator<Date> a = (XArrayIterator<Date>)val;
            Date[] vArray = a.array();
            if (vArray.length == a.length())
            {
            }
            else 
            {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        }
        else 
        {
            _dateArrayField = null;
            builder().clearDateArrayField();
            while(val.hasNext())
            {
                final Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }
    
    @JsonIgnore
    public final void addDateArrayField(final Date v)
    {
        _dateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @JsonIgnore
    public final Message dateArrayField(final Date[] val) 
    {
        setDateArrayField(val);
        return this;
    }
    
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() 
    {
        // Each stored millisecond value becomes a new Date; later calls return those same Date
        // objects from the cache.
        if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0)
        {
            _dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0; 
            for (final java.lang.Long l : messageOrBuilder().getDateArrayFieldList())
            {
                final long val = l;
                _dateArrayField[i++] = new java.util.Date(val);
            }
        }
        return _dateArrayField;
    }

    public final Date[] getDateArrayFieldEmptyIfNull() 
    {
        final Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    
    @JsonIgnore
    public final XIterator<Date> getDateArrayFieldIterator() 
    {
        return new XArrayIterator<>(getDateArrayFieldEmptyIfNull());
    }
    
    public final void clearDateArrayField() 
    {
        builder().clearDateArrayField();
        _dateArrayField = null;
    }
    
    public final static int getCurrencyArrayFieldFieldId()
    {
        return 32706;
    }
    
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(final Currency[] val) 
    {
        _currencyArrayField = val;
        builder().clearCurrencyArrayField();
        if (val != null) 
        {
            for (final Currency v : val)
            {
                // Only currency codes are encoded, one per element.
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }
    
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(final XIterator<Currency> val)
    {
        if (val == null) 
        {
            setCurrencyArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) 
        {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        if (val instanceof XArrayIterator)
        {
            final XArrayIterator<Currency> a = (XArrayIterator<Currency>)val;
            Currency[] vArray = a.array();
            if (vArray.length == a.length())
            {
            }
            else 
            {
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        }
        else 
        {
            _currencyArrayField = null;
            builder().clearCurrencyArrayField();
            while(val.hasNext())
            {
                final Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }
    
    @JsonIgnore
    public final void addCurrencyArrayField(final Currency v)
    {
        _currencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @JsonIgnore
    public final Message currencyArrayField(final Currency[] val) 
    {
        setCurrencyArrayField(val);
        return this;
    }
    
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() 
    {
        if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0)
        {
            _currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0; 
            for (final java.lang.String val : messageOrBuilder().getCurrencyArrayFieldList())
            {
                // Each stored code is resolved through Currency.getInstance when the cache is
                // built.
                _currencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return _currencyArrayField;
    }

    public final Currency[] getCurrencyArrayFieldEmptyIfNull() 
    {
        final Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
    
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() 
    {
        return new XArrayIterator<>(getCurrencyArrayFieldEmptyIfNull());
    }
    
    public final void clearCurrencyArrayField() 
    {
        builder().clearCurrencyArrayField();
        _currencyArrayField = null;
    }
    
    public final static int getChildFieldFieldId()
    {
        return 32705;
    }
    
    @JsonProperty("childField")
    public final void setChildField(final Child2 val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Keeps the object as the cache and writes a snapshot of its current message() into the
        // builder; later edits to val are picked up when sync() finds the child dirty.
        _childField = val;
        if (val != null) builder().setChildField(val.message());
        else builder().clearChildField();
    }
    
    /**
     * The lend form takes the same path as setChildField; the object is held by reference, not
     * copied.
     */
    public final void lendChildField(final Child2 val)
    {
        setChildField(val);
    }
    
    @JsonIgnore
    public final Message childField(final Child2 val) 
    {
        setChildField(val);
        return this;
    }
    
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() 
    {
        // The first access after loading wraps the protobuf child in a new Child2; later calls
        // return that same object, so edits to it persist until sync() writes them back.
        if (_childField == null && messageOrBuilder().hasChildField())
        {
            _childField = Child2.createFromProtoMessage(messageOrBuilder().getChildField());
        }
        return _childField;
    }
    
    /**
     * Returns the same cached child as getChildField; the node keeps its reference to it.
     */
    public final Child2 takeChildField()
    {
        return getChildField();
    }    
    
    @JsonIgnore
    public final Child2 getChildFieldOrThrow()
    {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }
    
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() 
    {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }
    
    @JsonIgnore
    public final Child2 getChildField(final Child2 defaultIfNotSet)
    {
        return hasChildField() ? getChildField() : defaultIfNotSet;    
    }
    
    @JsonIgnore        
    public Child2 takeChildField(Child2 defaultIfNotSet)
    {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }    
    
    /**
     * Drops both the protobuf child and the wrapper, so a later get does not bring back the old
     * object.
     */
    public final void clearChildField() 
    {
        builder().clearChildField();
        _childField = null;
    }
    
    /**
     * Reads the protobuf side; after setChildField with a non-null value this is true at once,
     * since the setter writes the child's message immediately.
     */
    public final boolean hasChildField() 
    {
        return messageOrBuilder().hasChildField();
    }    

    public final static int getChildArrayFieldFieldId()
    {
        return 32704;
    }
    
    @JsonProperty("childArrayField")
    public final void setChildArrayField(final Child2[] val) 
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Children are written to the builder on sync()
        builder().clearChildArrayField();
        // The builder's list is left empty here, and the getter returns this cache until sync()
        // rebuilds the list, so calling message() before sync() would encode no children.
        _childArrayField = val;
    }
    
    /**
     * Same copy rules as setEnumArrayFieldFrom, ending in setChildArrayField, so encoding waits
     * for sync().
     */
    @JsonIgnore
    public final void setChildArrayFieldFrom(final XIterator<Child2> val)
    {
        if (val == null) 
        {
            setChildArrayField(null);
            return;
        }
        
        val.toFirst();
        if (!val.hasNext()) 
        {
            setChildArrayField(new Child2[0]);
            return;
        }
        Child2[] vArray;
        if (val instanceof XArrayIterator)
        {
            final XArrayIterator<Child2> a = (XArrayIterator<Child2>)val;
            vArray = a.array();
            if (vArray.length == a.length())
            {
            }
            else 
            {
                vArray = new Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else 
        {
            int len = 0;
            while(val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new Child2[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }        
        setChildArrayField(vArray);    
    }

    /**
     * Reads _childArrayField directly rather than through the getter; message(...) decodes this
     * cache on load, so children from a loaded message are already present to be copied.
     */
    @JsonIgnore
    public final void addChildArrayField(final Child2 val)
    {
        final Child2[] vArray;
        if (_childArrayField == null)
        {
            vArray = new Child2[1];
            vArray[0] = val;
        }
        else 
        {
            vArray = new Child2[_childArrayField.length + 1];
            System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setChildArrayField(vArray);
    }
    
    @JsonIgnore
    public final void lendChildArrayFieldFrom(final XIterator<Child2> val)
    {
        setChildArrayFieldFrom(val);
    }

    /**
     * Appends a single child, exactly as addChildArrayField does.
     */
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(final Child2 val)
    {
    	addChildArrayField(val);    
    }
    
    public final void lendChildArrayField(final Child2[] val)
    {
        setChildArrayField(val);
    }

    @JsonIgnore
    public final Message childArrayField(final Child2[] val) 
    {
        setChildArrayField(val);
        return this;
    }
    
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() 
    {
        // Decodes and wraps each protobuf child once; these cached wrappers are what sync()
        // encodes again.
        if (_childArrayField == null && messageOrBuilder().getChildArrayFieldCount() > 0)
        {
            _childArrayField = new Child2[messageOrBuilder().getChildArrayFieldCount()];
            int i = 0; 
            for (final com.prilavia.adm.test.unit.proto.Model.Child2 val : messageOrBuilder().getChildArrayFieldList())
            {
                _childArrayField[i++] = Child2.createFromProtoMessage(val);
            }
        }
        return _childArrayField;
    }

    public final Child2[] getChildArrayFieldEmptyIfNull() 
    {
        final Child2[] val = getChildArrayField();
        return val != null ? val : Child2.EMPTY_ARRAY;
    }
    
    @JsonIgnore
    public final XIterator<Child2> getChildArrayFieldIterator() 
    {
        return new XArrayIterator<>(getChildArrayFieldEmptyIfNull());
    }
    
    /**
     * Returns the cached array itself; the node keeps its references to the children.
     */
    public final Child2[] takeChildArrayField()
    {
    	return getChildArrayField();
    }
    
    /**
     * Clearing the cache too means the next sync() adds no children.
     */
    public final void clearChildArrayField() 
    {
        builder().clearChildArrayField();
        _childArrayField = null;
    }
    
	// 
	// ProtoBuf serialization
	//
    
    @Override
    public final byte[] serializeToByteArray()
    {
        // sync() first so child edits reach the builder; message() then builds the bytes from the
        // current state.
        sync();
        final byte[] bytes = message().toByteArray();
        return bytes;
    }
    
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        // Wraps the byte array without copying it; the buffer starts at position 0 with the full
        // length remaining.
        return java.nio.ByteBuffer.wrap(this.serializeToByteArray());
    }
    
    
    @Override
    public final PktPacket serializeToPacket()
    {
        this.sync();
        ByteBuffer serializedMessage = this.serializeToByteBuffer();            
        // The packet body is filled from the bytes just encoded, read through a deserialize
        // context over that same buffer.
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try
        {
            // Errors from creating or filling the packet are rethrown, checked ones wrapped in
            // RuntimeException.
            final PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException) throw ((RuntimeException)e);
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final Message deserializeFromByteArray(final byte[] array)
    {
        final com.prilavia.adm.test.unit.proto.Model.Message val;
        try
        {
            // Parse errors are wrapped in a RuntimeException; the node is changed only after a
            // successful parse, so a failed call leaves its content as it was.
            val = com.prilavia.adm.test.unit.proto.Model.Message.parseFrom(array);
        }
        catch (InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    @Override
    public final Message deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
    {
        // mark() before parsing and reset() in finally restore the buffer's position, so the
        // caller's buffer looks unread whether or not parsing succeeds.
        buffer.mark();
        final com.prilavia.adm.test.unit.proto.Model.Message val;
        try
        {
            val = com.prilavia.adm.test.unit.proto.Model.Message.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    @Override
    public final Message deserializeFromPacket(final PktPacket packet)
    {
        final com.prilavia.adm.test.unit.proto.Model.Message val;
        try
        {
            // Parses the packet body from offset 0 of its buffer; the node is replaced only after
            // a successful parse.
            val = com.prilavia.adm.test.unit.proto.Model.Message.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch (InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }        
        clearCachedFieldValues();
        message(val);
        
        return this;
    }
    
    @Override
    public final void sync()
    {
        // If childField was never decoded into a wrapper, the stored protobuf child is left as it
        // is. A wrapper is synced first so its own children are in place, and copied back only
        // when it reports dirty.
        if (_childField != null) 
        {
            _childField.sync();
            if (_childField.isDirty())
            {
                builder().setChildField(_childField.message());
            }
        }
        // The child list is always rebuilt from _childArrayField, which forces a builder even when
        // nothing changed; a null cache therefore means no children after sync.
        builder().clearChildArrayField();
        if (_childArrayField != null) 
        {
            for (final Child2 v : _childArrayField)
            {
                // Null slots are skipped, so the encoded list can be shorter than the cached
                // array.
                if (v != null)
                {
                    v.sync();
                    builder().addChildArrayField(v.message());
                }
            }
        }
        // Builds the message and hands it to RogNode; because builder() kept the builder,
        // isDirty() stays true after sync().
        setMessage(4,message());
    }


    @Override
    public boolean needsSync() { return false; }
    
    //
    // Message reflection
    //
    @Override
    public final boolean fieldExists(final Object message, final String name)
    {
        // A name counts as existing if the accessor table has it or UtlReflection finds the path
        // on message; dotted paths can only match through the second check.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return (reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name));
    }
    
    @Override
    public final boolean isFieldReflectable(final Object message, final String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Names in the accessor table are always reflectable; other names are judged by the
        // unwrapped return type found for them on message's class.
        if (reflectableFields.containsKey(name)) return true;
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Arrays and unknown paths are not reflectable, while enums, primitives, Date, Currency,
        // String and any XString subtype are.
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        if (c == Date.class || c == Currency.class || c == String.class  || XString.class.isAssignableFrom(c) ) return true;
        return false;
    }
    
    @Override
    public final String getFieldValueAsString(final Object message, final String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits on dots, so "childField.intField" becomes two components and takes the reflection
        // path, while "intField" uses the accessor table.
        return getFieldValueAsString(message, name.split("\\."));
    }
    
    @Override
    public final String getFieldValueAsString(final Object message, final String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Single names use only the accessor table; an unknown single name returns null without
        // trying reflection.
        if (pathComponents.length == 1) 
        {
            final RogField<Message,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                // getValue returns defaults for unset primitives, so an unset intField yields "0"
                // here, whereas appendFieldValueTo reports false for it.
                final Object val = accessor.getValue(this);
                if (val != null)
                {
                    return val.toString();
                }
            }
            return null;
        }
        
        // Multi-part paths are resolved on this node by UtlReflection starting at component 0; a
        // null result yields null.
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : String.valueOf(object);
    }
    
    @Override
    public final XString getFieldValueAsRawString(final Object message, final String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    
    @Override
    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) 
        {
            final RogField<Message,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                final Object val = accessor.getValue(this);
                if (val != null)
                {
                    // Same lookup as getFieldValueAsString, but the text is wrapped in a new
                    // XString.
                    return (XString)XString.create(val.toString());
                }
            }
            return null;
        }
        
    	final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : XString.create(object.toString());
    }

    @Override
    public final boolean appendFieldValueTo(final Object message, final String name, final XString target)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    
    @Override
    public final boolean appendFieldValueTo(final Object message, final String[] pathComponents, final XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) 
        {
            final RogField<Message,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                // Returns the accessor's answer, which is false for an unset field and leaves
                // target untouched.
                return accessor.appendValueTo(this, target);
            }
            return false;
        }
        
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        if (object == null) return false;
        // Non-null values from a path lookup are appended in their toString() form.
        target.append(object.toString());
        return true;
    }
    
	// 
	// IStoreObject implementation
	//
     
    @Override
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        // Matches the protobuf byte form that serialize() produces.
        return IStoreObject.EncodingType.Protobuf;
    }
    
    @Override
    public final PktPacket serialize()
    {
        // Store serialization is the packet form, so it includes a sync().
        return serializeToPacket();
    }
    
    @Override
    public final Message deserialize(PktPacket packet)
    {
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
        // Builds a fresh mapper on each call that uses only annotations: automatic detection of
        // getters, setters, fields and creators is off, so only members marked JsonProperty are
        // written.
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation follows the nv.indent.json property and is off by default.
        final boolean indent = UtlProps.getValue(XRuntime.getProps(),"nv.indent.json",false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written as text in this pattern, in GMT, with millisecond precision.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try 
        {
            // With metadata the output is an object wrapping two members; with default names and
            // no indent it reads {"metadata":<metadata JSON>, "data": <payload JSON>}.
            if (includeMetadata)
            {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // Closes the wrapper object opened above; without metadata the payload stands alone.
            if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(),"utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException) throw ((RuntimeException)e);
            throw new RuntimeException(e);
        }     
    }
    
    @Override
    public final String toJsonString()
    {
     	// Payload only, with no wrapper object.
     	return toJsonString(false,null,null);
    }

   
	// 
	// Graph visitation
	//
    
    @Override
    protected final void visitFields(final RogGraphVisitor visitor)
    {
        // Visits every field in declaration order. Primitives are boxed, so unset primitives are
        // visited as their defaults, while unset objects and empty arrays are visited as null.
        visitField(visitor,"enumField", getEnumField());
        visitField(visitor,"intEnumField", getIntEnumField());
        visitField(visitor,"charEnumField", getCharEnumField());
        visitField(visitor,"stringEnumField", getStringEnumField());
        visitField(visitor,"booleanField", Boolean.valueOf(getBooleanField()));
        visitField(visitor,"byteField", Byte.valueOf(getByteField()));
        visitField(visitor,"charField", Character.valueOf(getCharField()));
        visitField(visitor,"shortField", Short.valueOf(getShortField()));
        visitField(visitor,"intField", Integer.valueOf(getIntField()));
        visitField(visitor,"longField", Long.valueOf(getLongField()));
        visitField(visitor,"floatField", Float.valueOf(getFloatField()));
        visitField(visitor,"doubleField", Double.valueOf(getDoubleField()));
        visitField(visitor,"dateField", getDateField());
        visitField(visitor,"currencyField", getCurrencyField());
        visitField(visitor,"enumArrayField", getEnumArrayField());
        visitField(visitor,"intEnumArrayField", getIntEnumArrayField());
        visitField(visitor,"charEnumArrayField", getCharEnumArrayField());
        visitField(visitor,"stringEnumArrayField", getStringEnumArrayField());
        visitField(visitor,"booleanArrayField", getBooleanArrayField());
        visitField(visitor,"byteArrayField", getByteArrayField());
        visitField(visitor,"charArrayField", getCharArrayField());
        visitField(visitor,"shortArrayField", getShortArrayField());
        visitField(visitor,"intArrayField", getIntArrayField());
        visitField(visitor,"longArrayField", getLongArrayField());
        visitField(visitor,"floatArrayField", getFloatArrayField());
        visitField(visitor,"doubleArrayField", getDoubleArrayField());
        visitField(visitor,"stringField", getStringField());
        visitField(visitor,"stringArrayField", getStringArrayField());
        visitField(visitor,"pooledStringField", getPooledStringField());
        visitField(visitor,"dateArrayField", getDateArrayField());
        visitField(visitor,"currencyArrayField", getCurrencyArrayField());
        visitField(visitor,"childField", getChildField());
        visitField(visitor,"childArrayField", getChildArrayField());
    }

	//
	// Validation
	//
    @Override
    public final boolean isValid() 
    {
        // Required fields are enumField, booleanField, intField, pooledStringField and childField;
        // the check stops at the first missing one and finally requires the child itself to be
        // valid.
        if (!hasEnumField()) return false;
        if (!hasBooleanField()) return false;
        if (!hasIntField()) return false;
        if (!hasPooledStringField()) return false;
        if (!hasChildField()) return false;
        if (!getChildField().isValid()) return false;
        return true;
    }
    
    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix)
    {
        // Unlike isValid, this collects every missing field rather than stopping at the first.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
        if (!hasEnumField()) 
        {
           // Capacity is the message length plus the prefix length: "enumField is not set" has 20
           // characters, so a prefix "a." gives 22.
           XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
           if (errorPrefix != null) error.append(errorPrefix);
           error.append("enumField is not set");
           results.add(error);
        }
        if (!hasBooleanField()) 
        {
           // 23 is the length of "booleanField is not set".
           XString error = XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
           if (errorPrefix != null) error.append(errorPrefix);
           error.append("booleanField is not set");
           results.add(error);
        }
        if (!hasIntField()) 
        {
           // 19 is the length of "intField is not set".
           XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
           if (errorPrefix != null) error.append(errorPrefix);
           error.append("intField is not set");
           results.add(error);
        }
        if (!hasPooledStringField()) 
        {
           // 28 is the length of "pooledStringField is not set".
           XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
           if (errorPrefix != null) error.append(errorPrefix);
           error.append("pooledStringField is not set");
           results.add(error);
        }
        // A missing child is reported here; a present but invalid child adds its own errors with
        // the prefix extended by "childField.", so prefix "order." becomes "order.childField.".
        if (!hasChildField()) 
        {
           // 21 is the length of "childField is not set".
           XString error = XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
           if (errorPrefix != null) error.append(errorPrefix);
           error.append("childField is not set");
           results.add(error);
        }
        else if (!getChildField().isValid()) 
            getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : (errorPrefix + "childField."));
    }
    
    @Override
    public final String toString()
    {
        // A new GMT formatter is made on each call and used only for dateField.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Starts from RogNode's text, then lists every field as Name=value with capitalised names;
        // arrays go through Arrays.toString, which prints "null" for a missing array.
        builder.append(super.toString()).append(" {");
        builder.append("EnumField=").append(getEnumField()).append(",");
        builder.append("IntEnumField=").append(getIntEnumField()).append(",");
        builder.append("CharEnumField=").append(getCharEnumField()).append(",");
        builder.append("StringEnumField=").append(getStringEnumField()).append(",");
        builder.append("BooleanField=").append(getBooleanField()).append(",");
        builder.append("ByteField=").append(getByteField()).append(",");
        builder.append("CharField=").append(getCharField()).append(",");
        builder.append("ShortField=").append(getShortField()).append(",");
        builder.append("IntField=").append(getIntField()).append(",");
        builder.append("LongField=").append(getLongField()).append(",");
        builder.append("FloatField=").append(getFloatField()).append(",");
        builder.append("DoubleField=").append(getDoubleField()).append(",");
        // dateField is formatted with the GMT pattern rather than Date.toString(), and an unset
        // date prints as null.
        builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField())).append(",");
        builder.append("CurrencyField=").append(getCurrencyField()).append(",");
        builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField())).append(",");
        builder.append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField())).append(",");
        builder.append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField())).append(",");
        builder.append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField())).append(",");
        builder.append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField())).append(",");
        builder.append("ByteArrayField=").append(Arrays.toString(getByteArrayField())).append(",");
        builder.append("CharArrayField=").append(Arrays.toString(getCharArrayField())).append(",");
        builder.append("ShortArrayField=").append(Arrays.toString(getShortArrayField())).append(",");
        builder.append("IntArrayField=").append(Arrays.toString(getIntArrayField())).append(",");
        builder.append("LongArrayField=").append(Arrays.toString(getLongArrayField())).append(",");
        builder.append("FloatArrayField=").append(Arrays.toString(getFloatArrayField())).append(",");
        builder.append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField())).append(",");
        builder.append("StringField=").append(getStringField()).append(",");
        builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField())).append(",");
        builder.append("PooledStringField=").append(getPooledStringField()).append(",");
        builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField())).append(",");
        builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField())).append(",");
        // The child prints through Child2's toString; reading it here may create the cached
        // wrapper.
        builder.append("ChildField=").append(getChildField()).append(",");
        builder.append("ChildArrayField=").append(Arrays.toString(getChildArrayField())).append("}");
        return builder.toString();
    }
}
