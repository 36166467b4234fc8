/*
 * Stores a boolean field either as a reused Value in the container or, when the container marks it
 * framed, only in buffer at contentOffset, where getValue decodes it on every read. Values go to
 * the wire as the varint32 of 1 or 0. The static serializeField, serializedFieldLength and
 * deserializeField work on whole entries, header included, for use outside a container. Decoding
 * writes the number of bytes it consumed into varintDesyncLength, so a framed getValue also
 * overwrites that shared count.
 */
package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

/**
 * Holds a boolean sent as a varint32 of 1 or 0. An unset field reads false.
 */
public final class XbufVariableBooleanField extends XbufField
{
    /**
     * One holder per field, changed in place and handed to the container on every set and desync.
     */
    private final class Value
    {
        boolean val;
    }

    private final Value value = new Value();

    private XbufVariableBooleanField(short id, String name)
    {
        super(XbufField.Type.VARBOOLEAN, id, name, false);
    }

    public static XbufVariableBooleanField create(short id, String name)
    {
        return new XbufVariableBooleanField(id, name);
    }

    public static final int toInt(boolean v)
    {
        return v ? 1 : 0;
    }

    static final int toWire(boolean v)
    {
        return toInt(v);
    }

    static final boolean fromWire(int w)
    {
        // Any non-zero wire value, such as 2, reads as true.
        return w != 0;
    }

    final int serializedLength(boolean val)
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
        value.val = false;
        return container.clearValue(this);
    }

    public final void setValue(boolean val)
    {
        // Both checks run before value.val is touched, so a rejected set leaves the holder
        // unchanged.
        if(container == null)
            throw new IllegalStateException("cannot set value for a field not in a container");
        else if(container.readOnly[index])
            throw new IllegalStateException("field is read only");
        value.val = val;
        container.setValue(this, value);
    }

    public final void setValueFrom(XbufVariableBooleanField field)
    {
        if(field == null)
            throw new IllegalArgumentException("field cannot be null");
        if(field.hasValue())
            setValue(field.getValue());
        else
            clearValue();
    }

    public final boolean getValue()
    {
        if(container == null)
            throw new IllegalStateException("cannot get value for a field not in a container");
        if(container.framed[index])
            return deserializeValue(buffer, contentOffset, varintDesyncLength);
        final Value value = (Value)container.fieldValues[index];
        return value != null ? value.val : false;
    }

    /**
     * Writes a whole entry, header and value, and returns its length.
     */
    static final int serializeField(PktBuffer buffer, int offset, short id, boolean v)
    {
        // The header gets 0 as its length argument, as in serializedFieldLength, so the written
        // and predicted sizes agree.
        final int headerLength = syncHeader(buffer, offset, id, XbufField.Type.VARBOOLEAN, 0);
        return headerLength + syncVarint32(toWire(v), buffer, offset + headerLength);
    }

    public static final int serializedFieldLength(short id, boolean v)
    {
        return headerLength(id, XbufField.Type.VARBOOLEAN, 0) + varint32Size(toWire(v));
    }

    static final boolean deserializeValue(PktBuffer buffer, int offset, XbufField.VarintDesyncLength varintDesyncLength)
    {
        return fromWire(desyncVarint32(buffer, offset, varintDesyncLength));
    }

    /**
     * Reads a whole entry; varintDesyncLength receives its length, tag included.
     */
    static final boolean deserializeField(PktBuffer buffer, int offset, short id, XbufField.VarintDesyncLength varintDesyncLength)
    {
        final int tag = desyncVarint32(buffer, offset, varintDesyncLength);
        // Kept because deserializeValue overwrites varintDesyncLength.value with the size of the
        // value's varint; adding the tag size back gives the entry size, for example 1 + 1 = 2.
        final int tagLength = varintDesyncLength.value;
        if(id != fieldId(tag))
            throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");
        final boolean v = deserializeValue(buffer, offset + tagLength, varintDesyncLength);
        varintDesyncLength.value += tagLength;
        return v;
    }
}
