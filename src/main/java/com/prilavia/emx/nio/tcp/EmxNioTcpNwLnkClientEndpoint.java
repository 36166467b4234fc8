/*
 * Connects a TCP client endpoint without blocking to the address parsed from its descriptor. The
 * caller calls connect repeatedly: the first call starts the connect and later calls finish it.
 * While the connect is pending, connect adds the channel's connect-ready event to the wait
 * condition and returns null. Once the connect completes, the channel goes to a new peer endpoint
 * and this object forgets it, so later connect and close calls throw an invalid-state exception. A
 * failed connect closes its channel, and the next connect opens a new one.
 */
package com.prilavia.emx.nio.tcp;

import com.prilavia.ci.XRuntime;
import com.prilavia.command.Command;
import com.prilavia.command.ECommandException;
import com.prilavia.command.ECommandInvalidDataTypeException;
import com.prilavia.command.ECommandNotSupportedException;
import com.prilavia.command.ICommandHandler;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxInvalidStateException;
import com.prilavia.emx.EEmxNwLnkInetAddrFormatException;
import com.prilavia.emx.EEmxNwLnkOpFailedException;
import com.prilavia.emx.EmxNwLnkInetAddr;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.EmxNwLnkProps;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.nio.EmxNioNwConnectReadyEvent;
import com.prilavia.emx.nio.EmxNioNwLnkEndpoint;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;
import java.util.HashMap;

/**
 * TCP network link client endpoint: connects, without blocking, to the host:port of its
 * descriptor. Each connect that completes hands its channel to a new peer endpoint.
 */
public final class EmxNioTcpNwLnkClientEndpoint extends EmxNioNwLnkEndpoint implements IEmxNwLnkClientEndpoint, ICommandHandler {
    private final UtlAddressDescriptor descriptor;
    private final EmxNwLnkInetAddr remote;
    private final EmxNioTcpSocketProps props;
    /**
     * The channel of the next or current connect; handed to the peer endpoint once connected.
     */
    private SocketChannel sc;
    private EmxNioNwConnectReadyEvent crevent;
    private boolean connecting;
    private boolean connected;
    private boolean closed;

    private EmxNioTcpNwLnkClientEndpoint(final UtlAddressDescriptor descriptor) throws EEmxException {
        tracer.setLevel(XRuntime.getProps(), "nv.emx.nio.tcp.trace");
        this.descriptor = descriptor;
        try {
            // An address that fails to parse is reported as a format exception carrying the
            // original address text.
            remote = EmxNwLnkInetAddr.parse(descriptor.address);
        } catch (IllegalArgumentException e) {
            throw new EEmxNwLnkInetAddrFormatException(descriptor.address);
        }
        props = new EmxNioTcpSocketProps(descriptor.props);
        try {
            // The channel is opened here, so a bind or socket-option failure already surfaces from
            // create.
            open();
        } catch (IOException | IllegalArgumentException e) {
            throw new EEmxException(e);
        }
    }

    public static IEmxNwLnkClientEndpoint create(final UtlAddressDescriptor descriptor) throws EEmxException {
        return new EmxNioTcpNwLnkClientEndpoint(descriptor);
    }

    /**
     * Opens the channel a connect uses: non-blocking, with the socket properties applied and
     * bound to the local address when one is given.
     */
    private final void open() throws IOException {
        sc = SocketChannel.open();
        try {
            sc.configureBlocking(false);
            props.apply(sc.socket());
            if (props.localPort.value() != 0 || !props.localIfAddr.value().equals("0.0.0.0")) {
                // Set before bind, since the option only affects a bind that follows it.
                sc.socket().setReuseAddress(true);
                sc.socket().bind(new InetSocketAddress(props.localIfAddr.value(), props.localPort.value()));
            }
        } catch (IOException | IllegalArgumentException e) {
            // Closes the half-configured channel so it does not leak; crevent is not yet created
            // at this point.
            sc.close();
            throw e;
        }
        // The event is tied to this channel, so every open creates a new one.
        crevent = new EmxNioNwConnectReadyEvent(sc);
    }

