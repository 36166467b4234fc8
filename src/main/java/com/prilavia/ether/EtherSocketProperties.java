/*
 * Applies socket options for the binding's client, server and accepted sockets, and renders a
 * socket's addresses and options for trace logging. A size of zero means the OS default is kept.
 */
package com.prilavia.ether;

import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;

public final class EtherSocketProperties
{
    public static final void set(Socket s, boolean tcpNodelay, int sndBufferSize, int rcvBufferSize) throws SocketException
    {
        s.setTcpNoDelay(tcpNodelay);
        // Zero skips the call; any other size is passed to the socket unchanged.
        if (sndBufferSize != 0) {
            s.setSendBufferSize(sndBufferSize);
        }
        if (rcvBufferSize != 0) {
            s.setReceiveBufferSize(rcvBufferSize);
        }
    }

    /**
     * Must be called before bind for the size to apply to accepted connections.
     */
    public static final void set(ServerSocket ss, int rcvBufferSize) throws SocketException
    {
        if (rcvBufferSize != 0) {
            ss.setReceiveBufferSize(rcvBufferSize);
        }
    }

    /**
     * Appends one line per property. The SocketException propagates if an option cannot be read.
     */
    public static final void dump(Socket s, StringBuilder sb) throws SocketException
    {
        sb.append("...Local Address         = <" + s.getLocalAddress().toString() + "," + s.getLocalPort() + ">").append("\n");
        sb.append("...Remote Address        = <" + s.getInetAddress().toString() + "," + s.getPort() + ">").append("\n");
        sb.append("...SO_KEEPALIVE enabled  = " + s.getKeepAlive()).append("\n");
        sb.append("...SO_TCPNODELAY enabled = " + s.getTcpNoDelay()).append("\n");
        sb.append("...Receive Buffer Size   = " + s.getReceiveBufferSize()).append("\n");
        sb.append("...Send Buffer Size      = " + s.getSendBufferSize()).append("\n");
    }
}
