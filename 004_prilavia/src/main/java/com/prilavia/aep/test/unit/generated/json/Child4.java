package com.prilavia.aep.test.unit.generated.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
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
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@AdmGenerated(buildInfo="${build.version.string}",date="11/18/19 9:04 PM",admVersion="Unknown Version",encoding="Json",compatLevel="3.10.0")
@AdmFactoryInfo(factoryClass=com.prilavia.aep.test.unit.generated.json.Factory.class,vfid=-3,ofid=-3,typeId=107)
@JsonPropertyOrder({"xRogType","enumField","enumWithZeroField","booleanField","byteField","shortField","intField","longField","floatField","doubleField","dateField","charField","currencyField","xRogLongKeyField","enumArrayField","enumWithZeroArrayField","booleanArrayField","byteArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","pooledStringField","stringArrayField","dateArrayField","charArrayField","currencyArrayField","child1Field","child2Field","child2ArrayField"})
public final class Child4 extends RogContainerNode implements com.prilavia.aep.test.unit.generated.json.IChild4, IRogJsonizable {

    // constructors
    
    // empty array constant
    public final static Child4[] EMPTY_ARRAY = new Child4[0];

    Child4() throws Exception {
        this(null, null);
    }
    
    Child4(UUID id, String json) throws Exception {
        super((short)-3, (short)-3, (short)107, id, true);
        if(json != null) {
            deserializeFromJson(json);
        }
    }
    
    /** The type specific factory method */
    public static Child4 create() {
        return Factory.createChild4();
    }
    
    /** The type specific factory method */
    public static Child4 create(UUID id) {
        return Factory.createChild4(id);
    }
    