    @Override
    public final IEmxNwLnkPeerEndpoint connect(final EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
        // Reset before any check so no event from an earlier pending call stays in it; only the
        // pending path below adds one.
        waitCond.reset();
        if (closed || connected) {
            throw new EEmxInvalidStateException("network link client endpoint connect", closed ? "closed" : "connected");
        }
        try {
            // sc is null after a failed attempt, so a retry opens a fresh channel.
            if (sc == null) {
                open();
            }
            final boolean done;
            // connecting tells the first call, which starts the connect, from later calls, which
            // finish it.
            if (!connecting) {
                if (tracer.fine)
                    tracer.log("Connecting TCP network link client endpoint to " + remote + "...", Tracer.Level.FINE);
                connecting = true;
                done = sc.connect(new InetSocketAddress(remote.host, remote.port));
            } else {
                done = sc.finishConnect();
            }
            if (done) {
                connecting = false;
                connected = true;
                if (tracer.fine)
                    tracer.log("Connect completed.", Tracer.Level.FINE);
                // sc is cleared before the handover so abandon and close never touch the channel
                // the peer endpoint now owns.
                final SocketChannel channel = sc;
                sc = null;
                return new EmxNioTcpNwLnkPeerEndpoint(props, channel, descriptor);
            }
            // Pending: the caller waits on this event and then calls connect again.
            waitCond.add(crevent);
            return null;
        } catch (IOException | EEmxException e) {
            abandon();
            if (tracer.fine)
                tracer.log("Connect failed [" + e.toString() + "]", Tracer.Level.FINE);
            throw new EEmxNwLnkOpFailedException(e);
        } catch (RuntimeException e) {
            // Runtime failures also drop the channel but propagate unwrapped.
            abandon();
            throw e;
        }
    }

    /**
     * Drops the channel of a failed connect, releasing its connect-ready event; the next connect
     * opens a new one.
     */
    private final void abandon() {
        connecting = false;
        if (sc != null) {
            // The event is released before its channel is closed.
            release(crevent);
            try {
                sc.close();
            } catch (IOException e) {
            }
            sc = null;
        }
    }

    /**
     * @throws EEmxInvalidStateException once connected: the link then belongs to the peer endpoint
     */
    @Override
    public final void close() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
        if (connected) {
            throw new EEmxInvalidStateException("network link client endpoint close", "connected");
        }
        // A repeated close does nothing.
        if (!closed) {
            closed = true;
            abandon();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object procCommand(final String command, final Object data) throws ECommandException {
        try {
            // An unknown command name makes valueOf throw, which the catch below turns into an
            // ECommandException.
            switch (Command.valueOf(command)) {
                case getprops :
                    // The caller supplies the map; it is filled in and returned.
                    if (!(data instanceof HashMap)) {
                        throw new ECommandInvalidDataTypeException(command, "java.util.HashMap<String, Object>", data == null ? "null" : data.getClass().getName());
                    }
                    final HashMap<String, Object> out = (HashMap<String, Object>) data;
                    if (sc != null) {
                        getSocketNTcpProps(sc, out);
                    } else {
                        props.localIfAddr.save(out);
                        props.localPort.save(out);
                        props.keepAlive.save(out);
                        props.noDelay.save(out);
                        props.sendBufferSize.save(out);
                        props.recvBufferSize.save(out);
                        props.linger.save(out);
                        props.lingerTime.save(out);
                        out.put(EmxNwLnkProps.Socket.remoteifaddr.toString(), "0.0.0.0");
                        out.put(EmxNwLnkProps.Socket.remoteport.toString(), Integer.valueOf(0));
                    }
                    return out;
                default :
                    throw new ECommandNotSupportedException(command);
            }
        } catch (Exception e) {
            // Every failure is wrapped here, including the command exceptions thrown inside the
            // switch.
            throw new ECommandException(e);
        }
    }
}
