package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * Supplies the buffers a container serializes into.
 */
public interface IStoBufferManager {
    /**
     * Returns a buffer of at least len bytes, holding the bytes of the last buffer it gave.
     */
    public ByteBuffer allocate(int len);
}
