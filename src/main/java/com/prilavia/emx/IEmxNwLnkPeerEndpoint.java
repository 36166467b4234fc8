package com.prilavia.emx;

import java.nio.ByteBuffer;

/**
 * A connected network link endpoint.
 */
public interface IEmxNwLnkPeerEndpoint extends IEmxNwLnkEndpoint {
    /**
     * Reads what is available into the buffer.
     *
     * @return the number of bytes read; 0 when the read would block, the wait condition then
     *         holding the read-ready event.
     * @throws EEmxNwLnkClosedGracefullyException when the peer has closed the link.
     */
    public int read(ByteBuffer buffer, EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;

    /**
     * Writes as much of the first count buffers as can be written without blocking.
     *
     * @return the number of bytes written; when data remains unwritten the wait condition holds
     *         the write-ready event.
     */
    public long write(ByteBuffer[] buffers, int count, EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException;
}
