/*
 * Child1 is a node whose field values live in Xbuf field handles inside a container carried by a
 * packet body, so the packet bytes are its serialized form. Each handle comes from a per-instance
 * schema built by createSchema. Setters check readOnly, call recordFieldUpdate when a value
 * changes and set _isDirty, and getters read the handles directly. sync writes each field that has
 * a value into the backing buffer in schema order, starting at the late-sync boundary; desync
 * reads wire ids in that same order and decodes or skips each field according to a static interest
 * mask. The interest mask and optimization hints are static and must be set before the first
 * instance is built. JSON goes through Jackson using annotated accessors only, and nested Child2
 * values are reference counted: replaced children are disposed, lend methods acquire before
 * storing, and take methods acquire for the caller.
 */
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
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ci.XRuntime;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.util.UtlProps;
import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import cern.colt.map.OpenIntObjectHashMap;
import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktFactory;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogNode;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.io.IOBuffer;

/**
 * Factory is the class that every static create method below delegates to. The vfid, ofid and
 * typeId values here (-1, -1 and 2) are the same three shorts the two-argument constructor passes
 * to the superclass.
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
     * Shared zero-length array. Because it has no elements, handing the same instance to every
     * caller cannot carry state from one caller to another.
     */
    public static final Child1[] EMPTY_ARRAY = new Child1[0];
    /**
     * Holds whatever setFid stores and getFid returns; nothing else in this class reads or writes
     * it.
     */
    private int fid;
    
    /** 
     * Packet body that carries an Xbuf-encoded Child1.
     */
    public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer
    {
        /**
         * The body type -32769 is the same number the no-argument Child1 constructor passes to
         * createPacket, so packets made that way carry this body kind. The constructor is private,
         * so bodies of this type come only from the two create methods below.
         */
        private PacketBody(java.util.Properties props, boolean direct)
        {
            super(-32769, props, direct);
        }
        
        /**
         * Always builds a body in direct mode. props may be null, as the no-argument create shows.
         */
        public static com.prilavia.pkt.PktBody create(java.util.Properties props)
        {
            return new PacketBody(props, true);
        }
        
        /**
         * Shorthand for a direct body with no properties.
         */
        public static com.prilavia.pkt.PktBody create()
        {
            return create(null);
        }
    }
    
    /**
     * Field numbers 4 to 41 are the ids that setFieldValue switches on and that recordFieldUpdate
     * is keyed by. They are separate from the wire ids, such as 1 or 32752, that the schema,
     * desync, setFieldInterest and fieldMapById use. xRogType has fid 4 but wire id 1.
     */
    private static final int _fidXRogType = 4;
    /**
     * Descriptor added to the static fields list. Generic code uses it to read and write xRogType
     * as a boxed Short without calling the concrete accessors.
     */
    private static final RogField<Child1, Short> _idxXRogType = new RogField<Child1, Short>(_fidXRogType, "xRogType", Child1.class, "xRogType", Short.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, Short value)
        {
            // A null must go to the clear method. setXRogType takes a primitive short, and
            // unboxing null to call it would throw NullPointerException, so null here means that
            // the value is removed.
            if (value == null)
                node.clearXRogType();
            else
                node.setXRogType(value);
        }

        @Override
        public final Short getValue(Child1 node)
        {
            // The primitive result is autoboxed. An unset field yields whatever the handle reports
            // as its value rather than null, so only hasXRogType tells an unset field apart from a
            // set one.
            return node.getXRogType();
        }
    };
    
    
    private static final int _fidEnumField = 5;
    /**
     * Descriptor for the enum field with fid 5. Null clears the field, as for every descriptor in
     * this class.
     */
    private static final RogField<Child1, Enumeration> _idxEnumField = new RogField<Child1, Enumeration>(_fidEnumField, "enumField", Child1.class, "enumField", Enumeration.class, null)
    {
        private static final long serialVersionUID = 1L;
        
        @Override
        public final void setValue(Child1 node, Enumeration value)
        {
            // clearEnumField clears whether or not a value exists and records no update.
            // setEnumField(null) would record an update when a value was present.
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
    /**
     * Boolean arrives boxed here. A null passed on to setBooleanField would fail on unboxing, so
     * it is routed to clearBooleanField instead.
     */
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
    /**
     * Byte descriptor, fid 10. Same null routing as the other primitive fields.
     */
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
    /**
     * Integer descriptor for intField, fid 13. The unboxing guard is the same as for xRogType.
     */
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
    /**
     * Date values pass straight through. setDateField would also clear on null, but calling the
     * clear method directly avoids recording an update.
     */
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
    /**
     * Descriptor for the long key, fid 19. setLongKey and getLongKey reach the same field through
     * the typed accessors.
     */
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
     * Array fields 20 to 31 get no RogField descriptor. Their setters pass the same numbers as
     * literals to the two-argument recordFieldUpdate, together with the previous array contents.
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
    /**
     * Descriptor for the plain string field, fid 32, wire id 32728. Null clears through
     * clearStringField.
     */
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
    
    
    /**
     * fid 33 is the string array. It has no descriptor, and setStringArrayField records under the
     * literal 33.
     */
    private static final int _fidStringArrayField = 33;
    
    private static final int _fidPooledStringField = 34;
    /**
     * Pooled string field, fid 34, wire id 32726. Its accessors follow the same path as
     * stringField but act on a separate handle.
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
    
    
    /**
     * Date and currency arrays, fids 35 and 36. Their setters record them under these numbers as
     * literals.
     */
    private static final int _fidDateArrayField = 35;
    private static final int _fidCurrencyArrayField = 36;
    
    private static final int _fidChildField = 37;
    /**
     * Descriptor for the nested Child2 node. setValue goes through setChildField, which disposes a
     * child that is being replaced.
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
    
    
    /**
     * 38 is the child array fid. 39 and 40 are the child slots that getLongMapField,
     * getChildQueueField, addChild and removeChild pass to getChild and setChild; those two are
     * not Xbuf fields and have no place in the schema.
     */
    private static final int _fidChildArrayField = 38;
    private static final int _fidLongMapField = 39;
    private static final int _fidChildQueueField = 40;
    
    private static final int _fidXRogStrKey = 41;
    /**
     * fid 41 is the highest field number in this class, which is the value getLastFid returns.
     */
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
     * The capacity leaves room for the superclass's descriptors plus twenty. The static block
     * below adds exactly twenty entries, one per descriptor declared above, in declaration order.
     */
    private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 20);
    /**
     * The packet whose body holds the encoded fields. setContentContainer acquires it and disposes
     * the one it replaces; dispose releases it when the reference count reaches zero, and
     * undispose acquires it again.
     */
    private PktPacket _packet;
    /**
     * Container taken from the packet body. Field values, has-value flags and the backing buffer
     * are all reached through it.
     */
    private com.prilavia.xbuf.XbufFieldContainer _container;
    /**
     * Schema index from which sync starts writing: a field at index i is written only when i is at
     * least this value. Example: with 5, indices 0 to 4 are skipped and 5 upward are written.
     * Integer.MAX_VALUE makes sync write nothing. The value is read from the container only when
     * setContentContainer installs a schema; otherwise it keeps its default of 0.
     */
    private int _lateSyncBoundary;
    
    /**
     * Each final handle is fetched from _schema by wire id in the constructor and cast to its
     * concrete type. Getters and setters go straight to these handles, with no map lookup per
     * call.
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
     * Child2 supplies its own field types for the nested node and the node list. Their desync and
     * sync calls are made from this class like those of any other handle.
     */
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    private final com.prilavia.xbuf.XbufStringField _fldXRogStrKey;
    
    /**
     * Built per instance by an initializer, which Java runs after the superclass constructor and
     * before the rest of the constructor body, so _schema is ready when the constructor fetches
     * the handles from it.
     */
    private final XbufSchema _schema = createSchema();
    
    /**
     * Adapters that turn each enum type into an int for the wire and back. They are assigned in a
     * static block, which runs before any instance exists; createSchema relies on this when it
     * passes them to the field factories.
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
     * Presence flags written to and read from JSON under the name _xFieldBitmask_. Up to schema
     * index 34, bit k stands for index k, so intField at index 9 is bit 512; xRogStrKey at index
     * 35 uses bit 37.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    
    /**
     * Static, so it applies to every instance. It stays null until setFieldInterest runs, and
     * while it is null desync decodes every field.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * Set by the constructor. Once it is true, setFieldInterest and optimizeFor throw. volatile
     * makes the write visible to a thread that calls those methods later.
     */
    private static volatile boolean _objectInstantiated;
    
    /**
     * Set by each mutator. sync does nothing while it is false. It is reset by sync's finally
     * block, by the three byte-level deserializers and by dispose.
     */
    private boolean _isDirty;

    /**
     * Bit values for optimizeFor. With either bit set, desync returns 0 without reading; with
     * SPARSE_CONTENT set, sync hands the whole job to the container.
     */
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;
    
    /**
     * Combination of the SPARSE bits, set only through optimizeFor before the first instance is
     * built.
     */
    private static int _optimizationHints;
    /**
     * Policy handed to a container only when setContentContainer gives that container its schema.
     * Changing it later does not reach containers that already have a schema.
     */
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
    /**
     * Stored by setVpos and returned by getVpos; nothing else here reads it.
     */
    private int vpos;
    
    /**
     * Maps each wire id to its schema index, for example 32736 to 9. The Colt constructor
     * arguments are initial capacity 36, minimum load factor 0 and maximum load factor 0.5. Both
     * maps are filled in a static block and passed to XbufSchema.create.
     */
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(36, 0, 0.5);
    /**
     * Maps each schema field name, such as "IntField", to the same index that fieldMapById gives
     * its wire id.
     */
    private static final java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(36);
    /**
     * Per-instance helper passed to each XbufField.fieldId and skip call in desync. Because each
     * node has its own, two nodes that desync at the same time do not share one.
     */
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Walks the encoded fields in their wire order, desyncing each one that is of interest
     * and skipping the others, and returns the number of bytes consumed.
     */
    @Override
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // With the SPARSE_CONTENT hint set, desync reads nothing and reports 0 bytes consumed.
        if((_optimizationHints & 1) == 1) return 0;
        // The SPARSE_INTEREST hint short-circuits the same way.
        if((_optimizationHints & 2) == 2) return 0;
        // Everything up to the buffer length counts as content. Each step checks pos + len against
        // this limit before it reads another field id.
        int limit = buffer.getLength();
        int len = 0;
        // A start position at or past the end means there is nothing to read, so 0 is returned
        // before any id is decoded.
        if (pos + len >= limit) return len;
        // Each block below handles one wire id, in schema order. If the current id matches, that
        // field is decoded or skipped and the next id is read; otherwise the block is passed by.
        // Nothing loops back, so an id that belongs to an earlier block, or to no block, falls
        // through every remaining test and ends the walk.
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        // xRogType has wire id 1 and interest bit 1. setFieldInterest always sets that bit, so
        // this field is still decoded when a mask exists.
        if (id == 1) {
            // A field is skipped only when an interest mask exists and its bit is clear; skip
            // advances past the encoded field without decoding it. With no mask, or with the bit
            // set, the handle's own desync parses the field. Either way the returned byte count is
            // added to len.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            // Stop as soon as the consumed bytes reach the limit, so no id is read from beyond the
            // content.
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // enumField: wire id 32752, schema index 1, interest bit 2.
        if (id == (short)32752) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32750) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32748) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32746) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32744) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32742) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32740) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32738) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32736) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32734) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32732) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32730) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32725) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32723) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // xRogLongKey has wire id 32767, larger than the ids before it, but it sits at schema
        // index 15, so it is tested here, after the currency field. Its interest bit is 1L << 15,
        // which is 32768.
        if (id == (short)32767) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogLongKey.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32751) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 65536L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32749) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 131072L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32747) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 262144L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32745) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 524288L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32743) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1048576L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32741) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2097152L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32739) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4194304L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32737) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8388608L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32735) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16777216L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32733) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 33554432L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32731) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 67108864L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32729) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 134217728L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32728) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 268435456L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32727) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 536870912L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32726) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1073741824L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32724) {
            // Bit 31 is written as 2147483648L. The mask word is a long, and an int cannot hold
            // 2^31 as a positive value.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2147483648L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32722) {
            // From bit 32 upward the masks exist only as longs: 4294967296L is 1L << 32, for the
            // currency array at index 32.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4294967296L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32721) {
            // The nested node is decoded by the Child2.Field handle's own desync.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8589934592L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32720) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 17179869184L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // xRogStrKey is schema index 35 but uses bit 37, which is 137438953472L. Bits 35 and 36
        // belong to the map and queue ids that setFieldInterest also accepts; those ids have no
        // block here.
        if (id == (short)32766) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 137438953472L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogStrKey.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // len is the total number of bytes consumed, the sum of what each desync or skip call
        // returned.
        return len;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Content of this class is always reported as Xbuf-encoded.
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize()
    {
        // The returned packet is _packet itself, with one more reference taken by
        // serializeToPacket, so the caller must dispose it once.
        return serializeToPacket();
    }

    @Override
    public final Child1 deserialize(PktPacket packet)
    {
        // deserializeFromPacket copies the content and then disposes the given packet, so the
        // caller hands over its reference.
        return deserializeFromPacket(packet);
    }

    // Sets the field with the given id; ids not handled here go to the superclass.
    @Override
    public final IStoreObject setFieldValue(int id, final Object val) {
        // processed makes the id tests mutually exclusive and tells the last block whether the
        // superclass must handle the id.
        boolean processed = false;
        if(!processed && id == 4) {
            // Writes straight to the handle, so unlike setXRogType it neither checks readOnly nor
            // calls recordFieldUpdate. A value that is not a Short throws ClassCastException, and
            // null throws NullPointerException when shortValue is called.
            this._fldXRogType.setValue((((java.lang.Short)val)).shortValue());
            processed = true;
        }
        if(!processed && id == 5) {
            // Enum values are cast and passed on as they are, null included; what happens on null
            // is left to the handle's setValue.
            this._fldEnumField.setValue((com.prilavia.adm.test.unit.style2.xbuf.Enumeration)val);
            processed = true;
        }
        if(!processed && id == 6) {
            this._fldIntEnumField.setValue((com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration)val);
            processed = true;
        }
        if(!processed && id == 7) {
            this._fldCharEnumField.setValue((com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration)val);
            processed = true;
        }
        if(!processed && id == 8) {
            this._fldStringEnumField.setValue((com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration)val);
            processed = true;
        }
        if(!processed && id == 9) {
            this._fldBooleanField.setValue((((java.lang.Boolean)val)).booleanValue());
            processed = true;
        }
        if(!processed && id == 10) {
            this._fldByteField.setValue((((java.lang.Byte)val)).byteValue());
            processed = true;
        }
        if(!processed && id == 11) {
            this._fldCharField.setValue((((java.lang.Character)val)).charValue());
            processed = true;
        }
        if(!processed && id == 12) {
            this._fldShortField.setValue((((java.lang.Short)val)).shortValue());
            processed = true;
        }
        if(!processed && id == 13) {
            this._fldIntField.setValue((((java.lang.Integer)val)).intValue());
            processed = true;
        }
        if(!processed && id == 14) {
            this._fldLongField.setValue((((java.lang.Long)val)).longValue());
            processed = true;
        }
        if(!processed && id == 15) {
            this._fldFloatField.setValue((((java.lang.Float)val)).floatValue());
            processed = true;
        }
        if(!processed && id == 16) {
            this._fldDoubleField.setValue((((java.lang.Double)val)).doubleValue());
            processed = true;
        }
        if(!processed && id == 17) {
            this._fldDateField.setValue((java.util.Date)val);
            processed = true;
        }
        if(!processed && id == 18) {
            this._fldCurrencyField.setValue((java.util.Currency)val);
            processed = true;
        }
        if(!processed && id == 19) {
            this._fldXRogLongKey.setValue((((java.lang.Long)val)).longValue());
            processed = true;
        }
        if(!processed && id == 20) {
            // Array ids pass the whole array to setValues. The per-element handling in
            // setEnumArrayField, such as dropping null entries, is not applied on this path.
            this._fldEnumArrayField.setValues((com.prilavia.adm.test.unit.style2.xbuf.Enumeration[])val);
            processed = true;
        }
        if(!processed && id == 21) {
            this._fldIntEnumArrayField.setValues((com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration[])val);
            processed = true;
        }
        if(!processed && id == 22) {
            this._fldCharEnumArrayField.setValues((com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration[])val);
            processed = true;
        }
        if(!processed && id == 23) {
            this._fldStringEnumArrayField.setValues((com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration[])val);
            processed = true;
        }
        if(!processed && id == 24) {
            this._fldBooleanArrayField.setValues((boolean[])val);
            processed = true;
        }
        if(!processed && id == 25) {
            this._fldByteArrayField.setValues((byte[])val);
            processed = true;
        }
        if(!processed && id == 26) {
            this._fldCharArrayField.setValues((char[])val);
            processed = true;
        }
        if(!processed && id == 27) {
            this._fldShortArrayField.setValues((short[])val);
            processed = true;
        }
        if(!processed && id == 28) {
            this._fldIntArrayField.setValues((int[])val);
            processed = true;
        }
        if(!processed && id == 29) {
            this._fldLongArrayField.setValues((long[])val);
            processed = true;
        }
        if(!processed && id == 30) {
            this._fldFloatArrayField.setValues((float[])val);
            processed = true;
        }
        if(!processed && id == 31) {
            this._fldDoubleArrayField.setValues((double[])val);
            processed = true;
        }
        if(!processed && id == 32) {
            this._fldStringField.setValue((java.lang.String)val);
            processed = true;
        }
        if(!processed && id == 33) {
            this._fldStringArrayField.setValues((java.lang.String[])val);
            processed = true;
        }
        if(!processed && id == 34) {
            this._fldPooledStringField.setValue((java.lang.String)val);
            processed = true;
        }
        if(!processed && id == 35) {
            this._fldDateArrayField.setValues((java.util.Date[])val);
            processed = true;
        }
        if(!processed && id == 36) {
            this._fldCurrencyArrayField.setValues((java.util.Currency[])val);
            processed = true;
        }
        if(!processed && id == 37) {
            // Setting the child through the handle bypasses setChildField, so the dispose that
            // setChildField performs on a replaced child is not done here.
            this._fldChildField.setValue((Child2)val);
            processed = true;
        }
        if(!processed && id == 38) {
            this._fldChildArrayField.setValues((Child2[])val);
            processed = true;
        }
        // ids 39 and 40 are not Xbuf fields and have no case here; like any other unknown id they
        // go to the superclass.
        if(!processed && id == 41) {
            this._fldXRogStrKey.setValue((java.lang.String)val);
            processed = true;
        }
        if(!processed) {
            super.setFieldValue(id, val);
        }
        // The node is marked dirty whichever branch ran, including ids that the superclass
        // handled.
        _isDirty = true;
        // Returning this allows calls to be chained.
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata,
        final String metadataObjectName,
        final String payloadObjectName) {
        // A new ObjectMapper is built for each call. serializeToJson instead uses the shared
        // Factory.mapper.
        ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the runtime property nv.indent.json, false when absent. The same
        // flag chooses the separators around the metadata wrapper below.
        boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        // With auto-detection of getters, fields, setters and creators switched off, only members
        // that carry Jackson annotations are serialized, that is the @JsonProperty getters and the
        // _xFieldBitmask_ field. Turning FAIL_ON_EMPTY_BEANS off avoids an exception for a bean
        // with no serializable properties.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true).
            configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false).
            configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false).
            configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false).
            configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false).
            configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false).
            configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true).
            configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).
            configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT with the pattern yyyyMMdd-HH:mm:ss.SSS, so 0 ms becomes
        // "19700101-00:00:00.000". SimpleDateFormat is not thread-safe, and one is made per call.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is one object with two members. Without indentation it
            // reads {"metadata":M, "data": P}, where M is metadataToJsonString() and P is the
            // node's JSON. Null names fall back to metadata and data.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb
                    .append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb
                    .append(metadataToJsonString()).append(",");
                sb
                    .append(indent ? "\n" : " ");
                sb
                    .append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb
                    .append(indent ? "\n" : " ");
                // The prefix is written as UTF-8 bytes into the same stream that the mapper writes
                // to, so both parts end up in one buffer.
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The cast fixes the static type as Child1; Jackson then serializes the node through
            // its annotated getters.
            mapper.writeValue(baos, (Child1)this);
            if(includeMetadata) {
                // Closes the wrapper object opened in the prefix.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            // The whole buffer is decoded as UTF-8, the encoding used for the prefix.
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception ex) {
            // Runtime exceptions are rethrown as they are. Checked ones, such as IOException from
            // the stream or mapper, are wrapped so that the method need not declare them.
            if(ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }

    @Override
    public final String toJsonString() {
        // Plain form: the node's own JSON with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Primitive values are boxed before visiting, so every visitField call receives an object.
        // Every field is visited, whether set or not.
        this.visitField(visitor, "xRogType", Short.valueOf(this.getXRogType()));
        this.visitField(visitor, "enumField", this.getEnumField());
        this.visitField(visitor, "intEnumField", this.getIntEnumField());
        this.visitField(visitor, "charEnumField", this.getCharEnumField());
        this.visitField(visitor, "stringEnumField", this.getStringEnumField());
        this.visitField(visitor, "booleanField", Boolean.valueOf(this.getBooleanField()));
        this.visitField(visitor, "byteField", Byte.valueOf(this.getByteField()));
        this.visitField(visitor, "charField", Character.valueOf(this.getCharField()));
        this.visitField(visitor, "shortField", Short.valueOf(this.getShortField()));
        this.visitField(visitor, "intField", Integer.valueOf(this.getIntField()));
        this.visitField(visitor, "longField", Long.valueOf(this.getLongField()));
        this.visitField(visitor, "floatField", Float.valueOf(this.getFloatField()));
        this.visitField(visitor, "doubleField", Double.valueOf(this.getDoubleField()));
        this.visitField(visitor, "dateField", this.getDateField());
        this.visitField(visitor, "currencyField", this.getCurrencyField());
        this.visitField(visitor, "xRogLongKey", Long.valueOf(this.getXRogLongKey()));
        this.visitField(visitor, "enumArrayField", this.getEnumArrayField());
        this.visitField(visitor, "intEnumArrayField", this.getIntEnumArrayField());
        this.visitField(visitor, "charEnumArrayField", this.getCharEnumArrayField());
        this.visitField(visitor, "stringEnumArrayField", this.getStringEnumArrayField());
        this.visitField(visitor, "booleanArrayField", this.getBooleanArrayField());
        this.visitField(visitor, "byteArrayField", this.getByteArrayField());
        this.visitField(visitor, "charArrayField", this.getCharArrayField());
        this.visitField(visitor, "shortArrayField", this.getShortArrayField());
        this.visitField(visitor, "intArrayField", this.getIntArrayField());
        this.visitField(visitor, "longArrayField", this.getLongArrayField());
        this.visitField(visitor, "floatArrayField", this.getFloatArrayField());
        this.visitField(visitor, "doubleArrayField", this.getDoubleArrayField());
        this.visitField(visitor, "stringField", this.getStringField());
        this.visitField(visitor, "stringArrayField", this.getStringArrayField());
        this.visitField(visitor, "pooledStringField", this.getPooledStringField());
        this.visitField(visitor, "dateArrayField", this.getDateArrayField());
        this.visitField(visitor, "currencyArrayField", this.getCurrencyArrayField());
        this.visitField(visitor, "childField", this.getChildField());
        this.visitField(visitor, "childArrayField", this.getChildArrayField());
        // getLongMapField and getChildQueueField create and attach an empty child when none
        // exists, so a visit leaves both child slots filled.
        this.visitField(visitor, "longMapField", this.getLongMapField());
        this.visitField(visitor, "childQueueField", this.getChildQueueField());
        this.visitField(visitor, "xRogStrKey", this.getXRogStrKey());
    }

    public final static List<RogField<? extends RogNode,?>> getFields() {
        // Returns the shared static list itself, holding the twenty descriptors added in the
        // static block.
        return fields;
    }

    @Override
    public final boolean isValid() {
        // A node is valid only if enumField, booleanField, byteField and pooledStringField are
        // set; the other fields are optional.
        if(!this.hasEnumField()) return false;
        if(!this.hasBooleanField()) return false;
        if(!this.hasByteField()) return false;
        if(!this.hasPooledStringField()) return false;
        // childField is optional, but when present it must itself be valid; the check recurses
        // through Child2.isValid.
        if(this.hasChildField() && !this.getChildField().isValid()) return false;
        return true;
    }

    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, final String errorPrefix) {
        // The list is required because errors are appended to it. Null is rejected before any
        // field is checked.
        if(results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if(!this.hasEnumField()) {
            // Capacity is the message length plus the prefix length. "enumField is not set" has 20
            // characters, so with the prefix "root." the buffer is sized 25.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(20 + (null == errorPrefix ? 0 : errorPrefix.length()) , true);
            if(null != errorPrefix) {
                error.append(errorPrefix);
            }
            error.append("enumField is not set");
            results.add(error);
        }
        if(!this.hasBooleanField()) {
            // 23 is the length of "booleanField is not set".
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(23 + (null == errorPrefix ? 0 : errorPrefix.length()) , true);
            if(null != errorPrefix) {
                error.append(errorPrefix);
            }
            error.append("booleanField is not set");
            results.add(error);
        }
        if(!this.hasByteField()) {
            // 20 is the length of "byteField is not set".
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(20 + (null == errorPrefix ? 0 : errorPrefix.length()) , true);
            if(null != errorPrefix) {
                error.append(errorPrefix);
            }
            error.append("byteField is not set");
            results.add(error);
        }
        if(!this.hasPooledStringField()) {
            // 28 is the length of "pooledStringField is not set".
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28 + (null == errorPrefix ? 0 : errorPrefix.length()) , true);
            if(null != errorPrefix) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
        // Errors of an invalid child are added with the child's path appended to the prefix. For
        // example, "root." becomes "root.childField.", and with no prefix the child's prefix is
        // just "childField.".
        if(this.hasChildField() && !this.getChildField().isValid()) {
            this.getChildField().getValidationErrors(results,
                (null == errorPrefix ? "childField." : errorPrefix + "childField."));
        }
    }

    @Override
    public final String toString()
    {
        // Only dateField is formatted with this GMT pattern. Dates inside dateArrayField go
        // through Arrays.toString and so use Date.toString.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Starts with the superclass's text, then lists every field inside braces, separated by
        // commas.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType" + "=").append(this.getXRogType());
        builder.append(",");
        builder.append("EnumField" + "=").append(this.getEnumField());
        builder.append(",");
        builder.append("IntEnumField" + "=").append(this.getIntEnumField());
        builder.append(",");
        builder.append("CharEnumField" + "=").append(this.getCharEnumField());
        builder.append(",");
        builder.append("StringEnumField" + "=").append(this.getStringEnumField());
        builder.append(",");
        builder.append("BooleanField" + "=").append(this.getBooleanField());
        builder.append(",");
        builder.append("ByteField" + "=").append(this.getByteField());
        builder.append(",");
        builder.append("CharField" + "=").append(this.getCharField());
        builder.append(",");
        builder.append("ShortField" + "=").append(this.getShortField());
        builder.append(",");
        builder.append("IntField" + "=").append(this.getIntField());
        builder.append(",");
        builder.append("LongField" + "=").append(this.getLongField());
        builder.append(",");
        builder.append("FloatField" + "=").append(this.getFloatField());
        builder.append(",");
        builder.append("DoubleField" + "=").append(this.getDoubleField());
        builder.append(",");
        // A null date is printed as the word null instead of being passed to format.
        builder.append("DateField" + "=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
        builder.append(",");
        builder.append("CurrencyField" + "=").append(this.getCurrencyField());
        builder.append(",");
        builder.append("XRogLongKey" + "=").append(this.getXRogLongKey());
        builder.append(",");
        // The enum array getters return their shared empty array when unset, which prints as [].
        builder.append("EnumArrayField" + "=").append(Arrays.toString(this.getEnumArrayField()));
        builder.append(",");
        builder.append("IntEnumArrayField" + "=").append(Arrays.toString(this.getIntEnumArrayField()));
        builder.append(",");
        builder.append("CharEnumArrayField" + "=").append(Arrays.toString(this.getCharEnumArrayField()));
        builder.append(",");
        builder.append("StringEnumArrayField" + "=").append(Arrays.toString(this.getStringEnumArrayField()));
        builder.append(",");
        builder.append("BooleanArrayField" + "=").append(Arrays.toString(this.getBooleanArrayField()));
        builder.append(",");
        builder.append("ByteArrayField" + "=").append(Arrays.toString(this.getByteArrayField()));
        builder.append(",");
        builder.append("CharArrayField" + "=").append(Arrays.toString(this.getCharArrayField()));
        builder.append(",");
        builder.append("ShortArrayField" + "=").append(Arrays.toString(this.getShortArrayField()));
        builder.append(",");
        builder.append("IntArrayField" + "=").append(Arrays.toString(this.getIntArrayField()));
        builder.append(",");
        builder.append("LongArrayField" + "=").append(Arrays.toString(this.getLongArrayField()));
        builder.append(",");
        builder.append("FloatArrayField" + "=").append(Arrays.toString(this.getFloatArrayField()));
        builder.append(",");
        builder.append("DoubleArrayField" + "=").append(Arrays.toString(this.getDoubleArrayField()));
        builder.append(",");
        builder.append("StringField" + "=").append(this.getStringField());
        builder.append(",");
        builder.append("StringArrayField" + "=").append(Arrays.toString(this.getStringArrayField()));
        builder.append(",");
        builder.append("PooledStringField" + "=").append(this.getPooledStringField());
        builder.append(",");
        builder.append("DateArrayField" + "=").append(Arrays.toString(this.getDateArrayField()));
        builder.append(",");
        builder.append("CurrencyArrayField" + "=").append(Arrays.toString(this.getCurrencyArrayField()));
        builder.append(",");
        builder.append("ChildField" + "=").append(this.getChildField());
        builder.append(",");
        builder.append("ChildArrayField" + "=").append(Arrays.toString(this.getChildArrayField()));
        builder.append(",");
        // Only the sizes of the map and queue are printed. Reading them creates those child nodes
        // when they are absent.
        builder.append("LongMapField" + "=").append(this.getLongMapField().size());
        builder.append(",");
        builder.append("ChildQueueField" + "=").append(this.getChildQueueField().size());
        builder.append(",");
        builder.append("XRogStrKey" + "=").append(this.getXRogStrKey());
        builder.append("}");
        return builder.toString();
    }

    static {
        // The order here fixes the order of getFields(); it follows the fid order of the
        // descriptors.
        fields.add(_idxXRogType);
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
        fields.add(_idxXRogLongKey);
        fields.add(_idxStringField);
        fields.add(_idxPooledStringField);
        fields.add(_idxChildField);
        fields.add(_idxXRogStrKey);
    }

	static {
		// Int adapter for enumField. Zero stands for no value in both directions: adaptTo(null)
		// gives 0 and adaptFrom(0) gives null. canAdaptFrom accepts 0 as well as any code that
		// Enumeration knows.
		_adpEnumField = new com.prilavia.lang.XIntAdapter<Enumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : Enumeration.hasValue(from);
			}
			
			@Override
			public final Enumeration adaptFrom(int from) {
				// A code that Enumeration does not know maps to null rather than throwing, so an
				// unknown code reads the same as an unset value.
				return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(Enumeration to) {
				// Zero is reserved for null, since adaptFrom(0) returns null. Only non-zero codes
				// survive a round trip through this adapter.
				return to == null ? 0 : to.val;
			}

			@Override
			public final Enumeration[] newArray(int size) { 
				// A request for an empty array gets the enum's shared empty array instead of a new
				// one.
				if(size == 0) return Enumeration.EMPTY_ARRAY;
				return new Enumeration[size];
			}
		};
		

		// Same mapping for IntEnumeration: 0 means null, and unknown codes read as null.
		_adpIntEnumField = new com.prilavia.lang.XIntAdapter<IntEnumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : IntEnumeration.hasValue(from);
			}
			
			@Override
			public final IntEnumeration adaptFrom(int from) {
				return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(IntEnumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final IntEnumeration[] newArray(int size) { 
				if(size == 0) return IntEnumeration.EMPTY_ARRAY;
				return new IntEnumeration[size];
			}
		};
		

		// Same mapping for CharEnumeration, keyed by its int val.
		_adpCharEnumField = new com.prilavia.lang.XIntAdapter<CharEnumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : CharEnumeration.hasValue(from);
			}
			
			@Override
			public final CharEnumeration adaptFrom(int from) {
				return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(CharEnumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final CharEnumeration[] newArray(int size) { 
				if(size == 0) return CharEnumeration.EMPTY_ARRAY;
				return new CharEnumeration[size];
			}
		};
		

		// Same mapping for StringEnumeration; the wire still carries an int, its val.
		_adpStringEnumField = new com.prilavia.lang.XIntAdapter<StringEnumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : StringEnumeration.hasValue(from);
			}
			
			@Override
			public final StringEnumeration adaptFrom(int from) {
				return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(StringEnumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final StringEnumeration[] newArray(int size) { 
				if(size == 0) return StringEnumeration.EMPTY_ARRAY;
				return new StringEnumeration[size];
			}
		};
		

		// The array fields get their own adapter instances, with logic identical to the scalar
		// adapters above.
		_adpEnumArrayField = new com.prilavia.lang.XIntAdapter<Enumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : Enumeration.hasValue(from);
			}
			
			@Override
			public final Enumeration adaptFrom(int from) {
				return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(Enumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final Enumeration[] newArray(int size) { 
				if(size == 0) return Enumeration.EMPTY_ARRAY;
				return new Enumeration[size];
			}
		};
		

		_adpIntEnumArrayField = new com.prilavia.lang.XIntAdapter<IntEnumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : IntEnumeration.hasValue(from);
			}
			
			@Override
			public final IntEnumeration adaptFrom(int from) {
				return from == 0 ? null : IntEnumeration.hasValue(from) ? IntEnumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(IntEnumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final IntEnumeration[] newArray(int size) { 
				if(size == 0) return IntEnumeration.EMPTY_ARRAY;
				return new IntEnumeration[size];
			}
		};
		

		_adpCharEnumArrayField = new com.prilavia.lang.XIntAdapter<CharEnumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : CharEnumeration.hasValue(from);
			}
			
			@Override
			public final CharEnumeration adaptFrom(int from) {
				return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(CharEnumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final CharEnumeration[] newArray(int size) { 
				if(size == 0) return CharEnumeration.EMPTY_ARRAY;
				return new CharEnumeration[size];
			}
		};
		

		_adpStringEnumArrayField = new com.prilavia.lang.XIntAdapter<StringEnumeration>() {
			@Override
			public final boolean canAdaptFrom(int from) {
				return from == 0 ? true : StringEnumeration.hasValue(from);
			}
			
			@Override
			public final StringEnumeration adaptFrom(int from) {
				return from == 0 ? null : StringEnumeration.hasValue(from) ? StringEnumeration.fromValue(from) : null;
			}
			
			@Override
			public final int adaptTo(StringEnumeration to) {
				return to == null ? 0 : to.val;
			}

			@Override
			public final StringEnumeration[] newArray(int size) { 
				if(size == 0) return StringEnumeration.EMPTY_ARRAY;
				return new StringEnumeration[size];
			}
		};
				
	}

	static {
		// Index i here is the position of the field in createSchema's array, so each wire id, name
		// and schema slot agree. XRogType is wire id 1 at index 0.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(32752, 1);
		fieldMapByName.put("EnumField", 1);
		fieldMapById.put(32750, 2);
		fieldMapByName.put("IntEnumField", 2);
		fieldMapById.put(32748, 3);
		fieldMapByName.put("CharEnumField", 3);
		fieldMapById.put(32746, 4);
		fieldMapByName.put("StringEnumField", 4);
		fieldMapById.put(32744, 5);
		fieldMapByName.put("BooleanField", 5);
		fieldMapById.put(32742, 6);
		fieldMapByName.put("ByteField", 6);
		fieldMapById.put(32740, 7);
		fieldMapByName.put("CharField", 7);
		fieldMapById.put(32738, 8);
		fieldMapByName.put("ShortField", 8);
		fieldMapById.put(32736, 9);
		fieldMapByName.put("IntField", 9);
		fieldMapById.put(32734, 10);
		fieldMapByName.put("LongField", 10);
		fieldMapById.put(32732, 11);
		fieldMapByName.put("FloatField", 11);
		fieldMapById.put(32730, 12);
		fieldMapByName.put("DoubleField", 12);
		fieldMapById.put(32725, 13);
		fieldMapByName.put("DateField", 13);
		fieldMapById.put(32723, 14);
		fieldMapByName.put("CurrencyField", 14);
		// XRogLongKey keeps wire id 32767 but sits at index 15, between the currency field and the
		// enum array.
		fieldMapById.put(32767, 15);
		fieldMapByName.put("XRogLongKey", 15);
		fieldMapById.put(32751, 16);
		fieldMapByName.put("EnumArrayField", 16);
		fieldMapById.put(32749, 17);
		fieldMapByName.put("IntEnumArrayField", 17);
		fieldMapById.put(32747, 18);
		fieldMapByName.put("CharEnumArrayField", 18);
		fieldMapById.put(32745, 19);
		fieldMapByName.put("StringEnumArrayField", 19);
		fieldMapById.put(32743, 20);
		fieldMapByName.put("BooleanArrayField", 20);
		fieldMapById.put(32741, 21);
		fieldMapByName.put("ByteArrayField", 21);
		fieldMapById.put(32739, 22);
		fieldMapByName.put("CharArrayField", 22);
		fieldMapById.put(32737, 23);
		fieldMapByName.put("ShortArrayField", 23);
		fieldMapById.put(32735, 24);
		fieldMapByName.put("IntArrayField", 24);
		fieldMapById.put(32733, 25);
		fieldMapByName.put("LongArrayField", 25);
		fieldMapById.put(32731, 26);
		fieldMapByName.put("FloatArrayField", 26);
		fieldMapById.put(32729, 27);
		fieldMapByName.put("DoubleArrayField", 27);
		fieldMapById.put(32728, 28);
		fieldMapByName.put("StringField", 28);
		fieldMapById.put(32727, 29);
		fieldMapByName.put("StringArrayField", 29);
		fieldMapById.put(32726, 30);
		fieldMapByName.put("PooledStringField", 30);
		fieldMapById.put(32724, 31);
		fieldMapByName.put("DateArrayField", 31);
		fieldMapById.put(32722, 32);
		fieldMapByName.put("CurrencyArrayField", 32);
		fieldMapById.put(32721, 33);
		fieldMapByName.put("ChildField", 33);
		fieldMapById.put(32720, 34);
		fieldMapByName.put("ChildArrayField", 34);
		// XRogStrKey, wire id 32766, takes the last slot, index 35.
		fieldMapById.put(32766, 35);
		fieldMapByName.put("XRogStrKey", 35);
	}

	Child1() {
		// A node made this way gets a new packet of body type -32769 and a null identifier; the
		// two-argument constructor does the rest.
		this(null, PktFactory.getInstance().createPacket(-32769));
	}

	Child1(UUID nodeIdentifier, PktPacket pkt) {
		// The three shorts (-1, -1, 2) match the vfid, ofid and typeId in the class annotation.
		super((short)-1, (short)-1, (short)2, nodeIdentifier, true);
		// Each handle is looked up by wire id and cast. If the schema held another field type
		// under that id, the cast would throw ClassCastException during construction.
		_fldXRogType = (XbufVariableShortField)_schema.field((short)1);
		_fldEnumField = (XbufVariableIntAdaptingField<Enumeration>)_schema.field((short)32752);
		_fldIntEnumField = (XbufVariableIntAdaptingField<IntEnumeration>)_schema.field((short)32750);
		_fldCharEnumField = (XbufVariableIntAdaptingField<CharEnumeration>)_schema.field((short)32748);
		_fldStringEnumField = (XbufVariableIntAdaptingField<StringEnumeration>)_schema.field((short)32746);
		_fldBooleanField = (XbufVariableBooleanField)_schema.field((short)32744);
		_fldByteField = (XbufVariableByteField)_schema.field((short)32742);
		_fldCharField = (XbufVariableCharField)_schema.field((short)32740);
		_fldShortField = (XbufVariableShortField)_schema.field((short)32738);
		_fldIntField = (XbufVariableIntField)_schema.field((short)32736);
		_fldLongField = (XbufVariableLongField)_schema.field((short)32734);
		_fldFloatField = (XbufFloatField)_schema.field((short)32732);
		_fldDoubleField = (XbufDoubleField)_schema.field((short)32730);
		_fldDateField = (XbufVariableDateField)_schema.field((short)32725);
		_fldCurrencyField = (XbufCurrencyField)_schema.field((short)32723);
		_fldXRogLongKey = (XbufVariableLongField)_schema.field((short)32767);
		_fldEnumArrayField = (XbufVariableIntAdaptingListField<Enumeration>)_schema.field((short)32751);
		_fldIntEnumArrayField = (XbufVariableIntAdaptingListField<IntEnumeration>)_schema.field((short)32749);
		_fldCharEnumArrayField = (XbufVariableIntAdaptingListField<CharEnumeration>)_schema.field((short)32747);
		_fldStringEnumArrayField = (XbufVariableIntAdaptingListField<StringEnumeration>)_schema.field((short)32745);
		_fldBooleanArrayField = (XbufVariableBooleanListField)_schema.field((short)32743);
		_fldByteArrayField = (XbufVariableByteListField)_schema.field((short)32741);
		_fldCharArrayField = (XbufVariableCharListField)_schema.field((short)32739);
		_fldShortArrayField = (XbufVariableShortListField)_schema.field((short)32737);
		_fldIntArrayField = (XbufVariableIntListField)_schema.field((short)32735);
		_fldLongArrayField = (XbufVariableLongListField)_schema.field((short)32733);
		_fldFloatArrayField = (XbufFloatListField)_schema.field((short)32731);
		_fldDoubleArrayField = (XbufDoubleListField)_schema.field((short)32729);
		_fldStringField = (XbufStringField)_schema.field((short)32728);
		_fldStringArrayField = (XbufStringListField)_schema.field((short)32727);
		_fldPooledStringField = (XbufStringField)_schema.field((short)32726);
		_fldDateArrayField = (XbufVariableDateListField)_schema.field((short)32724);
		_fldCurrencyArrayField = (XbufCurrencyListField)_schema.field((short)32722);
		_fldChildField = (Child2.Field)_schema.field((short)32721);
		_fldChildArrayField = (Child2.ListField)_schema.field((short)32720);
		_fldXRogStrKey = (XbufStringField)_schema.field((short)32766);
		// One long is enough, since the highest bit used is 37.
		_fieldBitmask = new long[1];
		// From here on, setFieldInterest and optimizeFor throw, so static settings must be made
		// before the first node is built.
		_objectInstantiated = true;
		// Created here so that it already exists when setContentContainer registers this node as
		// the container's desyncer.
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// Must come last: it calls setXRogType, which needs _schema and _fldXRogType already
		// assigned.
		setContentContainer(pkt);
	}

	public static Child1 create() {
		// Each static create method delegates to Factory; the constructors themselves are
		// package-private.
		return Factory.createChild1();
	}

	public static Child1 create(UUID identifier) {
		// Same as create(), with a given node identifier.
		return Factory.createChild1(identifier);
	}

	public static Child1 createFromXbufContainerPacket(final PktPacket packet) {
		// Builds a node from a packet that already carries an Xbuf container body.
		return Factory.createChild1FromXbufContainerPacket(packet);
	}

	public static Child1 createFromSerializedXbufContainerPacket(final ByteBuffer buffer) {
		// Builds a node from serialized packet bytes held in a ByteBuffer.
		return Factory.createChild1FromSerializedXbufContainerPacket(buffer);
	}

	public static Child1 createFromSerializedXbufContainerPacket(final byte[] bytes) {
		return Factory.createChild1FromSerializedXbufContainerPacket(bytes);
	}

	public static Child1 createFromSerializedXbufContainer(final ByteBuffer buffer) {
		// Builds a node from serialized container bytes, without a packet header.
		return Factory.createChild1FromSerializedXbufContainer(buffer);
	}

	public static Child1 createFromSerializedXbufContainer(final byte[] bytes) {
		return Factory.createChild1FromSerializedXbufContainer(bytes);
	}

	public static Child1 createFromJson(final String json) {
		// Builds a node from JSON text through Factory.
		return Factory.createChild1FromJson(json);
	}

	public static Child1 createFrom(final ByteBuffer buffer) {
		// Alias for the container form, not for the packet form.
		return createFromSerializedXbufContainer(buffer);
	}

    public static Child1 createFrom(byte[] serializedContainer) {
        // Byte-array alias for createFromSerializedXbufContainer.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        // Static and, unlike setFieldInterest, not guarded against existing instances. It reaches
        // only containers that receive their schema after the call.
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    public static final void setFieldInterest(List<Integer> fieldIds) {
        // Field interest is fixed once a node exists, because each container receives the mask
        // together with its schema in setContentContainer.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A new mask replaces any previous one, so repeated calls do not add up. Passing null
        // throws NullPointerException at the first contains call.
        _fieldInterestBitmask = new long[1];
        // xRogType is always of interest, whatever the list holds.
        _fieldInterestBitmask[0] |= 1;//xRogType
        // Up to schema index 34, each listed wire id sets the bit of its schema index: 32752 is
        // index 1, bit 2. Example: [32736, 32728] sets bit 1 together with 512 for intField and
        // 268435456 for stringField.
        if (fieldIds.contains(32752)) {
            _fieldInterestBitmask[0] |= 2;//enumField
        }
        if (fieldIds.contains(32750)) {
            _fieldInterestBitmask[0] |= 4;//intEnumField
        }
        if (fieldIds.contains(32748)) {
            _fieldInterestBitmask[0] |= 8;//charEnumField
        }
        if (fieldIds.contains(32746)) {
            _fieldInterestBitmask[0] |= 16;//stringEnumField
        }
        if (fieldIds.contains(32744)) {
            _fieldInterestBitmask[0] |= 32;//booleanField
        }
        if (fieldIds.contains(32742)) {
            _fieldInterestBitmask[0] |= 64;//byteField
        }
        if (fieldIds.contains(32740)) {
            _fieldInterestBitmask[0] |= 128;//charField
        }
        if (fieldIds.contains(32738)) {
            _fieldInterestBitmask[0] |= 256;//shortField
        }
        if (fieldIds.contains(32736)) {
            _fieldInterestBitmask[0] |= 512;//intField
        }
        if (fieldIds.contains(32734)) {
            _fieldInterestBitmask[0] |= 1024;//longField
        }
        if (fieldIds.contains(32732)) {
            _fieldInterestBitmask[0] |= 2048;//floatField
        }
        if (fieldIds.contains(32730)) {
            _fieldInterestBitmask[0] |= 4096;//doubleField
        }
        if (fieldIds.contains(32725)) {
            _fieldInterestBitmask[0] |= 8192;//dateField
        }
        if (fieldIds.contains(32723)) {
            _fieldInterestBitmask[0] |= 16384;//currencyField
        }
        if (fieldIds.contains(32767)) {
            _fieldInterestBitmask[0] |= 32768;//xRogLongKey
        }
        if (fieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= 65536;//enumArrayField
        }
        if (fieldIds.contains(32749)) {
            _fieldInterestBitmask[0] |= 131072;//intEnumArrayField
        }
        if (fieldIds.contains(32747)) {
            _fieldInterestBitmask[0] |= 262144;//charEnumArrayField
        }
        if (fieldIds.contains(32745)) {
            _fieldInterestBitmask[0] |= 524288;//stringEnumArrayField
        }
        if (fieldIds.contains(32743)) {
            _fieldInterestBitmask[0] |= 1048576;//booleanArrayField
        }
        if (fieldIds.contains(32741)) {
            _fieldInterestBitmask[0] |= 2097152;//byteArrayField
        }
        if (fieldIds.contains(32739)) {
            _fieldInterestBitmask[0] |= 4194304;//charArrayField
        }
        if (fieldIds.contains(32737)) {
            _fieldInterestBitmask[0] |= 8388608;//shortArrayField
        }
        if (fieldIds.contains(32735)) {
            _fieldInterestBitmask[0] |= 16777216;//intArrayField
        }
        if (fieldIds.contains(32733)) {
            _fieldInterestBitmask[0] |= 33554432;//longArrayField
        }
        if (fieldIds.contains(32731)) {
            _fieldInterestBitmask[0] |= 67108864;//floatArrayField
        }
        if (fieldIds.contains(32729)) {
            _fieldInterestBitmask[0] |= 134217728;//doubleArrayField
        }
        if (fieldIds.contains(32728)) {
            _fieldInterestBitmask[0] |= 268435456;//stringField
        }
        if (fieldIds.contains(32727)) {
            _fieldInterestBitmask[0] |= 536870912;//stringArrayField
        }
        if (fieldIds.contains(32726)) {
            _fieldInterestBitmask[0] |= 1073741824;//pooledStringField
        }
        if (fieldIds.contains(32724)) {
            // From bit 31 upward, the constants need the L suffix; 2147483648 as an int literal
            // would not compile.
            _fieldInterestBitmask[0] |= 2147483648L;//dateArrayField
        }
        if (fieldIds.contains(32722)) {
            _fieldInterestBitmask[0] |= 4294967296L;//currencyArrayField
        }
        if (fieldIds.contains(32721)) {
            // Interest in the nested node is passed on, and Child2 receives the same id list. If
            // both child fields are listed, Child2.setFieldInterest is called twice with that
            // list.
            _fieldInterestBitmask[0] |= 8589934592L;//childField
            Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(32720)) {
            _fieldInterestBitmask[0] |= 17179869184L;//childArrayField
            Child2.setFieldInterest(fieldIds);
        }
        // 32719 and 32718 are the ids returned by getLongMapFieldFieldId and
        // getChildQueueFieldFieldId; they set bits 35 and 36.
        if (fieldIds.contains(32719)) {
            _fieldInterestBitmask[0] |= 34359738368L;
        }
        if (fieldIds.contains(32718)) {
            _fieldInterestBitmask[0] |= 68719476736L;
        }
        if (fieldIds.contains(32766)) {
            _fieldInterestBitmask[0] |= 137438953472L;//xRogStrKey
        }
    }

    private final void setContentContainer(PktPacket packet) {
        // Tag 3 links the packet back to this node. The previous packet's tag is cleared further
        // down when that packet is released.
        packet.setTag(3, this);

        // The packet body must be a PktBodyXbufContainer; any other body type throws
        // ClassCastException.
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Only a container without a schema is set up here: this node becomes its desyncer, and it
        // gets the current policy and the schema carrying the static interest mask. A container
        // that already has a schema keeps its settings, and _lateSyncBoundary keeps its current
        // value.
        if (_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask))
            ;
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        
        // the type is only written when the container was not desynced
        if (!_container.getWasDesyncd()) {
            // getType comes from the superclass. Writing it marks the node dirty, so the next sync
            // writes the type.
            setXRogType(getType());                 
        }
          
        // release the previously held packet before taking the new one
        setMessage(3, packet);
        // The old packet is untagged before it is disposed, so it no longer points at this node.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // The reference is taken after _packet is assigned. dispose and undispose balance it.
        packet.acquire();
    }

    private final void clearFieldReferences() {
        // Disposes the nested child and every non-null element of the child list without clearing
        // the field values. The callers reset the container afterwards.
        if (getChildField() != null) {
            getChildField().dispose();
        }
        XIterator<Child2> _childArrayFieldIt = getChildArrayFieldIterator();
        if (_childArrayFieldIt != null) {
            while (_childArrayFieldIt.hasNext()) {
                Child2 v = _childArrayFieldIt.next();
                if(v != null) {
                    v.dispose();
                }
            }
        }
    }

    public final void clearContent() {
        // Clears every Xbuf field. The clear methods do not call recordFieldUpdate, so a content
        // reset leaves no update records.
        clearXRogType();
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
        clearXRogLongKey();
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
        // The child's own content is cleared first; clearChildField then disposes it and empties
        // the slot.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        // Each element is cleared before clearChildArrayField disposes them all.
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if(v != null) {
                v.clearContent();
            }
        }
        clearChildArrayField();
        // The map and queue child slots are left untouched.
        clearXRogStrKey();
    }

    public final void syncFieldBitmask() {
        // Turns has-value state into bits of _fieldBitmask before JSON output. Only the primitive
        // scalars, date, currency, the two strings and the two keys get a bit; enum, array and
        // child fields have none. Example: with intField set, bit 512 goes on; after clearIntField
        // it goes off.
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1;
        } else {
            _fieldBitmask[0] &= ~1;
        }
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 32;
        } else {
            _fieldBitmask[0] &= ~32;
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 64;
        } else {
            _fieldBitmask[0] &= ~64;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 128;
        } else {
            _fieldBitmask[0] &= ~128;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 256;
        } else {
            _fieldBitmask[0] &= ~256;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 512;
        } else {
            _fieldBitmask[0] &= ~512;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 1024;
        } else {
            _fieldBitmask[0] &= ~1024;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 2048;
        } else {
            _fieldBitmask[0] &= ~2048;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 4096;
        } else {
            _fieldBitmask[0] &= ~4096;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 8192;
        } else {
            _fieldBitmask[0] &= ~8192;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 16384;
        } else {
            _fieldBitmask[0] &= ~16384;
        }
        if (hasXRogLongKey()) {
            _fieldBitmask[0] |= 32768;
        } else {
            _fieldBitmask[0] &= ~32768;
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= 268435456;
        } else {
            _fieldBitmask[0] &= ~268435456;
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 1073741824;
        } else {
            _fieldBitmask[0] &= ~1073741824;
        }
        // Each child syncs its own mask, so its JSON carries presence flags too.
        if (getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if(v != null) {
                v.syncFieldBitmask();
            }
        }
        if (hasXRogStrKey()) {
            _fieldBitmask[0] |= 137438953472L;
        } else {
            _fieldBitmask[0] &= ~137438953472L;
        }
    }

    public final void desyncFieldBitmask() {
        // After a JSON read, each covered field whose bit is 0 is cleared. The primitive getters
        // use Include.ALWAYS, so the JSON holds a value such as "intField":0 even for an unset
        // field; reading it back gives the field a value, and this step removes it again.
        if ((_fieldBitmask[0] & 1) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 32) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & 64) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & 128) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & 256) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & 512) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & 1024) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & 2048) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & 4096) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & 8192) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & 16384) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & 32768) == 0) {
            clearXRogLongKey();
        }
        if ((_fieldBitmask[0] & 268435456) == 0) {
            clearStringField();
        }
        if ((_fieldBitmask[0] & 1073741824) == 0) {
            clearPooledStringField();
        }
        // Children apply their own masks in turn.
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if(v != null) {
                v.desyncFieldBitmask();
            }
        }
        if ((_fieldBitmask[0] & 137438953472L) == 0) {
            clearXRogStrKey();
        }
    }

 	public final PktBuffer getBackingBuffer() {
 		// The buffer that sync writes into and that the serialize methods copy from.
 		return _container.getBackingBuffer();
 	}

    public static final void optimizeFor(int val) {
        // Hints are fixed before the first node exists, since desync and sync read the static
        // value on every call.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        // Only Xbuf and JSON encodings are supported; protobuf conversion always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final String serializeToJson() {
        // The bits must be current first, because _xFieldBitmask_ is written along with the rest
        // of the node.
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
        try {
            // Uses the shared mapper from Factory, not the one that toJsonString configures.
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);      
        }
    }

    @Override
    public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Child1 deserializeFromJson(String json) {
        try {
            // Existing content is cleared first, so fields absent from the JSON end up unset
            // instead of keeping their old values.
            clearContent();
            // withValueToUpdate makes Jackson update this instance in place through its setters
            // rather than build a new node.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Applies the flags that came with the JSON, clearing covered fields whose bit is 0.
            desyncFieldBitmask();
            return this;
        }
        catch(Exception ex) {
            // Every failure is wrapped, runtime exceptions included. The node may be left partly
            // filled, since clearContent has already run.
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected int getLastFid() {
        // 41 is the fid of xRogStrKey, the highest in this class.
        return 41;
    }

    @Override
    public final void setAsReadOnly() {
        // Read-only status spreads to the nested child and to each element of the child list; the
        // map and queue slots are not touched here.
        super.setAsReadOnly();
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if(v != null) {
                v.setAsReadOnly();
            }
        }
    }

    @Override
    public int dispose() {
        // super.dispose returns the remaining reference count, and resources are released only
        // when it reaches 0. Any positive count leaves the children, the packet and the flags as
        // they are.
        int count = super.dispose();
        if(count == 0) {
            clearFieldReferences();
            // _packet is disposed but kept in the field, so undispose can acquire it again.
            _packet.dispose();
            // Presence bits are zeroed, so a revived node starts without JSON flags.
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id) {
        // Revives a disposed node under a new identifier.
        super.undispose(id);
        // the type is only written when the container was not desynced
        if (!_container.getWasDesyncd()) {
           // The same type write as in setContentContainer.
           setXRogType(getType());                 
        }
        // Takes back the packet reference that dispose released.
        _packet.acquire();
    }

    @Override
    protected final void onChildAddRollback(RogNode node) {}

    @Override
    protected final void onChildRemoveRollback(RogNode node) {}

    @Override
    public final void addChild(IRogNode node) {

        // Only the two child node types this class holds are accepted: a ChildEntityLongMap goes
        // to slot 39 and a ChildEntityQueue to slot 40.
        boolean processed = false;
        if (!processed && node instanceof ChildEntityLongMap) {
            setChild(39, (ChildEntityLongMap)node);
            processed = true;
        }
        if (!processed && node instanceof ChildEntityQueue) {
            setChild(40, (ChildEntityQueue)node);
            processed = true;
        }
        if (!processed) {
            // Any other node type is rejected with IllegalArgumentException.
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    @Override
    public final void removeChild(IRogNode node) {

        boolean processed = false;
        // Removal is decided by type alone: any ChildEntityLongMap empties slot 39, whichever map
        // instance is held there.
        if (!processed && node instanceof ChildEntityLongMap) {
            setChild(39, null);
            processed = true;
        }
        if (!processed && node instanceof ChildEntityQueue) {
            setChild(40, null);
            processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    @Override 
    public final void setFid(int fid) {
        this.fid = fid;
    }

    @Override 
    public final int getFid() {
        return fid;
    }

    @Override
    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }

    @Override
    public final int getVpos() {
        return vpos;
    }

    @Override
    public final void setLongKey(long key) {
        // The generic long key is stored in xRogLongKey, so it is recorded and synced like any
        // other field.
        setXRogLongKey(key);
    }

    @Override
    public final long getLongKey() {
        return getXRogLongKey();
    }

    @Override
    public final void setStringKey(String key) {
        // The generic string key is stored in xRogStrKey.
        setXRogStrKey(key);
    }

    @Override
    public final String getStringKey() {
        return getXRogStrKey();
    }

    public static final int getXRogTypeFieldId() {
        // Wire id of xRogType; its fid is 4.
        return 1;
    }

    /**
     * Sets val for the 'xRogType' field. Compatibility: 3.1.0
     *
     * @param val the value to set.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // A read-only node rejects each setter with IllegalStateException before anything changes.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        short existing = getXRogType();
        // An update is recorded only when the value changes, but the value is written in every
        // case. Setting the value the getter already reports still gives an unset field a value.
        if (val != existing) {
            recordFieldUpdate(_idxXRogType, existing, val);
        }

        _fldXRogType.setValue(val);
        // Dirty tells sync that the buffer must be rewritten.
        _isDirty = true;

        
    }

    /**
     * Gets the value for the 'xRogType' field. Compatibility: 3.1.0
     *
     * @return the value of the field.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Returns the handle's value whether or not it is set; hasXRogType tells the two apart.
        return _fldXRogType.getValue();
    }

    /**
     * Sets xRogType from the XbufVariableShortField. This method is primarily intended to be used internally.
     *
     * @param val the XbufVariableShortField to set the field from.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A source handle is required; setValueFrom copies its value into this node's handle.
        if (val == null) {
          throw new IllegalArgumentException("val cannot be null");
        }

        short existing = getXRogType();
        // Compared by value before copying, so a source with an equal value records nothing.
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxXRogType, existing, val.getValue());
        }

        _fldXRogType.setValueFrom(val);
        
        _isDirty = true;
        

        
    }

    /**
     * Gets the XbufVariableShortField backing the 'xRogType' field. This method is primarily intended to be used internally.
     *
     * @return get xRogType as a field.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Returns true if the field 'xRogType' has a value.
     *
     * @return  true if the field 'xRogType' has a value; false otherwise.
     */
    public final boolean hasXRogType() {
        // Presence comes from the handle's own flag, not from comparing against a default value.
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the field 'xRogType' such that it no longer has a value.
     */
    public final void clearXRogType() {
        // Clearing does not record an update, unlike the setters.
        _fldXRogType.clearValue();
        
        _isDirty = true;
        
    }

    public static final int getEnumFieldFieldId() {
        // Wire id used by desync, the schema and setFieldInterest; the fid for recordFieldUpdate
        // is 5.
        return 32752;
    }

    /**
     * Sets val for the 'enumField' field. Compatibility: 3.1.0
     *
     * @param val the value to set.
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Enum constants are compared by identity. Only a change records an update and touches the
        // handle, with null clearing it. Setting the current constant again only marks the node
        // dirty.
        Enumeration existing = getEnumField();
        if (val != existing) {
            recordFieldUpdate(_idxEnumField, existing, val);
            if (val != null) {
                _fldEnumField.setValue(val);
            } else {
                _fldEnumField.clearValue();
            }
        }

        _isDirty = true;

        
    }

    /**
     * Sets enumField from the XbufVariableIntAdaptingField. This method is primarily intended to be used internally.
     *
     * @param val the XbufVariableIntAdaptingField to set the field from.
     */
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableIntAdaptingField<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
          throw new IllegalArgumentException("val cannot be null");
        }

        Enumeration existing = getEnumField();
        // Here the handle is written even when the values are equal; only the record depends on
        // the comparison.
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxEnumField, existing, val.getValue());
        }

        _fldEnumField.setValueFrom(val);
        
        _isDirty = true;
        

        
    }

    /**
     * Gets the XbufVariableIntAdaptingField backing the 'enumField' field. This method is primarily intended to be used internally.
     *
     * @return get enumField as a field.
     */
    @JsonIgnore
    public final XbufVariableIntAdaptingField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

    /**
     * Sets val for the 'enumField' field. Compatibility: 3.1.0
     *
     * @param val the value to set.
     */
    @JsonIgnore
    public final Child1 enumField(Enumeration val) {
        setEnumField(val);
        // Fluent form of setEnumField, returning this for chaining.
        return this;
    }

    		@Override
    		@JsonProperty("enumField")
    		@JsonInclude(JsonInclude.Include.NON_NULL)
    		public final com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumField() {
			// Unset reads as null, which with Include.NON_NULL leaves the member out of the JSON.
			return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
		}

		@Override
		@JsonIgnore
		public final com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumFieldOrThrow() {
			// Throws ERogFieldNotSetException for an unset field instead of returning null.
			if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
			return getEnumField();				
		}

		@Override
		@JsonIgnore
		public final com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumField(com.prilavia.adm.test.unit.style2.xbuf.Enumeration defaultIfNotSet) {
			// defaultIfNotSet is returned only when no value is set.
			return hasEnumField() ? getEnumField() : defaultIfNotSet;
		}

		/** Returns if the field is set or not */
		@Override
		public final boolean hasEnumField() {
			return _fldEnumField.hasValue();
		}

		/** Clears the field. */
		@Override
		public final void clearEnumField() {
			_fldEnumField.clearValue();
			_isDirty = true;
		}

    /**
     * Wire id 32750; the fid is 6.
     */
    public static final int getIntEnumFieldFieldId() { return 32750; }

    @Override
    @JsonProperty(value="intEnumField", access=JsonProperty.Access.AUTO)
	public final void setIntEnumField(com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		
		com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration existing = getIntEnumField();
		// Same identity rule as setEnumField: a change records an update and writes or clears the
		// handle; repeating the current constant only marks the node dirty.
		if (val != existing) {
			recordFieldUpdate(_idxIntEnumField, existing, val); 
			if (val != null) _fldIntEnumField.setValue(val);
			else _fldIntEnumField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setIntEnumFieldFrom(XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration existing = getIntEnumField();
		// The record depends on the comparison, while the copy from the source handle is always
		// made.
		if (val.getValue() != existing) recordFieldUpdate(_idxIntEnumField, existing, val.getValue());
		_fldIntEnumField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
    public final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> getIntEnumFieldField() {
        return _fldIntEnumField;
    }

	@JsonIgnore
	public final Child1 intEnumField(com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration val) {
		setIntEnumField(val); 
		return this;
	}

	@Override
	@JsonProperty(value="intEnumField", access=JsonProperty.Access.AUTO)
    @JsonInclude(value=JsonInclude.Include.NON_NULL)	
	public final com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration getIntEnumField() {
		// null when unset, so NON_NULL omits it from the JSON.
		return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
	}

	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration getIntEnumFieldOrThrow() {
		if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getIntEnumField();				
	}

	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}

	/** Returns if the field is set or not */
	@Override
	public final boolean hasIntEnumField() {
		return _fldIntEnumField.hasValue();
	}

	/** Clears the field. */
	@Override
	public final void clearIntEnumField() {
		_fldIntEnumField.clearValue();
		_isDirty = true;
	}

    /**
     * Wire id 32748; the fid is 7.
     */
    public static final int getCharEnumFieldFieldId() { return 32748; }

    @Override
    @JsonProperty(value="charEnumField", access=JsonProperty.Access.AUTO)
	public final void setCharEnumField(com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		
		com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration existing = getCharEnumField();
		// CharEnumeration follows the same change-only write as the other enum setters.
		if (val != existing) {
			recordFieldUpdate(_idxCharEnumField, existing, val); 
			if (val != null) _fldCharEnumField.setValue(val);
			else _fldCharEnumField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setCharEnumFieldFrom(XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration existing = getCharEnumField();
		if (val.getValue() != existing) recordFieldUpdate(_idxCharEnumField, existing, val.getValue());
		_fldCharEnumField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
    public final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> getCharEnumFieldField() {
        return _fldCharEnumField;
    }

	@JsonIgnore
	public final Child1 charEnumField(com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration val) {
		setCharEnumField(val); 
		return this;
	}

	@Override
	@JsonProperty(value="charEnumField", access=JsonProperty.Access.AUTO)
    @JsonInclude(value=JsonInclude.Include.NON_NULL)	
	public final com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration getCharEnumField() {
		// Unset reads as null, as for the other enum getters.
		return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
	}

	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCharEnumField();				
	}

	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}

	/** Returns if the field is set or not */
	@Override
	public final boolean hasCharEnumField() {
		return _fldCharEnumField.hasValue();
	}

	/** Clears the field. */
	@Override
	public final void clearCharEnumField() {
		_fldCharEnumField.clearValue();
		_isDirty = true;
	}

    /**
     * Wire id 32746; the fid is 8.
     */
    public static final int getStringEnumFieldFieldId() { return 32746; }

    @Override
    @JsonProperty(value="stringEnumField", access=JsonProperty.Access.AUTO)
	public final void setStringEnumField(com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		
		com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration existing = getStringEnumField();
		// Same pattern for StringEnumeration: identity comparison, null clears, and only a change
		// writes.
		if (val != existing) {
			recordFieldUpdate(_idxStringEnumField, existing, val); 
			if (val != null) _fldStringEnumField.setValue(val);
			else _fldStringEnumField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setStringEnumFieldFrom(XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration existing = getStringEnumField();
		if (val.getValue() != existing) recordFieldUpdate(_idxStringEnumField, existing, val.getValue());
		_fldStringEnumField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
    public final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration> getStringEnumFieldField() {
        return _fldStringEnumField;
    }

	@JsonIgnore
	public final Child1 stringEnumField(com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration val) {
		setStringEnumField(val); 
		return this;
	}

	@Override
	@JsonProperty(value="stringEnumField", access=JsonProperty.Access.AUTO)
    @JsonInclude(value=JsonInclude.Include.NON_NULL)	
	public final com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration getStringEnumField() {
		// Unset reads as null and is left out of the JSON.
		return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
	}

	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration getStringEnumFieldOrThrow() {
		if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringEnumField();				
	}

	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration defaultIfNotSet) {
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}

	/** Returns if the field is set or not */
	@Override
	public final boolean hasStringEnumField() {
		return _fldStringEnumField.hasValue();
	}

	/** Clears the field. */
	@Override
	public final void clearStringEnumField() {
		_fldStringEnumField.clearValue();
		_isDirty = true;
	}

    /**
     * Wire id 32744, schema index 5, interest bit 32; the fid is 9.
     */
    public static final int getBooleanFieldFieldId() { return 32744; }

    @Override
    @JsonProperty(value="booleanField", access=JsonProperty.Access.AUTO)
	public final void setBooleanField(boolean val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		
		boolean existing = getBooleanField();
		// Like the other primitive setters, this records only a change but always writes. Setting
		// the value the getter already reports gives an unset flag a value with no update record.
		if (val != existing) {
			recordFieldUpdate(_idxBooleanField, existing, val); 
		}
		_fldBooleanField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

	@JsonIgnore
	public final Child1 booleanField(boolean val) {
		setBooleanField(val); 
		return this;
	}

	@JsonIgnore
	public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		boolean existing = getBooleanField();
		if (val.getValue() != existing) recordFieldUpdate(_idxBooleanField, existing, val.getValue());
		_fldBooleanField.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty(value="booleanField", access=JsonProperty.Access.AUTO)
    @JsonInclude(value=JsonInclude.Include.ALWAYS)	
	public final boolean getBooleanField() {
		// Returns the handle's value even when unset, and Include.ALWAYS writes it to JSON every
		// time; bit 32 of _fieldBitmask tells a reader whether it was actually set.
		return _fldBooleanField.getValue();
	}

	@Override
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		// Tells an unset flag from a stored one by throwing instead of returning a value.
		if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
		return getBooleanField();				
	}

	@Override
	@JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
		// The default is used only when no value has been set.
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

	/** Returns if the field is set or not */
	@Override
	public final boolean hasBooleanField() {
		return _fldBooleanField.hasValue();
	}

	/** Clears the field. */
	@Override
	public final void clearBooleanField() {
		_fldBooleanField.clearValue();
		_isDirty = true;
	}

    public static final int getByteFieldFieldId() { return 32742; }

    @Override
    @JsonProperty(value="byteField", access=JsonProperty.Access.AUTO)
	public final void setByteField(byte val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		
		byte existing = getByteField();
		// Record only on change, write always, as for the other primitives.
		if (val != existing) {
			recordFieldUpdate(_idxByteField, existing, val); 
		}
		_fldByteField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

	@JsonIgnore
	public final Child1 byteField(byte val) {
		setByteField(val); 
		return this;
	}

	@JsonIgnore
	public final void setByteFieldFrom(XbufVariableByteField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		byte existing = getByteField();
		if (val.getValue() != existing) recordFieldUpdate(_idxByteField, existing, val.getValue());
		_fldByteField.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty(value="byteField", access=JsonProperty.Access.AUTO)
    @JsonInclude(value=JsonInclude.Include.ALWAYS)	
	public final byte getByteField() {
		// byteField is required by isValid, so a valid node has it set even though this getter
		// answers either way.
		return _fldByteField.getValue();
	}

	@Override
	@JsonIgnore
	public final byte getByteFieldOrThrow() {
		if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
		return getByteField();				
	}

	@Override
	@JsonIgnore
	public final byte getByteField(byte defaultIfNotSet) {
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}

	/** Returns if the field is set or not */
	@Override
	public final boolean hasByteField() {
		return _fldByteField.hasValue();
	}

	/** Clears the field. */
	@Override
	public final void clearByteField() {
		_fldByteField.clearValue();
		_isDirty = true;
	}

    public static final int getCharFieldFieldId() { return 32740; }

    @Override
    @JsonProperty(value="charField", access=JsonProperty.Access.AUTO)
	public final void setCharField(char val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		
		char existing = getCharField();
		// Same change-only record with an unconditional write.
		if (val != existing) {
			recordFieldUpdate(_idxCharField, existing, val); 
		}
		_fldCharField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

	@JsonIgnore
	public final Child1 charField(char val) {
		setCharField(val); 
		return this;
	}

	@JsonIgnore
	public final void setCharFieldFrom(XbufVariableCharField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		char existing = getCharField();
		if (val.getValue() != existing) recordFieldUpdate(_idxCharField, existing, val.getValue());
		_fldCharField.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty(value="charField", access=JsonProperty.Access.AUTO)
    @JsonInclude(value=JsonInclude.Include.ALWAYS)	
	public final char getCharField() {
		// Include.ALWAYS emits this even when unset; bit 128 records whether it was set.
		return _fldCharField.getValue();
	}

	@Override
	@JsonIgnore
	public final char getCharFieldOrThrow() {
		if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCharField();				
	}

	@Override
	@JsonIgnore
	public final char getCharField(char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}

	/** Returns if the field is set or not */
	@Override
	public final boolean hasCharField() {
		return _fldCharField.hasValue();
	}

	/** Clears the field. */
	@Override
	public final void clearCharField() {
		_fldCharField.clearValue();
		_isDirty = true;
	}

    public static final int getShortFieldFieldId() { return 32738; }

    @Override
    @JsonProperty(value="shortField", access=JsonProperty.Access.AUTO)
	public final void setShortField(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		
		short existing = getShortField();
		// Same rule for the short field: record on change, write always.
		if (val != existing) {
			recordFieldUpdate(_idxShortField, existing, val); 
		}
		_fldShortField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

	@JsonIgnore
	public final Child1 shortField(short val) {
		setShortField(val); 
		return this;
	}

	@JsonIgnore
	public final void setShortFieldFrom(XbufVariableShortField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		short existing = getShortField();
		if (val.getValue() != existing) recordFieldUpdate(_idxShortField, existing, val.getValue());
		_fldShortField.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty(value="shortField", access=JsonProperty.Access.AUTO)
    @JsonInclude(value=JsonInclude.Include.ALWAYS)	
	public final short getShortField() {
		// Emitted to JSON in every case; presence travels in bit 256.
		return _fldShortField.getValue();
	}

	@Override
	@JsonIgnore
	public final short getShortFieldOrThrow() {
		if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
		return getShortField();				
	}

	@Override
	@JsonIgnore
	public final short getShortField(short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}

	/** Returns if the field is set or not */
	@Override
	public final boolean hasShortField() {
		return _fldShortField.hasValue();
	}

	/** Clears the field. */
	@Override
	public final void clearShortField() {
		_fldShortField.clearValue();
		_isDirty = true;
	}

    public static final int getIntFieldFieldId() { return 32736; }

    @Override
    @JsonProperty(value="intField", access=JsonProperty.Access.AUTO)
	public final void setIntField(int val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		
		int existing = getIntField();
		// Same rule for the int field.
		if (val != existing) {
			recordFieldUpdate(_idxIntField, existing, val); 
		}
		_fldIntField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

	@JsonIgnore
	public final Child1 intField(int val) {
		setIntField(val); 
		return this;
	}

	@JsonIgnore
	public final void setIntFieldFrom(XbufVariableIntField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		int existing = getIntField();
		if (val.getValue() != existing) recordFieldUpdate(_idxIntField, existing, val.getValue());
		_fldIntField.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty(value="intField", access=JsonProperty.Access.AUTO)
    @JsonInclude(value=JsonInclude.Include.ALWAYS)	
	public final int getIntField() {
		// Emitted to JSON in every case; bit 512 of _fieldBitmask tells whether it was set.
		return _fldIntField.getValue();
	}

	@Override
	@JsonIgnore
	public final int getIntFieldOrThrow() {
		if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
		return getIntField();				
	}

	@Override
	@JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

	/** Returns if the field is set or not */
	@Override
	public final boolean hasIntField() {
		return _fldIntField.hasValue();
	}

	/** Clears the field. */
	@Override
	public final void clearIntField() {
		_fldIntField.clearValue();
		_isDirty = true;
	}

    public static final int getLongFieldFieldId() { return 32734; }

    @Override
    @JsonProperty(value="longField", access=JsonProperty.Access.AUTO)
	public final void setLongField(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		
		long existing = getLongField();
		// Same rule for the long field.
		if (val != existing) {
			recordFieldUpdate(_idxLongField, existing, val); 
		}
		_fldLongField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child1 longField(long val) {
		setLongField(val); 
		return this;
	}

	@JsonIgnore
	public final void setLongFieldFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		long existing = getLongField();
		if (val.getValue() != existing) recordFieldUpdate(_idxLongField, existing, val.getValue());
		_fldLongField.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty(value="longField", access=JsonProperty.Access.AUTO)
    @JsonInclude(value=JsonInclude.Include.ALWAYS)	
	public final long getLongField() {
		// Include.ALWAYS emits this even when unset; bit 1024 of _fieldBitmask tells a reader
		// whether it was set.
		return _fldLongField.getValue();
	}

@com.fasterxml.jackson.annotation.JsonIgnore 
public final com.prilavia.xbuf.XbufVariableLongField getLongFieldField() { 
return _fldLongField;
}

@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final long getLongFieldOrThrow() { 
if(!hasLongField()) { 
throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
} 
return getLongField();
}

@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final long getLongField(final long defaultIfNotSet) { 
return hasLongField() ? getLongField() : defaultIfNotSet;
}

@Override
public final boolean hasLongField() { 
return _fldLongField.hasValue();
}

@Override
public final void clearLongField() { 
_fldLongField.clearValue();
_isDirty = true;
}

public static final int getFloatFieldFieldId() { 
return 32732;
}

@com.fasterxml.jackson.annotation.JsonProperty("floatField")
@Override
public final void setFloatField(final float val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
final float existing = getFloatField();
// Floats compare with !=, so NaN never equals itself and setting NaN always records an update,
// while -0.0f and 0.0f compare equal and record none.
if((val != existing)) {
recordFieldUpdate(_idxFloatField, Float.valueOf(existing), Float.valueOf(val));
}
_fldFloatField.setValue(val);
_isDirty = true;
}

@com.fasterxml.jackson.annotation.JsonIgnore 
public final Child1 floatField(final float val) { 
setFloatField(val);
return this;
}

@com.fasterxml.jackson.annotation.JsonProperty("floatField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)  
@Override
public final float getFloatField() { 
// Emitted in every case, like the other primitives; bit 2048 carries presence.
return _fldFloatField.getValue();
}

@com.fasterxml.jackson.annotation.JsonIgnore 
public final void setFloatFieldFrom(final com.prilavia.xbuf.XbufFloatField val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
final float existing = getFloatField();
// The same != rules apply when copying from another handle.
if((val.getValue() != existing)) {
recordFieldUpdate(_idxFloatField, Float.valueOf(existing), Float.valueOf(val.getValue()));
}
_fldFloatField.setValueFrom(val);
_isDirty = true;
}

@com.fasterxml.jackson.annotation.JsonIgnore 
public final com.prilavia.xbuf.XbufFloatField getFloatFieldField() { 
return _fldFloatField;
}

@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final float getFloatFieldOrThrow() { 
if(!hasFloatField()) { 
throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
} 
return getFloatField();
}

@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final float getFloatField(final float defaultIfNotSet) { 
return hasFloatField() ? getFloatField() : defaultIfNotSet;
}

@Override
public final boolean hasFloatField() { 
return _fldFloatField.hasValue();
}

@Override
public final void clearFloatField() { 
_fldFloatField.clearValue();
_isDirty = true;
}

public static final int getDoubleFieldFieldId() { 
return 32730;
}

@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
@Override
public final void setDoubleField(final double val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
final double existing = getDoubleField();
// Doubles follow the float rule: NaN always records, and -0.0 against 0.0 records nothing.
if((val != existing)) {
recordFieldUpdate(_idxDoubleField, Double.valueOf(existing), Double.valueOf(val));
}
_fldDoubleField.setValue(val);
_isDirty = true;
}

@com.fasterxml.jackson.annotation.JsonIgnore 
public final Child1 doubleField(final double val) { 
setDoubleField(val);
return this;
}

@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)  
@Override
public final double getDoubleField() { 
// Emitted in every case; bit 4096 carries presence.
return _fldDoubleField.getValue();
}

@com.fasterxml.jackson.annotation.JsonIgnore 
public final void setDoubleFieldFrom(final com.prilavia.xbuf.XbufDoubleField val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
final double existing = getDoubleField();
if((val.getValue() != existing)) {
recordFieldUpdate(_idxDoubleField, Double.valueOf(existing), Double.valueOf(val.getValue()));
}
_fldDoubleField.setValueFrom(val);
_isDirty = true;
}

@com.fasterxml.jackson.annotation.JsonIgnore 
public final com.prilavia.xbuf.XbufDoubleField getDoubleFieldField() { 
return _fldDoubleField;
}

@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final double getDoubleFieldOrThrow() { 
if(!hasDoubleField()) { 
throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
} 
return getDoubleField();
}

@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final double getDoubleField(final double defaultIfNotSet) { 
return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
}

@Override
public final boolean hasDoubleField() { 
return _fldDoubleField.hasValue();
}

@Override
public final void clearDoubleField() { 
_fldDoubleField.clearValue();
_isDirty = true;
}

public static final int getDateFieldFieldId() { 
return 32725;
}

@com.fasterxml.jackson.annotation.JsonProperty("dateField")
@Override
public final void setDateField(final java.util.Date val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
final java.util.Date existing = getDateField();
// Dates compare with equals, so an equal but distinct Date records nothing. A null records an
// update only when a value exists.
if(((val == null && val != existing) || (val != null && !val.equals(existing)))) {
recordFieldUpdate(_idxDateField, existing, val);
}
// A null Date clears the field. A Date before the epoch is stored.
if(val != null) { 
_fldDateField.setValue(val);
} else { 
_fldDateField.clearValue();
}
_isDirty = true;
}

@com.fasterxml.jackson.annotation.JsonIgnore 
public final Child1 dateField(final java.util.Date val) { 
setDateField(val);
return this;
}

@com.fasterxml.jackson.annotation.JsonProperty("dateField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) 
@Override
public final java.util.Date getDateField() { 
// Returns the handle's Date; when it is null, NON_NULL inclusion leaves it out of the JSON.
return _fldDateField.getValue();
}

@com.fasterxml.jackson.annotation.JsonIgnore 
@Override
public final void setDateFieldAsTimestamp(final long val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
// Compared as millisecond numbers. For the record, both sides become Dates, with a negative number
// standing for no date. Example: going from 1000 to -1 records Date(1000) to null and clears the
// field.
final long existing = getDateFieldAsTimestamp();
if((val != existing)) {
recordFieldUpdate(_idxDateField, (existing >= 0L) ? new java.util.Date(existing) : null, (val >= 0L) ? new java.util.Date(val) : null);
}
// Any negative timestamp clears the field rather than storing it.
if(val >= 0L) { 
_fldDateField.setValueAsTimestamp(val);
} else { 
_fldDateField.clearValue();
}
_isDirty = true;
}

@com.fasterxml.jackson.annotation.JsonIgnore 
@Override
public final long getDateFieldAsTimestamp() { 
return _fldDateField.getValueAsTimestamp();
}

@com.fasterxml.jackson.annotation.JsonIgnore 
public final void setDateFieldFrom(final com.prilavia.xbuf.XbufVariableDateField val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
final java.util.Date existing = getDateField();
// Compares the two Date references, not their values, so an equal but distinct Date still records
// an update.
if((val.getValue() != existing)) {
recordFieldUpdate(_idxDateField, existing, val.getValue());
}
_fldDateField.setValueFrom(val);
_isDirty = true;
}

@com.fasterxml.jackson.annotation.JsonIgnore 
public final com.prilavia.xbuf.XbufVariableDateField getDateFieldField() { 
return _fldDateField;
}

@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final java.util.Date getDateFieldOrThrow() { 
if(!hasDateField()) { 
throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
} 
return getDateField();
}

@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final long getDateFieldAsTimestampOrThrow() { 
// Millisecond variant of the throwing getter; it checks presence first, as the Date variant does.
if(!hasDateField()) { 
throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
} 
return getDateFieldAsTimestamp();
}

@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final java.util.Date getDateField(final java.util.Date defaultIfNotSet) { 
return hasDateField() ? getDateField() : defaultIfNotSet;
}

@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final long getDateFieldAsTimestamp(final long defaultIfNotSet) { 
// Returns defaultIfNotSet without consulting the handle when no date is stored.
return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
}

@Override
public final boolean hasDateField() { 
return _fldDateField.hasValue();
}

@Override
public final void clearDateField() { 
_fldDateField.clearValue();
_isDirty = true;
}

public static final int getCurrencyFieldFieldId() { 
// Wire id 32723, schema index 14, interest bit 16384.
return 32723;
}

@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
@Override
public final void setCurrencyField(final java.util.Currency val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
final java.util.Currency existing = getCurrencyField();
// Currency is compared with equals, and null clears the field.
if(((val == null && val != existing) || (val != null && !val.equals(existing)))) {
recordFieldUpdate(_idxCurrencyField, existing, val);
}
if(val != null) { 
_fldCurrencyField.setValue(val);
} else { 
_fldCurrencyField.clearValue();
}
_isDirty = true;
}

@com.fasterxml.jackson.annotation.JsonIgnore 
public final Child1 currencyField(final java.util.Currency val) { 
setCurrencyField(val);
return this;
}

@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) 
@Override
public final java.util.Currency getCurrencyField() { 
// A null currency is left out of the JSON by NON_NULL.
return _fldCurrencyField.getValue();
}

@com.fasterxml.jackson.annotation.JsonIgnore 
public final void setCurrencyFieldFrom(final com.prilavia.xbuf.XbufCurrencyField val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
final java.util.Currency existing = getCurrencyField();
// Reference comparison of the two Currency objects.
if((val.getValue() != existing)) {
recordFieldUpdate(_idxCurrencyField, existing, val.getValue());
}
_fldCurrencyField.setValueFrom(val);
_isDirty = true;
}

@com.fasterxml.jackson.annotation.JsonIgnore 
public final com.prilavia.xbuf.XbufCurrencyField getCurrencyFieldField() { 
return _fldCurrencyField;
}

@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final java.util.Currency getCurrencyFieldOrThrow() { 
if(!hasCurrencyField()) { 
throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
} 
return getCurrencyField();
}

@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final java.util.Currency getCurrencyField(final java.util.Currency defaultIfNotSet) { 
return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
}

@Override
public final boolean hasCurrencyField() { 
return _fldCurrencyField.hasValue();
}

@Override
public final void clearCurrencyField() { 
_fldCurrencyField.clearValue();
_isDirty = true;
}

public static final int getXRogLongKeyFieldId() { 
return 32767;
}

@com.fasterxml.jackson.annotation.JsonProperty("xRogLongKey")
@Override
public final void setXRogLongKey(final long val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
final long existing = getXRogLongKey();
// Records only a change and always writes; setLongKey routes here.
if((val != existing)) {
recordFieldUpdate(_idxXRogLongKey, Long.valueOf(existing), Long.valueOf(val));
}
_fldXRogLongKey.setValue(val);
_isDirty = true;
}

@com.fasterxml.jackson.annotation.JsonProperty("xRogLongKey")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)  
@Override
public final long getXRogLongKey() { 
// Emitted in every case; bit 32768 carries presence.
return _fldXRogLongKey.getValue();
}

@com.fasterxml.jackson.annotation.JsonIgnore 
public final void setXRogLongKeyFrom(final com.prilavia.xbuf.XbufVariableLongField val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
final long existing = getXRogLongKey();
if((val.getValue() != existing)) {
recordFieldUpdate(_idxXRogLongKey, Long.valueOf(existing), Long.valueOf(val.getValue()));
}
_fldXRogLongKey.setValueFrom(val);
_isDirty = true;
}

@com.fasterxml.jackson.annotation.JsonIgnore 
public final com.prilavia.xbuf.XbufVariableLongField getXRogLongKeyField() { 
return _fldXRogLongKey;
}

@Override
public final boolean hasXRogLongKey() { 
return _fldXRogLongKey.hasValue();
}

@Override
public final void clearXRogLongKey() { 
_fldXRogLongKey.clearValue();
_isDirty = true;
}

public static final int getEnumArrayFieldFieldId() { 
return 32751;
}

@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
@Override
public final void setEnumArrayField(final Enumeration[] val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
// The whole call is skipped when the new array is null or empty and the field holds nothing, so
// clearing an empty field records nothing and does not mark it dirty. Otherwise the old content is
// recorded, the list is rebuilt, and null elements are dropped: [A, null, B] stores [A, B].
if((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
recordFieldUpdate(20, getEnumArrayField());
_fldEnumArrayField.clearValue();
if(val != null) {
for(int i = 0; i < val.length; i ++) { 
if(val[i] != null) {
_fldEnumArrayField.addValue(val[i]);
}
}
}
// Dirty is set only inside the guarded branch, to match the skip above.
_isDirty = true;
}
}

@com.fasterxml.jackson.annotation.JsonIgnore 
@Override
public final void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<Enumeration> val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
// The iterator form always clears, records nothing and marks the node dirty. toFirst rewinds the
// iterator before it is read.
_fldEnumArrayField.clearValue();
if(val != null && val.toFirst().hasNext()) {
while(val.hasNext()) { 
final Enumeration v = val.next();
if(v != null) {
_fldEnumArrayField.addValue(v);
}
}
}
_isDirty = true;
}

@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
@Override
public final void addEnumArrayField(final Enumeration val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
// null is ignored silently; otherwise the old array is recorded before the append.
if(val == null) { return; }
recordFieldUpdate(20, getEnumArrayField());
_fldEnumArrayField.addValue(val);
_isDirty = true;
}

@com.fasterxml.jackson.annotation.JsonIgnore 
public final Child1 enumArrayField(final Enumeration[] val) { 
setEnumArrayField(val);
return this;
}

@com.fasterxml.jackson.annotation.JsonIgnore 
@Override
@Deprecated public final void setEnumArrayFieldList(final java.util.List<Enumeration> val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
// Deprecated list form. It has the same skip and null filtering as the array setter, but it clears
// through clearEnumArrayField.
if((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
recordFieldUpdate(20, getEnumArrayField());
clearEnumArrayField();
if(val != null) {
for(int i = 0; i < val.size(); i ++) { 
if(val.get(i) != null) {
_fldEnumArrayField.addValue(val.get(i));
}
}
}
_isDirty = true;
}
}

@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)  
@Override
public final Enumeration[] getEnumArrayField() { 
// Never null: an unset field reads as the shared EMPTY_ARRAY, which NON_EMPTY omits from the JSON.
return getEnumArrayFieldEmptyIfNull();
}

private final Enumeration[] getEnumArrayFieldCore() { 
// Returns null for an empty list; the public getters replace that with the empty array.
if(_fldEnumArrayField.getValues().size() > 0) { 
return _fldEnumArrayField.getValuesAsArray();
}
return null;
}

@Override
public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
final Enumeration[] val = getEnumArrayFieldCore();
return val != null ? val : Enumeration.EMPTY_ARRAY;
}

@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() { 
// Returns a new list filled with the current elements, so adding to it does not change the field.
final com.prilavia.lang.XIndexedList<Enumeration> rc = new com.prilavia.lang.XIndexedList<Enumeration>();
if(_fldEnumArrayField.getValues().size() > 0) { 
final com.prilavia.lang.XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
while(it.hasNext()) { 
rc.add(it.next());
}
}
return rc;
}

@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() { 
// Iterator over the handle's values, with no copy made first.
return _fldEnumArrayField.getValueIterator();
}

@Override
public final void clearEnumArrayField() { 
_fldEnumArrayField.clearValue();
_isDirty = true;
}

public static final int getIntEnumArrayFieldFieldId() { 
return 32749;
}

@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
@Override
public final void setIntEnumArrayField(final IntEnumeration[] val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
// Same skip and null-dropping rules as setEnumArrayField, recorded under fid 21.
if((val != null && val.length != 0) || _fldIntEnumArrayField.getValues().size() != 0) {
recordFieldUpdate(21, getIntEnumArrayField());
_fldIntEnumArrayField.clearValue();
if(val != null) {
for(int i = 0; i < val.length; i ++) { 
if(val[i] != null) {
_fldIntEnumArrayField.addValue(val[i]);
}
}
}
_isDirty = true;
}
}

@com.fasterxml.jackson.annotation.JsonIgnore 
@Override
public final void setIntEnumArrayFieldFrom(final com.prilavia.lang.XIterator<IntEnumeration> val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
// Clears, then adds the non-null elements; no update is recorded on this path.
_fldIntEnumArrayField.clearValue();
if(val != null && val.toFirst().hasNext()) {
while(val.hasNext()) { 
final IntEnumeration v = val.next();
if(v != null) {
_fldIntEnumArrayField.addValue(v);
}
}
}
_isDirty = true;
}

@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
@Override
public final void addIntEnumArrayField(final IntEnumeration val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
if(val == null) { return; }
// Records the old array, then appends; null is ignored.
recordFieldUpdate(21, getIntEnumArrayField());
_fldIntEnumArrayField.addValue(val);
_isDirty = true;
}

@com.fasterxml.jackson.annotation.JsonIgnore 
public final Child1 intEnumArrayField(final IntEnumeration[] val) { 
setIntEnumArrayField(val);
return this;
}

@com.fasterxml.jackson.annotation.JsonIgnore 
@Override
@Deprecated public final void setIntEnumArrayFieldList(final java.util.List<IntEnumeration> val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
// Deprecated list form with the same rules, clearing through clearIntEnumArrayField.
if((val != null && !val.isEmpty()) || _fldIntEnumArrayField.getValues().size() != 0) {
recordFieldUpdate(21, getIntEnumArrayField());
clearIntEnumArrayField();
if(val != null) {
for(int i = 0; i < val.size(); i ++) { 
if(val.get(i) != null) {
_fldIntEnumArrayField.addValue(val.get(i));
}
}
}
_isDirty = true;
}
}

@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)  
@Override
public final IntEnumeration[] getIntEnumArrayField() { 
// Never null; the shared empty array stands in when unset.
return getIntEnumArrayFieldEmptyIfNull();
}

private final IntEnumeration[] getIntEnumArrayFieldCore() { 
if(_fldIntEnumArrayField.getValues().size() > 0) { 
return _fldIntEnumArrayField.getValuesAsArray();
}
return null;
}

@Override
public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
final IntEnumeration[] val = getIntEnumArrayFieldCore();
return val != null ? val : IntEnumeration.EMPTY_ARRAY;
}

@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList() { 
final com.prilavia.lang.XIndexedList<IntEnumeration> rc = new com.prilavia.lang.XIndexedList<IntEnumeration>();
if(_fldIntEnumArrayField.getValues().size() > 0) { 
final com.prilavia.lang.XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
while(it.hasNext()) { 
rc.add(it.next());
}
}
return rc;
}

    @Override
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return _fldIntEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearIntEnumArrayField()
    {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getCharEnumArrayFieldFieldId() {
        // 0x7FEB is 32747, the wire id that the schema and desync use for this field.
        return 0x7FEB;
    }

    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Early return when both sides are empty; this is the same test as in the enum array
        // setter, written the other way round.
        if((val == null || val.length == 0) && (_fldCharEnumArrayField.getValues().size() == 0)) {
            return;
        }

        recordFieldUpdate(22, getCharEnumArrayField());
        _fldCharEnumArrayField.clearValue();
        if(val != null) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] != null) {
                    _fldCharEnumArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharEnumArrayField.clearValue();
        // toFirst rewinds the iterator, so the full sequence is read even if it was partly
        // consumed before.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                CharEnumeration v = val.next();
                if(v != null) {
                    _fldCharEnumArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("charEnumArrayField")
    public final void addCharEnumArrayField(CharEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            return;
        }

        // Each append records the previous array first, under fid 22.
        recordFieldUpdate(22, getCharEnumArrayField());
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(java.util.List<CharEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Deprecated list form; it returns early under the same condition as the array setter.
        if((val == null || val.isEmpty()) && (_fldCharEnumArrayField.getValues().size() == 0)) {
            return;
        }

        recordFieldUpdate(22, getCharEnumArrayField());
        clearCharEnumArrayField();
        if(val != null) {
            for(int i = 0; i < val.size(); i++) {
                if(val.get(i) != null) {
                    _fldCharEnumArrayField.addValue(val.get(i));
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        // Never null; CharEnumeration.EMPTY_ARRAY stands in when unset.
        return getCharEnumArrayFieldEmptyIfNull();
    }

    private final CharEnumeration[] getCharEnumArrayFieldCore() {
        if(_fldCharEnumArrayField.getValues().size() > 0) {
            return _fldCharEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayFieldCore();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if(_fldCharEnumArrayField.getValues().size() > 0) {
            XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return _fldCharEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearCharEnumArrayField()
    {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getStringEnumArrayFieldFieldId() {
        // 0x7FE9 is 32745, this field's wire id.
        return 0x7FE9;
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same early return and null filtering as the other enum arrays, recorded under fid 23.
        if((val == null || val.length == 0) && (_fldStringEnumArrayField.getValues().size() == 0)) {
            return;
        }

        recordFieldUpdate(23, getStringEnumArrayField());
        _fldStringEnumArrayField.clearValue();
        if(val != null) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] != null) {
                    _fldStringEnumArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringEnumArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                StringEnumeration v = val.next();
                if(v != null) {
                    _fldStringEnumArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    public final void addStringEnumArrayField(StringEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            return;
        }

        recordFieldUpdate(23, getStringEnumArrayField());
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldList(java.util.List<StringEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if((val == null || val.isEmpty()) && (_fldStringEnumArrayField.getValues().size() == 0)) {
            return;
        }

        recordFieldUpdate(23, getStringEnumArrayField());
        clearStringEnumArrayField();
        if(val != null) {
            for(int i = 0; i < val.size(); i++) {
                if(val.get(i) != null) {
                    _fldStringEnumArrayField.addValue(val.get(i));
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        // Never null; StringEnumeration.EMPTY_ARRAY stands in when unset.
        return getStringEnumArrayFieldEmptyIfNull();
    }

    private final StringEnumeration[] getStringEnumArrayFieldCore() {
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            return _fldStringEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayFieldCore();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return _fldStringEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearStringEnumArrayField()
    {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getBooleanArrayFieldFieldId() {
        // 0x7FE7 is 32743, this field's wire id.
        return 0x7FE7;
    }

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An update is recorded unless val is the very array object the getter returns. Since the
        // getter yields EMPTY_BOOLEAN_ARRAY when unset, passing that constant to an unset field
        // records nothing.
        if(val != getBooleanArrayField()) {
            recordFieldUpdate(24, getBooleanArrayField());
        }
        // The list is always cleared first. A null or empty val leaves it cleared, and any other
        // array replaces the content through setValues.
        _fldBooleanArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The iterator form records an update on every call.
        recordFieldUpdate(24, getBooleanArrayField());
        _fldBooleanArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Each append records the previous array first.
        recordFieldUpdate(24, getBooleanArrayField());
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return getBooleanArrayFieldEmptyIfNull();
    }

    private final boolean[] getBooleanArrayFieldCore() {
        // Unlike the enum arrays, presence here is tested with getValuesOrNullIfNotSet instead of
        // the element count.
        if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayFieldCore();
        // The shared empty constant stands in when unset, and NON_EMPTY leaves it out of the JSON.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public final void clearBooleanArrayField()
    {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getByteArrayFieldFieldId() {
        // 0x7FE5 is 32741, this field's wire id.
        return 0x7FE5;
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same rules as setBooleanArrayField: an identity test decides the record, then the list
        // is cleared and refilled by setValues for a non-empty array.
        if(val != getByteArrayField()) {
            recordFieldUpdate(25, getByteArrayField());
        }
        _fldByteArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(final XByteIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Records on every call, like the other iterator setters.
        recordFieldUpdate(25, getByteArrayField());
        _fldByteArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(25, getByteArrayField());
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return getByteArrayFieldEmptyIfNull();
    }

    private final byte[] getByteArrayFieldCore() {
        // Presence comes from getValuesOrNullIfNotSet, as for the other primitive arrays.
        if(_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }

    @Override
    public final void clearByteArrayField()
    {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getCharArrayFieldFieldId() {
        // 0x7FE3 is 32739, this field's wire id.
        return 0x7FE3;
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity test, clear, then setValues, as for the other primitive arrays.
        if(val != getCharArrayField()) {
            recordFieldUpdate(26, getCharArrayField());
        }
        _fldCharArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(final XCharIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(26, getCharArrayField());
        _fldCharArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(26, getCharArrayField());
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return getCharArrayFieldEmptyIfNull();
    }

    private final char[] getCharArrayFieldCore() {
        if(_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    @Override
    public final void clearCharArrayField()
    {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getShortArrayFieldFieldId() {
        // 0x7FE1 is 32737, this field's wire id.
        return 0x7FE1;
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same sequence for shorts, recorded under fid 27.
        if(val != getShortArrayField()) {
            recordFieldUpdate(27, getShortArrayField());
        }
        _fldShortArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(final XShortIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(27, getShortArrayField());
        _fldShortArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(27, getShortArrayField());
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return getShortArrayFieldEmptyIfNull();
    }

    private final short[] getShortArrayFieldCore() {
        if(_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }

    @Override
    public final void clearShortArrayField()
    {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getIntArrayFieldFieldId() {
        // 0x7FDF is 32735, this field's wire id.
        return 0x7FDF;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same sequence for ints, recorded under fid 28.
        if(val != getIntArrayField()) {
            recordFieldUpdate(28, getIntArrayField());
        }
        _fldIntArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(final XIntIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(28, getIntArrayField());
        _fldIntArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(28, getIntArrayField());
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    /*
     * builder for the intArrayField field: Sets an array of integers to the intArrayField field.
     *
     * @param val The value to be set.
     *
     * @return this builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 intArrayField(final int[] val) {
        setIntArrayField(val);
        return this;
    }

    /*
     * Gets an array of integers from the intArrayField field.
     *
     * @return An array of integers.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return getIntArrayFieldEmptyIfNull();
    }

    private final int[] getIntArrayFieldCore() {
        // Null when the handle reports no values; the public getter then substitutes
        // EMPTY_INT_ARRAY.
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = getIntArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }

    /*
     * Clears the intArrayField field.
     */
    @Override
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getLongArrayFieldFieldId() {
        return 32733;
    }

    /*
     * Sets an array of long integers to the longArrayField field.
     *
     * @param val An array of long integers.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
    public final void setLongArrayField(final long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same sequence for longs, recorded under fid 29.
        if (val != getLongArrayField()) {
            recordFieldUpdate(29, getLongArrayField());
        }
        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Records on every call; toFirst rewinds the source before it is copied.
        recordFieldUpdate(29, getLongArrayField());
        _fldLongArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Each append records the previous array first.
        recordFieldUpdate(29, getLongArrayField());
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    /*
     * builder for the longArrayField field: Sets an array of long integers to the longArrayField field.
     *
     * @param val An array of long integers.
     *
     * @return this builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 longArrayField(final long[] val) {
        setLongArrayField(val);
        return this;
    }

    /*
     * Gets an array of long integers from the longArrayField field.
     *
     * @return An array of long integers.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return getLongArrayFieldEmptyIfNull();
    }

    private final long[] getLongArrayFieldCore() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = getLongArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }

    /*
     * Clears the longArrayField field.
     */
    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getFloatArrayFieldFieldId() {
        return 32731;
    }

    /*
     * Sets an array of floating-point values to the floatArrayField field.
     *
     * @param val An array of floating-point values.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
    public final void setFloatArrayField(final float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same sequence for floats, recorded under fid 30.
        if (val != getFloatArrayField()) {
            recordFieldUpdate(30, getFloatArrayField());
        }
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(30, getFloatArrayField());
        _fldFloatArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(30, getFloatArrayField());
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    /*
     * builder for the floatArrayField field: Sets an array of floating-point values to the floatArrayField field.
     *
     * @param val An array of floating-point values.
     *
     * @return this builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 floatArrayField(final float[] val) {
        setFloatArrayField(val);
        return this;
    }

    /*
     * Gets an array of floating-point values from the floatArrayField field.
     *
     * @return An array of floating-point values.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return getFloatArrayFieldEmptyIfNull();
    }

    private final float[] getFloatArrayFieldCore() {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = getFloatArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }

    /*
     * Clears the floatArrayField field.
     */
    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getDoubleArrayFieldFieldId() {
        return 32729;
    }

    /*
     * Sets an array of double-precision floating-point values to the doubleArrayField field.
     *
     * @param val An array of double-precision floating-point values.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(final double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same sequence for doubles, recorded under fid 31.
        if (val != getDoubleArrayField()) {
            recordFieldUpdate(31, getDoubleArrayField());
        }
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(31, getDoubleArrayField());
        _fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(31, getDoubleArrayField());
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    /*
     * builder for the doubleArrayField field: Sets an array of double-precision floating-point values to the doubleArrayField field.
     *
     * @param val An array of double-precision floating-point values.
     *
     * @return this builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 doubleArrayField(final double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    /*
     * Gets an array of double-precision floating-point values from the doubleArrayField field.
     *
     * @return An array of double-precision floating-point values.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return getDoubleArrayFieldEmptyIfNull();
    }

    private final double[] getDoubleArrayFieldCore() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = getDoubleArrayFieldCore();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }

    /*
     * Clears the doubleArrayField field.
     */
    @Override
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getStringFieldFieldId() {
        return 32728;
    }

    /*
     * Sets a string value to the stringField field.
     *
     * @param val A string value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    public final void setStringField(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final String existing = getStringField();
        // Strings compare with equals. null clears the field and records an update only if a value
        // existed.
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxStringField, existing, val);
        }
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    /*
     * Sets a string value to the stringField field.
     *
     * @param val A string value.
     *
     * @return this builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 stringField(final String val) {
        setStringField(val);
        return this;
    }

    /*
     * Sets a string value to the stringField field.
     *
     * @param val A string value.
     *
     * @return this builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 stringField(final com.prilavia.lang.XString val) {
        // XString overload of the builder, routed through setStringFieldFrom(XString).
        setStringFieldFrom(val);
        return this;
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @return A string value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _fldStringField.getValue();
    }

    /*
     * Lends an XString value to this node instance. The current value of the field is the same identity as the specified XString.
     * The lent XString must be marked as immutable.
     *
     * @param val An immutable XString value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendStringField(final com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // val itself must not be null, since its methods are called here. An uninitialized or
        // null-valued XString clears the field through setStringField(null).
        if (!val.isInitialized() || val.isNull()) {
            setStringField((String) null);
        } else {
            // A mutable XString is rejected with IllegalArgumentException before anything is
            // recorded or stored.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }

            final com.prilavia.lang.XString existing = _fldStringField.getRawValue();
            // Compared by identity, so lending an equal but distinct XString still records an
            // update with both text values.
            if (val != existing) {
                recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null,
                        val != null ? val.getValue() : null);
            }
            _fldStringField.setValue(val);
            _isDirty = true;
        }
    }

    /*
     * Sets a long integer value to the stringField field.
     *
     * @param val A long integer value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final com.prilavia.lang.XString existing = _fldStringField.getRawValue();
        // The existing text is compared with the decimal text of val. Equal text skips the
        // update record.
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @param factory A string factory.
     *
     * @return A new string value or null if the field holds no value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
        final com.prilavia.lang.XString val = getStringFieldUnsafe();
        if (val != null) {
            // factory.create builds the returned object from the stored XString; an unset field
            // yields null.
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    /*
     * Sets a string value to the stringField field.
     *
     * @param val A string value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final com.prilavia.lang.XString existing = _fldStringField.getRawValue();
        // Identity check as in lendStringField. A null or null-valued XString clears the field
        // rather than being stored.
        if (val != existing) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null,
                    val != null ? val.getValue() : null);
        }
        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @param val A string value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val) {
        _fldStringField.getValueTo(val);
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @return A string value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe() {
        return _fldStringField.getRawValue();
    }

    /*
     * Sets a string value to the stringField field.
     *
     * @param val A string value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(final com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        final String existing = getStringField();
        // Compares the two String references, so equal text in a distinct String still records an
        // update.
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxStringField, existing, val.getValue());
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @return A string value.
     *
     * @throws ERogFieldNotSetException If the field has not been set.
     *
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getStringFieldOrThrow() {
        // Throws when unset instead of returning null.
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getStringField();
        }
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @param factory A string factory.
     *
     * @return A string value.
     *
     * @throws ERogFieldNotSetException If the field has not been set.
     *
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(
            final com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            // Presence is checked first, so the factory is never asked to build from a missing
            // value.
            return getStringFieldTo(factory);
        }
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @param val A string value.
     *
     * @throws ERogFieldNotSetException If the field has not been set.
     *
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            getStringFieldTo(val);
        }
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @return A string value.
     *
     * @throws ERogFieldNotSetException If the field has not been set.
     *
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getStringFieldUnsafe();
        }
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @param defaultIfNotSet A value that is returned if the stringField field has not been set.
     *
     * @return A string value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getStringField(final String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @param factory A string factory.
     * @param defaultIfNotSet A value that is returned if the stringField field has not been set.
     *
     * @return A string value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory,
            T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        }

        return getStringFieldTo(factory);
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @param val A string value.
     * @param defaultIfNotSet A value that is returned if the stringField field has not been set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            // With no value set, the caller's XString receives defaultIfNotSet's value instead.
            val.setValue(defaultIfNotSet);
        }
    }

    /*
     * Gets a string value from the stringField field.
     *
     * @param defaultIfNotSet A value that is returned if the stringField field has not been set.
     *
     * @return A string value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        // Returns defaultIfNotSet itself when unset.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /*
     * @return true if the stringField field has been set; otherwise, false.
     */
    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    /*
     * Clears the stringField field.
     */
    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    public final static int getStringArrayFieldFieldId() {
        return 32727;
    }

    /*
     * Sets an array of strings to the stringArrayField field.
     *
     * @param val An array of strings.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    public final void setStringArrayField(final String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Every element is checked before anything changes, so an array containing null throws
        // NullPointerException and leaves the field as it was.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        // An identity test against the getter's result decides whether to record.
        if (val != getStringArrayField()) {
            recordFieldUpdate(33, getStringArrayField());
        }
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldStringArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Two passes over the same iterator: the first rejects nulls, toFirst rewinds it, and the
        // second pass fills the field.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        // Recorded on every call, once validation has passed.
        recordFieldUpdate(33, getStringArrayField());
        _fldStringArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                String v = val.next();
                if (v != null) {
                    _fldStringArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null element is an error here, not silently skipped as in the enum array add.
        if (val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        recordFieldUpdate(33, getStringArrayField());
        if (val != null) {
            _fldStringArrayField.addValue(val);
        }
        _isDirty = true;
    }

    /*
     * Sets an array of strings to the stringArrayField field.
     *
     * @param val An array of strings.
     *
     * @return this builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 stringArrayField(final String[] val) {
        setStringArrayField(val);
        return this;
    }

    /*
     * Gets an array of strings from the stringArrayField field.
     *
     * @return An array of strings.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return getStringArrayFieldEmptyIfNull();
    }

    private final String[] getStringArrayFieldCore() {
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = getStringArrayFieldCore();
        // When unset, it falls back to the handle's own array form rather than a shared constant.
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<String> getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }

    /*
     * Clears the stringArrayField field.
     */
    @Override
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getPooledStringFieldFieldId() {
        return 32726;
    }

    /*
     * Sets a String value to the pooledStringField field.
     *
     * @param val A String value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
    public final void setPooledStringField(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final String existing = getPooledStringField();
        // Same equals comparison as stringField: null clears, and it records only if a value
        // existed.
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxPooledStringField, existing, val);
        }
        if (val != null) {
            _fldPooledStringField.setValue(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    /*
     * Sets a String value to the pooledStringField field.
     *
     * @param val A String value.
     *
     * @return this builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 pooledStringField(final String val) {
        setPooledStringField(val);
        return this;
    }

    /*
     * Sets a String value to the pooledStringField field.
     *
     * @param val A String value.
     *
     * @return this builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Child1 pooledStringField(final com.prilavia.lang.XString val) {
        // XString builder form, routed through setPooledStringFieldFrom(XString).
        setPooledStringFieldFrom(val);
        return this;
    }

    /*
     * Gets a String value from the pooledStringField field.
     *
     * @return A String value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }

    /*
     * Lends an XString value to this node instance. The current value of the field is the same identity as the specified XString.
     * The lent XString must be marked as immutable.
     *
     * @param val An immutable XString value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendPooledStringField(com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // As in lendStringField, an uninitialized or null-valued XString clears the field.
        if (!val.isInitialized() || val.isNull()) {
            setPooledStringField((String) null);
        } else {
            if (!val.isImmutable()) {
                // Mutable XStrings are rejected before anything is recorded.
                throw new IllegalArgumentException("value is mutable");
            }

            final com.prilavia.lang.XString existing = _fldPooledStringField.getRawValue();
            // Identity comparison, so an equal but distinct XString still records both texts.
            if (val != existing) {
                recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null,
                        val != null ? val.getValue() : null);
            }
            _fldPooledStringField.setValue(val);
            _isDirty = true;
        }
    }

    /*
     * Sets a long integer value to the pooledStringField field.
     *
     * @param val A long integer value.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPooledStringFieldFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final com.prilavia.lang.XString existing = _fldPooledStringField.getRawValue();
        // Same check as setStringFieldFrom(long). Equal text skips the record.
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

  /**
   * Extracts the pooledStringField field value as an XString of the specified type.
   * <p/>
   * @return a XString representing the value of the field or null if the field has not been set.
   */
  @Override
  @JsonIgnore
  public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
      
      // The returned object is built by the factory from the stored value; unset gives null.
      XString val = getPooledStringFieldUnsafe();
      if (val != null) {
          return factory.create(val, false);
      }
      return null;
      
  }

  @Override
  @JsonIgnore
  public final void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      XString existing = _fldPooledStringField.getRawValue();
      // Identity comparison; a null or null-valued XString then clears the field.
      if (val != existing) {
          recordFieldUpdate(
              _idxPooledStringField, 
              existing != null ? existing.getValue() : null,
              val != null ? val.getValue() : null);
          
      }
      if (val != null && !val.isNull()) {
          _fldPooledStringField.setValueFrom(val);
      }
      else {
          _fldPooledStringField.clearValue();
      }
      _isDirty = true;
      
  }

  @Override
  @JsonIgnore
  public final void getPooledStringFieldTo(XString val) {
      _fldPooledStringField.getValueTo(val);
  }

  @Override
  @JsonIgnore
  public final XString getPooledStringFieldUnsafe() {
      return _fldPooledStringField.getRawValue();
  }

  @JsonIgnore
  public final void setPooledStringFieldFrom(XbufStringField val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
      }
      if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
      }
      
      String existing = getPooledStringField();
      // Compares the two String references, so equal text in distinct objects records an update.
      if (val.getValue() != existing) {
          recordFieldUpdate(
                 _idxPooledStringField, 
                 existing,
                 val.getValue());
          
            }
      _fldPooledStringField.setValueFrom(val); 
      _isDirty = true;
  }

  @JsonIgnore
  public final XbufStringField getPooledStringFieldField() {
      return _fldPooledStringField;
  }

  @Override
  @JsonIgnore
  public final String getPooledStringFieldOrThrow() {
      
      // pooledStringField is required by isValid; this accessor throws when it is missing.
      if (!hasPooledStringField()) {
          throw new ERogFieldNotSetException("Field has not been set");
      }
      return getPooledStringField();
  }

  @Override
  @JsonIgnore
  public final <T extends XString> T getPooledStringFieldToOrThrow(
      XString.Factory<T> factory) {
      
      if (!hasPooledStringField()) {
          throw new ERogFieldNotSetException("Field has not been set");
      }
      return getPooledStringFieldTo(factory);
      
  }

  @Override
  @JsonIgnore
  public final void getPooledStringFieldToOrThrow(XString val) {
      
      if (!hasPooledStringField()) {
          throw new ERogFieldNotSetException("Field has not been set");
      }
      getPooledStringFieldTo(val);
      
  }

  @Override
  @JsonIgnore
  public XString getPooledStringFieldUnsafeOrThrow() {
      
      if (!hasPooledStringField()) {
          throw new ERogFieldNotSetException("Field has not been set");
      }
      return getPooledStringFieldUnsafe();
      
  }

  @Override
  @JsonIgnore
  public final String getPooledStringField(String defaultIfNotSet) {
      return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
  }

  @Override
  @JsonIgnore
  public final <T extends XString> T getPooledStringFieldTo(
      XString.Factory<T> factory,
      T defaultIfNotSet) {
      
      if (!hasPooledStringField()) {
          return defaultIfNotSet;
      }
      return getPooledStringFieldTo(factory);
      
  }

  @Override
  @JsonIgnore
  public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
      
      // With no value set, the caller's XString receives the default's value.
      if (hasPooledStringField()) {
          getPooledStringFieldTo(val);
      }
      else {
          val.setValue(defaultIfNotSet);
      }
      
  }

  @Override
  @JsonIgnore
  public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
      return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
  }

  @Override
  public final boolean hasPooledStringField() {
      return _fldPooledStringField.hasValue();
  }

  @Override
  public final void clearPooledStringField() {
      
      _fldPooledStringField.clearValue();
      _isDirty = true;
  }

  public final static int getDateArrayFieldFieldId() { return 32724; }

  @Override
  @JsonProperty("dateArrayField")
  public final void setDateArrayField(java.util.Date[] val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      // Nulls are rejected up front, so a bad array changes nothing.
      if (val != null && val.length > 0) {
          for (int i = 0; i < val.length; i++) {
              if (val[i] == null) {
                   throw new NullPointerException("Can't add a null value to "
                       + "an array field.");
              }
          }
      }
      // An identity test against the getter's result decides the record; passing the shared empty
      // Date array to an unset field records nothing.
      if (val != getDateArrayField()) {
        recordFieldUpdate(35, getDateArrayField());
      }
      
      _fldDateArrayField.clearValue();
      if (val != null && val.length > 0) {
          for (int i = 0; i < val.length; i++) {
              if (val[i] != null) {
                _fldDateArrayField.addValue(val[i]);
              }
          }
      }
        _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      // Two passes: validate, rewind with toFirst, then copy.
      if (val != null && val.toFirst().hasNext()) {
          while (val.hasNext()) {
              if (val.next() == null) {
                  throw new NullPointerException("Can't add a null value to "
                      + "an array field.");
              }
          }
          val.toFirst();
      }
      recordFieldUpdate(35, getDateArrayField());
      
      _fldDateArrayField.clearValue();
      if (val != null && val.toFirst().hasNext()) {
          while (val.hasNext()) {
                java.util.Date v = val.next();
                if (v != null) {
                  _fldDateArrayField.addValue(v);
                }
          }
      }
        _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void addDateArrayField(java.util.Date val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      // A null date cannot be appended; NullPointerException is thrown before recording.
      if (val == null) {
        throw new NullPointerException("Can't add a null value to "
            + "an array field.");
      }
      recordFieldUpdate(35, getDateArrayField());
      
        if (val != null) {
          _fldDateArrayField.addValue(val);
        }
        _isDirty = true;
  }

  @JsonIgnore
  public final Child1 dateArrayField(java.util.Date[] val) {
      setDateArrayField(val);
      return this;
  }

  @Override
  @JsonProperty("dateArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final java.util.Date[] getDateArrayField() {
      return getDateArrayFieldEmptyIfNull();
  }

  private final java.util.Date[] getDateArrayFieldCore() {
      
      if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
          
          return _fldDateArrayField.getValuesAsArray();
      }
      return null;
  }

  @Override
  public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
      java.util.Date[] val = getDateArrayFieldCore();
      // Unset reads as the shared empty Date array.
      return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
  }

  @Override
  @JsonIgnore
  public final XIterator<java.util.Date> getDateArrayFieldIterator() {
      return _fldDateArrayField.getValueIterator();
  }

  @Override
  public final void clearDateArrayField() {
      
      _fldDateArrayField.clearValue();
      _isDirty = true;
  }

  public final static int getCurrencyArrayFieldFieldId() { return 32722; }

  @Override
  @JsonProperty("currencyArrayField")
  public final void setCurrencyArrayField(java.util.Currency[] val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      // Same up-front null check as the date array.
      if (val != null && val.length > 0) {
          for (int i = 0; i < val.length; i++) {
              if (val[i] == null) {
                   throw new NullPointerException("Can't add a null value to "
                       + "an array field.");
              }
          }
      }
      // An identity test against the getter's result decides whether to record under fid 36.
      if (val != getCurrencyArrayField()) {
        recordFieldUpdate(36, getCurrencyArrayField());
      }
      
      _fldCurrencyArrayField.clearValue();
      if (val != null && val.length > 0) {
          for (int i = 0; i < val.length; i++) {
              if (val[i] != null) {
                _fldCurrencyArrayField.addValue(val[i]);
              }
          }
      }
        _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      // Validation pass followed by a rewind, so the copy below sees every element.
      if (val != null && val.toFirst().hasNext()) {
          while (val.hasNext()) {
              if (val.next() == null) {
                  throw new NullPointerException("Can't add a null value to "
                      + "an array field.");
              }
          }
          val.toFirst();
      }
      recordFieldUpdate(36, getCurrencyArrayField());
      
      _fldCurrencyArrayField.clearValue();
      if (val != null && val.toFirst().hasNext()) {
          while (val.hasNext()) {
                java.util.Currency v = val.next();
                if (v != null) {
                  _fldCurrencyArrayField.addValue(v);
                }
          }
      }
        _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void addCurrencyArrayField(java.util.Currency val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      // A null currency cannot be appended.
      if (val == null) {
        throw new NullPointerException("Can't add a null value to "
            + "an array field.");
      }
      recordFieldUpdate(36, getCurrencyArrayField());
      
        if (val != null) {
          _fldCurrencyArrayField.addValue(val);
        }
        _isDirty = true;
  }

  @JsonIgnore
  public final Child1 currencyArrayField(java.util.Currency[] val) {
      setCurrencyArrayField(val);
      return this;
  }

  @Override
  @JsonProperty("currencyArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final java.util.Currency[] getCurrencyArrayField() {
      return getCurrencyArrayFieldEmptyIfNull();
  }

  private final java.util.Currency[] getCurrencyArrayFieldCore() {
      
      if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
          
          return _fldCurrencyArrayField.getValuesAsArray();
      }
      return null;
  }

  @Override
  public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
      java.util.Currency[] val = getCurrencyArrayFieldCore();
      // Falls back to the handle's array form, as the string array getter does.
      return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
  }

  @Override
  @JsonIgnore
  public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
      return _fldCurrencyArrayField.getValueIterator();
  }

  @Override
  public final void clearCurrencyArrayField() {
      
      _fldCurrencyArrayField.clearValue();
      _isDirty = true;
  }

  public final static int getChildFieldFieldId() { return 32721; }

  @Override
  @JsonProperty("childField")
  public final void setChildField(Child2 val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      // A child being replaced is disposed first, even when val is null, releasing this node's
      // reference to it.
      Child2 existing = getChildField();
      if (existing != null && val != existing) {
          existing.dispose();
          
      }
      // Record, write and dirty happen only on a change; setting the current child again does
      // nothing at all.
      if (val != existing) {
          recordFieldUpdate(_idxChildField, existing, val);
          if (val != null) {
            _fldChildField.setValue(val);
          }
          else {
            _fldChildField.clearValue();
          }
          _isDirty = true;
      }
  }

  @Override
  public final void lendChildField(Child2 val) {
      // Lending takes an extra reference on the child before setting it, so the later dispose by
      // this node does not use up the caller's reference.
      if (val != null) {
          val.acquire();
      }
      setChildField(val);
  }

  @JsonIgnore
  public final Child1 childField(Child2 val) {
      setChildField(val);
      return this;
  }

  @Override
  @JsonProperty("childField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final Child2 getChildField() {
      return _fldChildField.getValue();
  }

  @Override
  public final Child2 takeChildField() {
      // take adds a reference for the caller, who must dispose it; getChildField returns the child
      // without one.
      Child2 val = getChildField();
      if (val != null) {
          val.acquire();
      }
      return val;
  }

  @Override
  @JsonIgnore
  public final Child2 getChildFieldOrThrow() {
      if (!hasChildField()) {
          throw new ERogFieldNotSetException("Field has not been set");
      }
      return getChildField();
  }

  @Override
  @JsonIgnore
  public final Child2 takeChildFieldOrThrow() {
      // Checks presence first, so no reference is taken when the field is empty.
      if (!hasChildField()) {
          throw new ERogFieldNotSetException("Field has not been set");
      }
      return takeChildField();
  }

  @Override
  @JsonIgnore
  public final Child2 getChildField(Child2 defaultIfNotSet) {
      return hasChildField() ? getChildField() : defaultIfNotSet;
  }

  @Override
  @JsonIgnore
  public Child2 takeChildField(Child2 defaultIfNotSet) {
      // The default is returned without any acquire.
      return hasChildField() ? takeChildField() : defaultIfNotSet;
  }

  @Override
  public final boolean hasChildField() {
      return _fldChildField.hasValue();
  }

  @Override
  public final void clearChildField() {
      // Disposes the current child before emptying the slot; no update is recorded.
      Child2 existing = getChildField();
      if (existing != null) {
          existing.dispose();
          
      }
      _fldChildField.clearValue();
      _isDirty = true;
  }

  public final static int getChildArrayFieldFieldId() { return 32720; }

  @Override
  @JsonProperty("childArrayField")
  public final void setChildArrayField(Child2[] val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      // Every existing element is disposed before the record and the rebuild, so an element that
      // also appears in val is disposed here and then added back.
      XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
      if (existing != null && existing.hasNext()) {
          while (existing.hasNext()) {
              Child2 v = existing.next();
              if (v != null) {
                  v.dispose();
                  
              }
          }
      }
      // An identity test against the getter's result decides the record.
      if (val != getChildArrayField()) {
        recordFieldUpdate(38, getChildArrayField());
      }
      
      _fldChildArrayField.clearValue();
      // Null elements are skipped rather than rejected, unlike the string, date and currency
      // arrays.
      if (val != null) {
          for (int i = 0; i < val.length; i++) {
              if (val[i] != null) {
                _fldChildArrayField.addValue(val[i]);
              }
          }
      }
        _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void setChildArrayFieldFrom(XIterator<Child2> val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
      if (existing != null && existing.hasNext()) {
          while (existing.hasNext()) {
              Child2 v = existing.next();
              if (v != null) {
                  v.dispose();
                  
              }
          }
      }
      // Records on every call, after the old elements have been disposed.
      recordFieldUpdate(38, getChildArrayField());
      
      _fldChildArrayField.clearValue();
      if (val != null && val.toFirst().hasNext()) {
          while (val.hasNext()) {
                Child2 v = val.next();
                if (v != null) {
                  _fldChildArrayField.addValue(v);
                }
          }
      }
        _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      // Acquires each element; setChildArrayFieldFrom then rewinds the same iterator with toFirst
      // and adds them.
      if (val != null && val.toFirst().hasNext()) {
          while (val.hasNext()) {
                Child2 v = val.next();
                if (v != null) {
                  v.acquire();
                }
          }
      }
      // The extra references taken above offset the ones this node gives up when it later disposes
      // these elements.
      setChildArrayFieldFrom(val);
  }

  @Override
  public final void lendChildArrayField(Child2[] val) {
      // Array form of lending: each non-null element is acquired before setChildArrayField runs.
      if (val != null) {
          for (int i = 0; i < val.length; i++) {
              if (val[i] != null) {
                  val[i].acquire();
              }
          }
      }
      setChildArrayField(val);
  }

  @Override
  @JsonProperty("childArrayField")
  public final void addChildArrayField(Child2 val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      // null is ignored; the element is added without being acquired.
      if (val == null) {
          return;
      }
      recordFieldUpdate(38, getChildArrayField());
      
      _fldChildArrayField.addValue(val);
      _isDirty = true;
  }

  @Override
  @JsonProperty("childArrayField")
  public final void lendChildArrayField(Child2 val) {
      // Adds first and acquires afterwards; when val is null both steps are skipped.
      addChildArrayField(val);
      if (val != null) {
          val.acquire();
      }
  }

  @JsonIgnore
  public final Child1 childArrayField(Child2[] val) {
      setChildArrayField(val);
      return this;
  }

  @Override
  @JsonProperty("childArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final Child2[] getChildArrayField() {
      return getChildArrayFieldEmptyIfNull();
  }

  private final Child2[] getChildArrayFieldCore() {
      
      if (_fldChildArrayField.getValuesOrNullIfNotSet() != null) {
          return _fldChildArrayField.getValuesAsArray();
      }
      return null;
  }

  @Override
  public final Child2[] getChildArrayFieldEmptyIfNull() {
      Child2[] val = getChildArrayFieldCore();
      return val != null ? val : _fldChildArrayField.getValuesAsArray();
  }

  @Override
  public final XIterator<Child2> getChildArrayFieldIterator() {
      return _fldChildArrayField.getValueIterator();
  }

  @Override
  public final Child2[] takeChildArrayField() {
      // Each element gets an extra reference for the caller, who must dispose each one.
      Child2[] val = getChildArrayField();
      if (val != null) {
          for (int i = 0; i < val.length; i++) {
              if (val[i] != null) {
                  val[i].acquire();
              }
          }
      }
      return val;
  }

  @Override
  public final void clearChildArrayField() {
      // Every element is disposed before the list is emptied.
      XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
      if (existing != null && existing.hasNext()) {
          while (existing.hasNext()) {
              Child2 v = existing.next();
              if (v != null) {
                  v.dispose();
                  
              }
          }
      }
      _fldChildArrayField.clearValue();
      
      _isDirty = true;
  }

  public final static int getLongMapFieldFieldId() { return 32719; }

  @Override
  public final ChildEntityLongMap getLongMapField() {
      // the map child node is created on first access
      ChildEntityLongMap val = (ChildEntityLongMap) this.getChild(39);
      if (val == null) {
          this.setChild(
              39, 
              val = ChildEntityLongMap.create());
      }
      return val;
  }

  public final static int getChildQueueFieldFieldId() { return 32718; }

  @Override
  public final ChildEntityQueue getChildQueueField() {
      // Created on first access, like the map, and kept in child slot 40.
      ChildEntityQueue val = (ChildEntityQueue) this.getChild(40);
      if (val == null) {
          this.setChild(
              40, 
              val = ChildEntityQueue.create());
      }
      return val;
  }

  public final static int getXRogStrKeyFieldId() { return 32766; }

  @Override
  @JsonProperty("xRogStrKey")
  public final void setXRogStrKey(java.lang.String val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      String existing = getXRogStrKey();
      
      // Keys compare with equals. null clears the key and records only if a key existed.
      if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
        recordFieldUpdate(_idxXRogStrKey, existing, val);
      }
      if (val != null) {
        _fldXRogStrKey.setValue(val);
      }
      else {
        _fldXRogStrKey.clearValue();
      }
      _isDirty = true;
  }

  @Override
  @JsonProperty("xRogStrKey")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final java.lang.String getXRogStrKey() {
      return _fldXRogStrKey.getValue();
  }

  @Override
  @JsonIgnore
  public final void lendXRogStrKey(XString val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      // An uninitialized or null XString clears the key through setXRogStrKey(null).
      if (!val.isInitialized() || val.isNull()) {
            setXRogStrKey((String) null);
            return;
      }
      // Mutable XStrings are rejected before anything is recorded.
      if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
      }
      XString existing = _fldXRogStrKey.getRawValue();
      // Identity comparison, so an equal but distinct XString still records both texts.
      if (val != existing) {
          recordFieldUpdate(
              _idxXRogStrKey, 
              existing != null ? existing.getValue() : null,
              val != null ? val.getValue() : null);
          
      }
      _fldXRogStrKey.setValue(val);
      _isDirty = true;
      
  }

    @JsonIgnore
    @Override
    public final void setXRogStrKeyFrom(final long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = _fldXRogStrKey.getRawValue();
        // No existing value, a null value, or different text records an update. Existing "42"
        // with val 42 records nothing; val 43 records "42" to "43".
        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
            recordFieldUpdate(_idxXRogStrKey, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldXRogStrKey.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final <T extends XString> T getXRogStrKeyTo(final XString.Factory<T> factory)
    {
        // The factory builds the returned object from the stored key; an unset key gives null.
        XString val = getXRogStrKeyUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @JsonIgnore
    @Override
    public final void setXRogStrKeyFrom(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity comparison for the record; a null or null-valued XString then clears the key.
        final XString existing = _fldXRogStrKey.getRawValue();
        if (val != existing) {
            recordFieldUpdate(_idxXRogStrKey, existing != null ? existing.getValue() : null, (val != null ? val.getValue() : null));
        }
        if (val == null || val.isNull()) {
            _fldXRogStrKey.clearValue();
        }
        else {
            _fldXRogStrKey.setValueFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void getXRogStrKeyTo(final XString val)
    {
        _fldXRogStrKey.getValueTo(val);
    }

    @JsonIgnore
    @Override
    public final XString getXRogStrKeyUnsafe()
    {
        return _fldXRogStrKey.getRawValue();
    }

    @JsonIgnore
    public final void setXRogStrKeyFrom(final XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final String existing = getXRogStrKey();
        // Compares String references, so equal text in distinct objects records an update.
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxXRogStrKey, existing, val.getValue());
        }
        _fldXRogStrKey.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getXRogStrKeyField()
    {
        return _fldXRogStrKey;
    }

    @Override
    public final boolean hasXRogStrKey()
    {
        return _fldXRogStrKey.hasValue();
    }

    @Override
    public final void clearXRogStrKey()
    {
        _fldXRogStrKey.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty()
    {
        // true after any mutation since the last sync or byte-level deserialize.
        return _isDirty;
    }

    public final static XbufSchema createSchema()
    {
        // Thirty-six handles, one per schema slot. The array position of each is the index
        // fieldMapById gives its wire id, and it is the order in which sync writes fields and
        // desync expects them.
        final XbufField[] fields = new com.prilavia.xbuf.XbufField[36];
        fields[0] = XbufVariableShortField.create ((short) 1, "XRogType");
        // Enum fields get their adapter, so values travel on the wire as ints.
        fields[1] = XbufVariableIntAdaptingField.create ((short) 32752, "EnumField", _adpEnumField);
        fields[2] = XbufVariableIntAdaptingField.create ((short) 32750, "IntEnumField", _adpIntEnumField);
        fields[3] = XbufVariableIntAdaptingField.create ((short) 32748, "CharEnumField", _adpCharEnumField);
        fields[4] = XbufVariableIntAdaptingField.create ((short) 32746, "StringEnumField", _adpStringEnumField);
        fields[5] = XbufVariableBooleanField.create ((short) 32744, "BooleanField");
        fields[6] = XbufVariableByteField.create ((short) 32742, "ByteField");
        fields[7] = XbufVariableCharField.create ((short) 32740, "CharField");
        fields[8] = XbufVariableShortField.create ((short) 32738, "ShortField");
        fields[9] = XbufVariableIntField.create ((short) 32736, "IntField");
        fields[10] = XbufVariableLongField.create ((short) 32734, "LongField");
        fields[11] = XbufFloatField.create ((short) 32732, "FloatField", false);
        fields[12] = XbufDoubleField.create ((short) 32730, "DoubleField", false);
        fields[13] = XbufVariableDateField.create ((short) 32725, "DateField");
        fields[14] = XbufCurrencyField.create ((short) 32723, "CurrencyField", false);
        fields[15] = XbufVariableLongField.create ((short) 32767, "XRogLongKey");
        fields[16] = XbufVariableIntAdaptingListField.create ((short) 32751, "EnumArrayField", _adpEnumArrayField);
        fields[17] = XbufVariableIntAdaptingListField.create ((short) 32749, "IntEnumArrayField", _adpIntEnumArrayField);
        fields[18] = XbufVariableIntAdaptingListField.create ((short) 32747, "CharEnumArrayField", _adpCharEnumArrayField);
        fields[19] = XbufVariableIntAdaptingListField.create ((short) 32745, "StringEnumArrayField", _adpStringEnumArrayField);
        fields[20] = XbufVariableBooleanListField.create ((short) 32743, "BooleanArrayField");
        fields[21] = XbufVariableByteListField.create ((short) 32741, "ByteArrayField");
        fields[22] = XbufVariableCharListField.create ((short) 32739, "CharArrayField");
        fields[23] = XbufVariableShortListField.create ((short) 32737, "ShortArrayField");
        fields[24] = XbufVariableIntListField.create ((short) 32735, "IntArrayField");
        fields[25] = XbufVariableLongListField.create ((short) 32733, "LongArrayField");
        fields[26] = XbufFloatListField.create ((short) 32731, "FloatArrayField");
        fields[27] = XbufDoubleListField.create ((short) 32729, "DoubleArrayField");
        fields[28] = XbufStringField.create ((short) 32728, "StringField");
        fields[29] = XbufStringListField.create ((short) 32727, "StringArrayField");
        fields[30] = XbufStringField.create ((short) 32726, "PooledStringField");
        fields[31] = XbufVariableDateListField.create ((short) 32724, "DateArrayField");
        fields[32] = XbufCurrencyListField.create ((short) 32722, "CurrencyArrayField");
        // The nested node and the node list use Child2's field types.
        fields[33] = Child2.Field.create ((short) 32721, "ChildField");
        fields[34] = Child2.ListField.create ((short) 32720, "ChildArrayField");
        fields[35] = XbufStringField.create ((short) 32766, "XRogStrKey");
        // Both lookup maps go in with the array; they are static and shared by every schema this
        // method builds.
        return XbufSchema.create (fields, fieldMapByName, fieldMapById);
    }

    @Override
    public final byte[] serializeToByteArray()
    {
        // sync runs first, so the buffer holds every pending change.
        sync ();
        PktBuffer bodyBuffer = _packet.getBody ().getBuffer ();
        // Exact-size copy of the body bytes; later changes to the node do not affect it.
        byte[] array = new byte[bodyBuffer.getLength ()];
        bodyBuffer.getTo (0, array, 0, array.length);
        return array;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer()
    {
        sync ();
        PktBuffer bodyBuffer = _packet.getBody ().getBuffer ();
        // A heap buffer of exactly the body length receives the bytes.
        ByteBuffer buffer = ByteBuffer.allocate (bodyBuffer.getLength ());
        bodyBuffer.getTo (0, buffer, buffer.capacity ());
        return buffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(final boolean useNative)
    {
        sync ();
        final PktBuffer bodyBuffer = _packet.getBody ().getBuffer ();
        // useNative is passed to IOBuffer.create, which chooses the buffer kind.
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo (0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket()
    {
        sync ();
        // Returns the same packet, not a copy, with one more reference for the caller to release.
        _packet.acquire ();
        return _packet;
    }

    @Override
    public final Child1 deserializeFromByteArray(byte[] array)
    {
        try {
            // Children are released and the container reset before the body parses the new bytes.
            clearFieldReferences ();
            _container.reset ();
            _packet.getBody ().deserialize(array, 0, array.length);
            // The node now matches the bytes, so nothing is pending for sync.
            _isDirty = false;
            return this;
        }
        catch (final Exception e) {
            // Every failure is wrapped in RuntimeException.
            throw new RuntimeException (e);
        }
    }

    @Override
    public final Child1 deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // mark here and reset in finally leave the caller's buffer position where it was, on
        // success or failure.
        buffer.mark ();
        try {
            clearFieldReferences ();
            _container.reset ();
            _packet.getBody ().deserialize (buffer, buffer.remaining ());
            _isDirty = false;
            return this;
        }
        catch (final Exception e) {
            throw new RuntimeException (e);
        }
        finally {
            buffer.reset ();
        }
    }

    @Override
    public final Child1 deserializeFromPacket(PktPacket packet)
    {
        try {
            clearFieldReferences ();
            _container.reset ();
            // Copies the other packet's whole body buffer into this node's own packet.
            _packet.getBody ().deserialize (packet.getBody ().getBuffer (), 0, packet.getBody ().getBuffer ().getLength ());
            _isDirty = false;
            return this;
        }
        catch (final Exception e) {
            throw new RuntimeException (e);
        }
        finally {
            // The argument packet is disposed in every case, so the caller gives up its reference.
            packet.dispose ();
        }
    }

    @Override
    public final void sync()
    {
        // hint bit 1: the container syncs eagerly itself
        if ((_optimizationHints & 1) == 1) {
            _container.sync ();
            return;
        }
        else if (!_isDirty) {
            return;
        }
        final PktBuffer buffer = _container.getBackingBuffer ();
        // syncPrepare returns the position at which the first rewritten field goes.
        int pos = _container.syncPrepare ();
        try {
            // MAX_VALUE means no field index reaches the boundary. Returning inside try still runs
            // the finally block.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            // hasValues is indexed by each handle's index; a field without a value is not written.
            final boolean[] hasValues = _container.getHasValues ();
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                // Each sync returns the bytes it wrote, so pos advances to where the next field
                // goes. Example: with boundary 0 and only xRogType and intField set, xRogType is
                // written at the prepared position and intField straight after it.
                pos += _fldXRogType.sync (buffer, pos);
            }
            // From here on, each test compares the field's schema index with the boundary.
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                pos += _fldEnumField.sync (buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
                pos += _fldIntEnumField.sync (buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
                pos += _fldCharEnumField.sync (buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
                pos += _fldStringEnumField.sync (buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                pos += _fldBooleanField.sync (buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                pos += _fldByteField.sync (buffer, pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                pos += _fldCharField.sync (buffer, pos);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                pos += _fldShortField.sync (buffer, pos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                pos += _fldIntField.sync (buffer, pos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                pos += _fldLongField.sync (buffer, pos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                pos += _fldFloatField.sync (buffer, pos);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                pos += _fldDoubleField.sync (buffer, pos);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                pos += _fldDateField.sync (buffer, pos);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                pos += _fldCurrencyField.sync (buffer, pos);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldXRogLongKey.index]) {
                pos += _fldXRogLongKey.sync (buffer, pos);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                pos += _fldEnumArrayField.sync (buffer, pos);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
                pos += _fldIntEnumArrayField.sync (buffer, pos);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
                pos += _fldCharEnumArrayField.sync (buffer, pos);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
                pos += _fldStringEnumArrayField.sync (buffer, pos);
            }
            if (20 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                pos += _fldBooleanArrayField.sync (buffer, pos);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                pos += _fldByteArrayField.sync (buffer, pos);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                pos += _fldCharArrayField.sync (buffer, pos);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                pos += _fldShortArrayField.sync (buffer, pos);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                pos += _fldIntArrayField.sync (buffer, pos);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                pos += _fldLongArrayField.sync (buffer, pos);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                pos += _fldFloatArrayField.sync (buffer, pos);
            }
            if (27 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                pos += _fldDoubleArrayField.sync (buffer, pos);
            }
            if (28 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                pos += _fldStringField.sync (buffer, pos);
            }
            if (29 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                pos += _fldStringArrayField.sync (buffer, pos);
            }
            if (30 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
                pos += _fldPooledStringField.sync (buffer, pos);
            }
            if (31 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                pos += _fldDateArrayField.sync (buffer, pos);
            }
            if (32 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                pos += _fldCurrencyArrayField.sync (buffer, pos);
            }
            if (33 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
                pos += _fldChildField.sync (buffer, pos);
            }
            if (34 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) {
                pos += _fldChildArrayField.sync (buffer, pos);
            }
            if (37 >= _lateSyncBoundary && hasValues[_fldXRogStrKey.index]) {
                pos += _fldXRogStrKey.sync (buffer, pos);
            }
        }
        finally {
            // syncDone runs and the dirty flag clears even if a field's sync throws.
            _container.syncDone ();
            _isDirty = false;
        }
    }

    @Override
    protected final boolean isPooled()
    {
        // True only when there is a packet and that packet reports a pool.
        return this._packet != null && this._packet.getPool () != null;
    }
}
