package com.prilavia.adm.test.unit.xbuf;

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

/**
 * A message whose fields live in an Xbuf container over a packet body. Field setters mark the
 * message dirty, and sync() writes set fields into the body before any serialize call copies or
 * hands it out.
 */
@AdmGenerated(compatLevel = "3.1.0", date = "6/6/16 1:40 AM", admVersion = "nvx-adm v3.2 (build 125)", encoding = "Xbuf", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(typeId = 1, factoryClass = Factory.class, ofid = -1, 
      vfid = -1
)
public final class Message extends RogNode implements IMessage,  ILnkMessage, MessageReflector , IXbufDesyncer, IRogJsonizable {

    // Message data
    private PktPacket _packet;
    /**
     * Holds the field values and the backing buffer that sync() writes into.
     */
    private XbufFieldContainer _container;
    /**
     * Position in schema order from which sync() starts writing fields; Integer.MAX_VALUE skips
     * them all.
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
    
    // Adapters
    final static XIntAdapter<Enumeration> _adpEnumField;
    final static XIntAdapter<IntEnumeration> _adpIntEnumField;
    final static XIntAdapter<CharEnumeration> _adpCharEnumField;
    final static XIntAdapter<StringEnumeration> _adpStringEnumField;
    final static XIntAdapter<Enumeration> _adpEnumArrayField;
    final static XIntAdapter<IntEnumeration> _adpIntEnumArrayField;
    final static XIntAdapter<CharEnumeration> _adpCharEnumArrayField;
    final static XIntAdapter<StringEnumeration> _adpStringEnumArrayField;
    

    // dirty flag
    private boolean _isDirty;

    // Optimization hint bits
    private static int _optimizationHints;

    /**
     * Both lookup maps are handed to XbufSchema.create and shared by every instance.
     */
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;

    /**
     * Returns null when the field was never set, which lets the JSON output leave it out.
     */
    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        if(_fldChildArrayField.getValuesOrNullIfNotSet() != null) {            
            return _fldChildArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    /**
     * When the field is unset, the fallback comes straight from getValuesAsArray().
     */
    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        final Child2[] val = getChildArrayField();
        return val != null ? val : _fldChildArrayField.getValuesAsArray();
    }    

    @Override
    public final XIterator<Child2> getChildArrayFieldIterator() {
        return _fldChildArrayField.getValueIterator();
    }

    /**
     * Each current element is disposed, so references held elsewhere must have been acquired
     * separately. The field is marked dirty even when it was already empty.
     */
    @Override
    public final void clearChildArrayField() {        
        XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            for(
                XIterator<Child2> i = existing; 
                i.hasNext(); 
             ) {
                Child2 v = i.next();
                if(v != null) v.dispose();
            }
        }

        _fldChildArrayField.clearValue();
        
        _isDirty = true;;
    }    

    /**
     * A null value is ignored and leaves the dirty flag unchanged.
     */
    @Override
    @JsonProperty("childArrayField")
    public final void addChildArrayField(Child2 val) {        
        if(readOnly) throw new IllegalStateException("node is read only");        
        if(val == null) return;
        _fldChildArrayField.addValue(val);
        
        _isDirty = true;;
    }    

    /**
     * Existing elements are disposed before the field is cleared. A null or empty iterator leaves
     * the field empty, and null elements are skipped. The field is marked dirty either way.
     */
    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child2> val) {        
        if(readOnly) throw new IllegalStateException("node is read only");        
        XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
            for(
                XIterator<Child2> i = existing; 
                i.hasNext(); 
            ) {
                Child2 v = i.next();
                if(v != null) v.dispose();
            }
        }
        
        _fldChildArrayField.clearValue();
        Child2 v; if (val != null && val.toFirst().hasNext()) {
            for(
                XIterator<Child2> i = val; 
                i.hasNext(); 
                ) {
                v = i.next();
                if(v != null) _fldChildArrayField.addValue(v);
            }
        }

        _isDirty = true;;
    }    

    /**
     * Each non-null element gets an extra reference before it is stored, so the message's later
     * dispose of it does not end the caller's own use.
     */
    @Override
    public final void lendChildArrayField(Child2[] val) {
        if (val != null) {
            for (int i = 0 ; i < val.length ; i++) { 
                if (val[i] != null) val[i].acquire();            
            }
        }
        
        setChildArrayField(val);
    }
    

    /**
     * The iterator is walked twice: once here to acquire each element, and again in
     * setChildArrayFieldFrom. Both passes rewind it with toFirst(). The read-only check runs
     * before any acquire, so a rejected call takes no references.
     */
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        Child2 v;
        if (val != null && val.toFirst().hasNext()) {
            for(
                XIterator<Child2> i = val; 
                i.hasNext();) {
                v = i.next();
                if(v != null) v.acquire();
            }
        }
        
        setChildArrayFieldFrom(val);
    }
    /**
     * The acquire comes after the add, so a read-only node throws before taking a reference. A
     * null value is neither added nor acquired.
     */
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child2 val) {
        addChildArrayField(val);
        if(val != null) val.acquire();                
    }

    /**
     * Fluent form of setChildArrayField that returns this message for chaining.
     */
    @JsonIgnore
    public final Message childArrayField(Child2[] val) {
        setChildArrayField(val);
        return this;
    }    

    /**
     * Every non-null element is acquired, so the caller owns one reference each and must dispose
     * them. The message still holds the elements as well.
     */
    @Override
    public final Child2[] takeChildArrayField() {
        Child2[] val = getChildArrayField();
        if (val != null) {
            for (int i = 0 ; i < val.length ; i++) {
                if (val[i] != null) val[i].acquire(); 
            }
        }
        return val;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    public static final XbufSchema createSchema() {
        // The array size must equal the number of fields. Array position, not the short id, sets
        // the sync order in sync(). The ids are not sequential: XRogType is 1, EnumField is 32751
        // and EnumArrayField is 32750. A new field needs a slot here and a matching block in
        // sync().
        final XbufField []fields = new XbufField[34];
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
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * sync() comes first so pending field changes reach the packet body before it is copied. The
     * returned array is a separate copy.
     */
    @Override
    public final byte[] serializeToByteArray() {
        sync();

        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();

        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();

        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /**
     * This returns this message's own packet, not a copy. The acquire() gives the caller a
     * reference it must dispose. Changing the message afterwards changes what the caller holds.
     */
    @Override
    public final PktPacket serializeToPacket() {
        sync();

        _packet.acquire();

        return _packet;
    }

    @Override
    public final Message deserializeFromByteArray(byte[] array) {
        // Field references and the container are reset before parsing so no value from earlier
        // contents survives. Any failure, including a null array, is rethrown unchecked.
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            // The fields now match the buffer, so the next sync has nothing to write.
            _isDirty = false;
            return this;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final Message deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark()/reset() restore the caller's position whatever happens, so the same bytes can be
        // read again. Only the bytes from position to limit are deserialized.
        buffer.mark();
        try  {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        finally {
            buffer.reset();                
        }
    }

    /**
     * The packet passed in is always disposed, even when deserializing fails, so the caller must
     * not use it afterwards. Its body bytes are read into this message's own packet, not adopted.
     */
    @Override
    public final Message deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize( packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        finally {
            packet.dispose();
        }
    }

    /**
     * With hint bit 0x1 set, the container does the whole sync and the dirty flag is neither
     * checked nor cleared here. Because the hint is static, it applies to every Message instance
     * at once.
     */
    @Override
    public final void sync() {
        // Hint bit set: the container syncs itself
        if ((_optimizationHints & 0x00000001) == 0x00000001) {
            _container.sync();
            return;
        }
        if (!_isDirty) return;

        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        // The finally block always runs syncDone() and clears the dirty flag, even on the early
        // return at the late sync boundary or if a field sync throws.
        try {
            // Already synced past every field
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            final boolean[] hasValues = _container.getHasValues();

            // 
            // Fields are synced in the order they are added into the schema; only fields
            // at or beyond the late sync boundary are written.
            //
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
        }
        finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

}
