/*
 * Wraps one 64-bit floating point value held in an xbuf container. An unpinned value lives in the
 * container's value slot as a reused Value holder. Pinned and framed values are read and written
 * straight at contentOffset in the buffer. The static helpers encode and decode one complete
 * entry, a tag plus 8 bytes, and the double list field uses them for each element.
 */
package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

/**
 * Holds a double sent as 8 little-endian bytes. A pinned field keeps its value in the container's
 * buffer at a fixed offset.
 */
public final class XbufDoubleField extends XbufField
{
    /**
     * Mutable holder, so the container slot can be refreshed without a new box on every set.
     */
    private final class Value
    {
        double val;
    }

    /**
     * This field only ever hands this one holder to the container, so every setValue overwrites
     * the object the container already references.
     */
    private final Value value = new Value();

    private XbufDoubleField(short id, String name, boolean pinned)
    {
        super(XbufField.Type.DOUBLE, id, name, pinned);
    }

    public static XbufDoubleField create(short id, String name, boolean pinned)
    {
        return new XbufDoubleField(id, name, pinned);
    }

    public static XbufDoubleField create(short id, String name)
    {
        return new XbufDoubleField(id, name, false);
    }

    @Override
    protected final int contentSync(PktBuffer buffer, int offset)
    {
        buffer.putDouble(offset, getValue());
        return 8;
    }

    @Override
    protected final int contentDesync(PktBuffer buffer, int offset, int length)
    {
        // The length argument is not used because a double always takes 8 bytes, and
        // deserializeValue checks that those bytes are present before reading.
        value.val = deserializeValue(buffer, offset, varintDesyncLength);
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
        value.val = 0d;
        // A pinned field has no unset state, so clearing writes zero in place and always reports
        // that a value was present.
        if(pinned)
        {
            buffer.putDouble(contentOffset, 0d);
            return true;
        }
        return container.clearValue(this);
    }

    public final void setValue(double val)
    {
        if(container == null)
            throw new IllegalStateException("cannot set value for a field not in a container");
        else if(container.readOnly[index])
            throw new IllegalStateException("field is read only");
        if(pinned)
        {
            buffer.putDouble(contentOffset, val);
            return;
        }
        value.val = val;
        container.setValue(this, value);
    }

    public final void setValueFrom(XbufDoubleField field)
    {
        if(field == null)
            throw new IllegalArgumentException("field cannot be null");
        if(field.hasValue())
            setValue(field.getValue());
        else
            clearValue();
    }

    public final double getValue()
    {
        if(container == null)
            throw new IllegalStateException("cannot get value for a field not in a container");
        // A framed field has not been copied out yet, so its bytes are still read from the
        // received buffer.
        if(pinned || container.framed[index])
            return buffer.getDouble(contentOffset);
        final Value value = (Value)container.fieldValues[index];
        // An unset field reads as 0.
        return value != null ? value.val : 0d;
    }

    static final int serializeField(PktBuffer buffer, int offset, short id, double v)
    {
        // For id 5 the tag is (5 << 3) | 1 = 41, which is one varint byte, so the entry takes 1 +
        // 8 = 9 bytes.
        final int headerLength = syncHeader(buffer, offset, id, XbufField.Type.DOUBLE, 8);
        buffer.putDouble(offset + headerLength, v);
        return headerLength + 8;
    }

    public static final int serializedFieldLength(short id, double v)
    {
        return headerLength(id, XbufField.Type.DOUBLE, 8) + 8;
    }

    static final double deserializeValue(PktBuffer buffer, int offset, XbufField.VarintDesyncLength varintDesyncLength)
    {
        checkRead(buffer, offset, 8);
        varintDesyncLength.value = 8;
        return buffer.getDouble(offset);
    }

    static final double deserializeField(PktBuffer buffer, int offset, short id, XbufField.VarintDesyncLength varintDesyncLength)
    {
        final int tag = desyncVarint32(buffer, offset, varintDesyncLength);
        final int tagLength = varintDesyncLength.value;
        if(id != fieldId(tag))
            throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");
        final double v = deserializeValue(buffer, offset + tagLength, varintDesyncLength);
        // Adds the tag's bytes so the caller advances past the whole entry, 9 bytes in the id 5
        // example.
        varintDesyncLength.value += tagLength;
        return v;
    }
}
