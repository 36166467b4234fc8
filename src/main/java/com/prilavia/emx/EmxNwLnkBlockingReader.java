/*
 * Single-link reader that blocks on a private selector rather than on the channel. That lets stop
 * interrupt the wait through wakeup. Each pass hands incoming bytes to the shared read logic of
 * EmxNwLnkReader. A peer close ends the loop, and an I/O error ends it with a failure callback
 * unless the reader is stopping.
 */
package com.prilavia.emx;

import com.prilavia.io.IOBuffer;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;

/**
 * Reads one network link on its own thread, until stopped or the link ends: a peer's close is
 * reported as a closure, any other end (the link closed on this side, an I/O error) as a failure.
 */
public final class EmxNwLnkBlockingReader extends EmxNwLnkReader {
    private final EmxNwLnk link;
    private volatile Selector selector;

    private EmxNwLnkBlockingReader(EmxNwLnk link, Callback callback) {
        super(callback);
        this.link = link;
    }

    /**
     * @throws IllegalArgumentException if the link or callback is null
     */
    public static EmxNwLnkBlockingReader create(EmxNwLnk link, Callback callback) {
        if (link == null) {
            throw new IllegalArgumentException("link cannot be null");
        }
        return new EmxNwLnkBlockingReader(link, callback);
    }

    @Override
    protected final void doRun() throws Exception {
        // One buffer for the whole run, so bytes the callback does not consume are carried into
        // the next pass.
        final IOBuffer iobuf = IOBuffer.create(BUFFER_SIZE, false);
        try (Selector s = Selector.open()) {
            // Published so that wakeup, called from stop on another thread, can cut the select
            // short.
            selector = s;
            link.channel.register(s, SelectionKey.OP_READ);
            while (!stopped) {
                // The 100 ms bound rechecks the stop flag regularly. read runs on every pass,
                // ready or not; on a non-blocking channel with nothing pending it reads 0 bytes.
                s.select(100);
                // Cleared so that the next select reports the key again when more data arrives.
                s.selectedKeys().clear();
                if (!stopped && !read(link, iobuf)) {
                    return;
                }
            }
        } catch (IOException e) {
            // Registering a channel that was closed on this side, or any read error, lands here as
            // a failure. During stop these errors are expected and ignored.
            if (!stopped) {
                callback.handleLinkFailure(link, e);
            }
        }
    }

    @Override
    protected final void wakeup() {
        final Selector s = selector;
        if (s != null) {
            s.wakeup();
        }
    }
}
