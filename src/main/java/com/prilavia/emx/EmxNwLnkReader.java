/*
 * Shared run and stop logic and the read step for the link reader threads. A subclass supplies
 * doRun and, if it waits on a selector, wakeup. run records the running thread and calls doRun
 * once. stop sets the volatile stopped flag, wakes the loop and joins that thread. read keeps a
 * per-buffer carry-over of unconsumed bytes between calls.
 */
package com.prilavia.emx;

import com.prilavia.io.IOBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Base of the network link readers: a reader runs on a thread of its own and hands what links
 * receive to its callback until stopped.
 */
public abstract class EmxNwLnkReader implements Runnable {
    public interface Callback {
        /**
         * @return the number of bytes consumed; the rest is handed again with the next data.
         */
        public int handleReadData(EmxNwLnk link, IOBuffer iobuf, int length);

        /**
         * The peer closed the link.
         */
        public void handleLinkClosure(EmxNwLnk link);

        public void handleLinkFailure(EmxNwLnk link, Throwable cause);
    }

    /**
     * 64 KiB per read buffer, which bounds how much unconsumed data a link can carry over.
     */
    protected static final int BUFFER_SIZE = 64 * 1024;

    protected final Callback callback;
    /**
     * Written by stop on any thread and polled by the reader loop.
     */
    protected volatile boolean stopped;
    private volatile Thread runner;

    protected EmxNwLnkReader(Callback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null");
        }
        this.callback = callback;
    }

    /**
     * Reads what the link has into the buffer and hands it on.
     *
     * @return false once the link is closed by the peer.
     */
    protected final boolean read(EmxNwLnk link, IOBuffer iobuf) throws IOException {
        final ByteBuffer buffer = iobuf.getBuffer();
        // The buffer stays in write mode between calls, so new bytes are appended after any
        // leftover.
        final int n = link.channel.read(buffer);
        if (n < 0) {
            callback.handleLinkClosure(link);
            return false;
        }
        // position counts leftover plus new bytes. The callback is therefore called even when this
        // read returned 0 but older bytes remain.
        if (buffer.position() > 0) {
            final int length = buffer.position();
            final int consumed = callback.handleReadData(link, iobuf, length);
            buffer.flip();
            // Consumed is clamped to 0..length. For example, with length 100 and consumed 60, the
            // 40 unconsumed bytes move to the front and position becomes 40.
            buffer.position(Math.min(Math.max(consumed, 0), length));
            buffer.compact();
        }
        return true;
    }

    protected abstract void doRun() throws Exception;

    protected void wakeup() {
    }

    @Override
    public final void run() {
        runner = Thread.currentThread();
        try {
            // A reader stopped before its thread starts never enters doRun.
            if (!stopped) {
                doRun();
            }
        } catch (Throwable t) {
            // Errors during a stop are expected and dropped; others are only printed, since run
            // cannot throw.
            if (!stopped) {
                t.printStackTrace();
            }
        } finally {
            // Wakes threads waiting on the reader's monitor, such as waitForStart in the
            // non-blocking reader.
            synchronized (this) {
                runner = null;
                notifyAll();
            }
        }
    }

    protected final boolean isRunning() {
        return runner != null;
    }

    /**
     * Stops the reader and waits for its thread to end.
     */
    public final void stop() {
        stopped = true;
        wakeup();
        final Thread t = runner;
        // Skips the join when stop is called on the reader's own thread, for example from a
        // callback, which would otherwise wait forever. An interrupt ends the wait silently.
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join();
            } catch (InterruptedException e) {
            }
        }
    }
}
