/*
 * Wraps a protobuf Child2 message in a mutable object with typed getters, setters and presence
 * checks, holding a built message, a builder, or both: reads go through messageOrBuilder(), writes
 * go through builder(), and message() builds a snapshot on demand. Repeated fields and Child3
 * children are also cached as Java arrays and wrappers, filled lazily from the message. sync()
 * copies the child wrappers back into the builder, which is why serialization calls it first. A
 * one-long bitmask mirrors which scalar fields are present, for JSON. The rest covers parsing from
 * bytes, buffers, packets and native memory, cloning, required-field validation and a text dump.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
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
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Implements IChild2 over a generated protobuf type. The annotations carry factory and encoding
 * metadata, and no code in this class reads them.
 */
@AdmGenerated(encoding="Protobuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=3)
public final class Child2 implements IChild2 {

    /**
     * Zero-length Child2 array shared by all callers. It has no elements and so cannot be altered,
     * which means one instance is enough.
     */
    public final static Child2[] EMPTY_ARRAY = new Child2[0];

    /**
     * Each get...FieldId method returns a fixed int for one field and does nothing else. No other
     * code in this class reads these values.
     */
    public final static int getEnumFieldFieldId() {
        return 32737;
    }

    public final static int getIntEnumFieldFieldId() {
        return 32735;
    }

    public final static int getCharEnumFieldFieldId() {
        return 32733;
    }

    public final static int getStringEnumFieldFieldId() {
        return 32731;
    }

    public final static int getBooleanFieldFieldId() {
        return 32729;
    }

    public final static int getByteFieldFieldId() {
        return 32727;
    }

    public final static int getCharFieldFieldId() {
        return 32725;
    }

    public final static int getShortFieldFieldId() {
        return 32723;
    }

    public final static int getIntFieldFieldId() {
        return 32721;
    }

    public final static int getLongFieldFieldId() {
        return 32719;
    }

    public final static int getFloatFieldFieldId() {
        return 32717;
    }

    public final static int getDoubleFieldFieldId() {
        return 32715;
    }

    public final static int getDateFieldFieldId() {
        return 32710;
    }

    public final static int getCurrencyFieldFieldId() {
        return 32708;
    }

    public final static int getEnumArrayFieldFieldId() {
        return 32736;
    }

    public final static int getIntEnumArrayFieldFieldId() {
        return 32734;
    }

    public final static int getCharEnumArrayFieldFieldId() {
        return 32732;
    }

    public final static int getStringEnumArrayFieldFieldId() {
        return 32730;
    }

    public final static int getBooleanArrayFieldFieldId() {
        return 32728;
    }

    public final static int getByteArrayFieldFieldId() {
        return 32726;
    }

    public final static int getCharArrayFieldFieldId() {
        return 32724;
    }

    public final static int getShortArrayFieldFieldId() {
        return 32722;
    }

    public final static int getIntArrayFieldFieldId() {
        return 32720;
    }

    public final static int getLongArrayFieldFieldId() {
        return 32718;
    }

    public final static int getFloatArrayFieldFieldId() {
        return 32716;
    }

    public final static int getDoubleArrayFieldFieldId() {
        return 32714;
    }

    public final static int getStringFieldFieldId() {
        return 32713;
    }

    public final static int getStringArrayFieldFieldId() {
        return 32712;
    }

    public final static int getPooledStringFieldFieldId() {
        return 32711;
    }

    public final static int getDateArrayFieldFieldId() {
        return 32709;
    }

    public final static int getCurrencyArrayFieldFieldId() {
        return 32707;
    }

    public final static int getChildFieldFieldId() {
        return 32706;
    }

    public final static int getChildArrayFieldFieldId() {
        return 32705;
    }


    /**
     * Presence bits for the twelve scalar fields handled by syncFieldBitmask and
     * desyncFieldBitmask, all kept in element 0 and exposed to Jackson as _xFieldBitmask_. The
     * array reference is final; only its content changes.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    /**
     * Empties every field through its own clear method, and each of those routes through
     * builder(). Afterwards the instance is in builder mode and isDirty() is true. The readOnly
     * flag is left as it was.
     */
    public final void clearContent() {
        // Clear simple fields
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

        // Clear array fields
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

        // Clear string fields
        clearStringField();
        clearStringArrayField();
        clearPooledStringField();

        // Clear date fields
        clearDateArrayField();

        // Clear currency fields
        clearCurrencyArrayField();

        // Clear child object fields
        if (getChildField() != null) {
            // getChildField() may first create the wrapper from the message. Clearing its content
            // before dropping the reference also empties any Child3 that a caller fetched earlier
            // from this object.
            getChildField().clearContent();
        }
        clearChildField();

        // Clear child object array fields
        if (getChildArrayField() != null) {
            // Null entries are skipped. Each non-null child is emptied before the array and the
            // builder list are dropped below.
            for (Child3 v : getChildArrayField()) {
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        clearChildArrayField();
    }

    /**
     * Writes each scalar field's presence into _fieldBitmask[0], setting the bit when the
     * has-method is true and clearing it otherwise, then recurses into the child and each non-null
     * array child. Example: with only booleanField and intField set, those twelve bits become 0x10
     * | 0x100 = 0x110. Other bits of the word are left unchanged.
     */
    public final void syncFieldBitmask() {

        // Sync primitive field bit mask
        if (hasBooleanField()) {
            // OR sets the bit. The else branch ANDs with the complement, so a field cleared since
            // the last sync loses its bit too.
            _fieldBitmask[0] |= 0x10L;
        } else {
            _fieldBitmask[0] &= ~0x10L;
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 0x20L;
        } else {
            _fieldBitmask[0] &= ~0x20L;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 0x40L;
        } else {
            _fieldBitmask[0] &= ~0x40L;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 0x80L;
        } else {
            _fieldBitmask[0] &= ~0x80L;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 0x100L;
        } else {
            _fieldBitmask[0] &= ~0x100L;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 0x200L;
        } else {
            _fieldBitmask[0] &= ~0x200L;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 0x400L;
        } else {
            _fieldBitmask[0] &= ~0x400L;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 0x800L;
        } else {
            _fieldBitmask[0] &= ~0x800L;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 0x1000L;
        } else {
            _fieldBitmask[0] &= ~0x1000L;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 0x2000L;
        } else {
            _fieldBitmask[0] &= ~0x2000L;
        }
        // The two string fields use higher bits than the other scalars: 0x4000000 for stringField
        // and 0x10000000 for pooledStringField.
        if (hasStringField()) {
            _fieldBitmask[0] |= 0x4000000L;
        } else {
            _fieldBitmask[0] &= ~0x4000000L;
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 0x10000000L;
        } else {
            _fieldBitmask[0] &= ~0x10000000L;
        }

        // Sync child field bit mask
        if (getChildField() != null) {
            // Recursion keeps each child's own mask in step with its fields. A missing child is
            // skipped.
            getChildField().syncFieldBitmask();
        }

        // Sync child array field bit masks
        {
            // The iterator wraps the cached array, materializing it from the message if needed, so
            // null entries must be tested before use.
            XIterator<Child3> _childArrayFieldValues = getChildArrayFieldIterator();
            while (_childArrayFieldValues.hasNext()) {
                final Child3 v = _childArrayFieldValues.next();
                if (v != null) {
                    v.syncFieldBitmask();
                }
            }
        }
    }

    /**
     * Inverse of syncFieldBitmask. For each of the twelve scalar fields whose bit in
     * _fieldBitmask[0] is 0, the field is cleared even if it currently holds a value; set bits
     * leave fields untouched. Example: if intField holds 7 but bit 0x100 is clear, intField
     * becomes unset and getIntField() then returns 0. Enum, array and child fields are not touched
     * here, except that children apply their own masks.
     */
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x10L) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & 0x20L) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & 0x40L) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & 0x80L) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & 0x100L) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & 0x200L) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & 0x400L) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & 0x800L) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & 0x1000L) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & 0x2000L) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & 0x4000000L) == 0) {
            clearStringField();
        }
        if ((_fieldBitmask[0] & 0x10000000L) == 0) {
            clearPooledStringField();
        }
        // Children apply their own masks. A missing child or a null array entry is skipped.
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
    
        {
            XIterator<Child3> _childArrayFieldValues = getChildArrayFieldIterator();
            while (_childArrayFieldValues.hasNext()) {
                final Child3 v = _childArrayFieldValues.next();
                if (v != null) {
                    v.desyncFieldBitmask();
                }
            }
        }
    }

    // Static factory method
    public static Child2 create() {
        // Same as the public no-arg constructor: gives an empty, writable instance.
        return new Child2();
    }

    /**
     * Starts with neither a message nor a builder, so isDirty() is true. The first read creates an
     * empty builder through messageOrBuilder().
     */
    public Child2() {}

    /**
     * Adopts the given message as the current snapshot through message(val). A null message leaves
     * the instance as empty as the no-arg constructor does.
     */
    Child2(Model.Child2 protoMessage) {
        if (protoMessage != null) {
            message(protoMessage);
        }
    }

    /**
     * Wraps an already parsed message by reference without building a builder. The first write
     * later copies it into one through builder().
     */
    public final static Child2 createFromProtoMessage(Model.Child2 protoMessage) {
        return new Child2(protoMessage);
    }

    /**
     * Parses a message from a stream over the buffer, then wraps it as createFromProtoMessage
     * does. Checked exceptions are wrapped in RuntimeException and runtime ones pass through, so
     * callers only ever see unchecked exceptions.
     */
    public final static Child2 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        try {
            return new Child2(Model.Child2.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
        } catch (Exception e) {
            // Already unchecked, so it is rethrown as is rather than wrapped a second time.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Array form of the parse, with the same exception handling as the ByteBuffer form.
     */
    public final static Child2 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        try {
            return new Child2(Model.Child2.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the packet body's backing buffer through a stream starting at offset 0 and wraps the
     * parsed message. Exceptions are handled as in the other overloads.
     */
    public final static Child2 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        try {
            return new Child2(Model.Child2.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Shortcut for createFromSerializedProtoMessage.
     */
    public final static Child2 createFrom(byte[] serializedProtoMessage) {
        // Equivalent to the byte[] overload of createFromSerializedProtoMessage.
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Immutable snapshot of the content. It is kept alongside the builder only until the next
     * write, when builder() drops it.
     */
    private Model.Child2 _protoMessage;
    /**
     * Mutable copy holding the latest edits. When present, messageOrBuilder() reads from it in
     * preference to _protoMessage.
     */
    private Model.Child2.Builder _protoBuilder;

    /*
     * Cached field values
     */

    private Enumeration[] _enumArrayField;
    /**
     * These arrays and the Child3 wrappers, together with the enum array cache declared just
     * above, are Java-side copies of repeated and message fields. Null means not yet built; each
     * is filled lazily from messageOrBuilder() by its Core or get method.
     */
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
    private Child3 _childField;
    private Child3[] _childArrayField;

    /**
     * Drops every cache so the Core getters rebuild from the next message. Those getters only
     * rebuild when the cache is null, so stale arrays would otherwise shadow newly parsed content.
     */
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

    /**
     * Returns the builder to write into, creating it when needed. There are three cases. If a
     * builder exists, any snapshot is dropped because it would be stale after the write. If only a
     * message exists, a new builder is filled from it with mergeFrom. If neither exists, an empty
     * builder is made. Every setter and clear method goes through here.
     */
    private final Model.Child2.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            _protoBuilder = Model.Child2.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            // Dropping the snapshot right after the merge makes the next message() call build a
            // fresh one that includes the coming edit.
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = Model.Child2.newBuilder();
        return _protoBuilder;
    }

    /**
     * Returns the current snapshot, building it from the builder when none is cached. The builder
     * is kept, so a later write drops this snapshot in builder() and the next call builds another.
     */
    public final Model.Child2 message() {
        if (_protoMessage != null) {
            return _protoMessage;
        }
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // Neither exists: an empty message is built and the temporary builder discarded. This
        // leaves a clean instance whose isDirty() is false.
        _protoBuilder = Model.Child2.newBuilder();
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    /**
     * Read path. It prefers the builder because that holds the newest edits, then falls back to
     * the snapshot. With neither it creates an empty builder, so even a read on a fresh instance
     * leaves a builder behind.
     */
    private final Model.Child2OrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = Model.Child2.newBuilder();
        return _protoBuilder;
    }

    /**
     * Installs a parsed message as the sole state, discarding any builder and its unsynced edits.
     * Callers that reuse an instance clear the caches first, as the deserialize methods do.
     */
    private final void message(Model.Child2 val) {
        _protoMessage = val;
        _protoBuilder = null;

        // Materialize child wrappers so sync() can rebuild the builder from them
        getChildField();
        // The repeated child cache is filled only when the message has at least one entry. With
        // none it stays null, and sync() then rebuilds an empty list.
        getChildArrayField();
    }

    /**
     * True when edits may exist that are not in a built snapshot. It is false right after
     * message(val) and true after any setter or clear. message() alone makes it false only when no
     * builder existed.
     */
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * Set by setAsReadOnly and never reset by this class, not by clearContent and not by
     * deserialization. A setter that finds it set throws IllegalStateException before touching the
     * builder.
     */
    private boolean readOnly;

    /**
     * Marks this node read-only, then marks the child and each non-null array child. Those
     * wrappers are materialized from the message first so the flag reaches them.
     */
    public final void setAsReadOnly() {
        readOnly = true;

        // Set child object fields as read only
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }

        // Set child object array fields as read only
        XIterator<Child3> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            final Child3 v = _childArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    /**
     * Reports only this node's flag; children are not consulted.
     */
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    /**
     * Converts the wrapper to the protobuf enum by looking up its val with
     * Model.Enumeration.valueOf. Null clears the field instead of storing a value, so
     * hasEnumField() becomes false.
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setEnumField(Model.Enumeration.valueOf(val.val));
        } else {
            builder().clearEnumField();
        }
    }

    /**
     * Fluent form of setEnumField that returns this for chaining. It is hidden from Jackson, so
     * JSON input uses the setter.
     */
    @JsonIgnore
    public final Child2 enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // Maps back from the protobuf number with Enumeration.fromValue. Unset gives null, and
        // NON_NULL inclusion then leaves the field out of JSON.
        final Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    /**
     * Throws ERogFieldNotSetException when unset, so callers do not have to tell a null result
     * apart from a missing field.
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    /**
     * Returns defaultIfNotSet only when the field is unset; a set field always wins.
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Even a clear goes through builder(), so it drops any built snapshot and leaves isDirty()
     * true.
     */
    @Override
    public final void clearEnumField() {
        builder().clearEnumField();
    }

    @Override
    public final boolean hasEnumField() {
        // Presence is read from whichever of builder or message messageOrBuilder() returns.
        return messageOrBuilder().hasEnumField();
    }

    /**
     * Same conversion as setEnumField, through the IntEnumeration types: val selects the protobuf
     * constant and null clears.
     */
    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setIntEnumField(Model.IntEnumeration.valueOf(val.val));
        } else {
            builder().clearIntEnumField();
        }
    }

    @JsonIgnore
    public final Child2 intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        // Maps the protobuf number back with IntEnumeration.fromValue. Unset gives null.
        final Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
        return val == null ? null : IntEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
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

    /**
     * CharEnumeration counterpart of setEnumField: the wrapper's val picks the protobuf constant
     * and null clears.
     */
    @Override
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setCharEnumField(Model.CharEnumeration.valueOf(val.val));
        } else {
            builder().clearCharEnumField();
        }
    }

    @JsonIgnore
    public final Child2 charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        // Maps back through CharEnumeration.fromValue on the protobuf number. Unset gives null.
        final Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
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
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearCharEnumField() {
        builder().clearCharEnumField();
    }

    @Override
    public final boolean hasCharEnumField() {
        return messageOrBuilder().hasCharEnumField();
    }

    /**
     * StringEnumeration counterpart of setEnumField. The stored form is again the protobuf enum
     * constant looked up from the wrapper's val.
     */
    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setStringEnumField(Model.StringEnumeration.valueOf(val.val));
        } else {
            builder().clearStringEnumField();
        }
    }

    @JsonIgnore
    public final Child2 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        // Back-mapping through StringEnumeration.fromValue. Unset gives null.
        final Model.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
        return val == null ? null : StringEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearStringEnumField() {
        builder().clearStringEnumField();
    }

    @Override
    public final boolean hasStringEnumField() {
        return messageOrBuilder().hasStringEnumField();
    }

    /**
     * Any call marks the field present, including a call with false. This is how hasBooleanField()
     * tells an explicit false from an unset field.
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setBooleanField(val);
    }

    @JsonIgnore
    public final Child2 booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Unset reads as false. With ALWAYS inclusion, JSON carries a value either way, so only
        // hasBooleanField() or mask bit 0x10 shows whether the field was really set.
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }

    @Override
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }

    /**
     * Any call marks the field present, zero included. The getter narrows the stored value back
     * with a byte cast.
     */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setByteField(val);
    }

    @JsonIgnore
    public final Child2 byteField(byte val) {
        setByteField(val);
        return this;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // The byte cast means values written by the setter round-trip unchanged. A stored 200,
        // however, would read as -56. Unset reads as 0.
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : 0;
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    public final void clearByteField() {
        builder().clearByteField();
    }

    @Override
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }

    /**
     * Stores the char's code as a number. Setting char 0 still marks the field present.
     */
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setCharField(val);
    }

    @JsonIgnore
    public final Child2 charField(char val) {
        setCharField(val);
        return this;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // Casts the stored number back to char. Unset reads as char 0, which toString prints as a
        // NUL character.
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : 0;
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    public final void clearCharField() {
        builder().clearCharField();
    }

    @Override
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }

    /**
     * Any call marks the field present, zero included.
     */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setShortField(val);
    }

    @JsonIgnore
    public final Child2 shortField(short val) {
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // Narrows the stored value with a short cast, so a stored 40000 would read as -25536.
        // Unset reads as 0.
        return messageOrBuilder().hasShortField() ?  (short)messageOrBuilder().getShortField() : 0;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    public final void clearShortField() {
        builder().clearShortField();
    }

    @Override
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }

    /**
     * Any call marks the field present. intField is one of the fields isValid() requires.
     */
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setIntField(val);
    }

    @JsonIgnore
    public final Child2 intField(int val) {
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // Unset reads as 0. Use hasIntField() or getIntFieldOrThrow() to tell a real 0 from a
        // missing value.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntField() {
        builder().clearIntField();
    }

    @Override
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    /**
     * Any call marks the field present, including 0L.
     */
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setLongField(val);
    }

    @JsonIgnore
    public final Child2 longField(long val) {
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // Unset reads as 0L, the same as a stored zero.
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    public final void clearLongField() {
        builder().clearLongField();
    }

    @Override
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }

    /**
     * Any call marks the field present, including 0.0f.
     */
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setFloatField(val);
    }

    @JsonIgnore
    public final Child2 floatField(float val) {
        setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // The int literal 0 widens to 0.0f when the field is unset.
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0;
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    @Override
    public final void clearFloatField() {
        builder().clearFloatField();
    }

    @Override
    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }

    /**
     * Any call marks the field present, including 0.0.
     */
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setDoubleField(val);
    }

    @JsonIgnore
    public final Child2 doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        // The int literal 0 widens to 0.0 when the field is unset.
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0;
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }

    @Override
    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }

    /**
     * Stores the Date as milliseconds from getTime(), so only the instant is kept. Example: new
     * Date(1500) is stored as 1500 and read back as a new Date(1500). Null clears the field.
     */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(java.util.Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }

    @JsonIgnore
    public final Child2 dateField(java.util.Date val) {
        setDateField(val);
        return this;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        // Builds a new Date on every call, so changing the returned object does not change the
        // stored value.
        return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null;
    }

    /**
     * Raw-milliseconds setter. Any negative value clears the field, and 0 or more is stored.
     * Example: -1 clears, while 0 stores the epoch instant.
     */
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val >= 0) {
            builder().setDateField(val);
        } else {
            builder().clearDateField();
        }
    }

    @Override
    public final long getDateFieldAsTimestamp() {
        // Returns -1 when unset, matching the setter's rule. Passing this result back into
        // setDateFieldAsTimestamp therefore keeps an unset field unset.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
    }

    @Override
    @JsonIgnore
    public final java.util.Date getDateFieldOrThrow() {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    /**
     * Throws before the -1 placeholder could be returned for an unset field.
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final java.util.Date getDateField(java.util.Date defaultIfNotSet) {
        return hasDateField() ?  getDateField() : defaultIfNotSet;
    }

    /**
     * For an unset field, returns defaultIfNotSet instead of -1.
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ?  getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    public final void clearDateField() {
        builder().clearDateField();
    }

    @Override
    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }

    /**
     * Stores only the currency code string from getCurrencyCode(). Null clears the field.
     */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }

    @JsonIgnore
    public final Child2 currencyField(java.util.Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        // Looks the code up with Currency.getInstance on each read. That call throws
        // IllegalArgumentException for a code it does not recognize, such as one in a message
        // parsed from elsewhere.
        return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        return hasCurrencyField() ?  getCurrencyField() : defaultIfNotSet;
    }

    @Override
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    @Override
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }

    /**
     * Replaces the whole list. The caller's array becomes the cache without copying, and the
     * builder list is cleared and refilled element by element. Null entries are skipped when
     * filling the builder but stay in the cached array as passed. A null array leaves the builder
     * empty and the cache null.
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Because the array is kept, later changes the caller makes to it show up in getters but
        // not in the builder or serialized output. Pass a copy if the array will be reused.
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

    /**
     * Accepts any iterator. Null clears the field and an empty iterator sets a zero-length array.
     * An XArrayIterator hands its array, or a copy of its window, straight to the setter. Any
     * other iterator is walked twice, once to count and once to copy.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        // Rewinds first so the emptiness test and the count below see every element, wherever the
        // caller left the iterator.
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        if (val instanceof XArrayIterator) {
            final @SuppressWarnings("unchecked") XArrayIterator<Enumeration> arrayIt = (XArrayIterator<Enumeration>)val;
            Enumeration[] vArray = arrayIt.array();
            // The iterator may cover only a window of its backing array, in which case that window
            // is copied out. Example: a 10-element array viewed with offset 2 and length 3 gives a
            // new 3-element array holding elements 2, 3 and 4.
            if (vArray.length != arrayIt.length()) {
                vArray = new Enumeration[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
            setEnumArrayField(vArray);
        } else {
            // The first pass only counts, so the array can be sized exactly before the second pass
            // fills it.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            final Enumeration[] vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Leaves the iterator rewound for the caller after both passes.
            val.toFirst();
            setEnumArrayField(vArray);
        }
    }

    /**
     * Appends by copying the current elements into an array one longer and passing it to
     * setEnumArrayField, which rebuilds the builder list. Each add therefore costs time
     * proportional to the list length.
     */
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        Enumeration[] vArray;
        // Builds the cache from the message if it is still null, so existing entries are kept
        // rather than replaced by the single new one.
        getEnumArrayFieldCore();
        if (_enumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            // Example: with three cached entries, a four-element array is made; the three are
            // copied into slots 0 to 2 and val goes into slot 3.
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child2 enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    /**
     * List form of the setter. The cache is set to null rather than to the list, and the builder
     * gets each non-null element. The next getter then rebuilds the array from the builder,
     * without the nulls.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _enumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                final Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     * Never returns null: an absent list yields Enumeration.EMPTY_ARRAY. NON_EMPTY inclusion then
     * omits the field from JSON.
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
         return getEnumArrayFieldEmptyIfNull();
    }

    /**
     * Fills the cache only when it is null and the message or builder has at least one entry,
     * converting each protobuf constant through Enumeration.fromValue. With no entries the cache
     * stays null. The array returned is the cache itself, so callers share it.
     */
    private final Enumeration[] getEnumArrayFieldCore() {
        if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (final Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _enumArrayField;
    }

    /**
     * Returns the shared cache, or the shared empty constant when there are no entries. Neither is
     * a copy.
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayFieldCore();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    /**
     * Returns a new list filled from the cache, which getEnumArrayField builds first. The list is
     * separate from the cache, but its elements are the same constants.
     */
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        // The cache is still null when there are no entries, and that case yields an empty list.
        if (_enumArrayField != null) {
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for (int i = 0; i < _enumArrayField.length; i++) {
                list.add(_enumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    /**
     * The iterator wraps the cache or the empty constant directly, without copying.
     */
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears both sides so the cache cannot bring back entries the builder no longer has.
     */
    @Override
    public final void clearEnumArrayField() {
        builder().clearEnumArrayField();
        _enumArrayField = null;
    }

    /**
     * Same replace-all logic as setEnumArrayField, for IntEnumeration: the caller's array becomes
     * the cache and its non-null entries fill the builder.
     */
    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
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

    /**
     * Same three paths as setEnumArrayFieldFrom. Null clears and empty sets a zero-length array.
     * An XArrayIterator hands over its array or a copied window. Other iterators are counted, then
     * copied, and left rewound.
     */
    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        if (val == null) {
            setIntEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }
        if (val instanceof XArrayIterator) {
            final @SuppressWarnings("unchecked") XArrayIterator<IntEnumeration> arrayIt = (XArrayIterator<IntEnumeration>)val;
            IntEnumeration[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) {
                vArray = new IntEnumeration[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
            setIntEnumArrayField(vArray);
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            final IntEnumeration[] vArray = new IntEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
            setIntEnumArrayField(vArray);
        }
    }

    /**
     * Tests the result of getIntEnumArrayFieldCore() directly. That call builds the cache from the
     * message when needed, so existing entries are copied into the one-longer array before val is
     * appended.
     */
    @Override
    @JsonIgnore
    public final void addIntEnumArrayField(IntEnumeration val) {
        IntEnumeration[] vArray;
        if (getIntEnumArrayFieldCore() == null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new IntEnumeration[_intEnumArrayField.length + 1];
            System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child2 intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    /**
     * As in setEnumArrayFieldList, the cache goes to null and only non-null elements reach the
     * builder.
     */
    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _intEnumArrayField = null;
        builder().clearIntEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                final IntEnumeration v = val.get(i);
                if (v != null) {
                    builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
         return getIntEnumArrayFieldEmptyIfNull();
    }

    /**
     * Lazily converts each protobuf constant with IntEnumeration.fromValue. This happens only when
     * the cache is null and there is at least one entry.
     */
    private final IntEnumeration[] getIntEnumArrayFieldCore() {
        if (_intEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
            _intEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
            int i = 0;
            for (final Model.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
                _intEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
            }
        }
        return _intEnumArrayField;
    }

    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        final IntEnumeration[] val = getIntEnumArrayFieldCore();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    /**
     * Returns a new list copied from the cache, or an empty list when there are no entries.
     */
    @Override
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_intEnumArrayField != null) {
            list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
            for (int i = 0; i < _intEnumArrayField.length; i++) {
                list.add(_intEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntEnumArrayField() {
        builder().clearIntEnumArrayField();
        _intEnumArrayField = null;
    }

    /**
     * CharEnumeration variant of the replace-all setter. The caller's array is kept as the cache,
     * and null entries are skipped for the builder.
     */
    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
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

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (val == null) {
            setCharEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }
        if (val instanceof XArrayIterator) {
            final @SuppressWarnings("unchecked") XArrayIterator<CharEnumeration> arrayIt = (XArrayIterator<CharEnumeration>)val;
            CharEnumeration[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) {
                vArray = new CharEnumeration[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
            setCharEnumArrayField(vArray);
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            final CharEnumeration[] vArray = new CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
            setCharEnumArrayField(vArray);
        }
    }

    /**
     * Same append-by-copy as the other enum array adders. The Core call preserves entries loaded
     * from the message.
     */
    @Override
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val) {
        CharEnumeration[] vArray;
        if (getCharEnumArrayFieldCore() == null) {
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
    public final Child2 charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _charEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                final CharEnumeration v = val.get(i);
                if (v != null) {
                    builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
         return getCharEnumArrayFieldEmptyIfNull();
    }

    /**
     * Converts each protobuf constant with CharEnumeration.fromValue, when the cache is null and
     * entries exist.
     */
    private final CharEnumeration[] getCharEnumArrayFieldCore() {
        if (_charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            _charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for (final Model.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
                _charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _charEnumArrayField;
    }

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        final CharEnumeration[] val = getCharEnumArrayFieldCore();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_charEnumArrayField != null) {
            list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
            for (int i = 0; i < _charEnumArrayField.length; i++) {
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
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharEnumArrayField() {
        builder().clearCharEnumArrayField();
        _charEnumArrayField = null;
    }

    /**
     * StringEnumeration variant of the replace-all setter, with the same null handling and array
     * ownership.
     */
    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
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

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if (val == null) {
            setStringEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }
        if (val instanceof XArrayIterator) {
            final @SuppressWarnings("unchecked") XArrayIterator<StringEnumeration> arrayIt = (XArrayIterator<StringEnumeration>)val;
            StringEnumeration[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) {
                vArray = new StringEnumeration[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
            setStringEnumArrayField(vArray);
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            final StringEnumeration[] vArray = new StringEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
            setStringEnumArrayField(vArray);
        }
    }

    /**
     * Append-by-copy for StringEnumeration. Existing entries come from the Core call.
     */
    @Override
    @JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val) {
        StringEnumeration[] vArray;
        if (getStringEnumArrayFieldCore() == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
            System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child2 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _stringEnumArrayField = null;
        builder().clearStringEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                final StringEnumeration v = val.get(i);
                if (v != null) {
                    builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
         return getStringEnumArrayFieldEmptyIfNull();
    }

    /**
     * Lazy conversion through StringEnumeration.fromValue, when the cache is null and entries
     * exist.
     */
    private final StringEnumeration[] getStringEnumArrayFieldCore() {
        if (_stringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
            _stringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
            int i = 0;
            for (final Model.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
                _stringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
            }
        }
        return _stringEnumArrayField;
    }

    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        final StringEnumeration[] val = getStringEnumArrayFieldCore();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_stringEnumArrayField != null) {
            list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
            for (int i = 0; i < _stringEnumArrayField.length; i++) {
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
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringEnumArrayField() {
        builder().clearStringEnumArrayField();
        _stringEnumArrayField = null;
    }

    /**
     * Replaces the list. The caller's array becomes the cache, and each value is boxed and
     * appended to the builder. Null leaves the builder empty and the cache null.
     */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        _booleanArrayField = val;
        builder().clearBooleanArrayField();
        if (val != null) {
            for (boolean v: val) {
                builder().addBooleanArrayField(new java.lang.Boolean(v));
            }
        }
    }

    /**
     * Boolean variant of the iterator setter, with one difference in the general path. Instead of
     * building an array, it appends straight to the builder and leaves the cache null, so the next
     * getter rebuilds it.
     */
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        if (val instanceof XBooleanArrayIterator) {
            final XBooleanArrayIterator arrayIt = (XBooleanArrayIterator)val;
            boolean[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) {
                vArray = new boolean[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
            setBooleanArrayField(vArray);
            // Rewinds the caller's iterator after the array path too.
            val.toFirst();
        } else {
            // The cache is dropped first so it cannot disagree with the builder as it is refilled.
            _booleanArrayField = null;
            builder().clearBooleanArrayField();
            while (val.hasNext()) {
                final boolean v = val.next();
                builder().addBooleanArrayField(new java.lang.Boolean(v));
            }
            val.toFirst();
        }
    }

    /**
     * Appends straight to the builder in constant time and drops the cache, which the next getter
     * rebuilds from the builder. Unlike the enum adders, no array copy is made here.
     */
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        _booleanArrayField = null;
        builder().addBooleanArrayField(new java.lang.Boolean(v));
    }

    @JsonIgnore
    public final Child2 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
         return getBooleanArrayFieldEmptyIfNull();
    }

    /**
     * When the cache is null and there is at least one entry, unboxes each stored Boolean into a
     * new primitive array.
     */
    private final boolean[] getBooleanArrayFieldCore() {
        if (_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (final java.lang.Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _booleanArrayField[i++] = val;
            }
        }
        return _booleanArrayField;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = getBooleanArrayFieldCore();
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
     * Each byte is widened to an Integer for the builder, keeping its sign. Example: (byte)-1 is
     * stored as -1.
     */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        _byteArrayField = val;
        builder().clearByteArrayField();
        if (val != null) {
            for (byte v: val) {
                builder().addByteArrayField(new java.lang.Integer(v));
            }
        }
    }

    /**
     * Byte variant of the iterator setter. Its general path appends to the builder directly and
     * leaves the cache null.
     */
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        if (val instanceof XByteArrayIterator) {
            final XByteArrayIterator arrayIt = (XByteArrayIterator)val;
            byte[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) {
                vArray = new byte[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            _byteArrayField = null;
            builder().clearByteArrayField();
            while (val.hasNext()) {
                final byte v = val.next();
                builder().addByteArrayField(new java.lang.Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * Constant-time append to the builder. The cache is dropped and rebuilt on the next read.
     */
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte v) {
        _byteArrayField = null;
        builder().addByteArrayField(new java.lang.Integer(v));
    }

    @JsonIgnore
    public final Child2 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
         return getByteArrayFieldEmptyIfNull();
    }

    /**
     * Narrows each stored Integer with byteValue(). Values stored by these setters lie in
     * -128..127, so they come back unchanged.
     */
    private final byte[] getByteArrayFieldCore() {
        if (_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            _byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (final java.lang.Integer val : messageOrBuilder().getByteArrayFieldList()) {
                _byteArrayField[i++] = val.byteValue();
            }
        }
        return _byteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = getByteArrayFieldCore();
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
     * Each char is widened to its code, 0..65535, and boxed as an Integer for the builder.
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        _charArrayField = val;
        builder().clearCharArrayField();
        if (val != null) {
            for (char v: val) {
                builder().addCharArrayField(new java.lang.Integer(v));
            }
        }
    }

    /**
     * Char variant of the iterator setter, with the same paths as the byte one.
     */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if (val instanceof XCharArrayIterator) {
            final XCharArrayIterator arrayIt = (XCharArrayIterator)val;
            char[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) {
                vArray = new char[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            _charArrayField = null;
            builder().clearCharArrayField();
            while (val.hasNext()) {
                final char v = val.next();
                builder().addCharArrayField(new java.lang.Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * Constant-time append. The cache is rebuilt from the builder on the next read.
     */
    @Override
    @JsonIgnore
    public final void addCharArrayField(char v) {
        _charArrayField = null;
        builder().addCharArrayField(new java.lang.Integer(v));
    }

    @JsonIgnore
    public final Child2 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
         return getCharArrayFieldEmptyIfNull();
    }

    /**
     * Narrows through short and then char. A stored 65535 becomes short -1 and then char 65535, so
     * every char code 0..65535 comes back unchanged.
     */
    private final char[] getCharArrayFieldCore() {
        if (_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            _charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (final java.lang.Integer val : messageOrBuilder().getCharArrayFieldList()) {
                _charArrayField[i++] = (char)val.shortValue();
            }
        }
        return _charArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = getCharArrayFieldCore();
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
     * Each short is widened to an Integer for the builder, keeping its sign.
     */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        _shortArrayField = val;
        builder().clearShortArrayField();
        if (val != null) {
            for (short v: val) {
                builder().addShortArrayField(new java.lang.Integer(v));
            }
        }
    }

    /**
     * Short variant of the iterator setter. Its general path writes to the builder directly and
     * leaves the cache null.
     */
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if (val instanceof XShortArrayIterator) {
            final XShortArrayIterator arrayIt = (XShortArrayIterator)val;
            short[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) {
                vArray = new short[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            _shortArrayField = null;
            builder().clearShortArrayField();
            while (val.hasNext()) {
                final short v = val.next();
                builder().addShortArrayField(new java.lang.Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short v) {
        _shortArrayField = null;
        builder().addShortArrayField(new java.lang.Integer(v));
    }

    @JsonIgnore
    public final Child2 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
         return getShortArrayFieldEmptyIfNull();
    }

    /**
     * Unboxes to int, then narrows to short. Values from the short setters return unchanged; a
     * stored 40000 would read as -25536.
     */
    private final short[] getShortArrayFieldCore() {
        if (_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (final java.lang.Integer val : messageOrBuilder().getShortArrayFieldList()) {
                _shortArrayField[i++] = (short)((int)val);
            }
        }
        return _shortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = getShortArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _shortArrayField = null;
    }

    /**
     * Boxes each int for the builder. The caller's array is kept as the cache.
     */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        _intArrayField = val;
        builder().clearIntArrayField();
        if (val != null) {
            for (int v: val) {
                builder().addIntArrayField(new java.lang.Integer(v));
            }
        }
    }

    /**
     * Int variant of the iterator setter. Its general path writes to the builder directly and
     * leaves the cache null.
     */
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        if (val instanceof XIntArrayIterator) {
            final XIntArrayIterator arrayIt = (XIntArrayIterator)val;
            int[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) {
                vArray = new int[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        } else {
            _intArrayField = null;
            builder().clearIntArrayField();
            while (val.hasNext()) {
                final int v = val.next();
                builder().addIntArrayField(new java.lang.Integer(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int v) {
        _intArrayField = null;
        builder().addIntArrayField(new java.lang.Integer(v));
    }

    @JsonIgnore
    public final Child2 intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
         return getIntArrayFieldEmptyIfNull();
    }

    /**
     * Unboxes each stored Integer into a new int array, when the cache is null and entries exist.
     */
    private final int[] getIntArrayFieldCore() {
        if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (final java.lang.Integer val : messageOrBuilder().getIntArrayFieldList()) {
                _intArrayField[i++] = (int)val;
            }
        }
        return _intArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = getIntArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _intArrayField = null;
    }

    /**
     * Boxes each long for the builder. The caller's array is kept as the cache.
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        _longArrayField = val;
        builder().clearLongArrayField();
        if (val != null) {
            for (long v: val) {
                builder().addLongArrayField(new java.lang.Long(v));
            }
        }
    }

    /**
     * Long variant of the iterator setter, with the same paths as the int one.
     */
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if (val instanceof XLongArrayIterator) {
            final XLongArrayIterator arrayIt = (XLongArrayIterator)val;
            long[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) {
                vArray = new long[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            _longArrayField = null;
            builder().clearLongArrayField();
            while (val.hasNext()) {
                final long v = val.next();
                builder().addLongArrayField(new java.lang.Long(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long v) {
        _longArrayField = null;
        builder().addLongArrayField(new java.lang.Long(v));
    }

    @JsonIgnore
    public final Child2 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
         return getLongArrayFieldEmptyIfNull();
    }

    /**
     * Unboxes each Long into the cache, when it is null and entries exist.
     */
    private final long[] getLongArrayFieldCore() {
        if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (final java.lang.Long val : messageOrBuilder().getLongArrayFieldList()) {
                _longArrayField[i++] = val;
            }
        }
        return _longArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = getLongArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _longArrayField = null;
    }

    /**
     * Boxes each float for the builder. The caller's array is kept as the cache.
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        _floatArrayField = val;
        builder().clearFloatArrayField();
        if (val != null) {
            for (float v: val) {
                builder().addFloatArrayField(new java.lang.Float(v));
            }
        }
    }

    /**
     * Float variant of the iterator setter, with the same paths as the int one.
     */
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if (val instanceof XFloatArrayIterator) {
            final XFloatArrayIterator arrayIt = (XFloatArrayIterator)val;
            float[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) {
                vArray = new float[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            _floatArrayField = null;
            builder().clearFloatArrayField();
            while (val.hasNext()) {
                final float v = val.next();
                builder().addFloatArrayField(new java.lang.Float(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float v) {
        _floatArrayField = null;
        builder().addFloatArrayField(new java.lang.Float(v));
    }

    @JsonIgnore
    public final Child2 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
         return getFloatArrayFieldEmptyIfNull();
    }

    /**
     * Unboxes each stored Float into a new cache array, when it is null and entries exist.
     */
    private final float[] getFloatArrayFieldCore() {
        if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (final java.lang.Float val : messageOrBuilder().getFloatArrayFieldList()) {
                _floatArrayField[i++] = val;
            }
        }
        return _floatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = getFloatArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _floatArrayField = null;
    }

    /**
     * Boxes each double for the builder. The caller's array is kept as the cache.
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        _doubleArrayField = val;
        builder().clearDoubleArrayField();
        if (val != null) {
            for (double v: val) {
                builder().addDoubleArrayField(new java.lang.Double(v));
            }
        }
    }

    /**
     * Double variant of the iterator setter, with the same paths as the int one.
     */
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if (val instanceof XDoubleArrayIterator) {
            final XDoubleArrayIterator arrayIt = (XDoubleArrayIterator)val;
            double[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) {
                vArray = new double[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            _doubleArrayField = null;
            builder().clearDoubleArrayField();
            while (val.hasNext()) {
                final double v = val.next();
                builder().addDoubleArrayField(new java.lang.Double(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double v) {
        _doubleArrayField = null;
        builder().addDoubleArrayField(new java.lang.Double(v));
    }

    @JsonIgnore
    public final Child2 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
         return getDoubleArrayFieldEmptyIfNull();
    }

    /**
     * Unboxes each stored Double into a new cache array, when it is null and entries exist.
     */
    private final double[] getDoubleArrayFieldCore() {
        if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (final java.lang.Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                _doubleArrayField[i++] = val;
            }
        }
        return _doubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = getDoubleArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _doubleArrayField = null;
    }

    /**
     * Null clears the field rather than storing a value, so hasStringField() becomes false.
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }

    @JsonIgnore
    public final Child2 stringField(String val) {
        setStringField(val);
        return this;
    }

    /**
     * XString form of the fluent setter. It takes the value's String through setStringFieldFrom,
     * so a null XString clears the field.
     */
    @JsonIgnore
    public final Child2 stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    /**
     * Treats an uninitialized XString as null, which clears the field. A mutable XString is
     * rejected with IllegalArgumentException. Otherwise its String value is stored.
     */
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (!val.isInitialized()) {
            setStringField(((String)null));
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        setStringField(val.getValue());
    }

    /**
     * Stores the decimal text of the number. Example: 42L becomes '42' and -7L becomes '-7'.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    /**
     * Returns null when unset. Otherwise it hands the stored String to the factory to build the
     * requested XString type.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        final String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField((val != null) ? val.getValue() : null);
    }

    /**
     * Writes the current value into the given XString, passing null when the field is unset.
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }

    /**
     * Creates a new XString from the current value on each call.
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    /**
     * Throws when unset. Otherwise it behaves like getStringFieldTo(factory).
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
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
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /**
     * When unset, returns defaultIfNotSet unchanged without calling the factory.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    /**
     * When unset, the target receives defaultIfNotSet through setValue. Otherwise it receives the
     * stored String.
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearStringField() {
        builder().clearStringField();
    }

    @Override
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

    /**
     * Copies each element with new String(v) before adding it to the builder, while the cache
     * keeps the caller's array. A null element makes that constructor throw NullPointerException.
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        _stringArrayField = val;
        builder().clearStringArrayField();
        if (val != null) {
            for (String v: val) {
                builder().addStringArrayField(new java.lang.String(v));
            }
        }
    }

    /**
     * String variant of the iterator setter. Its general path appends copies to the builder and
     * leaves the cache null.
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        if (val instanceof XArrayIterator) {
            final @SuppressWarnings("unchecked") XArrayIterator<String> arrayIt = (XArrayIterator<String>)val;
            String[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) {
                vArray = new String[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            _stringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext()) {
                final String v = val.next();
                builder().addStringArrayField(new java.lang.String(v));
            }
            val.toFirst();
        }
    }

    /**
     * Appends a copy to the builder in constant time and drops the cache.
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(String v) {
        _stringArrayField = null;
        builder().addStringArrayField(new java.lang.String(v));
    }

    @JsonIgnore
    public final Child2 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
         return getStringArrayFieldEmptyIfNull();
    }

    /**
     * Copies the builder's String references into a new cache array, when the cache is null and
     * entries exist.
     */
    private final String[] getStringArrayFieldCore() {
        if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (final String val : messageOrBuilder().getStringArrayFieldList()) {
                _stringArrayField[i++] = val;
            }
        }
        return _stringArrayField;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = getStringArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() {
        return new XArrayIterator<String>(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _stringArrayField = null;
    }

    /**
     * Same rules as setStringField, applied to a separate field: null clears. isValid() requires
     * pooledStringField, and mask bit 0x10000000 tracks it.
     */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setPooledStringField(val);
        } else {
            builder().clearPooledStringField();
        }
    }

    @JsonIgnore
    public final Child2 pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    /**
     * Fluent XString form. A null XString clears the field.
     */
    @JsonIgnore
    public final Child2 pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }

    /**
     * Same checks as lendStringField: an uninitialized XString clears, a mutable one throws
     * IllegalArgumentException, and otherwise the String is stored.
     */
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (!val.isInitialized()) {
            setPooledStringField(((String)null));
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        setPooledStringField(val.getValue());
    }

    /**
     * Stores the number's decimal text. Example: 0L becomes '0'.
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }

    /**
     * Returns null when unset. Otherwise it returns the factory's XString built from the stored
     * value.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        final String val = getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        setPooledStringField((val != null) ? val.getValue() : null);
    }

    /**
     * Passes null to the target when the field is unset.
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        val.setValue(getPooledStringField());
    }

    /**
     * Creates a new XString on each call from the current value.
     */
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
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    /**
     * When unset, skips the factory and returns the default.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        }
        return getPooledStringFieldTo(factory);
    }

    /**
     * When unset, copies defaultIfNotSet into the target.
     */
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

    /**
     * Stores each Date as getTime() milliseconds and keeps the caller's array as the cache. A null
     * element throws NullPointerException at getTime().
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val) {
        _dateArrayField = val;
        builder().clearDateArrayField();
        if (val != null) {
            for (java.util.Date v : val) {
                builder().addDateArrayField(v.getTime());
            }
        }
    }

    /**
     * Date variant of the iterator setter. Its general path converts each Date to milliseconds
     * straight into the builder and leaves the cache null.
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        if (val instanceof XArrayIterator) {
            final @SuppressWarnings("unchecked") XArrayIterator<java.util.Date> arrayIt = (XArrayIterator<java.util.Date>)val;
            java.util.Date[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) {
                vArray = new java.util.Date[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            _dateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                final java.util.Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    /**
     * Appends the Date's milliseconds in constant time and drops the cache. A null Date throws at
     * getTime().
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(java.util.Date v) {
        _dateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @JsonIgnore
    public final Child2 dateArrayField(java.util.Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
         return getDateArrayFieldEmptyIfNull();
    }

    /**
     * Builds a fresh Date for each stored millisecond value. Once rebuilt, the cache holds objects
     * separate from any Dates that were passed to the setters.
     */
    private final java.util.Date[] getDateArrayFieldCore() {
        if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _dateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (final long val : messageOrBuilder().getDateArrayFieldList()) {
                _dateArrayField[i++] = new java.util.Date(val);
            }
        }
        return _dateArrayField;
    }

    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        final java.util.Date[] val = getDateArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<java.util.Date> getDateArrayFieldIterator() {
        return new XArrayIterator<java.util.Date>(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _dateArrayField = null;
    }

    /**
     * Stores each Currency as its code and keeps the caller's array as the cache. A null element
     * throws NullPointerException at getCurrencyCode().
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) {
        _currencyArrayField = val;
        builder().clearCurrencyArrayField();
        if (val != null) {
            for (java.util.Currency v : val) {
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }

    /**
     * Currency variant of the iterator setter. Its general path stores codes straight into the
     * builder and leaves the cache null.
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        if (val instanceof XArrayIterator) {
            final @SuppressWarnings("unchecked") XArrayIterator<java.util.Currency> arrayIt = (XArrayIterator<java.util.Currency>)val;
            java.util.Currency[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) {
                vArray = new java.util.Currency[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            _currencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                final java.util.Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    /**
     * Appends the code in constant time and drops the cache.
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency v) {
        _currencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @JsonIgnore
    public final Child2 currencyArrayField(java.util.Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
         return getCurrencyArrayFieldEmptyIfNull();
    }

    /**
     * Resolves each stored code with Currency.getInstance, which throws IllegalArgumentException
     * for a code it does not recognize.
     */
    private final java.util.Currency[] getCurrencyArrayFieldCore() {
        if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _currencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (final String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                _currencyArrayField[i++] = java.util.Currency.getInstance(val);
            }
        }
        return _currencyArrayField;
    }

    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final java.util.Currency[] val = getCurrencyArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _currencyArrayField = null;
    }

    /**
     * Keeps the given Child3 as the cached wrapper and copies its current message() into the
     * builder. Later changes to that Child3 are copied in by sync(). Null clears both.
     */
    @Override
    @JsonProperty("childField")
    public final void setChildField(com.prilavia.adm.test.unit.style2.proto.Child3 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _childField = val;
        if (val != null) {
            builder().setChildField(val.message());
        } else {
            builder().clearChildField();
        }
    }

    /**
     * Identical to setChildField. The Child3 is kept by reference, not copied.
     */
    @Override
    public final void lendChildField(com.prilavia.adm.test.unit.style2.proto.Child3 val) {
        setChildField(val);
    }

    @JsonIgnore
    public final Child2 childField(com.prilavia.adm.test.unit.style2.proto.Child3 val) {
        setChildField(val);
        return this;
    }

    /**
     * Wraps the message's child on first access and caches the wrapper, so repeated calls return
     * the same Child3 and edits made to it can reach this message through sync(). Unset gives
     * null.
     */
    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.style2.proto.Child3 getChildField() {
        if (_childField == null && messageOrBuilder().hasChildField()) {
            _childField = Child3.createFromProtoMessage(messageOrBuilder().getChildField());
        }
        return _childField;
    }

    /**
     * Returns the same cached wrapper as getChildField; nothing is detached from this object.
     */
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child3 takeChildField() {
        return getChildField();
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Child3 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Child3 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Child3 getChildField(com.prilavia.adm.test.unit.style2.proto.Child3 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public com.prilavia.adm.test.unit.style2.proto.Child3 takeChildField(com.prilavia.adm.test.unit.style2.proto.Child3 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    /**
     * Clears the builder's child and drops the wrapper. A Child3 held elsewhere keeps its own
     * content.
     */
    @Override
    public final void clearChildField() {
        builder().clearChildField();
        _childField = null;
    }

    @Override
    public final boolean hasChildField() {
        return messageOrBuilder().hasChildField();
    }

    /**
     * Keeps the caller's array as the cache and empties the builder list. Until sync() runs,
     * getters return the cached array, but a snapshot from message() shows no children.
     */
    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(com.prilavia.adm.test.unit.style2.proto.Child3[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The builder is repopulated from the cached array in sync()
        builder().clearChildArrayField();
        _childArrayField = val;
    }

    /**
     * Child3 variant of the iterator setter. Every path ends in setChildArrayField, so the builder
     * is filled only at sync().
     */
    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.style2.proto.Child3> val) {
        if (val == null) {
	    setChildArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setChildArrayField(new com.prilavia.adm.test.unit.style2.proto.Child3[0]);
            return;
        }
        if (val instanceof XArrayIterator) {
            final @SuppressWarnings("unchecked") XArrayIterator<com.prilavia.adm.test.unit.style2.proto.Child3> arrayIt = (XArrayIterator<com.prilavia.adm.test.unit.style2.proto.Child3>) val;
            com.prilavia.adm.test.unit.style2.proto.Child3[] vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) {
                vArray = new com.prilavia.adm.test.unit.style2.proto.Child3[arrayIt.length()];
                System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
            setChildArrayField(vArray);
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            final com.prilavia.adm.test.unit.style2.proto.Child3[] vArray = new com.prilavia.adm.test.unit.style2.proto.Child3[len];
	    val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
	    val.toFirst();
            setChildArrayField(vArray);
        }
    }

    /**
     * Reads _childArrayField directly. After message(val) or a setter it holds every entry, and
     * the one-longer copy with val appended replaces it through setChildArrayField. Example: two
     * cached children give a three-element array.
     */
    @Override
    @JsonIgnore
    public final void addChildArrayField(com.prilavia.adm.test.unit.style2.proto.Child3 val) {
        com.prilavia.adm.test.unit.style2.proto.Child3[] vArray;
        if (_childArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.style2.proto.Child3[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.style2.proto.Child3[_childArrayField.length + 1];
            System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }

    /**
     * Delegates to setChildArrayFieldFrom. The Child3 objects are kept by reference.
     */
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.style2.proto.Child3> val) {
        setChildArrayFieldFrom(val);
    }

    /**
     * Appends one child through addChildArrayField instead of replacing the list.
     */
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(com.prilavia.adm.test.unit.style2.proto.Child3 val) {
        addChildArrayField(val);
    }

    /**
     * Replaces the list with the given array, as setChildArrayField does.
     */
    @Override
    public final void lendChildArrayField(com.prilavia.adm.test.unit.style2.proto.Child3[] val) {
        setChildArrayField(val);
    }

    @JsonIgnore
    public final Child2 childArrayField(com.prilavia.adm.test.unit.style2.proto.Child3[] val) {
        setChildArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.style2.proto.Child3[] getChildArrayField() {
         return getChildArrayFieldEmptyIfNull();
    }

    /**
     * When the cache is null and entries exist, wraps each protobuf child with
     * Child3.createFromProtoMessage. These wrappers are then the objects that sync() reads back.
     */
    private final com.prilavia.adm.test.unit.style2.proto.Child3[] getChildArrayFieldCore() {
        if (_childArrayField == null && messageOrBuilder().getChildArrayFieldCount() > 0) {
            _childArrayField = new com.prilavia.adm.test.unit.style2.proto.Child3[messageOrBuilder().getChildArrayFieldCount()];
            int i = 0;
            for (final Model.Child3 val : messageOrBuilder().getChildArrayFieldList()) {
                _childArrayField[i++] = Child3.createFromProtoMessage(val);
            }
        }
        return _childArrayField;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child3[] getChildArrayFieldEmptyIfNull() {
        final com.prilavia.adm.test.unit.style2.proto.Child3[] val = getChildArrayFieldCore();
        return val != null ? val : Child3.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.style2.proto.Child3> getChildArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.adm.test.unit.style2.proto.Child3>(getChildArrayFieldEmptyIfNull());
    }

    /**
     * Returns the cached array itself, as getChildArrayField does.
     */
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child3[] takeChildArrayField() {
        return getChildArrayField();
    }

    /**
     * Clears both the builder list and the cache, so sync() will not restore the old children.
     */
    @Override
    public final void clearChildArrayField() {
        builder().clearChildArrayField();
        _childArrayField = null;
    }

    /**
     * Runs sync() so child wrappers are copied into the builder, then builds the message and
     * encodes it. The trailing builder() call discards the freshly built snapshot, leaving the
     * instance in builder mode with isDirty() true.
     */
    public final byte[] serializeToByteArray() {
        sync();
        byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    /**
     * Wraps a new array from serializeToByteArray, so the buffer starts at position 0 with its
     * limit equal to the encoded length.
     */
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * Always false: the content lives in protobuf objects, not in a backing buffer.
     */
    public final boolean isBufferBacked() {
        return false;
    }

    /**
     * Measures by serializing in full, so it costs a complete encode and has the same side effects
     * as serializeToByteArray.
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        return serializeToByteArray().length;
    }

    /**
     * Encodes the message and copies the bytes into a temporary IOBuffer, then from there to
     * native memory at address plus addressOffset, then disposes the buffer. Returns the number of
     * bytes written, which equals what getSerializeToNativeLength reports for unchanged content.
     */
    public final int serializeToNative(long address, int addressOffset) {
        byte[] bytes = serializeToByteArray();
        IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBuffer().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }


    /**
     * Parses first, and only then clears the caches and installs the message, so a parse failure,
     * wrapped in RuntimeException, leaves the current content as it was. Any builder edits are
     * discarded. The readOnly flag is neither checked nor reset.
     */
    public final Child2 deserializeFromByteArray(byte[] array) {
        Model.Child2 val;
        try {
            val = Model.Child2.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Parses from the buffer through a stream and restores its position afterwards. As with the
     * array form, the current content is replaced only after a successful parse.
     */
    public final Child2 deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark() replaces any mark the caller had set on this buffer, so the caller's own mark is
        // lost.
        buffer.mark();
        Model.Child2 val;
        try {
            val = Model.Child2.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally  {
            // This runs in finally, so the position returns to the mark even when parsing throws.
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Copies length bytes from native memory at address plus addressOffset into a temporary
     * buffer. It parses them as deserializeFromByteBuffer does, then disposes the buffer.
     */
    public final Child2 deserializeFromNative(long address, int addressOffset, int length) {
        IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
        deserializeFromByteBuffer(buf.getBuffer());
        buf.dispose();
        return this;
    }

    /**
     * Pushes the Java-side child wrappers into the builder, recursing first so each child's own
     * nested edits are built. Scalars and the other repeated fields need no step here because
     * their setters write the builder directly. The builder() calls leave the instance in builder
     * mode.
     */
    public final void sync() {
        if (_childField != null) {
            _childField.sync();
            // Only a child that reports dirty after its own sync has its freshly built message
            // copied over.
            if (_childField.isDirty()) {
                builder().setChildField(_childField.message());
            }
        }
        // The list is rebuilt from the cache every time, in cache order, with null entries
        // skipped. A null cache leaves the list empty.
        builder().clearChildArrayField();
        if (_childArrayField != null) {
            for (com.prilavia.adm.test.unit.style2.proto.Child3 v : _childArrayField) {
                if (v != null) {
                    v.sync();
                    builder().addChildArrayField(v.message());
                }
            }
        }
    }

    /**
     * Not reference counted. acquire returns this, the owner count is Integer.MAX_VALUE, and
     * dispose does nothing.
     */
    public final boolean isReferenceCounted() { return false; }
    public final Child2 acquire() { return this; }
    public final int getOwnerCount() { return Integer.MAX_VALUE; }
    public final void dispose() { }

    /**
     * Builds a new writable instance through setters; the clone's readOnly flag starts false
     * whatever this one's is. Reading through the getters also builds this object's caches as a
     * side effect.
     */
    @Override
    public final Object clone() {
        Child2 clonee = create();
        // Object-typed scalars are copied unconditionally because their setters clear on null, so
        // an unset field stays unset in the clone.
        clonee.setEnumField(this.getEnumField());
        clonee.setIntEnumField(this.getIntEnumField());
        clonee.setCharEnumField(this.getCharEnumField());
        clonee.setStringEnumField(this.getStringEnumField());
        // Primitive getters return 0 or false when unset, so these are copied only when present to
        // keep presence the same.
        if (this.hasBooleanField()) clonee.setBooleanField(this.getBooleanField());
        if (this.hasByteField()) clonee.setByteField(this.getByteField());
        if (this.hasCharField()) clonee.setCharField(this.getCharField());
        if (this.hasShortField()) clonee.setShortField(this.getShortField());
        if (this.hasIntField()) clonee.setIntField(this.getIntField());
        if (this.hasLongField()) clonee.setLongField(this.getLongField());
        if (this.hasFloatField()) clonee.setFloatField(this.getFloatField());
        if (this.hasDoubleField()) clonee.setDoubleField(this.getDoubleField());
        clonee.setDateField(this.getDateField());
        clonee.setCurrencyField(this.getCurrencyField());

        // Copied into a fresh array so the clone's cache is not the source's. The enum constants
        // themselves are shared.
        final com.prilavia.adm.test.unit.style2.proto.Enumeration[] cloner_enumArrayField = this.getEnumArrayField();
        if (cloner_enumArrayField !=  null) {
            final com.prilavia.adm.test.unit.style2.proto.Enumeration[] clonee_enumArrayField = new com.prilavia.adm.test.unit.style2.proto.Enumeration[cloner_enumArrayField.length];
            for (int i = 0; i < cloner_enumArrayField.length; i++) {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        } else {
            clonee.setEnumArrayField(null);
        }

        final com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] cloner_intEnumArrayField = this.getIntEnumArrayField();
        if (cloner_intEnumArrayField !=  null) {
            final com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] clonee_intEnumArrayField = new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[cloner_intEnumArrayField.length];
            for (int i = 0; i < cloner_intEnumArrayField.length; i++) {
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            }
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        } else {
            clonee.setIntEnumArrayField(null);
        }

        final com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] cloner_charEnumArrayField = this.getCharEnumArrayField();
        if (cloner_charEnumArrayField !=  null) {
            final com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] clonee_charEnumArrayField = new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[cloner_charEnumArrayField.length];
            for (int i = 0; i < cloner_charEnumArrayField.length; i++) {
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        } else {
            clonee.setCharEnumArrayField(null);
        }

        final com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] cloner_stringEnumArrayField = this.getStringEnumArrayField();
        if (cloner_stringEnumArrayField !=  null) {
            final com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] clonee_stringEnumArrayField = new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[cloner_stringEnumArrayField.length];
            for (int i = 0; i < cloner_stringEnumArrayField.length; i++) {
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            }
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        } else {
            clonee.setStringEnumArrayField(null);
        }

        // Primitive arrays are copied with clone(), so the two objects never share a cache array.
        final boolean[] cloner_booleanArrayField = this.getBooleanArrayField();
        if (cloner_booleanArrayField !=  null) {
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        } else {
            clonee.clearBooleanArrayField();
        }

        final byte[] cloner_byteArrayField = this.getByteArrayField();
        if (cloner_byteArrayField !=  null) {
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        } else {
            clonee.clearByteArrayField();
        }

        final char[] cloner_charArrayField = this.getCharArrayField();
        if (cloner_charArrayField !=  null) {
            clonee.setCharArrayField(cloner_charArrayField.clone());
        } else {
            clonee.clearCharArrayField();
        }

        final short[] cloner_shortArrayField = this.getShortArrayField();
        if (cloner_shortArrayField !=  null) {
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        } else {
            clonee.clearShortArrayField();
        }

        final int[] cloner_intArrayField = this.getIntArrayField();
        if (cloner_intArrayField !=  null) {
            clonee.setIntArrayField(cloner_intArrayField.clone());
        } else {
            clonee.clearIntArrayField();
        }

        final long[] cloner_longArrayField = this.getLongArrayField();
        if (cloner_longArrayField !=  null) {
            clonee.setLongArrayField(cloner_longArrayField.clone());
        } else {
            clonee.clearLongArrayField();
        }

        final float[] cloner_floatArrayField = this.getFloatArrayField();
        if (cloner_floatArrayField !=  null) {
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        } else {
            clonee.clearFloatArrayField();
        }

        final double[] cloner_doubleArrayField = this.getDoubleArrayField();
        if (cloner_doubleArrayField !=  null) {
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        } else {
            clonee.clearDoubleArrayField();
        }

        // Strings are immutable, so the clone receives the same String. Null clears.
        clonee.setStringField(this.getStringField());
        final java.lang.String[] cloner_stringArrayField = this.getStringArrayField();
        if (cloner_stringArrayField !=  null) {
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        } else {
            clonee.clearStringArrayField();
        }

        clonee.setPooledStringField(this.getPooledStringField());
        // Array clone() is shallow: the clone's cache holds the same Date objects, although its
        // builder stores only their millisecond values.
        final java.util.Date[] cloner_dateArrayField = this.getDateArrayField();
        if (cloner_dateArrayField !=  null) {
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        } else {
            clonee.clearDateArrayField();
        }

        final java.util.Currency[] cloner_currencyArrayField = this.getCurrencyArrayField();
        if (cloner_currencyArrayField !=  null) {
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        } else {
            clonee.clearCurrencyArrayField();
        }

        // The child is cloned through Child3.clone(), so the two objects share no Child3 wrapper
        // at this level.
        final com.prilavia.adm.test.unit.style2.proto.Child3 cloner_childField = this.getChildField();
        if (cloner_childField !=  null) {
            clonee.setChildField((Child3)cloner_childField.clone());
        } else {
            clonee.setChildField(null);
        }

        final com.prilavia.adm.test.unit.style2.proto.Child3[] cloner_childArrayField = this.getChildArrayField();
        if (cloner_childArrayField !=  null) {
            final com.prilavia.adm.test.unit.style2.proto.Child3[] clonee_childArrayField = new com.prilavia.adm.test.unit.style2.proto.Child3[cloner_childArrayField.length];
            for (int i = 0; i < cloner_childArrayField.length; i++) {
                // Each non-null child is cloned and nulls stay null. The clone's builder receives
                // these only when its sync() runs.
                clonee_childArrayField[i] = cloner_childArrayField[i] != null ? (Child3)cloner_childArrayField[i].clone() : null;
            }
            clonee.setChildArrayField(clonee_childArrayField);
        } else {
            clonee.setChildArrayField(null);
        }

        return clonee;
    }

    /**
     * Valid only when intField, pooledStringField and childField are all set and the child is
     * itself valid. It stops at the first failure. Other fields are optional.
     */
    @Override
    public final boolean isValid() {

        if (!hasIntField()) {
            return false;
        }

        if (!hasPooledStringField()) {
            return false;
        }

        if (!hasChildField()) {
            return false;
        }
        else if (!getChildField().isValid()) {
            return false;
        }

        return true;
    }

    /**
     * Appends one message for each missing required field instead of stopping at the first. It
     * delegates to the child when the child is present but invalid. Nothing is appended for a
     * valid object. A null list throws IllegalStateException.
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }

        if (!hasIntField()) {
            // 19 is the length of 'intField is not set', and the prefix length is added to it.
            // Example: with prefix 'root.' the size passed is 24.
            XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("intField is not set");
            results.add(error);
        }

        if (!hasPooledStringField()) {
            // 28 is the length of 'pooledStringField is not set', again plus the prefix length.
            XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }

        if (!hasChildField()) {
            // 21 is the length of 'childField is not set', plus the prefix length.
            XString error = XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("childField is not set");
            results.add(error);
        }
        else if (!getChildField().isValid()) {
            // Extends the prefix with 'childField.'. Example: with prefix 'a.', the child's errors
            // start with 'a.childField.'.
            getChildField().getValidationErrors(results, (errorPrefix == null ? "childField." : (errorPrefix+"childField.")));
        }
    }

    /**
     * Lists every field in declaration order as Name=value inside braces. Unset primitives print
     * their 0 or false defaults and unset arrays print [], so the text does not show presence.
     */
    @Override
    public final String toString() {
        // A formatter is created per call, because SimpleDateFormat instances are not thread-safe.
        // GMT makes the output independent of the default time zone. Example: epoch 0 prints as
        // 19700101-00:00:00.000.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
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
        // Only this scalar date uses the GMT formatter. An unset date prints as null.
        builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        builder.append(",");
        builder.append("CurrencyField=").append(getCurrencyField());
        builder.append(",");
        builder.append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append(",");
        builder.append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
        builder.append(",");
        builder.append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
        builder.append(",");
        builder.append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
        builder.append(",");
        builder.append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
        builder.append(",");
        builder.append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
        builder.append(",");
        builder.append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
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
        builder.append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        builder.append(",");
        builder.append("PooledStringField=").append(getPooledStringField());
        builder.append(",");
        // Date arrays print through Arrays.toString, which uses Date.toString and so the default
        // time zone rather than the GMT format above.
        builder.append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append(",");
        builder.append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        builder.append(",");
        // The nested child's text comes from Child3's own toString. A missing child prints as
        // null.
        builder.append("ChildField=").append(getChildField());
        builder.append(",");
        builder.append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField()));
        return builder.append("}").toString();
    }
}
