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

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=1)
public final class Message extends RogNode implements IMessage,ILnkMessage,MessageReflector,IXbufDesyncer,IRogJsonizable {
    /**
     * A zero-length array cannot be modified, so this single instance can be returned wherever an
     * empty Message array is needed.
     */
    public static final Message[] EMPTY_ARRAY = new Message[] {};
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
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
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    /**
     * Field initializers run before any constructor body, so createSchema must not read fields
     * that a constructor assigns. It runs once for every new instance, not once per class.
     */
    final private XbufSchema _schema = createSchema();
    /**
     * This is read once, when the class is initialized, with a default of true. Changing
     * nv.rog.useFieldReflectors after the class has loaded does not affect it.
     */
    static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
    
    /**
     * Each accessor follows one contract: setValue with null clears the field rather than storing
     * null, and appendValueTo writes nothing and returns false when the field is unset. The first
     * constructor argument is 0 for every accessor in this class.
     */
    private static final RogField<Message, Short> _accXRogType = new RogField<Message, Short>(0, "xRogType", Message.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Short value) { if (value == null) node.clearXRogType(); else node.setXRogType(value); }
        public final Short getValue(Message node) { return node.getXRogType(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasXRogType()) return false; target.append(node.getXRogType()); return true; }
        @Override public final boolean isFieldSet(Message node) { return node.hasXRogType(); } 
    };
    private static final RogField<Message, Enumeration> _accEnumField = new RogField<Message, Enumeration>(0, "enumField", Message.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Enumeration value) { if (value == null) node.clearEnumField(); else node.setEnumField(value); }
        public final Enumeration getValue(Message node) { return node.getEnumField(); }
        // The enum's name() is written, not its numeric or character code. A set field whose
        // getter yields null still returns false, so callers cannot treat "set" as "appended".
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasEnumField()) return false; Enumeration value = node.getEnumField(); if (value != null) { target.append(value.name()); return true; } return false; }
        @Override public final boolean isFieldSet(Message node) { return node.hasEnumField(); } 
    };
    private static final RogField<Message, IntEnumeration> _accIntEnumField = new RogField<Message, IntEnumeration>(0, "intEnumField", Message.class, "intEnumField", IntEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, IntEnumeration value) { if (value == null) node.clearIntEnumField(); else node.setIntEnumField(value); }
        public final IntEnumeration getValue(Message node) { return node.getIntEnumField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasIntEnumField()) return false; IntEnumeration value = node.getIntEnumField(); if (value != null) { target.append(value.name()); return true; } return false; }
        @Override public final boolean isFieldSet(Message node) { return node.hasIntEnumField(); } 
    };
    private static final RogField<Message, CharEnumeration> _accCharEnumField = new RogField<Message, CharEnumeration>(0, "charEnumField", Message.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, CharEnumeration value) { if (value == null) node.clearCharEnumField(); else node.setCharEnumField(value); }
        public final CharEnumeration getValue(Message node) { return node.getCharEnumField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasCharEnumField()) return false; CharEnumeration value = node.getCharEnumField(); if (value != null) { target.append(value.name()); return true; } return false; }
        @Override public final boolean isFieldSet(Message node) { return node.hasCharEnumField(); } 
    };
    private static final RogField<Message, StringEnumeration> _accStringEnumField = new RogField<Message, StringEnumeration>(0, "stringEnumField", Message.class, "stringEnumField", StringEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, StringEnumeration value) { if (value == null) node.clearStringEnumField(); else node.setStringEnumField(value); }
        public final StringEnumeration getValue(Message node) { return node.getStringEnumField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasStringEnumField()) return false; StringEnumeration value = node.getStringEnumField(); if (value != null) { target.append(value.name()); return true; } return false; }
        @Override public final boolean isFieldSet(Message node) { return node.hasStringEnumField(); } 
    };
    private static final RogField<Message, Boolean> _accBooleanField = new RogField<Message, Boolean>(0, "booleanField", Message.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Boolean value) { if (value == null) node.clearBooleanField(); else node.setBooleanField(value); }
        public final Boolean getValue(Message node) { return node.getBooleanField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasBooleanField()) return false; target.append(node.getBooleanField()); return true; }
        @Override public final boolean isFieldSet(Message node) { return node.hasBooleanField(); } 
    };
    private static final RogField<Message, Byte> _accByteField = new RogField<Message, Byte>(0, "byteField", Message.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Byte value) { if (value == null) node.clearByteField(); else node.setByteField(value); }
        public final Byte getValue(Message node) { return node.getByteField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasByteField()) return false; target.append(node.getByteField()); return true; }
        @Override public final boolean isFieldSet(Message node) { return node.hasByteField(); } 
    };
    private static final RogField<Message, Character> _accCharField = new RogField<Message, Character>(0, "charField", Message.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Character value) { if (value == null) node.clearCharField(); else node.setCharField(value); }
        public final Character getValue(Message node) { return node.getCharField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasCharField()) return false; target.append(node.getCharField()); return true; }
        @Override public final boolean isFieldSet(Message node) { return node.hasCharField(); } 
    };
    private static final RogField<Message, Short> _accShortField = new RogField<Message, Short>(0, "shortField", Message.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Short value) { if (value == null) node.clearShortField(); else node.setShortField(value); }
        public final Short getValue(Message node) { return node.getShortField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasShortField()) return false; target.append(node.getShortField()); return true; }
        @Override public final boolean isFieldSet(Message node) { return node.hasShortField(); } 
    };
    private static final RogField<Message, Integer> _accIntField = new RogField<Message, Integer>(0, "intField", Message.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Integer value) { if (value == null) node.clearIntField(); else node.setIntField(value); }
        public final Integer getValue(Message node) { return node.getIntField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasIntField()) return false; target.append(node.getIntField()); return true; }
        @Override public final boolean isFieldSet(Message node) { return node.hasIntField(); } 
    };
    private static final RogField<Message, Long> _accLongField = new RogField<Message, Long>(0, "longField", Message.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Long value) { if (value == null) node.clearLongField(); else node.setLongField(value); }
        public final Long getValue(Message node) { return node.getLongField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasLongField()) return false; target.append(node.getLongField()); return true; }
        @Override public final boolean isFieldSet(Message node) { return node.hasLongField(); } 
    };
    private static final RogField<Message, Float> _accFloatField = new RogField<Message, Float>(0, "floatField", Message.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Float value) { if (value == null) node.clearFloatField(); else node.setFloatField(value); }
        public final Float getValue(Message node) { return node.getFloatField(); }
        // After the presence check, formatting is left to the RogField base implementation. The
        // same holds for the double, date and currency accessors below.
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasFloatField()) return false; return super.appendValueTo(node, target); }
        @Override public final boolean isFieldSet(Message node) { return node.hasFloatField(); } 
    };
    private static final RogField<Message, Double> _accDoubleField = new RogField<Message, Double>(0, "doubleField", Message.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Double value) { if (value == null) node.clearDoubleField(); else node.setDoubleField(value); }
        public final Double getValue(Message node) { return node.getDoubleField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasDoubleField()) return false; return super.appendValueTo(node, target); }
        @Override public final boolean isFieldSet(Message node) { return node.hasDoubleField(); } 
    };
    private static final RogField<Message, Date> _accDateField = new RogField<Message, Date>(0, "dateField", Message.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Date value) { if (value == null) node.clearDateField(); else node.setDateField(value); }
        public final Date getValue(Message node) { return node.getDateField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasDateField()) return false; return super.appendValueTo(node, target); }
        @Override public final boolean isFieldSet(Message node) { return node.hasDateField(); } 
    };
    private static final RogField<Message, Currency> _accCurrencyField = new RogField<Message, Currency>(0, "currencyField", Message.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Currency value) { if (value == null) node.clearCurrencyField(); else node.setCurrencyField(value); }
        public final Currency getValue(Message node) { return node.getCurrencyField(); }
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasCurrencyField()) return false; return super.appendValueTo(node, target); }
        @Override public final boolean isFieldSet(Message node) { return node.hasCurrencyField(); } 
    };
    private static final RogField<Message, String> _accStringField = new RogField<Message, String>(0, "stringField", Message.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, String value) { if (value == null) node.clearStringField(); else node.setStringField(value); }
        public final String getValue(Message node) { return node.getStringField(); }
        // This appends the raw XString held by the field instead of building a String through
        // getStringField. A field that reports set but whose raw value is null or uninitialized
        // appends nothing and returns false.
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasStringField()) return false; XString value = node._fldStringField.getRawValue(); if (value != null && value.isInitialized()) { target.append(value); return true; } return false; }
        @Override public final boolean isFieldSet(Message node) { return node.hasStringField(); } 
    };
    private static final RogField<Message, String> _accPooledStringField = new RogField<Message, String>(0, "pooledStringField", Message.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, String value) { if (value == null) node.clearPooledStringField(); else node.setPooledStringField(value); }
        public final String getValue(Message node) { return node.getPooledStringField(); }
        // This works the same way as the stringField accessor, reading the raw XString of the
        // pooled field and appending nothing when it is null or uninitialized.
        @Override public final boolean appendValueTo(Message node, XString target) { if (!node.hasPooledStringField()) return false; XString value = node._fldPooledStringField.getRawValue(); if (value != null && value.isInitialized()) { target.append(value); return true; } return false; }
        @Override public final boolean isFieldSet(Message node) { return node.hasPooledStringField(); } 
    };

    /**
     * The capacity of 17 matches the seventeen accessors declared above. HashMap rounds this up to
     * a table of 32, and with the default 0.75 load factor it resizes only past 24 entries, so all
     * seventeen fit without a rehash.
     */
    private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(17);

    /**
     * There is one adapter per enum-typed field. Scalar and list fields of the same enum type each
     * have their own adapter, and all instances share these static adapters.
     */
    static final XIntAdapter<Enumeration> _adpEnumField;
    static final XIntAdapter<IntEnumeration> _adpIntEnumField;
    static final XIntAdapter<CharEnumeration> _adpCharEnumField;
    static final XIntAdapter<StringEnumeration> _adpStringEnumField;

    static final XIntAdapter<Enumeration> _adpEnumArrayField;
    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField;
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField;
    static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField;

    
    /**
     * Jackson reads and writes this private array under the name _xFieldBitmask_. Renaming the
     * Java field leaves the JSON name unchanged, but changing the annotation breaks existing JSON.
     * Each long carries 64 flag bits, so two longs cover up to 128 fields.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    /**
     * This is static and shared by every Message instance, so a change here affects all of them at
     * once. It is neither final nor volatile.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * Volatile makes a write by one thread visible to any thread that reads the flag afterwards.
     * It is static, so one flag covers the whole class, not each object.
     */
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;

    /**
     * SPARSE_CONTENT and SPARSE_INTEREST are distinct single bits, so they can be combined with
     * OR. For example, 1 | 2 = 3 carries both hints, and 3 & SPARSE_INTEREST is nonzero.
     */
    public static final int SPARSE_CONTENT = 1;
    
    public static final int SPARSE_INTEREST = 2;    
    /**
     * These are static, so a hint or desync policy set here applies to every Message, not only to
     * one instance.
     */
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;

    /**
     * The Colt map is keyed by primitive int, so lookups by field id avoid boxing. The lookup by
     * name goes through a standard Map with Integer values.
     */
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;
    /**
     * Unlike the static maps above, this is held per instance.
     */
    private final XbufField.VarintDesyncLength varintDesyncLength;
}
