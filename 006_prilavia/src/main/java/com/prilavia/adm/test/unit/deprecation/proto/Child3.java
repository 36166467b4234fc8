/*
 * Wraps one Protobuf Child3 message behind typed getters and setters for enum, primitive, date,
 * currency, string and array fields. Content is held either as an immutable message or as a
 * mutable builder, and the two are swapped on demand: writes go through builder(), reads go
 * through messageOrBuilder(), and message() builds and caches the immutable form used for
 * encoding. Each array field also keeps a Java array cache next to its protobuf list; the cache is
 * filled lazily by the getter and dropped whenever the list is rewritten or a new message is
 * adopted. A one-word bitmask records which primitive, date, currency and string fields are
 * present, so JSON handled by Jackson can carry presence and desyncFieldBitmask can undo default
 * values after a read. Byte arrays, ByteBuffers, native memory and PktPacket bodies serve as
 * serialized forms, parsed into a message that replaces the current state.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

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
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The annotations register Factory with type id 1003; the class implements IChild3 over a single
 * protobuf message, and every accessor routes through builder() or messageOrBuilder() rather than
 * touching the message fields directly.
 */
@AdmGenerated(date = "6/6/16 1:40 AM", encoding = "Protobuf", admVersion = "nvx-adm v3.2 (build 125)", compatLevel = "3.1.0", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, typeId = 1003, vfid = -1, ofid = -1)
public final class Child3 implements IChild3 {

    /**
     * Shared zero-length array; having no elements, it can be handed to any caller without risk of
     * one caller's writes reaching another.
     */
    public final static Child3[] EMPTY_ARRAY = new Child3[0];

