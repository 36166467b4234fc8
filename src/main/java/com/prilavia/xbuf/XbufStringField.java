/*
 * Keeps a string field's value as a cached pair of text and UTF-8 bytes, so contentLength and
 * contentSync measure and write the same array without encoding twice. When the container marks
 * the field framed, no Value is read: getValue decodes the string afresh from buffer at
 * contentOffset for framedLength, and the content methods re-encode it. The static serializeField,
 * serializedFieldLength and deserializeField handle whole entries, header included, for callers
 * outside a container such as the repeated string buffer.
 */
package com.prilavia.xbuf;

import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;

import java.nio.charset.StandardCharsets;

/**
 * Holds a string sent as its UTF-8 bytes in a length delimited entry. A null string is written
 * with length -1.
 */
public final class XbufStringField extends XbufReferenceTypeField<String>
{
    /**
     * One holder is reused per field. set() replaces the text, recomputes its UTF-8 bytes and
     * drops the cached XString, so bytes and raw never describe an older val.
     */
    private final class Value
    {
        String val;
        byte[] bytes;
        XString raw;

        final Value set(String val)
        {
            this.val = val;
            this.bytes = val != null ? val.getBytes(StandardCharsets.UTF_8) : null;
            this.raw = null;
            return this;
        }
    }

    private final Value value = new Value();

    private XbufStringField(short id, String name)
    {
        super(XbufField.Type.STRING, id, name, false);
    }

    public static XbufStringField create(short id, String name)
    {
        return new XbufStringField(id, name);
    }

    @Override
    protected final int serializedLength(String val)
    {
        // Counts UTF-8 bytes, not chars: "héllo" has 5 chars but 6 bytes, because é takes two.
        return val != null ? val.getBytes(StandardCharsets.UTF_8).length : 0;
    }

    @Override
    protected final int serialize(PktBuffer buffer, int offset, String val)
    {
        if(val == null)
            return 0;
        final byte[] bytes = val.getBytes(StandardCharsets.UTF_8);
        buffer.putFrom(offset, bytes, 0, bytes.length);
        return bytes.length;
    }

    @Override
    protected final String deserialize(PktBuffer buffer, int offset, int length)
    {
        return deserializeString(buffer, offset, length);
    }

    @Override
    protected final String toString(String value)
    {
        return value;
    }

    @Override
    public final void setReferenceValue(String value)
    {
        setValue(value);
    }

    @Override
    public final String getReferenceValue()
    {
        return getValue();
    }

    /**
     * A null result means the value lives framed in buffer, not that the string is null; callers
     * then fall back to getValue().
     */
    private final Value current()
    {
        if(container == null)
            throw new IllegalStateException("cannot get value for a field not in a container");
        if(container.framed[index])
            return null;
        return (Value)container.fieldValues[index];
    }

    @Override
    protected final boolean contentIsNull()
    {
        // An unset field does not count as null here; it must hold a stored value (hasValues)
        // whose text is null.
        return container != null && container.hasValues[index] && getValue() == null;
    }

    @Override
    protected final int contentSync(PktBuffer buffer, int offset)
    {
        final Value v = current();
        if(v == null)
            return serialize(buffer, offset, getValue());
        if(v.bytes == null)
            return 0;
        buffer.putFrom(offset, v.bytes, 0, v.bytes.length);
        return v.bytes.length;
    }

    @Override
    protected final int contentDesync(PktBuffer buffer, int offset, int length)
    {
        // A negative wire length means a null string, and max(0, length) reports zero content
        // bytes consumed for it. The value goes straight to the container without checkWritable,
        // so decoding fills read-only fields too.
        container.setValue(this, value.set(length < 0 ? null : deserializeString(buffer, offset, length)));
        return Math.max(0, length);
    }

    @Override
    protected final int contentLength()
    {
        // Follows contentSync case by case, so the length it reports always equals the number of
        // bytes written.
        final Value v = current();
        if(v == null)
            return serializedLength(getValue());
        return v.bytes != null ? v.bytes.length : 0;
    }

    @Override
    protected final String contentAsString()
    {
        return getValue();
    }

    @Override
    protected final boolean contentClear()
    {
        value.set(null);
        return container.clearValue(this);
    }

    private final void checkWritable()
    {
        if(container == null)
            throw new IllegalStateException("cannot set value for a field not in a container");
        else if(container.readOnly[index])
            throw new IllegalStateException("field is read only");
    }

    public final void setValue(String val)
    {
        // Checked before value.set, so a rejected write leaves the cached text and bytes
        // untouched.
        checkWritable();
        container.setValue(this, value.set(val));
    }

