/*
 * Collects the entries of one repeated enum field into its own little-endian PktBuffer, with no
 * message or container involved. Each add() turns the value into an int through the adapter and
 * writes a whole entry through XbufVariableIntField.serializeField at the running offset length.
 * Entries therefore sit back to back in call order. getBuffer() hands out that buffer itself, and
 * size() counts entries, not bytes.
 */
package com.prilavia.xbuf;

import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktBuffer;

import java.nio.ByteOrder;

/**
 * Builds the entries of a repeated enum field apart from any message: each add() appends one
 * entry, header included, holding the int the adapter gives.
 */
public final class XbufRepeatedEnumFieldBuffer<T>
{
    private final short id;
    private final XbufField.NullValueCheckPolicy nullValueCheckPolicy;
    private final XIntAdapter<T> adapter;
    private final PktBuffer buffer;
    /**
     * length is both the next write offset in buffer and the total bytes written so far; count is
     * the number of add() calls that completed. Neither is ever reset.
     */
    private int length, count;

    private XbufRepeatedEnumFieldBuffer(short id, XbufField.NullValueCheckPolicy nullValueCheckPolicy, int initialBufferLength, boolean isNative, XIntAdapter<T> adapter)
    {
        this.id = id;
        this.nullValueCheckPolicy = nullValueCheckPolicy;
        this.adapter = adapter;
        this.buffer = PktBuffer.create(null, initialBufferLength, isNative);
        this.buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * pinned is accepted for the generated callers; a repeated field is never pinned.
     */
    public static final <T> XbufRepeatedEnumFieldBuffer<T> createFieldBuffer(short id, boolean pinned, XbufField.NullValueCheckPolicy nullValueCheckPolicy, int initialBufferLength, boolean isNative, XIntAdapter<T> adapter)
    {
        return new XbufRepeatedEnumFieldBuffer<T>(id, nullValueCheckPolicy, initialBufferLength, isNative, adapter);
    }

    public final XbufRepeatedEnumFieldBuffer<T> add(T value)
    {
        if(value == null && nullValueCheckPolicy == XbufField.NullValueCheckPolicy.Throw)
            throw new IllegalArgumentException("field value cannot be null");
        // With any policy other than Throw, a null goes on to adapter.adaptTo, and the int it
        // returns is what gets written.
        length += XbufVariableIntField.serializeField(buffer, length, id, adapter.adaptTo(value));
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
