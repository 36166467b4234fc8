/*
 * Holds one message of 27 fields (enums, primitives, Date, Currency, strings and arrays of these)
 * and records which fields are set in a single long bitmask, one bit per field. Each setter checks
 * the inherited read-only flag, stores the value and sets or drops that field's bit. Each clear
 * method resets the value and the bit together. The raw-JSON, byte, buffer and packet encoders
 * call sync, which has Factory.mapper write the node into the inherited message slot; they read
 * that text back and empty the slot in a finally block. The decoders clear all content, then let
 * the mapper update this same instance through the annotated setters. A static table of per-field
 * accessors serves the by-name lookups, and dotted paths go to UtlReflection.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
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
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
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

/**
 * A final node type: the constructor hands the type's ids to RogNode and registers the node as its
 * own MessageReflector. The property order on the class fixes the JSON key order, from xRogType
 * first to currencyArrayField last; the bitmask property is not in that list.
 */
@AdmGenerated(encoding = "Json", compatLevel = "3.2.0", admVersion = "nvx-adm v3.4 (build 120)", date = "8/25/16 7:53 PM", buildInfo = "nvx-talon 3.4.0 (raven)")
@AdmFactoryInfo(vfid = -3, ofid = -3, typeId = 305, factoryClass = Factory.class)
@JsonPropertyOrder({ "xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField" })
public final class ReceiverMessage5 extends RogNode implements IReceiverMessage5, IRogJsonizable, MessageReflector {
    // A shared zero-length array of this type; being empty, it can be handed to any number of
    // callers without risk of one changing it for another.
    public final static ReceiverMessage5[] EMPTY_ARRAY = new ReceiverMessage5[0];
    // Read once at class load from the runtime setting nv.rog.useFieldReflectors, true when the
    // setting gives nothing else; a later change to the setting does not reach this constant.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Starts with no id and no JSON, so every field is unset and _fieldBitmask[0] is 0.
    ReceiverMessage5() throws Exception {
        this((UUID) null, null);
    }

    // The order is fixed: RogNode is built with the type's ids and xId first, a non-null json then
    // fills the fields, and only after that is the node registered as its own reflector. A json
    // that cannot be parsed fails inside deserializeFromJson as a RuntimeException, so the
    // constructor throws instead of returning a half-filled node.
    ReceiverMessage5(UUID xId, String json) throws Exception {
        super((short) -3, (short) -3, (short) 305, xId, false);
        if (json != null) {
            deserializeFromJson(json);
        }
        this.setMessageReflector(this);
    }

    // The static creators forward to Factory; the constructors here are package-private.
    public static ReceiverMessage5 create() {
        return Factory.createReceiverMessage5();
    }

    public static ReceiverMessage5 create(UUID xId) {
        return Factory.createReceiverMessage5(xId);
    }

    // Raw and plain JSON are the same text for this type, as deserializeFromJson shows, so both
    // creators start from the same input.
    public static ReceiverMessage5 createFromRawJson(String json) {
        return Factory.createReceiverMessage5FromRawJson(json);
    }

    public static ReceiverMessage5 createFromJson(String json) {
        return Factory.createReceiverMessage5FromJson(json);
    }

    // Serialized form here means UTF-8 JSON bytes, held in a ByteBuffer here and in a byte array
    // in the next overload.
    public static ReceiverMessage5 createFromSerializedJson(ByteBuffer serializedForm) {
        return Factory.createReceiverMessage5FromSerializedJson(serializedForm);
    }

    public static ReceiverMessage5 createFromSerializedJson(byte[] serializedForm) {
        return Factory.createReceiverMessage5FromSerializedJson(serializedForm);
    }

    // Short name for the byte-array form above; the bytes serializeToByteArray writes are UTF-8
    // JSON text, so its output can be fed straight back here.
    public static ReceiverMessage5 createFrom(byte[] serializedForm) {
        return createFromSerializedJson(serializedForm);
    }

    // Resets all 27 fields through their clear methods: references become null, primitives become
    // 0, false or '\0', and every bit leaves _fieldBitmask[0], which ends at 0. Each decoder below
    // runs this first, so keys missing from the incoming JSON leave their fields unset instead of
    // keeping earlier values.
    public final void clearContent() {
        this.clearEnumField();
        this.clearEnumWithZeroField();
        this.clearBooleanField();
        this.clearByteField();
        this.clearShortField();
        this.clearIntField();
        this.clearLongField();
        this.clearFloatField();
        this.clearDoubleField();
        this.clearDateField();
        this.clearCharField();
        this.clearCurrencyField();
        this.clearEnumArrayField();
        this.clearEnumWithZeroArrayField();
        this.clearBooleanArrayField();
        this.clearByteArrayField();
        this.clearShortArrayField();
        this.clearIntArrayField();
        this.clearLongArrayField();
        this.clearFloatArrayField();
        this.clearDoubleArrayField();
        this.clearStringField();
        this.clearPooledStringField();
        this.clearStringArrayField();
        this.clearDateArrayField();
        this.clearCharArrayField();
        this.clearCurrencyArrayField();
    }

    // JSON is the only encoding this type supports; this method and deserializeFromProtobuf throw
    // UnsupportedOperationException on every call.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Returns freshly encoded JSON of the current fields. sync stores the text in the message
    // slot, the text is read back as a String, and the finally block sets the slot to null again
    // whether or not sync threw.
    public final String serializeToRawJson() {
        try {
            this.sync();
            return (String) this.getMessage();
        }
        finally {
            this.setMessage(5, null);
        }
    }

    // Raw and plain JSON are the same text here.
    @Override
    public final String serializeToJson() {
        return this.serializeToRawJson();
    }

    @Override
    public final ReceiverMessage5 deserializeFromProtobuf(com.google.protobuf.Message msg) {
        throw new UnsupportedOperationException();
    }

    // Steps run in this order: clearContent wipes earlier values, Factory.mapper's reader updates
    // this instance in place through the @JsonProperty setters, and then the message slot is
    // emptied. Any failure comes out as a RuntimeException that wraps the cause, including a
    // setter's IllegalStateException on a read-only node. Fields that were cleared or set before
    // the failure keep that state. The method returns this node itself.
    public final ReceiverMessage5 deserializeFromRawJson(String json) {
        try {
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            this.setMessage(5, null);
            return this;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // Same path as deserializeFromRawJson; the constructor's json argument arrives here.
    @Override
    public final ReceiverMessage5 deserializeFromJson(String json) {
        return this.deserializeFromRawJson(json);
    }

    // Only delegates. While the inherited readOnly flag is true, every setter, adder and From or
    // List method below throws IllegalStateException.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Accessor that reflectableFields maps to enumField. setValue sends null to clearEnumField and
    // any other value to setEnumField, so both paths keep bit 0x1 in step with the value.
    private static final RogField<ReceiverMessage5, Enumeration> _accEnumField = new RogField<ReceiverMessage5, Enumeration>(0, "enumField", ReceiverMessage5.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final ReceiverMessage5 node, final Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            }
            else {
                node.setEnumField((Enumeration)value);
            }
        }

        @Override
        public final Enumeration getValue(final ReceiverMessage5 node) {
            return node.getEnumField();
        }

        // Appends the constant's name() and returns true. An unset field appends nothing and
        // returns false, and so does a null value found under a set bit.
        @Override
        public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) {
            if (!node.hasEnumField()) {
                return false;
            }
            final Enumeration value = node.getEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(final ReceiverMessage5 node) {
            return node.hasEnumField();
        }
    };

    // Id for callers of this static method; it is separate from the field's place in
    // _fieldBitmask, which for enumField is bit 0 (0x1).
    public final static int getEnumFieldFieldId() {
        return 2;
    }

