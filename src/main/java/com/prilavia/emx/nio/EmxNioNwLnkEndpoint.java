/*
 * Fills a caller's property map with the live socket and TCP settings of a server or client socket
 * channel, keyed by the EmxNwLnkProps names. It also lets subclasses release their network events
 * from the dispatcher before they close a channel. The client endpoint reports its configured
 * values under these same keys, so callers read one key set whether or not a channel is live.
 */
package com.prilavia.emx.nio;

import com.prilavia.emx.EmxNwLnkProps;
import com.prilavia.emx.EmxObject;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.HashMap;

/**
 * Base of the NIO network link endpoints: reports the socket and TCP properties of a channel.
 */
public abstract class EmxNioNwLnkEndpoint extends EmxObject {
    /**
     * Releases a network event of the endpoint before its channel is closed (see
     * {@link EmxNioDispatcher#release}).
     */
    protected static void release(final EmxNioNwEvent event) {
        final EmxNioDispatcher dispatcher = event.dispatcher;
        // An event with no dispatcher is skipped, so closing an endpoint whose events were never
        // waited on still succeeds.
        if (dispatcher != null) {
            dispatcher.release(event);
        }
    }

    private static String addr(InetAddress address) {
        return address != null ? address.getHostAddress() : "0.0.0.0";
    }

    protected static void getSocketNTcpProps(final ServerSocketChannel ssc, final HashMap<String, Object> props) throws SocketException {
        final ServerSocket socket = ssc.socket();
        props.put(EmxNwLnkProps.Socket.localifaddr.toString(), addr(socket.getInetAddress()));
        // An unbound socket reports port -1, which is stored as 0.
        props.put(EmxNwLnkProps.Socket.localport.toString(), Integer.valueOf(socket.getLocalPort() < 0 ? 0 : socket.getLocalPort()));
        props.put(EmxNwLnkProps.Socket.recvbuffersize.toString(), Integer.valueOf(socket.getReceiveBufferSize()));
    }

    protected static void getSocketNTcpProps(final SocketChannel sc, final HashMap<String, Object> props) throws SocketException {
        final Socket socket = sc.socket();
        // Only a bound socket's local address is read; an unbound one is reported as the wildcard.
        props.put(EmxNwLnkProps.Socket.localifaddr.toString(), socket.isBound() ? addr(socket.getLocalAddress()) : "0.0.0.0");
        props.put(EmxNwLnkProps.Socket.localport.toString(), Integer.valueOf(socket.getLocalPort() < 0 ? 0 : socket.getLocalPort()));
        props.put(EmxNwLnkProps.Socket.remoteifaddr.toString(), addr(socket.getInetAddress()));
        // getPort gives 0 when the socket is not connected, the same 0 the client endpoint reports
        // before a connect.
        props.put(EmxNwLnkProps.Socket.remoteport.toString(), Integer.valueOf(socket.getPort()));
        props.put(EmxNwLnkProps.Tcp.keepalive.toString(), Boolean.valueOf(socket.getKeepAlive()));
        props.put(EmxNwLnkProps.Tcp.nodelay.toString(), Boolean.valueOf(socket.getTcpNoDelay()));
        props.put(EmxNwLnkProps.Socket.sendbuffersize.toString(), Integer.valueOf(socket.getSendBufferSize()));
        props.put(EmxNwLnkProps.Socket.recvbuffersize.toString(), Integer.valueOf(socket.getReceiveBufferSize()));
        final int linger = socket.getSoLinger();
        // getSoLinger is -1 when lingering is off, giving linger false and lingertime -1; a value
        // of 10 gives true and 10.
        props.put(EmxNwLnkProps.Socket.linger.toString(), Boolean.valueOf(linger >= 0));
        props.put(EmxNwLnkProps.Socket.lingertime.toString(), Integer.valueOf(linger));
    }
}
