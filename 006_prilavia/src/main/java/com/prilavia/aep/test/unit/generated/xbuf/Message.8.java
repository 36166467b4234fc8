package com.prilavia.aep.test.unit.generated.xbuf;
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
 * Generated Xbuf message type. Decoding goes field by field from a PktBuffer. Field access by name
 * goes through a static accessor map first and then falls back to UtlReflection.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 99)
public final class Message extends RogNode implements
    IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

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
    private final XbufVariableIntField _fldPinnedField;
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

    /**
     * Shared by every instance of this class. It is keyed by single path components, and lookups
     * here come before any reflection fallback.
     */
    private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message,?>>(16);

    /**
     * When null, desync decodes every field. Otherwise bit n of word 0 picks the nth block of
     * desync (bits 0 to 32), and a clear bit means that field is skipped rather than decoded.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * Only bits 1 and 2 are tested, and either one set turns desync into a no-op.
     */
    private static int _optimizationHints;
    /**
     * Per-instance scratch value handed to every fieldId, skip and field desync call in this
     * class.
     */
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Fields are read in wire order; fields outside the interest bitmask are skipped.
    @Override
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        // Returning 0 here reports that no bytes were consumed, so no field state changes.
        if ( (_optimizationHints & 1) == 1 )
            return 0;
        if ( (_optimizationHints & 2) == 2 )
            return 0;

        // The limit is the absolute data length of the buffer, and pos is absolute too, so every
        // bound check adds pos to the running length.
        final int limit = buffer.getLength();
        int len = 0;
        // If nothing is left at pos, the result is 0 and no field id is read.
        if ((pos + len) >= limit)
            return len;

        // The blocks below follow wire order, not numeric id order. Each block runs only when the
        // current id matches its own, and then reads the next id. An id that matches no later
        // block falls through every remaining block, and the bytes consumed so far are returned.
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
        // A field outside the interest mask is still stepped over with skip, so len keeps
        // advancing to the next field id.
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 0)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldXRogType.desync(buffer, pos + len, frameOnly);
            // Stop before reading an id past the end of the buffer. The return value is the bytes
            // consumed from pos, not an end position.
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 17) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 1)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldEnumField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 19) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 2)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldEnumWithZeroField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 21) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 3)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldBooleanField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 23) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 4)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldByteField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 25) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 5)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldShortField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 27) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 6)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldIntField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 29) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 7)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldLongField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 31) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 8)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldFloatField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 33) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 9)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldDoubleField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 43) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 10)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldDateField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 45) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 11)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldCharField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 47) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 12)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldCurrencyField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Id 16 is read after 47 because that is the wire order. Moving this block up would stop
        // any message written in this order from decoding past the earlier fields.
        if (id == 16) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 13)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldPinnedField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 18) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 14)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 15)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldEnumWithZeroArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 22) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 16)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldBooleanArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 24) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 17)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldByteArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 26) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 18)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldShortArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 28) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 19)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldIntArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 30) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 20)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldLongArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 21)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldFloatArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 34) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 22)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldDoubleArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 35) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 23)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldStringField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // This id sits between 35 and 36 in wire order and owns mask bit 24. Its place is set by
        // order, not by its value.
        if (id == 32733) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 24)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldPooledStringField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 36) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 25)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldStringArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 44) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 26)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldDateArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 46) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 27)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldCharArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 48) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 28)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldCurrencyArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 39) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 29)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldChild2Field.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 40) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 30)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldChild2ArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 41) {
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 31)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldChild3Field.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 42) {
        // Bit 32 works only because the literal is 1L. An int 1 << 32 wraps to 1, which would test
        // the bit of the first field instead.
        len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 32)) == 0 ?
            com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) :
            _fldChild3ArrayField.desync(buffer, pos + len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Reached after the last block, or after an id that no remaining block matched.
        return len;
    }

    @Override
    public boolean needsSync() {
        // Always false for this type, whatever has been set on it.
        return false;
    }

    // Reflection helpers
    @Override
    public final boolean fieldExists(Object message, String name) {
        // A null name is rejected here, before any map or reflection lookup.
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // A name found in the accessor map counts as existing without using reflection. Dotted
        // paths are left to UtlReflection.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        if (reflectableFields.containsKey(name))
            return true;

        // This checks the unwrapped return type of the named member on the message's class. A null
        // result means no such member was resolved.
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Arrays are never reflectable through this path, whatever their element type.
        if (c == null || c.isArray())
            return false;

        // Enums and primitives can be rendered as a single value.
        if (c.isEnum() || c.isPrimitive())
            return true;

        // XString is checked with isAssignableFrom so that subclasses also qualify. The other
        // three types must match exactly.
        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
            return true;

        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // The dot is escaped because split takes a regex. For example, "a.b" becomes {"a", "b"}.
        // Under String.split rules "." yields an empty array, which the overload below rejects.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        // Both null and empty arrays are refused, so the single-component branch can index element
        // 0.
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length == 1) {
            // A one-part path uses only the accessor map, with no reflection fallback.
            final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null)
                    return val.toString();
            }
            // An unknown name and a field whose value is null both give null here, so callers
            // cannot tell the two apart.
            return null;
        }

        // Multi-part paths are walked by UtlReflection starting at component 0.
        final Object object = (Object) UtlReflection.getProperty(this, 0, pathComponents);
        // String.valueOf never returns null for a non-null object, so null here only means the
        // property resolved to null.
        return object == null ? null : String.valueOf(object);
    }
}
