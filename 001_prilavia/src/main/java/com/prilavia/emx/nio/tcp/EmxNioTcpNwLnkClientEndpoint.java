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
    private SocketChannel pending;
    private EmxNioNwConnectReadyEvent crevent;
    private boolean closed;

    private EmxNioTcpNwLnkClientEndpoint(final UtlAddressDescriptor descriptor) throws EEmxException {
        tracer.setLevel(XRuntime.getProps(), "nv.emx.nio.tcp.trace");
        this.descriptor = descriptor;
        try {
            remote = EmxNwLnkInetAddr.parse(descriptor.address);
        } catch (IllegalArgumentException e) {
            throw new EEmxNwLnkInetAddrFormatException(descriptor.address);
        }
        props = new EmxNioTcpSocketProps(descriptor.props);
    }

    public static IEmxNwLnkClientEndpoint create(final UtlAddressDescriptor descriptor) throws EEmxException {
        return new EmxNioTcpNwLnkClientEndpoint(descriptor);
    }

    private final void abandon() {
        if (pending != null) {
            try {
                pending.close();
            } catch (IOException e) {
            }
            pending = null;
            crevent = null;
        }
    }

    @Override
    public final IEmxNwLnkPeerEndpoint connect(final EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
        if (closed) {
            throw new EEmxInvalidStateException("network link client endpoint connect", "closed");
        }
        try {
            final boolean connected;
            if (pending == null) {
                if (tracer.fine)
                    tracer.log("Connecting TCP network link client endpoint to " + remote + "...", Tracer.Level.FINE);
                pending = SocketChannel.open();
                pending.configureBlocking(false);
                props.apply(pending.socket());
                if (props.localPort.value() != 0 || !props.localIfAddr.value().equals("0.0.0.0")) {
                    pending.socket().setReuseAddress(true);
                    pending.socket().bind(new InetSocketAddress(props.localIfAddr.value(), props.localPort.value()));
                }
                crevent = new EmxNioNwConnectReadyEvent(pending);
                connected = pending.connect(new InetSocketAddress(remote.host, remote.port));
            } else {
                connected = pending.finishConnect();
            }
            if (connected) {
                final SocketChannel sc = pending;
                pending = null;
                crevent = null;
                if (tracer.fine)
                    tracer.log("Connect completed.", Tracer.Level.FINE);
                return new EmxNioTcpNwLnkPeerEndpoint(props, sc, descriptor);
            }
            waitCond.reset().add(crevent);
            return null;
        } catch (Exception e) {
            abandon();
            if (tracer.fine)
                tracer.log("Connect failed [" + e.toString() + "]", Tracer.Level.FINE);
            throw new EEmxNwLnkOpFailedException(e);
        }
    }

    @Override
    public final void close() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
        if (!closed) {
            closed = true;
            abandon();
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
                    final HashMap<String, Object> out = (HashMap<String, Object>) data;
                    if (pending != null) {
                        getSocketNTcpProps(pending, out);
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
            throw new ECommandException(e);
        }
    }
}
