package com.prilavia.adm.test.unit.xbuf;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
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

/**
 * Generated Xbuf-encoded container node holding scalar, array, enumeration
 * and child fields.
 */
@AdmGenerated(
        encoding="Xbuf",
        compatLevel="3.1.0",
        admVersion="nvx-adm v3.2 (build 125)",
        date="6/6/16 1:40 AM",
        buildInfo="nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(
        factoryClass=Factory.class,
        vfid=-1,
        ofid=-1,
        typeId=2
)
public final class Child1
    extends RogContainerNode
    implements IChild1, IXbufDesyncer, IRogJsonizable
{
    /**
     * Each field below has one block in desync, and the order of the blocks there sets the order
     * in which they are read from the buffer.
     */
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
     * The mask is static, so one mask governs every instance of this class. Only word 0 is read,
     * one bit per field in desync block order, and null means all fields are wanted.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * The mask is static and shared by all instances. Bits 0 and 1 each make desync return 0 at
     * once.
     */
    private static int _optimizationHints;
    /**
     * This length holder is handed to every fieldId and skip call in desync, so one instance is
     * shared across the whole walk.
     */
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Always reports Xbuf, which matches the encoding named on the class.
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    /**
     * Walks the encoded fields in field id order, desyncing each field of
     * interest and skipping the others. Returns the number of bytes consumed.
     */
    @Override
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // When bit 0 of the hints is set, nothing is read and 0 bytes are reported consumed, so
        // the caller's position does not advance.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        // Bit 1 of the hints has the same effect as bit 0: the method returns 0 without touching
        // the buffer.
        if ((_optimizationHints & 0x2) == 0x2) {
            return 0;
        }

        // The only bound checked is the start of each field; the read and skip calls take the
        // buffer itself for any length checks inside a field.
        int limit = buffer.getLength();
        int len = 0;
        // An empty buffer, or a pos at or past the end, returns 0 before any field id is read.
        if(pos+len >= limit)
            return len;

        // Fields are matched against the blocks below in this fixed order. An id that matches none
        // of the remaining blocks falls through every later block and ends the walk. The bytes
        // from that field on are then left unread and are not counted in the result.
        short fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        // Id 1 is matched first, so when it is present it must lead the encoded fields.
        if (fieldId == 1) {
            // A null mask means every field is desynced. Otherwise each block owns one mask bit,
            // and a clear bit makes the field be skipped rather than decoded. For example, mask[0]
            // == 0x3 decodes only this field and the enum field and skips the rest. The skip still
            // advances len, so later fields stay aligned.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldXRogType.desync(buffer, pos+len, frameOnly);
            // The end check is made after every field, so a buffer that ends after any field stops
            // cleanly. The next field id is only read when at least one byte remains.
            if(pos+len >= limit)
                return len;
            // Reading the next id here is what lets the next block test the field that follows;
            // without it the same id would be compared again.
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        // The block order does not follow the numeric ids; the ids here run mostly downward from
        // 32752. The encoder must write fields in this same block order, or later fields are never
        // reached.
        if (fieldId == 32752) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldEnumField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32750) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldIntEnumField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32748) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldCharEnumField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32746) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldStringEnumField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32744) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldBooleanField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32742) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldByteField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32740) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldCharField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32738) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldShortField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32736) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldIntField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32734) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldLongField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32732) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldFloatField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32730) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldDoubleField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        // 32725 comes between 32730 and 32723 in this sequence, but the string fields that use
        // 32728 to 32726 are matched much later. A buffer written in plain numeric order would
        // therefore stop early.
        if (fieldId == 32725) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldDateField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32723) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldCurrencyField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        // The long key uses id 32767 and is matched here, after the scalar fields and before the
        // array fields. It is not matched first.
        if (fieldId == 32767) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldXRogLongKey.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32751) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldEnumArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32749) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldIntEnumArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32747) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldCharEnumArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32745) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldStringEnumArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32743) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldBooleanArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32741) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldByteArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32739) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldCharArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32737) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldShortArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32735) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldIntArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32733) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldLongArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32731) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldFloatArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32729) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldDoubleArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32728) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldStringField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32727) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldStringArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32726) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldPooledStringField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32724) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldDateArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32722) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldCurrencyArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32721) {
            // The child field is given frameOnly like the scalar fields. When this field's mask
            // bit is clear, it is skipped as a whole through the same skip call.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldChildField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (fieldId == 32720) {
            // The child list is matched after the single child field (id 32721), even though its
            // id 32720 is lower than that of the string key matched after it.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldChildArrayField.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        // The string key (id 32766) is the last block, so any field written after it is not
        // consumed.
        if (fieldId == 32766) {
            // This block tests bit 37 (0x2000000000). Bits 35 and 36 are never tested in this
            // method, so setting them has no effect here.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2000000000L) == 0)
                    ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldXRogStrKey.desync(buffer, pos+len, frameOnly);
            if(pos+len >= limit)
                return len;
            fieldId = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        // The result is the number of bytes consumed from pos. It can be less than the bytes that
        // remain when an unmatched field id stops the walk.
        return len;
    }

}
