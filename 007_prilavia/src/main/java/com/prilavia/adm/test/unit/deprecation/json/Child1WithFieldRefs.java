package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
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
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Json",compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid = -1, ofid = -1, typeId = 1101)
@Deprecated
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "child2ArrayField", "longMapField"})
public final class Child1WithFieldRefs extends RogContainerNode implements IChild1WithFieldRefs, IRogJsonizable {

    public static final Child1WithFieldRefs[] EMPTY_ARRAY   = new Child1WithFieldRefs[0];

    private static final int _fidEnumField =4;
    private static final int _fidIntEnumField =5;
    private static final int _fidCharEnumField =6;
    private static final int _fidStringEnumField =7;
    private static final int _fidBooleanField =8;
    private static final int _fidByteField =9;
    private static final int _fidCharField =10;
    private static final int _fidShortField =11;
    private static final int _fidIntField =12;
    private static final int _fidLongField =13;
    private static final int _fidFloatField =14;
    private static final int _fidDoubleField =15;
    private static final int _fidDateField =16;
    private static final int _fidCurrencyField =17;
    private static final int _fidEnumArrayField =18;
    private static final int _fidIntEnumArrayField =19;
    private static final int _fidCharEnumArrayField =20;
    private static final int _fidStringEnumArrayField =21;
    private static final int _fidBooleanArrayField =22;
    private static final int _fidByteArrayField =23;
    private static final int _fidCharArrayField =24;
    private static final int _fidShortArrayField =25;
    private static final int _fidIntArrayField =26;
    private static final int _fidLongArrayField =27;
    private static final int _fidFloatArrayField =28;
    private static final int _fidDoubleArrayField =29;
    private static final int _fidStringField =30;
    private static final int _fidStringArrayField =31;
    private static final int _fidDateArrayField =32;
    private static final int _fidCurrencyArrayField =33;
    private static final int _fidChildField =34;
    private static final int _fidChild2ArrayField =35;
    private static final int _fidLongMapField =36;

    private static final RogField<Child1WithFieldRefs, Enumeration> _idxEnumField =
        new RogField<Child1WithFieldRefs, Enumeration>(4, "enumField", Child1WithFieldRefs.class, "enumField", Enumeration.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public final void setValue(Child1WithFieldRefs node, Enumeration value) {
                if (value == null) { node.clearEnumField(); }
                else { node.setEnumField(value); }
            }
            @Override public final Enumeration getValue(Child1WithFieldRefs node) { return node.getEnumField(); }
        };

    private static final RogField<Child1WithFieldRefs, IntEnumeration> _idxIntEnumField =
        new RogField<Child1WithFieldRefs, IntEnumeration>(5, "intEnumField", Child1WithFieldRefs.class, "intEnumField", IntEnumeration.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public final void setValue(Child1WithFieldRefs node, IntEnumeration value) {
                if (value == null) { node.clearIntEnumField(); }
                else { node.setIntEnumField(value); }
            }
            @Override public final IntEnumeration getValue(Child1WithFieldRefs node) { return node.getIntEnumField(); }
        };

    private static final RogField<Child1WithFieldRefs, CharEnumeration> _idxCharEnumField =
        new RogField<Child1WithFieldRefs, CharEnumeration>(6, "charEnumField", Child1WithFieldRefs.class, "charEnumField", CharEnumeration.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public final void setValue(Child1WithFieldRefs node, CharEnumeration value) {
                if (value == null) { node.clearCharEnumField(); }
                else { node.setCharEnumField(value); }
            }
            @Override public final CharEnumeration getValue(Child1WithFieldRefs node) { return node.getCharEnumField(); }
        };

    private static final RogField<Child1WithFieldRefs, StringEnumeration> _idxStringEnumField =
        new RogField<Child1WithFieldRefs, StringEnumeration>(7, "stringEnumField", Child1WithFieldRefs.class, "stringEnumField", StringEnumeration.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public final void setValue(Child1WithFieldRefs node, StringEnumeration value) {
                if (value == null) { node.clearStringEnumField(); }
                else { node.setStringEnumField(value); }
            }
            @Override public final StringEnumeration getValue(Child1WithFieldRefs node) { return node.getStringEnumField(); }
        };

    private static final RogField<Child1WithFieldRefs, Boolean> _idxBooleanField =
        new RogField<Child1WithFieldRefs, Boolean>(8, "booleanField", Child1WithFieldRefs.class, "booleanField", Boolean.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public final void setValue(Child1WithFieldRefs node, Boolean value) {
                if (value == null) { node.clearBooleanField(); }
                else { node.setBooleanField(value); }
            }
            @Override public final Boolean getValue(Child1WithFieldRefs node) { return node.getBooleanField(); }
        };

    private static final RogField<Child1WithFieldRefs, Byte> _idxByteField =
        new RogField<Child1WithFieldRefs, Byte>(9, "byteField", Child1WithFieldRefs.class, "byteField", Byte.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public final void setValue(Child1WithFieldRefs node, Byte value) {
                if (value == null) { node.clearByteField(); }
                else { node.setByteField(value); }
            }
            @Override public final Byte getValue(Child1WithFieldRefs node) { return node.getByteField(); }
        };

    private static final RogField<Child1WithFieldRefs, Character> _idxCharField =
        new RogField<Child1WithFieldRefs, Character>(10, "charField", Child1WithFieldRefs.class, "charField", Character.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public final void setValue(Child1WithFieldRefs node, Character value) {
                if (value == null) { node.clearCharField(); }
                else { node.setCharField(value); }
            }
            @Override public final Character getValue(Child1WithFieldRefs node) { return node.getCharField(); }
        };

    private static final RogField<Child1WithFieldRefs, Short> _idxShortField =
        new RogField<Child1WithFieldRefs, Short>(11, "shortField", Child1WithFieldRefs.class, "shortField", Short.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public final void setValue(Child1WithFieldRefs node, Short value) {
                if (value == null) { node.clearShortField(); }
                else { node.setShortField(value); }
            }
            @Override public final Short getValue(Child1WithFieldRefs node) { return node.getShortField(); }
        };

    private static final RogField<Child1WithFieldRefs, Integer> _idxIntField =
        new RogField<Child1WithFieldRefs, Integer>(12, "intField", Child1WithFieldRefs.class, "intField", Integer.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public final void setValue(Child1WithFieldRefs node, Integer value) {
                if (value == null) { node.clearIntField(); }
                else { node.setIntField(value); }
            }
            @Override public final Integer getValue(Child1WithFieldRefs node) { return node.getIntField(); }
        };

    private static final RogField<Child1WithFieldRefs, Long> _idxLongField =
        new RogField<Child1WithFieldRefs, Long>(13, "longField", Child1WithFieldRefs.class, "longField", Long.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public final void setValue(Child1WithFieldRefs node, Long value) {
                if (value == null) { node.clearLongField(); }
                else { node.setLongField(value); }
            }
            @Override public final Long getValue(Child1WithFieldRefs node) { return node.getLongField(); }
        };

    private static final RogField<Child1WithFieldRefs, Float> _idxFloatField =
        new RogField<Child1WithFieldRefs, Float>(14, "floatField", Child1WithFieldRefs.class, "floatField", Float.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public final void setValue(Child1WithFieldRefs node, Float value) {
                if (value == null) { node.clearFloatField(); }
                else { node.setFloatField(value); }
            }
            @Override public final Float getValue(Child1WithFieldRefs node) { return node.getFloatField(); }
        };

    private static final RogField<Child1WithFieldRefs, Double> _idxDoubleField =
        new RogField<Child1WithFieldRefs, Double>(15, "doubleField", Child1WithFieldRefs.class, "doubleField", Double.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public final void setValue(Child1WithFieldRefs node, Double value) {
                if (value == null) { node.clearDoubleField(); }
                else { node.setDoubleField(value); }
            }
            @Override public final Double getValue(Child1WithFieldRefs node) { return node.getDoubleField(); }
        };

