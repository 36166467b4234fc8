package com.prilavia.adm.test.unit.style2.xbuf;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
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
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;

/**
 * Each field of the message is held in its own Xbuf field object. desync walks the encoded fields
 * in a fixed order and either hands each one to its holder or skips it.
 */
@AdmGenerated(
    encoding = "Xbuf"
  , compatLevel = "3.1.0"
  , admVersion = "nvx-adm v3.2 (build 125)"
  , date = "6/6/16 1:40 AM"
  , buildInfo = "nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(factoryClass  = Factory.class , vfid = -1, ofid = -1, typeId = 1)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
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
    /**
     * Static and shared by all instances. A name found here counts as both existing and
     * reflectable without any look at the message's class.
     */
    private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(17);
    /**
     * Static, so one mask applies to every Message instance. Null means every field is wanted.
     * desync reads only element 0.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * Static and shared by all instances. Bit 1 or bit 2 makes desync return 0.
     */
    private static int _optimizationHints;
    /**
     * One per instance. It is passed into every fieldId, skip and field desync call made by this
     * instance's desync.
     */
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Returns the number of bytes consumed starting at pos, or 0 when pos is already at or past
     * the buffer length. Fields are matched only in the exact order checked below, and each id is
     * tested once. If the current id matches none of the remaining checks, reading stops there and
     * the rest of the buffer is left unread.
     */
    @Override
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        // Either hint bit makes desync consume nothing and return 0 without touching the buffer.
        // The hints are static, so they apply to every Message instance.
        if ((_optimizationHints & 1) == 1)
        {
            return 0;
        }
        else if ((_optimizationHints & 2) == 2)
        {
            return 0;
        }

        final int limit = buffer.getLength();
        int len = 0;
        // Empty input, where pos is at or past getLength(), returns 0 before any read. Each step
        // below repeats this check so fieldId never starts reading at or beyond the limit.
        if (pos + len >= limit) return len;
        // fieldId only peeks at the id. The matching field's desync or skip starts at the same pos
        // + len and consumes the id bytes itself, so len grows only through those calls.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1)
        {
            // With a null bitmask every field is populated. Otherwise a cleared bit skips the
            // field's bytes without populating it, but len still advances. The bit index follows
            // the order of these checks, not the field id. For example, XRogType is bit 0 (1),
            // EnumField is bit 1 (2), EnumArrayField (id 32750) is bit 15 (32768) and
            // ChildArrayField is bit 33 (8589934592). Only word 0 is read, so all 34 bits must fit
            // in one long.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32751)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32749)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32747)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32745)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32743)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32741)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32739)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32737)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32735)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32733)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32731)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32729)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32724)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32722)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Array ids interleave numerically with the scalar ids: 32750 lies between EnumField 32751
        // and IntEnumField 32749. They are checked only after every scalar, so any scalar encoded
        // after an array is never reached.
        if (id == 32750)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32748)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 65536l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32746)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 131072l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32744)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 262144l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32742)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 524288l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32740)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1048576l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32738)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2097152l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32736)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4194304l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32734)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8388608l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32732)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16777216l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32730)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 33554432l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32728)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 67108864l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32727)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 134217728l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32726)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 268435456l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32725)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 536870912l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32723)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1073741824l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32721)
        {
            // From here the masks exceed int range: 2147483648 is bit 31 and 4294967296 is bit 32.
            // They must stay long literals, because an int literal of that size does not compile.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2147483648l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32720)
        {
            // The child fields follow the same mask rule as the scalars, using bits 32 and 33.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4294967296l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32719)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8589934592l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldChildArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Reached either after the last check or when an id matched none of the later checks. In
        // the second case len can be less than limit - pos.
        return len;
    }

    @Override
    public boolean needsSync()
    {
        return false;
    }

    @Override
    public final boolean fieldExists(Object message, String name)
    {
        // A null name is an error here rather than a missing field, even though the HashMap lookup
        // itself would accept a null key.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // This is broader than isFieldReflectable: any path UtlReflection can resolve counts,
        // whatever its type.
        return (reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name));
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        // A name not in reflectableFields falls back to the type looked up by that name on the
        // message's runtime class. A null message throws NullPointerException here, but only on
        // this path.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // An array type is rejected whatever its element type. A name with no resolvable type is
        // rejected too.
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        // Apart from enums and primitives, only Date, Currency, String and XString or its subtypes
        // are accepted. Any other type is reflectable only if its name is in reflectableFields.
        if (c != Date.class && c != Currency.class && c != String.class && !XString.class.isAssignableFrom(c)) return false;
        return true;
    }

}