    /**
     * Presence bits for the fields handled by syncFieldBitmask, exposed to Jackson under the JSON
     * key _xFieldBitmask_. Setters do not update it; it only changes when syncFieldBitmask runs,
     * so it is stale until then. Only index 0 is used.
     */
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];
    /**
     * One-way flag set by setAsReadOnly; while true, every setter that tests it throws
     * IllegalStateException before any state changes.
     */
    private boolean readOnly;
    /**
     * Immutable form of the content. message() may leave it non-null next to _protoBuilder, but
     * reads prefer the builder and the next builder() call nulls it, so an out-of-date copy is
     * never read.
     */
    private DeprecationTestModel.Child3 _protoMessage = null;
    /**
     * Mutable form; whenever it is non-null it holds the newest content for both reads and writes.
     */
    private DeprecationTestModel.Child3.Builder _protoBuilder = null;

    // Cached Array Field Values
    private Enumeration[] _enumArrayField;
    /**
     * These array caches each mirror one repeated protobuf field. Null means not built yet or
     * empty; the getter rebuilds a cache from messageOrBuilder() only when it is null and the
     * protobuf list has elements.
     */
    private IntEnumeration[] _intEnumArrayField;
    @Deprecated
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

    /**
     * Starts with neither a message nor a builder; the first accessor call creates whichever form
     * it needs.
     */
    public Child3() {}

    /**
     * A null message leaves both forms empty, the same as the no-argument constructor; otherwise
     * the given message is adopted by reference and no builder exists yet, so isDirty() is false.
     */
    Child3(DeprecationTestModel.Child3 protoMessage)
    {
        if (protoMessage != null) message(protoMessage);
    }
    
    public static Child3 create()
    {
        return new Child3();
    }

    public static Child3 createFromProtoMessage(DeprecationTestModel.Child3 protoMessage)
    {
        return new Child3(protoMessage);
    }

    /**
     * Parses one message from an input stream over the buffer. Checked exceptions from parsing,
     * such as IOException from the stream, are wrapped in RuntimeException; unchecked ones pass
     * through with their own type.
     */
    public static Child3 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage)
    {
        try
        {
            return new Child3(DeprecationTestModel.Child3.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
        }
        catch (Exception e)
        {
            // Rethrowing an unchecked exception as it is keeps its type for callers; only checked
            // exceptions need the wrapper, because this method declares none.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }    

    /**
     * The array must hold the encoded message and nothing else; errors are handled the same way as
     * in the ByteBuffer variant.
     */
    public static Child3 createFromSerializedProtoMessage(byte[] serializedProtoMessage)
    {
        try
        {
            return new Child3(DeprecationTestModel.Child3.parseFrom(serializedProtoMessage));
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }    

    /**
     * Reads the packet body's buffer from offset 0 as the encoded message; the packet itself is
     * left in the caller's hands.
     */
    public static Child3 createFromSerializedProtoMessage(PktPacket serializedProtoMessage)
    {
        try
        {
            return new Child3(DeprecationTestModel.Child3.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }    

    /**
     * Short alias that delegates to the byte-array parser, so it throws the same wrapped
     * exceptions.
     */
    public static Child3 createFrom(final byte[] serializedProtoMessage)
    {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Drops every array cache so the next getter rebuilds from protobuf state. Needed when a whole
     * message is replaced, because otherwise the getters would keep returning arrays built from
     * the previous content.
     */
    private final void clearCachedFieldValues()
    {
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
    }

    /**
     * Clears every scalar and array field through its clear method, which also resets the matching
     * array cache. Every clear goes through builder(), so afterwards a builder exists and
     * isDirty() is true. The bitmask and the read-only flag keep their values.
     */
    public final void clearContent()
    {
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
    }

    /**
     * Copies the presence of the primitive, date, currency and string fields into
     * _fieldBitmask[0]; enum and array fields get no bit. Each branch touches only its own bit and
     * leaves every other bit as it was. Call it before writing JSON so the mask matches the
     * content.
     */
    public final void syncFieldBitmask()
    {
        // Boolean field is bit 4 (0x10). The else mask is the bitwise complement, so it clears
        // that one bit: with mask 0x30 and no boolean field, 0x30 & ~0x10 gives 0x20. The pairs
        // that follow use bits 5 to 13 in the same way.
        if (hasBooleanField())
            _fieldBitmask[0] |= 0x0000000000000010L;
        else
            _fieldBitmask[0] &= 0xffffffffffffffefL;
        if (hasByteField())
            _fieldBitmask[0] |= 0x0000000000000020L;
        else
            _fieldBitmask[0] &= 0xffffffffffffffdfL;
        if (hasCharField())
            _fieldBitmask[0] |= 0x0000000000000040L;
        else
            _fieldBitmask[0] &= 0xffffffffffffffbfL;
        if (hasShortField())
            _fieldBitmask[0] |= 0x0000000000000080L;
        else
            _fieldBitmask[0] &= 0xffffffffffffff7fL;
        // Int field is bit 8 (0x100); its clearing mask is ~0x100, and the long, float, double,
        // date and currency fields take bits 9 to 13.
        if (hasIntField())
            _fieldBitmask[0] |= 0x0000000000000100L;
        else
            _fieldBitmask[0] &= 0xfffffffffffffeffL;
        if (hasLongField())
            _fieldBitmask[0] |= 0x0000000000000200L;
        else
            _fieldBitmask[0] &= 0xfffffffffffffdffL;
        if (hasFloatField())
            _fieldBitmask[0] |= 0x0000000000000400L;
        else
            _fieldBitmask[0] &= 0xfffffffffffffbffL;
        if (hasDoubleField())
            _fieldBitmask[0] |= 0x0000000000000800L;
        else
            _fieldBitmask[0] &= 0xfffffffffffff7ffL;
        if (hasDateField())
            _fieldBitmask[0] |= 0x0000000000001000L;
        else
            _fieldBitmask[0] &= 0xffffffffffffefffL;
        if (hasCurrencyField())
            _fieldBitmask[0] |= 0x0000000000002000L;
        else
            _fieldBitmask[0] &= 0xffffffffffffdfffL;
        // The string field uses bit 26 (0x4000000), so bits 0 to 3 and 14 to 25 remain unused by
        // this method.
        if (hasStringField())
            _fieldBitmask[0] |= 0x0000000004000000L;
        else
            _fieldBitmask[0] &= 0xfffffffffbffffffL;
    }

    /**
     * Inverse of syncFieldBitmask for the read path: clears each tracked field whose bit is zero
     * and never sets anything. Primitive getters are written to JSON even when unset, as 0 or
     * false, so a JSON read runs their setters and marks them present; running this afterwards,
     * with the mask restored, clears them again. Example: a mask of 0x10 keeps the boolean field
     * and clears the byte, char, short, int, long, float, double, date, currency and string
     * fields.
     */
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 0x0000000000000010L) == 0L)
            clearBooleanField();
        if ((_fieldBitmask[0] & 0x0000000000000020L) == 0L)
            clearByteField();
        if ((_fieldBitmask[0] & 0x0000000000000040L) == 0L)
            clearCharField();
        if ((_fieldBitmask[0] & 0x0000000000000080L) == 0L)
            clearShortField();
        if ((_fieldBitmask[0] & 0x0000000000000100L) == 0L)
            clearIntField();
        if ((_fieldBitmask[0] & 0x0000000000000200L) == 0L)
            clearLongField();
        if ((_fieldBitmask[0] & 0x0000000000000400L) == 0L)
            clearFloatField();
        if ((_fieldBitmask[0] & 0x0000000000000800L) == 0L)
            clearDoubleField();
        if ((_fieldBitmask[0] & 0x0000000000001000L) == 0L)
            clearDateField();
        if ((_fieldBitmask[0] & 0x0000000000002000L) == 0L)
            clearCurrencyField();
        // Bit 26 matches the bit that syncFieldBitmask writes for the string field; both methods
        // must change together if either mask changes.
        if ((_fieldBitmask[0] & 0x0000000004000000L) == 0L)
            clearStringField();
    }

    /**
     * Returns the builder for a write. If a builder exists, any cached message is dropped because
     * the write will outdate it; if only a message exists, its content is merged into a new
     * builder and the message is dropped; with neither, an empty builder is created. In every
     * branch _protoMessage is null on return.
     */
    private final DeprecationTestModel.Child3.Builder builder()
    {
        if (_protoBuilder != null)
        {
            if (_protoMessage != null) _protoMessage = null;
            return _protoBuilder;
        }
        else if (_protoMessage != null)
        {
            _protoBuilder = DeprecationTestModel.Child3.newBuilder();
            // mergeFrom copies the message's fields into the empty builder, so content set before
            // the switch survives the first write.
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        }
        else
        {
            _protoBuilder = DeprecationTestModel.Child3.newBuilder();
            return _protoBuilder;
        }
    }

    /**
     * Returns the immutable form. A cached message is returned as is; otherwise the builder is
     * built and the result cached while the builder stays in place, so later writes continue on
     * the same builder. With neither form, an empty message is built and the temporary builder
     * discarded, which leaves isDirty() false.
     */
    public final DeprecationTestModel.Child3 message()
    {
        if (_protoMessage != null)
        {
            return _protoMessage;
        }
        else if (_protoBuilder != null)
        {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            _protoBuilder = DeprecationTestModel.Child3.newBuilder();
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    /**
     * Read-side view. The builder wins whenever it exists because it holds the newest content,
     * then the message. With neither form it creates an empty builder, so even a read can allocate
     * state.
     */
    private final DeprecationTestModel.Child3OrBuilder messageOrBuilder()
    {
        if (_protoBuilder != null)
        {
            return _protoBuilder;
        }
        else if (_protoMessage != null)
        {
            return _protoMessage;
        } else {
            _protoBuilder = DeprecationTestModel.Child3.newBuilder();
            return _protoBuilder;
        }
    }

    /**
     * Adopts a message and discards any builder, so unencoded builder edits are lost. The
     * deserialize methods clear the array caches before calling it; the constructor calls it while
     * the caches are still null.
     */
    private final void message(DeprecationTestModel.Child3 val)
    {
        this._protoMessage = val;
        this._protoBuilder = null;
    }

    /**
     * True when a builder exists or nothing has been built yet. A new instance is dirty; after
     * message() on it, the message exists without a builder and the result is false; any setter or
     * clear then creates a builder and it is true again.
     */
    public final boolean isDirty()
    {
        return _protoBuilder != null || _protoMessage == null;
    }
    
    /**
     * There is no method here that sets the flag back to false.
     */
    public final void setAsReadOnly()
    {
        readOnly = true;
    }

    public final boolean getIsReadOnly()
    {
        return readOnly;
    }

    //----------------------------
    // enum field management
    //----------------------------

    public final static int getEnumFieldFieldId()
    {
        // Fixed id for this field; every field in this class returns a different constant, and
        // each array field's id is one below that of the scalar field of the same kind.
        return 0x7fe1;
    }

    /**
     * A null argument clears the field instead of storing null. A non-null value is mapped to the
     * protobuf enum through its numeric val, so both enum types must agree on numbers. The
     * read-only check runs first, so a rejected call leaves the builder unchanged.
     */
    @Override
    @JsonProperty("enumField")    
    public final void setEnumField(Enumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null)
            builder().setEnumField(DeprecationTestModel.Enumeration.valueOf(val.val));
        else
            builder().clearEnumField();
    }

    @JsonIgnore
    public final Child3 enumField(Enumeration val)
    {
        setEnumField(val);
        return this;
    }

    /**
     * Returns null when the field is absent rather than the protobuf default constant. NON_NULL
     * makes Jackson leave an absent field out of the JSON.
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField()
    {
        final DeprecationTestModel.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        // fromValue resolves the protobuf number back to the local Enumeration; an absent field
        // yields null before any lookup.
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    /**
     * Uses hasEnumField to tell absent from set, and throws ERogFieldNotSetException instead of
     * returning null.
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow()
    {
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    /**
     * The caller's fallback is used only when the field is absent; a set value is never replaced
     * by it.
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet)
    {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Goes through builder(), so it converts a message into a builder even when the field was
     * already absent.
     */
    @Override
    public final void clearEnumField()
    {
        builder().clearEnumField();
    }

    /**
     * Presence comes from the protobuf has-method of whichever form is current.
     */
    @Override
    public final boolean hasEnumField()
    {
        return messageOrBuilder().hasEnumField();
    }

    //----------------------------
    // intEnum field management
    //----------------------------

    public final static int getIntEnumFieldFieldId()
    {
        return 0x7fdf;
    }

    /**
     * Same mapping as setEnumField: the IntEnumeration's val selects the protobuf constant by
     * number, and null clears the field.
     */
    @Override
    @JsonProperty("intEnumField")    
    public final void setIntEnumField(IntEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null)
            builder().setIntEnumField(DeprecationTestModel.IntEnumeration.valueOf(val.val));
        else
            builder().clearIntEnumField();
    }

    @JsonIgnore
    public final Child3 intEnumField(IntEnumeration val)
    {
        setIntEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField()
    {
        final DeprecationTestModel.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
        // Absent yields null; otherwise fromValue maps the protobuf number back to the
        // IntEnumeration constant.
        return val == null ? null : IntEnumeration.fromValue(val.getNumber());
    }

    /**
     * Throws ERogFieldNotSetException when absent, so callers never see null from this variant.
     */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow()
    {
        if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet)
    {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    /**
     * Clearing uses builder(), so it leaves the object dirty like any write.
     */
    @Override
    public final void clearIntEnumField()
    {
        builder().clearIntEnumField();
    }

    @Override
    public final boolean hasIntEnumField()
    {
        return messageOrBuilder().hasIntEnumField();
    }

    //----------------------------
    // charEnum field management
    //----------------------------

    @Deprecated
    public final static int getCharEnumFieldFieldId()
    {
        // Marked @Deprecated together with every charEnum member, yet it returns its constant like
        // the other field ids.
        return 0x7fdd;
    }

    /**
     * Null clears; otherwise the CharEnumeration's val selects the protobuf constant by number.
     * Being deprecated does not change the read-only check or the storage.
     */
    @Override
    @Deprecated
    @JsonProperty("charEnumField")    
    public final void setCharEnumField(CharEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null)
            builder().setCharEnumField(DeprecationTestModel.CharEnumeration.valueOf(val.val));
        else
            builder().clearCharEnumField();
    }

    @Deprecated
    @JsonIgnore
    public final Child3 charEnumField(CharEnumeration val)
    {
        setCharEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField()
    {
        final DeprecationTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        // Maps the protobuf number back through CharEnumeration.fromValue; absent yields null.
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
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet)
    {
        // Returns the fallback only when hasCharEnumField is false.
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearCharEnumField()
    {
        builder().clearCharEnumField();
    }

    @Override
    @Deprecated
    public final boolean hasCharEnumField()
    {
        return messageOrBuilder().hasCharEnumField();
    }

    //----------------------------
    // stringEnum field management
    //----------------------------

    public final static int getStringEnumFieldFieldId()
    {
        return 0x7fdb;
    }

    /**
     * Same pattern as the other enum setters: read-only check, then null clears and a value is
     * mapped by its number.
     */
    @Override
    @JsonProperty("stringEnumField")    
    public final void setStringEnumField(StringEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null)
            builder().setStringEnumField(DeprecationTestModel.StringEnumeration.valueOf(val.val));
        else
            builder().clearStringEnumField();
    }

    @JsonIgnore
    public final Child3 stringEnumField(StringEnumeration val)
    {
        setStringEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField()
    {
        final DeprecationTestModel.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
        // StringEnumeration is also carried as a protobuf enum number; fromValue maps it back, and
        // absent yields null.
        return val == null ? null : StringEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow()
    {
        if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet)
    {
        // The fallback is used only when the field is absent.
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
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

    //----------------------------
    // boolean field management
    //----------------------------

    public final static int getBooleanFieldFieldId()
    {
        return 0x7fd9;
    }

    /**
     * Primitive setters have no null case: any value, false included, marks the field present
     * afterwards.
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setBooleanField(val);
    }

    /**
     * Fluent form returning this; ignored by Jackson so booleanField binds through the plain
     * setter.
     */
    @JsonIgnore
    public final Child3 booleanField(boolean val)
    {
        setBooleanField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField()
    {
        // Returns false when absent, so this getter alone cannot tell absent from a stored false;
        // use hasBooleanField or the OrThrow or default variants. Include.ALWAYS makes Jackson
        // write it in both cases.
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow()
    {
        // The presence check is what separates an absent field from a stored false here.
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet)
    {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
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

    //----------------------------
    // byte field management
    //----------------------------

    public final static int getByteFieldFieldId()
    {
        return 0x7fd7;
    }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val)
    {
        // Any byte value, zero included, marks the field present.
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setByteField(val);
    }

    @JsonIgnore
    public final Child3 byteField(byte val)
    {
        setByteField(val);
        return this;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField()
    {
        // The protobuf value is read as a wider integer and cast to byte, keeping the low 8 bits;
        // values stored through setByteField round-trip unchanged, for example -1 stays -1. Absent
        // yields 0.
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0;
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow()
    {
        if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet)
    {
        // The fallback applies only when absent; a stored 0 is returned as 0.
        return hasByteField() ? getByteField() : defaultIfNotSet;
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

    //----------------------------
    // char field management
    //----------------------------

    public final static int getCharFieldFieldId()
    {
        return 0x7fd5;
    }

    @Override
    @JsonProperty("charField")
    public final void setCharField(char val)
    {
        // Any char value, including (char)0, marks the field present.
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setCharField(val);
    }

    @JsonIgnore
    public final Child3 charField(char val)
    {
        setCharField(val);
        return this;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField()
    {
        // The cast keeps the low 16 bits of the wider protobuf value; 'A' is stored as 65 and read
        // back as 'A'. Absent yields (char)0.
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : (char)0;
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow()
    {
        if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet)
    {
        return hasCharField() ? getCharField() : defaultIfNotSet;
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

    //----------------------------
    // short field management
    //----------------------------

    public final static int getShortFieldFieldId()
    {
        return 0x7fd3;
    }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setShortField(val);
    }

    @JsonIgnore
    public final Child3 shortField(short val)
    {
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField()
    {
        // The cast back to short keeps the low 16 bits, so a stored -2 reads back as -2; absent
        // yields 0.
        return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short)0;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow()
    {
        if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet)
    {
        // Returns the stored value, even 0, whenever the field is present.
        return hasShortField() ? getShortField() : defaultIfNotSet;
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

    //----------------------------
    // int field management
    //----------------------------

    public final static int getIntFieldFieldId()
    {
        return 0x7fd1;
    }

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val)
    {
        // Checks the read-only flag before creating or reusing the builder.
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setIntField(val);
    }

    @JsonIgnore
    public final Child3 intField(int val)
    {
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField()
    {
        // Absent yields 0; use hasIntField to tell that apart from a stored 0.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : (int)0;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow()
    {
        if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet)
    {
        return hasIntField() ? getIntField() : defaultIfNotSet;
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

    //----------------------------
    // long field management
    //----------------------------

    public final static int getLongFieldFieldId()
    {
        return 0x7fcf;
    }

    @Override
    @JsonProperty("longField")
    public final void setLongField(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setLongField(val);
    }

    @JsonIgnore
    public final Child3 longField(long val)
    {
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField()
    {
        // Absent yields 0L, identical to a stored zero.
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : (long)0;
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow()
    {
        if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet)
    {
        return hasLongField() ? getLongField() : defaultIfNotSet;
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

    //----------------------------
    // float field management
    //----------------------------

    public final static int getFloatFieldFieldId()
    {
        return 0x7fcd;
    }

    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setFloatField(val);
    }

    @JsonIgnore
    public final Child3 floatField(float val)
    {
        setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField()
    {
        // Absent yields 0.0f; a stored NaN or negative zero is returned as stored.
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : (float)0;
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow()
    {
        if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet)
    {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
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

    //----------------------------
    // double field management
    //----------------------------

    public final static int getDoubleFieldFieldId()
    {
        return 0x7fcb;
    }

    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setDoubleField(val);
    }

    @JsonIgnore
    public final Child3 doubleField(double val)
    {
        setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField()
    {
        // Absent yields 0.0; hasDoubleField tells absent from a stored zero.
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : (double)0;
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow()
    {
        if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet)
    {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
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

    //----------------------------
    // date field management
    //----------------------------

    public final static int getDateFieldFieldId()
    {
        return 0x7fc7;
    }

    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val)
    {
        // Checked before the null test, so even clearing through setDateField(null) fails on a
        // read-only node.
        if (readOnly) throw new IllegalStateException("node is read only");
        // Stores the instant as epoch milliseconds from getTime(); null clears. new Date(0) stores
        // 0, which still counts as present.
        if (val != null)
            builder().setDateField(val.getTime());
        else
            builder().clearDateField();
    }

    @JsonIgnore
    public final Child3 dateField(Date val)
    {
        setDateField(val);
        return this;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField()
    {
        // Creates a new Date on every call, so changing the returned object does not change the
        // stored value.
        return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
    }    

    /**
     * Non-negative values are stored as epoch milliseconds and negative values clear the field: 0
     * is stored and present, -5 clears. This matches the -1 that getDateFieldAsTimestamp returns
     * when absent.
     */
    @Override
    public final void setDateFieldAsTimestamp(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val >= 0L)
            builder().setDateField(val);
        else
            builder().clearDateField();
    }

    @Override
    public final long getDateFieldAsTimestamp()
    {
        // Returns -1 when absent; hasDateField distinguishes that from a stored value.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
    }    

    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow()
    {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow()
    {
        // Throws when absent instead of returning the -1 marker.
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet)
    {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet)
    {
        // The fallback replaces the -1 marker only when the field is absent.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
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

    //----------------------------
    // currency field management
    //----------------------------

    public final static int getCurrencyFieldFieldId()
    {
        return 0x7fc5;
    }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Stored as the ISO 4217 code string from getCurrencyCode; null clears.
        if (val != null)
            builder().setCurrencyField(val.getCurrencyCode());
        else
            builder().clearCurrencyField();
    }

    @JsonIgnore
    public final Child3 currencyField(Currency val)
    {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField()
    {
        // Currency.getInstance looks the code up on every read and throws IllegalArgumentException
        // if the stored string is not a code the JVM knows.
        return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow()
    {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet)
    {
        // The fallback is returned only when no code is stored.
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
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

    //-------------------------------------
    // enumArray field management
    //-------------------------------------

    public final static int getEnumArrayFieldFieldId()
    {
        return 0x7fe0;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)
    {
        // Keeps the caller's array by reference as the cache and rebuilds the protobuf list from
        // scratch, so the caller must not change the array afterwards. Null elements are skipped
        // in the list; a null argument empties the list and leaves the cache null.
        if (readOnly) throw new IllegalStateException("node is read only");
        _enumArrayField = val;
        // Clearing before adding makes the call a full replacement rather than an append.
        builder().clearEnumArrayField();
        if (val != null)
            for (int i=0; i<val.length; i++)
                if (val[i] != null)
                    builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(val[i].val));
    }

    /**
     * Collects the iterator into an array and hands it to setEnumArrayField, which does the
     * read-only check and the protobuf rewrite. A null iterator clears the field; an empty one
     * stores a new zero-length array.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val)
    {
        if (val == null)
        {
            setEnumArrayField(null);
        }
        else
        {
            // Rewinds first so the emptiness test and the copy start at the first element wherever
            // the caller left the iterator.
            val.toFirst();
            if (!val.hasNext())
            {
                setEnumArrayField(new Enumeration[0]);
            }
            else
            {
                Enumeration[] vArray = null;
                // An XArrayIterator's backing array is used as is when it spans exactly the
                // iterated range, and is then shared as the cache; otherwise the range is copied
                // out. Example: backing length 10, offset 2, length 3 gives a new 3-element array
                // holding elements 2 to 4.
                if (val instanceof XArrayIterator)
                {
                    @SuppressWarnings("unchecked")
                    final XArrayIterator<Enumeration> arrayIter = (XArrayIterator<Enumeration>)val;
                    vArray = arrayIter.array();
                    if (vArray.length != arrayIter.length())
                    {
                        vArray = new Enumeration[arrayIter.length()];
                        System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
                    }
                }
                else
                {
                    // Unwrap into an array
                    int len = 0;
                    // Two passes, counting then filling after a rewind, because the iterator
                    // exposes no size; the final toFirst leaves it rewound for the caller.
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new Enumeration[len];
                    val.toFirst();
                    for (int i=0; i<len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setEnumArrayField(vArray);                    
            }
        }
    }

    /**
     * Appends by copying the current array into one a slot longer and resetting the whole field,
     * so each add rewrites the entire protobuf list. getEnumArrayField fills the cache first,
     * which is why the else branch can read _enumArrayField directly. Example: [A, B] becomes [A,
     * B, val].
     */
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val)
    {
        Enumeration[] vArray;
        if (getEnumArrayField() == null)
        {
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        // Going through the setter applies the read-only check and keeps the new array as the
        // cache.
        setEnumArrayField(vArray);
    }

    /**
     * Fluent form of the array setter that returns this; the array is kept by reference just as in
     * setEnumArrayField.
     */
    @JsonIgnore
    public final Child3 enumArrayField(Enumeration[] val)
    {
        setEnumArrayField(val);
        return this;
    }

    /**
     * Writes straight into the protobuf list and leaves the cache null, so the next getter builds
     * a fresh array from the list. Null entries are skipped.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(final List<Enumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _enumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null)
            for (int i=0; i<val.size(); i++)
            {
                final Enumeration v = val.get(i);
                if (v != null)
                    builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
            }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        // Builds the cache only when it is missing and the list has elements, so an empty list
        // returns null, not an empty array. The returned array is the cache itself. NON_EMPTY
        // keeps Jackson from writing a null or empty array.
        if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0)
        {
            _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i=0;
            // Each protobuf constant is mapped back by number; i runs in step with the list, whose
            // size sized the array.
            for (DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList())
                _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
        }
        return _enumArrayField;
    }

    /**
     * Substitutes the shared Enumeration.EMPTY_ARRAY for null, so callers can loop without a null
     * check.
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        final Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        // Called for its side effect of filling the cache, which the loop below then reads.
        this.getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_enumArrayField != null)
        {
            // A new list is built on each call, so adding to or removing from it does not change
            // this object.
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for (int i = 0; i < _enumArrayField.length; i++)
            {
                list.add(_enumArrayField[i]);
            }
        }
        else
        {
            list = new XIndexedList<>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        // Iterates over the cache array as it is at call time; a later set replaces the cache, but
        // this iterator keeps the old array.
        return new XArrayIterator<Enumeration>(this.getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField()
    {
        // Both the list and the cache must be reset; clearing only the list would leave the getter
        // returning the old array.
        builder().clearEnumArrayField();
        _enumArrayField = null;
    }

    //-------------------------------------
    // intEnumArray field management
    //-------------------------------------

    public final static int getIntEnumArrayFieldFieldId()
    {
        return 0x7fde;
    }

    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val)
    {
        // Same contract as setEnumArrayField: the array becomes the cache by reference, the list
        // is rebuilt, and null elements are left out of the list.
        if (readOnly) throw new IllegalStateException("node is read only");
        _intEnumArrayField = val;
        builder().clearIntEnumArrayField();
        if (val != null)
            for (int i=0; i<val.length; i++)
                if (val[i] != null)
                    builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(val[i].val));
    }

    /**
     * An empty iterator stores a new zero-length array; a non-empty one is collected into an array
     * before delegating to setIntEnumArrayField.
     */
    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val)
    {
        if (val == null)
        {
            setIntEnumArrayField(null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setIntEnumArrayField(new IntEnumeration[0]);
            }
            else
            {
                IntEnumeration[] vArray = null;
                // A matching XArrayIterator shares its backing array as the cache; a partial range
                // is copied into a new array of exactly length elements.
                if (val instanceof XArrayIterator)
                {
                    @SuppressWarnings("unchecked")
                    final XArrayIterator<IntEnumeration> arrayIter = (XArrayIterator<IntEnumeration>)val;
                    vArray = arrayIter.array();
                    if (vArray.length != arrayIter.length())
                    {
                        vArray = new IntEnumeration[arrayIter.length()];
                        System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
                    }
                }
                else
                {
                    // Unwrap into an array
                    int len = 0;
                    // Counts, rewinds, then fills; the iterator ends rewound.
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new IntEnumeration[len];
                    val.toFirst();
                    for (int i=0; i<len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setIntEnumArrayField(vArray);                    
            }
        }
    }

    /**
     * Copy-and-replace append: the current array is copied into one a slot longer and the whole
     * list is rewritten.
     */
    @Override
    @JsonIgnore
    public final void addIntEnumArrayField(IntEnumeration val)
    {
        IntEnumeration[] vArray;
        if (getIntEnumArrayField() == null)
        {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new IntEnumeration[_intEnumArrayField.length + 1];
            System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 intEnumArrayField(IntEnumeration[] val)
    {
        setIntEnumArrayField(val);
        return this;
    }

    /**
     * Rewrites the list from the List directly; the cache stays null until the next getter call.
     */
    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldList(final List<IntEnumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _intEnumArrayField = null;
        builder().clearIntEnumArrayField();
        if (val != null)
            for (int i=0; i<val.size(); i++)
            {
                final IntEnumeration v = val.get(i);
                if (v != null)
                    builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(v.val));
            }
    }

    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField()
    {
        // Lazy build from the protobuf list; an empty list leaves the cache null and returns null.
        if (_intEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0)
        {
            _intEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
            int i=0;
            for (DeprecationTestModel.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList())
                _intEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
        }
        return _intEnumArrayField;
    }

    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull()
    {
        final IntEnumeration[] val = getIntEnumArrayField();
        // Falls back to IntEnumeration.EMPTY_ARRAY when nothing is stored.
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList()
    {
        // Fills the cache first so the copy loop has something to read.
        this.getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_intEnumArrayField != null)
        {
            list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
            for (int i = 0; i < _intEnumArrayField.length; i++)
            {
                list.add(_intEnumArrayField[i]);
            }
        }
        else
        {
            list = new XIndexedList<>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator()
    {
        return new XArrayIterator<IntEnumeration>(this.getIntEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntEnumArrayField()
    {
        // Clears both the protobuf list and the cache so the getter cannot return stale elements.
        builder().clearIntEnumArrayField();
        _intEnumArrayField = null;
    }

    //-------------------------------------
    // charEnumArray field management
    //-------------------------------------

    @Deprecated
    public final static int getCharEnumArrayFieldFieldId()
    {
        // Deprecated id constant; it follows the same pairing as the other array ids.
        return 0x7fdc;
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val)
    {
        // Same handling as the other enum array setters, including the read-only check and
        // skipping of null elements.
        if (readOnly) throw new IllegalStateException("node is read only");
        _charEnumArrayField = val;
        builder().clearCharEnumArrayField();
        if (val != null)
            for (int i=0; i<val.length; i++)
                if (val[i] != null)
                    builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(val[i].val));
    }

    /**
     * Collects the iterator into an array, sharing or copying an XArrayIterator's backing array,
     * then delegates to setCharEnumArrayField.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val)
    {
        if (val == null)
        {
            setCharEnumArrayField(null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setCharEnumArrayField(new CharEnumeration[0]);
            }
            else
            {
                CharEnumeration[] vArray = null;
                if (val instanceof XArrayIterator)
                {
                    @SuppressWarnings("unchecked")
                    final XArrayIterator<CharEnumeration> arrayIter = (XArrayIterator<CharEnumeration>)val;
                    vArray = arrayIter.array();
                    if (vArray.length != arrayIter.length())
                    {
                        vArray = new CharEnumeration[arrayIter.length()];
                        System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
                    }
                }
                else
                {
                    // Unwrap into an array
                    int len = 0;
                    // Counting pass; the fill pass below runs after a rewind, and the iterator
                    // ends rewound.
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new CharEnumeration[len];
                    val.toFirst();
                    for (int i=0; i<len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setCharEnumArrayField(vArray);                    
            }
        }
    }

    /**
     * Each call copies the whole array and rewrites the list, so building a long array this way
     * grows quadratically.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val)
    {
        CharEnumeration[] vArray;
        if (getCharEnumArrayField() == null)
        {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new CharEnumeration[_charEnumArrayField.length + 1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @Deprecated
    @JsonIgnore
    public final Child3 charEnumArrayField(CharEnumeration[] val)
    {
        setCharEnumArrayField(val);
        return this;
    }

    /**
     * Writes to the protobuf list directly and nulls the cache.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(final List<CharEnumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _charEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if (val != null)
            for (int i=0; i<val.size(); i++)
            {
                final CharEnumeration v = val.get(i);
                if (v != null)
                    builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(v.val));
            }
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField()
    {
        // Builds the cache by number lookup only when missing and the list has elements.
        if (_charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0)
        {
            _charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i=0;
            for (DeprecationTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList())
                _charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
        }
        return _charEnumArrayField;
    }

    @Override
    @Deprecated
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
    {
        final CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
    {
        // Fills the cache so the list copy below can read it.
        this.getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_charEnumArrayField != null)
        {
            list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
            for (int i = 0; i < _charEnumArrayField.length; i++)
            {
                list.add(_charEnumArrayField[i]);
            }
        }
        else
        {
            list = new XIndexedList<>(0);
        }
        return list;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator()
    {
        return new XArrayIterator<CharEnumeration>(this.getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearCharEnumArrayField()
    {
        // Resets list and cache together.
        builder().clearCharEnumArrayField();
        _charEnumArrayField = null;
    }

    //-------------------------------------
    // stringEnumArray field management
    //-------------------------------------

    public final static int getStringEnumArrayFieldFieldId()
    {
        return 0x7fda;
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val)
    {
        // Read-only check, then the caller's array becomes the cache and the list is rebuilt from
        // its non-null elements.
        if (readOnly) throw new IllegalStateException("node is read only");
        _stringEnumArrayField = val;
        builder().clearStringEnumArrayField();
        if (val != null)
            for (int i=0; i<val.length; i++)
                if (val[i] != null)
                    builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(val[i].val));
    }

    /**
     * Same collection path as the other enum array From methods; empty input stores a zero-length
     * array.
     */
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val)
    {
        if (val == null)
        {
            setStringEnumArrayField(null);
        }
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setStringEnumArrayField(new StringEnumeration[0]);
            }
            else
            {
                StringEnumeration[] vArray = null;
                if (val instanceof XArrayIterator)
                {
                    @SuppressWarnings("unchecked")
                    final XArrayIterator<StringEnumeration> arrayIter = (XArrayIterator<StringEnumeration>)val;
                    vArray = arrayIter.array();
                    // Copies only the iterated range when it does not cover the whole backing
                    // array.
                    if (vArray.length != arrayIter.length())
                    {
                        vArray = new StringEnumeration[arrayIter.length()];
                        System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
                    }
                }
                else
                {
                    // Unwrap into an array
                    int len = 0;
                    while (val.hasNext())
                    {
                        val.next();
                        len++;
                    }
                    vArray = new StringEnumeration[len];
                    val.toFirst();
                    for (int i=0; i<len; i++)
                    {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setStringEnumArrayField(vArray);                    
            }
        }
    }

    /**
     * Appends through a copy one element longer followed by a full reset.
     */
    @Override
    @JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val)
    {
        StringEnumeration[] vArray;
        if (getStringEnumArrayField() == null)
        {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
            System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child3 stringEnumArrayField(StringEnumeration[] val)
    {
        setStringEnumArrayField(val);
        return this;
    }

    /**
     * The List variant bypasses the cache; the next getter rebuilds it.
     */
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldList(final List<StringEnumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _stringEnumArrayField = null;
        builder().clearStringEnumArrayField();
        if (val != null)
            for (int i=0; i<val.size(); i++)
            {
                final StringEnumeration v = val.get(i);
                if (v != null)
                    builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(v.val));
            }
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField()
    {
        // An empty list returns null; a non-empty one is mapped into a cached array once.
        if (_stringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0)
        {
            _stringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
            int i=0;
            for (DeprecationTestModel.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList())
                _stringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
        }
        return _stringEnumArrayField;
    }

    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull()
    {
        final StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList()
    {
        this.getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_stringEnumArrayField != null)
        {
            list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
            for (int i = 0; i < _stringEnumArrayField.length; i++)
            {
                // Copies each cached element into the new list, which the caller then owns.
                list.add(_stringEnumArrayField[i]);
            }
        }
        else
        {
            list = new XIndexedList<>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator()
    {
        return new XArrayIterator<StringEnumeration>(this.getStringEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringEnumArrayField()
    {
        // Resets the list and the cache so later getters read nothing stale.
        builder().clearStringEnumArrayField();
        _stringEnumArrayField = null;
    }

    //---------------------------------------
    // booleanArray field management
    //---------------------------------------
    
    public final static int getBooleanArrayFieldFieldId()
    {
        return 0x7fd8;
    }

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val)
    {
        // Keeps the caller's array by reference as the cache, then boxes each element into the
        // freshly cleared protobuf list; a null argument leaves both empty.
        _booleanArrayField = val;
        builder().clearBooleanArrayField();
        if (val != null)
        {
            for (boolean v : val) builder().addBooleanArrayField(new Boolean(v));
        }
    }

    /**
     * Unlike the enum variants, a non-array iterator is streamed straight into the builder instead
     * of being collected first; the cache is nulled so the next getter rebuilds from the list.
     */
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(final XBooleanIterator val)
    {
        if (val == null)
        {
            setBooleanArrayField(null);
        } 
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                // An empty iterator stores the shared AdmRuntime empty array as the cache, and the
                // list ends up empty.
                setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            }
            else if (val instanceof XBooleanArrayIterator)
            {
                final XBooleanArrayIterator arrayIter = (XBooleanArrayIterator)val;
                boolean[] vArray = arrayIter.array();
                if (vArray.length != arrayIter.length())
                {
                    vArray = new boolean[arrayIter.length()];
                    System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
                }
                // A matching array is shared as the cache; a partial range was copied above.
                setBooleanArrayField(vArray);
                val.toFirst();
            } else
            {
                _booleanArrayField = null;
                // A do-while fits because hasNext was already known to be true when this branch
                // was chosen.
                do
                {
                    final boolean v = val.next();
                    builder().addBooleanArrayField(new Boolean(v));
                }
                while (val.hasNext());
                val.toFirst();
            }
        }
    }

    /**
     * Appends to the protobuf list and only invalidates the cache, so one call costs constant
     * work; the next getter rebuilds the whole array.
     */
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean v)
    {
        _booleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
    }

    @JsonIgnore
    public final Child3 booleanArrayField(boolean[] val)
    {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField()
    {
        // Unboxes each Boolean into a new cached array; an empty list returns null.
        if (_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0)
        {
            _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i=0;
            for (Boolean val : messageOrBuilder().getBooleanArrayFieldList())
                _booleanArrayField[i++] = val;
        }
        return _booleanArrayField;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        final boolean[] val = getBooleanArrayField();
        // Returns the shared AdmRuntime empty array when nothing is stored.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator()
    {
        // Wraps the cache array, or the empty array, in an iterator over exactly its elements.
        return new XBooleanArrayIterator(this.getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField()
    {
        // Resets the list and the cache together.
        builder().clearBooleanArrayField();
        _booleanArrayField = null;
    }

    //---------------------------------------
    // byteArray field management
    //---------------------------------------
    
    public final static int getByteArrayFieldFieldId()
    {
        return 0x7fd6;
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val)
    {
        // Keeps the caller's array as the cache; each byte is sign-extended into an Integer for
        // the protobuf list, so (byte)0xFF is stored as -1.
        _byteArrayField = val;
        builder().clearByteArrayField();
        if (val != null)
        {
            for (byte v : val) builder().addByteArrayField(new Integer((int)v));
        }
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(final XByteIterator val)
    {
        if (val == null)
        {
            setByteArrayField(null);
        } 
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                // Empty input stores the shared AdmRuntime empty byte array.
                setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            else if (val instanceof XByteArrayIterator)
            {
                final XByteArrayIterator arrayIter = (XByteArrayIterator)val;
                byte[] vArray = arrayIter.array();
                if (vArray.length != arrayIter.length())
                {
                    vArray = new byte[arrayIter.length()];
                    System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
                }
                setByteArrayField(vArray);
                val.toFirst();
            } else
            {
                // Streams the iterator into the builder; the cache is rebuilt on the next read.
                _byteArrayField = null;
                do
                {
                    final byte v = val.next();
                    builder().addByteArrayField(new Integer((int)v));
                }
                while (val.hasNext());
                val.toFirst();
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte v)
    {
        // Constant-time append: the cache is invalidated and one Integer added to the list.
        _byteArrayField = null;
        builder().addByteArrayField(new Integer((int)v));
    }

    @JsonIgnore
    public final Child3 byteArrayField(byte[] val)
    {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField()
    {
        // (byte)(int) unboxes and keeps the low 8 bits, restoring the byte that was stored: -1
        // reads back as -1.
        if (_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0)
        {
            _byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i=0;
            for (Integer val : messageOrBuilder().getByteArrayFieldList())
                _byteArrayField[i++] = (byte)(int)val;
        }
        return _byteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull()
    {
        final byte[] val = getByteArrayField();
        // The shared empty array stands in for null.
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator()
    {
        return new XByteArrayIterator(this.getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField()
    {
        // Clears list and cache so a stale byte array is never returned.
        builder().clearByteArrayField();
        _byteArrayField = null;
    }

    //---------------------------------------
    // charArray field management
    //---------------------------------------
    
    public final static int getCharArrayFieldFieldId()
    {
        return 0x7fd4;
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val)
    {
        // Keeps the caller's array as the cache; each char is stored as its numeric code without
        // sign extension, so 'A' is added as 65.
        _charArrayField = val;
        builder().clearCharArrayField();
        if (val != null)
        {
            for (char v : val) builder().addCharArrayField(new Integer((int)v));
        }
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(final XCharIterator val)
    {
        if (val == null)
        {
            setCharArrayField(null);
        } 
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                // An empty iterator stores the shared AdmRuntime empty char array.
                setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            }
            else if (val instanceof XCharArrayIterator)
            {
                final XCharArrayIterator arrayIter = (XCharArrayIterator)val;
                char[] vArray = arrayIter.array();
                if (vArray.length != arrayIter.length())
                {
                    vArray = new char[arrayIter.length()];
                    System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
                }
                setCharArrayField(vArray);
                val.toFirst();
            } else
            {
                // Streams straight into the builder after nulling the cache.
                _charArrayField = null;
                do
                {
                    final char v = val.next();
                    builder().addCharArrayField(new Integer((int)v));
                }
                while (val.hasNext());
                val.toFirst();
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char v)
    {
        // Appends one code to the list and invalidates the cache.
        _charArrayField = null;
        builder().addCharArrayField(new Integer((int)v));
    }

    @JsonIgnore
    public final Child3 charArrayField(char[] val)
    {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField()
    {
        if (_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0)
        {
            _charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i=0;
            // Casting back keeps the low 16 bits, so 65 becomes 'A' again.
            for (Integer val : messageOrBuilder().getCharArrayFieldList())
                _charArrayField[i++] = (char)(int)val;
        }
        return _charArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull()
    {
        final char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator()
    {
        return new XCharArrayIterator(this.getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField()
    {
        // Resets list and cache together.
        builder().clearCharArrayField();
        _charArrayField = null;
    }

    //---------------------------------------
    // shortArray field management
    //---------------------------------------
    
    public final static int getShortArrayFieldFieldId()
    {
        return 0x7fd2;
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val)
    {
        // Keeps the caller's array as the cache; each short is sign-extended into an Integer, so
        // -2 is stored as -2.
        _shortArrayField = val;
        builder().clearShortArrayField();
        if (val != null)
        {
            for (short v : val) builder().addShortArrayField(new Integer((int)v));
        }
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(final XShortIterator val)
    {
        if (val == null)
        {
            setShortArrayField(null);
        } 
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                // Empty input stores the shared empty short array.
                setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            }
            else if (val instanceof XShortArrayIterator)
            {
                final XShortArrayIterator arrayIter = (XShortArrayIterator)val;
                short[] vArray = arrayIter.array();
                if (vArray.length != arrayIter.length())
                {
                    vArray = new short[arrayIter.length()];
                    System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
                }
                setShortArrayField(vArray);
                val.toFirst();
            } else
            {
                // Streams the iterator into the list; the cache is rebuilt later.
                _shortArrayField = null;
                do
                {
                    final short v = val.next();
                    builder().addShortArrayField(new Integer((int)v));
                }
                while (val.hasNext());
                val.toFirst();
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short v)
    {
        // Appends one value and invalidates the cache.
        _shortArrayField = null;
        builder().addShortArrayField(new Integer((int)v));
    }

    @JsonIgnore
    public final Child3 shortArrayField(short[] val)
    {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField()
    {
        if (_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0)
        {
            _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i=0;
            // The cast back to short keeps the low 16 bits of each stored Integer.
            for (Integer val : messageOrBuilder().getShortArrayFieldList())
                _shortArrayField[i++] = (short)(int)val;
        }
        return _shortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull()
    {
        final short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator()
    {
        return new XShortArrayIterator(this.getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField()
    {
        // Clears list and cache together.
        builder().clearShortArrayField();
        _shortArrayField = null;
    }

    //---------------------------------------
    // intArray field management
    //---------------------------------------
    
    public final static int getIntArrayFieldFieldId()
    {
        return 0x7fd0;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val)
    {
        // Keeps the caller's array as the cache and boxes each int into the protobuf list.
        _intArrayField = val;
        builder().clearIntArrayField();
        if (val != null)
        {
            for (int v : val) builder().addIntArrayField(new Integer((int)v));
        }
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(final XIntIterator val)
    {
        if (val == null)
        {
            setIntArrayField(null);
        } 
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                // Empty input stores the shared empty int array.
                setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            }
            else if (val instanceof XIntArrayIterator)
            {
                final XIntArrayIterator arrayIter = (XIntArrayIterator)val;
                int[] vArray = arrayIter.array();
                if (vArray.length != arrayIter.length())
                {
                    vArray = new int[arrayIter.length()];
                    System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
                }
                setIntArrayField(vArray);
                val.toFirst();
            } else
            {
                // Non-array iterators stream directly into the builder.
                _intArrayField = null;
                do
                {
                    final int v = val.next();
                    builder().addIntArrayField(new Integer((int)v));
                }
                while (val.hasNext());
                val.toFirst();
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int v)
    {
        // Constant-time append; the next getter rebuilds the full array.
        _intArrayField = null;
        builder().addIntArrayField(new Integer((int)v));
    }

    @JsonIgnore
    public final Child3 intArrayField(int[] val)
    {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField()
    {
        if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0)
        {
            _intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i=0;
            // Unboxes each Integer into the cached int array; an empty list returns null.
            for (Integer val : messageOrBuilder().getIntArrayFieldList())
                _intArrayField[i++] = (int)val;
        }
        return _intArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull()
    {
        final int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator()
    {
        return new XIntArrayIterator(this.getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField()
    {
        // Resets list and cache together.
        builder().clearIntArrayField();
        _intArrayField = null;
    }

    //---------------------------------------
    // longArray field management
    //---------------------------------------
    
    public final static int getLongArrayFieldFieldId()
    {
        return 0x7fce;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val)
    {
        // Keeps the caller's array as the cache and boxes each long into the protobuf list.
        _longArrayField = val;
        builder().clearLongArrayField();
        if (val != null)
        {
            for (long v : val) builder().addLongArrayField(new Long((long)v));
        }
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(final XLongIterator val)
    {
        if (val == null)
        {
            setLongArrayField(null);
        } 
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                // Empty input stores the shared empty long array.
                setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            }
            else if (val instanceof XLongArrayIterator)
            {
                final XLongArrayIterator arrayIter = (XLongArrayIterator)val;
                long[] vArray = arrayIter.array();
                if (vArray.length != arrayIter.length())
                {
                    vArray = new long[arrayIter.length()];
                    System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
                }
                setLongArrayField(vArray);
                val.toFirst();
            } else
            {
                // Streams the iterator straight into the list.
                _longArrayField = null;
                do
                {
                    final long v = val.next();
                    builder().addLongArrayField(new Long((long)v));
                }
                while (val.hasNext());
                val.toFirst();
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long v)
    {
        // Appends one Long and invalidates the cache.
        _longArrayField = null;
        builder().addLongArrayField(new Long((long)v));
    }

    @JsonIgnore
    public final Child3 longArrayField(long[] val)
    {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField()
    {
        if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0)
        {
            _longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i=0;
            // Unboxes each Long into the cache array once.
            for (Long val : messageOrBuilder().getLongArrayFieldList())
                _longArrayField[i++] = (long)val;
        }
        return _longArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull()
    {
        final long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator()
    {
        return new XLongArrayIterator(this.getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField()
    {
        // Clears list and cache together.
        builder().clearLongArrayField();
        _longArrayField = null;
    }

    //---------------------------------------
    // floatArray field management
    //---------------------------------------
    
    public final static int getFloatArrayFieldFieldId()
    {
        return 0x7fcc;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val)
    {
        // Keeps the caller's array as the cache and boxes each float into the list, NaN included.
        _floatArrayField = val;
        builder().clearFloatArrayField();
        if (val != null)
        {
            for (float v : val) builder().addFloatArrayField(new Float((float)v));
        }
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(final XFloatIterator val)
    {
        if (val == null)
        {
            setFloatArrayField(null);
        } 
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                // Empty input stores the shared empty float array.
                setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            }
            else if (val instanceof XFloatArrayIterator)
            {
                final XFloatArrayIterator arrayIter = (XFloatArrayIterator)val;
                float[] vArray = arrayIter.array();
                if (vArray.length != arrayIter.length())
                {
                    vArray = new float[arrayIter.length()];
                    System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
                }
                setFloatArrayField(vArray);
                val.toFirst();
            } else
            {
                // Streams the iterator into the builder, nulling the cache first.
                _floatArrayField = null;
                do
                {
                    final float v = val.next();
                    builder().addFloatArrayField(new Float((float)v));
                }
                while (val.hasNext());
                val.toFirst();
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float v)
    {
        // Appends one Float and invalidates the cache.
        _floatArrayField = null;
        builder().addFloatArrayField(new Float((float)v));
    }

    @JsonIgnore
    public final Child3 floatArrayField(float[] val)
    {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField()
    {
        if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0)
        {
            _floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i=0;
            // Unboxes each Float into the cache array once.
            for (Float val : messageOrBuilder().getFloatArrayFieldList())
                _floatArrayField[i++] = (float)val;
        }
        return _floatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        final float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator()
    {
        return new XFloatArrayIterator(this.getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField()
    {
        // Clears list and cache together.
        builder().clearFloatArrayField();
        _floatArrayField = null;
    }

    //---------------------------------------
    // doubleArray field management
    //---------------------------------------
    
    public final static int getDoubleArrayFieldFieldId()
    {
        return 0x7fca;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val)
    {
        // Keeps the caller's array as the cache and boxes each double into the list.
        _doubleArrayField = val;
        builder().clearDoubleArrayField();
        if (val != null)
        {
            for (double v : val) builder().addDoubleArrayField(new Double((double)v));
        }
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(final XDoubleIterator val)
    {
        if (val == null)
        {
            setDoubleArrayField(null);
        } 
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                // Empty input stores the shared empty double array.
                setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            }
            else if (val instanceof XDoubleArrayIterator)
            {
                final XDoubleArrayIterator arrayIter = (XDoubleArrayIterator)val;
                double[] vArray = arrayIter.array();
                if (vArray.length != arrayIter.length())
                {
                    vArray = new double[arrayIter.length()];
                    System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
                }
                setDoubleArrayField(vArray);
                val.toFirst();
            } else
            {
                // Streams the iterator into the builder, nulling the cache first.
                _doubleArrayField = null;
                do
                {
                    final double v = val.next();
                    builder().addDoubleArrayField(new Double((double)v));
                }
                while (val.hasNext());
                val.toFirst();
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double v)
    {
        // Appends one Double and invalidates the cache.
        _doubleArrayField = null;
        builder().addDoubleArrayField(new Double((double)v));
    }

    @JsonIgnore
    public final Child3 doubleArrayField(double[] val)
    {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField()
    {
        if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0)
        {
            _doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i=0;
            // Unboxes each Double into the cache array once.
            for (Double val : messageOrBuilder().getDoubleArrayFieldList())
                _doubleArrayField[i++] = (double)val;
        }
        return _doubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        final double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator()
    {
        return new XDoubleArrayIterator(this.getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField()
    {
        // Clears list and cache together.
        builder().clearDoubleArrayField();
        _doubleArrayField = null;
    }

    //----------------------------
    // string field management
    //----------------------------

    public final static int getStringFieldFieldId()
    {
        // The string field's id; the string array field uses the value one below it.
        return 0x7fc9;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val)
    {
        // Read-only check first; null then clears the field instead of storing an empty string.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null)
            builder().setStringField(val);
        else
            builder().clearStringField();
    }

    @JsonIgnore
    public final Child3 stringField(String val)
    {
        setStringField(val);
        return this;
    }

    /**
     * Takes the XString's current value through setStringFieldFrom; a null XString clears the
     * field.
     */
    @JsonIgnore
    public final Child3 stringField(XString val)
    {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField()
    {
        // Returns null when absent; NON_NULL keeps Jackson from writing an absent string.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }    

    /**
     * Accepts only an XString that is uninitialized, which clears the field, or immutable, which
     * stores its value; a mutable one is rejected with IllegalArgumentException. Only the value is
     * stored, never the XString itself.
     */
    @Override
    @JsonIgnore
    public final void lendStringField(XString val)
    {
        if (!val.isInitialized())
        {
            setStringField((String)null);
        }
        else if (val.isImmutable())
        {
            setStringField(val.getValue());
        } else
        {
            throw new IllegalArgumentException("value is mutable");
        }
    }    

    /**
     * Stores the decimal text of the number: 42 becomes "42" and -7 becomes "-7".
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val)
    {
        setStringField(String.valueOf(val));
    }

    /**
     * Returns null when absent without calling the factory; otherwise the stored string is passed
     * to factory.create.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {
        final String val = getStringField();
        if (val != null)
        {
            return factory.create(val, false);
        } else 
        {
            return null;
        }
    }    

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val)
    {
        // A null XString clears the field, as does an XString whose value is null.
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val)
    {
        // Writes the current value into the caller's XString, including null when the field is
        // absent.
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe()
    {
        // Wraps the value in a new XString through XString.create; when the field is absent the
        // argument is null.
        return XString.create(getStringField());
    }

    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when absent, so a null return always means nothing.
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory)
    {
        // Checks presence before calling the factory, so an absent field throws instead of
        // returning null.
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val)
    {
        // An absent field throws rather than writing null into val.
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow()
    {
        // Presence is checked before the XString is created.
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet)
    {
        // The fallback applies only when absent; a stored string is returned even if empty.
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {
        // When absent the factory is not called and the caller's default is returned as is.
        if (hasStringField())
        {
            return getStringFieldTo(factory);
        } else 
        {
            return defaultIfNotSet;
        }
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet)
    {
        // When absent, the default XString's value is copied into val.
        if (hasStringField())
        {
            getStringFieldTo(val);
        } else 
        {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet)
    {
        // Returns the caller's default XString when absent.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearStringField()
    {
        // Clears through builder(), leaving the object dirty.
        builder().clearStringField();
    }

    @Override
    public final boolean hasStringField()
    {
        // Presence is read from whichever form is current.
        return messageOrBuilder().hasStringField();
    }

    //---------------------------------------
    // stringArray field management
    //---------------------------------------
    
    public final static int getStringArrayFieldFieldId()
    {
        return 0x7fc8;
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)
    {
        // Keeps the caller's array as the cache; each element is copied into a new String before
        // being added to the freshly cleared list.
        _stringArrayField = val;
        builder().clearStringArrayField();
        if (val != null)
        {
            for (String v : val) builder().addStringArrayField(new String(v));
        }
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(final XIterator<String> val)
    {
        // Null clears the field, an empty iterator stores the shared empty string array, and a
        // matching XArrayIterator shares its backing array as the cache.
        if (val == null)
        {
            setStringArrayField(null);
        } 
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            }
            else if (val instanceof XArrayIterator)
            {
                @SuppressWarnings("unchecked")
                final XArrayIterator<String> arrayIter = (XArrayIterator<String>)val;
                String[] vArray = arrayIter.array();
                if (vArray.length != arrayIter.length())
                {
                    vArray = new String[arrayIter.length()];
                    System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
                }
                setStringArrayField(vArray);
                val.toFirst();
            } else
            {
                // Other iterators are streamed straight into the builder; the cache is nulled so
                // the next getter rebuilds it from the list.
                _stringArrayField = null;
                do
                {
                    final String v = val.next();
                    builder().addStringArrayField(new String(v));
                }
                while (val.hasNext());
                val.toFirst();
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(String v)
    {
        // Appends one copied String and invalidates the cache.
        _stringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    @JsonIgnore
    public final Child3 stringArrayField(String[] val)
    {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField()
    {
        // Copies the list's references into a cached array; strings need no conversion.
        if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0)
        {
            _stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i=0;
            for (String val : messageOrBuilder().getStringArrayFieldList())
                _stringArrayField[i++] = val;
        }
        return _stringArrayField;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull()
    {
        final String[] val = getStringArrayField();
        // The shared empty string array stands in for null.
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator()
    {
        return new XArrayIterator<String>(this.getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField()
    {
        // Clears list and cache together.
        builder().clearStringArrayField();
        _stringArrayField = null;
    }

    //---------------------------------------
    // dateArray field management
    //---------------------------------------
    
    public final static int getDateArrayFieldFieldId()
    {
        return 0x7fc6;
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val)
    {
        // Each Date is stored as epoch milliseconds; the cache keeps the caller's Date objects, so
        // changing one of them later changes the getter's result but not the stored list.
        _dateArrayField = val;
        builder().clearDateArrayField();
        if (val != null)
        {
            for (Date v : val) builder().addDateArrayField(v.getTime());
        }
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(final XIterator<Date> val)
    {
        if (val == null)
        {
            setDateArrayField(null);
        } 
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                // Empty input stores the shared AdmRuntime empty date array.
                setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            }
            else if (val instanceof XArrayIterator)
            {
                @SuppressWarnings("unchecked")
                final XArrayIterator<Date> arrayIter = (XArrayIterator<Date>)val;
                Date[] vArray = arrayIter.array();
                if (vArray.length != arrayIter.length())
                {
                    vArray = new Date[arrayIter.length()];
                    System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
                }
                setDateArrayField(vArray);
                val.toFirst();
            } else
            {
                // Streams each Date's millisecond value into the builder after nulling the cache.
                _dateArrayField = null;
                do
                {
                    final Date v = val.next();
                    builder().addDateArrayField(v.getTime());
                }
                while (val.hasNext());
                val.toFirst();
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(Date v)
    {
        _dateArrayField = null;
        // Stores the date's milliseconds and invalidates the cache.
        builder().addDateArrayField(v.getTime());
    }

    @JsonIgnore
    public final Child3 dateArrayField(Date[] val)
    {
        setDateArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField()
    {
        if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0)
        {
            // Builds a new Date for each stored millisecond value when the cache is filled.
            _dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i=0;
            for (long val : messageOrBuilder().getDateArrayFieldList())
                _dateArrayField[i++] = new Date(val);
        }
        return _dateArrayField;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull()
    {
        final Date[] val = getDateArrayField();
        // The shared empty date array stands in for null.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<Date> getDateArrayFieldIterator()
    {
        return new XArrayIterator<Date>(this.getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField()
    {
        // Clears list and cache together.
        builder().clearDateArrayField();
        _dateArrayField = null;
    }

    //---------------------------------------
    // currencyArray field management
    //---------------------------------------
    
    public final static int getCurrencyArrayFieldFieldId()
    {
        return 0x7fc4;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val)
    {
        // Each Currency is stored as its ISO 4217 code; the cache keeps the caller's array by
        // reference.
        _currencyArrayField = val;
        builder().clearCurrencyArrayField();
        if (val != null)
        {
            for (Currency v : val) builder().addCurrencyArrayField(v.getCurrencyCode());
        }
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(final XIterator<Currency> val)
    {
        if (val == null)
        {
            setCurrencyArrayField(null);
        } 
        else
        {
            val.toFirst();
            if (!val.hasNext())
            {
                // Empty input stores the shared AdmRuntime empty currency array.
                setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            }
            else if (val instanceof XArrayIterator)
            {
                @SuppressWarnings("unchecked")
                final XArrayIterator<Currency> arrayIter = (XArrayIterator<Currency>)val;
                Currency[] vArray = arrayIter.array();
                if (vArray.length != arrayIter.length())
                {
                    vArray = new Currency[arrayIter.length()];
                    System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
                }
                setCurrencyArrayField(vArray);
                val.toFirst();
            } else
            {
                // Streams each currency code into the builder after nulling the cache.
                _currencyArrayField = null;
                do
                {
                    final Currency v = val.next();
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
                while (val.hasNext());
                val.toFirst();
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency v)
    {
        _currencyArrayField = null;
        // Stores the code and invalidates the cache.
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @JsonIgnore
    public final Child3 currencyArrayField(Currency[] val)
    {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField()
    {
        if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0)
        {
            // Looks each stored code up through Currency.getInstance when the cache is filled; an
            // unknown code throws IllegalArgumentException here.
            _currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i=0;
            for (String val : messageOrBuilder().getCurrencyArrayFieldList())
                _currencyArrayField[i++] = Currency.getInstance(val);
        }
        return _currencyArrayField;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        final Currency[] val = getCurrencyArrayField();
        // The shared empty currency array stands in for null.
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator()
    {
        return new XArrayIterator<Currency>(this.getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField()
    {
        // Clears list and cache together.
        builder().clearCurrencyArrayField();
        _currencyArrayField = null;
    }

    //-------------------------------------
    // Serialization support
    //-------------------------------------

    // byte[]
    public final byte[] serializeToByteArray()
    {
        // sync() has an empty body in this class, so this step changes nothing here.
        sync();
        // message() builds and caches the immutable form, which toByteArray then encodes.
        final byte[] bytes = message().toByteArray();
        // Called for its side effect: it drops the just-cached message and leaves the content in a
        // builder, merging from the message if no builder existed, so the object is dirty again
        // after encoding.
        builder();
        return bytes;
    }

    // ByteBuffer
    public final ByteBuffer serializeToByteBuffer()
    {
        // Wraps a freshly encoded array; the buffer starts at position 0 with its limit at the
        // byte count.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked()
    {
        // Returns false in every case: the content is held in protobuf objects here, not in a
        // backing buffer.
        return false;
    }    

    // native
    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        // Encodes the whole message only to learn its size, so calling it before serializeToNative
        // encodes twice.
        return serializeToByteArray().length;
    }    

    public final int serializeToNative(long address, int addressOffset)
    {
        // Encodes, stages the bytes in a temporary IOBuffer, copies them to native memory at
        // address plus addressOffset and frees the staging buffer; returns the number of bytes
        // written. The destination must have room for getSerializeToNativeLength() bytes.
        final byte[] bytes = serializeToByteArray();
        final IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBuffer().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }    

    /**
     * Parses before touching state, so a malformed array throws a RuntimeException wrapping
     * InvalidProtocolBufferException and leaves the object unchanged. On success the array caches
     * are dropped and the parsed message replaces both forms.
     */
    public final Child3 deserializeFromByteArray(byte[] array)
    {
        DeprecationTestModel.Child3 val;
        try
        {
            val = DeprecationTestModel.Child3.parseFrom(array);
        }
        catch (InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        // Caches must go before the new message is adopted, otherwise getters would return arrays
        // from the old content.
        clearCachedFieldValues();
        message(val);
        return this;
    }    

    public final Child3 deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // mark and the reset in finally restore the buffer's position, so the buffer reads as
        // unconsumed afterwards whether parsing succeeded or failed.
        buffer.mark();
        DeprecationTestModel.Child3 val;
        try
        {
            val = DeprecationTestModel.Child3.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (InvalidProtocolBufferException e)
        {
            throw new RuntimeException(e);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            buffer.reset();
        }
        // Runs only after a successful parse, in the same order as the byte-array variant.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Has no body; serializeToByteArray calls it before encoding.
     */
    public final void sync()
    {
    }    

    public final Child3 deserializeFromNative(long address, int addressOffset, int length)
    {
        // Copies length bytes from address plus addressOffset into a temporary buffer, parses them
        // through deserializeFromByteBuffer, then frees the buffer.
        final IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
        deserializeFromByteBuffer(buf.getBuffer());
        buf.dispose();
        return this;
    }

    //-------------------------------------
    // Reference Counted support
    //-------------------------------------

    public final boolean isReferenceCounted()
    {
        // Not reference counted: acquire returns the same instance, the owner count is
        // Integer.MAX_VALUE and dispose does nothing, so acquire and dispose pairs have no effect.
        return false;
    }

    public final Child3 acquire()
    {
        return this;
    }

    public final int getOwnerCount()
    {
        return Integer.MAX_VALUE;
    }

    public final void dispose()
    {
    }
    
    //-------------------------------------
    // Clonable support
    //-------------------------------------

    @Override
    public final Object clone()
    {
        // Builds a copy through the public setters on a new instance, so the copy starts writable
        // whatever this one's read-only flag is. Object-typed fields pass through their getters,
        // where null clears the copy's field.
        final Child3 clonee = Child3.create();
        clonee.setEnumField(getEnumField());
        clonee.setIntEnumField(getIntEnumField());
        clonee.setCharEnumField(getCharEnumField());
        clonee.setStringEnumField(getStringEnumField());
        // Primitive fields are copied only when present, so an absent field stays absent instead
        // of becoming 0 or false in the copy.
        if (hasBooleanField()) clonee.setBooleanField(getBooleanField());
        if (hasByteField()) clonee.setByteField(getByteField());
        if (hasCharField()) clonee.setCharField(getCharField());
        if (hasShortField()) clonee.setShortField(getShortField());
        if (hasIntField()) clonee.setIntField(getIntField());
        if (hasLongField()) clonee.setLongField(getLongField());
        if (hasFloatField()) clonee.setFloatField(getFloatField());
        if (hasDoubleField()) clonee.setDoubleField(getDoubleField());
        clonee.setDateField(getDateField());
        clonee.setCurrencyField(getCurrencyField());
        // Enum arrays are copied element by element into new arrays; the elements are shared enum
        // constants. A new array is needed because the setter keeps its argument as the copy's
        // cache, which would otherwise alias this object's cache.
        Enumeration[] cloner_enumArrayField = getEnumArrayField();
         if (cloner_enumArrayField != null)
         {
             Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
             for (int i=0; i<cloner_enumArrayField.length; i++)
                 clonee_enumArrayField[i] = cloner_enumArrayField[i];
             clonee.setEnumArrayField(clonee_enumArrayField);
         }
         else
         {
             clonee.setEnumArrayField(null);
         }
        IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
         if (cloner_intEnumArrayField != null)
         {
             IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
             for (int i=0; i<cloner_intEnumArrayField.length; i++)
                 clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
             clonee.setIntEnumArrayField(clonee_intEnumArrayField);
         }
         else
         {
             clonee.setIntEnumArrayField(null);
         }
        CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
         if (cloner_charEnumArrayField != null)
         {
             CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
             for (int i=0; i<cloner_charEnumArrayField.length; i++)
                 clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
             clonee.setCharEnumArrayField(clonee_charEnumArrayField);
         }
         else
         {
             clonee.setCharEnumArrayField(null);
         }
        StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
         if (cloner_stringEnumArrayField != null)
         {
             StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
             for (int i=0; i<cloner_stringEnumArrayField.length; i++)
                 clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
             clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
         }
         else
         {
             clonee.setStringEnumArrayField(null);
         }
        // Other arrays use clone() for the same reason; a null source, which also covers an empty
        // list, clears the field in the copy.
        boolean[] cloner_booleanArrayField = getBooleanArrayField();
         if (cloner_booleanArrayField != null)
             clonee.setBooleanArrayField((boolean[])cloner_booleanArrayField.clone());
         else
             clonee.clearBooleanArrayField();
        byte[] cloner_byteArrayField = getByteArrayField();
         if (cloner_byteArrayField != null)
             clonee.setByteArrayField((byte[])cloner_byteArrayField.clone());
         else
             clonee.clearByteArrayField();
        char[] cloner_charArrayField = getCharArrayField();
         if (cloner_charArrayField != null)
             clonee.setCharArrayField((char[])cloner_charArrayField.clone());
         else
             clonee.clearCharArrayField();
        short[] cloner_shortArrayField = getShortArrayField();
         if (cloner_shortArrayField != null)
             clonee.setShortArrayField((short[])cloner_shortArrayField.clone());
         else
             clonee.clearShortArrayField();
        int[] cloner_intArrayField = getIntArrayField();
         if (cloner_intArrayField != null)
             clonee.setIntArrayField((int[])cloner_intArrayField.clone());
         else
             clonee.clearIntArrayField();
        long[] cloner_longArrayField = getLongArrayField();
         if (cloner_longArrayField != null)
             clonee.setLongArrayField((long[])cloner_longArrayField.clone());
         else
             clonee.clearLongArrayField();
        float[] cloner_floatArrayField = getFloatArrayField();
         if (cloner_floatArrayField != null)
             clonee.setFloatArrayField((float[])cloner_floatArrayField.clone());
         else
             clonee.clearFloatArrayField();
        double[] cloner_doubleArrayField = getDoubleArrayField();
         if (cloner_doubleArrayField != null)
             clonee.setDoubleArrayField((double[])cloner_doubleArrayField.clone());
         else
             clonee.clearDoubleArrayField();
        // Passing the getter's result means an absent string, returned as null, clears the copy's
        // field.
        clonee.setStringField(getStringField());
        String[] cloner_stringArrayField = getStringArrayField();
         if (cloner_stringArrayField != null)
             clonee.setStringArrayField((String[])cloner_stringArrayField.clone());
         else
             clonee.clearStringArrayField();
        // The Date array is new but shares the Date objects with this object's cache; the copy's
        // protobuf list holds its own millisecond values.
        Date[] cloner_dateArrayField = getDateArrayField();
         if (cloner_dateArrayField != null)
             clonee.setDateArrayField((Date[])cloner_dateArrayField.clone());
         else
             clonee.clearDateArrayField();
        Currency[] cloner_currencyArrayField = getCurrencyArrayField();
         if (cloner_currencyArrayField != null)
             clonee.setCurrencyArrayField((Currency[])cloner_currencyArrayField.clone());
         else
             clonee.clearCurrencyArrayField();
        return clonee;
    }

    //----------------------------
    // Validation support
    //----------------------------

    @Override
    public final boolean isValid()
    {
        // No field carries a constraint check here, so the result is true for every instance.
        return true; 
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
        // Only guards the results list; no errors are added.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
    }

    //---------------------------
    // toString support
    //---------------------------
   
    @Override
    public final String toString()
    {
        // A new SimpleDateFormat per call, set to GMT; the pattern renders epoch 0 as
        // 19700101-00:00:00.000.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Reading through the getters may create an empty builder and fill the array caches, so
        // building this string can change internal state.
        builder.append("EnumField=").append(getEnumField());
        builder.append(",");
        builder.append("IntEnumField=").append(getIntEnumField());
        builder.append(",");
        builder.append("CharEnumField=").append(getCharEnumField());
        builder.append(",");
        builder.append("StringEnumField=").append(getStringEnumField());
        builder.append(",");
        // Primitive fields print 0 or false when absent, as their getters return those values.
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
        // An absent date prints the literal null instead of a formatted time.
        builder.append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        builder.append(",");
        builder.append("CurrencyField=").append(getCurrencyField());
        builder.append(",");
        // Arrays.toString prints null for an absent or empty array field, because the getters
        // return null in both cases.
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
        // An absent string prints as null, matching the getter's return.
        builder.append("StringField=").append(getStringField());
        builder.append(",");
        builder.append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(",");
        builder.append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(",");
        // The closing brace follows the last field with no trailing comma.
        builder.append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }

}
