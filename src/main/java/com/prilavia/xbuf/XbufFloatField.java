/*
 * Wraps one 32-bit floating point value in an xbuf container, with the same storage rules as the
 * double field. An unpinned value uses a reused Value holder in the container slot, while pinned
 * or framed values are read and written directly at contentOffset. The static helpers encode and
 * decode a full entry, which is a tag followed by 4 bytes.
 */
package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

/**
 * Holds a float sent as 4 little-endian bytes. A pinned field keeps its value in the container's
 * buffer at a fixed offset.
 */
public final class XbufFloatField extends XbufField
{
    /**
     * Boxes the float so the container slot can keep one object per field.
     */
    private final class Value
    {
        float val;
    }

    /**
     * Shared by setValue and contentDesync, and the container keeps a reference to this one
     * object.
     */
    private final Value value = new Value();

    private XbufFloatField(short id, String name, boolean pinned)
    {
        super(XbufField.Type.FLOAT, id, name, pinned);
    }

    public static XbufFloatField create(short id, String name, boolean pinned)
    {
        return new XbufFloatField(id, name, pinned);
    }

    public static XbufFloatField create(short id, String name)
    {
        return new XbufFloatField(id, name, false);
    }

    @Override
    protected final int contentSync(PktBuffer buffer, int offset)
    {
        buffer.putFloat(offset, getValue());
        return 4;
    }

    @Override
    protected final int contentDesync(PktBuffer buffer, int offset, int length)
    {
        // The header length is ignored since a float always takes 4 bytes, and deserializeValue
        // throws if those bytes run past the buffer.
        value.val = deserializeValue(buffer, offset, varintDesyncLength);
        container.setValue(this, value);
        return 4;
    }

    @Override
    protected final int contentLength()
    {
        return 4;
    }

    @Override
    protected final String contentAsString()
    {
        return String.valueOf(getValue());
    }

    @Override
    protected final boolean contentClear()
    {
        value.val = 0f;
        // Pinned content cannot be unset, so zero is written in place and true is returned.
        if(pinned)
        {
            buffer.putFloat(contentOffset, 0f);
            return true;
        }
        return container.clearValue(this);
    }

    public final void setValue(float val)
    {
        if(container == null)
            throw new IllegalStateException("cannot set value for a field not in a container");
        else if(container.readOnly[index])
            throw new IllegalStateException("field is read only");
        if(pinned)
        {
            // A pinned write goes straight to the buffer, and the holder and the container slot
            // are left alone.
            buffer.putFloat(contentOffset, val);
            return;
        }
        value.val = val;
        container.setValue(this, value);
    }

    public final void setValueFrom(XbufFloatField field)
    {
        if(field == null)
            throw new IllegalArgumentException("field cannot be null");
        if(field.hasValue())
            setValue(field.getValue());
        else
            clearValue();
    }

    public final float getValue()
    {
        if(container == null)
            throw new IllegalStateException("cannot get value for a field not in a container");
        // A framed value stays in the received buffer until unframe copies it out.
        if(pinned || container.framed[index])
            return buffer.getFloat(contentOffset);
        final Value value = (Value)container.fieldValues[index];
        return value != null ? value.val : 0f;
    }

    static final int serializeField(PktBuffer buffer, int offset, short id, float v)
    {
        // For id 5 the tag is (5 << 3) | 5 = 45, which is one byte, so the entry is 5 bytes.
        final int headerLength = syncHeader(buffer, offset, id, XbufField.Type.FLOAT, 4);
        buffer.putFloat(offset + headerLength, v);
        return headerLength + 4;
    }

    public static final int serializedFieldLength(short id, float v)
    {
        return headerLength(id, XbufField.Type.FLOAT, 4) + 4;
    }

    static final float deserializeValue(PktBuffer buffer, int offset, XbufField.VarintDesyncLength varintDesyncLength)
    {
        checkRead(buffer, offset, 4);
        varintDesyncLength.value = 4;
        return buffer.getFloat(offset);
    }

    static final float deserializeField(PktBuffer buffer, int offset, short id, XbufField.VarintDesyncLength varintDesyncLength)
    {
        final int tag = desyncVarint32(buffer, offset, varintDesyncLength);
        final int tagLength = varintDesyncLength.value;
        if(id != fieldId(tag))
            throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");
        final float v = deserializeValue(buffer, offset + tagLength, varintDesyncLength);
        // Reports the tag plus 4 bytes, 5 in the id 5 example, so a caller advances over the whole
        // entry.
        varintDesyncLength.value += tagLength;
        return v;
    }
}