    /** Creates a node of this type from a json string content */
    public static Child4 createFromRawJson(String json) {
        return Factory.createChild4FromRawJson(json);
    }
    /** Creates a node of this type from a json string content */
    public static Child4 createFromJson(String json) {
        return Factory.createChild4FromJson(json);
    }
    /** Creates a node of this type from serialized json */
    public static Child4 createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createChild4FromSerializedJson(serializedJson);
    }
    /** Factory method creates a node of this type from serialized json */
    public static Child4 createFromSerializedJson(byte[] serializedJson) {
        return Factory.createChild4FromSerializedJson(serializedJson);
    }
    /** IPkt factory method creates a node of this type from serialized json */
    public static Child4 createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }
    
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
        clearXRogLongKeyField();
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
        if(getChild2Field() != null) {
            getChild2Field().clearContent();
        }
        clearChild2Field();
        if(getChild2ArrayField() != null) {
            for(Child2 v : getChild2ArrayField()) {
                if(v != null) {
                    v.clearContent();
                }
            }
        }
        clearChild2ArrayField();
    }
    
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson() {
        try {
            sync();
            return (String)getMessage();
        } finally {
            setMessage(5, null);
        }
    }
    
    public final String serializeToJson() {
        return serializeToRawJson();
    }
    
    @Override
    public final Child4 deserializeFromProtobuf(com.google.protobuf.Message msg) {
        throw new UnsupportedOperationException();
    }

    public final Child4 deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(5, null);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Child4 deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }
    
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if(getChild2Field() != null) {
            getChild2Field().setAsReadOnly();
        }
        XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator();
        while(_child2ArrayFieldValues.hasNext()) {
            Child2 v = _child2ArrayFieldValues.next();
            if(v != null) {
                v.setAsReadOnly();
            }
        } 
    }

    /* Child array modification events */
    protected final void onChildAddRollback(RogNode node) {
    }
    protected final void onChildRemoveRollback(RogNode node) {
    }
    
    /* _Child management interface */
    public final void addChild(IRogNode node) {
        boolean processed = false;
        if(!processed && node instanceof Child1) {
            setChild(_fidChild1Field, (Child1)node);
            processed = true;
        }
        if(! processed) {
            throw new IllegalArgumentException("node '" +node+ "' is not a child of this object");
        }
    }
    public final void removeChild(IRogNode node) {
        boolean processed = false;
        if(!processed && node instanceof Child1) {
            setChild(_fidChild1Field, (Child1)null);
            processed = true;
        }
        if(! processed) {
            throw new IllegalArgumentException("node '" +node+ "' is not a child of this object");
        }
    }   
    
    public final void setFid(int fid) {
        this.fid = fid;
    }
    
    public final int getFid() {
        return fid;
    }
    
    @Deprecated
    public final void setLongKey(long lkf) {
        setXRogLongKeyField(lkf);
    }
    
    public final long getLongKey() {
        return getXRogLongKeyField();
    }
    
    private int fid;
    
    private final static int _fidEnumField = 4;
    private final static int _fidEnumWithZeroField = 5;
    private final static int _fidBooleanField = 6;
    private final static int _fidByteField = 7;
    private final static int _fidShortField = 8;
    private final static int _fidIntField = 9;
    private final static int _fidLongField = 10;
    private final static int _fidFloatField = 11;
    private final static int _fidDoubleField = 12;
    private final static int _fidDateField = 13;
    private final static int _fidCharField = 14;
    private final static int _fidCurrencyField = 15;
    private final static int _fidXRogLongKeyField = 16;
    private final static int _fidEnumArrayField = 17;
    private final static int _fidEnumWithZeroArrayField = 18;
    private final static int _fidBooleanArrayField = 19;
    private final static int _fidByteArrayField = 20;
    private final static int _fidShortArrayField = 21;
    private final static int _fidIntArrayField = 22;
    private final static int _fidLongArrayField = 23;
    private final static int _fidFloatArrayField = 24;
    private final static int _fidDoubleArrayField = 25;
    private final static int _fidStringField = 26;
    private final static int _fidPooledStringField = 27;
    private final static int _fidStringArrayField = 28;
    private final static int _fidDateArrayField = 29;
    private final static int _fidCharArrayField = 30;
    private final static int _fidCurrencyArrayField = 31;
    private final static int _fidChild1Field = 32;
    private final static int _fidChild2Field = 33;
    private final static int _fidChild2ArrayField = 34;

    

    private final static RogField<Child4,Enumeration> _idxEnumField = new RogField<Child4,Enumeration>(_fidEnumField,"enumField",Child4.class,"enumField",Enumeration.class,null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Child4 node, Enumeration value) {
            if(value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }
        @Override
        public final Enumeration getValue(Child4 node) {
            return node.getEnumField();
        }
    };
    
    
    
    private final static RogField<Child4,EnumerationWithZero> _idxEnumWithZeroField = new RogField<Child4,EnumerationWithZero>(_fidEnumWithZeroField,"enumWithZeroField",Child4.class,"enumWithZeroField",EnumerationWithZero.class,null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Child4 node, EnumerationWithZero value) {
            if(value == null) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(value);
            }
        }
        @Override
        public final EnumerationWithZero getValue(Child4 node) {
            return node.getEnumWithZeroField();
        }
    };
    
    
    
    private final static RogField<Child4,Boolean> _idxBooleanField = new RogField<Child4,Boolean>(_fidBooleanField,"booleanField",Child4.class,"booleanField",Boolean.class,null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Child4 node, Boolean value) {
            if(value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }
        @Override
        public final Boolean getValue(Child4 node) {
            return node.getBooleanField();
        }
    };
    
    
    
    private final static RogField<Child4,Byte> _idxByteField = new RogField<Child4,Byte>(_fidByteField,"byteField",Child4.class,"byteField",Byte.class,null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Child4 node, Byte value) {
            if(value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }
        @Override
        public final Byte getValue(Child4 node) {
            return node.getByteField();
        }
    };
    
    
    
    private final static RogField<Child4,Short> _idxShortField = new RogField<Child4,Short>(_fidShortField,"shortField",Child4.class,"shortField",Short.class,null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Child4 node, Short value) {
            if(value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }
        @Override
        public final Short getValue(Child4 node) {
            return node.getShortField();
        }
    };
    
    
    
    private final static RogField<Child4,Integer> _idxIntField = new RogField<Child4,Integer>(_fidIntField,"intField",Child4.class,"intField",Integer.class,null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Child4 node, Integer value) {
            if(value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }
        @Override
        public final Integer getValue(Child4 node) {
            return node.getIntField();
        }
    };
    
    
    
    private final static RogField<Child4,Long> _idxLongField = new RogField<Child4,Long>(_fidLongField,"longField",Child4.class,"longField",Long.class,null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Child4 node, Long value) {
            if(value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }
        @Override
        public final Long getValue(Child4 node) {
            return node.getLongField();
        }
    };
    
    
    
    private final static RogField<Child4,Float> _idxFloatField = new RogField<Child4,Float>(_fidFloatField,"floatField",Child4.class,"floatField",Float.class,null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Child4 node, Float value) {
            if(value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }
        @Override
        public final Float getValue(Child4 node) {
            return node.getFloatField();
        }
    };
    
    
    
    private final static RogField<Child4,Double> _idxDoubleField = new RogField<Child4,Double>(_fidDoubleField,"doubleField",Child4.class,"doubleField",Double.class,null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Child4 node, Double value) {
            if(value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }
        @Override
        public final Double getValue(Child4 node) {
            return node.getDoubleField();
        }
    };
    
    
    
    private final static RogField<Child4,Date> _idxDateField = new RogField<Child4,Date>(_fidDateField,"dateField",Child4.class,"dateField",Date.class,null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Child4 node, Date value) {
            if(value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }
        @Override
        public final Date getValue(Child4 node) {
            return node.getDateField();
        }
    };
    
    
    
    private final static RogField<Child4,Character> _idxCharField = new RogField<Child4,Character>(_fidCharField,"charField",Child4.class,"charField",Character.class,null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Child4 node, Character value) {
            if(value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }
        @Override
        public final Character getValue(Child4 node) {
            return node.getCharField();
        }
    };
    
    
    
    private final static RogField<Child4,java.util.Currency> _idxCurrencyField = new RogField<Child4,java.util.Currency>(_fidCurrencyField,"currencyField",Child4.class,"currencyField",java.util.Currency.class,null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Child4 node, java.util.Currency value) {
            if(value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }
        @Override
        public final java.util.Currency getValue(Child4 node) {
            return node.getCurrencyField();
        }
    };
    
    
    
    private final static RogField<Child4,Long> _idxXRogLongKeyField = new RogField<Child4,Long>(_fidXRogLongKeyField,"xRogLongKeyField",Child4.class,"xRogLongKeyField",Long.class,null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Child4 node, Long value) {
            if(value == null) {
                node.clearXRogLongKeyField();
            } else {
                node.setXRogLongKeyField(value);
            }
        }
        @Override
        public final Long getValue(Child4 node) {
            return node.getXRogLongKeyField();
        }
    };
    
    
    
    private final static RogField<Child4,String> _idxStringField = new RogField<Child4,String>(_fidStringField,"stringField",Child4.class,"stringField",String.class,null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Child4 node, String value) {
            if(value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }
        @Override
        public final String getValue(Child4 node) {
            return node.getStringField();
        }
    };
    
    
    
    private final static RogField<Child4,String> _idxPooledStringField = new RogField<Child4,String>(_fidPooledStringField,"pooledStringField",Child4.class,"pooledStringField",String.class,null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Child4 node, String value) {
            if(value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }
        @Override
        public final String getValue(Child4 node) {
            return node.getPooledStringField();
        }
    };
    
    
    
    private final static RogField<Child4,Child2> _idxChild2Field = new RogField<Child4,Child2>(_fidChild2Field,"child2Field",Child4.class,"child2Field",Child2.class,null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Child4 node, Child2 value) {
            if(value == null) {
                node.clearChild2Field();
            } else {
                node.setChild2Field(value);
            }
        }
        @Override
        public final Child2 getValue(Child4 node) {
            return node.getChild2Field();
        }
    };
    
    
    
    private final static ArrayList<RogField<? extends RogNode,?>> fields = new ArrayList<RogField<? extends RogNode,?>>((RogNode.getFields().size() + 16));
    static {
        
        fields.add(_idxEnumField);
        
        fields.add(_idxEnumWithZeroField);
        
        fields.add(_idxBooleanField);
        
        fields.add(_idxByteField);
        
        fields.add(_idxShortField);
        
        fields.add(_idxIntField);
        
        fields.add(_idxLongField);
        
        fields.add(_idxFloatField);
        
        fields.add(_idxDoubleField);
        
        fields.add(_idxDateField);
        
        fields.add(_idxCharField);
        
        fields.add(_idxCurrencyField);
        
        fields.add(_idxXRogLongKeyField);
        
        
        
        fields.add(_idxStringField);
        
        fields.add(_idxPooledStringField);
        
        
        
        

        fields.add(_idxChild2Field);
        
        
        
    }
    
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    
    private Enumeration _enumField;
    
    private EnumerationWithZero _enumWithZeroField;
    
    private boolean _booleanField;
    
    private byte _byteField;
    
    private short _shortField;
    
    private int _intField;
    
    private long _longField;
    
    private float _floatField;
    
    private double _doubleField;
    
    private Date _dateField;
    
    private char _charField;
    
    private java.util.Currency _currencyField;
    
    private long _xRogLongKeyField;
    
    private Enumeration[] _enumArrayField;
    
    private EnumerationWithZero[] _enumWithZeroArrayField;
    
    private boolean[] _booleanArrayField;
    
    private byte[] _byteArrayField;
    
    private short[] _shortArrayField;
    
    private int[] _intArrayField;
    
    private long[] _longArrayField;
    
    private float[] _floatArrayField;
    
    private double[] _doubleArrayField;
    
    private String _stringField;
    
    private String _pooledStringField;
    
    private String[] _stringArrayField;
    
    private java.util.Date[] _dateArrayField;
    
    private char[] _charArrayField;
    
    private java.util.Currency[] _currencyArrayField;
    
    
    
    
    
    private Child2 _child2Field;
    
    private Child2[] _child2ArrayField;
    
    
    
    
    @JsonProperty("xRogType") private short _xRogType;
    
    /**
     * Sets the value of (EnumField).
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        Enumeration old = getEnumField();
        if(val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
            _enumField = val;
            
        }
        if(val != null) {
            _fieldBitmask[0] |= (1l<<0);
        } else {
            _fieldBitmask[0] &= ~(1l<<0);
        }
        
    }
    
    /**
     * Gets the value of (EnumField).
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return _enumField;
    }
    
    /**
     * Clears the (EnumField) value.
     */
    @Override
    public final void clearEnumField() {
        _enumField = null;
        _fieldBitmask[0] &= ~(1l<<0);
        
    }
    
    /**
     * Checks if the value has been set for (EnumField).
     */
    @Override
    public final boolean hasEnumField() {
        return (_fieldBitmask[0] & (1l<<0)) == (1l<<0);
    }
    
    
    /** Gets the field id for (EnumField) */
    public final static int getEnumFieldFieldId() {
        return 2;
    }
    
    
    /**
     * Sets the value of (EnumWithZeroField).
     */
    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        EnumerationWithZero old = getEnumWithZeroField();
        if(val != old) {
            recordFieldUpdate(_idxEnumWithZeroField, old, val);
            _enumWithZeroField = val;
            
        }
        if(val != null) {
            _fieldBitmask[0] |= (1l<<1);
        } else {
            _fieldBitmask[0] &= ~(1l<<1);
        }
        
    }
    
    /**
     * Gets the value of (EnumWithZeroField).
     */
    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        return _enumWithZeroField;
    }
    
    /**
     * Clears the (EnumWithZeroField) value.
     */
    @Override
    public final void clearEnumWithZeroField() {
        _enumWithZeroField = null;
        _fieldBitmask[0] &= ~(1l<<1);
        
    }
    
    /**
     * Checks if the value has been set for (EnumWithZeroField).
     */
    @Override
    public final boolean hasEnumWithZeroField() {
        return (_fieldBitmask[0] & (1l<<1)) == (1l<<1);
    }
    
    
    /** Gets the field id for (EnumWithZeroField) */
    public final static int getEnumWithZeroFieldFieldId() {
        return 4;
    }
    
    
    /**
     * Sets the value of (BooleanField).
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        boolean old = getBooleanField();
        if(val != old) {
            recordFieldUpdate(_idxBooleanField, old, val);
            
        }
        _booleanField = val;
        _fieldBitmask[0] |= (1l<<2);
        
    }
    
    /**
     * Gets the value of (BooleanField).
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        return _booleanField;
    }
    
    /**
     * Clears the (BooleanField) value.
     */
    @Override
    public final void clearBooleanField() {
        _booleanField = false;
        _fieldBitmask[0] &= ~(1l<<2);
        
    }
    
    /**
     * Checks if the value has been set for (BooleanField).
     */
    @Override
    public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & (1l<<2)) == (1l<<2);
    }
    
    
    /** Gets the field id for (BooleanField) */
    public final static int getBooleanFieldFieldId() {
        return 6;
    }
    
    
    /**
     * Sets the value of (ByteField).
     */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        byte old = getByteField();
        if(val != old) {
            recordFieldUpdate(_idxByteField, old, val);
            
        }
        _byteField = val;
        _fieldBitmask[0] |= (1l<<3);
        
    }
    
    /**
     * Gets the value of (ByteField).
     */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField() {
        return _byteField;
    }
    
    /**
     * Clears the (ByteField) value.
     */
    @Override
    public final void clearByteField() {
        _byteField = 0;
        _fieldBitmask[0] &= ~(1l<<3);
        
    }
    
    /**
     * Checks if the value has been set for (ByteField).
     */
    @Override
    public final boolean hasByteField() {
        return (_fieldBitmask[0] & (1l<<3)) == (1l<<3);
    }
    
    
    /** Gets the field id for (ByteField) */
    public final static int getByteFieldFieldId() {
        return 8;
    }
    
    
    /**
     * Sets the value of (ShortField).
     */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        short old = getShortField();
        if(val != old) {
            recordFieldUpdate(_idxShortField, old, val);
            
        }
        _shortField = val;
        _fieldBitmask[0] |= (1l<<4);
        
    }
    
    /**
     * Gets the value of (ShortField).
     */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField() {
        return _shortField;
    }
    
    /**
     * Clears the (ShortField) value.
     */
    @Override
    public final void clearShortField() {
        _shortField = 0;
        _fieldBitmask[0] &= ~(1l<<4);
        
    }
    
    /**
     * Checks if the value has been set for (ShortField).
     */
    @Override
    public final boolean hasShortField() {
        return (_fieldBitmask[0] & (1l<<4)) == (1l<<4);
    }
    
    
    /** Gets the field id for (ShortField) */
    public final static int getShortFieldFieldId() {
        return 10;
    }
    
    
    /**
     * Sets the value of (IntField).
     */
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        int old = getIntField();
        if(val != old) {
            recordFieldUpdate(_idxIntField, old, val);
            
        }
        _intField = val;
        _fieldBitmask[0] |= (1l<<5);
        
    }
    
    /**
     * Gets the value of (IntField).
     */
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return _intField;
    }
    
    /**
     * Clears the (IntField) value.
     */
    @Override
    public final void clearIntField() {
        _intField = 0;
        _fieldBitmask[0] &= ~(1l<<5);
        
    }
    
    /**
     * Checks if the value has been set for (IntField).
     */
    @Override
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & (1l<<5)) == (1l<<5);
    }
    
    
    /** Gets the field id for (IntField) */
    public final static int getIntFieldFieldId() {
        return 12;
    }
    
    
    /**
     * Sets the value of (LongField).
     */
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        long old = getLongField();
        if(val != old) {
            recordFieldUpdate(_idxLongField, old, val);
            
        }
        _longField = val;
        _fieldBitmask[0] |= (1l<<6);
        
    }
    
    /**
     * Gets the value of (LongField).
     */
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField() {
        return _longField;
    }
    
    /**
     * Clears the (LongField) value.
     */
    @Override
    public final void clearLongField() {
        _longField = 0L;
        _fieldBitmask[0] &= ~(1l<<6);
        
    }
    
    /**
     * Checks if the value has been set for (LongField).
     */
    @Override
    public final boolean hasLongField() {
        return (_fieldBitmask[0] & (1l<<6)) == (1l<<6);
    }
    
    
    /** Gets the field id for (LongField) */
    public final static int getLongFieldFieldId() {
        return 14;
    }
    
    
    /**
     * Sets the value of (FloatField).
     */
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        float old = getFloatField();
        if(val != old) {
            recordFieldUpdate(_idxFloatField, old, val);
            
        }
        _floatField = val;
        _fieldBitmask[0] |= (1l<<7);
        
    }
    
    /**
     * Gets the value of (FloatField).
     */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField() {
        return _floatField;
    }
    
    /**
     * Clears the (FloatField) value.
     */
    @Override
    public final void clearFloatField() {
        _floatField = 0;
        _fieldBitmask[0] &= ~(1l<<7);
        
    }
    
    /**
     * Checks if the value has been set for (FloatField).
     */
    @Override
    public final boolean hasFloatField() {
        return (_fieldBitmask[0] & (1l<<7)) == (1l<<7);
    }
    
    
    /** Gets the field id for (FloatField) */
    public final static int getFloatFieldFieldId() {
        return 16;
    }
    
    
    /**
     * Sets the value of (DoubleField).
     */
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        double old = getDoubleField();
        if(val != old) {
            recordFieldUpdate(_idxDoubleField, old, val);
            
        }
        _doubleField = val;
        _fieldBitmask[0] |= (1l<<8);
        
    }
    
    /**
     * Gets the value of (DoubleField).
     */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField() {
        return _doubleField;
    }
    
    /**
     * Clears the (DoubleField) value.
     */
    @Override
    public final void clearDoubleField() {
        _doubleField = 0;
        _fieldBitmask[0] &= ~(1l<<8);
        
    }
    
    /**
     * Checks if the value has been set for (DoubleField).
     */
    @Override
    public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & (1l<<8)) == (1l<<8);
    }
    
    
    /** Gets the field id for (DoubleField) */
    public final static int getDoubleFieldFieldId() {
        return 18;
    }
    
    
    /**
     * Sets the value of (DateField).
     */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        Date old = getDateField();
        if( (val == null && val != old) || (val != null && ! val.equals(old) ) ) {
            recordFieldUpdate(_idxDateField, old, val);
            
        }
        _dateField = val;
        if(val != null) {
            _fieldBitmask[0] |= (1l<<9);
        } else {
            _fieldBitmask[0] &= ~(1l<<9);
        }
        
    }
    
    /**
     * Sets the value of (DateField).
     */
    @Override
    public final void setDateFieldAsTimestamp(long timeInMillis) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        Date valAsDate = (timeInMillis >= 0l) ? new Date(timeInMillis) : null;
        long old = getDateFieldAsTimestamp();
        if((timeInMillis != old)) {
            recordFieldUpdate(_idxDateField, old >=0 ? new Date(old) : null, valAsDate);
        }
        _dateField = valAsDate;
        if(valAsDate != null) {
            _fieldBitmask[0] |= (1l<<9);
        } else {
            _fieldBitmask[0] &= ~(1l<<9);
        }
        
    }
    
    /**
     * Gets the value of (DateField).
     */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return _dateField;
    }
    
    /**
     * Gets the value of (DateField) as a timestamp 
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _dateField == null ? -1l : _dateField.getTime();
    }
    
    /**
     * Clears the (DateField) value.
     */
    @Override
    public final void clearDateField() {
        _dateField = null;
        _fieldBitmask[0] &= ~(1l<<9);
        
    }
    
    /**
     * Checks if the value has been set for (DateField).
     */
    @Override
    public final boolean hasDateField() {
        return (_fieldBitmask[0] & (1l<<9)) == (1l<<9);
    }
    
    
    /** Gets the field id for (DateField) */
    public final static int getDateFieldFieldId() {
        return 28;
    }
    
    
    /**
     * Sets the value of (CharField).
     */
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        char old = getCharField();
        if(val != old) {
            recordFieldUpdate(_idxCharField, old, val);
            
        }
        _charField = val;
        _fieldBitmask[0] |= (1l<<10);
        
    }
    
    /**
     * Gets the value of (CharField).
     */
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField() {
        return _charField;
    }
    
    /**
     * Clears the (CharField) value.
     */
    @Override
    public final void clearCharField() {
        _charField = '\u0000';
        _fieldBitmask[0] &= ~(1l<<10);
        
    }
    
    /**
     * Checks if the value has been set for (CharField).
     */
    @Override
    public final boolean hasCharField() {
        return (_fieldBitmask[0] & (1l<<10)) == (1l<<10);
    }
    
    
    /** Gets the field id for (CharField) */
    public final static int getCharFieldFieldId() {
        return 30;
    }
    
    
    /**
     * Sets the value of (CurrencyField).
     */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        java.util.Currency old = getCurrencyField();
        if(val != old) {
            recordFieldUpdate(_idxCurrencyField, old, val);
            
        }
        _currencyField = val;
        if(val != null) {
            _fieldBitmask[0] |= (1l<<11);
        } else {
            _fieldBitmask[0] &= ~(1l<<11);
        }
        
    }
    
    /**
     * Gets the value of (CurrencyField).
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        return _currencyField;
    }
    
    /**
     * Clears the (CurrencyField) value.
     */
    @Override
    public final void clearCurrencyField() {
        _currencyField = null;
        _fieldBitmask[0] &= ~(1l<<11);
        
    }
    
    /**
     * Checks if the value has been set for (CurrencyField).
     */
    @Override
    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & (1l<<11)) == (1l<<11);
    }
    
    
    /** Gets the field id for (CurrencyField) */
    public final static int getCurrencyFieldFieldId() {
        return 32;
    }
    
    
    /**
     * Sets the value of (XRogLongKeyField).
     */
    @Override
    @JsonProperty("xRogLongKeyField")
    public final void setXRogLongKeyField(long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        long old = getXRogLongKeyField();
        if(val != old) {
            recordFieldUpdate(_idxXRogLongKeyField, old, val);
            
        }
        _xRogLongKeyField = val;
        _fieldBitmask[0] |= (1l<<12);
        
    }
    
    /**
     * Gets the value of (XRogLongKeyField).
     */
    @Override
    @JsonProperty("xRogLongKeyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getXRogLongKeyField() {
        return _xRogLongKeyField;
    }
    
    /**
     * Clears the (XRogLongKeyField) value.
     */
    @Override
    public final void clearXRogLongKeyField() {
        _xRogLongKeyField = 0L;
        _fieldBitmask[0] &= ~(1l<<12);
        
    }
    
    /**
     * Checks if the value has been set for (XRogLongKeyField).
     */
    @Override
    public final boolean hasXRogLongKeyField() {
        return (_fieldBitmask[0] & (1l<<12)) == (1l<<12);
    }
    
    
    /** Gets the field id for (XRogLongKeyField) */
    public final static int getXRogLongKeyFieldFieldId() {
        return Short.MAX_VALUE;
    }
    
    
    /**
     * Sets the value of (EnumArrayField).
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != _enumArrayField) {
            recordFieldUpdate(_fidEnumArrayField,_enumArrayField);
            _enumArrayField = val;
            
        }
        if(val != null) {
            _fieldBitmask[0] |= (1l<<13);
        } else {
            _fieldBitmask[0] &= ~(1l<<13);
        }
        
    }
    
    /**
     * Sets the value of (EnumArrayField).
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) {
            setEnumArrayField((Enumeration[])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        if( (val instanceof XArrayIterator) ) {
            @SuppressWarnings("unchecked")
            XArrayIterator<Enumeration> arrayIter = (XArrayIterator<Enumeration>) val;
            vArray = (Enumeration[])arrayIter.array();
            if(vArray.length != arrayIter.length()) {
                vArray = new Enumeration[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = (Enumeration)val.next();
            }
            val.toFirst();
        }
        setEnumArrayField(vArray);
        
    }
    
    /**
     * Adds a element to the (EnumArrayField) collection.
     */
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        Enumeration[] vArray;
        if(_enumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
        
    }
    
    /**
     * Sets the value of (EnumArrayField).
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        if(val != null && !val.isEmpty()) {
            _enumArrayField = new Enumeration[val.size()];
            for(int i=0; i<val.size(); i++) {
                _enumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= (1l<<13);
        } else {
            _fieldBitmask[0] &= ~(1l<<13);
            _enumArrayField = null;
        }
        
    }
    
    /**
     * Gets the value of (EnumArrayField).
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return _enumArrayField;
    }
    
    /**
     * Gets the value of (EnumArrayField) nullsafe.
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    
    /**
     * Gets the value of (EnumArrayField).
     */
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if(_enumArrayField != null) {
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for(int i=0;i<_enumArrayField.length; i++) {
                list.add(_enumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }
    
    /**
     * Gets the value of (EnumArrayField) as an iterator.
     */
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }
    
    
    
    /**
     * Clears the (EnumArrayField) value.
     */
    @Override
    public final void clearEnumArrayField() {
        _enumArrayField = null;
        _fieldBitmask[0] &= ~(1l<<13);
        
    }
    
    /** Gets the field id for (EnumArrayField) */
    public final static int getEnumArrayFieldFieldId() {
        return 3;
    }
    
    
    /**
     * Sets the value of (EnumWithZeroArrayField).
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != _enumWithZeroArrayField) {
            recordFieldUpdate(_fidEnumWithZeroArrayField,_enumWithZeroArrayField);
            _enumWithZeroArrayField = val;
            
        }
        if(val != null) {
            _fieldBitmask[0] |= (1l<<14);
        } else {
            _fieldBitmask[0] &= ~(1l<<14);
        }
        
    }
    
    /**
     * Sets the value of (EnumWithZeroArrayField).
     */
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) {
            setEnumWithZeroArrayField((EnumerationWithZero[])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }
        EnumerationWithZero[] vArray;
        if( (val instanceof XArrayIterator) ) {
            @SuppressWarnings("unchecked")
            XArrayIterator<EnumerationWithZero> arrayIter = (XArrayIterator<EnumerationWithZero>) val;
            vArray = (EnumerationWithZero[])arrayIter.array();
            if(vArray.length != arrayIter.length()) {
                vArray = new EnumerationWithZero[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new EnumerationWithZero[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = (EnumerationWithZero)val.next();
            }
            val.toFirst();
        }
        setEnumWithZeroArrayField(vArray);
        
    }
    
    /**
     * Adds a element to the (EnumWithZeroArrayField) collection.
     */
    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        EnumerationWithZero[] vArray;
        if(_enumWithZeroArrayField == null) {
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
     * Sets the value of (EnumWithZeroArrayField).
     */
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        recordFieldUpdate(_fidEnumWithZeroArrayField, getEnumWithZeroArrayField());
        if(val != null && !val.isEmpty()) {
            _enumWithZeroArrayField = new EnumerationWithZero[val.size()];
            for(int i=0; i<val.size(); i++) {
                _enumWithZeroArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= (1l<<14);
        } else {
            _fieldBitmask[0] &= ~(1l<<14);
            _enumWithZeroArrayField = null;
        }
        
    }
    
    /**
     * Gets the value of (EnumWithZeroArrayField).
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        return _enumWithZeroArrayField;
    }
    
    /**
     * Gets the value of (EnumWithZeroArrayField) nullsafe.
     */
    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }
    
    /**
     * Gets the value of (EnumWithZeroArrayField).
     */
    @Override
    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        if(_enumWithZeroArrayField != null) {
            list = new XIndexedList<EnumerationWithZero>(_enumWithZeroArrayField.length);
            for(int i=0;i<_enumWithZeroArrayField.length; i++) {
                list.add(_enumWithZeroArrayField[i]);
            }
        } else {
            list = new XIndexedList<EnumerationWithZero>(0);
        }
        return list;
    }
    
    /**
     * Gets the value of (EnumWithZeroArrayField) as an iterator.
     */
    @Override
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }
    
    
    
    /**
     * Clears the (EnumWithZeroArrayField) value.
     */
    @Override
    public final void clearEnumWithZeroArrayField() {
        _enumWithZeroArrayField = null;
        _fieldBitmask[0] &= ~(1l<<14);
        
    }
    
    /** Gets the field id for (EnumWithZeroArrayField) */
    public final static int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }
    
    
    /**
     * Sets the value of (BooleanArrayField).
     */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != _booleanArrayField) {
            recordFieldUpdate(_fidBooleanArrayField,_booleanArrayField);
            _booleanArrayField = val;
            
        }
        if(val != null) {
            _fieldBitmask[0] |= (1l<<15);
        } else {
            _fieldBitmask[0] &= ~(1l<<15);
        }
        
    }
    
    /**
     * Sets the value of (BooleanArrayField).
     */
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) {
            setBooleanArrayField((boolean[])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        boolean[] vArray;
        if( (val instanceof XBooleanArrayIterator) ) {
            XBooleanArrayIterator arrayIter = (XBooleanArrayIterator) val;
            vArray = arrayIter.array();
            if(vArray.length != arrayIter.length()) {
                vArray = new boolean[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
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
    
    /**
     * Adds a element to the (BooleanArrayField) collection.
     */
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        boolean[] vArray;
        if(_booleanArrayField == null) {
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
    
    /**
     * Gets the value of (BooleanArrayField).
     */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return _booleanArrayField;
    }
    
    /**
     * Gets the value of (BooleanArrayField) nullsafe.
     */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        return _booleanArrayField != null ? _booleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    
    /**
     * Gets the value of (BooleanArrayField) as an iterator.
     */
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }
    
    
    
    /**
     * Clears the (BooleanArrayField) value.
     */
    @Override
    public final void clearBooleanArrayField() {
        _booleanArrayField = null;
        _fieldBitmask[0] &= ~(1l<<15);
        
    }
    
    /** Gets the field id for (BooleanArrayField) */
    public final static int getBooleanArrayFieldFieldId() {
        return 7;
    }
    
    
    /**
     * Sets the value of (ByteArrayField).
     */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != _byteArrayField) {
            recordFieldUpdate(_fidByteArrayField,_byteArrayField);
            _byteArrayField = val;
            
        }
        if(val != null) {
            _fieldBitmask[0] |= (1l<<16);
        } else {
            _fieldBitmask[0] &= ~(1l<<16);
        }
        
    }
    
    /**
     * Sets the value of (ByteArrayField).
     */
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) {
            setByteArrayField((byte[])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        byte[] vArray;
        if( (val instanceof XByteArrayIterator) ) {
            XByteArrayIterator arrayIter = (XByteArrayIterator) val;
            vArray = arrayIter.array();
            if(vArray.length != arrayIter.length()) {
                vArray = new byte[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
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
    
    /**
     * Adds a element to the (ByteArrayField) collection.
     */
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        byte[] vArray;
        if(_byteArrayField == null) {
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
    
    /**
     * Gets the value of (ByteArrayField).
     */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return _byteArrayField;
    }
    
    /**
     * Gets the value of (ByteArrayField) nullsafe.
     */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        return _byteArrayField != null ? _byteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    
    /**
     * Gets the value of (ByteArrayField) as an iterator.
     */
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }
    
    
    
    /**
     * Clears the (ByteArrayField) value.
     */
    @Override
    public final void clearByteArrayField() {
        _byteArrayField = null;
        _fieldBitmask[0] &= ~(1l<<16);
        
    }
    
    /** Gets the field id for (ByteArrayField) */
    public final static int getByteArrayFieldFieldId() {
        return 9;
    }
    
    
    /**
     * Sets the value of (ShortArrayField).
     */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != _shortArrayField) {
            recordFieldUpdate(_fidShortArrayField,_shortArrayField);
            _shortArrayField = val;
            
        }
        if(val != null) {
            _fieldBitmask[0] |= (1l<<17);
        } else {
            _fieldBitmask[0] &= ~(1l<<17);
        }
        
    }
    
    /**
     * Sets the value of (ShortArrayField).
     */
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) {
            setShortArrayField((short[])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        short[] vArray;
        if( (val instanceof XShortArrayIterator) ) {
            XShortArrayIterator arrayIter = (XShortArrayIterator) val;
            vArray = arrayIter.array();
            if(vArray.length != arrayIter.length()) {
                vArray = new short[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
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
    
    /**
     * Adds a element to the (ShortArrayField) collection.
     */
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        short[] vArray;
        if(_shortArrayField == null) {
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
    
    /**
     * Gets the value of (ShortArrayField).
     */
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return _shortArrayField;
    }
    
    /**
     * Gets the value of (ShortArrayField) nullsafe.
     */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        return _shortArrayField != null ? _shortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    
    /**
     * Gets the value of (ShortArrayField) as an iterator.
     */
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }
    
    
    
    /**
     * Clears the (ShortArrayField) value.
     */
    @Override
    public final void clearShortArrayField() {
        _shortArrayField = null;
        _fieldBitmask[0] &= ~(1l<<17);
        
    }
    
    /** Gets the field id for (ShortArrayField) */
    public final static int getShortArrayFieldFieldId() {
        return 11;
    }
    
    
    /**
     * Sets the value of (IntArrayField).
     */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != _intArrayField) {
            recordFieldUpdate(_fidIntArrayField,_intArrayField);
            _intArrayField = val;
            
        }
        if(val != null) {
            _fieldBitmask[0] |= (1l<<18);
        } else {
            _fieldBitmask[0] &= ~(1l<<18);
        }
        
    }
    
    /**
     * Sets the value of (IntArrayField).
     */
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) {
            setIntArrayField((int[])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        int[] vArray;
        if( (val instanceof XIntArrayIterator) ) {
            XIntArrayIterator arrayIter = (XIntArrayIterator) val;
            vArray = arrayIter.array();
            if(vArray.length != arrayIter.length()) {
                vArray = new int[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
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
    
    /**
     * Adds a element to the (IntArrayField) collection.
     */
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        int[] vArray;
        if(_intArrayField == null) {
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
    
    /**
     * Gets the value of (IntArrayField).
     */
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return _intArrayField;
    }
    
    /**
     * Gets the value of (IntArrayField) nullsafe.
     */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        return _intArrayField != null ? _intArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }
    
    /**
     * Gets the value of (IntArrayField) as an iterator.
     */
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }
    
    
    
    /**
     * Clears the (IntArrayField) value.
     */
    @Override
    public final void clearIntArrayField() {
        _intArrayField = null;
        _fieldBitmask[0] &= ~(1l<<18);
        
    }
    
    /** Gets the field id for (IntArrayField) */
    public final static int getIntArrayFieldFieldId() {
        return 13;
    }
    
    
    /**
     * Sets the value of (LongArrayField).
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != _longArrayField) {
            recordFieldUpdate(_fidLongArrayField,_longArrayField);
            _longArrayField = val;
            
        }
        if(val != null) {
            _fieldBitmask[0] |= (1l<<19);
        } else {
            _fieldBitmask[0] &= ~(1l<<19);
        }
        
    }
    
    /**
     * Sets the value of (LongArrayField).
     */
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) {
            setLongArrayField((long[])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        long[] vArray;
        if( (val instanceof XLongArrayIterator) ) {
            XLongArrayIterator arrayIter = (XLongArrayIterator) val;
            vArray = arrayIter.array();
            if(vArray.length != arrayIter.length()) {
                vArray = new long[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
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
    
    /**
     * Adds a element to the (LongArrayField) collection.
     */
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        long[] vArray;
        if(_longArrayField == null) {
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
    
    /**
     * Gets the value of (LongArrayField).
     */
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return _longArrayField;
    }
    
    /**
     * Gets the value of (LongArrayField) nullsafe.
     */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        return _longArrayField != null ? _longArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }
    
    /**
     * Gets the value of (LongArrayField) as an iterator.
     */
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }
    
    
    
    /**
     * Clears the (LongArrayField) value.
     */
    @Override
    public final void clearLongArrayField() {
        _longArrayField = null;
        _fieldBitmask[0] &= ~(1l<<19);
        
    }
    
    /** Gets the field id for (LongArrayField) */
    public final static int getLongArrayFieldFieldId() {
        return 15;
    }
    
    
    /**
     * Sets the value of (FloatArrayField).
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != _floatArrayField) {
            recordFieldUpdate(_fidFloatArrayField,_floatArrayField);
            _floatArrayField = val;
            
        }
        if(val != null) {
            _fieldBitmask[0] |= (1l<<20);
        } else {
            _fieldBitmask[0] &= ~(1l<<20);
        }
        
    }
    
    /**
     * Sets the value of (FloatArrayField).
     */
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) {
            setFloatArrayField((float[])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        float[] vArray;
        if( (val instanceof XFloatArrayIterator) ) {
            XFloatArrayIterator arrayIter = (XFloatArrayIterator) val;
            vArray = arrayIter.array();
            if(vArray.length != arrayIter.length()) {
                vArray = new float[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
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
    
    /**
     * Adds a element to the (FloatArrayField) collection.
     */
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        float[] vArray;
        if(_floatArrayField == null) {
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
    
    /**
     * Gets the value of (FloatArrayField).
     */
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return _floatArrayField;
    }
    
    /**
     * Gets the value of (FloatArrayField) nullsafe.
     */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        return _floatArrayField != null ? _floatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    
    /**
     * Gets the value of (FloatArrayField) as an iterator.
     */
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }
    
    
    
    /**
     * Clears the (FloatArrayField) value.
     */
    @Override
    public final void clearFloatArrayField() {
        _floatArrayField = null;
        _fieldBitmask[0] &= ~(1l<<20);
        
    }
    
    /** Gets the field id for (FloatArrayField) */
    public final static int getFloatArrayFieldFieldId() {
        return 17;
    }
    
    
    /**
     * Sets the value of (DoubleArrayField).
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != _doubleArrayField) {
            recordFieldUpdate(_fidDoubleArrayField,_doubleArrayField);
            _doubleArrayField = val;
            
        }
        if(val != null) {
            _fieldBitmask[0] |= (1l<<21);
        } else {
            _fieldBitmask[0] &= ~(1l<<21);
        }
        
    }
    
    /**
     * Sets the value of (DoubleArrayField).
     */
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) {
            setDoubleArrayField((double[])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        double[] vArray;
        if( (val instanceof XDoubleArrayIterator) ) {
            XDoubleArrayIterator arrayIter = (XDoubleArrayIterator) val;
            vArray = arrayIter.array();
            if(vArray.length != arrayIter.length()) {
                vArray = new double[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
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
    
    /**
     * Adds a element to the (DoubleArrayField) collection.
     */
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        double[] vArray;
        if(_doubleArrayField == null) {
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
    
    /**
     * Gets the value of (DoubleArrayField).
     */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return _doubleArrayField;
    }
    
    /**
     * Gets the value of (DoubleArrayField) nullsafe.
     */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        return _doubleArrayField != null ? _doubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    
    /**
     * Gets the value of (DoubleArrayField) as an iterator.
     */
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }
    
    
    
    /**
     * Clears the (DoubleArrayField) value.
     */
    @Override
    public final void clearDoubleArrayField() {
        _doubleArrayField = null;
        _fieldBitmask[0] &= ~(1l<<21);
        
    }
    
    /** Gets the field id for (DoubleArrayField) */
    public final static int getDoubleArrayFieldFieldId() {
        return 19;
    }
    
    /**
     * Sets the value of (StringField).
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        String old = getStringField();
        if( (val == null && val != old) || (val != null && ! val.equals(old) ) ) {
            recordFieldUpdate(_idxStringField, old, val);
            
        }
        _stringField = val;
        if(val != null) {
            _fieldBitmask[0] |= (1l<<22);
        } else {
            _fieldBitmask[0] &= ~(1l<<22);
        }
        
    }
    
    /**
     * Sets the value of (StringField).
     */
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if(val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
            return;
        }
        if(!(val.isImmutable())) { throw new IllegalArgumentException("value is mutable"); }
        setStringField(val.getValue());
        
    }
    
    /**
     * Sets the value of (StringField).
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long value) {
        setStringField(String.valueOf(value));
        
    }
    
    /**
     * Gets the value of (StringField).
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _stringField;
    }
    
    /**
     * Creates an XString holding the value of (StringField) using the given factory.
     * 
     * @param factory the XString factory
     * @return the created XString or null
     */
    @Override
    @JsonIgnore
    @SuppressWarnings("deprecation")
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        if(val != null) {
            return (T)factory.create(val, false);
        }
        return null;
    }
    
    /**
     * Sets the value of (StringField).
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
        
    }
    
    /**
     * Copies the value of (StringField) to the specified <code>to</code> XString.
     * 
     * @param to the XString to copy content to
     */
    @Override
    @JsonIgnore
    @SuppressWarnings({ "deprecation" })
    public final void getStringFieldTo(XString to) {
        to.setValue(getStringField());
    }
    
    /**
     * Gets the value of (StringField) without immutability contract protection.
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }
    
    /**
     * Clears the (StringField) value.
     */
    @Override
    public final void clearStringField() {
        _stringField = null;
        _fieldBitmask[0] &= ~(1l<<22);
        
    }
    
    /**
     * Checks if the value has been set for (StringField).
     */
    @Override
    public final boolean hasStringField() {
        return (_fieldBitmask[0] & (1l<<22)) == (1l<<22);
    }
    
    
    /** Gets the field id for (StringField) */
    public final static int getStringFieldFieldId() {
        return 20;
    }
    
    /**
     * Sets the value of (PooledStringField).
     */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        String old = getPooledStringField();
        if( (val == null && val != old) || (val != null && ! val.equals(old) ) ) {
            recordFieldUpdate(_idxPooledStringField, old, val);
            
        }
        _pooledStringField = val;
        if(val != null) {
            _fieldBitmask[0] |= (1l<<23);
        } else {
            _fieldBitmask[0] &= ~(1l<<23);
        }
        
    }
    
    /**
     * Sets the value of (PooledStringField).
     */
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if(val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String)null);
            return;
        }
        if(!(val.isImmutable())) { throw new IllegalArgumentException("value is mutable"); }
        setPooledStringField(val.getValue());
        
    }
    
    /**
     * Sets the value of (PooledStringField).
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long value) {
        setPooledStringField(String.valueOf(value));
        
    }
    
    /**
     * Gets the value of (PooledStringField).
     */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _pooledStringField;
    }
    
    /**
     * Creates an XString holding the value of (PooledStringField) using the given factory.
     * 
     * @param factory the XString factory
     * @return the created XString or null
     */
    @Override
    @JsonIgnore
    @SuppressWarnings("deprecation")
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        String val = getPooledStringField();
        if(val != null) {
            return (T)factory.create(val, false);
        }
        return null;
    }
    
    /**
     * Sets the value of (PooledStringField).
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
        
    }
    
    /**
     * Copies the value of (PooledStringField) to the specified <code>to</code> XString.
     * 
     * @param to the XString to copy content to
     */
    @Override
    @JsonIgnore
    @SuppressWarnings({ "deprecation" })
    public final void getPooledStringFieldTo(XString to) {
        to.setValue(getPooledStringField());
    }
    
    /**
     * Gets the value of (PooledStringField) without immutability contract protection.
     */
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }
    
    /**
     * Clears the (PooledStringField) value.
     */
    @Override
    public final void clearPooledStringField() {
        _pooledStringField = null;
        _fieldBitmask[0] &= ~(1l<<23);
        
    }
    
    /**
     * Checks if the value has been set for (PooledStringField).
     */
    @Override
    public final boolean hasPooledStringField() {
        return (_fieldBitmask[0] & (1l<<23)) == (1l<<23);
    }
    
    
    /** Gets the field id for (PooledStringField) */
    public final static int getPooledStringFieldFieldId() {
        return Short.MAX_VALUE - 49;
    }
    
    
    /**
     * Sets the value of (StringArrayField).
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != _stringArrayField) {
            recordFieldUpdate(_fidStringArrayField,_stringArrayField);
            _stringArrayField = val;
            
        }
        if(val != null) {
            _fieldBitmask[0] |= (1l<<24);
        } else {
            _fieldBitmask[0] &= ~(1l<<24);
        }
        
    }
    
    /**
     * Sets the value of (StringArrayField).
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) {
            setStringArrayField((String[])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        String[] vArray;
        if( (val instanceof XStringArrayIterator) ) {
            XStringArrayIterator arrayIter = (XStringArrayIterator) val;
            vArray = (String[])arrayIter.array();
            if(vArray.length != arrayIter.length()) {
                vArray = new String[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new String[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = (String)val.next();
            }
            val.toFirst();
        }
        setStringArrayField(vArray);
        
    }
    
    /**
     * Adds a element to the (StringArrayField) collection.
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        String[] vArray;
        if(_stringArrayField == null) {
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
    
    /**
     * Gets the value of (StringArrayField).
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return _stringArrayField;
    }
    
    /**
     * Gets the value of (StringArrayField) nullsafe.
     */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        return _stringArrayField != null ? _stringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }
    
    /**
     * Gets the value of (StringArrayField) as an iterator.
     */
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }
    
    
    
    /**
     * Clears the (StringArrayField) value.
     */
    @Override
    public final void clearStringArrayField() {
        _stringArrayField = null;
        _fieldBitmask[0] &= ~(1l<<24);
        
    }
    
    /** Gets the field id for (StringArrayField) */
    public final static int getStringArrayFieldFieldId() {
        return 21;
    }
    
    
    /**
     * Sets the value of (DateArrayField).
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != _dateArrayField) {
            recordFieldUpdate(_fidDateArrayField,_dateArrayField);
            _dateArrayField = val;
            
        }
        if(val != null) {
            _fieldBitmask[0] |= (1l<<25);
        } else {
            _fieldBitmask[0] &= ~(1l<<25);
        }
        
    }
    
    /**
     * Sets the value of (DateArrayField).
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) {
            setDateArrayField((Date[])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        Date[] vArray;
        if( (val instanceof XDateArrayIterator) ) {
            XDateArrayIterator arrayIter = (XDateArrayIterator) val;
            vArray = (Date[])arrayIter.array();
            if(vArray.length != arrayIter.length()) {
                vArray = new Date[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new Date[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = (Date)val.next();
            }
            val.toFirst();
        }
        setDateArrayField(vArray);
        
    }
    
    /**
     * Adds a element to the (DateArrayField) collection.
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        Date[] vArray;
        if(_dateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        }
        else {
            vArray = new Date[_dateArrayField.length + 1];
            System.arraycopy(_dateArrayField, 0, vArray, 0, _dateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
        
    }
    
    /**
     * Gets the value of (DateArrayField).
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return _dateArrayField;
    }
    
    /**
     * Gets the value of (DateArrayField) nullsafe.
     */
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        return _dateArrayField != null ? _dateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    
    /**
     * Gets the value of (DateArrayField) as an iterator.
     */
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }
    
    
    
    /**
     * Clears the (DateArrayField) value.
     */
    @Override
    public final void clearDateArrayField() {
        _dateArrayField = null;
        _fieldBitmask[0] &= ~(1l<<25);
        
    }
    
    /** Gets the field id for (DateArrayField) */
    public final static int getDateArrayFieldFieldId() {
        return 29;
    }
    
    
    /**
     * Sets the value of (CharArrayField).
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != _charArrayField) {
            recordFieldUpdate(_fidCharArrayField,_charArrayField);
            _charArrayField = val;
            
        }
        if(val != null) {
            _fieldBitmask[0] |= (1l<<26);
        } else {
            _fieldBitmask[0] &= ~(1l<<26);
        }
        
    }
    
    /**
     * Sets the value of (CharArrayField).
     */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) {
            setCharArrayField((char[])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        char[] vArray;
        if( (val instanceof XCharArrayIterator) ) {
            XCharArrayIterator arrayIter = (XCharArrayIterator) val;
            vArray = arrayIter.array();
            if(vArray.length != arrayIter.length()) {
                vArray = new char[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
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
    
    /**
     * Adds a element to the (CharArrayField) collection.
     */
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        char[] vArray;
        if(_charArrayField == null) {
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
    
    /**
     * Gets the value of (CharArrayField).
     */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return _charArrayField;
    }
    
    /**
     * Gets the value of (CharArrayField) nullsafe.
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        return _charArrayField != null ? _charArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    
    /**
     * Gets the value of (CharArrayField) as an iterator.
     */
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }
    
    
    
    /**
     * Clears the (CharArrayField) value.
     */
    @Override
    public final void clearCharArrayField() {
        _charArrayField = null;
        _fieldBitmask[0] &= ~(1l<<26);
        
    }
    
    /** Gets the field id for (CharArrayField) */
    public final static int getCharArrayFieldFieldId() {
        return 31;
    }
    
    
    /**
     * Sets the value of (CurrencyArrayField).
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != _currencyArrayField) {
            recordFieldUpdate(_fidCurrencyArrayField,_currencyArrayField);
            _currencyArrayField = val;
            
        }
        if(val != null) {
            _fieldBitmask[0] |= (1l<<27);
        } else {
            _fieldBitmask[0] &= ~(1l<<27);
        }
        
    }
    
    /**
     * Sets the value of (CurrencyArrayField).
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) {
            setCurrencyArrayField((java.util.Currency[])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        java.util.Currency[] vArray;
        if( (val instanceof XArrayIterator) ) {
            @SuppressWarnings("unchecked")
            XArrayIterator<java.util.Currency> arrayIter = (XArrayIterator<java.util.Currency>) val;
            vArray = (java.util.Currency[])arrayIter.array();
            if(vArray.length != arrayIter.length()) {
                vArray = new java.util.Currency[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new java.util.Currency[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = (java.util.Currency)val.next();
            }
            val.toFirst();
        }
        setCurrencyArrayField(vArray);
        
    }
    
    /**
     * Adds a element to the (CurrencyArrayField) collection.
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        java.util.Currency[] vArray;
        if(_currencyArrayField == null) {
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
    
    /**
     * Gets the value of (CurrencyArrayField).
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        return _currencyArrayField;
    }
    
    /**
     * Gets the value of (CurrencyArrayField) nullsafe.
     */
    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        return _currencyArrayField != null ? _currencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
    
    /**
     * Gets the value of (CurrencyArrayField) as an iterator.
     */
    @Override
    @JsonIgnore
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }
    
    
    
    /**
     * Clears the (CurrencyArrayField) value.
     */
    @Override
    public final void clearCurrencyArrayField() {
        _currencyArrayField = null;
        _fieldBitmask[0] &= ~(1l<<27);
        
    }
    
    /** Gets the field id for (CurrencyArrayField) */
    public final static int getCurrencyArrayFieldFieldId() {
        return 33;
    }
    
    
    /**
     * Sets the value of (Child1Field).
     */
    @Override
    public final void setChild1Field(Child1 val) {
        if(val != getChild1Field()) {
            setChild(_fidChild1Field, val);
          }
        
    }
    
    /**
     * Gets the value of (Child1Field).
     */
    @Override
    public final Child1 getChild1Field() {
        return (Child1)getChild(_fidChild1Field);
        
    }
    
    /**
     * Clears the value of (Child1Field).
     */
    @Override
    public final void clearChild1Field() {
        setChild1Field(null);
    }
    
    /** Checks if the (Child1Field) has been set. */
    @Override
    public final boolean hasChild1Field() {
        return getChild1Field() != null;
    }
    
    
    /** Gets the field id for (Child1Field) */
    public final static int getChild1FieldFieldId() {
        return 23;
    }
    
    
    /**
     * Sets the value of (Child2Field).
     */
    @Override
    @JsonProperty("child2Field")
    public final void setChild2Field(Child2 val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        Child2 old = getChild2Field();
        if(val != old) {
            recordFieldUpdate(_idxChild2Field, old, val);
            _child2Field = val;
            
        }
        if(val != null) {
            _fieldBitmask[0] |= (1l<<29);
        } else {
            _fieldBitmask[0] &= ~(1l<<29);
        }
        
    }
    
    /**
     * Lends the value of (Child2Field).
     */
    @Override
    public final void lendChild2Field(Child2 val) {
        setChild2Field(val);
    }
    
    /**
     * Gets the value of (Child2Field).
     */
    @Override
    @JsonProperty("child2Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChild2Field() {
        return _child2Field;
    }
    
    /**
     * Copies the value of (Child2Field) to the specified <code>to</code> Child2.
     * 
     * @param to the node to copy the content to
     */
    @Override
    @JsonIgnore
    public final void getChild2FieldTo(Child2 to) {
        if(hasChild2Field()) {
            getChild2Field().copyInto(to);
        }
        else {
            to.clearContent();
        }
    }
    
    /**
     * Takes ownership of (Child2Field).
     */
    @Override
    public final Child2 takeChild2Field() {
        return getChild2Field();
    }
    
    /**
     * Clears the (Child2Field) value.
     */
    @Override
    public final void clearChild2Field() {
        _child2Field = null;
        _fieldBitmask[0] &= ~(1l<<29);
        
    }
    
    /**
     * Checks if the value has been set for (Child2Field).
     */
    @Override
    public final boolean hasChild2Field() {
        return (_fieldBitmask[0] & (1l<<29)) == (1l<<29);
    }
    
    
    /** Gets the field id for (Child2Field) */
    public final static int getChild2FieldFieldId() {
        return 24;
    }
    
    
    /**
     * Sets the value of (Child2ArrayField).
     */
    @Override
    @JsonProperty("child2ArrayField")
    public final void setChild2ArrayField(Child2[] val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val != _child2ArrayField) {
            recordFieldUpdate(_fidChild2ArrayField,_child2ArrayField);
            _child2ArrayField = val;
            
        }
        if(val != null) {
            _fieldBitmask[0] |= (1l<<30);
        } else {
            _fieldBitmask[0] &= ~(1l<<30);
        }
        
    }
    
    /**
     * Sets the value of (Child2ArrayField).
     */
    @Override
    @JsonIgnore
    public final void setChild2ArrayFieldFrom(XIterator<Child2> val) {
        if(val == null) {
            setChild2ArrayField((Child2[])null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setChild2ArrayField(new Child2[0]);
            return;
        }
        Child2[] vArray;
        if( (val instanceof XArrayIterator) ) {
            @SuppressWarnings("unchecked")
            XArrayIterator<Child2> arrayIter = (XArrayIterator<Child2>) val;
            vArray = (Child2[])arrayIter.array();
            if(vArray.length != arrayIter.length()) {
                vArray = new Child2[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new Child2[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                vArray[i] = (Child2)val.next();
            }
            val.toFirst();
        }
        setChild2ArrayField(vArray);
        
    }
    
    /**
     * Adds a element to the (Child2ArrayField) collection.
     */
    @Override
    @JsonIgnore
    public final void addChild2ArrayField(Child2 val) {
        Child2[] vArray;
        if(_child2ArrayField == null) {
            vArray = new Child2[1];
            vArray[0] = val;
        }
        else {
            vArray = new Child2[_child2ArrayField.length + 1];
            System.arraycopy(_child2ArrayField, 0, vArray, 0, _child2ArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChild2ArrayField(vArray);
        
    }
    
    /**
     * Lends a iterator of the (Child2ArrayField) collection.
     */
    @Override
    @JsonIgnore
    public final void lendChild2ArrayFieldFrom(XIterator<Child2> val) {
        setChild2ArrayFieldFrom(val);
    }
    
    /**
     * Lends the value of (Child2ArrayField).
     */
    @Override
    @JsonProperty("child2ArrayField")
    public final void lendChild2ArrayField(Child2 newChild) {
        addChild2ArrayField(newChild);
    }
    
    /**
     * Lends a array of the (Child2ArrayField) collection.
     */
    @Override
    public final void lendChild2ArrayField(Child2[] val) {
        setChild2ArrayField(val);
    }
    
    /**
     * Gets the value of (Child2ArrayField).
     */
    @Override
    @JsonProperty("child2ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChild2ArrayField() {
        return _child2ArrayField;
    }
    
    /**
     * Gets the value of (Child2ArrayField) nullsafe.
     */
    @Override
    public final Child2[] getChild2ArrayFieldEmptyIfNull() {
        Child2[] val = getChild2ArrayField();
        return val != null ? val : new Child2[0];
    }
    
    /**
     * Gets the value of (Child2ArrayField) as an iterator.
     */
    @Override
    @JsonIgnore
    public final XIterator<Child2> getChild2ArrayFieldIterator() {
        return new XArrayIterator<Child2>(getChild2ArrayFieldEmptyIfNull());
    }
    
    /**
     * Takes ownership of (Child2ArrayField).
     */
    @Override
    public final Child2[] takeChild2ArrayField() {
        return getChild2ArrayField();
    }
    
    /**
     * Clears the (Child2ArrayField) value.
     */
    @Override
    public final void clearChild2ArrayField() {
        _child2ArrayField = null;
        _fieldBitmask[0] &= ~(1l<<30);
        
    }
    
    /** Gets the field id for (Child2ArrayField) */
    public final static int getChild2ArrayFieldFieldId() {
        return 25;
    }
    
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try { return ((String)getMessage()).getBytes("UTF-8"); }
            catch(IOException e) { throw new RuntimeException(e); }
        } finally {
            setMessage(5, null);
        }
    }
    
    public final ByteBuffer serializeToByteBuffer() {
        try {
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(5, null);
        }
    }

    public final PktPacket serializeToPacket() {
        try {
            sync();
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        } finally {
            setMessage(5, null);
        }
    }
    
    @Override
    public final Child4 deserializeFromByteArray(byte[] array) {
        try {
            String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Child4 deserializeFromByteBuffer(ByteBuffer buffer) {
        buffer.mark();
        try {
            String val = com.google.protobuf.ByteString.copyFrom(buffer,buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }
    
    @Override
    public final Child4 deserializeFromPacket(PktPacket packet) {
        try {
            String val = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final void sync() {
        _xRogType = getType();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            setMessage(5, new String(baos.toByteArray(),"utf-8"));
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }
    
    public final PktPacket serialize() {
        return serializeToPacket();
    }
    
    @Override
    public final Child4 deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    
    @Override
    public final IStoreObject setFieldValue(int idx, final Object val) {
        boolean processed = false;
        if(! processed && idx == _fidEnumField) {
            _enumField = (Enumeration)val;
            processed = true;
        }
        
        if(! processed && idx == _fidEnumWithZeroField) {
            _enumWithZeroField = (EnumerationWithZero)val;
            processed = true;
        }
        
        if(! processed && idx == _fidBooleanField) {
            _booleanField = (Boolean)val;
            processed = true;
        }
        
        if(! processed && idx == _fidByteField) {
            _byteField = ((Byte)val).byteValue();
            processed = true;
        }
        
        if(! processed && idx == _fidShortField) {
            _shortField = ((Short)val).shortValue();
            processed = true;
        }
        
        if(! processed && idx == _fidIntField) {
            _intField = ((Integer)val).intValue();
            processed = true;
        }
        
        if(! processed && idx == _fidLongField) {
            _longField = ((Long)val).longValue();
            processed = true;
        }
        
        if(! processed && idx == _fidFloatField) {
            _floatField = ((Float)val).floatValue();
            processed = true;
        }
        
        if(! processed && idx == _fidDoubleField) {
            _doubleField = ((Double)val).doubleValue();
            processed = true;
        }
        
        if(! processed && idx == _fidDateField) {
            _dateField = (Date)val;
            processed = true;
        }
        
        if(! processed && idx == _fidCharField) {
            _charField = (Character)val;
            processed = true;
        }
        
        if(! processed && idx == _fidCurrencyField) {
            _currencyField = (java.util.Currency)val;
            processed = true;
        }
        
        if(! processed && idx == _fidXRogLongKeyField) {
            _xRogLongKeyField = ((Long)val).longValue();
            processed = true;
        }
        
        if(! processed && idx == _fidEnumArrayField) {
            _enumArrayField = (Enumeration[])val;
            processed = true;
        }
        
        if(! processed && idx == _fidEnumWithZeroArrayField) {
            _enumWithZeroArrayField = (EnumerationWithZero[])val;
            processed = true;
        }
        
        if(! processed && idx == _fidBooleanArrayField) {
            _booleanArrayField = (boolean[])val;
            processed = true;
        }
        
        if(! processed && idx == _fidByteArrayField) {
            _byteArrayField = (byte[])val;
            processed = true;
        }
        
        if(! processed && idx == _fidShortArrayField) {
            _shortArrayField = (short[])val;
            processed = true;
        }
        
        if(! processed && idx == _fidIntArrayField) {
            _intArrayField = (int[])val;
            processed = true;
        }
        
        if(! processed && idx == _fidLongArrayField) {
            _longArrayField = (long[])val;
            processed = true;
        }
        
        if(! processed && idx == _fidFloatArrayField) {
            _floatArrayField = (float[])val;
            processed = true;
        }
        
        if(! processed && idx == _fidDoubleArrayField) {
            _doubleArrayField = (double[])val;
            processed = true;
        }
        
        if(! processed && idx == _fidStringField) {
            _stringField = (String)val;
            processed = true;
        }
        
        if(! processed && idx == _fidPooledStringField) {
            _pooledStringField = (String)val;
            processed = true;
        }
        
        if(! processed && idx == _fidStringArrayField) {
            _stringArrayField = (String[])val;
            processed = true;
        }
        
        if(! processed && idx == _fidDateArrayField) {
            _dateArrayField = (java.util.Date[])val;
            processed = true;
        }
        
        if(! processed && idx == _fidCharArrayField) {
            _charArrayField = (char[])val;
            processed = true;
        }
        
        if(! processed && idx == _fidCurrencyArrayField) {
            _currencyArrayField = (java.util.Currency[])val;
            processed = true;
        }
        
        if(! processed && idx == _fidChild2Field) {
            _child2Field = (Child2)val;
            processed = true;
        }
        
        if(! processed && idx == _fidChild2ArrayField) {
            _child2ArrayField = (Child2[])val;
            processed = true;
        }
        
        if(! processed) {
            super.setFieldValue(idx, val);
        }
        return this;
    }
 
    @SuppressWarnings("resource")
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {     
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper(); 
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName != null ? metadataObjectName : "metadata").append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName != null ? payloadObjectName : "data").append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(),"utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    
    /** Serializes the instance in json format */
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "enumField",getEnumField());
        visitField(visitor, "enumWithZeroField",getEnumWithZeroField());
        visitField(visitor, "booleanField",Boolean.valueOf(getBooleanField()));
        visitField(visitor, "byteField",Byte.valueOf(getByteField()));
        visitField(visitor, "shortField",Short.valueOf(getShortField()));
        visitField(visitor, "intField",Integer.valueOf(getIntField()));
        visitField(visitor, "longField",Long.valueOf(getLongField()));
        visitField(visitor, "floatField",Float.valueOf(getFloatField()));
        visitField(visitor, "doubleField",Double.valueOf(getDoubleField()));
        visitField(visitor, "dateField",getDateField());
        visitField(visitor, "charField",Character.valueOf(getCharField()));
        visitField(visitor, "currencyField",getCurrencyField());
        visitField(visitor, "xRogLongKeyField",Long.valueOf(getXRogLongKeyField()));
        visitField(visitor, "enumArrayField",getEnumArrayField());
        visitField(visitor, "enumWithZeroArrayField",getEnumWithZeroArrayField());
        visitField(visitor, "booleanArrayField",getBooleanArrayField());
        visitField(visitor, "byteArrayField",getByteArrayField());
        visitField(visitor, "shortArrayField",getShortArrayField());
        visitField(visitor, "intArrayField",getIntArrayField());
        visitField(visitor, "longArrayField",getLongArrayField());
        visitField(visitor, "floatArrayField",getFloatArrayField());
        visitField(visitor, "doubleArrayField",getDoubleArrayField());
        visitField(visitor, "stringField",getStringField());
        visitField(visitor, "pooledStringField",getPooledStringField());
        visitField(visitor, "stringArrayField",getStringArrayField());
        visitField(visitor, "dateArrayField",getDateArrayField());
        visitField(visitor, "charArrayField",getCharArrayField());
        visitField(visitor, "currencyArrayField",getCurrencyArrayField());
        visitField(visitor, "child1Field",getChild1Field());
        visitField(visitor, "child2Field",getChild2Field());
        visitField(visitor, "child2ArrayField",getChild2ArrayField());
    }
    
    public static final List<RogField<? extends RogNode,?>> getFields() {
        return fields;
    }   
    
    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c=0;
        if(hasEnumField()) {
            builder.append(0==c++  ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if(hasEnumWithZeroField()) {
            builder.append(0==c++  ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
        }
        if(hasBooleanField()) {
            builder.append(0==c++  ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if(hasByteField()) {
            builder.append(0==c++  ? "" : ",").append("ByteField=").append(getByteField());
        }
        if(hasShortField()) {
            builder.append(0==c++  ? "" : ",").append("ShortField=").append(getShortField());
        }
        if(hasIntField()) {
            builder.append(0==c++  ? "" : ",").append("IntField=").append(getIntField());
        }
        if(hasLongField()) {
            builder.append(0==c++  ? "" : ",").append("LongField=").append(getLongField());
        }
        if(hasFloatField()) {
            builder.append(0==c++  ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if(hasDoubleField()) {
            builder.append(0==c++  ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if(hasDateField()) {
            builder.append(0==c++  ? "" : ",").append("DateField=");
            builder.append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if(hasCharField()) {
            builder.append(0==c++  ? "" : ",").append("CharField=").append(getCharField());
        }
        if(hasCurrencyField()) {
            builder.append(0==c++  ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        if(hasXRogLongKeyField()) {
            builder.append(0==c++  ? "" : ",").append("XRogLongKeyField=").append(getXRogLongKeyField());
        }
        builder.append(0==c++  ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0==c++  ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(0==c++  ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0==c++  ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0==c++  ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0==c++  ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0==c++  ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0==c++  ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0==c++  ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if(hasStringField()) {
            builder.append(0==c++  ? "" : ",").append("StringField=").append(getStringField() == null ? "null" : getStringField());
        }
        if(hasPooledStringField()) {
            builder.append(0==c++  ? "" : ",").append("PooledStringField=").append(getPooledStringField() == null ? "null" : getPooledStringField());
        }
        builder.append(0==c++  ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0==c++  ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0==c++  ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0==c++  ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        if(hasChild1Field()) {
            builder.append(0==c++  ? "" : ",").append("Child1Field=").append(getChild1Field());
        }
        if(hasChild2Field()) {
            builder.append(0==c++  ? "" : ",").append("Child2Field=").append(getChild2Field());
        }
        builder.append(0==c++  ? "" : ",").append("Child2ArrayField=").append(Arrays.toString(getChild2ArrayField()));
        builder.append("}");
        return builder.toString();
    } 
    
}
