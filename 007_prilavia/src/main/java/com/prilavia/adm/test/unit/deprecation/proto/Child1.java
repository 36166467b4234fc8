package com.prilavia.adm.test.unit.deprecation.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1001)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "xRogStrKeyField" })
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

  // This is a shared zero-length array; it has no elements to change, so it can be returned
  // without copying.
  public static final Child1[] EMPTY_ARRAY = new Child1[0];
  private long fid;
  // These are field ids. Under the bitmask rule, fids 4 to 7 would map to bits 0 to 3, which
  // syncFieldBitmask never touches.
  private static final int _fidEnumField = 4;
  private static final int _fidIntEnumField = 5;
  private static final int _fidCharEnumField = 6;
  private static final int _fidStringEnumField = 7;
  private static final int _fidBooleanField = 8;
  private static final int _fidByteField = 9;
  private static final int _fidCharField = 10;
  private static final int _fidShortField = 11;
  private static final int _fidIntField = 12;
  private static final int _fidLongField = 13;
  private static final int _fidFloatField = 14;
  private static final int _fidDoubleField = 15;
  private static final int _fidDateField = 16;
  private static final int _fidCurrencyField = 17;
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
  private static final int _fidStringField = 31;
  private static final int _fidStringArrayField = 32;
  private static final int _fidDateArrayField = 33;
  private static final int _fidCurrencyArrayField = 34;
  private static final int _fidChildField = 35;
  private static final int _fidChildArrayField = 36;
  private static final int _fidLongMapField = 37;
  private static final int _fidXRogStrKeyField = 38;

  // The first argument, 4L, equals _fidEnumField. Each accessor below pairs its id with the
  // matching _fid constant, and the two must stay equal.
  private static final RogField<Child1, Enumeration> _idxEnumField = new RogField<Child1, Enumeration>(4L, "enumField", Child1.class, "enumField", Enumeration.class, null) {
    private static final long serialVersionUID = 1L;

    // A null value clears the field instead of storing null, so null through any of these
    // accessors means absent.
    public final void setValue(Child1 node, Enumeration value) {
      if (value == null) {
        node.clearEnumField();
      } else {
        node.setEnumField(value);
      }
    }

    public final Enumeration getValue(Child1 node) {
      return node.getEnumField();
    }
  };

  private static final RogField<Child1, IntEnumeration> _idxIntEnumField = new RogField<Child1, IntEnumeration>(5L, "intEnumField", Child1.class, "intEnumField", IntEnumeration.class, null) {
    private static final long serialVersionUID = 1L;

    public final void setValue(Child1 node, IntEnumeration value) {
      if (value == null) {
        node.clearIntEnumField();
      } else {
        node.setIntEnumField(value);
      }
    }

    public final IntEnumeration getValue(Child1 node) {
      return node.getIntEnumField();
    }
  };

  private static final RogField<Child1, CharEnumeration> _idxCharEnumField = new RogField<Child1, CharEnumeration>(6L, "charEnumField", Child1.class, "charEnumField", CharEnumeration.class, null) {
    private static final long serialVersionUID = 1L;

    public final void setValue(Child1 node, CharEnumeration value) {
      if (value == null) {
        node.clearCharEnumField();
      } else {
        node.setCharEnumField(value);
      }
    }

    public final CharEnumeration getValue(Child1 node) {
      return node.getCharEnumField();
    }
  };

  private static final RogField<Child1, StringEnumeration> _idxStringEnumField = new RogField<Child1, StringEnumeration>(7L, "stringEnumField", Child1.class, "stringEnumField", StringEnumeration.class, null) {
    private static final long serialVersionUID = 1L;

    public final void setValue(Child1 node, StringEnumeration value) {
      if (value == null) {
        node.clearStringEnumField();
      } else {
        node.setStringEnumField(value);
      }
    }

    public final StringEnumeration getValue(Child1 node) {
      return node.getStringEnumField();
    }
  };

  private static final RogField<Child1, Boolean> _idxBooleanField = new RogField<Child1, Boolean>(8L, "booleanField", Child1.class, "booleanField", Boolean.class, null) {
    private static final long serialVersionUID = 1L;

    public final void setValue(Child1 node, Boolean value) {
      if (value == null) {
        node.clearBooleanField();
      } else {
        node.setBooleanField(value);
      }
    }

    public final Boolean getValue(Child1 node) {
      return node.getBooleanField();
    }
  };

  private static final RogField<Child1, Byte> _idxByteField = new RogField<Child1, Byte>(9L, "byteField", Child1.class, "byteField", Byte.class, null) {
    private static final long serialVersionUID = 1L;

    public final void setValue(Child1 node, Byte value) {
      if (value == null) {
        node.clearByteField();
      } else {
        node.setByteField(value);
      }
    }

    public final Byte getValue(Child1 node) {
      return node.getByteField();
    }
  };

  private static final RogField<Child1, Character> _idxCharField = new RogField<Child1, Character>(10L, "charField", Child1.class, "charField", Character.class, null) {
    private static final long serialVersionUID = 1L;

    public final void setValue(Child1 node, Character value) {
      if (value == null) {
        node.clearCharField();
      } else {
        node.setCharField(value);
      }
    }

    public final Character getValue(Child1 node) {
      return node.getCharField();
    }
  };

  private static final RogField<Child1, Short> _idxShortField = new RogField<Child1, Short>(11L, "shortField", Child1.class, "shortField", Short.class, null) {
    private static final long serialVersionUID = 1L;

    public final void setValue(Child1 node, Short value) {
      if (value == null) {
        node.clearShortField();
      } else {
        node.setShortField(value);
      }
    }

    public final Short getValue(Child1 node) {
      return node.getShortField();
    }
  };

  private static final RogField<Child1, Integer> _idxIntField = new RogField<Child1, Integer>(12L, "intField", Child1.class, "intField", Integer.class, null) {
    private static final long serialVersionUID = 1L;

    public final void setValue(Child1 node, Integer value) {
      if (value == null) {
        node.clearIntField();
      } else {
        node.setIntField(value);
      }
    }

    public final Integer getValue(Child1 node) {
      return node.getIntField();
    }
  };

  private static final RogField<Child1, Long> _idxLongField = new RogField<Child1, Long>(13L, "longField", Child1.class, "longField", Long.class, null) {
    private static final long serialVersionUID = 1L;

    public final void setValue(Child1 node, Long value) {
      if (value == null) {
        node.clearLongField();
      } else {
        node.setLongField(value);
      }
    }

    public final Long getValue(Child1 node) {
      return node.getLongField();
    }
  };

  private static final RogField<Child1, Float> _idxFloatField = new RogField<Child1, Float>(14L, "floatField", Child1.class, "floatField", Float.class, null) {
    private static final long serialVersionUID = 1L;

    public final void setValue(Child1 node, Float value) {
      if (value == null) {
        node.clearFloatField();
      } else {
        node.setFloatField(value);
      }
    }

    public final Float getValue(Child1 node) {
      return node.getFloatField();
    }
  };

  private static final RogField<Child1, Double> _idxDoubleField = new RogField<Child1, Double>(15L, "doubleField", Child1.class, "doubleField", Double.class, null) {
    private static final long serialVersionUID = 1L;

    public final void setValue(Child1 node, Double value) {
      if (value == null) {
        node.clearDoubleField();
      } else {
        node.setDoubleField(value);
      }
    }

    public final Double getValue(Child1 node) {
      return node.getDoubleField();
    }
  };

  private static final RogField<Child1, Date> _idxDateField = new RogField<Child1, Date>(16L, "dateField", Child1.class, "dateField", Date.class, null) {
    private static final long serialVersionUID = 1L;

    public final void setValue(Child1 node, Date value) {
      if (value == null) {
        node.clearDateField();
      } else {
        node.setDateField(value);
      }
    }

    public final Date getValue(Child1 node) {
      return node.getDateField();
    }
  };

  private static final RogField<Child1, Currency> _idxCurrencyField = new RogField<Child1, Currency>(17L, "currencyField", Child1.class, "currencyField", Currency.class, null) {
    private static final long serialVersionUID = 1L;

    public final void setValue(Child1 node, Currency value) {
      if (value == null) {
        node.clearCurrencyField();
      } else {
        node.setCurrencyField(value);
      }
    }

    public final Currency getValue(Child1 node) {
      return node.getCurrencyField();
    }
  };

  private static final RogField<Child1, Long> _idxXRogLongKeyField = new RogField<Child1, Long>(18L, "xRogLongKeyField", Child1.class, "xRogLongKeyField", Long.class, null) {
    private static final long serialVersionUID = 1L;

    public final void setValue(Child1 node, Long value) {
      if (value == null) {
        node.clearXRogLongKeyField();
      } else {
        node.setXRogLongKeyField(value);
      }
    }

    public final Long getValue(Child1 node) {
      return node.getXRogLongKeyField();
    }
  };

  private static final RogField<Child1, String> _idxStringField = new RogField<Child1, String>(31L, "stringField", Child1.class, "stringField", String.class, null) {
    private static final long serialVersionUID = 1L;

    public final void setValue(Child1 node, String value) {
      if (value == null) {
        node.clearStringField();
      } else {
        node.setStringField(value);
      }
    }

    public final String getValue(Child1 node) {
      return node.getStringField();
    }
  };

  private static final RogField<Child1, Child2> _idxChildField = new RogField<Child1, Child2>(35L, "childField", Child1.class, "childField", Child2.class, null) {
    private static final long serialVersionUID = 1L;

    public final void setValue(Child1 node, Child2 value) {
      if (value == null) {
        node.clearChildField();
      } else {
        node.setChildField(value);
      }
    }

    public final Child2 getValue(Child1 node) {
      return node.getChildField();
    }
  };

  private static final RogField<Child1, String> _idxXRogStrKeyField = new RogField<Child1, String>(38L, "xRogStrKeyField", Child1.class, "xRogStrKeyField", String.class, null) {
    private static final long serialVersionUID = 1L;

    public final void setValue(Child1 node, String value) {
      if (value == null) {
        node.clearXRogStrKeyField();
      } else {
        node.setXRogStrKeyField(value);
      }
    }

    public final String getValue(Child1 node) {
      return node.getXRogStrKeyField();
    }
  };

  // The capacity is RogNode's field count plus the 18 accessors added in the static block. Only
  // those 18 are added here; the deprecated array fields have no accessor.
  private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 18);
  // Serialized to JSON as "_xFieldBitmask_". Its single element holds bits 0 to 63, which covers
  // fids up to 67 under the fid-minus-4 rule; the highest fid here is 38.
  @JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask = new long[1];
  private DeprecationTestModel.Child1 _protoMessage;
  private DeprecationTestModel.Child1.Builder _protoBuilder;
  private int vpos;
  @Deprecated
  private Enumeration[] _enumArrayField;
  @Deprecated
  private IntEnumeration[] _intEnumArrayField;
  @Deprecated
  private CharEnumeration[] _charEnumArrayField;
  @Deprecated
  private StringEnumeration[] _stringEnumArrayField;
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
  @Deprecated
  private String[] _stringArrayField;
  @Deprecated
  private Date[] _dateArrayField;
  @Deprecated
  private Currency[] _currencyArrayField;
  private Child2 _childField;
  @Deprecated
  private Child2[] _childArrayField;

  static {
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

  // Package-private; callers obtain instances through the static create methods, which delegate to
  // Factory.
  Child1() {
    this(null, null);
  }

  Child1(UUID id, final DeprecationTestModel.Child1 protoMessage) {
    // The values -1, -1 and 1001 equal vfid, ofid and typeId in @AdmFactoryInfo; change them
    // together.
    super((short) -1, (short) -1, (short) 1001, id, true);
    if (protoMessage != null) {
      this.message(protoMessage);
    } else {
      this.setMessage(_fidEnumField, null);
    }
  }

  public static Child1 create() {
    return Factory.createChild1();
  }

  public static Child1 create(UUID id) {
    return Factory.createChild1(id);
  }

  public static Child1 createFromProtoMessage(DeprecationTestModel.Child1 _protoMessage) {
    return Factory.createChild1FromProtoMessage(_protoMessage);
  }

  public static Child1 createFromSerializedProtoMessage(ByteBuffer _bytes) {
    return Factory.createChild1FromSerializedProtoMessage(_bytes);
  }

  public static Child1 createFromSerializedProtoMessage(byte[] _bytes) {
    return Factory.createChild1FromSerializedProtoMessage(_bytes);
  }

  public static Child1 createFromSerializedProtoMessage(PktPacket _pktPacket) {
    return Factory.createChild1FromSerializedProtoMessage(_pktPacket);
  }

  // The bytes are read as a serialized proto message, the same as
  // createFromSerializedProtoMessage(byte[]).
  public static Child1 createFrom(byte[] serializedXRog) {
    return createFromSerializedProtoMessage(serializedXRog);
  }

  public static Child1 createFromRawJson(String _jsonSrc) {
    return Factory.createChild1FromRawJson(_jsonSrc);
  }

  /**
   * Creates a new Child1 instance from the supplied JSON string
   * @param _jsonSrc JSON String used to define the JSON content
   * @return Child1 instance created from the supplied JSON string
   */
  public static Child1 createFromJson(String _jsonSrc) {
    return Factory.createChild1FromJson(_jsonSrc);
  }

  // ALWAYS keeps xRogType in the JSON output even when inclusion filtering would drop it, and
  // @JsonPropertyOrder writes it first.
  @JsonProperty("xRogType")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  private final short getXRogType() {
    return this.getType();
  }

  // This resets only the cached array and child references. The field bitmask and the proto
  // message and builder are left unchanged.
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
    // The child is cleared while it is still reachable through the getter, before clearChildField
    // drops the reference.
    if (this.getChildField() != null) {
      this.getChildField().clearContent();
    }
    this.clearChildField();
    // Null slots in the child array are skipped; each non-null element is cleared before the array
    // itself is cleared.
    if (this.getChildArrayField() != null) {
      for (Child2 c : this.getChildArrayField()) {
        if (c != null) {
          c.clearContent();
        }
      }
    }
    this.clearChildArrayField();
    this.clearXRogStrKeyField();
  }

  /**
   * Sets all field bits in the field bitmask based on individual field existence.
   */
  public final void syncFieldBitmask() {
    // Each field's bit index is its fid minus 4, so booleanField (fid 8) uses bit 4, mask 0x10,
    // and stringField (fid 31) uses bit 27, mask 0x08000000. The else branch ANDs with the
    // complement of the mask so that only that one bit is cleared.
    if (this.hasBooleanField()) {
      _fieldBitmask[0] |= 0x0000000000000010L;
    } else {
      _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFEFL;
    }
    if (this.hasByteField()) {
      _fieldBitmask[0] |= 0x0000000000000020L;
    } else {
      _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFDFL;
    }
    if (this.hasCharField()) {
      _fieldBitmask[0] |= 0x0000000000000040L;
    } else {
      _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFBFL;
    }
    if (this.hasShortField()) {
      _fieldBitmask[0] |= 0x0000000000000080L;
    } else {
      _fieldBitmask[0] &= 0xFFFFFFFFFFFFFF7FL;
    }
    if (this.hasIntField()) {
      _fieldBitmask[0] |= 0x0000000000000100L;
    } else {
      _fieldBitmask[0] &= 0xFFFFFFFFFFFFFEFFL;
    }
    if (this.hasLongField()) {
      _fieldBitmask[0] |= 0x0000000000000200L;
    } else {
      _fieldBitmask[0] &= 0xFFFFFFFFFFFFFDFFL;
    }
    if (this.hasFloatField()) {
      _fieldBitmask[0] |= 0x0000000000000400L;
    } else {
      _fieldBitmask[0] &= 0xFFFFFFFFFFFFFBFFL;
    }
    if (this.hasDoubleField()) {
      _fieldBitmask[0] |= 0x0000000000000800L;
    } else {
      _fieldBitmask[0] &= 0xFFFFFFFFFFFFF7FFL;
    }
    if (this.hasDateField()) {
      _fieldBitmask[0] |= 0x0000000000001000L;
    } else {
      _fieldBitmask[0] &= 0xFFFFFFFFFFFFEFFFL;
    }
    if (this.hasCurrencyField()) {
      _fieldBitmask[0] |= 0x0000000000002000L;
    } else {
      _fieldBitmask[0] &= 0xFFFFFFFFFFFFDFFFL;
    }
    if (this.hasXRogLongKeyField()) {
      _fieldBitmask[0] |= 0x0000000000004000L;
    } else {
      _fieldBitmask[0] &= 0xFFFFFFFFFFFFBFFFL;
    }
    if (this.hasStringField()) {
      _fieldBitmask[0] |= 0x0000000008000000L;
    } else {
      _fieldBitmask[0] &= 0xFFFFFFFFF7FFFFFFL;
    }
    // Nested Child2 nodes keep their own masks and are synced recursively. No bit in this node's
    // mask is set or cleared for childField, childArrayField, the enum fields or the array fields.
    if (this.getChildField() != null) {
      this.getChildField().syncFieldBitmask();
    }
    // Null elements in the child array are skipped.
    XIterator<Child2> _childArrayFieldValues = this.getChildArrayFieldIterator();
    while (_childArrayFieldValues.hasNext()) {
      Child2 c = _childArrayFieldValues.next();
      if (c != null) {
        c.syncFieldBitmask();
      }
    }
    if (this.hasXRogStrKeyField()) {
      // xRogStrKeyField has fid 38, so its bit is 34, mask 0x400000000. This is the highest bit
      // used, which is why one long in _fieldBitmask is enough.
      _fieldBitmask[0] |= 0x0000000400000000L;
    } else {
      _fieldBitmask[0] &= 0xFFFFFFFBFFFFFFFFL;
    }
  }

  /**
   * Clears the fields whose bits are not set in the field bitmask.
   */
  public final void desyncFieldBitmask() {
    // A zero bit clears the field, so an all-zero mask clears every field tested below. Fields
    // without a bit here (enums, arrays, children) are left as they are.
    if ((_fieldBitmask[0] & 0x0000000000000010L) == 0L) this.clearBooleanField();
    if ((_fieldBitmask[0] & 0x0000000000000020L) == 0L) this.clearByteField();
    if ((_fieldBitmask[0] & 0x0000000000000040L) == 0L) this.clearCharField();
    if ((_fieldBitmask[0] & 0x0000000000000080L) == 0L) this.clearShortField();
    if ((_fieldBitmask[0] & 0x0000000000000100L) == 0L) this.clearIntField();
    if ((_fieldBitmask[0] & 0x0000000000000200L) == 0L) this.clearLongField();
    if ((_fieldBitmask[0] & 0x0000000000000400L) == 0L) this.clearFloatField();
    if ((_fieldBitmask[0] & 0x0000000000000800L) == 0L) this.clearDoubleField();
    if ((_fieldBitmask[0] & 0x0000000000001000L) == 0L) this.clearDateField();
    if ((_fieldBitmask[0] & 0x0000000000002000L) == 0L) this.clearCurrencyField();
    if ((_fieldBitmask[0] & 0x0000000000004000L) == 0L) this.clearXRogLongKeyField();
    if ((_fieldBitmask[0] & 0x0000000008000000L) == 0L) this.clearStringField();
    // Children apply their own masks, not this node's.
    if (this.getChildField() != null) {
      this.getChildField().desyncFieldBitmask();
    }
    XIterator<Child2> _childArrayFieldValues = this.getChildArrayFieldIterator();
    while (_childArrayFieldValues.hasNext()) {
      Child2 c = _childArrayFieldValues.next();
      if (c != null) {
        c.desyncFieldBitmask();
      }
    }
    if ((_fieldBitmask[0] & 0x0000000400000000L) == 0L) this.clearXRogStrKeyField();
  }

  // On return, _protoMessage is always null and _protoBuilder is never null, so all later writes
  // go to the builder.
  private final DeprecationTestModel.Child1.Builder builder() {
    if (_protoBuilder != null) {
      // The existing builder takes precedence; the message is dropped without being merged into
      // it.
      if (_protoMessage != null) {
        _protoMessage = null;
        this.setMessage(_fidEnumField, null);
      }
      return _protoBuilder;
    } else if (_protoMessage != null) {
      // Protobuf messages are immutable, so the message is copied into a fresh builder the first
      // time a change is needed.
      _protoBuilder = DeprecationTestModel.Child1.newBuilder();
      _protoBuilder.mergeFrom(_protoMessage);
      // This is set after mergeFrom so that the node's own type overwrites any xRogType carried in
      // the message.
      _protoBuilder.setXRogType(this.getType());
      _protoMessage = null;
      // This is the same setMessage call made in the constructor's no-message branch and in the
      // branch above. It is made whenever the message reference is dropped, so keep these calls in
      // step.
      this.setMessage(_fidEnumField, null);
      return _protoBuilder;
    } else {
      _protoBuilder = DeprecationTestModel.Child1.newBuilder();
      _protoBuilder.setXRogType(this.getType());
      return _protoBuilder;
    }
  }
}
