/*
 * Wraps one protobuf message so that it can be read and changed through typed getters and setters.
 * At any moment the node holds an immutable Model.ForwarderMessage3, a mutable builder, or both.
 * Mutators move it into builder mode, and message() builds the immutable form when serializing.
 * Repeated fields are decoded lazily into Java arrays that are cached in instance fields, and
 * every path that swaps the message must reset those caches. The same state feeds protobuf byte,
 * ByteBuffer and packet encoding, Jackson JSON through the @JsonProperty accessors, and name-based
 * field reflection through the RogField accessors in reflectableFields.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.eaio.uuid.UUID;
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

@AdmGenerated(admVersion = "nvx-adm v3.4 (build 120)", date = "8/25/16 7:53 PM", buildInfo = "nvx-talon 3.4.0 (raven)", encoding = "Protobuf", compatLevel = "3.2.0")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 203)
@JsonPropertyOrder({"xRogType","enumField","enumWithZeroField","booleanField","byteField","shortField","intField","longField","floatField","doubleField","dateField","charField","currencyField","enumArrayField","enumWithZeroArrayField","booleanArrayField","byteArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","pooledStringField","stringArrayField","dateArrayField","charArrayField","currencyArrayField"})
public final class ForwarderMessage3 extends RogNode implements IForwarderMessage3, IRogJsonizable, MessageReflector {
    // Shared zero-length array that callers can use instead of allocating an empty one. A
    // zero-length array has no elements to change, so sharing it needs no copy.
    public static final ForwarderMessage3[] EMPTY_ARRAY = new ForwarderMessage3[0];

    // Read once when the class loads, from the runtime setting "nv.rog.useFieldReflectors", which
    // defaults to true. When it is true, each constructor registers the node as its own
    // MessageReflector, and the name-based lookups further down then answer for it.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Name-based accessor for enumField, used through reflectableFields. It routes generic get,
    // set and append calls to the typed methods, so reflection follows the same presence rules as
    // direct calls.
    private static final RogField<ForwarderMessage3, Enumeration> _accEnumField = new RogField<ForwarderMessage3, Enumeration>(0, "enumField", ForwarderMessage3.class, "enumField", Enumeration.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Enumeration value) {
            // Passing null clears the field instead of storing a null, so presence always follows
            // the value: after setValue(node, null), isFieldSet returns false.
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        @Override
        public final Enumeration getValue(ForwarderMessage3 node) {
            return node.getEnumField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            // An unset field appends nothing and returns false, so callers can tell "absent" apart
            // from a present value. When the field is present, the enum constant's name() is
            // appended, not its numeric wire value.
            if (!node.hasEnumField()) return false;
            Enumeration value = node.getEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            } else return false;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasEnumField();
        }

    };


    // Accessor for enumWithZeroField, with the same null-clears and name-appending rules as the
    // enumField accessor.
    private static final RogField<ForwarderMessage3, EnumerationWithZero> _accEnumWithZeroField = new RogField<ForwarderMessage3, EnumerationWithZero>(0, "enumWithZeroField", ForwarderMessage3.class, "enumWithZeroField", EnumerationWithZero.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, EnumerationWithZero value) {
            if (value == null) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(value);
            }
        }

        @Override
        public final EnumerationWithZero getValue(ForwarderMessage3 node) {
            return node.getEnumWithZeroField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasEnumWithZeroField()) return false;
            EnumerationWithZero value = node.getEnumWithZeroField();
            if (value != null) {
                target.append(value.name());
                return true;
            } else return false;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasEnumWithZeroField();
        }

    };


    // Accessor for booleanField. The boxed Boolean it returns comes from getBooleanField, which
    // reports false when the field is unset, so check isFieldSet to tell absent apart from false.
    private static final RogField<ForwarderMessage3, Boolean> _accBooleanField = new RogField<ForwarderMessage3, Boolean>(0, "booleanField", ForwarderMessage3.class, "booleanField", Boolean.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                // Auto-unboxing is safe here because the null case has already turned into a
                // clear.
                node.setBooleanField(value);
            }
        }

        @Override
        public final Boolean getValue(ForwarderMessage3 node) {
            return node.getBooleanField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasBooleanField()) return false;
            // Appends the text form of the primitive through XString's boolean append overload.
            target.append(node.getBooleanField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasBooleanField();
        }

    };


    // Accessor for byteField. getValue reports 0 for an unset field, while appendValueTo returns
    // false for it, so the two disagree on absent values by design of the presence check.
    private static final RogField<ForwarderMessage3, Byte> _accByteField = new RogField<ForwarderMessage3, Byte>(0, "byteField", ForwarderMessage3.class, "byteField", Byte.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }

        @Override
        public final Byte getValue(ForwarderMessage3 node) {
            return node.getByteField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasByteField()) return false;
            // Appends the byte's numeric value, for example -56 rather than a character.
            target.append(node.getByteField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasByteField();
        }

    };


    // Accessor for shortField, following the same pattern as the byte accessor: clear on null,
    // default 0 from getValue, false from appendValueTo when unset.
    private static final RogField<ForwarderMessage3, Short> _accShortField = new RogField<ForwarderMessage3, Short>(0, "shortField", ForwarderMessage3.class, "shortField", Short.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }

        @Override
        public final Short getValue(ForwarderMessage3 node) {
            return node.getShortField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasShortField()) return false;
            target.append(node.getShortField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasShortField();
        }

    };


    // Accessor for intField. A reflective read of an unset intField yields the boxed value 0, not
    // null.
    private static final RogField<ForwarderMessage3, Integer> _accIntField = new RogField<ForwarderMessage3, Integer>(0, "intField", ForwarderMessage3.class, "intField", Integer.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }

        @Override
        public final Integer getValue(ForwarderMessage3 node) {
            return node.getIntField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasIntField()) return false;
            target.append(node.getIntField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasIntField();
        }

    };


    // Accessor for longField, with the same unset behaviour as the other integer accessors.
    private static final RogField<ForwarderMessage3, Long> _accLongField = new RogField<ForwarderMessage3, Long>(0, "longField", ForwarderMessage3.class, "longField", Long.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }

        @Override
        public final Long getValue(ForwarderMessage3 node) {
            return node.getLongField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasLongField()) return false;
            target.append(node.getLongField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasLongField();
        }

    };


    // Accessor for floatField. Unlike the integer accessors, its appendValueTo does not format the
    // value itself.
    private static final RogField<ForwarderMessage3, Float> _accFloatField = new RogField<ForwarderMessage3, Float>(0, "floatField", ForwarderMessage3.class, "floatField", Float.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }

        @Override
        public final Float getValue(ForwarderMessage3 node) {
            return node.getFloatField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasFloatField()) return false;
            // Once presence is confirmed, text formatting is left to RogField's own appendValueTo,
            // which calls back into getValue.
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasFloatField();
        }

    };


    // Accessor for doubleField. It defers formatting to the RogField base class in the same way as
    // the float accessor.
    private static final RogField<ForwarderMessage3, Double> _accDoubleField = new RogField<ForwarderMessage3, Double>(0, "doubleField", ForwarderMessage3.class, "doubleField", Double.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }

        @Override
        public final Double getValue(ForwarderMessage3 node) {
            return node.getDoubleField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasDoubleField()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasDoubleField();
        }

    };


    // Accessor for dateField. getValue returns null when the field is unset, because getDateField
    // builds a Date only when the message has the field.
    private static final RogField<ForwarderMessage3, Date> _accDateField = new RogField<ForwarderMessage3, Date>(0, "dateField", ForwarderMessage3.class, "dateField", Date.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }

        @Override
        public final Date getValue(ForwarderMessage3 node) {
            return node.getDateField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasDateField()) return false;
            // Date text is produced by RogField's appendValueTo, so its format does not come from
            // toString's GMT pattern.
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasDateField();
        }

    };


    // Accessor for charField. The unset default is the char with code 0.
    private static final RogField<ForwarderMessage3, Character> _accCharField = new RogField<ForwarderMessage3, Character>(0, "charField", ForwarderMessage3.class, "charField", Character.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }

        @Override
        public final Character getValue(ForwarderMessage3 node) {
            return node.getCharField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasCharField()) return false;
            // Appends the character itself through the char overload, not its numeric code.
            target.append(node.getCharField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasCharField();
        }

    };


    // Accessor for currencyField. The value travels as a java.util.Currency and is stored as its
    // currency code string.
    private static final RogField<ForwarderMessage3, Currency> _accCurrencyField = new RogField<ForwarderMessage3, Currency>(0, "currencyField", ForwarderMessage3.class, "currencyField", Currency.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final Currency getValue(ForwarderMessage3 node) {
            return node.getCurrencyField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasCurrencyField()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasCurrencyField();
        }

    };


    // Accessor for stringField. The null check after hasStringField keeps the append result false
    // whenever there is no text to write.
    private static final RogField<ForwarderMessage3, String> _accStringField = new RogField<ForwarderMessage3, String>(0, "stringField", ForwarderMessage3.class, "stringField", String.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }

        @Override
        public final String getValue(ForwarderMessage3 node) {
            return node.getStringField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasStringField()) return false;
            String value = node.getStringField();
            if (value != null) {
                target.append(value);
                return true;
            } else return false;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasStringField();
        }

    };


    // Accessor for pooledStringField. It mirrors the stringField accessor over a separate proto
    // field.
    private static final RogField<ForwarderMessage3, String> _accPooledStringField = new RogField<ForwarderMessage3, String>(0, "pooledStringField", ForwarderMessage3.class, "pooledStringField", String.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ForwarderMessage3 node, String value) {
            if (value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }

        @Override
        public final String getValue(ForwarderMessage3 node) {
            return node.getPooledStringField();
        }

        @Override
        public final boolean appendValueTo(ForwarderMessage3 node, XString target) {
            if (!node.hasPooledStringField()) return false;
            String value = node.getPooledStringField();
            if (value != null) {
                target.append(value);
                return true;
            } else return false;
        }

        @Override
        public final boolean isFieldSet(ForwarderMessage3 node) {
            return node.hasPooledStringField();
        }

    };


    // Lookup table from field name to accessor, used by fieldExists, isFieldReflectable and the
    // getFieldValue/append methods. Only the twelve scalar and two string fields are registered.
    // Array fields are not registered, so names such as "intArrayField" fall through to the
    // UtlReflection path.
    private static final HashMap<String, RogField<ForwarderMessage3, ?>> reflectableFields = new HashMap<>(14);

    static
    {
        // Each field is registered under two spellings, with a leading capital and in lower camel
        // case, so "IntField" and "intField" both resolve to _accIntField.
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

    // Presence bits for scalar fields, carried through JSON under the name "_xFieldBitmask_".
    // syncFieldBitmask fills it before writing, and desyncFieldBitmask reads it after reading.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Immutable form of the content. It is non-null when the node was built from a message or
    // after message(), and it is set back to null by builder() when an edit begins.
    private Model.ForwarderMessage3 _protoMessage;
    // Mutable form of the content. When non-null it holds the newest values, so messageOrBuilder
    // reads it before _protoMessage.
    private Model.ForwarderMessage3.Builder _protoBuilder;

    // Caches for decoded repeated fields, one per array field. Null means "not decoded yet or
    // empty". Each set, add, clear and deserialize path resets or replaces the matching cache so
    // that a read never returns values older than the builder.
    private Enumeration[] _enumArrayField;

    private EnumerationWithZero[] _enumWithZeroArrayField;

    private boolean[] _booleanArrayField;

    private byte[] _byteArrayField;

    private short[] _shortArrayField;

    private int[] _intArrayField;

    private long[] _longArrayField;

    private float[] _floatArrayField;

    private double[] _doubleArrayField;

    private String[] _stringArrayField;

    private Date[] _dateArrayField;

    private char[] _charArrayField;

    private Currency[] _currencyArrayField;

    // No-argument form used when no identity or message is supplied. It delegates with both values
    // null.
    ForwarderMessage3() {
        this((UUID) null, (Model.ForwarderMessage3) null);
    }

    // The three short constants passed to the superclass match the vfid, ofid and typeId declared
    // in @AdmFactoryInfo on this class.
    ForwarderMessage3(final UUID id, final Model.ForwarderMessage3 protoMessage) {
        super((short) -3, (short) -3, (short) 203, id, false);
        // One long is enough for the presence bits, because the highest bit used is 0x400000,
        // which is bit 22.
        _fieldBitmask = new long[1];
        // When a message is supplied, the node starts in message mode through message(val).
        // Otherwise setMessage receives null, and the first read or write creates a builder.
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(4, null);
        }
        // Registering this node as its own reflector makes the reflection methods below answer for
        // it. When the setting is false, no reflector is set here.
        if (USE_FIELD_REFLECTORS) setMessageReflector(this);
    }
    // Creation goes through Factory rather than the constructor, which is package-private.
    public static ForwarderMessage3 create() {
        return Factory.createForwarderMessage3();
    }
    public static ForwarderMessage3 create(UUID id) {
        return Factory.createForwarderMessage3(id);
    }
    public static ForwarderMessage3 createFromProtoMessage(final Model.ForwarderMessage3 protoMessage) {
        return Factory.createForwarderMessage3FromProtoMessage(protoMessage);
    }
    public static ForwarderMessage3 createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {
        return Factory.createForwarderMessage3FromSerializedProtoMessage(serializedProtoMessage);
    }
    public static ForwarderMessage3 createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        return Factory.createForwarderMessage3FromSerializedProtoMessage(serializedProtoMessage);
    }
    public static ForwarderMessage3 createFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {
        return Factory.createForwarderMessage3FromSerializedProtoMessage(serializedProtoMessage);
    }
    // Short alias for the byte-array form of createFromSerializedProtoMessage.
    public static ForwarderMessage3 createFrom(final byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }
    public static ForwarderMessage3 createFromRawJson(final String json) {
        return Factory.createForwarderMessage3FromRawJson(json);
    }
    public static ForwarderMessage3 createFromJson(final String json) {
        return Factory.createForwarderMessage3FromJson(json);
    }
    // Exposes the node's type to Jackson as "xRogType". It is always written, even though the
    // getter is private and getter auto-detection is off in toJsonString's mapper.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    // Drops every decoded array cache. It must run before a new message is adopted, or the array
    // getters would keep returning values decoded from the previous message. Scalar fields have no
    // cache and need no reset.
    private final void clearCachedFieldValues() {
        this._enumArrayField = null;
        this._enumWithZeroArrayField = null;
        this._booleanArrayField = null;
        this._byteArrayField = null;
        this._shortArrayField = null;
        this._intArrayField = null;
        this._longArrayField = null;
        this._floatArrayField = null;
        this._doubleArrayField = null;
        this._stringArrayField = null;
        this._dateArrayField = null;
        this._charArrayField = null;
        this._currencyArrayField = null;
    }
    // Clears every field through its clear method. Each of these goes through builder(), so
    // afterwards the node is in builder mode with an empty builder list for every repeated field
    // and every cache set to null. None of the clear methods checks readOnly.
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
    // Bit positions follow the field declaration order.
    public final void syncFieldBitmask() {
        // Sets or clears one bit per scalar and string field from its has-method and leaves all
        // other bits alone. For example, with only intField and stringField present, a zero mask
        // becomes 0x20 | 0x200000 = 0x200020.
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 4L;
        } else {
            _fieldBitmask[0] &= ~4L;
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 8L;
        } else {
            _fieldBitmask[0] &= ~8L;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 0x10L;
        } else {
            _fieldBitmask[0] &= ~0x10L;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 0x20L;
        } else {
            _fieldBitmask[0] &= ~0x20L;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 0x40L;
        } else {
            _fieldBitmask[0] &= ~0x40L;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 0x80L;
        } else {
            _fieldBitmask[0] &= ~0x80L;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 0x100L;
        } else {
            _fieldBitmask[0] &= ~0x100L;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 0x200L;
        } else {
            _fieldBitmask[0] &= ~0x200L;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 0x400L;
        } else {
            _fieldBitmask[0] &= ~0x400L;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 0x800L;
        } else {
            _fieldBitmask[0] &= ~0x800L;
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= 0x200000L;
        } else {
            _fieldBitmask[0] &= ~0x200000L;
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 0x400000L;
        } else {
            _fieldBitmask[0] &= ~0x400000L;
        }
    }

    // Reverse direction of syncFieldBitmask. It only clears fields whose bit is 0 and never sets a
    // field whose bit is 1, so a value that a JSON setter wrote for a field whose bit is off is
    // removed again.
    public final void desyncFieldBitmask() {
        // Example: JSON written for a node with no booleanField still contains
        // "booleanField":false, because the getter is Include.ALWAYS. Reading it marks the field
        // present, and this check clears it again because bit 4 is off.
        if ((_fieldBitmask[0] & 4L) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & 8L) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & 0x10L) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & 0x20L) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & 0x40L) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & 0x80L) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & 0x100L) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & 0x200L) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & 0x400L) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & 0x800L) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & 0x200000L) == 0) {
            clearStringField();
        }
        if ((_fieldBitmask[0] & 0x400000L) == 0) {
            clearPooledStringField();
        }
    }

    // Returns a builder that is ready for edits, covering three cases: a builder already exists;
    // only a message exists, which is copied into a new builder; or neither exists, and an empty
    // builder is started. Each new builder gets the xRogType set to this node's type.
    private final Model.ForwarderMessage3.Builder builder() {
        if (_protoBuilder != null) {
            // Any built message is dropped because the builder is about to change, so keeping it
            // would let message() return stale content.
            if (_protoMessage != null) _protoMessage = null;
            return _protoBuilder;
        } else if (_protoMessage != null) {
            _protoBuilder = Model.ForwarderMessage3.newBuilder();
            // mergeFrom copies the immutable message's fields into the fresh builder, so edits
            // start from the current values instead of an empty message.
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(this.getType());
            // After the copy, the builder is the only holder of the content, which keeps the
            // "builder wins" rule that messageOrBuilder depends on.
            _protoMessage = null;
            return _protoBuilder;
        } else {
            _protoBuilder = Model.ForwarderMessage3.newBuilder();
            _protoBuilder.setXRogType(this.getType());
            return _protoBuilder;
        }
    }

    // Returns the immutable message, building it on demand. When both forms exist after a build,
    // they agree until the next builder() call discards the message.
    public final Model.ForwarderMessage3 message() {
        if (this._protoMessage != null) return _protoMessage;
        else if (_protoBuilder != null) {
            // The builder is kept after build(), so further edits continue on it, and builder()
            // then nulls this cached message.
            this._protoMessage = this._protoBuilder.build();
            return _protoMessage;
        } else {
            // With no content at all, an empty message carrying only the type is built, and the
            // temporary builder is dropped so that the node rests in message mode.
            this._protoBuilder = Model.ForwarderMessage3.newBuilder();
            this._protoBuilder.setXRogType(this.getType());
            this._protoMessage = _protoBuilder.build();
            this._protoBuilder = null;
            return this._protoMessage;
        }
    }

    // Read-side access that prefers the builder, because it holds the newest edits. It falls back
    // to the message and never builds.
    private final Model.ForwarderMessage3OrBuilder messageOrBuilder() {
        if (_protoBuilder != null) return _protoBuilder;
        else if (_protoMessage != null) return _protoMessage;
        else {
            // A read on a node with neither form creates a builder, so even a pure read of a fresh
            // node leaves isDirty() true.
            _protoBuilder = Model.ForwarderMessage3.newBuilder();
            _protoBuilder.setXRogType(this.getType());
            return _protoBuilder;
        }
    }

    // Adopts a message as the whole content: the builder is dropped and the message is passed to
    // setMessage. Callers reset the array caches before calling this.
    private final void message(final Model.ForwarderMessage3 val) {
        this._protoMessage = val;
        _protoBuilder = null;
        setMessage(4, val);
    }

    // True in builder mode or when no message has been built. After message() in builder mode both
    // fields are set, and this still returns true because the builder remains.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }
    // sync stores the current message() through setMessage, and getMessage then returns that
    // stored object, cast back to the proto type.
    public final Model.ForwarderMessage3 serializeToProtobuf() {
        sync();
        Model.ForwarderMessage3 message = (Model.ForwarderMessage3) getMessage();
        return message;
    }

    // Writes this node with Factory's shared mapper and decodes the bytes as UTF-8. Runtime
    // exceptions pass through unchanged, and checked ones are wrapped in RuntimeException.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            throw ((e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e));
        }
    }

    // Syncs the bitmask first, so the written "_xFieldBitmask_" matches field presence and
    // deserializeFromJson can undo defaults written for unset primitives.
    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }
    // The cast means a message of any other proto type fails with ClassCastException before any
    // state changes. Caches are cleared before the new message is adopted so that array getters
    // re-decode from it.
    @Override
    public final ForwarderMessage3 deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((Model.ForwarderMessage3) message);
        return this;
    }
    // clearContent runs first, so fields missing from the JSON end up unset rather than keeping
    // old values. Jackson then updates this instance in place through its setters. Every
    // exception, including runtime ones, is wrapped in a new RuntimeException.
    public final ForwarderMessage3 deserializeFromRawJson(final String json) {
        try
        {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    // Reads the JSON, then applies the bitmask to remove presence that was only implied by default
    // values in the JSON.
    @Override
    public final ForwarderMessage3 deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }
    public static final int getEnumFieldFieldId() {
        return 2;
    }
    // Converts by numeric value: the local constant's val is looked up with the proto enum's
    // valueOf(int). A null argument clears the field instead of setting it.
    @JsonProperty("enumField")
    public final void setEnumField(final Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setEnumField(Model.Enumeration.valueOf(val.val));
        } else {
            builder().clearEnumField();
        }
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)

    public final Enumeration getEnumField() {
        // Absent gives null. Present maps the proto constant's number back to the local enum
        // through fromValue, so both enums must share numeric values.
        Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return (val == null ? null : Enumeration.fromValue(val.getNumber()));
    }
    public final void clearEnumField() {
        builder().clearEnumField();
    }

    @Override
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }
    public static final int getEnumWithZeroFieldFieldId() {
        return 4;
    }
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(final EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf(val.val));
        } else {
            builder().clearEnumWithZeroField();
        }
    }

    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)

    public final EnumerationWithZero getEnumWithZeroField() {
        Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null;
        return (val == null ? null : EnumerationWithZero.fromValue(val.getNumber()));
    }
    public final void clearEnumWithZeroField() {
        builder().clearEnumWithZeroField();
    }

    @Override
    public final boolean hasEnumWithZeroField() {
        return messageOrBuilder().hasEnumWithZeroField();
    }
    public static final int getBooleanFieldFieldId() {
        return 6;
    }
    // Marks the field present even when the value is false, so hasBooleanField is true after
    // setBooleanField(false).
    @JsonProperty("booleanField")
    public final void setBooleanField(final boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setBooleanField(val);
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)

    public final boolean getBooleanField() {
        // Unset reads as false, so only hasBooleanField separates "never set" from an explicit
        // false.
        return (messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false);
    }
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }

    @Override
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }
    public static final int getByteFieldFieldId() {
        return 8;
    }
    @JsonProperty("byteField")
    public final void setByteField(final byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setByteField(val);
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)

    public final byte getByteField() {
        // The cast narrows the proto getter's result back to a byte. Since setByteField only
        // accepts bytes, a stored -56 reads back as -56.
        return (byte) (messageOrBuilder().hasByteField() ? messageOrBuilder().getByteField() : 0);
    }
    public final void clearByteField() {
        builder().clearByteField();
    }

    @Override
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }
    public static final int getShortFieldFieldId() {
        return 10;
    }
    @JsonProperty("shortField")
    public final void setShortField(final short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setShortField(val);
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)

    public final short getShortField() {
        // Narrowing cast back to short. Values written through setShortField always fit, so they
        // round-trip unchanged.
        return (short) (messageOrBuilder().hasShortField() ? messageOrBuilder().getShortField() : 0);
    }
    public final void clearShortField() {
        builder().clearShortField();
    }

    @Override
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }
    public static final int getIntFieldFieldId() {
        return 12;
    }
    @JsonProperty("intField")
    public final void setIntField(final int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setIntField(val);
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)

    public final int getIntField() {
        // Unset reads as 0, the same as an explicit 0. Use hasIntField to tell the two apart.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }
    public final void clearIntField() {
        builder().clearIntField();
    }

    @Override
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }
    public static final int getLongFieldFieldId() {
        return 14;
    }
    @JsonProperty("longField")
    public final void setLongField(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setLongField(val);
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)

    public final long getLongField() {
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
    }
    public final void clearLongField() {
        builder().clearLongField();
    }

    @Override
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }
    public static final int getFloatFieldFieldId() {
        return 16;
    }
    @JsonProperty("floatField")
    public final void setFloatField(final float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setFloatField(val);
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)

    public final float getFloatField() {
        // Unset reads as 0.0f, so a stored 0.0f and an absent value look the same here.
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0f;
    }
    public final void clearFloatField() {
        builder().clearFloatField();
    }

    @Override
    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }
    public static final int getDoubleFieldFieldId() {
        return 18;
    }
    @JsonProperty("doubleField")
    public final void setDoubleField(final double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setDoubleField(val);
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)

    public final double getDoubleField() {
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0;
    }
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }

    @Override
    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }
    public static final int getDateFieldFieldId() {
        return 28;
    }
    // Stores the Date as epoch milliseconds through getTime(), and null clears the field. Later
    // changes to the caller's Date object do not reach the message.
    @JsonProperty("dateField")
    public final void setDateField(final Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)

    public final Date getDateField() {
        // Builds a new Date on every call from the stored milliseconds, so changing the returned
        // object does not change the message.
        return (messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null);
    }
    // Timestamp form of the setter. A negative value clears the field, for example -1, while 0 is
    // stored as a real timestamp.
    public final void setDateFieldAsTimestamp(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val >= 0) {
            builder().setDateField(val);
        } else {
            builder().clearDateField();
        }
    }

    // Returns -1 when the field is absent, matching the setter's rule that negative values mean
    // "unset".
    public final long getDateFieldAsTimestamp() {
        return (messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1);
    }
    public final void clearDateField() {
        builder().clearDateField();
    }

    @Override
    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }
    public static final int getCharFieldFieldId() {
        return 30;
    }
    @JsonProperty("charField")
    public final void setCharField(final char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setCharField(val);
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)

    public final char getCharField() {
        // Converts the stored code back to a char. An absent field gives the char with code 0.
        return (char) (messageOrBuilder().hasCharField() ? messageOrBuilder().getCharField() : 0);
    }
    public final void clearCharField() {
        builder().clearCharField();
    }

    @Override
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }
    public static final int getCurrencyFieldFieldId() {
        return 32;
    }
    // Stores only the currency code string from getCurrencyCode, and a null argument clears the
    // field.
    @JsonProperty("currencyField")
    public final void setCurrencyField(final Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)

    public final Currency getCurrencyField() {
        // Rebuilds the Currency from the stored code with Currency.getInstance, which throws
        // IllegalArgumentException for a code it does not recognise.
        return (messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null);
    }
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    @Override
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }
    public static final int getEnumArrayFieldFieldId() {
        return 3;
    }
    // Keeps the caller's array as the cache and rewrites the whole builder list. Null elements are
    // skipped in the proto list. A null array leaves the list empty and the cache null.
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(final Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._enumArrayField = val;
        builder().clearEnumArrayField();
        if (val != null) for (int i = 0; i < val.length; i++)
            if (val[i] != null) {
                builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
            }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
        // Fills the field from an iterator in three cases: a null iterator clears the field, an
        // empty one stores a zero-length array, and otherwise the elements are collected into an
        // array and passed to setEnumArrayField.
        if (readOnly) throw new IllegalStateException("node is read only");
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
        // Array-iterator shortcut. The array returned by array() is used directly when its length
        // equals the iterator's length.
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>) val;
            vArray = arrayIterator.array();
            // When the iterator covers only part of its array, that slice is copied out: an array
            // of 10 with offset 2 and length 3 yields a new 3-element array holding indices 2 to
            // 4.
            if (vArray.length != arrayIterator.length()) {
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // For a general iterator, a first pass only counts the elements, so that the target
            // array can be allocated at its exact size.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            int i = 0;
            val.toFirst();
            while (i < len)
                vArray[i++] = val.next();
            // Rewinds at the end, so the caller receives the iterator at its start after the call.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void addEnumArrayField(final Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;
        Enumeration[] vArray;
        // Grows the cached array by one and hands it to setEnumArrayField, which rewrites the
        // whole builder list, so each add costs time linear in the current length. It fills the
        // cache first through the lazy decode in getEnumArrayField.
        if (getEnumArrayField() == null) {
            vArray = (Enumeration[]) (new Enumeration[1]);
            vArray[0] = val;
        } else {
            // _enumArrayField is non-null here, because the getEnumArrayField call in the
            // condition has just filled it.
            vArray = (Enumeration[]) new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void setEnumArrayFieldList(final List<Enumeration> val) {
        // The cache is set to null rather than built from the list, so the next getEnumArrayField
        // decodes the array again from the builder. Null list entries are skipped.
        if (readOnly) throw new IllegalStateException("node is read only");
        this._enumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) for (int i = 0; i < val.size(); i++) {
            Enumeration v = val.get(i);
            if (v != null) {
                builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
            }
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)

    public final Enumeration[] getEnumArrayField() {
        // Lazy decode from whichever proto form is current. The cached array is returned itself,
        // so callers share it. An empty proto list leaves the result null.
        if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            this._enumArrayField = (Enumeration[]) new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList())
                _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
        }
        return _enumArrayField;
    }

    /**
     * {@inheritDoc}
     */
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        // Replaces null with the shared empty array, so callers can loop without a null check.
        Enumeration[] val = getEnumArrayField();
        return (val != null ? val : Enumeration.EMPTY_ARRAY);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Builds a fresh list from the cached array on every call. Changes to the returned list do
        // not reach the node.
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_enumArrayField != null) {
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            int i = 0;
            while (i < _enumArrayField.length)
                list.add(_enumArrayField[i++]);
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Iterates the cached array, or an empty one when the field has no values.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }
    // Clears the proto list and the cache together, so a later get cannot return stale values.
    public final void clearEnumArrayField() {
        builder().clearEnumArrayField();
        this._enumArrayField = null;
    }
    public static final int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }
    // Same storage rules as setEnumArrayField: the caller's array becomes the cache, and null
    // elements are skipped in the builder list.
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(final EnumerationWithZero[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._enumWithZeroArrayField = val;
        builder().clearEnumWithZeroArrayField();
        if (val != null) for (int i = 0; i < val.length; i++)
            if (val[i] != null) {
                builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(val[i].val));
            }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(final XIterator<EnumerationWithZero> val) {
        // Iterator form with the same null, empty, array-slice and two-pass cases as
        // setEnumArrayFieldFrom.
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
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<EnumerationWithZero> arrayIterator = (XArrayIterator<EnumerationWithZero>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new EnumerationWithZero[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new EnumerationWithZero[len];
            int i = 0;
            val.toFirst();
            while (i < len)
                vArray[i++] = val.next();
            val.toFirst();
        }
        setEnumWithZeroArrayField(vArray);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void addEnumWithZeroArrayField(final EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;
        EnumerationWithZero[] vArray;
        // The getter call fills _enumWithZeroArrayField when the builder has values, which makes
        // the direct field reads below safe.
        if (getEnumWithZeroArrayField() == null) {
            vArray = (EnumerationWithZero[]) (new EnumerationWithZero[1]);
            vArray[0] = val;
        } else {
            vArray = (EnumerationWithZero[]) new EnumerationWithZero[_enumWithZeroArrayField.length + 1];
            System.arraycopy(_enumWithZeroArrayField, 0, vArray, 0, _enumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(final List<EnumerationWithZero> val) {
        // Rewrites the builder list from the List and leaves the cache null, so the next read
        // decodes afresh.
        if (readOnly) throw new IllegalStateException("node is read only");
        this._enumWithZeroArrayField = null;
        builder().clearEnumWithZeroArrayField();
        if (val != null) for (int i = 0; i < val.size(); i++) {
            EnumerationWithZero v = val.get(i);
            if (v != null) {
                builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(v.val));
            }
        }
    }

    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)

    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        // Lazy decode through fromValue on each proto constant's number, cached until the next
        // set, add or clear.
        if (_enumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
            this._enumWithZeroArrayField = (EnumerationWithZero[]) new EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
            int i = 0;
            for (Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList())
                _enumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());
        }
        return _enumWithZeroArrayField;
    }

    /**
     * {@inheritDoc}
     */
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return (val != null ? val : EnumerationWithZero.EMPTY_ARRAY);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        // Called for its side effect of filling the cache, which is then copied into a new list.
        getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        if (_enumWithZeroArrayField != null) {
            list = new XIndexedList<EnumerationWithZero>(_enumWithZeroArrayField.length);
            int i = 0;
            while (i < _enumWithZeroArrayField.length)
                list.add(_enumWithZeroArrayField[i++]);
        } else {
            list = new XIndexedList<EnumerationWithZero>(0);
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }
    public final void clearEnumWithZeroArrayField() {
        builder().clearEnumWithZeroArrayField();
        this._enumWithZeroArrayField = null;
    }
    public static final int getBooleanArrayFieldFieldId() {
        return 7;
    }
    // Caches the caller's array and adds each element to the builder as a boxed Boolean. A null
    // array leaves the proto list empty.
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(final boolean[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._booleanArrayField = val;
        builder().clearBooleanArrayField();
        if (val != null) for (boolean v : val) {
            builder().addBooleanArrayField(new Boolean(v));
        }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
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
        // Array iterators go through setBooleanArrayField, which keeps an array as the cache.
        // General iterators take the branch below instead.
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator) val;
            boolean[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        } else {
            // General iterators stream straight into the builder without building an array, so the
            // cache is reset and the next read decodes it from the builder.
            _booleanArrayField = null;
            builder().clearBooleanArrayField();
            while (val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void addBooleanArrayField(final boolean v) {
        // Appends directly to the builder in constant time and drops the cache, unlike
        // addEnumArrayField, which rebuilds the whole list. The next getBooleanArrayField pays for
        // one full decode.
        if (readOnly) throw new IllegalStateException("node is read only");
        _booleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)

    public final boolean[] getBooleanArrayField() {
        // Unboxes each proto element into the cached primitive array on first read after a change.
        if (_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            this._booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (Boolean val : messageOrBuilder().getBooleanArrayFieldList())
                _booleanArrayField[i++] = val.booleanValue();
        }
        return _booleanArrayField;
    }

    /**
     * {@inheritDoc}
     */
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        this._booleanArrayField = null;
    }
    public static final int getByteArrayFieldFieldId() {
        return 9;
    }
    // Each byte is widened to an Integer for the proto list, so the wire element is wider than the
    // Java element.
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(final byte[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._byteArrayField = val;
        builder().clearByteArrayField();
        if (val != null) for (byte v : val) {
            builder().addByteArrayField(new Integer(v));
        }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void setByteArrayFieldFrom(final XByteIterator val) {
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
        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator arrayIterator = (XByteArrayIterator) val;
            byte[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            _byteArrayField = null;
            builder().clearByteArrayField();
            while (val.hasNext()) {
                byte v = val.next();
                // Same widening as setByteArrayField, applied element by element while streaming
                // from the iterator.
                builder().addByteArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void addByteArrayField(final byte v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _byteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)

    public final byte[] getByteArrayField() {
        // Narrows each stored Integer back to a byte. Values written through the setters always
        // fit, so they round-trip unchanged.
        if (_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            this._byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getByteArrayFieldList())
                _byteArrayField[i++] = (byte) val.intValue();
        }
        return _byteArrayField;
    }

    /**
     * {@inheritDoc}
     */
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        this._byteArrayField = null;
    }
    public static final int getShortArrayFieldFieldId() {
        return 11;
    }
    // Shorts are also kept as Integer elements in the proto list and narrowed back on read.
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(final short[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._shortArrayField = val;
        builder().clearShortArrayField();
        if (val != null) for (short v : val) {
            builder().addShortArrayField(new Integer(v));
        }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void setShortArrayFieldFrom(final XShortIterator val) {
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
        if (val instanceof XShortArrayIterator) {
            XShortArrayIterator arrayIterator = (XShortArrayIterator) val;
            short[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            _shortArrayField = null;
            builder().clearShortArrayField();
            while (val.hasNext()) {
                short v = val.next();
                builder().addShortArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void addShortArrayField(final short v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _shortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)

    public final short[] getShortArrayField() {
        // Each stored value is narrowed with a (short) cast. Values written through these setters
        // always fit.
        if (_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            this._shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getShortArrayFieldList())
                _shortArrayField[i++] = (short) val.intValue();
        }
        return _shortArrayField;
    }

    /**
     * {@inheritDoc}
     */
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }
    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        this._shortArrayField = null;
    }
    public static final int getIntArrayFieldFieldId() {
        return 13;
    }
    // Ints map directly onto Integer elements, so there is no widening or narrowing.
    @JsonProperty("intArrayField")
    public final void setIntArrayField(final int[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._intArrayField = val;
        builder().clearIntArrayField();
        if (val != null) for (int v : val) {
            builder().addIntArrayField(new Integer(v));
        }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void setIntArrayFieldFrom(final XIntIterator val) {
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
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator arrayIterator = (XIntArrayIterator) val;
            int[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        } else {
            _intArrayField = null;
            builder().clearIntArrayField();
            while (val.hasNext()) {
                int v = val.next();
                builder().addIntArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void addIntArrayField(final int v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _intArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)

    public final int[] getIntArrayField() {
        if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            this._intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getIntArrayFieldList())
                _intArrayField[i++] = val;
        }
        return _intArrayField;
    }

    /**
     * {@inheritDoc}
     */
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_INT_ARRAY);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }
    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        this._intArrayField = null;
    }
    public static final int getLongArrayFieldFieldId() {
        return 15;
    }
    // Longs are boxed as Long elements, one builder add per value.
    @JsonProperty("longArrayField")
    public final void setLongArrayField(final long[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._longArrayField = val;
        builder().clearLongArrayField();
        if (val != null) for (long v : val) {
            builder().addLongArrayField(new Long(v));
        }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void setLongArrayFieldFrom(final XLongIterator val) {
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
        if (val instanceof XLongArrayIterator) {
            XLongArrayIterator arrayIterator = (XLongArrayIterator) val;
            long[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            _longArrayField = null;
            builder().clearLongArrayField();
            while (val.hasNext()) {
                long v = val.next();
                builder().addLongArrayField(new Long(v));
            }
            val.toFirst();
        }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void addLongArrayField(final long v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _longArrayField = null;
        builder().addLongArrayField(new Long(v));
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)

    public final long[] getLongArrayField() {
        if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            this._longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (Long val : messageOrBuilder().getLongArrayFieldList())
                _longArrayField[i++] = val;
        }
        return _longArrayField;
    }

    /**
     * {@inheritDoc}
     */
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        this._longArrayField = null;
    }
    public static final int getFloatArrayFieldFieldId() {
        return 17;
    }
    // Floats are boxed as Float elements. The cache keeps the caller's array.
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(final float[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._floatArrayField = val;
        builder().clearFloatArrayField();
        if (val != null) for (float v : val) {
            builder().addFloatArrayField(new Float(v));
        }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void setFloatArrayFieldFrom(final XFloatIterator val) {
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
        if (val instanceof XFloatArrayIterator) {
            XFloatArrayIterator arrayIterator = (XFloatArrayIterator) val;
            float[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            _floatArrayField = null;
            builder().clearFloatArrayField();
            while (val.hasNext()) {
                float v = val.next();
                builder().addFloatArrayField(new Float(v));
            }
            val.toFirst();
        }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void addFloatArrayField(final float v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _floatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)

    public final float[] getFloatArrayField() {
        if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            this._floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (Float val : messageOrBuilder().getFloatArrayFieldList())
                _floatArrayField[i++] = val;
        }
        return _floatArrayField;
    }

    /**
     * {@inheritDoc}
     */
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        this._floatArrayField = null;
    }
    public static final int getDoubleArrayFieldFieldId() {
        return 19;
    }
    // Doubles are boxed as Double elements, with the same cache and null-array rules as the other
    // primitive arrays.
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(final double[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._doubleArrayField = val;
        builder().clearDoubleArrayField();
        if (val != null) for (double v : val) {
            builder().addDoubleArrayField(new Double(v));
        }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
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
        if (val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator) val;
            double[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            _doubleArrayField = null;
            builder().clearDoubleArrayField();
            while (val.hasNext()) {
                double v = val.next();
                builder().addDoubleArrayField(new Double(v));
            }
            val.toFirst();
        }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void addDoubleArrayField(final double v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _doubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)

    public final double[] getDoubleArrayField() {
        if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            this._doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (Double val : messageOrBuilder().getDoubleArrayFieldList())
                _doubleArrayField[i++] = val;
        }
        return _doubleArrayField;
    }

    /**
     * {@inheritDoc}
     */
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        this._doubleArrayField = null;
    }
    public static final int getStringFieldFieldId() {
        return 20;
    }
    // A null argument clears the field, so getStringField returns null afterwards rather than an
    // empty string.
    @JsonProperty("stringField")
    public final void setStringField(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)

    public final String getStringField() {
        // Returns null only when the field is absent. An empty string that was set is returned as
        // is.
        return (messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void lendStringField(final XString val) {
        // Checked in order: an uninitialized XString clears the field, a mutable one is rejected
        // with IllegalArgumentException, and an immutable one has its getValue() stored.
        if (!val.isInitialized()) setStringField((String) null);
        else if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        else setStringField(val.getValue());
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void setStringFieldFrom(final long val) {
        // Stores the decimal text of the number, so 42 becomes "42".
        setStringField(String.valueOf(val));
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
        // An absent field returns null without calling the factory.
        String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void setStringFieldFrom(final XString val) {
        // A null XString clears the field through setStringField(null).
        setStringField(val != null ? val.getValue() : null);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void getStringFieldTo(final XString val) {
        // Writes the current value into the caller's XString, passing null to setValue when the
        // field is absent.
        val.setValue(getStringField());
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Wraps the current value, or null when absent, in a new XString through XString.create.
        return XString.create(getStringField());
    }
    public final void clearStringField() {
        builder().clearStringField();
    }

    @Override
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }
    public static final int getPooledStringFieldFieldId() {
        return 32718;
    }
    // Same rules as setStringField over the separate pooled-string proto field: null clears, any
    // other value is stored as is.
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setPooledStringField(val);
        } else {
            builder().clearPooledStringField();
        }
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)

    public final String getPooledStringField() {
        return (messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void lendPooledStringField(final XString val) {
        // Same three-way check as lendStringField: uninitialized clears, mutable throws, immutable
        // is stored.
        if (!val.isInitialized()) setPooledStringField((String) null);
        else if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        else setPooledStringField(val.getValue());
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void setPooledStringFieldFrom(final long val) {
        // Stores the decimal text of the long, for example -7 becomes "-7".
        setPooledStringField(String.valueOf(val));
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory) {
        // An absent field returns null without calling the factory.
        String val = getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void setPooledStringFieldFrom(final XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void getPooledStringFieldTo(final XString val) {
        val.setValue(getPooledStringField());
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }
    public final void clearPooledStringField() {
        builder().clearPooledStringField();
    }

    @Override
    public final boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }
    public static final int getStringArrayFieldFieldId() {
        return 21;
    }
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(final String[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Checks every element before anything changes, so ["a", null] throws NullPointerException
        // and leaves both the cache and the builder untouched.
        if (val != null && val.length > 0)
            for (int i = 0; i < val.length; i++)
                if (val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
        this._stringArrayField = val;
        builder().clearStringArrayField();
        if (val != null) for (String v : val) {
            // Each element goes through new String(v) before it is added to the builder. The cache
            // keeps the caller's original array.
            builder().addStringArrayField(new String(v));
        }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void setStringArrayFieldFrom(final XIterator<String> val) {
        // A null iterator clears the field. Otherwise the iterator may be walked up to three
        // times: once to reject nulls, once to test for emptiness after a rewind, and once to
        // copy.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        {
            // This validation pass rejects the first null element before any state changes, then
            // rewinds for the passes below.
            if (val.toFirst().hasNext()) {
                while (val.hasNext()) {
                    String vv = val.next();
                    if (vv == null) throw new NullPointerException("Can't add a null value to an array field.");
                }
                val.toFirst();
            }
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<String> arrayIterator = (XArrayIterator<String>) val;
            String[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            // Streams into a reset builder list without building a cache array, so the next
            // getStringArrayField decodes it again.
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
     * {@inheritDoc}
     */ @JsonIgnore
    public final void addStringArrayField(final String v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null is rejected before the cache is dropped, so a failed add leaves the field exactly
        // as it was.
        if (v == null) throw new NullPointerException("Can't add a null value to an array field.");
        _stringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)

    public final String[] getStringArrayField() {
        // Copies the proto string list into a cached array on first read after a change.
        if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            this._stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getStringArrayFieldList())
                _stringArrayField[i++] = val;
        }
        return _stringArrayField;
    }

    /**
     * {@inheritDoc}
     */
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() {
        return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
    }
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        this._stringArrayField = null;
    }
    public static final int getDateArrayFieldFieldId() {
        return 29;
    }
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(final Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Rejects null elements up front, because each one is stored through getTime(), and the
        // check keeps the field unchanged when one is found.
        if (val != null && val.length > 0)
            for (int i = 0; i < val.length; i++)
                if (val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
        this._dateArrayField = val;
        builder().clearDateArrayField();
        if (val != null) for (Date v : val) {
            // Each Date is stored as its epoch milliseconds, so later changes to the caller's Date
            // objects are not seen by the proto list, though the cached array still holds them.
            builder().addDateArrayField(v.getTime());
        }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void setDateArrayFieldFrom(final XIterator<Date> val) {
        // Iterator form with a null-rejecting pre-pass, then the same empty, array-slice and
        // streaming cases as the string version.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        {
            if (val.toFirst().hasNext()) {
                while (val.hasNext()) {
                    Date vv = val.next();
                    if (vv == null) throw new NullPointerException("Can't add a null value to an array field.");
                }
                val.toFirst();
            }
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<Date> arrayIterator = (XArrayIterator<Date>) val;
            Date[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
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
     * {@inheritDoc}
     */ @JsonIgnore
    public final void addDateArrayField(final Date v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null Date would fail on getTime(), so it is rejected with a clear message first.
        if (v == null) throw new NullPointerException("Can't add a null value to an array field.");
        _dateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)

    public final Date[] getDateArrayField() {
        if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            // Decodes each stored millisecond value into a new Date when the cache is rebuilt.
            this._dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (long val : messageOrBuilder().getDateArrayFieldList())
                _dateArrayField[i++] = new Date(val);
        }
        return _dateArrayField;
    }

    /**
     * {@inheritDoc}
     */
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final XIterator<Date> getDateArrayFieldIterator() {
        return new XArrayIterator<Date>(getDateArrayFieldEmptyIfNull());
    }
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        this._dateArrayField = null;
    }
    public static final int getCharArrayFieldFieldId() {
        return 31;
    }
    // Each char is stored as an Integer holding its character code, so 'A' becomes 65.
    @JsonProperty("charArrayField")
    public final void setCharArrayField(final char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._charArrayField = val;
        builder().clearCharArrayField();
        if (val != null) for (char v : val) {
            builder().addCharArrayField(new Integer(v));
        }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void setCharArrayFieldFrom(final XCharIterator val) {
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
        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator arrayIterator = (XCharArrayIterator) val;
            char[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            _charArrayField = null;
            builder().clearCharArrayField();
            while (val.hasNext()) {
                char v = val.next();
                builder().addCharArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void addCharArrayField(final char v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _charArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)

    public final char[] getCharArrayField() {
        if (_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            this._charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getCharArrayFieldList())
                _charArrayField[i++] = (char) ((short) val.intValue());
        }
        return _charArrayField;
    }

    /**
     * {@inheritDoc}
     */
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        this._charArrayField = null;
    }
    public static final int getCurrencyArrayFieldFieldId() {
        return 33;
    }
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(final Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Nulls are rejected before any change, because each element is stored as its
        // getCurrencyCode() string.
        if (val != null && val.length > 0)
            for (int i = 0; i < val.length; i++)
                if (val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
        this._currencyArrayField = val;
        builder().clearCurrencyArrayField();
        if (val != null) for (Currency v : val) {
            builder().addCurrencyArrayField(v.getCurrencyCode());
        }
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final void setCurrencyArrayFieldFrom(final XIterator<Currency> val) {
        // Null-checking pre-pass first, then the usual empty, array-slice or streaming paths, with
        // a rewind at the end.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        {
            if (val.toFirst().hasNext()) {
                while (val.hasNext()) {
                    Currency vv = val.next();
                    if (vv == null) throw new NullPointerException("Can't add a null value to an array field.");
                }
                val.toFirst();
            }
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>) val;
            Currency[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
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
     * {@inheritDoc}
     */ @JsonIgnore
    public final void addCurrencyArrayField(final Currency v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null is rejected up front, before the cache is dropped or the builder changed.
        if (v == null) throw new NullPointerException("Can't add a null value to an array field.");
        _currencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)

    public final Currency[] getCurrencyArrayField() {
        if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            // Decodes each stored code back to a Currency, and a code that Currency.getInstance
            // does not recognise makes the read throw.
            this._currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getCurrencyArrayFieldList())
                _currencyArrayField[i++] = Currency.getInstance(val);
        }
        return _currencyArrayField;
    }

    /**
     * {@inheritDoc}
     */
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return (val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY);
    }

    /**
     * {@inheritDoc}
     */ @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        this._currencyArrayField = null;
    }
    // sync() stores the built message through setMessage, and message() then returns that same
    // built object to encode.
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        byte[] bytes = message().toByteArray();
        return bytes;
    }
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // Wraps the encoded bytes, so the buffer starts at position 0 and its limit is the encoded
        // length.
        return ByteBuffer.wrap(serializeToByteArray());
    }
    @Override
    public final PktPacket serializeToPacket() {
        // Encodes the content, then loads the encoded bytes into the body of a new packet from
        // PktFactory, using the buffer's remaining() count as the length. Checked failures are
        // wrapped in RuntimeException.
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try
        {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        }
        catch (Exception e)
        {
            throw ((e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e));
        }
    }
    // Parsing happens before any state changes, so invalid bytes throw RuntimeException and leave
    // the node as it was.
    @Override
    public final ForwarderMessage3 deserializeFromByteArray(byte[] array) {
        Model.ForwarderMessage3 val;
        try
        {
            val = Model.ForwarderMessage3.parseFrom(array);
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
    public final ForwarderMessage3 deserializeFromByteBuffer(ByteBuffer buffer) {
        // The mark and the reset in finally leave the caller's buffer position where it started,
        // whether parsing succeeds or fails.
        buffer.mark();
        Model.ForwarderMessage3 val;
        try
        {
            val = Model.ForwarderMessage3.parseFrom(UtlBuffer.inputStream(buffer));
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
    public final ForwarderMessage3 deserializeFromPacket(PktPacket packet) {
        Model.ForwarderMessage3 val;
        try
        {
            // Parses from offset 0 of the packet body's buffer. Parse and I/O errors are both
            // wrapped in RuntimeException before the node changes.
            val = Model.ForwarderMessage3.parseFrom(packet.getBody().getBuffer().inputStream(0));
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
    // Builds the current message if needed and hands it to setMessage, so the superclass sees
    // content that matches the builder.
    public final void sync() {
        setMessage(4, message());
    }
    // Builds a new node and copies each field through the getters and setters, so the copy starts
    // in builder mode.
    public final ForwarderMessage3 copy() {
        ForwarderMessage3 copy = (ForwarderMessage3) ForwarderMessage3.create();
        copy.setEnumField(getEnumField());
        copy.setEnumWithZeroField(getEnumWithZeroField());
        // Primitive getters return a default when a field is unset, so on the copy every primitive
        // scalar ends up present, for example intField as 0 when the source never set it.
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
        // Enum arrays are copied element by element into new arrays. The other arrays below are
        // cloned, and clone() is shallow, so Date and Currency elements in the copy are the same
        // instances as in the source.
        Enumeration[] copier_enumArrayField = getEnumArrayField();
        if (copier_enumArrayField != null) {
            Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; i++)
                copy_enumArrayField[i] = copier_enumArrayField[i];
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            copy.setEnumArrayField(null);
        }
        EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null) {
            EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i = 0; i < copier_enumWithZeroArrayField.length; i++)
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        } else {
            copy.setEnumWithZeroArrayField(null);
        }
        boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            // An absent source array clears the copy's field instead of setting an empty array, so
            // the copy's cache stays null in both.
            copy.setBooleanArrayField((boolean[]) copier_booleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }
        byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField((byte[]) copier_byteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }
        short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField((short[]) copier_shortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }
        int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField((int[]) copier_intArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }
        long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField((long[]) copier_longArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }
        float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField((float[]) copier_floatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }
        double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField((double[]) copier_doubleArrayField.clone());
        } else {
            copy.clearDoubleArrayField();
        }
        copy.setStringField(getStringField());
        copy.setPooledStringField(getPooledStringField());
        String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField((String[]) copier_stringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }
        Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null) {
            copy.setDateArrayField((Date[]) copier_dateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }
        char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField((char[]) copier_charArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }
        Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField((Currency[]) copier_currencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }

        // Copies whatever further fields the superclass treats as copyable, after this class's own
        // fields.
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    @Override
    public boolean needsSync() {
        return false;
    }

    // Registered accessor names are checked first. Any other name or dotted path is resolved by
    // UtlReflection against the object that is passed in.
    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        // For names without an accessor, the result depends on the unwrapped return type: arrays
        // and unknown paths are rejected, enums, primitives, Date, Currency, String and XString
        // types are accepted, and anything else is rejected.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;
        else if (c.isEnum() || c.isPrimitive()) return true;
        else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
        else return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits on literal dots, so "intField" becomes one component and "a.b" becomes ["a","b"].
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length == 1) {
            @SuppressWarnings("unchecked")
            RogField<ForwarderMessage3, ?> accessor = (RogField<ForwarderMessage3, ?>) reflectableFields.get(pathComponents[0]);
            // A single component reads from this node through its accessor. For an unset intField
            // this returns "0", because the getter supplies the default, while an unknown name
            // returns null.
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null)
                {
                    return val.toString();
                }
                else return null;
            } else {
                return null;
            }
        } else {
            // Multi-part paths are resolved from component 0 through UtlReflection on this node.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null ? null : String.valueOf(object));
        }

    }

    // Same lookup rules as getFieldValueAsString, but the result is wrapped in a new XString.
    @Override
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length == 1) {
            @SuppressWarnings("unchecked")
            RogField<ForwarderMessage3, ?> accessor = (RogField<ForwarderMessage3, ?>) reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                }
                else return null;
            } else {
                return null;
            }
        } else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null ? null : XString.create(object.toString()));
        }
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // A single component uses the accessor's appendValueTo, which returns false for unset fields,
    // unlike getFieldValueAsString, which reports "0" for an unset int. Unknown names return
    // false.
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length == 1) {
            @SuppressWarnings("unchecked")
            RogField<ForwarderMessage3, ?> accessor = (RogField<ForwarderMessage3, ?>) reflectableFields.get(pathComponents[0]);
            return accessor != null ? accessor.appendValueTo(this, target) : false;
        } else {
            // A dotted path appends the resolved object's toString() and returns false when the
            // path resolves to null.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            else {
                target.append(object.toString());
                return true;
            }
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
         return IStoreObject.EncodingType.Protobuf;
    }
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }
    @Override
    public final ForwarderMessage3 deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }
    // Builds a new ObjectMapper on each call. Indentation is read from the runtime setting
    // "nv.indent.json", which defaults to false.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Annotations are on and auto-detection of getters, setters, fields and creators is off,
        // so only members marked with @JsonProperty are written.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are formatted in GMT with the pattern yyyyMMdd-HH:mm:ss.SSS. This applies only to
        // this mapper, not to Factory's shared one.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            // With metadata and no indent, the result is {"metadata":M, "data": P}, where M comes
            // from metadataToJsonString and P is this node. Null names fall back to "metadata" and
            // "data".
            if (includeMetadata)
            {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName != null ? metadataObjectName : "metadata").append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName != null ? payloadObjectName : "data").append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // The closing brace balances the opening one written with the metadata prefix, and it
            // is only written in that case.
            if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            throw ((e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e));
        }
    }
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    // Visits every field in declaration order, including unset ones: primitives as boxed defaults,
    // and objects or arrays as null.
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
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
    // Builds a one-line summary starting with the superclass text, with each field listed as
    // Name=value in declaration order.
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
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
        // Only the scalar date uses the GMT pattern, so a set value prints in the form
        // yyyyMMdd-HH:mm:ss.SSS. Elements of the date array below print through Date.toString
        // inside Arrays.toString.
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
