package com.prilavia.aep.test.unit.generated.xbuf;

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

/**
 * The Xbuf encoding named here matches the Xbuf field types used for every member below. The
 * factory annotation ties this type to Factory.
 */
@AdmGenerated(
    encoding="Xbuf",
    compatLevel="3.1.0",
    admVersion = "nvx-adm v3.2 (build 125)",
    date="6/6/16 1:42 AM",
    buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(
    factoryClass=Factory.class,
    vfid=-3,
    ofid=-3,
    typeId=99)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    /**
     * This is read once, when the class is loaded, and defaults to true when
     * "nv.rog.useFieldReflectors" is absent. Changing the property afterwards has no effect on
     * this class.
     */
    final static boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
    /**
     * This shared zero-length array returns "no messages" without a new allocation. Being empty,
     * it cannot be altered by callers.
     */
    public final static Message[] EMPTY_ARRAY = new Message[0];

    private PktPacket _packet;
    private XbufFieldContainer _container;

    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;
    /**
     * The type parameter must match the adapter declared for the same field among the static
     * XIntAdapter constants.
     */
    private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
    private final XbufVariableIntAdaptingField<EnumerationWithZero> _fldEnumWithZeroField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableShortField _fldShortField;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufVariableCharField _fldCharField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableIntField _fldPinnedField;
    private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableIntAdaptingListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    /**
     * This is declared with the same field type as _fldStringField, so pooling is not expressed by
     * the type here.
     */
    private final XbufStringField _fldPooledStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    /**
     * Nested message fields use the Field and ListField types declared by Child2 and Child3 rather
     * than an Xbuf primitive field type.
     */
    private final Child2.Field _fldChild2Field;
    private final Child2.ListField _fldChild2ArrayField;
    private final Child3.Field _fldChild3Field;
    private final Child3.ListField _fldChild3ArrayField;

    /**
     * createSchema() runs as a field initializer. That happens after the RogNode constructor but
     * before this class's constructor body assigns the final _fld fields, so createSchema() must
     * not read them; they are still null at that point.
     */
    private final XbufSchema _schema = createSchema();

    /**
     * Each accessor is static and receives the Message as an argument. One instance therefore
     * serves every message and holds no per-message state.
     */
    private final static RogField<Message, Short> _accXRogType = new RogField<Message, Short>
        (0, "xRogType", Message.class, "xRogType", Short.class, null) {
            private static final long serialVersionUID = 1L;
            // A null value clears the field instead of being unboxed, so a reflective caller can
            // unset a field without a NullPointerException. Every accessor below follows the same
            // rule.
            public final void setValue(Message node, Short value) { if (value == null) node.clearXRogType(); else node.setXRogType(value); }
            public final Short getValue(Message node) { return node.getXRogType(); }
            public final boolean appendValueTo(Message node, XString target) {
                // An unset field appends nothing and returns false, so a caller can tell an absent
                // field from one that produced text.
                if(!node.hasXRogType()) {
                    return false;
                }
                target.append(node.getXRogType());
                return true;
            }
            public final boolean isFieldSet(Message node) { return node.hasXRogType(); }
        };
    private final static RogField<Message, Enumeration> _accEnumField = new RogField<Message, Enumeration>
        (0, "enumField", Message.class, "enumField", Enumeration.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(Message node, Enumeration value) { if (value == null) node.clearEnumField(); else node.setEnumField(value); }
            public final Enumeration getValue(Message node) { return node.getEnumField(); }
            public final boolean appendValueTo(Message node, XString target) {
                if(!node.hasEnumField()) {
                    return false;
                }
                // Even when the field is marked set, a null enum appends nothing and returns
                // false. A non-null enum appends its name(), not an ordinal or adapted int.
                Enumeration value = node.getEnumField();
                if(value != null) {
                    target.append(value.name());
                    return true;
                } else {
                    return false;
                }
            }
            public final boolean isFieldSet(Message node) { return node.hasEnumField(); }
        };
    private final static RogField<Message, EnumerationWithZero> _accEnumWithZeroField = new RogField<Message, EnumerationWithZero>
        (0, "enumWithZeroField", Message.class, "enumWithZeroField", EnumerationWithZero.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(Message node, EnumerationWithZero value) { if (value == null) node.clearEnumWithZeroField(); else node.setEnumWithZeroField(value); }
            public final EnumerationWithZero getValue(Message node) { return node.getEnumWithZeroField(); }
            public final boolean appendValueTo(Message node, XString target) {
                if(!node.hasEnumWithZeroField()) {
                    return false;
                }
                EnumerationWithZero value = node.getEnumWithZeroField();
                if(value != null) {
                    target.append(value.name());
                    return true;
                } else {
                    return false;
                }
            }
            public final boolean isFieldSet(Message node) { return node.hasEnumWithZeroField(); }
        };
    private final static RogField<Message, Boolean> _accBooleanField = new RogField<Message, Boolean>
        (0, "booleanField", Message.class, "booleanField", Boolean.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(Message node, Boolean value) { if (value == null) node.clearBooleanField(); else node.setBooleanField(value); }
            public final Boolean getValue(Message node) { return node.getBooleanField(); }
            public final boolean appendValueTo(Message node, XString target) {
                if(!node.hasBooleanField()) {
                    return false;
                }
                target.append(node.getBooleanField());
                return true;
            }
            public final boolean isFieldSet(Message node) { return node.hasBooleanField(); }
        };
    private final static RogField<Message, Byte> _accByteField = new RogField<Message, Byte>
        (0, "byteField", Message.class, "byteField", Byte.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(Message node, Byte value) { if (value == null) node.clearByteField(); else node.setByteField(value); }
            public final Byte getValue(Message node) { return node.getByteField(); }
            public final boolean appendValueTo(Message node, XString target) {
                if(!node.hasByteField()) {
                    return false;
                }
                target.append(node.getByteField());
                return true;
            }
            public final boolean isFieldSet(Message node) { return node.hasByteField(); }
        };
    private final static RogField<Message, Short> _accShortField = new RogField<Message, Short>
        (0, "shortField", Message.class, "shortField", Short.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(Message node, Short value) { if (value == null) node.clearShortField(); else node.setShortField(value); }
            public final Short getValue(Message node) { return node.getShortField(); }
            public final boolean appendValueTo(Message node, XString target) {
                if(!node.hasShortField()) {
                    return false;
                }
                target.append(node.getShortField());
                return true;
            }
            public final boolean isFieldSet(Message node) { return node.hasShortField(); }
        };
    private final static RogField<Message, Integer> _accIntField = new RogField<Message, Integer>
        (0, "intField", Message.class, "intField", Integer.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(Message node, Integer value) { if (value == null) node.clearIntField(); else node.setIntField(value); }
            public final Integer getValue(Message node) { return node.getIntField(); }
            public final boolean appendValueTo(Message node, XString target) {
                if(!node.hasIntField()) {
                    return false;
                }
                target.append(node.getIntField());
                return true;
            }
            public final boolean isFieldSet(Message node) { return node.hasIntField(); }
        };
    private final static RogField<Message, Long> _accLongField = new RogField<Message, Long>
        (0, "longField", Message.class, "longField", Long.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(Message node, Long value) { if (value == null) node.clearLongField(); else node.setLongField(value); }
            public final Long getValue(Message node) { return node.getLongField(); }
            public final boolean appendValueTo(Message node, XString target) {
                if(!node.hasLongField()) {
                    return false;
                }
                target.append(node.getLongField());
                return true;
            }
            public final boolean isFieldSet(Message node) { return node.hasLongField(); }
        };
    private final static RogField<Message, Float> _accFloatField = new RogField<Message, Float>
        (0, "floatField", Message.class, "floatField", Float.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(Message node, Float value) { if (value == null) node.clearFloatField(); else node.setFloatField(value); }
            public final Float getValue(Message node) { return node.getFloatField(); }
            public final boolean appendValueTo(Message node, XString target) {
                if(!node.hasFloatField()) {
                    return false;
                }
                // Float, double, date and currency only check presence here and leave formatting
                // to RogField. Their text form therefore follows the base class, not the direct
                // XString append used for the integral types.
                return super.appendValueTo(node, target);
            }
            public final boolean isFieldSet(Message node) { return node.hasFloatField(); }
        };
    private final static RogField<Message, Double> _accDoubleField = new RogField<Message, Double>
        (0, "doubleField", Message.class, "doubleField", Double.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(Message node, Double value) { if (value == null) node.clearDoubleField(); else node.setDoubleField(value); }
            public final Double getValue(Message node) { return node.getDoubleField(); }
            public final boolean appendValueTo(Message node, XString target) {
                if(!node.hasDoubleField()) {
                    return false;
                }
                return super.appendValueTo(node, target);
            }
            public final boolean isFieldSet(Message node) { return node.hasDoubleField(); }
        };
    private final static RogField<Message, Date> _accDateField = new RogField<Message, Date>
        (0, "dateField", Message.class, "dateField", Date.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(Message node, Date value) { if (value == null) node.clearDateField(); else node.setDateField(value); }
            public final Date getValue(Message node) { return node.getDateField(); }
            public final boolean appendValueTo(Message node, XString target) {
                if(!node.hasDateField()) {
                    return false;
                }
                return super.appendValueTo(node, target);
            }
            public final boolean isFieldSet(Message node) { return node.hasDateField(); }
        };
    private final static RogField<Message, Character> _accCharField = new RogField<Message, Character>
        (0, "charField", Message.class, "charField", Character.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(Message node, Character value) { if (value == null) node.clearCharField(); else node.setCharField(value); }
            public final Character getValue(Message node) { return node.getCharField(); }
            public final boolean appendValueTo(Message node, XString target) {
                if(!node.hasCharField()) {
                    return false;
                }
                target.append(node.getCharField());
                return true;
            }
            public final boolean isFieldSet(Message node) { return node.hasCharField(); }
        };
    private final static RogField<Message, Currency> _accCurrencyField = new RogField<Message, Currency>
        (0, "currencyField", Message.class, "currencyField", Currency.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(Message node, Currency value) { if (value == null) node.clearCurrencyField(); else node.setCurrencyField(value); }
            public final Currency getValue(Message node) { return node.getCurrencyField(); }
            public final boolean appendValueTo(Message node, XString target) {
                if(!node.hasCurrencyField()) {
                    return false;
                }
                return super.appendValueTo(node, target);
            }
            public final boolean isFieldSet(Message node) { return node.hasCurrencyField(); }
        };
    private final static RogField<Message, Integer> _accPinnedField = new RogField<Message, Integer>
        (0, "pinnedField", Message.class, "pinnedField", Integer.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(Message node, Integer value) { if (value == null) node.clearPinnedField(); else node.setPinnedField(value); }
            public final Integer getValue(Message node) { return node.getPinnedField(); }
            public final boolean appendValueTo(Message node, XString target) {
                if(!node.hasPinnedField()) {
                    return false;
                }
                target.append(node.getPinnedField());
                return true;
            }
            public final boolean isFieldSet(Message node) { return node.hasPinnedField(); }
        };
    private final static RogField<Message, String> _accStringField = new RogField<Message, String>
        (0, "stringField", Message.class, "stringField", String.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(Message node, String value) { if (value == null) node.clearStringField(); else node.setStringField(value); }
            public final String getValue(Message node) { return node.getStringField(); }
            public final boolean appendValueTo(Message node, XString target) {
                if(!node.hasStringField()) {
                    return false;
                }
                // This reads the raw XString instead of the String getter and appends it directly.
                // A field marked set whose raw value is null or not initialized appends nothing
                // and returns false, so true is not guaranteed after hasStringField().
                XString value = node._fldStringField.getRawValue();
                if(value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                } else {
                    return false;
                }
            }
            public final boolean isFieldSet(Message node) { return node.hasStringField(); }
        };
    private final static RogField<Message, String> _accPooledStringField = new RogField<Message, String>
        (0, "pooledStringField", Message.class, "pooledStringField", String.class, null) {
            private static final long serialVersionUID = 1L;
            public final void setValue(Message node, String value) { if (value == null) node.clearPooledStringField(); else node.setPooledStringField(value); }
            public final String getValue(Message node) { return node.getPooledStringField(); }
            public final boolean appendValueTo(Message node, XString target) {
                if(!node.hasPooledStringField()) {
                    return false;
                }
                // The pooled string follows the same rule as stringField. It appends the raw
                // XString only when it is non-null and initialized, and otherwise returns false.
                XString value = node._fldPooledStringField.getRawValue();
                if(value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                } else {
                    return false;
                }
            }
            public final boolean isFieldSet(Message node) { return node.hasPooledStringField(); }
        };
    /**
     * This map is static and keyed by field name. One map serves every instance because the
     * accessors it holds take the node as an argument.
     */
    private final static HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<>(16);

    /**
     * Each enum field and enum list above is paired by enum type with one of these adapters. They
     * are static and shared by all instances.
     */
    static final XIntAdapter<Enumeration> _adpEnumField;
    static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField;
    static final XIntAdapter<Enumeration> _adpEnumArrayField;
    static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField;

    /**
     * Jackson writes and reads this array under the key _xFieldBitmask_. Renaming the key changes
     * the JSON that is produced and the JSON that is accepted.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    /**
     * Unlike _fieldBitmask, this is static, so the interest mask is shared by all instances rather
     * than carried per message.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * This is volatile so that a write from one thread is visible to other threads without further
     * locking. Being static, it covers all instances.
     */
    private static volatile boolean _objectInstantiated;
    /**
     * This is per instance and is neither volatile nor static, unlike the flags above.
     */
    private boolean _isDirty;
    /**
     * Each hint is a distinct single bit, so both fit in _optimizationHints at once:
     * SPARSE_CONTENT is 1, SPARSE_INTEREST is 2, and both together give 3.
     */
    public final static int SPARSE_CONTENT = 1 << 0;
    public final static int SPARSE_INTEREST = 1 << 1;
    /**
     * This is static, so hints set here apply to every Message instance loaded by the same class
     * loader, not to a single message.
     */
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;

    /**
     * Colt's OpenIntObjectHashMap takes primitive int keys, so a lookup by field id needs no
     * Integer boxing. The name map below uses Map<String, Integer>, which does box.
     */
    private final static OpenIntObjectHashMap fieldMapById;
    private final static Map<String, Integer> fieldMapByName;

    /**
     * This is per instance and final, so each message keeps the same varint length object for its
     * lifetime.
     */
    private final XbufField.VarintDesyncLength varintDesyncLength;

}
