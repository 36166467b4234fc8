package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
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
import java.util.HashMap;
import java.util.Map;

@AdmGenerated
(
    encoding="Xbuf",
    compatLevel="3.1.0",
    admVersion="nvx-adm v3.2 (build 125)",
    date="6/6/16 1:40 AM",
    buildInfo="nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo
(
    factoryClass=com.prilavia.adm.test.unit.xbuf.Factory.class,
    typeId=3
    ,vfid=-1 ,ofid=-1
)
public final class Child2
    implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2
{

    // UtlPool uses this to make new Child2 instances and arrays when the pool needs more.
    // factoryArg is ignored.
    private static final class Factory
        implements UtlPool.Factory<Child2>
    {

        @Override
        public final Child2 createItem(Object factoryArg) { return new Child2(); }

        @Override
        public final Child2[] createItemArray(int size) { return new Child2[size]; }
    }

    private XbufFieldContainer _container;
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
    private final Child3.Field _fldChildField;
    private final Child3.ListField _fldChildArrayField;
    // Set by clears and reset by sync() and deserialization. sync() skips all field work while
    // this is false, unless the optimization hint bit is on.
    private boolean _isDirty;
    // This is static, so one hint value applies to every Child2 instance at once.
    private static int _optimizationHints;
    // Both maps are sized for the 34 schema fields. The Colt map takes initial capacity, minimum
    // load factor and maximum load factor. A minimum of 0.0 means it never shrinks, and it grows
    // once it is half full.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(34, 0.0D, 0.5D);
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(34);

    @JsonIgnore
    public final Child2 childArrayField(Child3[] val) { setChildArrayField(val); return this; }

    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChildArrayField() { return this._fldChildArrayField.getValuesOrNullIfNotSet() != null ? this._fldChildArrayField.getValuesAsArray() : null; }

    @Override
    public final Child3[] getChildArrayFieldEmptyIfNull() {
        Child3[] val = getChildArrayField();
        // When the field is unset, the array comes straight from the list field instead of being
        // null.
        return val != null ? val : this._fldChildArrayField.getValuesAsArray();
    }
    @Override
    public final XIterator<Child3> getChildArrayFieldIterator() { return this._fldChildArrayField.getValueIterator(); }

    @Override
    public final Child3[] takeChildArrayField() {
        // Returns null when the field was never set.
        Child3[] val = getChildArrayField();
        if (val != null) {
            // Each non-null element is acquired so the caller keeps a reference of its own. The
            // elements are still held by this object. Null entries are skipped.
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) val[i].acquire();
            }
        }
        return val;
    }

    @Override
    public final void clearChildArrayField() {
        // Every element is disposed before the list is cleared, so this object gives up its
        // reference to each one. Null entries are skipped. The field is then marked dirty so the
        // next sync() rewrites it.
        XIterator<Child3> existing = this._fldChildArrayField.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                Child3 v = existing.next();
                if (v != null) v.dispose();
            }
        }
        this._fldChildArrayField.clearValue();
        this._isDirty = true;
    }

    public final boolean isDirty()
    {
        return this._isDirty;
    }

    public static final XbufSchema createSchema()
    {
        // The array size and order must match the 34 checks in sync(). The short values are the
        // field ids: XRogType uses 1, and the others count down from 32752. The numbers are not in
        // array order, so the id and the array position must be kept apart.
        XbufField[] fields = new XbufField[34];

        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableIntAdaptingField.create((short)32752, "EnumField", _adpEnumField);
        fields[2] = XbufVariableIntAdaptingField.create((short)32750, "IntEnumField", _adpIntEnumField);
        fields[3] = XbufVariableIntAdaptingField.create((short)32748, "CharEnumField", _adpCharEnumField);
        fields[4] = XbufVariableIntAdaptingField.create((short)32746, "StringEnumField", _adpStringEnumField);
        fields[5] = XbufVariableBooleanField.create((short)32744, "BooleanField");
        fields[6] = XbufVariableByteField.create((short)32742, "ByteField");
        fields[7] = XbufVariableCharField.create((short)32740, "CharField");
        fields[8] = XbufVariableShortField.create((short)32738, "ShortField");
        fields[9] = XbufVariableIntField.create((short)32736, "IntField");
        fields[10] = XbufVariableLongField.create((short)32734, "LongField");
        fields[11] = XbufFloatField.create((short)32732, "FloatField", false);
        fields[12] = XbufDoubleField.create((short)32730, "DoubleField", false);
        fields[13] = XbufVariableDateField.create((short)32725, "DateField");
        fields[14] = XbufCurrencyField.create((short)32723, "CurrencyField", false);
        fields[15] = XbufVariableIntAdaptingListField.create((short)32751, "EnumArrayField", _adpEnumArrayField);
        fields[16] = XbufVariableIntAdaptingListField.create((short)32749, "IntEnumArrayField", _adpIntEnumArrayField);
        fields[17] = XbufVariableIntAdaptingListField.create((short)32747, "CharEnumArrayField", _adpCharEnumArrayField);
        fields[18] = XbufVariableIntAdaptingListField.create((short)32745, "StringEnumArrayField", _adpStringEnumArrayField);
        fields[19] = XbufVariableBooleanListField.create((short)32743, "BooleanArrayField");
        fields[20] = XbufVariableByteListField.create((short)32741, "ByteArrayField");
        fields[21] = XbufVariableCharListField.create((short)32739, "CharArrayField");
        fields[22] = XbufVariableShortListField.create((short)32737, "ShortArrayField");
        fields[23] = XbufVariableIntListField.create((short)32735, "IntArrayField");
        fields[24] = XbufVariableLongListField.create((short)32733, "LongArrayField");
        fields[25] = XbufFloatListField.create((short)32731, "FloatArrayField");
        fields[26] = XbufDoubleListField.create((short)32729, "DoubleArrayField");
        fields[27] = XbufStringField.create((short)32728, "StringField");
        fields[28] = XbufStringListField.create((short)32727, "StringArrayField");
        fields[29] = XbufStringField.create((short)32726, "PooledStringField");
        fields[30] = XbufVariableDateListField.create((short)32724, "DateArrayField");
        fields[31] = XbufCurrencyListField.create((short)32722, "CurrencyArrayField");
        fields[32] = Child3.Field.create((short)32721, "ChildField");
        fields[33] = Child3.ListField.create((short)32720, "ChildArrayField");

        // The two static maps are given to XbufSchema.create. No other code in this class adds
        // entries to them.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
    {
        // sync() runs first so the backing buffer holds the current field values. The return value
        // is the number of bytes copied to buffer at offset.
        this.sync();
        PktBuffer containerBuffer = this._container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    public final byte[] serializeToByteArray() {
        this.sync();
    	PktBuffer containerBuffer = this._container.getBackingBuffer();
    	// The array is exactly as long as the synced buffer contents, with no spare bytes.
    	byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        this.sync();
    	PktBuffer containerBuffer = this._container.getBackingBuffer();
    	ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        this.sync();
    	PktBuffer containerBuffer = this._container.getBackingBuffer();
    	// The IOBuffer is created to the exact synced length. useNative is passed through to
    	// IOBuffer.create.
    	IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked() {
        // Always true: the fields live in the container's backing buffer.
        return true;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Syncs so the length matches what serializeToNative() will copy, provided nothing changes
        // in between.
        this.sync();
    	return _container.getBackingBuffer().getLength();
    }

    // Copies the whole synced buffer to address plus addressOffset and returns the byte count. The
    // caller must supply at least getSerializeToNativeLength() bytes.
    public final int serializeToNative(long address, int addressOffset) {
        this.sync();
    	PktBuffer containerBuffer = this._container.getBackingBuffer();
    	int length = containerBuffer.getLength();
    	containerBuffer.getToNative(0, address, addressOffset, length);
    	return length;
    }

    private final Child2 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        // Field references are dropped and the container is reset before the copy, so no field
        // keeps a value from the previous message. desync() then reads the new bytes back into the
        // fields. The object is marked clean because the fields now match the buffer.
        this.clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, offset, length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    private final Child2 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
    {
        // Uses the Copy desync policy when the caller gives none. The other deserialize overloads
        // do the same.
        return this.deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final Child2 deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
    	this.clearFieldReferences();
    	this._container.reset();
    	this._container.getBackingBuffer().putFrom(0, array, 0, array.length);
    	this._container.desync(desyncPolicy);
    	this._isDirty = false;
    	return this;
    }

    public final Child2 deserializeFromByteArray(byte[] array) {
    	return this.deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    public final Child2 deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
    	this.clearFieldReferences();
    	this._container.reset();
    	// Copies all of buffer.remaining() bytes, starting at offset 0 of the backing buffer.
    	this._container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
    	this._container.desync(desyncPolicy);
    	this._isDirty = false;
    	return this;
    }

    public final Child2 deserializeFromByteBuffer(ByteBuffer buffer) {
    	return this.deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    public final Child2 deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
    	this.clearFieldReferences();
    	this._container.reset();
    	this._container.getBackingBuffer().putFromNative(0, address, offset, length);
    	this._container.desync(desyncPolicy);
    	this._isDirty = false;
    	return this;
    }

    public final Child2 deserializeFromNative(long address, int offset, int length) {
    	return this.deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // Writes each set field into the backing buffer, one after another, starting at the position
    // syncPrepare() returns. The numbers 0 to 33 in the checks below are the field positions in
    // the createSchema() array. Adding, removing or reordering a field means changing both places
    // together.
    public final void sync() {
        // with the lowest optimization hint bit set, the container syncs
    	// itself and the per-field logic is skipped.
    	if ((_optimizationHints & 1) == 1) {
    		this._container.sync();
    		return;
    	}

        // bail out early if no changes have happened.
    	if (!this._isDirty) return;
    	
        PktBuffer buffer = this._container.getBackingBuffer();
    	int pos = this._container.syncPrepare();
        try {
           // Returning inside the try still runs the finally block, so a boundary of
           // Integer.MAX_VALUE ends the sync with syncDone() called and the dirty flag cleared,
           // and no field is written after syncPrepare().
           if (_lateSyncBoundary == Integer.MAX_VALUE) return;

           boolean[] hasValues = this._container.getHasValues();
           // A field is written only when its position is at or above _lateSyncBoundary and it
           // holds a value. With a boundary of 15, positions 0 to 14 are skipped and only the
           // list, string and child fields can be written.
           if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
            int length = this._fldXRogType.sync(buffer, pos);
            // Each field is placed right after the previous one. If syncPrepare() returned 10 and
            // this sync returned 3, the next set field goes at 13. An unset field adds nothing and
            // leaves no gap.
            pos += length;
           }
           if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
            int length = this._fldEnumField.sync(buffer, pos);
            pos += length;
           }
           if (2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
            int length = this._fldIntEnumField.sync(buffer, pos);
            pos += length;
           }
           if (3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
            int length = this._fldCharEnumField.sync(buffer, pos);
            pos += length;
           }
           if (4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
            int length = this._fldStringEnumField.sync(buffer, pos);
            pos += length;
           }
           if (5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
            int length = this._fldBooleanField.sync(buffer, pos);
            pos += length;
           }
           if (6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
            int length = this._fldByteField.sync(buffer, pos);
            pos += length;
           }
           if (7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
            int length = this._fldCharField.sync(buffer, pos);
            pos += length;
           }
           if (8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
            int length = this._fldShortField.sync(buffer, pos);
            pos += length;
           }
           if (9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
            int length = this._fldIntField.sync(buffer, pos);
            pos += length;
           }
           if (10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
            int length = this._fldLongField.sync(buffer, pos);
            pos += length;
           }
           if (11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
            int length = this._fldFloatField.sync(buffer, pos);
            pos += length;
           }
           if (12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
            int length = this._fldDoubleField.sync(buffer, pos);
            pos += length;
           }
           if (13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
            int length = this._fldDateField.sync(buffer, pos);
            pos += length;
           }
           if (14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
            int length = this._fldCurrencyField.sync(buffer, pos);
            pos += length;
           }
           if (15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
            int length = this._fldEnumArrayField.sync(buffer, pos);
            pos += length;
           }
           if (16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
            int length = this._fldIntEnumArrayField.sync(buffer, pos);
            pos += length;
           }
           if (17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
            int length = this._fldCharEnumArrayField.sync(buffer, pos);
            pos += length;
           }
           if (18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
            int length = this._fldStringEnumArrayField.sync(buffer, pos);
            pos += length;
           }
           if (19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
            int length = this._fldBooleanArrayField.sync(buffer, pos);
            pos += length;
           }
           if (20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
            int length = this._fldByteArrayField.sync(buffer, pos);
            pos += length;
           }
           if (21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
            int length = this._fldCharArrayField.sync(buffer, pos);
            pos += length;
           }
           if (22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
            int length = this._fldShortArrayField.sync(buffer, pos);
            pos += length;
           }
           if (23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
            int length = this._fldIntArrayField.sync(buffer, pos);
            pos += length;
           }
           if (24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
            int length = this._fldLongArrayField.sync(buffer, pos);
            pos += length;
           }
           if (25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
            int length = this._fldFloatArrayField.sync(buffer, pos);
            pos += length;
           }
           if (26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
            int length = this._fldDoubleArrayField.sync(buffer, pos);
            pos += length;
           }
           if (27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
            int length = this._fldStringField.sync(buffer, pos);
            pos += length;
           }
           if (28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
            int length = this._fldStringArrayField.sync(buffer, pos);
            pos += length;
           }
           if (29 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
            int length = this._fldPooledStringField.sync(buffer, pos);
            pos += length;
           }
           if (30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
            int length = this._fldDateArrayField.sync(buffer, pos);
            pos += length;
           }
           if (31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
            int length = this._fldCurrencyArrayField.sync(buffer, pos);
            pos += length;
           }
           if (32 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
            int length = this._fldChildField.sync(buffer, pos);
            pos += length;
           }
           if (33 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) {
            int length = this._fldChildArrayField.sync(buffer, pos);
            pos += length;
           }
        }
        finally {
           // This runs on every exit, including exceptions thrown by a field sync, so the
           // container is never left between syncPrepare() and syncDone(). The object is then
           // marked clean even if the write did not finish.
           this._container.syncDone();
           this._isDirty = false;
        }
    }

}
