/*
 * Message node whose field values live in an xbuf field container inside a packet body, and which
 * converts between that binary form, JSON and string lookups by field name. Each typed field
 * object comes from a per-instance schema, and a field's index in that schema is also its bit in
 * the field and interest bitmasks and its place in write and read order. Setters write through
 * those field objects and mark the node dirty. sync then writes every set field at or above the
 * late-sync boundary into the backing buffer in index order, and desync reads fields back in the
 * same fixed order, skipping those outside the interest mask. The static interest and optimization
 * settings must be made before the first instance is built, and Child2 and Child3 values are
 * reference counted: setters take ownership, lend methods acquire first, take methods acquire for
 * the caller, and clears and replacements dispose.
 */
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
import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import com.prilavia.lang.XIndexedList;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.io.IOBuffer;
import java.nio.ByteBuffer;
import com.prilavia.util.UtlReflection;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.rog.impl.RogGraphVisitor;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Properties;
import java.util.TimeZone;

/**
 * The vfid, ofid and typeId here are the same three values the constructor passes to the node base
 * class (-3, -3, 99), so a change to one side must be made on the other as well.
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
     * Read once at class initialization from the runtime properties under
     * nv.rog.useFieldReflectors, defaulting to true; changing the property later does not change
     * this constant.
     */
    final static boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
    /**
     * Shared zero-length array, so callers that need an empty Message[] do not allocate a new one
     * each time.
     */
    public final static Message[] EMPTY_ARRAY = new Message[0];

    /**
     * Packet that carries this node's serialized body; the node holds one acquired reference to
     * it, released by a final dispose and taken again by undispose.
     */
    private PktPacket _packet;
    /**
     * Container taken from the packet body in setContentContainer; sync, deserialization and the
     * backing buffer accessor all go through it.
     */
    private XbufFieldContainer _container;

    /**
     * Schema index below which sync writes nothing. It is fetched only when this node wires the
     * schema into an empty container; otherwise it keeps its default 0 and every set field is
     * written. Integer.MAX_VALUE makes sync write no field at all.
     */
    private int _lateSyncBoundary;

    /**
     * Typed handles to the schema's field objects, bound once in the constructor by field id;
     * being final, they always point at this node's own schema and never at another node's.
     */
    private final XbufVariableShortField _fldXRogType;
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
    /**
     * List fields; the two enum lists go through their own int adapters, while the Child2 and
     * Child3 fields further down hold reference-counted child nodes rather than plain values.
     */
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
    private final XbufStringField _fldPooledStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChild2Field;
    private final Child2.ListField _fldChild2ArrayField;
    private final Child3.Field _fldChild3Field;
    private final Child3.ListField _fldChild3ArrayField;

    /**
     * Built per instance by an instance initializer, which runs after the base constructor call
     * and before the constructor body, so every _schema.field lookup in the constructor already
     * sees it; each node therefore owns its own field objects.
     */
    private final XbufSchema _schema = createSchema();

    /**
     * Reflective accessors for the scalar fields: each turns a null set into a clear, reads
     * through the public getter, and appends text only when the field has a value. They are
     * registered under two spellings each in the static block below.
     */
    private final static RogField<Message, Short> _accXRogType = new RogField<Message, Short>
        (0, "xRogType", Message.class, "xRogType", Short.class, null) {
            private static final long serialVersionUID = 1L;
            // A null value clears instead of setting, since a null Short cannot be unboxed into
            // the short the setter takes.
            public final void setValue(Message node, Short value) { if (value == null) node.clearXRogType(); else node.setXRogType(value); }
            // Returns the getter's value boxed even for an unset field; isFieldSet and
            // appendValueTo are the calls that tell whether it is set.
            public final Short getValue(Message node) { return node.getXRogType(); }
            // Returns false when the field is unset, so a caller appending to a shared buffer can
            // tell an absent value from one that was written.
            public final boolean appendValueTo(Message node, XString target) {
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
                // A set enum field can still read back as null here, and in that case nothing is
                // appended and false is returned.
                Enumeration value = node.getEnumField();
                if(value != null) {
                    // Appends the constant's name(), not its numeric code; a constant named A
                    // appends the text A.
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
                // Same null check as the Enumeration accessor above, for the enum whose no-value
                // code is Integer.MAX_VALUE.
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
                // Formatting of the float is left to the base RogField once the has-check has
                // passed.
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
                // Double formatting likewise falls to the base class; only the unset case is
                // decided here.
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
                // Date rendering is also left to the base class, so the text form is whatever
                // RogField produces for a Date.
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
                // Currency rendering falls to the base class after the unset check.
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
                // Reads the raw XString held by the field instead of calling getStringField, so no
                // String is built; a null or uninitialized raw value appends nothing and returns
                // false.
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
                // Same raw-value path as the stringField accessor, for the field with id 32733.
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
     * Name-to-accessor table for the single-name lookups at the end of the class. Only the scalar
     * fields have entries, so array and child fields are never found here and a single-name lookup
     * of them returns null or false.
     */
    private final static HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<>(16);

  /**
   * Adapter between Enumeration and its int code, with 0 reserved as the code for no value:
   * adaptTo(null) gives 0 and adaptFrom(0) gives null. canAdaptFrom accepts 0 and any code
   * Enumeration knows, and adaptFrom turns an unknown code into null instead of throwing.
   */
  static final com.prilavia.lang.XIntAdapter<Enumeration> _adpEnumField =
      new com.prilavia.lang.XIntAdapter<Enumeration>() {
        @Override
        public final boolean canAdaptFrom(final int from) {
          return from == 0 ? true : Enumeration.hasValue(from);
        }
        @Override
        public final Enumeration adaptFrom(final int from) {
          return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }
        @Override
        public final int adaptTo(final Enumeration to) {
          return to == null ? 0 : to.val;
        }
        @Override
        public final Enumeration[] newArray(final int size) {
          // Size 0 returns the shared Enumeration.EMPTY_ARRAY, so every empty result is the same
          // instance and nothing is allocated for it.
          if (size == 0) {
            return Enumeration.EMPTY_ARRAY;
          } else {
            return new Enumeration[size];
          }
        }
      };

  /**
   * Same contract as _adpEnumField, but Integer.MAX_VALUE is the no-value code, so 0 is looked up
   * like any other code. Example: adaptTo(null) yields 2147483647, and adaptFrom(2147483647)
   * yields null.
   */
  static final com.prilavia.lang.XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField =
      new com.prilavia.lang.XIntAdapter<EnumerationWithZero>() {
        @Override
        public final boolean canAdaptFrom(final int from) {
          return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from);
        }
        @Override
        public final EnumerationWithZero adaptFrom(final int from) {
          return from == Integer.MAX_VALUE ? null : EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
        }
        @Override
        public final int adaptTo(final EnumerationWithZero to) {
          return to == null ? Integer.MAX_VALUE : to.val;
        }
        @Override
        public final EnumerationWithZero[] newArray(final int size) {
          if (size == 0) {
            return EnumerationWithZero.EMPTY_ARRAY;
          } else {
            return new EnumerationWithZero[size];
          }
        }
      };

  /**
   * Same logic as _adpEnumField; createSchema gives it to EnumArrayField, so the scalar and list
   * enum fields each hold their own adapter object.
   */
  static final com.prilavia.lang.XIntAdapter<Enumeration> _adpEnumArrayField =
      new com.prilavia.lang.XIntAdapter<Enumeration>() {
        @Override
        public final boolean canAdaptFrom(final int from) {
          return from == 0 ? true : Enumeration.hasValue(from);
        }
        @Override
        public final Enumeration adaptFrom(final int from) {
          return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }
        @Override
        public final int adaptTo(final Enumeration to) {
          return to == null ? 0 : to.val;
        }
        @Override
        public final Enumeration[] newArray(final int size) {
          if (size == 0) {
            return Enumeration.EMPTY_ARRAY;
          } else {
            return new Enumeration[size];
          }
        }
      };

  /**
   * Same logic as _adpEnumWithZeroField, used by EnumWithZeroArrayField; Integer.MAX_VALUE again
   * marks no value inside the list.
   */
  static final com.prilavia.lang.XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField =
      new com.prilavia.lang.XIntAdapter<EnumerationWithZero>() {
        @Override
        public final boolean canAdaptFrom(final int from) {
          return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from);
        }
        @Override
        public final EnumerationWithZero adaptFrom(final int from) {
          return from == Integer.MAX_VALUE ? null : EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
        }
        @Override
        public final int adaptTo(final EnumerationWithZero to) {
          return to == null ? Integer.MAX_VALUE : to.val;
        }
        @Override
        public final EnumerationWithZero[] newArray(final int size) {
          if (size == 0) {
            return EnumerationWithZero.EMPTY_ARRAY;
          } else {
            return new EnumerationWithZero[size];
          }
        }
      };


    /**
     * One bit per schema index, exported to JSON as _xFieldBitmask_ so a reader can tell which
     * fields were really set; one long covers indices 0 to 63, and this schema uses 0 to 32.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    /**
     * Null until setFieldInterest runs. While null, desync decodes every field, and the same
     * reference is handed to the schema when a container is first wired.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * Set by the first constructor call and never reset; setFieldInterest and optimizeFor refuse
     * to run once it is true. Volatile, so a thread calling those setters sees a construction made
     * on another thread.
     */
    private static volatile boolean _objectInstantiated;
    /**
     * True after any setter, clear or add; sync skips the buffer write while it is false, and
     * sync, binary deserialization and a final dispose reset it.
     */
    private boolean _isDirty;
    /**
     * Hint bits for optimizeFor: SPARSE_CONTENT has value 1 and SPARSE_INTEREST value 2, so
     * optimizeFor(SPARSE_CONTENT | SPARSE_INTEREST) passes 3.
     */
    public final static int SPARSE_CONTENT = 1 << 0;
    public final static int SPARSE_INTEREST = 1 << 1;
    /**
     * Shared by all instances: sync tests only the value-1 bit, while desync returns early on
     * either the value-1 or the value-2 bit.
     */
    private static int _optimizationHints;
    /**
     * Policy handed to each container this class wires; changing it affects only containers wired
     * afterwards.
     */
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    /**
     * Id-to-index map handed to XbufSchema.create, sized for 33 entries with Colt's minimum load
     * factor 0 and maximum 0.5. The static block below fills it during class initialization,
     * before any instance can build a schema.
     */
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(33, 0f, 0.5f);
    /**
     * Name-to-index map for the same 33 fields, keyed by the capitalized names that createSchema
     * also gives each field object.
     */
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(33);

    /**
     * Per-instance helper passed to every fieldId and skip call in desync, so two nodes decoding
     * at the same time do not share it.
     */
    private final XbufField.VarintDesyncLength varintDesyncLength;


  /**
   * Registers each accessor under its capitalized and its camel-case name, so lookups accept
   * XRogType and xRogType alike; 32 keys map to 16 accessors.
   */
  static
  {
    reflectableFields.put("XRogType", _accXRogType);
    reflectableFields.put("xRogType", _accXRogType);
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
    reflectableFields.put("PinnedField", _accPinnedField);
    reflectableFields.put("pinnedField", _accPinnedField);
    reflectableFields.put("StringField", _accStringField);
    reflectableFields.put("stringField", _accStringField);
    reflectableFields.put("PooledStringField", _accPooledStringField);
    reflectableFields.put("pooledStringField", _accPooledStringField);
  }

  /**
   * Package-private no-argument constructor: asks the packet factory for a packet using -98400,
   * the same value as BODY_VFID, and passes no id.
   */
  Message() {
    this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(-98400));
  }

  /**
   * Binds every typed field handle from the schema by field id before touching the packet, because
   * setContentContainer may write xRogType through _fldXRogType. Each cast must agree with the
   * type createSchema puts at that id, or construction fails with ClassCastException.
   */
  Message(final com.eaio.uuid.UUID id, final com.prilavia.pkt.PktPacket packet) {
    super((short)-3, (short)-3, (short)99, id, false);
    // Field id 1 resolves to schema index 0 through fieldMapById; every lookup below uses an id,
    // not an index.
    _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)1);
    _fldEnumField = (com.prilavia.xbuf.XbufVariableIntAdaptingField<Enumeration>)_schema.field((short)17);
    _fldEnumWithZeroField = (com.prilavia.xbuf.XbufVariableIntAdaptingField<EnumerationWithZero>)_schema.field((short)19);
    _fldBooleanField = (com.prilavia.xbuf.XbufVariableBooleanField)_schema.field((short)21);
    _fldByteField = (com.prilavia.xbuf.XbufVariableByteField)_schema.field((short)23);
    _fldShortField = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)25);
    _fldIntField = (com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)27);
    _fldLongField = (com.prilavia.xbuf.XbufVariableLongField)_schema.field((short)29);
    _fldFloatField = (com.prilavia.xbuf.XbufFloatField)_schema.field((short)31);
    _fldDoubleField = (com.prilavia.xbuf.XbufDoubleField)_schema.field((short)33);
    _fldDateField = (com.prilavia.xbuf.XbufVariableDateField)_schema.field((short)43);
    _fldCharField = (com.prilavia.xbuf.XbufVariableCharField)_schema.field((short)45);
    _fldCurrencyField = (com.prilavia.xbuf.XbufCurrencyField)_schema.field((short)47);
    // Id 16 is looked up after 47 because PinnedField sits at index 13, right after CurrencyField.
    _fldPinnedField = (com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)16);
    _fldEnumArrayField = (com.prilavia.xbuf.XbufVariableIntAdaptingListField<Enumeration>)_schema.field((short)18);
    _fldEnumWithZeroArrayField = (com.prilavia.xbuf.XbufVariableIntAdaptingListField<EnumerationWithZero>)_schema.field((short)20);
    _fldBooleanArrayField = (com.prilavia.xbuf.XbufVariableBooleanListField)_schema.field((short)22);
    _fldByteArrayField = (com.prilavia.xbuf.XbufVariableByteListField)_schema.field((short)24);
    _fldShortArrayField = (com.prilavia.xbuf.XbufVariableShortListField)_schema.field((short)26);
    _fldIntArrayField = (com.prilavia.xbuf.XbufVariableIntListField)_schema.field((short)28);
    _fldLongArrayField = (com.prilavia.xbuf.XbufVariableLongListField)_schema.field((short)30);
    _fldFloatArrayField = (com.prilavia.xbuf.XbufFloatListField)_schema.field((short)32);
    _fldDoubleArrayField = (com.prilavia.xbuf.XbufDoubleListField)_schema.field((short)34);
    _fldStringField = (com.prilavia.xbuf.XbufStringField)_schema.field((short)35);
    // Id 32733 lies far from the other ids, yet it maps to schema index 24, between StringField at
    // 23 and StringArrayField at 25.
    _fldPooledStringField = (com.prilavia.xbuf.XbufStringField)_schema.field((short)32733);
    _fldStringArrayField = (com.prilavia.xbuf.XbufStringListField)_schema.field((short)36);
    _fldDateArrayField = (com.prilavia.xbuf.XbufVariableDateListField)_schema.field((short)44);
    _fldCharArrayField = (com.prilavia.xbuf.XbufVariableCharListField)_schema.field((short)46);
    _fldCurrencyArrayField = (com.prilavia.xbuf.XbufCurrencyListField)_schema.field((short)48);
    // Child fields are bound through the child types' own Field and ListField classes, which
    // createSchema placed at ids 39 to 42.
    _fldChild2Field = (com.prilavia.aep.test.unit.generated.xbuf.Child2.Field)_schema.field((short)39);
    _fldChild2ArrayField = (com.prilavia.aep.test.unit.generated.xbuf.Child2.ListField)_schema.field((short)40);
    _fldChild3Field = (com.prilavia.aep.test.unit.generated.xbuf.Child3.Field)_schema.field((short)41);
    _fldChild3ArrayField = (com.prilavia.aep.test.unit.generated.xbuf.Child3.ListField)_schema.field((short)42);
    // From here on setFieldInterest and optimizeFor throw, so the interest bitmask and hints this
    // node wires into its container below are final.
    _objectInstantiated = true;
    // Created before the container is wired, so it already exists whenever the container calls
    // desync on this node.
    varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
    // Attaches schema and desyncer to the packet body's container if needed and takes a reference
    // to the packet.
    setContentContainer(packet);
    // Registers this node as its own reflector, so string lookups on the message are answered by
    // the reflection methods near the end of this class.
    setMessageReflector(this);
  }

  /**
   * Construction is delegated to Factory; this and the following static methods only forward to
   * it.
   */
  public static com.prilavia.aep.test.unit.generated.xbuf.Message create() {
    return Factory.createMessage();
  }

  public static com.prilavia.aep.test.unit.generated.xbuf.Message create(final com.eaio.uuid.UUID id) {
    return Factory.createMessage(id);
  }

  /**
   * Builds a message around an existing packet, as opposed to the serialized forms below.
   */
  public static com.prilavia.aep.test.unit.generated.xbuf.Message createFromXbufContainerPacket(final com.prilavia.pkt.PktPacket packet) {
    return Factory.createMessageFromXbufContainerPacket(packet);
  }

  /**
   * The ByteBuffer and byte[] overloads take the serialized packet form; the Container variants
   * below take the container form instead.
   */
  public static com.prilavia.aep.test.unit.generated.xbuf.Message createFromSerializedXbufContainerPacket(final java.nio.ByteBuffer serializedPacket) {
    return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
  }

  public static com.prilavia.aep.test.unit.generated.xbuf.Message createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
    return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
  }

  public static com.prilavia.aep.test.unit.generated.xbuf.Message createFromSerializedXbufContainer(final java.nio.ByteBuffer serializedContainer) {
    return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
  }

  public static com.prilavia.aep.test.unit.generated.xbuf.Message createFromSerializedXbufContainer(final byte[] serializedContainer) {
    return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
  }

  /**
   * Builds a message from JSON text through Factory.
   */
  public static Message createFromJson(String json) {
    return Factory.createMessageFromJson(json);
  }

  /**
   * Short alias for createFromSerializedXbufContainer, so it expects the container form, not the
   * packet form handled by createFromSerializedXbufContainerPacket.
   */
  public static Message createFrom(final java.nio.ByteBuffer serializedContainer) {
    return createFromSerializedXbufContainer(serializedContainer);
  }

  public static Message createFrom(final byte[] serializedContainer) {
    return createFromSerializedXbufContainer(serializedContainer);
  }

  /**
   * Takes effect for containers wired after this call; nodes already built keep the policy their
   * container was given.
   */
  public static final void setDesyncPolicy(final com.prilavia.xbuf.XbufDesyncPolicy val) {
    _desyncPolicy = val;
  }

  /**
   * Returns the policy the next container wired by this class will receive.
   */
  public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
    return _desyncPolicy;
  }

  static {
    // Maps each field id and each capitalized name to its schema index; that index is also the bit
    // in both bitmasks and the field's position in sync and desync order. Example: PinnedField has
    // id 16 but index 13, after CurrencyField with id 47.
    fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
fieldMapById.put(17, 1); fieldMapByName.put("EnumField", 1);
fieldMapById.put(19, 2); fieldMapByName.put("EnumWithZeroField", 2);
fieldMapById.put(21, 3); fieldMapByName.put("BooleanField", 3);
fieldMapById.put(23, 4); fieldMapByName.put("ByteField", 4);
fieldMapById.put(25, 5); fieldMapByName.put("ShortField", 5);
fieldMapById.put(27, 6); fieldMapByName.put("IntField", 6);
fieldMapById.put(29, 7); fieldMapByName.put("LongField", 7);
fieldMapById.put(31, 8); fieldMapByName.put("FloatField", 8);
fieldMapById.put(33, 9); fieldMapByName.put("DoubleField", 9);
fieldMapById.put(43, 10); fieldMapByName.put("DateField", 10);
fieldMapById.put(45, 11); fieldMapByName.put("CharField", 11);
fieldMapById.put(47, 12); fieldMapByName.put("CurrencyField", 12);
fieldMapById.put(16, 13); fieldMapByName.put("PinnedField", 13);
fieldMapById.put(18, 14); fieldMapByName.put("EnumArrayField", 14);
fieldMapById.put(20, 15); fieldMapByName.put("EnumWithZeroArrayField", 15);
fieldMapById.put(22, 16); fieldMapByName.put("BooleanArrayField", 16);
fieldMapById.put(24, 17); fieldMapByName.put("ByteArrayField", 17);
fieldMapById.put(26, 18); fieldMapByName.put("ShortArrayField", 18);
fieldMapById.put(28, 19); fieldMapByName.put("IntArrayField", 19);
fieldMapById.put(30, 20); fieldMapByName.put("LongArrayField", 20);
fieldMapById.put(32, 21); fieldMapByName.put("FloatArrayField", 21);
fieldMapById.put(34, 22); fieldMapByName.put("DoubleArrayField", 22);
fieldMapById.put(35, 23); fieldMapByName.put("StringField", 23);
fieldMapById.put(32733, 24); fieldMapByName.put("PooledStringField", 24);
fieldMapById.put(36, 25); fieldMapByName.put("StringArrayField", 25);
fieldMapById.put(44, 26); fieldMapByName.put("DateArrayField", 26);
fieldMapById.put(46, 27); fieldMapByName.put("CharArrayField", 27);
fieldMapById.put(48, 28); fieldMapByName.put("CurrencyArrayField", 28);
fieldMapById.put(39, 29); fieldMapByName.put("Child2Field", 29);
fieldMapById.put(40, 30); fieldMapByName.put("Child2ArrayField", 30);
fieldMapById.put(41, 31); fieldMapByName.put("Child3Field", 31);
fieldMapById.put(42, 32); fieldMapByName.put("Child3ArrayField", 32);
  }

	/**
	 * Builds the static interest bitmask from a list of field ids: bit 0 for XRogType is always
	 * set, and each listed id sets the bit at its schema index. Example: ids [27, 39] set bits 0,
	 * 6 and 29, giving 1 + 64 + 536870912 = 536870977, and forward the list to Child2. Ids unknown
	 * to this schema are ignored.
	 */
	public static final void setFieldInterest(final List<Integer> fieldIds) {
		if (_objectInstantiated) {
			// Throws once any instance exists, because each instance hands this array to its
			// schema when it wires its container.
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}

		// Default to no fields
		_fieldInterestBitmask = new long[1];

		// Always include non-optional fields
		_fieldInterestBitmask[0] |= 1L << 0;

		// Add optional fields as required
		if (fieldIds.contains(17)) {
			// Bit positions follow fieldMapById: id 17 is index 1, so it sets bit 1, and each
			// block below does the same for its id.
			_fieldInterestBitmask[0] |= 1L << 1;
		}

		if (fieldIds.contains(19)) {
			_fieldInterestBitmask[0] |= 1L << 2;
		}

		if (fieldIds.contains(21)) {
			_fieldInterestBitmask[0] |= 1L << 3;
		}

		if (fieldIds.contains(23)) {
			_fieldInterestBitmask[0] |= 1L << 4;
		}

		if (fieldIds.contains(25)) {
			_fieldInterestBitmask[0] |= 1L << 5;
		}

		if (fieldIds.contains(27)) {
			_fieldInterestBitmask[0] |= 1L << 6;
		}

		if (fieldIds.contains(29)) {
			_fieldInterestBitmask[0] |= 1L << 7;
		}

		if (fieldIds.contains(31)) {
			_fieldInterestBitmask[0] |= 1L << 8;
		}

		if (fieldIds.contains(33)) {
			_fieldInterestBitmask[0] |= 1L << 9;
		}

		if (fieldIds.contains(43)) {
			_fieldInterestBitmask[0] |= 1L << 10;
		}

		if (fieldIds.contains(45)) {
			_fieldInterestBitmask[0] |= 1L << 11;
		}

		if (fieldIds.contains(47)) {
			_fieldInterestBitmask[0] |= 1L << 12;
		}

		if (fieldIds.contains(16)) {
			// Id 16 maps to index 13, so the pinned field sets bit 13 even though its id is the
			// lowest.
			_fieldInterestBitmask[0] |= 1L << 13;
		}

		if (fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= 1L << 14;
		}

		if (fieldIds.contains(20)) {
			_fieldInterestBitmask[0] |= 1L << 15;
		}

		if (fieldIds.contains(22)) {
			_fieldInterestBitmask[0] |= 1L << 16;
		}

		if (fieldIds.contains(24)) {
			_fieldInterestBitmask[0] |= 1L << 17;
		}

		if (fieldIds.contains(26)) {
			_fieldInterestBitmask[0] |= 1L << 18;
		}

		if (fieldIds.contains(28)) {
			_fieldInterestBitmask[0] |= 1L << 19;
		}

		if (fieldIds.contains(30)) {
			_fieldInterestBitmask[0] |= 1L << 20;
		}

		if (fieldIds.contains(32)) {
			_fieldInterestBitmask[0] |= 1L << 21;
		}

		if (fieldIds.contains(34)) {
			_fieldInterestBitmask[0] |= 1L << 22;
		}

		if (fieldIds.contains(35)) {
			_fieldInterestBitmask[0] |= 1L << 23;
		}

		if (fieldIds.contains(32733)) {
			// Id 32733 is index 24, so PooledStringField interest sets bit 24.
			_fieldInterestBitmask[0] |= 1L << 24;
		}

		if (fieldIds.contains(36)) {
			_fieldInterestBitmask[0] |= 1L << 25;
		}

		if (fieldIds.contains(44)) {
			_fieldInterestBitmask[0] |= 1L << 26;
		}

		if (fieldIds.contains(46)) {
			_fieldInterestBitmask[0] |= 1L << 27;
		}

		if (fieldIds.contains(48)) {
			_fieldInterestBitmask[0] |= 1L << 28;
		}

		// Child fields also pass the interest on to the child types
		if (fieldIds.contains(39)) {
			_fieldInterestBitmask[0] |= 1L << 29;
			// The full id list is passed down, so the child type applies whichever ids it
			// recognizes to its own fields; Child2 receives the list once per listed Child2 field,
			// twice when both 39 and 40 are present.
			Child2.setFieldInterest(fieldIds);
		}

		if (fieldIds.contains(40)) {
			_fieldInterestBitmask[0] |= 1L << 30;
			Child2.setFieldInterest(fieldIds);
		}

		if (fieldIds.contains(41)) {
			_fieldInterestBitmask[0] |= 1L << 31;
			// Child3 likewise receives the whole list, for ids 41 and 42.
			Child3.setFieldInterest(fieldIds);
		}

		if (fieldIds.contains(42)) {
			// Index 32 needs the long shift: 1L << 32 is 4294967296, whereas an int shift by 32
			// would wrap round to 1.
			_fieldInterestBitmask[0] |= 1L << 32;
			Child3.setFieldInterest(fieldIds);
		}
	}

	/**
	 * Binds this node to a packet's body container. Order matters: schema, desyncer and policy are
	 * wired only into a container that has no schema yet, the type is stamped unless the content
	 * came from a desync, and the old packet is released only after the new one is registered.
	 */
	private final void setContentContainer(final PktPacket packet) {
		// Acquire and init container state
		packet.setTag(3, this);
		// The body must be a PktBodyXbufContainer; any other body type fails here with
		// ClassCastException.
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();

		// Set schema/desyncer to link node through to container backing buffer
		if (_container.getSchema() == null) {
			// Applies the current interest bitmask to this node's schema; a null bitmask is passed
			// as it is when setFieldInterest never ran.
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			// Read only when this call wired the schema; otherwise _lateSyncBoundary keeps its
			// default 0 and sync writes every set field.
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}

		// Set type
		if (!_container.getWasDesyncd()) {
			// Stamps this node's type into field 1 for fresh content; a container filled by desync
			// keeps the type it was read with.
			setXRogType(getType());
		}

		// Swap packets
		setMessage(3, packet);
		// When called from the constructor _packet is still null, so no old packet is released on
		// that path.
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}

		// Acquire the new packet
		_packet = packet;
		// This reference is the one released by dispose and taken again by undispose.
		packet.acquire();
	}

	/**
	 * Disposes every child node this message references without clearing the fields that hold
	 * them; deserialization follows it with a container reset, and a final dispose follows it by
	 * releasing the packet. Null children and null iterators are skipped.
	 */
	private final void clearFieldReferences() {
		if (getChild2Field() != null) {
			getChild2Field().dispose();
		}

		final XIterator<Child2> _child2ArrayFieldIt;
		if ((_child2ArrayFieldIt = getChild2ArrayFieldIterator()) != null) {
			for ( ; _child2ArrayFieldIt.hasNext(); ) {
				final Child2 v = _child2ArrayFieldIt.next();
				if (v != null) {
					v.dispose();
				}
			}
		}

		if (getChild3Field() != null) {
			getChild3Field().dispose();
		}

		final XIterator<Child3> _child3ArrayFieldIt;
		if ((_child3ArrayFieldIt = getChild3ArrayFieldIterator()) != null) {
			for ( ; _child3ArrayFieldIt.hasNext(); ) {
				final Child3 v = _child3ArrayFieldIt.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
	}

	/**
	 * Empties every field and releases children. A single child is cleared first and
	 * clearChild2Field then disposes it; each array element is cleared and clearChild2ArrayField
	 * disposes every element before emptying the list.
	 */
	public final void clearContent() {
		// Reset all values to null/empty
		clearXRogType();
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
		clearPinnedField();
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

		// Clear the Child2 xref struct
		if (getChild2Field() != null) {
			// The child is emptied here even if other references to it remain, since
			// clearChild2Field below only disposes it.
			getChild2Field().clearContent();
		}
		clearChild2Field();

		// Clear all children in the Child2 Array
		XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator();
		// Each element of the list is emptied in place before the list clear below disposes it.
		for ( ; _child2ArrayFieldValues.hasNext(); ) {
			final Child2 v = _child2ArrayFieldValues.next();
			if (v != null) {
				v.clearContent();
			}
		}
		clearChild2ArrayField();

		// Clear the Child3 xref struct
		if (getChild3Field() != null) {
			// Same treatment for the Child3 field: emptied here, disposed by clearChild3Field.
			getChild3Field().clearContent();
		}
		clearChild3Field();

		// Clear all children in the Child3 Array
		XIterator<Child3> _child3ArrayFieldValues = getChild3ArrayFieldIterator();
		// Child3 list elements are emptied one by one before clearChild3ArrayField disposes them.
		for ( ; _child3ArrayFieldValues.hasNext(); ) {
			final Child3 v = _child3ArrayFieldValues.next();
			if (v != null) {
				v.clearContent();
			}
		}
		clearChild3ArrayField();
	}

	/**
	 * Copies has-value state into _fieldBitmask for the fourteen scalar fields at indices 0, 3 to
	 * 13, 23 and 24, then recurses into each child. Example: with only XRogType and IntField set,
	 * bits 0 and 6 give 1 + 64 = 65. Indices 1 and 2 and the list indices are never changed here.
	 */
	public final void syncFieldBitmask() {
		if (hasXRogType()) {
			_fieldBitmask[0] |= 1L << 0;
		} else {
			// Clearing as well as setting stops a bit left by an earlier sync from surviving after
			// its field has been cleared.
			_fieldBitmask[0] &= ~(1L << 0);
		}

		if (hasBooleanField()) {
			_fieldBitmask[0] |= 1L << 3;
		} else {
			_fieldBitmask[0] &= ~(1L << 3);
		}

		if (hasByteField()) {
			_fieldBitmask[0] |= 1L << 4;
		} else {
			_fieldBitmask[0] &= ~(1L << 4);
		}

		if (hasShortField()) {
			_fieldBitmask[0] |= 1L << 5;
		} else {
			_fieldBitmask[0] &= ~(1L << 5);
		}

		if (hasIntField()) {
			_fieldBitmask[0] |= 1L << 6;
		} else {
			_fieldBitmask[0] &= ~(1L << 6);
		}

		if (hasLongField()) {
			_fieldBitmask[0] |= 1L << 7;
		} else {
			_fieldBitmask[0] &= ~(1L << 7);
		}

		if (hasFloatField()) {
			_fieldBitmask[0] |= 1L << 8;
		} else {
			_fieldBitmask[0] &= ~(1L << 8);
		}

		if (hasDoubleField()) {
			_fieldBitmask[0] |= 1L << 9;
		} else {
			_fieldBitmask[0] &= ~(1L << 9);
		}

		if (hasDateField()) {
			_fieldBitmask[0] |= 1L << 10;
		} else {
			_fieldBitmask[0] &= ~(1L << 10);
		}

		if (hasCharField()) {
			_fieldBitmask[0] |= 1L << 11;
		} else {
			_fieldBitmask[0] &= ~(1L << 11);
		}

		if (hasCurrencyField()) {
			_fieldBitmask[0] |= 1L << 12;
		} else {
			_fieldBitmask[0] &= ~(1L << 12);
		}

		if (hasPinnedField()) {
			_fieldBitmask[0] |= 1L << 13;
		} else {
			_fieldBitmask[0] &= ~(1L << 13);
		}

		// Index 23 is StringField and index 24, below, the field with id 32733.
		if (hasStringField()) {
			_fieldBitmask[0] |= 1L << 23;
		} else {
			_fieldBitmask[0] &= ~(1L << 23);
		}

		if (hasPooledStringField()) {
			_fieldBitmask[0] |= 1L << 24;
		} else {
			_fieldBitmask[0] &= ~(1L << 24);
		}

		// Sync Child2 xref
		if (getChild2Field() != null) {
			getChild2Field().syncFieldBitmask();
		}

		// Sync for all children in the Child2 Array
		XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator();
		// Every non-null Child2 in the list updates its own mask, so nested JSON carries a mask
		// per child.
		for ( ; _child2ArrayFieldValues.hasNext(); ) {
			final Child2 v = _child2ArrayFieldValues.next();
			if (v != null) {
				v.syncFieldBitmask();
			}
		}

		// Sync Child3 xref
		if (getChild3Field() != null) {
			getChild3Field().syncFieldBitmask();
		}

		// Sync for all children in the Child3 Array
		XIterator<Child3> _child3ArrayFieldValues = getChild3ArrayFieldIterator();
		for ( ; _child3ArrayFieldValues.hasNext(); ) {
			final Child3 v = _child3ArrayFieldValues.next();
			if (v != null) {
				v.syncFieldBitmask();
			}
		}
	}

	/**
	 * Reverse of syncFieldBitmask after JSON input: each of the same fourteen fields whose bit is
	 * 0 is cleared, then every child does the same. The primitive getters are written to JSON even
	 * when unset, so reading the JSON back sets them; the mask undoes that. Example: a mask of 65
	 * keeps XRogType and IntField and clears ShortField.
	 */
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & (1L << 0)) == 0) {
			clearXRogType();
		}

		if ((_fieldBitmask[0] & (1L << 3)) == 0) {
			clearBooleanField();
		}

		if ((_fieldBitmask[0] & (1L << 4)) == 0) {
			clearByteField();
		}

		if ((_fieldBitmask[0] & (1L << 5)) == 0) {
			clearShortField();
		}

		if ((_fieldBitmask[0] & (1L << 6)) == 0) {
			clearIntField();
		}

		if ((_fieldBitmask[0] & (1L << 7)) == 0) {
			clearLongField();
		}

		if ((_fieldBitmask[0] & (1L << 8)) == 0) {
			clearFloatField();
		}

		if ((_fieldBitmask[0] & (1L << 9)) == 0) {
			clearDoubleField();
		}

		if ((_fieldBitmask[0] & (1L << 10)) == 0) {
			clearDateField();
		}

		if ((_fieldBitmask[0] & (1L << 11)) == 0) {
			clearCharField();
		}

		if ((_fieldBitmask[0] & (1L << 12)) == 0) {
			clearCurrencyField();
		}

		if ((_fieldBitmask[0] & (1L << 13)) == 0) {
			// Bit 13 cleared here reaches clearPinnedField, which stores 0 instead of clearing.
			clearPinnedField();
		}

		if ((_fieldBitmask[0] & (1L << 23)) == 0) {
			clearStringField();
		}

		if ((_fieldBitmask[0] & (1L << 24)) == 0) {
			clearPooledStringField();
		}

		// Desync Child2 xref
		if (getChild2Field() != null) {
			getChild2Field().desyncFieldBitmask();
		}

		// Desync for all children in the Child2 Array
		XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator();
		for ( ; _child2ArrayFieldValues.hasNext(); ) {
			final Child2 v = _child2ArrayFieldValues.next();
			if (v != null) {
				v.desyncFieldBitmask();
			}
		}

		// Desync Child3 xref
		if (getChild3Field() != null) {
			getChild3Field().desyncFieldBitmask();
		}

		// Desync for all children in the Child3 Array
		XIterator<Child3> _child3ArrayFieldValues = getChild3ArrayFieldIterator();
		for ( ; _child3ArrayFieldValues.hasNext(); ) {
			final Child3 v = _child3ArrayFieldValues.next();
			if (v != null) {
				v.desyncFieldBitmask();
			}
		}
	}

	// Buffer interface accessor
	public final PktBuffer getBackingBuffer() {
		// Returns the container's backing buffer, the same buffer sync writes into.
		return _container.getBackingBuffer();
	}

	/**
	 * Sets static hint bits shared by every instance, and like setFieldInterest must run before
	 * the first instance exists. With bit value 1 set, sync hands the whole job to the container
	 * and desync consumes nothing; bit value 2 also makes desync consume nothing.
	 */
	public static final void optimizeFor(final int val) {
		if (_objectInstantiated)
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}

	@Override
	public final PktPacket getPacket() {
		// Returns the packet without acquiring it, unlike serializeToPacket, so the reference
		// stays owned by this node.
		return _packet;
	}

	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		// Protobuf encoding is not offered by this type; both protobuf methods throw
		// UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	/**
	 * Writes this node as JSON with Factory's shared mapper. The mask is refreshed first so the
	 * _xFieldBitmask_ property matches which fields are set. Checked exceptions are wrapped in
	 * RuntimeException; runtime ones propagate unchanged.
	 */
	@Override
	public final String serializeToJson() {
		syncFieldBitmask(); // always sync field bitmask

		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			// The bytes are decoded as UTF-8, the encoding Jackson uses by default when writing to
			// an output stream.
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Message deserializeFromProtobuf(final com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Replaces this node's content with the JSON: clearContent empties fields and releases
	 * children, the mapper updates this same instance, and desyncFieldBitmask clears fields the
	 * incoming mask marks unset. Every exception, runtime or not, is wrapped in a new
	 * RuntimeException, and the node may be partly filled after a failure.
	 */
	@Override
	public final Message deserializeFromJson(final String json) {
		try {
			clearContent();
			// withValueToUpdate makes the reader fill this existing node instead of creating a new
			// one.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			// Runs after the read so the mask read from _xFieldBitmask_ decides which primitive
			// values were only defaults written by the sender's getters.
			desyncFieldBitmask(); // always desync field bitmask
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Marks this node read only through the base class and then passes the call to every child,
	 * single and in lists.
	 */
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();

		if (getChild2Field() != null) {
			getChild2Field().setAsReadOnly();
		}

		XIterator<Child2> _child2ArrayFieldValuesFortEven = getChild2ArrayFieldIterator();
		for ( ; _child2ArrayFieldValuesFortEven.hasNext(); ) {
			final Child2 v = _child2ArrayFieldValuesFortEven.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}

		if (getChild3Field() != null) {
			getChild3Field().setAsReadOnly();
		}

		XIterator<Child3> _child3ArrayFieldValuesForLoop = getChild3ArrayFieldIterator();
		for ( ; _child3ArrayFieldValuesForLoop.hasNext(); ) {
			final Child3 v = _child3ArrayFieldValuesForLoop.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}
	}

	/**
	 * Releases one reference; only when the base class reports a count of 0 are children disposed,
	 * the packet released, and the mask and dirty flag reset. The returned count lets the caller
	 * see whether the node is still held.
	 */
	@Override
	public int dispose() {
		int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			// Releases the packet reference taken in setContentContainer or undispose.
			_packet.dispose();
			// Resets the exported mask along with the dirty flag, so an undisposed node starts
			// with no bits set.
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
		return count;
	}

	/**
	 * Brings a disposed node back under the given id: re-stamps the type unless the content came
	 * from a desync, and takes again the packet reference dispose released.
	 */
	@Override
	public void undispose(final UUID id) {
		super.undispose(id);
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}

	/**
	 * The static field id getters return the same ids createSchema and fieldMapById use, for
	 * callers that build interest lists or look fields up by id.
	 */
	public static final int getXRogTypeFieldId() {
		return 1;
	}

	/**
	 * Setter for field id 1, also used by JSON reading; throws IllegalStateException on a
	 * read-only node.
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(final short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	/**
	 * Always written to JSON because of Include.ALWAYS, even when unset; bit 0 of the exported
	 * mask tells a reader whether it was really set.
	 */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	/**
	 * Copies the value from another field object of the same type; a null source is rejected with
	 * IllegalArgumentException rather than treated as a clear.
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(final XbufVariableShortField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Hands out the live field object itself; changes made through it pass neither the read-only
	 * check nor the dirty flag.
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	/**
	 * Marks dirty even if the field was already empty, so the next sync rewrites the buffer.
	 */
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public static final int getEnumFieldFieldId() {
		return 17;
	}

	/**
	 * Stores the enum through the adapter-backed field given _adpEnumField in createSchema; the
	 * node is marked dirty in both branches.
	 */
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(final Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null value clears the field
		if (val != null) {
			_fldEnumField.setValue(val);
		} else {
			_fldEnumField.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Copies from another field object of the same adapted type; null is rejected rather than
	 * clearing.
	 */
	@JsonIgnore
	public final void setEnumFieldFrom(final XbufVariableIntAdaptingField<Enumeration> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldEnumField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntAdaptingField<Enumeration> getEnumFieldField() {
		return _fldEnumField;
	}

	/**
	 * Returns null when unset, and NON_NULL then keeps the property out of JSON, so
	 * syncFieldBitmask leaves index 1 alone.
	 */
	@Override
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
	}

	@Override
	public final boolean hasEnumField() {
		return _fldEnumField.hasValue();
	}

	@Override
	public final void clearEnumField() {
		_fldEnumField.clearValue();
		_isDirty = true;
	}

	public static final int getEnumWithZeroFieldFieldId() {
		return 19;
	}

	/**
	 * Same null-clears rule as setEnumField; the field's adapter maps a missing value to
	 * Integer.MAX_VALUE rather than 0.
	 */
	@Override
	@JsonProperty("enumWithZeroField")
	public final void setEnumWithZeroField(final EnumerationWithZero val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null value clears the field
		if (val != null) {
			_fldEnumWithZeroField.setValue(val);
		} else {
			_fldEnumWithZeroField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setEnumWithZeroFieldFrom(final XbufVariableIntAdaptingField<EnumerationWithZero> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldEnumWithZeroField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntAdaptingField<EnumerationWithZero> getEnumWithZeroFieldField() {
		return _fldEnumWithZeroField;
	}

    /**
     * Null when unset, omitted from JSON by NON_NULL, so index 2 is likewise left out of the
     * exported mask.
     */
    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero getEnumWithZeroField() {
        return (_fldEnumWithZeroField.hasValue()) ? _fldEnumWithZeroField.getValue() : null;
    }

    @Override
    public final boolean hasEnumWithZeroField() {
        return _fldEnumWithZeroField.hasValue();
    }

    @Override
    public final void clearEnumWithZeroField() {
        _fldEnumWithZeroField.clearValue();
        _isDirty = true;
    }

    public final static int getBooleanFieldFieldId() {
        return 21;
    }

    /**
     * Primitive setter: there is no way to pass an unset value, so clearBooleanField is the only
     * way to remove it.
     */
    @JsonProperty("booleanField")
    @Override
    public final void setBooleanField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    /**
     * Include.ALWAYS writes the boolean even when unset; desyncFieldBitmask relies on bit 3 to
     * clear it again after a JSON read.
     */
    @JsonProperty("booleanField")
    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        return _fldBooleanField.getValue();
    }

    /**
     * Copies from another boolean field object; null is rejected with IllegalArgumentException.
     */
    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the live field object; writes through it pass neither the read-only check nor the
     * dirty flag.
     */
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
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

    public final static int getByteFieldFieldId() {
        return 23;
    }

    /**
     * Any byte, negatives included, is stored as given, and the node is marked dirty even when the
     * value is unchanged.
     */
    @JsonProperty("byteField")
    @Override
    public final void setByteField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    /**
     * Written to JSON even when unset; bit 4 of the mask tells a reader whether it was set.
     */
    @JsonProperty("byteField")
    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        return _fldByteField.getValue();
    }

    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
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

    public final static int getShortFieldFieldId() {
        return 25;
    }

    /**
     * Stores any short and marks dirty; the reflective accessor reaches this method with an
     * unboxed Short.
     */
    @JsonProperty("shortField")
    @Override
    public final void setShortField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    /**
     * Always present in JSON; bit 5 carries whether it was really set.
     */
    @JsonProperty("shortField")
    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return _fldShortField.getValue();
    }

    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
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

    public final static int getIntFieldFieldId() {
        return 27;
    }

    /**
     * Stores any int and marks dirty, with no range check.
     */
    @JsonProperty("intField")
    @Override
    public final void setIntField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    /**
     * Always present in JSON; bit 6 carries whether it was really set, which is what
     * desyncFieldBitmask tests.
     */
    @JsonProperty("intField")
    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return _fldIntField.getValue();
    }

    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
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

    public final static int getLongFieldFieldId() {
        return 29;
    }

    /**
     * Stores any long and marks dirty.
     */
    @JsonProperty("longField")
    @Override
    public final void setLongField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    /**
     * Always present in JSON; bit 7 carries whether it was set.
     */
    @JsonProperty("longField")
    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return _fldLongField.getValue();
    }

    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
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

    public final static int getFloatFieldFieldId() {
        return 31;
    }

    /**
     * NaN and infinities reach the field unchanged; no range check is made here.
     */
    @JsonProperty("floatField")
    @Override
    public final void setFloatField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    /**
     * Always present in JSON; bit 8 carries whether it was set.
     */
    @JsonProperty("floatField")
    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return _fldFloatField.getValue();
    }

    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufFloatField getFloatFieldField() {
        return _fldFloatField;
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

    public final static int getDoubleFieldFieldId() {
        return 33;
    }

    /**
     * Stores any double, NaN included, and marks dirty.
     */
    @JsonProperty("doubleField")
    @Override
    public final void setDoubleField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    /**
     * Always present in JSON; bit 9 carries whether it was set.
     */
    @JsonProperty("doubleField")
    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        return _fldDoubleField.getValue();
    }

    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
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

    public final static int getDateFieldFieldId() {
        return 43;
    }

    /**
     * Used both by code and by JSON reading under the name dateField.
     */
    @JsonProperty("dateField")
    @Override
    public final void setDateField(java.util.Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null date clears the field instead of storing it. Pre-1970 dates are stored like
        // any other.
        if (val == null) _fldDateField.clearValue(); else _fldDateField.setValue(val);
        _isDirty = true;
    }

    /**
     * NON_NULL keeps a null result out of JSON, in addition to bit 10 of the mask.
     */
    @JsonProperty("dateField")
    @Override
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        return _fldDateField.getValue();
    }

    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Any negative timestamp, for example -1, clears the field rather than being stored.
        if (val < 0) _fldDateField.clearValue(); else _fldDateField.setValueAsTimestamp(val);
        _isDirty = true;
    }

    /**
     * Reads the stored time as a long without building a Date object.
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _fldDateField.getValueAsTimestamp();
    }

    /**
     * Copies from another date field object; null is rejected rather than clearing.
     */
    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getDateFieldField() {
        return _fldDateField;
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

    public final static int getCharFieldFieldId() {
        return 45;
    }

    /**
     * Stores any char and marks dirty.
     */
    @JsonProperty("charField")
    @Override
    public final void setCharField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    /**
     * Always present in JSON; bit 11 carries whether it was set.
     */
    @JsonProperty("charField")
    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        return _fldCharField.getValue();
    }

    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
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

    public final static int getCurrencyFieldFieldId() {
        return 47;
    }

    /**
     * A null currency clears the field instead of storing a null.
     */
    @JsonProperty("currencyField")
    @Override
    public final void setCurrencyField(java.util.Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) _fldCurrencyField.clearValue(); else _fldCurrencyField.setValue(val);
        _isDirty = true;
    }

    /**
     * NON_NULL keeps a null currency out of JSON.
     */
    @JsonProperty("currencyField")
    @Override
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        return _fldCurrencyField.getValue();
    }

    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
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

    public final static int getPinnedFieldFieldId() {
        return 16;
    }

    /**
     * Plain int setter; clearPinnedField below behaves differently from the other clears.
     */
    @JsonProperty("pinnedField")
    @Override
    public final void setPinnedField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldPinnedField.setValue(val);
        _isDirty = true;
    }

    /**
     * Always present in JSON; bit 13 carries whether it was set.
     */
    @JsonProperty("pinnedField")
    @Override
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getPinnedField() {
        return _fldPinnedField.getValue();
    }

    @JsonIgnore
    public final void setPinnedFieldFrom(XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldPinnedField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getPinnedFieldField() {
        return _fldPinnedField;
    }

    @Override
    public final boolean hasPinnedField() {
        return _fldPinnedField.hasValue();
    }

    /**
     * Clears by storing 0 through setValue instead of calling clearValue as the other clears do;
     * desyncFieldBitmask also takes this path when bit 13 is 0.
     */
    @Override
    public final void clearPinnedField() {
        _fldPinnedField.setValue((int) 0);
        _isDirty = true;
    }

    public final static int getEnumArrayFieldFieldId() {
        return 18;
    }

    /**
     * Replaces the whole list, dropping null elements: [A, null, B] stores two values. When the
     * incoming array and the current list are both empty or null, nothing changes and the node is
     * not marked dirty.
     */
    @JsonProperty("enumArrayField")
    @Override
    public final void setEnumArrayField(com.prilavia.aep.test.unit.generated.xbuf.Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    
        if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() !=  0) {
            _fldEnumArrayField.clearValue();
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    if (val[i] != null) _fldEnumArrayField.addValue(val[i]);
                }
            }
            _isDirty = true;
        }
    }

    /**
     * Rebuilds the list from an iterator, rewinding it with toFirst before reading; unlike the
     * array setter, it always clears and marks dirty, even for an empty or null source.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    
        _fldEnumArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                com.prilavia.aep.test.unit.generated.xbuf.Enumeration v = val.next();
                if (v != null) _fldEnumArrayField.addValue(v);
            }
        }
        _isDirty = true;
    }

    /**
     * Appends one value; null returns early without marking dirty. It shares the enumArrayField
     * JSON name with the array setter.
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(com.prilavia.aep.test.unit.generated.xbuf.Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Same rule as setEnumArrayField for a List, except that clearing goes through
     * clearEnumArrayField, which also sets the dirty flag.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
            clearEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.size(); i++) {
                    if (val.get(i) != null) _fldEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }

    /**
     * Returns null for an empty list, judged by getValues().size(), so NON_EMPTY leaves it out of
     * JSON and the EmptyIfNull variant swaps in its constant.
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.aep.test.unit.generated.xbuf.Enumeration[] getEnumArrayField() {
        if (_fldEnumArrayField.getValues().size() > 0) return _fldEnumArrayField.getValuesAsArray();
        else return null;
    }

    /**
     * Swaps null for the shared Enumeration.EMPTY_ARRAY, so the result is never null.
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.xbuf.Enumeration[] getEnumArrayFieldEmptyIfNull() {
        com.prilavia.aep.test.unit.generated.xbuf.Enumeration[] val = getEnumArrayField();
        return (val != null) ? val : com.prilavia.aep.test.unit.generated.xbuf.Enumeration.EMPTY_ARRAY;
    }

    /**
     * Copies the values into a new XIndexedList on each call; an empty field yields an empty list,
     * never null.
     */
    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> getEnumArrayFieldList() {
        XIndexedList<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> rc = new XIndexedList<com.prilavia.aep.test.unit.generated.xbuf.Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            XIterator<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    /**
     * Returns the field's own value iterator; no list or array is built.
     */
    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> getEnumArrayFieldIterator() {
        return _fldEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getEnumWithZeroArrayFieldFieldId() {
        return 20;
    }

    /**
     * Same replace rule as setEnumArrayField: nulls dropped, and no change or dirty flag when both
     * sides are empty.
     */
    @JsonProperty("enumWithZeroArrayField")
    @Override
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    
        if ((val != null && val.length != 0) || _fldEnumWithZeroArrayField.getValues().size() !=  0) {
            _fldEnumWithZeroArrayField.clearValue();
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    if (val[i] != null) _fldEnumWithZeroArrayField.addValue(val[i]);
                }
            }
            _isDirty = true;
        }
    }

    /**
     * Always clears and marks dirty, then refills from the rewound iterator, skipping nulls.
     */
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
    
        _fldEnumWithZeroArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                EnumerationWithZero v = val.next();
                if (v != null) _fldEnumWithZeroArrayField.addValue(v);
            }
        }
        _isDirty = true;
    }

    /**
     * Null is ignored without marking dirty, as for the Enumeration list.
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;
        _fldEnumWithZeroArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Early return when both sides are empty leaves the dirty flag untouched, as in the
        // Enumeration list setter.
        if ((val == null || val.isEmpty()) && _fldEnumWithZeroArrayField.getValues().size() == 0) return;
        clearEnumWithZeroArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i ++) {
                if (val.get(i) != null)
                    _fldEnumWithZeroArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    /**
     * Null for an empty list, by the same size test as the Enumeration list.
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
            return _fldEnumWithZeroArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return (val != null) ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    /**
     * Builds a fresh XIndexedList copy each call; empty, never null.
     */
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        XIndexedList<EnumerationWithZero> rc = new XIndexedList<EnumerationWithZero>();
        if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
            XIterator<EnumerationWithZero> it = _fldEnumWithZeroArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return _fldEnumWithZeroArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumWithZeroArrayField() {
        _fldEnumWithZeroArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getBooleanArrayFieldFieldId() {
        return 22;
    }

    /**
     * Always clears and marks dirty, then stores the array only if it has elements, so a null or
     * empty array leaves the list empty.
     */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanArrayField.clearValue();
        if (val != null && val.length > 0) _fldBooleanArrayField.setValues(val);
        _isDirty = true;
    }

    /**
     * Rewinds the iterator with toFirst before testing it, so a partly consumed iterator is read
     * from its start.
     */
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldBooleanArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    /**
     * Appends a single primitive; there is no null case for booleans here.
     */
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Null is chosen by getValuesOrNullIfNotSet, a different test from the size check the enum
     * lists use; NON_EMPTY keeps both null and empty arrays out of JSON.
     */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    /**
     * Falls back to AdmRuntime.EMPTY_BOOLEAN_ARRAY, so callers can loop without a null check.
     */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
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
        return 24;
    }

    /**
     * Same clear-then-store rule as the boolean list: always dirty, array stored only when
     * non-empty.
     */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0) _fldByteArrayField.setValues(val);
        _isDirty = true;
    }

    /**
     * Rewinds with toFirst before reading, as in the other iterator setters.
     */
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldByteArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldByteArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Null when the list is unset by getValuesOrNullIfNotSet.
     */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    /**
     * Falls back to AdmRuntime.EMPTY_BYTE_ARRAY.
     */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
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

    public static final int getShortArrayFieldFieldId() {
        return 26;
    }

    /**
     * Same clear-then-store rule for shorts.
     */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0) _fldShortArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldShortArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    /**
     * Falls back to AdmRuntime.EMPTY_SHORT_ARRAY.
     */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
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
        return 28;
    }

    /**
     * Same clear-then-store rule for ints; a zero-length array just empties the list.
     */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        if (val != null && val.length > 0) _fldIntArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldIntArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    /**
     * Appends without any check beyond read-only, and marks dirty.
     */
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    /**
     * Falls back to AdmRuntime.EMPTY_INT_ARRAY.
     */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_INT_ARRAY;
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
        return 30;
    }

    /**
     * Same clear-then-store rule for longs.
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0) _fldLongArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldLongArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    /**
     * Falls back to AdmRuntime.EMPTY_LONG_ARRAY.
     */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_LONG_ARRAY;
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
        return 32;
    }

    /**
     * Same clear-then-store rule for floats.
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) _fldFloatArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldFloatArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    /**
     * Falls back to AdmRuntime.EMPTY_FLOAT_ARRAY.
     */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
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
        return 34;
    }

    /**
     * Same clear-then-store rule for doubles.
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) _fldDoubleArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) _fldDoubleArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    /**
     * Falls back to AdmRuntime.EMPTY_DOUBLE_ARRAY.
     */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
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
        return 35;
    }

    /**
     * A null string clears the field; any other value, an empty string included, is stored.
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * NON_NULL omits the property from JSON when the field returns null.
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _fldStringField.getValue();
    }

    /**
     * Accepts an XString only if it is immutable, throwing IllegalArgumentException otherwise; an
     * uninitialized or null-valued XString clears the field through setStringField. A null
     * reference itself fails on the first call, val.isInitialized().
     */
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (!val.isInitialized() || val.isNull()) {
            setStringField((String)null);
            return;
        }
        if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        _fldStringField.setValue(val);
        _isDirty = true;
    }

    /**
     * Passes the long to the field's setValueFrom; what gets stored is decided there.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Wraps the raw XString through the caller's factory with false as the second argument, or
     * returns null when the field holds no raw value.
     */
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        XString val = getStringFieldUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * A null or null-valued XString clears; otherwise the content is taken through setValueFrom,
     * and no immutability check is made, unlike lendStringField.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldStringField.clearValue();
        } else {
            _fldStringField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Writes the value into the caller's XString rather than returning a new object.
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        _fldStringField.getValueTo(val);
    }

    /**
     * Returns the raw XString object held by the field, not a converted String; the reflective
     * accessor reads the same raw value.
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return _fldStringField.getRawValue();
    }

    /**
     * Copies from another string field object; null is rejected rather than clearing.
     */
    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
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

    public static final int getPooledStringFieldFieldId() {
        return 32733;
    }

    /**
     * Same contract as setStringField for the field with id 32733: null clears, anything else is
     * stored.
     */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldPooledStringField.setValue(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * NON_NULL omits the property when the field returns null.
     */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }

    /**
     * Setter implementation of field 'pooledStringField'
     */
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        // Same rules as lendStringField: an uninitialized or null value clears through
        // setPooledStringField, a mutable one is rejected, and anything else is stored and marks
        // dirty.
        if (readOnly) throw new IllegalStateException("node is read only");
        if(!val.isInitialized() || val.isNull()) {
          setPooledStringField((String)null);
        } else {

          if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
          }

          _fldPooledStringField.setValue(val);
          _isDirty = true;
        }
    }

    /**
     * Hands the long to the field's setValueFrom, as for stringField.
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Getter implementation of field 'pooledStringField' as a 'to' value
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        // Null when there is no raw value; otherwise the factory builds the result from the raw
        // XString.
        XString val = getPooledStringFieldUnsafe();
        if(val != null) return factory.create(val, false);
        else return null;
    }

    /**
     * Setter implementation of field 'pooledStringField' from another value
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        // Null or null-valued XString clears; any other is copied in through setValueFrom without
        // an immutability check.
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null || val.isNull()) {
            _fldPooledStringField.clearValue();
        } else {
            _fldPooledStringField.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        _fldPooledStringField.getValueTo(val);
    }

    /**
     * Getter implementation of field 'pooledStringField'
     */
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return _fldPooledStringField.getRawValue();
    }

    /**
     * Setter implementation of field 'pooledStringField' from another value
     */
    @JsonIgnore
    public final void setPooledStringFieldFrom(XbufStringField val) {
        // Null source is rejected with IllegalArgumentException.
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Field getter implementation of field 'pooledStringField'
     */
    @JsonIgnore
    public final XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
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

    /**
     * Get the field id of the field named 'stringArrayField'
     */
    public static final int getStringArrayFieldFieldId() {
        return 36;
    }

    /**
     * Validates before changing anything: a null element throws NullPointerException while the old
     * list is still intact, so a failed call leaves the field unchanged. Only then is the list
     * cleared and refilled.
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if(val != null && val.length > 0) {
            for(int i=0;i<val.length;i++) {
                if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }

        _fldStringArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i=0;i<val.length;i++) {
                if(val[i] != null) _fldStringArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
    }

    /**
     * The first pass walks the iterator to reject nulls and then rewinds it, so the source must
     * support being read twice; the toFirst before refilling rewinds it again.
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }

        _fldStringArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                String v = val.next();
                if(v != null) _fldStringArrayField.addValue(v);
            }
        }
        _isDirty = true;
    }

    /**
     * Rejects null with NullPointerException, unlike the enum and child adders, which ignore null.
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if(val == null) throw new NullPointerException("Can't add a null value to an array field.");
        if(val != null) {
            _fldStringArrayField.addValue(val);
        }
        _isDirty = true;
    }

    /**
     * NON_EMPTY keeps both a null and an empty array out of JSON.
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if(_fldStringArrayField.getValuesOrNullIfNotSet() != null) return _fldStringArrayField.getValuesAsArray();
        return null;
    }

    /**
     * Getter for field 'stringArrayField'.
     */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        // Falls back to asking the field for its array again, rather than to a shared empty
        // constant as the date and primitive variants do.
        String[] val = getStringArrayField();
        return ((val != null) ? val : _fldStringArrayField.getValuesAsArray());
    }

    @Override
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }

    @Override
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id of the field named 'dateArrayField'
     */
    public static final int getDateArrayFieldFieldId() {
        return 44;
    }

    /**
     * Same validate-then-replace order as the string list: a null Date anywhere throws before the
     * old list is touched.
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if(val != null && val.length > 0) {
            for(int i=0;i<val.length;i++) {
                if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }

        _fldDateArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i=0;i<val.length;i++) {
                if(val[i] != null) _fldDateArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
    }

    /**
     * Reads the source twice, once to reject nulls and once to fill, so it must be rewindable with
     * toFirst.
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }

        _fldDateArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Date v = val.next();
                if(v != null) _fldDateArrayField.addValue(v);
            }
        }
        _isDirty = true;
    }

    /**
     * Null dates are rejected with NullPointerException.
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if(val == null) throw new NullPointerException("Can't add a null value to an array field.");
        if(val != null) {
            _fldDateArrayField.addValue(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if(_fldDateArrayField.getValuesOrNullIfNotSet() != null) return _fldDateArrayField.getValuesAsArray();
        return null;
    }

    /**
     * Getter for field 'dateArrayField'.
     */
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        // Falls back to AdmRuntime.EMPTY_DATE_ARRAY.
        Date[] val = getDateArrayField();
        return ((val != null) ? val : AdmRuntime.EMPTY_DATE_ARRAY);
    }

    @Override
    @JsonIgnore
    public final XIterator<Date> getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }

    @Override
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id of the field named 'charArrayField'
     */
    public static final int getCharArrayFieldFieldId() {
        return 46;
    }

    /**
     * Char lists follow the primitive pattern: no null check, clear then bulk set, always dirty.
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        if(val != null && val.length > 0) {
          _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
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

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if(_fldCharArrayField.getValuesOrNullIfNotSet() != null) return _fldCharArrayField.getValuesAsArray();
        return null;
    }

    /**
     * Getter for field 'charArrayField'.
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        // Falls back to AdmRuntime.EMPTY_CHAR_ARRAY.
        char[] val = getCharArrayField();
        return ((val != null) ? val : AdmRuntime.EMPTY_CHAR_ARRAY);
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

    /**
     * Get the field id of the field named 'currencyArrayField'
     */
    public static final int getCurrencyArrayFieldFieldId() {
        return 48;
    }

    /**
     * Same validate-then-replace order: a null Currency throws NullPointerException with the old
     * list untouched.
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if(val != null && val.length > 0) {
            for(int i=0;i<val.length;i++) {
                if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }

        _fldCurrencyArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i=0;i<val.length;i++) {
                if(val[i] != null) _fldCurrencyArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
    }

    /**
     * Two passes over the rewound iterator, first rejecting nulls and then filling.
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }

        _fldCurrencyArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Currency v = val.next();
                if(v != null) _fldCurrencyArrayField.addValue(v);
            }
        }
        _isDirty = true;
    }

    /**
     * Null currencies are rejected with NullPointerException.
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if(val == null) throw new NullPointerException("Can't add a null value to an array field.");
        if(val != null) {
            _fldCurrencyArrayField.addValue(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if(_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) return _fldCurrencyArrayField.getValuesAsArray();
        return null;
    }

    /**
     * Getter for field 'currencyArrayField'.
     */
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        // Falls back to the field's own array rather than a shared constant.
        Currency[] val = getCurrencyArrayField();
        return ((val != null) ? val : _fldCurrencyArrayField.getValuesAsArray());
    }

    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return _fldCurrencyArrayField.getValueIterator();
    }

    @Override
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id of the field named 'child2Field'
     */
    public static final int getChild2FieldFieldId() {
        return 39;
    }

    /**
     * Takes ownership of val without acquiring it. The previous child is disposed only when it is
     * a different object, so setting the current child again keeps it alive; a null val clears the
     * field and disposes the old child.
     */
    @Override
    @JsonProperty("child2Field")
    public final void setChild2Field(Child2 val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // reset the value
        Child2 existing = getChild2Field();
        if(existing != null && val != existing) existing.dispose();

        if(val != null) {
          _fldChild2Field.setValue(val);
        } else {
          _fldChild2Field.clearValue();
        }

        _isDirty = true;
    }

    /**
     * Acquires val before storing, so the caller keeps its own reference while the message holds
     * another.
     */
    @Override
    public final void lendChild2Field(Child2 val) {
        if(val != null) { val.acquire(); }
        setChild2Field(val);
    }

    /**
     * Returns the child without acquiring; the reference stays owned by the message.
     */
    @Override
    @JsonProperty("child2Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChild2Field() {
        return _fldChild2Field.getValue();
    }

    /**
     * Getter for field 'child2Field' taking a free reference.
     */
    @Override
    public final Child2 takeChild2Field() {
        // The acquire gives the caller a reference of its own, which the caller releases with
        // dispose.
        Child2 val = getChild2Field();
        if(val != null) val.acquire();
        return val;
    }

    @Override
    public final boolean hasChild2Field() {
        return _fldChild2Field.hasValue();
    }

    /**
     * Disposes the held child before emptying the field, releasing the message's reference.
     */
    @Override
    public final void clearChild2Field() {
        Child2 existing = getChild2Field();
        if(existing != null) existing.dispose();
        _fldChild2Field.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id of the field named 'child2ArrayField'
     */
    public static final int getChild2ArrayFieldFieldId() {
        return 40;
    }

    /**
     * Disposes every current element, then stores the new ones without acquiring them, so the
     * message owns those references. No identity check is made, so an element present in both the
     * old list and val is disposed and then added back.
     */
    @Override
    @JsonProperty("child2ArrayField")
    public final void setChild2ArrayField(Child2[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        XIterator<Child2> existing = _fldChild2ArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
          while(existing.hasNext()) {
            Child2 v = existing.next();
            if(v != null) v.dispose();
          }
        }

        // set new values
        _fldChild2ArrayField.clearValue();
        if(val != null) {
          for(int i=0;i<val.length;i++) {
              if(val[i] != null) _fldChild2ArrayField.addValue(val[i]);
          }
        }

        _isDirty = true;
    }

    /**
     * Same disposal and ownership rules as setChild2ArrayField, reading the source after toFirst
     * and skipping null elements.
     */
    @Override
    @JsonIgnore
    public final void setChild2ArrayFieldFrom(XIterator<Child2> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        XIterator<Child2> existing = _fldChild2ArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
          while(existing.hasNext()) {
            Child2 v = existing.next();
            if(v != null) v.dispose();
          }
        }

        // set new values
        _fldChild2ArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
          while(val.hasNext()) {
            Child2 v = val.next();
            if(v != null) _fldChild2ArrayField.addValue(v);
          }
        }

        _isDirty = true;
    }

    /**
     * Acquires each element first and then delegates; the delegate rewinds the iterator again with
     * toFirst, so it must be rewindable.
     */
    @Override
    @JsonIgnore
    public final void lendChild2ArrayFieldFrom(XIterator<Child2> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Child2 v = val.next();
                if(v != null) v.acquire();
            }
        }
        setChild2ArrayFieldFrom(val);
    }

    /**
     * Acquires each non-null element before the setter takes ownership, leaving the caller with
     * references of its own.
     */
    @Override
    public final void lendChild2ArrayField(Child2[] val) {
        if(val != null) {
          for(int i=0;i<val.length;i++) {
            if(val[i] != null) val[i].acquire();
          }
        }
        setChild2ArrayField(val);
    }

    /**
     * Appends without acquiring, so ownership passes to the message; null is ignored without
     * marking dirty.
     */
    @Override
    @JsonProperty("child2ArrayField")
    public final void addChild2ArrayField(Child2 val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) return;
        _fldChild2ArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Adds first, then acquires, so the message owns one reference and the caller keeps another.
     */
    @Override
    @JsonProperty("child2ArrayField")
    public final void lendChild2ArrayField(Child2 val) { addChild2ArrayField(val); if(val != null) val.acquire(); }

    /**
     * Returns the elements without acquiring them; takeChild2ArrayField is the acquiring form.
     */
    @Override
    @JsonProperty("child2ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChild2ArrayField() {
        if(_fldChild2ArrayField.getValuesOrNullIfNotSet() != null) return _fldChild2ArrayField.getValuesAsArray();
        return null;
    }

    /**
     * Getter for field 'child2ArrayField'.
     */
    @Override
    public final Child2[] getChild2ArrayFieldEmptyIfNull() {
        // Falls back to the field's own array rather than a shared constant.
        Child2[] val = getChild2ArrayField();
        return ((val != null) ? val : _fldChild2ArrayField.getValuesAsArray());
    }

    @Override
    public final XIterator<Child2> getChild2ArrayFieldIterator() {
        return _fldChild2ArrayField.getValueIterator();
    }

    /**
     * Getter for field 'child2ArrayField' taking free references.
     */
    @Override
    public final Child2[] takeChild2ArrayField() {
        // Acquires each element, so the caller must dispose every non-null entry it receives.
        Child2[] val = getChild2ArrayField();
        if(val != null) {
            for(int i=0;i<val.length;i++) {
                if(val[i] != null) val[i].acquire();
            }
        }
        return val;
    }

    /**
     * Disposes each element before emptying the list, releasing the message's references.
     */
    @Override
    public final void clearChild2ArrayField() {
        XIterator<Child2> existing = _fldChild2ArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
          while(existing.hasNext()) {
            Child2 v = existing.next();
            if(v != null) v.dispose();
          }
        }
        _fldChild2ArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id of the field named 'child3Field'
     */
    public static final int getChild3FieldFieldId() {
        return 41;
    }

    /**
     * Same ownership rules as setChild2Field: val is taken without acquiring, and the old child is
     * disposed only if it is a different object.
     */
    @Override
    @JsonProperty("child3Field")
    public final void setChild3Field(Child3 val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // reset the value
        Child3 existing = getChild3Field();
        if(existing != null && val != existing) existing.dispose();

        if(val != null) {
          _fldChild3Field.setValue(val);
        } else {
          _fldChild3Field.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Acquires before storing, so the caller keeps its own reference.
     */
    @Override
    public final void lendChild3Field(Child3 val) {
        if(val != null) { val.acquire(); }
        setChild3Field(val);
    }

    /**
     * Returns the child without acquiring; the message keeps ownership.
     */
    @Override
    @JsonProperty("child3Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child3 getChild3Field() {
        return _fldChild3Field.getValue();
    }

    /**
     * Getter for field 'child3Field' taking a free reference.
     */
    @Override
    public final Child3 takeChild3Field() {
        // The caller receives its own reference and must dispose it.
        Child3 val = getChild3Field();
        if(val != null) val.acquire();
        return val;
    }

    @Override
    public final boolean hasChild3Field() {
        return _fldChild3Field.hasValue();
    }

	/**
	 * Releases the message's reference to the held child before the field is emptied.
	 */
	@Override
	public final void clearChild3Field() {
		Child3 _old_val = this.getChild3Field();
		if (_old_val != null) {
			_old_val.dispose();
		}
		_fldChild3Field.clearValue();
		_isDirty = true;
	}

	public static final int getChild3ArrayFieldFieldId() {
		return 42;
	}

	/**
	 * Every current element is disposed before the new ones are stored; elements in val are taken
	 * over without acquiring.
	 */
	@Override
	@JsonProperty("child3ArrayField")
	public final void setChild3ArrayField(final Child3[] val) {

		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// clear existing values and dispose
		XIterator<Child3> _old_field = _fldChild3ArrayField.getValueIterator();
		if (_old_field != null && _old_field.hasNext()) {
			while (_old_field.hasNext()) {
				Child3 _old_val = _old_field.next();
				if (_old_val != null) {
					_old_val.dispose();
				}
			}
		}
		_fldChild3ArrayField.clearValue();

		// set to val[...]
		if (val != null) {
			for (int ii = 0; ii < val.length; ii++) {
				if (val[ii] != null) {
					_fldChild3ArrayField.addValue(val[ii]);
				}
			}
		}
		_isDirty = true;
	}

	/**
	 * Same rules as setChild3ArrayField for an iterator source, which is rewound with toFirst and
	 * may contain nulls that are skipped.
	 */
	@Override
	@JsonIgnore
	public final void setChild3ArrayFieldFrom(final XIterator<Child3> val) {

		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// clear existing values and dispose
		XIterator<Child3> _old_field = _fldChild3ArrayField.getValueIterator();
		if (_old_field != null && _old_field.hasNext()) {
			while (_old_field.hasNext()) {
				Child3 _old_val = _old_field.next();
				if (_old_val != null) {
					_old_val.dispose();
				}
			}
		}
		_fldChild3ArrayField.clearValue();

		// set to val[...]
		if (val != null && val.toFirst().hasNext()) {
			Child3 _copy_val = null;
			while (val.hasNext()) {
				if ((_copy_val = val.next()) != null) {
					_fldChild3ArrayField.addValue(_copy_val);
				}
			}
		}
		_isDirty = true;
	}

	/**
	 * The acquiring pass rewinds and consumes the iterator, and setChild3ArrayFieldFrom rewinds it
	 * again, so a non-rewindable source would fill nothing.
	 */
	@Override
	@JsonIgnore
	public final void lendChild3ArrayFieldFrom(final XIterator<Child3> val) {

		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// lend by acquiring
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				Child3 _copy_val = val.next();
				if (_copy_val != null) {
					_copy_val.acquire();
				}
			}
		}

		// Call setter which will dispose existing values
		setChild3ArrayFieldFrom(val);
	}

	/**
	 * Each non-null element gains a reference for the message, so the caller's own references stay
	 * valid.
	 */
	@Override
	public final void lendChild3ArrayField(final Child3[] val) {

		// lend by acquiring
		if (val != null) {
			for (int ii = 0; ii < val.length; ii++) {
				if (val[ii] != null) {
					val[ii].acquire();
				}
			}
		}

		// Call standard setter which
		// will dispose existing values
		setChild3ArrayField(val);
	}

	/**
	 * Appends without acquiring, so the message takes over the caller's reference; null returns
	 * early without marking dirty.
	 */
	@Override
	@JsonProperty("child3ArrayField")
	public final void addChild3ArrayField(final Child3 val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val == null) {
			return;
		}

		_fldChild3ArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("child3ArrayField")
	public final void lendChild3ArrayField(final Child3 val) {
		// Add the value to the field
		addChild3ArrayField(val);

		// lend
		if (val != null) {
			val.acquire();
		}
	}

	/**
	 * Returns the elements without acquiring them.
	 */
	@Override
	@JsonProperty("child3ArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Child3[] getChild3ArrayField() {
		return _fldChild3ArrayField.getValuesOrNullIfNotSet() != null ? _fldChild3ArrayField.getValuesAsArray() : null;
	}

	@Override
	public final Child3[] getChild3ArrayFieldEmptyIfNull() {
		// Falls back to the field's own array rather than a shared constant.
		Child3[] val = getChild3ArrayField();
		return val != null ? val : _fldChild3ArrayField.getValuesAsArray();
	}

	@Override
	public final XIterator<Child3> getChild3ArrayFieldIterator() {
		return _fldChild3ArrayField.getValueIterator();
	}

	/**
	 * Each element gains a reference for the caller, who must dispose every non-null entry.
	 */
	@Override
	public final Child3[] takeChild3ArrayField() {
		Child3[] _take_val = getChild3ArrayField();
		if (_take_val != null) {
			// take values lend them to caller by
			// bumping up reference count
			for (int ii = 0; ii < _take_val.length; ii++) {
				if (_take_val[ii] != null) {
					_take_val[ii].acquire();
				}
			}
		}
		return _take_val;
	}

	/**
	 * Each element is disposed first, and the list emptied after.
	 */
	@Override
	public final void clearChild3ArrayField() {

		// first dispose of values so we can
		// reuse them
		XIterator<Child3> current_values = _fldChild3ArrayField.getValueIterator();
		if (current_values != null && current_values.hasNext()) {
			while (current_values.hasNext()) {
				Child3 _val = current_values.next();
				if (_val != null) {
					_val.dispose();
				}
			}
		}
		_fldChild3ArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * True while changes have not yet been written by sync or replaced by binary deserialization.
	 */
	public final boolean isDirty() {
		return _isDirty;
	}

	/**
	 * Builds the 33 field objects in index order; each array index must equal the value stored for
	 * the same id and name in fieldMapById and fieldMapByName, since sync, desync and both
	 * bitmasks rely on it. Public and static, so each call builds a fresh schema; the instance
	 * field _schema calls it once per node.
	 */
	public static final XbufSchema createSchema() {
		XbufField[] fields = new XbufField[33];
		fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
		// The enum fields get the adapters defined above, which set the no-value codes 0 and
		// Integer.MAX_VALUE.
		fields[1] = XbufVariableIntAdaptingField.create((short) 17, "EnumField", _adpEnumField);
		fields[2] = XbufVariableIntAdaptingField.create((short) 19, "EnumWithZeroField", _adpEnumWithZeroField);
		fields[3] = XbufVariableBooleanField.create((short) 21, "BooleanField");
		fields[4] = XbufVariableByteField.create((short) 23, "ByteField");
		fields[5] = XbufVariableShortField.create((short) 25, "ShortField");
		fields[6] = XbufVariableIntField.create((short) 27, "IntField");
		fields[7] = XbufVariableLongField.create((short) 29, "LongField");
		fields[8] = XbufFloatField.create((short) 31, "FloatField", false);
		fields[9] = XbufDoubleField.create((short) 33, "DoubleField", false);
		fields[10] = XbufVariableDateField.create((short) 43, "DateField");
		fields[11] = XbufVariableCharField.create((short) 45, "CharField");
		fields[12] = XbufCurrencyField.create((short) 47, "CurrencyField", false);
		fields[13] = XbufVariableIntField.create((short) 16, "PinnedField");
		fields[14] = XbufVariableIntAdaptingListField.create((short) 18, "EnumArrayField", _adpEnumArrayField);
		fields[15] = XbufVariableIntAdaptingListField.create((short) 20, "EnumWithZeroArrayField", _adpEnumWithZeroArrayField);
		fields[16] = XbufVariableBooleanListField.create((short) 22, "BooleanArrayField");
		fields[17] = XbufVariableByteListField.create((short) 24, "ByteArrayField");
		fields[18] = XbufVariableShortListField.create((short) 26, "ShortArrayField");
		fields[19] = XbufVariableIntListField.create((short) 28, "IntArrayField");
		fields[20] = XbufVariableLongListField.create((short) 30, "LongArrayField");
		fields[21] = XbufFloatListField.create((short) 32, "FloatArrayField");
		fields[22] = XbufDoubleListField.create((short) 34, "DoubleArrayField");
		fields[23] = XbufStringField.create((short) 35, "StringField");
		// Index 24 holds id 32733, matching fieldMapById.
		fields[24] = XbufStringField.create((short) 32733, "PooledStringField");
		fields[25] = XbufStringListField.create((short) 36, "StringArrayField");
		fields[26] = XbufVariableDateListField.create((short) 44, "DateArrayField");
		fields[27] = XbufVariableCharListField.create((short) 46, "CharArrayField");
		fields[28] = XbufCurrencyListField.create((short) 48, "CurrencyArrayField");
		// Child fields come from the child types' own Field and ListField factories.
		fields[29] = Child2.Field.create((short) 39, "Child2Field");
		fields[30] = Child2.ListField.create((short) 40, "Child2ArrayField");
		fields[31] = Child3.Field.create((short) 41, "Child3Field");
		fields[32] = Child3.ListField.create((short) 42, "Child3ArrayField");

		// The schema receives both lookup maps so it can resolve a field by id or by name.
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	/**
	 * Syncs pending changes into the buffer first, then copies the whole body, from offset 0 to
	 * its length, into a new array.
	 */
	@Override
	public final byte[] serializeToByteArray() {
		sync();

		PktBuffer _pbuf = _packet.getBody().getBuffer();
		byte[] buf = new byte[_pbuf.getLength()];
		_pbuf.getTo(0, buf, 0, buf.length);
		return buf;
	}

	/**
	 * Allocates a heap ByteBuffer of exactly the body length and copies into it after syncing.
	 */
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		sync();

		PktBuffer _pbuf = _packet.getBody().getBuffer();
		ByteBuffer buf = ByteBuffer.allocate(_pbuf.getLength());
		_pbuf.getTo(0, buf, buf.capacity());
		return buf;
	}

	/**
	 * nativeHint is passed to IOBuffer.create, which decides how the buffer is allocated.
	 */
	@Override
	public final IOBuffer serializeToIOBuffer(final boolean nativeHint) {
		sync();

		PktBuffer _pbuf = _packet.getBody().getBuffer();
		final IOBuffer buf = IOBuffer.create(_pbuf.getLength(), nativeHint);
		_pbuf.getTo(0, buf.getBuffer(), _pbuf.getLength());
		return buf;
	}

	/**
	 * Returns the message's own packet after acquiring it once more; the caller owns that extra
	 * reference and must dispose it.
	 */
	@Override
	public final PktPacket serializeToPacket() {
		sync();
		_packet.acquire();
		return _packet;
	}

	/**
	 * Replaces content from bytes: children are disposed, the container is reset, then the body
	 * parses the array. The dirty flag is cleared since the fields now come from the buffer, and
	 * any failure is wrapped in RuntimeException.
	 */
	@Override
	public final Message deserializeFromByteArray(final byte[] val) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(val, 0, val.length);

			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Message deserializeFromByteBuffer(final ByteBuffer val) {
		// mark current position so we can restore
		// at the end
		val.mark();
		try {
			clearFieldReferences();
			_container.reset();
			// Parses val.remaining() bytes, from the buffer's position to its limit.
			_packet.getBody().deserialize(val, val.remaining());

			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			val.reset(); // reset to previous position
		}
	}

	/**
	 * Copies the bytes of val's body into this node's own packet instead of adopting val; val is
	 * not kept once the call returns.
	 */
	@Override
	public final Message deserializeFromPacket(final PktPacket val) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(val.getBody().getBuffer(), 0, val.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			// give up ownership of the received packet
			// regardless of the outcome
			val.dispose();
		}
	}

	/**
	 * Writes field values into the backing buffer. Hint bit 1 hands the whole job to the
	 * container, even when nothing changed. Otherwise a clean node returns at once, and a dirty
	 * one writes each set field whose index is at or above _lateSyncBoundary, in index order, each
	 * starting where the previous one ended.
	 */
	@Override
	public final void sync() {
		// Bit value 1 is SPARSE_CONTENT; the container syncs on its own, and because this return
		// comes before the try, the dirty flag stays as it was.
		if ((_optimizationHints & 1 /*0000...0001*/) == 1) {
			// let the container do the sync
			_container.sync();
			return;
		}

		// Nothing changed since the last sync or deserialization, so the buffer is already
		// current.
		if (!_isDirty) {
			return;
		}

		PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare gives the start offset; every exit after it, including the MAX_VALUE return
		// and any exception, passes through the finally that calls syncDone and clears the dirty
		// flag.
		int bufferOffset = _container.syncPrepare();

		try {
			// A MAX_VALUE boundary means no index qualifies, so the method returns early while the
			// finally still runs.
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}

			// Per-index has-value flags from the container; a field without a value is not written
			// at all.
			boolean[] fieldValueTracker = _container.getHasValues();

			// Example: with boundary 5 and only IntField (index 6) and StringField (index 23) set,
			// IntField is written at the start offset and StringField right after the byte count
			// IntField returned; indices 0 to 4 are skipped even if set.
			if (0 >= _lateSyncBoundary && fieldValueTracker[_fldXRogType.index]) {
				bufferOffset += _fldXRogType.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (1 >= _lateSyncBoundary && fieldValueTracker[_fldEnumField.index]) {
				bufferOffset += _fldEnumField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (2 >= _lateSyncBoundary && fieldValueTracker[_fldEnumWithZeroField.index]) {
				bufferOffset += _fldEnumWithZeroField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (3 >= _lateSyncBoundary && fieldValueTracker[_fldBooleanField.index]) {
				bufferOffset += _fldBooleanField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (4 >= _lateSyncBoundary && fieldValueTracker[_fldByteField.index]) {
				bufferOffset += _fldByteField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (5 >= _lateSyncBoundary && fieldValueTracker[_fldShortField.index]) {
				bufferOffset += _fldShortField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (6 >= _lateSyncBoundary && fieldValueTracker[_fldIntField.index]) {
				bufferOffset += _fldIntField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (7 >= _lateSyncBoundary && fieldValueTracker[_fldLongField.index]) {
				bufferOffset += _fldLongField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (8 >= _lateSyncBoundary && fieldValueTracker[_fldFloatField.index]) {
				bufferOffset += _fldFloatField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (9 >= _lateSyncBoundary && fieldValueTracker[_fldDoubleField.index]) {
				bufferOffset += _fldDoubleField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (10 >= _lateSyncBoundary && fieldValueTracker[_fldDateField.index]) {
				bufferOffset += _fldDateField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (11 >= _lateSyncBoundary && fieldValueTracker[_fldCharField.index]) {
				bufferOffset += _fldCharField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (12 >= _lateSyncBoundary && fieldValueTracker[_fldCurrencyField.index]) {
				bufferOffset += _fldCurrencyField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (13 >= _lateSyncBoundary && fieldValueTracker[_fldPinnedField.index]) {
				bufferOffset += _fldPinnedField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (14 >= _lateSyncBoundary && fieldValueTracker[_fldEnumArrayField.index]) {
				bufferOffset += _fldEnumArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (15 >= _lateSyncBoundary && fieldValueTracker[_fldEnumWithZeroArrayField.index]) {
				bufferOffset += _fldEnumWithZeroArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (16 >= _lateSyncBoundary && fieldValueTracker[_fldBooleanArrayField.index]) {
				bufferOffset += _fldBooleanArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (17 >= _lateSyncBoundary && fieldValueTracker[_fldByteArrayField.index]) {
				bufferOffset += _fldByteArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (18 >= _lateSyncBoundary && fieldValueTracker[_fldShortArrayField.index]) {
				bufferOffset += _fldShortArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (19 >= _lateSyncBoundary && fieldValueTracker[_fldIntArrayField.index]) {
				bufferOffset += _fldIntArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (20 >= _lateSyncBoundary && fieldValueTracker[_fldLongArrayField.index]) {
				bufferOffset += _fldLongArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (21 >= _lateSyncBoundary && fieldValueTracker[_fldFloatArrayField.index]) {
				bufferOffset += _fldFloatArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (22 >= _lateSyncBoundary && fieldValueTracker[_fldDoubleArrayField.index]) {
				bufferOffset += _fldDoubleArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (23 >= _lateSyncBoundary && fieldValueTracker[_fldStringField.index]) {
				bufferOffset += _fldStringField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (24 >= _lateSyncBoundary && fieldValueTracker[_fldPooledStringField.index]) {
				bufferOffset += _fldPooledStringField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (25 >= _lateSyncBoundary && fieldValueTracker[_fldStringArrayField.index]) {
				bufferOffset += _fldStringArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (26 >= _lateSyncBoundary && fieldValueTracker[_fldDateArrayField.index]) {
				bufferOffset += _fldDateArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (27 >= _lateSyncBoundary && fieldValueTracker[_fldCharArrayField.index]) {
				bufferOffset += _fldCharArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (28 >= _lateSyncBoundary && fieldValueTracker[_fldCurrencyArrayField.index]) {
				bufferOffset += _fldCurrencyArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			// Child and child-list fields are written in the same pass, after all scalars and
			// lists, at indices 29 to 32.
			if (29 >= _lateSyncBoundary && fieldValueTracker[_fldChild2Field.index]) {
				bufferOffset += _fldChild2Field.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (30 >= _lateSyncBoundary && fieldValueTracker[_fldChild2ArrayField.index]) {
				bufferOffset += _fldChild2ArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (31 >= _lateSyncBoundary && fieldValueTracker[_fldChild3Field.index]) {
				bufferOffset += _fldChild3Field.sync(buffer /*PktBuffer*/, bufferOffset);
			}

			if (32 >= _lateSyncBoundary && fieldValueTracker[_fldChild3ArrayField.index]) {
				bufferOffset += _fldChild3ArrayField.sync(buffer /*PktBuffer*/, bufferOffset);
			}
		} finally {
			_container.syncDone();
			// Cleared even when a field sync throws, so a later sync call returns at once unless
			// something marks the node dirty again.
			_isDirty = false;
		}
	}

	/**
	 * A node counts as pooled when its packet came from a pool.
	 */
	@Override
	protected final boolean isPooled() {
		return _packet != null && _packet.getPool() != null;
	}

    // Fields are read in wire order; fields outside the interest bitmask are skipped.
    @Override
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        // With either hint bit set, nothing is read and 0 is returned.
        if ( (_optimizationHints & 1) == 1 )
            return 0;
        if ( (_optimizationHints & 2) == 2 )
            return 0;

        // The limit is the buffer length; every step stops once pos + len reaches it, and the
        // return value is the number of bytes consumed from pos.
        final int limit = buffer.getLength();
        int len = 0;
        if ((pos + len) >= limit)
            return len;

        // Reads the next field id; the chain of checks below expects ids in schema index order. An
        // id that matches neither the next expected one nor any later one ends decoding. Example:
        // ids 27 then 17 decode IntField and then return before 17, since the check for 17 has
        // already passed.
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
        // A field outside a non-null interest mask is skipped by its length; with no mask at all,
        // every field is decoded.
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 0)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldXRogType.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 17) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 1)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldEnumField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 19) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 2)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldEnumWithZeroField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 21) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 3)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldBooleanField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 23) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 4)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldByteField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 25) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 5)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldShortField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 27) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 6)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldIntField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 29) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 7)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldLongField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 31) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 8)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldFloatField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 33) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 9)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldDoubleField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 43) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 10)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldDateField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 45) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 11)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldCharField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 47) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 12)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldCurrencyField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Id 16 is checked after 47, matching its schema index 13.
        if (id == 16) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 13)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldPinnedField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 18) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 14)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 15)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldEnumWithZeroArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 22) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 16)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 24) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 17)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldByteArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 26) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 18)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldShortArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 28) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 19)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldIntArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 30) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 20)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldLongArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 21)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 34) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 22)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 35) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 23)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldStringField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Id 32733 comes between 35 and 36, matching index 24.
        if (id == 32733) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 24)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldPooledStringField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 36) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 25)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldStringArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 44) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 26)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldDateArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 46) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 27)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldCharArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 48) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 28)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Child fields decode through their own Field objects, which receive frameOnly unchanged.
        if (id == 39) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 29)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldChild2Field.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 40) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 30)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldChild2ArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 41) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 31)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldChild3Field.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 42) {
        // Bit 32 again needs the long shift to test the right bit.
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 32)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldChild3ArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Reached after the last field or when the next id fits no remaining check; len tells the
        // caller where this message's fields ended.
        return len;
    }

    /**
     * Reports false in every case.
     */
    @Override
    public boolean needsSync() {
        return false;
    }

    // Reflection helpers
    @Override
    public final boolean fieldExists(Object message, String name) {
        // Names in the accessor table answer at once; any other name, dotted paths included, is
        // checked with UtlReflection.hasPath on the message argument.
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    /**
     * A name is reflectable when it has an accessor, or when its reflected return type is a
     * non-array enum, primitive, Date, Currency, String or XString type; a Child2 return type, for
     * instance, gives false.
     */
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        if (reflectableFields.containsKey(name))
            return true;

        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray())
            return false;

        if (c.isEnum() || c.isPrimitive())
            return true;

        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
            return true;

        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // Splits the name on dots, so a.b becomes the path [a, b].
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * A single component is looked up only in the accessor table, and an unknown name returns null
     * without trying reflection; longer paths go through UtlReflection.getProperty from this node.
     * Both paths read from this node, not from the message argument. Example: [intField] holding 7
     * returns the text 7.
     */
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        // A null or empty path is rejected with IllegalArgumentException.
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length == 1) {
            final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null)
                    return val.toString();
            }
            return null;
        }

        final Object object = (Object) UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : String.valueOf(object);
    }

    /**
     * Packet body type for this message; the constructor is private, so bodies come from the
     * create methods, which pass true as the second flag.
     */
    public final static class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties doNotNeed, boolean doAlsoNotNeed) {
            super(BODY_VFID, doNotNeed, doAlsoNotNeed);
        }

        public static PktBody create(Properties p) {
            return new PacketBody(p, true);
        }

        public static PktBody create() {
            return create(null);
        }
    }

    /**
     * Body id given to the PacketBody base constructor; equals the -98400 the no-argument Message
     * constructor gives the packet factory.
     */
    private static final int BODY_VFID = -98400;

    /**
     * Same lookup rules as getFieldValueAsString, with the text wrapped in a new XString.
     */
    @Override
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String pathComponents[]) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // Multi-part paths are read by reflection from this node and converted with toString.
        if (pathComponents.length != 1) {
            final Object val = UtlReflection.getProperty(this, 0, pathComponents);
            return val != null ? XString.create(val.toString()) : null;
        }
        final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return val != null ? XString.create(val.toString()) : null;
        }
        return null;
    }

    /**
     * Splits on dots and delegates to the path form.
     */
    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * Single names use the accessor's appendValueTo, which returns false for an unset field;
     * longer paths append the reflected value's toString. An unknown single name returns false.
     */
    @Override
    public final boolean appendFieldValueTo(Object message, String pathComponents[], XString target) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length != 1) {
            Object val = UtlReflection.getProperty(this, 0, pathComponents);
            if (val == null)
                return false;
            target.append(val.toString());
            return true;
        }
        final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

    /**
     * Tells the object store that this content is xbuf encoded.
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    /**
     * Store alias for serializeToPacket; the returned packet carries an extra reference the caller
     * must dispose.
     */
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    /**
     * Store alias for deserializeFromPacket, which disposes p whatever the outcome.
     */
    @Override
    public final Message deserialize(PktPacket p) {
        return deserializeFromPacket(p);
    }

    @Override
    public final IStoreObject setFieldValue(int fieldId, Object val) {
        /* Setting fields by id is not supported; the message is left unchanged. */
        return this;
    }

    /**
     * Builds a new annotation-only ObjectMapper on each call with all auto-detection off, so only
     * annotated getters and setters take part, and dates use the yyyyMMdd-HH:mm:ss.SSS pattern in
     * GMT. Unlike serializeToJson, the mask is not refreshed first. With the envelope on and
     * indent off, the text reads {"metadata":M, "data": D}, where both names can be replaced.
     */
    @Override
    public final String toJsonString(boolean enableDataEnvelope, String metadataObjectName, String dataObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the nv.indent.json runtime property, read on each call, and also
        // picks a newline or a space as the separator inside the envelope.
        boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // A new SimpleDateFormat is built per call, so no formatter is shared between threads
        // here.
        DateFormat dfm = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dfm.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dfm);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (enableDataEnvelope) {
                StringBuffer sb = new StringBuffer();
                // metadataToJsonString supplies the metadata object; a null name falls back to
                // metadata, and likewise to data below.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append((indent ? '\n' : ' '));
                sb.append("\"").append(dataObjectName == null ? "data" : dataObjectName).append("\":");
                sb.append((indent ? '\n' : ' '));
                // The envelope prefix is written as UTF-8 before the mapper appends this node's
                // JSON to the same stream.
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (enableDataEnvelope) {
                // Closes the envelope object opened by the prefix.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            // Runtime exceptions propagate as they are; checked ones are wrapped.
            if (ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            else
                throw new RuntimeException(ex);
        }
    }

    /**
     * Plain JSON with no envelope.
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    /**
     * Visits all 33 fields in schema order with each getter's value; unset primitives are visited
     * with whatever their getters return.
     */
    @Override
    protected final void visitFields(RogGraphVisitor v) {
        visitField(v, "xRogType", getXRogType());
        visitField(v, "enumField", getEnumField());
        visitField(v, "enumWithZeroField", getEnumWithZeroField());
        visitField(v, "booleanField", getBooleanField());
        visitField(v, "byteField", getByteField());
        visitField(v, "shortField", getShortField());
        visitField(v, "intField", getIntField());
        visitField(v, "longField", getLongField());
        visitField(v, "floatField", getFloatField());
        visitField(v, "doubleField", getDoubleField());
        visitField(v, "dateField", getDateField());
        visitField(v, "charField", getCharField());
        visitField(v, "currencyField", getCurrencyField());
        visitField(v, "pinnedField", getPinnedField());
        visitField(v, "enumArrayField", getEnumArrayField());
        visitField(v, "enumWithZeroArrayField", getEnumWithZeroArrayField());
        visitField(v, "booleanArrayField", getBooleanArrayField());
        visitField(v, "byteArrayField", getByteArrayField());
        visitField(v, "shortArrayField", getShortArrayField());
        visitField(v, "intArrayField", getIntArrayField());
        visitField(v, "longArrayField", getLongArrayField());
        visitField(v, "floatArrayField", getFloatArrayField());
        visitField(v, "doubleArrayField", getDoubleArrayField());
        visitField(v, "stringField", getStringField());
        visitField(v, "pooledStringField", getPooledStringField());
        visitField(v, "stringArrayField", getStringArrayField());
        visitField(v, "dateArrayField", getDateArrayField());
        visitField(v, "charArrayField", getCharArrayField());
        visitField(v, "currencyArrayField", getCurrencyArrayField());
        visitField(v, "child2Field", getChild2Field());
        visitField(v, "child2ArrayField", getChild2ArrayField());
        visitField(v, "child3Field", getChild3Field());
        visitField(v, "child3ArrayField", getChild3ArrayField());
    }

    /**
     * Builds a one-line dump of every field in schema order; the date uses the same GMT pattern as
     * toJsonString, and unset arrays print as null through Arrays.toString.
     */
    @Override
    public final String toString() {
        DateFormat dfm = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dfm.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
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
        // A null date prints as null instead of being passed to the formatter.
        builder.append("DateField=").append(getDateField() == null ? "null" : dfm.format(getDateField()));
        builder.append(",");
        builder.append("CharField=").append(getCharField());
        builder.append(",");
        builder.append("CurrencyField=").append(getCurrencyField());
        builder.append(",");
        builder.append("PinnedField=").append(getPinnedField());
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
        builder.append(",");
        // Children print through their own toString.
        builder.append("Child2Field=").append(getChild2Field());
        builder.append(",");
        builder.append("Child2ArrayField=").append(Arrays.toString(getChild2ArrayField()));
        builder.append(",");
        builder.append("Child3Field=").append(getChild3Field());
        builder.append(",");
        builder.append("Child3ArrayField=").append(Arrays.toString(getChild3ArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
