package com.prilavia.aep.test.unit.generated.xbuf;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufSchema;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0",
    admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:42 AM",
    buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class,
    vfid = -3, ofid = -3, typeId = 99)
public final class Message extends com.prilavia.rog.impl.RogNode implements
    com.prilavia.aep.test.unit.generated.xbuf.IMessage, com.prilavia.link.ILnkMessage,
    com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {
  private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
  private final com.prilavia.xbuf.XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
  private final com.prilavia.xbuf.XbufVariableIntAdaptingField<EnumerationWithZero> _fldEnumWithZeroField;
  private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanField;
  private final com.prilavia.xbuf.XbufVariableByteField _fldByteField;
  private final com.prilavia.xbuf.XbufVariableShortField _fldShortField;
  private final com.prilavia.xbuf.XbufVariableIntField _fldIntField;
  private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;
  private final com.prilavia.xbuf.XbufFloatField _fldFloatField;
  private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;
  private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;
  private final com.prilavia.xbuf.XbufVariableCharField _fldCharField;
  private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
  private final com.prilavia.xbuf.XbufVariableIntField _fldPinnedField;
  private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
  private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
  private final com.prilavia.xbuf.XbufVariableBooleanListField _fldBooleanArrayField;
  private final com.prilavia.xbuf.XbufVariableByteListField _fldByteArrayField;
  private final com.prilavia.xbuf.XbufVariableShortListField _fldShortArrayField;
  private final com.prilavia.xbuf.XbufVariableIntListField _fldIntArrayField;
  private final com.prilavia.xbuf.XbufVariableLongListField _fldLongArrayField;
  private final com.prilavia.xbuf.XbufFloatListField _fldFloatArrayField;
  private final com.prilavia.xbuf.XbufDoubleListField _fldDoubleArrayField;
  private final com.prilavia.xbuf.XbufStringField _fldStringField;
  private final com.prilavia.xbuf.XbufStringField _fldPooledStringField;
  private final com.prilavia.xbuf.XbufStringListField _fldStringArrayField;
  private final com.prilavia.xbuf.XbufVariableDateListField _fldDateArrayField;
  private final com.prilavia.xbuf.XbufVariableCharListField _fldCharArrayField;
  private final com.prilavia.xbuf.XbufCurrencyListField _fldCurrencyArrayField;
  private final com.prilavia.aep.test.unit.generated.xbuf.Child2.Field _fldChild2Field;
  private final com.prilavia.aep.test.unit.generated.xbuf.Child2.ListField _fldChild2ArrayField;
  private final com.prilavia.aep.test.unit.generated.xbuf.Child3.Field _fldChild3Field;
  private final com.prilavia.aep.test.unit.generated.xbuf.Child3.ListField _fldChild3ArrayField;
  private final XbufSchema _schema = createSchema();

  private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

  /**
   * Each scalar field is registered under both its capitalized and its lower-camel name, and both
   * keys map to the same accessor. List and child fields are not registered here.
   */
  private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<Message,?>> reflectableFields = new java.util.HashMap<>(16);
  static
  {
    reflectableFields.put("XRogType", _accXRogType);
    reflectableFields.put("xRogType", _accXRogType);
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
    reflectableFields.put("PinnedField", _accPinnedField);
    reflectableFields.put("pinnedField", _accPinnedField);
    reflectableFields.put("StringField", _accStringField);
    reflectableFields.put("stringField", _accStringField);
    reflectableFields.put("PooledStringField", _accPooledStringField);
    reflectableFields.put("pooledStringField", _accPooledStringField);
  }

  /**
   * A null enum is written as 0, so 0 always adapts (to null) and can never stand for a real
   * constant of this type. Any other value that hasValue rejects reads back as null, the same as
   * unset, because adaptFrom does not throw.
   */
  static final com.prilavia.lang.XIntAdapter<Enumeration> _adpEnumField =
      new com.prilavia.lang.XIntAdapter<Enumeration>() {
        @Override
        public final boolean canAdaptFrom(final int from) {
          return from == 0 ? true : Enumeration.hasValue(from);
        }
        @Override
        public final Enumeration adaptFrom(final int from) {
          return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }
        @Override
        public final int adaptTo(final Enumeration to) {
          return to == null ? 0 : to.val;
        }
        @Override
        public final Enumeration[] newArray(final int size) {
          // A zero length returns the shared EMPTY_ARRAY, so two empty results can be the same
          // instance; only non-zero sizes allocate.
          if (size == 0) {
            return Enumeration.EMPTY_ARRAY;
          } else {
            return new Enumeration[size];
          }
        }
      };

  /**
   * Here null is written as Integer.MAX_VALUE instead of 0, so 0 goes through hasValue like any
   * other value. Integer.MAX_VALUE is reserved and always reads back as null.
   */
  static final com.prilavia.lang.XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField =
      new com.prilavia.lang.XIntAdapter<EnumerationWithZero>() {
        @Override
        public final boolean canAdaptFrom(final int from) {
          return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from);
        }
        @Override
        public final EnumerationWithZero adaptFrom(final int from) {
          return from == Integer.MAX_VALUE ? null : EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
        }
        @Override
        public final int adaptTo(final EnumerationWithZero to) {
          return to == null ? Integer.MAX_VALUE : to.val;
        }
        @Override
        public final EnumerationWithZero[] newArray(final int size) {
          if (size == 0) {
            return EnumerationWithZero.EMPTY_ARRAY;
          } else {
            return new EnumerationWithZero[size];
          }
        }
      };

  /**
   * The list fields use the same null and unknown-value rules as the scalar enum adapter above;
   * the two must change together or lists and scalars would encode null differently.
   */
  static final com.prilavia.lang.XIntAdapter<Enumeration> _adpEnumArrayField =
      new com.prilavia.lang.XIntAdapter<Enumeration>() {
        @Override
        public final boolean canAdaptFrom(final int from) {
          return from == 0 ? true : Enumeration.hasValue(from);
        }
        @Override
        public final Enumeration adaptFrom(final int from) {
          return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }
        @Override
        public final int adaptTo(final Enumeration to) {
          return to == null ? 0 : to.val;
        }
        @Override
        public final Enumeration[] newArray(final int size) {
          if (size == 0) {
            return Enumeration.EMPTY_ARRAY;
          } else {
            return new Enumeration[size];
          }
        }
      };

  /**
   * Same rules as _adpEnumWithZeroField: null is written as Integer.MAX_VALUE and 0 is an ordinary
   * value.
   */
  static final com.prilavia.lang.XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField =
      new com.prilavia.lang.XIntAdapter<EnumerationWithZero>() {
        @Override
        public final boolean canAdaptFrom(final int from) {
          return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from);
        }
        @Override
        public final EnumerationWithZero adaptFrom(final int from) {
          return from == Integer.MAX_VALUE ? null : EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
        }
        @Override
        public final int adaptTo(final EnumerationWithZero to) {
          return to == null ? Integer.MAX_VALUE : to.val;
        }
        @Override
        public final EnumerationWithZero[] newArray(final int size) {
          if (size == 0) {
            return EnumerationWithZero.EMPTY_ARRAY;
          } else {
            return new EnumerationWithZero[size];
          }
        }
      };

  /**
   * A single long gives 64 bits. It is written to JSON under the name _xFieldBitmask_, not under
   * the Java field name.
   */
  @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask = new long[1];

  private static volatile boolean _objectInstantiated;

  /**
   * One policy is shared by all Message instances. It is not volatile, so a change made on one
   * thread is not guaranteed to be seen on another.
   */
  private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

  /**
   * Builds a message with a null id and a freshly created packet; the public create methods go
   * through Factory, not this constructor.
   */
  Message() {
    this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(-98400));
  }

  Message(final com.eaio.uuid.UUID id, final com.prilavia.pkt.PktPacket packet) {
    // These three ids must match vfid, ofid and typeId in @AdmFactoryInfo on this class.
    super((short)-3, (short)-3, (short)99, id, false);
    // _schema is an instance field initializer, so it is already set once super(...) returns;
    // moving these lookups before it would fail. Each id here must be the same id given to that
    // field in fieldMapById below, and each cast must match the field type the schema builds for
    // that id.
    _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)1);
    _fldEnumField = (com.prilavia.xbuf.XbufVariableIntAdaptingField<Enumeration>)_schema.field((short)17);
    _fldEnumWithZeroField = (com.prilavia.xbuf.XbufVariableIntAdaptingField<EnumerationWithZero>)_schema.field((short)19);
    _fldBooleanField = (com.prilavia.xbuf.XbufVariableBooleanField)_schema.field((short)21);
    _fldByteField = (com.prilavia.xbuf.XbufVariableByteField)_schema.field((short)23);
    _fldShortField = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)25);
    _fldIntField = (com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)27);
    _fldLongField = (com.prilavia.xbuf.XbufVariableLongField)_schema.field((short)29);
    _fldFloatField = (com.prilavia.xbuf.XbufFloatField)_schema.field((short)31);
    _fldDoubleField = (com.prilavia.xbuf.XbufDoubleField)_schema.field((short)33);
    _fldDateField = (com.prilavia.xbuf.XbufVariableDateField)_schema.field((short)43);
    _fldCharField = (com.prilavia.xbuf.XbufVariableCharField)_schema.field((short)45);
    _fldCurrencyField = (com.prilavia.xbuf.XbufCurrencyField)_schema.field((short)47);
    // PinnedField uses id 16, below EnumField's 17, even though it is bound later; ids, not
    // declaration order, tie a field to the schema.
    _fldPinnedField = (com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)16);
    _fldEnumArrayField = (com.prilavia.xbuf.XbufVariableIntAdaptingListField<Enumeration>)_schema.field((short)18);
    _fldEnumWithZeroArrayField = (com.prilavia.xbuf.XbufVariableIntAdaptingListField<EnumerationWithZero>)_schema.field((short)20);
    _fldBooleanArrayField = (com.prilavia.xbuf.XbufVariableBooleanListField)_schema.field((short)22);
    _fldByteArrayField = (com.prilavia.xbuf.XbufVariableByteListField)_schema.field((short)24);
    _fldShortArrayField = (com.prilavia.xbuf.XbufVariableShortListField)_schema.field((short)26);
    _fldIntArrayField = (com.prilavia.xbuf.XbufVariableIntListField)_schema.field((short)28);
    _fldLongArrayField = (com.prilavia.xbuf.XbufVariableLongListField)_schema.field((short)30);
    _fldFloatArrayField = (com.prilavia.xbuf.XbufFloatListField)_schema.field((short)32);
    _fldDoubleArrayField = (com.prilavia.xbuf.XbufDoubleListField)_schema.field((short)34);
    _fldStringField = (com.prilavia.xbuf.XbufStringField)_schema.field((short)35);
    // Id 32733 still fits in a short; the (short) cast drops no bits.
    _fldPooledStringField = (com.prilavia.xbuf.XbufStringField)_schema.field((short)32733);
    _fldStringArrayField = (com.prilavia.xbuf.XbufStringListField)_schema.field((short)36);
    _fldDateArrayField = (com.prilavia.xbuf.XbufVariableDateListField)_schema.field((short)44);
    _fldCharArrayField = (com.prilavia.xbuf.XbufVariableCharListField)_schema.field((short)46);
    _fldCurrencyArrayField = (com.prilavia.xbuf.XbufCurrencyListField)_schema.field((short)48);
    _fldChild2Field = (com.prilavia.aep.test.unit.generated.xbuf.Child2.Field)_schema.field((short)39);
    _fldChild2ArrayField = (com.prilavia.aep.test.unit.generated.xbuf.Child2.ListField)_schema.field((short)40);
    _fldChild3Field = (com.prilavia.aep.test.unit.generated.xbuf.Child3.Field)_schema.field((short)41);
    _fldChild3ArrayField = (com.prilavia.aep.test.unit.generated.xbuf.Child3.ListField)_schema.field((short)42);
    // Set by every instance constructor and never cleared here, so it only says that some instance
    // has been built at least once.
    _objectInstantiated = true;
    varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
    setContentContainer(packet);
    setMessageReflector(this);
  }

  public static com.prilavia.aep.test.unit.generated.xbuf.Message create() {
    return Factory.createMessage();
  }

  public static com.prilavia.aep.test.unit.generated.xbuf.Message create(final com.eaio.uuid.UUID id) {
    return Factory.createMessage(id);
  }

  public static com.prilavia.aep.test.unit.generated.xbuf.Message createFromXbufContainerPacket(final com.prilavia.pkt.PktPacket packet) {
    return Factory.createMessageFromXbufContainerPacket(packet);
  }

  public static com.prilavia.aep.test.unit.generated.xbuf.Message createFromSerializedXbufContainerPacket(final java.nio.ByteBuffer serializedPacket) {
    return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
  }

  public static com.prilavia.aep.test.unit.generated.xbuf.Message createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
    return Factory.createMessageFromSerializedXbufContainerPacket(serializedPacket);
  }

  public static com.prilavia.aep.test.unit.generated.xbuf.Message createFromSerializedXbufContainer(final java.nio.ByteBuffer serializedContainer) {
    return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
  }

  public static com.prilavia.aep.test.unit.generated.xbuf.Message createFromSerializedXbufContainer(final byte[] serializedContainer) {
    return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
  }

  public static Message createFromJson(String json) {
    return Factory.createMessageFromJson(json);
  }

  /**
   * Takes a serialized container, not a packet; for packet bytes use
   * createFromSerializedXbufContainerPacket.
   */
  public static Message createFrom(final java.nio.ByteBuffer serializedContainer) {
    return createFromSerializedXbufContainer(serializedContainer);
  }

  public static Message createFrom(final byte[] serializedContainer) {
    return createFromSerializedXbufContainer(serializedContainer);
  }

  /**
   * This changes the policy for every Message, not just one instance.
   */
  public static final void setDesyncPolicy(final com.prilavia.xbuf.XbufDesyncPolicy val) {
    _desyncPolicy = val;
  }

  public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
    return _desyncPolicy;
  }

  // Field id and field name to field index lookups.
  private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(33,0f,0.5f);

  /**
   * Only the capitalized field names are keys here; a lower-camel name such as "enumField" finds
   * nothing, unlike reflectableFields.
   */
  private static final java.util.Map<String,Integer> fieldMapByName = new java.util.HashMap<String,Integer>(33); 

  static {
    // Each field id maps to a dense index 0..32 in declaration order, not id order. For example,
    // id 16 maps to 13 and id 32733 maps to 24. The id map and the name map must give the same
    // index for a field.
    fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
fieldMapById.put(17, 1); fieldMapByName.put("EnumField", 1);
fieldMapById.put(19, 2); fieldMapByName.put("EnumWithZeroField", 2);
fieldMapById.put(21, 3); fieldMapByName.put("BooleanField", 3);
fieldMapById.put(23, 4); fieldMapByName.put("ByteField", 4);
fieldMapById.put(25, 5); fieldMapByName.put("ShortField", 5);
fieldMapById.put(27, 6); fieldMapByName.put("IntField", 6);
fieldMapById.put(29, 7); fieldMapByName.put("LongField", 7);
fieldMapById.put(31, 8); fieldMapByName.put("FloatField", 8);
fieldMapById.put(33, 9); fieldMapByName.put("DoubleField", 9);
fieldMapById.put(43, 10); fieldMapByName.put("DateField", 10);
fieldMapById.put(45, 11); fieldMapByName.put("CharField", 11);
fieldMapById.put(47, 12); fieldMapByName.put("CurrencyField", 12);
// Id 16 is out of sequence with its neighbours but keeps index 13. A new field should take the
// next free index, 33, rather than a slot chosen by its id.
fieldMapById.put(16, 13); fieldMapByName.put("PinnedField", 13);
fieldMapById.put(18, 14); fieldMapByName.put("EnumArrayField", 14);
fieldMapById.put(20, 15); fieldMapByName.put("EnumWithZeroArrayField", 15);
fieldMapById.put(22, 16); fieldMapByName.put("BooleanArrayField", 16);
fieldMapById.put(24, 17); fieldMapByName.put("ByteArrayField", 17);
fieldMapById.put(26, 18); fieldMapByName.put("ShortArrayField", 18);
fieldMapById.put(28, 19); fieldMapByName.put("IntArrayField", 19);
fieldMapById.put(30, 20); fieldMapByName.put("LongArrayField", 20);
fieldMapById.put(32, 21); fieldMapByName.put("FloatArrayField", 21);
fieldMapById.put(34, 22); fieldMapByName.put("DoubleArrayField", 22);
fieldMapById.put(35, 23); fieldMapByName.put("StringField", 23);
fieldMapById.put(32733, 24); fieldMapByName.put("PooledStringField", 24);
fieldMapById.put(36, 25); fieldMapByName.put("StringArrayField", 25);
fieldMapById.put(44, 26); fieldMapByName.put("DateArrayField", 26);
fieldMapById.put(46, 27); fieldMapByName.put("CharArrayField", 27);
fieldMapById.put(48, 28); fieldMapByName.put("CurrencyArrayField", 28);
fieldMapById.put(39, 29); fieldMapByName.put("Child2Field", 29);
fieldMapById.put(40, 30); fieldMapByName.put("Child2ArrayField", 30);
fieldMapById.put(41, 31); fieldMapByName.put("Child3Field", 31);
fieldMapById.put(42, 32); fieldMapByName.put("Child3ArrayField", 32);
  }

}
