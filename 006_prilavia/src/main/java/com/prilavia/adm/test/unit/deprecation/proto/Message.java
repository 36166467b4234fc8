/*
 * Wraps a generated protobuf message in a node of the object-graph runtime, so every field is read
 * and written through a protobuf message or builder that is chosen lazily. Scalar getters and
 * setters go straight to that message or builder. Array and child fields keep decoded Java arrays
 * and child wrappers as caches, which are rebuilt from the protobuf data whenever they are null.
 * Serialization to bytes, buffers and packets first calls sync(), which pushes child wrappers back
 * into the builder; deserialization parses a new protobuf message, drops the caches and installs
 * it. JSON goes through Jackson annotations, with a presence bitmask for eleven scalar fields, and
 * a static table of field accessors answers string lookups by field name.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.eaio.uuid.UUID;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlProps;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * The node's state lives in two fields that replace each other, _protoMessage and _protoBuilder.
 * Reads go through messageOrBuilder(). Writes go through builder(), which discards the built
 * message, and message() builds it again on demand. The factory annotation ties the class to its
 * Factory, and the static create methods delegate to that factory. Every field accessor below is
 * marked deprecated along with the class.
 */
@Deprecated
@AdmGenerated(
	encoding = "Protobuf",
	compatLevel = "3.1.0",
	admVersion = "nvx-adm v3.2 (build 125)",
	date = "6/6/16 1:40 AM",
	buildInfo = "nvx-talon 3.2.0 (raven)"
)
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
	factoryClass = Factory.class,
	vfid = -1,
	ofid = -1,
	typeId = 1
)
final public class Message extends RogNode implements IMessage, IRogJsonizable, MessageReflector {
		/**
		 * Read once, when the class loads, from the runtime property nv.rog.useFieldReflectors,
		 * with true as the default. When it is true, each node built by the constructor installs
		 * itself as its own MessageReflector, so the name-based lookups near the end of the class
		 * answer reflection requests for it. Changing the property after the class has loaded does
		 * not change this flag, because the value is held in a static final field.
		 */
		static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
        /**
         * One shared zero-length array. Having no elements, it cannot be altered through its
         * elements, so every caller that needs an empty Message array can use the same instance.
         */
        public static final Message[] EMPTY_ARRAY = new Message[0];
        /**
         * Accessor the name-based lookups use for enumField. setValue maps a null value to
         * clearEnumField instead of storing null. appendValueTo writes the constant's name() and
         * returns true. When the field is unset, it returns false without touching the target. The
         * constructor arguments are passed through to RogField as given.
         */
        private static final RogField<Message,Enumeration> _accEnumField = new RogField<Message,Enumeration>(0, "enumField", Message.class, "enumField", Enumeration.class, null) {
			final private static long serialVersionUID = 1;

            final public void setValue(final Message node, final Enumeration value) {
                if(value == null) {
                    node.clearEnumField();
                } else {
                    node.setEnumField(value);
                }
            }
            final public Enumeration getValue(final Message node) {
                return node.getEnumField();
            }
            final public boolean appendValueTo(final Message node, final XString target) {
                 if(!node.hasEnumField()) return false;
                 final Enumeration value = node.getEnumField();
                 if(value != null) {
                     target.append(value.name());
                     return true;
                 } else return false;
             }
             final public boolean isFieldSet(final Message node) {
                 return node.hasEnumField();
             }
         };
        /**
         * Accessor for intEnumField, built like the other enum accessors. The text it appends is
         * the Java constant's name(), not the constant's numeric protobuf value. String lookups
         * and the protobuf bytes therefore carry different forms of the same value.
         */
        private static final RogField<Message,IntEnumeration> _accIntEnumField = new RogField<Message,IntEnumeration>(0, "intEnumField", Message.class, "intEnumField", IntEnumeration.class, null) {
			final private static long serialVersionUID = 1;

            final public void setValue(final Message node, final IntEnumeration value) {
                if(value == null) {
                    node.clearIntEnumField();
                } else {
                    node.setIntEnumField(value);
                }
            }
            final public IntEnumeration getValue(final Message node) {
                return node.getIntEnumField();
            }
            final public boolean appendValueTo(final Message node, final XString target) {
                 if(!node.hasIntEnumField()) return false;
                 final IntEnumeration value = node.getIntEnumField();
                 if(value != null) {
                     target.append(value.name());
                     return true;
                 } else return false;
             }
             final public boolean isFieldSet(final Message node) {
                 return node.hasIntEnumField();
             }
         };
        /**
         * Accessor for charEnumField. getValue may return null, because getCharEnumField returns
         * null when the field is unset. Callers such as getFieldValueAsString pass that null on as
         * a null result instead of turning it into text.
         */
        private static final RogField<Message,CharEnumeration> _accCharEnumField = new RogField<Message,CharEnumeration>(0, "charEnumField", Message.class, "charEnumField", CharEnumeration.class, null) {
			final private static long serialVersionUID = 1;

            final public void setValue(final Message node, final CharEnumeration value) {
                if(value == null) {
                    node.clearCharEnumField();
                } else {
                    node.setCharEnumField(value);
                }
            }
            final public CharEnumeration getValue(final Message node) {
                return node.getCharEnumField();
            }
            final public boolean appendValueTo(final Message node, final XString target) {
                 if(!node.hasCharEnumField()) return false;
                 final CharEnumeration value = node.getCharEnumField();
                 if(value != null) {
                     target.append(value.name());
                     return true;
                 } else return false;
             }
             final public boolean isFieldSet(final Message node) {
                 return node.hasCharEnumField();
             }
         };
        /**
         * Accessor for stringEnumField. The isFieldSet test and the null test in appendValueTo
         * overlap. An unset field returns false at the first test, so the null branch is reached
         * only if a set field decodes to null through StringEnumeration.fromValue.
         */
        private static final RogField<Message,StringEnumeration> _accStringEnumField = new RogField<Message,StringEnumeration>(0, "stringEnumField", Message.class, "stringEnumField", StringEnumeration.class, null) {
			final private static long serialVersionUID = 1;

            final public void setValue(final Message node, final StringEnumeration value) {
                if(value == null) {
                    node.clearStringEnumField();
                } else {
                    node.setStringEnumField(value);
                }
            }
            final public StringEnumeration getValue(final Message node) {
                return node.getStringEnumField();
            }
            final public boolean appendValueTo(final Message node, final XString target) {
                 if(!node.hasStringEnumField()) return false;
                 final StringEnumeration value = node.getStringEnumField();
                 if(value != null) {
                     target.append(value.name());
                     return true;
                 } else return false;
             }
             final public boolean isFieldSet(final Message node) {
                 return node.hasStringEnumField();
             }
         };
        /**
         * Accessor for booleanField. Unlike the enum accessors, getValue never returns null: an
         * unset field boxes the getter's default. getValue therefore gives Boolean.FALSE both when
         * the field holds false and when it is unset, and isFieldSet is the only way to tell the
         * two cases apart.
         */
        private static final RogField<Message,Boolean> _accBooleanField = new RogField<Message,Boolean>(0, "booleanField", Message.class, "booleanField", Boolean.class, null) {
			final private static long serialVersionUID = 1;

            final public void setValue(final Message node, final Boolean value) {
                if(value == null) {
                    node.clearBooleanField();
                } else {
                    node.setBooleanField(value.booleanValue());
                }
            }
            final public Boolean getValue(final Message node) {
                return Boolean.valueOf(node.getBooleanField());
            }
            final public boolean appendValueTo(final Message node, final XString target) {
                 if(!node.hasBooleanField()) return false;
                target.append(node.getBooleanField());
                 return true;
             }
             final public boolean isFieldSet(final Message node) {
                 return node.hasBooleanField();
             }
         };
        /**
         * Accessor for byteField. setValue unboxes the Byte, and a null Byte clears the field
         * instead of failing on unboxing. appendValueTo hands the primitive to XString.append only
         * after hasByteField confirms the field is present.
         */
        private static final RogField<Message,Byte> _accByteField = new RogField<Message,Byte>(0, "byteField", Message.class, "byteField", Byte.class, null) {
			final private static long serialVersionUID = 1;

            final public void setValue(final Message node, final Byte value) {
                if(value == null) {
                    node.clearByteField();
                } else {
                    node.setByteField(value.byteValue());
                }
            }
            final public Byte getValue(final Message node) {
                return Byte.valueOf(node.getByteField());
            }
            final public boolean appendValueTo(final Message node, final XString target) {
                 if(!node.hasByteField()) return false;
                target.append(node.getByteField());
                 return true;
             }
             final public boolean isFieldSet(final Message node) {
                 return node.hasByteField();
             }
         };
        /**
         * Accessor for charField. getValue boxes the character with code 0 when the field is
         * unset. A reflection read of an unset char therefore gives a one-character string holding
         * that character, not null.
         */
        private static final RogField<Message,Character> _accCharField = new RogField<Message,Character>(0, "charField", Message.class, "charField", Character.class, null) {
			final private static long serialVersionUID = 1;

            final public void setValue(final Message node, final Character value) {
                if(value == null) {
                    node.clearCharField();
                } else {
                    node.setCharField(value.charValue());
                }
            }
            final public Character getValue(final Message node) {
                return Character.valueOf(node.getCharField());
            }
            final public boolean appendValueTo(final Message node, final XString target) {
                 if(!node.hasCharField()) return false;
                target.append(node.getCharField());
                 return true;
             }
             final public boolean isFieldSet(final Message node) {
                 return node.hasCharField();
             }
         };
        /**
         * Accessor for shortField. As with the other primitive accessors, setValue(null) is how
         * reflection clears the field, because the typed setter takes a primitive and has no null
         * form.
         */
        private static final RogField<Message,Short> _accShortField = new RogField<Message,Short>(0, "shortField", Message.class, "shortField", Short.class, null) {
			final private static long serialVersionUID = 1;

            final public void setValue(final Message node, final Short value) {
                if(value == null) {
                    node.clearShortField();
                } else {
                    node.setShortField(value.shortValue());
                }
            }
            final public Short getValue(final Message node) {
                return Short.valueOf(node.getShortField());
            }
            final public boolean appendValueTo(final Message node, final XString target) {
                 if(!node.hasShortField()) return false;
                target.append(node.getShortField());
                 return true;
             }
             final public boolean isFieldSet(final Message node) {
                 return node.hasShortField();
             }
         };
        /**
         * Accessor for intField. Example: on a fresh node, getValue returns Integer 0, so
         * getFieldValueAsString("intField") returns "0". appendFieldValueTo with the same name
         * returns false and leaves the target untouched, because appendValueTo checks hasIntField
         * first.
         */
        private static final RogField<Message,Integer> _accIntField = new RogField<Message,Integer>(0, "intField", Message.class, "intField", Integer.class, null) {
			final private static long serialVersionUID = 1;

            final public void setValue(final Message node, final Integer value) {
                if(value == null) {
                    node.clearIntField();
                } else {
                    node.setIntField(value.intValue());
                }
            }
            final public Integer getValue(final Message node) {
                return Integer.valueOf(node.getIntField());
            }
            final public boolean appendValueTo(final Message node, final XString target) {
                 if(!node.hasIntField()) return false;
                target.append(node.getIntField());
                 return true;
             }
             final public boolean isFieldSet(final Message node) {
                 return node.hasIntField();
             }
         };
        /**
         * Accessor for longField. After setLongField(7L), getValue returns Long 7, isFieldSet
         * returns true, and appendValueTo appends the value and returns true.
         */
        private static final RogField<Message,Long> _accLongField = new RogField<Message,Long>(0, "longField", Message.class, "longField", Long.class, null) {
			final private static long serialVersionUID = 1;

            final public void setValue(final Message node, final Long value) {
                if(value == null) {
                    node.clearLongField();
                } else {
                    node.setLongField(value.longValue());
                }
            }
            final public Long getValue(final Message node) {
                return Long.valueOf(node.getLongField());
            }
            final public boolean appendValueTo(final Message node, final XString target) {
                 if(!node.hasLongField()) return false;
                target.append(node.getLongField());
                 return true;
             }
             final public boolean isFieldSet(final Message node) {
                 return node.hasLongField();
             }
         };
        /**
         * Accessor for floatField. appendValueTo checks presence here and then defers to the
         * RogField base implementation. How a float is rendered as text is therefore decided in
         * that base class, not in this one.
         */
        private static final RogField<Message,Float> _accFloatField = new RogField<Message,Float>(0, "floatField", Message.class, "floatField", Float.class, null) {
			final private static long serialVersionUID = 1;

            final public void setValue(final Message node, final Float value) {
                if(value == null) {
                    node.clearFloatField();
                } else {
                    node.setFloatField(value.floatValue());
                }
            }
            final public Float getValue(final Message node) {
                return Float.valueOf(node.getFloatField());
            }
            final public boolean appendValueTo(final Message node, final XString target) {
                 if(!node.hasFloatField()) return false;
                 return super.appendValueTo(node, target);
             }
             final public boolean isFieldSet(final Message node) {
                 return node.hasFloatField();
             }
         };
        /**
         * Accessor for doubleField. Presence is checked here; the text comes from the base-class
         * appendValueTo, as for floatField.
         */
        private static final RogField<Message,Double> _accDoubleField = new RogField<Message,Double>(0, "doubleField", Message.class, "doubleField", Double.class, null) {
			final private static long serialVersionUID = 1;

            final public void setValue(final Message node, final Double value) {
                if(value == null) {
                    node.clearDoubleField();
                } else {
                    node.setDoubleField(value.doubleValue());
                }
            }
            final public Double getValue(final Message node) {
                return Double.valueOf(node.getDoubleField());
            }
            final public boolean appendValueTo(final Message node, final XString target) {
                 if(!node.hasDoubleField()) return false;
                 return super.appendValueTo(node, target);
             }
             final public boolean isFieldSet(final Message node) {
                 return node.hasDoubleField();
             }
         };
        /**
         * Accessor for dateField. getValue builds a new Date from the stored millisecond count on
         * every call, so changing the returned Date does not change the node. setValue keeps only
         * val.getTime(), so nothing else of the Date object is stored.
         */
        private static final RogField<Message,Date> _accDateField = new RogField<Message,Date>(0, "dateField", Message.class, "dateField", Date.class, null) {
			final private static long serialVersionUID = 1;

            final public void setValue(final Message node, final Date value) {
                if(value == null) {
                    node.clearDateField();
                } else {
                    node.setDateField(value);
                }
            }
            final public Date getValue(final Message node) {
                return node.getDateField();
            }
            final public boolean appendValueTo(final Message node, final XString target) {
                 if(!node.hasDateField()) return false;
                 return super.appendValueTo(node, target);
             }
             final public boolean isFieldSet(final Message node) {
                 return node.hasDateField();
             }
         };
        /**
         * Accessor for currencyField. The value is kept as a currency code string, and getValue
         * turns it back into a Currency through Currency.getInstance. That call throws
         * IllegalArgumentException for a code the JDK does not recognise.
         */
        private static final RogField<Message,Currency> _accCurrencyField = new RogField<Message,Currency>(0, "currencyField", Message.class, "currencyField", Currency.class, null) {
			final private static long serialVersionUID = 1;

            final public void setValue(final Message node, final Currency value) {
                if(value == null) {
                    node.clearCurrencyField();
                } else {
                    node.setCurrencyField(value);
                }
            }
            final public Currency getValue(final Message node) {
                return node.getCurrencyField();
            }
            final public boolean appendValueTo(final Message node, final XString target) {
                 if(!node.hasCurrencyField()) return false;
                 return super.appendValueTo(node, target);
             }
             final public boolean isFieldSet(final Message node) {
                 return node.hasCurrencyField();
             }
         };
        /**
         * Accessor for stringField. appendValueTo copies the String into the target as it is, with
         * no quoting or escaping.
         */
        private static final RogField<Message,String> _accStringField = new RogField<Message,String>(0, "stringField", Message.class, "stringField", String.class, null) {
			final private static long serialVersionUID = 1;

            final public void setValue(final Message node, final String value) {
                if(value == null) {
                    node.clearStringField();
                } else {
                    node.setStringField(value);
                }
            }
            final public String getValue(final Message node) {
                return node.getStringField();
            }
            final public boolean appendValueTo(final Message node, final XString target) {
                 if(!node.hasStringField()) return false;
                 final String value = node.getStringField();
                 if(value != null) {
                     target.append(value);
                     return true;
                 } else return false;
             }
             final public boolean isFieldSet(final Message node) {
                 return node.hasStringField();
             }
         };
        /**
         * Name-to-accessor table for the fifteen scalar fields. Each accessor is entered under its
         * capitalised name and under its lower-camel name, thirty keys in all, so "IntField" and
         * "intField" resolve to the same object. Array and child fields have no entry, so
         * single-name lookups for them return null or false, and fieldExists has to fall through
         * to reflection for them. The static block fills the table once; after that it is only
         * read.
         */
        static final private HashMap<String,RogField<Message,?>> reflectableFields = new HashMap<String,RogField<Message,?>>(15);
        static {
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
        }
        /**
         * Presence bits for eleven scalar fields, held in word 0 and written to JSON under the
         * property "_xFieldBitmask_". syncFieldBitmask fills the bits from the has-methods before
         * JSON is written, and desyncFieldBitmask reads them after JSON is parsed. Between those
         * calls the bits may not match the fields' real presence.
         */
        @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_") final private long[] _fieldBitmask = new long[1];
        /**
         * Immutable protobuf snapshot of the node. builder() drops it before any write, so it is
         * null after every write, and message() builds it again when asked.
         */
        private DeprecationTestModel.Message _protoMessage;
        /**
         * Mutable protobuf builder. When present it holds the current state, and
         * messageOrBuilder() reads from it in preference to _protoMessage, so unbuilt writes are
         * always visible to the getters.
         */
        private DeprecationTestModel.Message.Builder _protoBuilder;
       /**
        * Drops every decoded array cache and both child wrappers without touching the protobuf
        * data, so the next getter decodes them again from whatever message is installed. The
        * deserializers call it before message(val). Without it, the getters would keep returning
        * arrays decoded from the previous message, because each getter decodes only when its cache
        * is null.
        */
       final private void clearCachedFieldValues() {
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
            // The child wrappers are dropped too. When this runs ahead of message(val), that
            // method decodes them again from the new message straight away.
            _childField = null;
            _childArrayField = null;
        }
        /**
         * Package-private constructor with no arguments. It delegates with no id and no protobuf
         * message, so the node starts with neither a message nor a builder, and isDirty reports
         * true until something is built.
         */
        Message() {
            this(null, null);
        }

