package com.prilavia.adm.test.unit.xbuf;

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

@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    /**
     * The list starts sized for the base node fields plus 20. This only sets the initial capacity,
     * and the list still grows if more entries are added.
     */
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(
        RogNode.getFields().size() +
        20
    );

    /**
     * Set the value of XRogStrKey from the specified XString.
     *
     * @see #setXRogStrKey(String)
     * @param val The XString to set. If null, will result in hasXRogStrKey() returning false.
     */
    @JsonIgnore
    @Override
    public final void setXRogStrKeyFrom(XString val) {
        // The read-only check comes before the update is recorded, so a rejected call leaves no
        // update trace.
        if (readOnly) throw new IllegalStateException("node is read only");
        final XString existing = _fldXRogStrKey.getRawValue();

        // This is a reference comparison, so passing the instance already held records nothing.
        // The recorded old and new values are plain strings, with null standing for absent.
        if (val != existing) {
            recordFieldUpdate(
                _idxXRogStrKey,
                existing != null ? existing.getValue() : null,
                val != null ? val.getValue() : null
            );
        }

        // A null argument and an XString whose isNull() is true both clear the field, so
        // hasXRogStrKey() returns false afterwards.
        if (val == null || val.isNull()) {
            _fldXRogStrKey.clearValue();
        } else {

            _fldXRogStrKey.setValueFrom(val);
        }
        // The node is marked dirty even when the value did not change, so the next sync does not
        // return early.
        _isDirty = true;
    }

    /**
     * Get the the values of XRogStrKey into the specified XString.
     *
     * @see #getXRogStrKey()
     * @param val The XString to copy into.
     */
    @JsonIgnore
    @Override
    public final void getXRogStrKeyTo(com.prilavia.lang.XString val) {
        _fldXRogStrKey.getValueTo(val);
    }

    /**
     * Unsafe method to get a handle to the raw XString managed by this field. Client MUST NOT hold a
     * reference to the underlying XString after the operation returns. I.e. it MUST be set as normal properties
     * on another node and discarded.
     *
     * @return  The raw XString managed by this field.
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XString getXRogStrKeyUnsafe() {
          return _fldXRogStrKey.getRawValue();
    }

    /**
     * Sets the value of XRogStrKey from the specified XbufStringField.
     *
     * @param val The XbufStringField the value should be copied from.
     *
     * @throws IllegalArgumentException if XbufStringField is null
     * @throws IllegalStateException if this node is readOnly
     */
    @JsonIgnore
    public final void setXRogStrKeyFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike the XString overload, which treats null as a clear, this overload rejects null.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        final String existing = getXRogStrKey();
        // The strings are compared by reference, not with equals, so equal text held in different
        // instances is still recorded as an update.
        if (val.getValue() != existing) {
            recordFieldUpdate(
                _idxXRogStrKey,
                existing,
                val.getValue()
            );
        }
        _fldXRogStrKey.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the underlying XbufStringField for XRogStrKey
     *
     * @return The XbufStringField which contains the actual buffer (managed by this Child1). Please
     * note that operations performed on this directly are not tracked by the container / parent node.
     */
    @JsonIgnore
    public final XbufStringField getXRogStrKeyField() {
        // Edits made through the returned field skip recordFieldUpdate and do not set _isDirty.
        // Unless some other change marks the node dirty, sync returns early and those edits do not
        // reach the buffer.
        return _fldXRogStrKey;
    }

    /**
     * @return true if XRogStrKey has an explicit value set, otherwise false
     */
    @Override
    public final boolean hasXRogStrKey() {
        return _fldXRogStrKey.hasValue();
    }

    @Override
    public final void clearXRogStrKey() {
        // Setting dirty makes the next sync run. Unlike the setters, this path does not check
        // readOnly or record a field update.
        _fldXRogStrKey.clearValue();
        _isDirty = true;
    }

    private PktPacket _packet;
    private XbufFieldContainer _container;
    /**
     * Fields whose position in the write order is below this value are skipped by sync.
     * Integer.MAX_VALUE skips all of them.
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

    /**
     * createSchema passes these adapters to the enum fields, so they must hold their values before
     * it runs.
     */
    static final XIntAdapter<com.prilavia.adm.test.unit.xbuf.Enumeration> _adpEnumField;
    static final XIntAdapter<com.prilavia.adm.test.unit.xbuf.IntEnumeration> _adpIntEnumField;
    static final XIntAdapter<com.prilavia.adm.test.unit.xbuf.CharEnumeration> _adpCharEnumField;
    static final XIntAdapter<com.prilavia.adm.test.unit.xbuf.StringEnumeration> _adpStringEnumField;
    static final XIntAdapter<com.prilavia.adm.test.unit.xbuf.Enumeration> _adpEnumArrayField;
    static final XIntAdapter<com.prilavia.adm.test.unit.xbuf.IntEnumeration> _adpIntEnumArrayField;
    static final XIntAdapter<com.prilavia.adm.test.unit.xbuf.CharEnumeration> _adpCharEnumArrayField;
    static final XIntAdapter<com.prilavia.adm.test.unit.xbuf.StringEnumeration> _adpStringEnumArrayField;

    private boolean _isDirty;
    /**
     * This is static, so the hint bits apply to every Child1 instance at once.
     */
    private static int _optimizationHints;

    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;
    /**
     * This reports whether a setter or clear has run since the last sync or deserialize.
     */
    public final boolean isDirty() { return _isDirty; }

    /**
     * <p>Creates the static {@code XbufSchema} instance that describes the format
     * / mapping between IDs/offsets and field/data buffers for the generated {@code Child1}
     * class.
     * </p>
     *
     * <p>Once this method returns successfully the requested {@code XbufSchema} has been
     * successfully initialized.</p>
     *
     * @see com.prilavia.xbuf.XbufSchema#create(XbufField[], Map, OpenIntObjectHashMap)
     */
    public static final XbufSchema createSchema() {
        // The 36 slots follow the same order as the field writes in sync. The XRogType id is 1 and
        // the two key ids are 32767 and 32766. The other ids count down from 32752, with each
        // scalar beside its list counterpart: EnumField is 32752 and EnumArrayField is 32751.
        // Every id must fit in a short, and 32767 is the largest that does.
        final XbufField[] fields = new XbufField[36];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create(
            (short) 1,
            "XRogType"
        );
        fields[1] = com.prilavia.xbuf.XbufVariableIntAdaptingField.create(
            (short) 32752,
            "EnumField",
            _adpEnumField
        );
        fields[2] = com.prilavia.xbuf.XbufVariableIntAdaptingField.create(
            (short) 32750,
            "IntEnumField",
            _adpIntEnumField
        );
        fields[3] = com.prilavia.xbuf.XbufVariableIntAdaptingField.create(
            (short) 32748,
            "CharEnumField",
            _adpCharEnumField
        );
        fields[4] = com.prilavia.xbuf.XbufVariableIntAdaptingField.create(
            (short) 32746,
            "StringEnumField",
            _adpStringEnumField
        );
        fields[5] = com.prilavia.xbuf.XbufVariableBooleanField.create(
            (short) 32744,
            "BooleanField"
        );
        fields[6] = com.prilavia.xbuf.XbufVariableByteField.create(
            (short) 32742,
            "ByteField"
        );
        fields[7] = com.prilavia.xbuf.XbufVariableCharField.create(
            (short) 32740,
            "CharField"
        );
        fields[8] = com.prilavia.xbuf.XbufVariableShortField.create(
            (short) 32738,
            "ShortField"
        );
        fields[9] = com.prilavia.xbuf.XbufVariableIntField.create(
            (short) 32736,
            "IntField"
        );
        fields[10] = com.prilavia.xbuf.XbufVariableLongField.create(
            (short) 32734,
            "LongField"
        );
        fields[11] = com.prilavia.xbuf.XbufFloatField.create(
            (short) 32732,
            "FloatField",
            false
        );
        fields[12] = com.prilavia.xbuf.XbufDoubleField.create(
            (short) 32730,
            "DoubleField",
            false
        );
        fields[13] = com.prilavia.xbuf.XbufVariableDateField.create(
            (short) 32725,
            "DateField"
        );
        fields[14] = com.prilavia.xbuf.XbufCurrencyField.create(
            (short) 32723,
            "CurrencyField",
            false
        );
        fields[15] = com.prilavia.xbuf.XbufVariableLongField.create(
            (short) 32767,
            "XRogLongKey"
        );
        fields[16] = com.prilavia.xbuf.XbufVariableIntAdaptingListField.create(
            (short) 32751,
            "EnumArrayField",
            _adpEnumArrayField
        );
        fields[17] = com.prilavia.xbuf.XbufVariableIntAdaptingListField.create(
            (short) 32749,
            "IntEnumArrayField",
            _adpIntEnumArrayField
        );
        fields[18] = com.prilavia.xbuf.XbufVariableIntAdaptingListField.create(
            (short) 32747,
            "CharEnumArrayField",
            _adpCharEnumArrayField
        );
        fields[19] = com.prilavia.xbuf.XbufVariableIntAdaptingListField.create(
            (short) 32745,
            "StringEnumArrayField",
            _adpStringEnumArrayField
        );
        fields[20] = com.prilavia.xbuf.XbufVariableBooleanListField.create(
            (short) 32743,
            "BooleanArrayField"
        );
        fields[21] = com.prilavia.xbuf.XbufVariableByteListField.create(
            (short) 32741,
            "ByteArrayField"
        );
        fields[22] = com.prilavia.xbuf.XbufVariableCharListField.create(
            (short) 32739,
            "CharArrayField"
        );
        fields[23] = com.prilavia.xbuf.XbufVariableShortListField.create(
            (short) 32737,
            "ShortArrayField"
        );
        fields[24] = com.prilavia.xbuf.XbufVariableIntListField.create(
            (short) 32735,
            "IntArrayField"
        );
        fields[25] = com.prilavia.xbuf.XbufVariableLongListField.create(
            (short) 32733,
            "LongArrayField"
        );
        fields[26] = com.prilavia.xbuf.XbufFloatListField.create(
            (short) 32731,
            "FloatArrayField"
        );
        fields[27] = com.prilavia.xbuf.XbufDoubleListField.create(
            (short) 32729,
            "DoubleArrayField"
        );
        fields[28] = com.prilavia.xbuf.XbufStringField.create(
            (short) 32728,
            "StringField"
        );
        fields[29] = com.prilavia.xbuf.XbufStringListField.create(
            (short) 32727,
            "StringArrayField"
        );
        fields[30] = com.prilavia.xbuf.XbufStringField.create(
            (short) 32726,
            "PooledStringField"
        );
        fields[31] = com.prilavia.xbuf.XbufVariableDateListField.create(
            (short) 32724,
            "DateArrayField"
        );
        fields[32] = com.prilavia.xbuf.XbufCurrencyListField.create(
            (short) 32722,
            "CurrencyArrayField"
        );
        fields[33] = Child2.Field.create(
            (short) 32721,
            "ChildField"
        );
        fields[34] = Child2.ListField.create(
            (short) 32720,
            "ChildArrayField"
        );
        fields[35] = com.prilavia.xbuf.XbufStringField.create(
            (short) 32766,
            "XRogStrKey"
        );

        // The schema is built from this array plus the two static lookup maps, so adding a field
        // means extending the array, the field declarations and the sync sequence together.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes this node into a byte array.
     */
    @Override
    public final byte[] serializeToByteArray() {
        // Pending field changes are written to the buffer first, so the copy reflects every setter
        // call. The array length equals the buffer's current length.
        sync();

        final PktBuffer buffer = _packet.getBody().getBuffer();
        byte[] array = new byte[buffer.getLength()];
        buffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serializes this node into a newly created ByteBuffer, allocated via
     * ByteBuffer.allocate(int).
     *
     * @return The ByteBuffer that the node has been serialized into.
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();

        final PktBuffer buffer = _packet.getBody().getBuffer();
        // The ByteBuffer is allocated at exactly the encoded length, so it has no spare capacity.
        final ByteBuffer byteBuffer = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, byteBuffer, byteBuffer.capacity());
        return byteBuffer;
    }

    /**
     * Serializes this node into a newly allocated IOBuffer
     *
     * @param useNative whether the new IOBuffer is created with native memory
     * @return The IOBuffer that the node has been serialized into.
     */
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();

        final PktBuffer buffer = _packet.getBody().getBuffer();
        // The IOBuffer is sized to the encoded length, and native memory is used when useNative is
        // true.
        final IOBuffer ioBuffer = IOBuffer.create(buffer.getLength(), useNative);
        buffer.getTo(0, ioBuffer.getBuffer(), buffer.getLength());
        return ioBuffer;
    }

    /**
     * Serializes this node into its underlying PktPacket.
     * <p>
     * Note: Calling this method will acquire the backing packet used by this node, so the caller
     * is responsible for releasing the returned packet once all use of it is complete.
     */
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // This adds a reference for the caller, and the node keeps its own. Each call needs a
        // matching release by the caller.
        _packet.acquire();
        return _packet;
    }

    /**
     * Deserializes the contents of the provided byte array into this node
     *
     * @return This object for chaining
     *
     * @throws RuntimeException If deserialization fails
     */
    @Override
    public final Child1 deserializeFromByteArray(byte[] data) {
        try
        {
            // Field references are cleared and the container is reset before decoding, so no value
            // from the previous contents survives into fields absent from the new data.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(data, 0, data.length);
            // The fields now match the freshly decoded bytes, so there is nothing to sync until a
            // setter runs.
            _isDirty = false;
            return this;
        }
        catch (Exception ex)
        {
            // Checked failures are rethrown unchecked. By this point the node may already have
            // been reset, so its earlier contents are not restored.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Deserializes the contents of the provided byte buffer into this node.
     * The buffer's position is restored afterwards.
     *
     * @return This object for chaining
     *
     * @throws RuntimeException If deserialization fails
     */
    @Override
    public final Child1 deserializeFromByteBuffer(ByteBuffer data) {
        // The mark lets the finally block put the position back whether decoding succeeds or
        // fails. The bytes from position to limit are decoded.
        data.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(data, data.remaining());
            _isDirty = false;
            return this;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        } finally {
            data.reset();
        }
    }

    /**
     * Deserializes the contents of an {@code PktPacket} into this node.
     *
     * Note that the provided packet will be disposed.
     *
     * @return This object for chaining
     *
     * @throws RuntimeException If deserialization fails
     */
    @Override
    public final Child1 deserializeFromPacket(PktPacket packet) {
        try
        {
            clearFieldReferences();
            _container.reset();
            // The source packet's bytes are copied into this node's own packet, so this node does
            // not keep the source packet.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        } finally {
            // The source packet is disposed on both success and failure, so the caller must not
            // use it after this call.
            packet.dispose();
        }
    }

    /**
     * Synchronizes any modifications that have been made to the node's fields into
     * the container.
     */
    @Override
    public final void sync()
    {
       // When bit 0x1 of the shared hints is set, the container does the whole sync, and both the
       // dirty flag and the late sync boundary are ignored.
       if ((_optimizationHints & 0x1) == 0x1) {
           _container.sync();
           return;
       }

       // A clean node's buffer already matches its fields (it was just deserialized or synced), so
       // nothing is rewritten.
       if (!_isDirty) {
           return;
       }


       final PktBuffer buffer = _container.getBackingBuffer();
       // syncPrepare gives the starting write offset. Every path after it, including the early
       // return below, must reach syncDone, which is why the rest sits in try/finally.
       int pos = _container.syncPrepare();
       try {
           // A boundary of Integer.MAX_VALUE is above every field position, so no field is
           // written. The finally block still runs and marks the node clean.
           if (_lateSyncBoundary == Integer.MAX_VALUE) {
               return;
           }


           final boolean[] hasValues = _container.getHasValues();

           // Fields are written back to back in this fixed order, and each write advances pos by
           // its byte count, so this order sets the encoded layout. A field is written only if its
           // position is at or above the boundary and it holds a value. With a boundary of 16,
           // fields 0 to 15 are skipped and writing starts with EnumArrayField.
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
           if (15 >= _lateSyncBoundary && hasValues[_fldXRogLongKey.index]) {
               pos += _fldXRogLongKey.sync(buffer, pos);
           }
           if (16 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
               pos += _fldEnumArrayField.sync(buffer, pos);
           }
           if (17 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
               pos += _fldIntEnumArrayField.sync(buffer, pos);
           }
           if (18 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
               pos += _fldCharEnumArrayField.sync(buffer, pos);
           }
           if (19 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
               pos += _fldStringEnumArrayField.sync(buffer, pos);
           }
           if (20 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
               pos += _fldBooleanArrayField.sync(buffer, pos);
           }
           if (21 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
               pos += _fldByteArrayField.sync(buffer, pos);
           }
           if (22 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
               pos += _fldCharArrayField.sync(buffer, pos);
           }
           if (23 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
               pos += _fldShortArrayField.sync(buffer, pos);
           }
           if (24 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
               pos += _fldIntArrayField.sync(buffer, pos);
           }
           if (25 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
               pos += _fldLongArrayField.sync(buffer, pos);
           }
           if (26 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
               pos += _fldFloatArrayField.sync(buffer, pos);
           }
           if (27 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
               pos += _fldDoubleArrayField.sync(buffer, pos);
           }
           if (28 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
               pos += _fldStringField.sync(buffer, pos);
           }
           if (29 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
               pos += _fldStringArrayField.sync(buffer, pos);
           }
           if (30 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
               pos += _fldPooledStringField.sync(buffer, pos);
           }
           if (31 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
               pos += _fldDateArrayField.sync(buffer, pos);
           }
           if (32 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
               pos += _fldCurrencyArrayField.sync(buffer, pos);
           }
           if (33 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
               pos += _fldChildField.sync(buffer, pos);
           }
           if (34 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) {
               pos += _fldChildArrayField.sync(buffer, pos);
           }
           if (37 >= _lateSyncBoundary && hasValues[_fldXRogStrKey.index]) {
               pos += _fldXRogStrKey.sync(buffer, pos);
           }
       } finally {
           // This runs even if a field's sync throws, so a failed sync still leaves the node
           // marked clean.
           _container.syncDone();
           _isDirty = false;
       }
    }

    @Override
    protected final boolean isPooled() {
        // A node counts as pooled only when it has a packet and that packet belongs to a pool.
        return _packet != null && _packet.getPool() != null;
    }
}