    // A non-null value ORs in 0x1. Null ANDs with -2L, which is ~0x1L, so the other 26 bits stay
    // untouched: a mask of 0x5 set to null becomes 0x4.
    @Override
    @JsonProperty(value = "enumField")
    public final void setEnumField(Enumeration val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._enumField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x1L;
        }
        else {
            this._fieldBitmask[0] &= -2L;
        }
    }

    // NON_NULL leaves the enumField key out of JSON while the field holds null, and clearing
    // always stores null, so an unset enumField is never written.
    @Override
    @JsonProperty(value = "enumField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return this._enumField;
    }

    // Stores null and drops bit 0x1; on an unset field it changes nothing.
    @Override
    public final void clearEnumField() {
        this._enumField = null;
        this._fieldBitmask[0] &= -2L;
    }

    // Reads only the bit, never the value: true exactly when bit 0x1 is set.
    @Override
    public final boolean hasEnumField() {
        return (this._fieldBitmask[0] & 0x1L) == 0x1L;
    }

    // Same accessor shape as _accEnumField, bound to enumWithZeroField and bit 0x2: null clears,
    // any other value goes through the checked setter.
    private static final RogField<ReceiverMessage5, EnumerationWithZero> _accEnumWithZeroField = new RogField<ReceiverMessage5, EnumerationWithZero>(0, "enumWithZeroField", ReceiverMessage5.class, "enumWithZeroField", EnumerationWithZero.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final ReceiverMessage5 node, final EnumerationWithZero value) {
            if (value == null) {
                node.clearEnumWithZeroField();
            }
            else {
                node.setEnumWithZeroField((EnumerationWithZero)value);
            }
        }

        @Override
        public final EnumerationWithZero getValue(final ReceiverMessage5 node) {
            return node.getEnumWithZeroField();
        }

        @Override
        public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) {
            if (!node.hasEnumWithZeroField()) {
                return false;
            }
            final EnumerationWithZero value = node.getEnumWithZeroField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(final ReceiverMessage5 node) {
            return node.hasEnumWithZeroField();
        }
    };

    // The field's bit in _fieldBitmask is 0x2, which this id does not encode.
    public final static int getEnumWithZeroFieldFieldId() {
        return 4;
    }

    // Non-null sets 0x2. Null clears it with -3L (~0x2L), so a mask of 0x3 becomes 0x1.
    @Override
    @JsonProperty(value = "enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._enumWithZeroField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x2L;
        }
        else {
            this._fieldBitmask[0] &= -3L;
        }
    }

    // Omitted from JSON by NON_NULL while the field is null, which covers both cleared and
    // never-set states.
    @Override
    @JsonProperty(value = "enumWithZeroField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        return this._enumWithZeroField;
    }

    // Drops the value and bit 0x2 together.
    @Override
    public final void clearEnumWithZeroField() {
        this._enumWithZeroField = null;
        this._fieldBitmask[0] &= -3L;
    }

    @Override
    public final boolean hasEnumWithZeroField() {
        return (this._fieldBitmask[0] & 0x2L) == 0x2L;
    }

    // getValue boxes the primitive, so a reflective read of an unset booleanField yields false,
    // not null. setValue unboxes its input and sends null to clearBooleanField.
    private static final RogField<ReceiverMessage5, Boolean> _accBooleanField = new RogField<ReceiverMessage5, Boolean>(0, "booleanField", ReceiverMessage5.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final ReceiverMessage5 node, final Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            }
            else {
                node.setBooleanField((boolean)value);
            }
        }

        @Override
        public final Boolean getValue(final ReceiverMessage5 node) {
            return node.getBooleanField();
        }

        // Appends the boolean only while bit 0x4 is set. An unset field returns false even though
        // its stored value is also false, which is how callers tell the two apart.
        @Override
        public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) {
            if (!node.hasBooleanField()) {
                return false;
            }
            target.append(node.getBooleanField());
            return true;
        }

        @Override
        public final boolean isFieldSet(final ReceiverMessage5 node) {
            return node.hasBooleanField();
        }
    };

    // Bit 0x4 tracks this field; this id is independent of it.
    public final static int getBooleanFieldFieldId() {
        return 6;
    }

    // A primitive has no null, so every call sets bit 0x4, setBooleanField(false) included; only
    // clearBooleanField drops the bit.
    @Override
    @JsonProperty(value = "booleanField")
    public final void setBooleanField(boolean val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._booleanField = val;
        this._fieldBitmask[0] |= 0x4L;
    }

    // NON_NULL never omits a boxed primitive, so this key is written even when the field is unset,
    // carrying false.
    @Override
    @JsonProperty(value = "booleanField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        return this._booleanField;
    }

    // Resets to false and clears bit 0x4 through -5L (~0x4L): a mask of 0x7 becomes 0x3.
    @Override
    public final void clearBooleanField() {
        this._booleanField = false;
        this._fieldBitmask[0] &= -5L;
    }

    // The only way to tell an unset field from one set to false.
    @Override
    public final boolean hasBooleanField() {
        return (this._fieldBitmask[0] & 0x4L) == 0x4L;
    }

    // setValue unboxes a Byte and sends null to clearByteField. getValue boxes the stored byte, so
    // an unset field reads as 0.
    private static final RogField<ReceiverMessage5, Byte> _accByteField = new RogField<ReceiverMessage5, Byte>(0, "byteField", ReceiverMessage5.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final ReceiverMessage5 node, final Byte value) {
            if (value == null) {
                node.clearByteField();
            }
            else {
                node.setByteField((byte)value);
            }
        }

        @Override
        public final Byte getValue(final ReceiverMessage5 node) {
            return node.getByteField();
        }

        // Appends the value only under bit 0x8; an unset field appends nothing and returns false,
        // even though the stored value is 0.
        @Override
        public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) {
            if (!node.hasByteField()) {
                return false;
            }
            target.append(node.getByteField());
            return true;
        }

        @Override
        public final boolean isFieldSet(final ReceiverMessage5 node) {
            return node.hasByteField();
        }
    };

    public final static int getByteFieldFieldId() {
        return 8;
    }

    // Every call sets bit 0x8, so storing 0 still counts as set.
    @Override
    @JsonProperty(value = "byteField")
    public final void setByteField(byte val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._byteField = val;
        this._fieldBitmask[0] |= 0x8L;
    }

    // Written to JSON even when unset, because the boxed byte is never null.
    @Override
    @JsonProperty(value = "byteField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final byte getByteField() {
        return this._byteField;
    }

    // Zeroes the value and ANDs with -9L (~0x8L): a mask of 0x18 becomes 0x10.
    @Override
    public final void clearByteField() {
        this._byteField = 0;
        this._fieldBitmask[0] &= -9L;
    }

    @Override
    public final boolean hasByteField() {
        return (this._fieldBitmask[0] & 0x8L) == 0x8L;
    }

    // Boxing accessor for shortField. Reflective reads see 0 when the field is unset, while
    // appendValueTo checks bit 0x10 first.
    private static final RogField<ReceiverMessage5, Short> _accShortField = new RogField<ReceiverMessage5, Short>(0, "shortField", ReceiverMessage5.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final ReceiverMessage5 node, final Short value) {
            if (value == null) {
                node.clearShortField();
            }
            else {
                node.setShortField((short)value);
            }
        }

        @Override
        public final Short getValue(final ReceiverMessage5 node) {
            return node.getShortField();
        }

        @Override
        public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) {
            if (!node.hasShortField()) {
                return false;
            }
            target.append(node.getShortField());
            return true;
        }

        @Override
        public final boolean isFieldSet(final ReceiverMessage5 node) {
            return node.hasShortField();
        }
    };

    public final static int getShortFieldFieldId() {
        return 10;
    }

    // Any value, 0 and -32768 included, sets bit 0x10.
    @Override
    @JsonProperty(value = "shortField")
    public final void setShortField(short val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._shortField = val;
        this._fieldBitmask[0] |= 0x10L;
    }

    // The key is always written, since a boxed short is never null.
    @Override
    @JsonProperty(value = "shortField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final short getShortField() {
        return this._shortField;
    }

    // -17L is ~0x10L, so only bit 4 drops: a mask of 0x30 becomes 0x20.
    @Override
    public final void clearShortField() {
        this._shortField = 0;
        this._fieldBitmask[0] &= -17L;
    }

    @Override
    public final boolean hasShortField() {
        return (this._fieldBitmask[0] & 0x10L) == 0x10L;
    }

    // Boxing accessor for intField; null input clears, and an unset field reads as Integer 0
    // through getValue.
    private static final RogField<ReceiverMessage5, Integer> _accIntField = new RogField<ReceiverMessage5, Integer>(0, "intField", ReceiverMessage5.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final ReceiverMessage5 node, final Integer value) {
            if (value == null) {
                node.clearIntField();
            }
            else {
                node.setIntField((int)value);
            }
        }

        @Override
        public final Integer getValue(final ReceiverMessage5 node) {
            return node.getIntField();
        }

        // Unset returns false without appending, so callers can tell an unset field from a stored
        // 0.
        @Override
        public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) {
            if (!node.hasIntField()) {
                return false;
            }
            target.append(node.getIntField());
            return true;
        }

        @Override
        public final boolean isFieldSet(final ReceiverMessage5 node) {
            return node.hasIntField();
        }
    };

    public final static int getIntFieldFieldId() {
        return 12;
    }

    // Sets bit 0x20 on every call: starting from a mask of 0, one call leaves 0x20.
    @Override
    @JsonProperty(value = "intField")
    public final void setIntField(int val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._intField = val;
        this._fieldBitmask[0] |= 0x20L;
    }

    // NON_NULL cannot drop a primitive, so an unset intField still appears in JSON as 0.
    @Override
    @JsonProperty(value = "intField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return this._intField;
    }

    // -33L is ~0x20L: a mask of 0x21 becomes 0x1.
    @Override
    public final void clearIntField() {
        this._intField = 0;
        this._fieldBitmask[0] &= -33L;
    }

    @Override
    public final boolean hasIntField() {
        return (this._fieldBitmask[0] & 0x20L) == 0x20L;
    }

    // Boxing accessor for longField on bit 0x40; reflective reads of an unset field give 0.
    private static final RogField<ReceiverMessage5, Long> _accLongField = new RogField<ReceiverMessage5, Long>(0, "longField", ReceiverMessage5.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final ReceiverMessage5 node, final Long value) {
            if (value == null) {
                node.clearLongField();
            }
            else {
                node.setLongField((long)value);
            }
        }

        @Override
        public final Long getValue(final ReceiverMessage5 node) {
            return node.getLongField();
        }

        @Override
        public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) {
            if (!node.hasLongField()) {
                return false;
            }
            target.append(node.getLongField());
            return true;
        }

        @Override
        public final boolean isFieldSet(final ReceiverMessage5 node) {
            return node.hasLongField();
        }
    };

    public final static int getLongFieldFieldId() {
        return 14;
    }

    // Sets bit 0x40 for every value, Long.MIN_VALUE and 0 included.
    @Override
    @JsonProperty(value = "longField")
    public final void setLongField(long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._longField = val;
        this._fieldBitmask[0] |= 0x40L;
    }

    @Override
    @JsonProperty(value = "longField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final long getLongField() {
        return this._longField;
    }

    // -65L is ~0x40L, clearing bit 6 only.
    @Override
    public final void clearLongField() {
        this._longField = 0;
        this._fieldBitmask[0] &= -65L;
    }

    @Override
    public final boolean hasLongField() {
        return (this._fieldBitmask[0] & 0x40L) == 0x40L;
    }

    // Boxing accessor for floatField on bit 0x80; null input clears.
    private static final RogField<ReceiverMessage5, Float> _accFloatField = new RogField<ReceiverMessage5, Float>(0, "floatField", ReceiverMessage5.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final ReceiverMessage5 node, final Float value) {
            if (value == null) {
                node.clearFloatField();
            }
            else {
                node.setFloatField((float)value);
            }
        }

        @Override
        public final Float getValue(final ReceiverMessage5 node) {
            return node.getFloatField();
        }

        // After the bit check, the text comes from RogField's own appendValueTo; this override
        // only adds the unset case, which returns false.
        @Override
        public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) {
            if (!node.hasFloatField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(final ReceiverMessage5 node) {
            return node.hasFloatField();
        }
    };

    public final static int getFloatFieldFieldId() {
        return 16;
    }

    // Sets bit 0x80. NaN and -0.0f count as set values like any other.
    @Override
    @JsonProperty(value = "floatField")
    public final void setFloatField(float val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._floatField = val;
        this._fieldBitmask[0] |= 0x80L;
    }

    // Always written to JSON, as the boxed float is never null.
    @Override
    @JsonProperty(value = "floatField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final float getFloatField() {
        return this._floatField;
    }

    // Resets to 0.0f and ANDs with -129L (~0x80L).
    @Override
    public final void clearFloatField() {
        this._floatField = 0.0f;
        this._fieldBitmask[0] &= -129L;
    }

    @Override
    public final boolean hasFloatField() {
        return (this._fieldBitmask[0] & 0x80L) == 0x80L;
    }

    // Boxing accessor for doubleField on bit 0x100.
    private static final RogField<ReceiverMessage5, Double> _accDoubleField = new RogField<ReceiverMessage5, Double>(0, "doubleField", ReceiverMessage5.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final ReceiverMessage5 node, final Double value) {
            if (value == null) {
                node.clearDoubleField();
            }
            else {
                node.setDoubleField((double)value);
            }
        }

        @Override
        public final Double getValue(final ReceiverMessage5 node) {
            return node.getDoubleField();
        }

        // Unset returns false; a set value is formatted by RogField's appendValueTo.
        @Override
        public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) {
            if (!node.hasDoubleField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(final ReceiverMessage5 node) {
            return node.hasDoubleField();
        }
    };

    public final static int getDoubleFieldFieldId() {
        return 18;
    }

    // Sets bit 0x100 for every value, including 0.0.
    @Override
    @JsonProperty(value = "doubleField")
    public final void setDoubleField(double val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._doubleField = val;
        this._fieldBitmask[0] |= 0x100L;
    }

    @Override
    @JsonProperty(value = "doubleField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final double getDoubleField() {
        return this._doubleField;
    }

    // -257L is ~0x100L, so bit 8 alone is cleared: a mask of 0x1FF becomes 0xFF.
    @Override
    public final void clearDoubleField() {
        this._doubleField = 0.0;
        this._fieldBitmask[0] &= -257L;
    }

    @Override
    public final boolean hasDoubleField() {
        return (this._fieldBitmask[0] & 0x100L) == 0x100L;
    }

    // Accessor for dateField; setValue sends null to clearDateField and a Date to setDateField.
    private static final RogField<ReceiverMessage5, Date> _accDateField = new RogField<ReceiverMessage5, Date>(0, "dateField", ReceiverMessage5.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final ReceiverMessage5 node, final Date value) {
            if (value == null) {
                node.clearDateField();
            }
            else {
                node.setDateField((Date)value);
            }
        }

        @Override
        public final Date getValue(final ReceiverMessage5 node) {
            return node.getDateField();
        }

        // Unset returns false; a set Date is formatted by RogField's appendValueTo.
        @Override
        public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) {
            if (!node.hasDateField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(final ReceiverMessage5 node) {
            return node.hasDateField();
        }
    };

    public final static int getDateFieldFieldId() {
        return 28;
    }

    // Stores the Date reference itself, so a change made to that Date object through another
    // reference shows up here. Null clears bit 0x200 with -513L.
    @Override
    @JsonProperty(value = "dateField")
    public final void setDateField(Date val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._dateField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x200L;
        }
        else {
            this._fieldBitmask[0] &= -513L;
        }
    }

    // Returns the stored reference, not a copy. NON_NULL omits the key while the field is unset.
    @Override
    @JsonProperty(value = "dateField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return this._dateField;
    }

    // Builds a new Date from epoch milliseconds and sets bit 0x200; for example, 0 stores the
    // epoch instant. The read-only check comes first, so a read-only node is left unchanged.
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // negative timestamps clear the field
        final Date valAsDate = (val >= 0) ? new Date(val) : null;
        // Example: -5 yields null here and the bit is cleared through -513L (~0x200L).
        this._dateField = valAsDate;
        if (valAsDate != null) {
            this._fieldBitmask[0] |= 0x200L;
        }
        else {
            this._fieldBitmask[0] &= -513L;
        }
    }

    // Returns -1 when no Date is stored. A Date one millisecond before the epoch, set through
    // setDateField, also returns -1, so hasDateField is the test for presence. JsonIgnore keeps
    // this long out of JSON, leaving dateField as the only date key.
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return (this._dateField == null) ? -1L : this._dateField.getTime();
    }

    // Null and -513L (~0x200L) together.
    @Override
    public final void clearDateField() {
        this._dateField = null;
        this._fieldBitmask[0] &= -513L;
    }

    @Override
    public final boolean hasDateField() {
        return (this._fieldBitmask[0] & 0x200L) == 0x200L;
    }

    // Boxing accessor for charField on bit 0x400; an unset field reads as '\0'.
    private static final RogField<ReceiverMessage5, Character> _accCharField = new RogField<ReceiverMessage5, Character>(0, "charField", ReceiverMessage5.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final ReceiverMessage5 node, final Character value) {
            if (value == null) {
                node.clearCharField();
            }
            else {
                node.setCharField((char)value);
            }
        }

        @Override
        public final Character getValue(final ReceiverMessage5 node) {
            return node.getCharField();
        }

        // Appends the stored char only while bit 0x400 is set.
        @Override
        public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) {
            if (!node.hasCharField()) {
                return false;
            }
            target.append(node.getCharField());
            return true;
        }

        @Override
        public final boolean isFieldSet(final ReceiverMessage5 node) {
            return node.hasCharField();
        }
    };

    public final static int getCharFieldFieldId() {
        return 30;
    }

    // Any char, '\0' included, sets bit 0x400.
    @Override
    @JsonProperty(value = "charField")
    public final void setCharField(char val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._charField = val;
        this._fieldBitmask[0] |= 0x400L;
    }

    @Override
    @JsonProperty(value = "charField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final char getCharField() {
        return this._charField;
    }

    // Resets to '\0' with -1025L (~0x400L).
    @Override
    public final void clearCharField() {
        this._charField = '\0';
        this._fieldBitmask[0] &= -1025L;
    }

    @Override
    public final boolean hasCharField() {
        return (this._fieldBitmask[0] & 0x400L) == 0x400L;
    }

    // Accessor for currencyField; null clears, and other values go through the checked setter.
    private static final RogField<ReceiverMessage5, Currency> _accCurrencyField = new RogField<ReceiverMessage5, Currency>(0, "currencyField", ReceiverMessage5.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final ReceiverMessage5 node, final Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            }
            else {
                node.setCurrencyField((Currency)value);
            }
        }

        @Override
        public final Currency getValue(final ReceiverMessage5 node) {
            return node.getCurrencyField();
        }

        // Unset returns false; a set Currency is formatted by RogField's appendValueTo.
        @Override
        public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) {
            if (!node.hasCurrencyField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(final ReceiverMessage5 node) {
            return node.hasCurrencyField();
        }
    };

    public final static int getCurrencyFieldFieldId() {
        return 32;
    }

    // Non-null sets 0x800. Null clears it with -2049L (~0x800L).
    @Override
    @JsonProperty(value = "currencyField")
    public final void setCurrencyField(Currency val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._currencyField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x800L;
        }
        else {
            this._fieldBitmask[0] &= -2049L;
        }
    }

    // NON_NULL keeps an unset currency out of JSON.
    @Override
    @JsonProperty(value = "currencyField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return this._currencyField;
    }

    // Null and -2049L together, so the has-check and the value agree.
    @Override
    public final void clearCurrencyField() {
        this._currencyField = null;
        this._fieldBitmask[0] &= -2049L;
    }

    @Override
    public final boolean hasCurrencyField() {
        return (this._fieldBitmask[0] & 0x800L) == 0x800L;
    }

    // enumArrayField is tracked by bit 0x1000 (bit 12); the array fields follow the twelve scalars
    // in the bitmask.
    public final static int getEnumArrayFieldFieldId() {
        return 3;
    }

    // Keeps the caller's array itself, not a copy, so a later write into that array changes this
    // field. A zero-length array still sets bit 0x1000; only null clears it, via -4097L.
    @Override
    @JsonProperty(value = "enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._enumArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x1000L;
        }
        else {
            this._fieldBitmask[0] &= -4097L;
        }
    }

    // Turns an iterator into the stored array. A null iterator clears the field; an iterator with
    // nothing after toFirst stores a new zero-length array, which counts as set. An XArrayIterator
    // supplies its backing array directly when that array's length equals the iterator's length;
    // otherwise its window is copied. Any other iterator is walked twice and left rewound.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> it) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (it == null) {
            this.setEnumArrayField((Enumeration[])null);
            return;
        }
        // Rewinds first, so a partly consumed iterator still contributes all its elements.
        it.toFirst();
        if (!it.hasNext()) {
            this.setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        if (it instanceof XArrayIterator) {
            final XArrayIterator<Enumeration> iterator = (XArrayIterator<Enumeration>)it;
            vArray = iterator.array();
            // Copy the window when the iterator covers only part of its backing array: a backing
            // length of 5 with offset 1 and length 3 gives a new 3-element array holding elements
            // 1 to 3.
            if (vArray.length != iterator.length()) {
                vArray = new Enumeration[iterator.length()];
                System.arraycopy(iterator.array(), iterator.offset(), vArray, 0, iterator.length());
            }
        }
        else {
            // The first pass only counts and the second fills, so the iterator must yield the same
            // sequence both times; len from the first pass sizes the array.
            int len = 0;
            while (it.hasNext()) {
                it.next();
                ++len;
            }
            vArray = new Enumeration[len];
            it.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = (Enumeration)it.next();
            }
            // Rewinds again so the caller gets the iterator back at its start.
            it.toFirst();
        }
        this.setEnumArrayField((Enumeration[])vArray);
    }

    // Appends by allocating an array one longer and copying: [A, B] plus C gives a fresh
    // three-element array, and the old array object is left as it was. Each call copies the whole
    // array, and a null val is stored as an element.
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Enumeration[] vArray;
        if (this._enumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new Enumeration[this._enumArrayField.length + 1];
            System.arraycopy(this._enumArrayField, 0, vArray, 0, this._enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setEnumArrayField((Enumeration[])vArray);
    }

    // Copies the list's elements, in order, into a new array. A null or empty list clears the
    // field, whereas setEnumArrayFieldFrom stores a zero-length array and sets the bit for an
    // empty iterator. The field and bit 0x1000 are written directly, not through
    // setEnumArrayField.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> list) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (list == null || list.isEmpty()) {
            this._fieldBitmask[0] &= -4097L;
            this._enumArrayField = null;
            return;
        }
        this._enumArrayField = new Enumeration[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            this._enumArrayField[i] = (Enumeration)list.get(i);
        }
        this._fieldBitmask[0] |= 0x1000L;
    }

    // Returns the stored array itself. NON_EMPTY leaves the key out of JSON for both null and
    // zero-length arrays, so a set but empty array is not written.
    @Override
    @JsonProperty(value = "enumArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return this._enumArrayField;
    }

    // Never null: an unset field gives the shared Enumeration.EMPTY_ARRAY.
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = this.getEnumArrayField();
        return (val != null) ? val : Enumeration.EMPTY_ARRAY;
    }

    // Builds a new XIndexedList on every call, sized to the array, so adding to or removing from
    // it does not change the field. Unset gives an empty list, not null.
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        this.getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (this._enumArrayField != null) {
            list = new XIndexedList<Enumeration>(this._enumArrayField.length);
            for (int i = 0; i < this._enumArrayField.length; ++i) {
                list.add(this._enumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<Enumeration>(0);
        }
        return (XIndexedList<Enumeration>)list;
    }

    // Iterates the stored array, or the shared empty array when unset, so the result is never
    // null.
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return (XIterator<Enumeration>)new XArrayIterator((Object[])this.getEnumArrayFieldEmptyIfNull());
    }

    // Null and -4097L (~0x1000L).
    @Override
    public final void clearEnumArrayField() {
        this._enumArrayField = null;
        this._fieldBitmask[0] &= -4097L;
    }

    // enumWithZeroArrayField uses bit 0x2000 (bit 13).
    public final static int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }

    // Bit 0x2000 follows the array reference: any non-null array, empty or not, sets it, and null
    // clears it via -8193L. The array is kept without copying.
    @Override
    @JsonProperty(value = "enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._enumWithZeroArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x2000L;
        }
        else {
            this._fieldBitmask[0] &= -8193L;
        }
    }

    // Same conversion as setEnumArrayFieldFrom: null clears, an empty iterator stores a new
    // zero-length array, a full-length XArrayIterator array is taken as is, and any other iterator
    // is counted, filled and rewound.
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> it) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (it == null) {
            this.setEnumWithZeroArrayField((EnumerationWithZero[])null);
            return;
        }
        it.toFirst();
        if (!it.hasNext()) {
            this.setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }
        EnumerationWithZero[] vArray;
        if (it instanceof XArrayIterator) {
            final XArrayIterator<EnumerationWithZero> iterator = (XArrayIterator<EnumerationWithZero>)it;
            vArray = iterator.array();
            if (vArray.length != iterator.length()) {
                vArray = new EnumerationWithZero[iterator.length()];
                System.arraycopy(iterator.array(), iterator.offset(), vArray, 0, iterator.length());
            }
        }
        else {
            int len = 0;
            while (it.hasNext()) {
                it.next();
                ++len;
            }
            vArray = new EnumerationWithZero[len];
            it.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = (EnumerationWithZero)it.next();
            }
            it.toFirst();
        }
        this.setEnumWithZeroArrayField((EnumerationWithZero[])vArray);
    }

    // Grows by one per call through a fresh array: length 2 becomes 3, with val last.
    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        EnumerationWithZero[] vArray;
        if (this._enumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[1];
            vArray[0] = val;
        }
        else {
            vArray = new EnumerationWithZero[this._enumWithZeroArrayField.length + 1];
            System.arraycopy(this._enumWithZeroArrayField, 0, vArray, 0, this._enumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setEnumWithZeroArrayField((EnumerationWithZero[])vArray);
    }

    // A null or empty list clears bit 0x2000; otherwise the elements are copied in list order and
    // the bit is set.
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> list) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (list == null || list.isEmpty()) {
            this._fieldBitmask[0] &= -8193L;
            this._enumWithZeroArrayField = null;
            return;
        }
        this._enumWithZeroArrayField = new EnumerationWithZero[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            this._enumWithZeroArrayField[i] = (EnumerationWithZero)list.get(i);
        }
        this._fieldBitmask[0] |= 0x2000L;
    }

    // Returns the array itself; NON_EMPTY omits null and empty arrays from JSON.
    @Override
    @JsonProperty(value = "enumWithZeroArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        return this._enumWithZeroArrayField;
    }

    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        final EnumerationWithZero[] val = this.getEnumWithZeroArrayField();
        return (val != null) ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    // A new list each call; empty, never null, when unset.
    @Override
    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        this.getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        if (this._enumWithZeroArrayField != null) {
            list = new XIndexedList<EnumerationWithZero>(this._enumWithZeroArrayField.length);
            for (int i = 0; i < this._enumWithZeroArrayField.length; ++i) {
                list.add(this._enumWithZeroArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<EnumerationWithZero>(0);
        }
        return (XIndexedList<EnumerationWithZero>)list;
    }

    @Override
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return (XIterator<EnumerationWithZero>)new XArrayIterator((Object[])this.getEnumWithZeroArrayFieldEmptyIfNull());
    }

    // Null and -8193L (~0x2000L).
    @Override
    public final void clearEnumWithZeroArrayField() {
        this._enumWithZeroArrayField = null;
        this._fieldBitmask[0] &= -8193L;
    }

    public final static int getBooleanArrayFieldFieldId() {
        return 7;
    }

    // Bit 0x4000 (bit 14) follows whether val is null; the caller's array is kept by reference.
    @Override
    @JsonProperty(value = "booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._booleanArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x4000L;
        }
        else {
            this._fieldBitmask[0] &= -16385L;
        }
    }

    // An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY and sets the bit. The
    // typed XBooleanArrayIterator case reuses or copies the backing array just as the object-array
    // forms do.
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator it) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (it == null) {
            this.setBooleanArrayField((boolean[])null);
            return;
        }
        it.toFirst();
        if (!it.hasNext()) {
            this.setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        boolean[] vArray;
        // A backing length of 4 with offset 2 and length 2 copies elements 2 and 3 into a new
        // two-element array.
        if (it instanceof XBooleanArrayIterator) {
            final XBooleanArrayIterator iterator = (XBooleanArrayIterator)it;
            vArray = iterator.array();
            if (vArray.length != iterator.length()) {
                vArray = new boolean[iterator.length()];
                System.arraycopy(iterator.array(), iterator.offset(), vArray, 0, iterator.length());
            }
        }
        else {
            int len = 0;
            while (it.hasNext()) {
                it.next();
                ++len;
            }
            vArray = new boolean[len];
            it.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = it.next();
            }
            it.toFirst();
        }
        this.setBooleanArrayField((boolean[])vArray);
    }

    // [true] plus false gives a new array [true, false]; the previous array is not modified.
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        boolean[] vArray;
        if (this._booleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        }
        else {
            vArray = new boolean[this._booleanArrayField.length + 1];
            System.arraycopy(this._booleanArrayField, 0, vArray, 0, this._booleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setBooleanArrayField((boolean[])vArray);
    }

    // NON_EMPTY: nothing is written for null or a zero-length array.
    @Override
    @JsonProperty(value = "booleanArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return this._booleanArrayField;
    }

    // Falls back to the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY when unset.
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = this.getBooleanArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return (XBooleanIterator)new XBooleanArrayIterator(this.getBooleanArrayFieldEmptyIfNull());
    }

    // -16385L is ~0x4000L.
    @Override
    public final void clearBooleanArrayField() {
        this._booleanArrayField = null;
        this._fieldBitmask[0] &= -16385L;
    }

    public final static int getByteArrayFieldFieldId() {
        return 9;
    }

    // Bit 0x8000 (bit 15) follows whether val is null; the array is stored without copying.
    @Override
    @JsonProperty(value = "byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._byteArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x8000L;
        }
        else {
            this._fieldBitmask[0] &= -32769L;
        }
    }

    // Null clears, and empty stores AdmRuntime.EMPTY_BYTE_ARRAY. An XByteArrayIterator whose array
    // length matches its length supplies that array directly; any other iterator is counted,
    // copied and rewound.
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator it) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (it == null) {
            this.setByteArrayField((byte[])null);
            return;
        }
        it.toFirst();
        if (!it.hasNext()) {
            this.setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        byte[] vArray;
        if (it instanceof XByteArrayIterator) {
            final XByteArrayIterator iterator = (XByteArrayIterator)it;
            vArray = iterator.array();
            if (vArray.length != iterator.length()) {
                vArray = new byte[iterator.length()];
                System.arraycopy(iterator.array(), iterator.offset(), vArray, 0, iterator.length());
            }
        }
        else {
            int len = 0;
            while (it.hasNext()) {
                it.next();
                ++len;
            }
            vArray = new byte[len];
            it.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = it.next();
            }
            it.toFirst();
        }
        this.setByteArrayField((byte[])vArray);
    }

    // Each call reallocates: after three adds starting from unset, the array has length 3 and
    // three arrays were allocated along the way.
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        byte[] vArray;
        if (this._byteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        }
        else {
            vArray = new byte[this._byteArrayField.length + 1];
            System.arraycopy(this._byteArrayField, 0, vArray, 0, this._byteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setByteArrayField((byte[])vArray);
    }

    // NON_EMPTY skips null and length-0 arrays in JSON.
    @Override
    @JsonProperty(value = "byteArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return this._byteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = this.getByteArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    // Iterates the stored bytes, or the shared empty array when unset.
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return (XByteIterator)new XByteArrayIterator(this.getByteArrayFieldEmptyIfNull());
    }

    // -32769L is ~0x8000L.
    @Override
    public final void clearByteArrayField() {
        this._byteArrayField = null;
        this._fieldBitmask[0] &= -32769L;
    }

    public final static int getShortArrayFieldFieldId() {
        return 11;
    }

    // Bit 0x10000 (bit 16) follows whether val is null; the caller's array is kept as is.
    @Override
    @JsonProperty(value = "shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._shortArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x10000L;
        }
        else {
            this._fieldBitmask[0] &= -65537L;
        }
    }

    // Empty stores AdmRuntime.EMPTY_SHORT_ARRAY and sets the bit; an XShortArrayIterator supplies
    // its whole backing array when the lengths agree, otherwise its offset window is copied.
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator it) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (it == null) {
            this.setShortArrayField((short[])null);
            return;
        }
        it.toFirst();
        if (!it.hasNext()) {
            this.setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        short[] vArray;
        if (it instanceof XShortArrayIterator) {
            final XShortArrayIterator iterator = (XShortArrayIterator)it;
            vArray = iterator.array();
            if (vArray.length != iterator.length()) {
                vArray = new short[iterator.length()];
                System.arraycopy(iterator.array(), iterator.offset(), vArray, 0, iterator.length());
            }
        }
        else {
            int len = 0;
            while (it.hasNext()) {
                it.next();
                ++len;
            }
            vArray = new short[len];
            it.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = it.next();
            }
            it.toFirst();
        }
        this.setShortArrayField((short[])vArray);
    }

    // Copies the old array into one a slot longer and puts val at the end.
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short[] vArray;
        if (this._shortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        }
        else {
            vArray = new short[this._shortArrayField.length + 1];
            System.arraycopy(this._shortArrayField, 0, vArray, 0, this._shortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setShortArrayField((short[])vArray);
    }

    // Null and empty arrays are both left out of JSON by NON_EMPTY.
    @Override
    @JsonProperty(value = "shortArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return this._shortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = this.getShortArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return (XShortIterator)new XShortArrayIterator(this.getShortArrayFieldEmptyIfNull());
    }

    // -65537L is ~0x10000L.
    @Override
    public final void clearShortArrayField() {
        this._shortArrayField = null;
        this._fieldBitmask[0] &= -65537L;
    }

    public final static int getIntArrayFieldFieldId() {
        return 13;
    }

    // Bit 0x20000 (bit 17) follows whether val is null.
    @Override
    @JsonProperty(value = "intArrayField")
    public final void setIntArrayField(int[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._intArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x20000L;
        }
        else {
            this._fieldBitmask[0] &= -131073L;
        }
    }

    // Null clears; an empty iterator stores AdmRuntime.EMPTY_INT_ARRAY; a matching
    // XIntArrayIterator array is used directly; anything else is counted, filled and rewound.
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator it) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (it == null) {
            this.setIntArrayField((int[])null);
            return;
        }
        it.toFirst();
        if (!it.hasNext()) {
            this.setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        int[] vArray;
        if (it instanceof XIntArrayIterator) {
            final XIntArrayIterator iterator = (XIntArrayIterator)it;
            vArray = iterator.array();
            // For example, a backing array of 10 ints viewed at offset 4 for 3 elements becomes a
            // new int[3] holding elements 4 to 6.
            if (vArray.length != iterator.length()) {
                vArray = new int[iterator.length()];
                System.arraycopy(iterator.array(), iterator.offset(), vArray, 0, iterator.length());
            }
        }
        else {
            int len = 0;
            while (it.hasNext()) {
                it.next();
                ++len;
            }
            vArray = new int[len];
            it.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = it.next();
            }
            it.toFirst();
        }
        this.setIntArrayField((int[])vArray);
    }

    // [1, 2] plus 3 gives a new [1, 2, 3].
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        int[] vArray;
        if (this._intArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        }
        else {
            vArray = new int[this._intArrayField.length + 1];
            System.arraycopy(this._intArrayField, 0, vArray, 0, this._intArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setIntArrayField((int[])vArray);
    }

    // NON_EMPTY omits null and zero-length arrays.
    @Override
    @JsonProperty(value = "intArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return this._intArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = this.getIntArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return (XIntIterator)new XIntArrayIterator(this.getIntArrayFieldEmptyIfNull());
    }

    // -131073L is ~0x20000L.
    @Override
    public final void clearIntArrayField() {
        this._intArrayField = null;
        this._fieldBitmask[0] &= -131073L;
    }

    public final static int getLongArrayFieldFieldId() {
        return 15;
    }

    // Bit 0x40000 (bit 18); the array is kept by reference.
    @Override
    @JsonProperty(value = "longArrayField")
    public final void setLongArrayField(long[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._longArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x40000L;
        }
        else {
            this._fieldBitmask[0] &= -262145L;
        }
    }

    // An empty iterator stores the shared AdmRuntime.EMPTY_LONG_ARRAY; the other cases match the
    // int form.
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator it) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (it == null) {
            this.setLongArrayField((long[])null);
            return;
        }
        it.toFirst();
        if (!it.hasNext()) {
            this.setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        long[] vArray;
        if (it instanceof XLongArrayIterator) {
            final XLongArrayIterator iterator = (XLongArrayIterator)it;
            vArray = iterator.array();
            if (vArray.length != iterator.length()) {
                vArray = new long[iterator.length()];
                System.arraycopy(iterator.array(), iterator.offset(), vArray, 0, iterator.length());
            }
        }
        else {
            int len = 0;
            while (it.hasNext()) {
                it.next();
                ++len;
            }
            vArray = new long[len];
            it.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = it.next();
            }
            it.toFirst();
        }
        this.setLongArrayField((long[])vArray);
    }

    // Grows through a fresh array one element longer on every call.
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        long[] vArray;
        if (this._longArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        }
        else {
            vArray = new long[this._longArrayField.length + 1];
            System.arraycopy(this._longArrayField, 0, vArray, 0, this._longArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setLongArrayField((long[])vArray);
    }

    // Not written to JSON when null or empty.
    @Override
    @JsonProperty(value = "longArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return this._longArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = this.getLongArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return (XLongIterator)new XLongArrayIterator(this.getLongArrayFieldEmptyIfNull());
    }

    // -262145L is ~0x40000L.
    @Override
    public final void clearLongArrayField() {
        this._longArrayField = null;
        this._fieldBitmask[0] &= -262145L;
    }

    public final static int getFloatArrayFieldFieldId() {
        return 17;
    }

    // Bit 0x80000 (bit 19) follows whether val is null.
    @Override
    @JsonProperty(value = "floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._floatArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x80000L;
        }
        else {
            this._fieldBitmask[0] &= -524289L;
        }
    }

    // An empty iterator stores AdmRuntime.EMPTY_FLOAT_ARRAY; an XFloatArrayIterator's array is
    // used directly only when its length equals the iterator's length.
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator it) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (it == null) {
            this.setFloatArrayField((float[])null);
            return;
        }
        it.toFirst();
        if (!it.hasNext()) {
            this.setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        float[] vArray;
        if (it instanceof XFloatArrayIterator) {
            final XFloatArrayIterator iterator = (XFloatArrayIterator)it;
            vArray = iterator.array();
            if (vArray.length != iterator.length()) {
                vArray = new float[iterator.length()];
                System.arraycopy(iterator.array(), iterator.offset(), vArray, 0, iterator.length());
            }
        }
        else {
            int len = 0;
            while (it.hasNext()) {
                it.next();
                ++len;
            }
            vArray = new float[len];
            it.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = it.next();
            }
            it.toFirst();
        }
        this.setFloatArrayField((float[])vArray);
    }

    // Appends by copying into a new array of length + 1.
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        float[] vArray;
        if (this._floatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        }
        else {
            vArray = new float[this._floatArrayField.length + 1];
            System.arraycopy(this._floatArrayField, 0, vArray, 0, this._floatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setFloatArrayField((float[])vArray);
    }

    // NON_EMPTY omits null and empty arrays.
    @Override
    @JsonProperty(value = "floatArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return this._floatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = this.getFloatArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return (XFloatIterator)new XFloatArrayIterator(this.getFloatArrayFieldEmptyIfNull());
    }

    // -524289L is ~0x80000L.
    @Override
    public final void clearFloatArrayField() {
        this._floatArrayField = null;
        this._fieldBitmask[0] &= -524289L;
    }

    public final static int getDoubleArrayFieldFieldId() {
        return 19;
    }

    // Bit 0x100000 (bit 20) follows whether val is null; no copy is made.
    @Override
    @JsonProperty(value = "doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._doubleArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x100000L;
        }
        else {
            this._fieldBitmask[0] &= -1048577L;
        }
    }

    // An empty iterator stores AdmRuntime.EMPTY_DOUBLE_ARRAY; a generic iterator is walked twice
    // and rewound.
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator it) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (it == null) {
            this.setDoubleArrayField((double[])null);
            return;
        }
        it.toFirst();
        if (!it.hasNext()) {
            this.setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        double[] vArray;
        if (it instanceof XDoubleArrayIterator) {
            final XDoubleArrayIterator iterator = (XDoubleArrayIterator)it;
            vArray = iterator.array();
            if (vArray.length != iterator.length()) {
                vArray = new double[iterator.length()];
                System.arraycopy(iterator.array(), iterator.offset(), vArray, 0, iterator.length());
            }
        }
        else {
            int len = 0;
            while (it.hasNext()) {
                it.next();
                ++len;
            }
            vArray = new double[len];
            it.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = it.next();
            }
            it.toFirst();
        }
        this.setDoubleArrayField((double[])vArray);
    }

    // Each add allocates a new array one longer than the last.
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        double[] vArray;
        if (this._doubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        }
        else {
            vArray = new double[this._doubleArrayField.length + 1];
            System.arraycopy(this._doubleArrayField, 0, vArray, 0, this._doubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setDoubleArrayField((double[])vArray);
    }

    // Left out of JSON when null or empty.
    @Override
    @JsonProperty(value = "doubleArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return this._doubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = this.getDoubleArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return (XDoubleIterator)new XDoubleArrayIterator(this.getDoubleArrayFieldEmptyIfNull());
    }

    // -1048577L is ~0x100000L.
    @Override
    public final void clearDoubleArrayField() {
        this._doubleArrayField = null;
        this._fieldBitmask[0] &= -1048577L;
    }

    // Accessor for stringField; null clears, and any other value goes through the checked setter.
    private static final RogField<ReceiverMessage5, String> _accStringField = new RogField<ReceiverMessage5, String>(0, "stringField", ReceiverMessage5.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final ReceiverMessage5 node, final String value) {
            if (value == null) {
                node.clearStringField();
            }
            else {
                node.setStringField((String)value);
            }
        }

        @Override
        public final String getValue(final ReceiverMessage5 node) {
            return node.getStringField();
        }

        // Appends the text and returns true only when the bit is set and the value is non-null.
        @Override
        public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) {
            if (!node.hasStringField()) {
                return false;
            }
            final String value = node.getStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(final ReceiverMessage5 node) {
            return node.hasStringField();
        }
    };

    public final static int getStringFieldFieldId() {
        return 20;
    }

    // Non-null, empty string included, sets bit 0x200000; null clears it with -2097153L.
    @Override
    @JsonProperty(value = "stringField")
    public final void setStringField(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._stringField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x200000L;
        }
        else {
            this._fieldBitmask[0] &= -2097153L;
        }
    }

    // NON_NULL keeps an unset string out of JSON; an empty string is still written.
    @Override
    @JsonProperty(value = "stringField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return this._stringField;
    }

    // Accepts only an immutable XString: an uninitialized one clears the field, a mutable one
    // throws IllegalArgumentException, and otherwise its getValue() text is stored. A null val
    // fails with NullPointerException at the first call on it.
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (!val.isInitialized()) {
            this.setStringField((String)null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        this.setStringField(val.getValue());
    }

    // Stores the decimal text of val: 42 becomes "42" and -7 becomes "-7"; the text is never null,
    // so bit 0x200000 is set.
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        this.setStringField(String.valueOf(val));
    }

    // Returns null when the field is null, without calling the factory; otherwise f.create(val,
    // false) builds the result.
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> f) {
        final String val = this.getStringField();
        T retval = null;
        if (val != null) {
            retval = (T)f.create(val, false);
        }
        return retval;
    }

    // A null XString clears the field; otherwise its getValue() is stored, and a null from
    // getValue() clears as well.
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        this.setStringField((val != null) ? val.getValue() : null);
    }

    // Copies the current value, possibly null, into the caller's XString through setValue.
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        val.setValue(this.getStringField());
    }

    // Wraps the current string, possibly null, through XString.create.
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(this.getStringField());
    }

    // Null and -2097153L (~0x200000L).
    @Override
    public final void clearStringField() {
        this._stringField = null;
        this._fieldBitmask[0] &= -2097153L;
    }

    @Override
    public final boolean hasStringField() {
        return (this._fieldBitmask[0] & 0x200000L) == 0x200000L;
    }

    // Accessor for pooledStringField, built like _accStringField but on bit 0x400000.
    private static final RogField<ReceiverMessage5, String> _accPooledStringField = new RogField<ReceiverMessage5, String>(0, "pooledStringField", ReceiverMessage5.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final ReceiverMessage5 node, final String value) {
            if (value == null) {
                node.clearPooledStringField();
            }
            else {
                node.setPooledStringField((String)value);
            }
        }

        @Override
        public final String getValue(final ReceiverMessage5 node) {
            return node.getPooledStringField();
        }

        @Override
        public final boolean appendValueTo(final ReceiverMessage5 node, final XString target) {
            if (!node.hasPooledStringField()) {
                return false;
            }
            final String value = node.getPooledStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(final ReceiverMessage5 node) {
            return node.hasPooledStringField();
        }
    };

    // The field's bit is 0x400000; this id does not follow the bit order.
    public final static int getPooledStringFieldFieldId() {
        return 32718;
    }

    // Non-null sets 0x400000; null clears it via -4194305L.
    @Override
    @JsonProperty(value = "pooledStringField")
    public final void setPooledStringField(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._pooledStringField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x400000L;
        }
        else {
            this._fieldBitmask[0] &= -4194305L;
        }
    }

    @Override
    @JsonProperty(value = "pooledStringField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return this._pooledStringField;
    }

    // Same rules as lendStringField: uninitialized clears, mutable throws
    // IllegalArgumentException, and immutable text is stored.
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (!val.isInitialized()) {
            this.setPooledStringField((String)null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        this.setPooledStringField(val.getValue());
    }

    // Decimal text of val, so the field is always set afterwards.
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        this.setPooledStringField(String.valueOf(val));
    }

    // Null field gives null without touching the factory.
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> f) {
        final String val = this.getPooledStringField();
        T retval = null;
        if (val != null) {
            retval = (T)f.create(val, false);
        }
        return retval;
    }

    // A null XString clears the field.
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        this.setPooledStringField((val != null) ? val.getValue() : null);
    }

    // Writes the current value, possibly null, into val.
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        val.setValue(this.getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(this.getPooledStringField());
    }

    // -4194305L is ~0x400000L.
    @Override
    public final void clearPooledStringField() {
        this._pooledStringField = null;
        this._fieldBitmask[0] &= -4194305L;
    }

    @Override
    public final boolean hasPooledStringField() {
        return (this._fieldBitmask[0] & 0x400000L) == 0x400000L;
    }

    // stringArrayField uses bit 0x800000 (bit 23).
    public final static int getStringArrayFieldFieldId() {
        return 21;
    }

    // The array is kept by reference; any non-null array sets 0x800000, and null clears it via
    // -8388609L.
    @Override
    @JsonProperty(value = "stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._stringArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x800000L;
        }
        else {
            this._fieldBitmask[0] &= -8388609L;
        }
    }

    // An empty iterator stores AdmRuntime.EMPTY_STRING_ARRAY; null elements from the iterator are
    // stored as they come.
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> it) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (it == null) {
            this.setStringArrayField((String[])null);
            return;
        }
        it.toFirst();
        if (!it.hasNext()) {
            this.setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        String[] vArray;
        if (it instanceof XArrayIterator) {
            final XArrayIterator<String> iterator = (XArrayIterator<String>)it;
            vArray = iterator.array();
            if (vArray.length != iterator.length()) {
                vArray = new String[iterator.length()];
                System.arraycopy(iterator.array(), iterator.offset(), vArray, 0, iterator.length());
            }
        }
        else {
            int len = 0;
            while (it.hasNext()) {
                it.next();
                ++len;
            }
            vArray = new String[len];
            it.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = (String)it.next();
            }
            it.toFirst();
        }
        this.setStringArrayField((String[])vArray);
    }

    // ["a"] plus "b" gives a new ["a", "b"]; the old array is not changed.
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String[] vArray;
        if (this._stringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        }
        else {
            vArray = new String[this._stringArrayField.length + 1];
            System.arraycopy(this._stringArrayField, 0, vArray, 0, this._stringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setStringArrayField((String[])vArray);
    }

    // NON_EMPTY omits null and zero-length arrays.
    @Override
    @JsonProperty(value = "stringArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return this._stringArrayField;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = this.getStringArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    // Never null: unset iterates AdmRuntime.EMPTY_STRING_ARRAY.
    @Override
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() {
        return (XIterator<String>)new XArrayIterator((Object[])this.getStringArrayFieldEmptyIfNull());
    }

    // -8388609L is ~0x800000L.
    @Override
    public final void clearStringArrayField() {
        this._stringArrayField = null;
        this._fieldBitmask[0] &= -8388609L;
    }

    public final static int getDateArrayFieldFieldId() {
        return 29;
    }

    // Bit 0x1000000 (bit 24); the Date objects inside are not copied either, so they stay shared
    // with the caller.
    @Override
    @JsonProperty(value = "dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._dateArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x1000000L;
        }
        else {
            this._fieldBitmask[0] &= -16777217L;
        }
    }

    // An empty iterator stores AdmRuntime.EMPTY_DATE_ARRAY; generic iterators are counted, filled
    // and rewound.
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> it) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (it == null) {
            this.setDateArrayField((Date[])null);
            return;
        }
        it.toFirst();
        if (!it.hasNext()) {
            this.setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        Date[] vArray;
        if (it instanceof XArrayIterator) {
            final XArrayIterator<Date> iterator = (XArrayIterator<Date>)it;
            vArray = iterator.array();
            if (vArray.length != iterator.length()) {
                vArray = new Date[iterator.length()];
                System.arraycopy(iterator.array(), iterator.offset(), vArray, 0, iterator.length());
            }
        }
        else {
            int len = 0;
            while (it.hasNext()) {
                it.next();
                ++len;
            }
            vArray = new Date[len];
            it.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = (Date)it.next();
            }
            it.toFirst();
        }
        this.setDateArrayField((Date[])vArray);
    }

    // Appends val's reference in a new array one longer.
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Date[] vArray;
        if (this._dateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        }
        else {
            vArray = new Date[this._dateArrayField.length + 1];
            System.arraycopy(this._dateArrayField, 0, vArray, 0, this._dateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setDateArrayField((Date[])vArray);
    }

    // NON_EMPTY omits null and empty arrays.
    @Override
    @JsonProperty(value = "dateArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return this._dateArrayField;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        final Date[] val = this.getDateArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<Date> getDateArrayFieldIterator() {
        return (XIterator<Date>)new XArrayIterator((Object[])this.getDateArrayFieldEmptyIfNull());
    }

    // -16777217L is ~0x1000000L.
    @Override
    public final void clearDateArrayField() {
        this._dateArrayField = null;
        this._fieldBitmask[0] &= -16777217L;
    }

    public final static int getCharArrayFieldFieldId() {
        return 31;
    }

    // Bit 0x2000000 (bit 25) follows whether val is null.
    @Override
    @JsonProperty(value = "charArrayField")
    public final void setCharArrayField(char[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._charArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x2000000L;
        }
        else {
            this._fieldBitmask[0] &= -33554433L;
        }
    }

    // An empty iterator stores AdmRuntime.EMPTY_CHAR_ARRAY; an XCharArrayIterator's array is used
    // directly when the lengths agree.
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator it) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (it == null) {
            this.setCharArrayField((char[])null);
            return;
        }
        it.toFirst();
        if (!it.hasNext()) {
            this.setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        char[] vArray;
        if (it instanceof XCharArrayIterator) {
            final XCharArrayIterator iterator = (XCharArrayIterator)it;
            vArray = iterator.array();
            if (vArray.length != iterator.length()) {
                vArray = new char[iterator.length()];
                System.arraycopy(iterator.array(), iterator.offset(), vArray, 0, iterator.length());
            }
        }
        else {
            int len = 0;
            while (it.hasNext()) {
                it.next();
                ++len;
            }
            vArray = new char[len];
            it.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = it.next();
            }
            it.toFirst();
        }
        this.setCharArrayField((char[])vArray);
    }

    // Each add copies into a new char array one longer.
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        char[] vArray;
        if (this._charArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        }
        else {
            vArray = new char[this._charArrayField.length + 1];
            System.arraycopy(this._charArrayField, 0, vArray, 0, this._charArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setCharArrayField((char[])vArray);
    }

    // Left out of JSON when null or empty.
    @Override
    @JsonProperty(value = "charArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return this._charArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = this.getCharArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return (XCharIterator)new XCharArrayIterator(this.getCharArrayFieldEmptyIfNull());
    }

    // -33554433L is ~0x2000000L.
    @Override
    public final void clearCharArrayField() {
        this._charArrayField = null;
        this._fieldBitmask[0] &= -33554433L;
    }

    public final static int getCurrencyArrayFieldFieldId() {
        return 33;
    }

    // Bit 0x4000000 (bit 26), the highest bit in use.
    @Override
    @JsonProperty(value = "currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._currencyArrayField = val;
        if (val != null) {
            this._fieldBitmask[0] |= 0x4000000L;
        }
        else {
            this._fieldBitmask[0] &= -67108865L;
        }
    }

    // An empty iterator stores AdmRuntime.EMPTY_CURRENCY_ARRAY; other cases follow the
    // object-array pattern.
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> it) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (it == null) {
            this.setCurrencyArrayField((Currency[])null);
            return;
        }
        it.toFirst();
        if (!it.hasNext()) {
            this.setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        Currency[] vArray;
        if (it instanceof XArrayIterator) {
            final XArrayIterator<Currency> iterator = (XArrayIterator<Currency>)it;
            vArray = iterator.array();
            if (vArray.length != iterator.length()) {
                vArray = new Currency[iterator.length()];
                System.arraycopy(iterator.array(), iterator.offset(), vArray, 0, iterator.length());
            }
        }
        else {
            int len = 0;
            while (it.hasNext()) {
                it.next();
                ++len;
            }
            vArray = new Currency[len];
            it.toFirst();
            for (int i = 0; i < len; ++i) {
                vArray[i] = (Currency)it.next();
            }
            it.toFirst();
        }
        this.setCurrencyArrayField((Currency[])vArray);
    }

    // Appends val through a new array one longer.
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Currency[] vArray;
        if (this._currencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        }
        else {
            vArray = new Currency[this._currencyArrayField.length + 1];
            System.arraycopy(this._currencyArrayField, 0, vArray, 0, this._currencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setCurrencyArrayField((Currency[])vArray);
    }

    // NON_EMPTY omits null and empty arrays.
    @Override
    @JsonProperty(value = "currencyArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return this._currencyArrayField;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final Currency[] val = this.getCurrencyArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return (XIterator<Currency>)new XArrayIterator((Object[])this.getCurrencyArrayFieldEmptyIfNull());
    }

    // -67108865L is ~0x4000000L.
    @Override
    public final void clearCurrencyArrayField() {
        this._currencyArrayField = null;
        this._fieldBitmask[0] &= -67108865L;
    }

    // Encodes the current fields through sync and returns them as UTF-8 bytes; the finally block
    // empties the message slot afterwards.
    @Override
    public final byte[] serializeToByteArray() {
        try {
            this.sync();
            try {
                // getBytes with a charset name declares UnsupportedEncodingException, an
                // IOException, which is wrapped unchecked here.
                return ((String)this.getMessage()).getBytes("UTF-8");
            }
            catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        finally {
            this.setMessage(5, null);
        }
    }

    // Wraps fresh bytes from serializeToByteArray; ByteBuffer.wrap shares that array and starts at
    // position 0 with the limit at the byte count.
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            return ByteBuffer.wrap(this.serializeToByteArray());
        }
        finally {
            this.setMessage(5, null);
        }
    }

    // Puts the JSON text into a packet body after a fresh sync, then empties the message slot
    // whether or not packet creation succeeded.
    @Override
    public final PktPacket serializeToPacket() {
        try {
            this.sync();
            // The new packet's body is cast to PktBodyText; any other body type fails with
            // ClassCastException.
            final PktPacket packet = PktFactory.getInstance().createPacket(258);
            final PktBodyText body = (PktBodyText)packet.getBody();
            body.setText((String)this.getMessage());
            return packet;
        }
        finally {
            this.setMessage(5, null);
        }
    }

    // Decodes buf as UTF-8, clears all fields, then lets the mapper fill this instance. A null buf
    // or bad JSON ends as a RuntimeException wrapping the cause.
    @Override
    public final ReceiverMessage5 deserializeFromByteArray(final byte[] buf) {
        try {
            final String json = ByteString.copyFrom(buf).toStringUtf8();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate((Object)this).readValue(json);
            this.setMessage(5, null);
            return this;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // Reads every remaining byte without moving the caller's position for good. For example,
    // position 10 with limit 50 decodes 40 bytes and leaves the position at 10. A null buffer
    // fails at buf.mark() before the try, so it surfaces as a plain NullPointerException rather
    // than a wrapped one.
    @Override
    public final ReceiverMessage5 deserializeFromByteBuffer(final ByteBuffer buf) {
        // Replaces any mark the caller had set, because reset below needs this one.
        buf.mark();
        try {
            // Copying the remaining bytes advances the position to the limit; reset undoes that.
            final String json = ByteString.copyFrom(buf, buf.remaining()).toStringUtf8();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate((Object)this).readValue(json);
            this.setMessage(5, null);
            return this;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        finally {
            // Runs on success and on failure alike.
            buf.reset();
        }
    }

    // Takes the JSON from the packet's text body; a non-text body fails at the cast and is wrapped
    // in RuntimeException like any other error.
    @Override
    public final ReceiverMessage5 deserializeFromPacket(final PktPacket packet) {
        try {
            final String json = ((PktBodyText) packet.getBody()).getText();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate((Object)this).readValue(json);
            this.setMessage(5, null);
            return this;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // Refreshes xRogType from getType(), has Factory.mapper write the whole node as JSON, and
    // stores the UTF-8 decoded text in the message slot. RuntimeExceptions pass through unchanged;
    // checked exceptions are wrapped.
    @Override
    public final void sync() {
        // Must precede writeValue so the xRogType key carries the node's current type.
        this._xRogType = this.getType();
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, (Object)this);
            // Nothing is stored when writing fails, so the slot keeps its previous content.
            this.setMessage(5, new String(baos.toByteArray(), "utf-8"));
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
        }
    }

    // Builds a new node from create() and copies every field into it, then lets RogNode copy its
    // own copyable fields.
    @Override
    public final ReceiverMessage5 copy() {
        final ReceiverMessage5 copy = create();
        // Scalars go through the copy's setters, so references such as dateField and currencyField
        // are shared with the source, not duplicated.
        copy.setEnumField(this.getEnumField());
        copy.setEnumWithZeroField(this.getEnumWithZeroField());
        copy.setBooleanField(this.getBooleanField());
        copy.setByteField(this.getByteField());
        copy.setShortField(this.getShortField());
        copy.setIntField(this.getIntField());
        copy.setLongField(this.getLongField());
        copy.setFloatField(this.getFloatField());
        copy.setDoubleField(this.getDoubleField());
        copy.setDateField(this.getDateField());
        copy.setCharField(this.getCharField());
        copy.setCurrencyField(this.getCurrencyField());
        // Enum arrays are copied element by element into new arrays; a null source array clears
        // the copy's field through its setter.
        final Enumeration[] copier_enumArrayField = this.getEnumArrayField();
        if (copier_enumArrayField != null) {
            final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; ++i) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        }
        else {
            copy.setEnumArrayField((Enumeration[])null);
        }
        final EnumerationWithZero[] copier_enumWithZeroArrayField = this.getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null) {
            final EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int j = 0; j < copier_enumWithZeroArrayField.length; ++j) {
                copy_enumWithZeroArrayField[j] = copier_enumWithZeroArrayField[j];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        }
        else {
            copy.setEnumWithZeroArrayField((EnumerationWithZero[])null);
        }
        // Primitive arrays are cloned, so the two nodes never share array storage; a null source
        // clears the copy's field.
        final boolean[] copier_booleanArrayField = this.getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        }
        else {
            copy.clearBooleanArrayField();
        }
        final byte[] copier_byteArrayField = this.getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        }
        else {
            copy.clearByteArrayField();
        }
        final short[] copier_shortArrayField = this.getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        }
        else {
            copy.clearShortArrayField();
        }
        final int[] copier_intArrayField = this.getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        }
        else {
            copy.clearIntArrayField();
        }
        final long[] copier_longArrayField = this.getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        }
        else {
            copy.clearLongArrayField();
        }
        final float[] copier_floatArrayField = this.getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        }
        else {
            copy.clearFloatArrayField();
        }
        final double[] copier_doubleArrayField = this.getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        }
        else {
            copy.clearDoubleArrayField();
        }
        // String values are immutable, so sharing the reference is enough.
        copy.setStringField(this.getStringField());
        copy.setPooledStringField(this.getPooledStringField());
        // clone() is shallow for object arrays: the string, Date and Currency arrays are new, but
        // the copies share the elements, so a Date changed later shows up in both nodes.
        final String[] copier_stringArrayField = this.getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        }
        else {
            copy.clearStringArrayField();
        }
        final Date[] copier_dateArrayField = this.getDateArrayField();
        if (copier_dateArrayField != null) {
            copy.setDateArrayField(copier_dateArrayField.clone());
        }
        else {
            copy.clearDateArrayField();
        }
        final char[] copier_charArrayField = this.getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        }
        else {
            copy.clearCharArrayField();
        }
        final Currency[] copier_currencyArrayField = this.getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        }
        else {
            copy.clearCurrencyArrayField();
        }
        // Runs after all fields are set, so anything it copies is applied last.
        this.copyCopyableFieldsToCopy(copy);
        return copy;
    }

    // Reports false unconditionally; the encoders here call sync themselves on every use.
    @Override
    public boolean needsSync() {
        return false;
    }

    // Maps names to the 14 accessors for scalar and string fields. The array fields have no entry,
    // so by-name lookups of them go to UtlReflection where a method has that path and otherwise
    // return null or false.
    private final static HashMap<String, RogField<ReceiverMessage5, ?>> reflectableFields = new HashMap<String, RogField<ReceiverMessage5, ?>>(14);

    // each reflectable field is reachable by both its capitalized and its plain name
    static {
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

    // True when name is a key in reflectableFields, or when UtlReflection finds that path on
    // message; name is passed whole, not split on dots.
    @Override
    public final boolean fieldExists(final Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return ReceiverMessage5.reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // The table's names answer true at once. Other names are judged by the return type
    // UtlReflection reports for message's class: an unknown name or an array type is false; enums,
    // primitives, Date, Currency, String and any XString subtype are true; everything else is
    // false.
    @Override
    public final boolean isFieldReflectable(final Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (ReceiverMessage5.reflectableFields.containsKey(name)) {
            return true;
        }
        // A null result means no accessor was found under that name.
        final Class<?> returnType = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (returnType == null || returnType.isArray()) {
            return false;
        }
        if (returnType.isEnum() || returnType.isPrimitive()) {
            return true;
        }
        if (returnType == Date.class || returnType == Currency.class || returnType == String.class || XString.class.isAssignableFrom(returnType)) {
            return true;
        }
        return false;
    }

    // Splits on literal dots: "intField" gives one component, and "a.b.c" gives three. An empty
    // name gives [""], which matches no accessor and yields null, and a trailing dot is dropped by
    // split.
    @Override
    public final String getFieldValueAsString(final Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return this.getFieldValueAsString(message, name.split("\\."));
    }

    // A single component is read through its accessor; longer paths go to UtlReflection on this
    // node.
    @Override
    public final String getFieldValueAsString(final Object message, final String[] components) {
        if (components == null || components.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // A multi-part path is resolved from this node, and a null result stays null rather than
        // becoming "null".
        if (components.length != 1) {
            final Object val = UtlReflection.getProperty((Object)this, 0, components);
            return (val == null) ? null : String.valueOf(val);
        }
        // The accessor boxes primitives, so an unset intField returns "0" here, while an unset
        // enumField returns null; use the has-methods or appendFieldValueTo to see presence.
        final RogField<ReceiverMessage5, ?> accessor = (RogField<ReceiverMessage5, ?>)ReceiverMessage5.reflectableFields.get(components[0]);
        if (accessor != null) {
            final Object val2 = accessor.getValue(this);
            if (val2 != null) {
                return val2.toString();
            }
            return null;
        }
        else {
            return null;
        }
    }

    // Same splitting as getFieldValueAsString; an empty name ends as null.
    @Override
    public final XString getFieldValueAsRawString(final Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return this.getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same lookup as the String form, with the text wrapped by XString.create; unknown names and
    // null values give null.
    @Override
    public final XString getFieldValueAsRawString(final Object message, final String[] components) {
        if (components == null || components.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (components.length != 1) {
            final Object val = UtlReflection.getProperty((Object)this, 0, components);
            return (val == null) ? null : XString.create(val.toString());
        }
        final RogField<ReceiverMessage5, ?> accessor = (RogField<ReceiverMessage5, ?>)ReceiverMessage5.reflectableFields.get(components[0]);
        if (accessor != null) {
            final Object val2 = accessor.getValue(this);
            if (val2 != null) {
                return XString.create(val2.toString());
            }
            return null;
        }
        else {
            return null;
        }
    }

    // Splits name on dots, then appends to target; returns false when nothing was appended.
    @Override
    public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return this.appendFieldValueTo(message, name.split("\\."), target);
    }

    // Unlike getFieldValueAsString, a single component goes through the accessor's appendValueTo,
    // which checks the field's bit, so an unset intField appends nothing and returns false instead
    // of "0".
    @Override
    public final boolean appendFieldValueTo(final Object message, final String[] components, final XString target) {
        if (components == null || components.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (components.length != 1) {
            final Object val = UtlReflection.getProperty((Object)this, 0, components);
            if (val == null) {
                return false;
            }
            target.append(val.toString());
            return true;
        }
        else {
            final RogField<ReceiverMessage5, ?> accessor = (RogField<ReceiverMessage5, ?>)ReceiverMessage5.reflectableFields.get(components[0]);
            if (accessor != null) {
                // Unknown single names fall to the return below and report false.
                return accessor.appendValueTo(this, target);
            }
            return false;
        }
    }

    // Reports JSON, matching the text that every byte, buffer and packet form carries.
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    // Packet form is what the generic serialize and deserialize entry points use.
    @Override
    public final PktPacket serialize() {
        return this.serializeToPacket();
    }

    @Override
    public final ReceiverMessage5 deserialize(final PktPacket packet) {
        return this.deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(final int fieldId, final Object value) {
        return (IStoreObject)this;
    }

    // Builds a new ObjectMapper on each call: annotations on, all auto-detection off, so only
    // members marked @JsonProperty are written. Dates use yyyyMMdd-HH:mm:ss.SSS in GMT, so the
    // epoch prints as 19700101-00:00:00.000. Indentation follows the runtime setting
    // nv.indent.json, false by default. The message slot is neither read nor written here.
    @Override
    public final String toJsonString(final boolean withMetadata, final String metadataKey, final String objectKey) {
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        // FAIL_ON_EMPTY_BEANS off lets a node with every field omitted still serialize instead of
        // throwing.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);
        // A new SimpleDateFormat per call means no instance is shared between threads.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Wraps the object with its metadata. With indent off and default keys, the result is
            // {"metadata":M, "data": O}, where M comes from metadataToJsonString and O is this
            // node. A null metadataKey or objectKey falls back to "metadata" or "data".
            if (withMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataKey == null) ? "metadata" : metadataKey).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append((objectKey == null) ? "data" : objectKey).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Writes the node after the prefix already in baos, so the object lands as the value
            // of the data key.
            mapper.writeValue(baos, (Object)this);
            // Closes the outer object opened by the prefix; with indent on, the brace goes on its
            // own line.
            if (withMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
        }
    }

    // Plain object JSON with no metadata wrapper.
    @Override
    public final String toJsonString() {
        return this.toJsonString(false, null, null);
    }

    // Hands every field to the visitor in the JSON property order. Primitives are boxed and passed
    // even when unset, as their defaults; references and arrays are passed as stored, possibly
    // null.
    @Override
    protected final void visitFields(final RogGraphVisitor visitor) {
        visitField(visitor, "enumField", this.getEnumField());
        visitField(visitor, "enumWithZeroField", this.getEnumWithZeroField());
        visitField(visitor, "booleanField", Boolean.valueOf(this.getBooleanField()));
        visitField(visitor, "byteField", Byte.valueOf(this.getByteField()));
        visitField(visitor, "shortField", Short.valueOf(this.getShortField()));
        visitField(visitor, "intField", Integer.valueOf(this.getIntField()));
        visitField(visitor, "longField", Long.valueOf(this.getLongField()));
        visitField(visitor, "floatField", Float.valueOf(this.getFloatField()));
        visitField(visitor, "doubleField", Double.valueOf(this.getDoubleField()));
        visitField(visitor, "dateField", this.getDateField());
        visitField(visitor, "charField", Character.valueOf(this.getCharField()));
        visitField(visitor, "currencyField", this.getCurrencyField());
        visitField(visitor, "enumArrayField", this.getEnumArrayField());
        visitField(visitor, "enumWithZeroArrayField", this.getEnumWithZeroArrayField());
        visitField(visitor, "booleanArrayField", this.getBooleanArrayField());
        visitField(visitor, "byteArrayField", this.getByteArrayField());
        visitField(visitor, "shortArrayField", this.getShortArrayField());
        visitField(visitor, "intArrayField", this.getIntArrayField());
        visitField(visitor, "longArrayField", this.getLongArrayField());
        visitField(visitor, "floatArrayField", this.getFloatArrayField());
        visitField(visitor, "doubleArrayField", this.getDoubleArrayField());
        visitField(visitor, "stringField", this.getStringField());
        visitField(visitor, "pooledStringField", this.getPooledStringField());
        visitField(visitor, "stringArrayField", this.getStringArrayField());
        visitField(visitor, "dateArrayField", this.getDateArrayField());
        visitField(visitor, "charArrayField", this.getCharArrayField());
        visitField(visitor, "currencyArrayField", this.getCurrencyArrayField());
    }

    // Produces RogNode's own text followed by " {" and Name=value pairs under capitalized names,
    // separated by commas. Arrays go through Arrays.toString, so an unset one prints "null". An
    // unset intField prints as 0, since presence bits are not consulted.
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("EnumField=").append((Object)this.getEnumField());
        builder.append(",");
        builder.append("EnumWithZeroField=").append((Object)this.getEnumWithZeroField());
        builder.append(",");
        builder.append("BooleanField=").append(this.getBooleanField());
        builder.append(",");
        builder.append("ByteField=").append(this.getByteField());
        builder.append(",");
        builder.append("ShortField=").append(this.getShortField());
        builder.append(",");
        builder.append("IntField=").append(this.getIntField());
        builder.append(",");
        builder.append("LongField=").append(this.getLongField());
        builder.append(",");
        builder.append("FloatField=").append(this.getFloatField());
        builder.append(",");
        builder.append("DoubleField=").append(this.getDoubleField());
        builder.append(",");
        // A set date prints in GMT with the same pattern as toJsonString, e.g.
        // DateField=19700101-00:00:00.000 for the epoch.
        builder.append("DateField=").append((this.getDateField() == null) ? "null" : dateFormat.format(this.getDateField()));
        builder.append(",");
        builder.append("CharField=").append(this.getCharField());
        builder.append(",");
        builder.append("CurrencyField=").append((Object)this.getCurrencyField());
        builder.append(",");
        builder.append("EnumArrayField=").append(Arrays.toString(this.getEnumArrayField()));
        builder.append(",");
        builder.append("EnumWithZeroArrayField=").append(Arrays.toString(this.getEnumWithZeroArrayField()));
        builder.append(",");
        builder.append("BooleanArrayField=").append(Arrays.toString(this.getBooleanArrayField()));
        builder.append(",");
        builder.append("ByteArrayField=").append(Arrays.toString(this.getByteArrayField()));
        builder.append(",");
        builder.append("ShortArrayField=").append(Arrays.toString(this.getShortArrayField()));
        builder.append(",");
        builder.append("IntArrayField=").append(Arrays.toString(this.getIntArrayField()));
        builder.append(",");
        builder.append("LongArrayField=").append(Arrays.toString(this.getLongArrayField()));
        builder.append(",");
        builder.append("FloatArrayField=").append(Arrays.toString(this.getFloatArrayField()));
        builder.append(",");
        builder.append("DoubleArrayField=").append(Arrays.toString(this.getDoubleArrayField()));
        builder.append(",");
        builder.append("StringField=").append(this.getStringField());
        builder.append(",");
        builder.append("PooledStringField=").append(this.getPooledStringField());
        builder.append(",");
        builder.append("StringArrayField=").append(Arrays.toString(this.getStringArrayField()));
        builder.append(",");
        builder.append("DateArrayField=").append(Arrays.toString(this.getDateArrayField()));
        builder.append(",");
        builder.append("CharArrayField=").append(Arrays.toString(this.getCharArrayField()));
        builder.append(",");
        builder.append("CurrencyArrayField=").append(Arrays.toString(this.getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }

    // one bit per field, set while that field holds a value
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Values of the 27 fields, in bit order from _enumField at 0x1 to _currencyArrayField at
    // 0x4000000. A primitive here holds its default when unset, so its value alone cannot show
    // presence; the bitmask decides.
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
    private Currency _currencyField;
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
    private Date[] _dateArrayField;
    private char[] _charArrayField;
    private Currency[] _currencyArrayField;
    // Written by sync from getType() before each sync-based encode; by the class's property order,
    // it is the first key in the JSON.
    @JsonProperty("xRogType")
    private short _xRogType;
}
