/*
 * Holds one message of 27 typed fields (scalars, enums, strings, dates, currencies and arrays of
 * most of them) and moves it between in-memory values and JSON text, byte arrays, byte buffers and
 * text packets. Every setter writes a private value together with a matching bit in one shared
 * long, and the has- and clear-methods read and reset that bit. Each serialize path first runs
 * sync, which writes the node through Factory.mapper and parks the text with setMessage, then
 * reads the text back and drops it in a finally block. Each deserialize path clears all fields,
 * then has the mapper update this same instance through the annotated setters. Static RogField
 * accessors, keyed by two spellings of each non-array field name, serve the string-based field
 * lookups.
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
 * The JSON shape is fixed by the property order below: xRogType comes first, then the 27 data
 * fields in the same order that visitFields and toString walk them. The typeId 202 and the two -3
 * ids in the factory annotation are the same numbers the constructor passes to RogNode, so the two
 * places must change together.
 */
@AdmGenerated(date = "8/25/16 7:53 PM", encoding = "Json", admVersion = "nvx-adm v3.4 (build 120)", compatLevel = "3.2.0", buildInfo = "nvx-talon 3.4.0 (raven)")
@AdmFactoryInfo(typeId = 202, vfid = -3, ofid = -3, factoryClass = Factory.class)
@JsonPropertyOrder({ "xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField",
        "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField",
        "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField",
        "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField",
        "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField"
})
public final class ForwarderMessage2 extends RogNode
        implements IForwarderMessage2, IRogJsonizable, MessageReflector {
    // Shared zero-length array. It has no slots, so handing the same instance to every caller is
    // harmless.
    public final static ForwarderMessage2[] EMPTY_ARRAY = new ForwarderMessage2[0];

    // Package-private, so outside code builds instances through the static create methods. Passing
    // two nulls leaves every field at its Java default and every has-bit clear.
    ForwarderMessage2()
            throws Exception {
        this(null, null);
    }

    ForwarderMessage2(UUID id, String json)
            throws Exception {
        // Gives the base node the same type number 202 and -3 ids that the class annotation
        // declares, plus the caller's id, which may be null.
        super((short) -3, (short) -3, (short) 202, id, false);
        // A null json leaves the node empty. Otherwise the text is parsed into this instance
        // before the constructor returns, and a parse failure escapes as the RuntimeException
        // thrown by deserializeFromRawJson.
        if (json != null) deserializeFromJson(json);
        // The node is registered as its own MessageReflector, so the reflector the base holds is
        // this object's implementation of fieldExists, getFieldValueAsString and the other lookups
        // below.
        setMessageReflector(this);
    }

    // All static factories delegate to Factory and add no logic of their own.
    public final static ForwarderMessage2 create() {
        return Factory.createForwarderMessage2();
    }

    public final static ForwarderMessage2 create(UUID id) {
        return Factory.createForwarderMessage2(id);
    }

    // Raw and plain JSON reach separate Factory methods. On the instance side, deserializeFromJson
    // simply forwards to deserializeFromRawJson.
    public final static ForwarderMessage2 createFromRawJson(String json) {
        return Factory.createForwarderMessage2FromRawJson(json);
    }

    public final static ForwarderMessage2 createFromJson(String json) {
        return Factory.createForwarderMessage2FromJson(json);
    }

    // The ByteBuffer overload and the byte[] overload below go to distinct Factory methods of the
    // same name.
    public final static ForwarderMessage2 createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createForwarderMessage2FromSerializedJson(serializedJson);
    }

    public final static ForwarderMessage2 createFromSerializedJson(byte[] serializedJson) {
        return Factory.createForwarderMessage2FromSerializedJson(serializedJson);
    }

    /**
     *
     * @param serializedJson
     * @return a native representation of the serialized json
     */
    public final static ForwarderMessage2 createFrom(byte[] serializedJson) {
        // Shorter alias for createFromSerializedJson(byte[]). The bytes are handed on unchanged.
        return createFromSerializedJson(serializedJson);
    }

    // Resets all 27 data fields to null, false or zero and drops their has-bits, one clear call
    // per field. _xRogType is not touched, because sync overwrites it before each write. Each
    // deserialize path calls this first so that a field missing from the incoming JSON does not
    // keep its earlier value.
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

    // Only the JSON encoding exists for this type, so the protobuf path always throws
    // UnsupportedOperationException.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson() {
        try {
            // sync renders the whole node as a JSON string and stores it through setMessage. The
            // next line reads that stored string back and casts it to String.
            sync();
            return (String) getMessage();
        } finally {
            // Runs on success and on failure alike, so the rendered text is dropped before the
            // method returns. Every serialize call renders the node afresh through sync.
            setMessage(5, null);
        }
    }

    @Override
    public final String serializeToJson() {
        // No extra wrapping is applied. Plain JSON and raw JSON are the same text.
        return serializeToRawJson();
    }

    @Override
    public final ForwarderMessage2 deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    public final ForwarderMessage2 deserializeFromRawJson(String json) {
        try {
            // Clearing first makes the result depend only on the incoming text. A field absent
            // from the JSON ends unset instead of keeping what it held before.
            this.clearContent();
            final String jsonContent = json;
            // withValueToUpdate makes Jackson fill this existing object rather than build a new
            // one. Each property present in the text goes through its @JsonProperty setter, so it
            // passes the readOnly check and sets its bit. Example: {"intField":7} leaves intField
            // at 7 with bit 0x20 set and every other field cleared.
            Factory.mapper.reader().withValueToUpdate(this).readValue(jsonContent);
            // Resets the same message slot that sync fills, just as the serialize methods do in
            // their finally blocks.
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            // Jackson's checked IOException and any setter failure, such as the
            // IllegalStateException from a read-only node, all leave wrapped in a
            // RuntimeException. Fields that were cleared or set before the failure stay that way,
            // so the node may be partly filled.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ForwarderMessage2 deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    // Delegates to the base. Each setter below checks the inherited readOnly flag first and throws
    // IllegalStateException when it is set.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Fixed numeric id for enumField. The ids do not follow bitmask positions: enumField has id 2
    // and bit 0x1, while enumArrayField has id 3 and bit 0x1000.
    public static final int getEnumFieldFieldId() {
        return 2;
    }

    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        // A rejected write leaves both the value and the bitmask as they were.
        if (readOnly) throw new IllegalStateException("node is read only");
        _enumField = val;
        // For reference types the has-bit follows nullness, so setting null is the same as
        // clearEnumField. Example: setEnumField(x) sets bit 0x1, and a later setEnumField(null)
        // clears it again.
        if (val != null) {
            _fieldBitmask[0] |= 0x1l;
        } else {
            _fieldBitmask[0] &= ~0x1l;
        }
    }

    // Written to JSON as "enumField" and left out when null, so an unset enum does not appear in
    // the output at all.
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return _enumField;
    }

    // Clearing needs no readOnly check here. It resets the value and bit 0x1 directly, without
    // calling the setter.
    @Override
    public final void clearEnumField() {
        _enumField = null;
        _fieldBitmask[0] &= ~0x1l;
    }

    @Override
    public final boolean hasEnumField() {
        // Reads bit 0x1 of the single bitmask word. Comparing the masked value with the mask is,
        // for a one-bit mask, the same as testing it for non-zero.
        return ((_fieldBitmask[0]) & (0x1l)) == (0x1l);
    }

    // Fixed id of enumWithZeroField. The value is returned as it stands.
    public static final int getEnumWithZeroFieldFieldId() {
        return 4;
    }

    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _enumWithZeroField = val;
        // Same rule as enumField, applied to bit 0x2: a non-null value sets the bit and null
        // clears it.
        if (val != null) {
            _fieldBitmask[0] |= 0x2l;
        } else {
            _fieldBitmask[0] &= ~0x2l;
        }
    }

    // Left out of the JSON when null, like enumField.
    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        return _enumWithZeroField;
    }

    @Override
    public final void clearEnumWithZeroField() {
        _enumWithZeroField = null;
        _fieldBitmask[0] &= ~0x2l;
    }

    @Override
    public final boolean hasEnumWithZeroField() {
        // True only after a non-null set that has not since been cleared.
        return ((_fieldBitmask[0]) & (0x2l)) == (0x2l);
    }

    // Fixed id of booleanField.
    public static final int getBooleanFieldFieldId() {
        return 6;
    }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _booleanField = val;
        // Primitive setters always set their bit, false included. This lets hasBooleanField tell
        // an explicit false from an untouched field.
        _fieldBitmask[0] |= 0x4l;
    }

    // NON_NULL can only drop a null, and a boolean getter never returns one. So booleanField is
    // always written to JSON, set or not, and reading that JSON back marks it set.
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        return _booleanField;
    }

    @Override
    public final void clearBooleanField() {
        // Clearing restores false and drops bit 0x4. getBooleanField then still returns false, so
        // only hasBooleanField tells a cleared field from one set to false.
        _booleanField = false;
        _fieldBitmask[0] &= ~0x4l;
    }

    @Override
    public final boolean hasBooleanField() {
        return ((_fieldBitmask[0]) & (0x4l)) == (0x4l);
    }

    // Fixed id of byteField.
    public static final int getByteFieldFieldId() {
        return 8;
    }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _byteField = val;
        // Any byte, 0 and negatives included, marks the field set through bit 0x8.
        _fieldBitmask[0] |= 0x8l;
    }

    // As with booleanField, the primitive value is always present in the JSON.
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField() {
        return _byteField;
    }

    @Override
    public final void clearByteField() {
        // The value returns to zero, so the getter cannot reveal whether the field was ever set.
        _byteField = (byte) 0;
        _fieldBitmask[0] &= ~0x8l;
    }

    @Override
    public final boolean hasByteField() {
        return ((_fieldBitmask[0]) & (0x8l)) == (0x8l);
    }

    // Fixed id of shortField.
    public static final int getShortFieldFieldId() {
        return 10;
    }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _shortField = val;
        // Bit 0x10 is set for every value, including 0.
        _fieldBitmask[0] |= 0x10l;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField() {
        return _shortField;
    }

    @Override
    public final void clearShortField() {
        // The value is reset to zero and bit 0x10 is dropped.
        _shortField = (short) 0;
        _fieldBitmask[0] &= ~0x10l;
    }

    @Override
    public final boolean hasShortField() {
        return ((_fieldBitmask[0]) & (0x10l)) == (0x10l);
    }

    // Fixed id of intField.
    public static final int getIntFieldFieldId() {
        return 12;
    }

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _intField = val;
        // Bit 0x20 is set for every value, including 0.
        _fieldBitmask[0] |= 0x20l;
    }

    // An int is never null, so this field is always written, whatever its has-bit says.
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return _intField;
    }

    @Override
    public final void clearIntField() {
        _intField = 0;
        _fieldBitmask[0] &= ~0x20l;
    }

    @Override
    public final boolean hasIntField() {
        return ((_fieldBitmask[0]) & (0x20l)) == (0x20l);
    }

    // Fixed id of longField.
    public static final int getLongFieldFieldId() {
        return 14;
    }

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _longField = val;
        // Bit 0x40 is set for every value, including 0.
        _fieldBitmask[0] |= 0x40l;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField() {
        return _longField;
    }

    @Override
    public final void clearLongField() {
        _longField = 0l;
        _fieldBitmask[0] &= ~0x40l;
    }

    @Override
    public final boolean hasLongField() {
        return ((_fieldBitmask[0]) & (0x40l)) == (0x40l);
    }

    // Fixed id of floatField.
    public static final int getFloatFieldFieldId() {
        return 16;
    }

    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _floatField = val;
        // Bit 0x80 is set for any float, NaN and infinities included.
        _fieldBitmask[0] |= 0x80l;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField() {
        return _floatField;
    }

    @Override
    public final void clearFloatField() {
        // The literal 0l widens to 0.0f, so a cleared float reads as positive zero.
        _floatField = 0l;
        _fieldBitmask[0] &= ~0x80l;
    }

    @Override
    public final boolean hasFloatField() {
        return ((_fieldBitmask[0]) & (0x80l)) == (0x80l);
    }

    // Fixed id of doubleField.
    public static final int getDoubleFieldFieldId() {
        return 18;
    }

    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _doubleField = val;
        // Bit 0x100 is set for any double value.
        _fieldBitmask[0] |= 0x100l;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField() {
        return _doubleField;
    }

    @Override
    public final void clearDoubleField() {
        // Widens to 0.0d, the same value a fresh node holds.
        _doubleField = 0l;
        _fieldBitmask[0] &= ~0x100l;
    }

    @Override
    public final boolean hasDoubleField() {
        return ((_fieldBitmask[0]) & (0x100l)) == (0x100l);
    }

    // Fixed id of dateField.
    public static final int getDateFieldFieldId() {
        return 28;
    }

    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The Date is stored by reference. A later change to the caller's Date object shows
        // through this node, and through its JSON on the next sync.
        _dateField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x200l;
        } else {
            _fieldBitmask[0] &= ~0x200l;
        }
    }

    // Left out of the JSON when null. When written, the format comes from whichever mapper writes
    // it: Factory.mapper in sync, the local mapper in toJsonString.
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return _dateField;
    }

    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Negative timestamps mean no date. Any val below 0 stores null and clears bit 0x200,
        // while 0 stores the epoch instant and counts as set. Example: -1 clears the field; 1000
        // stores a Date one second after the epoch.
        Date valAsDate = (val >= 0l ? new Date(val) : null);
        _dateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] |= 0x200l;
        } else {
            _fieldBitmask[0] &= ~0x200l;
        }
    }

    // Kept out of JSON so that the date is written only once, through getDateField.
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // Null reads back as -1. A Date one millisecond before the epoch also returns -1, so only
        // hasDateField separates the two cases.
        return (_dateField == null ? -1L : _dateField.getTime());
    }

    @Override
    public final void clearDateField() {
        _dateField = null;
        _fieldBitmask[0] &= ~0x200l;
    }

    @Override
    public final boolean hasDateField() {
        return ((_fieldBitmask[0]) & (0x200l)) == (0x200l);
    }

    // Fixed id of charField.
    public static final int getCharFieldFieldId() {
        return 30;
    }

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _charField = val;
        // Any char, including (char) 0, sets bit 0x400.
        _fieldBitmask[0] |= 0x400l;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField() {
        return _charField;
    }

    @Override
    public final void clearCharField() {
        // Resets to the NUL character, which is also what a fresh node holds.
        _charField = (char) 0;
        _fieldBitmask[0] &= ~0x400l;
    }

    @Override
    public final boolean hasCharField() {
        return ((_fieldBitmask[0]) & (0x400l)) == (0x400l);
    }

    // Fixed id of currencyField.
    public static final int getCurrencyFieldFieldId() {
        return 32;
    }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _currencyField = val;
        // Bit 0x800 follows nullness, like the other reference fields.
        if (val != null) {
            _fieldBitmask[0] |= 0x800l;
        } else {
            _fieldBitmask[0] &= ~0x800l;
        }
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _currencyField;
    }

    @Override
    public final void clearCurrencyField() {
        _currencyField = null;
        _fieldBitmask[0] &= ~0x800l;
    }

    @Override
    public final boolean hasCurrencyField() {
        return ((_fieldBitmask[0]) & (0x800l)) == (0x800l);
    }

    // Fixed id of enumArrayField.
    public static final int getEnumArrayFieldFieldId() {
        return 3;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The caller's array is kept by reference, not copied. An empty array still counts as set;
        // only null clears bit 0x1000.
        _enumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x1000l;
        } else {
            _fieldBitmask[0] &= ~0x1000l;
        }
    }

    // Kept out of JSON because it takes an iterator. The value reaches JSON only through
    // getEnumArrayField.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setEnumArrayField(null);
        } else {
            // The iterator is rewound first, so elements the caller already consumed are still
            // read. An iterator with no elements stores a fresh empty array, which counts as set.
            val.toFirst();
            if (!val.hasNext()) {
                setEnumArrayField(new Enumeration[0]);
            } else {
                Enumeration[] vArray = null;
                // Fast path for array-backed iterators. When the backing array's length equals the
                // iterator's length, that array is stored as is; otherwise length elements
                // starting at offset are copied into a new array. Example: backing length 10,
                // offset 2, length 3 copies elements 2 to 4.
                if (val instanceof XArrayIterator) {
                    XArrayIterator<Enumeration> a = (XArrayIterator) val;
                    vArray = a.array();

                    if (vArray.length != a.length()) {
                        vArray = new Enumeration[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
                    // The generic path walks the iterator twice, once to count and once to fill,
                    // because its size is not known in advance.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new Enumeration[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    // Leaves the iterator rewound, so the caller can read it again from the start.
                    val.toFirst();
                }
                setEnumArrayField(vArray);
            }
        }
    }

    // Kept out of JSON because it only appends; the array is written through its getter.
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Each add allocates an array one element longer and copies the old elements, so n adds
        // cost about n²/2 element copies. A null element is appended as is. Example: [A, B] plus C
        // gives a new array [A, B, C].
        Enumeration[] vArray = null;
        if (_enumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        // Going through the setter sets bit 0x1000 even when the field started unset.
        setEnumArrayField(vArray);
    }

    // Kept out of JSON because it takes a List.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike the setter and setEnumArrayFieldFrom, an empty list clears the field: size 0
        // stores null and drops bit 0x1000. The elements are copied into a new array, so later
        // edits to the list do not reach the node.
        if ((val == null) || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x1000l;
            _enumArrayField = null;
        } else {
            _enumArrayField = new Enumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _enumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x1000l;
        }
    }

    // Returns the stored array itself. NON_EMPTY also drops a zero-length array from the JSON, so
    // a field that is set but empty reads back unset after a round trip.
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return _enumArrayField;
    }

    // Never null: an unset field yields Enumeration.EMPTY_ARRAY.
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayField();
        return (val != null ? val : Enumeration.EMPTY_ARRAY);
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        // Builds a new list on each call, filled element by element, so changes to the list do not
        // touch the stored array. An unset field gives an empty list, not null.
        XIndexedList<Enumeration> list = null;
        if (_enumArrayField != null) {
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for (int i = 0; i < _enumArrayField.length; i++) {
                list.add(_enumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    // An unset field yields an iterator with no elements rather than null.
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(this.getEnumArrayFieldEmptyIfNull());
    }

    // Resets the array to null and drops bit 0x1000 without a readOnly check.
    @Override
    public final void clearEnumArrayField() {
        _enumArrayField = null;
        _fieldBitmask[0] &= ~0x1000l;
    }

    // Fixed id of enumWithZeroArrayField.
    public static final int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }

    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Stored by reference. Null clears bit 0x2000, and any other array, empty or not, sets it.
        _enumWithZeroArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x2000l;
        } else {
            _fieldBitmask[0] &= ~0x2000l;
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setEnumWithZeroArrayField(null);
        } else {
            // Rewinds the iterator before reading; an iterator with no elements stores a new
            // zero-length array.
            val.toFirst();
            if (!val.hasNext()) {
                setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            } else {
                EnumerationWithZero[] vArray = null;
                // Stores the backing array directly when its length matches the iterator's length;
                // otherwise copies the window that starts at offset.
                if (val instanceof XArrayIterator) {
                    XArrayIterator<EnumerationWithZero> a = (XArrayIterator) val;
                    vArray = a.array();

                    if (vArray.length != a.length()) {
                        vArray = new EnumerationWithZero[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
                    // Counts, rewinds, fills, then rewinds once more for the caller.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new EnumerationWithZero[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setEnumWithZeroArrayField(vArray);
            }
        }
    }

    // Copies into an array one element longer on every call, then stores it through the setter.
    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        EnumerationWithZero[] vArray = null;
        if (_enumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[1];
            vArray[0] = val;
        } else {
            vArray = new EnumerationWithZero[_enumWithZeroArrayField.length + 1];
            System.arraycopy(_enumWithZeroArrayField, 0, vArray, 0, _enumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null or empty list leaves the field null with bit 0x2000 clear.
        if ((val == null) || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x2000l;
            _enumWithZeroArrayField = null;
        } else {
            _enumWithZeroArrayField = new EnumerationWithZero[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _enumWithZeroArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x2000l;
        }
    }

    // As with enumArrayField, an empty array is left out of the JSON.
    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        return _enumWithZeroArrayField;
    }

    // Falls back to EnumerationWithZero.EMPTY_ARRAY when unset.
    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        final EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return (val != null ? val : EnumerationWithZero.EMPTY_ARRAY);
    }

    // Returns a fresh list each time, empty when the field is unset.
    @Override
    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        if (_enumWithZeroArrayField != null) {
            list = new XIndexedList<EnumerationWithZero>(_enumWithZeroArrayField.length);
            for (int i = 0; i < _enumWithZeroArrayField.length; i++) {
                list.add(_enumWithZeroArrayField[i]);
            }
        } else {
            list = new XIndexedList<EnumerationWithZero>(0);
        }
        return list;
    }

    // Iterates the stored array, or an empty one when unset.
    @Override
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new XArrayIterator<EnumerationWithZero>(this.getEnumWithZeroArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumWithZeroArrayField() {
        _enumWithZeroArrayField = null;
        _fieldBitmask[0] &= ~0x2000l;
    }

    // Fixed id of booleanArrayField.
    public static final int getBooleanArrayFieldFieldId() {
        return 7;
    }

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Bit 0x4000 follows nullness; an empty boolean[] counts as set.
        _booleanArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x4000l;
        } else {
            _fieldBitmask[0] &= ~0x4000l;
        }
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setBooleanArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                // For primitive arrays an empty iterator stores the shared AdmRuntime constant
                // rather than a new array, so every such node holds the same zero-length instance.
                setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            } else {
                boolean[] vArray = null;
                // Array-backed iterators are taken over without element-by-element reading, with a
                // copy made only when the iterator covers part of its array.
                if (val instanceof XBooleanArrayIterator) {
                    XBooleanArrayIterator a = (XBooleanArrayIterator) val;
                    vArray = a.array();

                    if (vArray.length != a.length()) {
                        vArray = new boolean[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
                    // A general iterator is walked twice, to count and then to fill, and left
                    // rewound.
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
        }
    }

    // Appends one element by reallocating, so repeated adds cost quadratic time overall.
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        boolean[] vArray = null;
        if (_booleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        } else {
            vArray = new boolean[_booleanArrayField.length + 1];
            System.arraycopy(_booleanArrayField, 0, vArray, 0, _booleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setBooleanArrayField(vArray);
    }

    // A zero-length array is omitted from JSON under NON_EMPTY.
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return _booleanArrayField;
    }

    // Returns the AdmRuntime empty boolean array when the field is unset.
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        return (_booleanArrayField != null ? _booleanArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
    }

    // The iterator always has a non-null array to walk.
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(this.getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField() {
        _booleanArrayField = null;
        _fieldBitmask[0] &= ~0x4000l;
    }

    // Fixed id of byteArrayField.
    public static final int getByteArrayFieldFieldId() {
        return 9;
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Bit 0x8000 follows nullness; the array is not copied.
        _byteArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x8000l;
        } else {
            _fieldBitmask[0] &= ~0x8000l;
        }
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setByteArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                // An empty iterator stores AdmRuntime.EMPTY_BYTE_ARRAY, which counts as set.
                setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            } else {
                byte[] vArray = null;
                // When backing length and iterator length match, the iterator's own array becomes
                // the field value.
                if (val instanceof XByteArrayIterator) {
                    XByteArrayIterator a = (XByteArrayIterator) val;
                    vArray = a.array();

                    // A partial view is copied from offset into a right-sized array.
                    if (vArray.length != a.length()) {
                        vArray = new byte[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
                    // Count pass, fill pass, then a final rewind.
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
        }
    }

    // Grows by one byte per call, copying all earlier bytes each time.
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        byte[] vArray = null;
        if (_byteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            vArray = new byte[_byteArrayField.length + 1];
            System.arraycopy(_byteArrayField, 0, vArray, 0, _byteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setByteArrayField(vArray);
    }

    // Jackson writes a byte[] as a base64 string, and NON_EMPTY leaves out a zero-length one.
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return _byteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        // Falls back to the shared empty byte array when unset.
        return (_byteArrayField != null ? _byteArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        // Walks the stored bytes, or none when unset.
        return new XByteArrayIterator(this.getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField() {
        _byteArrayField = null;
        _fieldBitmask[0] &= ~0x8000l;
    }

    // Fixed id of shortArrayField.
    public static final int getShortArrayFieldFieldId() {
        return 11;
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Bit 0x10000 follows nullness of the stored array.
        _shortArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x10000l;
        } else {
            _fieldBitmask[0] &= ~0x10000l;
        }
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setShortArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                // Empty input stores the shared empty short array.
                setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
            } else {
                short[] vArray = null;
                // Reuses the backing array when the iterator spans all of it.
                if (val instanceof XShortArrayIterator) {
                    XShortArrayIterator a = (XShortArrayIterator) val;
                    vArray = a.array();

                    if (vArray.length != a.length()) {
                        vArray = new short[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
                    // Two passes over the iterator, which is left rewound.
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
        }
    }

    // Reallocates and copies on every append.
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        short[] vArray = null;
        if (_shortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        } else {
            vArray = new short[_shortArrayField.length + 1];
            System.arraycopy(_shortArrayField, 0, vArray, 0, _shortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setShortArrayField(vArray);
    }

    // Omitted from JSON when null or empty.
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return _shortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        // Never returns null.
        return (_shortArrayField != null ? _shortArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(this.getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField() {
        _shortArrayField = null;
        _fieldBitmask[0] &= ~0x10000l;
    }

    // Fixed id of intArrayField.
    public static final int getIntArrayFieldFieldId() {
        return 13;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Bit 0x20000 follows nullness of the stored array.
        _intArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x20000l;
        } else {
            _fieldBitmask[0] &= ~0x20000l;
        }
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setIntArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                // Empty input stores the shared empty int array.
                setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
            } else {
                int[] vArray = null;
                // Reuses the backing array when lengths match; otherwise copies the offset window.
                if (val instanceof XIntArrayIterator) {
                    XIntArrayIterator a = (XIntArrayIterator) val;
                    vArray = a.array();

                    if (vArray.length != a.length()) {
                        vArray = new int[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
                    // Counts first, because the iterator's size is not known in advance.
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
        }
    }

    // Each add copies every existing int into the new array.
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        int[] vArray = null;
        if (_intArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        } else {
            vArray = new int[_intArrayField.length + 1];
            System.arraycopy(_intArrayField, 0, vArray, 0, _intArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntArrayField(vArray);
    }

    // Omitted from JSON when null or empty.
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return _intArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        // Falls back to AdmRuntime.EMPTY_INT_ARRAY.
        return (_intArrayField != null ? _intArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(this.getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        _intArrayField = null;
        _fieldBitmask[0] &= ~0x20000l;
    }

    // Fixed id of longArrayField.
    public static final int getLongArrayFieldFieldId() {
        return 15;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Bit 0x40000 follows nullness of the stored array.
        _longArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x40000l;
        } else {
            _fieldBitmask[0] &= ~0x40000l;
        }
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setLongArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                // Empty input stores the shared empty long array.
                setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
            } else {
                long[] vArray = null;
                // Reuses the backing array when lengths match.
                if (val instanceof XLongArrayIterator) {
                    XLongArrayIterator a = (XLongArrayIterator) val;
                    vArray = a.array();

                    if (vArray.length != a.length()) {
                        vArray = new long[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
                    // Two passes, then a rewind for the caller.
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
        }
    }

    // Grows the array by one slot per call.
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        long[] vArray = null;
        if (_longArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        } else {
            vArray = new long[_longArrayField.length + 1];
            System.arraycopy(_longArrayField, 0, vArray, 0, _longArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setLongArrayField(vArray);
    }

    // Omitted from JSON when null or empty.
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return _longArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        return (_longArrayField != null ? _longArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(this.getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        _longArrayField = null;
        _fieldBitmask[0] &= ~0x40000l;
    }

    // Fixed id of floatArrayField.
    public static final int getFloatArrayFieldFieldId() {
        return 17;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Bit 0x80000 follows nullness of the stored array.
        _floatArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x80000l;
        } else {
            _fieldBitmask[0] &= ~0x80000l;
        }
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setFloatArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                // Empty input stores the shared empty float array.
                setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
            } else {
                float[] vArray = null;
                // Reuses the backing array when lengths match.
                if (val instanceof XFloatArrayIterator) {
                    XFloatArrayIterator a = (XFloatArrayIterator) val;
                    vArray = a.array();

                    if (vArray.length != a.length()) {
                        vArray = new float[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
                    // Two passes over the iterator, left rewound.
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
        }
    }

    // Reallocates on each append.
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        float[] vArray = null;
        if (_floatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        } else {
            vArray = new float[_floatArrayField.length + 1];
            System.arraycopy(_floatArrayField, 0, vArray, 0, _floatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setFloatArrayField(vArray);
    }

    // Omitted from JSON when null or empty.
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return _floatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        return (_floatArrayField != null ? _floatArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(this.getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        _floatArrayField = null;
        _fieldBitmask[0] &= ~0x80000l;
    }

    // Fixed id of doubleArrayField.
    public static final int getDoubleArrayFieldFieldId() {
        return 19;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Bit 0x100000 follows nullness of the stored array.
        _doubleArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x100000l;
        } else {
            _fieldBitmask[0] &= ~0x100000l;
        }
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDoubleArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                // Empty input stores the shared empty double array.
                setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
            } else {
                double[] vArray = null;
                // Reuses the backing array when lengths match.
                if (val instanceof XDoubleArrayIterator) {
                    XDoubleArrayIterator a = (XDoubleArrayIterator) val;
                    vArray = a.array();

                    if (vArray.length != a.length()) {
                        vArray = new double[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
                    // Two passes over the iterator, left rewound.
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
        }
    }

    // Reallocates on each append.
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        double[] vArray = null;
        if (_doubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        } else {
            vArray = new double[_doubleArrayField.length + 1];
            System.arraycopy(_doubleArrayField, 0, vArray, 0, _doubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDoubleArrayField(vArray);
    }

    // Omitted from JSON when null or empty.
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return _doubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        return (_doubleArrayField != null ? _doubleArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(this.getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        _doubleArrayField = null;
        _fieldBitmask[0] &= ~0x100000l;
    }

    // Fixed id of stringField.
    public static final int getStringFieldFieldId() {
        return 20;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The has-bit 0x200000 follows nullness, so any non-null string counts as set.
        _stringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x200000l;
        } else {
            _fieldBitmask[0] &= ~0x200000l;
        }
    }

    // Written to JSON only when non-null.
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _stringField;
    }

    // Kept out of JSON, like the other XString and conversion helpers.
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (!val.isInitialized()) {
            this.setStringField((String) null);
        } else {
            // An initialized XString must be immutable, or IllegalArgumentException is thrown
            // before anything is stored. A null val fails with NullPointerException on the first
            // call. The read-only check happens inside setStringField.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setStringField(val.getValue());
        }
    }

    // Stores the decimal text of the number, for example -42 as "-42". The text is never null, so
    // the bit is always set.
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    // An unset field returns null without calling the factory; otherwise the value goes to
    // factory.create together with false.
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        final String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    // A null XString clears the field through the setter.
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        this.setStringField((val != null ? val.getValue() : null));
    }

    // Writes the current value, null included, into the caller's XString.
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }

    // Hands the current value, possibly null, to XString.create.
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    // Clears without a readOnly check, like every clear method here.
    @Override
    public final void clearStringField() {
        _stringField = null;
        _fieldBitmask[0] &= ~0x200000l;
    }

    @Override
    public final boolean hasStringField() {
        return ((_fieldBitmask[0]) & (0x200000l)) == (0x200000l);
    }

    // Fixed id of pooledStringField.
    public static final int getPooledStringFieldFieldId() {
        return 32718;
    }

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Bit 0x400000 follows nullness of the stored string.
        _pooledStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x400000l;
        } else {
            _fieldBitmask[0] &= ~0x400000l;
        }
    }

    // Written to JSON only when non-null.
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _pooledStringField;
    }

    // Kept out of JSON.
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        // Behaves like lendStringField: an uninitialized val clears the field, a mutable one is
        // rejected, and an immutable one is stored by its value.
        if (!val.isInitialized()) {
            this.setPooledStringField((String) null);
        } else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setPooledStringField(val.getValue());
        }
    }

    // Stores String.valueOf of the long, so the bit is always set.
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }

    // Returns null for an unset field without calling the factory.
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        final String val = getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    // A null val clears the field.
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        this.setPooledStringField((val != null ? val.getValue() : null));
    }

    // Copies the value, possibly null, into the caller's XString.
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        val.setValue(getPooledStringField());
    }

    // Wraps the current value through XString.create.
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }

    @Override
    public final void clearPooledStringField() {
        _pooledStringField = null;
        _fieldBitmask[0] &= ~0x400000l;
    }

    @Override
    public final boolean hasPooledStringField() {
        return ((_fieldBitmask[0]) & (0x400000l)) == (0x400000l);
    }

    // Fixed id of stringArrayField.
    public static final int getStringArrayFieldFieldId() {
        return 21;
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Bit 0x800000 follows nullness; an empty String[] counts as set.
        _stringArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x800000l;
        } else {
            _fieldBitmask[0] &= ~0x800000l;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setStringArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                // Empty input stores AdmRuntime.EMPTY_STRING_ARRAY.
                setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
            } else {
                String[] vArray = null;
                // The raw cast to XArrayIterator trusts the declared element type String. Matching
                // lengths reuse the backing array; otherwise the offset window is copied.
                if (val instanceof XArrayIterator) {
                    XArrayIterator<String> a = (XArrayIterator) val;
                    vArray = a.array();

                    if (vArray.length != a.length()) {
                        vArray = new String[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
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
        }
    }

    // Appends one String, null included, through a one-longer copy.
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        String[] vArray = null;
        if (_stringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        } else {
            vArray = new String[_stringArrayField.length + 1];
            System.arraycopy(_stringArrayField, 0, vArray, 0, _stringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }

    // Omitted from JSON when null or zero length.
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return _stringArrayField;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        // Falls back to the shared empty String array when unset.
        return (_stringArrayField != null ? _stringArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
    }

    @Override
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() {
        return new XArrayIterator<String>(this.getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        _stringArrayField = null;
        _fieldBitmask[0] &= ~0x800000l;
    }

    // Fixed id of dateArrayField.
    public static final int getDateArrayFieldFieldId() {
        return 29;
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Bit 0x1000000 follows nullness; the array and its Date objects are held by reference.
        _dateArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x1000000l;
        } else {
            _fieldBitmask[0] &= ~0x1000000l;
        }
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDateArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                // Empty input stores the shared empty Date array.
                setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
            } else {
                Date[] vArray = null;
                // Reuses the backing array when lengths match; otherwise copies the offset window.
                if (val instanceof XArrayIterator) {
                    XArrayIterator<Date> a = (XArrayIterator) val;
                    vArray = a.array();

                    if (vArray.length != a.length()) {
                        vArray = new Date[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
                    int len = 0;
                    while (val.hasNext()) {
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
        }
    }

    // Appends the Date reference itself, not a copy of it.
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Date[] vArray = null;
        if (_dateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        } else {
            vArray = new Date[_dateArrayField.length + 1];
            System.arraycopy(_dateArrayField, 0, vArray, 0, _dateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }

    // Omitted from JSON when null or empty. Each element is formatted by the writing mapper's date
    // settings.
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return _dateArrayField;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        // Never null: falls back to AdmRuntime.EMPTY_DATE_ARRAY.
        return (_dateArrayField != null ? _dateArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
    }

    @Override
    @JsonIgnore
    public final XIterator<Date> getDateArrayFieldIterator() {
        return new XArrayIterator<Date>(this.getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        _dateArrayField = null;
        _fieldBitmask[0] &= ~0x1000000l;
    }

    // Fixed id of charArrayField.
    public static final int getCharArrayFieldFieldId() {
        return 31;
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Bit 0x2000000 follows nullness of the stored array.
        _charArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x2000000l;
        } else {
            _fieldBitmask[0] &= ~0x2000000l;
        }
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCharArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                // Empty input stores the shared empty char array.
                setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
            } else {
                char[] vArray = null;
                // Reuses the backing array when lengths match.
                if (val instanceof XCharArrayIterator) {
                    XCharArrayIterator a = (XCharArrayIterator) val;
                    vArray = a.array();

                    if (vArray.length != a.length()) {
                        vArray = new char[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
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
        }
    }

    // Grows by one char per call.
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        char[] vArray = null;
        if (_charArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        } else {
            vArray = new char[_charArrayField.length + 1];
            System.arraycopy(_charArrayField, 0, vArray, 0, _charArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharArrayField(vArray);
    }

    // Omitted from JSON when null or empty.
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return _charArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        // Falls back to the shared empty char array.
        return (_charArrayField != null ? _charArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(this.getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() {
        _charArrayField = null;
        _fieldBitmask[0] &= ~0x2000000l;
    }

    // Fixed id of currencyArrayField.
    public static final int getCurrencyArrayFieldFieldId() {
        return 33;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Bit 0x4000000, the highest bit in use, follows nullness of the stored array.
        _currencyArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x4000000l;
        } else {
            _fieldBitmask[0] &= ~0x4000000l;
        }
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCurrencyArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                // Empty input stores the shared empty Currency array.
                setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
            } else {
                Currency[] vArray = null;
                // Reuses the backing array when lengths match.
                if (val instanceof XArrayIterator) {
                    XArrayIterator<Currency> a = (XArrayIterator) val;
                    vArray = a.array();

                    if (vArray.length != a.length()) {
                        vArray = new Currency[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
                    int len = 0;
                    while (val.hasNext()) {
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
        }
    }

    // Appends the Currency reference through a one-longer copy.
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Currency[] vArray = null;
        if (_currencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        } else {
            vArray = new Currency[_currencyArrayField.length + 1];
            System.arraycopy(_currencyArrayField, 0, vArray, 0, _currencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }

    // Omitted from JSON when null or empty.
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return _currencyArrayField;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        // Falls back to AdmRuntime.EMPTY_CURRENCY_ARRAY when unset.
        return (_currencyArrayField != null ? _currencyArrayField
                : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
    }

    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(this.getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        _currencyArrayField = null;
        _fieldBitmask[0] &= ~0x4000000l;
    }

    @Override
    public final byte[] serializeToByteArray() {
        try {
            // Renders the node into the message slot before reading it.
            sync();
            try {
                // getBytes with a charset name declares UnsupportedEncodingException, which is an
                // IOException, hence the catch. UTF-8 support is required of every Java platform.
                return ((String) getMessage()).getBytes("UTF-8");
            } catch (final IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            // Drops the rendered text whether or not encoding succeeded.
            setMessage(5, null);
        }
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            // ByteBuffer.wrap shares the fresh array without copying it. The buffer starts at
            // position 0 with its limit at the array length.
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(5, null);
        }
    }

    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            // Asks the shared PktFactory for a packet with the argument 258. The body is cast to
            // PktBodyText, so any other body type fails here with ClassCastException, after which
            // the finally block still clears the message.
            final PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText) packet.getBody()).setText((String) getMessage());
            return packet;
        } finally {
            setMessage(5, null);
        }
    }

    @Override
    public final ForwarderMessage2 deserializeFromByteArray(byte[] array) {
        try {
            // Decodes the bytes as UTF-8 before touching the node, so a null array fails before
            // clearContent runs. Malformed byte sequences become replacement characters rather
            // than errors.
            final String val = ByteString.copyFrom(array).toStringUtf8();
            this.clearContent();
            final String jsonContent = val;
            // Updates this instance in place, the same way deserializeFromRawJson does.
            Factory.mapper.reader().withValueToUpdate(this).readValue(jsonContent);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ForwarderMessage2 deserializeFromByteBuffer(ByteBuffer buffer) {
        // Marks the current position and resets to it in the finally block, so the caller's buffer
        // keeps its position even though copyFrom reads all remaining bytes. Any earlier mark on
        // the buffer is replaced. Example: position 4 with limit 20 reads 16 bytes and leaves
        // position at 4.
        buffer.mark();
        try {
            final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            this.clearContent();
            final String jsonContent = val;
            Factory.mapper.reader().withValueToUpdate(this).readValue(jsonContent);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final ForwarderMessage2 deserializeFromPacket(PktPacket packet) {
        try {
            // The text comes straight from the packet body, which must be a PktBodyText. A failed
            // cast is wrapped like any other failure.
            final String val = ((PktBodyText) packet.getBody()).getText();
            this.clearContent();
            final String jsonContent = val;
            Factory.mapper.reader().withValueToUpdate(this).readValue(jsonContent);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void sync() {
        // Stamps the node's type before writing, so the JSON always carries a current xRogType.
        _xRogType = getType();
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Writes through the same shared Factory.mapper that the deserialize paths read with.
            // The bytes are decoded as UTF-8 into the string held by the message slot.
            Factory.mapper.writeValue(baos, this);
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged; checked ones are wrapped once.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ForwarderMessage2 copy() {
        // Starts from a fresh node, so the copy has its own bitmask and none of the source's
        // read-only state.
        final ForwarderMessage2 copy = ForwarderMessage2.create();

        copy.setEnumField(this.getEnumField());

        copy.setEnumWithZeroField(this.getEnumWithZeroField());

        // Primitive scalars are copied through their setters, which always set the bit. So
        // booleanField through doubleField, and charField, report set on the copy even when they
        // were unset on the source.
        copy.setBooleanField(this.getBooleanField());

        copy.setByteField(this.getByteField());

        copy.setShortField(this.getShortField());

        copy.setIntField(this.getIntField());

        copy.setLongField(this.getLongField());

        copy.setFloatField(this.getFloatField());

        copy.setDoubleField(this.getDoubleField());

        // Date is passed by reference, so both nodes share one Date object and a change made
        // through either shows in the other.
        copy.setDateField(this.getDateField());

        copy.setCharField(this.getCharField());

        // Currency and the two string fields below keep their null-tracks-bit behaviour, so an
        // unset source field stays unset on the copy.
        copy.setCurrencyField(this.getCurrencyField());

        {
            // Enum arrays are copied element by element into a new array. The null case goes
            // through the setter, which clears the bit on the copy.
            Enumeration[] copier_enumArrayField = this.getEnumArrayField();
            if (copier_enumArrayField != null) {
                final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
                for (int i = 0; i < copier_enumArrayField.length; i++) {
                    copy_enumArrayField[i] = copier_enumArrayField[i];
                }
                copy.setEnumArrayField(copy_enumArrayField);
            } else {
                copy.setEnumArrayField(null);
            }
        }

        {
            EnumerationWithZero[] copier_enumWithZeroArrayField = this.getEnumWithZeroArrayField();
            if (copier_enumWithZeroArrayField != null) {
                final EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
                for (int i = 0; i < copier_enumWithZeroArrayField.length; i++) {
                    copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
                }
                copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
            } else {
                copy.setEnumWithZeroArrayField(null);
            }
        }

        {
            boolean[] copier_booleanArrayField = this.getBooleanArrayField();
            if (copier_booleanArrayField != null) {
                // clone gives a new primitive array of the same length, so later edits to either
                // node's array stay separate.
                copy.setBooleanArrayField(copier_booleanArrayField.clone());
            } else {
                copy.clearBooleanArrayField();
            }
        }

        {
            byte[] copier_byteArrayField = this.getByteArrayField();
            if (copier_byteArrayField != null) {
                copy.setByteArrayField(copier_byteArrayField.clone());
            } else {
                copy.clearByteArrayField();
            }
        }

        {
            short[] copier_shortArrayField = this.getShortArrayField();
            if (copier_shortArrayField != null) {
                copy.setShortArrayField(copier_shortArrayField.clone());
            } else {
                copy.clearShortArrayField();
            }
        }

        {
            int[] copier_intArrayField = this.getIntArrayField();
            if (copier_intArrayField != null) {
                copy.setIntArrayField(copier_intArrayField.clone());
            } else {
                copy.clearIntArrayField();
            }
        }

        {
            long[] copier_longArrayField = this.getLongArrayField();
            if (copier_longArrayField != null) {
                copy.setLongArrayField(copier_longArrayField.clone());
            } else {
                copy.clearLongArrayField();
            }
        }

        {
            float[] copier_floatArrayField = this.getFloatArrayField();
            if (copier_floatArrayField != null) {
                copy.setFloatArrayField(copier_floatArrayField.clone());
            } else {
                copy.clearFloatArrayField();
            }
        }

        {
            double[] copier_doubleArrayField = this.getDoubleArrayField();
            if (copier_doubleArrayField != null) {
                copy.setDoubleArrayField(copier_doubleArrayField.clone());
            } else {
                copy.clearDoubleArrayField();
            }
        }

        // Strings are shared by reference.
        copy.setStringField(this.getStringField());

        copy.setPooledStringField(this.getPooledStringField());

        {
            String[] copier_stringArrayField = this.getStringArrayField();
            if (copier_stringArrayField != null) {
                // Cloning an object array is shallow: the new String[] holds the same String
                // references.
                copy.setStringArrayField(copier_stringArrayField.clone());
            } else {
                copy.clearStringArrayField();
            }
        }

        {
            Date[] copier_dateArrayField = this.getDateArrayField();
            if (copier_dateArrayField != null) {
                // Also shallow: both arrays point at the same Date objects.
                copy.setDateArrayField(copier_dateArrayField.clone());
            } else {
                copy.clearDateArrayField();
            }
        }

        {
            char[] copier_charArrayField = this.getCharArrayField();
            if (copier_charArrayField != null) {
                copy.setCharArrayField(copier_charArrayField.clone());
            } else {
                copy.clearCharArrayField();
            }
        }

        {
            Currency[] copier_currencyArrayField = this.getCurrencyArrayField();
            if (copier_currencyArrayField != null) {
                copy.setCurrencyArrayField(copier_currencyArrayField.clone());
            } else {
                copy.clearCurrencyArrayField();
            }
        }

        // Runs last, after every typed field has been set on the copy.
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    @Override
    public boolean needsSync() {
        // Always false; each serialize method calls sync itself before reading the message.
        return false;
    }

    // Accessor used by the reflector lookups. setValue maps null to clear, getValue reads through
    // the getter, and appendValueTo writes the enum's name() only while the has-bit is set.
    final static private RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Enumeration> _accEnumField = new RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Enumeration>(
            0, "enumField", com.prilavia.aep.test.unit.generated.json.ForwarderMessage2.class, "enumField", Enumeration.class,
            null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, Enumeration value) {
            // Clearing on null keeps the bitmask consistent. Calling the setter with null would
            // also clear the bit.
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        @Override
        public final Enumeration getValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.getEnumField();
        }

        @Override
        public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, XString target) {
            // An unset field appends nothing and returns false. A set enum is never null, because
            // its setter clears the bit on null.
            if (!node.hasEnumField()) return false;
            Enumeration value = node.getEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.hasEnumField();
        }
    };

    // Same accessor shape as enumField, over enumWithZeroField.
    final static private RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, EnumerationWithZero> _accEnumWithZeroField = new RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, EnumerationWithZero>(
            0, "enumWithZeroField", com.prilavia.aep.test.unit.generated.json.ForwarderMessage2.class, "enumWithZeroField",
            EnumerationWithZero.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node,
                EnumerationWithZero value) {
            if (value == null) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(value);
            }
        }

        @Override
        public final EnumerationWithZero getValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.getEnumWithZeroField();
        }

        @Override
        public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, XString target) {
            if (!node.hasEnumWithZeroField()) return false;
            EnumerationWithZero value = node.getEnumWithZeroField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.hasEnumWithZeroField();
        }
    };

    // Boxes and unboxes booleanField. setValue(null) clears, and a non-null Boolean is unboxed
    // into the setter.
    final static private RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Boolean> _accBooleanField = new RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Boolean>(
            0, "booleanField", com.prilavia.aep.test.unit.generated.json.ForwarderMessage2.class, "booleanField",
            Boolean.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }

        @Override
        public final Boolean getValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            // Boxes even when unset, so reflection sees false rather than null for an untouched
            // field.
            return node.getBooleanField();
        }

        @Override
        public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, XString target) {
            // Checks the bit first, so an unset boolean appends nothing and returns false.
            if (!node.hasBooleanField()) return false;
            target.append(node.getBooleanField());
            return true;
        }

        @Override
        public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.hasBooleanField();
        }
    };

    // Same shape for byteField: null clears, getValue always boxes, and append is gated on the
    // bit.
    final static private RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Byte> _accByteField = new RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Byte>(
            0, "byteField", com.prilavia.aep.test.unit.generated.json.ForwarderMessage2.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }

        @Override
        public final Byte getValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.getByteField();
        }

        @Override
        public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, XString target) {
            if (!node.hasByteField()) return false;
            target.append(node.getByteField());
            return true;
        }

        @Override
        public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.hasByteField();
        }
    };

    // Same shape for shortField.
    final static private RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Short> _accShortField = new RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Short>(
            0, "shortField", com.prilavia.aep.test.unit.generated.json.ForwarderMessage2.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }

        @Override
        public final Short getValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.getShortField();
        }

        @Override
        public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, XString target) {
            if (!node.hasShortField()) return false;
            target.append(node.getShortField());
            return true;
        }

        @Override
        public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.hasShortField();
        }
    };

    // Same shape for intField. getValue of an unset field yields 0, while appendValueTo yields
    // false.
    final static private RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Integer> _accIntField = new RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Integer>(
            0, "intField", com.prilavia.aep.test.unit.generated.json.ForwarderMessage2.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }

        @Override
        public final Integer getValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.getIntField();
        }

        @Override
        public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, XString target) {
            if (!node.hasIntField()) return false;
            target.append(node.getIntField());
            return true;
        }

        @Override
        public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.hasIntField();
        }
    };

    // Same shape for longField.
    final static private RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Long> _accLongField = new RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Long>(
            0, "longField", com.prilavia.aep.test.unit.generated.json.ForwarderMessage2.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }

        @Override
        public final Long getValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.getLongField();
        }

        @Override
        public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, XString target) {
            if (!node.hasLongField()) return false;
            target.append(node.getLongField());
            return true;
        }

        @Override
        public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.hasLongField();
        }
    };

    // Float, double, date and currency hand the text conversion to the base RogField appendValueTo
    // once the bit check passes.
    final static private RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Float> _accFloatField = new RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Float>(
            0, "floatField", com.prilavia.aep.test.unit.generated.json.ForwarderMessage2.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }

        @Override
        public final Float getValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.getFloatField();
        }

        @Override
        public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, XString target) {
            if (!node.hasFloatField()) return false;
            // Reached only while bit 0x80 is set.
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.hasFloatField();
        }
    };

    // Same shape for doubleField.
    final static private RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Double> _accDoubleField = new RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Double>(
            0, "doubleField", com.prilavia.aep.test.unit.generated.json.ForwarderMessage2.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }

        @Override
        public final Double getValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.getDoubleField();
        }

        @Override
        public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, XString target) {
            if (!node.hasDoubleField()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.hasDoubleField();
        }
    };

    // getValue returns the stored Date reference itself.
    final static private RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Date> _accDateField = new RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Date>(
            0, "dateField", com.prilavia.aep.test.unit.generated.json.ForwarderMessage2.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }

        @Override
        public final Date getValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.getDateField();
        }

        @Override
        public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, XString target) {
            if (!node.hasDateField()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.hasDateField();
        }
    };

    // Char is appended directly, and an unset charField appends nothing.
    final static private RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Character> _accCharField = new RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Character>(
            0, "charField", com.prilavia.aep.test.unit.generated.json.ForwarderMessage2.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }

        @Override
        public final Character getValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.getCharField();
        }

        @Override
        public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, XString target) {
            if (!node.hasCharField()) return false;
            target.append(node.getCharField());
            return true;
        }

        @Override
        public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.hasCharField();
        }
    };

    // Currency text comes from the base class, gated on bit 0x800.
    final static private RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Currency> _accCurrencyField = new RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, Currency>(
            0, "currencyField", com.prilavia.aep.test.unit.generated.json.ForwarderMessage2.class, "currencyField",
            Currency.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final Currency getValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.getCurrencyField();
        }

        @Override
        public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, XString target) {
            if (!node.hasCurrencyField()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.hasCurrencyField();
        }
    };

    // Appends the raw text without quoting.
    final static private RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, String> _accStringField = new RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, String>(
            0, "stringField", com.prilavia.aep.test.unit.generated.json.ForwarderMessage2.class, "stringField", String.class,
            null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }

        @Override
        public final String getValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.getStringField();
        }

        @Override
        public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, XString target) {
            if (!node.hasStringField()) return false;
            // Because the setter clears the bit on null, a set field always has a non-null string
            // here.
            String value = node.getStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.hasStringField();
        }
    };

    // Same shape as stringField, over pooledStringField.
    final static private RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, String> _accPooledStringField = new RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, String>(
            0, "pooledStringField", com.prilavia.aep.test.unit.generated.json.ForwarderMessage2.class, "pooledStringField",
            String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, String value) {
            if (value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }

        @Override
        public final String getValue(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.getPooledStringField();
        }

        @Override
        public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node, XString target) {
            if (!node.hasPooledStringField()) return false;
            String value = node.getPooledStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.json.ForwarderMessage2 node) {
            return node.hasPooledStringField();
        }
    };

    // Maps two spellings of each non-array field name, capitalised and camel-case, to its
    // accessor: 28 entries for 14 fields. With initial capacity 14, HashMap starts at 16 buckets
    // and resizes when the 13th and then the 25th entry arrive while the static block runs.
    private static final HashMap<String, RogField<ForwarderMessage2, ?>> reflectableFields = new HashMap<String, RogField<ForwarderMessage2, ?>>(
            14);

    static {
        {
            // Capitalised keys such as "EnumField" match the labels toString prints, and
            // camel-case keys match the JSON property names. Array fields have no entry.
            reflectableFields.put("EnumField", _accEnumField);
        }
        {
            reflectableFields.put("enumField", _accEnumField);
        }
        {
            reflectableFields.put("EnumWithZeroField", _accEnumWithZeroField);
        }
        {
            reflectableFields.put("enumWithZeroField", _accEnumWithZeroField);
        }
        {
            reflectableFields.put("BooleanField", _accBooleanField);
        }
        {
            reflectableFields.put("booleanField", _accBooleanField);
        }
        {
            reflectableFields.put("ByteField", _accByteField);
        }
        {
            reflectableFields.put("byteField", _accByteField);
        }
        {
            reflectableFields.put("ShortField", _accShortField);
        }
        {
            reflectableFields.put("shortField", _accShortField);
        }
        {
            reflectableFields.put("IntField", _accIntField);
        }
        {
            reflectableFields.put("intField", _accIntField);
        }
        {
            reflectableFields.put("LongField", _accLongField);
        }
        {
            reflectableFields.put("longField", _accLongField);
        }
        {
            reflectableFields.put("FloatField", _accFloatField);
        }
        {
            reflectableFields.put("floatField", _accFloatField);
        }
        {
            reflectableFields.put("DoubleField", _accDoubleField);
        }
        {
            reflectableFields.put("doubleField", _accDoubleField);
        }
        {
            reflectableFields.put("DateField", _accDateField);
        }
        {
            reflectableFields.put("dateField", _accDateField);
        }
        {
            reflectableFields.put("CharField", _accCharField);
        }
        {
            reflectableFields.put("charField", _accCharField);
        }
        {
            reflectableFields.put("CurrencyField", _accCurrencyField);
        }
        {
            reflectableFields.put("currencyField", _accCurrencyField);
        }
        {
            reflectableFields.put("StringField", _accStringField);
        }
        {
            reflectableFields.put("stringField", _accStringField);
        }
        {
            reflectableFields.put("PooledStringField", _accPooledStringField);
        }
        {
            reflectableFields.put("pooledStringField", _accPooledStringField);
        }
    }

    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Null names are refused. A name counts as existing if it is one of the map keys or
        // UtlReflection finds it as a path on message, so array fields and dotted paths can still
        // exist without being map keys.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Map keys answer at once. Any other name is judged by the return type UtlReflection finds
        // on message's class, so message must be non-null on that path.
        if (reflectableFields.containsKey(name)) return true;
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // A missing type or an array type is not reflectable. Enums, primitives, Date, Currency,
        // String and any XString subtype are reflectable; other object types are not.
        if ((c == null) || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) {
            return true;
        } else if ((c == Date.class) || (c == Currency.class) || (c == String.class)
                || (XString.class.isAssignableFrom(c))) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits on a literal dot; the regex escape is needed because a bare dot matches any
        // character. Java drops trailing empty parts, so "intField." becomes the single component
        // "intField".
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if ((pathComponents == null) || (pathComponents.length == 0))
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Multi-part paths go to UtlReflection.getProperty, starting at this node with index 0. A
        // single name uses the accessor map, and a name that is not a key, such as an array field,
        // gives null.
        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null ? null : String.valueOf(object));
        } else {
            RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, ?> accessor = reflectableFields
                    .get(pathComponents[0]);
            if (accessor != null) {
                // getValue ignores the has-bit. An unset intField returns 0 and so yields "0",
                // while an unset enum or string yields null.
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                }
            }
            return null;
        }
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if ((pathComponents == null) || (pathComponents.length == 0))
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Same split as getFieldValueAsString, except that results are wrapped with XString.create
        // instead of returned as String.
        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null ? null : XString.create(object.toString()));
        } else {
            RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, ?> accessor = reflectableFields
                    .get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                }
            }
            return null;
        }
    }

    // Splits the dotted name and delegates to the array form below.
    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if ((pathComponents == null) || (pathComponents.length == 0))
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Multi-part values are appended through toString. A null value appends nothing and
        // returns false.
        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        } else {
            RogField<com.prilavia.aep.test.unit.generated.json.ForwarderMessage2, ?> accessor = reflectableFields
                    .get(pathComponents[0]);
            if (accessor != null) {
                // A single name defers to the accessor, which returns false for an unset field.
                // getFieldValueAsString, by contrast, reports 0 for an unset number.
                return accessor.appendValueTo(this, target);
            }
            return false;
        }
    }

    // Tells the store layer that the content is JSON text.
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    // Packet form of serialization, the same as serializeToPacket.
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    // Reads from a text packet into this node.
    @Override
    public final ForwarderMessage2 deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    /**
     * Generated to string method
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a new ObjectMapper on every call instead of using Factory.mapper, so the date
        // format and indentation chosen here apply only to this output.
        ObjectMapper mapper = new ObjectMapper();

        // Indentation comes from the runtime property nv.indent.json and is false when the
        // property is absent.
        boolean indent = (boolean) XRuntime.getValue("nv.indent.json", false);

        // Auto-detection is off for getters, is-getters, fields, setters and creators, so only
        // members carrying @JsonProperty are written. FAIL_ON_EMPTY_BEANS off stops the mapper
        // from throwing on a bean with no detectable properties.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written as year, month and day digits, a dash, then hours, minutes, seconds
        // and milliseconds, always in GMT whatever the JVM's zone. SimpleDateFormat is not
        // thread-safe, so each call makes its own.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata and no indentation the output is {"metadata":M, "data": J}, where M is
            // metadataToJsonString() and J is this node's JSON. Null object names fall back to
            // "metadata" and "data".
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName)
                        .append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append((indent ? "\n" : " "));
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append((indent ? "\n" : " "));
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Appends the node's JSON to whatever prefix is already in the stream.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object opened with the metadata prefix.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged; checked ones are wrapped once.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Generated to string method. Excludes metadata.
     */
    @Override
    public final String toJsonString() {
        // No wrapper object, so the result is just the node's JSON from the local mapper.
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Visits every field in JSON property order, set or not. Unset reference fields pass null,
        // and unset primitives pass zero or false.
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "enumWithZeroField", getEnumWithZeroField());
        // Primitives are boxed, since visitField takes objects.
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

    /**
     * Generated to string method
     */
    @Override
    public final String toString() {
        // Prints every field whether or not it is set. Dates use the same GMT pattern as
        // toJsonString, and a new formatter is made on each call.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // The base node's text comes first, followed by the field list in braces.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("EnumField").append("=").append(getEnumField());
        builder.append(",");
        builder.append("EnumWithZeroField").append("=").append(getEnumWithZeroField());
        builder.append(",");
        builder.append("BooleanField").append("=").append(getBooleanField());
        builder.append(",");
        builder.append("ByteField").append("=").append(getByteField());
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
        // Formats the date only when it is present; otherwise prints the word null.
        builder.append("DateField").append("=")
                .append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        builder.append(",");
        builder.append("CharField").append("=").append(getCharField());
        builder.append(",");
        builder.append("CurrencyField").append("=").append(getCurrencyField());
        builder.append(",");
        // Arrays go through Arrays.toString, which prints "null" for an unset array and "[]" for
        // an empty one.
        builder.append("EnumArrayField").append("=").append(Arrays.toString(getEnumArrayField()));
        builder.append(",");
        builder.append("EnumWithZeroArrayField").append("=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(",");
        builder.append("BooleanArrayField").append("=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(",");
        builder.append("ByteArrayField").append("=").append(Arrays.toString(getByteArrayField()));
        builder.append(",");
        builder.append("ShortArrayField").append("=").append(Arrays.toString(getShortArrayField()));
        builder.append(",");
        builder.append("IntArrayField").append("=").append(Arrays.toString(getIntArrayField()));
        builder.append(",");
        builder.append("LongArrayField").append("=").append(Arrays.toString(getLongArrayField()));
        builder.append(",");
        builder.append("FloatArrayField").append("=").append(Arrays.toString(getFloatArrayField()));
        builder.append(",");
        builder.append("DoubleArrayField").append("=").append(Arrays.toString(getDoubleArrayField()));
        builder.append(",");
        builder.append("StringField").append("=").append(getStringField());
        builder.append(",");
        builder.append("PooledStringField").append("=").append(getPooledStringField());
        builder.append(",");
        builder.append("StringArrayField").append("=").append(Arrays.toString(getStringArrayField()));
        builder.append(",");
        builder.append("DateArrayField").append("=").append(Arrays.toString(getDateArrayField()));
        builder.append(",");
        builder.append("CharArrayField").append("=").append(Arrays.toString(getCharArrayField()));
        builder.append(",");
        builder.append("CurrencyArrayField").append("=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }

    // //////// Internal fields

    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // A single 64-bit word holds the has-bits. 27 are in use, from 0x1 for enumField up to
    // 0x4000000 for currencyArrayField, in JSON property order, which leaves 37 bits free. It is
    // written to JSON under _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Each value field below pairs with one bit in _fieldBitmask. For reference types the setters
    // keep null and a clear bit together, while the List setters write the field and its bit
    // directly.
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

    // Written by sync from getType() just before each write, and emitted first under xRogType.
    // Because the field itself carries @JsonProperty, incoming JSON can fill it as well.
    @JsonProperty("xRogType")
    private short _xRogType;
}
