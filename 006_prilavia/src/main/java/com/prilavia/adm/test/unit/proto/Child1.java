/*
 * Child1 is a data node whose values live in a protobuf Model.Child1 message or, while being
 * edited, in that message's builder. Every getter and has method reads through messageOrBuilder(),
 * and every setter and clear method writes through builder(). Array and child fields are also kept
 * as decoded Java arrays or Child2 wrappers in cache fields; these are filled lazily from the
 * message and reset by clearCachedFieldValues() before new content is loaded. The contents of the
 * child array, and edits made inside attached Child2 wrappers, reach the builder only when sync()
 * runs, so the serialize methods call sync() first and builder() afterwards. JSON output carries a
 * field bitmask that syncFieldBitmask() fills before writing and desyncFieldBitmask() applies
 * after reading.
 */
package com.prilavia.adm.test.unit.proto;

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
 * The typeId of 2 in the factory annotation equals the (short) 2 that the constructor passes to
 * the superclass as this node's type.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

    /**
     * Shared zero-length array; it has no elements, so it can be handed out to any caller without
     * copying.
     */
    public static final Child1[] EMPTY_ARRAY = new Child1[0];
    /**
     * Plain stored value: only setFid and getFid touch it, with no checks.
     */
    private int fid;
    /**
     * Index numbers of the fields, from 4 to 40. setFieldValue dispatches on them, the array
     * setters pass them to recordFieldUpdate, and 38 and 39 name the child slots used by setChild
     * and getChild. For the scalar, string and child fields the number equals the first argument
     * of the matching RogField accessor below, so the two must agree.
     */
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
    private static final int _fidPooledStringField = 33;
    private static final int _fidDateArrayField = 34;
    private static final int _fidCurrencyArrayField = 35;
    private static final int _fidChildField = 36;
    private static final int _fidChildArrayField = 37;
    private static final int _fidLongMapField = 38;
    private static final int _fidChildQueueField = 39;
    private static final int _fidXRogStrKey = 40;

    // Field indexes for enumField
    private final static RogField<Child1, Enumeration> _idxEnumField = new RogField<Child1, Enumeration>(4, "enumField", Child1.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1l;
        // Each RogField accessor lets generic code read or write one field by its index. setValue
        // turns null into the clear method and passes anything else to the setter, so a null never
        // reaches a setter that would try to use it.
        @Override
        public final void setValue(Child1 node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            }
            else {
                node.setEnumField(value);
            }
        }
        @Override
        public final Enumeration getValue(Child1 node) {
            // The value comes from getEnumField(), so an unset field reads as null.
            return node.getEnumField();
        }
    };

    // Field indexes for intEnumField
    private final static RogField<Child1, IntEnumeration> _idxIntEnumField = new RogField<Child1, IntEnumeration>(5, "intEnumField", Child1.class, "intEnumField", IntEnumeration.class, null) {
        private static final long serialVersionUID = 1l;
        @Override
        public final void setValue(Child1 node, IntEnumeration value) {
            // A null clears the field rather than reaching setIntEnumField, which would otherwise
            // treat null as a change to record.
            if (value == null) {
                node.clearIntEnumField();
            }
            else {
                node.setIntEnumField(value);
            }
        }
        @Override
        public final IntEnumeration getValue(Child1 node) {
            return node.getIntEnumField();
        }
    };

    // Field indexes for charEnumField
    private final static RogField<Child1, CharEnumeration> _idxCharEnumField = new RogField<Child1, CharEnumeration>(6, "charEnumField", Child1.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1l;
        @Override
        public final void setValue(Child1 node, CharEnumeration value) {
            // Same null-to-clear rule as the other accessors; getValue returns null when
            // charEnumField is unset.
            if (value == null) {
                node.clearCharEnumField();
            }
            else {
                node.setCharEnumField(value);
            }
        }
        @Override
        public final CharEnumeration getValue(Child1 node) {
            return node.getCharEnumField();
        }
    };

    // Field indexes for stringEnumField
    private final static RogField<Child1, StringEnumeration> _idxStringEnumField = new RogField<Child1, StringEnumeration>(7, "stringEnumField", Child1.class, "stringEnumField", StringEnumeration.class, null) {
        private static final long serialVersionUID = 1l;
        @Override
        public final void setValue(Child1 node, StringEnumeration value) {
            // stringEnumField follows the same rule: null clears, any other value goes through the
            // setter with its read-only test and change recording.
            if (value == null) {
                node.clearStringEnumField();
            }
            else {
                node.setStringEnumField(value);
            }
        }
        @Override
        public final StringEnumeration getValue(Child1 node) {
            return node.getStringEnumField();
        }
    };

    // Field indexes for booleanField
    private final static RogField<Child1, Boolean> _idxBooleanField = new RogField<Child1, Boolean>(8, "booleanField", Child1.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1l;
        @Override
        public final void setValue(Child1 node, Boolean value) {
            // The null test matters here: setBooleanField takes a primitive, and unboxing a null
            // Boolean would throw NullPointerException.
            if (value == null) {
                node.clearBooleanField();
            }
            else {
                node.setBooleanField(value);
            }
        }
        @Override
        public final Boolean getValue(Child1 node) {
            // Autoboxes getBooleanField(), which returns false when unset, so this accessor cannot
            // tell an unset field from false.
            return node.getBooleanField();
        }
    };

    // Field indexes for byteField
    private final static RogField<Child1, Byte> _idxByteField = new RogField<Child1, Byte>(9, "byteField", Child1.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1l;
        @Override
        public final void setValue(Child1 node, Byte value) {
            // null clears; any other Byte is unboxed into setByteField.
            if (value == null) {
                node.clearByteField();
            }
            else {
                node.setByteField(value);
            }
        }
        @Override
        public final Byte getValue(Child1 node) {
            // Reads 0 when unset, the same as a stored 0.
            return node.getByteField();
        }
    };

    // Field indexes for charField
    private final static RogField<Child1, Character> _idxCharField = new RogField<Child1, Character>(10, "charField", Child1.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1l;
        @Override
        public final void setValue(Child1 node, Character value) {
            // null clears; otherwise the Character is unboxed into setCharField.
            if (value == null) {
                node.clearCharField();
            }
            else {
                node.setCharField(value);
            }
        }
        @Override
        public final Character getValue(Child1 node) {
            return node.getCharField();
        }
    };

    // Field indexes for shortField
    private final static RogField<Child1, Short> _idxShortField = new RogField<Child1, Short>(11, "shortField", Child1.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1l;
        @Override
        public final void setValue(Child1 node, Short value) {
            // null clears; otherwise the Short is unboxed into setShortField.
            if (value == null) {
                node.clearShortField();
            }
            else {
                node.setShortField(value);
            }
        }
        @Override
        public final Short getValue(Child1 node) {
            return node.getShortField();
        }
    };

    // Field indexes for intField
    private final static RogField<Child1, Integer> _idxIntField = new RogField<Child1, Integer>(12, "intField", Child1.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1l;
        @Override
        public final void setValue(Child1 node, Integer value) {
            // null clears; otherwise the Integer is unboxed into setIntField.
            if (value == null) {
                node.clearIntField();
            }
            else {
                node.setIntField(value);
            }
        }
        @Override
        public final Integer getValue(Child1 node) {
            // Reads 0 when unset, so hasIntField() is the only way to tell the two apart.
            return node.getIntField();
        }
    };

    // Field indexes for longField
    private final static RogField<Child1, Long> _idxLongField = new RogField<Child1, Long>(13, "longField", Child1.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1l;
        @Override
        public final void setValue(Child1 node, Long value) {
            // null clears; otherwise the Long is unboxed into setLongField.
            if (value == null) {
                node.clearLongField();
            }
            else {
                node.setLongField(value);
            }
        }
        @Override
        public final Long getValue(Child1 node) {
            return node.getLongField();
        }
    };

    // Field indexes for floatField
    private final static RogField<Child1, Float> _idxFloatField = new RogField<Child1, Float>(14, "floatField", Child1.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1l;
        @Override
        public final void setValue(Child1 node, Float value) {
            // null clears; otherwise the Float is unboxed into setFloatField.
            if (value == null) {
                node.clearFloatField();
            }
            else {
                node.setFloatField(value);
            }
        }
        @Override
        public final Float getValue(Child1 node) {
            return node.getFloatField();
        }
    };

    // Field indexes for doubleField
    private final static RogField<Child1, Double> _idxDoubleField = new RogField<Child1, Double>(15, "doubleField", Child1.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1l;
        @Override
        public final void setValue(Child1 node, Double value) {
            // null clears; otherwise the Double is unboxed into setDoubleField.
            if (value == null) {
                node.clearDoubleField();
            }
            else {
                node.setDoubleField(value);
            }
        }
        @Override
        public final Double getValue(Child1 node) {
            return node.getDoubleField();
        }
    };

    // Field indexes for dateField
    private final static RogField<Child1, Date> _idxDateField = new RogField<Child1, Date>(16, "dateField", Child1.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1l;
        @Override
        public final void setValue(Child1 node, Date value) {
            // null clears; any other Date is stored as its millisecond value.
            if (value == null) {
                node.clearDateField();
            }
            else {
                node.setDateField(value);
            }
        }
        @Override
        public final Date getValue(Child1 node) {
            // getDateField() builds a new Date on each call, so two reads return equal but
            // separate objects.
            return node.getDateField();
        }
    };

    // Field indexes for currencyField
    private final static RogField<Child1, Currency> _idxCurrencyField = new RogField<Child1, Currency>(17, "currencyField", Child1.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1l;
        @Override
        public final void setValue(Child1 node, Currency value) {
            // null clears; any other Currency is stored by its currency code.
            if (value == null) {
                node.clearCurrencyField();
            }
            else {
                node.setCurrencyField(value);
            }
        }
        @Override
        public final Currency getValue(Child1 node) {
            return node.getCurrencyField();
        }
    };

    // Field indexes for xRogLongKey
    private final static RogField<Child1, Long> _idxXRogLongKey = new RogField<Child1, Long>(18, "xRogLongKey", Child1.class, "xRogLongKey", Long.class, null) {
        private static final long serialVersionUID = 1l;
        @Override
        public final void setValue(Child1 node, Long value) {
            // null clears the key; otherwise the Long is unboxed into setXRogLongKey.
            if (value == null) {
                node.clearXRogLongKey();
            }
            else {
                node.setXRogLongKey(value);
            }
        }
        @Override
        public final Long getValue(Child1 node) {
            return node.getXRogLongKey();
        }
    };

    // Field indexes for stringField
    private final static RogField<Child1, String> _idxStringField = new RogField<Child1, String>(31, "stringField", Child1.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1l;
        @Override
        public final void setValue(Child1 node, String value) {
            // null clears stringField; any other String goes through setStringField.
            if (value == null) {
                node.clearStringField();
            }
            else {
                node.setStringField(value);
            }
        }
        @Override
        public final String getValue(Child1 node) {
            return node.getStringField();
        }
    };

    // Field indexes for pooledStringField
    private final static RogField<Child1, String> _idxPooledStringField = new RogField<Child1, String>(33, "pooledStringField", Child1.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1l;
        @Override
        public final void setValue(Child1 node, String value) {
            // null clears pooledStringField, one of the fields isValid() requires.
            if (value == null) {
                node.clearPooledStringField();
            }
            else {
                node.setPooledStringField(value);
            }
        }
        @Override
        public final String getValue(Child1 node) {
            return node.getPooledStringField();
        }
    };

    // Field indexes for childField
    private final static RogField<Child1, Child2> _idxChildField = new RogField<Child1, Child2>(36, "childField", Child1.class, "childField", Child2.class, null) {
        private static final long serialVersionUID = 1l;
        @Override
        public final void setValue(Child1 node, Child2 value) {
            // null clears both the builder field and the cached Child2 wrapper.
            if (value == null) {
                node.clearChildField();
            }
            else {
                node.setChildField(value);
            }
        }
        @Override
        public final Child2 getValue(Child1 node) {
            // May create the Child2 wrapper from the message on first use, so this read can
            // allocate.
            return node.getChildField();
        }
    };

    // Field indexes for xRogStrKey
    private final static RogField<Child1, String> _idxXRogStrKey = new RogField<Child1, String>(40, "xRogStrKey", Child1.class, "xRogStrKey", String.class, null) {
        private static final long serialVersionUID = 1l;
        @Override
        public final void setValue(Child1 node, String value) {
            // null clears xRogStrKey; any other String goes through setXRogStrKey.
            if (value == null) {
                node.clearXRogStrKey();
            }
            else {
                node.setXRogStrKey(value);
            }
        }
        @Override
        public final String getValue(Child1 node) {
            return node.getXRogStrKey();
        }
    };

    /**
     * Holds the 19 accessors declared above, in index order (4 to 18, then 31, 33, 36, 40), with
     * the capacity adding RogNode.getFields().size() to 19. The array fields, the long map and the
     * child queue have no accessor here, so code walking this list sees only scalar, enum, string,
     * date, currency and childField values.
     */
    private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 19);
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
        fields.add(_idxStringField);
        fields.add(_idxPooledStringField);
        fields.add(_idxChildField);
        fields.add(_idxXRogStrKey);
    }

    /**
     * Serialized as _xFieldBitmask_ so JSON carries which fields are actually set. Bit (index - 4)
     * stands for the field with that index: booleanField (8) is 0x10 and xRogStrKey (40) is
     * 0x1000000000. The single long covers indexes 4 to 67.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[] = new long[1];
    /**
     * The field data lives here. builder() and message() move it between these two references.
     * When both are null the node has no content, and the first read or write creates a builder.
     */
    private Model.Child1 _protoMessage;
    private Model.Child1.Builder _protoBuilder;
    /**
     * Plain stored position, read and written only by getVpos and setVpos.
     */
    private int vpos;
    /**
     * Decoded caches of the repeated fields. Null means not decoded yet or empty, and each getter
     * refills its cache from messageOrBuilder() only while the cache is null. Setters may put the
     * caller's own array here.
     */
    private Enumeration _enumArrayField[];
    private IntEnumeration _intEnumArrayField[];
    private CharEnumeration _charEnumArrayField[];
    private StringEnumeration _stringEnumArrayField[];
    private boolean _booleanArrayField[];
    private byte _byteArrayField[];
    private char _charArrayField[];
    private short _shortArrayField[];
    private int _intArrayField[];
    private long _longArrayField[];
    private float _floatArrayField[];
    private double _doubleArrayField[];
    private String _stringArrayField[];
    private Date _dateArrayField[];
    private Currency _currencyArrayField[];
    /**
     * Child2 wrappers for the child fields. Edits made through them are copied into the builder by
     * sync(). The array form is the only home of child array entries between setChildArrayField
     * and sync().
     */
    private Child2 _childField;
    private Child2 _childArrayField[];

    /**
     * Builds an empty node with no id; the two-argument constructor handles the null message.
     */
    Child1() {
        this(null, null);
    }

    /**
     * Passes -1, -1 and type 2 to the superclass together with the id. A non-null message is
     * adopted through message(), which also decodes childField and childArrayField into wrappers
     * at once. A null message is passed to setMessage(4, null) and leaves both references empty.
     */
    Child1(UUID id, Model.Child1 protoMessage) {
        super((short) -1, (short) -1, (short) 2, id, true);
        if (protoMessage != null) {
            message(protoMessage);
        }
        else {
            setMessage(4, null);
        }
    }
    
    /**
     * Each static creator delegates to Factory.
     */
    public static Child1 create() {
        return Factory.createChild1();
    }

    public static Child1 create(UUID withId) {
        return Factory.createChild1(withId);
    }

    public static Child1 createFromProtoMessage(Model.Child1 protoMessage) {
        return Factory.createChild1FromProtoMessage(protoMessage);
    }

    public static Child1 createFromSerializedProtoMessage(ByteBuffer buffer) {
        return Factory.createChild1FromSerializedProtoMessage(buffer);
    }

    public static Child1 createFromSerializedProtoMessage(byte[] bytes) {
        return Factory.createChild1FromSerializedProtoMessage(bytes);
    }

    public static Child1 createFromSerializedProtoMessage(PktPacket packet) {
        return Factory.createChild1FromSerializedProtoMessage(packet);
    }

    /**
     * Same as createFromSerializedProtoMessage(byte[]), under a shorter name.
     */
    public static Child1 createFrom(byte[] serializedContent) {
        return createFromSerializedProtoMessage(serializedContent);
    }

    public static Child1 createFromJson(String json) {
        return Factory.createChild1FromJson(json);
    }

    /**
     * Drops every decoded cache so that the next getter decodes from the current message. The
     * deserialize methods call this before message(), because the getters reload only when a cache
     * is null and would otherwise keep returning arrays and wrappers from the previous content.
     * The message and builder are left as they are.
     */
    private void clearCachedFieldValues() {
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
     * Empties every field through its clear method; each of those calls builder(), so a
     * message-backed node ends in builder mode. childField and each childArrayField element are
     * emptied in place before the references are dropped, so other holders of those Child2 objects
     * also see them empty. The long map and child queue are not touched.
     */
    public void clearContent() {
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
            clearPooledStringField();
            clearDateArrayField();
            clearCurrencyArrayField();
            // getChildField() may first decode the wrapper from the message so that it can be
            // emptied.
            if (getChildField() != null) {
                getChildField().clearContent();
            }
        clearChildField();
                    if (getChildArrayField() != null) {
                for (Child2 v : getChildArrayField()) {
                    if (v != null) {
                        v.clearContent();
                    }
                }
            }
        clearChildArrayField();
            clearXRogStrKey();
        }

    /**
     * Sets or clears each bit from the matching has method so that the bitmask matches the current
     * content just before JSON output. The bit is 1 << (index - 4); for example, intField at index
     * 12 gives 0x100. The enum fields, the arrays and childField get no bit here. Instead
     * childField and each childArrayField element get their own bitmasks synced recursively.
     */
    public void syncFieldBitmask() {
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 0x10;
        }
        else {
            _fieldBitmask[0] &= ~0x10;
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 0x20;
        }
        else {
            _fieldBitmask[0] &= ~0x20;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 0x40;
        }
        else {
            _fieldBitmask[0] &= ~0x40;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 0x80;
        }
        else {
            _fieldBitmask[0] &= ~0x80;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 0x100;
        }
        else {
            _fieldBitmask[0] &= ~0x100;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 0x200;
        }
        else {
            _fieldBitmask[0] &= ~0x200;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 0x400;
        }
        else {
            _fieldBitmask[0] &= ~0x400;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 0x800;
        }
        else {
            _fieldBitmask[0] &= ~0x800;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 0x1000;
        }
        else {
            _fieldBitmask[0] &= ~0x1000;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 0x2000;
        }
        else {
            _fieldBitmask[0] &= ~0x2000;
        }
        if (hasXRogLongKey()) {
            _fieldBitmask[0] |= 0x4000;
        }
        else {
            _fieldBitmask[0] &= ~0x4000;
        }
        // stringField is index 31, so its bit is 1 << 27 = 0x8000000; pooledStringField at 33 uses
        // 1 << 29 = 0x20000000.
        if (hasStringField()) {
            _fieldBitmask[0] |= 0x8000000;
        }
        else {
            _fieldBitmask[0] &= ~0x8000000;
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 0x20000000;
        }
        else {
            _fieldBitmask[0] &= ~0x20000000;
        }
                    // Recursing here means nested Child2 JSON also carries accurate bitmasks.
                    if (getChildField() != null) {
                getChildField().syncFieldBitmask();
            }
                XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
            while (_childArrayFieldValues.hasNext()) {
                Child2 v = _childArrayFieldValues.next();
                if (v != null) {
                    v.syncFieldBitmask();
                }
            }
            // xRogStrKey is index 40, so its bit is 1 << 36, which needs a long literal; an int
            // constant cannot hold bit 36.
            if (hasXRogStrKey()) {
            _fieldBitmask[0] |= 0x1000000000L;
        }
        else {
            _fieldBitmask[0] &= ~0x1000000000L;
        }
        }

    /**
     * Reverse of syncFieldBitmask, run after JSON input: any field whose bit is 0 is cleared, and
     * set bits leave the field as read. Primitive fields are written to JSON even when unset
     * because of Include.ALWAYS. Reading "booleanField":false with bit 0x10 clear would therefore
     * leave the field set to false; this step clears it again, so hasBooleanField() returns false.
     */
    public void desyncFieldBitmask() {
        if (((_fieldBitmask[0] & 0x10) == 0)) {
            clearBooleanField();
        }
        if (((_fieldBitmask[0] & 0x20) == 0)) {
            clearByteField();
        }
        if (((_fieldBitmask[0] & 0x40) == 0)) {
            clearCharField();
        }
        if (((_fieldBitmask[0] & 0x80) == 0)) {
            clearShortField();
        }
        if (((_fieldBitmask[0] & 0x100) == 0)) {
            clearIntField();
        }
        if (((_fieldBitmask[0] & 0x200) == 0)) {
            clearLongField();
        }
        if (((_fieldBitmask[0] & 0x400) == 0)) {
            clearFloatField();
        }
        if (((_fieldBitmask[0] & 0x800) == 0)) {
            clearDoubleField();
        }
        if (((_fieldBitmask[0] & 0x1000) == 0)) {
            clearDateField();
        }
        if (((_fieldBitmask[0] & 0x2000) == 0)) {
            clearCurrencyField();
        }
        if (((_fieldBitmask[0] & 0x4000) == 0)) {
            clearXRogLongKey();
        }
        if (((_fieldBitmask[0] & 0x8000000) == 0)) {
            clearStringField();
        }
        if (((_fieldBitmask[0] & 0x20000000) == 0)) {
            clearPooledStringField();
        }
                    // Recurse so nested Child2 nodes apply their own bitmasks read from the same
                    // JSON.
                    if (getChildField() != null) {
                getChildField().desyncFieldBitmask();
            }
                        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
            while (_childArrayFieldValues.hasNext()) {
                Child2 v = _childArrayFieldValues.next();
                if (v != null) {
                    v.desyncFieldBitmask();
                }
            }
            if (((_fieldBitmask[0] & 0x1000000000L) == 0)) {
            clearXRogStrKey();
        }
            }

    /**
     * Returns the builder that every write goes through, in one of three cases. An existing
     * builder is returned after dropping any cached built message and calling setMessage(4, null),
     * so message() rebuilds later. A message on its own is copied into a new builder with
     * mergeFrom, and the type is set again from getType(). With neither, a builder holding only
     * the type is made. On return _protoMessage is always null.
     */
    private Model.Child1.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(4, null);
            }
            return _protoBuilder;
        }
        else if (_protoMessage != null) {
            _protoBuilder = Model.Child1.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(4, null);
            return _protoBuilder;
        }
        _protoBuilder = Model.Child1.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    
    /**
     * Returns the protobuf message of this instance
     */
    public Model.Child1 message() {
        // A cached message is returned as is; it is the latest content, because builder() discards
        // it before any write.
        if (_protoMessage != null) {
            return _protoMessage;
        }
        else if (_protoBuilder != null) {
            // The built message is kept as a cache while the builder stays, so repeated calls
            // without writes build only once.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // With no content, an empty message carrying only the type is built and the temporary
        // builder dropped, so the node stays clean (isDirty() is false).
        _protoBuilder = Model.Child1.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    /**
     * Read view used by every getter and has method. The builder is preferred because it holds the
     * newest edits. With neither reference set, a builder is created, so a read on an empty node
     * starts builder mode.
     */
    private Model.Child1OrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        else if (_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = Model.Child1.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    /**
     * Adopts val as the whole content and discards the builder. The two getters run while the
     * caches are null, so they decode childField and childArrayField into Child2 wrappers at once.
     * Callers loading new content clear the caches first so that these calls see the new message.
     * The message is then passed to setMessage(4, val).
     */
    private void message(final Model.Child1 val) {
        _protoMessage = val;
        _protoBuilder = null;
        // Eager load child fields and arrays
        getChildField();
        getChildArrayField();
        
        setMessage(4, val);
    }

    /**
     * True when there may be edits not yet in a built message: a builder exists, or no message was
     * ever built. For example, after message(val) it is false, and a single setter call creates a
     * builder and makes it true. After sync() both references are set, so it stays true.
     */
    public boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * sync() folds the child wrappers into the builder, builds the message and passes it to
     * setMessage(4, ...), and getMessage() is read right after. builder() then returns the node to
     * builder mode, so later edits go to the builder while the returned message keeps this
     * snapshot.
     */
    @Override
    public Model.Child1 serializeToProtobuf() {
        sync();
        final Model.Child1 message = (Model.Child1)getMessage();
        builder();
        return message;
    }

    /**
     * Syncs the bitmask first so that _xFieldBitmask_ in the output says which fields are really
     * set. Factory.mapper does the writing and the bytes are decoded as UTF-8. Runtime exceptions
     * pass through unchanged; checked ones are wrapped in RuntimeException.
     */
    @Override
    public String serializeToJson() {
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Replaces the content with the given message object itself. The caches are cleared first so
     * that message() decodes children from the new data. A message of another type fails the cast
     * with ClassCastException before anything changes.
     */
    @Override
    public Child1 deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((Model.Child1)message);
        return this;
    }

    /**
     * Three ordered steps: clearContent() empties the node, Jackson updates this instance in place
     * through the annotated setters, and desyncFieldBitmask() clears the fields the bitmask marks
     * as unset. Without the last step, primitive fields would stay set to their JSON defaults. Any
     * failure is wrapped in RuntimeException; by then the node may already be emptied and hold
     * only part of the JSON.
     */
    @Override
    public Child1 deserializeFromJson(String json) {
        try {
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
     * Marks this node read only, then recursively childField and every non-null childArrayField
     * element. Reading them here may first decode the wrappers from the message.
     */
    @Override
    public void setAsReadOnly() {
        super.setAsReadOnly();
                    if (getChildField() != null) {
                getChildField().setAsReadOnly();
            }
                        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
            while (_childArrayFieldValues.hasNext()) {
                Child2 v = _childArrayFieldValues.next();
                if (v != null) {
                    v.setAsReadOnly();
                }
            }
            }

    /**
     * Does nothing for this class; the same holds for the remove rollback below.
     */
    @Override
    protected void onChildAddRollback(RogNode node) {
            }
    
    @Override
    protected void onChildRemoveRollback(RogNode node) {
            }
    
    /**
     * Attaches a long map or child queue to its slot (index 38 or 39). Any other node type is
     * rejected with IllegalArgumentException. The processed flag lets only the first matching type
     * act.
     */
    @Override
    public void addChild(IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof ChildEntityLongMap) {
            setChild(_fidLongMapField, (ChildEntityLongMap)node);
            processed = true;
        }
        if (!processed && node instanceof ChildEntityQueue) {
            setChild(_fidChildQueueField, (ChildEntityQueue)node);
            processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    /**
     * Empties the slot chosen by the node's type, whether or not that slot held this same
     * instance. An unknown type throws IllegalArgumentException.
     */
    @Override
    public void removeChild(IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof ChildEntityLongMap) {
            setChild(_fidLongMapField, null);
            processed = true;
        }
        if (!processed && node instanceof ChildEntityQueue) {
            setChild(_fidChildQueueField, null);
            processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    @Override
    public void setFid(int fid) {
        this.fid = fid;
    }

    @Override
    public int getFid() {
        return fid;
    }

    @Override
    public void setVpos(int vpos) {
        this.vpos = vpos;
    }

    @Override
    public int getVpos() {
        return vpos;
    }

    /**
     * The key methods map onto xRogLongKey and xRogStrKey, so they inherit those setters'
     * read-only test and change recording.
     */
    @Override
    public void setLongKey(long id) {
        setXRogLongKey(id);
    }

    @Override
    public long getLongKey() {
        return getXRogLongKey();
    }

    @Override
    public void setStringKey(String key) {
        setXRogStrKey(key);
    }
    
    @Override
    public String getStringKey() {
        return getXRogStrKey();
    }

    // Accessors for field: enumField fieldId=4 fid=32737
    public static final int getEnumFieldFieldId() {
        // Returns a fixed id that is separate from the index 4 this class uses for enumField.
        return 32737;
    }

    
    @Override
    @JsonProperty("enumField")
    public void setEnumField(final Enumeration val) {
        // Every guarded setter throws IllegalStateException on a read-only node before reading or
        // changing anything.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Compares by reference with the current value and does nothing when they match. Setting
        // the same value, or null on an unset field, records nothing and writes nothing. Otherwise
        // the change is recorded with the old value, and the enum's val is turned into the
        // protobuf enum through valueOf.
        final Enumeration old = getEnumField();
        if (val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
            if (val != null) { 
                builder().setEnumField(Model.Enumeration.valueOf(val.val));
            }
            else {
                builder().clearEnumField();
            }
        }
    }

    /**
     * Fluent form of setEnumField that returns this for chaining. The other single-field fluent
     * methods below work the same way.
     */
    @JsonIgnore
    public Child1 enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Enumeration getEnumField() {
        // Null when unset; otherwise the protobuf enum's number is turned back into an Enumeration
        // through fromValue. NON_NULL keeps an unset value out of JSON.
        final Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public Enumeration getEnumFieldOrThrow() {
        // Throws ERogFieldNotSetException instead of returning null, for callers that treat a
        // missing value as an error.
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public Enumeration getEnumField(final Enumeration defaultIfNotSet) {
        // Tests presence with hasEnumField(), so the default is returned only when the field is
        // really unset.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public void clearEnumField() {
        // Clears through builder(), so a message-backed node switches to builder mode even when
        // the field was already unset. Unlike the setter, no update is recorded.
        builder().clearEnumField();
    }

    @Override
    public boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }


    // Accessors for field: intEnumField fieldId=5 fid=32735
    public static final int getIntEnumFieldFieldId() {
        return 32735;
    }

    
    @Override
    @JsonProperty("intEnumField")
    public void setIntEnumField(final IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final IntEnumeration old = getIntEnumField();
        // Same reference test as setEnumField: an unchanged value, or null on an unset field,
        // leaves the builder untouched.
        if (val != old) {
            recordFieldUpdate(_idxIntEnumField, old, val);
            if (val != null) { 
                // The IntEnumeration's val is looked up in Model.IntEnumeration with valueOf.
                builder().setIntEnumField(Model.IntEnumeration.valueOf(val.val));
            }
            else {
                builder().clearIntEnumField();
            }
        }
    }

    @JsonIgnore
    public Child1 intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public IntEnumeration getIntEnumField() {
        // Null when unset; otherwise the stored number is turned back through
        // IntEnumeration.fromValue.
        final Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
        return val == null ? null : IntEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();
    }

    @Override
    @JsonIgnore
    public IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    public void clearIntEnumField() {
        builder().clearIntEnumField();
    }

    @Override
    public boolean hasIntEnumField() {
        return messageOrBuilder().hasIntEnumField();
    }


    // Accessors for field: charEnumField fieldId=6 fid=32733
    public static final int getCharEnumFieldFieldId() {
        return 32733;
    }

    
    @Override
    @JsonProperty("charEnumField")
    public void setCharEnumField(final CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final CharEnumeration old = getCharEnumField();
        // Reference comparison again: setting the current CharEnumeration records nothing.
        if (val != old) {
            recordFieldUpdate(_idxCharEnumField, old, val);
            if (val != null) { 
                // The CharEnumeration's val selects the protobuf constant through valueOf.
                builder().setCharEnumField(Model.CharEnumeration.valueOf(val.val));
            }
            else {
                builder().clearCharEnumField();
            }
        }
    }

    @JsonIgnore
    public Child1 charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public CharEnumeration getCharEnumField() {
        // Null when unset; the stored protobuf number is converted back with
        // CharEnumeration.fromValue.
        final Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    @Override
    @JsonIgnore
    public CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public void clearCharEnumField() {
        builder().clearCharEnumField();
    }

    @Override
    public boolean hasCharEnumField() {
        return messageOrBuilder().hasCharEnumField();
    }


    // Accessors for field: stringEnumField fieldId=7 fid=32731
    public static final int getStringEnumFieldFieldId() {
        return 32731;
    }

    
    @Override
    @JsonProperty("stringEnumField")
    public void setStringEnumField(final StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final StringEnumeration old = getStringEnumField();
        // An update is recorded only when the new value is a different reference from the current
        // one.
        if (val != old) {
            recordFieldUpdate(_idxStringEnumField, old, val);
            if (val != null) { 
                // The StringEnumeration's val selects the protobuf constant through valueOf.
                builder().setStringEnumField(Model.StringEnumeration.valueOf(val.val));
            }
            else {
                builder().clearStringEnumField();
            }
        }
    }

    @JsonIgnore
    public Child1 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public StringEnumeration getStringEnumField() {
        // Null when unset; the protobuf number maps back through StringEnumeration.fromValue.
        final Model.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
        return val == null ? null : StringEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    public void clearStringEnumField() {
        builder().clearStringEnumField();
    }

    @Override
    public boolean hasStringEnumField() {
        return messageOrBuilder().hasStringEnumField();
    }


    // Accessors for field: booleanField fieldId=8 fid=32729
    public static final int getBooleanFieldFieldId() {
        return 32729;
    }

    @Override
    @JsonProperty("booleanField")
    public void setBooleanField(final boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Records an update only when the value differs, but writes the builder every time, so
        // setting the default still marks the field present. For example, on an unset field, which
        // reads false, setBooleanField(false) records nothing, yet hasBooleanField() becomes true.
        final boolean old = getBooleanField();
        if (val != old) {
            recordFieldUpdate(_idxBooleanField, old, val);
        }
        builder().setBooleanField(val);
    }

    @JsonIgnore
    public Child1 booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public boolean getBooleanField() {
        // Returns false when unset, so use hasBooleanField() to tell unset from false. ALWAYS
        // writes it to JSON even when unset, which is why the bitmask carries presence.
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    @Override
    @JsonIgnore
    public boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public boolean getBooleanField(final boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public void clearBooleanField() {
        builder().clearBooleanField();
    }

    @Override
    public boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }


    // Accessors for field: byteField fieldId=9 fid=32727
    public static final int getByteFieldFieldId() {
        return 32727;
    }

    @Override
    @JsonProperty("byteField")
    public void setByteField(final byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same pattern as setBooleanField: on an unset field the old value reads 0, so setting 0
        // records no update but still makes the field present.
        final byte old = getByteField();
        if (val != old) {
            recordFieldUpdate(_idxByteField, old, val);
        }
        builder().setByteField(val);
    }

    @JsonIgnore
    public Child1 byteField(byte val) {
        setByteField(val);
        return this;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public byte getByteField() {
        // The message value is cast back to byte, so anything outside -128..127 would wrap; for
        // example, 200 reads as -56.
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : 0;
    }

    @Override
    @JsonIgnore
    public byte getByteFieldOrThrow() {
        if (!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    @Override
    @JsonIgnore
    public byte getByteField(final byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    public void clearByteField() {
        builder().clearByteField();
    }

    @Override
    public boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }


    // Accessors for field: charField fieldId=10 fid=32725
    public static final int getCharFieldFieldId() {
        return 32725;
    }

    @Override
    @JsonProperty("charField")
    public void setCharField(final char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An unset field reads as char 0, so setting '\0' on it records nothing but still marks
        // the field present.
        final char old = getCharField();
        if (val != old) {
            recordFieldUpdate(_idxCharField, old, val);
        }
        builder().setCharField(val);
    }

    @JsonIgnore
    public Child1 charField(char val) {
        setCharField(val);
        return this;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public char getCharField() {
        // Cast back to char from the stored value; the NUL character 0 is returned when unset.
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : 0;
    }

    @Override
    @JsonIgnore
    public char getCharFieldOrThrow() {
        if (!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    @Override
    @JsonIgnore
    public char getCharField(final char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    public void clearCharField() {
        builder().clearCharField();
    }

    @Override
    public boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }


    // Accessors for field: shortField fieldId=11 fid=32723
    public static final int getShortFieldFieldId() {
        return 32723;
    }

    @Override
    @JsonProperty("shortField")
    public void setShortField(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The old value is 0 when unset, so setting 0 records nothing but still writes the
        // builder.
        final short old = getShortField();
        if (val != old) {
            recordFieldUpdate(_idxShortField, old, val);
        }
        builder().setShortField(val);
    }

    @JsonIgnore
    public Child1 shortField(short val) {
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public short getShortField() {
        // Cast back to short; a stored value outside the short range would wrap, for example 40000
        // reads as -25536.
        return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : 0;
    }

    @Override
    @JsonIgnore
    public short getShortFieldOrThrow() {
        if (!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    @Override
    @JsonIgnore
    public short getShortField(final short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    public void clearShortField() {
        builder().clearShortField();
    }

    @Override
    public boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }


    // Accessors for field: intField fieldId=12 fid=32721
    public static final int getIntFieldFieldId() {
        return 32721;
    }

    @Override
    @JsonProperty("intField")
    public void setIntField(final int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Records only a real change, yet always writes, so hasIntField() turns true even when the
        // value was already the default 0.
        final int old = getIntField();
        if (val != old) {
            recordFieldUpdate(_idxIntField, old, val);
        }
        builder().setIntField(val);
    }

    @JsonIgnore
    public Child1 intField(int val) {
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public int getIntField() {
        // Returns 0 when unset, and ALWAYS keeps it in JSON, so presence travels in the bitmask
        // bit 0x100.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    @Override
    @JsonIgnore
    public int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @Override
    @JsonIgnore
    public int getIntField(final int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public void clearIntField() {
        builder().clearIntField();
    }

    @Override
    public boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }


    // Accessors for field: longField fieldId=13 fid=32719
    public static final int getLongFieldFieldId() {
        return 32719;
    }

    @Override
    @JsonProperty("longField")
    public void setLongField(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Records only a real change; the builder is written either way.
        final long old = getLongField();
        if (val != old) {
            recordFieldUpdate(_idxLongField, old, val);
        }
        builder().setLongField(val);
    }

    @JsonIgnore
    public Child1 longField(long val) {
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public long getLongField() {
        // Returns 0 when unset, so hasLongField() tells the two apart.
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0;
    }

    @Override
    @JsonIgnore
    public long getLongFieldOrThrow() {
        if (!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    @Override
    @JsonIgnore
    public long getLongField(final long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    public void clearLongField() {
        builder().clearLongField();
    }

    @Override
    public boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }


    // Accessors for field: floatField fieldId=14 fid=32717
    public static final int getFloatFieldFieldId() {
        return 32717;
    }

    @Override
    @JsonProperty("floatField")
    public void setFloatField(final float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Uses !=, so NaN always counts as a change (NaN != NaN), while 0.0f and -0.0f compare
        // equal and record nothing even though the builder stores the new sign.
        final float old = getFloatField();
        if (val != old) {
            recordFieldUpdate(_idxFloatField, old, val);
        }
        builder().setFloatField(val);
    }

    @JsonIgnore
    public Child1 floatField(float val) {
        setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public float getFloatField() {
        // Returns 0 when unset; bit 0x400 carries presence through JSON.
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0;
    }

    @Override
    @JsonIgnore
    public float getFloatFieldOrThrow() {
        if (!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public float getFloatField(final float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    @Override
    public void clearFloatField() {
        builder().clearFloatField();
    }

    @Override
    public boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }


    // Accessors for field: doubleField fieldId=15 fid=32715
    public static final int getDoubleFieldFieldId() {
        return 32715;
    }

    @Override
    @JsonProperty("doubleField")
    public void setDoubleField(final double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same != rules as the float setter: NaN always records an update, and a sign change of
        // zero records none.
        final double old = getDoubleField();
        if (val != old) {
            recordFieldUpdate(_idxDoubleField, old, val);
        }
        builder().setDoubleField(val);
    }

    @JsonIgnore
    public Child1 doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public double getDoubleField() {
        // Returns 0 when unset; bit 0x800 carries presence through JSON.
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0;
    }

    @Override
    @JsonIgnore
    public double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public double getDoubleField(final double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override
    public void clearDoubleField() {
        builder().clearDoubleField();
    }

    @Override
    public boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }


    // Accessors for field: dateField fieldId=16 fid=32710
    public static final int getDateFieldFieldId() {
        return 32710;
    }

    @Override
    @JsonProperty("dateField")
    public void setDateField(final Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Compares with equals, so a different Date object holding the same time records nothing.
        // The builder keeps only the getTime() milliseconds, so later changes to the passed Date
        // do not reach the message.
        final Date old = getDateField();
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxDateField, old, val);
        }
        if (val != null) { 
            builder().setDateField(val.getTime());
        }
        else {
            builder().clearDateField();
        }
    }

    @JsonIgnore
    public Child1 dateField(Date val) {
        setDateField(val);
        return this;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Date getDateField() {
        // Builds a new Date from the stored milliseconds on every call, so changing the returned
        // object does not change the field.
        return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
    }

    @Override
    public void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Negative values mean unset: they clear the field and are recorded as a null Date. For
        // example, setting -1 on an unset field compares equal to the -1 the getter returns, so
        // nothing is recorded and the field is cleared. A time before the epoch therefore cannot
        // be stored through this method.
        long old = getDateFieldAsTimestamp();
        if (val != old) {
            recordFieldUpdate(_idxDateField, old >= 0 ? new Date(old) : null, val >= 0 ? new Date(val) : null);
        }
        if (val >= 0) {
            builder().setDateField((long)val);
        }
        else {
            builder().clearDateField();
        }
    }

    @Override
    public long getDateFieldAsTimestamp() {
        // Returns -1 when unset, matching the rule that negative means unset.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1l;
    }

    @Override
    @JsonIgnore
    public Date getDateFieldOrThrow() {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    @Override
    @JsonIgnore
    public long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public Date getDateField(final Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public long getDateFieldAsTimestamp(final long defaultIfNotSet) {
        // Uses hasDateField(), so a stored value is returned even when the default is different.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    public void clearDateField() {
        builder().clearDateField();
    }

    @Override
    public boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }


    // Accessors for field: currencyField fieldId=17 fid=32708
    public static final int getCurrencyFieldFieldId() {
        return 32708;
    }

    @Override
    @JsonProperty("currencyField")
    public void setCurrencyField(final Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // equals decides whether an update is recorded; the builder stores only the currency code
        // from getCurrencyCode().
        final Currency old = getCurrencyField();
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxCurrencyField, old, val);
        }
        if (val != null) { 
            builder().setCurrencyField(val.getCurrencyCode());
        }
        else {
            builder().clearCurrencyField();
        }
    }

    @JsonIgnore
    public Child1 currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Currency getCurrencyField() {
        // Currency.getInstance turns the stored code back into a Currency. It throws
        // IllegalArgumentException if the stored code is not a known currency.
        return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    @Override
    @JsonIgnore
    public Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    @Override
    @JsonIgnore
    public Currency getCurrencyField(final Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override
    public void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    @Override
    public boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }


    // Accessors for field: xRogLongKey fieldId=18 fid=32767
    public static final int getXRogLongKeyFieldId() {
        return 32767;
    }

    @Override
    @JsonProperty("xRogLongKey")
    public void setXRogLongKey(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Backs setLongKey. It records only a real change but always writes, so key 0 set
        // explicitly still counts as present.
        final long old = getXRogLongKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogLongKey, old, val);
        }
        builder().setXRogLongKey(val);
    }

    @Override
    @JsonProperty("xRogLongKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public long getXRogLongKey() {
        // Returns 0 when unset; hasXRogLongKey() is the only way to tell a missing key from key 0.
        return messageOrBuilder().hasXRogLongKey() ? messageOrBuilder().getXRogLongKey() : 0;
    }

    @Override
    public void clearXRogLongKey() {
        builder().clearXRogLongKey();
    }

    @Override
    public boolean hasXRogLongKey() {
        return messageOrBuilder().hasXRogLongKey();
    }


    // Accessors for field: enumArrayField fieldId=19 fid=32736
    public static final int getEnumArrayFieldFieldId() {
        return 32736;
    }

    
    @Override
    @JsonProperty("enumArrayField")
    public void setEnumArrayField(final Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Runs only when val is a different array object from the current cache, so passing back
        // the very array that getEnumArrayField() returned, even after editing it in place, does
        // nothing. Otherwise the old array is recorded under index 19, the cache takes the
        // caller's array itself, and the repeated field is rebuilt. Null elements are left out of
        // the message but stay in the cache: {A, null, B} stores two values while the getter still
        // returns three until the cache is cleared.
        if (val != getEnumArrayField()) {
            recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
            _enumArrayField = val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    if (val[i] != null) {
                        builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        // A null iterator clears the field through the setter, and an empty one stores a
        // zero-length array.
        if (val == null) {
            setEnumArrayField((Enumeration[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        // An XArrayIterator whose backing array is exactly its length is used directly. Otherwise
        // its window is copied; for example, backing length 8, offset 2 and length 3 copies
        // elements 2 to 4.
        if (val instanceof XArrayIterator) {
            XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Other iterators are walked twice, once to count and once to fill, and are left
            // rewound by toFirst().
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

    @Override
    @JsonIgnore
    public void addEnumArrayField(Enumeration val) {
        // Copies into an array one element longer, so each call costs O(n) and n calls cost O(n²).
        // For example, a 2-element field becomes a new 3-element array with val last, and
        // setEnumArrayField then rebuilds the whole repeated field.
        Enumeration[] vArray;
        if (getEnumArrayField() == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    @JsonIgnore
    public Child1 enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) { 
            throw new IllegalStateException("node is read only");
        }
        // Always records an update and rebuilds, even for a list equal to the current content. The
        // cache is set to null, so the next getter decodes from the builder, which holds only the
        // non-null elements. A null list leaves the field empty.
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        _enumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }
    
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Enumeration[] getEnumArrayField() {
        // Decodes only when the cache is null and the count is above 0, so an empty field returns
        // null rather than a zero-length array. The array returned is the cache itself, not a
        // copy. NON_EMPTY leaves null and empty arrays out of JSON.
        if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _enumArrayField;
    }

    @Override
    public Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        // Enumeration.EMPTY_ARRAY stands in for null, so callers can loop without a null check.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Copies the decoded elements into a new XIndexedList, so edits to the list do not change
        // the field; an unset field gives an empty list.
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_enumArrayField != null) {
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for (int i = 0; i < _enumArrayField.length; i++) {
                list.add(_enumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }
    
    @Override
    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Iterates over the cache, or the shared empty array, directly rather than over a copy.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }
        
    @Override
    public void clearEnumArrayField() {
        // Clears both the builder field and the cache so they cannot disagree; no update is
        // recorded.
        builder().clearEnumArrayField();
        _enumArrayField = null;
    }


    // Accessors for field: intEnumArrayField fieldId=20 fid=32734
    public static final int getIntEnumArrayFieldFieldId() {
        return 32734;
    }

    
    @Override
    @JsonProperty("intEnumArrayField")
    public void setIntEnumArrayField(final IntEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same identity test and rebuild as setEnumArrayField, recorded under index 20. Null
        // elements are skipped in the message but kept in the cache.
        if (val != getIntEnumArrayField()) {
            recordFieldUpdate(_fidIntEnumArrayField, getIntEnumArrayField());
            _intEnumArrayField = val;
            builder().clearIntEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    if (val[i] != null) {
                        builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        // Same conversion as setEnumArrayFieldFrom: null clears, empty stores zero length, and an
        // exact-length XArrayIterator backing array is reused.
        if (val == null) {
            setIntEnumArrayField((IntEnumeration[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }
        IntEnumeration[] vArray;
        if (val instanceof XArrayIterator) {
            XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new IntEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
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

    @Override
    @JsonIgnore
    public void addIntEnumArrayField(IntEnumeration val) {
        // Grows the array by one, copying the old elements; for example, 4 elements become a new
        // array of 5.
        IntEnumeration[] vArray;
        if (getIntEnumArrayField() == null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new IntEnumeration[_intEnumArrayField.length + 1];
            System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    @JsonIgnore
    public Child1 intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) { 
            throw new IllegalStateException("node is read only");
        }
        // Records and rebuilds unconditionally; the cache is nulled so the getter re-decodes the
        // builder's non-null entries.
        recordFieldUpdate(_fidIntEnumArrayField, getIntEnumArrayField());
        _intEnumArrayField = null;
        builder().clearIntEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                IntEnumeration v = val.get(i);
                if (v != null) {
                    builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
                }
            }
        }
    }
    
    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public IntEnumeration[] getIntEnumArrayField() {
        // Decodes each stored number through IntEnumeration.fromValue; an empty field returns
        // null.
        if (_intEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
            _intEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
            int i = 0;
            for (Model.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
                _intEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
            }
        }
        return _intEnumArrayField;
    }

    @Override
    public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_intEnumArrayField != null) {
            list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
            for (int i = 0; i < _intEnumArrayField.length; i++) {
                list.add(_intEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }
    
    @Override
    @JsonIgnore
    public XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }
        
    @Override
    public void clearIntEnumArrayField() {
        // Clears the builder field and cache together without recording.
        builder().clearIntEnumArrayField();
        _intEnumArrayField = null;
    }


    // Accessors for field: charEnumArrayField fieldId=21 fid=32732
    public static final int getCharEnumArrayFieldFieldId() {
        return 32732;
    }

    
    @Override
    @JsonProperty("charEnumArrayField")
    public void setCharEnumArrayField(final CharEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity test against the cache, recording under index 21 before the rebuild.
        if (val != getCharEnumArrayField()) {
            recordFieldUpdate(_fidCharEnumArrayField, getCharEnumArrayField());
            _charEnumArrayField = val;
            builder().clearCharEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    if (val[i] != null) {
                        builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (val == null) {
            setCharEnumArrayField((CharEnumeration[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }
        CharEnumeration[] vArray;
        if (val instanceof XArrayIterator) {
            XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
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

    @Override
    @JsonIgnore
    public void addCharEnumArrayField(CharEnumeration val) {
        // Appends by copying into an array one longer, then calls the setter with it.
        CharEnumeration[] vArray;
        if (getCharEnumArrayField() == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new CharEnumeration[_charEnumArrayField.length + 1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @JsonIgnore
    public Child1 charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) { 
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(_fidCharEnumArrayField, getCharEnumArrayField());
        _charEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                CharEnumeration v = val.get(i);
                if (v != null) {
                    builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }
    
    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public CharEnumeration[] getCharEnumArrayField() {
        // Decodes through CharEnumeration.fromValue only while the cache is null.
        if (_charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            _charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for (Model.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
                _charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _charEnumArrayField;
    }

    @Override
    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_charEnumArrayField != null) {
            list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
            for (int i = 0; i < _charEnumArrayField.length; i++) {
                list.add(_charEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }
    
    @Override
    @JsonIgnore
    public XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }
        
    @Override
    public void clearCharEnumArrayField() {
        builder().clearCharEnumArrayField();
        _charEnumArrayField = null;
    }


    // Accessors for field: stringEnumArrayField fieldId=22 fid=32730
    public static final int getStringEnumArrayFieldFieldId() {
        return 32730;
    }

    
    @Override
    @JsonProperty("stringEnumArrayField")
    public void setStringEnumArrayField(final StringEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity test against the cache, recording under index 22; null elements are left out of
        // the message.
        if (val != getStringEnumArrayField()) {
            recordFieldUpdate(_fidStringEnumArrayField, getStringEnumArrayField());
            _stringEnumArrayField = val;
            builder().clearStringEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    if (val[i] != null) {
                        builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if (val == null) {
            setStringEnumArrayField((StringEnumeration[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }
        StringEnumeration[] vArray;
        if (val instanceof XArrayIterator) {
            XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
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

    @Override
    @JsonIgnore
    public void addStringEnumArrayField(StringEnumeration val) {
        // Appends by copying; the new array always differs from the cache, so the setter rebuilds.
        StringEnumeration[] vArray;
        if (getStringEnumArrayField() == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
            System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    @JsonIgnore
    public Child1 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) { 
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(_fidStringEnumArrayField, getStringEnumArrayField());
        _stringEnumArrayField = null;
        builder().clearStringEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                StringEnumeration v = val.get(i);
                if (v != null) {
                    builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
                }
            }
        }
    }
    
    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public StringEnumeration[] getStringEnumArrayField() {
        // Decodes through StringEnumeration.fromValue only while the cache is null.
        if (_stringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
            _stringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
            int i = 0;
            for (Model.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
                _stringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
            }
        }
        return _stringEnumArrayField;
    }

    @Override
    public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_stringEnumArrayField != null) {
            list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
            for (int i = 0; i < _stringEnumArrayField.length; i++) {
                list.add(_stringEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }
    
    @Override
    @JsonIgnore
    public XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }
        
    @Override
    public void clearStringEnumArrayField() {
        builder().clearStringEnumArrayField();
        _stringEnumArrayField = null;
    }


    // Accessors for field: booleanArrayField fieldId=23 fid=32728
    public static final int getBooleanArrayFieldFieldId() {
        return 32728;
    }

    
    @Override
    @JsonProperty("booleanArrayField")
    public void setBooleanArrayField(final boolean[] val) {
        // Same identity test as the enum array setter, recording under index 23. Each element is
        // boxed into a new Boolean for the builder.
        if (val != getBooleanArrayField()) {
            recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
            _booleanArrayField = val;
            builder().clearBooleanArrayField();
            if (val != null) {
                for (boolean v : val) {
                    builder().addBooleanArrayField(new Boolean(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setBooleanArrayFieldFrom(XBooleanIterator val) {
        // Null clears and an empty iterator stores AdmRuntime.EMPTY_BOOLEAN_ARRAY.
        if (val == null) {
            setBooleanArrayField((boolean[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        // Array iterators go through setBooleanArrayField, which applies the identity test and
        // caches the array. Other iterators are streamed straight into the builder with the cache
        // dropped, so the getter decodes them on next use. Either way the iterator is rewound at
        // the end.
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator a = (XBooleanArrayIterator)val;
            boolean[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        }
        else {
            recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
            _booleanArrayField = null;
            builder().clearBooleanArrayField();
            while (val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public void addBooleanArrayField(boolean v) {
        // Unlike the object-array add methods, this appends one element to the builder in O(1) and
        // drops the cache. The getter call used for recording may decode the previous contents
        // just to pass them along.
        recordFieldUpdate(_fidBooleanArrayField, getBooleanArrayField());
        _booleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
    }

    @JsonIgnore
    public Child1 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public boolean[] getBooleanArrayField() {
        // Unboxes each stored Boolean; an empty field returns null.
        if (_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _booleanArrayField[i++] = val.booleanValue();
            }
        }
        return _booleanArrayField;
    }

    @Override
    public boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        // AdmRuntime.EMPTY_BOOLEAN_ARRAY stands in for null.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }
        
    @Override
    public void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _booleanArrayField = null;
    }


    // Accessors for field: byteArrayField fieldId=24 fid=32726
    public static final int getByteArrayFieldFieldId() {
        return 32726;
    }

    
    @Override
    @JsonProperty("byteArrayField")
    public void setByteArrayField(final byte[] val) {
        // Each byte is widened to an Integer for the message; negative bytes keep their sign, so
        // -1 is stored as -1.
        if (val != getByteArrayField()) {
            recordFieldUpdate(_fidByteArrayField, getByteArrayField());
            _byteArrayField = val;
            builder().clearByteArrayField();
            if (val != null) {
                for (byte v : val) {
                    builder().addByteArrayField(new Integer(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setByteArrayFieldFrom(XByteIterator val) {
        if (val == null) {
            setByteArrayField((byte[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        // The same array-iterator and streaming branches as the boolean version, using
        // AdmRuntime.EMPTY_BYTE_ARRAY for an empty iterator.
        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator a = (XByteArrayIterator)val;
            byte[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        }
        else {
            recordFieldUpdate(_fidByteArrayField, getByteArrayField());
            _byteArrayField = null;
            builder().clearByteArrayField();
            while (val.hasNext()) {
                byte v = val.next();
                builder().addByteArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public void addByteArrayField(byte v) {
        // Appends one widened byte in O(1), after recording the old array under index 24 and
        // dropping the cache.
        recordFieldUpdate(_fidByteArrayField, getByteArrayField());
        _byteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }

    @JsonIgnore
    public Child1 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public byte[] getByteArrayField() {
        // byteValue() narrows each stored Integer back, so values written from bytes round-trip
        // exactly.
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
    public byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }
        
    @Override
    public void clearByteArrayField() {
        builder().clearByteArrayField();
        _byteArrayField = null;
    }


    // Accessors for field: charArrayField fieldId=25 fid=32724
    public static final int getCharArrayFieldFieldId() {
        return 32724;
    }

    
    @Override
    @JsonProperty("charArrayField")
    public void setCharArrayField(final char[] val) {
        // Each char is widened to an Integer from 0 to 65535 before going to the builder.
        if (val != getCharArrayField()) {
            recordFieldUpdate(_fidCharArrayField, getCharArrayField());
            _charArrayField = val;
            builder().clearCharArrayField();
            if (val != null) {
                for (char v : val) {
                    builder().addCharArrayField(new Integer(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setCharArrayFieldFrom(XCharIterator val) {
        if (val == null) {
            setCharArrayField((char[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator a = (XCharArrayIterator)val;
            char[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        }
        else {
            recordFieldUpdate(_fidCharArrayField, getCharArrayField());
            _charArrayField = null;
            builder().clearCharArrayField();
            while (val.hasNext()) {
                char v = val.next();
                builder().addCharArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public void addCharArrayField(char v) {
        // Appends one char in O(1) after recording under index 25 and dropping the cache.
        recordFieldUpdate(_fidCharArrayField, getCharArrayField());
        _charArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }

    @JsonIgnore
    public Child1 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public char[] getCharArrayField() {
        // Reads each value through shortValue() and then casts it to char; the 16 bits survive
        // both steps. For example, Integer 65535 becomes short -1 and then char 0xFFFF.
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
    public char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }
        
    @Override
    public void clearCharArrayField() {
        builder().clearCharArrayField();
        _charArrayField = null;
    }


    // Accessors for field: shortArrayField fieldId=26 fid=32722
    public static final int getShortArrayFieldFieldId() {
        return 32722;
    }

    
    @Override
    @JsonProperty("shortArrayField")
    public void setShortArrayField(final short[] val) {
        // Each short is widened to an Integer, keeping its sign.
        if (val != getShortArrayField()) {
            recordFieldUpdate(_fidShortArrayField, getShortArrayField());
            _shortArrayField = val;
            builder().clearShortArrayField();
            if (val != null) {
                for (short v : val) {
                    builder().addShortArrayField(new Integer(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setShortArrayFieldFrom(XShortIterator val) {
        if (val == null) {
            setShortArrayField((short[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if (val instanceof XShortArrayIterator) {
            XShortArrayIterator a = (XShortArrayIterator)val;
            short[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        }
        else {
            recordFieldUpdate(_fidShortArrayField, getShortArrayField());
            _shortArrayField = null;
            builder().clearShortArrayField();
            while (val.hasNext()) {
                short v = val.next();
                builder().addShortArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public void addShortArrayField(short v) {
        // Appends one short in O(1) after recording under index 26.
        recordFieldUpdate(_fidShortArrayField, getShortArrayField());
        _shortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }

    @JsonIgnore
    public Child1 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public short[] getShortArrayField() {
        // shortValue() narrows the stored Integer back; values written from shorts come back
        // unchanged.
        if (_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getShortArrayFieldList()) {
                _shortArrayField[i++] = (short)val.shortValue();
            }
        }
        return _shortArrayField;
    }

    @Override
    public short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }
        
    @Override
    public void clearShortArrayField() {
        builder().clearShortArrayField();
        _shortArrayField = null;
    }


    // Accessors for field: intArrayField fieldId=27 fid=32720
    public static final int getIntArrayFieldFieldId() {
        return 32720;
    }

    
    @Override
    @JsonProperty("intArrayField")
    public void setIntArrayField(final int[] val) {
        // Identity test against the cache; each int is boxed for the builder.
        if (val != getIntArrayField()) {
            recordFieldUpdate(_fidIntArrayField, getIntArrayField());
            _intArrayField = val;
            builder().clearIntArrayField();
            if (val != null) {
                for (int v : val) {
                    builder().addIntArrayField(new Integer(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setIntArrayFieldFrom(XIntIterator val) {
        if (val == null) {
            setIntArrayField((int[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator a = (XIntArrayIterator)val;
            int[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        }
        else {
            recordFieldUpdate(_fidIntArrayField, getIntArrayField());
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
    public void addIntArrayField(int v) {
        // Appends one int to the builder in O(1); the cache is decoded again on the next read.
        recordFieldUpdate(_fidIntArrayField, getIntArrayField());
        _intArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }

    @JsonIgnore
    public Child1 intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public int[] getIntArrayField() {
        // Unboxes each stored Integer into the cache; an empty field returns null.
        if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (Integer val : messageOrBuilder().getIntArrayFieldList()) {
                _intArrayField[i++] = val.intValue();
            }
        }
        return _intArrayField;
    }

    @Override
    public int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }
        
    @Override
    public void clearIntArrayField() {
        builder().clearIntArrayField();
        _intArrayField = null;
    }


    // Accessors for field: longArrayField fieldId=28 fid=32718
    public static final int getLongArrayFieldFieldId() {
        return 32718;
    }

    
    @Override
    @JsonProperty("longArrayField")
    public void setLongArrayField(final long[] val) {
        // Identity test against the cache; each long is boxed for the builder.
        if (val != getLongArrayField()) {
            recordFieldUpdate(_fidLongArrayField, getLongArrayField());
            _longArrayField = val;
            builder().clearLongArrayField();
            if (val != null) {
                for (long v : val) {
                    builder().addLongArrayField(new Long(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setLongArrayFieldFrom(XLongIterator val) {
        if (val == null) {
            setLongArrayField((long[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if (val instanceof XLongArrayIterator) {
            XLongArrayIterator a = (XLongArrayIterator)val;
            long[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        }
        else {
            recordFieldUpdate(_fidLongArrayField, getLongArrayField());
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
    public void addLongArrayField(long v) {
        // Appends one long in O(1) after recording under index 28.
        recordFieldUpdate(_fidLongArrayField, getLongArrayField());
        _longArrayField = null;
        builder().addLongArrayField(new Long(v));
    }

    @JsonIgnore
    public Child1 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public long[] getLongArrayField() {
        if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (Long val : messageOrBuilder().getLongArrayFieldList()) {
                _longArrayField[i++] = val.longValue();
            }
        }
        return _longArrayField;
    }

    @Override
    public long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }
        
    @Override
    public void clearLongArrayField() {
        builder().clearLongArrayField();
        _longArrayField = null;
    }


    // Accessors for field: floatArrayField fieldId=29 fid=32716
    public static final int getFloatArrayFieldFieldId() {
        return 32716;
    }

    
    @Override
    @JsonProperty("floatArrayField")
    public void setFloatArrayField(final float[] val) {
        // Identity test against the cache; each float is boxed for the builder.
        if (val != getFloatArrayField()) {
            recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
            _floatArrayField = val;
            builder().clearFloatArrayField();
            if (val != null) {
                for (float v : val) {
                    builder().addFloatArrayField(new Float(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setFloatArrayFieldFrom(XFloatIterator val) {
        if (val == null) {
            setFloatArrayField((float[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if (val instanceof XFloatArrayIterator) {
            XFloatArrayIterator a = (XFloatArrayIterator)val;
            float[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        }
        else {
            recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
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
    public void addFloatArrayField(float v) {
        // Appends one float in O(1) after recording under index 29.
        recordFieldUpdate(_fidFloatArrayField, getFloatArrayField());
        _floatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

    @JsonIgnore
    public Child1 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public float[] getFloatArrayField() {
        if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (Float val : messageOrBuilder().getFloatArrayFieldList()) {
                _floatArrayField[i++] = val.floatValue();
            }
        }
        return _floatArrayField;
    }

    @Override
    public float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }
        
    @Override
    public void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _floatArrayField = null;
    }


    // Accessors for field: doubleArrayField fieldId=30 fid=32714
    public static final int getDoubleArrayFieldFieldId() {
        return 32714;
    }

    
    @Override
    @JsonProperty("doubleArrayField")
    public void setDoubleArrayField(final double[] val) {
        // Identity test against the cache; each double is boxed for the builder.
        if (val != getDoubleArrayField()) {
            recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
            _doubleArrayField = val;
            builder().clearDoubleArrayField();
            if (val != null) {
                for (double v : val) {
                    builder().addDoubleArrayField(new Double(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (val == null) {
            setDoubleArrayField((double[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if (val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator a = (XDoubleArrayIterator)val;
            double[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        }
        else {
            recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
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
    public void addDoubleArrayField(double v) {
        // Appends one double in O(1) after recording under index 30.
        recordFieldUpdate(_fidDoubleArrayField, getDoubleArrayField());
        _doubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

    @JsonIgnore
    public Child1 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public double[] getDoubleArrayField() {
        if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                _doubleArrayField[i++] = val.doubleValue();
            }
        }
        return _doubleArrayField;
    }

    @Override
    public double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }
        
    @Override
    public void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _doubleArrayField = null;
    }


    // Accessors for field: stringField fieldId=31 fid=32713
    public static final int getStringFieldFieldId() {
        return 32713;
    }

    @Override
    @JsonProperty("stringField")
    public void setStringField(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // equals decides recording: setting "a" when the field already holds "a" records nothing
        // but still writes the builder, and null clears the field.
        final String old = getStringField();
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxStringField, old, val);
        }
        if (val != null) { 
            builder().setStringField(val);
        }
        else {
            builder().clearStringField();
        }
    }

    @JsonIgnore
    public Child1 stringField(String val) {
        setStringField(val);
        return this;
    }

    /**
     * Takes the XString's String value through setStringFieldFrom; a null XString clears the
     * field.
     */
    @JsonIgnore
    public Child1 stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getStringField() {
        // Returns the message's String, or null when unset; NON_NULL keeps null out of JSON.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @Override
    @JsonIgnore
    public void lendStringField(XString val) {
        // Only an immutable XString is accepted, and its String value is stored. An uninitialized
        // XString clears the field, and a mutable one throws IllegalArgumentException before
        // anything changes.
        if (!val.isInitialized()) {
            setStringField((String)null);
        }
        else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setStringField(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public void setStringFieldFrom(long val) {
        // Stores the decimal text; for example, 42 becomes "42" and -7 becomes "-7".
        setStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        // Builds a new XString through the factory, passing false as the second argument. When the
        // field is unset it returns null without calling the factory.
        String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public void getStringFieldTo(XString val) {
        // Writes into the caller's XString; when unset, setValue receives null.
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafe() {
        // Wraps the current value in a fresh XString through XString.create, including when it is
        // null.
        return XString.create(getStringField());
    }

    @Override
    @JsonIgnore
    public String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        // Checks presence before delegating, so the factory is never called for an unset field.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }
        
    @Override
    @JsonIgnore
    public String getStringField(final String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getStringFieldTo(XString val, XString defaultIfNotSet) {
        // When unset, copies defaultIfNotSet into val through setValue instead of reading the
        // field.
        if (hasStringField()) {
            getStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public void clearStringField() {
        // Clears through builder(), switching to builder mode; no update is recorded.
        builder().clearStringField();
    }

    @Override
    public boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }


    // Accessors for field: stringArrayField fieldId=32 fid=32712
    public static final int getStringArrayFieldFieldId() {
        return 32712;
    }

    
    @Override
    @JsonProperty("stringArrayField")
    public void setStringArrayField(final String[] val) {
        // Identity test against the cache, recording under index 32. Each element is copied with
        // new String(v), so a null element throws NullPointerException after the earlier elements
        // were already added.
        if (val != getStringArrayField()) {
            recordFieldUpdate(_fidStringArrayField, getStringArrayField());
            _stringArrayField = val;
            builder().clearStringArrayField();
            if (val != null) {
                for (String v : val) {
                    builder().addStringArrayField(new String(v));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setStringArrayFieldFrom(XIterator<String> val) {
        if (val == null) {
            setStringArrayField((String[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        // Exact-length backing arrays are reused; other iterators are copied straight into the
        // builder with the cache dropped, and the iterator is rewound afterwards.
        if (val instanceof XArrayIterator) {
            XArrayIterator<String> a = (XArrayIterator<String>)val;
            String[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        }
        else {
            recordFieldUpdate(_fidStringArrayField, getStringArrayField());
            _stringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext()) {
                String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public void addStringArrayField(String v) {
        // Appends one copied String in O(1); a null v throws NullPointerException after the update
        // has been recorded and the cache dropped.
        recordFieldUpdate(_fidStringArrayField, getStringArrayField());
        _stringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    @JsonIgnore
    public Child1 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public String[] getStringArrayField() {
        // Fills the cache with the message's own String objects.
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
    public String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIterator<String> getStringArrayFieldIterator() {
        return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
    }
        
    @Override
    public void clearStringArrayField() {
        builder().clearStringArrayField();
        _stringArrayField = null;
    }


    // Accessors for field: pooledStringField fieldId=33 fid=32711
    public static final int getPooledStringFieldFieldId() {
        return 32711;
    }

    @Override
    @JsonProperty("pooledStringField")
    public void setPooledStringField(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stored and read exactly like stringField; the difference is that isValid() requires this
        // field.
        final String old = getPooledStringField();
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxPooledStringField, old, val);
        }
        if (val != null) { 
            builder().setPooledStringField(val);
        }
        else {
            builder().clearPooledStringField();
        }
    }

    @JsonIgnore
    public Child1 pooledStringField(String val) {
        // Fluent String form; the XString overload below goes through setPooledStringFieldFrom.
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public Child1 pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getPooledStringField() {
        // Null when unset; NON_NULL keeps it out of JSON, so presence on read also depends on bit
        // 0x20000000.
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }

    @Override
    @JsonIgnore
    public void lendPooledStringField(XString val) {
        // Same lending rules as stringField: uninitialized clears, mutable throws
        // IllegalArgumentException, immutable stores its value.
        if (!val.isInitialized()) {
            setPooledStringField((String)null);
        }
        else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setPooledStringField(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(long val) {
        // Stores the decimal text of val, for example 1000 becomes "1000".
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        String val = getPooledStringField();
        if (val != null) {
            // Returns a new XString from the factory, or null when unset.
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(XString val) {
        // Sets the caller's XString, to null when unset.
        val.setValue(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafe() {
        // Wraps the value, possibly null, in a new XString.
        return XString.create(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldToOrThrow(XString val) {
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
    public String getPooledStringField(final String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        }
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        // Falls back to copying defaultIfNotSet into val when unset.
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public void clearPooledStringField() {
        // Clears through builder(); afterwards isValid() is false until the field is set again.
        builder().clearPooledStringField();
    }

    @Override
    public boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }


    // Accessors for field: dateArrayField fieldId=34 fid=32709
    public static final int getDateArrayFieldFieldId() {
        return 32709;
    }

    
    @Override
    @JsonProperty("dateArrayField")
    public void setDateArrayField(final Date[] val) {
        // Identity test against the cache, recording under index 34. Each Date is stored as
        // getTime() milliseconds, so a null element throws NullPointerException part way through
        // the rebuild.
        if (val != getDateArrayField()) {
            recordFieldUpdate(_fidDateArrayField, getDateArrayField());
            _dateArrayField = val;
            builder().clearDateArrayField();
            if (val != null) {
                for (Date v : val) {
                    builder().addDateArrayField(v.getTime());
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setDateArrayFieldFrom(XIterator<Date> val) {
        if (val == null) {
            setDateArrayField((Date[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        // Exact-length backing arrays are reused; other iterators are streamed into the builder as
        // milliseconds, with the cache dropped.
        if (val instanceof XArrayIterator) {
            XArrayIterator<Date> a = (XArrayIterator<Date>)val;
            Date[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        }
        else {
            recordFieldUpdate(_fidDateArrayField, getDateArrayField());
            _dateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public void addDateArrayField(Date v) {
        // Appends the millisecond value in O(1) after recording under index 34; a null v throws
        // NullPointerException.
        recordFieldUpdate(_fidDateArrayField, getDateArrayField());
        _dateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @JsonIgnore
    public Child1 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Date[] getDateArrayField() {
        // Creates one new Date per stored millisecond value when decoding; later reads return the
        // same cached objects.
        if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (Long val : messageOrBuilder().getDateArrayFieldList()) {
                _dateArrayField[i++] = new Date(val.longValue());
            }
        }
        return _dateArrayField;
    }

    @Override
    public Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIterator<Date> getDateArrayFieldIterator() {
        return new XArrayIterator<Date>(getDateArrayFieldEmptyIfNull());
    }
        
    @Override
    public void clearDateArrayField() {
        builder().clearDateArrayField();
        _dateArrayField = null;
    }


    // Accessors for field: currencyArrayField fieldId=35 fid=32707
    public static final int getCurrencyArrayFieldFieldId() {
        return 32707;
    }

    
    @Override
    @JsonProperty("currencyArrayField")
    public void setCurrencyArrayField(final Currency[] val) {
        // Identity test against the cache, recording under index 35. Each Currency is stored as
        // its code, so a null element throws NullPointerException.
        if (val != getCurrencyArrayField()) {
            recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
            _currencyArrayField = val;
            builder().clearCurrencyArrayField();
            if (val != null) {
                for (Currency v : val) {
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (val == null) {
            setCurrencyArrayField((Currency[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        // Exact-length backing arrays are reused; other iterators are streamed into the builder as
        // codes, with the cache dropped.
        if (val instanceof XArrayIterator) {
            XArrayIterator<Currency> a = (XArrayIterator<Currency>)val;
            Currency[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        }
        else {
            recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
            _currencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public void addCurrencyArrayField(Currency v) {
        // Appends one currency code in O(1) after recording under index 35.
        recordFieldUpdate(_fidCurrencyArrayField, getCurrencyArrayField());
        _currencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @JsonIgnore
    public Child1 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Currency[] getCurrencyArrayField() {
        // Turns each stored code back through Currency.getInstance, which throws
        // IllegalArgumentException for an unknown code.
        if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                _currencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return _currencyArrayField;
    }

    @Override
    public Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }
        
    @Override
    public void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _currencyArrayField = null;
    }


    // Accessors for field: childField fieldId=36 type=Child2 fid=32706
    public static final int getChildFieldFieldId() {
        return 32706;
    }

    
    @Override
    @JsonProperty("childField")
    public void setChildField(final Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // On a change it records the old wrapper, caches val and writes val.message() into the
        // builder. Later edits inside val reach this builder only when sync() finds val.isDirty().
        // Because the test is by reference, setting the same wrapper again after editing it does
        // nothing.
        final Child2 old = getChildField();
        if (val != old) {
            recordFieldUpdate(_idxChildField, old, val);
            _childField = val;
            if (val != null) {
                builder().setChildField(val.message());
            }
            else {
                builder().clearChildField();
            }
        }
    }

    @Override
    public void lendChildField(Child2 val) {
        // Same as setChildField; the wrapper is shared, not copied.
        setChildField(val);
    }

    @JsonIgnore
    public Child1 childField(Child2 val) {
        setChildField(val);
        return this;
    }

    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Child2 getChildField() {
        // Decodes the child message into a new Child2 only the first time; after that the same
        // wrapper is returned, so edits to it are kept until sync() copies them.
        if (_childField == null && messageOrBuilder().hasChildField()) {
            _childField = Child2.createFromProtoMessage(messageOrBuilder().getChildField());
        }
        return _childField;
    }

    @Override
    public Child2 takeChildField() {
        // Identical to getChildField here; this node keeps its reference to the returned wrapper.
        return getChildField();
    }

    @Override
    @JsonIgnore
    public Child2 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

    @Override
    @JsonIgnore
    public Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }
        
    @Override
    @JsonIgnore
    public Child2 getChildField(final Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public Child2 takeChildField(final Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public void clearChildField() {
        // Drops both the builder field and the wrapper reference; the Child2 object itself is not
        // emptied (clearContent does that).
        builder().clearChildField();
        _childField = null;
    }

    @Override
    public boolean hasChildField() {
        return messageOrBuilder().hasChildField();
    }


    // Accessors for field: childArrayField fieldId=37 fid=32705
    public static final int getChildArrayFieldFieldId() {
        return 32705;
    }

    
    @Override
    @JsonProperty("childArrayField")
    public void setChildArrayField(final Child2[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Only caches val and empties the repeated field in the builder; sync() rebuilds the
        // message entries from the cache. Until then getChildArrayField() returns the cache, but a
        // message built without sync() holds no child entries.
        if (val != getChildArrayField()) {
            recordFieldUpdate(_fidChildArrayField, getChildArrayField());
            builder().clearChildArrayField();
            _childArrayField = val;
        }
    }

    @Override
    @JsonIgnore
    public void setChildArrayFieldFrom(XIterator<Child2> val) {
        // Null clears, an empty iterator stores a zero-length array, and an exact-length
        // XArrayIterator backing array is reused.
        if (val == null) {
            setChildArrayField((Child2[])null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setChildArrayField(new Child2[0]);
            return;
        }
        Child2[] vArray;
        if (val instanceof XArrayIterator) {
            XArrayIterator<Child2> a = (XArrayIterator<Child2>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // Other iterators are counted, copied and rewound, as in the enum version.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Child2[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setChildArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public void addChildArrayField(Child2 val) {
        // Copies the cached array into one a slot longer with val last; for example, 3 children
        // become 4, and the setter then records under index 37.
        Child2[] vArray;
        if (_childArrayField == null) {
            vArray = new Child2[1];
            vArray[0] = val;
        }
        else {
            vArray = new Child2[_childArrayField.length + 1];
            System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }

    @JsonIgnore
    @Override
    public void lendChildArrayFieldFrom(XIterator<Child2> v) {
        // Delegates to setChildArrayFieldFrom; the wrappers are shared, not copied.
        setChildArrayFieldFrom(v);
    }

    @JsonProperty("childArrayField")
    @Override
    public void lendChildArrayField(Child2 val) {
        // Appends one child through addChildArrayField.
        addChildArrayField(val);
    }

    @Override
    public void lendChildArrayField(Child2[] val) {
        // Delegates to setChildArrayField, keeping the caller's array as the cache.
        setChildArrayField(val);
    }

    @JsonIgnore
    public Child1 childArrayField(Child2[] val) {
        setChildArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Child2[] getChildArrayField() {
        // Decodes each Model.Child2 into a new wrapper only while the cache is null; later reads
        // return the same wrappers.
        if (_childArrayField == null && messageOrBuilder().getChildArrayFieldCount() > 0) {
            _childArrayField = new Child2[messageOrBuilder().getChildArrayFieldCount()];
            int i = 0;
            for (Model.Child2 val : messageOrBuilder().getChildArrayFieldList()) {
                _childArrayField[i++] = Child2.createFromProtoMessage(val);
            }
        }
        return _childArrayField;
    }

    @Override
    public Child2[] getChildArrayFieldEmptyIfNull() {
        Child2[] val = getChildArrayField();
        return val != null ? val : Child2.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIterator<Child2> getChildArrayFieldIterator() {
        return new XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
    }
        
    @Override
    public Child2[] takeChildArrayField() {
        // Same as getChildArrayField; the node keeps its cache.
        return getChildArrayField();
    }

    @Override
    public void clearChildArrayField() {
        // Clears both builder entries and cache, so a later sync() writes an empty repeated field.
        builder().clearChildArrayField();
        _childArrayField = null;
    }

    public static final int getLongMapFieldFieldId() {
        return 32704;
    }

    @Override
    public ChildEntityLongMap getLongMapField() {
        // Creates and attaches an empty map on first access, so this getter, toString() and
        // visitFields() all leave the node holding one.
        ChildEntityLongMap val = (ChildEntityLongMap)getChild(_fidLongMapField);
        if (val == null) {
            setChild(_fidLongMapField, val = ChildEntityLongMap.create());
        }
        return val;
    }
    
    public static final int getChildQueueFieldFieldId() {
        return 32703;
    }

    @Override
    public ChildEntityQueue getChildQueueField() {
        // Like getLongMapField: an empty queue is created and attached at index 39 the first time
        // it is read.
        ChildEntityQueue val = (ChildEntityQueue)getChild(_fidChildQueueField);
        if (val == null) {
            setChild(_fidChildQueueField, val = ChildEntityQueue.create());
        }
        return val;
    }
    
    // Accessors for field: xRogStrKey fieldId=40 fid=32766
    public static final int getXRogStrKeyFieldId() {
        return 32766;
    }

    @Override
    @JsonProperty("xRogStrKey")
    public void setXRogStrKey(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // equals decides recording; null clears the key, and the builder is written in every case.
        final String old = getXRogStrKey();
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxXRogStrKey, old, val);
        }
        if (val != null) { 
            builder().setXRogStrKey(val);
        }
        else {
            builder().clearXRogStrKey();
        }
    }

    @Override
    @JsonProperty("xRogStrKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getXRogStrKey() {
        // Backs getStringKey; null when unset.
        return messageOrBuilder().hasXRogStrKey() ? messageOrBuilder().getXRogStrKey() : null;
    }

    @Override
    @JsonIgnore
    public void lendXRogStrKey(XString val) {
        // Same lending rules as stringField: uninitialized clears, mutable throws
        // IllegalArgumentException.
        if (!val.isInitialized()) {
            setXRogStrKey((String)null);
        }
        else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setXRogStrKey(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public void setXRogStrKeyFrom(long val) {
        // Stores the decimal text of val as the key, for example 7 becomes "7".
        setXRogStrKey(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory) {
        // Returns a factory-built XString, or null when the key is unset.
        String val = getXRogStrKey();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public void setXRogStrKeyFrom(XString val) {
        setXRogStrKey(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public void getXRogStrKeyTo(XString val) {
        // Sets the caller's XString, to null when the key is unset.
        val.setValue(getXRogStrKey());
    }

    @Override
    @JsonIgnore
    public XString getXRogStrKeyUnsafe() {
        // Wraps the key, possibly null, in a new XString.
        return XString.create(getXRogStrKey());
    }
        
    @Override
    public void clearXRogStrKey() {
        builder().clearXRogStrKey();
    }

    @Override
    public boolean hasXRogStrKey() {
        return messageOrBuilder().hasXRogStrKey();
    }


    @Override
    public byte[] serializeToByteArray() {
        // sync() builds the message, toByteArray encodes it, and builder() then returns the node
        // to builder mode. Encoding message() without sync() could miss edits inside child
        // wrappers and would drop child array entries set since the last sync.
        sync();
        final byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    @Override
    public ByteBuffer serializeToByteBuffer() {
        // Wraps the byte array without copying it again.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public PktPacket serializeToPacket() {
        // sync() also runs again inside serializeToByteBuffer.
        sync();
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            final PktPacket packet = PktFactory.getInstance().createPacket(257);
            // The new packet's body reads the encoded bytes, taking remaining() as the length.
            // Checked failures are wrapped in RuntimeException, and runtime ones pass through.
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public Child1 deserializeFromByteArray(byte[] array) {
        Model.Child1 val;
        try {
            // Parses first, so an invalid array throws a RuntimeException wrapping
            // InvalidProtocolBufferException and leaves the node unchanged. Only a parsed message
            // replaces the caches and content.
            val = Model.Child1.parseFrom(array);
        }
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }


    @Override
    public Child1 deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark(), with reset() in the finally block, puts the buffer's position back where it was
        // even when parsing fails. The message is read from the current position.
        buffer.mark();
        Model.Child1 val;
        try {
            val = Model.Child1.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public Child1 deserializeFromPacket(PktPacket packet) {
        Model.Child1 val;
        try {
            // Reads the packet body's buffer from offset 0; a parse failure leaves the node
            // unchanged.
            val = Model.Child1.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public void sync() {
        // The child's own sync() runs first so its message is current, and it is copied into this
        // builder only when the child is dirty.
        if (_childField != null) {
            _childField.sync();
            if (_childField.isDirty()) {
                builder().setChildField(_childField.message());
            }
        }
        // The repeated child field is always cleared and refilled from the cache, skipping null
        // wrappers, so a null cache leaves it empty.
        builder().clearChildArrayField();
        if (_childArrayField != null) {
            for (Child2 v : _childArrayField) {
                if (v != null) {
                    v.sync();
                    builder().addChildArrayField(v.message());
                }
            }
        }
        // message() builds from the builder and caches the result, so after sync() both references
        // are set and isDirty() stays true.
        setMessage(4, message());
    }

    @Override
    public IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public Child1 deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    
    @Override
    public IStoreObject setFieldValue(int id, Object val) {
        // Writes one field by index straight into the builder, without the read-only test or
        // change recording the setters do. Each branch casts val to the field's type, so a wrong
        // type throws ClassCastException; the primitive branches unbox val, so null there throws
        // NullPointerException.
        boolean processed = false;
        if (!processed && id == _fidEnumField) {
            if (val != null) { 
                builder().setEnumField(Model.Enumeration.valueOf(((Enumeration)val).val));
            }
            else {
                builder().clearEnumField();
            }
            processed = true;
        }
        if (!processed && id == _fidIntEnumField) {
            if (val != null) { 
                builder().setIntEnumField(Model.IntEnumeration.valueOf(((IntEnumeration)val).val));
            }
            else {
                builder().clearIntEnumField();
            }
            processed = true;
        }
        if (!processed && id == _fidCharEnumField) {
            if (val != null) { 
                builder().setCharEnumField(Model.CharEnumeration.valueOf(((CharEnumeration)val).val));
            }
            else {
                builder().clearCharEnumField();
            }
            processed = true;
        }
        if (!processed && id == _fidStringEnumField) {
            if (val != null) { 
                builder().setStringEnumField(Model.StringEnumeration.valueOf(((StringEnumeration)val).val));
            }
            else {
                builder().clearStringEnumField();
            }
            processed = true;
        }
        if (!processed && id == _fidBooleanField) {
            builder().setBooleanField(((Boolean)val).booleanValue());
            processed = true;
        }
        if (!processed && id == _fidByteField) {
            builder().setByteField(((Byte)val).byteValue());
            processed = true;
        }
        if (!processed && id == _fidCharField) {
            builder().setCharField(((Character)val).charValue());
            processed = true;
        }
        if (!processed && id == _fidShortField) {
            builder().setShortField(((Short)val).shortValue());
            processed = true;
        }
        if (!processed && id == _fidIntField) {
            builder().setIntField(((Integer)val).intValue());
            processed = true;
        }
        if (!processed && id == _fidLongField) {
            builder().setLongField(((Long)val).longValue());
            processed = true;
        }
        if (!processed && id == _fidFloatField) {
            builder().setFloatField(((Float)val).floatValue());
            processed = true;
        }
        if (!processed && id == _fidDoubleField) {
            builder().setDoubleField(((Double)val).doubleValue());
            processed = true;
        }
        if (!processed && id == _fidDateField) {
            builder().clearDateField();
            if (val != null) builder().setDateField(((Date)val).getTime());
            processed = true;
        }
        if (!processed && id == _fidCurrencyField) {
            builder().clearCurrencyField();
            if (val != null) builder().setCurrencyField(((Currency)val).getCurrencyCode());
            processed = true;
        }
        if (!processed && id == _fidXRogLongKey) {
            builder().setXRogLongKey(((Long)val).longValue());
            processed = true;
        }
        if (!processed && id == _fidEnumArrayField) {
            // Array branches put val into the cache as it is, so the cache and builder hold the
            // same elements only when val has no nulls.
            _enumArrayField = (Enumeration[])val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (Enumeration v : (Enumeration[])val) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidIntEnumArrayField) {
            _intEnumArrayField = (IntEnumeration[])val;
            builder().clearIntEnumArrayField();
            if (val != null) {
                for (IntEnumeration v : (IntEnumeration[])val) {
                    builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidCharEnumArrayField) {
            _charEnumArrayField = (CharEnumeration[])val;
            builder().clearCharEnumArrayField();
            if (val != null) {
                for (CharEnumeration v : (CharEnumeration[])val) {
                    builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidStringEnumArrayField) {
            _stringEnumArrayField = (StringEnumeration[])val;
            builder().clearStringEnumArrayField();
            if (val != null) {
                for (StringEnumeration v : (StringEnumeration[])val) {
                    builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidBooleanArrayField) {
            _booleanArrayField = (boolean[])val;
            builder().clearBooleanArrayField();
            if (val != null) {
                for (boolean v : (boolean[])val) {
                    builder().addBooleanArrayField(new Boolean(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidByteArrayField) {
            _byteArrayField = (byte[])val;
            builder().clearByteArrayField();
            if (val != null) {
                for (byte v : (byte[])val) {
                    builder().addByteArrayField(new Integer(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidCharArrayField) {
            _charArrayField = (char[])val;
            builder().clearCharArrayField();
            if (val != null) {
                for (char v : (char[])val) {
                    builder().addCharArrayField(new Integer(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidShortArrayField) {
            _shortArrayField = (short[])val;
            builder().clearShortArrayField();
            if (val != null) {
                for (short v : (short[])val) {
                    builder().addShortArrayField(new Integer(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidIntArrayField) {
            _intArrayField = (int[])val;
            builder().clearIntArrayField();
            if (val != null) {
                for (int v : (int[])val) {
                    builder().addIntArrayField(new Integer(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidLongArrayField) {
            _longArrayField = (long[])val;
            builder().clearLongArrayField();
            if (val != null) {
                for (long v : (long[])val) {
                    builder().addLongArrayField(new Long(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidFloatArrayField) {
            _floatArrayField = (float[])val;
            builder().clearFloatArrayField();
            if (val != null) {
                for (float v : (float[])val) {
                    builder().addFloatArrayField(new Float(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidDoubleArrayField) {
            _doubleArrayField = (double[])val;
            builder().clearDoubleArrayField();
            if (val != null) {
                for (double v : (double[])val) {
                    builder().addDoubleArrayField(new Double(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidStringField) {
            builder().clearStringField();
            if (val != null) {
                builder().setStringField((String)val);
            }
            processed = true;
        }
        if (!processed && id == _fidStringArrayField) {
            _stringArrayField = (String[])val;
            builder().clearStringArrayField();
            if (val != null) {
                for (String v : (String[])val) {
                    builder().addStringArrayField(new String(v));
                }
            }
            processed = true;
        }
        if (!processed && id == _fidPooledStringField) {
            builder().clearPooledStringField();
            if (val != null) {
                builder().setPooledStringField((String)val);
            }
            processed = true;
        }
        if (!processed && id == _fidDateArrayField) {
            _dateArrayField = (Date[])val;
            builder().clearDateArrayField();
            if (val != null) {
                for (Date v : (Date[])val) {
                    builder().addDateArrayField(v.getTime());
                }
            }
            processed = true;
        }
        if (!processed && id == _fidCurrencyArrayField) {
            _currencyArrayField = (Currency[])val;
            builder().clearCurrencyArrayField();
            if (val != null) {
                for (Currency v : (Currency[])val) {
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
            processed = true;
        }
        if (!processed && id == _fidChildField) {
            _childField = (Child2)val;
            if (val != null) { 
                builder().setChildField(((Child2)val).message());
            }
            else {
                builder().clearChildField();
            }
            processed = true;
        }
        if (!processed && id == _fidChildArrayField) {
            // Index 37 only replaces the child array cache; its message entries follow at the next
            // sync().
            _childArrayField = (Child2[])val;
            processed = true;
        }
        if (!processed && id == _fidXRogStrKey) {
            builder().clearXRogStrKey();
            if (val != null) {
                builder().setXRogStrKey((String)val);
            }
            processed = true;
        }
        if (!processed) {
            // Unknown indexes go to the superclass.
            super.setFieldValue(id, val);
        }
        return this;
    }

    @Override
    public String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a fresh ObjectMapper on each call that sees only annotated members, with all
        // auto-detection turned off. Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT. Indenting
        // follows the nv.indent.json property, which defaults to false. Unlike serializeToJson,
        // the bitmask is not synced first.
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);

        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped as {"metadata":<metadata>, "data": <this>}, and
            // either name can be replaced. With both names null and indent off, the text starts
            // with {"metadata": and the closing brace follows the payload directly.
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
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public String toJsonString() {
        return toJsonString(false, null, null);
    }
    
    @Override
    protected void visitFields(RogGraphVisitor visitor) {
                // Passes each field to the visitor in index order with primitives boxed. Unset
                // primitives are visited as their defaults (false or 0), and visiting longMapField
                // and childQueueField creates them if absent.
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
                visitField(visitor, "xRogLongKey", Long.valueOf(getXRogLongKey()));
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
                visitField(visitor, "longMapField", getLongMapField());
                visitField(visitor, "childQueueField", getChildQueueField());
                visitField(visitor, "xRogStrKey", getXRogStrKey());
            
    }

    public static final List<RogField<? extends RogNode, ?>> getFields() {
        // Returns the shared static list itself, not a copy, so a caller that changes it changes
        // it for every Child1.
        return fields;
    }

    @Override
    public boolean isValid() {
        // Requires enumField, booleanField, byteField and pooledStringField to be set. childField,
        // when present, must be valid itself; the other fields and the child array are not
        // checked.
        if (!hasEnumField()) return false;
        if (!hasBooleanField()) return false;
        if (!hasByteField()) return false;
        if (!hasPooledStringField()) return false;
        
        if (hasChildField() && !getChildField().isValid()) {
            return false;
        }
        return true;
    }
    
    @Override
    public void getValidationErrors(List<XString> results, String errorPrefix) {
        // A null results list throws IllegalStateException before any check.
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    
        if (!hasEnumField()) {
            // The capacity is the message length plus the prefix length: "enumField is not set"
            // has 20 characters, so the prefix "a." gives 22.
            XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("enumField is not set");
            results.add(error);
        }
        if (!hasBooleanField()) {
            // "booleanField is not set" has 23 characters, hence 23.
            XString error = XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("booleanField is not set");
            results.add(error);
        }
        if (!hasByteField()) {
            // "byteField is not set" has 20 characters.
            XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("byteField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) {
            // "pooledStringField is not set" has 28 characters.
            XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
        
        if (hasChildField() && !getChildField().isValid()) {
            // The child's errors carry the prefix plus "childField."; for example, prefix "root."
            // passes "root.childField." to the child.
            getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
        }
        }
    
    @Override
    public String toString() {
        // Lists every field by calling its getter, so it decodes caches and may create the long
        // map and child queue. Dates use the same GMT pattern as toJsonString, and the two
        // collections are shown only by size.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
                        builder.append("EnumField=").append(getEnumField()).append(",");
                        builder.append("IntEnumField=").append(getIntEnumField()).append(",");
                        builder.append("CharEnumField=").append(getCharEnumField()).append(",");
                        builder.append("StringEnumField=").append(getStringEnumField()).append(",");
                        builder.append("BooleanField=").append(getBooleanField()).append(",");
                        builder.append("ByteField=").append(getByteField()).append(",");
                        builder.append("CharField=").append(getCharField()).append(",");
                        builder.append("ShortField=").append(getShortField()).append(",");
                        builder.append("IntField=").append(getIntField()).append(",");
                        builder.append("LongField=").append(getLongField()).append(",");
                        builder.append("FloatField=").append(getFloatField()).append(",");
                        builder.append("DoubleField=").append(getDoubleField()).append(",");
                        builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField())).append(",");
                        builder.append("CurrencyField=").append(getCurrencyField()).append(",");
                        builder.append("XRogLongKey=").append(getXRogLongKey()).append(",");
                        builder.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField())).append(",");
                        builder.append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField())).append(",");
                        builder.append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField())).append(",");
                        builder.append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField())).append(",");
                        builder.append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField())).append(",");
                        builder.append("ByteArrayField=").append(Arrays.toString(getByteArrayField())).append(",");
                        builder.append("CharArrayField=").append(Arrays.toString(getCharArrayField())).append(",");
                        builder.append("ShortArrayField=").append(Arrays.toString(getShortArrayField())).append(",");
                        builder.append("IntArrayField=").append(Arrays.toString(getIntArrayField())).append(",");
                        builder.append("LongArrayField=").append(Arrays.toString(getLongArrayField())).append(",");
                        builder.append("FloatArrayField=").append(Arrays.toString(getFloatArrayField())).append(",");
                        builder.append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField())).append(",");
                        builder.append("StringField=").append(getStringField()).append(",");
                        builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField())).append(",");
                        builder.append("PooledStringField=").append(getPooledStringField()).append(",");
                        builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField())).append(",");
                        builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField())).append(",");
                        builder.append("ChildField=").append(getChildField()).append(",");
                        builder.append("ChildArrayField=").append(Arrays.toString(getChildArrayField())).append(",");
                        builder.append("LongMapField=").append(getLongMapField().size()).append(",");
                        builder.append("ChildQueueField=").append(getChildQueueField().size()).append(",");
                        builder.append("XRogStrKey=").append(getXRogStrKey()).append("}");
        return builder.toString();
    }

}
