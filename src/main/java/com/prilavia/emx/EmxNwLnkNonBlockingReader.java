/*
 * Serves many links from one thread and one selector. Other threads hand links over through
 * addLink, into a queue guarded by the reader's monitor. The reader thread registers queued links
 * at the top of each pass, then reads every ready key through the shared read logic. started, also
 * guarded by the monitor, tells addLink and waitForStart whether the loop is live.
 */
package com.prilavia.emx;

import com.prilavia.io.IOBuffer;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Reads any number of network links on one thread, until stopped. A link closed by its peer is
 * reported as a closure and dropped; a link closed on this side is dropped silently.
 */
public final class EmxNwLnkNonBlockingReader extends EmxNwLnkReader {
    /**
     * Handoff queue from addLink callers to the reader thread; accessed only under the reader's
     * monitor.
     */
    private final ArrayList<EmxNwLnk> added = new ArrayList<EmxNwLnk>();
    private volatile Selector selector;
    /**
     * True from the moment the selector exists until doRun exits; read and written only under the
     * monitor.
     */
    private boolean started;

    private EmxNwLnkNonBlockingReader(Callback callback) {
        super(callback);
    }

    /**
     * @throws IllegalArgumentException if the callback is null
     */
    public static EmxNwLnkNonBlockingReader create(Callback callback) {
        return new EmxNwLnkNonBlockingReader(callback);
    }

    /**
     * Waits until the reader runs.
     */
    public final synchronized void waitForStart() throws InterruptedException {
        // Also returns when the reader is stopped, so a caller must not assume it is running
        // afterwards.
        while (!started && !stopped) {
            wait();
        }
    }

    /**
     * Adds a link to read.
     *
     * @throws IllegalStateException if the reader does not run
     */
    public final void addLink(EmxNwLnk link) {
        if (link == null) {
            throw new IllegalArgumentException("link cannot be null");
        }
        synchronized (this) {
            // Rejects links before the loop starts and after it ends, so accepted links are queued
            // only while a pass will pick them up.
            if (!started || stopped) {
                throw new IllegalStateException("reader is not running");
            }
            added.add(link);
        }
        // Called outside the lock, so a blocked select returns and the new link is registered at
        // once rather than up to 100 ms later.
        wakeup();
    }

    @Override
    protected final void doRun() throws Exception {
        try (Selector s = Selector.open()) {
            selector = s;
            synchronized (this) {
                // Set only after the selector exists, so a wakeup from addLink always has a
                // selector to reach.
                started = true;
                notifyAll();
            }
            while (!stopped) {
                synchronized (this) {
                    // Registration happens on the reader thread, because a register call blocks
                    // while another thread is inside select on the same selector. Each key carries
                    // the link and a buffer of its own, so leftover bytes stay per link.
                    for (EmxNwLnk link : added) {
                        try {
                            link.channel.register(s, SelectionKey.OP_READ, new Object[] {link, IOBuffer.create(BUFFER_SIZE, false)});
                        } catch (IOException e) {
                            // A link already closed on this side fails to register and is dropped
                            // without a report.
                            if (link.channel.isOpen()) {
                                callback.handleLinkFailure(link, e);
                            }
                        }
                    }
                    added.clear();
                }
                s.select(100);
                for (Iterator<SelectionKey> i = s.selectedKeys().iterator(); i.hasNext();) {
                    final SelectionKey key = i.next();
                    // Removed from the selected set so that the key is not handled again on the
                    // next pass.
                    i.remove();
                    final Object[] attachment = (Object[]) key.attachment();
                    final EmxNwLnk link = (EmxNwLnk) attachment[0];
                    try {
                        if (!read(link, (IOBuffer) attachment[1])) {
                            // A peer-closed link is cancelled so that it is no longer selected;
                            // closure has already been reported by read.
                            key.cancel();
                        }
                    } catch (IOException e) {
                        key.cancel();
                        if (link.channel.isOpen()) {
                            callback.handleLinkFailure(link, e);
                        }
                    }
                }
            }
        } finally {
            // Reset even on error, so addLink rejects new links and waitForStart callers wake up.
            synchronized (this) {
                started = false;
                notifyAll();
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