        /**
         * Passes fixed values and the id to RogNode. It then installs the given protobuf message
         * or, when there is none, records a null message with the superclass. The reflector is
         * installed last, after the protobuf state exists.
         */
        Message(final UUID id, final DeprecationTestModel.Message protoMessage) {
            super((short)-1, (short)-1, (short)1, id, false);

            // Initialize the proto message and header.
            if(protoMessage != null) {
                // message(val) also decodes the child field and the child array, so their wrappers
                // exist before any caller reads them.
                message(protoMessage);
            } else {
                setMessage((short)4, null);
            }
             if(USE_FIELD_REFLECTORS) {
                setMessageReflector(this);
            }
        }

        /**
         * Static creation helpers. Each one forwards to the Factory class, which decides how
         * instances are built and identified.
         */
        final static public Message create() {
            return Factory.createMessage();
        }
        final static public Message create(final UUID id) {
            return Factory.createMessage(id);
        }
        final static public Message createFromProtoMessage(final DeprecationTestModel.Message protoMessage) {
            return Factory.createMessageFromProtoMessage(protoMessage);
        }
        /**
         * The ByteBuffer, byte-array and packet variants differ only in which factory overload
         * they reach.
         */
        final static public Message createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {
            return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
        }
        final static public Message createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
            return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
        }

        final static public Message createFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {
            return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
        }
        /**
         * Shorter name for the byte-array form of createFromSerializedProtoMessage; it goes
         * through the same factory path.
         */
        final static public Message createFrom(byte[] serializedProtoMessage) {
            return createFromSerializedProtoMessage(serializedProtoMessage);
        }
        /**
         * Builds a node from JSON text; the factory does the parsing.
         */
        final static public Message createFromJson(String json) { return Factory.createMessageFromJson(json); }
        /**
         * Resets every field to unset through the individual clear methods. Each of those goes
         * through builder(), so the node is dirty afterwards even if it was empty before. Child
         * objects are emptied in place before being detached: getChildField may first decode the
         * child from the protobuf message, and then the child's clearContent runs. Any caller
         * still holding that child sees it emptied.
         */
        final public void clearContent() {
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
            clearDateArrayField();
            clearCurrencyArrayField();
            if(getChildField() != null) {
                getChildField().clearContent();
            }
            clearChildField();
            // Each non-null element of the child array is emptied in place the same way, and null
            // elements are skipped. After that the array is cleared from both the builder and the
            // cache.
            if(getChildArrayField() != null) {
                for(final Child2 v : getChildArrayField()) {
                    if(v != null) v.clearContent();
                }
            }
            clearChildArrayField();
        }
        
        /**
         * Copies the presence of the eleven bitmasked scalar fields into word 0 of _fieldBitmask.
         * A bit is set when the field's has-method is true and cleared otherwise; bits not named
         * here keep their value. Example: with only intField and stringField set, the word ends as
         * 0x100 | 0x4000000 = 0x4000100. It then recurses into the child field and each non-null
         * element of the child array, which may decode those wrappers. The four enum fields and
         * the array fields are not part of the mask.
         */
        public final void syncFieldBitmask() {
      if(hasBooleanField()) _fieldBitmask[0] |= 0x10L; else _fieldBitmask[0] &= ~0x10L; 
      if(hasByteField()) _fieldBitmask[0] |= 0x20L; else _fieldBitmask[0] &= ~0x20L; 
      if(hasCharField()) _fieldBitmask[0] |= 0x40L; else _fieldBitmask[0] &= ~0x40L; 
      if(hasShortField()) _fieldBitmask[0] |= 0x80L; else _fieldBitmask[0] &= ~0x80L; 
      if(hasIntField()) _fieldBitmask[0] |= 0x100L; else _fieldBitmask[0] &= ~0x100L; 
      if(hasLongField()) _fieldBitmask[0] |= 0x200L; else _fieldBitmask[0] &= ~0x200L; 
      if(hasFloatField()) _fieldBitmask[0] |= 0x400L; else _fieldBitmask[0] &= ~0x400L; 
      if(hasDoubleField()) _fieldBitmask[0] |= 0x800L; else _fieldBitmask[0] &= ~0x800L; 
      if(hasDateField()) _fieldBitmask[0] |= 0x1000L; else _fieldBitmask[0] &= ~0x1000L; 
      if(hasCurrencyField()) _fieldBitmask[0] |= 0x2000L; else _fieldBitmask[0] &= ~0x2000L; 
      if(hasStringField()) _fieldBitmask[0] |= 0x4000000L; else _fieldBitmask[0] &= ~0x4000000L; 
      if(getChildField() != null) getChildField().syncFieldBitmask();
      // The child array is walked through its iterator, which wraps an empty array when there is
      // no child array, so no null check on the array is needed.
      for(final XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator(); _childArrayFieldValues.hasNext();) {
        final Child2 v = _childArrayFieldValues.next();
        if(v != null) v.syncFieldBitmask();
      }
    }
        /**
         * Reverse of syncFieldBitmask: each bitmasked field whose bit is zero is cleared. A
         * primitive getter's JSON property is always written, so reading JSON sets such fields
         * even when they were unset; for example, intField comes back set to 0. This step turns
         * them back into unset. Fields whose bit is one keep whatever value was read, because the
         * method never sets a field. It recurses into the children the same way.
         */
        public final void desyncFieldBitmask() {
      if((_fieldBitmask[0] & 0x10L) == 0) clearBooleanField(); 
      if((_fieldBitmask[0] & 0x20L) == 0) clearByteField(); 
      if((_fieldBitmask[0] & 0x40L) == 0) clearCharField(); 
      if((_fieldBitmask[0] & 0x80L) == 0) clearShortField(); 
      if((_fieldBitmask[0] & 0x100L) == 0) clearIntField(); 
      if((_fieldBitmask[0] & 0x200L) == 0) clearLongField(); 
      if((_fieldBitmask[0] & 0x400L) == 0) clearFloatField(); 
      if((_fieldBitmask[0] & 0x800L) == 0) clearDoubleField(); 
      if((_fieldBitmask[0] & 0x1000L) == 0) clearDateField(); 
      if((_fieldBitmask[0] & 0x2000L) == 0) clearCurrencyField(); 
      if((_fieldBitmask[0] & 0x4000000L) == 0) clearStringField(); 
      if(getChildField() != null) getChildField().desyncFieldBitmask();
      for(final XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator(); _childArrayFieldValues.hasNext();) {
        final Child2 v = _childArrayFieldValues.next();
        if(v != null) v.desyncFieldBitmask();
      }
    }
        /**
         * Returns the builder that every write goes through, creating it when needed. If a builder
         * exists, any built message is dropped, because the write about to happen would make it
         * stale. If only a message exists, a new builder is merged from it and stamped with the
         * node type, and the message is dropped. If neither exists, an empty stamped builder is
         * made. After this call _protoMessage is null and _protoBuilder is non-null.
         */
        final private DeprecationTestModel.Message.Builder builder() {
            if(_protoBuilder != null) {
                if(_protoMessage != null) {
                    _protoMessage = null;
                }
                return _protoBuilder;
            } else if(_protoMessage != null) {
                _protoBuilder = DeprecationTestModel.Message.newBuilder();
                _protoBuilder.mergeFrom(_protoMessage);
                // The type stamp is applied after mergeFrom, so it takes the value of getType()
                // even if the merged message carried a different one.
                _protoBuilder.setXRogType(getType());
                _protoMessage = null;
                return _protoBuilder;
            } else {
                _protoBuilder = DeprecationTestModel.Message.newBuilder();
                _protoBuilder.setXRogType(getType());
                return _protoBuilder;
            }
        }
        /**
         * Returns the current immutable protobuf message. A cached message is returned as it is.
         * Otherwise the builder is built and the result cached while the builder is kept, so the
         * node stays dirty and a later write reuses the same builder. With neither present, an
         * empty message carrying only the type stamp is built and the builder is dropped, leaving
         * a message-only state that isDirty reports as clean.
         */
        final public DeprecationTestModel.Message message() {
            if(_protoMessage != null) {
                return _protoMessage;
            } else if(_protoBuilder != null) {
                _protoMessage = _protoBuilder.build();
                return _protoMessage;
            } else {
                _protoBuilder = DeprecationTestModel.Message.newBuilder();
                _protoBuilder.setXRogType(getType());
                _protoMessage = _protoBuilder.build();
                _protoBuilder = null;
                return _protoMessage;
            }
        }
        /**
         * Read path for every getter. It prefers the builder, because the builder holds any writes
         * not yet built, and falls back to the message. When there is neither, it creates an empty
         * stamped builder, so getters never see null. Unlike builder(), reading never drops the
         * built message.
         */
        private final DeprecationTestModel.MessageOrBuilder messageOrBuilder() {
            if(_protoBuilder != null) {
                return _protoBuilder;
            } else if(_protoMessage != null) {
                return _protoMessage;
            } else {
                _protoBuilder = DeprecationTestModel.Message.newBuilder();
                _protoBuilder.setXRogType(getType());
                return _protoBuilder;
            }
        }

        /**
         * Installs a parsed message as the whole state and drops any builder, so pending writes
         * are discarded. The two child getters run next to fill the wrapper caches from the new
         * message, and only then is the message handed to setMessage. Callers clear the caches
         * first; otherwise those getters find non-null caches and keep the old wrappers.
         */
        final private void message(final DeprecationTestModel.Message val) {
            _protoMessage = val;
            _protoBuilder = null;
            // Initialize the cached child fields so they reflect the deserialized values
            getChildField();
            getChildArrayField();
            setMessage((short)4, val);
        }
        /**
         * True while a builder exists or nothing has been built yet. message() keeps the builder
         * after building, so a node that has been written stays dirty until a message is installed
         * through message(val). sync() checks a child's isDirty before copying the child's message
         * in.
         */
        public boolean isDirty() {
            return _protoBuilder != null || _protoMessage == null;
        }
        /**
         * Runs sync(), so the child wrappers are in the builder and message() has been passed to
         * setMessage. It then returns what getMessage gives back, cast to the protobuf type.
         */
        public DeprecationTestModel.Message serializeToProtobuf() {
            sync();
            final DeprecationTestModel.Message message = (DeprecationTestModel.Message) getMessage();
            return message;
        }
        /**
         * Refreshes the presence bitmask before Jackson writes the node, because the bitmask is
         * one of the annotated JSON properties. The output is decoded from UTF-8 bytes. Checked
         * exceptions are wrapped in RuntimeException; runtime exceptions pass through unchanged.
         * Unlike toJsonString, it uses the shared Factory.mapper.
         */
        public String serializeToJson() {
            syncFieldBitmask();
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                Factory.mapper.writeValue(baos, this);
                return new String(baos.toByteArray(), "utf-8");
            } catch (final Exception e) {
                if(e instanceof RuntimeException) {
                    throw (RuntimeException)e;
                } else {
                    throw new RuntimeException(e);
                }
            }
        }
        /**
         * Reinitialises the node from an already parsed message. The caches are cleared first, so
         * the child getters inside message(val) decode fresh wrappers. If the argument is some
         * other protobuf message type, the cast throws ClassCastException after the caches have
         * been cleared but before the message is replaced.
         */
        public Message deserializeFromProtobuf(final com.google.protobuf.Message message) {
            // Clear cache field values in case we are reinitializing from another message
            clearCachedFieldValues();

            message((DeprecationTestModel.Message)message);
            return this;
        }
        /**
         * Empties the node, then has Jackson write the JSON properties into this existing instance
         * through the annotated setters, then applies the bitmask to unset the fields the JSON
         * could not mark as absent. Every exception, runtime or checked, is wrapped in a new
         * RuntimeException. On failure the node keeps whatever was cleared or read before the
         * failure, because clearContent has already run.
         */
        public Message deserializeFromJson(final String json) {
            try {
                clearContent();
                // withValueToUpdate makes Jackson fill this instance instead of creating a new
                // one, so the node's id and reflector registration are kept.
                Factory.mapper.reader().withValueToUpdate(this).readValue(json);
                desyncFieldBitmask();
                return this;
            } catch (final Exception e) {
                throw new RuntimeException(e);
            }
        }
        /**
         * Marks this node read-only through RogNode, then does the same for the child field and
         * each non-null element of the child array, decoding those wrappers if needed. Afterwards,
         * every setter here that tests readOnly throws IllegalStateException for this node and for
         * those children.
         */
        public final void setAsReadOnly() {
            super.setAsReadOnly();
            if(getChildField() != null) getChildField().setAsReadOnly();
            for(final XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator(); _childArrayFieldValues.hasNext();) {
                final Child2 v = _childArrayFieldValues.next();
                if(v != null) v.setAsReadOnly();
            }
        }
        /**
         * The field id for the EnumField field.
         * 
         * @return The field id for the EnumField field.
         */
        @Deprecated public static final int getEnumFieldFieldId() {
            return 32735;
        }
        /**
         * Converts the Java enum to the protobuf enum through its val member and writes it to the
         * builder; null clears the field instead. The read-only test comes first, so on a
         * read-only node nothing is changed and the cached message survives.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("enumField") @Override final public void setEnumField(final Enumeration val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            if(val != null) {
                builder().setEnumField(DeprecationTestModel.Enumeration.valueOf(val.val));
            } else {
                builder().clearEnumField();
            }
        }
        /**
         * Fluent form that returns this, so calls can be chained, as in
         * msg.enumField(a).intEnumField(b). JsonIgnore keeps it out of Jackson's view, so only
         * setEnumField maps the JSON property.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message enumField(final Enumeration val) {
            setEnumField(val);
            return this;
        }
        /**
         * Returns null when the field is unset. When it is set, the protobuf enum is mapped back
         * by its number through Enumeration.fromValue. The JsonInclude rule leaves the property
         * out when this returns null, so an unset enum is absent from the JSON, not written as
         * null.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("enumField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) @Override final public Enumeration getEnumField() {
            final DeprecationTestModel.Enumeration val = (messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null);
            return val == null ? null : Enumeration.fromValue(val.getNumber());
        }
        /**
         * Throws ERogFieldNotSetException when the field is unset, instead of returning null as
         * getEnumField does.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Enumeration getEnumFieldOrThrow() {
            if(!hasEnumField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return getEnumField();
            }
        }
        /**
         * The branch is chosen by presence, not by value: the default is returned only when
         * hasEnumField is false.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Enumeration getEnumField(final Enumeration defaultIfNotSet) {
            return hasEnumField() ? getEnumField() : defaultIfNotSet;
        }
        /**
         * Goes through builder(), so clearing a field that is already unset still creates a
         * builder and leaves the node dirty.
         */
        @Deprecated final public void clearEnumField() {
            builder().clearEnumField();
        }
        /**
         * Presence comes from the protobuf has-method of whichever of message and builder is
         * current.
         */
        @Deprecated @Override final public boolean hasEnumField() {
            return messageOrBuilder().hasEnumField();
        }
        /**
         * The field id for the IntEnumField field.
         * 
         * @return The field id for the IntEnumField field.
         */
        @Deprecated public static final int getIntEnumFieldFieldId() {
            return 32733;
        }
        /**
         * Same conversion as setEnumField, for IntEnumeration: the Java constant's val picks the
         * protobuf constant, and the getter maps back by number. A value round-trips only when the
         * two enum types agree on that numbering.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("intEnumField") @Override final public void setIntEnumField(final IntEnumeration val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            if(val != null) {
                builder().setIntEnumField(DeprecationTestModel.IntEnumeration.valueOf(val.val));
            } else {
                builder().clearIntEnumField();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message intEnumField(final IntEnumeration val) {
            setIntEnumField(val);
            return this;
        }
        /**
         * Calls messageOrBuilder() twice, once for presence and once for the value. Both calls
         * return the same object, because reading never swaps the message and the builder.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("intEnumField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) @Override final public IntEnumeration getIntEnumField() {
            final DeprecationTestModel.IntEnumeration val = (messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null);
            return val == null ? null : IntEnumeration.fromValue(val.getNumber());
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public IntEnumeration getIntEnumFieldOrThrow() {
            if(!hasIntEnumField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return getIntEnumField();
            }
        }
        /**
         * Example: on a fresh node, getIntEnumField(X) returns X; after setIntEnumField(Y) it
         * returns Y whatever default is passed.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet) {
            return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
        }
        /**
         * Like the other clear methods, this leaves a builder in place, so isDirty reports true
         * afterwards.
         */
        @Deprecated final public void clearIntEnumField() {
            builder().clearIntEnumField();
        }
        @Deprecated @Override final public boolean hasIntEnumField() {
            return messageOrBuilder().hasIntEnumField();
        }
        /**
         * The field id for the CharEnumField field.
         * 
         * @return The field id for the CharEnumField field.
         */
        @Deprecated public static final int getCharEnumFieldFieldId() {
            return 32731;
        }
        /**
         * Read-only test, then either the protobuf constant chosen by val.val or a clear. Passing
         * null is the typed way to unset the field; it matches clearCharEnumField apart from the
         * read-only test.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("charEnumField") @Override final public void setCharEnumField(final CharEnumeration val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            if(val != null) {
                builder().setCharEnumField(DeprecationTestModel.CharEnumeration.valueOf(val.val));
            } else {
                builder().clearCharEnumField();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message charEnumField(final CharEnumeration val) {
            setCharEnumField(val);
            return this;
        }
        /**
         * Null when unset; otherwise decoded by number through CharEnumeration.fromValue. The JSON
         * property is left out when this returns null.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("charEnumField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) @Override final public CharEnumeration getCharEnumField() {
            final DeprecationTestModel.CharEnumeration val = (messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null);
            return val == null ? null : CharEnumeration.fromValue(val.getNumber());
        }
        /**
         * Throwing variant for callers that treat an absent value as an error instead of checking
         * for null.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public CharEnumeration getCharEnumFieldOrThrow() {
            if(!hasCharEnumField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return getCharEnumField();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet) {
            return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
        }
        @Deprecated final public void clearCharEnumField() {
            builder().clearCharEnumField();
        }
        @Deprecated @Override final public boolean hasCharEnumField() {
            return messageOrBuilder().hasCharEnumField();
        }
        /**
         * The field id for the StringEnumField field.
         * 
         * @return The field id for the StringEnumField field.
         */
        @Deprecated public static final int getStringEnumFieldFieldId() {
            return 32729;
        }
        /**
         * Same shape as the other enum setters: the StringEnumeration value travels in protobuf as
         * the protobuf constant chosen by val, and null clears the field.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("stringEnumField") @Override final public void setStringEnumField(final StringEnumeration val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            if(val != null) {
                builder().setStringEnumField(DeprecationTestModel.StringEnumeration.valueOf(val.val));
            } else {
                builder().clearStringEnumField();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message stringEnumField(final StringEnumeration val) {
            setStringEnumField(val);
            return this;
        }
        /**
         * Decodes by number through StringEnumeration.fromValue; the JSON property is left out
         * when the field is unset.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("stringEnumField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) @Override final public StringEnumeration getStringEnumField() {
            final DeprecationTestModel.StringEnumeration val = (messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null);
            return val == null ? null : StringEnumeration.fromValue(val.getNumber());
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public StringEnumeration getStringEnumFieldOrThrow() {
            if(!hasStringEnumField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return getStringEnumField();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet) {
            return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
        }
        /**
         * Clears through the builder; afterwards hasStringEnumField is false and
         * getStringEnumField returns null.
         */
        @Deprecated final public void clearStringEnumField() {
            builder().clearStringEnumField();
        }
        @Deprecated @Override final public boolean hasStringEnumField() {
            return messageOrBuilder().hasStringEnumField();
        }
        /**
         * The field id for the BooleanField field.
         * 
         * @return The field id for the BooleanField field.
         */
        @Deprecated public static final int getBooleanFieldFieldId() {
            return 32727;
        }
        /**
         * Writes the primitive to the builder, which also marks the field present. There is no
         * null form, so clearBooleanField, or the accessor's setValue(null), is needed to unset
         * the field.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("booleanField") @Override final public void setBooleanField(final boolean val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            builder().setBooleanField(val);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message booleanField(final boolean val) {
            setBooleanField(val);
            return this;
        }
        /**
         * Returns false when the field is unset. The JsonInclude ALWAYS rule writes the property
         * even then, so JSON always carries booleanField, and the presence bitmask is what lets a
         * reader tell false from unset.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("booleanField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) @Override final public boolean getBooleanField() {
            return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public boolean getBooleanFieldOrThrow() {
            if(!hasBooleanField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return getBooleanField();
            }
        }
        /**
         * Example: on an unset field with a default of true this returns true, while
         * getBooleanField() returns false.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public boolean getBooleanField(final boolean defaultIfNotSet) {
            return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
        }
        @Deprecated final public void clearBooleanField() {
            builder().clearBooleanField();
        }
        @Deprecated @Override final public boolean hasBooleanField() {
            return messageOrBuilder().hasBooleanField();
        }
        /**
         * The field id for the ByteField field.
         * 
         * @return The field id for the ByteField field.
         */
        @Deprecated public static final int getByteFieldFieldId() {
            return 32725;
        }
        /**
         * The byte is widened when it is handed to the protobuf setter, and getByteField narrows
         * it back with a byte cast. Values written here therefore round-trip unchanged; for
         * example, -128 reads back as -128.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("byteField") @Override final public void setByteField(final byte val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            builder().setByteField(val);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message byteField(final byte val) {
            setByteField(val);
            return this;
        }
        /**
         * Narrowed back to byte, with 0 when the field is unset. Like the other primitive getters,
         * it is always written to JSON.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("byteField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) @Override final public byte getByteField() {
            return (byte) (messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : 0);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public byte getByteFieldOrThrow() {
            if(!hasByteField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return getByteField();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public byte getByteField(final byte defaultIfNotSet) {
            return hasByteField() ? getByteField() : defaultIfNotSet;
        }
        @Deprecated final public void clearByteField() {
            builder().clearByteField();
        }
        @Deprecated @Override final public boolean hasByteField() {
            return messageOrBuilder().hasByteField();
        }
        /**
         * The field id for the CharField field.
         * 
         * @return The field id for the CharField field.
         */
        @Deprecated public static final int getCharFieldFieldId() {
            return 32722;
        }
        /**
         * The char goes to the protobuf setter as it is, and getCharField casts the stored value
         * back to char. For example, 'A' with code 65 reads back as 'A'.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("charField") @Override final public void setCharField(final char val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            builder().setCharField(val);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message charField(final char val) {
            setCharField(val);
            return this;
        }
        /**
         * Returns the character with code 0 when the field is unset; a stored value is cast back
         * to char.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("charField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) @Override final public char getCharField() {
            return (char) (messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : '\0');
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public char getCharFieldOrThrow() {
            if(!hasCharField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return getCharField();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public char getCharField(final char defaultIfNotSet) {
            return hasCharField() ? getCharField() : defaultIfNotSet;
        }
        @Deprecated final public void clearCharField() {
            builder().clearCharField();
        }
        @Deprecated @Override final public boolean hasCharField() {
            return messageOrBuilder().hasCharField();
        }
        /**
         * The field id for the ShortField field.
         * 
         * @return The field id for the ShortField field.
         */
        @Deprecated public static final int getShortFieldFieldId() {
            return 32720;
        }
        /**
         * Shorts are handed to the builder and cast back to short on read, so -1 round-trips as
         * -1.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("shortField") @Override final public void setShortField(final short val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            builder().setShortField(val);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message shortField(final short val) {
            setShortField(val);
            return this;
        }
        /**
         * Narrowing cast with 0 as the unset value; always included in JSON.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("shortField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) @Override final public short getShortField() {
            return (short) (messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : 0);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public short getShortFieldOrThrow() {
            if(!hasShortField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return getShortField();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public short getShortField(final short defaultIfNotSet) {
            return hasShortField() ? getShortField() : defaultIfNotSet;
        }
        @Deprecated final public void clearShortField() {
            builder().clearShortField();
        }
        @Deprecated @Override final public boolean hasShortField() {
            return messageOrBuilder().hasShortField();
        }
        /**
         * The field id for the IntField field.
         * 
         * @return The field id for the IntField field.
         */
        @Deprecated public static final int getIntFieldFieldId() {
            return 32718;
        }
        /**
         * Read-only test, then the int goes to the builder as it is and the field becomes present.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("intField") @Override final public void setIntField(final int val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            builder().setIntField(val);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message intField(final int val) {
            setIntField(val);
            return this;
        }
        /**
         * Returns 0 when the field is unset. No cast is needed here, unlike the byte, char and
         * short getters.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("intField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) @Override final public int getIntField() {
            return (messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public int getIntFieldOrThrow() {
            if(!hasIntField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return getIntField();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public int getIntField(final int defaultIfNotSet) {
            return hasIntField() ? getIntField() : defaultIfNotSet;
        }
        @Deprecated final public void clearIntField() {
            builder().clearIntField();
        }
        @Deprecated @Override final public boolean hasIntField() {
            return messageOrBuilder().hasIntField();
        }
        /**
         * The field id for the LongField field.
         * 
         * @return The field id for the LongField field.
         */
        @Deprecated public static final int getLongFieldFieldId() {
            return 32716;
        }
        /**
         * Writes the long unchanged; readers see 0L while the field is unset.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("longField") @Override final public void setLongField(final long val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            builder().setLongField(val);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message longField(final long val) {
            setLongField(val);
            return this;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("longField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) @Override final public long getLongField() {
            return (messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0l);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public long getLongFieldOrThrow() {
            if(!hasLongField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return getLongField();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public long getLongField(final long defaultIfNotSet) {
            return hasLongField() ? getLongField() : defaultIfNotSet;
        }
        @Deprecated final public void clearLongField() {
            builder().clearLongField();
        }
        @Deprecated @Override final public boolean hasLongField() {
            return messageOrBuilder().hasLongField();
        }
        /**
         * The field id for the FloatField field.
         * 
         * @return The field id for the FloatField field.
         */
        @Deprecated public static final int getFloatFieldFieldId() {
            return 32714;
        }
        /**
         * Writes the float to the builder. A later getFloatField returns the same value, and an
         * unset field reads as 0f.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("floatField") @Override final public void setFloatField(final float val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            builder().setFloatField(val);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message floatField(final float val) {
            setFloatField(val);
            return this;
        }
        /**
         * Returns 0f when the field is unset. In JSON an unset field cannot be told from a stored
         * 0f without the presence bitmask.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("floatField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) @Override final public float getFloatField() {
            return (messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0f);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public float getFloatFieldOrThrow() {
            if(!hasFloatField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return getFloatField();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public float getFloatField(final float defaultIfNotSet) {
            return hasFloatField() ? getFloatField() : defaultIfNotSet;
        }
        @Deprecated final public void clearFloatField() {
            builder().clearFloatField();
        }
        @Deprecated @Override final public boolean hasFloatField() {
            return messageOrBuilder().hasFloatField();
        }
        /**
         * The field id for the DoubleField field.
         * 
         * @return The field id for the DoubleField field.
         */
        @Deprecated public static final int getDoubleFieldFieldId() {
            return 32712;
        }
        /**
         * Writes the double to the builder after the read-only test; there is no null form.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("doubleField") @Override final public void setDoubleField(final double val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            builder().setDoubleField(val);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message doubleField(final double val) {
            setDoubleField(val);
            return this;
        }
        /**
         * Returns 0d when the field is unset, and the JSON property is always written.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("doubleField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) @Override final public double getDoubleField() {
            return (messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0d);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public double getDoubleFieldOrThrow() {
            if(!hasDoubleField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return getDoubleField();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public double getDoubleField(final double defaultIfNotSet) {
            return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
        }
        @Deprecated final public void clearDoubleField() {
            builder().clearDoubleField();
        }
        @Deprecated @Override final public boolean hasDoubleField() {
            return messageOrBuilder().hasDoubleField();
        }
        /**
         * The field id for the DateField field.
         * 
         * @return The field id for the DateField field.
         */
        @Deprecated public static final int getDateFieldFieldId() {
            return 32708;
        }
        /**
         * Stores only the millisecond count from getTime(); null clears the field. getDateField
         * builds a new Date on each call, so the caller's Date and the returned one are always
         * separate objects.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("dateField") @Override final public void setDateField(final Date val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            if(val != null) {
                builder().setDateField(val.getTime());
            } else {
                builder().clearDateField();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message dateField(final Date val) {
            setDateField(val);
            return this;
        }
        /**
         * Builds a new Date from the stored milliseconds when the field is set, and returns null
         * when it is not. JSON leaves the property out when the result is null.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("dateField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) @Override final public Date getDateField() {
            return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
        }
        /**
         * Zero and positive millisecond counts are stored; any negative count clears the field.
         * Example: 0 stores the epoch instant, and -1 clears the field.
         */
        @Deprecated @Override final public void setDateFieldAsTimestamp(final long val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            if(val >= 0) {
                builder().setDateField(val);
            } else {
                builder().clearDateField();
            }
        }
        /**
         * Returns -1 when the field is unset. That is a value the timestamp setter treats as a
         * clear, so passing the result back into setDateFieldAsTimestamp keeps an unset field
         * unset.
         */
        @Deprecated @Override final public long getDateFieldAsTimestamp() {
            return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1l;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Date getDateFieldOrThrow() {
            if(!hasDateField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return getDateField();
            }
        }
        /**
         * Raw-millisecond form of the throwing getter; it throws ERogFieldNotSetException instead
         * of returning -1.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public long getDateFieldAsTimestampOrThrow() {
            if(!hasDateField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return getDateFieldAsTimestamp();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Date getDateField(final Date defaultIfNotSet) {
            return hasDateField() ? getDateField() : defaultIfNotSet;
        }
        /**
         * Returns the stored milliseconds when the field is present, and the caller's default
         * otherwise, even when that default is negative.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public long getDateFieldAsTimestamp(final long defaultIfNotSet) {
            return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
        }
        @Deprecated final public void clearDateField() {
            builder().clearDateField();
        }
        @Deprecated @Override final public boolean hasDateField() {
            return messageOrBuilder().hasDateField();
        }
        /**
         * The field id for the CurrencyField field.
         * 
         * @return The field id for the CurrencyField field.
         */
        @Deprecated public static final int getCurrencyFieldFieldId() {
            return 32706;
        }
        /**
         * Stores the currency code string from getCurrencyCode; a Currency for euros, for example,
         * is kept as "EUR". null clears the field.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("currencyField") @Override final public void setCurrencyField(final Currency val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            if(val != null) {
                builder().setCurrencyField(val.getCurrencyCode());
            } else {
                builder().clearCurrencyField();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message currencyField(final Currency val) {
            setCurrencyField(val);
            return this;
        }
        /**
         * Rebuilds a Currency from the stored code with Currency.getInstance. That call throws
         * IllegalArgumentException when the stored code is not one the JDK recognises.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("currencyField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) @Override final public Currency getCurrencyField() {
            return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Currency getCurrencyFieldOrThrow() {
            if(!hasCurrencyField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return getCurrencyField();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Currency getCurrencyField(final Currency defaultIfNotSet) {
            return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
        }
        @Deprecated final public void clearCurrencyField() {
            builder().clearCurrencyField();
        }
        @Deprecated @Override final public boolean hasCurrencyField() {
            return messageOrBuilder().hasCurrencyField();
        }
        /**
         * The field id for the EnumArrayField field.
         * 
         * @return The field id for the EnumArrayField field.
         */
        @Deprecated public static final int getEnumArrayFieldFieldId() {
            return 32734;
        }
                /**
                 * Caches the caller's array by reference and rebuilds the builder's repeated field
                 * from it, skipping null elements. Because the reference is kept, later changes to
                 * the caller's array show through getEnumArrayField but do not reach the builder
                 * until a setter runs again. null clears both the cache and the repeated field.
                 */
                @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField") @Override final public void setEnumArrayField(final Enumeration[] val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _enumArrayField = val;
            builder().clearEnumArrayField();
            if(val != null) {
                for(int i = 0; i < val.length; i++) {
                    if(val[i] != null) {
                        builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(val[i].val));
                    }
                }
            }
        }
        /**
         * Turns an iterator into an array and passes it to setEnumArrayField. The iterator is
         * rewound first with toFirst. An empty iterator yields a zero-length array, which leaves
         * no protobuf elements but a non-null cache, so the getter then returns an empty array,
         * not null.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<Enumeration> val) {
            if(val == null) {
                setEnumArrayField(null);
            } else {
                val.toFirst();
                if(!val.hasNext()) {
                    setEnumArrayField(new Enumeration[0]);
                } else {
                    Enumeration[] vArray;
                    // Array-backed iterators skip the count-and-copy loop. The backing array is
                    // used directly when its length equals the iterator's length, and the node
                    // then shares it with the iterator; otherwise the window is copied. Example: a
                    // backing array of 10 with offset 2 and length 3 gives a new 3-element array
                    // holding indexes 2 to 4.
                    if(val instanceof com.prilavia.lang.XArrayIterator) {
                        @SuppressWarnings("unchecked") final com.prilavia.lang.XArrayIterator<Enumeration> a = (com.prilavia.lang.XArrayIterator<Enumeration>)val;
                        vArray = a.array();
                        if(vArray.length != a.length()) {
                            vArray = new Enumeration[a.length()];
                            System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                        }
                    } else {
                        // Any other iterator is walked twice: once to count its elements, then,
                        // after toFirst, again to fill an array of that size. A final toFirst
                        // leaves the iterator at its start for the caller.
                        int len = 0;
                        while(val.hasNext()) {
                            val.next();
                            len += 1;
                        }
                        
                        vArray = new Enumeration[len];
                        val.toFirst();
                        final int vArrayLen = len;
                        int i = 0;
                        while(i < vArrayLen) {
                            final Enumeration v = val.next();
                            vArray[i++] = v;
                        }
                        val.toFirst();
                    }
                    setEnumArrayField(vArray);
                }
            }
        }
        /**
         * Appends by copying into an array one element longer and calling setEnumArrayField, which
         * clears and refills the whole repeated field. Each add therefore costs time proportional
         * to the current length; with three elements, for example, a four-element array is made
         * and all four are written to the builder again. getEnumArrayField runs first, so elements
         * that exist only in the protobuf data are decoded before the copy.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void addEnumArrayField(final Enumeration val) {
            final Enumeration[] vArray;
            if(getEnumArrayField() == null) {
                vArray = new Enumeration[1];
                vArray[0] = val;
            } else {
                vArray = new Enumeration[_enumArrayField.length + 1];
                System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
                vArray[vArray.length - 1] = val;
            }
            setEnumArrayField(vArray);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message enumArrayField(final Enumeration[] val) {
            setEnumArrayField(val);
            return this;
        }
        /**
         * Writes the list straight into the builder and leaves the cache null, so the next
         * getEnumArrayField decodes a fresh array from the builder. Null elements are dropped, so
         * a list of [A, null, B] reads back as [A, B].
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setEnumArrayFieldList(final List<Enumeration> val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _enumArrayField = null;
            builder().clearEnumArrayField();
            if(val != null) {
                for(int i = 0; i < val.size(); i++) {
                    final Enumeration v = val.get(i);
                    if(v != null) {
                        builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
                    }
                }
            }
        }
        /**
         * Decodes the repeated protobuf field into a cached array on first use and returns that
         * same array afterwards. Callers that change its elements change the cache but not the
         * builder. It returns null when nothing is cached and the repeated field is empty, and
         * JSON leaves the property out when the result is null or empty.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) @Override final public Enumeration[] getEnumArrayField() {
            if(_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
                _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
                int i = 0;
                for(final DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                    _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
                }
            }
            return _enumArrayField;
        }
        /**
         * Replaces null with the shared Enumeration.EMPTY_ARRAY, so callers can loop without a
         * null check.
         */
        @Deprecated @Override final public Enumeration[] getEnumArrayFieldEmptyIfNull() {
            final Enumeration[] val = getEnumArrayField();
            return val != null ? val : Enumeration.EMPTY_ARRAY;
        }
        /**
         * Builds a new XIndexedList from the decoded array on every call. The list is a copy, so
         * adding to it does not change the node, and when there are no elements it is empty, not
         * null.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
            getEnumArrayField();
            com.prilavia.lang.XIndexedList<Enumeration> list = null;
            if(_enumArrayField != null) {
                list = new com.prilavia.lang.XIndexedList<Enumeration>(_enumArrayField.length);
                for(int i = 0; i < _enumArrayField.length; i++) {
                    list.add(_enumArrayField[i]);
                }
            } else {
                list = new com.prilavia.lang.XIndexedList<Enumeration>(0);
            }
            return list;
        }
        /**
         * Iterates over the cached array itself, or the shared empty array, through a new
         * XArrayIterator.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
            return new com.prilavia.lang.XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
        }
        /**
         * Clears both the repeated field and the cache. Clearing only one of them would let the
         * getter return stale elements, or miss elements still in the builder.
         */
        @Deprecated @Override final public void clearEnumArrayField() {
            builder().clearEnumArrayField();
            _enumArrayField = null;
        }
        /**
         * Decoded form of the enum array. It is null until a getter decodes it or a setter stores
         * one, and clearCachedFieldValues resets it.
         */
        private Enumeration[] _enumArrayField;
        /**
         * The field id for the IntEnumArrayField field.
         * 
         * @return The field id for the IntEnumArrayField field.
         */
        @Deprecated public static final int getIntEnumArrayFieldFieldId() {
            return 32732;
        }
                /**
                 * Same cache-and-rebuild pattern as setEnumArrayField: each non-null
                 * IntEnumeration is mapped through val to its protobuf constant before being
                 * appended.
                 */
                @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField") @Override final public void setIntEnumArrayField(final IntEnumeration[] val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _intEnumArrayField = val;
            builder().clearIntEnumArrayField();
            if(val != null) {
                for(int i = 0; i < val.length; i++) {
                    if(val[i] != null) {
                        builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
        /**
         * Whichever path is taken, the iterator is left at its start: the array-backed path never
         * advances it, and the counting path rewinds it at the end.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setIntEnumArrayFieldFrom(final com.prilavia.lang.XIterator<IntEnumeration> val) {
            if(val == null) {
                setIntEnumArrayField(null);
            } else {
                val.toFirst();
                if(!val.hasNext()) {
                    setIntEnumArrayField(new IntEnumeration[0]);
                } else {
                    IntEnumeration[] vArray;
                    if(val instanceof com.prilavia.lang.XArrayIterator) {
                        @SuppressWarnings("unchecked") final com.prilavia.lang.XArrayIterator<IntEnumeration> a = (com.prilavia.lang.XArrayIterator<IntEnumeration>)val;
                        vArray = a.array();
                        if(vArray.length != a.length()) {
                            vArray = new IntEnumeration[a.length()];
                            System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                        }
                    } else {
                        int len = 0;
                        while(val.hasNext()) {
                            val.next();
                            len += 1;
                        }
                        
                        vArray = new IntEnumeration[len];
                        val.toFirst();
                        final int vArrayLen = len;
                        int i = 0;
                        while(i < vArrayLen) {
                            final IntEnumeration v = val.next();
                            vArray[i++] = v;
                        }
                        val.toFirst();
                    }
                    setIntEnumArrayField(vArray);
                }
            }
        }
        /**
         * Example: adding to an unset field makes a one-element array, and setIntEnumArrayField
         * writes one protobuf element for it.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void addIntEnumArrayField(final IntEnumeration val) {
            final IntEnumeration[] vArray;
            if(getIntEnumArrayField() == null) {
                vArray = new IntEnumeration[1];
                vArray[0] = val;
            } else {
                vArray = new IntEnumeration[_intEnumArrayField.length + 1];
                System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
                vArray[vArray.length - 1] = val;
            }
            setIntEnumArrayField(vArray);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message intEnumArrayField(final IntEnumeration[] val) {
            setIntEnumArrayField(val);
            return this;
        }
        /**
         * Read-only test first; then the cache is dropped and the builder is refilled from the
         * list by index.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setIntEnumArrayFieldList(final List<IntEnumeration> val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _intEnumArrayField = null;
            builder().clearIntEnumArrayField();
            if(val != null) {
                for(int i = 0; i < val.size(); i++) {
                    final IntEnumeration v = val.get(i);
                    if(v != null) {
                        builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(v.val));
                    }
                }
            }
        }
        /**
         * Example: a protobuf message with two elements is decoded on the first call into a
         * two-element array, through IntEnumeration.fromValue on each number. The second call
         * returns that same array without decoding again.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) @Override final public IntEnumeration[] getIntEnumArrayField() {
            if(_intEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
                _intEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
                int i = 0;
                for(final DeprecationTestModel.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
                    _intEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
                }
            }
            return _intEnumArrayField;
        }
        @Deprecated @Override final public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
            final IntEnumeration[] val = getIntEnumArrayField();
            return val != null ? val : IntEnumeration.EMPTY_ARRAY;
        }
        /**
         * The returned list is a fresh copy each time; it is filled after the getter has made sure
         * the cache is decoded.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
            getIntEnumArrayField();
            com.prilavia.lang.XIndexedList<IntEnumeration> list = null;
            if(_intEnumArrayField != null) {
                list = new com.prilavia.lang.XIndexedList<IntEnumeration>(_intEnumArrayField.length);
                for(int i = 0; i < _intEnumArrayField.length; i++) {
                    list.add(_intEnumArrayField[i]);
                }
            } else {
                list = new com.prilavia.lang.XIndexedList<IntEnumeration>(0);
            }
            return list;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
            return new com.prilavia.lang.XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
        }
        /**
         * Both sides are cleared, so a following getIntEnumArrayField returns null until elements
         * are added again.
         */
        @Deprecated @Override final public void clearIntEnumArrayField() {
            builder().clearIntEnumArrayField();
            _intEnumArrayField = null;
        }
        private IntEnumeration[] _intEnumArrayField;
        /**
         * The field id for the CharEnumArrayField field.
         * 
         * @return The field id for the CharEnumArrayField field.
         */
        @Deprecated public static final int getCharEnumArrayFieldFieldId() {
            return 32730;
        }
                /**
                 * Read-only test, then the array is cached and its non-null elements are copied
                 * one by one into the builder as protobuf constants.
                 */
                @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField") @Override final public void setCharEnumArrayField(final CharEnumeration[] val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _charEnumArrayField = val;
            builder().clearCharEnumArrayField();
            if(val != null) {
                for(int i = 0; i < val.length; i++) {
                    if(val[i] != null) {
                        builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
        /**
         * Iterator conversion: an empty iterator gives a zero-length array, a matching
         * array-backed iterator lends its own array, and any other iterator is counted and copied.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setCharEnumArrayFieldFrom(final com.prilavia.lang.XIterator<CharEnumeration> val) {
            if(val == null) {
                setCharEnumArrayField(null);
            } else {
                val.toFirst();
                if(!val.hasNext()) {
                    setCharEnumArrayField(new CharEnumeration[0]);
                } else {
                    CharEnumeration[] vArray;
                    if(val instanceof com.prilavia.lang.XArrayIterator) {
                        @SuppressWarnings("unchecked") final com.prilavia.lang.XArrayIterator<CharEnumeration> a = (com.prilavia.lang.XArrayIterator<CharEnumeration>)val;
                        vArray = a.array();
                        if(vArray.length != a.length()) {
                            vArray = new CharEnumeration[a.length()];
                            System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                        }
                    } else {
                        int len = 0;
                        while(val.hasNext()) {
                            val.next();
                            len += 1;
                        }
                        
                        vArray = new CharEnumeration[len];
                        val.toFirst();
                        final int vArrayLen = len;
                        int i = 0;
                        while(i < vArrayLen) {
                            final CharEnumeration v = val.next();
                            vArray[i++] = v;
                        }
                        val.toFirst();
                    }
                    setCharEnumArrayField(vArray);
                }
            }
        }
        /**
         * Copies the decoded array into one that is one element longer, then routes through
         * setCharEnumArrayField, which rewrites the whole repeated field.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void addCharEnumArrayField(final CharEnumeration val) {
            final CharEnumeration[] vArray;
            if(getCharEnumArrayField() == null) {
                vArray = new CharEnumeration[1];
                vArray[0] = val;
            } else {
                vArray = new CharEnumeration[_charEnumArrayField.length + 1];
                System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
                vArray[vArray.length - 1] = val;
            }
            setCharEnumArrayField(vArray);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message charEnumArrayField(final CharEnumeration[] val) {
            setCharEnumArrayField(val);
            return this;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setCharEnumArrayFieldList(final List<CharEnumeration> val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _charEnumArrayField = null;
            builder().clearCharEnumArrayField();
            if(val != null) {
                for(int i = 0; i < val.size(); i++) {
                    final CharEnumeration v = val.get(i);
                    if(v != null) {
                        builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(v.val));
                    }
                }
            }
        }
        /**
         * The array size comes from the repeated field's count, and the loop fills it in protobuf
         * order.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) @Override final public CharEnumeration[] getCharEnumArrayField() {
            if(_charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
                _charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
                int i = 0;
                for(final DeprecationTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
                    _charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
                }
            }
            return _charEnumArrayField;
        }
        @Deprecated @Override final public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
            final CharEnumeration[] val = getCharEnumArrayField();
            return val != null ? val : CharEnumeration.EMPTY_ARRAY;
        }
        /**
         * Builds a new list from the decoded array on each call, so changes to the list do not
         * reach the node.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
            getCharEnumArrayField();
            com.prilavia.lang.XIndexedList<CharEnumeration> list = null;
            if(_charEnumArrayField != null) {
                list = new com.prilavia.lang.XIndexedList<CharEnumeration>(_charEnumArrayField.length);
                for(int i = 0; i < _charEnumArrayField.length; i++) {
                    list.add(_charEnumArrayField[i]);
                }
            } else {
                list = new com.prilavia.lang.XIndexedList<CharEnumeration>(0);
            }
            return list;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
            return new com.prilavia.lang.XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
        }
        @Deprecated @Override final public void clearCharEnumArrayField() {
            builder().clearCharEnumArrayField();
            _charEnumArrayField = null;
        }
        private CharEnumeration[] _charEnumArrayField;
        /**
         * The field id for the StringEnumArrayField field.
         * 
         * @return The field id for the StringEnumArrayField field.
         */
        @Deprecated public static final int getStringEnumArrayFieldFieldId() {
            return 32728;
        }
                /**
                 * Same pattern as the other enum array setters: the cache keeps the caller's
                 * array, and the builder gets a protobuf constant for each non-null element.
                 */
                @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField") @Override final public void setStringEnumArrayField(final StringEnumeration[] val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _stringEnumArrayField = val;
            builder().clearStringEnumArrayField();
            if(val != null) {
                for(int i = 0; i < val.length; i++) {
                    if(val[i] != null) {
                        builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
        /**
         * Rewinds the iterator, and passes a zero-length array when the iterator is empty, so the
         * field ends with a non-null empty cache.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setStringEnumArrayFieldFrom(final com.prilavia.lang.XIterator<StringEnumeration> val) {
            if(val == null) {
                setStringEnumArrayField(null);
            } else {
                val.toFirst();
                if(!val.hasNext()) {
                    setStringEnumArrayField(new StringEnumeration[0]);
                } else {
                    StringEnumeration[] vArray;
                    if(val instanceof com.prilavia.lang.XArrayIterator) {
                        @SuppressWarnings("unchecked") final com.prilavia.lang.XArrayIterator<StringEnumeration> a = (com.prilavia.lang.XArrayIterator<StringEnumeration>)val;
                        vArray = a.array();
                        if(vArray.length != a.length()) {
                            vArray = new StringEnumeration[a.length()];
                            System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                        }
                    } else {
                        int len = 0;
                        while(val.hasNext()) {
                            val.next();
                            len += 1;
                        }
                        
                        vArray = new StringEnumeration[len];
                        val.toFirst();
                        final int vArrayLen = len;
                        int i = 0;
                        while(i < vArrayLen) {
                            final StringEnumeration v = val.next();
                            vArray[i++] = v;
                        }
                        val.toFirst();
                    }
                    setStringEnumArrayField(vArray);
                }
            }
        }
        /**
         * Each append copies the current decoded array and rewrites every protobuf element through
         * the setter.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void addStringEnumArrayField(final StringEnumeration val) {
            final StringEnumeration[] vArray;
            if(getStringEnumArrayField() == null) {
                vArray = new StringEnumeration[1];
                vArray[0] = val;
            } else {
                vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
                System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
                vArray[vArray.length - 1] = val;
            }
            setStringEnumArrayField(vArray);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message stringEnumArrayField(final StringEnumeration[] val) {
            setStringEnumArrayField(val);
            return this;
        }
        /**
         * The builder is filled from the list while the cache stays null; the next getter decodes
         * the array from the builder.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setStringEnumArrayFieldList(final List<StringEnumeration> val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _stringEnumArrayField = null;
            builder().clearStringEnumArrayField();
            if(val != null) {
                for(int i = 0; i < val.size(); i++) {
                    final StringEnumeration v = val.get(i);
                    if(v != null) {
                        builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(v.val));
                    }
                }
            }
        }
        /**
         * Decodes each protobuf number through StringEnumeration.fromValue into the cache on first
         * use.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) @Override final public StringEnumeration[] getStringEnumArrayField() {
            if(_stringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
                _stringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
                int i = 0;
                for(final DeprecationTestModel.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
                    _stringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
                }
            }
            return _stringEnumArrayField;
        }
        @Deprecated @Override final public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
            final StringEnumeration[] val = getStringEnumArrayField();
            return val != null ? val : StringEnumeration.EMPTY_ARRAY;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
            getStringEnumArrayField();
            com.prilavia.lang.XIndexedList<StringEnumeration> list = null;
            if(_stringEnumArrayField != null) {
                list = new com.prilavia.lang.XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
                for(int i = 0; i < _stringEnumArrayField.length; i++) {
                    list.add(_stringEnumArrayField[i]);
                }
            } else {
                list = new com.prilavia.lang.XIndexedList<StringEnumeration>(0);
            }
            return list;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
            return new com.prilavia.lang.XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
        }
        /**
         * Clears the repeated field and the cache together, so no stale decoded array outlives the
         * clear.
         */
        @Deprecated @Override final public void clearStringEnumArrayField() {
            builder().clearStringEnumArrayField();
            _stringEnumArrayField = null;
        }
        private StringEnumeration[] _stringEnumArrayField;
        /**
         * The field id for the BooleanArrayField field.
         * 
         * @return The field id for the BooleanArrayField field.
         */
        @Deprecated public static final int getBooleanArrayFieldFieldId() {
            return 32726;
        }
                /**
                 * Caches the array by reference and writes each element, boxed, into the builder.
                 * A boolean[] cannot hold null, so every element is written.
                 */
                @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField") @Override final public void setBooleanArrayField(final boolean[] val) {
            _booleanArrayField = val;
            builder().clearBooleanArrayField();
            if(val != null) {
                for(final boolean v : val) {
                    builder().addBooleanArrayField(new Boolean(v));
                }
            }
        }
        /**
         * An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY. An array-backed
         * iterator reuses or copies its window into setBooleanArrayField. Any other iterator is
         * streamed straight into the builder in one pass with the cache left null, so the getter
         * decodes the field later. Each path rewinds the iterator when it is done.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator val) {
            if(val == null) {
                setBooleanArrayField(null);
            } else {
                val.toFirst();
                if(!val.hasNext()) {
                    setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
                } else {
                    if(val instanceof com.prilavia.lang.XBooleanArrayIterator) {
                        final com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator)val;
                        boolean[] vArray = a.array();
                        if(vArray.length != a.length()) {
                            vArray = new boolean[a.length()];
                            System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                        }
                        setBooleanArrayField(vArray);
                        val.toFirst();
                    } else {
                        _booleanArrayField = null;
                        builder().clearBooleanArrayField();
                        while(val.hasNext()) {
                            final boolean v = val.next();
                            builder().addBooleanArrayField(new Boolean(v));
                        }
                        val.toFirst();
                    }
                }
            }
        }
        /**
         * Appends one element to the builder and drops the cache. Unlike the enum arrays, an add
         * costs constant time here, and the next getter decodes the whole field again.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void addBooleanArrayField(final boolean v) {
            _booleanArrayField = null;
            builder().addBooleanArrayField(new Boolean(v));
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message booleanArrayField(final boolean[] val) {
            setBooleanArrayField(val);
            return this;
        }
        /**
         * Unboxes each protobuf Boolean into a primitive array on first use and caches that array.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) @Override final public boolean[] getBooleanArrayField() {
            if(_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
                _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
                int i = 0;
                for(final Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                    _booleanArrayField[i++] = val;
                }
            }
            return _booleanArrayField;
        }
        @Deprecated @Override final public boolean[] getBooleanArrayFieldEmptyIfNull() {
            final boolean[] val = getBooleanArrayField();
            return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
            return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
        }
        @Deprecated @Override final public void clearBooleanArrayField() {
            builder().clearBooleanArrayField();
            _booleanArrayField = null;
        }
        private boolean[] _booleanArrayField;
        /**
         * The field id for the ByteArrayField field.
         * 
         * @return The field id for the ByteArrayField field.
         */
        @Deprecated public static final int getByteArrayFieldFieldId() {
            return 32723;
        }
                /**
                 * Each byte is widened to an Integer, keeping its sign: (byte)-1 is stored as -1,
                 * and (byte)127 as 127.
                 */
                @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField") @Override final public void setByteArrayField(final byte[] val) {
            _byteArrayField = val;
            builder().clearByteArrayField();
            if(val != null) {
                for(final byte v : val) {
                    builder().addByteArrayField(new Integer(v));
                }
            }
        }
        /**
         * An iterator that is not array-backed is streamed into the builder element by element,
         * and the cache stays null until the next read.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator val) {
            if(val == null) {
                setByteArrayField(null);
            } else {
                val.toFirst();
                if(!val.hasNext()) {
                    setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
                } else {
                    if(val instanceof com.prilavia.lang.XByteArrayIterator) {
                        final com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator)val;
                        byte[] vArray = a.array();
                        if(vArray.length != a.length()) {
                            vArray = new byte[a.length()];
                            System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                        }
                        setByteArrayField(vArray);
                        val.toFirst();
                    } else {
                        _byteArrayField = null;
                        builder().clearByteArrayField();
                        while(val.hasNext()) {
                            final byte v = val.next();
                            builder().addByteArrayField(new Integer(v));
                        }
                        val.toFirst();
                    }
                }
            }
        }
        /**
         * Constant-time append: one widened element goes to the builder, and the cache is dropped
         * so it is decoded again on the next read.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void addByteArrayField(final byte v) {
            _byteArrayField = null;
            builder().addByteArrayField(new Integer(v));
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message byteArrayField(final byte[] val) {
            setByteArrayField(val);
            return this;
        }
        /**
         * Each stored Integer is narrowed back with a byte cast. Values written by this class come
         * from bytes, so -1 reads back as -1; a stored 255 would read as -1.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) @Override final public byte[] getByteArrayField() {
            if(_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
                _byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
                int i = 0;
                for(final Integer val : messageOrBuilder().getByteArrayFieldList()) {
                    _byteArrayField[i++] = (byte)(val.intValue());
                }
            }
            return _byteArrayField;
        }
        @Deprecated @Override final public byte[] getByteArrayFieldEmptyIfNull() {
            final byte[] val = getByteArrayField();
            return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
            return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
        }
        @Deprecated @Override final public void clearByteArrayField() {
            builder().clearByteArrayField();
            _byteArrayField = null;
        }
        private byte[] _byteArrayField;
        /**
         * The field id for the CharArrayField field.
         * 
         * @return The field id for the CharArrayField field.
         */
        @Deprecated public static final int getCharArrayFieldFieldId() {
            return 32721;
        }
                /**
                 * Each char is stored as its UTF-16 code unit number, for example 'a' as 97, and
                 * cast back to char on read.
                 */
                @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("charArrayField") @Override final public void setCharArrayField(final char[] val) {
            _charArrayField = val;
            builder().clearCharArrayField();
            if(val != null) {
                for(final char v : val) {
                    builder().addCharArrayField(new Integer(v));
                }
            }
        }
        /**
         * Array-backed iterators go through setCharArrayField; any other iterator is written
         * straight into the builder, leaving the cache null.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator val) {
            if(val == null) {
                setCharArrayField(null);
            } else {
                val.toFirst();
                if(!val.hasNext()) {
                    setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
                } else {
                    if(val instanceof com.prilavia.lang.XCharArrayIterator) {
                        final com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator)val;
                        char[] vArray = a.array();
                        if(vArray.length != a.length()) {
                            vArray = new char[a.length()];
                            System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                        }
                        setCharArrayField(vArray);
                        val.toFirst();
                    } else {
                        _charArrayField = null;
                        builder().clearCharArrayField();
                        while(val.hasNext()) {
                            final char v = val.next();
                            builder().addCharArrayField(new Integer(v));
                        }
                        val.toFirst();
                    }
                }
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void addCharArrayField(final char v) {
            _charArrayField = null;
            builder().addCharArrayField(new Integer(v));
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message charArrayField(final char[] val) {
            setCharArrayField(val);
            return this;
        }
        /**
         * Narrows each stored Integer back to char, so code unit 97 becomes 'a' again.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("charArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) @Override final public char[] getCharArrayField() {
            if(_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
                _charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
                int i = 0;
                for(final Integer val : messageOrBuilder().getCharArrayFieldList()) {
                    _charArrayField[i++] = (char)(val.intValue());
                }
            }
            return _charArrayField;
        }
        @Deprecated @Override final public char[] getCharArrayFieldEmptyIfNull() {
            final char[] val = getCharArrayField();
            return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
            return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
        }
        @Deprecated @Override final public void clearCharArrayField() {
            builder().clearCharArrayField();
            _charArrayField = null;
        }
        private char[] _charArrayField;
        /**
         * The field id for the ShortArrayField field.
         * 
         * @return The field id for the ShortArrayField field.
         */
        @Deprecated public static final int getShortArrayFieldFieldId() {
            return 32719;
        }
                /**
                 * Shorts are boxed as Integers and the getter casts each one back, so -32768
                 * round-trips unchanged.
                 */
                @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField") @Override final public void setShortArrayField(final short[] val) {
            _shortArrayField = val;
            builder().clearShortArrayField();
            if(val != null) {
                for(final short v : val) {
                    builder().addShortArrayField(new Integer(v));
                }
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator val) {
            if(val == null) {
                setShortArrayField(null);
            } else {
                val.toFirst();
                if(!val.hasNext()) {
                    setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
                } else {
                    if(val instanceof com.prilavia.lang.XShortArrayIterator) {
                        final com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator)val;
                        short[] vArray = a.array();
                        if(vArray.length != a.length()) {
                            vArray = new short[a.length()];
                            System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                        }
                        setShortArrayField(vArray);
                        val.toFirst();
                    } else {
                        _shortArrayField = null;
                        builder().clearShortArrayField();
                        while(val.hasNext()) {
                            final short v = val.next();
                            builder().addShortArrayField(new Integer(v));
                        }
                        val.toFirst();
                    }
                }
            }
        }
        /**
         * Appends one widened element to the builder; the decoded cache is dropped, not extended.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void addShortArrayField(final short v) {
            _shortArrayField = null;
            builder().addShortArrayField(new Integer(v));
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message shortArrayField(final short[] val) {
            setShortArrayField(val);
            return this;
        }
        /**
         * Decodes with a short cast on each stored Integer, in protobuf order.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) @Override final public short[] getShortArrayField() {
            if(_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
                _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
                int i = 0;
                for(final Integer val : messageOrBuilder().getShortArrayFieldList()) {
                    _shortArrayField[i++] = (short)(val.intValue());
                }
            }
            return _shortArrayField;
        }
        @Deprecated @Override final public short[] getShortArrayFieldEmptyIfNull() {
            final short[] val = getShortArrayField();
            return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
            return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
        }
        @Deprecated @Override final public void clearShortArrayField() {
            builder().clearShortArrayField();
            _shortArrayField = null;
        }
        private short[] _shortArrayField;
        /**
         * The field id for the IntArrayField field.
         * 
         * @return The field id for the IntArrayField field.
         */
        @Deprecated public static final int getIntArrayFieldFieldId() {
            return 32717;
        }
                /**
                 * Caches the array and adds each int, boxed, to the builder; null clears the
                 * field.
                 */
                @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("intArrayField") @Override final public void setIntArrayField(final int[] val) {
            _intArrayField = val;
            builder().clearIntArrayField();
            if(val != null) {
                for(final int v : val) {
                    builder().addIntArrayField(new Integer(v));
                }
            }
        }
        /**
         * A matching array-backed iterator lends its own array to the node; any other iterator is
         * copied element by element into the builder.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator val) {
            if(val == null) {
                setIntArrayField(null);
            } else {
                val.toFirst();
                if(!val.hasNext()) {
                    setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
                } else {
                    if(val instanceof com.prilavia.lang.XIntArrayIterator) {
                        final com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator)val;
                        int[] vArray = a.array();
                        if(vArray.length != a.length()) {
                            vArray = new int[a.length()];
                            System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                        }
                        setIntArrayField(vArray);
                        val.toFirst();
                    } else {
                        _intArrayField = null;
                        builder().clearIntArrayField();
                        while(val.hasNext()) {
                            final int v = val.next();
                            builder().addIntArrayField(new Integer(v));
                        }
                        val.toFirst();
                    }
                }
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void addIntArrayField(final int v) {
            _intArrayField = null;
            builder().addIntArrayField(new Integer(v));
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message intArrayField(final int[] val) {
            setIntArrayField(val);
            return this;
        }
        /**
         * Unboxes each stored Integer straight into the int array, with no narrowing cast.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("intArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) @Override final public int[] getIntArrayField() {
            if(_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
                _intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
                int i = 0;
                for(final Integer val : messageOrBuilder().getIntArrayFieldList()) {
                    _intArrayField[i++] = val;
                }
            }
            return _intArrayField;
        }
        @Deprecated @Override final public int[] getIntArrayFieldEmptyIfNull() {
            final int[] val = getIntArrayField();
            return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
            return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
        }
        @Deprecated @Override final public void clearIntArrayField() {
            builder().clearIntArrayField();
            _intArrayField = null;
        }
        private int[] _intArrayField;
        /**
         * The field id for the LongArrayField field.
         * 
         * @return The field id for the LongArrayField field.
         */
        @Deprecated public static final int getLongArrayFieldFieldId() {
            return 32715;
        }
                /**
                 * Caches the array by reference and copies each long into the builder, so later
                 * changes to the caller's array show through the getter only.
                 */
                @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("longArrayField") @Override final public void setLongArrayField(final long[] val) {
            _longArrayField = val;
            builder().clearLongArrayField();
            if(val != null) {
                for(final long v : val) {
                    builder().addLongArrayField(new Long(v));
                }
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator val) {
            if(val == null) {
                setLongArrayField(null);
            } else {
                val.toFirst();
                if(!val.hasNext()) {
                    setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
                } else {
                    if(val instanceof com.prilavia.lang.XLongArrayIterator) {
                        final com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator)val;
                        long[] vArray = a.array();
                        if(vArray.length != a.length()) {
                            vArray = new long[a.length()];
                            System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                        }
                        setLongArrayField(vArray);
                        val.toFirst();
                    } else {
                        _longArrayField = null;
                        builder().clearLongArrayField();
                        while(val.hasNext()) {
                            final long v = val.next();
                            builder().addLongArrayField(new Long(v));
                        }
                        val.toFirst();
                    }
                }
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void addLongArrayField(final long v) {
            _longArrayField = null;
            builder().addLongArrayField(new Long(v));
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message longArrayField(final long[] val) {
            setLongArrayField(val);
            return this;
        }
        /**
         * Decodes the longs once and then returns the same cached array until a setter, add or
         * clear replaces or drops it.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("longArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) @Override final public long[] getLongArrayField() {
            if(_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
                _longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
                int i = 0;
                for(final Long val : messageOrBuilder().getLongArrayFieldList()) {
                    _longArrayField[i++] = val;
                }
            }
            return _longArrayField;
        }
        @Deprecated @Override final public long[] getLongArrayFieldEmptyIfNull() {
            final long[] val = getLongArrayField();
            return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
            return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
        }
        @Deprecated @Override final public void clearLongArrayField() {
            builder().clearLongArrayField();
            _longArrayField = null;
        }
        private long[] _longArrayField;
        /**
         * The field id for the FloatArrayField field.
         * 
         * @return The field id for the FloatArrayField field.
         */
        @Deprecated public static final int getFloatArrayFieldFieldId() {
            return 32713;
        }
                /**
                 * Floats are boxed and appended one by one after the repeated field has been
                 * cleared, so the field ends with exactly the array's elements.
                 */
                @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField") @Override final public void setFloatArrayField(final float[] val) {
            _floatArrayField = val;
            builder().clearFloatArrayField();
            if(val != null) {
                for(final float v : val) {
                    builder().addFloatArrayField(new Float(v));
                }
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator val) {
            if(val == null) {
                setFloatArrayField(null);
            } else {
                val.toFirst();
                if(!val.hasNext()) {
                    setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
                } else {
                    if(val instanceof com.prilavia.lang.XFloatArrayIterator) {
                        final com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator)val;
                        float[] vArray = a.array();
                        if(vArray.length != a.length()) {
                            vArray = new float[a.length()];
                            System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                        }
                        setFloatArrayField(vArray);
                        val.toFirst();
                    } else {
                        _floatArrayField = null;
                        builder().clearFloatArrayField();
                        while(val.hasNext()) {
                            final float v = val.next();
                            builder().addFloatArrayField(new Float(v));
                        }
                        val.toFirst();
                    }
                }
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void addFloatArrayField(final float v) {
            _floatArrayField = null;
            builder().addFloatArrayField(new Float(v));
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message floatArrayField(final float[] val) {
            setFloatArrayField(val);
            return this;
        }
        /**
         * Unboxes the stored Float list into a float array on first use.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) @Override final public float[] getFloatArrayField() {
            if(_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
                _floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
                int i = 0;
                for(final Float val : messageOrBuilder().getFloatArrayFieldList()) {
                    _floatArrayField[i++] = val;
                }
            }
            return _floatArrayField;
        }
        @Deprecated @Override final public float[] getFloatArrayFieldEmptyIfNull() {
            final float[] val = getFloatArrayField();
            return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
            return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
        }
        @Deprecated @Override final public void clearFloatArrayField() {
            builder().clearFloatArrayField();
            _floatArrayField = null;
        }
        private float[] _floatArrayField;
        /**
         * The field id for the DoubleArrayField field.
         * 
         * @return The field id for the DoubleArrayField field.
         */
        @Deprecated public static final int getDoubleArrayFieldFieldId() {
            return 32711;
        }
                /**
                 * Same pattern for doubles: the array is kept as the cache, and each element is
                 * boxed into the builder.
                 */
                @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField") @Override final public void setDoubleArrayField(final double[] val) {
            _doubleArrayField = val;
            builder().clearDoubleArrayField();
            if(val != null) {
                for(final double v : val) {
                    builder().addDoubleArrayField(new Double(v));
                }
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator val) {
            if(val == null) {
                setDoubleArrayField(null);
            } else {
                val.toFirst();
                if(!val.hasNext()) {
                    setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
                } else {
                    if(val instanceof com.prilavia.lang.XDoubleArrayIterator) {
                        final com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator)val;
                        double[] vArray = a.array();
                        if(vArray.length != a.length()) {
                            vArray = new double[a.length()];
                            System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                        }
                        setDoubleArrayField(vArray);
                        val.toFirst();
                    } else {
                        _doubleArrayField = null;
                        builder().clearDoubleArrayField();
                        while(val.hasNext()) {
                            final double v = val.next();
                            builder().addDoubleArrayField(new Double(v));
                        }
                        val.toFirst();
                    }
                }
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void addDoubleArrayField(final double v) {
            _doubleArrayField = null;
            builder().addDoubleArrayField(new Double(v));
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message doubleArrayField(final double[] val) {
            setDoubleArrayField(val);
            return this;
        }
        /**
         * Unboxes the stored Double list into a cached double array on first use.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) @Override final public double[] getDoubleArrayField() {
            if(_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
                _doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
                int i = 0;
                for(final Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                    _doubleArrayField[i++] = val;
                }
            }
            return _doubleArrayField;
        }
        @Deprecated @Override final public double[] getDoubleArrayFieldEmptyIfNull() {
            final double[] val = getDoubleArrayField();
            return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
            return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
        }
        @Deprecated @Override final public void clearDoubleArrayField() {
            builder().clearDoubleArrayField();
            _doubleArrayField = null;
        }
        private double[] _doubleArrayField;
        /**
         * The field id for the StringField field.
         * 
         * @return The field id for the StringField field.
         */
        @Deprecated public static final int getStringFieldFieldId() {
            return 32710;
        }
        /**
         * null clears the field; otherwise the String itself is handed to the builder.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("stringField") @Override final public void setStringField(final String val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            if(val != null) {
                builder().setStringField(val);
            } else {
                builder().clearStringField();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message stringField(final String val) {
            setStringField(val);
            return this;
        }
        /**
         * XString form of the fluent setter. It routes through setStringFieldFrom, so a null
         * XString clears the field.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message stringField(final XString val) {
            setStringFieldFrom(val);
            return this;
        }
        /**
         * Null when the field is unset; JSON then leaves the property out.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("stringField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) @Override final public String getStringField() {
            return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
        }
        /**
         * An uninitialised XString clears the field, and an immutable one has its value copied in.
         * A mutable XString is refused with IllegalArgumentException, so the node never holds text
         * that the caller can still change.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void lendStringField(final XString val) {
            if(!val.isInitialized()) {
                setStringField((String)null);
            } else if(val.isImmutable()) {
                setStringField(val.getValue());
            } else throw new IllegalArgumentException("value is mutable");
        }
        /**
         * Stores the decimal text of the number; for example, 42 becomes "42" and -7 becomes "-7".
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setStringFieldFrom(final long val) {
            setStringField(String.valueOf(val));
        }
        /**
         * Creates a new XString through the factory from the current text. When the field is unset
         * it returns null without calling the factory.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public <T extends XString>T getStringFieldTo(final XString.Factory<T> factory) {
            final String val = getStringField();
            if(val != null) return factory.create(val,false);
            else return null;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setStringFieldFrom(final XString val) {
            setStringField(val != null ? val.getValue() : null);
        }
        /**
         * Writes the current value, or null when the field is unset, into the caller's XString.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void getStringFieldTo(final XString val) {
            val.setValue(getStringField());
        }
        /**
         * Wraps the current String in a newly created XString on every call.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public XString getStringFieldUnsafe() {
            return com.prilavia.lang.XString.create(getStringField());
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public String getStringFieldOrThrow() {
            if(!hasStringField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return getStringField();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public <T extends XString>T getStringFieldToOrThrow(final XString.Factory<T> factory) {
            if(!hasStringField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return getStringFieldTo(factory);
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void getStringFieldToOrThrow(final XString val) {
            if(!hasStringField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                getStringFieldTo(val);
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override public XString getStringFieldUnsafeOrThrow() {
            if(!hasStringField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return getStringFieldUnsafe();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public String getStringField(final String defaultIfNotSet) {
            return hasStringField() ? getStringField() : defaultIfNotSet;
        }
        /**
         * Returns the caller's default when the field is unset, without calling the factory;
         * otherwise the factory builds the result.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public <T extends XString>T getStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
            if(!hasStringField()) return defaultIfNotSet;
            return getStringFieldTo(factory);
        }
        /**
         * When the field is unset, the target takes its value from the default XString; otherwise
         * it receives the stored text.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void getStringFieldTo(final XString val, final XString defaultIfNotSet) {
            if(hasStringField()) {
                getStringFieldTo(val);
            } else {
                val.setValue(defaultIfNotSet);
            }
        }
        @com.fasterxml.jackson.annotation.JsonIgnore @Override final public XString getStringFieldUnsafe(final XString defaultIfNotSet) {
            return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
        }
        @Deprecated final public void clearStringField() {
            builder().clearStringField();
        }
        @Deprecated @Override final public boolean hasStringField() {
            return messageOrBuilder().hasStringField();
        }
        /**
         * The field id for the StringArrayField field.
         * 
         * @return The field id for the StringArrayField field.
         */
        @Deprecated public static final int getStringArrayFieldFieldId() {
            return 32709;
        }
                /**
                 * Elements must not be null: each one is copied with new String(v) before being
                 * added, and that constructor throws NullPointerException on null. The builder
                 * therefore holds String objects distinct from those in the cached array.
                 */
                @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField") @Override final public void setStringArrayField(final String[] val) {
            _stringArrayField = val;
            builder().clearStringArrayField();
            if(val != null) {
                for(final String v : val) {
                    builder().addStringArrayField(new String(v));
                }
            }
        }
        /**
         * An empty iterator stores the shared empty String array. A non-array-backed iterator is
         * streamed into the builder, leaving the cache null until the next read.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<String> val) {
            if(val == null) {
                setStringArrayField(null);
            } else {
                val.toFirst();
                if(!val.hasNext()) {
                    setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
                } else {
                    if(val instanceof com.prilavia.lang.XArrayIterator) {
                        @SuppressWarnings("unchecked") final com.prilavia.lang.XArrayIterator<String> a = (com.prilavia.lang.XArrayIterator<String>)val;
                        String[] vArray = a.array();
                        if(vArray.length != a.length()) {
                            vArray = new String[a.length()];
                            System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                        }
                        setStringArrayField(vArray);
                        val.toFirst();
                    } else {
                        _stringArrayField = null;
                        builder().clearStringArrayField();
                        while(val.hasNext()) {
                            final String v = val.next();
                            builder().addStringArrayField(new String(v));
                        }
                        val.toFirst();
                    }
                }
            }
        }
        /**
         * Appends a copy of the string to the builder and drops the cache, so the next getter
         * decodes the array again.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void addStringArrayField(final String v) {
            _stringArrayField = null;
            builder().addStringArrayField(new String(v));
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message stringArrayField(final String[] val) {
            setStringArrayField(val);
            return this;
        }
        /**
         * Copies the protobuf strings into a cached array on first use; later calls return that
         * array.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) @Override final public String[] getStringArrayField() {
            if(_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
                _stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
                int i = 0;
                for(final String val : messageOrBuilder().getStringArrayFieldList()) {
                    _stringArrayField[i++] = val;
                }
            }
            return _stringArrayField;
        }
        @Deprecated @Override final public String[] getStringArrayFieldEmptyIfNull() {
            final String[] val = getStringArrayField();
            return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XIterator<String> getStringArrayFieldIterator() {
            return new com.prilavia.lang.XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
        }
        @Deprecated @Override final public void clearStringArrayField() {
            builder().clearStringArrayField();
            _stringArrayField = null;
        }
        private String[] _stringArrayField;
        /**
         * The field id for the DateArrayField field.
         * 
         * @return The field id for the DateArrayField field.
         */
        @Deprecated public static final int getDateArrayFieldFieldId() {
            return 32707;
        }
                /**
                 * Elements must not be null, since each one is stored through v.getTime(). Only
                 * the millisecond counts reach the builder, while the cache keeps the caller's
                 * Date objects.
                 */
                @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField") @Override final public void setDateArrayField(final Date[] val) {
            _dateArrayField = val;
            builder().clearDateArrayField();
            if(val != null) {
                for(final Date v : val) {
                    builder().addDateArrayField(v.getTime());
                }
            }
        }
        /**
         * The non-array path calls getTime() on each element as it streams them into the builder,
         * so null elements are not accepted here either.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setDateArrayFieldFrom(final com.prilavia.lang.XIterator<Date> val) {
            if(val == null) {
                setDateArrayField(null);
            } else {
                val.toFirst();
                if(!val.hasNext()) {
                    setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
                } else {
                    if(val instanceof com.prilavia.lang.XArrayIterator) {
                        @SuppressWarnings("unchecked") final com.prilavia.lang.XArrayIterator<Date> a = (com.prilavia.lang.XArrayIterator<Date>)val;
                        Date[] vArray = a.array();
                        if(vArray.length != a.length()) {
                            vArray = new Date[a.length()];
                            System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                        }
                        setDateArrayField(vArray);
                        val.toFirst();
                    } else {
                        _dateArrayField = null;
                        builder().clearDateArrayField();
                        while(val.hasNext()) {
                            final Date v = val.next();
                            builder().addDateArrayField(v.getTime());
                        }
                        val.toFirst();
                    }
                }
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void addDateArrayField(final Date v) {
            _dateArrayField = null;
            builder().addDateArrayField(v.getTime());
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message dateArrayField(final Date[] val) {
            setDateArrayField(val);
            return this;
        }
        /**
         * Builds a new Date for each stored millisecond value on the first decode; later calls
         * return the same cached Date objects.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) @Override final public Date[] getDateArrayField() {
            if(_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
                _dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
                int i = 0;
                for(final long val : messageOrBuilder().getDateArrayFieldList()) {
                    _dateArrayField[i++] = new Date(val);
                }
            }
            return _dateArrayField;
        }
        @Deprecated @Override final public Date[] getDateArrayFieldEmptyIfNull() {
            final Date[] val = getDateArrayField();
            return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XIterator<Date> getDateArrayFieldIterator() {
            return new com.prilavia.lang.XArrayIterator<Date>(getDateArrayFieldEmptyIfNull());
        }
        @Deprecated @Override final public void clearDateArrayField() {
            builder().clearDateArrayField();
            _dateArrayField = null;
        }
        private Date[] _dateArrayField;
        /**
         * The field id for the CurrencyArrayField field.
         * 
         * @return The field id for the CurrencyArrayField field.
         */
        @Deprecated public static final int getCurrencyArrayFieldFieldId() {
            return 32705;
        }
                /**
                 * Elements must not be null, since each one is stored through getCurrencyCode();
                 * the builder holds code strings only.
                 */
                @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField") @Override final public void setCurrencyArrayField(final Currency[] val) {
            _currencyArrayField = val;
            builder().clearCurrencyArrayField();
            if(val != null) {
                for(final Currency v : val) {
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setCurrencyArrayFieldFrom(final com.prilavia.lang.XIterator<Currency> val) {
            if(val == null) {
                setCurrencyArrayField(null);
            } else {
                val.toFirst();
                if(!val.hasNext()) {
                    setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
                } else {
                    if(val instanceof com.prilavia.lang.XArrayIterator) {
                        @SuppressWarnings("unchecked") final com.prilavia.lang.XArrayIterator<Currency> a = (com.prilavia.lang.XArrayIterator<Currency>)val;
                        Currency[] vArray = a.array();
                        if(vArray.length != a.length()) {
                            vArray = new Currency[a.length()];
                            System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                        }
                        setCurrencyArrayField(vArray);
                        val.toFirst();
                    } else {
                        _currencyArrayField = null;
                        builder().clearCurrencyArrayField();
                        while(val.hasNext()) {
                            final Currency v = val.next();
                            builder().addCurrencyArrayField(v.getCurrencyCode());
                        }
                        val.toFirst();
                    }
                }
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void addCurrencyArrayField(final Currency v) {
            _currencyArrayField = null;
            builder().addCurrencyArrayField(v.getCurrencyCode());
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message currencyArrayField(final Currency[] val) {
            setCurrencyArrayField(val);
            return this;
        }
        /**
         * Rebuilds each Currency through Currency.getInstance from its code, which throws
         * IllegalArgumentException for a code the JDK does not recognise.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) @Override final public Currency[] getCurrencyArrayField() {
            if(_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
                _currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
                int i = 0;
                for(final String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                    _currencyArrayField[i++] = Currency.getInstance(val);
                }
            }
            return _currencyArrayField;
        }
        @Deprecated @Override final public Currency[] getCurrencyArrayFieldEmptyIfNull() {
            final Currency[] val = getCurrencyArrayField();
            return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator() {
            return new com.prilavia.lang.XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
        }
        @Deprecated @Override final public void clearCurrencyArrayField() {
            builder().clearCurrencyArrayField();
            _currencyArrayField = null;
        }
        private Currency[] _currencyArrayField;
        /**
         * The field id for the ChildField field.
         * 
         * @return The field id for the ChildField field.
         */
        @Deprecated public static final int getChildFieldFieldId() {
            return 32704;
        }
        /**
         * Keeps the wrapper as the cache and puts a snapshot of its protobuf message into the
         * builder. Changes made to the child afterwards reach this node's protobuf data only in
         * sync(), which copies the child's message again when the child reports dirty. null clears
         * both the cache and the builder field.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("childField") @Override final public void setChildField(final Child2 val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            this._childField = val;
            if(val != null) {
                builder().setChildField(val.message());
            } else {
                builder().clearChildField();
            }
        }
        /**
         * Same as setChildField: the wrapper itself is kept, not copied.
         */
        @Deprecated @Override final public void lendChildField(final Child2 val) {
            setChildField(val);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message childField(final Child2 val) {
            setChildField(val);
            return this;
        }
        /**
         * Decodes the child wrapper from the protobuf message once and reuses it afterwards; null
         * when the field is unset.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("childField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) @Override final public Child2 getChildField() {
            if(_childField == null && messageOrBuilder().hasChildField()) {
                _childField = Child2.createFromProtoMessage(messageOrBuilder().getChildField());
            }
            return _childField;
        }
        /**
         * Returns the same wrapper as getChildField; the node keeps its reference.
         */
        @Deprecated @Override final public Child2 takeChildField() {
            return getChildField();
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Child2 getChildFieldOrThrow() {
            if(!hasChildField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return getChildField();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public Child2 takeChildFieldOrThrow() {
            if(!hasChildField()) {
                throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
            } else {
                return takeChildField();
            }
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Child2 getChildField(final Child2 defaultIfNotSet) {
            return hasChildField() ? getChildField() : defaultIfNotSet;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override public Child2 takeChildField(final Child2 defaultIfNotSet) {
            return hasChildField() ? takeChildField() : defaultIfNotSet;
        }
        /**
         * Clears the builder field and the cached wrapper together, so neither getChildField nor
         * sync() brings the old child back.
         */
        @Deprecated @Override final public void clearChildField() {
            builder().clearChildField();
            _childField = null;
        }
        @Deprecated @Override final public boolean hasChildField() {
            return messageOrBuilder().hasChildField();
        }
        private Child2 _childField;
        /**
         * The field id for the ChildArrayField field.
         * 
         * @return The field id for the ChildArrayField field.
         */
        @Deprecated public static final int getChildArrayFieldFieldId() {
            return 32703;
        }
                /**
                 * Until sync() runs, the protobuf repeated field is empty while getChildArrayField
                 * returns the stored array. The serializers that call sync() are what bring the
                 * two back into agreement.
                 */
                @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("childArrayField") @Override final public void setChildArrayField(final Child2[] val) {
            if(readOnly) {
                throw new IllegalStateException("node is read only");
            }
            // The array is kept as is; its elements are written to the builder on sync().
            builder().clearChildArrayField();
            _childArrayField = val;
        }
        /**
         * Converts the iterator to an array the same way as the enum arrays, then hands it to
         * setChildArrayField, so the elements reach the builder only in sync().
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void setChildArrayFieldFrom(final com.prilavia.lang.XIterator<Child2> val) {
            if(val == null) {
                setChildArrayField(null);
            } else {
                val.toFirst();
                if(!val.hasNext()) {
                    setChildArrayField(new Child2[0]);
                } else {
                    Child2[] vArray;
                    if(val instanceof com.prilavia.lang.XArrayIterator) {
                        @SuppressWarnings("unchecked") final com.prilavia.lang.XArrayIterator<Child2> a = (com.prilavia.lang.XArrayIterator<Child2>)val;
                        vArray = a.array();
                        if(vArray.length != a.length()) {
                            vArray = new Child2[a.length()];
                            System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                        }
                    } else {
                        int len = 0;
                        while(val.hasNext()) {
                            val.next();
                            len += 1;
                        }
                        
                        vArray = new Child2[len];
                        val.toFirst();
                        final int vArrayLen = len;
                        int i = 0;
                        while(i < vArrayLen) {
                            final Child2 v = val.next();
                            vArray[i++] = v;
                        }
                        val.toFirst();
                    }
                    setChildArrayField(vArray);
                }
            }
        }
        /**
         * Reads _childArrayField directly rather than through the getter, then replaces the array
         * through setChildArrayField. The new element reaches the builder only in sync().
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void addChildArrayField(final Child2 val) {
            final Child2[] vArray;
            if(_childArrayField == null) {
                vArray = new Child2[1];
                vArray[0] = val;
            } else {
                vArray = new Child2[_childArrayField.length + 1];
                System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length);
                vArray[vArray.length - 1] = val;
            }
            setChildArrayField(vArray);
        }
        /**
         * Lending variants delegate to the set and add methods, so the wrappers passed in are
         * stored by reference.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public void lendChildArrayFieldFrom(final com.prilavia.lang.XIterator<Child2> val) {
            setChildArrayFieldFrom(val);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("childArrayField") @Override final public void lendChildArrayField(final Child2 val) {
            addChildArrayField(val);
        }
        @Deprecated @Override final public void lendChildArrayField(final Child2[] val) {
            setChildArrayField(val);
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore final public Message childArrayField(final Child2[] val) {
            setChildArrayField(val);
            return this;
        }
        /**
         * Decodes one wrapper per protobuf element through Child2.createFromProtoMessage on first
         * use, then returns the cached array.
         */
        @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("childArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) @Override final public Child2[] getChildArrayField() {
            if(_childArrayField == null && messageOrBuilder().getChildArrayFieldCount() > 0) {
                _childArrayField = new Child2[messageOrBuilder().getChildArrayFieldCount()];
                int i = 0;
                for(final DeprecationTestModel.Child2 val : messageOrBuilder().getChildArrayFieldList()) {
                    _childArrayField[i++] = Child2.createFromProtoMessage(val);
                }
            }
            return _childArrayField;
        }
        @Deprecated @Override final public Child2[] getChildArrayFieldEmptyIfNull() {
            final Child2[] val = getChildArrayField();
            return val != null ? val : Child2.EMPTY_ARRAY;
        }
        @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore @Override final public com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator() {
            return new com.prilavia.lang.XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
        }
        /**
         * Returns the cached wrapper array itself; the node keeps holding it.
         */
        @Deprecated @Override final public Child2[] takeChildArrayField() {
            return getChildArrayField();
        }
        @Deprecated @Override final public void clearChildArrayField() {
            builder().clearChildArrayField();
            _childArrayField = null;
        }
        private Child2[] _childArrayField;
        /**
         * sync() runs first, so the child wrappers are written into the builder; message() then
         * builds from that builder, and the protobuf encoding gives the bytes.
         */
        @Override
        public final byte[] serializeToByteArray() {
            sync();
            final byte[] bytes = message().toByteArray();
            return bytes;
        }
        @Override
        public final ByteBuffer serializeToByteBuffer() {
            // Wraps the bytes without copying them; the buffer starts at position 0 with its limit
            // at the array length.
            return ByteBuffer.wrap(serializeToByteArray());
        }

        @Override
        public final PktPacket serializeToPacket() {
            // Serializes to a buffer, then has a fresh packet of a fixed type parse its body from
            // those bytes, reading remaining() bytes, so the packet carries exactly the protobuf
            // encoding. Checked exceptions are wrapped in RuntimeException.
            sync();
            final ByteBuffer serializedMessage = serializeToByteBuffer();
            final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
            try {
                final PktPacket packet = PktFactory.getInstance().createPacket((short)0x0101);
                packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
                return packet;
            } catch(final Exception e) {
                if(e instanceof RuntimeException) {
                    throw (RuntimeException)e;
                } else {
                    throw new RuntimeException(e);
                }
            }
        }
        @Override
        public final Message deserializeFromByteArray(final byte[] array) {
            final DeprecationTestModel.Message val;
            try {
                val = DeprecationTestModel.Message.parseFrom(array);
            } catch (final InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            }
            clearCachedFieldValues();
            message(val);
            return this;
        }
        @SuppressWarnings("resource")
        @Override
        public final Message deserializeFromByteBuffer(final ByteBuffer buffer) {
            // mark() here and reset() in the finally block put the buffer's position back where it
            // was, whether the parse succeeds or fails, so the caller can read the same bytes
            // again. Any mark the caller had set is replaced.
            buffer.mark();
            final DeprecationTestModel.Message val;
            try {
                val = DeprecationTestModel.Message.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
            } catch (final InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            } catch (final java.io.IOException e) {
                throw new RuntimeException(e);
            } finally {
                buffer.reset();
            }
            clearCachedFieldValues();
            message(val);
            return this;
        }
        @Override
        public final Message deserializeFromPacket(final PktPacket packet) {
            final DeprecationTestModel.Message val;
            try {
                val = DeprecationTestModel.Message.parseFrom((java.io.InputStream)packet.getBody().getBuffer().inputStream(0));
            } catch (final InvalidProtocolBufferException e) {
                throw new RuntimeException(e);
            } catch (final java.io.IOException e) {
                throw new RuntimeException(e);
            }
            clearCachedFieldValues();
            message(val);
            return this;
        }
        /**
         * Pushes wrapper state into the builder. The child field is synced recursively, and its
         * message is copied in only when it reports dirty. The child array's repeated field is
         * cleared and refilled from every non-null element, each synced first. Finally the built
         * message is handed to setMessage. Because it calls builder(), every sync leaves a builder
         * in place, so the node reports dirty afterwards. Example: a child array [a, null, b]
         * becomes two protobuf elements, a then b.
         */
        public void sync() {
            if(_childField != null) {
                _childField.sync();
                if(_childField.isDirty()) {
                    builder().setChildField(_childField.message());
                }
            }
            builder().clearChildArrayField();
            if(_childArrayField != null) {
                for(final Child2 v : _childArrayField) {
                    if(v != null) {
                        v.sync();
                        builder().addChildArrayField(v.message());
                    }
                }
            }
            setMessage((short)4, message());
        }

        @Override
        public boolean needsSync() {
            return false;
        }
        @Override
        public final boolean fieldExists(final Object message, final String name) {
            if(name == null) throw new IllegalArgumentException("name cannot be null");
            return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
        }
        @Override
        public final boolean isFieldReflectable(final Object message, final String name) {
            if(name == null) throw new IllegalArgumentException("name cannot be null");
            if(reflectableFields.containsKey(name)) return true;
            final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            if(c != null && !c.isArray()) {
                if(c.isEnum() || c.isPrimitive()) return true;
                else if(c == java.util.Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
            }
            return false;
        }
        @Override
        public final String getFieldValueAsString(final Object message, final String name) {
            if(name == null) throw new IllegalArgumentException("name cannot be null");
            return getFieldValueAsString(message, name.split("\\."));
        }
        @Override
        public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
            if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
            if(pathComponents.length != 1) {
                final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
                return object == null ? null : String.valueOf(object);
            } else {
                final RogField<Message,?> accessor = reflectableFields.get(pathComponents[0]);
                if(accessor != null) {
                    final Object val = accessor.getValue(this);
                    return val != null ? val.toString() : null;
                } else return null;
            }
        }
        @Override
        public final XString getFieldValueAsRawString(final Object message, final String name) {
            if(name == null) throw new IllegalArgumentException("name cannot be null");
            return getFieldValueAsRawString(message, name.split("\\."));
        }
        @Override
        public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
            if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
            if(pathComponents.length != 1) {
                final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
                return object == null ? null : XString.create(object.toString());
            } else {
                final RogField<Message,?> accessor = reflectableFields.get(pathComponents[0]);
                if(accessor != null) {
                    final Object val = accessor.getValue(this);
                    return val != null ? XString.create(val.toString()) : null;
                } else return null;
            }
        }
        @Override
        public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
            if(name == null) throw new IllegalArgumentException("name cannot be null");
            return appendFieldValueTo(message, name.split("\\."), target);
        }
        @Override
        public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {
            if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
            if(pathComponents.length != 1) {
                final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
                if(object == null) return false;
                target.append(object.toString());
                return true;
            } else {
                final RogField<Message,?> accessor = reflectableFields.get(pathComponents[0]);
                if(accessor != null) {
                    return accessor.appendValueTo(this, target);
                } else return false;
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
        public final Message deserialize(final PktPacket packet) {
            return deserializeFromPacket(packet);
        }
        @Override
        public final IStoreObject setFieldValue(final int id, final Object val) {
            return this;
        }
        /**
         * Builds a new Jackson ObjectMapper on each call, limited to annotated members.
         * Auto-detection of getters, setters, fields and creators is off, empty beans do not fail,
         * and indentation follows the nv.indent.json property. Dates are written as
         * yyyyMMdd-HH:mm:ss.SSS. Unlike serializeToJson, it does not refresh the presence bitmask
         * first.
         */
        public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
            final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
            final boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
            mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // The time zone is fixed to GMT, so the output does not depend on the JVM's default zone;
        // for example, epoch millisecond 0 formats as 19700101-00:00:00.000.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            mapper.setDateFormat(dateFormat);
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                // With metadata, the payload is wrapped in an object: the metadata JSON goes under
                // metadataObjectName, "metadata" by default, and the node under payloadObjectName,
                // "data" by default. Example without indent: {"metadata":M, "data": P}. With
                // indent, the separating spaces become newlines and the closing brace gets its own
                // line.
                if(includeMetadata) {
                    final StringBuffer sb = new StringBuffer();
                    sb
                    .append("{")
                    .append("\"")
                    .append(metadataObjectName == null ? "metadata" : metadataObjectName)
                    .append("\":");
                    sb.append(metadataToJsonString())
                    .append(",");
                    sb.append(indent ? "\n" : " ");
                    sb
                    .append("\"")
                    .append(payloadObjectName == null ? "data" : payloadObjectName)
                    .append("\":");
                    sb.append(indent ? "\n" : " ");
                    baos.write(sb.toString().getBytes("utf-8"));
                }
                // The node itself is written into the same stream, after the prefix bytes.
                mapper.writeValue(baos, this);
                if(includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
                return new String(baos.toByteArray(), "utf-8");
            } catch (final Exception e) {
                if(e instanceof RuntimeException) {
                    throw (RuntimeException)e;
                } else {
                    throw new RuntimeException(e);
                }
            }
        }
        @Override
        public final String toJsonString() {
            return toJsonString(false, null, null);
        }
        @Override
        final protected void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor) {
            visitField(visitor, "enumField", getEnumField());     
            visitField(visitor, "intEnumField", getIntEnumField());     
            visitField(visitor, "charEnumField", getCharEnumField());     
            visitField(visitor, "stringEnumField", getStringEnumField());     
            visitField(visitor, "booleanField", Boolean.valueOf(getBooleanField()));     
            visitField(visitor, "byteField", Byte.valueOf(getByteField()));     
            visitField(visitor, "charField", Character.valueOf(getCharField()));     
            visitField(visitor, "shortField", Short.valueOf(getShortField()));     
            visitField(visitor, "intField", Integer.valueOf(getIntField()));     
            visitField(visitor, "longField", Long.valueOf(getLongField()));     
            visitField(visitor, "floatField", Float.valueOf(getFloatField()));     
            visitField(visitor, "doubleField", Double.valueOf(getDoubleField()));     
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
            visitField(visitor, "dateArrayField", getDateArrayField());     
            visitField(visitor, "currencyArrayField", getCurrencyArrayField());     
            visitField(visitor, "childField", getChildField());     
            visitField(visitor, "childArrayField", getChildArrayField());     
        }
        @Override
        public final boolean isValid() {
            if(hasChildField() && !getChildField().isValid()) return false;
            return true;
        }
        @Override
        public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
            if(results == null) throw new IllegalStateException("Results list cannot be null.");
            if(hasChildField() && !getChildField().isValid()) getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
        }
        /**
         * Lists every field after RogNode's own text. Unset primitives print their defaults and
         * unset objects print null. Arrays use Arrays.toString, so an unset array prints "null".
         * The date is formatted in GMT, as in toJsonString. Calling this may decode array and
         * child caches.
         */
        public final String toString() {
            final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            final StringBuilder builder = new StringBuilder();
            builder.append(super.toString()).append(" {");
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
            builder.append("DateField").append("=").append((getDateField() == null ? "null" : dateFormat.format(getDateField())));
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
            builder.append("DateArrayField").append("=").append(java.util.Arrays.toString(getDateArrayField()));
            builder.append(",");
            builder.append("CurrencyArrayField").append("=").append(java.util.Arrays.toString(getCurrencyArrayField()));
            builder.append(",");
            builder.append("ChildField").append("=").append(getChildField());
            builder.append(",");
            builder.append("ChildArrayField").append("=").append(java.util.Arrays.toString(getChildArrayField()));
            builder.append("}");
            return builder.toString();
        }
    }