    private static final RogField<Child1WithFieldRefs, Date> _idxDateField =
        new RogField<Child1WithFieldRefs, Date>(16, "dateField", Child1WithFieldRefs.class, "dateField", Date.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public final void setValue(Child1WithFieldRefs node, Date value) {
                if (value == null) { node.clearDateField(); }
                else { node.setDateField(value); }
            }
            @Override public final Date getValue(Child1WithFieldRefs node) { return node.getDateField(); }
        };

    private static final RogField<Child1WithFieldRefs, Currency> _idxCurrencyField =
        new RogField<Child1WithFieldRefs, Currency>(17, "currencyField", Child1WithFieldRefs.class, "currencyField", Currency.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public final void setValue(Child1WithFieldRefs node, Currency value) {
                if (value == null) { node.clearCurrencyField(); }
                else { node.setCurrencyField(value); }
            }
            @Override public final Currency getValue(Child1WithFieldRefs node) { return node.getCurrencyField(); }
        };

    private static final RogField<Child1WithFieldRefs, String> _idxStringField =
        new RogField<Child1WithFieldRefs, String>(30, "stringField", Child1WithFieldRefs.class, "stringField", String.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public final void setValue(Child1WithFieldRefs node, String value) {
                if (value == null) { node.clearStringField(); }
                else { node.setStringField(value); }
            }
            @Override public final String getValue(Child1WithFieldRefs node) { return node.getStringField(); }
        };

