/*
 * Wraps one protobuf record in a mutable graph node that reports field changes and converts to and
 * from protobuf bytes, packets and JSON. Values live in a protobuf message, a builder, or both:
 * reads go through messageOrBuilder and writes through builder, which drops any built message so
 * that message() rebuilds it on demand. Array and child values are also cached as Java arrays or
 * Child2 wrappers, built lazily and discarded when the message is replaced. Child wrappers reach
 * the builder only in sync, which the serialize methods call first. JSON round trips carry a
 * presence bitmask that is filled before writing and applied after reading.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Both constructors are package-private, so callers get instances through the static create
 * methods, which hand the work to Factory. The typeId 1001 named here is also the third value this
 * class passes to the base constructor.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1001)
public final class Child1
    extends RogContainerNode
    implements IChild1, IRogJsonizable {
    /**
     * Shared zero-length array of this type. Because it has no elements, it can be handed to many
     * callers without allocating a new empty array each time.
     */
    public static final Child1[] EMPTY_ARRAY = new Child1[0];

    /**
     * Holds whatever value setFid last stored, and getFid returns it unchanged. No other method in
     * this class reads or changes it.
     */
    private int     fid;
    
    // ------------------------------------------------------------------
    // Field IDs
    // ------------------------------------------------------------------        
    
    // Enum fields
    private final static int _fidEnumField                              = 4;
    /**
     * The ids 4 to 38 declared here are what setFieldValue compares its id argument against and
     * what each RogField descriptor is built with. They are a separate numbering from the values
     * returned by the static get…FieldId methods further down.
     */
    private final static int _fidIntEnumField                           = 5;
    private final static int _fidCharEnumField                          = 6;
    private final static int _fidStringEnumField                        = 7;
    
    // Scalar fields
    private final static int _fidBooleanField                           = 8;
    /**
     * The scalar, date, currency and long-key ids also fix the bit each field uses in the JSON
     * presence bitmask kept in _fieldBitmask.
     */
    private final static int _fidByteField                              = 9;
    private final static int _fidCharField                              = 10;
    private final static int _fidShortField                             = 11;
    private final static int _fidIntField                               = 12;
    private final static int _fidLongField                              = 13;
    private final static int _fidFloatField                             = 14;
    private final static int _fidDoubleField                            = 15;
    private final static int _fidDateField                              = 16;
    private final static int _fidCurrencyField                          = 17;
    private final static int _fidXRogLongKey                            = 18;
    /**
     * Array ids have no RogField descriptor. Their setters report changes through the
     * recordFieldUpdate overload that takes a plain id and the previous array, instead of a
     * descriptor with old and new values.
     */
    private final static int _fidEnumArrayField                         = 19;
    private final static int _fidIntEnumArrayField                      = 20;
    private final static int _fidCharEnumArrayField                     = 21;
    private final static int _fidStringEnumArrayField                   = 22;
    private final static int _fidBooleanArrayField                      = 23;
    private final static int _fidByteArrayField                         = 24;
    private final static int _fidCharArrayField                         = 25;
    private final static int _fidShortArrayField                        = 26;
    private final static int _fidIntArrayField                          = 27;
    private final static int _fidLongArrayField                         = 28;
    private final static int _fidFloatArrayField                        = 29;
    private final static int _fidDoubleArrayField                       = 30;
    private final static int _fidStringField                            = 31;
    private final static int _fidStringArrayField                       = 32;
    private final static int _fidDateArrayField                         = 33;
    private final static int _fidCurrencyArrayField                     = 34;
    /**
     * For these two child ids, setFieldValue stores the Child2 values in the wrapper caches. For
     * the array id, the cache is the only place the value goes.
     */
    private final static int _fidChildField                             = 35;
    private final static int _fidChildArrayField                        = 36;

    // Containers Children    
    private final static int _fidLongMapField                             = 37;

    // Tree Key Fields
    private final static int _fidXRogStrKey                             = 38;
    
    // ------------------------------------------------------------------
    // RogFields
    // ------------------------------------------------------------------        

    // Enum RFIDs
    private final static RogField<Child1, Enumeration> _idxEnumField                      = new RogField<Child1, Enumeration>(_fidEnumField, "enumField", Child1.class, "enumField", Enumeration.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(Child1 node, Enumeration value) { if(value==null) { node.clearEnumField(); } else { node.setEnumField(value); } } @Override public final Enumeration getValue(Child1 node) { return node.getEnumField(); }};
    /**
     * Each descriptor adapts generic field access to this class. setValue with null calls the
     * clear method, and any other value goes through the public setter, so the read-only check and
     * change reporting still apply. getValue simply returns the getter's result.
     */
    private final static RogField<Child1, IntEnumeration> _idxIntEnumField                      = new RogField<Child1, IntEnumeration>(_fidIntEnumField, "intEnumField", Child1.class, "intEnumField", IntEnumeration.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(Child1 node, IntEnumeration value) { if(value==null) { node.clearIntEnumField(); } else { node.setIntEnumField(value); } } @Override public final IntEnumeration getValue(Child1 node) { return node.getIntEnumField(); }};
    private final static RogField<Child1, CharEnumeration> _idxCharEnumField                      = new RogField<Child1, CharEnumeration>(_fidCharEnumField, "charEnumField", Child1.class, "charEnumField", CharEnumeration.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(Child1 node, CharEnumeration value) { if(value==null) { node.clearCharEnumField(); } else { node.setCharEnumField(value); } } @Override public final CharEnumeration getValue(Child1 node) { return node.getCharEnumField(); }};
    private final static RogField<Child1, StringEnumeration> _idxStringEnumField                    = new RogField<Child1, StringEnumeration>(_fidStringEnumField, "stringEnumField", Child1.class, "stringEnumField", StringEnumeration.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(Child1 node, StringEnumeration value) { if(value==null) { node.clearStringEnumField(); } else { node.setStringEnumField(value); } } @Override public final StringEnumeration getValue(Child1 node) { return node.getStringEnumField(); }};

    // Scalar RFIDs
    private final static RogField<Child1, java.lang.Boolean> _idxBooleanField                      = new RogField<Child1, java.lang.Boolean>(_fidBooleanField, "booleanField", Child1.class, "booleanField", java.lang.Boolean.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(Child1 node, java.lang.Boolean value) { if(value==null) { node.clearBooleanField(); } else { node.setBooleanField(value); } } @Override public final java.lang.Boolean getValue(Child1 node) { return node.getBooleanField(); }};
    /**
     * For primitive fields the boxed value is unboxed when it is passed to the setter, which is
     * why null has to be routed to the clear method. getValue boxes the getter's result, which is
     * the type's default when the field is unset.
     */
    private final static RogField<Child1, java.lang.Byte> _idxByteField                         = new RogField<Child1, java.lang.Byte>(_fidByteField, "byteField", Child1.class, "byteField", java.lang.Byte.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(Child1 node, java.lang.Byte value) { if(value==null) { node.clearByteField(); } else { node.setByteField(value); } } @Override public final java.lang.Byte getValue(Child1 node) { return node.getByteField(); }};
    private final static RogField<Child1, java.lang.Character> _idxCharField                         = new RogField<Child1, java.lang.Character>(_fidCharField, "charField", Child1.class, "charField", java.lang.Character.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(Child1 node, java.lang.Character value) { if(value==null) { node.clearCharField(); } else { node.setCharField(value); } } @Override public final java.lang.Character getValue(Child1 node) { return node.getCharField(); }};
    private final static RogField<Child1, java.lang.Short> _idxShortField                        = new RogField<Child1, java.lang.Short>(_fidShortField, "shortField", Child1.class, "shortField", java.lang.Short.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(Child1 node, java.lang.Short value) { if(value==null) { node.clearShortField(); } else { node.setShortField(value); } } @Override public final java.lang.Short getValue(Child1 node) { return node.getShortField(); }};
    private final static RogField<Child1, java.lang.Integer> _idxIntField                         = new RogField<Child1, java.lang.Integer>(_fidIntField, "intField", Child1.class, "intField", java.lang.Integer.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(Child1 node, java.lang.Integer value) { if(value==null) { node.clearIntField(); } else { node.setIntField(value); } } @Override public final java.lang.Integer getValue(Child1 node) { return node.getIntField(); }};
    private final static RogField<Child1, java.lang.Long> _idxLongField                     = new RogField<Child1, java.lang.Long>(_fidLongField, "longField", Child1.class, "longField", java.lang.Long.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(Child1 node, java.lang.Long value) { if(value==null) { node.clearLongField(); } else { node.setLongField(value); } } @Override public final java.lang.Long getValue(Child1 node) { return node.getLongField(); }};
    private final static RogField<Child1, java.lang.Float> _idxFloatField                      = new RogField<Child1, java.lang.Float>(_fidFloatField, "floatField", Child1.class, "floatField", java.lang.Float.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(Child1 node, java.lang.Float value) { if(value==null) { node.clearFloatField(); } else { node.setFloatField(value); } } @Override public final java.lang.Float getValue(Child1 node) { return node.getFloatField(); }};
    private final static RogField<Child1, java.lang.Double> _idxDoubleField                       = new RogField<Child1, java.lang.Double>(_fidDoubleField, "doubleField", Child1.class, "doubleField", java.lang.Double.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(Child1 node, java.lang.Double value) { if(value==null) { node.clearDoubleField(); } else { node.setDoubleField(value); } } @Override public final java.lang.Double getValue(Child1 node) { return node.getDoubleField(); }};
    /**
     * Date and currency descriptors pass java.util objects. The message underneath stores them as
     * epoch milliseconds and as a currency code string, and the getters rebuild the objects.
     */
    private final static RogField<Child1, java.util.Date> _idxDateField                     = new RogField<Child1, java.util.Date>(_fidDateField, "dateField", Child1.class, "dateField", java.util.Date.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(Child1 node, java.util.Date value) { if(value==null) { node.clearDateField(); } else { node.setDateField(value); } } @Override public final java.util.Date getValue(Child1 node) { return node.getDateField(); }};
    private final static RogField<Child1, java.util.Currency> _idxCurrencyField                 = new RogField<Child1, java.util.Currency>(_fidCurrencyField, "currencyField", Child1.class, "currencyField", java.util.Currency.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(Child1 node, java.util.Currency value) { if(value==null) { node.clearCurrencyField(); } else { node.setCurrencyField(value); } } @Override public final java.util.Currency getValue(Child1 node) { return node.getCurrencyField(); }};

    // Key, reference and child RFIDs    
    private final static RogField<Child1, java.lang.Long> _idxXRogLongKey               = new RogField<Child1, java.lang.Long>(_fidXRogLongKey, "xRogLongKey", Child1.class, "xRogLongKey", java.lang.Long.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(Child1 node, java.lang.Long value) { if(value==null) { node.clearXRogLongKey(); } else { node.setXRogLongKey(value); } } @Override public final java.lang.Long getValue(Child1 node) { return node.getXRogLongKey(); }};
    /**
     * The string, child and string-key fields also get descriptors. The array fields and the long
     * map have none, so they never appear in the fields list built below.
     */
    private final static RogField<Child1, String> _idxStringField              = new RogField<Child1, String>(_fidStringField, "stringField", Child1.class, "stringField", String.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(Child1 node, String value) { if(value==null) { node.clearStringField(); } else { node.setStringField(value); } } @Override public final String getValue(Child1 node) { return node.getStringField(); }};
    private final static RogField<Child1, Child2> _idxChildField             = new RogField<Child1, Child2>(_fidChildField, "childField", Child1.class, "childField", Child2.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(Child1 node, Child2 value) { if(value==null) { node.clearChildField(); } else { node.setChildField(value); } } @Override public final Child2 getValue(Child1 node) { return node.getChildField(); }};
    private final static RogField<Child1, String> _idxXRogStrKey              = new RogField<Child1, String>(_fidXRogStrKey, "xRogStrKey", Child1.class, "xRogStrKey", String.class, null) { private static final long serialVersionUID = 1L; @Override public final void setValue(Child1 node, String value) { if(value==null) { node.clearXRogStrKey(); } else { node.setXRogStrKey(value); } } @Override public final String getValue(Child1 node) { return node.getXRogStrKey(); }};

    // ------------------------------------------------------------------
    // Static Init
    // ------------------------------------------------------------------

    private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size()+18);
    static {
        // Field Binds
        fields.add(_idxEnumField);
        // Exactly 18 descriptors are registered, matching the 18 extra slots reserved when the
        // list was created. The base class's field count only sizes the list; those base fields
        // are not added to it.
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
        fields.add(_idxStringField);
        fields.add(_idxChildField);
        fields.add(_idxXRogStrKey);
    }

    /**
     * One long covers every bit in use. The highest bit is 0x400000000, bit 34, used for
     * xRogStrKey with id 38. Jackson writes and reads this array under the property name given in
     * the annotation.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    /**
     * Immutable snapshot of the record. It is non-null after a message has been installed, or
     * after message() has built one from the builder with no writes since.
     */
    private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1 _protoMessage;
    /**
     * Mutable copy that every write goes to. When both this and _protoMessage are set, the message
     * is a snapshot built from this builder, because any later write would have nulled it through
     * builder().
     */
    private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1.Builder _protoBuilder;

    /**
     * Value stored and returned through setVpos and getVpos. No other method in this class gives
     * it a meaning.
     */
    private                 int     vpos;
    
    /**
     * Each array cache is filled lazily by its getter from the repeated field and replaced by the
     * array passed to its setter. The clear, add and list-setting methods set it to null, so the
     * next getter rebuilds it. A null cache over an empty repeated field means there are no
     * values.
     */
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
    /**
     * Wrapper for the nested child message. Edits made through this wrapper reach this object's
     * builder only when sync copies the child's message back.
     */
    private Child2 _childField; 
    /**
     * Unlike the other arrays, this cache is the only holder of the child list after
     * setChildArrayField, because that setter empties the builder's repeated field. sync adds each
     * element's message back.
     */
    @Deprecated
    private Child2[] _childArrayField; 

    // ------------------------------------------------------------------
    // Construction
    // ------------------------------------------------------------------        

    /**
     * Instantiate a new Child1
     */
    Child1() {
        // Delegates with no id and no message, so the object starts empty. A builder is created
        // lazily on the first read or write.
        this(null, null);
    }

    /**
     * Instantiate a new Child1
     *
     * @param id id to set on the new instance.
     */
    Child1(UUID id, com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1 protoMessage) {
        // The first two shorts are fixed at -1 and the third is this type's id, 1001. The UUID may
        // be null, as the no-argument constructor shows.
        super((short)-1, (short)-1, (short)1001, id, true);
        // A supplied message becomes the current state and fills the child caches. Otherwise only
        // the base node's message slot is set to null, and no builder or message exists until
        // first use.
        if(protoMessage!=null) {
            this.message(protoMessage);
        } else {
            this.setMessage(4, null);
        }
    }


    /**
     * Create a new instance of Child1
     * @return a new Child1
     */
    public static Child1 create() {
        // Construction is done by Factory, which calls the package-private constructors. These
        // static methods add no logic of their own and return whatever Factory builds.
        return Factory.createChild1();
    }

    /**
     * Create a new instance of Child1
     * @param id the object id to set
     * @return a new Child1
     */
    public static Child1 create(UUID id) {
        return Factory.createChild1(id);
    }

    /**
     * Create a new instance of Child1 from the supplied protobuf message
     * 
     * @return a new Child1
     */
    public static Child1 createFromProtoMessage(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1 protoMessage) {
        // Passes an already parsed message on to Factory, so no parsing happens here, unlike the
        // serialized overloads below.
        return Factory.createChild1FromProtoMessage(protoMessage);
    }
    
    /**
     * Create a new instance of Child1 from the supplied serialized protobuf message
     * 
     * @return a new Child1
     */
    public static Child1 createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {
        // The ByteBuffer, byte array and PktPacket overloads differ only in which Factory overload
        // they call. Parsing errors come from Factory.
        return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
    }
    
    /**
     * Create a new instance of Child1 from the supplied serialized protobuf message
     * 
     * @return a new Child1
     */
    public static Child1 createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
    }
    
    /**
     * Create a new instance of Child1 from the supplied serialized protobuf message
     * 
     * @return a new Child1
     */
    public static Child1 createFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {
        return Factory.createChild1FromSerializedProtoMessage(serializedProtoMessage);
    }
    
    /**
     * Create a new instance of Child1 from the supplied serialized protobuf message
     * 
     * @return a new Child1
     */
    public static Child1 createFrom(final byte[] serializedProtoMessage) {
        // Alias for the byte-array overload of createFromSerializedProtoMessage.
        return Child1.createFromSerializedProtoMessage(serializedProtoMessage);
    }
    
    /**
     * Create a new instance of Child1 from the supplied json message
     * 
     * @param json the json string to deserialize
     * @return a new Child1
     */
    public static Child1 createFromJson(final String json) {
        // Builds a new instance from JSON text through Factory. deserializeFromJson, by contrast,
        // refills an existing instance in place.
        return Factory.createChild1FromJson(json);
    }

    /**
     * Clears all mutable field cached values
     */
    private final void clearCachedFieldValues() {
        // Drops every derived array and child wrapper. Once a new message is installed, getters
        // then rebuild from that message instead of returning values left over from the previous
        // one. getChildField and getChildArrayField only build when their cache is null, so
        // skipping this step would keep stale children.
        this._enumArrayField=null; 
        this._intEnumArrayField=null; 
        this._charEnumArrayField=null; 
        this._stringEnumArrayField=null; 
        this._booleanArrayField=null; 
        this._byteArrayField=null; 
        this._charArrayField=null; 
        this._shortArrayField=null; 
        this._intArrayField=null; 
        this._longArrayField=null; 
        this._floatArrayField=null; 
        this._doubleArrayField=null; 
        this._stringArrayField=null; 
        this._dateArrayField=null; 
        this._currencyArrayField=null; 
        this._childField=null; 
        this._childArrayField=null; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogNode#clearContent()
     */
    public final void clearContent() {
        // Each clear call goes through builder(), so clearing discards any cached snapshot and
        // leaves the object dirty, even when every field was already unset.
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
        clearXRogLongKey();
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
        // A present child wrapper is emptied before its reference is dropped. Any other holder of
        // the same Child2 object therefore also sees it cleared.
        if(getChildField()!=null) {
            getChildField().clearContent();
        }
        clearChildField();
        if(getChildArrayField()!=null) {            
            // Null entries in the child array are skipped. Each non-null child has its content
            // cleared recursively before the array field itself is cleared.
            for(Child2 v: getChildArrayField()) { if(v!=null) { v.clearContent(); }}
        }
        clearChildArrayField();
        clearXRogStrKey();
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogNode#syncFieldBitmask()
     */
    public final void syncFieldBitmask() {
        // Sets or clears one bit per field according to its has… method. The bit is 1 shifted left
        // by the field id minus 4: booleanField, id 8, uses 0x10, and doubleField, id 15, uses
        // 0x800. The presence bit matters because primitive getters are always written to JSON,
        // even when unset.
        if(hasBooleanField()) {
            _fieldBitmask[0]|=0x10L; 
        } else {
            _fieldBitmask[0]&=~0x10L; 
        } 
        if(hasByteField()) {
            _fieldBitmask[0]|=0x20L; 
        } else {
            _fieldBitmask[0]&=~0x20L; 
        } 
        if(hasCharField()) {
            _fieldBitmask[0]|=0x40L; 
        } else {
            _fieldBitmask[0]&=~0x40L; 
        } 
        if(hasShortField()) {
            _fieldBitmask[0]|=0x80L; 
        } else {
            _fieldBitmask[0]&=~0x80L; 
        } 
        if(hasIntField()) {
            _fieldBitmask[0]|=0x100L; 
        } else {
            _fieldBitmask[0]&=~0x100L; 
        } 
        if(hasLongField()) {
            _fieldBitmask[0]|=0x200L; 
        } else {
            _fieldBitmask[0]&=~0x200L; 
        } 
        if(hasFloatField()) {
            _fieldBitmask[0]|=0x400L; 
        } else {
            _fieldBitmask[0]&=~0x400L; 
        } 
        if(hasDoubleField()) {
            _fieldBitmask[0]|=0x800L; 
        } else {
            _fieldBitmask[0]&=~0x800L; 
        } 
        if(hasDateField()) {
            _fieldBitmask[0]|=0x1000L; 
        } else {
            _fieldBitmask[0]&=~0x1000L; 
        } 
        if(hasCurrencyField()) {
            _fieldBitmask[0]|=0x2000L; 
        } else {
            _fieldBitmask[0]&=~0x2000L; 
        } 
        if(hasXRogLongKey()) {
            _fieldBitmask[0]|=0x4000L; 
        } else {
            _fieldBitmask[0]&=~0x4000L; 
        } 
        if(hasStringField()) {
            // stringField, id 31, uses bit 27, which is 0x8000000. Enum, array and child fields
            // get no bit, because JSON omits them when they are null or empty.
            _fieldBitmask[0]|=0x8000000L; 
        } else {
            _fieldBitmask[0]&=~0x8000000L; 
        } 
        // The child wrapper and each non-null child array element keep their own bitmasks, so they
        // are synced recursively before the JSON writer reads them.
        if(getChildField()!=null) {
            getChildField().syncFieldBitmask();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) { Child2 v = _childArrayFieldValues.next(); if(v!=null) { v.syncFieldBitmask(); }}
        if(hasXRogStrKey()) {
            // xRogStrKey, id 38, uses bit 34, 0x400000000, the highest bit in the mask.
            _fieldBitmask[0]|=0x400000000L; 
        } else {
            _fieldBitmask[0]&=~0x400000000L; 
        } 
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogNode#desyncFieldBitmask()
     */
    public final void desyncFieldBitmask() {
        // Runs after JSON has been read into this object. Any field whose bit is 0 was absent when
        // the JSON was written, so it is cleared even if reading the JSON had just set it to a
        // default value.
        if((_fieldBitmask[0]&0x10L)==0) { 
            clearBooleanField(); 
        } 
        // For example, an unset byteField is written as 0 with bit 0x20 clear. Reading it calls
        // setByteField(0), which marks the field present, and this check clears it again, so
        // presence survives the round trip.
        if((_fieldBitmask[0]&0x20L)==0) { 
            clearByteField(); 
        } 
        if((_fieldBitmask[0]&0x40L)==0) { 
            clearCharField(); 
        } 
        if((_fieldBitmask[0]&0x80L)==0) { 
            clearShortField(); 
        } 
        if((_fieldBitmask[0]&0x100L)==0) { 
            clearIntField(); 
        } 
        if((_fieldBitmask[0]&0x200L)==0) { 
            clearLongField(); 
        } 
        if((_fieldBitmask[0]&0x400L)==0) { 
            clearFloatField(); 
        } 
        if((_fieldBitmask[0]&0x800L)==0) { 
            clearDoubleField(); 
        } 
        if((_fieldBitmask[0]&0x1000L)==0) { 
            clearDateField(); 
        } 
        if((_fieldBitmask[0]&0x2000L)==0) { 
            clearCurrencyField(); 
        } 
        if((_fieldBitmask[0]&0x4000L)==0) { 
            clearXRogLongKey(); 
        } 
        if((_fieldBitmask[0]&0x8000000L)==0) { 
            clearStringField(); 
        } 
        // Child wrappers and non-null array elements apply their own bitmasks recursively, each
        // clearing the fields that were absent in its part of the JSON.
        if(getChildField()!=null) {
            getChildField().desyncFieldBitmask();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) { Child2 v = _childArrayFieldValues.next(); if(v!=null) { v.desyncFieldBitmask(); }}
        if((_fieldBitmask[0]&0x400000000L)==0) { 
            clearXRogStrKey(); 
        } 
    }    

    // ------------------------------------------------------------------
    // Protobuf
    // ------------------------------------------------------------------        

    /**
     * Gets a builder for this object
     * 
     * @return the object's protobuf builder (forces the creation of one if the object doesn't yet have one)
     */
    private final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1.Builder builder() {
        // When a builder already exists, any snapshot message is discarded, since the caller is
        // about to write and the snapshot would no longer match. The base node's stored message is
        // reset to null along with it.
        if(_protoBuilder!=null) { if(_protoMessage!=null) { _protoMessage=null; setMessage(4, null); } return _protoBuilder; }
        
        // Moves from a message-only state to editing. The builder starts as a full copy of the
        // message, the type id is stamped again, and the message reference is released so that
        // only the builder holds current state.
        if(_protoMessage!=null) {
            _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(4, null);
            return _protoBuilder;
        }

        // Neither a message nor a builder exists yet, so editing starts from an empty builder that
        // carries only the type id from getType().
        _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    /**
     * Gets message
     * 
     * @return the object message (forces the creation of one if the object doesn't yet have one)
     */
    public final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1 message() {
    
        // A cached snapshot can be returned as it is, because every write path calls builder(),
        // which nulls the snapshot before changing anything.
        if(_protoMessage!=null) return _protoMessage;
        
        // The builder is kept next to the message it just built. A later builder() call then only
        // drops the snapshot instead of copying the message back into a new builder.
        if(_protoBuilder!=null) {
            _protoMessage=_protoBuilder.build();
            return _protoMessage;
        }
        
        // With no state at all, an empty message carrying the type id is built and the temporary
        // builder is discarded. The object is left in clean, message-only mode.
        _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage=_protoBuilder.build();
        _protoBuilder=null;
        return _protoMessage;
    }

    /**
     * Gets a builder or a message allowing read access to the objects field values
     * @return the object's current protobuf builder or a protobuf message
     */
    private final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1OrBuilder messageOrBuilder() {
        // Reads prefer the builder because, when both exist, the builder is at least as current as
        // the message. If neither exists, a builder is created rather than a message, so even a
        // first read leaves isDirty() returning true.
        if(_protoBuilder!=null) return _protoBuilder;
        if(_protoMessage!=null) return _protoMessage;
        _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    /**
     * Sets the object's message directly
     * 
     * @param val the object's message
     */
    private final void message(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1 val) {
        // Installing a message discards the builder, so writes made since the last sync are lost.
        // The deserialize methods clear the caches before calling this.
        _protoMessage=val;
        _protoBuilder=null;
        // Update any child references.
        getChildField();
        // Filling both child caches from the new message means sync can later empty the builder's
        // child list and rebuild it from the cache without losing children that came only from
        // this message.
        getChildArrayField();
        // The base node receives the same message instance that is now held in _protoMessage.
        setMessage(4, val);
    }
    
    /**
     * @return true if the object has been directly modified
     */
    public final boolean isDirty() {
        // True while edits are held in a builder, and also when no message has ever been built. A
        // freshly deserialized object that has only a message is clean.
        return _protoBuilder!=null || _protoMessage==null;
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogNode#serializeToProtobuf()
     */
    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1 serializeToProtobuf() {
        // sync ends by handing message() to setMessage. The value returned is whatever the base
        // node's getMessage gives, cast to this record type.
        sync();
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1 message=(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1)getMessage();
        // Returns the object to builder mode and drops the cached snapshot. The message already
        // obtained is immutable, so later writes cannot change what this method returns.
        builder();
        return message;
    }    

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogJsonizable#serializeToJson()
     */
    @Override
    public final String serializeToJson() {
        // Bits must match the current has… state before Jackson writes _xFieldBitmask_. Otherwise
        // desyncFieldBitmask on the reading side would clear the wrong fields or keep defaults
        // that were never set.
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Uses the shared mapper held by Factory. toJsonString instead configures a new
            // ObjectMapper on every call.
            com.prilavia.adm.test.unit.deprecation.proto.Factory.mapper.writeValue(baos, this);
            // The stream holds the encoded JSON bytes, which are decoded as UTF-8 to return the
            // text.
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            // Runtime exceptions pass through unchanged, and checked ones such as IOException are
            // wrapped in a RuntimeException, so callers never see a checked exception.
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogNode#deserializeFromProtobuf(com.google.protobuf.Message)
     */
    @Override
    public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message) {
        // Caches are cleared before the new message is installed, so the getters called inside
        // message() rebuild child wrappers from the new message instead of keeping old ones. A
        // message of a different type fails the cast with ClassCastException.
        clearCachedFieldValues();
        this.message((com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1)message);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogJsonizable#deserializeFromJson(java.lang.String)
     */
    @Override
    public final Child1 deserializeFromJson(final String json) {
        try {
            // Clearing first means fields missing from the JSON end up unset instead of keeping
            // earlier values. desyncFieldBitmask afterwards removes fields that reading filled
            // with defaults.
            clearContent();
            // The mapper fills this existing instance rather than creating a new one, so the
            // returned object is this.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            desyncFieldBitmask();
            return this;
        } catch(Exception e) {
            // Every failure, checked or unchecked, is wrapped in a new RuntimeException with the
            // cause attached, unlike serializeToJson, which rethrows runtime exceptions unwrapped.
            throw new RuntimeException(e);
        }
    }    

    // ------------------------------------------------------------------
    // IRogNode Methods
    // ------------------------------------------------------------------        

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogNode#setAsReadOnly()
     */
    @Override
    public final void setAsReadOnly() {
        // The base class marks only this node. Child wrappers are separate nodes, so each one is
        // marked below.
        super.setAsReadOnly();

        // getChildField and the iterator build wrappers from the message if needed, so children
        // that exist only in the message become read-only too.
        if(getChildField()!=null) {
            getChildField().setAsReadOnly();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) { Child2 v = _childArrayFieldValues.next(); if(v!=null) { v.setAsReadOnly(); }}
    }

    /**
     * Both rollback hooks do nothing for this type, whatever child is passed.
     */
    @Override
    protected final void onChildAddRollback(RogNode child) {
    }    

    @Override
    protected final void onChildRemoveRollback(RogNode child) {
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogNode#addChild(com.prilavia.rog.IRogNode)
     */
    @Override
    public final void addChild(IRogNode childNode) {
        // ChildEntityLongMap is the only child type this node accepts. It is stored through
        // setChild under id 37, the same slot getLongMapField reads.
        boolean processed = false;
        if(!processed && childNode instanceof ChildEntityLongMap) {
            setChild(_fidLongMapField, (ChildEntityLongMap)childNode); 
            processed = true;
        }
        
        if(!processed) {
            // Any other node is rejected with IllegalArgumentException naming it. A null argument
            // fails the instanceof test and is rejected the same way, with the message naming it
            // null.
            throw new IllegalArgumentException("node '" + childNode + "' is not a child of this object"); 
        }        
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogNode#removeChild(com.prilavia.rog.IRogNode)
     */
    @Override
    public final void removeChild(IRogNode childNode) {
        boolean processed = false;
        // Any ChildEntityLongMap argument empties slot 37, even one that is not the instance
        // stored there. Any other node type throws IllegalArgumentException.
        if(!processed && childNode instanceof ChildEntityLongMap) {
            setChild(_fidLongMapField, null); 
            processed = true;
        }
        
        if(!processed) {
            throw new IllegalArgumentException("node '" + childNode + "' is not a child of this object"); 
        }        
    }


    // ------------------------------------------------------------------
    // Accessors - IStoreObject
    // ------------------------------------------------------------------        

    /* (non-Javadoc)
     * @see com.prilavia.pkt.PktSerializable#setFid(int)
     */
    @Override
    public final void setFid(int fid) {
        this.fid=fid;
    }

    /* (non-Javadoc)
     * @see com.prilavia.pkt.PktSerializable#getFid()
     */
    @Override
    public final int getFid() {
        return fid;
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreObject#setLongKey(long)
     */
    @Override
    public final void setLongKey(long key) { 
        // The long store key is the record's xRogLongKey field, so setting it also reports a field
        // change and fails on a read-only node.
        setXRogLongKey(key); 
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreObject#getLongKey()
     */
    @Override
    public final long getLongKey() {
        // Returns 0 when xRogLongKey is unset, so here an unset key cannot be told apart from a
        // key of 0. hasXRogLongKey can tell them apart.
        return getXRogLongKey();
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreObject#setStringKey(java.lang.String)
     */
    @Override
    public final void setStringKey(String key) { 
        // The string store key is the xRogStrKey field. Passing null clears it instead of storing
        // null.
        setXRogStrKey(key); 
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreObject#getStringKey()
     */
    @Override
    public final String getStringKey() {
        // Returns null when xRogStrKey is unset.
        return getXRogStrKey();
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreObject#setVpos(int)
     */
    @Override
    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreObject#getVpos()
     */
    @Override
    public final int getVpos() {
        return this.vpos;
    }
    
    // ------------------------------------------------------------------
    // Accessors - Enum Fields
    // ------------------------------------------------------------------        

    // @CodeGenId 32737
    @Deprecated
    public final static int getEnumFieldFieldId() {
        // Returns a fixed identifier from its own numbering. It is not the _fid value used by
        // setFieldValue or by the presence bitmask.
        return 32737; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setEnumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration)
     */
    @Override
    @Deprecated
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        // readOnly is inherited state. A write to a read-only node fails with
        // IllegalStateException before anything is read or changed.
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        Enumeration old=getEnumField();
        // Enum constants are compared by identity, so setting the current value again neither
        // reports a change nor touches the builder, and the field's presence stays as it was.
        if(val != old) {
            // The change is reported with the previous value before the builder is changed, so the
            // report always shows the old value.
            recordFieldUpdate(_idxEnumField, old, val);
            if(val!=null) {
                // The wrapper's val is converted to the generated protobuf enum through valueOf. A
                // null argument takes the branch that clears the field.
                builder().setEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(val.val)); 
            } else {
                builder().clearEnumField(); 
            }
        }
    }

    /**
     * Fluent variant that returns this for chaining. It is hidden from JSON, so only the annotated
     * setter is bound.
     */
    @Deprecated
    @JsonIgnore
    public final Child1 enumField(Enumeration val) { setEnumField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getEnumField()
     */
    @Override
    @Deprecated
    @JsonProperty("enumField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // has… is checked first because an unset protobuf enum reads as its default constant,
        // which would otherwise be reported as a real value. A present value is mapped back
        // through its number with fromValue.
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField(): null;
        return val != null ? Enumeration.fromValue(val.getNumber()) : null;
    }    

    @Override
    @Deprecated
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // Throws ERogFieldNotSetException for an unset field, so callers can tell unset apart from
        // a null result.
        if(!this.hasEnumField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getEnumField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // The default is used only when the field is unset. A set field always wins, even if it
        // holds the same constant.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }    

    @Override
    @Deprecated
    public final void clearEnumField()    {
        // Goes through builder(), so even clearing a field that is already unset makes the object
        // dirty.
        builder().clearEnumField();
    }    

    @Override
    @Deprecated
    public final boolean hasEnumField() {
        // Presence comes from whichever of the builder and the message is current.
        return messageOrBuilder().hasEnumField();
    }    


    // @CodeGenId 32735
    @Deprecated
    public final static int getIntEnumFieldFieldId() {
        return 32735; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration)
     */
    @Override
    @Deprecated
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) {
        // Same read-only guard as every public mutator in this class.
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        IntEnumeration old=getIntEnumField();
        // Identity comparison again, so null replaced by null skips both the report and the
        // builder write.
        if(val != old) {
            recordFieldUpdate(_idxIntEnumField, old, val);
            if(val!=null) {
                // IntEnumeration's val is converted through the generated enum's valueOf before it
                // is stored.
                builder().setIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(val.val)); 
            } else {
                builder().clearIntEnumField(); 
            }
        }
    }

    @Deprecated
    @JsonIgnore
    public final Child1 intEnumField(IntEnumeration val) { setIntEnumField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getIntEnumField()
     */
    @Override
    @Deprecated
    @JsonProperty("intEnumField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        // Checking presence first keeps an unset field from reading as the protobuf default
        // constant. fromValue then maps the number back to the wrapper enum.
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField(): null;
        return val != null ? IntEnumeration.fromValue(val.getNumber()) : null;
    }    

    @Override
    @Deprecated
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        // An unset field raises ERogFieldNotSetException instead of returning null.
        if(!this.hasIntEnumField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getIntEnumField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        // Falls back to the caller's default only when the field has never been set or was
        // cleared.
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }    

    @Override
    @Deprecated
    public final void clearIntEnumField()    {
        // Clearing goes through builder() and so drops any cached snapshot.
        builder().clearIntEnumField();
    }    

    @Override
    @Deprecated
    public final boolean hasIntEnumField() {
        return messageOrBuilder().hasIntEnumField();
    }    


    // @CodeGenId 32733
    @Deprecated
    public final static int getCharEnumFieldFieldId() {
        return 32733; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration)
     */
    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        // Read-only nodes reject the write before the current value is read.
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        CharEnumeration old=getCharEnumField();
        // When the same constant is passed again, nothing is reported and the builder is left as
        // it is.
        if(val != old) {
            recordFieldUpdate(_idxCharEnumField, old, val);
            if(val!=null) {
                // The CharEnumeration's val is mapped to the generated enum with valueOf. Null
                // clears the field instead.
                builder().setCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(val.val)); 
            } else {
                builder().clearCharEnumField(); 
            }
        }
    }

    @Deprecated
    @JsonIgnore
    public final Child1 charEnumField(CharEnumeration val) { setCharEnumField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getCharEnumField()
     */
    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        // Without the has… check, an unset field would read as the generated enum's default and
        // then be mapped as if it were real.
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField(): null;
        return val != null ? CharEnumeration.fromValue(val.getNumber()) : null;
    }    

    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        // Unset raises ERogFieldNotSetException rather than returning null.
        if(!this.hasCharEnumField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getCharEnumField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }    

    @Override
    @Deprecated
    public final void clearCharEnumField()    {
        // Like the other clear methods, this leaves the object in builder mode.
        builder().clearCharEnumField();
    }    

    @Override
    @Deprecated
    public final boolean hasCharEnumField() {
        return messageOrBuilder().hasCharEnumField();
    }    


    // @CodeGenId 32731
    @Deprecated
    public final static int getStringEnumFieldFieldId() {
        return 32731; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration)
     */
    @Override
    @Deprecated
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        // Writes to a read-only node fail before any state is touched.
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        StringEnumeration old=getStringEnumField();
        // StringEnumeration constants are compared by reference, so only a different constant or a
        // switch to or from null counts as a change.
        if(val != old) {
            recordFieldUpdate(_idxStringEnumField, old, val);
            if(val!=null) {
                // Stored as the generated enum found by valueOf of the wrapper's val. Null clears
                // the field.
                builder().setStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(val.val)); 
            } else {
                builder().clearStringEnumField(); 
            }
        }
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringEnumField(StringEnumeration val) { setStringEnumField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getStringEnumField()
     */
    @Override
    @Deprecated
    @JsonProperty("stringEnumField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        // Presence is checked first so that an unset field returns null instead of the protobuf
        // default constant.
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField(): null;
        return val != null ? StringEnumeration.fromValue(val.getNumber()) : null;
    }    

    @Override
    @Deprecated
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        // Unset raises ERogFieldNotSetException.
        if(!this.hasStringEnumField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getStringEnumField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }    

    @Override
    @Deprecated
    public final void clearStringEnumField()    {
        // Clearing goes through builder() and leaves the object dirty.
        builder().clearStringEnumField();
    }    

    @Override
    @Deprecated
    public final boolean hasStringEnumField() {
        return messageOrBuilder().hasStringEnumField();
    }    


    // ------------------------------------------------------------------
    // Accessors - Scalar Fields
    // ------------------------------------------------------------------        

    // @CodeGenId 32729
    @Deprecated
    public final static int getBooleanFieldFieldId() {
        return 32729; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setBooleanField(boolean)
     */
    @Override
    @Deprecated
    @JsonProperty("booleanField")
    public final void setBooleanField(final boolean val) {
        // Writes to a read-only node fail before the old value is read.
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        boolean old = getBooleanField();
        // Only an actual change is reported, but the builder is written every time, so setting the
        // current value still marks the field present. On a new object getBooleanField() is false,
        // and setBooleanField(false) reports nothing yet makes hasBooleanField() true.
        if(val != old) { recordFieldUpdate(_idxBooleanField, old, val); }
        builder().setBooleanField(val);
    }

    /**
     * Fluent variant for chaining; it is hidden from JSON so that only the setter is bound.
     */
    @Deprecated
    @JsonIgnore
    public final Child1 booleanField(boolean val) { setBooleanField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getBooleanField()
     */
    @Override
    @Deprecated
    @JsonProperty("booleanField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Unset reads as false, the same as an explicit false. Use hasBooleanField or the OrThrow
        // variant to tell the two apart.
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }    

    @Override
    @Deprecated
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        // Throws for an unset field instead of returning false.
        if(!this.hasBooleanField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getBooleanField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        // A set false beats the default, since the choice depends on presence and not on the
        // value.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }    

    @Override
    @Deprecated
    public final void clearBooleanField()    {
        // Clears presence, after which the getter reads false again.
        builder().clearBooleanField();
    }    

    @Override
    @Deprecated
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }    


    // @CodeGenId 32727
    @Deprecated
    public final static int getByteFieldFieldId() {
        return 32727; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setByteField(byte)
     */
    @Override
    @Deprecated
    @JsonProperty("byteField")
    public final void setByteField(final byte val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        byte old = getByteField();
        // For example, old 0 and new 5 reports the pair (0, 5) and stores 5. Old 5 and new 5
        // reports nothing but still writes the builder.
        if(val != old) { recordFieldUpdate(_idxByteField, old, val); }
        builder().setByteField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 byteField(byte val) { setByteField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getByteField()
     */
    @Override
    @Deprecated
    @JsonProperty("byteField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // The stored value is cast back to byte. Unset reads as 0.
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : 0;
    }    

    @Override
    @Deprecated
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        // Distinguishes unset from a stored 0 by throwing ERogFieldNotSetException.
        if(!this.hasByteField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getByteField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }    

    @Override
    @Deprecated
    public final void clearByteField()    {
        builder().clearByteField();
    }    

    @Override
    @Deprecated
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }    


    // @CodeGenId 32725
    @Deprecated
    public final static int getCharFieldFieldId() {
        return 32725; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setCharField(char)
     */
    @Override
    @Deprecated
    @JsonProperty("charField")
    public final void setCharField(final char val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        char old = getCharField();
        // A change from 'a' to 'b' is reported; writing the same char again only makes sure the
        // field is marked present.
        if(val != old) { recordFieldUpdate(_idxCharField, old, val); }
        builder().setCharField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 charField(char val) { setCharField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getCharField()
     */
    @Override
    @Deprecated
    @JsonProperty("charField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // The stored value is cast back to char. Unset reads as character 0.
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : (char)0;
    }    

    @Override
    @Deprecated
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        // Throws for an unset field instead of returning character 0.
        if(!this.hasCharField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getCharField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }    

    @Override
    @Deprecated
    public final void clearCharField()    {
        builder().clearCharField();
    }    

    @Override
    @Deprecated
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }    


    // @CodeGenId 32723
    @Deprecated
    public final static int getShortFieldFieldId() {
        return 32723; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setShortField(short)
     */
    @Override
    @Deprecated
    @JsonProperty("shortField")
    public final void setShortField(final short val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        short old = getShortField();
        // Reports only a real change, but always writes the builder, which marks the field
        // present.
        if(val != old) { recordFieldUpdate(_idxShortField, old, val); }
        builder().setShortField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 shortField(short val) { setShortField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getShortField()
     */
    @Override
    @Deprecated
    @JsonProperty("shortField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // The stored value is cast back to short. Unset reads as 0.
        return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : 0;
    }    

    @Override
    @Deprecated
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if(!this.hasShortField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getShortField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }    

    @Override
    @Deprecated
    public final void clearShortField()    {
        builder().clearShortField();
    }    

    @Override
    @Deprecated
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }    


    // @CodeGenId 32721
    @Deprecated
    public final static int getIntFieldFieldId() {
        return 32721; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setIntField(int)
     */
    @Override
    @Deprecated
    @JsonProperty("intField")
    public final void setIntField(final int val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        int old = getIntField();
        // As with the other scalars, setIntField(0) on an unset field reports nothing but makes
        // hasIntField() true.
        if(val != old) { recordFieldUpdate(_idxIntField, old, val); }
        builder().setIntField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 intField(int val) { setIntField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getIntField()
     */
    @Override
    @Deprecated
    @JsonProperty("intField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // Unset reads as 0, the same as a stored 0. Use hasIntField to tell them apart.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }    

    @Override
    @Deprecated
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if(!this.hasIntField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getIntField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }    

    @Override
    @Deprecated
    public final void clearIntField()    {
        builder().clearIntField();
    }    

    @Override
    @Deprecated
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }    


    // @CodeGenId 32719
    @Deprecated
    public final static int getLongFieldFieldId() {
        return 32719; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setLongField(long)
     */
    @Override
    @Deprecated
    @JsonProperty("longField")
    public final void setLongField(final long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        long old = getLongField();
        // A change is reported only when the long values differ, and the builder is written either
        // way.
        if(val != old) { recordFieldUpdate(_idxLongField, old, val); }
        builder().setLongField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 longField(long val) { setLongField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getLongField()
     */
    @Override
    @Deprecated
    @JsonProperty("longField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // Unset reads as 0.
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0;
    }    

    @Override
    @Deprecated
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if(!this.hasLongField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getLongField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }    

    @Override
    @Deprecated
    public final void clearLongField()    {
        builder().clearLongField();
    }    

    @Override
    @Deprecated
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }    


    // @CodeGenId 32717
    @Deprecated
    public final static int getFloatFieldFieldId() {
        return 32717; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setFloatField(float)
     */
    @Override
    @Deprecated
    @JsonProperty("floatField")
    public final void setFloatField(final float val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        float old = getFloatField();
        // Uses the language's float comparison. NaN never equals itself, so setting NaN again
        // reports a change on every call, while -0.0f equals 0.0f, so that switch reports nothing
        // yet still stores -0.0f.
        if(val != old) { recordFieldUpdate(_idxFloatField, old, val); }
        builder().setFloatField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 floatField(float val) { setFloatField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getFloatField()
     */
    @Override
    @Deprecated
    @JsonProperty("floatField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // Unset reads as 0.
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0;
    }    

    @Override
    @Deprecated
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if(!this.hasFloatField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getFloatField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }    

    @Override
    @Deprecated
    public final void clearFloatField()    {
        builder().clearFloatField();
    }    

    @Override
    @Deprecated
    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }    


    // @CodeGenId 32715
    @Deprecated
    public final static int getDoubleFieldFieldId() {
        return 32715; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setDoubleField(double)
     */
    @Override
    @Deprecated
    @JsonProperty("doubleField")
    public final void setDoubleField(final double val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        double old = getDoubleField();
        // Double comparison has the same edge cases: NaN always reports a change, and replacing
        // 0.0 with -0.0 reports none but still stores -0.0.
        if(val != old) { recordFieldUpdate(_idxDoubleField, old, val); }
        builder().setDoubleField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 doubleField(double val) { setDoubleField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getDoubleField()
     */
    @Override
    @Deprecated
    @JsonProperty("doubleField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        // Unset reads as 0.
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0;
    }    

    @Override
    @Deprecated
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if(!this.hasDoubleField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getDoubleField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }    

    @Override
    @Deprecated
    public final void clearDoubleField()    {
        builder().clearDoubleField();
    }    

    @Override
    @Deprecated
    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }    


    // @CodeGenId 32711
    @Deprecated
    public final static int getDateFieldFieldId() {
        return 32711; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setDateField(java.util.Date)
     */
    @Override
    @Deprecated
    @JsonProperty("dateField")
    public final void setDateField(final java.util.Date val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        java.util.Date old = getDateField();
        // Dates are compared by reference and then with equals, so two different Date objects
        // holding the same millisecond value report no change. Null versus a date, in either
        // direction, does report one.
        if(val != old && (val==null || !val.equals(old))) { recordFieldUpdate(_idxDateField, old, val); }
        if(val!=null) {
            // Only the getTime() milliseconds are stored, so later changes to the caller's Date
            // object do not affect this record.
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }

    @Deprecated
    @JsonIgnore
    public final Child1 dateField(java.util.Date val) { setDateField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getDateField()
     */
    @Override
    @Deprecated
    @JsonProperty("dateField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        // A new Date is created on every call, so changing the returned object does not change the
        // record.
        return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null;
    }    

    @Override
    @Deprecated
    public final void setDateFieldAsTimestamp(long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        long old = getDateFieldAsTimestamp();
        // Negative timestamps stand for no value. The report turns each side into a Date or null,
        // so going from -1 to 1000 reports (null, Date(1000)).
        if(val != old) { recordFieldUpdate(_idxDateField, old>=0 ? new java.util.Date(old) : null, val>=0 ? new java.util.Date(val) : null); }
        // Any negative value clears the field rather than being stored, so a timestamp before the
        // epoch cannot be set through this method.
        if(val>=0) {
            builder().setDateField(val);
        } else {
            builder().clearDateField();
        }
    }

    @Override
    @Deprecated
    public final long getDateFieldAsTimestamp() {
        // Returns -1 for an unset field, where getDateField returns null.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
    }    

    @Override
    @Deprecated
    @JsonIgnore
    public final java.util.Date getDateFieldOrThrow() {
        if(!this.hasDateField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getDateField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        // Throws for an unset field rather than returning -1.
        if(!this.hasDateField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getDateFieldAsTimestamp();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final java.util.Date getDateField(java.util.Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }    

    @Override
    @Deprecated
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        // The default is used only when the field is unset, so a stored value of 0 is returned as
        // 0.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearDateField()    {
        builder().clearDateField();
    }    

    @Override
    @Deprecated
    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }    


    // @CodeGenId 32709
    @Deprecated
    public final static int getCurrencyFieldFieldId() {
        return 32709; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setCurrencyField(java.util.Currency)
     */
    @Override
    @Deprecated
    @JsonProperty("currencyField")
    public final void setCurrencyField(final java.util.Currency val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        java.util.Currency old = getCurrencyField();
        // Currencies are compared by reference and then with equals. Null versus a currency,
        // either way round, reports a change.
        if(val != old && (val==null || !val.equals(old))) { recordFieldUpdate(_idxCurrencyField, old, val); }
        if(val!=null) {
            // Only the ISO currency code string is kept, for example "EUR". The getter looks the
            // Currency up again by that code.
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }

    @Deprecated
    @JsonIgnore
    public final Child1 currencyField(java.util.Currency val) { setCurrencyField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getCurrencyField()
     */
    @Override
    @Deprecated
    @JsonProperty("currencyField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        // Currency.getInstance returns the shared instance for a code, so repeated reads give
        // equal objects. A stored code it does not recognise makes it throw
        // IllegalArgumentException.
        return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }    

    @Override
    @Deprecated
    @JsonIgnore
    public final java.util.Currency getCurrencyFieldOrThrow() {
        if(!this.hasCurrencyField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getCurrencyField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }    

    @Override
    @Deprecated
    public final void clearCurrencyField()    {
        builder().clearCurrencyField();
    }    

    @Override
    @Deprecated
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }    


    // ------------------------------------------------------------------
    // Accessors - Key Fields
    // ------------------------------------------------------------------        

    // @CodeGenId 32767
    public final static int getXRogLongKeyFieldId() {
        return 32767; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setXRogLongKey(long)
     */
    @Override
    @JsonProperty("xRogLongKey")
    public final void setXRogLongKey(long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        long old=getXRogLongKey();
        if(val != old) {
        	// The new value is boxed explicitly for the report. As with the other scalars, the
        	// builder write below happens even without a change, so setting 0 on an unset key
        	// makes hasXRogLongKey() true.
        	recordFieldUpdate(_idxXRogLongKey, old, (Long)val);
        }
        builder().setXRogLongKey(val);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getXRogLongKey()
     */
    @Override
    @JsonProperty("xRogLongKey")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final long getXRogLongKey() {
        // Unset reads as 0L. setLongKey and getLongKey go through these methods.
        return messageOrBuilder().hasXRogLongKey() ? messageOrBuilder().getXRogLongKey() : 0L;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearXRogLongKey()
     */
    @Override
    public final void clearXRogLongKey() {
        builder().clearXRogLongKey(); 
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#hasXRogLongKey()
     */
    @Override
    public final boolean hasXRogLongKey() {
        return messageOrBuilder().hasXRogLongKey();
    }    

    // ------------------------------------------------------------------
    // Accessors - Array Fields
    // ------------------------------------------------------------------        

    // @CodeGenId 32736
    @Deprecated
    public final static int getEnumArrayFieldFieldId() {
        return 32736; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setEnumArrayField(Enumeration[])
     */
    @Override
    @Deprecated
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) { 
        // Read-only nodes reject array replacement before the old array is fetched.
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // Only a different array reference counts as a change. Passing the same array object back,
        // even after its elements were edited in place, reports nothing and leaves the builder as
        // it was.
        if(val!=getEnumArrayField()) { 
            // The old array is fetched through the getter, so it is first built from the message
            // if it was not cached, and the report carries the real previous values.
            recordFieldUpdate(_fidEnumArrayField, (Object[])getEnumArrayField());
            // The caller's array becomes the cache without being copied, so getEnumArrayField
            // later returns that same array object.
            _enumArrayField = val; 
            // The repeated field is rebuilt from scratch. Null elements are left out of the
            // builder, while the cache keeps the array exactly as passed.
            builder().clearEnumArrayField(); 
            if(val!=null) {
                for(int i=0; i<val.length;i++) { 
                    if(val[i]!=null) { 
                        builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(val[i].val)); 
                    }
                } 
            }
        }
    }

    /**
     * Sets the Enumeration field values from the passed in iterator.
     * There is an efficient path supported for XArrayIterator
     * 
     * @param val the iterator that provides access to the values to set
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        // A null iterator clears the field through the array setter.
        if(val==null) { 
            setEnumArrayField(null);
            return;
        }

        // Rewinding first means the whole sequence is used, even if the caller had already moved
        // the iterator forward.
        val.toFirst();
        // An empty iterator stores a new zero-length array rather than null, so the getter returns
        // an empty array until the field is cleared or replaced.
        if(!val.hasNext()) { setEnumArrayField(new Enumeration[0]); return; }
        // Optimize for array iterator.
        Enumeration[] vArray;
        // For an array-backed iterator, the backing array is reused as it is when its length
        // matches the window. Otherwise the window is copied: a 10-element array with offset 2 and
        // length 3 gives a new 3-element array taken from indexes 2 to 4.
        if(val instanceof XArrayIterator) {
            XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val; 
            vArray = a.array();
            if(vArray.length!=a.length()) {
                vArray = new Enumeration[(int)a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, (int)a.length());
            }
        } else {
            // Do copy.
            // Count elements
            int len = 0;
            // Other iterators are walked twice, once to count and once to fill an exact-size
            // array, and are then rewound so the caller can iterate again.
            while(val.hasNext()) { len++; val.next(); }
            vArray = new Enumeration[len];
            val.toFirst();
            for(int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        // The resulting array goes through the normal setter, so the read-only check, the identity
        // check and the change report all apply.
        setEnumArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#addEnumArrayField(Enumeration)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val)
    {
        // Calling the getter first loads the cache from the message, so the new value is appended
        // after the existing elements rather than replacing them.
        getEnumArrayField();
        Enumeration[] vArray;
        if(_enumArrayField==null) {
            vArray=new Enumeration[1];
            vArray[0] = val;
        } else {
            // A new array one element longer is built each time, so adding n values one by one
            // copies O(n²) elements in total. The fresh array also gives the setter a different
            // reference, so the change is reported.
            vArray = new Enumeration[_enumArrayField.length+1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length-1]=val;
        }
        setEnumArrayField(vArray); 

    }

    @Deprecated
    @JsonIgnore
    public final Child1 enumArrayField(Enumeration[] val) { setEnumArrayField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setEnumArrayField(java.util.List)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }

        // Unlike the array setter there is no identity check, so a change is reported on every
        // call, even for a list equal to the current content.
        recordFieldUpdate(_fidEnumArrayField, (Object[])getEnumArrayField());
        // The cache is dropped rather than filled, and the next getter rebuilds it from the
        // builder.
        _enumArrayField = null;
        builder().clearEnumArrayField();

        if(val!=null) {
            for(int i=0; i<val.size(); i++) {
                Enumeration v = val.get(i);
                // Null list entries are skipped. Each other entry is converted through the
                // generated enum's valueOf.
                if(v!=null)  builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(v.val));
            }
        }
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getEnumArrayField()
     */
    @Override
    @Deprecated
    @JsonProperty("enumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Conversion happens once per cache lifetime: on the first read, each element of the
        // repeated field is mapped through fromValue. An empty repeated field leaves the cache
        // null, so the getter returns null.
        if(_enumArrayField==null && messageOrBuilder().getEnumArrayFieldCount()>0) { 
            _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()]; 
            int i=0;
            for(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _enumArrayField[i++]=(Enumeration.fromValue(val.getNumber()));
            }
        }
        // The cached array itself is returned, so changing its elements changes what later getters
        // return without reaching the builder.
        return _enumArrayField; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getEnumArrayFieldEmptyIfNull()
     */
    @Override
    @Deprecated
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        // Substitutes the shared Enumeration.EMPTY_ARRAY for null.
        Enumeration[] val=getEnumArrayField();
        return val!= null? val : Enumeration.EMPTY_ARRAY;
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getEnumArrayFieldList()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // The list is a new copy filled element by element, so changes to it do not affect this
        // record. With no values it is an empty list, never null.
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if(_enumArrayField!=null) {
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for(int i=0; i<_enumArrayField.length;i++)  list.add(_enumArrayField[i]);
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getEnumArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // The iterator walks the cached array, or the shared empty one, and is never null.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearEnumArrayField()
     */
    @Override
    @Deprecated
    public final void clearEnumArrayField() {
        // The builder and the cache are both reset, so they cannot disagree afterwards.
        builder().clearEnumArrayField(); 
        this._enumArrayField=null; 
    }    


    // @CodeGenId 32734
    @Deprecated
    public final static int getIntEnumArrayFieldFieldId() {
        return 32734; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setIntEnumArrayField(IntEnumeration[])
     */
    @Override
    @Deprecated
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // The same identity rule applies: a different array object is needed for the change to be
        // reported and the builder rebuilt.
        if(val!=getIntEnumArrayField()) { 
            recordFieldUpdate(_fidIntEnumArrayField, (Object[])getIntEnumArrayField());
            // The cache keeps the caller's array object, not a copy.
            _intEnumArrayField = val; 
            builder().clearIntEnumArrayField(); 
            if(val!=null) {
                for(int i=0; i<val.length;i++) { 
                    if(val[i]!=null) { 
                        // Null elements are skipped on the way into the builder.
                        builder().addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(val[i].val)); 
                    }
                } 
            }
        }
    }

    /**
     * Sets the IntEnumeration field values from the passed in iterator.
     * There is an efficient path supported for XArrayIterator
     * 
     * @param val the iterator that provides access to the values to set
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        if(val==null) { 
            setIntEnumArrayField(null);
            return;
        }

        val.toFirst();
        // An empty iterator stores a new zero-length IntEnumeration array.
        if(!val.hasNext()) { setIntEnumArrayField(new IntEnumeration[0]); return; }
        // Optimize for array iterator.
        IntEnumeration[] vArray;
        // An array-backed iterator contributes its backing array directly when its window covers
        // the whole array, and a copy of the window otherwise.
        if(val instanceof XArrayIterator) {
            XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>)val; 
            vArray = a.array();
            if(vArray.length!=a.length()) {
                vArray = new IntEnumeration[(int)a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, (int)a.length());
            }
        } else {
            // Do copy.
            // Count elements
            int len = 0;
            // Non-array iterators are counted first so the target array has exactly the right
            // size, then rewound and read again.
            while(val.hasNext()) { len++; val.next(); }
            vArray = new IntEnumeration[len];
            val.toFirst();
            for(int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntEnumArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#addIntEnumArrayField(IntEnumeration)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addIntEnumArrayField(IntEnumeration val)
    {
        // Loading the cache first makes the append keep the elements that existed only in the
        // message.
        getIntEnumArrayField();
        IntEnumeration[] vArray;
        if(_intEnumArrayField==null) {
            vArray=new IntEnumeration[1];
            vArray[0] = val;
        } else {
            // Copies the current elements into a one-longer array and puts the new value last, for
            // example [A, B] plus C gives [A, B, C].
            vArray = new IntEnumeration[_intEnumArrayField.length+1];
            System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
            vArray[vArray.length-1]=val;
        }
        setIntEnumArrayField(vArray); 

    }

    @Deprecated
    @JsonIgnore
    public final Child1 intEnumArrayField(IntEnumeration[] val) { setIntEnumArrayField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setIntEnumArrayField(java.util.List)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }

        // A change is reported on every call, whether or not the content differs.
        recordFieldUpdate(_fidIntEnumArrayField, (Object[])getIntEnumArrayField());
        // The cache is nulled and rebuilt from the builder on the next read.
        _intEnumArrayField = null;
        builder().clearIntEnumArrayField();

        if(val!=null) {
            for(int i=0; i<val.size(); i++) {
                IntEnumeration v = val.get(i);
                if(v!=null)  builder().addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(v.val));
            }
        }
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getIntEnumArrayField()
     */
    @Override
    @Deprecated
    @JsonProperty("intEnumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        // Built lazily on first read by mapping each stored number through
        // IntEnumeration.fromValue. An empty field stays null.
        if(_intEnumArrayField==null && messageOrBuilder().getIntEnumArrayFieldCount()>0) { 
            _intEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()]; 
            int i=0;
            for(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
                _intEnumArrayField[i++]=(IntEnumeration.fromValue(val.getNumber()));
            }
        }
        return _intEnumArrayField; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getIntEnumArrayFieldEmptyIfNull()
     */
    @Override
    @Deprecated
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val=getIntEnumArrayField();
        return val!= null? val : IntEnumeration.EMPTY_ARRAY;
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getIntEnumArrayFieldList()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if(_intEnumArrayField!=null) {
            list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
            // Each element is copied into a new list, so the caller can change the list freely.
            for(int i=0; i<_intEnumArrayField.length;i++)  list.add(_intEnumArrayField[i]);
        } else {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getIntEnumArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        // Iterates the cached array, or the shared empty array when the field is unset.
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearIntEnumArrayField()
     */
    @Override
    @Deprecated
    public final void clearIntEnumArrayField() {
        builder().clearIntEnumArrayField(); 
        this._intEnumArrayField=null; 
    }    


    // @CodeGenId 32732
    @Deprecated
    public final static int getCharEnumArrayFieldFieldId() {
        return 32732; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setCharEnumArrayField(CharEnumeration[])
     */
    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // Only a new array reference triggers the report and the builder rebuild.
        if(val!=getCharEnumArrayField()) { 
            recordFieldUpdate(_fidCharEnumArrayField, (Object[])getCharEnumArrayField());
            // The caller's array is kept as the cache without being copied.
            _charEnumArrayField = val; 
            builder().clearCharEnumArrayField(); 
            if(val!=null) {
                for(int i=0; i<val.length;i++) { 
                    if(val[i]!=null) { 
                        // Only non-null elements are written to the repeated field.
                        builder().addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(val[i].val)); 
                    }
                } 
            }
        }
    }

    /**
     * Sets the CharEnumeration field values from the passed in iterator.
     * There is an efficient path supported for XArrayIterator
     * 
     * @param val the iterator that provides access to the values to set
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if(val==null) { 
            setCharEnumArrayField(null);
            return;
        }

        val.toFirst();
        // Empty input stores a new zero-length CharEnumeration array.
        if(!val.hasNext()) { setCharEnumArrayField(new CharEnumeration[0]); return; }
        // Optimize for array iterator.
        CharEnumeration[] vArray;
        if(val instanceof XArrayIterator) {
            XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>)val; 
            // The backing array is used directly when the window covers all of it. Otherwise only
            // the window starting at offset is copied.
            vArray = a.array();
            if(vArray.length!=a.length()) {
                vArray = new CharEnumeration[(int)a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, (int)a.length());
            }
        } else {
            // Do copy.
            // Count elements
            int len = 0;
            // A general iterator is counted, copied into an exact-size array and rewound for the
            // caller.
            while(val.hasNext()) { len++; val.next(); }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for(int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#addCharEnumArrayField(CharEnumeration)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val)
    {
        // The getter call makes sure the message's elements are in the cache before the new value
        // is appended.
        getCharEnumArrayField();
        CharEnumeration[] vArray;
        if(_charEnumArrayField==null) {
            vArray=new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[_charEnumArrayField.length+1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length-1]=val;
        }
        setCharEnumArrayField(vArray); 

    }

    @Deprecated
    @JsonIgnore
    public final Child1 charEnumArrayField(CharEnumeration[] val) { setCharEnumArrayField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setCharEnumArrayField(java.util.List)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }

        // Reports the old array on every call, with no identity check.
        recordFieldUpdate(_fidCharEnumArrayField, (Object[])getCharEnumArrayField());
        _charEnumArrayField = null;
        builder().clearCharEnumArrayField();

        if(val!=null) {
            for(int i=0; i<val.size(); i++) {
                CharEnumeration v = val.get(i);
                if(v!=null)  builder().addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(v.val));
            }
        }
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getCharEnumArrayField()
     */
    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        // Each stored number is turned back into a CharEnumeration with fromValue on the first
        // read. The array then stays cached.
        if(_charEnumArrayField==null && messageOrBuilder().getCharEnumArrayFieldCount()>0) { 
            _charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()]; 
            int i=0;
            for(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
                _charEnumArrayField[i++]=(CharEnumeration.fromValue(val.getNumber()));
            }
        }
        return _charEnumArrayField; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getCharEnumArrayFieldEmptyIfNull()
     */
    @Override
    @Deprecated
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val=getCharEnumArrayField();
        return val!= null? val : CharEnumeration.EMPTY_ARRAY;
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getCharEnumArrayFieldList()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if(_charEnumArrayField!=null) {
            list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
            // The list is a copy. With no values an empty list is returned, not null.
            for(int i=0; i<_charEnumArrayField.length;i++)  list.add(_charEnumArrayField[i]);
        } else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getCharEnumArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearCharEnumArrayField()
     */
    @Override
    @Deprecated
    public final void clearCharEnumArrayField() {
        builder().clearCharEnumArrayField(); 
        this._charEnumArrayField=null; 
    }    


    // @CodeGenId 32730
    @Deprecated
    public final static int getStringEnumArrayFieldFieldId() {
        return 32730; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setStringEnumArrayField(StringEnumeration[])
     */
    @Override
    @Deprecated
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) { 
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // Same reference-based change detection as the other array setters.
        if(val!=getStringEnumArrayField()) { 
            recordFieldUpdate(_fidStringEnumArrayField, (Object[])getStringEnumArrayField());
            // The cache becomes the caller's array object itself.
            _stringEnumArrayField = val; 
            builder().clearStringEnumArrayField(); 
            if(val!=null) {
                for(int i=0; i<val.length;i++) { 
                    if(val[i]!=null) { 
                        // Null elements are skipped when the repeated field is refilled.
                        builder().addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(val[i].val)); 
                    }
                } 
            }
        }
    }

    /**
     * Sets the StringEnumeration field values from the passed in iterator.
     * There is an efficient path supported for XArrayIterator
     * 
     * @param val the iterator that provides access to the values to set
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if(val==null) { 
            setStringEnumArrayField(null);
            return;
        }

        val.toFirst();
        // Empty input stores a new zero-length StringEnumeration array.
        if(!val.hasNext()) { setStringEnumArrayField(new StringEnumeration[0]); return; }
        // Optimize for array iterator.
        StringEnumeration[] vArray;
        if(val instanceof XArrayIterator) {
            XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>)val; 
            // The backing array is taken as is when its window covers the whole array, and the
            // window is copied otherwise.
            vArray = a.array();
            if(vArray.length!=a.length()) {
                vArray = new StringEnumeration[(int)a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, (int)a.length());
            }
        } else {
            // Do copy.
            // Count elements
            int len = 0;
            // Elements are counted, copied into an exact-size array, and the iterator is rewound
            // afterwards.
            while(val.hasNext()) { len++; val.next(); }
            vArray = new StringEnumeration[len];
            val.toFirst();
            for(int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#addStringEnumArrayField(StringEnumeration)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val)
    {
        // The getter call loads any message-only elements before the append copies them.
        getStringEnumArrayField();
        StringEnumeration[] vArray;
        if(_stringEnumArrayField==null) {
            vArray=new StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new StringEnumeration[_stringEnumArrayField.length+1];
            System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
            vArray[vArray.length-1]=val;
        }
        setStringEnumArrayField(vArray); 

    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringEnumArrayField(StringEnumeration[] val) { setStringEnumArrayField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setStringEnumArrayField(java.util.List)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }

        // A change is reported regardless of whether the list content differs.
        recordFieldUpdate(_fidStringEnumArrayField, (Object[])getStringEnumArrayField());
        _stringEnumArrayField = null;
        builder().clearStringEnumArrayField();

        if(val!=null) {
            for(int i=0; i<val.size(); i++) {
                StringEnumeration v = val.get(i);
                if(v!=null)  builder().addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(v.val));
            }
        }
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getStringEnumArrayField()
     */
    @Override
    @Deprecated
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        // Conversion from stored numbers to StringEnumeration happens lazily and only once per
        // cache lifetime.
        if(_stringEnumArrayField==null && messageOrBuilder().getStringEnumArrayFieldCount()>0) { 
            _stringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()]; 
            int i=0;
            for(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
                _stringEnumArrayField[i++]=(StringEnumeration.fromValue(val.getNumber()));
            }
        }
        return _stringEnumArrayField; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getStringEnumArrayFieldEmptyIfNull()
     */
    @Override
    @Deprecated
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val=getStringEnumArrayField();
        return val!= null? val : StringEnumeration.EMPTY_ARRAY;
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getStringEnumArrayFieldList()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if(_stringEnumArrayField!=null) {
            list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
            // Copies into a new list, which is empty rather than null when the field is unset.
            for(int i=0; i<_stringEnumArrayField.length;i++)  list.add(_stringEnumArrayField[i]);
        } else {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getStringEnumArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearStringEnumArrayField()
     */
    @Override
    @Deprecated
    public final void clearStringEnumArrayField() {
        builder().clearStringEnumArrayField(); 
        this._stringEnumArrayField=null; 
    }    


    // @CodeGenId 32728
    @Deprecated
    public final static int getBooleanArrayFieldFieldId() {
        return 32728; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setBooleanArrayField(boolean[])
     */
    @Override
    @Deprecated
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) { 
        // Primitive array setters compare references the same way as the enum ones, so equal
        // content in a new array still counts as a change.
        if(val!=getBooleanArrayField()) { 
            // The previous array, fetched through the getter, is reported before the cache and the
            // builder are replaced.
            recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
            _booleanArrayField = val; 
            builder().clearBooleanArrayField(); 
            if(val!=null) {
                // Each value is boxed for the repeated field. Every element is copied, since
                // primitives cannot be null.
                for(boolean v : val) { builder().addBooleanArrayField(new java.lang.Boolean(v)); }
            }
        }
    }

    /**
     * Sets the boolean field values from the passed in iterator.
     * There is an efficient path supported for XBooleanArrayIterator
     * 
     * @param val the iterator that provides access to the boolean values to set
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if(val==null) { 
            setBooleanArrayField(null);
            return;
        }

        val.toFirst();
        // Empty input stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY, so the getter returns that
        // shared instance until the field changes.
        if(!val.hasNext()) { setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY); return; }
        // Optimize for array iterator.
        if(val instanceof XBooleanArrayIterator) {
            // An array-backed iterator gives its backing array, or a copy of its window, and that
            // array goes through the setter.
            XBooleanArrayIterator a = (XBooleanArrayIterator)val; 
            boolean[] vArray = a.array();
            if(vArray.length!=a.length()) {
                vArray = new boolean[(int)a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, (int)a.length());
            }
            setBooleanArrayField(vArray);
            // The iterator is rewound so the caller can use it again.
            val.toFirst();
        } else {
            // Do copy.
            recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
            // Other iterators stream straight into the builder without building an array. The
            // cache is nulled so the next getter converts the builder's list.
            _booleanArrayField = null; 
            builder().clearBooleanArrayField();
            while(val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(new java.lang.Boolean(v));
            }
            // Rewound after streaming so the caller finds the iterator at its start.
            val.toFirst();
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#addBooleanArrayField(boolean)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addBooleanArrayField(boolean val)
    {
        // Appending writes one element to the builder and drops the cache, which avoids the array
        // copy the enum add methods make.
        recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
        _booleanArrayField=null;
        builder().addBooleanArrayField(new java.lang.Boolean(val)); 
    }

    @Deprecated
    @JsonIgnore
    public final Child1 booleanArrayField(boolean[] val) { setBooleanArrayField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getBooleanArrayField()
     */
    @Override
    @Deprecated
    @JsonProperty("booleanArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() { 
        // Boxed elements are unboxed into a new primitive array on the first read after any
        // change. The array then stays cached until the next change.
        if(_booleanArrayField==null && messageOrBuilder().getBooleanArrayFieldCount()>0) { 
            _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()]; 
            int i=0;
            for(java.lang.Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _booleanArrayField[i++]=val;
            }
        }
        return _booleanArrayField; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getBooleanArrayFieldEmptyIfNull()
     */
    @Override
    @Deprecated
    public final boolean[] getBooleanArrayFieldEmptyIfNull() { 
        boolean[] val=getBooleanArrayField();
        // Substitutes the shared empty boolean array for null.
        return val!= null? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY; 
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getBooleanArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() { 
        // The iterator walks the cached array or the shared empty array, never null.
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull()); 
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearBooleanArrayField()
     */
    @Override
    @Deprecated
    public final void clearBooleanArrayField() { 
        // Resets both the repeated field and the cache.
        builder().clearBooleanArrayField(); 
        this._booleanArrayField=null; 
    }    


    // @CodeGenId 32726
    @Deprecated
    public final static int getByteArrayFieldFieldId() {
        return 32726; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setByteArrayField(byte[])
     */
    @Override
    @Deprecated
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) { 
        if(val!=getByteArrayField()) { 
            // The old array is reported only when the reference differs.
            recordFieldUpdate(_fidByteArrayField, getByteArrayField());
            _byteArrayField = val; 
            builder().clearByteArrayField(); 
            if(val!=null) {
                // Each byte is stored as an Integer with its sign kept, so (byte)-1 becomes -1 and
                // reads back through byteValue as -1.
                for(byte v : val) { builder().addByteArrayField(new java.lang.Integer(v)); }
            }
        }
    }

    /**
     * Sets the byte field values from the passed in iterator.
     * There is an efficient path supported for XByteArrayIterator
     * 
     * @param val the iterator that provides access to the byte values to set
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if(val==null) { 
            setByteArrayField(null);
            return;
        }

        val.toFirst();
        // Empty input stores the shared AdmRuntime.EMPTY_BYTE_ARRAY.
        if(!val.hasNext()) { setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY); return; }
        // Optimize for array iterator.
        if(val instanceof XByteArrayIterator) {
            // An array-backed iterator gives its array, or a copy of its window, to the setter.
            XByteArrayIterator a = (XByteArrayIterator)val; 
            byte[] vArray = a.array();
            if(vArray.length!=a.length()) {
                vArray = new byte[(int)a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, (int)a.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            // Do copy.
            recordFieldUpdate(_fidByteArrayField, getByteArrayField());
            // Other iterators write into the builder one element at a time, and the cache is
            // nulled for a lazy rebuild.
            _byteArrayField = null; 
            builder().clearByteArrayField();
            while(val.hasNext()) {
                byte v = val.next();
                // Each byte is widened to an Integer, as in the array setter.
                builder().addByteArrayField(new java.lang.Integer(v));
            }
            val.toFirst();
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#addByteArrayField(byte)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addByteArrayField(byte val)
    {
        recordFieldUpdate(_fidByteArrayField, getByteArrayField());
        _byteArrayField=null;
        // Appends one widened byte and drops the cache, so the next read rebuilds the whole array.
        builder().addByteArrayField(new java.lang.Integer(val)); 
    }

    @Deprecated
    @JsonIgnore
    public final Child1 byteArrayField(byte[] val) { setByteArrayField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getByteArrayField()
     */
    @Override
    @Deprecated
    @JsonProperty("byteArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() { 
        if(_byteArrayField==null && messageOrBuilder().getByteArrayFieldCount()>0) { 
            _byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()]; 
            int i=0;
            for(java.lang.Integer val : messageOrBuilder().getByteArrayFieldList()) {
                // byteValue keeps the low 8 bits, which undoes the widening done by the setters.
                _byteArrayField[i++]=val.byteValue();
            }
        }
        return _byteArrayField; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getByteArrayFieldEmptyIfNull()
     */
    @Override
    @Deprecated
    public final byte[] getByteArrayFieldEmptyIfNull() { 
        byte[] val=getByteArrayField();
        // Returns the shared empty byte array when the field is unset.
        return val!= null? val : AdmRuntime.EMPTY_BYTE_ARRAY; 
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getByteArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() { 
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull()); 
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearByteArrayField()
     */
    @Override
    @Deprecated
    public final void clearByteArrayField() { 
        builder().clearByteArrayField(); 
        this._byteArrayField=null; 
    }    


    // @CodeGenId 32724
    @Deprecated
    public final static int getCharArrayFieldFieldId() {
        return 32724; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setCharArrayField(char[])
     */
    @Override
    @Deprecated
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) { 
        if(val!=getCharArrayField()) { 
            // The old array is reported before anything is replaced.
            recordFieldUpdate(_fidCharArrayField, getCharArrayField());
            _charArrayField = val; 
            builder().clearCharArrayField(); 
            if(val!=null) {
                // Chars widen to non-negative Integers, for example 'A' to 65 and char 0xFFFF to
                // 65535.
                for(char v : val) { builder().addCharArrayField(new java.lang.Integer(v)); }
            }
        }
    }

    /**
     * Sets the char field values from the passed in iterator.
     * There is an efficient path supported for XCharArrayIterator
     * 
     * @param val the iterator that provides access to the char values to set
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if(val==null) { 
            setCharArrayField(null);
            return;
        }

        val.toFirst();
        // Empty input stores the shared AdmRuntime.EMPTY_CHAR_ARRAY.
        if(!val.hasNext()) { setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY); return; }
        // Optimize for array iterator.
        if(val instanceof XCharArrayIterator) {
            XCharArrayIterator a = (XCharArrayIterator)val; 
            char[] vArray = a.array();
            if(vArray.length!=a.length()) {
                vArray = new char[(int)a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, (int)a.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            // Do copy.
            recordFieldUpdate(_fidCharArrayField, getCharArrayField());
            // A general iterator streams chars into the builder and the cache is nulled.
            _charArrayField = null; 
            builder().clearCharArrayField();
            while(val.hasNext()) {
                char v = val.next();
                builder().addCharArrayField(new java.lang.Integer(v));
            }
            val.toFirst();
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#addCharArrayField(char)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addCharArrayField(char val)
    {
        recordFieldUpdate(_fidCharArrayField, getCharArrayField());
        _charArrayField=null;
        // Appends one widened char and drops the cache.
        builder().addCharArrayField(new java.lang.Integer(val)); 
    }

    @Deprecated
    @JsonIgnore
    public final Child1 charArrayField(char[] val) { setCharArrayField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getCharArrayField()
     */
    @Override
    @Deprecated
    @JsonProperty("charArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() { 
        if(_charArrayField==null && messageOrBuilder().getCharArrayFieldCount()>0) { 
            _charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()]; 
            int i=0;
            for(java.lang.Integer val : messageOrBuilder().getCharArrayFieldList()) {
                // Reading goes through shortValue and then char, which still round-trips: 65
                // becomes short 65 and then 'A', while 65535 becomes short -1 and then char 0xFFFF
                // again.
                _charArrayField[i++]=(char)val.shortValue();
            }
        }
        return _charArrayField; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getCharArrayFieldEmptyIfNull()
     */
    @Override
    @Deprecated
    public final char[] getCharArrayFieldEmptyIfNull() { 
        char[] val=getCharArrayField();
        return val!= null? val : AdmRuntime.EMPTY_CHAR_ARRAY; 
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getCharArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() { 
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull()); 
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearCharArrayField()
     */
    @Override
    @Deprecated
    public final void clearCharArrayField() { 
        builder().clearCharArrayField(); 
        this._charArrayField=null; 
    }    


    // @CodeGenId 32722
    @Deprecated
    public final static int getShortArrayFieldFieldId() {
        return 32722; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setShortArrayField(short[])
     */
    @Override
    @Deprecated
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) { 
        if(val!=getShortArrayField()) { 
            // The change is reported only for a new array reference.
            recordFieldUpdate(_fidShortArrayField, getShortArrayField());
            _shortArrayField = val; 
            builder().clearShortArrayField(); 
            if(val!=null) {
                // Shorts widen to Integer with their sign kept, so -2 is stored as -2.
                for(short v : val) { builder().addShortArrayField(new java.lang.Integer(v)); }
            }
        }
    }

    /**
     * Sets the short field values from the passed in iterator.
     * There is an efficient path supported for XShortArrayIterator
     * 
     * @param val the iterator that provides access to the short values to set
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if(val==null) { 
            setShortArrayField(null);
            return;
        }

        val.toFirst();
        // Empty input stores the shared AdmRuntime.EMPTY_SHORT_ARRAY.
        if(!val.hasNext()) { setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY); return; }
        // Optimize for array iterator.
        if(val instanceof XShortArrayIterator) {
            XShortArrayIterator a = (XShortArrayIterator)val; 
            short[] vArray = a.array();
            if(vArray.length!=a.length()) {
                vArray = new short[(int)a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, (int)a.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            // Do copy.
            recordFieldUpdate(_fidShortArrayField, getShortArrayField());
            // Non-array iterators fill the builder directly, and the cache is rebuilt on the next
            // read.
            _shortArrayField = null; 
            builder().clearShortArrayField();
            while(val.hasNext()) {
                short v = val.next();
                builder().addShortArrayField(new java.lang.Integer(v));
            }
            val.toFirst();
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#addShortArrayField(short)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addShortArrayField(short val)
    {
        recordFieldUpdate(_fidShortArrayField, getShortArrayField());
        _shortArrayField=null;
        // Appends one widened short and drops the cache.
        builder().addShortArrayField(new java.lang.Integer(val)); 
    }

    @Deprecated
    @JsonIgnore
    public final Child1 shortArrayField(short[] val) { setShortArrayField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getShortArrayField()
     */
    @Override
    @Deprecated
    @JsonProperty("shortArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() { 
        if(_shortArrayField==null && messageOrBuilder().getShortArrayFieldCount()>0) { 
            _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()]; 
            int i=0;
            for(java.lang.Integer val : messageOrBuilder().getShortArrayFieldList()) {
                // shortValue narrows each stored Integer back, for example -2 to (short)-2.
                _shortArrayField[i++]=val.shortValue();
            }
        }
        return _shortArrayField; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getShortArrayFieldEmptyIfNull()
     */
    @Override
    @Deprecated
    public final short[] getShortArrayFieldEmptyIfNull() { 
        short[] val=getShortArrayField();
        return val!= null? val : AdmRuntime.EMPTY_SHORT_ARRAY; 
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getShortArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() { 
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull()); 
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearShortArrayField()
     */
    @Override
    @Deprecated
    public final void clearShortArrayField() { 
        builder().clearShortArrayField(); 
        this._shortArrayField=null; 
    }    


    // @CodeGenId 32720
    @Deprecated
    public final static int getIntArrayFieldFieldId() {
        return 32720; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setIntArrayField(int[])
     */
    @Override
    @Deprecated
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) { 
        if(val!=getIntArrayField()) { 
            // The old array is reported before the builder is refilled.
            recordFieldUpdate(_fidIntArrayField, getIntArrayField());
            _intArrayField = val; 
            builder().clearIntArrayField(); 
            if(val!=null) {
                // Each int is boxed into the repeated field in order.
                for(int v : val) { builder().addIntArrayField(new java.lang.Integer(v)); }
            }
        }
    }

    /**
     * Sets the int field values from the passed in iterator.
     * There is an efficient path supported for XIntArrayIterator
     * 
     * @param val the iterator that provides access to the int values to set
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if(val==null) { 
            setIntArrayField(null);
            return;
        }

        val.toFirst();
        // Empty input stores the shared AdmRuntime.EMPTY_INT_ARRAY.
        if(!val.hasNext()) { setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY); return; }
        // Optimize for array iterator.
        if(val instanceof XIntArrayIterator) {
            XIntArrayIterator a = (XIntArrayIterator)val; 
            int[] vArray = a.array();
            if(vArray.length!=a.length()) {
                vArray = new int[(int)a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, (int)a.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        } else {
            // Do copy.
            recordFieldUpdate(_fidIntArrayField, getIntArrayField());
            // General iterators stream into the builder, and the cache is nulled for a later
            // rebuild.
            _intArrayField = null; 
            builder().clearIntArrayField();
            while(val.hasNext()) {
                int v = val.next();
                builder().addIntArrayField(new java.lang.Integer(v));
            }
            val.toFirst();
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#addIntArrayField(int)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addIntArrayField(int val)
    {
        recordFieldUpdate(_fidIntArrayField, getIntArrayField());
        _intArrayField=null;
        // Appends one boxed int and drops the cache.
        builder().addIntArrayField(new java.lang.Integer(val)); 
    }

    @Deprecated
    @JsonIgnore
    public final Child1 intArrayField(int[] val) { setIntArrayField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getIntArrayField()
     */
    @Override
    @Deprecated
    @JsonProperty("intArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() { 
        if(_intArrayField==null && messageOrBuilder().getIntArrayFieldCount()>0) { 
            _intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()]; 
            int i=0;
            for(java.lang.Integer val : messageOrBuilder().getIntArrayFieldList()) {
                // Each stored Integer is unboxed into the new primitive array.
                _intArrayField[i++]=val;
            }
        }
        return _intArrayField; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getIntArrayFieldEmptyIfNull()
     */
    @Override
    @Deprecated
    public final int[] getIntArrayFieldEmptyIfNull() { 
        int[] val=getIntArrayField();
        return val!= null? val : AdmRuntime.EMPTY_INT_ARRAY; 
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getIntArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() { 
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull()); 
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearIntArrayField()
     */
    @Override
    @Deprecated
    public final void clearIntArrayField() { 
        builder().clearIntArrayField(); 
        this._intArrayField=null; 
    }    


    // @CodeGenId 32718
    @Deprecated
    public final static int getLongArrayFieldFieldId() {
        return 32718; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setLongArrayField(long[])
     */
    @Override
    @Deprecated
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) { 
        if(val!=getLongArrayField()) { 
            // Reports the old array only when a new reference is passed.
            recordFieldUpdate(_fidLongArrayField, getLongArrayField());
            _longArrayField = val; 
            builder().clearLongArrayField(); 
            if(val!=null) {
                // Each long is boxed into the repeated field.
                for(long v : val) { builder().addLongArrayField(new java.lang.Long(v)); }
            }
        }
    }

    /**
     * Sets the long field values from the passed in iterator.
     * There is an efficient path supported for XLongArrayIterator
     * 
     * @param val the iterator that provides access to the long values to set
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if(val==null) { 
            setLongArrayField(null);
            return;
        }

        val.toFirst();
        // Empty input stores the shared AdmRuntime.EMPTY_LONG_ARRAY.
        if(!val.hasNext()) { setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY); return; }
        // Optimize for array iterator.
        if(val instanceof XLongArrayIterator) {
            XLongArrayIterator a = (XLongArrayIterator)val; 
            long[] vArray = a.array();
            if(vArray.length!=a.length()) {
                vArray = new long[(int)a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, (int)a.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            // Do copy.
            recordFieldUpdate(_fidLongArrayField, getLongArrayField());
            // Other iterators write straight into the builder, and the cache is nulled.
            _longArrayField = null; 
            builder().clearLongArrayField();
            while(val.hasNext()) {
                long v = val.next();
                builder().addLongArrayField(new java.lang.Long(v));
            }
            val.toFirst();
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#addLongArrayField(long)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addLongArrayField(long val)
    {
        recordFieldUpdate(_fidLongArrayField, getLongArrayField());
        _longArrayField=null;
        // Appends one boxed long and drops the cache.
        builder().addLongArrayField(new java.lang.Long(val)); 
    }

    @Deprecated
    @JsonIgnore
    public final Child1 longArrayField(long[] val) { setLongArrayField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getLongArrayField()
     */
    @Override
    @Deprecated
    @JsonProperty("longArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() { 
        if(_longArrayField==null && messageOrBuilder().getLongArrayFieldCount()>0) { 
            _longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()]; 
            int i=0;
            for(java.lang.Long val : messageOrBuilder().getLongArrayFieldList()) {
                // Stored Longs are unboxed into a new long array on the first read.
                _longArrayField[i++]=val;
            }
        }
        return _longArrayField; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getLongArrayFieldEmptyIfNull()
     */
    @Override
    @Deprecated
    public final long[] getLongArrayFieldEmptyIfNull() { 
        long[] val=getLongArrayField();
        return val!= null? val : AdmRuntime.EMPTY_LONG_ARRAY; 
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getLongArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() { 
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull()); 
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearLongArrayField()
     */
    @Override
    @Deprecated
    public final void clearLongArrayField() { 
        builder().clearLongArrayField(); 
        this._longArrayField=null; 
    }    


    // @CodeGenId 32716
    @Deprecated
    public final static int getFloatArrayFieldFieldId() {
        return 32716; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setFloatArrayField(float[])
     */
    @Override
    @Deprecated
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) { 
        if(val!=getFloatArrayField()) { 
            // Reports the previous array when the reference differs.
            recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
            _floatArrayField = val; 
            builder().clearFloatArrayField(); 
            if(val!=null) {
                // Each float is boxed into the repeated field, NaN included.
                for(float v : val) { builder().addFloatArrayField(new java.lang.Float(v)); }
            }
        }
    }

    /**
     * Sets the float field values from the passed in iterator.
     * There is an efficient path supported for XFloatArrayIterator
     * 
     * @param val the iterator that provides access to the float values to set
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if(val==null) { 
            setFloatArrayField(null);
            return;
        }

        val.toFirst();
        // Empty input stores the shared AdmRuntime.EMPTY_FLOAT_ARRAY.
        if(!val.hasNext()) { setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY); return; }
        // Optimize for array iterator.
        if(val instanceof XFloatArrayIterator) {
            XFloatArrayIterator a = (XFloatArrayIterator)val; 
            float[] vArray = a.array();
            if(vArray.length!=a.length()) {
                vArray = new float[(int)a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, (int)a.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            // Do copy.
            recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
            // General iterators stream into the builder, and the cache is invalidated.
            _floatArrayField = null; 
            builder().clearFloatArrayField();
            while(val.hasNext()) {
                float v = val.next();
                builder().addFloatArrayField(new java.lang.Float(v));
            }
            val.toFirst();
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#addFloatArrayField(float)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addFloatArrayField(float val)
    {
        recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
        _floatArrayField=null;
        // Appends one boxed float and drops the cache.
        builder().addFloatArrayField(new java.lang.Float(val)); 
    }

    @Deprecated
    @JsonIgnore
    public final Child1 floatArrayField(float[] val) { setFloatArrayField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getFloatArrayField()
     */
    @Override
    @Deprecated
    @JsonProperty("floatArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() { 
        if(_floatArrayField==null && messageOrBuilder().getFloatArrayFieldCount()>0) { 
            _floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()]; 
            int i=0;
            for(java.lang.Float val : messageOrBuilder().getFloatArrayFieldList()) {
                // Stored Floats are unboxed into a new float array on the first read.
                _floatArrayField[i++]=val;
            }
        }
        return _floatArrayField; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getFloatArrayFieldEmptyIfNull()
     */
    @Override
    @Deprecated
    public final float[] getFloatArrayFieldEmptyIfNull() { 
        float[] val=getFloatArrayField();
        return val!= null? val : AdmRuntime.EMPTY_FLOAT_ARRAY; 
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getFloatArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() { 
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull()); 
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearFloatArrayField()
     */
    @Override
    @Deprecated
    public final void clearFloatArrayField() { 
        builder().clearFloatArrayField(); 
        this._floatArrayField=null; 
    }    


    // @CodeGenId 32714
    @Deprecated
    public final static int getDoubleArrayFieldFieldId() {
        return 32714; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setDoubleArrayField(double[])
     */
    @Override
    @Deprecated
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) { 
        if(val!=getDoubleArrayField()) { 
            // The old array is reported only for a new reference.
            recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
            _doubleArrayField = val; 
            builder().clearDoubleArrayField(); 
            if(val!=null) {
                // Each double is boxed into the repeated field in order.
                for(double v : val) { builder().addDoubleArrayField(new java.lang.Double(v)); }
            }
        }
    }

    /**
     * Sets the double field values from the passed in iterator.
     * There is an efficient path supported for XDoubleArrayIterator
     * 
     * @param val the iterator that provides access to the double values to set
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if(val==null) { 
            setDoubleArrayField(null);
            return;
        }

        val.toFirst();
        // Empty input stores the shared AdmRuntime.EMPTY_DOUBLE_ARRAY.
        if(!val.hasNext()) { setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY); return; }
        // Optimize for array iterator.
        if(val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator a = (XDoubleArrayIterator)val; 
            double[] vArray = a.array();
            if(vArray.length!=a.length()) {
                vArray = new double[(int)a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, (int)a.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            // Do copy.
            recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
            // Other iterators fill the builder directly, and the cache is nulled.
            _doubleArrayField = null; 
            builder().clearDoubleArrayField();
            while(val.hasNext()) {
                double v = val.next();
                builder().addDoubleArrayField(new java.lang.Double(v));
            }
            val.toFirst();
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#addDoubleArrayField(double)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addDoubleArrayField(double val)
    {
        recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
        _doubleArrayField=null;
        // Appends one boxed double and drops the cache.
        builder().addDoubleArrayField(new java.lang.Double(val)); 
    }

    @Deprecated
    @JsonIgnore
    public final Child1 doubleArrayField(double[] val) { setDoubleArrayField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getDoubleArrayField()
     */
    @Override
    @Deprecated
    @JsonProperty("doubleArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() { 
        if(_doubleArrayField==null && messageOrBuilder().getDoubleArrayFieldCount()>0) { 
            _doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()]; 
            int i=0;
            for(java.lang.Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                // Stored Doubles are unboxed into a new double array on the first read.
                _doubleArrayField[i++]=val;
            }
        }
        return _doubleArrayField; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getDoubleArrayFieldEmptyIfNull()
     */
    @Override
    @Deprecated
    public final double[] getDoubleArrayFieldEmptyIfNull() { 
        double[] val=getDoubleArrayField();
        return val!= null? val : AdmRuntime.EMPTY_DOUBLE_ARRAY; 
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getDoubleArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() { 
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull()); 
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearDoubleArrayField()
     */
    @Override
    @Deprecated
    public final void clearDoubleArrayField() { 
        builder().clearDoubleArrayField(); 
        this._doubleArrayField=null; 
    }    


    // ------------------------------------------------------------------
    // Accessors - Reference Fields
    // ------------------------------------------------------------------        

    // @CodeGenId 32713
    @Deprecated
    public final static int getStringFieldFieldId() {
        return 32713; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setStringField(java.lang.String)
     */
    @Override
    @Deprecated
    @JsonProperty("stringField")
    public final void setStringField(final String val) {
        // Read-only nodes reject the write before the old value is read.
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        java.lang.String old=getStringField();
        // Strings are compared by content, so replacing "a" with a different String object holding
        // "a" reports nothing, though the builder is still written.
        if(val != old && (val==null || !val.equals(old))) {
        	recordFieldUpdate(_idxStringField, old, val); 
        }
        if(val!=null) {
            // A non-null string is stored as given. Null takes the branch that clears the field.
            builder().setStringField(val); 
        } else {
            builder().clearStringField(); 
        }
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringField(java.lang.String val) { setStringField(val); return this; }
    /**
     * This overload goes through setStringFieldFrom, so a null XString clears the field.
     */
    @Deprecated
    @JsonIgnore
    public final Child1 stringField(XString val) { setStringFieldFrom(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getStringField()
     */
    @Override
    @Deprecated
    @JsonProperty("stringField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final java.lang.String getStringField() {
        // Returns null when unset, where the protobuf getter alone would return an empty string.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void lendStringField(XString val) {
        // An XString that was never initialized clears the field. A mutable one is refused with
        // IllegalArgumentException, and an immutable one has its current value stored.
        if(!val.isInitialized()) {
            setStringField((java.lang.String)null);
            return;
        }
        if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
        setStringField(val.getValue());
    }    

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        // Stores the decimal text of the number, for example 42 becomes "42" and -7 becomes "-7".
        setStringField(String.valueOf(val));
    }    


    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        // Returns null when unset without calling the factory. Otherwise the factory builds an
        // XString from the value.
        if(val != null) return factory.create(val, false);
        return null;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setStringFieldFrom(com.prilavia.lang.XString)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringFieldFrom(final XString val) {
        // A null XString clears the field. Otherwise its getValue result goes through the normal
        // setter.
        setStringField(val!=null ? val.getValue() : null);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getStringFieldTo(com.prilavia.lang.XString)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldTo(final XString val) {
        // Writes the current value, which may be null, into the caller's XString.
        val.setValue(getStringField());
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getStringFieldUnsafe()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Each call wraps the current value in a new XString.
        return XString.create(getStringField());
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if(!this.hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getStringField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        // Throws before the factory is called when the field is unset.
        if(!this.hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getStringFieldTo(factory);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if(!this.hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        getStringFieldTo(val);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if(!this.hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getStringFieldUnsafe();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }    

    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // The default is returned when the field is unset, without calling the factory.
        if(!hasStringField()) { return defaultIfNotSet; }
        return getStringFieldTo(factory);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final  void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if(hasStringField()) {
            getStringFieldTo(val);
        } else {
            // When unset, the default XString is handed to setValue on the target.
            val.setValue(defaultIfNotSet);
        }
    }    

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        // Returns the caller's default only when the field is unset. Otherwise it returns a new
        // wrapper around the value.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;

    }
    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearStringField()
     */
    @Override
    @Deprecated
    public final void clearStringField() { 
        // Clears presence, after which getStringField returns null.
        builder().clearStringField(); 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#hasStringField()
     */
    @Override
    @Deprecated
    public final boolean hasStringField() { 
        return messageOrBuilder().hasStringField(); 
    }



    // ------------------------------------------------------------------
    // Accessors - Reference Array Fields
    // ------------------------------------------------------------------        

    // @CodeGenId 32712
    @Deprecated
    public final static int getStringArrayFieldFieldId() {
        return 32712; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setStringArrayField(java.lang.String[])
     */
    @Override
    @Deprecated    @JsonProperty("stringArrayField")
    public final void setStringArrayField(java.lang.String[] val) { 
        // The old array is reported only when a different reference is passed.
        if(val!=getStringArrayField()) { 
            recordFieldUpdate(_fidStringArrayField, getStringArrayField());
            _stringArrayField = val; 
            builder().clearStringArrayField(); 
            if(val!=null) {
                for(java.lang.String v: val) {
                    // Each element is copied with new String, which throws NullPointerException
                    // for a null element, so the array must not contain nulls.
                    builder().addStringArrayField(new java.lang.String(v)); 
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setStringArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringArrayFieldFrom(final XIterator<String> val) {
        if(val==null) { 
            setStringArrayField(null);
            return;
        }

        val.toFirst();
        // Empty input stores the shared AdmRuntime.EMPTY_STRING_ARRAY.
        if(!val.hasNext()) { setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY); return; }
        // Optimize for array iterator.
        if(val instanceof XArrayIterator) {
            // An array-backed iterator gives its array, or a copy of its window, to the setter.
            XArrayIterator<String> a = (XArrayIterator<String>)val; 
            String[] vArray = a.array();
            if(vArray.length!=a.length()) {
                vArray = new String[(int)a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, (int)a.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            // Do copy.
            recordFieldUpdate(_fidStringArrayField, getStringArrayField());
            // Other iterators stream copies into the builder, and the cache is nulled.
            _stringArrayField = null; 
            builder().clearStringArrayField();
            while(val.hasNext()) {
                String v = val.next();
                builder().addStringArrayField(new java.lang.String(v));
            }
            val.toFirst();
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#addStringArrayField(java.lang.String)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addStringArrayField(java.lang.String val)
    {
        recordFieldUpdate(_fidStringArrayField, getStringArrayField());
        _stringArrayField=null;
        // Appends a copy of the string and drops the cache. A null argument fails in the String
        // constructor.
        builder().addStringArrayField(new java.lang.String(val)); 
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringArrayField(java.lang.String[] val) { setStringArrayField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getStringArrayField()
     */
    @Override
    @Deprecated
    @JsonProperty("stringArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField() {
        if(_stringArrayField==null && messageOrBuilder().getStringArrayFieldCount()>0) {
            _stringArrayField=new java.lang.String[messageOrBuilder().getStringArrayFieldCount()];
            int i=0;
            for(String val : messageOrBuilder().getStringArrayFieldList()) {
                // The strings from the repeated field are placed into a new array on the first
                // read.
                _stringArrayField[i++]=val;
            }
        }
        return _stringArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getStringArrayFieldEmptyIfNull()
     */
    @Override
    @Deprecated
    public final java.lang.String[] getStringArrayFieldEmptyIfNull() {
        java.lang.String[] val=getStringArrayField();
        return val!= null? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getStringArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() {
        return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearStringArrayField()
     */
    @Override
    @Deprecated
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        this._stringArrayField=null;
    }

    // @CodeGenId 32710
    @Deprecated
    public final static int getDateArrayFieldFieldId() {
        return 32710; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setDateArrayField(java.util.Date[])
     */
    @Override
    @Deprecated    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val) { 
        // Reports the old array only for a new reference.
        if(val!=getDateArrayField()) { 
            recordFieldUpdate(_fidDateArrayField, getDateArrayField());
            _dateArrayField = val; 
            builder().clearDateArrayField(); 
            if(val!=null) {
                for(java.util.Date v: val) {
                    // Dates are stored as millisecond longs, so a null element fails on getTime().
                    builder().addDateArrayField(v.getTime()); 
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setDateArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setDateArrayFieldFrom(final XIterator<java.util.Date> val) {
        if(val==null) { 
            setDateArrayField(null);
            return;
        }

        val.toFirst();
        // Empty input stores the shared AdmRuntime.EMPTY_DATE_ARRAY.
        if(!val.hasNext()) { setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY); return; }
        // Optimize for array iterator.
        if(val instanceof XArrayIterator) {
            XArrayIterator<java.util.Date> a = (XArrayIterator<java.util.Date>)val; 
            java.util.Date[] vArray = a.array();
            if(vArray.length!=a.length()) {
                vArray = new java.util.Date[(int)a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, (int)a.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            // Do copy.
            recordFieldUpdate(_fidDateArrayField, getDateArrayField());
            // Other iterators stream the milliseconds into the builder, and the cache is
            // invalidated.
            _dateArrayField = null; 
            builder().clearDateArrayField();
            while(val.hasNext()) {
                java.util.Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#addDateArrayField(java.util.Date)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addDateArrayField(java.util.Date val)
    {
        recordFieldUpdate(_fidDateArrayField, getDateArrayField());
        _dateArrayField=null;
        // Appends the date's milliseconds and drops the cache.
        builder().addDateArrayField(val.getTime()); 
    }

    @Deprecated
    @JsonIgnore
    public final Child1 dateArrayField(java.util.Date[] val) { setDateArrayField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getDateArrayField()
     */
    @Override
    @Deprecated
    @JsonProperty("dateArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        if(_dateArrayField==null && messageOrBuilder().getDateArrayFieldCount()>0) { 
            _dateArrayField=new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
            int i=0;
            for(Long val : messageOrBuilder().getDateArrayFieldList()) {
                // Each read after an invalidation creates new Date objects from the stored
                // milliseconds.
                _dateArrayField[i++]=new java.util.Date(val); 
            }
        }
        return _dateArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getDateArrayFieldEmptyIfNull()
     */
    @Override
    @Deprecated
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        java.util.Date[] val=getDateArrayField();
        return val!= null? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getDateArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<java.util.Date> getDateArrayFieldIterator() {
        return new XArrayIterator<java.util.Date>(getDateArrayFieldEmptyIfNull());
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearDateArrayField()
     */
    @Override
    @Deprecated
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        this._dateArrayField=null;
    }

    // @CodeGenId 32708
    @Deprecated
    public final static int getCurrencyArrayFieldFieldId() {
        return 32708; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setCurrencyArrayField(java.util.Currency[])
     */
    @Override
    @Deprecated    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) { 
        // Reports the old array only for a new reference.
        if(val!=getCurrencyArrayField()) { 
            recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
            _currencyArrayField = val; 
            builder().clearCurrencyArrayField(); 
            if(val!=null) {
                for(java.util.Currency v: val) {
                    // Only currency codes are stored, so a null element fails on
                    // getCurrencyCode().
                    builder().addCurrencyArrayField(v.getCurrencyCode()); 
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(final XIterator<java.util.Currency> val) {
        if(val==null) { 
            setCurrencyArrayField(null);
            return;
        }

        val.toFirst();
        // Empty input stores the shared AdmRuntime.EMPTY_CURRENCY_ARRAY.
        if(!val.hasNext()) { setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY); return; }
        // Optimize for array iterator.
        if(val instanceof XArrayIterator) {
            XArrayIterator<java.util.Currency> a = (XArrayIterator<java.util.Currency>)val; 
            java.util.Currency[] vArray = a.array();
            if(vArray.length!=a.length()) {
                vArray = new java.util.Currency[(int)a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, (int)a.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            // Do copy.
            recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
            // Other iterators stream codes into the builder, and the cache is nulled.
            _currencyArrayField = null; 
            builder().clearCurrencyArrayField();
            while(val.hasNext()) {
                java.util.Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#addCurrencyArrayField(java.util.Currency)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency val)
    {
        recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
        _currencyArrayField=null;
        // Appends the currency code and drops the cache.
        builder().addCurrencyArrayField(val.getCurrencyCode()); 
    }

    @Deprecated
    @JsonIgnore
    public final Child1 currencyArrayField(java.util.Currency[] val) { setCurrencyArrayField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getCurrencyArrayField()
     */
    @Override
    @Deprecated
    @JsonProperty("currencyArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        if(_currencyArrayField==null && messageOrBuilder().getCurrencyArrayFieldCount()>0) { 
            _currencyArrayField=new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i=0;
            for(String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                // Codes are turned back into Currency instances through getInstance on the first
                // read.
                _currencyArrayField[i++]=java.util.Currency.getInstance(val); 
            }
        }
        return _currencyArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getCurrencyArrayFieldEmptyIfNull()
     */
    @Override
    @Deprecated
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        java.util.Currency[] val=getCurrencyArrayField();
        return val!= null? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getCurrencyArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearCurrencyArrayField()
     */
    @Override
    @Deprecated
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        this._currencyArrayField=null;
    }

    // ------------------------------------------------------------------
    // Accessors - Child Fields
    // ------------------------------------------------------------------        

    // @CodeGenId 32707
    @Deprecated
    public final static int getChildFieldFieldId() {
        return 32707; 
    }

    /*        (non-Javadoc)
             * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setChildField(com.prilavia.adm.test.unit.deprecation.proto.IChild2)
             */
    @Override
    @Deprecated    @JsonProperty("childField")
    public final void setChildField(Child2 val) { 
        // Read-only nodes reject the write before the old child is read.
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        Child2 old = getChildField();
        // Children are compared by reference, so a different wrapper with equal content still
        // counts as a change.
        if(val != old) {
            recordFieldUpdate(_idxChildField, old, val); 
            // The wrapper itself is cached so that later edits to it can be picked up by sync.
            _childField=val; 
            if(val!=null) {
                // The child's current message is copied in now. sync copies it again later if the
                // child has become dirty.
                builder().setChildField(val.message()); 
            } else {
                builder().clearChildField(); 
            }
        }
    }

    @Override
    @Deprecated
    public final void lendChildField(Child2 val) {
        // Lending is the same as setting here: the wrapper is shared, not copied.
        setChildField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 childField(Child2 val) { setChildField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getChildField()
     */
    @Override
    @Deprecated    @JsonProperty("childField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        if(_childField==null && messageOrBuilder().hasChildField()) {
            // On first access the nested message is wrapped in a new Child2, and that same wrapper
            // is returned until the cache is cleared.
            _childField=Child2.createFromProtoMessage(messageOrBuilder().getChildField());
        }
        return _childField;

    }

    @Override
    @Deprecated
    public final Child2 takeChildField() {
        // Taking does not detach anything. It returns the same wrapper as getChildField and leaves
        // the field set.
        return getChildField();
    }



    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getChildFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if(!this.hasChildField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getChildField();
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#takeChildFieldOrThrow()
     */
    @Override    @Deprecated
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        // Throws when unset and otherwise behaves like takeChildField, returning the cached
        // wrapper.
        if(!this.hasChildField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return takeChildField();
    }

    @Override
	@Deprecated
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        // Falls back to the default only when the message holds no child.
        return hasChildField() ? getChildField(): defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#takeChildField(com.prilavia.adm.test.unit.deprecation.proto.IChild2)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        // Returns the cached wrapper when present, otherwise the caller's default.
        return hasChildField() ? takeChildField(): defaultIfNotSet;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearChildField()
     */
    @Override
    @Deprecated
    public final void clearChildField() {
        // Both the builder entry and the cached wrapper are dropped. The wrapper object itself
        // keeps its content.
        builder().clearChildField();
        _childField=null;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#hasChildField()
     */
    @Override
    @Deprecated
    public final boolean hasChildField() {
        return messageOrBuilder().hasChildField();
    }

    // @CodeGenId 32706
    @Deprecated
    public final static int getChildArrayFieldFieldId() {
        return 32706; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setChildArrayField(com.prilavia.adm.test.unit.deprecation.proto.IChild2[])
     */
    @Override
    @Deprecated    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val) { 
        // Read-only nodes reject the replacement.
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // The getter call may first build wrappers from the message, so the report carries the old
        // children.
        if(val!=getChildArrayField()) { 
            recordFieldUpdate(_fidChildArrayField, getChildArrayField());
            // The repeated field is emptied and the array is kept only in the cache. sync adds
            // each element's message back, so until then the builder holds no children.
            builder().clearChildArrayField(); 
            _childArrayField=val; 
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setChildArrayFieldFrom(com.prilavia.lang.XIterator)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setChildArrayFieldFrom(final XIterator<Child2> val) {
        if(val==null) { 
            setChildArrayField(null);
            return;
        }

        val.toFirst();
        // An empty iterator stores a new zero-length Child2 array.
        if(!val.hasNext()) { setChildArrayField(new Child2[0]); return; }
        // Optimize for array iterator.
        Child2[] vArray;
        // An array-backed iterator gives its backing array, or a copy of its window, without
        // touching the elements.
        if(val instanceof XArrayIterator) {
            XArrayIterator<Child2> a = (XArrayIterator<Child2>)val; 
            vArray = a.array();
            if(vArray.length!=a.length()) {
                vArray = new Child2[(int)a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, (int)a.length());
            }
        } else {
            // Do copy.
            // Count elements
            int len = 0;
            // General iterators are counted, copied into an exact-size array and rewound for the
            // caller.
            while(val.hasNext()) { len++; val.next(); }
            vArray = new Child2[len];
            val.toFirst();
            for(int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setChildArrayField(vArray);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#addChildArrayField(com.prilavia.adm.test.unit.deprecation.proto.IChild2)
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addChildArrayField(Child2 val)
    {
        Child2[] vArray;
        // Works on the cached array field directly, building a copy one element longer. A null
        // cache starts a one-element array.
        if(_childArrayField==null) {
            vArray=new Child2[1];
            vArray[0] = val;
        } else {
            vArray = new Child2[_childArrayField.length+1];
            System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length);
            vArray[vArray.length-1]=val;
        }
        setChildArrayField(vArray); 
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void lendChildArrayFieldFrom(final XIterator<Child2> val) {
        // Lending from an iterator is the same as setting from it.
        setChildArrayFieldFrom(val);
    }


    @Override
    @JsonProperty("childArrayField")
    @Deprecated
    public final void lendChildArrayField(Child2 val) {
        // Lending a single child appends it, as addChildArrayField does.
        addChildArrayField(val);
    }

    @Override
    @Deprecated
    public final void lendChildArrayField(final Child2[] val) {
        // Lending a whole array replaces the field, as the setter does.
        setChildArrayField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 childArrayField(Child2[] val) { setChildArrayField(val); return this; }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getChildArrayField()
     */
    @Override
    @Deprecated
    @JsonProperty("childArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        // Each child message in the repeated field is wrapped in its own new Child2, once per
        // cache lifetime.
        if(_childArrayField==null && messageOrBuilder().getChildArrayFieldCount()>0) {
            int i=0;
            _childArrayField=new Child2[messageOrBuilder().getChildArrayFieldCount()];
            for(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2 m : messageOrBuilder().getChildArrayFieldList()) {
                _childArrayField[i++]=Child2.createFromProtoMessage(m); 
            }
        }
        return _childArrayField;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getChildArrayFieldEmptyIfNull()
     */
    @Override
    @Deprecated
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        Child2[] val=getChildArrayField();
        // Substitutes the shared Child2.EMPTY_ARRAY for null.
        return val!= null? val : Child2.EMPTY_ARRAY;
    }    

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getChildArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<Child2> getChildArrayFieldIterator() {
        return new XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
    }    

    @Override
    @Deprecated
    public final Child2[] takeChildArrayField() {
        // Like takeChildField, this returns the cached array without detaching it.
        return getChildArrayField();
    }


    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearChildArrayField()
     */
    @Override
    @Deprecated
    public final void clearChildArrayField() {
        // Resets both the repeated field and the cached wrappers.
        builder().clearChildArrayField();
        this._childArrayField=null;
    }



    // ------------------------------------------------------------------
    // Accessors - Container Children
    // ------------------------------------------------------------------        

    // @CodeGenId 32705
    @Deprecated
    public final static int getLongMapFieldFieldId() {
        return 32705; 
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getLongMapField()
     */
    @Override
    @Deprecated
    public final ChildEntityLongMap getLongMapField() {
        // The map lives in the base node's child slot 37, not in the protobuf message.
        ChildEntityLongMap val = (ChildEntityLongMap)getChild(_fidLongMapField);
        if(val==null) { 
            // A missing map is created and attached on first access, so this getter never returns
            // null. Even reading it, as toString and visitFields do, adds one.
            setChild(_fidLongMapField, val = ChildEntityLongMap.create()); 
        }
        return val;
    }


    // ------------------------------------------------------------------
    // Accessors - Tree Keys
    // ------------------------------------------------------------------        

    // @CodeGenId 32766
    public final static int getXRogStrKeyFieldId() {
        return 32766; 
    }

    // ------------------------------------------------------------------
    // Setters - Keys 
    // ------------------------------------------------------------------        

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setXRogStrKey(java.lang.String)
     */
    @Override
    @JsonProperty("xRogStrKey")
    public final void setXRogStrKey(final String val) {
        // Read-only nodes reject the key change.
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        java.lang.String old=getXRogStrKey();
        // Keys are compared by content, and null versus a string reports a change in either
        // direction.
        if(val != old && (val==null || !val.equals(old))) {
        	recordFieldUpdate(_idxXRogStrKey, old, val); 
        }
        if(val!=null) {
            // A non-null key is stored. Null takes the branch that clears the field.
            builder().setXRogStrKey(val); 
        } else {
            builder().clearXRogStrKey(); 
        }
    }

    // ------------------------------------------------------------------
    // Getters - Keys 
    // ------------------------------------------------------------------        

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getXRogStrKey()
     */
    @Override
    @JsonProperty("xRogStrKey")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final java.lang.String getXRogStrKey() {
        // Returns null when unset, instead of the protobuf empty-string default.
        return messageOrBuilder().hasXRogStrKey() ? messageOrBuilder().getXRogStrKey() : null;
    }

    @Override
    @JsonIgnore
    public final void lendXRogStrKey(XString val) {
        // Same rules as lendStringField: uninitialized clears, a mutable XString is refused with
        // IllegalArgumentException, and an immutable one has its value stored.
        if(!val.isInitialized()) {
            setXRogStrKey((java.lang.String)null);
            return;
        }
        if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
        setXRogStrKey(val.getValue());
    }    

    @Override
    @JsonIgnore
    public final void setXRogStrKeyFrom(long val) {
        // Stores the decimal text of the number, for example 1234 becomes "1234".
        setXRogStrKey(String.valueOf(val));
    }    



    @Override
    @JsonIgnore
    public final <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory) {
        String val = getXRogStrKey();
        // Returns null when unset without calling the factory.
        if(val != null) return factory.create(val, false);
        return null;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setXRogStrKeyFrom(com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final void setXRogStrKeyFrom(XString val) {
        // A null XString clears the key.
        setXRogStrKey(val!=null ? val.getValue() : null);
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getXRogStrKeyTo(com.prilavia.lang.XString)
     */
    @Override
    @JsonIgnore
    public final void getXRogStrKeyTo(XString val) {
        // Writes the current key, possibly null, into the caller's XString.
        val.setValue(getXRogStrKey());
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getXRogStrKeyUnsafe()
     */
    @Override
    @JsonIgnore
    public final XString getXRogStrKeyUnsafe() {
        // Each call wraps the current key in a new XString.
        return XString.create(getXRogStrKey());
    }

    // ------------------------------------------------------------------
    // Clear - Keys 
    // ------------------------------------------------------------------

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#clearXRogStrKey()
     */
    @Override
    public final void clearXRogStrKey() {
        builder().clearXRogStrKey();
    }

    // ------------------------------------------------------------------
    // Has - Keys 
    // ------------------------------------------------------------------        

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#hasXRogStrKey()
     */
    @Override
    public final boolean hasXRogStrKey() {
        return messageOrBuilder().hasXRogStrKey();
    }




    // ------------------------------------------------------------------
    // IStoreObject Methods
    // ------------------------------------------------------------------

    // Packeted serialized body
    /* (non-Javadoc)
     * @see com.prilavia.pkt.PktSerializable#serializeToByteArray()
     */
    @Override
    public final byte[] serializeToByteArray() {
        // sync has to run first so that the child wrappers' latest messages are in the builder
        // before the bytes are produced.
        sync();
        // message() builds a snapshot from the builder, and the bytes are taken from that
        // snapshot.
        byte[] bytes = message().toByteArray();
        // Returns the object to builder mode and drops the snapshot, so later writes do not leave
        // a stale snapshot behind.
        builder();
        return bytes;
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // Wraps the byte array without copying, so the buffer's position is 0 and its limit is the
        // message length.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }
    
    @Override
    public final PktPacket serializeToPacket() {
        // sync runs here and again inside serializeToByteBuffer, and the second run repeats the
        // same child copying.
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();    
        // The packet body is filled by deserializing from the serialized buffer, with the buffer's
        // remaining byte count as the length.
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // The packet comes from the PktFactory singleton, and its body then reads the
            // serialized bytes.
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            // Returns the object to builder mode, as the other serialize methods do.
            builder();
            return packet;
        } catch(Exception e) {
            // Runtime exceptions pass through, and checked ones are wrapped in a RuntimeException.
            if(e instanceof RuntimeException) { throw (RuntimeException)e; }
            throw new RuntimeException(e);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.pkt.PktSerializable#deserializeFromByteArray(byte[])
     */
    @Override
    public final Child1 deserializeFromByteArray(final byte[] array) {
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1 val;
        try {
            // Parse failures become RuntimeExceptions. This object is left unchanged, because
            // nothing is changed before parsing succeeds.
            val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1.parseFrom(array);
        } catch(InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }

        // Caches are cleared before the message is installed, so the child getters called inside
        // message() rebuild from the parsed message.
        clearCachedFieldValues();
        this.message(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.pkt.PktSerializable#deserializeFromByteBuffer(java.nio.ByteBuffer)
     */
    @Override
    public final Child1 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1 val;
        // mark here and reset in finally return the buffer to its starting position whether or not
        // parsing succeeds, so the caller's buffer looks unread afterwards.
        buffer.mark();
        try {
            // UtlBuffer gives the parser an input stream over the buffer. IO and format errors are
            // both wrapped below.
            val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1.parseFrom(UtlBuffer.inputStream(buffer));
        } catch(InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch(IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }

        // The order matches the byte-array path: the caches are cleared, then the message is
        // installed.
        clearCachedFieldValues();
        this.message(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#deserializeFromPacket(com.prilavia.pkt.PktPacket)
     */
    @Override
    public final Child1 deserializeFromPacket(PktPacket packet) {
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1 val;        
        try {
            // The packet body's buffer is read as a stream for parsing. IO and format errors are
            // both wrapped in RuntimeException.
            val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child1.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch(InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch(IOException e) {
            throw new RuntimeException(e);
        }
        
        // The caches are cleared so that child wrappers are rebuilt from the packet's message.
        clearCachedFieldValues();
        this.message(val);
        return this;
    }
    
    /**
     * Syncs all changes back to the protobuf message 
     */
    @Override
    public final void sync() {
        // Child Fields
        if(_childField!=null) {
            // The child syncs its own nested children first, so its message is complete before it
            // is copied up.
            _childField.sync();
            // A dirty child's message must be copied into this object's builder
            if(_childField.isDirty()) {
                // A clean child already matches what the builder holds for it, so only a dirty
                // child's message is copied.
                builder().setChildField(_childField.message());
            }
        }

        // Other Child Fields
        builder().clearChildArrayField();
        // The whole repeated child field is rebuilt from the cache on every sync. Because
        // message(val) fills the cache, children that came only from a parsed message are added
        // back too. Null elements are skipped.
        if(_childArrayField!=null) {
            for(Child2 v: _childArrayField) {
                if(v!=null) { v.sync(); builder().addChildArrayField(v.message()); } 
            }
        }




        // message() turns the builder into a snapshot while keeping the builder, and that snapshot
        // is handed to the base node's setMessage.
        setMessage(4, message());
    }

    /*(non-Javadoc)
     * @see com.prilavia.ods.IStoreObject#getContentEncodingType
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    /*(non-Javadoc)
     * @see com.prilavia.ods.IStoreObject#serialize()
     */
    @Override
    public final PktPacket serialize() {
        // Store serialization is packet-based, so it runs the full sync path.
        return serializeToPacket();
    }
    
    /*(non-Javadoc)
     * @see com.prilavia.ods.IStoreObject#deserialize(com.prilavia.pkt.PktPacket)
     */
    @Override
    public final Child1 deserialize(PktPacket packet) {
        // Replaces this object's content with the packet's record and returns this.
        return deserializeFromPacket(packet);
    }

    /*(non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#setFieldValue(int, java.lang.Object)
     */
    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        // Bypass the getter for the field to set if possible.
        boolean processed=false;
        // Writes go straight to the builder and the caches, with no read-only check and no change
        // report, unlike the public setters. Ids are tested one after another, and the processed
        // flag stops later branches once one matches.
        if(!processed && id==_fidEnumField) { 
            if(val!=null) {
                // A non-null value must be an Enumeration, or the cast throws ClassCastException.
                // Null clears the field.
                builder().setEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(((Enumeration)val).val)); 
            } else {
                builder().clearEnumField(); 
            }
            processed=true; 
        }
        if(!processed && id==_fidIntEnumField) { 
            if(val!=null) {
                builder().setIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(((IntEnumeration)val).val)); 
            } else {
                builder().clearIntEnumField(); 
            }
            processed=true; 
        }
        if(!processed && id==_fidCharEnumField) { 
            if(val!=null) {
                builder().setCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(((CharEnumeration)val).val)); 
            } else {
                builder().clearCharEnumField(); 
            }
            processed=true; 
        }
        if(!processed && id==_fidStringEnumField) { 
            if(val!=null) {
                builder().setStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(((StringEnumeration)val).val)); 
            } else {
                builder().clearStringEnumField(); 
            }
            processed=true; 
        }
        // Boxed scalars are unboxed, so a null value for any of these ids throws
        // NullPointerException rather than clearing the field.
        if(!processed && id==_fidBooleanField) { builder().setBooleanField(((java.lang.Boolean)val).booleanValue()); processed=true; }
        if(!processed && id==_fidByteField) { builder().setByteField(((java.lang.Byte)val).byteValue()); processed=true; }
        if(!processed && id==_fidCharField) { builder().setCharField(((java.lang.Character)val).charValue()); processed=true; }
        if(!processed && id==_fidShortField) { builder().setShortField(((java.lang.Short)val).shortValue()); processed=true; }
        if(!processed && id==_fidIntField) { builder().setIntField(((java.lang.Integer)val).intValue()); processed=true; }
        if(!processed && id==_fidLongField) { builder().setLongField(((java.lang.Long)val).longValue()); processed=true; }
        if(!processed && id==_fidFloatField) { builder().setFloatField(((java.lang.Float)val).floatValue()); processed=true; }
        if(!processed && id==_fidDoubleField) { builder().setDoubleField(((java.lang.Double)val).doubleValue()); processed=true; }
        // Date and currency clear first and then set only for non-null values, so null clears the
        // field.
        if(!processed && id==_fidDateField) {
            builder().clearDateField(); 
            if(val!=null) {
                builder().setDateField(((java.util.Date)val).getTime()); 
            }
            processed=true; 
        }
        if(!processed && id==_fidCurrencyField) {
            builder().clearCurrencyField(); 
            if(val!=null) {
                builder().setCurrencyField(((java.util.Currency)val).getCurrencyCode()); 
            }
            processed=true; 
        }
        // The long key is unboxed as well, so null is not accepted here.
        if(!processed && id==_fidXRogLongKey) { builder().setXRogLongKey(((java.lang.Long)val).longValue()); processed=true; }
        // Array ids replace the cache with the given array without copying and rebuild the
        // repeated field. A null element fails on v.val, and a null value clears both.
        if(!processed && id==_fidEnumArrayField) { _enumArrayField=(Enumeration[])(Enumeration[])val; builder().clearEnumArrayField(); if(val!=null) { for(Enumeration v: (Enumeration[])(Enumeration[])val) {  builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(v.val)); } } processed=true; }
        if(!processed && id==_fidIntEnumArrayField) { _intEnumArrayField=(IntEnumeration[])(IntEnumeration[])val; builder().clearIntEnumArrayField(); if(val!=null) { for(IntEnumeration v: (IntEnumeration[])(IntEnumeration[])val) {  builder().addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(v.val)); } } processed=true; }
        if(!processed && id==_fidCharEnumArrayField) { _charEnumArrayField=(CharEnumeration[])(CharEnumeration[])val; builder().clearCharEnumArrayField(); if(val!=null) { for(CharEnumeration v: (CharEnumeration[])(CharEnumeration[])val) {  builder().addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(v.val)); } } processed=true; }
        if(!processed && id==_fidStringEnumArrayField) { _stringEnumArrayField=(StringEnumeration[])(StringEnumeration[])val; builder().clearStringEnumArrayField(); if(val!=null) { for(StringEnumeration v: (StringEnumeration[])(StringEnumeration[])val) {  builder().addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(v.val)); } } processed=true; }
        // Primitive arrays are boxed element by element. byte, char and short widen into Integer,
        // as in the setters.
        if(!processed && id==_fidBooleanArrayField) { _booleanArrayField=(boolean[])(boolean[])val; builder().clearBooleanArrayField(); if(val!=null) { for(boolean v: (boolean[])(boolean[])val) {  builder().addBooleanArrayField(new java.lang.Boolean(v)); } } processed=true; }
        if(!processed && id==_fidByteArrayField) { _byteArrayField=(byte[])(byte[])val; builder().clearByteArrayField(); if(val!=null) { for(byte v: (byte[])(byte[])val) {  builder().addByteArrayField(new java.lang.Integer(v)); } } processed=true; }
        if(!processed && id==_fidCharArrayField) { _charArrayField=(char[])(char[])val; builder().clearCharArrayField(); if(val!=null) { for(char v: (char[])(char[])val) {  builder().addCharArrayField(new java.lang.Integer(v)); } } processed=true; }
        if(!processed && id==_fidShortArrayField) { _shortArrayField=(short[])(short[])val; builder().clearShortArrayField(); if(val!=null) { for(short v: (short[])(short[])val) {  builder().addShortArrayField(new java.lang.Integer(v)); } } processed=true; }
        if(!processed && id==_fidIntArrayField) { _intArrayField=(int[])(int[])val; builder().clearIntArrayField(); if(val!=null) { for(int v: (int[])(int[])val) {  builder().addIntArrayField(new java.lang.Integer(v)); } } processed=true; }
        if(!processed && id==_fidLongArrayField) { _longArrayField=(long[])(long[])val; builder().clearLongArrayField(); if(val!=null) { for(long v: (long[])(long[])val) {  builder().addLongArrayField(new java.lang.Long(v)); } } processed=true; }
        if(!processed && id==_fidFloatArrayField) { _floatArrayField=(float[])(float[])val; builder().clearFloatArrayField(); if(val!=null) { for(float v: (float[])(float[])val) {  builder().addFloatArrayField(new java.lang.Float(v)); } } processed=true; }
        if(!processed && id==_fidDoubleArrayField) { _doubleArrayField=(double[])(double[])val; builder().clearDoubleArrayField(); if(val!=null) { for(double v: (double[])(double[])val) {  builder().addDoubleArrayField(new java.lang.Double(v)); } } processed=true; }
        // A null string clears the field. Any other value is cast to String and stored.
        if(!processed && id==_fidStringField) { builder().clearStringField(); if(val!=null) { builder().setStringField((java.lang.String)val); } processed=true; }
        // Each string element is copied with new String, so a null element throws
        // NullPointerException.
        if(!processed && id==_fidStringArrayField) { _stringArrayField=(java.lang.String[])(java.lang.String[])val; builder().clearStringArrayField(); if(val!=null) { for(java.lang.String v: (java.lang.String[])(java.lang.String[])val) {  builder().addStringArrayField(new java.lang.String(v)); } } processed=true; }
        if(!processed && id==_fidDateArrayField) {
            _dateArrayField=(java.util.Date[])(java.util.Date[])val;
            builder().clearDateArrayField();
            if(val!=null) {
                for(java.util.Date v: (java.util.Date[])(java.util.Date[])val) {  
                	builder().addDateArrayField(v.getTime()); 
                }
            }
            processed=true; 
        }
        if(!processed && id==_fidCurrencyArrayField) {
            _currencyArrayField=(java.util.Currency[])(java.util.Currency[])val;
            builder().clearCurrencyArrayField();
            if(val!=null) {
                for(java.util.Currency v: (java.util.Currency[])(java.util.Currency[])val) {  
                	builder().addCurrencyArrayField(v.getCurrencyCode()); 
                }
            }
            processed=true; 
        }

        if(!processed && id==_fidChildField) {
            // The wrapper is cached and its current message copied, matching setChildField without
            // the checks.
            _childField=(Child2)val; 
            if(val!=null) {
                builder().setChildField(((Child2)val).message()); 
            } else {
                builder().clearChildField(); 
            }
            processed=true; 
        }
        // Only the cache is set for the child array. The builder picks it up at the next sync.
        if(!processed && id==_fidChildArrayField) { _childArrayField=(Child2[])(Child2[])val; processed=true; }
        if(!processed && id==_fidXRogStrKey) {
            builder().clearXRogStrKey();
            if (val != null) {
                builder().setXRogStrKey((java.lang.String)val);
            }
            processed=true;
        }
        // Any id not matched above, including 37, is passed to the base implementation.
        if(!processed) { super.setFieldValue(id, val); }
        return this;
    }


    // ----------------------------------------------------------------------------------
    // JSON Operations 
    // ----------------------------------------------------------------------------------

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new ObjectMapper is configured on each call, so these settings are not shared with
        // Factory.mapper.
        ObjectMapper mapper = new ObjectMapper();
        // Indentation follows the runtime property nv.indent.json and defaults to false.
        boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        // All auto-detection is off, so only members annotated for Jackson are written. Getters
        // may serve as setters for collection-typed properties, and an object with nothing to
        // write gives {} instead of failing.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written with this pattern in GMT, so epoch 0 appears as 19700101-00:00:00.000.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped as an object holding the metadata and the
            // record under two names, which default to "metadata" and "data" when null. With
            // indentation off the result looks like {"metadata":{...}, "data": {...}}.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName==null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName==null ? "data": payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The record's JSON follows the prefix in the same stream.
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                // Closes the wrapper object opened above, on its own line when indenting.
                baos.write((indent ? "\n}" :"}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException)e; }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return this.toJsonString(false, null, null);
    }

    

    // ------------------------------------------------------------------
    // RogNode 
    // ------------------------------------------------------------------

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogContainerNode#visitFields(com.prilavia.rog.impl.RogGraphVisitor)
     */
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Every field is visited by name in declaration order, including unset ones, which pass
        // their getter's null or default value.
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "intEnumField", getIntEnumField());
        visitField(visitor, "charEnumField", getCharEnumField());
        visitField(visitor, "stringEnumField", getStringEnumField());
        visitField(visitor, "booleanField", this.getBooleanField());
        visitField(visitor, "byteField", this.getByteField());
        visitField(visitor, "charField", this.getCharField());
        visitField(visitor, "shortField", this.getShortField());
        visitField(visitor, "intField", this.getIntField());
        visitField(visitor, "longField", this.getLongField());
        visitField(visitor, "floatField", this.getFloatField());
        visitField(visitor, "doubleField", this.getDoubleField());
        visitField(visitor, "dateField", this.getDateField());
        visitField(visitor, "currencyField", this.getCurrencyField());
        visitField(visitor, "xRogLongKey", this.getXRogLongKey());
        visitField(visitor, "enumArrayField", getEnumArrayField());
        visitField(visitor, "intEnumArrayField", getIntEnumArrayField());
        visitField(visitor, "charEnumArrayField", getCharEnumArrayField());
        visitField(visitor, "stringEnumArrayField", getStringEnumArrayField());
        visitField(visitor, "booleanArrayField", this.getBooleanArrayField());
        visitField(visitor, "byteArrayField", this.getByteArrayField());
        visitField(visitor, "charArrayField", this.getCharArrayField());
        visitField(visitor, "shortArrayField", this.getShortArrayField());
        visitField(visitor, "intArrayField", this.getIntArrayField());
        visitField(visitor, "longArrayField", this.getLongArrayField());
        visitField(visitor, "floatArrayField", this.getFloatArrayField());
        visitField(visitor, "doubleArrayField", this.getDoubleArrayField());
        visitField(visitor, "stringField", this.getStringField());
        visitField(visitor, "stringArrayField", this.getStringArrayField());
        visitField(visitor, "dateArrayField", this.getDateArrayField());
        visitField(visitor, "currencyArrayField", this.getCurrencyArrayField());
        visitField(visitor, "childField", getChildField());
        visitField(visitor, "childArrayField", getChildArrayField());
        // Reading the long map here creates and attaches an empty map if none exists.
        visitField(visitor, "longMapField", this.getLongMapField());
        visitField(visitor, "xRogStrKey", this.getXRogStrKey());
    }
    
    /* (non-Javadoc)
    * @see com.prilavia.rog.impl.RogNode#getFields()
    */
    public static final List<RogField<? extends RogNode, ?>> getFields() {
        // Returns the static list itself, not a copy, holding only this class's 18 descriptors.
        return fields;
    }

    // ------------------------------------------------------------------
    // Validation
    // ------------------------------------------------------------------        

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#isValid()
     */
    @Override
    public final boolean isValid() {
        // Validate the child field if present
        if(hasChildField() && !getChildField().isValid()) { return false; }
        // No other field is checked, so a node without a child field always counts as valid.
        return true;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.test.unit.deprecation.proto.IChild1#getValidationErrors(java.util.List, java.lang.String)
     */
    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
        // Report errors of the child field if present
        if(results==null) throw new IllegalStateException("Results list cannot be null.");
        // Errors are collected only for an invalid child field. This node's own fields add none.
        if(hasChildField() && !getChildField().isValid()) {
            // The path prefix grows by one level: a null prefix gives "childField.", and "root."
            // gives "root.childField.".
            getChildField().getValidationErrors(results, errorPrefix==null ? "childField." : errorPrefix + "childField.");
        }
    }


    @Override
    public final String toString() {
        // Dates are formatted in GMT with the same pattern toJsonString uses, and a new formatter
        // is made on each call.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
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
        // An unset date prints as null rather than being passed to the formatter.
        builder.append("DateField=").append(getDateField()==null?"null":dateFormat.format(getDateField()));
        builder.append(",");
        builder.append("CurrencyField=").append(getCurrencyField());
        builder.append(",");
        builder.append("XRogLongKey=").append(getXRogLongKey());
        builder.append(",");
        // Arrays are printed with Arrays.toString, which prints null for an unset array and [] for
        // an empty one.
        builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(",");
        builder.append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
        builder.append(",");
        builder.append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
        builder.append(",");
        builder.append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
        builder.append(",");
        builder.append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(",");
        builder.append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(",");
        builder.append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(",");
        builder.append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(",");
        builder.append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(",");
        builder.append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(",");
        builder.append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(",");
        builder.append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        builder.append(",");
        builder.append("StringField=").append(getStringField());
        builder.append(",");
        builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(",");
        builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(",");
        builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append(",");
        builder.append("ChildField=").append(getChildField());
        builder.append(",");
        builder.append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
        builder.append(",");
        // Only the map's size is printed. Calling getLongMapField here attaches an empty map if
        // none existed.
        builder.append("LongMapField=").append(getLongMapField().size());
        builder.append(",");
        builder.append("XRogStrKey=").append(getXRogStrKey());
        builder.append("}");
        return builder.toString();
    }

}
