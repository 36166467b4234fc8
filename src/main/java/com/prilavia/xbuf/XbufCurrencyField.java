/*
 * A currency field that stores its value either directly in the buffer, when pinned, or as a Value
 * held by its container. The value is encoded as one long holding the three code characters, with
 * 0 meaning none. setValue, getValue and contentClear pick between buffer and container by the
 * pinned and framed flags. contentSync and contentDesync move the encoded long in and out of the
 * buffer, and XbufCurrencyListField reuses the static codec.
 */
package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

import java.util.Currency;

/**
 * Holds a currency, sent as 8 little-endian bytes holding the three characters of its ISO 4217
 * code (0 for none).
 */
public final class XbufCurrencyField extends XbufField
{
    /**
     * There is one Value per field, and it is reused: setValue and contentDesync change its val
     * and hand the same object to the container, so the container's entry follows later sets.
     */
    private final class Value
    {
        Currency val;
    }

    private final Value value = new Value();

    private XbufCurrencyField(short id, String name, boolean pinned)
    {
        super(XbufField.Type.CURRENCY, id, name, pinned);
    }

    public static XbufCurrencyField create(short id, String name, boolean pinned)
    {
        return new XbufCurrencyField(id, name, pinned);
    }

    static final long toCode(Currency val)
    {
        if (val == null)
            return 0L;
        final String code = val.getCurrencyCode();
        // Each character gets its own 16-bit slot. For example, USD gives (85 << 32) | (83 << 16)
        // | 68, which is 365077659716.
        return ((long)code.charAt(0) << 32) | ((long)code.charAt(1) << 16) | code.charAt(2);
    }

    static final Currency fromCode(long code)
    {
        if (code == 0L)
            return null;
        // The char casts keep only the low 16 bits of each shift, which undoes toCode; a code
        // naming no known currency makes Currency.getInstance throw IllegalArgumentException.
        return Currency.getInstance(new String(new char[] { (char)(code >>> 32), (char)(code >>> 16), (char)code }));
    }

    @Override
    protected final int contentSync(PktBuffer buffer, int offset)
    {
        // Writes the code obtained from getValue, so a pinned or framed value is read from the
        // buffer and written back at offset.
        buffer.putLong(offset, toCode(getValue()));
        return 8;
    }

    @Override
    protected final int contentDesync(PktBuffer buffer, int offset, int length)
    {
        value.val = deserializeValue(buffer, offset);
        container.setValue(this, value);
        return 8;
    }

    @Override
    protected final int contentLength()
    {
        return 8;
    }

    @Override
    protected final String contentAsString()
    {
        return String.valueOf(getValue());
    }

    @Override
    protected final boolean contentClear()
    {
        value.val = null;
        // A pinned field keeps its slot in the buffer, set to 0, which getValue reads back as no
        // currency.
        if (pinned)
        {
            buffer.putLong(contentOffset, 0L);
            return true;
        }
        return container.clearValue(this);
    }

    public final void setValue(Currency val)
    {
        if (container == null)
            throw new IllegalStateException("cannot set value for a field not in a container");
        else if (container.readOnly[index])
            throw new IllegalStateException("field is read only");
        // A pinned field lives only in the buffer at contentOffset, and the container's value
        // entry is not touched.
        if (pinned)
        {
            buffer.putLong(contentOffset, toCode(val));
            return;
        }
        value.val = val;
        container.setValue(this, value);
    }

    public final void setValueFrom(XbufCurrencyField field)
    {
        if (field == null)
            throw new IllegalArgumentException("field cannot be null");
        if (field.hasValue())
            setValue(field.getValue());
        else
            clearValue();
    }

    public final Currency getValue()
    {
        if (container == null)
            throw new IllegalStateException("cannot get value for a field not in a container");
        // Pinned and framed fields are read from the buffer; all others come from the container's
        // Value, or null when none is held.
        if (pinned || container.framed[index])
            return fromCode(buffer.getLong(contentOffset));
        final Value value = (Value)container.fieldValues[index];
        return value != null ? value.val : null;
    }

    static final Currency deserializeValue(PktBuffer buffer, int offset)
    {
        checkRead(buffer, offset, 8);
        return fromCode(buffer.getLong(offset));
    }
}
