/*
 * Collects the entries of one repeated string field into its own little-endian PktBuffer. Each
 * add() writes the header and UTF-8 bytes through XbufStringField.serializeField at the running
 * offset length, so entries lie back to back in call order. size() counts entries rather than
 * bytes.
 */
package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;

/**
 * Builds the entries of a repeated string field apart from any message: each add() appends one
 * entry, header included, as the field's own sync would write it.
 */
public final class XbufRepeatedStringFieldBuffer
{
    private final short id;
    private final XbufField.NullValueCheckPolicy nullValueCheckPolicy;
    private final PktBuffer buffer;
    private int length, count;

    XbufRepeatedStringFieldBuffer(short id, XbufField.NullValueCheckPolicy nullValueCheckPolicy, int initialBufferLength, boolean isNative)
    {
        this.id = id;
        this.nullValueCheckPolicy = nullValueCheckPolicy;
        this.buffer = PktBuffer.create(null, initialBufferLength, isNative);
        this.buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
    }

    public final XbufRepeatedStringFieldBuffer add(String value)
    {
        if(value == null && nullValueCheckPolicy == XbufField.NullValueCheckPolicy.Throw)
            throw new IllegalArgumentException("field value cannot be null");
        // A null that gets past the policy check is written as a header with length -1 and no
        // content bytes, yet still counts as one entry.
        length += XbufStringField.serializeField(buffer, length, id, value);
        count++;
        return this;
    }

    public final int size()
    {
        return count;
    }

    public final PktBuffer getBuffer()
    {
        return buffer;
    }
}
