/*
 * Listens on the host:port named by a descriptor and turns each accepted socket into an EmxNwLnk.
 * The callback receives the links and any failure. create binds the socket, run loops on the
 * caller's thread, and close, from any thread, stops the loop and waits for run to end. A shared
 * volatile closed flag keeps close from being reported as a failure.
 */
package com.prilavia.emx;

import com.prilavia.util.UtlAddressDescriptor;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

/**
 * Accepts network links on the host:port of a descriptor, on the thread that runs it, handing
 * each to the callback, until closed.
 */
public final class EmxNwLnkAcceptor implements Runnable {
    public interface Callback {
        public void handleAcceptedLink(EmxNwLnk link);

        public void handleAcceptorFailure(Throwable cause);
    }

    private final ServerSocketChannel channel;
    private final Callback callback;
    private volatile boolean closed;
    private volatile Thread runner;

    private EmxNwLnkAcceptor(ServerSocketChannel channel, Callback callback) {
        this.channel = channel;
        this.callback = callback;
    }

    /**
     * Binds the listening socket.
     *
     * @throws IllegalArgumentException if the descriptor or callback is null
     */
    public static EmxNwLnkAcceptor create(String descriptor, Callback callback) throws EEmxNwLnkOpFailedException {
        if (descriptor == null || callback == null) {
            throw new IllegalArgumentException("descriptor and callback cannot be null");
        }
        // The descriptor's address must be host:port; a malformed address throws
        // IllegalArgumentException from the parser before any socket is opened.
        final EmxNwLnkInetAddr addr = EmxNwLnkInetAddr.parse(UtlAddressDescriptor.parse(descriptor, null).address);
        try {
            final ServerSocketChannel channel = ServerSocketChannel.open();
            // Address reuse lets a restarted acceptor rebind a port whose old connections linger.
            // The channel stays blocking, so accept waits for a client.
            channel.socket().setReuseAddress(true);
            channel.socket().bind(new InetSocketAddress(addr.host, addr.port));
            return new EmxNwLnkAcceptor(channel, callback);
        } catch (IOException e) {
            throw new EEmxNwLnkOpFailedException(e);
        }
    }

    @Override
    public final void run() {
        // Recorded so that close can join this thread.
        runner = Thread.currentThread();
        try {
            while (!closed) {
                final SocketChannel accepted;
                try {
                    // Blocks; when close shuts the channel from another thread, accept throws, and
                    // the closed flag then suppresses the failure report.
                    accepted = channel.accept();
                } catch (IOException e) {
                    if (!closed) {
                        callback.handleAcceptorFailure(e);
                    }
                    return;
                }
                try {
                    // The EmxNwLnk constructor throws IOException if switching the socket to
                    // non-blocking mode fails. That socket is closed and accepting goes on.
                    callback.handleAcceptedLink(new EmxNwLnk(accepted));
                } catch (IOException e) {
                    accepted.close();
                }
            }
        } catch (Throwable t) {
            if (!closed) {
                callback.handleAcceptorFailure(t);
            }
        } finally {
            runner = null;
        }
    }

    /**
     * Closes the listening socket and waits for the accepting thread to end.
     */
    public final void close() throws EEmxNwLnkOpFailedException {
        // Set before the channel closes, so run sees it when its blocked accept throws.
        closed = true;
        try {
            channel.close();
        } catch (IOException e) {
            throw new EEmxNwLnkOpFailedException(e);
        }
        final Thread t = runner;
        // Skips the join when close is called on the accepting thread, for example from a
        // callback, since that thread would wait for itself. An interrupt ends the wait silently.
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join();
            } catch (InterruptedException e) {
            }
        }
    }
}
