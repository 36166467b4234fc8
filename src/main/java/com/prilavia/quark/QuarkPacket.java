/*
 * Reuses one duplicated ByteBuffer per QuarkBuffer: init rebuilds the duplicate only when the
 * buffer changes, and otherwise just moves its limit and position.
 */
package com.prilavia.quark;

import java.nio.ByteBuffer;

/**
 * A reusable window on a serialized message held in a {@link QuarkBuffer}: {@link #init} points
 * it at a range of the buffer and hands back that range as a {@link ByteBuffer}, from its
 * position to its limit, without copying the bytes. The window stays valid until the next
 * {@link #init} or until the buffer's contents change.
 */
public final class QuarkPacket {
    private QuarkBuffer buffer;
    private ByteBuffer window;

    /**
     * Points this packet at length bytes of the buffer, from offset.
     *
     * @return the range as a {@link ByteBuffer}.
     */
    public final ByteBuffer init(final QuarkBuffer buffer, final int offset, final int length) {
        if (offset < 0 || length < 0 || offset + length > buffer.getCapacity()) {
            throw new IndexOutOfBoundsException("range [" + offset + ", " + (offset + length) + ") is out of bounds [0, " + buffer.getCapacity() + ")");
        }
        if (buffer != this.buffer || window == null) {
            this.buffer = buffer;
            // The duplicate shares the bytes but has its own position and limit, so moving them
            // leaves the source buffer's position and limit untouched.
            this.window = buffer.getBufferUnsafe().duplicate();
        }
        // The limit is set first because ByteBuffer.position rejects a value past the current
        // limit. Example: offset 10 and length 5 give limit 15 and position 10.
        window.limit(offset + length);
        window.position(offset);
        return window;
    }
}
