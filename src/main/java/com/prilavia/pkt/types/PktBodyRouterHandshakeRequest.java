package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

/**
 * Router handshake request packet.
 */
public final class PktBodyRouterHandshakeRequest extends PktBodyRouterHandshake {
    /**
     * props is passed up but the handshake constructor does not use it. Only the body type makes
     * this a request.
     */
    private PktBodyRouterHandshakeRequest(java.util.Properties props, boolean direct) {
        super(PktBodyTypesRouter.ROUTER_HANDSHAKE_REQUEST, props, direct);
    }

    /**
     * Creates a router handshake request packet.
     * @param props The properties to use when creating the packet.
     * @return A new packet.
     */
    public static PktBody create(java.util.Properties props) {
        // direct is always false here, so the body uses heap buffers.
        return new PktBodyRouterHandshakeRequest(props, false);
    }

    /**
     * Creates a router handshake request packet with default properties.
     * @return A new packet.
     */
    public static PktBody create() {
        return PktBodyRouterHandshakeRequest.create(null);
    }
}
