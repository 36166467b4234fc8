/*
 * Holds a JSON-encoded message node with five fields: two ints, an enum, an enum array and a child
 * entity. Presence of each field is kept as a bit in a bitmask, separate from the value. Setters
 * write the value and set the bit, clear methods reset both, and the has-methods test the bit. To
 * serialize, sync() writes the whole node through Factory.mapper into a JSON string held in the
 * base node's message slot; the caller reads that string and then empties the slot. To
 * deserialize, the node clears its content and lets the mapper update this same instance in place.
 * Single-name field lookups go through a static map of RogField accessors, and dotted paths go
 * through UtlReflection.
 */
package com.prilavia.adm.test.unit.evo.v2.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.config.Config;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * The property-order annotation fixes the key order the mapper writes: the type tag first, then
 * the five fields as listed, whatever order the getters are declared in.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:05 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -100, ofid = -100, typeId = 2)
@JsonPropertyOrder( { "xRogType", "IntField", "CharEnumField", "NewIntField", "CharEnumArrayField", "ChildField" })
final public class EvoMessage extends RogNode implements IEvoMessage, IRogJsonizable, MessageReflector {

    // A zero-length array has no elements to change, so this one instance can be returned wherever
    // an empty result is needed.
    public static final EvoMessage[] EMPTY_ARRAY = new EvoMessage[0];

    // Read once when the class loads; it is true when the config key is absent.
    static final boolean USE_FIELD_REFLECTORS = Config.getValue("nv.rog.useFieldReflectors", true);

