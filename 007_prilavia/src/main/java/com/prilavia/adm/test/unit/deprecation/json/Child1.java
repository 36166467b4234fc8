/*
 * Holds one JSON-encoded record node and moves it to and from JSON text, UTF-8 bytes, byte buffers
 * and text packets. The node carries scalar, enum, date, currency, string and array values, a
 * nested Child2, an array of Child2 and a ChildEntityLongMap child that is attached on first
 * access. Every typed setter follows the same path: it refuses when the node is read only, reports
 * the old value through recordFieldUpdate when it changes, stores the backing field, and sets or
 * clears that field's bit in _fieldBitmask, which the has* methods read. Serialization runs sync,
 * which writes the node through Factory.mapper into message slot 5; each serialize* caller reads
 * that slot and then nulls it in a finally block. Deserialization clears all content, lets Jackson
 * call the @JsonProperty setters on this same instance, and nulls the slot again. Static RogField
 * descriptors, gathered in the fields list, give generic code indexed get and set access to the
 * non-array fields.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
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
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

@AdmGenerated(compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", encoding = "Json", buildInfo = "${build.version.string}", date="12/11/20 4:06 AM")
@AdmFactoryInfo(typeId = 1001, ofid = -1, vfid = -1, factoryClass = Factory.class)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "xRogStrKeyField"})
public final class Child1 extends RogContainerNode implements com.prilavia.adm.test.unit.deprecation.json.IChild1, IRogJsonizable  {
    // Shared zero-length array for callers that need a non-null empty Child1 array; having no
    // elements, one instance can be handed out everywhere.
    public static final com.prilavia.adm.test.unit.deprecation.json.Child1[] EMPTY_ARRAY = new com.prilavia.adm.test.unit.deprecation.json.Child1[0];

    // Identifier slot that only setFid and getFid read or write; it is not part of the JSON output
    // or the bitmask.
    private long fid;

    // Internal field indexes. Each one is used as the id of a RogField descriptor, as the key
    // recordFieldUpdate receives for array fields, and as the case key in setFieldValue. For every
    // field with a presence bit, the bit index in _fieldBitmask is this value minus 4: for
    // example, _fidEnumField 4 maps to bit 0 (0x1L) and _fidChildArrayField 36 maps to bit 32
    // (0x100000000L). These are not the numbers the static get*FieldId methods return.
    private static final int _fidEnumField = 4;
    private static final int _fidIntEnumField = 5;
    private static final int _fidCharEnumField = 6;
    private static final int _fidStringEnumField = 7;
    private static final int _fidBooleanField = 8;
    private static final int _fidByteField = 9;
    private static final int _fidCharField = 10;
    private static final int _fidShortField = 11;
    // Index 12 gives bit 8, which is the 0x100L mask used by setIntField and hasIntField.
    private static final int _fidIntField = 12;
    private static final int _fidLongField = 13;
    private static final int _fidFloatField = 14;
    private static final int _fidDoubleField = 15;
    // Index 16 gives bit 12, the 0x1000L mask shared by setDateField and setDateFieldAsTimestamp.
    private static final int _fidDateField = 16;
    private static final int _fidCurrencyField = 17;
    // Index 18 gives presence bit 18 - 4 = 14, which is 0x4000L.
    private static final int _fidXRogLongKeyField = 18;
    private static final int _fidEnumArrayField = 19;
    private static final int _fidIntEnumArrayField = 20;
    private static final int _fidCharEnumArrayField = 21;
    private static final int _fidStringEnumArrayField = 22;
    private static final int _fidBooleanArrayField = 23;
    private static final int _fidByteArrayField = 24;
    private static final int _fidCharArrayField = 25;
    private static final int _fidShortArrayField = 26;
    private static final int _fidIntArrayField = 27;
    private static final int _fidLongArrayField = 28;
    private static final int _fidFloatArrayField = 29;
    private static final int _fidDoubleArrayField = 30;
    // Index 31 gives bit 27, the 0x8000000L mask used by setStringField and hasStringField.
    private static final int _fidStringField = 31;
    private static final int _fidStringArrayField = 32;
    private static final int _fidDateArrayField = 33;
    private static final int _fidCurrencyArrayField = 34;
    // Index 35 gives bit 31. Its mask is written as 0x80000000L, with the L suffix, so that it
    // stays a positive long.
    private static final int _fidChildField = 35;
    private static final int _fidChildArrayField = 36;
    // Index 37 belongs to the map child, which lives in the base node's child slots through
    // getChild and setChild. It has no backing field in this class, and no code here sets or tests
    // a presence bit for it.
    private static final int _fidLongMapField = 37;
    // Index 38 gives bit 34, the 0x400000000L mask, which is the highest bit any field here uses.
    private static final int _fidXRogStrKeyField = 38;

    // Descriptor for enumField, which lets generic code read and write the field through an object
    // instead of by name. setValue with null calls clearEnumField, so the presence bit drops. Any
    // other value goes through the full setter, including its read-only check and change
    // recording. The double cast through Object only satisfies the generic types; the same shape
    // repeats for every scalar, string and child field below.
    @SuppressWarnings("unchecked")
    private static final RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, com.prilavia.adm.test.unit.deprecation.json.Enumeration> _idxEnumField = (RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, com.prilavia.adm.test.unit.deprecation.json.Enumeration>)  (Object) new RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, com.prilavia.adm.test.unit.deprecation.json.Enumeration>(_fidEnumField, "enumField", com.prilavia.adm.test.unit.deprecation.json.Child1.class, "enumField", (Class<com.prilavia.adm.test.unit.deprecation.json.Enumeration>) (Object) com.prilavia.adm.test.unit.deprecation.json.Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node, com.prilavia.adm.test.unit.deprecation.json.Enumeration value) { if (value == null) node.clearEnumField(); else node.setEnumField(value); }
        @Override public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node) { return node.getEnumField(); }
    };
    // Descriptor for intEnumField: null clears the field and bit 0x2L, and a non-null value goes
    // through setIntEnumField.
    @SuppressWarnings("unchecked")
    private static final RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> _idxIntEnumField = (RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>)  (Object) new RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>(_fidIntEnumField, "intEnumField", com.prilavia.adm.test.unit.deprecation.json.Child1.class, "intEnumField", (Class<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>) (Object) com.prilavia.adm.test.unit.deprecation.json.IntEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node, com.prilavia.adm.test.unit.deprecation.json.IntEnumeration value) { if (value == null) node.clearIntEnumField(); else node.setIntEnumField(value); }
        @Override public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node) { return node.getIntEnumField(); }
    };
    // Descriptor for charEnumField, with the same null-clears rule and bit 0x4L.
    @SuppressWarnings("unchecked")
    private static final RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> _idxCharEnumField = (RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>)  (Object) new RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>(_fidCharEnumField, "charEnumField", com.prilavia.adm.test.unit.deprecation.json.Child1.class, "charEnumField", (Class<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>) (Object) com.prilavia.adm.test.unit.deprecation.json.CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node, com.prilavia.adm.test.unit.deprecation.json.CharEnumeration value) { if (value == null) node.clearCharEnumField(); else node.setCharEnumField(value); }
        @Override public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node) { return node.getCharEnumField(); }
    };
    // Descriptor for stringEnumField, with the same null-clears rule and bit 0x8L.
    @SuppressWarnings("unchecked")
    private static final RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> _idxStringEnumField = (RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>)  (Object) new RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>(_fidStringEnumField, "stringEnumField", com.prilavia.adm.test.unit.deprecation.json.Child1.class, "stringEnumField", (Class<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>) (Object) com.prilavia.adm.test.unit.deprecation.json.StringEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node, com.prilavia.adm.test.unit.deprecation.json.StringEnumeration value) { if (value == null) node.clearStringEnumField(); else node.setStringEnumField(value); }
        @Override public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node) { return node.getStringEnumField(); }
    };
    // For the boolean field the descriptor works in boxed values. getValue autoboxes the
    // primitive, so an unset field reads as false rather than null. setValue(null) is the only way
    // to clear the bit through this descriptor.
    @SuppressWarnings("unchecked")
    private static final RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Boolean> _idxBooleanField = (RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Boolean>)  (Object) new RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Boolean>(_fidBooleanField, "booleanField", com.prilavia.adm.test.unit.deprecation.json.Child1.class, "booleanField", (Class<java.lang.Boolean>) (Object) java.lang.Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node, java.lang.Boolean value) { if (value == null) node.clearBooleanField(); else node.setBooleanField(value); }
        @Override public final java.lang.Boolean getValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node) { return node.getBooleanField(); }
    };
    // Byte descriptor: an unset field reads back as 0, and setValue(null) clears bit 0x20L.
    @SuppressWarnings("unchecked")
    private static final RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Byte> _idxByteField = (RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Byte>)  (Object) new RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Byte>(_fidByteField, "byteField", com.prilavia.adm.test.unit.deprecation.json.Child1.class, "byteField", (Class<java.lang.Byte>) (Object) java.lang.Byte.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node, java.lang.Byte value) { if (value == null) node.clearByteField(); else node.setByteField(value); }
        @Override public final java.lang.Byte getValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node) { return node.getByteField(); }
    };
    @SuppressWarnings("unchecked")
    private static final RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Character> _idxCharField = (RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Character>)  (Object) new RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Character>(_fidCharField, "charField", com.prilavia.adm.test.unit.deprecation.json.Child1.class, "charField", (Class<java.lang.Character>) (Object) java.lang.Character.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node, java.lang.Character value) { if (value == null) node.clearCharField(); else node.setCharField(value); }
        @Override public final java.lang.Character getValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node) { return node.getCharField(); }
    };
    @SuppressWarnings("unchecked")
    private static final RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Short> _idxShortField = (RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Short>)  (Object) new RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Short>(_fidShortField, "shortField", com.prilavia.adm.test.unit.deprecation.json.Child1.class, "shortField", (Class<java.lang.Short>) (Object) java.lang.Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node, java.lang.Short value) { if (value == null) node.clearShortField(); else node.setShortField(value); }
        @Override public final java.lang.Short getValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node) { return node.getShortField(); }
    };
    // Int descriptor: getValue boxes the stored int, so the descriptor cannot tell an unset field
    // from a stored 0; hasIntField is needed for that.
    @SuppressWarnings("unchecked")
    private static final RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Integer> _idxIntField = (RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Integer>)  (Object) new RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Integer>(_fidIntField, "intField", com.prilavia.adm.test.unit.deprecation.json.Child1.class, "intField", (Class<java.lang.Integer>) (Object) java.lang.Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node, java.lang.Integer value) { if (value == null) node.clearIntField(); else node.setIntField(value); }
        @Override public final java.lang.Integer getValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node) { return node.getIntField(); }
    };
    @SuppressWarnings("unchecked")
    private static final RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Long> _idxLongField = (RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Long>)  (Object) new RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Long>(_fidLongField, "longField", com.prilavia.adm.test.unit.deprecation.json.Child1.class, "longField", (Class<java.lang.Long>) (Object) java.lang.Long.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node, java.lang.Long value) { if (value == null) node.clearLongField(); else node.setLongField(value); }
        @Override public final java.lang.Long getValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node) { return node.getLongField(); }
    };
    @SuppressWarnings("unchecked")
    private static final RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Float> _idxFloatField = (RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Float>)  (Object) new RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Float>(_fidFloatField, "floatField", com.prilavia.adm.test.unit.deprecation.json.Child1.class, "floatField", (Class<java.lang.Float>) (Object) java.lang.Float.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node, java.lang.Float value) { if (value == null) node.clearFloatField(); else node.setFloatField(value); }
        @Override public final java.lang.Float getValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node) { return node.getFloatField(); }
    };
    @SuppressWarnings("unchecked")
    private static final RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Double> _idxDoubleField = (RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Double>)  (Object) new RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Double>(_fidDoubleField, "doubleField", com.prilavia.adm.test.unit.deprecation.json.Child1.class, "doubleField", (Class<java.lang.Double>) (Object) java.lang.Double.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node, java.lang.Double value) { if (value == null) node.clearDoubleField(); else node.setDoubleField(value); }
        @Override public final java.lang.Double getValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node) { return node.getDoubleField(); }
    };
    // Date descriptor: a null value clears the field. A non-null value goes through setDateField,
    // which compares with equals, not by reference, before recording a change.
    @SuppressWarnings("unchecked")
    private static final RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.util.Date> _idxDateField = (RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.util.Date>)  (Object) new RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.util.Date>(_fidDateField, "dateField", com.prilavia.adm.test.unit.deprecation.json.Child1.class, "dateField", (Class<java.util.Date>) (Object) java.util.Date.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node, java.util.Date value) { if (value == null) node.clearDateField(); else node.setDateField(value); }
        @Override public final java.util.Date getValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node) { return node.getDateField(); }
    };
    // Currency descriptor: null clears the field and bit 0x2000L.
    @SuppressWarnings("unchecked")
    private static final RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.util.Currency> _idxCurrencyField = (RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.util.Currency>)  (Object) new RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.util.Currency>(_fidCurrencyField, "currencyField", com.prilavia.adm.test.unit.deprecation.json.Child1.class, "currencyField", (Class<java.util.Currency>) (Object) java.util.Currency.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node, java.util.Currency value) { if (value == null) node.clearCurrencyField(); else node.setCurrencyField(value); }
        @Override public final java.util.Currency getValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node) { return node.getCurrencyField(); }
    };
    // Descriptor for the long key. getValue boxes the primitive, so reading an unset key yields 0,
    // never null.
    @SuppressWarnings("unchecked")
    private static final RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Long> _idxXRogLongKeyField = (RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Long>)  (Object) new RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.Long>(_fidXRogLongKeyField, "xRogLongKeyField", com.prilavia.adm.test.unit.deprecation.json.Child1.class, "xRogLongKeyField", (Class<java.lang.Long>) (Object) java.lang.Long.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node, java.lang.Long value) { if (value == null) node.clearXRogLongKeyField(); else node.setXRogLongKeyField(value); }
        @Override public final java.lang.Long getValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node) { return node.getXRogLongKeyField(); }
    };
    // String descriptor. setStringField compares with equals, so writing an equal string through
    // here records no update but still sets the presence bit.
    @SuppressWarnings("unchecked")
    private static final RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.String> _idxStringField = (RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.String>)  (Object) new RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.String>(_fidStringField, "stringField", com.prilavia.adm.test.unit.deprecation.json.Child1.class, "stringField", (Class<java.lang.String>) (Object) java.lang.String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node, java.lang.String value) { if (value == null) node.clearStringField(); else node.setStringField(value); }
        @Override public final java.lang.String getValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node) { return node.getStringField(); }
    };
    // Child descriptor. setValue stores the given Child2 reference itself, so the nested node is
    // shared with the caller. Passing null clears the slot without clearing the old child's
    // content.
    @SuppressWarnings("unchecked")
    private static final RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, com.prilavia.adm.test.unit.deprecation.json.Child2> _idxChildField = (RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, com.prilavia.adm.test.unit.deprecation.json.Child2>)  (Object) new RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, com.prilavia.adm.test.unit.deprecation.json.Child2>(_fidChildField, "childField", com.prilavia.adm.test.unit.deprecation.json.Child1.class, "childField", (Class<com.prilavia.adm.test.unit.deprecation.json.Child2>) (Object) com.prilavia.adm.test.unit.deprecation.json.Child2.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node, com.prilavia.adm.test.unit.deprecation.json.Child2 value) { if (value == null) node.clearChildField(); else node.setChildField(value); }
        @Override public final com.prilavia.adm.test.unit.deprecation.json.Child2 getValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node) { return node.getChildField(); }
    };
    // Descriptor for the string key: null clears the field and bit 34.
    @SuppressWarnings("unchecked")
    private static final RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.String> _idxXRogStrKeyField = (RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.String>)  (Object) new RogField<com.prilavia.adm.test.unit.deprecation.json.Child1, java.lang.String>(_fidXRogStrKeyField, "xRogStrKeyField", com.prilavia.adm.test.unit.deprecation.json.Child1.class, "xRogStrKeyField", (Class<java.lang.String>) (Object) java.lang.String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node, java.lang.String value) { if (value == null) node.clearXRogStrKeyField(); else node.setXRogStrKeyField(value); }
        @Override public final java.lang.String getValue(com.prilavia.adm.test.unit.deprecation.json.Child1 node) { return node.getXRogStrKeyField(); }
    };
    // Descriptor registry returned by getFields. The capacity reserves room for the base node's
    // field count plus the 18 descriptors added below. Those 18 cover every non-array field of
    // this class except the map child.
    private static final java.util.ArrayList<RogField<? extends RogNode,?>> fields = new java.util.ArrayList<RogField<? extends RogNode,?>>(RogNode.getFields().size()+18);

    static {
        // Added in the same order as the internal indexes. Array fields get no descriptor; they
        // are tracked by index through recordFieldUpdate instead.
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
        fields.add(_idxXRogLongKeyField);
        fields.add(_idxStringField);
        fields.add(_idxChildField);
        fields.add(_idxXRogStrKeyField);
    }

    // Presence bitmask for every stored field, with one bit per field at position (index - 4). It
    // fits in a single long because the highest bit used is 34. Setters and clear methods keep it
    // in step with the backing fields, but setFieldValue writes backing fields without touching
    // it. Jackson sees it under the name _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Position value that only setVpos and getVpos use.
    private int vpos;

    // Reference-typed fields like this one are null when unset, and their setters tie the presence
    // bit to the value being non-null.
    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.Enumeration _enumField;
    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.IntEnumeration _intEnumField;
    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.CharEnumeration _charEnumField;
    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.StringEnumeration _stringEnumField;
    // Primitive backing fields always hold a real value, even when unset (false, 0 or 0.0). Only
    // the bitmask tells an unset field from one that was set to its default.
    private boolean _booleanField;
    private byte _byteField;
    private char _charField;
    private short _shortField;
    private int _intField;
    private long _longField;
    private float _floatField;
    private double _doubleField;
    // Held by reference: setDateField stores the caller's Date object without copying it.
    private java.util.Date _dateField;
    private java.util.Currency _currencyField;
    // Backing value of the long key. It is 0 when unset, and getLongKey returns it as is.
    private long _xRogLongKeyField;
    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.Enumeration[] _enumArrayField;
    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] _intEnumArrayField;
    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] _charEnumArrayField;
    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] _stringEnumArrayField;
    // Array fields hold the caller's array by reference. A non-null empty array still counts as
    // set.
    @Deprecated
    private boolean[] _booleanArrayField;
    @Deprecated
    private byte[] _byteArrayField;
    @Deprecated
    private char[] _charArrayField;
    @Deprecated
    private short[] _shortArrayField;
    @Deprecated
    private int[] _intArrayField;
    @Deprecated
    private long[] _longArrayField;
    @Deprecated
    private float[] _floatArrayField;
    @Deprecated
    private double[] _doubleArrayField;
    private java.lang.String _stringField;
    @Deprecated
    private java.lang.String[] _stringArrayField;
    @Deprecated
    private java.util.Date[] _dateArrayField;
    @Deprecated
    private java.util.Currency[] _currencyArrayField;
    // Nested node stored by reference; clearContent empties it before dropping the reference.
    private com.prilavia.adm.test.unit.deprecation.json.Child2 _childField;
    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.Child2[] _childArrayField;
    private java.lang.String _xRogStrKeyField;
    // Type code written to JSON as xRogType. sync copies getType() into it right before each
    // write, so its value is current only right after sync.
    @JsonProperty("xRogType")
    private short _xRogType;

    // Package-private no-arg form that builds an empty node with no id and no JSON to read.
    Child1() throws Exception {
        this(null, null);
    }

    // Builds the node and, when json is non-null, fills it by running deserializeFromJson, which
    // clears content first. A null id is passed to the base node unchanged.
    Child1(com.eaio.uuid.UUID id, String json) throws Exception {
        // The third argument, 1001, is the same type id declared on the class annotation. The
        // other arguments are passed to the base constructor as given.
        super((short)-1, (short)-1, (short)1001, id, true);
        // A parse failure surfaces as a RuntimeException from deserializeFromRawJson, which the
        // throws clause lets through.
        if (json != null) deserializeFromJson(json);
    }

    // The static entry points all delegate to Factory; this one returns a new empty node.
    public static com.prilavia.adm.test.unit.deprecation.json.Child1 create() {
    	return Factory.createChild1();
    }
    // Returns a new empty node tagged with the given id, built through Factory.
    public static com.prilavia.adm.test.unit.deprecation.json.Child1 create(com.eaio.uuid.UUID id) {
   	    return Factory.createChild1(id);
    }
    // Raw-JSON and plain-JSON variants call separate Factory methods. Within this class,
    // serializeToJson and deserializeFromJson simply forward to their raw forms.
    public static com.prilavia.adm.test.unit.deprecation.json.Child1 createFromRawJson(String json) {
        return Factory.createChild1FromRawJson(json);
    }
    public static com.prilavia.adm.test.unit.deprecation.json.Child1 createFromJson(String json) {
        return Factory.createChild1FromJson(json);
    }
    // Byte-buffer form of the serialized-JSON factory entry.
    public static com.prilavia.adm.test.unit.deprecation.json.Child1 createFromSerializedJson(java.nio.ByteBuffer serializedJson) {
        return Factory.createChild1FromSerializedJson(serializedJson);
    }
    public static com.prilavia.adm.test.unit.deprecation.json.Child1 createFromSerializedJson(byte[] serializedJson) {
        return Factory.createChild1FromSerializedJson(serializedJson);
    }
    // Alias for createFromSerializedJson(byte[]).
    public static com.prilavia.adm.test.unit.deprecation.json.Child1 createFrom(byte[] serializedJson) {
	    return createFromSerializedJson(serializedJson);
	}

    // Resets every field of this node to unset. Each clear method nulls or zeroes the backing
    // field and drops its bit, with no read-only check and no change recording. Nested Child2
    // values are emptied in place before their references are dropped, so anyone else holding
    // those Child2 objects sees them empty too. The map child reached through getLongMapField is
    // not touched here.
    public final void clearContent() {
        this.clearEnumField();
        this.clearIntEnumField();
        this.clearCharEnumField();
        this.clearStringEnumField();
        this.clearBooleanField();
        this.clearByteField();
        this.clearCharField();
        this.clearShortField();
        this.clearIntField();
        this.clearLongField();
        this.clearFloatField();
        this.clearDoubleField();
        this.clearDateField();
        this.clearCurrencyField();
        this.clearXRogLongKeyField();
        this.clearEnumArrayField();
        this.clearIntEnumArrayField();
        this.clearCharEnumArrayField();
        this.clearStringEnumArrayField();
        this.clearBooleanArrayField();
        this.clearByteArrayField();
        this.clearCharArrayField();
        this.clearShortArrayField();
        this.clearIntArrayField();
        this.clearLongArrayField();
        this.clearFloatArrayField();
        this.clearDoubleArrayField();
        this.clearStringField();
        this.clearStringArrayField();
        this.clearDateArrayField();
        this.clearCurrencyArrayField();
        // The child is emptied first because clearChildField only drops the reference. After this
        // line the old Child2 object is cleared but still reachable by anyone else holding it.
        if (this.getChildField() != null) this.getChildField().clearContent();
        this.clearChildField();
        // Each non-null element of the child array is emptied; null slots in the array are
        // skipped.
        if (this.getChildArrayField() != null) {
            for (com.prilavia.adm.test.unit.deprecation.json.Child2 v : this.getChildArrayField()) {
                if (v != null) v.clearContent();
            }
        }
        // The array reference is dropped only after its elements have been cleared.
        this.clearChildArrayField();
        this.clearXRogStrKeyField();
    }

    // The node encodes only as JSON, so protobuf output always throws
    // UnsupportedOperationException.
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Runs sync to render the node into message slot 5 and returns that string. The finally block
    // then nulls the slot so the node does not keep the rendered text. The return value is
    // evaluated before the finally block runs, so the caller still gets the string.
    public final String serializeToRawJson() {
        try {
            this.sync();
            return (String) this.getMessage();
        } finally {
            // Runs even when sync throws, so the slot is empty after every call, whether or not
            // the write succeeded.
            this.setMessage(5, (String)null);
        }
    }

    // Returns the same text as serializeToRawJson; this class has a single JSON form.
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    // Protobuf input is rejected the same way as protobuf output.
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Fills this node in place from JSON text and returns this for chaining. Any failure,
    // including malformed JSON, comes back wrapped in a RuntimeException. By then clearContent has
    // already run, so the node may be left empty or partly filled.
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 deserializeFromRawJson(String json) {
        try {
            // Clearing first means that fields missing from the JSON end up unset rather than
            // keeping earlier values. Jackson's update mode only touches keys that are present in
            // the input.
            this.clearContent();
            // withValueToUpdate makes Jackson call the annotated setters on this existing object
            // instead of constructing a new one. Setter rules (read-only check, change recording,
            // bitmask) therefore apply to each key read, so loading into a read-only node throws.
            Factory.mapper.reader().<com.prilavia.adm.test.unit.deprecation.json.Child1>withValueToUpdate(this).readValue(json);
            // Drops any cached message text so that a later read of the slot cannot return JSON
            // from before this load.
            this.setMessage(5, (String)null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Forwards to the raw form; both accept the same text.
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    // Marks this node read only through the base class. It then cascades the flag to the nested
    // child and to every non-null element of the child array, so setters on those nodes throw
    // IllegalStateException afterwards.
    @SuppressWarnings("deprecation")
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (this.getChildField() != null) this.getChildField().setAsReadOnly();
        // The iterator is built over getChildArrayFieldEmptyIfNull, so a null array gives zero
        // iterations and needs no null check.
        for (XIterator<com.prilavia.adm.test.unit.deprecation.json.Child2> _childArrayFieldValues = this.getChildArrayFieldIterator(); _childArrayFieldValues.hasNext();) {
            com.prilavia.adm.test.unit.deprecation.json.Child2 v = (com.prilavia.adm.test.unit.deprecation.json.Child2)_childArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    // Empty override: this node keeps no state of its own about child adds or removes, so there is
    // nothing to restore here.
    protected final void onChildAddRollback(com.prilavia.rog.impl.RogNode node) {
    }

    protected final void onChildRemoveRollback(com.prilavia.rog.impl.RogNode node) {
    }

    // Attaches a child node. The only accepted type is ChildEntityLongMap, which is stored in
    // child slot 37 and replaces any map already there. Any other node, including null, reaches
    // the IllegalArgumentException.
    public final void addChild (IRogNode node) {
        boolean processed = false;
        // The processed flag guards the final throw, so that it fires only when no type branch
        // claimed the node.
        if (!processed && node instanceof com.prilavia.adm.test.unit.deprecation.json.ChildEntityLongMap) {
            this.setChild(com.prilavia.adm.test.unit.deprecation.json.Child1._fidLongMapField, (com.prilavia.adm.test.unit.deprecation.json.ChildEntityLongMap)node); processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    // Detaches the map child by nulling slot 37. It does not check that the given map is the one
    // currently stored, so any ChildEntityLongMap instance empties the slot.
    public final void removeChild (IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof com.prilavia.adm.test.unit.deprecation.json.ChildEntityLongMap) {
            this.setChild(com.prilavia.adm.test.unit.deprecation.json.Child1._fidLongMapField, (com.prilavia.adm.test.unit.deprecation.json.ChildEntityLongMap)null); processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    // Plain setter with no read-only check and no change recording.
    public final void setFid(long fid) {
        this.fid = fid;
    }

    public final long getFid() {
        return this.fid;
    }

    // Alias for setXRogStrKeyField, including its read-only check and change recording.
    @Deprecated
    public final void setStringKey(String key) {
        this.setXRogStrKeyField(key);
    }

    // Returns the string key, or null when it is unset.
    @Deprecated
    public final String getStringKey() {
        return this.getXRogStrKeyField();
    }

    // Alias for setXRogLongKeyField.
    @Deprecated
    public final void setLongKey(long key) {
        this.setXRogLongKeyField(key);
    }

    // Returns the long key, which is 0 when it was never set. Use hasXRogLongKeyField to tell that
    // case from a stored key of 0.
    public final long getLongKey() {
        return this.getXRogLongKeyField();
    }

    // Plain field access with no read-only check and no bitmask bit.
    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }

    public final int getVpos() {
        return this.vpos;
    }

    // Returns a fixed external id for enumField. It is a separate number from the internal index
    // 4, and the two must not be mixed up.
    public static final int getEnumFieldFieldId() {
        return 32737;
    }

    // Sets enumField, or unsets it when given null. On a read-only node it throws
    // IllegalStateException before touching anything. The old value is reported to
    // recordFieldUpdate only when the reference differs, and the store happens inside that branch.
    // Bit 0x1L is then set for non-null and cleared for null, so setEnumField(null) acts like
    // clearEnumField plus change recording.
    @Deprecated @JsonProperty("enumField") public final void setEnumField(com.prilavia.adm.test.unit.deprecation.json.Enumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        com.prilavia.adm.test.unit.deprecation.json.Enumeration old = this.getEnumField();
        // Reference comparison: passing the same value again records nothing and stores nothing.
        if (val != old) {
            this.recordFieldUpdate(_idxEnumField, old, val);
            this._enumField = val;
        }
        // The bit update runs on every call, even when the value is unchanged, so the bit always
        // matches whether the field is null.
        if (val != null) this._fieldBitmask[0] |= 0x1L;
        else this._fieldBitmask[0] &= ~0x1L;
    }
    // Fluent form that sets through the normal setter and returns this; @JsonIgnore keeps Jackson
    // from treating it as a second property.
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 enumField(com.prilavia.adm.test.unit.deprecation.json.Enumeration val) { this.setEnumField(val); return this; }
    // JSON getter. NON_NULL leaves the key out of the output while the field is null, so an unset
    // enum simply has no key.
    @Deprecated @JsonProperty("enumField") @JsonInclude(JsonInclude.Include.NON_NULL) public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumField() {
        return this._enumField;
    }
    // Throws ERogFieldNotSetException when bit 0x1L is clear; otherwise it returns the stored
    // value, which is then non-null.
    @Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getEnumField();
    }
    // Returns the stored value when the bit is set, else the caller's default; for example, an
    // unset field called with default X returns X.
    @Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumField(com.prilavia.adm.test.unit.deprecation.json.Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }
    // Unsets the field directly, with no read-only check and no change recording, unlike
    // setEnumField(null).
    @Deprecated public final void clearEnumField() {
        this._enumField = null;
        this._fieldBitmask[0] &= ~0x1L;
    }
    // Reads bit 0 of the mask, which reflects the last setter or clear call on this field.
    @Deprecated public final boolean hasEnumField() {
        return (this._fieldBitmask[0] & 0x1L) == 0x1L;
    }

    // External id for intEnumField; its internal index is 5.
    public static final int getIntEnumFieldFieldId() {
        return 32735;
    }

    // Same rules as setEnumField, applied to intEnumField and presence bit 0x2L (index 5 minus 4).
    @Deprecated @JsonProperty("intEnumField") public final void setIntEnumField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        com.prilavia.adm.test.unit.deprecation.json.IntEnumeration old = this.getIntEnumField();
        if (val != old) {
            this.recordFieldUpdate(_idxIntEnumField, old, val);
            this._intEnumField = val;
        }
        if (val != null) this._fieldBitmask[0] |= 0x2L;
        else this._fieldBitmask[0] &= ~0x2L;
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 intEnumField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration val) { this.setIntEnumField(val); return this; }
    @Deprecated @JsonProperty("intEnumField") @JsonInclude(JsonInclude.Include.NON_NULL) public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumField() {
        return this._intEnumField;
    }
    @Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getIntEnumField();
    }
    @Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }
    // Direct unset of intEnumField and bit 0x2L, skipping the read-only check and change
    // recording.
    @Deprecated public final void clearIntEnumField() {
        this._intEnumField = null;
        this._fieldBitmask[0] &= ~0x2L;
    }
    @Deprecated public final boolean hasIntEnumField() {
        return (this._fieldBitmask[0] & 0x2L) == 0x2L;
    }

    // External id for charEnumField; its internal index is 6.
    public static final int getCharEnumFieldFieldId() {
        return 32733;
    }

    // Same pattern for charEnumField: reference comparison decides whether a change is recorded,
    // and whether the value is null decides bit 0x4L.
    @Deprecated @JsonProperty("charEnumField") public final void setCharEnumField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        com.prilavia.adm.test.unit.deprecation.json.CharEnumeration old = this.getCharEnumField();
        if (val != old) {
            this.recordFieldUpdate(_idxCharEnumField, old, val);
            this._charEnumField = val;
        }
        if (val != null) this._fieldBitmask[0] |= 0x4L;
        else this._fieldBitmask[0] &= ~0x4L;
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 charEnumField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration val) { this.setCharEnumField(val); return this; }
    @Deprecated @JsonProperty("charEnumField") @JsonInclude(JsonInclude.Include.NON_NULL) public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumField() {
        return this._charEnumField;
    }
    @Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getCharEnumField();
    }
    @Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }
    // Direct unset of charEnumField and bit 0x4L.
    @Deprecated public final void clearCharEnumField() {
        this._charEnumField = null;
        this._fieldBitmask[0] &= ~0x4L;
    }
    @Deprecated public final boolean hasCharEnumField() {
        return (this._fieldBitmask[0] & 0x4L) == 0x4L;
    }

    // External id for stringEnumField; its internal index is 7.
    public static final int getStringEnumFieldFieldId() {
        return 32731;
    }

    // Same pattern for stringEnumField, with presence bit 0x8L.
    @Deprecated @JsonProperty("stringEnumField") public final void setStringEnumField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        com.prilavia.adm.test.unit.deprecation.json.StringEnumeration old = this.getStringEnumField();
        if (val != old) {
            this.recordFieldUpdate(_idxStringEnumField, old, val);
            this._stringEnumField = val;
        }
        if (val != null) this._fieldBitmask[0] |= 0x8L;
        else this._fieldBitmask[0] &= ~0x8L;
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 stringEnumField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration val) { this.setStringEnumField(val); return this; }
    @Deprecated @JsonProperty("stringEnumField") @JsonInclude(JsonInclude.Include.NON_NULL) public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumField() {
        return this._stringEnumField;
    }
    @Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringEnumField();
    }
    @Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }
    // Direct unset of stringEnumField and bit 0x8L.
    @Deprecated public final void clearStringEnumField() {
        this._stringEnumField = null;
        this._fieldBitmask[0] &= ~0x8L;
    }
    @Deprecated public final boolean hasStringEnumField() {
        return (this._fieldBitmask[0] & 0x8L) == 0x8L;
    }

    // External id for booleanField; its internal index is 8.
    public static final int getBooleanFieldFieldId() {
        return 32729;
    }

    // Primitive setter: it throws on a read-only node and records a change only when the new value
    // differs. It then always stores the value and always sets bit 0x10L. There is no way to unset
    // through this method; clearBooleanField is needed for that.
    @Deprecated @JsonProperty("booleanField") public final void setBooleanField(boolean val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        boolean old = this.getBooleanField();
        // On a new node old is false, so setBooleanField(false) records nothing yet still marks
        // the field present.
        if (val != old) {
            this.recordFieldUpdate(_idxBooleanField, old, val);
        }
        this._booleanField = val;
        this._fieldBitmask[0] |= 0x10L;
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 booleanField(boolean val) { this.setBooleanField(val); return this; }
    // NON_NULL never excludes a primitive, so booleanField is always written to JSON, as false
    // when unset. Reading that JSON back calls the setter, which then marks the field present.
    @Deprecated @JsonProperty("booleanField") @JsonInclude(JsonInclude.Include.NON_NULL) public final boolean getBooleanField() {
        return this._booleanField;
    }
    // Throws ERogFieldNotSetException when bit 0x10L is clear, since a value of false alone cannot
    // show whether the field was set.
    @Deprecated @JsonIgnore public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getBooleanField();
    }
    // Returns the caller's default only when the bit is clear; a stored false is returned as
    // false.
    @Deprecated @JsonIgnore public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }
    // Resets the value to false and drops bit 0x10L, with no read-only check and no change
    // recording.
    @Deprecated public final void clearBooleanField() {
        this._booleanField = false;
        this._fieldBitmask[0] &= ~0x10L;
    }
    @Deprecated public final boolean hasBooleanField() {
        return (this._fieldBitmask[0] & 0x10L) == 0x10L;
    }

    // External id for byteField; its internal index is 9.
    public static final int getByteFieldFieldId() {
        return 32727;
    }

    // Same primitive pattern as setBooleanField: a change is recorded only for a differing value,
    // the value is always stored, and bit 0x20L is always set.
    @Deprecated @JsonProperty("byteField") public final void setByteField(byte val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        byte old = this.getByteField();
        if (val != old) {
            this.recordFieldUpdate(_idxByteField, old, val);
        }
        this._byteField = val;
        this._fieldBitmask[0] |= 0x20L;
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 byteField(byte val) { this.setByteField(val); return this; }
    // Always written to JSON because a primitive is never null; an unset byte appears as 0.
    @Deprecated @JsonProperty("byteField") @JsonInclude(JsonInclude.Include.NON_NULL) public final byte getByteField() {
        return this._byteField;
    }
    @Deprecated @JsonIgnore public final byte getByteFieldOrThrow() {
        if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getByteField();
    }
    @Deprecated @JsonIgnore public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }
    // Resets to 0 and clears bit 0x20L.
    @Deprecated public final void clearByteField() {
        this._byteField = 0;
        this._fieldBitmask[0] &= ~0x20L;
    }
    @Deprecated public final boolean hasByteField() {
        return (this._fieldBitmask[0] & 0x20L) == 0x20L;
    }

    // External id for charField; its internal index is 10.
    public static final int getCharFieldFieldId() {
        return 32725;
    }

    // Primitive pattern with bit 0x40L. An unset charField holds the character with code 0.
    @Deprecated @JsonProperty("charField") public final void setCharField(char val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        char old = this.getCharField();
        if (val != old) {
            this.recordFieldUpdate(_idxCharField, old, val);
        }
        this._charField = val;
        this._fieldBitmask[0] |= 0x40L;
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 charField(char val) { this.setCharField(val); return this; }
    @Deprecated @JsonProperty("charField") @JsonInclude(JsonInclude.Include.NON_NULL) public final char getCharField() {
        return this._charField;
    }
    @Deprecated @JsonIgnore public final char getCharFieldOrThrow() {
        if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getCharField();
    }
    @Deprecated @JsonIgnore public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }
    @Deprecated public final void clearCharField() {
        // Resets to code 0 and clears bit 0x40L.
        this._charField = 0;
        this._fieldBitmask[0] &= ~0x40L;
    }
    @Deprecated public final boolean hasCharField() {
        return (this._fieldBitmask[0] & 0x40L) == 0x40L;
    }

    // External id for shortField; its internal index is 11.
    public static final int getShortFieldFieldId() {
        return 32723;
    }

    // Primitive pattern with bit 0x80L.
    @Deprecated @JsonProperty("shortField") public final void setShortField(short val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        short old = this.getShortField();
        if (val != old) {
            this.recordFieldUpdate(_idxShortField, old, val);
        }
        this._shortField = val;
        this._fieldBitmask[0] |= 0x80L;
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 shortField(short val) { this.setShortField(val); return this; }
    @Deprecated @JsonProperty("shortField") @JsonInclude(JsonInclude.Include.NON_NULL) public final short getShortField() {
        return this._shortField;
    }
    @Deprecated @JsonIgnore public final short getShortFieldOrThrow() {
        if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getShortField();
    }
    @Deprecated @JsonIgnore public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }
    @Deprecated public final void clearShortField() {
        this._shortField = 0;
        this._fieldBitmask[0] &= ~0x80L;
    }
    @Deprecated public final boolean hasShortField() {
        return (this._fieldBitmask[0] & 0x80L) == 0x80L;
    }

    // External id for intField; its internal index is 12.
    public static final int getIntFieldFieldId() {
        return 32721;
    }

    // Primitive pattern with bit 0x100L. Example: on a new node, setIntField(0) finds old 0,
    // records nothing, stores 0 and sets the bit, so hasIntField turns true. A following
    // setIntField(7) records the change from 0 to 7.
    @Deprecated @JsonProperty("intField") public final void setIntField(int val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        int old = this.getIntField();
        if (val != old) {
            this.recordFieldUpdate(_idxIntField, old, val);
        }
        this._intField = val;
        this._fieldBitmask[0] |= 0x100L;
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 intField(int val) { this.setIntField(val); return this; }
    @Deprecated @JsonProperty("intField") @JsonInclude(JsonInclude.Include.NON_NULL) public final int getIntField() {
        return this._intField;
    }
    @Deprecated @JsonIgnore public final int getIntFieldOrThrow() {
        if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getIntField();
    }
    @Deprecated @JsonIgnore public final int getIntField(int defaultIfNotSet) {
        // A default of -1 comes back only while bit 0x100L is clear; a stored 0 is returned as 0.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }
    @Deprecated public final void clearIntField() {
        this._intField = 0;
        this._fieldBitmask[0] &= ~0x100L;
    }
    @Deprecated public final boolean hasIntField() {
        return (this._fieldBitmask[0] & 0x100L) == 0x100L;
    }

    // External id for longField; its internal index is 13.
    public static final int getLongFieldFieldId() {
        return 32719;
    }

    // Primitive pattern with bit 0x200L.
    @Deprecated @JsonProperty("longField") public final void setLongField(long val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        long old = this.getLongField();
        if (val != old) {
            this.recordFieldUpdate(_idxLongField, old, val);
        }
        this._longField = val;
        this._fieldBitmask[0] |= 0x200L;
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 longField(long val) { this.setLongField(val); return this; }
    @Deprecated @JsonProperty("longField") @JsonInclude(JsonInclude.Include.NON_NULL) public final long getLongField() {
        return this._longField;
    }
    @Deprecated @JsonIgnore public final long getLongFieldOrThrow() {
        if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getLongField();
    }
    @Deprecated @JsonIgnore public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }
    @Deprecated public final void clearLongField() {
        this._longField = 0;
        this._fieldBitmask[0] &= ~0x200L;
    }
    @Deprecated public final boolean hasLongField() {
        return (this._fieldBitmask[0] & 0x200L) == 0x200L;
    }

    // External id for floatField; its internal index is 14.
    public static final int getFloatFieldFieldId() {
        return 32717;
    }

    // Primitive pattern with bit 0x400L, but the != test follows float rules. Storing NaN over NaN
    // counts as a change every time. Storing 0.0f over -0.0f counts as equal, so no change is
    // recorded even though the new value is stored.
    @Deprecated @JsonProperty("floatField") public final void setFloatField(float val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        float old = this.getFloatField();
        if (val != old) {
            this.recordFieldUpdate(_idxFloatField, old, val);
        }
        this._floatField = val;
        this._fieldBitmask[0] |= 0x400L;
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 floatField(float val) { this.setFloatField(val); return this; }
    @Deprecated @JsonProperty("floatField") @JsonInclude(JsonInclude.Include.NON_NULL) public final float getFloatField() {
        return this._floatField;
    }
    @Deprecated @JsonIgnore public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getFloatField();
    }
    @Deprecated @JsonIgnore public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }
    @Deprecated public final void clearFloatField() {
        // Resets to 0.0f and clears bit 0x400L.
        this._floatField = 0.0f;
        this._fieldBitmask[0] &= ~0x400L;
    }
    @Deprecated public final boolean hasFloatField() {
        return (this._fieldBitmask[0] & 0x400L) == 0x400L;
    }

    // External id for doubleField; its internal index is 15.
    public static final int getDoubleFieldFieldId() {
        return 32715;
    }

    // Same as setFloatField but for double, with bit 0x800L: NaN always differs from the old
    // value, and +0.0 and -0.0 compare equal.
    @Deprecated @JsonProperty("doubleField") public final void setDoubleField(double val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        double old = this.getDoubleField();
        if (val != old) {
            this.recordFieldUpdate(_idxDoubleField, old, val);
        }
        this._doubleField = val;
        this._fieldBitmask[0] |= 0x800L;
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 doubleField(double val) { this.setDoubleField(val); return this; }
    @Deprecated @JsonProperty("doubleField") @JsonInclude(JsonInclude.Include.NON_NULL) public final double getDoubleField() {
        return this._doubleField;
    }
    @Deprecated @JsonIgnore public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getDoubleField();
    }
    @Deprecated @JsonIgnore public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }
    @Deprecated public final void clearDoubleField() {
        this._doubleField = 0.0d;
        this._fieldBitmask[0] &= ~0x800L;
    }
    @Deprecated public final boolean hasDoubleField() {
        return (this._fieldBitmask[0] & 0x800L) == 0x800L;
    }

    // External id for dateField; its internal index is 16.
    public static final int getDateFieldFieldId() {
        return 32711;
    }

    // Sets or unsets dateField, comparing by value instead of by reference. The value is stored on
    // every call, and bit 0x1000L follows whether it is non-null.
    @Deprecated @JsonProperty("dateField") public final void setDateField(java.util.Date val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        java.util.Date old = this.getDateField();
        // A change is recorded when the value goes from a date to null, or when a non-null value
        // is not equal to the old one. Null over null, or an equal Date over an existing one,
        // records nothing.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            this.recordFieldUpdate(_idxDateField, old, val);
        }
        this._dateField = val;
        if (val != null) this._fieldBitmask[0] |= 0x1000L;
        else this._fieldBitmask[0] &= ~0x1000L;
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 dateField(java.util.Date val) { this.setDateField(val); return this; }
    @Deprecated @JsonProperty("dateField") @JsonInclude(JsonInclude.Include.NON_NULL) public final java.util.Date getDateField() {
        return this._dateField;
    }
    // Sets dateField from epoch milliseconds. Any negative input is treated as no date: the field
    // becomes null and bit 0x1000L is cleared, so dates before 1970 cannot be stored this way. The
    // change check compares timestamps, and an unset field counts as -1.
    @Deprecated public final void setDateFieldAsTimestamp(long val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        java.util.Date valAsDate = val >= 0 ? new java.util.Date(val) : null;
        long old = this.getDateFieldAsTimestamp();
        // Example: with the field unset (old -1) and val -5, the values differ, so a change from
        // null to null is recorded and the field stays null.
        if (val != old) {
            this.recordFieldUpdate(_idxDateField, old >= 0 ? new java.util.Date(old) : null, valAsDate);
        }
        this._dateField = valAsDate;
        if (valAsDate != null) this._fieldBitmask[0] |= 0x1000L;
        else this._fieldBitmask[0] &= ~0x1000L;
    }
    // Returns -1 when no date is stored, otherwise the Date's milliseconds. It does not check the
    // bit.
    @Deprecated @JsonIgnore public final long getDateFieldAsTimestamp() {
        return this._dateField == null ? -1 : this._dateField.getTime();
    }
    @Deprecated @JsonIgnore public final java.util.Date getDateFieldOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getDateField();
    }
    // Checks the bit first, so an unset field throws instead of returning -1.
    @Deprecated @JsonIgnore public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getDateFieldAsTimestamp();
    }
    @Deprecated @JsonIgnore public final java.util.Date getDateField(java.util.Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }
    // Returns the default when bit 0x1000L is clear, and a stored date as its milliseconds.
    @Deprecated @JsonIgnore public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }
    // Drops the reference and bit 0x1000L, with no read-only check and no change recording.
    @Deprecated public final void clearDateField() {
        this._dateField = null;
        this._fieldBitmask[0] &= ~0x1000L;
    }
    @Deprecated public final boolean hasDateField() {
        return (this._fieldBitmask[0] & 0x1000L) == 0x1000L;
    }

    // External id for currencyField; its internal index is 17.
    public static final int getCurrencyFieldFieldId() {
        return 32709;
    }

    // Reference comparison decides whether a change is recorded, while the store and the update of
    // bit 0x2000L run on every call; null unsets the field.
    @Deprecated @JsonProperty("currencyField") public final void setCurrencyField(java.util.Currency val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        java.util.Currency old = this.getCurrencyField();
        if (val != old) {
            this.recordFieldUpdate(_idxCurrencyField, old, val);
        }
        this._currencyField = val;
        if (val != null) this._fieldBitmask[0] |= 0x2000L;
        else this._fieldBitmask[0] &= ~0x2000L;
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 currencyField(java.util.Currency val) { this.setCurrencyField(val); return this; }
    @Deprecated @JsonProperty("currencyField") @JsonInclude(JsonInclude.Include.NON_NULL) public final java.util.Currency getCurrencyField() {
        return this._currencyField;
    }
    @Deprecated @JsonIgnore public final java.util.Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getCurrencyField();
    }
    @Deprecated @JsonIgnore public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }
    // Drops the reference and bit 0x2000L.
    @Deprecated public final void clearCurrencyField() {
        this._currencyField = null;
        this._fieldBitmask[0] &= ~0x2000L;
    }
    @Deprecated public final boolean hasCurrencyField() {
        return (this._fieldBitmask[0] & 0x2000L) == 0x2000L;
    }

    // External id for the long key field.
    public static final int getXRogLongKeyFieldFieldId() {
        return 32766;
    }

    // Long key setter using the same primitive pattern, with bit 0x4000L; setLongKey calls it.
    @JsonProperty("xRogLongKeyField") public final void setXRogLongKeyField(long val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        long old = this.getXRogLongKeyField();
        if (val != old) {
            this.recordFieldUpdate(_idxXRogLongKeyField, old, val);
        }
        this._xRogLongKeyField = val;
        this._fieldBitmask[0] |= 0x4000L;
    }
    // Always written to JSON; an unset key appears as 0.
    @JsonProperty("xRogLongKeyField") @JsonInclude(JsonInclude.Include.NON_NULL) public final long getXRogLongKeyField() {
        return this._xRogLongKeyField;
    }
    // Zeroes the value and clears bit 0x4000L, with no read-only check.
    public final void clearXRogLongKeyField() {
        this._xRogLongKeyField = 0;
        this._fieldBitmask[0] &= ~0x4000L;
    }
    public final boolean hasXRogLongKeyField() {
        return (this._fieldBitmask[0] & 0x4000L) == 0x4000L;
    }

    // External id for enumArrayField; its internal index is 19.
    public static final int getEnumArrayFieldFieldId() {
        return 32736;
    }

    // Stores the caller's array itself, not a copy, so later writes into that array change this
    // node without any change record. A change is recorded, with the old array, only when the
    // reference differs. Bit 0x8000L follows whether the value is non-null, so an empty array
    // still counts as set.
    @Deprecated @JsonProperty("enumArrayField") public final void setEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.Enumeration[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != this._enumArrayField) {
            this.recordFieldUpdate(_fidEnumArrayField, this._enumArrayField);
            this._enumArrayField = val;
        }
        if (val != null) this._fieldBitmask[0] |= 0x8000L;
        else this._fieldBitmask[0] &= ~0x8000L;
    }
    // Builds enumArrayField from an iterator. Null input unsets the field, and an iterator with no
    // elements stores a new empty array, which counts as set but empty. Otherwise the elements are
    // gathered into an array that is passed to setEnumArrayField.
    @Deprecated @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            this.setEnumArrayField((com.prilavia.adm.test.unit.deprecation.json.Enumeration[]) null);
        } else {
            // Rewinds first, so that elements the caller already consumed are counted too.
            val.toFirst();
            if (!val.hasNext()) {
                this.setEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.Enumeration[0]);
            } else {
                com.prilavia.adm.test.unit.deprecation.json.Enumeration[] vArray = null;
                // Shortcut for array-backed iterators. When the backing array's length equals the
                // iterator's length, that backing array itself is stored, and it is then shared
                // with the iterator's source.
                if (val instanceof XArrayIterator<?>) {
                    XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> a = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration>)val;
                    vArray = (com.prilavia.adm.test.unit.deprecation.json.Enumeration[])a.array();
                    if (vArray.length != a.length()) {
                        vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[a.length()];
                        // Otherwise only the iterated slice is copied. Example: with backing
                        // length 10, offset 2 and length 3, elements 2, 3 and 4 are copied into a
                        // new array of length 3.
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    // The generic path takes two passes: one to count the elements, then, after
                    // rewinding, one to fill an array of exactly that size.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) vArray[i] = (com.prilavia.adm.test.unit.deprecation.json.Enumeration)val.next();
                    // Leaves the iterator rewound for the caller.
                    val.toFirst();
                }
                this.setEnumArrayField(vArray);
            }
        }
    }
    // Appends one element by copying the current array into a new one of length n + 1. Each call
    // is O(n), so building a large array by repeated adds costs quadratic time. A null field
    // starts from a one-element array. The new array always differs by reference, so a change is
    // always recorded.
    @Deprecated @JsonIgnore
    public final void addEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.Enumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        com.prilavia.adm.test.unit.deprecation.json.Enumeration[] vArray = null;
        if (this._enumArrayField == null) {
             vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[1];
             vArray[0] = val;
        }
        else {
             vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[this._enumArrayField.length + 1];
             System.arraycopy(this._enumArrayField, 0, vArray, 0, this._enumArrayField.length);
             vArray[vArray.length-1] = val;
        }
        this.setEnumArrayField(vArray);
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 enumArrayField(com.prilavia.adm.test.unit.deprecation.json.Enumeration[] val) { this.setEnumArrayField(val); return this; }
    // Replaces enumArrayField with a fresh copy of a List. Unlike the array setter, it records a
    // change on every call, even for identical contents. A null or empty list unsets the field and
    // clears bit 0x8000L instead of storing an empty array. The list itself is never kept.
    @Deprecated @JsonIgnore
    public final void setEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.json.Enumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this.recordFieldUpdate(_fidEnumArrayField, this.getEnumArrayField()); 
        // Example: an empty list leaves the field null and unset, while setEnumArrayField(new
        // Enumeration[0]) would leave it set to an empty array.
        if (val == null || val.isEmpty()) {
            this._fieldBitmask[0] &= ~0x8000L;
            this._enumArrayField = null;
        } else {
            this._enumArrayField = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[val.size()];
            for (int i = 0; i < val.size(); i++) this._enumArrayField[i] = val.get(i);
            this._fieldBitmask[0] |= 0x8000L;
        }
    }

    // NON_EMPTY omits both null and zero-length arrays from JSON, so a set-but-empty array is not
    // written and reads back as unset.
    @Deprecated @JsonProperty("enumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] getEnumArrayField() { 
        return this._enumArrayField;
    }

    // Never returns null; an unset field yields the shared Enumeration.EMPTY_ARRAY.
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] getEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.deprecation.json.Enumeration[] val = this.getEnumArrayField(); 
        return val != null ? val : com.prilavia.adm.test.unit.deprecation.json.Enumeration.EMPTY_ARRAY;
    }

    // Copies the elements into a new XIndexedList sized to the array; an unset field yields an
    // empty list. Changes made to the list do not reach the node.
    @Deprecated @JsonIgnore public final XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration> list = null;
        if (this._enumArrayField != null) {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(this._enumArrayField.length);
            for (int i=0; i < this._enumArrayField.length; i++) {
                list.add(this._enumArrayField[i]);
            }
        }
        else {
           list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(0);
        }
        return list;
    }

    // Iterator over the stored array, or over an empty array when unset, so callers need no null
    // check.
    @Deprecated @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(this.getEnumArrayFieldEmptyIfNull());
    }

    // Unsets the field with no read-only check and no change recording.
    @Deprecated
    public final void clearEnumArrayField() {
        this._enumArrayField = null;
        this._fieldBitmask[0] &= ~0x8000L;
    }

    // External id for intEnumArrayField; its internal index is 20.
    public static final int getIntEnumArrayFieldFieldId() {
        return 32734;
    }

    // Array setter pattern for intEnumArrayField with bit 0x10000L: the array is kept by
    // reference, a change is recorded for a new reference, and an empty array counts as set.
    @Deprecated @JsonProperty("intEnumArrayField") public final void setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != this._intEnumArrayField) {
            this.recordFieldUpdate(_fidIntEnumArrayField, this._intEnumArrayField);
            this._intEnumArrayField = val;
        }
        if (val != null) this._fieldBitmask[0] |= 0x10000L;
        else this._fieldBitmask[0] &= ~0x10000L;
    }
    // Iterator-to-array conversion for intEnumArrayField, with the same null, empty, array-backed
    // and two-pass cases as setEnumArrayFieldFrom.
    @Deprecated @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            this.setIntEnumArrayField((com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[]) null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                this.setIntEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[0]);
            } else {
                com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] vArray = null;
                if (val instanceof XArrayIterator<?>) {
                    XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> a = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>)val;
                    vArray = (com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[])a.array();
                    if (vArray.length != a.length()) {
                        vArray = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) vArray[i] = (com.prilavia.adm.test.unit.deprecation.json.IntEnumeration)val.next();
                    val.toFirst();
                }
                this.setIntEnumArrayField(vArray);
            }
        }
    }
    // Copy-and-append of one element; it always records a change.
    @Deprecated @JsonIgnore
    public final void addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] vArray = null;
        if (this._intEnumArrayField == null) {
             vArray = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[1];
             vArray[0] = val;
        }
        else {
             vArray = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[this._intEnumArrayField.length + 1];
             System.arraycopy(this._intEnumArrayField, 0, vArray, 0, this._intEnumArrayField.length);
             vArray[vArray.length-1] = val;
        }
        this.setIntEnumArrayField(vArray);
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 intEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] val) { this.setIntEnumArrayField(val); return this; }
    // List form: records a change on every call, copies the elements, and clears bit 0x10000L for
    // a null or empty list.
    @Deprecated @JsonIgnore
    public final void setIntEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this.recordFieldUpdate(_fidIntEnumArrayField, this.getIntEnumArrayField()); 
        if (val == null || val.isEmpty()) {
            this._fieldBitmask[0] &= ~0x10000L;
            this._intEnumArrayField = null;
        } else {
            this._intEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) this._intEnumArrayField[i] = val.get(i);
            this._fieldBitmask[0] |= 0x10000L;
        }
    }

    // Omitted from JSON when null or empty.
    @Deprecated @JsonProperty("intEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] getIntEnumArrayField() { 
        return this._intEnumArrayField;
    }

    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] val = this.getIntEnumArrayField(); 
        return val != null ? val : com.prilavia.adm.test.unit.deprecation.json.IntEnumeration.EMPTY_ARRAY;
    }

    @Deprecated @JsonIgnore public final XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> list = null;
        if (this._intEnumArrayField != null) {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>(this._intEnumArrayField.length);
            for (int i=0; i < this._intEnumArrayField.length; i++) {
                list.add(this._intEnumArrayField[i]);
            }
        }
        else {
           list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>(0);
        }
        return list;
    }

    @Deprecated @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> getIntEnumArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration>(this.getIntEnumArrayFieldEmptyIfNull());
    }

    @Deprecated
    public final void clearIntEnumArrayField() {
        this._intEnumArrayField = null;
        this._fieldBitmask[0] &= ~0x10000L;
    }

    // External id for charEnumArrayField; its internal index is 21.
    public static final int getCharEnumArrayFieldFieldId() {
        return 32732;
    }

    // Array setter pattern with bit 0x20000L.
    @Deprecated @JsonProperty("charEnumArrayField") public final void setCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != this._charEnumArrayField) {
            this.recordFieldUpdate(_fidCharEnumArrayField, this._charEnumArrayField);
            this._charEnumArrayField = val;
        }
        if (val != null) this._fieldBitmask[0] |= 0x20000L;
        else this._fieldBitmask[0] &= ~0x20000L;
    }
    // Iterator-to-array conversion for charEnumArrayField; see setEnumArrayFieldFrom for the
    // cases.
    @Deprecated @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            this.setCharEnumArrayField((com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[]) null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                this.setCharEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[0]);
            } else {
                com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] vArray = null;
                if (val instanceof XArrayIterator<?>) {
                    XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> a = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>)val;
                    vArray = (com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[])a.array();
                    if (vArray.length != a.length()) {
                        vArray = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) vArray[i] = (com.prilavia.adm.test.unit.deprecation.json.CharEnumeration)val.next();
                    val.toFirst();
                }
                this.setCharEnumArrayField(vArray);
            }
        }
    }
    @Deprecated @JsonIgnore
    public final void addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] vArray = null;
        if (this._charEnumArrayField == null) {
             vArray = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[1];
             vArray[0] = val;
        }
        else {
             vArray = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[this._charEnumArrayField.length + 1];
             System.arraycopy(this._charEnumArrayField, 0, vArray, 0, this._charEnumArrayField.length);
             vArray[vArray.length-1] = val;
        }
        this.setCharEnumArrayField(vArray);
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 charEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] val) { this.setCharEnumArrayField(val); return this; }
    // List form with bit 0x20000L; a null or empty list unsets the field.
    @Deprecated @JsonIgnore
    public final void setCharEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this.recordFieldUpdate(_fidCharEnumArrayField, this.getCharEnumArrayField()); 
        if (val == null || val.isEmpty()) {
            this._fieldBitmask[0] &= ~0x20000L;
            this._charEnumArrayField = null;
        } else {
            this._charEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) this._charEnumArrayField[i] = val.get(i);
            this._fieldBitmask[0] |= 0x20000L;
        }
    }

    @Deprecated @JsonProperty("charEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] getCharEnumArrayField() { 
        return this._charEnumArrayField;
    }

    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] val = this.getCharEnumArrayField(); 
        return val != null ? val : com.prilavia.adm.test.unit.deprecation.json.CharEnumeration.EMPTY_ARRAY;
    }

    @Deprecated @JsonIgnore public final XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> list = null;
        if (this._charEnumArrayField != null) {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>(this._charEnumArrayField.length);
            for (int i=0; i < this._charEnumArrayField.length; i++) {
                list.add(this._charEnumArrayField[i]);
            }
        }
        else {
           list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>(0);
        }
        return list;
    }

    @Deprecated @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> getCharEnumArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration>(this.getCharEnumArrayFieldEmptyIfNull());
    }

    @Deprecated
    public final void clearCharEnumArrayField() {
        this._charEnumArrayField = null;
        this._fieldBitmask[0] &= ~0x20000L;
    }

    // External id for stringEnumArrayField; its internal index is 22.
    public static final int getStringEnumArrayFieldFieldId() {
        return 32730;
    }

    // Array setter pattern with bit 0x40000L.
    @Deprecated @JsonProperty("stringEnumArrayField") public final void setStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != this._stringEnumArrayField) {
            this.recordFieldUpdate(_fidStringEnumArrayField, this._stringEnumArrayField);
            this._stringEnumArrayField = val;
        }
        if (val != null) this._fieldBitmask[0] |= 0x40000L;
        else this._fieldBitmask[0] &= ~0x40000L;
    }
    // Iterator-to-array conversion for stringEnumArrayField, following the same cases.
    @Deprecated @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            this.setStringEnumArrayField((com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[]) null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                this.setStringEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[0]);
            } else {
                com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] vArray = null;
                if (val instanceof XArrayIterator<?>) {
                    XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> a = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>)val;
                    vArray = (com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[])a.array();
                    if (vArray.length != a.length()) {
                        vArray = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) vArray[i] = (com.prilavia.adm.test.unit.deprecation.json.StringEnumeration)val.next();
                    val.toFirst();
                }
                this.setStringEnumArrayField(vArray);
            }
        }
    }
    @Deprecated @JsonIgnore
    public final void addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] vArray = null;
        if (this._stringEnumArrayField == null) {
             vArray = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[1];
             vArray[0] = val;
        }
        else {
             vArray = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[this._stringEnumArrayField.length + 1];
             System.arraycopy(this._stringEnumArrayField, 0, vArray, 0, this._stringEnumArrayField.length);
             vArray[vArray.length-1] = val;
        }
        this.setStringEnumArrayField(vArray);
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 stringEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] val) { this.setStringEnumArrayField(val); return this; }
    // List form with bit 0x40000L.
    @Deprecated @JsonIgnore
    public final void setStringEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        this.recordFieldUpdate(_fidStringEnumArrayField, this.getStringEnumArrayField()); 
        if (val == null || val.isEmpty()) {
            this._fieldBitmask[0] &= ~0x40000L;
            this._stringEnumArrayField = null;
        } else {
            this._stringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) this._stringEnumArrayField[i] = val.get(i);
            this._fieldBitmask[0] |= 0x40000L;
        }
    }

    @Deprecated @JsonProperty("stringEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] getStringEnumArrayField() { 
        return this._stringEnumArrayField;
    }

    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] val = this.getStringEnumArrayField(); 
        return val != null ? val : com.prilavia.adm.test.unit.deprecation.json.StringEnumeration.EMPTY_ARRAY;
    }

    @Deprecated @JsonIgnore public final XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> list = null;
        if (this._stringEnumArrayField != null) {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>(this._stringEnumArrayField.length);
            for (int i=0; i < this._stringEnumArrayField.length; i++) {
                list.add(this._stringEnumArrayField[i]);
            }
        }
        else {
           list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>(0);
        }
        return list;
    }

    @Deprecated @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> getStringEnumArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration>(this.getStringEnumArrayFieldEmptyIfNull());
    }

    @Deprecated
    public final void clearStringEnumArrayField() {
        this._stringEnumArrayField = null;
        this._fieldBitmask[0] &= ~0x40000L;
    }

    // External id for booleanArrayField; its internal index is 23.
    public static final int getBooleanArrayFieldFieldId() {
        return 32728;
    }

    // Array setter pattern with bit 0x80000L.
    @Deprecated @JsonProperty("booleanArrayField") public final void setBooleanArrayField(boolean[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != this._booleanArrayField) {
            this.recordFieldUpdate(_fidBooleanArrayField, this._booleanArrayField);
            this._booleanArrayField = val;
        }
        if (val != null) this._fieldBitmask[0] |= 0x80000L;
        else this._fieldBitmask[0] &= ~0x80000L;
    }
    // Primitive iterator variant. Empty input stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY
    // rather than a new array, and an XBooleanArrayIterator whose backing length matches is stored
    // without copying.
    @Deprecated @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            this.setBooleanArrayField((boolean[]) null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                // The shared constant counts as set because it is non-null, but being empty it is
                // left out of JSON.
                this.setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            } else {
                boolean[] vArray = null;
                if (val instanceof XBooleanArrayIterator) {
                    XBooleanArrayIterator a = (XBooleanArrayIterator)val;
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
                    for (int i = 0; i < len; i++) vArray[i] = val.next();
                    val.toFirst();
                }
                this.setBooleanArrayField(vArray);
            }
        }
    }
    // Copy-and-append for boolean; it records a change on every call.
    @Deprecated @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        boolean[] vArray = null;
        if (this._booleanArrayField == null) {
             vArray = new boolean[1];
             vArray[0] = val;
        }
        else {
             vArray = new boolean[this._booleanArrayField.length + 1];
             System.arraycopy(this._booleanArrayField, 0, vArray, 0, this._booleanArrayField.length);
             vArray[vArray.length-1] = val;
        }
        this.setBooleanArrayField(vArray);
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 booleanArrayField(boolean[] val) { this.setBooleanArrayField(val); return this; }
    // NON_EMPTY: not written when null or of length 0.
    @Deprecated @JsonProperty("booleanArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() { 
        return this._booleanArrayField;
    }

    // Returns the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY when unset.
    @Deprecated
    public final boolean[] getBooleanArrayFieldEmptyIfNull() { 
        return this._booleanArrayField != null ? this._booleanArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Deprecated @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(this.getBooleanArrayFieldEmptyIfNull());
    }

    @Deprecated
    public final void clearBooleanArrayField() {
        this._booleanArrayField = null;
        this._fieldBitmask[0] &= ~0x80000L;
    }

    // External id for byteArrayField; its internal index is 24.
    public static final int getByteArrayFieldFieldId() {
        return 32726;
    }

    // Array setter pattern with bit 0x100000L.
    @Deprecated @JsonProperty("byteArrayField") public final void setByteArrayField(byte[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != this._byteArrayField) {
            this.recordFieldUpdate(_fidByteArrayField, this._byteArrayField);
            this._byteArrayField = val;
        }
        if (val != null) this._fieldBitmask[0] |= 0x100000L;
        else this._fieldBitmask[0] &= ~0x100000L;
    }
    // Byte iterator variant. Empty input stores AdmRuntime.EMPTY_BYTE_ARRAY, and the backing array
    // of a matching-length XByteArrayIterator is stored as is.
    @Deprecated @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            this.setByteArrayField((byte[]) null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                this.setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            } else {
                byte[] vArray = null;
                if (val instanceof XByteArrayIterator) {
                    XByteArrayIterator a = (XByteArrayIterator)val;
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
                    for (int i = 0; i < len; i++) vArray[i] = val.next();
                    val.toFirst();
                }
                this.setByteArrayField(vArray);
            }
        }
    }
    // Copy-and-append for byte.
    @Deprecated @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        byte[] vArray = null;
        if (this._byteArrayField == null) {
             vArray = new byte[1];
             vArray[0] = val;
        }
        else {
             vArray = new byte[this._byteArrayField.length + 1];
             System.arraycopy(this._byteArrayField, 0, vArray, 0, this._byteArrayField.length);
             vArray[vArray.length-1] = val;
        }
        this.setByteArrayField(vArray);
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 byteArrayField(byte[] val) { this.setByteArrayField(val); return this; }
    @Deprecated @JsonProperty("byteArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() { 
        return this._byteArrayField;
    }

    @Deprecated
    public final byte[] getByteArrayFieldEmptyIfNull() { 
        return this._byteArrayField != null ? this._byteArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Deprecated @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(this.getByteArrayFieldEmptyIfNull());
    }

    @Deprecated
    public final void clearByteArrayField() {
        this._byteArrayField = null;
        this._fieldBitmask[0] &= ~0x100000L;
    }

    // External id for charArrayField; its internal index is 25.
    public static final int getCharArrayFieldFieldId() {
        return 32724;
    }

    // Array setter pattern with bit 0x200000L.
    @Deprecated @JsonProperty("charArrayField") public final void setCharArrayField(char[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != this._charArrayField) {
            this.recordFieldUpdate(_fidCharArrayField, this._charArrayField);
            this._charArrayField = val;
        }
        if (val != null) this._fieldBitmask[0] |= 0x200000L;
        else this._fieldBitmask[0] &= ~0x200000L;
    }
    // Char iterator variant; empty input stores AdmRuntime.EMPTY_CHAR_ARRAY.
    @Deprecated @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            this.setCharArrayField((char[]) null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                this.setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
            } else {
                char[] vArray = null;
                if (val instanceof XCharArrayIterator) {
                    XCharArrayIterator a = (XCharArrayIterator)val;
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
                    for (int i = 0; i < len; i++) vArray[i] = val.next();
                    val.toFirst();
                }
                this.setCharArrayField(vArray);
            }
        }
    }
    @Deprecated @JsonIgnore
    public final void addCharArrayField(char val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        char[] vArray = null;
        if (this._charArrayField == null) {
             vArray = new char[1];
             vArray[0] = val;
        }
        else {
             vArray = new char[this._charArrayField.length + 1];
             System.arraycopy(this._charArrayField, 0, vArray, 0, this._charArrayField.length);
             vArray[vArray.length-1] = val;
        }
        this.setCharArrayField(vArray);
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 charArrayField(char[] val) { this.setCharArrayField(val); return this; }
    @Deprecated @JsonProperty("charArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() { 
        return this._charArrayField;
    }

    @Deprecated
    public final char[] getCharArrayFieldEmptyIfNull() { 
        return this._charArrayField != null ? this._charArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Deprecated @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(this.getCharArrayFieldEmptyIfNull());
    }

    @Deprecated
    public final void clearCharArrayField() {
        this._charArrayField = null;
        this._fieldBitmask[0] &= ~0x200000L;
    }

    // External id for shortArrayField; its internal index is 26.
    public static final int getShortArrayFieldFieldId() {
        return 32722;
    }

    // Array setter pattern with bit 0x400000L.
    @Deprecated @JsonProperty("shortArrayField") public final void setShortArrayField(short[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != this._shortArrayField) {
            this.recordFieldUpdate(_fidShortArrayField, this._shortArrayField);
            this._shortArrayField = val;
        }
        if (val != null) this._fieldBitmask[0] |= 0x400000L;
        else this._fieldBitmask[0] &= ~0x400000L;
    }
    // Short iterator variant, with the same cases as the other primitive conversions.
    @Deprecated @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            this.setShortArrayField((short[]) null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                this.setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
            } else {
                short[] vArray = null;
                if (val instanceof XShortArrayIterator) {
                    XShortArrayIterator a = (XShortArrayIterator)val;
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
                    for (int i = 0; i < len; i++) vArray[i] = val.next();
                    val.toFirst();
                }
                this.setShortArrayField(vArray);
            }
        }
    }
    @Deprecated @JsonIgnore
    public final void addShortArrayField(short val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        short[] vArray = null;
        if (this._shortArrayField == null) {
             vArray = new short[1];
             vArray[0] = val;
        }
        else {
             vArray = new short[this._shortArrayField.length + 1];
             System.arraycopy(this._shortArrayField, 0, vArray, 0, this._shortArrayField.length);
             vArray[vArray.length-1] = val;
        }
        this.setShortArrayField(vArray);
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 shortArrayField(short[] val) { this.setShortArrayField(val); return this; }
    @Deprecated @JsonProperty("shortArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() { 
        return this._shortArrayField;
    }

    @Deprecated
    public final short[] getShortArrayFieldEmptyIfNull() { 
        return this._shortArrayField != null ? this._shortArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Deprecated @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(this.getShortArrayFieldEmptyIfNull());
    }

    @Deprecated
    public final void clearShortArrayField() {
        this._shortArrayField = null;
        this._fieldBitmask[0] &= ~0x400000L;
    }

    // External id for intArrayField; its internal index is 27.
    public static final int getIntArrayFieldFieldId() {
        return 32720;
    }

    // Array setter pattern with bit 0x800000L.
    @Deprecated @JsonProperty("intArrayField") public final void setIntArrayField(int[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != this._intArrayField) {
            this.recordFieldUpdate(_fidIntArrayField, this._intArrayField);
            this._intArrayField = val;
        }
        if (val != null) this._fieldBitmask[0] |= 0x800000L;
        else this._fieldBitmask[0] &= ~0x800000L;
    }
    // Int iterator variant. For example, an iterator over 1, 2, 3 that is not backed by an array
    // is counted (3), rewound, and copied into a new int[3].
    @Deprecated @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            this.setIntArrayField((int[]) null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                this.setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
            } else {
                int[] vArray = null;
                if (val instanceof XIntArrayIterator) {
                    XIntArrayIterator a = (XIntArrayIterator)val;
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
                    for (int i = 0; i < len; i++) vArray[i] = val.next();
                    val.toFirst();
                }
                this.setIntArrayField(vArray);
            }
        }
    }
    // Copy-and-append: with [1, 2] stored, adding 5 builds [1, 2, 5] and records the change from
    // the old array.
    @Deprecated @JsonIgnore
    public final void addIntArrayField(int val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        int[] vArray = null;
        if (this._intArrayField == null) {
             vArray = new int[1];
             vArray[0] = val;
        }
        else {
             vArray = new int[this._intArrayField.length + 1];
             System.arraycopy(this._intArrayField, 0, vArray, 0, this._intArrayField.length);
             vArray[vArray.length-1] = val;
        }
        this.setIntArrayField(vArray);
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 intArrayField(int[] val) { this.setIntArrayField(val); return this; }
    @Deprecated @JsonProperty("intArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() { 
        return this._intArrayField;
    }

    @Deprecated
    public final int[] getIntArrayFieldEmptyIfNull() { 
        return this._intArrayField != null ? this._intArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Deprecated @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(this.getIntArrayFieldEmptyIfNull());
    }

    @Deprecated
    public final void clearIntArrayField() {
        this._intArrayField = null;
        this._fieldBitmask[0] &= ~0x800000L;
    }

    // External id for longArrayField; its internal index is 28.
    public static final int getLongArrayFieldFieldId() {
        return 32718;
    }

    // Array setter pattern with bit 0x1000000L.
    @Deprecated @JsonProperty("longArrayField") public final void setLongArrayField(long[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != this._longArrayField) {
            this.recordFieldUpdate(_fidLongArrayField, this._longArrayField);
            this._longArrayField = val;
        }
        if (val != null) this._fieldBitmask[0] |= 0x1000000L;
        else this._fieldBitmask[0] &= ~0x1000000L;
    }
    // Long iterator variant; empty input stores AdmRuntime.EMPTY_LONG_ARRAY.
    @Deprecated @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            this.setLongArrayField((long[]) null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                this.setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
            } else {
                long[] vArray = null;
                if (val instanceof XLongArrayIterator) {
                    XLongArrayIterator a = (XLongArrayIterator)val;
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
                    for (int i = 0; i < len; i++) vArray[i] = val.next();
                    val.toFirst();
                }
                this.setLongArrayField(vArray);
            }
        }
    }
    @Deprecated @JsonIgnore
    public final void addLongArrayField(long val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        long[] vArray = null;
        if (this._longArrayField == null) {
             vArray = new long[1];
             vArray[0] = val;
        }
        else {
             vArray = new long[this._longArrayField.length + 1];
             System.arraycopy(this._longArrayField, 0, vArray, 0, this._longArrayField.length);
             vArray[vArray.length-1] = val;
        }
        this.setLongArrayField(vArray);
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 longArrayField(long[] val) { this.setLongArrayField(val); return this; }
    @Deprecated @JsonProperty("longArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() { 
        return this._longArrayField;
    }

    @Deprecated
    public final long[] getLongArrayFieldEmptyIfNull() { 
        return this._longArrayField != null ? this._longArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Deprecated @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(this.getLongArrayFieldEmptyIfNull());
    }

    @Deprecated
    public final void clearLongArrayField() {
        this._longArrayField = null;
        this._fieldBitmask[0] &= ~0x1000000L;
    }

    // External id for floatArrayField; its internal index is 29.
    public static final int getFloatArrayFieldFieldId() {
        return 32716;
    }

    // Array setter pattern with bit 0x2000000L.
    @Deprecated @JsonProperty("floatArrayField") public final void setFloatArrayField(float[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != this._floatArrayField) {
            this.recordFieldUpdate(_fidFloatArrayField, this._floatArrayField);
            this._floatArrayField = val;
        }
        if (val != null) this._fieldBitmask[0] |= 0x2000000L;
        else this._fieldBitmask[0] &= ~0x2000000L;
    }
    // Float iterator variant; empty input stores AdmRuntime.EMPTY_FLOAT_ARRAY.
    @Deprecated @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            this.setFloatArrayField((float[]) null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                this.setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
            } else {
                float[] vArray = null;
                if (val instanceof XFloatArrayIterator) {
                    XFloatArrayIterator a = (XFloatArrayIterator)val;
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
                    for (int i = 0; i < len; i++) vArray[i] = val.next();
                    val.toFirst();
                }
                this.setFloatArrayField(vArray);
            }
        }
    }
    @Deprecated @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        float[] vArray = null;
        if (this._floatArrayField == null) {
             vArray = new float[1];
             vArray[0] = val;
        }
        else {
             vArray = new float[this._floatArrayField.length + 1];
             System.arraycopy(this._floatArrayField, 0, vArray, 0, this._floatArrayField.length);
             vArray[vArray.length-1] = val;
        }
        this.setFloatArrayField(vArray);
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 floatArrayField(float[] val) { this.setFloatArrayField(val); return this; }
    @Deprecated @JsonProperty("floatArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() { 
        return this._floatArrayField;
    }

    @Deprecated
    public final float[] getFloatArrayFieldEmptyIfNull() { 
        return this._floatArrayField != null ? this._floatArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Deprecated @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(this.getFloatArrayFieldEmptyIfNull());
    }

    @Deprecated
    public final void clearFloatArrayField() {
        this._floatArrayField = null;
        this._fieldBitmask[0] &= ~0x2000000L;
    }

    // External id for doubleArrayField; its internal index is 30.
    public static final int getDoubleArrayFieldFieldId() {
        return 32714;
    }

    // Array setter pattern with bit 0x4000000L.
    @Deprecated @JsonProperty("doubleArrayField") public final void setDoubleArrayField(double[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != this._doubleArrayField) {
            this.recordFieldUpdate(_fidDoubleArrayField, this._doubleArrayField);
            this._doubleArrayField = val;
        }
        if (val != null) this._fieldBitmask[0] |= 0x4000000L;
        else this._fieldBitmask[0] &= ~0x4000000L;
    }
    // Double iterator variant; empty input stores AdmRuntime.EMPTY_DOUBLE_ARRAY.
    @Deprecated @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            this.setDoubleArrayField((double[]) null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                this.setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
            } else {
                double[] vArray = null;
                if (val instanceof XDoubleArrayIterator) {
                    XDoubleArrayIterator a = (XDoubleArrayIterator)val;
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
                    for (int i = 0; i < len; i++) vArray[i] = val.next();
                    val.toFirst();
                }
                this.setDoubleArrayField(vArray);
            }
        }
    }
    @Deprecated @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        double[] vArray = null;
        if (this._doubleArrayField == null) {
             vArray = new double[1];
             vArray[0] = val;
        }
        else {
             vArray = new double[this._doubleArrayField.length + 1];
             System.arraycopy(this._doubleArrayField, 0, vArray, 0, this._doubleArrayField.length);
             vArray[vArray.length-1] = val;
        }
        this.setDoubleArrayField(vArray);
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 doubleArrayField(double[] val) { this.setDoubleArrayField(val); return this; }
    @Deprecated @JsonProperty("doubleArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() { 
        return this._doubleArrayField;
    }

    @Deprecated
    public final double[] getDoubleArrayFieldEmptyIfNull() { 
        return this._doubleArrayField != null ? this._doubleArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Deprecated @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(this.getDoubleArrayFieldEmptyIfNull());
    }

    @Deprecated
    public final void clearDoubleArrayField() {
        this._doubleArrayField = null;
        this._fieldBitmask[0] &= ~0x4000000L;
    }

    // External id for stringField; its internal index is 31.
    public static final int getStringFieldFieldId() {
        return 32713;
    }

    // Sets or unsets stringField using equals, like setDateField. A change is recorded only for a
    // real change in value, the value is stored on every call, and bit 0x8000000L follows whether
    // it is non-null.
    @Deprecated @JsonProperty("stringField") public final void setStringField(java.lang.String val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        java.lang.String old = this.getStringField();
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            this.recordFieldUpdate(_idxStringField, old, val);
        }
        this._stringField = val;
        if (val != null) this._fieldBitmask[0] |= 0x8000000L;
        else this._fieldBitmask[0] &= ~0x8000000L;
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 stringField(java.lang.String val) { this.setStringField(val); return this; }
    // Fluent form taking an XString; a null XString unsets the field.
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 stringField(XString val) { this.setStringFieldFrom(val); return this; }
    @Deprecated @JsonProperty("stringField") @JsonInclude(JsonInclude.Include.NON_NULL) public final java.lang.String getStringField() {
        return this._stringField;
    }
    // Accepts an XString only when it is immutable. A null, uninitialized or null-valued XString
    // unsets the field, and a mutable one throws IllegalArgumentException before anything changes.
    @Deprecated @JsonIgnore public final void lendStringField(XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            this.setStringField((String)null);
        } else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            this.setStringField(val.getValue());
        }
    }
    // Stores the decimal text of a long; for example, 42 becomes "42" and -7 becomes "-7".
    @Deprecated @JsonIgnore public final void setStringFieldFrom(long val) {
        this.setStringField(String.valueOf(val));
    }
    // Converts the stored string through the caller's factory, or returns null when the field is
    // null; the false argument is passed straight to the factory.
    @Deprecated @JsonIgnore public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = this.getStringField();
        if (val != null) {
            return factory.<T>create(val, false);
        } else {
            return null;
        }
    }
    // A null XString unsets the field; otherwise its current value is stored.
    @Deprecated @JsonIgnore public final void setStringFieldFrom(XString val) {
        this.setStringField(val != null ? val.getValue() : null);
    }
    // Copies the stored string, which may be null, into the caller's XString; a null target throws
    // NullPointerException.
    @Deprecated @JsonIgnore public final void getStringFieldTo(XString val) {
        val.setValue(this.getStringField());
    }
    // Returns a new XString built by XString.create from the stored value.
    @Deprecated @JsonIgnore public final XString getStringFieldUnsafe() {
        return XString.create(this.getStringField());
    }

    // Checks bit 0x8000000L first, so an unset field throws instead of returning null.
    @Deprecated @JsonIgnore public final java.lang.String getStringFieldOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringField();
    }
    // Checks the bit first, then does the factory conversion.
    @Deprecated @JsonIgnore public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringFieldTo(factory);
    }
    @Deprecated @JsonIgnore public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        this.getStringFieldTo(val);
    }
    // Checks the bit, then wraps the value with XString.create.
    @Deprecated @JsonIgnore public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getStringFieldUnsafe();
    }
    // Returns the default only when the bit is clear.
    @Deprecated @JsonIgnore public final java.lang.String getStringField(java.lang.String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }
    // Returns the caller's default object as is when unset; otherwise it converts through the
    // factory.
    @Deprecated @JsonIgnore public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) return defaultIfNotSet;
        return this.getStringFieldTo(factory);
    }
    // When unset, the target receives the default XString's value through setValue; when set, it
    // receives the stored string.
    @Deprecated @JsonIgnore public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            this.getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }
    // Returns the default when the bit is clear; unlike its neighbours, this overload is not
    // deprecated.
    @JsonIgnore public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }
    // Unsets the field with no read-only check and no change recording.
    @Deprecated public final void clearStringField() {
        this._stringField = null;
        this._fieldBitmask[0] &= ~0x8000000L;
    }
    @Deprecated public final boolean hasStringField() {
        return (this._fieldBitmask[0] & 0x8000000L) == 0x8000000L;
    }

    // External id for stringArrayField; its internal index is 32.
    public static final int getStringArrayFieldFieldId() {
        return 32712;
    }

    // Array setter pattern with bit 0x10000000L.
    @Deprecated @JsonProperty("stringArrayField") public final void setStringArrayField(java.lang.String[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != this._stringArrayField) {
            this.recordFieldUpdate(_fidStringArrayField, this._stringArrayField);
            this._stringArrayField = val;
        }
        if (val != null) this._fieldBitmask[0] |= 0x10000000L;
        else this._fieldBitmask[0] &= ~0x10000000L;
    }
    // Iterator variant. The backing-array shortcut applies only to XStringArrayIterator, and other
    // iterators take the counting path; empty input stores AdmRuntime.EMPTY_STRING_ARRAY.
    @Deprecated @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<java.lang.String> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            this.setStringArrayField((java.lang.String[]) null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                this.setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
            } else {
                java.lang.String[] vArray = null;
                if (val instanceof XStringArrayIterator) {
                    XStringArrayIterator a = (XStringArrayIterator)val;
                    vArray = (java.lang.String[])a.array();
                    if (vArray.length != a.length()) {
                        vArray = new java.lang.String[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new java.lang.String[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) vArray[i] = (java.lang.String)val.next();
                    val.toFirst();
                }
                this.setStringArrayField(vArray);
            }
        }
    }
    // Copy-and-append; a null element is stored as given.
    @Deprecated @JsonIgnore
    public final void addStringArrayField(java.lang.String val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        java.lang.String[] vArray = null;
        if (this._stringArrayField == null) {
             vArray = new java.lang.String[1];
             vArray[0] = val;
        }
        else {
             vArray = new java.lang.String[this._stringArrayField.length + 1];
             System.arraycopy(this._stringArrayField, 0, vArray, 0, this._stringArrayField.length);
             vArray[vArray.length-1] = val;
        }
        this.setStringArrayField(vArray);
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 stringArrayField(java.lang.String[] val) { this.setStringArrayField(val); return this; }
    @Deprecated @JsonProperty("stringArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField() { 
        return this._stringArrayField;
    }

    @Deprecated
    public final java.lang.String[] getStringArrayFieldEmptyIfNull() { 
        return this._stringArrayField != null ? this._stringArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Deprecated @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(this.getStringArrayFieldEmptyIfNull());
    }

    @Deprecated
    public final void clearStringArrayField() {
        this._stringArrayField = null;
        this._fieldBitmask[0] &= ~0x10000000L;
    }

    // External id for dateArrayField; its internal index is 33.
    public static final int getDateArrayFieldFieldId() {
        return 32710;
    }

    // Array setter pattern with bit 0x20000000L; the Date objects inside are shared with the
    // caller.
    @Deprecated @JsonProperty("dateArrayField") public final void setDateArrayField(java.util.Date[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != this._dateArrayField) {
            this.recordFieldUpdate(_fidDateArrayField, this._dateArrayField);
            this._dateArrayField = val;
        }
        if (val != null) this._fieldBitmask[0] |= 0x20000000L;
        else this._fieldBitmask[0] &= ~0x20000000L;
    }
    // Iterator variant. The shortcut applies only to XDateArrayIterator, and empty input stores
    // AdmRuntime.EMPTY_DATE_ARRAY.
    @Deprecated @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            this.setDateArrayField((java.util.Date[]) null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                this.setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
            } else {
                java.util.Date[] vArray = null;
                if (val instanceof XDateArrayIterator) {
                    XDateArrayIterator a = (XDateArrayIterator)val;
                    vArray = (java.util.Date[])a.array();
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
                    for (int i = 0; i < len; i++) vArray[i] = (java.util.Date)val.next();
                    val.toFirst();
                }
                this.setDateArrayField(vArray);
            }
        }
    }
    @Deprecated @JsonIgnore
    public final void addDateArrayField(java.util.Date val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        java.util.Date[] vArray = null;
        if (this._dateArrayField == null) {
             vArray = new java.util.Date[1];
             vArray[0] = val;
        }
        else {
             vArray = new java.util.Date[this._dateArrayField.length + 1];
             System.arraycopy(this._dateArrayField, 0, vArray, 0, this._dateArrayField.length);
             vArray[vArray.length-1] = val;
        }
        this.setDateArrayField(vArray);
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 dateArrayField(java.util.Date[] val) { this.setDateArrayField(val); return this; }
    @Deprecated @JsonProperty("dateArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() { 
        return this._dateArrayField;
    }

    @Deprecated
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() { 
        return this._dateArrayField != null ? this._dateArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Deprecated @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(this.getDateArrayFieldEmptyIfNull());
    }

    @Deprecated
    public final void clearDateArrayField() {
        this._dateArrayField = null;
        this._fieldBitmask[0] &= ~0x20000000L;
    }

    // External id for currencyArrayField; its internal index is 34.
    public static final int getCurrencyArrayFieldFieldId() {
        return 32708;
    }

    // Array setter pattern with bit 0x40000000L.
    @Deprecated @JsonProperty("currencyArrayField") public final void setCurrencyArrayField(java.util.Currency[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != this._currencyArrayField) {
            this.recordFieldUpdate(_fidCurrencyArrayField, this._currencyArrayField);
            this._currencyArrayField = val;
        }
        if (val != null) this._fieldBitmask[0] |= 0x40000000L;
        else this._fieldBitmask[0] &= ~0x40000000L;
    }
    // Iterator variant. It uses the generic XArrayIterator shortcut, and empty input stores
    // AdmRuntime.EMPTY_CURRENCY_ARRAY.
    @Deprecated @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            this.setCurrencyArrayField((java.util.Currency[]) null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                this.setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
            } else {
                java.util.Currency[] vArray = null;
                if (val instanceof XArrayIterator<?>) {
                    XArrayIterator<java.util.Currency> a = (XArrayIterator<java.util.Currency>)val;
                    vArray = (java.util.Currency[])a.array();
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
                    for (int i = 0; i < len; i++) vArray[i] = (java.util.Currency)val.next();
                    val.toFirst();
                }
                this.setCurrencyArrayField(vArray);
            }
        }
    }
    @Deprecated @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        java.util.Currency[] vArray = null;
        if (this._currencyArrayField == null) {
             vArray = new java.util.Currency[1];
             vArray[0] = val;
        }
        else {
             vArray = new java.util.Currency[this._currencyArrayField.length + 1];
             System.arraycopy(this._currencyArrayField, 0, vArray, 0, this._currencyArrayField.length);
             vArray[vArray.length-1] = val;
        }
        this.setCurrencyArrayField(vArray);
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 currencyArrayField(java.util.Currency[] val) { this.setCurrencyArrayField(val); return this; }
    @Deprecated @JsonProperty("currencyArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() { 
        return this._currencyArrayField;
    }

    @Deprecated
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() { 
        return this._currencyArrayField != null ? this._currencyArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Deprecated @JsonIgnore
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<java.util.Currency>(this.getCurrencyArrayFieldEmptyIfNull());
    }

    @Deprecated
    public final void clearCurrencyArrayField() {
        this._currencyArrayField = null;
        this._fieldBitmask[0] &= ~0x40000000L;
    }

    // External id for childField; its internal index is 35.
    public static final int getChildFieldFieldId() {
        return 32707;
    }

    // Stores the given Child2 by reference. A change is recorded, and the store made, only when
    // the reference differs; null unsets the field. The old child is not cleared, so it stays
    // intact for anyone else who holds it.
    @Deprecated @JsonProperty("childField") public final void setChildField(com.prilavia.adm.test.unit.deprecation.json.Child2 val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        com.prilavia.adm.test.unit.deprecation.json.Child2 old = this.getChildField();
        if (val != old) {
            this.recordFieldUpdate(_idxChildField, old, val);
            this._childField = val;
        }
        // 0x80000000L is bit 31 as a positive long. Written as an int literal it would be
        // negative: the set branch would then also set bits 32 to 63, and the clear branch would
        // wipe them.
        if (val != null) this._fieldBitmask[0] |= 0x80000000L;
        else this._fieldBitmask[0] &= ~0x80000000L;
    }
    // Same as setChildField; the node keeps the passed reference.
    @Deprecated public final void lendChildField(com.prilavia.adm.test.unit.deprecation.json.Child2 val) {
        this.setChildField(val);
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 childField(com.prilavia.adm.test.unit.deprecation.json.Child2 val) { this.setChildField(val); return this; }
    @Deprecated @JsonProperty("childField") @JsonInclude(JsonInclude.Include.NON_NULL) public final com.prilavia.adm.test.unit.deprecation.json.Child2 getChildField() {
        return this._childField;
    }
    // When the field is set, copies the stored child into the caller's Child2; when it is unset,
    // empties the target instead, so the target always ends up matching this field. A null target
    // throws NullPointerException.
    @Deprecated @JsonIgnore public final void getChildFieldTo(com.prilavia.adm.test.unit.deprecation.json.Child2 to) {
        if (this.hasChildField()) this.getChildField().copyInto(to);
        else to.clearContent();
    }
    // Returns the stored child reference and leaves the field set and untouched.
    @Deprecated public final com.prilavia.adm.test.unit.deprecation.json.Child2 takeChildField() {
        return this.getChildField();
    }
    @Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.Child2 getChildFieldOrThrow() {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.getChildField();
    }
    @Deprecated @JsonIgnore public final void getChildFieldToOrThrow(com.prilavia.adm.test.unit.deprecation.json.Child2 val) {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        this.getChildFieldTo(val);
    }
    // Throws ERogFieldNotSetException when bit 0x80000000L is clear; otherwise it returns the
    // stored child.
    @Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
        return this.takeChildField();
    }
    @Deprecated @JsonIgnore public final com.prilavia.adm.test.unit.deprecation.json.Child2 getChildField(com.prilavia.adm.test.unit.deprecation.json.Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }
    @Deprecated @JsonIgnore public com.prilavia.adm.test.unit.deprecation.json.Child2 takeChildField(com.prilavia.adm.test.unit.deprecation.json.Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }
    // Drops the reference and the bit; the child object's content is left as is.
    @Deprecated public final void clearChildField() {
        this._childField = null;
        this._fieldBitmask[0] &= ~0x80000000L;
    }
    @Deprecated public final boolean hasChildField() {
        return (this._fieldBitmask[0] & 0x80000000L) == 0x80000000L;
    }

    // External id for childArrayField; its internal index is 36.
    public static final int getChildArrayFieldFieldId() {
        return 32706;
    }

    // Array setter pattern with bit 0x100000000L, which is bit 32, the first one past the int
    // range. The Child2 elements are shared with the caller.
    @Deprecated @JsonProperty("childArrayField") public final void setChildArrayField(com.prilavia.adm.test.unit.deprecation.json.Child2[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != this._childArrayField) {
            this.recordFieldUpdate(_fidChildArrayField, this._childArrayField);
            this._childArrayField = val;
        }
        if (val != null) this._fieldBitmask[0] |= 0x100000000L;
        else this._fieldBitmask[0] &= ~0x100000000L;
    }
    // Iterator variant for Child2; empty input stores a new empty array each time.
    @Deprecated @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.deprecation.json.Child2> val) {
        if (val == null) {
            this.setChildArrayField((com.prilavia.adm.test.unit.deprecation.json.Child2[]) null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                this.setChildArrayField(new com.prilavia.adm.test.unit.deprecation.json.Child2[0]);
            } else {
                com.prilavia.adm.test.unit.deprecation.json.Child2[] vArray = null;
                if (val instanceof XArrayIterator<?>) {
                    XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Child2> a = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Child2>)val;
                    vArray = (com.prilavia.adm.test.unit.deprecation.json.Child2[])a.array();
                    if (vArray.length != a.length()) {
                        vArray = new com.prilavia.adm.test.unit.deprecation.json.Child2[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else {
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new com.prilavia.adm.test.unit.deprecation.json.Child2[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) vArray[i] = (com.prilavia.adm.test.unit.deprecation.json.Child2)val.next();
                    val.toFirst();
                }
                this.setChildArrayField(vArray);
            }
        }
    }
    // Copy-and-append of one Child2 reference.
    @Deprecated @JsonIgnore
    public final void addChildArrayField(com.prilavia.adm.test.unit.deprecation.json.Child2 val) {
        com.prilavia.adm.test.unit.deprecation.json.Child2[] vArray = null;
        if (this._childArrayField == null) {
             vArray = new com.prilavia.adm.test.unit.deprecation.json.Child2[1];
             vArray[0] = val;
        }
        else {
             vArray = new com.prilavia.adm.test.unit.deprecation.json.Child2[this._childArrayField.length + 1];
             System.arraycopy(this._childArrayField, 0, vArray, 0, this._childArrayField.length);
             vArray[vArray.length-1] = val;
        }
        this.setChildArrayField(vArray);
    }
    // Delegates to setChildArrayFieldFrom.
    @Deprecated @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.deprecation.json.Child2> val) {
        this.setChildArrayFieldFrom(val);
    }
    // Appends a single child, so each call grows the array by one; it also carries the
    // childArrayField JSON name.
    @Deprecated @JsonProperty("childArrayField") public final void lendChildArrayField(com.prilavia.adm.test.unit.deprecation.json.Child2 val) {
        this.addChildArrayField(val);
    }
    // Same as setChildArrayField; the array is kept by reference.
    @Deprecated public final void lendChildArrayField(com.prilavia.adm.test.unit.deprecation.json.Child2[] val) {
        this.setChildArrayField(val);
    }
    @Deprecated @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 childArrayField(com.prilavia.adm.test.unit.deprecation.json.Child2[] val) { this.setChildArrayField(val); return this; }
    @Deprecated @JsonProperty("childArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.json.Child2[] getChildArrayField() { 
        return this._childArrayField;
    }

    // Unlike the other array fields, an unset child array yields a new zero-length array on each
    // call.
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.Child2[] getChildArrayFieldEmptyIfNull() { 
        com.prilavia.adm.test.unit.deprecation.json.Child2[] val = this.getChildArrayField(); 
        return val != null ? val : new com.prilavia.adm.test.unit.deprecation.json.Child2[0];
    }

    @Deprecated @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.deprecation.json.Child2> getChildArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Child2>(this.getChildArrayFieldEmptyIfNull());
    }

    // Returns the stored array reference; the field stays set.
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.Child2[] takeChildArrayField() {
        return this.getChildArrayField();
    }

    @Deprecated
    public final void clearChildArrayField() {
        this._childArrayField = null;
        this._fieldBitmask[0] &= ~0x100000000L;
    }

    // External id for the map field; its internal index is 37.
    public static final int getLongMapFieldFieldId() {
        return 32705;
    }

    // Returns the ChildEntityLongMap stored in child slot 37, creating and attaching an empty one
    // on first access. Calling this getter therefore changes the node. toString and visitFields
    // both call it, so printing or visiting a node gives it a map child.
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.ChildEntityLongMap getLongMapField() {
        com.prilavia.adm.test.unit.deprecation.json.ChildEntityLongMap val = (com.prilavia.adm.test.unit.deprecation.json.ChildEntityLongMap)this.getChild(_fidLongMapField);
        if (val == null) this.setChild(_fidLongMapField, (val=com.prilavia.adm.test.unit.deprecation.json.ChildEntityLongMap.create()));
        return val;
    }

    // External id for the string key field.
    public static final int getXRogStrKeyFieldFieldId() {
        return 32767;
    }

    // String key setter: it compares with equals, stores the value on every call, and sets bit
    // 0x400000000L (bit 34) according to whether the value is non-null. setStringKey calls it.
    @JsonProperty("xRogStrKeyField") public final void setXRogStrKeyField(java.lang.String val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        java.lang.String old = this.getXRogStrKeyField();
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            this.recordFieldUpdate(_idxXRogStrKeyField, old, val);
        }
        this._xRogStrKeyField = val;
        if (val != null) this._fieldBitmask[0] |= 0x400000000L;
        else this._fieldBitmask[0] &= ~0x400000000L;
    }
    @JsonProperty("xRogStrKeyField") @JsonInclude(JsonInclude.Include.NON_NULL) public final java.lang.String getXRogStrKeyField() {
        return this._xRogStrKeyField;
    }
    // Immutable-XString form: null, uninitialized or null-valued input unsets the key, and a
    // mutable XString throws IllegalArgumentException.
    @JsonIgnore public final void lendXRogStrKeyField(XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            this.setXRogStrKeyField((String)null);
        } else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            this.setXRogStrKeyField(val.getValue());
        }
    }
    // Stores the decimal text of a long; for example, 1001 becomes "1001".
    @JsonIgnore public final void setXRogStrKeyFieldFrom(long val) {
        this.setXRogStrKeyField(String.valueOf(val));
    }
    // Converts the stored key through the caller's factory, or returns null when the key is null.
    @JsonIgnore public final <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory) {
        String val = this.getXRogStrKeyField();
        if (val != null) {
            return factory.<T>create(val, false);
        } else {
            return null;
        }
    }
    @JsonIgnore public final void setXRogStrKeyFieldFrom(XString val) {
        this.setXRogStrKeyField(val != null ? val.getValue() : null);
    }
    // Writes the stored key into the caller's XString; a null target throws NullPointerException.
    @JsonIgnore public final void getXRogStrKeyFieldTo(XString val) {
        val.setValue(this.getXRogStrKeyField());
    }
    @JsonIgnore public final XString getXRogStrKeyFieldUnsafe() {
        return XString.create(this.getXRogStrKeyField());
    }
    // Unsets the key and bit 34, with no read-only check and no change recording.
    public final void clearXRogStrKeyField() {
        this._xRogStrKeyField = null;
        this._fieldBitmask[0] &= ~0x400000000L;
    }
    public final boolean hasXRogStrKeyField() {
        return (this._fieldBitmask[0] & 0x400000000L) == 0x400000000L;
    }
    // Renders the node as UTF-8 JSON bytes. sync writes the text into message slot 5, the text is
    // encoded, and the finally block empties the slot whether or not any step failed.
    public final byte[] serializeToByteArray() {
        byte[] bytes;
        try {
            this.sync();
            try {
                // getBytes with a charset name declares UnsupportedEncodingException, a subclass
                // of IOException; it is rethrown wrapped in a RuntimeException.
                bytes = ((String)this.getMessage()).getBytes("UTF-8");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            this.setMessage(5, (String)null);
        }
        return bytes;
    }

    // Wraps the byte array without copying; the buffer starts at position 0 with its limit equal
    // to the byte count.
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        try {
            return ByteBuffer.wrap(this.serializeToByteArray());
        } finally {
            // The slot was already emptied inside serializeToByteArray, so clearing it again
            // changes nothing.
            this.setMessage(5, (String)null);
        }
    }

    // Builds a text packet holding the JSON. A packet of type 258 is created through the shared
    // PktFactory, its body is cast to PktBodyText and given the text, and the message slot is
    // emptied afterwards.
    public final PktPacket serializeToPacket() {
        try {
            this.sync();
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String)this.getMessage());
            return packet;
        } finally {
            this.setMessage(5, (String)null);
        }
    }

    // Reads UTF-8 JSON from a byte array into this node, clearing existing content first. A null
    // array or bad JSON comes back wrapped in a RuntimeException.
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 deserializeFromByteArray(byte[] array) {
        try {
            // Decoding happens before clearContent, so a null array fails before the node is
            // emptied. A JSON error still leaves the node cleared or partly filled.
            final String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().<com.prilavia.adm.test.unit.deprecation.json.Child1>withValueToUpdate(this).readValue(val);
            this.setMessage(5, (String)null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Reads JSON from the bytes between the buffer's position and its limit, then restores the
    // position, so the caller's buffer looks unread afterwards.
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark records the current position, so that reset in the finally block can restore it
        // after copyFrom has advanced it.
        buffer.mark();
        try {
            // Example: with position 10 and limit 50, 40 bytes are copied and the position is left
            // at 50 until reset moves it back to 10.
            final String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().<com.prilavia.adm.test.unit.deprecation.json.Child1>withValueToUpdate(this).readValue(val);
            this.setMessage(5, (String)null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    // Reads the JSON text from a PktBodyText packet body and loads it into this node the same way
    // deserializeFromRawJson does.
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 deserializeFromPacket(PktPacket packet) {
        try {
            final String val = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().<com.prilavia.adm.test.unit.deprecation.json.Child1>withValueToUpdate(this).readValue(val);
            this.setMessage(5, (String)null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Renders the node to JSON through the shared Factory.mapper and stores the text in message
    // slot 5 for the serialize methods to read. Jackson reads the annotated getters here, so the
    // key order follows @JsonPropertyOrder.
    public final void sync() {
        // Refreshes the type code first, so that the xRogType key written next carries the current
        // type.
        this._xRogType = this.getType();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            // Jackson writes UTF-8 to an output stream by default, so decoding the bytes as UTF-8
            // gives back the same text.
            this.setMessage(5, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged; checked ones, such as Jackson's
            // IOException types, are wrapped in a RuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Tells the storage layer that this node's content is JSON text.
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    // The default serialize path produces the text packet.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    // The default deserialize path reads a text packet into this node.
    public final com.prilavia.adm.test.unit.deprecation.json.Child1 deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Raw field write by internal index. It assigns the backing field directly and returns this,
    // with no read-only check, no change recording and no bitmask update. Indexes 4 to 36 and 38
    // are handled here; any other id, including 37 for the map, goes to the base class.
    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
    	// Each branch tests processed first, so at most one assignment runs even though every if
    	// is evaluated.
    	boolean processed = false;
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidEnumField) {
            this._enumField = (com.prilavia.adm.test.unit.deprecation.json.Enumeration)val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidIntEnumField) {
            this._intEnumField = (com.prilavia.adm.test.unit.deprecation.json.IntEnumeration)val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidCharEnumField) {
            this._charEnumField = (com.prilavia.adm.test.unit.deprecation.json.CharEnumeration)val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidStringEnumField) {
            this._stringEnumField = (com.prilavia.adm.test.unit.deprecation.json.StringEnumeration)val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidBooleanField) {
            // Primitive fields unbox from their exact wrapper type. A Boolean is needed here, so
            // any other type throws ClassCastException and null throws NullPointerException.
            this._booleanField = (java.lang.Boolean)val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidByteField) {
            this._byteField = (java.lang.Byte)val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidCharField) {
            this._charField = (java.lang.Character)val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidShortField) {
            this._shortField = (java.lang.Short)val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidIntField) {
            // The int field needs an Integer; for example, a Long value for index 12 fails the
            // cast.
            this._intField = (java.lang.Integer)val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidLongField) {
            this._longField = (java.lang.Long)val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidFloatField) {
            this._floatField = (java.lang.Float)val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidDoubleField) {
            this._doubleField = (java.lang.Double)val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidDateField) {
            this._dateField = (java.util.Date)val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidCurrencyField) {
            this._currencyField = (java.util.Currency)val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidXRogLongKeyField) {
            // The long key needs a Long; an Integer value for this id fails the cast.
            this._xRogLongKeyField = (java.lang.Long)val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidEnumArrayField) {
            // Array values are stored by reference after a cast to the exact array type.
            this._enumArrayField = (com.prilavia.adm.test.unit.deprecation.json.Enumeration[])(com.prilavia.adm.test.unit.deprecation.json.Enumeration[])val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidIntEnumArrayField) {
            this._intEnumArrayField = (com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[])(com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[])val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidCharEnumArrayField) {
            this._charEnumArrayField = (com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[])(com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[])val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidStringEnumArrayField) {
            this._stringEnumArrayField = (com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[])(com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[])val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidBooleanArrayField) {
            this._booleanArrayField = (boolean[])(boolean[])val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidByteArrayField) {
            this._byteArrayField = (byte[])(byte[])val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidCharArrayField) {
            this._charArrayField = (char[])(char[])val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidShortArrayField) {
            this._shortArrayField = (short[])(short[])val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidIntArrayField) {
            this._intArrayField = (int[])(int[])val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidLongArrayField) {
            this._longArrayField = (long[])(long[])val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidFloatArrayField) {
            this._floatArrayField = (float[])(float[])val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidDoubleArrayField) {
            this._doubleArrayField = (double[])(double[])val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidStringField) {
            this._stringField = (java.lang.String)val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidStringArrayField) {
            this._stringArrayField = (java.lang.String[])(java.lang.String[])val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidDateArrayField) {
            this._dateArrayField = (java.util.Date[])(java.util.Date[])val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidCurrencyArrayField) {
            this._currencyArrayField = (java.util.Currency[])(java.util.Currency[])val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidChildField) {
            // The Child2 reference is stored as given; the old child is not cleared.
            this._childField = (com.prilavia.adm.test.unit.deprecation.json.Child2)val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidChildArrayField) {
            this._childArrayField = (com.prilavia.adm.test.unit.deprecation.json.Child2[])(com.prilavia.adm.test.unit.deprecation.json.Child2[])val; processed = true;
        }
        if (!processed && id == com.prilavia.adm.test.unit.deprecation.json.Child1._fidXRogStrKeyField) {
            this._xRogStrKeyField = (java.lang.String)val; processed = true;
        }
        // Ids not claimed above are delegated to the base node.
        if (!processed) {
            super.setFieldValue(id, val);
        }
        return this;
     }

    // Renders the node as JSON with a mapper built for this call, optionally wrapped in an object
    // that holds a metadata entry and a payload entry. The mapper uses annotations only: automatic
    // detection of getters, setters, fields and creators is turned off, so exactly the
    // @JsonProperty members appear. Indentation follows the nv.indent.json config value, which
    // defaults to false.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A fresh ObjectMapper per call; its settings apply only here and do not change
        // Factory.mapper.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.config.Config.getValue("nv.indent.json", false);
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
        ;
        // The date format pattern is yyyyMMdd-HH:mm:ss.SSS in GMT, so epoch millisecond 0 formats
        // as 19700101-00:00:00.000.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata, the output is one object. The metadata name (default "metadata") maps
            // to metadataToJsonString(), and the payload name (default "data") maps to this node.
            // Unindented, that reads {"metadata":M, "data": P}.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                // The separator is a newline when indenting, otherwise a single space.
                sb.append((indent ? "\n" : " "));
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append((indent ? "\n" : " "));
                baos.write(sb.toString().getBytes("utf-8"));
            }

            mapper.writeValue(baos, this);

            // Closes the wrapper object opened above; without metadata, the payload object is
            // returned on its own.
            if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            // Decoded as UTF-8, which Jackson writes to output streams by default.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Plain payload JSON with no wrapper.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Passes every field to the visitor by name, including unset ones, whose getters yield null,
    // 0, false or a null array.
    @SuppressWarnings("deprecation")
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        visitField(visitor, "enumField", (com.prilavia.adm.test.unit.deprecation.json.Enumeration)this.getEnumField());
        visitField(visitor, "intEnumField", (com.prilavia.adm.test.unit.deprecation.json.IntEnumeration)this.getIntEnumField());
        visitField(visitor, "charEnumField", (com.prilavia.adm.test.unit.deprecation.json.CharEnumeration)this.getCharEnumField());
        visitField(visitor, "stringEnumField", (com.prilavia.adm.test.unit.deprecation.json.StringEnumeration)this.getStringEnumField());
        visitField(visitor, "booleanField", (boolean)this.getBooleanField());
        visitField(visitor, "byteField", (byte)this.getByteField());
        visitField(visitor, "charField", (char)this.getCharField());
        visitField(visitor, "shortField", (short)this.getShortField());
        visitField(visitor, "intField", (int)this.getIntField());
        visitField(visitor, "longField", (long)this.getLongField());
        visitField(visitor, "floatField", (float)this.getFloatField());
        visitField(visitor, "doubleField", (double)this.getDoubleField());
        visitField(visitor, "dateField", (java.util.Date)this.getDateField());
        visitField(visitor, "currencyField", (java.util.Currency)this.getCurrencyField());
        visitField(visitor, "xRogLongKeyField", (long)this.getXRogLongKeyField());
        visitField(visitor, "enumArrayField", (com.prilavia.adm.test.unit.deprecation.json.Enumeration[])this.getEnumArrayField());
        visitField(visitor, "intEnumArrayField", (com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[])this.getIntEnumArrayField());
        visitField(visitor, "charEnumArrayField", (com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[])this.getCharEnumArrayField());
        visitField(visitor, "stringEnumArrayField", (com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[])this.getStringEnumArrayField());
        visitField(visitor, "booleanArrayField", (boolean[])this.getBooleanArrayField());
        visitField(visitor, "byteArrayField", (byte[])this.getByteArrayField());
        visitField(visitor, "charArrayField", (char[])this.getCharArrayField());
        visitField(visitor, "shortArrayField", (short[])this.getShortArrayField());
        visitField(visitor, "intArrayField", (int[])this.getIntArrayField());
        visitField(visitor, "longArrayField", (long[])this.getLongArrayField());
        visitField(visitor, "floatArrayField", (float[])this.getFloatArrayField());
        visitField(visitor, "doubleArrayField", (double[])this.getDoubleArrayField());
        visitField(visitor, "stringField", (java.lang.String)this.getStringField());
        visitField(visitor, "stringArrayField", (java.lang.String[])this.getStringArrayField());
        visitField(visitor, "dateArrayField", (java.util.Date[])this.getDateArrayField());
        visitField(visitor, "currencyArrayField", (java.util.Currency[])this.getCurrencyArrayField());
        visitField(visitor, "childField", (com.prilavia.adm.test.unit.deprecation.json.Child2)this.getChildField());
        visitField(visitor, "childArrayField", (com.prilavia.adm.test.unit.deprecation.json.Child2[])this.getChildArrayField());
        // Goes through getLongMapField, so visiting a node without a map creates and attaches an
        // empty one.
        visitField(visitor, "longMapField", (com.prilavia.adm.test.unit.deprecation.json.ChildEntityLongMap)this.getLongMapField());
        visitField(visitor, "xRogStrKeyField", (java.lang.String)this.getXRogStrKeyField());
    }

    // Returns the shared static descriptor list, not a copy.
    public static final java.util.List<RogField<? extends RogNode, ?>> getFields() {
        return com.prilavia.adm.test.unit.deprecation.json.Child1.fields;
    }

    // Only the nested child is validated: the node is invalid exactly when childField is set and
    // that child reports itself invalid. No other field is checked.
    @Override
    public final boolean isValid() {
        if (this.hasChildField() && !this.getChildField().isValid()) return false;
        return true;
    }

    // Adds the nested child's errors under a path prefix. A null results list throws
    // IllegalStateException, and a valid or unset child adds nothing.
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null)
            throw new IllegalStateException("Results list cannot be null.");

        // Prefix example: errorPrefix "order." gives the child "order.childField.", and a null
        // prefix gives "childField.".
        if (this.hasChildField() && !this.getChildField().isValid())
            this.getChildField().getValidationErrors(results, errorPrefix == null
                ? "childField."
                : (errorPrefix + "childField."));
    }

    // Builds a one-line debug text: the base node's text, then a {...} block. Scalar and string
    // fields appear only when their bits are set, while array fields always appear, with null
    // arrays shown as null.
    @SuppressWarnings("deprecation")
    public final String toString() {
        // c counts the entries already written; 0 == c++ is true only for the first one, so every
        // later entry gets a leading comma.
        int c = 0;
        // Same GMT pattern as toJsonString, used here for dateField.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        if (this.hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(this.getEnumField());
        if (this.hasIntEnumField()) builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(this.getIntEnumField());
        if (this.hasCharEnumField()) builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(this.getCharEnumField());
        if (this.hasStringEnumField()) builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(this.getStringEnumField());
        if (this.hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(this.getBooleanField());
        if (this.hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(this.getByteField());
        if (this.hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(this.getCharField());
        if (this.hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(this.getShortField());
        if (this.hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(this.getIntField());
        if (this.hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(this.getLongField());
        if (this.hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(this.getFloatField());
        if (this.hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(this.getDoubleField());
        // The date is shown in the GMT pattern. The null test covers a set bit with a null
        // reference, a state setFieldValue can produce.
        if (this.hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
        if (this.hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
        if (this.hasXRogLongKeyField()) builder.append(0 == c++ ? "" : ",").append("XRogLongKeyField=").append(this.getXRogLongKeyField());
        // Array fields are printed with Arrays.toString whatever their bit says, so an unset array
        // prints as null and an empty one as [].
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(this.getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(this.getIntEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(this.getCharEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(this.getStringEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(this.getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(this.getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(this.getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(this.getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(this.getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(this.getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(this.getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(this.getDoubleArrayField()));
        if (this.hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(this.getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(this.getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(this.getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(this.getCurrencyArrayField()));
        // The child appears only when its bit is set and is printed through its own toString.
        if (this.hasChildField()) builder.append(0 == c++ ? "" : ",").append("ChildField=").append(this.getChildField());
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString(this.getChildArrayField()));
        // Prints the map's size. getLongMapField creates the map if it is missing, so calling
        // toString can attach a new empty map.
        builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(this.getLongMapField().size());
        // The string key is printed only when bit 34 is set.
        if (this.hasXRogStrKeyField()) builder.append(0 == c++ ? "" : ",").append("XRogStrKeyField=").append(this.getXRogStrKeyField());
        builder.append("}");
        return builder.toString();
    }

}
