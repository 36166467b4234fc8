/*
 * Holds the eight socket and TCP options of a TCP endpoint, each read from a descriptor props map
 * or left at its default. The constructor reads every option and writes its normalized value back
 * into the map, so afterwards the map holds all eight keys with typed values. apply then sets the
 * options on a socket; a client does this before bind and connect.
 */
package com.prilavia.emx.nio.tcp;

import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EmxNwLnkProps;

import java.net.Socket;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;

/**
 * The socket and TCP properties of a TCP client or peer endpoint, read from its descriptor props
 * and applied to its socket.
 */
final class EmxNioTcpSocketProps {
    final StringProperty localIfAddr = new StringProperty(EmxNwLnkProps.Socket.localifaddr.toString(), "0.0.0.0");
    final IntProperty localPort = new IntProperty(EmxNwLnkProps.Socket.localport.toString(), 0);
    final BooleanProperty keepAlive = new BooleanProperty(EmxNwLnkProps.Tcp.keepalive.toString(), false);
    final BooleanProperty noDelay = new BooleanProperty(EmxNwLnkProps.Tcp.nodelay.toString(), false);
    final IntProperty sendBufferSize = new IntProperty(EmxNwLnkProps.Socket.sendbuffersize.toString(), 0x7fff);
    final IntProperty recvBufferSize = new IntProperty(EmxNwLnkProps.Socket.recvbuffersize.toString(), 0x7fff);
    final BooleanProperty linger = new BooleanProperty(EmxNwLnkProps.Socket.linger.toString(), true);
    final IntProperty lingerTime = new IntProperty(EmxNwLnkProps.Socket.lingertime.toString(), 10);

    EmxNioTcpSocketProps(Map<String, Object> props) throws EEmxException {
        // With no map, a private one is used and every option keeps its default.
        if (props == null) {
            props = new HashMap<String, Object>();
        }
        // Options are read in this order; a malformed value stops construction, and the options
        // read before it have already been written back.
        localIfAddr.init(props).save(props);
        localPort.init(props).save(props);
        keepAlive.init(props).save(props);
        noDelay.init(props).save(props);
        sendBufferSize.init(props).save(props);
        recvBufferSize.init(props).save(props);
        linger.init(props).save(props);
        lingerTime.init(props).save(props);
    }

    /**
     * Applies the options (all but the local address, which binding uses).
     */
    final void apply(Socket socket) throws SocketException {
        socket.setKeepAlive(keepAlive.value());
        socket.setTcpNoDelay(noDelay.value());
        // A size of 0 or less leaves the socket's own buffer size in place.
        if (sendBufferSize.value() > 0) {
            socket.setSendBufferSize(sendBufferSize.value());
        }
        if (recvBufferSize.value() > 0) {
            socket.setReceiveBufferSize(recvBufferSize.value());
        }
        // A negative linger time is sent as 0, because setSoLinger rejects a negative time when
        // lingering is on; with lingering off the time is ignored.
        socket.setSoLinger(linger.value(), lingerTime.value() < 0 ? 0 : lingerTime.value());
    }
}
