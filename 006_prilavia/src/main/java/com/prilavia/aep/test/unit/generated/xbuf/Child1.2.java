package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A generated message type with 33 fields. Instances come from Factory, because both constructors
 * are package-private.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0",
    date = "6/6/16 1:42 AM", admVersion = "nvx-adm v3.2 (build 125)", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 100)
public final class Child1 extends RogNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    /**
     * The serializable fields of this class
     */
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<>(RogNode.getFields().size() + 18);

    /**
     * Xbuf schema
     */
    private final XbufSchema _schema = createSchema();

    /**
     * The packet containing the content container
     */
    private PktPacket _packet;

    /**
     * The content container
     */
    private XbufFieldContainer _container;

    /**
     * The late sync boundary field number of the content container
     */
    private int _lateSyncBoundary;

    /**
     * The XRogType
     */
    private final XbufVariableShortField _fldXRogType;

    /**
     * The Enum
     */
    private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;

    /**
     * The Enum with zero
     */
    private final XbufVariableIntAdaptingField<EnumerationWithZero> _fldEnumWithZeroField;

    /**
     * The boolean
     */
    private final XbufVariableBooleanField _fldBooleanField;

    /**
     * The byte
     */
    private final XbufVariableByteField _fldByteField;

    /**
     * The short
     */
    private final XbufVariableShortField _fldShortField;

    /**
     * The int
     */
    private final XbufVariableIntField _fldIntField;

    /**
     * The long
     */
    private final XbufVariableLongField _fldLongField;

    /**
     * The float
     */
    private final XbufFloatField _fldFloatField;

    /**
     * The double
     */
    private final XbufDoubleField _fldDoubleField;

    /**
     * The Date (time) field
     */
    private final XbufVariableDateField _fldDateField;

    /**
     * The char
     */
    private final XbufVariableCharField _fldCharField;

    /**
     * The currency
     */
    private final XbufCurrencyField _fldCurrencyField;

    /**
     * The Enum Array
     */
    private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;

    /**
     * The Enum with zero Array
     */
    private final XbufVariableIntAdaptingListField<EnumerationWithZero> _fldEnumWithZeroArrayField;

    /**
     * The boolean array
     */
    private final XbufVariableBooleanListField _fldBooleanArrayField;

    /**
     * The byte array
     */
    private final XbufVariableByteListField _fldByteArrayField;

    /**
     * The short array
     */
    private final XbufVariableShortListField _fldShortArrayField;

    /**
     * The int array
     */
    private final XbufVariableIntListField _fldIntArrayField;

    /**
     * The long array
     */
    private final XbufVariableLongListField _fldLongArrayField;

    /**
     * The float array
     */
    private final XbufFloatListField _fldFloatArrayField;

    /**
     * The double array
     */
    private final XbufDoubleListField _fldDoubleArrayField;

    /**
     * The string
     */
    private final XbufStringField _fldStringField;

    /**
     * The pooled string
     */
    private final XbufStringField _fldPooledStringField;

    /**
     * The string array
     */
    private final XbufStringListField _fldStringArrayField;

    /**
     * The Date (time) array
     */
    private final XbufVariableDateListField _fldDateArrayField;

    /**
     * The char array
     */
    private final XbufVariableCharListField _fldCharArrayField;

    /**
     * The currency array
     */
    private final XbufCurrencyListField _fldCurrencyArrayField;

    /**
     * The nested child object
     */
    private final Child2.Field _fldChild2Field;

    /**
     * The nested child object list field
     */
    private final Child2.ListField _fldChild2ArrayField;

    /**
     * The nested child object
     */
    private final Child3.Field _fldChild3Field;

    /**
     * The nested child object list field
     */
    private final Child3.ListField _fldChild3ArrayField;

    /**
     * The XRogStrKey
     */
    private final XbufStringField _fldXRogStrKey;


    /**
     * Define the Enum int adapter
     */
    final static XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            // Zero is accepted even though it is not an Enumeration value, because it encodes an
            // unset field.
            return (from == 0 ? true : Enumeration.hasValue(from));
        }
        public final Enumeration adaptFrom(int from) {
            // Zero is the null marker. An int that is not a known Enumeration value also comes
            // back as null instead of throwing.
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }
        public final int adaptTo(Enumeration to) {
            // A null value is written as 0, the same marker that adaptFrom reads back as null.
            return to == null ? 0 : to.val;
        }
        public final Enumeration [] newArray(int size) {
            if (size == 0) {
                // A request for zero elements returns the one shared empty array instead of
                // allocating, so callers must not write into it or depend on it being a new
                // instance.
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration  [size];
        }
    };

    /**
     * Define the Enum with zero int adapter
     */
    final static XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField = new XIntAdapter<EnumerationWithZero>() {
        public final boolean canAdaptFrom(int from) {
            // Here the null marker is Integer.MAX_VALUE instead of 0, so 0 is checked against
            // EnumerationWithZero like any other value.
            return (from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from));
        }
        public final EnumerationWithZero adaptFrom(int from) {
            // Integer.MAX_VALUE and unknown values both read back as null.
            return from == Integer.MAX_VALUE ? null : EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
        }
        public final int adaptTo(EnumerationWithZero to) {
            // A null value is written as Integer.MAX_VALUE, which adaptFrom maps back to null.
            return to == null ? Integer.MAX_VALUE : to.val;
        }
        public final EnumerationWithZero [] newArray(int size) {
            if (size == 0) {
                return EnumerationWithZero.EMPTY_ARRAY;
            }
            return new EnumerationWithZero  [size];
        }
    };

    /**
     * Define the Enum int adapter
     */
    final static XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        // This adapter applies the same mapping as _adpEnumField, with 0 as the null marker, for
        // the list field.
        public final boolean canAdaptFrom(int from) {
            return (from == 0 ? true : Enumeration.hasValue(from));
        }
        public final Enumeration adaptFrom(int from) {
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }
        public final Enumeration [] newArray(int size) {
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration  [size];
        }
    };

    /**
     * Define the Enum with zero int adapter
     */
    final static XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField = new XIntAdapter<EnumerationWithZero>() {
        // This adapter applies the same mapping as _adpEnumWithZeroField, with Integer.MAX_VALUE
        // as the null marker, for the list field.
        public final boolean canAdaptFrom(int from) {
            return (from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from));
        }
        public final EnumerationWithZero adaptFrom(int from) {
            return from == Integer.MAX_VALUE ? null : EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
        }
        public final int adaptTo(EnumerationWithZero to) {
            return to == null ? Integer.MAX_VALUE : to.val;
        }
        public final EnumerationWithZero [] newArray(int size) {
            if (size == 0) {
                return EnumerationWithZero.EMPTY_ARRAY;
            }
            return new EnumerationWithZero  [size];
        }
    };

    /**
     * Field bitmask
     */
    @JsonProperty("_xFieldBitmask_")
    private final long [] _fieldBitmask;

    /**
     * The default field interest
     */
    private static long [] _fieldInterestBitmask;

    /**
     * A global flag used to determine if any instances have been created
     */
    private static volatile boolean _objectInstantiated;

    /**
     * The desync policy
     */
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    /**
     * Maps field ids to field indexes
     */
    private static final OpenIntObjectHashMap fieldMapById;

    /**
     * Maps field names to field indexes
     */
    private static final Map<String, Integer> fieldMapByName;

    /**
     * The varint desync length holder
     */
    private final XbufField.VarintDesyncLength varintDesyncLength;

    static {
        // Initialize serializable fields array
        fields.add(_idxXRogType);
        // This adds 18 entries in all, counting XRogType, which matches the extra capacity given
        // to the fields list.
        fields.add(_idxEnumField);
        fields.add(_idxEnumWithZeroField);
        fields.add(_idxBooleanField);
        fields.add(_idxByteField);
        fields.add(_idxShortField);
        fields.add(_idxIntField);
        fields.add(_idxLongField);
        fields.add(_idxFloatField);
        fields.add(_idxDoubleField);
        fields.add(_idxDateField);
        fields.add(_idxCharField);
        fields.add(_idxCurrencyField);
        fields.add(_idxStringField);
        fields.add(_idxPooledStringField);
        fields.add(_idxChild2Field);
        fields.add(_idxChild3Field);
        fields.add(_idxXRogStrKey);

        // Initialize field id and name lookup maps
        fieldMapById = new OpenIntObjectHashMap(33, 0.0, 0.5);
        // Each field index here is also that field's bit position in _fieldBitmask and in the
        // interest mask, as bit 1L << index. For example, id 17 maps to index 1 and bit 2, and id
        // 32767 maps to index 32 and bit 4294967296. Field ids are sparse, but indexes run 0 to 32
        // with no gaps, so 33 entries fill the capacity. With a minimum load factor of 0.0 the id
        // map never shrinks.
        fieldMapByName = new HashMap<>(33);
        // Each id key here must match the id used for the same field in the constructor's schema
        // lookups.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(19, 2);
        fieldMapByName.put("EnumWithZeroField", 2);
        fieldMapById.put(21, 3);
        fieldMapByName.put("BooleanField", 3);
        fieldMapById.put(23, 4);
        fieldMapByName.put("ByteField", 4);
        fieldMapById.put(25, 5);
        fieldMapByName.put("ShortField", 5);
        fieldMapById.put(27, 6);
        fieldMapByName.put("IntField", 6);
        fieldMapById.put(29, 7);
        fieldMapByName.put("LongField", 7);
        fieldMapById.put(31, 8);
        fieldMapByName.put("FloatField", 8);
        fieldMapById.put(33, 9);
        fieldMapByName.put("DoubleField", 9);
        fieldMapById.put(43, 10);
        fieldMapByName.put("DateField", 10);
        fieldMapById.put(45, 11);
        fieldMapByName.put("CharField", 11);
        fieldMapById.put(47, 12);
        fieldMapByName.put("CurrencyField", 12);
        fieldMapById.put(18, 13);
        fieldMapByName.put("EnumArrayField", 13);
        fieldMapById.put(20, 14);
        fieldMapByName.put("EnumWithZeroArrayField", 14);
        fieldMapById.put(22, 15);
        fieldMapByName.put("BooleanArrayField", 15);
        fieldMapById.put(24, 16);
        fieldMapByName.put("ByteArrayField", 16);
        fieldMapById.put(26, 17);
        fieldMapByName.put("ShortArrayField", 17);
        fieldMapById.put(28, 18);
        fieldMapByName.put("IntArrayField", 18);
        fieldMapById.put(30, 19);
        fieldMapByName.put("LongArrayField", 19);
        fieldMapById.put(32, 20);
        fieldMapByName.put("FloatArrayField", 20);
        fieldMapById.put(34, 21);
        fieldMapByName.put("DoubleArrayField", 21);
        fieldMapById.put(35, 22);
        fieldMapByName.put("StringField", 22);
        fieldMapById.put(32733, 23);
        fieldMapByName.put("PooledStringField", 23);
        fieldMapById.put(36, 24);
        fieldMapByName.put("StringArrayField", 24);
        fieldMapById.put(44, 25);
        fieldMapByName.put("DateArrayField", 25);
        fieldMapById.put(46, 26);
        fieldMapByName.put("CharArrayField", 26);
        fieldMapById.put(48, 27);
        fieldMapByName.put("CurrencyArrayField", 27);
        fieldMapById.put(39, 28);
        fieldMapByName.put("Child2Field", 28);
        fieldMapById.put(40, 29);
        fieldMapByName.put("Child2ArrayField", 29);
        fieldMapById.put(41, 30);
        fieldMapByName.put("Child3Field", 30);
        fieldMapById.put(42, 31);
        fieldMapByName.put("Child3ArrayField", 31);
        fieldMapById.put(32767, 32);
        fieldMapByName.put("XRogStrKey", 32);
    }

    /**
     * Constructs a Child1.
     */
    Child1() {
        // A new instance gets a fresh packet from the factory, so its container starts with no
        // schema and is set up in setContentContainer.
        this(null, PktFactory.getInstance().createPacket(-98401));
    }

    /**
     * Constructs a Child1.
     *
     * @param id The id of this event (use null for new instances)
     * @param packet The packet to use for the content container.
     */
    Child1(UUID id, PktPacket packet) {
        // These type ids must stay in step with vfid, ofid and typeId in @AdmFactoryInfo.
        super((short)-3, (short)-3, (short)100, id, true);

        // Initialize fields from schema
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        // Each cast must match the field type the schema holds for that id, or construction fails
        // with ClassCastException. List field ids are the scalar id plus one, for example 17 and
        // 18, or 19 and 20.
        _fldEnumField = (XbufVariableIntAdaptingField<Enumeration>)_schema.field((short)17);
        _fldEnumWithZeroField = (XbufVariableIntAdaptingField<EnumerationWithZero>)_schema.field((short)19);
        _fldBooleanField = (XbufVariableBooleanField)_schema.field((short)21);
        _fldByteField = (XbufVariableByteField)_schema.field((short)23);
        _fldShortField = (XbufVariableShortField)_schema.field((short)25);
        _fldIntField = (XbufVariableIntField)_schema.field((short)27);
        _fldLongField = (XbufVariableLongField)_schema.field((short)29);
        _fldFloatField = (XbufFloatField)_schema.field((short)31);
        _fldDoubleField = (XbufDoubleField)_schema.field((short)33);
        _fldDateField = (XbufVariableDateField)_schema.field((short)43);
        _fldCharField = (XbufVariableCharField)_schema.field((short)45);
        _fldCurrencyField = (XbufCurrencyField)_schema.field((short)47);
        _fldEnumArrayField = (XbufVariableIntAdaptingListField<Enumeration>)_schema.field((short)18);
        _fldEnumWithZeroArrayField = (XbufVariableIntAdaptingListField<EnumerationWithZero>)_schema.field((short)20);
        _fldBooleanArrayField = (XbufVariableBooleanListField)_schema.field((short)22);
        _fldByteArrayField = (XbufVariableByteListField)_schema.field((short)24);
        _fldShortArrayField = (XbufVariableShortListField)_schema.field((short)26);
        _fldIntArrayField = (XbufVariableIntListField)_schema.field((short)28);
        _fldLongArrayField = (XbufVariableLongListField)_schema.field((short)30);
        _fldFloatArrayField = (XbufFloatListField)_schema.field((short)32);
        _fldDoubleArrayField = (XbufDoubleListField)_schema.field((short)34);
        _fldStringField = (XbufStringField)_schema.field((short)35);
        _fldPooledStringField = (XbufStringField)_schema.field((short)32733);
        _fldStringArrayField = (XbufStringListField)_schema.field((short)36);
        _fldDateArrayField = (XbufVariableDateListField)_schema.field((short)44);
        _fldCharArrayField = (XbufVariableCharListField)_schema.field((short)46);
        _fldCurrencyArrayField = (XbufCurrencyListField)_schema.field((short)48);
        _fldChild2Field = (Child2.Field)_schema.field((short)39);
        _fldChild2ArrayField = (Child2.ListField)_schema.field((short)40);
        _fldChild3Field = (Child3.Field)_schema.field((short)41);
        _fldChild3ArrayField = (Child3.ListField)_schema.field((short)42);
        _fldXRogStrKey = (XbufStringField)_schema.field((short)32767);
        // One long is enough, because the 33 field indexes use bits 0 to 32 of its 64.
        _fieldBitmask = new long[1];

        // Mark the fact that an object of this type has been instantiated
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();

        // Set the content container
        setContentContainer(packet);
    }

    /**
     * Creates a Child1.
     */
    public static Child1 create() {
        // Creation goes through Factory rather than the constructor.
        return Factory.createChild1();
    }

    /**
     * Creates a Child1.
     */
    public static Child1 create(UUID id) {
        return Factory.createChild1(id);
    }

    /**
     * Creates a Child1 from a packet received from off box XBuf
     */
    public static Child1 createFromXbufContainerPacket(PktPacket packet) {
        return Factory.createChild1FromXbufContainerPacket(packet);
    }

    /**
     * Creates a Child1 from a packet received from off box XBuf
     */
    public static Child1 createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return Factory.createChild1FromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a Child1 from a packet received from off box XBuf
     */
    public static Child1 createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return Factory.createChild1FromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates an instance of this class from a serialized XBuf container
     *
     * @return The newly created instance
     */
    public static Child1 createFromSerializedXbufContainer(ByteBuffer  serializedContainer) {
        return Factory.createChild1FromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates an instance of this class from a serialized XBuf container
     *
     * @return The newly created instance
     */
    public static Child1 createFromSerializedXbufContainer(byte[]  serializedContainer) {
        return Factory.createChild1FromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates an instance of this class from a json buffer for the specified schema
     *
     * @param json the json buffer to deserialize from
     */
    public static Child1 createFromJson(String json) {
        return Factory.createChild1FromJson(json);
    }

    /**
     * Creates an instance of this class from a serialized XBuf container
     *
     * @return The newly created instance
     */
    public static Child1 createFrom(ByteBuffer  serializedContainer) {
        // This is an alias for createFromSerializedXbufContainer.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates an instance of this class from a serialized XBuf container
     *
     * @return The newly created instance
     */
    public static Child1 createFrom(byte[]  serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }


    /**
     * Sets the desync policy for instances of this class. This determines if/how messages handle
     * field desyncs that occur when the underlying xbuf contains unrecognized fields. Default is
     * {@link com.prilavia.xbuf.XbufDesyncPolicy#Copy}.
     *
     * @param val the desync policy to use
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        // This policy is applied only when a container is first given its schema in
        // setContentContainer. A change reaches containers attached after it, not existing ones.
        _desyncPolicy = val;
    }

    /**
     * Get the desync policy.
     *
     * @return the xbuf desync policy currently in effect
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets the field interest of this class to the specified fields. The XRogType field is
     * always included. Must be called before the first object of this class is instantiated.
     *
     * @param fieldIds the list of field ids of interest.
     */
     public static final void setFieldInterest(List<Integer> fieldIds) {

        // Once any instance exists, the schema may already have been attached with the old mask,
        // so a late change is refused.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Each call replaces the whole mask rather than adding to the previous one. Bit 1, for
        // XRogType at index 0, is always set, whatever the list holds.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask [0] |= ((long)1);
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask [0] |= ((long)2);
        }
        if (fieldIds.contains(19)) {
            _fieldInterestBitmask [0] |= ((long)4);
        }
        if (fieldIds.contains(21)) {
            _fieldInterestBitmask [0] |= ((long)8);
        }
        if (fieldIds.contains(23)) {
            _fieldInterestBitmask [0] |= ((long)16);
        }
        if (fieldIds.contains(25)) {
            _fieldInterestBitmask [0] |= ((long)32);
        }
        if (fieldIds.contains(27)) {
            _fieldInterestBitmask [0] |= ((long)64);
        }
        if (fieldIds.contains(29)) {
            _fieldInterestBitmask [0] |= ((long)128);
        }
        if (fieldIds.contains(31)) {
            _fieldInterestBitmask [0] |= ((long)256);
        }
        if (fieldIds.contains(33)) {
            _fieldInterestBitmask [0] |= ((long)512);
        }
        if (fieldIds.contains(43)) {
            _fieldInterestBitmask [0] |= ((long)1024);
        }
        if (fieldIds.contains(45)) {
            _fieldInterestBitmask [0] |= ((long)2048);
        }
        if (fieldIds.contains(47)) {
            _fieldInterestBitmask [0] |= ((long)4096);
        }
        if (fieldIds.contains(18)) {
            _fieldInterestBitmask [0] |= ((long)8192);
        }
        if (fieldIds.contains(20)) {
            _fieldInterestBitmask [0] |= ((long)16384);
        }
        if (fieldIds.contains(22)) {
            _fieldInterestBitmask [0] |= ((long)32768);
        }
        if (fieldIds.contains(24)) {
            _fieldInterestBitmask [0] |= ((long)65536);
        }
        if (fieldIds.contains(26)) {
            _fieldInterestBitmask [0] |= ((long)131072);
        }
        if (fieldIds.contains(28)) {
            _fieldInterestBitmask [0] |= ((long)262144);
        }
        if (fieldIds.contains(30)) {
            _fieldInterestBitmask [0] |= ((long)524288);
        }
        if (fieldIds.contains(32)) {
            _fieldInterestBitmask [0] |= ((long)1048576);
        }
        if (fieldIds.contains(34)) {
            _fieldInterestBitmask [0] |= ((long)2097152);
        }
        if (fieldIds.contains(35)) {
            _fieldInterestBitmask [0] |= ((long)4194304);
        }
        if (fieldIds.contains(32733)) {
            _fieldInterestBitmask [0] |= ((long)8388608);
        }
        if (fieldIds.contains(36)) {
            _fieldInterestBitmask [0] |= ((long)16777216);
        }
        if (fieldIds.contains(44)) {
            _fieldInterestBitmask [0] |= ((long)33554432);
        }
        if (fieldIds.contains(46)) {
            _fieldInterestBitmask [0] |= ((long)67108864);
        }
        if (fieldIds.contains(48)) {
            _fieldInterestBitmask [0] |= ((long)134217728);
        }
        if (fieldIds.contains(39)) {
            _fieldInterestBitmask [0] |= ((long)268435456);
            // The whole id list is passed on unchanged, so one list carries ids for both this type
            // and the nested type. If both 39 and 40 are present, Child2.setFieldInterest is
            // called twice with the same list.
            Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(40)) {
            _fieldInterestBitmask [0] |= ((long)536870912);
            Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(41)) {
            _fieldInterestBitmask [0] |= ((long)1073741824);
            Child3.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(42)) {
            // From bit 31 upward the literal needs the L suffix. A plain int literal cannot hold
            // 2147483648, because 1 << 31 as an int is negative.
            _fieldInterestBitmask [0] |= ((long)2147483648L);
            Child3.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(32767)) {
            _fieldInterestBitmask [0] |= ((long)4294967296L);
        }

     }

    /**
     * Sets the packet that contains the content container for this instance.
     *
     * @param packet the packet that contains the content container
     */
    private final void setContentContainer(PktPacket packet) {

        // Store the type->object mapping
        packet.setTag(3, this);

        // Get the container instance
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // The schema, desyncer and policy are attached only to a container that has none yet. A
        // container that already has a schema keeps it, and _lateSyncBoundary then stays at its
        // default of 0.
        if (_container.getSchema() == null) {

            // Set the schema and desync policy
            _container.setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // Initialize the message type
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }

        // Set the packet
        setMessage(3, packet);

        // Release the old packet
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }

        // And update
        _packet = packet;
        // This acquire is balanced by the dispose above when this packet is later replaced.
        packet.acquire();
    }
}
