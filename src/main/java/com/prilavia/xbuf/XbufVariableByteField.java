/*
 * Stores a byte field either as a reused Value in the container or, when the container marks it
 * framed, only in buffer at contentOffset, where getValue decodes it on every read. On the wire
 * the byte is widened to an int and sent as a varint32, then narrowed back on reading. The static
 * serializeField, serializedFieldLength and deserializeField handle whole entries, header
 * included, outside a container. Decoding records the bytes it consumed in varintDesyncLength,
 * which a framed getValue overwrites as well.
 */
package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

/**
 * Holds a byte sent as a varint32. An unset field reads 0.
 */
public final class XbufVariableByteField extends XbufField
{
    private final class Value
    {
        byte val;
    }

    private final Value value = new Value();

    private XbufVariableByteField(short id, String name)
    {
        super(XbufField.Type.VARBYTE, id, name, false);
    }

    public static XbufVariableByteField create(short id, String name)
    {
        return new XbufVariableByteField(id, name);
    }

    static final int toWire(byte v)
    {
        // Sign-extends, so (byte)-1 is sent as the int -1 and (byte)127 as 127.
        return (int)v;
    }

    static final byte fromWire(int w)
    {
        // Keeps only the low 8 bits: a wire value of 300 reads back as 44, and 255 reads back as
        // -1.
        return (byte)w;
    }

    final int serializedLength(byte val)
    {
        return varint32Size(toWire(val));
    }

    @Override
    protected final int contentSync(PktBuffer buffer, int offset)
    {
        return syncVarint32(toWire(getValue()), buffer, offset);
    }

    @Override
    protected final int contentDesync(PktBuffer buffer, int offset, int length)
    {
        // The length argument is ignored; the bytes consumed come from the varint itself through
        // varintDesyncLength.
        value.val = deserializeValue(buffer, offset, varintDesyncLength);
        container.setValue(this, value);
        return varintDesyncLength.value;
    }

    @Override
    protected final int contentLength()
    {
        return serializedLength(getValue());
    }

    @Override
    protected final String contentAsString()
    {
        return String.valueOf(getValue());
    }

    @Override
    protected final boolean contentClear()
    {
        value.val = (byte)0;
        return container.clearValue(this);
    }

    public final void setValue(byte val)
    {
        // Both checks run before value.val changes, so a rejected set leaves the holder as it was.
        if(container == null)
            throw new IllegalStateException("cannot set value for a field not in a container");
        else if(container.readOnly[index])
            throw new IllegalStateException("field is read only");
        value.val = val;
        container.setValue(this, value);
    }

    public final void setValueFrom(XbufVariableByteField field)
    {
        if(field == null)
            throw new IllegalArgumentException("field cannot be null");
        if(field.hasValue())
            setValue(field.getValue());
        else
            clearValue();
    }

    public final byte getValue()
    {
        if(container == null)
            throw new IllegalStateException("cannot get value for a field not in a container");
        if(container.framed[index])
            return deserializeValue(buffer, contentOffset, varintDesyncLength);
        final Value value = (Value)container.fieldValues[index];
        return value != null ? value.val : (byte)0;
    }

    /**
     * Writes a whole entry, header and value, and returns its length.
     */
    static final int serializeField(PktBuffer buffer, int offset, short id, byte v)
    {
        // The header gets 0 as its length argument, as in serializedFieldLength, so the two sizes
        // agree.
        final int headerLength = syncHeader(buffer, offset, id, XbufField.Type.VARBYTE, 0);
        return headerLength + syncVarint32(toWire(v), buffer, offset + headerLength);
    }

    public static final int serializedFieldLength(short id, byte v)
    {
        return headerLength(id, XbufField.Type.VARBYTE, 0) + varint32Size(toWire(v));
    }

    static final byte deserializeValue(PktBuffer buffer, int offset, XbufField.VarintDesyncLength varintDesyncLength)
    {
        return fromWire(desyncVarint32(buffer, offset, varintDesyncLength));
    }

    /**
     * Reads a whole entry; varintDesyncLength receives its length, tag included.
     */
    static final byte deserializeField(PktBuffer buffer, int offset, short id, XbufField.VarintDesyncLength varintDesyncLength)
    {
        final int tag = desyncVarint32(buffer, offset, varintDesyncLength);
        // Kept because deserializeValue overwrites varintDesyncLength.value with the size of the
        // value's varint; adding the tag size back gives the whole entry, for example 1 + 1 = 2.
        final int tagLength = varintDesyncLength.value;
        if(id != fieldId(tag))
            throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");
        final byte v = deserializeValue(buffer, offset + tagLength, varintDesyncLength);
        varintDesyncLength.value += tagLength;
        return v;
    }
}
