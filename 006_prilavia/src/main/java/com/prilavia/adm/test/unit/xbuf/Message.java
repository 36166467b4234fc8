/*
 * Stores a typed record whose values live in an xbuf field container inside a packet body, and
 * gives each of the 34 schema fields getters, setters, clear and presence checks, plus list and
 * iterator forms and nested Child2 nodes. Setters write through field objects cached from a
 * per-instance schema and mark the node dirty. sync() then encodes the set fields into the
 * container's backing buffer in schema order, and desync() walks encoded fields by wire id in that
 * same order, decoding or skipping each according to a class-wide interest bitmask. Static tables
 * serve string-based field access and schema construction, while JSON goes through Jackson with a
 * presence bitmask recording which scalars were set. Child nodes are reference counted: replacing
 * or clearing a child disposes it, and the lend and take variants acquire. Field interest and
 * optimization hints are class-wide and must be fixed before the first instance is built.
 */
package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlProps;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufSchema;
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
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.util.UtlReflection;
import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;
import com.eaio.uuid.UUID;
import com.prilavia.pkt.PktFactory;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import java.nio.ByteBuffer;
import com.prilavia.lang.XIndexedList;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.io.IOBuffer;

/**
 * The node type itself. The superclass supplies the dispose count, identity and the readOnly flag
 * that every setter checks. The interfaces are served by the string-access methods, the
 * Jackson-annotated accessors and the desync callback that the container invokes.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=1)
public final class Message extends RogNode implements IMessage,ILnkMessage,MessageReflector,IXbufDesyncer,IRogJsonizable {
    /**
     * Shared zero-length array. It has no slots to write into, so one instance can serve every
     * caller that needs an empty result.
     */
    public static final Message[] EMPTY_ARRAY = new Message[] {};
    /**
     * Packet whose body holds the encoded fields. setContentContainer installs it and acquires one
     * reference, which is released in dispose and when another packet replaces it.
     */
    private PktPacket _packet;
    /**
     * Xbuf container taken from _packet's body. sync writes into its backing buffer, and each
     * deserialize method resets it before reading.
     */
    private XbufFieldContainer _container;
    /**
     * Schema index from which sync rewrites fields: index k is written only when k >= this value.
     * It stays at its default 0, which covers every set field, unless setContentContainer installs
     * the schema and reads the boundary from the container. Integer.MAX_VALUE makes sync write
     * nothing.
     */
    private int _lateSyncBoundary;
    /**
     * Field objects looked up from this instance's _schema in the constructor, one per schema
     * entry. Every accessor reads and writes through them, and sync uses each one's index into the
     * container's hasValues array.
     */
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
    private final XbufVariableIntAdaptingField<IntEnumeration> _fldIntEnumField;
    private final XbufVariableIntAdaptingField<CharEnumeration> _fldCharEnumField;
    private final XbufVariableIntAdaptingField<StringEnumeration> _fldStringEnumField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableCharField _fldCharField;
    private final XbufVariableShortField _fldShortField;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableIntAdaptingListField<IntEnumeration> _fldIntEnumArrayField;
    private final XbufVariableIntAdaptingListField<CharEnumeration> _fldCharEnumArrayField;
    private final XbufVariableIntAdaptingListField<StringEnumeration> _fldStringEnumArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufStringField _fldPooledStringField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    /**
     * The child field objects come from Child2's own field types. They hold nested nodes that this
     * class disposes and acquires around.
     */
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    /**
     * Built per instance, because this is an instance initializer. It runs after class
     * initialization has filled the adapters and id maps that createSchema needs, and before the
     * constructor body looks fields up in it by wire id.
     */
    final private XbufSchema _schema = createSchema();
    /**
     * Read once at class initialization from the runtime properties. It defaults to true when the
     * key is absent.
     */
    static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
    
    /**
     * Accessor for xRogType. setValue with null clears the field rather than storing a value.
     * appendValueTo checks hasXRogType first because getXRogType returns a short even when the
     * field is unset.
     */
    private static final RogField<Message, Short> _accXRogType = new RogField<Message, Short>(0, "xRogType", Message.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Short value) { if (value == null) node.clearXRogType(); else node.setXRogType(value); }
        public final Short getValue(Message node) { return node.getXRogType(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasXRogType()) return false; target.append(node.getXRogType()); return true; }
        @Override public final boolean isFieldSet(Message node) { return node.hasXRogType(); } 
    };
    /**
     * Enum accessor. It appends the constant's name(), not the int the adapter puts on the wire,
     * and returns false both when the field is unset and when getEnumField yields null.
     */
    private static final RogField<Message, Enumeration> _accEnumField = new RogField<Message, Enumeration>(0, "enumField", Message.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Enumeration value) { if (value == null) node.clearEnumField(); else node.setEnumField(value); }
        public final Enumeration getValue(Message node) { return node.getEnumField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasEnumField()) return false; Enumeration value = node.getEnumField(); if (value != null) { target.append(value.name()); return true; } return false; }
        @Override public final boolean isFieldSet(Message node) { return node.hasEnumField(); } 
    };
    /**
     * Same shape as the enumField accessor, bound to intEnumField. Text output again uses name().
     */
    private static final RogField<Message, IntEnumeration> _accIntEnumField = new RogField<Message, IntEnumeration>(0, "intEnumField", Message.class, "intEnumField", IntEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, IntEnumeration value) { if (value == null) node.clearIntEnumField(); else node.setIntEnumField(value); }
        public final IntEnumeration getValue(Message node) { return node.getIntEnumField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasIntEnumField()) return false; IntEnumeration value = node.getIntEnumField(); if (value != null) { target.append(value.name()); return true; } return false; }
        @Override public final boolean isFieldSet(Message node) { return node.hasIntEnumField(); } 
    };
    /**
     * Accessor bound to charEnumField. Null clears the field, and appended text is the constant's
     * name.
     */
    private static final RogField<Message, CharEnumeration> _accCharEnumField = new RogField<Message, CharEnumeration>(0, "charEnumField", Message.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, CharEnumeration value) { if (value == null) node.clearCharEnumField(); else node.setCharEnumField(value); }
        public final CharEnumeration getValue(Message node) { return node.getCharEnumField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasCharEnumField()) return false; CharEnumeration value = node.getCharEnumField(); if (value != null) { target.append(value.name()); return true; } return false; }
        @Override public final boolean isFieldSet(Message node) { return node.hasCharEnumField(); } 
    };
    /**
     * Accessor bound to stringEnumField, following the same null and name() rules as the other
     * enum accessors.
     */
    private static final RogField<Message, StringEnumeration> _accStringEnumField = new RogField<Message, StringEnumeration>(0, "stringEnumField", Message.class, "stringEnumField", StringEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, StringEnumeration value) { if (value == null) node.clearStringEnumField(); else node.setStringEnumField(value); }
        public final StringEnumeration getValue(Message node) { return node.getStringEnumField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasStringEnumField()) return false; StringEnumeration value = node.getStringEnumField(); if (value != null) { target.append(value.name()); return true; } return false; }
        @Override public final boolean isFieldSet(Message node) { return node.hasStringEnumField(); } 
    };
    /**
     * Primitive accessors like this one box the value in getValue. setValue with a null Boolean
     * clears the field, and any non-null value is unboxed into setBooleanField.
     */
    private static final RogField<Message, Boolean> _accBooleanField = new RogField<Message, Boolean>(0, "booleanField", Message.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Boolean value) { if (value == null) node.clearBooleanField(); else node.setBooleanField(value); }
        public final Boolean getValue(Message node) { return node.getBooleanField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasBooleanField()) return false; target.append(node.getBooleanField()); return true; }
        @Override public final boolean isFieldSet(Message node) { return node.hasBooleanField(); } 
    };
    /**
     * Byte accessor. appendValueTo prints nothing and returns false while the field is unset, even
     * though getByteField would still return a byte.
     */
    private static final RogField<Message, Byte> _accByteField = new RogField<Message, Byte>(0, "byteField", Message.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Byte value) { if (value == null) node.clearByteField(); else node.setByteField(value); }
        public final Byte getValue(Message node) { return node.getByteField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasByteField()) return false; target.append(node.getByteField()); return true; }
        @Override public final boolean isFieldSet(Message node) { return node.hasByteField(); } 
    };
    /**
     * Char accessor. It follows the same has-check before appending.
     */
    private static final RogField<Message, Character> _accCharField = new RogField<Message, Character>(0, "charField", Message.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Character value) { if (value == null) node.clearCharField(); else node.setCharField(value); }
        public final Character getValue(Message node) { return node.getCharField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasCharField()) return false; target.append(node.getCharField()); return true; }
        @Override public final boolean isFieldSet(Message node) { return node.hasCharField(); } 
    };
    /**
     * Short accessor, bound to shortField rather than xRogType, although both have type Short.
     */
    private static final RogField<Message, Short> _accShortField = new RogField<Message, Short>(0, "shortField", Message.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Short value) { if (value == null) node.clearShortField(); else node.setShortField(value); }
        public final Short getValue(Message node) { return node.getShortField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasShortField()) return false; target.append(node.getShortField()); return true; }
        @Override public final boolean isFieldSet(Message node) { return node.hasShortField(); } 
    };
    /**
     * Int accessor. A null Integer clears the field, and other values go through setIntField.
     */
    private static final RogField<Message, Integer> _accIntField = new RogField<Message, Integer>(0, "intField", Message.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Integer value) { if (value == null) node.clearIntField(); else node.setIntField(value); }
        public final Integer getValue(Message node) { return node.getIntField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasIntField()) return false; target.append(node.getIntField()); return true; }
        @Override public final boolean isFieldSet(Message node) { return node.hasIntField(); } 
    };
    /**
     * Long accessor. It has the same clear-on-null and has-before-append rules.
     */
    private static final RogField<Message, Long> _accLongField = new RogField<Message, Long>(0, "longField", Message.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Long value) { if (value == null) node.clearLongField(); else node.setLongField(value); }
        public final Long getValue(Message node) { return node.getLongField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasLongField()) return false; target.append(node.getLongField()); return true; }
        @Override public final boolean isFieldSet(Message node) { return node.hasLongField(); } 
    };
    /**
     * For float, double, date and currency fields the presence check happens here, and the
     * conversion to text is left to the RogField base appendValueTo.
     */
    private static final RogField<Message, Float> _accFloatField = new RogField<Message, Float>(0, "floatField", Message.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Float value) { if (value == null) node.clearFloatField(); else node.setFloatField(value); }
        public final Float getValue(Message node) { return node.getFloatField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasFloatField()) return false; return super.appendValueTo(node, target); }
        @Override public final boolean isFieldSet(Message node) { return node.hasFloatField(); } 
    };
    /**
     * Double accessor. The base class formats the value once hasDoubleField has passed.
     */
    private static final RogField<Message, Double> _accDoubleField = new RogField<Message, Double>(0, "doubleField", Message.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Double value) { if (value == null) node.clearDoubleField(); else node.setDoubleField(value); }
        public final Double getValue(Message node) { return node.getDoubleField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasDoubleField()) return false; return super.appendValueTo(node, target); }
        @Override public final boolean isFieldSet(Message node) { return node.hasDoubleField(); } 
    };
    /**
     * Date accessor. Null clears the field, and appending is delegated to the base class after the
     * presence check.
     */
    private static final RogField<Message, Date> _accDateField = new RogField<Message, Date>(0, "dateField", Message.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Date value) { if (value == null) node.clearDateField(); else node.setDateField(value); }
        public final Date getValue(Message node) { return node.getDateField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasDateField()) return false; return super.appendValueTo(node, target); }
        @Override public final boolean isFieldSet(Message node) { return node.hasDateField(); } 
    };
    /**
     * Currency accessor. It has the same pattern as the date accessor.
     */
    private static final RogField<Message, Currency> _accCurrencyField = new RogField<Message, Currency>(0, "currencyField", Message.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Currency value) { if (value == null) node.clearCurrencyField(); else node.setCurrencyField(value); }
        public final Currency getValue(Message node) { return node.getCurrencyField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasCurrencyField()) return false; return super.appendValueTo(node, target); }
        @Override public final boolean isFieldSet(Message node) { return node.hasCurrencyField(); } 
    };
    /**
     * Appends the field's raw XString directly instead of calling getStringField. It returns false
     * if that raw value is null or not initialized, even when hasStringField was true.
     */
    private static final RogField<Message, String> _accStringField = new RogField<Message, String>(0, "stringField", Message.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, String value) { if (value == null) node.clearStringField(); else node.setStringField(value); }
        public final String getValue(Message node) { return node.getStringField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasStringField()) return false; XString value = node._fldStringField.getRawValue(); if (value != null && value.isInitialized()) { target.append(value); return true; } return false; }
        @Override public final boolean isFieldSet(Message node) { return node.hasStringField(); } 
    };
    /**
     * Pooled string accessor. It reads the raw XString of _fldPooledStringField under the same
     * null and initialized checks as stringField.
     */
    private static final RogField<Message, String> _accPooledStringField = new RogField<Message, String>(0, "pooledStringField", Message.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, String value) { if (value == null) node.clearPooledStringField(); else node.setPooledStringField(value); }
        public final String getValue(Message node) { return node.getPooledStringField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasPooledStringField()) return false; XString value = node._fldPooledStringField.getRawValue(); if (value != null && value.isInitialized()) { target.append(value); return true; } return false; }
        @Override public final boolean isFieldSet(Message node) { return node.hasPooledStringField(); } 
    };

    /**
     * Name-to-accessor table for the 17 scalar fields. The static block below enters each one
     * twice, capitalized and in camel case, so 'IntField' and 'intField' find the same accessor.
     * Array and child fields are absent, so single-name lookups of them miss.
     */
    private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(17);

    /**
     * Adapters between enum constants and the ints stored on the wire, built in the second static
     * block. 0 stands for null in both directions.
     */
    static final XIntAdapter<Enumeration> _adpEnumField;
    static final XIntAdapter<IntEnumeration> _adpIntEnumField;
    static final XIntAdapter<CharEnumeration> _adpCharEnumField;
    static final XIntAdapter<StringEnumeration> _adpStringEnumField;

    /**
     * Separate adapter instances for the array fields. They use the same mapping as the scalar
     * adapters.
     */
    static final XIntAdapter<Enumeration> _adpEnumArrayField;
    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField;
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField;
    static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField;

    
    /**
     * Presence bits written to and read from JSON under _xFieldBitmask_. Bit k mirrors schema
     * index k; syncFieldBitmask sets the bits before serializing and desyncFieldBitmask applies
     * them after reading. One long covers all 34 indices.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    /**
     * Class-wide decode filter set by setFieldInterest. When it is null, desync decodes every
     * field; otherwise a field whose bit is clear is skipped. setContentContainer hands it to the
     * schema.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * Set by the first constructor run. Once it is true, setFieldInterest and optimizeFor throw;
     * being volatile, a check on another thread sees the change.
     */
    private static volatile boolean _objectInstantiated;
    /**
     * True after any setter or clear since the last sync or deserialize. sync returns at once when
     * it is false, unless the SPARSE_CONTENT hint routes sync to the container.
     */
    private boolean _isDirty;

    /**
     * Hint value 1. When it is set, sync hands encoding to the container and desync returns 0.
     */
    public static final int SPARSE_CONTENT = 1;
    
    /**
     * Hint value 2. desync returns 0 when it is set.
     */
    public static final int SPARSE_INTEREST = 2;    
    /**
     * Bits set through optimizeFor, combining SPARSE_CONTENT and SPARSE_INTEREST. For example, 3
     * sets both.
     */
    private static int _optimizationHints;
    /**
     * Applied only when setContentContainer first gives a container its schema, so a change
     * affects only containers set up after it.
     */
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    /**
     * Maps a wire field id to a schema index, e.g. 32751 to 1. It uses Colt's open-addressing map
     * with initial capacity 34 and a 0.5 maximum load factor.
     */
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(34, 0, 0.5);
    /**
     * Maps a capitalized field name to a schema index, e.g. EnumField to 1. createSchema passes
     * both maps to XbufSchema.create.
     */
    private static final Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(34);
    /**
     * Per-instance holder passed to every fieldId and skip call inside desync.
     */
    private final XbufField.VarintDesyncLength varintDesyncLength;

    @Override
    public final boolean isFieldReflectable(Object message, String name)
    {
		if (name == null) {
		    throw new IllegalArgumentException("name cannot be null");
		}
		if (reflectableFields.containsKey(name)) {
		    return true;
		}
		
		// Reached for names the accessor table does not hold, such as array fields or other
		// properties.
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray()) {
		    return false;
		} else if (c.isEnum() || c.isPrimitive() || c == Date.class || c == Currency.class || 
			   c == String.class || XString.class.isAssignableFrom(c)
		) {
		    return true;
		}
		return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name)
    {
		if (name == null) {
		    throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
    	if (pathComponents == null || pathComponents.length == 0) {
    	    throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	}
    	// Example: ['intField'] uses the accessor, while ['childField', 'x'] walks into the child
    	// property.
    	if (pathComponents.length != 1) {
    	    Object object = UtlReflection.getProperty(this, 0, pathComponents);
    	    return object == null ? null : String.valueOf(object);
    	} else {
    		// Unknown single names, including every array field, yield null. A primitive field
    		// never yields null here, because its accessor boxes whatever the getter returns; only
    		// object-typed fields such as enums give null when unset.
    		final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
    	    if (accessor != null) {
    	    	Object val = accessor.getValue(this);
    	    	if (val != null) 
    	    	    return val.toString();
    	    } 
    	    return null;
    	}
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String name)
    {
		if (name == null) {
		    throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
    	if (pathComponents == null || pathComponents.length == 0) {
    	    throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	}
    	if (pathComponents.length != 1) {
    	    Object object = UtlReflection.getProperty(this, 0, pathComponents);
    	    // A null property gives null; otherwise the property's toString is wrapped.
    	    return object == null ? null : XString.create(object.toString());
    	} else {
    		final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
    	    if (accessor != null) {
    	    	Object val = accessor.getValue(this);
    	    	if (val != null) 
    	    	    return XString.create(val.toString());
    	    } 
    	    return null;
    	}
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target)
    {
		if (name == null) {
		    throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
    {
    	if (pathComponents == null || pathComponents.length == 0) {
    	    throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    	}
    	if (pathComponents.length != 1) {
    	    Object object = UtlReflection.getProperty(this, 0, pathComponents);
    	    if (object == null)
    	    	return false;
    	    
    	    target.append(object.toString());
    	    return true;
    	} else {
    		final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
    	    // A name not in the table appends nothing and returns false.
    	    if (accessor != null) {
            	return accessor.appendValueTo(this, target);
    	    } else  
    	    	return false;
    	}
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType()
    {
		return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize()
    {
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
    	final ObjectMapper mapper = new ObjectMapper();
    	boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
    	mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
    		  .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
    		  .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
    		  .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
    		  .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
    		  .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
    		  .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
    		  .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
    		  .configure(SerializationFeature.INDENT_OUTPUT, indent);
    	final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    	dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    	mapper.setDateFormat(dateFormat);
	
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
    	try {
    		// With metadata, hand-built text wraps the payload. For null names and no indent it
    		// gives {"metadata":M, "data": P}, where M is metadataToJsonString() and P is the
    		// mapper's output; the closing brace is written after the payload.
    		if (includeMetadata) {
    			StringBuffer sb = new StringBuffer();
    			sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
    			sb.append(metadataToJsonString()).append(",");
    			sb.append(indent ? "\n" : " ");
    			sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
    			sb.append(indent ? "\n" : " ");
    			// The prefix and the payload share one UTF-8 byte stream, decoded once at the end.
    			baos.write(sb.toString().getBytes("utf-8"));
    		}
    		mapper.writeValue(baos, this);
    		if (includeMetadata) {
    			baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
    		}
    		return new String(baos.toByteArray(), "utf-8");
    	} catch (Exception e) {
    		// Checked exceptions, such as a Jackson write error or an encoding failure, are
    		// wrapped; runtime exceptions pass through unchanged.
    		throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
    	}
    }

    @Override
    public final String toJsonString()
    {
    	// Payload only, with no metadata wrapper.
    	return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
	visitField(visitor, "xRogType", getXRogType());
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
	visitField(visitor, "pooledStringField", getPooledStringField());
	visitField(visitor, "dateArrayField", getDateArrayField());
	visitField(visitor, "currencyArrayField", getCurrencyArrayField());
	visitField(visitor, "childField", getChildField());
	visitField(visitor, "childArrayField", getChildArrayField());
    }

    @Override
    public final boolean isValid()
    {
	if (!hasEnumField()) {
	    return false;
	}
	if (!hasBooleanField()) {
	    return false;
	}
	if (!hasIntField()) {
	    return false;
	}
	if (!hasPooledStringField()) {
	    return false;
	}
	if (!hasChildField()) {
	    return false;
	}
	// Recurses into the child's own required fields.
	if (!getChildField().isValid()) {
	    return false;
	}
	return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
	if (results == null) {
	    throw new IllegalStateException("Results list cannot be null.");
	}
	if (!hasEnumField()) {
	    XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
	    if (errorPrefix != null) {
		error.append(errorPrefix);
	    }
	    error.append("enumField is not set");
	    results.add(error);
	}
	if (!hasBooleanField()) {
	    // 23 is the length of 'booleanField is not set'.
	    XString error = XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
	    if (errorPrefix != null) {
		error.append(errorPrefix);
	    }
	    error.append("booleanField is not set");
	    results.add(error);
	}
	if (!hasIntField()) {
	    // 19 is the length of 'intField is not set'.
	    XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
	    if (errorPrefix != null) {
		error.append(errorPrefix);
	    }
	    error.append("intField is not set");
	    results.add(error);
	}
	if (!hasPooledStringField()) {
	    // 28 is the length of 'pooledStringField is not set'.
	    XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
	    if (errorPrefix != null) {
		error.append(errorPrefix);
	    }
	    error.append("pooledStringField is not set");
	    results.add(error);
	}
	if (!hasChildField()) {
	    // 21 is the length of 'childField is not set'.
	    XString error = XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
	    if (errorPrefix != null) {
		error.append(errorPrefix);
	    }
	    error.append("childField is not set");
	    results.add(error);
	} else if (!getChildField().isValid()) {
	    // A child that is set but invalid reports its own errors under an extended prefix. A
	    // prefix of 'outer.' becomes 'outer.childField.', and a null prefix becomes 'childField.'.
	    getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
	}
    }

    @Override
    public final String toString()
    {
	final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
	StringBuilder builder = new StringBuilder();
	// Starts with the RogNode text, then lists the fields in schema order inside braces.
	builder.append(super.toString());
	builder.append(" {");
	builder.append("XRogType=").append(getXRogType());
	builder.append(",");
	builder.append("EnumField=").append(getEnumField());
	builder.append(",");
	builder.append("IntEnumField=").append(getIntEnumField());
	builder.append(",");
	builder.append("CharEnumField=").append(getCharEnumField());
	builder.append(",");
	builder.append("StringEnumField=").append(getStringEnumField());
	builder.append(",");
	builder.append("BooleanField=").append(getBooleanField());
	builder.append(",");
	builder.append("ByteField=").append(getByteField());
	builder.append(",");
	builder.append("CharField=").append(getCharField());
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
	// The date is formatted explicitly; all other values use their own toString.
	builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
	builder.append(",");
	builder.append("CurrencyField=").append(getCurrencyField());
	builder.append(",");
	builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
	builder.append(",");
	builder.append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
	builder.append(",");
	builder.append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
	builder.append(",");
	builder.append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
	builder.append(",");
	builder.append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
	builder.append(",");
	builder.append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
	builder.append(",");
	builder.append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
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
	builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
	builder.append(",");
	builder.append("PooledStringField=").append(getPooledStringField());
	builder.append(",");
	builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
	builder.append(",");
	builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
	builder.append(",");
	builder.append("ChildField=").append(getChildField());
	builder.append(",");
	builder.append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
	builder.append("}");
	return builder.toString();
    }

    /**
     * Packet body type for this message. Its private constructor passes the same -32768 value that
     * the default Message constructor gives to PktFactory.createPacket.
     */
    public static final class PacketBody extends PktBodyXbufContainer
    {
    	private PacketBody(Properties props, boolean direct)
    	{
    		super(-32768, props, direct);
    	}

    	/**
    	 * Always builds a direct body. props may be null, as create() shows.
    	 */
    	public static PktBody create(Properties props)
    	{
    		return new PacketBody(props, true);
    	}

    	public static PktBody create()
    	{
    		return create(null);
    	}
    }

	static {
		// Registers each accessor under both capitalizations, giving 34 entries for 17 accessors,
		// so callers may use either the schema name or the property name.
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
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

	static {
		// canAdaptFrom accepts 0 as the null marker and any int that Enumeration.hasValue
		// recognizes. adaptFrom maps 0 and unknown ints to null, and adaptTo maps null to 0 and a
		// constant to its val. So adaptTo(null) is 0 and adaptFrom(0) is null, which lets null
		// survive a round trip.
		_adpEnumField = new XIntAdapter<Enumeration>() {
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
				// A zero-size request returns the shared EMPTY_ARRAY instead of a new array.
				if(size == 0) return Enumeration.EMPTY_ARRAY;
				return new Enumeration[size];
			}
		};
		

		// Same mapping for IntEnumeration: 0 and unrecognized ints decode to null.
		_adpIntEnumField = new XIntAdapter<IntEnumeration>() {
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
		

		// Same mapping for CharEnumeration, keyed by the constant's val.
		_adpCharEnumField = new XIntAdapter<CharEnumeration>() {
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
		

		// Same mapping for StringEnumeration. The wire still carries each constant's int val, not
		// a string.
		_adpStringEnumField = new XIntAdapter<StringEnumeration>() {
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
		

		// Array-field adapter for Enumeration. It has the same rules as _adpEnumField but is a
		// separate instance.
		_adpEnumArrayField = new XIntAdapter<Enumeration>() {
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
		

		// Array-field adapter for IntEnumeration.
		_adpIntEnumArrayField = new XIntAdapter<IntEnumeration>() {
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
		

		// Array-field adapter for CharEnumeration.
		_adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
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
		

		// Array-field adapter for StringEnumeration. Zero-length requests share
		// StringEnumeration.EMPTY_ARRAY.
		_adpStringEnumArrayField = new XIntAdapter<StringEnumeration>() {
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
		// Maps each wire id to a schema index. That index must equal the position createSchema
		// gives the field, the bit position used by setFieldInterest and the presence bitmask, and
		// the literal index sync compares with _lateSyncBoundary. XRogType is the only field with
		// a small id.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(32751, 1);
		fieldMapByName.put("EnumField", 1);
		fieldMapById.put(32749, 2);
		fieldMapByName.put("IntEnumField", 2);
		fieldMapById.put(32747, 3);
		fieldMapByName.put("CharEnumField", 3);
		fieldMapById.put(32745, 4);
		fieldMapByName.put("StringEnumField", 4);
		fieldMapById.put(32743, 5);
		fieldMapByName.put("BooleanField", 5);
		fieldMapById.put(32741, 6);
		fieldMapByName.put("ByteField", 6);
		fieldMapById.put(32739, 7);
		fieldMapByName.put("CharField", 7);
		fieldMapById.put(32737, 8);
		fieldMapByName.put("ShortField", 8);
		fieldMapById.put(32735, 9);
		fieldMapByName.put("IntField", 9);
		fieldMapById.put(32733, 10);
		fieldMapByName.put("LongField", 10);
		fieldMapById.put(32731, 11);
		fieldMapByName.put("FloatField", 11);
		fieldMapById.put(32729, 12);
		fieldMapByName.put("DoubleField", 12);
		fieldMapById.put(32724, 13);
		fieldMapByName.put("DateField", 13);
		fieldMapById.put(32722, 14);
		fieldMapByName.put("CurrencyField", 14);
		// Ids are not in index order: the array fields interleave with the scalars. For example,
		// EnumArrayField (32750) sits at index 15 while EnumField (32751) is at index 1.
		fieldMapById.put(32750, 15);
		fieldMapByName.put("EnumArrayField", 15);
		fieldMapById.put(32748, 16);
		fieldMapByName.put("IntEnumArrayField", 16);
		fieldMapById.put(32746, 17);
		fieldMapByName.put("CharEnumArrayField", 17);
		fieldMapById.put(32744, 18);
		fieldMapByName.put("StringEnumArrayField", 18);
		fieldMapById.put(32742, 19);
		fieldMapByName.put("BooleanArrayField", 19);
		fieldMapById.put(32740, 20);
		fieldMapByName.put("ByteArrayField", 20);
		fieldMapById.put(32738, 21);
		fieldMapByName.put("CharArrayField", 21);
		fieldMapById.put(32736, 22);
		fieldMapByName.put("ShortArrayField", 22);
		fieldMapById.put(32734, 23);
		fieldMapByName.put("IntArrayField", 23);
		fieldMapById.put(32732, 24);
		fieldMapByName.put("LongArrayField", 24);
		fieldMapById.put(32730, 25);
		fieldMapByName.put("FloatArrayField", 25);
		fieldMapById.put(32728, 26);
		fieldMapByName.put("DoubleArrayField", 26);
		fieldMapById.put(32727, 27);
		fieldMapByName.put("StringField", 27);
		fieldMapById.put(32726, 28);
		fieldMapByName.put("StringArrayField", 28);
		fieldMapById.put(32725, 29);
		fieldMapByName.put("PooledStringField", 29);
		fieldMapById.put(32723, 30);
		fieldMapByName.put("DateArrayField", 30);
		fieldMapById.put(32721, 31);
		fieldMapByName.put("CurrencyArrayField", 31);
		fieldMapById.put(32720, 32);
		fieldMapByName.put("ChildField", 32);
		fieldMapById.put(32719, 33);
		fieldMapByName.put("ChildArrayField", 33);
	}

	/**
	 * Public creation delegates to Factory; the constructors are package-private.
	 */
	public static Message create() {
		return Factory.createMessage();
	}

	public static Message create(final UUID id) {
		return Factory.createMessage(id);
	}

	public static Message createFromXbufContainerPacket(PktPacket packet) {
		return Factory.createMessageFromXbufContainerPacket(packet);
	}

	Message() {
		// Default form: no id, and a new packet whose body type is the -32768 value that
		// PacketBody also uses.
		this(null, PktFactory.getInstance().createPacket(-32768));
	}

	Message(final UUID id, final PktPacket packet) {
		// The third argument, 1, equals the typeId given in @AdmFactoryInfo.
		super((short) -1, (short) -1, (short) 1, id, false);

		// Cache fields by id
		this._fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
		// Each cast must match the class createSchema stored under that id, or construction fails
		// with ClassCastException.
		this._fldEnumField = (XbufVariableIntAdaptingField<Enumeration>) _schema.field((short) 32751);
		this._fldIntEnumField = (XbufVariableIntAdaptingField<IntEnumeration>) _schema.field((short) 32749);
		this._fldCharEnumField = (XbufVariableIntAdaptingField<CharEnumeration>) _schema.field((short) 32747);
		this._fldStringEnumField = (XbufVariableIntAdaptingField<StringEnumeration>) _schema.field((short) 32745);
		this._fldBooleanField = (XbufVariableBooleanField) _schema.field((short) 32743);
		this._fldByteField = (XbufVariableByteField) _schema.field((short) 32741);
		this._fldCharField = (XbufVariableCharField) _schema.field((short) 32739);
		this._fldShortField = (XbufVariableShortField) _schema.field((short) 32737);
		this._fldIntField = (XbufVariableIntField) _schema.field((short) 32735);
		this._fldLongField = (XbufVariableLongField) _schema.field((short) 32733);
		this._fldFloatField = (XbufFloatField) _schema.field((short) 32731);
		this._fldDoubleField = (XbufDoubleField) _schema.field((short) 32729);
		this._fldDateField = (XbufVariableDateField) _schema.field((short) 32724);
		this._fldCurrencyField = (XbufCurrencyField) _schema.field((short) 32722);
		this._fldEnumArrayField = (XbufVariableIntAdaptingListField<Enumeration>) _schema.field((short) 32750);
		this._fldIntEnumArrayField = (XbufVariableIntAdaptingListField<IntEnumeration>) _schema.field((short) 32748);
		this._fldCharEnumArrayField = (XbufVariableIntAdaptingListField<CharEnumeration>) _schema.field((short) 32746);
		this._fldStringEnumArrayField = (XbufVariableIntAdaptingListField<StringEnumeration>) _schema.field((short) 32744);
		this._fldBooleanArrayField = (XbufVariableBooleanListField) _schema.field((short) 32742);
		this._fldByteArrayField = (XbufVariableByteListField) _schema.field((short) 32740);
		this._fldCharArrayField = (XbufVariableCharListField) _schema.field((short) 32738);
		this._fldShortArrayField = (XbufVariableShortListField) _schema.field((short) 32736);
		this._fldIntArrayField = (XbufVariableIntListField) _schema.field((short) 32734);
		this._fldLongArrayField = (XbufVariableLongListField) _schema.field((short) 32732);
		this._fldFloatArrayField = (XbufFloatListField) _schema.field((short) 32730);
		this._fldDoubleArrayField = (XbufDoubleListField) _schema.field((short) 32728);
		this._fldStringField = (XbufStringField) _schema.field((short) 32727);
		this._fldStringArrayField = (XbufStringListField) _schema.field((short) 32726);
		this._fldPooledStringField = (XbufStringField) _schema.field((short) 32725);
		this._fldDateArrayField = (XbufVariableDateListField) _schema.field((short) 32723);
		this._fldCurrencyArrayField = (XbufCurrencyListField) _schema.field((short) 32721);
		this._fldChildField = (Child2.Field) _schema.field((short) 32720);
		this._fldChildArrayField = (Child2.ListField) _schema.field((short) 32719);

		// One long is enough for 34 presence bits.
		this._fieldBitmask = new long[1];

		// Set before setContentContainer reads _fieldInterestBitmask and _desyncPolicy. From here
		// on, class-wide interest and hint changes are refused.
		_objectInstantiated = true;
		// Must exist before desync runs, since every fieldId and skip call there uses it.
		this.varintDesyncLength = new XbufField.VarintDesyncLength();
		// Binds the packet only after every cached field exists, because it may write xRogType
		// through _fldXRogType.
		setContentContainer(packet);
		
		
		// Registers this node as its own reflector, so the string-access methods above serve
		// lookups on it.
		setMessageReflector(this);
	}

    /**
     * Creates a new Message from the specified ByteBuffer containing a 
     * serialized XbufContainer packet.
     * @see PktPacket
     */
    public static Message createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new Message from the specified byte array containing a 
     * serialized XbufContainer packet.
     * @see PktPacket
     * @see Message#createFromSerializedXbufContainerPacket(ByteBuffer)
     */
    public static Message createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new Message from the specified ByteBuffer containing a 
     * serialized XbufContainer.
     * @see Message#createFromSerializedXbufContainerPacket(ByteBuffer)
     */
    public static Message createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
         return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new Message from the specified byte array containing a 
     * serialized XbufContainer.
     * @see Message#createFromSerializedXbufContainer(ByteBuffer)
     */
    public static Message createFromSerializedXbufContainer(byte[] serializedContainer) {
         return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new Message from the specified json string.
     */
    public static Message createFromJson(String json) {
         return Factory.createMessageFromJson(json);
    }

    /**
     * Creates a new Message from the specified ByteBuffer containing a 
     * serialized XbufContainer.  Has the same effect as calling
     * createFromSerializedXbufContainer.
     * @see Message#createFromSerializedXbufContainer(ByteBuffer)
     */
    public static Message createFrom(ByteBuffer serializedContainer) {
        // Routes through createFromSerializedXbufContainer.
        return Message.createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new Message from the specified byte array containing a 
     * serialized XbufContainer.  Has the same effect as calling
     * createFromSerializedXbufContainer.
     * @see Message#createFromSerializedXbufContainer(byte[])
     */
    public static Message createFrom(byte[] serializedContainer) {
        return Message.createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy to use for all Messages of this
     * type.
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        // Stored in a static and read only when setContentContainer wires a fresh container.
        _desyncPolicy = val;
    }

    /**
     * Returns the desync policy used for all Messages of this
     * type.
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * <p>Sets the field interest for this message. Field interest restricts decoding of fields to those registered.</p>
     * <p>All parent field IDs must be specified for any child fields to be registered.</p>
     * <p>This method must be called before the first object of this class has been instantiated.</p>
     */
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // Any existing instance has already passed the old bitmask to its schema, so a late change
        // is refused.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A fresh array replaces any earlier setting. Bit 0 (xRogType) is always set, so the type
        // field is always decoded.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
        // Each id present sets bit 1L << schema index: 32751 at index 1 sets 2, and 32720 at index
        // 32 sets 4294967296. fieldIds must not be null, and ids of no schema field are ignored.
        if (fieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= 2L;
        }
        if (fieldIds.contains(32749)) {
            _fieldInterestBitmask[0] |= 4L;
        }
        if (fieldIds.contains(32747)) {
            _fieldInterestBitmask[0] |= 8L;
        }
        if (fieldIds.contains(32745)) {
            _fieldInterestBitmask[0] |= 16L;
        }
        if (fieldIds.contains(32743)) {
            _fieldInterestBitmask[0] |= 32L;
        }
        if (fieldIds.contains(32741)) {
            _fieldInterestBitmask[0] |= 64L;
        }
        if (fieldIds.contains(32739)) {
            _fieldInterestBitmask[0] |= 128L;
        }
        if (fieldIds.contains(32737)) {
            _fieldInterestBitmask[0] |= 256L;
        }
        if (fieldIds.contains(32735)) {
            _fieldInterestBitmask[0] |= 512L;
        }
        if (fieldIds.contains(32733)) {
            _fieldInterestBitmask[0] |= 1024L;
        }
        if (fieldIds.contains(32731)) {
            _fieldInterestBitmask[0] |= 2048L;
        }
        if (fieldIds.contains(32729)) {
            _fieldInterestBitmask[0] |= 4096L;
        }
        if (fieldIds.contains(32724)) {
            _fieldInterestBitmask[0] |= 8192L;
        }
        if (fieldIds.contains(32722)) {
            _fieldInterestBitmask[0] |= 16384L;
        }
        if (fieldIds.contains(32750)) {
            _fieldInterestBitmask[0] |= 32768L;
        }
        if (fieldIds.contains(32748)) {
            _fieldInterestBitmask[0] |= 65536L;
        }
        if (fieldIds.contains(32746)) {
            _fieldInterestBitmask[0] |= 131072L;
        }
        if (fieldIds.contains(32744)) {
            _fieldInterestBitmask[0] |= 262144L;
        }
        if (fieldIds.contains(32742)) {
            _fieldInterestBitmask[0] |= 524288L;
        }
        if (fieldIds.contains(32740)) {
            _fieldInterestBitmask[0] |= 1048576L;
        }
        if (fieldIds.contains(32738)) {
            _fieldInterestBitmask[0] |= 2097152L;
        }
        if (fieldIds.contains(32736)) {
            _fieldInterestBitmask[0] |= 4194304L;
        }
        if (fieldIds.contains(32734)) {
            _fieldInterestBitmask[0] |= 8388608L;
        }
        if (fieldIds.contains(32732)) {
            _fieldInterestBitmask[0] |= 16777216L;
        }
        if (fieldIds.contains(32730)) {
            _fieldInterestBitmask[0] |= 33554432L;
        }
        if (fieldIds.contains(32728)) {
            _fieldInterestBitmask[0] |= 67108864L;
        }
        if (fieldIds.contains(32727)) {
            _fieldInterestBitmask[0] |= 134217728L;
        }
        if (fieldIds.contains(32726)) {
            _fieldInterestBitmask[0] |= 268435456L;
        }
        if (fieldIds.contains(32725)) {
            _fieldInterestBitmask[0] |= 536870912L;
        }
        if (fieldIds.contains(32723)) {
            _fieldInterestBitmask[0] |= 1073741824L;
        }
        if (fieldIds.contains(32721)) {
            _fieldInterestBitmask[0] |= 2147483648L;
        }
        // A child id also forwards the whole list to Child2, which sets its own interest from the
        // same ids. This happens once for each of the two child ids present.
        if (fieldIds.contains(32720)) {
            _fieldInterestBitmask[0] |= 4294967296L;
            Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(32719)) {
            _fieldInterestBitmask[0] |= 8589934592L;
            Child2.setFieldInterest(fieldIds);
        }
    }

    /**
     * Sets the content container to the xbuf body of the specified packet, and
     * marks the packet with tag 3 pointing at this message.
     */
    private final void setContentContainer(PktPacket packet) {
        // Tag 3 points the packet back at this node. The same slot is cleared on the old packet
        // below before that packet is released.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already has a schema keeps its desyncer, policy, schema and boundary,
        // and _lateSyncBoundary then keeps its previous value. Only a fresh container is wired to
        // this node and given the current interest bitmask.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A freshly built container gets the node's type stamped into xRogType; a container filled
        // by desync keeps its decoded value.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(3, packet);
        // The old packet is released only after the new one is wired. The new packet is then
        // acquired, so this node owns exactly one reference, released by dispose or the next swap.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    /**
     * Disposes the child nodes referenced by this message's fields.
     */
    private final void clearFieldReferences() {
        // Only disposes children; the fields keep their entries. Callers reset the container
        // afterwards, as the deserialize methods do.
        if (getChildField() != null) {
            getChildField().dispose();
        }
        XIterator<Child2> _childArrayFieldIt = getChildArrayFieldIterator();
        // The iterator is null-checked, and null elements are skipped.
        if (_childArrayFieldIt != null) {
            while (_childArrayFieldIt.hasNext()) {
                Child2 v = _childArrayFieldIt.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
    }

    /**
     * Clears all fields, including the content of child nodes.
     */
    public final void clearContent() {
        // Every scalar and primitive array field is cleared in turn, and each clear marks the node
        // dirty.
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
        // The child's content is cleared before clearChildField disposes it, so the child object
        // ends up empty whatever its reference count.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        // Array elements are handled the same way: each is cleared, then clearChildArrayField
        // disposes them and empties the list.
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if (v != null) {
                v.clearContent();
            }
        }
        clearChildArrayField();
    }

    /**
     * Syncs the field bitmask to reflect current field state.
     */
    public final void syncFieldBitmask() {
        // Each has* test sets or clears bit 1L << schema index for the scalar fields below;
        // intField at index 9 uses 512. The children then sync their own masks.
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 32L;
        } else {
            _fieldBitmask[0] &= ~32L;
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 64L;
        } else {
            _fieldBitmask[0] &= ~64L;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 128L;
        } else {
            _fieldBitmask[0] &= ~128L;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 256L;
        } else {
            _fieldBitmask[0] &= ~256L;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 1024L;
        } else {
            _fieldBitmask[0] &= ~1024L;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 2048L;
        } else {
            _fieldBitmask[0] &= ~2048L;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 4096L;
        } else {
            _fieldBitmask[0] &= ~4096L;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 8192L;
        } else {
            _fieldBitmask[0] &= ~8192L;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 16384L;
        } else {
            _fieldBitmask[0] &= ~16384L;
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= 134217728L;
        } else {
            _fieldBitmask[0] &= ~134217728L;
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 536870912L;
        } else {
            _fieldBitmask[0] &= ~536870912L;
        }
        // Recurses so nested nodes carry their own masks into JSON.
        if (getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
    }

    /**
     * Translates the field bitmask to de-sync fields not in the bitmask.
     */
    public final void desyncFieldBitmask() {
        // Inverse of syncFieldBitmask: a zero bit clears the field. This undoes values the JSON
        // reader set for primitives that Jackson always writes even when unset, such as intField
        // under bit 512. Set bits leave fields untouched.
        if ((_fieldBitmask[0] & 1L) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 32L) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & 64L) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & 128L) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & 256L) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & 512L) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & 1024L) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & 2048L) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & 4096L) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & 8192L) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & 16384L) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & 134217728L) == 0) {
            clearStringField();
        }
        if ((_fieldBitmask[0] & 536870912L) == 0) {
            clearPooledStringField();
        }
        // Recurses so each child applies its own mask.
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
    }

    public final PktBuffer getBackingBuffer() {
        // The container's buffer. It holds the setters' values only after sync has written them.
        return _container.getBackingBuffer();
    }

    /**
     * Sets the optimization hints for this class. Must be called before the
     * first object of this class has been instantiated.
     */
    public final static void optimizeFor(int val) {
        // Read by sync and desync on every call. Like the field interest, it must be fixed before
        // any instance exists.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    /**
     * Gets the packet backing this message.
     * @see PktPacket 
     */
    @Override
    public final PktPacket getPacket() {
        // Returned without acquiring, so the node still owns this reference.
        return _packet;
    }

    /**
     * Protobuf serialization is not supported for this message.
     * @throws UnsupportedOperationException always
     */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes this Message to json format, and returns the generated
     * json string.
     */
    @Override
    public final String serializeToJson() {
        // Refreshes the presence bits first, so the _xFieldBitmask_ property matches the fields.
        // It uses Factory's shared mapper rather than the one toJsonString builds.
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Protobuf deserialization is not supported for this message.
     * @throws UnsupportedOperationException always
     */
    @Override
    public final Message deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    /**
     * Clears this Message and merges in the content from the specified json string
     */
    @Override
    public final Message deserializeFromJson(String json) {
        try {
            // Clears first so fields absent from the JSON end up unset, then merges into this
            // instance. Finally it clears any field whose presence bit is zero.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            desyncFieldBitmask();
            return this;
        } catch (Exception e) {
            // All failures, runtime ones included, are wrapped.
            throw new RuntimeException(e);
        }
    }

    /**
     * Sets read only on this object and its child nodes.
     */
    @Override
    public final void setAsReadOnly() {
        // Propagates read-only to the child and to each non-null array element, so their setters
        // throw too.
        super.setAsReadOnly();
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    /**
     * Releases the message content once the reference count drops to zero.
     */
    @Override
    public int dispose() {
        // super.dispose returns the count left. Only at zero are the children released, the packet
        // reference dropped, and the presence bits and dirty flag reset. _packet stays assigned so
        // undispose can reacquire it.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    /**
     * Reverses a dispose.
     */
    @Override
    public void undispose(UUID id) {
        // Mirror of dispose: it restamps xRogType unless the container was filled by desync, and
        // takes back the packet reference that dispose released.
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    /**
     * Gets the xRogType field id
     */
    public final static int getXRogTypeFieldId() {
        // The one small id; every other field id lies between 32719 and 32751.
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Every setter checks readOnly first, before touching the field or the dirty flag.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        // Marks the node so the next sync rewrites the buffer.
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Always written to JSON, whether set or not; the presence bitmask tells a reader whether
        // it was set.
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies from another field object of the same type. A null source is rejected rather than
        // treated as a clear.
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return (_fldXRogType.hasValue());
    }

    public final void clearXRogType() {
        // Clears the value and marks the node dirty.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the enumField field id
     */
    public final static int getEnumFieldFieldId() {
        return 32751;
    }

    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null enum clears the field instead of storing the adapter's 0 marker, so hasEnumField
        // becomes false.
        if (val != null) {
            _fldEnumField.setValue(val);
        } else {
            _fldEnumField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableIntAdaptingField<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntAdaptingField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

    @JsonIgnore
    public final Message enumField(Enumeration val) {
        // Fluent form of setEnumField that returns this for chaining.
        setEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // Null when unset, so Jackson's NON_NULL rule leaves it out of JSON.
        return (_fldEnumField.hasValue() ? _fldEnumField.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // Throws ERogFieldNotSetException instead of returning null for an unset field.
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // The default is returned only when the field is unset; a set value is returned even if it
        // equals the default.
        return (hasEnumField() ? getEnumField() : defaultIfNotSet);
    }

    @Override
    public final boolean hasEnumField() {
        return (_fldEnumField.hasValue());
    }

    @Override
    public final void clearEnumField() {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the intEnumField field id
     */
    public final static int getIntEnumFieldFieldId() {
        return 32749;
    }

    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears, so hasIntEnumField becomes false; any constant is stored through the int
        // adapter.
        if (val != null) {
            _fldIntEnumField.setValue(val);
        } else {
            _fldIntEnumField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setIntEnumFieldFrom(XbufVariableIntAdaptingField<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Takes the value straight from another IntEnumeration field object.
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntAdaptingField<IntEnumeration> getIntEnumFieldField() {
        return _fldIntEnumField;
    }

    @JsonIgnore
    public final Message intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        // Null when unset, which keeps the key out of JSON.
        return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
	public final IntEnumeration getIntEnumFieldOrThrow() {
		if (!hasIntEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntEnumField();
	}

    @Override
    @JsonIgnore
	public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
		// The default applies only when hasIntEnumField is false.
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}

    @Override
    public final boolean hasIntEnumField() {
        return _fldIntEnumField.hasValue();
    }

    @Override
    public final void clearIntEnumField() {
        _fldIntEnumField.clearValue();
        _isDirty = true;
    }

    public static final int getCharEnumFieldFieldId() {
        return 32747;
    }

    @Override
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field rather than storing 0.
        if (val != null) {
            _fldCharEnumField.setValue(val);
        } else {
            _fldCharEnumField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableIntAdaptingField<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntAdaptingField<CharEnumeration> getCharEnumFieldField() {
        return _fldCharEnumField;
    }

    @JsonIgnore
    public final Message charEnumField(CharEnumeration val) { setCharEnumField(val); return this; }

    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        // Null when unset; otherwise the adapter decodes the stored int to the constant.
        return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharEnumField();
	}

    @Override
    @JsonIgnore
	public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
		// Returns defaultIfNotSet only while the field is unset.
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}

    @Override
    public final boolean hasCharEnumField() {
        return _fldCharEnumField.hasValue();
    }

    @Override
    public final void clearCharEnumField() {
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    public static final int getStringEnumFieldFieldId() {
        return 32745;
    }

    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field, as for the other enum setters.
        if (val != null) {
            _fldStringEnumField.setValue(val);
        } else {
            _fldStringEnumField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setStringEnumFieldFrom(XbufVariableIntAdaptingField<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        _fldStringEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntAdaptingField<StringEnumeration> getStringEnumFieldField() {
        return _fldStringEnumField;
    }

    @JsonIgnore
    public final Message stringEnumField(StringEnumeration val) { setStringEnumField(val); return this; }

    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        // Null when unset, so NON_NULL omits the key.
        return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
	public final StringEnumeration getStringEnumFieldOrThrow() {
		if (!hasStringEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringEnumField();
	}

    @Override
    @JsonIgnore
	public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
		// Falls back to the default only when unset.
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}

    @Override
    public final boolean hasStringEnumField() {
        return _fldStringEnumField.hasValue();
    }

    @Override
    public final void clearStringEnumField() {
        _fldStringEnumField.clearValue();
        _isDirty = true;
    }

    public static final int getBooleanFieldFieldId() {
        return 32743;
    }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Primitive setters have no null case, so a value is always stored; only clearBooleanField
        // unsets the field.
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message booleanField(boolean val) { setBooleanField(val); return this; }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Returns the stored value even when unset, so use hasBooleanField or the OrThrow and
        // default forms to tell unset from false.
        return _fldBooleanField.getValue();
    }

    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

    @Override
    @JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		// Throws when unset instead of returning a value that could not be told apart from a real
		// one.
		if (!hasBooleanField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getBooleanField();
	}

    @Override
    @JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
		// Example: with the field unset, getBooleanField(true) returns true; once it is set to
		// false, it returns false.
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

    @Override
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }

    @Override
    public final void clearBooleanField() {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    public static final int getByteFieldFieldId() {
        return 32741;
    }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A byte is always stored; there is no null to clear with.
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message byteField(byte val) { setByteField(val); return this; }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // Included in JSON even when unset; the presence bitmask records the real state.
        return _fldByteField.getValue();
    }

    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

    @Override
    @JsonIgnore
	public final byte getByteFieldOrThrow() {
		if (!hasByteField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getByteField();
	}

    @Override
    @JsonIgnore
	public final byte getByteField(byte defaultIfNotSet) {
		// The default is used only when hasByteField is false.
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}

    @Override
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }

    @Override
    public final void clearByteField() {
        _fldByteField.clearValue();
        _isDirty = true;
    }

    public static final int getCharFieldFieldId() {
        return 32739;
    }

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stores the char; only clearCharField removes it.
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message charField(char val) { setCharField(val); return this; }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // Always written to JSON; getCharFieldOrThrow is the form that refuses unset values.
        return _fldCharField.getValue();
    }

    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

    @Override
    @JsonIgnore
	public final char getCharFieldOrThrow() {
		if (!hasCharField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharField();
	}

    @Override
    @JsonIgnore
	public final char getCharField(char defaultIfNotSet) {
		// The default applies only while the field is unset.
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}

    @Override
    public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }

    @Override
    public final void clearCharField() {
        _fldCharField.clearValue();
        _isDirty = true;
    }

    public static final int getShortFieldFieldId() {
        return 32737;
    }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stores the short. xRogType uses the same field type but is a different field.
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message shortField(short val) { setShortField(val); return this; }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // Always written to JSON; getShortField(default) distinguishes unset values.
        return _fldShortField.getValue();
    }

    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    @Override
    @JsonIgnore
	public final short getShortFieldOrThrow() {
		if (!hasShortField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getShortField();
	}

    @Override
    @JsonIgnore
	public final short getShortField(short defaultIfNotSet) {
		// Returns the default only when unset.
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}

    @Override
    public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }

    @Override
    public final void clearShortField() {
        _fldShortField.clearValue();
        _isDirty = true;
    }

    public static final int getIntFieldFieldId() {
        return 32735;
    }

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stores the int. intField is one of the fields isValid requires.
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message intField(int val) { setIntField(val); return this; }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // Always written to JSON. Because isValid requires this field, hasIntField rather than
        // this value shows whether it was set.
        return _fldIntField.getValue();
    }

    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

    @Override
    @JsonIgnore
	public final int getIntFieldOrThrow() {
		// Throws ERogFieldNotSetException for an unset field.
		if (!hasIntField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntField();
	}

    @Override
    @JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
		// The default applies only when hasIntField is false.
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

    @Override
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }

    @Override
    public final void clearIntField() {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    public static final int getLongFieldFieldId() {
        return 32733;
    }

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stores the long, and the node is marked dirty for sync.
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message longField(long val) { setLongField(val); return this; }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // Always included in JSON.
        return _fldLongField.getValue();
    }

    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

    @Override
    @JsonIgnore
	public final long getLongFieldOrThrow() {
		if (!hasLongField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getLongField();
	}

    @Override
    @JsonIgnore
	public final long getLongField(long defaultIfNotSet) {
		// The default applies only when unset.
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
        return 32731;
    }

    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stores the float; NaN and infinities have no special case here.
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message floatField(float val) { setFloatField(val); return this; }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // Always written to JSON, like the other primitive getters.
        return _fldFloatField.getValue();
    }

    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }

    @Override
    @JsonIgnore
	public final float getFloatFieldOrThrow() {
		if (!hasFloatField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getFloatField();
	}

    @Override
    @JsonIgnore
	public final float getFloatField(float defaultIfNotSet) {
		// Returns the default only when hasFloatField is false.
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
        return 32729;
    }

    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stores the double; there is no null case.
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message doubleField(double val) { setDoubleField(val); return this; }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        // Always written to JSON.
        return _fldDoubleField.getValue();
    }

    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
    }

    @Override
    @JsonIgnore
	public final double getDoubleFieldOrThrow() {
		if (!hasDoubleField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDoubleField();
	}

    @Override
    @JsonIgnore
	public final double getDoubleField(double defaultIfNotSet) {
		// The default is used only while unset.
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
        return 32724;
    }

    @Override
    @JsonProperty("dateField")
    public final void setDateField(java.util.Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null date clears the field instead of storing it, so hasDateField() is false
        // afterwards. The node is still marked dirty. A date before the epoch is stored.
        if(val != null) {
            _fldDateField.setValue(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Fluent form of setDateField that returns this so calls can be chained. It follows the same
     * null rule.
     */
    @JsonIgnore
    public final Message dateField(java.util.Date val) {
        setDateField(val);
        return this;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        // No presence check here; the field object's getValue decides what an unset date returns,
        // and NON_NULL omits a null.
        return _fldDateField.getValue();
    }

    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Zero is stored as a set value, while any negative timestamp, e.g. -1, clears the field.
        if(val >= 0) {
            _fldDateField.setValueAsTimestamp(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // Timestamp form of the same stored value.
        return _fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies from another date field object; a null source throws.
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getDateFieldField() {
        return _fldDateField;
    }

    @Override
    @JsonIgnore
    public final java.util.Date getDateFieldOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        // Throws when unset, so a stored timestamp is never confused with a missing one.
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final java.util.Date getDateField(java.util.Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        // The default is returned only when hasDateField is false.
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

    // Field _fldCurrencyField
    public static final int getCurrencyFieldFieldId() { return 32722; }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears the currency field instead of storing it.
        if(val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Message currencyField(java.util.Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        // Returns the field's value; NON_NULL omits a null from JSON.
        return _fldCurrencyField.getValue();
    }

    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies from another currency field object; a null source is rejected.
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }

    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyFieldOrThrow() {
        // Throws ERogFieldNotSetException for an unset currency.
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        // The default applies only when unset.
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

    // Field _fldEnumArrayField
    public static final int getEnumArrayFieldFieldId() { return 32750; }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Returns early when both the new input and the current list are empty, so setting nothing
        // on an empty field leaves the dirty flag alone. Otherwise the list is replaced and null
        // elements are skipped, e.g. {A, null, B} stores two values.
        if((val == null || val.length == 0) && (_fldEnumArrayField.getValues().size() == 0)) return;
        _fldEnumArrayField.clearValue();
        if(val != null) {
            for(int i=0; i<val.length; i++) {
                if(val[i] != null) {
                    _fldEnumArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.xbuf.Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldEnumArrayField.clearValue();
        // toFirst rewinds the iterator before reading, and nulls are skipped. There is no empty
        // short-circuit here, so the node is always marked dirty.
        if(val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final com.prilavia.adm.test.unit.xbuf.Enumeration v = val.next();
                if(v != null) {
                    _fldEnumArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(com.prilavia.adm.test.unit.xbuf.Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null is ignored without marking the node dirty.
        if(val == null) return;
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // List form with the same empty short-circuit and null skipping as the array form. It
        // clears through clearEnumArrayField.
        if((val == null || val.isEmpty()) && (_fldEnumArrayField.getValues().size() == 0)) return;
        clearEnumArrayField();
        if(val != null) {
            for(int i=0; i<val.size(); i++) {
                if(val.get(i) != null) {
                    _fldEnumArrayField.addValue(val.get(i));
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Null rather than an empty array when there are no values, which NON_EMPTY keeps out of
        // JSON.
        if(_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        // Falls back to the shared Enumeration.EMPTY_ARRAY when unset.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.xbuf.Enumeration> getEnumArrayFieldList() {
        // Builds a new list on each call, copying values through the field's iterator.
        XIndexedList<com.prilavia.adm.test.unit.xbuf.Enumeration> rc = new XIndexedList<com.prilavia.adm.test.unit.xbuf.Enumeration>();
        if(_fldEnumArrayField.getValues().size() > 0) {
            XIterator<com.prilavia.adm.test.unit.xbuf.Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.xbuf.Enumeration> getEnumArrayFieldIterator() {
        // Iterates the field's values directly, without copying them.
        return _fldEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getIntEnumArrayFieldFieldId() { return 32748; }

    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same empty short-circuit: null or empty input on an empty field returns without marking
        // dirty.
        if((val == null || val.length == 0) && (_fldIntEnumArrayField.getValues().size() == 0)) return;
        _fldIntEnumArrayField.clearValue();
        if(val != null) {
            for(int i=0; i<val.length; i++) {
                if(val[i] != null) {
                    _fldIntEnumArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.xbuf.IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntEnumArrayField.clearValue();
        // Rewinds with toFirst, then adds each non-null element.
        if(val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final com.prilavia.adm.test.unit.xbuf.IntEnumeration v = val.next();
                if(v != null) {
                    _fldIntEnumArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("intEnumArrayField")
    public final void addIntEnumArrayField(com.prilavia.adm.test.unit.xbuf.IntEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null element is ignored.
        if(val == null) return;
        _fldIntEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null elements in the list are skipped rather than rejected.
        if((val == null || val.isEmpty()) && (_fldIntEnumArrayField.getValues().size() == 0)) return;
        clearIntEnumArrayField();
        if(val != null) {
            for(int i=0; i<val.size(); i++) {
                if(val.get(i) != null) {
                    _fldIntEnumArrayField.addValue(val.get(i));
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        if(_fldIntEnumArrayField.getValues().size() > 0) {
            // Returns null for an empty field, so NON_EMPTY drops the key.
            return _fldIntEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayField();
        // Uses the shared IntEnumeration.EMPTY_ARRAY when unset.
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.xbuf.IntEnumeration> getIntEnumArrayFieldList() {
        // A new list each call, filled from the field's iterator.
        XIndexedList<com.prilavia.adm.test.unit.xbuf.IntEnumeration> rc = new XIndexedList<com.prilavia.adm.test.unit.xbuf.IntEnumeration>();
        if(_fldIntEnumArrayField.getValues().size() > 0) {
            XIterator<com.prilavia.adm.test.unit.xbuf.IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.xbuf.IntEnumeration> getIntEnumArrayFieldIterator() {
        return _fldIntEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearIntEnumArrayField() {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getCharEnumArrayFieldFieldId() { return 32746; }

    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Returns early, without marking dirty, when nothing is being set on an already empty
        // field.
        if((val == null || val.length == 0) && (_fldCharEnumArrayField.getValues().size() == 0)) return;
        _fldCharEnumArrayField.clearValue();
        if(val != null) {
            for(int i=0; i<val.length; i++) {
                if(val[i] != null) {
                    _fldCharEnumArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.xbuf.CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharEnumArrayField.clearValue();
        // The iterator is rewound before copying, and nulls are skipped.
        if(val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final com.prilavia.adm.test.unit.xbuf.CharEnumeration v = val.next();
                if(v != null) {
                    _fldCharEnumArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("charEnumArrayField")
    public final void addCharEnumArrayField(com.prilavia.adm.test.unit.xbuf.CharEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null is ignored rather than thrown on.
        if(val == null) return;
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same early return and null skipping as the array setter.
        if((val == null || val.isEmpty()) && (_fldCharEnumArrayField.getValues().size() == 0)) return;
        clearCharEnumArrayField();
        if(val != null) {
            for(int i=0; i<val.size(); i++) {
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
        if(_fldCharEnumArrayField.getValues().size() > 0) {
            // Null when there are no values.
            return _fldCharEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        // Falls back to CharEnumeration.EMPTY_ARRAY.
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.xbuf.CharEnumeration> getCharEnumArrayFieldList() {
        // Copies into a fresh XIndexedList on every call.
        XIndexedList<com.prilavia.adm.test.unit.xbuf.CharEnumeration> rc = new XIndexedList<com.prilavia.adm.test.unit.xbuf.CharEnumeration>();
        if(_fldCharEnumArrayField.getValues().size() > 0) {
            XIterator<com.prilavia.adm.test.unit.xbuf.CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.xbuf.CharEnumeration> getCharEnumArrayFieldIterator() {
        return _fldCharEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearCharEnumArrayField() {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getStringEnumArrayFieldFieldId() { return 32744; }

    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The same short-circuit keeps the node clean when clearing an empty field with empty
        // input.
        if((val == null || val.length == 0) && (_fldStringEnumArrayField.getValues().size() == 0)) return;
        _fldStringEnumArrayField.clearValue();
        if(val != null) {
            for(int i=0; i<val.length; i++) {
                if(val[i] != null) {
                    _fldStringEnumArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.xbuf.StringEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldStringEnumArrayField.clearValue();
        // Rewinds and copies the non-null elements.
        if(val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final com.prilavia.adm.test.unit.xbuf.StringEnumeration v = val.next();
                if(v != null) {
                    _fldStringEnumArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    public final void addStringEnumArrayField(com.prilavia.adm.test.unit.xbuf.StringEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Ignores null.
        if(val == null) return;
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The list variant shares the array setter's rules.
        if((val == null || val.isEmpty()) && (_fldStringEnumArrayField.getValues().size() == 0)) return;
        clearStringEnumArrayField();
        if(val != null) {
            for(int i=0; i<val.size(); i++) {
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
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            // Null when empty, keeping the key out of JSON.
            return _fldStringEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        // Uses StringEnumeration.EMPTY_ARRAY when unset.
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.xbuf.StringEnumeration> getStringEnumArrayFieldList() {
        // Builds a new list per call.
        XIndexedList<com.prilavia.adm.test.unit.xbuf.StringEnumeration> rc = new XIndexedList<com.prilavia.adm.test.unit.xbuf.StringEnumeration>();
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            XIterator<com.prilavia.adm.test.unit.xbuf.StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.xbuf.StringEnumeration> getStringEnumArrayFieldIterator() {
        return _fldStringEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearStringEnumArrayField() {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getBooleanArrayFieldFieldId() { return 32742; }

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Always clears first and marks dirty. Null or empty input leaves the field with no
        // values, while a non-empty array is stored whole by setValues.
        _fldBooleanArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanArrayField.clearValue();
        // toFirst rewinds before the field copies from the iterator.
        if (val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Appends one value; primitives have no null case.
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // getValuesOrNullIfNotSet decides between returning null and returning getValuesAsArray's
        // result.
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        };
        return null;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        // Uses AdmRuntime's shared empty constant when unset.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getByteArrayFieldFieldId() {
        return 32740;
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Clears, then stores a non-empty array; null or empty input simply leaves the field
        // empty.
        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldByteArrayField.clearValue();
        // Rewinds the iterator and copies its bytes.
        if (val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Appends one byte to the list.
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // Null when the field reports no values.
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        };
        return null;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        // Falls back to AdmRuntime.EMPTY_BYTE_ARRAY.
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }

    @Override
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getCharArrayFieldFieldId() {
        return 32738;
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The same clear-then-store rule as the other primitive arrays.
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        // Rewinds before copying.
        if (val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        // Null when no values have been set.
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        };
        return null;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        // Falls back to AdmRuntime.EMPTY_CHAR_ARRAY.
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getShortArrayFieldFieldId() {
        return 32736;
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Clears, then stores a non-empty array.
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        // Rewinds and copies.
        if (val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        // Null when unset.
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        };
        return null;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        // Falls back to AdmRuntime.EMPTY_SHORT_ARRAY.
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }

    @Override
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getIntArrayFieldFieldId() {
        return 32734;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Clears, then stores the whole array when it is non-empty.
        _fldIntArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        // The iterator is rewound with toFirst first.
        if (val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        // Null unless the field holds values.
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        };
        return null;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        // Falls back to AdmRuntime.EMPTY_INT_ARRAY.
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }

    @Override
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getLongArrayFieldFieldId() {
        return 32732;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Clear-then-store, always marking dirty.
        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        // Rewinds before copying.
        if (val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        // Null when there are no values.
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        };
        return null;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        // Falls back to AdmRuntime.EMPTY_LONG_ARRAY.
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }

    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getFloatArrayFieldFieldId() {
        return 32730;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Clears, then stores a non-empty float array.
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        // Rewinds the iterator, then copies.
        if (val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        // Null when the field reports no values.
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        };
        return null;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        // Falls back to AdmRuntime.EMPTY_FLOAT_ARRAY.
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }

    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 32728;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Clears, then stores a non-empty double array.
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleArrayField.clearValue();
        // Rewinds before copying.
        if (val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        // Null unless values are present.
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        };
        return null;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        // Falls back to AdmRuntime.EMPTY_DOUBLE_ARRAY.
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }

    @Override
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getStringFieldFieldId() {
        return 32727;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field, so hasStringField turns false.
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Message stringField(String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public final Message stringField(XString val) {
        // The XString overload goes through setStringFieldFrom, where a null reference or a
        // null-valued XString clears the field.
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        // Returns the field's getValue; Jackson omits it when null.
        return _fldStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // An uninitialized or null XString clears the field via setStringField(null). An
        // initialized one must be immutable or IllegalArgumentException is thrown, and it goes to
        // setValue itself rather than through setValueFrom.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldStringField.setValue(val);
            _isDirty = true;
        } else {
            setStringField((String)null);
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Passes the long to the field's setValueFrom(long).
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        // Wraps the raw value with factory.create(val, false), and returns null when the raw value
        // is null.
        XString val = getStringFieldUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null reference or an XString whose isNull is true clears the field; anything else goes
        // to setValueFrom.
        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // Writes the value into the caller's XString.
        _fldStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Returns the field's own XString rather than a String.
        return _fldStringField.getRawValue();
    }

    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another string field object; a null source throws.
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        // Throws before the factory is called when the field is unset.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        // Leaves val untouched and throws when unset.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        // Throws ERogFieldNotSetException rather than returning the raw value of an unset field.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // The default is returned as is, without going through the factory.
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        }
        else {
            // When unset, the default is written into val through setValue.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        // Returns the caller's default XString when unset.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Checks every element before clearing, so a null element throws NullPointerException and
        // leaves the old values in place.
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length; i++) {
                if(val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }        
            }        
        }
        _fldStringArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length; i++) {
                if(val[i] != null) {
                    _fldStringArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Two passes: the first walks the whole iterator to reject nulls, then toFirst rewinds it
        // for the copy, so the iterator must support rewinding.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }        
            }        
            val.toFirst();
        }
        _fldStringArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                String v = val.next(); 
                if(v != null) {
                    _fldStringArrayField.addValue(v); 
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore    
    public final void addStringArrayField(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null here throws NullPointerException, while the enum add methods ignore null.
        if(val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }        
        if(val != null) {
            _fldStringArrayField.addValue(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Message stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // Null when the field reports no values.
        if(_fldStringArrayField.getValuesOrNullIfNotSet() != null) { 
            return _fldStringArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() {
        // Iterates the stored strings directly.
        return _fldStringArrayField.getValueIterator();
    }

    public static final int getStringArrayFieldFieldId() {
        return 32726;
    }

    @Override
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field. pooledStringField is required by isValid, so clearing it makes
        // the node invalid.
        if (val != null) {
          _fldPooledStringField.setValue(val);
        }
        else {
          _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore    
    public final Message pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore    
    public final Message pooledStringField(XString val) {
        // The XString overload clears on a null reference or a null-valued XString.
        setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        // Returns the field's value, omitted from JSON when null.
        return _fldPooledStringField.getValue();
    }

    @Override
    @JsonIgnore    
    public final void lendPooledStringField(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same rules as lendStringField: an uninitialized or null XString clears the field, and an
        // initialized one must be immutable or IllegalArgumentException is thrown.
        if (val.isInitialized() && !val.isNull()) {
            if (val.isImmutable()) {
                _fldPooledStringField.setValue(val);
                _isDirty = true;
            }
            else {
                throw new IllegalArgumentException("value is mutable"); 
            }
        }
        else {
            setPooledStringField((String)null);
        }
    }

    @Override
    @JsonIgnore    
    public final void setPooledStringFieldFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Passes the long to the field's setValueFrom.
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore    
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        // Wraps the raw XString with the factory, or returns null when there is none.
        XString val = getPooledStringFieldUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore    
    public final void setPooledStringFieldFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference or a null-valued XString clears the field.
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
        // Copies the value into the caller's XString.
        _fldPooledStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore    
    public final XString getPooledStringFieldUnsafe() {
        // Returns the field's own XString.
        return _fldPooledStringField.getRawValue();
    }

    @JsonIgnore    
    public final void setPooledStringFieldFrom(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Copies from another string field object; null is rejected.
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
        // Throws ERogFieldNotSetException for an unset field.
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();
    }

    @Override
    @JsonIgnore            
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        // Throws before the factory is used.
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) { 
        // Throws instead of writing into val.
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore    
    public XString getPooledStringFieldUnsafeOrThrow() { 
        // Refuses to hand out the raw value of an unset field.
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        // The default applies only when unset.
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore        
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // Returns the default untouched when unset.
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        }
        return getPooledStringFieldTo(factory);        
    }

    @Override
    @JsonIgnore            
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        }
        else {
            // Writes the default into val when the field is unset.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        // Returns the caller's default XString when unset.
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
    }

    public static final int getPooledStringFieldFieldId() {
        return 32725;
    }

    @Override
    public final void clearPooledStringField() {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Checks all elements first, so a null Date throws NullPointerException before anything is
        // cleared.
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length; i++) {
                if(val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }        
            }        
        }
        _fldDateArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length; i++) {
                if(val[i] != null) {
                    _fldDateArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Validates the whole iterator, then rewinds with toFirst for the copy pass.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }        
            }        
            val.toFirst();
        }
        _fldDateArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Date v = val.next(); 
                if(v != null) {
                    _fldDateArrayField.addValue(v); 
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore    
    public final void addDateArrayField(Date val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null Date throws NullPointerException rather than being skipped.
        if(val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }        
        if(val != null) {
            _fldDateArrayField.addValue(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Message dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        // Null when no dates are stored.
        if(_fldDateArrayField.getValuesOrNullIfNotSet() != null) { 
            return _fldDateArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        // Falls back to AdmRuntime.EMPTY_DATE_ARRAY.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<Date> getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }

    public static final int getDateArrayFieldFieldId() {
        return 32723;
    }

    @Override
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null Currency anywhere in the array throws NullPointerException before the field is
        // cleared.
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length; i++) {
                if(val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }        
            }        
        }
        _fldCurrencyArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i=0; i<val.length; i++) {
                if(val[i] != null) {
                    _fldCurrencyArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Two passes over the iterator: validate, rewind, then copy.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }        
            }        
            val.toFirst();
        }
        _fldCurrencyArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Currency v = val.next(); 
                if(v != null) {
                    _fldCurrencyArrayField.addValue(v); 
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore    
    public final void addCurrencyArrayField(Currency val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null throws NullPointerException rather than being ignored.
        if(val == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }        
        if(val != null) {
            _fldCurrencyArrayField.addValue(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Message currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        // Null when no currencies are stored.
        if(_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) { 
            return _fldCurrencyArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return _fldCurrencyArrayField.getValueIterator();
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 32721;
    }

    @Override
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Disposes the current child unless the same object is being set again, then stores val
        // without acquiring it, so the node takes over the caller's reference.
        Child2 existing = getChildField();
        if(existing != null) {
            if(val != existing) {
                existing.dispose();
            }
        }
        if(val != null) {
            _fldChildField.setValue(val);
        }
        else {
            _fldChildField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendChildField(Child2 val) {
        if(val != null) {
            // Acquires first, so the caller keeps its own reference after setChildField takes one
            // over.
            val.acquire();
        }
        setChildField(val);
    }

    @JsonIgnore    
    public final Message childField(Child2 val) {
        setChildField(val);
        return this;
    }

    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        // Returns the child without acquiring it; the node still owns it.
        return _fldChildField.getValue();
    }

    public static final int getChildFieldFieldId() {
        return 32720;
    }

    @Override
    public final Child2 takeChildField() {
        Child2 val = getChildField();
        if(val != null) {
            // Acquires before returning, so the caller holds its own reference and must dispose
            // it.
            val.acquire();
        }
        return val;
    }

    @Override
    @JsonIgnore        
    public final Child2 getChildFieldOrThrow() { 
          // Throws ERogFieldNotSetException for an unset child.
          if (!hasChildField()) {
              throw new ERogFieldNotSetException("Field has not been set");
          }

        return getChildField();
    }

    @Override
    @JsonIgnore            
    public final Child2 takeChildFieldOrThrow() { 
          // Throws before any acquire happens.
          if (!hasChildField()) {
              throw new ERogFieldNotSetException("Field has not been set");
          }

        return takeChildField();
    }

    @Override
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        // The default is returned without being acquired.
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore    
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        // Only a set child is acquired; the default is returned untouched.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasChildField() {
        return _fldChildField.hasValue();

    }

    @Override
    public final void clearChildField() {
        // Disposes the held child before clearing the slot.
        Child2 existing = getChildField();
        if(existing != null) {
            existing.dispose();
        }
        _fldChildField.clearValue();
        _isDirty = true;
    }

    public static final int getChildArrayFieldFieldId() {
        return 32719;
    }

    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Disposes every current element before clearing, then adds the non-null entries of val
        // without acquiring them.
        XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                Child2 v = existing.next();
                if(v != null) {                    
                    v.dispose();
                }
            }
        }
        _fldChildArrayField.clearValue();

        if(val != null) {
            for(int i=0; i<val.length; i++) {
                if(val[i] != null) {
                    _fldChildArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        // Null when the field reports no values.
        if(_fldChildArrayField.getValuesOrNullIfNotSet() != null) {            
            return _fldChildArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        final Child2[] val = getChildArrayField();
        return val != null ? val : _fldChildArrayField.getValuesAsArray();
    }

    @Override
    public final XIterator<Child2> getChildArrayFieldIterator() {
        return _fldChildArrayField.getValueIterator();
    }

    @Override
    public final void clearChildArrayField() {        
        // Disposes each current element, then empties the list.
        XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            for(
                XIterator<Child2> i = existing; 
                i.hasNext(); 
             ) {
                Child2 v = i.next();
                if(v != null) v.dispose();
            }
        }

        _fldChildArrayField.clearValue();
        
        _isDirty = true;;
    }

    @Override
    @JsonProperty("childArrayField")
    public final void addChildArrayField(Child2 val) {        
        if(readOnly) throw new IllegalStateException("node is read only");        
        // A null is ignored, and val is stored without acquiring it.
        if(val == null) return;
        _fldChildArrayField.addValue(val);
        
        _isDirty = true;;
    }

    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child2> val) {        
        if(readOnly) throw new IllegalStateException("node is read only");        
        // Releases the current elements, then rewinds val with toFirst and adds the non-null ones
        // without acquiring them.
        XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            for(
                XIterator<Child2> i = existing; 
                i.hasNext(); 
            ) {
                Child2 v = i.next();
                if(v != null) v.dispose();
            }
        }
        
        _fldChildArrayField.clearValue();
        Child2 v; if (val != null && val.toFirst().hasNext()) {
            for(
                XIterator<Child2> i = val; 
                i.hasNext(); 
                ) {
                v = i.next();
                if(v != null) _fldChildArrayField.addValue(v);
            }
        }

        _isDirty = true;;
    }

    @Override
    public final void lendChildArrayField(Child2[] val) {
        // Acquires each non-null element, so the caller keeps its references once
        // setChildArrayField stores them.
        if (val != null) {
            for (int i = 0 ; i < val.length ; i++) { 
                if (val[i] != null) val[i].acquire();            
            }
        }
        
        setChildArrayField(val);
    }

    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        Child2 v;
        // The first pass acquires each element; setChildArrayFieldFrom then rewinds the same
        // iterator with toFirst and adds the elements.
        if (val != null && val.toFirst().hasNext()) {
            for(
                XIterator<Child2> i = val; 
                i.hasNext();) {
                v = i.next();
                if(v != null) v.acquire();
            }
        }
        
        setChildArrayFieldFrom(val);
    }

    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child2 val) {
        // Adds, then acquires, so the node and the caller each hold a reference. A null is skipped
        // in both steps.
        addChildArrayField(val);
        if(val != null) val.acquire();                
    }

    @JsonIgnore
    public final Message childArrayField(Child2[] val) {
        setChildArrayField(val);
        return this;
    }

    @Override
    public final Child2[] takeChildArrayField() {
        // Acquires each element of the returned array, so the caller must dispose each one.
        Child2[] val = getChildArrayField();
        if (val != null) {
            for (int i = 0 ; i < val.length ; i++) {
                if (val[i] != null) val[i].acquire(); 
            }
        }
        return val;
    }

    public final boolean isDirty() {
        // True after any change since the last sync or deserialize.
        return _isDirty;
    }

    public static final XbufSchema createSchema() {
        // Field i goes to index i, which must agree with fieldMapById, the interest and presence
        // bits (1L << i) and the literal index in sync. Each field's id and name match the static
        // maps.
        final XbufField []fields = new XbufField[34];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        
        fields[1] = XbufVariableIntAdaptingField.create((short)32751, "EnumField", _adpEnumField);
        
        fields[2] = XbufVariableIntAdaptingField.create((short)32749, "IntEnumField", _adpIntEnumField);
        
        fields[3] = XbufVariableIntAdaptingField.create((short)32747, "CharEnumField", _adpCharEnumField);
        
        fields[4] = XbufVariableIntAdaptingField.create((short)32745, "StringEnumField", _adpStringEnumField);
        
        fields[5] = XbufVariableBooleanField.create((short)32743, "BooleanField");
        
        fields[6] = XbufVariableByteField.create((short)32741, "ByteField");
        
        fields[7] = XbufVariableCharField.create((short)32739, "CharField");
        
        fields[8] = XbufVariableShortField.create((short)32737, "ShortField");
        
        fields[9] = XbufVariableIntField.create((short)32735, "IntField");
        
        fields[10] = XbufVariableLongField.create((short)32733, "LongField");
        
        fields[11] = XbufFloatField.create((short)32731, "FloatField", false);
        
        fields[12] = XbufDoubleField.create((short)32729, "DoubleField", false);
        
        fields[13] = XbufVariableDateField.create((short)32724, "DateField");
        
        fields[14] = XbufCurrencyField.create((short)32722, "CurrencyField", false);
        
        fields[15] = XbufVariableIntAdaptingListField.create((short)32750, "EnumArrayField", _adpEnumArrayField);
        
        fields[16] = XbufVariableIntAdaptingListField.create((short)32748, "IntEnumArrayField", _adpIntEnumArrayField);
        
        fields[17] = XbufVariableIntAdaptingListField.create((short)32746, "CharEnumArrayField", _adpCharEnumArrayField);
        
        fields[18] = XbufVariableIntAdaptingListField.create((short)32744, "StringEnumArrayField", _adpStringEnumArrayField);
        
        fields[19] = XbufVariableBooleanListField.create((short)32742, "BooleanArrayField");
        
        fields[20] = XbufVariableByteListField.create((short)32740, "ByteArrayField");
        
        fields[21] = XbufVariableCharListField.create((short)32738, "CharArrayField");
        
        fields[22] = XbufVariableShortListField.create((short)32736, "ShortArrayField");
        
        fields[23] = XbufVariableIntListField.create((short)32734, "IntArrayField");
        
        fields[24] = XbufVariableLongListField.create((short)32732, "LongArrayField");
        
        fields[25] = XbufFloatListField.create((short)32730, "FloatArrayField");
        
        fields[26] = XbufDoubleListField.create((short)32728, "DoubleArrayField");
        
        fields[27] = XbufStringField.create((short)32727, "StringField");
        
        fields[28] = XbufStringListField.create((short)32726, "StringArrayField");
        
        fields[29] = XbufStringField.create((short)32725, "PooledStringField");
        
        fields[30] = XbufVariableDateListField.create((short)32723, "DateArrayField");
        
        fields[31] = XbufCurrencyListField.create((short)32721, "CurrencyArrayField");
        
        // The child entries come from Child2's own field factories.
        fields[32] = Child2.Field.create((short)32720, "ChildField");
        
        fields[33] = Child2.ListField.create((short)32719, "ChildArrayField");        
        // Both name and id maps are handed to the schema for lookups.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    @Override
    public final byte[] serializeToByteArray() {
        // Syncs first so the buffer holds current values, then copies the body's full length from
        // offset 0 into a new array.
        sync();

        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();

        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // A heap buffer sized to the body, filled after sync.
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();

        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // Sized to the body length; useNative is passed to IOBuffer.create.
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();

        // Takes an extra reference for the caller, who must release it.
        _packet.acquire();

        return _packet;
    }

    @Override
    public final Message deserializeFromByteArray(byte[] array) {
        try {
            // Releases the children, resets the container and refills the body from the whole
            // array, so the node starts clean rather than dirty.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final Message deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark, together with the reset in finally, restores the buffer's position, so the
        // caller's buffer is left unmoved whether decoding succeeds or fails.
        buffer.mark();
        try  {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        finally {
            buffer.reset();                
        }
    }

    @Override
    public final Message deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // Reads the other packet's body buffer from offset 0 to its length. The argument
            // packet is disposed in finally even when deserializing throws.
            _packet.getBody().deserialize( packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        finally {
            packet.dispose();
        }
    }

    @Override
    public final void sync() {
        // Hint bit set: the container syncs itself
        if ((_optimizationHints & 0x00000001) == 0x00000001) {
            _container.sync();
            return;
        }
        // Nothing has changed since the last sync or deserialize.
        if (!_isDirty) return;

        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the position at which writing starts.
        int pos = _container.syncPrepare();
        try {
            // Already synced past every field
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            // Indexed by each field object's index, which equals its schema position.
            final boolean[] hasValues = _container.getHasValues();

            // 
            // Fields are synced in the order they are added into the schema; only fields
            // at or beyond the late sync boundary are written.
            //
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                // Index 0 is written only when the boundary is 0 or below.
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                pos += _fldEnumField.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
                pos += _fldIntEnumField.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
                pos += _fldCharEnumField.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
                pos += _fldStringEnumField.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                pos += _fldBooleanField.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                pos += _fldByteField.sync(buffer, pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                pos += _fldCharField.sync(buffer, pos);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                pos += _fldShortField.sync(buffer, pos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                pos += _fldIntField.sync(buffer, pos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                pos += _fldLongField.sync(buffer, pos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                pos += _fldFloatField.sync(buffer, pos);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                pos += _fldDoubleField.sync(buffer, pos);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                pos += _fldDateField.sync(buffer, pos);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                pos += _fldCurrencyField.sync(buffer, pos);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                pos += _fldEnumArrayField.sync(buffer, pos);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
                pos += _fldIntEnumArrayField.sync(buffer, pos);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
                pos += _fldCharEnumArrayField.sync(buffer, pos);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
                pos += _fldStringEnumArrayField.sync(buffer, pos);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                pos += _fldBooleanArrayField.sync(buffer, pos);
            }
            if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                pos += _fldByteArrayField.sync(buffer, pos);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                pos += _fldCharArrayField.sync(buffer, pos);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                pos += _fldShortArrayField.sync(buffer, pos);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                pos += _fldIntArrayField.sync(buffer, pos);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                pos += _fldLongArrayField.sync(buffer, pos);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                pos += _fldFloatArrayField.sync(buffer, pos);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                pos += _fldDoubleArrayField.sync(buffer, pos);
            }
            if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                pos += _fldStringField.sync(buffer, pos);
            }
            if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                pos += _fldStringArrayField.sync(buffer, pos);
            }
            if (29 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
                pos += _fldPooledStringField.sync(buffer, pos);
            }
            if (30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                pos += _fldDateArrayField.sync(buffer, pos);
            }
            if (31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            }
            if (32 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
                // Child fields sync their nested content as one field.
                pos += _fldChildField.sync(buffer, pos);
            }
            if (33 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) {
                pos += _fldChildArrayField.sync(buffer, pos);
            }
        }
        finally {
            // Runs on every exit after syncPrepare, including the MAX_VALUE return and an
            // exception, and leaves the node clean.
            _container.syncDone();
            _isDirty = false;
        }
    }

   @Override
   protected final boolean isPooled() {
       // Pooled when the backing packet came from a pool.
       return _packet != null && _packet.getPool() != null;
   }

   /**
    * Desyncs a xbuf message by walking its flds using the field id varints
    *
    * @param buffer the buffer to desync from
    * @param pos the position in the buffer to desync from
    * @param frameOnly whether to desync the frame only
    * @return the desynced length delta
    */
   @Override
   public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
      // nothing to desync when either of the first two optimization hint bits is set
      if((_optimizationHints & 1) == 1) {
          return 0;
      }
      if((_optimizationHints & 2) == 2) return 0;

      // The walk stops at the end of the buffer.
      int limit = buffer.getLength();
      int _len = 0;

      // Nothing is left to read, so nothing is consumed.
      if(pos + _len >= limit) return _len;

      // Reads the next id without consuming it; each field's desync or skip then returns the bytes
      // that field spans, which advance _len.
      short id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);

      // fldXRogType
      if(id == 1) {
         // Fields are checked once each in schema order, so an id that does not match the next
         // expected field falls through the remaining checks and the walk returns what it has
         // consumed so far. A null interest bitmask decodes every field; otherwise a clear bit
         // skips the field's bytes.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0 ? _fldXRogType.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldEnumField
      if(id == 32751) {
         // Interest bit 2 is schema index 1.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2L) != 0 ? _fldEnumField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldIntEnumField
      if(id == 32749) {
         // Interest bit 4 is index 2.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4L) != 0 ? _fldIntEnumField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldCharEnumField
      if(id == 32747) {
         // Interest bit 8 is index 3.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8L) != 0 ? _fldCharEnumField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldStringEnumField
      if(id == 32745) {
         // Interest bit 16 is index 4.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16L) != 0 ? _fldStringEnumField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldBooleanField
      if(id == 32743) {
         // Interest bit 32 is index 5.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32L) != 0 ? _fldBooleanField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldByteField
      if(id == 32741) {
         // Interest bit 64 is index 6.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 64L) != 0 ? _fldByteField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldCharField
      if(id == 32739) {
         // Interest bit 128 is index 7.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 128L) != 0 ? _fldCharField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldShortField
      if(id == 32737) {
         // Interest bit 256 is index 8.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 256L) != 0 ? _fldShortField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldIntField
      if(id == 32735) {
         // Interest bit 512 is index 9, the same bit the presence mask uses for intField.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 512L) != 0 ? _fldIntField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldLongField
      if(id == 32733) {
         // Interest bit 1024 is index 10.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1024L) != 0 ? _fldLongField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldFloatField
      if(id == 32731) {
         // Interest bit 2048 is index 11.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2048L) != 0 ? _fldFloatField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldDoubleField
      if(id == 32729) {
         // Interest bit 4096 is index 12.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4096L) != 0 ? _fldDoubleField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldDateField
      if(id == 32724) {
         // Interest bit 8192 is index 13.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8192L) != 0 ? _fldDateField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldCurrencyField
      if(id == 32722) {
         // Interest bit 16384 is index 14.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16384L) != 0 ? _fldCurrencyField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldEnumArrayField
      if(id == 32750) {
         // Interest bit 32768 is index 15; the first array field is checked only after every
         // scalar, following schema order rather than id order.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32768L) != 0 ? _fldEnumArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldIntEnumArrayField
      if(id == 32748) {
         // Interest bit 65536 is index 16.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 65536L) != 0 ? _fldIntEnumArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldCharEnumArrayField
      if(id == 32746) {
         // Interest bit 131072 is index 17.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 131072L) != 0 ? _fldCharEnumArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldStringEnumArrayField
      if(id == 32744) {
         // Interest bit 262144 is index 18.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 262144L) != 0 ? _fldStringEnumArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldBooleanArrayField
      if(id == 32742) {
         // Interest bit 524288 is index 19.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 524288L) != 0 ? _fldBooleanArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldByteArrayField
      if(id == 32740) {
         // Interest bit 1048576 is index 20.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1048576L) != 0 ? _fldByteArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldCharArrayField
      if(id == 32738) {
         // Interest bit 2097152 is index 21.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2097152L) != 0 ? _fldCharArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldShortArrayField
      if(id == 32736) {
         // Interest bit 4194304 is index 22.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4194304L) != 0 ? _fldShortArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldIntArrayField
      if(id == 32734) {
         // Interest bit 8388608 is index 23.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8388608L) != 0 ? _fldIntArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldLongArrayField
      if(id == 32732) {
         // Interest bit 16777216 is index 24.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16777216L) != 0 ? _fldLongArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldFloatArrayField
      if(id == 32730) {
         // Interest bit 33554432 is index 25.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 33554432L) != 0 ? _fldFloatArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldDoubleArrayField
      if(id == 32728) {
         // Interest bit 67108864 is index 26.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 67108864L) != 0 ? _fldDoubleArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldStringField
      if(id == 32727) {
         // Interest bit 134217728 is index 27.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 134217728L) != 0 ? _fldStringField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldStringArrayField
      if(id == 32726) {
         // Interest bit 268435456 is index 28.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 268435456L) != 0 ? _fldStringArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldPooledStringField
      if(id == 32725) {
         // Interest bit 536870912 is index 29.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 536870912L) != 0 ? _fldPooledStringField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldDateArrayField
      if(id == 32723) {
         // Interest bit 1073741824 is index 30.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1073741824L) != 0 ? _fldDateArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldCurrencyArrayField
      if(id == 32721) {
         // Interest bit 2147483648 is index 31, just past the int range, which is why the masks
         // are longs.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2147483648L) != 0 ? _fldCurrencyArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldChildField
      if(id == 32720) {
         // Interest bit 4294967296 is index 32. When decoded, the child's own desync handles its
         // nested fields.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4294967296L) != 0 ? _fldChildField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }

      // fldChildArrayField
      if(id == 32719) {
         // Interest bit 8589934592 is index 33, the last field in the walk.
         _len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8589934592L) != 0 ? _fldChildArrayField.desync(buffer, pos + _len, frameOnly) : XbufField.skip(buffer, pos + _len, varintDesyncLength);
         // if end of buffer return _len now that its positioned
         // at the next fields field id or end of buffer.
         if(pos + _len >= limit) return _len;
         id = XbufField.fieldId(buffer, pos + _len, varintDesyncLength);
      }


      // Total bytes consumed from pos.
      return _len;
   }

   /** 
    * {@inheritDoc}
    */
   @Override
   public boolean needsSync() {
           return false;
   }

   /** 
    * {@inheritDoc}
    */
   @Override
   public final boolean fieldExists(final Object message, final String name) {
       if(name == null) {
           throw new IllegalArgumentException("name cannot be null");
       }
       // True for any name in the accessor table or any path UtlReflection resolves on the
       // message.
       return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
   }
}
