/*
 * Wraps a connected SocketChannel for use by plain threads rather than a dispatcher. The acceptor
 * and connector create it, readers read its package-visible channel, and any thread may write.
 * Writes are serialized on the link's monitor and can optionally spin until a whole batch is sent.
 */
package com.prilavia.emx;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.concurrent.locks.LockSupport;

/**
 * A connected TCP network link used from threads of its own (see {@link EmxNwLnkConnector},
 * {@link EmxNwLnkAcceptor} and the readers). Its channel does not block; writes block when
 * configured so.
 */
public final class EmxNwLnk {
    /**
     * Package-private so the readers can register and read it directly.
     */
    final SocketChannel channel;
    /**
     * Volatile so a change made on one thread is seen by a writer thread without taking the lock.
     */
    private volatile boolean blockingWrite;

    EmxNwLnk(SocketChannel channel) throws IOException {
        this.channel = channel;
        // Non-blocking mode is required for the readers to register the channel with a selector,
        // and it lets write return after a partial send.
        channel.configureBlocking(false);
    }

    /**
     * With blocking writes, write returns once everything is written.
     */
    public final void configureBlockingWrite(boolean blocking) {
        this.blockingWrite = blocking;
    }

    /**
     * Writes the first count buffers.
     *
     * @return the number of bytes written.
     */
    public final long write(ByteBuffer[] buffers, int count) throws EEmxNwLnkOpFailedException {
        try {
            // Holding the link's monitor keeps two writers' batches from interleaving on the
            // socket.
            synchronized (this) {
                long written = channel.write(buffers, 0, count);
                // Completion is judged by the last buffer alone, since a gathering write drains
                // buffers in order; count must be at least 1 here.
                while (blockingWrite && buffers[count - 1].hasRemaining()) {
                    final long n = channel.write(buffers, 0, count);
                    if (n == 0) {
                        // Waits 0.1 ms when the socket accepted nothing, for example when its send
                        // buffer is full, instead of spinning at full speed.
                        LockSupport.parkNanos(100000L);
                    }
                    written += n;
                }
                return written;
            }
        } catch (IOException e) {
            throw new EEmxNwLnkOpFailedException(e);
        }
    }

    public final void close() throws EEmxNwLnkOpFailedException {
        try {
            channel.close();
        } catch (IOException e) {
            throw new EEmxNwLnkOpFailedException(e);
        }
    }

    @Override
    public final String toString() {
        return channel.toString();
    }
}
