/*
 * Holds a body of raw bytes whose count is tracked in bufferLength. setBufferLength sets the count
 * and sizes the underlying buffer, and callers fill the bytes through getBufferForWrite. A
 * received body takes the length it arrived with.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyTypesBase;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * A body of raw bytes (packet type 257). Its serialized length is the buffer length last set or
 * received.
 */
public class PktBodyData extends PktBody {
    /**
     * This is the serialized length, kept in step with the buffer by setBufferLength,
     * postDeserialize and doReset.
     */
    private int bufferLength;

    protected PktBodyData(int type, Properties props, boolean direct) {
        super(type, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodyData(PktBodyTypesBase.DATA, props, false);
    }

    public static PktBody create() {
        return create(null);
    }

    public final int getBufferLength() {
        return bufferLength;
    }

    /**
     * Sets the number of bytes the body holds, growing its buffer as needed.
     */
    public final void setBufferLength(int len) {
        // A negative length is rejected before anything changes, so the old length and buffer stay
        // as they were.
        if (len < 0) throw new IllegalArgumentException("buffer length cannot be negative");
        bufferLength = len;
        buffer.setLength(len);
    }

    /**
     * The body's bytes, for writing in place.
     */
    public final ByteBuffer getBufferForWrite() {
        return buffer.getBufferForWrite();
    }

    @Override
    protected int doGetSerializedLength() {
        return bufferLength;
    }

    @Override
    protected void postDeserialize(int len) {
        bufferLength = len;
    }

    @Override
    protected boolean isResettable() {
        return true;
    }

    @Override
    protected void doReset() {
        super.doReset();
        bufferLength = 0;
    }
}
