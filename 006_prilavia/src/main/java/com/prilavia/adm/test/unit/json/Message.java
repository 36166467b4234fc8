/*
 * Holds one message with scalar, enum, array, string, date, currency and nested Child2 fields, and
 * converts it to and from JSON text, UTF-8 bytes, byte buffers and text packets. One long in
 * _fieldBitmask records which of the 33 fields are set, bits 0 to 32 in declaration order. Each
 * setter raises its bit (object setters lower it on null), each clear method lowers it, and the
 * has, OrThrow and default-taking getters read it. Serialization runs through sync, which writes
 * this object with Factory.mapper into a message slot that the caller reads and then empties;
 * deserialization clears all content and lets Jackson update this instance in place through its
 * annotated setters. A static table of RogField accessors backs the MessageReflector methods,
 * which look fields up by name or dotted path.
 */
package com.prilavia.adm.test.unit.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlReflection;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Final RogNode subtype whose JSON layout is fixed by the annotations below: JsonPropertyOrder
 * puts xRogType first and then every field in declaration order, so two encodings of equal content
 * produce the same key order. The vfid, ofid and typeId values listed in AdmFactoryInfo are the
 * same three short values the constructor passes to RogNode, and factoryClass names the Factory
 * that the static create methods forward to.
 */
@AdmGenerated(admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)", encoding="Json", compatLevel="3.1.0")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=1)
@JsonPropertyOrder (value={"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
public final class Message extends RogNode implements IMessage, IRogJsonizable, MessageReflector {

    // Shared zero-length array of this type for callers that need an empty result; a zero-length
    // array has no slots, so handing the same instance to many callers can't mix their data.
    public final static com.prilavia.adm.test.unit.json.Message[] EMPTY_ARRAY = new com.prilavia.adm.test.unit.json.Message[] {};

    /* package */final static boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);

    // Reflective accessor for enumField, registered in reflectableFields under both EnumField and
    // enumField. It routes every operation through the node's own methods, so the has-bit stays in
    // step: a null write goes to clearEnumField instead of storing null, and reads and prints see
    // exactly what the public getters see.
    private final static RogField<Message, Enumeration> _accEnumField = new RogField<Message, Enumeration>(0, "enumField", Message.class, "enumField", Enumeration.class, null) {
        private final static long serialVersionUID = 1L;

        // A null argument clears both the value and bit 0; any other value goes through
        // setEnumField and therefore through its readOnly check.
        public final void setValue(Message node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            }
            else {
                node.setEnumField(value);
            }
        }

        public final Enumeration getValue(Message node) {
            return node.getEnumField();
        }

        // Appends the constant's name() rather than toString(), and returns false with target
        // untouched when the field is unset, so a caller can tell a missing value from an empty
        // one.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasEnumField()) {
                return false;
            }
            else {
                Enumeration value = node.getEnumField();
                // Bit 0 is only raised by a non-null value, so when hasEnumField passes this
                // branch normally sees a constant; the null check is a second guard before name()
                // is called.
                if (value != null) {
                    target.append(value.name());
                    return true;
                }
                else {
                    return false;
                }
            }
        }

        public final boolean isFieldSet(Message node) {
            return node.hasEnumField();
        }
    };
    // Accessor for intEnumField under IntEnumField and intEnumField; same pattern as the enumField
    // accessor, with null clearing bit 1 through clearIntEnumField.
    private final static RogField<Message, IntEnumeration> _accIntEnumField = new RogField<Message, IntEnumeration>(0, "intEnumField", Message.class, "intEnumField", IntEnumeration.class, null) {
        private final static long serialVersionUID = 1L;

        public final void setValue(Message node, IntEnumeration value) {
            if (value == null) {
                node.clearIntEnumField();
            }
            else {
                node.setIntEnumField(value);
            }
        }

        public final IntEnumeration getValue(Message node) {
            return node.getIntEnumField();
        }

        // Prints the constant's name() only when bit 1 is up, returning true just when something
        // was appended to target.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasIntEnumField()) {
                return false;
            }
            else {
                IntEnumeration value = node.getIntEnumField();
                if (value != null) {
                    target.append(value.name());
                    return true;
                }
                else {
                    return false;
                }
            }
        }

        public final boolean isFieldSet(Message node) {
            return node.hasIntEnumField();
        }
    };
    // Accessor for charEnumField under CharEnumField and charEnumField; null writes clear bit 2
    // through clearCharEnumField instead of storing null.
    private final static RogField<Message, CharEnumeration> _accCharEnumField = new RogField<Message, CharEnumeration>(0, "charEnumField", Message.class, "charEnumField", CharEnumeration.class, null) {
        private final static long serialVersionUID = 1L;

        public final void setValue(Message node, CharEnumeration value) {
            if (value == null) {
                node.clearCharEnumField();
            }
            else {
                node.setCharEnumField(value);
            }
        }

        public final CharEnumeration getValue(Message node) {
            return node.getCharEnumField();
        }

        // Like the other enum accessors, this appends name() and returns false for an unset field,
        // leaving target unchanged.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasCharEnumField()) {
                return false;
            }
            else {
                CharEnumeration value = node.getCharEnumField();
                if (value != null) {
                    target.append(value.name());
                    return true;
                }
                else {
                    return false;
                }
            }
        }

        public final boolean isFieldSet(Message node) {
            return node.hasCharEnumField();
        }
    };
    // Accessor for stringEnumField under StringEnumField and stringEnumField; null clears bit 3,
    // any constant is stored through setStringEnumField with its readOnly check.
    private final static RogField<Message, StringEnumeration> _accStringEnumField = new RogField<Message, StringEnumeration>(0, "stringEnumField", Message.class, "stringEnumField", StringEnumeration.class, null) {
        private final static long serialVersionUID = 1L;

        public final void setValue(Message node, StringEnumeration value) {
            if (value == null) {
                node.clearStringEnumField();
            }
            else {
                node.setStringEnumField(value);
            }
        }

        public final StringEnumeration getValue(Message node) {
            return node.getStringEnumField();
        }

        // Appends name() of the stored constant when bit 3 is up; the result is false when nothing
        // was written.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasStringEnumField()) {
                return false;
            }
            else {
                StringEnumeration value = node.getStringEnumField();
                if (value != null) {
                    target.append(value.name());
                    return true;
                }
                else {
                    return false;
                }
            }
        }

        public final boolean isFieldSet(Message node) {
            return node.hasStringEnumField();
        }
    };
    // Accessor for the primitive booleanField. setValue unboxes a non-null Boolean, so
    // Boolean.FALSE marks the field set with false while null clears it; getValue always returns a
    // boxed value, false when unset.
    private final static RogField<Message, Boolean> _accBooleanField = new RogField<Message, Boolean>(0, "booleanField", Message.class, "booleanField", Boolean.class, null) {
        private final static long serialVersionUID = 1L;

        public final void setValue(Message node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            }
            else {
                node.setBooleanField(value);
            }
        }

        public final Boolean getValue(Message node) {
            return node.getBooleanField();
        }

        // The getter returns a primitive, so no null check is needed; the has-bit alone decides,
        // and an unset field yields false with nothing appended rather than the text false.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasBooleanField()) {
                return false;
            }
            else {
                target.append(node.getBooleanField());
                return true;
            }
        }

        public final boolean isFieldSet(Message node) {
            return node.hasBooleanField();
        }
    };
    // Accessor for byteField; null clears bit 5 and resets the stored byte to 0, any Byte is
    // unboxed into setByteField.
    private final static RogField<Message, Byte> _accByteField = new RogField<Message, Byte>(0, "byteField", Message.class, "byteField", Byte.class, null) {
        private final static long serialVersionUID = 1L;

        public final void setValue(Message node, Byte value) {
            if (value == null) {
                node.clearByteField();
            }
            else {
                node.setByteField(value);
            }
        }

        public final Byte getValue(Message node) {
            return node.getByteField();
        }

        // Appends the byte as a number only when bit 5 is up; an unset field returns false even
        // though the stored value is 0.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasByteField()) {
                return false;
            }
            else {
                target.append(node.getByteField());
                return true;
            }
        }

        public final boolean isFieldSet(Message node) {
            return node.hasByteField();
        }
    };
    // Accessor for charField; null clears bit 6 and resets the stored char to code 0, any
    // Character is unboxed into setCharField.
    private final static RogField<Message, Character> _accCharField = new RogField<Message, Character>(0, "charField", Message.class, "charField", Character.class, null) {
        private final static long serialVersionUID = 1L;

        public final void setValue(Message node, Character value) {
            if (value == null) {
                node.clearCharField();
            }
            else {
                node.setCharField(value);
            }
        }

        public final Character getValue(Message node) {
            return node.getCharField();
        }

        // Appends the character itself when bit 6 is up; otherwise target is left alone and false
        // is returned.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasCharField()) {
                return false;
            }
            else {
                target.append(node.getCharField());
                return true;
            }
        }

        public final boolean isFieldSet(Message node) {
            return node.hasCharField();
        }
    };
    // Accessor for shortField; null clears bit 7, a Short is unboxed into setShortField.
    private final static RogField<Message, Short> _accShortField = new RogField<Message, Short>(0, "shortField", Message.class, "shortField", Short.class, null) {
        private final static long serialVersionUID = 1L;

        public final void setValue(Message node, Short value) {
            if (value == null) {
                node.clearShortField();
            }
            else {
                node.setShortField(value);
            }
        }

        public final Short getValue(Message node) {
            return node.getShortField();
        }

        // Only a set shortField is appended, so a stored 0 from a clear is never printed.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasShortField()) {
                return false;
            }
            else {
                target.append(node.getShortField());
                return true;
            }
        }

        public final boolean isFieldSet(Message node) {
            return node.hasShortField();
        }
    };
    // Accessor for intField. For example setValue(node, null) on a node holding 7 runs
    // clearIntField, leaving 0 with bit 8 down, yet getValue on that node still returns 0 boxed
    // rather than null, so only isFieldSet tells the two states apart.
    private final static RogField<Message, Integer> _accIntField = new RogField<Message, Integer>(0, "intField", Message.class, "intField", Integer.class, null) {
        private final static long serialVersionUID = 1L;

        public final void setValue(Message node, Integer value) {
            if (value == null) {
                node.clearIntField();
            }
            else {
                node.setIntField(value);
            }
        }

        public final Integer getValue(Message node) {
            return node.getIntField();
        }

        // Appends the int in decimal when bit 8 is up and reports false otherwise.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasIntField()) {
                return false;
            }
            else {
                target.append(node.getIntField());
                return true;
            }
        }

        public final boolean isFieldSet(Message node) {
            return node.hasIntField();
        }
    };
    // Accessor for longField; null clears bit 9, a Long is unboxed into setLongField.
    private final static RogField<Message, Long> _accLongField = new RogField<Message, Long>(0, "longField", Message.class, "longField", Long.class, null) {
        private final static long serialVersionUID = 1L;

        public final void setValue(Message node, Long value) {
            if (value == null) {
                node.clearLongField();
            }
            else {
                node.setLongField(value);
            }
        }

        public final Long getValue(Message node) {
            return node.getLongField();
        }

        // Appends the long only when bit 9 is up; the false result marks an unset field.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasLongField()) {
                return false;
            }
            else {
                target.append(node.getLongField());
                return true;
            }
        }

        public final boolean isFieldSet(Message node) {
            return node.hasLongField();
        }
    };
    // Accessor for floatField; null clears bit 10. Unlike the integral accessors, appendValueTo
    // leaves the printing to the RogField base implementation once the has-bit check passes.
    private final static RogField<Message, Float> _accFloatField = new RogField<Message, Float>(0, "floatField", Message.class, "floatField", Float.class, null) {
        private final static long serialVersionUID = 1L;

        public final void setValue(Message node, Float value) {
            if (value == null) {
                node.clearFloatField();
            }
            else {
                node.setFloatField(value);
            }
        }

        public final Float getValue(Message node) {
            return node.getFloatField();
        }

        // Only the unset case is decided here; for a set field the result and text come from
        // RogField's own appendValueTo.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasFloatField()) {
                return false;
            }
            else {
                return super.appendValueTo(node, target);
            }
        }

        public final boolean isFieldSet(Message node) {
            return node.hasFloatField();
        }
    };
    // Accessor for doubleField; null clears bit 11 and, as with floatField, printing a set value
    // is delegated to RogField.
    private final static RogField<Message, Double> _accDoubleField = new RogField<Message, Double>(0, "doubleField", Message.class, "doubleField", Double.class, null) {
        private final static long serialVersionUID = 1L;

        public final void setValue(Message node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            }
            else {
                node.setDoubleField(value);
            }
        }

        public final Double getValue(Message node) {
            return node.getDoubleField();
        }

        // An unset doubleField returns false at once; a set one defers to the base class.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasDoubleField()) {
                return false;
            }
            else {
                return super.appendValueTo(node, target);
            }
        }

        public final boolean isFieldSet(Message node) {
            return node.hasDoubleField();
        }
    };
    // Accessor for dateField; null clears bit 12 and the reference, and printing a set date is
    // delegated to RogField rather than formatted here.
    private final static RogField<Message, Date> _accDateField = new RogField<Message, Date>(0, "dateField", Message.class, "dateField", Date.class, null) {
        private final static long serialVersionUID = 1L;

        public final void setValue(Message node, Date value) {
            if (value == null) {
                node.clearDateField();
            }
            else {
                node.setDateField(value);
            }
        }

        public final Date getValue(Message node) {
            return node.getDateField();
        }

        // Only the has-bit check is local; the format used for a set date comes from RogField.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasDateField()) {
                return false;
            }
            else {
                return super.appendValueTo(node, target);
            }
        }

        public final boolean isFieldSet(Message node) {
            return node.hasDateField();
        }
    };
    // Accessor for currencyField; null clears bit 13, and a set value is printed by RogField's
    // implementation.
    private final static RogField<Message, Currency> _accCurrencyField = new RogField<Message, Currency>(0, "currencyField", Message.class, "currencyField", Currency.class, null) {
        private final static long serialVersionUID = 1L;

        public final void setValue(Message node, Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            }
            else {
                node.setCurrencyField(value);
            }
        }

        public final Currency getValue(Message node) {
            return node.getCurrencyField();
        }

        // Returns false for an unset currencyField without touching target.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasCurrencyField()) {
                return false;
            }
            else {
                return super.appendValueTo(node, target);
            }
        }

        public final boolean isFieldSet(Message node) {
            return node.hasCurrencyField();
        }
    };
    // Accessor for stringField under StringField and stringField; null clears bit 26 instead of
    // storing null.
    private final static RogField<Message, String> _accStringField = new RogField<Message, String>(0, "stringField", Message.class, "stringField", String.class, null) {
        private final static long serialVersionUID = 1L;

        public final void setValue(Message node, String value) {
            if (value == null) {
                node.clearStringField();
            }
            else {
                node.setStringField(value);
            }
        }

        public final String getValue(Message node) {
            return node.getStringField();
        }

        // Appends the stored text when bit 26 is up; the null check guards the append, though
        // setStringField only raises the bit for non-null text.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasStringField()) {
                return false;
            }
            else {
                String value = node.getStringField();
                if (value != null) {
                    target.append(value);
                    return true;
                }
                else {
                    return false;
                }
            }
        }

        public final boolean isFieldSet(Message node) {
            return node.hasStringField();
        }
    };
    // Accessor for pooledStringField under PooledStringField and pooledStringField; null clears
    // bit 28.
    private final static RogField<Message, String> _accPooledStringField = new RogField<Message, String>(0, "pooledStringField", Message.class, "pooledStringField", String.class, null) {
        private final static long serialVersionUID = 1L;

        public final void setValue(Message node, String value) {
            if (value == null) {
                node.clearPooledStringField();
            }
            else {
                node.setPooledStringField(value);
            }
        }

        public final String getValue(Message node) {
            return node.getPooledStringField();
        }

        // Appends the stored text when bit 28 is up and the value is non-null, otherwise returns
        // false.
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasPooledStringField()) {
                return false;
            }
            else {
                String value = node.getPooledStringField();
                if (value != null) {
                    target.append(value);
                    return true;
                }
                else {
                    return false;
                }
            }
        }

        public final boolean isFieldSet(Message node) {
            return node.hasPooledStringField();
        }
    };

    // Name-to-accessor table behind the reflector methods. Sixteen scalar fields are registered,
    // each under a capitalized and a lower-camel key, for 32 entries; array fields, childField and
    // childArrayField have no entry, so single-name lookups for them return null or false. The
    // table is filled once in the static block below and only read afterwards.
    private final static java.util.HashMap<String, RogField<Message, ?>> reflectableFields = new java.util.HashMap<String, RogField<Message, ?>>(16);
    /* package */static {

        // #region accessors map initialization
        reflectableFields.put("EnumField", _accEnumField);
        // Each accessor goes in twice so a caller may spell the name with either leading case;
        // both keys point at the same RogField instance.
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
        // #endregion
    }
    // #region Fields - _xFieldBitmask_.
    @JsonProperty(value = "_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // #endregion
    // #region Fields - EnumField.
    private com.prilavia.adm.test.unit.json.Enumeration _enumField;
    // #endregion
    // #region Fields - IntEnumField.
    private com.prilavia.adm.test.unit.json.IntEnumeration _intEnumField;
    // #endregion
    // #region Fields - CharEnumField.
    private com.prilavia.adm.test.unit.json.CharEnumeration _charEnumField;
    // #endregion
    // #region Fields - StringEnumField.
    private com.prilavia.adm.test.unit.json.StringEnumeration _stringEnumField;
    // #endregion
    // #region Fields - BooleanField.
    private boolean _booleanField;
    // #endregion
    // #region Fields - ByteField.
    private byte _byteField;
    // #endregion
    // #region Fields - CharField.
    private char _charField;
    // #endregion
    // #region Fields - ShortField.
    private short _shortField;
    // #endregion
    // #region Fields - IntField.
    private int _intField;
    // #endregion
    // #region Fields - LongField.
    private long _longField;
    // #endregion
    // #region Fields - FloatField.
    private float _floatField;
    // #endregion
    // #region Fields - DoubleField.
    private double _doubleField;
    // #endregion
    // #region Fields - DateField.
    private java.util.Date _dateField;
    // #endregion
    // #region Fields - CurrencyField.
    private java.util.Currency _currencyField;
    // #endregion
    // #region Fields - EnumArrayField.
    private com.prilavia.adm.test.unit.json.Enumeration[] _enumArrayField;
    // #endregion
    // #region Fields - IntEnumArrayField.
    private com.prilavia.adm.test.unit.json.IntEnumeration[] _intEnumArrayField;
    // #endregion
    // #region Fields - CharEnumArrayField.
    private com.prilavia.adm.test.unit.json.CharEnumeration[] _charEnumArrayField;
    // #endregion
    // #region Fields - StringEnumArrayField.
    private com.prilavia.adm.test.unit.json.StringEnumeration[] _stringEnumArrayField;
    // #endregion
    // #region Fields - BooleanArrayField.
    private boolean[] _booleanArrayField;
    // #endregion
    // #region Fields - ByteArrayField.
    private byte[] _byteArrayField;
    // #endregion
    // #region Fields - CharArrayField.
    private char[] _charArrayField;
    // #endregion
    // #region Fields - ShortArrayField.
    private short[] _shortArrayField;
    // #endregion
    // #region Fields - IntArrayField.
    private int[] _intArrayField;
    // #endregion
    // #region Fields - LongArrayField.
    private long[] _longArrayField;
    // #endregion
    // #region Fields - FloatArrayField.
    private float[] _floatArrayField;
    // #endregion
    // #region Fields - DoubleArrayField.
    private double[] _doubleArrayField;
    // #endregion
    // #region Fields - StringField.
    private String _stringField;
    // #endregion
    // #region Fields - StringArrayField.
    private String[] _stringArrayField;
    // #endregion
    // #region Fields - PooledStringField.
    private String _pooledStringField;
    // #endregion
    // #region Fields - DateArrayField.
    private java.util.Date[] _dateArrayField;
    // #endregion
    // #region Fields - CurrencyArrayField.
    private java.util.Currency[] _currencyArrayField;
    // #endregion
    // #region Fields - ChildField.
    private com.prilavia.adm.test.unit.json.Child2 _childField;
    // #endregion
    // #region Fields - ChildArrayField.
    private com.prilavia.adm.test.unit.json.Child2[] _childArrayField;
    // #endregion
    // #region Fields - xRogType.
    @JsonProperty(value = "xRogType")
    private short _xRogType;
    // #endregion

    /* package */Message() throws Exception {
        // Delegates with no id and no JSON, so the node starts with every bit down and only the
        // reflector registration in the other constructor does any work.
        this(null, null);
    }

    /*package*/Message(UUID id, String json) throws Exception {
        // The three short values match vfid, ofid and typeId in this class's AdmFactoryInfo
        // annotation; the id and the final false are handed to RogNode unchanged.
        super((short) -1, (short) -1, (short) 1, id, false);
        // JSON is parsed only after the RogNode constructor has run, since deserializeFromJson
        // clears content and then updates this instance through setters that read the inherited
        // readOnly flag.
        if (json != null) {
            deserializeFromJson(json);
        }
        // Hands this node to RogNode as its own MessageReflector; it runs after any JSON load, so
        // a parse failure throws before registration happens.
        setMessageReflector(this);
    }

    // #region Factory methods
    public static com.prilavia.adm.test.unit.json.Message create() {
        // Instances are obtained through Factory rather than the package-private constructors;
        // this and the following create methods only forward their arguments.
        return Factory.createMessage();
    }

    public static com.prilavia.adm.test.unit.json.Message create(UUID id) {
        return Factory.createMessage(id);
    }

    // Forwards the JSON text to Factory, which builds and fills a new Message.
    public static com.prilavia.adm.test.unit.json.Message createFromJson(String json) {
        return Factory.createMessageFromJson(json);
    }

    // ByteBuffer variant of the JSON factory; what happens to the buffer's position is up to
    // Factory.
    public static com.prilavia.adm.test.unit.json.Message createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createMessageFromSerializedJson(serializedJson);
    }

    public static com.prilavia.adm.test.unit.json.Message createFromSerializedJson(byte[] serializedJson) {
        return Factory.createMessageFromSerializedJson(serializedJson);
    }

    // Alias that forwards the same byte array to createFromSerializedJson.
    public static com.prilavia.adm.test.unit.json.Message createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    // #endregion
    // #region content management methods
    public final void clearContent() {
        // Resets each field to its empty state, lowering all 33 bits. The clear methods assign
        // directly and don't consult readOnly, unlike the setters. Each held Child2 gets its own
        // clearContent before its reference is dropped, so a child still referenced elsewhere is
        // emptied as well.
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
        // The child is emptied first because clearChildField only drops this node's reference and
        // would leave the child's content intact.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        if (getChildArrayField() != null) {
            // Null slots in the child array are skipped; each non-null element is emptied in turn
            // before the array itself is released.
            for (com.prilavia.adm.test.unit.json.Child2 v : getChildArrayField()) {
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        clearChildArrayField();
    }

    // #endregion
    // #region Protobuf Serialization methods
    public final com.google.protobuf.Message serializeToProtobuf() {
        // This type's content is carried as JSON, so a Protobuf form is not offered; every call
        // ends in UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public final String serializeToJson() {
        // Returns the JSON text that sync leaves in the message slot. Each call re-runs sync and
        // encodes the whole object again, and the finally block empties that slot even when sync
        // throws, so the text outlives the call only in the returned String.
        try {
            // setup message
            sync();

            // The cast holds because sync stores a String through setMessage(5, ...), the same
            // slot read here.
            return (String) getMessage();
        }
        finally {
            // setup message to free memory copy
            setMessage(5, null);
        }
    }

    // #endregion
    // #region Deserialization methods
    public final Message deserializeFromProtobuf(com.google.protobuf.Message message) {
        // Decoding from Protobuf is not offered either; any call throws
        // UnsupportedOperationException and this node is left untouched.
        throw new UnsupportedOperationException();
    }

    // Replaces this object's content with what the JSON text holds and returns this, so the call
    // can be chained.
    public final Message deserializeFromJson(String json) {
        try {
            // Clearing first matters because Jackson's update reader only calls setters for
            // properties present in the text; without it, fields missing from the JSON would keep
            // their old values and bits.
            clearContent();
            // withValueToUpdate makes Jackson populate this instance instead of creating a new
            // one, so values arrive through the annotated setters with their readOnly check and
            // bit updates.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Empties the message slot so no JSON text from an earlier sync is kept beside the
            // newly loaded content.
            setMessage(5, null);
            return this;
        }
        catch (Exception e) {
            // Checked Jackson exceptions and runtime failures alike are wrapped, so callers see
            // one RuntimeException whose cause is the original problem.
            throw new RuntimeException(e);
        }
    }

    // #endregion
    // #region readOnly compliance
    public final void setAsReadOnly() {
        // Marks this node read only through RogNode, then does the same for childField and every
        // non-null element of childArrayField, so setters anywhere in the tree throw
        // IllegalStateException afterwards. Scalar and array fields need no work here because
        // their setters check the inherited readOnly flag themselves.
        super.setAsReadOnly();
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }

        // The iterator wraps an empty array when childArrayField is unset, so the loop simply
        // doesn't run in that case.
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.json.Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            com.prilavia.adm.test.unit.json.Child2 v = _childArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    // #endregion
    // #region Compact metadata apis
    public final static int getEnumFieldFieldId() {
        // Fixed id for enumField; being static, it can be read without an instance.
        return 32736;
    }

    // Jackson calls this setter for the enumField property during deserialization, as does user
    // code. A non-null value raises bit 0 (0x1); null is stored and bit 0 is lowered with mask
    // 0xfffffffffffffffe, the complement of 0x1, so the field reads as unset.
    @JsonProperty(value = "enumField")
    public final void setEnumField(com.prilavia.adm.test.unit.json.Enumeration val) {
        // readOnly is inherited from RogNode and checked before any state changes, so a rejected
        // call leaves both value and bit as they were.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._enumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x1L;
        }
        else {
            _fieldBitmask[0] &= 0xfffffffffffffffeL;
        }
    }

    // Fluent form that returns this, letting setters be chained, e.g.
    // Message.create().enumField(e).intField(3); JsonIgnore keeps Jackson from treating it as a
    // property accessor.
    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message enumField(com.prilavia.adm.test.unit.json.Enumeration val) {
        setEnumField(val);
        return this;
    }

    // Jackson serializes through this getter and omits the property when it is null, which, given
    // the setter and clear rules, is exactly when bit 0 is down.
    @JsonProperty(value = "enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.json.Enumeration getEnumField() {
        return _enumField;
    }

    // Checks the bit rather than the reference, and reports absence with ERogFieldNotSetException
    // instead of returning null.
    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    // On a fresh node getEnumField(x) returns x; after setEnumField(y) it returns y, and after
    // clearEnumField it returns x again.
    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Enumeration getEnumField(com.prilavia.adm.test.unit.json.Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    // Drops the reference and lowers bit 0 together, so getEnumField and hasEnumField stay in
    // agreement.
    public final void clearEnumField() {
        this._enumField = null;
        _fieldBitmask[0] &= 0xfffffffffffffffeL;
    }

    // Masks out bit 0 alone, so the other 32 flags sharing the same long don't affect the result.
    public final boolean hasEnumField() {
        return (_fieldBitmask[0] & 0x1L) == 0x1L;
    }

    public final static int getIntEnumFieldFieldId() {
        return 32734;
    }

    // Bit 1 (0x2) tracks intEnumField; a null value lowers it with mask 0xfffffffffffffffd, the
    // complement of 0x2.
    @JsonProperty(value = "intEnumField")
    public final void setIntEnumField(com.prilavia.adm.test.unit.json.IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._intEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x2L;
        }
        else {
            _fieldBitmask[0] &= 0xfffffffffffffffdL;
        }
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message intEnumField(com.prilavia.adm.test.unit.json.IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    @JsonProperty(value = "intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.json.IntEnumeration getIntEnumField() {
        return _intEnumField;
    }

    // Throws ERogFieldNotSetException when bit 1 is down instead of returning null.
    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.json.IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    // Clears the reference and bit 1 without consulting readOnly, which lets clearContent empty
    // the node in any state.
    public final void clearIntEnumField() {
        this._intEnumField = null;
        _fieldBitmask[0] &= 0xfffffffffffffffdL;
    }

    public final boolean hasIntEnumField() {
        return (_fieldBitmask[0] & 0x2L) == 0x2L;
    }

    public final static int getCharEnumFieldFieldId() {
        return 32732;
    }

    // Bit 2 (0x4) tracks charEnumField; null lowers it with mask 0xfffffffffffffffb.
    @JsonProperty(value = "charEnumField")
    public final void setCharEnumField(com.prilavia.adm.test.unit.json.CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._charEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x4L;
        }
        else {
            _fieldBitmask[0] &= 0xfffffffffffffffbL;
        }
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message charEnumField(com.prilavia.adm.test.unit.json.CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @JsonProperty(value = "charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.json.CharEnumeration getCharEnumField() {
        return _charEnumField;
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.json.CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    public final void clearCharEnumField() {
        this._charEnumField = null;
        _fieldBitmask[0] &= 0xfffffffffffffffbL;
    }

    // Reads bit 2 only; for example a bitmask of 0x5 reports charEnumField and enumField set but
    // not intEnumField.
    public final boolean hasCharEnumField() {
        return (_fieldBitmask[0] & 0x4L) == 0x4L;
    }

    public final static int getStringEnumFieldFieldId() {
        return 32730;
    }

    // Bit 3 (0x8) tracks stringEnumField; null lowers it with mask 0xfffffffffffffff7.
    @JsonProperty(value = "stringEnumField")
    public final void setStringEnumField(com.prilavia.adm.test.unit.json.StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._stringEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x8L;
        }
        else {
            _fieldBitmask[0] &= 0xfffffffffffffff7L;
        }
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message stringEnumField(com.prilavia.adm.test.unit.json.StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    @JsonProperty(value = "stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.json.StringEnumeration getStringEnumField() {
        return _stringEnumField;
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringEnumField();
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.json.StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    public final void clearStringEnumField() {
        this._stringEnumField = null;
        _fieldBitmask[0] &= 0xfffffffffffffff7L;
    }

    public final boolean hasStringEnumField() {
        return (_fieldBitmask[0] & 0x8L) == 0x8L;
    }

    // Fixed id for booleanField, available without an instance.
    public final static int getBooleanFieldFieldId() {
        return 32728;
    }

    // Primitive setters have no null case: every call raises bit 4 (0x10), even
    // setBooleanField(false), so hasBooleanField can tell an explicit false from a field never
    // set.
    @JsonProperty(value = "booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._booleanField = val;
        _fieldBitmask[0] |= 0x10L;
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    // A primitive boolean is never null, so NON_NULL never drops it and booleanField is written in
    // every JSON encoding, set or not; reading that JSON back calls setBooleanField and raises bit
    // 4.
    @JsonProperty(value = "booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        return _booleanField;
    }

    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    // The default is returned whenever bit 4 is down, even though the stored value is then false.
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    // Resets the value to false and lowers bit 4 with mask 0xffffffffffffffef, the complement of
    // 0x10.
    public final void clearBooleanField() {
        this._booleanField = false;
        _fieldBitmask[0] &= 0xffffffffffffffefL;
    }

    public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & 0x10L) == 0x10L;
    }

    public final static int getByteFieldFieldId() {
        return 32726;
    }

    // Any byte, 0 included, raises bit 5 (0x20).
    @JsonProperty(value = "byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._byteField = val;
        _fieldBitmask[0] |= 0x20L;
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message byteField(byte val) {
        setByteField(val);
        return this;
    }

    @JsonProperty(value = "byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField() {
        return _byteField;
    }

    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    // Resets to 0 and lowers bit 5 with mask 0xffffffffffffffdf.
    public final void clearByteField() {
        this._byteField = 0;
        _fieldBitmask[0] &= 0xffffffffffffffdfL;
    }

    public final boolean hasByteField() {
        return (_fieldBitmask[0] & 0x20L) == 0x20L;
    }

    public final static int getCharFieldFieldId() {
        return 32724;
    }

    // Any char raises bit 6 (0x40), including the char with code 0.
    @JsonProperty(value = "charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._charField = val;
        _fieldBitmask[0] |= 0x40L;
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message charField(char val) {
        setCharField(val);
        return this;
    }

    @JsonProperty(value = "charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField() {
        return _charField;
    }

    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    // Resets to the char with code 0, a primitive char's default, and lowers bit 6 with mask
    // 0xffffffffffffffbf.
    public final void clearCharField() {
        this._charField = 0;
        _fieldBitmask[0] &= 0xffffffffffffffbfL;
    }

    public final boolean hasCharField() {
        return (_fieldBitmask[0] & 0x40L) == 0x40L;
    }

    public final static int getShortFieldFieldId() {
        return 32722;
    }

    // Any short raises bit 7 (0x80).
    @JsonProperty(value = "shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._shortField = val;
        _fieldBitmask[0] |= 0x80L;
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message shortField(short val) {
        setShortField(val);
        return this;
    }

    @JsonProperty(value = "shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField() {
        return _shortField;
    }

    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    // Resets to 0 and lowers bit 7 with mask 0xffffffffffffff7f.
    public final void clearShortField() {
        this._shortField = 0;
        _fieldBitmask[0] &= 0xffffffffffffff7fL;
    }

    public final boolean hasShortField() {
        return (_fieldBitmask[0] & 0x80L) == 0x80L;
    }

    public final static int getIntFieldFieldId() {
        return 32720;
    }

    // Any int raises bit 8 (0x100), so setIntField(0) counts as set even though the stored value
    // equals the cleared one.
    @JsonProperty(value = "intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._intField = val;
        _fieldBitmask[0] |= 0x100L;
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message intField(int val) {
        setIntField(val);
        return this;
    }

    @JsonProperty(value = "intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return _intField;
    }

    // When bit 8 is down this throws instead of returning the 0 that a cleared field holds.
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    // For example with intField never set, getIntField(-1) returns -1 while getIntField() returns
    // 0.
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    // Resets to 0 and lowers bit 8 with mask 0xfffffffffffffeff.
    public final void clearIntField() {
        this._intField = 0;
        _fieldBitmask[0] &= 0xfffffffffffffeffL;
    }

    public final boolean hasIntField() {
        return (_fieldBitmask[0] & 0x100L) == 0x100L;
    }

    public final static int getLongFieldFieldId() {
        return 32718;
    }

    // Any long raises bit 9 (0x200).
    @JsonProperty(value = "longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._longField = val;
        _fieldBitmask[0] |= 0x200L;
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message longField(long val) {
        setLongField(val);
        return this;
    }

    @JsonProperty(value = "longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField() {
        return _longField;
    }

    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    // Resets to 0 and lowers bit 9 with mask 0xfffffffffffffdff.
    public final void clearLongField() {
        this._longField = 0;
        _fieldBitmask[0] &= 0xfffffffffffffdffL;
    }

    public final boolean hasLongField() {
        return (_fieldBitmask[0] & 0x200L) == 0x200L;
    }

    public final static int getFloatFieldFieldId() {
        return 32716;
    }

    // Any float raises bit 10 (0x400), NaN included.
    @JsonProperty(value = "floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._floatField = val;
        _fieldBitmask[0] |= 0x400L;
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message floatField(float val) {
        setFloatField(val);
        return this;
    }

    @JsonProperty(value = "floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField() {
        return _floatField;
    }

    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    // Resets to 0 and lowers bit 10 with mask 0xfffffffffffffbff.
    public final void clearFloatField() {
        this._floatField = 0;
        _fieldBitmask[0] &= 0xfffffffffffffbffL;
    }

    public final boolean hasFloatField() {
        return (_fieldBitmask[0] & 0x400L) == 0x400L;
    }

    public final static int getDoubleFieldFieldId() {
        return 32714;
    }

    // Any double raises bit 11 (0x800).
    @JsonProperty(value = "doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._doubleField = val;
        _fieldBitmask[0] |= 0x800L;
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    @JsonProperty(value = "doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField() {
        return _doubleField;
    }

    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    // Resets to 0 and lowers bit 11 with mask 0xfffffffffffff7ff.
    public final void clearDoubleField() {
        this._doubleField = 0;
        _fieldBitmask[0] &= 0xfffffffffffff7ffL;
    }

    public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & 0x800L) == 0x800L;
    }

    public final static int getDateFieldFieldId() {
        return 32709;
    }

    // Bit 12 (0x1000) tracks dateField and null lowers it. The Date reference is kept as given, so
    // later changes to that Date object show up in this field.
    @JsonProperty(value = "dateField")
    public final void setDateField(java.util.Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._dateField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x1000L;
        }
        else {
            _fieldBitmask[0] &= 0xffffffffffffefffL;
        }
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message dateField(java.util.Date val) {
        setDateField(val);
        return this;
    }

    @JsonProperty(value = "dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        return _dateField;
    }

    // Accepts epoch milliseconds. Any negative value, including the -1 that
    // getDateFieldAsTimestamp returns for an unset field, stores null and lowers bit 12; for
    // example 0 stores a Date at the epoch and raises the bit, while -5 clears the field.
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        java.util.Date valAsDate = (val >= 0) ? new java.util.Date(val) : null;
        this._dateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] |= 0x1000L;
        }
        else {
            _fieldBitmask[0] &= 0xffffffffffffefffL;
        }
    }

    // Returns -1 when the reference is null, otherwise getTime(); it reads the reference rather
    // than the bit, and the two agree as long as the setters and clear method are used.
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _dateField == null ? -1 : _dateField.getTime();
    }

    @JsonIgnore
    public final java.util.Date getDateFieldOrThrow() {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    // Throws when bit 12 is down, so the -1 used for null is never returned from this variant.
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    @JsonIgnore
    public final java.util.Date getDateField(java.util.Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    // Returns the caller's default instead of -1 when the field is unset.
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    // Drops the Date reference and lowers bit 12 with mask 0xffffffffffffefff.
    public final void clearDateField() {
        this._dateField = null;
        _fieldBitmask[0] &= 0xffffffffffffefffL;
    }

    public final boolean hasDateField() {
        return (_fieldBitmask[0] & 0x1000L) == 0x1000L;
    }

    public final static int getCurrencyFieldFieldId() {
        return 32707;
    }

    // Bit 13 (0x2000) tracks currencyField; null lowers it with mask 0xffffffffffffdfff.
    @JsonProperty(value = "currencyField")
    public final void setCurrencyField(java.util.Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._currencyField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x2000L;
        }
        else {
            _fieldBitmask[0] &= 0xffffffffffffdfffL;
        }
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message currencyField(java.util.Currency val) {
        setCurrencyField(val);
        return this;
    }

    @JsonProperty(value = "currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        return _currencyField;
    }

    @JsonIgnore
    public final java.util.Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    @JsonIgnore
    public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    public final void clearCurrencyField() {
        this._currencyField = null;
        _fieldBitmask[0] &= 0xffffffffffffdfffL;
    }

    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 0x2000L) == 0x2000L;
    }

    // Fixed id for enumArrayField, available without an instance.
    public final static int getEnumArrayFieldFieldId() {
        return 32735;
    }

    // Bit 14 (0x4000) tracks enumArrayField. The array is stored by reference, and a zero-length
    // array still counts as set because only null lowers the bit.
    @JsonProperty(value = "enumArrayField")
    public final void setEnumArrayField(com.prilavia.adm.test.unit.json.Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._enumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x4000L;
        }
        else {
            _fieldBitmask[0] &= 0xffffffffffffbfffL;
        }
    }

    // Builds the array from an XIterator in one of three ways. Null clears the field; an iterator
    // with nothing left after toFirst stores a new zero-length array and leaves the field set. An
    // XArrayIterator gives up its backing array when its window spans all of it, and any other
    // iterator is walked twice, once to count and once to fill.
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.json.Enumeration> val) {
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new com.prilavia.adm.test.unit.json.Enumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.json.Enumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
            com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.json.Enumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.json.Enumeration>) val;
            vArray = a.array();
            // A window shorter than its backing array is copied out: a backing array of 5 with
            // offset 1 and length 3 yields a new 3-element array holding elements 1 to 3.
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.adm.test.unit.json.Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // The counting pass consumes the iterator, so it is rewound with toFirst before the
            // fill pass and again at the end, leaving the caller's iterator back at its start.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.adm.test.unit.json.Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    // Grows the array by one per call: from 2 elements it allocates 3, copies both and puts val
    // last, so n calls copy O(n squared) elements in total. The result goes through
    // setEnumArrayField, which raises bit 14 and is where a read-only node rejects the change; a
    // null val becomes a null element.
    @JsonIgnore
    public final void addEnumArrayField(com.prilavia.adm.test.unit.json.Enumeration val) {
        com.prilavia.adm.test.unit.json.Enumeration[] vArray;
        if (_enumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.json.Enumeration[1];
            vArray[0] = val;
        }
        else {
            // add element to existing array
            vArray = new com.prilavia.adm.test.unit.json.Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message enumArrayField(com.prilavia.adm.test.unit.json.Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    // Copies the list into a fresh array of the same size, element by element. Null and empty
    // lists both clear the field, whereas setEnumArrayFieldFrom keeps the field set with a
    // zero-length array for an empty iterator.
    @JsonIgnore
    public final void setEnumArrayFieldList(List<com.prilavia.adm.test.unit.json.Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= 0xffffffffffffbfffL;
            this._enumArrayField = null;
        }
        else {
            this._enumArrayField = new com.prilavia.adm.test.unit.json.Enumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                this._enumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x4000L;
        }
    }

    // NON_EMPTY omits both null and zero-length arrays from the JSON, so an empty but set array is
    // not written and a JSON round trip leaves this field unset.
    @JsonProperty(value = "enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.json.Enumeration[] getEnumArrayField() {
        return _enumArrayField;
    }

    // Falls back to Enumeration.EMPTY_ARRAY so callers can loop without a null check.
    public final com.prilavia.adm.test.unit.json.Enumeration[] getEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.json.Enumeration[] val = getEnumArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.json.Enumeration.EMPTY_ARRAY;
    }

    // Returns a new XIndexedList filled element by element; adding to or removing from it doesn't
    // touch this field's array, and an unset field gives an empty list rather than null.
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.Enumeration> list = null;
        if (_enumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.Enumeration>(_enumArrayField.length);
            for (int i = 0; i < _enumArrayField.length; i++) {
                list.add(_enumArrayField[i]);
            }
        }
        else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.Enumeration>(0);
        }
        return list;
    }

    // Iterates the current array, or the shared empty one when the field is unset, so the iterator
    // has nothing to return for an unset field instead of failing.
    @JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.json.Enumeration> getEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.json.Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    // Drops the array and lowers bit 14 with mask 0xffffffffffffbfff.
    public final void clearEnumArrayField() {
        this._enumArrayField = null;
        _fieldBitmask[0] &= 0xffffffffffffbfffL;
    }

    public final static int getIntEnumArrayFieldFieldId() {
        return 32733;
    }

    // Bit 15 (0x8000) tracks intEnumArrayField; only null lowers it, with mask 0xffffffffffff7fff.
    @JsonProperty(value = "intEnumArrayField")
    public final void setIntEnumArrayField(com.prilavia.adm.test.unit.json.IntEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._intEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x8000L;
        }
        else {
            _fieldBitmask[0] &= 0xffffffffffff7fffL;
        }
    }

    // Same three cases as setEnumArrayFieldFrom: null clears, an exhausted iterator stores a new
    // zero-length array, and array-backed iterators hand over or copy their window.
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.json.IntEnumeration> val) {
        if (val == null) {
            setIntEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntEnumArrayField(new com.prilavia.adm.test.unit.json.IntEnumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.json.IntEnumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
            com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.json.IntEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.json.IntEnumeration>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.adm.test.unit.json.IntEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.adm.test.unit.json.IntEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntEnumArrayField(vArray);
    }

    // Appends by copying into an array one longer; the readOnly check happens in
    // setIntEnumArrayField after the copy is built.
    @JsonIgnore
    public final void addIntEnumArrayField(com.prilavia.adm.test.unit.json.IntEnumeration val) {
        com.prilavia.adm.test.unit.json.IntEnumeration[] vArray;
        if (_intEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.json.IntEnumeration[1];
            vArray[0] = val;
        }
        else {
            // add element to existing array
            vArray = new com.prilavia.adm.test.unit.json.IntEnumeration[_intEnumArrayField.length + 1];
            System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message intEnumArrayField(com.prilavia.adm.test.unit.json.IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    // An empty list clears the field and bit 15, unlike an empty iterator passed to
    // setIntEnumArrayFieldFrom.
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<com.prilavia.adm.test.unit.json.IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= 0xffffffffffff7fffL;
            this._intEnumArrayField = null;
        }
        else {
            this._intEnumArrayField = new com.prilavia.adm.test.unit.json.IntEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                this._intEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x8000L;
        }
    }

    @JsonProperty(value = "intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.json.IntEnumeration[] getIntEnumArrayField() {
        return _intEnumArrayField;
    }

    public final com.prilavia.adm.test.unit.json.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.json.IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.json.IntEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.IntEnumeration> list = null;
        if (_intEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.IntEnumeration>(_intEnumArrayField.length);
            for (int i = 0; i < _intEnumArrayField.length; i++) {
                list.add(_intEnumArrayField[i]);
            }
        }
        else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.IntEnumeration>(0);
        }
        return list;
    }

    @JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.json.IntEnumeration> getIntEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.json.IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    public final void clearIntEnumArrayField() {
        this._intEnumArrayField = null;
        _fieldBitmask[0] &= 0xffffffffffff7fffL;
    }

    public final static int getCharEnumArrayFieldFieldId() {
        return 32731;
    }

    // Bit 16 (0x10000) tracks charEnumArrayField; null lowers it with mask 0xfffffffffffeffff.
    @JsonProperty(value = "charEnumArrayField")
    public final void setCharEnumArrayField(com.prilavia.adm.test.unit.json.CharEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._charEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x10000L;
        }
        else {
            _fieldBitmask[0] &= 0xfffffffffffeffffL;
        }
    }

    // Counts, allocates and fills when the iterator isn't array-backed, then rewinds it so the
    // caller can reuse it.
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.json.CharEnumeration> val) {
        if (val == null) {
            setCharEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharEnumArrayField(new com.prilavia.adm.test.unit.json.CharEnumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.json.CharEnumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
            com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.json.CharEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.json.CharEnumeration>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.adm.test.unit.json.CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.adm.test.unit.json.CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }

    @JsonIgnore
    public final void addCharEnumArrayField(com.prilavia.adm.test.unit.json.CharEnumeration val) {
        com.prilavia.adm.test.unit.json.CharEnumeration[] vArray;
        if (_charEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.json.CharEnumeration[1];
            vArray[0] = val;
        }
        else {
            // add element to existing array
            vArray = new com.prilavia.adm.test.unit.json.CharEnumeration[_charEnumArrayField.length + 1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message charEnumArrayField(com.prilavia.adm.test.unit.json.CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    // Null and empty lists both leave the field unset; any other list is copied into a new array.
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<com.prilavia.adm.test.unit.json.CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= 0xfffffffffffeffffL;
            this._charEnumArrayField = null;
        }
        else {
            this._charEnumArrayField = new com.prilavia.adm.test.unit.json.CharEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                this._charEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x10000L;
        }
    }

    @JsonProperty(value = "charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.json.CharEnumeration[] getCharEnumArrayField() {
        return _charEnumArrayField;
    }

    public final com.prilavia.adm.test.unit.json.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.json.CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.json.CharEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.CharEnumeration> list = null;
        if (_charEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.CharEnumeration>(_charEnumArrayField.length);
            for (int i = 0; i < _charEnumArrayField.length; i++) {
                list.add(_charEnumArrayField[i]);
            }
        }
        else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.CharEnumeration>(0);
        }
        return list;
    }

    @JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.json.CharEnumeration> getCharEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.json.CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    public final void clearCharEnumArrayField() {
        this._charEnumArrayField = null;
        _fieldBitmask[0] &= 0xfffffffffffeffffL;
    }

    public final static int getStringEnumArrayFieldFieldId() {
        return 32729;
    }

    // Bit 17 (0x20000) tracks stringEnumArrayField; null lowers it with mask 0xfffffffffffdffff.
    @JsonProperty(value = "stringEnumArrayField")
    public final void setStringEnumArrayField(com.prilavia.adm.test.unit.json.StringEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._stringEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x20000L;
        }
        else {
            _fieldBitmask[0] &= 0xfffffffffffdffffL;
        }
    }

    // For an XArrayIterator whose window covers its whole array, that same array becomes the field
    // value without a copy in this method.
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.json.StringEnumeration> val) {
        if (val == null) {
            setStringEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringEnumArrayField(new com.prilavia.adm.test.unit.json.StringEnumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.json.StringEnumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
            com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.json.StringEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.json.StringEnumeration>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.adm.test.unit.json.StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.adm.test.unit.json.StringEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }

    // Each call reallocates; adding 3 elements to an unset field allocates arrays of 1, 2 and 3 in
    // turn.
    @JsonIgnore
    public final void addStringEnumArrayField(com.prilavia.adm.test.unit.json.StringEnumeration val) {
        com.prilavia.adm.test.unit.json.StringEnumeration[] vArray;
        if (_stringEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.json.StringEnumeration[1];
            vArray[0] = val;
        }
        else {
            // add element to existing array
            vArray = new com.prilavia.adm.test.unit.json.StringEnumeration[_stringEnumArrayField.length + 1];
            System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message stringEnumArrayField(com.prilavia.adm.test.unit.json.StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<com.prilavia.adm.test.unit.json.StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= 0xfffffffffffdffffL;
            this._stringEnumArrayField = null;
        }
        else {
            this._stringEnumArrayField = new com.prilavia.adm.test.unit.json.StringEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                this._stringEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x20000L;
        }
    }

    @JsonProperty(value = "stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.json.StringEnumeration[] getStringEnumArrayField() {
        return _stringEnumArrayField;
    }

    public final com.prilavia.adm.test.unit.json.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.json.StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.json.StringEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.StringEnumeration> list = null;
        if (_stringEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.StringEnumeration>(_stringEnumArrayField.length);
            for (int i = 0; i < _stringEnumArrayField.length; i++) {
                list.add(_stringEnumArrayField[i]);
            }
        }
        else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.json.StringEnumeration>(0);
        }
        return list;
    }

    @JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.json.StringEnumeration> getStringEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.json.StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    public final void clearStringEnumArrayField() {
        this._stringEnumArrayField = null;
        _fieldBitmask[0] &= 0xfffffffffffdffffL;
    }

    public final static int getBooleanArrayFieldFieldId() {
        return 32727;
    }

    // Bit 18 (0x40000) tracks booleanArrayField; null lowers it with mask 0xfffffffffffbffff.
    @JsonProperty(value = "booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._booleanArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x40000L;
        }
        else {
            _fieldBitmask[0] &= 0xfffffffffffbffffL;
        }
    }

    // An exhausted iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY rather than a new
    // array, so every empty boolean array set this way is the same instance.
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val) {
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        boolean[] vArray;
        // The XBooleanArrayIterator branch mirrors the object-array case: whole-array windows are
        // kept, partial windows copied from offset for length elements.
        if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
            com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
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

    // Allocates length plus one, copies the old values and writes val last before setting the new
    // array.
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        boolean[] vArray;
        if (_booleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        }
        else {
            // add element to existing array
            vArray = new boolean[_booleanArrayField.length + 1];
            System.arraycopy(_booleanArrayField, 0, vArray, 0, _booleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setBooleanArrayField(vArray);
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @JsonProperty(value = "booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return _booleanArrayField;
    }

    // Returns the stored array, or the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY when unset.
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        return _booleanArrayField != null ? _booleanArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @JsonIgnore
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
        return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    public final void clearBooleanArrayField() {
        this._booleanArrayField = null;
        _fieldBitmask[0] &= 0xfffffffffffbffffL;
    }

    public final static int getByteArrayFieldFieldId() {
        return 32725;
    }

    // Bit 19 (0x80000) tracks byteArrayField; null lowers it with mask 0xfffffffffff7ffff.
    @JsonProperty(value = "byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._byteArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x80000L;
        }
        else {
            _fieldBitmask[0] &= 0xfffffffffff7ffffL;
        }
    }

    // Empty iterators store the shared AdmRuntime.EMPTY_BYTE_ARRAY; others are counted and copied
    // unless they are whole-array XByteArrayIterators.
    @JsonIgnore
    public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val) {
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        byte[] vArray;
        if (val instanceof com.prilavia.lang.XByteArrayIterator) {
            com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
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

    // Copy-and-append growth: 4 existing bytes become a new 5-byte array with val at index 4.
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        byte[] vArray;
        if (_byteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        }
        else {
            // add element to existing array
            vArray = new byte[_byteArrayField.length + 1];
            System.arraycopy(_byteArrayField, 0, vArray, 0, _byteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setByteArrayField(vArray);
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @JsonProperty(value = "byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return _byteArrayField;
    }

    public final byte[] getByteArrayFieldEmptyIfNull() {
        return _byteArrayField != null ? _byteArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @JsonIgnore
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
        return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    public final void clearByteArrayField() {
        this._byteArrayField = null;
        _fieldBitmask[0] &= 0xfffffffffff7ffffL;
    }

    public final static int getCharArrayFieldFieldId() {
        return 32723;
    }

    // Bit 20 (0x100000) tracks charArrayField; null lowers it with mask 0xffffffffffefffff.
    @JsonProperty(value = "charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._charArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x100000L;
        }
        else {
            _fieldBitmask[0] &= 0xffffffffffefffffL;
        }
    }

    // Same null, empty and array-backed handling as the other primitive array setters, with
    // AdmRuntime.EMPTY_CHAR_ARRAY for the empty case.
    @JsonIgnore
    public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) {
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        char[] vArray;
        if (val instanceof com.prilavia.lang.XCharArrayIterator) {
            com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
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

    @JsonIgnore
    public final void addCharArrayField(char val) {
        char[] vArray;
        if (_charArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        }
        else {
            // add element to existing array
            vArray = new char[_charArrayField.length + 1];
            System.arraycopy(_charArrayField, 0, vArray, 0, _charArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharArrayField(vArray);
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @JsonProperty(value = "charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return _charArrayField;
    }

    public final char[] getCharArrayFieldEmptyIfNull() {
        return _charArrayField != null ? _charArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @JsonIgnore
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
        return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    public final void clearCharArrayField() {
        this._charArrayField = null;
        _fieldBitmask[0] &= 0xffffffffffefffffL;
    }

    public final static int getShortArrayFieldFieldId() {
        return 32721;
    }

    // Bit 21 (0x200000) tracks shortArrayField; null lowers it with mask 0xffffffffffdfffff.
    @JsonProperty(value = "shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._shortArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x200000L;
        }
        else {
            _fieldBitmask[0] &= 0xffffffffffdfffffL;
        }
    }

    // Rewinds the iterator twice when it must count first, so it ends at its start whatever path
    // is taken past the empty check.
    @JsonIgnore
    public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val) {
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        short[] vArray;
        if (val instanceof com.prilavia.lang.XShortArrayIterator) {
            com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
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

    @JsonIgnore
    public final void addShortArrayField(short val) {
        short[] vArray;
        if (_shortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        }
        else {
            // add element to existing array
            vArray = new short[_shortArrayField.length + 1];
            System.arraycopy(_shortArrayField, 0, vArray, 0, _shortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setShortArrayField(vArray);
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @JsonProperty(value = "shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return _shortArrayField;
    }

    public final short[] getShortArrayFieldEmptyIfNull() {
        return _shortArrayField != null ? _shortArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @JsonIgnore
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
        return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    public final void clearShortArrayField() {
        this._shortArrayField = null;
        _fieldBitmask[0] &= 0xffffffffffdfffffL;
    }

    public final static int getIntArrayFieldFieldId() {
        return 32719;
    }

    // Bit 22 (0x400000) tracks intArrayField; null lowers it with mask 0xffffffffffbfffff.
    @JsonProperty(value = "intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._intArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x400000L;
        }
        else {
            _fieldBitmask[0] &= 0xffffffffffbfffffL;
        }
    }

    // A whole-array XIntArrayIterator hands over its backing int array uncopied; a partial window
    // of, say, offset 2 and length 4 produces a new 4-element array.
    @JsonIgnore
    public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val) {
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        int[] vArray;
        if (val instanceof com.prilavia.lang.XIntArrayIterator) {
            com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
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

    // Reallocates on each call, so building a long array element by element costs quadratic
    // copying.
    @JsonIgnore
    public final void addIntArrayField(int val) {
        int[] vArray;
        if (_intArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        }
        else {
            // add element to existing array
            vArray = new int[_intArrayField.length + 1];
            System.arraycopy(_intArrayField, 0, vArray, 0, _intArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntArrayField(vArray);
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @JsonProperty(value = "intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return _intArrayField;
    }

    public final int[] getIntArrayFieldEmptyIfNull() {
        return _intArrayField != null ? _intArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
    }

    @JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    public final void clearIntArrayField() {
        this._intArrayField = null;
        _fieldBitmask[0] &= 0xffffffffffbfffffL;
    }

    public final static int getLongArrayFieldFieldId() {
        return 32717;
    }

    // Bit 23 (0x800000) tracks longArrayField; null lowers it with mask 0xffffffffff7fffff.
    @JsonProperty(value = "longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._longArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x800000L;
        }
        else {
            _fieldBitmask[0] &= 0xffffffffff7fffffL;
        }
    }

    // An exhausted iterator stores the shared AdmRuntime.EMPTY_LONG_ARRAY and keeps the field set.
    @JsonIgnore
    public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) {
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        long[] vArray;
        if (val instanceof com.prilavia.lang.XLongArrayIterator) {
            com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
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

    @JsonIgnore
    public final void addLongArrayField(long val) {
        long[] vArray;
        if (_longArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        }
        else {
            // add element to existing array
            vArray = new long[_longArrayField.length + 1];
            System.arraycopy(_longArrayField, 0, vArray, 0, _longArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setLongArrayField(vArray);
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @JsonProperty(value = "longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return _longArrayField;
    }

    public final long[] getLongArrayFieldEmptyIfNull() {
        return _longArrayField != null ? _longArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @JsonIgnore
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    public final void clearLongArrayField() {
        this._longArrayField = null;
        _fieldBitmask[0] &= 0xffffffffff7fffffL;
    }

    public final static int getFloatArrayFieldFieldId() {
        return 32715;
    }

    // Bit 24 (0x1000000) tracks floatArrayField; null lowers it with mask 0xfffffffffeffffff.
    @JsonProperty(value = "floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._floatArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x1000000L;
        }
        else {
            _fieldBitmask[0] &= 0xfffffffffeffffffL;
        }
    }

    // Non-array iterators are counted, rewound, copied and rewound again before the new array is
    // set.
    @JsonIgnore
    public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) {
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        float[] vArray;
        if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
            com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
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

    @JsonIgnore
    public final void addFloatArrayField(float val) {
        float[] vArray;
        if (_floatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        }
        else {
            // add element to existing array
            vArray = new float[_floatArrayField.length + 1];
            System.arraycopy(_floatArrayField, 0, vArray, 0, _floatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setFloatArrayField(vArray);
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @JsonProperty(value = "floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return _floatArrayField;
    }

    public final float[] getFloatArrayFieldEmptyIfNull() {
        return _floatArrayField != null ? _floatArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @JsonIgnore
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    public final void clearFloatArrayField() {
        this._floatArrayField = null;
        _fieldBitmask[0] &= 0xfffffffffeffffffL;
    }

    public final static int getDoubleArrayFieldFieldId() {
        return 32713;
    }

    // Bit 25 (0x2000000) tracks doubleArrayField; null lowers it with mask 0xfffffffffdffffff.
    @JsonProperty(value = "doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._doubleArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x2000000L;
        }
        else {
            _fieldBitmask[0] &= 0xfffffffffdffffffL;
        }
    }

    // Empty iterators store AdmRuntime.EMPTY_DOUBLE_ARRAY; array-backed ones give up or copy their
    // window as in the other variants.
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        double[] vArray;
        if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
            com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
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

    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        double[] vArray;
        if (_doubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        }
        else {
            // add element to existing array
            vArray = new double[_doubleArrayField.length + 1];
            System.arraycopy(_doubleArrayField, 0, vArray, 0, _doubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDoubleArrayField(vArray);
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @JsonProperty(value = "doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return _doubleArrayField;
    }

    public final double[] getDoubleArrayFieldEmptyIfNull() {
        return _doubleArrayField != null ? _doubleArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @JsonIgnore
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    public final void clearDoubleArrayField() {
        this._doubleArrayField = null;
        _fieldBitmask[0] &= 0xfffffffffdffffffL;
    }

    public final static int getStringFieldFieldId() {
        return 32712;
    }

    // Bit 26 (0x4000000) tracks stringField; null stores null and lowers it with mask
    // 0xfffffffffbffffff.
    @JsonProperty(value = "stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._stringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x4000000L;
        }
        else {
            _fieldBitmask[0] &= 0xfffffffffbffffffL;
        }
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message stringField(String val) {
        setStringField(val);
        return this;
    }

    // Fluent variant taking an XString; it stores that XString's getValue() through
    // setStringFieldFrom, with a null argument clearing the field.
    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message stringField(com.prilavia.lang.XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @JsonProperty(value = "stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _stringField;
    }

    // An uninitialized XString clears the field; an initialized but mutable one is refused with
    // IllegalArgumentException; only an immutable one has its getValue() stored.
    @JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val) {
        if (!val.isInitialized()) {
            setStringField((String) null);
        }
        else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        else {
            setStringField(val.getValue());
        }
    }

    // Stores the decimal text of val, e.g. 42 becomes the text 42 and bit 26 is raised; any long,
    // negatives included, yields non-null text and so always sets the field.
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    // Returns null when no text is held, otherwise a new value built by the caller's factory from
    // the stored String.
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        else {
            return null;
        }
    }

    @JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    // Writes the current text into the caller's XString, passing null through to setValue when the
    // field is unset.
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val) {
        val.setValue(getStringField());
    }

    // Wraps the stored String in a new XString via XString.create each call.
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    // Throws before the factory is touched when bit 26 is down.
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @JsonIgnore
    public final void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    // Returns the caller's default object itself, not a factory-made copy, when the field is
    // unset.
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    // When unset, val.setValue receives the default XString itself rather than a String.
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }

    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    // Drops the text and lowers bit 26 without the readOnly check the setters make.
    public final void clearStringField() {
        this._stringField = null;
        _fieldBitmask[0] &= 0xfffffffffbffffffL;
    }

    public final boolean hasStringField() {
        return (_fieldBitmask[0] & 0x4000000L) == 0x4000000L;
    }

    public final static int getStringArrayFieldFieldId() {
        return 32711;
    }

    // Bit 27 (0x8000000) tracks stringArrayField; null lowers it with mask 0xfffffffff7ffffff.
    @JsonProperty(value = "stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._stringArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x8000000L;
        }
        else {
            _fieldBitmask[0] &= 0xfffffffff7ffffffL;
        }
    }

    // An exhausted iterator stores AdmRuntime.EMPTY_STRING_ARRAY; otherwise the same array-backed
    // or count-and-copy paths apply.
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val) {
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        String[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
            com.prilavia.lang.XArrayIterator<String> a = (com.prilavia.lang.XArrayIterator<String>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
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

    // A null String is appended as a null element; the field itself still becomes set because the
    // new array is non-null.
    @JsonIgnore
    public final void addStringArrayField(String val) {
        String[] vArray;
        if (_stringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        }
        else {
            // add element to existing array
            vArray = new String[_stringArrayField.length + 1];
            System.arraycopy(_stringArrayField, 0, vArray, 0, _stringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @JsonProperty(value = "stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return _stringArrayField;
    }

    public final String[] getStringArrayFieldEmptyIfNull() {
        return _stringArrayField != null ? _stringArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @JsonIgnore
    public final com.prilavia.lang.XIterator<String> getStringArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
    }

    public final void clearStringArrayField() {
        this._stringArrayField = null;
        _fieldBitmask[0] &= 0xfffffffff7ffffffL;
    }

    public final static int getPooledStringFieldFieldId() {
        return 32710;
    }

    // Bit 28 (0x10000000) tracks pooledStringField; the String is stored as given and null lowers
    // the bit with mask 0xffffffffefffffff.
    @JsonProperty(value = "pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._pooledStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x10000000L;
        }
        else {
            _fieldBitmask[0] &= 0xffffffffefffffffL;
        }
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message pooledStringField(com.prilavia.lang.XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    @JsonProperty(value = "pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _pooledStringField;
    }

    // Same rules as lendStringField: uninitialized clears, mutable is refused, immutable has its
    // value stored.
    @JsonIgnore
    public final void lendPooledStringField(com.prilavia.lang.XString val) {
        if (!val.isInitialized()) {
            setPooledStringField((String) null);
        }
        else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        else {
            setPooledStringField(val.getValue());
        }
    }

    // Stores String.valueOf(val), so any long value sets the field with its decimal text.
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        String val = getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        else {
            return null;
        }
    }

    // A null XString clears the field; otherwise its getValue() result is stored, and a null
    // result also clears it.
    @JsonIgnore
    public final void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val) {
        val.setValue(getPooledStringField());
    }

    @JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }

    // isValid requires this field, so this variant is the one that fails loudly when bit 28 is
    // down.
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();
    }

    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }

    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }

    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldUnsafe();
    }

    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        }
        return getPooledStringFieldTo(factory);
    }

    @JsonIgnore
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }

    @JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    // Drops the text and lowers bit 28.
    public final void clearPooledStringField() {
        this._pooledStringField = null;
        _fieldBitmask[0] &= 0xffffffffefffffffL;
    }

    public final boolean hasPooledStringField() {
        return (_fieldBitmask[0] & 0x10000000L) == 0x10000000L;
    }

    public final static int getDateArrayFieldFieldId() {
        return 32708;
    }

    // Bit 29 (0x20000000) tracks dateArrayField; null lowers it with mask 0xffffffffdfffffff.
    @JsonProperty(value = "dateArrayField")
    public final void setDateArrayField(java.util.Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._dateArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x20000000L;
        }
        else {
            _fieldBitmask[0] &= 0xffffffffdfffffffL;
        }
    }

    // Empty iterators store the shared AdmRuntime.EMPTY_DATE_ARRAY; Date elements are placed by
    // reference in every path.
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val) {
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        java.util.Date[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
            com.prilavia.lang.XArrayIterator<java.util.Date> a = (com.prilavia.lang.XArrayIterator<java.util.Date>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.util.Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new java.util.Date[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDateArrayField(vArray);
    }

    // Grows by one slot per call and keeps each Date reference as passed.
    @JsonIgnore
    public final void addDateArrayField(java.util.Date val) {
        java.util.Date[] vArray;
        if (_dateArrayField == null) {
            vArray = new java.util.Date[1];
            vArray[0] = val;
        }
        else {
            // add element to existing array
            vArray = new java.util.Date[_dateArrayField.length + 1];
            System.arraycopy(_dateArrayField, 0, vArray, 0, _dateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message dateArrayField(java.util.Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @JsonProperty(value = "dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        return _dateArrayField;
    }

    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        return _dateArrayField != null ? _dateArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Date> getDateArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<java.util.Date>(getDateArrayFieldEmptyIfNull());
    }

    public final void clearDateArrayField() {
        this._dateArrayField = null;
        _fieldBitmask[0] &= 0xffffffffdfffffffL;
    }

    public final static int getCurrencyArrayFieldFieldId() {
        return 32706;
    }

    // Bit 30 (0x40000000) tracks currencyArrayField; null lowers it with mask 0xffffffffbfffffff.
    @JsonProperty(value = "currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._currencyArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x40000000L;
        }
        else {
            _fieldBitmask[0] &= 0xffffffffbfffffffL;
        }
    }

    // An exhausted iterator stores AdmRuntime.EMPTY_CURRENCY_ARRAY and keeps the field set.
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val) {
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        java.util.Currency[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
            com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator<java.util.Currency>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.util.Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new java.util.Currency[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCurrencyArrayField(vArray);
    }

    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency val) {
        java.util.Currency[] vArray;
        if (_currencyArrayField == null) {
            vArray = new java.util.Currency[1];
            vArray[0] = val;
        }
        else {
            // add element to existing array
            vArray = new java.util.Currency[_currencyArrayField.length + 1];
            System.arraycopy(_currencyArrayField, 0, vArray, 0, _currencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message currencyArrayField(java.util.Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @JsonProperty(value = "currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        return _currencyArrayField;
    }

    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        return _currencyArrayField != null ? _currencyArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    public final void clearCurrencyArrayField() {
        this._currencyArrayField = null;
        _fieldBitmask[0] &= 0xffffffffbfffffffL;
    }

    // Fixed id for childField, available without an instance.
    public final static int getChildFieldFieldId() {
        return 32705;
    }

    // Bit 31 (0x80000000) tracks childField; null lowers it with mask 0xffffffff7fffffff. The
    // Child2 reference is kept as passed, so it is shared with the caller and a later clearContent
    // or setAsReadOnly on this message reaches it too.
    @JsonProperty(value = "childField")
    public final void setChildField(com.prilavia.adm.test.unit.json.Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._childField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x80000000L;
        }
        else {
            _fieldBitmask[0] &= 0xffffffff7fffffffL;
        }
    }

    // Same effect as setChildField: the reference is stored and bit 31 raised, or lowered for
    // null.
    public final void lendChildField(com.prilavia.adm.test.unit.json.Child2 val) {
        setChildField(val);
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message childField(com.prilavia.adm.test.unit.json.Child2 val) {
        setChildField(val);
        return this;
    }

    @JsonProperty(value = "childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.json.Child2 getChildField() {
        return _childField;
    }

    // Returns the held reference and leaves the field set; nothing is detached from this message.
    public final com.prilavia.adm.test.unit.json.Child2 takeChildField() {
        return getChildField();
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Child2 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

    // Throws when bit 31 is down; otherwise returns the same reference takeChildField gives.
    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Child2 getChildField(com.prilavia.adm.test.unit.json.Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    // Falls back to the caller's default only when bit 31 is down.
    @JsonIgnore
    public com.prilavia.adm.test.unit.json.Child2 takeChildField(com.prilavia.adm.test.unit.json.Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    // Drops only the reference and bit 31; the child's own content is left as it was, which is why
    // clearContent empties the child first.
    public final void clearChildField() {
        this._childField = null;
        _fieldBitmask[0] &= 0xffffffff7fffffffL;
    }

    public final boolean hasChildField() {
        return (_fieldBitmask[0] & 0x80000000L) == 0x80000000L;
    }

    public final static int getChildArrayFieldFieldId() {
        return 32704;
    }

    // Bit 32 (0x100000000) is the first flag beyond the low 32 bits, so the long literal and mask
    // 0xfffffffeffffffff need their L suffix; null lowers the bit.
    @JsonProperty(value = "childArrayField")
    public final void setChildArrayField(com.prilavia.adm.test.unit.json.Child2[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._childArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x100000000L;
        }
        else {
            _fieldBitmask[0] &= 0xfffffffeffffffffL;
        }
    }

    // An exhausted iterator stores a new zero-length Child2 array; array-backed iterators hand
    // over or copy their window, and others are counted and copied.
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setChildArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.json.Child2> val) {
        if (val == null) {
            setChildArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setChildArrayField(new com.prilavia.adm.test.unit.json.Child2[0]);
            return;
        }
        com.prilavia.adm.test.unit.json.Child2[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
            com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.json.Child2> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.json.Child2>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.adm.test.unit.json.Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.adm.test.unit.json.Child2[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setChildArrayField(vArray);
    }

    // Appends one child by copying into an array one longer; the readOnly check runs in
    // setChildArrayField at the end.
    @JsonIgnore
    public final void addChildArrayField(com.prilavia.adm.test.unit.json.Child2 val) {
        com.prilavia.adm.test.unit.json.Child2[] vArray;
        if (_childArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.json.Child2[1];
            vArray[0] = val;
        }
        else {
            // add element to existing array
            vArray = new com.prilavia.adm.test.unit.json.Child2[_childArrayField.length + 1];
            System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }

    // Same as setChildArrayFieldFrom: the children are placed by reference.
    @JsonIgnore
    public final void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.json.Child2> val) {
        setChildArrayFieldFrom(val);
    }

    // Appends one child per call through addChildArrayField; it also carries the childArrayField
    // JSON property name.
    @JsonProperty(value = "childArrayField")
    public final void lendChildArrayField(com.prilavia.adm.test.unit.json.Child2 val) {
        addChildArrayField(val);
    }

    // Same as setChildArrayField: the array is stored by reference.
    public final void lendChildArrayField(com.prilavia.adm.test.unit.json.Child2[] val) {
        setChildArrayField(val);
    }

    @JsonIgnore
    public final com.prilavia.adm.test.unit.json.Message childArrayField(com.prilavia.adm.test.unit.json.Child2[] val) {
        setChildArrayField(val);
        return this;
    }

    @JsonProperty(value = "childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.json.Child2[] getChildArrayField() {
        return _childArrayField;
    }

    // Unlike the other EmptyIfNull methods, this allocates a new zero-length array on each call
    // when unset.
    public final com.prilavia.adm.test.unit.json.Child2[] getChildArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.json.Child2[] val = getChildArrayField();
        return val != null ? val : new com.prilavia.adm.test.unit.json.Child2[0];
    }

    @JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.json.Child2> getChildArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.json.Child2>(getChildArrayFieldEmptyIfNull());
    }

    // Returns the held array without clearing the field.
    public final com.prilavia.adm.test.unit.json.Child2[] takeChildArrayField() {
        return getChildArrayField();
    }

    // Drops the array and lowers bit 32; the children themselves are not emptied here.
    public final void clearChildArrayField() {
        this._childArrayField = null;
        _fieldBitmask[0] &= 0xfffffffeffffffffL;
    }

    // #endregion
    // #region IStorableContent methods
    public final byte[] serializeToByteArray() {
        // Encodes the synced JSON text as UTF-8 bytes; the finally block empties the message slot
        // even when sync or encoding fails.
        try {
            // setup message
            sync();

            try {
                // UTF-8 is a charset every Java platform must support, so the catch only wraps the
                // checked exception that getBytes declares.
                return ((String) getMessage()).getBytes("UTF-8");
            }
            catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }
        finally {
            // setup message to free memory copy
            setMessage(5, null);
        }
    }

    // ByteBuffer.wrap shares the new byte array rather than copying it; the slot reset here
    // repeats the one serializeToByteArray already did.
    public final ByteBuffer serializeToByteBuffer() {
        try {
            return ByteBuffer.wrap(serializeToByteArray());
        }
        finally {
            setMessage(5, null);
        }
    }

    // Creates a packet of type 258 through PktFactory and places the synced JSON text in its body,
    // which the cast expects to be a PktBodyText.
    public final PktPacket serializeToPacket() {
        try {
            // setup message
            sync();

            // create packet
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText) packet.getBody()).setText((String) getMessage());
            return packet;
        }
        finally {
            // setup message to free memory copy
            setMessage(5, null);
        }
    }

    // Decodes the bytes as UTF-8 via protobuf's ByteString, then follows the same clear, update
    // and slot-reset steps as deserializeFromJson.
    public final com.prilavia.adm.test.unit.json.Message deserializeFromByteArray(byte[] array) {
        try {
            String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // mark is placed before any read so the finally block can restore the caller's position
    // whether decoding succeeds or fails.
    public final com.prilavia.adm.test.unit.json.Message deserializeFromByteBuffer(ByteBuffer buffer) {
        buffer.mark();
        try {
            // Reads buffer.remaining() bytes from the current position, which moves the position
            // forward until reset undoes it.
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            // Returns to the mark set on entry, so a caller sees the buffer position unchanged
            // after this call.
            buffer.reset();
        }
    }

    // Reads the packet body as text; a body that isn't a PktBodyText makes the cast fail, and that
    // exception is wrapped like any parse error.
    public final com.prilavia.adm.test.unit.json.Message deserializeFromPacket(PktPacket packet) {
        try {
            String val = ((PktBodyText) (PktBodyText) packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // #endregion
    // #region sync override
    public final void sync() {
        // Copies the node's type into _xRogType so the JSON carries it under xRogType, the first
        // key in the property order.
        _xRogType = getType();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();

        // writing contents as json
        try {
            // Writes the whole object with the shared Factory.mapper and stores the text decoded
            // as UTF-8 with setMessage(5, ...), where the serialize methods then read it.
            Factory.mapper.writeValue(baos, this);
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
        }
        catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones, such as I/O errors from the
            // mapper, are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    // Returns false in every case; the serialize methods call sync themselves before reading the
    // slot.
    @Override
    public boolean needsSync() {
        return false;
    }

    // #endregion
    // #region MessageReflctor Implementation Methods
    @Override
    public final boolean fieldExists(Object message, String name) {
        // Checks the accessor table first, then falls back to UtlReflection.hasPath for names
        // outside it, such as the array fields and childField.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return (
            reflectableFields.containsKey(name) ||
            UtlReflection.hasPath(message, name)
        );
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        if (reflectableFields.containsKey(name)) {
            return true;
        }

        // enums, primitives and a few common value types are also reported as reflectable
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c != null && !c.isArray()) {
            if (c.isEnum() ||
                c.isPrimitive()) {
                return true;
            }
            else if (c == java.util.Date.class ||
                c == java.util.Currency.class ||
                c == String.class ||
                com.prilavia.lang.XString.class.isAssignableFrom(c)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        else {
            return getFieldValueAsString(message, name.split("\\."));
        }
    }

    // Reads this instance; the message argument is not consulted. With one component the
    // accessor's getValue is turned into text with toString, so an unset primitive yields its
    // default: with intField never set this returns 0, whereas appendFieldValueTo reports false.
    // Names with no accessor, such as childField, give null.
    @Override
    public final String getFieldValueAsString(@SuppressWarnings("unused") Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        else if (pathComponents.length != 1) {
            // Paths of two or more components go to UtlReflection.getProperty starting at index 0,
            // and a null result stays null instead of becoming the text null.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        else {
            RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                }
                else {
                    return null;
                }
            }
            else {
                return null;
            }
        }
    }

    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
        // Rejects a null name up front, then splits on dots like getFieldValueAsString.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        else {
            return getFieldValueAsRawString(message, name.split("\\."));
        }
    }

    // Same lookup as getFieldValueAsString, but each non-null result is wrapped in a new XString;
    // unset primitives again come out as their default value.
    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(@SuppressWarnings("unused") Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        else if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        else {
            RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                }
                else {
                    return null;
                }
            }
            else {
                return null;
            }
        }
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
        // Rejects a null name, then splits on dots and defers to the path-array overload.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        else {
            return appendFieldValueTo(message, name.split("\\."), target);
        }
    }

    // Unlike the getters, a single component defers to the accessor's appendValueTo, which checks
    // the has-bit, so an unset field returns false and leaves target as it was.
    @Override
    public final boolean appendFieldValueTo(@SuppressWarnings("unused") Object node, String[] pathComponents, com.prilavia.lang.XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        else if (pathComponents.length != 1) {
            // For a multi-component path the resolved object's toString is appended; a null result
            // appends nothing and returns false.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            else {
                target.append(object.toString());
                return true;
            }
        }
        else {
            RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            else {
                return false;
            }
        }
    }

    // #endregion
    // #region IStoreObject wrappers for Serialize and Deserialize methods
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Tells IStoreObject callers that serialize and deserialize carry JSON text.
        return IStoreObject.EncodingType.Json;
    }

    // Store wrapper around serializeToPacket, with the same sync and slot reset.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    // Store wrapper that loads this instance from the packet and returns it.
    public final com.prilavia.adm.test.unit.json.Message deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // #endregion
    // #region setFieldValue
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // #endregion
    // #region json serialization methods
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a new ObjectMapper on every call instead of using Factory.mapper, configured so
        // only annotated members count: auto-detection of getters, is-getters, fields, setters and
        // creators is off. INDENT_OUTPUT follows the nv.indent.json property, read on each call
        // and false by default.
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are written as text in GMT using the pattern yyyyMMdd-HH:mm:ss.SSS, a four-digit
        // year with month and day run together, a dash, then the time down to milliseconds.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();

        // writing contents as json
        try {
            // With metadata the output is an object wrapping both parts: unindented and with null
            // names it reads {"metadata":M, "data": J}, where M comes from metadataToJsonString()
            // and J is this object's JSON.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object opened before the payload, on a new line when
                // indenting.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            // The stream holds UTF-8 bytes from both the prefix and the mapper, so decoding with
            // the same charset gives back the text.
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            // Runtime exceptions are rethrown as they are; checked ones are wrapped so the method
            // declares none.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final String toJsonString() {
        // Plain JSON of this object without the metadata wrapper; the names are unused when
        // includeMetadata is false.
        return toJsonString(false, null, null);
    }

    // #endregion
    // #region mutator methods
    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // #region Visiting fields for type Message
        visitField(visitor, "enumField", getEnumField());
        // Every field is passed regardless of its bit: unset object fields arrive as null and
        // unset primitives as boxed defaults, in the same order as the JSON properties.
        visitField(visitor, "intEnumField", getIntEnumField());
        visitField(visitor, "charEnumField", getCharEnumField());
        visitField(visitor, "stringEnumField", getStringEnumField());
        // Primitive getters are boxed here, e.g. false for an unset booleanField and 0 for an
        // unset byteField.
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
        // #endregion
    }

    // #endregion
    // #region validity check methods
    /**
     * Checks whether this object is in fact valid based on all constraints:
     * <blockquote><pre>
     *   EnumField is set
     *   BooleanField is set
     *   IntField is set
     *   PooledStringField is set
     *   ChildField is set and valid
     * </pre></blockquote>
     */
    public final boolean isValid() {
        // Checks stop at the first missing required field, and the nested check runs only once bit
        // 31 shows childField set, which the setter rules tie to a non-null reference.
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
        else if (!getChildField().isValid()) {
            return false;
        }
        return true;
    }

    /**
     * Gather validation errors for this object given the supplied prefix.
     */
    public final void getValidationErrors(List<com.prilavia.lang.XString> results, String errorPrefix) {
        // Unlike isValid, every failing rule adds its own entry, so a fresh node gets five:
        // enumField, booleanField, intField, pooledStringField and childField not set.
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }

        if (!hasEnumField()) {
            // Capacity is the message length plus the prefix length: enumField is not set has 20
            // characters, so with prefix msg. the XString is created for 24.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("enumField is not set");
            results.add(error);
        }
        if (!hasBooleanField()) {
            // 23 is the length of booleanField is not set, so the buffer fits the prefix plus that
            // text.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("booleanField is not set");
            results.add(error);
        }
        if (!hasIntField()) {
            // 19 is the length of intField is not set.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("intField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) {
            // 28 is the length of pooledStringField is not set.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if (!hasChildField()) {
            // 21 is the length of childField is not set; a missing child adds only this entry and
            // its own rules are not checked.
            com.prilavia.lang.XString error = com.prilavia.lang.XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("childField is not set");
            results.add(error);
        }
        else if (!getChildField().isValid()) {
            // Child errors carry the path so far: with prefix msg. a child's messages start with
            // msg.childField., and with no prefix just childField. followed by the child's own
            // text.
            getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
        }
    }

    // #endregion
    // #region toString override
    public final String toString() {
        // Formats dateField the same way toJsonString does, GMT with yyyyMMdd-HH:mm:ss.SSS, while
        // dates inside DateArrayField print through Date.toString. Arrays use Arrays.toString,
        // which prints null for an unset array and [] for an empty one; values are printed whether
        // or not their bits are set.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // RogNode's own description comes first, then the field list in braces.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("EnumField").append("=").append(getEnumField());
        builder.append(",");
        builder.append("IntEnumField").append("=").append(getIntEnumField());
        builder.append(",");
        builder.append("CharEnumField").append("=").append(getCharEnumField());
        builder.append(",");
        builder.append("StringEnumField").append("=").append(getStringEnumField());
        builder.append(",");
        builder.append("BooleanField").append("=").append(getBooleanField());
        builder.append(",");
        builder.append("ByteField").append("=").append(getByteField());
        builder.append(",");
        builder.append("CharField").append("=").append(getCharField());
        builder.append(",");
        builder.append("ShortField").append("=").append(getShortField());
        builder.append(",");
        builder.append("IntField").append("=").append(getIntField());
        builder.append(",");
        builder.append("LongField").append("=").append(getLongField());
        builder.append(",");
        builder.append("FloatField").append("=").append(getFloatField());
        builder.append(",");
        builder.append("DoubleField").append("=").append(getDoubleField());
        builder.append(",");
        // A null date prints as null rather than being passed to format, which can't take a null
        // Date.
        builder.append("DateField").append("=")
            .append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        builder.append(",");
        builder.append("CurrencyField").append("=").append(getCurrencyField());
        builder.append(",");
        builder.append("EnumArrayField").append("=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append(",");
        builder.append("IntEnumArrayField").append("=").append(java.util.Arrays.toString(getIntEnumArrayField()));
        builder.append(",");
        builder.append("CharEnumArrayField").append("=").append(java.util.Arrays.toString(getCharEnumArrayField()));
        builder.append(",");
        builder.append("StringEnumArrayField").append("=").append(java.util.Arrays.toString(getStringEnumArrayField()));
        builder.append(",");
        builder.append("BooleanArrayField").append("=").append(java.util.Arrays.toString(getBooleanArrayField()));
        builder.append(",");
        builder.append("ByteArrayField").append("=").append(java.util.Arrays.toString(getByteArrayField()));
        builder.append(",");
        builder.append("CharArrayField").append("=").append(java.util.Arrays.toString(getCharArrayField()));
        builder.append(",");
        builder.append("ShortArrayField").append("=").append(java.util.Arrays.toString(getShortArrayField()));
        builder.append(",");
        builder.append("IntArrayField").append("=").append(java.util.Arrays.toString(getIntArrayField()));
        builder.append(",");
        builder.append("LongArrayField").append("=").append(java.util.Arrays.toString(getLongArrayField()));
        builder.append(",");
        builder.append("FloatArrayField").append("=").append(java.util.Arrays.toString(getFloatArrayField()));
        builder.append(",");
        builder.append("DoubleArrayField").append("=").append(java.util.Arrays.toString(getDoubleArrayField()));
        builder.append(",");
        builder.append("StringField").append("=").append(getStringField());
        builder.append(",");
        builder.append("StringArrayField").append("=").append(java.util.Arrays.toString(getStringArrayField()));
        builder.append(",");
        builder.append("PooledStringField").append("=").append(getPooledStringField());
        builder.append(",");
        builder.append("DateArrayField").append("=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(",");
        builder.append("CurrencyArrayField").append("=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        builder.append(",");
        builder.append("ChildField").append("=").append(getChildField());
        builder.append(",");
        // Each child in the array is printed through its own toString inside the brackets, after
        // which the brace closes the field list.
        builder.append("ChildArrayField").append("=").append(java.util.Arrays.toString(getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }
    // #endregion
}
