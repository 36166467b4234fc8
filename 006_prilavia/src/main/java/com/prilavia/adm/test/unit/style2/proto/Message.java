/*
 * Holds one message node whose field values live in a protobuf Model.Message, or in its Builder
 * once the node has been written to, and gives typed get, set, has and clear methods over it.
 * Reads go through messageOrBuilder and writes through builder(), which turns a held immutable
 * message into a mutable builder on the first write; message() builds an immutable snapshot on
 * demand. Array and child fields are decoded lazily into cached Java arrays and objects, and sync
 * folds child objects back into the builder before binary or protobuf output. JSON goes through
 * Jackson annotations plus a bitmask of set scalar fields, and string-keyed field access goes
 * through a static table of per-field accessors.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlReflection;

import java.io.IOException;
import java.util.List;

/**
 * Ties the class to Factory with typeId 1 and vfid and ofid of -1. These are the same three
 * numbers, as shorts -1, -1 and 1, that the constructor passes to the RogNode base.
 */
@AdmGenerated(
    encoding="Protobuf",
    compatLevel="3.1.0",
    admVersion="nvx-adm v3.2 (build 125)",
    date="6/6/16 1:40 AM",
    buildInfo="nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid=-1, ofid=-1, typeId=1)
public final class Message extends com.prilavia.rog.impl.RogNode implements com.prilavia.adm.test.unit.style2.proto.IMessage, IRogJsonizable, com.prilavia.sma.MessageReflector {
    /**
     * Shared zero-length array of this type. Because it is empty it can be handed out to any
     * caller without copying.
     */
    public final static Message[] EMPTY_ARRAY = new Message[0];
    
    /**
     * Read once, when the class loads, from the runtime property nv.rog.useFieldReflectors, with a
     * default of true. When it is true, every constructed node registers itself through
     * setMessageReflector. When it is false that registration is skipped for all nodes, and
     * changing the property later has no effect on this class.
     */
    final static boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
    
    /*--- Field Reflectors ---*/
    private static final com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, com.prilavia.adm.test.unit.style2.proto.Enumeration> _accEnumField = new com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, com.prilavia.adm.test.unit.style2.proto.Enumeration>(
        0,
        "enumField",
        Message.class,
        "enumField",
        com.prilavia.adm.test.unit.style2.proto.Enumeration.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        // Reflective write for enumField. A null value clears the field instead of storing
        // anything, so a reflective set of null leaves hasEnumField false, just as clearEnumField
        // would.
        public final void setValue(com.prilavia.adm.test.unit.style2.proto.Message object, com.prilavia.adm.test.unit.style2.proto.Enumeration value) { if (value == null) {  object.clearEnumField();} else {  object.setEnumField(value);}}
        // Reflective read returns null for an unset field, because getEnumField maps an absent
        // proto value to null.
        public final com.prilavia.adm.test.unit.style2.proto.Enumeration getValue(com.prilavia.adm.test.unit.style2.proto.Message object) { return object.getEnumField();}
            
        // Writes the enum constant's name, not the number it maps to in the proto. An unset field
        // appends nothing and returns false, so callers can tell an unset field apart from one
        // whose text happens to be empty.
        @Override
        public final boolean appendValueTo(com.prilavia.adm.test.unit.style2.proto.Message node, XString target) {
            if (!node.hasEnumField()) {
                return false;
            }
            
            com.prilavia.adm.test.unit.style2.proto.Enumeration value = node.getEnumField();
            // Guards against a null from getEnumField. In that case nothing is appended and the
            // result is false, the same as for an unset field.
            if (value != null) {
                target.append(value.name());
                return true;
            } else {
                return false;
            }
        }
        
        @Override
        public final boolean isFieldSet(com.prilavia.adm.test.unit.style2.proto.Message node) {
            // Set-ness comes from the proto has-state, not from the value. A field explicitly set
            // to its default therefore still counts as set.
            return node.hasEnumField();
        }
        
    };
    private static final com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, com.prilavia.adm.test.unit.style2.proto.IntEnumeration> _accIntEnumField = new com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, com.prilavia.adm.test.unit.style2.proto.IntEnumeration>(
        0,
        "intEnumField",
        Message.class,
        "intEnumField",
        com.prilavia.adm.test.unit.style2.proto.IntEnumeration.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        // Same null-means-clear rule as the enumField accessor, routed to the intEnumField clear
        // and set methods.
        public final void setValue(com.prilavia.adm.test.unit.style2.proto.Message object, com.prilavia.adm.test.unit.style2.proto.IntEnumeration value) { if (value == null) {  object.clearIntEnumField();} else {  object.setIntEnumField(value);}}
        public final com.prilavia.adm.test.unit.style2.proto.IntEnumeration getValue(com.prilavia.adm.test.unit.style2.proto.Message object) { return object.getIntEnumField();}
            
        @Override
        public final boolean appendValueTo(com.prilavia.adm.test.unit.style2.proto.Message node, XString target) {
            // Unset intEnumField appends nothing and reports false.
            if (!node.hasIntEnumField()) {
                return false;
            }
            
            com.prilavia.adm.test.unit.style2.proto.IntEnumeration value = node.getIntEnumField();
            if (value != null) {
                // IntEnumeration values are also rendered by constant name, not by their int
                // value.
                target.append(value.name());
                return true;
            } else {
                return false;
            }
        }
        
        @Override
        public final boolean isFieldSet(com.prilavia.adm.test.unit.style2.proto.Message node) {
            // Reports the proto has-state of intEnumField.
            return node.hasIntEnumField();
        }
        
    };
    private static final com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, com.prilavia.adm.test.unit.style2.proto.CharEnumeration> _accCharEnumField = new com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, com.prilavia.adm.test.unit.style2.proto.CharEnumeration>(
        0,
        "charEnumField",
        Message.class,
        "charEnumField",
        com.prilavia.adm.test.unit.style2.proto.CharEnumeration.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        // Null clears charEnumField; any other constant is handed to setCharEnumField.
        public final void setValue(com.prilavia.adm.test.unit.style2.proto.Message object, com.prilavia.adm.test.unit.style2.proto.CharEnumeration value) { if (value == null) {  object.clearCharEnumField();} else {  object.setCharEnumField(value);}}
        public final com.prilavia.adm.test.unit.style2.proto.CharEnumeration getValue(com.prilavia.adm.test.unit.style2.proto.Message object) { return object.getCharEnumField();}
            
        @Override
        public final boolean appendValueTo(com.prilavia.adm.test.unit.style2.proto.Message node, XString target) {
            // Unset charEnumField appends nothing and returns false.
            if (!node.hasCharEnumField()) {
                return false;
            }
            
            com.prilavia.adm.test.unit.style2.proto.CharEnumeration value = node.getCharEnumField();
            if (value != null) {
                // CharEnumeration appends the constant's name rather than a single character.
                target.append(value.name());
                return true;
            } else {
                return false;
            }
        }
        
        @Override
        public final boolean isFieldSet(com.prilavia.adm.test.unit.style2.proto.Message node) {
            return node.hasCharEnumField();
        }
        
    };
    private static final com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, com.prilavia.adm.test.unit.style2.proto.StringEnumeration> _accStringEnumField = new com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, com.prilavia.adm.test.unit.style2.proto.StringEnumeration>(
        0,
        "stringEnumField",
        Message.class,
        "stringEnumField",
        com.prilavia.adm.test.unit.style2.proto.StringEnumeration.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        // Null clears stringEnumField; any other constant is handed to setStringEnumField.
        public final void setValue(com.prilavia.adm.test.unit.style2.proto.Message object, com.prilavia.adm.test.unit.style2.proto.StringEnumeration value) { if (value == null) {  object.clearStringEnumField();} else {  object.setStringEnumField(value);}}
        public final com.prilavia.adm.test.unit.style2.proto.StringEnumeration getValue(com.prilavia.adm.test.unit.style2.proto.Message object) { return object.getStringEnumField();}
            
        @Override
        public final boolean appendValueTo(com.prilavia.adm.test.unit.style2.proto.Message node, XString target) {
            // Unset stringEnumField appends nothing and returns false.
            if (!node.hasStringEnumField()) {
                return false;
            }
            
            com.prilavia.adm.test.unit.style2.proto.StringEnumeration value = node.getStringEnumField();
            if (value != null) {
                // StringEnumeration is written by constant name, like the other three enum
                // accessors.
                target.append(value.name());
                return true;
            } else {
                return false;
            }
        }
        
        @Override
        public final boolean isFieldSet(com.prilavia.adm.test.unit.style2.proto.Message node) {
            return node.hasStringEnumField();
        }
        
    };
    private static final com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.Boolean> _accBooleanField = new com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.Boolean>(
        0,
        "booleanField",
        Message.class,
        "booleanField",
        java.lang.Boolean.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        // A null Boolean clears booleanField. A non-null one is unboxed into setBooleanField, so
        // true and false both mark the field as set.
        public final void setValue(com.prilavia.adm.test.unit.style2.proto.Message object, java.lang.Boolean value) { if (value == null) {  object.clearBooleanField();} else {  object.setBooleanField(value);}}
        // Boxes getBooleanField, which yields false for an unset field, so this getValue never
        // returns null. Only isFieldSet distinguishes unset from a stored false.
        public final java.lang.Boolean getValue(com.prilavia.adm.test.unit.style2.proto.Message object) { return object.getBooleanField();}
            
        @Override
        public final boolean appendValueTo(com.prilavia.adm.test.unit.style2.proto.Message node, XString target) {
            if (!node.hasBooleanField()) {
                return false;
            }
            
            // After the has-check the primitive is appended directly. A primitive getter has no
            // null case, so there is no guard as in the enum accessors.
            target.append(node.getBooleanField());
            return true;
        }
        
        @Override
        public final boolean isFieldSet(com.prilavia.adm.test.unit.style2.proto.Message node) {
            return node.hasBooleanField();
        }
        
    };
    private static final com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.Byte> _accByteField = new com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.Byte>(
        0,
        "byteField",
        Message.class,
        "byteField",
        java.lang.Byte.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        // A null Byte clears byteField; otherwise the value is unboxed into setByteField.
        public final void setValue(com.prilavia.adm.test.unit.style2.proto.Message object, java.lang.Byte value) { if (value == null) {  object.clearByteField();} else {  object.setByteField(value);}}
        // An unset byteField comes back boxed as 0, not null.
        public final java.lang.Byte getValue(com.prilavia.adm.test.unit.style2.proto.Message object) { return object.getByteField();}
            
        @Override
        public final boolean appendValueTo(com.prilavia.adm.test.unit.style2.proto.Message node, XString target) {
            if (!node.hasByteField()) {
                return false;
            }
            
            // The primitive value is appended only once the has-state confirms the field is set.
            target.append(node.getByteField());
            return true;
        }
        
        @Override
        public final boolean isFieldSet(com.prilavia.adm.test.unit.style2.proto.Message node) {
            return node.hasByteField();
        }
        
    };
    private static final com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.Character> _accCharField = new com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.Character>(
        0,
        "charField",
        Message.class,
        "charField",
        java.lang.Character.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        // A null Character clears charField; otherwise the value is unboxed into setCharField.
        public final void setValue(com.prilavia.adm.test.unit.style2.proto.Message object, java.lang.Character value) { if (value == null) {  object.clearCharField();} else {  object.setCharField(value);}}
        // An unset charField comes back boxed as (char)0.
        public final java.lang.Character getValue(com.prilavia.adm.test.unit.style2.proto.Message object) { return object.getCharField();}
            
        @Override
        public final boolean appendValueTo(com.prilavia.adm.test.unit.style2.proto.Message node, XString target) {
            if (!node.hasCharField()) {
                return false;
            }
            
            // The char is appended only when the field is set; an unset field adds nothing.
            target.append(node.getCharField());
            return true;
        }
        
        @Override
        public final boolean isFieldSet(com.prilavia.adm.test.unit.style2.proto.Message node) {
            return node.hasCharField();
        }
        
    };
    private static final com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.Short> _accShortField = new com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.Short>(
        0,
        "shortField",
        Message.class,
        "shortField",
        java.lang.Short.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        // A null Short clears shortField; otherwise the value is unboxed into setShortField.
        public final void setValue(com.prilavia.adm.test.unit.style2.proto.Message object, java.lang.Short value) { if (value == null) {  object.clearShortField();} else {  object.setShortField(value);}}
        public final java.lang.Short getValue(com.prilavia.adm.test.unit.style2.proto.Message object) { return object.getShortField();}
            
        @Override
        public final boolean appendValueTo(com.prilavia.adm.test.unit.style2.proto.Message node, XString target) {
            if (!node.hasShortField()) {
                return false;
            }
            
            // Appends the stored short once the has-state confirms it.
            target.append(node.getShortField());
            return true;
        }
        
        @Override
        public final boolean isFieldSet(com.prilavia.adm.test.unit.style2.proto.Message node) {
            return node.hasShortField();
        }
        
    };
    private static final com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.Integer> _accIntField = new com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.Integer>(
        0,
        "intField",
        Message.class,
        "intField",
        java.lang.Integer.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        // A null Integer clears intField; otherwise the value is unboxed into setIntField.
        public final void setValue(com.prilavia.adm.test.unit.style2.proto.Message object, java.lang.Integer value) { if (value == null) {  object.clearIntField();} else {  object.setIntField(value);}}
        // For an unset intField this returns 0, while appendValueTo returns false. The two
        // therefore disagree on whether a value exists, and callers choose by need.
        public final java.lang.Integer getValue(com.prilavia.adm.test.unit.style2.proto.Message object) { return object.getIntField();}
            
        @Override
        public final boolean appendValueTo(com.prilavia.adm.test.unit.style2.proto.Message node, XString target) {
            if (!node.hasIntField()) {
                return false;
            }
            
            // Appends the int value only when intField is set.
            target.append(node.getIntField());
            return true;
        }
        
        @Override
        public final boolean isFieldSet(com.prilavia.adm.test.unit.style2.proto.Message node) {
            return node.hasIntField();
        }
        
    };
    private static final com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.Long> _accLongField = new com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.Long>(
        0,
        "longField",
        Message.class,
        "longField",
        java.lang.Long.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        // A null Long clears longField; otherwise the value is unboxed into setLongField.
        public final void setValue(com.prilavia.adm.test.unit.style2.proto.Message object, java.lang.Long value) { if (value == null) {  object.clearLongField();} else {  object.setLongField(value);}}
        public final java.lang.Long getValue(com.prilavia.adm.test.unit.style2.proto.Message object) { return object.getLongField();}
            
        @Override
        public final boolean appendValueTo(com.prilavia.adm.test.unit.style2.proto.Message node, XString target) {
            if (!node.hasLongField()) {
                return false;
            }
            
            // Appends the long value only when longField is set.
            target.append(node.getLongField());
            return true;
        }
        
        @Override
        public final boolean isFieldSet(com.prilavia.adm.test.unit.style2.proto.Message node) {
            return node.hasLongField();
        }
        
    };
    private static final com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.Float> _accFloatField = new com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.Float>(
        0,
        "floatField",
        Message.class,
        "floatField",
        java.lang.Float.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        // A null Float clears floatField; otherwise the value is unboxed into setFloatField.
        public final void setValue(com.prilavia.adm.test.unit.style2.proto.Message object, java.lang.Float value) { if (value == null) {  object.clearFloatField();} else {  object.setFloatField(value);}}
        public final java.lang.Float getValue(com.prilavia.adm.test.unit.style2.proto.Message object) { return object.getFloatField();}
            
        @Override
        public final boolean appendValueTo(com.prilavia.adm.test.unit.style2.proto.Message node, XString target) {
            if (!node.hasFloatField()) {
                return false;
            }
            
            // Float text is not produced here. Once the field is known to be set, the RogField
            // base implementation of appendValueTo does the formatting.
            return super.appendValueTo(node, target);
        }
        
        @Override
        public final boolean isFieldSet(com.prilavia.adm.test.unit.style2.proto.Message node) {
            return node.hasFloatField();
        }
        
    };
    private static final com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.Double> _accDoubleField = new com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.Double>(
        0,
        "doubleField",
        Message.class,
        "doubleField",
        java.lang.Double.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        // A null Double clears doubleField; otherwise the value is unboxed into setDoubleField.
        public final void setValue(com.prilavia.adm.test.unit.style2.proto.Message object, java.lang.Double value) { if (value == null) {  object.clearDoubleField();} else {  object.setDoubleField(value);}}
        public final java.lang.Double getValue(com.prilavia.adm.test.unit.style2.proto.Message object) { return object.getDoubleField();}
            
        @Override
        public final boolean appendValueTo(com.prilavia.adm.test.unit.style2.proto.Message node, XString target) {
            if (!node.hasDoubleField()) {
                return false;
            }
            
            // As with floatField, the text for a set double comes from the RogField base
            // implementation.
            return super.appendValueTo(node, target);
        }
        
        @Override
        public final boolean isFieldSet(com.prilavia.adm.test.unit.style2.proto.Message node) {
            return node.hasDoubleField();
        }
        
    };
    private static final com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.util.Date> _accDateField = new com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.util.Date>(
        0,
        "dateField",
        Message.class,
        "dateField",
        java.util.Date.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        // A null Date clears dateField. getValue below returns a newly built Date on every call,
        // or null when the field is unset.
        public final void setValue(com.prilavia.adm.test.unit.style2.proto.Message object, java.util.Date value) { if (value == null) {  object.clearDateField();} else {  object.setDateField(value);}}
        public final java.util.Date getValue(com.prilavia.adm.test.unit.style2.proto.Message object) { return object.getDateField();}
            
        @Override
        public final boolean appendValueTo(com.prilavia.adm.test.unit.style2.proto.Message node, XString target) {
            if (!node.hasDateField()) {
                return false;
            }
            
            // A set date is formatted by the RogField base implementation, not by this class.
            return super.appendValueTo(node, target);
        }
        
        @Override
        public final boolean isFieldSet(com.prilavia.adm.test.unit.style2.proto.Message node) {
            return node.hasDateField();
        }
        
    };
    private static final com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.util.Currency> _accCurrencyField = new com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.util.Currency>(
        0,
        "currencyField",
        Message.class,
        "currencyField",
        java.util.Currency.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        // A null Currency clears currencyField; otherwise it is stored as its code by
        // setCurrencyField.
        public final void setValue(com.prilavia.adm.test.unit.style2.proto.Message object, java.util.Currency value) { if (value == null) {  object.clearCurrencyField();} else {  object.setCurrencyField(value);}}
        public final java.util.Currency getValue(com.prilavia.adm.test.unit.style2.proto.Message object) { return object.getCurrencyField();}
            
        @Override
        public final boolean appendValueTo(com.prilavia.adm.test.unit.style2.proto.Message node, XString target) {
            if (!node.hasCurrencyField()) {
                return false;
            }
            
            // A set currency is rendered by the RogField base implementation.
            return super.appendValueTo(node, target);
        }
        
        @Override
        public final boolean isFieldSet(com.prilavia.adm.test.unit.style2.proto.Message node) {
            return node.hasCurrencyField();
        }
        
    };
    private static final com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.String> _accStringField = new com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.String>(
        0,
        "stringField",
        Message.class,
        "stringField",
        java.lang.String.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        // A null String clears stringField rather than storing an empty value.
        public final void setValue(com.prilavia.adm.test.unit.style2.proto.Message object, java.lang.String value) { if (value == null) {  object.clearStringField();} else {  object.setStringField(value);}}
        public final java.lang.String getValue(com.prilavia.adm.test.unit.style2.proto.Message object) { return object.getStringField();}
            
        @Override
        public final boolean appendValueTo(com.prilavia.adm.test.unit.style2.proto.Message node, XString target) {
            if (!node.hasStringField()) {
                return false;
            }

            java.lang.String value = node.getStringField();
            // A has-true field still passes through a null guard before its text is appended.
            if (value != null) {
                target.append(value);
                return true;
            } else {
                return false;
            }
        }
        
        @Override
        public final boolean isFieldSet(com.prilavia.adm.test.unit.style2.proto.Message node) {
            return node.hasStringField();
        }
        
    };
    private static final com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.String> _accPooledStringField = new com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, java.lang.String>(
        0,
        "pooledStringField",
        Message.class,
        "pooledStringField",
        java.lang.String.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        // A null String clears pooledStringField, as with stringField.
        public final void setValue(com.prilavia.adm.test.unit.style2.proto.Message object, java.lang.String value) { if (value == null) {  object.clearPooledStringField();} else {  object.setPooledStringField(value);}}
        public final java.lang.String getValue(com.prilavia.adm.test.unit.style2.proto.Message object) { return object.getPooledStringField();}
            
        @Override
        public final boolean appendValueTo(com.prilavia.adm.test.unit.style2.proto.Message node, XString target) {
            if (!node.hasPooledStringField()) {
                return false;
            }

            java.lang.String value = node.getPooledStringField();
            // Appends the pooled string as is once it is known to be set and non-null.
            if (value != null) {
                target.append(value);
                return true;
            } else {
                return false;
            }
        }
        
        @Override
        public final boolean isFieldSet(com.prilavia.adm.test.unit.style2.proto.Message node) {
            return node.hasPooledStringField();
        }
        
    };
    /**
     * Name-to-accessor table for the sixteen scalar fields. Each accessor is registered twice,
     * once with a capital first letter and once in lower camel case, for 32 keys in all. Array and
     * child fields have no entry, so lookups for them fall through to UtlReflection. The table is
     * filled once in the static block below and only read afterwards.
     */
    @SuppressWarnings({"rawtypes"})
    private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<com.prilavia.adm.test.unit.style2.proto.Message, ?>>(16);
    static {
        // Both spellings point at the same accessor object, so EnumField and enumField resolve to
        // identical behaviour.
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
    
    /*--- Cached Field Values ---*/
    private com.prilavia.adm.test.unit.style2.proto.Enumeration[] _enumArrayField;
    /**
     * Cached Java forms of the repeated and child fields. Each is decoded from the proto on first
     * read, and clearCachedFieldValues sets them to null before a new proto is adopted. Array
     * setters store the given array here directly. Scalar fields have no cache and are read from
     * the proto on every call.
     */
    private com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] _intEnumArrayField;
    private com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] _charEnumArrayField;
    private com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] _stringEnumArrayField;
    private boolean[] _booleanArrayField;
    private byte[] _byteArrayField;
    private char[] _charArrayField;
    private short[] _shortArrayField;
    private int[] _intArrayField;
    private long[] _longArrayField;
    private float[] _floatArrayField;
    private double[] _doubleArrayField;
    private java.lang.String[] _stringArrayField;
    private java.util.Date[] _dateArrayField;
    private java.util.Currency[] _currencyArrayField;
    private com.prilavia.adm.test.unit.style2.proto.Child2 _childField;
    private com.prilavia.adm.test.unit.style2.proto.Child2[] _childArrayField;
    
    /*--- Field Bitmask ---*/
    /** Bitmask of the set fields, carried through json serialization.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long [] _fieldBitmask = new long[1];
       
    /*--- Internal Message Representation ---*/
    private com.prilavia.adm.test.unit.style2.proto.Model.Message _protoMessage;
    /**
     * Holds the node's data together with _protoMessage. builder() keeps only the builder for
     * writes, and message() builds a snapshot but keeps the builder. messageOrBuilder reads from
     * the builder whenever one exists, so a non-null builder always carries the newest state.
     */
    private com.prilavia.adm.test.unit.style2.proto.Model.Message.Builder _protoBuilder;

    Message() {
        // No id and no proto: the node starts with neither a message nor a builder, which isDirty
        // reports as dirty.
        this(null, null);
    }
    
    Message(UUID id, com.prilavia.adm.test.unit.style2.proto.Model.Message protoMessage) {  
        // Passes -1, -1 and 1 as shorts, together with the given id and false. These numbers match
        // the vfid, ofid and typeId in the class's factory annotation.
        super((short) -1, (short) -1, (short) 1, id, false);
        // A supplied proto is adopted through message(val), which also decodes its child objects
        // into the caches. Without a proto, the base node is given a null message.
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(4, null);
        }
        // Registration as its own reflector depends only on the class-wide flag read at load time.
        if (USE_FIELD_REFLECTORS) {
            setMessageReflector(this);
        }
    }
    
    /**
     *  Creates a new instance with defaults.
     * @return The newly created Message.
     */
    public static Message create() {
        // Construction goes through Factory rather than the package-private constructors. Every
        // create variant below delegates to Factory in the same way.
        return Factory.createMessage();
    }
    
    /**
     * Creates a new instance.
     *
     * @param id The id for the object to create.
     * @return The newly created Message.
     */
    public static Message create(UUID id) {
        return Factory.createMessage(id);
    }
    
    /**
     * Creates a new instance from the given proto message.
     *
     * @param protoMessage The proto message from which to populate the created instance.
     * @return The newly created Message.
     */
    public static Message createFromProtoMessage(com.prilavia.adm.test.unit.style2.proto.Model.Message protoMessage) {
        // The given proto is handed to Factory, which is expected to build a node around it.
        return Factory.createMessageFromProtoMessage(protoMessage);
    }
    
    /**
     * Creates a new instance from a proto buffer serialized into a byte buffer.
     *
     * @param serializedProtoMessage The protobuf serialized into a byte buffer.
     * @return The newly created Message.
     */
    public static Message createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        // There are three overloads, for a ByteBuffer, a byte array and a packet. Each one leaves
        // parsing to the matching Factory method.
        return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
    }
 
    /**
     * Creates a new instance from a proto buffer serialized as a byte-array
     *
     * @param serializedProtoMessage The protobuf serialized as a byte array.
     * @return The newly created Message.
     */   
    public static Message createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
    }
    
    /**
     * Creates a new instance from a proto buffer serialized to a packet.
     *
     * @param serializedProtoMessage The protobuf serialized as a packet.
     * @return The newly created Message.
     */   
    public static Message createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
    }
 
    /**
     * Creates an instance from the given serialized proto message
     *
     * @param serializedProtoMessage The serialized proto message.
     * @return The instance.
     */
    public static Message createFrom(byte[] serializedProtoMessage) {
        // Alias that forwards to the byte-array overload of createFromSerializedProtoMessage.
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates an instance from the given json object
     *
     * @param json The serialized json object.
     * @return The instance.
     */
    public static Message createFromJson(String json) {
        // JSON input is parsed by Factory; this method only forwards it.
        return Factory.createMessageFromJson(json);
    }
  
    /**
     * Drops only the decoded array and child caches; the proto data is untouched. The deserialize
     * paths call this before adopting a new proto, so that arrays and children decoded from the
     * previous message are not returned afterwards.
     */
    private final void clearCachedFieldValues() {
        _enumArrayField = null;
        _intEnumArrayField = null;
        _charEnumArrayField = null;
        _stringEnumArrayField = null;
        _booleanArrayField = null;
        _byteArrayField = null;
        _charArrayField = null;
        _shortArrayField = null;
        _intArrayField = null;
        _longArrayField = null;
        _floatArrayField = null;
        _doubleArrayField = null;
        _stringArrayField = null;
        _dateArrayField = null;
        _currencyArrayField = null;
        _childField = null;
        _childArrayField = null;
    }
    
    /**
     * Clear the content of this object, including the content of its child objects.
     * */
    public final void clearContent() {
        // Clears every field through builder(), which converts a held message into a builder
        // first. The node ends up dirty, with a builder holding nothing but the type set when that
        // builder was made.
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
        // Array clears also set their caches to null. The next read then decodes from the
        // now-empty proto and returns an empty array, not the old contents.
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
        // The child's own content is cleared before this node lets go of it. A child still
        // referenced elsewhere is therefore emptied as well, not just detached.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        // Each non-null element of the child array is cleared the same way before the array
        // reference and its proto entries are dropped.
        if (getChildArrayField() != null) {
            for ( com.prilavia.adm.test.unit.style2.proto.Child2 v : getChildArrayField()) {
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        clearChildArrayField();
    }
    
    /**
     * Sync the internal field bitmask with ones indicating fields
     * that have been set.
     * */
    public final void syncFieldBitmask() {
        // Sets or clears one bit of word 0 per scalar field, based on its has-state. It covers
        // twelve fields: booleanField through currencyField, plus stringField and
        // pooledStringField; the four enum fields have no bit here. Bits outside these twelve are
        // left as they are. For example, with only booleanField and intField set, the covered bits
        // end as 0x10 | 0x100 = 0x110.
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 0x10 /*F_BooleanField*/;
        } else {
            _fieldBitmask[0] &= ~0x10/*F_BooleanField*/;
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 0x20 /*F_ByteField*/;
        } else {
            _fieldBitmask[0] &= ~0x20/*F_ByteField*/;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 0x40 /*F_CharField*/;
        } else {
            _fieldBitmask[0] &= ~0x40/*F_CharField*/;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 0x80 /*F_ShortField*/;
        } else {
            _fieldBitmask[0] &= ~0x80/*F_ShortField*/;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 0x100 /*F_IntField*/;
        } else {
            _fieldBitmask[0] &= ~0x100/*F_IntField*/;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 0x200 /*F_LongField*/;
        } else {
            _fieldBitmask[0] &= ~0x200/*F_LongField*/;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 0x400 /*F_FloatField*/;
        } else {
            _fieldBitmask[0] &= ~0x400/*F_FloatField*/;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 0x800 /*F_DoubleField*/;
        } else {
            _fieldBitmask[0] &= ~0x800/*F_DoubleField*/;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 0x1000 /*F_DateField*/;
        } else {
            _fieldBitmask[0] &= ~0x1000/*F_DateField*/;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 0x2000 /*F_CurrencyField*/;
        } else {
            _fieldBitmask[0] &= ~0x2000/*F_CurrencyField*/;
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= 0x4000000 /*F_StringField*/;
        } else {
            _fieldBitmask[0] &= ~0x4000000/*F_StringField*/;
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 0x10000000 /*F_PooledStringField*/;
        } else {
            _fieldBitmask[0] &= ~0x10000000/*F_PooledStringField*/;
        }
        // The child keeps its own mask in step. Calling getChildField here may decode the child
        // from the proto, filling _childField as a side effect.
        if (getChildField() != null) {
           getChildField().syncFieldBitmask();
        }
        // The iterator runs over the decoded child array, so this can also populate
        // _childArrayField when it was still null. Null elements are skipped.
        XIterator<com.prilavia.adm.test.unit.style2.proto.Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            com.prilavia.adm.test.unit.style2.proto.Child2 v = _childArrayFieldValues.next();
            if (v != null) {
               v.syncFieldBitmask();
            }
        }
    }
    
    /**
     * Clears the fields whose bits are not set in the field bitmask.
     * */
    public final void desyncFieldBitmask() {
        // Works in one direction only: a clear bit clears the field, while a set bit leaves the
        // field alone, so the mask can never make an unset field set. With the twelve covered bits
        // reading 0x110, every covered field except booleanField and intField is cleared. The enum
        // fields are never touched here.
        if ((_fieldBitmask[0] & 0x10/*F_BooleanField*/) == 0) clearBooleanField();
        if ((_fieldBitmask[0] & 0x20/*F_ByteField*/) == 0) clearByteField();
        if ((_fieldBitmask[0] & 0x40/*F_CharField*/) == 0) clearCharField();
        if ((_fieldBitmask[0] & 0x80/*F_ShortField*/) == 0) clearShortField();
        if ((_fieldBitmask[0] & 0x100/*F_IntField*/) == 0) clearIntField();
        if ((_fieldBitmask[0] & 0x200/*F_LongField*/) == 0) clearLongField();
        if ((_fieldBitmask[0] & 0x400/*F_FloatField*/) == 0) clearFloatField();
        if ((_fieldBitmask[0] & 0x800/*F_DoubleField*/) == 0) clearDoubleField();
        if ((_fieldBitmask[0] & 0x1000/*F_DateField*/) == 0) clearDateField();
        if ((_fieldBitmask[0] & 0x2000/*F_CurrencyField*/) == 0) clearCurrencyField();
        if ((_fieldBitmask[0] & 0x4000000/*F_StringField*/) == 0) clearStringField();
        if ((_fieldBitmask[0] & 0x10000000/*F_PooledStringField*/) == 0) clearPooledStringField();
        // Children apply their own masks in turn, through the same lazily decoded child objects
        // that syncFieldBitmask used.
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
        XIterator<com.prilavia.adm.test.unit.style2.proto.Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            com.prilavia.adm.test.unit.style2.proto.Child2 v = _childArrayFieldValues.next();
            if (v != null) {
               v.desyncFieldBitmask();
            }
        }
    }
    
    /**
     * Returns the mutable builder that every setter and clear method writes through. It handles
     * three states: a builder already exists, only a message exists, or neither exists. In all
     * three cases no message is held once it returns.
     */
    private final com.prilavia.adm.test.unit.style2.proto.Model.Message.Builder builder() {
        if (_protoBuilder != null) {
            // the builder is the only source of data from now on, so drop any stale message
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        
        // mergeFrom copies the held message's fields into a new builder. The type is then stamped
        // from getType() so the builder carries this node's type.
        if (_protoMessage != null) {
             // create a builder from the message to mutate
             _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Message.newBuilder();
             _protoBuilder.mergeFrom(_protoMessage);
             _protoBuilder.setXRogType(getType());

             // the builder now holds the data, so drop the message
             _protoMessage = null;
             
             return _protoBuilder;
        } 
        
        // create builder afresh and set the type
        _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Message.newBuilder();
        _protoBuilder.setXRogType(getType());   
        return _protoBuilder;
    }
    
    /**
     *  Directly access the message that encapsulates the internal state of the node.
     * 
     * @return The message.
     * */
    public final com.prilavia.adm.test.unit.style2.proto.Model.Message message() {
        // bring the message up to date with the builder if the builder is not null
        if (_protoMessage != null) {
            // An existing snapshot is returned as is. builder() drops the snapshot on the next
            // write, so a non-null _protoMessage always reflects the current state.
            return _protoMessage;
        } 
        
        if (_protoBuilder != null) {
            // The builder is kept after build(), so both forms are now held. isDirty stays true
            // until a later adoption through message(val) discards the builder.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            // create message afresh with the type set
            _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Message.newBuilder();
            _protoBuilder.setXRogType(getType());
            
            // build an immutable instance and drop the builder
            this._protoMessage = _protoBuilder.build();
    
            _protoBuilder = null;
    
            // Only on this path does the node end up holding a message and no builder, which
            // isDirty reports as clean.
            return _protoMessage;
        }
    }
    
    /**
     * Read path used by every getter and has-check. The builder wins over the message because it
     * may hold writes that have not yet been built into a message.
     */
    private final com.prilavia.adm.test.unit.style2.proto.Model.MessageOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        } else if (_protoMessage != null) {
            return _protoMessage;
        } else {
            // create builder afresh and set the type
            _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Message.newBuilder();
            _protoBuilder.setXRogType(getType());
            // Even a pure read on an empty node creates a builder here, so after any read the node
            // no longer has both forms null.
            return _protoBuilder;
        }
    }
    
    /**
     * Adopts val as the node's whole state and discards any builder, so writes made only through
     * the old builder are gone afterwards.
     */
    private final void message(com.prilavia.adm.test.unit.style2.proto.Model.Message val) {
        _protoMessage = val;
        _protoBuilder = null;
        // Decodes the child and child array into their caches straight away. sync rebuilds the
        // proto's child array only from _childArrayField, so without this decode a later sync
        // would drop children that arrived with val. The callers clear the caches first, since a
        // cache that is still non-null is not decoded again.
        getChildField();
        getChildArrayField();
        // Hands val to the base node's setMessage, with the same first argument, 4, that the
        // constructor and sync use.
        setMessage(4, val);
    }
    
    /**
     * Gets a value indicating whether this builder has been modified since it was last synced.
     * @return true if the builder has been modified, false otherwise.
     */
    public final boolean isDirty() {
        // Clean only when a message is held and no builder exists. A fresh node with both forms
        // null counts as dirty. So does any node written since its last adoption, and one where
        // message() has built a snapshot but kept the builder.
        return _protoBuilder != null || _protoMessage == null;
    }
    
    /**
     * Serializes the object to a protocol buffers message object.
     *
     * @return The serialized protocol buffers message object
     * @see com.prilavia.rog.IRogJsonizable
     */
    public final com.prilavia.adm.test.unit.style2.proto.Model.Message serializeToProtobuf() {
        // sync folds child objects into the builder and gives the rebuilt message to the base
        // node. The result is read back from there through getMessage and cast to the concrete
        // proto type.
        sync();
        return (com.prilavia.adm.test.unit.style2.proto.Model.Message) getMessage();
    }
 
    /**
     * Serialize data in json serialized format.
     * @return The serialized json object
     * @throws RuntimeException if any of the serialization operation fails.
     */
    public final String serializeToJson() {
        // Refreshes the set-field bitmask first. JSON writes primitive fields even when they are
        // unset, and the _xFieldBitmask_ property is what lets deserializeFromJson tell a real 0
        // or false from an unset field.
        syncFieldBitmask();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Uses the shared Factory.mapper on this node, and decodes the written bytes as UTF-8
            // into the returned string.
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged. Checked ones, such as an IOException from
            // the mapper or an encoding failure, are wrapped in a RuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Deserialize data from its protocol buffers message representation.
     * @param message The protocol buffers message to deserialize from.
     * @throws RuntimeException if any of the deserialization operation fails.
     * @return The instance.
     * @see com.prilavia.rog.IRogJsonizable
     */
    public final Message deserializeFromProtobuf(com.google.protobuf.Message message) {
        // Caches are cleared before adoption so that message() decodes the new message's children
        // instead of keeping the old ones. A message that is not a Model.Message fails the cast
        // with ClassCastException.
        clearCachedFieldValues();
        this.message((com.prilavia.adm.test.unit.style2.proto.Model.Message)message);
        return this;
    }

    /**
     * Deserializes from the given json serialized representation.
     * 
     * @param json The json serialization of the instance.
     * @throws RuntimeException if any of the deserialization operation fails.
     * @return The instance.
     */
    public final Message deserializeFromJson(String json) {
        try {
            // Content is cleared first so that fields absent from the JSON do not keep earlier
            // values. Jackson then updates this same instance through the annotated setters rather
            // than creating a new one.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Undoes a side effect of the setters on primitives. JSON always carries primitive
            // fields, so reading booleanField:false marks the field set even when it was unset
            // when written. The bitmask then clears each of the twelve covered fields whose bit is
            // 0; for 0x110 only booleanField and intField survive.
            desyncFieldBitmask();
        } catch (Exception e) {
            // Every failure, runtime or checked, is wrapped in a new RuntimeException.
            // serializeToJson differs here, since it rethrows runtime exceptions unchanged.
            throw new RuntimeException(e);
        }
        return this;
    }
    
    /** 
     * Sets this instance and its child objects as read only.
     */
    @Override
    public final void setAsReadOnly()
    {
        // Marks the base node first, then the child and each non-null child array element. The
        // getter calls may decode children from the proto, and the decoded objects are the ones
        // made read only.
        super.setAsReadOnly();
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        XIterator<com.prilavia.adm.test.unit.style2.proto.Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            com.prilavia.adm.test.unit.style2.proto.Child2 v = _childArrayFieldValues.next();
            if (v != null) {
               v.setAsReadOnly();
            }
        }
    }
     
    /*-- Individual Fields: BEGIN --*/
    
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getEnumFieldFieldId() { return 32736; }
    
    
    /**
     * Sets the value of the enumField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("enumField")
     
    public final void setEnumField(com.prilavia.adm.test.unit.style2.proto.Enumeration val) {
        // Setters refuse writes on a read-only node by throwing IllegalStateException before
        // touching the builder.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            // The value crosses into the proto through its val number and
            // Model.Enumeration.valueOf. A null value clears the field instead, so
            // setEnumField(null) and clearEnumField end in the same state.
            builder().setEnumField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(val.val));
        } else {
            builder().clearEnumField();
        }
    }

    /**
     * Fluent form of setEnumField that returns this for chaining. It is hidden from JSON so that
     * only the setter is bound to the property.
     */
    @JsonIgnore
    public final Message enumField(com.prilavia.adm.test.unit.style2.proto.Enumeration val) {
        setEnumField(val);
        return this;
    }
    
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
      
    public final com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumField() {
        // Reads the proto enum only after a has-check, then maps it back by number through
        // Enumeration.fromValue. An unset field gives null, which the NON_NULL include leaves out
        // of JSON.
        com.prilavia.adm.test.unit.style2.proto.Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : com.prilavia.adm.test.unit.style2.proto.Enumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumFieldOrThrow() {
        // Throws ERogFieldNotSetException for an unset field rather than returning null.
        if (!hasEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getEnumField();
        }
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumField(com.prilavia.adm.test.unit.style2.proto.Enumeration defaultIfNotSet) {
        // The default is returned only when the field is unset; a set value always wins over the
        // default.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearEnumField() {
        // Clearing also goes through builder(). Even clearing a field that is already unset turns
        // a held message into a builder and makes the node dirty.
        builder().clearEnumField();
    }
    
    @Override
    public final boolean hasEnumField() {
        // Answers from whichever form messageOrBuilder selects, so a pending write in the builder
        // is seen at once.
        return messageOrBuilder().hasEnumField();
    }
      
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getIntEnumFieldFieldId() { return 32734; }
    
    
    /**
     * Sets the value of the intEnumField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("intEnumField")
     
    public final void setIntEnumField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration val) {
        // Same read-only guard as every other setter in this section.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            // IntEnumeration crosses into the proto the same way as Enumeration, through its val
            // number and Model.IntEnumeration.valueOf; null clears.
            builder().setIntEnumField(com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration.valueOf(val.val));
        } else {
            builder().clearIntEnumField();
        }
    }

    @JsonIgnore
    public final Message intEnumField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }
    
    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
      
    public final com.prilavia.adm.test.unit.style2.proto.IntEnumeration getIntEnumField() {
        // Decoded with IntEnumeration.fromValue on the proto constant's number. An unset field
        // yields null.
        com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
        return val == null ? null : com.prilavia.adm.test.unit.style2.proto.IntEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.IntEnumeration getIntEnumFieldOrThrow() {
        // Unset intEnumField throws ERogFieldNotSetException.
        if (!hasIntEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getIntEnumField();
        }
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration defaultIfNotSet) {
        // Falls back to defaultIfNotSet only for an unset field.
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearIntEnumField() {
        // Routed through builder(), so the node becomes dirty even if the field was already unset.
        builder().clearIntEnumField();
    }
    
    @Override
    public final boolean hasIntEnumField() {
        return messageOrBuilder().hasIntEnumField();
    }
      
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getCharEnumFieldFieldId() { return 32732; }
    
    
    /**
     * Sets the value of the charEnumField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("charEnumField")
     
    public final void setCharEnumField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            // CharEnumeration converts through its val number to Model.CharEnumeration; null
            // clears the field.
            builder().setCharEnumField(com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration.valueOf(val.val));
        } else {
            builder().clearCharEnumField();
        }
    }

    @JsonIgnore
    public final Message charEnumField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }
    
    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
      
    public final com.prilavia.adm.test.unit.style2.proto.CharEnumeration getCharEnumField() {
        com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        // Mapped back with CharEnumeration.fromValue; an unset field gives null and is left out of
        // JSON.
        return val == null ? null : com.prilavia.adm.test.unit.style2.proto.CharEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.CharEnumeration getCharEnumFieldOrThrow() {
        // Unset charEnumField throws rather than returning null.
        if (!hasCharEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getCharEnumField();
        }
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration defaultIfNotSet) {
        // Returns the default only when charEnumField is unset.
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearCharEnumField() {
        // Clears through the builder, making the node dirty.
        builder().clearCharEnumField();
    }
    
    @Override
    public final boolean hasCharEnumField() {
        return messageOrBuilder().hasCharEnumField();
    }
      
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getStringEnumFieldFieldId() { return 32730; }
    
    
    /**
     * Sets the value of the stringEnumField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("stringEnumField")
     
    public final void setStringEnumField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            // StringEnumeration also converts by its val number, here into
            // Model.StringEnumeration; null clears.
            builder().setStringEnumField(com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration.valueOf(val.val));
        } else {
            builder().clearStringEnumField();
        }
    }

    @JsonIgnore
    public final Message stringEnumField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }
    
    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
      
    public final com.prilavia.adm.test.unit.style2.proto.StringEnumeration getStringEnumField() {
        com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
        // Mapped back with StringEnumeration.fromValue; an unset field yields null.
        return val == null ? null : com.prilavia.adm.test.unit.style2.proto.StringEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.StringEnumeration getStringEnumFieldOrThrow() {
        // Unset stringEnumField throws ERogFieldNotSetException.
        if (!hasStringEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getStringEnumField();
        }
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration defaultIfNotSet) {
        // Falls back to defaultIfNotSet only when the field is unset.
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearStringEnumField() {
        builder().clearStringEnumField();
    }
    
    @Override
    public final boolean hasStringEnumField() {
        return messageOrBuilder().hasStringEnumField();
    }
      
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getBooleanFieldFieldId() { return 32728; }
    
    
    /**
     * Sets the value of the booleanField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("booleanField")
     
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Stores the value and marks the field as set. A false written here therefore counts as
        // set, unlike the false returned for an unset field.
        builder().setBooleanField(val);
    }

    @JsonIgnore
    public final Message booleanField(boolean val) {
        // Fluent form of setBooleanField, ignored by JSON binding.
        setBooleanField(val);
        return this;
    }
    
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
      
    public final boolean getBooleanField() {
        // An unset field reads as false. Because this getter is included in JSON ALWAYS, JSON
        // output carries false in both cases, and the bitmask records which case it was.
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        // The only getter here that refuses an unset boolean; it throws instead of returning
        // false.
        if (!hasBooleanField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getBooleanField();
        }
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        // Use this or hasBooleanField to tell an unset field from a stored false.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }
    
    @Override
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }
      
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getByteFieldFieldId() { return 32726; }
    
    
    /**
     * Sets the value of the byteField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("byteField")
     
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The proto keeps bytes as ints. The cast widens with sign, so -5 is stored as -5.
        builder().setByteField((int)val);
    }

    @JsonIgnore
    public final Message byteField(byte val) {
        setByteField(val);
        return this;
    }
    
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
      
    public final byte getByteField() {
        // Narrowed back with a cast, and an unset field yields 0. An int of 300 placed in the
        // proto by another writer would read as 44, since only the low eight bits survive.
        return messageOrBuilder().hasByteField() ? (byte) messageOrBuilder().getByteField() : (byte)0;
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        // Unset byteField throws rather than returning 0.
        if (!hasByteField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getByteField();
        }
    }

    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        // Returns the given default instead of 0 when byteField is unset.
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearByteField() {
        builder().clearByteField();
    }
    
    @Override
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }
      
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getCharFieldFieldId() { return 32724; }
    
    
    /**
     * Sets the value of the charField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("charField")
     
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The UTF-16 code unit is stored as its int value; for example 'A' is stored as 65.
        builder().setCharField((int)val);
    }

    @JsonIgnore
    public final Message charField(char val) {
        setCharField(val);
        return this;
    }
    
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
      
    public final char getCharField() {
        // Cast back to char. An unset field yields (char)0, the NUL character.
        return messageOrBuilder().hasCharField() ? (char) messageOrBuilder().getCharField() : (char)0;
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getCharField();
        }
    }

    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        // Returns the given default instead of (char)0 when charField is unset.
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearCharField() {
        builder().clearCharField();
    }
    
    @Override
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }
      
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getShortFieldFieldId() { return 32722; }
    
    
    /**
     * Sets the value of the shortField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("shortField")
     
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Widened to int for the proto with sign kept, so -1 is stored as -1.
        builder().setShortField((int)val);
    }

    @JsonIgnore
    public final Message shortField(short val) {
        setShortField(val);
        return this;
    }
    
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
      
    public final short getShortField() {
        // Narrowed back with a cast, and an unset field yields 0. A stored 40000 would read as
        // -25536, since only sixteen bits survive.
        return messageOrBuilder().hasShortField() ? (short) messageOrBuilder().getShortField() : (short)0;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getShortField();
        }
    }

    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        // Returns the given default instead of 0 when shortField is unset.
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearShortField() {
        builder().clearShortField();
    }
    
    @Override
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }
      
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getIntFieldFieldId() { return 32720; }
    
    
    /**
     * Sets the value of the intField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("intField")
     
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Stored as is, and marked set even when the value is 0.
        builder().setIntField(val);
    }

    @JsonIgnore
    public final Message intField(int val) {
        setIntField(val);
        return this;
    }
    
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
      
    public final int getIntField() {
        // An unset intField reads as 0, just like a stored 0; only hasIntField separates the two.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        // Unset intField throws ERogFieldNotSetException.
        if (!hasIntField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getIntField();
        }
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearIntField() {
        builder().clearIntField();
    }
    
    @Override
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }
      
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getLongFieldFieldId() { return 32718; }
    
    
    /**
     * Sets the value of the longField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("longField")
     
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Stored as is, and marked set even for 0.
        builder().setLongField(val);
    }

    @JsonIgnore
    public final Message longField(long val) {
        setLongField(val);
        return this;
    }
    
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
      
    public final long getLongField() {
        // An unset longField reads as 0.
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0;
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getLongField();
        }
    }

    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        // Returns the default instead of 0 when longField is unset.
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearLongField() {
        builder().clearLongField();
    }
    
    @Override
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }
      
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getFloatFieldFieldId() { return 32716; }
    
    
    /**
     * Sets the value of the floatField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("floatField")
     
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Stored as is; NaN and the infinities are passed to the builder unchanged.
        builder().setFloatField(val);
    }

    @JsonIgnore
    public final Message floatField(float val) {
        setFloatField(val);
        return this;
    }
    
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
      
    public final float getFloatField() {
        // An unset floatField reads as 0.0f.
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0;
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getFloatField();
        }
    }

    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        // Returns the default instead of 0.0f when floatField is unset.
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearFloatField() {
        builder().clearFloatField();
    }
    
    @Override
    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }
      
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getDoubleFieldFieldId() { return 32714; }
    
    
    /**
     * Sets the value of the doubleField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("doubleField")
     
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Stored as is; NaN and the infinities are passed to the builder unchanged.
        builder().setDoubleField(val);
    }

    @JsonIgnore
    public final Message doubleField(double val) {
        setDoubleField(val);
        return this;
    }
    
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
      
    public final double getDoubleField() {
        // An unset doubleField reads as 0.0.
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0;
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getDoubleField();
        }
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        // Returns the default instead of 0.0 when doubleField is unset.
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }
    
    @Override
    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }
      
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getDateFieldFieldId() { return 32709; }
    
    
    /**
     * Sets the value of the dateField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("dateField")
     
    public final void setDateField(java.util.Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            // Stored as milliseconds since the epoch from getTime, so only the instant survives. A
            // null Date clears the field.
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }

    @JsonIgnore
    public final Message dateField(java.util.Date val) {
        setDateField(val);
        return this;
    }
    
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
      
    public final java.util.Date getDateField() {
        // A new Date is built on every call, so changing the returned object does not change the
        // stored field. An unset field yields null.
        return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null;
    }
            
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Negative values clear the field, matching the -1L that getDateFieldAsTimestamp returns
        // when unset. For example, 0 stores the epoch itself, while -1 clears the field.
        if (val >= 0) {
            builder().setDateField(val);
        } else {
            builder().clearDateField();
        }
    }
            
     
    @Override
    public final long getDateFieldAsTimestamp() {
        // Returns the raw milliseconds, or -1L when the field is unset.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
    }
      
    @Override
    @JsonIgnore
    public final java.util.Date getDateFieldOrThrow() {
        if (!hasDateField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getDateField();
        }
    }

          
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        // Throws for an unset field instead of returning -1L.
        if (!hasDateField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getDateFieldAsTimestamp();
        }
    }

    @Override
    @JsonIgnore
    public final java.util.Date getDateField(java.util.Date defaultIfNotSet) {
        // The default Date is returned as given, without copying, when the field is unset.
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }
      
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        // Returns the caller's timestamp instead of -1L when dateField is unset.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }
      
    @Override
    public final void clearDateField() {
        builder().clearDateField();
    }
    
    @Override
    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }
      
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getCurrencyFieldFieldId() { return 32707; }
    
    
    /**
     * Sets the value of the currencyField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("currencyField")
     
    public final void setCurrencyField(java.util.Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            // Stored as the currency's ISO 4217 code string from getCurrencyCode; null clears the
            // field.
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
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
        // Rebuilt with Currency.getInstance on every read. That method returns the shared instance
        // for a known code and throws IllegalArgumentException for an unknown one.
        return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getCurrencyField();
        }
    }

    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        // Returns the default only when currencyField is unset.
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }
    
    @Override
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }
    
    @Override
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }
      
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getEnumArrayFieldFieldId() { return 32735; }
    
    
    /**
     * Sets the value of the enumArrayField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("enumArrayField")
     
    public final void setEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The given array becomes the cache with no copy, and the builder's list is rebuilt from
        // it. Null elements are not added to the proto list.
        _enumArrayField = val;
        // The builder list is cleared before the loop, so the call replaces, rather than appends
        // to, any earlier contents.
        builder().clearEnumArrayField();

        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null) {
                    builder().addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration> val) {
        // A null iterator clears the field through setEnumArrayField(null).
        if (val == null) {
            setEnumArrayField(null);
            return;
        }

        com.prilavia.adm.test.unit.style2.proto.Enumeration[] vArray;
        // Rewinds first so that a partly consumed iterator is read from its start. An empty
        // iterator stores a zero-length array.
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new com.prilavia.adm.test.unit.style2.proto.Enumeration[0]);
            return;
        }

        // Array-backed iterators avoid copying element by element. The backing array is used
        // directly when its length equals the iterator's length; otherwise the window from offset
        // is copied. For example, offset 2 and length 3 over a 10-element array copies elements 2
        // to 4.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.adm.test.unit.style2.proto.Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Other iterators are walked twice, once to count and once to fill. Each pass is
            // followed by a rewind, so the caller gets the iterator back at its start.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.adm.test.unit.style2.proto.Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        // Every path ends in setEnumArrayField, which also applies the read-only check.
        setEnumArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    public final void addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Enumeration val) {
        com.prilavia.adm.test.unit.style2.proto.Enumeration[] vArray;
        // Forces the cache to be decoded first, so the appended element keeps every entry already
        // in the proto. For example, two stored entries become a new array of three with val last.
        if (getEnumArrayFieldCore() == null) {
            vArray = new com.prilavia.adm.test.unit.style2.proto.Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.style2.proto.Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        // Replacing the whole array means each add copies all existing entries and rebuilds the
        // proto list.
        setEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Message enumArrayField(com.prilavia.adm.test.unit.style2.proto.Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }
    
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.proto.Enumeration> val) {
        // The list form applies the same read-only check as the array setter.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Writes straight into the builder and drops the cache. The next read then decodes from
        // the proto and shows exactly what was stored, with null elements skipped.
        _enumArrayField = null;
        builder().clearEnumArrayField();

        if (val != null) {
            for (int i = 0; i < val.size(); ++i) {
                com.prilavia.adm.test.unit.style2.proto.Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
      
    public final com.prilavia.adm.test.unit.style2.proto.Enumeration[] getEnumArrayField() {
        // Never returns null: an unset or empty field gives the shared Enumeration.EMPTY_ARRAY,
        // which NON_EMPTY then leaves out of JSON.
        return getEnumArrayFieldEmptyIfNull();
    }

    private final com.prilavia.adm.test.unit.style2.proto.Enumeration[] getEnumArrayFieldCore() {
        // Decodes only when there is no cache and the proto has entries; a zero count leaves the
        // cache null. The cached array itself is what callers receive, not a copy.
        if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _enumArrayField = new com.prilavia.adm.test.unit.style2.proto.Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.style2.proto.Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _enumArrayField[i++] = com.prilavia.adm.test.unit.style2.proto.Enumeration.fromValue(val.getNumber());
            }
        }
        
        return _enumArrayField;
    }
    
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Enumeration[] getEnumArrayFieldEmptyIfNull() {
        // Swaps null for Enumeration.EMPTY_ARRAY so that callers never need a null check.
        com.prilavia.adm.test.unit.style2.proto.Enumeration[] val = getEnumArrayFieldCore();
        return val != null ? val : com.prilavia.adm.test.unit.style2.proto.Enumeration.EMPTY_ARRAY;
    }
        
    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.style2.proto.Enumeration> getEnumArrayFieldList() {
        // Called for its side effect of filling _enumArrayField, which is then read directly
        // below.
        getEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.style2.proto.Enumeration> list = null;
        if (_enumArrayField != null) {
            // The list is a fresh copy sized to the cache, so adding to or removing from it does
            // not alter the field.
            list = new XIndexedList<com.prilavia.adm.test.unit.style2.proto.Enumeration>(_enumArrayField.length);
            for (int i = 0; i < _enumArrayField.length; i++) {
                list.add(_enumArrayField[i]);
            }
        } else {
            list = new XIndexedList<com.prilavia.adm.test.unit.style2.proto.Enumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration> getEnumArrayFieldIterator() {
        // The iterator runs over the cached array, or over the shared empty array when nothing is
        // stored.
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

     
    @Override
    public final void clearEnumArrayField() {
        // Both the proto list and the cache are cleared, so the next read sees no entries.
        builder().clearEnumArrayField();
        _enumArrayField = null;
    }
      
    
    
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getIntEnumArrayFieldFieldId() { return 32733; }
    
    
    /**
     * Sets the value of the intEnumArrayField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("intEnumArrayField")
     
    public final void setIntEnumArrayField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The IntEnumeration array becomes the cache as given, and the proto list is rebuilt from
        // its non-null elements.
        _intEnumArrayField = val;
        builder().clearIntEnumArrayField();

        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null) {
                    builder().addIntEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> val) {
        if (val == null) {
            setIntEnumArrayField(null);
            return;
        }

        com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            setIntEnumArrayField(new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[0]);
            return;
        }

        // Same fast path as the Enumeration version: the backing array is reused when its length
        // matches, otherwise the offset window is copied.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.IntEnumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Non-array iterators are counted, rewound, copied, then rewound again for the caller.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntEnumArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    public final void addIntEnumArrayField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration val) {
        com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] vArray;
        // Decodes existing entries before appending, so nothing stored earlier is lost.
        if (getIntEnumArrayFieldCore() == null) {
            vArray = new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[_intEnumArrayField.length + 1];
            System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Message intEnumArrayField(com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }
    
    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Drops the cache and writes the list straight into the builder, skipping null elements.
        _intEnumArrayField = null;
        builder().clearIntEnumArrayField();

        if (val != null) {
            for (int i = 0; i < val.size(); ++i) {
                com.prilavia.adm.test.unit.style2.proto.IntEnumeration v = val.get(i);
                if (v != null) {
                    builder().addIntEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
      
    public final com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] getIntEnumArrayField() {
        return getIntEnumArrayFieldEmptyIfNull();
    }

    private final com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] getIntEnumArrayFieldCore() {
        // Lazily decoded by number with IntEnumeration.fromValue. The cache stays null when the
        // proto list is empty.
        if (_intEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
            _intEnumArrayField = new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
                _intEnumArrayField[i++] = com.prilavia.adm.test.unit.style2.proto.IntEnumeration.fromValue(val.getNumber());
            }
        }
        
        return _intEnumArrayField;
    }
    
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] val = getIntEnumArrayFieldCore();
        // Returns IntEnumeration.EMPTY_ARRAY instead of null.
        return val != null ? val : com.prilavia.adm.test.unit.style2.proto.IntEnumeration.EMPTY_ARRAY;
    }
        
    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> getIntEnumArrayFieldList() {
        // Fills the cache before the copy below reads it directly.
        getIntEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> list = null;
        if (_intEnumArrayField != null) {
            list = new XIndexedList<com.prilavia.adm.test.unit.style2.proto.IntEnumeration>(_intEnumArrayField.length);
            for (int i = 0; i < _intEnumArrayField.length; i++) {
                list.add(_intEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<com.prilavia.adm.test.unit.style2.proto.IntEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> getIntEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

     
    @Override
    public final void clearIntEnumArrayField() {
        // Clears the proto list and the cache together.
        builder().clearIntEnumArrayField();
        _intEnumArrayField = null;
    }
      
    
    
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getCharEnumArrayFieldFieldId() { return 32731; }
    
    
    /**
     * Sets the value of the charEnumArrayField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("charEnumArrayField")
     
    public final void setCharEnumArrayField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The CharEnumeration array becomes the cache without a copy; the proto receives only the
        // non-null elements.
        _charEnumArrayField = val;
        builder().clearCharEnumArrayField();

        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null) {
                    builder().addCharEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> val) {
        if (val == null) {
            setCharEnumArrayField(null);
            return;
        }

        com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            setCharEnumArrayField(new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[0]);
            return;
        }

        // Reuses the iterator's backing array when it exactly spans the iterator; otherwise the
        // offset window is copied.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.CharEnumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Counts the elements, then copies them, rewinding before and after the copy.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    public final void addCharEnumArrayField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration val) {
        com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] vArray;
        // Forces decoding so the new element is appended after the existing entries.
        if (getCharEnumArrayFieldCore() == null) {
            vArray = new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[_charEnumArrayField.length + 1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Message charEnumArrayField(com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }
    
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Drops the cache; the builder alone holds the list's non-null elements until the next
        // read decodes them.
        _charEnumArrayField = null;
        builder().clearCharEnumArrayField();

        if (val != null) {
            for (int i = 0; i < val.size(); ++i) {
                com.prilavia.adm.test.unit.style2.proto.CharEnumeration v = val.get(i);
                if (v != null) {
                    builder().addCharEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
      
    public final com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] getCharEnumArrayField() {
        return getCharEnumArrayFieldEmptyIfNull();
    }

    private final com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] getCharEnumArrayFieldCore() {
        // Decoded on first read with CharEnumeration.fromValue; the cache stays null for an empty
        // proto list.
        if (_charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            _charEnumArrayField = new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
                _charEnumArrayField[i++] = com.prilavia.adm.test.unit.style2.proto.CharEnumeration.fromValue(val.getNumber());
            }
        }
        
        return _charEnumArrayField;
    }
    
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] val = getCharEnumArrayFieldCore();
        // Returns CharEnumeration.EMPTY_ARRAY for an empty or unset field.
        return val != null ? val : com.prilavia.adm.test.unit.style2.proto.CharEnumeration.EMPTY_ARRAY;
    }
        
    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> list = null;
        if (_charEnumArrayField != null) {
            // The returned list is a copy, separate from the cache.
            list = new XIndexedList<com.prilavia.adm.test.unit.style2.proto.CharEnumeration>(_charEnumArrayField.length);
            for (int i = 0; i < _charEnumArrayField.length; i++) {
                list.add(_charEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<com.prilavia.adm.test.unit.style2.proto.CharEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> getCharEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

     
    @Override
    public final void clearCharEnumArrayField() {
        // Clears the proto list and the cache together.
        builder().clearCharEnumArrayField();
        _charEnumArrayField = null;
    }
      
    
    
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getStringEnumArrayFieldFieldId() { return 32729; }
    
    
    /**
     * Sets the value of the stringEnumArrayField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("stringEnumArrayField")
     
    public final void setStringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The StringEnumeration array becomes the cache without a copy; null elements are kept out
        // of the proto list.
        _stringEnumArrayField = val;
        builder().clearStringEnumArrayField();

        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null) {
                    builder().addStringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> val) {
        if (val == null) {
            setStringEnumArrayField(null);
            return;
        }

        com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            setStringEnumArrayField(new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[0]);
            return;
        }

        // Array-backed iterators give their array directly when its length matches, and a copied
        // window otherwise.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.StringEnumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Other iterators are counted and then copied, and are left rewound for the caller.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    public final void addStringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration val) {
        com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] vArray;
        // Decodes existing entries first, so the append keeps them.
        if (getStringEnumArrayFieldCore() == null) {
            vArray = new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[_stringEnumArrayField.length + 1];
            System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Message stringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }
    
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Drops the cache and rebuilds the proto list from the non-null list elements.
        _stringEnumArrayField = null;
        builder().clearStringEnumArrayField();

        if (val != null) {
            for (int i = 0; i < val.size(); ++i) {
                com.prilavia.adm.test.unit.style2.proto.StringEnumeration v = val.get(i);
                if (v != null) {
                    builder().addStringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
      
    public final com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] getStringEnumArrayField() {
        return getStringEnumArrayFieldEmptyIfNull();
    }

    private final com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] getStringEnumArrayFieldCore() {
        // Decoded on first read with StringEnumeration.fromValue; a zero count leaves the cache
        // null.
        if (_stringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
            _stringEnumArrayField = new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
                _stringEnumArrayField[i++] = com.prilavia.adm.test.unit.style2.proto.StringEnumeration.fromValue(val.getNumber());
            }
        }
        
        return _stringEnumArrayField;
    }
    
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] val = getStringEnumArrayFieldCore();
        // Returns StringEnumeration.EMPTY_ARRAY when nothing is stored.
        return val != null ? val : com.prilavia.adm.test.unit.style2.proto.StringEnumeration.EMPTY_ARRAY;
    }
        
    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> list = null;
        if (_stringEnumArrayField != null) {
            // Copies the cache into a new list that the caller owns.
            list = new XIndexedList<com.prilavia.adm.test.unit.style2.proto.StringEnumeration>(_stringEnumArrayField.length);
            for (int i = 0; i < _stringEnumArrayField.length; i++) {
                list.add(_stringEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<com.prilavia.adm.test.unit.style2.proto.StringEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> getStringEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

     
    @Override
    public final void clearStringEnumArrayField() {
        // Clears the proto list and the cache together.
        builder().clearStringEnumArrayField();
        _stringEnumArrayField = null;
    }
      
    
    
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getBooleanArrayFieldFieldId() { return 32727; }
    
    
    /**
     * Sets the value of the booleanArrayField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("booleanArrayField")
     
    public final void setBooleanArrayField(boolean[] val) {
        // The array becomes the cache without copying, and each value is boxed into the builder's
        // list after the old list is cleared.
        _booleanArrayField = val;
        builder().clearBooleanArrayField();

        if (val != null) {
            for ( boolean v : val) {
                builder().addBooleanArrayField(new Boolean(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val) {
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }

        // Rewinds before the emptiness test; an empty iterator stores
        // AdmRuntime.EMPTY_BOOLEAN_ARRAY.
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }

        // Uses the backing array directly when its length matches the iterator, and otherwise
        // copies the window that starts at the offset.
        if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
            com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator)val;
           boolean[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        } else {
            // Non-array iterators stream straight into the builder and leave the cache null, so
            // the next read decodes what was stored.
            _booleanArrayField = null;
            builder().clearBooleanArrayField();
            while (val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        // Appends to the builder and drops the cache rather than growing it. The next read then
        // decodes every entry, including this one.
        _booleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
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
        return getBooleanArrayFieldEmptyIfNull();
    }

    private final boolean[] getBooleanArrayFieldCore() {
        // Unboxes each stored Boolean into a new primitive array, which then serves as the cache.
        if (_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (java.lang.Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _booleanArrayField[i++] = val;
            }
        }
        
        return _booleanArrayField;
    }
    
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayFieldCore();
        // AdmRuntime.EMPTY_BOOLEAN_ARRAY is returned when nothing is stored.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
        // The iterator walks the cached array or the shared empty one.
        return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

     
    @Override
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _booleanArrayField = null;
    }
      
    
    
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getByteArrayFieldFieldId() { return 32725; }
    
    
    /**
     * Sets the value of the byteArrayField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("byteArrayField")
     
    public final void setByteArrayField(byte[] val) {
        // The array becomes the cache, and each byte is widened to an int for the proto list, with
        // sign kept.
        _byteArrayField = val;
        builder().clearByteArrayField();

        if (val != null) {
            for (byte v : val) {
                builder().addByteArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val) {
        if (val == null) {
            setByteArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }

        // Reuses the backing byte array when it exactly spans the iterator, and copies the window
        // otherwise.
        if (val instanceof com.prilavia.lang.XByteArrayIterator) {
            com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator)val;
            byte[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            // Streams non-array iterators into the builder, leaving the cache null until the next
            // read.
            _byteArrayField = null;
            builder().clearByteArrayField();
            while (val.hasNext()) {
                byte v = val.next();
                builder().addByteArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte v) {
        // Appends one byte to the builder and drops the cache.
        _byteArrayField = null;
        builder().addByteArrayField(v);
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
        return getByteArrayFieldEmptyIfNull();
    }

    private final byte[] getByteArrayFieldCore() {
        if (_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            _byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (java.lang.Integer val : messageOrBuilder().getByteArrayFieldList()) {
                // byteValue narrows each stored int back to a byte. A value of 300 written by
                // another producer would read as 44.
                _byteArrayField[i++] = val.byteValue();
            }
        }
        
        return _byteArrayField;
    }
    
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayFieldCore();
        // Returns AdmRuntime.EMPTY_BYTE_ARRAY when nothing is stored.
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
        return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

     
    @Override
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _byteArrayField = null;
    }
      
    
    
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getCharArrayFieldFieldId() { return 32723; }
    
    
    /**
     * Sets the value of the charArrayField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("charArrayField")
     
    public final void setCharArrayField(char[] val) {
        // The array becomes the cache, and each char goes to the proto list as its int code unit.
        _charArrayField = val;
        builder().clearCharArrayField();

        if (val != null) {
            for (char v : val) {
                builder().addCharArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) {
        if (val == null) {
            setCharArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }

        // Reuses the backing char array when it spans the iterator, and copies the window
        // otherwise.
        if (val instanceof com.prilavia.lang.XCharArrayIterator) {
            com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator)val;
            char[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            // Streams non-array iterators into the builder; the cache stays null until the next
            // read.
            _charArrayField = null;
            builder().clearCharArrayField();
            while (val.hasNext()) {
                char v = val.next();
                builder().addCharArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char v) {
        // Appends one char to the builder and drops the cache.
        _charArrayField = null;
        builder().addCharArrayField(v);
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
        return getCharArrayFieldEmptyIfNull();
    }

    private final char[] getCharArrayFieldCore() {
        if (_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            _charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (java.lang.Integer val : messageOrBuilder().getCharArrayFieldList()) {
                // Narrows through short and then char. This round-trips every stored char: 0xFFFF
                // is stored as 65535, shortValue gives -1, and (char)-1 is 0xFFFF again.
                _charArrayField[i++] = (char)val.shortValue();
            }
        }
        
        return _charArrayField;
    }
    
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayFieldCore();
        // Returns AdmRuntime.EMPTY_CHAR_ARRAY when nothing is stored.
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
        return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

     
    @Override
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _charArrayField = null;
    }
      
    
    
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getShortArrayFieldFieldId() { return 32721; }
    
    
    /**
     * Sets the value of the shortArrayField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("shortArrayField")
     
    public final void setShortArrayField(short[] val) {
        // The array becomes the cache, and each short is widened into the proto list.
        _shortArrayField = val;
        builder().clearShortArrayField();

        if (val != null) {
            for (short v : val) {
                builder().addShortArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val) {
        if (val == null) {
            setShortArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }

        // Reuses the backing short array when it spans the iterator, and copies the window
        // otherwise.
        if (val instanceof com.prilavia.lang.XShortArrayIterator) {
            com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator)val;
            short[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            // Streams non-array iterators into the builder and leaves the cache null.
            _shortArrayField = null;
            builder().clearShortArrayField();
            while (val.hasNext()) {
                short v = val.next();
                builder().addShortArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short v) {
        _shortArrayField = null;
        // Appends one widened short and drops the cache.
        builder().addShortArrayField((int)v);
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
        return getShortArrayFieldEmptyIfNull();
    }

    private final short[] getShortArrayFieldCore() {
        if (_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (java.lang.Integer val : messageOrBuilder().getShortArrayFieldList()) {
                // shortValue keeps the low sixteen bits of each stored int.
                _shortArrayField[i++] = val.shortValue();
            }
        }
        
        return _shortArrayField;
    }
    
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayFieldCore();
        // Returns AdmRuntime.EMPTY_SHORT_ARRAY when nothing is stored.
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
        return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

     
    @Override
    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _shortArrayField = null;
    }
      
    
    
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getIntArrayFieldFieldId() { return 32719; }
    
    
    /**
     * Sets the value of the intArrayField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("intArrayField")
     
    public final void setIntArrayField(int[] val) {
        // The array becomes the cache, and the proto list is rebuilt from it.
        _intArrayField = val;
        builder().clearIntArrayField();

        if (val != null) {
            for (int v : val) {
                builder().addIntArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val) {
        if (val == null) {
            setIntArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }

        // Reuses the backing int array when it spans the iterator, and copies the window
        // otherwise.
        if (val instanceof com.prilavia.lang.XIntArrayIterator) {
            com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator)val;
            int[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        } else {
            // Streams non-array iterators into the builder and leaves the cache null.
            _intArrayField = null;
            builder().clearIntArrayField();
            while (val.hasNext()) {
                int v = val.next();
                builder().addIntArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int v) {
        _intArrayField = null;
        // Appends to the builder and drops the cache, so the next read decodes every entry.
        builder().addIntArrayField((int)v);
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
        return getIntArrayFieldEmptyIfNull();
    }

    private final int[] getIntArrayFieldCore() {
        if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (java.lang.Integer val : messageOrBuilder().getIntArrayFieldList()) {
                // Unboxes each stored Integer into the cache.
                _intArrayField[i++] = val;
            }
        }
        
        return _intArrayField;
    }
    
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayFieldCore();
        // Returns AdmRuntime.EMPTY_INT_ARRAY when nothing is stored.
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

     
    @Override
    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _intArrayField = null;
    }
      
    
    
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getLongArrayFieldFieldId() { return 32717; }
    
    
    /**
     * Sets the value of the longArrayField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("longArrayField")
     
    public final void setLongArrayField(long[] val) {
        // The array becomes the cache, and each long is boxed into the builder's list.
        _longArrayField = val;
        builder().clearLongArrayField();

        if (val != null) {
            for ( long v : val) {
                builder().addLongArrayField(new Long(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) {
        if (val == null) {
            setLongArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }

        // Reuses the backing long array when it spans the iterator, and copies the window
        // otherwise.
        if (val instanceof com.prilavia.lang.XLongArrayIterator) {
            com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator)val;
           long[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            // Streams non-array iterators into the builder and leaves the cache null.
            _longArrayField = null;
            builder().clearLongArrayField();
            while (val.hasNext()) {
                long v = val.next();
                builder().addLongArrayField(new Long(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long v) {
        _longArrayField = null;
        // Appends one boxed long and drops the cache.
        builder().addLongArrayField(new Long(v));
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
        return getLongArrayFieldEmptyIfNull();
    }

    private final long[] getLongArrayFieldCore() {
        if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (java.lang.Long val : messageOrBuilder().getLongArrayFieldList()) {
                // Unboxes each stored Long into the cache.
                _longArrayField[i++] = val;
            }
        }
        
        return _longArrayField;
    }
    
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayFieldCore();
        // Returns AdmRuntime.EMPTY_LONG_ARRAY when nothing is stored.
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

     
    @Override
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _longArrayField = null;
    }
      
    
    
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getFloatArrayFieldFieldId() { return 32715; }
    
    
    /**
     * Sets the value of the floatArrayField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("floatArrayField")
     
    public final void setFloatArrayField(float[] val) {
        // The array becomes the cache, and each float is boxed into the builder's list.
        _floatArrayField = val;
        builder().clearFloatArrayField();

        if (val != null) {
            for ( float v : val) {
                builder().addFloatArrayField(new Float(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) {
        if (val == null) {
            setFloatArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }

        // Reuses the backing float array when it spans the iterator, and copies the window
        // otherwise.
        if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
            com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator)val;
           float[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            // Streams non-array iterators into the builder and leaves the cache null.
            _floatArrayField = null;
            builder().clearFloatArrayField();
            while (val.hasNext()) {
                float v = val.next();
                builder().addFloatArrayField(new Float(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float v) {
        _floatArrayField = null;
        // Appends one boxed float and drops the cache.
        builder().addFloatArrayField(new Float(v));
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
        return getFloatArrayFieldEmptyIfNull();
    }

    private final float[] getFloatArrayFieldCore() {
        if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (java.lang.Float val : messageOrBuilder().getFloatArrayFieldList()) {
                // Unboxes each stored Float into the cache.
                _floatArrayField[i++] = val;
            }
        }
        
        return _floatArrayField;
    }
    
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayFieldCore();
        // Returns AdmRuntime.EMPTY_FLOAT_ARRAY when nothing is stored.
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

     
    @Override
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _floatArrayField = null;
    }
      
    
    
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getDoubleArrayFieldFieldId() { return 32713; }
    
    
    /**
     * Sets the value of the doubleArrayField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("doubleArrayField")
     
    public final void setDoubleArrayField(double[] val) {
        // The array becomes the cache, and each double is boxed into the builder's list.
        _doubleArrayField = val;
        builder().clearDoubleArrayField();

        if (val != null) {
            for ( double v : val) {
                builder().addDoubleArrayField(new Double(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }

        // Reuses the backing double array when it spans the iterator, and copies the window
        // otherwise.
        if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
            com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator)val;
           double[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            // Streams non-array iterators into the builder and leaves the cache null.
            _doubleArrayField = null;
            builder().clearDoubleArrayField();
            while (val.hasNext()) {
                double v = val.next();
                builder().addDoubleArrayField(new Double(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double v) {
        _doubleArrayField = null;
        // Appends one boxed double and drops the cache.
        builder().addDoubleArrayField(new Double(v));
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
        return getDoubleArrayFieldEmptyIfNull();
    }

    private final double[] getDoubleArrayFieldCore() {
        if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (java.lang.Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                // Unboxes each stored Double into the cache.
                _doubleArrayField[i++] = val;
            }
        }
        
        return _doubleArrayField;
    }
    
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayFieldCore();
        // Returns AdmRuntime.EMPTY_DOUBLE_ARRAY when nothing is stored.
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

     
    @Override
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _doubleArrayField = null;
    }
      
    
    
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getStringFieldFieldId() { return 32712; }
    
    
    /**
     * Sets the value of the stringField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("stringField")
     
    public final void setStringField(java.lang.String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null value clears the field; any other string, the empty one included, is stored and
        // marks the field as set.
        if (val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }

    @JsonIgnore
    public final Message stringField(java.lang.String val) {
        setStringField(val);
        return this;
    }
    
    /**
     * The XString overload goes through setStringFieldFrom, so a null XString clears the field.
     */
    @JsonIgnore
    public final Message stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }
    
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
      
    public final java.lang.String getStringField() {
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
         // An uninitialised XString clears the field. A mutable one is refused with
         // IllegalArgumentException, and only an immutable one has its value stored.
         if (!val.isInitialized()) {
             setStringField((java.lang.String)null);
         } else if (!val.isImmutable()) {
             throw new IllegalArgumentException("value is mutable");
         } else {
             setStringField(val.getValue());
         }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        // Stores the decimal text of the number; for example 42 becomes "42" and -7 becomes "-7".
        setStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory <T> factory) {
        String val = getStringField();
        if (val != null) {
            // Wraps the stored string through the caller's factory; an unset field returns null
            // without calling the factory.
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        // Takes the XString's value, or null for a null argument, which clears the field.
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // Sets the target to the stored string, which is null when the field is unset.
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Builds a new XString on every call, from the stored string or from null.
        return XString.create(getStringField());
    }
    
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        // Unset stringField throws ERogFieldNotSetException instead of returning null.
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getStringField();
        }
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        // The factory is not called when the field is unset, because the exception comes first.
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getStringFieldTo(factory);
        }
    }
    
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            getStringFieldTo(val);
        }
    }
    
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        // Throws before any XString is created for an unset field.
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getStringFieldUnsafe();
        }
    }

    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        // Returns the default only when stringField is unset; an empty stored string is still
        // returned.
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // The caller's default object is returned as given when the field is unset.
        if (!hasStringField()) {
            return defaultIfNotSet;
        } else {
            return getStringFieldTo(factory);
        }
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        // The target receives either the stored string or the value of defaultIfNotSet.
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        // Returns the default XString itself, not a copy, when stringField is unset.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearStringField() {
        // Clears through the builder, which makes the node dirty.
        builder().clearStringField();
    }
    
    @Override
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }
      
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getStringArrayFieldFieldId() { return 32711; }
    
    
    /**
     * Sets the value of the stringArrayField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("stringArrayField")
     
    public final void setStringArrayField(java.lang.String[] val) {
        // The array becomes the cache without copying, and each element is copied into a new
        // String for the proto list.
        _stringArrayField = val;
        builder().clearStringArrayField();

        if (val != null) {
            for (java.lang.String v : val) {
                builder().addStringArrayField(new String(v));
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> val) {
        if (val == null) {
            setStringArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        // Reuses the backing String array when it spans the iterator, and copies the window
        // otherwise.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<java.lang.String> a = (com.prilavia.lang.XArrayIterator<java.lang.String>)val;
            java.lang.String[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.lang.String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            // Streams non-array iterators into the builder as new String copies and leaves the
            // cache null.
            _stringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext()) {
                java.lang.String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(java.lang.String v) {
        _stringArrayField = null;
        // Appends a copy of v to the builder and drops the cache.
        builder().addStringArrayField(new String(v));
    }

    @JsonIgnore
    public final Message stringArrayField(java.lang.String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
      
    public final java.lang.String[] getStringArrayField() {
        return getStringArrayFieldEmptyIfNull();
    }

    private final java.lang.String[] getStringArrayFieldCore() {
        // Decoded on first read from the proto list; a zero count leaves the cache null.
        if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _stringArrayField = new java.lang.String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (java.lang.String val : messageOrBuilder().getStringArrayFieldList()) {
                _stringArrayField[i++] = val;
            }
        }
        
        return _stringArrayField;
    }
    
    @Override
    public final java.lang.String[] getStringArrayFieldEmptyIfNull() {
        java.lang.String[] val = getStringArrayFieldCore();
        // Returns AdmRuntime.EMPTY_STRING_ARRAY when nothing is stored.
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.lang.String> getStringArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<java.lang.String>(getStringArrayFieldEmptyIfNull());
    }

     
    @Override
    public final void clearStringArrayField() {
        // Clears the proto list and the cache together.
        builder().clearStringArrayField();
        _stringArrayField = null;
    }
      
    
    
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getPooledStringFieldFieldId() { return 32710; }
    
    
    /**
     * Sets the value of the pooledStringField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("pooledStringField")
     
    public final void setPooledStringField(java.lang.String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same rule as stringField: null clears, and any other string, including an empty one, is
        // stored.
        if (val != null) {
            builder().setPooledStringField(val);
        } else {
            builder().clearPooledStringField();
        }
    }

    @JsonIgnore
    public final Message pooledStringField(java.lang.String val) {
        setPooledStringField(val);
        return this;
    }
    
    /**
     * The XString overload goes through setPooledStringFieldFrom, where null clears.
     */
    @JsonIgnore
    public final Message pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }
    
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
      
    public final java.lang.String getPooledStringField() {
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
         // Same three outcomes as lendStringField: an uninitialised XString clears, a mutable one
         // is refused, and an immutable one is stored.
         if (!val.isInitialized()) {
             setPooledStringField((java.lang.String)null);
         } else if (!val.isImmutable()) {
             throw new IllegalArgumentException("value is mutable");
         } else {
             setPooledStringField(val.getValue());
         }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        // Stores the decimal text of the number, for example 42 as "42".
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory <T> factory) {
        String val = getPooledStringField();
        if (val != null) {
            // Passes the stored string to the factory; an unset field returns null without calling
            // it.
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        // Takes the XString's value, or null for a null argument, which clears the field.
        setPooledStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        // Sets the target to the stored string, which is null when the field is unset.
        val.setValue(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        // Builds a new XString on every call.
        return XString.create(getPooledStringField());
    }
    
    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        // Unset pooledStringField throws ERogFieldNotSetException.
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getPooledStringField();
        }
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getPooledStringFieldTo(factory);
        }
    }
    
    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) {
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            getPooledStringFieldTo(val);
        }
    }
    
    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getPooledStringFieldUnsafe();
        }
    }

    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        // Returns the default only when pooledStringField is unset.
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        } else {
            return getPooledStringFieldTo(factory);
        }
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        // The target receives either the stored string or the value of defaultIfNotSet.
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        // Returns the default XString itself when the field is unset.
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearPooledStringField() {
        // Clears through the builder, which makes the node dirty.
        builder().clearPooledStringField();
    }
    
    @Override
    public final boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }
      
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getDateArrayFieldFieldId() { return 32708; }
    
    
    /**
     * Sets the value of the dateArrayField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("dateArrayField")
     
    public final void setDateArrayField(java.util.Date[] val) {
        // The array becomes the cache without copying; each Date goes to the proto as epoch
        // milliseconds.
        _dateArrayField = val;
        builder().clearDateArrayField();

        if (val != null) {
            for (java.util.Date v : val) {
                builder().addDateArrayField(v.getTime());
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val) {
        if (val == null) {
            setDateArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        // Reuses the backing Date array when it spans the iterator, and copies the window
        // otherwise.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<java.util.Date> a = (com.prilavia.lang.XArrayIterator<java.util.Date>)val;
            java.util.Date[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.util.Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            // Streams non-array iterators into the builder as milliseconds and leaves the cache
            // null.
            _dateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                java.util.Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(java.util.Date v) {
        _dateArrayField = null;
        // Appends the Date's milliseconds and drops the cache.
        builder().addDateArrayField(v.getTime());
    }

    @JsonIgnore
    public final Message dateArrayField(java.util.Date[] val) {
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
        if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _dateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (java.lang.Long val : messageOrBuilder().getDateArrayFieldList()) {
                // Each stored millisecond value becomes a new Date in the cache; later reads
                // return the same cached objects.
                _dateArrayField[i++] = new java.util.Date(val);
            }
        }
        
        return _dateArrayField;
    }
    
    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        java.util.Date[] val = getDateArrayFieldCore();
        // Returns AdmRuntime.EMPTY_DATE_ARRAY when nothing is stored.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Date> getDateArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<java.util.Date>(getDateArrayFieldEmptyIfNull());
    }

     
    @Override
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _dateArrayField = null;
    }
      
    
    
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getCurrencyArrayFieldFieldId() { return 32706; }
    
    
    /**
     * Sets the value of the currencyArrayField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("currencyArrayField")
     
    public final void setCurrencyArrayField(java.util.Currency[] val) {
        // The array becomes the cache without copying; each Currency goes to the proto as its
        // code.
        _currencyArrayField = val;
        builder().clearCurrencyArrayField();

        if (val != null) {
            for (java.util.Currency v : val) {
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val) {
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        // Reuses the backing Currency array when it spans the iterator, and copies the window
        // otherwise.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator<java.util.Currency>)val;
            java.util.Currency[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.util.Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            // Streams non-array iterators into the builder as codes and leaves the cache null.
            _currencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                java.util.Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency v) {
        _currencyArrayField = null;
        // Appends the currency code and drops the cache.
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @JsonIgnore
    public final Message currencyArrayField(java.util.Currency[] val) {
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
        if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _currencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (java.lang.String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                // Each stored code is turned back into a Currency through getInstance, which
                // throws IllegalArgumentException for an unknown code.
                _currencyArrayField[i++] = java.util.Currency.getInstance(val);
            }
        }
        
        return _currencyArrayField;
    }
    
    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        java.util.Currency[] val = getCurrencyArrayFieldCore();
        // Returns AdmRuntime.EMPTY_CURRENCY_ARRAY when nothing is stored.
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

     
    @Override
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _currencyArrayField = null;
    }
      
    
    
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getChildFieldFieldId() { return 32705; }
    
    
    /**
     * Sets the value of the childField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("childField")
     
    public final void setChildField(com.prilavia.adm.test.unit.style2.proto.Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The child object becomes the cache, and the builder receives the child's message()
        // snapshot as it is at this moment. Later edits to the child reach this proto only when
        // sync finds the child dirty.
        _childField = val;
        if (val != null) {
            builder().setChildField(val.message());
        } else {
            builder().clearChildField();
        }
    }

     
    @Override
    public final void lendChildField(com.prilavia.adm.test.unit.style2.proto.Child2 val) {
        // Lending behaves the same as setting: the child object itself is kept and its current
        // message is stored.
        setChildField(val);
    }

    @JsonIgnore
    public final Message childField(com.prilavia.adm.test.unit.style2.proto.Child2 val) {
        setChildField(val);
        return this;
    }
    
    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
      
    public final com.prilavia.adm.test.unit.style2.proto.Child2 getChildField() {
        // Decoded once with Child2.createFromProtoMessage and cached. Later calls return the same
        // instance, so edits made on it are the ones sync writes back.
        if (_childField == null && messageOrBuilder().hasChildField()) {
            _childField = com.prilavia.adm.test.unit.style2.proto.Child2.createFromProtoMessage(messageOrBuilder().getChildField());
        }
        return _childField;
    }
    
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child2 takeChildField() {
        // Returns the same cached child as getChildField, and the field keeps it.
        return getChildField();
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Child2 getChildFieldOrThrow() {
        // Unset childField throws before any decoding is attempted.
        if (!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return getChildField();
        }
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        } else {
            return takeChildField();
        }
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Child2 getChildField(com.prilavia.adm.test.unit.style2.proto.Child2 defaultIfNotSet) {
        // Returns the default only when the proto has no child.
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public com.prilavia.adm.test.unit.style2.proto.Child2 takeChildField(com.prilavia.adm.test.unit.style2.proto.Child2 defaultIfNotSet) {
        // The non-final take variant with a default; it also returns the cached child when one is
        // set.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public final void clearChildField() {
        // Clears the proto entry and drops the cached child; the child object itself is left as it
        // is.
        builder().clearChildField();
        _childField = null;
    }
    
    @Override
    public final boolean hasChildField() {
        // Answers from the proto, not from the cache, so a child set through setChildField counts
        // at once because the builder received it.
        return messageOrBuilder().hasChildField();
    }
      
    /* ------------------------------------------------------------------------------------------------------------ */  
    
    public static final int getChildArrayFieldFieldId() { return 32704; }
    
    
    /**
     * Sets the value of the childArrayField field to the given value.
     *
     * @param val The new value for the field.
     */  
    @JsonProperty("childArrayField")
     
    public final void setChildArrayField(com.prilavia.adm.test.unit.style2.proto.Child2[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The builder list is emptied and only the cache is set. The proto entries are rebuilt
        // from _childArrayField when sync runs, which every serialize path to binary or protobuf
        // does first.
        builder().clearChildArrayField();
        _childArrayField = val;
    }

    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Child2> val) {
        // A null iterator sets the cache to null, so the next sync writes no children.
        if (val == null) {
            setChildArrayField(null);
            return;
        }

        com.prilavia.adm.test.unit.style2.proto.Child2[] vArray;
        val.toFirst();
        if (!val.hasNext()) {
            setChildArrayField(new com.prilavia.adm.test.unit.style2.proto.Child2[0]);
            return;
        }

        // Reuses the iterator's backing array when it spans the iterator, and copies the offset
        // window otherwise.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.Child2> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.Child2>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.adm.test.unit.style2.proto.Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Non-array iterators are counted, rewound, copied and rewound again.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.adm.test.unit.style2.proto.Child2[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setChildArrayField(vArray);
    }
    
    @Override
    @JsonIgnore
    public final void addChildArrayField(com.prilavia.adm.test.unit.style2.proto.Child2 val) {
        com.prilavia.adm.test.unit.style2.proto.Child2[] vArray;
        // Grows from the cache directly. With a null cache the result is a one-element array, and
        // otherwise a copy one longer with val last.
        if (_childArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.style2.proto.Child2[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.style2.proto.Child2[_childArrayField.length + 1];
            System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Child2> val) {
        // Lending from an iterator is the same as setChildArrayFieldFrom.
        setChildArrayFieldFrom(val);
    }

    
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(com.prilavia.adm.test.unit.style2.proto.Child2 val) {
        // Appends a single child through addChildArrayField.
        addChildArrayField(val);
    }

     
    @Override
    public final void lendChildArrayField(com.prilavia.adm.test.unit.style2.proto.Child2[] val) {
        // Lending an array is the same as setChildArrayField.
        setChildArrayField(val);
    }

    @JsonIgnore
    public final Message childArrayField(com.prilavia.adm.test.unit.style2.proto.Child2[] val) {
        setChildArrayField(val);
        return this;
    }
    
    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
      
    public final com.prilavia.adm.test.unit.style2.proto.Child2[] getChildArrayField() {
        // Never null; an empty or unset field gives Child2.EMPTY_ARRAY, which NON_EMPTY then
        // leaves out of JSON.
        return getChildArrayFieldEmptyIfNull();
    }

    private final com.prilavia.adm.test.unit.style2.proto.Child2[] getChildArrayFieldCore() {
        // Decodes child messages into Child2 objects only when there is no cache and the proto has
        // entries.
        if (_childArrayField == null && messageOrBuilder().getChildArrayFieldCount() > 0) {
            _childArrayField = new com.prilavia.adm.test.unit.style2.proto.Child2[messageOrBuilder().getChildArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.style2.proto.Model.Child2 val : messageOrBuilder().getChildArrayFieldList()) {
                _childArrayField[i++] = com.prilavia.adm.test.unit.style2.proto.Child2.createFromProtoMessage(val);
            }
        }
        
        return _childArrayField;
    }
    
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child2[] getChildArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.style2.proto.Child2[] val = getChildArrayFieldCore();
        // Returns Child2.EMPTY_ARRAY when nothing is stored.
        return val != null ? val : com.prilavia.adm.test.unit.style2.proto.Child2.EMPTY_ARRAY;
    }
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Child2> getChildArrayFieldIterator() {
        // Iterates the cached children, decoding them first when needed.
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.Child2>(getChildArrayFieldEmptyIfNull());
    }

    
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child2[] takeChildArrayField() {
        // Returns the same array as getChildArrayField; the field keeps its children.
        return getChildArrayField();
    }

    @Override
    public final void clearChildArrayField() {
        // Clears the proto list and drops the cached child array.
        builder().clearChildArrayField();
        _childArrayField = null;
    }
      
    
    
    /*-- Individual Fields: END --*/
    
    
    
    public final byte[] serializeToByteArray() {
        // Syncs children into the builder first, then encodes the rebuilt message with protobuf's
        // toByteArray.
        sync();
        return message().toByteArray();
    }
 
    /**
     * Binary serialize operator that serializes this instance into a new byte buffer.
     * 
     * @return The byte buffer with data serialized into it.
     * @throws RuntimeException With a cause if any of the serialization operation fails.
     * */  
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // Wraps a new byte array, so the buffer starts at position 0 with its limit at the message
        // length.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    /* serialized into a packet of type 257 */
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        // Children are folded into the builder before the bytes are produced.
        sync();
        
        // The serialized bytes become a buffer, and a deserialize context is set over that same
        // buffer.
        java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // Creates a packet of type 257 from PktFactory. Its body then reads the bytes from the
            // context, with the length taken as the buffer's remaining bytes, which is the whole
            // message since the buffer starts at 0.
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            // Runtime exceptions from packet creation or body decoding are rethrown unchanged;
            // checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Binary deserialize operator that populates this instance from the serialization provided by the given array.
     * 
     * @param array The serialized bytes.
     * @throws RuntimeException With a cause if any of the deserialization operation fails.
     * */  
    public final Message deserializeFromByteArray(byte[] array) {
        com.prilavia.adm.test.unit.style2.proto.Model.Message val;
        try {
            // Parses before changing any state, so a parse failure leaves this instance exactly as
            // it was.
            val = com.prilavia.adm.test.unit.style2.proto.Model.Message.parseFrom(array);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }

        // Only after a successful parse are the caches cleared and the new message adopted.
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    /**
     * Binary deserialize operator that populates this instance from the serialization provided by the given buffer.
     * 
     * @param buffer The serialization buffer.
     * @throws RuntimeException With a cause if any of the deserialization operation fails.
     * */  
    public final Message deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // Marks the current position so that the finally block can restore it. The caller's buffer
        // position is unchanged afterwards, even when parsing fails.
        buffer.mark();

        com.prilavia.adm.test.unit.style2.proto.Model.Message val;
        try {
            // Reads the buffer through a stream from UtlBuffer; both parse and I/O failures are
            // wrapped in RuntimeException.
            val = com.prilavia.adm.test.unit.style2.proto.Model.Message.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            // reset returns the position to the mark set above.
            buffer.reset();
        }

        // Adopting happens only after a successful parse; the caches are cleared first so the new
        // children are decoded.
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    /* deserialized from the body of the given packet */
    public final Message deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        com.prilavia.adm.test.unit.style2.proto.Model.Message val;
        try {
            // Parses the packet body's buffer from offset 0.
            val = com.prilavia.adm.test.unit.style2.proto.Model.Message.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // As with the other deserialize paths, caches are cleared only after a successful parse.
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    /**
     *   Ensures that the underlying message is up-to-date with the state of the node in case a builder is used.
     */
    public final void sync() {
        // The child is synced first so that its own message is current before it is read.
        if (_childField != null) {
            _childField.sync();
             // Written back only when the child reports itself dirty. A clean child's message is
             // expected to match what setChildField or the adopted proto already put into the
             // builder.
             if (_childField.isDirty()) {
                builder().setChildField(_childField.message());
             }
        }
        // The child array is rebuilt on every sync: the builder list is cleared, then each
        // non-null cached child is synced and re-added. This makes _childArrayField the source for
        // that field, and because the clear goes through builder(), a builder is always present
        // after sync.
        builder().clearChildArrayField();
        if (_childArrayField != null) {
            for ( com.prilavia.adm.test.unit.style2.proto.Child2 v : _childArrayField) {
                if (v != null) {
                    v.sync();
                    builder().addChildArrayField(v.message());
                }
            }
        }

        // message() builds a fresh snapshot from the builder, and the base node receives it for
        // serializeToProtobuf to read back through getMessage.
        setMessage(4, message());
    }

    @Override
    public boolean needsSync() {
        // Always answers false.
        return false;
    }

    /**
     * Determines if the given message has the named field as an reflectable field path.
     * @param message The message
     * @param name The path to check 
     * @return true if it has the field and it is reflectable, false otherwise
     * @throws IllegalArgumentException if name is null.
     */
    @Override
    public final boolean fieldExists(Object message, String name) {
        // A null name is rejected before the map lookup.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Known scalar names are answered from the table. Any other name, including dotted paths,
        // goes to UtlReflection.hasPath on the given object.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    /**
     * Determines if the given field represents a type which can be reflected.
     * @param name The name of the field.
     * @return true if it is reflectable, false otherwise
     * @throws IllegalArgumentException if name is null.
     */
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        
        // Every name in the table is reflectable without inspecting types.
        if (reflectableFields.containsKey(name)) {
            return true;
        }

        // Resolves the return type of the named path on the given object's class through
        // UtlReflection; null means the path did not resolve.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Arrays are never reflectable, even when their element type would be.
        if (c == null || c.isArray()) {
            return false;
        }
        
        // Enum and primitive types are reflectable.
        if (c.isEnum() || c.isPrimitive()) {
            return true;
        }
        
        // Of the reference types, only Date, Currency, String and XString subtypes are
        // reflectable; everything else returns false.
        if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Gets the value of the named field of the given object
     * @param message The message
     * @param name The path to look up the value with.
     * @return The string representation of the field of null if the field is not set.
     * @throws IllegalArgumentException if name is null.
     */
    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits the name on dots, so "childField.x" becomes two components and is routed to the
        // reflection branch.
        return getFieldValueAsString(message, name.split("\\."));
    }
    
    /**
     * Gets the value of the named field of the given object
     * @param message The message
     * @param pathComponents The path to look up the value with.
     * @return The string representation of the field of null if the field is not set.
     * @throws IllegalArgumentException if pathComponents is null or 0 length.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // A single component is looked up in the table; a name that is not in the table returns
        // null.
        if (pathComponents.length == 1) {
            com.prilavia.rog.impl.RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null ) {
                // Values are read from this node itself. Because getValue uses the plain getters,
                // an unset intField returns "0" rather than null.
                Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            } else {
                return null;
            }
        } else {
            // Multi-part paths are resolved by UtlReflection starting at component 0 of this node;
            // a null result gives null.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }
    
    /**
     * Gets the value of the named field of the given object
     * @param message The message
     * @param name The name of the field.
     * @return An XString instance representing the field of null if the field is not set.
     * @throws IllegalArgumentException if name is null.
     */
    @Override
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on dots the same way as getFieldValueAsString.
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * Gets the value of the named field of the given object
     * @param message The message
     * @param pathComponents The path to look up the value with.
     * @return An XString instance representing the field of null if the field is not set.
     * @throws IllegalArgumentException if pathComponents is null or 0 length.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length == 1) {
            com.prilavia.rog.impl.RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null ) {
                Object val = accessor.getValue(this);
                // Wraps the value's toString in a new XString; an unset primitive again yields its
                // default, for example "0".
                return val != null ? XString.create(val.toString()) : null;
            } else {
                return null;
            }
        } else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // Multi-part paths resolve through UtlReflection and are wrapped in a new XString.
            return object == null ? null : XString.create(object.toString());
        }
    }

    /**
     * Gets the value of the named field of the given object, appending it to a the given target string.
     * @param message The message
     * @param name The name of the field.
     * @param target The target string to append the data to if successfully retrieved.
     * @return true if the value was successfully retrieved (non-null), false otherwise.
     * @throws IllegalArgumentException if name is null.
     */
    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on dots, then appends the value through the path-component overload.
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * Appends the named field value to the target string.
     * @param node The message
     * @param pathComponents The path to look up the value with.
     * @param target The target string to append the data to if successfully retrieved.
     * @return true if the value was successfully retrieved (non-null), false otherwise.
     * @throws IllegalArgumentException if pathComponents is null or 0 length.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length == 1) {
            com.prilavia.rog.impl.RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null ) {
                // Single names use the accessor's appendValueTo, which returns false and appends
                // nothing for an unset field. This differs from getFieldValueAsString, which
                // returns defaults.
                return accessor.appendValueTo(this, target);
            } else {
                return false;
            }
        } else {
            // For paths, only a non-null resolved value is appended, using its toString.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }
    }

    /**
     * Gets the content encoding type for the payload.
     * @return The content encoding type.
     */
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        // The content encoding reported is always Protobuf.
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    /**
     * Serializes the object's payload into a packet object.
     * @return The packet with the serialized data.
     */
    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        // Delegates to serializeToPacket, which syncs first.
        return serializeToPacket();
    }

    /**
     * Deserializes the object's payload from a packet object.
     * @param packet
     * @return The object with the deserialized data.
     */
    @Override
    public final Message deserialize(com.prilavia.pkt.PktPacket packet) {
        // Delegates to deserializeFromPacket, which replaces the node's state on success.
        return deserializeFromPacket(packet);
    }
    
    /**
     * Do nothing on field value setting.
     */
    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        // Ignores both the id and the value, and returns this unchanged.
        return this;
    }
    
    /**
     * 
     * @param includeMetadata
     * @param metadataObjectName
     * @param payloadObjectName
     * @return The string serialized object.
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a new mapper on every call instead of using Factory.mapper. Only annotated
        // members are bound because auto-detection is switched off.
        ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the runtime property nv.indent.json, false by default.
        boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).
               configure(MapperFeature.AUTO_DETECT_GETTERS, false).
               configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).
               configure(MapperFeature.AUTO_DETECT_FIELDS, false).
               configure(MapperFeature.AUTO_DETECT_SETTERS, false).
               configure(MapperFeature.AUTO_DETECT_CREATORS, false).
               configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).
               configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).
               configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written with the pattern yyyyMMdd-HH:mm:ss.SSS in GMT, not as epoch numbers.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped in an object of two properties. Without
            // indentation it reads {"metadata":M, "data": P}, where a given metadataObjectName or
            // payloadObjectName replaces the default names.
            if (includeMetadata) {
                java.lang.StringBuffer sb = new java.lang.StringBuffer();
                sb.append("{\"").append(metadataObjectName != null ? metadataObjectName : "metadata").append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName != null ? payloadObjectName : "data").append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The node's own JSON is written straight after the envelope prefix into the same
            // stream.
            mapper.writeValue(baos, this);
            // Closes the envelope object opened above, on its own line when indenting.
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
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
     * @return The string serialized object.
     */
    @Override
    public final String toJsonString() {
        // Plain form with no metadata envelope.
        return toJsonString(false, null, null);
    }
    
    
    /**
     * Accepts a graph visitor to visit the fields of this graph.
     *
     * @param visitor The visitor to visit this object's fields.
     */
    @Override
     
    protected final void visitFields(final RogGraphVisitor visitor) {
        // Visits every field in a fixed order through the getters. Unset scalars are visited with
        // their defaults, unset arrays as empty arrays, and children are decoded if needed.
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
        
    /**
     * Gets a value indicating whether this node is in a valid state.
     * @return true if the node is valid, false otherwise.
     */
    @Override
    public final boolean isValid() {
        // Valid requires enumField, booleanField, intField, pooledStringField and childField to be
        // set. The checks stop at the first missing one.
        if (!hasEnumField()) return false;
        if (!hasBooleanField()) return false;
        if (!hasIntField()) return false;
        if (!hasPooledStringField()) return false;
        // A present child must itself be valid, so validity is checked down the childField chain;
        // childArrayField elements are not checked.
        if (!hasChildField()) return false; else if (!getChildField().isValid()) return false;
        return true;
    }

    /**
     * Gets the validation errors for this object.
     * @param errorPrefix A prefix to prefix errors with.
     * @param results A list of XString instances to serialize the errors to.
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // A null results list is rejected with IllegalStateException.
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if (!hasEnumField()) { 
            // Sizes each XString to the message length plus the prefix length. "enumField is not
            // set" has 20 characters, so the prefix "root." gives a capacity of 25.
            XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("enumField is not set");
            results.add(error);
        }
        if (!hasBooleanField()) { 
            XString error = XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("booleanField is not set");
            results.add(error);
        }
        if (!hasIntField()) { 
            XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("intField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) { 
            XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if (!hasChildField()) { 
            XString error = XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("childField is not set");
            results.add(error);
        } else if (!getChildField().isValid()) {
            // Errors from an invalid child are added with "childField." after any outer prefix.
            // For example, the prefix "a." yields "a.childField.".
            getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
        }
    }
    
    /**
     * Returns a string representation of the Message instance
     * 
     * @return The string representation
     */
    @Override
    public final java.lang.String toString() {
        // A new formatter is made on each call, so the method shares no mutable formatter state.
        // Dates print in GMT with the same pattern that toJsonString uses.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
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
        // An unset dateField prints as null, while a set one prints in the pattern above.
        builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        builder.append(",");
        builder.append("CurrencyField=").append(getCurrencyField());
        builder.append(",");
        // The array getters never return null, so an unset array prints as [].
        builder.append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append(",");
        builder.append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
        builder.append(",");
        builder.append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
        builder.append(",");
        builder.append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
        builder.append(",");
        builder.append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
        builder.append(",");
        builder.append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
        builder.append(",");
        builder.append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
        builder.append(",");
        builder.append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
        builder.append(",");
        builder.append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
        builder.append(",");
        builder.append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
        builder.append(",");
        builder.append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
        builder.append(",");
        builder.append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
        builder.append(",");
        builder.append("StringField=").append(getStringField());
        builder.append(",");
        builder.append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        builder.append(",");
        builder.append("PooledStringField=").append(getPooledStringField());
        builder.append(",");
        builder.append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(",");
        builder.append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        builder.append(",");
        // An unset child prints as null; a set child prints through its own toString.
        builder.append("ChildField=").append(getChildField());
        builder.append(",");
        builder.append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }
    
    
    
}
