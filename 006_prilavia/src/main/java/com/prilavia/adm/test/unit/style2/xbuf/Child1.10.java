package com.prilavia.adm.test.unit.style2.xbuf;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;

/**
 * The encoding named here must agree with getContentEncodingType, which reports Xbuf.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    /**
     * Shared by all instances and read on every desync; null selects every field. Bit positions
     * are the ones tested in desync, not declaration order.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * Shared by all instances; desync only tests the values 1 and 2.
     */
    private static int _optimizationHints;

    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> _fldEnumField;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> _fldIntEnumField;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> _fldCharEnumField;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration> _fldStringEnumField;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanField;
    private final com.prilavia.xbuf.XbufVariableByteField _fldByteField;
    private final com.prilavia.xbuf.XbufVariableCharField _fldCharField;
    private final com.prilavia.xbuf.XbufVariableShortField _fldShortField;
    private final com.prilavia.xbuf.XbufVariableIntField _fldIntField;
    private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;
    private final com.prilavia.xbuf.XbufFloatField _fldFloatField;
    private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;
    private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;
    private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
    private final com.prilavia.xbuf.XbufVariableLongField _fldXRogLongKey;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> _fldEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> _fldIntEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> _fldCharEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration> _fldStringEnumArrayField;
    private final com.prilavia.xbuf.XbufVariableBooleanListField _fldBooleanArrayField;
    private final com.prilavia.xbuf.XbufVariableByteListField _fldByteArrayField;
    private final com.prilavia.xbuf.XbufVariableCharListField _fldCharArrayField;
    private final com.prilavia.xbuf.XbufVariableShortListField _fldShortArrayField;
    private final com.prilavia.xbuf.XbufVariableIntListField _fldIntArrayField;
    private final com.prilavia.xbuf.XbufVariableLongListField _fldLongArrayField;
    private final com.prilavia.xbuf.XbufFloatListField _fldFloatArrayField;
    private final com.prilavia.xbuf.XbufDoubleListField _fldDoubleArrayField;
    private final com.prilavia.xbuf.XbufStringField _fldStringField;
    private final com.prilavia.xbuf.XbufStringListField _fldStringArrayField;
    private final com.prilavia.xbuf.XbufStringField _fldPooledStringField;
    private final com.prilavia.xbuf.XbufVariableDateListField _fldDateArrayField;
    private final com.prilavia.xbuf.XbufCurrencyListField _fldCurrencyArrayField;
    private final com.prilavia.adm.test.unit.style2.xbuf.Child2.Field _fldChildField;
    private final com.prilavia.adm.test.unit.style2.xbuf.Child2.ListField _fldChildArrayField;
    private final com.prilavia.xbuf.XbufStringField _fldXRogStrKey;
    /**
     * Passed to every fieldId, skip and desync call in this object's walk.
     */
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Walks the encoded fields in their wire order, desyncing each one that is of interest
     * and skipping the others, and returns the number of bytes consumed.
     */
    @Override
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Either of the two lowest hint bits makes desync consume nothing and return 0 without
        // touching the buffer. These hints and the interest mask are static, so setting them
        // affects every Child1 instance.
        if((_optimizationHints & 1) == 1) return 0;
        if((_optimizationHints & 2) == 2) return 0;
        int limit = buffer.getLength();
        int len = 0;
        // A start position at or past the buffer length returns 0 before any id is read.
        if (pos + len >= limit) return len;
        // Every id comparison below uses a short cast. All ids sit between 32720 and 32767, except
        // the first id of 1, and all of them fit in a short without changing sign.
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        // Each block only runs when the current id equals the id expected at this point, and the
        // blocks are tested in this fixed order. An id that matches no later block, or that comes
        // after a block already passed, is never consumed, so the walk ends there and returns the
        // bytes read so far. New fields must be added to this chain in the same order the encoder
        // writes them.
        if (id == 1) {
            // A null _fieldInterestBitmask means every field is desynced. Otherwise bit n of word
            // 0 selects field n, and a clear bit skips the field's bytes instead. For example, a
            // mask of 5L (binary 101) desyncs XRogType, skips EnumField and desyncs IntEnumField.
            // Either branch returns the byte count, so len advances the same way whether the field
            // is read or skipped.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            // Checked after every field so that no field id is read at or beyond the buffer's
            // length. A buffer that ends after any field simply yields the bytes consumed up to
            // that point.
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32752) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32750) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32748) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32746) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32744) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32742) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32740) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32738) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32736) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32734) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32732) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32730) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32725) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32723) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // This id is the largest one, yet it is matched after the currency field. The order
        // follows the chain, not the numeric value of the ids, so sorting these blocks by id would
        // break decoding.
        if (id == (short)32767) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogLongKey.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32751) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 65536L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32749) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 131072L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32747) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 262144L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32745) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 524288L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32743) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1048576L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32741) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2097152L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32739) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4194304L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32737) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8388608L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32735) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16777216L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32733) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 33554432L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32731) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 67108864L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32729) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 134217728L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32728) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 268435456L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32727) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 536870912L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32726) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1073741824L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32724) {
            // Masks from bit 31 upward exceed int range and need the long suffix. Without it,
            // 2147483648 would not compile as an int literal. Only word 0 of the mask array is
            // ever consulted here.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2147483648L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32722) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4294967296L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32721) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8589934592L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32720) {
            // The nested child list is walked by its own desync with the same frameOnly flag. The
            // bytes it reports cover the whole nested encoding, so the outer walk resumes right
            // after it.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 17179869184L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == (short)32766) {
            // This field tests 137438953472L, which is bit 37. The bit gap in the mask does not
            // follow the gap in the field list, so a mask builder must use the bit written here
            // rather than the next bit in sequence.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 137438953472L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogStrKey.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Reached only when the last field's bytes end before the buffer limit, or when an id
        // matched none of the blocks.
        return len;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize()
    {
        return serializeToPacket();
    }

    @Override
    public final Child1 deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

}
