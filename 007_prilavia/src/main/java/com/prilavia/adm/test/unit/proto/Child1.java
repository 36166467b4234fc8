package com.prilavia.adm.test.unit.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;

@AdmGenerated(encoding="Protobuf",compatLevel="4.0.0",admVersion="nvx-rumi-adm v4.0 (build 215)",date="12/11/20 4:05 AM",buildInfo="${build.version.string}")
@AdmFactoryInfo(
  factoryClass=Factory.class,
  vfid=-1,
  ofid=-1,
  typeId=2
)
@JsonPropertyOrder({ "xRogType", "enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","xRogLongKey","xRogShortKey","xRogDoubleKey","xRogFloatKey","xRogIntKey","xRogByteKey","xRogCharKey","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","pooledStringField","dateArrayField","currencyArrayField","childField","childArrayField","longMapField","childQueueField","xRogStrKey" })
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

  /** Zero length array for casting convenience. */
  public static final Child1[] EMPTY_ARRAY = new Child1[0];

  private long fid;
  // Field ids run from 4 to 46 without gaps, in the same order as the JsonPropertyOrder list. Each
  // id must stay unique within this type, because it is the first argument given to the matching
  // RogField below.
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
  private static final int _fidXRogLongKey = 18;
  private static final int _fidXRogShortKey = 19;
  private static final int _fidXRogDoubleKey = 20;
  private static final int _fidXRogFloatKey = 21;
  private static final int _fidXRogIntKey = 22;
  private static final int _fidXRogByteKey = 23;
  private static final int _fidXRogCharKey = 24;
  private static final int _fidEnumArrayField = 25;
  private static final int _fidIntEnumArrayField = 26;
  private static final int _fidCharEnumArrayField = 27;
  private static final int _fidStringEnumArrayField = 28;
  private static final int _fidBooleanArrayField = 29;
  private static final int _fidByteArrayField = 30;
  private static final int _fidCharArrayField = 31;
  private static final int _fidShortArrayField = 32;
  private static final int _fidIntArrayField = 33;
  private static final int _fidLongArrayField = 34;
  private static final int _fidFloatArrayField = 35;
  private static final int _fidDoubleArrayField = 36;
  private static final int _fidStringField = 37;
  private static final int _fidStringArrayField = 38;
  private static final int _fidPooledStringField = 39;
  private static final int _fidDateArrayField = 40;
  private static final int _fidCurrencyArrayField = 41;
  private static final int _fidChildField = 42;
  private static final int _fidChildArrayField = 43;
  private static final int _fidLongMapField = 44;
  private static final int _fidChildQueueField = 45;
  private static final int _fidXRogStrKey = 46;

  // Each accessor sends a null value to the matching clear method rather than the setter, so a
  // null given through the generic field API leaves the field unset instead of reaching the typed
  // setter. getValue simply reads back through the public getter.
  private static final RogField<Child1, Enumeration> _idxEnumField =
    new RogField<Child1, Enumeration>(_fidEnumField, "enumField", Child1.class, "enumField", Enumeration.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Enumeration value) { if (value == null) {node.clearEnumField();} else node.setEnumField(value); }
      @Override
      public final Enumeration getValue(Child1 node) { return node.getEnumField(); }
    };
  private static final RogField<Child1, IntEnumeration> _idxIntEnumField =
    new RogField<Child1, IntEnumeration>(_fidIntEnumField, "intEnumField", Child1.class, "intEnumField", IntEnumeration.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, IntEnumeration value) { if (value == null) {node.clearIntEnumField();} else node.setIntEnumField(value); }
      @Override
      public final IntEnumeration getValue(Child1 node) { return node.getIntEnumField(); }
    };
  private static final RogField<Child1, CharEnumeration> _idxCharEnumField =
    new RogField<Child1, CharEnumeration>(_fidCharEnumField, "charEnumField", Child1.class, "charEnumField", CharEnumeration.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, CharEnumeration value) { if (value == null) {node.clearCharEnumField();} else node.setCharEnumField(value); }
      @Override
      public final CharEnumeration getValue(Child1 node) { return node.getCharEnumField(); }
    };
  private static final RogField<Child1, StringEnumeration> _idxStringEnumField =
    new RogField<Child1, StringEnumeration>(_fidStringEnumField, "stringEnumField", Child1.class, "stringEnumField", StringEnumeration.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, StringEnumeration value) { if (value == null) {node.clearStringEnumField();} else node.setStringEnumField(value); }
      @Override
      public final StringEnumeration getValue(Child1 node) { return node.getStringEnumField(); }
    };
  private static final RogField<Child1, Boolean> _idxBooleanField =
    new RogField<Child1, Boolean>(_fidBooleanField, "booleanField", Child1.class, "booleanField", Boolean.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Boolean value) { if (value == null) {node.clearBooleanField();} else node.setBooleanField(value); }
      @Override
      public final Boolean getValue(Child1 node) { return node.getBooleanField(); }
    };
  private static final RogField<Child1, Byte> _idxByteField =
    new RogField<Child1, Byte>(_fidByteField, "byteField", Child1.class, "byteField", Byte.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Byte value) { if (value == null) {node.clearByteField();} else node.setByteField(value); }
      @Override
      public final Byte getValue(Child1 node) { return node.getByteField(); }
    };
  private static final RogField<Child1, Character> _idxCharField =
    new RogField<Child1, Character>(_fidCharField, "charField", Child1.class, "charField", Character.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Character value) { if (value == null) {node.clearCharField();} else node.setCharField(value); }
      @Override
      public final Character getValue(Child1 node) { return node.getCharField(); }
    };
  private static final RogField<Child1, Short> _idxShortField =
    new RogField<Child1, Short>(_fidShortField, "shortField", Child1.class, "shortField", Short.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Short value) { if (value == null) {node.clearShortField();} else node.setShortField(value); }
      @Override
      public final Short getValue(Child1 node) { return node.getShortField(); }
    };
  private static final RogField<Child1, Integer> _idxIntField =
    new RogField<Child1, Integer>(_fidIntField, "intField", Child1.class, "intField", Integer.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Integer value) { if (value == null) {node.clearIntField();} else node.setIntField(value); }
      @Override
      public final Integer getValue(Child1 node) { return node.getIntField(); }
    };
  private static final RogField<Child1, Long> _idxLongField =
    new RogField<Child1, Long>(_fidLongField, "longField", Child1.class, "longField", Long.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Long value) { if (value == null) {node.clearLongField();} else node.setLongField(value); }
      @Override
      public final Long getValue(Child1 node) { return node.getLongField(); }
    };
  private static final RogField<Child1, Float> _idxFloatField =
    new RogField<Child1, Float>(_fidFloatField, "floatField", Child1.class, "floatField", Float.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Float value) { if (value == null) {node.clearFloatField();} else node.setFloatField(value); }
      @Override
      public final Float getValue(Child1 node) { return node.getFloatField(); }
    };
  private static final RogField<Child1, Double> _idxDoubleField =
    new RogField<Child1, Double>(_fidDoubleField, "doubleField", Child1.class, "doubleField", Double.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Double value) { if (value == null) {node.clearDoubleField();} else node.setDoubleField(value); }
      @Override
      public final Double getValue(Child1 node) { return node.getDoubleField(); }
    };
  private static final RogField<Child1, Date> _idxDateField =
    new RogField<Child1, Date>(_fidDateField, "dateField", Child1.class, "dateField", Date.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Date value) { if (value == null) {node.clearDateField();} else node.setDateField(value); }
      @Override
      public final Date getValue(Child1 node) { return node.getDateField(); }
    };
  private static final RogField<Child1, Currency> _idxCurrencyField =
    new RogField<Child1, Currency>(_fidCurrencyField, "currencyField", Child1.class, "currencyField", Currency.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Currency value) { if (value == null) {node.clearCurrencyField();} else node.setCurrencyField(value); }
      @Override
      public final Currency getValue(Child1 node) { return node.getCurrencyField(); }
    };
  // The xRog key fields are accessed like any scalar field here, and each has its own id from 18
  // to 24. xRogStrKey is the exception, taking the last id, 46.
  private static final RogField<Child1, Long> _idxXRogLongKey =
    new RogField<Child1, Long>(_fidXRogLongKey, "xRogLongKey", Child1.class, "xRogLongKey", Long.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Long value) { if (value == null) {node.clearXRogLongKey();} else node.setXRogLongKey(value); }
      @Override
      public final Long getValue(Child1 node) { return node.getXRogLongKey(); }
    };
  private static final RogField<Child1, Short> _idxXRogShortKey =
    new RogField<Child1, Short>(_fidXRogShortKey, "xRogShortKey", Child1.class, "xRogShortKey", Short.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Short value) { if (value == null) {node.clearXRogShortKey();} else node.setXRogShortKey(value); }
      @Override
      public final Short getValue(Child1 node) { return node.getXRogShortKey(); }
    };
  private static final RogField<Child1, Double> _idxXRogDoubleKey =
    new RogField<Child1, Double>(_fidXRogDoubleKey, "xRogDoubleKey", Child1.class, "xRogDoubleKey", Double.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Double value) { if (value == null) {node.clearXRogDoubleKey();} else node.setXRogDoubleKey(value); }
      @Override
      public final Double getValue(Child1 node) { return node.getXRogDoubleKey(); }
    };
  private static final RogField<Child1, Float> _idxXRogFloatKey =
    new RogField<Child1, Float>(_fidXRogFloatKey, "xRogFloatKey", Child1.class, "xRogFloatKey", Float.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Float value) { if (value == null) {node.clearXRogFloatKey();} else node.setXRogFloatKey(value); }
      @Override
      public final Float getValue(Child1 node) { return node.getXRogFloatKey(); }
    };
  private static final RogField<Child1, Integer> _idxXRogIntKey =
    new RogField<Child1, Integer>(_fidXRogIntKey, "xRogIntKey", Child1.class, "xRogIntKey", Integer.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Integer value) { if (value == null) {node.clearXRogIntKey();} else node.setXRogIntKey(value); }
      @Override
      public final Integer getValue(Child1 node) { return node.getXRogIntKey(); }
    };
  private static final RogField<Child1, Byte> _idxXRogByteKey =
    new RogField<Child1, Byte>(_fidXRogByteKey, "xRogByteKey", Child1.class, "xRogByteKey", Byte.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Byte value) { if (value == null) {node.clearXRogByteKey();} else node.setXRogByteKey(value); }
      @Override
      public final Byte getValue(Child1 node) { return node.getXRogByteKey(); }
    };
  private static final RogField<Child1, Character> _idxXRogCharKey =
    new RogField<Child1, Character>(_fidXRogCharKey, "xRogCharKey", Child1.class, "xRogCharKey", Character.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Character value) { if (value == null) {node.clearXRogCharKey();} else node.setXRogCharKey(value); }
      @Override
      public final Character getValue(Child1 node) { return node.getXRogCharKey(); }
    };
  private static final RogField<Child1, String> _idxStringField =
    new RogField<Child1, String>(_fidStringField, "stringField", Child1.class, "stringField", String.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, String value) { if (value == null) {node.clearStringField();} else node.setStringField(value); }
      @Override
      public final String getValue(Child1 node) { return node.getStringField(); }
    };
  // This field is registered with the same String type as stringField and uses its own clear and
  // set pair, so a null clears only pooledStringField.
  private static final RogField<Child1, String> _idxPooledStringField =
    new RogField<Child1, String>(_fidPooledStringField, "pooledStringField", Child1.class, "pooledStringField", String.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, String value) { if (value == null) {node.clearPooledStringField();} else node.setPooledStringField(value); }
      @Override
      public final String getValue(Child1 node) { return node.getPooledStringField(); }
    };
  // The child field holds a Child2 node, and a null clears it rather than storing a null
  // reference.
  private static final RogField<Child1, Child2> _idxChildField =
    new RogField<Child1, Child2>(_fidChildField, "childField", Child1.class, "childField", Child2.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Child2 value) { if (value == null) {node.clearChildField();} else node.setChildField(value); }
      @Override
      public final Child2 getValue(Child1 node) { return node.getChildField(); }
    };
  private static final RogField<Child1, String> _idxXRogStrKey =
    new RogField<Child1, String>(_fidXRogStrKey, "xRogStrKey", Child1.class, "xRogStrKey", String.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, String value) { if (value == null) {node.clearXRogStrKey();} else node.setXRogStrKey(value); }
      @Override
      public final String getValue(Child1 node) { return node.getXRogStrKey(); }
    };

  // The extra 25 is the number of accessors added in the static block below. The value only sizes
  // the list up front: if the counts drift apart, ArrayList still grows as needed, and nothing
  // fails.
  private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 25);
  static {
    // Accessors are registered in ascending field id order from 4 to 46, skipping the array, map
    // and queue fields. Those fields have ids and JSON names but no RogField entry in this list.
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
    fields.add(_idxXRogLongKey);
    fields.add(_idxXRogShortKey);
    fields.add(_idxXRogDoubleKey);
    fields.add(_idxXRogFloatKey);
    fields.add(_idxXRogIntKey);
    fields.add(_idxXRogByteKey);
    fields.add(_idxXRogCharKey);
    fields.add(_idxStringField);
    fields.add(_idxPooledStringField);
    fields.add(_idxChildField);
    fields.add(_idxXRogStrKey);
  }
  // This field is serialized in JSON under the name _xFieldBitmask_. The array reference is final,
  // so only its contents can ever change.
  @JsonProperty(value="_xFieldBitmask_")
  private final long[] _fieldBitmask = new long[1];

  private Model.Child1 _protoMessage;
  private Model.Child1.Builder _protoBuilder;
 private int vpos;
 // The array and child values below are held in plain fields on the node. None of them has a
 // RogField accessor in the list above.
 private Enumeration[] _enumArrayField;
 private IntEnumeration[] _intEnumArrayField;
 private CharEnumeration[] _charEnumArrayField;
 private StringEnumeration[] _stringEnumArrayField;
 private boolean[] _booleanArrayField;
 private byte[] _byteArrayField;
 private char[] _charArrayField;
 private short[] _shortArrayField;
 private int[] _intArrayField;
 private long[] _longArrayField;
 private float[] _floatArrayField;
 private double[] _doubleArrayField;
 private String[] _stringArrayField;
 private Date[] _dateArrayField;
 private Currency[] _currencyArrayField;
 private Child2 _childField;
 private Child2[] _childArrayField;

  // The constructors are package-private, so code outside this package obtains instances through
  // the static create methods, which all delegate to Factory. This constructor passes a null id
  // and a null message, which takes the setMessage branch below.
  Child1() {
    this(null, null);
  }

  // The three shorts passed up here are -1, -1 and 2, the same values as vfid, ofid and typeId in
  // the AdmFactoryInfo annotation on this class. Change them together, or the node will report a
  // type that disagrees with its factory registration.
  Child1(final UUID id, final Model.Child1 protoMessage) {
    super((short)-1, (short)-1, (short)2, id, true);
    // A supplied message is adopted through message(). With no message, the node starts through
    // setMessage with a null message instead.
    if( protoMessage != null )
    {
      message(protoMessage);
    }
    else
    {
      setMessage(4, null);
    }
  }

  /** Factory method. */
  public static Child1 create() {
    return Factory.createChild1();
  }

  /** Factory method. */
  public static Child1 create(final UUID id) {
    return Factory.createChild1(id);
  }

  /** Protobuf compatible factory method. */
  public static Child1 createFromProtoMessage(final Model.Child1 protoMessage) {
    return Factory.createChild1FromProtoMessage(protoMessage);
  }

  /** Factory method. */
  public static Child1 createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {
    return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
  }

  /** Factory method. */
  public static Child1 createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
    return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
  }

  /** Factory method. */
  public static Child1 createFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {
    return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
  }

  /** Static convenience method. */
  public static Child1 createFrom(final byte[] serializedProtoMessage) {
    // This is shorthand for the byte[] overload of createFromSerializedProtoMessage. It does
    // nothing beyond delegating to that method.
    return createFromSerializedProtoMessage(serializedProtoMessage);
  }

  /** Factory method. */
  public static Child1 createFromRawJson(final String json) {
    return Factory.createChild1FromRawJson(json);
  }

  /** Factory method. */
  public static Child1 createFromJson(final String json) {
    return Factory.createChild1FromJson(json);
  }

  /** Exposes the node type as a JSON property. */
  @JsonProperty(value="xRogType")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
  private final short getXRogType() {
    // @JsonProperty lets Jackson pick up this private getter. Include.ALWAYS writes the value even
    // when it would otherwise be left out, and the type name comes first because it heads
    // JsonPropertyOrder.
    return getType();
  }

}
