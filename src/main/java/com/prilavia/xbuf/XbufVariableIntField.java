/*
 * Stores an int field either as a reused Value in the container or, when the container marks it
 * framed, only in buffer at contentOffset, where getValue decodes it on every read. The int goes
 * to the wire unchanged as a varint32. The static serializeField, serializedFieldLength and
 * deserializeField handle whole entries, header included, outside a container. Decoding records
 * the bytes it consumed in varintDesyncLength, which a framed getValue overwrites too.
 */
package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

/**
 * Holds an int sent as a varint32. An unset field reads 0.
 */
public final class XbufVariableIntField extends XbufField
{
    private final class Value
    {
        int val;
    }

    private final Value value = new Value();

    private XbufVariableIntField(short id, String name)
    {
        super(XbufField.Type.VARINTEGER, id, name, false);
    }

    public static XbufVariableIntField create(short id, String name)
    {
        return new XbufVariableIntField(id, name);
    }

    static final int toWire(int v)
    {
        // Identity in both directions, so negative ints reach syncVarint32 unchanged; how many
        // bytes they take is decided by varint32Size.
        return v;
    }

    static final int fromWire(int w)
    {
        return w;
    }

    final int serializedLength(int val)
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
        value.val = 0;
        return container.clearValue(this);
    }

    public final void setValue(int val)
    {
        // Both checks run before value.val changes, so a rejected set leaves the holder as it was.
        if(container == null)
            throw new IllegalStateException("cannot set value for a field not in a container");
        else if(container.readOnly[index])
            throw new IllegalStateException("field is read only");
        value.val = val;
        container.setValue(this, value);
    }

    public final void setValueFrom(XbufVariableIntField field)
    {
        if(field == null)
            throw new IllegalArgumentException("field cannot be null");
        if(field.hasValue())
            setValue(field.getValue());
        else
            clearValue();
    }

    public final int getValue()
    {
        if(container == null)
            throw new IllegalStateException("cannot get value for a field not in a container");
        if(container.framed[index])
            return deserializeValue(buffer, contentOffset, varintDesyncLength);
        final Value value = (Value)container.fieldValues[index];
        return value != null ? value.val : 0;
    }

    /**
     * Writes a whole entry, header and value, and returns its length.
     */
    static final int serializeField(PktBuffer buffer, int offset, short id, int v)
    {
        // The header gets 0 as its length argument, as in serializedFieldLength, so the two sizes
        // agree.
        final int headerLength = syncHeader(buffer, offset, id, XbufField.Type.VARINTEGER, 0);
        return headerLength + syncVarint32(toWire(v), buffer, offset + headerLength);
    }

    public static final int serializedFieldLength(short id, int v)
    {
        return headerLength(id, XbufField.Type.VARINTEGER, 0) + varint32Size(toWire(v));
    }

    static final int deserializeValue(PktBuffer buffer, int offset, XbufField.VarintDesyncLength varintDesyncLength)
    {
        return fromWire(desyncVarint32(buffer, offset, varintDesyncLength));
    }

    /**
     * Reads a whole entry; varintDesyncLength receives its length, tag included.
     */
    static final int deserializeField(PktBuffer buffer, int offset, short id, XbufField.VarintDesyncLength varintDesyncLength)
    {
        final int tag = desyncVarint32(buffer, offset, varintDesyncLength);
        // Kept because deserializeValue overwrites varintDesyncLength.value with the size of the
        // value's varint; adding the tag size back gives the whole entry, for example 1 + 3 = 4.
        final int tagLength = varintDesyncLength.value;
        if(id != fieldId(tag))
            throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");
        final int v = deserializeValue(buffer, offset + tagLength, varintDesyncLength);
        varintDesyncLength.value += tagLength;
        return v;
    }
}
