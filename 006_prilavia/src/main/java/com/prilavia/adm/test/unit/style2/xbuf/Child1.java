package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufSchema;
import java.util.Currency;
import java.util.Date;

/**
 * Generated Xbuf-encoded Child1 node. Each scalar field has an int id and a RogField accessor that
 * reads through the getter and writes through the setter or the clear method. List fields have an
 * id only. Both a long key (xRogLongKey) and a string key (xRogStrKey) are kept as ordinary fields
 * with their own ids.
 */
@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "3.1.0",
    admVersion = "nvx-adm v3.2 (build 125)",
    date = "6/6/16 1:40 AM",
    buildInfo = "nvx-talon 3.2.0 (raven)"
    )

@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=2)
public final class Child1
    extends RogContainerNode
    implements
        IChild1,
        IXbufDesyncer,
        IRogJsonizable
{
    
    /**
     * A zero-length array cannot be modified, so this one shared instance can be returned wherever
     * an empty Child1 array is needed.
     */
    public static final Child1[] EMPTY_ARRAY = new Child1[0];
    private int fid;
    
    /** 
     * Packet body that carries an Xbuf-encoded Child1.
     */
    public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer
    {
        private PacketBody(java.util.Properties props, boolean direct)
        {
            // Every Child1 body passes the same fixed type code to the superclass. The constructor
            // is private, so bodies are only built through create, and create always passes direct
            // as true.
            super(-32769, props, direct);
        }
        
        public static com.prilavia.pkt.PktBody create(java.util.Properties props)
        {
            return new PacketBody(props, true);
        }
        
        public static com.prilavia.pkt.PktBody create()
        {
            // Same as create(null); the null properties are passed through unchanged.
            return create(null);
        }
    }
    
    private static final int _fidXRogType = 4;
    private static final RogField<Child1, Short> _idxXRogType = new RogField<Child1, Short>(_fidXRogType, "xRogType", Child1.class, "xRogType", Short.class, null)
    {
        // A fixed serialVersionUID keeps the serialized form of this accessor compatible across
        // recompiles that would otherwise change the computed value.
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, Short value)
        {
            // A null value clears the field instead of storing null, so after setValue(node, null)
            // the field reads as unset. Every RogField accessor in this class follows the same
            // rule.
            if (value == null)
                node.clearXRogType();
            else
                node.setXRogType(value);
        }

        @Override
        public final Short getValue(Child1 node)
        {
            return node.getXRogType();
        }
    };
    
    
    private static final int _fidEnumField = 5;
    private static final RogField<Child1, Enumeration> _idxEnumField = new RogField<Child1, Enumeration>(_fidEnumField, "enumField", Child1.class, "enumField", Enumeration.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, Enumeration value)
        {
            if (value == null)
                node.clearEnumField();
            else
                node.setEnumField(value);
        }

        @Override
        public final Enumeration getValue(Child1 node)
        {
            return node.getEnumField();
        }
    };
    
    
    private static final int _fidIntEnumField = 6;
    private static final RogField<Child1, IntEnumeration> _idxIntEnumField = new RogField<Child1, IntEnumeration>(_fidIntEnumField, "intEnumField", Child1.class, "intEnumField", IntEnumeration.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, IntEnumeration value)
        {
            if (value == null)
                node.clearIntEnumField();
            else
                node.setIntEnumField(value);
        }

        @Override
        public final IntEnumeration getValue(Child1 node)
        {
            return node.getIntEnumField();
        }
    };
    
    
    private static final int _fidCharEnumField = 7;
    private static final RogField<Child1, CharEnumeration> _idxCharEnumField = new RogField<Child1, CharEnumeration>(_fidCharEnumField, "charEnumField", Child1.class, "charEnumField", CharEnumeration.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, CharEnumeration value)
        {
            if (value == null)
                node.clearCharEnumField();
            else
                node.setCharEnumField(value);
        }

        @Override
        public final CharEnumeration getValue(Child1 node)
        {
            return node.getCharEnumField();
        }
    };
    
    
    private static final int _fidStringEnumField = 8;
    private static final RogField<Child1, StringEnumeration> _idxStringEnumField = new RogField<Child1, StringEnumeration>(_fidStringEnumField, "stringEnumField", Child1.class, "stringEnumField", StringEnumeration.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, StringEnumeration value)
        {
            if (value == null)
                node.clearStringEnumField();
            else
                node.setStringEnumField(value);
        }

        @Override
        public final StringEnumeration getValue(Child1 node)
        {
            return node.getStringEnumField();
        }
    };
    
    
    private static final int _fidBooleanField = 9;
    private static final RogField<Child1, Boolean> _idxBooleanField = new RogField<Child1, Boolean>(_fidBooleanField, "booleanField", Child1.class, "booleanField", Boolean.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, Boolean value)
        {
            if (value == null)
                node.clearBooleanField();
            else
                node.setBooleanField(value);
        }

        @Override
        public final Boolean getValue(Child1 node)
        {
            return node.getBooleanField();
        }
    };
    
    
    private static final int _fidByteField = 10;
    private static final RogField<Child1, Byte> _idxByteField = new RogField<Child1, Byte>(_fidByteField, "byteField", Child1.class, "byteField", Byte.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, Byte value)
        {
            if (value == null)
                node.clearByteField();
            else
                node.setByteField(value);
        }

        @Override
        public final Byte getValue(Child1 node)
        {
            return node.getByteField();
        }
    };
    
    
    private static final int _fidCharField = 11;
    private static final RogField<Child1, Character> _idxCharField = new RogField<Child1, Character>(_fidCharField, "charField", Child1.class, "charField", Character.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, Character value)
        {
            if (value == null)
                node.clearCharField();
            else
                node.setCharField(value);
        }

        @Override
        public final Character getValue(Child1 node)
        {
            return node.getCharField();
        }
    };
    
    
    private static final int _fidShortField = 12;
    private static final RogField<Child1, Short> _idxShortField = new RogField<Child1, Short>(_fidShortField, "shortField", Child1.class, "shortField", Short.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, Short value)
        {
            if (value == null)
                node.clearShortField();
            else
                node.setShortField(value);
        }

        @Override
        public final Short getValue(Child1 node)
        {
            return node.getShortField();
        }
    };
    
    
    private static final int _fidIntField = 13;
    private static final RogField<Child1, Integer> _idxIntField = new RogField<Child1, Integer>(_fidIntField, "intField", Child1.class, "intField", Integer.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, Integer value)
        {
            if (value == null)
                node.clearIntField();
            else
                node.setIntField(value);
        }

        @Override
        public final Integer getValue(Child1 node)
        {
            return node.getIntField();
        }
    };
    
    
    private static final int _fidLongField = 14;
    private static final RogField<Child1, Long> _idxLongField = new RogField<Child1, Long>(_fidLongField, "longField", Child1.class, "longField", Long.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, Long value)
        {
            if (value == null)
                node.clearLongField();
            else
                node.setLongField(value);
        }

        @Override
        public final Long getValue(Child1 node)
        {
            return node.getLongField();
        }
    };
    
    
    private static final int _fidFloatField = 15;
    private static final RogField<Child1, Float> _idxFloatField = new RogField<Child1, Float>(_fidFloatField, "floatField", Child1.class, "floatField", Float.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, Float value)
        {
            if (value == null)
                node.clearFloatField();
            else
                node.setFloatField(value);
        }

        @Override
        public final Float getValue(Child1 node)
        {
            return node.getFloatField();
        }
    };
    
    
    private static final int _fidDoubleField = 16;
    private static final RogField<Child1, Double> _idxDoubleField = new RogField<Child1, Double>(_fidDoubleField, "doubleField", Child1.class, "doubleField", Double.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, Double value)
        {
            if (value == null)
                node.clearDoubleField();
            else
                node.setDoubleField(value);
        }

        @Override
        public final Double getValue(Child1 node)
        {
            return node.getDoubleField();
        }
    };
    
    
    private static final int _fidDateField = 17;
    private static final RogField<Child1, Date> _idxDateField = new RogField<Child1, Date>(_fidDateField, "dateField", Child1.class, "dateField", Date.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, Date value)
        {
            if (value == null)
                node.clearDateField();
            else
                node.setDateField(value);
        }

        @Override
        public final Date getValue(Child1 node)
        {
            return node.getDateField();
        }
    };
    
    
    private static final int _fidCurrencyField = 18;
    private static final RogField<Child1, Currency> _idxCurrencyField = new RogField<Child1, Currency>(_fidCurrencyField, "currencyField", Child1.class, "currencyField", Currency.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, Currency value)
        {
            if (value == null)
                node.clearCurrencyField();
            else
                node.setCurrencyField(value);
        }

        @Override
        public final Currency getValue(Child1 node)
        {
            return node.getCurrencyField();
        }
    };
    
    
    private static final int _fidXRogLongKey = 19;
    private static final RogField<Child1, Long> _idxXRogLongKey = new RogField<Child1, Long>(_fidXRogLongKey, "xRogLongKey", Child1.class, "xRogLongKey", Long.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, Long value)
        {
            if (value == null)
                node.clearXRogLongKey();
            else
                node.setXRogLongKey(value);
        }

        @Override
        public final Long getValue(Child1 node)
        {
            return node.getXRogLongKey();
        }
    };
    
    
    /**
     * Ids 20 to 31 go to the list-valued fields, and no RogField accessor is declared for them
     * here. Numbering continues at 32, so each id from 4 to 41 is used exactly once, and a new
     * field needs an id not already taken.
     */
    private static final int _fidEnumArrayField = 20;
    private static final int _fidIntEnumArrayField = 21;
    private static final int _fidCharEnumArrayField = 22;
    private static final int _fidStringEnumArrayField = 23;
    private static final int _fidBooleanArrayField = 24;
    private static final int _fidByteArrayField = 25;
    private static final int _fidCharArrayField = 26;
    private static final int _fidShortArrayField = 27;
    private static final int _fidIntArrayField = 28;
    private static final int _fidLongArrayField = 29;
    private static final int _fidFloatArrayField = 30;
    private static final int _fidDoubleArrayField = 31;
    
    private static final int _fidStringField = 32;
    private static final RogField<Child1, String> _idxStringField = new RogField<Child1, String>(_fidStringField, "stringField", Child1.class, "stringField", String.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, String value)
        {
            if (value == null)
                node.clearStringField();
            else
                node.setStringField(value);
        }

        @Override
        public final String getValue(Child1 node)
        {
            return node.getStringField();
        }
    };
    
    
    private static final int _fidStringArrayField = 33;
    
    private static final int _fidPooledStringField = 34;
    /**
     * pooledStringField has its own id (34) and accessor, but it is stored in the same
     * XbufStringField type as stringField.
     */
    private static final RogField<Child1, String> _idxPooledStringField = new RogField<Child1, String>(_fidPooledStringField, "pooledStringField", Child1.class, "pooledStringField", String.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, String value)
        {
            if (value == null)
                node.clearPooledStringField();
            else
                node.setPooledStringField(value);
        }

        @Override
        public final String getValue(Child1 node)
        {
            return node.getPooledStringField();
        }
    };
    
    
    private static final int _fidDateArrayField = 35;
    private static final int _fidCurrencyArrayField = 36;
    
    private static final int _fidChildField = 37;
    /**
     * A null child clears childField rather than storing a null reference, matching the scalar
     * accessors.
     */
    private static final RogField<Child1, Child2> _idxChildField = new RogField<Child1, Child2>(_fidChildField, "childField", Child1.class, "childField", Child2.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, Child2 value)
        {
            if (value == null)
                node.clearChildField();
            else
                node.setChildField(value);
        }

        @Override
        public final Child2 getValue(Child1 node)
        {
            return node.getChildField();
        }
    };
    
    
    private static final int _fidChildArrayField = 38;
    private static final int _fidLongMapField = 39;
    private static final int _fidChildQueueField = 40;
    
    private static final int _fidXRogStrKey = 41;
    private static final RogField<Child1, String> _idxXRogStrKey = new RogField<Child1, String>(_fidXRogStrKey, "xRogStrKey", Child1.class, "xRogStrKey", String.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, String value)
        {
            if (value == null)
                node.clearXRogStrKey();
            else
                node.setXRogStrKey(value);
        }

        @Override
        public final String getValue(Child1 node)
        {
            return node.getXRogStrKey();
        }
    };
    
    
    /**
     * The starting capacity is the inherited field count plus 20, which equals the number of
     * RogField accessors declared in this class. With 5 inherited fields, for example, the list
     * starts with room for 25.
     */
    private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 20);
    private PktPacket _packet;
    private com.prilavia.xbuf.XbufFieldContainer _container;
    private int _lateSyncBoundary;
    
    /**
     * These blank finals must be assigned exactly once on every constructor path; the compiler
     * rejects a constructor that leaves one unset.
     */
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingField<IntEnumeration> _fldIntEnumField;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingField<CharEnumeration> _fldCharEnumField;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingField<StringEnumeration> _fldStringEnumField;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanField;
    private final com.prilavia.xbuf.XbufVariableByteField _fldByteField;
    private final com.prilavia.xbuf.XbufVariableCharField _fldCharField;
    private final com.prilavia.xbuf.XbufVariableShortField _fldShortField;
    private final com.prilavia.xbuf.XbufVariableIntField _fldIntField;
    private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;
    /**
     * The float and double fields, single and list, use the non-variable Xbuf field types, unlike
     * the integer, boolean, char and date fields.
     */
    private final com.prilavia.xbuf.XbufFloatField _fldFloatField;
    private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;
    private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;
    private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
    private final com.prilavia.xbuf.XbufVariableLongField _fldXRogLongKey;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<IntEnumeration> _fldIntEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<CharEnumeration> _fldCharEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<StringEnumeration> _fldStringEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableBooleanListField _fldBooleanArrayField;
    private final com.prilavia.xbuf.XbufVariableByteListField _fldByteArrayField;
    private final com.prilavia.xbuf.XbufVariableCharListField _fldCharArrayField;
    private final com.prilavia.xbuf.XbufVariableShortListField _fldShortArrayField;
    private final com.prilavia.xbuf.XbufVariableIntListField _fldIntArrayField;
    private final com.prilavia.xbuf.XbufVariableLongListField _fldLongArrayField;
    private final com.prilavia.xbuf.XbufFloatListField _fldFloatArrayField;
    private final com.prilavia.xbuf.XbufDoubleListField _fldDoubleArrayField;
    private final com.prilavia.xbuf.XbufStringField _fldStringField;
    private final com.prilavia.xbuf.XbufStringListField _fldStringArrayField;
    private final com.prilavia.xbuf.XbufStringField _fldPooledStringField;
    private final com.prilavia.xbuf.XbufVariableDateListField _fldDateArrayField;
    private final com.prilavia.xbuf.XbufCurrencyListField _fldCurrencyArrayField;
    /**
     * The child and child-list fields use Child2's own field types rather than the generic Xbuf
     * ones.
     */
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    private final com.prilavia.xbuf.XbufStringField _fldXRogStrKey;
    
    /**
     * This runs as a field initializer, so it executes before any constructor body. Any final _fld
     * field above that a constructor assigns is still null while createSchema runs.
     */
    private final XbufSchema _schema = createSchema();
    
    /**
     * The adapters are blank static finals and must each be assigned exactly once during class
     * initialization.
     */
    static final com.prilavia.lang.XIntAdapter<Enumeration> _adpEnumField;
    static final com.prilavia.lang.XIntAdapter<IntEnumeration> _adpIntEnumField;
    static final com.prilavia.lang.XIntAdapter<CharEnumeration> _adpCharEnumField;
    static final com.prilavia.lang.XIntAdapter<StringEnumeration> _adpStringEnumField;
    static final com.prilavia.lang.XIntAdapter<Enumeration> _adpEnumArrayField;
    static final com.prilavia.lang.XIntAdapter<IntEnumeration> _adpIntEnumArrayField;
    static final com.prilavia.lang.XIntAdapter<CharEnumeration> _adpCharEnumArrayField;
    static final com.prilavia.lang.XIntAdapter<StringEnumeration> _adpStringEnumArrayField;
    
    /**
     * Jackson reads and writes this array under the name _xFieldBitmask_, not the Java field name.
     * The reference is final, but the array contents can still change.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    
    /**
     * Static, so one interest bitmask is shared by every Child1 instance; _optimizationHints and
     * _desyncPolicy below are class-wide in the same way.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * Volatile, so a write made on one thread is seen by reads on other threads. Being static, it
     * is a single flag shared by all instances.
     */
    private static volatile boolean _objectInstantiated;
    
    private boolean _isDirty;

    /**
     * SPARSE_CONTENT and SPARSE_INTEREST are separate bits, so both fit in one int; set together
     * they give 3.
     */
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;
    
    private static int _optimizationHints;
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;
    private int vpos;
    
    /**
     * These are blank static finals and must be assigned once during class initialization.
     * fieldMapById uses Colt's int-keyed map, so lookups by id need no boxed Integer key.
     */
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById;
    private static final java.util.Map<String, Integer> fieldMapByName;
    private final XbufField.VarintDesyncLength varintDesyncLength;
}
