/*
 * Stores one long field of an xbuf container and moves it to and from a PktBuffer as a varint64
 * that follows a header. Setting or desyncing fills the field's own Value holder and hands it to
 * the container. getValue either decodes the varint at contentOffset on every call, when the
 * container marks the field framed, or reads back the holder the container keeps. toWire and
 * fromWire pass the value through unchanged. The static serializeField, serializedFieldLength,
 * deserializeValue and deserializeField encode or decode a whole entry without a field instance.
 */
package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

/**
 * Holds a long sent as a varint64. An unset field reads 0L.
 */
public final class XbufVariableLongField extends XbufField
{
    /**
     * Holder handed to the container as this field's value; getValue later reads it back from
     * container.fieldValues through a cast to Value.
     */
    private final class Value
    {
        long val;
    }

    /**
     * One holder per field, reused by every set and desync, so the container is always given the
     * same object.
     */
    private final Value value = new Value();

    private XbufVariableLongField(short id, String name)
    {
        super(XbufField.Type.VARLONG, id, name, false);
    }

    public static XbufVariableLongField create(short id, String name)
    {
        return new XbufVariableLongField(id, name);
    }

    /**
     * No zigzag step: a negative long such as -1 goes out as its full 64-bit two's-complement
     * pattern.
     */
    static final long toWire(long v)
    {
        return v;
    }

    static final long fromWire(long w)
    {
        return w;
    }

    final int serializedLength(long val)
    {
        return varint64Size(toWire(val));
    }

    @Override
    protected final int contentSync(PktBuffer buffer, int offset)
    {
        return syncVarint64(toWire(getValue()), buffer, offset);
    }

    @Override
    protected final int contentDesync(PktBuffer buffer, int offset, int length)
    {
        // Decoding leaves the varint's byte count in varintDesyncLength, and that count is
        // returned as the bytes consumed.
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
        // The holder is zeroed first; the boolean returned is whatever container.clearValue
        // reports.
        value.val = 0L;
        return container.clearValue(this);
    }

    public final void setValue(long val)
    {
        // Both checks run before the holder is touched, so a rejected set leaves the previous
        // value in place.
        if(container == null)
            throw new IllegalStateException("cannot set value for a field not in a container");
        else if(container.readOnly[index])
            throw new IllegalStateException("field is read only");
        value.val = val;
        container.setValue(this, value);
    }

    public final void setValueFrom(XbufVariableLongField field)
    {
        if(field == null)
            throw new IllegalArgumentException("field cannot be null");
        // An unset source clears this field rather than writing the 0L its getValue would return,
        // so the copy is unset too.
        if(field.hasValue())
            setValue(field.getValue());
        else
            clearValue();
    }

    public final long getValue()
    {
        if(container == null)
            throw new IllegalStateException("cannot get value for a field not in a container");
        // A framed field decodes straight from the buffer on each call and overwrites the shared
        // varintDesyncLength as it does so.
        if(container.framed[index])
            return deserializeValue(buffer, contentOffset, varintDesyncLength);
        final Value value = (Value)container.fieldValues[index];
        // No holder stored means the field was never set, which reads as 0L.
        return value != null ? value.val : 0L;
    }

    /**
     * Writes a whole entry, header and value, and returns its length.
     */
    static final int serializeField(PktBuffer buffer, int offset, short id, long v)
    {
        // The header is given a length of 0 because the varint marks its own end; the value is
        // written right after the header bytes.
        final int headerLength = syncHeader(buffer, offset, id, XbufField.Type.VARLONG, 0);
        return headerLength + syncVarint64(toWire(v), buffer, offset + headerLength);
    }

    public static final int serializedFieldLength(short id, long v)
    {
        return headerLength(id, XbufField.Type.VARLONG, 0) + varint64Size(toWire(v));
    }

    static final long deserializeValue(PktBuffer buffer, int offset, XbufField.VarintDesyncLength varintDesyncLength)
    {
        return fromWire(desyncVarint64(buffer, offset, varintDesyncLength));
    }

    /**
     * Reads a whole entry; varintDesyncLength receives its length, tag included.
     */
    static final long deserializeField(PktBuffer buffer, int offset, short id, XbufField.VarintDesyncLength varintDesyncLength)
    {
        // The tag is read first to find where the value starts; varintDesyncLength then holds only
        // the tag's byte count.
        final int tag = desyncVarint32(buffer, offset, varintDesyncLength);
        final int tagLength = varintDesyncLength.value;
        if(id != fieldId(tag))
            throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");
        final long v = deserializeValue(buffer, offset + tagLength, varintDesyncLength);
        // Decoding the value replaced the count with the value's bytes alone; adding the tag
        // length gives the whole entry, so a 1-byte tag and a 3-byte value report 4.
        varintDesyncLength.value += tagLength;
        return v;
    }
}
