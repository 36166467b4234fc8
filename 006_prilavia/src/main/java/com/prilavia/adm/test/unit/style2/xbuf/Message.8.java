package com.prilavia.adm.test.unit.style2.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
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
import java.util.Map;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)",
        date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, typeId = 1, vfid = -1, ofid = -1)
final public class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer,
        IRogJsonizable {

    private PktPacket _packet;
    private XbufFieldContainer _container;
    /**
     * Schema index (position in createSchema's array) from which sync() must re-encode fields.
     * Integer.MAX_VALUE means every field is already in the buffer.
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
     * Static, so bit 1 applies to every instance. When set, sync() leaves all encoding to the
     * container.
     */
    private static int _optimizationHints;
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;
    /**
     * Disposes every current child before clearing, so the old list's references are released
     * exactly once. Null entries in val are skipped, and a null or empty val leaves the list
     * cleared yet still marks the node dirty.
     */
    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child2> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
        if (existing!=null && existing.hasNext()) {
            while (existing.hasNext()) {
                Child2 v = existing.next();
                if (v!=null) v.dispose();
            }
        }
        _fldChildArrayField.clearValue();
        // toFirst rewinds val, so an iterator that was already walked (as in
        // lendChildArrayFieldFrom) is read again from the start.
        if (val!=null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Child2 v = val.next();
                if (v!=null)
                    _fldChildArrayField.addValue(v);
            }
        }
        _isDirty = true;
}
    /**
     * Acquires each non-null child before storing it, so the caller keeps its own reference and
     * must still dispose it.
     */
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
        // Checked here before any acquire, so a read-only node throws without leaving extra
        // references on the children.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val!=null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Child2 v = val.next();
                if (v!=null) v.acquire();
            }
        }
        setChildArrayFieldFrom(val);
    }
    /**
     * Like lendChildArrayFieldFrom: each non-null child gets an extra reference before
     * setChildArrayField stores the array.
     */
    @Override
    public final void lendChildArrayField(Child2[] val) {
        if (val != null) {
            for (int i=0; i < val.length; i++) {
                if (val[i]!=null) {
                    val[i].acquire();
                }
            }
        }
        setChildArrayField(val);
    }
    /**
     * Unlike the lend variants, no reference is acquired, so the stored child holds the caller's
     * reference. A null child is ignored.
     */
    @Override
    @JsonProperty("childArrayField")
    public final void addChildArrayField(Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val==null) { return; }
        _fldChildArrayField.addValue(val);
        _isDirty = true;
    }
    /**
     * Adds before acquiring, so a read-only node throws before the child gains a reference. A null
     * child is ignored.
     */
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child2 val) {
        addChildArrayField(val);
        if (val!=null) val.acquire();
    }
    /**
     * Fluent form of setChildArrayField for chained builders.
     */
    @JsonIgnore
    public final Message childArrayField(Child2[] val) {
        setChildArrayField(val);
        return this;
    }
    /**
     * Never returns null, so JSON output omits the list through NON_EMPTY instead of emitting
     * null.
     */
    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        return getChildArrayFieldEmptyIfNull();
    }
    /**
     * Returns null only when the list field has no values set.
     */
    private final Child2[] getChildArrayFieldCore() {
        if (_fldChildArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldChildArrayField.getValuesAsArray();
        }
        return null;
    }
    /**
     * Falls back to the field's own array view when nothing is set, instead of returning null.
     */
    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        Child2[] val = getChildArrayFieldCore();
        return val != null ? val : _fldChildArrayField.getValuesAsArray();
    }
    @Override
    public final XIterator<Child2> getChildArrayFieldIterator() {
    return _fldChildArrayField.getValueIterator();
    }
    /**
     * Each returned child is acquired, so the caller owns a reference it must dispose. The message
     * keeps its own references.
     */
    @Override
    public final Child2[] takeChildArrayField() {
        Child2[] val = getChildArrayField();
        if (val != null) {
            for (int i=0; i < val.length; i++) {
                if (val[i]!=null) {
                    val[i].acquire();
                }
            }
        }
        return val ;
    }
    /**
     * Releases each child before dropping the list, mirroring setChildArrayFieldFrom.
     */
    @Override
    public final void clearChildArrayField() {
        XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
        if (existing!=null && existing.hasNext()) {
            while (existing.hasNext()) {
                Child2 v = existing.next();
                if (v!=null) v.dispose();
            }
        }
        _fldChildArrayField.clearValue();
        _isDirty = true;
    }
    public final boolean isDirty() {
        return _isDirty;
    }
    /**
     * The array slot of each field must match the boundary constant used for it in sync(). Ids are
     * shorts and must stay unique within the schema.
     */
    public final static XbufSchema createSchema() {
        XbufField[] fields = new XbufField[34];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableIntAdaptingField.create((short)32751, "EnumField", _adpEnumField);
        fields[2] = XbufVariableIntAdaptingField.create((short)32749, "IntEnumField", _adpIntEnumField);
        fields[3] = XbufVariableIntAdaptingField.create((short)32747, "CharEnumField", _adpCharEnumField);
        fields[4] = XbufVariableIntAdaptingField.create((short)32745, "StringEnumField", _adpStringEnumField);
        fields[5] = XbufVariableBooleanField.create((short)32743, "BooleanField");
        fields[6] = XbufVariableByteField.create((short)32741, "ByteField");
        fields[7] = XbufVariableCharField.create((short)32739, "CharField");
        fields[8] = XbufVariableShortField.create((short)32737, "ShortField");
        fields[9] = XbufVariableIntField.create((short)32735, "IntField");
        fields[10] = XbufVariableLongField.create((short)32733, "LongField");
        fields[11] = XbufFloatField.create((short)32731, "FloatField", false);
        fields[12] = XbufDoubleField.create((short)32729, "DoubleField", false);
        fields[13] = XbufVariableDateField.create((short)32724, "DateField");
        fields[14] = XbufCurrencyField.create((short)32722, "CurrencyField", false);
        fields[15] = XbufVariableIntAdaptingListField.create((short)32750, "EnumArrayField", _adpEnumArrayField);
        fields[16] = XbufVariableIntAdaptingListField.create((short)32748, "IntEnumArrayField", _adpIntEnumArrayField);
        fields[17] = XbufVariableIntAdaptingListField.create((short)32746, "CharEnumArrayField", _adpCharEnumArrayField);
        fields[18] = XbufVariableIntAdaptingListField.create((short)32744, "StringEnumArrayField", _adpStringEnumArrayField);
        fields[19] = XbufVariableBooleanListField.create((short)32742, "BooleanArrayField");
        fields[20] = XbufVariableByteListField.create((short)32740, "ByteArrayField");
        fields[21] = XbufVariableCharListField.create((short)32738, "CharArrayField");
        fields[22] = XbufVariableShortListField.create((short)32736, "ShortArrayField");
        fields[23] = XbufVariableIntListField.create((short)32734, "IntArrayField");
        fields[24] = XbufVariableLongListField.create((short)32732, "LongArrayField");
        fields[25] = XbufFloatListField.create((short)32730, "FloatArrayField");
        fields[26] = XbufDoubleListField.create((short)32728, "DoubleArrayField");
        fields[27] = XbufStringField.create((short)32727, "StringField");
        fields[28] = XbufStringListField.create((short)32726, "StringArrayField");
        fields[29] = XbufStringField.create((short)32725, "PooledStringField");
        fields[30] = XbufVariableDateListField.create((short)32723, "DateArrayField");
        fields[31] = XbufCurrencyListField.create((short)32721, "CurrencyArrayField");
        fields[32] = Child2.Field.create((short)32720, "ChildField");
        fields[33] = Child2.ListField.create((short)32719, "ChildArrayField");
        // fieldMapByName and fieldMapById are handed to XbufSchema.create together with the
        // fields.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    /**
     * sync() first so pending field changes reach the body buffer. The result is a copy of the
     * encoded body.
     */
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    /**
     * Sized to exactly the encoded body length after sync().
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    /**
     * useNative is passed through to IOBuffer.create, and the buffer is sized to the encoded body
     * length.
     */
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(),useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }
    /**
     * Returns this message's own packet, not a copy. The acquire gives the caller a reference it
     * must dispose.
     */
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }
    /**
     * Old field references and container state are cleared before decoding, so no value from the
     * previous content survives. Checked failures surface as RuntimeException, and the message is
     * marked clean only after a full decode.
     */
    @Override
    public final Message deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    public final Message deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark/reset restores the caller's position after decoding all remaining bytes, even on
        // failure. The mark set here is the one reset returns to.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }
    /**
     * The packet's body bytes are decoded into this message's own packet. The passed packet is
     * always disposed, even on failure, so the caller gives up its reference by calling this.
     */
    @Override
    public final Message deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
        _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }
    /**
     * Fields are written in createSchema order, and each sync call returns its byte count, so pos
     * always points just past the last field written. Reordering these blocks or the schema array
     * would put fields at different offsets.
     */
    @Override
    public final void sync() {
        // With hint bit 1 the container syncs itself even when _isDirty is false. The per-field
        // path below is skipped entirely.
        if ((_optimizationHints & 1) == 1) { _container.sync(); return; }
        if (!_isDirty) { return; }
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare supplies the offset where late-synced fields start; syncDone in the finally
        // block must pair with it.
        int pos = _container.syncPrepare();
        try {
            // fields below the late sync boundary are already in the buffer
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            final boolean[] hasValues = _container.getHasValues();
            // Each constant is the field's slot in createSchema, so a field is rewritten only at
            // or above the boundary. Example: a boundary of 30 writes only slots 30 to 33, and
            // only those with a value.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                pos += _fldEnumField.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
                pos += _fldIntEnumField.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
                pos += _fldCharEnumField.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
                pos += _fldStringEnumField.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                pos += _fldBooleanField.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                pos += _fldByteField.sync(buffer, pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                pos += _fldCharField.sync(buffer, pos);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                pos += _fldShortField.sync(buffer, pos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                pos += _fldIntField.sync(buffer, pos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                pos += _fldLongField.sync(buffer, pos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                pos += _fldFloatField.sync(buffer, pos);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                pos += _fldDoubleField.sync(buffer, pos);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                pos += _fldDateField.sync(buffer, pos);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                pos += _fldCurrencyField.sync(buffer, pos);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                pos += _fldEnumArrayField.sync(buffer, pos);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
                pos += _fldIntEnumArrayField.sync(buffer, pos);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
                pos += _fldCharEnumArrayField.sync(buffer, pos);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
                pos += _fldStringEnumArrayField.sync(buffer, pos);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                pos += _fldBooleanArrayField.sync(buffer, pos);
            }
            if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                pos += _fldByteArrayField.sync(buffer, pos);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                pos += _fldCharArrayField.sync(buffer, pos);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                pos += _fldShortArrayField.sync(buffer, pos);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                pos += _fldIntArrayField.sync(buffer, pos);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                pos += _fldLongArrayField.sync(buffer, pos);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                pos += _fldFloatArrayField.sync(buffer, pos);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                pos += _fldDoubleArrayField.sync(buffer, pos);
            }
            if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                pos += _fldStringField.sync(buffer, pos);
            }
            if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                pos += _fldStringArrayField.sync(buffer, pos);
            }
            if (29 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
                pos += _fldPooledStringField.sync(buffer, pos);
            }
            if (30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                pos += _fldDateArrayField.sync(buffer, pos);
            }
            if (31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                pos += _fldCurrencyArrayField.sync(buffer, pos);
            }
            if (32 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
                pos += _fldChildField.sync(buffer, pos);
            }
            if (33 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) {
                pos += _fldChildArrayField.sync(buffer, pos);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }
    /**
     * True only when the backing packet came from a pool.
     */
    @Override
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

}
