package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

/**
 * Router handshake reply packet.
 */
public final class PktBodyRouterHandshakeReply extends PktBodyRouterHandshake {
    /**
     * props is passed up but the handshake constructor does not use it. Only the body type makes
     * this a reply.
     */
    private PktBodyRouterHandshakeReply(java.util.Properties props, boolean direct) {
        super(PktBodyTypesRouter.ROUTER_HANDSHAKE_REPLY, props, direct);
    }

    /**
     * Creates a router handshake reply packet.
     * @param props The properties to use when creating the packet.
     * @return A new packet.
     */
    public static PktBody create(java.util.Properties props) {
        // direct is always false here, so the body uses heap buffers.
        return new PktBodyRouterHandshakeReply(props, false);
    }

    /**
     * Creates a router handshake reply packet with default properties.
     * @return A new packet.
     */
    public static PktBody create() {
        return PktBodyRouterHandshakeReply.create(null);
    }
}
