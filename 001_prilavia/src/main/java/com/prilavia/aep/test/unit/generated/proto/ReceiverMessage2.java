package com.prilavia.aep.test.unit.generated.proto;

import java.util.Currency;
import java.util.Date;

/**
 * Component Message ReceiverMessage2
 *
 */
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=302)
@com.prilavia.adm.runtime.annotations.AdmGenerated(admVersion="nvx-adm v3.4 (build 120)", buildInfo="nvx-talon 3.4.0 (raven)", date="8/25/16 7:53 PM", encoding="Protobuf", compatLevel="3.2.0")
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ "xRogType","enumField","enumWithZeroField","booleanField","byteField","shortField","intField","longField","floatField","doubleField","dateField","charField","currencyField","enumArrayField","enumWithZeroArrayField","booleanArrayField","byteArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","pooledStringField","stringArrayField","dateArrayField","charArrayField","currencyArrayField" }) 
public final class ReceiverMessage2 extends com.prilavia.rog.impl.RogNode implements com.prilavia.aep.test.unit.generated.proto.IReceiverMessage2, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector {

    // Protobuf-backed message whose state is a built message, a builder, or both, plus cached Java
    // arrays for its repeated fields. The flag is read once when the class loads, with a default
    // of true, and decides whether each new instance registers itself as its own message
    // reflector.
    final static boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
    
    // Zero-length, so it can be shared by every caller.
    public final static ReceiverMessage2[] EMPTY_ARRAY = new ReceiverMessage2[0];

    /**
     * ReceiverMessage2 Field enumField
     */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, Enumeration> _accEnumField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, Enumeration>(0, "enumField", ReceiverMessage2.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;

        // A null value clears the field. The typed setters of primitive fields can't take null, so
        // clearing is the only mapping for it.
        @Override
        public final void setValue(ReceiverMessage2 node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        @Override
        public final Enumeration getValue(ReceiverMessage2 node) {
            return node.getEnumField();
        }

        // Returns false and appends nothing when the field is unset or reads as null. The enum is
        // written by name(), not by its number.
        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
            if (!node.hasEnumField())
               return false;
            Enumeration value = node.getEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasEnumField();
        }
    };

