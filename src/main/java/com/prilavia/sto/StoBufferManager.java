/*
 * Grows one heap buffer on demand for container serialization, with last as its only state. A
 * request that fits returns the same buffer, while a larger one copies it into a bigger buffer.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A buffer manager on the heap: each allocation larger than the last buffer gives a new buffer,
 * at least twice as large, holding the last buffer's bytes.
 */
public final class StoBufferManager implements IStoBufferManager {
    private static final int INITIAL_LENGTH = 256;
    private ByteBuffer last;

    private StoBufferManager() {
    }

    public static StoBufferManager create() {
        return new StoBufferManager();
    }

    @Override
    public final ByteBuffer allocate(int len) {
        if (last == null) {
            // The first buffer is at least 256 bytes, even for a tiny request.
            last = ByteBuffer.allocate(Math.max(len, INITIAL_LENGTH));
        } else if (last.capacity() < len) {
            // Example: with a last capacity of 256, allocate(300) gives max(300, 512) = 512 bytes;
            // a later allocate(2000) gives 2000.
            final ByteBuffer buffer = ByteBuffer.allocate(Math.max(len, 2 * last.capacity()));
            final ByteBuffer src = last.duplicate();
            // The duplicate is cleared to full capacity, so all old bytes are carried over
            // whatever position or limit callers left, and last itself is not changed.
            src.clear();
            buffer.put(src);
            // The returned buffer starts with position 0 and limit at capacity after the bulk put.
            buffer.clear();
            last = buffer;
        }
        // A request that fits returns the same buffer unchanged, including any position callers
        // left.
        return last;
    }

    /**
     * The last buffer given, or null.
     */
    public final ByteBuffer last() {
        return last;
    }
}
