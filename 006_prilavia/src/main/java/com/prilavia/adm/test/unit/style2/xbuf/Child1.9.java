package com.prilavia.adm.test.unit.style2.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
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
import java.util.Map;

@AdmGenerated(buildInfo = "nvx-talon 3.2.0 (raven)", encoding = "Xbuf", compatLevel = "3.1.0", date = "6/6/16 1:40 AM", admVersion = "nvx-adm v3.2 (build 125)")
@AdmFactoryInfo(factoryClass = Factory.class, typeId = 2, ofid = -1, vfid = -1)
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable
{
    /**
     * Sized to the base RogNode field count plus 20, so that many appends fit without the list
     * growing.
     */
    private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>> (RogNode.getFields ().size () + 20);
    private PktPacket _packet;
    private XbufFieldContainer _container;
    /**
     * The slot from which sync writes fields. Integer.MAX_VALUE means sync writes none of them
     * after syncPrepare.
     */
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
    private final XbufVariableIntAdaptingField<IntEnumeration> _fldIntEnumField;
    private final XbufVariableIntAdaptingField<CharEnumeration> _fldCharEnumField;
    private final XbufVariableIntAdaptingField<StringEnumeration> _fldStringEnumField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableCharField _fldCharField;
    private final XbufVariableShortField _fldShortField;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableLongField _fldXRogLongKey;
    private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableIntAdaptingListField<IntEnumeration> _fldIntEnumArrayField;
    private final XbufVariableIntAdaptingListField<CharEnumeration> _fldCharEnumArrayField;
    private final XbufVariableIntAdaptingListField<StringEnumeration> _fldStringEnumArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufStringField _fldPooledStringField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    private final XbufStringField _fldXRogStrKey;
    static final XIntAdapter<Enumeration> _adpEnumField;
    static final XIntAdapter<IntEnumeration> _adpIntEnumField;
    static final XIntAdapter<CharEnumeration> _adpCharEnumField;
    static final XIntAdapter<StringEnumeration> _adpStringEnumField;
    static final XIntAdapter<Enumeration> _adpEnumArrayField;
    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField;
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField;
    static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField;
    private boolean _isDirty;
    /**
     * Bit 1 makes sync hand off entirely to the container, without checking _isDirty.
     */
    private static int _optimizationHints;
    private final static OpenIntObjectHashMap fieldMapById;
    private final static Map<String, Integer> fieldMapByName;
    @JsonIgnore
    @Override
    public final void setXRogStrKeyFrom(final long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = _fldXRogStrKey.getRawValue();
        // No existing value, a null value, or a different number records an update. Existing "42"
        // with val 42 records nothing; val 43 records "42" to "43". Long.valueOf throws
        // NumberFormatException when the stored text is not a decimal long.
        if (existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue())) {
            recordFieldUpdate(_idxXRogStrKey, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldXRogStrKey.setValueFrom(val);
        // Set even when no update was recorded, so the next sync writes the field again.
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final <T extends XString> T getXRogStrKeyTo(final XString.Factory<T> factory)
    {
        XString val = getXRogStrKeyUnsafe();
        if (val != null) {
            // Returns null when no raw value is stored, and otherwise a new instance made by the
            // given factory.
            return factory.create(val, false);
        }
        return null;
    }

    @JsonIgnore
    @Override
    public final void setXRogStrKeyFrom(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString existing = _fldXRogStrKey.getRawValue();
        // This is a reference comparison. Passing the stored instance records nothing, but an
        // equal string in a different instance is still recorded.
        if (val != existing) {
            recordFieldUpdate(_idxXRogStrKey, existing != null ? existing.getValue() : null, (val != null ? val.getValue() : null));
        }
        // A null XString, or one holding null, clears the field rather than storing an empty
        // value.
        if (val == null || val.isNull()) {
            _fldXRogStrKey.clearValue();
        }
        else {
            _fldXRogStrKey.setValueFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void getXRogStrKeyTo(final XString val)
    {
        _fldXRogStrKey.getValueTo(val);
    }

    @JsonIgnore
    @Override
    public final XString getXRogStrKeyUnsafe()
    {
        return _fldXRogStrKey.getRawValue();
    }

    @JsonIgnore
    public final void setXRogStrKeyFrom(final XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the XString overload, a null field is rejected instead of clearing the key.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final String existing = getXRogStrKey();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxXRogStrKey, existing, val.getValue());
        }
        _fldXRogStrKey.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getXRogStrKeyField()
    {
        return _fldXRogStrKey;
    }

    @Override
    public final boolean hasXRogStrKey()
    {
        return _fldXRogStrKey.hasValue();
    }

    @Override
    public final void clearXRogStrKey()
    {
        _fldXRogStrKey.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty()
    {
        return _isDirty;
    }

    public final static XbufSchema createSchema()
    {
        // The array order is the slot order that sync tests against _lateSyncBoundary. The short
        // values are the field ids passed to the schema, separate from the slots.
        final XbufField[] fields = new com.prilavia.xbuf.XbufField[36];
        fields[0] = XbufVariableShortField.create ((short) 1, "XRogType");
        fields[1] = XbufVariableIntAdaptingField.create ((short) 32752, "EnumField", _adpEnumField);
        fields[2] = XbufVariableIntAdaptingField.create ((short) 32750, "IntEnumField", _adpIntEnumField);
        fields[3] = XbufVariableIntAdaptingField.create ((short) 32748, "CharEnumField", _adpCharEnumField);
        fields[4] = XbufVariableIntAdaptingField.create ((short) 32746, "StringEnumField", _adpStringEnumField);
        fields[5] = XbufVariableBooleanField.create ((short) 32744, "BooleanField");
        fields[6] = XbufVariableByteField.create ((short) 32742, "ByteField");
        fields[7] = XbufVariableCharField.create ((short) 32740, "CharField");
        fields[8] = XbufVariableShortField.create ((short) 32738, "ShortField");
        fields[9] = XbufVariableIntField.create ((short) 32736, "IntField");
        fields[10] = XbufVariableLongField.create ((short) 32734, "LongField");
        fields[11] = XbufFloatField.create ((short) 32732, "FloatField", false);
        fields[12] = XbufDoubleField.create ((short) 32730, "DoubleField", false);
        fields[13] = XbufVariableDateField.create ((short) 32725, "DateField");
        fields[14] = XbufCurrencyField.create ((short) 32723, "CurrencyField", false);
        fields[15] = XbufVariableLongField.create ((short) 32767, "XRogLongKey");
        fields[16] = XbufVariableIntAdaptingListField.create ((short) 32751, "EnumArrayField", _adpEnumArrayField);
        fields[17] = XbufVariableIntAdaptingListField.create ((short) 32749, "IntEnumArrayField", _adpIntEnumArrayField);
        fields[18] = XbufVariableIntAdaptingListField.create ((short) 32747, "CharEnumArrayField", _adpCharEnumArrayField);
        fields[19] = XbufVariableIntAdaptingListField.create ((short) 32745, "StringEnumArrayField", _adpStringEnumArrayField);
        fields[20] = XbufVariableBooleanListField.create ((short) 32743, "BooleanArrayField");
        fields[21] = XbufVariableByteListField.create ((short) 32741, "ByteArrayField");
        fields[22] = XbufVariableCharListField.create ((short) 32739, "CharArrayField");
        fields[23] = XbufVariableShortListField.create ((short) 32737, "ShortArrayField");
        fields[24] = XbufVariableIntListField.create ((short) 32735, "IntArrayField");
        fields[25] = XbufVariableLongListField.create ((short) 32733, "LongArrayField");
        fields[26] = XbufFloatListField.create ((short) 32731, "FloatArrayField");
        fields[27] = XbufDoubleListField.create ((short) 32729, "DoubleArrayField");
        fields[28] = XbufStringField.create ((short) 32728, "StringField");
        fields[29] = XbufStringListField.create ((short) 32727, "StringArrayField");
        fields[30] = XbufStringField.create ((short) 32726, "PooledStringField");
        fields[31] = XbufVariableDateListField.create ((short) 32724, "DateArrayField");
        fields[32] = XbufCurrencyListField.create ((short) 32722, "CurrencyArrayField");
        fields[33] = Child2.Field.create ((short) 32721, "ChildField");
        fields[34] = Child2.ListField.create ((short) 32720, "ChildArrayField");
        fields[35] = XbufStringField.create ((short) 32766, "XRogStrKey");
        // The schema shares this class's static name and id lookup maps.
        return XbufSchema.create (fields, fieldMapByName, fieldMapById);
    }

    @Override
    public final byte[] serializeToByteArray()
    {
        sync ();
        // sync has just flushed pending changes, so the body holds the current field values.
        PktBuffer bodyBuffer = _packet.getBody ().getBuffer ();
        // A new array of exactly the body length. Later changes to the node do not affect it.
        byte[] array = new byte[bodyBuffer.getLength ()];
        bodyBuffer.getTo (0, array, 0, array.length);
        return array;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer()
    {
        sync ();
        PktBuffer bodyBuffer = _packet.getBody ().getBuffer ();
        ByteBuffer buffer = ByteBuffer.allocate (bodyBuffer.getLength ());
        bodyBuffer.getTo (0, buffer, buffer.capacity ());
        return buffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(final boolean useNative)
    {
        sync ();
        final PktBuffer bodyBuffer = _packet.getBody ().getBuffer ();
        // useNative is passed straight to IOBuffer.create. Exactly the body length is allocated
        // and filled.
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo (0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket()
    {
        sync ();
        // The caller gets this node's own packet, not a copy, with one more acquire taken on it.
        _packet.acquire ();
        return _packet;
    }

    @Override
    public final Child1 deserializeFromByteArray(byte[] array)
    {
        try {
            // Old field references and container state are dropped before reading, so values from
            // earlier content cannot mix with the new bytes. A failure after this point leaves the
            // node partly reset.
            clearFieldReferences ();
            _container.reset ();
            _packet.getBody ().deserialize(array, 0, array.length);
            // The fields now match the buffer, so a following sync returns at once unless hint bit
            // 1 is set.
            _isDirty = false;
            return this;
        }
        catch (final Exception e) {
            // Any exception, checked ones included, comes out as an unchecked RuntimeException.
            throw new RuntimeException (e);
        }
    }

    @Override
    public final Child1 deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // mark and reset in finally put the caller's position back after success or failure, so
        // the input looks unconsumed. Any mark the caller had set is replaced.
        buffer.mark ();
        try {
            clearFieldReferences ();
            _container.reset ();
            _packet.getBody ().deserialize (buffer, buffer.remaining ());
            _isDirty = false;
            return this;
        }
        catch (final Exception e) {
            throw new RuntimeException (e);
        }
        finally {
            buffer.reset ();
        }
    }

    @Override
    public final Child1 deserializeFromPacket(PktPacket packet)
    {
        try {
            clearFieldReferences ();
            _container.reset ();
            // Bytes are read from the given packet's body into this node's own packet. The given
            // packet is disposed in finally even if deserialization fails, so the caller must not
            // use it afterwards.
            _packet.getBody ().deserialize (packet.getBody ().getBuffer (), 0, packet.getBody ().getBuffer ().getLength ());
            _isDirty = false;
            return this;
        }
        catch (final Exception e) {
            throw new RuntimeException (e);
        }
        finally {
            packet.dispose ();
        }
    }

    @Override
    public final void sync()
    {
        // hint bit 1: the container syncs eagerly itself
        if ((_optimizationHints & 1) == 1) {
            _container.sync ();
            return;
        }
        else if (!_isDirty) {
            return;
        }
        final PktBuffer buffer = _container.getBackingBuffer ();
        // syncPrepare gives the first write offset. Each field's sync returns the number of bytes
        // it wrote, so pos moves forward by that amount and fields are laid out back to back in
        // this order.
        int pos = _container.syncPrepare ();
        try {
            // Returning inside try still runs the finally block.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            // Cleared fields have no value and are left out of the output.
            final boolean[] hasValues = _container.getHasValues ();
            // Each constant is the field's slot in the createSchema array, and a field is written
            // only when its slot is at or above _lateSyncBoundary and it holds a value. With a
            // boundary of 16, slots 0 to 15 are skipped here and writing starts at EnumArrayField.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync (buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                pos += _fldEnumField.sync (buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
                pos += _fldIntEnumField.sync (buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
                pos += _fldCharEnumField.sync (buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
                pos += _fldStringEnumField.sync (buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                pos += _fldBooleanField.sync (buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                pos += _fldByteField.sync (buffer, pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                pos += _fldCharField.sync (buffer, pos);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                pos += _fldShortField.sync (buffer, pos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                pos += _fldIntField.sync (buffer, pos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                pos += _fldLongField.sync (buffer, pos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                pos += _fldFloatField.sync (buffer, pos);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                pos += _fldDoubleField.sync (buffer, pos);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                pos += _fldDateField.sync (buffer, pos);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                pos += _fldCurrencyField.sync (buffer, pos);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldXRogLongKey.index]) {
                pos += _fldXRogLongKey.sync (buffer, pos);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                pos += _fldEnumArrayField.sync (buffer, pos);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
                pos += _fldIntEnumArrayField.sync (buffer, pos);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
                pos += _fldCharEnumArrayField.sync (buffer, pos);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
                pos += _fldStringEnumArrayField.sync (buffer, pos);
            }
            if (20 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                pos += _fldBooleanArrayField.sync (buffer, pos);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                pos += _fldByteArrayField.sync (buffer, pos);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                pos += _fldCharArrayField.sync (buffer, pos);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                pos += _fldShortArrayField.sync (buffer, pos);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                pos += _fldIntArrayField.sync (buffer, pos);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                pos += _fldLongArrayField.sync (buffer, pos);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                pos += _fldFloatArrayField.sync (buffer, pos);
            }
            if (27 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                pos += _fldDoubleArrayField.sync (buffer, pos);
            }
            if (28 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                pos += _fldStringField.sync (buffer, pos);
            }
            if (29 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                pos += _fldStringArrayField.sync (buffer, pos);
            }
            if (30 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
                pos += _fldPooledStringField.sync (buffer, pos);
            }
            if (31 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                pos += _fldDateArrayField.sync (buffer, pos);
            }
            if (32 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                pos += _fldCurrencyArrayField.sync (buffer, pos);
            }
            if (33 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
                pos += _fldChildField.sync (buffer, pos);
            }
            if (34 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) {
                pos += _fldChildArrayField.sync (buffer, pos);
            }
            if (37 >= _lateSyncBoundary && hasValues[_fldXRogStrKey.index]) {
                pos += _fldXRogStrKey.sync (buffer, pos);
            }
        }
        finally {
            // This runs on every exit: the early return, a normal finish, or an exception from a
            // field's sync. The node is therefore never left dirty after sync, even when a write
            // failed part way.
            _container.syncDone ();
            _isDirty = false;
        }
    }

    @Override
    protected final boolean isPooled()
    {
        // Pooled only when a packet exists and that packet belongs to a pool.
        return this._packet != null && this._packet.getPool () != null;
    }
}
