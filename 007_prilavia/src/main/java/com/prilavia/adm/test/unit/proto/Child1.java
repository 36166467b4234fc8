/*
 * Holds one object-graph node whose field values live in a protobuf Model.Child1, either as a
 * built message or as a builder that every write goes into. Getters read through
 * messageOrBuilder(). Repeated and child fields are decoded lazily into cached Java arrays and
 * Child2 objects; clearCachedFieldValues() drops these caches and message(val) preloads the child
 * ones again. sync() copies cached children back into the builder before any byte, packet or
 * protobuf output is taken. JSON goes through Jackson via the @JsonProperty accessors, and
 * _fieldBitmask records which scalar and string fields are really set so desyncFieldBitmask() can
 * undo the defaults the reader writes in. Setters throw once readOnly is set and report changes
 * through recordFieldUpdate, while setFieldValue() and the clear methods write to the builder
 * without either step.
 */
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
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogNode;
import java.io.ByteArrayOutputStream;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import java.util.List;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.util.UtlBuffer;
import java.io.IOException;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.config.Config;
import com.prilavia.rog.impl.RogGraphVisitor;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.TimeZone;

/**
 * The typeId of 2 here matches the (short)2 the constructor passes as the node type, which
 * getXRogType() exposes and every fresh builder stamps into xRogType. JsonPropertyOrder fixes the
 * order in which Jackson writes the annotated properties, starting with that type and ending with
 * the string key.
 */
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

  // Per-instance value kept only for setFid() and getFid(). It is unrelated to the static _fid
  // constants below, which are per-field indexes shared by every instance rather than state of one
  // node.
  private long fid;
  // Field indexes 4 to 46 key the RogField descriptors, the cases of setFieldValue() and the
  // numbers passed to recordFieldUpdate for array fields, and 44 and 45 are also the child slots.
  // They are separate from the larger numbers the public get...FieldId() methods return: enumField
  // is 4 here but 32737 there.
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
  // The key fields take indexes 18 to 24, with the string key last at 46. They therefore sit
  // between the scalar fields and the arrays in every table of this class that follows index
  // order, including the bitmask positions.
  private static final int _fidXRogLongKey = 18;
  private static final int _fidXRogShortKey = 19;
  private static final int _fidXRogDoubleKey = 20;
  private static final int _fidXRogFloatKey = 21;
  private static final int _fidXRogIntKey = 22;
  private static final int _fidXRogByteKey = 23;
  private static final int _fidXRogCharKey = 24;
  // Indexes 25 to 36 are the enum and primitive arrays. They get no RogField descriptor and no
  // bitmask bit. Their setters report changes to recordFieldUpdate with the index as a long plus
  // the old array.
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
  // childField (42) and childArrayField (43) hold Child2 nodes whose messages are embedded in this
  // node's message. Slots 44 and 45 hold separate nodes reached through getChild and setChild and
  // never pass through the protobuf builder.
  private static final int _fidChildField = 42;
  private static final int _fidChildArrayField = 43;
  private static final int _fidLongMapField = 44;
  private static final int _fidChildQueueField = 45;
  private static final int _fidXRogStrKey = 46;

  // Each descriptor ties an index and a property name to one getter and setter pair, so the field
  // can be read or written without naming its method. A null passed to setValue goes to the clear
  // method instead of the setter, so a null never reaches a primitive setter parameter.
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
  // For primitive fields the descriptor only boxes and unboxes. getValue reports false, not null,
  // for an unset booleanField, so a descriptor cannot tell unset from false; hasBooleanField()
  // can.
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
  // The Date descriptor returns whatever getDateField() builds, which is a new Date made from the
  // stored milliseconds on every call. Comparing two results therefore needs equals, not ==.
  private static final RogField<Child1, Date> _idxDateField =
    new RogField<Child1, Date>(_fidDateField, "dateField", Child1.class, "dateField", Date.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Date value) { if (value == null) {node.clearDateField();} else node.setDateField(value); }
      @Override
      public final Date getValue(Child1 node) { return node.getDateField(); }
    };
  // The Currency descriptor returns Currency.getInstance of the stored code. Because Currency
  // hands out one shared instance per code, == does work for these results, unlike Date.
  private static final RogField<Child1, Currency> _idxCurrencyField =
    new RogField<Child1, Currency>(_fidCurrencyField, "currencyField", Child1.class, "currencyField", Currency.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, Currency value) { if (value == null) {node.clearCurrencyField();} else node.setCurrencyField(value); }
      @Override
      public final Currency getValue(Child1 node) { return node.getCurrencyField(); }
    };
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
  // stringField and pooledStringField have identical descriptors. They differ only in the index
  // and name passed in and in the builder field each setter writes.
  private static final RogField<Child1, String> _idxStringField =
    new RogField<Child1, String>(_fidStringField, "stringField", Child1.class, "stringField", String.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, String value) { if (value == null) {node.clearStringField();} else node.setStringField(value); }
      @Override
      public final String getValue(Child1 node) { return node.getStringField(); }
    };
  private static final RogField<Child1, String> _idxPooledStringField =
    new RogField<Child1, String>(_fidPooledStringField, "pooledStringField", Child1.class, "pooledStringField", String.class, null) {
      private static final long serialVersionUID = 1L;
      @Override
      public final void setValue(Child1 node, String value) { if (value == null) {node.clearPooledStringField();} else node.setPooledStringField(value); }
      @Override
      public final String getValue(Child1 node) { return node.getPooledStringField(); }
    };
  // The child descriptor returns the cached Child2 from getChildField(). The value it yields is
  // therefore the live node whose later edits sync() copies into this message, not a detached
  // copy.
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

  // The list is sized for the base RogNode field list plus 25, but only this class's 25
  // descriptors are added below. Array, map and queue fields have no entry here.
  private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 25);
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
  // One long covers every position in use. Jackson writes and reads it as "_xFieldBitmask_". Its
  // bits describe the node only right after syncFieldBitmask(), because setters and clears never
  // touch it.
  @JsonProperty(value="_xFieldBitmask_")
  private final long[] _fieldBitmask = new long[1];

  // Either or both may be present. A message alone means nothing has changed since it was
  // installed or built. A builder means writes are pending. Both at once happens after message()
  // builds from the builder, and the next builder() call drops the message again.
  private Model.Child1 _protoMessage;
  private Model.Child1.Builder _protoBuilder;
 // Position value held only for setVpos() and getVpos(); no other method of this class reads or
 // changes it.
 private int vpos;
 // Decoded copies of the repeated fields, filled on first get from the message or builder and
 // replaced or dropped by the setters. They must be nulled whenever a different message is
 // installed; otherwise getters would keep returning arrays decoded from the old one.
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
 // Unlike the array caches, these child caches are the newer copy. sync() copies their messages
 // into the builder, so dropping them before a sync loses edits made on the Child2 objects after
 // they were attached.
 private Child2 _childField;
 private Child2[] _childArrayField;

  // With no id and no message, the node starts with neither builder nor message, and isDirty()
  // reports true until a message is built.
  Child1() {
    this(null, null);
  }

  Child1(final UUID id, final Model.Child1 protoMessage) {
    // The (short)2 passed as the type matches typeId in the factory annotation, and the two -1
    // values match its vfid and ofid.
    super((short)-1, (short)-1, (short)2, id, true);
    // A supplied message is installed through message(val), which also preloads the child caches.
    // Otherwise the base class is told there is no message yet, using the same 4 that every
    // setMessage call in this class passes.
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
    // Both constructors are package-private, so code outside the package builds instances only
    // through these Factory methods.
    return Factory.createChild1();
  }

  /** Factory method. */
  public static Child1 create(final UUID id) {
    return Factory.createChild1(id);
  }

  /** Protobuf compatible factory method. */
  public static Child1 createFromProtoMessage(final Model.Child1 protoMessage) {
    // Wraps an already parsed message rather than copying it. The returned node starts in the
    // clean state, with no builder.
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
    // Same as the byte-array createFromSerializedProtoMessage, under a shorter name.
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
    // Private, but Jackson finds it through its annotation. With ALWAYS, "xRogType" is written on
    // every serialization, even when no other property is set.
    return getType();
  }


    // before a new message is installed, or getters would return values from the previous message.
    private final void clearCachedFieldValues() {

        // Only the lazily decoded arrays and child nodes are reset. Scalar and string values need
        // nothing, because their getters read the message or builder directly each time.
        this._enumArrayField = null;
        this._intEnumArrayField = null;
        this._charEnumArrayField = null;
        this._stringEnumArrayField = null;
        this._booleanArrayField = null;
        this._byteArrayField = null;
        this._charArrayField = null;
        this._shortArrayField = null;
        this._intArrayField = null;
        this._longArrayField = null;
        this._floatArrayField = null;
        this._doubleArrayField = null;
        this._stringArrayField = null;
        this._dateArrayField = null;
        this._currencyArrayField = null;
        this._childField = null;
        this._childArrayField = null;
    }

    // Every field is emptied through its own clear method. Each of those goes through builder(),
    // so even clearing an empty node leaves a builder in place and the node dirty. The map and
    // queue in slots 44 and 45 are left alone.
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
        this.clearXRogLongKey();
        this.clearXRogShortKey();
        this.clearXRogDoubleKey();
        this.clearXRogFloatKey();
        this.clearXRogIntKey();
        this.clearXRogByteKey();
        this.clearXRogCharKey();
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
        this.clearPooledStringField();
        this.clearDateArrayField();
        this.clearCurrencyArrayField();
        // The child's own content is wiped before it is detached, so a Child2 that a caller still
        // holds from getChildField() is emptied, not just unlinked. If the child was held only in
        // the message, getChildField() first decodes it just so it can be cleared.
        if (this.getChildField() != null) {
            this.getChildField().clearContent();
        }
        this.clearChildField();
        // Each array element is emptied the same way before the array itself is cleared. Null
        // entries are skipped.
        if (this.getChildArrayField() != null) {
            for (final Child2 v : getChildArrayField()) {
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        this.clearChildArrayField();
        this.clearXRogStrKey();
    }

    // so its bit is 1L << 33 = 8589934592. The highest position used is 42, so one long is enough.
    public final void syncFieldBitmask() {
        // Only fields with index 8 and above take part. The four enum fields at indexes 4 to 7
        // have no bit, and neither do arrays or child fields. Enum getters are NON_NULL, so an
        // unset enum is absent from JSON and needs no marker.
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 16L;
        } else {
            _fieldBitmask[0] &= ~16L;
        }
        // The bit position is the field index minus 4: byteField has index 9, so it uses bit 5,
        // and 1L << 5 = 32. Each bit is set or cleared on every call, so a bit left over from an
        // earlier state cannot survive.
        if (hasByteField()) {
            _fieldBitmask[0] |= 32L;
        } else {
            _fieldBitmask[0] &= ~32L;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 64L;
        } else {
            _fieldBitmask[0] &= ~64L;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 128L;
        } else {
            _fieldBitmask[0] &= ~128L;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 256L;
        } else {
            _fieldBitmask[0] &= ~256L;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 1024L;
        } else {
            _fieldBitmask[0] &= ~1024L;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 2048L;
        } else {
            _fieldBitmask[0] &= ~2048L;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 4096L;
        } else {
            _fieldBitmask[0] &= ~4096L;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 8192L;
        } else {
            _fieldBitmask[0] &= ~8192L;
        }
        // xRogLongKey has index 18, so 18 - 4 = 14 and 1L << 14 = 16384. The seven key fields take
        // bits 14 to 20.
        if (hasXRogLongKey()) {
            _fieldBitmask[0] |= 16384L;
        } else {
            _fieldBitmask[0] &= ~16384L;
        }
        if (hasXRogShortKey()) {
            _fieldBitmask[0] |= 32768L;
        } else {
            _fieldBitmask[0] &= ~32768L;
        }
        if (hasXRogDoubleKey()) {
            _fieldBitmask[0] |= 65536L;
        } else {
            _fieldBitmask[0] &= ~65536L;
        }
        if (hasXRogFloatKey()) {
            _fieldBitmask[0] |= 131072L;
        } else {
            _fieldBitmask[0] &= ~131072L;
        }
        if (hasXRogIntKey()) {
            _fieldBitmask[0] |= 262144L;
        } else {
            _fieldBitmask[0] &= ~262144L;
        }
        if (hasXRogByteKey()) {
            _fieldBitmask[0] |= 524288L;
        } else {
            _fieldBitmask[0] &= ~524288L;
        }
        if (hasXRogCharKey()) {
            _fieldBitmask[0] |= 1048576L;
        } else {
            _fieldBitmask[0] &= ~1048576L;
        }
        // Indexes 25 to 36 are arrays and have no bit, so after xRogCharKey at bit 20 (1048576)
        // the next bit used is stringField's.
        if (hasStringField()) {
            _fieldBitmask[0] |= 8589934592L;
        } else {
            _fieldBitmask[0] &= ~8589934592L;
        }
        // pooledStringField has index 39, giving bit 35 = 34359738368. stringArrayField at index
        // 38 is skipped, like the other arrays.
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 34359738368L;
        } else {
            _fieldBitmask[0] &= ~34359738368L;
        }
        // Child nodes keep their own bitmasks. The sync therefore recurses into the single child
        // and into each non-null array element, whose JSON is written nested inside this node's.
        if (this.getChildField() != null) {
            this.getChildField().syncFieldBitmask();
        }
        // The iterator wraps getChildArrayFieldEmptyIfNull(), so an absent array simply yields no
        // elements and needs no null check.
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
        // xRogStrKey has index 46, and 46 - 4 = 42, giving 1L << 42 = 4398046511104.
        if (hasXRogStrKey()) {
            _fieldBitmask[0] |= 4398046511104L;
        } else {
            _fieldBitmask[0] &= ~4398046511104L;
        }
    }

    // value for it such as a primitive default. Set bits keep whatever the reader wrote.
    public final void desyncFieldBitmask() {
        // This runs after the JSON reader. A primitive getter is annotated ALWAYS, so JSON written
        // from an unset field still carries 0 or false, and reading it back calls the setter,
        // which marks the field set. A zero bit undoes that: an unset intField written as
        // "intField":0 is cleared again because bit 8 (value 256) is zero.
        if ((_fieldBitmask[0] & 16L) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & 32L) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & 64L) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & 128L) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & 256L) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & 512L) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & 1024L) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & 2048L) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & 4096L) == 0) {
            // Date and currency getters are NON_NULL, so an unset value is normally absent from
            // JSON. The clear still applies when the JSON holds a value for the field but its bit
            // is zero.
            clearDateField();
        }
        if ((_fieldBitmask[0] & 8192L) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & 16384L) == 0) {
            clearXRogLongKey();
        }
        if ((_fieldBitmask[0] & 32768L) == 0) {
            clearXRogShortKey();
        }
        if ((_fieldBitmask[0] & 65536L) == 0) {
            clearXRogDoubleKey();
        }
        if ((_fieldBitmask[0] & 131072L) == 0) {
            clearXRogFloatKey();
        }
        if ((_fieldBitmask[0] & 262144L) == 0) {
            clearXRogIntKey();
        }
        if ((_fieldBitmask[0] & 524288L) == 0) {
            clearXRogByteKey();
        }
        if ((_fieldBitmask[0] & 1048576L) == 0) {
            clearXRogCharKey();
        }
        if ((_fieldBitmask[0] & 8589934592L) == 0) {
            clearStringField();
        }
        if ((_fieldBitmask[0] & 34359738368L) == 0) {
            clearPooledStringField();
        }
        // The child applies its own mask to whatever the reader put into it. Array elements are
        // handled the same way below.
        if (this.getChildField() != null) {
            this.getChildField().desyncFieldBitmask();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
        // The string key is handled last, matching its place in the field order. Each step touches
        // only its own field, so no step depends on another.
        if ((_fieldBitmask[0] & 4398046511104L) == 0) {
            clearXRogStrKey();
        }
    }

    // message that predates this write.
    private final Model.Child1.Builder builder() {
        // A builder already exists. Any message beside it was built from it earlier and would miss
        // the coming write, so the message is dropped and the base class is told there is no
        // current message.
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(4, _protoMessage);
            }
            return _protoBuilder;
        }
        // Only a message exists. Its contents are copied into a fresh builder with mergeFrom,
        // xRogType is stamped with this node's type, and the message is released so
        // messageOrBuilder() reads the builder from now on.
        if (_protoMessage != null) {
            _protoBuilder = Model.Child1.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(this.getType());
            _protoMessage = null;
            setMessage(4, _protoMessage);
            return _protoBuilder;
        }
        // Neither exists, as right after construction without a message, so an empty builder
        // carrying only the type is started.
        _protoBuilder = Model.Child1.newBuilder();
        _protoBuilder.setXRogType(this.getType());
        return _protoBuilder;
    }

    // and discards the temporary builder.
    public final Model.Child1 message() {
        // Clean state: the installed or previously built message is returned as it is, with no
        // rebuild.
        if (this._protoMessage != null) {
            return this._protoMessage;
        }
        else if (this._protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        else {
            // Nothing exists yet. An empty message carrying only xRogType is built and the
            // temporary builder is discarded, leaving the node clean with every field unset.
            _protoBuilder = Model.Child1.newBuilder();
            _protoBuilder.setXRogType(this.getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // neither, a read creates a builder, so even a has/get call leaves the node dirty.
    private final Model.Child1OrBuilder messageOrBuilder() {
        // The builder is checked first. When both exist, the message was built from the builder,
        // so reading either gives the same values.
        if (this._protoBuilder != null) {
            return this._protoBuilder;
        }
        else if (this._protoMessage != null) {
            return this._protoMessage;
        }
        if (this._protoBuilder == null) {
            _protoBuilder = Model.Child1.newBuilder();
            _protoBuilder.setXRogType(this.getType());
        }
        return this._protoBuilder;
    }

    // held in _protoMessage.
    private final void message(Model.Child1 val) {
        // Installing a message discards any builder, so writes made before this call are lost. The
        // array caches are not reset here, which is why the deserialize paths call
        // clearCachedFieldValues() first.
        _protoMessage = val;
        _protoBuilder = null;
        // The child caches are preloaded because sync() empties the builder's child list and
        // rebuilds it from _childArrayField. Without this, a node read from bytes and then synced
        // would lose every array element still held only in the message.
        this.getChildField();
        this.getChildArrayField();
        setMessage(4, val);
    }

	public final boolean isDirty() {
		// Dirty means the next message() call has to build: either a builder is held or nothing
		// has been built yet.
		return _protoBuilder != null || _protoMessage == null;
	}

    @Override
    public final Model.Child1 serializeToProtobuf() {
        // sync() runs first so that child edits reach the builder. It ends by registering a
        // freshly built message with setMessage, and getMessage() returns that message.
        this.sync();
        Model.Child1 message = (Model.Child1)getMessage();
        // Afterwards only the builder is held and isDirty() reports true. The message fetched just
        // before is the one returned to the caller.
        builder();
        return message;
    }

    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The shared Factory.mapper is used and _fieldBitmask is not refreshed, so the
            // "_xFieldBitmask_" written is whatever the last syncFieldBitmask() left.
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Checked exceptions from Jackson or the charset lookup are wrapped in a
            // RuntimeException, and runtime ones pass through unchanged.
            throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        // The bitmask is refreshed first, so the JSON records which scalar and string fields are
        // really set. deserializeFromJson() can then tell them apart from the defaults that the
        // ALWAYS getters write.
        this.syncFieldBitmask();
        return this.serializeToRawJson();
    }

    @Override
    public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message) {
        // The caches are dropped before the new message is installed, so no array or child decoded
        // from the old message survives. A message of another type fails the cast before anything
        // changes.
        clearCachedFieldValues();
        message((Model.Child1)message);
        return this;
    }

    public final Child1 deserializeFromRawJson(String json) {
        try {
            // Content is emptied first so that properties missing from the JSON end up unset
            // instead of keeping earlier values. This also empties any Child2 objects that were
            // attached before.
            this.clearContent();
            // The reader updates this instance in place through the @JsonProperty setters, so
            // every value passes through recordFieldUpdate like a normal set. On a read-only node
            // those setters throw, and the failure leaves this method wrapped in a
            // RuntimeException.
            Factory.mapper.reader()
                    .withValueToUpdate(this)
                    .readValue(json);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

	@Override
	public final Child1 deserializeFromJson(String json) {
		// The order matters: the reader must run first so that the mask read from the JSON is in
		// place before desyncFieldBitmask() clears the fields whose bits are zero.
		this.deserializeFromRawJson(json);
		this.desyncFieldBitmask();
		return this;
	}

    @Override
    public final void setAsReadOnly() {
        // After the base flag is set, the call is repeated for the embedded child and each
        // non-null array element. getChildField() decodes a child still held only in the message,
        // so that child is flagged as well.
        super.setAsReadOnly();

        if (this.getChildField() != null)
            this.getChildField().setAsReadOnly();
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    @Override
    protected final void onChildAddRollback(RogNode node) {
        // no-op
    }

    @Override
    protected final void onChildRemoveRollback(RogNode node) {
        // no-op
    }

    @Override
    public final void addChild(IRogNode node) {
        // Dispatch is by type alone. A ChildEntityLongMap goes into slot 44 and a ChildEntityQueue
        // into slot 45, replacing whatever was there, and any other node is rejected.
        boolean processed = false;
        if (!processed && (node instanceof ChildEntityLongMap)) {
            setChild(44, (ChildEntityLongMap)node);
            processed = true;
        }
        if (!processed && (node instanceof ChildEntityQueue)) {
            setChild(45, (ChildEntityQueue)node);
            processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    @Override
    public final void removeChild(IRogNode node) {
        // Removal also goes by type and empties the whole slot. The node passed is not compared
        // with the stored one, so any ChildEntityLongMap removes the current long map.
        boolean processed = false;
        if (!processed && (node instanceof ChildEntityLongMap)) {
            setChild(44, null);
            processed = true;
        }
        if (!processed && (node instanceof ChildEntityQueue)) {
            setChild(45, null);
            processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    @Override
    public final void setFid(long fid) {
        this.fid = fid;
    }

    @Override
    public final long getFid() {
        return this.fid;
    }

    @Deprecated
    @Override
    public final void setLongKey(long key) {
        // Delegates to setXRogLongKey(), so the read-only check and update recording apply as they
        // do for the setter.
        setXRogLongKey(key);
    }

    @Override
    public final long getLongKey() {
        // Returns 0 for an unset key, because getXRogLongKey() substitutes 0L. hasXRogLongKey()
        // tells 0 apart from unset.
        return getXRogLongKey();
    }

    @Override
    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }

    @Override
    public final int getVpos() {
        return this.vpos;
    }

    @Deprecated
    @Override
    public final void setStringKey(String key) {
        setXRogStrKey(key);
    }

    @Deprecated
    @Override
    public final String getStringKey() {
        // Returns null for an unset key, because getXRogStrKey() checks has first.
        return getXRogStrKey();
    }

    public static final int getEnumFieldFieldId() {
        // The public field id is a fixed number, separate from the internal index 4 that this
        // class uses for enumField.
        return 32737;
    }

    @JsonProperty("enumField")
    @Override
    public final void setEnumField(Enumeration val) {
        // The read-only check comes before anything else, so a setter on a read-only node throws
        // before any builder is created.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Enum constants compare by identity. Setting the current value, or null on an unset
        // field, records nothing and leaves the builder untouched.
        Enumeration old = getEnumField();
        if (val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
            if (val != null) {
                // The constant's val number crosses into protobuf through
                // Model.Enumeration.valueOf, and getEnumField() maps back through
                // fromValue(getNumber()).
                builder().setEnumField(Model.Enumeration.valueOf(val.val));
            } else {
                builder().clearEnumField();
            }
        }
    }

	@JsonIgnore
    public final Child1 enumField(Enumeration val) {
        this.setEnumField(val);
        return this;
    }

    // NON_NULL leaves an unset enum out of JSON entirely, which is why the enum fields need no
    // bitmask bit.
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // has is checked first, so an unset field returns null rather than the protobuf default
        // constant.
        Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return (val == null) ? null : Enumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) {
            // The OrThrow form lets callers that cannot accept null get an
            // ERogFieldNotSetException instead.
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    @Override
	@JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // The default is returned only when the field is unset, never when it holds a value equal
        // to the default.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearEnumField() {
        // Clearing goes straight to the builder, without the readOnly check or recordFieldUpdate
        // that the setter has, and it leaves the node dirty.
        builder().clearEnumField();
    }

    @Override
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }

    public static final int getIntEnumFieldFieldId() {
        return 32735;
    }

    @JsonProperty("intEnumField")
    @Override
    public final void setIntEnumField(IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same identity rule as enumField: setIntEnumField(getIntEnumField()) changes nothing and
        // records nothing.
        IntEnumeration old = getIntEnumField();
        if (val != old) {
            recordFieldUpdate(_idxIntEnumField, old, val);
            if (val != null) {
                // The protobuf constant is looked up by the enum's val number, not by its ordinal
                // or name.
                builder().setIntEnumField(Model.IntEnumeration.valueOf(val.val));
            } else {
                builder().clearIntEnumField();
            }
        }
    }

	@JsonIgnore
    public final Child1 intEnumField(IntEnumeration val) {
        this.setIntEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        // Both calls go through messageOrBuilder(), which returns the same object each time once
        // one exists, so has and get read the same state.
        Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
        return (val == null) ? null : IntEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        // Called only after has succeeded, so the value returned is never null.
        return getIntEnumField();
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntEnumField() {
        builder().clearIntEnumField();
    }

    @Override
    public final boolean hasIntEnumField() {
        return messageOrBuilder().hasIntEnumField();
    }

    public static final int getCharEnumFieldFieldId() {
        return 32733;
    }

    @JsonProperty("charEnumField")
    @Override
    public final void setCharEnumField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A CharEnumeration is compared by identity like the other enums. Its conversion also goes
        // through the val number, not through a character.
        CharEnumeration old = getCharEnumField();
        if (val != old) {
            recordFieldUpdate(_idxCharEnumField, old, val);
            if (val != null) {
                builder().setCharEnumField(Model.CharEnumeration.valueOf(val.val));
            } else {
                builder().clearCharEnumField();
            }
        }
    }

	@JsonIgnore
    public final Child1 charEnumField(CharEnumeration val) {
        this.setCharEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        // fromValue receives the protobuf constant's number, the same number that val supplied on
        // the way in.
        return (val == null) ? null : CharEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    @Override
    @JsonIgnore()
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet)
    {
        return hasCharEnumField() ? getCharEnumField(): defaultIfNotSet;
    }

    @Override
    public final void clearCharEnumField()
    {
        builder().clearCharEnumField();
    }

    @Override
    public final boolean hasCharEnumField()
    {
        return messageOrBuilder().hasCharEnumField();
    }

    public static final int getStringEnumFieldFieldId(){ return 32731; }

    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // The read-only check is already done, so reading old here can still create a builder on a
        // fresh node but never on a read-only one.
        final StringEnumeration old = getStringEnumField();
        if(val != old)
        {
            recordFieldUpdate(_idxStringEnumField, old, val);
            // A null argument clears the field, and since old was non-null in that case, the
            // update is recorded first.
            if(val != null)
                builder().setStringEnumField(Model.StringEnumeration.valueOf(val.val));
            else
                builder().clearStringEnumField();
        }
    }

    // property. It returns this for chaining.
    @JsonIgnore
    public final Child1 stringEnumField(StringEnumeration val)
    {
        setStringEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField()
    {
        // An unset field gives null, and a set one is mapped back from its number.
        Model.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField(): null;
        return val == null ? null : StringEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore()
    public final StringEnumeration getStringEnumFieldOrThrow()
    {
        if(!hasStringEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getStringEnumField();
    }

    @Override
    @JsonIgnore()
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet)
    {
        return hasStringEnumField() ? getStringEnumField(): defaultIfNotSet;
    }

    @Override
    public final void clearStringEnumField()
    {
        builder().clearStringEnumField();
    }

    @Override
    public final boolean hasStringEnumField()
    {
        return messageOrBuilder().hasStringEnumField();
    }

    public static final int getBooleanFieldFieldId(){ return 32729; }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Primitive setters compare only to decide whether to record. The value is always written,
        // so setBooleanField(false) on an unset field records nothing yet makes hasBooleanField()
        // true.
        final boolean old = getBooleanField();
        if(val != old)
            recordFieldUpdate(_idxBooleanField, old, val);
        builder().setBooleanField(val);
    }

    @JsonIgnore
    public final Child1 booleanField(boolean val)
    {
        setBooleanField(val);
        return this;
    }

    // ALWAYS writes false for an unset field too. This is the case that syncFieldBitmask() and
    // desyncFieldBitmask() handle on the way back in.
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField()
    {
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField(): false;
    }

    @Override
    @JsonIgnore()
    public final boolean getBooleanFieldOrThrow()
    {
        if(!hasBooleanField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getBooleanField();
    }

    @Override
    @JsonIgnore()
    public final boolean getBooleanField(boolean defaultIfNotSet)
    {
        return hasBooleanField() ? getBooleanField(): defaultIfNotSet;
    }

    @Override
    public final void clearBooleanField()
    {
        builder().clearBooleanField();
    }

    @Override
    public final boolean hasBooleanField()
    {
        return messageOrBuilder().hasBooleanField();
    }

    public static final int getByteFieldFieldId(){ return 32727; }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // For an unset field old is 0, so setting 0 takes the no-record path, but the write below
        // still marks the field set.
        final byte old = getByteField();
        if(val != old)
            recordFieldUpdate(_idxByteField, old, val);
        builder().setByteField(val);
    }

    @JsonIgnore
    public final Child1 byteField(byte val)
    {
        setByteField(val);
        return this;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField()
    {
        // The builder holds the value as an int, and the cast restores the byte: (byte)-5 is
        // stored as -5 and comes back as (byte)-5.
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField(): (byte)0;
    }

    @Override
    @JsonIgnore()
    public final byte getByteFieldOrThrow()
    {
        if(!hasByteField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getByteField();
    }

    @Override
    @JsonIgnore()
    public final byte getByteField(byte defaultIfNotSet)
    {
        return hasByteField() ? getByteField(): defaultIfNotSet;
    }

    @Override
    public final void clearByteField()
    {
        builder().clearByteField();
    }

    @Override
    public final boolean hasByteField()
    {
        return messageOrBuilder().hasByteField();
    }

    public static final int getCharFieldFieldId(){ return 32725; }

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A char goes in by its code and the getter's cast restores it, so 'A' is held as 65 and
        // read back as 'A'.
        final char old = getCharField();
        if(val != old)
            recordFieldUpdate(_idxCharField, old, val);
        builder().setCharField(val);
    }

    @JsonIgnore
    public final Child1 charField(char val)
    {
        setCharField(val);
        return this;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField()
    {
        // (char)0 is the fallback for unset, indistinguishable from a stored '\0' except through
        // hasCharField().
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField(): (char)0;
    }

    @Override
    @JsonIgnore()
    public final char getCharFieldOrThrow()
    {
        if(!hasCharField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getCharField();
    }

    @Override
    @JsonIgnore()
    public final char getCharField(char defaultIfNotSet)
    {
        return hasCharField() ? getCharField(): defaultIfNotSet;
    }

    @Override
    public final void clearCharField()
    {
        builder().clearCharField();
    }

    @Override
    public final boolean hasCharField()
    {
        return messageOrBuilder().hasCharField();
    }

    public static final int getShortFieldFieldId(){ return 32723; }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Shorts are also held as int, and the cast in the getter restores the sign: (short)-2
        // stays -2.
        final short old = getShortField();
        if(val != old)
            recordFieldUpdate(_idxShortField, old, val);
        builder().setShortField(val);
    }

    @JsonIgnore
    public final Child1 shortField(short val)
    {
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField()
    {
        return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField(): (short)0;
    }

    @Override
    @JsonIgnore()
    public final short getShortFieldOrThrow()
    {
        if(!hasShortField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getShortField();
    }

    @Override
    @JsonIgnore()
    public final short getShortField(short defaultIfNotSet)
    {
        return hasShortField() ? getShortField(): defaultIfNotSet;
    }

    @Override
    public final void clearShortField()
    {
        builder().clearShortField();
    }

    @Override
    public final boolean hasShortField()
    {
        return messageOrBuilder().hasShortField();
    }

    public static final int getIntFieldFieldId(){ return 32721; }

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Setting 0 on an unset intField records nothing, since the getter already reports 0, but
        // the field still becomes set.
        final int old = getIntField();
        if(val != old)
            recordFieldUpdate(_idxIntField, old, val);
        builder().setIntField(val);
    }

    @JsonIgnore
    public final Child1 intField(int val)
    {
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField()
    {
        // 0 stands in for unset, so hasIntField() is the only way to tell unset from a stored 0.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField(): 0;
    }

    @Override
    @JsonIgnore()
    public final int getIntFieldOrThrow()
    {
        if(!hasIntField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getIntField();
    }

    @Override
    @JsonIgnore()
    public final int getIntField(int defaultIfNotSet)
    {
        return hasIntField() ? getIntField(): defaultIfNotSet;
    }

    @Override
    public final void clearIntField()
    {
        builder().clearIntField();
    }

    @Override
    public final boolean hasIntField()
    {
        return messageOrBuilder().hasIntField();
    }

    public static final int getLongFieldFieldId(){ return 32719; }

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Same rule for long: no record when the value is unchanged, but the write always happens.
        final long old = getLongField();
        if(val != old)
            recordFieldUpdate(_idxLongField, old, val);
        builder().setLongField(val);
    }

    @JsonIgnore
    public final Child1 longField(long val)
    {
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField()
    {
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField(): 0L;
    }

    @Override
    @JsonIgnore()
    public final long getLongFieldOrThrow()
    {
        if(!hasLongField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getLongField();
    }

    @Override
    @JsonIgnore()
    public final long getLongField(long defaultIfNotSet)
    {
        return hasLongField() ? getLongField(): defaultIfNotSet;
    }

    @Override
    public final void clearLongField()
    {
        builder().clearLongField();
    }

    @Override
    public final boolean hasLongField()
    {
        return messageOrBuilder().hasLongField();
    }

    public static final int getFloatFieldFieldId(){ return 32717; }

    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // The != test is on raw floats. Because NaN never equals itself, setting NaN when NaN is
        // stored records an update every time, while 0.0f and -0.0f compare equal and record
        // nothing.
        final float old = getFloatField();
        if(val != old)
            recordFieldUpdate(_idxFloatField, old, val);
        builder().setFloatField(val);
    }

    @JsonIgnore
    public final Child1 floatField(float val)
    {
        setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField()
    {
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField(): 0.0f;
    }

    @Override
    @JsonIgnore()
    public final float getFloatFieldOrThrow()
    {
        if(!hasFloatField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getFloatField();
    }

    @Override
    @JsonIgnore()
    public final float getFloatField(float defaultIfNotSet)
    {
        return hasFloatField() ? getFloatField(): defaultIfNotSet;
    }

    @Override
    public final void clearFloatField()
    {
        builder().clearFloatField();
    }

    @Override
    public final boolean hasFloatField()
    {
        return messageOrBuilder().hasFloatField();
    }

    public static final int getDoubleFieldFieldId(){ return 32715; }

    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Doubles follow the float rule: NaN always records, and -0.0 over a stored 0.0 records
        // nothing yet is still written.
        final double old = getDoubleField();
        if(val != old)
            recordFieldUpdate(_idxDoubleField, old, val);
        builder().setDoubleField(val);
    }

    @JsonIgnore
    public final Child1 doubleField(double val)
    {
        setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField()
    {
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField(): 0.0;
    }

    @Override
    @JsonIgnore()
    public final double getDoubleFieldOrThrow()
    {
        if(!hasDoubleField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getDoubleField();
    }

    @Override
    @JsonIgnore()
    public final double getDoubleField(double defaultIfNotSet)
    {
        return hasDoubleField() ? getDoubleField(): defaultIfNotSet;
    }

    @Override
    public final void clearDoubleField()
    {
        builder().clearDoubleField();
    }

    @Override
    public final boolean hasDoubleField()
    {
        return messageOrBuilder().hasDoubleField();
    }

    public static final int getDateFieldFieldId(){ return 32710; }

    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        final Date old = getDateField();
        // Dates compare with equals, so a new Date with the same milliseconds as the stored one
        // records nothing. Null on an unset field also records nothing, because old is then null.
        if((val == null && val != old) || (val != null && !val.equals(old)))
            recordFieldUpdate(_idxDateField, old, val);
        // Only the epoch milliseconds are stored, not the Date object, so later changes to the
        // caller's Date do not reach this node.
        if(val != null)
            builder().setDateField(val.getTime());
        else
            builder().clearDateField();
    }

    @JsonIgnore
    public final Child1 dateField(Date val)
    {
        setDateField(val);
        return this;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField()
    {
        // A new Date is built on every call, so changing the returned object leaves the stored
        // milliseconds alone.
        return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
    }

    // negative old or new value is recorded as null.
    @Override
    public final void setDateFieldAsTimestamp(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        final long old = getDateFieldAsTimestamp();
        // The recorded values are Dates, matching what setDateField() records, even though this
        // method takes raw milliseconds.
        if(val != old)
            recordFieldUpdate(_idxDateField, old >= 0L ? new Date(old) : null, val >= 0L ? new Date(val) : null);
        // A negative value clears the field. Passing back -1, which the getter reports for unset,
        // restores the unset state, while 0 stores the epoch itself.
        if(val >= 0L)
            builder().setDateField(val);
        else
            builder().clearDateField();
    }

    @Override
    public final long getDateFieldAsTimestamp()
    {
        // -1L stands for unset here, so a Date at -1 ms stored through setDateField() reads back
        // the same as unset; hasDateField() tells them apart.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField(): -1L;
    }

    @Override
    @JsonIgnore()
    public final Date getDateFieldOrThrow()
    {
        if(!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getDateField();
    }

    @Override
    @JsonIgnore()
    public final long getDateFieldAsTimestampOrThrow()
    {
        if(!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore()
    public final Date getDateField(Date defaultIfNotSet)
    {
        return hasDateField() ? getDateField(): defaultIfNotSet;
    }

    @Override
    @JsonIgnore()
    public final long getDateFieldAsTimestamp(long defaultIfNotSet)
    {
        return hasDateField() ? getDateFieldAsTimestamp(): defaultIfNotSet;
    }

    @Override
    public final void clearDateField()
    {
        builder().clearDateField();
    }

    @Override
    public final boolean hasDateField()
    {
        return messageOrBuilder().hasDateField();
    }

    public static final int getCurrencyFieldFieldId(){ return 32708; }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        final Currency old = getCurrencyField();
        // Currency is compared with equals, so setting the instance already stored records
        // nothing.
        if((val == null && val != old) || (val != null && !val.equals(old)))
            recordFieldUpdate(_idxCurrencyField, old, val);
        // Only the currency code is stored, and getCurrencyCode() provides it.
        if(val != null)
            builder().setCurrencyField(val.getCurrencyCode());
        else
            builder().clearCurrencyField();
    }

    @JsonIgnore
    public final Child1 currencyField(Currency val)
    {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField()
    {
        // Currency.getInstance turns the stored code back into the shared instance; a code it does
        // not know would throw IllegalArgumentException here.
        return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    @Override
    @JsonIgnore()
    public final Currency getCurrencyFieldOrThrow()
    {
        if(!hasCurrencyField())
            throw new ERogFieldNotSetException("Field has not been set");
        else
            return getCurrencyField();
    }

    @Override
    @JsonIgnore()
    public final Currency getCurrencyField(Currency defaultIfNotSet)
    {
        return hasCurrencyField() ? getCurrencyField(): defaultIfNotSet;
    }

    @Override
    public final void clearCurrencyField()
    {
        builder().clearCurrencyField();
    }

    @Override
    public final boolean hasCurrencyField()
    {
        return messageOrBuilder().hasCurrencyField();
    }

    public static final int getXRogLongKeyFieldId(){ return 32767; }

    @Override
    @JsonProperty("xRogLongKey")
    public final void setXRogLongKey(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Key setters follow the primitive rule: they record only on change but always write, so a
        // key set to 0 counts as set.
        final long old = getXRogLongKey();
        if(val != old)
            recordFieldUpdate(_idxXRogLongKey, old, val);
        builder().setXRogLongKey(val);
    }

    @Override
    @JsonProperty("xRogLongKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getXRogLongKey()
    {
        // Keys have no fluent, OrThrow or default-taking variants. An unset long key reads as 0.
        return messageOrBuilder().hasXRogLongKey() ? messageOrBuilder().getXRogLongKey(): 0L;
    }

    @Override
    public final void clearXRogLongKey()
    {
        builder().clearXRogLongKey();
    }

    @Override
    public final boolean hasXRogLongKey()
    {
        return messageOrBuilder().hasXRogLongKey();
    }

    public static final int getXRogShortKeyFieldId(){ return 32766; }

    @Override
    @JsonProperty("xRogShortKey")
    public final void setXRogShortKey(short val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Same rule for the short key: compare, record on change, always write.
        final short old = getXRogShortKey();
        if(val != old)
            recordFieldUpdate(_idxXRogShortKey, old, val);
        builder().setXRogShortKey(val);
    }

    @Override
    @JsonProperty("xRogShortKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogShortKey()
    {
        // The builder holds an int, and the cast restores the short.
        return messageOrBuilder().hasXRogShortKey() ? (short)messageOrBuilder().getXRogShortKey(): (short)0;
    }

    @Override
    public final void clearXRogShortKey()
    {
        builder().clearXRogShortKey();
    }

  /**
   * Retrieves whether field {@link Child1#getXRogShortKey() xRogShortKey} has been set
   *
   * @return <code>true</code> if the value has been set, <code>false</code> otherwise
   */
  @Override
  public final boolean hasXRogShortKey() {
    return messageOrBuilder().hasXRogShortKey();
  }

  /**
   * The field id for the field with the following name (xRogDoubleKey)
   */
  public static final int getXRogDoubleKeyFieldId() {
    return 32765;
  }

  /**
   * Set value for field {@link Child1#getXRogDoubleKey() xRogDoubleKey}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonProperty("xRogDoubleKey")
  public final void setXRogDoubleKey(double val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    double old = getXRogDoubleKey();
    // The double key has the same equality behaviour as doubleField, NaN included.
    if (val != old) {
      recordFieldUpdate(_idxXRogDoubleKey, Double.valueOf(old), Double.valueOf(val));
    }
    builder().setXRogDoubleKey(val);
  }

  /**
   * Retrieve the value for field {@link Child1#getXRogDoubleKey() xRogDoubleKey}
   *
   * @return the value for the field specified
   */
  @Override
  @JsonProperty("xRogDoubleKey")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final double getXRogDoubleKey() {
    // Unset reads as 0.0, like doubleField.
    return messageOrBuilder().hasXRogDoubleKey() ? messageOrBuilder().getXRogDoubleKey() : 0.0;
  }

  /**
   * Clears the value for field {@link Child1#getXRogDoubleKey() xRogDoubleKey}
   */
  @Override
  public final void clearXRogDoubleKey() {
    builder().clearXRogDoubleKey();
  }

  /**
   * Retrieves whether field {@link Child1#getXRogDoubleKey() xRogDoubleKey} has been set
   *
   * @return <code>true</code> if the value has been set, <code>false</code> otherwise
   */
  @Override
  public final boolean hasXRogDoubleKey() {
    return messageOrBuilder().hasXRogDoubleKey();
  }

  /**
   * The field id for the field with the following name (xRogFloatKey)
   */
  public static final int getXRogFloatKeyFieldId() {
    return 32764;
  }

  /**
   * Set value for field {@link Child1#getXRogFloatKey() xRogFloatKey}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonProperty("xRogFloatKey")
  public final void setXRogFloatKey(float val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    float old = getXRogFloatKey();
    // The float key compares raw floats, so NaN records on every set.
    if (val != old) {
      recordFieldUpdate(_idxXRogFloatKey, Float.valueOf(old), Float.valueOf(val));
    }
    builder().setXRogFloatKey(val);
  }

  /**
   * Retrieve the value for field {@link Child1#getXRogFloatKey() xRogFloatKey}
   *
   * @return the value for the field specified
   */
  @Override
  @JsonProperty("xRogFloatKey")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final float getXRogFloatKey() {
    return messageOrBuilder().hasXRogFloatKey() ? messageOrBuilder().getXRogFloatKey() : 0.0f;
  }

  /**
   * Clears the value for field {@link Child1#getXRogFloatKey() xRogFloatKey}
   */
  @Override
  public final void clearXRogFloatKey() {
    builder().clearXRogFloatKey();
  }

  /**
   * Retrieves whether field {@link Child1#getXRogFloatKey() xRogFloatKey} has been set
   *
   * @return <code>true</code> if the value has been set, <code>false</code> otherwise
   */
  @Override
  public final boolean hasXRogFloatKey() {
    return messageOrBuilder().hasXRogFloatKey();
  }

  /**
   * The field id for the field with the following name (xRogIntKey)
   */
  public static final int getXRogIntKeyFieldId() {
    return 32763;
  }

  /**
   * Set value for field {@link Child1#getXRogIntKey() xRogIntKey}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonProperty("xRogIntKey")
  public final void setXRogIntKey(int val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    int old = getXRogIntKey();
    // The int key records only on change, and the unchanged value is still written.
    if (val != old) {
      recordFieldUpdate(_idxXRogIntKey, Integer.valueOf(old), Integer.valueOf(val));
    }
    builder().setXRogIntKey(val);
  }

  /**
   * Retrieve the value for field {@link Child1#getXRogIntKey() xRogIntKey}
   *
   * @return the value for the field specified
   */
  @Override
  @JsonProperty("xRogIntKey")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final int getXRogIntKey() {
    return messageOrBuilder().hasXRogIntKey() ? messageOrBuilder().getXRogIntKey() : 0;
  }

  /**
   * Clears the value for field {@link Child1#getXRogIntKey() xRogIntKey}
   */
  @Override
  public final void clearXRogIntKey() {
    builder().clearXRogIntKey();
  }

  /**
   * Retrieves whether field {@link Child1#getXRogIntKey() xRogIntKey} has been set
   *
   * @return <code>true</code> if the value has been set, <code>false</code> otherwise
   */
  @Override
  public final boolean hasXRogIntKey() {
    return messageOrBuilder().hasXRogIntKey();
  }

  /**
   * The field id for the field with the following name (xRogByteKey)
   */
  public static final int getXRogByteKeyFieldId() {
    return 32762;
  }

  /**
   * Set value for field {@link Child1#getXRogByteKey() xRogByteKey}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonProperty("xRogByteKey")
  public final void setXRogByteKey(byte val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    byte old = getXRogByteKey();
    // The byte key is stored as an int like byteField.
    if (val != old) {
      recordFieldUpdate(_idxXRogByteKey, Byte.valueOf(old), Byte.valueOf(val));
    }
    builder().setXRogByteKey(val);
  }

  /**
   * Retrieve the value for field {@link Child1#getXRogByteKey() xRogByteKey}
   *
   * @return the value for the field specified
   */
  @Override
  @JsonProperty("xRogByteKey")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final byte getXRogByteKey() {
    // The cast restores the byte, for example -1 stored from (byte)-1.
    return messageOrBuilder().hasXRogByteKey() ? (byte) messageOrBuilder().getXRogByteKey() : (byte) 0;
  }

  /**
   * Clears the value for field {@link Child1#getXRogByteKey() xRogByteKey}
   */
  @Override
  public final void clearXRogByteKey() {
    builder().clearXRogByteKey();
  }

  /**
   * Retrieves whether field {@link Child1#getXRogByteKey() xRogByteKey} has been set
   *
   * @return <code>true</code> if the value has been set, <code>false</code> otherwise
   */
  @Override
  public final boolean hasXRogByteKey() {
    return messageOrBuilder().hasXRogByteKey();
  }

  /**
   * The field id for the field with the following name (xRogCharKey)
   */
  public static final int getXRogCharKeyFieldId() {
    return 32761;
  }

  /**
   * Set value for field {@link Child1#getXRogCharKey() xRogCharKey}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonProperty("xRogCharKey")
  public final void setXRogCharKey(char val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    char old = getXRogCharKey();
    // The char key records when the code differs.
    if (val != old) {
      recordFieldUpdate(_idxXRogCharKey, Character.valueOf(old), Character.valueOf(val));
    }
    builder().setXRogCharKey(val);
  }

  /**
   * Retrieve the value for field {@link Child1#getXRogCharKey() xRogCharKey}
   *
   * @return the value for the field specified
   */
  @Override
  @JsonProperty("xRogCharKey")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final char getXRogCharKey() {
    // '\0' is the unset fallback.
    return messageOrBuilder().hasXRogCharKey() ? (char) messageOrBuilder().getXRogCharKey() : '\0';
  }

  /**
   * Clears the value for field {@link Child1#getXRogCharKey() xRogCharKey}
   */
  @Override
  public final void clearXRogCharKey() {
    builder().clearXRogCharKey();
  }

  /**
   * Retrieves whether field {@link Child1#getXRogCharKey() xRogCharKey} has been set
   *
   * @return <code>true</code> if the value has been set, <code>false</code> otherwise
   */
  @Override
  public final boolean hasXRogCharKey() {
    return messageOrBuilder().hasXRogCharKey();
  }

  /**
   * The field id for the field with the following name (enumArrayField)
   */
  public static final int getEnumArrayFieldFieldId() {
    return 32736;
  }

  /**
   * Set value for field {@link Child1#getEnumArrayField() enumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonProperty("enumArrayField")
  public final void setEnumArrayField(Enumeration[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Identity, not content, decides whether anything changed. Passing back the very array
    // getEnumArrayField() returned, even after editing it in place, counts as no change, and the
    // builder keeps the old elements.
    if (val != getEnumArrayField()) {
      // Arrays have no descriptor, so the index 25 and the old array are passed instead of the old
      // and new values.
      recordFieldUpdate(25L, getEnumArrayField());
      // The caller's array becomes the cache without a copy. Later edits to it change what the
      // getters return but not what the builder holds.
      _enumArrayField = val;
      builder().clearEnumArrayField();
      if (val != null) {
        for (int i=0; i < val.length; i++) {
          // Null elements are skipped for the builder but stay in the cached array. Setting [A,
          // null, B] reads back as three elements now, but as two after a round trip through
          // bytes.
          if (val[i] != null) {
            builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
          }
        }
      }
    }
  }

  /**
   * Set value for field {@link Child1#getEnumArrayField() enumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonIgnore
  public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // A null iterator clears the field by way of setEnumArrayField(null).
    if (val == null) {
      setEnumArrayField(null);
    } else {
      // The iterator is rewound first, so elements consumed before the call are included.
      val.toFirst();
      // An empty iterator stores a new empty array instead of null. getEnumArrayField() returns
      // that empty array until the cache is dropped, and null after that.
      if (!val.hasNext()) {
        setEnumArrayField(new Enumeration[0]);
      } else {
        Enumeration[] vArray;
        // Fast path: the iterator's backing array is used directly when the iterated range covers
        // all of it, so the node and the iterator then share one array.
        if (val instanceof XArrayIterator) {
          XArrayIterator<Enumeration> arrayIter = (XArrayIterator<Enumeration>) val;
          vArray  = (Enumeration[]) arrayIter.array();
          // Otherwise only the range is copied: with a backing length of 10, offset 2 and length
          // 3, a 3-element array is filled from index 2.
          if (vArray.length != arrayIter.length()) {
            vArray = new Enumeration[arrayIter.length()];
            System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
          }
        } else {
          // Other iterators are walked twice, once to count and once to fill.
          int len = 0;
          while (val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new Enumeration[len];
          val.toFirst();
          for (int i=0; i < len; i++) {
            vArray[i] = val.next();
          }
          // The iterator is rewound at the end so the caller can walk it again.
          val.toFirst();
        }
        setEnumArrayField(vArray);
      }
    }
  }

  /**
   * Append a single entry to existing indexed container
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonIgnore
  public final void addEnumArrayField(Enumeration val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // A null element is ignored rather than appended.
    if (val == null) return;
    // Load array first (it is lazily initialized)
    getEnumArrayField();
    // The append builds a new array one element longer, so 3 elements become 4 with val last. The
    // new instance passes the setter's identity check, but each add copies the whole array, so n
    // adds cost O(n²) element copies.
    Enumeration[] vArray;
    if (_enumArrayField == null) {
      vArray = new Enumeration[1];
      vArray[0] = val;
    } else {
      vArray = new Enumeration[_enumArrayField.length + 1];
      System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
      vArray[vArray.length - 1] = val;
    }
    setEnumArrayField(vArray);
  }

  /**
   * Set value for field {@link Child1#getEnumArrayField() enumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   *
   * @return a reference to this instance (for method chaining)
   */
  @JsonIgnore
  public final Child1 enumArrayField(Enumeration[] val) {
    setEnumArrayField(val);
    return this;
  }

  /**
   * Set value for field {@link Child1#getEnumArrayField() enumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonIgnore
  public final void setEnumArrayFieldList(List<Enumeration> val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // No comparison is made, so an update is recorded even when the list holds the same elements.
    recordFieldUpdate(25L, getEnumArrayField());
    // The cache is dropped rather than built from the list, so the next get decodes the builder,
    // where list nulls were left out.
    _enumArrayField = null;
    builder().clearEnumArrayField();
    if (val != null) {
      for (int i=0; i < val.size(); i++) {
        Enumeration v = val.get(i);
        if (v != null) {
          builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
        }
      }
    }
  }

  /**
   * Retrieve the value for field {@link Child1#getEnumArrayField() enumArrayField}
   *
   * @return the value for the field specified
   */
  @Override
  @JsonProperty("enumArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final Enumeration[] getEnumArrayField() {
    // Lazily initialize array value
    if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
      // Decoding happens once for each lifetime of the cache. An empty list leaves the cache null,
      // so an empty field reads as null rather than as an empty array.
      _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
      int i=0;
      for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
        _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
      }
    }
    // The cached array itself is returned and shared with every caller and with the setter's
    // identity check.
    return _enumArrayField;
  }

  /**
   * Convenience method that returns <code>EMPTY_ARRAY</code> if field value is <code>null</code>
   *
   * @return the value for the field specified (or <code>EMPTY_ARRAY</code> if <code>null</code>
   */
  @Override
  public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
    Enumeration[] val = getEnumArrayField();
    // Gives iteration code a non-null result without allocating, because EMPTY_ARRAY is a shared
    // zero-length array.
    return val != null ? val : Enumeration.EMPTY_ARRAY;
  }

  /**
   * Convenience method that returns list version of the array field specified.
   *
   * @return the list value for the field specified
   */
  @JsonIgnore
  @Override
  public final XIndexedList<Enumeration> getEnumArrayFieldList() {
    // Load array first (it is lazily initialized)
    getEnumArrayField();
    // Convert array into list
    XIndexedList<Enumeration> list = null;
    // The list is a fresh copy each call, so changes to it are not written back.
    // setEnumArrayFieldList is the way to store a list.
    if (_enumArrayField != null) {
      list = new XIndexedList<Enumeration>(_enumArrayField.length);
      for (int i=0; i < _enumArrayField.length; i++) {
        list.add(_enumArrayField[i]);
      }
    } else {
      list = new XIndexedList<Enumeration>(0);
    }
    return list;
  }

  /**
   * Convenience method that returns a standard (forward only) iterator over the contents of the array field specified.
   *
   * @return an iterator over the elements of the specified array field
   */
  @JsonIgnore
  @Override
  public final XIterator<Enumeration> getEnumArrayFieldIterator() {
    // The iterator runs over the cached array itself, so it sees in-place edits made through
    // getEnumArrayField().
    return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
  }

  /**
   * Clears the value for field {@link Child1#getEnumArrayField() enumArrayField}
   */
  @Override
  public final void clearEnumArrayField() {
    // The builder list and the cache are cleared together so the next get cannot return the old
    // cache.
    builder().clearEnumArrayField();
    _enumArrayField = null;
  }

  /**
   * The field id for the field with the following name (intEnumArrayField)
   */
  public static final int getIntEnumArrayFieldFieldId() {
    return 32734;
  }

  /**
   * Set value for field {@link Child1#getIntEnumArrayField() intEnumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonProperty("intEnumArrayField")
  public final void setIntEnumArrayField(IntEnumeration[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // The same identity rule as enumArrayField: handing back the cached array changes nothing.
    if (val != getIntEnumArrayField()) {
      // Index 26 identifies intEnumArrayField to recordFieldUpdate.
      recordFieldUpdate(26L, getIntEnumArrayField());
      _intEnumArrayField = val;
      builder().clearIntEnumArrayField();
      if (val != null) {
        for (int i=0; i < val.length; i++) {
          // Nulls are skipped here too, so the cache and the builder can differ in length until
          // the cache is dropped.
          if (val[i] != null) {
            builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(val[i].val));
          }
        }
      }
    }
  }

  /**
   * Set value for field {@link Child1#getIntEnumArrayField() intEnumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonIgnore
  public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) {
      setIntEnumArrayField(null);
    } else {
      val.toFirst();
      // An empty source stores a zero-length array, not null.
      if (!val.hasNext()) {
        setIntEnumArrayField(new IntEnumeration[0]);
      } else {
        IntEnumeration[] vArray;
        // The backing array is shared when the range covers it and copied otherwise.
        if (val instanceof XArrayIterator) {
          XArrayIterator<IntEnumeration> arrayIter = (XArrayIterator<IntEnumeration>) val;
          vArray  = (IntEnumeration[]) arrayIter.array();
          if (vArray.length != arrayIter.length()) {
            vArray = new IntEnumeration[arrayIter.length()];
            System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new IntEnumeration[len];
          val.toFirst();
          for (int i=0; i < len; i++) {
            vArray[i] = val.next();
          }
          val.toFirst();
        }
        setIntEnumArrayField(vArray);
      }
    }
  }

  /**
   * Append a single entry to existing indexed container
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonIgnore
  public final void addIntEnumArrayField(IntEnumeration val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // A null is ignored instead of being appended.
    if (val == null) return;
    // Load array first (it is lazily initialized)
    getIntEnumArrayField();
    IntEnumeration[] vArray;
    // The cache was loaded just above, so null here means the field really is empty.
    if (_intEnumArrayField == null) {
      vArray = new IntEnumeration[1];
      vArray[0] = val;
    } else {
      vArray = new IntEnumeration[_intEnumArrayField.length + 1];
      System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
      vArray[vArray.length - 1] = val;
    }
    setIntEnumArrayField(vArray);
  }

  /**
   * Set value for field {@link Child1#getIntEnumArrayField() intEnumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   *
   * @return a reference to this instance (for method chaining)
   */
  @JsonIgnore
  public final Child1 intEnumArrayField(IntEnumeration[] val) {
    setIntEnumArrayField(val);
    return this;
  }

  /**
   * Set value for field {@link Child1#getIntEnumArrayField() intEnumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonIgnore
  public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // This records even when nothing changes, because no comparison is made.
    recordFieldUpdate(26L, getIntEnumArrayField());
    _intEnumArrayField = null;
    builder().clearIntEnumArrayField();
    if (val != null) {
      for (int i=0; i < val.size(); i++) {
        IntEnumeration v = val.get(i);
        if (v != null) {
          builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
        }
      }
    }
  }

  /**
   * Retrieve the value for field {@link Child1#getIntEnumArrayField() intEnumArrayField}
   *
   * @return the value for the field specified
   */
  @Override
  @JsonProperty("intEnumArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final IntEnumeration[] getIntEnumArrayField() {
    // Lazily initialize array value
    if (_intEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
      // Decoded from the numbers held in the message or builder, in their stored order.
      _intEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
      int i=0;
      for (Model.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
        _intEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
      }
    }
    return _intEnumArrayField;
  }

  /**
   * Convenience method that returns <code>EMPTY_ARRAY</code> if field value is <code>null</code>
   *
   * @return the value for the field specified (or <code>EMPTY_ARRAY</code> if <code>null</code>
   */
  @Override
  public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
    IntEnumeration[] val = getIntEnumArrayField();
    // IntEnumeration.EMPTY_ARRAY stands in for an absent value.
    return val != null ? val : IntEnumeration.EMPTY_ARRAY;
  }

  /**
   * Convenience method that returns list version of the array field specified.
   *
   * @return the list value for the field specified
   */
  @JsonIgnore
  @Override
  public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
    // Load array first (it is lazily initialized)
    getIntEnumArrayField();
    // Convert array into list
    XIndexedList<IntEnumeration> list = null;
    // A fresh list is built on each call.
    if (_intEnumArrayField != null) {
      list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
      for (int i=0; i < _intEnumArrayField.length; i++) {
        list.add(_intEnumArrayField[i]);
      }
    } else {
      list = new XIndexedList<IntEnumeration>(0);
    }
    return list;
  }

  /**
   * Convenience method that returns a standard (forward only) iterator over the contents of the array field specified.
   *
   * @return an iterator over the elements of the specified array field
   */
  @JsonIgnore
  @Override
  public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
    // The iterator wraps the shared cached array.
    return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
  }

  /**
   * Clears the value for field {@link Child1#getIntEnumArrayField() intEnumArrayField}
   */
  @Override
  public final void clearIntEnumArrayField() {
    // Clearing only the builder would leave the stale cache, so both are reset.
    builder().clearIntEnumArrayField();
    _intEnumArrayField = null;
  }

  /**
   * The field id for the field with the following name (charEnumArrayField)
   */
  public static final int getCharEnumArrayFieldFieldId() {
    return 32732;
  }

  /**
   * Set value for field {@link Child1#getCharEnumArrayField() charEnumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonProperty("charEnumArrayField")
  public final void setCharEnumArrayField(CharEnumeration[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Identity check against the cached array, as for the other enum arrays.
    if (val != getCharEnumArrayField()) {
      recordFieldUpdate(27L, getCharEnumArrayField());
      _charEnumArrayField = val;
      builder().clearCharEnumArrayField();
      if (val != null) {
        for (int i=0; i < val.length; i++) {
          if (val[i] != null) {
            // Each non-null constant crosses by its val number.
            builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(val[i].val));
          }
        }
      }
    }
  }

  /**
   * Set value for field {@link Child1#getCharEnumArrayField() charEnumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonIgnore
  public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) {
      setCharEnumArrayField(null);
    } else {
      val.toFirst();
      if (!val.hasNext()) {
        setCharEnumArrayField(new CharEnumeration[0]);
      } else {
        CharEnumeration[] vArray;
        if (val instanceof XArrayIterator) {
          XArrayIterator<CharEnumeration> arrayIter = (XArrayIterator<CharEnumeration>) val;
          // A shared backing array is taken as it is when its length matches the iterated length.
          vArray  = (CharEnumeration[]) arrayIter.array();
          if (vArray.length != arrayIter.length()) {
            vArray = new CharEnumeration[arrayIter.length()];
            System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
          }
        } else {
          int len = 0;
          while (val.hasNext()) {
            val.next();
            len++;
          }
          vArray = new CharEnumeration[len];
          val.toFirst();
          for (int i=0; i < len; i++) {
            vArray[i] = val.next();
          }
          val.toFirst();
        }
        setCharEnumArrayField(vArray);
      }
    }
  }

  /**
   * Append a single entry to existing indexed container
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonIgnore
  public final void addCharEnumArrayField(CharEnumeration val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // A null element is dropped silently.
    if (val == null) return;
    // Load array first (it is lazily initialized)
    getCharEnumArrayField();
    CharEnumeration[] vArray;
    if (_charEnumArrayField == null) {
      vArray = new CharEnumeration[1];
      vArray[0] = val;
    } else {
      vArray = new CharEnumeration[_charEnumArrayField.length + 1];
      System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
      vArray[vArray.length - 1] = val;
    }
    setCharEnumArrayField(vArray);
  }

  /**
   * Set value for field {@link Child1#getCharEnumArrayField() charEnumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   *
   * @return a reference to this instance (for method chaining)
   */
  @JsonIgnore
  public final Child1 charEnumArrayField(CharEnumeration[] val) {
    setCharEnumArrayField(val);
    return this;
  }

  /**
   * Set value for field {@link Child1#getCharEnumArrayField() charEnumArrayField}
   *
   * @throws IllegalStateException if set on read only instance
   *
   * @param val the new value for the field
   */
  @Override
  @JsonIgnore
  public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Index 27 is recorded with the old array before the builder is rewritten.
    recordFieldUpdate(27L, getCharEnumArrayField());
    _charEnumArrayField = null;
    builder().clearCharEnumArrayField();
    if (val != null) {
      for (int i=0; i < val.size(); i++) {
        CharEnumeration v = val.get(i);
        if (v != null) {
          builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));
        }
      }
    }
  }

  /**
   * Retrieve the value for field {@link Child1#getCharEnumArrayField() charEnumArrayField}
   *
   * @return the value for the field specified
   */
  @Override
  @JsonProperty("charEnumArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final CharEnumeration[] getCharEnumArrayField() {
    // Lazily initialize array value
    if (_charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
      // The cache is sized from the builder's count, so list nulls left out earlier are not
      // reserved here.
      _charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
      int i=0;
      for (Model.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
        _charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
      }
    }
    return _charEnumArrayField;
  }

  @Override
  public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
    final CharEnumeration[] val = getCharEnumArrayField();
    // Callers receive the shared EMPTY_ARRAY when the field is absent.
    return val != null ? val : CharEnumeration.EMPTY_ARRAY;
  }

  @Override
  @JsonIgnore
  public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
    getCharEnumArrayField();
    XIndexedList<CharEnumeration> list = null;
    if (_charEnumArrayField != null) {
      list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
      for (int i=0; i<_charEnumArrayField.length; i++) {
        list.add(_charEnumArrayField[i]);
      }
    } else {
      list = new XIndexedList<CharEnumeration>(0);
    }
    return list;
  }

  @Override
  @JsonIgnore
  public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
    // The diamond infers CharEnumeration from the array argument.
    return new XArrayIterator<>(getCharEnumArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearCharEnumArrayField() {
    // The order does not matter here, since the builder and the cache are independent.
    builder().clearCharEnumArrayField();
    _charEnumArrayField = null;
  }

  /**
   * Sets the value for stringEnumArrayField
   */
  @Override
  @JsonProperty("stringEnumArrayField")
  public final void setStringEnumArrayField(final StringEnumeration[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Identity comparison again: handing back the cached array is a no-op.
    if(val != getStringEnumArrayField()) {
      recordFieldUpdate(28L, getStringEnumArrayField());
      _stringEnumArrayField = val;
      builder().clearStringEnumArrayField();
      // Nulls in val are kept in the cache but left out of the builder.
      if(val != null)
        for(int i = 0; i < val.length; i++)
          if(val[i] != null)
            builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(val[i].val));
    }
  }

  @Override
  @JsonIgnore
  public final void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // The null case clears the field and returns at once.
    if (val == null) {
      setStringEnumArrayField(null); return;
    }

    val.toFirst();
    if (!val.hasNext()) {
      setStringEnumArrayField(new StringEnumeration[0]); return;
    }
    StringEnumeration[] vArray;
    // With an array-backed iterator, the backing array is used or copied depending on whether the
    // range covers it.
    if (val  instanceof XArrayIterator) {
      @SuppressWarnings("unchecked")
      final XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>) val;
      vArray = (StringEnumeration[]) a.array();
      if (vArray.length != a.length()) {
        vArray = new StringEnumeration[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
    } else {
      int len = 0;
      while (val.hasNext()) {
        val.next();
        len++;
      }
      vArray = new StringEnumeration[len];
      val.toFirst();
      for (int i=0; i< len;i++){
        vArray[i] = val.next();
      }
      val.toFirst();
    }
    setStringEnumArrayField(vArray);
  }

  @Override
  @JsonIgnore
  public final void addStringEnumArrayField(final StringEnumeration val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // A null element returns before the cache is loaded or anything is written.
    if (val == null) {
      return;
    }
    // load any values still held only in the message before appending
    getStringEnumArrayField();
    final StringEnumeration[] vArray;
    if(_stringEnumArrayField == null) {
      vArray = new StringEnumeration[1];
      vArray[0] = val;
    } else {
      vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
      System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
      vArray[vArray.length-1] = val;
    }
    setStringEnumArrayField(vArray);
  }

  /**
   * Sets the value for stringEnumArrayField
   */
  @JsonIgnore
  public final Child1 stringEnumArrayField(final StringEnumeration[] val) {
    setStringEnumArrayField(val);
    return this;
  }

  @Override
  @JsonIgnore
  public final void setStringEnumArrayFieldList(final List<StringEnumeration> val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Records unconditionally with index 28.
    recordFieldUpdate(28L, getStringEnumArrayField());
    _stringEnumArrayField = null;
    builder().clearStringEnumArrayField();
    if (val != null) {
      for (int i=0; i<val.size(); i++) {
        final StringEnumeration v = val.get(i);
        if (v != null) {
          builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
        }
      }
    }
  }

  /**
   * Returns the value for stringEnumArrayField
   */
  @Override
  @JsonProperty("stringEnumArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final StringEnumeration[] getStringEnumArrayField() {
    // Decodes lazily from the protobuf list on first access after the cache was dropped.
    if(_stringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
      _stringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
      int i = 0;
      for(Model.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList())
        _stringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
    }
    return _stringEnumArrayField;
  }

  @Override
  public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
    final StringEnumeration[] val = getStringEnumArrayField();
    // Shared empty array for absent values.
    return val != null ? val : StringEnumeration.EMPTY_ARRAY;
  }

  @Override
  @JsonIgnore
  public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
    getStringEnumArrayField();
    XIndexedList<StringEnumeration> list = null;
    if (_stringEnumArrayField != null) {
      list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
      for (int i=0; i<_stringEnumArrayField.length; i++) {
        list.add(_stringEnumArrayField[i]);
      }
    } else {
      list = new XIndexedList<StringEnumeration>(0);
    }
    return list;
  }

  @Override
  @JsonIgnore
  public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
    // Iterates the live cached array.
    return new XArrayIterator<>(getStringEnumArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearStringEnumArrayField() {
    // Both the builder and the cache are reset.
    builder().clearStringEnumArrayField();
    _stringEnumArrayField = null;
  }

  /**
   * Returns the fieldId for the stringEnumArrayField field
   */
  public static final int getStringEnumArrayFieldFieldId() {
    return 32730;
  }

  /**
   * Sets the value for booleanArrayField
   */
  @Override
  @JsonProperty("booleanArrayField")
  public final void setBooleanArrayField(final boolean[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Arrays compare by reference, so a different array with equal contents still counts as a
    // change.
    if(val != getBooleanArrayField()) {
      recordFieldUpdate(29L, getBooleanArrayField());
      _booleanArrayField = val;
      builder().clearBooleanArrayField();
      // A primitive array has no nulls to skip, so the cache and the builder stay the same length.
      if(val != null)
        for(boolean v : val)
          builder().addBooleanArrayField(Boolean.valueOf(v).booleanValue());
    }
  }

  @Override
  @JsonIgnore
  public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // A null iterator clears the field.
    if (val == null) {
      setBooleanArrayField(null); return;
    }

    val.toFirst();
    if (!val.hasNext()) {
      // The shared AdmRuntime empty array is stored for an empty source, so this node and other
      // users hold the same instance.
      setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY); return;
    }
    // An array-backed iterator goes through the normal setter, and it is rewound afterwards.
    if (val  instanceof XBooleanArrayIterator) {
      final XBooleanArrayIterator a = (XBooleanArrayIterator) val;
      boolean[] vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new boolean[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
      setBooleanArrayField(vArray);
      val.toFirst();
    } else {
      // Other iterators write straight into the builder and leave the cache null, so the next get
      // decodes the builder list.
      recordFieldUpdate(29L, getBooleanArrayField());
      _booleanArrayField = null;
      builder().clearBooleanArrayField();
      while (val.hasNext()) {
        final boolean v = val.next();
        builder().addBooleanArrayField(Boolean.valueOf(v).booleanValue());
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addBooleanArrayField(final boolean v) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Unlike addEnumArrayField, primitive appends go straight to the builder and drop the cache.
    // The array is rebuilt on the next get, so an array returned earlier no longer reflects the
    // field.
    recordFieldUpdate(29L, getBooleanArrayField());
    _booleanArrayField = null;
    builder().addBooleanArrayField(Boolean.valueOf(v).booleanValue());
  }

  /**
   * Sets the value for booleanArrayField
   */
  @JsonIgnore
  public final Child1 booleanArrayField(final boolean[] val) {
    setBooleanArrayField(val);
    return this;
  }

  /**
   * Returns the value for booleanArrayField
   */
  @Override
  @JsonProperty("booleanArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final boolean[] getBooleanArrayField() {
    // Decodes the boolean list once, and empty stays null.
    if(_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
      _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
      int i = 0;
      // Each Boolean from the list is unboxed into the cached array.
      for(Boolean val : messageOrBuilder().getBooleanArrayFieldList())
        _booleanArrayField[i++] = val;
    }
    return _booleanArrayField;
  }

  @Override
  public final boolean[] getBooleanArrayFieldEmptyIfNull() {
    final boolean[] val = getBooleanArrayField();
    // AdmRuntime.EMPTY_BOOLEAN_ARRAY is returned for absent values.
    return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
  }

  @Override
  @JsonIgnore
  public final XBooleanIterator getBooleanArrayFieldIterator() {
    return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearBooleanArrayField() {
    builder().clearBooleanArrayField();
    _booleanArrayField = null;
  }

  /**
   * Returns the fieldId for the booleanArrayField field
   */
  public static final int getBooleanArrayFieldFieldId() {
    return 32728;
  }

  /**
   * Sets the value for byteArrayField
   */
  @Override
  @JsonProperty("byteArrayField")
  public final void setByteArrayField(final byte[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Reference comparison, so equal content in a new array still records.
    if(val != getByteArrayField()) {
      recordFieldUpdate(30L, getByteArrayField());
      _byteArrayField = val;
      builder().clearByteArrayField();
      // Each byte widens to an int with its sign: (byte)0xF0 is stored as -16, and byteValue()
      // turns it back into (byte)0xF0.
      if(val != null)
        for(byte v : val)
          builder().addByteArrayField(Byte.valueOf(v).intValue());
    }
  }

  @Override
  @JsonIgnore
  public final void setByteArrayFieldFrom(final XByteIterator val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) {
      setByteArrayField(null); return;
    }

    val.toFirst();
    if (!val.hasNext()) {
      setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY); return;
    }
    // An array-backed iterator's storage is reused when its range covers all of it.
    if (val  instanceof XByteArrayIterator) {
      final XByteArrayIterator a = (XByteArrayIterator) val;
      byte[] vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new byte[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
      setByteArrayField(vArray);
      val.toFirst();
    } else {
      // The element-by-element path records index 30, then writes the builder directly.
      recordFieldUpdate(30L, getByteArrayField());
      _byteArrayField = null;
      builder().clearByteArrayField();
      while (val.hasNext()) {
        final byte v = val.next();
        builder().addByteArrayField(Byte.valueOf(v).intValue());
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addByteArrayField(final byte v) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // The append records the old array and drops the cache so the next get rebuilds it with the
    // new element.
    recordFieldUpdate(30L, getByteArrayField());
    _byteArrayField = null;
    builder().addByteArrayField(Byte.valueOf(v).intValue());
  }

  /**
   * Sets the value for byteArrayField
   */
  @JsonIgnore
  public final Child1 byteArrayField(final byte[] val) {
    setByteArrayField(val);
    return this;
  }

  /**
   * Returns the value for byteArrayField
   */
  @Override
  @JsonProperty("byteArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final byte[] getByteArrayField() {
    // The cache is filled from the int list on first access.
    if(_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
      _byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
      int i = 0;
      // byteValue() keeps the low 8 bits, which undoes the sign extension made on the way in.
      for(Integer val : messageOrBuilder().getByteArrayFieldList())
        _byteArrayField[i++] = val.byteValue();
    }
    return _byteArrayField;
  }

  @Override
  public final byte[] getByteArrayFieldEmptyIfNull() {
    final byte[] val = getByteArrayField();
    // AdmRuntime.EMPTY_BYTE_ARRAY stands in for null.
    return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
  }

  @Override
  @JsonIgnore
  public final XByteIterator getByteArrayFieldIterator() {
    return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearByteArrayField() {
    builder().clearByteArrayField();
    _byteArrayField = null;
  }

  /**
   * Returns the fieldId for the byteArrayField field
   */
  public static final int getByteArrayFieldFieldId() {
    return 32726;
  }

  /**
   * Sets the value for charArrayField
   */
  @Override
  @JsonProperty("charArrayField")
  public final void setCharArrayField(final char[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Reference comparison decides whether to record and rewrite.
    if(val != getCharArrayField()) {
      recordFieldUpdate(31L, getCharArrayField());
      _charArrayField = val;
      builder().clearCharArrayField();
      if(val != null)
        for(char v : val)
          builder().addCharArrayField((int) v);
    }
  }

  @Override
  @JsonIgnore
  public final void setCharArrayFieldFrom(final XCharIterator val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) {
      setCharArrayField(null); return;
    }

    val.toFirst();
    // The shared empty char array is used when the source is empty.
    if (!val.hasNext()) {
      setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY); return;
    }
    if (val  instanceof XCharArrayIterator) {
      final XCharArrayIterator a = (XCharArrayIterator) val;
      char[] vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new char[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
      setCharArrayField(vArray);
      val.toFirst();
    } else {
      // Index 31 is recorded, then the builder list is rebuilt element by element.
      recordFieldUpdate(31L, getCharArrayField());
      _charArrayField = null;
      builder().clearCharArrayField();
      while (val.hasNext()) {
        final char v = val.next();
        builder().addCharArrayField((int) v);
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addCharArrayField(final char v) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Appends invalidate the cache rather than growing it.
    recordFieldUpdate(31L, getCharArrayField());
    _charArrayField = null;
    builder().addCharArrayField((int) v);
  }

  /**
   * Sets the value for charArrayField
   */
  @JsonIgnore
  public final Child1 charArrayField(final char[] val) {
    setCharArrayField(val);
    return this;
  }

  /**
   * Returns the value for charArrayField
   */
  @Override
  @JsonProperty("charArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final char[] getCharArrayField() {
    // Built on demand from the stored codes.
    if(_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
      _charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
      int i = 0;
      for(Integer val : messageOrBuilder().getCharArrayFieldList())
        _charArrayField[i++] = (char)val.shortValue();
    }
    return _charArrayField;
  }

  @Override
  public final char[] getCharArrayFieldEmptyIfNull() {
    final char[] val = getCharArrayField();
    return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
  }

  @Override
  @JsonIgnore
  public final XCharIterator getCharArrayFieldIterator() {
    return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
  }

  @Override
  public final void clearCharArrayField() {
    builder().clearCharArrayField();
    _charArrayField = null;
  }

  /**
   * Returns the fieldId for the charArrayField field
   */
  public static final int getCharArrayFieldFieldId() {
    return 32724;
  }

  /**
   * Sets the value for shortArrayField
   */
  @Override
  @JsonProperty("shortArrayField")
  public final void setShortArrayField(final short[] val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Reference comparison against the cached array.
    if(val != getShortArrayField()) {
      recordFieldUpdate(32L, getShortArrayField());
      _shortArrayField = val;
      builder().clearShortArrayField();
      // Shorts widen to int with their sign, so (short)-2 is stored as -2.
      if(val != null)
        for(short v : val)
          builder().addShortArrayField(Short.valueOf(v).intValue());
    }
  }

  @Override
  @JsonIgnore
  public final void setShortArrayFieldFrom(final XShortIterator val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) {
      setShortArrayField(null); return;
    }

    val.toFirst();
    if (!val.hasNext()) {
      setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY); return;
    }
    // An array-backed iterator is reused directly when it covers the whole array.
    if (val  instanceof XShortArrayIterator) {
      final XShortArrayIterator a = (XShortArrayIterator) val;
      short[] vArray = a.array();
      if (vArray.length != a.length()) {
        vArray = new short[a.length()];
        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
      }
      setShortArrayField(vArray);
      val.toFirst();
    } else {
      recordFieldUpdate(32L, getShortArrayField());
      _shortArrayField = null;
      builder().clearShortArrayField();
      while (val.hasNext()) {
        final short v = val.next();
        builder().addShortArrayField(Short.valueOf(v).intValue());
      }
      val.toFirst();
    }
  }

  @Override
  @JsonIgnore
  public final void addShortArrayField(final short v) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // The append records index 32 and invalidates the cache.
    recordFieldUpdate(32L, getShortArrayField());
    _shortArrayField = null;
    builder().addShortArrayField(Short.valueOf(v).intValue());
  }

  /**
   * Sets the value for shortArrayField
   */
  @JsonIgnore
  public final Child1 shortArrayField(final short[] val) {
    setShortArrayField(val);
    return this;
  }

  /**
   * Returns the value for shortArrayField
   */
  @Override
  @JsonProperty("shortArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final short[] getShortArrayField() {
    // Decoded once from the builder or message list.
    if(_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
      _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
      int i = 0;
      // shortValue() restores each stored int to its 16-bit value.
      for(Integer val : messageOrBuilder().getShortArrayFieldList())
        _shortArrayField[i++] = val.shortValue();
    }
    return _shortArrayField;
  }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull()
    {
        short[] val = getShortArrayField();
        // Returns the shared empty short array for absent values.
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator()
    {
        // The iterator runs over the cache, or over the shared empty array.
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField()
    {
        // The builder list and the cache are reset together.
        builder().clearShortArrayField();
        _shortArrayField = null;
    }

    // recordFieldUpdate.
    public static final int getIntArrayFieldFieldId()
    {
        return 32720;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A new array with equal contents still counts as a change, because only the reference is
        // compared.
        if (val != getIntArrayField()) {
            recordFieldUpdate(33L, getIntArrayField());
            _intArrayField = val;
            builder().clearIntArrayField();
            if (val != null) {
                // Each int is boxed for the builder's add call.
                for (int v : val) {
                    builder().addIntArrayField(new Integer(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        // An array-backed iterator is the fast path; a partial range is copied out.
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator a = (XIntArrayIterator) val;
            int[] vArray = a.array();
            // copy out the iterated range when it doesn't span the whole backing array
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        } else {
            // The general path writes the builder directly and leaves decoding to the next get.
            recordFieldUpdate(33L, getIntArrayField());
            _intArrayField = null;
            builder().clearIntArrayField();
            while (val.hasNext()) {
                int v = val.next();
                builder().addIntArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The old array is recorded before the append makes the cache stale.
        recordFieldUpdate(33L, getIntArrayField());
        _intArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }

    @JsonIgnore
    public final Child1 intArrayField(int[] val)
    {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField()
    {
        // Lazy decode: nothing is allocated for an empty field, which reads as null.
        if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            // Each boxed Integer from the list is unboxed into the cache.
            for (int val : messageOrBuilder().getIntArrayFieldList()) {
                _intArrayField[i++] = val;
            }
        }
        return _intArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull()
    {
        int[] val = getIntArrayField();
        // AdmRuntime.EMPTY_INT_ARRAY replaces null.
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator()
    {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField()
    {
        builder().clearIntArrayField();
        _intArrayField = null;
    }

    public static final int getLongArrayFieldFieldId()
    {
        return 32718;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison, like the other arrays.
        if (val != getLongArrayField()) {
            recordFieldUpdate(34L, getLongArrayField());
            _longArrayField = val;
            builder().clearLongArrayField();
            if (val != null) {
                // Each long is boxed before it is added.
                for (long v : val) {
                    builder().addLongArrayField(new Long(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        // The backing array is reused when the iterated range spans it.
        if (val instanceof XLongArrayIterator) {
            XLongArrayIterator a = (XLongArrayIterator) val;
            long[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            // Records index 34 and rebuilds the builder list from the iterator.
            recordFieldUpdate(34L, getLongArrayField());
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
    public final void addLongArrayField(long v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An append records, drops the cache and writes one element.
        recordFieldUpdate(34L, getLongArrayField());
        _longArrayField = null;
        builder().addLongArrayField(new Long(v));
    }

    @JsonIgnore
    public final Child1 longArrayField(long[] val)
    {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField()
    {
        // Decoded once on first read after a change.
        if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (long val : messageOrBuilder().getLongArrayFieldList()) {
                _longArrayField[i++] = val;
            }
        }
        return _longArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull()
    {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator()
    {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField()
    {
        builder().clearLongArrayField();
        _longArrayField = null;
    }

    public static final int getFloatArrayFieldFieldId()
    {
        return 32716;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Arrays compare by reference, so NaN elements play no part here, and an equal-content
        // array still counts as a change.
        if (val != getFloatArrayField()) {
            recordFieldUpdate(35L, getFloatArrayField());
            _floatArrayField = val;
            builder().clearFloatArrayField();
            if (val != null) {
                // Each float is boxed for the builder.
                for (float v : val) {
                    builder().addFloatArrayField(new Float(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        // The float fast path shares or copies the backing array depending on its range.
        if (val instanceof XFloatArrayIterator) {
            XFloatArrayIterator a = (XFloatArrayIterator) val;
            float[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(35L, getFloatArrayField());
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
    public final void addFloatArrayField(float v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Index 35 is recorded on every append.
        recordFieldUpdate(35L, getFloatArrayField());
        _floatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

    @JsonIgnore
    public final Child1 floatArrayField(float[] val)
    {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField()
    {
        // The cache is filled from the stored floats on demand.
        if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (float val : messageOrBuilder().getFloatArrayFieldList()) {
                _floatArrayField[i++] = val;
            }
        }
        return _floatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator()
    {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField()
    {
        builder().clearFloatArrayField();
        _floatArrayField = null;
    }

    public static final int getDoubleArrayFieldFieldId()
    {
        return 32714;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison for the double array.
        if (val != getDoubleArrayField()) {
            recordFieldUpdate(36L, getDoubleArrayField());
            _doubleArrayField = val;
            builder().clearDoubleArrayField();
            if (val != null) {
                // Each double is boxed before it is appended.
                for (double v : val) {
                    builder().addDoubleArrayField(new Double(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        // An array-backed source is shared when it spans the whole array.
        if (val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator a = (XDoubleArrayIterator) val;
            double[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            // Records index 36 and streams the values into the builder.
            recordFieldUpdate(36L, getDoubleArrayField());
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
    public final void addDoubleArrayField(double v)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The append drops the cache so it is rebuilt with the new element.
        recordFieldUpdate(36L, getDoubleArrayField());
        _doubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

    @JsonIgnore
    public final Child1 doubleArrayField(double[] val)
    {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField()
    {
        // Lazily decoded, with null for empty.
        if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (double val : messageOrBuilder().getDoubleArrayFieldList()) {
                _doubleArrayField[i++] = val;
            }
        }
        return _doubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator()
    {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField()
    {
        builder().clearDoubleArrayField();
        _doubleArrayField = null;
    }

    public static final int getStringFieldFieldId()
    {
        return 32713;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // old is read through the getter, so on a fresh node this creates a builder.
        String old = getStringField();
        // Strings compare with equals, so setting an equal copy records nothing but is still
        // written.
        if (val == null && val != old || val != null && !val.equals(old)) {
            recordFieldUpdate(_idxStringField, old, val);
        }
        // A null argument clears the field.
        if (val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }

    @JsonIgnore
    public final Child1 stringField(String val)
    {
        setStringField(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField()
    {
        // has is checked first, so unset reads as null rather than the protobuf default string.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @JsonIgnore
    public final Child1 stringField(XString val)
    {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val)
    {
        // An absent, uninitialized or null-valued XString clears the field.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String) null);
        } else {
            // Only an immutable XString is accepted; a mutable one throws before anything is
            // written.
            if(val.isImmutable()) {
                setStringField(val.getValue());
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val)
    {
        // Stores the decimal text, so 42 becomes "42" and -7 becomes "-7".
        setStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {
        final String val = getStringField();
        // Unset yields null instead of calling the factory.
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val)
    {
        // A null XString clears the field.
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val)
    {
        // val must not be null, and an unset field passes null to its setValue.
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe()
    {
        // The stored String is wrapped with XString.create; unset passes null to it.
        return XString.create(getStringField());
    }

    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow()
    {
        // Throws only when the field is unset; a stored empty string counts as set.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory)
    {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(com.prilavia.lang.XString val)
    {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow()
    {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet)
    {
        // The default is used only when the field is unset.
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {
        // Unset returns the caller's default without consulting the factory.
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet)
    {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            // The default XString is passed straight to setValue on val.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet)
    {
        // The default is returned as it is when unset.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearStringField()
    {
        // Clearing neither checks readOnly nor records an update.
        builder().clearStringField();
    }

    @Override
    public final boolean hasStringField()
    {
        return messageOrBuilder().hasStringField();
    }

    public static final int getStringArrayFieldFieldId()
    {
        return 32712;
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null elements are rejected before any state changes, so a failed call leaves the node
        // untouched. A null or empty array skips the scan.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        // After validation, reference comparison decides whether anything is written.
        if (val != getStringArrayField()) {
            recordFieldUpdate(38L, getStringArrayField());
            // The caller's array becomes the cache without a copy.
            _stringArrayField = val;
            builder().clearStringArrayField();
            if (val != null) {
                // Each element is copied with new String, so the builder shares no String
                // instances with the cache.
                for (String v : val) {
                    builder().addStringArrayField(new String(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        // The read-only check runs before the iterator is touched.
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            setStringArrayField(null);
        else {
            // The first pass only validates: a null anywhere throws with nothing written, and the
            // iterator is rewound for the second pass.
            if (val.toFirst().hasNext()) {
                while (val.hasNext()) {
                    if (val.next() == null)
                        throw new NullPointerException("Can't add a null value to an array field.");
                }
                val.toFirst();
            }
            // Rewound again here, which covers the empty case where no validation pass ran.
            val.toFirst();
            // An empty source stores AdmRuntime.EMPTY_STRING_ARRAY.
            if (!val.hasNext())
                setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            else if (val instanceof XStringArrayIterator) {
                // The string array iterator's backing array is used directly when the iterated
                // range covers it.
                XStringArrayIterator a = (XStringArrayIterator) (Object) val;
                String[] vArray = (String[]) a.array();
                if (vArray.length != a.length()) {
                    vArray = new String[a.length()];
                    System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                }
                setStringArrayField(vArray);
                val.toFirst();
            } else {
                // Other iterators write the builder directly and leave the cache null.
                recordFieldUpdate(38L, getStringArrayField());
                _stringArrayField = null;
                builder().clearStringArrayField();
                while (val.hasNext()) {
                    String v = val.next();
                    builder().addStringArrayField(new String(v));
                }
                val.toFirst();
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(String v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // A null element throws instead of being skipped, unlike the enum arrays.
        if (v == null)
            throw new NullPointerException("Can't add a null value to an array field.");
        // Index 38 is recorded with the old array before the append.
        recordFieldUpdate(38L, getStringArrayField());
        _stringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    @JsonIgnore
    public final Child1 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // Strings from the list are placed into the cache as they are.
        if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getStringArrayFieldList())
                _stringArrayField[i++] = val;
        }
        // Returns the shared cache, or null when empty.
        return _stringArrayField;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _stringArrayField = null;
    }

    public final static int getPooledStringFieldFieldId() {
        return 32711;
    }

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Reads the current value through the getter for the equals comparison.
        String old = getPooledStringField();
        // Equal strings record nothing; null over an unset field also records nothing.
        if ((val == null && val != old) || (val != null && !val.equals(old)))
            recordFieldUpdate(_idxPooledStringField, old, val);
        // A null argument clears the field; any other value is written.
        if (val != null)
            builder().setPooledStringField(val);
        else
            builder().clearPooledStringField();
    }

    @JsonIgnore
    public final Child1 pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child1 pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        // Unset reads as null.
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        // Accepts only an initialized, non-null and immutable XString.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setPooledStringField(val.getValue());
        } else {
            setPooledStringField((String) null);
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        // Stores the decimal text of the long, for example 7 as "7".
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        final String val = getPooledStringField();
        if (val != null) {
            // The factory is called only when a value is present.
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        // A null XString clears the field.
        setPooledStringField((val != null) ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        // The target must be non-null, and it receives null when the field is unset.
        val.setValue(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        return (hasPooledStringField()) ? getPooledStringField() : defaultIfNotSet;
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
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearPooledStringField() {
        builder().clearPooledStringField();
    }

    @Override
    public final boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }

    public final static int getDateArrayFieldFieldId() {
        return 32709;
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Every element is checked for null before anything changes.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        // Reference comparison decides whether to record and rewrite.
        if (val != getDateArrayField()) {
            recordFieldUpdate(40L, getDateArrayField());
            _dateArrayField = val;
            builder().clearDateArrayField();
            if (val != null) {
                // Only the milliseconds of each Date are stored, so later edits to the Date
                // objects reach the cache but not the builder.
                for (Date v : val)
                    builder().addDateArrayField(v.getTime());
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            setDateArrayField(null);
        else {
            // Validation pass: a null element throws with nothing written.
            if (val.toFirst().hasNext()) {
                while (val.hasNext()) {
                    if (val.next() == null)
                        throw new NullPointerException("Can't add a null value to an array field.");
                }
                val.toFirst();
            }
            val.toFirst();
            if (!val.hasNext())
                setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            else if (val instanceof XDateArrayIterator) {
                // Array-backed iterators are shared or copied by range.
                XDateArrayIterator a = (XDateArrayIterator) val;
                Date[] vArray = (Date[]) a.array();
                if (vArray.length != a.length()) {
                    vArray = new Date[a.length()];
                    System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                }
                setDateArrayField(vArray);
                val.toFirst();
            } else {
                // The general path records index 40 and streams milliseconds into the builder.
                recordFieldUpdate(40L, getDateArrayField());
                _dateArrayField = null;
                builder().clearDateArrayField();
                while (val.hasNext()) {
                    Date v = val.next();
                    builder().addDateArrayField(v.getTime());
                }
                val.toFirst();
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(Date v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // A null Date is rejected instead of being skipped.
        if (v == null)
            throw new NullPointerException("Can't add a null value to an array field.");
        recordFieldUpdate(40L, getDateArrayField());
        _dateArrayField = null;
        // Appends the milliseconds and leaves the cache null for rebuilding.
        builder().addDateArrayField(v.getTime());
    }

    @JsonIgnore
    public final Child1 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        // The cache holds new Date objects built from the stored milliseconds.
        if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            // Each stored long becomes a new Date.
            for (long val : messageOrBuilder().getDateArrayFieldList())
                _dateArrayField[i++] = new Date(val);
        }
        return _dateArrayField;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _dateArrayField = null;
    }

    public final static int getCurrencyArrayFieldFieldId() {
        return 32707;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Every element is checked for null before anything changes.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        // Reference comparison, as for the other arrays.
        if (val != getCurrencyArrayField()) {
            recordFieldUpdate(41L, getCurrencyArrayField());
            _currencyArrayField = val;
            builder().clearCurrencyArrayField();
            if (val != null) {
                // Each Currency is stored by its code.
                for (Currency v : val)
                    builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            setCurrencyArrayField(null);
        else {
            // The validation pass throws on a null element before any write.
            if (val.toFirst().hasNext()) {
                while (val.hasNext()) {
                    if (val.next() == null)
                        throw new NullPointerException("Can't add a null value to an array field.");
                }
                val.toFirst();
            }
            val.toFirst();
            if (!val.hasNext())
                setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            else if (val instanceof XArrayIterator) {
                // Handled through the generic XArrayIterator, since there is no currency-specific
                // iterator type.
                XArrayIterator<Currency> a = (XArrayIterator<Currency>) val;
                Currency[] vArray = (Currency[]) a.array();
                if (vArray.length != a.length()) {
                    vArray = new Currency[a.length()];
                    System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                }
                setCurrencyArrayField(vArray);
                val.toFirst();
            } else {
                recordFieldUpdate(41L, getCurrencyArrayField());
                _currencyArrayField = null;
                builder().clearCurrencyArrayField();
                while (val.hasNext()) {
                    Currency v = val.next();
                    // Codes are streamed into the builder; the cache stays null.
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
                val.toFirst();
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (v == null)
            throw new NullPointerException("Can't add a null value to an array field.");
        // Index 41 is recorded before the code is appended.
        recordFieldUpdate(41L, getCurrencyArrayField());
        _currencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @JsonIgnore
    public final Child1 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        // Each stored code is resolved back through Currency.getInstance.
        if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            // An unknown code would throw IllegalArgumentException during this decode.
            for (String val : messageOrBuilder().getCurrencyArrayFieldList())
                _currencyArrayField[i++] = Currency.getInstance(val);
        }
        return _currencyArrayField;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        // A raw XArrayIterator over the cached array or the shared empty one.
        return new com.prilavia.lang.XArrayIterator(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _currencyArrayField = null;
    }

    public final static int getChildFieldFieldId() {
        return 32706;
    }

    @Override
    @JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Reading old may decode the child from the message, creating a new Child2.
        Child2 old = getChildField();
        // Identity comparison, so setting the same Child2 again records nothing and writes
        // nothing.
        if (val != old) {
            recordFieldUpdate(_idxChildField, old, val);
            // The node is cached and its current message is copied into the builder. Later edits
            // to that Child2 reach this message only when sync() finds the child dirty.
            _childField = val;
            if (val != null)
                builder().setChildField(val.message());
            else
                builder().clearChildField();
        }
    }

    @Override
    public final void lendChildField(Child2 val) {
        // Here lending is a plain set: the caller's node is attached, not copied.
        setChildField(val);
    }

    @JsonIgnore
    public final Child1 childField(Child2 val) {
        setChildField(val);
        return this;
    }

    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        // The wrapper is created once and cached, so repeated calls return the same Child2 and
        // edits made on it are kept for sync().
        if (_childField == null && messageOrBuilder().hasChildField()) {
            _childField = Child2.createFromProtoMessage(messageOrBuilder().getChildField());
        }
        return _childField;
    }

    @Override
    @JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        // Copies into the target when set; otherwise the target is emptied. The target must be
        // non-null.
        if (hasChildField())
            getChildField().copyInto(to);
        else
            to.clearContent();
    }

    @Override
    public final Child2 takeChildField() {
        // Returns the attached node itself, and nothing is detached from this node.
        return getChildField();
    }

    @Override
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getChildFieldTo(val);
    }

    @Override
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }

    @Override
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return (hasChildField()) ? getChildField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return (hasChildField()) ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public final void clearChildField() {
        // Both the builder field and the cached node are dropped.
        builder().clearChildField();
        _childField = null;
    }

    @Override
    public final boolean hasChildField() {
        return messageOrBuilder().hasChildField();
    }

    public final static int getChildArrayFieldFieldId() {
        return 32705;
    }

    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Only the builder list is emptied here. Elements reach the builder in sync(), so a
        // message() call made before sync() carries no child array.
        if (val != getChildArrayField()) {
            recordFieldUpdate(43L, getChildArrayField());
            // Clearing the builder list keeps message() from showing the old elements until sync()
            // writes the new ones.
            builder().clearChildArrayField();
            _childArrayField = val;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(final XIterator<Child2> val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }

        // A null iterator clears the array.
        if(val == null) { setChildArrayField(null); return; }
        
        // align
        val.toFirst();

        // no elements?
        if(!val.hasNext()) { setChildArrayField(new Child2[0]); return; }

        // handle collections
        Child2[] vArray;
        // The backing array is shared when the iterator spans it and copied by range otherwise.
        if(val instanceof XArrayIterator<?>) {
            final XArrayIterator<Child2> a = (XArrayIterator<Child2>) val;
            // When lengths differ only the iterated slice is copied, starting at offset.
            if(a.array().length != a.length()) {
                // defensive copy needed
                vArray =  new Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            } else {
                vArray =  a.array();
            }
        } else { 

            // count
            int len = 0;
            // Counts first so the array can be sized exactly before filling.
            while(val.hasNext()) { val.next(); len++; }
            
            // allocate
            vArray = new Child2[len];

            // fill
            val.toFirst();
            for(int i = 0; i<len; i++) {
                vArray[i] = val.next();
            }

            // Rewound so the caller can reuse the iterator.
            val.toFirst();
        }
  
        setChildArrayField(vArray);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void addChildArrayField(final Child2 val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // A null element is ignored.
        if(val == null) {return;}

        final Child2[] vArray;
        // Reads the cache without a lazy load. The cache already mirrors the message because
        // message(val) preloads it whenever a message is installed.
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
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(final XIterator<Child2> val) {
        // Lending from an iterator is the same as setting from it, with no copying of the nodes.
        setChildArrayFieldFrom(val);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(final Child2 val) { addChildArrayField(val); }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void lendChildArrayField(final Child2[] val) { setChildArrayField(val); }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final Child1 childArrayField(final Child2[] val) {
        setChildArrayField(val); 
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        // Each stored Child2 message is wrapped once, and the wrappers are kept so edits survive
        // until sync().
        if(_childArrayField == null && messageOrBuilder().getChildArrayFieldCount() > 0) {
            _childArrayField = new Child2[messageOrBuilder().getChildArrayFieldCount()];
            int i = 0;
            for(Model.Child2 val : messageOrBuilder().getChildArrayFieldList()) {
                _childArrayField[i++] = Child2.createFromProtoMessage(val);
            }
        }
        return _childArrayField;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        final Child2[] val = getChildArrayField();
        // Child2.EMPTY_ARRAY stands in for an absent value.
        return val != null ? val : Child2.EMPTY_ARRAY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XIterator<Child2> getChildArrayFieldIterator() {
        return new XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Child2[] takeChildArrayField() {
        // Returns the cached array itself, without detaching it.
        return getChildArrayField();
    }

    @Override
    public final void clearChildArrayField() {
        // The builder list and the cache are both dropped.
        builder().clearChildArrayField();
        _childArrayField = null;
    }

    /**
     * The Field Id for longMapField
     *
     * @return The Field Id for longMapField
     */
    static public final int getLongMapFieldFieldId() {
        return 32704;    
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ChildEntityLongMap getLongMapField() {
        // A missing map is created and attached on first read, so even toString() or visitFields()
        // add one to slot 44.
        ChildEntityLongMap val = (ChildEntityLongMap) getChild(44L);
        if(val == null) {
            setChild(44L, val = ChildEntityLongMap.create());
        }
        return val;
    }

    /**
     * The Field Id for childQueueField
     *
     * @return The Field Id for childQueueField
     */
    static public final int getChildQueueFieldFieldId() {
        return 32703;    
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ChildEntityQueue getChildQueueField() {
        // The queue is created and attached in slot 45 on first read, like the map.
        ChildEntityQueue val = (ChildEntityQueue) getChild(45L);
        if(val == null) {
            setChild(45L, val = ChildEntityQueue.create());
        }
        return val;
    }

    /**
     * The Field Id for xRogStrKey
     *
     * @return The Field Id for xRogStrKey
     */
    static public final int getXRogStrKeyFieldId() {
        return 32760;    
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("xRogStrKey")
    public final void setXRogStrKey(final String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }

    	// Reading old may create a builder on a fresh node.
    	final String old = getXRogStrKey();
		// Equal strings record nothing, and null over an unset key also records nothing.
		if((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxXRogStrKey, old, val);
		}
    			
        // null clears the key; other values are written.
        if(val != null) {
            builder().setXRogStrKey(val); 
        } else {
            builder().clearXRogStrKey(); 
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonProperty("xRogStrKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getXRogStrKey() {
        return messageOrBuilder().hasXRogStrKey() ? messageOrBuilder().getXRogStrKey() : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void lendXRogStrKey(final XString val) {
        // An absent, uninitialized or null-valued XString clears the key.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setXRogStrKey((String)null);
        } else {
            // A mutable XString throws before anything is written.
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            setXRogStrKey(val.getValue());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setXRogStrKeyFrom(final long val) {
        // Stores the key as decimal text, for example 5 as "5".
        setXRogStrKey(String.valueOf(val));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getXRogStrKeyTo(final XString.Factory<T> factory) {
        final String val = getXRogStrKey();
        if(val != null) {
            return factory.create(val, false);                
        }
        return null; 
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void setXRogStrKeyFrom(final XString val) {
        // A null XString clears the key.
        setXRogStrKey(val != null ? val.getValue() : null); 
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getXRogStrKeyTo(final XString val) {
        val.setValue(getXRogStrKey());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final XString getXRogStrKeyUnsafe() {
		return XString.create(getXRogStrKey());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearXRogStrKey() {
		builder().clearXRogStrKey();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasXRogStrKey() {
        return messageOrBuilder().hasXRogStrKey();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] serializeToByteArray() {
        // sync() copies the children into the builder and registers a built message, which
        // message() then returns without building again.
        sync();
        // The bytes come from the message that sync() just built.
        byte[] bytes = message().toByteArray();
        // Leaves the node holding only the builder, so it reports dirty and the next write goes
        // straight to that builder.
        builder();
        
        return bytes;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // Wraps the new array, so the buffer starts at position 0 with its limit at the array
        // length.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final PktPacket serializeToPacket() {
        // serializeToByteBuffer() syncs as well, and the buffer reflects the node at the time of
        // that call.
        this.sync();
        
        // get a buffer
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        // The serialized bytes are used as a deserialize source, so the packet body is filled by
        // reading them rather than by referencing the array.
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        
        // deserialize directly into the body
        try {
            final PktPacket packet = PktFactory.getInstance().createPacket(257);
            // remaining() is the full byte count, because the buffer was freshly wrapped at
            // position 0.
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            // Leaves the node in builder-only state, as the other serialize paths do.
            builder();
            return packet;
        } catch(Exception e) {
            // Runtime exceptions pass through as they are, and checked ones are wrapped.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Child1 deserializeFromByteArray(final byte[] array) {
        final Model.Child1 val;
        // Parsing comes first, so a malformed array throws before the caches or the message are
        // touched, and the node keeps its previous state.
        try {
            val = Model.Child1.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // Caches are dropped only after a successful parse, just before the new message is
        // installed.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Child1 deserializeFromByteBuffer(final ByteBuffer buffer) {
        // mark and reset restore the caller's position whether or not parsing succeeds. ByteBuffer
        // keeps one mark, so any mark the caller had set is replaced.
        buffer.mark();
        final Model.Child1 val;
        try {
            val = Model.Child1.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        // As with the byte array, the node is changed only after the parse succeeded.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Child1 deserializeFromPacket(final PktPacket packet) {
        final Model.Child1 val;
        try {
            // The packet body buffer is read as a stream starting at offset 0.
            val = Model.Child1.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // Old caches are dropped before the parsed message is installed.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * This syncs any locally cached values to the underlying message builder
     */
    @Override
    public final void sync() {
        // sync children
        if(_childField != null) {
            // The child syncs first, so its own builder is complete before its message is taken.
            _childField.sync();
            // The child's message is copied in only when the child reports pending changes.
            if(_childField.isDirty()) {
                builder().setChildField(_childField.message());
            }
        }
        
        // clear existing elements
        builder().clearChildArrayField();

        // init new ones
        if(_childArrayField != null) {
            // The whole list is rebuilt from the cache on each sync, in array order and without
            // nulls. An absent cache leaves the list empty, which is why message(val) preloads it.
            for(final Child2 v : _childArrayField) {
                if(v != null) {
                    // Each element syncs itself before its message is read, so nested edits are
                    // included.
                    v.sync();
                    builder().addChildArrayField(v.message());
                }
            }
        }
    
        // message() builds from the builder and keeps both, so after sync the node holds a fresh
        // message yet isDirty() still reports true.
        setMessage(4, message());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Reports the protobuf encoding used by every serialize path here.
        return IStoreObject.EncodingType.Protobuf;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final PktPacket serialize() {
        // The packet form is the one used for store serialization.
        return serializeToPacket();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Child1 deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // straight to the builder setter. No read-only check or update recording is done here.
    public final IStoreObject setFieldValue(int id, Object val) {
        // Ids are the internal indexes. The processed flag lets the first matching case win and
        // sends anything unmatched, such as 44 and 45, to the base class.
        boolean processed = false;
        // Unlike the public setters, no case here checks readOnly or records an update.
        if(!processed && id == 4) {
            if(val != null) {
                builder().setEnumField(Model.Enumeration.valueOf(((Enumeration) val).val));
            } else {
                builder().clearEnumField();
            }
            processed = true;
        }
        if(!processed && id == 5) {
            if(val != null) {
                builder().setIntEnumField(Model.IntEnumeration.valueOf(((IntEnumeration) val).val));
            } else {
                builder().clearIntEnumField();
            }
            processed = true;
        }
        if(!processed && id == 6) {
            if(val != null) {
                builder().setCharEnumField(Model.CharEnumeration.valueOf(((CharEnumeration) val).val));
            } else {
                builder().clearCharEnumField();
            }
            processed = true;
        }
        if(!processed && id == 7) {
            if(val != null) {
                builder().setStringEnumField(Model.StringEnumeration.valueOf(((StringEnumeration) val).val));
            } else {
                builder().clearStringEnumField();
            }
            processed = true;
        }
        if(!processed && id == 8) {
            // The primitive and key cases unbox val directly and have no null branch, unlike the
            // enum, date, currency and string cases.
            builder().setBooleanField((Boolean) val);
            processed = true;
        }
        if(!processed && id == 9) {
            builder().setByteField((Byte) val);
            processed = true;
        }
        if(!processed && id == 10) {
            builder().setCharField((Character) val);
            processed = true;
        }
        if(!processed && id == 11) {
            builder().setShortField((Short) val);
            processed = true;
        }
        if(!processed && id == 12) {
            builder().setIntField((Integer) val);
            processed = true;
        }
        if(!processed && id == 13) {
            builder().setLongField((Long) val);
            processed = true;
        }
        if(!processed && id == 14) {
            builder().setFloatField((Float) val);
            processed = true;
        }
        if(!processed && id == 15) {
            builder().setDoubleField((Double) val);
            processed = true;
        }
        if(!processed && id == 16) {
            // Date, currency and string cases clear first and then set only for a non-null value.
            builder().clearDateField();
            if(val != null) {
                builder().setDateField(((Date) val).getTime());
            }
            processed = true;
        }
        if(!processed && id == 17) {
            builder().clearCurrencyField();
            if(val != null) {
                builder().setCurrencyField(((Currency) val).getCurrencyCode());
            }
            processed = true;
        }
        if(!processed && id == 18) {
            builder().setXRogLongKey((Long) val);
            processed = true;
        }
        if(!processed && id == 19) {
            builder().setXRogShortKey((Short) val);
            processed = true;
        }
        if(!processed && id == 20) {
            builder().setXRogDoubleKey((Double) val);
            processed = true;
        }
        if(!processed && id == 21) {
            builder().setXRogFloatKey((Float) val);
            processed = true;
        }
        if(!processed && id == 22) {
            builder().setXRogIntKey((Integer) val);
            processed = true;
        }
        if(!processed && id == 23) {
            builder().setXRogByteKey((Byte) val);
            processed = true;
        }
        if(!processed && id == 24) {
            builder().setXRogCharKey((Character) val);
            processed = true;
        }
        if(!processed && id == 25) {
            // Array cases store the given array as the cache and rewrite the builder list from it,
            // with no identity check.
            _enumArrayField = (Enumeration[]) val;
            builder().clearEnumArrayField();
            if(val != null) {
                // Here every element is converted with no null skip.
                for(final Enumeration v : (Enumeration[]) val) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if(!processed && id == 26) {
            _intEnumArrayField = (IntEnumeration[]) val;
            builder().clearIntEnumArrayField();
            if(val != null) {
                for(final IntEnumeration v : (IntEnumeration[]) val) {
                    builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if(!processed && id == 27) {
            _charEnumArrayField = (CharEnumeration[]) val;
            builder().clearCharEnumArrayField();
            if(val != null) {
                for(final CharEnumeration v : (CharEnumeration[]) val) {
                    builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if(!processed && id == 28) {
            _stringEnumArrayField = (StringEnumeration[]) val;
            builder().clearStringEnumArrayField();
            if(val != null) {
                for(final StringEnumeration v : (StringEnumeration[]) val) {
                    builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        // The primitive array cases rebox each element for the builder.
        if(!processed && id == 29) {
            _booleanArrayField = (boolean[]) val;
            builder().clearBooleanArrayField();
            if(val != null) {
                for(final boolean v : (boolean[]) val) {
                    builder().addBooleanArrayField(new Boolean(v));
                }
            }
            processed = true;
        }
        // Bytes are boxed as Integer with their sign, matching the public setter.
        if(!processed && id == 30) {
            _byteArrayField = (byte[]) val;
            builder().clearByteArrayField();
            if(val != null) {
                for(final byte v : (byte[]) val) {
                    builder().addByteArrayField(new Integer(v));
                }
            }
            processed = true;
        }
        // Chars are boxed as their unsigned code.
        if(!processed && id == 31) {
            _charArrayField = (char[]) val;
            builder().clearCharArrayField();
            if(val != null) {
                for(final char v : (char[]) val) {
                    builder().addCharArrayField(new Integer(v));
                }
            }
            processed = true;
        }
        if(!processed && id == 32) {
            _shortArrayField = (short[]) val;
            builder().clearShortArrayField();
            if(val != null) {
                for(final short v : (short[]) val) {
                    builder().addShortArrayField(new Integer(v));
                }
            }
            processed = true;
        }
        if(!processed && id == 33) {
            _intArrayField = (int[]) val;
            builder().clearIntArrayField();
            if(val != null) {
                for(final int v : (int[]) val) {
                    builder().addIntArrayField(new Integer(v));
                }
            }
            processed = true;
        }
        if(!processed && id == 34) {
            _longArrayField = (long[]) val;
            builder().clearLongArrayField();
            if(val != null) {
                for(final long v : (long[]) val) {
                    builder().addLongArrayField(new Long(v));
                }
            }
            processed = true;
        }
        if(!processed && id == 35) {
            _floatArrayField = (float[]) val;
            builder().clearFloatArrayField();
            if(val != null) {
                for(final float v : (float[]) val) {
                    builder().addFloatArrayField(new Float(v));
                }
            }
            processed = true;
        }
        if(!processed && id == 36) {
            _doubleArrayField = (double[]) val;
            builder().clearDoubleArrayField();
            if(val != null) {
                for(final double v : (double[]) val) {
                    builder().addDoubleArrayField(new Double(v));
                }
            }
            processed = true;
        }
        if(!processed && id == 37) {
            builder().clearStringField();
            if (val != null) {
                builder().setStringField((String) val);
            }
            processed = true;
        }
        // String elements are copied with new String, as in setStringArrayField.
        if(!processed && id == 38) {
            _stringArrayField = (String[]) val;
            builder().clearStringArrayField();
            if(val != null) {
                for(final String v : (String[]) val) {
                    builder().addStringArrayField(new String(v));
                }
            }
            processed = true;
        }
        if(!processed && id == 39) {
            builder().clearPooledStringField();
            if (val != null) {
                builder().setPooledStringField((String) val);
            }
            processed = true;
        }
        if(!processed && id == 40) {
            _dateArrayField = (Date[]) val;
            builder().clearDateArrayField();
            if(val != null) {
                for(final Date v : (Date[]) val) {
                    builder().addDateArrayField(v.getTime());
                }
            }
            processed = true;
        }
        if(!processed && id == 41) {
            _currencyArrayField = (Currency[]) val;
            builder().clearCurrencyArrayField();
            if(val != null) {
                for(final Currency v : (Currency[]) val) {
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
            processed = true;
        }
        // The child case stores the node and copies its current message into the builder.
        if(!processed && id == 42) {
            _childField = (Child2) val;
            if(val != null) {
                builder().setChildField(((Child2) val).message());
            } else {
                builder().clearChildField();
            }
            processed = true;
        }
        if(!processed && id == 43) {
            // Only the cache is set for child arrays; the next sync() rebuilds the builder list
            // from it.
            _childArrayField = (Child2[]) val;
            processed = true;
        }
        if(!processed && id == 46) {
            builder().clearXRogStrKey();
            if (val != null) {
                builder().setXRogStrKey((String) val);
            }
            processed = true;
        }
        // Unmatched ids are passed on to the base implementation.
        if(!processed) {
            super.setFieldValue(id, val);
        }
        return this;
    }

    /**
     * Used to convert the entity to a JSON string.
     * 
     * @param includeMetadata
     *            flag indicating whether metadata should be included in the output.
     * @param metadataObjectName
     *            name for metadata object in output
     * @param payloadObjectName
     *            name for payload object in output
     * 
     * @return the object as a JSON string.
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        // A new mapper is configured on each call using annotations only, with every
        // auto-detection turned off, so only members carrying @JsonProperty are written.
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation is read from the "nv.indent.json" setting on each call and is off unless
        // set.
        final boolean indent = Config.getValue("nv.indent.json", false);

        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are written as text in this GMT pattern instead of as milliseconds.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped as {"metadata":M, "data": P} by default, with
            // replaceable names and M taken from metadataToJsonString(). Indentation replaces the
            // space after the comma and after the data colon with a newline.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(null == metadataObjectName ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " "); 
                sb.append("\"").append(null == payloadObjectName ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " "); 
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The bitmask is not synced here, so "_xFieldBitmask_" carries whatever the last sync
            // left.
            mapper.writeValue(baos, this);
            // The closing brace pairs with the one opened in the metadata prefix.
            if (includeMetadata) {
                baos.write((indent ? "\n}": "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogJsonizable#toJsonString()
     */
    @Override
    public final String toJsonString()
    {
        // Plain JSON without the metadata wrapper.
        return toJsonString(false, null, null);
    }

    // whether or not it is set, and each getter's current value is passed along.
    @Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
        // All 43 properties are visited in declaration order.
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
        visitField(visitor, "xRogLongKey", getXRogLongKey());
        visitField(visitor, "xRogShortKey", getXRogShortKey());
        visitField(visitor, "xRogDoubleKey", getXRogDoubleKey());
        visitField(visitor, "xRogFloatKey", getXRogFloatKey());
        visitField(visitor, "xRogIntKey", getXRogIntKey());
        visitField(visitor, "xRogByteKey", getXRogByteKey());
        visitField(visitor, "xRogCharKey", getXRogCharKey());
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
        // Calling the map and queue getters creates them when absent, so a visit can add nodes to
        // slots 44 and 45.
        visitField(visitor, "longMapField", getLongMapField());
        visitField(visitor, "childQueueField", getChildQueueField());
        visitField(visitor, "xRogStrKey", getXRogStrKey());
    }

    public final static List<RogField<? extends RogNode, ?>> getFields()
    {
        // Returns the shared static list itself, so adding to it changes it for every caller.
        return fields;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.IRogObject#isValid()
     */
    @Override
    public final boolean isValid()
    {
        // Four fields are required: enumField, booleanField, byteField and pooledStringField. The
        // child is checked only when present, and array elements are not checked here.
        if (!hasEnumField()) {
            return false;
        }
        if (!hasBooleanField()) {
            return false;
        }
        if (!hasByteField()) {
            return false;
        }
        if (!hasPooledStringField()) {
            return false;
        }
        // getChildField() may decode the child from the message just to validate it.
        if (hasChildField() && !getChildField().isValid()) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogObject#getValidationErrors(java.util.List, java.lang.String)
     */
    @Override
    public final void getValidationErrors(java.util.List<XString> results, String errorPrefix)
    {
        // A null list is rejected before any check runs.
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        XString error = null;

        if (!hasEnumField()) {
            // The capacity is the message length plus the prefix: "enumField is not set" has 20
            // characters, so with the prefix "order." the buffer holds 26.
            error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("enumField is not set");
            results.add(error);
        }

        if (!hasBooleanField()) {
            // "booleanField is not set" has 23 characters.
            error = XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("booleanField is not set");
            results.add(error);
        }

        if (!hasByteField()) {
            // "byteField is not set" has 20 characters, the same as the enum message.
            error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("byteField is not set");
            results.add(error);
        }

        if (!hasPooledStringField()) {
            // "pooledStringField is not set" has 28 characters.
            error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }

        if (hasChildField() && !getChildField().isValid()) {
            // Nested errors get the path extended: the prefix "a." gives "a.childField.", and no
            // prefix gives "childField.".
            getChildField().getValidationErrors(results, (errorPrefix == null ? "childField." : (errorPrefix + "childField.")));
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.impl.RogNode#toString()
     */
    @Override
    public final String toString()
    {
        // A new formatter is made on each call, using the same GMT pattern as toJsonString().
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();

        builder.append(super.toString());
        builder.append(" {");
        // c counts the entries written so far, so that only the first has no leading comma.
        int c = 0;
        if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasIntEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        }
        if (hasCharEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        }
        if (hasStringEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
        }
        if (hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        }
        if (hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        }
        if (hasShortField()) {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        }
        if (hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if (hasLongField()) {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        }
        if (hasFloatField()) {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if (hasDoubleField()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if (hasDateField()) {
            // The date is formatted in GMT rather than with Date's default text.
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        if (hasXRogLongKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogLongKey=").append(getXRogLongKey());
        }
        if (hasXRogShortKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogShortKey=").append(getXRogShortKey());
        }
        if (hasXRogDoubleKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogDoubleKey=").append(getXRogDoubleKey());
        }
        if (hasXRogFloatKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogFloatKey=").append(getXRogFloatKey());
        }
        if (hasXRogIntKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogIntKey=").append(getXRogIntKey());
        }
        if (hasXRogByteKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogByteKey=").append(getXRogByteKey());
        }
        if (hasXRogCharKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogCharKey=").append(getXRogCharKey());
        }
        // Arrays are always listed, and Arrays.toString prints "null" when one is absent.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        // The child prints through its own toString().
        if (hasChildField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        }
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
        // The map and queue show only their sizes, and reading them creates them when missing.
        builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        builder.append(0 == c++ ? "" : ",").append("ChildQueueField=").append(getChildQueueField().size());
        if (hasXRogStrKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogStrKey=").append(getXRogStrKey());
        }
        builder.append("}");
        return builder.toString();
    }
}
