package com.prilavia.adm.test.unit.style2.xbuf;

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

/**
 * Child2 is a pooled message whose field values live in one backing buffer. Fields change in
 * memory and are written to the buffer by sync, which every serialize method calls first. Every
 * deserialize method replaces the buffer's whole content.
 */
@AdmGenerated(encoding="Xbuf",compatLevel="3.1.0",admVersion="nvx-adm v3.2 (build 125)",date="6/6/16 1:40 AM",buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.style2.xbuf.Factory.class,vfid=-1,ofid=-1,typeId=3)

public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2
{
    /**
     * Pool factory. The hint is ignored, and every item starts as a new empty instance.
     */
    private static final class Factory implements UtlPool.Factory<Child2>
    {
        @Override
        public final Child2 createItem(Object hint)
        {
            return new Child2();
        }
        @Override
        public final Child2[] createItemArray(int size)
        {
            return new Child2[size];
        }
    }

    private XbufFieldContainer _container;
    /**
     * The lowest schema position that sync writes. Integer.MAX_VALUE makes sync write no fields.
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
    private final Child3.Field _fldChildField;
    private final Child3.ListField _fldChildArrayField;
    /**
     * Set by any change and cleared by sync or deserialize. When the optimization hint is off,
     * sync writes nothing unless this is set.
     */
    private boolean _isDirty;

    /**
     * Static, so one setting applies to every instance.
     */
    private static int _optimizationHints;
    private boolean readOnly;
    /**
     * Colt arguments are initial capacity, minimum load factor and maximum load factor. A minimum
     * of 0.0 means the map never shrinks. Both maps are static, so every instance shares them
     * through the schema.
     */
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(34, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(34);
        
    /**
     * The read-only check comes before the null check, so even a null value throws on a read-only
     * node. Otherwise a null value is ignored and the dirty flag is left unchanged.
     */
    @Override
    @JsonProperty("childArrayField")
    public final void addChildArrayField (Child3 val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
            return;
        _fldChildArrayField.addValue (val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField (Child3 val)
    {
        addChildArrayField(val);
        if (val != null)
            val.acquire();
    }

    @JsonIgnore
    public final Child2 childArrayField (Child3[] val)
    {
        setChildArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChildArrayField ()
    {
        return getChildArrayFieldEmptyIfNull();
    }

    /**
     * Returns null when the field has never been set.
     */
    private final Child3[] getChildArrayFieldCore ()
    {
        if(_fldChildArrayField.getValuesOrNullIfNotSet() != null)
            return _fldChildArrayField.getValuesAsArray();	
        return null;
    }

    @Override
    public final Child3[] getChildArrayFieldEmptyIfNull ()
    {
        Child3[] val = getChildArrayFieldCore ();
        return val != null ? val : _fldChildArrayField.getValuesAsArray();
    }

    @Override
    public final XIterator<Child3> getChildArrayFieldIterator ()
    {
        return _fldChildArrayField.getValueIterator();
    }

    @Override
    public final Child3[] takeChildArrayField ()
    {
        Child3[] val = getChildArrayField ();
        if (val != null) {
            for (int i=0; i < val.length; i++)
                if (val[i] != null) val[i].acquire();
        }
        return val;
    }

    @Override
    public final void clearChildArrayField ()
    {
        XIterator<Child3> existing = _fldChildArrayField.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                Child3 v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldChildArrayField.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty()
    {
        return _isDirty;
    }


    /**
     * Builds the 34-field layout. The array position is the order that sync uses. The short value
     * is the field id, and ids must be unique. XRogType is id 1 and the rest count down from
     * 32752. Scalar and list ids interleave, so ids do not follow array order.
     */
    public static final XbufSchema createSchema()
    {
        XbufField fields[] = new XbufField[34];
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
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Syncs first so pending changes reach the bytes. Returns the number of bytes written at
     * offset.
     */
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    /**
     * The array is sized to the synced length, so an empty container gives an empty array.
     */
    public final byte[] serializeToByteArray()
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    public final IOBuffer serializeToIOBuffer (boolean useNative) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    /**
     * Always true: every serialize and deserialize path goes through the container's backing
     * buffer.
     */
    public final boolean isBufferBacked()
    {
        return true;        
    }

    /**
     * This call also syncs, so it flushes pending changes. The caller needs this many bytes at
     * address plus offset before calling serializeToNative.
     */
    public final @JsonIgnore int getSerializeToNativeLength()
    {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    /**
     * Writes exactly the synced length and returns it.
     */
    public final int serializeToNative(long address, int addressOffset)
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }
    
    /**
     * The order matters: old field references are dropped, the container is emptied, the bytes are
     * copied to offset 0 of the backing buffer, and only then are fields read from them. The dirty
     * flag is cleared because the fields now match the buffer.
     */
    private final Child2 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    /**
     * Defaults to the Copy policy, as do the other single-policy overloads.
     */
    private final Child2 deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
    {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
            

    public final Child2 deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    public final Child2 deserializeFromByteArray(byte[] array)
    {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }
    

    public final Child2 deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // Copies buffer.remaining() bytes, starting from the buffer's current position.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    public final Child2 deserializeFromByteBuffer(ByteBuffer buffer)
    {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }
    
    

    public final Child2 deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    public final Child2 deserializeFromNative(long address, int offset, int length)
    {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Brings the backing buffer up to date with field changes. When bit 1 of the shared
     * _optimizationHints is set, the container does the whole sync, even if nothing is dirty.
     * Otherwise nothing happens unless a change is pending.
     */
    public final void sync()
    {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
        }
        else if (_isDirty) {
            PktBuffer buffer = _container.getBackingBuffer();
            // syncPrepare gives the offset where field bytes start. Each field's sync returns the
            // bytes it wrote, so pos moves forward field by field.
            int pos = _container.syncPrepare();
            try {
                // Integer.MAX_VALUE means no field is written. The finally block still runs, so
                // syncDone is called and the dirty flag is cleared.
                if (_lateSyncBoundary == Integer.MAX_VALUE)
                    return;
                boolean[] hasValues = _container.getHasValues();
                // A field at schema position i is written only if i >= _lateSyncBoundary and it
                // has a value. With a boundary of 15, positions 0 to 14 are skipped and writing
                // starts at EnumArrayField. These checks must stay in the same order as the fields
                // array in createSchema.
                if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
                if(1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                    pos += _fldEnumField.sync(buffer, pos);
                }
                if(2 >= _lateSyncBoundary && hasValues[_fldIntEnumField.index]) {
                    pos += _fldIntEnumField.sync(buffer, pos);
                }
                if(3 >= _lateSyncBoundary && hasValues[_fldCharEnumField.index]) {
                    pos += _fldCharEnumField.sync(buffer, pos);
                }
                if(4 >= _lateSyncBoundary && hasValues[_fldStringEnumField.index]) {
                    pos += _fldStringEnumField.sync(buffer, pos);
                }
                if(5 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                    pos += _fldBooleanField.sync(buffer, pos);
                }
                if(6 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
                    pos += _fldByteField.sync(buffer, pos);
                }
                if(7 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
                    pos += _fldCharField.sync(buffer, pos);
                }
                if(8 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
                    pos += _fldShortField.sync(buffer, pos);
                }
                if(9 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                    pos += _fldIntField.sync(buffer, pos);
                }
                if(10 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
                    pos += _fldLongField.sync(buffer, pos);
                }
                if(11 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
                    pos += _fldFloatField.sync(buffer, pos);
                }
                if(12 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
                    pos += _fldDoubleField.sync(buffer, pos);
                }
                if(13 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
                    pos += _fldDateField.sync(buffer, pos);
                }
                if(14 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                    pos += _fldCurrencyField.sync(buffer, pos);
                }
                if(15 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                    pos += _fldEnumArrayField.sync(buffer, pos);
                }
                if(16 >= _lateSyncBoundary && hasValues[_fldIntEnumArrayField.index]) {
                    pos += _fldIntEnumArrayField.sync(buffer, pos);
                }
                if(17 >= _lateSyncBoundary && hasValues[_fldCharEnumArrayField.index]) {
                    pos += _fldCharEnumArrayField.sync(buffer, pos);
                }
                if(18 >= _lateSyncBoundary && hasValues[_fldStringEnumArrayField.index]) {
                    pos += _fldStringEnumArrayField.sync(buffer, pos);
                }
                if(19 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
                    pos += _fldBooleanArrayField.sync(buffer, pos);
                }
                if(20 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
                    pos += _fldByteArrayField.sync(buffer, pos);
                }
                if(21 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
                    pos += _fldCharArrayField.sync(buffer, pos);
                }
                if(22 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
                    pos += _fldShortArrayField.sync(buffer, pos);
                }
                if(23 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
                    pos += _fldIntArrayField.sync(buffer, pos);
                }
                if(24 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
                    pos += _fldLongArrayField.sync(buffer, pos);
                }
                if(25 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
                    pos += _fldFloatArrayField.sync(buffer, pos);
                }
                if(26 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
                    pos += _fldDoubleArrayField.sync(buffer, pos);
                }
                if(27 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                    pos += _fldStringField.sync(buffer, pos);
                }
                if(28 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
                    pos += _fldStringArrayField.sync(buffer, pos);
                }
                if(29 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
                    pos += _fldPooledStringField.sync(buffer, pos);
                }
                if(30 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
                    pos += _fldDateArrayField.sync(buffer, pos);
                }
                if(31 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
                    pos += _fldCurrencyArrayField.sync(buffer, pos);
                }
                if(32 >= _lateSyncBoundary && hasValues[_fldChildField.index]) {
                    pos += _fldChildField.sync(buffer, pos);
                }
                if(33 >= _lateSyncBoundary && hasValues[_fldChildArrayField.index]) {
                    pos += _fldChildArrayField.sync(buffer, pos);
                }
            } finally {
                // This runs on every exit, including the early return and a field sync that
                // throws, so the container always leaves the prepared state.
                _container.syncDone();
                _isDirty = false;
            }
        }
    }    

};
