/*
 * Holds only constants: property names grouped by scope, spelled exactly as they appear in
 * descriptors, in lowercase.
 */
package com.prilavia.emx;

/**
 * Names of the network link endpoint properties, as given in a descriptor's props and reported
 * by the endpoints' getprops command.
 */
public final class EmxNwLnkProps {
    /**
     * General socket properties; the bound entries hold what the socket actually received.
     */
    public enum Socket {
        localifaddr,
        localport,
        localifaddrbound,
        localportbound,
        remoteifaddr,
        remoteport,
        sendbuffersize,
        recvbuffersize,
        linger,
        lingertime,
        backlog
    }

    public enum Tcp {
        keepalive,
        nodelay
    }

    private EmxNwLnkProps() {
    }
}