    /**
     * ReceiverMessage2 Field enumWithZeroField
     */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, EnumerationWithZero> _accEnumWithZeroField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, EnumerationWithZero>(0, "enumWithZeroField", ReceiverMessage2.class, "enumWithZeroField", EnumerationWithZero.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage2 node, EnumerationWithZero value) {
            if (value == null) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(value);
            }
        }

        @Override
        public final EnumerationWithZero getValue(ReceiverMessage2 node) {
            return node.getEnumWithZeroField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
            if (!node.hasEnumWithZeroField())
               return false;
            EnumerationWithZero value = node.getEnumWithZeroField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasEnumWithZeroField();
        }
    };

    /**
     * ReceiverMessage2 Field booleanField
     */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, Boolean> _accBooleanField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, Boolean>(0, "booleanField", ReceiverMessage2.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage2 node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }

        @Override
        public final Boolean getValue(ReceiverMessage2 node) {
            return node.getBooleanField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
            // The has-check comes first because an unset boolean reads as false, which a caller
            // could not tell apart from a stored false.
            if (!node.hasBooleanField())
               return false;
            target.append(node.getBooleanField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasBooleanField();
        }
    };

    /**
     * ReceiverMessage2 Field byteField
     */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, Byte> _accByteField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, Byte>(0, "byteField", ReceiverMessage2.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage2 node, Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }

        @Override
        public final Byte getValue(ReceiverMessage2 node) {
            return node.getByteField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
            if (!node.hasByteField())
               return false;
            target.append(node.getByteField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasByteField();
        }
    };

    /**
     * ReceiverMessage2 Field shortField
     */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, Short> _accShortField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, Short>(0, "shortField", ReceiverMessage2.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage2 node, Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }

        @Override
        public final Short getValue(ReceiverMessage2 node) {
            return node.getShortField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
            if (!node.hasShortField())
               return false;
            target.append(node.getShortField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasShortField();
        }
    };

    /**
     * ReceiverMessage2 Field intField
     */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, Integer> _accIntField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, Integer>(0, "intField", ReceiverMessage2.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage2 node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }

        @Override
        public final Integer getValue(ReceiverMessage2 node) {
            return node.getIntField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
            if (!node.hasIntField())
               return false;
            target.append(node.getIntField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasIntField();
        }
    };

    /**
     * ReceiverMessage2 Field longField
     */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, Long> _accLongField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, Long>(0, "longField", ReceiverMessage2.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage2 node, Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }

        @Override
        public final Long getValue(ReceiverMessage2 node) {
            return node.getLongField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
            if (!node.hasLongField())
               return false;
            target.append(node.getLongField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasLongField();
        }
    };

    /**
     * ReceiverMessage2 Field floatField
     */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, Float> _accFloatField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, Float>(0, "floatField", ReceiverMessage2.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage2 node, Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }

        @Override
        public final Float getValue(ReceiverMessage2 node) {
            return node.getFloatField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
            // Once the field is known to be set, formatting is left to the base RogField. The same
            // holds for doubleField, dateField and currencyField.
            if (!node.hasFloatField())
               return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasFloatField();
        }
    };

    /**
     * ReceiverMessage2 Field doubleField
     */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, Double> _accDoubleField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, Double>(0, "doubleField", ReceiverMessage2.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage2 node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }

        @Override
        public final Double getValue(ReceiverMessage2 node) {
            return node.getDoubleField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
            if (!node.hasDoubleField())
               return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasDoubleField();
        }
    };

    /**
     * ReceiverMessage2 Field dateField
     */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, Date> _accDateField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, Date>(0, "dateField", ReceiverMessage2.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage2 node, Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }

        @Override
        public final Date getValue(ReceiverMessage2 node) {
            return node.getDateField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
            if (!node.hasDateField())
               return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasDateField();
        }
    };

    /**
     * ReceiverMessage2 Field charField
     */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, Character> _accCharField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, Character>(0, "charField", ReceiverMessage2.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage2 node, Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }

        @Override
        public final Character getValue(ReceiverMessage2 node) {
            return node.getCharField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
            if (!node.hasCharField())
               return false;
            target.append(node.getCharField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasCharField();
        }
    };

    /**
     * ReceiverMessage2 Field currencyField
     */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, Currency> _accCurrencyField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, Currency>(0, "currencyField", ReceiverMessage2.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage2 node, Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final Currency getValue(ReceiverMessage2 node) {
            return node.getCurrencyField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
            if (!node.hasCurrencyField())
               return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasCurrencyField();
        }
    };

    /**
     * ReceiverMessage2 Field stringField
     */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, String> _accStringField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, String>(0, "stringField", ReceiverMessage2.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage2 node, String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }

        @Override
        public final String getValue(ReceiverMessage2 node) {
            return node.getStringField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
            if (!node.hasStringField())
               return false;
            // Strings are appended as they are; an unset field leaves target unchanged and returns
            // false.
            String value = node.getStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasStringField();
        }
    };

    /**
     * ReceiverMessage2 Field pooledStringField
     */
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage2, String> _accPooledStringField = new com.prilavia.rog.impl.RogField<ReceiverMessage2, String>(0, "pooledStringField", ReceiverMessage2.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage2 node, String value) {
            if (value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }

        @Override
        public final String getValue(ReceiverMessage2 node) {
            return node.getPooledStringField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage2 node, com.prilavia.lang.XString target) {
            if (!node.hasPooledStringField())
               return false;
            String value = node.getPooledStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage2 node) {
            return node.hasPooledStringField();
        }
    };

    /**
     * ReceiverMessage2 Reflectable Fields
     */
    private final static java.util.HashMap<String, com.prilavia.rog.impl.RogField<ReceiverMessage2, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<ReceiverMessage2, ?>>(14);

    static {
        // Each of the 14 scalar fields is registered under two keys, the capitalized name and the
        // property name, so either spelling resolves: 28 entries in all. Array fields are not
        // registered, so a one-part path naming one of them finds no accessor.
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

    // Written to and read from JSON under the name _xFieldBitmask_. Primitive scalars are always
    // written to JSON, so a zero or false in the JSON text can't show whether the field was set; a
    // set bit here records that it was. Bits in word 0: 4 booleanField, 8 byteField, 16
    // shortField, 32 intField, 64 longField, 128 floatField, 256 doubleField, 512 dateField, 1024
    // charField, 2048 currencyField, 2097152 (1 << 21) stringField, 4194304 (1 << 22)
    // pooledStringField. The two enum fields have no bit.
    @com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    private com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2 _protoMessage;
    private com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2.Builder _protoBuilder;
    // Lazily built Java copies of the repeated fields. Each one shadows the proto content: every
    // method that changes a repeated field either stores the new array here or sets the cache to
    // null, and every deserialization nulls them all, because a getter returns the cache before it
    // looks at the message.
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

    // Package-private: instances are made through Factory, which every static create method below
    // calls.
    ReceiverMessage2() {
       this(null, null);
    }

    ReceiverMessage2(com.eaio.uuid.UUID id, com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2 protoMessage) {
       super((short)-3,(short)-3, (short)302, id, false);
       // Without a proto message the store slot is set to null, and both message and builder stay
       // unset until the first read or write creates a builder.
       if (protoMessage != null) 
          message(protoMessage);
       else 
          setMessage(4, null);
       if (USE_FIELD_REFLECTORS)
           setMessageReflector(this);
    }

  /**
   * Creates a new ReceiverMessage2
   */
  public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage2 create() {
     return Factory.createReceiverMessage2();
  }

  /**
   * Creates a new ReceiverMessage2 with the specified id
   */
  public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage2 create(com.eaio.uuid.UUID id) {
     return Factory.createReceiverMessage2(id);
  }

  /**
   * Creates an ReceiverMessage2 from an existing protobuf message
   */
  public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage2 createFromProtoMessage(com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2 protoMessage) {
     return Factory.createReceiverMessage2FromProtoMessage(protoMessage);
  }

  /**
   * Creates an ReceiverMessage2 from a serialized protobuf message
   */
  public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage2 createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
     return Factory.createReceiverMessage2FromSerializedProtoMessage(serializedProtoMessage);
  }

  /**
   * Creates an ReceiverMessage2  from a serialized protobuf message
   */
  public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage2 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
     return Factory.createReceiverMessage2FromSerializedProtoMessage(serializedProtoMessage);
  }

  /**
   * Creates an ReceiverMessage2  from a serialized protobuf packet
   */
  public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage2 createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
     return Factory.createReceiverMessage2FromSerializedProtoMessage(serializedProtoMessage);
  }

  /**
   * Creates an ReceiverMessage2 from a seriallized byte array */
  public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage2 createFrom(byte[] serializedProtoMessage) {
     // Same as createFromSerializedProtoMessage(byte[]).
     return createFromSerializedProtoMessage(serializedProtoMessage);
  }

  /**
   * Creates an ReceiverMessage2 from a raw json string
   *
   * @param json
   * @return The message.
   */
  public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage2 createFromRawJson(String json) {
     return Factory.createReceiverMessage2FromRawJson(json);
  }

  /**
   * Creates an ReceiverMessage2 from a json string
   *
   * @param json
   * @return The message.
   */
  public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage2 createFromJson(String json) {
     return Factory.createReceiverMessage2FromJson(json);
  }

  // Private, and reached only by Jackson through the annotation. It is written in every JSON form,
  // first in property order, so the JSON carries the message type.
  @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  private final short getXRogType() {
     return getType();
  }

  // Must run before a new message is adopted. Otherwise each array getter would keep returning
  // arrays from the previous content, since the cache is checked first.
  private final void clearCachedFieldValues() {
     this._enumArrayField=null;
     this._enumWithZeroArrayField=null;
     this._booleanArrayField=null;
     this._byteArrayField=null;
     this._shortArrayField=null;
     this._intArrayField=null;
     this._longArrayField=null;
     this._floatArrayField=null;
     this._doubleArrayField=null;
     this._stringArrayField=null;
     this._dateArrayField=null;
     this._charArrayField=null;
     this._currencyArrayField=null;
  }

  /**
   * Clears the message (resets all fields to their
   * default values
   */
  public final void clearContent() {
     // Goes through every clear method, so afterwards the instance holds an empty builder, counts
     // as dirty, and has every cached array dropped.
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

  /**
   * @exclude
   */
  public final void syncFieldBitmask() {
     // Copies the has-state of each tracked scalar into its bit. A bit is both set and cleared
     // here, so a field cleared since the last sync loses its bit too. With only intField and
     // stringField set, word 0 becomes 32 | 2097152 = 2097184.
     if (hasBooleanField())
        _fieldBitmask[0] |= 4L;
     else 
        _fieldBitmask[0] &= ~4L;
     if (hasByteField())
        _fieldBitmask[0] |= 8L;
     else 
        _fieldBitmask[0] &= ~8L;
     if (hasShortField())
        _fieldBitmask[0] |= 16L;
     else 
        _fieldBitmask[0] &= ~16L;
     if (hasIntField())
        _fieldBitmask[0] |= 32L;
     else 
        _fieldBitmask[0] &= ~32L;
     if (hasLongField())
        _fieldBitmask[0] |= 64L;
     else 
        _fieldBitmask[0] &= ~64L;
     if (hasFloatField())
        _fieldBitmask[0] |= 128L;
     else 
        _fieldBitmask[0] &= ~128L;
     if (hasDoubleField())
        _fieldBitmask[0] |= 256L;
     else 
        _fieldBitmask[0] &= ~256L;
     if (hasDateField())
        _fieldBitmask[0] |= 512L;
     else 
        _fieldBitmask[0] &= ~512L;
     if (hasCharField())
        _fieldBitmask[0] |= 1024L;
     else 
        _fieldBitmask[0] &= ~1024L;
     if (hasCurrencyField())
        _fieldBitmask[0] |= 2048L;
     else 
        _fieldBitmask[0] &= ~2048L;
     if (hasStringField())
        _fieldBitmask[0] |= 2097152L;
     else 
        _fieldBitmask[0] &= ~2097152L;
     if (hasPooledStringField())
        _fieldBitmask[0] |= 4194304L;
     else 
        _fieldBitmask[0] &= ~4194304L;
  }

  /**
   * @exclude
   */
  public final void desyncFieldBitmask() {
     // Reverse of syncFieldBitmask(). It only clears: each tracked field whose bit is 0 is
     // cleared, and a set bit leaves the field as JSON reading left it. With word 0 equal to 32,
     // intField is kept and the other eleven tracked fields are cleared.
     if ((_fieldBitmask[0] & 4L) == 0) {
        clearBooleanField();
     }
     if ((_fieldBitmask[0] & 8L) == 0) {
        clearByteField();
     }
     if ((_fieldBitmask[0] & 16L) == 0) {
        clearShortField();
     }
     if ((_fieldBitmask[0] & 32L) == 0) {
        clearIntField();
     }
     if ((_fieldBitmask[0] & 64L) == 0) {
        clearLongField();
     }
     if ((_fieldBitmask[0] & 128L) == 0) {
        clearFloatField();
     }
     if ((_fieldBitmask[0] & 256L) == 0) {
        clearDoubleField();
     }
     if ((_fieldBitmask[0] & 512L) == 0) {
        clearDateField();
     }
     if ((_fieldBitmask[0] & 1024L) == 0) {
        clearCharField();
     }
     if ((_fieldBitmask[0] & 2048L) == 0) {
        clearCurrencyField();
     }
     if ((_fieldBitmask[0] & 2097152L) == 0) {
        clearStringField();
     }
     if ((_fieldBitmask[0] & 4194304L) == 0) {
        clearPooledStringField();
     }
  }

  // Returns the mutable builder that every setter and clear method writes through. On return
  // _protoMessage is always null, so the next message() call rebuilds and serialization sees the
  // write. A message made earlier is never edited in place; its content is merged into a new
  // builder instead.
  private final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2.Builder builder() {
     // return builder if specified
     if (_protoBuilder != null) {
        // A message built earlier from this builder no longer matches once the caller writes, so
        // it is dropped here rather than served stale by message().
        if (_protoMessage != null) _protoMessage = null;
        return _protoBuilder;
     // Otherwise, create a new builder from a current instance
     // if one exists. 
     } else if (_protoMessage != null) {
        // Copy-on-write: a parsed or built protobuf message is immutable, so its fields are merged
        // into a fresh builder before the first change.
        _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2.newBuilder();
        _protoBuilder.mergeFrom(_protoMessage);
        // Every builder this class creates is stamped with the ROG type, so the built message
        // carries it even when no other field is set.
        _protoBuilder.setXRogType(getType());
        _protoMessage = null;
        return _protoBuilder;
     // Otherwise, create a new builder from scratch
     } else {
        // Neither a message nor a builder exists yet, as for a new instance, so writing starts
        // from an empty builder.
        _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
     }
  }

  /**
   * @exclude
   */
  public final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2 message() {
     // return message if set
     if (_protoMessage != null) {
        // The built message stays cached until the next write goes through builder(), so repeated
        // serialization with no change in between reuses one build.
        return _protoMessage;

     // Otherwise, create message from builder 
     // or a new one if a builder is not in place
     // and set the message as the return value
     } else {
        // The builder is kept next to the message built from it, so both are non-null until the
        // next builder() call drops the message again.
        if (_protoBuilder != null) 
           _protoMessage = _protoBuilder.build();
        else {
           // No content at all: an empty message carrying only the type is built and no builder is
           // left behind, so isDirty() turns false.
           _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2.newBuilder();
           _protoBuilder.setXRogType(getType());
           _protoMessage = _protoBuilder.build();
           _protoBuilder = null;
        }
        return _protoMessage;
     }
  }

  // Read path for every getter and has-check. The builder wins when both exist because it holds
  // the newest writes. It never builds a message, so reads cost no build.
  private final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2OrBuilder messageOrBuilder() {
     if (_protoBuilder != null)
        return _protoBuilder;
     else if (_protoMessage != null) 
        return _protoMessage;
     else {
        // Even a read on an empty instance creates a builder here, which makes isDirty() true from
        // then on.
        _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
     }
  }

  // Adopts a parsed message as the whole state: a builder holding unbuilt writes is discarded, and
  // the store object is given the same message, in the same slot the constructor uses.
  private final void message(com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2 val) {
     this._protoMessage = val;
     this._protoBuilder = null;
     setMessage(4, val);
  }

  /**
   * @exclude
   */
  public final boolean isDirty() {
     // Dirty means unbuilt changes may exist: either a builder is in place or no message has been
     // made yet.
     return _protoBuilder != null|| _protoMessage == null;
  }

  /**
   * @exclude
   */
  @Override
  public final com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2 serializeToProtobuf() {
     sync();
     // sync() first, so getMessage() returns the store's copy of the current content rather than
     // an older one.
     com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2  message = (com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2) getMessage();
     return message;
  }

  /**
   * @exclude
   */
  public final String serializeToRawJson() {
     // Raw form: the bitmask is written as it stands, with no sync. Output is UTF-8. Checked
     // exceptions are wrapped in RuntimeException and unchecked ones are rethrown unchanged.
     java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
     try {
        Factory.mapper.writeValue(baos, this);
        return new String(baos.toByteArray(), "utf-8");
     } catch (Exception ex) {
        throw (ex instanceof RuntimeException ? (RuntimeException)ex : new RuntimeException(ex));
     }
  }

  /**
   * @exclude
   */
  @Override
  public final String serializeToJson() {
     // The bitmask has to match the current fields before Jackson writes it; serializeToRawJson()
     // alone writes whatever the bitmask last held.
     syncFieldBitmask();
     return serializeToRawJson();
  }

  /**
   * @exclude
   */
  @Override
  public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage2 deserializeFromProtobuf(com.google.protobuf.Message message) {
     // The cached arrays belong to the old content and are dropped before the new message is
     // adopted.
     clearCachedFieldValues();
     message((com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2) message);
     return this;
  }

  /**
   * @exclude
   */
  public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage2 deserializeFromRawJson(String val) {
     try {
        // Jackson updates this instance in place, so without this clear a field missing from the
        // JSON would keep its old value.
        clearContent();
        // Jackson fills this existing instance through the annotated setters rather than creating
        // a new object.
        Factory.mapper.reader().withValueToUpdate(this).readValue(val);
        return this;
     } catch (Exception ex) {
       throw new RuntimeException(ex);
     }
  }

  /**
   * @exclude
   */
  @Override
  public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage2 deserializeFromJson(String val) {
     // Reading JSON calls the setter of every property present, and primitive scalars are always
     // present, so all of them end up set. desyncFieldBitmask() then clears those whose bit shows
     // they were unset when written.
     deserializeFromRawJson(val);
     desyncFieldBitmask();
     return this;
  }

  // After this call, every setter and add method throws IllegalStateException.
  @Override
  public final void setAsReadOnly() {
     super.setAsReadOnly();
  }

  /**
   * Gets the Id for the enum Field
   */
  public static final int getEnumFieldFieldId() {
      return 2;
  }

  /**
   * Sets the Field enumField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="enumField")
  public final void setEnumField(Enumeration val) {
     // The enum travels by its numeric val, mapped to the proto enum constant of the same number.
     // A null argument clears the field instead of storing anything.
     if (readOnly) throw new IllegalStateException("node is read only");
     if (val != null)
        builder().setEnumField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(val.val));
     else 
        builder().clearEnumField();
  }

  /**
   * Gets the Field enumField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="enumField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final Enumeration getEnumField() {
     // Unset reads as null. A stored value is mapped back by its proto number through fromValue(),
     // not by name.
     com.prilavia.aep.test.unit.generated.proto.Model.Enumeration val  = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
     return val == null ? null : Enumeration.fromValue(val.getNumber()); 
  }

  /**
   * Clears the Field enumField
   */
  @Override
  public final void clearEnumField() {
     builder().clearEnumField();
  }

  /**
   * Checks whether or not the enumField Field is set
   *
   * @return true if set, false otherwise
   */
  @Override
  public final boolean hasEnumField() {
     return messageOrBuilder().hasEnumField();
  }

  /**
   * Gets the Id for the enumWithZero Field
   */
  public static final int getEnumWithZeroFieldFieldId() {
      return 4;
  }

  /**
   * Sets the Field enumWithZeroField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="enumWithZeroField")
  public final void setEnumWithZeroField(EnumerationWithZero val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     if (val != null)
        builder().setEnumWithZeroField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(val.val));
     else 
        builder().clearEnumWithZeroField();
  }

  /**
   * Gets the Field enumWithZeroField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="enumWithZeroField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final EnumerationWithZero getEnumWithZeroField() {
     // Same number mapping as enumField, in both directions.
     com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero val  = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null;
     return val == null ? null : EnumerationWithZero.fromValue(val.getNumber()); 
  }

  /**
   * Clears the Field enumWithZeroField
   */
  @Override
  public final void clearEnumWithZeroField() {
     builder().clearEnumWithZeroField();
  }

  /**
   * Checks whether or not the enumWithZeroField Field is set
   *
   * @return true if set, false otherwise
   */
  @Override
  public final boolean hasEnumWithZeroField() {
     return messageOrBuilder().hasEnumWithZeroField();
  }

  /**
   * Gets the Id for the boolean Field
   */
  public static final int getBooleanFieldFieldId() {
      return 6;
  }

  /**
   * Sets the Field booleanField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="booleanField")
  public final void setBooleanField(boolean val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     builder().setBooleanField(val);
  }

  /**
   * Gets the Field booleanField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="booleanField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  public final boolean getBooleanField() {
     // An unset field reads as false, the same as a stored false; hasBooleanField() tells them
     // apart. Every primitive getter below follows this rule with its own zero.
     return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
  }

  /**
   * Clears the Field booleanField
   */
  @Override
  public final void clearBooleanField() {
     builder().clearBooleanField();
  }

  /**
   * Checks whether or not the booleanField Field is set
   *
   * @return true if set, false otherwise
   */
  @Override
  public final boolean hasBooleanField() {
     return messageOrBuilder().hasBooleanField();
  }

  /**
   * Gets the Id for the byte Field
   */
  public static final int getByteFieldFieldId() {
      return 8;
  }

  /**
   * Sets the Field byteField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="byteField")
  public final void setByteField(byte val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     builder().setByteField(val);
  }

  /**
   * Gets the Field byteField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="byteField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  public final byte getByteField() {
     // Held in the message as a wider integer and narrowed by the cast. A stored 300 would read
     // back as 44 (300 - 256).
     return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0;
  }

  /**
   * Clears the Field byteField
   */
  @Override
  public final void clearByteField() {
     builder().clearByteField();
  }

  /**
   * Checks whether or not the byteField Field is set
   *
   * @return true if set, false otherwise
   */
  @Override
  public final boolean hasByteField() {
     return messageOrBuilder().hasByteField();
  }

  /**
   * Gets the Id for the short Field
   */
  public static final int getShortFieldFieldId() {
      return 10;
  }

  /**
   * Sets the Field shortField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="shortField")
  public final void setShortField(short val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     builder().setShortField(val);
  }

  /**
   * Gets the Field shortField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="shortField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  public final short getShortField() {
     // Narrowed from the wider stored integer. A stored 70000 would read back as 4464 (70000 -
     // 65536).
     return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short)0;
  }

  /**
   * Clears the Field shortField
   */
  @Override
  public final void clearShortField() {
     builder().clearShortField();
  }

  /**
   * Checks whether or not the shortField Field is set
   *
   * @return true if set, false otherwise
   */
  @Override
  public final boolean hasShortField() {
     return messageOrBuilder().hasShortField();
  }

  /**
   * Gets the Id for the int Field
   */
  public static final int getIntFieldFieldId() {
      return 12;
  }

  /**
   * Sets the Field intField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="intField")
  public final void setIntField(int val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     builder().setIntField(val);
  }

  /**
   * Gets the Field intField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="intField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  public final int getIntField() {
     // 0 when unset. Check hasIntField() before treating 0 as a real value.
     return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
  }

  /**
   * Clears the Field intField
   */
  @Override
  public final void clearIntField() {
     builder().clearIntField();
  }

  /**
   * Checks whether or not the intField Field is set
   *
   * @return true if set, false otherwise
   */
  @Override
  public final boolean hasIntField() {
     return messageOrBuilder().hasIntField();
  }

  /**
   * Gets the Id for the long Field
   */
  public static final int getLongFieldFieldId() {
      return 14;
  }

  /**
   * Sets the Field longField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="longField")
  public final void setLongField(long val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     builder().setLongField(val);
  }

  /**
   * Gets the Field longField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="longField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  public final long getLongField() {
     // 0L when unset, the same as a stored zero.
     return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
  }

  /**
   * Clears the Field longField
   */
  @Override
  public final void clearLongField() {
     builder().clearLongField();
  }

  /**
   * Checks whether or not the longField Field is set
   *
   * @return true if set, false otherwise
   */
  @Override
  public final boolean hasLongField() {
     return messageOrBuilder().hasLongField();
  }

  /**
   * Gets the Id for the float Field
   */
  public static final int getFloatFieldFieldId() {
      return 16;
  }

  /**
   * Sets the Field floatField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="floatField")
  public final void setFloatField(float val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     builder().setFloatField(val);
  }

  /**
   * Gets the Field floatField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="floatField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  public final float getFloatField() {
     // 0.0f when unset, the same as a stored zero.
     return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : (float)0.0f;
  }

  /**
   * Clears the Field floatField
   */
  @Override
  public final void clearFloatField() {
     builder().clearFloatField();
  }

  /**
   * Checks whether or not the floatField Field is set
   *
   * @return true if set, false otherwise
   */
  @Override
  public final boolean hasFloatField() {
     return messageOrBuilder().hasFloatField();
  }

  /**
   * Gets the Id for the double Field
   */
  public static final int getDoubleFieldFieldId() {
      return 18;
  }

  /**
   * Sets the Field doubleField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="doubleField")
  public final void setDoubleField(double val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     builder().setDoubleField(val);
  }

  /**
   * Gets the Field doubleField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="doubleField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  public final double getDoubleField() {
     return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : (double)0.0;
  }

  /**
   * Clears the Field doubleField
   */
  @Override
  public final void clearDoubleField() {
     builder().clearDoubleField();
  }

  /**
   * Checks whether or not the doubleField Field is set
   *
   * @return true if set, false otherwise
   */
  @Override
  public final boolean hasDoubleField() {
     return messageOrBuilder().hasDoubleField();
  }

  /**
   * Gets the Id for the date Field
   */
  public static final int getDateFieldFieldId() {
      return 28;
  }

  /**
   * Sets the Field dateField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="dateField")
  public final void setDateField(Date val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     // Stored as epoch milliseconds from getTime(), so time zones play no part in what is kept.
     if (val != null)
        builder().setDateField(val.getTime());
     else 
        builder().clearDateField();
  }

  /**
   * Gets the Field dateField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="dateField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final Date getDateField() {
     // Each read builds a new Date, so changing the returned object does not change the field.
     return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
  }

  /**
   * {@inheritDoc}
   * Sets the Field dateField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  public final void setDateFieldAsTimestamp(long val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     // A negative timestamp clears the field instead of storing it, which keeps -1 free to mean
     // unset in getDateFieldAsTimestamp(). A date before 1970 can only be set through
     // setDateField(Date).
     if (val >= 0)
        builder().setDateField(val);
     else 
        builder().clearDateField();
  }

  /**
   * {@inheritDoc}
   * Gets the Field dateField's value
   *
   * @return the value.
   */
  @Override
  public final long getDateFieldAsTimestamp() {
     // Returns -1 when unset, matching the setter's rule that negatives clear.
     return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
  }

  /**
   * Clears the Field dateField
   */
  @Override
  public final void clearDateField() {
     builder().clearDateField();
  }

  /**
   * Checks whether or not the dateField Field is set
   *
   * @return true if set, false otherwise
   */
  @Override
  public final boolean hasDateField() {
     return messageOrBuilder().hasDateField();
  }

  /**
   * Gets the Id for the char Field
   */
  public static final int getCharFieldFieldId() {
      return 30;
  }

  /**
   * Sets the Field charField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="charField")
  public final void setCharField(char val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     builder().setCharField(val);
  }

  /**
   * Gets the Field charField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="charField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  public final char getCharField() {
     // Stored as an integer code and cast back, so a stored 65 reads as 'A'. 0 is returned when
     // the field is unset.
     return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : (char)0;
  }

  /**
   * Clears the Field charField
   */
  @Override
  public final void clearCharField() {
     builder().clearCharField();
  }

  /**
   * Checks whether or not the charField Field is set
   *
   * @return true if set, false otherwise
   */
  @Override
  public final boolean hasCharField() {
     return messageOrBuilder().hasCharField();
  }

  /**
   * Gets the Id for the currency Field
   */
  public static final int getCurrencyFieldFieldId() {
      return 32;
  }

  /**
   * Sets the Field currencyField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="currencyField")
  public final void setCurrencyField(Currency val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     // Stored as the currency's ISO 4217 code string.
     if (val != null)
        builder().setCurrencyField(val.getCurrencyCode());
     else 
        builder().clearCurrencyField();
  }

  /**
   * Gets the Field currencyField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="currencyField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final Currency getCurrencyField() {
     // Currency.getInstance throws IllegalArgumentException for a stored code it does not know.
     return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
  }

  /**
   * Clears the Field currencyField
   */
  @Override
  public final void clearCurrencyField() {
     builder().clearCurrencyField();
  }

  /**
   * Checks whether or not the currencyField Field is set
   *
   * @return true if set, false otherwise
   */
  @Override
  public final boolean hasCurrencyField() {
     return messageOrBuilder().hasCurrencyField();
  }

  /**
   * Gets the Id for the enumArray Field
   */
  public static final int getEnumArrayFieldFieldId() {
      return 3;
  }

  /**
   * Sets the Field enumArrayField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="enumArrayField")
  public final void setEnumArrayField(Enumeration[] val) {
     // The given array is kept as the cache without copying, so it belongs to this message
     // afterwards. Changing it later alters what getEnumArrayField() returns, but not the builder.
     // Null elements are not added to the builder.
     if (readOnly) throw new IllegalStateException("node is read only");
     this._enumArrayField = val; 
     // Replaces the content and never appends: the builder's repeated field is emptied before the
     // new elements go in.
     builder().clearEnumArrayField();
     if (val != null) {
        for (int i=0; i<val.length; i++) {
           if (val[i] != null)
              builder().addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(val[i].val));
        }
     }
  }

  /**
   * Sets the Field enumArrayField to the value provided by the specified iterator
   *
   * @param val The iterator to use to obtain the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null iterator clears the field.
        if (val == null) {
            setEnumArrayField(null);	
            return;
        }
        val.toFirst();
        // An empty iterator stores an empty array as the cache. Once the cache is dropped, for
        // example by deserialization, the field reads as null, because the getter only builds an
        // array for a count above 0.
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] array;
        // Fast path that uses the iterator's backing array directly when the iterator covers all
        // of it, and copies just the covered window otherwise. With a backing array of 10, offset
        // 2 and length 3, elements 2 to 4 go into a new array of 3.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<Enumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<Enumeration>) val;
            array = arrayIterator.array();
            if (array.length != arrayIterator.length()) {
                    array = new Enumeration[arrayIterator.length()];
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
            }
        } else {
            // Otherwise, copy via size iteration so that we don't
            // incur the cost of growing the list multiple times
            // instead, allocate an array of the size and set that
            int size = 0;
            while (val.hasNext()) { val.next(); size++; };
            array = new Enumeration[size];
            val.toFirst();
            for (int i=0; i<size; i++)
                    array[i] = val.next();
            // Rewound so the caller can iterate again from the start.
            val.toFirst();
        }
        setEnumArrayField(array);
  }

  /**
   * Adds a value to the enumArray array Field.
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null is ignored rather than stored.
        if (val == null) return;

        // Load the current values from the message before appending
        getEnumArrayField();
        // Every add allocates an array one longer and re-adds every element to the builder, so n
        // adds cost on the order of n² element copies. Adding to 3 elements allocates 4 and
        // rebuilds all 4 builder entries.
        Enumeration[] array;
        if (_enumArrayField == null) {
            array = new Enumeration[1];
            array[0] = val;
        } else {
            array = new Enumeration[_enumArrayField.length + 1];
            java.lang.System.arraycopy (_enumArrayField, 0, array, 0, _enumArrayField.length);
            array[array.length - 1] = val;
        }
        setEnumArrayField(array);
  }

  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEnumArrayFieldList(java.util.List<Enumeration> val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     // The list is not kept, so the cache is dropped and rebuilt from the builder on the next
     // read. Null elements are skipped.
     this._enumArrayField = null; 
     builder().clearEnumArrayField();
     if (val != null) {
        for (int i=0; i<val.size(); i++) {
           Enumeration v = val.get(i);
           if (v != null)
              builder().addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(v.val));
        }
     }
  }

  /**
   * Gets the Field enumArrayField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="enumArrayField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
  public final Enumeration[] getEnumArrayField() {
     // Builds the cache only when the message holds elements, so an empty or unset field returns
     // null, not an empty array. The returned array is the cache itself, and writes into it never
     // reach the builder.
     if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
        _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
        int i = 0;
        for (com.prilavia.aep.test.unit.generated.proto.Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
           _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
        }
     }
     return _enumArrayField;
  }

  /**
   * Gets the Field enumArrayField's value or
   * an empty array if the Field is null.
   *
   * @return the value.
   */
  @Override
  public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
     // Never returns null: an empty field yields the shared zero-length array.
     Enumeration[] val = getEnumArrayField();
     return val != null ? val : Enumeration.EMPTY_ARRAY;
  }

  /**
   * Gets the Field enumArrayField's value
   * as a list
   *
   * @return the list.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Loads the cache first, then returns a new list each call, so adding to the list does not
        // change the field.
        getEnumArrayField();
        com.prilavia.lang.XIndexedList<Enumeration> list = null;
        if (this._enumArrayField != null) {
           list = new com.prilavia.lang.XIndexedList<Enumeration>(this._enumArrayField.length);
           for (int i=0; i<this._enumArrayField.length; i++)
              list.add(this._enumArrayField[i]);
        } else 
           list = new com.prilavia.lang.XIndexedList<Enumeration>(0);
        return list;
  }

  /**
   * Gets an iterator for the enumArrayField's
   * value
   *
   * @return an iterator over the value
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() { 
        // Iterates the cached array itself, or the shared empty array when the field is empty.
        return new com.prilavia.lang.XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
  }

  /**
   * Clears the Field enumArrayField
   */
  @Override
  public final void clearEnumArrayField() {
     // Both the builder and the cache are cleared. Clearing only the builder would leave the
     // getter returning the old array.
     builder().clearEnumArrayField();
     _enumArrayField = null;
  }

  /**
   * Gets the Id for the enumWithZeroArray Field
   */
  public static final int getEnumWithZeroArrayFieldFieldId() {
      return 5;
  }

  /**
   * Sets the Field enumWithZeroArrayField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="enumWithZeroArrayField")
  public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
     // Same ownership and null rules as setEnumArrayField(): the array is kept uncopied, and null
     // elements are left out of the builder.
     if (readOnly) throw new IllegalStateException("node is read only");
     this._enumWithZeroArrayField = val; 
     builder().clearEnumWithZeroArrayField();
     if (val != null) {
        for (int i=0; i<val.length; i++) {
           if (val[i] != null)
              builder().addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(val[i].val));
        }
     }
  }

  /**
   * Sets the Field enumWithZeroArrayField to the value provided by the specified iterator
   *
   * @param val The iterator to use to obtain the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEnumWithZeroArrayFieldFrom(com.prilavia.lang.XIterator<EnumerationWithZero> val) { 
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
        EnumerationWithZero[] array;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<EnumerationWithZero> arrayIterator = (com.prilavia.lang.XArrayIterator<EnumerationWithZero>) val;
            array = arrayIterator.array();
            if (array.length != arrayIterator.length()) {
                    array = new EnumerationWithZero[arrayIterator.length()];
                    System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
            }
        } else {
            // Otherwise, copy via size iteration so that we don't
            // incur the cost of growing the list multiple times
            // instead, allocate an array of the size and set that
            int size = 0;
            while (val.hasNext()) { val.next(); size++; };
            array = new EnumerationWithZero[size];
            val.toFirst();
            for (int i=0; i<size; i++)
                    array[i] = val.next();
            val.toFirst();
        }
        setEnumWithZeroArrayField(array);
  }

  /**
   * Adds a value to the enumWithZeroArray array Field.
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;

        // Load the current values from the message before appending
        getEnumWithZeroArrayField();
        EnumerationWithZero[] array;
        if (_enumWithZeroArrayField == null) {
            array = new EnumerationWithZero[1];
            array[0] = val;
        } else {
            array = new EnumerationWithZero[_enumWithZeroArrayField.length + 1];
            java.lang.System.arraycopy (_enumWithZeroArrayField, 0, array, 0, _enumWithZeroArrayField.length);
            array[array.length - 1] = val;
        }
        setEnumWithZeroArrayField(array);
  }

  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEnumWithZeroArrayFieldList(java.util.List<EnumerationWithZero> val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     this._enumWithZeroArrayField = null; 
     builder().clearEnumWithZeroArrayField();
     if (val != null) {
        for (int i=0; i<val.size(); i++) {
           EnumerationWithZero v = val.get(i);
           if (v != null)
              builder().addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(v.val));
        }
     }
  }

  /**
   * Gets the Field enumWithZeroArrayField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="enumWithZeroArrayField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
  public final EnumerationWithZero[] getEnumWithZeroArrayField() {
     if (_enumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
        _enumWithZeroArrayField = new EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
        int i = 0;
        for (com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList()) {
           _enumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());
        }
     }
     return _enumWithZeroArrayField;
  }

  /**
   * Gets the Field enumWithZeroArrayField's value or
   * an empty array if the Field is null.
   *
   * @return the value.
   */
  @Override
  public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
     EnumerationWithZero[] val = getEnumWithZeroArrayField();
     return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
  }

  /**
   * Gets the Field enumWithZeroArrayField's value
   * as a list
   *
   * @return the list.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        getEnumWithZeroArrayField();
        com.prilavia.lang.XIndexedList<EnumerationWithZero> list = null;
        if (this._enumWithZeroArrayField != null) {
           list = new com.prilavia.lang.XIndexedList<EnumerationWithZero>(this._enumWithZeroArrayField.length);
           for (int i=0; i<this._enumWithZeroArrayField.length; i++)
              list.add(this._enumWithZeroArrayField[i]);
        } else 
           list = new com.prilavia.lang.XIndexedList<EnumerationWithZero>(0);
        return list;
  }

  /**
   * Gets an iterator for the enumWithZeroArrayField's
   * value
   *
   * @return an iterator over the value
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() { 
        return new com.prilavia.lang.XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
  }

  /**
   * Clears the Field enumWithZeroArrayField
   */
  @Override
  public final void clearEnumWithZeroArrayField() {
     builder().clearEnumWithZeroArrayField();
     _enumWithZeroArrayField = null;
  }

  /**
   * Gets the Id for the booleanArray Field
   */
  public static final int getBooleanArrayFieldFieldId() {
      return 7;
  }

  /**
   * Sets the Field booleanArrayField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="booleanArrayField")
  public final void setBooleanArrayField(boolean[] val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     // The array is kept as the cache without copying, and each element is boxed into the builder,
     // replacing what was there before.
     this._booleanArrayField = val; 
     builder().clearBooleanArrayField();
     if (val != null) {
        for (boolean v : val) {
           builder().addBooleanArrayField(new java.lang.Boolean(v));
        }
     }
  }

  /**
   * Sets the Field booleanArrayField to the value provided by the specified iterator
   *
   * @param val The iterator to use to obtain the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
          setBooleanArrayField(null);    
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          // The empty case stores the shared AdmRuntime empty array as the cache.
          setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
        } else if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
          com.prilavia.lang.XBooleanArrayIterator arrayIterator = (com.prilavia.lang.XBooleanArrayIterator)val;
          boolean[] array  = arrayIterator.array();
          if (array.length != arrayIterator.length()) {
            array = new boolean[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
          }
          setBooleanArrayField(array);
          val.toFirst();
        } else {
          // Otherwise, add each value directly to the builder
          this._booleanArrayField=null; 
          builder().clearBooleanArrayField();
          while (val.hasNext()) { boolean v = val.next(); builder().addBooleanArrayField(new java.lang.Boolean(v)); }
          val.toFirst();
        }
     }

  /**
   * Adds a value to the booleanArray array Field.
   *
   * @param v The value to add.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void addBooleanArrayField(boolean v) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Appends straight to the builder and drops the cache, so the next read rebuilds the whole
        // array from the builder. This makes each add cheap, unlike addEnumArrayField().
        this._booleanArrayField = null; 
        builder().addBooleanArrayField(new java.lang.Boolean(v));
  }

  /**
   * Gets the Field booleanArrayField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="booleanArrayField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
  public final boolean[] getBooleanArrayField() {
     // Builds the cache from the boxed elements only when the count is above 0; an empty field
     // returns null.
     if (_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
        _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
        int i = 0;
        for (java.lang.Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
          _booleanArrayField[i++] = val.booleanValue();
        }
     }
     return _booleanArrayField;
  }

  /**
   * Gets the Field booleanArrayField's value or
   * an empty array if the Field is null.
   *
   * @return the value.
   */
  @Override
  public final boolean[] getBooleanArrayFieldEmptyIfNull() {
     boolean[] val = getBooleanArrayField();
     // The shared AdmRuntime empty array stands in for null, so callers can loop without a null
     // check.
     return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
  }

  /**
   * Gets an iterator for the booleanArrayField's
   * value
   *
   * @return an iterator over the value
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() { 
     return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
  }

  /**
   * Clears the Field booleanArrayField
   */
  @Override
  public final void clearBooleanArrayField() {
     builder().clearBooleanArrayField();
     _booleanArrayField = null;
  }

  /**
   * Gets the Id for the byteArray Field
   */
  public static final int getByteArrayFieldFieldId() {
      return 9;
  }

  /**
   * Sets the Field byteArrayField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="byteArrayField")
  public final void setByteArrayField(byte[] val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     this._byteArrayField = val; 
     builder().clearByteArrayField();
     if (val != null) {
        for (byte v : val) {
           // Each byte is stored as an Integer element with its sign kept, so -1 is stored as -1
           // and reads back as -1 through the byte cast.
           builder().addByteArrayField(new java.lang.Integer(v));
        }
     }
  }

  /**
   * Sets the Field byteArrayField to the value provided by the specified iterator
   *
   * @param val The iterator to use to obtain the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
          setByteArrayField(null);    
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
        } else if (val instanceof com.prilavia.lang.XByteArrayIterator) {
          com.prilavia.lang.XByteArrayIterator arrayIterator = (com.prilavia.lang.XByteArrayIterator)val;
          byte[] array  = arrayIterator.array();
          if (array.length != arrayIterator.length()) {
            array = new byte[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
          }
          setByteArrayField(array);
          val.toFirst();
        } else {
          // Otherwise, add each value directly to the builder
          this._byteArrayField=null; 
          builder().clearByteArrayField();
          while (val.hasNext()) { byte v = val.next(); builder().addByteArrayField(new java.lang.Integer(v)); }
          val.toFirst();
        }
     }

  /**
   * Adds a value to the byteArray array Field.
   *
   * @param v The value to add.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void addByteArrayField(byte v) {
        if (readOnly) throw new IllegalStateException("node is read only");

        this._byteArrayField = null; 
        builder().addByteArrayField(new java.lang.Integer(v));
  }

  /**
   * Gets the Field byteArrayField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="byteArrayField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
  public final byte[] getByteArrayField() {
     if (_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
        _byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
        int i = 0;
        for (java.lang.Integer val : messageOrBuilder().getByteArrayFieldList()) {
          // The narrowing cast wraps values outside -128..127, for example a stored 200 reads as
          // -56.
          _byteArrayField[i++] = (byte)val.intValue();
        }
     }
     return _byteArrayField;
  }

  /**
   * Gets the Field byteArrayField's value or
   * an empty array if the Field is null.
   *
   * @return the value.
   */
  @Override
  public final byte[] getByteArrayFieldEmptyIfNull() {
     byte[] val = getByteArrayField();
     return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
  }

  /**
   * Gets an iterator for the byteArrayField's
   * value
   *
   * @return an iterator over the value
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() { 
     return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
  }

  /**
   * Clears the Field byteArrayField
   */
  @Override
  public final void clearByteArrayField() {
     builder().clearByteArrayField();
     _byteArrayField = null;
  }

  /**
   * Gets the Id for the shortArray Field
   */
  public static final int getShortArrayFieldFieldId() {
      return 11;
  }

  /**
   * Sets the Field shortArrayField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="shortArrayField")
  public final void setShortArrayField(short[] val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     this._shortArrayField = val; 
     builder().clearShortArrayField();
     if (val != null) {
        for (short v : val) {
           builder().addShortArrayField(new java.lang.Integer(v));
        }
     }
  }

  /**
   * Sets the Field shortArrayField to the value provided by the specified iterator
   *
   * @param val The iterator to use to obtain the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
          setShortArrayField(null);    
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
        } else if (val instanceof com.prilavia.lang.XShortArrayIterator) {
          com.prilavia.lang.XShortArrayIterator arrayIterator = (com.prilavia.lang.XShortArrayIterator)val;
          short[] array  = arrayIterator.array();
          if (array.length != arrayIterator.length()) {
            array = new short[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
          }
          setShortArrayField(array);
          val.toFirst();
        } else {
          // Otherwise, add each value directly to the builder
          this._shortArrayField=null; 
          builder().clearShortArrayField();
          while (val.hasNext()) { short v = val.next(); builder().addShortArrayField(new java.lang.Integer(v)); }
          val.toFirst();
        }
     }

  /**
   * Adds a value to the shortArray array Field.
   *
   * @param v The value to add.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void addShortArrayField(short v) {
        if (readOnly) throw new IllegalStateException("node is read only");

        this._shortArrayField = null; 
        builder().addShortArrayField(new java.lang.Integer(v));
  }

  /**
   * Gets the Field shortArrayField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="shortArrayField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
  public final short[] getShortArrayField() {
     if (_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
        _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
        int i = 0;
        for (java.lang.Integer val : messageOrBuilder().getShortArrayFieldList()) {
          // The narrowing cast wraps values outside the short range, for example a stored 40000
          // reads as -25536.
          _shortArrayField[i++] = (short)val.intValue();
        }
     }
     return _shortArrayField;
  }

  /**
   * Gets the Field shortArrayField's value or
   * an empty array if the Field is null.
   *
   * @return the value.
   */
  @Override
  public final short[] getShortArrayFieldEmptyIfNull() {
     short[] val = getShortArrayField();
     return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
  }

  /**
   * Gets an iterator for the shortArrayField's
   * value
   *
   * @return an iterator over the value
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() { 
     return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
  }

  /**
   * Clears the Field shortArrayField
   */
  @Override
  public final void clearShortArrayField() {
     builder().clearShortArrayField();
     _shortArrayField = null;
  }

  /**
   * Gets the Id for the intArray Field
   */
  public static final int getIntArrayFieldFieldId() {
      return 13;
  }

  /**
   * Sets the Field intArrayField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="intArrayField")
  public final void setIntArrayField(int[] val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     this._intArrayField = val; 
     builder().clearIntArrayField();
     if (val != null) {
        for (int v : val) {
           builder().addIntArrayField(new java.lang.Integer(v));
        }
     }
  }

  /**
   * Sets the Field intArrayField to the value provided by the specified iterator
   *
   * @param val The iterator to use to obtain the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
          setIntArrayField(null);    
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
        } else if (val instanceof com.prilavia.lang.XIntArrayIterator) {
          com.prilavia.lang.XIntArrayIterator arrayIterator = (com.prilavia.lang.XIntArrayIterator)val;
          int[] array  = arrayIterator.array();
          if (array.length != arrayIterator.length()) {
            array = new int[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
          }
          setIntArrayField(array);
          val.toFirst();
        } else {
          // Otherwise, add each value directly to the builder
          this._intArrayField=null; 
          builder().clearIntArrayField();
          while (val.hasNext()) { int v = val.next(); builder().addIntArrayField(new java.lang.Integer(v)); }
          val.toFirst();
        }
     }

  /**
   * Adds a value to the intArray array Field.
   *
   * @param v The value to add.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void addIntArrayField(int v) {
        if (readOnly) throw new IllegalStateException("node is read only");

        this._intArrayField = null; 
        builder().addIntArrayField(new java.lang.Integer(v));
  }

  /**
   * Gets the Field intArrayField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="intArrayField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
  public final int[] getIntArrayField() {
     if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
        _intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
        int i = 0;
        for (java.lang.Integer val : messageOrBuilder().getIntArrayFieldList()) {
          _intArrayField[i++] = val.intValue();
        }
     }
     return _intArrayField;
  }

  /**
   * Gets the Field intArrayField's value or
   * an empty array if the Field is null.
   *
   * @return the value.
   */
  @Override
  public final int[] getIntArrayFieldEmptyIfNull() {
     int[] val = getIntArrayField();
     return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
  }

  /**
   * Gets an iterator for the intArrayField's
   * value
   *
   * @return an iterator over the value
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() { 
     return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
  }

  /**
   * Clears the Field intArrayField
   */
  @Override
  public final void clearIntArrayField() {
     builder().clearIntArrayField();
     _intArrayField = null;
  }

  /**
   * Gets the Id for the longArray Field
   */
  public static final int getLongArrayFieldFieldId() {
      return 15;
  }

  /**
   * Sets the Field longArrayField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="longArrayField")
  public final void setLongArrayField(long[] val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     this._longArrayField = val; 
     builder().clearLongArrayField();
     if (val != null) {
        for (long v : val) {
           builder().addLongArrayField(new java.lang.Long(v));
        }
     }
  }

  /**
   * Sets the Field longArrayField to the value provided by the specified iterator
   *
   * @param val The iterator to use to obtain the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
          setLongArrayField(null);    
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
        } else if (val instanceof com.prilavia.lang.XLongArrayIterator) {
          com.prilavia.lang.XLongArrayIterator arrayIterator = (com.prilavia.lang.XLongArrayIterator)val;
          long[] array  = arrayIterator.array();
          if (array.length != arrayIterator.length()) {
            array = new long[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
          }
          setLongArrayField(array);
          val.toFirst();
        } else {
          // Otherwise, add each value directly to the builder
          this._longArrayField=null; 
          builder().clearLongArrayField();
          while (val.hasNext()) { long v = val.next(); builder().addLongArrayField(new java.lang.Long(v)); }
          val.toFirst();
        }
     }

  /**
   * Adds a value to the longArray array Field.
   *
   * @param v The value to add.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void addLongArrayField(long v) {
        if (readOnly) throw new IllegalStateException("node is read only");

        this._longArrayField = null; 
        builder().addLongArrayField(new java.lang.Long(v));
  }

  /**
   * Gets the Field longArrayField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="longArrayField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
  public final long[] getLongArrayField() {
     if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
        _longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
        int i = 0;
        for (java.lang.Long val : messageOrBuilder().getLongArrayFieldList()) {
          _longArrayField[i++] = val.longValue();
        }
     }
     return _longArrayField;
  }

  /**
   * Gets the Field longArrayField's value or
   * an empty array if the Field is null.
   *
   * @return the value.
   */
  @Override
  public final long[] getLongArrayFieldEmptyIfNull() {
     long[] val = getLongArrayField();
     return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
  }

  /**
   * Gets an iterator for the longArrayField's
   * value
   *
   * @return an iterator over the value
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() { 
     return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
  }

  /**
   * Clears the Field longArrayField
   */
  @Override
  public final void clearLongArrayField() {
     builder().clearLongArrayField();
     _longArrayField = null;
  }

  /**
   * Gets the Id for the floatArray Field
   */
  public static final int getFloatArrayFieldFieldId() {
      return 17;
  }

  /**
   * Sets the Field floatArrayField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="floatArrayField")
  public final void setFloatArrayField(float[] val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     this._floatArrayField = val; 
     builder().clearFloatArrayField();
     if (val != null) {
        for (float v : val) {
           builder().addFloatArrayField(new java.lang.Float(v));
        }
     }
  }

  /**
   * Sets the Field floatArrayField to the value provided by the specified iterator
   *
   * @param val The iterator to use to obtain the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
          setFloatArrayField(null);    
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
        } else if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
          com.prilavia.lang.XFloatArrayIterator arrayIterator = (com.prilavia.lang.XFloatArrayIterator)val;
          float[] array  = arrayIterator.array();
          if (array.length != arrayIterator.length()) {
            array = new float[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
          }
          setFloatArrayField(array);
          val.toFirst();
        } else {
          // Otherwise, add each value directly to the builder
          this._floatArrayField=null; 
          builder().clearFloatArrayField();
          while (val.hasNext()) { float v = val.next(); builder().addFloatArrayField(new java.lang.Float(v)); }
          val.toFirst();
        }
     }

  /**
   * Adds a value to the floatArray array Field.
   *
   * @param v The value to add.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void addFloatArrayField(float v) {
        if (readOnly) throw new IllegalStateException("node is read only");

        this._floatArrayField = null; 
        builder().addFloatArrayField(new java.lang.Float(v));
  }

  /**
   * Gets the Field floatArrayField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="floatArrayField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
  public final float[] getFloatArrayField() {
     if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
        _floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
        int i = 0;
        for (java.lang.Float val : messageOrBuilder().getFloatArrayFieldList()) {
          _floatArrayField[i++] = val.floatValue();
        }
     }
     return _floatArrayField;
  }

  /**
   * Gets the Field floatArrayField's value or
   * an empty array if the Field is null.
   *
   * @return the value.
   */
  @Override
  public final float[] getFloatArrayFieldEmptyIfNull() {
     float[] val = getFloatArrayField();
     return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
  }

  /**
   * Gets an iterator for the floatArrayField's
   * value
   *
   * @return an iterator over the value
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() { 
     return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
  }

  /**
   * Clears the Field floatArrayField
   */
  @Override
  public final void clearFloatArrayField() {
     builder().clearFloatArrayField();
     _floatArrayField = null;
  }

  /**
   * Gets the Id for the doubleArray Field
   */
  public static final int getDoubleArrayFieldFieldId() {
      return 19;
  }

  /**
   * Sets the Field doubleArrayField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="doubleArrayField")
  public final void setDoubleArrayField(double[] val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     this._doubleArrayField = val; 
     builder().clearDoubleArrayField();
     if (val != null) {
        for (double v : val) {
           builder().addDoubleArrayField(new java.lang.Double(v));
        }
     }
  }

  /**
   * Sets the Field doubleArrayField to the value provided by the specified iterator
   *
   * @param val The iterator to use to obtain the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
          setDoubleArrayField(null);    
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
        } else if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
          com.prilavia.lang.XDoubleArrayIterator arrayIterator = (com.prilavia.lang.XDoubleArrayIterator)val;
          double[] array  = arrayIterator.array();
          if (array.length != arrayIterator.length()) {
            array = new double[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
          }
          setDoubleArrayField(array);
          val.toFirst();
        } else {
          // Otherwise, add each value directly to the builder
          this._doubleArrayField=null; 
          builder().clearDoubleArrayField();
          while (val.hasNext()) { double v = val.next(); builder().addDoubleArrayField(new java.lang.Double(v)); }
          val.toFirst();
        }
     }

  /**
   * Adds a value to the doubleArray array Field.
   *
   * @param v The value to add.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void addDoubleArrayField(double v) {
        if (readOnly) throw new IllegalStateException("node is read only");

        this._doubleArrayField = null; 
        builder().addDoubleArrayField(new java.lang.Double(v));
  }

  /**
   * Gets the Field doubleArrayField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="doubleArrayField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
  public final double[] getDoubleArrayField() {
     if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
        _doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
        int i = 0;
        for (java.lang.Double val : messageOrBuilder().getDoubleArrayFieldList()) {
          _doubleArrayField[i++] = val.doubleValue();
        }
     }
     return _doubleArrayField;
  }

  /**
   * Gets the Field doubleArrayField's value or
   * an empty array if the Field is null.
   *
   * @return the value.
   */
  @Override
  public final double[] getDoubleArrayFieldEmptyIfNull() {
     double[] val = getDoubleArrayField();
     return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
  }

  /**
   * Gets an iterator for the doubleArrayField's
   * value
   *
   * @return an iterator over the value
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() { 
     return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
  }

  /**
   * Clears the Field doubleArrayField
   */
  @Override
  public final void clearDoubleArrayField() {
     builder().clearDoubleArrayField();
     _doubleArrayField = null;
  }

  /**
   * Gets the Id for the string Field
   */
  public static final int getStringFieldFieldId() {
      return 20;
  }

  /**
   * Sets the Field stringField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="stringField")
  public final void setStringField(String val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     if (val != null)
        builder().setStringField(val);
     else 
        builder().clearStringField();
  }

  /**
   * Gets the Field stringField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="stringField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final String getStringField() {
     return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
  }

  /**
   * Sets the Field stringField to the specified XString value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void lendStringField(com.prilavia.lang.XString val) {
     // val must not be null. An uninitialized XString clears the field.
     if (!val.isInitialized()) {
        setStringField((String)null);
        return;
     }
     // Only an immutable XString is accepted; a mutable one throws IllegalArgumentException before
     // anything is stored.
     if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
     setStringField(val.getValue());
  }

  /**
   * Sets the Field stringField to the string value of the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setStringFieldFrom(long val) {
     // Stores the decimal text of the number, so -42 becomes "-42".
     setStringField(String.valueOf(val));
  }

  /**
   * Gets the Field stringField as an XString created by the specified factory
   *
   * @param factory The factory used to create the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
     // The factory is not called when the field is unset; null is returned instead.
     String val = getStringField();
     if (val != null) 
        return factory.create(val, false);
     else
        return null;
  }

  /**
   * Sets the Field stringField to the string value of the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setStringFieldFrom(com.prilavia.lang.XString val) {
     // A null XString clears the field.
     setStringField(val != null ? val.getValue() : null);
  }

  /**
   * Gets the Field stringField to the specified XString value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void getStringFieldTo(com.prilavia.lang.XString val) {
     // val must not be null. An unset field sets its value to null.
     val.setValue(getStringField());
  }

  /**
   * Gets the Field stringField as an XString
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XString getStringFieldUnsafe() {
     // Creates a new XString on every call.
     return com.prilavia.lang.XString.create(getStringField());
  }

  /**
   * Clears the Field stringField
   */
  @Override
  public final void clearStringField() {
     builder().clearStringField();
  }

  /**
   * Checks whether or not the stringField Field is set
   *
   * @return true if set, false otherwise
   */
  @Override
  public final boolean hasStringField() {
     return messageOrBuilder().hasStringField();
  }

  /**
   * Gets the Id for the pooledString Field
   */
  public static final int getPooledStringFieldFieldId() {
      return 32718;
  }

  /**
   * Sets the Field pooledStringField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="pooledStringField")
  public final void setPooledStringField(String val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     if (val != null)
        builder().setPooledStringField(val);
     else 
        builder().clearPooledStringField();
  }

  /**
   * Gets the Field pooledStringField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="pooledStringField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final String getPooledStringField() {
     return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
  }

  /**
   * Sets the Field pooledStringField to the specified XString value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void lendPooledStringField(com.prilavia.lang.XString val) {
     // Same rules as lendStringField(): val must not be null, an uninitialized value clears the
     // field, and a mutable one throws.
     if (!val.isInitialized()) {
        setPooledStringField((String)null);
        return;
     }
     if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
     setPooledStringField(val.getValue());
  }

  /**
   * Sets the Field pooledStringField to the string value of the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setPooledStringFieldFrom(long val) {
     setPooledStringField(String.valueOf(val));
  }

  /**
   * Gets the Field pooledStringField as an XString created by the specified factory
   *
   * @param factory The factory used to create the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
     String val = getPooledStringField();
     if (val != null) 
        return factory.create(val, false);
     else
        return null;
  }

  /**
   * Sets the Field pooledStringField to the string value of the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
     setPooledStringField(val != null ? val.getValue() : null);
  }

  /**
   * Gets the Field pooledStringField to the specified XString value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void getPooledStringFieldTo(com.prilavia.lang.XString val) {
     val.setValue(getPooledStringField());
  }

  /**
   * Gets the Field pooledStringField as an XString
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XString getPooledStringFieldUnsafe() {
     return com.prilavia.lang.XString.create(getPooledStringField());
  }

  /**
   * Clears the Field pooledStringField
   */
  @Override
  public final void clearPooledStringField() {
     builder().clearPooledStringField();
  }

  /**
   * Checks whether or not the pooledStringField Field is set
   *
   * @return true if set, false otherwise
   */
  @Override
  public final boolean hasPooledStringField() {
     return messageOrBuilder().hasPooledStringField();
  }

  /**
   * Gets the Id for the stringArray Field
   */
  public static final int getStringArrayFieldFieldId() {
      return 21;
  }

  /**
   * Sets the Field stringArrayField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="stringArrayField")
  public final void setStringArrayField(String[] val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     // Every element is checked before anything changes, so a null anywhere throws
     // NullPointerException and leaves the field as it was.
     if (val != null && val.length > 0) {
        for (int i=0; i<val.length;i++) { if (val[i] == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
        }
     }
     this._stringArrayField = val; 
     builder().clearStringArrayField();
     if (val != null) {
        for (String v : val) {
           // Each element is added to the builder as a new String copy.
           builder().addStringArrayField(new String(v));
        }
     }
  }

  /**
   * Sets the Field stringArrayField to the value provided by the specified iterator
   *
   * @param val The iterator to use to obtain the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
          setStringArrayField(null);    
          return;
        }
        // A first pass over the iterator rejects null elements before any change, then the
        // iterator is rewound for the real pass.
        if (val.toFirst().hasNext()){
          while(val.hasNext()){
            if (val.next() == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
          }
          val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
          setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
        } else if (val instanceof com.prilavia.lang.XArrayIterator) {
          com.prilavia.lang.XArrayIterator<String> arrayIterator = (com.prilavia.lang.XArrayIterator<String>)val;
          String[] array  = arrayIterator.array();
          if (array.length != arrayIterator.length()) {
            array = new String[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
          }
          setStringArrayField(array);
          val.toFirst();
        } else {
          // Otherwise, add each value directly to the builder
          this._stringArrayField=null; 
          builder().clearStringArrayField();
          while (val.hasNext()) { String v = val.next(); builder().addStringArrayField(new String(v)); }
          val.toFirst();
        }
     }

  /**
   * Adds a value to the stringArray array Field.
   *
   * @param v The value to add.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void addStringArrayField(String v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null is refused with NullPointerException here, while addEnumArrayField() silently
        // ignores it.
        if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");

        this._stringArrayField = null; 
        builder().addStringArrayField(new String(v));
  }

  /**
   * Gets the Field stringArrayField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="stringArrayField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
  public final String[] getStringArrayField() {
     // The cache shares the builder's String objects; an empty field returns null.
     if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
        _stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
        int i = 0;
        for (String val : messageOrBuilder().getStringArrayFieldList()) {
          _stringArrayField[i++] = val;
        }
     }
     return _stringArrayField;
  }

  /**
   * Gets the Field stringArrayField's value or
   * an empty array if the Field is null.
   *
   * @return the value.
   */
  @Override
  public final String[] getStringArrayFieldEmptyIfNull() {
     String[] val = getStringArrayField();
     return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
  }

  /**
   * Gets an iterator for the stringArrayField's
   * value
   *
   * @return an iterator over the value
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XIterator<String> getStringArrayFieldIterator() { 
     return new com.prilavia.lang.XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
  }

  /**
   * Clears the Field stringArrayField
   */
  @Override
  public final void clearStringArrayField() {
     builder().clearStringArrayField();
     _stringArrayField = null;
  }

  /**
   * Gets the Id for the dateArray Field
   */
  public static final int getDateArrayFieldFieldId() {
      return 29;
  }

  /**
   * Sets the Field dateArrayField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="dateArrayField")
  public final void setDateArrayField(Date[] val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     if (val != null && val.length > 0) {
        for (int i=0; i<val.length;i++) { if (val[i] == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
        }
     }
     this._dateArrayField = val; 
     builder().clearDateArrayField();
     if (val != null) {
        for (Date v : val) {
           // Each element is stored as epoch milliseconds, after every element has been checked
           // for null.
           builder().addDateArrayField(v.getTime());
        }
     }
  }

  /**
   * Sets the Field dateArrayField to the value provided by the specified iterator
   *
   * @param val The iterator to use to obtain the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
          setDateArrayField(null);    
          return;
        }
        if (val.toFirst().hasNext()){
          while(val.hasNext()){
            if (val.next() == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
          }
          val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
          setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
        } else if (val instanceof com.prilavia.lang.XArrayIterator) {
          com.prilavia.lang.XArrayIterator<Date> arrayIterator = (com.prilavia.lang.XArrayIterator<Date>)val;
          Date[] array  = arrayIterator.array();
          if (array.length != arrayIterator.length()) {
            array = new Date[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
          }
          setDateArrayField(array);
          val.toFirst();
        } else {
          // Otherwise, add each value directly to the builder
          this._dateArrayField=null; 
          builder().clearDateArrayField();
          while (val.hasNext()) { Date v = val.next(); builder().addDateArrayField(v.getTime()); }
          val.toFirst();
        }
     }

  /**
   * Adds a value to the dateArray array Field.
   *
   * @param v The value to add.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void addDateArrayField(Date v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Refused before the cache is dropped, so a failed add changes nothing.
        if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");

        this._dateArrayField = null; 
        builder().addDateArrayField(v.getTime());
  }

  /**
   * Gets the Field dateArrayField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="dateArrayField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
  public final Date[] getDateArrayField() {
     if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
        _dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
        int i = 0;
        for (long val : messageOrBuilder().getDateArrayFieldList()) {
          // New Date objects are made only when the cache is built; later reads return those same
          // objects.
          _dateArrayField[i++] = new Date(val);
        }
     }
     return _dateArrayField;
  }

  /**
   * Gets the Field dateArrayField's value or
   * an empty array if the Field is null.
   *
   * @return the value.
   */
  @Override
  public final Date[] getDateArrayFieldEmptyIfNull() {
     Date[] val = getDateArrayField();
     return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
  }

  /**
   * Gets an iterator for the dateArrayField's
   * value
   *
   * @return an iterator over the value
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XIterator<Date> getDateArrayFieldIterator() { 
     return new com.prilavia.lang.XArrayIterator<Date>(getDateArrayFieldEmptyIfNull());
  }

  /**
   * Clears the Field dateArrayField
   */
  @Override
  public final void clearDateArrayField() {
     builder().clearDateArrayField();
     _dateArrayField = null;
  }

  /**
   * Gets the Id for the charArray Field
   */
  public static final int getCharArrayFieldFieldId() {
      return 31;
  }

  /**
   * Sets the Field charArrayField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="charArrayField")
  public final void setCharArrayField(char[] val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     this._charArrayField = val; 
     builder().clearCharArrayField();
     if (val != null) {
        for (char v : val) {
           // Each char is stored as its integer code, so 'A' is stored as 65.
           builder().addCharArrayField(new java.lang.Integer(v));
        }
     }
  }

  /**
   * Sets the Field charArrayField to the value provided by the specified iterator
   *
   * @param val The iterator to use to obtain the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
          setCharArrayField(null);    
          return;
        }
        val.toFirst();
        if (!val.hasNext()) {
          setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
        } else if (val instanceof com.prilavia.lang.XCharArrayIterator) {
          com.prilavia.lang.XCharArrayIterator arrayIterator = (com.prilavia.lang.XCharArrayIterator)val;
          char[] array  = arrayIterator.array();
          if (array.length != arrayIterator.length()) {
            array = new char[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
          }
          setCharArrayField(array);
          val.toFirst();
        } else {
          // Otherwise, add each value directly to the builder
          this._charArrayField=null; 
          builder().clearCharArrayField();
          while (val.hasNext()) { char v = val.next(); builder().addCharArrayField(new java.lang.Integer(v)); }
          val.toFirst();
        }
     }

  /**
   * Adds a value to the charArray array Field.
   *
   * @param v The value to add.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void addCharArrayField(char v) {
        if (readOnly) throw new IllegalStateException("node is read only");

        this._charArrayField = null; 
        builder().addCharArrayField(new java.lang.Integer(v));
  }

  /**
   * Gets the Field charArrayField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="charArrayField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
  public final char[] getCharArrayField() {
     if (_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
        _charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
        int i = 0;
        for (java.lang.Integer val : messageOrBuilder().getCharArrayFieldList()) {
          // The cast turns each stored integer code back into a char.
          _charArrayField[i++] = (char)val.intValue();
        }
     }
     return _charArrayField;
  }

  /**
   * Gets the Field charArrayField's value or
   * an empty array if the Field is null.
   *
   * @return the value.
   */
  @Override
  public final char[] getCharArrayFieldEmptyIfNull() {
     char[] val = getCharArrayField();
     return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
  }

  /**
   * Gets an iterator for the charArrayField's
   * value
   *
   * @return an iterator over the value
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() { 
     return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
  }

  /**
   * Clears the Field charArrayField
   */
  @Override
  public final void clearCharArrayField() {
     builder().clearCharArrayField();
     _charArrayField = null;
  }

  /**
   * Gets the Id for the currencyArray Field
   */
  public static final int getCurrencyArrayFieldFieldId() {
      return 33;
  }

  /**
   * Sets the Field currencyArrayField to the specified value
   *
   * @param val The value to set.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="currencyArrayField")
  public final void setCurrencyArrayField(Currency[] val) {
     if (readOnly) throw new IllegalStateException("node is read only");
     if (val != null && val.length > 0) {
        for (int i=0; i<val.length;i++) { if (val[i] == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
        }
     }
     this._currencyArrayField = val; 
     builder().clearCurrencyArrayField();
     if (val != null) {
        for (Currency v : val) {
           // Each element is stored as its ISO 4217 code string.
           builder().addCurrencyArrayField(v.getCurrencyCode());
        }
     }
  }

  /**
   * Sets the Field currencyArrayField to the value provided by the specified iterator
   *
   * @param val The iterator to use to obtain the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
          setCurrencyArrayField(null);    
          return;
        }
        if (val.toFirst().hasNext()){
          while(val.hasNext()){
            if (val.next() == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");
          }
          val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
          setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
        } else if (val instanceof com.prilavia.lang.XArrayIterator) {
          com.prilavia.lang.XArrayIterator<Currency> arrayIterator = (com.prilavia.lang.XArrayIterator<Currency>)val;
          Currency[] array  = arrayIterator.array();
          if (array.length != arrayIterator.length()) {
            array = new Currency[arrayIterator.length()];
            System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
          }
          setCurrencyArrayField(array);
          val.toFirst();
        } else {
          // Otherwise, add each value directly to the builder
          this._currencyArrayField=null; 
          builder().clearCurrencyArrayField();
          while (val.hasNext()) { Currency v = val.next(); builder().addCurrencyArrayField(v.getCurrencyCode()); }
          val.toFirst();
        }
     }

  /**
   * Adds a value to the currencyArray array Field.
   *
   * @param v The value to add.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void addCurrencyArrayField(Currency v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (v == null) throw new java.lang.NullPointerException("Can't add a null value to an array field.");

        this._currencyArrayField = null; 
        builder().addCurrencyArrayField(v.getCurrencyCode());
  }

  /**
   * Gets the Field currencyArrayField's value
   *
   * @return the value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty(value="currencyArrayField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
  public final Currency[] getCurrencyArrayField() {
     if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
        _currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
        int i = 0;
        for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
          // An unknown stored code makes Currency.getInstance throw, and the cache is then left
          // partly filled.
          _currencyArrayField[i++] = Currency.getInstance(val);
        }
     }
     return _currencyArrayField;
  }

  /**
   * Gets the Field currencyArrayField's value or
   * an empty array if the Field is null.
   *
   * @return the value.
   */
  @Override
  public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
     Currency[] val = getCurrencyArrayField();
     return val != null ? val : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
  }

  /**
   * Gets an iterator for the currencyArrayField's
   * value
   *
   * @return an iterator over the value
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator() { 
     return new com.prilavia.lang.XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
  }

  /**
   * Clears the Field currencyArrayField
   */
  @Override
  public final void clearCurrencyArrayField() {
     builder().clearCurrencyArrayField();
     _currencyArrayField = null;
  }

  /**
   * @exclude
   */
  @Override
  public final byte[] serializeToByteArray() {
     // Sync the state
     sync();

     // Serialize the message
     byte[] bytes = message().toByteArray();
     // sync() runs before the bytes are made, so the store holds the same message whose bytes are
     // returned.
     return bytes;
  }

  /**
   * @exclude
   */
  @Override
  public final java.nio.ByteBuffer serializeToByteBuffer() {
     // Wraps without copying; the buffer's position is 0 and its limit is the byte count.
     return java.nio.ByteBuffer.wrap(serializeToByteArray());
  }

  /**
   * @exclude
   */
  @Override
  public final com.prilavia.pkt.PktPacket serializeToPacket() {
     // Sync the state
     sync();

     // Serialize to the packet
     final java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
     // The bytes are parsed into the packet body rather than copied in, so the packet carries
     // exactly what serializeToByteArray() produced. remaining() is the full byte count because
     // the buffer was just wrapped at position 0.
     com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
     try {
        com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
        packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
        return packet;
     } catch (Exception ex) {
        throw (ex instanceof RuntimeException ? (RuntimeException)ex : new RuntimeException(ex));
     }
  }

  /**
   * @exclude
   */
  @Override
  public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage2 deserializeFromByteArray(byte[] array) {
     com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2 val;
     try {
       // Parse failures surface as an unchecked RuntimeException that wraps the protobuf
       // exception.
       val = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2.parseFrom(array);
     } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
       throw new RuntimeException(ex);
     } 
     // Only reached after a successful parse, so malformed input throws and leaves the current
     // content and caches untouched.
     clearCachedFieldValues();
     message(val);
     return this;
  }

  /**
   * @exclude
   */
  @Override
  public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage2 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
     com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2 val;
     // mark() and the reset() in finally leave the buffer's position where it was on entry,
     // whether parsing succeeds or fails. Any mark the caller had set is replaced.
     buffer.mark();
     try {
       val = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
     } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
       throw new RuntimeException(ex);
     } catch (java.io.IOException ex) {
       throw new RuntimeException(ex);
     } finally {
        buffer.reset();
     }
     // As in deserializeFromByteArray(): cached arrays are dropped, then the parsed message
     // replaces all state.
     clearCachedFieldValues();
     message(val);
     return this;
  }

  /**
   * @exclude
   */
  @Override
  public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage2 deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
     com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2 val;
     try {
       // The packet body is always parsed from offset 0 of its buffer.
       val = com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2.parseFrom(packet.getBody().getBuffer().inputStream(0));
     } catch (com.google.protobuf.InvalidProtocolBufferException ex) {
       throw new RuntimeException(ex);
     } catch (java.io.IOException ex) {
       throw new RuntimeException(ex);
     }
     // The caches are dropped before adopting, for the same reason as in
     // deserializeFromByteArray().
     clearCachedFieldValues();
     message(val);
     return this;
  }

  /**
   * Sync's the Message with the internal object store
   */
  @Override
  public final void sync() {
    // Publishes the current message to the store object. If writes are pending, the builder is
    // built into a message first.
    setMessage(4, message());
  }

  /**
   * {@inheritDoc}
   * Creates a copy of this message. This is equivalent to creating a
   * new instance of this message using the message factory and the using
   * the content's accessor methods to copy over the state of this message
   * into the new instance.
   *
   * @return The new instance.
   */
  @Override
  public final ReceiverMessage2 copy() {
     // The copy is filled through its public setters, so every value goes through the same
     // conversions as a caller's write.
     ReceiverMessage2 copy = ReceiverMessage2.create();
     copy.setEnumField(getEnumField()); 
     copy.setEnumWithZeroField(getEnumWithZeroField()); 
     // Primitive scalars are always written to the copy, as false or zero when unset here, so
     // their has-checks on the copy return true even where the source's return false.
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
     // Enum arrays are copied element by element into a new array, so the two caches are
     // independent.
     Enumeration[] copier_enumArrayField = getEnumArrayField();
     if (copier_enumArrayField != null) {
         Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
         for (int i=0; i<copier_enumArrayField.length; i++) copy_enumArrayField[i] = copier_enumArrayField[i];
         copy.setEnumArrayField(copy_enumArrayField);
     } else {
         copy.setEnumArrayField((Enumeration[])null);
     }
     EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
     if (copier_enumWithZeroArrayField != null) {
         EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
         for (int i=0; i<copier_enumWithZeroArrayField.length; i++) copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
         copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
     } else {
         copy.setEnumWithZeroArrayField((EnumerationWithZero[])null);
     }
     // clone() gives the copy its own array. For Date[] and Currency[] the element objects
     // themselves stay shared.
     boolean[] copier_booleanArrayField = getBooleanArrayField();
     if (copier_booleanArrayField != null) {
         copy.setBooleanArrayField(copier_booleanArrayField.clone());
     } else {
         // An empty or unset source array leaves the copy's field cleared.
         copy.clearBooleanArrayField();
     }
     byte[] copier_byteArrayField = getByteArrayField();
     if (copier_byteArrayField != null) {
         copy.setByteArrayField(copier_byteArrayField.clone());
     } else {
         copy.clearByteArrayField();
     }
     short[] copier_shortArrayField = getShortArrayField();
     if (copier_shortArrayField != null) {
         copy.setShortArrayField(copier_shortArrayField.clone());
     } else {
         copy.clearShortArrayField();
     }
     int[] copier_intArrayField = getIntArrayField();
     if (copier_intArrayField != null) {
         copy.setIntArrayField(copier_intArrayField.clone());
     } else {
         copy.clearIntArrayField();
     }
     long[] copier_longArrayField = getLongArrayField();
     if (copier_longArrayField != null) {
         copy.setLongArrayField(copier_longArrayField.clone());
     } else {
         copy.clearLongArrayField();
     }
     float[] copier_floatArrayField = getFloatArrayField();
     if (copier_floatArrayField != null) {
         copy.setFloatArrayField(copier_floatArrayField.clone());
     } else {
         copy.clearFloatArrayField();
     }
     double[] copier_doubleArrayField = getDoubleArrayField();
     if (copier_doubleArrayField != null) {
         copy.setDoubleArrayField(copier_doubleArrayField.clone());
     } else {
         copy.clearDoubleArrayField();
     }
     // A null from an unset string clears the field on the copy, so unset strings stay unset.
     copy.setStringField(getStringField()); 
     copy.setPooledStringField(getPooledStringField()); 
     String[] copier_stringArrayField = getStringArrayField();
     if (copier_stringArrayField != null) {
         copy.setStringArrayField(copier_stringArrayField.clone());
     } else {
         copy.clearStringArrayField();
     }
     Date[] copier_dateArrayField = getDateArrayField();
     if (copier_dateArrayField != null) {
         copy.setDateArrayField(copier_dateArrayField.clone());
     } else {
         copy.clearDateArrayField();
     }
     char[] copier_charArrayField = getCharArrayField();
     if (copier_charArrayField != null) {
         copy.setCharArrayField(copier_charArrayField.clone());
     } else {
         copy.clearCharArrayField();
     }
     Currency[] copier_currencyArrayField = getCurrencyArrayField();
     if (copier_currencyArrayField != null) {
         copy.setCurrencyArrayField(copier_currencyArrayField.clone());
     } else {
         copy.clearCurrencyArrayField();
     }
     this.copyCopyableFieldsToCopy(copy);
     return copy;
  }

  @Override
  public boolean needsSync() {
    return false;
  }

  // ============================================================================================
  //
  // Pojo Field Getter Support
  //
  // ============================================================================================
  
    /**
     * Indicates if a field of the specified name exists on this instance
     * @param message The message instance.
     * @param name The name of the field.
     * @return true if it does exist, false otherwise.
     */
    @Override
    public final boolean fieldExists(Object message, String name) {
       if (name == null) throw new IllegalArgumentException("name cannot be null");
       // The accessor map is checked first. Otherwise the name may be a dotted path, resolved by
       // reflection against message.
       return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    /**
     * @inheritDoc
     */
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
      if (name == null) throw new IllegalArgumentException("name cannot be null");
      // Registered scalars are always reflectable. Otherwise the property type decides: arrays and
      // unknown names are not; enums, primitives, Date, Currency, String and XString types are.
      if (reflectableFields.containsKey(name)) return true;
      Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
      if (c == null || c.isArray()) 
         return false;
      if (c.isEnum() || c.isPrimitive())
         return true;
      if (c == Date.class || c == Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c))
         return true;
      return false;
    }

    /**
         * @inheritDoc
         */
        @Override
        public final String getFieldValueAsString(Object message, String name) {
          if (name == null) throw new IllegalArgumentException("name cannot be null");
          // Splits on literal dots, so "a.b" becomes the path ["a", "b"].
          return getFieldValueAsString(message, name.split("\\."));
        }

        /**
         * @inheritDoc
         */
        @Override
        public final String getFieldValueAsString(Object message, String[] pathComponents) {
          if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException(
              "pathComponents cannot be null or 0 length");
          String value;
          if (pathComponents.length == 1) {
            // A one-part path only consults the accessor map and reads from this instance; an
            // unregistered name gives null. Primitive accessors return defaults, so an unset
            // intField gives "0" here, while appendFieldValueTo() returns false for it.
            com.prilavia.rog.impl.RogField<ReceiverMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
              Object val = accessor.getValue(this);
              value = val != null ? val.toString() : null;
            } else {
              value = null;
            }
          } else {
            // Longer paths are resolved by reflection, starting from this instance.
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            value = object == null ? null : String.valueOf(object);
          }
          return value;
        }

        /**
         * @inheritDoc
         */
        @Override
        public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
          if (name == null) throw new IllegalArgumentException("name cannot be null");
          return getFieldValueAsRawString(message, name.split("\\."));
        }

        /**
         * @inheritDoc
         */
        @Override
        public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
          if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException(
              "pathComponents cannot be null or 0 length");
          com.prilavia.lang.XString value;
          if (pathComponents.length == 1) {
            // Same lookup as getFieldValueAsString(), with the text wrapped in a new XString.
            com.prilavia.rog.impl.RogField<ReceiverMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
              Object val = accessor.getValue(this);
              value = val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
            } else {
              value = null;
            }
          } else {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            value = object == null ? null : com.prilavia.lang.XString.create(object.toString());
          }
          return value;
        }

    /**
         * @inheritDoc
         */
        @Override
        @SuppressWarnings({ "unchecked" })
        public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
          if (name == null) throw new IllegalArgumentException("name cannot be null");
          return appendFieldValueTo(message, name.split("\\."), target);
        }

        /**
         * @inheritDoc
         */
        @SuppressWarnings("unchecked")
        @Override
        public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target) {
          if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException(
              "pathComponents cannot be null or 0 length");
          if (pathComponents.length == 1) {
            com.prilavia.rog.impl.RogField<ReceiverMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
            // Returns false when the field is unset, leaving target unchanged.
            if (accessor != null)
              return accessor.appendValueTo(this, target);
            else
              return false;
          } else {
            // A null at the end of the path appends nothing and returns false.
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
              return false;
            } else {
              target.append(object.toString());
              return true;
            }
          }
        }

  /**
   * Gets the type of the payload format
   * @return The format type.
   */
  @Override
  public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
    return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
  }

  @Override
  public final com.prilavia.pkt.PktPacket serialize() {
    return serializeToPacket();
  }

  @Override
  public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage2 deserialize(com.prilavia.pkt.PktPacket packet) {
    return  deserializeFromPacket(packet);
  }

  @Override
  public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
   return this;
  }

  /**
    * @exclude
    */
  @Override
  public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
    // A fresh mapper on each call. With auto-detection off, only members annotated with
    // JsonProperty are written, which keeps out getters such as the EmptyIfNull variants.
    com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
    // Indentation comes from nv.indent.json, with a default of false.
    boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
    mapper
      .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS,true)
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
      .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
      .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
      .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

    // Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT, so epoch 0 appears as
    // 19700101-00:00:00.000. SimpleDateFormat is not thread-safe, so a new one is made per call.
    java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);
    java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
    try {
      if (includeMetadata) {
        // With metadata the result is {"metadata": <metadata JSON>, "data": <message JSON>}. Each
        // name is replaced by its argument when that argument is not null.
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
        // Closes the wrapper object opened before the payload.
        baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
      }
      return new String(baos.toByteArray(), "utf-8");
    } catch (Exception ex) {
      throw (ex instanceof RuntimeException ? (RuntimeException)ex : new RuntimeException(ex));
    }
  }

  /**
    * @exclude
    */
  @Override
  public final String toJsonString() {
    return toJsonString(false, null, null);
  }

  // Primitive scalars are boxed and always visited, with their default when unset. Object and
  // array fields may be passed as null.
  @Override
  protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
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

  @Override
  public final String toString() {
     // Same GMT date format as the JSON output, made fresh on each call because SimpleDateFormat
     // is not thread-safe.
     java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
     dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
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
     // The null check keeps format() from throwing on an unset date.
     builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
     builder.append(","); 
     builder.append("CharField=").append(getCharField());
     builder.append(","); 
     builder.append("CurrencyField=").append(getCurrencyField());
     builder.append(","); 
     builder.append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
     builder.append(","); 
     builder.append("EnumWithZeroArrayField=").append(java.util.Arrays.toString(getEnumWithZeroArrayField()));
     builder.append(","); 
     builder.append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
     builder.append(","); 
     builder.append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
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
     builder.append("PooledStringField=").append(getPooledStringField());
     builder.append(","); 
     builder.append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
     builder.append(","); 
     builder.append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
     builder.append(","); 
     builder.append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
     builder.append(","); 
     builder.append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
     builder.append("}");
     return builder.toString();
  }
}