    public final void setValue(XString val)
    {
        setValue(val == null || val.isNull() ? null : val.toString());
    }

    public final void setValueFrom(XString val)
    {
        setValue(val);
    }

    public final void setValueFrom(long val)
    {
        // Stored as decimal text: -42 becomes "-42", three UTF-8 bytes.
        setValue(String.valueOf(val));
    }

    public final void setValueFrom(XbufStringField field)
    {
        if(field == null)
            throw new IllegalArgumentException("field cannot be null");
        if(field.hasValue())
            setValue(field.getValue());
        else
            clearValue();
    }

    public final String getValue()
    {
        if(container == null)
            throw new IllegalStateException("cannot get value for a field not in a container");
        // Decoded on every call, so each call gives a new String; a negative framedLength stands
        // for null.
        if(container.framed[index])
            return framedLength < 0 ? null : deserializeString(buffer, contentOffset, framedLength);
        final Value v = (Value)container.fieldValues[index];
        return v != null ? v.val : null;
    }

    /**
     * Fills target with the value; an unset field gives a null value.
     */
    public final void getValueTo(XString target)
    {
        target.setValue(getValue());
    }

    /**
     * The value as an XString that callers must not modify, or null when the field holds none.
     */
    public final XString getRawValue()
    {
        // A framed value gets a fresh XString on every call; a stored one caches it in Value.raw
        // until the next set().
        final Value v = current();
        if(v == null)
        {
            final String s = getValue();
            return s != null ? XString.create(s) : null;
        }
        if(v.val == null)
            return null;
        if(v.raw == null)
            v.raw = XString.create(v.val);
        return v.raw;
    }

    static final String deserializeString(PktBuffer buffer, int offset, int length)
    {
        // Every caller here filters out negative lengths first, because new byte[length] rejects
        // them.
        checkRead(buffer, offset, length);
        final byte[] bytes = new byte[length];
        buffer.getTo(offset, bytes, 0, length);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    static final int serializeField(PktBuffer buffer, int offset, short id, String v)
    {
        // For null, only the header is written, with length -1, and its size is returned.
        if(v == null)
            return syncHeader(buffer, offset, id, XbufField.Type.STRING, -1);
        final byte[] bytes = v.getBytes(StandardCharsets.UTF_8);
        // The header's length and the content both come from the same byte array, so they agree;
        // for "ab" the header is followed by 2 content bytes.
        final int headerLength = syncHeader(buffer, offset, id, XbufField.Type.STRING, bytes.length);
        buffer.putFrom(offset + headerLength, bytes, 0, bytes.length);
        return headerLength + bytes.length;
    }

    public static final int serializedFieldLength(short id, String v)
    {
        final int length = v != null ? v.getBytes(StandardCharsets.UTF_8).length : -1;
        // Matches serializeField: a null puts -1 in the header, and max(0, -1) adds no content
        // bytes.
        return headerLength(id, XbufField.Type.STRING, length) + Math.max(0, length);
    }

    /**
     * Reads an entry's header and returns the string's byte length, -1 for a null string. The
     * header's length goes to varintDesyncLength.
     */
    static final int deserializeStringLength(PktBuffer buffer, int offset, short id, XbufField.VarintDesyncLength varintDesyncLength)
    {
        final int tag = desyncVarint32(buffer, offset, varintDesyncLength);
        // Saved now because the next desyncVarint32 overwrites varintDesyncLength.value with the
        // size of the length varint.
        final int tagLength = varintDesyncLength.value;
        if(id != fieldId(tag))
            throw new IllegalArgumentException("attempt to desync a field using a different field on the wire!");
        final int length = desyncVarint32(buffer, offset + tagLength, varintDesyncLength);
        // Adding the tag's size makes value the whole header length; for example, a 1-byte tag and
        // a 1-byte length give 2.
        varintDesyncLength.value += tagLength;
        return length;
    }

    /**
     * Reads a whole entry; varintDesyncLength receives its length, header included.
     */
    static final String deserializeField(PktBuffer buffer, int offset, short id, XbufField.VarintDesyncLength varintDesyncLength)
    {
        final int length = deserializeStringLength(buffer, offset, id, varintDesyncLength);
        final int headerLength = varintDesyncLength.value;
        final String v = length < 0 ? null : deserializeString(buffer, offset + headerLength, length);
        // Replaced with the header plus the content length; a null entry counts only its header.
        varintDesyncLength.value = headerLength + Math.max(0, length);
        return v;
    }
}
