/*
 * Wraps a protobuf MessageWithFieldRefs as a mutable node whose state lives either in an immutable
 * built message (_protoMessage) or in a builder (_protoBuilder). Getters read through
 * messageOrBuilder, setters and clears write through builder, and message() freezes the builder
 * into a message. Repeated fields and child nodes are mirrored in Java-array caches that are
 * filled lazily, and sync must run before protobuf, byte, buffer or packet output so that the
 * repeated child field is rebuilt from its cache and children push their own changes. JSON goes
 * through Jackson, with a field bitmask that records which scalar fields were really set, so that
 * deserializeFromJson can clear the ones that only appeared as default zeros. A static table of
 * RogField accessors serves name-based reads and formatting of the fifteen scalar fields; other
 * paths fall back to UtlReflection.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Protobuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.deprecation.proto.Factory.class, ofid=-1, vfid=-1, typeId=101)
@Deprecated
public final class MessageWithFieldRefs extends com.prilavia.rog.impl.RogNode implements com.prilavia.adm.test.unit.deprecation.proto.IMessageWithFieldRefs, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector {
    /**
     * Shared zero-length array, so callers that need an empty result of this type do not have to
     * allocate one each time.
     */
    public final static MessageWithFieldRefs[] EMPTY_ARRAY = new MessageWithFieldRefs[0];

    /**
     * Read once, when the class loads, from the runtime properties under
     * "nv.rog.useFieldReflectors", with true as the default. When it is true, every constructed
     * node registers itself as its own MessageReflector, so name-based lookups go through the
     * reflectableFields accessors below rather than a generic path.
     */
    final static boolean USE_FIELD_REFLECTORS = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
    /**
     * Accessor for the enum field, reached by name through reflectableFields. setValue treats null
     * as a request to clear the field rather than as a value to store. appendValueTo writes the
     * constant's name() and returns false both when the field is unset and when the getter yields
     * null, so a caller can tell that nothing was appended to the target.
     */
    private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Enumeration> _accEnumField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Enumeration>(0, "enumField", MessageWithFieldRefs.class, "enumField", Enumeration.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldRefs node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }
    
        public final Enumeration getValue(MessageWithFieldRefs node) {
            return node.getEnumField();
        }
    
        public final boolean appendValueTo(MessageWithFieldRefs node, com.prilavia.lang.XString target) {
            if (!node.hasEnumField()) {
                return false;
            }
            Enumeration value = node.getEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
    
        public final boolean isFieldSet(MessageWithFieldRefs node) {
            return node.hasEnumField();
        }
    };
    /**
     * Accessor for the int-backed enumeration field, with the same shape as the enum accessor. A
     * null value clears the field and anything else goes through setIntEnumField. appendValueTo
     * writes name() only after hasIntEnumField reports the field as present.
     */
    private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, IntEnumeration> _accIntEnumField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, IntEnumeration>(0, "intEnumField", MessageWithFieldRefs.class, "intEnumField", IntEnumeration.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldRefs node, IntEnumeration value) {
            if (value == null) {
                node.clearIntEnumField();
            } else {
                node.setIntEnumField(value);
            }
        }
    
        public final IntEnumeration getValue(MessageWithFieldRefs node) {
            return node.getIntEnumField();
        }
    
        public final boolean appendValueTo(MessageWithFieldRefs node, com.prilavia.lang.XString target) {
            if (!node.hasIntEnumField()) {
                return false;
            }
            IntEnumeration value = node.getIntEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
    
        public final boolean isFieldSet(MessageWithFieldRefs node) {
            return node.hasIntEnumField();
        }
    };
    /**
     * Accessor for the char-backed enumeration field. null clears the field, a value is stored
     * with setCharEnumField, and the has-check in appendValueTo keeps an unset field from
     * appending anything.
     */
    private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, CharEnumeration> _accCharEnumField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, CharEnumeration>(0, "charEnumField", MessageWithFieldRefs.class, "charEnumField", CharEnumeration.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldRefs node, CharEnumeration value) {
            if (value == null) {
                node.clearCharEnumField();
            } else {
                node.setCharEnumField(value);
            }
        }
    
        public final CharEnumeration getValue(MessageWithFieldRefs node) {
            return node.getCharEnumField();
        }
    
        public final boolean appendValueTo(MessageWithFieldRefs node, com.prilavia.lang.XString target) {
            if (!node.hasCharEnumField()) {
                return false;
            }
            CharEnumeration value = node.getCharEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
    
        public final boolean isFieldSet(MessageWithFieldRefs node) {
            return node.hasCharEnumField();
        }
    };
    /**
     * Accessor for the string-backed enumeration field. What gets appended is the Java constant's
     * name(), not any value the enumeration carries, and an absent field leaves the target
     * untouched and returns false.
     */
    private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, StringEnumeration> _accStringEnumField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, StringEnumeration>(0, "stringEnumField", MessageWithFieldRefs.class, "stringEnumField", StringEnumeration.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldRefs node, StringEnumeration value) {
            if (value == null) {
                node.clearStringEnumField();
            } else {
                node.setStringEnumField(value);
            }
        }
    
        public final StringEnumeration getValue(MessageWithFieldRefs node) {
            return node.getStringEnumField();
        }
    
        public final boolean appendValueTo(MessageWithFieldRefs node, com.prilavia.lang.XString target) {
            if (!node.hasStringEnumField()) {
                return false;
            }
            StringEnumeration value = node.getStringEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
    
        public final boolean isFieldSet(MessageWithFieldRefs node) {
            return node.hasStringEnumField();
        }
    };
    /**
     * Accessor for the boolean field. setValue receives a boxed Boolean: null clears the field and
     * any other value is unboxed into setBooleanField. appendValueTo needs its has-check because
     * getBooleanField returns false for an unset field, and that false would otherwise be appended
     * as though it had been set.
     */
    private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Boolean> _accBooleanField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Boolean>(0, "booleanField", MessageWithFieldRefs.class, "booleanField", Boolean.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldRefs node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }
    
        public final Boolean getValue(MessageWithFieldRefs node) {
            return node.getBooleanField();
        }
    
        public final boolean appendValueTo(MessageWithFieldRefs node, com.prilavia.lang.XString target) {
            if (!node.hasBooleanField()) {
                return false;
            }
            target.append(node.getBooleanField());
            return true;
        }
    
        public final boolean isFieldSet(MessageWithFieldRefs node) {
            return node.hasBooleanField();
        }
    };
    /**
     * Accessor for the byte field. A null Byte clears the field. For an unset field appendValueTo
     * appends nothing and returns false, instead of appending the 0 that getByteField reports when
     * nothing is stored.
     */
    private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Byte> _accByteField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Byte>(0, "byteField", MessageWithFieldRefs.class, "byteField", Byte.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldRefs node, Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }
    
        public final Byte getValue(MessageWithFieldRefs node) {
            return node.getByteField();
        }
    
        public final boolean appendValueTo(MessageWithFieldRefs node, com.prilavia.lang.XString target) {
            if (!node.hasByteField()) {
                return false;
            }
            target.append((byte)node.getByteField());
            return true;
        }
    
        public final boolean isFieldSet(MessageWithFieldRefs node) {
            return node.hasByteField();
        }
    };
    /**
     * Accessor for the char field. A null Character clears the field. An unset field appends
     * nothing rather than the char 0 that getCharField falls back to.
     */
    private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Character> _accCharField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Character>(0, "charField", MessageWithFieldRefs.class, "charField", Character.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldRefs node, Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }
    
        public final Character getValue(MessageWithFieldRefs node) {
            return node.getCharField();
        }
    
        public final boolean appendValueTo(MessageWithFieldRefs node, com.prilavia.lang.XString target) {
            if (!node.hasCharField()) {
                return false;
            }
            target.append((char)node.getCharField());
            return true;
        }
    
        public final boolean isFieldSet(MessageWithFieldRefs node) {
            return node.hasCharField();
        }
    };
    /**
     * Accessor for the short field. null clears the field, and appendValueTo skips unset fields so
     * that the default 0 is never mistaken for a stored value.
     */
    private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Short> _accShortField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Short>(0, "shortField", MessageWithFieldRefs.class, "shortField", Short.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldRefs node, Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }
    
        public final Short getValue(MessageWithFieldRefs node) {
            return node.getShortField();
        }
    
        public final boolean appendValueTo(MessageWithFieldRefs node, com.prilavia.lang.XString target) {
            if (!node.hasShortField()) {
                return false;
            }
            target.append((short)node.getShortField());
            return true;
        }
    
        public final boolean isFieldSet(MessageWithFieldRefs node) {
            return node.hasShortField();
        }
    };
    /**
     * Accessor for the int field. For example, when the field was never set, getValue still
     * returns 0 through getIntField, but appendValueTo returns false without touching the target.
     */
    private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Integer> _accIntField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Integer>(0, "intField", MessageWithFieldRefs.class, "intField", Integer.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldRefs node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }
    
        public final Integer getValue(MessageWithFieldRefs node) {
            return node.getIntField();
        }
    
        public final boolean appendValueTo(MessageWithFieldRefs node, com.prilavia.lang.XString target) {
            if (!node.hasIntField()) {
                return false;
            }
            target.append((int)node.getIntField());
            return true;
        }
    
        public final boolean isFieldSet(MessageWithFieldRefs node) {
            return node.hasIntField();
        }
    };
    /**
     * Accessor for the long field. It follows the same null-clears and skip-when-unset rules as
     * the other numeric accessors.
     */
    private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Long> _accLongField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Long>(0, "longField", MessageWithFieldRefs.class, "longField", Long.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldRefs node, Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }
    
        public final Long getValue(MessageWithFieldRefs node) {
            return node.getLongField();
        }
    
        public final boolean appendValueTo(MessageWithFieldRefs node, com.prilavia.lang.XString target) {
            if (!node.hasLongField()) {
                return false;
            }
            target.append((long)node.getLongField());
            return true;
        }
    
        public final boolean isFieldSet(MessageWithFieldRefs node) {
            return node.hasLongField();
        }
    };
    /**
     * Accessor for the float field. How a set value is formatted is left to RogField's default
     * appendValueTo; this override only adds the has-check, so a field that is unset (and reads as
     * 0.0f) appends nothing.
     */
    private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Float> _accFloatField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Float>(0, "floatField", MessageWithFieldRefs.class, "floatField", Float.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldRefs node, Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }
    
        public final Float getValue(MessageWithFieldRefs node) {
            return node.getFloatField();
        }
    
        public final boolean appendValueTo(MessageWithFieldRefs node, com.prilavia.lang.XString target) {
            if (!node.hasFloatField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }
    
        public final boolean isFieldSet(MessageWithFieldRefs node) {
            return node.hasFloatField();
        }
    };
    /**
     * Accessor for the double field. Formatting is delegated to the base appendValueTo, guarded by
     * hasDoubleField so that an unset field is reported with false.
     */
    private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Double> _accDoubleField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, Double>(0, "doubleField", MessageWithFieldRefs.class, "doubleField", Double.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldRefs node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }
    
        public final Double getValue(MessageWithFieldRefs node) {
            return node.getDoubleField();
        }
    
        public final boolean appendValueTo(MessageWithFieldRefs node, com.prilavia.lang.XString target) {
            if (!node.hasDoubleField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }
    
        public final boolean isFieldSet(MessageWithFieldRefs node) {
            return node.hasDoubleField();
        }
    };
    /**
     * Accessor for the date field. setValue(null) clears the field, while a Date goes through
     * setDateField and is stored as epoch milliseconds. Formatting of a present date is left to
     * the base class.
     */
    private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, java.util.Date> _accDateField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, java.util.Date>(0, "dateField", MessageWithFieldRefs.class, "dateField", java.util.Date.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldRefs node, java.util.Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }
    
        public final java.util.Date getValue(MessageWithFieldRefs node) {
            return node.getDateField();
        }
    
        public final boolean appendValueTo(MessageWithFieldRefs node, com.prilavia.lang.XString target) {
            if (!node.hasDateField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }
    
        public final boolean isFieldSet(MessageWithFieldRefs node) {
            return node.hasDateField();
        }
    };
    /**
     * Accessor for the currency field. null clears it, a Currency is stored through
     * setCurrencyField, and formatting of a present value is delegated to the base appendValueTo.
     */
    private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, java.util.Currency> _accCurrencyField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, java.util.Currency>(0, "currencyField", MessageWithFieldRefs.class, "currencyField", java.util.Currency.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldRefs node, java.util.Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }
    
        public final java.util.Currency getValue(MessageWithFieldRefs node) {
            return node.getCurrencyField();
        }
    
        public final boolean appendValueTo(MessageWithFieldRefs node, com.prilavia.lang.XString target) {
            if (!node.hasCurrencyField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }
    
        public final boolean isFieldSet(MessageWithFieldRefs node) {
            return node.hasCurrencyField();
        }
    };
    /**
     * Accessor for the string field. A present string is appended verbatim, with no quoting or
     * escaping, and an absent one returns false.
     */
    private static final com.prilavia.rog.impl.RogField<MessageWithFieldRefs, String> _accStringField = new com.prilavia.rog.impl.RogField<MessageWithFieldRefs, String>(0, "stringField", MessageWithFieldRefs.class, "stringField", String.class, null) {
        private final static long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldRefs node, String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }
    
        public final String getValue(MessageWithFieldRefs node) {
            return node.getStringField();
        }
    
        public final boolean appendValueTo(MessageWithFieldRefs node, com.prilavia.lang.XString target) {
            if (!node.hasStringField()) {
                return false;
            }
            String value = node.getStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }
    
        public final boolean isFieldSet(MessageWithFieldRefs node) {
            return node.hasStringField();
        }
    };
    /**
     * Maps both the capitalised and the lower-camel name of each of the 15 scalar fields to its
     * accessor, so "IntField" and "intField" reach the same object, for 30 entries in all. Array
     * and child fields have no entry, so for those names fieldExists, isFieldReflectable and the
     * getFieldValue methods fall through to UtlReflection. The map is filled once in the static
     * block and only read afterward.
     */
    private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<MessageWithFieldRefs, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<MessageWithFieldRefs, ?>>(15); 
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
    };

    /**
     * Construction goes through the Factory, since the constructors of this class are
     * package-private.
     */
    public final static MessageWithFieldRefs create() {
        return com.prilavia.adm.test.unit.deprecation.proto.Factory.createMessageWithFieldRefs();
    }

    /**
     * Same as create(), but passes the given UUID on to the Factory as the node's id.
     */
    public final static MessageWithFieldRefs create(com.eaio.uuid.UUID id) {
        return com.prilavia.adm.test.unit.deprecation.proto.Factory.createMessageWithFieldRefs(id);
    }

    /**
     * Wraps an already parsed proto message through the Factory.
     */
    public final static MessageWithFieldRefs createFromProtoMessage(DeprecationTestModel.MessageWithFieldRefs protoMessage) {
        return com.prilavia.adm.test.unit.deprecation.proto.Factory.createMessageWithFieldRefsFromProtoMessage(protoMessage);
    }

    /**
     * Builds a node from protobuf bytes held in a ByteBuffer, through the Factory.
     */
    public final static MessageWithFieldRefs createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage)
    {
        return com.prilavia.adm.test.unit.deprecation.proto.Factory.createMessageWithFieldRefsFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Builds a node from protobuf bytes in an array, through the Factory.
     */
    public final static MessageWithFieldRefs createFromSerializedProtoMessage(byte[] serializedProtoMessage)
    {
        return com.prilavia.adm.test.unit.deprecation.proto.Factory.createMessageWithFieldRefsFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Builds a node from a packet whose body holds protobuf bytes, through the Factory.
     */
    public final static MessageWithFieldRefs createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return com.prilavia.adm.test.unit.deprecation.proto.Factory.createMessageWithFieldRefsFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Shorter alias for createFromSerializedProtoMessage(byte[]), with identical behaviour.
     */
    public final static MessageWithFieldRefs createFrom(byte[] serializedProtoMessage)
    {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Builds a node from JSON text through the Factory.
     */
    public final static MessageWithFieldRefs createFromJson(String json) {
        return com.prilavia.adm.test.unit.deprecation.proto.Factory.createMessageWithFieldRefsFromJson(json);
    }

    /**
     * One long is enough, because the highest bit used by syncFieldBitmask is 26. The array is
     * written to and read from JSON under "_xFieldBitmask_", so the set-or-unset state of the
     * scalar fields survives a JSON round trip.
     */
    @com.fasterxml.jackson.annotation.JsonProperty(value = "_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    /**
     * Built, immutable form of the state. It may be null while only _protoBuilder holds the state,
     * and builder() discards it as soon as a mutation begins.
     */
    private DeprecationTestModel.MessageWithFieldRefs _protoMessage;
    /**
     * Mutable form of the state. When it is non-null there may be writes that have not yet been
     * built into _protoMessage, which is why messageOrBuilder prefers it, so that reads always see
     * the latest writes.
     */
    private DeprecationTestModel.MessageWithFieldRefs.Builder _protoBuilder;
    /**
     * The array fields from here down cache decoded copies of the repeated proto fields, or the
     * caller's own array after a set call. null means not yet decoded or empty. Getters fill them
     * on demand, and every clear, add or list-based setter nulls them so that they are rebuilt
     * from the proto.
     */
    @Deprecated
    private Enumeration[] _enumArrayField;
    @Deprecated
    private IntEnumeration[] _intEnumArrayField;
    @Deprecated
    private CharEnumeration[] _charEnumArrayField;
    @Deprecated
    private StringEnumeration[] _stringEnumArrayField;
    /**
     * Primitive array caches follow the same rule as the enum caches; after a set call each holds
     * the very array the caller passed in.
     */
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
    /**
     * String, date and currency array caches; the date and currency caches hold Java objects,
     * while the proto stores millis and currency codes.
     */
    @Deprecated
    private String[] _stringArrayField;
    @Deprecated
    private java.util.Date[] _dateArrayField;
    @Deprecated
    private java.util.Currency[] _currencyArrayField;
    /**
     * Cached wrapper for the single child. The child's later edits reach this node's proto only
     * when sync copies the child's message back, so this wrapper is also the source that sync
     * reads.
     */
    private com.prilavia.adm.test.unit.deprecation.proto.Child2 _childField;
    /**
     * Between syncs this is where the repeated child field really lives: setChildArrayField
     * empties the proto list, and sync refills it from this array.
     */
    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.proto.Child2[] _childArrayField;

    /**
     * Starts with neither a message nor a builder, so the first read or write creates an empty
     * builder tagged with getType().
     */
    MessageWithFieldRefs() {
        this(null, null);
    }

    /**
     * The base node receives type id 101, which matches typeId in the class annotation, together
     * with the given id. With a proto message, the node adopts it through message(val), which also
     * decodes the child caches. Without one, setMessage is handed null. Only afterward does
     * USE_FIELD_REFLECTORS decide whether this node serves as its own reflector.
     */
    MessageWithFieldRefs(com.eaio.uuid.UUID id, DeprecationTestModel.MessageWithFieldRefs protoMessage) {
        super((short)-1, (short)-1, (short)101, id, false);
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(4, null);
        }
        if (USE_FIELD_REFLECTORS) {
            setMessageReflector(this);
        }
    }

    /**
     * Drops every decoded cache so that the next getter rebuilds from the current proto state. The
     * deserialize methods call it before adopting a new message; without it, getters would keep
     * returning arrays or child wrappers decoded from the previous content, and message(val) would
     * skip decoding the new children because the caches would still be non-null.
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
     * Resets every field through its own clear method, which also drops the matching cache. Child
     * nodes are emptied with clearContent before being detached, so a Child2 object that some
     * other holder still references ends up empty as well. deserializeFromJson relies on this to
     * start Jackson from a blank node.
     */
    public final void clearContent() {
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
        // getChildField may first decode the child from the proto, only for it to be cleared.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        if (getChildArrayField() != null) {
            // Null entries in the array are skipped; the whole array is then dropped by
            // clearChildArrayField.
            for (com.prilavia.adm.test.unit.deprecation.proto.Child2 v : getChildArrayField()) {
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        clearChildArrayField();
    }

    /*
      Sets or clears each field's bit in the field bitmask according to whether the field is set, recursing into child nodes
    */
    public final void syncFieldBitmask() {
        // Covers the primitive, date, currency and string fields. Worked example: with only
        // intField and stringField set, bits 8 and 26 are set and the other checked bits are
        // cleared, so _fieldBitmask[0] becomes 256 + 67108864 = 67109120. Bits that are not
        // checked here keep whatever value they already had.
        if (hasBooleanField()) {
            _fieldBitmask[0] |= (1L << 4);
        } else {
            _fieldBitmask[0] &= ~(1L << 4);
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= (1L << 5);
        } else {
            _fieldBitmask[0] &= ~(1L << 5);
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= (1L << 6);
        } else {
            _fieldBitmask[0] &= ~(1L << 6);
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= (1L << 7);
        } else {
            _fieldBitmask[0] &= ~(1L << 7);
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= (1L << 8);
        } else {
            _fieldBitmask[0] &= ~(1L << 8);
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= (1L << 9);
        } else {
            _fieldBitmask[0] &= ~(1L << 9);
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= (1L << 10);
        } else {
            _fieldBitmask[0] &= ~(1L << 10);
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= (1L << 11);
        } else {
            _fieldBitmask[0] &= ~(1L << 11);
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= (1L << 12);
        } else {
            _fieldBitmask[0] &= ~(1L << 12);
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= (1L << 13);
        } else {
            _fieldBitmask[0] &= ~(1L << 13);
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= (1L << 26);
        } else {
            _fieldBitmask[0] &= ~(1L << 26);
        }
        // Children keep masks of their own, and this recursion lets serializeToJson, which calls
        // the method only on the root, refresh every node in the tree. The array walk uses
        // getChildArrayFieldIterator, which gives an empty iterator when there are no children, so
        // no null check is needed.
        if (getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            com.prilavia.adm.test.unit.deprecation.proto.Child2 v = _childArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
    }

    /*
      Clears each field whose bit is not set in the field bitmask, recursing into child nodes
    */
    public final void desyncFieldBitmask() {
        // Runs after Jackson has filled the node. Primitive getters are marked JsonInclude ALWAYS,
        // so an unset int is written as 0 and read back as a set 0; clearing every field whose bit
        // is 0 restores the unset state. For example, a mask of 256 (bit 8 only) keeps intField
        // and clears the other ten fields checked here.
        if ((_fieldBitmask[0] & (1L << 4)) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & (1L << 5)) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & (1L << 6)) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & (1L << 7)) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & (1L << 8)) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & (1L << 9)) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & (1L << 10)) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & (1L << 11)) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & (1L << 12)) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & (1L << 13)) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & (1L << 26)) == 0) {
            clearStringField();
        }
        // Children are processed with their own masks, as read from their part of the JSON.
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            com.prilavia.adm.test.unit.deprecation.proto.Child2 v = _childArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
    }

    /**
     * Switches the node into mutable mode. An existing builder is returned after any built message
     * is dropped, because that message would no longer match once the caller writes. With only a
     * built message, a fresh builder is seeded with mergeFrom and tagged again with getType();
     * with neither, an empty tagged builder is created. Every setter and clear goes through here,
     * so isDirty is true afterward.
     */
    private final DeprecationTestModel.MessageWithFieldRefs.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            _protoBuilder = DeprecationTestModel.MessageWithFieldRefs.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = DeprecationTestModel.MessageWithFieldRefs.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    /**
     * Returns the immutable view and builds it when needed. If a builder exists, the built message
     * is cached and the builder is kept, so both are held and stay equal until the next builder()
     * call discards the message. With neither present, an empty tagged message is built and the
     * temporary builder is thrown away, which leaves the node clean.
     */
    public final DeprecationTestModel.MessageWithFieldRefs message() {
        if (_protoMessage != null) {
            return _protoMessage;
        }
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = DeprecationTestModel.MessageWithFieldRefs.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    /**
     * Read path for every getter. The builder wins because it holds the latest writes. With
     * neither present, it creates an empty tagged builder instead of building a message, so the
     * first read on a fresh node leaves that node dirty.
     */
    private final DeprecationTestModel.MessageWithFieldRefsOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = DeprecationTestModel.MessageWithFieldRefs.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    /**
     * Adopts an already built message and discards any builder. The getChildField and
     * getChildArrayField calls decode the child caches immediately: sync clears the proto child
     * list and re-adds only what _childArrayField holds, so without this decode a synced node
     * would lose the children it was loaded with.
     */
    private final void message(DeprecationTestModel.MessageWithFieldRefs val) {
        _protoMessage = val;
        _protoBuilder = null;
        getChildField();
        getChildArrayField();
        setMessage(4, val);
    }

    /**
     * True when a builder is present, even one that a read has just created, or when no message
     * has been built. Only a node that holds a built message and no builder counts as clean. sync
     * uses a child's answer here to decide whether to copy the child's message into this node.
     */
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * sync finishes by passing message() to setMessage, and the value read back through getMessage
     * is cast to the proto type.
     */
    public final DeprecationTestModel.MessageWithFieldRefs serializeToProtobuf()
    {
        sync();
        DeprecationTestModel.MessageWithFieldRefs message = (DeprecationTestModel.MessageWithFieldRefs)getMessage();
        return message;
    }

    /**
     * Refreshes the bitmask across the whole tree first, so that the "_xFieldBitmask_" property
     * written by the shared Factory.mapper reflects the current set-or-unset state. The output is
     * decoded as UTF-8. Checked exceptions are wrapped in RuntimeException, while runtime
     * exceptions pass through unchanged.
     */
    @Override
    public final String serializeToJson()
    {
        syncFieldBitmask();        
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");            
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Adopts the given message in place and returns this for chaining. The argument must be a
     * DeprecationTestModel.MessageWithFieldRefs, or the cast throws ClassCastException. Caches are
     * cleared first so that message(val) decodes the children from the new content.
     */
    @Override
    public final MessageWithFieldRefs deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((DeprecationTestModel.MessageWithFieldRefs)message);
        return this;
    }

    /**
     * Three steps in a fixed order: clearContent empties the node, Jackson updates this same
     * object from the JSON, and desyncFieldBitmask clears the scalar fields whose bit the JSON did
     * not set. If the JSON has no "_xFieldBitmask_", the mask keeps its previous value, so the
     * outcome depends on what the node held before. Any failure, runtime or not, is wrapped in a
     * new RuntimeException.
     */
    @Override
    public final MessageWithFieldRefs deserializeFromJson(String json) {
        try{
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            desyncFieldBitmask();
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Marks this node read-only first, then the single child, then every non-null child in the
     * array, so a whole tree can be locked with a single call on its root.
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        // getChildField may decode the child here, so that a child present only in the proto is
        // locked as well.
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            com.prilavia.adm.test.unit.deprecation.proto.Child2 v = _childArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }
    private final static int EnumField_FIELDID = 1;
    @Deprecated public final static int getEnumFieldFieldId() {
        return EnumField_FIELDID;
    }
    /**
     * Converts through the Java enum's numeric val into the proto enum with valueOf; null clears
     * the field instead of storing anything. On a read-only node it throws IllegalStateException
     * before the builder is touched, so the mutable state is not created.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "enumField") public final void setEnumField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setEnumField(DeprecationTestModel.Enumeration.valueOf(val.val));
        } else {
            builder().clearEnumField();
        }
    }
    /**
     * Fluent form for chained building; it behaves exactly like setEnumField and returns this.
     */
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs enumField(Enumeration val) {
        setEnumField(val);        
        return this;
    }
    /**
     * Returns null when the field is unset; otherwise maps the proto constant back by its number
     * with Enumeration.fromValue. Because Jackson omits null here, an unset enum is simply absent
     * from the JSON output.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "enumField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) public final Enumeration getEnumField() {
        DeprecationTestModel.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }
    /**
     * Unlike getEnumField, this tells unset apart from null by throwing ERogFieldNotSetException.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();

    }
    /**
     * Returns the caller's default only when the field is absent; a set value always wins.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }
    /**
     * Goes through builder(), so clearing a field that is already unset still leaves the node
     * dirty.
     */
    @Override
    @Deprecated public final void clearEnumField() {
        builder().clearEnumField();
    }
    /**
     * Presence is read from the proto, not from a cached value.
     */
    @Override
    @Deprecated public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }
    private final static int IntEnumField_FIELDID = 3;
    @Deprecated public final static int getIntEnumFieldFieldId() {
        return IntEnumField_FIELDID;
    }
    /**
     * Same conversion as the plain enum setter, using the proto IntEnumeration's valueOf on the
     * numeric val.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "intEnumField") public final void setIntEnumField(IntEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setIntEnumField(DeprecationTestModel.IntEnumeration.valueOf(val.val));
        } else {
            builder().clearIntEnumField();
        }
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs intEnumField(IntEnumeration val) {
        setIntEnumField(val);        
        return this;
    }
    /**
     * Maps back with IntEnumeration.fromValue on the proto number and returns null when the field
     * is unset.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "intEnumField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) public final IntEnumeration getIntEnumField() {
        DeprecationTestModel.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
        return val == null ? null : IntEnumeration.fromValue(val.getNumber());
    }
    /**
     * Throws ERogFieldNotSetException rather than returning null for a missing value.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();

    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }
    /**
     * Clearing goes through the builder, so the node becomes dirty even when nothing was set.
     */
    @Override
    @Deprecated public final void clearIntEnumField() {
        builder().clearIntEnumField();
    }
    @Override
    @Deprecated public final boolean hasIntEnumField() {
        return messageOrBuilder().hasIntEnumField();
    }
    private final static int CharEnumField_FIELDID = 5;
    @Deprecated public final static int getCharEnumFieldFieldId() {
        return CharEnumField_FIELDID;
    }
    /**
     * Stores the char-backed enum by its numeric val; null clears the field, and a read-only node
     * rejects the call.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "charEnumField") public final void setCharEnumField(CharEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setCharEnumField(DeprecationTestModel.CharEnumeration.valueOf(val.val));
        } else {
            builder().clearCharEnumField();
        }
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs charEnumField(CharEnumeration val) {
        setCharEnumField(val);        
        return this;
    }
    /**
     * Null when unset; otherwise the constant is rebuilt from the proto number through
     * CharEnumeration.fromValue.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "charEnumField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) public final CharEnumeration getCharEnumField() {
        DeprecationTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();

    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }
    @Override
    @Deprecated public final void clearCharEnumField() {
        builder().clearCharEnumField();
    }
    @Override
    @Deprecated public final boolean hasCharEnumField() {
        return messageOrBuilder().hasCharEnumField();
    }
    private final static int StringEnumField_FIELDID = 7;
    @Deprecated public final static int getStringEnumFieldFieldId() {
        return StringEnumField_FIELDID;
    }
    /**
     * Stores the string-backed enum through its numeric val, not through any string it carries.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "stringEnumField") public final void setStringEnumField(StringEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setStringEnumField(DeprecationTestModel.StringEnumeration.valueOf(val.val));
        } else {
            builder().clearStringEnumField();
        }
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs stringEnumField(StringEnumeration val) {
        setStringEnumField(val);        
        return this;
    }
    /**
     * Null when unset; otherwise StringEnumeration.fromValue on the proto number.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "stringEnumField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) public final StringEnumeration getStringEnumField() {
        DeprecationTestModel.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
        return val == null ? null : StringEnumeration.fromValue(val.getNumber());
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringEnumField();

    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }
    @Override
    @Deprecated public final void clearStringEnumField() {
        builder().clearStringEnumField();
    }
    @Override
    @Deprecated public final boolean hasStringEnumField() {
        return messageOrBuilder().hasStringEnumField();
    }
    private final static int BooleanField_FIELDID = 9;
    @Deprecated public final static int getBooleanFieldFieldId() {
        return BooleanField_FIELDID;
    }
    /**
     * A primitive cannot be null, so there is no clear branch: a field set to false and an unset
     * field differ only through hasBooleanField.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "booleanField") public final void setBooleanField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setBooleanField(val);
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs booleanField(boolean val) {
        setBooleanField(val);        
        return this;
    }
    /**
     * Returns false when the field is unset. JsonInclude ALWAYS writes the field even then, which
     * is why the JSON path needs the field bitmask to keep unset apart from false.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "booleanField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final boolean getBooleanField() {
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }
    /**
     * Throws when unset, so a stored false can be told apart from a missing value.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();

    }
    /**
     * Returns the default only when the field is absent; a stored false is returned as false.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }
    @Override
    @Deprecated public final void clearBooleanField() {
        builder().clearBooleanField();
    }
    @Override
    @Deprecated public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }
    private final static int ByteField_FIELDID = 11;
    @Deprecated public final static int getByteFieldFieldId() {
        return ByteField_FIELDID;
    }
    /**
     * Stores any byte from -128 to 127; there is no clear branch, and clearByteField removes the
     * field instead.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "byteField") public final void setByteField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setByteField(val);
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs byteField(byte val) {
        setByteField(val);        
        return this;
    }
    /**
     * Narrows the stored value back to byte with a cast; an unset field reads 0.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "byteField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final byte getByteField() {
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final byte getByteFieldOrThrow() {
        if (!hasByteField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();

    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }
    @Override
    @Deprecated public final void clearByteField() {
        builder().clearByteField();
    }
    @Override
    @Deprecated public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }
    private final static int CharField_FIELDID = 29;
    @Deprecated public final static int getCharFieldFieldId() {
        return CharField_FIELDID;
    }
    /**
     * Stores the char value; to remove it, use clearCharField.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "charField") public final void setCharField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setCharField(val);
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs charField(char val) {
        setCharField(val);        
        return this;
    }
    /**
     * Casts the stored value back to char; an unset field reads as char 0.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "charField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final char getCharField() {
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : (char)0;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final char getCharFieldOrThrow() {
        if (!hasCharField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();

    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }
    @Override
    @Deprecated public final void clearCharField() {
        builder().clearCharField();
    }
    @Override
    @Deprecated public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }
    private final static int ShortField_FIELDID = 13;
    @Deprecated public final static int getShortFieldFieldId() {
        return ShortField_FIELDID;
    }
    /**
     * Stores the short value; a read-only node rejects the call with IllegalStateException.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "shortField") public final void setShortField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setShortField(val);
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs shortField(short val) {
        setShortField(val);        
        return this;
    }
    /**
     * Narrows the stored value to short; an unset field reads 0.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "shortField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final short getShortField() {
        return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short)0;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final short getShortFieldOrThrow() {
        if (!hasShortField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();

    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }
    @Override
    @Deprecated public final void clearShortField() {
        builder().clearShortField();
    }
    @Override
    @Deprecated public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }
    private final static int IntField_FIELDID = 15;
    @Deprecated public final static int getIntFieldFieldId() {
        return IntField_FIELDID;
    }
    /**
     * Stores the int value; 0 is stored as a real value and then reports as present through
     * hasIntField.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "intField") public final void setIntField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setIntField(val);
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs intField(int val) {
        setIntField(val);        
        return this;
    }
    /**
     * Returns 0 when unset; use hasIntField or getIntFieldOrThrow to tell a stored 0 from an
     * absent field.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "intField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final int getIntField() {
        return messageOrBuilder().hasIntField() ? (int)messageOrBuilder().getIntField() : (int)0;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();

    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }
    @Override
    @Deprecated public final void clearIntField() {
        builder().clearIntField();
    }
    @Override
    @Deprecated public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }
    private final static int LongField_FIELDID = 17;
    @Deprecated public final static int getLongFieldFieldId() {
        return LongField_FIELDID;
    }
    /**
     * Stores the long value unchanged.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "longField") public final void setLongField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setLongField(val);
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs longField(long val) {
        setLongField(val);        
        return this;
    }
    /**
     * Returns 0L when unset.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "longField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final long getLongField() {
        return messageOrBuilder().hasLongField() ? (long)messageOrBuilder().getLongField() : (long)0L;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final long getLongFieldOrThrow() {
        if (!hasLongField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();

    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }
    @Override
    @Deprecated public final void clearLongField() {
        builder().clearLongField();
    }
    @Override
    @Deprecated public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }
    private final static int FloatField_FIELDID = 19;
    @Deprecated public final static int getFloatFieldFieldId() {
        return FloatField_FIELDID;
    }
    /**
     * Stores the float value; NaN and infinities are passed to the builder as they are.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "floatField") public final void setFloatField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setFloatField(val);
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs floatField(float val) {
        setFloatField(val);        
        return this;
    }
    /**
     * Returns 0.0f when unset.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "floatField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final float getFloatField() {
        return messageOrBuilder().hasFloatField() ? (float)messageOrBuilder().getFloatField() : (float)0.0f;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();

    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }
    @Override
    @Deprecated public final void clearFloatField() {
        builder().clearFloatField();
    }
    @Override
    @Deprecated public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }
    private final static int DoubleField_FIELDID = 21;
    @Deprecated public final static int getDoubleFieldFieldId() {
        return DoubleField_FIELDID;
    }
    /**
     * Stores the double value as given.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "doubleField") public final void setDoubleField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setDoubleField(val);
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs doubleField(double val) {
        setDoubleField(val);        
        return this;
    }
    /**
     * Returns 0.0 when unset.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "doubleField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final double getDoubleField() {
        return messageOrBuilder().hasDoubleField() ? (double)messageOrBuilder().getDoubleField() : (double)0.0;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();

    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }
    @Override
    @Deprecated public final void clearDoubleField() {
        builder().clearDoubleField();
    }
    @Override
    @Deprecated public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }
    private final static int DateField_FIELDID = 32708;
    @Deprecated public final static int getDateFieldFieldId() {
        return DateField_FIELDID;
    }
    /**
     * A Date is stored as epoch milliseconds from getTime, so new Date(0) stores 0; null clears
     * the field.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "dateField") public final void setDateField(java.util.Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs dateField(java.util.Date val) {
        setDateField(val);        
        return this;
    }
    /**
     * Builds a new Date from the stored millis on every call, so changing the returned Date does
     * not change the node.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "dateField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) public final java.util.Date getDateField() {
        return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null;
    }
    /**
     * In the timestamp form, a negative value means unset: a call with -5 clears the field, while
     * 0 stores the epoch.
     */
    @Override
    @Deprecated public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val >= 0) {
            builder().setDateField(val);
        } else {
            builder().clearDateField();
        }
    }
    /**
     * Returns -1 when unset, which mirrors the setter's rule, so a stored 0 is still told apart
     * from a missing date.
     */
    @Override
    @Deprecated public final long getDateFieldAsTimestamp() {
        return (long)(messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L);
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final java.util.Date getDateFieldOrThrow() {
        if (!hasDateField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();

    }
    /**
     * Throws when unset, rather than returning the -1 that the plain timestamp getter uses.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();

    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final java.util.Date getDateField(java.util.Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }
    /**
     * The default is used only when the field is absent; a stored negative value is never produced
     * by the setters.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }
    @Override
    @Deprecated public final void clearDateField() {
        builder().clearDateField();
    }
    @Override
    @Deprecated public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }
    private final static int CurrencyField_FIELDID = 31;
    @Deprecated public final static int getCurrencyFieldFieldId() {
        return CurrencyField_FIELDID;
    }
    /**
     * Stored as the ISO 4217 code string from getCurrencyCode; null clears the field.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "currencyField") public final void setCurrencyField(java.util.Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs currencyField(java.util.Currency val) {
        setCurrencyField(val);        
        return this;
    }
    /**
     * Rebuilds the value with Currency.getInstance on the stored code; that call throws
     * IllegalArgumentException if the code is not a known currency.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "currencyField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) public final java.util.Currency getCurrencyField() {
        return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance((String)messageOrBuilder().getCurrencyField()) : null;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final java.util.Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();

    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }
    @Override
    @Deprecated public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }
    @Override
    @Deprecated public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }
    private final static int EnumArrayField_FIELDID = 2;
    @Deprecated public final static int getEnumArrayFieldFieldId() {
        return EnumArrayField_FIELDID;
    }
    /**
     * Keeps the caller's array as the cache and rebuilds the repeated proto field from it. Null
     * elements are skipped in the proto list but stay in the cached array, so [A, null, B] caches
     * three entries while the proto holds two. A null argument leaves both the cache and the proto
     * list empty.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "enumArrayField") public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _enumArrayField = val;
        builder().clearEnumArrayField();
        if (val != null) {       
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }
    /**
     * toFirst rewinds before reading, and an empty iterator sets a new zero-length array. An
     * XArrayIterator whose window covers its whole backing array hands over that array itself;
     * otherwise the window is copied, so a backing array of 10 with offset 2 and length 3 yields
     * elements 2, 3 and 4. Other iterators are walked twice, once to count and once to fill, and
     * are rewound at the end.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val) {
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
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<Enumeration> arrayIterator = (com.prilavia.lang.XArrayIterator)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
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
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }
    /**
     * Decodes any list loaded from the proto first, then grows it by one through a full copy and
     * resets the whole field. Appending n elements one at a time therefore costs quadratic
     * copying. For example, cache [A, B] becomes [A, B, val].
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void addEnumArrayField(Enumeration val) {
        Enumeration[] vArray;
        if (getEnumArrayField() == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);        
        return this;
    }
    /**
     * The list form keeps no cache; it nulls the cache so that the next getter decodes from the
     * proto, and that decoding drops any null entries the loop skipped.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setEnumArrayFieldList(java.util.List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _enumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
                }
            }
        }
    }
    /**
     * Decodes the proto list only when there is no cache. It returns null, not an empty array,
     * when the list is empty. After setEnumArrayField the array returned is the caller's own
     * object, so writes to it change what getters return but not the proto.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "enumArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final Enumeration[] getEnumArrayField() {
        if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _enumArrayField;
    }
    /**
     * Never returns null; an empty field yields the shared Enumeration.EMPTY_ARRAY, which callers
     * must not write into.
     */
    @Override
    @Deprecated public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    /**
     * Builds a new list on each call, so changes to the list do not reach the node.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        com.prilavia.lang.XIndexedList<Enumeration> list = null;
        if (_enumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(_enumArrayField.length);
            for (int i = 0; i < _enumArrayField.length; i++) {
                list.add(_enumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<Enumeration>(0);
        }
        return list;
    }
    /**
     * Iterates over the result of getEnumArrayFieldEmptyIfNull, so an unset field gives an empty
     * iterator instead of null.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }
    /**
     * Clears both the proto list and the cache, so neither can serve stale entries.
     */
    @Override
    @Deprecated public final void clearEnumArrayField() {
        builder().clearEnumArrayField();
        _enumArrayField = null;
    }
    private final static int IntEnumArrayField_FIELDID = 4;
    @Deprecated public final static int getIntEnumArrayFieldFieldId() {
        return IntEnumArrayField_FIELDID;
    }
    /**
     * Same caching rule as the plain enum array: the caller's array is kept and its non-null
     * entries are converted into the proto list.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "intEnumArrayField") public final void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _intEnumArrayField = val;
        builder().clearIntEnumArrayField();
        if (val != null) {       
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(val[i].val));
                }
            }
        }
    }
    /**
     * Same iterator handling as setEnumArrayFieldFrom: it reuses or windows an XArrayIterator and
     * counts then fills any other iterator, rewinding it afterward.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> val) {
        if (val == null) {
            setIntEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }
        IntEnumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<IntEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new IntEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new IntEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntEnumArrayField(vArray);
    }
    /**
     * Full copy plus reset on every add; getIntEnumArrayField is called first so that entries held
     * only in the proto are kept.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void addIntEnumArrayField(IntEnumeration val) {
        IntEnumeration[] vArray;
        if (getIntEnumArrayField() == null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new IntEnumeration[_intEnumArrayField.length + 1];
            System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);        
        return this;
    }
    /**
     * Nulls the cache, so the next read decodes from the proto list without the skipped nulls.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setIntEnumArrayFieldList(java.util.List<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _intEnumArrayField = null;
        builder().clearIntEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                IntEnumeration v = val.get(i);
                if (v != null) {
                    builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(v.val));
                }
            }
        }
    }
    /**
     * Lazily decodes with IntEnumeration.fromValue and returns null for an empty list.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "intEnumArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final IntEnumeration[] getIntEnumArrayField() {
        if (_intEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
            _intEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
            int i = 0;
            for (DeprecationTestModel.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
                _intEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
            }
        }
        return _intEnumArrayField;
    }
    @Override
    @Deprecated public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }
    /**
     * Returns a fresh copy as an XIndexedList, empty rather than null when the field is unset.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();
        com.prilavia.lang.XIndexedList<IntEnumeration> list = null;
        if (_intEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<IntEnumeration>(_intEnumArrayField.length);
            for (int i = 0; i < _intEnumArrayField.length; i++) {
                list.add(_intEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<IntEnumeration>(0);
        }
        return list;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }
    @Override
    @Deprecated public final void clearIntEnumArrayField() {
        builder().clearIntEnumArrayField();
        _intEnumArrayField = null;
    }
    private final static int CharEnumArrayField_FIELDID = 6;
    @Deprecated public final static int getCharEnumArrayFieldFieldId() {
        return CharEnumArrayField_FIELDID;
    }
    /**
     * Keeps the caller's array and writes each non-null char-backed constant to the proto list by
     * its val.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "charEnumArrayField") public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _charEnumArrayField = val;
        builder().clearCharEnumArrayField();
        if (val != null) {       
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(val[i].val));
                }
            }
        }
    }
    /**
     * Iterator form; see setEnumArrayFieldFrom for the reuse, windowing and rewind rules, which
     * apply here unchanged.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> val) {
        if (val == null) {
            setCharEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }
        CharEnumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<CharEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new CharEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }
    /**
     * Extends a copy of the decoded array by one element and then resets the whole field.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void addCharEnumArrayField(CharEnumeration val) {
        CharEnumeration[] vArray;
        if (getCharEnumArrayField() == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[_charEnumArrayField.length + 1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);        
        return this;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setCharEnumArrayFieldList(java.util.List<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _charEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                CharEnumeration v = val.get(i);
                if (v != null) {
                    builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }
    /**
     * Decodes with CharEnumeration.fromValue on first read, and returns null when the proto list
     * is empty.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "charEnumArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final CharEnumeration[] getCharEnumArrayField() {
        if (_charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            _charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for (DeprecationTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
                _charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _charEnumArrayField;
    }
    @Override
    @Deprecated public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        com.prilavia.lang.XIndexedList<CharEnumeration> list = null;
        if (_charEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<CharEnumeration>(_charEnumArrayField.length);
            for (int i = 0; i < _charEnumArrayField.length; i++) {
                list.add(_charEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<CharEnumeration>(0);
        }
        return list;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }
    @Override
    @Deprecated public final void clearCharEnumArrayField() {
        builder().clearCharEnumArrayField();
        _charEnumArrayField = null;
    }
    private final static int StringEnumArrayField_FIELDID = 8;
    @Deprecated public final static int getStringEnumArrayFieldFieldId() {
        return StringEnumArrayField_FIELDID;
    }
    /**
     * Keeps the caller's array; proto entries are built through valueOf on each non-null element's
     * val.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "stringEnumArrayField") public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _stringEnumArrayField = val;
        builder().clearStringEnumArrayField();
        if (val != null) {       
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(val[i].val));
                }
            }
        }
    }
    /**
     * Iterator form following the same reuse, windowing and rewind rules as the other enum array
     * setters.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> val) {
        if (val == null) {
            setStringEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }
        StringEnumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<StringEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new StringEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new StringEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }
    /**
     * Same copy-and-reset growth as the other enum arrays.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void addStringEnumArrayField(StringEnumeration val) {
        StringEnumeration[] vArray;
        if (getStringEnumArrayField() == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
            System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);        
        return this;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setStringEnumArrayFieldList(java.util.List<StringEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _stringEnumArrayField = null;
        builder().clearStringEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                StringEnumeration v = val.get(i);
                if (v != null) {
                    builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(v.val));
                }
            }
        }
    }
    /**
     * Lazily decodes with StringEnumeration.fromValue; an empty proto list yields null.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "stringEnumArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final StringEnumeration[] getStringEnumArrayField() {
        if (_stringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
            _stringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
            int i = 0;
            for (DeprecationTestModel.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
                _stringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
            }
        }
        return _stringEnumArrayField;
    }
    @Override
    @Deprecated public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        com.prilavia.lang.XIndexedList<StringEnumeration> list = null;
        if (_stringEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
            for (int i = 0; i < _stringEnumArrayField.length; i++) {
                list.add(_stringEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<StringEnumeration>(0);
        }
        return list;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }
    @Override
    @Deprecated public final void clearStringEnumArrayField() {
        builder().clearStringEnumArrayField();
        _stringEnumArrayField = null;
    }
    private final static int BooleanArrayField_FIELDID = 10;
    @Deprecated public final static int getBooleanArrayFieldFieldId() {
        return BooleanArrayField_FIELDID;
    }
    /**
     * Keeps the caller's array as the cache and boxes each element into the proto list; a null
     * argument leaves the list empty.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "booleanArrayField") public final void setBooleanArrayField(boolean[] val) {
        _booleanArrayField = val;
        builder().clearBooleanArrayField();
        if (val != null) {
            for (boolean v : val) {
                builder().addBooleanArrayField(Boolean.valueOf(v));
            }
        }
    }
    /**
     * An XBooleanArrayIterator that covers its whole backing array hands that array to the setter;
     * a partial window is copied first. Any other iterator streams straight into the builder with
     * the cache nulled, so no intermediate array is built. The iterator is rewound afterward in
     * both branches.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val) {
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
            com.prilavia.lang.XBooleanArrayIterator arrayIterator = (com.prilavia.lang.XBooleanArrayIterator)val;
            boolean[] vArray;
            if (arrayIterator.array().length == arrayIterator.length()) {
                vArray = arrayIterator.array();
            } else {
                vArray = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        } else {
            _booleanArrayField = null;
            builder().clearBooleanArrayField();
            while (val.hasNext()) {
                builder().addBooleanArrayField(Boolean.valueOf(val.next()));
            }
            val.toFirst();
        }
    }
    /**
     * Appends straight to the proto list and drops the cache, so each add costs one append rather
     * than the full copy that the enum arrays need.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void addBooleanArrayField(boolean v) {
        _booleanArrayField = null;
        builder().addBooleanArrayField(Boolean.valueOf(v));
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);        
        return this;
    }
    /**
     * Unboxes the proto list into a new boolean array on first read; an empty list yields null.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "booleanArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final boolean[] getBooleanArrayField() {
        if (_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _booleanArrayField[i++] = val;
            }
        }
        return _booleanArrayField;
    }
    /**
     * Never null; an empty field yields the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY.
     */
    @Override
    @Deprecated public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
        return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }
    @Override
    @Deprecated public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _booleanArrayField = null;
    }
    private final static int ByteArrayField_FIELDID = 12;
    @Deprecated public final static int getByteArrayFieldFieldId() {
        return ByteArrayField_FIELDID;
    }
    /**
     * Each byte is widened into an Integer with its sign kept, so -1 is stored as -1 and 127 as
     * 127.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "byteArrayField") public final void setByteArrayField(byte[] val) {
        _byteArrayField = val;
        builder().clearByteArrayField();
        if (val != null) {
            for (byte v : val) {
                builder().addByteArrayField(Integer.valueOf(v));
            }
        }
    }
    /**
     * Same three-way handling as the boolean form: whole array reused, window copied, or values
     * streamed into the builder.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val) {
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XByteArrayIterator) {
            com.prilavia.lang.XByteArrayIterator arrayIterator = (com.prilavia.lang.XByteArrayIterator)val;
            byte[] vArray;
            if (arrayIterator.array().length == arrayIterator.length()) {
                vArray = arrayIterator.array();
            } else {
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            _byteArrayField = null;
            builder().clearByteArrayField();
            while (val.hasNext()) {
                builder().addByteArrayField(Integer.valueOf(val.next()));
            }
            val.toFirst();
        }
    }
    /**
     * Appends one widened byte to the proto list and drops the cache.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void addByteArrayField(byte v) {
        _byteArrayField = null;
        builder().addByteArrayField(Integer.valueOf(v));
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs byteArrayField(byte[] val) {
        setByteArrayField(val);        
        return this;
    }
    /**
     * Narrows each stored Integer with byteValue, so the stored -1 comes back as byte -1.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "byteArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final byte[] getByteArrayField() {
        if (_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            _byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getByteArrayFieldList()) {
                _byteArrayField[i++] = val.byteValue();
            }
        }
        return _byteArrayField;
    }
    @Override
    @Deprecated public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
        return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }
    @Override
    @Deprecated public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _byteArrayField = null;
    }
    private final static int CharArrayField_FIELDID = 30;
    @Deprecated public final static int getCharArrayFieldFieldId() {
        return CharArrayField_FIELDID;
    }
    /**
     * Each char is stored as its int code, so 'A' is stored as 65 and 0xFFFF as 65535.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "charArrayField") public final void setCharArrayField(char[] val) {
        _charArrayField = val;
        builder().clearCharArrayField();
        if (val != null) {
            for (char v : val) {
                builder().addCharArrayField(Integer.valueOf((int)v));
            }
        }
    }
    /**
     * Iterator form; chars are widened to int codes one by one when the iterator is not
     * array-backed.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) {
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XCharArrayIterator) {
            com.prilavia.lang.XCharArrayIterator arrayIterator = (com.prilavia.lang.XCharArrayIterator)val;
            char[] vArray;
            if (arrayIterator.array().length == arrayIterator.length()) {
                vArray = arrayIterator.array();
            } else {
                vArray = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            _charArrayField = null;
            builder().clearCharArrayField();
            while (val.hasNext()) {
                builder().addCharArrayField(Integer.valueOf((int)val.next()));
            }
            val.toFirst();
        }
    }
    /**
     * Appends one char code to the proto list and drops the cache.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void addCharArrayField(char v) {
        _charArrayField = null;
        builder().addCharArrayField(Integer.valueOf((int)v));
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs charArrayField(char[] val) {
        setCharArrayField(val);        
        return this;
    }
    /**
     * Converts back through shortValue and then a char cast, which keeps the low 16 bits: the
     * stored 65535 becomes short -1, and the cast turns that back into 0xFFFF.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "charArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final char[] getCharArrayField() {
        if (_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            _charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getCharArrayFieldList()) {
                _charArrayField[i++] = (char)val.shortValue();
            }
        }
        return _charArrayField;
    }
    @Override
    @Deprecated public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
        return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }
    @Override
    @Deprecated public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _charArrayField = null;
    }
    private final static int ShortArrayField_FIELDID = 14;
    @Deprecated public final static int getShortArrayFieldFieldId() {
        return ShortArrayField_FIELDID;
    }
    /**
     * Each short is widened to an Integer with its sign kept, so -2 is stored as -2.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "shortArrayField") public final void setShortArrayField(short[] val) {
        _shortArrayField = val;
        builder().clearShortArrayField();
        if (val != null) {
            for (short v : val) {
                builder().addShortArrayField(Integer.valueOf((int)v));
            }
        }
    }
    /**
     * Iterator form with the same reuse, window copy or streaming branches as the other primitive
     * arrays.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val) {
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XShortArrayIterator) {
            com.prilavia.lang.XShortArrayIterator arrayIterator = (com.prilavia.lang.XShortArrayIterator)val;
            short[] vArray;
            if (arrayIterator.array().length == arrayIterator.length()) {
                vArray = arrayIterator.array();
            } else {
                vArray = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            _shortArrayField = null;
            builder().clearShortArrayField();
            while (val.hasNext()) {
                builder().addShortArrayField(Integer.valueOf((int)val.next()));
            }
            val.toFirst();
        }
    }
    /**
     * Appends one widened short and drops the cache.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void addShortArrayField(short v) {
        _shortArrayField = null;
        builder().addShortArrayField(Integer.valueOf((int)v));
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs shortArrayField(short[] val) {
        setShortArrayField(val);        
        return this;
    }
    /**
     * Narrows each stored Integer with shortValue; an empty proto list yields null.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "shortArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final short[] getShortArrayField() {
        if (_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
                _shortArrayField[i++] = val.shortValue();
            }
        }
        return _shortArrayField;
    }
    @Override
    @Deprecated public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
        return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }
    @Override
    @Deprecated public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _shortArrayField = null;
    }
    private final static int IntArrayField_FIELDID = 16;
    @Deprecated public final static int getIntArrayFieldFieldId() {
        return IntArrayField_FIELDID;
    }
    /**
     * Keeps the caller's array and boxes each int into the proto list.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "intArrayField") public final void setIntArrayField(int[] val) {
        _intArrayField = val;
        builder().clearIntArrayField();
        if (val != null) {
            for (int v : val) {
                builder().addIntArrayField(Integer.valueOf(v));
            }
        }
    }
    /**
     * Iterator form; array-backed iterators are reused or windowed, and all others are streamed
     * into the builder.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val) {
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XIntArrayIterator) {
            com.prilavia.lang.XIntArrayIterator arrayIterator = (com.prilavia.lang.XIntArrayIterator)val;
            int[] vArray;
            if (arrayIterator.array().length == arrayIterator.length()) {
                vArray = arrayIterator.array();
            } else {
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        } else {
            _intArrayField = null;
            builder().clearIntArrayField();
            while (val.hasNext()) {
                builder().addIntArrayField(Integer.valueOf(val.next()));
            }
            val.toFirst();
        }
    }
    /**
     * Appends one int to the proto list and drops the cache.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void addIntArrayField(int v) {
        _intArrayField = null;
        builder().addIntArrayField(Integer.valueOf(v));
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs intArrayField(int[] val) {
        setIntArrayField(val);        
        return this;
    }
    /**
     * Unboxes the proto list into a new int array on first read.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "intArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final int[] getIntArrayField() {
        if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
                _intArrayField[i++] = val;
            }
        }
        return _intArrayField;
    }
    @Override
    @Deprecated public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }
    @Override
    @Deprecated public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _intArrayField = null;
    }
    private final static int LongArrayField_FIELDID = 18;
    @Deprecated public final static int getLongArrayFieldFieldId() {
        return LongArrayField_FIELDID;
    }
    /**
     * Keeps the caller's array and boxes each long into the proto list.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "longArrayField") public final void setLongArrayField(long[] val) {
        _longArrayField = val;
        builder().clearLongArrayField();
        if (val != null) {
            for (long v : val) {
                builder().addLongArrayField(Long.valueOf(v));
            }
        }
    }
    /**
     * Iterator form with the same three branches as the other primitive array setters.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) {
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XLongArrayIterator) {
            com.prilavia.lang.XLongArrayIterator arrayIterator = (com.prilavia.lang.XLongArrayIterator)val;
            long[] vArray;
            if (arrayIterator.array().length == arrayIterator.length()) {
                vArray = arrayIterator.array();
            } else {
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            _longArrayField = null;
            builder().clearLongArrayField();
            while (val.hasNext()) {
                builder().addLongArrayField(Long.valueOf(val.next()));
            }
            val.toFirst();
        }
    }
    /**
     * Appends one long and drops the cache.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void addLongArrayField(long v) {
        _longArrayField = null;
        builder().addLongArrayField(Long.valueOf(v));
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs longArrayField(long[] val) {
        setLongArrayField(val);        
        return this;
    }
    /**
     * Unboxes the stored Longs into a new long array on first read.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "longArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final long[] getLongArrayField() {
        if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (Long val : messageOrBuilder().getLongArrayFieldList()) {
                _longArrayField[i++] = val;
            }
        }
        return _longArrayField;
    }
    @Override
    @Deprecated public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }
    @Override
    @Deprecated public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _longArrayField = null;
    }
    private final static int FloatArrayField_FIELDID = 20;
    @Deprecated public final static int getFloatArrayFieldFieldId() {
        return FloatArrayField_FIELDID;
    }
    /**
     * Keeps the caller's array and boxes each float into the proto list.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "floatArrayField") public final void setFloatArrayField(float[] val) {
        _floatArrayField = val;
        builder().clearFloatArrayField();
        if (val != null) {
            for (float v : val) {
                builder().addFloatArrayField(Float.valueOf(v));
            }
        }
    }
    /**
     * Iterator form; a partial XFloatArrayIterator window is copied before it is stored.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) {
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
            com.prilavia.lang.XFloatArrayIterator arrayIterator = (com.prilavia.lang.XFloatArrayIterator)val;
            float[] vArray;
            if (arrayIterator.array().length == arrayIterator.length()) {
                vArray = arrayIterator.array();
            } else {
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            _floatArrayField = null;
            builder().clearFloatArrayField();
            while (val.hasNext()) {
                builder().addFloatArrayField(Float.valueOf(val.next()));
            }
            val.toFirst();
        }
    }
    /**
     * Appends one float and drops the cache.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void addFloatArrayField(float v) {
        _floatArrayField = null;
        builder().addFloatArrayField(Float.valueOf(v));
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs floatArrayField(float[] val) {
        setFloatArrayField(val);        
        return this;
    }
    /**
     * Unboxes the stored Floats on first read; an empty list yields null.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "floatArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final float[] getFloatArrayField() {
        if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
                _floatArrayField[i++] = val;
            }
        }
        return _floatArrayField;
    }
    @Override
    @Deprecated public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }
    @Override
    @Deprecated public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _floatArrayField = null;
    }
    private final static int DoubleArrayField_FIELDID = 22;
    @Deprecated public final static int getDoubleArrayFieldFieldId() {
        return DoubleArrayField_FIELDID;
    }
    /**
     * Keeps the caller's array and boxes each double into the proto list.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "doubleArrayField") public final void setDoubleArrayField(double[] val) {
        _doubleArrayField = val;
        builder().clearDoubleArrayField();
        if (val != null) {
            for (double v : val) {
                builder().addDoubleArrayField(Double.valueOf(v));
            }
        }
    }
    /**
     * Iterator form with the same reuse, copy or stream branches as the other primitive arrays.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
            com.prilavia.lang.XDoubleArrayIterator arrayIterator = (com.prilavia.lang.XDoubleArrayIterator)val;
            double[] vArray;
            if (arrayIterator.array().length == arrayIterator.length()) {
                vArray = arrayIterator.array();
            } else {
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            _doubleArrayField = null;
            builder().clearDoubleArrayField();
            while (val.hasNext()) {
                builder().addDoubleArrayField(Double.valueOf(val.next()));
            }
            val.toFirst();
        }
    }
    /**
     * Appends one double and drops the cache.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void addDoubleArrayField(double v) {
        _doubleArrayField = null;
        builder().addDoubleArrayField(Double.valueOf(v));
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs doubleArrayField(double[] val) {
        setDoubleArrayField(val);        
        return this;
    }
    /**
     * Unboxes the stored Doubles into a new array on first read.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "doubleArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final double[] getDoubleArrayField() {
        if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                _doubleArrayField[i++] = val;
            }
        }
        return _doubleArrayField;
    }
    @Override
    @Deprecated public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }
    @Override
    @Deprecated public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _doubleArrayField = null;
    }
    private final static int StringField_FIELDID = 23;
    @Deprecated public final static int getStringFieldFieldId() {
        return StringField_FIELDID;
    }
    /**
     * null clears the field rather than storing an empty string.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "stringField") public final void setStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs stringField(String val) {
        setStringField(val);        
        return this;
    }
    /**
     * Takes an XString, whose value is copied out through setStringFieldFrom; a null XString
     * clears the field.
     */
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs stringField(com.prilavia.lang.XString val) {
        setStringFieldFrom(val);        
        return this;
    }
    /**
     * Returns null when unset; Jackson leaves it out in that case.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "stringField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) public final String getStringField() {
        return messageOrBuilder().hasStringField() ? (String)messageOrBuilder().getStringField() : null;
    }
    /**
     * An uninitialised XString clears the field. A mutable one is rejected with
     * IllegalArgumentException, so only immutable values are accepted and their String is stored.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void lendStringField(com.prilavia.lang.XString val) {
        if (!val.isInitialized())  {
            setStringField((String)null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        setStringField(val.getValue());
    }
    /**
     * Stores the decimal text of the number, so 42 becomes "42" and -7 becomes "-7".
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }
    /**
     * Returns null when unset; otherwise it asks the factory for a new XString built from the
     * stored value.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        String val = getStringField();
        if (val != null) {
            return factory.create(val, false);                       
        } else {
            return null;
        }
    }
    /**
     * A null XString clears the field; otherwise its current String value is stored.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setStringFieldFrom(com.prilavia.lang.XString val) {
        setStringField(val != null ? val.getValue() : null);
    }
    /**
     * Copies the value into the caller's XString, setting it to null when the field is unset.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void getStringFieldTo(com.prilavia.lang.XString val) {
        val.setValue(getStringField());
    }
    /**
     * Creates a new XString from the current value on every call.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XString getStringFieldUnsafe() {
        return com.prilavia.lang.XString.create(getStringField());
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();

    }
    /**
     * Throws when unset, before the factory is used.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);

    }
    /**
     * Throws when unset instead of setting the target to null.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);

    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();

    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }
    /**
     * Returns the caller's default object when unset, without calling the factory.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;            
        }
        return getStringFieldTo(factory);
    }
    /**
     * Copies either the stored value or the default into the caller's XString.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }
    /**
     * Returns the default when unset; otherwise a new XString as in getStringFieldUnsafe.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;        
    }
    @Override
    @Deprecated public final void clearStringField() {
        builder().clearStringField();
    }
    @Override
    @Deprecated public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }
    private final static int StringArrayField_FIELDID = 24;
    @Deprecated public final static int getStringArrayFieldFieldId() {
        return StringArrayField_FIELDID;
    }
    /**
     * Keeps the caller's array and appends each element to the proto list in order.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "stringArrayField") public final void setStringArrayField(String[] val) {
        _stringArrayField = val;
        builder().clearStringArrayField();
        if (val != null) {
            for (String v : val) {
                builder().addStringArrayField(v);
            }
        }
    }
    /**
     * Iterator form with the same array reuse, window copy or streaming branches as the primitive
     * arrays.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val) {
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<String> arrayIterator = (com.prilavia.lang.XArrayIterator)val;
            String[] vArray;
            if (arrayIterator.array().length == arrayIterator.length()) {
                vArray = arrayIterator.array();
            } else {
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            _stringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext()) {
                builder().addStringArrayField(val.next());
            }
            val.toFirst();
        }
    }
    /**
     * Appends one string to the proto list and drops the cache.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void addStringArrayField(String v) {
        _stringArrayField = null;
        builder().addStringArrayField(v);
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs stringArrayField(String[] val) {
        setStringArrayField(val);        
        return this;
    }
    /**
     * Copies the proto list into a new array on first read; an empty list yields null.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "stringArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final String[] getStringArrayField() {
        if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getStringArrayFieldList()) {
                _stringArrayField[i++] = val;
            }
        }
        return _stringArrayField;
    }
    @Override
    @Deprecated public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XIterator<String> getStringArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
    }
    @Override
    @Deprecated public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _stringArrayField = null;
    }
    private final static int DateArrayField_FIELDID = 28;
    @Deprecated public final static int getDateArrayFieldFieldId() {
        return DateArrayField_FIELDID;
    }
    /**
     * Each element is stored as epoch millis from getTime, so every element must be non-null.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "dateArrayField") public final void setDateArrayField(java.util.Date[] val) {
        _dateArrayField = val;
        builder().clearDateArrayField();
        if (val != null) {
            for (java.util.Date v : val) {
                builder().addDateArrayField(v.getTime());
            }
        }
    }
    /**
     * Iterator form; non-array iterators are converted element by element into millis.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val) {
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<java.util.Date> arrayIterator = (com.prilavia.lang.XArrayIterator)val;
            java.util.Date[] vArray;
            if (arrayIterator.array().length == arrayIterator.length()) {
                vArray = arrayIterator.array();
            } else {
                vArray = new java.util.Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            _dateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                builder().addDateArrayField(val.next().getTime());
            }
            val.toFirst();
        }
    }
    /**
     * Appends one date as millis and drops the cache.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void addDateArrayField(java.util.Date v) {
        _dateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs dateArrayField(java.util.Date[] val) {
        setDateArrayField(val);        
        return this;
    }
    /**
     * Builds new Date objects from the stored millis on first read, and caches them until the next
     * change.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "dateArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final java.util.Date[] getDateArrayField() {
        if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _dateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (long val : messageOrBuilder().getDateArrayFieldList()) {
                _dateArrayField[i++] = new java.util.Date(val);
            }
        }
        return _dateArrayField;
    }
    @Override
    @Deprecated public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        java.util.Date[] val = getDateArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XIterator<java.util.Date> getDateArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<java.util.Date>(getDateArrayFieldEmptyIfNull());
    }
    @Override
    @Deprecated public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _dateArrayField = null;
    }
    private final static int CurrencyArrayField_FIELDID = 32;
    @Deprecated public final static int getCurrencyArrayFieldFieldId() {
        return CurrencyArrayField_FIELDID;
    }
    /**
     * Each element is stored as its currency code, so every element must be non-null.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "currencyArrayField") public final void setCurrencyArrayField(java.util.Currency[] val) {
        _currencyArrayField = val;
        builder().clearCurrencyArrayField();
        if (val != null) {
            for (java.util.Currency v : val) {
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }
    /**
     * Iterator form; codes are taken element by element when the iterator is not array-backed.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val) {
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<java.util.Currency> arrayIterator = (com.prilavia.lang.XArrayIterator)val;
            java.util.Currency[] vArray;
            if (arrayIterator.array().length == arrayIterator.length()) {
                vArray = arrayIterator.array();
            } else {
                vArray = new java.util.Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            _currencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                builder().addCurrencyArrayField(val.next().getCurrencyCode());
            }
            val.toFirst();
        }
    }
    /**
     * Appends one currency code and drops the cache.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void addCurrencyArrayField(java.util.Currency v) {
        _currencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs currencyArrayField(java.util.Currency[] val) {
        setCurrencyArrayField(val);        
        return this;
    }
    /**
     * Rebuilds each Currency with Currency.getInstance from the stored code on first read.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "currencyArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final java.util.Currency[] getCurrencyArrayField() {
        if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _currencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                _currencyArrayField[i++] = java.util.Currency.getInstance((String)val);
            }
        }
        return _currencyArrayField;
    }
    @Override
    @Deprecated public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        java.util.Currency[] val = getCurrencyArrayField();
        return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }
    @Override
    @Deprecated public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _currencyArrayField = null;
    }
    private final static int ChildField_FIELDID = 26;
    @Deprecated public final static int getChildFieldFieldId() {
        return ChildField_FIELDID;
    }
    /**
     * Caches the wrapper and stores a snapshot of its message in the builder. Later edits to the
     * child reach this node only when sync runs, and only if the child then reports itself dirty.
     * In JSON the field appears as "child2Field".
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "child2Field") public final void setChildField(com.prilavia.adm.test.unit.deprecation.proto.Child2 val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _childField = val;
        if (val != null) {
            builder().setChildField(val.message());
        } else {
            builder().clearChildField();
        }
    }
    /**
     * Lending is the same as setting: the wrapper is held by reference, not copied.
     */
    @Override
    @Deprecated public final void lendChildField(com.prilavia.adm.test.unit.deprecation.proto.Child2 val) {
        setChildField(val);
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs childField(com.prilavia.adm.test.unit.deprecation.proto.Child2 val) {
        setChildField(val);        
        return this;
    }
    /**
     * Decodes the wrapper from the proto once and returns that same object on later calls, so
     * edits made through it are kept until sync.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "child2Field") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) public final com.prilavia.adm.test.unit.deprecation.proto.Child2 getChildField() {
        if (_childField == null && messageOrBuilder().hasChildField()) {
            _childField = Child2.createFromProtoMessage(messageOrBuilder().getChildField());
        }
        return _childField;
    }
    /**
     * Returns the same cached wrapper as getChildField; nothing is detached.
     */
    @Override
    @Deprecated public final com.prilavia.adm.test.unit.deprecation.proto.Child2 takeChildField() {
        return getChildField();
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.adm.test.unit.deprecation.proto.Child2 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();

    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.adm.test.unit.deprecation.proto.Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();

    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.adm.test.unit.deprecation.proto.Child2 getChildField(com.prilavia.adm.test.unit.deprecation.proto.Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.adm.test.unit.deprecation.proto.Child2 takeChildField(com.prilavia.adm.test.unit.deprecation.proto.Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;        
    }
    /**
     * Drops both the proto child and the cached wrapper.
     */
    @Override
    @Deprecated public final void clearChildField() {
        builder().clearChildField();
        _childField = null;
    }
    @Override
    @Deprecated public final boolean hasChildField() {
        return messageOrBuilder().hasChildField();
    }
    private final static int ChildArrayField_FIELDID = 27;
    @Deprecated public final static int getChildArrayFieldFieldId() {
        return ChildArrayField_FIELDID;
    }
    /**
     * Empties the proto list and keeps the array; the proto is refilled only in sync. Until then
     * the proto holds no children, while getChildArrayField returns this array.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "child2ArrayField") public final void setChildArrayField(com.prilavia.adm.test.unit.deprecation.proto.Child2[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().clearChildArrayField();
        _childArrayField = val;
    }
    /**
     * Iterator form; it reuses or windows an XArrayIterator, and counts then fills any other
     * iterator, rewinding it at the end.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setChildArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Child2> val) {
        if (val == null) {
            setChildArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setChildArrayField(new com.prilavia.adm.test.unit.deprecation.proto.Child2[0]);
            return;
        }
        com.prilavia.adm.test.unit.deprecation.proto.Child2[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Child2> arrayIterator = (com.prilavia.lang.XArrayIterator)val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new com.prilavia.adm.test.unit.deprecation.proto.Child2[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.Child2[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setChildArrayField(vArray);
    }
    /**
     * Grows the cached array by one through a copy. It reads _childArrayField directly, so it
     * extends only what is cached at that moment.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void addChildArrayField(com.prilavia.adm.test.unit.deprecation.proto.Child2 val) {
        com.prilavia.adm.test.unit.deprecation.proto.Child2[] vArray;
        if (_childArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.Child2[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.Child2[_childArrayField.length + 1];
            System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }
    /**
     * Lending is the same as setting from the iterator.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Child2> val) {
        setChildArrayFieldFrom(val);
    }
    /**
     * Adds a single child, as addChildArrayField does.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "child2ArrayField") public final void lendChildArrayField(com.prilavia.adm.test.unit.deprecation.proto.Child2 val) {
        addChildArrayField(val);
    }
    /**
     * Lending an array is the same as setting it.
     */
    @Override
    @Deprecated public final void lendChildArrayField(com.prilavia.adm.test.unit.deprecation.proto.Child2[] val) {
        setChildArrayField(val);
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final MessageWithFieldRefs childArrayField(com.prilavia.adm.test.unit.deprecation.proto.Child2[] val) {
        setChildArrayField(val);        
        return this;
    }
    /**
     * Wraps each proto child with Child2.createFromProtoMessage on first read; an empty list
     * yields null.
     */
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty(value = "child2ArrayField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY) public final com.prilavia.adm.test.unit.deprecation.proto.Child2[] getChildArrayField() {
        if (_childArrayField == null && messageOrBuilder().getChildArrayFieldCount() > 0) {
            _childArrayField = new com.prilavia.adm.test.unit.deprecation.proto.Child2[messageOrBuilder().getChildArrayFieldCount()];
            int i = 0;
            for (DeprecationTestModel.Child2 val : messageOrBuilder().getChildArrayFieldList()) {
                _childArrayField[i++] = Child2.createFromProtoMessage(val);
            }
        }
        return _childArrayField;
    }
    @Override
    @Deprecated public final com.prilavia.adm.test.unit.deprecation.proto.Child2[] getChildArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.deprecation.proto.Child2[] val = getChildArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.Child2.EMPTY_ARRAY;
    }
    @Override
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Child2> getChildArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Child2>(getChildArrayFieldEmptyIfNull());
    }
    /**
     * Returns the cached array; nothing is detached from the node.
     */
    @Override
    @Deprecated public final com.prilavia.adm.test.unit.deprecation.proto.Child2[] takeChildArrayField() {
        return getChildArrayField();
    }
    @Override
    @Deprecated public final void clearChildArrayField() {
        builder().clearChildArrayField();
        _childArrayField = null;
    }
    /**
     * sync has to come first so that the repeated child field and any dirty child are built into
     * the message being encoded.
     */
    public final byte[] serializeToByteArray()
    {
        sync();
        byte[] bytes = message().toByteArray();
        return bytes;
    }
    /**
     * Wraps the array from serializeToByteArray, which performs its own sync.
     */
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }
    /**
     * Builds the bytes and then has a packet created through PktFactory, with type 257, parse them
     * as its body, using the buffer's remaining byte count as the length. Checked exceptions are
     * wrapped in RuntimeException.
     */
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        sync();
        java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Parses before touching any state, so bad bytes throw a RuntimeException that wraps
     * InvalidProtocolBufferException and leave the node unchanged.
     */
    public final MessageWithFieldRefs deserializeFromByteArray(byte[] array)
    {
        DeprecationTestModel.MessageWithFieldRefs val;
        try {
            val = DeprecationTestModel.MessageWithFieldRefs.parseFrom(array);
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e) { throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    /**
     * mark and reset, the latter in finally, put the buffer's position back where it was whether
     * or not parsing succeeds. Caches are cleared and the message is adopted only after a
     * successful parse.
     */
    public final MessageWithFieldRefs deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        buffer.mark();
        DeprecationTestModel.MessageWithFieldRefs val;
        try {
            val = DeprecationTestModel.MessageWithFieldRefs.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));  
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e) { throw new RuntimeException(e);
        }
        catch (java.io.IOException e) { throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    /**
     * Reads the body buffer from offset 0; I/O and parse failures are wrapped in RuntimeException
     * before any state changes.
     */
    public final MessageWithFieldRefs deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
    {
        DeprecationTestModel.MessageWithFieldRefs val;
        try {
            val = DeprecationTestModel.MessageWithFieldRefs.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e) { throw new RuntimeException(e);
        }
        catch (java.io.IOException e) { throw new RuntimeException(e);        
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Order matters: the child syncs first so that its own changes are built, and then the
     * repeated child field is rebuilt from the cache. For example, a cache [c1, null, c2] leaves
     * the proto holding two children. Because builder() is always called, message() rebuilds the
     * message before it is passed to setMessage.
     */
    public final void sync()
    {
        if (_childField != null) {
            _childField.sync();
            if (_childField.isDirty()) {
                builder().setChildField(_childField.message());
            }
        }
        builder().clearChildArrayField();
        if (_childArrayField != null) {       
            for (com.prilavia.adm.test.unit.deprecation.proto.Child2 v : _childArrayField) {
                if (v != null) {
                    v.sync();
                    builder().addChildArrayField(v.message());
                }
            }
        }
        setMessage(4, message());
    }

    public final boolean needsSync()
    {
        return false;
    }

    /**
     * A null name is rejected. A name in reflectableFields matches first; anything else is tested
     * as a path on the given message object through UtlReflection.
     */
    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }
    /**
     * A name in the table is always reflectable. Otherwise the unwrapped return type for that name
     * decides: arrays and unknown names give false, while enums, primitives, Date, Currency,
     * String and any XString type give true.
     */
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) {
            return true;
        } else {
            Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            if (c == null || c.isArray()) return false;
            if (c.isEnum() || c.isPrimitive()) {//ENUM, BOOLEAN, BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE
                return true;
            } else if (c == java.util.Date.class//DATE
                      || c == java.util.Currency.class//CURRENCY
                      || c == String.class//STRING
                      || com.prilavia.lang.XString.class.isAssignableFrom(c)//STRING
                      ) {
                    return true;
            }
        }
        return false;
    }
    /**
     * Splits on literal dots, so "childField.x" becomes two path components and goes through
     * reflection. A single name uses its accessor, which for an unset int returns "0", not null.
     */
    @Override
    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }
    /**
     * With one component the answer is null when the name is unknown or its value is null. Longer
     * paths are resolved on this node through UtlReflection.getProperty, starting at index 0.
     */
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)  throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            com.prilavia.rog.impl.RogField<MessageWithFieldRefs, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                }
            }
            return null;
        } else {
            Object object = com.prilavia.util.UtlReflection.getProperty(this,  0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }
    /**
     * Same lookup as getFieldValueAsString, with the result wrapped in a new XString.
     */
    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    /**
     * One component uses the accessor; longer paths use reflection, and the text found is wrapped
     * in a new XString.
     */
    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)  throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            com.prilavia.rog.impl.RogField<MessageWithFieldRefs, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return com.prilavia.lang.XString.create(val.toString());
                }
            }
            return null;
        } else {
            Object object = com.prilavia.util.UtlReflection.getProperty(this,  0, pathComponents);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }
    }
    /**
     * Splits the name on dots and delegates to the array form.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    /**
     * A single name uses the accessor's appendValueTo, which skips unset fields; a longer path
     * appends the reflected value's toString and returns false when that value is null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target) {
        if (pathComponents == null || pathComponents.length == 0)  throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            com.prilavia.rog.impl.RogField<MessageWithFieldRefs, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            return false;
        } else {
            Object object = com.prilavia.util.UtlReflection.getProperty(this,  0, pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }
    }
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }
    /**
     * Alias for serializeToPacket, including its sync.
     */
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }
    /**
     * Alias for deserializeFromPacket.
     */
    public final MessageWithFieldRefs deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val)
    {
        return this;
    }

    /**
     * Uses a private mapper with auto-detection turned off, so only members annotated for Jackson
     * are written, and dates are formatted as "yyyyMMdd-HH:mm:ss.SSS" in GMT. Indentation follows
     * "nv.indent.json", which defaults to false. With metadata and no indent the output is
     * {"metadata":M, "data": P}. syncFieldBitmask is not called here.
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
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
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
            
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Payload only: no metadata wrapper.
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    /**
     * Primitives are boxed, so an unset int is visited as 0; array and object fields are passed as
     * their getters return them, which may be null.
     */
    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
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

    /**
     * Only the single child is checked; children in the array are not. A node without a child
     * counts as valid.
     */
    @Override
    public final boolean isValid() {
        if (hasChildField() && !getChildField().isValid()) {
            return false;
        }
        return true;
    }
    /**
     * A null list throws IllegalStateException. Child errors are collected under the prefix
     * "childField.", or the caller's prefix with "childField." appended, so "root." gives
     * "root.childField.".
     */
    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if (hasChildField() && !getChildField().isValid()) {
            getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
        }
    }

    /**
     * A new GMT formatter is built on each call, so the date at millis 0 prints as
     * "19700101-00:00:00.000". Arrays go through Arrays.toString, so an unset array prints "null";
     * unset primitives print their defaults.
     */
    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("EnumField=").append(getEnumField()); builder.append(",");
        builder.append("IntEnumField=").append(getIntEnumField()); builder.append(",");
        builder.append("CharEnumField=").append(getCharEnumField()); builder.append(",");
        builder.append("StringEnumField=").append(getStringEnumField()); builder.append(",");
        builder.append("BooleanField=").append(getBooleanField()); builder.append(",");
        builder.append("ByteField=").append(getByteField()); builder.append(",");
        builder.append("CharField=").append(getCharField()); builder.append(",");
        builder.append("ShortField=").append(getShortField()); builder.append(",");
        builder.append("IntField=").append(getIntField()); builder.append(",");
        builder.append("LongField=").append(getLongField()); builder.append(",");
        builder.append("FloatField=").append(getFloatField()); builder.append(",");
        builder.append("DoubleField=").append(getDoubleField()); builder.append(",");
        builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField())); builder.append(",");
        builder.append("CurrencyField=").append(getCurrencyField()); builder.append(",");
        builder.append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField())); builder.append(",");
        builder.append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField())); builder.append(",");
        builder.append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField())); builder.append(",");
        builder.append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField())); builder.append(",");
        builder.append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField())); builder.append(",");
        builder.append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField())); builder.append(",");
        builder.append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField())); builder.append(",");
        builder.append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField())); builder.append(",");
        builder.append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField())); builder.append(",");
        builder.append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField())); builder.append(",");
        builder.append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField())); builder.append(",");
        builder.append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField())); builder.append(",");
        builder.append("StringField=").append(getStringField()); builder.append(",");
        builder.append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField())); builder.append(",");
        builder.append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField())); builder.append(",");
        builder.append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField())); builder.append(",");
        builder.append("ChildField=").append(getChildField()); builder.append(",");
        builder.append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField())); builder.append("}");
        return builder.toString();
    }

}
