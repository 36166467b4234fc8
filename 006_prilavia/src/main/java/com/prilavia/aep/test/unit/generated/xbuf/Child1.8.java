package com.prilavia.aep.test.unit.generated.xbuf;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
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
 * Xbuf-encoded node for the Child1 type, which is built through Factory. desync decodes a
 * serialized Child1 field by field into the Xbuf field objects declared below.
 */
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 100)
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public final class Child1 extends RogNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    /**
     * The fields below are declared in the same order that desync tests their ids. Fields 1
     * through 33 map to bits 0x1L through 0x100000000L of word 0 of _fieldInterestBitmask.
     */
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
    private final XbufVariableIntAdaptingField<EnumerationWithZero> _fldEnumWithZeroField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableShortField _fldShortField;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufVariableCharField _fldCharField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableIntAdaptingListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringField _fldPooledStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChild2Field;
    private final Child2.ListField _fldChild2ArrayField;
    private final Child3.Field _fldChild3Field;
    private final Child3.ListField _fldChild3ArrayField;
    private final XbufStringField _fldXRogStrKey;

    /**
     * Static, so one interest mask applies to every Child1 instance. When it is null, every field
     * is decoded. Otherwise a field is decoded only if its bit in word 0 is set, and unset fields
     * are skipped. desync reads only word 0.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * Static, so the hints apply to every instance. desync checks only bits 1 and 2.
     */
    private static int _optimizationHints;

    /**
     * Passed to every fieldId and skip call in desync.
     */
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Decodes fields starting at pos and returns the number of bytes consumed. It returns 0 when a
     * hint bit is set or when pos is at or past the end of the buffer. Ids are matched in one
     * fixed sequence, and each id is tried once. If a field id does not match the current block or
     * any later block, decoding stops there and the rest of the buffer is left unread. Any change
     * to the order of the blocks below changes which encodings are accepted.
     */
    @Override
    public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
        // either optimization hint bit means there is nothing to desync
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        // Checked separately from bit 1. Setting either bit alone is enough to skip decoding.
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        // This is the buffer's full length, not the length of this node. Every read is bounded by
        // it.
        final int limit = buffer.getLength();
        int len = 0;

        // Guards the first fieldId read. A position at or past the end yields 0 bytes and no
        // reads.
        if (pos + len >= limit) {
            return len;
        }

        // From here on, id always holds the id of the next unread field. Each block that matches
        // advances len and reads the next id.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        if (id == 0x1) {
            // A field that is not of interest is still skipped, not ignored. Its bytes must be
            // counted in len, or the next fieldId read would land inside the skipped field's data.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1L) != 0) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            // This check must come before the next fieldId read. Without it, the last field in the
            // buffer would cause a read past limit. The same guard follows every field below.
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x11) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2L) != 0) ? _fldEnumField.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x13) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4L) != 0) ? _fldEnumWithZeroField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x15) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8L) != 0) ? _fldBooleanField.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x17) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10L) != 0) ? _fldByteField.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x19) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20L) != 0) ? _fldShortField.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x1b) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40L) != 0) ? _fldIntField.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x1d) {
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x80L) != 0) ? _fldLongField.desync(buffer, pos + len, frameOnly) : XbufField
                            .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x1f) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x100L) != 0) ? _fldFloatField.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x21) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x200L) != 0) ? _fldDoubleField.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Ids are tested in declaration order, not numeric order. 0x2b, 0x2d and 0x2f are tested
        // here, before the array ids 0x12 through 0x22. An encoding that writes fields in
        // ascending id order would stop decoding at 0x12.
        if (id == 0x2b) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x400L) != 0) ? _fldDateField.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x2d) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x800L) != 0) ? _fldCharField.desync(buffer, pos + len, frameOnly) : XbufField
                    .skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x2f) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1000L) != 0) ? _fldCurrencyField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // The array fields start at bit 0x2000L, the 14th field. Their ids are the even numbers
        // that follow the matching scalar ids: 0x12 after 0x11, 0x14 after 0x13, and so on.
        if (id == 0x12) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2000L) != 0) ? _fldEnumArrayField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x14) {
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4000L) != 0) ? _fldEnumWithZeroArrayField.desync(buffer, pos + len,
                            frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x16) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8000L) != 0) ? _fldBooleanArrayField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x18) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10000L) != 0) ? _fldByteArrayField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x1a) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20000L) != 0) ? _fldShortArrayField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x1c) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40000L) != 0) ? _fldIntArrayField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x1e) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x80000L) != 0) ? _fldLongArrayField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x20) {
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x100000L) != 0) ? _fldFloatArrayField.desync(buffer, pos + len, frameOnly)
                            : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x22) {
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x200000L) != 0) ? _fldDoubleArrayField.desync(buffer, pos + len, frameOnly)
                            : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // 0x23 is tested before 0x7fdd, and 0x7fdd before 0x24. The pooled string field must
        // therefore sit between the string field and the string array field on the wire.
        if (id == 0x23) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x400000L) != 0) ? _fldStringField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // The id 0x7fdd lies far outside the range of the neighbouring ids. It matches only
        // because this block sits at this point in the sequence, not because of its numeric value.
        if (id == 0x7fdd) {
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x800000L) != 0) ? _fldPooledStringField.desync(buffer, pos + len, frameOnly)
                            : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x24) {
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1000000L) != 0) ? _fldStringArrayField.desync(buffer, pos + len, frameOnly)
                            : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x2c) {
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2000000L) != 0) ? _fldDateArrayField.desync(buffer, pos + len, frameOnly)
                            : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x2e) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4000000L) != 0) ? _fldCharArrayField.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x30) {
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8000000L) != 0) ? _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly)
                            : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x27) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10000000L) != 0) ? _fldChild2Field.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x28) {
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20000000L) != 0) ? _fldChild2ArrayField.desync(buffer, pos + len, frameOnly)
                            : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x29) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40000000L) != 0) ? _fldChild3Field.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 0x2a) {
            // The L suffix matters for this mask. Written as the int 0x80000000, the value is
            // negative and sign-extends to 0xFFFFFFFF80000000L, which would also test bits 32
            // through 63.
            len +=
                    (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x80000000L) != 0) ? _fldChild3ArrayField.desync(buffer, pos + len, frameOnly)
                            : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // The last field. Its id, 0x7fff, is the largest tested, and its interest bit,
        // 0x100000000L, is bit 32. That bit is beyond the range of an int mask, so word 0 has to
        // be a long.
        if (id == 0x7fff) {
            // If this field is absent, the method returns with len covering everything decoded up
            // to this point.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x100000000L) != 0) ? _fldXRogStrKey.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Reached after the last field, or when the current id matched none of the remaining
        // blocks. In both cases len covers only the bytes consumed, so any bytes after that point
        // are not included.
        return len;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    /**
     * Delegates to serializeToPacket, inherited from RogNode.
     */
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    /**
     * Delegates to deserializeFromPacket, inherited from RogNode. Returns the value as a Child1.
     */
    @Override
    public final Child1 deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }
}