    // Accessor that reads, writes and appends intField by name through the reflectable-field map,
    // without Java reflection.
    private static final RogField<EvoMessage, Integer> _accIntField = new RogField<EvoMessage, Integer>(0, "intField",
            EvoMessage.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        // A null value cannot be stored in the primitive field, so it clears the field instead;
        // any other value is unboxed and marks the field present.
        public final void setValue(EvoMessage node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value.intValue());
            }
        }

        // Returns the stored int even when the field is unset, so an unset field reads as 0 here,
        // not null.
        public final Integer getValue(EvoMessage node) {
            return node.getIntField();
        }

        // Appends only when the presence bit is set and returns false otherwise, leaving target
        // untouched, so a caller can tell an absent field from a stored 0.
        public final boolean appendValueTo(EvoMessage node, XString target) {
            if (!node.hasIntField()) {
                return false;
            } else {
                target.append(node.getIntField());
                return true;
            }
        }

        public final boolean isFieldSet(EvoMessage node) {
            return node.hasIntField();
        }
    };

    // Accessor for charEnumField; same pattern as the int accessor, but here null is a real value
    // of the field.
    private static final RogField<EvoMessage, CharEnumeration> _accCharEnumField = new RogField<EvoMessage, CharEnumeration>(
            0, "charEnumField", EvoMessage.class, "charEnumField", CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(EvoMessage node, CharEnumeration value) {
            if (value == null) {
                node.clearCharEnumField();
            } else {
                node.setCharEnumField(value);
            }
        }

        public final CharEnumeration getValue(EvoMessage node) {
            return node.getCharEnumField();
        }

        // Returns false both when the bit is clear and when the stored enum is null; otherwise it
        // appends the constant's name(), for example the text of the constant rather than its
        // ordinal.
        public final boolean appendValueTo(EvoMessage node, XString target) {
            if (!node.hasCharEnumField())
                return false;
            else {
                CharEnumeration value = node.getCharEnumField();
                if (value != null) {
                    target.append(value.name());
                    return true;
                } else {
                    return false;
                }
            }
        }

        public final boolean isFieldSet(EvoMessage node) {
            return node.hasCharEnumField();
        }
    };

    // Accessor for newIntField, built exactly like the intField accessor, including reading 0 when
    // the field is unset.
    private static final RogField<EvoMessage, Integer> _accNewIntField = new RogField<EvoMessage, Integer>(0,
            "newIntField", EvoMessage.class, "newIntField", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(EvoMessage node, Integer value) {
            if (value == null) {
                node.clearNewIntField();
            } else {
                node.setNewIntField(value.intValue());
            }
        }

        public final Integer getValue(EvoMessage node) {
            return node.getNewIntField();
        }

        public final boolean appendValueTo(EvoMessage node, XString target) {
            if (!node.hasNewIntField()) {
                return false;
            } else {
                target.append(node.getNewIntField());
                return true;
            }
        }

        public final boolean isFieldSet(EvoMessage node) {
            return node.hasNewIntField();
        }
    };

    // field name lookup for reflective access
    private static final HashMap<String, RogField<EvoMessage, ?>> reflectableFields = new HashMap<String, RogField<EvoMessage, ?>>(3);
    static {
        // Addition of reflectable fields
        reflectableFields.put("IntField", _accIntField);
        // Each field is registered under its capitalized JSON name and its lower-case name, so
        // lookups accept either spelling. Only the three scalar fields are registered, so
        // single-name lookups for CharEnumArrayField or ChildField miss the map.
        reflectableFields.put("intField", _accIntField);
        reflectableFields.put("CharEnumField", _accCharEnumField);
        reflectableFields.put("charEnumField", _accCharEnumField);
        reflectableFields.put("NewIntField", _accNewIntField);
        reflectableFields.put("newIntField", _accNewIntField);
    }

    // message content
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Bits of _fieldBitmask[0] mark presence: 0x1 IntField, 0x2 CharEnumField, 0x4 NewIntField,
    // 0x8 CharEnumArrayField, 0x10 ChildField. A value field is meaningful only while its bit is
    // set, and the mask itself is written to JSON as _xFieldBitmask_.
    private int _intField;
    private CharEnumeration _charEnumField;
    private int _newIntField;
    private CharEnumeration[] _charEnumArrayField;
    private EvoEntity _childField;

    // Filled from getType() by sync() just before writing, so the JSON carries the node's type
    // under xRogType.
    @JsonProperty("xRogType")
    private short _xRogType;

    // Gives an empty node: no id, no JSON to load.
    EvoMessage() throws Exception {
        this(null, null);
    }

    // The three fixed shorts go to RogNode unchanged. When json is non-null, the node is filled
    // from it before this instance is registered as its own message reflector.
    EvoMessage(final UUID id, final String json) throws Exception {
        super((short) -100, (short) -100, (short) 2, id, false);
        if (json != null)
            deserializeFromJson(json);
        setMessageReflector(this);
    }

    /////////////////////////////////////
    // helper methods for creation
    /////////////////////////////////////
    public static EvoMessage create() {
        // Instances are built through Factory, not by calling the package-private constructors
        // directly.
        return Factory.createEvoMessage();
    }

    public static EvoMessage create(UUID uuid) {
        return Factory.createEvoMessage(uuid);
    }

    public static EvoMessage createFromRawJson(final String json) {
        return Factory.createEvoMessageFromRawJson(json);
    }

    public static EvoMessage createFromJson(final String json) {
        return Factory.createEvoMessageFromJson(json);
    }

    public static EvoMessage createFromSerializedJson(final ByteBuffer serializedJson) {
        return Factory.createEvoMessageFromSerializedJson(serializedJson);
    }

    public static EvoMessage createFromSerializedJson(final byte[] serializedJson) {
        return Factory.createEvoMessageFromSerializedJson(serializedJson);
    }

    // Alias for createFromSerializedJson(byte[]).
    public static EvoMessage createFrom(final byte[] serializedJson) {
        return EvoMessage.createFromSerializedJson(serializedJson);
    }

    // Each clear resets both value and bit. The child's content is emptied in place before the
    // reference is dropped, so a child that is still referenced elsewhere is emptied there too.
    public final void clearContent() {
        clearIntField();
        clearCharEnumField();
        clearNewIntField();
        clearCharEnumArrayField();
        if (getChildField() != null)
            getChildField().clearContent();
        clearChildField();
    }

    // Only JSON encoding is supported; both protobuf paths throw.
    @Override
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // sync() leaves the JSON string in the message slot, and it is read from there. The finally
    // block empties the slot whether or not sync throws, so the cached text never outlives this
    // call.
    public final String serializeToRawJson() {
        try {
            sync();
            return (String) getMessage();
        } finally {
            setMessage((byte) 5, null);
        }
    }

    @Override
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    @Override
    public final EvoMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    // Clearing first matters because an updating read only touches properties present in the
    // input; without it, a field missing from json would keep its old value. If parsing fails
    // partway, the node keeps whatever was set before the failure, and the error comes back
    // wrapped in RuntimeException.
    public final EvoMessage deserializeFromRawJson(final String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage((byte) 5, null);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final EvoMessage deserializeFromJson(final String json) {
        return deserializeFromRawJson(json);
    }

    // Freezing propagates to the child, so the whole subtree rejects setters. Because
    // setChildField also checks the flag, the child cannot be swapped afterwards.
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getChildField() != null)
            getChildField().setAsReadOnly();
    }

    ////////////////////////////////////
    // IEvoMessage
    ////////////////////////////////////

    /**
     * Gets the ROG field ID of {@link IEvoMessage#setIntField(int)} property.
     * 
     * @return The ROG field ID of the property.
     */
    public final static int getIntFieldFieldId() {
        // Field IDs are fixed numbers, separate from the presence bits.
        return 1;
    }

    @Override
    @JsonProperty("IntField")
    public final void setIntField(int val) {
        // The check comes before any write, so a frozen node is left unchanged when this throws.
        if (readOnly)
            throw new IllegalStateException("node is read only");
        this._intField = val;
        // The bit is set even for 0, so an explicitly stored 0 differs from an unset field.
        _fieldBitmask[0] |= 0x0000000000000001L;
    }

    // Fluent form for chaining; @JsonIgnore keeps the mapper from treating it as a second
    // property.
    @JsonIgnore
    public final EvoMessage intField(int val) {
        setIntField(val);
        return this;
    }

    // NON_NULL can never exclude a primitive int, so under annotation-driven mapping the value is
    // written even when unset, as 0.
    @Override
    @JsonProperty("IntField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return this._intField;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        // Throws ERogFieldNotSetException when unset instead of returning the 0 that getIntField()
        // would give.
        if (!hasIntField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        // Example: after clearIntField(), getIntField(-1) returns -1 while getIntField() returns
        // 0.
        return hasIntField() ? this.getIntField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntField() {
        // The AND with the complement of 0x1 drops only this field's bit. Unlike the setters, the
        // clear methods make no read-only check.
        this._intField = 0;
        _fieldBitmask[0] &= 0xfffffffffffffffeL;
    }

    @Override
    public final boolean hasIntField() {
        // Masks out bit 0x1 and compares it to 1.
        return ((_fieldBitmask[0] & 0x0000000000000001L) == 1L);
    }

    /**
     * Gets the ROG field ID of {@link IEvoMessage#setCharEnumField(CharEnumeration)} property.
     * 
     * @return The ROG field ID of the property.
     */
    public final static int getCharEnumFieldFieldId() {
        return 2;
    }

    @Override
    @JsonProperty("CharEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        // A null value clears bit 0x2, so the bit always tracks whether the stored enum is
        // non-null; setCharEnumField(null) then acts like clearCharEnumField() plus the read-only
        // check.
        if (readOnly)
            throw new IllegalStateException("node is read only");
        this._charEnumField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x0000000000000002L;
        else
            _fieldBitmask[0] &= 0xfffffffffffffffdL;
    }

    @JsonIgnore
    public final EvoMessage charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("CharEnumField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        return this._charEnumField;
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        // Because the setter ties the bit to non-null, this never returns null.
        if (!hasCharEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getCharEnumField();
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? this.getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearCharEnumField() {
        // Clears bit 0x2 via the mask 0x...fd; the other bits are kept.
        this._charEnumField = null;
        _fieldBitmask[0] &= 0xfffffffffffffffdL;
    }

    @Override
    public final boolean hasCharEnumField() {
        return ((_fieldBitmask[0] & 0x0000000000000002L) == 2L);
    }

    /**
     * Gets the ROG field ID of {@link IEvoMessage#setNewIntField(int)} property.
     * 
     * @return The ROG field ID of the property.
     */
    public final static int getNewIntFieldFieldId() {
        // NewIntField has ID 5 but uses bit 0x4; IDs and bit positions follow separate orders.
        return 5;
    }

    @Override
    @JsonProperty("NewIntField")
    public final void setNewIntField(int val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        this._newIntField = val;
        // Marks bit 0x4 regardless of the value, as the IntField setter does with 0x1.
        _fieldBitmask[0] |= 0x0000000000000004L;
    }

    @JsonIgnore
    public final EvoMessage newIntField(int val) {
        setNewIntField(val);
        return this;
    }

    @Override
    @JsonProperty("NewIntField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final int getNewIntField() {
        return this._newIntField;
    }

    @Override
    @JsonIgnore
    public final int getNewIntFieldOrThrow() {
        if (!hasNewIntField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getNewIntField();
    }

    @Override
    @JsonIgnore
    public final int getNewIntField(int defaultIfNotSet) {
        // Falls back only when bit 0x4 is clear; a stored 0 is returned as 0.
        return hasNewIntField() ? this.getNewIntField() : defaultIfNotSet;
    }

    @Override
    public final void clearNewIntField() {
        // Resets to 0 and drops only bit 0x4 (mask 0x...fb).
        this._newIntField = 0;
        _fieldBitmask[0] &= 0xfffffffffffffffbL;
    }

    @Override
    public final boolean hasNewIntField() {
        return ((_fieldBitmask[0] & 0x0000000000000004L) == 4L);
    }

    /**
     * Gets the ROG field ID of {@link IEvoMessage#setCharEnumArrayField(CharEnumeration[])} property.
     * 
     * @return The ROG field ID of the property.
     */
    public final static int getCharEnumArrayFieldFieldId() {
        // ID 3 for the array field, while its presence bit is 0x8.
        return 3;
    }

    @Override
    @JsonProperty("CharEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // The caller's array reference is stored as is, so later edits to that array show through
        // this node. An empty, non-null array still counts as present.
        this._charEnumArrayField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x0000000000000008L;
        else
            _fieldBitmask[0] &= 0xfffffffffffffff7L;
    }

    // Loads the array from an iterator. Null clears the field. An iterator with no elements stores
    // a present, empty array. Otherwise the elements are materialized into an array of exact size.
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setCharEnumArrayField(null);
        } else {
            // Rewinds first, because the caller's iterator may already be partway through.
            val.toFirst();
            if (!val.hasNext())
                setCharEnumArrayField(new CharEnumeration[0]);
            else {

                CharEnumeration[] vArray;
                if (val instanceof XArrayIterator<?>) {
                    final XArrayIterator<CharEnumeration> arrayIterator = (XArrayIterator<CharEnumeration>) val;
                    vArray = (CharEnumeration[]) arrayIterator.array();
                    // The backing array is reused only when its length equals the iterator's
                    // length. Otherwise the window of length() elements starting at offset() is
                    // copied. Example: array of 5, offset 1, length 3 gives a new array of 3.
                    if (vArray.length != arrayIterator.length()) {
                        // we will create a new one with an exact match
                        vArray = new CharEnumeration[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    // A general iterator has no known size, so a first pass counts the elements
                    // and a second pass copies them.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        ++len;
                    }
                    vArray = new CharEnumeration[len];
                    // Counting exhausted the iterator, so it is rewound before filling and rewound
                    // again afterwards to leave it at the start for the caller.
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = (CharEnumeration) val.next();
                    }
                    // reset iterator to first
                    val.toFirst();
                }
                setCharEnumArrayField(vArray);
            }
        }
    }

    // Arrays are fixed-size, so each add allocates a copy one element longer; n adds cost O(n
    // squared). Example: [A, B] plus C gives a new array [A, B, C]. A null field starts a
    // one-element array, and val itself may be null.
    @Override
    @JsonIgnore
    public final void addCharEnumArrayField(final CharEnumeration val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        final CharEnumeration[] vArray;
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

    @JsonIgnore
    public final EvoMessage charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    // A null or empty list clears the field and its bit. This differs from setCharEnumArrayField
    // with a zero-length array, which keeps the field present. The elements are copied into a
    // fresh array, so later list changes do not reach the node.
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= 0xfffffffffffffff7L;
            this._charEnumArrayField = null;
        } else {
            this._charEnumArrayField = new CharEnumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                this._charEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x0000000000000008L;
        }
    }

    // NON_EMPTY leaves both a null and a zero-length array out of the JSON. The internal array is
    // returned, not a copy, so a caller's edits change the node.
    @Override
    @JsonProperty("CharEnumArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        return this._charEnumArrayField;
    }

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        final CharEnumeration[] val = getCharEnumArrayField();
        // The shared empty array stands in for null, so callers can loop without a null check.
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        this.getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (this._charEnumArrayField != null) {
            list = new XIndexedList<CharEnumeration>(this._charEnumArrayField.length);
            for (int i = 0; i < this._charEnumArrayField.length; i++) {
                list.add(this._charEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        // Iterates the live array, or the shared empty array when the field is unset.
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharEnumArrayField() {
        // Drops the reference and bit 0x8; a present empty array is cleared too.
        this._charEnumArrayField = null;
        _fieldBitmask[0] &= 0xfffffffffffffff7L;
    }

    /**
     * Gets the ROG field ID of {@link IEvoMessage#setChildField(EvoEntity)} property.
     * 
     * @return The ROG field ID of the property.
     */
    public final static int getChildFieldFieldId() {
        // ID 4 for the child, while its presence bit is 0x10.
        return 4;
    }

    @Override
    @JsonProperty("ChildField")
    public final void setChildField(EvoEntity val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Stores the reference without copying, so the child is shared with the caller. As with
        // the other object fields, null clears the bit.
        this._childField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x0000000000000010L;
        else
            _fieldBitmask[0] &= 0xffffffffffffffefL;
    }

    // Same as setChildField: no copy or ownership transfer happens here.
    @Override
    public final void lendChildField(EvoEntity val) {
        setChildField(val);
    }

    @JsonIgnore
    public final EvoMessage childField(EvoEntity val) {
        setChildField(val);
        return this;
    }

    @Override
    @JsonProperty("ChildField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final EvoEntity getChildField() {
        return this._childField;
    }

    @Override
    @JsonIgnore
    public final void getChildFieldTo(EvoEntity to) {
        // When the field is unset the target is cleared, so after the call the target always
        // mirrors this field. The target must be non-null in both branches.
        if (hasChildField()) {
            getChildField().copyInto((EvoEntity) to);
        } else {
            to.clearContent();
        }
    }

    @Override
    public final EvoEntity takeChildField() {
        // Returns the same reference without clearing the field or its bit, so this node and the
        // caller keep sharing the child.
        return this.getChildField();
    }

    @Override
    @JsonIgnore
    public final EvoEntity getChildFieldOrThrow() {
        if (!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");
        return this.getChildField();
    }

    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(EvoEntity val) {
        if (!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");
        getChildFieldTo((EvoEntity) val);
    }

    @Override
    @JsonIgnore
    public final EvoEntity takeChildFieldOrThrow() {
        // Checks presence first, so an unset field throws instead of returning null.
        if (!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }

    @Override
    @JsonIgnore
    public final EvoEntity getChildField(EvoEntity defaultIfNotSet) {
        return hasChildField() ? this.getChildField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public EvoEntity takeChildField(EvoEntity defaultIfNotSet) {
        return hasChildField() ? this.takeChildField() : defaultIfNotSet;
    }

    @Override
    public final void clearChildField() {
        // Only the reference is dropped; unlike clearContent, the child's own content is left as
        // it was.
        this._childField = null;
        _fieldBitmask[0] &= 0xffffffffffffffefL;
    }

    @Override
    public final boolean hasChildField() {
        return ((_fieldBitmask[0] & 0x0000000000000010L) == 16L);
    }

    // The JSON string built by sync() is encoded as UTF-8. getBytes with a charset name declares
    // UnsupportedEncodingException, an IOException subclass, hence the catch. The slot is emptied
    // in finally.
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                return ((String) getMessage()).getBytes("UTF-8");
            } catch (IOException ioex) {
                throw new RuntimeException(ioex);
            }
        } finally {
            setMessage((byte) 5, null);
        }
    }

    public final ByteBuffer serializeToByteBuffer() {
        try {
            // Wraps the serialized array without copying it.
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage((byte) 5, null);
        }
    }

    public final PktPacket serializeToPacket() {
        try {
            sync();
            // Takes a packet of a fixed type from the factory and puts the JSON text into its
            // body. The cast assumes that type always carries a PktBodyText.
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText) packet.getBody()).setText((String) getMessage());
            return packet;
        } finally {
            setMessage((byte) 5, null);
        }
    }

    // Bytes are decoded as UTF-8 with protobuf's ByteString, then handled like
    // deserializeFromRawJson: clear, update in place, empty the slot.
    public final EvoMessage deserializeFromByteArray(final byte[] array) {
        try {
            // create string from bytes and process as json
            final String val = ByteString.copyFrom(array).toStringUtf8();

            // map from json
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);

            // clear out message
            setMessage((byte) 5, null);

            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public final EvoMessage deserializeFromByteBuffer(final ByteBuffer buffer) {
        // Marks the buffer because copyFrom reads all remaining bytes and advances the position.
        // The reset in finally restores the position even on failure, but any mark the caller had
        // set is replaced.
        buffer.mark();
        try {
            // create string from bytes and process as json
            final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();

            // map from json
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);

            // clear out message
            setMessage((byte) 5, null);

            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }

    public final EvoMessage deserializeFromPacket(final PktPacket packet) {
        try {
            // Reads the JSON text from the packet body; the cast assumes a text body, as
            // serializeToPacket produces.
            final String val = ((PktBodyText) packet.getBody()).getText();

            // map from json
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);

            // clear out message
            setMessage((byte) 5, null);

            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // Writes the whole node through the shared Factory.mapper and stores the UTF-8 text in the
    // message slot. Callers read it and must empty the slot afterwards, as the serialize methods
    // do in finally. Runtime exceptions pass through unchanged; checked ones are wrapped.
    public final void sync() {
        // set type
        _xRogType = getType();

        // write message
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            setMessage((byte) 5, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    // The new node comes from the factory, so it is never read-only when copyInto runs.
    public final EvoMessage copy() {
        final EvoMessage copy = EvoMessage.create();
        this.copyInto((EvoMessage) copy);
        return copy;
    }

    public final void copyInto(EvoMessage copy) {
        // Checks the target before touching it, so a frozen target is left fully unchanged. Each
        // field below is either set or cleared, so the target ends up mirroring this node instead
        // of merging with it.
        if (copy.readOnly)
            throw new IllegalStateException("copy target is read only");

        // copy int field
        if (hasIntField())
            copy.setIntField(getIntField());
        else
            copy.clearIntField();

        // copy char enum field
        if (hasCharEnumField())
            copy.setCharEnumField(getCharEnumField());
        else
            copy.clearCharEnumField();

        // copy new int field
        if (hasNewIntField())
            copy.setNewIntField(getNewIntField());
        else
            copy.clearNewIntField();

        // copy char enum array field
        final CharEnumeration[] copier_CharEnumArrayField = getCharEnumArrayField();
        // The array is copied element by element into a new array, so the two nodes do not share
        // it; the enum constants themselves are shared.
        if (copier_CharEnumArrayField != null) {
            final CharEnumeration[] copy_CharEnumArrayField = new CharEnumeration[ copier_CharEnumArrayField.length];
            for (int i = 0; i < copier_CharEnumArrayField.length; i++) {
                copy_CharEnumArrayField[i] = (CharEnumeration) copier_CharEnumArrayField[i];
            }
            copy.setCharEnumArrayField(copy_CharEnumArrayField);
        } else
            copy.setCharEnumArrayField(null);

        // copy child field
        EvoEntity copier_ChildField = getChildField();
        if (copier_ChildField != null) {
            // The child is copied with clone(), so the target gets its own child object rather
            // than this node's reference.
            copy.setChildField((EvoEntity) copier_ChildField.clone());
        } else
            copy.setChildField(null);

        // Fields held by the base node are copied last, by RogNode.
        copyCopyableFieldsToCopy(copy);
    }

    public boolean needsSync() {
        return false;
    }

    // The local field map is checked first; any other name falls back to a reflective path check
    // on the message argument.
    public final boolean fieldExists(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Names in the map are always reflectable. Other names are resolved to a return type through
    // UtlReflection, and only non-array enums, primitives, Date, Currency, String and XString
    // types qualify. Example: "IntField" returns true from the map without reflection.
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        if (reflectableFields.containsKey(name))
            return true;

        final Class<?> returnType = UtlReflection.getUnwrappedReturnType(message.getClass(), name);

        if (returnType != null && !returnType.isArray()) {
            if (returnType.isEnum() || returnType.isPrimitive())
                return true;
            else {
                if (returnType == Date.class || returnType == Currency.class || returnType == String.class
                        || XString.class.isAssignableFrom(returnType)) {
                    return true;
                }
            }
        }

        return false;
    }

    @SuppressWarnings("unchecked")
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // split takes a regular expression, so the dot is escaped; a bare "." would match every
        // character and leave no components.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @SuppressWarnings("unchecked")
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // A single name goes through the accessor map and gives null when the name is unknown.
        // Because accessors return stored ints, an unset IntField reads as "0", not null.
        if (pathComponents.length == 1) {
            RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor == null) {
                return null;
            } else {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                } else {
                    return null;
                }
            }
        } else {
            // Longer paths are walked from index 0 starting at this node; a null result becomes
            // null rather than the string "null".
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }

    @SuppressWarnings("unchecked")
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @SuppressWarnings("unchecked")
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // Same lookup as getFieldValueAsString, with the text wrapped in an XString.
        if (pathComponents.length == 1) {
            RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor == null) {
                return null;
            } else {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                } else {
                    return null;
                }
            }
        } else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
    }

    @SuppressWarnings("unchecked")
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @SuppressWarnings("unchecked")
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // A single name relies on the accessor, which appends nothing and returns false for an
        // unset field. A longer path appends the resolved object's text, and returns false when it
        // resolves to null.
        if (pathComponents.length == 1) {
            RogField<EvoMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor == null) {
                return false;
            } else {
                return accessor.appendValueTo(this, target);
            }
        } else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            } else {
                target.append(object.toString());
                return true;
            }
        }
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    // Packet form of serialization; same as serializeToPacket.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    public final EvoMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int fid, Object val) {
        return this;
    }

    /////////////////////////////////////
    // IRogJsonizable
    /////////////////////////////////////
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // create mapper
        final ObjectMapper mapper = new ObjectMapper();
        // A new mapper is built on every call, independent of Factory.mapper. With auto-detection
        // off and annotations on, only annotated members are written. Indentation comes from
        // config and defaults to off.
        final boolean indent = Config.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // A fresh SimpleDateFormat is made per call because instances hold mutable state and are
        // not meant to be shared across threads; dates are rendered in GMT.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        // get json strings out
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is an envelope: for example, toJsonString(true, null,
            // null) writes {"metadata": ..., "data": ...}, where the default names replace null
            // arguments. The brace opened here is closed after the payload is written.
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

            // The buffer holds the prefix, the payload and the closing brace, decoded back as
            // UTF-8.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException) ex;
            else
                throw new RuntimeException(ex);
        }
    }

    // Payload only, with no envelope and default names unused.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor) {
        // Every field is visited whether or not it is set: unset ints appear as 0, and unset
        // objects as null.
        visitField(visitor, "IntField", Integer.valueOf(getIntField()));
        visitField(visitor, "CharEnumField", getCharEnumField());
        visitField(visitor, "NewIntField", Integer.valueOf(getNewIntField()));
        visitField(visitor, "CharEnumArrayField", getCharEnumArrayField());
        visitField(visitor, "ChildField", getChildField());
    }

    // This node's own fields impose no rules; validity depends only on a present child.
    public final boolean isValid() {
        if (hasChildField() && !getChildField().isValid())
            return false;
        return true;
    }

    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null)
            throw new IllegalStateException("Results list cannot be null.");

        // Errors come only from the child, under a prefix extended with "ChildField."; for
        // example, prefix "Root." becomes "Root.ChildField.", and a null prefix becomes
        // "ChildField.".
        if (hasChildField() && !getChildField().isValid())
            getChildField().getValidationErrors(results, errorPrefix == null ? "ChildField." : errorPrefix + "ChildField.");
    }

    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();

        // object
        builder.append(super.toString());
        builder.append(" {");
        // Counts appended fields so that only the first one is written without a leading comma.
        int c = 0;

        if (hasIntField())
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        if (hasCharEnumField())
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        if (hasNewIntField())
            builder.append(0 == c++ ? "" : ",").append("NewIntField=").append(getNewIntField());
        // Unlike the other fields, the array is always printed, as "null" when unset. Example:
        // with only IntField set to 7, the braces hold "IntField=7,CharEnumArrayField=null".
        builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
        if (hasChildField())
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        builder.append("}");
        return builder.toString();
    }
}
