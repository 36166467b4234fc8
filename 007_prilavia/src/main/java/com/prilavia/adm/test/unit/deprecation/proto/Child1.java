/*
 * Stores a record-object node whose field values live in a generated protobuf Child1 message, held
 * either as an immutable snapshot (_protoMessage) or as a writable builder (_protoBuilder).
 * builder() turns the snapshot into a builder before a write, and message() builds a snapshot for
 * reads and serialization. Getters read through messageOrBuilder(), while array and child fields
 * are also cached as Java objects that are rebuilt lazily from the message and must be dropped
 * with clearCachedFieldValues() whenever the message is replaced. Most setters check the read-only
 * flag, report changes to the base class through recordFieldUpdate, then write to the builder. The
 * node converts to and from protobuf bytes, buffers and packets, and to and from JSON through
 * Jackson, where a 64-bit bitmask records which scalar fields are really set; sync() must run
 * before serializing so that edits made inside Child2 children reach this node's message.
 */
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
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogNode;
import java.io.ByteArrayOutputStream;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import java.util.List;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.util.UtlBuffer;
import java.io.IOException;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.config.Config;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.impl.RogGraphVisitor;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.TimeZone;

/**
 * The factory annotation ties the class to Factory and to type id 1001, the same value the
 * constructor passes to the base class, and the property order fixes the order in which Jackson
 * writes the JSON properties, starting with xRogType.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1001)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "xRogStrKeyField" })
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

  // Shared zero-length Child1 array; being empty it cannot be altered, so any caller may return it
  // instead of null without allocating a new one.
  public static final Child1[] EMPTY_ARRAY = new Child1[0];
  // Holds whatever setFid stores and is returned as is by getFid; no other method in this class
  // reads or changes it.
  private long fid;
  // Field ids for each property. The same numbers appear as literals in the RogField descriptors,
  // in the recordFieldUpdate calls of the array setters and in setFieldValue, and each bit used by
  // syncFieldBitmask sits at the field id minus 4, so booleanField with id 8 maps to bit 4, mask
  // 0x10. Only _fidEnumField is read by name, as the key for setMessage.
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

  // Reflective descriptor for field id 4. setValue maps null to clearEnumField, so generic code
  // can unset the field by writing null; any other value goes through setEnumField, which means
  // the read-only check and the update recording still apply. getValue returns null when the field
  // is unset.
  private static final RogField<Child1, Enumeration> _idxEnumField = new RogField<Child1, Enumeration>(4L, "enumField", Child1.class, "enumField", Enumeration.class, null) {
    private static final long serialVersionUID = 1L;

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

  // Descriptor for field id 5 with the same rule: null clears, anything else is routed through the
  // int-enum setter and its read-only check.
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

  // Descriptor for field id 6; a null value clears the char-enum field rather than storing
  // anything.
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

  // Descriptor for field id 7; null clears, anything else goes through setStringEnumField.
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

  // Descriptor for field id 8. getValue autoboxes getBooleanField, which yields false when the
  // field is unset, so a reader of this descriptor cannot tell an unset field from false;
  // hasBooleanField is the way to tell. A null passed to setValue clears the field instead of
  // being unboxed.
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

  // Descriptor for field id 9; as with the other primitive fields, getValue boxes 0 for an unset
  // field and a null value clears it.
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

  // Descriptor for field id 10; an unset field reads back as the char with code 0, boxed, and null
  // clears.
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

  // Descriptor for field id 11; null clears, and an unset field reads as a boxed 0.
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

  // Descriptor for field id 12; setValue unboxes only non-null values, so passing null never
  // throws here but clears the int field.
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

  // Descriptor for field id 13, the long field; an unset field reads as 0L.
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

  // Descriptor for field id 14; an unset field reads as 0.0f and null clears.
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

  // Descriptor for field id 15; an unset field reads as 0.0 and null clears.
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

  // Descriptor for field id 16. getValue returns a new Date built from the stored millisecond
  // value on each call, or null when unset, so changing the returned Date does not touch the
  // field.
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

  // Descriptor for field id 17; the value crosses the message as its currency code and comes back
  // through Currency.getInstance.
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

  // Descriptor for field id 18, the long key; its setter and getter carry no deprecation mark,
  // unlike most fields here.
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

  // Descriptor for field id 31; an equal string records no update, but the builder is written
  // either way.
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

  // Descriptor for field id 35. getValue returns the cached Child2 wrapper that getChildField
  // builds on first use, so edits made to that object reach this node's message only when sync()
  // runs.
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

  // Descriptor for field id 38, the string key that setStringKey and getStringKey also route to.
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

  // The 18 scalar and child descriptors, added in the static block in field-id order; array fields
  // and the long map have no descriptor here. The capacity adds the base class field count to 18,
  // but only this class's descriptors are added. getFields hands out this list itself, so changing
  // it changes it for every caller.
  private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 18);
  // One 64-bit word of presence bits, written to JSON as _xFieldBitmask_. The highest bit used is
  // 34, for xRogStrKeyField, so a single long is enough.
  @JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask = new long[1];
  // Immutable message snapshot. builder() turns it into a builder before any write and message()
  // builds it back. Both this and _protoBuilder are non-null only after message() built from a
  // live builder, and then they hold the same content.
  private DeprecationTestModel.Child1 _protoMessage;
  // Writable builder used by the setters and clear methods. While it is non-null isDirty() reports
  // true.
  private DeprecationTestModel.Child1.Builder _protoBuilder;
  // Stored by setVpos and returned by getVpos; nothing else in this class reads it.
  private int vpos;
  // Cached Java form of enumArrayField, built from the message on first read. null means either
  // not built yet or the message holds no entries. The cached arrays below follow the same rule
  // and are all dropped together by clearCachedFieldValues().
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
  // Cached Child2 wrapper for childField. It is also the object sync() pushes back into the
  // builder when the child has pending edits, so assigning it directly skips the setter's change
  // recording.
  private Child2 _childField;
  // Child2 array for childArrayField. The setters store only here and clear the builder list, and
  // sync() rebuilds the message list from this array, so between syncs this array, not the
  // message, holds the current value.
  @Deprecated
  private Child2[] _childArrayField;

  static {
    // Registers the descriptors in field-id order; getFields() exposes this order.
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

  // Builds a node with a null id and no message, so it starts with neither snapshot nor builder
  // and isDirty() reports true.
  Child1() {
    this(null, null);
  }

  // Passes vfid -1, ofid -1 and type 1001 to the base class, matching the factory annotation. A
  // non-null message becomes the node's snapshot through message(val), which also builds the child
  // caches; otherwise the key-4 message slot in the base class is set to null and the node starts
  // empty.
  Child1(UUID id, final DeprecationTestModel.Child1 protoMessage) {
    super((short) -1, (short) -1, (short) 1001, id, true);
    if (protoMessage != null) {
      this.message(protoMessage);
    } else {
      this.setMessage(_fidEnumField, null);
    }
  }

  // Creation goes through Factory because the constructors here are package-private.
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

  // Exposes getType() to Jackson as xRogType, written even when other properties are skipped. The
  // same value is stamped into every builder that builder(), message() and messageOrBuilder()
  // create, so the protobuf form carries it too.
  @JsonProperty("xRogType")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  private final short getXRogType() {
    return this.getType();
  }

  // Drops every cached Java-side value without touching the message or builder and without
  // recording updates. It must run before the message is replaced, as the deserialize methods do:
  // the getters rebuild a cache only while it is null, so a leftover cache would keep showing the
  // old message's values.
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

  // Unsets every field through its clear method, each of which routes through builder(), so the
  // node ends up with a builder and counts as dirty. The long map child is not touched.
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
    // The child's own content is cleared before it is detached; any other holder of the same
    // Child2 object sees it emptied as well.
    if (this.getChildField() != null) {
      this.getChildField().clearContent();
    }
    this.clearChildField();
    // Each non-null array element is cleared the same way before the array itself is dropped.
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
    // Walks the fields that carry a presence bit, setting the bit when has...() is true and
    // clearing it otherwise, then recurses into childField and each childArrayField element. The
    // four enum fields and the array fields get no bit, so their presence in JSON rests only on
    // the getters' include rules.
    if (this.hasBooleanField()) {
      _fieldBitmask[0] |= 0x0000000000000010L;
    } else {
      // The AND mask is the complement of the OR mask: 0xFFFFFFFFFFFFFFEF is every bit except
      // 0x10, so only this field's bit is cleared.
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
    // stringField has id 31, so its bit is 27 and the mask is 1L shifted left by 27, which is
    // 0x0000000008000000.
    if (this.hasStringField()) {
      _fieldBitmask[0] |= 0x0000000008000000L;
    } else {
      _fieldBitmask[0] &= 0xFFFFFFFFF7FFFFFFL;
    }
    // A child keeps its own bitmask, so each one is synced on its own before this node's JSON is
    // written.
    if (this.getChildField() != null) {
      this.getChildField().syncFieldBitmask();
    }
    // Iterating over the EmptyIfNull form means a null array yields no elements; null entries
    // inside the array are skipped.
    XIterator<Child2> _childArrayFieldValues = this.getChildArrayFieldIterator();
    while (_childArrayFieldValues.hasNext()) {
      Child2 c = _childArrayFieldValues.next();
      if (c != null) {
        c.syncFieldBitmask();
      }
    }
    // xRogStrKeyField has id 38, giving bit 34; that bit lies above 31, which is why the mask
    // needs the long literal and the 64-bit word.
    if (this.hasXRogStrKeyField()) {
      _fieldBitmask[0] |= 0x0000000400000000L;
    } else {
      _fieldBitmask[0] &= 0xFFFFFFFBFFFFFFFFL;
    }
  }

  /**
   * Clears the fields whose bits are not set in the field bitmask.
   */
  public final void desyncFieldBitmask() {
    // Reverses syncFieldBitmask after a JSON read: each field whose bit is zero is cleared, even
    // if the JSON just set it. This matters for the primitives, whose getters are written under
    // Include.ALWAYS, so an unset int goes out as 0 and would come back as a set 0 without this
    // step.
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
    // Bit 27 belongs to stringField, id 31.
    if ((_fieldBitmask[0] & 0x0000000008000000L) == 0L) this.clearStringField();
    // The child and each non-null array element desync against their own bitmasks.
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
    // Bit 34 belongs to the string key, id 38; a zero bit clears the key after the JSON read.
    if ((_fieldBitmask[0] & 0x0000000400000000L) == 0L) this.clearXRogStrKeyField();
  }

  // Returns the writable builder, converting state as needed, and is the only way setters reach
  // the message. Each branch leaves the builder non-null and the snapshot null, which is the state
  // isDirty() reports as dirty.
  private final DeprecationTestModel.Child1.Builder builder() {
    // Builder already present: any snapshot alongside it matches the builder now but would turn
    // stale with the next write, so it is dropped and its key-4 registration in the base class is
    // set to null.
    if (_protoBuilder != null) {
      if (_protoMessage != null) {
        _protoMessage = null;
        this.setMessage(_fidEnumField, null);
      }
      return _protoBuilder;
    } else if (_protoMessage != null) {
      _protoBuilder = DeprecationTestModel.Child1.newBuilder();
      _protoBuilder.mergeFrom(_protoMessage);
      // Re-stamps xRogType from getType() so the builder carries this node's type whatever the
      // incoming snapshot held.
      _protoBuilder.setXRogType(this.getType());
      _protoMessage = null;
      this.setMessage(_fidEnumField, null);
      return _protoBuilder;
    } else {
      // Neither form exists, as on a fresh node: start from an empty builder carrying only the
      // type.
      _protoBuilder = DeprecationTestModel.Child1.newBuilder();
      _protoBuilder.setXRogType(this.getType());
      return _protoBuilder;
    }
  }

    // and no builder is kept afterwards.
    public final DeprecationTestModel.Child1 message() {
        // Returns the current snapshot, building one when needed. A live builder is built but
        // kept, so the next write needs no mergeFrom. With neither form present, an empty message
        // holding only xRogType is built.
        if (_protoMessage != null) {
            return _protoMessage;
        } else if ( _protoBuilder != null) {
            // The builder is kept: both fields now hold the same content, and builder() drops the
            // snapshot on the next write.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = DeprecationTestModel.Child1.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // builder behind.
    private final DeprecationTestModel.Child1OrBuilder messageOrBuilder()
    {
        // Reads prefer the builder because, when both exist, they match and the builder is what
        // the setters change.
        if(_protoBuilder != null) {
            return _protoBuilder;
        } else if(_protoMessage != null) {
            return _protoMessage;
        }

        // A read on a node with neither form creates an empty builder, so even a pure read leaves
        // the node dirty.
        _protoBuilder = DeprecationTestModel.Child1.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    private final void message(DeprecationTestModel.Child1 val)
    {
        // Replaces the whole state: the new snapshot becomes the source and any builder with
        // unsaved edits is thrown away. Callers that load new content clear the caches first.
        _protoMessage = val;
        _protoBuilder = null;

        // These two reads build the Child2 wrappers from the new message while the caches are
        // null. sync() rebuilds the message's child array only from _childArrayField, so without
        // getChildArrayField here the next sync would erase the array entries that came with the
        // message.
        getChildField();
        getChildArrayField();

        // Key 4 is the same slot sync() writes and serializeToProtobuf reads back through
        // getMessage().
        setMessage(4, val);
    }

    // freshly created, untouched node is therefore dirty.
    public final boolean isDirty() {
        // A node becomes clean only when it holds a snapshot and no builder, as after message()
        // with no builder or after a load.
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public final DeprecationTestModel.Child1 serializeToProtobuf()
    {
        // sync() pushes child changes into the builder and registers the built snapshot in the
        // base class, which getMessage() then returns.
        sync();

        final DeprecationTestModel.Child1 message = (DeprecationTestModel.Child1) getMessage();
        // builder() moves the node back to editing through the builder and clears the key-4
        // registration; the returned message is immutable, so later edits to this node do not
        // alter it.
        this.builder();
        return message;
    }

    // charset lookup's) are wrapped.
    public final String serializeToRawJson()
    {
        // Serializes with the shared Factory.mapper into a byte buffer and decodes the bytes as
        // UTF-8. No bitmask sync happens here, so _xFieldBitmask_ holds whatever the last sync
        // left; serializeToJson adds that step.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged and checked ones, such as an IOException
            // from the writer, are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson()
    {
        // Bits are refreshed first so the JSON records which primitive fields are really set, and
        // deserializeFromJson can undo the zero values written for the unset ones.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.Child1 deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        // Caches go before the message is replaced so the getters rebuild them from the new
        // message. The argument must be a DeprecationTestModel.Child1, or the cast throws
        // ClassCastException.
        clearCachedFieldValues();
        this.message((DeprecationTestModel.Child1) message);
        return this;
    }

    public final com.prilavia.adm.test.unit.deprecation.proto.Child1 deserializeFromRawJson(String json)
    {
        try {
            // Clearing first makes the JSON the only source of values, so properties absent from
            // it stay unset. Each value is applied through the annotated setters, so the read-only
            // check and update recording apply to JSON reads as well.
            this.clearContent();
            // withValueToUpdate makes Jackson fill this existing object rather than create a new
            // one.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch(Exception e) {
            // Every failure, runtime or checked, is wrapped in a new RuntimeException here, unlike
            // serializeToRawJson, which rethrows runtime exceptions as they are.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.Child1 deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        // Runs after the read so fields whose bit is zero in the bitmask are cleared again; see
        // desyncFieldBitmask.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly()
    {
        // The flag is set on this node by the base class, then pushed to the child and to each
        // non-null array element, so their setters reject writes too.
        super.setAsReadOnly();

        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        {
            final XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
            while(_childArrayFieldValues.hasNext()) {
                final Child2 v = _childArrayFieldValues.next();
                if (v != null) {
                    v.setAsReadOnly();
                }
            }
        }

    }

    // Left empty: addChild stores the map only through setChild, so this class holds no extra
    // state to roll back.
    @Override
    protected final void  onChildAddRollback(RogNode node)
    {
    }

    // Left empty for the same reason as onChildAddRollback.
    @Override
    protected final void  onChildRemoveRollback(RogNode node)
    {
    }

    @Override
    public final void addChild(IRogNode node)
    {
        // Only a ChildEntityLongMap is accepted, and it is stored under child id 37, the long map
        // field, replacing any map already held there. Anything else ends in
        // IllegalArgumentException.
        boolean processed = false;
        if (!processed && node instanceof com.prilavia.adm.test.unit.deprecation.proto.ChildEntityLongMap) {
            setChild(37L, (com.prilavia.adm.test.unit.deprecation.proto.ChildEntityLongMap) node);
            processed = true;
        }
        if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }

    @Override
    public final void removeChild(IRogNode node)
    {
        boolean processed = false;
        if (!processed && node instanceof com.prilavia.adm.test.unit.deprecation.proto.ChildEntityLongMap) {
            // Slot 37 is cleared whatever map instance is passed, so passing a map other than the
            // one held still detaches the held one.
            setChild(37L, (com.prilavia.adm.test.unit.deprecation.proto.ChildEntityLongMap) null);
            processed = true;
        }
        if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }

    @Override
    public final void setFid(long fid)
    {
        this.fid = fid;
    }

    @Override
    public final long getFid()
    {
        return this.fid;
    }

    @Override
    @Deprecated
    public final void setStringKey(String key)
    {
        // Legacy key accessor mapped onto xRogStrKeyField, so it shares that field's read-only
        // check and update recording.
        this.setXRogStrKeyField(key);
    }

    @Override
    @Deprecated
    public final String getStringKey()
    {
        return this.getXRogStrKeyField();
    }

    @Override
    @Deprecated
    public final void setLongKey(long key)
    {
        // Long key counterpart, stored in xRogLongKeyField; getLongKey reads it back as 0 when
        // unset.
        this.setXRogLongKeyField(key);
    }

    @Override
    public final long getLongKey()
    {
        return this.getXRogLongKeyField();
    }

    @Override
    public final void setVpos(int vpos)
    {
        this.vpos = vpos;
    }

    @Override
    public final int getVpos()
    {
        return this.vpos;
    }

    // Fixed id returned for enumField. Each field below has such a static getter returning a
    // constant; these ids differ from the field ids 4 to 38 used elsewhere in this class.
    public final static int getEnumFieldFieldId()
    {
        return 32737;
    }

    @Override
    @Deprecated
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val)
    {
        // Writes fail once setAsReadOnly has run; the same check opens every setter, add and list
        // method that follows, while the clear methods and setFieldValue do not check it.
        if (readOnly) throw new IllegalStateException("node is read only");

        final Enumeration old = this.getEnumField();
        // Values are compared by reference, and an unchanged value returns without calling
        // builder(), so a clean node stays clean. A change is first reported to the base class
        // with old and new values, then written.
        if (val != old) {
            recordFieldUpdate(_idxEnumField, old, val);

            if (val != null) {
                // The Java enum is turned into the protobuf enum through its val member; the
                // getter maps back through the protobuf number and Enumeration.fromValue.
                builder().setEnumField(DeprecationTestModel.Enumeration.valueOf(val.val));
            } else {
                builder().clearEnumField();
            }
        }
    }

    // Chaining form of setEnumField; Jackson ignores it so it is not taken as a second setter for
    // the property.
    @Deprecated
    @JsonIgnore
    public final Child1 enumField(Enumeration val)
    {
        this.setEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField()
    {
        // Returns null when unset, so the JSON writer skips the property under NON_NULL; a set
        // value is converted from the protobuf enum's number.
        final DeprecationTestModel.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when unset, where the plain getter would return null.
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // The default is returned only when the field is unset, never when it holds a value.
        return  hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearEnumField()
    {
        // Goes through builder(), so clearing even an unset field turns a clean snapshot into a
        // builder and marks the node dirty.
        builder().clearEnumField();
    }

    @Override
    @Deprecated
    public final boolean hasEnumField() {
        // Presence comes from the message or builder, not from any cache.
        return messageOrBuilder().hasEnumField();
    }

    public final static int getIntEnumFieldFieldId()
    {
        return 32735;
    }

    @Override
    @Deprecated
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        final IntEnumeration old = this.getIntEnumField();
        // Same reference comparison as setEnumField: an equal value skips both the update record
        // and the builder.
        if (val != old) {
            recordFieldUpdate(_idxIntEnumField, old, val);

            if (val != null) {
                // Converted to the protobuf IntEnumeration through val; read back through
                // getNumber and IntEnumeration.fromValue.
                builder().setIntEnumField(DeprecationTestModel.IntEnumeration.valueOf(val.val));
            } else {
                builder().clearIntEnumField();
            }
        }
    }

    @Deprecated
    @JsonIgnore
    public final Child1 intEnumField(IntEnumeration val)
    {
        this.setIntEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField()
    {
        // null when unset, so the property is left out of JSON under NON_NULL.
        final DeprecationTestModel.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
        return val == null ? null : IntEnumeration.fromValue(val.getNumber());
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow()
    {
        if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return  hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearIntEnumField()
    {
        // builder() here makes the node dirty even if the field was already unset.
        builder().clearIntEnumField();
    }

    @Override
    @Deprecated
    public final boolean hasIntEnumField() {
        return messageOrBuilder().hasIntEnumField();
    }

    public final static int getCharEnumFieldFieldId()
    {
        return 32733;
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        final CharEnumeration old = this.getCharEnumField();
        // As for the other enums, nothing is written when the new value is the same reference as
        // the old one.
        if (val != old) {
            recordFieldUpdate(_idxCharEnumField, old, val);

            if (val != null) {
                // The char enum crosses into protobuf through its val member and comes back
                // through the protobuf number.
                builder().setCharEnumField(DeprecationTestModel.CharEnumeration.valueOf(val.val));
            } else {
                builder().clearCharEnumField();
            }
        }
    }

    @Deprecated
    @JsonIgnore
    public final Child1 charEnumField(CharEnumeration val)
    {
        this.setCharEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField()
    {
        final DeprecationTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow()
    {
        if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return  hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearCharEnumField()
    {
        builder().clearCharEnumField();
    }

    @Override
    @Deprecated
    public final boolean hasCharEnumField() {
        return messageOrBuilder().hasCharEnumField();
    }

    public final static int getStringEnumFieldFieldId()
    {
        return 32731;
    }

    @Override
    @Deprecated
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        final StringEnumeration old = this.getStringEnumField();
        // Reference comparison again; the same StringEnumeration leaves the node untouched.
        if (val != old) {
            recordFieldUpdate(_idxStringEnumField, old, val);

            if (val != null) {
                // Converted through val into the protobuf StringEnumeration; the getter maps back
                // through its number.
                builder().setStringEnumField(DeprecationTestModel.StringEnumeration.valueOf(val.val));
            } else {
                builder().clearStringEnumField();
            }
        }
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringEnumField(StringEnumeration val)
    {
        this.setStringEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField()
    {
        final DeprecationTestModel.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
        // Unset reads as null and is omitted from JSON.
        return val == null ? null : StringEnumeration.fromValue(val.getNumber());
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow()
    {
        if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return  hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearStringEnumField()
    {
        // Clearing goes through builder() and so leaves the node dirty.
        builder().clearStringEnumField();
    }

    @Override
    @Deprecated
    public final boolean hasStringEnumField() {
        return messageOrBuilder().hasStringEnumField();
    }

    public final static int getBooleanFieldFieldId()
    {
        return 32729;
    }

    @Override
    @Deprecated
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Unlike the enum setters, the builder is written even when the value is unchanged, so
        // setting false on an unset field records no update yet makes hasBooleanField() true.
        // Traced: with the field unset getBooleanField() gives false, val false equals it, nothing
        // is recorded, and the builder now holds an explicit false.
        final boolean old = this.getBooleanField();
        if (val != old) {
            recordFieldUpdate(_idxBooleanField, old, val);
        }

        builder().setBooleanField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 booleanField(boolean val)
    {
        this.setBooleanField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField()
    {
        // Falls back to false when unset; under Include.ALWAYS the JSON writer emits false for an
        // unset field too, which is why the bitmask carries the real presence.
        return  messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow()
    {
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        // The default only replaces an unset field; a set false is returned as false.
        return  hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearBooleanField()
    {
        builder().clearBooleanField();
    }

    @Override
    @Deprecated
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }

    public final static int getByteFieldFieldId()
    {
        return 32727;
    }

    @Override
    @Deprecated
    @JsonProperty("byteField")
    public final void setByteField(byte val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        // As with booleanField, an equal value is not recorded but is still written, which marks
        // the field as set.
        final byte old = this.getByteField();
        if (val != old) {
            recordFieldUpdate(_idxByteField, old, val);
        }

        builder().setByteField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 byteField(byte val)
    {
        this.setByteField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField()
    {
        // The message holds the byte in a wider integer and the cast keeps only the low 8 bits; a
        // stored 300, for example, would read as 44.
        return  messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : 0;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final byte getByteFieldOrThrow()
    {
        if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return  hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearByteField()
    {
        builder().clearByteField();
    }

    @Override
    @Deprecated
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }

    public final static int getCharFieldFieldId()
    {
        return 32725;
    }

    @Override
    @Deprecated
    @JsonProperty("charField")
    public final void setCharField(char val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        // An equal char is not recorded but is still written, so setting the char with code 0 on
        // an unset field makes it present.
        final char old = this.getCharField();
        if (val != old) {
            recordFieldUpdate(_idxCharField, old, val);
        }

        builder().setCharField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 charField(char val)
    {
        this.setCharField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField()
    {
        // The char is held as an integer in the message and cast back, keeping the low 16 bits, so
        // 65 reads as 'A'.
        return  messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : 0;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final char getCharFieldOrThrow()
    {
        if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return  hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearCharField()
    {
        builder().clearCharField();
    }

    @Override
    @Deprecated
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }

    public final static int getShortFieldFieldId()
    {
        return 32723;
    }

    @Override
    @Deprecated
    @JsonProperty("shortField")
    public final void setShortField(short val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Equal values skip the record but not the write, as for the other primitives.
        final short old = this.getShortField();
        if (val != old) {
            recordFieldUpdate(_idxShortField, old, val);
        }

        builder().setShortField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 shortField(short val)
    {
        this.setShortField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField()
    {
        // Cast from the message's integer back to short, keeping its low 16 bits.
        return  messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : 0;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final short getShortFieldOrThrow()
    {
        if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return  hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearShortField()
    {
        builder().clearShortField();
    }

    @Override
    @Deprecated
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }

    public final static int getIntFieldFieldId()
    {
        return 32721;
    }

    @Override
    @Deprecated
    @JsonProperty("intField")
    public final void setIntField(int val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Setting 0 on an unset field records nothing, because the getter already returns 0, yet
        // hasIntField() becomes true.
        final int old = this.getIntField();
        if (val != old) {
            recordFieldUpdate(_idxIntField, old, val);
        }

        builder().setIntField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 intField(int val)
    {
        this.setIntField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField()
    {
        // Unset reads as 0 and is still written to JSON under Include.ALWAYS.
        return  messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final int getIntFieldOrThrow()
    {
        if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return  hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearIntField()
    {
        builder().clearIntField();
    }

    @Override
    @Deprecated
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    public final static int getLongFieldFieldId()
    {
        return 32719;
    }

    @Override
    @Deprecated
    @JsonProperty("longField")
    public final void setLongField(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Same primitive rule: equal values are written but not recorded.
        final long old = this.getLongField();
        if (val != old) {
            recordFieldUpdate(_idxLongField, old, val);
        }

        builder().setLongField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 longField(long val)
    {
        this.setLongField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField()
    {
        // Unset reads as 0.
        return  messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final long getLongFieldOrThrow()
    {
        if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return  hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearLongField()
    {
        builder().clearLongField();
    }

    @Override
    @Deprecated
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }

    public final static int getFloatFieldFieldId()
    {
        return 32717;
    }

    @Override
    @Deprecated
    @JsonProperty("floatField")
    public final void setFloatField(float val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        final float old = this.getFloatField();
        // The != test on floats treats NaN as unequal to itself, so setting NaN over NaN still
        // records an update, while 0.0f over -0.0f compares equal and records nothing.
        if (val != old) {
            recordFieldUpdate(_idxFloatField, old, val);
        }

        builder().setFloatField(val);
    }

	/**
	 * This node's float field (with deprecation annotation)
	 *
	 * @see IChild1#getFloatField
	 * @see IChild1#setFloatField(float)
	 * @see IChild1#hasFloatField
	 * @see IChild1#clearFloatField
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child1 floatField(final float val) {
		setFloatField(val);
		return this;
	}

	/**
	 * Gets the float field on this instance.
	 * <p>
	 * Note: getFloatField() returns a zero value if hasFloatField() returns false. To check whether or not the field has been set, use hasFloatField().<br>
	 *
	 * @see #hasFloatField
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("floatField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final float getFloatField() {
		// Unset reads as 0.0f, which the JSON writer still emits.
		return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0f;
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final float getFloatFieldOrThrow() {
			if(!hasFloatField()) {
				throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
			}
			return getFloatField();
	}

	// is.
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final float getFloatField(final float defaultIfNotSet) {
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}

	/**
	 * Clears the float field on this instance.
	 * <p>
	 * This operation will clear the value of the float field so the set state for the field will be false. Subsequent calls to getFloatField() will return the
	 * default zero value as will getter fields.
	 * <p>
	 */
	@Override
	@Deprecated
	public final void clearFloatField() {
		builder().clearFloatField();
	}

	/**
	 * Returns true if this instance has had a float field value explicitly set.
	 * 
	 * @return true if this instance has had a float value explicitly set.
	 */
	@Override
	@Deprecated
	public final boolean hasFloatField() {
		return messageOrBuilder().hasFloatField();
	}

	public static final int getDoubleFieldFieldId() {
		return 32715;
	}

	/**
	 * This node's double field (with deprecation annotation)
	 *
	 * @see IChild1#getDoubleField
	 * @see IChild1#setDoubleField(double)
	 * @see IChild1#hasDoubleField
	 * @see IChild1#clearDoubleField
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	public final void setDoubleField(final double val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final double old = getDoubleField();
		if(val != old) {
			// Same float rules as the float field: NaN always records, and 0.0 and -0.0 count as
			// equal.
			recordFieldUpdate(_idxDoubleField, old, val);
		}
		builder().setDoubleField(val);
	}

	/**
	 * This node's double field (with deprecation annotation)
	 *
	 * @see IChild1#getDoubleField
	 * @see IChild1#setDoubleField(double)
	 * @see IChild1#hasDoubleField
	 * @see IChild1#clearDoubleField
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child1 doubleField(final double val) {
		setDoubleField(val);
		return this;
	}

	/**
	 * Gets the double field on this instance.
	 * <p>
	 * Note: getDoubleField() returns a zero value if hasDoubleField() returns false. To check whether or not the field has been set, use hasDoubleField().<br>
	 *
	 * @see #hasDoubleField
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final double getDoubleField() {
		// Unset reads as 0.0.
		return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0;
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final double getDoubleFieldOrThrow() {
			if(!hasDoubleField()) {
				throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
			}
			return getDoubleField();
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final double getDoubleField(final double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}

	/**
	 * Clears the double field on this instance.
	 * <p>
	 * This operation will clear the value of the double field so the set state for the field will be false. Subsequent calls to getDoubleField() will return the
	 * default zero value as will getter fields.
	 * <p>
	 */
	@Override
	@Deprecated
	public final void clearDoubleField() {
		builder().clearDoubleField();
	}

	/**
	 * Returns true if this instance has had a double field value explicitly set.
	 * 
	 * @return true if this instance has had a double value explicitly set.
	 */
	@Override
	@Deprecated
	public final boolean hasDoubleField() {
		return messageOrBuilder().hasDoubleField();
	}

	public static final int getDateFieldFieldId() {
		return 32711;
	}

	/**
	 * This node's date field (with deprecation annotation)
	 *
	 * @see IChild1#getDateField
	 * @see IChild1#getDateFieldAsTimestamp
	 * @see IChild1#setDateField(java.util.Date)
	 * @see IChild1#setDateFieldAsTimestamp(long)
	 * @see IChild1#hasDateField
	 * @see IChild1#clearDateField
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("dateField")
	public final void setDateField(final java.util.Date val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final java.util.Date old = getDateField();
		// Dates are compared with equals, that is by millisecond value. An update is recorded when
		// the new value is null while the old one is not, or when a non-null new value differs
		// from the old one; null over null records nothing.
		if((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxDateField, old, val);
		}
		if(val != null) {
			// Only the millisecond value goes into the message and the Date object is not kept, so
			// changing it afterwards has no effect on the field.
			builder().setDateField(val.getTime());
		} else {
			builder().clearDateField();
		}
	}

	/**
	 * This node's date field (with deprecation annotation)
	 *
	 * @see IChild1#getDateField
	 * @see IChild1#getDateFieldAsTimestamp
	 * @see IChild1#setDateField(java.util.Date)
	 * @see IChild1#setDateFieldAsTimestamp(long)
	 * @see IChild1#hasDateField
	 * @see IChild1#clearDateField
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child1 dateField(final java.util.Date val) {
		setDateField(val);
		return this;
	}

	/**
	 * Gets the date field on this instance.
	 * <p>
	 * Note: getDateField() returns null if hasDateField() returns false. To check whether or not the field has been set, use hasDateField().<br>
	 *
	 * @see #hasDateField
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("dateField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Date getDateField() {
		// A fresh Date is built on each call from the stored milliseconds.
		return messageOrBuilder().hasDateField() ?  (new java.util.Date(messageOrBuilder().getDateField())) : null;
	}

	/**
	 * This node's date field (with deprecation annotation)
	 *
	 * @see IChild1#getDateField
	 * @see IChild1#getDateFieldAsTimestamp
	 * @see IChild1#setDateField(java.util.Date)
	 * @see IChild1#setDateFieldAsTimestamp(long)
	 * @see IChild1#hasDateField
	 * @see IChild1#clearDateField
	 */
	@Override
	@Deprecated
	public final void setDateFieldAsTimestamp(final long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// A negative argument clears the field, and the getter reports -1 when unset. Traced on an
		// unset field: setDateFieldAsTimestamp(0) records null to Date(0) and stores 0, which is
		// the epoch, a set value.
		final long old = getDateFieldAsTimestamp();
		if(val != old) {
			recordFieldUpdate(_idxDateField, old >= 0 ?  (new java.util.Date(old)) : null, val >= 0 ?  (new java.util.Date(val)) : null);
		}
		if(val >= 0) {
			builder().setDateField(val);
		} else {
			builder().clearDateField();
		}
	}

	/**
	 * Gets the date field on this instance as a timestamp.
	 * <p>
	 * Note: getDateFieldAsTimestamp() returns -1 if hasDateField() returns false. To check whether or not the field has been set, use hasDateField().<br>
	 *
	 * @see #hasDateField
	 */
	@Override
	@Deprecated
	public final long getDateFieldAsTimestamp() {
		// -1 is returned when unset; hasDateField is the way to tell that from a stored -1.
		return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Date getDateFieldOrThrow() {
			if(!hasDateField()) {
				throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
			}
			return getDateField();
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
			if(!hasDateField()) {
				throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
			}
			return getDateFieldAsTimestamp();
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Date getDateField(final java.util.Date defaultIfNotSet) {
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
		// The default applies only when unset; a stored value is returned as is.
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}

	/**
	 * Clears the date field on this instance.
	 * <p>
	 * This operation will clear the value of the date field so the set state for the field will be false. Subsequent calls to getDateField() will return the
	 * default null value as will getter fields.
	 * <p>
	 */
	@Override
	@Deprecated
	public final void clearDateField() {
		builder().clearDateField();
	}

	/**
	 * Returns true if this instance has had a date field value explicitly set.
	 * 
	 * @return true if this instance has had a date value explicitly set.
	 */
	@Override
	@Deprecated
	public final boolean hasDateField() {
		return messageOrBuilder().hasDateField();
	}

	public static final int getCurrencyFieldFieldId() {
		return 32709;
	}

	/**
	 * This node's currency field (with deprecation annotation)
	 *
	 * @see IChild1#getCurrencyField
	 * @see IChild1#setCurrencyField(java.util.Currency)
	 * @see IChild1#hasCurrencyField
	 * @see IChild1#clearCurrencyField
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	public final void setCurrencyField(final java.util.Currency val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final java.util.Currency old = getCurrencyField();
		// Currencies are compared with equals, with the same null rules as the date field.
		if((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxCurrencyField, old, val);
		}
		if(val != null) {
			// Stored as the ISO 4217 code from getCurrencyCode, for example USD.
			builder().setCurrencyField(val.getCurrencyCode());
		} else {
			builder().clearCurrencyField();
		}
	}

	/**
	 * This node's currency field (with deprecation annotation)
	 *
	 * @see IChild1#getCurrencyField
	 * @see IChild1#setCurrencyField(java.util.Currency)
	 * @see IChild1#hasCurrencyField
	 * @see IChild1#clearCurrencyField
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child1 currencyField(final java.util.Currency val) {
		setCurrencyField(val);
		return this;
	}

	/**
	 * Gets the currency field on this instance.
	 * <p>
	 * Note: getCurrencyField() returns null if hasCurrencyField() returns false. To check whether or not the field has been set, use hasCurrencyField().<br>
	 *
	 * @see #hasCurrencyField
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Currency getCurrencyField() {
		// Currency.getInstance rebuilds the object from the stored code on each read and throws
		// IllegalArgumentException for a code it does not know.
		return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Currency getCurrencyFieldOrThrow() {
			if(!hasCurrencyField()) {
				throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
			}
			return getCurrencyField();
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Currency getCurrencyField(final java.util.Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}

	/**
	 * Clears the currency field on this instance.
	 * <p>
	 * This operation will clear the value of the currency field so the set state for the field will be false. Subsequent calls to getCurrencyField() will return the
	 * default null value as will getter fields.
	 * <p>
	 */
	@Override
	@Deprecated
	public final void clearCurrencyField() {
		builder().clearCurrencyField();
	}

	/**
	 * Returns true if this instance has had a currency field value explicitly set.
	 * 
	 * @return true if this instance has had a currency value explicitly set.
	 */
	@Override
	@Deprecated
	public final boolean hasCurrencyField() {
		return messageOrBuilder().hasCurrencyField();
	}

	public static final int getXRogLongKeyFieldFieldId() {
		return 32766;
	}

	/**
	 * This node's *RogLongKey* long field.
	 *
	 * @see IChild1#getXRogLongKeyField
	 * @see IChild1#setXRogLongKeyField(long)
	 * @see IChild1#hasXRogLongKeyField
	 * @see IChild1#clearXRogLongKeyField
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogLongKeyField")
	public final void setXRogLongKeyField(final long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// The key follows the primitive rule: an equal value records nothing but is still written,
		// so setting 0 on an unset key makes it present.
		final long old = getXRogLongKeyField();
		if(val != old) {
			recordFieldUpdate(_idxXRogLongKeyField, old, val);
		}
		builder().setXRogLongKeyField(val);
	}

	/**
	 * Gets the *RogLongKey* long field on this instance.
	 * <p>
	 * Note: getXRogLongKeyField() returns a zero value if hasXRogLongKeyField() returns false. To check whether or not the field has been set, use hasXRogLongKeyField().<br>
	 *
	 * @see #hasXRogLongKeyField
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogLongKeyField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final long getXRogLongKeyField() {
		// Unset reads as 0L, which getLongKey also returns.
		return messageOrBuilder().hasXRogLongKeyField() ? messageOrBuilder().getXRogLongKeyField() : 0L;
	}

	/**
	 * Clears the *RogLongKey* long field on this instance.
	 * <p>
	 * This operation will clear the value of the *RogLongKey* long field so the set state for the field will be false. Subsequent calls to getXRogLongKeyField() will return the
	 * default zero value as will getter fields.
	 * <p>
	 */
	@Override
	public final void clearXRogLongKeyField() {
		// Not deprecated, but like the other clear methods it routes through builder() and marks
		// the node dirty.
		builder().clearXRogLongKeyField();
	}

	/**
	 * Returns true if this instance has had a *RogLongKey* long field value explicitly set.
	 * 
	 * @return true if this instance has had a *RogLongKey* long value explicitly set.
	 */
	@Override
	public final boolean hasXRogLongKeyField() {
		return messageOrBuilder().hasXRogLongKeyField();
	}

	public static final int getEnumArrayFieldFieldId() {
		return 32736;
	}

	/**
	 * This node's enumArray field (with deprecation annotation)
	 *
	 * @see IChild1#getEnumArrayField
	 * @see IChild1#getEnumArrayFieldEmptyIfNull
	 * @see IChild1#getEnumArrayFieldIterator
	 * @see IChild1#setEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[])
	 * @see IChild1#setEnumArrayFieldFrom(com.prilavia.lang.XIterator)
	 * @see IChild1#clearEnumArrayField
	 * @see IChild1#addEnumArrayField
	 * @see IChild1#getEnumArrayFieldList
	 * @see IChild1#setEnumArrayFieldList
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	public final void setEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Arrays are compared by reference, so passing back the very array the getter returned,
		// even after changing its elements, is taken as no change and nothing is written; a new
		// array is needed for an update.
		if(val != getEnumArrayField()) {
			// Array fields report the change by field id, 19 here, and the old array only; the new
			// value is not passed.
			recordFieldUpdate(19L, getEnumArrayField());
			// The given array becomes the cache without a copy, so later changes to it by the
			// caller show up in getEnumArrayField() but not in the message.
			_enumArrayField = val;
			builder().clearEnumArrayField();
			if(val != null) {
				for(int i = 0, ivalue = val.length; i < ivalue; ++i) {
					// Null entries are left out of the message while staying in the cached array,
					// so after a reload from the message the array is shorter: {A, null, B}
					// becomes {A, B}.
					if(val[i] != null) {
					builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(val[i].val));
					}
				}
			}
		}
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null iterator clears the field; an empty iterator gives a zero-length array instead,
		// which also leaves the message list empty.
		if(val == null) {
			setEnumArrayField(null);
			return;
		}

		// Rewinds first so the whole sequence is used, whatever position the caller left it at.
		val.toFirst();
		if(!val.hasNext()) {
			setEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[0]);
			return;
		}

		com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] vArray;
		// Fast path for array-backed iterators: the backing array is used directly when it is
		// exactly the iterated range, otherwise the range is copied out. For a backing array of 5
		// with offset 1 and length 3, a new 3-element array receives elements 1 to 3.
		if(val instanceof com.prilavia.lang.XArrayIterator) {
			com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>)val;
			vArray = (com.prilavia.adm.test.unit.deprecation.proto.Enumeration[])a.array();
			if(vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
		    }
	    } else {
			// General path: one pass counts the elements, a second pass after toFirst copies them,
			// and a final toFirst leaves the iterator rewound for the caller.
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
		    }
		    vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[len];
		    val.toFirst();
		    //noinspection ForLoopReplaceableByForEach
		    for(int i = 0; i < len; ++i) {
				vArray[i] = val.next();
		    }
		    val.toFirst();
	    }
		setEnumArrayField(vArray);
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.Enumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Null is ignored rather than stored.
		if(val == null) {
			return;
		}

		// make sure the cached array reflects the values held by the message
		getEnumArrayField();

		com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] vArray;

		// No cached array after the refresh means the field is empty, so the result holds just the
		// new element. Otherwise the old elements are copied into an array one longer with the new
		// one last, so {A, B} plus C gives {A, B, C}. The new array always differs by reference,
		// so the setter records and writes it.
		if(_enumArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[1];
			vArray[0] = val;
		} else {
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[_enumArrayField.length + 1];
			System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
			vArray[vArray.length-1] = val;
		}

		setEnumArrayField(vArray);
	}

	/**
	 * This node's enumArray field (with deprecation annotation)
	 *
	 * @see IChild1#getEnumArrayField
	 * @see IChild1#getEnumArrayFieldEmptyIfNull
	 * @see IChild1#getEnumArrayFieldIterator
	 * @see IChild1#setEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[])
	 * @see IChild1#setEnumArrayFieldFrom(com.prilavia.lang.XIterator)
	 * @see IChild1#clearEnumArrayField
	 * @see IChild1#addEnumArrayField
	 * @see IChild1#getEnumArrayFieldList
	 * @see IChild1#setEnumArrayFieldList
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child1 enumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Unlike setEnumArrayField this always records an update, even for an equal list, and the
		// cache is dropped so the next read rebuilds it from the message. The list is read by
		// index and not kept.
		recordFieldUpdate(19L, getEnumArrayField());
		_enumArrayField = null;
		builder().clearEnumArrayField();
		if(val != null) {
			for(int i = 0, ivalue = val.size(); i < ivalue; ++i) {
				final com.prilavia.adm.test.unit.deprecation.proto.Enumeration v = val.get(i);
				if(v != null) {
					builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
				}
			}
		}
	}

	/**
	 * Getter for the enum array field on the only this instance. If the field has not been previously set, the whole
	 * field array is cached after the first get operation so future getEnumArrayField() calls will access this cached form 
	 * until the field has been updated using setEnumArrayField().
	 * <p>
	 * Note: To check to see if an enum value has a value, compare the enum value with a null literal. (ie. Child1.getEnumArrayField() != null)<br>
	 *
	 * @see #getEnumArrayFieldEmptyIfNull()
	 * @see #setEnumArrayFieldFrom(com.prilavia.lang.XIterator)
	 * @see #setEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[])
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayField() {
		// The cache is built only when the message holds at least one entry, so an empty field
		// gives null on every call and nothing is cached. Each protobuf value maps back through
		// its number and Enumeration.fromValue.
		if(_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
			_enumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
			int i = 0;
			for(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
				_enumArrayField[i++] = (com.prilavia.adm.test.unit.deprecation.proto.Enumeration)com.prilavia.adm.test.unit.deprecation.proto.Enumeration.fromValue(val.getNumber());
			}
		}
		return _enumArrayField;
	}

	@Deprecated
	@Override
	public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayFieldEmptyIfNull() {
		final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val = getEnumArrayField();
		// Enumeration.EMPTY_ARRAY is returned for an empty field so callers can loop without a
		// null check.
		return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.Enumeration.EMPTY_ARRAY;
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldList() {
		// Fills the cache first; the list returned is a new copy, so adding to it does not change
		// the field.
		getEnumArrayField();
		com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> list = null;
		if(_enumArrayField != null) {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(_enumArrayField.length);
			for(int i = 0; i < _enumArrayField.length; ++i) {
				list.add(_enumArrayField[i]);
			}
		} else {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(0);
		}
		return list;
	}

	/**
	 * Gets a com.prilavia.lang.XIterator over the enumArray field on this instance. 
	 * 
	 * @return An iterator over the iterate array field on this instance. This iterator is resettable meaning toFirst() can be called on it to iterate from the first element again.
	 * @see #setEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[])
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldIterator() {
		// Iterates the cached array itself, or the shared empty array when the field is empty.
		return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the enumArray field on this instance.
	 * <p>
	 * This operation clears the entire array from this instance so the set state for the field will be false. Subsequent calls to getEnumArrayField() will return null. Also a cached form of this field is also cleared on this instance.
	 * <p>
	 *
	 * @see #getEnumArrayField()
	 */
	@Override
	@Deprecated
	public final void clearEnumArrayField() {
		// The cache goes together with the message entries so a later read cannot show the old
		// values.
		builder().clearEnumArrayField();
		_enumArrayField = null;
	}

	public static final int getIntEnumArrayFieldFieldId() {
		return 32734;
	}

	/**
	 * This node's intEnumArray field (with deprecation annotation)
	 *
	 * @see IChild1#getIntEnumArrayField
	 * @see IChild1#getIntEnumArrayFieldEmptyIfNull
	 * @see IChild1#getIntEnumArrayFieldIterator
	 * @see IChild1#setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[])
	 * @see IChild1#setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator)
	 * @see IChild1#clearIntEnumArrayField
	 * @see IChild1#addIntEnumArrayField
	 * @see IChild1#getIntEnumArrayFieldList
	 * @see IChild1#setIntEnumArrayFieldList
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Same reference test as the enum array: the same array instance again means no change,
		// even if its elements were edited.
		if(val != getIntEnumArrayField()) {
			// Recorded under field id 20 with the old array only.
			recordFieldUpdate(20L, getIntEnumArrayField());
			_intEnumArrayField = val;
			builder().clearIntEnumArrayField();
			if(val != null) {
				for(int i = 0, ivalue = val.length; i < ivalue; ++i) {
					// Null entries are skipped for the message but kept in the cached array.
					if(val[i] != null) {
					builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(val[i].val));
					}
				}
			}
		}
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null iterator clears; an empty one sets a zero-length array.
		if(val == null) {
			setIntEnumArrayField(null);
			return;
		}

		val.toFirst();
		if(!val.hasNext()) {
			setIntEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[0]);
			return;
		}

		com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] vArray;
		// Array-backed iterators hand over their array directly when the range covers it exactly,
		// otherwise the range is copied.
		if(val instanceof com.prilavia.lang.XArrayIterator) {
			com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>)val;
			vArray = (com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[])a.array();
			if(vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
		    }
	    } else {
			// Count, rewind, copy, rewind again, so the caller gets the iterator back at its
			// start.
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
		    }
		    vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[len];
		    val.toFirst();
		    //noinspection ForLoopReplaceableByForEach
		    for(int i = 0; i < len; ++i) {
				vArray[i] = val.next();
		    }
		    val.toFirst();
	    }
		setIntEnumArrayField(vArray);
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addIntEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Null adds nothing.
		if(val == null) {
			return;
		}

		// make sure the cached array reflects the values held by the message
		getIntEnumArrayField();

		com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] vArray;

		// Builds a copy one longer with val last, then routes it through the setter, which records
		// and writes it.
		if(_intEnumArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[_intEnumArrayField.length + 1];
			System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
			vArray[vArray.length-1] = val;
		}

		setIntEnumArrayField(vArray);
	}

	/**
	 * This node's intEnumArray field (with deprecation annotation)
	 *
	 * @see IChild1#getIntEnumArrayField
	 * @see IChild1#getIntEnumArrayFieldEmptyIfNull
	 * @see IChild1#getIntEnumArrayFieldIterator
	 * @see IChild1#setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[])
	 * @see IChild1#setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator)
	 * @see IChild1#clearIntEnumArrayField
	 * @see IChild1#addIntEnumArrayField
	 * @see IChild1#getIntEnumArrayFieldList
	 * @see IChild1#setIntEnumArrayFieldList
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child1 intEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val) {
		setIntEnumArrayField(val);
		return this;
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Records unconditionally, drops the cache and rebuilds the message list from the list's
		// non-null entries.
		recordFieldUpdate(20L, getIntEnumArrayField());
		_intEnumArrayField = null;
		builder().clearIntEnumArrayField();
		if(val != null) {
			for(int i = 0, ivalue = val.size(); i < ivalue; ++i) {
				final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration v = val.get(i);
				if(v != null) {
					builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(v.val));
				}
			}
		}
	}

	/**
	 * Getter for the intEnum array field on the only this instance. If the field has not been previously set, the whole
	 * field array is cached after the first get operation so future getIntEnumArrayField() calls will access this cached form 
	 * until the field has been updated using setIntEnumArrayField().
	 * <p>
	 * Note: To check to see if an enum value has a value, compare the enum value with a null literal. (ie. Child1.getIntEnumArrayField() != null)<br>
	 *
	 * @see #getIntEnumArrayFieldEmptyIfNull()
	 * @see #setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator)
	 * @see #setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[])
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayField() {
		// Built only when the message has entries; an empty field reads as null each time.
		if(_intEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
			_intEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
			int i = 0;
			for(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
				_intEnumArrayField[i++] = (com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration)com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.fromValue(val.getNumber());
			}
		}
		return _intEnumArrayField;
	}

	@Deprecated
	@Override
	public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val = getIntEnumArrayField();
		// Shared empty array in place of null.
		return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.EMPTY_ARRAY;
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldList() {
		// The returned list is a copy of the cache; changes to it are not written back.
		getIntEnumArrayField();
		com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> list = null;
		if(_intEnumArrayField != null) {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(_intEnumArrayField.length);
			for(int i = 0; i < _intEnumArrayField.length; ++i) {
				list.add(_intEnumArrayField[i]);
			}
		} else {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(0);
		}
		return list;
	}

	/**
	 * Gets a com.prilavia.lang.XIterator over the intEnumArray field on this instance. 
	 * 
	 * @return An iterator over the iterate array field on this instance. This iterator is resettable meaning toFirst() can be called on it to iterate from the first element again.
	 * @see #setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[])
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldIterator() {
		// Iterates the cache or the shared empty array.
		return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the intEnumArray field on this instance.
	 * <p>
	 * This operation clears the entire array from this instance so the set state for the field will be false. Subsequent calls to getIntEnumArrayField() will return null. Also a cached form of this field is also cleared on this instance.
	 * <p>
	 *
	 * @see #getIntEnumArrayField()
	 */
	@Override
	@Deprecated
	public final void clearIntEnumArrayField() {
		// Message entries and cache are cleared together.
		builder().clearIntEnumArrayField();
		_intEnumArrayField = null;
	}

	public static final int getCharEnumArrayFieldFieldId() {
		return 32732;
	}

	/**
	 * This node's charEnumArray field (with deprecation annotation)
	 *
	 * @see IChild1#getCharEnumArrayField
	 * @see IChild1#getCharEnumArrayFieldEmptyIfNull
	 * @see IChild1#getCharEnumArrayFieldIterator
	 * @see IChild1#setCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[])
	 * @see IChild1#setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator)
	 * @see IChild1#clearCharEnumArrayField
	 * @see IChild1#addCharEnumArrayField
	 * @see IChild1#getCharEnumArrayFieldList
	 * @see IChild1#setCharEnumArrayFieldList
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
	public final void setCharEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Reference test; a new array, even with equal contents, is recorded and written again.
		if(val != getCharEnumArrayField()) {
			// Recorded under field id 21 with the old array.
			recordFieldUpdate(21L, getCharEnumArrayField());
			_charEnumArrayField = val;
			builder().clearCharEnumArrayField();
			if(val != null) {
				for(int i = 0, ivalue = val.length; i < ivalue; ++i) {
					// Null entries are not written to the message but remain in the cache.
					if(val[i] != null) {
					builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(val[i].val));
					}
				}
			}
		}
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// null clears; an empty iterator sets a zero-length array.
		if(val == null) {
			setCharEnumArrayField(null);
			return;
		}

		val.toFirst();
		if(!val.hasNext()) {
			setCharEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[0]);
			return;
		}

		com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] vArray;
		// Fast path: the backing array is reused when it exactly matches the iterated range.
		if(val instanceof com.prilavia.lang.XArrayIterator) {
			com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>)val;
			vArray = (com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[])a.array();
			if(vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
		    }
	    } else {
			// Two passes over the iterator, with rewinds so it ends at its start.
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
		    }
		    vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[len];
		    val.toFirst();
		    //noinspection ForLoopReplaceableByForEach
		    for(int i = 0; i < len; ++i) {
				vArray[i] = val.next();
		    }
		    val.toFirst();
	    }
		setCharEnumArrayField(vArray);
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCharEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Null is ignored.
		if(val == null) {
			return;
		}

		// make sure the cached array reflects the values held by the message
		getCharEnumArrayField();

		com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] vArray;

		// Copy one longer with val appended, handed to the setter.
		if(_charEnumArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[_charEnumArrayField.length + 1];
			System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
			vArray[vArray.length-1] = val;
		}

		setCharEnumArrayField(vArray);
	}

	/**
	 * This node's charEnumArray field (with deprecation annotation)
	 *
	 * @see IChild1#getCharEnumArrayField
	 * @see IChild1#getCharEnumArrayFieldEmptyIfNull
	 * @see IChild1#getCharEnumArrayFieldIterator
	 * @see IChild1#setCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[])
	 * @see IChild1#setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator)
	 * @see IChild1#clearCharEnumArrayField
	 * @see IChild1#addCharEnumArrayField
	 * @see IChild1#getCharEnumArrayFieldList
	 * @see IChild1#setCharEnumArrayFieldList
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child1 charEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}

    // field 21: charEnumArrayField
    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Always records, then rebuilds the message list from the non-null entries; the cache is
        // refilled on the next read.
        recordFieldUpdate(21L, getCharEnumArrayField());
        _charEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i=0; i<val.size(); i++) { 
                CharEnumeration v = val.get(i);
                if (v != null) builder().addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(v.val));
            }
        }
    }

    // by Jackson, so only this array property is serialized.
    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        // Built lazily from the message; null when the message has no entries.
        if (_charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            _charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration val: messageOrBuilder().getCharEnumArrayFieldList()) {
                _charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _charEnumArrayField;
    }

    @Override
    @Deprecated
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        // Falls back to CharEnumeration.EMPTY_ARRAY.
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        // Returns a fresh list copied from the cache.
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_charEnumArrayField != null) {
            list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
            for(int i=0; i<_charEnumArrayField.length; i++) list.add(_charEnumArrayField[i]);
        } else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        // Iterator over the cache or the shared empty array.
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearCharEnumArrayField() {
        // Clears both message entries and cache.
        builder().clearCharEnumArrayField();
        _charEnumArrayField = null;
    }

    static final public int getStringEnumArrayFieldFieldId() {
        return 32730;
    }

    // field 22: stringEnumArrayField
    @Override
    @Deprecated
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Reference test on the array; an identical instance is a no-op.
        if (val != getStringEnumArrayField()) {
            // Recorded under field id 22.
            recordFieldUpdate(22L, getStringEnumArrayField());
            _stringEnumArrayField = val;
            builder().clearStringEnumArrayField();
            if (val != null) {
                for (int i=0; i<val.length; i++) { 
                    // Non-null entries are converted through val into the protobuf
                    // StringEnumeration; nulls stay only in the cache.
                    if (val[i] != null) builder().addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // null clears, an empty iterator sets a zero-length array.
        if (val == null) {
            setStringEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }
        StringEnumeration[] vArray = null;
        // Array-backed iterators are used without copying when the range is the whole array.
        if (val instanceof XArrayIterator) {
            XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            // The empty-bodied loop only counts the elements before the copy pass.
            for ( ; val.hasNext(); len++, val.next());
            vArray = new StringEnumeration[len];
            val.toFirst();
            for(int i=0; i<len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val) {
         if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is ignored.
        if (val == null) return;
        // load the cached array from the message so existing entries are kept
        getStringEnumArrayField();
        StringEnumeration[] vArray = null;
        // Appends by copying into an array one longer and passing it to the setter.
        if (_stringEnumArrayField == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new StringEnumeration[_stringEnumArrayField.length+1];
            System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Always records, drops the cache and rebuilds the message list.
        recordFieldUpdate(22L, getStringEnumArrayField());
        _stringEnumArrayField = null;
        builder().clearStringEnumArrayField();
        if (val != null) {
            for (int i=0; i<val.size(); i++) { 
                StringEnumeration v = val.get(i);
                if (v != null) builder().addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(v.val));
            }
        }
    }

    @Override
    @Deprecated
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        // Lazily built from the message, null when empty.
        if (_stringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
            _stringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration val: messageOrBuilder().getStringEnumArrayFieldList()) {
                _stringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
            }
        }
        return _stringEnumArrayField;
    }

    @Override
    @Deprecated
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        // Shared empty array in place of null.
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        // Fresh list copy of the cache.
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_stringEnumArrayField != null) {
            list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
            for(int i=0; i<_stringEnumArrayField.length; i++) list.add(_stringEnumArrayField[i]);
        } else {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        // Iterator over the cache or the shared empty array.
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearStringEnumArrayField() {
        // Clears message entries and cache together.
        builder().clearStringEnumArrayField();
        _stringEnumArrayField = null;
    }

    static final public int getBooleanArrayFieldFieldId() {
        return 32728;
    }

    // field 23: booleanArrayField
    @Override
    @Deprecated
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same reference test as the other arrays; every element goes into the message, since
        // primitives cannot be null.
        if (val != getBooleanArrayField()) {
            // Recorded under field id 23 with the old array.
            recordFieldUpdate(23L, getBooleanArrayField());
            // The caller's array becomes the cache without a copy.
            _booleanArrayField = val;
            builder().clearBooleanArrayField();
            if (val != null) {
                for (boolean v : val) { 
                    builder().addBooleanArrayField(v);
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator sets the shared empty boolean array, clearing the message list.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        // Fast path: the backing array is reused or the range copied, then set through the setter
        // and the iterator rewound.
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator a = (XBooleanArrayIterator)val;
            boolean[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        } else {
            // Other iterators are streamed straight into the builder without building an array:
            // the old array is recorded, the cache dropped, and the next read refills it from the
            // message.
            recordFieldUpdate(23L, getBooleanArrayField());
            _booleanArrayField = null;
            builder().clearBooleanArrayField();
            for ( ; val.hasNext(); ) {
                boolean v = val.next();
                builder().addBooleanArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends straight to the message instead of copying the cache: the old array is recorded
        // and the cache dropped, so the next read builds a new array one longer. For [true],
        // adding false gives a message of [true, false] and a new boolean[2] on the next read.
        recordFieldUpdate(23L, getBooleanArrayField());
        _booleanArrayField = null;
        builder().addBooleanArrayField(v);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // Built only when the message has entries, unboxing each stored Boolean.
        if (_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (Boolean val: messageOrBuilder().getBooleanArrayFieldList()) {
                _booleanArrayField[i++] = val.booleanValue();
            }
        }
        return _booleanArrayField;
    }

    @Override
    @Deprecated
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        // Shared empty array in place of null.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        // Iterator over the cache or the shared empty array.
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearBooleanArrayField() {
        // Clears message entries and cache together.
        builder().clearBooleanArrayField();
        _booleanArrayField = null;
    }

    static final public int getByteArrayFieldFieldId() {
        return 32726;
    }

    // field 24: byteArrayField
    @Override
    @Deprecated
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Reference test; the same byte array instance is a no-op.
        if (val != getByteArrayField()) {
            // Recorded under field id 24.
            recordFieldUpdate(24L, getByteArrayField());
            _byteArrayField = val;
            builder().clearByteArrayField();
            if (val != null) {
                for (byte v : val) { 
                    // Each byte is widened to the message's integer list, so -3 is stored as -3.
                    builder().addByteArrayField(v);
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator sets the shared empty byte array.
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        // Fast path reuses or copies the backing range, then goes through the setter.
        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator a = (XByteArrayIterator)val;
            byte[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            // Streams into the builder, dropping the cache so the next read rebuilds it.
            recordFieldUpdate(24L, getByteArrayField());
            _byteArrayField = null;
            builder().clearByteArrayField();
            for ( ; val.hasNext(); ) {
                byte v = val.next();
                builder().addByteArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addByteArrayField(byte v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends directly to the message; the cache is rebuilt one longer on the next read.
        recordFieldUpdate(24L, getByteArrayField());
        _byteArrayField = null;
        builder().addByteArrayField(v);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // Built only when the message has entries; byteValue keeps the low 8 bits of each stored
        // integer.
        if (_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            _byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (Integer val: messageOrBuilder().getByteArrayFieldList()) {
                _byteArrayField[i++] = val.byteValue();
            }
        }
        return _byteArrayField;
    }

    @Override
    @Deprecated
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        // Shared empty array in place of null.
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        // Iterator over the cache or the shared empty array.
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearByteArrayField() {
        // Clears message entries and cache together.
        builder().clearByteArrayField();
        _byteArrayField = null;
    }

    static final public int getCharArrayFieldFieldId() {
        return 32724;
    }

    // field 25: charArrayField
    @Override
    @Deprecated
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Reference test; a new array is always recorded and written.
        if (val != getCharArrayField()) {
            // Recorded under field id 25.
            recordFieldUpdate(25L, getCharArrayField());
            _charArrayField = val;
            builder().clearCharArrayField();
            if (val != null) {
                for (char v : val) { 
                    // Each char goes in as its integer code, so 'A' is stored as 65.
                    builder().addCharArrayField(v);
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        // Fast path reuses or copies the backing range, then goes through the setter.
        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator a = (XCharArrayIterator)val;
            char[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            // Streams into the builder and drops the cache.
            recordFieldUpdate(25L, getCharArrayField());
            _charArrayField = null;
            builder().clearCharArrayField();
            for ( ; val.hasNext(); ) {
                char v = val.next();
                builder().addCharArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addCharArrayField(char v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends directly to the message; the cache is dropped and rebuilt on the next read.
        recordFieldUpdate(25L, getCharArrayField());
        _charArrayField = null;
        builder().addCharArrayField(v);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        // Built lazily from the message's integer list.
        if (_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            _charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (Integer val: messageOrBuilder().getCharArrayFieldList()) {
                // Goes through shortValue before the char cast; both keep the low 16 bits, so 65
                // reads as 'A' and 65535 as the char with code 65535.
                _charArrayField[i++] = (char)val.shortValue();
            }
        }
        return _charArrayField;
    }

    @Override
    @Deprecated
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        // Shared empty array in place of null.
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        // Iterator over the cache or the shared empty array.
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearCharArrayField() {
        // Clears message entries and cache together.
        builder().clearCharArrayField();
        _charArrayField = null;
    }

    static final public int getShortArrayFieldFieldId() {
        return 32722;
    }

    // field 26: shortArrayField
    @Override
    @Deprecated
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Reference test on the array.
        if (val != getShortArrayField()) {
            // Recorded under field id 26.
            recordFieldUpdate(26L, getShortArrayField());
            _shortArrayField = val;
            builder().clearShortArrayField();
            if (val != null) {
                for (short v : val) { 
                    builder().addShortArrayField(v);
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator sets the shared empty short array.
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        // Fast path reuses or copies the backing range.
        if (val instanceof XShortArrayIterator) {
            XShortArrayIterator a = (XShortArrayIterator)val;
            short[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            // Streams into the builder and drops the cache.
            recordFieldUpdate(26L, getShortArrayField());
            _shortArrayField = null;
            builder().clearShortArrayField();
            for ( ; val.hasNext(); ) {
                short v = val.next();
                builder().addShortArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addShortArrayField(short v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends directly to the message and drops the cache.
        recordFieldUpdate(26L, getShortArrayField());
        _shortArrayField = null;
        builder().addShortArrayField(v);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (Integer val: messageOrBuilder().getShortArrayFieldList()) {
                // Each stored integer is narrowed back to short.
                _shortArrayField[i++] = val.shortValue();
            }
        }
        return _shortArrayField;
    }

    @Override
    @Deprecated
    public final short[] getShortArrayFieldEmptyIfNull()
    {
        short[] val = getShortArrayField();
        // Shared empty array in place of null.
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    @Deprecated
    public final XShortIterator getShortArrayFieldIterator()
    {
        // Iterator over the cache or the shared empty array.
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearShortArrayField()
    {
        // Clears message entries and cache together.
        builder().clearShortArrayField();
        _shortArrayField = null;
    }

    // recordFieldUpdate.
    public static final int getIntArrayFieldFieldId()
    {
        return 32720;
    }

    @JsonProperty("intArrayField")
    @Override
    @Deprecated
    public final void setIntArrayField(int[] val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference test; passing the array the getter returned is a no-op even after editing it.
        if    (val != getIntArrayField()) {
            // Recorded under field id 27.
            recordFieldUpdate(27L, getIntArrayField());
            _intArrayField = val;
            builder().clearIntArrayField();

            if (val != null) {
                for (int v : val) {
                    builder().addIntArrayField(v);
                }
            }
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void setIntArrayFieldFrom(final XIntIterator val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator sets the shared empty int array.
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        // Fast path reuses or copies the backing range.
        if  (val instanceof XIntArrayIterator)
        {
            XIntArrayIterator a = (XIntArrayIterator) val;
            int[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        }
        else
        {
            // Streams into the builder and drops the cache.
            recordFieldUpdate(27L, getIntArrayField());
            _intArrayField = null;
            builder().clearIntArrayField();
            while (val.hasNext())
            {
                int v = val.next();
                builder().addIntArrayField(v);

            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void addIntArrayField(int v)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends directly to the message; the next read builds an array one longer.
        recordFieldUpdate(27L, getIntArrayField());
        _intArrayField = null;
        builder().addIntArrayField(v);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 intArrayField(final int[] val)
    {
        setIntArrayField(val);
        return this;
    }

    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    @Deprecated
    public final int[] getIntArrayField()
    {
        // Built lazily, null when the message has no entries.
        if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (int val : messageOrBuilder().getIntArrayFieldList()) {
                _intArrayField[i++] = val;
            }
        }
        return _intArrayField;
    }

    @Override
    @Deprecated
    public final int[] getIntArrayFieldEmptyIfNull()
    {
        int[] val = getIntArrayField();
        // Shared empty array in place of null.
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final XIntIterator getIntArrayFieldIterator()
    {
        // Iterator over the cache or the shared empty array.
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearIntArrayField()
    {
        // Clears message entries and cache together.
        builder().clearIntArrayField();
        _intArrayField = null;
    }

    public static final int getLongArrayFieldFieldId()
    {
        return 32718;
    }

    @JsonProperty("longArrayField")
    @Override
    @Deprecated
    public final void setLongArrayField(long[] val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference test on the array.
        if    (val != getLongArrayField()) {
            // Recorded under field id 28.
            recordFieldUpdate(28L, getLongArrayField());
            _longArrayField = val;
            builder().clearLongArrayField();

            if (val != null) {
                for (long v : val) {
                    builder().addLongArrayField(v);
                }
            }
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void setLongArrayFieldFrom(final XLongIterator val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setLongArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator sets the shared empty long array.
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        // Fast path reuses or copies the backing range.
        if  (val instanceof XLongArrayIterator)
        {
            XLongArrayIterator a = (XLongArrayIterator) val;
            long[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        }
        else
        {
            // Streams into the builder and drops the cache.
            recordFieldUpdate(28L, getLongArrayField());
            _longArrayField = null;
            builder().clearLongArrayField();
            while (val.hasNext())
            {
                long v = val.next();
                builder().addLongArrayField(v);

            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void addLongArrayField(long v)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends directly to the message and drops the cache.
        recordFieldUpdate(28L, getLongArrayField());
        _longArrayField = null;
        builder().addLongArrayField(v);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 longArrayField(final long[] val)
    {
        setLongArrayField(val);
        return this;
    }

    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    @Deprecated
    public final long[] getLongArrayField()
    {
        // Built lazily from the message; null when empty.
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
    @Deprecated
    public final long[] getLongArrayFieldEmptyIfNull()
    {
        long[] val = getLongArrayField();
        // Shared empty array in place of null.
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final XLongIterator getLongArrayFieldIterator()
    {
        // Iterator over the cache or the shared empty array.
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearLongArrayField()
    {
        // Clears message entries and cache together.
        builder().clearLongArrayField();
        _longArrayField = null;
    }

    public static final int getFloatArrayFieldFieldId()
    {
        return 32716;
    }

    @JsonProperty("floatArrayField")
    @Override
    @Deprecated
    public final void setFloatArrayField(float[] val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The test compares references, not values, so identical contents in a new array are
        // recorded and written again.
        if    (val != getFloatArrayField()) {
            // Recorded under field id 29.
            recordFieldUpdate(29L, getFloatArrayField());
            _floatArrayField = val;
            builder().clearFloatArrayField();

            if (val != null) {
                for (float v : val) {
                    builder().addFloatArrayField(v);
                }
            }
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void setFloatArrayFieldFrom(final XFloatIterator val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setFloatArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator sets the shared empty float array.
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        // Fast path reuses or copies the backing range.
        if  (val instanceof XFloatArrayIterator)
        {
            XFloatArrayIterator a = (XFloatArrayIterator) val;
            float[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        }
        else
        {
            // Streams into the builder and drops the cache.
            recordFieldUpdate(29L, getFloatArrayField());
            _floatArrayField = null;
            builder().clearFloatArrayField();
            while (val.hasNext())
            {
                float v = val.next();
                builder().addFloatArrayField(v);

            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void addFloatArrayField(float v)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends directly to the message and drops the cache.
        recordFieldUpdate(29L, getFloatArrayField());
        _floatArrayField = null;
        builder().addFloatArrayField(v);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 floatArrayField(final float[] val)
    {
        setFloatArrayField(val);
        return this;
    }

    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    @Deprecated
    public final float[] getFloatArrayField()
    {
        // Built lazily from the message; null when empty.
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
    @Deprecated
    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        float[] val = getFloatArrayField();
        // Shared empty array in place of null.
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final XFloatIterator getFloatArrayFieldIterator()
    {
        // Iterator over the cache or the shared empty array.
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearFloatArrayField()
    {
        // Clears message entries and cache together.
        builder().clearFloatArrayField();
        _floatArrayField = null;
    }

    public static final int getDoubleArrayFieldFieldId()
    {
        return 32714;
    }

    @JsonProperty("doubleArrayField")
    @Override
    @Deprecated
    public final void setDoubleArrayField(double[] val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference test on the array.
        if    (val != getDoubleArrayField()) {
            // Recorded under field id 30.
            recordFieldUpdate(30L, getDoubleArrayField());
            _doubleArrayField = val;
            builder().clearDoubleArrayField();

            if (val != null) {
                for (double v : val) {
                    builder().addDoubleArrayField(v);
                }
            }
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void setDoubleArrayFieldFrom(final XDoubleIterator val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator sets the shared empty double array.
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        // Fast path reuses or copies the backing range.
        if  (val instanceof XDoubleArrayIterator)
        {
            XDoubleArrayIterator a = (XDoubleArrayIterator) val;
            double[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        }
        else
        {
            // Streams into the builder and drops the cache.
            recordFieldUpdate(30L, getDoubleArrayField());
            _doubleArrayField = null;
            builder().clearDoubleArrayField();
            while (val.hasNext())
            {
                double v = val.next();
                builder().addDoubleArrayField(v);

            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void addDoubleArrayField(double v)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appends directly to the message and drops the cache.
        recordFieldUpdate(30L, getDoubleArrayField());
        _doubleArrayField = null;
        builder().addDoubleArrayField(v);
    }

    @JsonIgnore
    @Deprecated
    public final Child1 doubleArrayField(final double[] val)
    {
        setDoubleArrayField(val);
        return this;
    }

    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    @Deprecated
    public final double[] getDoubleArrayField()
    {
        // Built lazily from the message; null when empty.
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
    @Deprecated
    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        double[] val = getDoubleArrayField();
        // Shared empty array in place of null.
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final XDoubleIterator getDoubleArrayFieldIterator()
    {
        // Iterator over the cache or the shared empty array.
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearDoubleArrayField()
    {
        // Clears message entries and cache together.
        builder().clearDoubleArrayField();
        _doubleArrayField = null;
    }

    public static final int getStringFieldFieldId()
    {
        return 32713;
    }

    @JsonProperty("stringField")
    @Override
    @Deprecated
    public final void setStringField(String val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String old = getStringField();
        // An unchanged string records nothing, yet the builder is still written, or cleared for
        // null, so setting an equal value on a clean node still marks it dirty.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxStringField, old, val);
        }
        if (val != null) {
            builder().setStringField(val);
        } else {
            // null clears the field, so getStringField() then returns null and hasStringField()
            // false.
            builder().clearStringField();
        }
    }

    @JsonIgnore
    @Deprecated
    public final Child1 stringField(final String val)
    {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    @Deprecated
    public final Child1 stringField(final XString val)
    {
        // The XString overload copies the XString's current value; a null XString clears the
        // field.
        setStringFieldFrom(val);
        return this;
    }

    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    @Deprecated
    public final String getStringField()
    {
        // null when unset, so the JSON writer omits the property under NON_NULL.
        return messageOrBuilder().hasStringField()
            ? messageOrBuilder().getStringField()
            : null;
    }

    @Override
    @JsonIgnore
    @Deprecated
    public final void lendStringField(final XString val)
    {
        // An uninitialized or null-valued XString clears the field, as a null reference does. A
        // value is accepted only from an immutable XString, otherwise IllegalArgumentException; it
        // is read once and stored as a String.
        if  (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setStringField(val.getValue());
        } else {
            setStringField((String)null);
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void setStringFieldFrom(final long val)
    {
        // Stores the decimal text of the number, so 42 becomes "42".
        setStringField(String.valueOf(val));
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory)
    {
        // Returns null when unset without calling the factory; otherwise the factory receives the
        // value and false.
        final String val = getStringField();
        if  (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void setStringFieldFrom(final XString val)
    {
        setStringField(val != null ? val.getValue() : null);
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void getStringFieldTo(final XString val)
    {
        // Sets val to null when the field is unset; val itself must not be null.
        val.setValue(getStringField());
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final XString getStringFieldUnsafe()
    {
        // A new XString is created on every call from the current value.
        return XString.create(getStringField());
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final String getStringFieldOrThrow()
    {
        // Throws ERogFieldNotSetException where the plain getter would return null.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory)
    {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void getStringFieldToOrThrow(final XString val)
    {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    @JsonIgnore
    @Override
    @Deprecated
    public XString getStringFieldUnsafeOrThrow()
    {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final String getStringField(final String defaultIfNotSet)
    {
        // The default applies only when unset.
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet)
    {
        // An unset field returns the given default without calling the factory.
        if (!hasStringField()) {
            return defaultIfNotSet;
        } else {
            return getStringFieldTo(factory);
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void getStringFieldTo(final XString val, final XString defaultIfNotSet)
    {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            // An unset field passes the default to val.setValue rather than leaving val as it was.
            val.setValue(defaultIfNotSet);
        }
    }

    @JsonIgnore
    @Override
    public final XString getStringFieldUnsafe(final XString defaultIfNotSet)
    {
        // The default is returned only when the field is unset.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearStringField()
    {
        // Clearing goes through builder() and so leaves the node dirty.
        builder().clearStringField();
    }

    @Override
    @Deprecated
    public final boolean hasStringField()
    {
        return messageOrBuilder().hasStringField();
    }

    public static final int getStringArrayFieldFieldId()
    {
        return 32712;
    }

    @JsonProperty("stringArrayField")
    @Override
    @Deprecated
    public final void setStringArrayField(String[] val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Every element is checked before anything changes, so a single null throws
        // NullPointerException and leaves the field as it was.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        // Reference test; recorded under field id 32 when the array differs.
        if    (val != getStringArrayField()) {
            recordFieldUpdate(32L, getStringArrayField());
            _stringArrayField = val;
            builder().clearStringArrayField();

            if (val != null) {
                for (String v : val) {
                    // new String gives the message its own String object for each element; the
                    // cache still holds the caller's array.
                    builder().addStringArrayField(new String(v));
                }
            }
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void setStringArrayFieldFrom(final XIterator<String> val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringArrayField(null);
            return;
        }

        // The first full pass only validates; toFirst returns the iterator, so rewind and test
        // chain in one expression.
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        // Rewound once more before the real pass, so the empty test starts at the first element.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator sets the shared empty String array.
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        // Fast path reuses or copies the backing range, then goes through the setter.
        if  (val instanceof XStringArrayIterator)
        {
            XStringArrayIterator a = (XStringArrayIterator) val;
            String[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        }
        else
        {
            // Streams into the builder and drops the cache, which the next read rebuilds.
            recordFieldUpdate(32L, getStringArrayField());
            _stringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext())
            {
                String v = val.next();
                builder().addStringArrayField(new String(v));

            }
            val.toFirst();
        }
    }

    @JsonIgnore
    @Override
    @Deprecated
    public final void addStringArrayField(String v)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is rejected here, unlike the enum add methods, which ignore it.
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        // Records the old array, drops the cache and appends to the message.
        recordFieldUpdate(32L, getStringArrayField());
        _stringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Deprecated
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // The cache holds the message's String objects directly.
        if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getStringArrayFieldList()) {
                _stringArrayField[i++] = val;
            }
        }
        return _stringArrayField;
    }

    @Deprecated
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        // Shared empty array in place of null.
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        // Iterator over the cache or the shared empty array.
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Deprecated
    @Override
    public final void clearStringArrayField() {
        // Clears message entries and cache together.
        builder().clearStringArrayField();
        
        _stringArrayField = null;
    }

    public static final int getDateArrayFieldFieldId() {
        return 32710;
    }

    @Deprecated
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // All elements are checked first, so a null throws NullPointerException before the field
        // changes.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        // The old array is read once and used both for the reference test and the record under
        // field id 33.
        Date[] old = getDateArrayField();
        if (val != old) {
            recordFieldUpdate(33L, old);
            _dateArrayField = val;
            builder().clearDateArrayField();
            if (val != null) {
                for (Date v : val) {
                    // Only the milliseconds reach the message; the cache holds the caller's Date
                    // objects.
                    builder().addDateArrayField(v.getTime());
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        // validate that we have no nulls
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        // do conditional fast path for XDateArrayIterator
        val.toFirst();
        // An empty iterator sets the shared empty Date array.
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
        } else if (val instanceof XDateArrayIterator) {
            final XDateArrayIterator dateIterator = (XDateArrayIterator) val;
            Date[] vArray;
            // The assignment inside the test takes the backing array and compares its length with
            // the range in one step.
            if ((vArray = (Date[]) dateIterator.array()).length != dateIterator.length()) {
                vArray = new Date[dateIterator.length()];
                System.arraycopy(dateIterator.array(), dateIterator.offset(), vArray, 0, dateIterator.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            // Other iterators stream into the builder; the cache is dropped and rebuilt on the
            // next read.
            recordFieldUpdate(33L, getDateArrayField());
            _dateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is rejected with NullPointerException.
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }

        // Records the old array, drops the cache and appends the milliseconds.
        recordFieldUpdate(33L, getDateArrayField());
        _dateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @Deprecated
    @JsonIgnore
    public final Child1 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Deprecated
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (long val : messageOrBuilder().getDateArrayFieldList()) {
                // A new Date per element, so the cache holds Date objects separate from any passed
                // in before.
                _dateArrayField[i++] = new Date(val);
            }
        }
        return _dateArrayField;
    }

    @Deprecated
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        // Shared empty array in place of null.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        // Iterator over the cache or the shared empty array.
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Deprecated
    @Override
    public final void clearDateArrayField() {
        // Clears message entries and cache together.
        builder().clearDateArrayField();
        
        _dateArrayField = null;
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 32708;
    }

    @Deprecated
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // All elements are checked first; a null throws before anything changes.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        // Read once for the reference test and the record under field id 34.
        Currency[] old = getCurrencyArrayField();
        if (val != old) {
            recordFieldUpdate(34L, old);
            _currencyArrayField = val;
            builder().clearCurrencyArrayField();
            if (val != null) {
                for (Currency v : val) {
                    // Each element is stored as its currency code, for example EUR.
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        // validate that we have no nulls
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        // do conditional fast path for XArrayIterators
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator sets the shared empty Currency array.
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
        } else if (val instanceof XArrayIterator) {
            // Any array-backed iterator takes the fast path; the backing array is reused or its
            // range copied.
            final XArrayIterator<Currency> arrayIterator = (XArrayIterator) val;
            Currency[] vArray;
            if ((vArray = (Currency[]) arrayIterator.array()).length != arrayIterator.length()) {
                vArray = new Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            // Other iterators stream codes into the builder and drop the cache.
            recordFieldUpdate(34L, getCurrencyArrayField());
            _currencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is rejected with NullPointerException.
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }

        // Records the old array, drops the cache and appends the code.
        recordFieldUpdate(34L, getCurrencyArrayField());
        _currencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @Deprecated
    @JsonIgnore
    public final Child1 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Deprecated
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                // getInstance per stored code; a code it does not know throws
                // IllegalArgumentException on this read.
                _currencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return _currencyArrayField;
    }

    @Deprecated
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        // Shared empty array in place of null.
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        // Iterator over the cache or the shared empty array.
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Deprecated
    @Override
    public final void clearCurrencyArrayField() {
        // Clears message entries and cache together.
        builder().clearCurrencyArrayField();
        
        _currencyArrayField = null;
    }

    public static final int getChildFieldFieldId() {
        return 32707;
    }

    @Deprecated
    @Override
    @JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison; passing the same Child2 again does nothing even if its content
        // changed, which sync() handles instead.
        final Child2 old = getChildField();
        if (val != old) {
            recordFieldUpdate(_idxChildField, old, val);
            // The object is kept as the cache and its current snapshot from message() goes into
            // the builder; later edits to that Child2 reach this message only through sync().
            _childField = val;
            if (val != null) {
                builder().setChildField(val.message());
            } else {
                builder().clearChildField();
            }
        }
    }

    @Deprecated
    @Override
    public final void lendChildField(Child2 val) {
        // Lending behaves the same as setting: the object is held by reference, not copied.
        setChildField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 childField(Child2 val) {
        setChildField(val);
        return this;
    }

    @Deprecated
    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        // The first read after a load wraps the message's child in a new Child2 through
        // createFromProtoMessage and keeps it; later reads return that same object.
        if (_childField == null && messageOrBuilder().hasChildField()) {
            _childField = Child2.createFromProtoMessage(messageOrBuilder().getChildField());
        }
        return _childField;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        // Copies into the caller's object; when unset the target is emptied rather than left as it
        // was.
        if (hasChildField()) {
            getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Deprecated
    @Override
    public final Child2 takeChildField() {
        // Returns the held object itself; it stays attached to this node.
        return getChildField();
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        // Throws ERogFieldNotSetException instead of returning null.
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getChildFieldTo(val);
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        // The default is returned only when the message has no child.
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Deprecated
    @Override
    public final void clearChildField() {
        // The wrapper is dropped along with the message entry; the Child2 object itself is not
        // cleared.
        builder().clearChildField();
        
        _childField = null;
    }

    @Deprecated
    @Override
    public final boolean hasChildField() {
        // Presence is read from the message, so it is false after setChildField(null) or
        // clearChildField().
        return messageOrBuilder().hasChildField();
    }

    public static final int getChildArrayFieldFieldId() {
        return 32706;
    }

    @Deprecated
    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference test; a new array clears the message list at once, and sync() fills it again
        // from the stored array.
        if (val != getChildArrayField()) {
            // Recorded under field id 36 with the old array.
            recordFieldUpdate(36L, getChildArrayField());
            builder().clearChildArrayField();
            // note that for proto mapped array fields we'll directly update _childArrayField.
            _childArrayField = val;
        }
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child2> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null iterator clears; an empty one sets a zero-length array.
        if (val == null) {
            setChildArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setChildArrayField(new Child2[0]);
            } else {
                Child2[] vArray;
                // Array-backed iterators reuse the backing array or copy out its range.
                if (val instanceof XArrayIterator) {
                    final XArrayIterator<Child2> arrayIterator = (XArrayIterator) val;
                    if ((vArray = (Child2[]) arrayIterator.array()).length != arrayIterator.length()) {
                        vArray = new Child2[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    // Other iterators are counted, rewound, copied and rewound again.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        ++len;
                    }
                    vArray = new Child2[len];
                    val.toFirst();
                    for (int i = 0; i < len; ++i) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setChildArrayField(vArray);
            }
        }
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void addChildArrayField(Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is ignored.
        if (val == null) {
            return;
        }
        final Child2[] vArray;
        // Reads the stored array directly instead of calling the getter; message(val) has already
        // built it from any loaded message. {c1} plus c2 gives a new {c1, c2}, routed through the
        // setter.
        if (_childArrayField == null) {
            (vArray = new Child2[1])[0] = val;
        } else {
            System.arraycopy(_childArrayField, 0, vArray = new Child2[_childArrayField.length + 1], 0, _childArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
        // Lending from an iterator behaves as setting from it; the elements are held by reference.
        setChildArrayFieldFrom(val);
    }

    @Deprecated
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child2 val) {
        // The single-element lend appends; the array form below replaces the whole field.
        addChildArrayField(val);
    }

    @Deprecated
    @Override
    public final void lendChildArrayField(Child2[] val) {
        setChildArrayField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 childArrayField(Child2[] val) {
        setChildArrayField(val);
        return this;
    }

    @Deprecated
    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        // Built from the message only while null and the message has entries, each entry wrapped
        // in a new Child2.
        if (_childArrayField == null && messageOrBuilder().getChildArrayFieldCount() > 0) {
            _childArrayField = new Child2[messageOrBuilder().getChildArrayFieldCount()];
            int i = 0;
            for (DeprecationTestModel.Child2 val : messageOrBuilder().getChildArrayFieldList()) {
                _childArrayField[i++] = Child2.createFromProtoMessage(val);
            }
        }
        return _childArrayField;
    }

    @Deprecated
    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        Child2[] val = getChildArrayField();
        // Falls back to Child2.EMPTY_ARRAY.
        return val != null ? val : Child2.EMPTY_ARRAY;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XIterator<Child2> getChildArrayFieldIterator() {
        // Iterator over the stored array or the shared empty array.
        return new XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
    }

    @Deprecated
    @Override
    public final Child2[] takeChildArrayField() {
        // Returns the stored array itself, neither copied nor detached.
        return getChildArrayField();
    }

    @Deprecated
    @Override
    public final void clearChildArrayField() {
        // Clears the message list and the stored array, so the next sync leaves the list empty.
        builder().clearChildArrayField();
        
        _childArrayField = null;
    }

    public static final int getLongMapFieldFieldId() {
        return 32705;
    }

    @Deprecated
    @Override
    public final ChildEntityLongMap getLongMapField() {
        // Looks up child slot 37, the long map, and creates and attaches an empty map when none is
        // there, so any call, including from toString and visitFields, leaves a map attached.
        ChildEntityLongMap val = (ChildEntityLongMap) getChild(37L);
        if (val == null) {
            setChild(37L, val = ChildEntityLongMap.create());
        }
        return val;
    }

    public static final int getXRogStrKeyFieldFieldId() {
        return 32767;
    }

    @Override
    @JsonProperty("xRogStrKeyField")
    public final void setXRogStrKeyField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String old = getXRogStrKeyField();
        // Without parentheses && binds tighter than ||, so this test equals the parenthesized form
        // used by the string field: record on null over a non-null value, or on a non-null value
        // that differs.
        if (val == null && val != old || val != null && !val.equals(old)) {
            recordFieldUpdate(_idxXRogStrKeyField, old, val);
        }
        if (val != null) {
            // Written even when unchanged, which marks the key as present.
            builder().setXRogStrKeyField(val);
        } else {
            builder().clearXRogStrKeyField();
        }
    }

    @Override
    @JsonProperty("xRogStrKeyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getXRogStrKeyField() {
        return messageOrBuilder().hasXRogStrKeyField() ? messageOrBuilder().getXRogStrKeyField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendXRogStrKeyField(XString val) {
        // An uninitialized or null-valued XString clears the key; a value is taken only from an
        // immutable XString, otherwise IllegalArgumentException.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setXRogStrKeyField(val.getValue());
            return;
        }
        setXRogStrKeyField((String) null);
    }

    @Override
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(long val) {
        // Stores the decimal text, so 7 becomes the key "7".
        setXRogStrKeyField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory) {
        final String val = getXRogStrKeyField();
        if (val != null) {
            // The factory result is cast to T without a check; null is returned when the key is
            // unset.
            return (T) factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(XString val) {
        setXRogStrKeyField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getXRogStrKeyFieldTo(XString val) {
        // val receives null when the key is unset; val itself must not be null.
        val.setValue(getXRogStrKeyField());
    }

    @Override
    @JsonIgnore
    public final XString getXRogStrKeyFieldUnsafe() {
        // A new XString is created on each call.
        return XString.create(getXRogStrKeyField());
    }

    @Override
    public final void clearXRogStrKeyField() {
        // Goes through builder(), so it marks the node dirty like the other clear methods.
        builder().clearXRogStrKeyField();
    }

    @Override
    public final boolean hasXRogStrKeyField() {
        return messageOrBuilder().hasXRogStrKeyField();
    }

    @Override
    public final byte[] serializeToByteArray() {
        // sync() pushes child changes and registers a built snapshot; message() then returns that
        // snapshot and its bytes are taken.
        sync();
        final byte[] bytes = message().toByteArray();
        // builder() puts the node back into editing mode and clears the key-4 registration; the
        // bytes reflect the state at this call only.
        builder();
        return bytes;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // Wraps the byte array without copying, with position 0 and limit equal to its length.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final PktPacket serializeToPacket() {
        // serializeToByteBuffer syncs again through serializeToByteArray, so children are synced
        // twice on this path.
        sync();
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // The packet comes from the factory with argument 257, and its body reads
            // serializedMessage.remaining() bytes through the context that wraps the serialized
            // message.
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        } catch (Exception e) {
            // Runtime exceptions pass through; checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }

    @Override
    public final Child1 deserializeFromByteArray(byte[] array) {
        final DeprecationTestModel.Child1 val;
        try {
            // Parsing happens first; on failure the InvalidProtocolBufferException is wrapped and
            // the node keeps its old state, because caches and message are replaced only after a
            // successful parse.
            val = DeprecationTestModel.Child1.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // Caches go before the new message is installed so the getters rebuild them from it.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final Child1 deserializeFromByteBuffer(ByteBuffer buffer) {
        final DeprecationTestModel.Child1 val;
        // mark here and reset in finally put the buffer's position back where it was, even when
        // parsing fails, so the caller can read the same bytes again.
        buffer.mark();
        try {
            val = DeprecationTestModel.Child1.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        // Stale caches are dropped before the parsed message replaces the old one.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // from offset 0, and returns this object for chaining.
    @Override
    public final Child1 deserializeFromPacket(final PktPacket packet) {
        DeprecationTestModel.Child1 val = null;
        try {
            val = DeprecationTestModel.Child1.parseFrom((packet.getBody()).getBuffer().inputStream(0));
        }
        catch(final InvalidProtocolBufferException e) {
            // Parse and I/O errors both become RuntimeException, and the node stays as it was.
            throw new RuntimeException(e);
        }
        catch(final IOException e) {
            throw new RuntimeException(e);
        }
        // Caches are cleared before message(val) so it rebuilds the child wrappers from the new
        // message.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // synced first so that their own messages are current.
    @Override
    public final void sync() {
        // A child whose builder holds pending edits, as its isDirty() reports, gets its new
        // message copied into this builder; a clean child's message is left as already set.
        if(_childField != null) {
            _childField.sync();
            if(_childField.isDirty())
                builder().setChildField(_childField.message());
        }

        // The whole child list is rebuilt on every sync from _childArrayField, skipping null
        // entries, so the stored array decides what the message holds; with no stored array the
        // list ends up empty.
        builder().clearChildArrayField();
        if(_childArrayField != null) {
            for(final Child2 v: _childArrayField) {
                if(v != null) {
                    v.sync();
                    builder().addChildArrayField(v.message());
                }
            }
        }
        // message() builds the snapshot while keeping the builder, and setMessage registers it
        // under key 4 for getMessage().
        setMessage(4, this.message());
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Reports protobuf content encoding, matching the encoding named in the class annotation.
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        // Packet serialization and deserialization both delegate to the packet methods above.
        return serializeToPacket();
    }

    @Override
    public final Child1 deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // box of the exact type, or the unboxing cast throws.
    public final IStoreObject setFieldValue(final int id, final Object val) {
        // Writes a value by field id straight into the builder or the caches, without the
        // read-only check and without recordFieldUpdate; each id is matched at most once through
        // the processed flag. Ids not handled here, including 37 for the long map, go to the base
        // class, and this node is returned.
        boolean processed = false;
        if(!processed && (id == 4)) {
            // For the four enum ids a null clears the field; any other value must be of that
            // field's Java enum type.
            if(val != null)
                builder().setEnumField(DeprecationTestModel.Enumeration.valueOf(((Enumeration)val).val));
            else
                builder().clearEnumField();
            processed = true;
        }
        if(!processed && (id == 5)) {
            if(val != null)
                builder().setIntEnumField(DeprecationTestModel.IntEnumeration.valueOf(((IntEnumeration)val).val));
            else
                builder().clearIntEnumField();
            processed = true;
        }
        if(!processed && (id == 6)) {
            if(val != null)
                builder().setCharEnumField(DeprecationTestModel.CharEnumeration.valueOf(((CharEnumeration)val).val));
            else
                builder().clearCharEnumField();
            processed = true;
        }
        if(!processed && (id == 7)) {
            if(val != null)
                builder().setStringEnumField(DeprecationTestModel.StringEnumeration.valueOf(((StringEnumeration)val).val));
            else
                builder().clearStringEnumField();
            processed = true;
        }
        if(!processed && (id == 8)) {
            // The primitive ids unbox directly, so a null here throws NullPointerException instead
            // of clearing. Traced: id 12 with Integer.valueOf(7) sets intField to 7.
            builder().setBooleanField(((Boolean)val).booleanValue());
            processed = true;
        }
        if(!processed && (id == 9)) {
            builder().setByteField(((Byte)val).byteValue());
            processed = true;
        }
        if(!processed && (id == 10)) {
            builder().setCharField(((Character)val).charValue());
            processed = true;
        }
        if(!processed && (id == 11)) {
            builder().setShortField(((Short)val).shortValue());
            processed = true;
        }
        if(!processed && (id == 12)) {
            builder().setIntField(((Integer)val).intValue());
            processed = true;
        }
        if(!processed && (id == 13)) {
            builder().setLongField(((Long)val).longValue());
            processed = true;
        }
        if(!processed && (id == 14)) {
            builder().setFloatField(((Float)val).floatValue());
            processed = true;
        }
        if(!processed && (id == 15)) {
            builder().setDoubleField(((Double)val).doubleValue());
            processed = true;
        }
        if(!processed && (id == 16)) {
            // Date and currency are cleared first so a null leaves them unset; a non-null value is
            // then stored as milliseconds or as its currency code.
            builder().clearDateField();
            if(val != null)
                builder().setDateField(((Date)val).getTime());
            processed = true;
        }
        if(!processed && (id == 17)) {
            builder().clearCurrencyField();
            if(val != null)
                builder().setCurrencyField(((Currency)val).getCurrencyCode());
            processed = true;
        }
        if(!processed && (id == 18)) {
            builder().setXRogLongKeyField(((Long)val).longValue());
            processed = true;
        }
        if(!processed && (id == 19)) {
            // Array ids store the array as the cache without copying and rebuild the message list
            // from its elements.
            _enumArrayField = (Enumeration[])val;
            builder().clearEnumArrayField();
            if(val != null) {
                for(Enumeration v: (Enumeration[])val)
                    builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
            }
            processed = true;
        }
        if(!processed && (id == 20)) {
            _intEnumArrayField = (IntEnumeration[])val;
            builder().clearIntEnumArrayField();
            if(val != null) {
                for(IntEnumeration v: (IntEnumeration[])val)
                    builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(v.val));
            }
            processed = true;
        }
        if(!processed && (id == 21)) {
            _charEnumArrayField = (CharEnumeration[])val;
            builder().clearCharEnumArrayField();
            if(val != null) {
                for(CharEnumeration v: (CharEnumeration[])val)
                    builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(v.val));
            }
            processed = true;
        }
        if(!processed && (id == 22)) {
            _stringEnumArrayField = (StringEnumeration[])val;
            builder().clearStringEnumArrayField();
            if(val != null) {
                for(StringEnumeration v: (StringEnumeration[])val)
                    builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(v.val));
            }
            processed = true;
        }
        if(!processed && (id == 23)) {
            _booleanArrayField = (boolean[])val;
            builder().clearBooleanArrayField();
            if(val != null) {
                for(boolean v: (boolean[])val)
                    builder().addBooleanArrayField(new Boolean(v));
            }
            processed = true;
        }
        if(!processed && (id == 24)) {
            _byteArrayField = (byte[])val;
            builder().clearByteArrayField();
            if(val != null) {
                for(byte v: (byte[])val)
                    builder().addByteArrayField(new Integer(v));
            }
            processed = true;
        }
        if(!processed && (id == 25)) {
            _charArrayField = (char[])val;
            builder().clearCharArrayField();
            if(val != null) {
                for(char v: (char[])val)
                    builder().addCharArrayField(new Integer(v));
            }
            processed = true;
        }
        if(!processed && (id == 26)) {
            _shortArrayField = (short[])val;
            builder().clearShortArrayField();
            if(val != null) {
                for(short v: (short[])val)
                    builder().addShortArrayField(new Integer(v));
            }
            processed = true;
        }
        if(!processed && (id == 27)) {
            _intArrayField = (int[])val;
            builder().clearIntArrayField();
            if(val != null) {
                for(int v: (int[])val)
                    builder().addIntArrayField(new Integer(v));
            }
            processed = true;
        }
        if(!processed && (id == 28)) {
            _longArrayField = (long[])val;
            builder().clearLongArrayField();
            if(val != null) {
                for(long v: (long[])val)
                    builder().addLongArrayField(new Long(v));
            }
            processed = true;
        }
        if(!processed && (id == 29)) {
            _floatArrayField = (float[])val;
            builder().clearFloatArrayField();
            if(val != null) {
                for(float v: (float[])val)
                    builder().addFloatArrayField(new Float(v));
            }
            processed = true;
        }
        if(!processed && (id == 30)) {
            _doubleArrayField = (double[])val;
            builder().clearDoubleArrayField();
            if(val != null) {
                for(double v: (double[])val)
                    builder().addDoubleArrayField(new Double(v));
            }
            processed = true;
        }
        if(!processed && (id == 31)) {
            // Cleared first so a null leaves the string unset.
            builder().clearStringField();
            if (val != null) {
                builder().setStringField((String)val);
            }
            processed = true;
        }
        if(!processed && (id == 32)) {
            _stringArrayField = (String[])val;
            builder().clearStringArrayField();
            if(val != null) {
                for(String v: (String[])val)
                    builder().addStringArrayField(new String(v));
            }
            processed = true;
        }
        if(!processed && (id == 33)) {
            _dateArrayField = (Date[])val;
            builder().clearDateArrayField();
            if(val != null) {
                for(Date v: (Date[])val)
                    builder().addDateArrayField(v.getTime());
            }
            processed = true;
        }
        if(!processed && (id == 34)) {
            _currencyArrayField = (Currency[])val;
            builder().clearCurrencyArrayField();
            if(val != null) {
                for(Currency v: (Currency[])val)
                    builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            processed = true;
        }
        if(!processed && (id == 35)) {
            // The Child2 becomes the cache and its message() snapshot goes into the builder, as in
            // setChildField but without the reference test.
            _childField = (Child2)val;
            if(val != null)
                builder().setChildField(((Child2)val).message());
            else
                builder().clearChildField();
            processed = true;
        }
        if(!processed && (id == 36)) {
            // Only the stored array changes; the message list is rebuilt from it at the next
            // sync().
            _childArrayField = (Child2[])val;
            processed = true;
        }
        if(!processed && (id == 38)) {
            // Cleared first so a null leaves the key unset.
            builder().clearXRogStrKeyField();
            if (val != null) {
                builder().setXRogStrKeyField((String)val);
            }
            processed = true;
        }
        // Unhandled ids fall through to the base class implementation.
        if(!processed) {
            super.setFieldValue(id, val);
        }
        return this;
    }

    // null name falls back to those defaults.
    @Override
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // A new mapper per call, configured to use annotations only: getter, setter, field and
        // creator auto-detection are off, so only members marked @JsonProperty are written.
        // Indentation follows the nv.indent.json setting, false by default.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = Config.getValue ("nv.indent.json", false);
        mapper.configure (MapperFeature.USE_ANNOTATIONS, true)
              .configure (MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure (MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure (MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure (MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure (MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure (MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure (SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent)
              ;
        // Dates are written in GMT with this pattern, so the epoch comes out as
        // 19700101-00:00:00.000.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata the output is wrapped as {"metadata":M, "data": P} when not indenting,
            // where M is metadataToJsonString() and P is this object's JSON; indenting puts line
            // breaks where the single spaces go and before the closing brace. A null name falls
            // back to metadata or data.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append (metadataToJsonString()).append(",");
                sb.append (indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append (indent ? "\n" : " ");
                baos.write (sb.toString().getBytes("utf-8"));
            }
            // No bitmask sync happens here, unlike serializeToJson.
            mapper.writeValue (baos, this);
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String (baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            // Runtime exceptions pass through and checked ones are wrapped.
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString() {
        // Plain form with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    // value can be passed as an object.
    @Override
    protected final void visitFields(final RogGraphVisitor visitor) {
        // Visits in JSON property order; unset enums, dates, strings and arrays are passed as null
        // and unset primitives as their zero value.
        visitField (visitor, "enumField", this.getEnumField());
        visitField (visitor, "intEnumField", this.getIntEnumField());
        visitField (visitor, "charEnumField", this.getCharEnumField());
        visitField (visitor, "stringEnumField", this.getStringEnumField());
        visitField (visitor, "booleanField", Boolean.valueOf(this.getBooleanField()));
        visitField (visitor, "byteField", Byte.valueOf(this.getByteField()));
        visitField (visitor, "charField", Character.valueOf(this.getCharField()));
        visitField (visitor, "shortField", Short.valueOf(this.getShortField()));
        visitField (visitor, "intField", Integer.valueOf(this.getIntField()));
        visitField (visitor, "longField", Long.valueOf(this.getLongField()));
        visitField (visitor, "floatField", Float.valueOf(this.getFloatField()));
        visitField (visitor, "doubleField", Double.valueOf(this.getDoubleField()));
        visitField (visitor, "dateField", this.getDateField());
        visitField (visitor, "currencyField", this.getCurrencyField());
        visitField (visitor, "xRogLongKeyField", Long.valueOf(this.getXRogLongKeyField()));
        visitField (visitor, "enumArrayField", this.getEnumArrayField());
        visitField (visitor, "intEnumArrayField", this.getIntEnumArrayField());
        visitField (visitor, "charEnumArrayField", this.getCharEnumArrayField());
        visitField (visitor, "stringEnumArrayField", this.getStringEnumArrayField());
        visitField (visitor, "booleanArrayField", this.getBooleanArrayField());
        visitField (visitor, "byteArrayField", this.getByteArrayField());
        visitField (visitor, "charArrayField", this.getCharArrayField());
        visitField (visitor, "shortArrayField", this.getShortArrayField());
        visitField (visitor, "intArrayField", this.getIntArrayField());
        visitField (visitor, "longArrayField", this.getLongArrayField());
        visitField (visitor, "floatArrayField", this.getFloatArrayField());
        visitField (visitor, "doubleArrayField", this.getDoubleArrayField());
        visitField (visitor, "stringField", this.getStringField());
        visitField (visitor, "stringArrayField", this.getStringArrayField());
        visitField (visitor, "dateArrayField", this.getDateArrayField());
        visitField (visitor, "currencyArrayField", this.getCurrencyArrayField());
        visitField (visitor, "childField", this.getChildField());
        visitField (visitor, "childArrayField", this.getChildArrayField());
        // getLongMapField attaches an empty map when none exists, so visiting always leaves a map
        // child.
        visitField (visitor, "longMapField", this.getLongMapField());
        visitField (visitor, "xRogStrKeyField", this.getXRogStrKeyField());
    }

    public final static List<RogField<? extends RogNode, ?>> getFields() {
        // Returns the shared static list itself, not a copy.
        return Child1.fields;
    }

    /**
     * {@inheritDoc}
     */ 
    @Override
    public final boolean isValid () {
        // Only childField is checked; array elements and scalar fields are not validated, so a
        // node without a child is always valid.
        if (hasChildField()) {
            if (!getChildField().isValid()) {
                return false;
            }
        }
        
        return true;
    }

    /**
     * {@inheritDoc}
     */ 
    @Override
    public final void getValidationErrors (final List<XString> results, final String errorPrefix) {
        // A null list fails fast with IllegalStateException, even when there would be nothing to
        // add.
        if (results == null) {
            throw new IllegalStateException ("Results list cannot be null.");
        }
        if (hasChildField()) {
            if (!getChildField().isValid()) {
                // The child reports its errors under the prefix plus childField., so prefix root.
                // gives root.childField. and a null prefix gives childField. alone.
                getChildField().getValidationErrors (results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
            }
        }
         
    }

    // "null". The map field shows only its size.
    @Override
    public final String toString() {
        // Same GMT date pattern as toJsonString.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        // c counts the fields already written; 0 == c++ is true only for the first, so each later
        // field gets a leading comma.
        int c = 0;
        // Scalar fields appear only when set, while array fields always appear, with
        // Arrays.toString printing null for an unset array.
        if(this.hasEnumField())
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(this.getEnumField());
        if(this.hasIntEnumField())
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(this.getIntEnumField());
        if(this.hasCharEnumField())
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(this.getCharEnumField());
        if(this.hasStringEnumField())
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(this.getStringEnumField());
        if(this.hasBooleanField())
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(this.getBooleanField());
        if(this.hasByteField())
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(this.getByteField());
        if(this.hasCharField())
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(this.getCharField());
        if(this.hasShortField())
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(this.getShortField());
        if(this.hasIntField())
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(this.getIntField());
        if(this.hasLongField())
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(this.getLongField());
        if(this.hasFloatField())
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(this.getFloatField());
        if(this.hasDoubleField())
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(this.getDoubleField());
        // The date is formatted with the GMT pattern instead of Date.toString.
        if(this.hasDateField())
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
        if(this.hasCurrencyField())
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
        if(this.hasXRogLongKeyField())
            builder.append(0 == c++ ? "" : ",").append("XRogLongKeyField=").append(this.getXRogLongKeyField());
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
        if(this.hasStringField())
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(this.getStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(this.getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(this.getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(this.getCurrencyArrayField()));
        if(this.hasChildField())
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(this.getChildField());
        builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString(this.getChildArrayField()));
        // getLongMapField creates and attaches an empty map when none exists, so printing a node
        // leaves a map child behind.
        builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(this.getLongMapField().size());
        if(this.hasXRogStrKeyField())
            builder.append(0 == c++ ? "" : ",").append("XRogStrKeyField=").append(this.getXRogStrKeyField());
        builder.append("}");
        return builder.toString();
    }
}
