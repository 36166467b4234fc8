/*
 * Parses a connection descriptor once and then opens blocking TCP connections to its remote
 * host:port. Each new link is optionally bound first to the local address and port that the
 * descriptor's properties name. The link is returned in the non-blocking mode EmxNwLnk sets. On
 * any failure the half-made channel is closed before the error leaves.
 */
package com.prilavia.emx;

import com.prilavia.util.UtlAddressDescriptor;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;
import java.nio.channels.UnresolvedAddressException;
import java.util.Map;

/**
 * Connects network links to the host:port of a descriptor (tcp://host:port), from the local
 * address (localifaddr) and port (localport) the descriptor may name.
 */
public final class EmxNwLnkConnector {
    private final EmxNwLnkInetAddr remote;
    private final String localIfAddr;
    private final int localPort;

    private EmxNwLnkConnector(EmxNwLnkInetAddr remote, String localIfAddr, int localPort) {
        this.remote = remote;
        this.localIfAddr = localIfAddr;
        this.localPort = localPort;
    }

    /**
     * Looks up a property ignoring case, so "LocalPort" matches "localport". Returns null when
     * absent; props must not be null.
     */
    static Object prop(Map<String, Object> props, String name) {
        for (Map.Entry<String, Object> entry : props.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * @throws IllegalArgumentException if the descriptor is null or malformed
     */
    public static EmxNwLnkConnector create(String descriptor) {
        if (descriptor == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        final UtlAddressDescriptor d = UtlAddressDescriptor.parse(descriptor, null);
        final Object addr = prop(d.props, "localifaddr");
        final Object port = prop(d.props, "localport");
        // A non-numeric localport throws NumberFormatException, which is an
        // IllegalArgumentException. An absent one becomes 0, which lets the system pick the local
        // port.
        return new EmxNwLnkConnector(EmxNwLnkInetAddr.parse(d.address), addr != null ? addr.toString() : null, port != null ? Integer.parseInt(port.toString()) : 0);
    }

    /**
     * Connects, blocking until connected.
     */
    public final EmxNwLnk connect() throws EEmxNwLnkOpFailedException {
        SocketChannel channel = null;
        try {
            channel = SocketChannel.open();
            if (localIfAddr != null || localPort != 0) {
                channel.socket().setReuseAddress(true);
                channel.socket().bind(new InetSocketAddress(localIfAddr != null ? localIfAddr : "0.0.0.0", localPort));
            }
            // The channel is still in blocking mode here, so connect returns only once connected
            // or failed.
            channel.connect(new InetSocketAddress(remote.host, remote.port));
            return new EmxNwLnk(channel);
        } catch (IOException e) {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e1) {
                }
            }
            throw new EEmxNwLnkOpFailedException(e);
        } catch (UnresolvedAddressException e) {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e1) {
                }
            }
            throw e;
        }
    }
}