    private static final RogField<Child1WithFieldRefs, Child2> _idxChildField =
        new RogField<Child1WithFieldRefs, Child2>(34, "childField", Child1WithFieldRefs.class, "childField", Child2.class, null) {
            private static final long serialVersionUID = 1L;
            @Override
            public final void setValue(Child1WithFieldRefs node, Child2 value) {
                if (value == null) { node.clearChildField(); }
                else { node.setChildField(value); }
            }
            @Override public final Child2 getValue(Child1WithFieldRefs node) { return node.getChildField(); }
        };

    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 16);

    static {
        fields.add(_idxEnumField);
        fields.add(_idxIntEnumField);
        fields.add(_idxCharEnumField);
        fields.add(_idxStringEnumField);
        fields.add(_idxBooleanField);
        fields.add(_idxByteField);
        fields.add(_idxCharField);
        fields.add(_idxShortField);
        fields.add(_idxIntField);
        fields.add(_idxLongField);
        fields.add(_idxFloatField);
        fields.add(_idxDoubleField);
        fields.add(_idxDateField);
        fields.add(_idxCurrencyField);
        fields.add(_idxStringField);
        fields.add(_idxChildField);
    }


    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    private Enumeration _enumField;
    private IntEnumeration _intEnumField;
    @Deprecated private CharEnumeration _charEnumField;
    private StringEnumeration _stringEnumField;
    private boolean _booleanField;
    private byte _byteField;
    private char _charField;
    private short _shortField;
    private int _intField;
    private long _longField;
    private float _floatField;
    private double _doubleField;
    private Date _dateField;
    private Currency _currencyField;
    private Enumeration[] _enumArrayField;
    private IntEnumeration[] _intEnumArrayField;
    @Deprecated private CharEnumeration[] _charEnumArrayField;
    private StringEnumeration[] _stringEnumArrayField;
    private boolean[] _booleanArrayField;
    private byte[] _byteArrayField;
    private char[] _charArrayField;
    private short[] _shortArrayField;
    private int[] _intArrayField;
    private long[] _longArrayField;
    private float[] _floatArrayField;
    private double[] _doubleArrayField;
    private String _stringField;
    private String[] _stringArrayField;
    private Date[] _dateArrayField;
    private Currency[] _currencyArrayField;
    private Child2 _childField;
    private Child2[] _child2ArrayField;

    @JsonProperty("xRogType")
    private short _xRogType;

    /// <summary>
    /// Construction for a new, empty instance
    /// </summary>
    Child1WithFieldRefs() throws Exception {
        this(null, null);
    }

    Child1WithFieldRefs(com.eaio.uuid.UUID id, String json) throws Exception {
        super((short)-1, (short)-1, (short)1101, id, true);
        if(json != null) {
    	    deserializeFromJson(json);
        }
    }

    /**
    * Create a new instance.
    * 
    */
    public static Child1WithFieldRefs create() {
        return Factory.createChild1WithFieldRefs();
    }

    public static Child1WithFieldRefs create(com.eaio.uuid.UUID id) {
        return Factory.createChild1WithFieldRefs(id);
    }

    /**
    * Create a new instance from raw Json.
    * 
    * @param json		A valid JSON String representing a Child1WithFieldRefs
    */
    public static Child1WithFieldRefs createFromRawJson(String json) {
        return Factory.createChild1WithFieldRefsFromRawJson(json);
    }

    /**
    * Create a new instance from Json.
    * 
    * @param json		A valid JSON String representing a Child1WithFieldRefs
    */
    public static Child1WithFieldRefs createFromJson(String json) {
        return Factory.createChild1WithFieldRefsFromJson(json);
    }

    /**
    * Create a new instance from serialized Json.
    * 
    * @param serializedJson		a serialized Json representing a Child1WithFieldRefs
    */
    public static Child1WithFieldRefs createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createChild1WithFieldRefsFromSerializedJson(serializedJson);
    }

    /**
    * Create a new instance from serialized Json.
    * 
    * @param serializedJson		a serialized Json representing a Child1WithFieldRefs
    */
    public static Child1WithFieldRefs createFromSerializedJson(byte[] serializedJson) {
        return Factory.createChild1WithFieldRefsFromSerializedJson(serializedJson);
    }

    /**
    * Create a new instance from serialized Json.
    * 
    * @param serializedJson		a serialized Json representing a Child1WithFieldRefs
    */
    public static Child1WithFieldRefs createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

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
        if (getChildField() != null) { getChildField().clearContent(); }
        clearChildField();
        if (getChild2ArrayField() != null) {
            for (Child2 v : getChild2ArrayField()) {
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        clearChild2ArrayField();
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() { throw new UnsupportedOperationException(); }

    public final String serializeToRawJson() {
        try {
            sync();
            return (String) getMessage();
        }
        finally {
            setMessage(5, null);
        }
    }

    @Override
    public final String serializeToJson() { return serializeToRawJson(); }

    @Override
    public final Child1WithFieldRefs deserializeFromProtobuf(com.google.protobuf.Message message) { throw new UnsupportedOperationException(); }

    public final Child1WithFieldRefs deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(5, null);                       
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Child1WithFieldRefs deserializeFromJson(String json) { return deserializeFromRawJson(json); }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getChildField() != null) { getChildField().setAsReadOnly(); }
        XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator();
        while(_child2ArrayFieldValues.hasNext()) {
            Child2 v = _child2ArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    @Override protected final void onChildAddRollback(RogNode node) {}
    @Override protected final void onChildRemoveRollback(RogNode node) {}

    @Override public final void addChild(IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof ChildLongMap) { setChild(_fidLongMapField, (ChildLongMap)node); processed = true; }
        if (!processed) { throw new java.lang.IllegalArgumentException("node '" + node + "' is not a child of this object"); }
    }

    @Override public final void removeChild(IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof ChildLongMap) { setChild(_fidLongMapField, null); processed = true; }
        if (!processed) { throw new java.lang.IllegalArgumentException("node '" + node + "' is not a child of this object"); }
    }

    public static final int getEnumFieldFieldId() { return 1; }

    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        final Enumeration old = getEnumField();
        if (val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
            _enumField = val;
        }

        if (val != null) {
            _fieldBitmask[0] |= 0x000000001L;
        }
        else {
            _fieldBitmask[0] &= ~0x000000001L;
        }

        }
    @JsonIgnore
    public final Child1WithFieldRefs enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() { return _enumField; }
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() { if (!hasEnumField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getEnumField(); }

   @Override
   @JsonIgnore
   public final Enumeration getEnumField(Enumeration defaultIfNotSet) { return hasEnumField() ? getEnumField() : defaultIfNotSet; }

    @Override
    public final void clearEnumField() { _enumField = null; _fieldBitmask[0] &= ~0x000000001L; }

   @Override
   public final boolean hasEnumField() { return (_fieldBitmask[0] & 0x000000001L) == 0x000000001L; }

    public static final int getIntEnumFieldFieldId() { return 3; }

    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        final IntEnumeration old = getIntEnumField();
        if (val != old) {
            recordFieldUpdate(_idxIntEnumField, old, val);
            _intEnumField = val;
        }

        if (val != null) {
            _fieldBitmask[0] |= 0x000000002L;
        }
        else {
            _fieldBitmask[0] &= ~0x000000002L;
        }

        }
    @JsonIgnore
    public final Child1WithFieldRefs intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() { return _intEnumField; }
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() { if (!hasIntEnumField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getIntEnumField(); }

   @Override
   @JsonIgnore
   public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) { return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet; }

    @Override
    public final void clearIntEnumField() { _intEnumField = null; _fieldBitmask[0] &= ~0x000000002L; }

   @Override
   public final boolean hasIntEnumField() { return (_fieldBitmask[0] & 0x000000002L) == 0x000000002L; }

    public static final int getCharEnumFieldFieldId() { return 5; }

    @Deprecated
    @Override
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        final CharEnumeration old = getCharEnumField();
        if (val != old) {
            recordFieldUpdate(_idxCharEnumField, old, val);
            _charEnumField = val;
        }

        if (val != null) {
            _fieldBitmask[0] |= 0x000000004L;
        }
        else {
            _fieldBitmask[0] &= ~0x000000004L;
        }

        }
    @Deprecated
    @JsonIgnore
    public final Child1WithFieldRefs charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @Deprecated
    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() { return _charEnumField; }
    @Deprecated
    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() { if (!hasCharEnumField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getCharEnumField(); }

   @Deprecated
   @Override
   @JsonIgnore
   public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) { return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet; }

   @Deprecated
    @Override
    public final void clearCharEnumField() { _charEnumField = null; _fieldBitmask[0] &= ~0x000000004L; }

   @Deprecated
   @Override
   public final boolean hasCharEnumField() { return (_fieldBitmask[0] & 0x000000004L) == 0x000000004L; }

    public static final int getStringEnumFieldFieldId() { return 7; }

    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        final StringEnumeration old = getStringEnumField();
        if (val != old) {
            recordFieldUpdate(_idxStringEnumField, old, val);
            _stringEnumField = val;
        }

        if (val != null) {
            _fieldBitmask[0] |= 0x000000008L;
        }
        else {
            _fieldBitmask[0] &= ~0x000000008L;
        }

        }
    @JsonIgnore
    public final Child1WithFieldRefs stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() { return _stringEnumField; }
    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() { if (!hasStringEnumField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getStringEnumField(); }

   @Override
   @JsonIgnore
   public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) { return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet; }

    @Override
    public final void clearStringEnumField() { _stringEnumField = null; _fieldBitmask[0] &= ~0x000000008L; }

   @Override
   public final boolean hasStringEnumField() { return (_fieldBitmask[0] & 0x000000008L) == 0x000000008L; }

    public static final int getBooleanFieldFieldId() { return 9; }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        final boolean old = getBooleanField();
        if (val != old) {
            recordFieldUpdate(_idxBooleanField, old, val);
        }
        _booleanField = val;

            _fieldBitmask[0] |= 0x000000010L;

        }
    @JsonIgnore
    public final Child1WithFieldRefs booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() { return _booleanField; }
    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() { if (!hasBooleanField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getBooleanField(); }

   @Override
   @JsonIgnore
   public final boolean getBooleanField(boolean defaultIfNotSet) { return hasBooleanField() ? getBooleanField() : defaultIfNotSet; }

    @Override
    public final void clearBooleanField() { _booleanField = false; _fieldBitmask[0] &= ~0x000000010L; }

   @Override
   public final boolean hasBooleanField() { return (_fieldBitmask[0] & 0x000000010L) == 0x000000010L; }

    public static final int getByteFieldFieldId() { return 11; }

    @Deprecated
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        final byte old = getByteField();
        if (val != old) {
            recordFieldUpdate(_idxByteField, old, val);
        }
        _byteField = val;

            _fieldBitmask[0] |= 0x000000020L;

        }
    @Deprecated
    @JsonIgnore
    public final Child1WithFieldRefs byteField(byte val) {
        setByteField(val);
        return this;
    }

    @Deprecated
    @Override
    @JsonProperty("byteField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final byte getByteField() { return _byteField; }
    @Deprecated
    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() { if (!hasByteField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getByteField(); }

   @Deprecated
   @Override
   @JsonIgnore
   public final byte getByteField(byte defaultIfNotSet) { return hasByteField() ? getByteField() : defaultIfNotSet; }

   @Deprecated
    @Override
    public final void clearByteField() { _byteField = 0; _fieldBitmask[0] &= ~0x000000020L; }

   @Deprecated
   @Override
   public final boolean hasByteField() { return (_fieldBitmask[0] & 0x000000020L) == 0x000000020L; }

    public static final int getCharFieldFieldId() { return 29; }

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        final char old = getCharField();
        if (val != old) {
            recordFieldUpdate(_idxCharField, old, val);
        }
        _charField = val;

            _fieldBitmask[0] |= 0x000000040L;

        }
    @JsonIgnore
    public final Child1WithFieldRefs charField(char val) {
        setCharField(val);
        return this;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final char getCharField() { return _charField; }
    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() { if (!hasCharField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getCharField(); }

   @Override
   @JsonIgnore
   public final char getCharField(char defaultIfNotSet) { return hasCharField() ? getCharField() : defaultIfNotSet; }

    @Override
    public final void clearCharField() { _charField = '\u0000'; _fieldBitmask[0] &= ~0x000000040L; }

   @Override
   public final boolean hasCharField() { return (_fieldBitmask[0] & 0x000000040L) == 0x000000040L; }

    public static final int getShortFieldFieldId() { return 13; }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        final short old = getShortField();
        if (val != old) {
            recordFieldUpdate(_idxShortField, old, val);
        }
        _shortField = val;

            _fieldBitmask[0] |= 0x000000080L;

        }
    @JsonIgnore
    public final Child1WithFieldRefs shortField(short val) {
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final short getShortField() { return _shortField; }
    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() { if (!hasShortField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getShortField(); }

   @Override
   @JsonIgnore
   public final short getShortField(short defaultIfNotSet) { return hasShortField() ? getShortField() : defaultIfNotSet; }

    @Override
    public final void clearShortField() { _shortField = 0; _fieldBitmask[0] &= ~0x000000080L; }

   @Override
   public final boolean hasShortField() { return (_fieldBitmask[0] & 0x000000080L) == 0x000000080L; }

    public static final int getIntFieldFieldId() { return 15; }

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        final int old = getIntField();
        if (val != old) {
            recordFieldUpdate(_idxIntField, old, val);
        }
        _intField = val;

            _fieldBitmask[0] |= 0x000000100L;

        }
    @JsonIgnore
    public final Child1WithFieldRefs intField(int val) {
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final int getIntField() { return _intField; }
    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() { if (!hasIntField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getIntField(); }

   @Override
   @JsonIgnore
   public final int getIntField(int defaultIfNotSet) { return hasIntField() ? getIntField() : defaultIfNotSet; }

    @Override
    public final void clearIntField() { _intField = 0; _fieldBitmask[0] &= ~0x000000100L; }

   @Override
   public final boolean hasIntField() { return (_fieldBitmask[0] & 0x000000100L) == 0x000000100L; }

    public static final int getLongFieldFieldId() { return 17; }

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        final long old = getLongField();
        if (val != old) {
            recordFieldUpdate(_idxLongField, old, val);
        }
        _longField = val;

            _fieldBitmask[0] |= 0x000000200L;

        }
    @JsonIgnore
    public final Child1WithFieldRefs longField(long val) {
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final long getLongField() { return _longField; }
    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() { if (!hasLongField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getLongField(); }

   @Override
   @JsonIgnore
   public final long getLongField(long defaultIfNotSet) { return hasLongField() ? getLongField() : defaultIfNotSet; }

    @Override
    public final void clearLongField() { _longField = 0L; _fieldBitmask[0] &= ~0x000000200L; }

   @Override
   public final boolean hasLongField() { return (_fieldBitmask[0] & 0x000000200L) == 0x000000200L; }

    public static final int getFloatFieldFieldId() { return 19; }

    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        final float old = getFloatField();
        if (val != old) {
            recordFieldUpdate(_idxFloatField, old, val);
        }
        _floatField = val;

            _fieldBitmask[0] |= 0x000000400L;

        }
    @JsonIgnore
    public final Child1WithFieldRefs floatField(float val) {
        setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final float getFloatField() { return _floatField; }
    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() { if (!hasFloatField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getFloatField(); }

   @Override
   @JsonIgnore
   public final float getFloatField(float defaultIfNotSet) { return hasFloatField() ? getFloatField() : defaultIfNotSet; }

    @Override
    public final void clearFloatField() { _floatField = 0f; _fieldBitmask[0] &= ~0x000000400L; }

   @Override
   public final boolean hasFloatField() { return (_fieldBitmask[0] & 0x000000400L) == 0x000000400L; }

    public static final int getDoubleFieldFieldId() { return 21; }

    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        final double old = getDoubleField();
        if (val != old) {
            recordFieldUpdate(_idxDoubleField, old, val);
        }
        _doubleField = val;

            _fieldBitmask[0] |= 0x000000800L;

        }
    @JsonIgnore
    public final Child1WithFieldRefs doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final double getDoubleField() { return _doubleField; }
    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() { if (!hasDoubleField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getDoubleField(); }

   @Override
   @JsonIgnore
   public final double getDoubleField(double defaultIfNotSet) { return hasDoubleField() ? getDoubleField() : defaultIfNotSet; }

    @Override
    public final void clearDoubleField() { _doubleField = 0d; _fieldBitmask[0] &= ~0x000000800L; }

   @Override
   public final boolean hasDoubleField() { return (_fieldBitmask[0] & 0x000000800L) == 0x000000800L; }

    public static final int getDateFieldFieldId() { return 32709; }

    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        final Date old = getDateField();
        if (((val == null) && (val != old)) || ((val != null) && (!val.equals(old)))) {
            recordFieldUpdate(_idxDateField, old, val);
        }
        _dateField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x000001000L;
        }
        else {
            _fieldBitmask[0] &= ~0x000001000L;
        }

        }
    @JsonIgnore
    public final Child1WithFieldRefs dateField(Date val) {
        setDateField(val);
        return this;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final Date getDateField() { return _dateField; }
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        final Date valAsDate = val >= 0 ? new Date(val) : null;
        final long old = getDateFieldAsTimestamp();
        if (val != old) {
            recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null, valAsDate);
        }
        _dateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] |= 0x000001000L;
        }
        else {
            _fieldBitmask[0] &= ~0x000001000L;
        }

        }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() { return _dateField == null ? -1l : _dateField.getTime(); }

   @Override
   @JsonIgnore
   public final Date getDateFieldOrThrow() { if (!hasDateField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getDateField(); }

   @Override
   @JsonIgnore
   public final long getDateFieldAsTimestampOrThrow() { if (!hasDateField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getDateFieldAsTimestamp(); }

   @Override
   @JsonIgnore
   public final Date getDateField(Date defaultIfNotSet) { return hasDateField() ? getDateField() : defaultIfNotSet; }

   @Override
   @JsonIgnore
   public final long getDateFieldAsTimestamp(long defaultIfNotSet) { return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet; }

    @Override
    public final void clearDateField() { _dateField = null; _fieldBitmask[0] &= ~0x000001000L; }

   @Override
   public final boolean hasDateField() { return (_fieldBitmask[0] & 0x000001000L) == 0x000001000L; }

    public static final int getCurrencyFieldFieldId() { return 31; }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        final Currency old = getCurrencyField();
        if (val != old) {
            recordFieldUpdate(_idxCurrencyField, old, val);
        }
        _currencyField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x000002000L;
        }
        else {
            _fieldBitmask[0] &= ~0x000002000L;
        }

        }
    @JsonIgnore
    public final Child1WithFieldRefs currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() { return _currencyField; }
    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() { if (!hasCurrencyField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getCurrencyField(); }

   @Override
   @JsonIgnore
   public final Currency getCurrencyField(Currency defaultIfNotSet) { return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet; }

    @Override
    public final void clearCurrencyField() { _currencyField = null; _fieldBitmask[0] &= ~0x000002000L; }

   @Override
   public final boolean hasCurrencyField() { return (_fieldBitmask[0] & 0x000002000L) == 0x000002000L; }

    public static final int getEnumArrayFieldFieldId() { return 2; }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != _enumArrayField) {
            recordFieldUpdate(_fidEnumArrayField, _enumArrayField);
            _enumArrayField = val;
        }

        if(val != null) {
            _fieldBitmask[0] |= 0x000004000L;
        }
        else {
            _fieldBitmask[0] &= ~0x000004000L;
        }

        }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val == null) {
            setEnumArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }

        
        Enumeration vArray[];
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
            vArray = (Enumeration[])a.array();
            if (vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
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

    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");

        Enumeration vArray[];
        if (_enumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumArrayField(vArray);

    }
    @JsonIgnore
    public final Child1WithFieldRefs enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");

        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());

        if (val != null && !val.isEmpty()) {
            _enumArrayField = new Enumeration[val.size()];
            for(int i = 0; i < val.size(); i++) {
                _enumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x000004000L;
        }
        else {
            _fieldBitmask[0] &= ~0x000004000L;
            _enumArrayField = null;
        }

    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() { return _enumArrayField; }
   @Override
   public final Enumeration[] getEnumArrayFieldEmptyIfNull() { final Enumeration[] val = getEnumArrayField(); return val != null ? val : Enumeration.EMPTY_ARRAY;}
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();

        XIndexedList<Enumeration> list = null;
        if (_enumArrayField != null) {
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for(int i = 0; i < _enumArrayField.length; i++) {
                list.add(_enumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() { return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull()); }
    @Override
    public final void clearEnumArrayField() { _enumArrayField = null; _fieldBitmask[0] &= ~0x000004000L; }

    public static final int getIntEnumArrayFieldFieldId() { return 4; }

    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != _intEnumArrayField) {
            recordFieldUpdate(_fidIntEnumArrayField, _intEnumArrayField);
            _intEnumArrayField = val;
        }

        if(val != null) {
            _fieldBitmask[0] |= 0x000008000L;
        }
        else {
            _fieldBitmask[0] &= ~0x000008000L;
        }

        }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val == null) {
            setIntEnumArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }

        
        IntEnumeration vArray[];
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>)val;
            vArray = (IntEnumeration[])a.array();
            if (vArray.length != a.length()) {
                vArray = new IntEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new IntEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntEnumArrayField(vArray);

    }

    @Override
    @JsonIgnore
    public final void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");

        IntEnumeration vArray[];
        if (_intEnumArrayField == null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new IntEnumeration[_intEnumArrayField.length + 1];
            System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setIntEnumArrayField(vArray);

    }
    @JsonIgnore
    public final Child1WithFieldRefs intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");

        recordFieldUpdate(_fidIntEnumArrayField, getIntEnumArrayField());

        if (val != null && !val.isEmpty()) {
            _intEnumArrayField = new IntEnumeration[val.size()];
            for(int i = 0; i < val.size(); i++) {
                _intEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x000008000L;
        }
        else {
            _fieldBitmask[0] &= ~0x000008000L;
            _intEnumArrayField = null;
        }

    }

    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() { return _intEnumArrayField; }
   @Override
   public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() { final IntEnumeration[] val = getIntEnumArrayField(); return val != null ? val : IntEnumeration.EMPTY_ARRAY;}
    @Override
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();

        XIndexedList<IntEnumeration> list = null;
        if (_intEnumArrayField != null) {
            list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
            for(int i = 0; i < _intEnumArrayField.length; i++) {
                list.add(_intEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() { return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull()); }
    @Override
    public final void clearIntEnumArrayField() { _intEnumArrayField = null; _fieldBitmask[0] &= ~0x000008000L; }

    public static final int getCharEnumArrayFieldFieldId() { return 6; }

    @Deprecated
    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != _charEnumArrayField) {
            recordFieldUpdate(_fidCharEnumArrayField, _charEnumArrayField);
            _charEnumArrayField = val;
        }

        if(val != null) {
            _fieldBitmask[0] |= 0x000010000L;
        }
        else {
            _fieldBitmask[0] &= ~0x000010000L;
        }

        }

    @Deprecated
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val == null) {
            setCharEnumArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }

        
        CharEnumeration vArray[];
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>)val;
            vArray = (CharEnumeration[])a.array();
            if (vArray.length != a.length()) {
                vArray = new CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharEnumArrayField(vArray);

    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");

        CharEnumeration vArray[];
        if (_charEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new CharEnumeration[_charEnumArrayField.length + 1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCharEnumArrayField(vArray);

    }
    @Deprecated
    @JsonIgnore
    public final Child1WithFieldRefs charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");

        recordFieldUpdate(_fidCharEnumArrayField, getCharEnumArrayField());

        if (val != null && !val.isEmpty()) {
            _charEnumArrayField = new CharEnumeration[val.size()];
            for(int i = 0; i < val.size(); i++) {
                _charEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x000010000L;
        }
        else {
            _fieldBitmask[0] &= ~0x000010000L;
            _charEnumArrayField = null;
        }

    }

    @Deprecated
    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() { return _charEnumArrayField; }
    @Deprecated
   @Override
   public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() { final CharEnumeration[] val = getCharEnumArrayField(); return val != null ? val : CharEnumeration.EMPTY_ARRAY;}
   @Deprecated
    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();

        XIndexedList<CharEnumeration> list = null;
        if (_charEnumArrayField != null) {
            list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
            for(int i = 0; i < _charEnumArrayField.length; i++) {
                list.add(_charEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() { return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull()); }
    @Deprecated
    @Override
    public final void clearCharEnumArrayField() { _charEnumArrayField = null; _fieldBitmask[0] &= ~0x000010000L; }

    public static final int getStringEnumArrayFieldFieldId() { return 8; }

    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != _stringEnumArrayField) {
            recordFieldUpdate(_fidStringEnumArrayField, _stringEnumArrayField);
            _stringEnumArrayField = val;
        }

        if(val != null) {
            _fieldBitmask[0] |= 0x000020000L;
        }
        else {
            _fieldBitmask[0] &= ~0x000020000L;
        }

        }

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val == null) {
            setStringEnumArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }

        
        StringEnumeration vArray[];
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>)val;
            vArray = (StringEnumeration[])a.array();
            if (vArray.length != a.length()) {
                vArray = new StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new StringEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringEnumArrayField(vArray);

    }

    @Override
    @JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");

        StringEnumeration vArray[];
        if (_stringEnumArrayField == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
            System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setStringEnumArrayField(vArray);

    }
    @JsonIgnore
    public final Child1WithFieldRefs stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");

        recordFieldUpdate(_fidStringEnumArrayField, getStringEnumArrayField());

        if (val != null && !val.isEmpty()) {
            _stringEnumArrayField = new StringEnumeration[val.size()];
            for(int i = 0; i < val.size(); i++) {
                _stringEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x000020000L;
        }
        else {
            _fieldBitmask[0] &= ~0x000020000L;
            _stringEnumArrayField = null;
        }

    }

    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() { return _stringEnumArrayField; }
   @Override
   public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() { final StringEnumeration[] val = getStringEnumArrayField(); return val != null ? val : StringEnumeration.EMPTY_ARRAY;}
    @Override
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();

        XIndexedList<StringEnumeration> list = null;
        if (_stringEnumArrayField != null) {
            list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
            for(int i = 0; i < _stringEnumArrayField.length; i++) {
                list.add(_stringEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() { return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull()); }
    @Override
    public final void clearStringEnumArrayField() { _stringEnumArrayField = null; _fieldBitmask[0] &= ~0x000020000L; }

    public static final int getBooleanArrayFieldFieldId() { return 10; }

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != _booleanArrayField) {
            recordFieldUpdate(_fidBooleanArrayField, _booleanArrayField);
            _booleanArrayField = val;
        }

        if(val != null) {
            _fieldBitmask[0] |= 0x000040000L;
        }
        else {
            _fieldBitmask[0] &= ~0x000040000L;
        }

        }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }

        
        boolean vArray[];
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator a = (XBooleanArrayIterator)val;
            vArray = (boolean[])a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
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

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");

        boolean vArray[];
        if (_booleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        }
        else {
            vArray = new boolean[_booleanArrayField.length + 1];
            System.arraycopy(_booleanArrayField, 0, vArray, 0, _booleanArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setBooleanArrayField(vArray);

    }
    @JsonIgnore
    public final Child1WithFieldRefs booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() { return _booleanArrayField; }
   @Override
   public final boolean[] getBooleanArrayFieldEmptyIfNull() { return _booleanArrayField != null ? _booleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;}
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() { return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull()); }
    @Override
    public final void clearBooleanArrayField() { _booleanArrayField = null; _fieldBitmask[0] &= ~0x000040000L; }

    public static final int getByteArrayFieldFieldId() { return 12; }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != _byteArrayField) {
            recordFieldUpdate(_fidByteArrayField, _byteArrayField);
            _byteArrayField = val;
        }

        if(val != null) {
            _fieldBitmask[0] |= 0x000080000L;
        }
        else {
            _fieldBitmask[0] &= ~0x000080000L;
        }

        }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val == null) {
            setByteArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }

        
        byte vArray[];
        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator a = (XByteArrayIterator)val;
            vArray = (byte[])a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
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

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");

        byte vArray[];
        if (_byteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        }
        else {
            vArray = new byte[_byteArrayField.length + 1];
            System.arraycopy(_byteArrayField, 0, vArray, 0, _byteArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setByteArrayField(vArray);

    }
    @JsonIgnore
    public final Child1WithFieldRefs byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() { return _byteArrayField; }
   @Override
   public final byte[] getByteArrayFieldEmptyIfNull() { return _byteArrayField != null ? _byteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;}
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() { return new XByteArrayIterator(getByteArrayFieldEmptyIfNull()); }
    @Override
    public final void clearByteArrayField() { _byteArrayField = null; _fieldBitmask[0] &= ~0x000080000L; }

    public static final int getCharArrayFieldFieldId() { return 30; }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != _charArrayField) {
            recordFieldUpdate(_fidCharArrayField, _charArrayField);
            _charArrayField = val;
        }

        if(val != null) {
            _fieldBitmask[0] |= 0x000100000L;
        }
        else {
            _fieldBitmask[0] &= ~0x000100000L;
        }

        }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val == null) {
            setCharArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }

        
        char vArray[];
        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator a = (XCharArrayIterator)val;
            vArray = (char[])a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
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

    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");

        char vArray[];
        if (_charArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        }
        else {
            vArray = new char[_charArrayField.length + 1];
            System.arraycopy(_charArrayField, 0, vArray, 0, _charArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCharArrayField(vArray);

    }
    @JsonIgnore
    public final Child1WithFieldRefs charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() { return _charArrayField; }
   @Override
   public final char[] getCharArrayFieldEmptyIfNull() { return _charArrayField != null ? _charArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;}
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() { return new XCharArrayIterator(getCharArrayFieldEmptyIfNull()); }
    @Override
    public final void clearCharArrayField() { _charArrayField = null; _fieldBitmask[0] &= ~0x000100000L; }

    public static final int getShortArrayFieldFieldId() { return 14; }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != _shortArrayField) {
            recordFieldUpdate(_fidShortArrayField, _shortArrayField);
            _shortArrayField = val;
        }

        if(val != null) {
            _fieldBitmask[0] |= 0x000200000L;
        }
        else {
            _fieldBitmask[0] &= ~0x000200000L;
        }

        }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val == null) {
            setShortArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }

        
        short vArray[];
        if (val instanceof XShortArrayIterator) {
            XShortArrayIterator a = (XShortArrayIterator)val;
            vArray = (short[])a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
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

    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");

        short vArray[];
        if (_shortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        }
        else {
            vArray = new short[_shortArrayField.length + 1];
            System.arraycopy(_shortArrayField, 0, vArray, 0, _shortArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setShortArrayField(vArray);

    }
    @JsonIgnore
    public final Child1WithFieldRefs shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() { return _shortArrayField; }
   @Override
   public final short[] getShortArrayFieldEmptyIfNull() { return _shortArrayField != null ? _shortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;}
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() { return new XShortArrayIterator(getShortArrayFieldEmptyIfNull()); }
    @Override
    public final void clearShortArrayField() { _shortArrayField = null; _fieldBitmask[0] &= ~0x000200000L; }

    public static final int getIntArrayFieldFieldId() { return 16; }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != _intArrayField) {
            recordFieldUpdate(_fidIntArrayField, _intArrayField);
            _intArrayField = val;
        }

        if(val != null) {
            _fieldBitmask[0] |= 0x000400000L;
        }
        else {
            _fieldBitmask[0] &= ~0x000400000L;
        }

        }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val == null) {
            setIntArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }

        
        int vArray[];
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator a = (XIntArrayIterator)val;
            vArray = (int[])a.array();
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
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

    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");

        int vArray[];
        if (_intArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        }
        else {
            vArray = new int[_intArrayField.length + 1];
            System.arraycopy(_intArrayField, 0, vArray, 0, _intArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setIntArrayField(vArray);

    }
    @JsonIgnore
    public final Child1WithFieldRefs intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() { return _intArrayField; }
   @Override
   public final int[] getIntArrayFieldEmptyIfNull() { return _intArrayField != null ? _intArrayField : AdmRuntime.EMPTY_INT_ARRAY;}
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() { return new XIntArrayIterator(getIntArrayFieldEmptyIfNull()); }
    @Override
    public final void clearIntArrayField() { _intArrayField = null; _fieldBitmask[0] &= ~0x000400000L; }

    public static final int getLongArrayFieldFieldId() { return 18; }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != _longArrayField) {
            recordFieldUpdate(_fidLongArrayField, _longArrayField);
            _longArrayField = val;
        }

        if(val != null) {
            _fieldBitmask[0] |= 0x000800000L;
        }
        else {
            _fieldBitmask[0] &= ~0x000800000L;
        }

        }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val == null) {
            setLongArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }

        
        long vArray[];
        if (val instanceof XLongArrayIterator) {
            XLongArrayIterator a = (XLongArrayIterator)val;
            vArray = (long[])a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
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

    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");

        long vArray[];
        if (_longArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        }
        else {
            vArray = new long[_longArrayField.length + 1];
            System.arraycopy(_longArrayField, 0, vArray, 0, _longArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setLongArrayField(vArray);

    }
    @JsonIgnore
    public final Child1WithFieldRefs longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() { return _longArrayField; }
   @Override
   public final long[] getLongArrayFieldEmptyIfNull() { return _longArrayField != null ? _longArrayField : AdmRuntime.EMPTY_LONG_ARRAY;}
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() { return new XLongArrayIterator(getLongArrayFieldEmptyIfNull()); }
    @Override
    public final void clearLongArrayField() { _longArrayField = null; _fieldBitmask[0] &= ~0x000800000L; }

    public static final int getFloatArrayFieldFieldId() { return 20; }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != _floatArrayField) {
            recordFieldUpdate(_fidFloatArrayField, _floatArrayField);
            _floatArrayField = val;
        }

        if(val != null) {
            _fieldBitmask[0] |= 0x001000000L;
        }
        else {
            _fieldBitmask[0] &= ~0x001000000L;
        }

        }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val == null) {
            setFloatArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }

        
        float vArray[];
        if (val instanceof XFloatArrayIterator) {
            XFloatArrayIterator a = (XFloatArrayIterator)val;
            vArray = (float[])a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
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

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");

        float vArray[];
        if (_floatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        }
        else {
            vArray = new float[_floatArrayField.length + 1];
            System.arraycopy(_floatArrayField, 0, vArray, 0, _floatArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setFloatArrayField(vArray);

    }
    @JsonIgnore
    public final Child1WithFieldRefs floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() { return _floatArrayField; }
   @Override
   public final float[] getFloatArrayFieldEmptyIfNull() { return _floatArrayField != null ? _floatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;}
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() { return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull()); }
    @Override
    public final void clearFloatArrayField() { _floatArrayField = null; _fieldBitmask[0] &= ~0x001000000L; }

    public static final int getDoubleArrayFieldFieldId() { return 22; }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != _doubleArrayField) {
            recordFieldUpdate(_fidDoubleArrayField, _doubleArrayField);
            _doubleArrayField = val;
        }

        if(val != null) {
            _fieldBitmask[0] |= 0x002000000L;
        }
        else {
            _fieldBitmask[0] &= ~0x002000000L;
        }

        }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }

        
        double vArray[];
        if (val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator a = (XDoubleArrayIterator)val;
            vArray = (double[])a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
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

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");

        double vArray[];
        if (_doubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        }
        else {
            vArray = new double[_doubleArrayField.length + 1];
            System.arraycopy(_doubleArrayField, 0, vArray, 0, _doubleArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setDoubleArrayField(vArray);

    }
    @JsonIgnore
    public final Child1WithFieldRefs doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() { return _doubleArrayField; }
   @Override
   public final double[] getDoubleArrayFieldEmptyIfNull() { return _doubleArrayField != null ? _doubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;}
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() { return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull()); }
    @Override
    public final void clearDoubleArrayField() { _doubleArrayField = null; _fieldBitmask[0] &= ~0x002000000L; }

    public static final int getStringFieldFieldId() { return 23; }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        final String old = getStringField();
        if (((val == null) && (val != old)) || ((val != null) && (!val.equals(old)))) {
            recordFieldUpdate(_idxStringField, old, val);
        }
        _stringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x004000000L;
        }
        else {
            _fieldBitmask[0] &= ~0x004000000L;
        }

        }
    @JsonIgnore
    public final Child1WithFieldRefs stringField(String val) {
        setStringField(val);
        return this;
    }
    @JsonIgnore
    public final Child1WithFieldRefs stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getStringField() { return _stringField; }
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String) null);
        }
        else if (val.isImmutable()) {
            setStringField(val.getValue());
        }
        else {
            throw new java.lang.IllegalArgumentException("value is mutable");
        }
    }
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
    	final String val = getStringField();
    	if (val != null) {
    	    return factory.create(val, false);
    	}
        return null;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() { if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); } return getStringField(); }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) { if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); } return getStringFieldTo(factory); }

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) { if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); } getStringFieldTo(val); }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() { if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); } return getStringFieldUnsafe(); }

    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) { return hasStringField() ? getStringField() : defaultIfNotSet; }

   @Override
   @JsonIgnore
   public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) { if (!hasStringField()) { return defaultIfNotSet; } return getStringFieldTo(factory); }

   @Override
   @JsonIgnore
   public final void getStringFieldTo(XString val, XString defaultIfNotSet) { if (hasStringField()) { getStringFieldTo(val); } else { val.setValue(defaultIfNotSet); } }

   @Override
   @JsonIgnore
   public final XString getStringFieldUnsafe(XString defaultIfNotSet) { return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet; }

    @Override
    public final void clearStringField() { _stringField = null; _fieldBitmask[0] &= ~0x004000000L; }

   @Override
   public final boolean hasStringField() { return (_fieldBitmask[0] & 0x004000000L) == 0x004000000L; }

    public static final int getStringArrayFieldFieldId() { return 24; }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != _stringArrayField) {
            recordFieldUpdate(_fidStringArrayField, _stringArrayField);
            _stringArrayField = val;
        }

        if(val != null) {
            _fieldBitmask[0] |= 0x008000000L;
        }
        else {
            _fieldBitmask[0] &= ~0x008000000L;
        }

        }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val == null) {
            setStringArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        
        String vArray[];
        if (val instanceof XStringArrayIterator) {
            @SuppressWarnings("unchecked")
            XStringArrayIterator a = (XStringArrayIterator)val;
            vArray = (String[])a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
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

    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");

        String vArray[];
        if (_stringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        }
        else {
            vArray = new String[_stringArrayField.length + 1];
            System.arraycopy(_stringArrayField, 0, vArray, 0, _stringArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setStringArrayField(vArray);

    }
    @JsonIgnore
    public final Child1WithFieldRefs stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() { return _stringArrayField; }
   @Override
   public final String[] getStringArrayFieldEmptyIfNull() { return _stringArrayField != null ? _stringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;}
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() { return new XStringArrayIterator(getStringArrayFieldEmptyIfNull()); }
    @Override
    public final void clearStringArrayField() { _stringArrayField = null; _fieldBitmask[0] &= ~0x008000000L; }

    public static final int getDateArrayFieldFieldId() { return 28; }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != _dateArrayField) {
            recordFieldUpdate(_fidDateArrayField, _dateArrayField);
            _dateArrayField = val;
        }

        if(val != null) {
            _fieldBitmask[0] |= 0x010000000L;
        }
        else {
            _fieldBitmask[0] &= ~0x010000000L;
        }

        }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val == null) {
            setDateArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        
        Date vArray[];
        if (val instanceof XDateArrayIterator) {
            XDateArrayIterator a = (XDateArrayIterator)val;
            vArray = (Date[])a.array();
            if (vArray.length != a.length()) {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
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

    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");

        Date vArray[];
        if (_dateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        }
        else {
            vArray = new Date[_dateArrayField.length + 1];
            System.arraycopy(_dateArrayField, 0, vArray, 0, _dateArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setDateArrayField(vArray);

    }
    @JsonIgnore
    public final Child1WithFieldRefs dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() { return _dateArrayField; }
   @Override
   public final Date[] getDateArrayFieldEmptyIfNull() { return _dateArrayField != null ? _dateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;}
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() { return new XDateArrayIterator(getDateArrayFieldEmptyIfNull()); }
    @Override
    public final void clearDateArrayField() { _dateArrayField = null; _fieldBitmask[0] &= ~0x010000000L; }

    public static final int getCurrencyArrayFieldFieldId() { return 32; }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != _currencyArrayField) {
            recordFieldUpdate(_fidCurrencyArrayField, _currencyArrayField);
            _currencyArrayField = val;
        }

        if(val != null) {
            _fieldBitmask[0] |= 0x020000000L;
        }
        else {
            _fieldBitmask[0] &= ~0x020000000L;
        }

        }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        
        Currency vArray[];
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<Currency> a = (XArrayIterator<Currency>)val;
            vArray = (Currency[])a.array();
            if (vArray.length != a.length()) {
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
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

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");

        Currency vArray[];
        if (_currencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        }
        else {
            vArray = new Currency[_currencyArrayField.length + 1];
            System.arraycopy(_currencyArrayField, 0, vArray, 0, _currencyArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCurrencyArrayField(vArray);

    }
    @JsonIgnore
    public final Child1WithFieldRefs currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() { return _currencyArrayField; }
   @Override
   public final Currency[] getCurrencyArrayFieldEmptyIfNull() { return _currencyArrayField != null ? _currencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;}
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() { return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull()); }
    @Override
    public final void clearCurrencyArrayField() { _currencyArrayField = null; _fieldBitmask[0] &= ~0x020000000L; }

    public static final int getChildFieldFieldId() { return 26; }

    @Override
    @JsonProperty("child2Field")
    public final void setChildField(Child2 val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        final Child2 old = getChildField();
        if (val != old) {
            recordFieldUpdate(_idxChildField, old, val);
            _childField = val;
        }
        if (val != null) {
            _fieldBitmask[0] |= 0x040000000L;
        }
        else {
            _fieldBitmask[0] &= ~0x040000000L;
        }

        }

    @Override
    public final void lendChildField(Child2 val) {
        setChildField(val);
    }
    @JsonIgnore
    public final Child1WithFieldRefs childField(Child2 val) {
        setChildField(val);
        return this;
    }

    @Override
    @JsonProperty("child2Field")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() { return _childField; }
    @Override
    @JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        if (hasChildField()) {
            getChildField().copyInto(to);
        }
        else {
            to.clearContent();
        }
    }

    @Override
    public final Child2 takeChildField() { return getChildField(); }

   @Override
   @JsonIgnore
   public final Child2 getChildFieldOrThrow() { if (!hasChildField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getChildField(); }

   @Override
   @JsonIgnore
   public final void getChildFieldToOrThrow(Child2 val) { if (!hasChildField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } getChildFieldTo(val);}

   @Override
   @JsonIgnore
   public final Child2 takeChildFieldOrThrow() { if (!hasChildField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return takeChildField(); }

   @Override
   @JsonIgnore
   public final Child2 getChildField(Child2 defaultIfNotSet) { return hasChildField() ? getChildField() : defaultIfNotSet; }

   @Override
   @JsonIgnore
   public Child2 takeChildField(Child2 defaultIfNotSet){ return hasChildField() ? takeChildField() : defaultIfNotSet; }

    @Override
    public final void clearChildField() { _childField = null; _fieldBitmask[0] &= ~0x040000000L; }

   @Override
   public final boolean hasChildField() { return (_fieldBitmask[0] & 0x040000000L) == 0x040000000L; }

    public static final int getChild2ArrayFieldFieldId() { return 27; }

    @Override
    @JsonProperty("child2ArrayField")
    public final void setChild2ArrayField(Child2[] val) {
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != _child2ArrayField) {
            recordFieldUpdate(_fidChild2ArrayField, _child2ArrayField);
            _child2ArrayField = val;
        }

        if(val != null) {
            _fieldBitmask[0] |= 0x080000000L;
        }
        else {
            _fieldBitmask[0] &= ~0x080000000L;
        }

        }

    @Override
    @JsonIgnore
    public final void setChild2ArrayFieldFrom(XIterator<Child2> val) {
        if (val == null) {
            setChild2ArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setChild2ArrayField(new Child2[0]);
            return;
        }

        
        Child2 vArray[];
        if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<Child2> a = (XArrayIterator<Child2>)val;
            vArray = (Child2[])a.array();
            if (vArray.length != a.length()) {
                vArray = new Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Child2[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setChild2ArrayField(vArray);

    }

    @Override
    @JsonIgnore
    public final void addChild2ArrayField(Child2 val) {
        Child2 vArray[];
        if (_child2ArrayField == null) {
            vArray = new Child2[1];
            vArray[0] = val;
        }
        else {
            vArray = new Child2[_child2ArrayField.length + 1];
            System.arraycopy(_child2ArrayField, 0, vArray, 0, _child2ArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setChild2ArrayField(vArray);

    }

    @Override
    @JsonIgnore
    public final void lendChild2ArrayFieldFrom(XIterator<Child2> val){ setChild2ArrayFieldFrom(val); }

    @Override
    @JsonProperty("child2ArrayField")
    public final void lendChild2ArrayField(Child2 val){ addChild2ArrayField(val); }

    @Override
    public final void lendChild2ArrayField(Child2[] val) { setChild2ArrayField(val); }

    @JsonIgnore
    public final Child1WithFieldRefs child2ArrayField(Child2[] val) {
        setChild2ArrayField(val);
        return this;
    }

    
    @Override
    @JsonProperty("child2ArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChild2ArrayField() { return _child2ArrayField; }
    @Override
    public final Child2[] getChild2ArrayFieldEmptyIfNull() { final Child2[] val = getChild2ArrayField(); return val != null ? val : new Child2[0]; }
    @Override
    @JsonIgnore
    public final XIterator<Child2> getChild2ArrayFieldIterator() { return new XArrayIterator<Child2>(getChild2ArrayFieldEmptyIfNull()); }
    @Override
    public final Child2[] takeChild2ArrayField() { return getChild2ArrayField(); }
    @Override
    public final void clearChild2ArrayField() { _child2ArrayField = null; _fieldBitmask[0] &= ~0x080000000L; }

    public static final int getLongMapFieldFieldId() { return 42; }

    @Override
    public final ChildLongMap getLongMapField() {
        ChildLongMap val = (ChildLongMap) getChild(36);
        if (val == null) {
            setChild(36, val = ChildLongMap.create());
        }
        return val;
    }


    @Override
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try { return ((String)getMessage()).getBytes("UTF-8"); }
            catch(java.io.IOException ioe) { throw new RuntimeException(ioe); }
        }
        finally {
            setMessage(5, null);
        }
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() { 
        try { return ByteBuffer.wrap(serializeToByteArray()); }
        finally {
            setMessage(5, null);
        }
    }

    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            final PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        }
        finally {
            setMessage(5, null);
        }
    }

    @Override
    public final Child1WithFieldRefs deserializeFromByteArray(byte[] array) {
    	try {
            final String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);                       
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Child1WithFieldRefs deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {     	
        buffer.mark();
        try {
            final String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);                       
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
        finally {
        	buffer.reset();
        }
    }

    @Override
    public final Child1WithFieldRefs deserializeFromPacket(PktPacket packet) {
        try {
            final String val = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);                       
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void sync() {
        _xRogType = getType();
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);        
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
    	return IStoreObject.EncodingType.Json;
    }

    @Override
    public final PktPacket serialize() { return serializeToPacket(); }

    @Override
    public final Child1WithFieldRefs deserialize(PktPacket packet) { return deserializeFromPacket(packet); }

    public final IStoreObject setFieldValue(int id, Object val) {
        boolean processed = false;
        if (!processed && id ==4) { _enumField = (Enumeration)val; processed = true; }
        if (!processed && id ==5) { _intEnumField = (IntEnumeration)val; processed = true; }
        if (!processed && id ==6) { _charEnumField = (CharEnumeration)val; processed = true; }
        if (!processed && id ==7) { _stringEnumField = (StringEnumeration)val; processed = true; }
        if (!processed && id ==8) { _booleanField = (Boolean)val; processed = true; }
        if (!processed && id ==9) { _byteField = (Byte)val; processed = true; }
        if (!processed && id ==10) { _charField = (Character)val; processed = true; }
        if (!processed && id ==11) { _shortField = (Short)val; processed = true; }
        if (!processed && id ==12) { _intField = (Integer)val; processed = true; }
        if (!processed && id ==13) { _longField = (Long)val; processed = true; }
        if (!processed && id ==14) { _floatField = (Float)val; processed = true; }
        if (!processed && id ==15) { _doubleField = (Double)val; processed = true; }
        if (!processed && id ==16) { _dateField = (Date)val; processed = true; }
        if (!processed && id ==17) { _currencyField = (Currency)val; processed = true; }
        if (!processed && id ==18) { _enumArrayField = (Enumeration[])(Enumeration[])val; processed = true; }
        if (!processed && id ==19) { _intEnumArrayField = (IntEnumeration[])(IntEnumeration[])val; processed = true; }
        if (!processed && id ==20) { _charEnumArrayField = (CharEnumeration[])(CharEnumeration[])val; processed = true; }
        if (!processed && id ==21) { _stringEnumArrayField = (StringEnumeration[])(StringEnumeration[])val; processed = true; }
        if (!processed && id ==22) { _booleanArrayField = (boolean[])(boolean[])val; processed = true; }
        if (!processed && id ==23) { _byteArrayField = (byte[])(byte[])val; processed = true; }
        if (!processed && id ==24) { _charArrayField = (char[])(char[])val; processed = true; }
        if (!processed && id ==25) { _shortArrayField = (short[])(short[])val; processed = true; }
        if (!processed && id ==26) { _intArrayField = (int[])(int[])val; processed = true; }
        if (!processed && id ==27) { _longArrayField = (long[])(long[])val; processed = true; }
        if (!processed && id ==28) { _floatArrayField = (float[])(float[])val; processed = true; }
        if (!processed && id ==29) { _doubleArrayField = (double[])(double[])val; processed = true; }
        if (!processed && id ==30) { _stringField = (String)val; processed = true; }
        if (!processed && id ==31) { _stringArrayField = (String[])(String[])val; processed = true; }
        if (!processed && id ==32) { _dateArrayField = (Date[])(Date[])val; processed = true; }
        if (!processed && id ==33) { _currencyArrayField = (Currency[])(Currency[])val; processed = true; }
        if (!processed && id ==34) { _childField = (Child2)val; processed = true; }
        if (!processed && id ==35) { _child2ArrayField = (Child2[])(Child2[])val; processed = true; }

        if (!processed) super.setFieldValue(id, val);
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();

        // json indentation is configurable.
        final boolean indent = Config.getValue("nv.indent.json", false);

        mapper
               // enable annotations
              .configure(MapperFeature.USE_ANNOTATIONS, true)
              // disable autodetection of getters
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              // disable autodetection of fields
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
  
              // disable autodetection of setters and creators
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              // use annotated getters as setters
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
        	if (includeMetadata) {
        		// write the metadata
        		final StringBuffer sb = new StringBuffer();
        		sb.append("{\"")
        		  .append(metadataObjectName == null ? "metadata" : metadataObjectName)
        		  .append("\":");
        		sb.append(metadataToJsonString())
        		  .append(",");
        		sb.append(indent ? "\n" : " ");
        		sb.append("\"")
        		  .append(payloadObjectName == null ? "data" : payloadObjectName)
        		  .append("\":");
        		sb.append(indent ? "\n" : " ");
        		baos.write(sb.toString().getBytes("utf-8"));
        	}
            // write the object directly rather than through sync()
            mapper.writeValue(baos, this);
        	if (includeMetadata) {
        		baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
        	}
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "intEnumField", getIntEnumField());
        visitField(visitor, "charEnumField", getCharEnumField());
        visitField(visitor, "stringEnumField", getStringEnumField());
        visitField(visitor, "booleanField", Boolean.valueOf(getBooleanField()));
        visitField(visitor, "byteField", Byte.valueOf(getByteField()));
        visitField(visitor, "charField", Character.valueOf(getCharField()));
        visitField(visitor, "shortField", Short.valueOf(getShortField()));
        visitField(visitor, "intField", Integer.valueOf(getIntField()));
        visitField(visitor, "longField", Long.valueOf(getLongField()));
        visitField(visitor, "floatField", Float.valueOf(getFloatField()));
        visitField(visitor, "doubleField", Double.valueOf(getDoubleField()));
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
        visitField(visitor, "child2ArrayField", getChild2ArrayField());
        visitField(visitor, "longMapField", getLongMapField());
    }

    public static final List<RogField<? extends RogNode, ?>> getFields() { return fields; }

     @Override
     public final boolean isValid() {
         if (hasChildField() && !getChildField().isValid()) { return false; }
         return true;
     }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null) { throw new IllegalStateException("Results list cannot be null."); }
        if (hasChildField() && !getChildField().isValid()) {
            getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
        }
    }

    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT")); 
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
         if (hasEnumField())         { builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField()); }
         if (hasIntEnumField())         { builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField()); }
         if (hasCharEnumField())         { builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField()); }
         if (hasStringEnumField())         { builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField()); }
         if (hasBooleanField())         { builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField()); }
         if (hasByteField())         { builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField()); }
         if (hasCharField())         { builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField()); }
         if (hasShortField())         { builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField()); }
         if (hasIntField())         { builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField()); }
         if (hasLongField())         { builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField()); }
         if (hasFloatField())         { builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField()); }
         if (hasDoubleField())         { builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField()); }
         if (hasDateField())         { builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() ==  null ? "null" : dateFormat.format(getDateField())); }
         if (hasCurrencyField())         { builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField()); }
         { builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField())); }
         { builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField())); }
         { builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField())); }
         { builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField())); }
         { builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField())); }
         { builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField())); }
         { builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField())); }
         { builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField())); }
         { builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField())); }
         { builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField())); }
         { builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField())); }
         { builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField())); }
         if (hasStringField())         { builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField()); }
         { builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField())); }
         { builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField())); }
         { builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField())); }
         if (hasChildField())         { builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField()); }
         { builder.append(0 == c++ ? "" : ",").append("Child2ArrayField=").append(java.util.Arrays.toString(getChild2ArrayField())); }
         { builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size()); }
        builder.append("}");
        return builder.toString();
    }

}
