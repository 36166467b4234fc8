/*
 * Wraps a connected socket channel for non-blocking reads and gathering writes. read and write
 * each clear the caller's wait condition. When the channel could not move the requested bytes,
 * they add the read-ready or write-ready event so the caller can wait and retry. End of stream
 * surfaces as a closed-gracefully exception rather than as a count. close releases both events
 * from their dispatcher before closing the channel, and getprops reports the live socket's
 * settings.
 */
package com.prilavia.emx.nio.tcp;

import com.prilavia.command.Command;
import com.prilavia.command.ECommandException;
import com.prilavia.command.ECommandInvalidDataTypeException;
import com.prilavia.command.ECommandNotSupportedException;
import com.prilavia.command.ICommandHandler;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxInvalidStateException;
import com.prilavia.emx.EEmxNwLnkClosedGracefullyException;
import com.prilavia.emx.EEmxNwLnkOpFailedException;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.nio.EmxNioNwLnkEndpoint;
import com.prilavia.emx.nio.EmxNioNwReadReadyEvent;
import com.prilavia.emx.nio.EmxNioNwWriteReadyEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.HashMap;

/**
 * A connected TCP network link endpoint over a non-blocking socket channel, made by a client
 * endpoint's connect or a server endpoint's accept.
 */
public final class EmxNioTcpNwLnkPeerEndpoint extends EmxNioNwLnkEndpoint implements IEmxNwLnkPeerEndpoint, ICommandHandler {
    private final SocketChannel sc;
    private final EmxNioNwReadReadyEvent rrevent;
    private final EmxNioNwWriteReadyEvent wrevent;
    /**
     * Once set, read and write fail with an invalid state exception and close does nothing.
     */
    private boolean closed;

    /**
     * @param props
     *            the socket properties already applied by a connecting client endpoint, null for
     *            an accepted connection, whose options are set here from the server's descriptor.
     */
    EmxNioTcpNwLnkPeerEndpoint(final EmxNioTcpSocketProps props, final SocketChannel sc, final UtlAddressDescriptor descriptor) throws EEmxException {
        this.sc = sc;
        try {
            if (props == null) {
                // The descriptor's props are copied because building the properties writes
                // normalized values back into the map it is given; with no descriptor the defaults
                // apply.
                new EmxNioTcpSocketProps(descriptor != null ? new HashMap<String, Object>(descriptor.props) : null).apply(sc.socket());
            }
            // Channels returned by accept start in blocking mode whatever the server channel's
            // mode, so non-blocking mode is set here for every peer.
            sc.configureBlocking(false);
        } catch (IOException e) {
            // A failed option or mode change closes the channel, which this endpoint already owns.
            try {
                sc.close();
            } catch (IOException e1) {
            }
            throw new EEmxException(e);
        }
        // Both events are made once and reused for every wait on this channel.
        this.rrevent = new EmxNioNwReadReadyEvent(sc);
        this.wrevent = new EmxNioNwWriteReadyEvent(sc);
    }

    /**
     * @return whether links do their network I/O through native code; this implementation does
     *         it through java.nio only.
     */
    public static boolean isNativeNetworkIOEnabled() {
        return false;
    }

    @Override
    public final int read(final ByteBuffer buffer, final EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
        if (closed) {
            throw new EEmxInvalidStateException("network link peer endpoint read", "closed");
        }
        if (waitCond != null) {
            // Clearing the wait condition first means a stale event from an earlier call is never
            // waited on.
            waitCond.reset();
        }
        final int n;
        try {
            n = sc.read(buffer);
        } catch (IOException e) {
            throw new EEmxNwLnkOpFailedException(e);
        }
        // read returns -1 once the remote side has shut down its output.
        if (n < 0) {
            throw new EEmxNwLnkClosedGracefullyException();
        }
        // Zero bytes means no data is available yet, or the buffer has no space left; the caller
        // then waits on read-ready.
        if (n == 0 && waitCond != null) {
            waitCond.add(rrevent);
        }
        return n;
    }

    @Override
    public final long write(final ByteBuffer[] buffers, final int count, final EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
        if (closed) {
            throw new EEmxInvalidStateException("network link peer endpoint write", "closed");
        }
        if (waitCond != null) {
            waitCond.reset();
        }
        // With nothing to write, 0 is returned without touching the channel or adding an event.
        if (buffers == null || count <= 0) {
            return 0;
        }
        final long n;
        try {
            n = sc.write(buffers, 0, count);
        } catch (IOException e) {
            throw new EEmxNwLnkOpFailedException(e);
        }
        // A gathering write takes bytes from the buffers in order, so bytes left in the last
        // buffer mean a partial write. For two 100-byte buffers with 150 bytes accepted, 50 remain
        // in the last buffer, write-ready is added and 150 is returned.
        if (waitCond != null && buffers[count - 1].hasRemaining()) {
            waitCond.add(wrevent);
        }
        return n;
    }

    @Override
    public final void close() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
        if (!closed) {
            // closed is set before closing, so after a failing close a second call does not retry.
            closed = true;
            if (tracer.fine)
                tracer.log("Closing TCP network link peer endpoint...", Tracer.Level.FINE);
            // Both events leave their dispatcher while the channel is still open.
            release(rrevent);
            release(wrevent);
            try {
                sc.close();
            } catch (IOException e) {
                throw new EEmxNwLnkOpFailedException(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object procCommand(final String command, final Object data) throws ECommandException {
        try {
            switch (Command.valueOf(command)) {
                case getprops :
                    if (!(data instanceof HashMap)) {
                        throw new ECommandInvalidDataTypeException(command, "java.util.HashMap<String, Object>", data == null ? "null" : data.getClass().getName());
                    }
                    // The caller's map is filled in place and returned.
                    getSocketNTcpProps(sc, (HashMap<String, Object>) data);
                    return data;
                default :
                    throw new ECommandNotSupportedException(command);
            }
        } catch (Exception e) {
            throw new ECommandException(e);
        }
    }
}
